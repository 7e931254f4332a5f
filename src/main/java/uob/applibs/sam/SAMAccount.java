package uob.applibs.sam;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.sam.companies.LoanNotes;
import uob.applibs.sam.companies.SAMCompany;

/**
 * Page helpers for SAM account screens. Each locator method builds a new widget on every call, so
 * it finds the element on whatever page is current. Most flow methods catch every Exception and
 * report it through Log.errorHandler rather than rethrowing, so a failed step does not stop the
 * caller's later steps.
 */
public class SAMAccount {
	
	/**
	 * Map key that holds the alternate FID. setDataToAlternateFID writes the field's final value
	 * back under this key, and navigateToEditAltFID later reads it to find the link.
	 */
	public static String sAltFid = "AltFID";
	public static String sBankIdType = "BankIdType";
	public static String sAddAnotherFID = "AddAnotherFID";
	public static String sCreate  = "create";
	public static String sSubmitAddAnotherACHComp = "SubmitAddAnotherACHComp";
	public static String sACHCompId  = "ACHCompId";
	public static String sACHCompName  = "ACHCompName";
	public static String sACHConfig = "ACHConfig";
	public static String sBalanced = "Balanced";
	public static String sUnBalanced = "UnBalanced";
	public static String sSamedaySettlement = "SamedaySettlement";
	public static String sCurrentDayReporting = "CurrentDayReporting";
	public static String sPriorDayReporting = "PriorDayReporting"; 
	public static String sSearchAltFID = "SearchAltFID";
	public static String sAltFIDType = "AltFIDType";
	public static String sAcctId = "AcctId";
	public static String sAcctName = "Acctname";
	public static String sCurrency = "currency";
	public static String sSearchFID = "searchFID";
	public static String sFID = "FID";
	public static String sFIDType = "FIDType";
	public static String sProduct = "Product";
	public static String sEditAcct = "Edit Account Details";
	public static String sECTable = "ec_table";
	public static int iCol1  = 1;
	public static String sStar = "*";
	public static String sCustErrorMsg = "Customer ID is a required field";
	public static String sAcctId6 = "vani*123";
	/**
	 * Built once when the class loads from sAcctId6, giving "vani*123 is invalid". Reassigning
	 * sAcctId6 later does not change it.
	 */
	public static String sCustErrorMsg1 = sAcctId6+" is invalid";
	public static String sErrorMsg = "Bank ID is missing or invalid";
	public static String sAcctId1 = "";
	public static String sAcctId2= "TestAcct%12 3";
	public static String sAcctId3= "TestAcct#123";
	public static String sAcctId4= "TestAcct$123";
	public static String sAcctId5 = "Test!123";
	public static String sCustErrorMesg = " is invalid";
	public static String sExternalAcct = "Add External Transfer Account";
	public static String sAcct = "Account Details";
	public static String sCompanyaccounts = "Company Accounts";
	public static String sAddAcct = "Add Account";
	public static String sAltFID = "Add Alternate FI ID";
	/**
	 * The label passed to the search-by list. sAcctId, which differs only in case, is the data-map
	 * key that holds the account value.
	 */
	public static String sAcctID = "Account ID";
	public static String sAccountID = "TestAcctID";
	public static String sNo = "no";
	public static String sTable = "ec_Table";
	public static String sBookWirePayments = "Book Wire";
	public static String sLimit = "100";
	//Methods:
	
	
public static void navigateToAccountPage(String compID, String accountID){
	
	
	
	                 	
	// Sets the search-by option to Company ID, as the one-argument overload does. Ends once the
	// searched account link exists, without clicking it.
	SAMCompany.lnkHome().click();
	SAMCompany.lstSearchBy().waitForExistence(Log.giAutomationMedTO);
	SAMCompany.lstSearchBy().selectByLabel("Company ID");
	SAMCompany.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);
	SAMCompany.tfSearchFor().setText(compID);
	
	SAMCompany.btnSearch().click();
	SAMCompany.lnkSearchedCompany(compID).waitForVisibility(Log.giAutomationLongTO);
	SAMCompany.lnkSearchedCompany(compID).click();
	SAMCompany.btnEditCompany().waitForExistence(Log.giAutomationMedTO);
	SAMCompany.lnkAccount().click();
	SAMCompany.tfSearchFor().waitForExistence(Log.giAutomationMedTO);
	SAMCompany.tfSearchFor().setText(accountID);
	SAMCompany.btnSearchAccountt().click();
	SAMCompany.lnkSearchedAccount(accountID).waitForExistence(Log.giAutomationMedTO);
	

}

/**
 * Like the two-argument overload, this picks "Company ID" in the search-by list. It ends on the
 * company's account tab, once the Add Account link exists.
 */
public static void navigateToAccountPage(String compID){
	
	
	
	                 	
	SAMCompany.lnkHome().click();
	SAMCompany.lstSearchBy().waitForExistence(Log.giAutomationMedTO);
	SAMCompany.lstSearchBy().selectByLabel("Company ID");
	SAMCompany.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);
	SAMCompany.tfSearchFor().setText(compID);
	
	SAMCompany.btnSearch().click();
	SAMCompany.lnkSearchedCompany(compID).waitForVisibility(Log.giAutomationLongTO);
	SAMCompany.lnkSearchedCompany(compID).click();
	SAMCompany.btnEditCompany().waitForExistence(Log.giAutomationMedTO);
	SAMCompany.lnkAccount().click();
	SAMCompany.lnkAddAccount().waitForExistence(Log.giAutomationMedTO);
	

}

public static void navigateTocreateExternalTransferAccount()
{
	try 
	{
		
		SAMCompany.lnkSAMCOMPANIES().click();	
		SAMCompany.lnkAccount().waitForVisibility(Log.giAutomationShortTO);
		SAMCompany.lnkAccount().click();
		lnkAddExternalTransferAccount().waitForVisibility(Log.giAutomationShortTO);
		lnkAddExternalTransferAccount().click();
		tfCustomerID().waitForVisibility(Log.giAutomationShortTO);
		
	}

	catch (Exception e)
	{
		Log.errorHandler("Error occured while navigating to external transfer account");
	}

}

public static void setDataToExternalTransferAccount(String accountID)
{
	try
	{
		tfAccountNumberExternal().setText(accountID);
		tfFinancialInstitution().setText("New Bank");
		tfBankID().setText("011102502");
		lstAccountType().selectByLabel("Savings");
		chkTransferFromThisAccount().waitForVisibility(Log.giAutomationShortTO);
		chkTransferFromThisAccount().check();
		chkTransferToThisAccount().waitForVisibility(Log.giAutomationShortTO);
		chkTransferToThisAccount().check();
	
	}
	
	catch (Exception e)
	{
		Log.errorHandler("Error occured while setting data to  external transfer account");
	}

}

public static void submitAndVerifyExternalTransferAccount()
{
	try
	{
		btnSubmitAccount().waitForExistence(Log.giAutomationMedTO);
		btnSubmitAccount().click();
		lnkAddExternalTransferAccount().waitForExistence(Log.giAutomationMedTO);
		
		// Success is judged only by this page text appearing after the Add link reappears. Absent
		// text is reported as an error, not thrown.
		if(Browser.textExists("Successful Submit"))
		{
			Log.logScriptInfo("External Transfer account created successfully");
		}
		
		else
		{
			Log.errorHandler("Error occured during creating external transfer account");
		}

	}

	catch (Exception e)
	{
		Log.errorHandler("Error occured while submittind and verifying external transfer account creation");
	}

}

/**
 * Order matters: the form is filled, then previewed, and only then submitted. The submit button is
 * only looked for after the preview.
 */
public static void createExternalTransferAccount(String accountID)
{
	try
	{
		navigateTocreateExternalTransferAccount();
		setDataToExternalTransferAccount(accountID);
		btnPreviewAcntDetails().click();
		submitAndVerifyExternalTransferAccount();
	}

	catch (Exception e)
	{
		Log.errorHandler("Error occured while creating external transfer account creation");
	}
}
/**
 * sSearchKey is not used in the check. The result is true only when Browser.linkExists reports
 * sValue on the current page. It is false when the link is absent or the check throws.
 */
public static boolean  verifySearchAccount(String sSearchKey, String sValue){
	 boolean bFlag = false;
	try{
		if(Browser.linkExists(sValue))
		{
			bFlag =  true;
		}else
			bFlag =  false;
		}catch(Exception e){
			Log.errorHandler("Error occurred while verifying for Search Results for Account ", e);
		}
	return bFlag;
}

public static void navigateToSearchAccount(String sSearchKey, String Svalue){
	 boolean bFlag = false;
	try{
		SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationShortTO);
		SAMCompany.lstSearchBy().selectByLabel(sSearchKey);
		SAMCompany.tfSearchFor().setText(Svalue);
		btnSearch().waitForVisibility(Log.giAutomationShortTO);
		btnSearch().click();
		
		
		
		}catch(Exception e){
			Log.errorHandler("Error occurred while navigating to Search Account ", e);
		}
	
}



/**
 * Returns false both when the search fails and when the expected link is missing after the search.
 */
public static boolean searchAccount(String sSearchKey, String sValue){
	 boolean bFlag = false;
	 try{
		 navigateToSearchAccount( sSearchKey,  sValue);
		 bFlag = verifySearchAccount( sSearchKey,  sValue);
		 }catch(Exception e){
			 Log.errorHandler("Error occurred while Verifying  Account Craetion ", e);
		 }
	 return bFlag;
}


/**
 * Runs the whole submit chain: preview, submit, continue preview, detail done. It then goes back
 * to the company and searches by "Account ID" for the value stored under "AcctId". The result
 * reflects only that final search.
 */
public static boolean verifyAccountCreation(Map<String,String> hmAcctData){
	boolean bFlag = false;
	
	try{
		LoanNotes.btnPreviewAccount().click();
		LoanNotes.btnSubmitAccount().waitForVisibility(Log.giAutomationShortTO);
		LoanNotes.btnSubmitAccount().click();
		btnPreviewAcntDetails().waitForVisibility(Log.giAutomationShortTO);
		btnPreviewAcntDetails().click();
		btnSubmitAccountCreate().waitForVisibility(Log.giAutomationShortTO);
		btnSubmitAccountCreate().click();
		navigateToAccountPage(hmAcctData.get("CompanyId"));
		// verify account Created...

		bFlag =  searchAccount(sAcctID, hmAcctData.get(sAcctId));
	}
	catch(Exception e){
		Log.errorHandler("Error occurred while Verifying  Account Craetion ", e);
	}
	return bFlag;
}

public static void navigateToAddAccount(Map<String,String> hmAcctData){
	
	try{
		navigateToAccountPage(hmAcctData.get("CompanyId"));
		SAMCompany.lnkAddAccount().click();	
	}catch(Exception e){
		Log.errorHandler("Error occurred while navigating to Add accountt ", e);
	}
}

/**
 * Steps 1 and 2 catch their own exceptions, so step 3 still runs after a failed navigation or data
 * entry. The returned flag then comes only from the account search.
 */
public static boolean createAccount(Map<String,String> hmAcctData){
	boolean bFlag = false;
	try{
		//1.Navigate to add account
		navigateToAddAccount(hmAcctData);
		
		//2. Enter the data
		setAccountData(hmAcctData);
		
		//3. Verify Account Creation Successful
		bFlag = verifyAccountCreation( hmAcctData);
		
	}catch(Exception e){
		Log.errorHandler("Error occurred while creating Account ", e);
	}
	return bFlag;
	
	
}

public static void navigateTOCreateAlternateFID(Map<String,String> hmAcctData){
	try{
		lnkAcctId(hmAcctData.get(sAcctId)).waitForVisibility(Log.giAutomationShortTO);
		lnkAcctId(hmAcctData.get(sAcctId)).click();
		btnCreateAlternateFID().waitForVisibility(Log.giAutomationShortTO);
		btnCreateAlternateFID().click();
		}catch(Exception e){
			Log.errorHandler("Error occurred while navigating to CreateAlternateFID ", e);
		}
	
}

/**
 * A missing key makes get(...) return null, and the equalsIgnoreCase calls then throw. That is
 * caught below, and the remaining fields are left unset. Only "yes" (any case) checks a box; any
 * other value unchecks it.
 */
public static void setDataToAlternateFID(Map<String,String> hmAcctData){
	try{
		lstAlternateFIDType().waitForVisibility(Log.giAutomationShortTO);
		 lstAlternateFIDType().getListValues();
		 lstAlternateFIDType().selectByLabel(hmAcctData.get(sAltFIDType).trim());
		if(hmAcctData.get(sSearchAltFID).equalsIgnoreCase("yes")){
			searchFID(hmAcctData);
			verifyFIDAndAddBank();
		}else{
			
			 tfFID().setText(hmAcctData.get(sAltFid));
		}
		// Reads the field back so the map holds what the page shows after a bank lookup or typed
		// entry. This mutates the caller's map, so it must be modifiable.
		String sFID = tfFID().getValue();
		hmAcctData.put("AltFID", sFID);
		if(hmAcctData.get(sCurrentDayReporting).equalsIgnoreCase("yes"))
			chkCurrentDayReporting().check();
		else 
			chkCurrentDayReporting().uncheck();
		if(hmAcctData.get(sPriorDayReporting).equalsIgnoreCase("yes"))
			chkPriorDayReporting().check();
		else 
			chkPriorDayReporting().uncheck();
		
	}catch(Exception e){
		Log.errorHandler("Error occurred while setting data to create AlternateFID ", e);
	}
}

/**
 * hmAcctData1 must already hold "CompanyId", "AcctId" and the current "AltFID".
 * setDataToAlternateFID then overwrites "AltFID" with the edited value.
 */
public static boolean editAltFID(Map<String,String> hmAcctData1){
	
	boolean bFlag = false;
	try{
		//1. Navigate to AcctDetails Address FID
		
		navigateToEditAltFID(hmAcctData1);
		
		//2. Set data
		
		setDataToAlternateFID(hmAcctData1);
		
		//3. Verify
		
		bFlag = submitAndverifyEditAltFID(hmAcctData1);
		
	}catch(Exception e){
		Log.errorHandler("Error occurred while navigating to edit AlternateFID ", e);
	}
	return bFlag;
	
}


public static void navigateToEditAltFID(Map<String,String> hmAcctData){
	boolean bFlag = false;
	try{
		navigateToAccountPage(hmAcctData.get("CompanyId"));
		
		bFlag = searchAccount( sAcctID,  hmAcctData.get(sAcctId));
		if(bFlag)
			lnkAcctId(hmAcctData.get(sAcctId)).waitForVisibility(Log.giAutomationShortTO);
		lnkAcctId(hmAcctData.get(sAcctId)).click();
		String sFID = hmAcctData.get(sAltFid);
		lnkAltFID(sFID).waitForVisibility(Log.giAutomationShortTO);
		lnkAltFID(sFID).click();
		}catch(Exception e){
			Log.errorHandler("Error occurred while navigating to edit AlternateFID ", e);
		}
	
}



/**
 * When AddAnotherFID is "yes", the first FID is submitted with Submit and Add Another. The second
 * map's data is then entered on the fresh form, and its "AltFID" entry is updated too.
 */
public static boolean verifyAltFID(Map<String,String> hmAcctData,  Map<String,String> hmAcctData1)
{
	boolean bFlag = false;
	try{
		if(hmAcctData.get(sAddAnotherFID).equalsIgnoreCase("yes"))
		{
			btnSubmitAddAnother().waitForVisibility(Log.giAutomationShortTO);
			btnSubmitAddAnother().click();
			setDataToAlternateFID(hmAcctData1);
		}
		
		// Done, Continue, Done: the same submit_done locator is clicked twice, before and after
		// the continue step.
		btnSubmitAccount2().waitForVisibility(Log.giAutomationShortTO);
		btnSubmitAccount2().click();
		btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationShortTO);
		btnPreviewAcntDetails2().click();
		btnSubmitAccount2().waitForVisibility(Log.giAutomationShortTO);
		btnSubmitAccount2().click();
		//Verify Account Creation Successful
		bFlag = searchAccount( sAcctID,  hmAcctData.get(sAcctId));
		
	}catch(Exception e){
		Log.errorHandler("Error occurred while verifying AlternateFID ", e);
	}
	return bFlag;
	
}

/**
 * Same Done, Continue, Done sequence as verifyAltFID, without the add-another branch. Success is
 * judged by finding the account again through search.
 */
public static boolean submitAndverifyEditAltFID(Map<String,String> hmAcctData)
{
	boolean bFlag  = false;
	
	try{
		
		btnSubmitAccount2().waitForVisibility(Log.giAutomationShortTO);
		btnSubmitAccount2().click();
		btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationShortTO);
		btnPreviewAcntDetails2().click();
		btnSubmitAccount2().waitForVisibility(Log.giAutomationShortTO);
		btnSubmitAccount2().click();
		//Verify Account Creation Successful
		bFlag = searchAccount( sAcctID,  hmAcctData.get(sAcctId));
		
	}catch(Exception e){
		Log.errorHandler("Error occurred while verifying AlternateFID ", e);
	}
	return bFlag;
	
}



public static boolean verifyAndSubmitACHCompany(Map<String,String> hmAcctData,  Map<String,String> hmAcctData1){
	
	
	 boolean bFlag = false;
	try{
		// Only "Yes" (any case) triggers the second company. hmAcctData1 must then hold its own
		// ACHCompId, ACHCompName, ACHConfig and SamedaySettlement.
		if(hmAcctData.get(sSubmitAddAnotherACHComp).equalsIgnoreCase("Yes")){
			//Creating another ACH Company with new data
			
			btnSubmitAndAddAnother().click();
			setDataTocreateACHCompany(hmAcctData1);
			
		}
		
		btnSubmitCreateACH().click();
		if(Browser.linkExists(hmAcctData.get(sACHCompName)))
		{
			bFlag =  true;
		}else
			bFlag =  false;
		
			btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationShortTO);
			btnPreviewAcntDetails2().click();
			btnSubmitAccount2().waitForVisibility(Log.giAutomationShortTO);
			btnSubmitAccount2().click();
			// Overwrites the link check above, so the returned value is the account search result
			// alone.
			bFlag =  searchAccount(sAcctID, hmAcctData.get(sAcctId));
		
		}catch(Exception e){
			Log.errorHandler("Error occurred while verifying for Search Results for Account ", e);
		}
	return bFlag;
}


public static void setDataTocreateACHCompany(Map<String,String> hmAcctData){
	
	try{
		tfACHCompId().setText(hmAcctData.get(sACHCompId));
		tfACHCompName().setText(hmAcctData.get(sACHCompName));
		// ACHConfig is compared without case against "Balanced" and "UnBalanced". Any other value
		// clicks neither radio button, leaving the page default.
		if(hmAcctData.get(sACHConfig).equalsIgnoreCase(sBalanced))
			rbBalanced().click();
		if(hmAcctData.get(sACHConfig).equalsIgnoreCase(sUnBalanced))
			rbunBalanced().click();
			// Same rule for settlement: only "Yes" or "No" (any case) clicks a radio button.
			if(hmAcctData.get(sSamedaySettlement).equalsIgnoreCase("Yes")){
				sameDaySettlementYes().click();
			}
			if(hmAcctData .get(sSamedaySettlement).equalsIgnoreCase("No")){
				sameDaySettlementNo().click();
			}
	}catch(Exception e){
		Log.errorHandler("Error occurred while setting data to createACHCompany ", e);
	}
}

public static void navigateToCreateACHCompany(Map<String,String> hmAcctData){
	boolean bFlag = false;
	try{
		
		navigateToAccountPage(hmAcctData.get("CompanyId"));
		
		bFlag = searchAccount( sAcctID,  hmAcctData.get(sAcctId));
		if(bFlag)
			lnkAcctId(hmAcctData.get(sAcctId)).waitForVisibility(Log.giAutomationShortTO);
		lnkAcctId(hmAcctData.get(sAcctId)).click();
		String sFID = hmAcctData.get(sAltFID);
		
		lnkCreateACHCompany().waitForVisibility(Log.giAutomationShortTO);
		lnkCreateACHCompany().click();
		
		}catch(Exception e){
			Log.errorHandler("Error occurred while navigating to edit AlternateFID ", e);
		}
}
public static boolean createACHCompany(Map<String,String> hmAcctData,  Map<String,String> hmAcctData1)
{
	boolean bFlag  = false;
	try{
		//1. Navigate To create ACH Company
		
		navigateToCreateACHCompany(hmAcctData);
		
		//2. Set the Data
		
		setDataTocreateACHCompany(hmAcctData);
	
	//3. Verify creation of ACH company
	
		bFlag =  verifyAndSubmitACHCompany(hmAcctData, hmAcctData1);
			
		
	}catch(Exception e){
		Log.errorHandler("Error occurred while creating AlternateFID ", e);
	}
	return bFlag;
}
public static boolean createAlternateFID(Map<String,String> hmAcctData,  Map<String,String> hmAcctData1){
	boolean bFlag  = false;
	try{
		//1. Navigate To create AltFIID
		
		navigateTOCreateAlternateFID( hmAcctData);
		
		//2. Set the Data
		
		setDataToAlternateFID( hmAcctData);
		
		//3. Verify creation of Altfiid
		
		bFlag =  verifyAltFID(hmAcctData, hmAcctData1);
		
	}catch(Exception e){
		Log.errorHandler("Error occurred while creating AlternateFID ", e);
	}
	return bFlag;
}

public static void searchFID(Map<String,String> hmAcctData){
	 

	try{
		btnSearchFID().waitForVisibility(Log.giAutomationShortTO);
		btnSearchFID().click();
		// For the create flow, the bank ID type is chosen in the Add Account page's list.
		// Otherwise it is chosen in the alternate FID list, and the FID field is replaced with a
		// single space before searching.
		if(hmAcctData.get("flow").equalsIgnoreCase(sCreate)){
			
			LoanNotes.lstFIIDType().getListValues();
			LoanNotes.lstFIIDType().selectByLabel(hmAcctData.get(sBankIdType).trim());
		}else{
			lstAlternateFIDType().getListValues();
			lstAlternateFIDType().waitForVisibility(Log.giAutomationShortTO);
			lstAlternateFIDType().selectByLabel(hmAcctData.get(sBankIdType).trim());		
			tfFID().waitForVisibility(Log.giAutomationShortTO);
			tfFID().setText(" ");
		}

		btnSearchBank().waitForVisibility(Log.giAutomationShortTO);
		btnSearchBank().click();
		}catch(Exception e){
			Log.errorHandler("Error occurred while searching FID ", e);
		}
	
	
}

public static void verifyFIDAndAddBank()
{

	try{
	// Always takes the first bank link in the lookup results, whatever bank that is.
	lnkBankName().waitForVisibility(Log.giAutomationShortTO);
	lnkBankName().click();
	btnAddBank().waitForVisibility(Log.giAutomationShortTO);
	btnAddBank().click();
	
	}catch(Exception e){
		Log.errorHandler("Error occurred while verifying and Adding FID ", e);
	}
	
}
public static void setAccountData(Map<String,String> hmAcctData){
	try{
		LoanNotes.tfAccountId().waitForVisibility(Log.giAutomationLongTO);
		LoanNotes.tfAccountId().setText(hmAcctData.get(sAcctId));
		LoanNotes.tfAccountName().setText(hmAcctData.get(sAcctName));
		LoanNotes.lstCurrency().selectByLabel(hmAcctData.get(sCurrency));
		if(hmAcctData.get(sSearchFID).equalsIgnoreCase("yes")){
			
			searchFID(hmAcctData);
			verifyFIDAndAddBank();
		}else{
			
			LoanNotes.tfAccountFIID().setText(hmAcctData.get(sFID));
		}
			
		// The FID type is set after either FID branch. In the search path it replaces the
		// BankIdType choice that searchFID made in this same list, so FIDType is what ends up
		// selected.
		LoanNotes.lstFIIDType().waitForVisibility(Log.giAutomationLongTO);
		LoanNotes.lstFIIDType().getListValues();
		LoanNotes.lstFIIDType().selectByLabel(hmAcctData.get(sFIDType).trim());
		lstProduct().getListValues();
		lstProduct().waitForVisibility(Log.giAutomationShortTO);
		lstProduct().selectByLabel(hmAcctData.get(sProduct));
		
	}catch(Exception e){
		Log.errorHandler("Error occurred while setting data for Account ", e);
	}
	
}
/**
 * Unlike the other flows, nothing is caught here, so any failure propagates to the caller.
 * Currency, FID and FID type are fixed values; only the ID, name and product vary.
 */
public static void accountDataFill(String accountID, String sProduct){
	LoanNotes.tfAccountId().waitForVisibility(Log.giAutomationLongTO);
	LoanNotes.tfAccountId().setText(accountID);
	LoanNotes.tfAccountName().setText(accountID);
	LoanNotes.lstCurrency().selectItem("USD");
	LoanNotes.tfAccountFIID().setText("062004099");
	LoanNotes.lstFIIDType().selectItem("ABA (domestic)");
	lstProduct().selectItem(sProduct);
	LoanNotes.btnPreviewAccount().click();
	LoanNotes.btnSubmitAccount().waitForVisibility(Log.giAutomationLongTO);
	LoanNotes.btnSubmitAccount().click();
	// Final success check: the page must show this text within the long timeout.
	Browser.validateTextExists("was added successfully.", Log.giAutomationLongTO);
}

/**
 * 
 * @return the link for Edit Account for the first Account in Company Details Page
 */
public static Link lnkEditFirstAccnt(){
	// Position-based: row 2, column 1 of the first matching table. It only points at the first
	// account while the header takes row 1.
	return new Link("//tr[2]/td[1]/a[contains(@href,'account')]");
}

/**
 * 
 * @return the Button CreateIdentifier in Edit/Add Account
 */

public static Button btnCreateIdentifier(){
	return new Button("//input[@value='Create Identifier']");
}

/**
 * 
 * @return the List Box Identifier Type in Edit/Add Account
 */
public static ListBox lstIdentifierType(){
	return new ListBox("//select[@name='additionalIdTypeEnumValue']");
}

/**
 * 
 * @return the IBAN ID field in Edit/Add Account
 */
public static ListBox tfIBANID(){
	return new ListBox("//input[@name='additionalId']");
}

/**
 * 
 * @return the button Add Identifier in Edit/Add Account
 */
public static ListBox btnSubmitAccntIdentifier(){
	return new ListBox("//input[@name='submit_incorporateAdtnlId']");
}

/**
 * 
 * @return the link Next in Edit/Add Account
 */
public static Link lnkNext(){
	return new Link("//img[contains(@src,'nextPage.gif')]");
}

/**
 * 
 * @return the text field FID in Edit/Add Account
 */
public static TextField tfFid(){
	return new TextField("//input[@name='fiId']");
}

/**
 * 
 * @return the chk box Separate Billing Statement in Edit/Add Account
 */
public static CheckBox chkBillingStatement(){
	return new CheckBox("//input[@name='irStmtSubTPOperations[2]']");
}

/**
 * 
 * @return the link for Collapse Menu for IRStatement in Edit/Add Account
 */
public static Link lnkCollapseMenu(){
	return new Link("//a[@title='IRStatement (expand menu)']");
}

/**
 * 
 * @return the button Cancel for ACH Company
 */
public static Button btnCancelACH() {
	return new Button("//input[@name='submit_cancelach']");
}

/**
 * 
 * @return the button Submit and AddAnother for ACH Company
 */
public static Button btnSubmitAndAddAnother() {
	// lnkCreateACHCompany uses this same submit_newach locator. On a page with that input, both
	// return the same element.
	return new Button("//input[@name='submit_newach']");
}

/**
 * 
 * @return the button Submit Create for ACH Company
 */
public static Button btnSubmitCreateACH() {
	return new Button("//input[@name='submit_incorporateAch']");
}

/**
 * 
 * @return the radio button same day settlement No for ACH Company
 */

public static RadioButton sameDaySettlementNo() {
	return new RadioButton("//input[@name='achCompanyValue.sameDaySettlement' and @value='false']");
}

/**
 * 
 * @return the radio button same day settlement Yes for ACH Company
 */

public static RadioButton sameDaySettlementYes() {
	return new RadioButton("//input[@name='achCompanyValue.sameDaySettlement' and @value='true']");
}

/**
 * 
 * @return the radio button Unbalanced For ACH Company
 */

public static RadioButton rbunBalanced() {
	return new RadioButton("//input[@name='achCompanyValue.achBatchOffset' and @value='false']");
}

/**
 * 
 * @return the radio button balanced for ACH Company
 */

public static RadioButton rbBalanced() {
	return new RadioButton("//input[@name='achCompanyValue.achBatchOffset' and @value='true']");
}

/**
 * 
 * @return the text box AcH company ID for creating ACH Company
 */

public static TextField tfACHCompId() {
	return new TextField("//input[@name='achCompanyValue.achCompanyId']");
}

/**
 * 
 * @return the text box AcH company Name for creating ACH Company
 */
public static TextField tfACHCompName() {
	return new TextField("//input[@name='achCompanyValue.companyName']");
}

/**
 * 
 * @return the Link for  Create ACH Company
 */
public static Link lnkCreateACHCompany() {
	return new Link("//input[@name='submit_newach']");
}
public static Link lnkAltFID(String sAltFID) {
	// The value is placed inside single quotes in the XPath and matched on exact link text. A
	// value containing an apostrophe breaks the expression.
	return new Link("(//a[text()='"+sAltFID+"'])");
}
	
/**
 * 
 * @return the Button Submit Cancel in Create Alternate FID Page
 */

public static Button btnSubmitCancel() {
	return new Button("//input[@name='submit_back']");
}
/**
 * 
 * @return the Button SUbmit and Add Another in Alternate FID page
 */
public static Button btnSubmitAddAnother() {
	return new Button("//input[@name='submit_addAnother']");
}

/**
 * 
 * @return the Search button on the Search Page
 */
public static Button btnSearch() {
	// Shares the name submit1 only with itself in this class. navigateToSearchAccount uses this
	// button, not SAMCompany.btnSearch.
	return new Button("//input[@name='submit1']");
}

/**
 * 
 * @return the Check box for Prior day Reporting in Alternate FID page
 */
public static CheckBox chkPriorDayReporting() {
	return new CheckBox("//input[@name='pdIndicator']");
}

/**
 * 
 * @return the Check box for Current day Reporting in Alternate FID page
 */
public static CheckBox chkCurrentDayReporting() {
	return new CheckBox("//input[@name='cdIndicator']");
}

/**
 * 
 * @return the TextField for FID in AlternateFID
 */
public static TextField tfFID() {
	return new TextField("//input[@name='alternate_fiId']");
}
/**
 * 
 * @return the link for the given account in the account search results
 */
public static Link lnkAcctId(String sAcctname) {

	// Same rule as lnkAltFID: exact text match inside single quotes, so the name must not contain
	// an apostrophe. The first match in document order is used.
	return new Link("(//a[text()='"+sAcctname+"'])");

}

/**
 * 
 * @return the List FI ID Type in Create Alternate FI ID page
 */

public static ListBox lstAlternateFIDType(){
	return new ListBox("//select[@name='alternate_fiIdTypeEnumValue']");
}

public static Button btnCreateAlternateFID(){
	return new Button("//input[@name='submit_addAlternateFIID']");
}
/**
 *
 * @return the button Add Bank in Create Alternate FID Page
 */


public static Button btnAddBank(){
	return new Button("//input[@name='submit_add']");
}
/**
 * 
 * @return The Link for Bank Name inLookUp Bank
 */
public static Link lnkBankName(){
	// Picks the first bank-list link in the results; see verifyFIDAndAddBank.
	return new Link("(//a[starts-with(@href,'/s1gcb/csr/csrStdBankList')])[1]");
}
/**
 * 
 * @return the Button Search Bank in Look up bank page.
 */

public static Button btnSearchBank(){
	return new Button("//input[@id='search_button']");
}
/** 
 * 
 * @return the Text Field City in Look up bank page
 */

public static TextField tfCity(){
	return new TextField("//input[@name='city']");
}
/**
 *
 * @return the List Region in Look up bank page
 */
public static ListBox lstRegion(){
	return new ListBox("//select[@name='stateCountry.stateCode']");
}
/**
 * 
 * @return the List Country in Look up bank page
 */
public static ListBox lstCountry(){
	return new ListBox("//select[@name='stateCountry.countryCode']");
}
/**
 * 
 * @return the Text Box for Bank ID in Look up bank page
 */

public static TextField tfBankId(){
	return new TextField("xpath=//input[@name='fiId']");
}
/**
 * 
 * @return the button Search For FID in Create Alternate FID Page
 */
public static Button btnSearchFID(){
	return new Button("//input[@name='submit_stdBankSearch']");
}


/**
 * 
 * @return the add External transfer account in External Thired Parties Page
 */
public static Link lnkAddExternalTransferAccount(){
	// Matched by the full visible link text, including the trailing " >>".
	return new Link("link=Add External Transfer Account >>");
}

/**
 * 
 * @return the text field Customer ID in Account Page
 */
public static TextField tfCustomerID(){
	return new TextField("//input[@name='customerId']");
}

/**
 * 
 * @return the text field Account Number in Account Page
 */
public static TextField tfAccountNumberExternal(){
	return new TextField("xpath=//input[@name='accountNumber']");
}

/**
 * 
 * @return the text box financial institution for External Account
 */
public static TextField tfFinancialInstitution(){
	return new TextField("xpath=//input[@name='bank']");
}

/**
 * 
 * @return the text box bank id for External Account
 */
public static TextField tfBankID(){
	return new TextField("xpath=//input[@name='bankId']");
}

/**
 * 
 * @return the List box Account Type for External Account
 */
public static ListBox lstAccountType(){
	return new ListBox("xpath=//select[@name='accountType']");
}

/**
 * 
 * @return the check box Transfer From Account for External Account
 */
public static CheckBox chkTransferFromThisAccount(){
	return new CheckBox("//input[@name='enableSrc']");
}

/**
 * 
 * @return the check box Transfer To Account for External Account
 */
public static CheckBox chkTransferToThisAccount(){
	return new CheckBox("//input[@name='enableDest']");
}

/**
 * 
 * @return the Button Preview for External Account
 */
public static Button btnPreviewAcntDetails(){
	return new Button("//input[@name='submit_preview']");
}

/**
 * 
 * @return the Button Continue
 */
public static Button btnPreviewAcntDetails2(){
	return new Button("//input[@name='submit_continue']");
}
/**
 * 
 * @return the Button Submit for External Account
 */
public static Button btnSubmitAccount(){
	return new Button("//input[@name='submit_submit']");
}

/**
 * 
 * @return the Button Done
 */
public static Button btnSubmitAccount2(){
	// Same locator as btnSubmitNotes; which one applies depends only on the current page.
	return new Button("//input[@name='submit_done']");
}

public static Button btnSubmitAccountCreate(){
	return new Button("//input[@name='submit_detailDone']");
}
/**
 * 
 * @return the Button Create Notes in Account Home page
 */

public static Button btnCreateNotes(){
	return new Button("//input[@name='submit_createNewNote']");
}

/**
 * 
 * @return the Button Submit in Note page
 */
public static Button btnSubmitNotes(){
	return new Button("//input[@name='submit_done']");
}

/**
 * 
 * @return the Button Cancel in Account Note page
 */
public static Button btnCancelNotes(){
	return new Button("//input[@name='submit_cancel']");
}

/**
 * 
 * @return the text filed Note in Account Note Page
 */
public static TextField tfNoteAccount(){
	return new TextField("//input[@name='accountNote']");
}

public static Button btnCreateNotesNotePage() {
	// Same locator as btnImport.
	return new Button("//input[@name='submit']");
}

public static Link lnkCrossFirstNote() {
	// Absolute table path: any added row or column on the page moves it to another element. The
	// same applies to lnkFirstNote and lnkFirstNoteInCommitment.
	return new Link("//table[2]/tbody/tr[13]/td[3]/div[2]/b/a");
}

public static Link lnkSearchedNote(String noteID) {
	return new Link("link="+ noteID);
}

/**
 * 
 * @return the Button Delete Notes in Account page
 */

public static Button btnDeleteNotes(){
	return new Button("//input[@name='submit_deleteNotes']");
}

public static Link lnkFirstNote() {
	return new Link("//table[2]/tbody/tr[19]/td[2]/table/tbody/tr[3]/td[3]/a");
}

/**
 * 
 * @return the List Box product in the create pages
 */

public static ListBox lstProduct(){
	return new ListBox("//select[@name='product']");
}

/**
 * 
 * @return the Button create Commitment Note in Account Home Page
 */

public static Button btnCreateCommitmentNote(){
	return new Button("//input[@name='submit_createNewComnt']");
}

/**
 * 
 * @return the Button Import Commitment Note in Account Home Page
 */

public static Button btnImportCommitmentNote(){
	return new Button("//input[@name='submit_importComntsNotes']");
}
/**
 * 
 * @return the Text Field Commitment Note in Manage Commitment Page
 */
public static TextField tfCommitmentLoanNote(){
	return new TextField("//input[@name='commitment']");
}

/**
 * 
 * @return The Text filed NoteInCommitment Note in Manage Commitment Page
 */
public static TextField tfNoteInCommitment(){
	return new TextField("//input[@name='commitmentNote']");
}

/**
 * 
 * @return The Text Field sub Commitment in Loan Page
 */
public static TextField tfSubCommitment(){
	return new TextField("//input[@name='subCommitment']");
}

/**
 * 
 * @return The Button Create Note In Commitment in Loan Page
 */
public static Button btnCreateNoteInCommitment(){
	return new Button("//input[@name='submit_createComntNote']");
}

/**
 * 
 * @return The Button Create SubCommitment in Loan Page
 */
public static Button btnCreateSubCommitment(){
	return new Button("//input[@name='submit_createSubComnt']");
}

/**
 * 
 * @return The Link for the First Note in Note of the commitment
 */
public static Link lnkFirstNoteInCommitment(){
	return new Link("//table[2]/tbody/tr[15]/td[3]/div[2]/a");
}

/**
 * 
 * @return The Button for Edit in Commitment UI
 */
public static Button btnEditAccount(){
	return new Button("//input[@name='submit_edit']");
}

/**
 * 
 * @return the Button Delete Commitment for Edit Commitment UI
 */
public static Button btnDeleteCommitment(){
	return new Button("//input[@name='submit_deleteCommitment']");
}

/**
 * 
 * @return The Button for Edit Account Creation in Edit Commitment UI
 */
public static Button btnEditAccountCreate(){
	return new Button("//input[@name='submit_detailEdit']");
}
/**
 * 
 * @return the Button for Import  in Import UI
 */
public static Button btnImport(){
	return new Button("//input[@name='submit']");
}
/**
 * 
 * @return the Button for file Import  in Import UI
 */
public static Button tfImportFile(){
	return new Button("//input[@name='theFile']");
}

}
