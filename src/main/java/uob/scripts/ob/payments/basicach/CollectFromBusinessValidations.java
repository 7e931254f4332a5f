/*
 * Verifies two Collect from a Business screens. It first edits COS settings from a spreadsheet row
 * and logs in. It then opens the payment form and checks that the Approve on submit text appears.
 * Next it opens a new Collect from a Business template in the template center and checks that four
 * Batch Info labels show an asterisk. The finally block sets the company back to Advance ACH
 * whether the steps pass or fail.
 */
package uob.scripts.ob.payments.basicach;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.ob.tools.InboxMessageApplib;
import uob.applibs.sam.companies.SAMCompany;

public class CollectFromBusinessValidations {

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "UOB Basic ACH Payments ";
		Log.gsScriptAuthor = "Jamie Rivers";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("CollectFromBussiness Payments ");
		Browser.start();
		UOBSetup.loadUOBProperties();		
	}

	@Test
	public void basicAchPaymentTests() {
		try {
			SAMCommon.setBasicDefaultSettings();
			String sPaymentType = "Collect from a Business";
			String sApproveonsubmit = "Approve on submit";

			String sTESTDATA_FILENAME = "IR_AccountsActivity";
			String sTESTDATA_PAYMENT1_SHEETNAME = "Entitlements";
			String sTESTDATA_COS_SHEETNAME = "COSData";
			
			// The row is passed as the string "2" to getXlsRowDataAsMap, unlike the numeric row
			// index that getXlsRowContentAsMap takes in the other scripts.
			Map<String, String> hmCOSdata = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_COS_SHEETNAME, "2");

			
		
		// COS settings are changed before login, so the Approve on submit check below runs against
		// this row's configuration.
		InboxMessageApplib.EditCOS(hmCOSdata);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			//Validate in Worflow section <Approve On Submit> option displayed when it is checked at COS and User level.
			Log.startTestCase("BasicACHColFrmBiz_Workflw_chkApprvOwn_Usrlevel_ColFrmBiz_GBS12 :Validate in Worflow section Approve On Submit option displayed when it is checked at COS and User level.");

			// The Payments link is waited for, hovered and then clicked. After that, the payment
			// type link is clicked by its visible text.
			BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkPayments().mouseOver();
			BasicAchPayment.lnkPayments().click();
			Browser.click(sPaymentType);
			Browser.validateTextExists(sApproveonsubmit, Log.giAutomationMedTO, true);
	//validates that the following fields in the Batch Info section are flagged as Required with an Asterisk
			Log.startTestCase("BasicACH_ColFrmBizTemp_Edit_RequiredFields_GBS12 : validates that the following fields in the Batch Info section are flagged as Required with an Asterisk");

			UOBAchPayments.navigateToTemplateCenter();
			Payments_TemplateCenter.btnCreateTemplate().waitForVisibility(Log.giAutomationLongTO);
			Payments_TemplateCenter.btnCreateTemplate().click();
			BasicAchPayment.lnkCollectfromaBusiness().click();
				
			// Each label is checked in turn. A missing asterisk is logged as an error, and the
			// loop carries on with the remaining labels.
			String[] sLabels =   {"Template Activation", "Template Name", "Transaction Description", "Account"};
			//Verify the '*' is displayed against Mandatory Field
			
			for (String sLabel: sLabels){
				// Both conditions must hold: the asterisk element must become visible within the
				// long timeout, and its text must be exactly "*". Because && short-circuits,
				// getText runs only if the element became visible.
				if (BasicAchPayment.stAsteriskForLabel(sLabel).waitForVisibility(Log.giAutomationLongTO) && BasicAchPayment.stAsteriskForLabel(sLabel).getText().equals("*")){
					Log.logScriptInfo(sLabel +" Dispayed with " + "*");
				}else{
					Log.errorHandler(sLabel +" not Dispayed with " + "*");
					}
			}
			
			

		} catch (Exception e) {
			Log.errorHandler("error in  accounts script", e);

		} finally {
			// Runs after success or after a caught error, so the company is always returned to
			// Advance ACH mode.
			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sAdvanceACH);
		
		}

	}

	@After
	public void tearDown() throws Exception {

		Log.terminate();
	}

}
