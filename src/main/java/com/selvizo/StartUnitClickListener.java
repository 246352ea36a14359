/*
 * Chooses where the start-learning button leads, using StartLearnMainActivity's current progress
 * record.
 */
package com.selvizo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selvizo.database.BookItemStore;
import com.selvizo.model.Settings;

final class StartUnitClickListener implements View.OnClickListener {
	final StartLearnMainActivity activity;
	StartUnitClickListener(StartLearnMainActivity activity)
	  {
	    this.activity = activity;
	  }
	
	public final void onClick(View v) {
    // With no current progress, the user is sent to the main tab.
    if (this.activity.currentProgress != null) {
    	Settings unit = activity.dictionary.getUnit(
          this.activity.currentProgress.getBookId(),
          this.activity.currentProgress.getUnitId());
      BookItemStore itemStore = new BookItemStore(activity);
      // The unit must exist and have stored items; otherwise the learn group is shown.
      if (unit != null && itemStore.hasItems(unit
          .getBookId(), unit.getUnitId())) {
    	  // A non-empty list of missing word ids also leads to the learn group. Only a complete
    	  // unit starts StartLearnActivity, which receives the unit under the "SelectBookUnit"
    	  // key.
    	  if (itemStore.getMissingWordIds(unit
            .getBookId(), unit.getUnitId()).length() > 0)
          activity.goToLearnGroup();
        else {
          Intent intent = new Intent(activity,
              StartLearnActivity.class);
          Bundle bundle = new Bundle();
          bundle.putSerializable("SelectBookUnit", unit);
          intent.putExtras(bundle);
          activity.startActivity(intent);
        }
      } else {
    	activity.goToLearnGroup();
      }
    } else {
    	activity.goToMainTab();
    }
	}
}
