/*
 * Fills the book and word stores from bundled asset files on a background thread when either store
 * is empty. The parameters give a destination directory and two base names; for each empty store
 * the task lists the asset root, collects consecutive parts named base_1, base_2 and onward until
 * a number is missing, and hands that ordered list to AssetCopier with the directory plus base
 * name as target.
 */
package com.selvizo.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.selvizo.common.AssetCopier;
import com.selvizo.database.BookStore;
import com.selvizo.database.WordStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AssetCopyTask extends AsyncTask {
    private Context context;

    public AssetCopyTask(Context context) {
        this.context = context;
    }

    // Collects the numbered asset parts "<name>_1", "<name>_2", ... and copies them to the destination.
    private Integer copyAssets(String... params) {
        // Skips the book copy when the store already reports books, so a repeat run copies nothing
        // again.
        if (!new BookStore(context).hasBooks()) {
            // Plain concatenation, so params[0] must end with a path separator; "/data/x/" and
            // "books.db" give "/data/x/books.db".
            String destination = params[0] + params[1];
            List sourceFiles = new ArrayList();
            try {
                List assetFiles = Arrays.asList(context.getAssets().list(""));
                int index = 1;
                // Stops at the first gap: with assets b_1, b_2 and b_4 present, only b_1 and b_2
                // are copied; with no b_1 the list is empty and copyAssets still runs.
                while (true) {
                    String target = params[1] + "_" + index;
                    Log.d("doInBackground", target);
                    if (!assetFiles.contains(target)) {
                        break;
                    }
                    sourceFiles.add(target);
                    index++;
                }
                AssetCopier.copyAssets(context, sourceFiles, destination);
            } catch (IOException e) {
                // An IOException from listing or copying is only printed, and the word store check
                // below still runs.
                e.printStackTrace();
            }
        }
        if (!new WordStore(context).hasWords()) {
            String destination = params[0] + params[2];
            List sourceFiles = new ArrayList();
            try {
                List assetFiles = Arrays.asList(context.getAssets().list(""));
                int index = 1;
                while (true) {
                    String target = params[2] + "_" + index;
                    if (!assetFiles.contains(target)) {
                        break;
                    }
                    sourceFiles.add(target);
                    index++;
                }
                AssetCopier.copyAssets(context, sourceFiles, destination);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Always 1, whether or not anything was copied or a copy failed.
        return 1;
    }

    @Override
    protected Object doInBackground(Object... params) {
        // params must hold three strings: the directory, the book base name and the word base
        // name.
        return copyAssets((String[]) params);
    }
}
