package com.selvizo;

import android.view.View;
import android.widget.CheckBox;

import com.selvizo.model.StudyRecord;

import java.util.Iterator;
import java.util.List;

/**
 * Select-all checkbox that sets every row's checked flag to match it.
 */
final class BatchSelectAllListener
  implements View.OnClickListener
{
	final BatchoprationActivity activity;
  BatchSelectAllListener(BatchoprationActivity paramBatchoprationActivity)
  {
    this.activity = paramBatchoprationActivity;
  }

  public final void onClick(View paramView)
  {
    // The box's new state is applied to every row, even unchecked ones.
    boolean bool = ((CheckBox)paramView).isChecked();
    List localList = this.activity.wordList;
    Iterator localIterator = localList.iterator();
    while (true)
    {
      if (!localIterator.hasNext())
      {
        // The adapter is refreshed once, after all rows change, not once per row.
        this.activity.wordAdapter.notifyDataSetChanged();
        return;
      }
      StudyRecord localStudyRecord = (StudyRecord)localIterator.next();
      localStudyRecord.setMastered(bool);
    }
  }
}
