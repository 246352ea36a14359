/*
 * Runs WordQueryTask for WordBookActivity. With the result it stores the word list, preselects the
 * entry that matches wordBookData, shows the list and dismisses the dialog opened in onPreExecute.
 */
package com.selvizo;

import android.app.ProgressDialog;
import android.content.Context;

import com.selvizo.model.ContentInfo;
import com.selvizo.model.LessonProgress;
import com.selvizo.task.WordQueryTask;

import java.util.List;

final class WordBookLoadTask extends WordQueryTask
{
	final WordBookActivity activity;
	public WordBookLoadTask(WordBookActivity activity,
			Context context) {
		super(context);
		this.activity = activity;
	}
	protected final void onPostExecute(Object result)
	  {
		List words = (List)result;
	    super.onPostExecute(words);
	    activity.wordList = words;
       // An index of 0 skips the search, and groupIndex, childIndex and selectedWord keep their
       // old values.
       if (activity.wordBookData.getIndex() !=0 ) {
    	   for (int i = 0; i < activity.wordList.size(); i++) {
    		
        	   ContentInfo content = (ContentInfo)activity.wordList.get(i);
        	   // The group whose title equals wordBookData's text is searched for an item whose
        	   // book id equals the index. For example, index 5 picks the item with book id 5,
        	   // which is marked completed and becomes selectedWord.
        	   if (content.getTitle().equals(activity.wordBookData.getText())){
        		 for (int j = 0; j < content.getItems().size(); j++) {
        			if (((LessonProgress)content.getItems().get(j)).getBookId() == activity.wordBookData.getIndex()) {
        				activity.groupIndex =i;
            			activity.childIndex =j;
            			((LessonProgress)content.getItems().get(j)).setCompleted(true);
            			activity.selectedWord = (LessonProgress)content.getItems().get(j); 
            			 break;
        			}
        		}
        		 // The search ends after the first title match, even if no item in it matched.
        		 break;
        	   }
    	}
       
	      }
       activity.showWordList();
	    activity. progressDialog.dismiss();
	  
	  }
	protected final void onPreExecute()
	  {
	     if ((activity.progressDialog == null) || (!activity.progressDialog.isShowing())) {
	    	 activity.progressDialog = new ProgressDialog(activity);
	    }
	    activity.progressDialog.setMessage(activity.getString(R.string.wordbook_loading_progress_message));
	    activity.progressDialog.show();
	    activity.progressDialog.setOnKeyListener(new WordBookLoadKeyListener(this));
	  }
}
