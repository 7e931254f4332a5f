/*
 * A static page-object and workflow library for the SAM companies screens. Each widget method
 * builds a new locator-wrapped control per call, and the action methods chain these controls into
 * flows: search, verify, enroll, edit, delete, and add a data service. Test data arrives as String
 * maps keyed by column name; for enrolment, "...Parameter" columns set to Yes pick which fields
 * get filled. The boolean methods reset the shared static bFlag on entry and return it. Exceptions
 * go to Log.errorHandler instead of propagating, so a failed step surfaces as false or as a logged
 * error.
 */
package uob.applibs.sam.companies;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTRecipient;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * Every member is static, so callers use the class directly rather than an instance, even though
 * it extends SeleneseTestBase.
 */
public class SAMCompanyApplib extends SeleneseTestBase {
	
	/**
	 * Fixed column numbers 1 to 4, exposed as mutable statics for callers that read the company
	 * table by position.
	 */
	public static int companyIDColumnNumber1 = 1;
	public static int companyIDColumnNumber2 = 2;
	public static int companyIDColumnNumber3 = 3;
	public static int companyIDColumnNumber4 = 4;
	
	/*Features*/
	public static String sSearchBy = "Company Name";
	public static String sLastname = "User Last Name";
	public static String sPhone = "Phone Number";
	// test data
	public static String sPhoneValue = "45454567";
	public static String sCity = "City";
	public static String sCityValue = "Pune";
	/**
	 * Holds the same text as sSearchBy. verifyCompany selects it as the search-by label, and
	 * setDataForCompany uses it as the map key for the base company name.
	 */
	public static String sCompanyname = "Company Name";
	public static String sLoginId = "Login ID";
	
	/*Msgs*/
	public static String sNoCompanies = "No companies found for this criteria";
	
	/*Locators*/
	public static String sEcTable = "ec_table";
	
	/*Test Data*/
	public static String sCompanyValue = "UOB51AdvInd01";
	/**
	 * Shared result flag: verifySearchResults, searchCompany, verifyCompany and deleteCompany each
	 * clear it before working, and navigateToSearchCompany(String,String) also clears it. The
	 * value read after a call is whatever the latest of these set.
	 */
	public static String sLoginValue = "Newuser";
	public static String sSuspendCompany = "Store Inactive";
	public static boolean bFlag = false;
	public static String sSearchResults ="Search Results";
	public static String sSearchByCompanyID ="Company ID";
	
	public static String sInternationalPayments="International Payments";
	public static String sInternationalTemplates="International Templates";
	
	public static String sInternationalLowValuePayments="International Low Value Payments";
    public static String sInternationalLowValue="International Low Value";
    
    public static String sColombiaGiroPayments="Colombia Giro Payments";
    public static String sColombiaGiro="Colombia Giro";
    public static String sColombiaPayments="Colombia Payments";
    public static String sColombiaTemplates="Colombia Templates";
	
	public static String sTestInfoToLogInResultsLog="Company is enrolled successfully and message is displayed.";
	
	/*Constants for UOB_EnrollCompany*/
	public static String sContactNameParam="ContactNameParameter";
	/**
	 * These keys, along with sContactNameParam above, name the flag columns in the enrol or edit
	 * map. Each flag is compared with sYes to decide whether setDataForCompany fills the matching
	 * field.
	 */
	public static String sTaxIDParam="TaxIDParameter";
	public static String sAdd1Param="Add1Parameter";
	public static String sAdd2Param="Add2Parameter";
	public static String sAdd3Param="Add3Parameter";
	public static String sCityParam="CityParameter";
	public static String sCodeParam="CodeParameter";
	public static String sProvinceParam="ProvinceParameter";
	public static String sCountryParam="CountryParameter";
	public static String sPriPhnParam="PrimaryPhnParameter";
	public static String sSecPhnParam="SecPhoneParameter";
	public static String sFaxParam="FaxParameter";
	public static String sRepManagerParam="RepManagerParameter";
	public static String sBankRepParam="BankRepParameter";
	public static String sBillAccntParam="BillingAccountParameter";
	public static String sCompDailyParam="CompDailyParameter";
	public static String sCompTxnParam="CompTxnParameter";
	public static String sDailyACHParam="DailyACHParameter";
	public static String sDailyACHCrParam="DailyACHCrParameter";
	public static String sDailyACHDrParam="DailyACHDrParameter";
	public static String sDailyWireParam="DailyWireParameter";
	public static String sCurrencyParam="CurrencyParameter";
	
	/**
	 * Flags are compared with equalsIgnoreCase, so "yes" and "YES" also count. Any other value
	 * skips the field. A key missing from the map gives null, and the call on it throws, which
	 * ends setDataForCompany at that field through its catch.
	 */
	public static String sYes = "Yes";
	public static String sCompanyParam="CompNameParameter";
	
	public static String sDecimalErr = " The maximum number of fractional digits allowed for amount with currency USD is 2.";
	
	
    public static Table tblCompay()
    {
    	// Matches any table whose id contains the text held in sEcTable, not only an exact id.
    	return new Table("//table[@id[contains(.,'ec_table')]]"); 
    }
    
    public static Link lnkCompanies()
    {
    	return new Link("link=COMPANIES");
    }

    public static ListBox lstSearchBy()
    {
    	return new ListBox("//select[@name='columnName']");
    }
    
    public static TextField tfSearchFor()
    {
    	return new TextField("//input[@id='search_textbox']");
    }
    
    public static Button btnSearch()
    {
    	return new Button("//input[@id='search_button']");
    }
    
    @SuppressWarnings("static-access")
	public static Link lnkComapnyName(String sCompanyname)
    {
    	// Builds an XPath that matches a link whose whole text equals the given name exactly, so
    	// partial names do not match.
    	return new Link("//a[text()='"+sCompanyname+"']");
    	
    }
    
    public static Link lnkComapnyName()
    {
    	// The action methods wait for this "Company Name" link to decide that a search results
    	// page has loaded.
    	return new Link("link=Company Name");
    	
    }
    
  //****Enroll company****//
    
    public static Link lnkEnrollCompany()
    {
    	// The link text includes the trailing " >>", so the locator must match it character for
    	// character.
    	return new Link("link=Enroll Company >>");
    }
    
    public static TextField tfCompanyName()
    {
    	return new TextField("//input[@id='companyName']");
    }
    public static TextField tfCompanyID()
    {
    	return new TextField("//input[@id='customerId']");
    }
    public static RadioButton rblStatus1()
    {
    	// This and several locators below select by table row and input position. If the form
    	// gains or loses a row, they point at a different input.
    	return new RadioButton("//tr[11]/td[3]/input[1]");
    }
    public static RadioButton rblStatus2()
    {
    	return new RadioButton("(//input[@name='status'])[2]");
    }
    
    public static CheckBox chkMarketingMessages()
    {
    	return new CheckBox("name=optOutOfMrktgMessages");
    }
    public static RadioButton rblFastLoadonLogin1()
    {
    	// Has no row constraint, so it resolves to the first input in any third cell of the page,
    	// in document order.
    	return new RadioButton("//td[3]/input[1]");
    }
    public static RadioButton rblFastLoadonLogin2()
    {
    	return new RadioButton("//tr[13]/td[3]/input[2]");
    }
    public static TextField tfContactName()
    {
    	return new TextField("name=contactName");
    }
    public static TextField tfTaxID()
    {
    	return new TextField("name=taxId");
    }
    public static TextField tfStreetAddress1()
    {
    	return new TextField("name=streetAddress1");
    }
    
    public static TextField tfStreetAddress2()
    {
    	return new TextField("name=streetAddress2");
    }
    
    public static TextField tfStreetAddress3()
    {
    	return new TextField("name=streetAddress3");
    }
    public static TextField tfCity()
    {
    	return new TextField("name=city");
    }
    public static ListBox lstStateorProvince()
    {
    	// The state can be either this list or the text field below. setDataForCompany fills
    	// whichever one is enabled.
    	return new ListBox("name=stateCountry.stateCode");
    }
    public static TextField tfStateorProvince()
    {
    	return new TextField("//input[@name='stateName']");
    }
    
    public static TextField tfPostalCode()
    {
    	return new TextField("name=zip");
    }
    public static ListBox lstCountry()
    {
    	return new ListBox("//*[@id='country_code']/select");
    }
    
    public static TextField tfPrimaryPhone()
    {
    	return new TextField("name=phoneNumber");
    }
    public static TextField tfSecondaryPhone()
    {
    	return new TextField("name=secondaryPhoneNumber");
    }
    public static TextField tfFaxNumber()
    {
    	return new TextField("name=faxNumber");
    }
    public static TextField tfBankRepresentative()
    {
    	return new TextField("name=bankRep");
    }
    public static TextField tfRepresentativesManager()
    {
    	return new TextField("name=bankRepManager");
    }
    
    public static ListBox lstClassofService()
    {
    	return new ListBox("name=cos");
    }
    public static RadioButton rblStandardBilling()
    {
    	 // The billing choices share row 35. Standard, do-not-charge and waive-fees are inputs 1,
    	 // 2 and 5 of that row.
    	 return new RadioButton("//tr[35]/td[3]/input[1]");
    }
    public static RadioButton rblDonotCharge()
    {
    	return new RadioButton("//tr[35]/td[3]/input[2]");
    }
    public static TextField tfFromDonotCharge()
    {
    	return new TextField("name=noChargeFromDate");
    }
    public static TextField tfToDonotCharge()
    {
    	return new TextField("name=noChargeToDate");
    }
    public static RadioButton rblWaiveFees()
    {
    	return new RadioButton("//tr[35]/td[3]/input[5]");
    }
    public static TextField tfBillingAccount()
    {
    	return new TextField("name=billingAccount");
    }
    public static TextField tfCompanyDailyLimit()
    {
    	return new TextField("name=dailyLimit.value");
    }
    public static TextField tfCompanyTransactionLimit()
    {
    	return new TextField("name=transactionLimit.value");
    }
    public static TextField tfDailyACHLimit()
    {
    	return new TextField("//input[@name='dailyACHLimit.value']");
    }
    public static TextField tfDailyACHCreditLimit()
    {
    	return new TextField("//input[@name='dailyACHCreditLimit.value']");
    }
    public static TextField tfDailyACHDebitLimit()
    {
    	return new TextField("//input[@name='dailyACHDebitLimit.value']");
    }
    public static TextField tfDailyWireLimit()
    {
    	return new TextField("//input[@name='dailyWireLimit.value']");
    }
    public static RadioButton rblACHPreFundingEnabled()
    {
    	return new RadioButton("//tr[40]/td[3]/input[1]");
    }
    public static RadioButton rblACHPreFundingDisabled()
    {
    	return new RadioButton("//tr[40]/td[3]/input[2]");
    }
    
    public static ListBox lstCurrency()
    {
    	return new ListBox("name=currency.currencyCode");
    }
    public static RadioButton rblPreferredCurrencyView_Enabled()
    {
    	return new RadioButton("//tr[42]/td[3]/input[1]");
    }
    public static RadioButton rblPreferredCurrencyView_Disabled()
    {
    	return new RadioButton("//tr[42]/td[3]/input[2]");
    }
    public static Button btnPreviewCompany()
    {
    	// Has the same locator as btnDS_Continue, so on the data-service page this finds the same
    	// submit_preview button.
    	return new Button("name=submit_preview");
    }
    
    public static Button btnSubmitCompany()
    {
    	return new Button("name=submit_submitView");
    }
    public static Button btnEditCompany()
    {
    	return new Button("name=submit_edit");
    }
    public static Button btnED_SubmitCompany()
    {
    	return new Button("name=submit_submit");
    }
    
    public static Button btnRemoveCompany()
    {
    	return new Button("name=submit_remove");
    }
    
    /****** Data Service**************/
    public static Link lnkDataServices()
    {
    	return new Link("link=DATA SERVICES");
    }
    public static Link lnkAddDataService()
    {
    	return new Link("link=Add Data Service >>");
    
    }
    public static Button btnDS_Cancel()
    {
    	return new Button("name=submit_back");
    }
    public static RadioButton rblDataService_Upload()
    {
    	return new RadioButton("//tr[9]/td[3]/input");
    }
    public static ListBox lstNameUpload()
    {
    	return new ListBox("name=dataSubTypesKy[0]");
    }
    
    public static Button btnPreViewDataService_Upload()
    {
    	// Has the same locator as btnDS_PreviewDataService. createDataService uses it for both the
    	// Upload and Download previews.
    	return new Button("//td[3]/span[2]/input");
    }
    
    
    public static Button btnSubmitDataService_Upload()
    {
    	// Matches the first input in any third cell. createDataService clicks it right after
    	// preview, so it relies on the preview page putting the submit button first.
    	return new Button("//td[3]/input");
    }
    public static RadioButton rblDataService_EFDorDownload()
	{
			return new RadioButton("//tr[12]/td[3]/input");
	
	}
    public static ListBox lstNameDownload()
    {
    	return new ListBox("name=dataSubTypesKy[1]");
    }
    public static TextField tfDataKey()
    {
    	return new TextField("name=dataKey[1]");
    }
    public static RadioButton rblDataService_SpecialReports()
	{
		    return new RadioButton("//tr[16]/td[3]/input");
	
	}
    public static Button btnDS_Continue()
    {
    	// On the Special Reports path, createDataService clicks this before the report fields are
    	// shown, then waits for imgAdd.
    	return new Button("name=submit_preview");
    }
    public static ListBox lstSpecialReportsName()
    {
    	return new ListBox("name=dataSubTypesKy[2]");
    }
    public static ListBox lstSpecialReportsDataKey()
    {
    	return new ListBox("name=product");
    }
    public static ListBox lstAvailableAccounts()
    {
    	return new ListBox("name=availableAccounts");
    }
    public static Image imgAdd()
    {
    	return new Image("//td[3]/a[1]/img");
    }
    public static Button btnDS_ReportsPreviewDataService()
    {
    	return new Button("name=submit_reportPreview");
    }
    public static TextField tfRetPeriod()
    {
    	return new TextField("name=retPeriod");
    }
    public static Button btnDS_Submit_ReportSave()
    {
    	return new Button("name=submit_reportSave");
    }
    public static Button btnDS_PreviewDataService()
    {
    	return new Button("//td[3]/span[2]/input");
    }
    
    public static  Link lnkExit()
    {
    	return new Link("link=EXIT");
    }
    public static Image imgDataRetentionParameter()
    {
    	// Finds the image inside whichever row has a cell whose own text contains "Data Retention
    	// Parameters".
    	return new Image("//tr[td[contains(text(), 'Data Retention Parameters')]]//img");
    }
    public static Image imgAccount()
    {
    	return new Image("//span[2]/img");
    }
    
    public static Image imgCutoffTimeOverrides() {
    	return new Image("//span[@id='exp_6']/img");
    }
    public static Link lnkSelectFirstAccount() {
    	return new Link("//tr[2]/td/a");
    }
    
    public static Button btnPreviewAccount() {
    	return new Button("name=submit_continue");
    }
    
  //************************************NAVIGATE METHODS************************************************//
    public static void navigateToSearchCompany(String sSerchBy,String sSearchByValue){
    	// Opens COMPANIES, picks the search-by label and types the value. It then waits up to the
    	// medium timeout for the "Company Name" link as a sign the results loaded. It returns
    	// nothing, and verifySearchResults judges the outcome.
    	try{
    		
    		bFlag=false;
    		lnkCompanies().click();
    		btnSearch().waitForExistence(Log.giAutomationLongTO);
    		lstSearchBy().selectByLabel(sSerchBy);
    		tfSearchFor().setText(sSearchByValue);
    		btnSearch().click();
    		lnkComapnyName().waitForExistence(Log.giAutomationMedTO);
    	}catch(Exception e){
    		
    		Log.errorHandler("Error Occured navigating to Search Company",e);
    	}
    }
 //************************************END OF  NAVIGATE METHODS************************************************//
    
 //************************************METHODS************************************************//
    
	/**This method is used to verify the company search results by checking the searched value on the page.
     * @param  sSerchBy :- search criteria label
     * @param  sSearchByValue :- value searched for
  	 * @return bFlag - true if the value is shown and false otherwise
     */
    public static boolean verifySearchResults(String sSerchBy,String sSearchByValue){
    	try{
    		bFlag=false;
    		// Only the page text is checked, and the search-by argument is never consulted. The
    		// value counts as found if it appears anywhere in the page text, not just in the
    		// column searched.
    		if(Browser.textExists(sSearchByValue)){
    			Log.logScriptInfo("company existed with"+sSearchByValue);
    			bFlag = true;
    		}else{
    			Log.logScriptInfo("company is not present");
    		}
    	}catch (Exception e) {
    		Log.errorHandler("Error  ",e);
    	}
    	return bFlag;
    }
    
    /**
	 * This method is used to search for a Company in Company List
	 * 
	 * @param sSerchBy
	 *            :- search criteria label
	 * @param sSearchByValue
	 *            :- value of Company to be searched
	 * @return bFlag - true if company exists and false if company not exists
	 */
	public static boolean searchCompany(String sSerchBy,String sSearchByValue)
	{
		// Runs the search only when the COMPANIES link is already present. Otherwise it logs an
		// error and returns false without navigating.
		try {
			bFlag=false;
			if (SAMCompanyApplib.lnkCompanies().exists())
			{
				navigateToSearchCompany(sSerchBy,sSearchByValue);
				bFlag = verifySearchResults(sSerchBy,sSearchByValue);
			} else
			{
				Log.errorHandler("link COMPANIES  not exist");
			}
		} catch (Exception e)
		{
			Log.errorHandler("company not existed ",e);
		}
		return bFlag;

	} 
	
	/**
	 * This method is used to enter different fields for enrolling a company
	 * 
	 * @param hmEnrollData
	 *            :- Data columns used for the company fields
	 */
	@SuppressWarnings("static-access")
	public static void setDataForCompany(Map<String, String> hmEnrollData)
			 {

		// Fills the enrol or edit form from top to bottom. Each flagged field is filled only when
		// its flag equals Yes, and a missing flag key ends the method at that field. The country
		// is set before the state step, and class of service is always selected.
		try {
			// Company Name
			if(hmEnrollData.get(sCompanyParam).equalsIgnoreCase(sYes)){
			// The base name gets the Randomize.genAlphaNumeric(4,4) result appended, so repeated
			// enrolments with the same data get distinct names.
			tfCompanyName().setText(hmEnrollData.get(sCompanyname)+ Randomize.genAlphaNumeric(4,4));
			}
			// COMPANY ID
			// Company ID is set to the same value as the company name
			tfCompanyID().waitForVisibility(Log.giAutomationPause2TO);
			// The ID copies whatever the name field holds at this point. When the name flag is not
			// Yes, that is the field's existing content, such as the current name on an edit form.
			String sCompanyID=tfCompanyName().getValue();
			tfCompanyID().setText(sCompanyID);
			
			// Contact Name
			tfContactName().waitForVisibility(Log.giAutomationPause2TO);
			if(hmEnrollData.get(sContactNameParam).equalsIgnoreCase(sYes)){
				tfContactName().setText(hmEnrollData.get(SAMCommon.sContactName));
			}
			// TAX ID
			tfTaxID().waitForVisibility(Log.giAutomationPause2TO);
			if(hmEnrollData.get(sTaxIDParam).equalsIgnoreCase(sYes)){
			tfTaxID().setText(hmEnrollData.get(SAMCommon.sTaxID));
			}
			// Address One
			tfStreetAddress1().waitForVisibility(Log.giAutomationPause2TO);
			if(hmEnrollData.get(sAdd1Param).equalsIgnoreCase(sYes)){
			tfStreetAddress1().setText(hmEnrollData.get(SAMCommon.sAddress1));
			}
			// Address Two
			tfStreetAddress2().waitForVisibility(Log.giAutomationPause2TO);
			if(hmEnrollData.get(sAdd2Param).equalsIgnoreCase(sYes)){
			tfStreetAddress2().setText(hmEnrollData.get(SAMCommon.sAddress2));
			}
			// Address Three
			tfStreetAddress3().waitForVisibility(Log.giAutomationPause2TO);
			if(hmEnrollData.get(sAdd3Param).equalsIgnoreCase(sYes)){
			tfStreetAddress3().setText(hmEnrollData.get(SAMCommon.sAddress3));
			}
			
			// Country
			lstCountry().waitForVisibility(Log.giAutomationPause2TO);
			// The country is chosen before the state check below. That check tests which state
			// control is enabled at that moment.
			if(hmEnrollData.get(sCountryParam).equalsIgnoreCase(sYes)){
			lstCountry().selectByLabel(hmEnrollData.get(CanadaAFTRecipient.sCountry));
			}
			// City
			tfCity().waitForVisibility(Log.giAutomationNormalTO);
			// State or Province
			
			if (lstStateorProvince().isEnabled())
			{
				// If the list is enabled, the state is chosen by partial label. Otherwise the text
				// field is used if enabled. If neither is enabled, nothing is set and nothing is
				// logged. Only the text-field branch logs a skipped state.
				if(hmEnrollData.get(sProvinceParam).equalsIgnoreCase(sYes)){
					lstStateorProvince().selectByPartialLabel(hmEnrollData.get(SAMCommon.sStateProvince));
				}
			}
			else if (tfStateorProvince().isEnabled())
			{
				if(hmEnrollData.get(sProvinceParam).equalsIgnoreCase(sYes)){
					tfStateorProvince().setText(hmEnrollData.get(SAMCommon.sStateProvince));
				}else
				Log.logScriptInfo("State or Province is not set",Log.giAutomationNormalTO);
			}
			
			// City
			tfCity().waitForVisibility(Log.giAutomationPause2TO);
			// City is filled only after the state step, even though the field was already awaited
			// above.
			if(hmEnrollData.get(sCityParam).equalsIgnoreCase(sYes)){
				tfCity().setText(hmEnrollData.get(CanadaAFTRecipient.sCity));
			}
			// Postal Code
			tfPostalCode().waitForVisibility(Log.giAutomationPause2TO);
			if(hmEnrollData.get(sCodeParam).equalsIgnoreCase(sYes)){
			tfPostalCode().setText(hmEnrollData.get(SAMCommon.sPostalCode));
			}
			
			// Primary Phone
			tfPrimaryPhone().waitForVisibility(Log.giAutomationPause2TO);
			if(hmEnrollData.get(sPriPhnParam).equalsIgnoreCase(sYes)){
			tfPrimaryPhone().setText(hmEnrollData.get(SAMCommon.sPriPhone));
			}
			// Secondary Phone
			tfSecondaryPhone().waitForVisibility(Log.giAutomationPause2TO);
			if(hmEnrollData.get(sSecPhnParam).equalsIgnoreCase(sYes)){
			tfSecondaryPhone().setText(hmEnrollData.get(SAMCommon.sSecPhone));
			}
			// Fax
			tfFaxNumber().waitForVisibility(Log.giAutomationPause2TO);
			if(hmEnrollData.get(sFaxParam).equalsIgnoreCase(sYes)){
			tfFaxNumber().setText(hmEnrollData.get(SAMCommon.sFax));
			}
			// Rep
			tfBankRepresentative().waitForVisibility(Log.giAutomationPause2TO);
			if(hmEnrollData.get(sBankRepParam).equalsIgnoreCase(sYes)){
			tfBankRepresentative().setText(hmEnrollData.get(SAMCommon.sBankRep));
			}
			// Rep Manager
			tfRepresentativesManager().waitForVisibility(Log.giAutomationPause2TO);
			if(hmEnrollData.get(sRepManagerParam).equalsIgnoreCase(sYes)){
			tfRepresentativesManager().setText(hmEnrollData.get(SAMCommon.sRepManager));
			}
			// Class of Service
			lstClassofService().waitForVisibility(Log.giAutomationPause2TO);
			// Has no flag, so the SAMCommon.sCOS column must always be present. A partial label
			// match picks the class of service.
			lstClassofService().selectByPartialLabel(hmEnrollData
					.get(SAMCommon.sCOS));

			
			
			// Billing Account
			tfBillingAccount().waitForVisibility(Log.giAutomationPause2TO);
			if(hmEnrollData.get(sBillAccntParam).equalsIgnoreCase(sYes)){
			tfBillingAccount().setText(hmEnrollData.get(SAMCommon.sBillingAccount));
			}
			
			// Company Daily Limit
			tfCompanyDailyLimit().waitForVisibility(Log.giAutomationPause2TO);
			if(hmEnrollData.get(sCompDailyParam).equalsIgnoreCase(sYes)){
			tfCompanyDailyLimit().setText(hmEnrollData.get(SAMCommon.sCorpDailyLimit));
			}
			// Company Transaction Limit
			tfCompanyTransactionLimit().waitForVisibility(Log.giAutomationPause2TO);
			if(hmEnrollData.get(sCompTxnParam).equalsIgnoreCase(sYes)){
			tfCompanyTransactionLimit().setText(hmEnrollData.get(SAMCommon.sCorpTransacLimit));
			}
			// Daily ACH Limit
			tfDailyACHLimit().waitForVisibility(Log.giAutomationPause2TO);
			if(hmEnrollData.get(sDailyACHParam).equalsIgnoreCase(sYes)){
			tfDailyACHLimit().setText(hmEnrollData.get(SAMCommon.sDailyACHLimit));
			}
			
			// Daily ACH Credit Limit
			tfDailyACHCreditLimit().waitForVisibility(Log.giAutomationPause2TO);
			if(hmEnrollData.get(sDailyACHCrParam).equalsIgnoreCase(sYes)){
				tfDailyACHCreditLimit().setText(hmEnrollData.get(SAMCommon.sDailyACHCrLimit));
			}
			// Daily ACH Debit Limit
			tfDailyACHDebitLimit().waitForVisibility(Log.giAutomationPause2TO);
			if(hmEnrollData.get(sDailyACHDrParam).equalsIgnoreCase(sYes)){
				tfDailyACHDebitLimit().setText(hmEnrollData.get(SAMCommon.sDailyACHDrLimit));
			}
			
			// Daily Wire Limit
			tfDailyWireLimit().waitForVisibility(Log.giAutomationPause2TO);
			if(hmEnrollData.get(sDailyWireParam).equalsIgnoreCase(sYes)){
				tfDailyWireLimit().setText(hmEnrollData.get(SAMCommon.sDailyWireLimit));
			}	
			
			//Currency
			lstCurrency().waitForVisibility(Log.giAutomationPause2TO);
			// Both a hidden currency list and a flag other than Yes lead to the same "read only"
			// log line, so that message does not say which case applied.
			if (lstCurrency().isVisible() && hmEnrollData.get(sCurrencyParam).equalsIgnoreCase(sYes))
			  {
			  			lstCurrency().selectByPartialLabel(hmEnrollData.get(SAMCommon.sCurrency));
			  }
			  else Log.logScriptInfo("Currency field is read only text.");
			
			
			// A fixed pause after filling, before callers press Preview.
			Platform.sleep(Log.giAutomationNormalTO);
		} catch (Exception e) {
			Log.errorHandler("Error occured while setting data for Company",
					e);
		}
	}
	
	/**
	 * This method is used to enroll Company
	 * 
	 * @param hmEnrollData
	 */

	public static void enrollCompany(Map<String, String> hmEnrollData) 
	{
		// The order is: open the enrol page, fill it, Preview, Submit, then require the success
		// text within the medium timeout. The catch logs the map's "CompanyName" value without the
		// exception, so the cause of a failure is not recorded.
		try {
			navigateToEnrollCompany();
			
			setDataForCompany(hmEnrollData);
			
			btnPreviewCompany().waitForExistence(Log.giAutomationNormalTO);
			btnPreviewCompany().click();
			btnSubmitCompany().waitForExistence(Log.giAutomationNormalTO);
			btnSubmitCompany().click();
			Browser.validateTextExists(CanadaAFTCommon.sSuccessfulSubmit,Log.giAutomationMedTO);
			
		} catch (Exception e) {
			Log.errorHandler(hmEnrollData.get("CompanyName")+ "Company does not Exist");
		}

	}
	
		/**
	 * This method is used for search the company success/failure
	 * 
	 * @param sCompanyName
	 *            :- company name
	 * @return bFlag - true if company exist and false if company not exist
	 */
	public static boolean verifyCompany(String sCompanyName) 
	{
		// Searches with the "Company Name" label. If a link with exactly this name appears, it
		// clicks it and returns true, which leaves the browser on that company's page. If no such
		// link appears, it returns false.
		try {
			bFlag=false;
			lnkCompanies().click();
			btnSearch().waitForExistence(Log.giAutomationPause2TO);
			lstSearchBy().selectByLabel(sCompanyname);
			tfSearchFor().waitForVisibility(Log.giAutomationShortTO);
			tfSearchFor().setText(sCompanyName);
			btnSearch().click();
			lnkComapnyName().waitForVisibility(Log.giAutomationShortTO);
			if(Browser.linkExists(sCompanyName))
			{
				Browser.click(sCompanyName);
				Log.logScriptInfo("company with name"+sCompanyName+"verified");
				bFlag=true;
			}

		} catch (Exception e) {
			Log.errorHandler( sCompanyName + " not exist");
		}
		return bFlag;
	}
	
	/*	*navigate to search company
	*/
public static void navigateToSearchCompany(Map<String, String> EditData) 
{
	try 
	{
		// Does not choose a search-by label, so the search uses whatever the list currently shows.
		// The company name comes from the "ComapnyName" key.
		lnkCompanies().click();
		btnSearch().waitForExistence(Log.giAutomationNormalTO);
		tfSearchFor().setText(EditData.get("ComapnyName"));
		btnSearch().click();
   } catch (Exception e) 
   {
	Log.errorHandler("not able to navigate to  edit company", e);
    }

}
/*	*navigate to Edit company
	*/
public static void navigateToEditCompany(Map<String,String> EditData )
{
	try 
	{
		 // After the search, clicks the result whose text is the "ComapnyName" value, then Edit.
		 // The fixed sleep gives the edit form time to load before callers type.
		 navigateToSearchCompany(EditData);
		lnkComapnyName().waitForExistence(Log.giAutomationNormalTO);
		Browser.click(EditData.get("ComapnyName"));
		btnEditCompany().waitForExistence(Log.giAutomationNormalTO);
		btnEditCompany().click();
		Platform.sleep(Log.giAutomationNormalTO);

	} catch (Exception e) 
	{
		Log.errorHandler("not able to navigate to  edit company", e);
	}
}

/**
 * Searches by company ID using UOBSetup.gsUOBCorpId through SAMCompanyUsersApplib. It waits for
 * the change-COS link on the edit form as a sign the Edit page is ready.
 */
public static void navigateToEditCompany()
{
	try 
	{
		SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.lnkSAMCOMPANIES().click();
		SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompany.sSearchCompanyID, UOBSetup.gsUOBCorpId);
		UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.btnEditCompany().click();
		UOBHoldingCompany.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
	} catch (Exception e) 
	{
		Log.errorHandler("Error occurred while navigating to Edit Company page.", e);
	}
}

/*	*Edit company details
	*/
public static void editCompany(Map<String,String> EditData) 
{
	// Fills fields only when the Preview button is visible after opening the edit form. It writes
	// the three address lines, phones and fax directly from fixed map keys, with no Yes flags. It
	// then submits and re-runs verifyCompany, which logs success but does not change the method's
	// outcome.
	try 
	{
		navigateToEditCompany(EditData );
		
		btnPreviewCompany().waitForExistence(Log.giAutomationPause2TO);
		if(btnPreviewCompany().isVisible())
		{
			tfStreetAddress1().setText(EditData.get("StreetAddress1"));
			tfStreetAddress2().setText(EditData.get("StreetAddress2"));
			tfStreetAddress3().setText(EditData.get("StreetAddress3"));
			tfPrimaryPhone().setText(EditData.get("PrimaryPhone"));
			tfSecondaryPhone().setText(EditData.get("SecondaryPhone"));
			tfFaxNumber().setText(EditData.get("FaxNumber"));
		    btnPreviewCompany().click();
			btnED_SubmitCompany().waitForExistence(Log.giAutomationPause2TO);
			btnED_SubmitCompany().click();
			Platform.sleep(Log.giAutomationShortTO);

		if(verifyCompany(EditData.get("ComapnyName")))
			Log.logScriptInfo(EditData.get("ComapnyName") + "company success fully edited");
		}
	} catch (Exception e) 
	{
		Log.errorHandler("not able to edit company", e);
	}
}

/*	*Delete company
	*/
public static boolean deleteCompany(String sCompanyName) 
{
	// Searches with sSearchBy, opens the exact-name link, and presses Remove twice, waiting for
	// the button each time. The flow therefore expects a second page that also carries a
	// submit_remove button. It returns true only if the final page text contains
	// UOBAchPayments.sSucessfulSubmit.
	try {
		bFlag=false;
		lnkCompanies().click();
		btnSearch().waitForExistence(Log.giAutomationPause2TO);
		lstSearchBy().selectByLabel(sSearchBy);
		tfSearchFor().setText(sCompanyName);
		btnSearch().click();
		lnkComapnyName().waitForExistence(Log.giAutomationShortTO);
		new Link("link="+sCompanyName).click();
		btnRemoveCompany().waitForExistence(Log.giAutomationPause2TO);
		btnRemoveCompany().click();
		btnRemoveCompany().waitForExistence(Log.giAutomationPause2TO);
		btnRemoveCompany().click();
		if(Browser.getPageText().contains(UOBAchPayments.sSucessfulSubmit))
		{
			Log.logScriptInfo("Company deleted successfully");
			bFlag=true;
		}
		
	} catch (Exception e) {
		Log.errorHandler("Company is not deleted", e);
	}
	return bFlag;
}
/*	*Create data service : 3 types  upload download and Special reports 
	*/

public static void  createDataService(Map<String,String> CreateData)
{
	// Opens the company named by the "CompanyName" key, falling back to "ComapnyName" when the
	// first is absent. It then adds one data service of the kind named by "DataServieceType". The
	// type is matched case-insensitively against Upload, Download and Special Reports. A missing
	// type key throws and goes to the catch.
	try
	{
	lnkCompanies().click();
	btnSearch().waitForExistence(Log.giAutomationPause2TO);
	String sDSCompanyName = CreateData.get("CompanyName") != null ? CreateData.get("CompanyName") : CreateData.get("ComapnyName");
	tfSearchFor().setText(sDSCompanyName);
	btnSearch().click();
	lnkComapnyName().waitForExistence(Log.giAutomationShortTO);
	Browser.click(sDSCompanyName);
	lnkDataServices().waitForExistence(Log.giAutomationPause2TO);
	lnkDataServices().click();
	lnkAddDataService().waitForExistence(Log.giAutomationPause2TO);
	lnkAddDataService().click();
	Browser.waitForReady();
	
	if(CreateData.get("DataServieceType").equalsIgnoreCase("Upload"))
	{
    	rblDataService_Upload().click();
    	lstNameUpload().select(CreateData.get("NameUpload"));
    	btnPreViewDataService_Upload().click();
    	btnSubmitDataService_Upload().click();
	
    }else if(CreateData.get("DataServieceType").equalsIgnoreCase("Download"))
    {
    	// Download differs from Upload only in its radio button, name list and data key text. Both
    	// share the same preview and submit controls.
    	rblDataService_EFDorDownload().click();
    	lstNameDownload().select(CreateData.get("NameDownload"));
    	tfDataKey().setText(CreateData.get("dataKey"));
    	btnPreViewDataService_Upload().click();
    	btnSubmitDataService_Upload().click();
    	
    }
    else if(CreateData.get("DataServieceType").equalsIgnoreCase("Special Reports"))
	{
    	// Special Reports goes through an extra Continue step. It adds the chosen account with the
    	// image button, then previews and saves through report-specific buttons.
    	rblDataService_SpecialReports().click();
    	btnDS_Continue().click();
    	imgAdd().waitForExistence(Log.giAutomationShortTO);
    	lstSpecialReportsName().select(CreateData.get("SpecialReportsName"));
    	lstSpecialReportsDataKey().select(CreateData.get("SpecialReportsDataKey"));
    	lstAvailableAccounts().select(CreateData.get("AvailableAccounts"));
    	imgAdd().click();
    	btnDS_ReportsPreviewDataService().click();
    	btnDS_Submit_ReportSave().click();
	}else
	{
		// An unmatched type is logged here, but execution still reaches the success-text check
		// below.
		Log.errorHandler("DataServieceType not matching with any existed data servieces");
	}
	

	// Only a match logs success. A missing success message is not reported as an error.
	if(Browser.textExists(UOBAchPayments.sSucessfulSubmit))
	{
		Log.logScriptInfo("dataservice is added successfully");
	}
	}
	catch(Exception e)
	{
		Log.errorHandler("Exception occurred in creating data serviece",e);
	}
}

/**
	 * This method is used to navigate to the Enroll Company page.
	 */
	public static void navigateToEnrollCompany()
	{
		// Each click is preceded by a wait for the control it needs. Visibility of the company
		// name field marks the enrol form as ready for setDataForCompany.
		try
		{
			// Navigate to SAM Companies page
			lnkCompanies().waitForVisibility(Log.giAutomationShortTO);
			lnkCompanies().click();
			lnkEnrollCompany().waitForVisibility(Log.giAutomationMedTO);
			// Click on Enroll Company link and navigate to Enroll Company
			lnkEnrollCompany().click();
			tfCompanyName().waitForVisibility(Log.giAutomationMedTO);
		}catch(Exception e)
		{
			Log.errorHandler("Error occurred while navigating to Enroll Company page.", e);
		}
	}
	
	/**
	 * This method is used to navigate to the Enroll Company page, set data and preview.
	 * 
	 * @param hmEnrollData
	 */
	public static void navigateSetDataPreviewEnrollCompany(Map<String, String> hmEnrollData)
	{
		// Same as enrollCompany up to Preview, but it stops before Submit. Callers can then
		// inspect the preview page, for example for validation messages.
		try
		{
			navigateToEnrollCompany();
			setDataForCompany(hmEnrollData);
			btnPreviewCompany().waitForExistence(Log.giAutomationShortTO);
			btnPreviewCompany().click();
		}catch(Exception e)
		{
			Log.errorHandler("Error occurred while navigating to Enroll Company page.", e);
		}
	}
	
	/*	*Navigate to Edit company, set data and preview
	*/
public static void navigateSetDataPreviewEditCompany(String sCompanyID, Map<String,String> hmEditData) 
{
	// Searches with whatever search-by label is selected. After a fixed sleep, it clicks the
	// result whose text equals the ID. The form is opened with UOBHoldingCompany's Edit button and
	// is filled through the same flag-driven setDataForCompany as enrolment. With the name flag
	// off, the existing name is kept and copied into the ID field.
	try 
	{
		lnkCompanies().click();
		btnSearch().waitForExistence(Log.giAutomationNormalTO);
		tfSearchFor().setText(sCompanyID);
		btnSearch().click();
		Platform.sleep(Log.giAutomationNormalTO);
		Browser.click(sCompanyID);
		UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.btnEditCompany().click();
		UOBHoldingCompany.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
		setDataForCompany(hmEditData);
		btnPreviewCompany().waitForExistence(Log.giAutomationShortTO);
		btnPreviewCompany().click();
		
	} catch (Exception e) 
	{
		Log.errorHandler("Error occurred while navigating to Enroll Company page.", e);
	}
}
    
}
