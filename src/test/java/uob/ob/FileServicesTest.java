/*
 * Each test runs one file services script; the first pins the pass count and the second matches
 * specific log lines.
 */
package uob.ob;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.ob.fileservices.FileServicesCreateDelimitedUploadProfileValidateErrorMsgAccountNumber;
import uob.scripts.ob.fileservices.FileServicesDisplayListofFiles;

/** OB File Services: upload profiles and uploaded files listed per page size; a delimited profile without a default account refused. */
public class FileServicesTest {

	@Test
	public void listOfFiles() throws Exception {
		String log = ScriptRun.run(FileServicesDisplayListofFiles.class);
		assertTrue(log, log.contains("PASS: Text 'Manage File Uploads' is on the page"));
		// Pins the exact count of 9 passes with none failed.
		assertTrue(log, log.contains("Totals: 9 PASS, 0 FAIL"));
	}

	@Test
	public void blankAccountNumber() throws Exception {
		String log = ScriptRun.run(FileServicesCreateDelimitedUploadProfileValidateErrorMsgAccountNumber.class);
		assertTrue(log, log.contains("PASS: Text 'Preview Data Service' is on the page\nTESTCASE: FileServices CreateDelimitedUploadProfile with Account Number as blank"));
		// No FAIL: check is made in this class, so this error line and the preview line above are
		// its only conditions.
		assertTrue(log, log.contains("row data 21\nPASS: Please define a default for Account Number."));
	}
}
