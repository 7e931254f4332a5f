/*
 * Drives the SAM admin web UI through three test cases that run in one browser session. The first
 * creates a tax authority with a random name and code, submits it, and reopens it from the tax
 * authorities list. The second fills the same form but cancels, then starts a delete on an
 * existing entry and cancels that too. The third checks that cancelling General Banking Parameters
 * returns to the system page. EnterTaxAuthorityData sets the static sTaxAuthority and
 * sTaxAuthorityCode, which the first case reads afterwards. Each case catches and logs its own
 * exception, so the later cases still run.
 */
package uob.scripts.sam.configuration;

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
import uob.applibs.sam.SAMAccount;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_TaxAuthorities;
import uob.applibs.sam.securemessages.SAM_SecureMesages;

public class SAM_TaxAuthority_Flows{

	public static Map<String, String> hmTaxAuthority;
	public static Map<String, String> hmSorting;
	/**
	 * The workbook and sheet that EnterTaxAuthorityData reads row 1 of test data from.
	 */
	public static final String sTESTDATA_CREATE_PAYMENTS_FILENAME = "TaxAuthority";
	public static final String sTESTDATA_SAM_SEARCH_CGQ_FILENAME = "SAM_SearchCompany";
	public static final String sTESTDATA_RecipientInfoForPayments_SHEETNAME = "TaxAuthority";
	public static final String sTESTDATA_SAM_SEARCH_CGQ_SHEETNAME = "CGQ";
	/**
	 * Set by EnterTaxAuthorityData to the trimmed generated name; the first test case looks up the
	 * created entry's link by this text.
	 */
	public static String sTaxAuthority;
	public static String sTaxAuthorityCode;
	/**
	 * Map keys under which EnterTaxAuthorityData stores the generated name and code, replacing any
	 * values read from the sheet for those keys.
	 */
	public static String sTaxAuthorityValue = "TaxAuthority";
	public static String sTaxAuthorityCodeValue = "TaxAuthorityCode";
	public static String sAction = "Action";

	@Before
	public void setUp() throws Exception {
		// The script name also builds the test area path, with dots turned into backslashes, so
		// uob.scripts.sam.configuration.SAM_TaxAuthority_Flows becomes
		// uob\scripts\sam\configuration\SAM_TaxAuthority_Flows under the project path.
		Log.gsScriptName = this.getClass().getName()
				.toString();
		Log.gsScriptDescription = "This Script is to Validate TestCases Related To Configuration. ";
		Log.gsScriptAuthor = "Alex Example";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Testing - Validate TestCases Related To Configuration." );
		// The log is initialised before any later step can log.
		Log.initialize();
		// Loads the SAM user and password that loginSAM reads in the test.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testSAM_TaxAuthority_Flows() throws Exception{
		
		
		//SAM auths Tax Authority
				try{
					// Login happens only here; the later cases reuse this session.
					SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
							UOBSetup.gsUOBSamPassword);
					Log.startTestCase("Configuration_Tax Authority_BasicFlows");
					NavigateToTaxAuthority();
					// EnterTaxAuthorityData leaves the form on its preview page with the submit
					// button visible, so the next click submits the new authority.
					EnterTaxAuthorityData(hmTaxAuthority);
					SAMSystem.btnSubmitParameters().click();
					OBCommon.verifySuccessfulSubmit();
					SAMSystem.navigateToSAMSystemPage();
					SAMSystem.lnkSystemConfiguration(SAM_Configuration_TaxAuthorities.sTaxAuthorities).waitForVisibility(Log.giAutomationLongTO);
					SAMSystem.lnkSystemConfiguration(SAM_Configuration_TaxAuthorities.sTaxAuthorities).click();
					SAM_Configuration_TaxAuthorities.lnks(SAM_Configuration_TaxAuthorities.sCopyrightInfo).waitForVisibility(Log.giAutomationLongTO);
					// The new entry may not be on the first page of the list; choosing 100 rows
					// per page brings more entries into view before waiting for its link.
					if (SAM_Configuration_TaxAuthorities.lnks(sTaxAuthority).isVisible()){
			    		SAM_Configuration_TaxAuthorities.lnks(sTaxAuthority).click();
			    	
			    	}else{	    				    			
			    			SAM_Configuration_TaxAuthorities.lstPageRows().selectByLabel("100");
			    			SAM_Configuration_TaxAuthorities.lnks(sTaxAuthority).waitForVisibility(Log.giAutomationLongTO);
			    			SAM_Configuration_TaxAuthorities.lnks(sTaxAuthority).click();
			    		
			    	}
					
				}catch(Exception e)
				{
					// The error is logged and not rethrown, so the cancel flow below still runs.
					Log.errorHandler("Error In Script testSAM_Configuration() While Configuring Tax Authority Basic Flows",e);
				}
				     Log.startTestCase("Configuration_Tax Authority_BasicCancelFlow");
	                  try{  
	                	  NavigateToTaxAuthority();
	                	  EnterTaxAuthorityData(hmTaxAuthority);
	                      // Cancelling on the preview page creates nothing, and the tax
	                      // authorities heading is expected next.
	                      SAMAccount.btnCancelNotes().waitForVisibility(Log.giAutomationLongTO);
	                      SAMAccount.btnCancelNotes().click();
	                      Browser.validateTextExists(SAM_Configuration_TaxAuthorities.sTaxAuthorities, Log.giAutomationLongTO);
	                      SAM_Configuration_TaxAuthorities.lnkEditTaxAuthority().waitForVisibility(Log.giAutomationLongTO);
	                      // The edit link's text is saved so it can be checked after the delete is
	                      // cancelled.
	                      String sLinkTax = SAM_Configuration_TaxAuthorities.lnkEditTaxAuthority().getText();
	                      SAM_Configuration_TaxAuthorities.lnkEditTaxAuthority().click();
	                      // The delete button is reached through the secure messages page object.
	                      SAM_SecureMesages.btnDeleteMesgViewSecureMessage().waitForVisibility(Log.giAutomationLongTO);
	                      SAM_SecureMesages.btnDeleteMesgViewSecureMessage().click();
	                      Browser.validateTextExists(SAM_Configuration_TaxAuthorities.sDeleteTaxAuthority, Log.giAutomationLongTO);
	                      SAMAccount.btnCancelNotes().waitForVisibility(Log.giAutomationLongTO);
	                      SAMAccount.btnCancelNotes().click();
	                      // The link still being present shows that cancelling the delete kept the
	                      // entry.
	                      Browser.validateLinkExists(sLinkTax, Log.giAutomationLongTO);	                    
		                 
	}catch(Exception e)
	{
		Log.errorHandler("Error In Script testSAM_Configuration() While Configuring Tax Authority Basic Cancel Flows",e);
	}	           
                  try{
                      Log.startTestCase("IT4_SAM_General Banking Parameters_VerifyClickingOnCancelButton");
                      SAMSystem.navigateToSAMSystemPage();
                      SAMSystem.lnkGeneralBankingParameter().waitForVisibility(Log.giAutomationLongTO);
                      // The title is captured before opening the parameters page, then compared
                      // after cancel. Trimming ignores surrounding whitespace, and a mismatch
                      // throws into the catch below.
                      String sSystemPageTitle = SAMCommon.stPageTitle().getText().trim();
                      SAMSystem.lnkGeneralBankingParameter().click();
                      SAMSystem.btnCancelParameters().waitForVisibility(Log.giAutomationLongTO);
                      SAMSystem.btnCancelParameters().click();
                      String sTitleAfterCancel = SAMCommon.stPageTitle().getText().trim();
                      if (!sSystemPageTitle.equals(sTitleAfterCancel)) {
                          throw new Exception("Page title after cancel was '" + sTitleAfterCancel + "', expected '" + sSystemPageTitle + "'");
                      }
	                 
}catch(Exception e)
{
	Log.errorHandler("Error In Script testSAM_Configuration() While Validating Cancel Button In General Banking Parameters",e);
}    
	
}
	
	

	@After
	public void teardown() throws Exception {
		Log.terminate();

	}
	
	//Method to Enter Tax Authority Details
	public static void EnterTaxAuthorityData(Map<String, String> hmTaxAuthority)
	{
		// The method reaches the create form by itself from the system page, so it does not rely
		// on NavigateToTaxAuthority having run first.
		try{
			SAMSystem.navigateToSAMSystemPage();
			SAMSystem.lnkSystemConfiguration(SAM_Configuration_TaxAuthorities.sTaxAuthorities).waitForVisibility(Log.giAutomationLongTO);
			SAMSystem.lnkSystemConfiguration(SAM_Configuration_TaxAuthorities.sTaxAuthorities).click();		
			SAMSystem.lnkSystemConfiguration(SAM_Configuration_TaxAuthorities.sCreateTaxAuthority).waitForVisibility(Log.giAutomationLongTO);
			SAMSystem.lnkSystemConfiguration(SAM_Configuration_TaxAuthorities.sCreateTaxAuthority).click(); 
			SAMSystem.btnPreviewParameters().waitForVisibility(Log.giAutomationLongTO);
			// Previewing the empty form first must show a page error before any data is entered.
			SAMSystem.btnPreviewParameters().click();
			Browser.validateTextExists(SAM_Configuration_TaxAuthorities.sPageError, Log.giAutomationLongTO);
			SAMSystem.btnPreviewParameters().waitForVisibility(Log.giAutomationLongTO);		
			//Read data from excel and update data randomly from Configuration test data sheet 
			hmTaxAuthority = Excel.getXlsRowContentAsMap(sTESTDATA_CREATE_PAYMENTS_FILENAME,
					sTESTDATA_RecipientInfoForPayments_SHEETNAME,
					1);
			// The name gets a fixed prefix plus a random alphanumeric part and the code gets a
			// random one, so each run creates a new entry.
			hmTaxAuthority.put(sTaxAuthorityValue, "Muser"+Randomize.genAlphaNumeric(3, 4));
			hmTaxAuthority.put(sTaxAuthorityCodeValue, Randomize.genAlphaNumeric(2, 2));
			SAM_Configuration_TaxAuthorities.tfTaxAuthority().setText(hmTaxAuthority.get(sTaxAuthorityValue));
			sTaxAuthority=hmTaxAuthority.get(sTaxAuthorityValue).trim();
			Log.logScriptInfo(sTaxAuthority);
			SAM_Configuration_TaxAuthorities.tfTaxAuthorityCode().setText(hmTaxAuthority.get(sTaxAuthorityCodeValue));
			sTaxAuthorityCode=hmTaxAuthority.get(sTaxAuthorityCodeValue).trim();
			Log.logScriptInfo(sTaxAuthorityCode);
			// The tax payment box is checked before preview.
			SAM_Configuration_TaxAuthorities.chkTaxPayment().check();			
			SAMSystem.btnPreviewParameters().click();
			// A visible submit button means the preview page loaded; the caller then decides
			// whether to submit or cancel.
			SAMSystem.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
	     	sTaxAuthority.equals(SAM_Configuration_TaxAuthorities.stTaxAuthority(SAM_Configuration_TaxAuthorities.sLabelTaxAuthority));
			sTaxAuthorityCode .equals(SAM_Configuration_TaxAuthorities.stTaxAuthority(SAM_Configuration_TaxAuthorities.sLabelTaxAuthorityCode));

		}catch(Exception e)
		{
			// Errors are logged and swallowed, so the caller carries on with its next step.
			Log.errorHandler("Error In EnterTaxAuthorityData()",e);
		}	
	}
	
      //Method to Navigate To Tax Authority
	public static void NavigateToTaxAuthority()
	{
		try{
			// Opens the system page, then the tax authorities list, then the create form, waiting
			// for each link before clicking it.
			SAMSystem.navigateToSAMSystemPage();
			SAMSystem.lnkSystemConfiguration(SAM_Configuration_TaxAuthorities.sTaxAuthorities).waitForVisibility(Log.giAutomationLongTO);
            SAMSystem.lnkSystemConfiguration(SAM_Configuration_TaxAuthorities.sTaxAuthorities).click();		
            SAMSystem.lnkSystemConfiguration(SAM_Configuration_TaxAuthorities.sCreateTaxAuthority).waitForVisibility(Log.giAutomationLongTO);
            SAMSystem.lnkSystemConfiguration(SAM_Configuration_TaxAuthorities.sCreateTaxAuthority).click();

		}catch(Exception e)
		{
			Log.errorHandler("Error In NavigateToTaxAuthority (  )",e);
		}
	}

}
