package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;

/**
 * 
 * Script to verify that multiple recipients can be created when creating Giro payments 
 * test case id - 1380821
 *
 */


public class Colombia_GiroPaymentCreateRecipientValidationsSmoke  {
	/**
	 * Both maps are replaced on every getTestData call. After the second recipient is prepared
	 * they hold fresh sheet rows, not the first recipient's data.
	 */
	Map<String, String> hmCreatePayment,hmCreateRecipient;
	/**
	 * Index 0 is the recipient made before "Submit and create another", and index 1 the one made
	 * after. Both names are looked up in the recipient section and in the success messages.
	 */
	String sRecipientFullName[] = new String[2];
	String sTestCaseDescription="Colombia Giro Payment";
	String sPaymentNumber=null,sPaymentDate=null;
	String sTEST_PAYMENT_FILENAME = "ColombiaPayments";
    String sTEST_PAYMENT_SHEETNAME = "Giro";
    String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients";
    String sTEST_RECIPIENT_SHEETNAME = "Giro";
    
	@BeforeClass
	public static void setUp() throws Exception {
		Log.gsScriptName =  Thread.currentThread().getStackTrace()[1].getClassName();		
		Log.gsScriptDescription = "Create multiple recipients when creating Giro payments";
		Log.gsScriptAuthor = "Jane Tester";	    	
	    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();	//Initialize log file
	    Log.logBanner(Log.gsScriptDescription);	    
        //Initialize Browser
	    Browser.start();
	    UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testGiroPaymentCreateRecipientValidationsSmoke() {
		try {
			//Test case id -  1380821 - GBS-34336_ColombianGiroPayment_NonRep_Giro_Recipient_CreateMultiple1_IT4_UOB5.1.2
			Log.startTestCase("TC#1 - 1380821 - GBS-34336_ColombianGiroPayment_NonRep_Giro_Recipient_CreateMultiple1_IT4_UOB5.1.2");
			// getTestData must run before getPaymentDate, which uses the payment row that
			// getTestData loads. getPaymentDate also leaves the browser on the create payment page
			// where Create New is then clicked.
			try {
				// SAM preconditions are set before login, so the session starts with them.
				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue,UOBSetup.gsUOBCorpFirstUser, 1,9);
				//log in user 
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
				//create data for recipient
				sRecipientFullName[0]=getTestData(1); 
				// query current date for system
				sPaymentDate = getPaymentDate(); 
				// click create new button on payment list page
				ColombiaPayments.btnCreateNew().click();
				// verify that frame title is as expected
				verifyRecipientFrameTitle(UOBAchRecipient.sCreateRecipient);
				//verify controls on preview recipient page
				verifyControlsPreviewPage();				
				//verify recipient created message after clicking submit and create another button
				//verify payment page and messages after clicking submit recipient button
				verifyRecipientAndPaymentMsg();
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in TC#1 - 1380821 - GBS-34336_ColombianGiroPayment_NonRep_Giro_Recipient_CreateMultiple1_IT4_UOB5.1.2",e);
			}
		
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in Colombia_GiroPaymentCreateRecipientValidationsSmoke",e);
		}
	}
	//**************************************************** user defined functions *************************************************************************************************//
	/**
	 * Method to generate date based unique data for recipient 
	 * @throws Exception 
	 */
	public String getTestData(int iPrefix) throws Exception {
		// The numeric prefix keeps the two recipients of one run apart; for example, prefix 2
		// gives "2PN" followed by the time value. Each name part calls DateTime.setStartTime
		// separately.
		String sPrimaryName          = iPrefix + "PN" + DateTime.setStartTime();
    	String sPrimaryLastName      = iPrefix + "PLN" + DateTime.setStartTime();
    	// get data from excel
    	hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SHEETNAME, 25);
        hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 5);
        // set unique names
        hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, sPrimaryName);
        hmCreateRecipient.put(ColombiaRecipients.sHmSecondaryName, "SN"+DateTime.setStartTime());
        hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName, sPrimaryLastName);
        hmCreateRecipient.put(ColombiaRecipients.sHmSecondaryLastName, "SLN"+DateTime.setStartTime());
        // This is the display form matched later: primary name, one space, primary last name, for
        // example "1PN<time> 1PLN<time>".
        return (sPrimaryName + " " + sPrimaryLastName);
    }
	/**
	 * Method to retrieve current date for the system
	 */
	public String getPaymentDate(){
		// Besides reading the date, this navigates to the create payment page and fills in the
		// payment instructions. On any failure it logs and returns null.
		try{
			// navigate to create new recipient and payment page from shortcut menu
			ColombiaPayments.navigateToCreatePayment(hmCreatePayment);
			//wait for the page to appear
			ColombiaPayments.btnCreateNew().waitForVisibility(Log.giAutomationLongTO);
			//verify page title is as expected
			Log.altVerify(ColombiaPayments.sGiroCreatePaymentHeader2,OBCommon.stPageTitle().getText(),true,": page validation");
			//update values for payment instructions section 
			ColombiaPayments.addPaymentInformation(hmCreatePayment);
			//retrieve current date for the system
			return ColombiaPayments.tfDate().getValue();
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in getPaymentDate()",e);
		}
		return null;
	}
	/**
	 * Function to verify frame title on create/edit recipient page 
	 */
	public void verifyRecipientFrameTitle(String sExpectedTitle){
			try{
				// Short pauses give the frame time to load before the heading is read and after
				// switching into it.
				Platform.sleep(Log.giAutomationShortTO);
				Log.altVerify(sExpectedTitle,UOBAchRecipient.stCreateRecipientHeading().getText(),true,": frame validation");
				// The heading is read from the outer page, and the driver is then left inside the
				// frame. Callers therefore switch back to default content before calling this
				// again.
				OBCommon.switchToframe();
				Platform.sleep(Log.giAutomationShortTO);
			}
			catch(Exception e){
				Log.errorHandler("Error occurred in verifyRecipientFrameTitle()" , e);
			}
	}
	/**
	 * Function to verify that the default value fields on the Create Recipient page are displayed as expected after clicking the Submit and create another button
	 */
	public Boolean verifyAllDataCleared() throws Exception{
		
		// This returns true only if every field is back at its default. The && chain stops at the
		// first field that is not.
		if(ColombiaRecipients.lstFormOfPaymentRecipient().getSelectedItemText().equalsIgnoreCase(ColombiaRecipients.sSelectAFormOfPmnt)&&
				!ColombiaRecipients.rbRecipientCategory(ColombiaRecipients.sRecCategoryInd).isVisible()&&
				!ColombiaRecipients.lstIDType().isVisible()&&
				!ColombiaRecipients.tfRecipientID().isVisible()&&
				ColombiaRecipients.rbPayerBranch(ColombiaRecipients.sPayerBranchSelect).ischecked()&&
				ColombiaRecipients.btnPreferredBank().isVisible() &&
				UOBAchRecipient.btnFullBankList().isVisible() &&
				!ColombiaRecipients.btnRemovePayerBranch().isVisible() &&
				!ColombiaRecipients.rbPayerBranch(ColombiaRecipients.sPayerBranchEnterInfo).ischecked()&&
				!ColombiaRecipients.tfBranchIDPayerBranch().isVisible() &&
				!ColombiaRecipients.chkAuthThirdPartyRecipient().ischecked() &&
				!ColombiaRecipients.chkRecAdvisingRecipient().ischecked() &&
				!ColombiaPayments.chkSaveToRecipientList().ischecked() ) {
			return true;
		}
		else {
			return false;
		}
	}
	/**
	 * Function to verify controls on preview recipient page
	 * @throws Exception 
	 */
	
	public void verifyControlsPreviewPage() throws Exception{
		// enter recipient details and continue
		//wait for the Continue button to be visible
		ColombiaRecipients.btnContinue().waitForVisibility(Log.giAutomationShortTO);
		ColombiaRecipients.enterGiroRecipientData(hmCreateRecipient);
		ColombiaRecipients.btnContinue().click();
		// This button appearing marks the preview page.
		ColombiaRecipients.btnSubmitRecipientCreatAnother().waitForVisibility(Log.giAutomationLongTO);
		// verify additional controls			
		OBCommon.switchToDefaultContent();
		verifyRecipientFrameTitle(UOBAchRecipient.sPreviewRecipient);
		Log.logScriptInfo("Verify presence of Submit Recipient, Submit Recipient and Create, Edit Recipient, Cancel  button");
		ColombiaRecipients.btnSubmitRecipient().verifyVisible(true);
		ColombiaRecipients.btnSubmitRecipientCreatAnother().verifyVisible(true);
		ColombiaRecipients.btnEditRecipient().verifyVisible(true);
		UOBAchRecipient.lnkCancelRecipient().verifyVisible(true);
	}
	/**
	 * Function to verify recipient and payment messages after creating recipient and payment
	 * @throws Exception
	 */
	public void verifyRecipientAndPaymentMsg() throws Exception{
	// click submit recipient and create another
		ColombiaRecipients.btnSubmitRecipientCreatAnother().click();
		// The heading check starts from the outer page, as in verifyControlsPreviewPage.
		OBCommon.switchToDefaultContent();
		verifyRecipientFrameTitle(UOBAchRecipient.sCreateRecipient);
		// A visible Continue button means the blank Create Recipient form is back.
		if(ColombiaRecipients.btnContinue().waitForVisibility(Log.giAutomationLongTO)){
			//verify that fields are cleared on the Create Recipient frame
			if (verifyAllDataCleared()){
				// Prefix 2 marks the second recipient. This call also reloads hmCreatePayment from
				// the sheet.
				sRecipientFullName[1]=getTestData(2); 					
				ColombiaRecipients.enterGiroRecipientData(hmCreateRecipient);
				//submit second recipient
				ColombiaRecipients.submitRecipient();
				Platform.sleep(Log.giAutomationShortTO);
				// After submitting, the driver leaves the frame to reach Create New on the payment
				// page.
				OBCommon.switchToDefaultContent();
				//wait for create new button to appear
				ColombiaPayments.btnCreateNew().waitForVisibility(Log.giAutomationLongTO);						
			// Amounts are entered only when both recipients show in the recipient section.
			// Otherwise the exception below ends the test case.
			if (ColombiaRecipients.lnkRecptName_RecptSection(sRecipientFullName[0]).isVisible()&&
				ColombiaRecipients.lnkRecptName_RecptSection(sRecipientFullName[1]).isVisible()){
			
			 //enter amount for the recipients of the giro payment
				for (int iCounter = 0 ; iCounter<2; iCounter++){
						ColombiaPayments.tfRecipientAmount(iCounter).waitForVisibility(Log.giAutomationNormalTO);
						ColombiaPayments.tfRecipientAmount(iCounter).clickAt();
						ColombiaPayments.tfRecipientAmount(iCounter).setText(hmCreatePayment.get(ColombiaPayments.sHmAmount));
					}							
					// create payment and submit
					sPaymentNumber = ColombiaPayments.createPaymentSubmitPayment(hmCreatePayment);
					// verify successful submit and other system messages
					if(OBCommon.verifySuccessfulSubmit()){
					 
					 // verify success messages as expected
						Browser.validateTextExists(String.format(ColombiaPayments.sGiroCreatePaymentSuccessMsg,
								sPaymentNumber,sPaymentDate,Double.parseDouble(hmCreatePayment.get(ColombiaPayments.sHmAmount))*2,"Scheduled"),Log.giAutomationLongTO);
						// One recipient message is expected per recipient, built from the full
						// names returned by getTestData.
						Browser.validateTextExists(String.format(ColombiaPayments.sPmtRecipientSuccessMsg,sRecipientFullName[0]),Log.giAutomationLongTO);
						Browser.validateTextExists(String.format(ColombiaPayments.sPmtRecipientSuccessMsg,sRecipientFullName[1]),Log.giAutomationLongTO);						
					}
					else{
						Log.errorHandler("Payment was not created successfully. Blocked from validation.");
					}
				}
				else{
					// This is thrown rather than logged, so it skips the remaining steps and is
					// reported by the TC#1 catch in the test method.
					throw new 	Exception("Recipients not added to the payment Recipient List. Blocked from further validation.");	
				}
				}
			else{
				Log.errorHandler("Default fields on the Create Recipient frame after clicking 'Submit and Create Another'  are not displayed as expected.");
			}
			}
			else{
				Log.errorHandler("Unable to view the Create Recipient frame. Blocked from further validation.");
			} 
		}

	//****************************************************** Post conditions *************************************************************************************************//
	/**
	 * Terminates the log after running all the tests
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		//Terminate the log after running all the tests in this script
		Log.terminate();

	}
}
