/* Replacement for the missing automation framework's class core.libs.Platform, written from its callers. */
package core.libs;

/* Description: project location and fixed pauses. */
public class Platform {

	/** The project root (the working folder) with a trailing "/". */
	public static String getCurrentProjectPath() {
		String sDir = System.getProperty("user.dir");
		return sDir.endsWith("/") ? sDir : sDir + "/";
	}

	/** Sleeps for the given number of seconds. */
	public static void sleep(int iSeconds) {
		try {
			Thread.sleep(iSeconds * 1000L);
		} catch (InterruptedException e) {
			// no caller handles an interruption: the pause just ends early
		}
	}
}
