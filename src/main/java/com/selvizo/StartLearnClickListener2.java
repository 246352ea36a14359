package com.selvizo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selvizo.database.BookItemStore;
import com.selvizo.model.Settings;

/**
 * Click handler for starting study of the current book unit; it opens the study screen only when
 * the unit's items are all stored locally.
 */
final class StartLearnClickListener2 implements View.OnClickListener {
	final StartLearnMainActivity activity;
	StartLearnClickListener2(StartLearnMainActivity paramStartLearnMainActivity)
	  {
	    this.activity = paramStartLearnMainActivity;
	  }
	
	public final void onClick(View paramView) {
    // With no current progress there is no unit to open, so the other fallback runs instead.
    if (this.activity.currentProgress != null) {
    	Settings localSettings = activity.dictionary.getUnit(
          this.activity.currentProgress.getDuration(),
          this.activity.currentProgress.getPosition());
      BookItemStore localBookItemStore = new BookItemStore(activity);
      if (localSettings != null && localBookItemStore.hasItems(localSettings
          .getTimeoutSeconds(), localSettings.getDailyGoal())) {
    	  // A non-empty list of missing word ids means the unit is incomplete locally, so the
    	  // study screen is not opened.
    	  if (localBookItemStore.getMissingWordIds(localSettings
            .getTimeoutSeconds(), localSettings.getDailyGoal()).length() > 0)
          activity.goToLearnGroup();
        else {
          Intent localIntent = new Intent(activity,
              StartLearnActivity.class);
          Bundle localBundle = new Bundle();
          // The study screen reads the chosen unit from the "SelectBookUnit" extra.
          localBundle.putSerializable("SelectBookUnit", localSettings);
          localIntent.putExtras(localBundle);
          activity.startActivity(localIntent);
        }
      } else {
    	activity.goToLearnGroup();
      }
    } else {
    	activity.goToMainTab();
    }
	}
}
