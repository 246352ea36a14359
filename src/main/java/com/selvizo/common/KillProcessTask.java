/*
 * Ends the current process by killing its own pid when the task runs.
 */
package com.selvizo.common;

final class KillProcessTask implements Runnable {
	@Override
	public final void run() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
