/*
 * Keeps one shared TextToSpeech engine. retry always shuts the old engine down before building a
 * new one. speak stays silent until onInit reports success, so early calls are dropped rather than
 * queued.
 */
package com.selvizo.common;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Reads words aloud with Android's TextToSpeech. init asks for the voice data check (request 1);
 * the host calls retry when that check passes.
 */
public final class SpeechPlayer implements TextToSpeech.OnInitListener {
	private static SpeechPlayer instance = new SpeechPlayer();
	private Activity activity;
	private TextToSpeech textToSpeech;
	/**
	 * Set only by onInit and cleared by release, so speak never reaches a shut-down or unready
	 * engine.
	 */
	private boolean ready = false;

	public static SpeechPlayer getInstance() {
		return instance;
	}

	public final void init(Activity activity) {
		this.activity = activity;
		retry();
		activity.startActivityForResult(new Intent(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA), 1);
	}

	public final void retry() {
		release();
		textToSpeech = new TextToSpeech(activity.getApplicationContext(), this);
	}

	@Override
	public final void onInit(int status) {
		ready = status == TextToSpeech.SUCCESS;
	}

	public final void release() {
		ready = false;
		if (textToSpeech != null) {
			textToSpeech.shutdown();
			textToSpeech = null;
		}
	}

	public final void speak(String word, String langs) {
		if (!ready || word == null) {
			return;
		}
		// A null or empty language falls back to English; for example, "fr" becomes new
		// Locale("fr").
		textToSpeech.setLanguage(langs == null || langs.length() == 0 ? Locale.ENGLISH : new Locale(langs));
		// QUEUE_FLUSH cuts off any word still being spoken, so rapid calls speak only the latest.
		textToSpeech.speak(word, TextToSpeech.QUEUE_FLUSH, null);
	}

	public final void play(String word, String langs) {
		speak(word, langs);
	}
}
