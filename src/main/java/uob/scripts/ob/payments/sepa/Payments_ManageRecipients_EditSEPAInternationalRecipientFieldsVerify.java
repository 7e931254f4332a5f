package uob.scripts.ob.payments.sepa;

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
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

/***************************************
 *  Script Name 		: Edit International SEPA Credit Transfer Recipient - Page, Field-Verification from Payment Recipient/Template Center/Manage Recipients/Edit International SEPA Credit Transfer Recipient
 * Script Description : Contains Verification and Validation tests related to Payment Recipient - Edit International SEPA Credit Transfer Recipient for the UOB Application 
 * Pre-Requisites : for the specified company profile
 */

public class Payments_ManageRecipients_EditSEPAInternationalRecipientFieldsVerify {
	
	/*--------------------All Test File & Sheets, and Test data from the Spreadsheet --------------------*/
	
	final static String sSEPATEMPLATE_TESTFILE = "SEPA_Templates"; // Excel File for SEPA Template Test Data
	
	/**
	 * The sheet names must match the tab names in the workbooks exactly, because
	 * Excel.getXlsRowContentAsMap looks rows up by file and sheet name.
	 */
	final static String sSEPATEMPLATE_TESTSHEET = "SEPA_Templ"; // SEPA Template Data Sheet
	final static String sSEPARECIPIENT_TESTSHEET = "Recipient"; // SEPA Recipient Test Data Sheet
	final static String sSEPAPAYMENT_TESTFILE = "SEPA_Payment"; //Excel File for SEPA SetCosDetails Test data
	final static String sSEPAPAYMENT_TESTSHEET = "SEPA_Payment"; 
	final static String sSETCOSDETAILS_TESTSHEET = "SetCosDetails";
	
	/**
	 * These maps are static because the static helper methods below write back into them.
	 * verifySEPARecipientModification replaces the recipient name in this map.
	 */
	static Map<String, String> hmSEPATemplate; // SEPA Template
	static Map<String, String> hmSEPARecipient; //SEPA Recipient
	static Map<String, String> hmSEPAPayment; //SEPA Payment
	/**
	 * Row data from the SetCosDetails sheet, handed to the precondition step before the corporate
	 * login.
	 */
	static Map<String,String> hmSetCosDetails; // SetCosDetails
	
	@Before
    public void setUp() throws Exception,Error {
		// getName() gives the fully qualified class name, which is used here as the script name
		// and again for the test-area path.
		Log.gsScriptName 			=  this.getClass().getName().toString();
		Log.gsScriptDescription 	= " Verification  and Validation related tests To Edit International SEPA Credit Transfer Recipient .";
		Log.gsScriptAuthor 			= "Jordan Sample";
		// The package dots become backslashes, so "uob.scripts.ob.payments.sepa.X" becomes
		// "uob\scripts\ob\payments\sepa\X" appended to the project path. This builds a
		// Windows-style path.
		Log.gsScriptTestArea 		= Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Edit International SEPA Credit Transfer Recipient Field Verifications and Validations Test Cases");	
		// Logging is initialised after the script name, description and test area are set, so the
		// log picks up those values.
		Log.initialize();
		// The browser is started once here and reused by all twelve cases in the single test
		// method.
		Browser.start();
		UOBSetup.loadUOBProperties();
   
    }
	/********************************************************************************************************
	 *    TestCase Name   : Payments_ManageRecipients_EditSEPARecipientFieldsVerify  
	 *	  TestCase Design : To  Verify the Page Validations and functionality of  Edit International SEPA Credit Transfer Recipient Page
	 *    
	 *    Test Cases:
	 *  In Edit International SEPA Credit Transfer Page
	 *    1. Verify the Page Heading and Page Hint Text of  Edit International SEPA Credit Transfer Recipient - UI
	 *    2. Verify User able to Modify an Existing International SEPA Credit Transfer Recipient
	 *    3. Verify Manage Recipients page should be displayed when user clicks on  cancel button on Edit International SEPA Credit Transfer Page
	 *    4. Verify Delete International SEPA Credit Transfer Recipient overlay should display when user clicks on Delete button on Edit International SEPA Credit Transfer Recipient Page
	 *    5. Verify Appropriate Error Message when  IBAN Field is Blank
	 *    
	 *  In Preview Edit International SEPA Credit Transfer Page
	 *    6.Verify the Page Heading and Page Hint Text of  Preview Edit International SEPA Credit Transfer Recipient Page
	 *    7. Verify Edit International SEPA Credit Transfer Recipient Page should be displayed when we click on Edit Recipient button on Preview International SEPA Credit Transfer Recipient Page
	 *    8. Verify Manage Recipients Page should get displayed when user clicks on cancel button on Preview Edit  International  SEPA Credit Transfer Page
	 *    
	 *  In Delete International SEPA Credit Transfer Overlay
	 *    9. Verify Delete International SEPA Credit Transfer Recipient overlay should display when user clicks on Delete button on Edit International SEPA Credit Transfer Recipient Page
	 *    10.Verify SEPA Recipient should not be deleted when click on Cancel button on Delete International SEPA Credit Transfer overlay
	 *    11.Verify SEPA Recipient is Deleted  successfully
	 *
	 *  Optional fields :
	 *    12.Verify SEPA Recipient is created successfully with out entering data into optional fields
	 * ********************************************************************************************************/
	
	
	@Test
	public void testPayments_ManageRecipients_EditSEPARecipientFieldsVerify(){
		// The twelve cases run in a fixed order and share one recipient through hmSEPARecipient.
		// TC1 creates it, TC2 renames it, TC3 to TC10 reuse it, TC11 deletes it, and TC12 creates
		// a new one. Reordering or removing a case breaks the ones after it.
		try{
			// The date is stored in a static field of SEPA_Recipient before any page work starts,
			// so it is already set when the library code runs.
			SEPA_Recipient.sdate	 		 = SAMCommon.getAddDate(SEPA_Recipient.iDay, SEPA_Recipient.iMonth, SEPA_Recipient.iYear, SEPA_Recipient.sFormat);
		    // The row numbers are fixed positions in the workbook sheets. Inserting or moving rows
		    // there changes which data this test uses.
		    hmSEPATemplate 	 				 = Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPATEMPLATE_TESTSHEET, 7);
		    hmSEPARecipient 				 = Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPARECIPIENT_TESTSHEET, 2);
		    hmSetCosDetails 			     = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET, 3);
		    // The SAM login and setPrecondition run before the corporate user logs in, so the
		    // precondition is applied in the SAM session first.
		    SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		    SEPA_Recipient.setPrecondition(hmSetCosDetails);
		    OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		    // The disclaimer must be accepted before any payment page can be reached in the cases
		    // below.
		    OBCommon.btnDisclaimerAccept();
		    
		  //TC ID1:CB_Payments_Manage_International Recipient_Edit Recipient_Page UI_I4_UOB5.1.2: Verify the Page Heading and Page Hint Text of  Edit International SEPA Credit Transfer Recipient  
		  		Log.startTestCase(SEPA_Common.sTestCaseDesc+" TC ID1:CB_Payments_Manage_International Recipient_Edit Recipient_Page UI_I4_UOB5.1.2");
		  		// Each case has its own try/catch, so a failure is logged and the next case still
		  		// runs. Later cases may then fail too, because they depend on the state this case
		  		// should have left.
		  		try{
		  			Log.logScriptInfo("Calling Method to verify Page Heading and Page Hint Text of Edit International SEPA Credit Transfer Recipient");
		  			// A random suffix gives each run its own recipient name, so a recipient left
		  			// over from an earlier run is not picked up by the search.
		  			SEPA_Recipient.sRecipientName = "Recip"+Randomize.genAlphaNumeric(3, 9);
					// The name is put into the shared map because every later case searches for
					// the recipient by the data in this map.
					hmSEPARecipient.put("RecipientName", SEPA_Recipient.sRecipientName);
		  			// The recipient has to exist before the edit page can be opened for it. Every
		  			// case up to TC11 relies on this creation.
		  			SEPA_Recipient.createSEPARecipientFromManageRecipients(hmSEPARecipient);
		  			verifyEditSEPACreditTransferPageHeadPageHintText(hmSEPARecipient);
		  		}catch(Exception e){
		  			Log.errorHandler("Error occurred in TC ID1:CB_Payments_Manage_International Recipient_Edit Recipient_Page UI_I4_UOB5.1.2",e);
		  		}
		   //TC ID2: CB_Payments_Manage_International Recipient_Edit Recipient_Edit data_I4_UOB5.1.2: Verify User able to Modify an Existing International SEPA Credit Transfer Recipient
				Log.startTestCase(SEPA_Recipient.sTestCaseDesc+" TC ID2:CB_Payments_Manage_International Recipient_Edit Recipient_Edit data_I4_UOB5.1.2");
		   		// This case renames the recipient. From here on the shared map holds the new name,
		   		// and TC3 onward search for that name.
		   		try{
		   			Log.logScriptInfo("Calling Method To Verify User Able to Modify an Existing International SEPA Credit Transfer Recipient");
					verifySEPARecipientModification(hmSEPARecipient);
		   		}catch(Exception e){
		   			Log.errorHandler("Error occurred in TC ID2:CB_Payments_Manage_International Recipient_Edit Recipient_Edit data_I4_UOB5.1.2",e);
		   		}
		 //TC ID 3:CB_Payments_Manage_International Recipient_Edit Recipient_Cancel Button_I4_UOB5.1.2: Verify Manage Recipients page should be displayed when user clicks on  cancel button on Edit International SEPA Credit Transfer Page
		   		Log.startTestCase(SEPA_Recipient.sTestCaseDesc+" TC ID3:CB_Payments_Manage_International Recipient_Edit Recipient_Cancel Button_I4_UOB5.1.2");
		   		try{
		   			Log.logScriptInfo("Calling  Method to verify Manage Recipients page should be displayed when user click  cancel button on Edit International SEPA Credit Transfer Recipient  ");
		   			verifyManageRecipientsPageDisp(hmSEPARecipient);
		   		}catch(Exception e){
		   			Log.errorHandler("Error occurred in TC ID3:CB_Payments_Manage_International Recipient_Edit Recipient_Cancel Button_I4_UOB5.1.2",e);
		   		}
		//TC ID 4:CB_Payments_Manage_International Recipient_Edit Recipient_Delete Button_I4_UOB5.1.2: Verify Delete International SEPA Credit Transfer Recipient overlay should display when user clicks on Delete button on Edit International SEPA Credit Transfer Recipient Page
		   		Log.startTestCase(SEPA_Recipient.sTestCaseDesc+" TC ID4:CB_Payments_Manage_International Recipient_Edit Recipient_Delete Button_I4_UOB5.1.2");
		   		// This leaves the delete overlay open without confirming it. TC5 starts again from
		   		// its own search.
		   		try{
		   			Log.logScriptInfo("Calling  Method to verify Delete International SEPA Credit Transfer Recipient overlay should display when user clicks on Delete button on Edit International SEPA Credit Transfer Recipient Page");
		   			verifyDeleteSEPARecipientOverlayDisp(hmSEPARecipient);
		   		}catch(Exception e){
					Log.errorHandler("Error occurred in TC ID4:CB_Payments_Manage_International Recipient_Edit Recipient_Delete Button_I4_UOB5.1.2",e);
				}
		  //TC ID 5:CB_Payments_Manage_International Recipient_Edit Recipient_Required fields_I4_UOB5.1.2: Verify Appropriate Error message when IBAN Field is Blank
		   		Log.startTestCase(SEPA_Recipient.sTestCaseDesc+" TC ID5:CB_Payments_Manage_International Recipient_Edit Recipient_Required fields_I4_UOB5.1.2");
		   		// The IBAN is blanked only on the edit form and the form is never submitted, so
		   		// the stored recipient keeps its IBAN for the later cases.
		   		try{
		   			Log.logScriptInfo("Calling Method to verify Appropriate Error Message when SEPA International Recipient is Edited  without Entering data in IBAN Field ");
		   			verifyEditSEPARecipientIBANFieldBlankErrorMsg(hmSEPARecipient);
		   		}catch(Exception e){
					Log.errorHandler("Error occurred in TC ID5:CB_Payments_Manage_International Recipient_Edit Recipient_Required fields_I4_UOB5.1.2",e);
				}  
		  //TC ID 6:CB_Payments_Manage_International Recipient_Modify Preview Recipient_Page UI_I4_UOB5.1.2: Verify the Page Heading and Page Hint Text of  Preview Edit International SEPA Credit Transfer Recipient Page
		   		Log.startTestCase(SEPA_Common.sTestCaseDesc+" TC ID6:CB_Payments_Manage_International Recipient_Modify Preview Recipient_Page UI_I4_UOB5.1.2");
		   		try{
		   			 Log.logScriptInfo("Calling Method to verify Page Heading and Page Hint Text of Preview Edit International SEPA Credit Transfer Recipient");
		   			 verifyPreviewEditSEPACreditTransferPageHeadPageHintText(hmSEPARecipient);
		   		}catch(Exception e){
					Log.errorHandler("Error occurred in TC ID6:CB_Payments_Manage_International Recipient_Modify Preview Recipient_Page UI_I4_UOB5.1.2",e);
				} 
		 //TC ID 7: CB_Payments_Manage_International Recipient_Modify Preview Recipient_Edit button_I4_UOB5.1.2: Verify Edit International SEPA Credit Transfer Recipient Page should be displayed when we click on Edit Recipient button on Preview International SEPA Credit Transfer Recipient Page
		   		Log.startTestCase(SEPA_Common.sTestCaseDesc+" TC ID7:CB_Payments_Manage_International Recipient_Modify Preview Recipient_Edit button_I4_UOB5.1.2");
		   		try{
		   			Log.logScriptInfo("Calling Method to verify Edit International SEPA Credit Transfer Recipient Page should be displayed when we click on Edit Recipient button on Preview International SEPA Credit Transfer Recipient");
		   			verifyEditSEPACreditTransferPageDisp(hmSEPARecipient);
		   		}catch(Exception e){
					Log.errorHandler("Error occurred in TC ID7:CB_Payments_Manage_International Recipient_Modify Preview Recipient_Edit button_I4_UOB5.1.2",e);
				}         	
		//TC ID 8: CB_Payments_Manage_International Recipient_Modify Preview Recipient_Cancel_I4_UOB5.1.2: Verify Manage Recipients Page should get displayed when user clicks on cancel button on Preview Edit  International SEPA Credit Transfer Page
		   		Log.startTestCase(SEPA_Recipient.sTestCaseDesc+" TC ID8:CB_Payments_Manage_International Recipient_Modify Preview Recipient_Cancel_I4_UOB5.1.2");
		   		try{
		   			Log.logScriptInfo("Calling Method to verify Manage Recipients Page should get displayed when user  click on cancel button on  Preview Edit  International SEPA Credit Transfer page ");
		   			verifyManageRecipPageDisp(hmSEPARecipient);
		   		}catch(Exception e){
					Log.errorHandler("Error occurred in TC ID8:CB_Payments_Manage_International Recipient_Modify Preview Recipient_Cancel_I4_UOB5.1.2",e);
				}
		//TC ID 9: CB_Payments_Manage_International Recipient_Edit Recipient_Delete Overlay_Page UI_I4_UOB5.1.2: Verify Delete International SEPA Credit Transfer Recipient overlay should display when user clicks on Delete button on Edit International SEPA Credit Transfer Recipient Page
		   		Log.startTestCase(SEPA_Recipient.sTestCaseDesc+" TC ID9:CB_Payments_Manage_International Recipient_Edit Recipient_Delete Overlay_Page UI_I4_UOB5.1.2");
		   		// This repeats the TC4 check with the same method, as a separate test case ID.
		   		try{
		   			Log.logScriptInfo("Calling  Method to verify Delete International SEPA Credit Transfer Recipient overlay should display when user clicks on Delete button on Edit International SEPA Credit Transfer Recipient Page");
		   			verifyDeleteSEPARecipientOverlayDisp(hmSEPARecipient);
		   		}catch(Exception e){
		   			Log.errorHandler("Error occurred in TC ID9:CB_Payments_Manage_International Recipient_Edit Recipient_Delete Overlay_Page UI_I4_UOB5.1.2",e);
		   		}
		//TC ID 10:CB_Payments_Manage_International Recipient_Edit Recipient_Delete Overlay_Cancel_I4_UOB5.1.2: Verify SEPA Recipient should not be deleted when click on Cancel button on Delete International SEPA Credit Transfer Recipient Overlay
		   		Log.startTestCase(SEPA_Common.sTestCaseDesc+" TC ID10:CB_Payments_Manage_International Recipient_Edit Recipient_Delete Overlay_Cancel_I4_UOB5.1.2");
		   		// This must run before TC11, because it searches for the recipient and expects it
		   		// to still exist.
		   		try{
		   			Log.logScriptInfo("Method To Verify SEPA Recipient should not be deleted when click on Cancel button on Delete International SEPA Credit Transfer overlay");
					verifyCancelbtnOnDeleteSEPARecipient(hmSEPARecipient);
		   		}catch(Exception e){
		   			Log.errorHandler("Error occurred in TC ID10:CB_Payments_Manage_International Recipient_Edit Recipient_Delete Overlay_Cancel_I4_UOB5.1.2",e);
		   		}
		//TC ID 11:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_I4_UOB5.1.2: Verify SEPA Recipient is Deleted  successfully 
		   		Log.startTestCase(SEPA_Recipient.sTestCaseDesc+" TC ID11:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_I4_UOB5.1.2");
		   		// After this case the recipient is gone, so no later case may search for it.
		   		try{
		   			Log.logScriptInfo("Calling Method to Verify SEPA Recipient is Deleted  successfully  ");
		   			verifyDeletionOfSEPARecipient(hmSEPARecipient);
		   		}catch(Exception e){
		   			Log.errorHandler("Error occurred in TC ID11:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_I4_UOB5.1.2",e);
		   		}
		//TC ID 12:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_I4_UOB5.1.2: Verify SEPA Recipient is created successfully with out entering data into optional fields
		   		Log.startTestCase(SEPA_Recipient.sTestCaseDesc+" TC ID12:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_I4_UOB5.1.2");
		   		try{
		   			Log.logScriptInfo("Calling Method to Verify SEPA Recipient is created successfully with out entering data into optional fields ");
		   			// A new name is drawn because the previous recipient was deleted in TC11. TC12
		   			// creates a fresh one rather than reusing the old one.
		   			SEPA_Recipient.sRecipientName = "Recip"+Randomize.genAlphaNumeric(3, 9);
					hmSEPARecipient.put("RecipientName", SEPA_Recipient.sRecipientName);
		   			verifySEPARecipientCreatedWithOptionalFieldsBlank(hmSEPARecipient);
		   		}catch(Exception e){
		   			Log.errorHandler("Error occurred in TC ID12:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_I4_UOB5.1.2",e);
		   		}
		   
		}catch(Exception e){
		Log.errorHandler("Error occurred in executing testPayments_ManageRecipients_EditSEPARecipientFieldsVerify",e);
		}
	}
	/*********************************************************************************************************************************************
	 * Name of Functional Method     : verifyEditSEPACreditTransferPageHeadPageHintText
	 * Functional Method Description : Method To Verify the Page Heading and Page Hint Text of  Edit International SEPA Credit Transfer Recipient
	 * Arguments                     :
	 * ******************************************************************************************************************************************/ 
	 public static void verifyEditSEPACreditTransferPageHeadPageHintText(Map<String, String> hmRecipientData){
		 // The search has to select the recipient first, because the header check assumes the edit
		 // page is already open.
		 try{
			 SEPA_Recipient.searchAndSelectManageSEPARecipient(hmRecipientData);
			 verifyNavigationToEditSEPACreditTransferPage();
		 }catch (Exception e){
			 Log.errorHandler("Error occurred in executing  verifyEditSEPACreditTransferPageHeadPageHintText ( )",e);
		 }
	 }
   /*******************************************************************************
    * Name of Functional Method     : verifySEPARecipientModification
    * Functional Method Description : Method To Verify User Able to Modify an Existing International SEPA Credit Transfer Recipient
    * Arguments                     :
    * *****************************************************************************/
	 public static void verifySEPARecipientModification(Map<String, String> hmRecipientData){
	   try{
		   // The search runs before the name is changed, so it still finds the recipient under the
		   // name stored by TC1.
		   SEPA_Recipient.searchAndSelectManageSEPARecipient(hmRecipientData);
		   // The caller passes hmSEPARecipient itself as hmRecipientData, so this put also changes
		   // the map the method is reading from.
		   SEPA_Recipient.sRecipientName = "Recip"+Randomize.genAlphaNumeric(3, 9);
		   hmSEPARecipient.put("RecipientName", SEPA_Recipient.sRecipientName);
		   SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
		   // The name field is only overwritten when the data holds a non-null, non-empty value.
		   // Otherwise the existing name is submitted unchanged.
		   if(hmRecipientData.get(SEPA_Recipient.sRecipient)!=null && !hmRecipientData.get(SEPA_Recipient.sRecipient).isEmpty())
			   SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(SEPA_Recipient.sRecipient));
		   SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
		   // Continue leads to the preview page, and submission is only possible from there, so
		   // the two clicks must stay in this order.
		   SEPA_Recipient.btnContPreviewRecip().click();
		   SEPA_Recipient.btnSubmitRecip().waitForVisibility(Log.giAutomationLongTO);
		   SEPA_Recipient.btnSubmitRecip().click();
		   // If the message panel never appears within the long timeout, an error is logged
		   // instead of a failed verification.
		   if(SEPA_Template.stTemplCenterSubmitMsgPanel().waitForVisibility(Log.giAutomationLongTO)){
			   Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit, Log.giAutomationShortTO);
			   // The panel text only has to contain the expected modified message; other text in
			   // the panel is allowed.
			   Log.altVerify(true, SEPA_Template.stTemplCenterSubmitMsgPanel().getText().contains(SEPA_Recipient.sExpMsg_Modified), "SEPA Recipient has been Modified successfully.");
           }else{
        	   Log.errorHandler("On Manage Recipients Message Pannel is not Visible! - Error!");
           } 
	   }catch(Exception e){
		   Log.errorHandler("Error occurred in executing  verifySEPARecipientModification ( )",e);
	   }
   }
   /*******************************************************************************************
    * Name of Functional Method     : verifyManageRecipientsPageDisp
    * Functional Method Description : Method To Verify Manage Recipients page should be displayed when user clicks on  cancel button on Edit International SEPA Credit Transfer Page
    * Arguments                     :
    * *****************************************************************************************/
   public static void verifyManageRecipientsPageDisp(Map<String, String> hmRecipientData){
	   try{
		   SEPA_Recipient.searchAndSelectManageSEPARecipient(hmRecipientData);
		   // The cancel link is on the edit page opened by the search, so the search must come
		   // first.
		   SEPA_Recipient.lnkCancelEditRecipient().waitForVisibility(Log.giAutomationLongTO);
		   SEPA_Recipient.lnkCancelEditRecipient().click();
		   // Arriving back on Manage Recipients is the pass condition. Nothing here checks that
		   // the recipient is unchanged.
		   if(SEPA_Recipient.stManageRecipientsHeader().waitForVisibility(Log.giAutomationLongTO)){ 
			   Log.altVerify(true, SEPA_Recipient.stManageRecipientsHeader().isVisible(), "On Manage Recipient Page Header is: "+SEPA_Recipient.sManageRecipientsHeader);
		   }else{
			   Log.errorHandler("On Manage Recipient Page Heading text is not Visible! - Error!");
		   }
	   }catch(Exception e){
		   Log.errorHandler("Error occurred in executing  verifyManageRecipientsPageDisp ( )",e);
	   }
   }
   /********************************************************************************************************
    * Name of Functional Method     : verifyDeleteSEPARecipientOverlayDisp
    * Functional Method Description : Method To Verify Delete International SEPA Credit Transfer Recipient overlay should display when user clicks on Delete button on Edit International SEPA Credit Transfer Recipient Page
    * Arguments                     :
    * ******************************************************************************************************/
   public static void verifyDeleteSEPARecipientOverlayDisp(Map<String, String> hmRecipientData){
	   try{
		   SEPA_Recipient.searchAndSelectManageSEPARecipient(hmRecipientData);
		   // This only opens the overlay. Callers that confirm or cancel it must switch into its
		   // frame first.
		   SEPA_Recipient.lnkDeleteOnEditRecipient().waitForVisibility(Log.giAutomationLongTO);
		   SEPA_Recipient.lnkDeleteOnEditRecipient().click();
		   if(SEPA_Recipient.stDeleteSEPARecipientsHeader().waitForVisibility(Log.giAutomationLongTO)){
			   Log.altVerify(true, SEPA_Recipient.stDeleteSEPARecipientsHeader().isVisible(),"Delete International SEPA Credit Transfer Recipient overlay is Displayed");
		   }else{
			   Log.errorHandler("Delete International SEPA Credit Transfer Recipient overlay is not Visible! - Error!"); 
		   }
	   }catch(Exception e){
		   Log.errorHandler("Error occurred in executing  verifyDeleteSEPARecipientOverlayDisp ( )",e);
	   }
   }
   /**************************************************************************************************************************
    *	Name of Functional Method     : verifyEditSEPARecipientIBANFieldBlankErrorMsg 
	*	Functional Method Description : Method To Verify Appropriate Error message when  IBAN Field is Blank
	*  	Arguments                     :
	* ***********************************************************************************************************************/
   public static void verifyEditSEPARecipientIBANFieldBlankErrorMsg(Map<String, String> hmRecipientData){
	   try{
		   SEPA_Recipient.searchAndSelectManageSEPARecipient(hmRecipientData);
		   SEPA_Recipient.tfIBAN().waitForVisibility(Log.giAutomationLongTO);
		   // An empty string clears the IBAN so that Continue triggers the required-field error
		   // instead of reaching the preview.
		   SEPA_Recipient.tfIBAN().setText("");
		   SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
		   SEPA_Recipient.btnContPreviewRecip().click();
		   // The error is read from the page-error panel that SEPA_Template provides, which is the
		   // same panel used for template pages.
		   if(SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO)){
			   Log.altVerify(true, SEPA_Template.stPageErrors().getText().contains(SEPA_Recipient.sExpMsg_ErrorBlankIBAN), "Expected Error message is displayed.");
		   }else{
			   Log.errorHandler("On Edit International SEPA Credit Transfer Recipient Error Message Pannel is not Visible! - Error!");
		   }
	   }catch(Exception e){
		   Log.errorHandler("Error occurred in executing  verifyEditSEPARecipientIBANFieldBlankErrorMsg ( )",e);
	   }
   }
   /***************************************************************************************************************************
    * Name of Functional Method     : verifyPreviewEditSEPACreditTransferPageHeadPageHintText
    * Functional Method Description : Method To Verify the Page Heading and Page Hint Text of  Preview Edit International SEPA Credit Transfer Recipient Page
    * Arguments                     :
    * *************************************************************************************************************************/
   public static void verifyPreviewEditSEPACreditTransferPageHeadPageHintText(Map<String, String> hmRecipientData){
	   try{
		   SEPA_Recipient.searchAndSelectManageSEPARecipient(hmRecipientData);
		   SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
		   // No fields are changed before Continue, so the preview shows the recipient's stored
		   // values.
		   SEPA_Recipient.btnContPreviewRecip().click();
		   if(SEPA_Recipient.stPreviewEditSEPACreditTransferRecipientHeader().waitForVisibility(Log.giAutomationLongTO)){
			   Log.altVerify(true, SEPA_Recipient.stPreviewEditSEPACreditTransferRecipientHeader().isVisible(),"Preview Edit International SEPA Credit Transfer Recipient Header is: "+SEPA_Recipient.sPreviewEditSEPACreditTransferRecipientHeader);
			   Log.altVerify(true, SEPA_Recipient.stPreviewEditSEPACreditTransferRecipientHintText().isVisible(),"Preview Edit International SEPA Credit Transfer Recipient Hint Text is: "+SEPA_Recipient.sPreviewEditSEPACreditTransferRecipientHintText);
		   }else{
			   Log.errorHandler("Preview Edit International SEPA Credit Transfer Recipient Header is not Visible! - Error!");
		   }
	   }catch(Exception e){
			   Log.errorHandler("Error occurred in executing  verifyPreviewEditSEPACreditTransferPageHeadPageHintText ( )",e);
		   }
   }
   /***********************************************************************************************
    * Name of Functional Method     : verifyEditSEPACreditTransferPageDisp
    * Functional Method Description : Method To Verify Edit International SEPA Credit Transfer Recipient Page should be displayed when we click on Edit Recipient button on Preview International SEPA Credit Transfer Recipient Page
    * Arguments                     : 
    * *********************************************************************************************/
   public static void verifyEditSEPACreditTransferPageDisp(Map<String, String> hmRecipientData){
	   try{
		   SEPA_Recipient.searchAndSelectManageSEPARecipient(hmRecipientData);
		   SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
		   SEPA_Recipient.btnContPreviewRecip().click();
		   // The Edit Recipient button exists only on the preview page, so Continue must be
		   // clicked first.
		   SEPA_Recipient.btnEditRecipient().waitForVisibility(Log.giAutomationLongTO);
		   SEPA_Recipient.btnEditRecipient().click();
		   // This reuses the same header and hint check as TC1, so both cases expect the same edit
		   // page.
		   verifyNavigationToEditSEPACreditTransferPage();
	   }catch(Exception e){
		   Log.errorHandler("Error occurred in executing  verifyEditSEPACreditTransferPageHeadPageHintText ( )",e);
	   }
   }
   /**************************************************************************************************
    * Name of Functional Method     : verifyManageRecipPageDisp
    * Functional Method Description : Method To Verify Manage Recipients Page should get displayed when user  click on cancel button on  Preview Edit  International SEPA Credit Transfer page 
    * Arguments                     : 
    * ****************************************************************************************************/
   public static void verifyManageRecipPageDisp(Map<String, String> hmRecipientData){
	   try{
		   SEPA_Recipient.searchAndSelectManageSEPARecipient(hmRecipientData);
		   SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
		   SEPA_Recipient.btnContPreviewRecip().click();
		   // Continue must be clicked before the library cancel step, which expects the preview
		   // page.
		   SEPA_Recipient.manageRecipPageDispWhenClickOnCancelBtn();
	   }catch(Exception e){
		   Log.errorHandler("Error occurred in executing  verifyManageRecipPageDispWhenClickOnCancelBtn ( )",e);
	   }
   }
   /************************************************************************************************
    * Name of Functional Method     : verifyDeletionOfSEPARecipient
    * Functional Method Description : Method To Verify SEPA Recipient is Deleted  successfully
    * Arguments                     :
    * **********************************************************************************************/
   public static void verifyDeletionOfSEPARecipient(Map<String, String> hmRecipientData){
	   try{
		   // Opening the overlay already includes the search, so this method needs no separate
		   // search.
		   verifyDeleteSEPARecipientOverlayDisp(hmRecipientData);
		   // The short pause gives the overlay time to load before the frame switch.
		   Platform.sleep(Log.giAutomationShortTO);
		   // The delete button is inside a frame, so the driver must switch into it before looking
		   // for the button.
		   OBCommon.switchToframe();
		   SEPA_Recipient.btnDeleteRecipient().waitForVisibility(Log.giAutomationLongTO);
		   SEPA_Recipient.btnDeleteRecipient().click();
		   // The driver returns to the main document before checking for the Manage Recipients
		   // header. Lookups would otherwise stay inside the overlay frame.
		   OBCommon.switchToDefaultContent();
		   Platform.sleep(Log.giAutomationShortTO);
		   // The only check is the return to Manage Recipients. The recipient's absence from the
		   // list is not searched for here.
		   if(SEPA_Recipient.stManageRecipientsHeader().waitForVisibility(Log.giAutomationLongTO)){ 
			   Log.altVerify(true, SEPA_Recipient.stManageRecipientsHeader().isVisible(), "Manage Recipients Header is: "+SEPA_Recipient.sManageRecipientsHeader);
		   }else{
			   Log.errorHandler("Manage Recipients Header is not Visible! - Error!");
		   }
	   }catch(Exception e){
		   Log.errorHandler("Error occurred in executing  verifyDeletionOfSEPARecipient ( )",e);
	   } 
   }
   /**********************************************************************************************************
    * Name of Functional Method     : verifyCancelbtnOnDeleteSEPARecipient
    * Functional Method Description : Method To Verify SEPA Recipient should not be deleted when click on Cancel button on Delete International SEPA Credit Transfer overlay
    * Arguments                     :
    * *********************************************************************************************************/
   public static void verifyCancelbtnOnDeleteSEPARecipient(Map<String, String> hmRecipientData){
	   try{
		   verifyDeleteSEPARecipientOverlayDisp(hmRecipientData);
		   // The short pause gives the overlay time to load before switching into its frame.
		   Platform.sleep(Log.giAutomationShortTO);
		   // The cancel link lives inside the overlay frame, and the switch back afterwards is
		   // needed before any page element can be found.
		   OBCommon.switchToframe();
		   // This wait uses the short timeout, unlike the other waits in this class.
		   SEPA_Recipient.lnkCancel().waitForVisibility(Log.giAutomationShortTO);
		   SEPA_Recipient.lnkCancel().click();
		   OBCommon.switchToDefaultContent();
		   Platform.sleep(Log.giAutomationShortTO);
		   if(SEPA_Recipient.stManageRecipientsHeader().waitForVisibility(Log.giAutomationLongTO)){ 
			   SEPA_Recipient.tfManageRecipientName().waitForVisibility(Log.giAutomationLongTO);
			   // The search field is only filled when the data holds a non-null, non-empty value.
			   // Otherwise the search runs with whatever the field already contains.
			   if(hmRecipientData.get(SEPA_Recipient.sRecipient)!=null && !hmRecipientData.get(SEPA_Recipient.sRecipient).isEmpty())
				   SEPA_Recipient.tfManageRecipientName().setText(hmRecipientData.get(SEPA_Recipient.sRecipient));				   
			   SEPA_Recipient.btnSearchOnManageRecipients().waitForVisibility(Log.giAutomationLongTO);
			   SEPA_Recipient.btnSearchOnManageRecipients().click();
			   // The check passes if the recipient name appears anywhere on the page after the
			   // search.
			   Log.altVerify(true, Browser.textExists(hmRecipientData.get("RecipientName")), "SEPA Recipient has NOT been deleted");
		   }else{
			   Log.errorHandler("On Manage Recipients Page is not Visible! - Error!");
		   }
	   }catch(Exception e){
		   Log.errorHandler("Error occurred in executing  verifyCancelbtnOnDeleteSEPARecipient ( )",e);
	   }
   }
   /***************************************************************************************
    * Name of Functional Method     : verifyNavigationToEditSEPACreditTransferPage
    * Functional Method Description : Method To Verify Page Heading and Page Hint Text of  Edit International SEPA Credit Transfer Recipient Page
    * Arguments                     : 
    * *************************************************************************************/
   public static void verifyNavigationToEditSEPACreditTransferPage(){
	   try{
		   // waitForVisibility returns whether the header appeared. The hint text is only checked
		   // when the header is found.
		   if(SEPA_Recipient.stEditSEPACreditTransferRecipientHeader().waitForVisibility(Log.giAutomationLongTO)){
			   Log.altVerify(true, SEPA_Recipient.stEditSEPACreditTransferRecipientHeader().isVisible(),"Edit International SEPA Credit Transfer Recipient Header is: "+SEPA_Recipient.sEditSEPACreditTransferRecipientHeader);
			   Log.altVerify(true, SEPA_Recipient.stEditSEPACreditTransferRecipientHintText().isVisible(),"Edit International SEPA Credit Transfer Recipient Hint Text is: "+SEPA_Recipient.sEditSEPACreditTransferRecipientHintText);
		   }else{
			   Log.errorHandler("Edit International SEPA Credit Transfer Recipient Header is not Visible! - Error!");
		   }
	   }catch(Exception e){
		   Log.errorHandler("Error occurred in executing  verifyNavigationToEditSEPACreditTransferPage ( )",e);   
	   }
   }
   /*************************************************************************************************************
    * Name of Functional Method     : verifySEPARecipientCreatedWithOptionalFieldsBlank
    * Functional Method Description : Method To Verify SEPA Recipient is created successfully with out entering data into optional fields
    * Arguments                     :
    * **********************************************************************************************************/
   public static void verifySEPARecipientCreatedWithOptionalFieldsBlank(Map<String, String> hmRecipientData){
	   try{
		   // The map holds the new name from the caller, and only the fields this data sheet fills
		   // are entered, which leaves the optional fields empty.
		   SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();
		   SEPA_Recipient.addSEPARecipientInformationFromManageRecipient(hmRecipientData);
		   SEPA_Recipient.verifySuccessfullCreationOfSEPARecipient();
	   }catch(Exception e){
		   Log.errorHandler("Error occurred in executing  verifySEPARecipientCreatedWithOptionalFieldsBlank ( )",e);
	   }
   }
    //tearDown: Close the Log
	@After
	  public void teardown() throws Exception,Error{
	    // This closes the log opened in setUp. It runs after the test method even when cases have
	    // logged errors.
	    Log.terminate();		  
	}
}
// End of Class
