package uob.applibs.sam.companies;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.ob.Transfers.Transfer_ExternalAccounts;

/**
 * Page locators, fixed page texts and step sequences for company accounts in SAM. Each locator
 * method builds a new widget on every call. Most flows catch their own exceptions and report them
 * through Log.errorHandler instead of throwing.
 */
public class SAMCompanyAccountsApplib {

	// Generic variables
	public static String sAcctName = "ActNm" + Randomize.genDateBasedRandVal();
	public static String sValueAttribute = "value"; // Value attribute for getAttribute method

	// Global static text for Account Pages
	public static String sEditAccountDetailsPageHeading = "Edit Account Details";
	public static String sAddActIdentifierHeading = "Additional Account Identifiers";
	public static String sEditActIdentifierPageHeading = "Edit Account Identifier";
	public static String sAddActIdentifierPageHeading = "Add Account Identifier";
	public static String sAddActIdentifierPageHint = "Use this screen to add an Account Identifier.";
	public static String sEditActIdentifierPageHint = "Use this screen to edit an Account Identifier.";
	public static String sActIdentifierSectionHeading = "Account Identifier";
	public static String sAddActIdentifierTypeColumnName = "Identifier Type";
	public static String sAddActIdentifierColumnName = "Identifier 1";
	public static String sCreateIdentifierButtonText = "Create Identifier";
	public static String sDefaultIdentifierType = "Select an Identifier Type";
	public static String sIBANIdentifierType = "IBAN";
	public static String sCanadaIdentifierType = "Canada AFT";
	public static String sColombiaIdentifierType = "Colombia Company Tax ID";
	public static String sAdditionalAccIdRequiredError = "IBAN ID is a required field.";
	public static String sIdentifierTypeRequiredError = "Identifier Type is a required field.";
	public static String sInvalidAccIdentifierError = "IBAN ID is invalid, please check the ID type specification.";
	public static String sOneIdPerAccountError = "An account can only have one IBAN account identifier associated with it.";
	public static String sInformationReporting = "Information Reporting";
	public static String sBillPayments = "Bill Payments";
	public static String sPayments = "Payments";
	public static String sServices = "Services";
	public static String sAccountIDFilterType = "Account ID";
	public static String sSubmitAddAnother = "Submit & Add Another";
	public static String sBalanced = "Balanced";
	public static String sUnBalanced = "UnBalanced";
	public static String sSubmit = "Submit";
	
	// Static text for page heads
	public static String sHeadlineAddExternalAccount = "Add External Transfer Account";
	public static String sHeadlineEditExternalAccount = "Edit External Transfer Account";
	public static String sHeadlinePreviewExternalAccount = "Preview External Transfer Account";
	public static String sHeadlineRemoveExternalAccount = "Remove External Transfer Account";
	
	// Static text for command center hints
	public static String sHintAddExternalAccount = "Use this screen to add an external transfer account.";
	public static String sHintPreviewExternalAccount = "Use this screen to review the external transfer account information that was just entered. To accept this information, click Submit Account.";
	public static String sHintRemoveExternalAccount = "Use this screen to review the external transfer account information you want to remove. To remove this information, click Remove Account.";
	public static String sHintAccountsDefault = "Use this screen to administer accounts.";
	public static String sHintAccountsCompany = "Use this screen to administer accounts associated with this company.";
	
	// Static text for page messages
	public static String sMessageNoExternalAccounts = "No External Transfer Accounts";
	
	// Static text for field labels
	public static String sLabelExtAcctNum = "Account Number";
	public static String sLabelExtAcctNickname = "Nickname";
	public static String sLabelExtAcctBankID = "Bank ID";
	public static String sLabelExtAcctBankIDType = "Bank ID Type";
	public static String sLabelExtAcctType = "Account Type";
	public static String sLabelExtAcctCurrency = "Currency";
	public static String sLabelExtAcctStatus = "Status";

	//Testdata
	public static String sAccountID = Randomize.genDateBasedRandVal();
	public static String sCurrency = "USD";
	public static String sFIID = "047000283";
	public static String sFIIDtype = "ABA(domestic)";
	public static String sProduct = "0";
	public static String sStatusLocked = "Locked";
	public static String sStatusActive = "Active";
	
	// Common static variables
	public static final int nIndex_InternalAccount = 1;
	public static final int nIndex_ExternalAccount = 2;

	public static String sAccountIDTestDataColumn = "AccountID";
	// Common static report variables
	public static String sHmAccountID = "AccountID";
	public static String sHmAccountName = "AccountName";
	public static String sHmCurrency = "Currency";
	public static String sHmFIID = "FIID";
	public static String sHmFIIDtype ="FIIDtype";
	public static String sHmProduct ="Product";
	public static String sHmInformationReporting="InformationReporting";
	public static String sHmBillPayments="BillPayments";
	public static String sHmServices="Services";
	public static String sHmACHCompanyName = "ACHCompanyName";
	public static String sHmACHCompanyID = "ACHCompanyID";
	public static String sHmACHConfiguration = "ACHConfiguration";
	public static String sHmSameDaySettlement = "SameDaySettlement";
	public static String sHmCommit = "Commit";
	
	public static Link lnkAccounts()
	{
		String sLocator;		
		sLocator = "link=ACCOUNTS";
		return new Link(sLocator);
	}
	
	public static Link lnkAddAccount()
	{
		String sLocator;		
		sLocator = "link=Add Account >>";
		return new Link(sLocator);
	}
	
	// Link to add an external transfer account
	public static Link lnkAddExternalAccount()
	{
		return new Link("//a[@title='Add External Transfer Account' or contains(text(),'Add External Transfer Account')]");
	}

	public static TextField tfAccountID()
	{
		String sLocator;		
		sLocator = "name=accountId";
		return new TextField(sLocator);
	}
	
	public static TextField tfAccountName()
	{
		String sLocator;		
		sLocator = "name=accountName";
		return new TextField(sLocator);
	}
	
	public static TextField tfFiId()
	{
		String sLocator;		
		sLocator = "name=fiId";
		return new TextField(sLocator);
	}
		
	public static CheckBox chkPayments(String sPaymentName)
	{
		String sLocator;		
		// contains() matches part of the label, so a name that is part of another label can match
		// more than one checkbox. The name sits inside single quotes, so it must not contain a
		// single quote.
		sLocator = "//br//preceding-sibling::text()[contains(.,'"+sPaymentName+"')]//preceding-sibling::input[@type='checkbox'][1]";
		return new CheckBox(sLocator);
	}
	
	public static ListBox lstFiIdType()
	{
		String sLocator;		
		sLocator = "name=fiIdTypeEnumValue";
		return new ListBox(sLocator);
	}
	
	public static ListBox lstProduct()
	{
		String sLocator;		
		sLocator = "name=product";
		return new ListBox(sLocator);
	}
	
	public static Button btnPreviewAccount()
	{
		String sLocator;		
		sLocator = "name=submit_continue";
		return new Button(sLocator);
	}

	// Button to edit the account
	public static Button btnEditAccount()
	{
		String sLocator;		
		sLocator = "//input[@name='submit_edit']";
		return new Button(sLocator);
	}
	
	// Button to preview the external transfer account
	public static Button btnPreviewExtAccount()
	{
		String sLocator;		
		sLocator = "//input[@name='submit_preview']";
		return new Button(sLocator);
	}

	// Button to submit the external transfer account
	public static Button btnSubmitExtAccount()
	{
		String sLocator;		
		sLocator = "//input[@name='submit_submit']";
		return new Button(sLocator);
	}
	
	// Button to lock the external transfer account
	public static Button btnLockAccount()
	{
		String sLocator;		
		sLocator = "//input[@name='submit_lock']";
		return new Button(sLocator);
	}
	
	// Button to remove the external transfer account
	public static Button btnRemoveAccount()
	{
		String sLocator;		
		sLocator = "//input[@name='submit_remove']";
		return new Button(sLocator);
	}
	
	public static Button btnSubmitAccount()
	{
		String sLocator;		
		sLocator = "name=submit_done";
		return new Button(sLocator);
	}
	
	public static TextField tfExtTransfersInboundLimit()
	{
		String sLocator;
		sLocator = "name=companyAccountLimitsSubForm[20].accountDCLimit.value";
		return new TextField(sLocator);
	}
	public static TextField tfDailyAccLimits(String sPayment)
	{
		String sLocator;
		// contains() matches part of the row text, so a payment name that is part of another row's
		// text matches that row too.
		sLocator = "//tr[td[contains(text(),'"+sPayment+"')]]//input";
		return new TextField(sLocator);
	}
	public static TextField tfExtTransfersOutboundLimit()
	{
		String sLocator;
		sLocator = "name=companyAccountLimitsSubForm[21].accountDCLimit.value";
		return new TextField(sLocator);
	}

	// TextField = Customer ID
	public static TextField tfCustomerID()
	{
		return new TextField("//input[@name='customerId']");
	}
		
	// TextField = Account Number
	public static TextField tfAccountNumber()
	{
		return new TextField("//input[@name='accountNumber']");
	}
		
	// TextField = Financial Institution
	public static TextField tfFinancialInstitution()
	{
		return new TextField("//input[@name='bank']");
	}
			
	// TextField = Bank ID
	public static TextField tfBankID()
	{
		return new TextField("//input[@name='bankId']");
	}
		
	// ListBox = Account Type
	public static ListBox lstAccountType()
	{
		return new ListBox("//select[@name='accountType']");
	}
	
	// StaticText = value of field given by sLabel (parameter)
	public static StaticText stExtAccountDetail(String sLabel)
	{
		return new StaticText("//tr[td[contains(.,'" + sLabel + "')]]/td[@class='input']");
	}


	public static void addCompanyAccount(Map<String, String> hmAccountData)
	{
	
		try
		{
			// Only CompanyName and AccountName are read from the map. The account fields come from
			// the class-level test data above.
			if(SAMCompanyApplib.verifyCompany(hmAccountData.get("CompanyName")))
			{
				lnkAccounts().waitForExistence(Log.giAutomationLongTO);
				lnkAccounts().click();
				lnkAddAccount().waitForExistence(Log.giAutomationLongTO);
				lnkAddAccount().click();
				tfAccountID().setText(sAccountID);
				tfAccountName().setText(hmAccountData.get("AccountName"));
	
				SAMCompanyApplib.lstCurrency().select(sCurrency);
				tfFiId().setText(sFIID);
				lstFiIdType().selectByLabel(sFIIDtype);
				// sProduct is passed as an option index, not as a label.
				lstProduct().selectByIndex(sProduct);
				// The same submit_done locator is clicked twice: first on the add page, then again
				// once it appears on the next page.
				btnSubmitAccount().click();
				btnSubmitAccount().waitForExistence(Log.giAutomationLongTO);
				btnSubmitAccount().click();
				if (Browser.textExists(hmAccountData.get("AccountName"),Log.giAutomationLongTO)){
					Log.logScriptInfo("Account with accountname"+hmAccountData.get("AccountName")+"created successfully");
				}
				else{
					Log.errorHandler("Account with accountname"+hmAccountData.get("AccountName")+"not created successfully");
				}
			}
	
		}
		catch (Exception e)
		{
			Log.errorHandler("Account not added to the company ",e);
		}
	
	}
	
	public static Link lnkSelectAllIR()
	{
		String sLocator;
		sLocator = "css=a[title=linkSelectAll] > small";
		return new Link(sLocator);
	}
	
	public static Link lnkSelectAllPayments()
	{
		String sLocator;
		sLocator = "css=td.data > a[title=linkSelectAll] > small";
		return new Link(sLocator);
	}
	
	public static Link lnkExpandExtAccTransferSection()
	{
		String sLocator;
		// starts-with on the class finds the expand icon whatever follows "colapse" in the class
		// name.
		sLocator = "//tr/td[contains(text(),'External Transfer Accounts')]/ancestor::tr/td/span[starts-with(@class,'colapse')]/img";
		return new Link(sLocator);
	}
	
	public static Link lnkExpandAccountSection()
	{
		String sLocator;
		sLocator = "//td[contains(text(),'Accounts')]/following-sibling::td/span[@class='colapse']";
		return new Link(sLocator);
	}
	
	public static Link lnkAccountName()
	{
		String sLocator;
		// Takes the link in the second row of a table containing "Account ID", not an account
		// chosen by the caller.
		sLocator = "//table[contains(.,'Account ID')]/tbody/tr[2]//a";
		return new Link(sLocator);
	}
	
	public static Link lnkAccountID(String sAccountID)
	{
		// The ID sits inside single quotes in the XPath, so it must not contain a single quote.
		String sLocator = "//a[text()='" + sAccountID + "']";
		return new Link(sLocator);
	}
	
	public static Link lnkAccountID(int nAccountIndex)
	{
		// XPath positions start at 1 and the first row is skipped. So index 1 selects tr[2] and
		// index 3 selects tr[4].
		int nActualIndex = nAccountIndex + 1;
		String sLocator = "//div[@id='item_1']//tr["+ nActualIndex + "]//a";
		return new Link(sLocator);
	}
	public static StaticText stAddlActIdentifierColumn1()
	{
		String sLocator;
		// Column 1 of the first row in the table that follows the "Additional Account Identifiers"
		// heading. stAddlActIdentifierColumn2 reads column 2 of the same row.
		sLocator = "(//td[contains(text(),'Additional Account Identifiers')]/ancestor::tr/following-sibling::tr[1]//td)[2]/table//tr[1]/td[1]";
		return new StaticText(sLocator);
	}
	
	public static StaticText stAddlActIdentifierColumn2()
	{
		String sLocator;
		sLocator = "(//td[contains(text(),'Additional Account Identifiers')]/ancestor::tr/following-sibling::tr[1]//td)[2]/table//tr[1]/td[2]";
		return new StaticText(sLocator);
	}
	
	public static StaticText stExternalAccTransferSection()
	{
		String sLocator;
		sLocator = "//tr/td[contains(text(),'External Transfer Accounts')]";
		return new StaticText(sLocator);
	}
	
	public static Button btnCreateIdentifier()
	{
		String sLocator;
		sLocator = "//input[@name='submit_addAdditionalId']";
		return new Button(sLocator);
	}
	
	public static StaticText stActIdentifierHeading()
	{
		String sLocator;
		sLocator = "//table[2]/tbody/tr[2]/td[2]/strong";
		return new StaticText(sLocator);
	}
	
	public static StaticText stActIdentifierHint()
	{
		String sLocator;
		sLocator = "//table[2]/tbody/tr[3]/td[2]/small";
		return new StaticText(sLocator);
	}
	
	public static StaticText stActIdentifierSecHeading()
	{
		String sLocator;
		sLocator = "//table[2]/tbody/tr[9]/td[2]";
		return new StaticText(sLocator);
	}
	
	public static ListBox lstIdentifierType()
	{ 
		String sLocator;
		sLocator = "//select[@name='additionalIdTypeEnumValue']";
		return new ListBox(sLocator);
	}
	
	public static ListBox lstIdentifierType1()
	{ 
		String sLocator;
		sLocator = "name=additionalIdTypeEnumValue";
		return new ListBox(sLocator);
	}
	
	public static TextField tfIdentifier()
	{ 
		String sLocator;
		sLocator = "name=additionalId";
		return new TextField(sLocator);
	}
	
	public static TextField tfIdentifier2()
	{ 
		String sLocator;
		sLocator = "name=additionalId2";
		return new TextField(sLocator);
	}
	public static TextField tfIdentifier3()
	{ 
		String sLocator;
		sLocator = "name=additionalId3";
		return new TextField(sLocator);
	}
	
	public static Button btnSubmit()
	{
		String sLocator;
		sLocator = "//input[@value='Submit >>']";
		return new Button(sLocator);
	}
	
	public static Button btnCancel()
	{
		String sLocator;
		sLocator = "//input[@value='<< Cancel']";
		return new Button(sLocator);
	}
	public static Button btnDeleteAddAccId()
	{
		String sLocator;
		sLocator = "name=submit_deleteAddId";
		return new Button(sLocator);
	}
	public static Link lnkExistingAccIdentifier()
	{
		String sLocator;
		sLocator = "(//td[contains(text(),'Additional Account Identifiers')]/ancestor::tr/following-sibling::tr[1]//td)[2]/table//tr[2]/td[2]/a";
		return new Link(sLocator);
	}
	public static Button btnSubmitAndAddAnother()
	{
		String sLocator;
		sLocator = "//input[@value='Submit & Add Another >']";
		return new Button(sLocator);
	}
	
	public static ListBox lstProductNew()
	{
		String sLocator;		
		sLocator = "//select[@name='product']";
		return new ListBox(sLocator);
	}
	public static ListBox lstDefaultLanguage()
	{
		String sLocator;		
		sLocator = "//select[@name='defaultLocale']";
		return new ListBox(sLocator);
	}
	public static CheckBox chkSelectAll(String sLable)
	{
		String sLocator;
		sLocator = "//strong[contains(text(),'"+sLable+"')]//following-sibling::a[@title='linkSelectAll']";
		return new CheckBox(sLocator);
	}
	public static CheckBox chkReversePositivePay()
	{
		String sLocator;
		sLocator = "//br//preceding-sibling::text()[contains(.,'Reverse Positive Pay')]//preceding-sibling::input[@type='checkbox'][1]";
		return new CheckBox(sLocator);
	}
	// Checkbox to enable Transfer From for external accounts
	public static CheckBox chkExternalAccountTransferFrom()
	{
		return new CheckBox("//input[@type='checkbox' and @name='enableSrc']");
	}
	// Checkbox to enable Transfer To for external accounts
	public static CheckBox chkExternalAccountTransferTo()
	{
		return new CheckBox("//input[@type='checkbox' and @name='enableDest']");
	}
	public static RadioButton rbBalancedAchConfig()
	{
		String sLocator;
		// XPath to select 'Balanced' radio button for ACH Configuration
		sLocator = "//td[contains(text(),'ACH Configuration:')]/following-sibling::td/input[1]";
		return new RadioButton(sLocator);
	}
	public static RadioButton rbUnbalancedAchConfig()
	{
		String sLocator;
		// XPath to select 'Un Balanced' radio button for ACH Configuration
		sLocator = "//td[contains(text(),'ACH Configuration:')]/following-sibling::td/input[2]";
		return new RadioButton(sLocator);
	}
	public static Link lnkSelectAllAccountDetails(String sLable)
	{
		String sLocator;
		sLocator = "//strong[contains(text(),'"+sLable+"')]//following-sibling::a[@title='linkSelectAll']";
		return new Link(sLocator);
	}
	public static Button btnSubmitAcctPreviewAccountDetails()
	{
		String sLocator;		
		sLocator = "//input[@name='submit_detailDone']";
		return new Button(sLocator);
	}
	
	public static StaticText stAccountID()
	{
		String sLocator;
		sLocator = "//table[contains(.,'Account ID')]/tbody/tr[2]/td[@class='input'][1]";
		return new StaticText(sLocator);
	}
	
	// Link to the ACH Company Name
		public static Link lnkACHCompanyName()
		{
			return new Link("//table[contains(.,'ACH Company ID')]/tbody/tr/td[@class='datagrey']/a");
		}
		
		// Button to create ACH Company dialog
		public static Button btnCreateACHCompany()
		{
			String sLocator;		
			sLocator = "//input[@value='Create ACH Company']";
			return new Button(sLocator);
		}
		
		// TextField for ACH Company Name
		public static TextField tfACHCompanyName()
		{
			return new TextField("//input[@name='achCompanyValue.companyName']");
		}
	
		// TextField for ACH Company ID
		public static TextField tfACHCompanyId()
		{
			return new TextField("//input[@name='achCompanyValue.achCompanyId']");
		}
		
		// RadioButton for ACH Configuration Balanced
		public static RadioButton rbACHConfigurationBalanced()
		{
			// Balanced and UnBalanced differ only by the position of the radio input. The order on
			// the page decides which one is chosen.
			return new RadioButton("//input[@name='achCompanyValue.achBatchOffset'][1]");
		}
		
		// RadioButton for ACH Configuration UnBalanced
		public static RadioButton rbACHConfigurationUnBalanced()
		{
			return new RadioButton("//input[@name='achCompanyValue.achBatchOffset'][2]");
		}
		
		// RadioButton for Same Day Settlement Yes
		public static RadioButton rbSameDaySettlementYes()
		{
			// Yes and No differ only by position, as with the ACH configuration buttons above.
			return new RadioButton("//input[@name='achCompanyValue.sameDaySettlement'][1]");
		}
		
		// RadioButton for Same Day Settlement No
		public static RadioButton rbSameDaySettlementNo()
		{
			return new RadioButton("//input[@name='achCompanyValue.sameDaySettlement'][2]");
		}
		
		// Button dialog Submit & Add Another
		public static Button btnSubmitAddAnother()
		{
			String sLocator;		
			sLocator = "//input[@value='Submit & Add Another >']";
			return new Button(sLocator);
		}

	/**
	 * Method to create the Account Identifier passed as input
	 * Caller needs to ensure that he is in the accounts page
	 * @param sIdentifierType - Account identifier type 
	 * @param sIdentifier 	- Account identifier to be created
	 * IBAN - For an IBAN account identifier sIdentifier should contain the actual ID value
	 * CanadaAFT - For a Canada AFT Account Identifier sIdentifier should contain the Originator Name,
	 * Originator short name and Originator ID, separated by commas.
	 * For example "OriginatorName,OrigShort,A002"
	 */
	public static void createAccountIdentifier(String sIdentifierType, String sIdentifier)
	{
		try
		{
			btnCreateIdentifier().waitForVisibility(Log.giAutomationLongTO);
			btnCreateIdentifier().click();
			
			lstIdentifierType().waitForVisibility(Log.giAutomationLongTO);
			// Types other than IBAN, Canada AFT and Colombia only pick the type and submit with no
			// identifier entered.
			lstIdentifierType().selectByLabel(sIdentifierType);
			
			//If identifiertype is IBAN then 
			if(sIdentifierType.equals(sIBANIdentifierType))
			{
				tfIdentifier().waitForVisibility(Log.giAutomationLongTO);
				tfIdentifier().setText(sIdentifier);
			}
			if(sIdentifierType.equals(sCanadaIdentifierType))
			{
				// Canada AFT input is comma-separated as Originator Name, Originator short name
				// and Originator ID. For example, "OriginatorName,OrigShort,A002" fills the three
				// fields in that order. A value with no comma is copied into all three fields.
				String[] sIdentifiers = sIdentifier.split(",");
				tfIdentifier().waitForVisibility(Log.giAutomationLongTO);
				if(sIdentifiers.length > 1){
					tfIdentifier().setText(sIdentifiers[0]);
					tfIdentifier2().setText(sIdentifiers[1]);
					tfIdentifier3().setText(sIdentifiers[2]);
				}else{
					tfIdentifier().setText(sIdentifiers[0]);
					tfIdentifier2().setText(sIdentifiers[0]);
					tfIdentifier3().setText(sIdentifiers[0]);					
				}
			}
			if(sIdentifierType.equals(sColombiaIdentifierType))
			{
				// Colombia input is split the same way, but only the first two parts are used. For
				// example, "123,456" puts 123 in the first field and 456 in the second. A value
				// without a comma goes into both fields.
				String[] sIdentifiers = sIdentifier.split(",");
				tfIdentifier().waitForVisibility(Log.giAutomationLongTO);
				if(sIdentifiers.length > 1){
					tfIdentifier().setText(sIdentifiers[0]);
					tfIdentifier2().setText(sIdentifiers[1]);
				}else{
					tfIdentifier().setText(sIdentifiers[0]);
					tfIdentifier2().setText(sIdentifiers[0]);
				}
			}
			//now click on the submit button
			btnSubmit().waitForVisibility(Log.giAutomationNormalTO);
			btnSubmit().click();
		}
		catch (Exception e)
		{
			// The exception is not passed to the log, so only this message is recorded.
			Log.errorHandler("Error occurred in createAccountIdentifier");
		}
	}

	/**
	 * Method to navigate to the edit account details page for the given company
	 * @param sCompanyId - Company ID of the company that needs to be retrieved 
	 */
	public static void navigateToEditAccDetailsPage(String sCompanyId)
	{
				
		try
		{
			
			//Search for company
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
			SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, sCompanyId);
			
			//Click on the expand account section links and navigate to edit account details page
			lnkExpandAccountSection().waitForVisibility(Log.giAutomationLongTO);
			lnkExpandAccountSection().click();
			// Opens whichever account lnkAccountName finds, not one chosen by the caller.
			lnkAccountName().click();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in navigateToEditAccDetailsPage");
		}
	
	}
	
	public static void previewAndSubmitAccount()
	{
	
		try
		{
			
			//Click on the select all links
			lnkSelectAllAccountDetails(sInformationReporting).waitForVisibility(Log.giAutomationPause1TO);
			lnkSelectAllAccountDetails(sInformationReporting).click();
			lnkSelectAllAccountDetails(sPayments).click();
			lnkSelectAllAccountDetails(sServices).click();
			//If Reverse Positive Pay is applied, uncheck it
			if (chkReversePositivePay().isVisible()&& chkReversePositivePay().ischecked()){
				chkReversePositivePay().click();
			}
			//Preview account and submit account
			btnPreviewAccount().click();
			btnSubmitAccount().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitAccount().click();
			
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in navigateToEditAccDetailsPage");
		}
	
	}

	
	public static void delExistingAccountIdentifier()
	{		
		try
		{
			//Validate that we are in the edit account details page
			Browser.validateTextExists(sEditAccountDetailsPageHeading, Log.giAutomationLongTO);
			
			// Repeats as long as an identifier link is shown at that position. Each pass opens it
			// and deletes it, so the loop ends only when none is listed there.
			while(lnkExistingAccIdentifier().isVisible())
			{
				lnkExistingAccIdentifier().click();
				btnDeleteAddAccId().waitForVisibility(Log.giAutomationLongTO);				
				btnDeleteAddAccId().click();				
			}
			
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in delExistingAccountIdentifier");
		}
	
	}
	public static void viewCompanyAccount(String sAccountID, int nAccountType)
	{
		// * Load SAM Administrators and navigate to accounts page
		// * Based on account type, click on the Expand Account section
		// * Click the account ID
		// -- input sAccountID - AccountID of the account that needs to be viewed
		// -- input nAccountType - Account Type (nIndex_InternalAccount or nIndex_ExternalAccount)
		try
		{
			// Load SAM Administrators and navigate to accounts page
			SAMCompany.searchAndViewCompany();

			// nAccountType decides which section is expanded: nIndex_InternalAccount (1) for
			// internal, nIndex_ExternalAccount (2) for external. Any other value throws, and the
			// catch below logs it.
			switch (nAccountType)
			{
			case nIndex_InternalAccount:
				// Click the expand button (+) to view the Accounts
				if (SAMCompany.btnExpandViewCompAccount().waitForVisibility(Log.giAutomationMedTO)) {
					SAMCompany.btnExpandViewCompAccount().click();
				} else {
					Log.errorHandler("Unable to find Expand Internal Accounts button.");
				}
				break;
			case nIndex_ExternalAccount:
				// If account ID to be viewed is for an external account
				if (SAMCompany.btnExpandViewExternalCompAccounts().waitForVisibility(Log.giAutomationMedTO)) {
					SAMCompany.btnExpandViewExternalCompAccounts().click();
				} else {
					Log.errorHandler("Unable to find the Expand External Accounts button.");
				}
				break;
			default:
				// Unknown account type
				throw new Exception("Unrecognized input value for nAccountType: " + nAccountType);
			}

			// SearchBox not required, account ID is visible.
			// Click on the account id
			Browser.validateTextExists(sAccountID, Log.giAutomationNormalTO);
			
			// The link must carry the account ID as its whole text; a partial match is not found.
			if (lnkAccountID(sAccountID).waitForVisibility(Log.giAutomationNormalTO)){
				lnkAccountID(sAccountID).click();
			} else {
				Log.errorHandler("Cannot find specified account in Company - Accounts page: " + sAccountID);	
			}
			
		}
		catch (Exception e)
		{
			Log.errorHandler("Error in viewing company account ",e);
		}
	}
	/**
	 * Overloaded method to view an account with the specified index
	 * @param nAccountIndex Index of account to be viewed
	 */
	public static void viewCompanyAccount(int nAccountIndex)
	{
		// Only the internal accounts section is expanded before the indexed link is looked up.
		try
		{
			// Load SAM Administrators and navigate to accounts page
			SAMCompany.searchAndViewCompany();

			// Click the expand button (+) to view the Accounts
			SAMCompany.btnExpandViewCompAccount().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnExpandViewCompAccount().click();

			// SearchBox not required, account ID is visible.
			// Click on the account id
			if (lnkAccountID(nAccountIndex).waitForVisibility(Log.giAutomationNormalTO)){
				lnkAccountID(nAccountIndex).click();
			} else {
				Log.errorHandler("Cannot find account with specified index in Company - Accounts page: " + nAccountIndex);	
			}
			
		}
		catch (Exception e)
		{
			Log.errorHandler("Error in viewing company account ",e);
		}
	}
	/**
	 * Method to lock an existing external account
	 * @param sAccountID AccountID
	 */
	public static void lockExternalAccount(String sAccountID){
		try{
			// Load SAM Administrators and navigate to Business Accounts page
			viewCompanyAccount(sAccountID, nIndex_ExternalAccount);

			// The title is compared ignoring case. If viewCompanyAccount landed on another page,
			// the lock is not attempted.
			if(SAMCommon.stPageTitle().getText().equalsIgnoreCase(Transfer_ExternalAccounts.sHeadlineEditExternalTransferAccount)){
				if(btnLockAccount().waitForVisibility(Log.giAutomationMedTO)){
					// Click on the Lock Account button
					btnLockAccount().click();
					Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);
				} else {
					Log.errorHandler("Unable to find the Lock Account button in the Edit External Transfer Account page.");
				}
			} else {
				Log.errorHandler("Unable to find the Edit External Transfer Account page in SAM.");
			}

		}
		catch (Exception e){
			Log.errorHandler("Error occurred in method lockExternalAccount");
		}
	}
	
	/**
	 * Method to perform a full add external account process
	 * @param hmExtAccount TestData containing add external account test data
	 * @param sCustomerID CustomerID of the business to access
	 */
	public static void addExternalAccount(Map<String, String> hmExtAccount, String sCustomerID){
		try{
			performAddExtAccountActions(hmExtAccount, sCustomerID);
			// Both steps above catch and log their own failures, so this nickname step runs even
			// when adding the account failed.
			previewAndSubmitExtAccount();
			
			// Set the nickname in the hmExtAccount data. The nickname is a system generated value.
			String sAccountNumber = hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber);
			// Rebuilds the system-generated nickname: bank name, a space, then the last four
			// characters of the account number. With bank "First Bank" and account "123456789" the
			// nickname is "First Bank 6789". The account number needs at least four characters,
			// otherwise substring throws and the catch only logs it.
			String sNickname = hmExtAccount.get(Transfer_ExternalAccounts.sKeyBankName)+ " " +sAccountNumber.substring(sAccountNumber.length()-4, sAccountNumber.length());
			// Written into the caller's map, so the caller can read the nickname after the method
			// returns.
			hmExtAccount.put(Transfer_ExternalAccounts.sKeyNickname, sNickname);
			
			Log.logScriptInfo("System generated nickname: " + hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));	
		}
		catch (Exception e){
			Log.errorHandler("Error occurred in method addExternalAccount");
		}
	}
	
	/**
	 * Method to perform a sequence of actions needed to add an external account
	 * @param hmExtAccount TestData containing add external account test data
	 * @param sCustomerID CustomerID of the business to access
	 */
	public static void performAddExtAccountActions(Map<String, String> hmExtAccount, String sCustomerID){
		try{
			navigateToAddExternalAccountPage();
			// Assert that we are in the Add External Transfer Account page
			if(SAMCommon.stHintMsg().getText().equalsIgnoreCase(sHintAddExternalAccount)){
				fillAddExternalAccountPageWithValues(hmExtAccount, sCustomerID);
			} else {
				Log.errorHandler("Unable to find the Add External Transfer Account page in SAM.");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in method performAddExtAccountActions");
		}
	}
	
	/**
	 * Method to navigate to the add external account page
	 */
	public static void navigateToAddExternalAccountPage(){
		try{
			// Each link is clicked only when the previous one became visible. The first missing
			// link is logged and the remaining steps are skipped.
			if(SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO)){
				SAMCompany.lnkSAMCOMPANIES().click();
				// Click on the Accounts link
				if(lnkAccounts().waitForVisibility(Log.giAutomationLongTO)){
					lnkAccounts().click();
					// Click on the Add External Transfer Account link
					if(lnkAddExternalAccount().waitForVisibility(Log.giAutomationLongTO)){
						lnkAddExternalAccount().click();
					} else {
						Log.errorHandler("Add External Transfer Account link is not visible.");
					}
				} else {
					Log.errorHandler("SAM Companies -> Accounts link is not visible.");
				}
			} else {
				Log.errorHandler("SAM Companies link is not visible.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method navigateToAddExternalAccountPage",e);
		}
	}
	
	/**
	 * Method to fill the Add External Account page with values from the hmExtAccount test data
	 * @param hmExtAccount TestData containing add external account test data
	 */
	public static void fillAddExternalAccountPageWithValues(Map<String, String> hmExtAccount){
		try{
			//Enter the external account number
			if(hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber) != null && !hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber).isEmpty()){
				if(tfAccountNumber().waitForVisibility(Log.giAutomationLongTO)){
					tfAccountNumber().setText(hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber));
				} else {
					Log.errorHandler("Account Number field is not visible.");
				}
			}
			//Enter the external account financial institution
			if(hmExtAccount.get(Transfer_ExternalAccounts.sKeyBankName) != null && !hmExtAccount.get(Transfer_ExternalAccounts.sKeyBankName).isEmpty()){
				if(tfFinancialInstitution().waitForVisibility(Log.giAutomationLongTO)){
					tfFinancialInstitution().setText(hmExtAccount.get(Transfer_ExternalAccounts.sKeyBankName));
				} else {
					Log.errorHandler("Financial Institution field is not visible.");
				}
			}
			//Enter the external account bank ID
			if(hmExtAccount.get(Transfer_ExternalAccounts.sKeyBankID) != null && !hmExtAccount.get(Transfer_ExternalAccounts.sKeyBankID).isEmpty()){
				if(tfBankID().waitForVisibility(Log.giAutomationLongTO)){
					tfBankID().setText(hmExtAccount.get(Transfer_ExternalAccounts.sKeyBankID));
				} else {
					Log.errorHandler("Bank ID field is not visible.");
				}
			}
			//Select the external account type from the listbox
			if(hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountType) != null && !hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountType).isEmpty()){
				if(lstAccountType().waitForVisibility(Log.giAutomationLongTO)){
					lstAccountType().selectByLabel(hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountType));
				} else {
					Log.errorHandler("Account Type listbox is not visible.");
				}
			}
			//Check or uncheck the checkbox for External Account transfer from
			if(hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferFrom) != null && !hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferFrom).isEmpty()){
				if(chkExternalAccountTransferFrom().waitForVisibility(Log.giAutomationNormalTO)){
					// Only YES/TRUE or NO/FALSE, in any case, change the box. Any other text
					// leaves it as it is.
					if(hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferFrom).equalsIgnoreCase("YES") || hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferFrom).equalsIgnoreCase("TRUE")){
						chkExternalAccountTransferFrom().check();
					} else if(hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferFrom).equalsIgnoreCase("NO") || hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferFrom).equalsIgnoreCase("FALSE")){
						chkExternalAccountTransferFrom().uncheck();
					}
				} else {
					Log.errorHandler("Transfer From checkbox is not visible.");
				}
			}
			//Check or uncheck the checkbox for External Account transfer to
			if(hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferTo) != null && !hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferTo).isEmpty()){
				if(chkExternalAccountTransferTo().waitForVisibility(Log.giAutomationNormalTO)){
					if(hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferTo).equalsIgnoreCase("YES") || hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferTo).equalsIgnoreCase("TRUE")){
						chkExternalAccountTransferTo().check();
					} else if(hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferTo).equalsIgnoreCase("NO") || hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferTo).equalsIgnoreCase("FALSE")){
						chkExternalAccountTransferTo().uncheck();
					}
				} else {
					Log.errorHandler("Transfer From checkbox is not visible.");
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method fillAddExternalAccountPageWithValues",e);
		}
	}
	
	/**
	 * Method to fill the Add External Account page with values from the hmExtAccount test data
	 * @param hmExtAccount TestData containing add external account test data
	 * @param sCorpID CustomerID
	 */
	public static void fillAddExternalAccountPageWithValues(Map<String, String> hmExtAccount, String sCorpID){
		try{
			//Enter the CorpID
			if(tfCustomerID().waitForVisibility(Log.giAutomationLongTO)){
				tfCustomerID().setText(sCorpID);
			} else {
				Log.errorHandler("Customer ID field is not visible.");
			}
			//Enter the external account number
			if(hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber) != null && !hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber).isEmpty()){
				if(tfAccountNumber().waitForVisibility(Log.giAutomationLongTO)){
					tfAccountNumber().setText(hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber));
				} else {
					Log.errorHandler("Account Number field is not visible.");
				}
			}
			//Enter the external account financial institution
			if(hmExtAccount.get(Transfer_ExternalAccounts.sKeyBankName) != null && !hmExtAccount.get(Transfer_ExternalAccounts.sKeyBankName).isEmpty()){
				if(tfFinancialInstitution().waitForVisibility(Log.giAutomationLongTO)){
					tfFinancialInstitution().setText(hmExtAccount.get(Transfer_ExternalAccounts.sKeyBankName));
				} else {
					Log.errorHandler("Financial Institution field is not visible.");
				}
			}
			//Enter the external account bank ID
			if(hmExtAccount.get(Transfer_ExternalAccounts.sKeyBankID) != null && !hmExtAccount.get(Transfer_ExternalAccounts.sKeyBankID).isEmpty()){
				if(tfBankID().waitForVisibility(Log.giAutomationLongTO)){
					tfBankID().setText(hmExtAccount.get(Transfer_ExternalAccounts.sKeyBankID));
				} else {
					Log.errorHandler("Bank ID field is not visible.");
				}
			}
			//Select the external account type from the listbox
			if(hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountType) != null && !hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountType).isEmpty()){
				if(lstAccountType().waitForVisibility(Log.giAutomationLongTO)){
					lstAccountType().selectByLabel(hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountType));
				} else {
					Log.errorHandler("Account Type listbox is not visible.");
				}
			}
			//Check or uncheck the checkbox for External Account transfer from
			if(hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferFrom) != null && !hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferFrom).isEmpty()){
				if(chkExternalAccountTransferFrom().waitForVisibility(Log.giAutomationNormalTO)){
					if(hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferFrom).equalsIgnoreCase("YES") || hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferFrom).equalsIgnoreCase("TRUE")){
						chkExternalAccountTransferFrom().check();
					} else if(hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferFrom).equalsIgnoreCase("NO") || hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferFrom).equalsIgnoreCase("FALSE")){
						chkExternalAccountTransferFrom().uncheck();
					}
				} else {
					Log.errorHandler("Transfer From checkbox is not visible.");
				}
			}
			//Check or uncheck the checkbox for External Account transfer to
			if(hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferTo) != null && !hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferTo).isEmpty()){
				if(chkExternalAccountTransferTo().waitForVisibility(Log.giAutomationNormalTO)){
					if(hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferTo).equalsIgnoreCase("YES") || hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferTo).equalsIgnoreCase("TRUE")){
						chkExternalAccountTransferTo().check();
					} else if(hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferTo).equalsIgnoreCase("NO") || hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferTo).equalsIgnoreCase("FALSE")){
						chkExternalAccountTransferTo().uncheck();
					}
				} else {
					Log.errorHandler("Transfer From checkbox is not visible.");
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method fillAddExternalAccountPageWithValues",e);
		}
	}
	
	/**
	 * Method to preview and Submit an external account that was entered earlier
	 * The command center must be filled in with Account data to the add external account page before the method is called
	 */
	public static void previewAndSubmitExtAccount(){
		try{
			// Submit is looked for only after Preview was clicked, since it appears on the preview
			// page.
			if(btnPreviewExtAccount().waitForVisibility(Log.giAutomationLongTO)){
				btnPreviewExtAccount().click();
				
				if(btnSubmitExtAccount().waitForVisibility(Log.giAutomationLongTO)){
					btnSubmitExtAccount().click();
				} else {
					Log.errorHandler("SAM Companies -> Accounts link is not visible.");
				}
			} else {
				Log.errorHandler("SAM Companies link is not visible.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method previewAndSubmitExtAccount",e);
		}
	}
	
	/**
	 * Method to remove an existing external account
	 * @param sAccountID AccountID
	 */
	public static void removeExternalAccount(String sAccountID){
		try{
			// Load SAM Administrators and navigate to Business Accounts page
			viewCompanyAccount(sAccountID, nIndex_ExternalAccount);

			// Removal is attempted only from the edit page, checked by its title ignoring case.
			if(SAMCommon.stPageTitle().getText().equalsIgnoreCase(sHeadlineEditExternalAccount)){
				if(btnRemoveAccount().waitForVisibility(Log.giAutomationLongTO)){
					// Click on the Remove Account button
					btnRemoveAccount().click();
					
					// Confirm that the Remove External Transfer Account page is displayed
					if(SAMCommon.stPageTitle().getText().equalsIgnoreCase(sHeadlineRemoveExternalAccount)){
						if(btnRemoveAccount().waitForVisibility(Log.giAutomationLongTO)){
							// Click on the Remove button
							btnRemoveAccount().click();
							Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);
						} else {
							Log.errorHandler("Unable to find the Remove button in the Remove External Transfer Account page.");
						}
					} else {
						Log.errorHandler("Unable to find the Remove External Transfer Account page in SAM.");
					}
				} else {
					Log.errorHandler("Unable to find the Remove Account button in the Edit External Transfer Account page.");
				}
			} else {
				Log.errorHandler("Unable to find the Edit External Transfer Account page in SAM.");
			}

		}
		catch (Exception e){
			Log.errorHandler("Error occurred in method removeExternalAccount");
		}
	}
	
	/**
	 * Method to remove an existing external account
	 * @param sAccountID AccountID
	 * @param sExpectedMessage Expected confirmation message
	 */
	public static void removeExternalAccount(String sAccountID, String sExpectedMessage){
		// Clicks Remove once only, then looks for the caller's expected message instead of a
		// successful submit.
		try{
			// Load SAM Administrators and navigate to Business Accounts page
			viewCompanyAccount(sAccountID, nIndex_ExternalAccount);

			if(SAMCommon.stPageTitle().getText().equalsIgnoreCase(sHeadlineEditExternalAccount)){
				if(btnRemoveAccount().waitForVisibility(Log.giAutomationMedTO)){
					// Click on the Remove Account button
					btnRemoveAccount().click();
					Browser.validateTextExists(sExpectedMessage, Log.giAutomationLongTO);
				} else {
					Log.errorHandler("Unable to find the Remove Account button in the Edit External Transfer Account page.");
				}
			} else {
				Log.errorHandler("Unable to find the Edit External Transfer Account page in SAM.");
			}

		}
		catch (Exception e){
			Log.errorHandler("Error occurred in method removeExternalAccount");
		}
	}
	
	
	/**
	 * Method to validate the external account details shown in SAM against the test data.
	 * @param hmAccount TestData containing the account information.
	 */
	public static void validateAccountDetails(Map<String, String> hmAccount){
		try{
			// Map keys here are the page labels ("Bank ID", "Account Number"), not the
			// Transfer_ExternalAccounts keys used when adding.
			Log.altVerify(hmAccount.get("Bank ID"), SAMCompany.lbExternalTransferAccountDetail(hmAccount.get("Account Number"), hmAccount.get("Bank ID")).getText(), true, "Bank ID value in SAM.");
			Log.altVerify(hmAccount.get("Bank ID Type"), SAMCompany.lbExternalTransferAccountDetail(hmAccount.get("Account Number"), hmAccount.get("Bank ID Type")).getText(), true, "Bank ID Type value in SAM.");
			
			// Click on the External Account
			SAMCompany.lnkSearchedAccount(hmAccount.get("Account Number")).waitForExistence(Log.giAutomationShortTO);
			SAMCompany.lnkSearchedAccount(hmAccount.get("Account Number")).click();

			//Verify the Transfer From checkbox
			chkExternalAccountTransferFrom().waitForExistence(Log.giAutomationShortTO);
			String sTransferFrom;
			// The checkbox state becomes "true" or "false", so the test data must hold those words
			// to match. YES/NO, accepted when filling the page, would not match here.
			if(chkExternalAccountTransferFrom().ischecked()){
				sTransferFrom = "true";
			} else {
				sTransferFrom = "false";
			}
			Log.altVerify(hmAccount.get("Transfer From"), sTransferFrom, false, "Transfer From value in SAM");
			
			//Verify the Transfer To checkbox
			chkExternalAccountTransferTo().waitForExistence(Log.giAutomationShortTO);
			String sTransferTo;
			if(chkExternalAccountTransferTo().ischecked()){
				sTransferTo = "true";
			} else {
				sTransferTo = "false";
			}
			Log.altVerify(hmAccount.get("Transfer To"), sTransferTo, false, "Transfer To value in SAM");
			
		} catch(Exception e){
			Log.errorHandler("Error occurred in method validateAccountDetails.", e);
		}
	}
	
	
	/**
	 * Method to add internal accounts to new company
	 * @param hmAccountData TestData containing the account information
	 */
	
	public static void addAccount(Map<String, String> hmAccountData)
	{
		try{
			
			lnkAccounts().waitForVisibility(Log.giAutomationLongTO);
			lnkAccounts().click();
			lnkAddAccount().waitForVisibility(Log.giAutomationLongTO);
			lnkAddAccount().click();
			btnPreviewAccount().waitForVisibility(Log.giAutomationLongTO);
			// Every value is trimmed before entry. A missing key gives null, the trim throws, and
			// the catch logs it and skips the rest of the flow.
			tfAccountID().setText(hmAccountData.get(sHmAccountID).trim());
			tfAccountName().setText(hmAccountData.get(sHmAccountName).trim());
			SAMCompanyApplib.lstCurrency().selectByLabel(hmAccountData.get(sHmCurrency).trim());
			tfFiId().setText(hmAccountData.get(sHmFIID).trim());
			lstFiIdType().selectByLabel(hmAccountData.get(sHmFIIDtype).trim());
			lstProductNew().selectByLabel(hmAccountData.get(sHmProduct).trim());
			
			btnPreviewAccount().click();
			
			// If Submit never appears and a page error table is visible, the method ends through
			// the catch. Without an error table, the flow goes on to the success check.
			if(btnSubmitAccount().waitForVisibility(Log.giAutomationLongTO))
				{
					btnSubmitAccount().click();
				}
				else
				if(SAMAccount.tblPageErrors().isVisible())
					{
						throw new Exception("Error occured in account creation. Recheck data entered. ");
					}
				
			OBCommon.verifySuccessfulSubmit();

			
			SAMAccount.btnPreviewAcntDetails3().waitForVisibility(Log.giAutomationNormalTO);
			// A section is selected only when its flag is "Y" in any case; any other value leaves
			// it untouched. These keys must be present, since equalsIgnoreCase on a missing value
			// throws.
			if(hmAccountData.get(sHmInformationReporting).equalsIgnoreCase("Y")){
				lnkSelectAllAccountDetails(sInformationReporting).waitForVisibility(Log.giAutomationPause1TO);
				lnkSelectAllAccountDetails(sInformationReporting).click();
			}
				
			if(hmAccountData.get(sHmBillPayments).equalsIgnoreCase("Y")){
				lnkSelectAllAccountDetails(sPayments).waitForVisibility(Log.giAutomationPause1TO);
				lnkSelectAllAccountDetails(sPayments).click();
			}
			
			if(hmAccountData.get(sHmServices).equalsIgnoreCase("Y")){
				lnkSelectAllAccountDetails(sServices).waitForVisibility(Log.giAutomationPause1TO);
				lnkSelectAllAccountDetails(sServices).click();
			}
			
			// Must run after the select-all links, which can tick Reverse Positive Pay. Doing it
			// first would let select-all tick it again.
			if (chkReversePositivePay().isVisible()&& chkReversePositivePay().ischecked()){
				chkReversePositivePay().click();
			}
			// Previews the selections; the submit_detailDone button on the next page saves them.
			SAMAccount.btnPreviewAcntDetails3().click();

			if(btnSubmitAcctPreviewAccountDetails().waitForVisibility(Log.giAutomationLongTO)){
				btnSubmitAcctPreviewAccountDetails().click();
			}
			else
			{
				// Thrown into the catch below, so the failure is logged rather than passed to the
				// caller.
				throw new Exception("Error occured in account creation");
			}
				
			Browser.linkExists(hmAccountData.get(sHmAccountID),Log.giAutomationLongTO);
		
		}
	
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in  addAccount",e);
		}
	
	
}
	
	public static void addCADAccountIdentifier(Map<String, String> hmAccountData)
	{
		// Fills the Canada AFT identifier from the map keys Originator Name, Originator Short Name
		// and Originator ID, without submitting. Exceptions are not caught here and reach the
		// caller.
		btnCreateIdentifier().waitForVisibility(Log.giAutomationLongTO);
		btnCreateIdentifier().click();
			
		lstIdentifierType1().waitForVisibility(Log.giAutomationLongTO);
		lstIdentifierType1().selectByLabel(sCanadaIdentifierType);
			
		tfIdentifier().waitForVisibility(Log.giAutomationShortTO);
		tfIdentifier().setText(hmAccountData.get("Originator Name"));
		tfIdentifier2().setText(hmAccountData.get("Originator Short Name"));
		tfIdentifier3().setText(hmAccountData.get("Originator ID"));
		
	}
	
	public static void addCanadaAccountID(Map<String, String> hmAccountData){
		
		try{
			
			//navigate to Companies page
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
			
			//Search for company
			SAMCompanyUsersApplib.lstSearchCriteria().waitForVisibility(Log.giAutomationMedTO);
			SAMCompanyUsersApplib.lstSearchCriteria().selectByLabel("Company Name");		
			SAMCompanyUsersApplib.tfSearchCompanyTextBox().waitForVisibility(Log.giAutomationPause2TO);
			SAMCompanyUsersApplib.tfSearchCompanyTextBox().setText(hmAccountData.get("CompanyName"));
			// The search button is clicked only when it is shown.
			if ( SAMCompanyUsersApplib.btnSearch().isVisible())
			{
				SAMCompanyUsersApplib.btnSearch().click();
			}
			
			SAMCompanyUsersApplib.lnkCompanyID().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkCompanyID().click();
			
			lnkAccounts().waitForVisibility(Log.giAutomationLongTO);  
			lnkAccounts().click();
			lnkAddAccount().waitForVisibility(Log.giAutomationLongTO);
			lnkAddAccount().click();
			// The entered ID is read back from the field, so the final check uses exactly what the
			// page holds.
			tfAccountID().setText(Randomize.genNumeric(8,10));
			String AccountID = tfAccountID().getValue();
			tfAccountName().setText(hmAccountData.get(sHmAccountName));
			
			SAMCompanyApplib.lstCurrency().selectByLabel(hmAccountData.get(sHmCurrency));
			tfFiId().setText(hmAccountData.get(sHmFIID));
			lstFiIdType().selectByLabel(hmAccountData.get(sHmFIIDtype));
			lstProductNew().selectByLabel(hmAccountData.get(sHmProduct));
			btnPreviewAccount().click();
			
			btnSubmitAccount().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitAccount().click();
			
			
			OBCommon.verifySuccessfulSubmit();

			// This call only fills the identifier form; the Submit click that follows saves it.
			addCADAccountIdentifier(hmAccountData);
			btnSubmit().waitForVisibility(Log.giAutomationNormalTO);
			btnSubmit().click();
			// A fixed pause rather than a wait on an element, so the full timeout always passes
			// before the next click.
			Platform.sleep(Log.giAutomationNormalTO);
			
			lnkSelectAllIR().click();
			lnkSelectAllPayments().click();
			
			SAMAccount.btnPreviewAcntDetails3().waitForVisibility(Log.giAutomationNormalTO);
			SAMAccount.btnPreviewAcntDetails3().click();
			
			SAMAccount.btnSubmitAccountDetails().waitForVisibility(Log.giAutomationNormalTO);
			SAMAccount.btnSubmitAccountDetails().click();
			Platform.sleep(Log.giAutomationNormalTO);
			
			Browser.validateTextExists(AccountID,  Log.giAutomationNormalTO);
				
		}
		catch (Exception e)
		{	Log.errorHandler("Error occured while adding account with Canada Identifier.",e);
			
		}
	}

}
