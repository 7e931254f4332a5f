/*
 * Checks a corporate user's functional entitlements on international low value payments and
 * templates by running four independent scenarios in sequence. Each scenario loads its test data
 * from the same workbook and calls shared routines to configure company settings. It then applies
 * one row of user entitlements, saves them, and verifies what the user can see or do in the
 * banking application. The scenarios share the static visibility flags and the configured
 * corporate user. A final block restores that user's full entitlements so later runs start from a
 * known state.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.personnel.SAMUser;

public class ILVSAM_Credits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits {
	
	public static int iCountFuncs, iCounter;
	public static boolean sVisible = false ;
	/**
	 * Expected visibility flags handed to the user access check; each scenario that runs that
	 * check sets both flags first.
	 */
	public static boolean sCreditVisible = false ;
	public static boolean sDebitVisible = false ;
	
	/**
	 * Seven entitlement labels taken from the company user constants, kept in the order given
	 * here.
	 */
	public static ArrayList<String> sExpArr = new ArrayList<String>(Arrays.asList(SAM_Companies_Users.sPaymentsView, SAM_Companies_Users.sPaymentsDelete,
																				  SAM_Companies_Users.sNonRepPaymentsCreateEdit,
																				  SAM_Companies_Users.sRepPaymentsCreateEdit,
																				  SAM_Companies_Users.sTemplateView, SAM_Companies_Users.sTemplatesCreateEdit,
																				  SAM_Companies_Users.sTemplatesDelete));
	public static ArrayList<String> sActArr = new ArrayList<String>();
	
	@Before
	public void setUp() throws Exception {
		// The Log fields must be filled before Log.initialize, which reads them to set up the
		// run's log.
		Log.gsScriptName = this.getClass().getName().toString();		
		Log.gsScriptDescription = "Testing SAM related(Feature enablement, functional Access, User level) settings in ILV Debit Payments.";
		Log.gsScriptAuthor = "Jordan Lee";
		// Builds the test area path from the project path and the class name with dots turned into
		// backslashes, so a name like a.b.C becomes a\b\C under the project folder.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		// Properties are loaded after the browser starts; they supply the corporate ID, user and
		// SAM credentials that the test and its finally block read.
		UOBSetup.loadUOBProperties();		
	}
	
	@Test
	public void testSAMILVDebitFunctionalAccess(){
		
		final String sAutoTempName 		 			 = "AutoTemp";
		final String sType		 			 		 = "Low Value"; 
		final String sNumberOfApprovers	 			 = "1";
		
		final String sTESTDATA_ILV_PARAM_FILENAME    = "SAMILVFuncValidations";
		final String sTESTDATA_ILVPARAMS_SHEETNAME   = "ILVParameters";
		final String sTESTDATA_COS_SHEETNAME  		 = "updatecos";
		final String sTESTDATA_CreateUser_SHEETNAME	 = "CustomFuncEntitlements";
		final String sTESTDATA_ILVPymtInfo_SHEETNAME = "LowValuePayment";
		final String sTESTDATA_ILVReceInfo_SHEETNAME = "ILVRecipient";
		final String sTESTDATA_ILVTEMP_SHEETNAME	 = "ILVTemplate";
		
		// Placeholder only; the Create/Edit scenarios overwrite it with the number returned by the
		// application before it is used.
		String sCreatedPaymentNumber  		 		 = "0";
		
		// Each scenario has its own try/catch, so a failure is logged and the next scenario still
		// runs; this outer try only catches what escapes those blocks.
		try{
									
			Log.startTestCase("GBS-39028_SAM_Functional_Entitlement_Credits_Payments - View_IT1_ILVDebits - Validation1");			
			try{
				// Row 1 of the parameter sheet and row 2 of the class-of-service sheet are the
				// same in every scenario; only the entitlement row (19 here, then 20, 21, 22)
				// changes.
				Map<String, String> hmLowValParam      = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 1);
				Map<String, String> hmCOSDetails	   = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_COS_SHEETNAME, 2);
				// Overrides whatever company ID the sheet holds with the configured corporate ID,
				// so the settings always target the company under test.
				hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);				
				Map<String,String> hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_CreateUser_SHEETNAME, 19);
				
				// Company-level setup runs before the user's entitlements are changed, so the user
				// check below sees the company settings just applied.
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.testSAMILVDebitFunctionalAccessPymt(hmLowValParam, hmCOSDetails);
				
				sCreditVisible = true;
				sDebitVisible  = false;
				// Expects the credit side to be visible and the debit side not visible for this
				// user.
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.verifyILVDebitFuncAccessUser(sCreditVisible,sDebitVisible);
				
				SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserEntFuncAccess);
				// Saving is required; without it the entitlement row set on the line above would
				// not reach the application checks that follow.
				SAM_Companies_Users.saveEntitleUserSettings();
				
				Log.startTestCase("GBS-39029_SAM_Functional_Entitlement_Debits_Payments - View_IT1_ILVDebits - Validation2");
				boolean sPymtStatus = false;
				// False is passed as the expected payment status for a user limited to this
				// entitlement row.
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.verifyILVDebitPaymentUOB(sPymtStatus);
			}
			catch(Exception e){
				Log.errorHandler("Error occured in GBS-39029_SAM_Functional_Entitlement_Debits_Payments - View_IT1_ILVDebits");
			}
			
			Log.startTestCase("GBS-39029_SAM_Functional_Entitlement_Debits_Payments - Delete_IT1_ILVDebits - Validation1");			
			try{
				Map<String, String> hmLowValParam      = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 1);
				Map<String, String> hmCOSDetails	   = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_COS_SHEETNAME, 2);
				hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);				
				// Row 20 holds the Delete scenario's entitlements; this scenario skips the
				// visibility check and goes straight to the payment check.
				Map<String,String> hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_CreateUser_SHEETNAME, 20);
				
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.testSAMILVDebitFunctionalAccessPymt(hmLowValParam, hmCOSDetails);
							
				SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserEntFuncAccess);
				SAM_Companies_Users.saveEntitleUserSettings();
				
				
				Log.startTestCase("GBS-39029_SAM_Functional_Entitlement_Debits_Payments - Delete_IT1_ILVDebits - Validation2");
				boolean sPymtStatus = false;
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.verifyILVDebitPaymentUOB(sPymtStatus);
			}
			catch(Exception e){
				Log.errorHandler("Error occured in GBS-39029_SAM_Functional_Entitlement_Debits_Payments - Delete_IT1_ILVDebits");
			}
			
			Log.startTestCase("GBS-39028_SAM_Functional_Entitlement_Credits_Non Repetitive Payments - Create/Edit_IT1_ILVDebits - Validation1");			
			try{
				Map<String, String> hmLowValParam    = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 1);
				Map<String, String> hmCOSDetails	   = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_COS_SHEETNAME, 2);
				hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);				
				Map<String,String> hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_CreateUser_SHEETNAME, 21);
				
				Map<String, String> hmILVPymtInfo    = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPymtInfo_SHEETNAME, 1);
				Map<String, String> hmRecipientInfo  = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVReceInfo_SHEETNAME, 1);
				
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.testSAMILVDebitFunctionalAccessPymt(hmLowValParam, hmCOSDetails);
				
				sCreditVisible = true;
				sDebitVisible  = false;
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.verifyILVDebitFuncAccessUser(sCreditVisible,sDebitVisible);
				
				SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserEntFuncAccess);
				SAM_Companies_Users.saveEntitleUserSettings();
				
				// Logs in as the fourth corporate user, the user whose entitlements were just
				// saved, so the create and edit steps run under those rights.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);

				Log.startTestCase("GBS-39028_SAM_Functional_Entitlement_Credits_Non Repetitive Payments - Create/Edit_IT1_ILVDebits - Validation2");
				// The payment number returned here is the key used to open the same payment for
				// editing.
				sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPymtInfo, hmRecipientInfo);
				
				Log.startTestCase("GBS-39028_SAM_Functional_Entitlement_Credits_Non Repetitive Payments - Create/Edit_IT1_ILVDebits - Validation3");
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
				
				Log.altVerify(true, Browser.textExists(International_ILV_Payments.sEditILVPageTitle, Log.giAutomationLongTO), "Edit payment page is launched");				
				// Expects the Delete button to be hidden on the edit page, since this user's
				// entitlement row grants create/edit only.
				Log.altVerify(false, ACH_Advance_Payments.btnDelete_EditDeletePayments().isVisible(), "Delete button is visible");							
				International_ILV_Payments.lnkCancelEditILV().click();			
				// Acts as a wait for the payment center to load after cancelling; its result is
				// not asserted.
				Browser.textExists(International_ILV_Payments.sPymtCenter, Log.giAutomationLongTO);
			}
			catch(Exception e){
				Log.errorHandler("Error occured in GBS-39028_SAM_Functional_Entitlement_Credits_Non Repetitive Payments - Create/Edit_IT1_ILVDebits");
			}
			
			Log.startTestCase("GBS-39028_SAM_Functional_Entitlement_Credits_Repetitive Payments - Create/Edit_IT1_ILVDebits - Validation1");			
			try{
				Map<String, String> hmLowValParam    = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 1);
				Map<String, String> hmCOSDetails	   = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_COS_SHEETNAME, 2);
				hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);				
				Map<String,String> hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_CreateUser_SHEETNAME, 22);
				
				Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPymtInfo_SHEETNAME, 1);
				Map<String, String> hmRecipientInfo  = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVReceInfo_SHEETNAME, 1);
				hmRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip"+Randomize.genAlpha(1, 61));
				Map<String, String> hmTempInfo		 = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVTEMP_SHEETNAME, 1);			
				hmTempInfo.put("TemplateName",sAutoTempName + Randomize.genAlphaNumeric(1, 27));
				
				
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.testSAMILVDebitFunctionalAccessPymt(hmLowValParam, hmCOSDetails);
				
				SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserEntFuncAccess);
				SAM_Companies_Users.saveEntitleUserSettings();
				
		        // Sets the approver count for the Low Value type to 1 before the user logs in, so
		        // templates created in this run follow that rule.
		        SAMCompany.setNumberOfApprovers(sType, sNumberOfApprovers);
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);

				Log.startTestCase("GBS-39028_SAM_Functional_Entitlement_Credits_Repetitive Payments - Create/Edit_IT1_ILVDebits - Validation2");		        
		        // The activation date is filled at run time in MM/dd/yyyy form instead of coming
		        // from the sheet.
		        hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));			
				International_ILV_Templates.navigateToILVTemplate();
				// The recipient passed in comes from the template sheet's Recipient column, and
				// the recipient details come from the randomised recipient map.
				International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, hmRecipientInfo);
				International_ILV_Templates.verifySubmitBtnClick();
				
				Log.altVerify(true, Browser.textExists("Successful Submit"), "Successful Submit");	
				// Finding the random template name in the view confirms it is this run's template,
				// not one left by an earlier run.
				Log.altVerify(true, Browser.textExists(hmTempInfo.get("TemplateName")), "Created Template is displayed in the View");	
				
				Log.startTestCase("GBS-39028_SAM_Functional_Entitlement_Credits_Repetitive Payments - Create/Edit_IT1_ILVDebits - Validation3");		        								
				// Two passes, each with a pause; the Update Date link is clicked only if it
				// appears within the long timeout, otherwise that pass does nothing.
				for(int i = 0; i<2; i++){
					Platform.sleep(Log.giAutomationPause1TO);
					if (International_ILV_Templates.lnkUpdateDate().waitForVisibility(Log.giAutomationLongTO)) {
						International_ILV_Templates.lnkUpdateDate().click();		
					}
				}
				
				// The template checkbox must be ticked before Create Payment; if it never appears,
				// the error is logged and the steps below still run.
				if (International_ILV_Templates.chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO)) {
					International_ILV_Templates.chkSelectTemplate().check();
					International_ILV_Templates.btnCreatePayment().click();
					// Builds the payment from the selected template with the flags true and false.
					International_ILV_Templates.createILVPaymentFromTemplate(hmTempInfo, true, false);
				}
				else{
		        	Log.errorHandler("'Template Center' checkbox is not available on the screen");						
				}
				Log.startTestCase("GBS-39028_SAM_Functional_Entitlement_Credits_Repetitive Payments - Create/Edit_IT1_ILVDebits - Validation4");	
				// The payment number is read from the success message, because the template flow
				// does not return it as createILVPayment does.
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
				
				Log.altVerify(true, Browser.textExists(International_ILV_Payments.sEditILVPageTitle, Log.giAutomationLongTO), "Edit payment page is launched");				
				// Same check as in the non-repetitive scenario: the edit page opens but Delete
				// stays hidden.
				Log.altVerify(false, ACH_Advance_Payments.btnDelete_EditDeletePayments().isVisible(), "Delete button is visible");																					
				International_ILV_Payments.lnkCancelEditILV().click();			
				Browser.textExists(International_ILV_Payments.sPymtCenter, Log.giAutomationLongTO);
	
			}
			catch(Exception e){
				Log.errorHandler("Error occured in GBS-39028_SAM_Functional_Entitlement_Credits_Repetitive Payments - Create/Edit_IT1_ILVDebits");
			}					
		}
		catch(Exception e){
			Log.errorHandler("Error occured in - testSAMILVDebitFunctionalAccess", e);			
		}
		finally{
			// Runs even after a failure: leave the banking application, sign in to SAM and give
			// the fourth user full entitlements back, so the restricted rows applied above do not
			// carry over.
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFourthUser);
			SAMCommon.logoutSAM();
		}
		
	}

	
	@After
	public void tearDown() throws Exception {
		// Called after each test method to close the run's log.
		Log.terminate();
		
	}

}
