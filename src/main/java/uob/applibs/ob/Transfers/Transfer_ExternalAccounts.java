package uob.applibs.ob.Transfers;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Label;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.util.ArrayList;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;

/**
 * Page helpers and workflows for the External Transfer Accounts screens. Every locator method
 * builds a new widget on each call. Every workflow method catches its own exceptions and reports
 * them through Log.errorHandler, so callers never get an exception back and cannot tell from a
 * return value that a step failed.
 */
public class Transfer_ExternalAccounts{
	
	public static String sACIWebPage 		= "http://www.vendor.example/";
	
	//Table IDs
	public static String sTableID			= "otherAccountList_ListTable_table";

	//Table Column Labels
	public static String sColNickname		= "Nickname";
	public static String sColAcctNum		= "Account Number";
	public static String sColBankName		= "Bank Name";
	public static String sColBankID			= "Bank ID";
	public static String sColTransferTo		= "Transfer To";
	public static String sColTransferFrom 	= "Transfer From";
	public static String sColStatus			= "Status";

	//Bad Navigation
	public static String sNavigationError 	= "";
	
	//Headline Messages
	public static String sHeadlineAddExternalTransferAccount 
											= "Add External Transfer Account";
	public static String sHeadlinePreviewExternalTransferAccount 
											= "Preview External Transfer Account";
	public static String sHeadlineEditExternalTransferAccount 
											= "Edit External Transfer Account";
	public static String sHeadlineDeleteExternalTransferAccount 
											= "Delete External Transfer Account";
	public static String sHeadlineDeleteExternalTransferAccounts
											= "Delete External Transfer Accounts";
	
	//HintText
	public static String sHintExternalTransferAccounts 
											= "Use this screen to view transfer accounts at other financial institutions.";
	public static String sHintAddExternalTransferAccount 
											= "Use this screen to create transfer accounts at other financial institutions.";
	public static String sHintEditExternalTransferAccount
											= "Use this page to modify an external transfer account.";
	public static String sHintPreviewExternalTransferAccount
											= "Review details of the external transfer account";
	public static String sHintDeleteExternalTransferAccount				
											= "Use this screen to delete an external transfer account.";
	public static String sHintDeleteExternalTransfersAccount
											= "Before deleting, review the selected external accounts." + 
											  "The accounts will no longer be available for transfers if removed.";
	
	public static String sMessageNoExternalAccounts
											= "No External Accounts";

	//Labels
	public static String sLabelRequired 	= "*Required";	//Label next to the red logo at top of page
	public static String sLabelNickname 	= "Nickname*";
	public static String sLabelBank			= "Bank*";
	public static String sLabelBankID		= "Bank ID*"; 	//Also called routing transit number
	public static String sLabelBankIDType	= "Bank ID Type";
	public static String sLabelBankName		= "Bank Name";
	public static String sLabelAccountNumber= "Account Number*";
	public static String sLabelConfirmAccountNumber	
											= "Confirm Account Number*";
	public static String sLabelAccountType = "Account Type*";
	public static String sLabelCurrency = "Currency";
	public static String sLabelEnableFor = "Enable For*";
	public static String sSuccessfulSubmit = "Successful Submit";
	
	//Preview/Review
	public static String sNickname = "Nickname";
	public static String sBank = "Bank";
	public static String sBankIDType = "Bank ID Type";
	public static String sBankID = "Bank ID";
	public static String sBankName = "Bank Name";
	public static String sAccountNumber = "Account Number";
	public static String sConfirmAccountNumber = "Confirm Account Number";
	public static String sAccountType = "Account Type";
	public static String sCurrency = "Currency";
	public static String sEnableFor = "Enable For";
	
	//Data Map Keys
	public static String sKeyNickname		=	"Nickname";
	public static String sKeyEnterBankInfo	=	"Enter Bank Information";
	public static String sKeyBankIDType		=	"Bank ID Type";
	public static String sKeyBankID			=	"Bank ID";
	public static String sKeyBankName		=	"Bank Name";
	public static String sKeySelectBankFromList	=	"Select Bank From List";
	public static String sKeyAccountNumber	=	"Account Number";
	public static String sKeyAccountType	=	"Account Type";
	public static String sKeyCurrency 		=	"Currency";
	public static String sKeyStatus			=	"Status";
	public static String sKeyTransferTo		=	"Transfer To";
	public static String sKeyTransferFrom 	=	"Transfer From";
	public static String sKeyValidationConfirmAccountNumber
											=	"Validation Confirm Account Number";
	public static String sKeyErrorMessage	=	"Error Message";
	public static String sKeyErrorMessageValidations 	
											=	"Error Message Validations";
	
	//Static Type Values
	public static String sStaticBankIDType = "ABA (ACH)";
	/**
	 * Expected currency on the Preview page, compared as a constant for the same reason.
	 */
	public static String sStaticCurrency = "USD";
	public static String sStaticTransferTo = "Transfer TO this account";
	public static String sStaticTransferFrom = "Transfer FROM this account";
	
	//Validation Parameters
	public static String sTestConfirmAccountNumberBlank 
											=	"Confirm Account Number is a required field.";
	public static String sTestConfirmAccountNumberNoMatch 
											=	"The value entered in 'Confirm Account Number' " + 
												"does not match with the value entered in 'Account Number.' " +
												"Re-enter the correct matching values.";
	public static String sTestConfirmAccountNumberInvalidChars 
											=	"Confirm Account Number is invalid. Special characters are not allowed.";
	
	// Manage External Accounts Table Headers
	public static String sColHeaderNickname				= "Nickname";
	public static String sColHeaderAccountNum		= "Account Number";
	public static String sColHeaderBankName			= "Bank Name";
	public static String sColHeaderBankID	= "Bank ID";
	public static String sColHeaderTransferTo			= "Transfer To";
	public static String sColHeaderTransferFrom			= "Transfer From";
	public static String sColHeaderStatus			= "Status";
	/**
	 * Status texts that can appear in the Status column of the list table.
	 */
	public static String sColHeaderStatus_Active	= "Active";
	public static String sColHeaderStatus_InProcess	= "In Process";
	public static String sColHeaderStatus_Deleted	= "Deleted";
	
	//Buttons
	public static String sColHeaderSelect_All			= "Select All";
	public static String sColHeaderSelect_None			= "Select None";
	
	//Audit Event Types
	public static String sAuditExtAcctBankID	 	= "External Account Bank ID";
	public static String sAuditExtAcctBankIDType 	= "External Account Bank ID Type";
	public static String sAuditExtAcctBankName	 	= "External Account Bank Name";
	public static String sAuditExtAcctCurrency		= "External Account Currency";
	public static String sAuditExtAcctNickname		= "External Account Nickname";
	public static String sAuditExtAcctNum			= "External Account Number";
	public static String sAuditExtAcctType			= "External Account Type";
	public static String sAuditTransferFromEnabled	= "Transfer From Enabled";
	public static String sAuditTransferToEnabled	= "Transfer To Enabled";
	
	//Audit Function Types
	public static String sFuncTypeCreate = "Create External Transfer Account";
	public static String sFuncTypeRemove = "Remove External Transfer Account";
	public static String sFuncTypeModify = "Modify External Transfer Account";
	
	//Create External Transfer Account Vars
	public static int nMinAmount = 1000;
	public static int nMaxAmount = 99999999;
	public static int nMinRand = 3;
	public static int nMaxRand = 8;
	public static int nMaxAccountNumLength = 32; 
	//Validation Error Messages
	 
	public static String sError_BlankCustomerID = "Customer ID is a required field.";
	public static String sError_BlankAccountNumber = "Account Number is a required field.";
	public static String sError_BlankFinancialInstitution = "Financial Institution is a required field.";
	public static String sError_BlankBankID = "Bank ID is a required field.";
	public static String sError_BlankBankIDType = "Bank ID Type is a required field.";
	public static String sError_BlankAccountType = "Account Type is a required field.";
	public static String sError_BlankEnableFor = "The account must be enabled as source, destination, or both.";
	public static String sError_InvalidCustomerID = " is invalid.";
	public static String sError_InvalidBankID = "Bank ID is missing or invalid. Enter a numeric Bank ID, also called a routing transit number.";
	
	
	//Export Validations
	public static String sValidation_BlankCustomerID = "BlankCustomerID";
	public static String sValidation_BlankAccountNumber = "BlankAccountNumber";
	public static String sValidation_BlankFinancialInstitution = "BlankFinancialInstitution";
	public static String sValidation_BlankBankID = "BlankBankID";
	public static String sValidation_BlankBankIDType = "BlankBankIDType";
	public static String sValidation_BlankAccountType = "BlankAccountType";
	public static String sValidation_BlankEnableFor = "BlankEnableFor";
	public static String sValidation_InvalidCustomerID = "InvalidCustomerID";
	public static String sValidation_InvalidBankID = "InvalidBankID";
		
	
	/**
	 * static web object Add External Account button
	 */
	public static Button btnAddExternalAccount(){
		// The id submitButton_Link is also one of the ids matched by btnContinue and btnSubmit.
		// Which control gets clicked depends on the page currently shown.
		return new Button("id=submitButton_Link");
	}
	
	/**
	 * getWebObject of External Account Table
	 * @return
	 */
	public static Table tblExternalAccounts(){
		// This locator repeats the value of sTableID. Keep the two in sync.
		return new Table ("//table[@id='otherAccountList_ListTable_table']");
	}
	
	/**
	 * static web object Select (All) link
	 */
	public static Button btnSelect(){
		return new Button("//a[@id='selectall_Link']");
	}
	
	/**
	 * CheckBox associated with External Transfer Account in the Manage External 
	 * Transfer Accounts page.
	 * @param sAccount
	 * @return
	 */
	public static CheckBox chkExternalTransferAccount(String sAccount){
		// The nickname is placed inside single quotes in the XPath, so a nickname containing a
		// single quote breaks the locator. The link text must match exactly. The checkbox is
		// searched in the table row that holds that link.
		return new CheckBox ("//tr[td//a[text()='" + sAccount + "']]//input[@type='checkbox']");
	}
	
	/**
	 * Link related to External Transfer Account in the Manage External 
	 * Transfer Accounts page. 
	 * Use for account deletion.
	 * @param sAccount
	 * @return
	 */
	public static Link lnkExternalTransferAccount(String sAccount){
		return new Link ("//a[text()='" + sAccount + "']");
	}
	
	/**
	 * Getwebobject method to retrieve the status of the external account that his nickname is passed in the 
	 * argument sAccount.
	 * @param sAccount Account nickname whose status must be retrieved.
	 * @return
	 */
	public static StaticText stExternalTransferAccountStatus(String sAccount){
		// Reads the eighth cell of the row whose link text equals the nickname. Moving the columns
		// changes which value is read.
		return new StaticText("//tr[td//a[text()='" + sAccount + "']]//td[8]"); 
	}
	
	/**
	 * Get widget object method to retrieve the value of the cell located in the manage external accounts page
	 * based on the external accounts nickname and the column number.
	 * @param sAccount Nickname of the account.
	 * @param nColNum Column number tha contains the data in question.
	 * @return
	 */
	public static StaticText stExtAccountDetail(String sAccount, int nColNum){
		// nColNum is a 1-based XPath position within the matched row.
		return new StaticText("//tr[td//a[text()='" + sAccount + "']]//td[" + nColNum + "]");
	}
	
	/**
	 * Getwebobject for images in a table cell
	 * @param tblTable
	 * @param iColumnNo
	 * @param iRowno
	 * @return
	 */
	public static Image imgCell(Table tblTable, int iColumnNo, int iRowno){
		// Row and column are 1-based XPath positions under tbody, so header rows in thead are not
		// counted.
		return new Image(tblTable.sLocator + "/tbody/tr[" + iRowno + "]/td[" + iColumnNo + "]//img");
	}
	
	/**
	 * Button to delete external transfer accounts in the Manage External Transfer Accounts page. 
	 * @return
	 */
	public static Button btnDeleteAccounts(){
		return new Button("//a[@id='buttonDeleteExtAcct_Link']");
	}
	
	/**
	 * Asterisk mark next to the input field requiring user input.
	 * @param sField Label name of the field.
	 * @return
	 */
	public static Label lbAsteriskReqMarker(String sField){
		return new Label ("//div[label[text()='" + sField + "']]//span[@class='required_marker']");
	}
	
	/**
	 * red asterisk at top of page used to indicate required
	 */
	public static Label lbRequired(){
		return new Label ("//span[@id='inputReqd']");
	}
	
	/**
	 * label for account Nickname
	 */
	public static Label lbNickname(){
		return new Label ("//div[@id='nickname_form_label_div']");
	}
	
	/**
	 * label for Bank selection
	 */
	public static Label lbBank(){
		return new Label ("//div[@id='primarybankSelection_form_label_div']");
	}
	
	/**
	 * label for Bank ID Type
	 */
	public static Label lbBankIDType(){
		return new Label ("//div[@id='newId_form_label_div']");
	}
	
	/**
	 * label for Bank ID (also called routing transit number)
	 */
	public static Label lbBankID(){
		return new Label ("//div[@id='bankId_form_label_div']");
	}
	
	/**
	 * label for account Bank Name 
	 */
	public static Label lbBankName(){
		return new Label ("//div[@id='bankName_form_label_div']");
	}
	
	/**
	 * label for account number
	 */
	public static Label lbAccountNumber(){
		return new Label ("//div[@id='accountNumber_form_label_div']");
	}
	
	/**
	 * label for Confirm Account Number
	 */
	public static Label lbConfirmAccountNumber(){
		return new Label ("//div[@id='confirmAccountNumber_form_label_div']");
	}
	
	/**
	 * label for Account Type
	 */
	public static Label lbAccountType(){
		return new Label ("//div[@id='accountType_form_label_div']");
	}
	
	/**
	 * label for Currency
	 */
	public static Label lbCurrency(){
		return new Label ("//div[@id='currency_currencyCode_form_label_div']");
	}
	
	/**
	 * label for Enable for
	 */
	public static Label lbEnableFor(){
		return new Label ("//div[@id='EtAcct_Add_ConInp_form_label_div']");
	}
	
	/**
	* Static text box to Display Bank ID Type used in create new transfer page
	*/	
	public static StaticText stBankIDType(){
		return new StaticText("//div[@id='newId_form_input']");
	}


	/**
	 * Nickname for account
	 */
	public static TextField tfNickname(){
		return new TextField ("id=nickname");
	}
	
	/**
	 * Enter Bank Information radio button
	 */
	public static RadioButton rbEnterBankInformation(){
		// Matching is a case-sensitive contains on the label text, so a change in the label's
		// wording or case breaks it.
		return new RadioButton ("//div[div/span[contains(text(),'Enter bank information')]]//input");
	}
	
	/**
	 * Select From List radio button
	 */
	public static RadioButton rbSelectFromList(){
		return new RadioButton ("//div[div/span[contains(text(),'Select from list')]]//input");
	}
	
	/**
	 * Preferred Bank List button
	 */
	public static Button btnPreferredBankList(){
		return new Button ("//a[@id='popup_preferred_trigger']");
	}
	
	/**
	 * Button to access full Bank list
	 */
	public static Button btnFullBankList(){
		return new Button ("//a[@id='priBankSearchButton_Link']");
	}
	
	/**
	 * Bank ID (also called Routing transit number)
	 */
	public static TextField tfBankID(){
		return new TextField ("id=bankId");
	}
	
	/**
	 * Bank Name
	 */
	public static TextField tfBankName(){
		return new TextField ("id=bankName");
	}
	
	/**
	 * Account number
	 */
	public static TextField tfAccountNumber(){
		return new TextField ("id=accountNumber");
	}
	
	/**
	 * Retype the account number as confirmation
	 */
	public static TextField tfConfirmAccountNumber(){
		return new TextField ("id=confirmAccountNumber");
	}
	
	/**
	 * List box for account type
	 */
	public static ListBox lstAccountType(){
		return new ListBox ("id=accountType");
	}
		
	/**
	* Static web object of the Selected Option in the Account Type dropdown.
	* @param sValue
	*/
	
	public static StaticText stAccountType(String sValue){
		// The option is matched by its exact visible text.
		return new StaticText("//select[@id='accountType']/option[text()='" + sValue + "']");
	}
	
	/**
	 * Checkbox confirming that destination is valid
	 */
	public static CheckBox chkTransferTo(){
		return new CheckBox ("id=enableDest");
	}
	
	/**
	 * Checkbox confirming that source account is valid
	 */
	public static CheckBox chkTransferFrom(){
		return new CheckBox ("id=enableSrc");
	}
	
	/**
	 * Checkbox accepting terms and conditions (Preview page)
	 */
	public static CheckBox chkTermsAndConditions(){
		return new CheckBox ("id=termsAndConsFlag");
	}

	/**
	 * Button to continue to preview page
	 */
	public static Button btnContinue(){
		// Any of four id spellings matches, so one locator serves pages that differ only in
		// capitalisation or in the _Link suffix.
		return new Button ("//a[@id='submitButton' or @id='SubmitButton' or " +
				"@id='submitButton_Link' or @id='SubmitButton_Link']");
	}
	
	/**
	 * static web object Submit button
	 */
	public static Button btnSubmit(){
		return new Button ("//a[@id='submitButton_Link' or @id='SubmitButton_Link' or " +
				"@id='submitButtonSubmit_Link']");
	}
	
	/**
	 * Submit button in the Preview (or Edit) page after modifying external transfer
	 * account.
	 * @return
	 */
	public static Button btnSubmitFromPreviewEdit(){
		// Matches any element whose full text is 'Submit Account', whatever its tag.
		return new Button ("//*[text() = 'Submit Account']");
	}
	
	/**
	 * static web objectSubmit link
	 */
	public static Link lnkSubmit(){
		return new Link ("id=SubmitButton_Link");
	}
	

	/**
	 * static web object Cancel on Preview page
	 */
	public static Link lnkCancelFromPreview(){
		return new Link ("id=submitButton_Cancel_Link");
	}

	/**
	 * cancel from Preview/Edit page
	 */
	public static Link lnkCancel(){
		return new Link ("//a[text()='Cancel' and (contains(@id,'Button_Link') or contains(@id,'Cancel_Link'))]");
	}
	
	/**
	 * static web object Cancel from Add Account page
	 * @return
	 */
	public static Link lnkCancelAdd(){
		return new Link ("//div[@id='submitButton_wrapper']//a[text()='Cancel']");
	}
	
	/**
	 * static web object button Delete located in Edit screen of external
	 * transfer account web application
	 * @return
	 */
	public static Button btnDeleteFromEdit(){
		// Matches any element whose full text is 'Delete'. Another such element on the Edit page
		// would also match.
		return new Button("//*[text()='Delete']");
	}
	
	/**
	 * Bank ID in Edit Screen
	 */
	public static Label lbBankID_Edit(){
		return new Label ("id=EXAcctModSF_BankId");
	}
	
	/**
	 * Bank ID Type in Edit Screen
	 */
	public static Label lbBankIDType_Edit(){
		return new Label ("id=EXAcctModSF_BankIdType");
	}
	
	/**
	 * Bank Name in Edit Screen
	 */
	public static Label lbBankName_Edit(){
		return new Label ("id=EXAcctDetailsSF_Bank");
	}
	
	/**
	 * Account Number of External Transfer Account in Edit Screen
	 */
	public static Label lbAccountNumber_Edit(){
		return new Label ("id=EXAcctMoSF_accountNumber");
	}
	
	/**
	 * Account Type of External Transfer Account in Edit Screen
	 */
	public static Label lbAccountType_Edit(){
		return new Label ("id=EXAcctMoSF_accountType");
	}
	
	/**
	 * Currency of External Transfer Account in Edit Screen
	 */
	public static Label lbCurrency_Edit(){
		return new Label ("id=EXAcctMoSF_currency");
	}
	
	/**
	 * Status of External Transfer Account in Edit Screen
	 */
	public static Label lbStatus_Edit(){
		return new Label ("id=EXAcctMoSF_status");
	}
	
	/**
	 * Button to edit external account in preview page after modification.
	 */
	public static Button btnEditAccount_Preview(){
		return new Button ("//a[@id='submitButton_Edit_Link']");
	}
	
	/**
	 * Widget Object for Nickname in Preview Page
	 */
	public static StaticText stNickname_Preview(){
		return new StaticText ("//span[@id='SF_AcctNickName']");
	}
	
	/**
	 * Widget Object for bank ID type in preview page. 
	 * @return
	 */
	public static StaticText stBankIDType_Preview(){
		return new StaticText ("//span[@id='EXAcctDetailsSF_BankIdType']");
	}
	
	/**
	 * Widget Object for bank ID in preview page. 
	 * @return
	 */
	public static StaticText stBankID_Preview(){
		return new StaticText ("//span[@id='EXAcctDetailsSF_BankId']");
	}
	
	/**
	 * Widget Object for bank name in preview page. 
	 * @return
	 */
	public static StaticText stBankName_Preview(){
		return new StaticText ("//span[@id='EXAcctDetailsSF_Bank']");
	}
	
	/**
	 * Widget Object for external account number in preview page. 
	 * @return
	 */
	public static StaticText stAccountNumber_Preview(){
		return new StaticText ("//span[@id='SF_AcctNum']");
	}

	/**
	 * Widget Object for external account type in preview page. 
	 * @return
	 */
	public static StaticText stAccountType_Preview(){
		return new StaticText ("//span[@id='SF_AcctType']");
	}
	
	/**
	 * Widget Object for externa transfer account currency in Preview Page
	 * @return
	 */
	public static StaticText stCurrency_Preview(){
		return new StaticText ("//span[@id='SF_AcctCrncy']");
	}
	
	/**
	 * Widget Object for Transfer To value in preview page. 
	 * @return
	 */
	public static StaticText stTransferTo_Preview(){
		return new StaticText ("//span[@id='SF_DestEnabled']");
	}
	
	/**
	 * Widget Object for Transfer From value in preview page. 
	 * @return
	 */
	public static StaticText stTransferFrom_Preview(){
		return new StaticText ("//span[@id='SF_SrcEnabled']");
	}
	
	/**
	 * Go directly to the External Accounts page and create new and immutable 
	 * external account. This method is used only in automation test cases.
	 * @param hmAccount 
	 */
	public static void createExtAccountForTest(Map<String,String> hmAccount){
		try{
			// Values are randomized before the existence check, so the check and any deletion look
			// for the newly generated nickname, not the one the caller passed in.
			randomizeExtAccountValues(hmAccount);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			
			//Check if account already exists. Delete it and create it again.
			if(lnkExternalTransferAccount(hmAccount.get(sKeyNickname)).waitForVisibility(Log.giAutomationShortTO)){
				deleteExternalTransferAccount(hmAccount.get(sKeyNickname));
			}
			
			if(btnAddExternalAccount().waitForVisibility(Log.giAutomationShortTO)){
				btnAddExternalAccount().click();
				submitNewExternalTransferAccount(hmAccount);
			} else {
				Log.errorHandler("Unable to find the Add External Account button in the External Accounts page.");
			}
		} catch (Exception e){
			Log.errorHandler("Error occurred in method createExtAccountForTest.", e);
		}
	}
	
	/**
	 * Create multiple external account data at once (Automation only method)
	 * @param hmAccountsList
	 */
	public static void createExtAccountsForTest(ArrayList<Map<String,String>> hmAccountsList){
		try{
			// Each map is randomized and changed in place. The list page is relaunched for every
			// entry because a submission leaves the list page. An empty list does nothing. One try
			// wraps the whole loop, so an exception skips all remaining accounts.
			for (int i = 0; i < hmAccountsList.size(); i++){				
				Map<String,String> hmAccount = hmAccountsList.get(i);
				randomizeExtAccountValues(hmAccount);
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
				
				//Check if account already exists. Delete it and create it again.
				if(lnkExternalTransferAccount(hmAccount.get(sKeyNickname)).waitForVisibility(Log.giAutomationShortTO)){
					deleteExternalTransferAccount(hmAccount.get(sKeyNickname));
				}
				
				if(btnAddExternalAccount().waitForVisibility(Log.giAutomationShortTO)){
					btnAddExternalAccount().click();
					submitNewExternalTransferAccount(hmAccount);
				} else {
					Log.errorHandler("Unable to find the Add External Account button in the External Accounts page.");
				}
			}
		} catch (Exception e){
			Log.errorHandler("Error occurred in method createExtAccountsForTest.", e);
		}
	}
	
	public static void submitNewExternalTransferAccount(Map<String,String>extTransferAcct){
		
		try{			

			Browser.validateTextExists(sHeadlineAddExternalTransferAccount,
					Log.giAutomationNormalTO);
			fillNewExternalAccountPage(extTransferAcct);	
			btnContinue().click();
			// The Preview page is accepted only if its headline appears within the long timeout.
			// The terms checkbox is ticked only when it is shown, so pages without it still
			// submit.
			if (Browser.textExists(sHeadlinePreviewExternalTransferAccount, Log.giAutomationLongTO)){
				if (chkTermsAndConditions().waitForVisibility(Log.giAutomationNormalTO)){
					chkTermsAndConditions().check();
				}
				btnSubmit().waitForVisibility(Log.giAutomationLongTO);
				btnSubmit().click();
				OBCommon.verifySuccessfulSubmit();
			}else{
				Log.errorHandler("Error in navigating the the Preview External Transfer Account Page.");			
			}
		} catch (Exception e){
			Log.errorHandler("Error in method navigateToConfigureTransfersParameters()",e);
		}
	}

	public static void fillNewExternalAccountPage(Map<String,String>extTransferAcct){
		try{
			// Every field is filled only when its key is present and not empty. Omitted keys leave
			// the page default in place, which lets validation tests leave required fields blank.
			if (extTransferAcct.get(sKeyNickname) != null && !extTransferAcct.get(sKeyNickname).isEmpty()){
				if (tfNickname().waitForVisibility(Log.giAutomationShortTO)){
					tfNickname().setText(extTransferAcct.get(sKeyNickname));
				}else{
					Log.errorHandler("Nickname field not visible.");
				}
			}
				
			if ((extTransferAcct.get(sKeyBankID) != null) && (!extTransferAcct.get(sKeyBankID).isEmpty())){
				if (tfBankID().waitForVisibility(Log.giAutomationShortTO)){
					tfBankID().setText(extTransferAcct.get(sKeyBankID));
				} else{
					Log.errorHandler("Bank ID field is not visible");
				}
			}
			
			// Unlike the other fields, a Bank Name field that is not visible is skipped with no
			// error.
			if ((extTransferAcct.get(sKeyBankName) != null) && (!extTransferAcct.get(sKeyBankName).isEmpty())){
				if (tfBankName().waitForVisibility(Log.giAutomationShortTO)){
					tfBankName().setText(extTransferAcct.get(sKeyBankName));
				} 
				
			}
			
			// Only "yes" or "true", in any case, select the list option. Any other value leaves
			// the radio buttons as they are.
			if ((extTransferAcct.get(sKeySelectBankFromList) != null) && 
					(!extTransferAcct.get(sKeySelectBankFromList).isEmpty()) &&
					(extTransferAcct.get(sKeySelectBankFromList).equalsIgnoreCase("yes") || 
					 extTransferAcct.get(sKeySelectBankFromList).equalsIgnoreCase("true"))){
				if (rbSelectFromList().waitForVisibility(Log.giAutomationShortTO)){
					rbSelectFromList().click();
				} else{
					Log.errorHandler("Unable to find the Select Bank From List radio button.");
				}
				
			}
					
			// The same value is typed into both Account Number and Confirm Account Number, so they
			// always match. The confirm-number mismatch and blank messages cannot be produced
			// through this method.
			if ((extTransferAcct.get(sKeyAccountNumber) != null)&&(!extTransferAcct.get(sKeyAccountNumber).isEmpty())){
				if (tfAccountNumber().waitForVisibility(Log.giAutomationShortTO)){
					tfAccountNumber().setText(extTransferAcct.get(sKeyAccountNumber));
				} else{
					Log.errorHandler("Account Number field not visible.");
				}
				if(tfConfirmAccountNumber().waitForVisibility(Log.giAutomationShortTO)){
					tfConfirmAccountNumber().setText(extTransferAcct.get(sKeyAccountNumber));
				}else{
					Log.errorHandler("Confirm Account Number field not visible.");
				}
			}
			
			if ((extTransferAcct.get(sKeyAccountType) != null)&&(!extTransferAcct.get(sKeyAccountType).isEmpty())){
				// The account type list only has to exist in the page, not be visible, before a
				// label is selected.
				if (lstAccountType().waitForExistence(Log.giAutomationShortTO)){
					lstAccountType().selectByLabel(extTransferAcct.get(sKeyAccountType));
				} else{
					Log.errorHandler("Account Type listbox not visible.");
				}
			}
			
			if ((extTransferAcct.get(sKeyTransferTo) != null)&&(!extTransferAcct.get(sKeyTransferTo).isEmpty())){
				if (chkTransferTo().waitForVisibility(Log.giAutomationShortTO)){
					// Only yes/true check the box and only no/false clear it, in any case. Any
					// other non-empty value leaves the checkbox unchanged.
					if (extTransferAcct.get(sKeyTransferTo).equalsIgnoreCase("YES") || 
							extTransferAcct.get(sKeyTransferTo).equalsIgnoreCase("TRUE")){
						chkTransferTo().check();
					} else if(extTransferAcct.get(sKeyTransferTo).equalsIgnoreCase("NO") ||
							  extTransferAcct.get(sKeyTransferTo).equalsIgnoreCase("FALSE")){
						chkTransferTo().uncheck();
					}
				} else{
					Log.errorHandler("Transfer To checkbox is not visible.");
				}
			}
			
			if ((extTransferAcct.get(sKeyTransferFrom) != null)&&(!extTransferAcct.get(sKeyTransferFrom).isEmpty())){
				if (chkTransferFrom().waitForVisibility(Log.giAutomationShortTO)){
					if (extTransferAcct.get(sKeyTransferFrom).equalsIgnoreCase("YES") || 
							extTransferAcct.get(sKeyTransferFrom).equalsIgnoreCase("TRUE")){
						chkTransferFrom().check();
					} else if(extTransferAcct.get(sKeyTransferFrom).equalsIgnoreCase("NO") ||
							  extTransferAcct.get(sKeyTransferFrom).equalsIgnoreCase("FALSE")){
						chkTransferFrom().uncheck();
					}
				} else{
					Log.errorHandler("Transfer To checkbox is not visible.");
				}
			}
			
		}catch (Exception e){
			Log.errorHandler("Error in method fillNewExternalAccountPage",e);
		}
	}

	/**
	 * Delete external transfer account from manage external accounts page. 
	 * If account does not exist continue with no errors.
	 * @param sNickname Nickname of the external transfer account to delete
	 */
	public static void performDeleteExtAccountActions(String sNickname){
		try{
			// When no link with this nickname is visible, nothing happens and no error is logged.
			// The caller still goes on to expect the delete page.
			if (lnkExternalTransferAccount(sNickname).waitForVisibility(Log.giAutomationShortTO)){
				lnkExternalTransferAccount(sNickname).click();
				Browser.validateTextExists(sHeadlineEditExternalTransferAccount,
						Log.giAutomationShortTO);
				if (btnDeleteFromEdit().waitForVisibility(Log.giAutomationMedTO)){
					btnDeleteFromEdit().click();
				} else{
					Log.errorHandler("Unable to find the Delete button in the Edit Transfer page.");
				}
			}
		} catch (Exception e){
			Log.errorHandler("Error in method performDeleteExtAccountActions()", e);
		}
	}
	
	/**
	 * NAVIGATE THROUGH TO DELETE SCREENS TO COMPLETE ACTION
	 * @param sNickname Nickname of the external transfer account to delete.
	 */
	public static void deleteExternalTransferAccount(String sNickname){
		try{
			performDeleteExtAccountActions(sNickname);
			Browser.validateTextExists(sHeadlineDeleteExternalTransferAccount,
					Log.giAutomationMedTO);					
			if (btnSubmit().waitForVisibility(Log.giAutomationMedTO)){
				btnSubmit().click();
				Browser.validateTextExists(sSuccessfulSubmit, 
						Log.giAutomationShortTO);
				// After a successful submit, the account link must not reappear within the Pause2
				// timeout. If it does, the deletion is reported as failed.
				if (lnkExternalTransferAccount(sNickname).waitForVisibility(Log.giAutomationPause2TO)) {
					Log.errorHandler("Transfer Account is still found in the application: " + sNickname);
				}
			} else {
				Log.errorHandler("Unable to find the Submit button.");
			}
		} catch (Exception e){
			Log.errorHandler("Error in method deleteExternalTransferAccount()", e);
		}
	}
	
    // Checks the selected checkboxes in the Manage External Transfer Accounts table
	public static void performDeleteMultipleExtTransferAccounts (ArrayList<Map<String,String>> accountsList){
		try{
			// Every checkbox is located by the exact nickname. A missing one is logged, but the
			// loop continues and Delete is still clicked with the rows that were found.
			for (int i=0; i < accountsList.size(); i++) {
				//click the selected accounts' checkboxes
				if (chkExternalTransferAccount(accountsList.get(i).get(sKeyNickname)).waitForVisibility(Log.giAutomationMedTO)) {
					chkExternalTransferAccount(accountsList.get(i).get(sKeyNickname)).check();
				}
				else{
					Log.errorHandler("Unable to find checkbox associated with account: "+accountsList.get(i).get(sKeyNickname));
				}
			}	
			//click delete			
			if (btnDeleteAccounts().waitForVisibility(Log.giAutomationMedTO)){
				btnDeleteAccounts().click();				
			} else{
				Log.errorHandler("Delete button in External Transfer Accounts page is not visibile.");
			}
		} catch (Exception e){
			Log.errorHandler("Error in method performDeleteMultipleExtTransferAccounts()", e);
		}
	}
	
	
	/**
	 * NAVIGATE THROUGH TO DELETE SCREENS TO COMPLETE ACTION
	 * @param accountsList ArrayList with the account numbers.
	 */
	public static void deleteMultipleExternalTransferAccounts(ArrayList<Map<String,String>> accountsList){
		try{
			performDeleteMultipleExtTransferAccounts(accountsList);
			// The same Delete button id appears on both pages. The first click, on the list page,
			// opens the confirmation page. The second click, below, confirms it there.
			if (Browser.textExists(sHeadlineDeleteExternalTransferAccounts,Log.giAutomationLongTO)){			
				btnDeleteAccounts().click();
				OBCommon.verifySuccessfulSubmit("External Transfer Account(s) deleted.");
				
			}else{
				Log.errorHandler("Error in navigating to the Delete External Transfer Accounts page.");
			}	
		} catch (Exception e){
			Log.errorHandler("Error in method deleteMultipleExternalTransferAccounts()", e);
		}
	}
	
	/**
	 * Click all external accounts and delete'em. Return if no external accounts are found.
	 */
	public static void deleteAllExternalTransferAccounts(){
		try{
			// Select All is clicked first so that the Delete button acts on every row.
			if (btnSelect().waitForVisibility(Log.giAutomationLongTO)) {
				btnSelect().click();
				if (btnDeleteAccounts().waitForVisibility(Log.giAutomationLongTO)) {
					// A disabled Delete button, for example when nothing got selected, is logged
					// as an error and the deletion stops.
					if (!OBCommon.isElementDisabled(btnDeleteAccounts())){
						// The first click opens the confirmation page. The click after the
						// headline check confirms the deletion there.
						btnDeleteAccounts().click();
						if (Browser.textExists(sHeadlineDeleteExternalTransferAccounts,
							Log.giAutomationLongTO)){
								btnDeleteAccounts().click();
								OBCommon.verifySuccessfulSubmit("External Transfer Account(s) deleted.");
					    } else{
					    	Log.errorHandler("Error in navigating to the Delete External Transfer Accounts page.");
				        }
					} else{
						Log.errorHandler("Delete button is disabled.");
					}
				} else{
					Log.errorHandler("Delete button is not visible.");
				}
			} else{
				Log.errorHandler("Select (All) button is not visible.");
			}
				
		}catch (Exception e){
			Log.errorHandler("Error in method deleteAllExternalTransferAccounts()",e);
		}
	}
	
	
	/**
	 * NAVIGATE THROUGH EDIT SCREENS TO COMPLETE ACTION
	 * Calls enterEditExternalAccountData to fill out the Edit Screen fields.
	 * @param sNickname Original nickname intended to be modified.
	 * @param sNewNickname New nickname to input into the new edit screen
	 */
	public static void editExternalTransferAccount(String sNickname, String sNewNickname, 
			boolean bTransferTo, boolean bTransferFrom){
		try{
			// The wait result is ignored, so the click runs even when the link never became
			// visible.
			lnkExternalTransferAccount(sNickname).waitForVisibility(Log.giAutomationShortTO);
			lnkExternalTransferAccount(sNickname).click();
			Browser.validateTextExists(sHeadlineEditExternalTransferAccount, Log.giAutomationLongTO);
			enterEditExternalAccountData(sNewNickname, bTransferTo, bTransferFrom);
			btnContinue().waitForExistence(Log.giAutomationShortTO);
			btnContinue().click();
			// The existence wait result is ignored, so the click runs even when the button did not
			// appear.
			btnSubmitFromPreviewEdit().waitForExistence(Log.giAutomationShortTO);
			btnSubmitFromPreviewEdit().click();
			Browser.validateTextExists(sSuccessfulSubmit, Log.giAutomationShortTO);
		} catch (Exception e){
			Log.errorHandler("Error in method deleteExternalTransferAccount()", e);
		}
	}
	
	/**
	 * Overloaded method to edit external transfer account in preview page of 
	 * Transactional Banking. Enter String booleans of YES/True if you intend
	 * to enable the account as a destination or source. Enter NO/FALSE
	 * for otherwise. 
	 * @param sNickname
	 * @param sNewNickname
	 * @param sTransferTo
	 * @param sTransferFrom
	 */
	public static void editExternalTransferAccount(String sNickname, String sNewNickname, 
			String sTransferTo, String sTransferFrom){
		try{
			lnkExternalTransferAccount(sNickname).waitForVisibility(Log.giAutomationShortTO);
			lnkExternalTransferAccount(sNickname).click();
			Browser.validateTextExists(sHeadlineEditExternalTransferAccount, Log.giAutomationLongTO);
			enterEditExternalAccountData(sNewNickname, sTransferTo, sTransferFrom);
			btnContinue().waitForExistence(Log.giAutomationShortTO);
			btnContinue().click();
			btnSubmitFromPreviewEdit().waitForExistence(Log.giAutomationShortTO);
			btnSubmitFromPreviewEdit().click();
			Browser.validateTextExists(sSuccessfulSubmit, Log.giAutomationShortTO);
		} catch (Exception e){
			Log.errorHandler("Error in method deleteExternalTransferAccount()", e);
		}
	}
	
	/**
	 * Validate the data in the edit transfer screen against what is expected. 
	 */
	public static void validateEditTransferAccountDetails(Map <String,String> hmAccount){
		try{
			// These literal keys equal the values of the sKey constants, so maps built with those
			// constants work here.
			Log.altVerify(hmAccount.get("Nickname"), tfNickname().getValue(), true, "Nickname field value.");
			Log.altVerify(true, tfNickname().isEnabled(), "Nickname field should be editable.");
			Log.altVerify(hmAccount.get("Bank ID Type"), lbBankIDType_Edit().getText(), true, "Bank ID Type field value.");
			Log.altVerify(hmAccount.get("Bank ID"), lbBankID_Edit().getText(), true, "Bank ID field value.");
			Log.altVerify(hmAccount.get("Account Number"), lbAccountNumber_Edit().getText(), true, "Account Number field value.");
			Log.altVerify(hmAccount.get("Account Type"), lbAccountType_Edit().getText(), true, "Account Type field value.");
			Log.altVerify(hmAccount.get("Currency"), lbCurrency_Edit().getText(), true, "Currency field value.");
			
			// Stays "" when the checkbox cannot be found, so the comparison below fails for any
			// expected value. The map must hold "True" or "False" to match.
			String sTransferTo = "";
			if (chkTransferTo().waitForExistence(Log.giAutomationShortTO)){
				if (chkTransferTo().ischecked()){
					sTransferTo = "True";
				} else {
					sTransferTo = "False";
				}
			}else{
				Log.errorHandler("Unable to find Transfer TO this account checkbox in application.");
			}
			Log.altVerify(hmAccount.get("Transfer To"), sTransferTo, false,
					"Transfer TO this account value");
			Log.altVerify(true, chkTransferTo().isEnabled(),
					"Transfer TO this account checkbox should be enabled.");
			
			String sTransferFrom = "";
			if (chkTransferFrom().waitForExistence(Log.giAutomationShortTO)){
				if (chkTransferFrom().ischecked()){
					sTransferFrom = "True";
				}else {
					sTransferFrom = "False";
				}
			}else{
				Log.errorHandler("Unable to find Transfer FROM this account checkbox in application.");
			}
			
			Log.altVerify(hmAccount.get("Transfer From"), sTransferFrom, false,
					"Transfer FROM this account value");
			Log.altVerify(true, chkTransferFrom().isEnabled(),
					"Transfer FROM this account checkbox should be enabled.");
		} catch (Exception e){
			Log.errorHandler("Error in method deleteExternalTransferAccount()", e);
		}
	}
	
	/**
	 * Sometimes the data is displayed in the form of a widget object rather than an editable field.  
	 * This method will validate that entities within the Preview External Transfer Account screen's
	 * static text boxes is equal to the data stored in the data map passed in. In the event 
	 * that the data is NOT in the Data Map, we need to derive it from elsewhere. 
	 * @param hmAccount Data MAp containing the expected data value of the various fields 
	 * 					the preview screen.
	 */
	public static void validateExtAccountStaticTextData(Map <String,String> hmAccount){
		try{
			Log.altVerify(hmAccount.get(sKeyNickname), stNickname_Preview().getText(), true, "Nickname field value.");
			// Bank ID Type and Currency are compared with fixed constants, not the map, because
			// the add flow never puts them in the map.
			Log.altVerify(sStaticBankIDType, stBankIDType_Preview().getText(), true, "Bank ID Type field value.");
			Log.altVerify(hmAccount.get(sKeyBankID), stBankID_Preview().getText(), true, "Bank ID field value.");
			Log.altVerify(hmAccount.get(sKeyAccountNumber), stAccountNumber_Preview().getText(), true, "Account Number field value.");
			Log.altVerify(hmAccount.get(sKeyAccountType), stAccountType_Preview().getText(),	true, "Account Type field value.");
			Log.altVerify(sStaticCurrency, stCurrency_Preview().getText(),true, "Currency field value.");
			// The map must hold Transfer To and Transfer From. A missing key throws a
			// NullPointerException, which lands in the catch and skips every check after it.
			if (hmAccount.get(sKeyTransferTo).equalsIgnoreCase("YES") || 
					hmAccount.get(sKeyTransferTo).equalsIgnoreCase("TRUE")){
				Log.altVerify(sStaticTransferTo, stTransferTo_Preview().getText(),	true, "Transfer To option.");
			} else{
				// For any value other than yes/true, the option text is expected not to be shown
				// at all, not shown empty.
				Log.altVerify(false, stTransferTo_Preview().waitForVisibility(Log.giAutomationPause2TO), 
						"Visibility of StaticText: Transfer To this account");
			}
			
			if (hmAccount.get(sKeyTransferFrom).equalsIgnoreCase("YES") || 
					hmAccount.get(sKeyTransferFrom).equalsIgnoreCase("TRUE")){
				Log.altVerify(sStaticTransferFrom, stTransferFrom_Preview().getText(),	true, "Transfer From option.");
			} else{
				Log.altVerify(false, stTransferFrom_Preview().waitForVisibility(Log.giAutomationPause2TO), 
						"Visibility of StaticText: Transfer To this account");
			}

		} catch (Exception e){
			Log.errorHandler("Error in method validateExtAccountStaticTextData", e);
		}
	}
	
	/**
	 * Populates the fields within the Edit Manged External Transfer Accounts page.
	 * @param sNewNickname
	 * @param bTransferTo
	 * @param bTransferFrom
	 */
	public static void enterEditExternalAccountData(String sNewNickname,
			boolean bTransferTo, boolean bTransferFrom) {
		try {
			// Unlike the add page, the nickname is set on every call, whatever value is passed.
			tfNickname().setText(sNewNickname);
			if (chkTransferTo().waitForExistence(Log.giAutomationShortTO)){
				if (bTransferTo) {
					chkTransferTo().check();
				} else {
					chkTransferTo().uncheck();
				}
			}else{
				Log.errorHandler("Unable to find Transfer TO this account checkbox in application.");
			}
			
			if (chkTransferFrom().waitForExistence(Log.giAutomationShortTO)){
				if (bTransferFrom) {
					chkTransferFrom().check();
				} else {
					chkTransferFrom().uncheck();
				}
			}else{
				Log.errorHandler("Unable to find Transfer FROM this account checkbox in application.");
			}	
		} catch (Exception e) {
			// Reached only for exceptions thrown here. Checkboxes that cannot be found are logged
			// above and do not stop the other checkbox.
			Log.errorHandler("Error occurred in method editExtAccountData.", e);
		}
	}
	
		//Overloaded enterEditExternalAccountData()
		/**
		 * Overloaded method for the Transfer To and Transfer From fields.
		 * @param sNewNickname
		 * @param sTransferTo
		 * @param sTransferFrom
		 */
		public static void enterEditExternalAccountData(String sNewNickname,
				String sTransferTo, String sTransferFrom) {
			try {
				boolean bTransferTo = false;
				boolean bTransferFrom = false;
				// Only null, "", "no" and "false" (any case) mean unchecked. Every other value,
				// including an unexpected word, checks the box. This is looser than
				// fillNewExternalAccountPage, which leaves the box unchanged for unknown values.
				if (sTransferTo != null
						&& !sTransferTo.equalsIgnoreCase("NO") && !sTransferTo.equalsIgnoreCase("FALSE")
						&& !sTransferTo.equalsIgnoreCase("")) {
					bTransferTo = true;
				}
				
				if (sTransferFrom != null
						&& !sTransferFrom.equalsIgnoreCase("NO") && !sTransferFrom.equalsIgnoreCase("FALSE")
						&& !sTransferFrom.equalsIgnoreCase("")) {
					bTransferFrom = true;
				}
				
				enterEditExternalAccountData(sNewNickname, bTransferTo, bTransferFrom);
					
			} catch (Exception e) {
				Log.errorHandler("Error occurred in method editExtAccountData.", e);
			}
		}
	
	/**
	 * Validate that the table headings while viewing Manage External Transfer Accounts 
	 * screen are correct.
	 * @param hmColHeaders
	 */
	public static void validateExtAccountsTableHeaders(Map <String,String> hmColHeaders){
		try{
			// The map values are the expected 1-based column positions written as text. A missing
			// or non-numeric value throws NumberFormatException, which ends the remaining header
			// checks. The Status column is not checked here.
			Log.altVerify(Integer.parseInt(hmColHeaders.get(sColHeaderNickname)),
					UOBTable.getColumnNumberFromName(tblExternalAccounts(), sColHeaderNickname),
					"Nickname column header.");
			Log.altVerify(Integer.parseInt(hmColHeaders.get(sColHeaderAccountNum)),
					UOBTable.getColumnNumberFromName(tblExternalAccounts(), sColHeaderAccountNum),
					"Account Number column header.");
			Log.altVerify(Integer.parseInt(hmColHeaders.get(sColHeaderBankName)),
					UOBTable.getColumnNumberFromName(tblExternalAccounts(), sColHeaderBankName),
					"Bank Name column header.");
			Log.altVerify(Integer.parseInt(hmColHeaders.get(sColHeaderBankID)),
					UOBTable.getColumnNumberFromName(tblExternalAccounts(), sColHeaderBankID),
					"Bank ID column header.");
			Log.altVerify(Integer.parseInt(hmColHeaders.get(sColHeaderTransferTo)),
					UOBTable.getColumnNumberFromName(tblExternalAccounts(), sColHeaderTransferTo),
					"Transfer To column header.");
			Log.altVerify(Integer.parseInt(hmColHeaders.get(sColHeaderTransferFrom)),
					UOBTable.getColumnNumberFromName(tblExternalAccounts(), sColHeaderTransferFrom),
					"Transfer From column header.");
		} catch (Exception e){
			Log.errorHandler("Error occurred in method validateExtAccountsTableHeadings.", e);
		}
	}
	
	/**
	 * Randomizes the nickname and account number for the external account. 
	 * @param hmExtAccount Map containing the external account
	 */
	public static void randomizeExtAccountValues(Map<String,String> hmExtAccount) {
		try {
			// Nickname and account number are drawn separately from nMinAmount to nMaxAmount. For
			// example, draws of 4521 and 730012 give the nickname "genrand4521" and the account
			// number "730012". The account number therefore has at most 8 digits, well under
			// nMaxAccountNumLength.
			String sNewName = "genrand" + Randomize.generateRandomInt(nMinAmount, nMaxAmount);
		    String sNewAccountNum = String.valueOf(Randomize.generateRandomInt(nMinAmount, nMaxAmount));
		    // The caller's map is changed in place, so the caller reads the generated nickname and
		    // account number from it afterwards.
		    hmExtAccount.put(sKeyNickname, sNewName);
		    hmExtAccount.put(sKeyAccountNumber, sNewAccountNum);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method randomizeExtAccountValues.",e);
		}
		return;
	}

	
    //Expected Error Messages
	/**
	 * "External transfer account <Acct Nickname> is associated with 
	 * scheduled transfers. These transfers must be removed before 
	 * you can delete the external transfer account."
	 * @param sNickname
	 * @return
	 */
	public static String getError_DelAcctWithScheduledTransfer(String sNickname){
		// The text must equal the application's message exactly, including spaces, since callers
		// compare it with the page.
		String sErrorMessage = "External transfer account " + sNickname + " is " +
				"associated with scheduled transfers. These transfers must be " +
				"removed before you can delete the external transfer account.";
		return sErrorMessage;
	}
	
	/**
	 * @param hmTransfer Transaction Data Map
	 * @param sAcctNickname nickname of external transfer account 
	 * 						to be used in scheduling transaction.
	 * @param bInbound true if inbound to customer, false if outbound to external account
	 * @return String - the transferID number or "fail" to indicate failure.
	 */
	public static String scheduleExternalTransfer(Map<String,String> hmTransfer, String sAcctNickname, boolean bInbound){
		
		String sTransferID = "";
		try{
			if (Browser.textExists(Transfer_TransferCenter.sHeadlineSingleTransfer,Log.giAutomationPause1TO)){
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());
			}			
			
			//Decide to do inbound or outbound transfer based on boolean bInbound
			if(bInbound){
				Transfer_ExternalTransfer.createExtTransferInboundWithAccountSpecified(hmTransfer, sAcctNickname);
			} else{
				Transfer_ExternalTransfer.createExtTransferOutboundWithAccountSpecified(hmTransfer, sAcctNickname);
			}
			
			// The wait gives the result message time to load. The message is read before
			// verifySuccessfulSubmit so that the transfer ID can be parsed from it.
			Platform.sleep(Log.giAutomationShortTO);
			String sResultMessage = Transfer_TransferCenter.lbMessagePanel().getText();
			// The return is the transfer ID parsed from the message on success, "fail" when the
			// submit is not successful, and "" when an exception is caught.
			if (OBCommon.verifySuccessfulSubmit()){
				sTransferID = Transfer_TransferCenter.getTransferDetails(sResultMessage)
						.get(Transfer_TransferCenter.sKeys_TransferID);
			}else{
				sTransferID = "fail";
			}
		}catch (Exception e){
			Log.errorHandler("Error occurred in method scheduleExternalTransfer.", e);
		}
		return sTransferID;
	}
	
	//Overloaded Method -  includes String sPassword parameter
	public static String scheduleExternalTransfer(Map<String,String> hmTransfer, String sAcctNickname, boolean bInbound, String sPassword){
		
		String sTransferID = "";
		try{
			if (Browser.textExists(Transfer_TransferCenter.sHeadlineSingleTransfer,Log.giAutomationPause1TO)){
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());
			}			
			
			//Decide to do inbound or outbound transfer based on boolean bInbound
			if(bInbound){
				Transfer_ExternalTransfer.createExtTransferInboundWithAccountSpecified(hmTransfer,
						sAcctNickname, sPassword);
			} else{
				Transfer_ExternalTransfer.createExtTransferOutboundWithAccountSpecified(hmTransfer,
						sAcctNickname,sPassword);
			}
			
			// Same sequence as the overload without a password: wait, read the message, then parse
			// the ID only on success.
			Platform.sleep(Log.giAutomationShortTO);
			String sResultMessage = Transfer_TransferCenter.lbMessagePanel().getText();
			if (OBCommon.verifySuccessfulSubmit()){
				sTransferID = Transfer_TransferCenter.getTransferDetails(sResultMessage)
						.get(Transfer_TransferCenter.sKeys_TransferID);
			}else{
				sTransferID = "fail";
			}
		}catch (Exception e){
			Log.errorHandler("Error occurred in method scheduleExternalTransfer.", e);
		}
		return sTransferID;
	}
	
	/**
	 * Verifies that the expected validation errors named in sErrors are the actual 
	 * error messages produced in transactional banking as a result of the validations 
	 * of each field in the create external transfer process. 
	 * @param sErrors
	 */
	public static void verifyErrorMessages(String sErrors){
		try{
			//Verify expected output
			if (sErrors.contains(sValidation_BlankCustomerID)){
				Log.altVerify(true, Browser.textExists(sError_BlankCustomerID),
						"Blank Customer ID.");
			}
			
			if (sErrors.contains(sValidation_BlankAccountNumber)){
				Log.altVerify(true, Browser.textExists(sError_BlankAccountNumber),
						"Blank Account Number.");
			}
			
			if (sErrors.contains(sValidation_BlankFinancialInstitution)){
				Log.altVerify(true, Browser.textExists(sError_BlankFinancialInstitution),
						"Blank Financial Institution.");
			}
			
			if (sErrors.replace(sValidation_BlankBankIDType, "").contains(sValidation_BlankBankID)){
				Log.altVerify(true, Browser.textExists(sError_BlankBankID),
						"Blank Bank ID.");
			}
			
			if (sErrors.contains(sValidation_InvalidBankID)){
				Log.altVerify(true, Browser.textExists(sError_InvalidBankID),
						"Blank Bank ID.");
			}
			
			if (sErrors.contains(sValidation_BlankAccountType)){
				Log.altVerify(true, Browser.textExists(sError_BlankAccountType),
						"Blank Account Type.");
			}
			
			if (sErrors.contains(sValidation_BlankEnableFor)){
				Log.altVerify(true, Browser.textExists(sError_BlankEnableFor),
						"Blank Enable For checkboxes.");
			}
		} catch (Exception e){
			Log.errorHandler("Error occurred in method verifyErrorMessages.", e);
		}
	}
	
	/**
	 * Perform any post transfer test procedures to clean up OB
	 * @param sTransferID
	 * @param sExtAccountNickname
	 */
	public static void cleanupOBTransferTestData(String sTransferID, String sExtAccountNickname){
		try{
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
			Transfer_TransferCenter.searchTransferTransaction(sTransferID);
			// The transfer is searched for and deleted before the account, so the account no
			// longer has a scheduled transfer linked to it when it is deleted.
			Transfer_TransferCenter.deleteTransfer(sTransferID, 3);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			// The account is deleted only if its link is visible, so a missing account is skipped
			// quietly.
			if (lnkExternalTransferAccount(sExtAccountNickname).waitForVisibility(Log.giAutomationShortTO)){
				deleteExternalTransferAccount(sExtAccountNickname);
			}
		} catch (Exception e){
			Log.errorHandler("Error occurred in method cleanupOBTransferTestData", e);
		}
	}
	
	/**
	 * Verify that a certain condcell is blank or not. 
	 * Blank if we pass in NO or FALSE for sValue.
	 * Non-Blank if we pass in YES or TRUE for sValue.
	 * @param sValue NO, FALSE, YEs or TRUE
	 * @param sColumn "Transfer To" or "Transfer From"
	 */
	public static void verifyExtAccountTransferValue(String sValue, String sColumn){
		try{
			// Only table row 1 is examined, so the account under test must be the first row.
			Image imgCellValue = UOBTable.getImageCellValueFromTabletblTableObject(tblExternalAccounts(),
					1, sColumn);
			// yes/true expect an image in the cell. Every other value, not only no/false, expects
			// the cell to be blank.
			if (sValue.equalsIgnoreCase("yes") || sValue.equalsIgnoreCase("true")) {
				if (imgCellValue.waitForVisibility(Log.giAutomationPause2TO)){
					Log.logScriptInfo("Table cell is not blank. External Account - " + sColumn);
				} else {
					Log.errorHandler("Table cell is blank. External Account - " + sColumn);
				}
			} else{
				if (imgCellValue.waitForVisibility(Log.giAutomationPause2TO)){
					Log.errorHandler("Table cell is not blank. External Account - " + sColumn);
				} else {
					Log.logScriptInfo("Table cell is blank. External Account - " + sColumn);
				}
			} 
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method verifyExtAccountTransferValue", e);
		}
	}


		
}
