// Stand-in for PolyScope's com.ur.util.logging.Log: prints the level and message to standard error.
package com.ur.util.logging;

public final class Log {

	private Log() {
	}

	public static void error(String message) {
		System.err.println("ERROR: " + message);
	}

	public static void error(String message, Throwable throwable) {
		error(message + ": " + throwable);
	}

	public static void warning(String message, Throwable throwable) {
		System.err.println("WARNING: " + message + ": " + throwable);
	}
}
