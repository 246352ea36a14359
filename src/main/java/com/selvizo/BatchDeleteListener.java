/*
 * Delete button handler for BatchoprationActivity. It checks that at least one word is marked, and
 * shows a toast if none is. Otherwise it asks for confirmation, and the dialog's buttons hand off
 * to BatchDeleteConfirmListener or BatchDeleteCancelListener.
 */
package com.selvizo;

import android.app.AlertDialog;
import android.view.View;

import com.selvizo.model.StudyRecord;

import java.util.Iterator;

final class BatchDeleteListener
  implements View.OnClickListener
{
	final BatchoprationActivity activity;
  BatchDeleteListener(BatchoprationActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View v)
  {
    boolean bool = false;
    Iterator iterator = this.activity.wordList.iterator();
    while (iterator.hasNext())
    {
      StudyRecord record = (StudyRecord)iterator.next();
      // isMastered is the per-row mark that BatchSelectAllListener sets. One marked record is
      // enough, so the scan stops at the first.
      if (record.isMastered())
      {
        bool = true;
        break;
      }
    }
    if (!bool)
    {
      activity.showToast(R.string.txt_noselectnewwords);
      return;
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
    builder.setMessage(this.activity.getString(R.string.notify_user_delete_from_wordbook_confirm));
    builder.setPositiveButton(R.string.button_confirm, new BatchDeleteConfirmListener(this));
    builder.setNeutralButton(R.string.button_cancel, new BatchDeleteCancelListener(this));
    builder.create().show();
  }
}
