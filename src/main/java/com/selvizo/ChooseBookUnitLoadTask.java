/*
 * Loads the current user's units, with their progress, for ChooseBookUnitActivity and shows them
 * in its grid. doInBackground fills unitList from the unit DAO. onPostExecute creates the adapter
 * on first use or hands the new list to the existing one, then scrolls to the first unfinished
 * unit and closes the dialog opened in onPreExecute.
 */
package com.selvizo;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.selvizo.adapter.UnitListAdapter;
import com.selvizo.model.Settings;

final class ChooseBookUnitLoadTask extends
		AsyncTask {
	final ChooseBookUnitActivity activity;

	private ChooseBookUnitLoadTask(
			ChooseBookUnitActivity activity) {
		this.activity = activity;
	}

	ChooseBookUnitLoadTask(
			ChooseBookUnitActivity activity, byte flag) {
		this(activity);
	}

	protected Object doInBackground(Object[] params) {
		activity.unitList = activity.unitDao.getUnitsWithProgress(activity.userId,
				activity.currentUser.getIndex());
		return null;
	}

	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		if (activity.unitAdapter == null) {
			activity.unitAdapter = new UnitListAdapter(activity,
					activity.unitList);
			activity.gridView.setAdapter(activity.unitAdapter);
		} else {
			activity.unitAdapter.setUnits(activity.unitList);
		}
		if (activity.unitList != null) {
			// scroll to the first unit that is not yet finished
			int i = 0;
			// Example: for units [finished, finished, open], i stops at 2. If every unit is
			// finished, i ends equal to the list size.
			while ((i < activity.unitList.size())
					&& (((Settings) activity.unitList.get(i)).isFinished()))
				i++;
			activity.gridView.setSelection(i);
		}
		activity.progressDialog.dismiss();
	}

	protected final void onPreExecute() {
		if ((activity.progressDialog == null)
				|| (!activity.progressDialog.isShowing()))
			activity.progressDialog = new ProgressDialog(activity.getParent());
		activity.progressDialog.setMessage(activity
				.getString(R.string.wordbook_loading_progress_message));
		activity.progressDialog.show();
	}
}
