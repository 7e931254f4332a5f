/*
 * Page objects and workflows for the support-personnel, support-group and activity screens of a
 * browser admin console, driven through the project's Selenium widget wrappers. The widget factory
 * methods each build a new TextField, Button, Link, ListBox, RadioButton, CheckBox, StaticText or
 * Table from a locator string, so every call looks the element up again instead of holding a
 * cached handle. The workflow methods chain these factories. They navigate from the PERSONNEL
 * link, fill forms from String maps keyed by the sHm* and other constants, move through preview
 * and submit pages in a fixed order, and then confirm the outcome by searching or by checking page
 * text. The only state the methods share is the public static strings and column numbers. Most
 * workflows catch every Exception, pass it to Log.errorHandler, and return false or nothing
 * instead of rethrowing.
 */
package uob.applibs.sam.personnel;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.companies.SamCompanyActivity;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

public class SAMPersonnel 
{
	/**
	 * Two values used by the activity search. sSearch is the flow value that
	 * searchOrCancelViewUserActivity compares against to press Search. sCriteria is the map key
	 * that setDataToViewUserActivity reads to choose a search mode.
	 */
	public static String sSearch = "search";
	public static String sCriteria = "criteria";
	/**
	 * Map key for the support person ID typed into the holding-company activity search in
	 * setDataToViewUserActivity.
	 */
	public static String sSupportPersonID = "SupportPersonId";
	/**
	 * Map key whose value is matched by partial label against the user-function list boxes in
	 * setDataToViewUserActivity.
	 */
	public static String suserFunction ="userFunction";
	/**
	 * Three criteria values checked case-insensitively in setDataToViewUserActivity. Each one
	 * selects a different set of radio buttons and fields on the activity search form.
	 */
	public static String sHCAdminUserFunction = "Holding Company Administrative User Function";
	public static String sSessionId = "Session Id";
	public static String sStandardAdiministerUserFunc = "Standard Administration User functions";
	public static String sChangeLogInId = "Change Login ID";
	public static String sAcctPreferences = "Account Preferences";
	public static String sEditSupportPersonnel = "Edit Support Person";
	public static String sEnrollSupportPersonnel = "Enroll Support Person";
	public static String sEnterSupportPersonnelDetails = "Enter Support Person Details";
	public static String sAffiliateName = "Affiliate Name is required";
	public static String sNoSupportPerson = "No Support Person";
	public static String sEmail = "Not a valid e-mail address";
	/**
	 * Table id passed to UOBTable.getColValuesFromTable so that the search checks read one column
	 * of the results grid.
	 */
	public static String sECTable = "ec_table";
	/**
	 * Column positions in the results grid. validateSearchUsers reads the first-name and last-name
	 * columns through FirstNameColno and LastNameColno, and wildCardSearchSupportPersonnel reads
	 * user IDs through userIDColno.
	 */
	public static int userIDColno =1;
	public static int FirstNameColno =3;
	public static int phoneColno =6;
	public static int LastNameColno =2;
	/**
	 * Page text that deleteSupportPersonnel looks for after confirming a removal.
	 */
	public static String sSuccessfulSubmit = "Successful Submit";
	public static String  sManageInternationalLowValuePayments = "Manage International Low Value Payments";
	public static String  sApproveInternationalLowValuePayments = "Approve International Low Value Payments";
	public static String  sManageInternationalLowValueTemplates = "Manage International Low Value Templates";
	public static String  sApproveLowValuePayment = "International Low Value Payment : OBO_Approve Low Value Payment";
	public static String  sCreateLowValuePayment = "International Low Value Payment : OBO_Create Low Value Payment";
	public static String  sDeleteLowValuePayment = "International Low Value Payment : OBO_Delete Low Value Payment";
	public static String  sModifyLowValuePayment = "International Low Value Payment : OBO_Modify Low Value Payment";
	public static String sRejectLowValuePayment ="International Low Value Payment : OBO_Reject Low Value Payment";
	public static String sCreateLowValueRecipient ="International Low Value Recipient : OBO_Create International Low Value Recipient";
	public static String sDeleteLowValueRecipient ="International Low Value Recipient : OBO_Delete International Low Value Recipient";
	public static String sModifyLowValueRecipient ="International Low Value Recipient : OBO_Modify International Low Value Recipient";
	public static String sCreateLowValueTemplate = "International Low Value Template : OBO_Create Low Value Template";
	public static String sDeleteLowValueTemplate = "International Low Value Template : OBO_Delete Low Value Template";
	public static String sModifyLowValueTemplate = "International Low Value Template : OBO_Modify Low Value Template";
	public static String sApproveLowValueTemplate = "International Low Value Template : OBO_Approve Low Value Template";
	public static String sManageColombiaGiroPayments = "Manage Colombia Giro Payments";
	public static String sApproveColombiaGiroPayments = "Approve Colombia Giro Payments";
	public static String sManageColombiaGiroTemplates = "Manage Colombia Giro Templates";
	public static String sManageColombiaGiroRecipients = "Manage Colombia Giro Recipients";
	public static String sApproveGiroPayment = "Colombia Giro Payment : OBO_Approve Giro Payment";
	public static String sCreateGiroPayment = "Colombia Giro Payment : OBO_Create Giro Payment";
	public static String sDeleteGiroPayment = "Colombia Giro Payment : OBO_Delete Giro Payment";
	public static String sModifyGiroPayment = "Colombia Giro Payment : OBO_Modify Giro Payment";
	public static String sRejectGiroPayment = "Colombia Giro Payment : OBO_Reject Giro Payment";
	public static String sCreateGiroRecipient = "Colombia Giro Recipient : OBO_Create Colombia Giro Recipient";
	public static String sDeleteGiroRecipient = "Colombia Giro Recipient : OBO_Delete Colombia Giro Recipient";
	public static String sModifyGiroRecipient = "Colombia Giro Recipient : OBO_Modify Colombia Giro Recipient";
	public static String sCreateGiroTemplate = "Colombia Giro Template : OBO_Create Giro Template";
	public static String sDeleteGiroTemplate = "Colombia Giro Template : OBO_Delete Giro Template";
	public static String sModifyGiroTemplate = "Colombia Giro Template : OBO_Modify Giro Template";
	public static String sApproveGiroTemplate = "Colombia Giro Template : OBO_Approve Giro Template";
	public static String sViewUserActivityHeader = "Search Support Person Activity:";
	public static String sUserFuncPAModifyProductSubtype = "Product Administration : Modify Product Subtype Parameters";
	public static String sDateFormat = "MM/dd/yyyy";
	public static String sSearchSupportPersonHeader = "Search Support Person Activity:";
	public static String sSupportPersonActivityHeader = "Support Person Activity Details";
	public static String sActivityStopPaymentsUseData = "true";
	public static String sActivityStopPaymentsDoNotUseData = "false";
	public static String sSEPAOnBehalfOfManagePay = "Manage International SEPA Credit Transfer Payments";
	public static String sSEPAOnBehalfOfApprovePay = "Approve International SEPA Credit Transfer Payments";
	public static String sSEPAOnBehalfOfManageTemp = "Manage International SEPA Credit Transfer Templates";
	public static String sSEPAOnBehalfOfManageRec = "Manage International SEPA Credit Transfer Recipients";
	/**
	 * Headers that navigateToGroupsPage checks: the first before opening GROUPS, the second after
	 * the group search field appears.
	 */
	public static String sSupportPersonnelHeader = "Support Personnel:";
	public static String sPersonnelSupportGroupsHeader = "Support Groups";
	/**
	 * Headers that deleteSupportGroup validates on the edit page and then on the delete
	 * confirmation page.
	 */
	public static String sEditSupportGroupHeader = "Edit Support Group";
	public static String sSupportGroupAccessSection = "Support Group Access";
	public static String sSupportGroupAccessFull = "Full";
	public static String sSupportGroupAccessCustom = "Custom";
	public static String sSupportGroupAccessNone = "None";
	public static String sPersonnelOption2 = "Reset Password";
	public static String sConfigurationOption18 = "Edit Currency Formats";
	public static String sCompaniesOption24 = "Clear Challenge Questions and Answers";
	public static String sUsersGroup = "User Groups";
	public static String sOperationsOption0 = "Create Marketing Message";
	public static String sOperationsOption1 = "Edit Marketing Message";
	public static String sOperationsOption2 = "Delete Marketing Message";
	public static String sMarketingMsg = "Marketing Message";
	public static String sDeleteSupportGroupHeader = "Delete Support Group";
	public static String sReportsSupPersonActy="Reports: Support Person Activity:";
	public static String sSearchSupPersonActy="Search Support Person Activity:";
	public static String sMaxFailedAttempts="You have exceeded the maximum number of failed login attempts.The system has locked you out.You cannot login again using your current Username and Password until after the lockout time expires in the next '45' minutes.Contact Customer Support to reinstate your Username and Password before that time.";
	public static String sDate ="Date";
	public static String sTime ="Time";
	public static String sTimeZone ="Time Zone";
	public static String sSupportPersonId ="All Support Person IDs";
	public static String sTxnInfo = "Transaction Information";
	public static String sAudit = "Audit Data";
	public static String sUserFunction = "Administer FI : Administer Marketing Message";
	public static String sSupportPersonActivityDetails = "Support Person Activity Details";
	public static String sPendingApproval="Pending Modify Approval";
	public static String sGroupName="Group Name";
	/**
	 * The four SEPA on-behalf-of labels gathered in one array, in manage-payments,
	 * approve-payments, manage-templates, manage-recipients order.
	 */
	public static String[] sSEPAItems = {sSEPAOnBehalfOfManagePay,sSEPAOnBehalfOfApprovePay,sSEPAOnBehalfOfManageTemp,sSEPAOnBehalfOfManageRec};
	/**
	 * String index handed to ListBox.selectByIndex when an affiliate value of "any" means "pick
	 * the entry at index 2" instead of a label.
	 */
	public static String sIndexTwo = "2";
	
	/**
	 * Map keys for the support-person data maps. Every create, edit, delete and search workflow
	 * reads the user ID, names, search-by choice and default affiliate through these keys.
	 */
	public static String sHmCreateUserId ="CreateUserId";
	public static String sHmSearchBy ="SearchBy";
	public static String sHmFirstName ="FirstName";
	public static String sHmMiddleName ="MiddleName";
	public static String sHmLastName ="LastName";
	public static String sHmDefaultAffliate ="DefaultAffliate";

	/**
	 * Matches any table cell whose text contains the label, so a short label can match several
	 * cells and the wrapper decides which one is used.
	 */
	public static StaticText stPersonActivityUserfunc(String sLabel)
	{
		return new StaticText("//td[contains(.,'"+sLabel+"')]");
	}
	
	/**
	 * Returns the value cell that follows a label cell: the first td after the first cell whose
	 * text contains sLabel.
	 */
	public static StaticText stPersonActivity(String sLabel)
	{
		return new StaticText("//td[contains(.,'"+sLabel+"')]//following::td[1]");
	}
	
	public static TextField tfFromDate(){
		return new TextField("//input[@id='hcFunctionsStartDate']");
	}
	
	public static TextField tfToDate(){
		return new TextField("//input[@id='hcFunctionsEndDate']");
	}
	
	public static TextField tfSupportPersonId(){
		return new TextField("//input[@id='hcSupportPersonId']");
	}
	public static ListBox lstHoldCompUserFunction()
	{
		return new ListBox ("//select[@id='holdCompUserFunction']");
	}
	public static RadioButton rbHoldCompUserfunction()
	{
		return new RadioButton("//input[@name='criteriaRadio' and @value='holdCompUserFunction']");
	}
	
	public static Button btnSubmitGroupModify()
	{
		return new Button("//input[@name='modify']");
	}
	/**
	 * Uses contains(text(), ...), which tests only the cell's own text node, so labels split
	 * across child elements will not match here.
	 */
	public static StaticText stTextByLocation (String sLocator)
	{
		return new StaticText("//td[contains(text(),'"+sLocator+"')]");
	}
	
	/**
	 * Absolute path to one cell of the second page table. verifyPersonnelActivityDetails uses its
	 * visibility to decide whether the activity search page is showing.
	 */
	private static StaticText stSearchHeading ()
	{
		return new StaticText("html/body/table[2]/tbody/tr[19]/td[2]");
	}
	
	public static Link lnkActivity()
	{
		return new Link("link=ACTIVITY");
	}
	
	public static Link lnkViewUserAct()
	{
		return new Link("link=View User Activity >>");
	}
	public static ListBox lstUserFunction()
	{
		return new ListBox("id=userFunction");
	}
	
	public static ListBox lstStandardAdministrationUserFunctions()
	{
		return new ListBox(".//*[@id='userFunction']");
	}
	
	public static TextField tfStartDate()
	{
		return new TextField("name=startDate");
	}
	public static TextField tfEndDate()
	{
		return new  TextField("name=endDate");
	}
	public static Button btnSearchUserActy()
	{
		return new Button("name=submit_search");
	}
	
	public static ListBox lstSupportPerID()
	{
		return new ListBox("name=supportPersonIds");
	}
	/**
	 * Results-grid locators anchored on the Timestamp header cell. They use following-axis
	 * offsets: the first or second link after it, and the second cell after it or in the second
	 * following row.
	 */
	public static Link lnkObjectID()
	{
		return new Link("//td[contains(text(),'Timestamp')]//following::a[1]");
	}
	public static StaticText stSessionID1()
	{
		return new StaticText("//td[contains(text(),'Timestamp')]//following::td[2]");
	}
	
	public static StaticText stSessionID2()
	{
		return new StaticText("//td[contains(text(),'Timestamp')]//following::tr[2]/td[2]");
	}
	public static Link lnkObjectID2()
	{
		return new Link("//td[contains(text(),'Timestamp')]//following::a[2]");
	}
	public static Button btnSearchPerAct()
	{
		return new Button("name=submit_search");
	}
	public static Button btnPreviewSubmit()
	{
		return new Button("//input[@name='actionPreviewSubmit']");
	}
	public static Button btnApproveSamUser()
	{
		return new Button("//input[@value='Approve User >']");
	}
	public static TextField tfFirstName()
	{
		return new TextField("//input[@name='firstName']");
	}
	
	public static TextField tfMiddleName()
	{
		return new TextField("//input[@name='middleName']");
	}
	
	public static TextField tfLastName()
	{
		return new TextField("//input[@name='lastName']");
	}
	public static TextField tfUserId()
	{
		return new TextField("//input[@name='loginID']");
	}
	public static ListBox lstDefaultLanguage()
	{
		return new ListBox("//select[@name='defaultLocale']");
	}
	public static Button btnSupportPersonContinue()
	{
		return new Button("//input[@name='actionAddContinue']");
	}
	
	public static TextField tfPhoneNumber()
	{
		return new TextField("//input[@name='phoneNumber1']");
	}
	public static TextField tfEmailId()
	{
		return new TextField("//input[@name='emailID']");
	}
	public static TextField tfTemporaryPassword()
	{
		return new TextField("//input[@name='password']");
	}
	public static TextField tfConfirmPassword()
	{
		return new TextField("//input[@name='confirmPassword']");
	}
	
	public static ListBox lstAffiliateAccess()
	{
		return new ListBox("//select[@name='affliateAccess']");
	}
	public static ListBox lstDefaultAffliate()
	{
		return new ListBox("//select[@name='defaultAffliate']");
	}
	/**
	 * Picks only the group checkbox with index 0, so the "SelectGroup" flag in the create and edit
	 * maps always ticks the first listed group.
	 */
	public static CheckBox chkSelectGroup()
	{
		return new CheckBox("//input[@name='groupStatus[0]']");
	}
	public static Button btnPreviewPersonnel()
	{
		return new Button("//input[@name='actionAddPreview']");
	}
	
	/**
	 * The bracketed [1] keeps the first PERSONNEL link when the menu text appears more than once.
	 */
	public static Link lnkPersonnel()
	{
		return new Link("(//a[contains(text(),'PERSONNEL')])[1]");
	}
	
	public static Link lnkPersonnelActivity()
	{
		return new Link("link=ACTIVITY");
	}

	public static Link lnkTimestamp()
	{
		return new Link("//td[contains(text(),'Timestamp')]");
	}
	/**
	 * Finds the first cell containing sUser and returns the nearest link before it in document
	 * order, which is the link in that row's earlier column.
	 */
	public static Link lnkActivityObjectId(String sUser)
	{
		return new Link("//td[contains(text(),'"+sUser+"')][1]/preceding::a[1]");
	}
	public static Link lnkViewUserActivity()
	{
		return new Link ("link=View User Activity >>"); 
	}
	public static Link lnkSupport()
	{
		return new Link("//a[contains(text(),'SUPPORT')]");
	}
	
	public static Link lnkEnrollSupportPersonnel()
	{
		return new Link("//a[contains(text(),'Enroll Support Person >>')]");
	}
	public static Button btnSubmitPersonnel()
	{
		return new Button("//input[@name='actionPreviewSubmit']");
	}

	public static Button btnSubmitPerson()
	{
		return new Button("//input[@name='actionPreviewSubmit']");
	}
	
	public static Button btnServiceAccept()
	{
		return new Button("//a[@id='disclaimerDecline_Link']/span");
	}
	public static Link lnkListAllSupportPersonnel()
	{
		return new Link("//a[contains(text(),'List All Support Personnel >>')]");
	}
	public static ListBox lstSearchBy()
	{
		return new ListBox("//select[@name='loginIDAA']");
	}
	public static ListBox lstSupportPersonId()
	{
		return new ListBox("name=supportPersonIds");
	}
	public static TextField tfSearchFor()
	{
		return new TextField("//input[@id='search_textbox']");
	}
	public static Button btnSearch()
	{
		return new Button("//input[@id='search_button']");
	}
	public static Link lnkAdvanceSearch()
	{
		return new Link("//a[contains(text(),'Advanced Search >>')]");
	}
	public static TextField tfSearchFirstName()
	{
		return new TextField("//input[@name='firstName']");
	}
	public static TextField tfSearchMiddleName()
	{
		return new TextField("//input[@name='middleName']");
	}
	public static TextField tfSearchLastName()
	{
		return new TextField("//input[@name='lastName']");
	}
	public static TextField tfSearchPhoneNumber()
	{
		return new TextField("//input[@name='phoneNumber1']");
	}
	public static TextField tfSearchEmailId()
	{
		return new TextField("//input[@name='emailID']");
	}
	public static TextField tfSearchGroupName()
	{
		return new TextField("//input[@name='groupName']");
	}
	public static TextField tfSearchUserId()
	{
		return new TextField("//input[@name='loginID']");
	}
	public static ListBox lstSearchAffiliate()
	{
		return new ListBox("//select[@name='allAffilaite']");
	}
	public static Button btnAdvanceSearch()
	{
		return new Button("//input[@name='actionAdvance']");
	}
	public static Link lnkUserId(String sUserId)
	{
		return new Link("//a[contains(text(),'"+sUserId+"')]");
	}
	public static Link lnkGroupName(String sGroupName)
	{
		return new Link("//a[contains(text(),'"+sGroupName+"')]");
	}
	public static Button btnUpdatePreview()
	{
		return new Button("//input[@name='actionUpdatePreview']");
	}
	public static ListBox lstSelectAffiliate()
	{
		return new ListBox("//select[@name='selectAffiliate']");
	}
	public static Button btnSelectAffiliateSubmit()
	{
		return new Button("//input[@name='submit_affiliate']");
	}
	public static ListBox lstPersonnelSearchBy()
	{
		return new ListBox("//select[@name='loginIDAA']");
	}
	public static TextField tfSearchPersonnelInput()
	{
		return new TextField("//input[@id='search_textbox']");
	}
	public static Button btnSearchSupportPersonnel()
	{
		return new Button("id=search_button");
	}
	public static Button btnRemoveSupportPerson()
	{
		return new Button("name=actionUpdateRemove");
	}	
	public static Button btnRemoveSupportPersonSubmit()
	{
		return new Button("name=actionRemove");
	}	
	/**
	 * Custom company-entitlement checkbox by its zero-based index in the accessCompanyStatus[]
	 * form array.
	 */
	public static CheckBox chkSelectCompanyCustomEntitlements(int j)
	{
		return new CheckBox("name=accessCompanyStatus["+j+"]");
	}
	public static Link lnkGroup()
	{
		return new Link("//a[contains(text(),'GROUPS')]");
	}
	public static Link lnkCreateSupportGroup()
	{
		return new Link("//a[contains(text(),'Create Support Group >>')]");
	}
	public static TextField tfGroupName()
	{
		return new TextField("//input[@name='name']");
	}
	public static TextField tfGroupMessageName()
	{
		return new TextField("//input[@name='msgName']");
	}
	/**
	 * The two activation radios share one name. The enabled choice is the first match and the
	 * disabled choice is the second in document order.
	 */
	public static RadioButton rdlActiveStatusEnabled()
	{
		return new RadioButton("//input[@name='activation']");
	}
	public static RadioButton rdlActiveStatusDisabled()
	{
		return new RadioButton("(//input[@name='activation'])[2]");
	}
	public static RadioButton rdMobileOBOFull()
	{
		return new RadioButton("//input[@name='activation' and @value='full']");
	}
	/**
	 * Each access section has three radios with one shared name. The None, Custom and Full helpers
	 * pick positions 1, 2 and 3 in document order, so any reordering of the radios on the page
	 * changes which option is clicked.
	 */
	public static RadioButton rdlCompanyAccessFull()
	{
		return new RadioButton("(//input[@name='companyAccess'])[3]");
	}
	public static Link lnkSearchedSupportGroup(String searchGroup)
	{
		return new Link("link="+searchGroup);
	}
	public static RadioButton rdlCompanyAccessCust()
	{
		return new RadioButton("(//input[@name='companyAccess'])[2]");
	}
	
	public static RadioButton rdlCompanyAccessNone()
	{
		return new RadioButton("//input[@name='companyAccess']");
	}
	
	public static RadioButton rdlAccountAccessFull()
	{
		return new RadioButton("(//input[@name='accountAccess'])[3]");
	}
	
	public static RadioButton rdlAccountAccessCust()
	{
		return new RadioButton("(//input[@name='accountAccess'])[2]");
	}
	
	public static RadioButton rdlAccountAccessNone()
	{
		return new RadioButton("//input[@name='accountAccess']");
	}
	
	public static RadioButton rdlPersonnelAccessFull()
	{
		return new RadioButton("(//input[@name='personnelAccess'])[3]");
	}
	public static RadioButton rdlPersonnelAccessCust()
	{
		return new RadioButton("(//input[@name='personnelAccess'])[2]");
	}
	
	public static RadioButton rdlPersonnelAccessNone()
	{
		return new RadioButton("//input[@name='personnelAccess']");
	}
	public static RadioButton rdlOperationAccessFull()
	{
		return new RadioButton("(//input[@name='operationAccess'])[3]");
	}
	
	public static RadioButton rdlOperationAccessCustom()
	{
		return new RadioButton("(//input[@name='operationAccess'])[2]");
	}
	
	public static RadioButton rdlOperationAccessNone()
	{
		return new RadioButton("//input[@name='operationAccess']");
	}
	
	public static RadioButton rdlConfigurationAccessFull()
	{
		return new RadioButton("(//input[@name='configurationAccess'])[3]");
	}
	
	public static RadioButton rdlConfigurationAccessCust()
	{
		return new RadioButton("(//input[@name='configurationAccess'])[2]");
	}
	
	public static RadioButton rdlConfigurationAccessNone()
	{
		return new RadioButton("//input[@name='configurationAccess']");
	}
	public static RadioButton rdlSecureMessagesCust()
	{
		return new RadioButton("(//input[@name='messagesAccess'])[2]");
	}
	
	public static RadioButton rdlSecureMessagesNone()
	{
		return new RadioButton("//input[@name='messagesAccess']");
	}
	public static RadioButton rdlOOBAFull()
	{
		return new RadioButton("(//input[@name='oobaAccess'])[3]");
	}
	public static RadioButton rdlOOBACust()
	{
		return new RadioButton("(//input[@name='oobaAccess'])[2]");
	}
	public static RadioButton rdlOOBANone()
	{
		return new RadioButton("//input[@name='oobaAccess']");
	}
	public static RadioButton rdlOBOViewAndTransact()
	{
		return new RadioButton("(//input[@name='behalfOfAccess'])[3]");
	}
	public static RadioButton rdlOBOViewOnly()
	{
		return new RadioButton("(//input[@name='behalfOfAccess'])[2]");
	}
	public static RadioButton rdlOBONone()
	{
		return new RadioButton("//input[@name='behalfOfAccess']");
	}
	public static RadioButton rdlMobileFull()
	{
		return new RadioButton("(//input[@name='mobileBankingAccess'])[3]");
	}
	public static RadioButton rdlMobileCust()
	{
		return new RadioButton("(//input[@name='mobileBankingAccess'])[2]");
	}
	public static RadioButton rdlMobileNone()
	{
		return new RadioButton("//input[@name='mobileBankingAccess']");
	}
	public static RadioButton rdlMobileOBOFull()
	{
		return new RadioButton("(//input[@name='mobileBankingOboAccess'])[3]");
	}
	public static RadioButton rdlMobileOBOCust()
	{
		return new RadioButton("(//input[@name='mobileBankingOboAccess'])[2]");
	}
	public static RadioButton rdlMobileOBONone()
	{
		return new RadioButton("//input[@name='mobileBankingOboAccess']");
	}
	public static RadioButton rdUserFunction()
	{
		return new RadioButton("//input[@name='criteriaRadio' and @value='userFunction']");
	}
	public static RadioButton rdStandardAdminUserFunction()
	{
		return new RadioButton("(//input[@name='criteriaRadio'])[2]");
	}
	
	public static Button btnCreatePreview()
	{
		return new Button("//input[@name='submit_createPreview']");
	}
	
	public static Button btnContinue()
	{
		return new Button("//input[@name='preview']");
	}
	public static Button btnSubmitPreview()
	{
		return new Button("//input[@name='submit_preview']");
	}
	public static Button btnSubmitGroup()
	{
		return new Button("//input[@name='submit_createSubmit']");
	}
	public static ListBox lstGroupSearchBy()
	{
		return new ListBox("//select[@name='searchBy']");
	}
	public static TextField tfGroupSearchFor()
	{
		return new TextField("//input[@name='searchFor']");
	}
	public static Button btnSearchGroup()
	{
		return new Button("//input[@name='search']");
	}
	public static Button btnSearchSupportPerson()
	{
		return new Button("//input[@name='submit_submit']");
	}
	
	public static Button btnDeleteGroup()
	{
		return new Button("//input[@name='submit_delete']");
	}
	public static Button btnSubmitDeleteGroup()
	{
		return new Button("//input[@name='delete']");
	}
	public static Link lnkGroupName()
	{
		return new Link("//td[contains(text(),'Enabled')]//following::a[1]");
	}
	public static CheckBox chkEnrollCompanyBillPayment()
	{
		return new CheckBox("//input[@name='accessCompanyStatus[5]']");
	}
	public static Button btnGroupEditPreview()
	{
		return new Button("//input[@name='preview']");
	}
	public static CheckBox chkEditEnrollCompanyBillPayment()
	{
		return new CheckBox("//input[@name='companyStatus[5]']");
	}
	public static Button btnGroupEditSubmitPreview()
	{
		return new Button("//input[@name='customizePreview']");
	}
	
	public static Button btnGroupEditSubmit()
	{
		return new Button("//input[@name='modify']");
	}
	
	public static CheckBox chkViewExtTransAcctVerPolRep()
	{
		return new CheckBox("//input[@name='accessOperationStatus[6]']");
	}
	public static CheckBox chkEditViewExtTransAcctVerPolRep()
	{
		return new CheckBox("//input[@name='operationsStatus[6]']");
	}
	public static CheckBox chkCompanySearchCompany()
	{
		return new CheckBox("//input[@name='accessCompanyStatus[0]']");
	}
	public static CheckBox chkCompanyViewCompanyDetails()
	{
		return new CheckBox("//input[@name='accessCompanyStatus[1]']");
	}
	public static CheckBox chkCompanyRemoveCompany()
	{
		return new CheckBox("//input[@name='accessCompanyStatus[6]']");
	}
	public static CheckBox chkCompanyEditCompanyUser()
	{
		return new CheckBox("//input[@name='accessCompanyStatus[9]']");
	}
	public static CheckBox chkCompanyAdministerUserEntitlements()
	{
		return new CheckBox("//input[@name='accessCompanyStatus[11]']");
	}
	public static CheckBox chkCompanySearchCompanyActivity()
	{
		return new CheckBox("//input[@name='accessCompanyStatus[21]']");
	}
	public static CheckBox chkAccountAddExternalAccounts()
	{
		return new CheckBox("//input[@name='accessAccountStatus[4]']");
	}
	public static CheckBox chkAccountEditAccounts()
	{
		return new CheckBox("//input[@name='accessAccountStatus[1]']");
	}
	public static CheckBox chkConfigurationCreateCorporateBankingCOS()
	{
		return new CheckBox("//input[@name='accessConfigurationStatus[12]']");
	}
	public static CheckBox chkConfigurationEditCorporateBankingCOS()
	{
		return new CheckBox("//input[@name='accessConfigurationStatus[13]']");
	}
	/**
	 * Group checkbox by zero-based position in the groupStatus[] array. The paired label helper
	 * reads column 3 of table row i, which is a one-based row counter.
	 */
	public static CheckBox chkDynamicCheckboxGroup(int i)
	{
		return new CheckBox("name=groupStatus["+i+"]");
	}
	public static StaticText stDynamicLabelGroupName(int i)
	{
		return new StaticText("//tr["+i+"]/td[3]");
	}
	public static StaticText stSearchHeader()
	{
		return new StaticText("//tr[21]");
	}
	/**
	 * On-behalf-of checkboxes at fixed slots 72 to 74. The accessBehalfOfStatus names belong to
	 * the create form and the behalfOfStatus names belong to the form used by the Edit variants.
	 */
	public static CheckBox chkManageILVPayments()
	{
		return new CheckBox("name=accessBehalfOfStatus[72]");
	}
	public static CheckBox chkApproveILVPayments()
	{
		return new CheckBox("name=accessBehalfOfStatus[73]");
	}
	public static CheckBox chkManageILVTemplates()
	{
		return new CheckBox("name=accessBehalfOfStatus[74]");
	}
	public static Button btnEditGroupPreviewScreen()
	{
		return new Button("name=submit_back");
	}
	public static CheckBox chkEditManageILVPayments()
	{
		return new CheckBox("name=behalfOfStatus[72]");
	}
	public static CheckBox chkEditApproveILVPayments()
	{
		return new CheckBox("name=behalfOfStatus[73]");
	}
	public static CheckBox chkEditManageILVTemplates()
	{
		return new CheckBox("name=behalfOfStatus[74]");
	}
	public static RadioButton rdlStandardAdministrationUserFunction()
	{
		return new RadioButton("//input[@name='criteriaRadio' and @value='userFunction']");
	}
	public static StaticText stOBOAccessGroup() {
		return new StaticText("//tr[21]/td[3]");
	}
	/**
	 * Parameterised form of the on-behalf-of checkbox used by selectOBOGroupFunction. The caller
	 * passes an array position plus 2 as the slot number.
	 */
	public static CheckBox chkOBOGroupFunction(int i) {
		return new CheckBox("name=accessBehalfOfStatus["+i+"]");
	}
	public static CheckBox chkOBOGroupFunctionEdit(int i) {
		return new CheckBox("name=behalfOfStatus["+i+"]");
	}
	/**
	 * Matches the body rows of the ec_table grid. supportPersonnelActivity tests it for existence
	 * and visibility to tell results apart from an empty search.
	 */
	public static Table tblActivitySearchResults() {
		return new Table("//table[@id='ec_table']/tbody/tr");
	}
	
	/**
	 * Opens PERSONNEL and then the enroll link, waiting for each element to exist before clicking
	 * it. Any failure is only logged, so callers continue on whatever page is showing.
	 */
	public static void navigateToCreateSupportPersonnel()
	{
		try
		{
			lnkPersonnel().waitForExistence(Log.giAutomationLongTO);  
	  		lnkPersonnel().click();
	  		lnkEnrollSupportPersonnel().waitForExistence(Log.giAutomationLongTO);
	  		lnkEnrollSupportPersonnel().waitForExistence(Log.giAutomationLongTO);
	  		lnkEnrollSupportPersonnel().click();
		}catch(Exception e)
		{
			Log.errorHandler("Error occurred in  Navigating to Create Support Person",e);
		}
		
	}
	
	/**
	 * First enrollment page. It fills names, login ID and language from the map and presses
	 * Continue, which loads the details page that setDataToCreateSupportPersonnelDeatils expects.
	 */
	public static void setDataToCreateSupportPersonnel(Map<String, String> hmCreateSupportPerson)
	{
		try
		{
		// Waiting for the first field covers the page load after the enroll link click. The later
		// fields are assumed to be present once this one is.
		tfFirstName().waitForExistence(Log.giAutomationLongTO);
  		tfFirstName().setText(hmCreateSupportPerson.get(sHmFirstName));
  		tfMiddleName().setText(hmCreateSupportPerson.get(sHmMiddleName));
  		tfLastName().setText(hmCreateSupportPerson.get(sHmLastName));
  		tfUserId().setText(hmCreateSupportPerson.get(sHmCreateUserId));
  		lstDefaultLanguage().selectByLabel(hmCreateSupportPerson.get("DefaultLanguage"));
  		btnSupportPersonContinue().click();
		}catch(Exception e)
		{
			Log.errorHandler("Error occurred in setting Data to Create Support Person",e);
		}
	}
	
	/**
	 * Fills the second enrollment page only when "Validation" is "false" or "second screen",
	 * ignoring case; any other value leaves the page untouched. A missing key makes
	 * equalsIgnoreCase throw NullPointerException, which is caught and logged.
	 */
	public static void setDataToCreateSupportPersonnelDeatils(Map<String, String> hmCreateSupportPerson)
	{
		try
		{
			if(hmCreateSupportPerson.get("Validation").equalsIgnoreCase("false") ||hmCreateSupportPerson.get("Validation").equalsIgnoreCase("second screen"))
  	  		{
  				tfPhoneNumber().waitForExistence(Log.giAutomationLongTO);
  				tfPhoneNumber().setText(hmCreateSupportPerson.get("PhoneNumber"));
  	  		tfEmailId().setText(hmCreateSupportPerson.get("EmailId"));
  	  		tfTemporaryPassword().setText(hmCreateSupportPerson.get("TemporaryPassword"));
  	  		tfConfirmPassword().setText(hmCreateSupportPerson.get("ConfirmPassword"));
  	  		lstAffiliateAccess().waitForVisibility(Log.giAutomationShortTO);
  	  		// An affiliate value of "any" selects by index sIndexTwo instead of by label. The
  	  		// default-affiliate list below follows the same rule with its own key.
  	  		if (hmCreateSupportPerson.get("AffliateAccess").equalsIgnoreCase("any"))
  	  			lstAffiliateAccess().selectByIndex(sIndexTwo);
  	  		else
  	  			lstAffiliateAccess().selectByLabel(hmCreateSupportPerson.get("AffliateAccess"));
  			lstDefaultAffliate().waitForVisibility(Log.giAutomationShortTO);
  			if (hmCreateSupportPerson.get(sHmDefaultAffliate).equalsIgnoreCase("any"))
  				lstDefaultAffliate().selectByIndex(sIndexTwo);
  			else
  				lstDefaultAffliate().selectByLabel(hmCreateSupportPerson.get(sHmDefaultAffliate));
  			// Only the exact word Yes, in any case, ticks the first group checkbox. The box is
  			// clicked, not checked, so it toggles from whatever state the page shows.
  			if(hmCreateSupportPerson.get("SelectGroup").equalsIgnoreCase("Yes"))
  	  			chkSelectGroup().click();
  	  		}
		}catch(Exception e)
		{
			Log.errorHandler("Error occurred in setting Data to Create Support Person",e);
		}
		
	}
	
	/**
	 * Opens the preview. The final submit and the success check happen only when "Validation" is
	 * "false"; any other value stops on the page that Preview produced.
	 */
	public static void SubmitPersonnel(Map<String, String> hmCreateSupportPerson)
	{
		try
		{
			btnPreviewPersonnel().waitForVisibility(Log.giAutomationMedTO);
  		btnPreviewPersonnel().click();
  		if(hmCreateSupportPerson.get("Validation").equalsIgnoreCase("false"))
  		{
  			System.out.println("inside if...............validation");
  			 // Fixed pause before submitting, giving the preview page time to render before
  			 // btnSubmitPerson is clicked without a wait.
  			 Platform.sleep(Log.giAutomationMedTO);
  		btnSubmitPerson().click();
  		 System.out.println("clicked submit......");
  		OBCommon.verifySuccessfulSubmit();
  		
  		}
		}catch(Exception e)
		{
			Log.errorHandler("Error occurred in submitting Create Support Person",e);
		 
		}
		 
	}
	/**
	 * Same preview-and-submit sequence as SubmitPersonnel, followed by a personnel search for the
	 * new login ID and a check that a link with that ID exists. It returns true unless one of
	 * these steps throws.
	 */
	public static boolean  verifyAndSubmitPersonnel(Map<String, String> hmCreateSupportPerson)
	{
		
		try
		{
			btnPreviewPersonnel().waitForVisibility(Log.giAutomationMedTO);
			btnPreviewPersonnel().click();
			if(hmCreateSupportPerson.get("Validation").equalsIgnoreCase("false"))
			{
				System.out.println("inside if...............validation");
				Platform.sleep(Log.giAutomationMedTO);
				btnSubmitPerson().click();
				System.out.println("clicked submit......");
				OBCommon.verifySuccessfulSubmit();
				
			}
			// The search runs even when validation mode skipped the submit, so in that mode the
			// link check reports on whether the ID already existed.
			searchSupportPersonnel(hmCreateSupportPerson.get(sHmCreateUserId),hmCreateSupportPerson.get(sHmSearchBy));
			Browser.validateLinkExists(hmCreateSupportPerson.get(sHmCreateUserId),3);	
			return true;
		}catch(Exception e)
		{
			Log.errorHandler("Error occurred in Validating Create Support Person",e);
			return false;
		}
		
	}

	
	/**
	 * Drives enrollment in its required order: navigation, first page, details page, then preview,
	 * submit and verify. The first three helpers catch their own exceptions, so a failure in them
	 * does not stop the later steps. The returned flag comes from verifyAndSubmitPersonnel alone.
	 */
	public static boolean createSupportPersonnel(Map<String, String> hmCreateSupportPerson)
	{
		boolean flag = false;
		try
		{
			navigateToCreateSupportPersonnel() ;
			setDataToCreateSupportPersonnel(hmCreateSupportPerson);
			setDataToCreateSupportPersonnelDeatils(hmCreateSupportPerson);
			flag = verifyAndSubmitPersonnel(hmCreateSupportPerson);
			
			if(flag)
			Log.logScriptInfo("Support person created successfully");
			else
				Log.errorHandler("Support person was not created successfully");
					
			return flag;
		}catch(Exception e)
		{
			Log.errorHandler("Error occurred in Create Support Person",e);
		}
		
		return flag;
	}
	
	/**
	 * Finds the person, opens their record and overwrites only the fields whose map value is
	 * non-empty. Every key read here must be present, because isEmpty or equalsIgnoreCase on a
	 * missing key throws, and the catch then logs the error and returns false.
	 */
	public static boolean editSupportPersonnel(Map<String, String> hmEditSupportPerson)
	{
		try
		{
			int iIndex;
			String [] sAffiliate = null;
			searchSupportPersonnel(hmEditSupportPerson.get(sHmCreateUserId),hmEditSupportPerson.get(sHmSearchBy));
			lnkUserId(hmEditSupportPerson.get(sHmCreateUserId)).click();
			btnUpdatePreview().waitForVisibility(Log.giAutomationLongTO);
			if(!hmEditSupportPerson.get(sHmFirstName).isEmpty())
			{
				tfFirstName().setText(hmEditSupportPerson.get(sHmFirstName));
			}
			if (!hmEditSupportPerson.get(sHmMiddleName).isEmpty())
			{
				tfMiddleName().setText(hmEditSupportPerson.get(sHmMiddleName));
			}
			if (!hmEditSupportPerson.get(sHmLastName).isEmpty())
			{
				tfLastName().setText(hmEditSupportPerson.get(sHmLastName));
			}
			if (!hmEditSupportPerson.get("DefaultLanguage").isEmpty())
			{
				lstDefaultLanguage().selectByLabel(hmEditSupportPerson.get("DefaultLanguage"));
			}
			if (!hmEditSupportPerson.get("PhoneNumber").isEmpty())
			{
				tfPhoneNumber().setText(hmEditSupportPerson.get("PhoneNumber"));
			}
			if (!hmEditSupportPerson.get("EmailId").isEmpty())
			{
				tfEmailId().setText(hmEditSupportPerson.get("EmailId"));
			}
			if (!hmEditSupportPerson.get("AffliateAccess").isEmpty())
			{
				
				// The comma-separated affiliates are selected one by one by partial label. For
				// example, the value North,South makes two selectByPartialLabel calls on the
				// access list.
				sAffiliate = hmEditSupportPerson.get("AffliateAccess").split(",");
				  for(iIndex=0;iIndex<sAffiliate.length;iIndex++)
				   {
					  lstAffiliateAccess().selectByPartialLabel(sAffiliate[iIndex]);
				   }
			}
			
			if (!hmEditSupportPerson.get("AffliateAccessByIndex").isEmpty())
			{
				// Selects every index from 2 up to and including the given number. For example,
				// "4" selects indexes 2, 3 and 4, and any value below 2 selects nothing. A
				// non-numeric value throws NumberFormatException, which the catch logs before
				// returning false.
				for(iIndex=2;iIndex<=Integer.parseInt(hmEditSupportPerson.get("AffliateAccessByIndex"));iIndex++)
				{
					lstAffiliateAccess().selectByIndex(Integer.toString(iIndex));
				}
			}
			// With "Y", every access selection is cleared first and then only the default
			// affiliate label is selected. This runs after the two loops above, so it replaces
			// their choices.
			if(hmEditSupportPerson.get("HaveOnlyDefaultAffiliate").equalsIgnoreCase("Y"))
			{
				lstAffiliateAccess().deSelectAll();
				lstAffiliateAccess().selectByLabel(hmEditSupportPerson.get(sHmDefaultAffliate));
			}
			if (!hmEditSupportPerson.get(sHmDefaultAffliate).isEmpty())
			{
				lstDefaultAffliate().selectByLabel(hmEditSupportPerson.get(sHmDefaultAffliate));
			}
			// Unlike the create path, this uses check(), so the first group box ends up ticked
			// whatever its previous state was.
			if(hmEditSupportPerson.get("SelectGroup").equalsIgnoreCase("Yes"))
  	  		{
				chkSelectGroup().check();
  	  		
  	  		}
			
			btnUpdatePreview().click();
			// Only a "Validation" value of false, in any case, submits the edit. Otherwise the
			// method stops at the preview but still runs the search below.
			if(hmEditSupportPerson.get("Validation").equalsIgnoreCase("False"))
			{
				btnSubmitPersonnel().waitForVisibility(Log.giAutomationLongTO);
				btnSubmitPersonnel().click();
				
			}
			searchSupportPersonnel(hmEditSupportPerson.get(sHmCreateUserId),hmEditSupportPerson.get(sHmSearchBy));
			Browser.validateLinkExists(hmEditSupportPerson.get(sHmCreateUserId),3);	
			return true;
		}catch(Exception e)
		{
			Log.errorHandler("Error occurred in Edit Support Person",e);
			return false;
		}
	}
    /**
     * Searches for the person, opens the record and clicks the remove and confirm buttons, waiting
     * for each to exist. It then searches again and logs a pass when no link with the login ID
     * remains. It returns true whichever branch ran, so the outcome is reported only through the
     * log.
     */
    public static boolean deleteSupportPersonnel(Map<String, String> hmdeleteSupportPerson)
	{
    	try
		{
			searchSupportPersonnel(hmdeleteSupportPerson.get(sHmCreateUserId),hmdeleteSupportPerson.get(sHmSearchBy));
			lnkUserId(hmdeleteSupportPerson.get(sHmCreateUserId)).waitForExistence(Log.giAutomationLongTO);
			lnkUserId(hmdeleteSupportPerson.get(sHmCreateUserId)).click();
			btnRemoveSupportPerson().waitForExistence(Log.giAutomationLongTO);
			btnRemoveSupportPerson().click();
			btnRemoveSupportPersonSubmit().waitForExistence(Log.giAutomationLongTO);
			btnRemoveSupportPersonSubmit().click();
			Browser.textExists(sSuccessfulSubmit);
			searchSupportPersonnel(hmdeleteSupportPerson.get(sHmCreateUserId),hmdeleteSupportPerson.get(sHmSearchBy));
			if(!Browser.linkExists(hmdeleteSupportPerson.get(sHmCreateUserId)))
			{
				Log.logScriptInfo("Delete Support Person Pass");
			}
			else
			{
				Log.errorHandler("Delete Support Person Fail");
			}
		return true;
		}catch(Exception e)
		{
			Log.errorHandler("Error occurred in delete Support Person",e);
			return false;
		}
		
		
	}
	
	/**
	 * Opens the full personnel list, switches to Advanced Search and fills every criterion from
	 * the map. It then waits for a link containing the login ID as the sign that the search
	 * matched.
	 */
	public static boolean advanceSearchSupportPersonnel(Map<String, String> hmSearchSupportPerson)
	{
		try
		{
			
			lnkPersonnel().click();
			lnkSupport().waitForExistence(Log.giAutomationLongTO);
			lnkSupport().click();
			lnkListAllSupportPersonnel().click();
			lnkAdvanceSearch().click();
			tfSearchUserId().waitForExistence(Log.giAutomationLongTO);
			tfSearchUserId().setText(hmSearchSupportPerson.get(sHmCreateUserId));
			tfSearchFirstName().setText(hmSearchSupportPerson.get(sHmFirstName));
			// The middle and last name helpers used here share their XPath with the tfSearch*
			// variants, so they fill the same inputs on the advanced-search form.
			tfMiddleName().setText(hmSearchSupportPerson.get(sHmMiddleName));
			tfLastName().setText(hmSearchSupportPerson.get(sHmLastName));
			tfSearchPhoneNumber().setText(hmSearchSupportPerson.get("PhoneNumber"));
			tfSearchEmailId().setText(hmSearchSupportPerson.get("EmailId"));
			tfSearchGroupName().setText(hmSearchSupportPerson.get("GroupName"));
			// The affiliate list is set only when the value is not exactly the empty string, so an
			// empty cell in the data keeps the list's default.
			if (!"".equals(hmSearchSupportPerson.get("AffliateAccess")))
			{
				lstSearchAffiliate().selectByLabel(hmSearchSupportPerson.get("AffliateAccess"));
			}
			
			btnAdvanceSearch().click();
			lnkUserId(hmSearchSupportPerson.get(sHmCreateUserId)).waitForVisibility(Log.giAutomationMedTO);
			
		
		return true;
		}catch(Exception e)
		{
			Log.errorHandler("Error occurred in Advance Search Support Person",e);
			return false;
		}
	}
	
	/**
	 * Checks an exact search on the personnel results grid. A user-ID key compares only the first
	 * row of column 1, a first-name key compares every row of the first-name column, and any other
	 * key is treated as a last-name search.
	 */
	public static void validateSearchUsers(String sSearchKey,String sSearchValue)
	{
		Boolean bFlag = false;
		try
		{
			int iUserIDColumnNumber = 0;
			String sSearchUserID ;
			String sUserFirstName;
			String sUserLastName;
			int iFirstnameColumnNumber =0;
			int iLastnameColumnNumber =0;
			List listValues ;
			int i;
	
			// Fixed pause so the results grid has loaded before its column is read.
			Platform.sleep(Log.giAutomationNormalTO);
			if (sSearchKey.equalsIgnoreCase(SAM_Companies_Users.sUserID))
			{
				listValues = UOBTable.getColValuesFromTable(sECTable,1);
				System.out.println("column number is......"+iUserIDColumnNumber);
				sSearchUserID = (String) listValues.get(0);
				if (sSearchUserID.equalsIgnoreCase(sSearchValue))
				{
					Log.logScriptInfo("Exact Search is working fine for UserID");
				}
				else
				{
					Log.errorHandler("Exact Search is not working fine for UserID");
				}
				  
			}
			else if(sSearchKey.equalsIgnoreCase(SAM_Companies_Users.sFirstName))
			{
				System.out.println("inside else if............");
				listValues = UOBTable.getColValuesFromTable(sECTable,FirstNameColno);
				System.out.println("list  is......"+listValues);
				// Rows are compared case-insensitively, and the first mismatch logs an error and
				// ends the loop. An empty column leaves bFlag false, so no pass message is
				// written.
				for (i=0;i<listValues.size();i++)
				{
					sUserFirstName = (String) listValues.get(i);
					if(!(sSearchValue.equalsIgnoreCase(sUserFirstName)))
					{
						Log.errorHandler("Exact Search is not working fine for FirstName");
						break;
					}
					else
						bFlag = true;
				}
				if((bFlag))
					Log.logScriptInfo("Exact Search is working fine for FirstName");
				
				
			}
			else
			{
				listValues = UOBTable.getColValuesFromTable(sECTable,LastNameColno);
				for(i=0;i<listValues.size();i++)
				{
					sUserLastName = (String) listValues.get(i); 
					if(!(sUserLastName.equalsIgnoreCase(sSearchValue)))
					{
						Log.errorHandler("Exact Search is not working fine for LastName");
						break;
					}
					else
						bFlag = true;
				}
				// For last names, the "No Support Person" page text also counts as a pass, so a
				// search that finds no rows is accepted.
				if((bFlag) || (Browser.textExists(sNoSupportPerson)))
					Log.logScriptInfo("Exact Search is working fine for LastName");
				}
		}catch(Exception e)
		{
			Log.errorHandler("Error occurred in searching for users in Support Personnel Page",e);
		}
	}
	

	/**
	 * Runs the quick personnel search without waiting for any particular result, so it suits
	 * searches that may return several rows or none. A fixed pause replaces a result wait.
	 */
	public static void navigateToSearchSupportPersonnel(String searchValue,String searchBy)
	{
		try{
			lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			lnkPersonnel().click();
			lnkSupport().waitForVisibility(Log.giAutomationLongTO);
			lnkSupport().click();
			lstPersonnelSearchBy().selectByLabel(searchBy);
			tfSearchPersonnelInput().setText(searchValue);
			btnSearchSupportPersonnel().click();
			Platform.sleep(Log.giAutomationMedTO);
		}catch(Exception e)
		{
			Log.errorHandler("Error occurred in navigating to searchSupportPersonnel",e);
		}
        
	}
	
	/**
	 * Same search as navigateToSearchSupportPersonnel, but it then waits for a link whose text
	 * contains the search value. The boolean from that wait is not used, so false is returned only
	 * when a step throws.
	 */
	public static boolean searchSupportPersonnel(String searchValue,String searchBy)
	{
		try{
			lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			lnkPersonnel().click();
			lnkSupport().waitForVisibility(Log.giAutomationLongTO);
			lnkSupport().click();
			lstPersonnelSearchBy().selectByLabel(searchBy);
			tfSearchPersonnelInput().setText(searchValue);
			btnSearchSupportPersonnel().click();
			lnkUserId(searchValue).waitForVisibility(Log.giAutomationMedTO);
			return true;
		}catch(Exception e)
		{
			Log.errorHandler("Error occurred in searchSupportPersonnel",e);
			return false;
		}
        
	}
	/**
	 * Waits for the user-ID link and then validates that the ID text is on the page. The outcome
	 * is reported through Browser and Log, and the method returns the constant false.
	 */
	public static boolean verifyPersonnel(Map<String, String> hmVerifySupportPerson)
	{
		try
		{
			lnkUserId(hmVerifySupportPerson.get(sHmCreateUserId)).waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(hmVerifySupportPerson.get(sHmCreateUserId), Log.giAutomationLongTO);
		}catch(Exception e)
		{
			Log.errorHandler("Error occurred in verify Support Person",e);
		}
		return false;
	}
	
	/**
	 * Creates an enabled support group. Only the "Companies" map value varies the access choice;
	 * the other sections get fixed radios. It then passes through three pages: create preview,
	 * submit preview and final submit, waiting for the next button before each click.
	 */
	public static boolean createGroup(Map<String, String> hmCreateGroup,String GroupName,String GroupMsgName)
	{
		try
		{
			lnkPersonnel().waitForVisibility(Log.giAutomationLongTO);
			lnkPersonnel().click();
			lnkGroup().waitForVisibility(Log.giAutomationLongTO);
			lnkGroup().click();
			lnkCreateSupportGroup().click();
			tfGroupName().waitForVisibility(Log.giAutomationLongTO);
			tfGroupName().setText(GroupName);
			tfGroupMessageName().setText(GroupMsgName);
			rdlActiveStatusEnabled().click();
  		
  		// Custom and Full are matched case-insensitively, and any other value, including an empty
  		// one, falls through to None.
  		if(hmCreateGroup.get("Companies").equalsIgnoreCase("Custom"))
  	  		rdlCompanyAccessCust().click();
  		else if(hmCreateGroup.get("Companies").equalsIgnoreCase("Full"))
  			rdlCompanyAccessFull().click();
  		else
  			rdlCompanyAccessNone().click();
  		
  		// Each section radio is clicked only if it exists, so pages without that section still
  		// proceed. Accounts, personnel, operations, configuration, OOBA, mobile and mobile OBO get
  		// Full, while secure messages and OBO get None.
  		if(rdlCompanyAccessFull().exists() && hmCreateGroup.get("Companies").equalsIgnoreCase("Full"))  
  			rdlCompanyAccessFull().click();
  		
  		if(rdlAccountAccessFull().exists())
  			rdlAccountAccessFull().click();   		
  		
  		if(rdlPersonnelAccessFull().exists())
  			rdlPersonnelAccessFull().click();
  				  		
  		if(rdlOperationAccessFull().exists())
  			rdlOperationAccessFull().click();

  		if(rdlConfigurationAccessFull().exists())
  			rdlConfigurationAccessFull().click();
  		
  		if(rdlSecureMessagesNone().exists())
  			rdlSecureMessagesNone().click();
  		
  		if(rdlOOBAFull().exists())
  			rdlOOBAFull().click();
  		
  		if(rdlOBONone().exists())
  			rdlOBONone().click();
  		
  		if(rdlMobileFull().exists())
  			rdlMobileFull().click();
  		
  		if(rdlMobileOBOFull().exists())
  			rdlMobileOBOFull().click();
 
  		btnCreatePreview().click();
  		btnSubmitPreview().waitForVisibility(Log.giAutomationLongTO);
  		btnSubmitPreview().click();
  		btnSubmitGroup().waitForVisibility(Log.giAutomationLongTO);
  		btnSubmitGroup().click();
  		return true;
		}catch(Exception e)
		{
			Log.errorHandler("Error occurred in createGroup()",e);
			return false;
		}
	}
	
	/**
	 * Opens GROUPS, searches for the name and waits for a link containing it. The map parameter is
	 * not read.
	 */
	public static boolean searchGroup(Map<String, String> hmSearchGroup,String GroupName)
	{
		try
		{
			lnkPersonnel().click();
			lnkGroup().waitForExistence(Log.giAutomationLongTO);
			lnkGroup().click();
			tfGroupSearchFor().setText(GroupName);
			btnSearchGroup().click();
			lnkGroupName(GroupName).waitForVisibility(Log.giAutomationMedTO);
			return true;
		}catch(Exception e)
		{
			Log.errorHandler("Error occurred in Create Group",e);
			return false;
		}
	}
		/**
		 * Validates that the group text appears on the current page. The result is reported
		 * through Browser and Log, and the method returns the constant false.
		 */
		public static boolean verifyGroup(String group)
		{
			try
			{
				Browser.validateTextExists(group, Log.giAutomationLongTO);
			}catch(Exception e)
			{
				Log.errorHandler("Error occurred in verify Group",e);
			}
			return false;
		}
		
		/**
		 * Reaches the support person activity search: PERSONNEL, then ACTIVITY, then View User
		 * Activity, with a short pause for the search form to load.
		 */
		public static void navigateToViewUserActivity()
		{
			try
			{
				lnkPersonnel().click();
				lnkPersonnelActivity().click();
				lnkViewUserActivity().waitForVisibility(Log.giAutomationShortTO);
				lnkViewUserActivity().click();
				Platform.sleep(Log.giAutomationShortTO);
			}catch(Exception e)
			{
				Log.errorHandler("Error occurred while navigating to viewUserActivity",e);
			}
		}
		
		/**
		 * Fills the activity search form according to hmActivity[sCriteria]. A session ID selects
		 * the session radio and types the ID. Standard administration functions select the
		 * user-function radio, the function, the support person and the dates. The holding-company
		 * option fills its own function list, date fields and person ID. Other values are only
		 * logged.
		 */
		public static void setDataToViewUserActivity(Map<String, String> hmActivity)
		{
			try
			{
				if(hmActivity.get(sCriteria).equalsIgnoreCase(sSessionId))
				{
					SamCompanyActivity.rbSessionId().waitForVisibility(Log.giAutomationShortTO);
					SamCompanyActivity.rbSessionId().click();
					SamCompanyActivity.tfSessionId().waitForVisibility(Log.giAutomationShortTO);
					SamCompanyActivity.tfSessionId().setText(hmActivity.get(UOBHoldingCompany.sSessionId));
				}
				
				else if(hmActivity.get(sCriteria).equalsIgnoreCase(sStandardAdiministerUserFunc))
				{
					SamCompanyActivity.rbUserFunctions().waitForVisibility(Log.giAutomationShortTO);
					SamCompanyActivity.rbUserFunctions().click();
					lstUserFunction().selectByPartialLabel(hmActivity.get(suserFunction));
					lstSupportPersonId().selectByLabel(hmActivity.get(UOBHoldingCompany.sCsr));
					tfStartDate().setText(hmActivity.get(UOBHoldingCompany.sStartDate));
					tfEndDate().setText(hmActivity.get(UOBHoldingCompany.sEndDate));
				}
				else if(hmActivity.get(sCriteria).equalsIgnoreCase(sHCAdminUserFunction))
				{
					rbHoldCompUserfunction().waitForVisibility(Log.giAutomationShortTO);
					rbHoldCompUserfunction().click();
					lstHoldCompUserFunction().waitForVisibility(Log.giAutomationShortTO);
					lstHoldCompUserFunction().selectByPartialLabel(hmActivity.get(suserFunction));
					tfFromDate().setText(hmActivity.get(UOBHoldingCompany.sStartDate));
					tfToDate().setText(hmActivity.get(UOBHoldingCompany.sendDate));
					tfSupportPersonId().setText(hmActivity.get(sSupportPersonID));
				}
				else
					Log.errorHandler("option is invalid");
			}catch(Exception e)
			{
				Log.errorHandler("Error occurred while navigating to viewUserActivity",e);
			}
		}
		
	    /**
	     * Presses Search when sFlow matches sSearch, or the holding-company Cancel button when it
	     * matches UOBHoldingCompany.sCancel. Both comparisons ignore case, and any other value is
	     * logged as invalid.
	     */
	    public static void searchOrCancelViewUserActivity(String sFlow)
	    {
	    	try
	    	{
	    		if (sFlow.equalsIgnoreCase(sSearch))
		  		{
	    			btnSearchUserActy().waitForVisibility(Log.giAutomationShortTO);
		  			btnSearchUserActy().click();
		  			Platform.sleep(Log.giAutomationShortTO);
		  		}
		  		else if(sFlow.equalsIgnoreCase(UOBHoldingCompany.sCancel))
		  		{
		  			UOBHoldingCompany.btnCancelHoldingCompany().waitForVisibility(Log.giAutomationShortTO);
		  			UOBHoldingCompany.btnCancelHoldingCompany().click();
		  		}
		  		else
		  			Log.errorHandler("flow is invalid");
	    		
	    	}catch(Exception e)
	    	{
	    		Log.errorHandler("Error occurred while searchOrCancelViewUserActivity ",e);
	    	}
	    }
		
	    /**
	     * Runs navigation, form filling and the search-or-cancel step in that order. The form
	     * steps require the activity search page that navigation opens.
	     */
	    public static void supportPersonnelViewUserActivity(Map<String, String> hmActivity)
		{
			try
			{
				navigateToViewUserActivity();
				setDataToViewUserActivity(hmActivity);
				searchOrCancelViewUserActivity(hmActivity.get(UOBHoldingCompany.sFlow1));
			}catch(Exception e)
			{
				Log.errorHandler("Error occurred while navigating to viewUserActivity",e);
			}
			
		}
	    
	    /**
	     * Runs a user-function activity search from the literal keys userFunction, csr, startDate
	     * and endDate. If result rows are visible it validates the grid's column headings;
	     * otherwise it expects the no-transactions message. It returns false only when a step
	     * throws.
	     */
	    public static boolean supportPersonnelActivity(Map<String, String> hmActivity)
		{
			try
			{
				
				lnkPersonnel().click();
				lnkPersonnelActivity().click();
				lnkViewUserActivity().waitForVisibility(Log.giAutomationLongTO);
				lnkViewUserActivity().click();
				// Pause after opening the search page, before the radio and list are used without
				// waits of their own.
				Platform.sleep(Log.giAutomationPause2TO);
				rdUserFunction().click();
				lstUserFunction().selectByLabel(hmActivity.get("userFunction"));
				lstSupportPersonId().selectByLabel(hmActivity.get("csr"));
				tfStartDate().setText(hmActivity.get("startDate"));
				tfEndDate().setText(hmActivity.get("endDate"));
				btnSearchUserActy().click();
				tblActivitySearchResults().waitForExistence(Log.giAutomationMedTO);
				if (tblActivitySearchResults().isVisible()) {
					Browser.validateTextExists("Object ID", Log.giAutomationPause1TO);
					Browser.validateLinkExists("Status", Log.giAutomationPause1TO);
					Browser.validateLinkExists("Transaction Reference Number", Log.giAutomationPause1TO);
					Browser.validateLinkExists("Login ID", Log.giAutomationPause1TO);
					Browser.validateLinkExists("Company ID", Log.giAutomationPause1TO);
					Browser.validateLinkExists("Component Type", Log.giAutomationPause1TO);
					Browser.validateLinkExists("User Functions", Log.giAutomationPause1TO);
					Browser.validateLinkExists("IP Address", Log.giAutomationPause1TO);
				}else {
					Browser.validateTextExists("No transactions were found for this criteria. ", Log.giAutomationPause1TO);
				}
				
				return true;
				}catch(Exception e)
				{
					Log.errorHandler("Error occurred in delete Support Person",e);
					return false;
				}
			
		}
	    
	    /**
	     * Runs the search from supportPersonnelActivity, then checks one activity record when the
	     * heading cell is visible. The Timestamp header is clicked twice, with a page-ready wait
	     * after each click. The method then opens the link in the row of the csr value, checks the
	     * details page, and returns via Back to confirm the search page again.
	     */
	    public static void verifyPersonnelActivityDetails(Map<String, String> hmPersonnelActivity) {
	    	supportPersonnelActivity(hmPersonnelActivity);
	    	if (stSearchHeading().isVisible()) {
	    		lnkTimestamp().click();
	    		Browser.waitForReady();
	    		lnkTimestamp().click();
	    		Browser.waitForReady();
	    		// The object link is found through the first cell containing the csr value, so the
	    		// row that follows the two Timestamp clicks is the one opened.
	    		lnkActivityObjectId(hmPersonnelActivity.get("csr")).click();
	    		SamCompanyActivity.btnBack().waitForExistence(Log.giAutomationLongTO);
	    		Browser.validateTextExists("Support Person Activity Details", Log.giAutomationPause2TO);
	    		Browser.validateTextExists(hmPersonnelActivity.get("assert"), Log.giAutomationPause2TO);
	    		Browser.validateTextExists(hmPersonnelActivity.get("csr"), Log.giAutomationPause2TO);
	    		SamCompanyActivity.btnBack().click();
	    		stSearchHeading().waitForVisibility(Log.giAutomationLongTO);
	    		Browser.validateTextExists("Search Support Person Activity", Log.giAutomationPause2TO);
	    	}
	    }
		
		public static Link lnkFirsrObjectID()
		{
			return new Link("//td[contains(text(),'Timestamp')]//following::a");
		}
		
		public static Button btnBackUserActivity()
		{
			return new Button("//input[@name='submit_back']");
		}
		
		public static Link lnkSearch()
		{
			return new Link("link=SEARCH");
		}
		public static RadioButton rdlAccountCustom()
		{
			return new RadioButton("//input[@type='radio' and @value='custom' and @name='accountAccess']");
		}
		public static RadioButton rdlPersonnelCustom()
		{
			return new RadioButton("//input[@type='radio' and @value='custom' and @name='personnelAccess']");
		}
		public static RadioButton rdlOperationCustom()
		{
			return new RadioButton("//input[@type='radio' and @value='custom' and @name='operationAccess']");
		}
		public static RadioButton rdlConfigurationCustom()
		{
			return new RadioButton("//input[@type='radio' and @value='custom' and @name='configurationAccess']");
		}
		public static RadioButton rdlSecureMessagesCustom()
		{
			return new RadioButton("//input[@type='radio' and @value='custom' and @name='messagesAccess']");
		}
		public static RadioButton rdlOOBACustom()
		{
			return new RadioButton("//input[@type='radio' and @value='custom' and @name='oobaAccess']");
		}
		public static RadioButton rdlMobileCustom()
		{
			return new RadioButton("//input[@type='radio' and @value='custom' and @name='mobileBankingAccess']");
		}
		public static RadioButton rdlMobileOBOCustom()
		{
			return new RadioButton("//input[@type='radio' and @value='custom' and @name='mobileBankingOboAccess']");
		}
		public static CheckBox chkSearchCompanies()
		{
			// Checkbox locators keyed by the text node after a br. Each takes the nearest checkbox
			// before the text containing the label, so the box sits to the left of its label in
			// the markup.
			return new CheckBox("//br//preceding-sibling::text()[contains(.,'Search Companies')]//preceding-sibling::input[@type='checkbox'][1]");
		}
		public static CheckBox chkViewCompanies()
		{
			return new CheckBox("//br//preceding-sibling::text()[contains(.,'View Company Details')]//preceding::input[@type='checkbox'][1]");
		}
		public static CheckBox chkEnrollCompanies()
		{
			return new CheckBox("//br//preceding-sibling::text()[contains(.,'Enroll Companies')]//preceding::input[@type='checkbox'][1]");
		}
		public static CheckBox chkSupportPersonFeatbylable(String sLable)
		{
			return new CheckBox("//br//preceding-sibling::text()[contains(.,'"+sLable+"')]//preceding::input[@type='checkbox'][1]");
		}
		/**
		 * Alternative layout for secure-message features: the input in the first row of a table
		 * whose text contains the label.
		 */
		public static CheckBox chkSecureMsgFeatbylable(String sLabel)
		{
			return new CheckBox("//table[contains(.,'"+sLabel+"')]/tbody/tr[1]/td/input");
		}
		
		/**
		 * Checks or unchecks the on-behalf-of box matching the first array entry that contains
		 * sFunctionName. The slot is the array position plus 2; for example, a match at arr[1]
		 * targets accessBehalfOfStatus[3]. Any action other than "check" unchecks, and when
		 * nothing matches nothing is clicked.
		 */
		public static boolean selectOBOGroupFunction(String[] arr,String sFunctionName,String action)
		{
			try
			{
				for (int i = 0; i < arr.length; i++) {
			    	if (arr[i].contains(sFunctionName)) {
			    		if (action.equalsIgnoreCase("check")) {
			    			chkOBOGroupFunction(i+2).check();
			    		} else {
			    			chkOBOGroupFunction(i+2).uncheck();
			    		}
			    		break;
			        }
			    }
			}catch(Exception e)
			{

				Log.errorHandler("Error occurred in selectOBOGroupFunction",e);

			}
			
			return false;
			
		}
		
		/**
		 * Same search and offset as selectOBOGroupFunction, but it targets the behalfOfStatus
		 * boxes used by the Edit variants.
		 */
		public static boolean selectOBOGroupFunctionEdit(String[] arr, String sFunctionName, String action) {
			try {
				for (int i = 0; i < arr.length; i++) {
					if (arr[i].contains(sFunctionName)) {
						if (action.equalsIgnoreCase("check")) {
							chkOBOGroupFunctionEdit(i + 2).check();
						} else {
							chkOBOGroupFunctionEdit(i + 2).uncheck();
						}
						break;
					}
				}
			} catch (Exception e) {

				Log.errorHandler("Error occurred in selectOBOGroupFunction", e);

			}

			return false;

		}
	
	
		/**
		 *<br>
		 * <b>Function:</b> navigateToActivityPage
		 * <br>
		 * <b>Description:</b> navigate to the Activity page
		 */
		public static void navigateToActivityPage() {
			// There is no try block here, so an exception from the PERSONNEL link reaches the
			// caller. A missing ACTIVITY link is only logged, and the method then returns.
			lnkPersonnel().waitForVisibility(Log.giAutomationLongTO);
			lnkPersonnel().click();
			if (lnkActivity().waitForVisibility(Log.giAutomationLongTO)) {
				lnkActivity().click();
				lnkViewUserActivity().waitForVisibility(Log.giAutomationLongTO);
			} else {
				Log.errorHandler("Unable to find the Activity link.");
			}
		}
		
		/**
		 *<br>
		 * <b>Function:</b> navigateToUserActivityPage
		 * <br>
		 * <b>Description:</b> navigate to the User Activity page
		 */
		public static void navigateToUserActivityPage() {
			//navigate to the Activity page
			navigateToActivityPage();
			
			//navigate to the Search Support Person Activity page
			if (lnkViewUserActivity().waitForVisibility(Log.giAutomationNormalTO)) {
				// The search button becoming visible is taken as proof that the Search Support
				// Person Activity page loaded.
				lnkViewUserActivity().click();
				if (!btnSearchUserActy().waitForVisibility(Log.giAutomationLongTO)) {
					Log.errorHandler("Did not reach the Search Support Person Activity page.");
				}
			} else {
				Log.errorHandler("Unable to find the View User Activity link.");
			}
		}
		public static Button btnViewReport()
		{
			return new Button("//input[@name='submit_viewReport']");
		}
		public static Link lnkSortByTimeStamp()
		{
			return new Link("//td[contains(text(),'Timestamp')]");
		}
		public static Table tblReportActivity ()
		{
			return new Table("/html/body/table[2]");
		}
		/**
		 * Rows of the results grid whose text contains the support person ID. The grid is found by
		 * a "Search Results" heading row or by the id ec_table, and countXpaths on this locator
		 * gives the number of matching rows.
		 */
		public static Table tblSearchResults (String sSupportPersonID ) {
			return new Table("//table[tbody//tr[td[contains(text(),'Search Results')]] or @id='ec_table']/tbody/tr[td[contains(.,'"+sSupportPersonID+"')]]");
		}
		public static Link lnkNextResultSet () {
			return new Link("//a[contains(text(),'Next >>')]");
		}
		public static Button btnBack()
		{
			return new Button("link=<< Back");
		}
		
		public static Button btnPreviewPerson() {
			return new Button("//input[@value='Preview Person >>']");
		}
	
		public static StaticText stStopPaymentRealTimeValue() {
			return new StaticText("//*[contains(text(),'Stop Payments Real-Time Availability:')]//following-sibling::td[1]");
		}
		public static StaticText stSupportGroupAccessItem(String sItemLabel) {
			return new StaticText("(//*[@class='secthd'])[2]/ancestor::tr/following-sibling::tr//td[contains(.,'"+sItemLabel+"')]");
		} 
		
		/**
		 * The iCount-th activity-details link on the page, using one-based XPath indexing.
		 */
		public static Link lnkObjectIDSearchByIndex(int iCount) {
			return new Link("(//a[starts-with(@href,'/s1gcb/csr/common/support/activity/activityDetails')])["+iCount+"]");
		}
		
		/**
		 * The link in the nRow-th row, counted one-based, among the rows that contain
		 * sSupportPerson.
		 */
		public static Link lnkObjectId(String sSupportPerson, int nRow) {
			return new Link("//table[tbody//tr[td[contains(text(),'Search Results')]] or @id='ec_table']/tbody/tr[td[contains(.,'"+sSupportPerson+"')]]["+nRow+"]//a");
		}
		
		public static Link lnkObjectIDSearch() {
			return new Link("//a[starts-with(@href,'/s1gcb/csr/common/support/activity/activityDetails')]");
		}
		
		public static Link lnkObjectIDSearchByName(String sName) {
			return new Link("link="+sName);
		}
		public static Link lnkPersonnelNew() {
			return new Link("link=PERSONNEL");
		}
		public static Link lnkFirstGroupName()
		{
			return new Link("(//a[starts-with(@href,'/s1gcb/csr/common/supportGroups/editEntry')])[1]");
		}
		public static Link lnkFirstSupportPersonnel() {
			return new Link("(//tbody/tr[@class='odd']/td/a)[1]");
		}
		public static RadioButton rdViewAndTransact()
		{
			return new RadioButton("(//input[@name='behalfOfAccess'])[3]");
		}
		public static Link lnkGroupNameNew(String sGroupName) {
			return new Link("//tr[11]/td[2]/a");
		}		
		public static TextField tfOldPassword()
		{
			return new TextField("//input[@name='oldPassword']");
		}
		public static TextField tfNewPassword()
		{
			return new TextField("//input[@name='newPassword']");
		}
		public static TextField tfRepeatPassword()
		{
			return new TextField("//input[@name='repeatPassword']");
		}
		public static TextField btnChangePassword() 
		{
			return new TextField("//input[@name='submit_update']");
		}		
		/**
		 * The groupStatus checkbox placed directly inside the cell whose text contains the group
		 * name. createSupportPersonnelNew uses it for both listed and property-file groups.
		 */
		public static CheckBox chkSelectCSRGroup(String sGroupName) {
			return new CheckBox("//td[contains(., '"+sGroupName+"')]/input[starts-with(@name,'groupStatus')]");
		}
		/**
		 * Access radios chosen by label: the input of the named section inside the cell containing
		 * sAccessType. For example, "Full" clicks the companyAccess input that sits in the cell
		 * reading Full.
		 */
		public static RadioButton rbCompaniesSGAccess(String sAccessType) {
			return new RadioButton("//td[contains(.,'"+sAccessType+"')]/input[@name='companyAccess']");
		}
		public static RadioButton rbAccountsSGAccess(String sAccessType) {
			return new RadioButton("//td[contains(.,'"+sAccessType+"')]/input[@name='accountAccess']");
		}
		public static RadioButton rbPersonnelSGAccess(String sAccessType) {
			return new RadioButton("//td[contains(.,'"+sAccessType+"')]/input[@name='personnelAccess']");
		}
		public static RadioButton rbOperationsSGAccess(String sAccessType) {
			return new RadioButton("//td[contains(.,'"+sAccessType+"')]/input[@name='operationAccess']");
		}
		public static RadioButton rbConfigurationSGAccess(String sAccessType) {
			return new RadioButton("//td[contains(.,'"+sAccessType+"')]/input[@name='configurationAccess']");
		}
		public static RadioButton rbSecureMessagesSGAccess(String sAccessType) {
			return new RadioButton("//td[contains(.,'"+sAccessType+"')]/input[@name='messagesAccess']");
		}
		public static RadioButton rbOBOSGAccess(String sAccessType) {
			return new RadioButton("//td[contains(.,'"+sAccessType+"')]/input[@name='behalfOfAccess']");
		}
		public static RadioButton rbMobileSGAccess(String sAccessType) {
			return new RadioButton("//td[contains(.,'"+sAccessType+"')]/input[@name='mobileBankingAccess']");
		}
		public static RadioButton rbOOBAuthSGAccess(String sAccessType) {
			return new RadioButton("//td[contains(.,'"+sAccessType+"')]/input[@name='oobaAccess']");
		}
		public static RadioButton rbMobileOBOSGAccess(String sAccessType) {
			return new RadioButton("//td[contains(.,'"+sAccessType+"')]/input[@name='mobileBankingOboAccess']");
		}
		public static CheckBox chkSGItem(String sLable)
		{
			return new CheckBox("//br//preceding-sibling::text()[contains(.,'"+sLable+"')]//preceding::input[@type='checkbox'][1]");
		}
		public static CheckBox chkSGPersonnel()
		{
			return new CheckBox("//input[starts-with(@name,'personnelStatus')]");
		}
		/**
		 * The input-class cell in the row whose text contains the label. validateAuditDataSection
		 * uses it to read each audit value.
		 */
		public static StaticText stActivityDetail(String sLabel) {
			return new StaticText("//tr[td[contains(.,'" + sLabel + "')]]/td[@class='input']");
		}
		/**
		 * Returns the largest object ID on the page. It reads every activity-details link, parses
		 * each text as an int, sorts ascending and takes the last entry; for example, 105, 98 and
		 * 230 give 230. A parse failure skips the sort and leaves the last slot 0, so 0 is
		 * returned. With no links, index -1 throws, and that exception reaches the caller.
		 */
		public static int getLatestObjectID () throws Exception {
			int iCounter = lnkObjectIDSearch().countXpaths();
			int []iObjIDArray = new int [iCounter];
			try {
			for (int i =0; i<iCounter; i++) {
				iObjIDArray[i] = Integer.parseInt(lnkObjectIDSearchByIndex(i+1).getText());
			}
			Arrays.sort(iObjIDArray);
			} catch (Exception e) {
				Log.errorHandler(e.getMessage());
			}
			
			return iObjIDArray[iCounter-1];
		}
		/**
		 * Minimal group creation: name, message name and enabled status, with every access section
		 * left at the page default, then the same three submit pages as createGroup.
		 */
		public static void createSupportGroup(String GroupName,String GroupMsgName)
		{
			try
			{
				lnkPersonnel().waitForVisibility(Log.giAutomationLongTO);
				lnkPersonnel().click();
				lnkGroup().waitForVisibility(Log.giAutomationLongTO);
				lnkGroup().click();
				lnkCreateSupportGroup().click();
				tfGroupName().waitForVisibility(Log.giAutomationLongTO);
				tfGroupName().setText(GroupName);
				tfGroupMessageName().setText(GroupMsgName);
				rdlActiveStatusEnabled().click();
				btnCreatePreview().click();
	  		btnSubmitPreview().waitForVisibility(Log.giAutomationLongTO);
	  		btnSubmitPreview().click();
	  		btnSubmitGroup().waitForVisibility(Log.giAutomationLongTO);
	  		btnSubmitGroup().click();
			}catch(Exception e)
			{
				Log.errorHandler("Error occurred in Create Group",e);
				
			}
						
		}
		
		/**
		 * Sets feature checkboxes on the current page from a map of label to Yes or No, matched
		 * case-insensitively; other values are ignored. The "S.no." and empty keys are removed
		 * from the caller's own map first. The label order follows the map's key set.
		 */
		public static void CheckValuesBasedOnLable(Map<String, String> hmLables)
		{
			try
			{
				String sLabel;
				if(hmLables.get("S.no.") != null)
				{
					hmLables.remove("S.no.");
				}
				if(hmLables.get("") != null)
				{
					hmLables.remove("");
				}
				Set<String> labelSet = hmLables.keySet();
				String sFirstCheckboxLabel = (String)labelSet.toArray()[0];
				// Waits for one checkbox built from the first key's map entry before the loop,
				// giving the page time to render.
				chkSupportPersonFeatbylable(hmLables.get(sFirstCheckboxLabel.trim())).waitForVisibility(Log.giAutomationLongTO);
				for(String Key : labelSet)
				{
					if(hmLables.get(Key).equalsIgnoreCase("Yes"))
					{
						sLabel = Key;
						// Both checkbox layouts are tried for each label, and each is clicked only
						// when it is visible and in the wrong state, so a box already in the
						// wanted state is left alone.
						if(chkSupportPersonFeatbylable(sLabel.trim()).isVisible())
						{
							if(! chkSupportPersonFeatbylable(sLabel.trim()).ischecked())
							{
							// The click goes through the raw WebDriver element located from the
							// widget's sLocator, not through the widget's own click.
							SeleniumCore.driver.findElement(SeleniumCore.getBrowser().convertLocatorToBy(chkSupportPersonFeatbylable(sLabel.trim()).sLocator)).click();
							}
						}
						if(chkSecureMsgFeatbylable(sLabel.trim()).isVisible())
	  					{
	  					if(! chkSecureMsgFeatbylable(sLabel.trim()).ischecked())
	  					{
	  					SeleniumCore.driver.findElement(SeleniumCore.getBrowser().convertLocatorToBy(chkSecureMsgFeatbylable(sLabel.trim()).sLocator)).click();	
	  					}
	  					}
					}
					if(hmLables.get(Key).equalsIgnoreCase("No"))
					{
						sLabel = Key;
						if(chkSupportPersonFeatbylable(sLabel.trim()).isVisible())
						{
							if(chkSupportPersonFeatbylable(sLabel.trim()).ischecked())
							{
							SeleniumCore.driver.findElement(SeleniumCore.getBrowser().convertLocatorToBy(chkSupportPersonFeatbylable(sLabel.trim()).sLocator)).click();
							}
						}
						if(chkSecureMsgFeatbylable(sLabel.trim()).isVisible())
	  					{
	  					if(chkSecureMsgFeatbylable(sLabel.trim()).ischecked())
	  					{
	  					SeleniumCore.driver.findElement(SeleniumCore.getBrowser().convertLocatorToBy(chkSecureMsgFeatbylable(sLabel.trim()).sLocator)).click();	
	  					}
	  					}
					}
				}
						
				}catch(Exception e)
			{
				Log.errorHandler("Error occurred in the VerifySupportGroupOperations Script : ",e);
				
			}
		}
		/**
		 * Creates a group with every visible section set to Custom. After create preview it calls
		 * CheckValuesBasedOnLable to tick or clear feature boxes from hmSupportGroupLables, then
		 * submits the preview and the group. The label map must therefore match the boxes shown
		 * after the first preview.
		 */
		public static void createGroupOnlyCustom(Map<String, String> hmCreateGroup,Map<String, String> hmSupportGroupLables)
		{
			try
			{
				lnkPersonnel().waitForVisibility(Log.giAutomationLongTO);
				lnkPersonnel().click();
				lnkGroup().waitForVisibility(Log.giAutomationLongTO);
				lnkGroup().click();
				lnkCreateSupportGroup().click();
				tfGroupName().waitForVisibility(Log.giAutomationLongTO);
				tfGroupName().setText(hmCreateGroup.get("GroupName"));
				tfGroupMessageName().setText(hmCreateGroup.get("GroupMsgName"));
				rdlActiveStatusEnabled().click();
	  		
			if(rdlCompanyAccessCust().isVisible())
				rdlCompanyAccessCust().click();	
			if(rdlAccountCustom().isVisible())
				rdlAccountCustom().click();
			if(rdlPersonnelCustom().isVisible())
				rdlPersonnelCustom().click();
			if(rdlOperationCustom().isVisible()) 
				rdlOperationCustom().click();
			if(rdlConfigurationCustom().isVisible())
				rdlConfigurationCustom().click();
			if(rdlSecureMessagesCustom().isVisible())
				rdlSecureMessagesCustom().click();
			if(rdlOOBACustom().isVisible())
				rdlOOBACustom().click();
			if(rdlMobileCustom().isVisible())
				rdlMobileCustom().click();
			if(rdlMobileOBOCustom().isVisible())
				rdlMobileOBOCustom().click();
			btnCreatePreview().click();
			
			CheckValuesBasedOnLable(hmSupportGroupLables);
			btnSubmitPreview().waitForVisibility(Log.giAutomationLongTO);
	  		btnSubmitPreview().click();
	  		btnSubmitGroup().waitForVisibility(Log.giAutomationLongTO);
	  		btnSubmitGroup().click();
			}catch(Exception e)
			{
				Log.errorHandler("Error occurred in Create Group",e);
				
			}
			
			
		}
		
		
		/**
		 * Enrolls a support person through both enrollment pages in one pass, waiting for the
		 * preview button before filling details. Affiliates and groups may come from the map or
		 * from properties written by earlier runs. It finishes by waiting for the enroll link to
		 * return and checking for Successful Submit.
		 */
		public static void createSupportPersonnelNew(Map<String, String> hmCreateSupportPerson) {

			try {
				String[] sGroups = null;
				String sAffiliateName = "";
				String sGroupID = "";
				
				SAM_Personnel.open();
				lnkEnrollSupportPersonnel().waitForVisibility(Log.giAutomationNormalTO);
				lnkEnrollSupportPersonnel().click();
				btnSupportPersonContinue().waitForVisibility(Log.giAutomationLongTO);
				tfFirstName().setText(hmCreateSupportPerson.get(sHmFirstName));
				tfMiddleName().setText(hmCreateSupportPerson.get(sHmMiddleName));
				tfLastName().setText(hmCreateSupportPerson.get(sHmLastName));
				tfUserId().setText(hmCreateSupportPerson.get(sHmCreateUserId));
				lstDefaultLanguage().selectByLabel(hmCreateSupportPerson.get("DefaultLanguage"));
				btnSupportPersonContinue().click();
				btnPreviewPersonnel().waitForVisibility(Log.giAutomationLongTO);
				tfPhoneNumber().waitForVisibility(Log.giAutomationLongTO);
  				tfPhoneNumber().setText(hmCreateSupportPerson.get("PhoneNumber"));
  	  			tfEmailId().setText(hmCreateSupportPerson.get("EmailId"));
  	  			tfTemporaryPassword().setText(hmCreateSupportPerson.get("TemporaryPassword"));
  	  			tfConfirmPassword().setText(hmCreateSupportPerson.get("ConfirmPassword")); 	  			
  	  			lstAffiliateAccess().waitForVisibility(Log.giAutomationLongTO);
  	  			// When AffiliateAccess is "created", the affiliate name comes from the
  	  			// AFFILIATE_NAME property in the UOB property file and is used for both the access
  	  			// and default lists. Otherwise both lists are selected from their own map keys.
  	  			if (hmCreateSupportPerson.get("AffiliateAccess").equalsIgnoreCase("created"))  				
  	  			{
  	  				sAffiliateName = Log.getPropertyFromFile("AFFILIATE_NAME",UOBSetup.gsUOBPropFile);
  	  				lstAffiliateAccess().selectByLabel(sAffiliateName);
  	  				lstDefaultAffliate().waitForVisibility(Log.giAutomationLongTO);
  	  				lstDefaultAffliate().selectByLabel(sAffiliateName);
  	  			}
  	  				else
  	  				{
  	  	  	  			lstAffiliateAccess().selectByLabel(hmCreateSupportPerson.get("AffliateAccess"));
  	  	  	  			lstDefaultAffliate().waitForVisibility(Log.giAutomationLongTO);
  	  	  	  			lstDefaultAffliate().selectByLabel(hmCreateSupportPerson.get(sHmDefaultAffliate));
  	  				}
  	  			
  	  		
  	  			// A Yes value ticks each comma-separated group after trimming. Each checkbox gets
  	  			// up to the long timeout to appear, and a group that never appears is logged while
  	  			// the rest are still processed. An empty group list is logged as an error.
  	  			if(hmCreateSupportPerson.get("SelectGroup").equalsIgnoreCase("Yes"))
  	  			{
  	  				if(!hmCreateSupportPerson.get("SupportGroups").isEmpty())
  	  				{
  	  					sGroups = hmCreateSupportPerson.get("SupportGroups").split(",");
  	  					for(int iIndex=0 ; iIndex < sGroups.length ; iIndex++ )
  	  					{
  	  						if(chkSelectCSRGroup(sGroups[iIndex].trim()).waitForVisibility(Log.giAutomationLongTO))
  	  						{
  	  							chkSelectCSRGroup(sGroups[iIndex].trim()).check();
  	  						}
  	  						else
  	  						{
  	  							Log.errorHandler("The group "+sGroups[iIndex]+" was not found and could not be selected.");
  	  						}
  	  					}
  	  				}
  	  				else
  	  				{
  	  					Log.errorHandler("No group names specified.");
  	  				}
  	  			}
  	  			// A "created" value ticks the group whose cell contains the GROUP_ID property
  	  			// value. It is separate from the Yes branch, so only one of the two runs for a
  	  			// given value.
  	  			if(hmCreateSupportPerson.get("SelectGroup").equalsIgnoreCase("created"))
  	  			{
  	  				sGroupID = Log.getPropertyFromFile("GROUP_ID",UOBSetup.gsUOBPropFile);
  	  				chkSelectCSRGroup(sGroupID).check();
  	  			}

  	  			// Short pauses around preview and submit let each page settle before the next
  	  			// button is used.
  	  			Platform.sleep(Log.giAutomationShortTO);
  	  			
  	  			btnPreviewPersonnel().click();
  	  			
  	  			Platform.sleep(Log.giAutomationShortTO);
  	  			
  	  			btnSubmitPerson().waitForVisibility(Log.giAutomationLongTO);
	  			btnSubmitPerson().click();
	  			
  	  			Platform.sleep(Log.giAutomationShortTO);
  	  			
	  			lnkEnrollSupportPersonnel().waitForVisibility(Log.giAutomationNormalTO);
	  			
	  			if (!(Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO)))
	  			{
	  				Log.errorHandler("The personnel was not created successfully");
	  			}
	  			
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in createSupportPersonnelNew()",e);

			}
		}
		/**
		 * Logs in with the temporary password. The old, new and repeated new passwords are filled
		 * and submitted only if the password-change form appears within the normal timeout. If the
		 * form never appears, the method returns without any further check.
		 */
		public static void changeTempPassword(String sUserID, String sTempPassword, String sNewPassword) {
		

			try{

				SAMCommon.loginSAM(sUserID, sTempPassword);
			
				if(tfOldPassword().waitForVisibility(Log.giAutomationNormalTO)){

					tfOldPassword().setText(sTempPassword);
					tfNewPassword().setText(sNewPassword);
					tfRepeatPassword().setText(sNewPassword);

					btnChangePassword().click();
					OBCommon.verifySuccessfulSubmit();

				}
			}
			catch(Exception e)

			{
				Log.errorHandler("Error occurred in changeTempPassword()",e);

			}

		}
		
		/**
		 * Creates a group from a map. Each access section is chosen by the label text in its map
		 * value through the rb*SGAccess helpers. The OOBA, mobile and mobile OBO radios are
		 * clicked only when visible. Success is judged by the Successful Submit text after the
		 * create link reappears.
		 */
		public static void createSupportGroup(Map<String, String> hmCreateSupportGroup){
			try
			{
				SAM_PersonnelGroups.open();
				lnkCreateSupportGroup().waitForVisibility(Log.giAutomationLongTO);
				lnkCreateSupportGroup().click();

				tfGroupName().waitForVisibility(Log.giAutomationLongTO);
				tfGroupName().setText(hmCreateSupportGroup.get("GroupName"));
				tfGroupMessageName().setText(hmCreateSupportGroup.get("SecureMessageGroupName"));

				if(!hmCreateSupportGroup.get("GroupName").equalsIgnoreCase("No")){
					rdlActiveStatusEnabled().click();
				}
				else{
					rdlActiveStatusDisabled().click();
				}

				rbCompaniesSGAccess(hmCreateSupportGroup.get("Companies")).click();
				rbAccountsSGAccess(hmCreateSupportGroup.get("Accounts")).click();
				rbPersonnelSGAccess(hmCreateSupportGroup.get("Personnel")).click();
				rbOperationsSGAccess(hmCreateSupportGroup.get("Operations")).click();
				rbConfigurationSGAccess(hmCreateSupportGroup.get("Configuration")).click();
				rbSecureMessagesSGAccess(hmCreateSupportGroup.get("SecureMessages")).click();
				rbOBOSGAccess(hmCreateSupportGroup.get("OBO")).click();

				if(rbOOBAuthSGAccess(hmCreateSupportGroup.get("OOBAuth")).isVisible()){
					rbOOBAuthSGAccess(hmCreateSupportGroup.get("OOBAuth")).click();
				}	

				if(rbMobileSGAccess(hmCreateSupportGroup.get("Mobile")).isVisible()){
					rbMobileSGAccess(hmCreateSupportGroup.get("Mobile")).click();
				}	

				if(rbMobileOBOSGAccess(hmCreateSupportGroup.get("MobileOBO")).isVisible()){
					rbMobileOBOSGAccess(hmCreateSupportGroup.get("MobileOBO")).click();
				}	

				btnCreatePreview().waitForVisibility(Log.giAutomationLongTO);
				btnCreatePreview().click();

				btnSubmitPreview().waitForVisibility(Log.giAutomationLongTO);
				btnSubmitPreview().click();

				btnSubmitGroup().waitForVisibility(Log.giAutomationLongTO);
				btnSubmitGroup().click();

				lnkCreateSupportGroup().waitForVisibility(Log.giAutomationLongTO);

				if(!Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO)){
					Log.errorHandler("The group:  " + hmCreateSupportGroup.get("GroupName") + " was not created successfully");
				}
				else{
					Log.logScriptInfo("Group:  " + hmCreateSupportGroup.get("GroupName") + " was created successfully");
				}
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in createSupportGroup()",e);

			}
		}
		
		/**
		 * Declares Exception rather than catching it. Each header check runs at a point where the
		 * expected page should be showing.
		 */
		public static void navigateToGroupsPage() throws Exception {
			lnkPersonnel().waitForVisibility(Log.giAutomationLongTO);
			lnkPersonnel().click();
			lnkGroup().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(sSupportPersonnelHeader, Log.giAutomationLongTO);
			lnkGroup().click();
			tfGroupSearchFor().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(sPersonnelSupportGroupsHeader, Log.giAutomationLongTO);
		}	
		
		/**
		 * Opens GROUPS, waits for the search field, then searches and waits for a link containing
		 * the group name. Failures are only logged.
		 */
		public static void searchSupportGroup(String sGroupName){
			try
			{
				lnkPersonnel().waitForVisibility(Log.giAutomationLongTO);
				lnkPersonnel().click();
				lnkGroup().waitForVisibility(Log.giAutomationLongTO);
				lnkGroup().click();
				tfGroupSearchFor().waitForVisibility(Log.giAutomationLongTO);
				
				tfGroupSearchFor().setText(sGroupName);
				btnSearchGroup().click();
				lnkGroupName(sGroupName).waitForVisibility(Log.giAutomationMedTO);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in searchSupportGroup()",e);

			}
		}

		/**
		 * Identical steps to searchSupportPersonnel, with the same return rule.
		 */
		public static boolean searchSupportPersonnelNew(String searchValue,String searchBy)
		{
			try{
				lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
				lnkPersonnel().click();
				lnkSupport().waitForVisibility(Log.giAutomationLongTO);
				lnkSupport().click();
				lstPersonnelSearchBy().selectByLabel(searchBy);
				tfSearchPersonnelInput().setText(searchValue);
				btnSearchSupportPersonnel().click();
				lnkUserId(searchValue).waitForVisibility(Log.giAutomationMedTO);
				return true;
			}catch(Exception e)
			{
				Log.errorHandler("Error occurred in searchSupportPersonnel",e);
				return false;
			}
		}

		/**
		 * Checks wildcard search results for one column. The key selects the column, and the
		 * position of the sStar marker selects the rule. A marker at the front only means each
		 * cell must end with the rest. At the end only, each cell must start with the rest. At
		 * both ends, each cell must contain the middle. All comparisons ignore case, and "no
		 * support person" text also counts as a pass.
		 */
		public static void wildCardSearchSupportPersonnel(String sSearchKey, String sSearchValue)
		{
			String sSearchCriteria = null;
			int iUserIDColumnNumber = 0;
			String sValue = null;
			String sValue1 = null;
			String sValue3 = null;
			int iFirstnameColumnNumber = 0;
			int iLastnameColumnNumber = 0;
			int strlen = 0;
			boolean bFlag = false;
			try
			{
				strlen = sSearchValue.length();
				// Uses the search helper that does not wait for a matching link, since a wildcard
				// may match many rows or none.
				navigateToSearchSupportPersonnel(sSearchValue, sSearchKey);
				Platform.sleep(Log.giAutomationNormalTO);
				if (sSearchKey.equalsIgnoreCase(SAM_Companies_Users.sUserID))
				{
					List listUserId = UOBTable.getColValuesFromTable(sECTable, userIDColno);
					System.out.println("listUserId" + listUserId);
					System.out.println("size" + listUserId.size());
					System.out.println("sSearchValue" + sSearchValue);
					// One character is stripped from the front. For example, with a one-character
					// marker, a value of marker-plus-son gives sValue "son", and every user ID
					// must end with son. The three marker conditions exclude each other, so only
					// one block runs for a value.
					if (sSearchValue.startsWith(SAM_Companies_Users.sStar) && !sSearchValue.endsWith(SAM_Companies_Users.sStar))
					{
						System.out.println("sSearchValue" + sSearchValue);
						for (int i = 0; i < listUserId.size(); i++)
						{
							System.out.println("i" + i);
							String sSearchUserID = (String) listUserId.get(i);
							System.out.println("sUserID" + sSearchUserID);
							System.out.println("strlen" + strlen);
							// sValue is the same for every row; it is recomputed inside the loop,
							// but the result never changes.
							sValue = sSearchValue.substring(1, strlen);
							System.out.println("svalue" + sValue);
							if (!StringUtils.endsWithIgnoreCase(sSearchUserID, sValue))
							{
								Log.errorHandler("WildCard Search  with Pattern starting with * is  not working fine for UserID");
								break;
							}
							bFlag = true;
						}
						if (Browser.textExists(SAM_Companies_Users.snoSupportPerson, Log.giAutomationMedTO))
							bFlag = true;
						if (bFlag)
							Log.logScriptInfo("WildCard Search  with Pattern starting with * is working fine for userID");
					}
					// One character is stripped from the end. For example, jo followed by the
					// marker gives sValue "jo", and every user ID must start with jo.
					if (sSearchValue.endsWith(SAM_Companies_Users.sStar) && !sSearchValue.startsWith(SAM_Companies_Users.sStar))
					{
						for (int i = 0; i < listUserId.size(); i++)
						{
							String sSearchUserID = (String) listUserId.get(i);
							strlen = sSearchValue.length();
							sValue = sSearchValue.substring(0, strlen - 1);
							System.out.println("sSearchUserID" + sSearchUserID);
							if (!StringUtils.startsWithIgnoreCase(sSearchUserID, sValue))
							{
								Log.errorHandler("WildCard Search  with Pattern ending with * is not  working fine for UserID");
								break;
							}
							bFlag = true;
							System.out.println("bFlag" + bFlag);
						}
						if (Browser.textExists(SAM_Companies_Users.snoSupportPerson, Log.giAutomationMedTO))
							bFlag = true;
						if (bFlag)
							Log.logScriptInfo("WildCard Search  with Pattern ending with * is working fine for userID");
					}
					// Both ends are stripped. A value that is only the marker gives substring(1,
					// 0), which throws StringIndexOutOfBoundsException, caught by the outer
					// handler.
					if (sSearchValue.startsWith(SAM_Companies_Users.sStar) && sSearchValue.endsWith(SAM_Companies_Users.sStar))
					{
						for (int i = 0; i < listUserId.size(); i++)
						{
							String sSearchUserID = (String) listUserId.get(i);
							strlen = sSearchValue.length();
							sValue = sSearchValue.substring(1, strlen - 1);
							if (!StringUtils.containsIgnoreCase(sSearchUserID, sValue))
							{
								Log.errorHandler("WildCard Search  with Pattern containing * in middle is not  working fine for UserID");
								break;
							}
							bFlag = true;
						}
						if (Browser.textExists(SAM_Companies_Users.snoSupportPerson, Log.giAutomationMedTO))
							bFlag = true;
						if (bFlag)
							Log.logScriptInfo("WildCard Search  with Pattern containing * in middle is working fine for userID");
					}
				}
				else if (sSearchKey.equalsIgnoreCase(SAM_Companies_Users.sFirstName))
				{
					// First names use the column number defined in SAM_Companies_Users, not
					// FirstNameColno from this class.
					List listFirstName = UOBTable.getColValuesFromTable(sECTable, SAM_Companies_Users.sFirstNameColNo);
					System.out.println("list" + listFirstName);
					if (sSearchValue.startsWith(SAM_Companies_Users.sStar) && !sSearchValue.endsWith(SAM_Companies_Users.sStar))
					{
						strlen = sSearchValue.length();
						sValue = sSearchValue.substring(1, strlen);
						for (int i = 0; i < listFirstName.size(); i++)
						{
							String sUserFirstName = (String) listFirstName.get(i);
							System.out.println("sUserFirstName" + sUserFirstName);
							if (!StringUtils.endsWithIgnoreCase(sUserFirstName, sValue))
							{
								Log.errorHandler("WildCard Search  with Pattern starting with * is  not working fine for UserID");
								break;
							}
							bFlag = true;
							System.out.println("bFlag" + bFlag);
						}
						if (Browser.textExists(SAM_Companies_Users.snoSupportPerson, Log.giAutomationMedTO))
							bFlag = true;
						if (bFlag)
							Log.logScriptInfo("WildCard Search is  working fine for FirstName with pattern starting with *");
					}
					if (sSearchValue.endsWith(SAM_Companies_Users.sStar) && !sSearchValue.startsWith(SAM_Companies_Users.sStar))
					{
						strlen = sSearchValue.length();
						sValue = sSearchValue.substring(0, strlen - 1);
						for (int i = 0; i < listFirstName.size(); i++)
						{
							String sUserFirstName = (String) listFirstName.get(i);
							System.out.println("sUserFirstName" + sUserFirstName);
							if (!StringUtils.startsWithIgnoreCase(sUserFirstName, sValue))
							{
								Log.errorHandler("WildCard Search  with Pattern ending with * is not  working fine for UserID");
								break;
							}
							bFlag = true;
							System.out.println("bFlag" + bFlag);
						}
						if (Browser.textExists(SAM_Companies_Users.snoSupportPerson, Log.giAutomationMedTO))
							bFlag = true;
						if (bFlag)
							Log.logScriptInfo("WildCard Search is  working fine for FirstName with pattern ending with *");
					}
					if (sSearchValue.startsWith(SAM_Companies_Users.sStar) && sSearchValue.endsWith(SAM_Companies_Users.sStar))
					{
						strlen = sSearchValue.length();
						sValue = sSearchValue.substring(1, strlen - 1);
						for (int i = 0; i < listFirstName.size(); i++)
						{
							String sUserFirstName = (String) listFirstName.get(i);
							if (!StringUtils.containsIgnoreCase(sUserFirstName, sValue))
							{
								Log.errorHandler("WildCard Search  with Pattern containing * in middle is not  working fine for UserID");
								break;
							}
							bFlag = true;
						}
						if (Browser.textExists(SAM_Companies_Users.snoSupportPerson, Log.giAutomationMedTO))
							bFlag = true;
						if (bFlag)
							Log.logScriptInfo("WildCard Search is  working fine for FirstName with pattern * in middle");
					}
				}
				else if (sSearchKey.equalsIgnoreCase(SAM_Companies_Users.sLastName))
				{
					// The last-name, email, phone and group branches repeat the same three marker
					// rules, each reading its own column from SAM_Companies_Users.
					List listLastname = UOBTable.getColValuesFromTable(sECTable, SAM_Companies_Users.sLastNameColNo);
					if (sSearchValue.startsWith(SAM_Companies_Users.sStar) && !sSearchValue.endsWith(SAM_Companies_Users.sStar))
					{
						strlen = sSearchValue.length();
						sValue = sSearchValue.substring(1, strlen);
						for (int i = 0; i < listLastname.size(); i++)
						{
							String sUserLastName = (String) listLastname.get(i);
							System.out.println("sUserLastName" + sUserLastName);
							if (!StringUtils.endsWithIgnoreCase(sUserLastName, sValue))
							{
								Log.errorHandler("WildCard Search  with Pattern starting with * is  not working fine for UserID");
								break;
							}
							bFlag = true;
							System.out.println("bFlag" + bFlag);
						}
						if (Browser.textExists(SAM_Companies_Users.snoSupportPerson, Log.giAutomationMedTO))
							bFlag = true;
						if (bFlag)
							Log.logScriptInfo("WildCard Search is  working fine for LastName with pattern starting with *");
					}
					if (sSearchValue.endsWith(SAM_Companies_Users.sStar) && !sSearchValue.startsWith(SAM_Companies_Users.sStar))
					{
						strlen = sSearchValue.length();
						sValue = sSearchValue.substring(0, strlen - 1);
						for (int i = 0; i < listLastname.size(); i++)
						{
							String sUserLastName = (String) listLastname.get(i);
							if (!StringUtils.startsWithIgnoreCase(sUserLastName, sValue))
							{
								Log.errorHandler("WildCard Search  with Pattern ending with * is not  working fine for UserID");
								break;
							}
							bFlag = true;
						}
						if (Browser.textExists(SAM_Companies_Users.snoSupportPerson, Log.giAutomationMedTO))
							bFlag = true;
						if (bFlag)
							Log.logScriptInfo("WildCard Search is  working fine for LastName with pattern ending with *");
					}
					if (sSearchValue.startsWith(SAM_Companies_Users.sStar) && sSearchValue.endsWith(SAM_Companies_Users.sStar))
					{
						strlen = sSearchValue.length();
						sValue = sSearchValue.substring(1, strlen - 1);
						for (int i = 0; i < listLastname.size(); i++)
						{
							String sUserLastName = (String) listLastname.get(i);
							if (!StringUtils.containsIgnoreCase(sUserLastName, sValue))
							{
								Log.errorHandler("WildCard Search  with Pattern containing * in middle is not  working fine for UserID");
								break;
							}
							bFlag = true;
						}
						if (Browser.textExists(SAM_Companies_Users.snoSupportPerson, Log.giAutomationMedTO))
							bFlag = true;
						if (bFlag)
							Log.logScriptInfo("WildCard Search is  working fine for LastName with pattern* in the middle");
					}
				}
				else if (sSearchKey.equalsIgnoreCase(SAM_Companies_Users.sEmail))
				{
					// Email cells are compared with the same suffix, prefix and contains rules as
					// the user-ID branch.
					List listEmail = UOBTable.getColValuesFromTable(sECTable, SAM_Companies_Users.sEmailColNo);
					if (sSearchValue.startsWith(SAM_Companies_Users.sStar) && !sSearchValue.endsWith(SAM_Companies_Users.sStar))
					{
						strlen = sSearchValue.length();
						sValue = sSearchValue.substring(1, strlen);
						for (int i = 0; i < listEmail.size(); i++)
						{
							String sUserEmail = (String) listEmail.get(i);
							System.out.println("sUserEmail" + sUserEmail);
							if (!StringUtils.endsWithIgnoreCase(sUserEmail, sValue))
							{
								Log.errorHandler("WildCard Search  with Pattern starting with * is  not working fine for UserEmail");
								break;
							}
							bFlag = true;
							System.out.println("bFlag" + bFlag);
						}
						if (Browser.textExists(SAM_Companies_Users.snoSupportPerson, Log.giAutomationMedTO))
							bFlag = true;
						if (bFlag)
							Log.logScriptInfo("WildCard Search is  working fine for Email with pattern starting with *");
					}
					if (sSearchValue.endsWith(SAM_Companies_Users.sStar) && !sSearchValue.startsWith(SAM_Companies_Users.sStar))
					{
						strlen = sSearchValue.length();
						sValue = sSearchValue.substring(0, strlen - 1);
						for (int i = 0; i < listEmail.size(); i++)
						{
							String sUserEmail = (String) listEmail.get(i);
							if (!StringUtils.startsWithIgnoreCase(sUserEmail, sValue))
							{
								Log.errorHandler("WildCard Search  with Pattern ending with * is not  working fine for Email");
								break;
							}
							bFlag = true;
						}
						if (Browser.textExists(SAM_Companies_Users.snoSupportPerson, Log.giAutomationMedTO))
							bFlag = true;
						if (bFlag)
							Log.logScriptInfo("WildCard Search is  working fine for Email with pattern ending with *");
					}
					if (sSearchValue.startsWith(SAM_Companies_Users.sStar) && sSearchValue.endsWith(SAM_Companies_Users.sStar))
					{
						strlen = sSearchValue.length();
						sValue = sSearchValue.substring(1, strlen - 1);
						for (int i = 0; i < listEmail.size(); i++)
						{
							String sUserEmail = (String) listEmail.get(i);
							if (!StringUtils.containsIgnoreCase(sUserEmail, sValue))
							{
								Log.errorHandler("WildCard Search  with Pattern containing * in middle is not  working fine for Email");
								break;
							}
							bFlag = true;
						}
						if (Browser.textExists(SAM_Companies_Users.snoSupportPerson, Log.giAutomationMedTO))
							bFlag = true;
						if (bFlag)
							Log.logScriptInfo("WildCard Search is  working fine for Email with pattern* in the middle");
					}
				}
				else if (sSearchKey.equalsIgnoreCase(SAM_Companies_Users.sPhone))
				{
					// Phone cells are compared as text with the same rules, so separators in the
					// grid must match the pattern.
					List listPhone = UOBTable.getColValuesFromTable(sECTable, SAM_Companies_Users.sPhoneColNo);
					if (sSearchValue.startsWith(SAM_Companies_Users.sStar) && !sSearchValue.endsWith(SAM_Companies_Users.sStar))
					{
						strlen = sSearchValue.length();
						sValue = sSearchValue.substring(1, strlen);
						for (int i = 0; i < listPhone.size(); i++)
						{
							String sUserPhone = (String) listPhone.get(i);
							if (!StringUtils.endsWithIgnoreCase(sUserPhone, sValue))
							{
								Log.errorHandler("WildCard Search  with Pattern starting with * is  not working fine for UserPhone");
								break;
							}
							bFlag = true;
						}
						if (Browser.textExists(SAM_Companies_Users.snoSupportPerson, Log.giAutomationMedTO))
							bFlag = true;
						if (bFlag)
							Log.logScriptInfo("WildCard Search is  working fine for Phone with pattern starting with *");
					}
					if (sSearchValue.endsWith(SAM_Companies_Users.sStar) && !sSearchValue.startsWith(SAM_Companies_Users.sStar))
					{
						strlen = sSearchValue.length();
						sValue = sSearchValue.substring(0, strlen - 1);
						for (int i = 0; i < listPhone.size(); i++)
						{
							String sUserPhone = (String) listPhone.get(i);
							if (!StringUtils.startsWithIgnoreCase(sUserPhone, sValue))
							{
								Log.errorHandler("WildCard Search  with Pattern ending with * is not  working fine for Phone");
								break;
							}
							bFlag = true;
						}
						if (Browser.textExists(SAM_Companies_Users.snoSupportPerson, Log.giAutomationMedTO))
							bFlag = true;
						if (bFlag)
							Log.logScriptInfo("WildCard Search is  working fine for Phone with pattern ending with *");
					}
					if (sSearchValue.startsWith(SAM_Companies_Users.sStar) && sSearchValue.endsWith(SAM_Companies_Users.sStar))
					{
						strlen = sSearchValue.length();
						sValue = sSearchValue.substring(1, strlen - 1);
						for (int i = 0; i < listPhone.size(); i++)
						{
							String sUserPhone = (String) listPhone.get(i);
							if (!StringUtils.containsIgnoreCase(sUserPhone, sValue))
							{
								Log.errorHandler("WildCard Search  with Pattern containing * in middle is not  working fine for Phone");
								break;
							}
							bFlag = true;
						}
						if (Browser.textExists(SAM_Companies_Users.snoSupportPerson, Log.giAutomationMedTO))
							bFlag = true;
						if (bFlag)
							Log.logScriptInfo("WildCard Search is  working fine for Phone with pattern* in the middle");
					}
				}
				else if (sSearchKey.equalsIgnoreCase(SAM_Companies_Users.sGroup))
				{
					// Group cells are compared with the same rules. A key that matches none of the
					// branches reads no column and logs nothing.
					List listGroup = UOBTable.getColValuesFromTable(sECTable, SAM_Companies_Users.sGroupColNo);
					if (sSearchValue.startsWith(SAM_Companies_Users.sStar) && !sSearchValue.endsWith(SAM_Companies_Users.sStar))
					{
						strlen = sSearchValue.length();
						sValue = sSearchValue.substring(1, strlen);
						for (int i = 0; i < listGroup.size(); i++)
						{
							String sUserGroup = (String) listGroup.get(i);
							if (!StringUtils.endsWithIgnoreCase(sUserGroup, sValue))
							{
								Log.errorHandler("WildCard Search  with Pattern starting with * is  not working fine for UserGroup");
								break;
							}
							bFlag = true;
						}
						if (Browser.textExists(SAM_Companies_Users.snoSupportPerson, Log.giAutomationMedTO))
							bFlag = true;
						if (bFlag)
							Log.logScriptInfo("WildCard Search is  working fine for Group with pattern starting with *");
					}
					if (sSearchValue.endsWith(SAM_Companies_Users.sStar) && !sSearchValue.startsWith(SAM_Companies_Users.sStar))
					{
						strlen = sSearchValue.length();
						sValue = sSearchValue.substring(0, strlen - 1);
						for (int i = 0; i < listGroup.size(); i++)
						{
							String sUserGroup = (String) listGroup.get(i);
							if (!StringUtils.startsWithIgnoreCase(sUserGroup, sValue))
							{
								Log.errorHandler("WildCard Search  with Pattern ending with * is not  working fine for Group");
								break;
							}
							bFlag = true;
						}
						if (Browser.textExists(SAM_Companies_Users.snoSupportPerson, Log.giAutomationMedTO))
							bFlag = true;
						if (bFlag)
							Log.logScriptInfo("WildCard Search is  working fine for Group with pattern ending with *");
					}
					if (sSearchValue.startsWith(SAM_Companies_Users.sStar) && sSearchValue.endsWith(SAM_Companies_Users.sStar))
					{
						strlen = sSearchValue.length();
						sValue = sSearchValue.substring(1, strlen - 1);
						for (int i = 0; i < listGroup.size(); i++)
						{
							String sUserGroup = (String) listGroup.get(i);
							if (!StringUtils.containsIgnoreCase(sUserGroup, sValue))
							{
								Log.errorHandler("WildCard Search  with Pattern containing * in middle is not  working fine for Group");
								break;
							}
							bFlag = true;
						}
						if (Browser.textExists(SAM_Companies_Users.snoSupportPerson, Log.giAutomationMedTO))
							bFlag = true;
						if (bFlag)
							Log.logScriptInfo("WildCard Search is  working fine for Group with pattern* in the middle");
					}
				}
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in searching for users in Group Users page",e);
			}
		}
		
		/**
		 * Opens the group from a search, confirms the edit header, presses delete, confirms the
		 * delete header, submits and verifies success. A missing button raises an Exception that
		 * the catch logs. The return value is the constant false.
		 */
		public static boolean deleteSupportGroup(String sGroupName){
			
			try
			{
				
				searchSupportGroup(sGroupName);
				lnkGroupName(sGroupName).click();
				Browser.validateTextExists(sEditSupportGroupHeader, Log.giAutomationNormalTO,true);
				
				if (!btnDeleteGroup().waitForVisibility(Log.giAutomationNormalTO)){
					throw new Exception("btnSubmitDeleteGroup not visible");
				}
					btnDeleteGroup().click();
					
					Browser.validateTextExists(sDeleteSupportGroupHeader, Log.giAutomationNormalTO,true);
					
					
					if (!btnSubmitDeleteGroup().waitForVisibility(Log.giAutomationNormalTO)) {
						throw new Exception("btnDeleteGroup is not visible");      
					}

					btnSubmitDeleteGroup().click();

				OBCommon.verifySuccessfulSubmit();
				}
			
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in searchSupportPersonnel",e);
			}
			return false;
		}
		
		/**
		 * Searches for the group, opens it and checks the Edit Support Group header. It returns
		 * the constant false.
		 */
		public static boolean navigateToEditSupportGroup(String sGroupName)
		{
			try
			{
				searchSupportGroup(sGroupName);
				lnkGroupName(sGroupName).click();
				Browser.validateTextExists(sEditSupportGroupHeader, Log.giAutomationNormalTO,true);
			}catch(Exception e)
			{
				Log.errorHandler("Error occurred in navigating to EditSupportGroup",e);
			}
				return false;
		}
		
		/**
		 * Runs a standard user-function activity search. navigateToUserActivityPage only logs when
		 * the page is not reached, so the form steps still run and any resulting exception is
		 * logged here.
		 */
		public static void searchSupportPersonActivityByUserFunction(String sSearchFunction, String sFromDate, String sToDate, String sPersonID) {
			try {
				//1.	Navigate to the User Activity page
				navigateToUserActivityPage();
				//2	Set the radio button to the standard administration user function option
				rdlStandardAdministrationUserFunction().click();	
				//3.	Select the given option in the User Function drop-down
				lstUserFunction().selectByLabel(sSearchFunction);	
				//4.	Enter the start and end dates in the Start Date and End Date fields 
				tfStartDate().setText(sFromDate);
				tfEndDate().setText(sToDate);
				//  5.	Choose the existing support person ID in the Support Person ID drop-down list
				lstSupportPersonId().selectByLabel(sPersonID);
				//6.	Click the Search button  
				btnSearchUserActy().click();		
			} catch(Exception e) {
				Log.errorHandler("Error occurred while searching for Support Person Activity",e);		
			}		
		}
		/**
		 * Pages forward through the results until no "Next >>" link appears within the short
		 * timeout. It then counts the rows on the last page that contain UOBSetup.gsUOBSamUser and
		 * returns the link text of the last such row. For example, three matching rows read
		 * lnkObjectId(user, 3). It returns "" if any step throws; the four parameters are not
		 * read.
		 */
		public static String getSearchResultsLastLink(String sUserFunction, String sStartDate, String sEndDate, String sSupportPersonID) {
			int nRows;
			String sObjectID = "";
			try {
				tblSearchResults(UOBSetup.gsUOBSamUser).waitForExistence(Log.giAutomationNormalTO);
				while(lnkNextResultSet().waitForExistence(Log.giAutomationShortTO)) {
					lnkNextResultSet().click();
					Platform.sleep(Log.giAutomationPause2TO);
				}
				nRows = tblSearchResults(UOBSetup.gsUOBSamUser).countXpaths();
				sObjectID = lnkObjectId(UOBSetup.gsUOBSamUser, nRows).getText();
				return sObjectID;
			}
				catch(Exception e) {
					Log.errorHandler("Error in method getSearchResultsLastLink", e);	
				}
				return sObjectID;
			}
		
		
		
		public static void validateAuditDataSection(Map<String, String> hmAuditData) {
			// Compares each audit field only when its map value is present and non-empty. The
			// expected value is checked against the trimmed text of the matching detail row
			// through Log.altVerify, so blank data cells skip their fields.
			try {
				
				//Support Person ID
				if (hmAuditData.get("SupportPersonID") != null && !hmAuditData.get("SupportPersonID").isEmpty())
		    		Log.altVerify(hmAuditData.get("SupportPersonID"), stActivityDetail("Support Person ID").getText().trim(), false, "Support Person ID");	
		    	
				//Component Type
				if (hmAuditData.get("ComponentType") != null && !hmAuditData.get("ComponentType").isEmpty())
		    		Log.altVerify(hmAuditData.get("ComponentType"), stActivityDetail("Component Type").getText().trim(), false, "Component Type");	
				
				//Function Type
				if (hmAuditData.get("FunctionType") != null && !hmAuditData.get("FunctionType").isEmpty())
		    		Log.altVerify(hmAuditData.get("FunctionType"), stActivityDetail("Function Type").getText().trim(), false, "Function Type");
				
				//Currency 
				if (hmAuditData.get("Currency") != null && !hmAuditData.get("Currency").isEmpty())
		    		Log.altVerify(hmAuditData.get("Currency"), stActivityDetail("Currency").getText().trim(), false, "Currency");
				
				//Frequency 
				if (hmAuditData.get("Frequency") != null && !hmAuditData.get("Frequency").isEmpty())
		    		Log.altVerify(hmAuditData.get("Frequency"), stActivityDetail("Frequency").getText().trim(), false, "Frequency");
				
				
				//Secondary Account 
				if (hmAuditData.get("SecondaryAccount") != null && !hmAuditData.get("SecondaryAccount").isEmpty())
		    		Log.altVerify(hmAuditData.get("SecondaryAccount"), stActivityDetail("Secondary Account").getText().trim(), false, "Secondary Account");
				
				//Start Date
				if (hmAuditData.get("StartDate") != null && !hmAuditData.get("StartDate").isEmpty())
		    		Log.altVerify(hmAuditData.get("StartDate"), stActivityDetail("Start Date").getText().trim(), false, "Start Date");
				
				//Status
				if (hmAuditData.get("Status") != null && !hmAuditData.get("Status").isEmpty())
		    		Log.altVerify(hmAuditData.get("Status"), stActivityDetail("Status").getText().trim(), false, "Status");
				
				//Target Account 
				if (hmAuditData.get("TargetAccount") != null && !hmAuditData.get("TargetAccount").isEmpty())
		    		Log.altVerify(hmAuditData.get("TargetAccount"), stActivityDetail("Target Account").getText().trim(), false, "Target Account");
				
				//Target Balance 
				if (hmAuditData.get("TargetBalance") != null && !hmAuditData.get("TargetBalance").isEmpty())
		    		Log.altVerify(hmAuditData.get("TargetBalance"), stActivityDetail("Target Balance").getText().trim(), false, "Target Balance");
				
				//Threshold Amount 
				if (hmAuditData.get("ThresholdAmount") != null && !hmAuditData.get("ThresholdAmount").isEmpty())
		    		Log.altVerify(hmAuditData.get("ThresholdAmount"), stActivityDetail("Threshold Amount").getText().trim(), false, "Threshold Amount");
				
				//Threshold Type 
				if (hmAuditData.get("ThresholdType") != null && !hmAuditData.get("ThresholdType").isEmpty())
		    		Log.altVerify(hmAuditData.get("ThresholdType"), stActivityDetail("Threshold Type").getText().trim(), false, "Threshold Type");
				
			} catch(Exception e) {
				Log.errorHandler("Error occurred while validating Support Person Activity Details.",e);		
			}		
		}
	   
}
