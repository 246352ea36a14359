package com.selvizo;

import android.content.DialogInterface;

/**
 * Confirm button of the batch delete dialog.
 */
final class BatchDeleteConfirmListener
  implements DialogInterface.OnClickListener
{
	final BatchDeleteListener parent;
  BatchDeleteConfirmListener(BatchDeleteListener paramBatchDeleteListener)
  {
    this.parent = paramBatchDeleteListener;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // The byte argument only selects the package-visible constructor.
    new BatchDeleteTask(this.parent.activity, (byte) 0).execute(new String[0]);
  }
}
