package com.umeng.b;

/**
 * Stand-in for the Umeng update SDK: what an update offer says.
 */
public final class f {
	public String version;
	public String log;
}
