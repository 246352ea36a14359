package com.selvizo;

import android.app.AlertDialog;
import android.view.View;

import com.selvizo.model.StudyRecord;

import java.util.Iterator;

/**
 * Asks for confirmation before deleting the checked words.
 */
final class BatchDeleteListener
  implements View.OnClickListener
{
	final BatchoprationActivity activity;
  BatchDeleteListener(BatchoprationActivity paramBatchoprationActivity)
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
      // isMastered acts as the row's checked flag; one checked row is enough.
      if (localStudyRecord.isMastered())
      {
        bool = true;
        break;
      }
    }
    // With nothing checked, or an empty list, a toast is shown and no dialog appears.
    if (!bool)
    {
      activity.showToast(2131230800);
      return;
    }
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.activity);
    localBuilder.setMessage(this.activity.getString(R.string.notify_user_delete_from_wordbook_confirm));
    // Confirming starts the background delete; cancelling only closes the dialog.
    localBuilder.setPositiveButton(R.string.button_confirm, new BatchDeleteConfirmListener(this));
    localBuilder.setNeutralButton(R.string.button_cancel, new BatchDeleteCancelListener(this));
    localBuilder.create().show();
  }
}
