package uob.scripts.sam.personnel;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.configuration.SAMProduct;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.personnel.SAMPersonnel;

public class SAMTransferVerifications {

	String sTestDescription = "SAM Transfers :";
	String sTransferOption = SAMSystem.sTransferDate;
	String sDescription;
	String stStopPaymentProdValue, stStopPaymentActivityValue;
	Boolean chkStatus;
	
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Transfers -  Verify SAM configurations, audit for Transfers ";
		Log.gsScriptAuthor = "Alex Morgan";
		// Dots in the class name become backslashes, so
		// uob.scripts.sam.personnel.SAMTransferVerifications becomes
		// uob\scripts\sam\personnel\SAMTransferVerifications, appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		// The banner prints the description assigned above, so those fields are set first.
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		// Loads the properties that supply the SAM login user and password used by the test.
		UOBSetup.loadUOBProperties();
	
	}

@Test
public void testSAMTransferVerifications() {
	
	// Each test case has its own try/catch, so a failure is logged and the next case still runs.
	// The outer catch covers failures outside them, such as login.
	try {
		
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		
		//1329510 - SAM_Configurations_VerifyTransfer Date Falls on NonProcessing Day parameter_GBS-33422
		Log.startTestCase(sTestDescription + "TC#1 - 1329510 - SAM_Configurations_VerifyTransfer Date Falls on NonProcessing Day parameter_GBS-33422");
		try {
				
				//Navigate to Feature Enablement Parameters page
				SAMSystem.navigateToFeatureEnablementParams();
				
				// The option text is checked only when the Transfers header is visible. Otherwise
				// an error is logged and the text check is skipped.
				if(SAMSystem.stTransferSecHeader().isVisible()){
					
					//Validate Transfer date falls on nonworking day option in Transfers section
					Browser.validateTextExists(sTransferOption, Log.giAutomationShortTO, false);
				}
				else{
					Log.errorHandler("Transfers section is not visible on SAM System Feature Enablement Parameters page");
				}
				
									
			}
			catch (Exception e) {
				
				Log.errorHandler("Error occurred in 1329510 - SAM_Configurations_VerifyTransfer Date Falls on NonProcessing Day parameter_GBS-33422", e);
			}
		
		
		//1329511 - SAM_Configurations_VerifyTransfer Date Falls on NonProcessing Day parameter_PreviewScreen_GBS-33422
		Log.startTestCase(sTestDescription + "TC#2 - 1329511 - SAM_Configurations_VerifyTransfer Date Falls on NonProcessing Day parameter_PreviewScreen_GBS-33422");
		try {
				
				//Navigate to Feature Enablement Parameters page
				SAMSystem.navigateToFeatureEnablementParams();
				
				if(SAMSystem.stTransferSecHeader().isVisible()){
					
					//Validate Transfer date falls on nonworking day option in Transfers section
					Browser.validateTextExists(sTransferOption, Log.giAutomationShortTO, false);
				}
				else{
					Log.errorHandler("Transfers section is not visible on SAM System Feature Enablement Parameters page");
				}
				
				
				//Click on Preview Parameters button
				SAMSystem.btnPreviewParameters().click();
				// The Cancel button appearing shows the preview page has rendered before its
				// header is checked.
				SAMSystem.btnCancelParameters().waitForVisibility(Log.giAutomationNormalTO);
				
				//Validate the preview parameters header present
				Browser.validateTextExists(SAMSystem.sSystemFEPPreviewPageHeader, Log.giAutomationShortTO);
				
				// Same check on the preview page, with the normal timeout instead of the short
				// one.
				if(SAMSystem.stTransferSecHeader().isVisible()){
					
					//Validate Transfer date falls on nonworking day option in Transfers section
					Browser.validateTextExists(sTransferOption, Log.giAutomationNormalTO, false);
					
				}
				else{
					Log.errorHandler("Transfers section is not visible on SAM System Feature Enablement Parameters Preview page");
				}
				
									
			}
			catch (Exception e) {
				
				Log.errorHandler("Error occurred in 1329511 - SAM_Configurations_VerifyTransfer Date Falls on NonProcessing Day parameter_PreviewScreen_GBS-33422", e);
			}
				
		//1329357 - SAM_Personnel_Activity_ViewUserActivity_Sce1_GBS-33426
		Log.startTestCase(sTestDescription + "TC#3 - 1329357 - SAM_Personnel_Activity_ViewUserActivity_Sce1_GBS-33426");
		try {
			
			//Navigate to product page in system page
			SAMProduct.navigateToProductPageInSAM();
						
			//Check if Products Page is displayed
			SAMProduct.lnkSubTypeByIndex(1).waitForVisibility(Log.giAutomationNormalTO);
			Browser.validateTextExists(SAMProduct.sProductsHeader, Log.giAutomationNormalTO);
			
			//Click on sub type link in sub type table
			SAMProduct.lnkSubTypeByIndex(1).click();
			
			//Check if Edit Product Sublevel is displayed
			SAMProduct.chkStopPaymentsRealtime().waitForVisibility(Log.giAutomationNormalTO);
			Browser.validateTextExists(SAMProduct.sEditProductSubtype, Log.giAutomationNormalTO);
			
			//Select Stop Payments Real-Time Availability checkbox
			SAMProduct.chkStopPaymentsRealtime().click();			
			// The state is read back after the click rather than assumed, since the click toggles
			// whatever state the subtype already had. Both later checks branch on this value.
			chkStatus = SAMProduct.chkStopPaymentsRealtime().ischecked();
			Log.logScriptInfo("'Stop Payments Real-Time Availability' is selected: "+chkStatus.toString());
			
			//Click on Preview button
			SAMProduct.btnPreviewSubType().click();
			
			//Verify preview page is displayed
			SAMProduct.stStopPaymentRealTimeValue().waitForVisibility(Log.giAutomationNormalTO);
			Browser.validateTextExists(SAMProduct.sProductSubtypePreviewHeading, Log.giAutomationNormalTO);
			
			//Get the subtype preview text related to RTP availability
			stStopPaymentProdValue = SAMProduct.stStopPaymentRealTimeValue().getText().trim();
			Log.logScriptInfo("Stop Payments Real-Time Availability preview text - "+stStopPaymentProdValue);
			
			// Built once and reused by the audit-page check below, so both checks report the same
			// checkbox state.
			sDescription = "'Stop Payments Real-Time Availability' was selected - "+chkStatus.toString();
			
			// The expected preview text depends on that state: the use-data constant when checked,
			// the do-not-use constant otherwise.
			if (chkStatus)
			{	
				Log.altVerify(SAMProduct.sSubtypeStopPaymentsUseData, stStopPaymentProdValue, true, sDescription);								
			}
			//Stop Payments Real-Time Availability checkbox was not selected
			else
			{
				Log.altVerify(SAMProduct.sSubtypeStopPaymentsDoNotUseData, stStopPaymentProdValue, true, sDescription);
				
			}
			
			//Click Submit for the subtype
			SAMProduct.btnSubmitSubtype().click();
			
			//Verify whether success message is displayed
			SAMProduct.stSuccessMessageContainer().waitForVisibility(Log.giAutomationNormalTO);
			Browser.validateTextExists(SAMProduct.sSuccessfullmessage , Log.giAutomationNormalTO);			
		
			//Navigate to User Activity page
			SAMPersonnel.navigateToUserActivityPage();
			
			//Verify User Activity page is displayed
			SAMPersonnel.rdUserFunction().waitForVisibility(Log.giAutomationNormalTO);
			Browser.validateTextExists(SAMPersonnel.sViewUserActivityHeader, Log.giAutomationNormalTO);
			
			//Select User Function
			SAMPersonnel.rdUserFunction().click();
			// Filtering on the modify-product-subtype function narrows the search to the kind of
			// change submitted above.
			SAMPersonnel.lstUserFunction().selectItem(SAMPersonnel.sUserFuncPAModifyProductSubtype);
			
			//Set Start Date and End Date
			SAMPersonnel.tfStartDate().clickAt();
			// Start and end are both today's date, so the search covers only today's activity,
			// which includes the submit made in this run.
			SAMPersonnel.tfStartDate().setText(DateTime.getCurrentDate(SAMPersonnel.sDateFormat));
			SAMPersonnel.tfEndDate().clickAt();
			SAMPersonnel.tfEndDate().setText(DateTime.getCurrentDate(SAMPersonnel.sDateFormat));
			
			//Select Support Person ID
			SAMPersonnel.lstSupportPerID().selectItem(UOBSetup.gsUOBSamUser);
			
			//Click on Search UserActivity button
			SAMPersonnel.btnSearchUserActy().click();	
			
			//Verify Search Support Person page is displayed with results
			SAMPersonnel.lnkObjectIDSearch().waitForVisibility(Log.giAutomationNormalTO);
			Browser.validateTextExists(SAMPersonnel.sSearchSupportPersonHeader, Log.giAutomationNormalTO);
			
			//Get the latest object ID created 
			SAMPersonnel.getLatestObjectID();
			
			//Click on the latest Object ID value
			if(SAMPersonnel.lnkObjectIDSearchByName(Integer.toString(SAMPersonnel.getLatestObjectID())).waitForVisibility(Log.giAutomationNormalTO)) {
			SAMPersonnel.lnkObjectIDSearchByName(Integer.toString(SAMPersonnel.getLatestObjectID())).click();
			}
			else{
				Log.errorHandler("Latest Object ID was not found");
			}
			
			//Wait for page to load
			Platform.sleep(Log.giAutomationShortTO);
			
			//Verify Support Person Activity page is displayed
			SAMPersonnel.stStopPaymentRealTimeValue().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(SAMPersonnel.sSupportPersonActivityHeader, Log.giAutomationNormalTO);
			
			//Get the text related to RTP availability
			stStopPaymentActivityValue = SAMPersonnel.stStopPaymentRealTimeValue().getText().trim();
					
			//Stop Payments Real-Time Availability checkbox selected
			if (chkStatus)
			{	
				Log.altVerify(SAMPersonnel.sActivityStopPaymentsUseData, stStopPaymentActivityValue, true, sDescription);								
			}
			//Stop Payments Real-Time Availability checkbox not selected
			else
			{
				Log.altVerify(SAMPersonnel.sActivityStopPaymentsDoNotUseData, stStopPaymentActivityValue, true, sDescription);
				
			}
							
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in 1329357 - SAM_Personnel_Activity_ViewUserActivity_Sce1_GBS-33426", e);
		}
			
	} catch (Exception e) {
		
		Log.errorHandler("Error occurred in verifying SAMTransferVerifications", e);
	}
		
}

	@After
	public void tearDown() throws Exception {
		
		Log.terminate();
		
	}

}
