package com.umeng.api.core;

import android.content.Context;

import com.umeng.api.share.ShareStatus;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the Umeng share SDK: resource lookup by name, message templates and the share
 * server's status answer.
 */
public final class ShareUtils {

	public static int getResourceId(Context context, String type, String name) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	// replaces each {key} of the template with its value
	public static String fillMessage(Map params, String template) {
		String message = template;
		for (Iterator it = params.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			message = message.replace("{" + entry.getKey() + "}", String.valueOf(entry.getValue()));
		}
		return message;
	}

	// the server answers {"status":"UPDATED"} or another ShareStatus name; no answer is a network failure
	public static ShareStatus parseStatus(String response) {
		try {
			return ShareStatus.valueOf(new JSONObject(response).getString("status"));
		} catch (Exception e) {
			return ShareStatus.NETWORK_UNAVAILABLE;
		}
	}
}
