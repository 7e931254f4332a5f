package uob.scripts.ob.payments.ach.ccd;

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
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

/**
 * Creates a CCD template, then copies it through the Template Center. It checks that an empty name
 * and the existing name are both rejected before a new name is accepted.
 */
public class UOBCCDCopyTemplate
{
	// Test Variables
	final static String stTestName      = "EP2.4_CCD_CopyTemplate_UI_P_Create_Template_TempName";
	static String sACHPaymtType = "Advance";
	
	
	// Test data file variables
	final static String sCCD_TEMPLATE_TEST_DATA_FILE            = "EditCCD";
	final static String sCCD_TEMPLATE_TEST_DATA_SHEET           = "CreateTemp";
	final static String sCCD_TEMPLATE_ADD_TEST_DATA_SHEET       = "Recipient";
	
	// Map names containing test data used in different TCs
	static Map<String,String> hmCCD;
	static Map<String,String> hmCCD_ADD;
	
	static Map<String,String> hmCOSDetails;
	
	
	private static final String sCONFIG_TESTDATA_FILENAME            = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME           				  = "updatecos";
	
	static String tempType = "CCD";
	static String sCopy = "Copy Template";
	
	@Before public void setUp() 
	{
		Log.gsScriptName                  = getClass().getName().toString();
		Log.gsScriptDescription           = "Procedure to copy the CCD Template";
		Log.gsScriptAuthor                = "John Smith";
		Log.gsScriptTestArea              = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");   
		Log.logBanner("CCD Template Copy");
		Log.initialize();                     
		Browser.start();  
		UOBSetup.loadUOBProperties();
	}
	
	/*******
	 * <pre>
	 * This Script Validates:
	 * User is able to Create a new Template by Copying an Already Created Template.
	 * PreCondition (SAM): Update the company COS settings
	 *                     Set all user approvals entitlements for the corporate user
	 *
	 * Precondition (UI):
	 * PreCondition: Login to the Application with the Corporate user.
	 * Scenario (UI Perform): 
	 *       Create a CCD Template
	 *       Search the Template in the Template Center and select 'Copy Template'
	 *       Clear the Template name, click on 'Preview' and verify the error message
	 *       Enter the original Template name, submit and verify the error message
	 *       Enter a new Template name and submit
	 *       Verify that Template has been created successfully and is in the Template Center
	 * ********************************************************************/
	@Test public void copyCCDTemp ()   
	{

		Log.startTestCase(stTestName
				+ " TC_CCD_TEMPLATE_COPY: Copy the CCD Template to create a new Template"); 
		try { 
			// Reading the Testdata for Editing the CCD Template
			hmCCD    = Excel.getXlsRowContentAsMap(sCCD_TEMPLATE_TEST_DATA_FILE,
					sCCD_TEMPLATE_TEST_DATA_SHEET,1);
			
			hmCCD_ADD  = Excel.getXlsRowContentAsMap(sCCD_TEMPLATE_TEST_DATA_FILE,
					sCCD_TEMPLATE_ADD_TEST_DATA_SHEET,1);
		
			// Defining the custom COS settings
			hmCOSDetails = Excel.getXlsRowContentAsMap(sCONFIG_TESTDATA_FILENAME, sTESTDATA_COS_SHEETNAME, 
					24);
			
			// The COS row is pointed at the configured corporate company before the update,
			// whatever company id the sheet holds.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

			// COS settings and approval entitlements are applied and SAM is logged out before the
			// corporate login.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();

			// Log in to the corporate Entity user 1 with batch level approvals
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			//Create a CCD Template
			hmCCD.put("templateType", tempType);
			// Random names keep this run's template distinct from earlier ones. The duplicate-name
			// check in copyCCD relies on that.
			hmCCD.put("BatchTemplateName", Randomize.genAlpha(3, 9));
			hmCCD.put("companyEntryDesc", Randomize.genAlpha(3, 9));
			hmCCD.put("CompanyDescData", Randomize.genAlpha(3, 9));
			hmCCD.put("Free_Form", Randomize.genAlphaNumeric(3, 6));
			ACH_Advance_Templates.createAchTemplate("CCD", hmCCD, hmCCD_ADD);
			copyCCD(hmCCD);

		}catch (Exception e) { Log.errorHandler("Error Creating a CCD Template", e); }
	}


	// Helper methods
	public static void copyCCD(Map<String, String> hmcCCD) {
		// Expects the template named by BatchTemplateName to exist already. Any failure is logged
		// and the method returns without rethrowing.
		try {
			Payments_TemplateCenter.searchTemplate(hmcCCD.get("BatchTemplateName"), true, false);
			ACH_Basic_Common.btnSelActionTmplCenter(hmcCCD.get("BatchTemplateName")).waitForVisibility(Log.giAutomationLongTO);
			ACH_Basic_Common.btnSelActionTmplCenter(hmcCCD.get("BatchTemplateName")).click();
			Platform.sleep(Log.giAutomationPause2TO);

			ACH_Basic_Common.btnTmplActionTmplCenter(hmcCCD.get("BatchTemplateName"), sCopy).waitForVisibility(Log.giAutomationLongTO);
			ACH_Basic_Common.btnTmplActionTmplCenter(hmcCCD.get("BatchTemplateName"), sCopy).click();
			UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
			// An empty template name must be refused at Preview with Error_Msg1.
			UOBAchPayments.tfBatchTemplateName().setText("");
			UOBAchPayments.btnPreviewPaymnt().click();
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(hmcCCD.get("Error_Msg1"), Log.giAutomationPause2TO);

			// Reusing the source template's name must be refused at Submit with Error_Msg2. This
			// line and the rename below read and write the static hmCCD rather than the parameter.
			// When called from copyCCDTemp they are the same map.
			UOBAchPayments.tfBatchTemplateName().setText(hmCCD.get("BatchTemplateName"));
			UOBAchPayments.btnPreviewPaymnt().click();
			UOBAchPayments.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnSubmitTemplate().click();
			Browser.validateTextExists(hmcCCD.get("Error_Msg2"), Log.giAutomationShortTO);

			Platform.sleep(Log.giAutomationPause2TO);

			// The new name is stored back in the map, so the final search looks for the copy, not
			// the source.
			hmCCD.put("BatchTemplateName", Randomize.genAlpha(3, 9));
			UOBAchPayments.tfBatchTemplateName().setText(hmCCD.get("BatchTemplateName"));
			UOBAchPayments.btnPreviewPaymnt().click();
			UOBAchPayments.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnSubmitTemplate().click();
			OBCommon.verifySuccessfulSubmit("SuccessFully Copied a CCD Template");

			Log.altVerify(true, Payments_TemplateCenter.searchTemplate(hmcCCD.get("BatchTemplateName"), true, false), 
					"The Template has been successfully created and is there in the Template Center.");

		}catch (Exception c) {Log.errorHandler("Error Copying CCD Template", c); }
	}

	@After public void tearDown() throws Exception 
	{
		Log.terminate();
	}
}
