/*
 * Automates the company users and user group screens of the SAM application through the core
 * widget library: it creates users, sets their account and functional entitlements, creates user
 * groups, and checks exact and wildcard search results in the add-user list. All members are
 * static. The constants serve as test-data map keys, on-screen labels and locator ids, and the
 * small factory methods build widgets from XPath strings around those values. The main entitlement
 * path is setUpFunctionalAccess. It opens the user, goes to the entitle page, sets account access
 * through setUserEntitlementAccountAccess (Full or No Access) or setCustomAcctAccess (Custom
 * Access), then sets function access through setUserEntitlementFuncAccess and saves. The search
 * validators share the static bFlag, which keeps its value between calls. Failures are reported
 * through Log.errorHandler inside each method rather than thrown to the caller.
 */
package uob.applibs.sam.companies;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.openqa.selenium.WebElement;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.sam.personnel.SAMUser;

/**
 * Holds no instance state; every field and method is static, so values changed at run time, such
 * as bFlag, are seen by every caller in the same run.
 */
public class SAM_Companies_Users
{
	//Hash Map constants - Add Users
	public static String sUsers="Users",sLang="DefaultLang",sAuthentication="ExternalAuthenticationID",sConfirmPasswrd="Confirm Password",
	sTempPasswrd="Temp Password",sUserId="UserID",sEmailID="Email";
	//Add_Users_list_Columns_Index
	public static int sFirstNameColNo=3,sLastNameColNo=2,sEmailColNo=5,sPhoneColNo=6,sGroupColNo=7;
	/**
	 * Wildcard patterns fed to wildCardSearchUserInAddGroup, which reads a leading star as "ends
	 * with", a trailing star as "starts with", and a star at both ends as "contains".
	 */
	public static String snoSupportPerson = "No Support Person", 
			sSearchPatternUserID="TEST*", sSearchPatternUserID31 = "*my",sSearchPatternUserID32 = "*RK",
			sSearchPatternUserID33="*s1.com",sSearchPatternUserID34="*Grp", sSearchPatternUserID21="*User",sSearchPatternUserID22="3*",
			sSearchPatternUserID23="23*",sSearchPatternUserID24="123-*",sSearchPatternUserID11="alp*",sSearchPatternUserID12="Alp*",
			sSearchPatternUserID13="alpha*",sSearchPatternUserID14="ALPHA*",sSearchPatternUserID1="*eST",sSearchPatternUserID2="*NEW*",
			sSearchPatternUserID25="*new*",sSearchPatternUserID26="*New*",sSearchPatternUserID27="*ew*",
			sSearchPatternLastName="User*",sSearchPatternLastName1="*user",
			sSearchPatternLastName2="*user*";
	/**
	 * Pass flag shared by the name loops in wildCardSearchUserInAddGroup and
	 * validateExactSearchForUsers. It is reset to false only in
	 * validateSearchUserInAddGroupUserPage, so a true left by an earlier check carries into the
	 * next one unless a caller resets it.
	 */
	public static boolean bFlag;
    /**
     * sStar is the character the wildcard validator tests at the start and end of a search value
     * to pick which match rule applies.
     */
    public static String sStar="*",sSearchPattern="est*",sSearchPattern1="*ST",sSearchPattern2="*test*";
    public static String sUserFirstname="TestUserFirstname",sPhone="Phone",sGroup="Group",sEmail="Email Address";
    //Add Users list table
    public static String sUserID="User ID"; //Header
    /**
     * Also compared, ignoring case, against the search key passed to the validators, so a key of
     * "first name" selects the first-name branch; it is read as a column header by
     * UOBTable.getAllColValuesDefaultContent.
     */
    public static String sFirstName="First Name"; //Header
    /**
     * Any search key that is neither the User ID nor the First Name label is handled in the
     * last-name branches of both validators.
     */
    public static String sLastName="Last Name"; //Header
    /**
     * Id passed to UOBTable helpers to read columns from the add-users list table that the search
     * fills.
     */
    public static String saddUserListTable="addUsersList_table"; //Table
    /**
     * Text that SaveCustomEntitlementUser waits for on the page after saving the user.
     */
    public static String sSuccessfulSubmit="SuccessfulSubmit";
    /**
     * Heading text that navigateToEditAccountAccess waits for to confirm the Edit Account Access
     * page opened.
     */
    public static String sEditAccountAccessHeader="Edit Account Access"; //Header
    /**
     * Value attribute of the per-account access radios; rbAccessTypeEditAcctAccess puts it in its
     * XPath, so "C" selects the custom radio in the row of the given account.
     */
    public static String sCustomAccessRadioValue="C"; 
    public static String sNoneAccessRadioValue="N";
    public static String sFullAccessRadioValue="F";
    //Edit Account Access - Filter Lovs
    public static String sAccountNoFilterLabel="Account Number";
    //E-form Service Labels
    public static String sEFDColombiaCashCardIssuance="Electronic File Delivery - Colombia Cash Card - Issuance";
    public static String sEFDColombiaCashCardLoadValue="Electronic File Delivery - Colombia Cash Card - Load Value";
    public static String sEFDColombiaGiro="Electronic File Delivery - Colombia Giro";
    //Edit Account Access - Account Access Messages
    public static String sAccountAccessSaved="Your account access settings have been saved";
    public static String sAccountEntitlementsSaved="Account Entitlements successfully updated to User ";
    
    /*Entitle User - Account Entitlements - Colombia Payments*/
    public static String sFullAccess="Full Access",sColombiaPayments="Colombia Payments",sGiro="Giro";
    
    /*Entitle User;Function access;Colombia Payments;Payments*/
    public static String sPaymentsView="Payments - View";
    public static String sPaymentsDelete="Payments - Delete";
    
    /*Entitle User;Function access;Colombia Payments;Non-Repetitive Payments*/
    public static String sNonRepPaymentsCreateEdit="Non-Repetitive Payments - Create/Edit";
    
    /*Entitle User;Function access;Colombia Payments;Repetitive Payments*/
    public static String sRepPaymentsCreateEdit="Repetitive Payments - Create/Edit";
    
    /*Entitle User;Function access;Colombia Payments;Templates*/
    public static String sTemplateView="Templates - View";
    public static String sTemplatesCreateEdit="Templates - Create/Edit";
    public static String sTemplatesDelete="Templates - Delete";
    
    /*Entitle User;Function access;Colombia Payments;Supplier*/
    public static String sSupplier="Supplier";
    		
    /*Entitle User;Function access;Colombia Payments;Payment Recipients*/
    public static String sPaymentRecipients="Payment Recipients";
    
    /*Entitle User;Function access;Colombia Payments;Giro*/
    public static String sPmtRecpColombia="Colombia Giro - Create/Modify/Delete";
    
    /*Entitle User;Function access;Colombia Payments;International Payments*/
    public static String sInternationalPayments="International Payments",sIPLowvalue="Low Value",sIPDebits="Debits",sIPCredits="Credits";
    
    //User Access Strings
    public static String sNoAccess="No Access",sNoAccessId="noneSelectAllButton_Link",sCustomAccess="Custom Access",sCustomAccessId="customSelectAllButton_Link",
    	sFullAccessId="fullSelectAllButton_Link",sCustomize="Customize",sCustomizeId="CheckAcct_Link";
    //Select state of checkboxes
    public static String sCheck="Check",sUnCheck="UnCheck",sUn_check="Un-Check";
    //Spreadsheet View or List view
    public static String sList="List",sSpreadsheet="Spreadsheet";
    //Messages
    public static String sAcctSettingsSavedMsg="Your account access settings have been saved";
    
    //Yes or No
    public static String sYes="Y",sNo="N";
    
    //Level of account access
    public static String sCustom="Custom",sFull="Full",sNone="None";
    
    //User Group - Hash map
    public static String sHmEntlCategory="EntlCategory",sHmEntlSubCategory="EntlSubCategory",sHmFuncAccessParams="FuncAccessParams",sHmEnable="Enable";
    /**
     * Keys into the test-data map read by setCustomAcctAccess and setUpFunctionalAccess; the same
     * map also carries the function-access keys read by setUserEntitlementFuncAccess.
     */
    public static String sHmSearchAccount="SearchAccount",sHmSearchAcctFilterType="SearchAcctFilterType",sHmSearchAcctFilterValue="SearchAcctFilterValue";
    public static String sHmNoOfAccounts="NoOfAccounts",sHmViewType="ViewType",sHmCheckAcctParams="CheckAcctParams",sHmUncheckAcctParams="UncheckAcctParams";
    public static String sHmUseSearchAndViewCompany="UseSearchAndViewCompany";
    
    //User Group - Table Header, buttons and links
    public static String sGrpName="GroupName",sSysAdmin="SystemAdmin",sAcctAccess="AccountAccess",sGrpDesc="GroupDescription",
    	sCreateNewUser="Create New User", sEditUser="Edit User", sViewUser="View User", sDeleteUser="Delete User",
    	sCopyUser="Copy User",sUserGroupAccess="User Group Access",sEntitlement="Entitlement";
    
    //User Access Options
/** Set up Account Access Entitlements Dynamic Elements Type - RadioButton Enterprise Actions **/
public static RadioButton rbAccessTypeEditAcctAccess(String sAccountID, String sRadioValue)   {return new RadioButton("//td[text()='" + sAccountID + "']/ancestor::tr//input[@type='radio' and @value='" + sRadioValue + "']");}
/**
 * Maps a column header label to the id of the select-all link under it: "No Access", "Custom
 * Access", "Full Access" and "Customize" map to the four matching id constants. For example "Full
 * Access" builds an XPath that finds the header span with that exact text and then a following
 * anchor with id fullSelectAllButton_Link. Any other label leaves sId null, so the id part of the
 * XPath reads 'null'. A null label throws NullPointerException at the first equals call.
 */
public static Button btnSelectAllEditAcctAccess(String sLabel) {
	String sId = null;
	if (sLabel.equals(sNoAccess))
		sId = sNoAccessId;
	else if (sLabel.equals(sCustomAccess))
		sId = sCustomAccessId;
	else if (sLabel.equals(sFullAccess))
		sId = sFullAccessId;
	else if (sLabel.equals(sCustomize))
		sId = sCustomizeId;
	return new Button("//span[@class='column_header_text' and text()='"+sLabel+"']//following::a[@id='"+sId+"']");
}
/**
 * Finds the checkbox in the same table row as the cell whose text equals the account id exactly.
 */
public static CheckBox chkAccountEditAcctAccess(String sAccountID) {return new CheckBox("//td[text()='" + sAccountID + "']/ancestor::tr//input[@type='checkbox']");}
/**
 * Finds the checkbox in the cell just before the cell whose inner div text equals the group name.
 */
public static CheckBox chkAUserGroup(String sGrpName) {return new CheckBox("//td[div[text()='" + sGrpName + "']]/preceding-sibling::td[1]//input[@type='checkbox']"); }
/**
 * The index is spliced into the select id, so 1 gives accountListSelector1SS; setCustomAcctAccess
 * uses index 1 to reach the page-size list of the spreadsheet view.
 */
public static ListBox lstAccountListSelector(int iIndex) {return new ListBox("//select[@id='accountListSelector"+iIndex+"SS']");}
/**
 * Expand and collapse links are found by the title of their child element, so these locators
 * depend on the exact title text.
 */
public static Link lnkCollapseListEditAcctAccess() {return new Link("//a/*[@title='Collapse the current list']");}
public static Link lnkExpandListEditAcctAccess() {return new Link("//a/*[@title='Activate to expand the list']");}
/**
 * Uses contains, so an option name that is part of a longer label also matches. The trailing [1]
 * takes the first matching checkbox in document order whose name starts with customAccountsArray.
 */
public static CheckBox chkEFDColombiaServicesAccountAccess(String sOptionName) {return new CheckBox("(//text()[contains(.,'"+sOptionName+"')]//ancestor::div/preceding-sibling::div/input[@type='checkbox' and starts-with(@name,'customAccountsArray')])[1]");}

/** Set up Account Access Entitlements Dynamic Elements Type - Table **/
public static Table tbluseracctRecordsEditAccountAccess() {return new Table("//table[@id='useracctRecords_table']");}

//No accounts exist text object
public static StaticText stNoSearchResultsReturned()   {return new StaticText("//td[contains(text(),'No accounts are available.')]");}

//Expand image
public static Image imgExpandFuncAccess(String sExpandValue) {return new Image("//div[label[contains(text(),'"+sExpandValue+"')]]/preceding::div[2]/a/img");}

	/***************************************************************************************
	 NAME                   : createUserEnterMandatoryData  
	 DESCRIPTION            : Function to enter details of new user
	 OUTPUT/RETURN VALUE    : void
	 ***************************************************************************************/
	  public static void createUserEnterMandatoryData(Map<String, String> hmCreateUser)
	  {
		  // Starts from the company page: opens Users, then Add User, then fills the form. The
		  // first name, last name and email are read with literal keys, while user id, passwords
		  // and language use the class constants. The language is chosen by index using the string
		  // stored under DefaultLang. Nothing is submitted here.
		  try
		  {
				/************************************************************************************************************
				*							MODULE VERIFICATION POINT
				************************************************************************************************************/
				//Verify Users module in SAM Company page
				SAMCompanyUsersApplib.lnkUsers().waitForVisibility(Log.giAutomationLongTO); 
				// The Add User link is only waited on after this click, so the Users section must
				// be opened first.
				SAMCompanyUsersApplib.lnkUsers().click();
				/************************************************************************************************************
				*							STEP 1:Click on Add User link on the Companies page
				************************************************************************************************************/
				SAMCompanyUsersApplib.lnkAddUser().waitForVisibility(Log.giAutomationShortTO);
				
				SAMCompanyUsersApplib.lnkAddUser().click();
				/************************************************************************************************************
				*					STEP 2: Enter the new user details on the Create new user page
				************************************************************************************************************/
				//First Name
				SAMCompanyUsersApplib.tfUserNameFirst().waitForVisibility(Log.giAutomationNormalTO);
				
				// A normal timeout is used here because the create-user form loads after the Add
				// User click; the later fields are filled without waits since they sit on the same
				// form.
				SAMCompanyUsersApplib.tfUserNameFirst().setText(hmCreateUser.get("First Name"));
				//Last Name
				SAMCompanyUsersApplib.tfUserNameLast().setText(hmCreateUser.get("Last Name"));
				//Email
				SAMCompanyUsersApplib.tfEmail().setText(hmCreateUser.get("Email"));
				//User Id
				SAMCompanyUsersApplib.tfUserID().setText(hmCreateUser.get(sUserId));
				//Temp Password
				SAMCompanyUsersApplib.tfTemporaryPassword().setText(hmCreateUser.get(sTempPasswrd));
				//Confirm Password
				SAMCompanyUsersApplib.tfConfirmTemporaryPassword().setText(hmCreateUser.get(sConfirmPasswrd));
				//Default language
				SAMCompanyUsersApplib.lstDefaultLanguage().selectByIndex(hmCreateUser.get(sLang));
				
				
		  }
		 catch(Exception e)
		 {
			// Any exception from a missing element or timeout is logged and swallowed, so the
			// caller continues with the next step either way.
			Log.errorHandler("Error occured in entering mandatory data when creating user (createUserEnterMandatoryData())", e);
			
		 }
	 }
	  
	   
		/***************************************************************************************
		 NAME                   : navigateToEditAccountAccess  
		 DESCRIPTION            : Function to navigate to the Edit Account Access Page for an account
		 OUTPUT/RETURN VALUE    : void
		 ***************************************************************************************/
		  public static void navigateToEditAccountAccess(String sAccountID)
		  {
			//Click on Custom Access Entitlements radiobutton and Save 
			  try
			  {
			// Expects to start on the user edit page where the custom entitlement radio is shown.
			// It saves that choice, opens account access setup, searches for one account and gives
			// it custom access.
			SAMUser.rdCustomEntitlement().click();
			SAMCompanyUsersApplib.lnkSaveandContinue().click();
			//Click a set up account access entitlements 
			SAMUser.lnkSetUpAccountAccess().waitForVisibility(Log.giAutomationNormalTO);
			
			// Confirms the Entitle User page text before following the set-up link; the link
			// visibility alone is not taken as proof.
			Browser.validateTextExists("Entitle User", Log.giAutomationNormalTO);
			SAMUser.lnkSetUpAccountAccess().click();
			//Verify Edit Account Access page
			SAMUser.lstFilter().waitForVisibility(Log.giAutomationNormalTO);
			
			Browser.validateTextExists(sEditAccountAccessHeader, Log.giAutomationNormalTO);
			
			//Search for an account
			SAMUser.lstFilter().selectByLabel(sAccountNoFilterLabel);
			// Searches by the Account Number filter label, so only rows for this account id should
			// be listed before the radio lookup.
			SAMUser.tfSearchCriteria().setText(sAccountID);
			SAMUser.btnSearchUserInUserGroup().click();
			// A fixed pause gives the search results time to render before the row-based radio
			// locator is built.
			Platform.sleep(Log.giAutomationShortTO);
			//Set account access
			rbAccessTypeEditAcctAccess(sAccountID, sCustomAccessRadioValue).waitForVisibility(Log.giAutomationNormalTO);
			// Both the radio and the checkbox are located by the row whose cell text equals
			// sAccountID, so the id must match the displayed account number exactly.
			rbAccessTypeEditAcctAccess(sAccountID, sCustomAccessRadioValue).click();
			//Check the account checkbox
			chkAccountEditAcctAccess(sAccountID).check();
			
			
			//Save
			SAMCompanyUsersApplib.btnSetCustomAccountAccess().click();
			
			
			// After the save, the account list may appear either collapsed or already expanded.
			// The list is expanded when the expand link shows, and in both cases the method waits
			// for the collapse link, so it ends with the list expanded.
			if(lnkExpandListEditAcctAccess().isVisible())
			{
				lnkExpandListEditAcctAccess().click();
				lnkCollapseListEditAcctAccess().waitForVisibility(Log.giAutomationNormalTO);
		    }
			else
			{
				lnkCollapseListEditAcctAccess().waitForVisibility(Log.giAutomationNormalTO);
		    }
			  }
			  
			  catch(Exception e)
				{
					Log.errorHandler("Error occurred in navigating to the Edit Account Access page for an account (navigateToEditAccountAccess())", e);
					
				}
		  }
			
	
			/**
			 * Function to search an user in the Add User from Directory ListManage for the search key based on wildcard search
			 */
			public static void wildCardSearchUserInAddGroup(String sSearchKey, String sSearchValue)
			{
				// Locals for the matched column values and the two spellings of the pattern body
				// that the checks accept.
				String sSearchCriteria=null;
				int iUserIDColumnNumber=0;
				String sValue=null,sValue1=null,sUserFirstName=null,sUserLastName=null;
				int iFirstnameColumnNumber=0,iLastnameColumnNumber=0,strlen=0;
				try
				{
					
					// A null sSearchValue throws here, before any search runs, and the catch logs
					// it.
					strlen=sSearchValue.length();
					// Runs the search first, then waits a normal timeout before the result table
					// is read.
					searchUserInAddGroup(sSearchKey,sSearchValue);
					Platform.sleep(Log.giAutomationNormalTO);
					// For User ID only the first result row is checked; for names every row must
					// match.
					if(sSearchKey.equalsIgnoreCase(sUserID))
					{
						
						// Finds the User ID column by its header text so the check does not rely
						// on a fixed column number.
						iUserIDColumnNumber = UOBTable.getColumnNumberFromName(UOBTable.tblTableObject(saddUserListTable), sUserID);
						List listUserId=UOBTable.getColValuesFromTable(saddUserListTable, iUserIDColumnNumber);
						
						
						// An empty result list makes get(0) throw, which the catch logs as a
						// search error.
						String sSearchUserID=(String) listUserId.get(0);
						
						// Leading star only means "ends with". Example "*RK": sValue is "RK",
						// sValue1 is "rK", and the first User ID passes if it ends with either. A
						// value with no star matches none of the three cases, so nothing is
						// logged.
						if(sSearchValue.startsWith(sStar) && !sSearchValue.endsWith(sStar))
						{
							// Drops the leading star; substring(1, strlen) keeps everything after
							// it.
							sValue=sSearchValue.substring(1, strlen);
							
							// Lowercases only the first character, so the comparison accepts that
							// one letter in either case while the rest must match exactly; "*eST"
							// gives the same string twice.
							char c[]=sValue.toCharArray();
							c[0]=Character.toLowerCase(c[0]);
							sValue1=new String(c);
							
							
							if(sSearchUserID.endsWith(sValue) || sSearchUserID.endsWith(sValue1))
							{
								Log.logScriptInfo("WildCard Search  with Pattern starting with * is working fine for UserID");
								
							}
							else
							{
								Log.errorHandler("WildCard Search  with Pattern starting with * is  not working fine for UserID");
							}
						
						}
						
						// Trailing star only means "starts with". Example "TEST*": sValue "TEST",
						// sValue1 "tEST", so a User ID starting with either passes.
						if(sSearchValue.endsWith(sStar) && !sSearchValue.startsWith(sStar))
						{
							strlen=sSearchValue.length();
							sValue=sSearchValue.substring(0, strlen-1);
							
							char c[]=sValue.toCharArray();
							c[0]=Character.toLowerCase(c[0]);
							sValue1=new String(c);
							
							if(sSearchUserID.startsWith(sValue) || sSearchUserID.startsWith(sValue1))
							{
								Log.logScriptInfo("WildCard Search  with Pattern ending with * is working fine for UserID");
								
							}
							else
							{
								Log.errorHandler("WildCard Search  with Pattern ending with * is not  working fine for UserID");
							}
						
						}
						
						
						// A star at both ends means "contains". Example "*NEW*": sValue "NEW",
						// sValue1 "nEW". A lone "*" reaches this branch and substring(1, 0)
						// throws, which the catch logs.
						if(sSearchValue.startsWith(sStar) && sSearchValue.endsWith(sStar))
						{
							strlen=sSearchValue.length();
							sValue=sSearchValue.substring(1, strlen-1);
							
							char c[]=sValue.toCharArray();
							c[0]=Character.toLowerCase(c[0]);
							sValue1=new String(c);
							
							if(sSearchUserID.contains(sValue) || sSearchUserID.contains(sValue1))
							{
								Log.logScriptInfo("WildCard Search  with Pattern containingg* in middleis working fine for UserID");
								
							}
							else
							{
								Log.errorHandler("WildCard Search  with Pattern containing * in middle is not  working fine for UserID");
							}
						
						}
						
					
					}
					//Check the list of Firstnames obtained in the search result are as per Wildcard search key given
					
					else if(sSearchKey.equalsIgnoreCase(sFirstName))
					{
						// Reads the First Name column of every result row; each row must match the
						// pattern.
						List listFirstName=UOBTable.getAllColValuesDefaultContent(saddUserListTable, sFirstName);
						if(sSearchValue.startsWith(sStar) && !sSearchValue.endsWith(sStar))
						{
								strlen=sSearchValue.length();
								sValue=sSearchValue.substring(1, strlen);
								
								char c[]=sValue.toCharArray();
								c[0]=Character.toLowerCase(c[0]);
								sValue1=new String(c);
								
								
								// bFlag becomes true on each matching row. The first mismatch logs
								// an error and stops the loop, and the success message depends on
								// bFlag after the loop. With an empty result list the loop does
								// not run, so success is logged only if bFlag was already true.
								for(int i=0;i<listFirstName.size();i++)
								{
									sUserFirstName=(String)listFirstName.get(i);
									
										
										if(sUserFirstName.endsWith(sValue) || sUserFirstName.endsWith(sValue1))
										{
											bFlag=true;
											
										}
										else
										{
											
											Log.errorHandler("WildCard Search is not working fine for FirstName with pattern starting with *");
											break;
										}
										
									
								}
								if(bFlag)
								{
									Log.logScriptInfo("WildCard Search is  working fine for FirstName with pattern starting with *");
								}
						
						}
						
						// Prefix case for first names. Example "alp*" gives "alp", and the lowered
						// variant is the same, so every first name must start with "alp".
						if(sSearchValue.endsWith(sStar) && !sSearchValue.startsWith(sStar))
						{
								strlen=sSearchValue.length();
								sValue=sSearchValue.substring(0, strlen-1);
								
								char c[]=sValue.toCharArray();
								c[0]=Character.toLowerCase(c[0]);
								sValue1=new String(c);
								
								
								for(int i=0;i<listFirstName.size();i++)
								{
										sUserFirstName=(String)listFirstName.get(i);
										
										if(sUserFirstName.startsWith(sValue) || sUserFirstName.startsWith(sValue1))
										{
											
											bFlag=true;
											
										}
										else
										{
											Log.errorHandler("WildCard Search is not working fine for FirstName with pattern ending with *");
											break;
											
										}	
								}
								if(bFlag)
								{
									Log.logScriptInfo("WildCard Search is  working fine for FirstName with pattern ending with *");
								}
						
						}
						
						
						// Contains case for first names. Example "*ew*" gives "ew", and every
						// listed first name must contain it.
						if(sSearchValue.startsWith(sStar) && sSearchValue.endsWith(sStar))
						{
								strlen=sSearchValue.length();
								sValue=sSearchValue.substring(1, strlen-1);
								
								char c[]=sValue.toCharArray();
								c[0]=Character.toLowerCase(c[0]);
								sValue1=new String(c);
								
								
								for(int i=0;i<listFirstName.size();i++)
								{
									sUserFirstName=(String)listFirstName.get(i);
									
										if(sUserFirstName.contains(sValue) || sUserFirstName.contains(sValue1))
										{
											bFlag=true;
											
											
										}
										else
										{
											Log.errorHandler("WildCard Search is not working fine for FirstName with pattern as * in middle");
											break;
											
										}	
								
								}
								if(bFlag)
								{
									Log.logScriptInfo("WildCard Search is  working fine for FirstName with pattern * in middle");
								}
					
						}
					
					}
				
				
				
			
					//Check the list of Lastnames obtained in the search result are as per Wildcard search key given
					else
					{
						// Any key other than User ID or First Name is treated as a last-name
						// search, so the Last Name column is read.
						List listLastname=UOBTable.getAllColValuesDefaultContent(saddUserListTable, sLastName);
						// Suffix case for last names. Example "*user" gives "user", and each last
						// name must end with "user".
						if(sSearchValue.startsWith(sStar) && !sSearchValue.endsWith(sStar))
						{
								strlen=sSearchValue.length();
								sValue=sSearchValue.substring(1, strlen);
								
								char c[]=sValue.toCharArray();
								c[0]=Character.toLowerCase(c[0]);
								sValue1=new String(c);
								
								
								for(int i=0;i<listLastname.size();i++)
								{
									sUserLastName=(String)listLastname.get(i);
									
										
										if(sUserLastName.endsWith(sValue) || sUserLastName.endsWith(sValue1))
										{
											bFlag=true;
											
											
										}
										else
										{
											Log.errorHandler("WildCard Search is not working fine for LastName with pattern starting with *");
											break;
										}	
									
							
								}
								if(bFlag)
								{
									Log.logScriptInfo("WildCard Search is  working fine for LastName with pattern starting with *");
								}
								
						
						}
						
						// Prefix case for last names. Example "User*" gives "User" and "user", and
						// either start is accepted.
						if(sSearchValue.endsWith(sStar) && !sSearchValue.startsWith(sStar))
						{
								strlen=sSearchValue.length();
								sValue=sSearchValue.substring(0, strlen-1);
								
								char c[]=sValue.toCharArray();
								c[0]=Character.toLowerCase(c[0]);
								sValue1=new String(c);
								
								
								for(int i=0;i<listLastname.size();i++)
								{	
										sUserLastName=(String)listLastname.get(i);
										
										if(sUserLastName.startsWith(sValue) || sUserLastName.startsWith(sValue1))
										{
											
											bFlag=true;
											
										}
										else
										{
											Log.errorHandler("WildCard Search is not working fine for LasttName with pattern ending with *");
											break;
											
										}	
									
								}
								if(bFlag)
								{
									Log.logScriptInfo("WildCard Search is  working fine for LastName with pattern ending with *");
								}
						
						}
						
						
						// Contains case for last names. Example "*user*" gives "user", and each
						// last name must contain it.
						if(sSearchValue.startsWith(sStar) && sSearchValue.endsWith(sStar))
						{
								strlen=sSearchValue.length();
								sValue=sSearchValue.substring(1, strlen-1);
								
								char c[]=sValue.toCharArray();
								c[0]=Character.toLowerCase(c[0]);
								sValue1=new String(c);
								
								
								for(int i=0;i<listLastname.size();i++)
								{
									sUserLastName=(String)listLastname.get(i);
									
										if(sUserLastName.contains(sValue) || sUserLastName.contains(sValue1))
										{
											bFlag=true;
											
											
										}
										else
										{
											Log.errorHandler("WildCard Search is not working fine for LastName with pattern * in the middle");
											break;
											
										}
									
								}
								if(bFlag)
								{
									Log.logScriptInfo("WildCard Search is  working fine for LastName with pattern* in the middle");
								}
								
					
						}
						
				}
					
				
					
				}
				catch(Exception e)
				{
					Log.errorHandler("Error occurred in searching for users in Group Users page", e);
					
				}
				
			}
			
			/**
			 * Function to search an user in the Add User from Directory ListManage for the search key
			 */
			public static void searchUserInAddGroup(String sSearchKey, String sSearchValue)
			{
				// sSearchKey must be a label in the filter list, because it is chosen by label;
				// the value is typed into the criteria field before the search button is clicked.
				try
				{
					SAMUser.lstFilter().waitForVisibility(Log.giAutomationMedTO);
					SAMUser.lstFilter().selectByLabel(sSearchKey);
					SAMUser.tfSearchCriteria().setText(sSearchValue);
					SAMUser.btnSearchUserInUserGroup().click();
					// A short pause after the search click lets the result table start refreshing
					// before callers read it.
					Platform.sleep(Log.giAutomationPause2TO);
				}
				catch(Exception e)
				{
					Log.errorHandler("Error occurred in searching for users in Group Users page", e);
					
				}
				
			}
		
			/**
			 * Function to validate the User search in Add User from Directory ListManage
			 */
			public static void validateSearchUserInAddGroupUserPage(String sSearchKey, String sSearchValue)
			{
				try
				{
				    // Clears the shared flag so the exact-match result reflects only this search
				    // and not a pass left by an earlier call.
				    bFlag=false;
					searchUserInAddGroup( sSearchKey, sSearchValue);
					validateExactSearchForUsers( sSearchKey, sSearchValue);
					
				}
				catch(Exception e)
				{
					
				}
				
			}
			
			
			/**
			 * Function to validate the exact search in Add User from Directory ListManage page
			 */
			public static void validateExactSearchForUsers(String sSearchKey, String sSearchValue)
			{
				// Exact-match check on the current result table, ignoring case. For names every
				// row must equal the search value; for User ID only the first row is compared.
				int iUserIDColumnNumber=0;
				try
				{
					// A normal-timeout pause lets the results settle, because this method is also
					// called right after the search click.
					Platform.sleep(Log.giAutomationNormalTO);
					if(!(sSearchKey.equalsIgnoreCase(sUserID)))
					{
						if(sSearchKey.equalsIgnoreCase(sFirstName))
						{
						List listFirstName=UOBTable.getAllColValuesDefaultContent(saddUserListTable, sFirstName);
						// Each name row equal to the value sets bFlag; the first row that differs
						// logs an error and ends the loop. Example: searching "Alpha" passes rows
						// "ALPHA" and "alpha".
						for(int i=0;i<listFirstName.size();i++)
						{
							
							String sUserFirstName=(String)listFirstName.get(i);
						
							if(sSearchValue.equalsIgnoreCase(sUserFirstName))
							{
								bFlag=true;
								
							}
							else
							{
								Log.errorHandler("Exact Search is not working fine for FirstName");
								break;
							}	
								
								
						}
						if(bFlag==true)
						{
							Log.logScriptInfo("Exact Search is working fine for FirstName");
						}
						}
						else
						{
							// The last-name branch runs for any key that is neither User ID nor
							// First Name.
							List listLastname=UOBTable.getAllColValuesDefaultContent(saddUserListTable, sLastName);
							for(int i=0;i<listLastname.size();i++)
							{
								
								String sUserLastName=(String)listLastname.get(i);
								if(sUserLastName.equalsIgnoreCase(sSearchValue))
								{
									
									bFlag=true;
								}
								else
								{
									Log.errorHandler("Exact Search is not working fine for LastName");
									break;
									
								}
							
							}
							if(bFlag)
							{
								Log.logScriptInfo("Exact Search is working fine for LastName");
							}
							
						}
					}
					else
					{
						// Same column lookup as the wildcard check. An empty result makes get(0)
						// throw, which the catch below logs.
						iUserIDColumnNumber = UOBTable.getColumnNumberFromName(UOBTable.tblTableObject(saddUserListTable), sUserID);
						List listUserId=UOBTable.getColValuesFromTable(saddUserListTable, iUserIDColumnNumber);
						String sSearchUserID=(String) listUserId.get(0);
						if(sSearchUserID.equalsIgnoreCase(sSearchValue))
						{
							Log.logScriptInfo("Exact Search is working fine for UserID");
						}
						else
						{
							Log.errorHandler("Exact Search is not working fine for UserID");
						}
						
					}
			
					
				}
				catch(Exception e)
				{
					Log.errorHandler("Error occurred in searching for users in Group Users page", e);
					
				}
				
			
		}
			
		
			   
			/**
			 * Function to navigate to Entitle User
			 */
			public static void navigateToEntitleUserPage()
			{
				try
				{
					// Chooses custom user entitlements, then Save and Continue. The visible submit
					// link and the entitle-user header text are both taken as proof that the
					// Entitle User page loaded.
					SAMCompanyUsersApplib.rdlCustomUserEntitlements().waitForVisibility(Log.giAutomationNormalTO);
					SAMCompanyUsersApplib.rdlCustomUserEntitlements().click();
					SAMCompanyUsersApplib.lnkSAMUserSaveandContinue().waitForVisibility(Log.giAutomationShortTO);
					SAMCompanyUsersApplib.lnkSAMUserSaveandContinue().click();
					SAMCompanyUsersApplib.lnkSubmitUser().waitForVisibility(Log.giAutomationNormalTO);
					Browser.validateTextExists(SAMCompanyUsersApplib.sEntitleUserHeader, Log.giAutomationNormalTO);
				}
				catch(Exception e)
				{
					Log.errorHandler("Error occurred in navigateToEntitleUserPage()", e);
					
				}
			}
			
			/**
			 * Function to select Custom entitlement for the user
			 */
			public static void SaveCustomEntitlementUser()
			{
				try
				{
					// Unlike navigateToEntitleUserPage, this saves the edit form with the custom
					// radio selected and expects the successful-submit text, instead of moving on
					// to the entitlement pages.
					SAMCompanyUsersApplib.rdlCustomUserEntitlements().waitForVisibility(Log.giAutomationNormalTO);
					SAMCompanyUsersApplib.rdlCustomUserEntitlements().click();
					SAMUser.btnSaveEditUser().waitForVisibility(Log.giAutomationShortTO);
					SAMUser.btnSaveEditUser().click();
					Browser.validateTextExists(sSuccessfulSubmit, Log.giAutomationShortTO);
					
				}
				catch(Exception e)
				{
				
					Log.errorHandler("Error occurred in SaveCustomEntitlementUser()", e);
					
				}
			}
			
			
			/**
			 * Function to navigate to Entitle User Groups  
			 */
			public static void navigateToEntitleUserGroupPage()
			{
				try
				{
					// Group version of navigateToEntitleUserPage; arrival is confirmed by the
					// group submit button and the entitle-user-group header.
					SAMCompanyUsersApplib.rdlCustomUserGroupEntitlements().waitForVisibility(Log.giAutomationNormalTO);
					SAMCompanyUsersApplib.rdlCustomUserGroupEntitlements().click();
					SAMCompanyUsersApplib.lnkSaveandContinue().waitForVisibility(Log.giAutomationShortTO);
					SAMCompanyUsersApplib.lnkSaveandContinue().click();
					SAMCompanyUsersApplib.btnSubmitGroup().waitForVisibility(Log.giAutomationNormalTO);
					Browser.validateTextExists(SAMCompanyUsersApplib.sEntitleUserGroupHeader, Log.giAutomationNormalTO);
				}
				catch(Exception e)
				{
					Log.errorHandler("Error occurred in navigateToEntitleUserGroupPage()", e);
					
				}
			}
				
			
			/**
			 * Function to set Functional Access Entitlements
			 * @param hmUserEntFuncAccess options to check and uncheck
			 */
			public static void setUserEntitlementFuncAccess(Map<String, String> hmUserEntFuncAccess)		
			{
				
				try
				{

					// The map values are lists of entries separated by ';', and each entry is a
					// path of 1 to 4 names joined by '>'. For example "Colombia Payments>Giro"
					// splits into two parts and goes to the sub-category checkbox. A missing key
					// leaves null here and the split throws, which the catch logs.
					String sCheckParams = hmUserEntFuncAccess.get(SAMCompanyUsersApplib.sHmCheckParams); //Options to be checked
					String sUnCheckParams = hmUserEntFuncAccess.get(SAMCompanyUsersApplib.sHmUncheckParams); //Options to be unchecked
					// Splitting an empty string yields one empty element, so the isEmpty tests
					// below, not the array lengths, decide whether any entries exist.
					String[] sIndCheckParams = sCheckParams.split(";");
					String[] sIndUnCheckParams = sUnCheckParams.split(";");
					
					Log.logScriptInfo("Expand all groups");
					// Clicks every expand link found at this moment so the nested checkboxes are
					// on the page before they are looked up by path.
					List<WebElement> expLinks = SeleniumCore.driver.findElements(SeleniumCore.getBrowser().convertLocatorToBy(SAMCompanyUsersApplib.btnExpandGroup().sLocator));
					for (WebElement expLink : expLinks)
					expLink.click();
					
					// Gives the expanded groups time to render before the checks begin.
					Platform.sleep(Log.giAutomationPause2TO);
					//Check the options
					if (!sCheckParams.isEmpty()) {
						Log.logScriptInfo("Options to be checked:"+Arrays.toString(sIndCheckParams));
						for(int iIndex=0; iIndex<sIndCheckParams.length;iIndex++)
						{
							String[] sCheckBox = sIndCheckParams[iIndex].split(">");
							Log.logScriptInfo("Check: "+sIndCheckParams[iIndex]);
							switch(sCheckBox.length)
							{
								case 1:
									// An entry equal to the shared All string, ignoring case,
									// ticks every checkbox matched by the generic checkbox
									// locator; only unselected boxes are clicked, so boxes already
									// ticked stay ticked.
									if (sCheckBox[0].equalsIgnoreCase(OB_UI_Strings.sAll))
									{
										Log.logScriptInfo("Check all checkboxes");
										List<WebElement> checkBoxes = SeleniumCore.driver.findElements(SeleniumCore.getBrowser().convertLocatorToBy(SAMCompanyUsersApplib.chkCheckBox().sLocator));
								    	for (WebElement chkBox : checkBoxes) {
											if (!chkBox.isSelected())
												chkBox.click();
								    	}
									}

									else SAMCompanyUsersApplib.chkAllFuncParamEntlCategory(sCheckBox[0].trim()).check();
									break;
								// The number of '>' parts picks the locator depth: 2 parts name a
								// sub-category, 3 a sub-sub-category, and 4 a single function
								// option.
								case 2:
									
									SAMCompanyUsersApplib.chkAllFuncParamsEntlSubCategory(sCheckBox[0].trim(), sCheckBox[1].trim()).check();
									break;
								case 3:
									
									SAMCompanyUsersApplib.chkAllFuncParamsEntlSubSubCategory(sCheckBox[0].trim(), sCheckBox[1].trim(), sCheckBox[2].trim()).check();
									break;
								case 4:
									
									SAMCompanyUsersApplib.chkFuncParamFuncAccess(sCheckBox[0].trim(), sCheckBox[1].trim(), sCheckBox[2].trim(), sCheckBox[3].trim()).check();
									break;
								// Entries with more than four parts are logged as invalid, and the
								// loop moves on to the next entry.
								default:
									Log.errorHandler("Invalid entry");
									break;
							}
									
						}
					
					}					
					// Unchecks are applied after all checks, so an option listed in both strings
					// ends up unchecked.
					if (!sUnCheckParams.isEmpty()) {
						Log.logScriptInfo("Options to be unchecked:"+Arrays.toString(sIndUnCheckParams));
						for(int iIndex=0; iIndex<sIndUnCheckParams.length;iIndex++)
						{
							String[] sCheckBox = sIndUnCheckParams[iIndex].split(">");
							Log.logScriptInfo("UnCheck: "+sIndUnCheckParams[iIndex]);
							switch(sCheckBox.length)
							{
								case 1:
									// The All form here clicks only boxes that are currently
									// selected, clearing every checkbox the generic locator finds.
									if (sCheckBox[0].equalsIgnoreCase(OB_UI_Strings.sAll))
									{
										Log.logScriptInfo("UnCheck all checkboxes");
										List<WebElement> checkBoxes = SeleniumCore.driver.findElements(SeleniumCore.getBrowser().convertLocatorToBy(SAMCompanyUsersApplib.chkCheckBox().sLocator));
								    	for (WebElement chkBox : checkBoxes) {
											if (chkBox.isSelected())
												chkBox.click();
								    	}
									}

									else SAMCompanyUsersApplib.chkAllFuncParamEntlCategory(sCheckBox[0].trim()).uncheck();
									break;
								case 2:
									
									SAMCompanyUsersApplib.chkAllFuncParamsEntlSubCategory(sCheckBox[0].trim(), sCheckBox[1].trim()).uncheck();
									break;
								case 3:
									
									SAMCompanyUsersApplib.chkAllFuncParamsEntlSubSubCategory(sCheckBox[0].trim(), sCheckBox[1].trim(), sCheckBox[2].trim()).uncheck();
									break;
								case 4:
									
									SAMCompanyUsersApplib.chkFuncParamFuncAccess(sCheckBox[0].trim(), sCheckBox[1].trim(), sCheckBox[2].trim(), sCheckBox[3].trim()).uncheck();
									break;
									
								default:
									Log.errorHandler("Invalid entry");
									break;
							
							}
						}
						
						
					}
				
					
					}
				
				 catch(Exception e)
				{
						Log.errorHandler("Error occurred in setUserEntitlementFuncAccess()", e);
						
			    }
				}
				
			
			
			/**
			 * Function to save entitle user settings
			 */
			public static void saveEntitleUserSettings()
			{
				try
				{
					// Saves the function access page first, then waits for and clicks Submit on
					// the Entitle User page, in that order.
					SAMCompanyUsersApplib.lnkSaveFA().waitForVisibility(Log.giAutomationShortTO);
					SAMCompanyUsersApplib.lnkSaveFA().click();
					SAMCompanyUsersApplib.lnkSubmitUser().waitForVisibility(Log.giAutomationNormalTO);
					SAMCompanyUsersApplib.lnkSubmitUser().click();
					
					
				}
				
				catch(Exception e)
				{
					Log.errorHandler("Error occurred in saveEntitleUserSettings()", e);
					
				}
			}
			
			/**
			 * Function to save entitle user Group settings
			 */
			public static void saveEntitleUserGroupSettings(Boolean bSubmit)
			{
				try
				{
					// Saves the group entitlement page; the group is only submitted when bSubmit
					// is true. A null Boolean fails on unboxing and is logged.
					SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
					SAMCompanyUsersApplib.btnSave().click();
					if(bSubmit)
					{
						SAMUser.btnSubmitGroup().waitForVisibility(Log.giAutomationLongTO);
						SAMUser.btnSubmitGroup().click();
					}
					
				}
				
				catch(Exception e)
				{
					Log.errorHandler("Error occurred in saveEntitleUserGroupSettings()", e);
					
				}
			}
			
			/**
			 * Function to set Account Entitlements for the user
			 * @param String sUserID
			 * @param String sAccess: Full Access or No Access
			 */
			public static void setUserEntitlementAccountAccess(String sUserID, String sAccess)
			{
				try
				{
					// Loop flag for paging; it stays true while a next-page link is shown.
					Boolean bAddlRecords = true;
					SAMUser.lnkSetUpAccountAccess().click();
					SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationNormalTO);
					// If the no-accounts text appears within the short wait, only an error is
					// logged and no access is set. Otherwise sAccess must be "Full Access" or "No
					// Access", ignoring case, for anything to be set.
					if(stNoSearchResultsReturned().waitForVisibility(Log.giAutomationShortTO))
					{
						//If there are no search results
						Log.errorHandler("No accounts are available for the user");
					}
					else if(!sAccess.equalsIgnoreCase(sFullAccess) && (!sAccess.equalsIgnoreCase(sNoAccess)))
					{
						//If the parameter passed is anything other than FULL or NONE
						Log.errorHandler("Unable to set account access for parameter passed to method - "+sAccess);
					}	
					else
					{
						//If FULL or NONE is passed - select it on every page
						Log.logScriptInfo("Set all account access to: "+ sAccess);

						// Sets the largest page size first so the fewest pages have to be walked.
						OBCommon.lstMaxItems().selectByLabel(OBCommon.sMaxItemsPerPage);
						Platform.sleep(Log.giAutomationNormalTO);
						// On each page the select-all link under the sAccess header is clicked,
						// then the next-page link if it is visible. Example: three pages give
						// three select-all clicks and two next-page clicks. The loop ends on the
						// first page without a next link.
						do{
								btnSelectAllEditAcctAccess(sAccess).waitForVisibility(Log.giAutomationNormalTO);
								btnSelectAllEditAcctAccess(sAccess).click();
									
								if (OBCommon.lnkNextPageLink().isVisible())
									OBCommon.lnkNextPageLink().click();
								else
									bAddlRecords=false;
							}
						while (bAddlRecords);

					}
				}
				
				catch(Exception e)
				{
					Log.errorHandler("Error occurred in setUserEntitlementAccountAccess()", e);
					
				}
				
			}

			/**
			 * Function to set functional access 
			 * @param Map<String, String> hmUserEntFuncAccess
			 * @param String sUserID 
			 * @param String sAccess: Full Access, No Access or Custom Access
			 */			
			public static void setUpFunctionalAccess(Map<String, String> hmUserEntFuncAccess, String sUserID, String sAccess)			
			{
				try
				{
					// The company search runs only when the map holds the UseSearchAndViewCompany
					// key with the shared yes value; the null test comes first, so a missing key
					// skips it.
					if (hmUserEntFuncAccess.get(sHmUseSearchAndViewCompany) != null && hmUserEntFuncAccess.get(sHmUseSearchAndViewCompany).equalsIgnoreCase(OB_UI_Strings.sYChar))
						SAMCompany.searchAndViewCompany();
					// Opens the user, then goes to the Entitle User page, where account access
					// setup begins.
					SAMCompany.navigateToEditUserPage(sUserID);
					navigateToEntitleUserPage();					
					// Full and No Access go through the select-all paging method, Custom Access
					// through setCustomAcctAccess with the same map. Any other value is only
					// logged, and the save and function-access steps below still run.
					if(sAccess.equalsIgnoreCase(sFullAccess) || (sAccess.equalsIgnoreCase(sNoAccess)))
					{
						setUserEntitlementAccountAccess( sUserID, sAccess);
					}
					else 
					{
						if(sAccess.equalsIgnoreCase(sCustomAccess))
							setCustomAcctAccess(hmUserEntFuncAccess);
						else Log.errorHandler("Invalid account access input");
					}
					// Saves account access, then opens the function access page through its named
					// link; the Save button wait below confirms that page loaded.
					SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationShortTO);
					SAMCompanyUsersApplib.btnSave().click();
					SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationNormalTO);
					SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
					
				
					SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationShortTO);
					
					// Reads the check and uncheck lists from the same map, so one map must carry
					// both the account and the function access keys.
					setUserEntitlementFuncAccess(hmUserEntFuncAccess);
					saveEntitleUserSettings();

				}
				
				catch(Exception e)
				{
					Log.errorHandler("Error occurred in setUpFunctionalAccess()", e);
					
				}
			}
			
			/**
			 * Function to set the state of all checkboxes on the page
			 * @param sAction CHECK, UNCHECK or UN-CHECK
			 */
			public static void setStateAllCheckBoxes(String sAction) {
				// The action is matched ignoring case: Check ticks unselected boxes, and UnCheck
				// or Un-Check clears selected ones. Any other action clicks nothing. A disabled
				// box is logged for each occurrence, and the loop goes on.
				try {
					Log.logScriptInfo(sAction+" all checkboxes");
					List<WebElement> checkBoxes = SeleniumCore.driver.findElements(SeleniumCore.getBrowser().convertLocatorToBy(SAMCompanyUsersApplib.chkCheckBox().sLocator));
					// Finding no checkboxes raises an exception that the catch logs, so the caller
					// is not stopped.
					if (checkBoxes.isEmpty())
						throw new Exception("No checkboxes found on the page");
					else
						Log.logScriptInfo("Count of checkboxes found on the page:"+checkBoxes.size());
					for (WebElement chkBox : checkBoxes) {
						if (sAction.equalsIgnoreCase(sUnCheck) || sAction.equalsIgnoreCase(sUn_check)) {
							if (chkBox.isEnabled()) {
								if (chkBox.isSelected())
									chkBox.click();
							} else
								Log.errorHandler("Not all checkboxes are enabled.");
						}

						if (sAction.equalsIgnoreCase(sCheck)) {
							if (chkBox.isEnabled()) {
								if (!chkBox.isSelected())
									chkBox.click();
							} else
								Log.errorHandler("Not all checkboxes are enabled.");
						}
					}
				} catch (Exception e) {
					Log.errorHandler("Error occurred in setStateAllCheckBoxes()");
				}
			}
			
			/**
			 * Function to set account access options in spreadsheet or list view
			 * @param String sTestDataString
			 * @param String sAction
			 * @param String sView
			 */
			public static void setCustomAcctEntitlementOptions(String sTestDataString, String sAction, String sView) {
					
				// sTestDataString uses the same ';' and '>' format as the function access lists,
				// but only 1 or 2 parts are accepted. sAction is Check, UnCheck or Un-Check, and
				// sView is Spreadsheet or List. A view matching neither does nothing.
				String[] sIndParams = null;
		        String[] sCheckBox = null;
		        int iCounter = 0;
		        int iIndex = 0;
		        int iChkNo = 0;
		        
				try {
					sIndParams = sTestDataString.split(";");
					for(iIndex=0; iIndex<sIndParams.length;iIndex++)
					{
						sCheckBox = sIndParams[iIndex].split(">");
						Log.logScriptInfo(sAction+" : "+sIndParams[iIndex]);
						// The two view tests are separate ifs over the same entry, so each entry
						// is applied by at most the matching view.
						if (sView.equalsIgnoreCase(sSpreadsheet)) {
							switch(sCheckBox.length)
							{
								case 1: //Category level options 
									if (sCheckBox[0].trim().equalsIgnoreCase(OB_UI_Strings.sAll))
									{
										// Counts the matches and walks the indexed locator from 1
										// up to the count inclusive; for a count of 3 that is
										// indexes 1, 2 and 3.
										iChkNo = SAMCompanyUsersApplib.chkAllGrpOptionAllAccts().countXpaths();
										for (iCounter = 1; iCounter<=iChkNo; iCounter++)
										{
											if (sAction.equalsIgnoreCase(sCheck))
												SAMCompanyUsersApplib.chkAllGrpOptionAllAccts(iCounter).check();
											if (sAction.equalsIgnoreCase(sUnCheck) || sAction.equalsIgnoreCase(sUn_check))
												SAMCompanyUsersApplib.chkAllGrpOptionAllAccts(iCounter).uncheck();
											// A short pause after each box lets the spreadsheet
											// react before the next click.
											Platform.sleep(Log.giAutomationPause1TO);
										}
									} else {
										if (sAction.equalsIgnoreCase(sCheck))
											SAMCompanyUsersApplib.chkFullGrpOptionAllAccts(sCheckBox[0].trim()).check();
										if (sAction.equalsIgnoreCase(sUnCheck) || sAction.equalsIgnoreCase(sUn_check))
											SAMCompanyUsersApplib.chkFullGrpOptionAllAccts(sCheckBox[0].trim()).uncheck();
									}
									break;
								// A two-part entry sets one option across all accounts.
								case 2: //Payment options or check all for a group level options
									if (sAction.equalsIgnoreCase(sCheck))
										SAMCompanyUsersApplib.chkGrpOptionAllAccts(sCheckBox[0].trim(), sCheckBox[1].trim()).check();
									if (sAction.equalsIgnoreCase(sUnCheck) || sAction.equalsIgnoreCase(sUn_check))
										SAMCompanyUsersApplib.chkGrpOptionAllAccts(sCheckBox[0].trim(), sCheckBox[1].trim()).uncheck();
									break;
								// Entries with three or more parts are logged as invalid; the same
								// holds in list view.
								default:
									Log.errorHandler("Invalid entry");
									break;
							}
						}
						if (sView.equalsIgnoreCase(sList)) {
							switch(sCheckBox.length)
							{
								case 1: //Category level options
									if (sCheckBox[0].equalsIgnoreCase(OB_UI_Strings.sAll))
										{
											if (sAction.equalsIgnoreCase(sCheck))
												setStateAllCheckBoxes(sCheck);
											if (sAction.equalsIgnoreCase(sUnCheck) || sAction.equalsIgnoreCase(sUn_check))
												setStateAllCheckBoxes(sUnCheck);
										}
									else
									{
										// List view indexes run from 0 to count minus 1; a count
										// of 3 gives 0, 1 and 2, unlike the 1-based loop in
										// spreadsheet view.
										iChkNo = SAMCompanyUsersApplib.chkAcctParamsEntlCategory(sCheckBox[0].trim()).countXpaths();	
										for (iCounter = 0; iCounter <iChkNo; iCounter++) {
											if (sAction.equalsIgnoreCase(sCheck))
												SAMCompanyUsersApplib.chkAcctParamsEntlCategory(sCheckBox[0].trim(),iCounter).check();
											if (sAction.equalsIgnoreCase(sUnCheck) || sAction.equalsIgnoreCase(sUn_check))
												SAMCompanyUsersApplib.chkAcctParamsEntlCategory(sCheckBox[0].trim(), iCounter).uncheck();
										
										}
									}
									break;
									
								case 2: //Payment option level
							
									// Same 0-based walk, for a category and a sub-category pair.
									iChkNo = SAMCompanyUsersApplib.chkAcctParamsEntlSubCategory(sCheckBox[0].trim(),sCheckBox[1].trim()).countXpaths();	
									for (iCounter = 0; iCounter <iChkNo; iCounter++)
									{
										if (sAction.equalsIgnoreCase(sCheck))
											SAMCompanyUsersApplib.chkAcctParamsEntlSubCategory(sCheckBox[0].trim(),sCheckBox[1].trim(),iCounter).check();
										if (sAction.equalsIgnoreCase(sUnCheck) || sAction.equalsIgnoreCase(sUn_check))
											SAMCompanyUsersApplib.chkAcctParamsEntlSubCategory(sCheckBox[0].trim(), sCheckBox[1].trim(),iCounter).uncheck();
									
									}
								
									break;
						
						
								default:
									Log.errorHandler("Invalid entry");
									break;
							}
						}
					}
					
					
				} catch (Exception e)
				{
					Log.errorHandler("Error occurred in setCustomAcctEntitlementOptions()", e);
				}
				
			}
			
			/**
			 * Function to set custom account access for the user
			 * @param Map<String, String> hmAcctAccess
			 */
			public static void setCustomAcctAccess(Map<String, String> hmAcctAccess) {
				// Reads CheckAcctParams and UncheckAcctParams, SearchAccount, NoOfAccounts and
				// ViewType from the map. It opens account access, optionally filters the accounts,
				// gives them custom access, then applies the option lists in the chosen view and
				// checks the saved message.
				int iCounter = 0;
				
				try { 
					String sCheckParams = hmAcctAccess.get(sHmCheckAcctParams); //Options to be checked
					String sUnCheckParams = hmAcctAccess.get(sHmUncheckAcctParams); //Options to be unchecked
					String[] sIndCheckParams = sCheckParams.split(";");
					String[] sIndUnCheckParams = sUnCheckParams.split(";");
					
					// With both option lists empty the method stops before any click, and the
					// thrown message is logged. Both keys must be present, since their values are
					// split above.
					if (sCheckParams.isEmpty() && sUnCheckParams.isEmpty())
						throw new Exception("No custom access parameters declared in the test data file.");
					
					//Click on Set up account access entitlements
					SAMUser.lnkSetUpAccountAccess().click();
					SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationNormalTO);
					
					// When no accounts are listed, the error is logged but the method goes on to
					// the view section below.
					if(stNoSearchResultsReturned().waitForVisibility(Log.giAutomationShortTO))
					{
						//If there are no search results
						Log.errorHandler("No accounts are displayed in the Accounts list for the user");
					}
					else
					{
						//Set custom access
						Log.logScriptInfo("Set all account access to: "+ sCustomAccess);

						// SearchAccount must be present; the shared yes value runs a filter search
						// with the FilterType and FilterValue entries before accounts are picked.
						if (hmAcctAccess.get(sHmSearchAccount).equalsIgnoreCase(OB_UI_Strings.sYChar)) {
							UOBAchPayments.selectedRecipientSearchByFilter(hmAcctAccess.get(sHmSearchAcctFilterType), hmAcctAccess.get(sHmSearchAcctFilterValue));
							Platform.sleep(Log.giAutomationShortTO);
						} else Log.logScriptInfo("Choosing accounts from the list without a search operation.");
						
						//If there are no search results
						if(stNoSearchResultsReturned().waitForVisibility(Log.giAutomationShortTO))
							Log.errorHandler("No accounts are displayed in the Accounts list.");
						else { //Select custom access to each of the specified or all accounts
							Log.logScriptInfo("Select all displayed accounts for Custom Access");
							// NoOfAccounts is either the All string or a whole number. Example
							// "2": custom access is selected for the page, then the customize
							// checkboxes at indexes 0 and 1 are ticked. A non-numeric value throws
							// NumberFormatException, which is logged.
							if (!hmAcctAccess.get(sHmNoOfAccounts).equalsIgnoreCase(OB_UI_Strings.sAll)) {
								Log.logScriptInfo("Select "+ Integer.parseInt(hmAcctAccess.get(sHmNoOfAccounts)) + " accounts for Custom Access");
								btnSelectAllEditAcctAccess(sCustomAccess).waitForVisibility(Log.giAutomationNormalTO);
								btnSelectAllEditAcctAccess(sCustomAccess).click();
						   		for (iCounter = 0; iCounter <Integer.parseInt(hmAcctAccess.get(sHmNoOfAccounts)); iCounter++) {
						   			SAMCompanyUsersApplib.chkCustomizeAccount(iCounter).check();
						   		}
					   		} else {
					   			// All selects custom access for every listed account, then clicks
					   			// the Customize link to open all of them for custom options.
					   			btnSelectAllEditAcctAccess(sCustomAccess).waitForVisibility(Log.giAutomationNormalTO);
								btnSelectAllEditAcctAccess(sCustomAccess).click();
					   			btnSelectAllEditAcctAccess(sCustomize).waitForVisibility(Log.giAutomationNormalTO);
								btnSelectAllEditAcctAccess(sCustomize).click();
					   		}
							// Confirms the account selection; the view links below are only shown
							// after this step.
							SAMCompanyUsersApplib.btnSetCustomAccountAccess().waitForVisibility(Log.giAutomationLongTO);
					      	SAMCompanyUsersApplib.btnSetCustomAccountAccess().click();
						}
					}
					
					// The spreadsheet link is the sign that the custom options section opened. If
					// it does not appear within the long timeout, an exception stops the method.
					if (SAMCompanyUsersApplib.lnkSpreadsheetView().waitForVisibility(Log.giAutomationLongTO)) {
						if (hmAcctAccess.get(sHmViewType).equalsIgnoreCase(sSpreadsheet)) {
							SAMCompanyUsersApplib.lnkSpreadsheetView().click();
							SAMCompanyUsersApplib.btnSaveSpreadSheetView().waitForVisibility(Log.giAutomationLongTO);
							// When the page-size list is absent, the view is left at its current
							// page size; when it shows, the largest size is chosen only if it is
							// not already selected, which avoids a needless reload and pause.
							if (lstAccountListSelector(1).waitForVisibility(Log.giAutomationWaitTO)) {
								if (!lstAccountListSelector(1).getSelectedItemText().equals(OBCommon.sMaxItemsPerPage)){ //Set to maximum options
									lstAccountListSelector(1).selectByLabel(OBCommon.sMaxItemsPerPage);
									Platform.sleep(Log.giAutomationMedTO);
								}
							} else Log.logScriptInfo("Fewer than 10 account options displayed");
							// Checks run before unchecks, so an option named in both lists ends
							// unchecked.
							if (!sCheckParams.isEmpty()) {
								Log.logScriptInfo("Options to be checked:"+Arrays.toString(sIndCheckParams));
								setCustomAcctEntitlementOptions(sCheckParams, sCheck, sSpreadsheet);
							}
							if (!sUnCheckParams.isEmpty()) {
								Log.logScriptInfo("Options to be un-checked:"+Arrays.toString(sIndUnCheckParams));
								setCustomAcctEntitlementOptions(sUnCheckParams, sUnCheck, sSpreadsheet);
							}
							
							//Click Save on the Spreadsheet view of payment capture options
							SAMCompanyUsersApplib.btnSaveSpreadSheetView().waitForVisibility(Log.giAutomationShortTO);
							SAMCompanyUsersApplib.btnSaveSpreadSheetView().click();
						}
						// ViewType is tested separately against List; a value matching neither
						// view skips straight to the saved-message check.
						if (hmAcctAccess.get(sHmViewType).equalsIgnoreCase(sList)) {
							SAMCompanyUsersApplib.lnkListView().click();
							SAMCompanyUsersApplib.btnSaveListView().waitForVisibility(Log.giAutomationLongTO);
							
							Log.logScriptInfo("Expand all groups");
							// Expands every account group found, pausing briefly after each click,
							// so the per-account checkboxes exist before they are counted.
							List<WebElement> expLinks = SeleniumCore.driver.findElements(SeleniumCore.getBrowser().convertLocatorToBy(SAMCompanyUsersApplib.btnExpandAccount().sLocator));
							for (WebElement expLink : expLinks)
							{
								expLink.click();
								Platform.sleep(Log.giAutomationPause1TO);
							}
							Platform.sleep(Log.giAutomationShortTO);
							
							if (!sCheckParams.isEmpty()) {
								Log.logScriptInfo("Options to be checked:"+Arrays.toString(sIndCheckParams));
								setCustomAcctEntitlementOptions(sCheckParams, sCheck, sList);
							}
							if (!sUnCheckParams.isEmpty()) {
								Log.logScriptInfo("Options to be un-checked:"+Arrays.toString(sIndUnCheckParams));
								setCustomAcctEntitlementOptions(sUnCheckParams, sUnCheck, sList);
							}
							
							//Save the selections in list view
							SAMCompanyUsersApplib.btnSaveListView().waitForVisibility(Log.giAutomationShortTO);
							SAMCompanyUsersApplib.btnSaveListView().click();
							
						}
					} else throw new Exception("Unable to view the Set Custom Options section.");
					// Waits for the filter list and the saved text to confirm that the account
					// settings were stored.
					UOBAchPayments.lstFilter().waitForVisibility(Log.giAutomationLongTO);
					Browser.validateTextExists(sAcctSettingsSavedMsg, Log.giAutomationLongTO);
					
				} catch(Exception e) { Log.errorHandler("Error occurred in setCustomAcctAccess()", e); } 
			
			}
			
			/**
			 * Function to create a user group
			 * @param Map<String, String> hmCustomUserGroup
			 */
			public static void createUserGroupEntitlement(Map<String, String> hmCustomUserGroup) {
				// Expects the create-group form to be open. Beyond GroupName and GroupDescription,
				// the map must hold SystemAdmin and Entitlement, and AccountAccess plus the
				// account and function access keys on the custom path.
				try {
							SAMCompany.tfGroupName().waitForVisibility(Log.giAutomationLongTO);
							SAMCompany.tfGroupName().setText(hmCustomUserGroup.get(sGrpName));
							SAMCompany.tfGroupDescription().setText(hmCustomUserGroup.get(sGrpDesc));
							
							// A "Y" ticks the system admin box only if it is visible; an "N"
							// unchecks it without that visibility test; an empty value leaves it
							// as it is. A missing SystemAdmin key throws, and the exception is
							// logged.
							if (SAMCompany.chkSystemAdmin().isVisible() && !hmCustomUserGroup.get(sSysAdmin).isEmpty() && hmCustomUserGroup.get(sSysAdmin).equals(sYes))
								SAMCompany.chkSystemAdmin().check();
							else if (!hmCustomUserGroup.get(sSysAdmin).isEmpty() && hmCustomUserGroup.get(sSysAdmin).equals(sNo))
								SAMCompany.chkSystemAdmin().uncheck();
							
							// Entitlement "Full" picks full access and saves. Its containsKey test
							// guards only this first branch; the later branches call get on the
							// key directly.
							if (hmCustomUserGroup.containsKey(sEntitlement) && !hmCustomUserGroup.get(sEntitlement).isEmpty() && hmCustomUserGroup.get(sEntitlement).equals(sFull)) {
								SAMCompany.rdlSetFullAccessGrp().waitForVisibility(Log.giAutomationLongTO);
								SAMCompany.rdlSetFullAccessGrp().click();
								SAMCompany.btnSaveCreateGrpScreen().waitForVisibility(Log.giAutomationLongTO);
								SAMCompany.btnSaveCreateGrpScreen().click();
								// Creation counts as successful when the Create Group button shows
								// again within the long timeout.
								if (SAMCompany.btnCreateGrp().waitForVisibility(Log.giAutomationLongTO))
									Log.logScriptInfo("User group created successfully");
								else Log.errorHandler("Error occured in user group creation");
							} else if (!hmCustomUserGroup.get(sEntitlement).isEmpty() && hmCustomUserGroup.get(sEntitlement).equals(sNone)) {
								// Entitlement "None" picks the no-entitlement radio and saves,
								// with the same success check.
								SAMUser.rdNoEntitlementGroup().waitForVisibility(Log.giAutomationLongTO);
								SAMUser.rdNoEntitlementGroup().click();
								SAMCompany.btnSaveCreateGrpScreen().waitForVisibility(Log.giAutomationLongTO);
								SAMCompany.btnSaveCreateGrpScreen().click();
								if (SAMCompany.btnCreateGrp().waitForVisibility(Log.giAutomationLongTO))
									Log.logScriptInfo("User group created successfully");
								else Log.errorHandler("Error occured in user group creation");
							} else {
								// Any other Entitlement value goes through the full entitle flow:
								// account access, then function access, then save and submit.
								navigateToEntitleUserGroupPage();
								// "Custom" runs setCustomAcctAccess with the same map. Any other
								// non-empty AccountAccess value is passed to
								// setUserEntitlementAccountAccess, which acts only on Full Access
								// or No Access. An empty value skips the account step.
								if (!hmCustomUserGroup.get(sAcctAccess).isEmpty() && hmCustomUserGroup.get(sAcctAccess).equals(sCustom)){
									setCustomAcctAccess(hmCustomUserGroup);
									SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);			
									SAMCompanyUsersApplib.btnSave().click();
								} else if (!hmCustomUserGroup.get(sAcctAccess).isEmpty()){
									setUserEntitlementAccountAccess(hmCustomUserGroup.get(sGrpName),hmCustomUserGroup.get(sAcctAccess));
									SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);			
									SAMCompanyUsersApplib.btnSave().click();
								}
								// Opens the function access page by its named link, and waits for
								// Save before the checkboxes are set.
								SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationNormalTO);
								SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
								SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationShortTO);
								setUserEntitlementFuncAccess(hmCustomUserGroup);
								// Passing true saves and then submits the group, which should
								// bring back the Create Group button checked next.
								saveEntitleUserGroupSettings(true);
								if (SAMCompany.btnCreateGrp().waitForVisibility(Log.giAutomationLongTO))
									Log.logScriptInfo("User group created successfully");
								else Log.errorHandler("Error occured in user group creation");
							}
				} catch (Exception e) { Log.errorHandler("Error occured in user group creation, createUserGroup()"); }
			}
}
