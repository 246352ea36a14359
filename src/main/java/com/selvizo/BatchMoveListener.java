/*
 * Opens NewWordsTypeActivity for a result with request code 0, without checking whether any word
 * is marked.
 */
package com.selvizo;

import android.content.Intent;
import android.view.View;

final class BatchMoveListener
  implements View.OnClickListener
{
	final BatchoprationActivity activity;
  BatchMoveListener(BatchoprationActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View v)
  {
    Intent intent = new Intent(this.activity, NewWordsTypeActivity.class);
    activity.startActivityForResult(intent, 0);
  }
}
