/*
 * Select-all checkbox handler. It copies the box's checked state into the isMastered flag of every
 * record in wordList, then notifies the adapter once after the loop so that all rows redraw.
 */
package com.selvizo;

import android.view.View;
import android.widget.CheckBox;

import com.selvizo.model.StudyRecord;

import java.util.Iterator;
import java.util.List;

final class BatchSelectAllListener
  implements View.OnClickListener
{
	final BatchoprationActivity activity;
  BatchSelectAllListener(BatchoprationActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View v)
  {
    // v must be a CheckBox, or the cast throws.
    boolean bool = ((CheckBox)v).isChecked();
    List list = this.activity.wordList;
    Iterator iterator = list.iterator();
    while (true)
    {
      if (!iterator.hasNext())
      {
        this.activity.wordAdapter.notifyDataSetChanged();
        return;
      }
      StudyRecord record = (StudyRecord)iterator.next();
      record.setMastered(bool);
    }
  }
}
