/*
 * Tests of WordBookActivity, the book list opened from the main tabs' search button. choose finds
 * a row by the book id in its LessonProgress tag and confirms the dialog that the row click opens.
 * The first test checks what a choice does: the book id is saved in the user's config, the units
 * of the first unit are stored, and the learn tab opens on ChooseBookUnitActivity. It then marks
 * unit 1 finished and checks that choosing the book again shows only a progress dialog and fetches
 * unit 2. The offline test checks which books are listed with no active network.
 */
package com.selvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RadioButton;

import com.selvizo.database.BookItemStore;
import com.selvizo.database.BookUnitDao;
import com.selvizo.database.UserConfigDao;
import com.selvizo.model.LessonProgress;
import com.selvizo.model.PlayState;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class WordBookTest extends AppTestBase {

	/**
	 * Waits for two things: the adapter must be set and the loading dialog closed, so the list is
	 * read only after loading ends.
	 */
	static WordBookActivity openWordBook(MainTabActivity tabs) throws Exception {
		((RadioButton) tabs.findViewById(R.id.main_tab_search)).performClick();
		WordBookActivity book = (WordBookActivity) MainTabTest.current(tabs);
		waitFor(() -> book.wordAdapter != null && !book.progressDialog.isShowing());
		return book;
	}

	/** Picks the book of the given id from the list and confirms. */
	static void choose(WordBookActivity book, int bookId) throws Exception {
		ExpandableListAdapter adapter = book.wordAdapter;
		// Only group 0 is scanned. Rows are matched by their tag's book id, not by position, and a
		// missing book fails the test.
		for (int i = 0; i < adapter.getChildrenCount(0); i++) {
			View child = adapter.getChildView(0, i, false, null, book.wordListView);
			if (((LessonProgress) child.getTag()).getBookId() == bookId) {
				// The row click asks for confirmation; pressing the latest dialog's positive
				// button accepts the choice.
				book.onChildClick(book.wordListView, child, 0, i, i);
				ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
				return;
			}
		}
		throw new AssertionError("book " + bookId + " not listed");
	}

	@Test
	public void chooseBookFetchesUnitsAndWordMapThenOpensLearnTab() throws Exception {
		logIn("tom", "7");
		MainTabActivity tabs = MainTabTest.openTabs();
		WordBookActivity book = openWordBook(tabs);
		// For this user the list has one group holding two books.
		assertEquals(1, book.wordAdapter.getGroupCount());
		assertEquals(2, book.wordAdapter.getChildrenCount(0));

		choose(book, 2);
		waitFor(() -> MainTabTest.current(tabs) instanceof LearnGroupActivity);
		// The config of user "7" now records the chosen book, so choosing book 2 gives index 2.
		assertEquals(2, new UserConfigDao(book).findConfig("7").getIndex());
		// The words of unit 1 of book 2 are stored locally.
		assertTrue(new BookItemStore(book).hasItems(2, 1));
		LearnGroupActivity group = (LearnGroupActivity) MainTabTest.current(tabs);
		assertTrue(group.getLocalActivityManager().getCurrentActivity() instanceof ChooseBookUnitActivity);

		// the chosen book again, with unit 1 finished: no question, the next unit without words is
		// fetched and the learn tab opens
		PlayState finished = new PlayState();
		// Book 2, unit 1 is saved as finished for user "7".
		finished.setBookId(2);
		finished.setUnitId(1);
		finished.setFinished(true);
		new BookUnitDao(book).saveBookUnit("7", finished);
		((RadioButton) tabs.findViewById(R.id.main_tab_search)).performClick();
		// Clears earlier dialogs, so the next check sees only what this click shows.
		ShadowAlertDialog.reset();
		// The same activity is reused, and childIndex is the row chosen before.
		View chosen = book.wordAdapter.getChildView(0, book.childIndex, false, null, book.wordListView);
		book.onChildClick(book.wordListView, chosen, 0, book.childIndex, 0);
		// The latest dialog is a progress dialog, not a confirmation.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog);
		waitFor(() -> MainTabTest.current(tabs) instanceof LearnGroupActivity);
		// The next unit, unit 2, has now been fetched.
		assertTrue(new BookItemStore(book).hasItems(2, 2));
	}

	@Test
	public void offlineListsOnlyStoredBooks() throws Exception {
		logIn("tom", "7");
		// The current network info is kept so that going online can be restored later.
		NetworkInfo wifi = ((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// A null active network puts the app offline.
		network().setActiveNetworkInfo(null);
		WordBookActivity book = openWordBook(MainTabTest.openTabs());
		assertEquals(0, book.wordAdapter.getChildrenCount(0));
		// The user is also told by toast that there is no network.
		assertEquals(book.getString(R.string.nonetinfo), ShadowToast.getTextOfLatestToast());

		// Opening the list once while online stores its books, so the offline list that follows
		// shows both of them.
		network().setActiveNetworkInfo(wifi);
		openWordBook(MainTabTest.openTabs());
		network().setActiveNetworkInfo(null);
		book = openWordBook(MainTabTest.openTabs());
		assertEquals(2, book.wordAdapter.getChildrenCount(0));
	}
}
