/*
 * Runs the set-up twice against a copy of the settings in a temporary folder: the first run must
 * create the environment and write its keys and marker, and the second must find the marker and
 * only sign in. The three static paths it redirects are shared with other tests, so the finally
 * block restores them whatever happens. setUpPart cuts each log before the script's own test, so
 * the checks judge only the set-up.
 */
package uob.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

import org.junit.Test;

import core.libs.FileIO;
import core.libs.Log;
import uob.ScriptRun;
import uob.applibs.common.UOBSetup;
import uob.scripts.sam.company.TestInitialize;

/**
 * The environment set-up (UOBSetup.initialize() through TestInitialize) on a copy of the settings in a
 * temporary folder, which receives the keys it writes and its SetupTemp.txt marker.
 */
public class EnvironmentSetupTest {

	/**
	 * 1200000 ms is twenty minutes; JUnit fails the test past that.
	 */
	@Test(timeout = 1200000)
	public void setUpBuildsTheEnvironmentOnceThenOnlySignsIn() throws Exception {
		String sBase = Log.gsAutoBasePath, sProps = UOBSetup.gsUOBPropFile, sMarker = UOBSetup.sSetupTempFileName;
		Path pDir = Files.createTempDirectory("setup");
		// The set-up writes its keys into the copy, so the settings file at the saved path is left
		// as it was.
		Files.copy(Paths.get(sProps), pDir.resolve("uob.properties"));
		// The trailing slash matters because the next two paths are built by appending file names
		// to this base.
		Log.gsAutoBasePath = pDir + "/";
		UOBSetup.gsUOBPropFile = Log.gsAutoBasePath + "uob.properties";
		UOBSetup.sSetupTempFileName = Log.gsAutoBasePath + "SetupTemp.txt";
		try {
			String sSetUp = setUpPart(ScriptRun.run(TestInitialize.class));
			assertTrue(sSetUp, sSetUp.contains("the Class of Service was updated successfully."));
			assertTrue(sSetUp, sSetUp.contains("PASS: the batch job SAMFacade ran successfully"));
			assertFalse(sSetUp, sSetUp.contains("FAIL:"));
			Properties p = new Properties();
			try (FileInputStream in = new FileInputStream(UOBSetup.gsUOBPropFile)) {
				p.load(in);
			}
			// Each key must be present and non-empty; the default "" turns a missing key into a
			// failure whose message is the key's name.
			for (String sKey : new String[] { "AFFILIATE_ID", "GROUP_ID", "PRODUCT_ID", "CLASS_OF_SERVICE", "COMPANY_ID", "USER_ID1", "USER_PASSWORD" })
				assertTrue(sKey, p.getProperty(sKey, "").length() > 0);
			// UOBCORP1 is the company ID that the batch and database tests also rely on.
			assertEquals("UOBCORP1", p.getProperty("COMPANY_ID"));
			// endsWith allows earlier content in the marker, as long as it finishes with
			// sInitializeComplete.
			assertTrue(FileIO.readFile(UOBSetup.sSetupTempFileName).endsWith(UOBSetup.sInitializeComplete));
			// The second run reuses the same copy and marker, so it must report the set-up as
			// already done.
			sSetUp = setUpPart(ScriptRun.run(TestInitialize.class));
			assertTrue(sSetUp, sSetUp.contains("INFO: Initialization has already been completed."));
			// The absence of any "-----Creating" line shows the second run created nothing.
			assertFalse(sSetUp, sSetUp.contains("-----Creating") || sSetUp.contains("FAIL:"));
		} finally {
			Log.gsAutoBasePath = sBase;
			UOBSetup.gsUOBPropFile = sProps;
			UOBSetup.sSetupTempFileName = sMarker;
		}
	}

	/* Description: the lines of the results log before the script's own test (which starts with the COS settings). */
	private static String setUpPart(String sLog) {
		// Without that line the whole log is returned, so the checks then cover all of it.
		int i = sLog.indexOf("INFO: Configuring Change COS default settings");
		return i < 0 ? sLog : sLog.substring(0, i);
	}
}
