/*
 * Looks up languages for one string argument off the UI thread, returning whatever
 * LanguageRepository.getLanguages gives for params[0].
 */
package com.selvizo.task;

import android.content.Context;
import android.os.AsyncTask;

import com.selvizo.database.LanguageRepository;

public class WordQueryTask extends AsyncTask {
    private Context context;

    public WordQueryTask(Context context) {
        this.context = context;
    }

    @Override
    protected Object doInBackground(Object... params) {
        String param = ((String[]) params)[0];
        return new LanguageRepository(context).getLanguages(param);
    }
}
