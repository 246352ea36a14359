/*
 * Opens SearchWordActivity from StartLearnMainActivity with a plain startActivity call, and no
 * result is expected back.
 */
package com.selvizo;

import android.content.Intent;
import android.view.View;

final class SearchWordListener implements View.OnClickListener
{
  final StartLearnMainActivity activity;

  SearchWordListener(StartLearnMainActivity activity)
  {
    this.activity = activity;
  }
  public final void onClick(View v)
  {
      Intent intent = new Intent(this.activity, SearchWordActivity.class);
      this.activity.startActivity(intent);
  }
}
