package com.umeng.api.core;

/**
 * Stand-in for the Umeng share SDK: what kind of content is shared.
 */
public enum ContentType {
	TEXT
}
