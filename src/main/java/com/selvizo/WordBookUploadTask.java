/*
 * Runs BookListFetchTask for WordBookActivity behind a progress dialog, and relays progress counts
 * to the activity's handler as messages. Afterwards it reloads the word book through
 * WordBookLoadTask and ends the syncing state.
 */
package com.selvizo;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Message;

import com.selvizo.database.BookStore;
import com.selvizo.task.BookListFetchTask;

final class WordBookUploadTask extends BookListFetchTask {
	final WordBookActivity activity;
	 public WordBookUploadTask(
		      WordBookActivity activity, Context context) {
		 super(context);
		 this.activity = activity;
	}
	
	 protected final void onPostExecute(Object value){
		    Integer result = (Integer)value;
		    super.onPostExecute(result);
		    if (activity.progressDialog.isShowing()) {
		    	activity.progressDialog.dismiss();
		    }
		    // The reload runs whatever the result was, with the user id as its argument.
		    new WordBookLoadTask(activity,activity).execute(new String[] { activity.userId });
		    // Example: a result of -1 with no books stored shows the no-wordbook toast, while -1
		    // with books stored shows nothing.
		    if ((result < 0) && 
		      (!new BookStore(activity).hasBooks()))
		    	activity.showToast(R.string.no_wordbook);
		    activity.stopSyncing();
		  }
	
	 protected final void onPreExecute(){
		    if ((activity.progressDialog == null) || (!activity.progressDialog.isShowing()))
		    	activity.progressDialog = new ProgressDialog(activity);
		    activity.progressDialog.setMessage(activity.getString(R.string.wordbook_upload_progress_message));
		    activity.progressDialog.show();
		    activity.progressDialog.setOnKeyListener(new WordBookUploadKeyListener(this));
		  }
protected final void onProgressUpdate(Object... values) {
	Integer[] counts = (Integer[])values;
    super.onProgressUpdate(counts);
    // Code 0 with the first count in arg1 is the form WordBookMessageHandler formats into its
    // toast.
    Message message = new Message();
    message.what = 0;
    message.arg1 = counts[0].intValue();
    activity.handler.sendMessage(message);
  }
}
