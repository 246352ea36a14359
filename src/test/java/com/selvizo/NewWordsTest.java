/*
 * Exercises the new-word lists of user "7". Category screens refuse bad names and add, pick and
 * delete categories; the batch screen moves selected words into a picked category and deletes
 * others; the review loop runs until the list is done. seedNewWords copies dictionary entries into
 * the new-word table without a category. addAndPickType returns the picker's result intent, whose
 * ReviewItem level is the category id. In the counts, -1 covers all categories and 0 covers words
 * without one, as the asserted numbers show.
 */
package com.selvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selvizo.controls.ExEditText;
import com.selvizo.database.NewWordDao;
import com.selvizo.model.ReviewItem;
import com.selvizo.model.StudyRecord;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class NewWordsTest extends AppTestBase {

	/** Adds a category on the category screen, then picks it; returns the screen's result. */
	static Intent addAndPickType(NewWordsTypeActivity types, String name) throws Exception {
		typeName(types, name);
		types.findViewById(R.id.typename_submit).performClick();
		// A new category is appended at the end of the adapter, so the last index is its row.
		// getView with no recycled view builds a fresh row whose tag is the ReviewItem holding the
		// name.
		int last = types.adapter.getCount() - 1;
		ListView list = (ListView) types.findViewById(R.id.typelistview);
		View row = types.adapter.getView(last, null, list);
		assertEquals(name, ((ReviewItem) row.getTag()).getWord());
		// Passing the index as both position and id, the click picks the category and sets the
		// screen's result, which is read back from the shadow.
		types.onItemClick(list, row, last, last);
		return shadowOf(types).getResultIntent();
	}

	/** Types into the category name box. */
	static void typeName(NewWordsTypeActivity types, String name) {
		ExEditText input = (ExEditText) types.findViewById(R.id.typename_edit);
		input.setText(name);
	}

	/** The seed dictionary's words 1..count, saved as new words without category. */
	static void seedNewWords(int count) throws Exception {
		// The launcher screen is run until it finishes before the dictionary and new-word stores
		// are opened.
		waitFor(Robolectric.setupActivity(SuXueActivity.class)::isFinishing);
		NewWordDao dao = new NewWordDao(app());
		com.selvizo.database.WordStore dict = new com.selvizo.database.WordStore(app());
		// Ids run from 1 to count inclusive, so seedNewWords(3) saves dictionary words 1, 2 and 3.
		for (int id = 1; id <= count; id++) {
			StudyRecord record = new StudyRecord();
			record.setWordId(id);
			record.setWord(dict.getWord(id).getWord());
			record.setMeaning(dict.getWord(id).getMeaning());
			record.setPhonetic(dict.getWord(id).getPhonetic());
			dao.saveNewWord("7", record);
		}
	}

	@Test
	public void categoriesAddRefuseAndDelete() throws Exception {
		logIn("tom", "7");
		seedNewWords(2);
		NewWordsTypeActivity types = Robolectric.setupActivity(NewWordsTypeActivity.class);
		// A down touch reaches the screen before the first submit. Then an empty name and a
		// seven-character name each give their refusal toast, and only the two-character name
		// below is added.
		types.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		types.findViewById(R.id.typename_submit).performClick();
		assertEquals(types.getString(R.string.txt_typenamerequired), ShadowToast.getTextOfLatestToast());
		typeName(types, "一二三四五六七");
		types.findViewById(R.id.typename_submit).performClick();
		assertEquals(types.getString(R.string.txt_typenametoolong), ShadowToast.getTextOfLatestToast());
		Intent picked = addAndPickType(types, "动物");
		// The picked category's id travels as the ReviewItem's level.
		int typeId = ((ReviewItem) picked.getSerializableExtra("wordtype")).getLevel();

		// move word 1 into it, then delete the category: the word falls back to no category
		StudyRecord word = new NewWordDao(app()).getNewWords("7", -1).get(0);
		word.setTypeId(typeId);
		new NewWordDao(app()).saveNewWord("7", word);
		assertEquals(1, new NewWordDao(app()).countNewWords("7", typeId));
		types = Robolectric.setupActivity(NewWordsTypeActivity.class);
		// With select-all on, tapping the third row, whose item is due, removes it. Two rows
		// remain, and both seeded words count under category 0 again.
		types.findViewById(R.id.type_multiple_selectall).performClick();
		ListView list = (ListView) types.findViewById(R.id.typelistview);
		View row = types.adapter.getView(2, null, list);
		assertTrue(((ReviewItem) row.getTag()).isDue());
		types.onItemClick(list, row, 2, 2);
		assertEquals(2, types.adapter.getCount());
		assertEquals(2, new NewWordDao(app()).countNewWords("7", 0));
	}

	@Test
	public void batchMoveAndDelete() throws Exception {
		logIn("tom", "7");
		seedNewWords(3);
		BatchoprationActivity batch = Robolectric.setupActivity(BatchoprationActivity.class);
		ListView list = (ListView) batch.findViewById(R.id.listview);
		// With nothing selected, the move button only shows a toast. After rows 0 and 1 are
		// tapped, it starts the category picker for a result.
		batch.findViewById(R.id.cmdcheck).performClick();
		assertEquals(batch.getString(R.string.txt_noselectnewwords), ShadowToast.getTextOfLatestToast());
		for (int i = 0; i < 2; i++) {
			batch.onItemClick(list, batch.wordAdapter.getView(i, null, list), i, i);
		}
		batch.findViewById(R.id.cmdcheck).performClick();
		Intent typeIntent = shadowOf(batch).getNextStartedActivityForResult().intent;
		// The picker is built from the started intent, so its result can be handed back with
		// receiveResult, as a device would deliver it.
		Intent picked = addAndPickType(Robolectric.buildActivity(NewWordsTypeActivity.class, typeIntent).setup().get(), "旅行");
		shadowOf(batch).receiveResult(typeIntent, Activity.RESULT_OK, picked);
		int typeId = ((ReviewItem) picked.getSerializableExtra("wordtype")).getLevel();
		// The move completes later behind a progress dialog, so the test waits both for a count of
		// 2 in the new category and for the dialog to close.
		waitFor(() -> new NewWordDao(app()).countNewWords("7", typeId) == 2 && !batch.progressDialog.isShowing());

		batch.onItemClick(list, batch.wordAdapter.getView(2, null, list), 2, 2);
		batch.findViewById(R.id.cmddelete).performClick();
		// Deleting asks for confirmation. Of three seeded words one is deleted, leaving 2 across
		// all categories.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> batch.getString(R.string.notify_delete_success).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(2, new NewWordDao(app()).countNewWords("7", -1));
	}

	@Test
	public void reviewUntilEveryWordIsRemembered() throws Exception {
		logIn("tom", "7");
		MainTabActivity tabs = MainTabTest.openTabs();
		((RadioButton) tabs.findViewById(R.id.main_tab_friend_list)).performClick();
		NewWordsActivity page = (NewWordsActivity) MainTabTest.current(tabs);
		// Words are seeded after the new-words tab is first shown, so switching away and back is
		// what reloads its header to three not yet mastered out of three.
		seedNewWords(3);
		((RadioButton) tabs.findViewById(R.id.main_tab_learn_group)).performClick();
		((RadioButton) tabs.findViewById(R.id.main_tab_friend_list)).performClick();
		assertEquals("未掌握3个 / 共3个", ((TextView) page.findViewById(R.id.mywords_number)).getText().toString());
		page.findViewById(R.id.word_review_button).performClick();
		ReviewActivity review = Robolectric.buildActivity(ReviewActivity.class,
				shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
		boolean forgotOnce = false;
		// The first pass marks the word forgotten: flipper page 2 shows, and going back keeps the
		// list size. Each later pass answers remembered, taps the option at correctIndex, and
		// waits until the list shrinks or the screen finishes.
		while (!review.isFinishing()) {
			int left = review.wordList.size();
			if (!forgotOnce) {
				// forgotten: the explanation shows and the word stays in the list
				review.findViewById(R.id.review_wrong_btn).performClick();
				waitFor(() -> review.flipper.getDisplayedChild() == 2);
				review.findViewById(R.id.word_study_back_button).performClick();
				assertEquals(left, review.wordList.size());
				forgotOnce = true;
				continue;
			}
			review.findViewById(R.id.review_right_btn).performClick();
			review.optionViews.get(review.correctIndex).performClick();
			waitFor(() -> review.wordList.size() < left || review.isFinishing());
		}
		assertEquals(review.getString(R.string.share_share_error_review_completed), ShadowToast.getTextOfLatestToast());
		// After the loop, the completion toast shows and countNotNeedReview over all categories
		// returns 0.
		assertEquals(0, new NewWordDao(app()).countNotNeedReview("7", -1));

		// switch to a new, empty category: nothing to review
		page.findViewById(R.id.session_list_button).performClick();
		Intent typeIntent = shadowOf(page).getNextStartedActivityForResult().intent;
		Intent picked = addAndPickType(Robolectric.buildActivity(NewWordsTypeActivity.class, typeIntent).setup().get(), "空");
		shadowOf(page).receiveResult(typeIntent, Activity.RESULT_OK, picked);
		((RadioButton) tabs.findViewById(R.id.main_tab_learn_group)).performClick();
		((RadioButton) tabs.findViewById(R.id.main_tab_friend_list)).performClick();
		assertEquals("空", ((TextView) page.findViewById(R.id.session_list_button)).getText().toString());
		page.findViewById(R.id.word_review_button).performClick();
		assertEquals(page.getString(R.string.nonewwords), ShadowToast.getTextOfLatestToast());
	}
}
