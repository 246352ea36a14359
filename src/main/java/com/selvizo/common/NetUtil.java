/*
 * Static helpers used across the app: MD5 and DES encoding of strings, saved login details,
 * connectivity and external-storage checks, JSON over HTTP, and a list of activities with a
 * delayed process exit. postForJson and getJsonFromUrl both turn a non-empty response body into a
 * JSONObject and return null for an empty one. postForJson reads that body through readStream. The
 * shared state is the static activities list and the Handler that scheduleExit posts
 * KillProcessTask to. That Handler binds to the Looper of the thread that first loads this class,
 * so that thread must have a Looper.
 */
package com.selvizo.common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.Key;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public final class NetUtil {
	public static List activities = new ArrayList();
	private static Handler handler = new Handler();
	private static Runnable exitTask = new KillProcessTask();

	public static String md5(String string) {
		String result = "";
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(string.getBytes());
			byte[] b = md.digest();
			int i = 0;
			int length = b.length;
			StringBuffer sb = new StringBuffer(32);
			// Each byte becomes two lowercase hex digits, high nibble first: 0x3a gives '3' then
			// 'a', so the 16-byte digest yields 32 characters. Any exception, including one from a
			// null argument, leaves the result as an empty string.
			for (i = 0; i < length; i++) {
				sb.append(Character.forDigit((b[i] & 0xf0) >> 4, 16));
				sb.append(Character.forDigit(b[i] & 0x0f, 16));
			}
			result = sb.toString();
		} catch (Exception exception) {
		}
		return result;
	}
	
	public static String decodeText(String text) {
		String decodedText = "";
		// Null or empty input returns an empty string without calling Base64.decode. The decoded
		// bytes are read as UTF-8.
		if (!TextUtils.isEmpty(text)){
			byte[] temp = Base64.decode(text.getBytes());
			try {
				decodedText = new String(temp, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return decodedText;
	}
	
	public static void saveUserInfo(Context mContext, String userName, String password, String userId, String rememberPassword) {
		SharedPreferences settings = mContext.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("username", userName);
		// Any value other than the exact string "true" stores an empty password, which clears a
		// password saved earlier. A null rememberPassword throws. commit writes the change
		// synchronously.
		if (rememberPassword.equals("true")){
			editor.putString("password", password);
		}
		else {
			editor.putString("password", "");
		}
		editor.putString("userid", userId);
		editor.commit();
	}
	
	public static String desEncrypt(String onlineTime, String userId) {
		String encodedText = "";
		Cipher cipher;
		try {
			cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			// Both the key and the IV are the first eight characters of userId, taken as
			// default-charset bytes, so desDecrypt must be given the same userId. A userId shorter
			// than eight characters throws inside the try, and the method then returns an empty
			// string.
			DESKeySpec desKeySpec = new DESKeySpec(userId.substring(0,8).getBytes());		
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			Key secretKey = keyFactory.generateSecret(desKeySpec);
			IvParameterSpec iv = new IvParameterSpec(userId.substring(0, 8).getBytes());
			cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
			byte[] text = cipher.doFinal(onlineTime.getBytes("UTF-8"));

			StringBuilder hexString = new StringBuilder();
			// PKCS5 padding rounds the ciphertext up to a multiple of 8 bytes, and each byte
			// becomes two uppercase hex digits. A 13-byte input therefore gives 16 bytes, or 32
			// characters.
			for (byte b : text){
				hexString.append(String.format("%02X", b));
			}
			encodedText = hexString.toString().toUpperCase();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return encodedText;
	}
	
	public static String desDecrypt(String message, String userId) {
		String decryptedText = "";
		int i = 0;
		Cipher cipher;
		try {
			// Each hex pair is parsed back into a byte. Halving the length drops an odd trailing
			// character. A pair that is not hex throws, and the method then returns an empty
			// string.
			byte[] malist = new byte[message.length()/2];
			for (i = 0;i < malist.length; i++){
				malist[i] = (byte)Integer.parseInt(message.substring(2*i, 2*i+2), 16);
			}
			cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			DESKeySpec desKeySpec = new DESKeySpec(userId.substring(0,8).getBytes());		
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			Key secretKey = keyFactory.generateSecret(desKeySpec);
			IvParameterSpec iv = new IvParameterSpec(userId.substring(0, 8).getBytes());
			cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
			byte[] text = cipher.doFinal(malist);
			decryptedText = new String(text, "UTF-8");
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return decryptedText;
	}
	
	public static boolean isWifiConnected(Context mContext) {
		boolean isConnected = false;
		ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
		for (int i = 0; i < networkInfos.length; i++) {
			// Returns true as soon as any reported network is both Wi-Fi and connected. A
			// connected mobile network on its own gives false.
			if ((networkInfos[i].getState() == NetworkInfo.State.CONNECTED) && (networkInfos[i].getType() == ConnectivityManager.TYPE_WIFI)) {
				isConnected = true;
				break;
			}
		}
		return isConnected;
	}
	
	public static boolean isNetworkAvailable(Context mContext) {
		ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfos = connectivityManager.getActiveNetworkInfo();
		return networkInfos != null && networkInfos.isAvailable();
	}

	public static void ensureDirectory(String dir) {
		if (isSdCardMounted()) {
			File path = new File(dir);
			// Does nothing when external storage is not mounted. mkdirs also creates missing
			// parent directories, and its result is not checked.
			if (!path.exists()) {
				path.mkdirs();
			}
		}
	}

	public static boolean isSdCardMounted() {
		String status = Environment.getExternalStorageState();
		return status.equals(Environment.MEDIA_MOUNTED);
	}

	public static String stripTrailingSlash(String url, String string) {
		// Removes the last character only when the last occurrence of string starts at the last
		// index. ("a/b/", "/") gives "a/b", and ("a//", "/") gives "a/". A string of two or more
		// characters can never start there, so url comes back unchanged.
		if (url != null && url.length() > 0 && url.lastIndexOf(string) == url.length() - 1) {
				url = url.substring(0, url.length() - 1);
			}
		return url;
	}

	public static JSONObject postForJson(String postStr, String path, Context mContext) throws IOException, JSONException {
		ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();
		boolean isWap = false;
		if (info != null && info.isAvailable()){
			// WAP is detected only on an active, available mobile network whose extra info is
			// cmwap. In that case the request goes to the gateway address, and the X-Online-Host
			// header below carries the real host.
			isWap = info.getTypeName().equals("mobile") && "cmwap".equals(info.getExtraInfo());
		} else {
			isWap = false;
		}
		String baseUrl = "http://www.learnhub.example";
		if (isWap){
			// route through the WAP gateway proxy
			baseUrl = "http://10.0.0.172";
		}
		// path is appended exactly as given, so it needs its own leading slash.
		URL postUrl = new URL(baseUrl+path);
		HttpURLConnection connection = (HttpURLConnection) postUrl.openConnection();
		connection.setDoOutput(true);
		connection.setDoInput(true);
		// The connect and read steps each time out after 5 seconds, and the caller sees this as an
		// IOException.
		connection.setConnectTimeout(5000);
		connection.setReadTimeout(5000);
		connection.setRequestMethod("POST");
		connection.setUseCaches(false);
		connection.setInstanceFollowRedirects(true);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		connection.setRequestProperty("X-Online-Host", "www.learnhub.example");
		connection.connect();

		DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
		String content = postStr;
		// writeBytes keeps only the low byte of each char, so postStr must already be single-byte
		// text such as URL-encoded form data.
		dos.writeBytes(content);
		dos.flush();
		dos.close();

        // The whole body is read, logged and decoded with the default charset before the
        // connection is closed. An empty body returns null, and malformed JSON throws
        // JSONException.
        String testValue = new String(readStream(connection.getInputStream()));
		Log.d("utils", testValue);
		connection.disconnect();
		if (!TextUtils.isEmpty(testValue)){
			JSONObject postJson = new JSONObject(testValue);
			return postJson;
		} else {
			return null;
		}
	}
	
	public static JSONObject getJsonFromUrl(String url){
		HttpClient client = new DefaultHttpClient();
		HttpGet get = new HttpGet(url);
		HttpResponse response;
		try {
			// A body that parses gives the object, and an empty body gives null. Any failure,
			// including a checked IOException or JSONException, passes through sneakyThrow
			// unwrapped, so callers can receive exceptions the method does not declare.
			response = client.execute(get);
			String textValue = EntityUtils.toString(response.getEntity());
			if (!TextUtils.isEmpty(textValue)){
				return new JSONObject(textValue);
			}
		} catch (Throwable t) {
			// sneakyThrow never returns. The throw here only lets the compiler treat the catch
			// block as ending.
			throw NetUtil.<RuntimeException>sneakyThrow(t);
		}
		return null;
	}

	// rethrows any exception, checked ones included, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	public static byte[] readStream(InputStream inStream) throws IOException {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int len = 0;
		// Copies in 8 KB chunks until end of stream, then closes both streams, including the
		// caller's input stream.
		while ((len = inStream.read(buffer)) != -1) {
			outStream.write(buffer, 0, len);
		}
		outStream.close();
		inStream.close();
		return outStream.toByteArray();
	}
	
	public static void scheduleExit() {
		// Kills the process about one second later on the Handler's thread. Each call posts
		// another task.
		handler.postDelayed(exitTask, 1000);
	}

	public static void addActivity(Activity activity) {
		// contains uses equals, so an activity already in the list is not added twice.
		// removeActivity drops it and does nothing when it is absent.
		if (!activities.contains(activity)) {
			activities.add(activity);
		}
	}
	
	public static void removeActivity(Activity activity) {
		activities.remove(activity);
	}
}
