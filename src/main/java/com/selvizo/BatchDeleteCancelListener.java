/*
 * Cancel button of the batch-delete confirmation dialog. It only dismisses the dialog, so no word
 * is touched.
 */
package com.selvizo;

import android.content.DialogInterface;

final class BatchDeleteCancelListener
  implements DialogInterface.OnClickListener
{
  final BatchDeleteListener parent;

  BatchDeleteCancelListener(BatchDeleteListener listener)
  {
    this.parent = listener;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
