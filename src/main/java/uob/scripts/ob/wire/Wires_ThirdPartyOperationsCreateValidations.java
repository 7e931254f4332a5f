/*
 * JUnit UI test that drives a browser through the US wire third-party recipient create flow in
 * online banking, after setting up the company in the SAM admin site. setUp prepares logging and
 * the browser once. The single test then runs eleven flows in order, each reading a spreadsheet
 * row into the shared hmCreateRecipient map, changing its values, creating the recipient and
 * searching for it. Only Flow 1 runs setPreconditions and logs in, so every later flow relies on
 * that session. Flows 7 to 11 take one recipient through edit, preview, edit again, submit and
 * cancel, and each starts on the page the previous flow left open.
 */
package uob.scripts.ob.wire;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.wires.Wire_Recipient;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;

// Test script for create flow of US Wires
// Validations for third party wire operations - create recipient flow (create, edit, preview, cancel)
public class Wires_ThirdPartyOperationsCreateValidations {
	/**
	 * Prefix for every test case name and error label, joined with a case id and a flow number.
	 */
	String sTestDescription = "Wires Third Party: ";
	/**
	 * Read only by viewDeleteRecOverlayEditPage for the ordering customer name, so it must be
	 * filled before that method runs.
	 */
	Map<String, String> hmWireOrderingCust;
	/**
	 * Holds the current flow's spreadsheet row and is replaced by each flow; flows 8 to 11 keep
	 * using the map Flow 7 built, including its randomized name.
	 */
	Map<String, String> hmCreateRecipient;
	
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap, with the row number chosen
	 * per flow.
	 */
	public static String sTEST_REC_FILENAME = "UOB_RECIPIENTS";
	public static String sTEST_ORDCUST_SHEETNAME = "OrderingCustomer";
	public static String sTEST_REC_SHEETNAME = "WireRecipient";
	
	@BeforeClass
	public static void setUp() throws Exception {
		// Frame 0 of the trace is getStackTrace itself and frame 1 is setUp, so this yields this
		// class's fully qualified name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
        Log.gsScriptDescription = 
            "Validations for third party wire operations - create recipient flow (create, edit, preview, cancel)";
        //Set the script author name.
        Log.gsScriptAuthor = "Test Author";
        //Get the currect project path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        Log.logBanner(
                "Validations for third party wire operations - create recipient flow (create, edit, preview, cancel)");
        // The browser starts and UOB properties load only after the log is ready; the test reads
        // corporate and SAM credentials from UOBSetup after this has run.
        Browser.start();
        UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testWiresThirdPartyOperationsCreateValidations(){
		// The outer catch only sees exceptions raised outside the per-flow try blocks, such as
		// from Log.startTestCase.
		try {
			//Flow 1: Set preconditions, log in and create recipient with max values
			Log.startTestCase(
		            sTestDescription + "1121492 - Create_ WireBeneficiary_ USPayRecp_UI_4.0 - Flow " + "1");
			try{
				// Row 1 of the recipient sheet. Odd rows 1, 3 and 5 are lengthened by
				// setMaxValues, while even rows 2, 4 and 6 get a date-based name suffix.
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_REC_FILENAME, sTEST_REC_SHEETNAME, 1);
				// Runs before the online banking login so that SAM company options and user
				// entitlements are set when the corporate user signs in; its own failures are
				// caught inside it.
				setPreconditions();
				
				// Only Flow 1 logs in; later flows assume this session is still open.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				SAMCommon.acceptDisclaimer();
				Platform.sleep(Log.giAutomationShortTO);
				
				// setMaxValues changes the map in place, so the same lengthened values go to both
				// the create call and the name search.
				setMaxValues(hmCreateRecipient);
				Wire_Recipient.createWireRecipient(hmCreateRecipient);
				// verifyRecipientCreated first waits for the third-party name field, so the page
				// that createWireRecipient ends on must show that search field.
				verifyRecipientCreated(hmCreateRecipient.get(Wire_Recipient.sHmRecipientName));
			}catch (Exception e) {
                Log.errorHandler("Error occurred in :" + sTestDescription + 
                    "1121492 - Create_ WireBeneficiary_ USPayRecp_UI_4.0- Flow 1", e);
            }
			
			//Flow 2: Create recipient with a unique name
			Log.startTestCase(
		            sTestDescription + "1121492 - Create_ WireBeneficiary_ USPayRecp_UI_4.0 - Flow " + "2");
			try{
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_REC_FILENAME, sTEST_REC_SHEETNAME, 2);
				// The suffix from genDateBasedRandVal(7) makes the name differ between runs, so
				// the search in verifyRecipientCreated can match this run's recipient.
				hmCreateRecipient.put(Wire_Recipient.sHmRecipientName, 
						hmCreateRecipient.get(Wire_Recipient.sHmRecipientName) + Randomize.genDateBasedRandVal(7));
				Wire_Recipient.createWireRecipient(hmCreateRecipient);
				verifyRecipientCreated(hmCreateRecipient.get(Wire_Recipient.sHmRecipientName));
			}catch (Exception e) {
                Log.errorHandler("Error occurred in :" + sTestDescription + 
                    "1121492 - Create_ WireBeneficiary_ USPayRecp_UI_4.0- Flow 2", e);
            }
			
			//Flow 3: Create recipient with max values
			Log.startTestCase(
		            sTestDescription + "1121492 - Create_ WireBeneficiary_ USPayRecp_UI_4.0 - Flow " + "3");
			try{
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_REC_FILENAME, sTEST_REC_SHEETNAME, 3);
				setMaxValues(hmCreateRecipient);
				Wire_Recipient.createWireRecipient(hmCreateRecipient);
				verifyRecipientCreated(hmCreateRecipient.get(Wire_Recipient.sHmRecipientName));
			}catch (Exception e) {
                Log.errorHandler("Error occurred in :" + sTestDescription + 
                    "1121492 - Create_ WireBeneficiary_ USPayRecp_UI_4.0- Flow 3", e);
            }
			
			//Flow 4: Create recipient with a unique name
			Log.startTestCase(
		            sTestDescription + "1121492 - Create_ WireBeneficiary_ USPayRecp_UI_4.0 - Flow " + "4");
			try{
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_REC_FILENAME, sTEST_REC_SHEETNAME, 4);
				hmCreateRecipient.put(Wire_Recipient.sHmRecipientName, 
						hmCreateRecipient.get(Wire_Recipient.sHmRecipientName) + Randomize.genDateBasedRandVal(7));
				Wire_Recipient.createWireRecipient(hmCreateRecipient);
				verifyRecipientCreated(hmCreateRecipient.get(Wire_Recipient.sHmRecipientName));
			}catch (Exception e) {	
                Log.errorHandler("Error occurred in :" + sTestDescription + 
                    "1121492 - Create_ WireBeneficiary_ USPayRecp_UI_4.0- Flow 4", e);
            }
			
			//Flow 5: Create recipient with max values
			Log.startTestCase(
		            sTestDescription + "1121492 - Create_ WireBeneficiary_ USPayRecp_UI_4.0 - Flow " + "5");
			try{
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_REC_FILENAME, sTEST_REC_SHEETNAME, 5);
				setMaxValues(hmCreateRecipient);
				Wire_Recipient.createWireRecipient(hmCreateRecipient);
				verifyRecipientCreated(hmCreateRecipient.get(Wire_Recipient.sHmRecipientName));
			}catch (Exception e) {	
                Log.errorHandler("Error occurred in :" + sTestDescription + 
                    "1121492 - Create_ WireBeneficiary_ USPayRecp_UI_4.0- Flow 5", e);
            }
			
			//Flow 6: Create recipient with a unique name
			Log.startTestCase(
		            sTestDescription + "1121492 - Create_ WireBeneficiary_ USPayRecp_UI_4.0 - Flow " + "6");
			try{
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_REC_FILENAME, sTEST_REC_SHEETNAME, 6);
				hmCreateRecipient.put(Wire_Recipient.sHmRecipientName, 
						hmCreateRecipient.get(Wire_Recipient.sHmRecipientName) + Randomize.genDateBasedRandVal(7));
				Wire_Recipient.createWireRecipient(hmCreateRecipient);
				verifyRecipientCreated(hmCreateRecipient.get(Wire_Recipient.sHmRecipientName));
			}catch (Exception e) {	
                Log.errorHandler("Error occurred in :" + sTestDescription + 
                    "1121492 - Create_ WireBeneficiary_ USPayRecp_UI_4.0- Flow 6", e);
            }
			
			//Flow 7: Edit recipient after selecting Wire Details
			Log.startTestCase(
		            sTestDescription + "1121492 - Create_ WireBeneficiary_ USPayRecp_UI_4.0 - Flow " + "7");
			try{
				// Reuses row 2 with a fresh suffix; this map then drives flows 8 to 11.
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_REC_FILENAME, sTEST_REC_SHEETNAME, 2);
				hmCreateRecipient.put(Wire_Recipient.sHmRecipientName, 
						hmCreateRecipient.get(Wire_Recipient.sHmRecipientName) + Randomize.genDateBasedRandVal(7));
				// navigateToCreateRecDetails stops on the details step, where the page shows the
				// details sub-header and an Edit button.
				Wire_Recipient.navigateToCreateRecDetails(hmCreateRecipient);
				Wire_Recipient.btnEditRecCreateRecipient().waitForVisibility(Log.giAutomationNormalTO);
				Log.altVerify(Wire_Recipient.sCreateRecipient, OBCommon.stPageTitle().getText(), true);
				Log.altVerify(Wire_Recipient.sCreateRecipientDetailsSubHeader, OBCommon.stPageHint().getText(), true );
				// Edit returns to the first step. The checkbox for the row's recipient type
				// appearing, together with the sub-header check, confirms the switch.
				Wire_Recipient.btnEditRecCreateRecipient().click();
				Wire_Recipient.chkRecTypeCreateRecipient(hmCreateRecipient.get(Wire_Recipient.sHmRecipientType))
							  .waitForVisibility(Log.giAutomationNormalTO);
				Log.altVerify(Wire_Recipient.sCreateRecipient, OBCommon.stPageTitle().getText(), true);
				Log.altVerify(Wire_Recipient.sCreateRecipientSubHeader, OBCommon.stPageHint().getText(), true);
			}catch (Exception e) {
                Log.errorHandler("Error occurred in :" + sTestDescription + 
                    "1121492 - Create_ WireBeneficiary_ USPayRecp_UI_4.0- Flow 7", e);
            }
			
			//Flow 8: Continue, enter wire details and preview
			
			Log.startTestCase(
		            sTestDescription + "1121492 - Create_ WireBeneficiary_ USPayRecp_UI_4.0 - Flow " + "8");
			try{
				// Continues from the first step that Flow 7 left open, enters the wire details
				// again and previews; the Submit button appearing marks the preview page.
				UOBAchRecipient.btnContinueSubmit().click();
				Wire_Recipient.enterWireRecInfo(hmCreateRecipient);
				UOBAchRecipient.btnPreviewAchRecipient().click();
				UOBAchRecipient.btnSubmitAchRecipient().waitForVisibility(Log.giAutomationNormalTO);
				Log.altVerify(Wire_Recipient.sPreviewUSPaymentRecipient, OBCommon.stPageTitle().getText(), true);
			}catch (Exception e) {
                Log.errorHandler("Error occurred in :" + sTestDescription + 
                    "1121492 - Create_ WireBeneficiary_ USPayRecp_UI_4.0- Flow 8", e);
            }
			
			//Flow 9: Edit recipient from preview page
			Log.startTestCase(
		            sTestDescription + "1121492 - Create_ WireBeneficiary_ USPayRecp_UI_4.0 - Flow " + "9");
			try{
				// Edit on the preview page goes back to the details step, so the test waits for
				// the Preview button rather than Submit.
				Wire_Recipient.btnEditRecCreateRecipient().click();
				UOBAchRecipient.btnPreviewAchRecipient().waitForVisibility(Log.giAutomationNormalTO);
				Log.altVerify(Wire_Recipient.sCreateRecipient, OBCommon.stPageTitle().getText(), true);
				Log.altVerify(Wire_Recipient.sCreateRecipientDetailsSubHeader, OBCommon.stPageHint().getText(), true);
			}catch (Exception e) {
                Log.errorHandler("Error occurred in :" + sTestDescription + 
                    "1121492 - Create_ WireBeneficiary_ USPayRecp_UI_4.0- Flow 9", e);
            }
			
			//Flow 10: Submit recipient
			Log.startTestCase(
		            sTestDescription + "1121492 - Create_ WireBeneficiary_ USPayRecp_UI_4.0 - Flow " + "10");
			try{
				// Submits from the page Flow 9 left open, then expects the Manage Recipients title
				// and a success message.
				Wire_Recipient.submitWireRecipient();
				Log.altVerify(Wire_Recipient.sManageRecipientPage, OBCommon.stPageTitle().getText(), true);	
				// The message is formatted with the first 20 characters of the name, so the name
				// needs at least 20 characters; a shorter one makes substring throw, and the catch
				// below logs it.
				Browser.validateTextExists(String.format(Wire_Recipient.sRecCreateSuccessMsg, 
						hmCreateRecipient.get(Wire_Recipient.sHmRecipientName).substring(0, 20)),
						Log.giAutomationNormalTO);
			}catch (Exception e) {
                Log.errorHandler("Error occurred in :" + sTestDescription + 
                    "1121492 - Create_ WireBeneficiary_ USPayRecp_UI_4.0- Flow 10", e);
            }
			
			
			//Flow 11: Cancel from preview page
			Log.startTestCase(
		            sTestDescription + "1121492 - Create_ WireBeneficiary_ USPayRecp_UI_4.0 - Flow " + "11");
			try{
				// Starts a new create with the same map used in Flow 10, fills it in, previews and
				// then cancels; Manage Recipients text appearing shows that the cancel led back
				// there.
				Wire_Recipient.navigateToCreateRecDetails(hmCreateRecipient);
				Wire_Recipient.enterWireRecInfo(hmCreateRecipient);
				UOBAchRecipient.btnPreviewAchRecipient().click();
				UOBAchRecipient.btnSubmitAchRecipient().waitForVisibility(Log.giAutomationNormalTO);
				Wire_Recipient.lnkCancel().click();
				Browser.validateTextExists(Wire_Recipient.sManageRecipientPage,
						Log.giAutomationNormalTO);
			}catch (Exception e) {
                Log.errorHandler("Error occurred in :" + sTestDescription + 
                    "1121492 - Create_ WireBeneficiary_ USPayRecp_UI_4.0- Flow 11", e);
            }
		}catch (Exception e) {
            Log.errorHandler(
                  "Error occurred in Wires_ThirdPartyOperationsCreateValidations", e);
		}
	}
	/**
     * Method to set preconditions for the wire recipient create flow
     */
    public void setPreconditions(){
    	// Order matters: SAM login first, then company class-of-service settings with
    	// SAMCompany.sSelectoption1 as the approver-count label, then approval entitlements for
    	// the first corporate user.
    	try{
	    	SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		    enableSAMCOSSettingsACHWires(SAMCompany.sSelectoption1);
		    SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
    	}catch(Exception e){
    		Log.errorHandler("Error occurred in setting preconditions", e);
    	}
    }
    
    /*
 	 * Method for setting up ACH Wires COS in SAM
 	 */
 	public void enableSAMCOSSettingsACHWires(String sApproverCount){
 		// Walks the SAM edit-company wizard: company view, COS configuration, COS options, then
 		// two preview-and-submit pairs, one for the COS and one for the company edit, ending with
 		// a success check.
 		try{
 			SAMCompany.searchAndViewCompany();
 			SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationNormalTO);
 			SAMCompany.btnEditCompany().click();

 			SAMCompany.lnkEditCos().click();

 			//Edit COS configuration page
 			SAMConfiguration.rbAutoAcctAssocCreateCOS(1).waitForVisibility(Log.giAutomationNormalTO);
 			// The automatic account association radio at index 1 and the individual-user COS
 			// option are picked on every run.
 			SAMConfiguration.rbAutoAcctAssocCreateCOS(1).click();
 			SAMConfiguration.rbCOSOption(SAMConfiguration.sCOSIndividualUserOption).click();

 			//Uncheck admins if they are checked.
 			if(SAMCompany.chkUserAdminDualAdminClient().ischecked())
 				SAMCompany.chkUserAdminDualAdminClient().click();
 			if(SAMCompany.chkUserAdminDualAdminSAM().ischecked())
 				SAMCompany.chkUserAdminDualAdminSAM().click();

 			//Enable entitlement admin, approve own and temp dual auth; disable panel auth
 			SAMCompany.chkCOSUserEntitlementAdmin().check();
 			SAMCompany.chkCOSUserApproveOwn().check();
 			SAMCompany.chkTempDualAuth().check();
			if (SAMCompany.chkPanelAuthForEFD().ischecked()) SAMCompany.chkPanelAuthForEFD().click();
			if (SAMCompany.chkPanelAuthPayments().ischecked()) SAMCompany.chkPanelAuthPayments().click();
 			SAMCompany.btnContinue().click();
 			//COS Options page

 			SAMCompany.btnExpandAllSectionsCOS().waitForVisibility(Log.giAutomationNormalTO);
 			SAMCompany.btnExpandAllSectionsCOS().click();
 			SAMCompany.chkSelectAllOptions(SAMCompany.sUSACH).waitForVisibility(Log.giAutomationNormalTO);

 			// The ACH block runs only when its select-all box is unchecked; if it is already
 			// selected, the credit types and the fixed approver are left as they were.
 			if(!(SAMCompany.chkSelectAllOptions(SAMCompany.sUSACH).ischecked()))
 			{
 				SAMCompany.chkSelectAllOptions(SAMCompany.sUSACH).click();
 				// After select-all, each credit type is clicked only if it is still unchecked, so
 				// none is toggled back off.
 				if(!(SAMCompany.chkCOSCredits(SAMCompany.sCOSIATD).ischecked()))
 					SAMCompany.chkCOSCredits(SAMCompany.sCOSIATD).click();
 				if(!(SAMCompany.chkCOSCredits(SAMCompany.sCOSIATInt).ischecked()))
 					SAMCompany.chkCOSCredits(SAMCompany.sCOSIATInt).click();
 				if(!(SAMCompany.chkCOSCredits(SAMCompany.sCOSCCD).ischecked()))
 					SAMCompany.chkCOSCredits(SAMCompany.sCOSCCD).click();
 				if(!(SAMCompany.chkCOSCredits(SAMCompany.sCOSPPD).ischecked()))
 					SAMCompany.chkCOSCredits(SAMCompany.sCOSPPD).click();

 				// The fixed-approver radio must be chosen first; only then is its list waited for
 				// and sApproverCount picked by label.
 				SAMCompany.rdSetAllFixedApprover(SAMCompany.sUSACH).click();
 				SAMCompany.lstSetAllFixedApprover(SAMCompany.sUSACH)
 					.waitForVisibility(Log.giAutomationNormalTO);
 				SAMCompany.lstSetAllFixedApprover(SAMCompany.sUSACH).selectByLabel(sApproverCount);
 			}

 			// Same pattern for US wires, except that Wire Transfer Credits is turned off after
 			// select-all.
 			if(!(SAMCompany.chkSelectAllOptions(SAMCompany.sUSWire).ischecked()))
 			{
 				SAMCompany.chkSelectAllOptions(SAMCompany.sUSWire).click();
 				// Uncheck Wire Transfer Credits
 				if(SAMCompany.chkCOSWireTransfers().ischecked())
 					SAMCompany.chkCOSWireTransfers().click();

 				SAMCompany.rdSetAllFixedApprover(SAMCompany.sUSWire).click();
 				SAMCompany.lstSetAllFixedApprover(SAMCompany.sUSWire)
 					.waitForVisibility(Log.giAutomationNormalTO);
 				SAMCompany.lstSetAllFixedApprover(SAMCompany.sUSWire).selectByLabel(sApproverCount);
 			}
 			// The COS change is previewed and submitted, then the enclosing company edit is
 			// previewed and submitted as well.
 			SAMCompany.btnPreviewCOS().waitForVisibility(Log.giAutomationNormalTO);
 			SAMCompany.btnPreviewCOS().click();

 			SAMCompany.btnSubmitCOS().waitForVisibility(Log.giAutomationNormalTO);
 			SAMCompany.btnSubmitCOS().click();

 			SAMCompany.btnPreviewEditCompany().waitForVisibility(Log.giAutomationNormalTO);
 			SAMCompany.btnPreviewEditCompany().click();

 			SAMCompany.btnSubmitEditCompany().waitForVisibility(Log.giAutomationNormalTO);
 			SAMCompany.btnSubmitEditCompany().click();

 			OBCommon.verifySuccessfulSubmit();
 		}catch (Exception e)
 		{
 			Log.errorHandler( "Error occurred in enableSAMCOSSettings())", e );
 		}
 	}
 	
 	/**
 	 * Opens the ordering customer named in hmWireOrderingCust from Manage Recipients, continues to
 	 * preview, clicks Delete and then switches frame through OBCommon.switchToframe. If the link
 	 * is not visible after the wait, it reports through Log.errorHandler instead.
 	 */
 	public void viewDeleteRecOverlayEditPage() throws Exception{
		Wire_Recipient.lnkRecipientManageRecipients(hmWireOrderingCust.get(Wire_Recipient.sHmOrderingCustomerName))
			.waitForVisibility(Log.giAutomationNormalTO);
		if(Wire_Recipient.lnkRecipientManageRecipients(hmWireOrderingCust.get(Wire_Recipient.sHmOrderingCustomerName)).isVisible()){
			Wire_Recipient.lnkRecipientManageRecipients(hmWireOrderingCust.get(Wire_Recipient.sHmOrderingCustomerName)).click();
			UOBAchRecipient.btnContinueSubmit().waitForVisibility(Log.giAutomationNormalTO);
			UOBAchRecipient.btnContinueSubmit().click();
			UOBAchRecipient.btnPreviewAchRecipient().waitForVisibility(Log.giAutomationNormalTO);		
			UOBAchRecipient.btnRecipientDelete().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
		}else{
			Log.errorHandler("Desired ordering customer link is not displayed.");
		}
	}
    
    /**
     * Mutates the given map. The recipient ID gets Randomize.generateRandomInt(90, 200) appended,
     * and the name, three address fields, bank name and three bank address lines each get
     * Randomize.genAlphaNumeric(90, 200) appended. A missing key reads as null, which string
     * concatenation turns into the text null before the suffix.
     */
    public void setMaxValues(Map<String, String> hmCreateRecipient) throws Exception{
 	   hmCreateRecipient.put(Wire_Recipient.sHmRecipientID, 
 			   hmCreateRecipient.get(Wire_Recipient.sHmRecipientID) + Randomize.generateRandomInt(90, 200));
		hmCreateRecipient.put(Wire_Recipient.sHmRecipientName, 
				hmCreateRecipient.get(Wire_Recipient.sHmRecipientName) + Randomize.genAlphaNumeric(90, 200));
		hmCreateRecipient.put(Wire_Recipient.sHmAddress,
				hmCreateRecipient.get(Wire_Recipient.sHmAddress) + Randomize.genAlphaNumeric(90, 200));
		hmCreateRecipient.put(Wire_Recipient.sHmAddressLine2,
				hmCreateRecipient.get(Wire_Recipient.sHmAddressLine2) + Randomize.genAlphaNumeric(90, 200));
		hmCreateRecipient.put(Wire_Recipient.sHmAddressLine3,
				hmCreateRecipient.get(Wire_Recipient.sHmAddressLine3) + Randomize.genAlphaNumeric(90, 200));
		hmCreateRecipient.put(Wire_Recipient.sHmBankName,
				hmCreateRecipient.get(Wire_Recipient.sHmBankName) + Randomize.genAlphaNumeric(90, 200));
		hmCreateRecipient.put(Wire_Recipient.sHmBankAddressLine1,
				hmCreateRecipient.get(Wire_Recipient.sHmBankAddressLine1) + Randomize.genAlphaNumeric(90, 200));
		hmCreateRecipient.put(Wire_Recipient.sHmBankAddressLine2,
				hmCreateRecipient.get(Wire_Recipient.sHmBankAddressLine2) + Randomize.genAlphaNumeric(90, 200));
		hmCreateRecipient.put(Wire_Recipient.sHmBankAddressLine3,
				hmCreateRecipient.get(Wire_Recipient.sHmBankAddressLine3) + Randomize.genAlphaNumeric(90, 200));
   }
    
    /**
     * Searches Manage Recipients by third-party name and expects a link with that text in the
     * result table; sRecipientName must not be null.
     */
    public void verifyRecipientCreated(String sRecipientName){
    	UOBAchRecipient.tfThirdPartyName().waitForVisibility(Log.giAutomationShortTO);
    	// Names longer than Wire_Recipient.iRecipientNameMaxLength are cut to that many leading
    	// characters, so a value lengthened by setMaxValues is searched by its prefix. For
    	// example, if the limit were 35, a 150-character name would become its first 35
    	// characters.
    	if(sRecipientName.length() > Wire_Recipient.iRecipientNameMaxLength){
    		sRecipientName = sRecipientName.substring(Wire_Recipient.iZero, Wire_Recipient.iRecipientNameMaxLength);
    	}
	    UOBAchRecipient.tfThirdPartyName().setText(sRecipientName);
	    Wire_Recipient.btnSearchManageRecipients().click();
	    Platform.sleep(Log.giAutomationShortTO);
	    Wire_Recipient.tblListRecipientManageRecipient().waitForVisibility(Log.giAutomationNormalTO);
	    // The link check uses the truncated name, the same text typed into the search field.
	    Browser.validateLinkExists(sRecipientName, Log.giAutomationNormalTO, true);
    }

	/**
	 * Runs once after all tests in the class.
	 */
	@AfterClass
    public static void tearDown() throws Exception {
        //Terminate the Log.
        Log.terminate();
    }
}
