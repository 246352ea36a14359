/*
 * Move button handler that requires at least one marked word in BatchoprationActivity, showing a
 * toast otherwise. It then opens NewWordsTypeActivity to pick a target type.
 */
package com.selvizo;

import android.content.Intent;
import android.view.View;

import com.selvizo.model.StudyRecord;

import java.util.Iterator;

final class BatchMoveCheckListener
  implements View.OnClickListener
{
	final BatchoprationActivity activity;
  BatchMoveCheckListener(BatchoprationActivity activity)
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
    Intent intent = new Intent(this.activity, NewWordsTypeActivity.class);
    // Request code 1 lets the activity's result handling tell this path apart from
    // BatchMoveListener, which uses 0.
    activity.startActivityForResult(intent, 1);
  }
}
