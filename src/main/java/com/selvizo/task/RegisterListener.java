/*
 * Callbacks for a registration: start, success with the new user id, or an error message.
 */
package com.selvizo.task;

public interface RegisterListener {
   void onSuccess(String s);

    void onError(String s);

    void onRegisterStart();
}
