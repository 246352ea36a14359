package com.selvizo;

import android.view.View;

/**
 * Jumps to the word-book tab of the top-level tab screen, to choose a book.
 */
final class GoToMainTabListener
  implements View.OnClickListener
{
	final StartLearnMainActivity activity;

  GoToMainTabListener(StartLearnMainActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View v)
  {
    // Two levels up must be the MainTabActivity, or the cast throws.
    MainTabActivity mainTab = (MainTabActivity)this.activity.getParent().getParent();
    mainTab.checkTab(R.id.main_tab_search);
  }
}
