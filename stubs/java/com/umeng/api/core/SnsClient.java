package com.umeng.api.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import com.umeng.api.activity.UpdateStatusActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Stand-in for the Umeng share SDK's client: requests to the share server over HTTP. login and
 * authorize are sign-in stand-ins: they record a uid and nick for the platform in the "SNS"
 * preferences instead of asking the platform.
 */
public final class SnsClient {

	public static String requestWithDevice(String deviceId, String appKey, String url) {
		String body = get(url + (url.contains("?") ? "&" : "?") + "device=" + deviceId + "&appkey=" + appKey);
		return body == null ? "" : body;
	}

	public static String postStatus(String url, String status, String appKey, String platform) {
		return post(url, "status=" + encode(status) + "&appkey=" + encode(appKey) + "&platform=" + platform);
	}

	public static String postStatusWithImage(String url, String status, byte[] image, String appKey, String platform) {
		return post(url, "status=" + encode(status) + "&appkey=" + encode(appKey) + "&platform=" + platform
				+ "&image=" + encode(Base64.encodeToString(image, Base64.NO_WRAP)));
	}

	public static String get(String url) {
		try {
			return read((HttpURLConnection) new URL(url).openConnection());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static void login(Context context) {
		bind(context);
	}

	// binds the platform, then opens the compose screen
	public static void authorize(Context context) {
		bind(context);
		Intent intent = new Intent(context, UpdateStatusActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	private static void bind(Context context) {
		String platform = ShareState.platform.name().toLowerCase();
		SharedPreferences sns = context.getSharedPreferences("SNS", Context.MODE_PRIVATE);
		sns.edit().putString(platform + "_uid", platform + "_" + ShareState.deviceId)
				.putString(platform + "_nick", platform + "_user").commit();
	}

	private static String post(String url, String form) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream os = connection.getOutputStream();
			os.write(form.getBytes("UTF-8"));
			os.close();
			return read(connection);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String read(HttpURLConnection connection) throws Exception {
		InputStream is = connection.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int len;
		while ((len = is.read(buffer)) != -1) {
			out.write(buffer, 0, len);
		}
		is.close();
		connection.disconnect();
		return out.toString("UTF-8");
	}

	private static String encode(String text) {
		try {
			return URLEncoder.encode(text == null ? "" : text, "UTF-8");
		} catch (Exception e) {
			return "";
		}
	}
}
