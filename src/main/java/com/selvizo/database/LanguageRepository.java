/*
 * Builds the list of languages together with their books. For each code in a fixed list it creates
 * a ContentInfo whose title is the code and whose summary is a Chinese language name. Its items
 * are that language's books from BookStore for the given user.
 */
package com.selvizo.database;

import android.content.Context;

import com.selvizo.model.ContentInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LanguageRepository {

	/**
	 * Only "en" is listed, so getLanguages returns one entry; the fr, kr and jp branches below run
	 * only if codes are added here.
	 */
	private static String[] LANGUAGE_CODES = { "en" };
	private Context context;

	public LanguageRepository(Context context) {
		this.context = context;
	}

	/**
	 * Each call returns a new list, so callers may change it without touching the array.
	 */
	public static List getLanguageCodes() {
		List list = new ArrayList();
		for (int i = 0; i < LANGUAGE_CODES.length; i++) {
			list.add(LANGUAGE_CODES[i]);
		}
		return list;
	}

	public final List getLanguages(String userId) {
		List languages = new ArrayList();
		BookStore bookStore = new BookStore(context);

		List languageCodes = getLanguageCodes();
		Iterator iterator = languageCodes.iterator();
		ContentInfo language;
		// The add in the loop's update part runs after each body, so each ContentInfo is added
		// only after its title, summary and items are set.
		for (; iterator.hasNext(); languages.add(language)) {
			String code = (String) iterator.next();
			language = new ContentInfo();
			language.setTitle(code);

			// Any code without its own branch keeps this default, the name for English.
			String summary = "英语";
			if (code.equals("en")) {
				summary = "英语";
			}
			else if (code.equals("fr")) {
				summary = "法语";
			}
			else if (code.equals("kr")) {
				summary = "韩语";
			}
			else if (code.equals("jp")) {
				summary = "日语";
			}
			language.setSummary(summary);

			List lessons = bookStore.getBooks(code, userId);
			language.setItems(lessons);
		}

		return languages;
	}
}
