package com.selvizo;

import android.content.Intent;
import android.view.View;

/**
 * Opens the word search screen on top of the start-learn screen.
 */
final class SearchWordListener implements View.OnClickListener
{
  final StartLearnMainActivity activity;

  SearchWordListener(StartLearnMainActivity paramStartLearnMainActivity)
  {
    this.activity = paramStartLearnMainActivity;
  }
  public final void onClick(View paramView)
  {
      // No extras are passed, so the search screen starts empty.
      Intent localIntent = new Intent(this.activity, SearchWordActivity.class);
      this.activity.startActivity(localIntent);
  }
}
