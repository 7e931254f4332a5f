/*
 * Drives a browser test of the CTX payment screens: the checked workflow box, Confidential above
 * all, must keep its state after two recipients are submitted and the next create-recipient form
 * is cancelled. The test method first sets the company's COS settings and the first user's
 * approval entitlements in SAM. It then logs into the banking app and runs the shared
 * create-or-edit flow twice, once for a new payment and once for a searched one, and finally
 * restores COS from another sheet row. Each flow reloads its test-data maps by row number from one
 * workbook. The helpers move into and out of page frames, so every switch into a frame is later
 * undone with switchToDefaultContent.
 */
package uob.scripts.ob.payments.ach.ctx;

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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;
import uob.applibs.ob.payments.advancedach.AdvanceACH_Common_Strings;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class CTXPayment_CancelBtn_ConfidentialChkBox_Verify {
	/**
	 * Shared test-data maps, each holding one sheet row keyed by column. The test method assigns
	 * hmSetCOSConfiguration and hmCreateAchBatchInfo. The flow helpers reassign their own
	 * parameters rather than these fields, so calling them leaves the fields unchanged.
	 * preSettingsCTXCreateFewPayments reads hmAddRecipentInfoRequired and hmRemittanceCTX
	 * directly.
	 */
	public static Map<String, String> hmCreateAchBatchInfo;
	public static Map<String, String> hmSetCOSConfiguration;
	public static Map<String, String> hmRemittanceCTX;
	public static Map<String, String> hmAddRecipentInfoRequired;
	/**
	 * Text the preview page must contain after Continue is clicked; the trailing space is part of
	 * the string passed to Browser.validateTextExists.
	 */
	public static String	sPreviewPayments					= "Preview CTX Payment ";
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap together with a row number;
	 * every map in this class is read as one row of one of these sheets.
	 */
	public static final String	sTESTDATA_CREATE_PAYMENTS_FILENAME     = "ACHPAYMENTS";
    public static final String	sTESTDATA_RecipientInfoForPayments_SHEETNAME  = "RecipientInfoForPayments";
	public static final String	sTESTDATA_BatchInfoForPayments_SHEETNAME      = "BatchInfoForPayments";
	public static final String sTESTDATA_Remittance_SHEETNAME="RemittanceInfoForPayments";
	public static final String sTESTDATA_COS_SHEETNAME="COSSettings";
	public static String sTC1Description=" This Test Case is to Verify that,Confidential checkbox should remain checked for CTX Payment after "
			+ "clicking Cancel button from Create Recipient window.";
	public static String sTC2Description="This Test Case is to Verify that,Confidential checkbox should remain checked for CTX Payment  after "
			+ "clicking Cancel button from Create Recipient window. ";

	/**
	 * Runs before the test. It names the log after this class, builds the test-area path, opens
	 * the log, loads the UOB properties whose fields later supply the logins, and starts the
	 * browser.
	 */
	@Before
	public void setUp() throws Exception {
	    Log.gsScriptName = getClass().getName().toString();
      Log.gsScriptDescription="This Test Case is to Verify that,Confidential checkbox should remain checked for CTX Payment after clicking Cancel button from Create Recipient window. ";
      Log.gsScriptAuthor = "Alex Sample";
      Log.gsScriptTestArea = Platform.getCurrentProjectPath()
              + Log.gsScriptName.replace(".", "\\");
      Log.logBanner("Testing - Payments_CTX_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox");
      Log.initialize();
      UOBSetup.loadUOBProperties();
      Browser.start();
  }

  /**
   * Runs four logged steps, each in its own try/catch that hands exceptions to Log.errorHandler:
   * the SAM pre-setting from COS row 1, creating a payment, checking Payment Center for matching
   * payments, then editing a searched payment.
   */
  @Test
  public void testCTXPayment_CancelBtn_ConfidentialChkBox_Verify() throws Exception {
   Log.startTestCase("Test Case 1:- 5.1.1.FP1_CB_Payments_CTX_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34046"+
                     "Provides FullEntitlement,Own Approvals To User, Sets COSDefault No Of Approvals To 1,Check ManageConfidential chkbox");
	  try {
		// COS row 1 configures the company before any payment work is done; the finally block
		// below later applies row 2.
		hmSetCOSConfiguration=Excel.getXlsRowContentAsMap(sTESTDATA_CREATE_PAYMENTS_FILENAME, sTESTDATA_COS_SHEETNAME,1);
		preSettingsCOSAndFullUserEntitlement(hmSetCOSConfiguration);   
	} catch (Exception e) {
		Log.errorHandler("Error in script testCTXPayment_CancelBtn_ConfidentialChkBox_Verify() While Pre-Setting SAM>>Company>>User>>Full Entitlement   ", e);
	}
	  Log.startTestCase("Test Case 1:- 5.1.1.FP1_CB_Payments_CTX_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34046"+
                       "Create CTX Payments, Click On Cancel Button Under Create New Recipient Frame Then Validate Confidential CheckBox ");
	  try {  
		 // Logs in as the first corporate user, whose approval entitlements were just set in SAM,
		 // and opens the CTX page; the disclaimer is accepted before the batch form is filled.
		 OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		 ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sPaymentTypeCTX);
		 SAMCommon.acceptDisclaimer();
		 // The static maps passed here are not read: the called method replaces its parameters
		 // with rows 4, 4 and 1 of the batch, recipient and remittance sheets.
		 CreateCTXPayment_Validate_ConfidentialCheckBox(hmCreateAchBatchInfo,hmAddRecipentInfoRequired, hmRemittanceCTX, 4,4,1);	
	} catch (Exception e) {
		Log.errorHandler("Error in script testCTXPayment_CancelBtn_ConfidentialChkBox_Verify() While Creating CTX Payments And Verifies Confidential CheckBox After Pushing Cancel Button", e);
	}
	  Log.startTestCase("5.1.1.FP1_CB_Payments_CTX_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34151"+
                       "Verifying For Few CTX Payments In Payment Center As Per The PreCondition If Not Available Then Creates A Payment");
       try {
    	 // Batch row 4 supplies the payment type and company entry description to search by. If
    	 // nothing matches, verifyCTXPayments creates a payment from batch row 4, recipient row 6
    	 // and remittance row 2.
    	 hmCreateAchBatchInfo=Excel.getXlsRowContentAsMap(sTESTDATA_CREATE_PAYMENTS_FILENAME, sTESTDATA_BatchInfoForPayments_SHEETNAME,4);
		 verifyCTXPayments(hmCreateAchBatchInfo,4,6,2);
	} catch (Exception e) {
		Log.errorHandler("Error Occured in script testCTXPayment_CancelBtn_ConfidentialChkBox_Verify() While Verifying For Few CTX Payments In Payment Center", e);
	} 
      
       Log.startTestCase("5.1.1.FP1_CB_Payments_CTX_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34151"+
                       "Search And Edit CTX Payments Create Recipients Twice Then Click On Cancel Button And Validate Confidential CheckBox");
     try {
    	// Row 4 is read again for the search. The flow that follows reads its own batch row 5, so
    	// that row's page-status column decides between the create and edit branches.
    	hmCreateAchBatchInfo=Excel.getXlsRowContentAsMap(sTESTDATA_CREATE_PAYMENTS_FILENAME, sTESTDATA_BatchInfoForPayments_SHEETNAME, 4); 
    	searchPaymentsInPaymentCenter(hmCreateAchBatchInfo);
		CreateCTXPayment_Validate_ConfidentialCheckBox(hmCreateAchBatchInfo,hmAddRecipentInfoRequired, hmRemittanceCTX, 5,4,2);
	    // Logout sits inside this try, so it is skipped when an earlier line of the edit step
	    // throws.
	    OBCommon.logoutApp();
	} catch (Exception e) {
		Log.errorHandler("Error in script testCTXPayment_CancelBtn_ConfidentialChkBox_Verify() While Creating CTX Payments And Validating Confidential CheckBox After Pushing Cancel Button Under Create New Recipient Frame", e);
	}  
     
   finally{
	   // This finally belongs only to the last try. It opens a fresh SAM session and writes the
	   // corporate ID into the row-2 map under the company-ID key before updating COS.
	   hmSetCOSConfiguration=Excel.getXlsRowContentAsMap(sTESTDATA_CREATE_PAYMENTS_FILENAME, sTESTDATA_COS_SHEETNAME, 2);
	   SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
       hmSetCOSConfiguration.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
	   SAMCompany.updateCompanyCOSSettings(hmSetCOSConfiguration);
	   SAMCommon.logoutSAM();
 
   }
  }
   /**
    * Closes the log opened in setUp after each test.
    */
   @After
   public void teardown() throws Exception {
   Log.terminate();
  }
   
 /** preSettingsCOSAndFullUserEntitlement() - login to SAM, update the company's COS settings, set all approval entitlements of the user and logout
  * @param hmSetCOSConfiguration : is as {@link Map} to sets parameters which are meant to set a company's COS. It takes values based of the passed
  *           DataSet to the keys available in company.{@link Map}
  */
  public static void preSettingsCOSAndFullUserEntitlement(Map<String,String> hmSetCOSConfiguration){
	// The COS update and the entitlement change both run inside the SAM session opened here, and
	// logout closes it before the test logs into the banking app.
	SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	// Writes the configured corporate ID into the caller's map, so the map passed in is modified.
	hmSetCOSConfiguration.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
	SAMCompany.updateCompanyCOSSettings(hmSetCOSConfiguration);
	SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
	SAMCommon.logoutSAM();  
  }
  /**preSettingsCTXCreateFewPayments() - Creates Few CTX payments As Per The Precondition 
   * @param hmCreateAchBatchInfo{@link Map}:To pass batch information data on create payment
   * @param jcount - Number of payments to create
   * @param sSubMenuHeader - Name of the ACH payments submenu Header.
   * @param sPaymentType  - Pass type of payment to enter batch information
   */
  public static void preSettingsCTXCreateFewPayments(Map<String,String> hmCreateAchBatchInfo, int jcount,String sSubMenuHeader, String sPaymentType){
	  try{
  		// The Payments link is hovered only if it appears within the long timeout; this exposes
  		// the menu whose CTX entry is clicked on each pass.
  		if(Payments_Recipient.lnkPayments().waitForVisibility(Log.giAutomationLongTO)){
			  Payments_Recipient.lnkPayments().mouseOver();
		   }
  	// Creates jcount payments, one per pass, each starting from the menu and the disclaimer. Every
  	// pass reuses the same batch map and the static recipient and remittance maps. The recipient
  	// step overwrites names, IDs and numbers in that map with new random values each time.
  	for(int kcount=1;kcount<=jcount;kcount++){
  		ACH_Advance_Payments.lnkAdvancePaymentMenu(sSubMenuHeader,sPaymentType).click();
  		SAMCommon.acceptDisclaimer();
  		payments_CTX_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother(hmCreateAchBatchInfo, hmAddRecipentInfoRequired, hmRemittanceCTX);
  	  }
  		
	  }catch(Exception e){
		Log.errorHandler("Error Occured in CreateCTXPayments() For Creating CTX Payments",  e); 
	  }
  } 
    /** addCreateRecipientInfo() - Add recipient information when create recipient in ACH Domestic recipients.
   * @param   hmAddRecipentInfoRequired: {@link Map} to pass information of recipient who's record needs to be added. 
   * @param   hmAddRecipentInfoRequired:Recipient id       - The value is taken from the Excel , assign to the key value, and call here.
   * @param   hmAddRecipentInfoRequired:ACH account type   - The value is taken from the Excel , assign to the key value, and call here.
   * @param   hmAddRecipentInfoRequired:Account number     - The value is taken from the Excel , assign to the key value, and call here.
   * @param   hmAddRecipentInfoRequired:Payments type      - The value is taken from the Excel , assign to the key value, and call here.
   */
  public static void addCreateRecipientInfo(	Map<String,String> hmAddRecipentInfoRequired ){
	  try{
		// Text fields are filled only when the preview button appears in time; the bank-list, save
		// and recipient-type steps below run either way. The name field gets the value stored
		// under sRecipientId, the same value as the ID field.
		if((UOBAchRecipient.btnPreviewRecipient().waitForVisibility(Log.giAutomationLongTO))&&UOBAchRecipient.btnPreviewRecipient().isVisible()){
		    UOBAchRecipient.tfRecipientName().setText(hmAddRecipentInfoRequired.get(Payments_Recipient.sRecipientId));
			UOBAchRecipient.tfRecipientId().setText(hmAddRecipentInfoRequired.get(Payments_Recipient.sRecipientId));
			UOBAchRecipient.lstAccountType().selectByPartialLabel(hmAddRecipentInfoRequired.get(Payments_Recipient.sAccountType));
			UOBAchRecipient.tfAccountNumber().setText(hmAddRecipentInfoRequired.get(Payments_Recipient.sAccountNumber));
			// The vendor billing number is entered only when that field is visible.
			if(UOBAchRecipient.tfVendorBillingNumber().isVisible()){
				UOBAchRecipient.tfVendorBillingNumber().setText(hmAddRecipentInfoRequired.get(UOBAchPayments.sVendorBillingNumber));
			}
		 }
		    // Opens the full bank list and picks a bank through the search page's select button,
		    // then ticks the save-to-list box.
		    UOBAchRecipient.btnFullBankList().waitForVisibility(Log.giAutomationLongTO);
	        UOBAchRecipient.btnFullBankList().click();
            Payments_Recipient.btnACHSelectBankNew_SearchFullBankListPage().waitForVisibility(Log.giAutomationLongTO);
		    Payments_Recipient.btnACHSelectBankNew_SearchFullBankListPage().click();			
			UOBAchRecipient.chkSaveRecList().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.chkSaveRecList().check();
    	    // The recipient-type checkbox is located by the row's payment-type value, so that
    	    // value must match a label the page offers.
    	    UOBAchRecipient.chkAchRecipientType(hmAddRecipentInfoRequired.get(UOBAchPayments.sPaymentTypeCol)).waitForVisibility(Log.giAutomationLongTO);
    	    UOBAchRecipient.chkAchRecipientType(hmAddRecipentInfoRequired.get(UOBAchPayments.sPaymentTypeCol)).check();
			
		}catch(Exception e){
		Log.errorHandler("Error Occured in addCreateRecipientInfo() For Creating ACH Domestic Recipients",  e);  
	  }
  }
   /** navigateToCreateNewPage() : Navigate to Create new page
   */ 
   public static void navigateToCreateNewPage(){
	   try{
		   // Clicks Create Recipient, sleeps a short timeout, then switches into the frame holding
		   // the form. Later recipient calls work inside that frame until switchToDefaultContent
		   // is called.
		   UOBAchRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationLogType);
		   UOBAchRecipient.btnCreateRecipient().click();
		   Platform.sleep(Log.giAutomationShortTO);
		   OBCommon.switchToframe();
	   }catch(Exception e){ 
  	      Log.errorHandler("Error Occured in Payments_VerifyACHDomRecipientsOnlyToBeDisplayed() For Creating ACH Domestic Recipients",  e);
	  }
   }
   /** AddBatchInfoForCTXPayments() : Entering Batch Information for ACH payments
    * @param hmCreateAchBatchInfo:{@link Map} to pass information of Batch information for payments. 
    */
    public static void AddBatchInfoForCTXPayments(Map<String,String> hmCreateAchBatchInfo ){
	  try{	
		    // ACH_Advance_Payments enters all batch fields from the row map; this wrapper only
		    // routes exceptions to Log.errorHandler.
		    ACH_Advance_Payments.enterAchPaymentBatchInformation(hmCreateAchBatchInfo);
		}catch(Exception e){ 
  	      Log.errorHandler("Error Occured in Payments_VerifyACHDomRecipientsOnlyToBeDisplayed() For Creating ACH Domestic Recipients",  e);  
	  }
    }
    
    /**
     * Ticks the one workflow box named by the row's workflow value, compared ignoring case against
     * sConfidential, sSaveAsTemplate or sApproveOnSubmit. check is called only when the box is not
     * already ticked. A missing or blank value leaves every box alone, and any other value is
     * logged as an error.
     */
    public static void checkWorkflowCheckBoxes(Map<String,String> hmCreateAchBatchInfo ){
    	// containsKey is tested first, so a row without the workflow column never reaches the trim
    	// call.
    	if(hmCreateAchBatchInfo.containsKey(UOBAchPayments.sWorkflow)&&(!(hmCreateAchBatchInfo.get(UOBAchPayments.sWorkflow).trim().equals(""))&&!(hmCreateAchBatchInfo.isEmpty()))){
				if(hmCreateAchBatchInfo.get(UOBAchPayments.sWorkflow).equalsIgnoreCase(AdvanceACH_Common_Strings.sConfidential)){
					if(!(UOBAchPayments.chkConfidentalBatch().ischecked())){
					  UOBAchPayments.chkConfidentalBatch().check();
					}
				}else if(hmCreateAchBatchInfo.get(UOBAchPayments.sWorkflow).equalsIgnoreCase(AdvanceACH_Common_Strings.sSaveAsTemplate)){
					if(!(UOBAchPayments.chkSaveAsTemplate().ischecked())){
					  UOBAchPayments.chkSaveAsTemplate().check();
					}
				}else if(hmCreateAchBatchInfo.get(UOBAchPayments.sWorkflow).equalsIgnoreCase(AdvanceACH_Common_Strings.sApproveOnSubmit)){
					if(!(UOBAchPayments.chkApproveOnSubmit().ischecked())){
				      UOBAchPayments.chkApproveOnSubmit().check();
				    }
				}else{
					Log.errorHandler("Error While Checking Workflow In Create Ach PAyment Page");
				}
			  }
    }
    
   /** addRemittance() : Adds Remittance 
   * @param hmRemittanceCTX :{@link Map} to pass information of remittance.
   * @param loopCount :number of times remittance is added
   */
   public static void addRemittance(Map<String,String> hmRemittanceCTX, int loopCount){
	  try{
		// Puts the remittance date into the caller's map once, before the loop. The date comes
		// from SAMCommon.getAddDate with arguments 5, 0, 0 and the date-format constant, so every
		// pass uses the same date.
		hmRemittanceCTX.put(ACH_Advance_Payments.sRemittanceDate, SAMCommon.getAddDate(5, 0, 0, OB_UI_Strings.sDateFormatMMddyyyy));
        // Each pass either adds a new addenda numbered by the counter or, when the
        // existing-remittance link is shown, opens that link instead. With loopCount 2, addenda 1
        // and 2 are added while the link stays hidden.
        for(int jcounter=1;jcounter<=loopCount;jcounter++){
		if(!ACH_Advance_Templates.lnkExistingRemittance().isVisible()){
         ACH_Advance_Payments.addEditCTXAddenda("add", jcounter, hmRemittanceCTX);
        
		}else{
			ACH_Advance_Templates.lnkExistingRemittance().waitForVisibility(Log.giAutomationLongTO);
			ACH_Advance_Templates.lnkExistingRemittance().click();
			
		 }
		  // Done closes the remittance frame, and the switch back means the next pass and the
		  // payment page's Continue button are looked up outside the frame.
		  if (ACH_Advance_Payments.btnDone_AddEditRemittancePage().waitForVisibility(Log.giAutomationLongTO)) {
		      ACH_Advance_Payments.btnDone_AddEditRemittancePage().click();
		      OBCommon.switchToDefaultContent();
			  
			}
		}  
	  }catch(Exception e){ 
		 Log.errorHandler("Error Occured in addOrEditRemittance() While Adding Remittance ", e); 
			  
	  }    
  }
     
   /** verifyCTXPayments() : Verifies that CTX payments are available in Payment Center on search, else creates a payment
     * @param hmCreateAchBatchInfo :{@link Map} to pass batch information of the payments to search.
     * @param iBatchRow :batch information row used when a payment is created
     * @param jRecepRow :recipient information row used when a payment is created
     * @param kRemitRow :remittance information row used when a payment is created
     */ 
     public static void verifyCTXPayments(Map<String,String> hmCreateAchBatchInfo,int iBatchRow,int jRecepRow,int kRemitRow) {
    	 try{
    		 // When the Create a Payment button is not visible, the method only navigates to
    		 // Payment Center and returns, without searching or creating anything.
    		 if(!UOBAchPayments.btnCreateAPayment().isVisible()){
     		   UOBAchPayments.navigateToPaymentCenter();
     	     }else{
     		  BasicAchPayment.lnkSearch().waitForVisibility(Log.giAutomationLongTO);
     		  // A missing payment-type value also passes this test, because "".equals(null) is
     		  // false. The label itself is read under the literal key paymentType.
     		  if(!"".equals(hmCreateAchBatchInfo.get(AdvanceACH_Common_Strings.sPaymentType))){
  			    BasicAchPayment.lstPymentType().selectByLabel(hmCreateAchBatchInfo.get("paymentType"));
  		      }
     		  BasicAchPayment.lnkSearch().click();
     		  // Sleeps briefly before waiting for result links, which are matched by the row's
     		  // companyEntryDesc value.
     		  Platform.sleep(Log.giAutomationShortTO);
     		  BasicAchPayment.lnkPaymentNumber(hmCreateAchBatchInfo.get("companyEntryDesc")).waitForVisibility(Log.giAutomationLongTO);
     		  // Counts every result link matching that description. A count of one or more means
     		  // the precondition is met, and zero leads to creating a payment.
     		  int iCountXpath =BasicAchPayment.lnkPaymentNumber(hmCreateAchBatchInfo.get("companyEntryDesc")).countXpaths();	 
     		  Log.logScriptInfo("NO Of CTX Payments Available Are:"+iCountXpath);
     		  if(iCountXpath>=1){
     		   Log.logScriptInfo("Few CTX Payments Are Available As Per The PreCondition");
     		  }else{
     		   ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sPaymentTypeCTX);
             	SAMCommon.acceptDisclaimer();   
            // The batch map fills all three map slots, but the called method reloads every map
            // from iBatchRow, jRecepRow and kRemitRow, so only the row numbers matter.
            CreateCTXPayment_Validate_ConfidentialCheckBox(hmCreateAchBatchInfo,hmCreateAchBatchInfo, hmCreateAchBatchInfo, iBatchRow,jRecepRow,kRemitRow);
     		  }
     	  }
    	 }catch(Exception e){
    		 Log.errorHandler("Error Occurred In verifyCTXPayments() While Verifying For n Number Of Payments", e); 
    	 } 
     }
     /** EditRemittanceAmount() : Edits Remittance Amount Against Each And Every Remittance 
     * @param hmRemittanceCTX :{@link Map} to pass information of remittance; reloaded from the remittance sheet.
     * @param iRecipientrRow :recipient row whose remittance is edited
     */
      public static void EditRemittanceAmount(Map<String,String> hmRemittanceCTX,int iRecipientrRow){
   	   try{
 	  
			// The page locator takes the row as a string one less than the counter. A counter of 3
			// selects "2", and the edit loop's counters 1 to 4 reach "0" to "3".
			String	sRecipientrow	= Integer.toString(iRecipientrRow - 1);
			// The passed map is replaced by remittance row 2 on every call, so each recipient row
			// is edited with the same amounts.
			hmRemittanceCTX=Excel.getXlsRowContentAsMap(sTESTDATA_CREATE_PAYMENTS_FILENAME, sTESTDATA_Remittance_SHEETNAME,2);
			hmRemittanceCTX.put(ACH_Advance_Payments.sRemittanceDate, SAMCommon.getAddDate(5, 0, 0, OB_UI_Strings.sDateFormatMMddyyyy));
			ACH_Advance_Payments.btnAddRemittance_CreatePaymentPage(sRecipientrow).click();
			OBCommon.switchToframe();
			// An existing remittance is edited in place by setting its two amount fields.
			// Otherwise a trace number is entered and submitted, then a CTX remittance is entered
			// through enterRemittanceInfoForCTX with true.
			if (ACH_Advance_Templates.lnkExistingRemittance().isVisible()) {
				ACH_Advance_Templates.lnkExistingRemittance().click();
				// The wait runs only when the sheet holds an invoice amount, but setText below is
				// called either way with whatever the map holds; the original-amount field follows
				// the same pattern.
				if (hmRemittanceCTX.get(ACH_Advance_Payments.sInvoiceAmtPaid)!=null &&!hmRemittanceCTX.get(ACH_Advance_Payments.sInvoiceAmtPaid).isEmpty()){
				ACH_Advance_Payments.tfInvoiceAmtPaid_AddEditRemittancepage().waitForVisibility(Log.giAutomationLongTO);
				}
				ACH_Advance_Payments.tfInvoiceAmtPaid_AddEditRemittancepage().setText(hmRemittanceCTX.get(ACH_Advance_Payments.sInvoiceAmtPaid));
				if (hmRemittanceCTX.get(ACH_Advance_Payments.sOriginalInvoiceAmt)!=null && !hmRemittanceCTX.get(ACH_Advance_Payments.sOriginalInvoiceAmt).isEmpty()) {
					ACH_Advance_Payments.tfOriginalInvoiceAmt_AddEditRemittancepage().waitForVisibility(Log.giAutomationLongTO);
				}
				ACH_Advance_Payments.tfOriginalInvoiceAmt_AddEditRemittancepage().setText(hmRemittanceCTX.get(ACH_Advance_Payments.sOriginalInvoiceAmt));
				ACH_Advance_Payments.btnAddRemittanceORSubmit_AddEditRemittancePage().waitForVisibility(Log.giAutomationLongTO);
				ACH_Advance_Payments.btnAddRemittanceORSubmit_AddEditRemittancePage().click();
				
			} else {
				ACH_Advance_Payments.tftraceNumber_AddEditRemittancepage().waitForVisibility(Log.giAutomationLongTO);
				ACH_Advance_Payments.tftraceNumber_AddEditRemittancepage().setText(hmRemittanceCTX.get("TraceNumber"));
				ACH_Advance_Payments.btnAddRemittanceORSubmit_AddEditRemittancePage().click();
				ACH_Advance_Payments.enterRemittanceInfoForCTX(hmRemittanceCTX, true);

			}
			// Closing the frame and returning to the default content lets the next row's Add
			// Remittance button be found on the payment page.
			if (ACH_Advance_Payments.btnDone_AddEditRemittancePage().waitForVisibility(Log.giAutomationLongTO)) {
				ACH_Advance_Payments.btnDone_AddEditRemittancePage().click();
				OBCommon.switchToDefaultContent();

			}

		} catch (Exception e) {
			Log.errorHandler("Error Occured in addOrEditRemittance() While  Editing Remittance Amount ", e);
		}
   }
   /** searchPaymentsInPaymentCenter() : Search And Click Few Payments
   * @param hmCreateAchBatchInfo:{@link Map} to payments details
   */
   public static void searchPaymentsInPaymentCenter(Map<String,String> hmCreateAchBatchInfo){
	  try{
		   // BasicAchPayment.searchPayment performs the search from the row map; exceptions are
		   // routed to Log.errorHandler.
		   BasicAchPayment.searchPayment(hmCreateAchBatchInfo);   
	  }
	  catch(Exception ex){
		  Log.errorHandler("Error in searchCTXPaymentsInPaymentCenter()"+
		  			" While Searching CTX Payments", ex);
	  }	 
  }
  
  /** verifyPaymentsPage_And_BatchInfo_WorkflowChkBoxes() : Verifies Payments Page And Batch Info Check Box 
  * @param hmCreateAchBatchInfo:{@link Map} to payments details
  * @param sCreatePayment :headline expected on the create payment page
  * @param sEditPayment :headline expected on the edit payment page
  */
  public static void verifyPaymentsPage_And_BatchInfo_WorkflowChkBoxes(Map<String, String> hmCreateAchBatchInfo,String sCreatePayment,String sEditPayment) {
		try {
			// The page-status column chooses the headline that must be shown. A missing status
			// makes equalsIgnoreCase run on null, and the resulting exception goes to the catch,
			// skipping the checkbox checks.
			if (hmCreateAchBatchInfo.get(UOBAchPayments.sPageStatus).equalsIgnoreCase(OB_UI_Strings.sCreate)) {
				Browser.validateTextExists(sCreatePayment, Log.giAutomationLongTO);
			} else if (hmCreateAchBatchInfo.get(UOBAchPayments.sPageStatus).equalsIgnoreCase(OB_UI_Strings.sEdit)) {
			   Browser.validateTextExists(sEditPayment, Log.giAutomationLongTO);
			} else {
			   Log.errorHandler("Error In Validating Status Of The Payments Page");
			}
			
			// The box named by the workflow value must be ticked and the other two unticked, and
			// each box is verified only when visible. A blank, absent or unmatched workflow value
			// skips all three checks.
			if (hmCreateAchBatchInfo.containsKey(UOBAchPayments.sWorkflow)&& (!(hmCreateAchBatchInfo.get(UOBAchPayments.sWorkflow).trim().equals("")) && !(hmCreateAchBatchInfo.isEmpty()))) {
				if (hmCreateAchBatchInfo.get(UOBAchPayments.sWorkflow).equalsIgnoreCase(AdvanceACH_Common_Strings.sConfidential)) {
					if (UOBAchPayments.chkConfidentalBatch().isVisible()) {
					   Log.altVerify(true,UOBAchPayments.chkConfidentalBatch().ischecked(), UOBAchPayments.sChkConfidentialMsg);
					}
					if (UOBAchPayments.chkSaveAsTemplate().isVisible()) {
						Log.altVerify(false,UOBAchPayments.chkSaveAsTemplate().ischecked(), UOBAchPayments.sChkSaveAsTemplateMsg);
					}
					if (UOBAchPayments.chkApproveOnSubmit().isVisible()) {
						Log.altVerify(false,UOBAchPayments.chkApproveOnSubmit().ischecked(), UOBAchPayments.sChkApproveONSubmitMsg);
					}
				} else if (hmCreateAchBatchInfo.get(UOBAchPayments.sWorkflow).equalsIgnoreCase(AdvanceACH_Common_Strings.sSaveAsTemplate)) {
					if (UOBAchPayments.chkConfidentalBatch().isVisible()) {
						Log.altVerify(false, UOBAchPayments.chkConfidentalBatch().ischecked(), UOBAchPayments.sChkConfidentialMsg);
					}
					if (UOBAchPayments.chkSaveAsTemplate().isVisible()) {
						Log.altVerify(true,UOBAchPayments.chkSaveAsTemplate().ischecked(), UOBAchPayments.sChkSaveAsTemplateMsg);
					}
					if (UOBAchPayments.chkApproveOnSubmit().isVisible()) {
						Log.altVerify(false,UOBAchPayments.chkApproveOnSubmit().ischecked(), UOBAchPayments.sChkApproveONSubmitMsg);
					}
				} else if (hmCreateAchBatchInfo.get(UOBAchPayments.sWorkflow).equalsIgnoreCase(AdvanceACH_Common_Strings.sApproveOnSubmit)) {
					if (UOBAchPayments.chkConfidentalBatch().isVisible()) {
						Log.altVerify(false, UOBAchPayments.chkConfidentalBatch().ischecked(), UOBAchPayments.sChkConfidentialMsg);
					}
					if (UOBAchPayments.chkSaveAsTemplate().isVisible()) {
						Log.altVerify(false, UOBAchPayments.chkSaveAsTemplate().ischecked(), UOBAchPayments.sChkSaveAsTemplateMsg);
					}
					if (UOBAchPayments.chkApproveOnSubmit().isVisible()) {
						Log.altVerify(true,UOBAchPayments.chkApproveOnSubmit().ischecked(), UOBAchPayments.sChkApproveONSubmitMsg);
					}
				}
			}
		} catch (Exception ex) {
			Log.errorHandler("Error in VerifyPayments_BatchInfo_WorkflowChkBoxes", ex);
		}
	}
  /** payments_createRecipient_SumbitAnotherRecipient() : Recipient Info for payments
   * @param hmAddRecipentInfoRequired:{@link Map} to pass information of recipient who's record needs to be added. 
   * @param jloopcount :to enter number of time recipient needs to create
   */
  public static void payments_createRecipient_SumbitAnotherRecipient(Map<String, String> hmAddRecipentInfoRequired, int jloopcount) {
		try {
			// Each pass writes fresh random values into the caller's map: alphanumeric name and
			// ID, numeric account and vendor billing numbers, each call passing the same
			// ACH_Basic_Common length twice. It then fills and previews the recipient and clicks
			// Add Another, so after two passes a new form is open.
			for (int icounter = 1; icounter <= jloopcount; icounter++) {
				hmAddRecipentInfoRequired.put(Payments_Recipient.sRecipientName,Randomize.genAlphaNumeric(ACH_Basic_Common.iChars,ACH_Basic_Common.iChars));
				hmAddRecipentInfoRequired.put(Payments_Recipient.sRecipientId, Randomize.genAlphaNumeric(ACH_Basic_Common.iChars,ACH_Basic_Common.iChars));
				hmAddRecipentInfoRequired.put(Payments_Recipient.sAccountNumber, Randomize.genNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
				hmAddRecipentInfoRequired.put(UOBAchPayments.sVendorBillingNumber, Randomize.genNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
				addCreateRecipientInfo(hmAddRecipentInfoRequired);
				UOBAchRecipient.btnPreviewRecipient().click();
				BasicAchPayment.btnAddAnotherRecep().waitForVisibility(Log.giAutomationLongTO);
				BasicAchPayment.btnAddAnotherRecep().click();
			}
		} catch (Exception ex) {
			Log.errorHandler("Error in createRecipient_SumbitAnother_Cancel", ex);
		}
	}
  
  /**
   * Reads the batch, recipient and remittance maps from the given sheet rows and runs the
   * create-or-edit flow with them. The map arguments are overwritten before use, and Java
   * reassignment of parameters leaves the caller's fields untouched. The test calls it with rows
   * 4, 4, 1 and then 5, 4, 2.
   */
  public static void CreateCTXPayment_Validate_ConfidentialCheckBox(	Map<String,String> hmCreateAchBatchInfo,Map<String,String> hmAddRecipentInfoRequired,Map<String,String> hmRemittanceCTX,int iBatchRow,	int jRecepRow,	int kRemitRow){
	  	try{
	  		hmCreateAchBatchInfo=Excel.getXlsRowContentAsMap(sTESTDATA_CREATE_PAYMENTS_FILENAME, sTESTDATA_BatchInfoForPayments_SHEETNAME,iBatchRow);
			hmAddRecipentInfoRequired=Excel.getXlsRowContentAsMap(sTESTDATA_CREATE_PAYMENTS_FILENAME, sTESTDATA_RecipientInfoForPayments_SHEETNAME,jRecepRow);
			hmRemittanceCTX= Excel.getXlsRowContentAsMap(sTESTDATA_CREATE_PAYMENTS_FILENAME, sTESTDATA_Remittance_SHEETNAME,kRemitRow);
			payments_CTX_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother(hmCreateAchBatchInfo,hmAddRecipentInfoRequired, hmRemittanceCTX);		
	  	}catch(Exception e){
	  	 Log.errorHandler("", e);
	   }
	}
  
  /**payments_CTX_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother() Creates CTX Payments For Payment Center - Payments
    * @param hmCreateAchBatchInfo{@link Map}:To pass batch information data on create payment
    * @param hmAddRecipentInfoRequired{@link Map}:To pass recipient information
    * @param hmRemittanceCTX :{@link Map} to pass information of remittance.
    */
  public static void payments_CTX_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother(Map<String,String> hmCreateAchBatchInfo,Map<String,String> hmAddRecipentInfoRequired,Map<String,String> hmRemittanceCTX){
	  // The steps follow the page: batch info and workflow box, then two recipients and a Cancel
	  // inside the recipient frame. After the return to the main page come the checkbox
	  // verification, remittances, Continue, the preview check and Submit.
	  try{ 
		// Enter Batch Information Of The Payments
		AddBatchInfoForCTXPayments(hmCreateAchBatchInfo); 
		// Checks Workflow Check Boxes On Batch Information Page
		checkWorkflowCheckBoxes(hmCreateAchBatchInfo);
		
	    // Navigate To Create Recipient Page 
	    navigateToCreateNewPage();
		// Enter Recipient Information Twice
		payments_createRecipient_SumbitAnotherRecipient(hmAddRecipentInfoRequired,2);
		// Wait For Full Bank List Then Click On Cancel Button
		UOBAchRecipient.btnFullBankList().waitForVisibility(Log.giAutomationLongTO);
		// Cancel is clicked on the form opened by the second Add Another.
		UOBAchRecipient.lnkCancelRecipient().waitForVisibility(Log.giAutomationLongTO);
		UOBAchRecipient.lnkCancelRecipient().click();
		  // Come To Default Content 
		OBCommon.switchToDefaultContent();
		// Once Continue Button Is Visible, Verify Payments Page And Workflow Check Boxes
		if(ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().waitForVisibility(Log.giAutomationLongTO)) {
	       // If Continue never appears, the verification is skipped without an error here, and the
	       // remittance step below still runs.
	       verifyPaymentsPage_And_BatchInfo_WorkflowChkBoxes(hmCreateAchBatchInfo, OB_UI_Strings.sCreateCTXPaymentHeadLine,OB_UI_Strings.sEditCTXPaymentHeadLine);	
		}
		//Add/Edit Remittance Of The Payments
		if (hmCreateAchBatchInfo.get(UOBAchPayments.sPageStatus).equalsIgnoreCase(OB_UI_Strings.sCreate)) {
		   // A create page adds two remittances. An edit page edits four recipient rows, and each
		   // edit reloads remittance row 2.
		   addRemittance(hmRemittanceCTX,2);
		} else if(hmCreateAchBatchInfo.get(UOBAchPayments.sPageStatus).equalsIgnoreCase(OB_UI_Strings.sEdit)){
		   for(int kcounter=1;kcounter<=4;kcounter++){
		  	   EditRemittanceAmount(hmRemittanceCTX,kcounter);
			}
		} else {
		   Log.errorHandler("Error In Add/Edit Remittance");
		}
		//Click On Continue Button
		ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().waitForVisibility(Log.giAutomationLongTO);
		// Continue leads to the preview page checked below.
		ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().click();
		//Verify The Preview Payment Page And Click On Submit Button
		if(ACH_Advance_Payments.btnSubmitPayment_PreviewPaymentpage().waitForVisibility(Log.giAutomationLongTO)){
			  // The preview headline is checked only when the Submit button appears; otherwise the
			  // error is logged.
			  Browser.validateTextExists(sPreviewPayments, Log.giAutomationLongTO);
			  ACH_Advance_Payments.btnSubmitPayment_PreviewPaymentpage().click();
		}else{
			Log.errorHandler("Error Occurred While Verifying CTX Payment Page ");
		}
		// Checks the page shown after Submit for a successful submission.
		OBCommon.verifySuccessfulSubmit();
	  }catch(Exception e){
		 Log.errorHandler("Error Occured in payments_CTX_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother () For Creating CTX Payments",  e); 
	  }   
  }
}
