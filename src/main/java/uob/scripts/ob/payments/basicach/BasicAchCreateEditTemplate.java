/*
 * Logs in and creates a collect-from-business ACH template with one recipient from spreadsheet
 * rows, then edits it with a changed company entry description. setUp fills the static Log fields,
 * initializes logging, starts the browser and loads properties, in that order. The test applies
 * default settings and logs in before any template work. Exceptions from the test body are caught
 * and passed to Log.errorHandler.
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
import uob.applibs.ob.payments.basicach.BasicAchTemplate;

/**
	 * To create basic ACH new collect from Business template and edit it.
	 *
	 */
public class BasicAchCreateEditTemplate
{
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Basic Ach Template";
		Log.gsScriptAuthor = "Sam Taylor";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		Browser.start();

		// Properties are loaded after the browser starts here, the reverse of the order used in
		// the other two scripts.
		UOBSetup.loadUOBProperties();
	}

    @Test
    public void testBasicAchCreateEditTemplate()
	{
		try
		{
			/* Set Basic default setting */
			SAMCommon.setBasicDefaultSettings();

			/* Login to ob app */
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			final String TESTDATA_FILENAME = "BASIC_ACH_TEMPLATE";
			final String TESTDATA_CREATEPAYMENT_SHEETNAME = "Collect_from_Biz";
			final String TESTDATA_RECIPIENT_SHEETNAME = "Recipient";

			/* Test Case BasicACH_ColFrmBizTemp_Create_EditColFrmBizTemp_GBS12 */
			String companyEntryDesc = Randomize.genDateBasedRandVal();
			// Both maps come from row 1 of their sheets. Unlike the search script,
			// companyEntryDesc here is set to the same random value as the template name.
			Map<String, String> hmTemplateData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEPAYMENT_SHEETNAME, 1);
            Map<String, String> hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_RECIPIENT_SHEETNAME, 1);

            hmTemplateData.put("templateName", companyEntryDesc);
            hmTemplateData.put("companyEntryDesc", companyEntryDesc);
            hmTemplateData.put("Template", "Y");
            hmTemplateData.put("limit", "Y");
            hmRecipientData.put("recipientName", "R" + companyEntryDesc);
            hmRecipientData.put("recipientId", Randomize.genDateBasedRandVal());

            Log.startTestCase("BasicACH_ColFrmBizTemp_Create_EditColFrmBizTemp_GBS12");
        	BasicAchTemplate.createBasicAchTemplate(hmTemplateData, hmRecipientData);

        	/* Edit a basic ACH collect from biz template */
        	hmTemplateData.put("companyEntryDesc", companyEntryDesc + "1");
        	BasicAchTemplate.editBasicAchTemplate(hmTemplateData, hmRecipientData);
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in the testBasicAchCreateEditTemplate", e);
		}
	}

    @After
    public void tearDown() throws Exception
    {
        Log.terminate();
    }

}
