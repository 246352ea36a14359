package com.umeng.b;

/**
 * Stand-in for the Umeng update SDK: the listener that receives the check result.
 */
public interface e {
	void a(int eventcode, f updateResponse);
}
