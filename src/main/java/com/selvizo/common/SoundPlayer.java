/*
 * Holds one SoundPool for the app's short effects. Callers load a raw resource under a key of
 * their own choosing and later play it by that key.
 */
package com.selvizo.common;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Plays the short answer sounds through one SoundPool, each loaded under a key.
 */
public final class SoundPlayer {
	private static SoundPlayer instance = null;
	private final Context context;
	/**
	 * At most two effects play at the same time.
	 */
	private final SoundPool soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
	private final SparseIntArray sounds = new SparseIntArray();

	private SoundPlayer(Context context) {
		this.context = context;
	}

	public static synchronized SoundPlayer getInstance(Context context) {
		// A change of application context makes a new player with an empty pool, so keys loaded
		// earlier must be loaded again.
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new SoundPlayer(context.getApplicationContext());
		}
		return instance;
	}

	public final void load(int resId, int key) {
		sounds.put(key, soundPool.load(context, resId, 1));
	}

	public final void playEffect(int key) {
		// A key never loaded maps to sound id 0, which SoundPool does not play.
		soundPool.play(sounds.get(key), 1, 1, 0, 0, 1);
	}
}
