/*
 * Signs a user in on a background thread and, on success, stores the account locally and pulls
 * study counts from the server. login posts the encoded username and the password passed through
 * NetUtil.md5; when the reply's ret is 1 it publishes progress 1, saves the user info and account
 * with the password passed through NetUtil.desEncrypt, then calls syncStudyStats, which fetches
 * seven counters and writes them to the user_syncdata preferences. doInBackground returns 1 for
 * success, 0 for a rejected login and 2 for any exception.
 */
package com.selvizo.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.selvizo.common.DateUtil;
import com.selvizo.common.NetUtil;
import com.selvizo.database.UserAccountDao;
import com.selvizo.model.UserAccount;

import java.net.URLEncoder;

import org.json.JSONObject;

public class LoginTask extends AsyncTask {
    private Context context;
    private UserAccountDao userManager;

    public LoginTask(Context context, UserAccountDao userManager) {
        this.context = context;
        this.userManager = userManager;
    }

    /**
     * Returns 2 when the counters were fetched and saved, 1 when the server's ret was not 1, and
     * -1 when the request or JSON parsing threw; login ignores this result.
     */
    private int syncStudyStats(String userId) {
        int ret = 1;
        int wordNum = 0;
        int todayStudyNum = 0;
        int todayReviewNum = 0;
        int weekStudyNum = 0;
        int weekReviewNum = 0;
        int monthStudyNum = 0;
        int monthReviewNum = 0;
        try {
            JSONObject json = NetUtil.getJsonFromUrl(
                    "http://www.studyportal.example/services/GetStudyStat.php?userid=" + userId);
            int status = json.getInt("ret");
            Log.d("jonso", json.toString());
            // Any ret other than 1 leaves ret at 1 and writes nothing.
            if (status == 1) {
                Log.d("updateWordNum", "同步我的单词数据量成功!ret=" + status);
                DateUtil.getCurrentTime();
                JSONObject infoObj = json.getJSONObject("study_info");
                // The value is not kept, but a missing k_id key throws and turns the whole sync
                // into -1.
                infoObj.getInt("k_id");
                wordNum = infoObj.getInt("word_num");
                todayStudyNum = infoObj.getInt("today_study_num");
                todayReviewNum = infoObj.getInt("today_review_num");
                weekStudyNum = infoObj.getInt("week_study_num");
                weekReviewNum = infoObj.getInt("week_review_num");
                monthStudyNum = infoObj.getInt("month_study_num");
                monthReviewNum = infoObj.getInt("month_review_num");
                Log.d("userid", userId);
                Log.d("word_num", String.valueOf(wordNum));
                Log.d("today_study_num", String.valueOf(todayStudyNum));
                Log.d("today_review_num", String.valueOf(todayReviewNum));
                Log.d("week_study_num", String.valueOf(weekStudyNum));
                Log.d("week_review_num", String.valueOf(weekReviewNum));
                Log.d("month_study_num", String.valueOf(monthStudyNum));
                Log.d("month_review_num", String.valueOf(monthReviewNum));
                ret = 2;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            ret = -1;
        }
        // Preferences are written only after every field parsed, so a partial reply never
        // overwrites stored counts with zeros.
        if (ret != 2) {
            return ret;
        }
        // Private preferences file; all seven keys are replaced together in one commit.
        SharedPreferences.Editor editor = context.getSharedPreferences("user_syncdata", Context.MODE_PRIVATE).edit();
        editor.putInt("word_num", wordNum);
        editor.putInt("today_study_num", todayStudyNum);
        editor.putInt("today_review_num", todayReviewNum);
        editor.putInt("week_study_num", weekStudyNum);
        editor.putInt("week_review_num", weekReviewNum);
        editor.putInt("month_study_num", monthStudyNum);
        editor.putInt("month_review_num", monthReviewNum);
        editor.commit();
        return ret;
    }

    private Integer login(String... params) {
        String username = params[0];
        String password = params[1];
        String rember = params[2];
        String auto = params[3];
        try {
            // Only the username is URL-encoded; the password goes as NetUtil.md5's output.
            String param = new StringBuilder("username=").append(URLEncoder.encode(username, "UTF-8")).append("&password=").append(NetUtil.md5(password)).toString();
            JSONObject json = NetUtil.postForJson(param, "/services/Login.php", context);
            // A missing ret key throws, landing in the catch and returning 2 rather than 0.
            if (json.getInt("ret") == 1) {
                String userid = json.getString("userid");
                // Published before anything is saved, so progress reaches the UI thread before the
                // account is stored.
                publishProgress(new Integer[]{Integer.valueOf(1)});
                // The plain password is replaced here, so both saveUserInfo and the stored
                // UserAccount receive the desEncrypt output.
                password = NetUtil.desEncrypt(password, "password");
                NetUtil.saveUserInfo(context, username, password, userid, rember);
                userManager.saveAccount(new UserAccount(userid, username, password));
                // Runs on this same background thread before login returns; its outcome does not
                // change login's result.
                syncStudyStats(userid);
                return auto.equals("true") ? 1 : 1;
            }
            // 0 means the server answered but rejected the credentials.
            return 0;
        } catch (Exception exception) {
            exception.printStackTrace();
            return 2;
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        // params must hold four strings: username, password, remember flag and auto flag.
        return login((String[]) params);
    }
}
