/* Replacement for the missing automation framework's class core.libs.Strings, written from its callers. */
package core.libs;

/* Description: string helpers. */
public class Strings {

	/** Replaces every occurrence of sFind in s by sRepl, literally. */
	public static String replace(String s, String sFind, String sRepl) {
		return s == null ? null : s.replace(sFind, sRepl);
	}
}
