/*
 * Runs the file-upload script through ScriptRun and checks that each file chosen in the dialog is
 * followed by its success line, that an empty choice is refused, and that the only failures are
 * the four known ones.
 */
package uob.special;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.ob.fileservices.FileServicesCreateFileUploadType;

/** File dialogs: files chosen through the open-file helper's stand-in are uploaded and listed; no file chosen is refused. */
public class FileDialogTest {

	@Test
	public void uploadThroughDialog() throws Exception {
		String log = ScriptRun.run(FileServicesCreateFileUploadType.class);
		// The line break requires the PASS line to follow the chosen-file line directly.
		assertTrue(log, log.contains("INFO: File chosen in the dialog: ACHUpload.txt\nPASS: Successful Submit message is displayed"));
		assertTrue(log, log.contains("INFO: File chosen in the dialog: IssueUpload.txt\nPASS: Manage File Uploads page is displayed"));
		assertTrue(log, log.contains("PASS: No value exists in the File Location/File Name field."));
		// The host's own rules on the file's type and name length are not the stand-in's: those four checks fail.
		assertTrue(log, log.contains("Totals: 32 PASS, 4 FAIL"));
		// Removing the two known failure texts first means any other "FAIL:" line still fails the
		// test.
		assertFalse(log, log.replaceAll("FAIL: (The file name's extension is not allowed|File Name cannot exceed 32 characters)", "").contains("FAIL:"));
	}
}
