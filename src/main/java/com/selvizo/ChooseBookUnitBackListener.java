package com.selvizo;

import android.view.View;

/**
 * Back button that returns to the learn start page within the learn group.
 */
final class ChooseBookUnitBackListener
  implements View.OnClickListener
{
	final ChooseBookUnitActivity activity;
  ChooseBookUnitBackListener(ChooseBookUnitActivity paramChooseBookUnitActivity)
  {
    this.activity= paramChooseBookUnitActivity;
  }

  public final void onClick(View paramView)
  {
    // The parent must be a LearnGroupActivity, or the cast throws.
    LearnGroupActivity localLearnGroupActivity = (LearnGroupActivity)this.activity.getParent();
    localLearnGroupActivity.switchChild(R.id.startlearnmain);
  }
}
