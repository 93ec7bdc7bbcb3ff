// Stand-in for the framework: string helpers.
package org.jenerateit.util;

public class StringTools {

	public static final String NEWLINE = System.lineSeparator();

	public static String firstUpperCase(String text) {
		if (text == null || text.isEmpty()) {
			return text;
		}
		return Character.toUpperCase(text.charAt(0)) + text.substring(1);
	}
}
