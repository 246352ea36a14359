/*
 * Performs the registration request for RegisterManager and reports the outcome to its listener.
 * In the background it form-posts the manager's username and the password passed through
 * NetUtil.md5, returning the response body as text or null on any failure; on the UI thread
 * onPostExecute parses that text as JSON and calls onSuccess with the returned userid or onError
 * with a message. onPreExecute signals onRegisterStart before any of this.
 */
package com.selvizo.task;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.selvizo.common.NetUtil;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

final class RegisterTask extends AsyncTask {
    final RegisterManager manager;

    RegisterTask(RegisterManager registermanager) {
        super();
        this.manager = registermanager;
    }
    /**
     * Returns null for any exception, including a status other than 200, so onPostExecute reports
     * the generic failure.
     */
    private String requestRegistration() {
        String result = null;
        try {
            String param = new StringBuilder("username=").append(URLEncoder.encode(manager.username, "UTF-8")).append("&password=").append(NetUtil.md5(manager.password)).toString();
            HttpURLConnection httpurlconnection = (HttpURLConnection) (new URL("http://www.studyportal.example/services/Register.php").openConnection());
            // Seconds on the manager, milliseconds here: 10 gives 10000.
            httpurlconnection.setReadTimeout(manager.timeoutSeconds * 1000);
            httpurlconnection.setConnectTimeout(manager.timeoutSeconds * 1000);
            httpurlconnection.setDoOutput(true);
            httpurlconnection.setDoInput(true);
            httpurlconnection.setRequestMethod("POST");
            httpurlconnection.setUseCaches(false);
            httpurlconnection.setInstanceFollowRedirects(true);
            httpurlconnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            httpurlconnection.connect();
            // The body is written and closed before getResponseCode, which completes the request
            // and waits for the reply.
            DataOutputStream dataoutputstream = new DataOutputStream(httpurlconnection.getOutputStream());
            dataoutputstream.writeBytes(param);
            dataoutputstream.flush();
            dataoutputstream.close();
            // Any status other than 200 is thrown and caught below, leaving result null.
            if (httpurlconnection.getResponseCode() != 200) {
                throw new Exception("connection fail");
            }
            result = new String(NetUtil.readStream(httpurlconnection.getInputStream()));
            httpurlconnection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected final Object doInBackground(Object... aobj) {
        return requestRegistration();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        String result = (String) obj;
        super.onPostExecute(result);
        Log.i("Register Server Retutn ", String.valueOf(result));
        if (TextUtils.isEmpty(result) == false) {
            try {
                JSONObject jsonobject = new JSONObject(result);
                // With no listener there is nothing to report, so parsing stops here.
                if (manager.listener == null) {
                    return;
                }
                // Both keys are required; otherwise control falls through to the syntax error
                // report below.
                if (jsonobject.has("ret") && jsonobject.has("msg")) {
                    int ret = jsonobject.getInt("ret");
                    String msg = jsonobject.getString("msg");
                    Log.d("registerFail", msg);
                    // Any positive ret counts as success; a success reply without userid throws
                    // and is reported through the catch as an error.
                    if (ret > 0) {
                        String userid = jsonobject.getString("userid");
                        manager.listener.onSuccess(userid);
                    } else {
                        // Substring match, so any message containing this text is replaced with a
                        // fixed localized one.
                        if (msg.contains("username exists.")) {
                            msg = "用户名已存在";
                        }
                        manager.listener.onError(msg);
                    }
                    return;
                }
            } catch (JSONException jsonexception) {
                // Covers both unparseable text and missing fields read by getInt or getString.
                if (manager.listener != null)
                    manager.listener.onError(jsonexception.getMessage());
                jsonexception.printStackTrace();
                return;
            }
            // Reached when the response lacks the expected keys.
            if (manager.listener != null)
                manager.listener.onError("json Syntax error");
        } else if (manager.getListener() != null) {
            // Null or empty body, which requestRegistration yields on any failure.
            manager.getListener().onError("Registration failed");
        }
    }

    @Override
    protected final void onPreExecute() {
        // Runs on the UI thread before doInBackground starts.
        if (manager.getListener() != null)
            manager.getListener().onRegisterStart();
    }
}
