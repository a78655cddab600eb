/*
 * Closes a Closeable, ignoring null and swallowing any IOException from close.
 */
package com.callevex.util;

import java.io.Closeable;
import java.io.IOException;

public class IOUtils {

	public static void closeQuietly(Closeable c) {
		try {
			if (c != null) {
				c.close();
			}
		} catch (IOException e) {
		}
	}
}
