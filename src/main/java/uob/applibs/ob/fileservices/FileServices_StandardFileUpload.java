/*
 * Drives the file-services pages of a web application from test-data maps. It creates, cancels and
 * deletes delimited and fixed-width upload profiles, uploads files through the operating-system
 * file dialog, changes the page size of the uploads list and checks an uploaded file's parse
 * status. Locator methods build a new widget from an id or XPath on each call. Workflow methods
 * run navigation, form filling, a validation step and then an action chosen by a map value, in
 * that order. Most steps catch their own exceptions, report them through Log.errorHandler and
 * return false, and the composite methods ignore those results.
 */
package uob.applibs.ob.fileservices;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.ob.fraudcontrol.FileServices;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.utility.FileDialogue;

/**
 * All members are static, so the class is used without instances, and its mutable static fields
 * are shared by every caller in the same JVM.
 */
public class FileServices_StandardFileUpload {
	
			/**
			 * Keys into the test-data maps given to the profile methods. Field keys are applied
			 * only when their value is non-null and non-empty. The action, validation and access
			 * keys choose branches instead, as described at the methods that read them.
			 */
			public static String sUploadProfileName = "UploadProfileName";
			public static String sDateFormat = "DateFormat";
			public static String sFieldDelimiter = "FieldDelimiter";
			public static String sFileLocation = "FileLocation";
			public static String sProfileAccess = "ProfileAccess";
			public static String sTransactionType = "TransactionType";
			public static String sBank = "Bank";
			public static String sAccountNumber = "AccountNumber";
			public static String sIssueAdd = "IssueAdd";
			public static String sIssueDelete = "IssueDelete";
			public static String sVoidAdd = "VoidAdd";
			public static String sVoidDelete = "VoidDelete";
			public static String sDelimitedAction = "DelimitedAction";
			public static String sDelimitedValidation = "DelimitedValidation";
			public static String sProfileName = "ProfileName";
			public static String sTranTypeFieldStart = "TranTypeFieldStart";
			public static String sTranTypeFieldWidth = "TranTypeFieldWidth";
			public static String sBankFieldStart = "BankFieldStart";
			public static String sBankFieldWidth = "BankFieldWidth";
			public static String sAccountNumFieldStart = "AccountNumFieldStart";
			public static String sAccountNumFieldWidth = "AccountNumFieldWidth";
			public static String sIssueDateFieldStart = "IssueDateFieldStart";
			public static String sIssueDateFieldWidth = "IssueDateFieldWidth";
			public static String sCheckAmtFieldStart = "CheckAmtFieldStart";
			public static String sCheckAmtFieldWidth = "CheckAmtFieldWidth";
			public static String sCheckNumFieldStart = "CheckNumFieldStart";
			public static String sCheckNumFieldWidth = "CheckNumFieldWidth";
			public static String sFixedWidthAction = "FixedWidthAction";
			public static String sFixedWidthValidation = "FixedWidthValidation";
		
	
			/**
			 * Keys for the Create File Upload data map: SelectUploadType supplies the list label
			 * to pick, and FileUploadTypeAction decides whether uploadFileType checks the screen
			 * heading.
			 */
			public static String sSelectUploadType = "SelectUploadType";
			public static String sFileUploadTypeAction="FileUploadTypeAction";

			/**
			 * Serves both as the exact link text in lnkCreateFileUpload and as the page text that
			 * uploadFileType and selectUploadFileTypeForUserDefinedProfile expect, so changing it
			 * changes both the locator and the check.
			 */
			public static String sCreateFileUploadScreen="Create File Upload";
				/**
				 * Text that selectFileType, FileUploadTypeErrorMessage, selectUserDefinedFileType
				 * and checkDuplicateType expect on the page after Select is clicked.
				 */
				public static String sNewFileUpload = "New File Upload";
				
				public static String sErrorScreenFileUploadNoFile = "No value exists in the File Location/File Name field.";
				public static String sErrorScreenFileUploadExtensionNotAllowed = "Invalid File Type.";
				public static String sErrorScreenFileUploadMaxFileSize = "File Name cannot exceed 32 characters.";
		
			
				public static String sSuccessfulSubmit = "Successful Submit";
				/**
				 * One value feeds two uses: the link text for lnkManageFileUploads, and the
				 * heading that itemPerPageList and validateStatusOfFileUpload wait for.
				 */
				public static String sManageFileUploads = "Manage File Uploads";
				/**
				 * Text validateStatusOfFileUpload waits for after opening a file from the Manage
				 * File Uploads list.
				 */
				public static String sViewFileUploads = "View File Upload";
				
				
				public static String sFilePath=null;
				public static String sFileName="FileName";
				
				
				
				/**
				 * Values of the FixedWidthValidation key that make fixedWidthValidation click
				 * Continue. The comparison trims the value and ignores case, so ' verify ' also
				 * matches.
				 */
				public static String sVERIFY="VERIFY";
				public static String sCHARSIZE_VERIFY="CHARSIZE_VERIFY";
				/**
				 * Keys for itemPerPageList. ItemPerPage holds the page-size label to select, and
				 * ItemPerPageAction must contain one of the TEN, TWENTYFIVE, FIFTY or HUNDRED
				 * words for the heading to be checked.
				 */
				public static String sItemPerPage="ItemPerPage";
				public static String sitemPerPageAction="ItemPerPageAction";
				/**
				 * Prompt that notselectedFileUploadType expects when Select is clicked with no
				 * upload type chosen.
				 */
				public static String sPleaseSelectUploadFileType = "Please select a Upload Type from the list.";
				public static String sKey_FilePath = "FilePath";

			
				public static String sUploadProfileScreen="Upload Profiles will be displayed";
				public static String sManageUploadProfileScreen = "Manage Upload Profiles will be displayed";
	
				/**
				 * Window handles captured by the help-window branches of deleteDelimitedAction and
				 * deleteFixedWidthAction. Index 1 is taken as the help window and index 0 as the
				 * window to return to. Each call overwrites the array.
				 */
				public static String[] sWindowIDs;

		
				/**
				 * Exact FixedWidthAction values that deleteFixedWidthAction compares against,
				 * ignoring case. deleteDelimitedAction expects the same words followed by
				 * '_Delimited_Profile', so data written for one profile type selects no branch in
				 * the other.
				 */
				public static String sDeleteFromOverlay = "DeleteFromOverlay";
				public static String sCancelFromOverlay = "CancelFromOverlay";
				public static String sHelpFromOverlay = "HelpFromOverlay";
				public static String sCloseFromOverlay = "CloseFromOverlay";
		
				/**
				 * Words searched for in the upper-cased ItemPerPageAction value. A substring match
				 * is enough, so 'Items_Fifty' passes because 'ITEMS_FIFTY' contains FIFTY.
				 */
				public static String sTEN = "TEN";
				public static String sTWENTYFIVE = "TWENTYFIVE";
				public static String sFIFTY = "FIFTY";
				public static String sHUNDRED = "HUNDRED";
				
				public static String sSuccessfulSubmitScreen="Successful Submit message is displayed";

				/**
				 * Set by getProfileName: the full success message and the profile name cut from
				 * it. Both are static, so a later successful call replaces them for every reader.
				 */
				public static String sSuccessMsg;
				public static String sProfName;
				
				
				/**
				 * Status texts that validateStatusOfFileUpload accepts. List.contains compares
				 * with equals, so a status must match one entry exactly, including case and the
				 * final full stop: 'Parse Failed - Check Amount is invalid.' passes, while 'Parse
				 * Failed: Check Amount is invalid.' does not. Wrapping Arrays.asList in a new
				 * ArrayList lets callers add or remove entries, and such a change is seen by every
				 * later check.
				 */
				public static ArrayList<String> lsExpStatusMsg = new ArrayList<String>( Arrays.asList(new String [] {
						"Parse Failed - Account number is required.",
						"Parse Failed - Issue Date is required.",
						"Parse Failed - Check Amount is required.",
						"Parse Failed - Check Number is required.",
						"Parse Failed - Check Number is invalid.",
						"Parse Failed - Check Amount is invalid.",
						"Parse Failed - Account Number is invalid.",
						"Parse Failed" }));
	
	
///////Screen
		
	public static ListBox lstFieldDelimiter() {
				// Each locator method creates a new widget object per call. Callers such as
				// addDelimitedProfileInformation therefore call the locator method again for every
				// wait and action. The delimiter list is found by its id.
				return new ListBox("id=fieldDelimiter");
			}

		public static TextField tfFileLocation() {
		return new TextField("id=fileLocation");
	}
		
		/**
		 * Only the private access button is located. addFixedWidthProfileInformation clicks it
		 * when ProfileAccess equals 'Private' in any case; otherwise it leaves the page's current
		 * choice.
		 */
		public static RadioButton rbPrivateProfileAccess(){
			return new RadioButton("//input[@id='profileAccess_private']");
		}
		
		public static TextField tfBank() {
			return new TextField("id=defaultBankId");
		}
		
	/**
	 * Continue button inside the delete confirmation overlay. Callers switch into the frame with
	 * OBCommon.switchToframe before using it, and back to the default content afterwards.
	 */
	public static Button btnDeleteFromOverlay() {
		return new Button("//a[@id='continueButton_Link']");
	}
		
		
	/**
	 * Cancel link of the same overlay, used under the same frame switching as
	 * btnDeleteFromOverlay.
	 */
	public static Link lnkCancelFromOverlay() {
		return new Link("//a[@id='cancelButton_Link']");
	}
	
	/**
	 * Matches only an anchor whose whole text equals sCreateFileUploadScreen, so different wording
	 * or extra spaces in the page link make the lookup miss.
	 */
	public static Link lnkCreateFileUpload() {
		return new Link("//a[text()='"+sCreateFileUploadScreen+"']");
	}
	
	public static Link lnkManageFileUploads() {
		return new Link("//a[text()='"+sManageFileUploads+"']");
	}		
	
	/**
	 * Upload type drop-down. uploadFileType and selectUploadFileTypeForUserDefinedProfile choose
	 * its entries by visible label.
	 */
	public static ListBox lstSelectUploadType() {
		return new ListBox("//select[@id='fileType']"); 
	}
			
	/**
	 * Uses the same locator as lnkUploadType. The workflow methods here reach it through this
	 * Button form.
	 */
	public static Button btnSelect(){
		return new Button("//a[@id='formfileButtonList_Link']");
	}
		
	public static Link lnkUploadType(){
		return new Link("//a[@id='formfileButtonList_Link']");
	}
			
	public static Button btnUploadFile(){
	 		return new Button("//a[@id='submitButton_Link']");
	}
			
	/**
	 * Builds an XPath to the item in the available-fields list whose text equals sField exactly.
	 * The element is wrapped as a ListBox and clicked to select it, and then btnRightArrow moves
	 * it across.
	 */
	public static ListBox lstAvailableFields(String sField) {
				return new ListBox("//ul[@id='setListUploadProfileFields.available']/li[text()='"+sField+"']"); 
	}
			
	public static Button btnRightArrow(){
				return new Button("//a[@id='setListUploadProfileFields.buttons.selectedRightId']/span/img");
	}
		
	/**
	 * First list item of the message panel. getProfileName reads the profile-creation message from
	 * it.
	 */
	public static StaticText stSuccessMsg() {
				return new StaticText("//section[@id='messagepanel']//ol/li");
	}
	
	/**
	 * File input that opens the native file chooser. After it is clicked,
	 * FileDialogue.handlingFileUploadDialog fills in the path.
	 */
	public static Button btnBrowse(){
	 		return new Button("//input[@id='theFile']");
	}
			
	/**
	 * Page-size selector on the Manage File Uploads list, driven by itemPerPageList.
	 */
	public static ListBox lstItemPerPage() {
		return new ListBox("//select[@id='itemCountSelector1']");
		}
	
	/**
	 * Duplicate-file check box, which checkDuplicateType clicks before uploading.
	 */
	public static CheckBox chkDuplicateFiles() {
		return new CheckBox("//input[@id='isDuplicateFileCheck']");
	}
	
	/**
	 * Column header found by partial text. validateStatusOfFileUpload clicks it twice before
	 * opening a file name.
	 */
	public static Link lnkModifiedDateOrTime() {
		return new Link("//span[contains(text(),'Modified Date/Time')]");
	}
	
	
	
	//............................Creating Upload Profile
	
				public static void createUploadProfile()
				{
					// Opens File Services and then the profiles page, waiting for each link before
					// clicking it. The wait results are not checked, so each click runs even if
					// its wait ends without the link. Unlike navigateToCreateDelimitedProfile, it
					// neither refreshes the browser nor opens a create form.
					try{
						FileServices.lnkFileServices().waitForVisibility(Log.giAutomationLongTO);
						FileServices.lnkFileServices().click();
						
						FileServices.lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
						FileServices.lnkManageAndCreateProfiles().click();
						
						Platform.sleep(Log.giAutomationShortTO);
						
					}
					catch(Exception e){
						Log.errorHandler("Error occurred in createUploadProfile",e);
				}
				}
	
	
	///////Creating Delimited Upload Profile
	
		public static void createDelimitedProfile(Map<String, String> hmDelimitedProfile)

			{
			try
			{
			// Runs four steps in order: open the blank delimited form, fill it, optionally click
			// Continue for validation, then act on DelimitedAction. The boolean results are
			// ignored, so a failing step is only logged and the next step still runs against
			// whatever page is showing.
			navigateToCreateDelimitedProfile();
			addDelimitedProfileInformation(hmDelimitedProfile);
			delimitedValidation(hmDelimitedProfile);
			delimitedAction(hmDelimitedProfile);
			}
			catch(Exception e)
			{
			Log.errorHandler("Error occurred in createDelimitedProfile",e);
		
			}
				}
		
		
		////******* Method: navigateToCreateDelimitedProfile
		//******* Description: This method is used to navigate to Create Delimited Profile.
		
		public static void navigateToCreateDelimitedProfile()
		
		{
			try
			{
			// Refreshes first, then follows File Services, Manage and Create Profiles, Create
			// Upload Profiles and the delimited-issue link, waiting for each before clicking it.
			// The short sleep comes after the last click, before callers start filling the form.
			OBCommon.browserRefresh();
			FileServices.lnkFileServices().waitForVisibility(Log.giAutomationLongTO);
			FileServices.lnkFileServices().click();
			
			FileServices.lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
			FileServices.lnkManageAndCreateProfiles().click();
			
			FileServices.lnkCreateUploadProfiles().waitForVisibility(Log.giAutomationLongTO);
			FileServices.lnkCreateUploadProfiles().click();
			
			FileServices.lnkDelimitedIssue().waitForVisibility(Log.giAutomationLongTO);
			FileServices.lnkDelimitedIssue().click();
			
			Platform.sleep(Log.giAutomationShortTO);
		
			}
			catch(Exception e)
			{
			Log.errorHandler("Error occurred in navigateToCreateDelimitedProfile",e);
			
			}
		}

		/**
		 * Fills the delimited form from the map only after the profile name field becomes visible.
		 * If it never does, nothing is entered and true is still returned. Each field is set only
		 * when its value is non-null and non-empty, so omitted keys keep the page's defaults.
		 * False is returned only when an exception reaches the catch block.
		 */
		public static boolean addDelimitedProfileInformation(Map<String, String> hmCreateDelimitedProfile)
		{
		try
		{
		if(FileServices.tfUploadProfileName().waitForVisibility(Log.giAutomationLongTO))
		{
		if (hmCreateDelimitedProfile.get(sUploadProfileName) != null && ! hmCreateDelimitedProfile.get(sUploadProfileName).isEmpty())
				{
				// The entered name is the map value followed by the string from
				// Randomize.generateRandomIntAsString(999), for example 'DelimProf' plus that
				// string. The result is not stored here, so getProfileName is how callers learn
				// the saved name.
				FileServices.tfUploadProfileName().setText( hmCreateDelimitedProfile.get(sUploadProfileName)+ Randomize.generateRandomIntAsString(999));
				}
		if (hmCreateDelimitedProfile.get(sDateFormat) != null && ! hmCreateDelimitedProfile.get(sDateFormat).isEmpty())
				{
				// Drop-downs are chosen by visible label, so the map value must equal an option's
				// text exactly as the page shows it.
				FileServices.lstDate().selectByLabel(hmCreateDelimitedProfile.get(sDateFormat));
				}
		if (hmCreateDelimitedProfile.get(sFieldDelimiter) != null && ! hmCreateDelimitedProfile.get(sFieldDelimiter).isEmpty())
		{
		lstFieldDelimiter().selectByLabel(hmCreateDelimitedProfile.get(sFieldDelimiter));
		}
		if (hmCreateDelimitedProfile.get(sFileLocation) != null && ! hmCreateDelimitedProfile.get(sFileLocation).isEmpty())
		{
		tfFileLocation().setText(hmCreateDelimitedProfile.get(sFileLocation));
		}
		if (hmCreateDelimitedProfile.get(sTransactionType) != null && ! hmCreateDelimitedProfile.get(sTransactionType).isEmpty())
		{
		FileServices.lstTransactionType().selectByLabel(hmCreateDelimitedProfile.get(sTransactionType));
		}
		if (hmCreateDelimitedProfile.get(sBank) != null && ! hmCreateDelimitedProfile.get(sBank).isEmpty())
		{
		tfBank().setText(hmCreateDelimitedProfile.get(sBank));
		}
		if (hmCreateDelimitedProfile.get(sAccountNumber) != null && ! hmCreateDelimitedProfile.get(sAccountNumber).isEmpty())
		{
		FileServices.tfAccountNumber().setText(hmCreateDelimitedProfile.get(sAccountNumber));
		}
		if (hmCreateDelimitedProfile.get(sIssueAdd) != null && ! hmCreateDelimitedProfile.get(sIssueAdd).isEmpty())
		{
		FileServices.tfIssueAdd().setText(hmCreateDelimitedProfile.get(sIssueAdd));
		}
		if (hmCreateDelimitedProfile.get(sIssueDelete) != null && ! hmCreateDelimitedProfile.get(sIssueDelete).isEmpty())
		{
		FileServices.tfIssueDelete().setText(hmCreateDelimitedProfile.get(sIssueDelete));
		}
		if (hmCreateDelimitedProfile.get(sVoidAdd) != null && ! hmCreateDelimitedProfile.get(sVoidAdd).isEmpty())
		{
		FileServices.tfVoidAdd().setText(hmCreateDelimitedProfile.get(sVoidAdd));
		}
		if (hmCreateDelimitedProfile.get(sVoidDelete) != null && ! hmCreateDelimitedProfile.get(sVoidDelete).isEmpty())
		{
		FileServices.tfVoidDelete().setText(hmCreateDelimitedProfile.get(sVoidDelete));
		}
		}
		return true;
		}
		catch(Exception ex)
		{
		Log.errorHandler("Error occured in addDelimitedProfileInformation",ex);
		return false;
		}
		}

		////******* Method: delimitedValidation
		//******* Description: This method is used to validate delimited profile with different validation.

		public static boolean delimitedValidation(Map<String, String> hmCreateDelimitedProfile)
		{
		try
		{
		// DelimitedValidation is read without a null check: a missing key makes get return null,
		// equalsIgnoreCase throws, and the catch returns false. CHARSIZE_VERIFY and MANDATORY run
		// identical steps: click Continue, then expect the delimited preview text. Any other value
		// does nothing and returns true.
		if(hmCreateDelimitedProfile.get(sDelimitedValidation).equalsIgnoreCase("CHARSIZE_VERIFY"))
		{
		FileServices.btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
		FileServices.btnContinueProfile().click();
		Browser.validateTextExists(FileServices.sPreviewDelimitedScreen, Log.giAutomationLongTO);
		}
		if(hmCreateDelimitedProfile.get(sDelimitedValidation).equalsIgnoreCase("MANDATORY"))
		{
		FileServices.btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
		FileServices.btnContinueProfile().click();
		Browser.validateTextExists(FileServices.sPreviewDelimitedScreen, Log.giAutomationLongTO);
		}
		return true;
		}
		catch(Exception e)
		{
		Log.errorHandler("Error occurred in delimitedValidation()",e);
		return false;
		}
		}

		////******* Method: delimitedAction
		//******* Description: This method is used to add different Action with delimited profile.

		public static boolean delimitedAction(Map<String, String> hmCreateDelimitedProfile)
		{
		try
		{

		// The checks are separate ifs rather than an else chain, but the values are distinct, so
		// at most one branch matches any value. CONTINUE is a case-insensitive substring test, so
		// 'continue_only' matches; the others need the whole value. As in delimitedValidation, a
		// missing key throws and the method returns false.
		if(hmCreateDelimitedProfile.get(sDelimitedAction).equalsIgnoreCase("CHARSIZE_VERIFY_CANCEL"))
		{

		// Continue is waited for and clicked here even when delimitedValidation already clicked it
		// earlier in createDelimitedProfile.
		FileServices.btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
		FileServices.btnContinueProfile().click();

		Browser.validateTextExists(FileServices.sPreviewDelimitedScreen, Log.giAutomationShortTO);

		FileServices.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
		FileServices.lnkCancel().click();

		}
		if(hmCreateDelimitedProfile.get(sDelimitedAction).toUpperCase().contains("CONTINUE"))
		{

		FileServices.btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
		FileServices.btnContinueProfile().click();

		}
		if(hmCreateDelimitedProfile.get(sDelimitedAction).equalsIgnoreCase("SUBMIT"))
		{

		FileServices.btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
		FileServices.btnContinueProfile().click();

		// SUBMIT goes through the preview to the final Submit button and then expects the success
		// message. It is the only branch here that clicks Submit.
		FileServices.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
		FileServices.btnSubmitProfile().click();

		Browser.validateTextExists(FileServices.sSuccessfulMessage, Log.giAutomationLongTO);
		}
		if(hmCreateDelimitedProfile.get(sDelimitedAction).equalsIgnoreCase("EDIT"))
		{

		FileServices.btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
		FileServices.btnContinueProfile().click();

		FileServices.btnEditProfile().waitForVisibility(Log.giAutomationLongTO);
		FileServices.btnEditProfile().click();

		// EDIT leaves the preview with the Edit button and checks that the delimited create form's
		// heading is shown again.
		Browser.validateTextExists(FileServices.sCreateDelimitedScreen, Log.giAutomationLongTO);
		
		
		}
		if(hmCreateDelimitedProfile.get(sDelimitedAction).equalsIgnoreCase("CANCEL"))
		{

		FileServices.btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
		FileServices.btnContinueProfile().click();

		Browser.validateTextExists(FileServices.sPreviewDelimitedScreen, Log.giAutomationShortTO);

		FileServices.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
		FileServices.lnkCancel().click();

		}
		return true;
		}
		catch(Exception e)
		{
		Log.errorHandler("Error occurred in delimitedAction",e);
		return false;
		}
		}

		////******* Method: createFixedWidthProfile
		//******* Description: This method is used to create Fixed Width Upload profile in Upload Profile.

		public static void createFixedWidthProfile(Map<String, String> hmFixedWidthProfile)
		{
		try
		{

		// Refreshes before calling navigateToCreateFixedWidthProfile, which refreshes again, so
		// the page reloads twice. Step results are ignored in the same way as in
		// createDelimitedProfile.
		OBCommon.browserRefresh();
		navigateToCreateFixedWidthProfile();
		addFixedWidthProfileInformation(hmFixedWidthProfile);
		fixedWidthValidation(hmFixedWidthProfile);
		fixedWidthAction(hmFixedWidthProfile);

		}
		catch(Exception e)
		{
		Log.errorHandler("Error occurred in createFixedWidthProfile",e);
		}
		}

		////******* Method: navigateToCreateFixedWidthProfile
		//******* Description: This method is used to navigate to Create Fixed Width Profile.

		public static void navigateToCreateFixedWidthProfile()
		{
		try
		{
		// Follows the same menu path as the delimited navigation, but ends on the fixed-width
		// issue link. The refresh reloads the page before the first link is looked for.
		OBCommon.browserRefresh();

		FileServices.lnkFileServices().waitForVisibility(Log.giAutomationLongTO);
		FileServices.lnkFileServices().click();

		FileServices.lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
		FileServices.lnkManageAndCreateProfiles().click();

		FileServices.lnkCreateUploadProfiles().waitForVisibility(Log.giAutomationLongTO);
		FileServices.lnkCreateUploadProfiles().click();

		FileServices.lnkCreateFixedWidthIssue().waitForVisibility(Log.giAutomationLongTO);
		FileServices.lnkCreateFixedWidthIssue().click();

		Platform.sleep(Log.giAutomationShortTO);
		}
		catch(Exception e)
		{
		Log.errorHandler("Error occurred in navigateToCreateFixedWidthProfile",e);
		}
		}

		////******* Method: addFixedWidthProfileInformation
		//******* Description: This method is used to add different information in Fixed Width Upload profile.

		public static boolean addFixedWidthProfileInformation(Map<String, String> hmCreateFixedWidthProfile)
		{
			try
			{
		// Waits on the fixed-width form's profile name field, a different widget from the
		// delimited form's upload profile name field. Fields are filled only when it appears, and
		// true is returned either way unless an exception occurs.
		if(FileServices.tfProfileName().waitForVisibility(Log.giAutomationLongTO))
		{
		if (hmCreateFixedWidthProfile.get(sProfileName) != null && ! hmCreateFixedWidthProfile.get(sProfileName).isEmpty())
				{
				FileServices.tfProfileName().setText(hmCreateFixedWidthProfile.get(sProfileName)+ Randomize.generateRandomIntAsString(999));
				}
		if (hmCreateFixedWidthProfile.get(sDateFormat) != null && ! hmCreateFixedWidthProfile.get(sDateFormat).isEmpty())
		{
		FileServices.lstDate().selectByLabel(hmCreateFixedWidthProfile.get(sDateFormat));

		}
		if (hmCreateFixedWidthProfile.get(sFileLocation) != null && ! hmCreateFixedWidthProfile.get(sFileLocation).isEmpty())
		{
		tfFileLocation().setText(hmCreateFixedWidthProfile.get(sFileLocation));
		}
		// ProfileAccess has no null or empty guard, so every fixed-width data map must carry it.
		// Without it the call throws, the catch returns false, and none of the fields after this
		// point are filled. Any value other than 'Private' leaves the access choice as the page
		// set it.
		if (hmCreateFixedWidthProfile.get(sProfileAccess).equalsIgnoreCase("Private"))
		{
		rbPrivateProfileAccess().click();

		}
		if (hmCreateFixedWidthProfile.get(sTransactionType) != null && ! hmCreateFixedWidthProfile.get(sTransactionType).isEmpty())
		{
		FileServices.lstTransactionType().selectByLabel(hmCreateFixedWidthProfile.get(sTransactionType));
		}
		if (hmCreateFixedWidthProfile.get(sBank) != null && ! hmCreateFixedWidthProfile.get(sBank).isEmpty())
		{
		tfBank().setText(hmCreateFixedWidthProfile.get(sBank));
		}
		if (hmCreateFixedWidthProfile.get(sAccountNumber) != null && ! hmCreateFixedWidthProfile.get(sAccountNumber).isEmpty())
		{
		FileServices.tfAccountNumber().setText(hmCreateFixedWidthProfile.get(sAccountNumber));
		}
		if (hmCreateFixedWidthProfile.get(sIssueAdd) != null && ! hmCreateFixedWidthProfile.get(sIssueAdd).isEmpty())
		{
		FileServices.tfIssueAdd().setText(hmCreateFixedWidthProfile.get(sIssueAdd));
		}
		if (hmCreateFixedWidthProfile.get(sIssueDelete) != null && ! hmCreateFixedWidthProfile.get(sIssueDelete).isEmpty())
		{
		FileServices.tfIssueDelete().setText(hmCreateFixedWidthProfile.get(sIssueDelete));
		}
		if (hmCreateFixedWidthProfile.get(sVoidAdd) != null && ! hmCreateFixedWidthProfile.get(sVoidAdd).isEmpty())
		{
		FileServices.tfVoidAdd().setText(hmCreateFixedWidthProfile.get(sVoidAdd));
		}
		if (hmCreateFixedWidthProfile.get(sVoidDelete) != null && ! hmCreateFixedWidthProfile.get(sVoidDelete).isEmpty())
		{
		FileServices.tfVoidDelete().setText(hmCreateFixedWidthProfile.get(sVoidDelete));
		}
		// Start and width values are typed as text exactly as given. Nothing here checks that they
		// are numbers or that the described fields do not overlap.
		if (hmCreateFixedWidthProfile.get(sTranTypeFieldStart) != null && ! hmCreateFixedWidthProfile.get(sTranTypeFieldStart).isEmpty())
		{
		FileServices.tfTransTypeFieldStart().setText(hmCreateFixedWidthProfile.get(sTranTypeFieldStart));
		}
		if (hmCreateFixedWidthProfile.get(sTranTypeFieldWidth) != null && ! hmCreateFixedWidthProfile.get(sTranTypeFieldWidth).isEmpty())
		{
		FileServices.tfTransTypeFieldWidth().setText(hmCreateFixedWidthProfile.get(sTranTypeFieldWidth));
		}
		if (hmCreateFixedWidthProfile.get(sBankFieldStart) != null && ! hmCreateFixedWidthProfile.get(sBankFieldStart).isEmpty())
		{
		FileServices.tfBankFieldStart().setText(hmCreateFixedWidthProfile.get(sBankFieldStart));
		}
		if (hmCreateFixedWidthProfile.get(sBankFieldWidth) != null && ! hmCreateFixedWidthProfile.get(sBankFieldWidth).isEmpty())
		{
		FileServices.tfBankFieldWidth().setText(hmCreateFixedWidthProfile.get(sBankFieldWidth));
		}
		if (hmCreateFixedWidthProfile.get(sAccountNumFieldStart) != null && ! hmCreateFixedWidthProfile.get(sAccountNumFieldStart).isEmpty())
		{
		FileServices.tfAccountNoFieldStart().setText(hmCreateFixedWidthProfile.get(sAccountNumFieldStart));
		}
		if (hmCreateFixedWidthProfile.get(sAccountNumFieldWidth) != null && ! hmCreateFixedWidthProfile.get(sAccountNumFieldWidth).isEmpty())
		{
		FileServices.tfAccountNoFieldWidth().setText(hmCreateFixedWidthProfile.get(sAccountNumFieldWidth));
		}
		if (hmCreateFixedWidthProfile.get(sIssueDateFieldStart) != null && ! hmCreateFixedWidthProfile.get(sIssueDateFieldStart).isEmpty())
		{
		FileServices.tfIssueDateFieldStart().setText(hmCreateFixedWidthProfile.get(sIssueDateFieldStart));
		}
		if (hmCreateFixedWidthProfile.get(sIssueDateFieldWidth) != null && ! hmCreateFixedWidthProfile.get(sIssueDateFieldWidth).isEmpty())
		{
		FileServices.tfIssueDateFieldWidth().setText(hmCreateFixedWidthProfile.get(sIssueDateFieldWidth));
		}
		if (hmCreateFixedWidthProfile.get(sCheckAmtFieldStart) != null && ! hmCreateFixedWidthProfile.get(sCheckAmtFieldStart).isEmpty())
		{
		FileServices.tfCheckAmountFieldStart().setText(hmCreateFixedWidthProfile.get(sCheckAmtFieldStart));
		}
		if (hmCreateFixedWidthProfile.get(sCheckAmtFieldWidth) != null && ! hmCreateFixedWidthProfile.get(sCheckAmtFieldWidth).isEmpty())
		{
		FileServices.tfCheckAmountFieldWidth().setText(hmCreateFixedWidthProfile.get(sCheckAmtFieldWidth));
		}
		if (hmCreateFixedWidthProfile.get(sCheckNumFieldStart) != null && ! hmCreateFixedWidthProfile.get(sCheckNumFieldStart).isEmpty())
		{
		FileServices.tfCheckNumberFieldStart().setText(hmCreateFixedWidthProfile.get(sCheckNumFieldStart));
		}
		if (hmCreateFixedWidthProfile.get(sCheckNumFieldWidth) != null && ! hmCreateFixedWidthProfile.get(sCheckNumFieldWidth).isEmpty())
		{
		FileServices.tfCheckNumberFieldWidth().setText(hmCreateFixedWidthProfile.get(sCheckNumFieldWidth));
		}
		}
		return true;
			}
			catch (Exception ex)
			{
				Log.errorHandler("Error occured while addFixedWidthProfileInformation",ex);
				return false;
			}
		}

		////******* Method: fixedWidthValidation
		//******* Description: This method is used to add different validation in Fixed Width Upload profile.

		public static boolean fixedWidthValidation(Map<String, String> hmCreateFixedWidthProfile)
		{
		try
		{
		// Unlike delimitedValidation, this check guards against null and empty values and trims
		// before comparing, so a missing key simply skips validation. Only VERIFY or
		// CHARSIZE_VERIFY click Continue, and they expect FileServices.sPreviewScreen rather than
		// the delimited preview text.
		if ((hmCreateFixedWidthProfile.get(sFixedWidthValidation) != null)
		&&(! hmCreateFixedWidthProfile.get(sFixedWidthValidation).isEmpty())
		&&(hmCreateFixedWidthProfile.get(sFixedWidthValidation).trim().equalsIgnoreCase(sVERIFY)
		||(hmCreateFixedWidthProfile.get(sFixedWidthValidation).trim().equalsIgnoreCase(sCHARSIZE_VERIFY))))
		{
		FileServices.btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
		FileServices.btnContinueProfile().click();
		Browser.validateTextExists(FileServices.sPreviewScreen, Log.giAutomationShortTO);
		}
		return true;
		}
		catch (Exception e)
		{
		Log.errorHandler("Error occurred in fixedWidthValidation",e);
		return false;
		}
		}

		////******* Method: fixedWidthAction
		//******* Description: This method is used to add different Action with Fixed Width Upload profile.

		public static boolean fixedWidthAction(Map<String, String> hmCreateFixedWidthProfile)
		{
		try
		{
		// Any non-empty FixedWidthAction first clicks Continue, and then exactly one branch of the
		// else chain runs. Unknown values, including overlay words such as 'DeleteFromOverlay',
		// fall to the last branch, which cancels from the preview. An absent or empty value does
		// nothing.
		if (hmCreateFixedWidthProfile.get(sFixedWidthAction) != null
				&& ! hmCreateFixedWidthProfile.get(sFixedWidthAction).isEmpty())
		{
		FileServices.btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
		FileServices.btnContinueProfile().click();

		if (hmCreateFixedWidthProfile.get(sFixedWidthAction).equalsIgnoreCase("CANCEL"))
		{

		// Here the Cancel link is waited for before the preview text is checked, the reverse of
		// the order in the delimited CANCEL branch.
		FileServices.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
		Browser.validateTextExists(FileServices.sPreviewScreen, Log.giAutomationShortTO);
		FileServices.lnkCancel().click();
		} else if (hmCreateFixedWidthProfile.get(sFixedWidthAction).equalsIgnoreCase("SUBMIT"))
		{
		FileServices.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
		FileServices.btnSubmitProfile().click();
		Browser.validateTextExists(FileServices.sSuccessfulMessage, Log.giAutomationLongTO);
		}
		else if (hmCreateFixedWidthProfile.get(sFixedWidthAction).equalsIgnoreCase("EDIT"))
		{

		FileServices.btnEditProfile().waitForVisibility(Log.giAutomationLongTO);
		FileServices.btnEditProfile().click();
		Browser.validateTextExists(FileServices.sCreateScreen, Log.giAutomationLongTO);
		}

		else
		{
		FileServices.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
		Browser.validateTextExists(FileServices.sPreviewScreen, Log.giAutomationShortTO);
		FileServices.lnkCancel().click();
		}
		}
		return true;
		}
		catch (Exception e)
		{
		Log.errorHandler("Error occurred in navigateToCreateFixedWidthProfile",e);
		return false;
		}
		}

		////******* Method: deleteDelimitedProfile
		//******* Description: This method is used to delete the profile.

		public static void deleteDelimitedProfile (Map<String, String> hmDeleteDelimitedProfile)
		{
		try
		{
		// Creates a new delimited profile and deletes it in one flow. The steps are: navigate,
		// fill, submit and start the delete through submitAndDeleteProfile, then answer the
		// confirmation according to DelimitedAction. No validation or delimitedAction step runs,
		// so only the overlay values that deleteDelimitedAction recognises lead to a further step.
		navigateToCreateDelimitedProfile();
		addDelimitedProfileInformation(hmDeleteDelimitedProfile);
		submitAndDeleteProfile(hmDeleteDelimitedProfile);
		deleteDelimitedAction(hmDeleteDelimitedProfile);
		}
		catch (Exception e)
		{
		Log.errorHandler("Error occurred in deleteDelimitedProfile",e);
		}
		}

		////******* Method: submitAndDeleteProfile
		//******* Description: This method is used to submit And Delete profile.

		public static boolean submitAndDeleteProfile(Map<String, String> hmDeleteDelimitedProfile)
		{
		try
		{
		// Each step runs only if its widget became visible: Continue, Submit, a check for the
		// success text, ticking the profile check box, then Delete. The first missing widget is
		// logged and every deeper step is skipped, yet the method still returns true. False comes
		// only from an exception.
		if (FileServices.btnContinueProfile().waitForVisibility(Log.giAutomationLongTO)){
		FileServices.btnContinueProfile().click();
		if (FileServices.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO)){
		FileServices.btnSubmitProfile().click();
		Browser.validateTextExists(FileServices.sSuccessfulMessage, Log.giAutomationLongTO);
		if (FileServices.chkSelectProfile().waitForVisibility(Log.giAutomationLongTO)){
		FileServices.chkSelectProfile().click();
		if (FileServices.btnDeleteProfile().waitForVisibility(Log.giAutomationLongTO)){
		FileServices.btnDeleteProfile().click();
		}
		else{
			Log.errorHandler("Delete button is not visible.");
		}
		}
		else{
			Log.errorHandler("Checkbox is not visible.");
		}
		}
		else{
			Log.errorHandler("Submit button is not visible.");
		}
		}
		else{
			Log.errorHandler("Continue button is not visible.");
		}
		
		return true;
		}
		catch (Exception e)
		{
		Log.errorHandler("Error occurred in submitProfile",e);
		return false;
		}
	
		}

		////******* Method: deleteDelimitedAction
		//******* Description: This method is used to verify validation of delete and create delimited profile.

		public static boolean deleteDelimitedAction(Map<String, String> hmDeleteDelimitedProfile)
		{
		try
		{
		// These values carry the '_Delimited_Profile' suffix. The delete and cancel branches
		// switch into the overlay frame to click, then back to the default content before checking
		// page text. The Delete_Delimited_Profile branch switches in, pauses and switches out
		// without clicking, then expects the upload title. A missing DelimitedAction throws on
		// equalsIgnoreCase, and the method returns false.
		if (hmDeleteDelimitedProfile.get(sDelimitedAction).equalsIgnoreCase("DeleteFromOverlay_Delimited_Profile"))
		{
		OBCommon.switchToframe();
		btnDeleteFromOverlay().waitForVisibility(Log.giAutomationShortTO);
		btnDeleteFromOverlay().click();
		OBCommon.switchToDefaultContent();

		Browser.validateTextExists(FileServices.sSuccessfulMessage, Log.giAutomationShortTO);

		}
		if (hmDeleteDelimitedProfile.get(sDelimitedAction).equalsIgnoreCase("CancelFromOverlay_Delimited_Profile"))
		{
		OBCommon.switchToframe();
		lnkCancelFromOverlay().waitForVisibility(Log.giAutomationShortTO);
		lnkCancelFromOverlay().click();
		OBCommon.switchToDefaultContent();

		Browser.validateTextExists(FileServices.sUploadTitle, Log.giAutomationShortTO);

		}
		
		if (hmDeleteDelimitedProfile.get(sDelimitedAction).equalsIgnoreCase("Delete_Delimited_Profile"))
		{
		OBCommon.switchToframe();
		Platform.sleep(Log.giAutomationPause1TO);
		OBCommon.switchToDefaultContent();
		Browser.validateTextExists(FileServices.sUploadTitle, Log.giAutomationShortTO);

		}
		if (hmDeleteDelimitedProfile.get(sDelimitedAction).equalsIgnoreCase("HelpFromOverlay_Delimited_Profile"))
		{
		// Help is clicked on the main page, and after a short wait all window handles are read.
		// The title test takes index 1 as the help window; with only one window open,
		// sWindowIDs[1] throws and the catch returns false. After the test, focus returns to index
		// 0 and the browser is brought forward whether or not the title matched.
		CanadaAFTTemplates.lnkHelp().click();
		Platform.sleep(Log.giAutomationShortTO);
		sWindowIDs= Browser.getAllWindowIds();
		if (SeleniumCore.driver.switchTo()
		.window(sWindowIDs[1]).getTitle().contains("Universal Online Banker Help"))
		{
		Log.logScriptInfo("Help window got opened.");
		}
		else
		{
		Log.errorHandler("Help window not opened.");
		}
		Browser.selectWindow(sWindowIDs[0]);
		OBCommon.browserFocus();
		Platform.sleep(Log.giAutomationShortTO);
		}
		if (hmDeleteDelimitedProfile.get(sDelimitedAction).equalsIgnoreCase("CloseFromOverlay_Delimited_Profile"))
		{

		// Closing uses OBCommon's overlay close link with no frame switch, then expects the upload
		// title on the page.
		OBCommon.lnkOverLayClose().waitForVisibility(Log.giAutomationPause1TO);
		OBCommon.lnkOverLayClose().click();

		Browser.validateTextExists(FileServices.sUploadTitle, Log.giAutomationShortTO);
		}
		return true;
		}
		catch (Exception e)
		{
		Log.errorHandler("Error occurred in navigateToCreateDelimitedProfile",e);
		return false;
		}
		}

		////******* Method: deleteFixedWidthProfile
		//******* Description: This method is used to delete the Fixed Width profile.

		public static void deleteFixedWidthProfile(Map<String, String> hmDeleteFixedWidthProfile)
		{
		try
		{
		// Same create-then-delete flow as deleteDelimitedProfile, but deleteFixedWidthAction
		// answers the confirmation from FixedWidthAction. Because addFixedWidthProfileInformation
		// reads ProfileAccess unguarded, the map needs that key or no fields are filled.
		navigateToCreateFixedWidthProfile();
		addFixedWidthProfileInformation(hmDeleteFixedWidthProfile);
		submitAndDeleteProfile(hmDeleteFixedWidthProfile);
		deleteFixedWidthAction(hmDeleteFixedWidthProfile);
		}
		catch (Exception e)
		{
		Log.errorHandler("Error occurred in deleteFixedWidthProfile",e);
		}
		}

		////******* Method: deleteFixedWidthAction
		//******* Description: This method is used to verify validation of delete and create Fixed Width profile.

		public static boolean deleteFixedWidthAction(Map<String, String> hmDeleteFixedWidthProfile)
		{
		try
		{
		// An else chain compares FixedWidthAction with the bare overlay words, ignoring case. Any
		// other value, including an empty one, reaches the final branch, which only switches into
		// and out of the frame and then expects the upload title. A missing FixedWidthAction
		// throws, and the method returns false. The cancel and close branches add a short sleep
		// between waiting and clicking.
		if(hmDeleteFixedWidthProfile.get(sFixedWidthAction).equalsIgnoreCase(sDeleteFromOverlay))
		{
		OBCommon.switchToframe();

		btnDeleteFromOverlay().waitForVisibility(Log.giAutomationLongTO);
		btnDeleteFromOverlay().click();
		OBCommon.switchToDefaultContent();
		Browser.validateTextExists(FileServices.sSuccessfulMessage, Log.giAutomationShortTO);

		}
		else if(hmDeleteFixedWidthProfile.get(sFixedWidthAction).equalsIgnoreCase(sCancelFromOverlay))
		{
		OBCommon.switchToframe();

		lnkCancelFromOverlay().waitForVisibility(Log.giAutomationLongTO);
		Platform.sleep(Log.giAutomationShortTO);
		lnkCancelFromOverlay().click();
		OBCommon.switchToDefaultContent();
		Browser.validateTextExists(FileServices.sUploadTitle, Log.giAutomationShortTO);
		}
		else if(hmDeleteFixedWidthProfile.get(sFixedWidthAction).equalsIgnoreCase(sHelpFromOverlay))
		{
		CanadaAFTTemplates.lnkHelp().click();
		Platform.sleep(Log.giAutomationShortTO);
		sWindowIDs= Browser.getAllWindowIds();
		if (SeleniumCore.driver.switchTo().window(sWindowIDs[1]).getTitle()
		.contains("Universal Online Banker Help"))
		{
		Log.logScriptInfo("Help window got opened.");
		}
		else
		{
		Log.errorHandler("Help window not opened.");
		}
		Browser.selectWindow(sWindowIDs[0]);
		OBCommon.browserFocus();
		Platform.sleep(Log.giAutomationPause1TO);
		}
		else if(hmDeleteFixedWidthProfile.get(sFixedWidthAction).equalsIgnoreCase(sCloseFromOverlay))
		{
		OBCommon.lnkOverLayClose().waitForVisibility(Log.giAutomationLongTO);
		Platform.sleep(Log.giAutomationShortTO);
		OBCommon.lnkOverLayClose().click();
		Browser.validateTextExists(FileServices.sUploadTitle, Log.giAutomationShortTO);
		}
		else
		{
		OBCommon.switchToframe();
		Platform.sleep(Log.giAutomationShortTO);

		OBCommon.switchToDefaultContent();
		Browser.validateTextExists(FileServices.sUploadTitle, Log.giAutomationShortTO);
		}
		return true;
		}
		catch (Exception e)
		{
		Log.errorHandler("Error occurred in deleteFixedWidthAction",e);
		return false;
		}
		}
		

		////******* Method: createFileUpload
		//******* Description: This method is used to Create File Upload.

		public static void createFileUpload(Map<String, String> hmFileUploadType, String sFilePath)
		{
		try
		{
		// Runs three steps in order: open Create File Upload, pick the upload type from
		// SelectUploadType, then press Select, choose sFilePath in the file dialog and upload. The
		// sFilePath parameter, not the static field of the same name, is what reaches the dialog.
		navigateToCreateFileUploadType();

		uploadFileType(hmFileUploadType);

		selectFileType (hmFileUploadType, sFilePath);
		}
		catch(Exception e)
		{
		Log.errorHandler("Error occurred in createFileUpload",e);
		}
		}

		////******* Method: navigateToCreateFileUploadType
		//******* Description: This method is used to navigate to Create File Upload.

		public static void navigateToCreateFileUploadType()
		{
		try
		{
		// Opens File Services and then the Create File Upload link, whose locator is built from
		// sCreateFileUploadScreen. The short sleep follows the last click, before uploadFileType
		// starts waiting for the type list.
		FileServices.lnkFileServices().waitForVisibility(Log.giAutomationLongTO);
		FileServices.lnkFileServices().click();

		lnkCreateFileUpload().waitForVisibility(Log.giAutomationLongTO);
		lnkCreateFileUpload().click();

		
		Platform.sleep(Log.giAutomationShortTO);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in navigateToCreateUploadType",e);
		}
		}

	
		////******* Method: uploadFileType
		//******* Description: This method is used to create File Upload Type.

		public static boolean uploadFileType (Map<String, String> hmCreateFileUploadType)
		{
		try
		{
		if (lstSelectUploadType().waitForVisibility(Log.giAutomationLongTO)){
		// A present but empty SelectUploadType selects the option whose label is empty. Any other
		// value goes to selectByLabel as it is, so a missing key passes null. The inner visibility
		// wait repeats the outer one before that selection.
		if((hmCreateFileUploadType.get(sSelectUploadType) != null)
		&& hmCreateFileUploadType.get(sSelectUploadType).isEmpty())
		{
		lstSelectUploadType().selectByLabel("");
		}
		else{
			if (lstSelectUploadType().waitForVisibility(Log.giAutomationLongTO)){
		lstSelectUploadType().selectByLabel(hmCreateFileUploadType.get(sSelectUploadType));
			}
			else{
				Log.errorHandler("'SelectUploadType' is not present to enter on Create File Upload Screen.");
			}
		}
		}
		else{
			Log.errorHandler("'SelectUploadType' is not present to enter on Create File Upload Screen.");
		}
		// The heading check runs only when the trimmed action is ACH, ISSUE or USER_DEFINED_ISSUE,
		// in any case. For example, ' issue ' matches but 'ISSUE_X' does not. Other actions skip
		// the check, and the method returns true.
		if(hmCreateFileUploadType.get(sFileUploadTypeAction) != null
		&& !hmCreateFileUploadType.get(sFileUploadTypeAction).isEmpty()
		&&(hmCreateFileUploadType.get(sFileUploadTypeAction).trim().equalsIgnoreCase("ACH")
		||hmCreateFileUploadType.get(sFileUploadTypeAction).trim().equalsIgnoreCase("ISSUE")
		||hmCreateFileUploadType.get(sFileUploadTypeAction).trim().equalsIgnoreCase("USER_DEFINED_ISSUE")))
		{
		Browser.validateTextExists(sCreateFileUploadScreen, Log.giAutomationShortTO);
		}	
		return true;
		}
		catch (Exception e)
		{
		Log.errorHandler("Error occurred in uploadFileType",e);
		return false;
		}
		}

	/////Select File Type
		public static boolean selectFileType(Map<String, String> hmCreateFileUploadType,String sFilePath)
		{
		try
		{
		// Runs nested steps: click Select, check through Log.altVerify that sNewFileUpload
		// appears, click Browse, let FileDialogue type sFilePath into the native dialog, then
		// click Upload and wait the second pause. A missing widget is logged and skips the rest,
		// but true is still returned; false means an exception occurred.
		if (btnSelect().waitForVisibility(Log.giAutomationLongTO)){
		btnSelect().click();
		Log.altVerify(true, (Browser.textExists(sNewFileUpload)), sNewFileUpload);
		if (btnBrowse().waitForVisibility(Log.giAutomationLongTO)){
		btnBrowse().click();
		FileDialogue.handlingFileUploadDialog(sFilePath);
		Platform.sleep(Log.giAutomationShortTO);
		if (btnUploadFile().waitForVisibility(Log.giAutomationLongTO)){
		btnUploadFile().click();
		Platform.sleep(Log.giAutomationPause2TO);
		}
		else{
			Log.errorHandler("Upload button is not visible.");
		}
		}
		else{
			Log.errorHandler("Browse button is not visible.");	
		}
		}
		else{
			Log.errorHandler("Select button is not visible.");
		}
		

		return true;
		}
		catch(Exception e)
		{
		Log.errorHandler("Error occurred in selectFileType",e);
		return false;
		}
		}


		public static void createManageFileUploadType(Map<String, String> hmFileUploadType, String sFilePath)
		{
			try{
				// Uploads a file and then opens Manage File Uploads, so the caller is left on that
				// list page.
				createFileUpload( hmFileUploadType, sFilePath);
				
			manageFileUploadType();
			
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in createManageFileUploadType",e);
			}
		}
		
		public static void manageFileUploadType()
		{
		try
		{
			// Menu path to the uploads list. gotoItemPerpagelist repeats these same clicks before
			// changing the page size.
			FileServices.lnkFileServices().waitForVisibility(Log.giAutomationLongTO);
		FileServices.lnkFileServices().click();
			
		lnkManageFileUploads().waitForVisibility(Log.giAutomationLongTO);
		lnkManageFileUploads().click();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in manageFileUploadType",e);
		}
		}
		
		public static void createFileUploadTypeErrorMessage(Map<String, String> hmFileUploadType)
		{
			try{
			// Selects an upload type and then submits with no file chosen, through
			// FileUploadTypeErrorMessage. Whatever error the page shows is not read here.
			navigateToCreateFileUploadType();
			uploadFileType(hmFileUploadType);
			FileUploadTypeErrorMessage();
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in createFileUploadTypeErrorMessage",e);
			}
		}

		////******* Method: FileUploadTypeErrorMessage
		//******* Description: This method is used for using the Error Message at the time of uploading the file.
		
		public static boolean FileUploadTypeErrorMessage()
		{
		try
		{
		// Clicks Select, checks for the new-upload text, then clicks Upload without using Browse,
		// so no file path is given. Missing buttons are logged, and true is still returned.
		if (btnSelect().waitForVisibility(Log.giAutomationLongTO)){
		btnSelect().click();
		Log.altVerify(true, (Browser.textExists(sNewFileUpload)), sNewFileUpload);
		if (btnUploadFile().waitForVisibility(Log.giAutomationLongTO)){
		btnUploadFile().click();
		Platform.sleep(Log.giAutomationPause2TO);
		}
		else{
			Log.errorHandler("Upload button is not visible.");	
		}
		}
		else{
			Log.errorHandler("Select button is not visible.");
		}
		

		return true;
		}
		catch(Exception e)
		{
		Log.errorHandler("Error occurred in FileUploadTypeErrorMessage",e);
		return false;
		}
		}
		
		////******* Method: gotoItemPerpagelist
		//******* Description: This method is used for using the Item Per Page at the time of uploading the file.
		
		public static boolean gotoItemPerpagelist(Map<String, String> hmAddItemPerPageInformation) 
		{
			try
			{
				// Opens the uploads list and then applies the page size. The boolean from
				// itemPerPageList is ignored, and that method catches its own exceptions, so this
				// returns true unless the navigation throws.
				FileServices.lnkFileServices().waitForVisibility(Log.giAutomationLongTO);
		FileServices.lnkFileServices().click();
		
		lnkManageFileUploads().waitForVisibility(Log.giAutomationLongTO);
		lnkManageFileUploads().click();
		
		itemPerPageList( hmAddItemPerPageInformation);
				
				
			return true;
		
			}
		catch(Exception e)
		{
		Log.errorHandler("Error occurred in checkFilesList",e);
		return false;
		}
		}

		////******* Method: itemPerPageList
		//******* Description: This method is used for selecting the Item Per Page at the time of uploading the file.
		
	public static boolean itemPerPageList(Map<String, String> hmaddItemPerPageListInformation) 
	{
		try 
		{
			// ItemPerPage has three outcomes. A present but empty value logs an error without
			// selecting. Any other value, including a missing key passed as null, is selected by
			// label. After a selection, the heading is checked only when ItemPerPageAction,
			// upper-cased, contains TEN, TWENTYFIVE, FIFTY or HUNDRED; for example 'hundred'
			// becomes 'HUNDRED' and passes. ItemPerPageAction has no null guard, so a missing key
			// throws after the selection and the method returns false.
			if(lstItemPerPage().waitForVisibility(Log.giAutomationLongTO))
			{  
				if(hmaddItemPerPageListInformation.get(sItemPerPage) != null
						&& hmaddItemPerPageListInformation.get(sItemPerPage).isEmpty())
				{
					Log.errorHandler("Error occurred in Item Per Page2");
				}
				
		else
		{
			lstItemPerPage().selectByLabel(hmaddItemPerPageListInformation.get(sItemPerPage));
			
		if((hmaddItemPerPageListInformation.get(sitemPerPageAction).toUpperCase().contains(sTEN))
							||(hmaddItemPerPageListInformation.get(sitemPerPageAction).toUpperCase().contains(sTWENTYFIVE))
							||(hmaddItemPerPageListInformation.get(sitemPerPageAction).toUpperCase().contains(sFIFTY))
							||(hmaddItemPerPageListInformation.get(sitemPerPageAction).toUpperCase().contains(sHUNDRED)))
					{
						Browser.validateTextExists(sManageFileUploads, Log.giAutomationLongTO);
						Platform.sleep(Log.giAutomationShortTO);
					
					} 
					else 
					{
						Log.errorHandler("Error occurred in Item Per Page1");
					}
					
		}
		
			}
			else
			{
				Log.errorHandler("Error occurred in lstItemPerPage3");
			}
			return true;
		}
		catch(Exception e)
		{
		Log.errorHandler("Error occurred in itemPerPageList",e);
		return false;
		}
	}
	
	
	//Check Duplicate File Upload Type
	
	public static void checkDuplicateFileUploadType(Map<String, String> hmFileUploadType, String sFilePath)
	{
			try{
			navigateToCreateFileUploadType();
			uploadFileType(hmFileUploadType);
			checkDuplicateType(hmFileUploadType,sFilePath);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in checkDuplicateFileUploadType",e);
			}

			
		}
		
		public static boolean checkDuplicateType(Map<String, String> hmCreateFileUploadType,String sFilePath)
		{
			try{
			// Follows the same Browse-and-upload path as selectFileType, but clicks the
			// duplicate-file check box between choosing the file and uploading, then expects the
			// new-upload text on the page. A missing widget is logged and skips the later steps,
			// while true is still returned.
			if (btnSelect().waitForVisibility(Log.giAutomationLongTO)){
				btnSelect().click();
				
				if (btnBrowse().waitForVisibility(Log.giAutomationLongTO)){
				btnBrowse().click();
				FileDialogue.handlingFileUploadDialog(sFilePath);
				Platform.sleep(Log.giAutomationShortTO);
			if (chkDuplicateFiles().waitForVisibility(Log.giAutomationLongTO)){
			chkDuplicateFiles().click();
			
				if (btnUploadFile().waitForVisibility(Log.giAutomationLongTO)){
				btnUploadFile().click();
				Browser.validateTextExists(sNewFileUpload, Log.giAutomationShortTO);
				Platform.sleep(Log.giAutomationPause2TO);
				}
				else{
					Log.errorHandler("Upload button is not visible.");
				}
			}
			else{
				Log.errorHandler("Checkbox  is not visible.");
			}
			}
				else{
					Log.errorHandler("Browse button is not visible.");	
				}
			}
				else{
					Log.errorHandler("Select button is not visible.");
				}
			

			return true;
			}
			catch(Exception e)
			{
			Log.errorHandler("Error occurred in selectFileType",e);
			return false;
			}
			}
		
		
		////******* Method: cancelDelimitedProfile
		//******* Description: This method is used to cancel the delimited profile.
		
		public static void cancelDelimitedProfile(Map<String, String>  hmDelimitedProfile)
		{
		try
		{
		// Fills the delimited form and leaves it with Cancel. No Continue click occurs, so the
		// cancel happens on the form itself rather than on a preview.
		navigateToCreateDelimitedProfile();
		addDelimitedProfileInformation(hmDelimitedProfile);
		FileServices.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
		FileServices.lnkCancel().click();
		}
		catch(Exception e)
		{
		Log.errorHandler("Error occurred in cancelDelimitedProfile",e);
		}
		}
		
		
		////******* Method: cancelFixedWidthProfile
		//******* Description: This method is used to cancel the Fixed Width profile.
		
		public static void cancelFixedWidthProfile(Map<String, String> hmFixedWidthProfile)
		{
		try
		{
		// Fixed-width counterpart of cancelDelimitedProfile. ProfileAccess must be in the map, or
		// the fields after it stay empty before Cancel is clicked.
		navigateToCreateFixedWidthProfile();
		addFixedWidthProfileInformation(hmFixedWidthProfile);
		FileServices.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
		FileServices.lnkCancel().click();
		}
		catch (Exception e)
		{
		Log.errorHandler("Error occurred in cancelFixedWidthProfile",e);
		}
		}
		
		////******* Method: notselectedFileUploadType
		//******* Description: This method is used to verify if the Upload Type is not Selected.
		
		public static boolean notselectedFileUploadType()
		{
		try
			{
				// Clicks Select straight after opening the page, with no upload type chosen, and
				// expects sPleaseSelectUploadFileType. It returns true even when Select was not
				// visible.
				navigateToCreateFileUploadType();
				if (btnSelect().waitForVisibility(Log.giAutomationLongTO)){
					btnSelect().click();
					Browser.validateTextExists(sPleaseSelectUploadFileType, Log.giAutomationShortTO);
					}
					else{
						Log.errorHandler("Select button is not visible.");
					}
					
					return true;
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in notselectedFileUploadType",e);
				return false;
			}
		}

		////******* Method: uploadProfileFieldsForDelimitedUploadProfile
		//******* Description: This method is used to select the Upload Profile fields for Delimited Upload profile.
		
		public static void uploadProfileFieldsForDelimitedUploadProfile(ArrayList<String> lsFields)
		{
		try
		{
		// Moves fields one at a time in list order. For each field it clicks the exact-text item
		// in the available list, logs it, then presses the right arrow, so each field is moved
		// before the next one is picked. An empty list does nothing. The first exception stops the
		// loop, and later fields stay unmoved.
		for(int i=0 ; i<lsFields.size() ; i++)
		{
		lstAvailableFields(lsFields.get(i)).click();
		Log.logScriptInfo("The Field "+"'"+lsFields.get(i)+"'" +" successfully selected");
		btnRightArrow().click();
		}
		
		}
		
		catch(Exception e)
		{
		Log.errorHandler("Error occurred in selecting Upload Profile Fields",e);
		}
		}
		
		
		////******* Method: getProfileName
		//******* Description: This method is used to get the profile name from the Success status message.
		
		public static String getProfileName() 
		{
			
			// Reads the message panel only when it exists and mentions 'successfully created'. The
			// name is cut by fixed position: the first 49 characters are dropped and the last
			// character is removed. For example, a message ending 'Payroll123.' after its first 49
			// characters yields 'Payroll123'. There is no try here, so a message of 49 characters
			// or fewer throws StringIndexOutOfBoundsException to the caller. On the else path an
			// empty string is returned and sProfName keeps its old value.
			if(stSuccessMsg().waitForExistence(Log.giAutomationLongTO)
					&& stSuccessMsg().getText().contains("successfully created"))
			{
				sSuccessMsg= stSuccessMsg().getText(); 
				Log.logScriptInfo("Profile created successfully displaying the status"+"n message: "+sSuccessMsg);
				String sProfileName = sSuccessMsg.substring(49);
				int slength = sProfileName .length();
				sProfName =  sProfileName.substring(0, slength-1);
				
				Log.logScriptInfo("Profile Name: "+sProfName);
				return sProfName;
			} 
			else 
			{
				Log.errorHandler("Failed to add profile successfully");
			}
			return "";
		}
		
		////******* Method: createFileUploadForUserDefinedProfile
		//******* Description: This method is used to create File Upload for example- Delimited Profile.
		
		public static void createFileUploadForUserDefinedProfile(String sProfName, String sFilePath)
		{
		try 
		{
			// Uploads a file against a user-defined profile. The profile name, such as the one
			// getProfileName returns, is chosen as the upload type label, and then the file at
			// sFilePath is browsed and uploaded.
			navigateToCreateFileUploadType();
			selectUploadFileTypeForUserDefinedProfile(sProfName);
			selectUserDefinedFileType (sFilePath);
		} 
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in createFileUpload",e);
		}
		}
		
		////******* Method: selectUploadFileTypeForUserDefinedProfile
		//******* Description: This method is used to create Upload File Type For User Defined Profile.
		
		public static void selectUploadFileTypeForUserDefinedProfile (String sProfName)
		{
		try
		{

		// The screen heading is checked before the selection, the reverse of the order in
		// uploadFileType. The name is selected by label, so it must equal the list entry exactly.
		if (lstSelectUploadType().waitForVisibility(Log.giAutomationLongTO))
		{
		
		Browser.validateTextExists(sCreateFileUploadScreen, Log.giAutomationShortTO);
		lstSelectUploadType().selectByLabel(sProfName);
		
		} 
		else 
		{
		Log.errorHandler("'SelectUploadType' is not present to enter on Create File Upload Screen.");
		}
		}
		catch(Exception e)
		{
		Log.errorHandler("Error occurred in uploadFileType",e);
		}
		}
		
		////******* Method: selectUserDefinedFileType
		//******* Description: This method is used to Select User Defined File Type.
		
		public static boolean selectUserDefinedFileType(String sFilePath)
		{
		try 
		{
		// Same Select, Browse, dialog and Upload chain as selectFileType, taking only the path. It
		// logs the first missing widget and still returns true.
		if (btnSelect().waitForVisibility(Log.giAutomationLongTO))
		{
			
		btnSelect().click();
		Log.altVerify(true, (Browser.textExists(sNewFileUpload)), sNewFileUpload);
		if (btnBrowse().waitForVisibility(Log.giAutomationLongTO))
		{
			
		btnBrowse().click();
		FileDialogue.handlingFileUploadDialog(sFilePath);
		Platform.sleep(Log.giAutomationShortTO);
		if (btnUploadFile().waitForVisibility(Log.giAutomationLongTO))
		{
		
		btnUploadFile().click();
		Platform.sleep(Log.giAutomationPause2TO);
		}
		else 
		{
					Log.errorHandler("Upload button is not visible.");
		}
		}
		else 
		{
			Log.errorHandler("Browse button is not visible.");	
		}
		}
		else 
		{
			Log.errorHandler("Select button is not visible.");
		}

		return true;
		}
		catch(Exception e)
		{
		Log.errorHandler("Error occurred in selectFileType",e);
		return false;
		}
		}
	
		public static void validateStatusOfFileUpload()
		{
		try
		{
		// Starts on Manage File Uploads and clicks the Modified Date/Time header twice, with
		// medium pauses. It then opens the file-name link that FileServices provides, expects the
		// View File Upload page, and compares the status text with lsExpStatusMsg. The status is
		// read a second time for the log message. Any unmet page check is logged, and the method
		// returns normally.
		if(Browser.validateTextExists(sManageFileUploads, Log.giAutomationLongTO))
		{
				lnkModifiedDateOrTime().waitForVisibility(Log.giAutomationLongTO);
				lnkModifiedDateOrTime().click();
				Platform.sleep(Log.giAutomationMedTO);
				lnkModifiedDateOrTime().click();
				Platform.sleep(Log.giAutomationMedTO);
				
				FileServices.lnkFileNameManageFileUploadScreen().click();
				if(Browser.validateTextExists(sViewFileUploads, Log.giAutomationLongTO))
				{
				 String sMsg = FileServices.stStatusMsg().getText();
				 
					// Only an exact entry counts: 'Parse Failed' on its own passes, but 'Parse
					// Failed.' does not.
					if(lsExpStatusMsg.contains(sMsg))
					{
						Log.logScriptInfo("The Actual and Expected Status matches");
					}
					else
					{
						Log.errorHandler("Status Mismatch between Actual and Expected");
					}
						Log.logScriptInfo("The Status of the uploaded file:"+ FileServices.stStatusMsg().getText());
				}
				
				else
				{
					Log.errorHandler("View File Uploads Screen is not loaded");
				}
		}
		else
		{
			Log.errorHandler("Manage File Uploads Screen is not loaded");
		}
		}	
		catch(Exception e)
		{
		Log.errorHandler("Error occurred in selectFileType",e);
		}
		}
		}
