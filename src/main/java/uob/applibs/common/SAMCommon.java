package uob.applibs.common;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_BillingAndPaymentParameters;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class SAMCommon {

	// Limit labels
	public static String sAccDailyLimit = "Account Daily Limit";
	public static String sCorpDailyLimit = "Corp Daily Limit";
	public static String sCOSDailyLimit = "COS Daily Limit";
	public static String sUserDailyLimit = "User Daily Limit";
	public static String sCorpTransacLimit = "Corp Transaction Limit";
	public static String sCOSTransacLimit = "COS Transaction Limit";
	public static String sUserTransacLimit = "User Transaction Limit";
	public static String sUserApprovalLimit = "User Approval Limit";
	public static String sEntitlementType = "Custom";

	// Company detail keys
	public static String sContactName = "Contact Name";
	public static String sTaxID = "Tax ID";
	public static String sAddress1 = "StreetAddress1";
	public static String sAddress2 = "StreetAddress2";
	public static String sAddress3 = "StreetAddress3";
	public static String sStateProvince = "StateorProvince";
	public static String sPostalCode = "PostalCode";
	public static String sPriPhone = "PrimaryPhone";
	public static String sSecPhone = "SecondaryPhone";
	public static String sFax = "FaxNumber";
	public static String sBankRep = "BankRepresentative";
	public static String sRepManager = "RepresentativesManager";
	public static String sCOS = "ClassofService";
	public static String sBillingAccount = "BillingAccount";
	public static String sCurrency = "Currency";
	public static String sDailyACHLimit = "DailyACHLimit";
	public static String sDailyACHCrLimit = "DailyACHCrLimit";
	public static String sDailyACHDrLimit = "DailyACHDrLimit";
	public static String sDailyWireLimit = "DailyWireLimit";
	
	// Link Page Number
			public static Link lnkPage(int iPageNum) {
				// The page number is put into the XPath as the exact text of the span. Each call
				// builds a new locator, and the widget factories below work the same way.
				return new Link("//td/a/span[text()='"+iPageNum+"']");
			}
			
	// Done button Image
			public static Image imgDone() {
				return new Image("//img[@alt='Done']");
			}
			
	// Page Title text
			public static StaticText stPageTitle() {
				return new StaticText("//td[@class='headline']");
			}
			
	// Hint instruction message
			public static StaticText stHintMsg() {
				return new StaticText("//td[@class='hint']");
			}
			
	// Success message text
			public static StaticText stSuccessMessageText() {
				return new StaticText("id=msgBlockSuccess-successText");
			}
	
	//Cancel button
			public static Button btnCancel() {
				return new Button("//input[@name='submit_cancel']");
			}
			
	//Text feild - User Id in SAM login page
			public static TextField tfSAMUserName() {
				return new TextField("//input[@name='j_username']");
			}
			
	//Text feild - Password in SAM login page
			public static  TextField tfSAMPassword () {
				return new TextField("name=j_password");
			}
			
	//Button - Login in SAM login page
			public static Button btnSAMLogin() {
				return new Button("//*[@name='submit_logon']");
			}
			
	//Link - Exit to logout of SAM 
			public static Link lnkSAMExit() {
				return new Link("link=EXIT");
			}
			
	//Disclaimers 
			public static Link lnkAccept() {
				return new Link("//span[contains(text(),'I Accept')]");
			}
			public static Link lnkDecline() {
				return new Link("//span[contains(text(),'I Decline')]");
			}
			
	// This link is to navigate to Next Page
	// Link - Next Page
			public static Link lnkNextPage () {
				return new Link("//a[img[@alt='Next']]");
			}

	// This link is to navigate to Previous Page
	// Link - Previous Page
			public static Link lnkPreviousPage() {
				return new Link("//a[img[@alt='Prev']]");
			}	
			
	// Items Per Page ListBox
			public static ListBox lstItemsPerPage() {
				return new ListBox("//select[@name='ec_rd']");
			}
			
	// Affialiate ListBox
			public static ListBox lstAffiliate() {
				return new ListBox("//select[@name='selectAffiliate']");
			}		

				
	// This method is used to Login to SAM
			public static void loginSAM(String sUserId, String sPassword){

		        Browser.loadURL(UOBSetup.gsUOBSamURL,Log.giAutomationNormalTO);
		        // The login page may still be loading after loadURL, so this waits for the user
		        // field before typing.
		        tfSAMUserName().waitForVisibility(Log.giAutomationMedTO);
		        tfSAMUserName().setText(sUserId);
		        tfSAMPassword().setText(sPassword);
		        btnSAMLogin().click();
		        
		}

		//This method will logout from the SAM
		public static void logoutSAM(){

			// This pause runs before EXIT is clicked.
			Platform.sleep(Log.giAutomationShortTO);
			lnkSAMExit().click();
			// The login button coming back is taken as proof that logout finished.
			btnSAMLogin().waitForExistence(Log.giAutomationMedTO);

		}
				
	// Accept Disclaimer
		public static void acceptDisclaimer(){
			try {
				Platform.sleep(Log.giAutomationShortTO);
					// The disclaimer does not always appear, so it is clicked only when visible.
					// The page wait runs either way.
					if (lnkAccept().isVisible()){
						lnkAccept().click();
					}
					Browser.waitForReady();
			} catch (Exception ex) {
				// Errors are logged and not rethrown, so callers continue.
				Log.errorHandler("Error occurred in acceptDisclaimer"+ex.getMessage());
			}	
		}		
	
	//Method used to add days, months and years on current date and format it with the given pattern.
		public static String getAddDate(int iDay,int iMonth,int iYear, String sFormat){
			String output="";
			try {
				SimpleDateFormat sdf = new SimpleDateFormat(sFormat);
				Calendar c = Calendar.getInstance();
				c.setTime(new Date());
				// The order is day, then month, then year, and Calendar clamps to the end of a
				// month after each step. So on the 31st, adding one month into a 30-day month
				// gives the 30th. Negative values subtract.
				c.add(Calendar.DATE, iDay);
				c.add(Calendar.MONTH, iMonth);
				c.add(Calendar.YEAR, iYear);
				output = sdf.format(c.getTime());
					
			} catch (Exception ex) {
				Log.errorHandler("Error occurred in getAddDate"+ex.getMessage());
			}
			return output;
		}
	
	//Method used to add business days excluding weekends
		public static String addBusinessDaysToADate(String sDateString,int iDay){
			
			String output="";
			Date dDate = null;
			Date dFormattedDate = null;
			
			try {
				SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");
				SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
				Calendar c = Calendar.getInstance();
				dDate = df.parse(sDateString);
				c.setTime(dDate);
				
				// Counts only weekdays: a Saturday or Sunday step is undone by the decrement, so
				// the loop runs until iDay weekdays have been added. Starting on a Friday with
				// iDay 1 steps past Saturday and Sunday and ends on Monday. The start date itself
				// is never tested, and iDay of zero or less returns the input date unchanged.
				int iCounter=1;
				
				while(iCounter<=iDay)
					{
					    c.add(Calendar.DATE, 1);
					    if(c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY || c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)
					    {
					        iCounter-=1;
					    }
					    iCounter+=1;
					}
				
				output = sdf.format(c.getTime());
				
			} catch (Exception ex) {
				Log.errorHandler("Error occurred in adding business days - "+ex.getMessage());
			}
			
			return output;
		}
		
	// This method can be used to navigate to company OBO mode
		public static void navigateToCompanyOBOMode() {
			try {

				// Uses the default company and the first corporate user from UOBSetup. The
				// overload below takes both as arguments.
				SAMCompany.searchAndViewCompany();
				
				// expand the user tree
				if (SAMCompany.btnExpandViewUsers().waitForVisibility(Log.giAutomationMedTO)) {
					SAMCompany.btnExpandViewUsers().click();
					
					if (SAMCompany.lnkAssistUser(UOBSetup.gsUOBCorpFirstUser)
							.waitForVisibility(Log.giAutomationMedTO)) {
						SAMCompany.lnkAssistUser(UOBSetup.gsUOBCorpFirstUser).click();
					}else{
						Log.errorHandler("Unable to find the Assist link associated with the user (from properties file): " + UOBSetup.gsUOBCorpFirstUser);
					}
				} else {
					Log.errorHandler("Unable to find the Expand Users button.");
				}
				
				// Runs even when the Assist link was not clicked, because the failure is only
				// logged. The Home link check below then reports it.
				switchToOBOFrame();
				
				if (OBCommon.lnkHome().waitForVisibility(Log.giAutomationNormalTO)){
					Log.logScriptInfo("Switched to OBO mode.");
				}else{
					Log.errorHandler("Cannot find Home link in OBO mode.");
				}
				
			} catch (Exception e) {
				Log.errorHandler("Error encountered in method navigateToCompanyOBOMode", e);
			}
		}
		
	// This method can be used to navigate to company OBO mode (user ID parameter is set)
		public static void navigateToCompanyOBOMode(String sCompanyID, String sUserID) {
			try {

				SAMCompany.searchAndViewCompany(sCompanyID);
				
				// expand the user tree
				if (SAMCompany.btnExpandViewUsers().waitForVisibility(Log.giAutomationMedTO)) {
					SAMCompany.btnExpandViewUsers().click();
					
					if (SAMCompany.lnkAssistUser(sUserID).waitForVisibility(Log.giAutomationMedTO)) {
						SAMCompany.lnkAssistUser(sUserID).click();;
					}else{
						Log.errorHandler("Unable to find the Assist link associated with the user: " + sUserID);
					}
				} else {
					Log.errorHandler("Unable to find the Expand Users button.");
				}
				
				switchToOBOFrame();
				
				// The disclaimer is looked up inside the OBO frame, so this must come after the
				// frame switch. A missing disclaimer is not an error.
				if (OBCommon.btnDisclaimerAccept().waitForVisibility(Log.giAutomationMedTO)) {
					OBCommon.btnDisclaimerAccept().click();
					Platform.sleep(Log.giAutomationNormalTO);
				}
				
				if (OBCommon.lnkHome().waitForVisibility(Log.giAutomationNormalTO)){
					Log.logScriptInfo("Switched to OBO mode.");
				}else{
					Log.errorHandler("Cannot find Home link in OBO mode.");
				}
				
			} catch (Exception e) {
				Log.errorHandler("Error encountered in method navigateToCompanyOBOMode", e);
			}
		}
		
	// This will switch to the appropriate frame to view the UOB corporate OBO mode
		public static void switchToOBOFrame() throws Exception {
			Platform.sleep(Log.giAutomationPause2TO);
			// Only the WEBDRIVER engine, matched without regard to case, switches into the frame
			// by name. Other engines only wait the longer normal timeout.
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())) {
				// Frame names are used as they stand. This one is the body frame and the header
				// uses a different name.
				SeleniumCore.driver.switchTo().frame("bianca1");
				Platform.sleep(Log.giAutomationShortTO);
			} else {
				Platform.sleep(Log.giAutomationNormalTO);
			}
		}
		
	// This will switch to the header of the appropriate frame to view the UOB corporate OBO mode
		public static void switchToOBOFrameHeader() throws Exception {
			Platform.sleep(Log.giAutomationPause2TO);
			// Frame switches are relative to the current frame, so the caller must already be at
			// the top level. exitOBOFrame goes to default content first for this reason.
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())) {
				SeleniumCore.driver.switchTo().frame("bianca");
				Platform.sleep(Log.giAutomationShortTO);
			} else {
				Platform.sleep(Log.giAutomationNormalTO);
			}
		}
		
	// This will exit the OBO frame and return to the default content frame
		public static void exitOBOFrame() throws Exception {
			// Leaves the inner OBO frame before entering the header frame, because the Done image
			// is looked up in the header frame.
			switchToDefaultContent();
			switchToOBOFrameHeader();
			imgDone().click();
		}
		
	// This will switch back to the default content frame
		public static void switchToDefaultContent() throws Exception {
			// With the WEBDRIVER engine this returns to the top-level document. Other engines only
			// wait.
			Platform.sleep(Log.giAutomationPause2TO);
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())) {
				SeleniumCore.driver.switchTo().defaultContent();
			} else {
				Platform.sleep(Log.giAutomationNormalTO);
			}
		}
		
		//***********************************************************************************************************//
		//The method below will be used to enable / update various Configurations
		//done from System Admin and Sys Config Admin modues in SAM
		//Booleans should be passed in such a way that it defines 
		// whether Login to SAM should be done or Logout of SAM should be done and which configs are applied.
		
				public static void sam_Settings(boolean bLogin, boolean bLogout,
			
			    //Change Company Settings - Edit Company
				boolean bCmpyEditSetgs, 			
				//Change of Class Default Settings
				boolean bCOSDefaultSetgs, 			
				//Change of Class Functional Access Settings
				boolean bCOSFunctAccess, 			
				//Feature Enablement
				boolean bFeatueEnblSetgs, 			
				//Billing and Payment
				boolean bBillandPaySetgs,			
				//User Entitlement Settings
				boolean bUserEntitlement,			
				String sUser,
				String sEntitlementType,			
				Map<String, String> hmCmpyEditSetgs,			
				Map<String, String> hmCOSDefaultSetgs,			
				Map<String, String> hmCOSFunctAccess,			
				Map<String, String> hmFeatueEnblSetgs,			
				Map<String, String> hmBillandPaySetgs,			
				
				Map<String, String> hmUserCustomEntitlement) 
			{
				
				// One try covers every step, so the first exception ends all later steps,
				// including logout. The error is logged rather than rethrown.
				try {
					
						
						//***********************************************************************************************************//	
						
						/*Login SAM - Method usage
						This parameter when passed as true will login to SAM with the
						SAM user and password from UOBSetup*/
						if(bLogin){
							Log.logScriptInfo("Logging in SAM.................");
							loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
						}
									
						//***********************************************************************************************************//	
					
						/*Company Edit Settings - Method usage  
						from SAMCompany this method will be used for configuring the Edit Company settings*/
						if(bCmpyEditSetgs){
							Log.logScriptInfo("Configuring Change COS default settings.................");
							SAMCompany.setCompanyDetailsInEditCompany(true, hmCmpyEditSetgs, true);
						}
									
						//***********************************************************************************************************//	
					
						/*Configuring COS Settings
						class of service details will be updated with the given values*/
						if(bCOSDefaultSetgs){
							Log.logScriptInfo("Configuring Change COS default settings.................");
							SAMCompany.setConfigInChangeCOSDefaults(hmCOSDefaultSetgs);
						}
									
						//***********************************************************************************************************//	
					
						/*Configure COS Functional Access Settings
						Similar to the previous method, the COS functional access details will be updated with 
						the given values*/
						if(bCOSFunctAccess){
							Log.logScriptInfo("Configuring Company Change of class Function Access settings.................");
							SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSFunctAccess);
						}
						
						//***********************************************************************************************************//	
									
						/*Configure Feature Settings
						This will update the Feature Enablement status in Sys Config.*/
						if(bFeatueEnblSetgs){
							Log.logScriptInfo("Configuring Feature Enablement Settings .................");
							SAMSystem.navigateToFeatureEnablementParams();
							//Setting the Features
							SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmFeatueEnblSetgs);
							SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
						}
						
						//***********************************************************************************************************//	
					
						/*Configure Billing and Payment Settings
						This method will update the payment parameters in Billing and Payment*/
						if(bBillandPaySetgs){
							Log.logScriptInfo("Configuring Billing and Payment Settings.................");
							SAM_Configuration_BillingAndPaymentParameters.setPaymentParamInBillingAndPayment(hmBillandPaySetgs);
						}
						
						//***********************************************************************************************************//	
							
						/*Configuring User Entitlement Settings
						This method will be used to configure the user entitlement.
						Full access - Done using a dedicated method under SAMUser
						Custom Access - Done using a dedicated method under SAM_Companies_Users*/
						if(bUserEntitlement ){
							// The comparison is against SAM_UI_Strings.sFullEntitlementAccess,
							// ignoring case.
							if(sEntitlementType.equalsIgnoreCase(SAM_UI_Strings.sFullEntitlementAccess)){
								
								Log.logScriptInfo("Configuring Full Entitlement for User.................");
								//Full access is being done for this user (passed sUser) for all the functions.
									SAMUser.setFullEntitlementToUser(sUser);
								}
							else{
								
								Log.logScriptInfo("Configuring Custom Entitlement for User.................");
																									
								//Searching for the Company and viewing it
								SAMCompany.searchAndViewCompany();								
								//Custom access is being set for this user (passed sUser)
									SAM_Companies_Users.setUpFunctionalAccess(hmUserCustomEntitlement, sUser, SAM_UI_Strings.sFullAccessEntitlementAccess);
								}
						}
									
						//***********************************************************************************************************//	
					
						//Use the Boolean Value to logout of SAM
						if(bLogout){
						    Log.logScriptInfo("Logging out from SAM................");
							logoutSAM();
						}
								
						
				} catch (Exception e) {
					Log.errorHandler("Error configuring the SAM Settings", e);
				}
			
			}
		
		
		
				/*Similar to the sam_settings method, this method will set the ACH COS settings to Advance
		and apply the 1st row of COS settings with full entitlement for the first corporate user.*/
		public static void setAdvanceDefaultSettings(){
		try {
		
		//Declaring the Variables
		String TESTDATA_FILENAME = "AllScriptConfiguration";
		String TESTDATA_SHEETNAME = "COSSettings";
		
		
		/*Configure COS Settings
		class of service information will be taken from 1st row of 
		sheet COSSettings in AllScriptConfiguration*/
		Map<String, String> hmSetCOSConfiguration =  Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME, 1);
		
		
		//Calling the Admin method - will be used to set the Change COS default settings
		// and Function Access Settings
		SAMCompany.SetACHBasicOrAdvance("Advance");
		// Runs with no login or logout, so a SAM session must already be open. It updates COS
		// defaults and functional access, then the entitlement of the first corporate user. One
		// map fills every slot because only the enabled steps read theirs.
		sam_Settings(false,false,false, true,true,false,false,true, UOBSetup.gsUOBCorpFirstUser,"full",
		hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,
		hmSetCOSConfiguration,hmSetCOSConfiguration);

		
		} catch (Exception e) {
		Log.errorHandler("Error in setAdvanceDefaultSettings", e);
		 }
		}

		
		/*Similar to the sam_settings method, this method will apply the given COS settings
		with full entitlement for the first corporate user.*/
		public static void setAdvanceDefaultSettings(Map<String, String> hmSetCOSConfiguration){
		try {
		

		//Calling the Admin method - will be used to set the Change COS default settings
		// and Function Access Settings
		sam_Settings(false,false,false, true,true,false,false,true, UOBSetup.gsUOBCorpFirstUser,"full",
		hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,
		hmSetCOSConfiguration,hmSetCOSConfiguration);

		
		} catch (Exception e) {
		Log.errorHandler("Error in setAdvanceDefaultSettings", e);
		 }
		}
		
		
		/*This method will be used for setting the COS settings and function settings back to 
		 * basic for the first corporate user.*/
		public static void setBasicDefaultSettings(){
		try {
		//Declaring the Variables
		String TESTDATA_FILENAME = "AllScriptConfiguration";
		String TESTDATA_SHEETNAME = "COSSettings";
		
		/*Configure COS Settings
		test data for COS parameters is read from the 2nd row of sheet COSSettings*/
		Map<String, String> hmSetCOSConfiguration =  Excel.getXlsRowContentAsMap(
		TESTDATA_FILENAME, TESTDATA_SHEETNAME, 2);
		
		//Calling the Admin method - will set the COS settings and 
		//function access of the first corporate user back to basic
		SAMCompany.SetACHBasicOrAdvance("Basic");
		sam_Settings(false,false,false, true,true,false,false,true, UOBSetup.gsUOBCorpFirstUser,"full",
		hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,
		hmSetCOSConfiguration,hmSetCOSConfiguration);
		
		
		} catch (Exception e) {
		Log.errorHandler("Error in setBasicDefaultSettings", e);
		}
		}
		
		
		/*This method is a dedicated method used to make change in COS settings
		with additional user group access.  This method reads the 
		3rd row of sheet COSSettings and sets ACH to Advance.*/
		public static void setAdvanceSettingsWithUserGroup(){
		
		try {
		
		//Declaring the Variables
		String TESTDATA_FILENAME = "AllScriptConfiguration";
		String TESTDATA_SHEETNAME = "COSSettings";
		
		
		/*Configure COS Settings
		This is a special dedicated set of data for the user group*/
		Map<String, String> hmSetCOSConfiguration =  Excel.getXlsRowContentAsMap(
		TESTDATA_FILENAME, TESTDATA_SHEETNAME, 3);
		
		SAMCompany.SetACHBasicOrAdvance("Advance");
		sam_Settings(false,false,false, true,true,false,false,true, UOBSetup.gsUOBCorpFirstUser,"full",
		hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,
		hmSetCOSConfiguration,hmSetCOSConfiguration);
		
		
		} catch (Exception e) {
		Log.errorHandler("Error in setAdvanceSettingsWithUserGroup", e);
		}
		}
		
		
		
		/*This method is a dedicated method used to make change in COS settings
		with Administration DualAuth set On.  This method reads the 
		4th row of sheet COSSettings and sets ACH to Advance.*/
		public static void setAdvanceSettingsWithAdministrationDualAuthOn(){
		
		try {
		//Declaring the Variables
		String TESTDATA_FILENAME = "AllScriptConfiguration";
		String TESTDATA_SHEETNAME = "COSSettings";
		
		
		/*Configure COS Settings
		This is a special dedicated set of data for dual auth on*/
		Map<String, String> hmSetCOSConfiguration =  Excel.getXlsRowContentAsMap(
		TESTDATA_FILENAME, TESTDATA_SHEETNAME, 4);
		
		
		SAMCompany.SetACHBasicOrAdvance("Advance");
		sam_Settings(false,false,false, true,true,false,false,true, UOBSetup.gsUOBCorpFirstUser,"full",
		hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,
		hmSetCOSConfiguration,hmSetCOSConfiguration);
		
		
		} catch (Exception e) {
		Log.errorHandler("Error in setAdvanceSettingsWithAdministrationDualAuthOn", e);		}
		}
		
		
		/*This method is a dedicated method used to make change in COS settings
		for Canada AFT payment.  This method reads the 
		5th row of sheet COSSettings and sets ACH to Advance.*/
		public static void setAdvanceSettingsWithCanadaAFTPayment(){
		
		try {
		String TESTDATA_FILENAME = "AllScriptConfiguration";
		String TESTDATA_SHEETNAME = "COSSettings";
		
		/*Configure COS Settings
		This is a special dedicated set of data for 
		Canada AFT payment*/
	
		Map<String, String> hmSetCOSConfiguration =  Excel.getXlsRowContentAsMap(
		TESTDATA_FILENAME, TESTDATA_SHEETNAME, 5);
		
		
		//Calling the Admin method - will set the COS settings and 
		// Functional Access Settings for the first corporate user
		SAMCompany.SetACHBasicOrAdvance("Advance");
		sam_Settings(false,false,false, true,true,false,false,true, UOBSetup.gsUOBCorpFirstUser,"full",
		hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,
		hmSetCOSConfiguration,hmSetCOSConfiguration);
		
		} catch (Exception e) {
		Log.errorHandler("Error in setAdvanceSettingsWithCanadaAFTPayment", e);
		}
		}
		
		
		/*This method is a dedicated method used to make change in COS settings
		with Template DualAuth set On.  This method reads the 
		6th row of sheet COSSettings and sets ACH to Advance.*/
		public static void setAdvanceSettingsWithTemplateDualAuthOn(){
		
		try {
		
		String TESTDATA_FILENAME = "AllScriptConfiguration";
		String TESTDATA_SHEETNAME = "COSSettings";
		
		/*Configure COS Settings
		This is a special dedicated set of data*/
		Map<String, String> hmSetCOSConfiguration =  Excel.getXlsRowContentAsMap(
		TESTDATA_FILENAME, TESTDATA_SHEETNAME, 6);
		
		//Calling the Admin method - will set the COS settings and 
		// Functional Access Settings for the first corporate user
		SAMCompany.SetACHBasicOrAdvance("Advance");
		sam_Settings(false,false,false, true,true,false,false,true, UOBSetup.gsUOBCorpFirstUser,"full",
		hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,
		hmSetCOSConfiguration,hmSetCOSConfiguration);
		
		
		} catch (Exception e) {
		Log.errorHandler("Error in setAdvanceSettingsWithTemplateDualAuthOn", e);
		}
		}
		
		
		/*This method applies the 1st row of COS settings and sets up the
		 * entitlement of all four corporate users.*/
		public static void setIndividualUserSetupAndFuncAccess(){
			try {
			
			//Declaring the Variables
			String TESTDATA_FILENAME = "AllScriptConfiguration";
			String TESTDATA_SHEETNAME = "COSSettings";
			 								
			
			//Configure COS Settings from the first data row
			Map<String, String> hmSetCOSConfiguration =  Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME, 1);
			
			
			//Calling the Admin method - will be used to set the Change COS default settings
			// and Function Access Settings along with the first user's entitlement
			sam_Settings(false,false,false, true,true,false,false,true, UOBSetup.gsUOBCorpFirstUser,"full",
			hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,
			hmSetCOSConfiguration,hmSetCOSConfiguration);

			
			//second user entitlement
			sam_Settings(false,false,false, false,false,false,false,true, UOBSetup.gsUOBCorpSecondUser,"full",
			hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,
			hmSetCOSConfiguration,hmSetCOSConfiguration);
			
			
			//third user entitlement
			sam_Settings(false,false,false, false,false,false,false,true, UOBSetup.gsUOBCorpThirdUser,"full",
			hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,
			hmSetCOSConfiguration,hmSetCOSConfiguration);								 
			
			
			//fourth user entitlement
			sam_Settings(false,false,false, false,false,false,false,true, UOBSetup.gsUOBCorpFourthUser,"full",
			hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,
			hmSetCOSConfiguration,hmSetCOSConfiguration);
			
			
			} catch (Exception e) {
			Log.errorHandler("Error in setIndividualUserSetupAndFuncAccess", e);
			}
			}
			
		
		
		/*This is very much similar to the method setIndividualUserSetupAndFuncAccess	but 
		it reverts the change in COS settings and Functional Access for all the users,
		reading the data from the 7th row of sheet COSSettings*/

		public static void revertCOSSettingsAndUserFuncAccess(){
		
		try {
		//Declaring the Variables
		String TESTDATA_FILENAME = "AllScriptConfiguration";
		String TESTDATA_SHEETNAME = "COSSettings";
		
		
		//Configure COS Settings from the 7th data row
		Map<String, String> hmSetCOSConfiguration =  Excel.getXlsRowContentAsMap(
		TESTDATA_FILENAME, TESTDATA_SHEETNAME, 7);
		
		//Calling the Admin method - will be used to revert the Change COS default settings
		// and Function Access Settings along with the first user's entitlement
		sam_Settings(false,false,false, true,true,false,false,true, UOBSetup.gsUOBCorpFirstUser,"full",
		hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,
		hmSetCOSConfiguration,hmSetCOSConfiguration);

		
		//second user entitlement
		sam_Settings(false,false,false, false,false,false,false,true, UOBSetup.gsUOBCorpSecondUser,"full",
		hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,
		hmSetCOSConfiguration,hmSetCOSConfiguration);
		
		//third user entitlement
		sam_Settings(false,false,false, false,false,false,false,true, UOBSetup.gsUOBCorpThirdUser,"full",
		hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,
		hmSetCOSConfiguration,hmSetCOSConfiguration);
		
		//fourth user entitlement
		sam_Settings(false,false,false, false,false,false,false,true, 
		UOBSetup.gsUOBCorpFourthUser,"full",hmSetCOSConfiguration,hmSetCOSConfiguration,
		hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration);
		
		
		} catch (Exception e) {
		Log.errorHandler("Error in revertCOSSettingsAndUserFuncAccess", e);
		}
		}

		
		/*This method is for setting up COS and Function access for the user who will be authorizing the ACH transactions,
		reading the data from the 10th row of sheet COSSettings*/
		public static void setACHAuthorizationSettings(){					
		
		try {
		
		//Declaring the Variables
		String TESTDATA_FILENAME = "AllScriptConfiguration";
		String TESTDATA_SHEETNAME = "COSSettings";
		
		
		/*Configure COS Settings
		This is a special dedicated set of data for ACH authorization*/
		Map<String, String> hmSetCOSConfiguration =  Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME, 10);
		
		
		//Calling the Admin method - will set the COS default settings and Function Access Settings
		sam_Settings(false,false,false, true,true,false,false,true, UOBSetup.gsUOBCorpFirstUser,"full",
		hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,
		hmSetCOSConfiguration,hmSetCOSConfiguration);
		
		
		} catch (Exception e) {
		Log.errorHandler("Error in setACHAuthorizationSettings", e);
		}
		}

		/**
		 * Switches ACH to Advance, then applies COS defaults, functional access and the first
		 * user's full entitlement from row 14.
		 */
		public static void setACHReportCosSettings(){
		
		try {
		
		//Declaring the Variables
		String TESTDATA_FILENAME = "AllScriptConfiguration";
		String TESTDATA_SHEETNAME = "COSSettings";
		
		
		/*Configure COS Settings
		This is a special dedicated set of data for 
		report generation*/
		
		Map<String, String> hmSetCOSConfiguration =  Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME, 14);
		
		
		SAMCompany.SetACHBasicOrAdvance("Advance");
		sam_Settings(false,false,false, true,true,false,false,true, UOBSetup.gsUOBCorpFirstUser,"full",
		hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,
		hmSetCOSConfiguration,hmSetCOSConfiguration);
				
		} catch (Exception e) {
		Log.errorHandler("Error in setAdvanceDefaultSettings", e);
		 }
		}

}
