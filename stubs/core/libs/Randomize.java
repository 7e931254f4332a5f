/* Replacement for the missing automation framework's class core.libs.Randomize, written from its callers. */
package core.libs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/* Description: random and date-based values for names and test data. */
public class Randomize {

	private static final Random rnd = new Random();
	private static final String sLETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	private static final String sDIGITS = "0123456789";
	private static long lLastStamp;

	/** The current time in ms, made to rise strictly from one call to the next. */
	static synchronized long stamp() {
		lLastStamp = Math.max(System.currentTimeMillis(), lLastStamp + 1);
		return lLastStamp;
	}

	/** A value of digits from the date and time (yyyyMMddHHmmssSSS), different on each call. */
	public static String genDateBasedRandVal() {
		return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date(stamp()));
	}

	/** The last iDigits digits of genDateBasedRandVal(); random digits in front when more are asked. */
	public static String genDateBasedRandVal(int iDigits) {
		String s = genDateBasedRandVal();
		if (iDigits <= s.length())
			return s.substring(s.length() - iDigits);
		return gen(sDIGITS, iDigits - s.length(), iDigits - s.length()) + s;
	}

	/** Random letters, length in [iMin, iMax]. */
	public static String genAlpha(int iMin, int iMax) {
		return gen(sLETTERS, iMin, iMax);
	}

	/** Random letters and digits, length in [iMin, iMax]. */
	public static String genAlphaNumeric(int iMin, int iMax) {
		return gen(sLETTERS + sDIGITS, iMin, iMax);
	}

	/** Random digits, length in [iMin, iMax]; may start with 0. */
	public static String genNumeric(int iMin, int iMax) {
		return gen(sDIGITS, iMin, iMax);
	}

	/** Random digits other than those in sExcluded, length in [iMin, iMax]. */
	public static String genNumericExcluding(int iMin, int iMax, String sExcluded) {
		String sChars = "";
		for (char ch : sDIGITS.toCharArray())
			if (sExcluded.indexOf(ch) < 0)
				sChars += ch;
		return gen(sChars, iMin, iMax);
	}

	/** A random string of letters, length in [iMin, iMax]. */
	public static String randomString(int iMin, int iMax) {
		return gen(sLETTERS, iMin, iMax);
	}

	/** A random int in [0, iMax). */
	public static int generateRandomInt(int iMax) {
		return rnd.nextInt(iMax);
	}

	/** A random int in [iMin, iMax]. */
	public static int generateRandomInt(int iMin, int iMax) {
		return iMin + rnd.nextInt(iMax - iMin + 1);
	}

	/** generateRandomInt(iMax) as a string. */
	public static String generateRandomIntAsString(int iMax) {
		return String.valueOf(generateRandomInt(iMax));
	}

	/** generateRandomInt(iMin, iMax) as a string. */
	public static String generateRandomIntAsString(int iMin, int iMax) {
		return String.valueOf(generateRandomInt(iMin, iMax));
	}

	/** The current date in the SimpleDateFormat pattern. */
	public static String genDateBasedonFormat(String sPattern) {
		return new SimpleDateFormat(sPattern).format(new Date());
	}

	private static String gen(String sChars, int iMin, int iMax) {
		int iLen = generateRandomInt(iMin, iMax);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < iLen; i++)
			sb.append(sChars.charAt(rnd.nextInt(sChars.length())));
		return sb.toString();
	}
}
