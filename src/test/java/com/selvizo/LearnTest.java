/*
 * Robolectric tests of the study flow: choosing a book and unit, playing quiz batches, filing a
 * wrong word into a new category, and finishing a unit so the next one opens. Further tests check
 * the start page, next-unit order and week/month starts. The helpers answer, playBatch and
 * chooseUnit drive the real activities and wait through waitFor, so each returns only after the
 * app has moved on.
 */
package com.selvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selvizo.controls.WordsOptions;
import com.selvizo.common.DateUtil;
import com.selvizo.database.BookUnitDao;
import com.selvizo.database.BookUnitStore;
import com.selvizo.database.NewWordDao;
import com.selvizo.model.PlayState;
import com.selvizo.model.Settings;
import com.selvizo.model.StudyRecord;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.List;

public class LearnTest extends AppTestBase {

	/** Answers the current question; a wrong answer is followed by the explanation's "next". */
	static void answer(StartLearnActivity quiz, boolean right) throws Exception {
		// The index is kept so the wait below can tell when the quiz moves past this question.
		int index = quiz.index;
		// A right answer clicks the option at correctIndex; a wrong one takes the last visible
		// option that is not starred.
		WordsOptions pick = quiz.optionViews.get(quiz.correctIndex);
		if (!right) {
			for (WordsOptions option : quiz.optionViews) {
				if (!option.isStarred() && option.getVisibility() == View.VISIBLE) {
					pick = option;
				}
			}
		}
		pick.performClick();
		if (!right) {
			// A wrong answer opens the result panel, whose skip button moves the quiz on.
			waitFor(() -> quiz.resultLayout.getVisibility() == View.VISIBLE);
			quiz.findViewById(R.id.word_study_skip_button2).performClick();
		}
		// The last question starts the completion screen instead of advancing the index, so a
		// started activity also ends the wait.
		waitFor(() -> quiz.index != index || shadowOf(app()).peekNextStartedActivityForResult() != null);
	}

	static Intent playBatch(StartLearnActivity quiz, boolean firstWrong) throws Exception {
		// Old started intents are cleared so the peek below sees only this batch's completion
		// screen.
		clearStarted();
		int words = quiz.sessionWords.size();
		for (int i = 0; i < words; i++) {
			// With firstWrong, only the first word is answered wrong; a five-word batch gets one
			// wrong and four right.
			answer(quiz, !(firstWrong && i == 0));
		}
		waitFor(() -> shadowOf(quiz).peekNextStartedActivityForResult() != null);
		return shadowOf(quiz).getNextStartedActivityForResult().intent;
	}

	static StartLearnActivity chooseUnit(ChooseBookUnitActivity chooser, int position) throws Exception {
		clearStarted();
		// A fresh cell is built so the click carries the unit tag the adapter sets.
		View cell = chooser.unitAdapter.getView(position, null, chooser.gridView);
		chooser.onItemClick(chooser.gridView, cell, position, position);
		// The unit's downloads run first, and the wait ends when the chooser starts the quiz.
		waitFor(() -> shadowOf(chooser).peekNextStartedActivity() != null);
		return Robolectric.buildActivity(StartLearnActivity.class, nextStarted(chooser)).setup().get();
	}

	@Test
	public void learnUnitInBatchesKeepingWrongWords() throws Exception {
		logIn("tom", "7");
		// selectWrodCount is set to 0 before the tabs open; with the seed data, the unit then
		// plays as a five-word batch and a one-word batch.
		app().getSharedPreferences("userSetting", 0).edit().putInt("selectWrodCount", 0).commit();
		MainTabActivity tabs = MainTabTest.openTabs();
		WordBookTest.choose(WordBookTest.openWordBook(tabs), 2);
		// Choosing a book switches the tab to the learn group, whose current child is the unit
		// chooser.
		waitFor(() -> MainTabTest.current(tabs) instanceof LearnGroupActivity);
		LearnGroupActivity group = (LearnGroupActivity) MainTabTest.current(tabs);
		ChooseBookUnitActivity chooser = (ChooseBookUnitActivity) group.getLocalActivityManager().getCurrentActivity();
		// Waits until both units of the book are in the grid.
		waitFor(() -> chooser.unitAdapter != null && chooser.unitAdapter.getCount() == 2);

		// unit 2 is locked until unit 1 is finished
		chooser.onItemClick(chooser.gridView, chooser.unitAdapter.getView(1, null, chooser.gridView), 1, 1);
		// Clicking a locked unit starts no activity.
		assertEquals(null, shadowOf(chooser).peekNextStartedActivity());

		// unit 1's words are not in the dictionary yet: they are downloaded, then the quiz starts
		StartLearnActivity quiz = chooseUnit(chooser, 0);
		assertEquals(5, quiz.sessionWords.size());
		assertEquals("旅行英语—Unit 1 机场", ((TextView) quiz.findViewById(R.id.share_label)).getText().toString());

		// One wrong answer in the first batch; the completion list then has five words, exactly
		// one of them marked mastered.
		Intent completeIntent = playBatch(quiz, true);
		ActivityController<LearnCompleteActivity> complete = Robolectric.buildActivity(LearnCompleteActivity.class, completeIntent).setup();
		List<StudyRecord> words = complete.get().wordList;
		assertEquals(5, words.size());
		assertEquals(1, words.stream().filter(StudyRecord::isMastered).count());

		// the wrong word goes into a new category
		complete.get().findViewById(R.id.cmdcheck).performClick();
		Intent typeIntent = shadowOf(complete.get()).getNextStartedActivityForResult().intent;
		NewWordsTypeActivity types = Robolectric.buildActivity(NewWordsTypeActivity.class, typeIntent).setup().get();
		Intent picked = NewWordsTest.addAndPickType(types, "机场");
		shadowOf(complete.get()).receiveResult(typeIntent, Activity.RESULT_OK, picked);
		waitFor(() -> new NewWordDao(app()).countNewWords("7", -1) == 1);
		assertEquals("机场", new NewWordDao(app()).getNewWords("7", -1).get(0).getTypeName());

		// next batch: the last word of the unit
		complete.get().findViewById(R.id.sys_back).performClick();
		// The back button sets RESULT_OK because the unit is not finished. That code is passed to
		// the quiz, which loads the remaining word as its next batch.
		shadowOf(quiz).receiveResult(completeIntent, shadowOf(complete.get()).getResultCode(), null);
		assertEquals(1, quiz.sessionWords.size());
		completeIntent = playBatch(quiz, false);
		// A clean last batch flags the unit finished; the database marks unit 1 of book 2 finished
		// and unit 2 not.
		assertTrue(completeIntent.getBooleanExtra("unitIsFinished", false));
		BookUnitDao units = new BookUnitDao(app());
		assertEquals(1, units.getFinishedFlag("7", 2, 1));
		assertEquals(0, units.getFinishedFlag("7", 2, 2));

		// back on the chooser, unit 2 is open: its word map and words are downloaded
		Robolectric.buildActivity(LearnCompleteActivity.class, completeIntent).setup().get().findViewById(R.id.cmdmain).performClick();
		group.switchChild(R.id.bottom_home);
		ChooseBookUnitActivity chooser2 = (ChooseBookUnitActivity) group.getLocalActivityManager().getCurrentActivity();
		waitFor(() -> chooser2.unitAdapter != null && chooser2.unitAdapter.getCount() == 2 && !chooser2.progressDialog.isShowing());
		// Unit 2 is now open. Its word map and words are fetched before its quiz starts with five
		// words.
		assertEquals(5, chooseUnit(chooser2, 1).sessionWords.size());
	}

	@Test
	public void startPageShowsBookAndProgress() throws Exception {
		logIn("tom", "7");
		MainTabActivity tabs = MainTabTest.openTabs();
		StartLearnMainActivity page = (StartLearnMainActivity) ((LearnGroupActivity) MainTabTest.current(tabs))
				.getLocalActivityManager().getCurrentActivity();
		// With no book chosen, the title prompts for one and start leads to the word book.
		assertEquals("点此处选择书籍", ((TextView) page.findViewById(R.id.lessontitle)).getText().toString());
		page.findViewById(R.id.startbtn).performClick();
		assertTrue(MainTabTest.current(tabs) instanceof WordBookActivity);

		// an unfinished unit that is not stored: start leads to the unit choice
		PlayState unstored = new PlayState();
		// A saved progress row for unit 9, which has no stored items, makes start fall back to the
		// unit chooser.
		unstored.setUnitId(9);
		new BookUnitDao(app()).saveBookUnit("7", unstored);
		MainTabActivity tabs2 = MainTabTest.openTabs();
		LearnGroupActivity group = (LearnGroupActivity) MainTabTest.current(tabs2);
		group.getLocalActivityManager().getCurrentActivity().findViewById(R.id.startbtn).performClick();
		assertTrue(group.getLocalActivityManager().getCurrentActivity() instanceof ChooseBookUnitActivity);
	}

	@Test
	public void nextUnitFollowsUnitIndex() {
		BookUnitStore store = new BookUnitStore(app());
		// Unit 5 has index 1 and unit 2 has index 2, so the unit after index 1 is unit 2 even
		// though its id is smaller.
		for (int[] unit : new int[][] { { 5, 1 }, { 2, 2 } }) {
			Settings settings = new Settings();
			settings.setBookId(9);
			settings.setUnitId(unit[0]);
			settings.setUnitIndex(unit[1]);
			store.saveUnit(settings);
		}
		assertEquals(2, store.getNextUnit(9, 1).getUnitId());
	}

	@Test
	public void weekAndMonthStartAtMidnight() {
		for (long start : new long[] { DateUtil.getWeekStart(), DateUtil.getMonthStart() }) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(start);
			// The sum is zero only when hour, minute, second and millisecond are each zero.
			assertEquals(0, calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE)
					+ calendar.get(Calendar.SECOND) + calendar.get(Calendar.MILLISECOND));
		}
	}
}
