/*
 * Models the payment export profile screens for UI tests. Static factory methods build a new
 * widget object for each locator on every call, and string fields hold the headings, hint texts
 * and messages that tests compare against. The action methods form a chain in which each calls the
 * one before it: enterPreviewExportProfileInfo runs enterProfileInfoAndClickOnContinueBtn, which
 * runs enterProfileInfoAndClickOnSelectBtn, then enterCreateProfileInfo, then
 * navigateToCreateExportProfile and finally navigateToManagePaymentExportProfilesPage. Profile
 * inputs are shared through mutable static fields that a caller sets first. Each action method
 * catches its own exceptions and passes them to Log.errorHandler, so once that returns, the outer
 * method carries on with its next step.
 */
package uob.applibs.ob.payments.importexport;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;

public class ExportPaymentPages {
	
	/**
	 * The heading and hint strings are put into XPath text() tests by the st* methods below, so
	 * each must match the page text exactly.
	 */
	public static String sEditExportProfileHeader= "Edit Export Profile";
	public static String sEditExportProfileHintText = "Use this screen to edit an Export Profile.";
	public static String sCreateExportProfileHeader = "Create Export Profile";
	public static String sManagePaymentExportProfilesHeader = "Manage Payment Export Profiles";
	public static String sPreviewExportProfileHeader = "Preview Export Profile";
	public static String sDeleteExportProfileHeader = "Delete Export Profile";
	public static String sExpMsg_ErrorExportProfileAvailableFieldToFieldIncluded = "At least one Export Field is required.";
	public static String sExpMsg_ErrorExportProfileAlreadyExists = "A profile with the same name already exists.";
	public static String sExpMsg_ErrorProfileNameBlank = "Profile Name is required";
	public static String sExpMsg_ErrorProfileDescriptionBlank = "Description is required";
	public static String sExpMsg_ErrorFileFormatBlank = "File Format selection is required.";
	public static String sCreateExportProfileHintText = "Use this screen to create a new profile to export payments, recipients, and templates.";
	/**
	 * This is the only constant string; the other static fields can be overwritten by any caller.
	 */
	public static final String SUCCESS_MESSAGE = "Successful Submit";
	public static String sTestCaseDesc = "Create Export Profile";
	public static String sPaymentType = null;
	public static String sExpMsg_Created = "successfully created";
	public static String sExpMsg_Modified = "successfully modified";
	public static String sExpMsg_Deleted = "successfully deleted";
	/**
	 * This field and the three after it are the inputs read by the enter* methods. Each starts
	 * null, and a null or empty value makes that method skip the matching control. The values
	 * persist between tests until they are reassigned.
	 */
	public static String sFormatType = null;
	public static String sFileFormat = null;
	public static String sProfileName = null;
	public static String sProfileDescription = null;
	public static String sDateFormat = null;
	
	public enum FileFormat{
		
		achnacha,
		achuserdefined,
		wirestandared,
		wireuserdefined

	}
	
	
	/**
	 * Matches the link by its text through the link= locator; like every locator method here, it
	 * returns a new widget object on each call.
	 */
	public static Link lnkPayments() {
		
		
		return new Link("link=Payments");
		
	}
	
	public static Link lnkExportProfiles() {
		
		
		// Requires both the exact link text and the exact href, so a change to either on the page
		// stops this locator from matching.
		return new Link("//a[text()='Export Profiles' and @href='/sbb/app/smallbiz/user/payments?fwd=ExpProf&startWorkflow=true']");
		
	}
	
	public static Button btnCreateExportProfile() {
		
		return  new Button("//span[text()='Create Export Profile']");
		
	}
	
	public static TextField tfProfileName() {
		
		return  new TextField("id=fileName");
		
	}
	
	public static TextField tfDescription() {
		
		return  new TextField("id=description");
		
	}
	
	/**
	 * File Format is located by the element id paymentCode, and Format Type below it by the id
	 * fileFormat.
	 */
	public static ListBox lstFileFormat() {
		
		return  new ListBox("id=paymentCode");
		
	}
	
	public static ListBox lstFormatType() {
		
		return  new ListBox("//select[@id='fileFormat']");
		
	}
	
	public static Button btnSelect() {
		
		return  new Button("id=selectButton_Link");
		
	}
	
	public static Button btnEdit() {
		
		return  new Button("id=editButton_Link");
		
	}
	/**
	 * The three content radios are found only by their numbered ids, which must match the page.
	 */
	public static RadioButton rbPayments() {
		
		return  new RadioButton("id=contentsCode_9");
		
	}
	
	public static RadioButton rbTemplates() {
		
		return  new RadioButton("id=contentsCode_2");
		
	}
	
	public static RadioButton rbRecipients() {
		
		return  new RadioButton("id=contentsCode_11");
		
	}
	
	public static Button btnContinue() {
		
		return  new Button("id=searchButton_Link");
		
	}
	
	/**
	 * btnEditExportProfile below targets the same id but also requires class SecondaryButton, so
	 * it matches only that styled variant.
	 */
	public static Button btnContinueOnExportProfile() {
		
		return  new Button("//a[@id='submitButton_Link']");
		
	}
	
	
	public static Link lnkCancel() {
		
		return new Link("id=cancelButton_Link");
		
	}
	
	public static Button btnSubmitProfile() {
		
		return  new Button("//span[text()='Submit Profile']");
		
	}
	
	public static Button btnEditExportProfile() {
		
		return  new Button("//a[@id='submitButton_Link' and @class='SecondaryButton']");
		
	}
	
	public static ListBox lstPaymentType() {
		
		
		return  new ListBox("id=stdEntryOid");
		
	}
	
	
	public static ListBox lstAvailableProfileFields() {
		
		
		return  new ListBox("id=availableProfileFields");
		
	}
	
	public static Button btnMoveSelected() {
		
		
		// Targets the image inside the add link rather than the link element itself.
		return  new Button("//a[@id='addButton_Link']/span/img");
		
	}
	
	public static StaticText stMessagepanel() {
		
		return new StaticText("//section[@id='messagepanel']");
		
		
	}
	
	public static StaticText stCreateExportProfile() {
		
		
		// With the default field this builds //h1[text()='Create Export Profile']; text containing
		// a single quote would end the XPath literal early.
		return  new StaticText("//h1[text()='" + sCreateExportProfileHeader + "']");
		
	}
	
	public static StaticText stCreateExportProfileHintText() {
		
		
		return  new StaticText("//h2[text()='" + sCreateExportProfileHintText + "']");
		
	}

	
	public static StaticText stEditExportProfile() {
		
		
		return  new StaticText("//h1[text()='" + sEditExportProfileHeader + "']");
		
	}
	
	public static StaticText stEditExportProfileHintText() {
		
		
		return  new StaticText("//h2[text()='" + sEditExportProfileHintText + "']");
		
	}

	
	public static StaticText stManagePaymentExportProfiles() {
		
		return  new StaticText("//h1[text()='" + sManagePaymentExportProfilesHeader + "']");
		
	}
	
	
	public static StaticText stPreviewExportProfile() {
		
		return  new StaticText("//h1[text()='" + sPreviewExportProfileHeader + "']");
		
	}
	
	
	public static StaticText stDeleteExportProfile() {
		
		return  new StaticText("//h1[text()='" + sDeleteExportProfileHeader + "']");
		
	}
	
	
	public static Link lnkAddAllButton() {
		
		return  new Link("//a[@id='addAllButton_Link']");
		
		
	}
	
	
	public static Link lnkDeleteExportProfile() {
		
		return  new Link("//a[@id='deleteButton_Link']");
		
		
	}
	
	
	/**
	 * Refreshes the browser, then hovers over the Payment menu from UOBAchPayments to reveal the
	 * Export Profiles link, clicks it and accepts the disclaimer. The wait for Create Export
	 * Profile marks the page as loaded.
	 */
	public static void navigateToManagePaymentExportProfilesPage() {
		
	    try {
	    	
	    	OBCommon.browserRefresh();
	    	UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
	    	UOBAchPayments.lnkPayment().hover();
	    	lnkExportProfiles().waitForVisibility(Log.giAutomationLongTO);
	    	lnkExportProfiles().click();
	    	SAMCommon.acceptDisclaimer();
	    	btnCreateExportProfile().waitForVisibility(Log.giAutomationLongTO);
	    	
	    	
	    }catch(Exception e) {
			   Log.errorHandler("Error occured while navigating to 'Manage Payment Export Profiles' page ", e);
			 }
	
		
	}
	
	/**
	 * Unlike navigateToCreateExportProfile, this waits with the short timeout and then also waits
	 * for the profile name field, so it returns only once the form can take input.
	 */
	public static void navigateToCreateExportProfilePage() {
		
		
		try {
			
			navigateToManagePaymentExportProfilesPage();
			btnCreateExportProfile().waitForVisibility(Log.giAutomationShortTO);
			btnCreateExportProfile().click();
			tfProfileName().waitForVisibility(Log.giAutomationShortTO);
			
		}catch(Exception e) {
			Log.errorHandler("error occured in createExportProfile navigation",e);
			
		}
		
	}
	
	
    /**
     * Uses a plain substring test: expected "Amount" in actual "Payment Amount, Currency" gives
     * index 8, so the result is true. An empty sExpected gives index 0 and returns true. A null in
     * either argument throws inside the try, which logs the error and returns false.
     */
    public static boolean verifyAvailableField(String sExpected, String sActual) {
    	 
    	try {
    		
    	    	if( sActual.indexOf(sExpected) == -1) {
    			
    			return false;
    			
    			
    		}else {
    			
    			return true;
    			
    			
    		}
			
			
    	}catch(Exception e) {
    		
    		Log.errorHandler("Error occurred while verifying available field",e);
    		return false;
    	}
		
		
	}
    
   
    /**
     * Waits with the long timeout and clicks Create Export Profile, but does not wait for the form
     * fields to appear.
     */
    public static void navigateToCreateExportProfile( ) {
		
	    try {
	    	
	    			
	    	navigateToManagePaymentExportProfilesPage();
	    	btnCreateExportProfile().waitForVisibility(Log.giAutomationLongTO);
	    	btnCreateExportProfile().click();

	    }catch(Exception e) {
			   Log.errorHandler("Error occurred in executing navigateToCreateExportProfile( )", e);
			 }
	}
    
    
    
    /**
     * Values come from the static fields sProfileName, sProfileDescription and sFileFormat, so a
     * caller sets them before this call. The file format is selected by its visible label.
     */
    public static void enterCreateProfileInfo(Map<String,String> hmExportProfile) {
		
	    try {
	    	
	        
	    	navigateToCreateExportProfile();
	    	
	    		if ( sProfileName  != null && !sProfileName.isEmpty()) {
	    			// The name field is typed into right after navigation with no wait of its own,
	    			// because navigateToCreateExportProfile does not wait for the form.
	    			tfProfileName().setText(sProfileName);
	    			
	    		}
	    		
	    		if ( sProfileDescription != null && !sProfileDescription.isEmpty()) {
	    			tfDescription().setText(sProfileDescription);
	    			
	    		}
	    		
	    		if ( sFileFormat != null &&  !sFileFormat.isEmpty()) {
	    			lstFileFormat().selectByLabel(sFileFormat);
	    			
	    		}
	    		
	    	
	    }catch(Exception e) {
			   Log.errorHandler("Error occurred in executing enterCreateProfileInfo( )", e);
			 }
		
		}
    
    public static void enterProfileInfoAndClickOnSelectBtn(Map<String,String> hmExportProfile) {
		
	    try {
	        	
	    	enterCreateProfileInfo( hmExportProfile); 	
	    	// Select is clicked before the format type list is set, and sFormatType is matched by
	    	// label.
	    	btnSelect().waitForVisibility(Log.giAutomationLongTO);
	    	btnSelect().click();   		
	    	
	    	if(sFormatType != null &&  !sFormatType.isEmpty()) {
    			
    			lstFormatType().selectByLabel(sFormatType);
    		}

	    }catch(Exception e) {
			   Log.errorHandler("Error occurred in executing enterProfileInfoAndClickOnSelectBtn( )", e);
			 }
	    }
    
    
    public static void enterProfileInfoAndClickOnContinueBtn(Map<String,String> hmExportProfile) {
		
	    try {
	        	
	    	enterProfileInfoAndClickOnSelectBtn(hmExportProfile); 	
	    	// The Recipients content radio is always chosen here, whatever the other inputs are.
	    	rbRecipients().waitForVisibility(Log.giAutomationLongTO);
	    	rbRecipients().click();
	    	btnContinue().waitForVisibility(Log.giAutomationLongTO);
	    	btnContinue().click();
	    	
	    }catch(Exception e) {
			   Log.errorHandler("Error occurred in executing  enterProfileInfoAndClickOnContinueBtn ( )", e);
			 }
	}
    
    
    /**
     * Runs the whole chain from navigation through Continue, then clicks Add All and the Continue
     * button on the export profile page. Its error message names verifyPreviewExportProfilePgDisp,
     * so log entries from this method carry that text.
     */
    public static void enterPreviewExportProfileInfo(Map<String,String> hmExportProfile) {
		
	    try {
	        
	    	enterProfileInfoAndClickOnContinueBtn(hmExportProfile);
	    	lnkAddAllButton().waitForVisibility(Log.giAutomationLongTO);
	    	lnkAddAllButton().click(); 	
	    	btnContinueOnExportProfile().waitForVisibility(Log.giAutomationLongTO);
	    	btnContinueOnExportProfile().click();
	    	
	    	 
	    }catch(Exception e) {
			   Log.errorHandler("Error occurred in executing  verifyPreviewExportProfilePgDisp ( )", e);
			 }
	}
   
}
