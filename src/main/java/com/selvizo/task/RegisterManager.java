/*
 * Lazily created single instance holding a registration's username, password, timeout and
 * listener, which RegisterTask reads directly. Setters must run before register, since the task
 * reads these fields while it runs.
 */
package com.selvizo.task;

import android.os.AsyncTask;

public final class RegisterManager {
    private static RegisterManager instance = null;
    RegisterListener listener = null;
    String username;
    String password;
    /**
     * In seconds; RegisterTask multiplies it by 1000 for both connect and read timeouts.
     */
    int timeoutSeconds = 10;
    private RegisterTask registerTask = null;

    public static RegisterManager getInstance() {
        if (instance == null) {
            instance = new RegisterManager();
        }
        return instance;
    }

    public final void setListener(RegisterListener registerlistener) {
        listener = registerlistener;
    }

    public final void setUsername(String s) {
        username = s;
    }

    public final void register() {
        // A still-running earlier request is cancelled first, so only the latest request reaches
        // the listener through onPostExecute.
        if (registerTask != null && registerTask.getStatus() == AsyncTask.Status.RUNNING) {
            registerTask.cancel(true);
            registerTask = null;
        }
        registerTask = new RegisterTask(this);
        registerTask.execute(new Void[0]);
    }

    public final void setPassword(String s) {
        password = s;
    }

    public final RegisterListener getListener() {
        return listener;
    }
}
