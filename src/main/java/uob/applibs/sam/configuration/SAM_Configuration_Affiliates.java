package uob.applibs.sam.configuration;

import core.libs.Log;
import core.webwidgets.Link;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

/**
 * Locators and flows for the SAM Affiliate Personalities pages. Field names in the form match the
 * map keys used by the create methods.
 */
public class SAM_Configuration_Affiliates {

	/*****************************************************************************************************
	Command:		stAffiliateID
	Description:	Returns the table cell showing the given affiliate ID
	Parameters:		sAffiliateID
	Returns:		Actual StaticText provided for reusability 
	 *****************************************************************************************************/
	public static StaticText stAffiliateID(String sAffiliateID){

		// Matches the fourth cell of any table row whose text equals the ID exactly. Surrounding
		// whitespace in the cell prevents a match, and the ID must not contain an apostrophe.
		return new StaticText("//tr/td[4][text()='"+ sAffiliateID + "']");
	}

	/*****************************************************************************************************
	Command:		tfAffiliateDesc
	Description:	Retuns a Text field for the affiliate description
	Parameters:		
	Returns:		Actual TextField provided for reusability 
	 *****************************************************************************************************/
	public static TextField tfAffiliateDesc(){

		return new TextField("name=description");
	}

	/*****************************************************************************************************
	Command:		tfAffiliateName
	Description:	Retuns a Text field for the affiliate name
	Parameters:		
	Returns:		Actual TextField provided for reusability 
	 *****************************************************************************************************/
	public static TextField tfAffiliateName(){

		return new TextField("name=name");
	}

	/*****************************************************************************************************
	Command:		tfAffiliateId
	Description:	Retuns a Text field for the affiliate ID
	Parameters:		
	Returns:		Actual TextField provided for reusability 
	 *****************************************************************************************************/
	public static TextField tfAffiliateId(){

		return new TextField("name=affiliateId");
	}

	/*****************************************************************************************************
	Command:		lnkCreateAffiliatePersonality
	Description:	Retuns a hyperlink to create new affiliate personality
	Parameters:		
	Returns:		Actual Link provided for reusability 
	 *****************************************************************************************************/
	public static Link lnkCreateAffiliatePersonality(){

		return new Link("link=Create Affiliate Personality >>");
	}

	/*****************************************************************************************************
	Command:		tfAffiliateBankInfo
	Description:	Returns a text field for the affiliate bank info
	Parameters:		
	Returns:		Actual TextField provided for reusability 
	 *****************************************************************************************************/
	public static TextField tfAffiliateBankInfo(){
		return new TextField("name=information");
	}

	/*****************************************************************************************************
	Command:		stSuccessSubmitMsg
	Description:	Returns a static text for success submit message
	Parameters:		
	Returns:		Actual StaticText provided for reusability 
	 *****************************************************************************************************/
	public static StaticText stSuccessSubmitMsg() {
		return new StaticText("//td[@id='msgBlockSuccess-successText']");
	}

	/*****************************************************************************************************
	Command:		createAffiliate
	Description:	Create the properties of new affiliate
	Parameters:	hmAffiliateData
	Returns:		
	 *****************************************************************************************************/
	public static void createAffiliate(Map<String, String> hmAffiliateData) {
		try {
			// Navigation is skipped when the create link is already shown, so this can start from
			// the affiliate list or from elsewhere in SAM.
			open_SAMConfigAffiliates();
			lnkCreateAffiliatePersonality().waitForVisibility(Log.giAutomationLongTO);
			lnkCreateAffiliatePersonality().click();
			tfAffiliateName().waitForVisibility(Log.giAutomationLongTO);
			tfAffiliateName().setText(hmAffiliateData.get("AffiliateName"));
			tfAffiliateId().setText(hmAffiliateData.get("AffiliateId"));
			tfAffiliateDesc().setText(hmAffiliateData.get("AffiliateDescription"));
			tfAffiliateBankInfo().setText(hmAffiliateData.get("AffiliateBankInfo"));
			// selectByLabel receives the text read back from stTimeZoneOption, not the raw
			// AffiliateTimeZone value.
			String sTimeZone = SAMConfiguration.stTimeZoneOption(hmAffiliateData.get("AffiliateTimeZone")).getText();
			SAMConfiguration.lstAffiliateTimeZone().selectByLabel(sTimeZone);
			// PreviewAffiliate and SubmitAffiliate must both be present. A missing key throws
			// NullPointerException, which the catch reports. Only "Yes" triggers the click,
			// compared after trimming and ignoring case, so " yes " counts.
			if (hmAffiliateData.get("PreviewAffiliate").trim().equalsIgnoreCase("Yes")) {
				SAMConfiguration.btnPreviewAffiliate().click();
			}
			if (hmAffiliateData.get("SubmitAffiliate").trim().equalsIgnoreCase("Yes")) {
				SAMConfiguration.btnSubmitAffiliate().waitForVisibility(Log.giAutomationLongTO);
				SAMConfiguration.btnSubmitAffiliate().click();
				// The success message is checked only after a submit.
				Log.altVerify(true, stSuccessSubmitMsg().waitForExistence(Log.giAutomationShortTO),"Successful Submit message displays.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in createNewAffiliate",e);
		}
	}

	/*****************************************************************************************************
	Command:		affiliateExists
	Description:	Verify if the affiliate exists at cash mgmt services
	Parameters:		sAffiliateID
	Returns:		True if found false otherwise 
	 *****************************************************************************************************/
	public static boolean affiliateExists(String sAffiliateID) {

		// If navigation or the lookup throws, the result stays false, so an error reads the same
		// as "not found".
		Boolean bExists =false;
		try {
			open_SAMConfigAffiliates();
			// Uses the short timeout, so a slow table load is also reported as not found.
			if (stAffiliateID(sAffiliateID).exists(Log.giAutomationShortTO)){
				bExists = true;
			}
			else{
				bExists = false;
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in affiliateExists() method",e);
		}
		return bExists;
	}

	/*****************************************************************************************************
	Command:		createNewAffiliate
	Description:	Create the properties of new affiliate
	Parameters:	hmAffiliateData
	Returns:		
	 *****************************************************************************************************/
	public static void createNewAffiliate(Map<String, String> hmAffiliateData) {
		// Fills the same form as createAffiliate, but always clicks through Configuration, System
		// tab and Affiliate Personalities. It does not check for a success message.
		try {			
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfiguration().click();
			SAMConfiguration.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkSystemTab().click();
			SAMConfiguration.lnkAffiliatePersonalities().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkAffiliatePersonalities().click();
			lnkCreateAffiliatePersonality().waitForVisibility(Log.giAutomationLongTO);
			lnkCreateAffiliatePersonality().click();
			tfAffiliateName().waitForVisibility(Log.giAutomationLongTO);
			tfAffiliateName().setText(hmAffiliateData.get("AffiliateName"));
			tfAffiliateId().setText(hmAffiliateData.get("AffiliateId"));
			tfAffiliateDesc().setText(hmAffiliateData.get("AffiliateDescription"));
			tfAffiliateBankInfo().setText(hmAffiliateData.get("AffiliateBankInfo"));
			String sTimeZone = SAMConfiguration.stTimeZoneOption(hmAffiliateData.get("AffiliateTimeZone")).getText();
			SAMConfiguration.lstAffiliateTimeZone().selectByLabel(sTimeZone);
			if (hmAffiliateData.get("PreviewAffiliate").trim().equalsIgnoreCase("Yes")) {
				SAMConfiguration.btnPreviewAffiliate().click();
			}
			if (hmAffiliateData.get("SubmitAffiliate").trim().equalsIgnoreCase("Yes")) {
				SAMConfiguration.btnSubmitAffiliate().waitForVisibility(Log.giAutomationLongTO);
				SAMConfiguration.btnSubmitAffiliate().click();
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in createNewAffiliate",e);
		}
	}

	/*****************************************************************************************************
	Command:		exists_SAMConfigAffiliates
	Description: 	Determines whether the SAM Affiliate Config page was launched
	Parameters:		
	Returns:		True if the Create Affiliate Personality link is present, false otherwise
	 *****************************************************************************************************/
	public static boolean exists_SAMConfigAffiliates(){
		// The presence of the create link is the marker that the Affiliate Personalities page is
		// open.
		if (lnkCreateAffiliatePersonality().exists(Log.giAutomationShortTO)){
			return true;
		}
		return false;
	}

	/*****************************************************************************************************
	Command:		open_SAMConfigAffiliates
	Description: 	Launches the Affiliate Personalities page from SAM
	Parameters:		
	Returns:		
	 *****************************************************************************************************/
	public static void open_SAMConfigAffiliates(){

		// Returns at once if the page is already open. Otherwise it goes through Configuration and
		// System only when the Affiliate Personalities link is not already visible. It ends by
		// verifying the create link appears.
		if (!exists_SAMConfigAffiliates()){
			if(!SAMConfiguration.lnkAffiliatePersonalities().exists(Log.giAutomationShortTO)){
				SAMConfiguration.lnkConfiguration().click();
				SAMConfiguration.lnkSystem().waitForVisibility(Log.giAutomationLongTO);
				SAMConfiguration.lnkSystem().click();
			}
			SAMConfiguration.lnkAffiliatePersonalities().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkAffiliatePersonalities().click();
			Log.altVerify(true,lnkCreateAffiliatePersonality().waitForVisibility(Log.giAutomationLongTO), "the Create Affiliate Personality link is present.");					
		}
	}
}
