/*
 * Automates a browser-based administration application (SAM) as one JUnit test. setUp starts
 * logging and the browser. testCreateNewUser then runs seven scripted cases in a fixed order,
 * reading rows from Excel sheets into static maps and passing them to helpers that click through
 * company search, user creation, affiliate selection, enrolment and Canada AFT template pages. The
 * helpers share state through static fields: createCanadaAFT_Template stores the chosen account
 * and currency in CanadaAFTTemplates, and search_CreateCopyTemplate later checks them. A login
 * must come before any search, and a switch into the bianca1 frame must come before any payment
 * element is located.
 */
package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Common;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.basicach.BasicAchTemplate;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;
import uob.scripts.ob.payments.canada.CanadaAFTPayments;

public class CreateNewUserValidation
{
	/**
	 * Built at the start of the test from the "User ID" search type and
	 * UOBSetup.gsUOBCorpFirstUser.
	 */
	static Map<String,String> hmSamUser;
	static Map<String, String> hmUserData;
	static Map<String, String> hmCompany;
	/**
	 * Differs from hmCompanyData only by case: this map holds rows of the Company/Data sheet
	 * passed to EnrollCompany, while hmCompanyData holds the Canada AFT company row.
	 */
	static Map<String, String> hmcompanyData;
	
	/**
	 * Row 2 of the InvalidPassValidation sheet; script 7 overwrites three of its keys and reads
	 * TransactionType from the sheet as it stands.
	 */
	static Map<String, String> hmPassValidation;
	static Map<String, String> hmCompanyData;
	/**
	 * Row 1 of the COSSettings sheet, applied through setConfigInChangeCOSFunctionalAccess before
	 * script 7 navigates.
	 */
	static Map<String, String> hmCosSettings;
	static Map<String,String> hmTempInfo;
	static Map<String, String> hmTemplateSearch;
	/**
	 * Prefix joined with the case label when script 7 starts its log entry.
	 */
	public static String sTestCaseDescription = "Canada AFT Template And Payments Through OBO Mode- ";
	/**
	 * Workbook read for script 7; the sheet-name constants below pick which sheet of it each map
	 * comes from.
	 */
	public static final String sCANADA_AFT_TEMPLATE_DATA_FILE			= "CanadaAFT_TemplateDetails";
	public static final String sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME		= "Template_Info";
	public static final String sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME = "TempSearchInfo";
	public static final String sCANADA_AFT_PASSWORD_DATA_SHEET_NAME     = "InvalidPassValidation";
	public static final String sCANADA_AFT_COSSETTINGS_SHEET_NAME     = "COSSettings";
	public static final String sCANADA_AFT_COMPANY_DATA_SHEET_NAME     = "Company_UserData";
	
	/**
	 * Company workbook: row 1 of its Data sheet is enrolled in script 4, and row 2 in scripts 5
	 * and 6.
	 */
	final String sTESTDATA_FILENAME2 = "Company";
	final String TESTDATA_SHEETNAME2 = "Data";
	 
	 /**
	  * CreateUser workbook: row 1 of Users drives each company and user search, and row 4 of
	  * UserData is the base record for every new user.
	  */
	 final String TESTDATA_FILENAME = "CreateUser";
	 final String TESTDATA_Data_SHEETNAME = "UserData";
   	 final String TESTDATA_SHEETNAME1 = "Users";

	/**
	 * Runs before the test. The test area path is the project path plus the class name with dots
	 * turned into backslashes, so uob.scripts.sam.company.CreateNewUserValidation becomes
	 * uob\scripts\sam\company\CreateNewUserValidation. The Log fields are set before
	 * Log.initialize, and the properties are loaded before Browser.start, which gives the test its
	 * SAM credentials and corporate IDs.
	 */
	@Before
	public void setUp() throws Exception {
		// initialize the log information
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Company Users";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("Create New User");
		Browser.start();
	}

	/**
	 * The whole body sits in one try. An exception in scripts 1 to 6 goes to Log.errorHandler and
	 * skips every later script, including the logout. Script 7 has its own try, so a failure there
	 * still reaches logoutSAM.
	 */
	@Test
	public void testCreateNewUser()
	{
		try
		//SCRIPT_001	
		{	
			hmSamUser = new HashMap<String,String>();
			hmSamUser.put("searchBy", "User ID");
			hmSamUser.put("userId", UOBSetup.gsUOBCorpFirstUser);
			
			hmcompanyData= new HashMap<String,String>();
			hmcompanyData.put("companyID", " ");
			
			hmCompany=new HashMap<String,String>();
			hmCompany.put("Company", UOBSetup.gsUOBCorpId);
			// One SAM login serves scripts 1 to 6; script 7 logs in again before it changes COS
			// settings.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			Log.startTestCase("ExistingCompany_NewUser_DefaultAffiliate_GBS-32774_TC1");
			
			// Replaces the map built just above with row 1 of the Users sheet, which is what
			// SearchCompany receives.
			hmCompany= Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME1, 1);
			SAMCompanyUsersApplib.SearchCompany(hmCompany);
			
				hmUserData =  Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_Data_SHEETNAME, 4);
				// The sheet's UserID is replaced by a random alphabetic value from
				// Randomize.genAlpha with ACH_Basic_Common.iChars and iMaxAmt, so each run creates
				// a user under a fresh ID.
				hmUserData.put("UserID", Randomize.genAlpha(ACH_Basic_Common.iChars, ACH_Basic_Common.iMaxAmt));
				SAMCompanyUsersApplib.CreateCompanyUser(hmUserData);
				 hmCompany= Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME1, 1);
				 SAMCompanyUsersApplib.SearchUser(hmCompany);
				 // Ends the assisted session, so the next script starts again from the company
				 // search.
				 SAMCompany.samOBODone();
			
			
			//SCRIPT_002
			Log.startTestCase("NewCompany_NewUser_DefaultAffiliate_GBS-32774_TC2");	
			// Script 2 uses the same rows and steps as script 1, with another random user ID.
			hmCompany= Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME1, 1);
			SAMCompanyUsersApplib.SearchCompany(hmCompany);
			
			//Create New User
			hmUserData =  Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_Data_SHEETNAME, 4);
			hmUserData.put("UserID", Randomize.genAlpha(ACH_Basic_Common.iChars, ACH_Basic_Common.iMaxAmt));
			SAMCompanyUsersApplib.CreateCompanyUser(hmUserData);
			 hmCompany= Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME1, 1);
			 SAMCompanyUsersApplib.SearchUser(hmCompany);
			 SAMCompany.samOBODone();
			 
				//SCRIPT_003
				Log.startTestCase("ExistingCompany_ExistingUser_default Affiliate_GBS-32774_TC3");
				hmCompany =  Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME1, 1);
				SAMCompanyUsersApplib.SearchCompany(hmCompany);
				// hmUserData still holds the row from script 2, so the random ID created there is
				// copied into UOBSetup.gsUOBCorpFourthUser before SearchExistingUser runs.
				UOBSetup.gsUOBCorpFourthUser = hmUserData.get("UserID");
				SAMCompanyUsersApplib.SearchExistingUser(hmCompany);
				SAMCompany.samOBODone();
				
				//SCRIPT_004	
				Log.startTestCase("ExistingCompany_ExistingUser_OtherThandefault Affiliate_GBS-32774_TC4");
				hmCompany =  Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME1, 1);
				
					// The boolean from selectAffiliate is not checked here, so enrolment goes
					// ahead whether or not an affiliate was chosen.
					selectAffiliate(hmCompany);
					
						hmcompanyData= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME2,TESTDATA_SHEETNAME2, 1);
						SAMCompanyUsersApplib.EnrollCompany(hmcompanyData);
						// No user is created in this case: after enrolment it opens Users and
						// clicks Assist on an existing user.
						SAMCompanyUsersApplib.lnkUsers().click();
						SAMCompanyUsersApplib.lnkAssist().click();
						SAMCompany.samOBODone();
							
				//SCRIPT_005
				Log.startTestCase("ExistingCompany_NewUser_OtherThanDefaultAffiliate_GBS-32774_TC5");
				hmCompany =  Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME1, 1);
			
					selectAffiliate(hmCompany);
					// Script 5 enrols row 2 of the Company sheet and then creates a random-ID user
					// as in script 1.
					hmcompanyData= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME2,TESTDATA_SHEETNAME2, 2);
					SAMCompanyUsersApplib.EnrollCompany(hmcompanyData);
						
						hmUserData =  Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_Data_SHEETNAME, 4);
						hmUserData.put("UserID", Randomize.genAlpha(ACH_Basic_Common.iChars, ACH_Basic_Common.iMaxAmt));
						SAMCompanyUsersApplib.CreateCompanyUser(hmUserData);
						 hmCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME1, 1);
						 SAMCompanyUsersApplib.SearchUser(hmCompany);
						 SAMCompany.samOBODone();
								
				//SCRIPT_006
				Log.startTestCase("NewCompany_NewUser_Other than DefaultAffiliate_GBS-32774_TC6");
				// Script 6 repeats the steps and data rows of script 5.
				hmCompany=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME1, 1);
				
					selectAffiliate(hmCompany);
					hmcompanyData= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME2,TESTDATA_SHEETNAME2, 2);
					SAMCompanyUsersApplib.EnrollCompany(hmcompanyData);
						
						hmUserData =  Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_Data_SHEETNAME, 4);
						hmUserData.put("UserID", Randomize.genAlpha(ACH_Basic_Common.iChars, ACH_Basic_Common.iMaxAmt));
						SAMCompanyUsersApplib.CreateCompanyUser(hmUserData);
						 hmCompany= Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME1, 1);
						 SAMCompanyUsersApplib.SearchUser(hmCompany);
						 SAMCompany.samOBODone();
						
				//SCRIPT_007			
				Log.startTestCase(sTestCaseDescription + "TC01 - " + " GBS-34710_CanadaAFTTemplate_Invalid3Times_PasswordSAM_OBO_IT5_UOB5.1.2");
				// Inner try: a failure in script 7 is logged under the case name, and control
				// still reaches the logout below.
				try
					{
						hmCompanyData = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_COMPANY_DATA_SHEET_NAME,1);
						hmPassValidation = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_PASSWORD_DATA_SHEET_NAME,2);
						hmCosSettings = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_COSSETTINGS_SHEET_NAME,1);
						// These values override the sheet row. The two list indexes are passed as
						// strings to selectByIndex, while the amount limit typed later comes from
						// Randomize.genNumeric.
						hmPassValidation.put("PaymentAccount", "1");
						hmPassValidation.put("RecipientCurrency", "1");
						hmPassValidation.put("TemplateLimit", "100");
						//Login -SAM						
						SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
						SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCosSettings);			
						SAMCompany.lnkHome().waitForVisibility(Log.giAutomationLongTO);
						SAMCompany.lnkHome().click();											
						// Both helpers take the map, but they search with UOBSetup.gsUOBCorpId and
						// UOBSetup.gsUOBCorpFirstUser.
						searchCompany_SAM(hmCompanyData);
						searchUser_SAM(hmCompanyData);										
						// Switches the driver into the bianca1 frame after Assist and before the
						// Payments link is located.
						switchToBiancaframe();
						BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationShortTO);
						BasicAchPayment.lnkPayments().click();
						CanadaAFTTemplates.lnkTemplateCenter().waitForVisibility(Log.giAutomationShortTO);
						CanadaAFTTemplates.lnkTemplateCenter().click();
						UOBAchPayments.btnCreateTemplate().waitForVisibility(Log.giAutomationShortTO);
						UOBAchPayments.btnCreateTemplate().click();
						CanadaAFTTemplates.lnkCanadaAFT().waitForVisibility(Log.giAutomationShortTO);
						CanadaAFTTemplates.lnkCanadaAFT().click();
						CanadaAFTCommon.rbCredit().waitForVisibility(Log.giAutomationShortTO);
						CanadaAFTCommon.rbCredit().click();
						CanadaAFTCommon.btnContinue().click();
						// A random template name and random numeric limit give each run its own
						// template values.
						CanadaAFTTemplates.tfTemplateName().setText(Randomize.genAlpha(4,7));
						CanadaAFTTemplates.tfAmountLimit().setText(Randomize.genNumeric(4,6));
						CanadaAFTCommon.lstPaymentAccount().selectByIndex(hmPassValidation.get("PaymentAccount"));
						CanadaAFTCommon.lstRecipientCurrency().selectByIndex(hmPassValidation.get("RecipientCurrency"));
						CanadaAFTTemplates.rbChangeableAmount().click();
						// selectExisting is followed by a second frame switch before the
						// transaction-type list is located.
						CanadaAFTTemplates.selectExisting();
						switchToBiancaframe();			
						CanadaAFTTemplates.lstTansactionType().waitForVisibility(Log.giAutomationLongTO);
						// The transaction-type index comes from the sheet here, while
						// createCanadaAFT_Template always uses "2".
						CanadaAFTTemplates.lstTansactionType().selectByIndex(hmPassValidation.get("TransactionType"));
						CanadaAFTTemplates.btnContinuePreview().waitForVisibility(Log.giAutomationLongTO);
						CanadaAFTTemplates.btnContinuePreview().click();
						// After Continue to preview, the signature prompt is answered with random
						// text until it stops appearing, and the login text is then checked.
						verifyPasswordAuthUserLoggdOut();
						SAMCompany.samOBODone();
						Platform.sleep(Log.giAutomationShortTO);
					
				}
				catch (Exception e)
				{				
					Log.errorHandler("Error ocurred in GBS-34710_CanadaAFTTemplate_Invalid3Times_PasswordSAM_OBO_IT5_UOB5.1.2", e);
				}
		// Reached after script 7 whether its inner try finished or failed.
		SAMCommon.logoutSAM();
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occurred in testCreateNewUser.",ex);
		}
	}
	
	/** @TODO-Description:Verify User Logged Out Message */
	public static void verifyPasswordAuthUserLoggdOut()
	{
		// Any exception from the elements is logged by Log.errorHandler and is not passed to the
		// caller.
		try
		{
			// A do-while loop, so the signature check runs at least once. Each pass types a random
			// string as the signature and submits it. The loop repeats as long as the signature
			// field reappears within giAutomationMedTO, for at most three tries, and the login
			// text is checked after that.
			int iAttempts = 0;
			do
			{  
				// If the signature field is not visible on a pass, nothing is typed and the pass
				// only sleeps.
				if (ACH_Common.tfSignature().isVisible())
				{   
					 // Random alphabetic text sized by ACH_Basic_Common.iMinChars and iMaxChars;
					 // Submit is clicked only if it appears within the long timeout.
					 ACH_Common.tfSignature().setText(Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMaxChars));
					 if (BasicAchTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO))
						 BasicAchTemplate.btnSubmitTemplate().click();		
				}
				Platform.sleep(Log.giAutomationNormalTO);				
			} while (++iAttempts < 3 && ACH_Common.tfSignature().waitForVisibility(Log.giAutomationMedTO));			 
			Browser.textExists(OBCommon.sLogin, Log.giAutomationPause2TO);
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occured in verifyPasswordAuthUserLoggdOut", e);
		}	
	}
	
	
	/** @TODO-Description:Canada AFT Template Creation - Negative / Positive Scenarios */
	public static void createCanadaAFT_Template(Map<String, String> hmAFT_TemplateDetails)
	{
		// Reads these keys: ContinueTypeSelection, CR_DB, TemplateName, TemplateLimit,
		// PaymentAccount, RecipientCurrency, AmountType, OriginatorName, OriginatorShortName,
		// Preview and SaveIncomplete. If a key read through equalsIgnoreCase is missing, get
		// returns null and the call throws NullPointerException, which the catch logs.
		try
		{
			//Go to Payments--Template Center--Create Template--Canada AFT-Credit-Continue
			BasicAchPayment.lnkPayments().click();
			CanadaAFTTemplates.lnkTemplateCenter().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTTemplates.lnkTemplateCenter().click();
			Platform.sleep(Log.giAutomationShortTO);
			// The disclaimer is accepted only when it is shown; the extra sleep lets the page
			// settle before Create Template is awaited.
			if(OBCommon.btnDisclaimerAccept().isVisible())
			{
				OBCommon.btnDisclaimerAccept().click();
				Platform.sleep(Log.giAutomationNormalTO);
			}				
			UOBAchPayments.btnCreateTemplate().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnCreateTemplate().click();
			CanadaAFTTemplates.lnkCanadaAFT().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTTemplates.lnkCanadaAFT().click();			
			CanadaAFTCommon.rbCredit().waitForVisibility(Log.giAutomationShortTO);				
			// Only "Yes" fills the form; any other value leaves the page at the credit/debit
			// choice with nothing submitted.
			if(hmAFT_TemplateDetails.get("ContinueTypeSelection").equalsIgnoreCase("Yes"))
			{				
				// Any CR_DB value other than Credit selects the debit option.
				if(hmAFT_TemplateDetails.get("CR_DB").equalsIgnoreCase("Credit"))
					 CanadaAFTCommon.rbCredit().click();
				else 
					 CanadaAFTCommon.rbDebit().click();				
				//Click on continue button and enter Template Name, Amount Limit.
					 CanadaAFTCommon.btnContinue().click();
					 // A two-digit suffix is appended to the sheet name, so "AFTTemp" becomes, for
					 // example, "AFTTemp37".
					 String sTemplateName = hmAFT_TemplateDetails.get("TemplateName") + Randomize.genNumeric(2,2);
					 CanadaAFTTemplates.tfTemplateName().setText(sTemplateName);
					 // Each value is read back from the page into a CanadaAFTTemplates static
					 // field. sPayAcct and sRecpCurrency are later checked on the copy page by
					 // search_CreateCopyTemplate.
					 CanadaAFTTemplates.sTemptName = CanadaAFTTemplates.tfTemplateName().getValue();					 
					 CanadaAFTTemplates.tfAmountLimit().setText(hmAFT_TemplateDetails.get("TemplateLimit"));
					 CanadaAFTTemplates.sTempLimit = CanadaAFTTemplates.tfAmountLimit().getValue();
					 CanadaAFTCommon.lstPaymentAccount().selectByIndex(hmAFT_TemplateDetails.get("PaymentAccount"));
					 CanadaAFTTemplates.sPayAcct = CanadaAFTCommon.lstPaymentAccount().getSelectedItemText();
					 CanadaAFTCommon.lstRecipientCurrency().selectByIndex(hmAFT_TemplateDetails.get("RecipientCurrency"));
					 CanadaAFTTemplates.sRecpCurrency = CanadaAFTCommon.lstRecipientCurrency().getSelectedItemText();
					 // The three checks are independent; an AmountType matching none of Define,
					 // Changeable or Exact clicks no amount option.
					 if(hmAFT_TemplateDetails.get("AmountType").equalsIgnoreCase("Define"))		    
						 CanadaAFTTemplates.rbDefineAmount().click();		 
					 if(hmAFT_TemplateDetails.get("AmountType").equalsIgnoreCase("Changeable"))		    
						 CanadaAFTTemplates.rbChangeableAmount().click();
					 if(hmAFT_TemplateDetails.get("AmountType").equalsIgnoreCase("Exact"))
						 CanadaAFTTemplates.rbExactAmount().click();
					 //Enter originator Name.
					 if (!"".equals(hmAFT_TemplateDetails.get("OriginatorName")))
					 {
						 CanadaAFTCommon.tfOriginatorName().setText(hmAFT_TemplateDetails.get("OriginatorName"));
					 }
					 CanadaAFTTemplates.sOriginatorName = CanadaAFTCommon.tfOriginatorName().getValue();
					 //Enter originator Short Name.
					 if (!"".equals(hmAFT_TemplateDetails.get("OriginatorShortName")))
					 {
						 CanadaAFTCommon.tfOriginatorShortName().setText(hmAFT_TemplateDetails.get("OriginatorShortName"));
					 }
					 CanadaAFTTemplates.sOrgShortName = CanadaAFTCommon.tfOriginatorShortName().getValue();
					 CanadaAFTTemplates.selectExisting();
				
					 //Switch the iframe
					  if(CanadaAFTTemplates.stBiancaFrame().exists()) 
							{ 
								switchToBiancaframe();
							}
					 //Select Transaction type.
					 CanadaAFTTemplates.lstTansactionType().waitForVisibility(Log.giAutomationLongTO);
					 CanadaAFTTemplates.lstTansactionType().selectByIndex("2");
					 Platform.sleep(Log.giAutomationNormalTO);
					// Preview and SaveIncomplete are checked separately; if both are "Yes",
					// Continue-preview is clicked first and then Save Incomplete.
					if(hmAFT_TemplateDetails.get("Preview").equalsIgnoreCase("Yes"))
					{
						CanadaAFTTemplates.btnContinuePreview().waitForVisibility(Log.giAutomationLongTO);
						CanadaAFTTemplates.btnContinuePreview().click();
					}
					if(hmAFT_TemplateDetails.get("SaveIncomplete").equalsIgnoreCase("Yes"))
					{
						 CanadaAFTTemplates.btnSaveInComplete().waitForVisibility(Log.giAutomationLongTO);
						 CanadaAFTTemplates.btnSaveInComplete().click();
					}														
						 //Verify password pop-up and enter Password and click on submit button.
						 Platform.sleep(Log.giAutomationShortTO);						 
						// The password is typed only if the prompt is visible, and Submit is
						// clicked only if it appears within giAutomationWaitTO.
						if(CanadaAFTTemplates.tfPasswordAuthorisation().isVisible())
							CanadaAFTTemplates.tfPasswordAuthorisation().setText(UOBSetup.gsUOBCorpFirstPassword);

						if(CanadaAFTTemplates.btnSubmitTemplate().waitForVisibility(Log.giAutomationWaitTO))
								CanadaAFTTemplates.btnSubmitTemplate().click();							
			}				
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occured in createCanadaAFT_Template.", e);
		}
	}
	
	/** @TODO:Description - Search the company in SAM and open it */
	public static void searchCompany_SAM(Map<String, String> hmCompanyInfo)
	{
		// Expects the SAM search screen after login. It searches by Company ID using
		// UOBSetup.gsUOBCorpId and opens the result link whose text is that same ID.
		try
		{	
			
			SAMCompany.btnSearch_ApplicationManagerScreen().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyApplib.lstSearchBy().selectByLabel("Company ID");
			UOBHoldingCompany.tfSearchColumnValue().setText(UOBSetup.gsUOBCorpId);
			SAMCompany.btnSearch_ApplicationManagerScreen().click();
			SAMCompany.lnkCompanyName(UOBSetup.gsUOBCorpId).waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.lnkCompanyName(UOBSetup.gsUOBCorpId).click();	
			Platform.sleep(Log.giAutomationShortTO);
	
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occured in searchCompany_SAM", e);
		}
	}	
	
	/**@TODO-Description:Search the user in SAM and assist */
	public static void searchUser_SAM(Map<String, String> hmUserInfo)
	{
		// Called after searchCompany_SAM in script 7. It searches the company's users for
		// UOBSetup.gsUOBCorpFirstUser and clicks Assist, which starts the session that samOBODone
		// later ends.
		try
		{
							SAMCompanyUsersApplib.lnkUsers().waitForVisibility(Log.giAutomationShortTO);
							SAMCompanyUsersApplib.lnkUsers().click();
							SAMCompanyUsersApplib.btnSearchUser().waitForVisibility(Log.giAutomationShortTO);
							SAMCompanyApplib.lstSearchBy().selectByLabel("User ID");
							UOBHoldingCompany.tfSearchColumnValue().setText(UOBSetup.gsUOBCorpFirstUser);
							SAMCompanyUsersApplib.btnSearchUser().click();
							
							SAMCompany.lnkAssist().waitForVisibility(Log.giAutomationShortTO);
							SAMCompany.lnkAssist().click();
							Platform.sleep(Log.giAutomationShortTO);
				
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occured in searchUser_SAM", e);
		}
	}
	
	/** @TODO-Description:Switch to Bianca Frame. */
	 public static void switchToBiancaframe() throws Exception
	 {
	  // The engine name is compared in lower case on both sides, so "WebDriver" and "webdriver"
	  // both switch to bianca1. Any other engine only waits for the normal timeout and stays in
	  // the current context.
	  Platform.sleep(Log.giAutomationPause2TO);
	   if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())) 
	   {
	    SeleniumCore.driver.switchTo().frame("bianca1");   
	    Platform.sleep(Log.giAutomationShortTO);
	   } 
	   else 
	   {
	    Platform.sleep(Log.giAutomationNormalTO);
	   }
	 }
	 
	 
	 /**
	  * This helper has no try, so exceptions reach the caller. It reads TName, PayType, Validation
	  * and NewName. When Validation is "Yes", the CanadaAFTTemplates fields must already be set by
	  * createCanadaAFT_Template.
	  */
	 public static void search_CreateCopyTemplate(Map<String, String> hmSearchTemplate)
	 {
		 //Search for Template.
		 UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationShortTO);
		 UOBAchPayments.tfTemplateNameSearch().setText(hmSearchTemplate.get("TName"));
		 // An empty PayType skips the payment-type filter, and the search runs on the template
		 // name alone.
		 if (!"".equals(hmSearchTemplate.get("PayType")))
			 BasicAchPayment.lstPymentType().selectItem(hmSearchTemplate.get("PayType"));
			 UOBAchPayments.btnTemplateSearch().waitForVisibility(Log.giAutomationShortTO);
			 UOBAchPayments.btnTemplateSearch().click();
			 Platform.sleep(Log.giAutomationShortTO);
		//Wait for Template Search Result.
		CanadaAFTTemplates.lnkTempName(hmSearchTemplate.get("TName")).waitForVisibility(Log.giAutomationShortTO);
		//Select - Copy Template And Verify Create Canada AFT Credit Template Page Opened.
		 UOBAchPayments.btnSelectAction().click();
		CanadaAFTTemplates.lnkCopyTemplate().waitForVisibility(Log.giAutomationShortTO);
		 CanadaAFTTemplates.lnkCopyTemplate().click();
		 // Confirms that the copy action opened the Canada AFT credit template page before any
		 // field is checked.
		 Browser.validateTextExists("Create Canada AFT Credit Template", Log.giAutomationShortTO);
		 Platform.sleep(Log.giAutomationShortTO);					
		 //Check if required fields are copied to new template page.
		 if (hmSearchTemplate.get("Validation").equalsIgnoreCase("Yes"))
			 {
				 Browser.validateTextExists(CanadaAFTTemplates.sPayAcct, Log.giAutomationShortTO);
				 Browser.validateTextExists(CanadaAFTTemplates.sRecpCurrency, Log.giAutomationShortTO);
				//Verify Template Name is empty.
				 String sTempNameValue = CanadaAFTTemplates.tfTemplateName().getValue();
				 // Logs sTempNameEmpty only when the copied name has length 0; a non-empty name
				 // logs nothing.
				 int TempNameLength = sTempNameValue.length(); 
				 if(TempNameLength == 0)
					 Log.logScriptInfo(CanadaAFTTemplates.sTempNameEmpty);
			 }
		 // The new name is typed only after the empty-name check, so the check sees the page as
		 // the copy opened it.
		 CanadaAFTTemplates.tfTemplateName().setText(hmSearchTemplate.get("NewName"));
			//Click on Continue Button.
			CanadaAFTTemplates.btnContinuePreview().waitForVisibility(Log.giAutomationLongTO);
			CanadaAFTTemplates.btnContinuePreview().click();
			Platform.sleep(Log.giAutomationShortTO);						 
			if(CanadaAFTTemplates.tfPasswordAuthorisation().isVisible())
				CanadaAFTTemplates.tfPasswordAuthorisation().setText(UOBSetup.gsUOBCorpFirstPassword);
			CanadaAFTTemplates.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
	 		CanadaAFTTemplates.btnSubmitTemplate().click();
				//Verify Success message
			 Platform.sleep(Log.giAutomationShortTO);
			// When the success message is visible, its text is saved in
			// CanadaAFTPayments.sSuccessMsg and then checked on the page.
			if(CanadaAFTPayment.stPaySuccssSubmitMsg().isVisible())
				{
				  CanadaAFTPayments.sSuccessMsg = CanadaAFTPayment.stPaySuccssSubmitMsg().getText();
				  Browser.validateTextExists(CanadaAFTPayments.sSuccessMsg, Log.giAutomationShortTO);
				}		
			 Platform.sleep(Log.giAutomationShortTO);	 
		 }
//Select Affiliate
	 public static boolean selectAffiliate(Map<String, String> hmSearchCompany) {
			// Returns false if the affiliate list does not appear within giAutomationNormalTO or
			// if any step throws. It returns true only after Submit is clicked. The option index
			// comes from OB_UI_Strings.sOneValue.
			try {
				SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
				if (!SAMCompanyUsersApplib.lstSelectAffiliate().waitForVisibility(Log.giAutomationNormalTO))
					return false;
				SAMCompanyUsersApplib.lstSelectAffiliate().selectByIndex(OB_UI_Strings.sOneValue);
				Platform.sleep(Log.giAutomationPause2TO);
				SAMCompanyUsersApplib.btnSubmitAffiliate().click();
			}

			catch (Exception e) {
				Log.errorHandler("Error occured in selectAffiliate() ", e);
				return false;
			}
			return true;
		}
	 //Multiple Invalid Password Validation  
	 public static void validateInvalidPassMsg(Map<String, String> hmPassdValidation)
	 {
		 // Three blocks follow one pattern: the first wrong password must show sInvalidPassMsg,
		 // the second sFinalAttemtMsg, and the third must end at sLoginTitle. Each block runs only
		 // if its button exists when it is reached, after the earlier blocks have finished.
		 try
		    {
			   CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO);
			   CanadaAFTTemplates.tfPasswordAuthorisation().setText(hmPassdValidation.get("Pass1"));
			   if(CanadaAFTTemplates.btnSubmitTemplate().exists(Log.giAutomationShortTO))
			   {
				CanadaAFTTemplates.btnSubmitTemplate().click();
				Browser.validateTextExists(CanadaAFTCommon.sInvalidPassMsg, Log.giAutomationShortTO);
				CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO);
				CanadaAFTTemplates.tfPasswordAuthorisation().setText(hmPassdValidation.get("Pass2"));
				CanadaAFTTemplates.btnSubmitTemplate().click();
				Browser.validateTextExists(CanadaAFTCommon.sFinalAttemtMsg, Log.giAutomationShortTO);             
				CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO);
				CanadaAFTTemplates.tfPasswordAuthorisation().setText(hmPassdValidation.get("Pass3"));
				CanadaAFTTemplates.btnSubmitTemplate().click();
				Platform.sleep(Log.giAutomationShortTO);
				Browser.validateTextExists(CanadaAFTCommon.sLoginTitle, Log.giAutomationShortTO);    
			   }
			   
			 //Template Reject
			if(CanadaAFTTemplates.btnRejectTemp().exists(Log.giAutomationShortTO))
			{
				CanadaAFTTemplates.btnRejectTemp().click();
				Browser.validateTextExists(CanadaAFTCommon.sInvalidPassMsg, Log.giAutomationShortTO);
				CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO);
				CanadaAFTTemplates.tfPasswordAuthorisation().setText(hmPassdValidation.get("Pass2"));
				CanadaAFTTemplates.btnRejectTemp().click();
				Browser.validateTextExists(CanadaAFTCommon.sFinalAttemtMsg, Log.giAutomationShortTO);             
				CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO);
				CanadaAFTTemplates.tfPasswordAuthorisation().setText(hmPassdValidation.get("Pass3"));
				CanadaAFTTemplates.btnRejectTemp().click();
				Platform.sleep(Log.giAutomationShortTO);
				Browser.validateTextExists(CanadaAFTCommon.sLoginTitle, Log.giAutomationShortTO);    
			}
			//Template Delete
			if(CanadaAFTTemplates.btnSubmitDeleteTemplate().exists(Log.giAutomationShortTO))
			{
				CanadaAFTTemplates.btnSubmitDeleteTemplate().click();
				Browser.validateTextExists(CanadaAFTCommon.sInvalidPassMsg, Log.giAutomationShortTO);
				CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO);
				CanadaAFTTemplates.tfPasswordAuthorisation().setText(hmPassdValidation.get("Pass2"));
				CanadaAFTTemplates.btnSubmitDeleteTemplate().click();
				Browser.validateTextExists(CanadaAFTCommon.sFinalAttemtMsg, Log.giAutomationShortTO);             
				CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO);
				CanadaAFTTemplates.tfPasswordAuthorisation().setText(hmPassdValidation.get("Pass3"));
				CanadaAFTTemplates.btnSubmitDeleteTemplate().click();
				Platform.sleep(Log.giAutomationShortTO);
				Browser.validateTextExists(CanadaAFTCommon.sLoginTitle, Log.giAutomationShortTO);    
			}     
        }
			          
        catch (Exception e)
           {
              Log.errorHandler("Error occured in validateInvalidPassMsg ", e);   
           }
	 }
	 
	 
		/**
		 * Closes the log after the test, whatever the test's outcome.
		 */
		@After
		public void tearDown() throws Exception {
			// write logging aspects
			Log.terminate();
		}

	}
