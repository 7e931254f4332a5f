/*
 * Exercises the credits side of low value international payment entitlement from the banking site.
 * First SAM feature and COS settings are applied through another test class, and the user's
 * Credits functional access is reset. The corporate user then grants its own user repetitive
 * payment create/edit plus template create/edit and delete under Low value > Credits. It creates
 * an ILV template, makes a payment from it and opens that payment to view it.
 * createSearchAndVerifyILVTemplate hands the new payment number to the test through the static
 * sCreatedPaymentNumber. The finally block restores full entitlement in SAM whatever the outcome.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.DateTime;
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
import uob.applibs.ob.administration.Admin_ManageUsers;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.personnel.SAMUser;

/**
 * @Description 	: Class contains the test scripts related to set Functional Access to the Users
 */

public class ILV_UOB_EditUserFunEntitlement_Credit_Repetitve {

	public static String sTESTDATA_FILENAME_SEARCHCOMP  = "EnrollCompany";
	public static String sTESTDATA_SHEETNAME_SEARCHCOMP = "CompanyDetails";
    public static String sTESTDATA_ILV_PARAM_FILENAME  = "FeatureEnableParamsConfig";
	public static String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	public static String sTESTDATA_ILV_FILENAME             = "ILVPaymentUOB";
	public static String sTESTDATA_ILV_PAYMENT_SHEETNAME    = "LowValuePayment";
	public static String sTESTDATA_ILV_RECIPIENT_SHEETNAME  = "ILVRecipient";

	public static String sTESTDATA_ILV_FILENAME_TEMPLATE = "ILVTemplateUOB";
	public static String sTESTDATA_ILV_SHEETNAME_TEMPLATE = "ILVTemplate";
	public static String sTESTDATA_ILV_RECIPIENT_SHEETNAME_TEMPLATE = "ILVTempRecipient";
	private static final String sTESTDATA_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME= "updatecos";
	public static Map<String, String> hmSearchComp;
	public static Map<String, String> hmLowValParam;
	public static Map<String, String> hmCOS;
	public static Map<String, String> hmILVPaymentInfo;
	public static Map<String, String> hmILVRecipientInfo;
	public static Map<String, String> hmILVTemplateInfo;
	public static Map<String, String> hmSetFeatueEnable;
	public static Map<String, String> hmCOSDetails;
	public static Map<String, String> hmCmpyEditSetgs;
	public static Map<String, String> hmCOSDefaultSetgs;
	public static Map<String, String> hmCOSFunctAccess;
	public static Map<String, String> hmFeatueEnblSetgs;
	public static Map<String, String> hmBillandPaySetgs;
	public static Map<String, String> hmUserCustomEntitlement;
	public static String sAllAccessCOS ="All Access COS";
	public static String sCreatedPaymentNumber;
	
	public static ArrayList<String> sFunctionalAccess =  new ArrayList<String>(Arrays.asList(
	    		  SAM_Companies_Users.sPaymentsView,
	    		  SAM_Companies_Users.sPaymentsDelete, 
	    		  SAM_Companies_Users.sNonRepPaymentsCreateEdit,
	    		  SAM_Companies_Users.sRepPaymentsCreateEdit, 
	    		  SAM_Companies_Users.sTemplateView,
	    		  SAM_Companies_Users.sTemplatesCreateEdit,
	    		  SAM_Companies_Users.sTemplatesDelete));
	
   /**
    * Status passed to createILVTemplate for the new template.
    */
   private static String sRecStatus = "New";  
   /**
    * Positional index for SAMConfiguration.lnkExpandILVCreditsDebits; 1 is used wherever the
    * Credits branch is meant, and is passed with sIPCredits to resetSetUpFunctionalAccess.
    */
   public static int iCredit = 1;
   public static int iDebit = 2;
   
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName     = this.getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related to set Functional Access to the Users ";
		Log.gsScriptAuthor      = "Jamie Carter";
		Log.gsScriptTestArea    = Platform.getCurrentProjectPath()
				                  + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("ILV Credit Payments");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}
	
	@Test
	public void ILV_UOB_EditUserFunEntitlement_Credits_Repetitive() {
		Log.startTestCase("TC.NO:4 - GBS-39028_UOB_Functional_Entitlement_Credits_Repetitive Payments - Create/Edit_IT1_ILVDebits");
		
	try {										
	               // Row 94 of ILVTemplate, row 28 of ILVTempRecipient and row 109 of
	               // LowValuePayment are loaded each run, then overridden below before any page
	               // uses them.
	               hmILVTemplateInfo      = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME_TEMPLATE,
			                                sTESTDATA_ILV_SHEETNAME_TEMPLATE, 94);
										
	              	hmILVRecipientInfo     = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME_TEMPLATE,
									         sTESTDATA_ILV_RECIPIENT_SHEETNAME_TEMPLATE, 28);
	
	               hmILVPaymentInfo     = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
											                    sTESTDATA_ILV_PAYMENT_SHEETNAME, 109);
			   // A date-based suffix after "Rname" makes the recipient name differ between runs.
			   // The template name is random letters of exactly iMinChars length, since the same
			   // value is passed as minimum and maximum, and that name is later the search key for
			   // the template.
			   hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,"Rname"+ Randomize.genDateBasedRandVal());
			   hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,International_ILV_Payments.sDefaultData);
			   hmILVTemplateInfo.put("TemplateName", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			   // Activation date comes from DateTime.todayPlus with
			   // Reports_Transfer_TransferReports.iZero for each of its three arguments.
			   hmILVTemplateInfo.put("ActivationDate",DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero));
			   
 		Log.startTestCase("Set Feature Enablement Params");
 		// Feature enablement and COS settings are applied through another test class's static
 		// method before any banking login.
 		ILV_SAM_FunctionalEntl_Credits_Create_View_Edit_DeleteRepetitivePayment.setFeatureEnablementandCOSSettings();
 			
 		
 		OBCommon.loginApp (UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
 		// Resets the user's Credits functional access through another test class, so
 		// setFunAccessUser starts from that reset state.
 		ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete.resetSetUpFunctionalAccess(iCredit,SAM_Companies_Users.sIPCredits);
		Log.startTestCase("Set User Functional access settings");
 		setFunAccessUser();
		Log.startTestCase("create and verify ILV Template");
		// A second banking login comes before the template steps, which expect a logged-in banking
		// session.
		OBCommon.loginApp (UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
 		createSearchAndVerifyILVTemplate();
 		Log.startTestCase(" View and verify the ILV Payment from Template.");
		// sCreatedPaymentNumber is set only when the template was found and the payment submitted;
		// otherwise it keeps its earlier value, null in a fresh run, and this search uses that.
		// The number is then clicked as link text, and the delete button marks that the payment
		// view has loaded.
		Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll.toLowerCase(),sCreatedPaymentNumber);
		Browser.click(sCreatedPaymentNumber);
		ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationNormalTO);
		Log.altVerify(true, Browser.textExists(International_ILV_Payments.sILVPayment), "View "+ International_ILV_Payments.sILVPayment +"is present.");
	} catch (Exception e) {
		Log.errorHandler("Error occured in GBS-39029_UOB_Functional_Entitlement_Debits_Repetitive Payments - Create/Edit_IT1_ILVDebits", e);
	}
  finally {
			// Runs on pass or fail: logs out of banking, then restores full entitlement to the
			// corporate user in SAM.
			OBCommon.logoutApp();
	        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	        SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
	        SAMCommon.logoutSAM();
			}	
}

	
	
/**
 * Expects a logged-in banking session. It opens the first corporate user, edits it, opens the
 * custom functional access tree, expands Low value and then Credits, ticks three Credits
 * permissions, then saves and submits. The user link, edit button, Credits link, save and submit
 * clicks are each guarded by a visibility check, so a missing control is skipped without an error.
 * Exceptions are logged by errorHandler.
 */
public static void setFunAccessUser() {
	try{
	
		
		
		 Admin_ManageUsers.navigateToAdminPage(Admin_ManageUsers.lnkUsers());
		  if (Admin_ManageUsers.lnkUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationLongTO)) {
		  Admin_ManageUsers.lnkUser(UOBSetup.gsUOBCorpFirstUser).click();
		  }
		  if (Admin_ManageUsers.btnEditUserViewUser().waitForVisibility(Log.giAutomationLongTO)) {//click on edit button in user page
			  Platform.sleep(Log.giAutomationShortTO);
          Admin_ManageUsers.btnEditUserViewUser().click();
         
}	
		 SAM_Companies_Users.navigateToEntitleUserPage();
		  SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationLongTO);
		  SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
	     SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
	     Log.altVerify(true, 
		   SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).waitForVisibility(Log.giAutomationLongTO), 
		  "Low Value is present with a expand sign(+)");
		  SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();
	       // Credits is expanded only if its link is showing; the checkboxes below are found by
	       // the Low value, Credits and permission labels together.
	       if (SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).isVisible()) {
	    	 Log.logScriptInfo(SAM_Companies_Users.sIPCredits);
	    
	    	 SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).click();
	     }
	     
	     // Only repetitive create/edit and the two template permissions are ticked; view, delete
	     // and non-repetitive create/edit are not touched here.
	     Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue,SAM_Companies_Users.sIPCredits, SAM_Companies_Users.sRepPaymentsCreateEdit).check();
	     Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue,SAM_Companies_Users.sIPCredits, SAM_Companies_Users.sTemplatesCreateEdit).check();
	     Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue,SAM_Companies_Users.sIPCredits, SAM_Companies_Users.sTemplatesDelete).check();
	     if (Admin_ManageUsers.btnSaveEdtFunAccess().isVisible()){
		  Admin_ManageUsers.btnSaveEdtFunAccess().click();
	  }
	     	     // Fixed wait between save and submit, using the normal timeout as the sleep
	     	     // length.
	     	     Platform.sleep(Log.giAutomationNormalTO);
	     	    
	     	     if (Admin_ManageUsers.btnSubmitUserEntitleUser().isVisible()){
	     			  Admin_ManageUsers.btnSubmitUserEntitleUser().click();
	     		  }
	     
	} catch (Exception e) {
		Log.errorHandler("Error occured in setFunAccessUser", e);
	}
	
	}
	
	   /**
	    * Builds an ILV template with status New from hmILVTemplateInfo and hmILVRecipientInfo,
	    * submits it, searches by its random name and, when found, selects it to create a payment.
	    * The number parsed from the success message is stored in sCreatedPaymentNumber for the
	    * caller. If the template text or its checkbox is not found, no payment is created and no
	    * error is raised here.
	    */
	   public static void createSearchAndVerifyILVTemplate() {

	        try {
	        	
	        	International_ILV_Templates.navigateToILVTemplate();
	            International_ILV_Templates.createILVTemplate(sRecStatus, hmILVTemplateInfo, hmILVRecipientInfo);
	           International_ILV_Templates.verifySubmitBtnClick();
	           International_ILV_Templates.navigateAndSearchILVTemplate(hmILVTemplateInfo.get("TemplateName"));
	           
			Platform.sleep(Log.giAutomationShortTO);
	        	
	        // The name check uses the short timeout, after an extra short sleep that lets the
	        // search results load.
	        if (Browser.validateTextExists(hmILVTemplateInfo.get("TemplateName"), Log.giAutomationShortTO)) {
	        			Log.logScriptInfo("Successfully found the template: " + hmILVTemplateInfo.get("TemplateName"));
	        			if (International_ILV_Templates.chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO)) {
	        			International_ILV_Templates.chkSelectTemplate().check();
	    	 		International_ILV_Templates.btnCreatePayment().waitForVisibility(Log.giAutomationLongTO);
	    	 		International_ILV_Templates.btnCreatePayment().click();
	    	 		International_ILV_Payments.btnContinuePaymentPreview().waitForVisibility(Log.giAutomationLongTO);
	    	 			// Index 1 addresses the first recipient row of the payment form; amount
	    	 			// and cross reference come from the template row, not from the payment
	    	 			// sheet.
	    	 			International_ILV_Payments.tfRecipientAccAmount(1).setText(hmILVTemplateInfo.get("RecipientAcctAmount"));
	    	 			International_ILV_Payments.tfTransacReference(1).setText(hmILVTemplateInfo.get("RecipientTransCrossRef"));
	    	 			International_ILV_Payments.previewAndSubmitPayment(true);
	    	 		OBCommon.verifySuccessfulSubmit("Suucessfully created payment from Template");
	    	 	// Reached only after a successful submit, so sCreatedPaymentNumber changes only on
	    	 	// this path.
	    	 	sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
	        			}
	        }
	        	
	        }catch(Exception e) {
	        Log.errorHandler("Error in setting feature enablement.", e);
	        }
	   }

	@After
	public void tearDown() throws Exception {
		Log.terminate();

	}
}
