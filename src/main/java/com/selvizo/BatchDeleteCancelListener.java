package com.selvizo;

import android.content.DialogInterface;

/**
 * Cancel button of the batch delete dialog.
 */
final class BatchDeleteCancelListener
  implements DialogInterface.OnClickListener
{
  final BatchDeleteListener parent;

  BatchDeleteCancelListener(BatchDeleteListener paramBatchDeleteListener)
  {
    this.parent = paramBatchDeleteListener;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Only the dialog closes; no words change.
    paramDialogInterface.dismiss();
  }
}
