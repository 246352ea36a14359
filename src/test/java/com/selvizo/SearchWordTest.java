/*
 * Walks the word search screen of user "7". Empty and unknown input give error toasts, and a typed
 * prefix fills in a suggestion whose lookup shows meaning and example. The speaker button reads
 * the word through TextToSpeech, adding the word saves it and sets RESULT_OK, and a fresh search
 * screen lists it first in its history.
 */
package com.selvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.selvizo.common.SpeechPlayer;
import com.selvizo.database.NewWordDao;
import com.selvizo.database.SearchWordDao;
import com.selvizo.model.KeyValue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

public class SearchWordTest extends AppTestBase {

	@Test
	public void searchHearAndAddWordThenFindItInHistory() throws Exception {
		logIn("tom", "7");
		// Twenty history entries, ids 100 to 119 named w100 to w119, are saved first, so the
		// searched word must still come first in the history afterwards.
		for (int id = 100; id < 120; id++) {
			new SearchWordDao(app()).saveSearchWord("7", new KeyValue(id, "w" + id));
		}
		// The launcher is run to its finish before any search screen opens.
		waitFor(Robolectric.setupActivity(SuXueActivity.class)::isFinishing);
		SearchWordActivity search = Robolectric.buildActivity(SearchWordActivity.class,
				new Intent(app(), SearchWordActivity.class).putExtra(SearchWordActivity.fromExtraKey, 1)).setup().get();
		AutoCompleteTextView input = (AutoCompleteTextView) search.findViewById(R.id.word_study_new_search_input);
		View go = search.findViewById(R.id.word_study_search_button);

		go.performClick();
		assertEquals(search.getString(R.string.share_share_error_word_missing), ShadowToast.getTextOfLatestToast());
		input.setText("zzz");
		go.performClick();
		assertEquals(search.getString(R.string.share_share_error_word_not_found), ShadowToast.getTextOfLatestToast());

		// The prefix matches exactly one suggestion. Filling the box from it closes the suggestion
		// cursor, and searching then shows the entry's meaning and example.
		input.setText("hel");
		CursorAdapter suggestions = (CursorAdapter) input.getAdapter();
		assertEquals(1, suggestions.getCount());
		input.setText(suggestions.convertToString((Cursor) suggestions.getItem(0)));
		assertTrue(suggestions.getCursor().isClosed());
		go.performClick();
		assertEquals("int. 你好", ((TextView) search.findViewById(R.id.meaningView)).getText().toString());
		assertEquals("Hello, nice to meet you.", ((TextView) search.findViewById(R.id.exampleWordView)).getText().toString());

		// init builds the engine, and its success callback is then called by hand before the
		// speaker button is tapped.
		SpeechPlayer.getInstance().init(search);
		// the speech engine reports ready
		shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		search.findViewById(R.id.speakButton).performClick();
		assertEquals("hello", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

		search.findViewById(R.id.cmdAdd).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
		assertEquals("hello", new NewWordDao(app()).getNewWords("7", -1).get(0).getWord());

		SearchWordActivity again = Robolectric.setupActivity(SearchWordActivity.class);
		ListView history = (ListView) again.findViewById(R.id.search_history_list_view);
		assertEquals("hello", history.getAdapter().getItem(0));
		View row = history.getAdapter().getView(0, null, history);
		// Calling the listener directly for the first history row shows the explanation panel.
		history.getOnItemClickListener().onItemClick(history, row, 0, 0);
		assertEquals(View.VISIBLE, again.findViewById(R.id.word_study_word_explain_view).getVisibility());
	}
}
