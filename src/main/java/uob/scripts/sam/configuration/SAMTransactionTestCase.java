/*
 * Logs into SAM, creates a new transaction type with the image type "Returned Item", checks that
 * the preview page shows that image label, and submits it, expecting a success message. setUp
 * loads the properties before starting the browser and logging in with the configured SAM user.
 * tearDown closes the log and quits the shared driver.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.configuration.SAMTransaction;

public class SAMTransactionTestCase {
	
	@Before
	public void setUp() throws Exception {
		/** Initialize the log */
		Log.gsScriptName = this.getClass().getName().toString();
		// Description and banner text are only written to the log; they do not affect which pages
		// the test visits.
		Log.gsScriptDescription = "Alerts & Diclaimer";
		Log.gsScriptAuthor = "Jordan Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Alerts & Disclaimer");
		/** Load the UOB properties */
		UOBSetup.loadUOBProperties();
		/** Start the browser */
		Browser.start();
		/** Login to SAM */
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	}
	
	@Test
	public void testTransactionTestCases()
	{
		try 
		{
			Log.startTestCase("3.7R2_I1_SAM_AdminTranType_Edit_ImgType_ReturnedItem");
			String sImgDropDown = "Returned Item";
			SAMTransaction.navigateToTransactionPageInSAM();
			SAMTransaction.lnkCreateTransactionType().click();
			SAMTransaction.tfTransactionName().waitForVisibility(Log.giAutomationShortTO);
			// Name, display name and description each get their own call to
			// Randomize.genDateBasedRandVal rather than one shared value.
			SAMTransaction.tfTransactionName().setText(Randomize.genDateBasedRandVal());
			SAMTransaction.tfDisplayName().setText(Randomize.genDateBasedRandVal());
			SAMTransaction.tfDescription().setText(Randomize.genDateBasedRandVal());
			SAMTransaction.lstImages().waitForVisibility(Log.giAutomationMedTO);
			// Selects by the literal label instead of sImgDropDown; both hold the same text, so
			// changing the image type means changing both.
			SAMTransaction.lstImages().selectByLabel("Returned Item");
			SAMTransaction.btnPreviewType().click();
			SAMTransaction.btnSubmitType().waitForVisibility(Log.giAutomationMedTO);
			// On the preview page, the chosen image label appearing anywhere in the page text
			// counts as the change being accepted.
			if(Browser.textExists(sImgDropDown))
			{
				Log.logScriptInfo("Images can be changed to " + sImgDropDown);
			}
			else
			{
				Log.errorHandler("Error occured in changing the image dropdown to " + sImgDropDown);
			}
			SAMTransaction.btnSubmitType().click();
			SAMTransaction.lnkCreateTransactionType().waitForVisibility(Log.giAutomationMedTO);
			// After submit, waits for the Create link to return and then validates the success
			// text.
			Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);
		} 
		catch (Exception e) 
		{
			// Passes the caught exception to errorHandler along with the test case name.
			Log.errorHandler("Error occured while executing test case: 3.7R2_I1_SAM_AdminTranType_Edit_ImgType_ReturnedItem", e);
		}
	}
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();
		SeleniumCore.driver.quit();
	}

}
