/* Replacement for the missing automation framework's class core.libs.DateTime, written from its callers. */
package core.libs;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/* Description: dates as strings (MM/dd/yyyy unless a pattern is given); business days are Monday to Friday. */
public class DateTime {

	private static final String sDATE_FORMAT = "MM/dd/yyyy";

	/** Today plus the offsets, as MM/dd/yyyy. */
	public static String todayPlus(int iDays, int iMonths, int iYears) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.YEAR, iYears);
		c.add(Calendar.MONTH, iMonths);
		c.add(Calendar.DATE, iDays);
		return format(c.getTime(), sDATE_FORMAT);
	}

	/** The next weekday after today, as MM/dd/yyyy. */
	public static String getNextBusinessDay() {
		return getNextBusinessDateAsString(new Date());
	}

	/** The next weekday after dDate, as MM/dd/yyyy. */
	public static String getNextBusinessDateAsString(Date dDate) {
		Calendar c = Calendar.getInstance();
		c.setTime(dDate);
		addBusinessDays(c, 1);
		return format(c.getTime(), sDATE_FORMAT);
	}

	/** sBaseDate (MM/dd/yyyy) plus years, months and iDays business days; a weekend result moves to Monday. */
	public static String datePlusBusinessDay(int iDays, int iMonths, int iYears, String sBaseDate) {
		Calendar c = Calendar.getInstance();
		try {
			c.setTime(new SimpleDateFormat(sDATE_FORMAT).parse(sBaseDate));
		} catch (ParseException e) {
			throw new IllegalArgumentException("Not a MM/dd/yyyy date: " + sBaseDate, e);
		}
		c.add(Calendar.YEAR, iYears);
		c.add(Calendar.MONTH, iMonths);
		addBusinessDays(c, iDays);
		while (isWeekend(c))
			c.add(Calendar.DATE, 1);
		return format(c.getTime(), sDATE_FORMAT);
	}

	/** Today as MM/dd/yyyy. */
	public static String getCurrentDate() {
		return getCurrentDate(sDATE_FORMAT);
	}

	/** Today in the SimpleDateFormat pattern. */
	public static String getCurrentDate(String sPattern) {
		return dayFromToday(0, sPattern);
	}

	/** Yesterday in the pattern. */
	public static String getCurrentDateMinusOne(String sPattern) {
		return dayFromToday(-1, sPattern);
	}

	/** Tomorrow in the pattern. */
	public static String getCurrentDatePlusOne(String sPattern) {
		return dayFromToday(1, sPattern);
	}

	/** Today as MM/dd/yyyy. */
	public static String getTodaysDate() {
		return getCurrentDate();
	}

	/** The current date and time. */
	public static Date getToDay() {
		return new Date();
	}

	/** Same as Randomize.genDateBasedRandVal(). */
	public static String genDateBasedRandVal() {
		return Randomize.genDateBasedRandVal();
	}

	/** The current time in ms (rising strictly from call to call). */
	public static long setStartTime() {
		return Randomize.stamp();
	}

	/** Whether sValue parses strictly and entirely with the pattern. */
	public static boolean isExpectedDtFormat(String sValue, String sPattern) {
		if (sValue == null)
			return false;
		SimpleDateFormat sdf = new SimpleDateFormat(sPattern);
		sdf.setLenient(false);
		ParsePosition pp = new ParsePosition(0);
		return sdf.parse(sValue, pp) != null && pp.getIndex() == sValue.length();
	}

	/** isExpectedDtFormat, logged as PASS or FAIL. */
	public static void verifyExpectedDtFormat(String sValue, String sPattern) {
		Log.altVerify(true, isExpectedDtFormat(sValue, sPattern), "Date '" + sValue + "' has the format " + sPattern);
	}

	private static String dayFromToday(int iDays, String sPattern) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, iDays);
		return format(c.getTime(), sPattern);
	}

	private static String format(Date d, String sPattern) {
		return new SimpleDateFormat(sPattern).format(d);
	}

	private static boolean isWeekend(Calendar c) {
		int i = c.get(Calendar.DAY_OF_WEEK);
		return i == Calendar.SATURDAY || i == Calendar.SUNDAY;
	}

	private static void addBusinessDays(Calendar c, int iDays) {
		int iStep = iDays < 0 ? -1 : 1;
		for (int i = 0; i < Math.abs(iDays); i++) {
			do
				c.add(Calendar.DATE, iStep);
			while (isWeekend(c));
		}
	}
}
