/*
 * Confirm button of the batch-delete dialog. It starts a BatchDeleteTask on the
 * BatchoprationActivity that owns the parent listener.
 */
package com.selvizo;

import android.content.DialogInterface;

final class BatchDeleteConfirmListener
  implements DialogInterface.OnClickListener
{
	final BatchDeleteListener parent;
  BatchDeleteConfirmListener(BatchDeleteListener listener)
  {
    this.parent = listener;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    // The byte argument only picks the constructor, and the empty String array passes no
    // parameters.
    new BatchDeleteTask(this.parent.activity, (byte) 0).execute(new String[0]);
  }
}
