package com.selvizo;

import android.content.Intent;
import android.view.View;

import com.selvizo.model.StudyRecord;

import java.util.Iterator;

/**
 * Opens the new-word type chooser only when at least one word is checked.
 */
final class BatchMoveCheckListener
  implements View.OnClickListener
{
	final BatchoprationActivity activity;
  BatchMoveCheckListener(BatchoprationActivity paramBatchoprationActivity)
  {
    this.activity = paramBatchoprationActivity;
  }

  public final void onClick(View paramView)
  {
    boolean bool = false;
    Iterator localIterator = this.activity.wordList.iterator();
    while (localIterator.hasNext())
    {
      StudyRecord localStudyRecord = (StudyRecord)localIterator.next();
      // isMastered doubles as the checked flag of a list row.
      if (localStudyRecord.isMastered())
      {
        bool = true;
        break;
      }
    }
    // With nothing checked, or an empty list, a toast is shown and nothing opens.
    if (!bool)
    {
      activity.showToast(2131230800);
      return;
    }
    Intent localIntent = new Intent(this.activity, NewWordsTypeActivity.class);
    // Request code 1 separates this result from BatchMoveListener's code 0.
    activity.startActivityForResult(localIntent, 1);
  }
}
