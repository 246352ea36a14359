package com.selvizo;

import android.view.View;

/**
 * Jumps to the word-book tab of the top-level tab screen, to choose a book.
 */
final class GoToMainTabListener
  implements View.OnClickListener
{
	final StartLearnMainActivity activity;

  GoToMainTabListener(StartLearnMainActivity paramStartLearnMainActivity)
  {
    this.activity = paramStartLearnMainActivity;
  }

  public final void onClick(View paramView)
  {
    // Two levels up must be the MainTabActivity, or the cast throws.
    MainTabActivity localMainTabActivity = (MainTabActivity)this.activity.getParent().getParent();
    localMainTabActivity.checkTab(R.id.main_tab_search);
  }
}
