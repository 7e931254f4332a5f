/*
 * The two job tests run their scripts through runSetUp, which makes UOBSetup.initialize() find a
 * completed set-up and supplies fixed settings. They then check the returned log and, through
 * archived, the run folder the job left on the batch host. The UOBBatch test reads the jobs'
 * output files under Log.gsAutomationAutoSupportDocs instead of a log, polling until each shows an
 * exit code. runSetUp swaps a static path of UOBSetup and always puts it back, so other tests in
 * the JVM keep the original.
 */
package uob.special;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import core.libs.FileIO;
import core.libs.Log;
import uob.ScriptRun;
import uob.applibs.common.UOBSetup;
import uob.scripts.Batch.UOBBatch;
import uob.scripts.Batch.UOBSampleBatch;
import uob.scripts.ob.batch.inbound.TestSBBKSUSPPOST;
import uob.scripts.ob.batch.outbound.TestCORPACHEXEC;

/**
 * The batch jobs through the stand-ins of cmd.exe, plink and WinSCP (stubs/tools, on the PATH) and of the
 * batch host (stubs/batchhost). The browser jobs run with the environment set-up already complete.
 */
public class BatchJobsTest {

	/**
	 * The batch host's data folder, where each job's run folders have names that start with the
	 * job name and a dash; archived lists it.
	 */
	private static final File fDATA = new File("stubs/batchhost/home/host/data");

	/**
	 * 600000 ms is ten minutes; JUnit fails the test if it runs longer.
	 */
	@Test(timeout = 600000)
	public void corpachexecCompletesTheScheduledPayment() throws Exception {
		String sLog = runSetUp(TestCORPACHEXEC.class);
		assertTrue(sLog, sLog.contains("PASS: the status of the payment is \"Scheduled\""));
		assertTrue(sLog, sLog.contains("PASS: the batch job CORPACHEXEC ran successfully"));
		assertTrue(sLog, sLog.contains("PASS: the status of the payment is \"Completed\""));
		assertFalse(sLog, sLog.contains("FAIL:"));
		// The archive check comes last, after the log proves the job ran, and looks for the input
		// file in the job's newest run folder.
		assertTrue(archived("CORPACHEXEC-", "CORPACHEXEC_defaultAffiliate.ach"));
	}

	@Test(timeout = 600000)
	public void sbbksusppostPostsTheSuspectsFoundInPositivePay() throws Exception {
		// These extra settings are appended after runSetUp's defaults and passed with them to the
		// script.
		String sLog = runSetUp(TestSBBKSUSPPOST.class, "ACCOUNT1=1000000001", "ACCT_CURR=USD", "PRODUCT_CODE=DDA", "ACCTNAME1=Operating");
		assertTrue(sLog, sLog.contains("PASS: the batch job SBBKSUSPPOST ran successfully"));
		assertTrue(sLog, sLog.contains("PASS: the Serial Number/Reference Number on the UI matches the data in the input file"));
		// The exact totals fix the checks at 57, all passing.
		assertTrue(sLog, sLog.contains("Totals: 57 PASS, 0 FAIL"));
		assertTrue(archived("SBBKSUSPPOST-", "PostSuspect.txt"));
	}

	@Test(timeout = 600000)
	public void uobBatchRunsTheWorkbookCommandLines() throws Exception {
		// Output files written before this start, less one second of slack for file times kept at
		// a coarser resolution, are skipped, so a file left by an earlier run is not read.
		long lStart = System.currentTimeMillis();
		ScriptRun.run(UOBBatch.class);
		for (String sJob : new String[] { "CORPACHEXEC", "SBBKSUSPPOST" }) {
			String sOut = "";
			// Polls at most 20 times with 500 ms sleeps, about ten seconds per job, until the text
			// read holds "Exit Code". Each pass rereads every recent file whose name begins with
			// the literal text Batch\OutputFiles\ and the job name, backslashes included, so the
			// last one listed wins.
			for (int i = 0; i < 20 && !sOut.contains("Exit Code"); i++, Thread.sleep(500))
				for (File f : new File(Log.gsAutomationAutoSupportDocs).listFiles((d, s) -> s.startsWith("Batch\\OutputFiles\\" + sJob)))
					if (f.lastModified() >= lStart - 1000)
						sOut = new String(Files.readAllBytes(f.toPath()));
			// An output counts only with both the archive line and a zero exit code; after ten
			// seconds without it, the message shows the last text read, or nothing.
			assertTrue(sJob + ": " + sOut, sOut.contains(" ARCHIVED") && sOut.contains("Exit Code: 0"));
		}
	}

	@Test(timeout = 600000)
	public void uobSampleBatchWaitsForTheExitCode() throws Exception {
		String sLog = ScriptRun.run(UOBSampleBatch.class);
		assertTrue(sLog, sLog.contains("INFO: Found text 'Exit Code' in "));
		assertFalse(sLog, sLog.contains("FAIL:"));
		// The output file is read from the working directory and must record the archived input
		// file.
		assertTrue(FileIO.readFile("Outputfile.txt").contains("PostSuspect.txt ARCHIVED"));
	}

	/* Description: runs a script that calls UOBSetup.initialize() as if the set-up had completed, with its keys in the settings. */
	static String runSetUp(Class<?> c, String... asMore) throws Exception {
		// The marker path is static in UOBSetup, so it is saved here and restored in the finally
		// block, even when the run throws.
		String sMarker = UOBSetup.sSetupTempFileName;
		// A separate marker under the results path, holding only sInitializeComplete, lets the
		// script skip the set-up without writing to the file the saved path names.
		UOBSetup.sSetupTempFileName = Log.gsAutomationAutoResultPath + "SetupTemp.batch.txt";
		FileIO.writeFileContents(UOBSetup.sSetupTempFileName, UOBSetup.sInitializeComplete);
		// These are the defaults for a set-up taken as done; asMore is concatenated after them, so
		// a test can add keys such as account settings.
		String[] as = { "AFFILIATE_ID=defaultAffiliate", "COMPANY_ID=UOBCORP1", "USER_ID1=corpuser1", "USER_PASSWORD=Password1" };
		try {
			return ScriptRun.run(c, java.util.stream.Stream.concat(java.util.Arrays.stream(as), java.util.Arrays.stream(asMore)).toArray(String[]::new));
		} finally {
			UOBSetup.sSetupTempFileName = sMarker;
		}
	}

	/* Description: whether the newest run folder of the job on the batch host holds the file. */
	private static boolean archived(String sPrefix, String sFile) {
		File[] af = fDATA.listFiles((d, s) -> s.startsWith(sPrefix));
		// File orders by path name, so the last entry after sorting is the one whose name sorts
		// highest, taken as the newest run.
		java.util.Arrays.sort(af);
		// With no run folder the result is false; otherwise the file must exist as a regular file
		// in that folder.
		return af.length > 0 && new File(af[af.length - 1], sFile).isFile();
	}
}
