package com.umeng.fb;

/**
 * Stand-in for the Umeng feedback SDK: how replies are notified.
 */
public enum a_2 {
	NotificationBar, AlertDialog
}
