/*
 * Drives and checks the Company Activity search page in a browser. Static locator methods each
 * build a fresh element wrapper from an XPath, id or link locator, and the flow methods combine
 * them. The navigation methods open the search form. verifySearchResult fills the form according
 * to the map's "criteria" value and submits it. verifyActivityDetails, verifyDateRange,
 * validateMessage and validateDetailActivityDetails each run that search first and then inspect
 * what it returned. Paging helpers read the Object ID of the last result, and
 * validateAuditDataSection compares map values with the labelled cells of a detail page that is
 * already open. Beyond the public static strings, the only shared state is the page the browser
 * currently shows, so each step assumes the page the previous one left open.
 */
package uob.applibs.sam.companies;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.util.Arrays;
import java.util.Map;

import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ExternalAccounts;

/**
 * All members are static, so the class is used without instances; exceptions in its browser flows
 * are caught and handed to Log.errorHandler rather than thrown to the caller.
 */
public class SamCompanyActivity{

	/**
	 * None of these strings are final, so a caller that assigns one changes it for every later
	 * reader in the same run.
	 */
	public static  String sViewAccountsActivity = "Accounts : View Account Activity";
	public static  String sInvalidLogin = "Invalid login";
	public static  String sDateRange="mm/dd/yyyy";
	public static  String sCompanyActivityDetails="Company Activity Details";
	public static  String sAllFunctions="All User Functions";
	public static  String sErrorMsgCompanyID = "Please enter Company ID";
	public static  String sErrorMsgSystemFunc = "You must select System Function";
	public static  String sErrorMsgDate = "From Date is invalid";
	public static  String sErrorMsgDate1 = "To date is invalid";
	public static  String sErrorMsgUserFunc = "You must select User Functions";
	public static  String sErrorMsgTransMsg = "Enter a value for Transaction Reference Number";
	public static  String sErrorMsgSessionID = "Enter a value for Session ID";
	public static  String sSearchCompany = "Search Company Activity";
	public static  String sLoginFail = "General User Session : Login Fail";
	public static  String sUser = "TestAppUser";
	public static  String sPassword = "testpassword";
	/**
	 * Function names follow a "group : action" pattern with one space on each side of the colon,
	 * so a caller comparing them with page text must keep that spacing exactly.
	 */
	public static  String sApproveLowValuePayment = "International Low Value Payment : Approve Low Value Payment";
	public static  String sCreateLowValuePayment = "International Low Value Payment : Create Low Value Payment";
	public static  String sDeleteLowValuePayment = "International Low Value Payment : Delete Low Value Payment";
	public static  String sModifyLowValuePayment = "International Low Value Payment : Modify Low Value Payment";
	public static  String sRejectLowValuePayment = "International Low Value Payment : Reject Low Value Payment";
	public static  String sCreateLowValueRecipient = "International Low Value Recipient : Create International Low Value Recipient";
	public static  String sDeleteLowValueRecipient = "International Low Value Recipient : Delete International Low Value Recipient";
	public static  String sModifyLowValueRecipient = "International Low Value Recipient : Modify International Low Value Recipient";
	public static  String sCreateLowValueTemplate = "International Low Value Template : Create Low Value Template";
	public static  String sDeleteLowValueTemplate = "International Low Value Template : Delete Low Value Template";
	public static  String sModifyLowValueTemplate = "International Low Value Template : Modify Low Value Template";
	public static  String sApproveLowValueTemplate = "International Low Value Template : Approve Low Value Template";
	public static  String sExecuteFailedLowValuePayment = "International Low Value Payment : Execute Failed - Low Value Payment";
	public static  String sExecuteLowValuePayment = "International Low Value Payment : Execute Low Value Payment";
	public static  String sApproveColombiaGiroPayment = "Colombia Giro Payment : Approve Giro Payment";
	public static  String sCreateColombiaGiroPayment = "Colombia Giro Payment : Create Giro Payment";
	public static  String sDeleteColombiaGiroPayment = "Colombia Giro Payment : Delete Giro Payment";
	public static  String sModifyColombiaGiroPayment = "Colombia Giro Payment : Modify Giro Payment";
	public static  String sRejectColombiaGiroPayment = "Colombia Giro Payment : Reject Giro Payment";
	public static  String sCreateColombiaGiroRecipient = "Colombia Giro Recipient : Create Colombia Giro Recipient";
	public static  String sDeleteColombiaGiroRecipient = "Colombia Giro Recipient : Delete Colombia Giro Recipient";
	public static  String sModifyColombiaGiroRecipient = "Colombia Giro Recipient : Modify Colombia Giro Recipient";
	public static  String sCreateColombiaGiroTemplate = "Colombia Giro Template : Create Giro Template";
	public static  String sDeleteColombiaGiroTemplate = "Colombia Giro Template : Delete Giro Template";
	public static  String sModifyColombiaGiroTemplate = "Colombia Giro Template : Modify Giro Template";
	public static  String sApproveColombiaGiroTemplate = "Colombia Giro Template : Approve Giro Template";
	public static  String sExecuteFailedColombiaGiroPayment = "Colombia Giro Payment : Execute Failed - Giro Payment";
	public static  String sExecuteColombiaGiroPayment = "Colombia Giro Payment : Execute Giro Payment";
	public static String sUserAccessScheduleOption = "General User Session : User Access Schedule Login Fail";
	public static  String sOBOCreateGiroTemplate="OBO_Create Giro Template";
    public static  String sOBOModifyGiroTemplate="OBO_Modify Giro Template";
	/**
	 * Labels as they appear on the activity detail page; stActivityDetail and
	 * stItemCompanyActivityDetail accept label text like this and find the value by substring
	 * match.
	 */
	public static String sIPAddress = "IP Address";
	public static String sCustomerName = "Customer Name";	
	public static String sSessionID = "Session ID";
	public static String sActivationDate = "Activation Date";	
	public static String sApproveOnSubmit = "Approve On Submit";	
	public static String sConfidential = "Confidential";	
	public static  String sOrigAcct = "Originating Account";
	public static  String sOrigAcctType = "Originating Account Type";
	public static String sPaymentSequenceNo = "Payment Sequence Number";	
	public static String sRecipientsinFormat = "Recipients in format";	
	public static String sFromAccount = "From Account";
	public static String sAuthorizationMemo = "Authorization Memo";	
	public static  String sTransNo = "Transaction Number";	
	public static  String sComponentType = "Component Type";
	public static String sFunctionType = "Function Type";
	public static String sTimestamp = "Timestamp";
	public static String sMaxAmount = "Max Amount";	
	public static String sTemplateName = "Template Name";
	public static String sTemplateStatus = "Template Status";
	public static String sTemplateLimit = "Template Limit";
	public static  String sCompanyID = "Company ID";
	public static  String sLoginID = "Login ID";
	public static String sDateddMMMyyyy = "dd MMM yyyy";
	public static  String sSupportPersonName = "Support Person Name";
	public static  String sSupportPersonID = "Support Person ID";
	public static  String sUserOBO= "User OBO";
	public static String sIPAddressPattern = "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])$";
	/**
	 * verifySearchResult turns the map's "criteria" value into one of these with valueOf, so the
	 * value must spell a constant exactly, case included; "userFunction" would throw
	 * IllegalArgumentException.
	 */
	public enum  SearchCriteria{UserFunction,SessionId,TransactionRefNum,SingleFunction,MultiFunction}

	/**
	 * These key strings are the same ones validateAuditDataSection reads ("LoginID", "CompanyID",
	 * "ComponentType", "FunctionType", "Status"), so a map built with them feeds that method
	 * directly.
	 */
	public static String sKey_LoginID = "LoginID";
	public static String sKey_CompanyID = "CompanyID";
	public static String sKey_ComponentType = "ComponentType";
	public static String sKey_FunctionType = "FunctionType";
	public static String sKey_Status = "Status";
	

	
	/** Common Test Data **/
	public static String sHmLoginID = "LoginID";
	/**
	 * Together with sHmLoginID, this shares its string with the matching sKey_ constant, so either
	 * constant reads the same map entry.
	 */
	public static String sHmCompanyID = "CompanyID";
	public static String sHmFunction = "Function";
	public static String sHmComponentType = "ComponentType";
	public static String sHmFunctionType = "FunctionType";
	public static String sHmTemplateLimit = "TemplateLimit";
	public static String sHmTemplateStatus = "TemplateStatus";
	public static String sHmTemplateName = "TemplateName";
	public static String sHmTemplateActivationDate = "TemplateActivationDate";
	public static String sHmActivationDate = "ActivationDate";
	public static String sHmConfidential = "Confidential";
	public static String sHmApproveOnSubmit = "ApproveOnSubmit";
	public static String sHmUserFunction = "UserFunction";
	
	/**
	 * Same string as the "StartDate" key that validateAuditDataSection reads for the Start Date
	 * cell.
	 */
	public static String sHmStartDate = "StartDate";
	public static String sHmEndDate = "EndDate";

	public static String sHmAccountId = "AccountID";
	
	public static StaticText stSessionID()
	{
		// following::td[1] takes the first td after the label cell in document order, which need
		// not be in the same row.
		return new StaticText("//td[contains(text(),'Session ID:')]//following::td[1]");					
	}
	
	public static   StaticText stStatus(){
		// Targets rows whose class is exactly "odd". XPath counts from 1, so td[1] is the first
		// column. The expression matches that cell in every odd row, and StaticText decides which
		// match is used. No getter here reads column 2.
		return new StaticText("//tr[@class='odd']/td[1]");
	}
	
	public static   StaticText stTransaction(){
		return new StaticText("//tr[@class='odd']/td[3]");
	}
	
	
	public static   StaticText stLoginId(){
		return new StaticText("//tr[@class='odd']/td[4]");
	}
	
	public static   StaticText stCompanyId(){
		return new StaticText("//tr[@class='odd']/td[5]");
	}
	
	public static   StaticText stComponentType(){
		return new StaticText("//tr[@class='odd']/td[6]");
	}
	
	public static   StaticText stUserfunction(){
		return new StaticText("//tr[@class='odd']/td[7]");
	}
	
	public static   StaticText stIPAddr(){
		return new StaticText("//tr[@class='odd']/td[8]");
	}
	
	
	public static   StaticText stTimeStamp(){
		return new StaticText("//tr[@class='odd']/td[9]");
	}

	/**
	 * Differs from lnkObjectId only in letter case: this one matches any anchor inside any odd
	 * row, not one fixed cell.
	 */
	public static   Link lnkObjectID()
	{
		return new Link("//tr[@class='odd']/td/a");
	}

	public static   Button btnSearchCompanyActivity(){
		// Both the name and the visible value must match, so the button is not found if either
		// attribute changes.
		return new Button("//input[@name='submit_search' and @value='Search >>']");
	}
	
	/**
	 * Company Activity Detail - Button
	 **/
	public static   Button btnBack(){
		return new Button("//input[@name='submit_back' and @value='<< Back']");
	}
	
	public static   Link lnkSAMCOMPANIES(){
		return new Link("link=COMPANIES");
	}
	
	public static   Link lnkObjectId(){
		// First cell of the first body row of ec_table; verifyActivityDetails opens this link, so
		// it always picks the top result of the current page.
		return new Link("//table[@id='ec_table']/tbody/tr[1]/td[1]/a");
	}
	
	public static   TextField tfSessionId(){
		return new TextField("id=sessionId");
	}
	
	public static   TextField tfTransRefNumber(){
		return new TextField("id=tranRefNumber");
	}
	
	public static   TextField tfCompanyId(){
		return new TextField("id=companyId");
	}
	
	public static   TextField tfUserStartDate(){
		return new TextField("id=startDate");
	}
	
	public static   TextField tfUserEndDate(){
		return new TextField("id=endDate");
	}
	
	public static   Link lnkCompanyActivity(){
		return new Link("link=ACTIVITY");
	}
	
	public static   RadioButton rbSessionId(){
		return new RadioButton("//input[@value='sessionId']");
	}
	
	public static   RadioButton rbTranRefNumber(){
		return new RadioButton("//input[@value='tranRefNumber']");
	}
	
	public static   RadioButton rbSystemFunctions(){
		return new RadioButton("//input[@value='systemFunction']");
	}
	
	public static   RadioButton rbSystemSingleFunctions(){
		return new RadioButton("//input[@value='Single']");
	}
	
	public static   RadioButton rbSystemMultiFunctions(){
		return new RadioButton("//input[@value='Multiple']");
	}
	
	public static   RadioButton rbUserFunctions(){
		// Requires both the shared id criteriaRadio and the value userFunction, unlike
		// rdlUserFunctions, which matches on the id alone.
		return new RadioButton("//input[@id='criteriaRadio' and @value='userFunction']");
	}
	
	public static   StaticText stSystemFunctions(){
		// Absolute path to row 14 of the second top-level table, so adding or removing a row above
		// it on the page moves the target.
		return new StaticText("xpath=html/body/table[2]/tbody/tr[14]/td[3]");
	}
	
	public static   StaticText stSearchHeading(){
		// Matches a cell of ec_table whose text contains "N/A". verifySearchResult and its callers
		// treat this cell being visible as the sign that results were returned.
		return new StaticText("//table[@id='ec_table']//td[contains(.,'N/A')]");
	}
	
	public static   StaticText stCompanyActivityHeading(){
		return new StaticText("xpath=html/body/table[2]/tbody/tr[2]/td[2]");
	}
	
	public static   StaticText stCompanyActivityHint(){
		return new StaticText("xpath=html/body/table[2]/tbody/tr[3]/td[2]/small");
	}
	
	public static   StaticText stUserFunctions(){
		// Climbs from the select to its cell and then its row (/../..), and reads the row's
		// input-class cell that holds the caption text.
		return new StaticText("//select[@id='userFunctions' and @name='userFunction']/../../td[@class='input']");
	}
	
	public static   StaticText stSessionId(){
		return new StaticText("//input[@value='sessionId']/../../td[@class='input']");
	}
	
	public static   StaticText stTranRefNumber(){
		return new StaticText("//input[@value='tranRefNumber']/../../td[@class='input']");
	}
	
	public static   StaticText stSystemFunction(){
		return new StaticText("//input[@value='systemFunction']/../../td[@class='input']");
	}
	
	public static   StaticText stSingleSystemFunction(){
		// td[@class='input'][3] is the third input-class cell among the row's children.
		return new StaticText("//input[@value='Single']/../../td[@class='input'][3]");
	}
	
	public static   StaticText stMultipleSystemFunction(){
		return new StaticText("//input[@value='Multiple']/../../td[@class='input'][3]");
	}
	
	public static   StaticText stFrom(){
		// Goes up three levels from the date input and reads the bold text in the first row's
		// third cell, where validateMandatoryFields expects "*".
		return new StaticText("//input[@id='startDate']/../../../tr[1]/td[3]/b");
	}
	
	public static   StaticText stTo(){
		return new StaticText("//input[@id='endDate']/../../../tr[1]/td[4]/b");
	}
	
	public static   StaticText stCompany(){
		return new StaticText("//input[@id='companyId']/../../td[@class='input'][3]");
	}
	
	public static   ListBox lstUserFunctions(){
		// Requires both id and name; lstUserFunction below reaches the same select by id alone.
		return new ListBox("//select[@id='userFunctions' and @name='userFunction']");
	}
	
	public static   ListBox lstSingleFunctions(){
		return new ListBox("//select[@id='singleSysFuncs']");
	}
	
	public static   ListBox lstMultiFunctions(){
		return new ListBox("//select[@id='multiSysFuncs']");
	}
	
	//Error messages on blocks
	public static   Table tblErrorBlock(){
		// The whole error cell; whether it is present decides if verifySearchResult runs its
		// results checks.
		return new Table("//td[@id='msgBlockError-errorText']");
	}
	
	public static Table tblErrorBlock(String sErrMsg){
		// sErrMsg goes inside a single-quoted XPath literal, so text containing an apostrophe
		// breaks the expression. Matching is by substring of a list item's own text.
		return new Table("//td[@id='msgBlockError-errorText']/li[contains(text(),'"+sErrMsg+"')]");
	}
	
	public static   RadioButton rdlUserFunctions(){
		// This id is shared by more than one criteria radio; rdlSystemFunction reaches the second
		// one by a parenthesised index.
		return new RadioButton("id=criteriaRadio");
	}
	
	public static   ListBox lstUserFunction(){
		return new ListBox("//select[@id='userFunctions']");
	}
	
	public static   RadioButton rdlSystemFunction(){
		// The parentheses make [2] count over all criteriaRadio inputs in the document instead of
		// counting per parent.
		return new RadioButton("(//input[@id='criteriaRadio'])[2]");
	}
	
	public static   RadioButton rdlSingleFunction(){
		return new RadioButton("id=singleSysFunctionRadio");
	}
	
	public static   RadioButton rdlMultipleFunction(){
		return new RadioButton("id=multipleSysFunctionRadio");
	}
	
	public static Table tblSearchResults(String sCompanyID){
		// Picks rows of either the table holding a "Search Results" cell or ec_table, keeping rows
		// whose text contains sCompanyID anywhere. An ID of "AB1" also keeps rows showing "AB12".
		// countXpaths on this gives the number of matching rows, which callers use as the index of
		// the last row.
		return new Table("//table[tbody//tr[td[contains(text(),'Search Results')]] or @id='ec_table']/tbody/tr[td[contains(.,'"+sCompanyID+"')]]");
	}
	
	public static Link lnkNextResultSet(){
		return new Link("//a[contains(text(),'Next >>')]");
	}
	
	public static Link lnkObjectId(String sCompanyID, int nRow){
		// Appends [nRow] after the row filter, so nRow is the 1-based position among matching
		// rows, and //a takes links anywhere inside that row. With three matching rows, nRow 3
		// selects the last one and 0 selects nothing.
		return new Link("//table[tbody//tr[td[contains(text(),'Search Results')]] or @id='ec_table']/tbody/tr[td[contains(.,'"+sCompanyID+"')]]"+"["+nRow+"]//a");
	}
	
	public static Link lnkObjectId(String sLinkText){
		// Exact text match on the anchor, unlike the substring match used for rows.
		return new Link("//table[tbody//tr[td[contains(text(),'Search Results')]] or @id='ec_table']//a[text()='"+sLinkText+"']");
	}
	
	
	
	public static StaticText stActivityDetail(String sLabel){
		// contains(.,...) tests the whole row text. A label that is a prefix of another, such as
		// "Total Credit Amount" and "Total Credit Amount Currency", matches both rows unless extra
		// text, like the trailing colon passed by validateAuditDataSection, tells them apart.
		return new StaticText("//tr[td[contains(.,'"+sLabel+"')]]/td[@class='input']");
	}

	public static   StaticText stMessageBlockText(){
		return new StaticText("//td[@id='msgBlockNote-noteText']");
	}	
	
	public static ListBox lstActivityResultCount(){
		return new ListBox("//select[@name='ec_rd']");
	}
	
	public static   Link lnkLastPageSearchActivity()
	{
		// Last-page control found by image title; btnLastPageCompanyActivity finds a different
		// image by its alt text.
		return new Link("//a/img[@title='Last Page']");
	}
	
	public static   Link lnkObjectIdSearchActivity()
	{
		// Matches every link whose href contains activityDetails; getSearchResultsLastLink counts
		// these to find the last one.
		return new Link("//a[contains(@href,'activityDetails')]");
	}
	
	public static Link lnkObjectIdSearchActivity(int iRow)
	{
		// Parenthesised so iRow is the 1-based position among all such links on the page; with
		// five links, 5 selects the last.
		return new Link("(//a[contains(@href,'activityDetails')])[" + iRow + "]");
	}
	
	public static Link lnkObjectIdSearchActivity(String sObjectId)
	{
		// Requires the link text to equal sObjectId exactly.
		return new Link("//a[contains(@href,'activityDetails') and text()='" + sObjectId + "']");
	}
	
	public static StaticText stItemCompanyActivityDetail()
	{
		return new StaticText("//td[@class='input']");
	}
	
	public static StaticText stItemCompanyActivityDetail(String sLabel)
	{
		// Takes the first input cell after the label cell in document order, which may lie in a
		// following row if the label's own row has none.
		return new StaticText("//td[@class='label' and contains(text(),'"+sLabel+"')]/following::td[@class='input'][1]");
	}
	
	public static Link lnkParticularObjectId(String sTimestamp){
		// Finds the cell whose text contains sTimestamp and returns links in any earlier sibling
		// cell of the same row.
		return new Link("//td[contains(text(),'"+sTimestamp+"')]/preceding-sibling::td/a");
	}
	
	public static StaticText stUserFunctionOption(String sOptionName){
		// Substring match on the option text, so a short name can match several options.
		return new StaticText("//select[@id='userFunctions']/option[contains(text(),'"+sOptionName+"')]");
	}
	/*
	 * this function is for Last Page in Search Activity
	 */
	public static   Button btnLastPageCompanyActivity(){
		return new Button("//img[@alt='Last']");
	}
	
	/*********************************** User Defined Functions ***********************************/
	/**
	* <h1>navigateToCompanyActivity</h1>
	* <b>Description : </b>navigates to the companies page, valiate the Company Activity
	* <b>Input : </b>None
	* <b>Return : </b>None
	*/

	public static void navigateToCompanyActivity(){	
		try{	
			SamCompanyActivity.lnkSAMCOMPANIES().click();
			// Each wait comes before the next click or read, so a slow page load is absorbed by
			// the timeout instead of acting on an element that is not there yet.
			SamCompanyActivity.lnkCompanyActivity().waitForExistence(Log.giAutomationMedTO);
			SamCompanyActivity.lnkCompanyActivity().click();
			SamCompanyActivity.lstUserFunctions().waitForExistence(Log.giAutomationMedTO);
			SamCompanyActivity.stCompanyActivityHeading().waitForExistence(Log.giAutomationMedTO);
			Browser.validateTextExists("Search Company Activity",Log.giAutomationPause1TO);
			// Logs the texts before they are compared, so the log shows what was read even when a
			// later check fails.
			Log.logScriptInfo(SamCompanyActivity.stSystemFunctions().getText());			
			Log.logScriptInfo(SamCompanyActivity.stCompanyActivityHeading().getText());
			SamCompanyActivity.stSystemFunctions().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists("System Functions",Log.giAutomationLongTO);
			SamCompanyActivity.stCompanyActivityHint().waitForVisibility(Log.giAutomationMedTO);
			Log.altVerify("Use this screen to find a specific activity or group of activities that was initiated from the system. Enter information in one or more fields",SamCompanyActivity.stCompanyActivityHint().getText(),false);
			SamCompanyActivity.stCompanyActivityHeading().waitForVisibility(Log.giAutomationMedTO);
			Log.altVerify("Search Company Activity",SamCompanyActivity.stCompanyActivityHeading().getText(),false);			
		}catch(Exception e){
			Log.errorHandler("Error occurred in navigateToCompanyActivity." ,e);
		}
	}
	
	/**
	 * Lighter navigation that stops once the user-function list exists and the heading text is on
	 * the page, with no hint or heading comparison; verifySearchResult and
	 * searchUserFuncAndGetLastResultLink start from here.
	 */
	public static void navToCompanyActivity(){	
		try{
			SamCompanyActivity.lnkSAMCOMPANIES().click();
			SamCompanyActivity.lnkCompanyActivity().waitForVisibility(Log.giAutomationNormalTO);
			SamCompanyActivity.lnkCompanyActivity().click();		
			SamCompanyActivity.lstUserFunctions().waitForExistence(Log.giAutomationNormalTO);
			Browser.validateTextExists("Search Company Activity", Log.giAutomationPause1TO);
		}catch(Exception e){
			Log.errorHandler("Error occurred in navToCompanyActivity.",e);
		}
	}
		
	/**
	* <h1>navigateToSearchCompanyActivity</h1>
	* <b>Description : </b>navigates to search companies page
	* <b>Input : </b>None
	* <b>Return : </b>None
	*/
	public static void navigateToSearchCompanyActivity(){
		try{
			// Reaches the form through a company's own page instead of the top menu, so it depends
			// on SAMCompany.searchAndViewCompany leaving a company open.
			SAMCompany.searchAndViewCompany();
			SAMCompany.lnkActivity().waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.lnkActivity().click();
			SAMCompany.btnSearchAct().waitForVisibility(Log.giAutomationShortTO);
			Browser.validateTextExists("Search Company Activity",Log.giAutomationShortTO);
			
		}catch(Exception e){
			Log.errorHandler("Error occurred in navigateToCompanyActivity()", e);
		}
	}
	
	/**
	* <h1>verifySearchResult</h1>
	* <b>Description : </b>to check individual function of mandatory fields and search results section
	* @param  hmCompanyActivity 
	*<b>Input : </b>The Hash Map is provided with data for Search Result Fields
	* <b>Return : </b>None
	*/
	public static   void verifySearchResult(Map<String, String> hmCompanyActivity)
	{
		try
		{
			navToCompanyActivity();
			// A missing "criteria" key gives null, and valueOf then throws NullPointerException;
			// an unknown name throws IllegalArgumentException. Both reach the catch block before
			// any field is filled.
			switch(SearchCriteria.valueOf(hmCompanyActivity.get("criteria")))
			{
			case UserFunction:
			{
				rbUserFunctions().click();			
				// Optional fields are typed only when their map value is not the empty string, so
				// "" leaves the form's current value in place.
				if(!"".equals(hmCompanyActivity.get("userFunction")))
				{
					lstUserFunctions().selectByLabel(hmCompanyActivity.get("userFunction"));
				}
				if(!"".equals(hmCompanyActivity.get("companyId")))
				{
					tfCompanyId().setText(hmCompanyActivity.get("companyId"));
				}
				if(!"".equals(hmCompanyActivity.get("startDate")))
				{
					tfUserStartDate().setText(hmCompanyActivity.get("startDate"));
				}
				if(!"".equals(hmCompanyActivity.get("endDate")))
				{
					tfUserEndDate().setText(hmCompanyActivity.get("endDate"));
				}
				break;
			}
			case SessionId:
			{
				rbSessionId().click();				
				// In this case both an empty and a null value skip the field.
				if(!"".equals(hmCompanyActivity.get("sessionId")) && hmCompanyActivity.get("sessionId")!=null)
				{
					tfSessionId().setText(hmCompanyActivity.get("sessionId"));
				}
				break;
			}
			case TransactionRefNum:
			{
				rbTranRefNumber().click();			
				if(!"".equals(hmCompanyActivity.get("transId")) && hmCompanyActivity.get("transId")!=null)
				{
					tfTransRefNumber().setText(hmCompanyActivity.get("transId"));           
				}
				break;
			}
			case SingleFunction:
			{
				// The sub-radio is clicked only after System Functions is chosen and a pause; the
				// single-function case pauses with Pause2 and the multi-function case with Pause1.
				rbSystemFunctions().click();
				Platform.sleep(Log.giAutomationPause2TO);
				rbSystemSingleFunctions().click();
				if(!"".equals(hmCompanyActivity.get("single")))
				{
					lstSingleFunctions().selectByLabel(hmCompanyActivity.get("single"));
				}
				break;
			}
			case MultiFunction:
			{
				rbSystemFunctions().click();
				Platform.sleep(Log.giAutomationPause1TO);
				rbSystemMultiFunctions().click();
				if(!"".equals(hmCompanyActivity.get("multi")))
				{
					lstMultiFunctions().selectByLabel(hmCompanyActivity.get("multi"));           
				}
				break;
			}
			}
			btnSearchCompanyActivity().click();
			// The result of this wait is not checked here; the error-block and visibility tests
			// below decide which outcome the page shows.
			stSearchHeading().waitForExistence(Log.giAutomationMedTO);	
			// When an error block is present, no result checks run, and the page stays on the
			// messages for callers such as validateMessage.
			if(!tblErrorBlock().isElementPresent())
			{	
				// A visible N/A cell is taken as a results table, and its column headings are
				// checked; otherwise the no-results sentence, including its trailing space, is
				// expected.
				if(stSearchHeading().isVisible())
				{
					Browser.validateTextExists("Object ID",Log.giAutomationPause1TO);
					Browser.validateTextExists("Status",Log.giAutomationPause1TO);
					Browser.validateTextExists("Transaction Reference Number",Log.giAutomationPause1TO);
					Browser.validateTextExists("Login ID",Log.giAutomationPause1TO);
					Browser.validateTextExists("Company ID",Log.giAutomationPause1TO);
					Browser.validateTextExists("Component Type",Log.giAutomationPause1TO);			
					Browser.validateTextExists("User Functions",Log.giAutomationPause1TO);
					Browser.validateTextExists("IP Address",Log.giAutomationPause1TO);
				}
				else Browser.validateTextExists("No transactions were found for this criteria. ",Log.giAutomationPause1TO);
			}			
		}catch(Exception e){
			Log.errorHandler("Error occurred in verifySearchResult.", e);		
		}
	}
	
	/**
	* <h1>verifyActivityDetails</h1>
	* <b>Description : </b>to verify the Activity Details
	* @param  hmCompanyActivity 
	*<b>Input : </b>The Hash Map is provided with data for Search Results
	* <b>Return : </b>None
	*/
	public static void verifyActivityDetails(Map<String, String> hmCompanyActivity){
		try{
			verifySearchResult(hmCompanyActivity);
			// Relies on verifySearchResult leaving the results page open; if the N/A cell is not
			// visible, the detail round trip is skipped.
			if(stSearchHeading().isVisible()){
				// Opens the top row's link and checks the detail heading, then returns with Back
				// and waits for the results cell again, so the caller ends on the search page.
				lnkObjectId().click();
				btnBack().waitForExistence(Log.giAutomationNormalTO);
				Browser.validateTextExists("Company Activity Details", Log.giAutomationPause1TO);				
				btnBack().click();
				stSearchHeading().waitForExistence(Log.giAutomationMedTO);
				Browser.validateTextExists("Search Company Activity", Log.giAutomationPause1TO);
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in verifyActivityDetails.", e);		
		}
	}
	
	/**
	* <h1>verifyDateRange</h1>
	* <b>Description : </b>to verify dateRange in the expected format
	* @param  hmCompanyActivity 
	*<b>Input : </b>The Hash Map is provided with data for Search Results
	* <b>Return : </b>None
	*/
	public static   void verifyDateRange(Map<String, String> hmCompanyActivity){
		try{
			verifySearchResult(hmCompanyActivity);
			// Reads each date field's value attribute rather than its visible text and checks it
			// against MM/dd/yyyy: a two-digit month, two-digit day and four-digit year.
			DateTime.verifyExpectedDtFormat(tfUserStartDate().getAttribute("value"), "MM/dd/yyyy");
			DateTime.verifyExpectedDtFormat(tfUserEndDate().getAttribute("value"), "MM/dd/yyyy");
		}catch(Exception e){
			Log.errorHandler("Error occurred in verifyDateRange.", e);
		}
	}
	
	/**
	* <h1>verifyRadioButton</h1>
	* <b>Description : </b>to verify Radio buttons are present
	* @param  hmCompanyActivity 
	* <b>Input : </b>The Hash Map is provided with data for Search Results
	* <b>Return : </b>None
	*/
	public static   void verifyRadioButton(Map<String, String> hmCompanyActivity){
		try{
			// Compares the caption cell beside each search-criteria radio with its expected text
			// on a freshly opened form.
			navigateToCompanyActivity();
			Log.altVerify("Session ID", SamCompanyActivity.stSessionId().getText(), false);
			Log.altVerify("Transaction Reference Number", SamCompanyActivity.stTranRefNumber().getText(), false);
			Log.altVerify("User Functions", SamCompanyActivity.stUserFunctions().getText(), false);
			Log.altVerify("System Functions", SamCompanyActivity.stSystemFunction().getText(), false);
			Log.altVerify("Single function", SamCompanyActivity.stSingleSystemFunction().getText(), false);
			Log.altVerify("Multiple functions", SamCompanyActivity.stMultipleSystemFunction().getText(), false);	
		}catch(Exception e){
			Log.errorHandler("Error occurred in verifyRadioButton.", e);		
		}
	}
	
	/**
	* <h1>validateMessage</h1>
	* <b>Description : </b>to valiate InvalidInput message

	* @param  hmCompanyActivity 
	* <b>Input : </b>The Hash Map is provided with data for Search Results
	* <b>Return : </b>None
	*/
	public static void validateMessage(Map<String, String> hmCompanyActivity){
		try{
			verifySearchResult(hmCompanyActivity);
			// The "assert" value holds expected texts separated by commas, so "From Date is
			// invalid,To date is invalid" gives two checks. A message containing a comma is split
			// in two, and a missing key throws NullPointerException into the catch.
			String[] sAssert = hmCompanyActivity.get("assert").split(",");
			for(int i=0;i<sAssert.length;i++){
				Browser.validateTextExists(sAssert[i], Log.giAutomationPause1TO);
			}
		}
		catch(Exception e){
			Log.errorHandler("Error in validateInvalidDate message"
					+ e.getMessage());
		}
	}
	
	/**
	* <h1>validateMandatoryFields</h1>
	* <b>Description : </b>to check mandatory fields
	* <b>Input : </b> None
	* <b>Return : </b>None
	*/
	
	public static   void validateMandatoryFields(){
		try{
			// Logs the three marker texts first, then expects each one to be "*" beside From, To
			// and the company field.
			navigateToCompanyActivity();
			Log.logScriptInfo(SamCompanyActivity.stFrom().getText());
			Log.logScriptInfo(SamCompanyActivity.stTo().getText());
			Log.logScriptInfo(SamCompanyActivity.stCompany().getText());
			Log.altVerify("*", SamCompanyActivity.stFrom().getText(), false);
			Log.altVerify("*", SamCompanyActivity.stTo().getText(), false);
			Log.altVerify("*", SamCompanyActivity.stCompany().getText(), false);			
		}catch(Exception e){
			Log.errorHandler("Error in validateMandatoryFields",e);
		}
	}


	/**
	* <h1>validateDetailActivityDetails</h1>
	* <b>Description : </b>to valiate the error messages
	* @param  hmCompanyActivity 
	* <b>Input : </b>The Hash Map is provided with data for Search Results
	* <b>Return : </b>None
	*/
	public static   void validateDetailActivityDetails(Map<String, String> hmCompanyActivity) 
	{
	try
	{
	verifySearchResult(hmCompanyActivity);
	if(stSearchHeading().isVisible())
	{		
	// Counts rows containing UOBSetup.gsUOBCorpId on the current results page and opens the link
	// in the last one; with 4 matching rows, lnkObjectId(..., 4) picks row 4.
	int nRows = tblSearchResults(UOBSetup.gsUOBCorpId).countXpaths();
	lnkObjectId(UOBSetup.gsUOBCorpId,nRows).click();
	btnBack().waitForVisibility(Log.giAutomationLongTO);
	Browser.validateTextExists("Company Activity Details",Log.giAutomationPause1TO);
	// Each comma-separated expected text is checked on the detail page with the long timeout
	// before Back returns to the search page.
	String[] sAssert = hmCompanyActivity.get("assert").split(",");
	for(int k=0;k<sAssert.length;k++)
	{
	Browser.validateTextExists(sAssert[k], Log.giAutomationLongTO);
	}
	btnBack().click();
	stSearchHeading().waitForExistence(Log.giAutomationMedTO);
	Browser.validateTextExists("Search Company Activity", Log.giAutomationPause1TO);
	}
	}
	catch(Exception e)
	{
	Log.errorHandler("Error in validateDetailActivityDetails", e);
	}
	}

	/**
	* <h1>validateMessages</h1>
	* <b>Description : </b>Method to validate the error messages
	* @param  sMessageExpected expected message format, split on '-'
	* @param  sMessageActual displayed messages, split on new lines
	* @param  sVariableValue value formatted into the expected message
	* @return true/false
	*/
	public static boolean validateMessages(String sMessageExpected,String sMessageActual,String sVariableValue)
	{
		// Splits the displayed text on line feeds and the formatted expectation on hyphens, then
		// compares the two arrays in order. Example: expected "Enter %s-Try again", value "ID",
		// actual "Enter ID\nTry again" both give ["Enter ID","Try again"], so the result is true.
		String[] messagesDisplayed = sMessageActual.split("\n");
		// String.format puts sVariableValue in place of %s, so a hyphen inside the value splits
		// there too. A carriage return before a line feed stays in the displayed part and makes
		// the arrays differ. split drops trailing empty strings on both sides, and a null argument
		// throws, since nothing here catches.
		String[] messagesRequired = String.format(sMessageExpected,sVariableValue).split("-");
		if(Arrays.equals(messagesDisplayed,messagesRequired))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	
	
	public static String searchUserFuncAndGetLastResultLink(String sUserFunction, String sStartDate, String sEndDate, String sCompanyID)
	{
		// Stays "" if anything throws, whereas getSearchResultsLastLink returns null in that case.
		String sObjectID ="";
		try
		{
			navToCompanyActivity();
			// All four fields are typed as given, empty strings included, unlike the conditional
			// filling in verifySearchResult.
			rbUserFunctions().click();			
			lstUserFunctions().selectByLabel(sUserFunction);			
			tfUserStartDate().setText(sStartDate);
			tfUserEndDate().setText(sEndDate);
			tfCompanyId().setText(sCompanyID);
			btnSearchCompanyActivity().click();
			// Waits for a row containing UOBSetup.gsUOBCorpId before paging.
			tblSearchResults(UOBSetup.gsUOBCorpId).waitForExistence(Log.giAutomationNormalTO);
			// Follows "Next >>" for as long as it appears within the short timeout, pausing after
			// each click, then uses the Last image if it is enabled.
			while(lnkNextResultSet().waitForExistence(Log.giAutomationShortTO)) {
				lnkNextResultSet().click();
				Platform.sleep(Log.giAutomationPause2TO);
			}
			if(btnLastPageCompanyActivity().isEnabled()){
				btnLastPageCompanyActivity().click();
				Platform.sleep(Log.giAutomationPause2TO);
			}
			
			// On the final page, counts the matching rows and reads the text of the link in the
			// last one; with 7 rows the locator ends in [7].
			int nRows = tblSearchResults(UOBSetup.gsUOBCorpId).countXpaths();
			sObjectID = lnkObjectId(UOBSetup.gsUOBCorpId,nRows).getText();
			return sObjectID;
		}
		catch(Exception e)
		{
			Log.errorHandler("Error in method getSearchResultsLastLink",e);
		}
		return sObjectID;
	}
	
	public static   String getSearchResultsLastLink() {
		// Works on whichever results page is open, and stays null if any step throws.
		String sObjectID = null;
		try
		{
			// Clicks Last Page only when that image becomes visible within the long timeout;
			// otherwise the current page is read.
			if (lnkLastPageSearchActivity().waitForVisibility(Log.giAutomationLongTO))
   				{
   					lnkLastPageSearchActivity().click();
   				}		
			lnkObjectIdSearchActivity().waitForVisibility(Log.giAutomationLongTO);
			// The link count doubles as the index of the last link for the parenthesised locator.
			int iObjectIDCount = lnkObjectIdSearchActivity().countXpaths();
			lnkObjectIdSearchActivity(iObjectIDCount).waitForVisibility(Log.giAutomationNormalTO);		
			sObjectID = lnkObjectIdSearchActivity(iObjectIDCount).getText();		
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in getSearchResultsLastLink()", e);
		}
		return sObjectID;
	}
	
	/**
	 * To validate Audit Data Details section
	 * @param hmAuditData
	 */
	public static   void validateAuditDataSection(Map<String, String> hmAuditData) {
		
		try{						
			// Expects a detail page to be open already. Each key is optional: a null or empty
			// value skips its check, so a map holding only "Status" checks one cell. Displayed
			// text is trimmed before the comparison, but expected values are not.
			if (hmAuditData.get("LoginID")!= null && !hmAuditData.get("LoginID").isEmpty()){
				Log.altVerify(hmAuditData.get("LoginID"),SamCompanyActivity.stActivityDetail("Login ID").getText().trim(),false, "Login ID");
			}			
			if (hmAuditData.get("CompanyID")!= null && !hmAuditData.get("CompanyID").isEmpty()){
				Log.altVerify(hmAuditData.get("CompanyID"), SamCompanyActivity.stActivityDetail("Company ID").getText().trim(),false, "Company ID");
			}			
			if (hmAuditData.get("ComponentType")!= null && !hmAuditData.get("ComponentType").isEmpty()){
				Log.altVerify(hmAuditData.get("ComponentType"), SamCompanyActivity.stActivityDetail("Component Type").getText().trim(),false, "Component Type");
			}
			if (hmAuditData.get("FunctionType")!= null && !hmAuditData.get("FunctionType").isEmpty()){
				Log.altVerify(hmAuditData.get("FunctionType"), SamCompanyActivity.stActivityDetail("Function Type").getText().trim(),false, "Function Type");
			}
			if (hmAuditData.get("Currency")!= null && !hmAuditData.get("Currency").isEmpty()){
				Log.altVerify(hmAuditData.get("Currency"), SamCompanyActivity.stActivityDetail("Currency").getText().trim(),false, "Currency");
			}			
			if (hmAuditData.get("Frequency")!= null && !hmAuditData.get("Frequency").isEmpty()){
				Log.altVerify(hmAuditData.get("Frequency"), SamCompanyActivity.stActivityDetail("Frequency").getText().trim(),false, "Frequency");
			}
			if (hmAuditData.get("SecondaryAccount")!= null && !hmAuditData.get("SecondaryAccount").isEmpty()){
				Log.altVerify(hmAuditData.get("SecondaryAccount"), SamCompanyActivity.stActivityDetail("Secondary Account").getText().trim(),false, "Secondary Account");
			}			
			if (hmAuditData.get("StartDate")!= null && !hmAuditData.get("StartDate").isEmpty()){
				Log.altVerify(hmAuditData.get("StartDate"), SamCompanyActivity.stActivityDetail("Start Date").getText().trim(),false, "Start Date");
			}
			if (hmAuditData.get("Status")!= null && !hmAuditData.get("Status").isEmpty()){
				// "Status" is a substring of "Payment Status", which is checked further down, so
				// this lookup can match more than one row.
				Log.altVerify(hmAuditData.get("Status"), SamCompanyActivity.stActivityDetail("Status").getText().trim(),false, "Status");
			}			
			if (hmAuditData.get("TargetAccount")!= null && !hmAuditData.get("TargetAccount").isEmpty()){
				Log.altVerify(hmAuditData.get("TargetAccount"), SamCompanyActivity.stActivityDetail("Target Account").getText().trim(),false, "Target Account");
			}
			if (hmAuditData.get("TargetBalance")!= null && !hmAuditData.get("TargetBalance").isEmpty()){
				Log.altVerify(hmAuditData.get("TargetBalance"), SamCompanyActivity.stActivityDetail("Target Balance").getText().trim(),false, "Target Balance");
			}			
			if (hmAuditData.get("ThresholdAmount")!= null && !hmAuditData.get("ThresholdAmount").isEmpty()){
				Log.altVerify(hmAuditData.get("ThresholdAmount"), SamCompanyActivity.stActivityDetail("Threshold Amount").getText().trim(),false, "Threshold Amount");
			}
			if (hmAuditData.get("ThresholdType")!= null && !hmAuditData.get("ThresholdType").isEmpty()){
				Log.altVerify(hmAuditData.get("ThresholdType"), SamCompanyActivity.stActivityDetail("Threshold Type").getText().trim(),false, "Threshold Type");
			}			
			if (hmAuditData.get("CompanyDescData")!= null && !hmAuditData.get("CompanyDescData").isEmpty()){
				Log.altVerify(hmAuditData.get("CompanyDescData"), SamCompanyActivity.stActivityDetail("Company Discretionary Data").getText().trim(),false, "Company Discretionary Data");
			}
			if (hmAuditData.get("companyEntryDesc")!= null && !hmAuditData.get("companyEntryDesc").isEmpty()){
				Log.altVerify(hmAuditData.get("companyEntryDesc"), SamCompanyActivity.stActivityDetail("Company Entry/Transaction Description").getText().trim(),false, "Company Entry/Transaction Description");
			}			
			if (hmAuditData.get("EffectiveDate")!= null && !hmAuditData.get("EffectiveDate").isEmpty()){
				Log.altVerify(hmAuditData.get("EffectiveDate"), SamCompanyActivity.stActivityDetail("Effective Date").getText().trim(),false, "Effective Date");
			}
			if (hmAuditData.get("PaymentStatus")!= null && !hmAuditData.get("PaymentStatus").isEmpty()){
				Log.altVerify(hmAuditData.get("PaymentStatus"), SamCompanyActivity.stActivityDetail("Payment Status").getText().trim(),false, "Payment Status");
			}			
			if (hmAuditData.get("PaymentType")!= null && !hmAuditData.get("PaymentType").isEmpty()){
				Log.altVerify(hmAuditData.get("PaymentType"), SamCompanyActivity.stActivityDetail("Payment Type").getText().trim(),false, "Payment Type");
			}
			if (hmAuditData.get("SendDate")!= null && !hmAuditData.get("SendDate").isEmpty()){
				Log.altVerify(hmAuditData.get("SendDate"), SamCompanyActivity.stActivityDetail("Send Date").getText().trim(),false, "Send Date");
			}			
			if (hmAuditData.get("CreditAmt")!= null && !hmAuditData.get("CreditAmt").isEmpty()){
				// The colon is part of the label passed to the substring match, so only a row
				// containing "Total Credit Amount:" exactly matches.
				Log.altVerify(hmAuditData.get("CreditAmt"), SamCompanyActivity.stActivityDetail("Total Credit Amount:").getText().trim(),false, "Total Credit Amount");
			}
			if (hmAuditData.get("CrAmtCurrency")!= null && !hmAuditData.get("CrAmtCurrency").isEmpty()){
				Log.altVerify(hmAuditData.get("CrAmtCurrency"), SamCompanyActivity.stActivityDetail("Total Credit Amount Currency").getText().trim(),false, "Total Credit Amount Currency");
			}			
			if (hmAuditData.get("DbtAmt")!= null && !hmAuditData.get("DbtAmt").isEmpty()){
				Log.altVerify(hmAuditData.get("DbtAmt"), SamCompanyActivity.stActivityDetail("Total Debit Amount:").getText().trim(),false, "Total Debit Amount");
			}
			if (hmAuditData.get("DtAmtCurrency")!= null && !hmAuditData.get("DtAmtCurrency").isEmpty()){
				Log.altVerify(hmAuditData.get("DtAmtCurrency"), SamCompanyActivity.stActivityDetail("Total Debit Amount Currency").getText().trim(),false, "Total Debit Amount Currency");
			}			
			if (hmAuditData.get("TranNumber")!= null && !hmAuditData.get("TranNumber").isEmpty()){
				Log.altVerify(hmAuditData.get("TranNumber"), SamCompanyActivity.stActivityDetail("Transaction Number").getText().trim(),false, "Transaction Number");
			}
			// For external-account fields, the same Transfer_ExternalAccounts constant serves as
			// map key, row label and log name, so the map must be keyed by those strings.
			if (hmAuditData.get(Transfer_ExternalAccounts.sAuditExtAcctBankID)!= null && !hmAuditData.get(Transfer_ExternalAccounts.sAuditExtAcctBankID).isEmpty()){
				Log.altVerify(hmAuditData.get(Transfer_ExternalAccounts.sAuditExtAcctBankID), SamCompanyActivity.stActivityDetail(Transfer_ExternalAccounts.sAuditExtAcctBankID).getText().trim(),false, Transfer_ExternalAccounts.sAuditExtAcctBankID);
			}
			if (hmAuditData.get(Transfer_ExternalAccounts.sAuditExtAcctBankIDType)!= null && !hmAuditData.get(Transfer_ExternalAccounts.sAuditExtAcctBankIDType).isEmpty()){
				Log.altVerify(SamCompanyActivity.stActivityDetail(Transfer_ExternalAccounts.sAuditExtAcctBankIDType).getText().trim(),hmAuditData.get(Transfer_ExternalAccounts.sAuditExtAcctBankIDType), false, Transfer_ExternalAccounts.sAuditExtAcctBankIDType);
			}
			if (hmAuditData.get(Transfer_ExternalAccounts.sAuditExtAcctBankName)!= null && !hmAuditData.get(Transfer_ExternalAccounts.sAuditExtAcctBankName).isEmpty()){
				Log.altVerify(hmAuditData.get(Transfer_ExternalAccounts.sAuditExtAcctBankName), SamCompanyActivity.stActivityDetail(Transfer_ExternalAccounts.sAuditExtAcctBankName).getText().trim(),false, Transfer_ExternalAccounts.sAuditExtAcctBankName);
			}
			if (hmAuditData.get(Transfer_ExternalAccounts.sAuditExtAcctCurrency)!= null && !hmAuditData.get(Transfer_ExternalAccounts.sAuditExtAcctCurrency).isEmpty()){
				Log.altVerify(hmAuditData.get(Transfer_ExternalAccounts.sAuditExtAcctCurrency), SamCompanyActivity.stActivityDetail(Transfer_ExternalAccounts.sAuditExtAcctCurrency).getText().trim(),false, Transfer_ExternalAccounts.sAuditExtAcctCurrency);
			}
			if (hmAuditData.get(Transfer_ExternalAccounts.sAuditExtAcctNickname)!= null && !hmAuditData.get(Transfer_ExternalAccounts.sAuditExtAcctNickname).isEmpty()){
				Log.altVerify(hmAuditData.get(Transfer_ExternalAccounts.sAuditExtAcctNickname), SamCompanyActivity.stActivityDetail(Transfer_ExternalAccounts.sAuditExtAcctNickname).getText().trim(),false, Transfer_ExternalAccounts.sAuditExtAcctNickname);
			}
			if (hmAuditData.get(Transfer_ExternalAccounts.sAuditExtAcctNum)!= null && !hmAuditData.get(Transfer_ExternalAccounts.sAuditExtAcctNum).isEmpty()){
				Log.altVerify(hmAuditData.get(Transfer_ExternalAccounts.sAuditExtAcctNum), SamCompanyActivity.stActivityDetail(Transfer_ExternalAccounts.sAuditExtAcctNum).getText().trim(),false, Transfer_ExternalAccounts.sAuditExtAcctNum);
			}
			if (hmAuditData.get(Transfer_ExternalAccounts.sAuditExtAcctType)!= null && !hmAuditData.get(Transfer_ExternalAccounts.sAuditExtAcctType).isEmpty()){
				Log.altVerify(hmAuditData.get(Transfer_ExternalAccounts.sAuditExtAcctType), SamCompanyActivity.stActivityDetail(Transfer_ExternalAccounts.sAuditExtAcctType).getText().trim(),false, Transfer_ExternalAccounts.sAuditExtAcctType);
			}
			if (hmAuditData.get(Transfer_ExternalAccounts.sAuditTransferFromEnabled)!= null && !hmAuditData.get(Transfer_ExternalAccounts.sAuditTransferFromEnabled).isEmpty()){
				Log.altVerify(hmAuditData.get(Transfer_ExternalAccounts.sAuditTransferFromEnabled), SamCompanyActivity.stActivityDetail(Transfer_ExternalAccounts.sAuditTransferFromEnabled).getText().trim(),false, Transfer_ExternalAccounts.sAuditTransferFromEnabled);
			}
			if (hmAuditData.get(Transfer_ExternalAccounts.sAuditTransferToEnabled)!= null && !hmAuditData.get(Transfer_ExternalAccounts.sAuditTransferToEnabled).isEmpty()){
				Log.altVerify(hmAuditData.get(Transfer_ExternalAccounts.sAuditTransferToEnabled), SamCompanyActivity.stActivityDetail(Transfer_ExternalAccounts.sAuditTransferToEnabled).getText().trim(),false, Transfer_ExternalAccounts.sAuditTransferToEnabled);
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred while validating Company Activity Details.",e);
		}
	}

}
