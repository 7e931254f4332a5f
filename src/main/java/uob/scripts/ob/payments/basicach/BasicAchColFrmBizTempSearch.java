/*
 * Logs in as the first corporate user and builds a collect-from-business ACH template with two
 * recipients taken from spreadsheet rows. It then runs an exact recipient search by account number
 * and validates the result. setUp fills the static Log script fields, initializes logging, loads
 * properties and starts the browser before the test runs, and tearDown closes the log. Any
 * exception in the test body is caught and handed to Log.errorHandler instead of propagating out
 * of the test method.
 */
package uob.scripts.ob.payments.basicach;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.basicach.BasicAchRecipient;
import uob.applibs.ob.payments.basicach.BasicAchTemplate;

/**
 * To create basic ACH collect from Business template and test Search Functionality for Recipient Section.
 *
 */
public class BasicAchColFrmBizTempSearch
{
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Basic Ach Collect from Business";
		Log.gsScriptAuthor = "Sam Taylor";
		// The dotted class name becomes a backslash-separated path under the project, for example
		// the project path followed by
		// uob\scripts\ob\payments\basicach\BasicAchColFrmBizTempSearch.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Called only after the script fields above have been filled in.
		Log.initialize();
		UOBSetup.loadUOBProperties();

		Log.logBanner("Basic Ach Payment");
		Browser.start();
	}

    @Test
    public void testBasicAchColFrmBizTempSearch()
    {
		try
		{
			/* Set basic default settings */
			SAMCommon.setBasicDefaultSettings();

			final String TESTDATA_FILENAME = "BASIC_ACH_TEMPLATE";
			final String TESTDATA_CREATEPAYMENT_SHEETNAME = "Collect_from_Biz";
			final String TESTDATA_RECIPIENT_SHEETNAME = "Recipient";

			// The date-based random value makes the template name unique for each run and also
			// seeds the recipient name.
			String companyEntryDesc = Randomize.genDateBasedRandVal();
			// Row 1 of the collect-from-business sheet supplies the template fields. Row 7 of the
			// Recipient sheet supplies the recipient, including the searchKey and accountNumber
			// used by the search below.
			Map<String, String> hmTemplateData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEPAYMENT_SHEETNAME, 1);
            Map<String, String> hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_RECIPIENT_SHEETNAME, 7);

            // These values overwrite the spreadsheet values. The template name becomes the random
            // value, while companyEntryDesc is the fixed text "companyEn". The "Y" flags for
            // Template and limit are passed to the template helper.
            hmTemplateData.put("templateName", companyEntryDesc);
            hmTemplateData.put("companyEntryDesc", "companyEn");
            hmTemplateData.put("Template", "Y");
            hmTemplateData.put("limit", "Y");
            // The R prefix keeps the recipient name distinct from the template name while sharing
            // the same run value, for example R followed by the generated text.
            hmRecipientData.put("recipientName", "R" + companyEntryDesc);
            hmRecipientData.put("recipientId", Randomize.genDateBasedRandVal());

            /* Login with the first corporate user */
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            /* Create a template, Add two recipients and Submit template. */
            Log.startTestCase("BasicACH_ColFrmBizTemp_Create_ReciSection_ExactSearch_AccntNumber_GBS12");
            // Both runs in this method receive these same two maps unchanged, so each run uses
            // identical names and ids.
            BasicAchTemplate.addTwoRecipientBasicAchTemplate(hmTemplateData, hmRecipientData);

            /* Exact search the recipient and verify with the account number */
            BasicAchRecipient.searchBasicAchRecipient(hmRecipientData.get("searchKey"), hmRecipientData.get("accountNumber"));
            // Validation comes after the search and checks the listed result against the same
            // searchKey and accountNumber.
            BasicAchRecipient.validateBasicAchRecipient(hmRecipientData.get("searchKey"), hmRecipientData.get("accountNumber"));

            /* Create a template, Add two recipients and Submit template. */
            Log.startTestCase("BasicACH_ColFrmBizTemp_Create_ReciSection_ExactSearch_AccntNumber_GBS12");
            // Repeats the create, search and validate sequence with the unchanged maps and under
            // the same test case name.
            BasicAchTemplate.addTwoRecipientBasicAchTemplate(hmTemplateData, hmRecipientData);

            /* Exact search the recipient and verify with the account number */
            BasicAchRecipient.searchBasicAchRecipient(hmRecipientData.get("searchKey"), hmRecipientData.get("accountNumber"));
            BasicAchRecipient.validateBasicAchRecipient(hmRecipientData.get("searchKey"), hmRecipientData.get("accountNumber"));
		}
    	catch(Exception e)
		{
    		Log.errorHandler("Error occurred in testBasicAchColFrmBizTempSearch.", e);
		}
    }

    @After
    public void tearDown() throws Exception
    {
        // Runs after the test even when the body logged an error.
        Log.terminate();
    }

}
