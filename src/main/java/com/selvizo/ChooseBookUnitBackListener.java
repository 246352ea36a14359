package com.selvizo;

import android.view.View;

/**
 * Back button that returns to the learn start page within the learn group.
 */
final class ChooseBookUnitBackListener
  implements View.OnClickListener
{
	final ChooseBookUnitActivity activity;
  ChooseBookUnitBackListener(ChooseBookUnitActivity activity)
  {
    this.activity= activity;
  }

  public final void onClick(View v)
  {
    // The parent must be a LearnGroupActivity, or the cast throws.
    LearnGroupActivity learnGroup = (LearnGroupActivity)this.activity.getParent();
    learnGroup.switchChild(R.id.startlearnmain);
  }
}
