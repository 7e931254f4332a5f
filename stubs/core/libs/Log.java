/* Replacement for the missing automation framework's class core.libs.Log, written from its callers. */
package core.libs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;

/*
 * Description: settings (from automation.properties at the project root, read when the class loads)
 * and the results log results/<gsScriptName>.log: Script/Description/Author, TESTCASE, INFO, PASS and
 * FAIL lines and a closing "Totals: <p> PASS, <f> FAIL". Every line is echoed to stdout.
 */
public class Log {

	public static int giAutomationShortTO;
	public static int giAutomationMedTO;
	public static int giAutomationNormalTO;
	public static int giAutomationLongTO;
	public static int giAutomationPause1TO;
	public static int giAutomationPause2TO;
	public static int giAutomationWaitTO;
	public static int giAutomationLogType;
	public static int giAutomationTestLevel;

	public static String gsScriptName;
	public static String gsScriptDescription;
	public static String gsScriptAuthor;
	public static String gsScriptTestArea;

	public static String gsAutoBasePath;
	public static String gsAutomationAutoResultPath;
	public static String gsAutomationAutoSupportDocs;
	public static String gsAutomationTestEngine;
	/** The folder of the test-data workbooks (read by Excel). */
	static String gsTestDataPath;

	private static PrintWriter pwLog;
	private static int iPass, iFail, iShots;
	private static String sSuiteName;
	private static List<String> lsSuiteStats;

	static {
		Properties p = load(Platform.getCurrentProjectPath() + "automation.properties");
		gsAutoBasePath = folder(p.getProperty("AUTO_BASE_PATH", ""));
		gsAutomationAutoResultPath = folder(p.getProperty("RESULT_PATH", "results/"));
		gsAutomationAutoSupportDocs = folder(p.getProperty("SUPPORT_DOCS_PATH", "supportdocs/"));
		gsTestDataPath = folder(p.getProperty("TESTDATA_PATH", "testdata/"));
		gsAutomationTestEngine = p.getProperty("TEST_ENGINE", "WEBDRIVER").trim();
		giAutomationShortTO = number(p, "SHORT_TO", 2);
		giAutomationMedTO = number(p, "MED_TO", 3);
		giAutomationNormalTO = number(p, "NORMAL_TO", 3);
		giAutomationLongTO = number(p, "LONG_TO", 5);
		giAutomationPause1TO = number(p, "PAUSE1_TO", 1);
		giAutomationPause2TO = number(p, "PAUSE2_TO", 1);
		giAutomationWaitTO = number(p, "WAIT_TO", 2);
		giAutomationLogType = number(p, "LOG_TYPE", 1);
		giAutomationTestLevel = number(p, "TEST_LEVEL", 1);
	}

	/** Opens (overwrites) the script's results log and writes its name, description and author. */
	public static synchronized void initialize() {
		if (pwLog != null)
			pwLog.close();
		iPass = 0;
		iFail = 0;
		iShots = 0;
		try {
			new File(gsAutomationAutoResultPath).mkdirs();
			pwLog = new PrintWriter(new FileOutputStream(resultFile(gsScriptName + ".log")));
		} catch (IOException e) {
			pwLog = null;
			System.out.println("INFO: No results log: " + e);
		}
		write("Script: " + gsScriptName);
		write("Description: " + gsScriptDescription);
		write("Author: " + gsScriptAuthor);
	}

	/** Writes the totals, closes the log and adds the script to the suite statistics when collecting. */
	public static synchronized void terminate() {
		write("Totals: " + iPass + " PASS, " + iFail + " FAIL");
		if (pwLog != null)
			pwLog.close();
		pwLog = null;
		if (lsSuiteStats != null)
			lsSuiteStats.add("SCRIPT: " + gsScriptName + " PASS=" + iPass + " FAIL=" + iFail);
	}

	/** Writes a heading as an INFO line. */
	public static void logBanner(String sText) {
		write("INFO: " + sText);
	}

	/** Starts a test-case section. */
	public static void startTestCase(String sName) {
		write("TESTCASE: " + sName);
	}

	/** Writes an INFO line. */
	public static void logScriptInfo(String sMsg) {
		write("INFO: " + sMsg);
	}

	/** Writes an INFO line; every level is logged. */
	public static void logScriptInfo(String sMsg, int iLogType) {
		write("INFO: " + sMsg);
	}

	/** Writes a debug text as an INFO line. */
	public static void logDebugInfo(String sMsg) {
		write("INFO: " + sMsg);
	}

	/** Records a FAIL (with a screenshot when a browser is up) and returns. */
	public static void errorHandler(String sMsg) {
		errorHandler(sMsg, null);
	}

	/** Records a FAIL with the exception text (with a screenshot when a browser is up) and returns; never throws. */
	public static void errorHandler(String sMsg, Exception e) {
		try {
			fail(e == null ? sMsg : sMsg + " - " + e);
			screenshot();
		} catch (Throwable t) {
			write("INFO: No screenshot: " + t);
		}
	}

	/** PASS if bActual equals bExpected, else FAIL; returns whether they matched. */
	public static boolean altVerify(boolean bExpected, boolean bActual, String sDesc) {
		return check(bExpected == bActual, sDesc, String.valueOf(bExpected), String.valueOf(bActual));
	}

	/** PASS if iActual equals iExpected, else FAIL; returns whether they matched. */
	public static boolean altVerify(int iExpected, int iActual, String sDesc) {
		return check(iExpected == iActual, sDesc, String.valueOf(iExpected), String.valueOf(iActual));
	}

	/** bExact: sActual equals sExpected; otherwise sActual contains sExpected. Logged; returns the result. */
	public static boolean altVerify(String sExpected, String sActual, boolean bExact) {
		return altVerify(sExpected, sActual, bExact, "Text " + (bExact ? "equals" : "contains") + " '" + sExpected + "'");
	}

	/** As altVerify(String, String, boolean) with a description. */
	public static boolean altVerify(String sExpected, String sActual, boolean bExact, String sDesc) {
		boolean b = sActual != null && (bExact ? sActual.equals(sExpected) : sExpected != null && sActual.contains(sExpected));
		return check(b, sDesc, "'" + sExpected + "'", "'" + sActual + "'");
	}

	/** As altVerify; a mismatch throws a RuntimeException after it is logged. */
	public static void altVerifyFatal(boolean bExpected, boolean bActual, String sDesc) {
		if (!altVerify(bExpected, bActual, sDesc))
			throw new RuntimeException("Fatal check failed: " + sDesc);
	}

	/** As altVerify, without a result. */
	public static void altConfirm(boolean bExpected, boolean bActual, String sDesc) {
		altVerify(bExpected, bActual, sDesc);
	}

	/** Saves a screenshot of the browser under the results folder and names it in the log. */
	public static void logScreenCapture() {
		try {
			if (!screenshot())
				write("INFO: No browser for a screen capture");
		} catch (Throwable t) {
			write("INFO: No screen capture: " + t);
		}
	}

	/** The value of sKey in the properties file (full path, or a bare name in gsAutoBasePath); null if missing. */
	public static String getPropertyFromFile(String sKey, String sPath) {
		return sKey == null ? null : load(propertyFile(sPath)).getProperty(sKey);
	}

	/** Sets sKey to sValue in the properties file (a bare name is in gsAutoBasePath), keeping its other keys. */
	public static void setAutomationProperty(String sFile, String sKey, String sValue) {
		String sPath = propertyFile(sFile);
		try {
			Properties p = load(sPath);
			p.setProperty(sKey, sValue);
			try (OutputStream os = new FileOutputStream(sPath)) {
				p.store(os, null);
			}
		} catch (Exception e) {
			errorHandler("Could not set " + sKey + " in " + sPath, e);
		}
	}

	/** Takes the current script name as the suite's and starts collecting each script's totals. */
	public static synchronized void initializeSuiteStats() {
		sSuiteName = gsScriptName;
		lsSuiteStats = new ArrayList<String>();
	}

	/** Writes results/<suite>.log: a line per script run since initializeSuiteStats, and their number. */
	public static synchronized void logSuiteStats() {
		List<String> ls = lsSuiteStats == null ? new ArrayList<String>() : lsSuiteStats;
		ls.add("Scripts run: " + ls.size());
		if (ls.size() == 1)
			ls.add("No script ran.");
		for (String s : ls)
			System.out.println(s);
		try {
			new File(gsAutomationAutoResultPath).mkdirs();
			Files.write(Paths.get(resultFile(sSuiteName + ".log")), ls);
		} catch (IOException e) {
			System.out.println("INFO: No suite log: " + e);
		}
		lsSuiteStats = null;
	}

	private static boolean check(boolean bOk, String sDesc, String sExpected, String sActual) {
		if (bOk)
			pass(sDesc);
		else
			fail(sDesc + " - expected " + sExpected + ", actual " + sActual);
		return bOk;
	}

	private static synchronized void pass(String sText) {
		iPass++;
		write("PASS: " + sText);
	}

	private static synchronized void fail(String sText) {
		iFail++;
		write("FAIL: " + sText);
	}

	/** Saves a PNG when a browser is up; returns whether it did. */
	private static synchronized boolean screenshot() throws IOException {
		if (!(SeleniumCore.driver instanceof TakesScreenshot))
			return false;
		byte[] ab = ((TakesScreenshot) SeleniumCore.driver).getScreenshotAs(OutputType.BYTES);
		new File(gsAutomationAutoResultPath).mkdirs();
		String sFile = resultFile(gsScriptName + "_" + (++iShots) + ".png");
		Files.write(Paths.get(sFile), ab);
		write("INFO: Screenshot " + sFile);
		return true;
	}

	/** One entry per line: line breaks in a text become spaces. */
	private static synchronized void write(String sLine) {
		sLine = sLine.replaceAll("\\s*[\\r\\n]+\\s*", " ");
		System.out.println(sLine);
		if (pwLog != null) {
			pwLog.println(sLine);
			pwLog.flush();
		}
	}

	private static String resultFile(String sName) {
		return FileIO.fixPath(gsAutomationAutoResultPath) + sName;
	}

	private static String propertyFile(String sPath) {
		sPath = FileIO.fixPath(sPath);
		return sPath.contains("/") ? sPath : gsAutoBasePath + sPath;
	}

	/** The properties of the file; empty when it is missing or unreadable. */
	private static Properties load(String sPath) {
		Properties p = new Properties();
		try (InputStream is = new FileInputStream(FileIO.fixPath(sPath))) {
			p.load(is);
		} catch (IOException e) {
			// a missing file has no keys
		}
		return p;
	}

	/** A folder setting as an absolute path ending with "/"; relative ones are under the project root. */
	private static String folder(String sValue) {
		String s = sValue.trim().replace('\\', '/');
		if (!new File(s).isAbsolute())
			s = Platform.getCurrentProjectPath() + s;
		return s.endsWith("/") ? s : s + "/";
	}

	private static int number(Properties p, String sKey, int iDefault) {
		String s = p.getProperty(sKey);
		return s == null || s.trim().isEmpty() ? iDefault : Integer.parseInt(s.trim());
	}
}
