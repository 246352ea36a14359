/*
 * Keeps the application context in a static field and hands a context to the DataManager singleton
 * when the process starts, before any activity is created.
 */
package com.selvizo;

import android.app.Application;
import android.content.Context;

import com.selvizo.manager.DataManager;

public class SuXueApplication extends Application{

	private static Context appContext;
	
    @Override
    public void onCreate() {
       super.onCreate();
       appContext = this;
       DataManager.getInstance().setContext(getApplicationContext());
       
       DataManager.getInstance().setContext(this);
    }

    @Override
    public void onTerminate() {
       super.onTerminate();
    }
}
