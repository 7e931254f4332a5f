/*
 * A JUnit test that creates ACH payments from templates, opens them from Account Activity, and
 * edits them. The setup applies advanced default settings, loads class of service data from a
 * spreadsheet row through EditCOS, and logs in. Four scenarios follow, each in its own try/catch,
 * so a failure is logged and the next scenario still runs. Most scenarios load a spreadsheet row
 * and overwrite its template name, description, recipient name and ID with date-based random
 * values. They then create the payment with createAdvAchPaymentThroughTEMP, open Account Activity,
 * find the payment by description, and edit it. The second scenario creates no payment and depends
 * on the edit screen left open by the first.
 */
package uob.scripts.ob.accounts;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.StaticText;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.accounts.UOB_AccountsApplib;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.tools.InboxMessageApplib;

public class UOB_ACHAdvTemp_ACountActivity {
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "UOB IR-Accounts flows  ";
		Log.gsScriptAuthor ="Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("UOB_ACHAdvancedTemplates ");
		Browser.start();
		UOBSetup.loadUOBProperties(); //load all properties
     	}

	@Test
	public void testAccountsActivity() {
		try {
			// Account identifier passed to every goTOAccountActivity call.
			String sAccount1="0";
			String sViewPayment="View WEB Payment";

			String sTESTDATA_FILENAME = "IR_AccountsActivity";
			String sTESTDATA_PAYMENT_SHEETNAME = "CCD";
			String sTESTDATA_COS_SHEETNAME = "COSData";
			String sTESTDATA_PAYMENT1_SHEETNAME = "Entitlements";
			SAMCommon.setAdvanceDefaultSettings();

			// Row "1" of the COSData sheet is applied through EditCOS before the online banking
			// login.
			Map<String, String> hmCOSdata = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_COS_SHEETNAME, "1");
			Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT1_SHEETNAME, "2");
			InboxMessageApplib.EditCOS(hmCOSdata);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Row 10 of the CCD sheet is read by numeric index; the later scenarios read rows by
			// string key instead.
			Map<String, String> hmCreateData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME, 10);

			Log.startTestCase("CB_AccountActivity_Links_Rep_ChildSupport_CustomEnt_EditScreen_GBS12 :  verify that a User should be able to navigate to the Edit payment screen on clicking the hyperlink for the associated payment type under the transaction column");
			try {
				String cTempName = Randomize.genDateBasedRandVal();
				// A fresh date-based value is stored under each key, so this run's payment can be
				// found by its description.
				hmCreateData.put("BatchTemplateName",Randomize.genDateBasedRandVal());
				String sCompanyEntD =Randomize.genDateBasedRandVal();
				hmCreateData.put("Desc",Randomize.genDateBasedRandVal());

				String sRecipientName =Randomize.genDateBasedRandVal();
				hmCreateData.put("RecipientName",Randomize.genDateBasedRandVal());

				String sRecipientID =Randomize.genDateBasedRandVal();
				hmCreateData.put("RecipientID",Randomize.genDateBasedRandVal());
				// The next business day becomes the payment's effective date.
				String sDate = DateTime.getNextBusinessDay();
				hmCreateData.put("Date",sDate);

				// Creates and approves the payment from a template using the map's values.
				createAdvAchPaymentThroughTEMP(hmCreateData);

				//******Go to Accounts Activity	 page	
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				
				//****find the payments						
				UOB_AccountsApplib.findPayment(hmCreateData.get("Desc"));
				
				//****verify the Edit payment screen is shown
				Browser.validateTextExists("Edit Child Support Payment", Log.giAutomationMedTO);
				
			} catch (Exception e) {
				Log.errorHandler("CB_AccountActivity_Links_Rep_ChildSupport_CustomEnt_EditScreen_GBS12 :  verify that a User should be able to navigate to the Edit payment screen on clicking the hyperlink for the associated payment type under the transaction column");

			}
			
			Log.startTestCase("CB_AccountActivity_Links_Rep_ChildSupport_CustomEntBasic_EditEffectiveDate_GBS12");
			Log.startTestCase("CB_AccountActivity_Links_Rep_ChildSupport_CustomEnt_EditEffectiveDate_GBS12 :  verify that a User    should be able to change/edit the Effective Date on the Edit payment screen sucessfully");
			
			try {
				// No new payment or navigation happens here; these steps work on the edit screen
				// left open by the first scenario.
				BasicAchPayment.chkApproveOnSubmit().check();
				// Sets the same next-business-day date that was used when the payment was created.
				BasicAchPayment.tfEffectiveDate().setText(hmCreateData.get("Date"));
				UOB_AccountsApplib.afterEditPayment();
				// Returns to Account Activity after saving, so the following scenario starts from
				// there.
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
			}catch (Exception e) {
			Log.errorHandler("CB_AccountActivity_Links_Rep_ChildSupport_CustomEntBasic_EditEffectiveDate_GBS12");
			Log.errorHandler("CB_AccountActivity_Links_Rep_ChildSupport_CustomEnt_EditEffectiveDate_GBS12 :  verify that a User    should be able to change/edit the Effective Date on the Edit payment screen sucessfully");
			}
			
			Log.startTestCase("CB_AccountActivity_Links_Rep_TEL_CustomEntBasic_EditAmount_GBS12 :  verify that a User should be able to change/edit the Amount in the recipient section on the Edit payment screen sucessfully & these changes should get reflected on the Account Activity screen");

			try {

				// Row "9" replaces the whole map, so no values from the first scenario carry over.
				hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "9");

				String cTempName5 = Randomize.genDateBasedRandVal();
				hmCreateData.put("BatchTemplateName", cTempName5);
				String sCompanyEntD5 = Randomize.genDateBasedRandVal();
				hmCreateData.put("Desc", sCompanyEntD5);
				String sRecipientName5 = Randomize.genDateBasedRandVal();
				hmCreateData.put("RecipientName", sRecipientName5);
				String sRecipientID5 = Randomize.genDateBasedRandVal();
				hmCreateData.put("RecipientID", sRecipientID5);
				String sAmount="120.00";
				
				createAdvAchPaymentThroughTEMP(hmCreateData);
				
				//******Go to Accounts Activity	 page	
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				
				//****find the payments						
				UOB_AccountsApplib.findPayment(hmCreateData.get("Desc"));
				
				//Edit Amount
				BasicAchPayment.chkApproveOnSubmit().check();
				// Index 0 is the first recipient row on the edit screen.
				BasicAchPayment.tfRecipientAmount(0).setText(sAmount);
				UOB_AccountsApplib.afterEditPayment();
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
			}catch (Exception e) {
			Log.errorHandler("CB_AccountActivity_Links_Rep_TEL_CustomEntBasic_EditAmount_GBS12 :  verify that a User should be able to change/edit the Amount in the recipient section on the Edit payment screen sucessfully & these changes should get reflected on the Account Activity screen");
			}
			
			Log.startTestCase("CB_AccountActivity_Links_Rep_CCD_CustomEnt_EditEffectiveDate_GBS12 : User should be able to change the Effective Date on the Edit payment screen sucessfully & these changes should get reflected on the Account Activity screen.");

			Log.startTestCase("CB_AccountActivity_Links_Rep_CCD_CustomEntBasic_EditEffectiveDate_GBS12");
			try {
				// Row "6" supplies the CCD payment data for the effective date scenario.
				hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "6");

				String cTempName1 =Randomize.genDateBasedRandVal();
				hmCreateData.put("BatchTemplateName",cTempName1);
				String sCompanyEntD1 = Randomize.genDateBasedRandVal();
				hmCreateData.put("Desc",sCompanyEntD1);
				String sRecipientName1 = Randomize.genDateBasedRandVal();
				hmCreateData.put("RecipientName", sRecipientName1);
				String sRecipientID1 = Randomize.genDateBasedRandVal();
				hmCreateData.put("RecipientID", sRecipientID1);
				// Computed again here and stored under Date, then written back into the effective
				// date field below.
				String sDate1 = DateTime.getNextBusinessDay();
				hmCreateData.put("Date",sDate1);

				createAdvAchPaymentThroughTEMP(hmCreateData);

				//******Go to Accounts Activity	 page	
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
			
				//****find the payments						
				UOB_AccountsApplib.findPayment(hmCreateData.get("Desc"));
				
				//Edit Effective Date
				BasicAchPayment.chkApproveOnSubmit().check();
				BasicAchPayment.tfEffectiveDate().setText(hmCreateData.get("Date"));
				UOB_AccountsApplib.afterEditPayment();
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
			} catch (Exception e) {
				Log.errorHandler("CB_AccountActivity_Links_Rep_CCD_CustomEnt_EditEffectiveDate_GBS12 : User should be able to change the Effective Date on the Edit payment screen sucessfully & these changes should get reflected on the Account Activity screen.");
				Log.errorHandler("CB_AccountActivity_Links_Rep_CCD_CustomEntBasic_EditEffectiveDate_GBS12");
			}			
		
			
			Log.startTestCase("CB_AccountActivity_Links_Rep_WEB_SaveIncomplete_GBS12 :verify that on clicking the Save Incomplete button the user will proceed through the normal Edit workflow which should lead to Payment Center");

			try {
				// Row "8" supplies the WEB payment used for the Save Incomplete scenario.
				hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "8");

				String cTempName3 = Randomize.genDateBasedRandVal();
				hmCreateData.put("BatchTemplateName", cTempName3);
				String sCompanyEntD3 = Randomize.genDateBasedRandVal();
				hmCreateData.put("Desc", sCompanyEntD3);
				String sRecipientName3 = Randomize.genDateBasedRandVal();
				hmCreateData.put("RecipientName", sRecipientName3);
				String sRecipientID3 = Randomize.genDateBasedRandVal();
				hmCreateData.put("RecipientID", sRecipientID3);
				String sTemp = "100";

				createAdvAchPaymentThroughTEMP(hmCreateData);

				//******Go to Accounts Activity	 page	
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
			
				//****find the payments						
				UOB_AccountsApplib.findPayment(hmCreateData.get("Desc"));
				
				//Edit Amount
				BasicAchPayment.tfRecipientAmount(0).setText(sTemp);
				// Saves as incomplete instead of approving; approve on submit is not checked in
				// this scenario.
				BasicAchPayment.btnSavePartial().click();
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);				
				// Checks for the payment's description on Account Activity after the partial save.
				Browser.validateTextExists(hmCreateData.get("Desc"),Log.giAutomationShortTO, false);				
			} catch (Exception e) {
				Log.errorHandler("CB_AccountActivity_Links_Rep_WEB_SaveIncomplete_GBS12 :verify that on clicking the Save Incomplete button the user will proceed through the normal Edit workflow which should lead to Payment Center");
			}
		
		} catch (Exception e) {
			// Catches failures outside the scenario blocks, such as the settings, spreadsheet, COS
			// or login steps.
			Log.errorHandler("error in  accounts script", e);
		}
	}
	
	/***********************************************************************************
	 * Method name : getPaymentDate
	 * Description : Get payment date
	 * Returns            : String
	 *************************************************************************************/

	public static String getPaymentDate(String Desc) {
		String Date = null;
		try {
			// Scans table rows 1 through 6 only; a match in a later row is never found.
			for (int i = 1; i < 7; i++) {
				String sDecXpath = "//*[@id='scheduledSortList_table']/tbody/tr[" + i + "]/td[3]";
				String sDateXpath = "//*[@id='scheduledSortList_table']/tbody/tr[" + i + "]/td[1]";

				// Compares the third column with Desc exactly; on the first match it returns that
				// row's first column, so a match on row 2 returns the text of tr[2]/td[1].
				if (Desc.equals(new StaticText(sDecXpath).getText())) {
					Date = new StaticText(sDateXpath).getText();
					return Date;

				}

			}
		} catch (Exception e) {

		}
		// Null is returned when no row in the range matches or when reading the table throws.
		return Date;
	}


	/***********************************************************************************
	 * Method name : createAdvAchPaymentThroughTEMP 
	 * Description : Create advance payment Through Edit template 
	 * Returns           : void
	 *************************************************************************************/

	public void createAdvAchPaymentThroughTEMP(Map<String, String> hmCreateData) {
		//Click on create Payments
		UOB_AccountsApplib.createPayment(hmCreateData);
		//Search created template
		UOBAchPayments.searchTemplate(hmCreateData);
		// After the template search, opening the row's action menu reveals the Create Payment
		// link.
		BasicAchPayment.lnkSelectAction().click();
		Platform.sleep(Log.giAutomationShortTO);
		BasicAchPayment.lnkCreatePayment().click();
		// Waiting for the approve-on-submit checkbox confirms that the payment form has loaded
		// before it is checked.
		BasicAchPayment.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO);
		//Approve on submit and save
		BasicAchPayment.chkApproveOnSubmit().check();
		// Saves the payment; with approve on submit checked, it is submitted already approved.
		UOB_AccountsApplib.afterEditPayment();		
	}

	@After
	public void tearDown() throws Exception {
		// Closes logging after each test.
		Log.terminate();
		}
}
