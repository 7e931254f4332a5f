/*
 * Logs in to the online banking app as the corporate first user and runs recipient create, edit
 * and delete cases one after another, each from a row of the ThirdParty sheet. Rows 1 to 8 are
 * read in order, and every row gets a recipientName of "A" plus a generated value before it is
 * added. Edits reuse the map of the recipient just added, changing only accountNumber, and only
 * the row 1 recipient is deleted. All cases share one login and browser session, so an exception
 * part way leaves the later cases unrun.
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

public class BasicAchRecipientScript {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Basic Ach Recipient";
		Log.gsScriptAuthor = "Jordan Reyes";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("Recipient");
		Browser.start();
	}

	@Test
	public void testBasicAchRecipientScriptScript() {

		try {

			// Default settings are applied through SAM before the online banking login, so the
			// cases below run against them.
			SAMCommon.setBasicDefaultSettings();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			String TESTDATA_FILENAME = "BASIC_ACH_PAYMENTS";
			String TESTDATA_Recipient_SHEETNAME = "ThirdParty";

			// Only recipientName is replaced. recipientId and every other field are used as stored
			// in row 1.
			Map<String, String> hmRecipientData = Excel
					.getXlsRowContentAsMap(TESTDATA_FILENAME,
							TESTDATA_Recipient_SHEETNAME, 1);
			hmRecipientData.put("recipientName", "A"
					+ Randomize.genDateBasedRandVal());

			/*
			 * create recipient
			 */
			Log.startTestCase("BasicACH_Recipients_Create_ColFrmInd_Internet_FromList_MandatoryFields_GBS12");
			BasicAchRecipient.addThirdParty(hmRecipientData);

			/*
			 * delete recipients
			 */
			Log.startTestCase("BasicACH_Recipients_Delete_ColFrmAnInd_Internet_FromList_GBS12");
			// The delete receives the same map as the add, with the same generated recipientName.
			BasicAchRecipient.deleteThirdParty(hmRecipientData);

			Log.startTestCase("BasicACH_Recipients_Create_ColFrmInd_telephone_FromList_ALLFields_GBS12");
			hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_Recipient_SHEETNAME, 2);
			hmRecipientData.put("recipientName", "A"
					+ Randomize.genDateBasedRandVal());
			BasicAchRecipient.addThirdParty(hmRecipientData);

			 Log.startTestCase("BasicACH_Recipients_Edit_ColFrmAnInd_Telephone_FromList_GBS12");
			 // The map keeps the generated recipientName from the add, and accountNumber is set to
			 // 123456 as the edited value. The same pattern repeats for the return check, direct
			 // deposit and business rows.
			 hmRecipientData.put("accountNumber", "123456");
			 BasicAchRecipient.editThirdParty(hmRecipientData);

			Log.startTestCase("BasicACH_Recipients_Create_ColFrmRetChk_FromList_MandatoryFields_GBS12");
			hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_Recipient_SHEETNAME, 3);
			hmRecipientData.put("recipientName", "A"
					+ Randomize.genDateBasedRandVal());
			BasicAchRecipient.addThirdParty(hmRecipientData);
			

			Log.startTestCase("BasicACH_Recipients_Edit_ColFrmRetCkh_FromList_GBS12");
			hmRecipientData.put("accountNumber", "123456");
			BasicAchRecipient.editThirdParty(hmRecipientData);

			Log.startTestCase("BasicACH_Recipients_Create_DirectDeposit_FromList_MandatoryFields_GBS12");
			hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_Recipient_SHEETNAME, 4);
			hmRecipientData.put("recipientName", "A"
					+ Randomize.genDateBasedRandVal());
			BasicAchRecipient.addThirdParty(hmRecipientData);

			Log.startTestCase("BasicACH_Recipients_Edit_DirectDeposit_FromList_GBS12");
			hmRecipientData.put("accountNumber", "123456");
			BasicAchRecipient.editThirdParty(hmRecipientData);

			Log.startTestCase("BasicACH_Recipients_Create_ColFrmBiz_FromList_MandatoryFields_GBS12");
			hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_Recipient_SHEETNAME, 5);
			hmRecipientData.put("recipientName", "A"
					+ Randomize.genDateBasedRandVal());
			BasicAchRecipient.addThirdParty(hmRecipientData);
			

			Log.startTestCase("BasicACH_Recipients_Edit_ColFrmBiz_FromList_GBS12");
			hmRecipientData.put("accountNumber", "123456");
			BasicAchRecipient.editThirdParty(hmRecipientData);

			Log.startTestCase("BasicACH_Recipients_Create_PayABiz_FromList_ALLFields_GBS12");
			hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_Recipient_SHEETNAME, 6);
			hmRecipientData.put("recipientName", "A"
					+ Randomize.genDateBasedRandVal());
			BasicAchRecipient.addThirdParty(hmRecipientData);

			// Rows 7 and 8 add one business and one individual recipient labelled for multiple
			// pay, and neither is edited or deleted here.
			Log.startTestCase("BasicACH_Recipients_Create_ForMultiplePay_Business_GBS12");
			hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_Recipient_SHEETNAME, 7);
			hmRecipientData.put("recipientName", "A"
					+ Randomize.genDateBasedRandVal());
			BasicAchRecipient.addThirdParty(hmRecipientData);
			

			Log.startTestCase("BasicACH_Recipients_Create_ForMultiplePay_Individual_GBS12");
			hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_Recipient_SHEETNAME, 8);
			hmRecipientData.put("recipientName", "A"
					+ Randomize.genDateBasedRandVal());
			BasicAchRecipient.addThirdParty(hmRecipientData);

		} catch (Exception e) {
			// An exception skips all later cases and is passed to Log.errorHandler.
			Log.errorHandler("Error occurred in testBasicAchRecipientScript.",
					e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log that setUp initialized.
		Log.terminate();
	}

}
