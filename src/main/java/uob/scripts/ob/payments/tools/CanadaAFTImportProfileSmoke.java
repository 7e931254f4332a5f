/*
 * Smoke test for the Canada AFT import-profile wizard, run through JUnit. The class-level setup
 * starts logging and the browser and loads shared properties. The test then uses the SAM admin
 * screens to apply Canada AFT parameters and a company COS update from spreadsheet rows, logs into
 * OB, and creates five import profiles with different file-format and content-type choices. Each
 * scenario generates its own profile name, moves through the wizard pages in a fixed order of
 * selection, continue and submit, and finally looks for the success text built from that name.
 * Each scenario has its own try/catch, so an exception in one is reported through Log.errorHandler
 * and the next scenario still starts.
 */
package uob.scripts.ob.payments.tools;

import static uob.applibs.ob.payments.tools.PaymentTools.*;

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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;

/*
 * @class Name: CanadaAFTImportProfileSmoke()
 * @Description : 
 * Function - This test verifies the import profile functionality for Canada Payments(Smoke Scenarios).
 *  
 *  Smoke scenarios Executed:
 *    
 *    1. CanadaAFT_UserDefinedNonRepetitve_ImportProfile_Preview_Submit_UOB5.1.2_IT4
 *    2. CanadaAFT_UserDefinedNonRepetitve_ImportProfile_PreviewPage_SubmitProfile_UOB5.1.2_IT4
 *    3. CanadaAFT_StandardNonRepetitve_ImportProfile_UOB5.1.2_IT4
 *    4. CanadaAFT_StandardTemplates_ImportProfile_UOB5.1.2_IT4
 *    5. CanadaAFT_UserDefinedRepetitve_ImportProfile_Preview_Submit_UOB5.1.2_IT4 
 */
public class CanadaAFTImportProfileSmoke {

	@BeforeClass
	public static void setUp() throws Exception {
		// Index 0 of the stack trace is getStackTrace itself and index 1 is setUp, so this yields
		// this class's fully qualified name, e.g.
		// uob.scripts.ob.payments.tools.CanadaAFTImportProfileSmoke.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription =  "This test verifies the import profile functionality for Canada Payments(Smoke Scenarios).";
		Log.gsScriptAuthor = "Alex Doe";
		// Replacing the dots with backslashes turns the class name into a relative path, e.g.
		// uob\scripts\ob\payments\tools\CanadaAFTImportProfileSmoke, which is appended to the
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() +  Log.gsScriptName.replace(".", "\\");
		// Runs after the script name, description, author and test area are assigned, and before
		// any banner or test-case logging below.
		Log.initialize();
		Log.logBanner("Setup for verifiying import profile functionality for Canada Payments.");
		Browser.start();
		// Runs before the test method, which reads the UOBSetup credential and corp-id fields.
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testCanadaAFTImportProfile (){
		
		// Workbook and sheet names passed to Excel.getXlsRowContentAsMap below; the workbook names
		// are given without an extension.
		final String sTESTDATA_AFT_FILENAME = "FeatureEnableParamsConfig";
		final String sTESTDATA_AFT_SHEETNAME = "CanadaAFTParameters";
		
		final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
		final String sTESTDATA_COS_SHEETNAME = "updatecos";
		
		String sTestDescription = "CanadaAFTImportProfile: ";
		
		try{
			
			// Reads data row 1 of the AFT parameter sheet and data row 4 of the COS sheet as maps;
			// these fixed row numbers decide which settings are applied.
			Map<String, String> hmAFTParam = Excel.getXlsRowContentAsMap(sTESTDATA_AFT_FILENAME, sTESTDATA_AFT_SHEETNAME, 1);
			Map<String, String> hmUpdateCos = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 4);
			// Overwrites any companyID value from the sheet row, so the COS update targets the
			// same corp id that later logs into OB.
			hmUpdateCos.put("companyID", UOBSetup.gsUOBCorpId);
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The parameters are configured first, then submitted once the Submit Parameters
			// button is visible, and only then is the company COS updated.
			SAMConfiguration.configureCanadaAFTParam(hmAFTParam);
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitParameters().click();
			// These SAM changes are made before the OB login, so the OB session sees the updated
			// AFT and COS settings.
			SAMCompany.updateCompanyCOSSettings(hmUpdateCos);
			
			//login to OB using Privileged user account
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			/*
			 * CanadaAFT Payment : User Defined(New)
			 * Non Repetitive
			 * Preview and Submit Profile
			 */
			Log.startTestCase( sTestDescription + "CanadaAFT_UserDefinedNonRepetitve_ImportProfile_Preview_Submit_UOB5.1.2_IT4");
			try{
				// Each scenario builds a new name from "P" and a date-based random value, so its
				// five profiles and repeated runs do not collide on a fixed name.
				String sProfileName = "P" + Randomize.genDateBasedRandVal(7);
				// String.format puts this profile's name into the success template, so the final
				// text check matches only this profile's message.
				String sSuccessMessage = String.format(sImpProfileSuccessSubmitMsg, sProfileName);
				
				// Each scenario starts again from the create page instead of continuing from the
				// previous scenario's result page.
				navigateToCreateImportProfilePage();
				
				//select the Canada payment type 'User Defined'
				tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);
				tfImportProfileName().setText(sProfileName);
				
				// The file format is picked by its visible label; clicking Select then loads the
				// profile type list, which is why the next step waits for that list.
				lstPaymentGrpTypeFileFormat().selectByLabel(sCanadaPaymentUD);
				btnSelect().click();
				
				lstProfileType().waitForVisibility(Log.giAutomationLongTO);
				// Chosen by position through sSelectIndex1, not by label, so the profile type
				// picked depends on the order of the list.
				lstProfileType().selectByIndex(sSelectIndex1);
				
				rbNonRepPayments().click();
				// Fixed pause after the radio click so the page can react before Continue is
				// pressed.
				Platform.sleep(Log.giAutomationPause2TO);
				
				//Click continue to proceed to date format page
				btnContinue().click();
				
				//Select the date format
				lstDateFormat().waitForVisibility(Log.giAutomationLongTO);
				// The date format is also picked by position here, whereas the template scenario
				// picks it by the sMMDDYYDateFormat label.
				lstDateFormat().selectByIndex(sSelectIndex1);
				btnContinue().click();
				
				//click save and submit.
				btnSubmit().waitForVisibility(Log.giAutomationLongTO);
				// Submit is clicked only after it becomes visible on the page reached by the
				// second Continue.
				btnSubmit().click();
				
				//verify the sumbit is successful.
				OBCommon.verifySuccessfulSubmit();
				// The profile counts as created only when both the generic submit check and the
				// name-specific success text pass.
				Browser.validateTextExists(sSuccessMessage, Log.giAutomationLongTO);
			}catch(Exception e){
				// Catching here reports the failure under this scenario's name and lets the next
				// scenario start.
				Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFT_UserDefinedNonRepetitve_ImportProfile_Preview_Submit_UOB5.1.2_IT4" , e);
			}
			
			/*
			 * CanadaAFT Payment : User Defined(New)
			 * Templates
			 * Preview and Submit Profile
			 */
			Log.startTestCase( sTestDescription + "CanadaAFT_UserDefinedNonRepetitve_ImportProfile_PreviewPage_SubmitProfile_UOB5.1.2_IT4");
			try{
				String sProfileName = "P" + Randomize.genDateBasedRandVal(7);
				String sSuccessMessage = String.format(sImpProfileSuccessSubmitMsg, sProfileName);
				
				navigateToCreateImportProfilePage();
				
				//select the Canada payment type 'User Defined'
				tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);
				tfImportProfileName().setText(sProfileName);
				
				lstPaymentGrpTypeFileFormat().selectByLabel(sCanadaPaymentUD);
				btnSelect().click();
				
				lstProfileType().waitForVisibility(Log.giAutomationLongTO);
				lstProfileType().selectByIndex(sSelectIndex1);
				// Pauses after picking the profile type, before the Template radio is clicked.
				Platform.sleep(Log.giAutomationPause2TO);
				
				//select Template type of payments
				rbTemplate().click();
				Platform.sleep(Log.giAutomationPause2TO);
				
				//Click continue to proceed to date format page
				btnContinue().click();
				
				//Select the date format
				lstDateFormat().waitForVisibility(Log.giAutomationLongTO);
				// The date format is picked by label, so this step depends on that exact label
				// text appearing in the list.
				lstDateFormat().selectByLabel(sMMDDYYDateFormat);
				
				//select the recipient as name
				if(lstRecipientMatchCriteria().isVisible())
					lstRecipientMatchCriteria().selectByLabel(sRecipientNameCriteria);
				// The recipient match list above is filled only when it is shown, so this Continue
				// is reached either way.
				btnContinue().click();
				
				//click save and submit.
				btnSubmit().waitForVisibility(Log.giAutomationLongTO);
				btnSubmit().click();
				
				//verify the sumbit is successful.
				OBCommon.verifySuccessfulSubmit();
				Browser.validateTextExists(sSuccessMessage, Log.giAutomationLongTO);
			}catch(Exception e){
				Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFT_UserDefinedNonRepetitve_ImportProfile_PreviewPage_SubmitProfile_UOB5.1.2_IT4" , e);
			}
			
			/*
			 * CanadaAFT Payment : Standard(New)
			 * Non Repetitive
			 * Preview and Submit Profile
			 */
			Log.startTestCase( sTestDescription + "CanadaAFT_StandardNonRepetitve_ImportProfile_UOB5.1.2_IT4");
			try{
				String sProfileName = "P" + Randomize.genDateBasedRandVal(7);
				String sSuccessMessage = String.format(sImpProfileSuccessSubmitMsg, sProfileName);
				
				navigateToCreateImportProfilePage();
				
				//select the Canada payment type 'Standard'
				tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);
				tfImportProfileName().setText(sProfileName);
				
				lstPaymentGrpTypeFileFormat().selectByLabel(sCanadaPaymentStandard);
				btnSelect().click();
				
				// With the Standard format no profile type list is awaited; the flow waits for the
				// content-type radio instead.
				rbNonRepPayments().waitForVisibility(Log.giAutomationLongTO);
				
				//select Non Repetitive type of payments
				rbNonRepPayments().click();
				Platform.sleep(Log.giAutomationPause2TO);
				
				//Click continue to proceed to profile options page
				btnContinue().click();
				
				//verify the values and options shown on the profile options page
				rbPublicProfile().waitForVisibility(Log.giAutomationLongTO);
				
				// First of three checks on the options page; the trimmed label text must equal the
				// standard code exactly, and on a mismatch the actual text is passed to
				// errorHandler.
				if((stLabelDataCreateProfile(sFileFormatLabel)).getText().trim().equals(sCanadaPaymentStandardCode))
				{
					Log.logScriptInfo(sFileFormatLabel + " value is displayed as "+ sCanadaPaymentStandardCode);
				}
				else{
					Log.errorHandler(sFileFormatLabel + " value is displayed as "+ stLabelDataCreateProfile(sFileFormatLabel).getText().trim());
				}	
				
				// The payment type shown for the Standard format is expected to be sAFTPayment.
				if((stLabelDataCreateProfile(sPaymentTypeLabel)).getText().trim().equals(sAFTPayment))
				{
					Log.logScriptInfo(sPaymentTypeLabel + " value is displayed as "+ sAFTPayment);
				}
				else{
					Log.errorHandler(sPaymentTypeLabel + " value is displayed as "+ stLabelDataCreateProfile(sPaymentTypeLabel).getText().trim());
				}	
				
				// Confirms that the Non Repetitive radio chosen earlier is reflected as the
				// content type.
				if((stLabelDataCreateProfile(sFileContentTypeLabel)).getText().trim().equals(sNonRepPayment))
				{
					Log.logScriptInfo(sFileContentTypeLabel + " value is displayed as "+ sNonRepPayment);
				}
				else{
					Log.errorHandler(sFileContentTypeLabel + " value is displayed as "+ stLabelDataCreateProfile(sFileContentTypeLabel).getText().trim());
				}	
				
				// Checks that the access radios and the duplicate, hash total and record count
				// options are all shown before any of them is changed.
				rbPublicProfile().verifyVisible();
				rbPrivateProfile().verifyVisible();
				chkDuplicateFileCheck().verifyVisible();
				chkHashTotalCheck().verifyVisible();
				chkRecordCountCheck().verifyVisible();
				
				// Private access is expected to be preselected; the test then switches to Public,
				// so the preview can be checked against a non-default value.
				if(rbPrivateProfile().ischecked())
				{
					Log.logScriptInfo("Private - only visible and usable for creator radio is selected by default");	
				}
				else{
					Log.errorHandler("Private - only visible and usable for creator radio is not selected by default");	
				}
				// choose Public profile
				rbPublicProfile().click();
				
				//check Duplicate File check, and Remove Amounts when it is shown
				chkDuplicateFileCheck().check();
				
				// In the non-repetitive flow Remove Amounts is ticked only if the page shows it;
				// the template scenario instead requires it to be visible.
				if(chkRemoveAmounts().isVisible())
					chkRemoveAmounts().check();
				
				//Click continue to proceed to preview page
				btnContinue().click();

				//verify the values shown on the preview page
				btnSubmit().waitForVisibility(Log.giAutomationLongTO);
				
				// The preview page repeats the three option-page checks and adds the access and
				// option values chosen on the previous page.
				if((stLabelDataCreateProfile(sFileFormatLabel)).getText().trim().equals(sCanadaPaymentStandardCode))
				{
					Log.logScriptInfo(sFileFormatLabel + " value is displayed as "+ sCanadaPaymentStandardCode);
				}
				else{
					Log.errorHandler(sFileFormatLabel + " value is displayed as "+ stLabelDataCreateProfile(sFileFormatLabel).getText().trim());
				}	
				
				if((stLabelDataCreateProfile(sPaymentTypeLabel)).getText().trim().equals(sAFTPayment))
				{
					Log.logScriptInfo(sPaymentTypeLabel + " value is displayed as "+ sAFTPayment);
				}
				else{
					Log.errorHandler(sPaymentTypeLabel + " value is displayed as "+ stLabelDataCreateProfile(sPaymentTypeLabel).getText().trim());
				}	
				
				if((stLabelDataCreateProfile(sFileContentTypeLabel)).getText().trim().equals(sNonRepPayment))
				{
					Log.logScriptInfo(sFileContentTypeLabel + " value is displayed as "+ sNonRepPayment);
				}
				else{
					Log.errorHandler(sFileContentTypeLabel + " value is displayed as "+ stLabelDataCreateProfile(sFileContentTypeLabel).getText().trim());
				}	
				
				// Expects Public because rbPublicProfile was clicked on the options page.
				if((stLabelDataCreateProfile(sProfileAccessLabel)).getText().trim().equals(sPublicProfileLabel))
				{
					Log.logScriptInfo(sProfileAccessLabel + " value is displayed as "+ sPublicProfileLabel);
				}
				else{
					Log.errorHandler(sProfileAccessLabel + " value is displayed as "+ stLabelDataCreateProfile(sProfileAccessLabel).getText().trim());
				}	
				
				// Expects Yes because the duplicate file check was ticked.
				if((stLabelDataCreateProfile(sCheckDuplicatesLabel)).getText().trim().equals(sYes))
				{
					Log.logScriptInfo(sCheckDuplicatesLabel + " value is displayed as "+ sYes);
				}
				else{
					Log.errorHandler(sCheckDuplicatesLabel + " value is displayed as "+ stLabelDataCreateProfile(sCheckDuplicatesLabel).getText().trim());
				}	
				
				// Record counts and hash totals are expected to read No because neither box was
				// ticked.
				if((stLabelDataCreateProfile(sCheckRecordCountsLabel)).getText().trim().equals(sNo))
				{
					Log.logScriptInfo(sCheckRecordCountsLabel + " value is displayed as "+ sNo);
				}
				else{
					Log.errorHandler(sCheckRecordCountsLabel + " value is displayed as "+ stLabelDataCreateProfile(sCheckRecordCountsLabel).getText().trim());
				}	
				
				if((stLabelDataCreateProfile(sCheckHashTotalsLabel)).getText().trim().equals(sNo))
				{
					Log.logScriptInfo(sCheckHashTotalsLabel + " value is displayed as "+ sNo);
				}
				else{
					Log.errorHandler(sCheckHashTotalsLabel + " value is displayed as "+ stLabelDataCreateProfile(sCheckHashTotalsLabel).getText().trim());
				}	
				
				// The Remove Amounts row is checked only when shown, matching the conditional tick
				// at the options step.
				if(stLabelDataCreateProfile(sRemoveAmountsLabel).isVisible()){
					if((stLabelDataCreateProfile(sRemoveAmountsLabel)).getText().trim().equals(sYes))
					{
						Log.logScriptInfo(sRemoveAmountsLabel + " value is displayed as "+ sYes);
					}
					else{
						Log.errorHandler(sRemoveAmountsLabel + " value is displayed as "+ stLabelDataCreateProfile(sRemoveAmountsLabel).getText().trim());
					}
				}
				
				//submit the profile
				btnSubmit().click();
				
				//verify the sumbit is successful.
				OBCommon.verifySuccessfulSubmit();
				// Uses the same name-based success text as the other scenarios.
				Browser.validateTextExists(sSuccessMessage, Log.giAutomationLongTO);
			}catch(Exception e){
				// Reports this scenario's failure and lets the template scenarios still run.
				Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFT_StandardNonRepetitve_ImportProfile_UOB5.1.2_IT4" , e);
			}
			
			/*
			 * CanadaAFT Payment : Standard(New)
			 * Multiple Templates
			 * Preview and Submit Profile
			 */
			Log.startTestCase( sTestDescription + "CanadaAFT_StandardTemplates_ImportProfile_UOB5.1.2_IT4");
			try{
				String sProfileName = "P" + Randomize.genDateBasedRandVal(7);
				String sSuccessMessage = String.format(sImpProfileSuccessSubmitMsg, sProfileName);
				
				navigateToCreateImportProfilePage();
				
				//select the Canada payment type 'Standard'
				tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);
				tfImportProfileName().setText(sProfileName);
				
				lstPaymentGrpTypeFileFormat().selectByLabel(sCanadaPaymentStandard);
				btnSelect().click();
				
				// For Standard with Templates the flow again waits on a content radio instead of a
				// profile type list.
				rbTemplate().waitForVisibility(Log.giAutomationLongTO);
				
				//select Template type of payments
				rbTemplate().click();
				Platform.sleep(Log.giAutomationPause2TO);
				
				//Click continue to proceed to profile options page
				btnContinue().click();
				
				//verify the values and options shown on the profile options page
				rbPublicProfile().waitForVisibility(Log.giAutomationLongTO);
				
				if((stLabelDataCreateProfile(sFileFormatLabel)).getText().trim().equals(sCanadaPaymentStandardCode))
				{
					Log.logScriptInfo(sFileFormatLabel + " value is displayed as "+ sCanadaPaymentStandardCode);
				}
				else{
					Log.errorHandler(sFileFormatLabel + " value is displayed as "+ stLabelDataCreateProfile(sFileFormatLabel).getText().trim());
				}	
				
				if((stLabelDataCreateProfile(sPaymentTypeLabel)).getText().trim().equals(sAFTPayment))
				{
					Log.logScriptInfo(sPaymentTypeLabel + " value is displayed as "+ sAFTPayment);
				}
				else{
					Log.errorHandler(sPaymentTypeLabel + " value is displayed as "+ stLabelDataCreateProfile(sPaymentTypeLabel).getText().trim());
				}	
				
				// The content type is expected to be sTemplates here, not sNonRepPayment.
				if((stLabelDataCreateProfile(sFileContentTypeLabel)).getText().trim().equals(sTemplates))
				{
					Log.logScriptInfo(sFileContentTypeLabel + " value is displayed as "+ sTemplates);
				}
				else{
					Log.errorHandler(sFileContentTypeLabel + " value is displayed as "+ stLabelDataCreateProfile(sFileContentTypeLabel).getText().trim());
				}	
				
				rbPublicProfile().verifyVisible();
				rbPrivateProfile().verifyVisible();
				chkDuplicateFileCheck().verifyVisible();
				chkHashTotalCheck().verifyVisible();
				chkRecordCountCheck().verifyVisible();
				// Unlike the non-repetitive Standard scenario, Remove Amounts must be visible
				// here, and it is ticked without a visibility check.
				chkRemoveAmounts().verifyVisible();
				
				if(rbPrivateProfile().ischecked())
				{
					Log.logScriptInfo("Private - only visible and usable for creator radio is selected by default");	
				}
				else{
					Log.errorHandler("Private - only visible and usable for creator radio is not selected by default");	
				}
				// choose Public profile
				rbPublicProfile().click();
				
				//check Duplicate File check and Remove Amounts
				chkDuplicateFileCheck().check();
				// Ticked unconditionally, which the preview check below expects as Yes.
				chkRemoveAmounts().check();
				
				//Click continue to proceed to preview page
				btnContinue().click();

				//verify the values shown on the preview page
				btnSubmit().waitForVisibility(Log.giAutomationLongTO);
				
				if((stLabelDataCreateProfile(sFileFormatLabel)).getText().trim().equals(sCanadaPaymentStandardCode))
				{
					Log.logScriptInfo(sFileFormatLabel + " value is displayed as "+ sCanadaPaymentStandardCode);
				}
				else{
					Log.errorHandler(sFileFormatLabel + " value is displayed as "+ stLabelDataCreateProfile(sFileFormatLabel).getText().trim());
				}	
				
				if((stLabelDataCreateProfile(sPaymentTypeLabel)).getText().trim().equals(sAFTPayment))
				{
					Log.logScriptInfo(sPaymentTypeLabel + " value is displayed as "+ sAFTPayment);
				}
				else{
					Log.errorHandler(sPaymentTypeLabel + " value is displayed as "+ stLabelDataCreateProfile(sPaymentTypeLabel).getText().trim());
				}	
				
				if((stLabelDataCreateProfile(sFileContentTypeLabel)).getText().trim().equals(sTemplates))
				{
					Log.logScriptInfo(sFileContentTypeLabel + " value is displayed as "+ sTemplates);
				}
				else{
					Log.errorHandler(sFileContentTypeLabel + " value is displayed as "+ stLabelDataCreateProfile(sFileContentTypeLabel).getText().trim());
				}	
				
				if((stLabelDataCreateProfile(sProfileAccessLabel)).getText().trim().equals(sPublicProfileLabel))
				{
					Log.logScriptInfo(sProfileAccessLabel + " value is displayed as "+ sPublicProfileLabel);
				}
				else{
					Log.errorHandler(sProfileAccessLabel + " value is displayed as "+ stLabelDataCreateProfile(sProfileAccessLabel).getText().trim());
				}	
				
				if((stLabelDataCreateProfile(sCheckDuplicatesLabel)).getText().trim().equals(sYes))
				{
					Log.logScriptInfo(sCheckDuplicatesLabel + " value is displayed as "+ sYes);
				}
				else{
					Log.errorHandler(sCheckDuplicatesLabel + " value is displayed as "+ stLabelDataCreateProfile(sCheckDuplicatesLabel).getText().trim());
				}	
				
				if((stLabelDataCreateProfile(sCheckRecordCountsLabel)).getText().trim().equals(sNo))
				{
					Log.logScriptInfo(sCheckRecordCountsLabel + " value is displayed as "+ sNo);
				}
				else{
					Log.errorHandler(sCheckRecordCountsLabel + " value is displayed as "+ stLabelDataCreateProfile(sCheckRecordCountsLabel).getText().trim());
				}	
				
				if((stLabelDataCreateProfile(sCheckHashTotalsLabel)).getText().trim().equals(sNo))
				{
					Log.logScriptInfo(sCheckHashTotalsLabel + " value is displayed as "+ sNo);
				}
				else{
					Log.errorHandler(sCheckHashTotalsLabel + " value is displayed as "+ stLabelDataCreateProfile(sCheckHashTotalsLabel).getText().trim());
				}	
				
				// Checked without a visibility guard because Remove Amounts was required and
				// ticked above.
				if((stLabelDataCreateProfile(sRemoveAmountsLabel)).getText().trim().equals(sYes))
				{
					Log.logScriptInfo(sRemoveAmountsLabel + " value is displayed as "+ sYes);
				}
				else{
					Log.errorHandler(sRemoveAmountsLabel + " value is displayed as "+ stLabelDataCreateProfile(sRemoveAmountsLabel).getText().trim());
				}
				
				//submit the profile
				btnSubmit().click();
				
				//verify the sumbit is successful.
				OBCommon.verifySuccessfulSubmit();
				Browser.validateTextExists(sSuccessMessage, Log.giAutomationLongTO);
			}catch(Exception e){
				// Reports the failure under the Standard templates scenario name.
				Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFT_StandardTemplates_ImportProfile_UOB5.1.2_IT4" , e);
			}
			
			/*CanadaAFT Payment : User Defined(New)
			 * Repetitive
			 * Preview and Submit Profile*/
			 Log.startTestCase( sTestDescription + "CanadaAFT_UserDefinedRepetitve_ImportProfile_Preview_Submit_UOB5.1.2_IT4");
			 try{
				 String sProfileName = "P" + Randomize.genDateBasedRandVal(7);
				 String sSuccessMessage = String.format(sImpProfileSuccessSubmitMsg, sProfileName);
				 
				  	navigateToCreateImportProfilePage();
			        //select the Canada payment type 'User Defined'
			        tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);
			        tfImportProfileName().setText(sProfileName);
			        
			        lstPaymentGrpTypeFileFormat().selectByLabel(sCanadaPaymentUD);
			        btnSelect().click();
			        
			        lstProfileType().waitForVisibility(Log.giAutomationLongTO);
			        // The profile type is again chosen by position before the Repetitive radio is
			        // clicked.
			        lstProfileType().selectByIndex(sSelectIndex1);
			        Platform.sleep(Log.giAutomationPause2TO);
			        
			        // choose repetitive payments
			        
			        rbRepPayments().click();
			        // Pauses after the Repetitive choice before Continue, as in the other flows.
			        Platform.sleep(Log.giAutomationPause2TO);
			        
			        //Click continue to proceed to date format page
			        btnContinue().click();

			        //select the recipient as name in Recipient Match Criteria drop-down menu
					lstRecipientMatchCriteria().waitForVisibility(Log.giAutomationLongTO);
					// For repetitive payments the recipient match list is waited for and always
					// set, whereas the template flow sets it only when shown.
					lstRecipientMatchCriteria().selectByLabel(sRecipientNameCriteria);
					
					//Select the date format
					lstDateFormat().selectByIndex(sSelectIndex1);
					btnContinue().click();
					
	        	//click save and submit.
	        	Browser.validateTextExists(sPreviewImpProfilePageTitle, Log.giAutomationLongTO);
	        	btnSubmit().click();
	        	
			        //verify the sumbit is successful.
			        	OBCommon.verifySuccessfulSubmit();
			        	// The success check uses this scenario's generated name, like the earlier
			        	// scenarios.
			        	Browser.validateTextExists(sSuccessMessage, Log.giAutomationLongTO);
			 }catch(Exception e){
					// Reports the repetitive scenario's failure; it is the last scenario, so the
					// outer catch is reached only by errors outside the scenarios.
					Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFT_UserDefinedRepetitve_ImportProfile_Preview_Submit_UOB5.1.2_IT4" , e);
			}
		}catch(Exception e){
			// Covers the spreadsheet reads, SAM configuration and OB login; an exception there
			// stops the method before any scenario runs.
			Log.errorHandler("Error occurred in " + "testCanadaAFTImportProfile" , e);
		}
	}

	
	@AfterClass
	public static void tearDown() throws Exception {
		// Runs once after all tests in the class, closing the logging started in setUp.
		Log.terminate();
	}
}
