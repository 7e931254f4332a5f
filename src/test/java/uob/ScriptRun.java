package uob;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

import org.junit.runner.JUnitCore;

import bank.BankServer;
import core.libs.Log;
import uob.applibs.common.UOBSetup;

/**
 * Runs a script through JUnitCore against the stand-in, as a user does, and returns the results log
 * that Log wrote for it. Settings given as "KEY=value" apply to a copy of uob.properties for this run only.
 */
public class ScriptRun {

	public static String run(Class<?> script, String... settings) throws Exception {
		BankServer.start();
		// A script that JUnit refuses writes no log; an earlier run's log must not stand in for it.
		Files.deleteIfExists(Paths.get(Log.gsAutomationAutoResultPath + script.getName() + ".log"));
		String sPropFile = UOBSetup.gsUOBPropFile;
		try {
			if (settings.length > 0) {
				Properties props = new Properties();
				try (FileInputStream in = new FileInputStream(sPropFile)) {
					props.load(in);
				}
				for (String setting : settings) {
					props.setProperty(setting.substring(0, setting.indexOf('=')), setting.substring(setting.indexOf('=') + 1));
				}
				UOBSetup.gsUOBPropFile = Log.gsAutomationAutoResultPath + "uob.test.properties";
				try (FileOutputStream out = new FileOutputStream(UOBSetup.gsUOBPropFile)) {
					props.store(out, null);
				}
			}
			JUnitCore.runClasses(script);
		} finally {
			UOBSetup.gsUOBPropFile = sPropFile;
		}
		return log(script.getName());
	}

	/** Runs a script as a suite does (statistics collected around it, under the caller's name) and returns that suite log. */
	public static String runInSuite(Class<?> script, String sSuiteName) throws Exception {
		Log.gsScriptName = sSuiteName;
		Log.initializeSuiteStats();
		run(script);
		Log.logSuiteStats();
		return log(sSuiteName);
	}

	/** The results log of a script or suite. */
	public static String log(String sName) throws Exception {
		return new String(Files.readAllBytes(Paths.get(Log.gsAutomationAutoResultPath + sName + ".log")), StandardCharsets.UTF_8);
	}
}
