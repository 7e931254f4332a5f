package uob.applibs.sam.operations;

import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.SAMCommon;

/**
 * Locators and flows for the marketing message and campaign pages. Every locator method builds a
 * new widget on each call; none is cached. Every flow logs any exception through Log.errorHandler
 * and returns false instead of throwing.
 */
public class SAMMarketingMessage
{
// ***********************************************
// Functions for Marketing Message
// ***********************************************
	
	public static String sCreateCampaignPageTitle = "Create Campaign: DefaultAffiliate";
	
	/**
	 * The expected title names DefaultAffiliate, so the header check in editCampaign only matches
	 * that affiliate's page.
	 */
	public static String sEditCampaignPageTitle = "Edit Campaign: DefaultAffiliate";
	
	public static String sDeleteCampaignPageTitle = "Delete Campaign: DefaultAffiliate";
	
	public static String sMarketingTitle = "Marketing Messages: DefaultAffiliate";
	
	public static String sCampaignName = "Campaign Name:";
	
	public static String sStatus = "Active Status:";
	
	public static String sLanguage = "Language:";
	
	public static String sTargetAudience = "Target Audience:";
	
	public static String sStartTime = "Start Date/Time:";
	
	public static String sStopTime = "Stop Date/Time:";
	
	public static String sLocation = "Location:";
	
	public static String sColumn1 = "Target Audience";
	
	public static String sColumn2 = "Start Date/Time to Stop Date/Time";
	
	/**
	 * Computed once when the class loads, so a long run keeps the load-time date. Format is
	 * two-digit month, day, four-digit year, then a fixed 02:30.
	 */
	public static String sStartDate = SAMCommon.getAddDate(0, 0, 0, "MM/dd/yyyy") + " 02:30";
	
	/**
	 * Same fixed 02:30 time as sStartDate; only the first getAddDate argument differs.
	 */
	public static String sEndDate = SAMCommon.getAddDate(1, 0, 0, "MM/dd/yyyy") + " 02:30";
	
	public static String sCampaignNameValidation = "Campaign Name is required";
	
	public static String sCGQValidation = "Customer Group Query is required";
	
	public static String sStartTimeValidation = " Start Date/Time is required";
	
	public static String sEndTimeValidation = "End Date/Time is required";
	
	public static String sLocationValidation = "Please select at least one location";
	
	public static String sPanelValidation = "Please select at least one message for Dashboard";
	
	/**
	 * Get Operations Links
	 * 
	 * @param None
	 * @return Link
	 */
	public static Link lnkOperations()
	{
		// Absolute path from html/body to the eighth menu cell; adding or removing a menu item or
		// outer table breaks it.
		return (new Link("xpath=html/body/table[1]/tbody/tr[2]/td[1]/table/tbody/tr/td[8]/a"));
	}
	
	/**
	 * Get First Campaign Name in Table
	 * 
	 * @param None
	 * @return Link
	 */
	public static Link lnkCampaignFirst()
	{
		// descendant::a[1] picks the first link anywhere under the campaign table, in document
		// order.
		return (new Link("//table[@id='ec_table_campaign_table']/descendant::a[1]"));
	}
	
	/**
	 * Get Campaign Name
	 * 
	 * @param sName
	 * @return Link
	 */
	public static Link lnkCampaignName(String sName)
	{
		// contains() matches any link whose text includes sName, not only an exact match. sName
		// must not hold a single quote, since it sits inside a quoted XPath literal.
		return (new Link("//table[@id='ec_table_campaign_table']/descendant::a[contains(text(),'" + sName
				+ "')]"));
	}
	
	/**
	 * Get Marketing Link from Operation Menu
	 * 
	 * @param None
	 * @return Link
	 */
	public static Link lnkMarketing()
	{
		return (new Link("xpath=//a[contains(text(),'MARKETING')]"));
	}
	
	/**
	 * Get create marketing message link
	 * 
	 * @param None
	 * @return Link
	 */
	public static Link lnkCreateMarketingMessage()
	{
		return (new Link("//a[contains(text(),'Create Marketing Message')]"));
	}
	
	/**
	 * Get message name
	 * 
	 * @param None
	 * @return Link
	 */
	public static Link tfMessageName()
	{
		return (new Link("//input[@name='messageName']"));
	}
	
	/**
	 * Get HTML/CodeText Radio Button
	 * 
	 * @param None
	 * @return RadioButton
	 */
	public static RadioButton rdlHTMLCodeText()
	{
		// Depends on the radio button being in the fourth row, first cell.
		return (new RadioButton("//tr[4]/td[1]/input"));
	}
	
	/**
	 * Get HTML Code Content
	 * 
	 * @param None
	 * @return TextField
	 */
	public static TextField tfHTMLCode()
	{
		return (new TextField("name=message"));
	}
	
	/**
	 * Get Preview Marketing Message button
	 * 
	 * @param None
	 * @return Button
	 */
	public static Button btnPreviewMarketingMessage()
	{
		return (new Button("xpath=//tr[20]/td[3]/input"));
	}
	
	/**
	 * Get Submit Marketing Message Button
	 * 
	 * @param None
	 * @return Button
	 */
	public static Button btnSubmitMarketingMessage()
	{
		// Matches an input in any third cell, so it relies on the submit button being the only
		// such input after preview.
		return (new Button("xpath=//td[3]/input"));
	}
	
	/**
	 * Get Preview Message on edit page
	 * 
	 * @param None
	 * @return Button
	 */
	public static Button btnEditPreviewMarketingMessage()
	{
		return (new Button("//input[@value='Preview Message >>']"));
	}
	
	/**
	 * Get Submit Message on edit page
	 * 
	 * @param None
	 * @return Button
	 */
	public static Button btnEditSubmitMarketingMessage()
	{
		return (new Button("//input[@value='Submit Message >>']"));
	}
	
	/**
	 * Get Preview Message on delete page
	 * 
	 * @param None
	 * @return Button
	 */
	public static Button btnDeletePreviewMarketingMessage()
	{
		// Same locator as btnPreviewMarketingMessage; both rely on the button sitting in row 20,
		// cell 3.
		return (new Button("xpath=//tr[20]/td[3]/input"));
	}
	
	/**
	 * Get Submit Message on delete page
	 * 
	 * @param None
	 * @return Button
	 */
	public static Button btnDeleteSubmitMarketingMessage()
	{
		return (new Button("//input[@value='Delete Message >>']"));
	}
	
	/**
	 * Get Change Affiliate Listbox
	 * 
	 * @param None
	 * @return ListBox
	 */
	public static ListBox lstChangeAffiliate()
	{
		return (new ListBox("name=selectAffiliate"));
	}
	
	/**
	 * Get Submit Changed Affilate Button
	 * 
	 * @param None
	 * @return Button
	 */
	public static Button btnSubmitChangedAffiliate()
	{
		return (new Button("//input[@name='submit_affiliate']"));
	}
	
	/**
	 * Get Confirmation Page Table
	 * 
	 * @param None
	 * @return Table
	 */
	public static Table tblMsgBlockSuccess()
	{
		return (new Table("//table[@id='msgBlockSuccess']"));
	}
	
	/**
	 * Get create campaign link
	 * 
	 * @param None
	 * @return Link
	 */
	public static Link lnkCreateCampaign()
	{
		return (new Link("link=Create Campaign >>"));
	}
	
	/**
	 * Get Marketing Message Name on Link
	 * 
	 * @param sMM
	 * @return Link
	 */
	public static Link lnkMarketingMessage(String sMM)
	{
		return (new Link("link=" + sMM));
	}
	
	/**
	 * Get First Link from Marketing Message Table
	 * 
	 * @param None
	 * @return Link
	 */
	public static Link lnkFirstMarketingMessage()
	{
		// Absolute path to row 12 of the second body table; it holds only while the list layout
		// above it is unchanged.
		return (new Link("xpath=html/body/table[2]/tbody/tr[12]/td[2]/a"));
	}
	
	/**
	 * Textfield Campaign Name
	 * 
	 * @param None
	 * @return Textfield
	 */
	public static TextField tfCampaignName()
	{
		return (new TextField("name=campaignName"));
	}
	
	/**
	 * Get List Selection of Locale
	 * 
	 * @param None
	 * @return ListBox
	 */
	public static ListBox lstSelectLocale()
	{
		return (new ListBox("//select[@name='defaultLocale']"));
	}
	
	/**
	 * Get Start Date Time of Message to be displayed
	 * 
	 * @param None
	 * @return TextField
	 */
	public static TextField tfStartDateTime()
	{
		return (new TextField("id=startDttm"));
	}
	
	/**
	 * Get End Date Time of Message to be displayed
	 * 
	 * @param None
	 * @return TextField
	 */
	public static TextField tfEndDateTime()
	{
		return (new TextField("//input[@name='endDttm']"));
	}
	
	/**
	 * Get Checkbox for Dashboard
	 * 
	 * @param None
	 * @return CheckBox
	 */
	public static CheckBox chkDashboard()
	{
		return (new CheckBox("name=dashboard"));
	}
	
	/**
	 * Get Checkbox for Payment Center
	 * 
	 * @param None
	 * @return CheckBox
	 */
	public static CheckBox chkPaymentCenter()
	{
		return (new CheckBox("name=paymentCenter"));
	}
	
	/**
	 * Get Checkbox for CDay
	 * 
	 * @param None
	 * @return CheckBox
	 */
	public static CheckBox chkCday()
	{
		return (new CheckBox("name=cd"));
	}
	
	/**
	 * Get Checkbox for PDay
	 * 
	 * @param None
	 * @return CheckBox
	 */
	public static CheckBox chkPday()
	{
		return (new CheckBox("name=pd"));
	}
	
	/**
	 * Get button to continue to next page
	 * 
	 * @param None
	 * @return Button
	 */
	public static Button btnContinueCampaign()
	{
		return (new Button("name=submit_continue"));
	}
	
	/**
	 * Get Left Message Panel after continue
	 * 
	 * @param None
	 * @return StaticText
	 */
	public static StaticText stLeftMessagePanel()
	{
		// The parenthesised form takes the second matching div across the whole table, not the
		// second div in each cell.
		return (new StaticText(
				"xpath=(//table[@id='dashboard_message_table']/tbody/tr/td/div)[2]"));
	}
	
	/**
	 * Get Right Message Panel after continue
	 * 
	 * @param None
	 * @return StaticText
	 */
	public static StaticText stRightMessagePanel()
	{
		return (new StaticText("//div[2]/div/div/span"));
	}
	
	/**
	 * Get Preview Message Button
	 * 
	 * @param None
	 * @return Button
	 */
	public static Button btnPreviewCampaign()
	{
		return (new Button("name=submit_preview"));
	}
	
	/**
	 * Get Submit Message Button
	 * 
	 * @param None
	 * @return Button
	 */
	public static Button btnSubmitCampaign()
	{
		return (new Button("name=submit_submit"));
	}
	
	/**
	 * Get Preview Delete Button
	 *
	 * @param None
	 * @return Button
	 */
	public static Button btnDeletePreviewCampaign()
	{
		return (new Button("name=submit_deletePreview"));
	}
	
	/**
	 * Get submit delete button
	 * 
	 * @param None
	 * @return Button
	 */
	public static Button btnDeleteSubmitCampaign()
	{
		return (new Button("name=submit_delete"));
	}
	
	/**
	 * Get Header title of Create and Edit Marketing Message
	 * 
	 * @param None
	 * @return StaticText
	 */
	public static StaticText stHeader()
	{
		return (new StaticText("xpath=html/body/table[2]/tbody/tr[2]/td[2]"));
	}
	
	/**
	 * Get Layout panel to drop message
	 * 
	 * @param None
	 * @return StaticText
	 */
	public static StaticText stLayOutPanel()
	{
		// Same path as the drop target used in createCampaign; editCampaign drops into div[2]
		// instead.
		return (new StaticText(
				"xpath=html/body/form/table/tbody/tr[11]/td[2]/table/tbody/tr/td[2]/div/div[2]/div[1]/div[1]"));
	}
	
	/**
	 * Get Radio Buttons for Customer Group Query
	 * 
	 * @param None
	 * @return RadioButton
	 */
	public static RadioButton rdlSpecificGroups()
	{
		return (new RadioButton("//div[@id='specific_radio']/input"));
	}
	
	/**
	 * Get List Selection of Customer Groups
	 * 
	 * @param None
	 * @return ListBox
	 */
	public static ListBox lstGroups()
	{
		return (new ListBox("name=customerGroups"));
	}
	
	/**
	 * Navigate to Operations page
	 * 
	 * @param None
	 * @return Void
	 */
	public static void navigateToMarketingMessage()
	{
		// Errors are logged, not rethrown, so callers carry on from whatever page is open.
		try
		{
			lnkOperations().waitForVisibility(Log.giAutomationLongTO);
			lnkOperations().click();
			lnkMarketing().waitForVisibility(Log.giAutomationLongTO);
			lnkMarketing().click();
			lnkCreateMarketingMessage().waitForVisibility(Log.giAutomationLongTO);
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occured while navigating to Marketing Message page", ex);
		}
	}
	
	/** Create Marketing Message
	 * 
	 * @param hmCreateMarketingMessage
	 * @return boolean
	 */
	public static boolean createMarketingMessage(Map<String, String> hmCreateMarketingMessage)
	{
		try
		{
			navigateToMarketingMessage();
			
			// navigateToMarketingMessage has already waited for this link, so it is clicked
			// without another wait.
			lnkCreateMarketingMessage().click();
			tfMessageName().waitForVisibility(Log.giAutomationMedTO);
			// Reads the keys MessageName and MessageContent from the map.
			tfMessageName().setText(hmCreateMarketingMessage.get("MessageName"));
			
			rdlHTMLCodeText().waitForVisibility(Log.giAutomationMedTO);
			rdlHTMLCodeText().click();
			
			tfHTMLCode().waitForVisibility(Log.giAutomationMedTO);
			tfHTMLCode().setText(hmCreateMarketingMessage.get("MessageContent"));
			
			btnPreviewMarketingMessage().waitForVisibility(Log.giAutomationMedTO);
			btnPreviewMarketingMessage().click();
			
			btnSubmitMarketingMessage().waitForVisibility(Log.giAutomationMedTO);
			btnSubmitMarketingMessage().click();
			
			// Returning to the list page is the only success check; the msgBlockSuccess table is
			// not read.
			lnkCreateMarketingMessage().waitForVisibility(Log.giAutomationMedTO);
			return true;
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occured while Creating Marketing Message", ex);
			return false;
		}
	}
	
	/**
	 * Edit Marketing Message
	 * 
	 * @param hmCreateMarketingMessage
	 * @param hmEditMarketingMessage
	 * @return boolean
	 */
	public static boolean editMarketingMessage(Map<String, String> hmCreateMarketingMessage,
			Map<String, String> hmEditMarketingMessage)
	{
		
		try
		{
			// Navigate to Marketing Page
			navigateToMarketingMessage();
			
			// Click on the message by checking if the message is on the first page else click the first message in the page
			if (lnkMarketingMessage(hmCreateMarketingMessage.get("MessageName")).isVisible())
			{
				lnkMarketingMessage(hmCreateMarketingMessage.get("MessageName")).click();
			}
			else
			{
				// Falling back edits whichever message is listed first, so a different message may
				// be renamed.
				lnkFirstMarketingMessage().click();
			}
			
			// Enter the message name
			tfMessageName().waitForVisibility(Log.giAutomationMedTO);
			tfMessageName().setText(hmEditMarketingMessage.get("MessageName"));
			
			// Content of the message
			rdlHTMLCodeText().waitForVisibility(Log.giAutomationMedTO);
			rdlHTMLCodeText().click();
			
			// Enter the content
			tfHTMLCode().waitForVisibility(Log.giAutomationMedTO);
			tfHTMLCode().setText(hmEditMarketingMessage.get("MessageContent"));
			
			// Preview the message
			btnEditPreviewMarketingMessage().waitForVisibility(Log.giAutomationMedTO);
			btnEditPreviewMarketingMessage().click();
			
			// Submit the message
			btnEditSubmitMarketingMessage().waitForVisibility(Log.giAutomationMedTO);
			btnEditSubmitMarketingMessage().click();
			
			lnkCreateMarketingMessage().waitForVisibility(Log.giAutomationMedTO);
			return true;
		}
		
		catch (Exception ex)
		{
			Log.errorHandler("Error occured in editMarketingMessage", ex);
			return false;
		}
		
	}
	
	/**
	 * Delete Marketing Message
	 * 
	 * @param hmCreateMarketingMessage
	 * @param hmDeleteMarketingMessage
	 * @return boolean
	 */
	public static boolean deleteMarketingMessage(Map<String, String> hmCreateMarketingMessage,
			Map<String, String> hmDeleteMarketingMessage)
	{
		
		try
		{
			// Navigate to Marketing Page
			navigateToMarketingMessage();
			
			// Delete the message only if it is listed on the first page
			if (lnkMarketingMessage(hmCreateMarketingMessage.get("MessageName")).isVisible())
			{
				lnkMarketingMessage(hmCreateMarketingMessage.get("MessageName")).click();
				
				// Click on preview button
				btnDeletePreviewMarketingMessage().waitForVisibility(Log.giAutomationMedTO);
				btnDeletePreviewMarketingMessage().click();
				
				// Click on submit button
				btnDeleteSubmitMarketingMessage().waitForVisibility(Log.giAutomationMedTO);
				btnDeleteSubmitMarketingMessage().click();
				
				// When the delete button is still shown after the first click, it is clicked once
				// more.
				if (btnDeleteSubmitMarketingMessage().isVisible())
				{
					btnDeleteSubmitMarketingMessage().click();
				}
				
				lnkCreateMarketingMessage().waitForVisibility(Log.giAutomationMedTO);
			}
			// Also returns true when the message was not listed and nothing was deleted.
			return true;
		}
		
		catch (Exception ex)
		{
			Log.errorHandler("Error occured in delete Marketing Message", ex);
			return false;
		}
		
	}
	
	/**
	 * Create a Campaign
	 * 
	 * @param hmCreateCampaign
	 * @return boolean
	 */
	public static boolean createCampaign(Map<String, String> hmCreateCampaign)
	{
		try
		{
			navigateToMarketingMessage();
			// The create-campaign link is waited on here because navigation only waits for the
			// create-message link.
			lnkCreateCampaign().waitForVisibility(Log.giAutomationMedTO);
			lnkCreateCampaign().click();
			
			tfCampaignName().waitForVisibility(Log.giAutomationMedTO);
			tfCampaignName().setText(hmCreateCampaign.get("CampaignName"));
			
			// A single character locale is taken as an index, otherwise as a label
			lstSelectLocale().waitForVisibility(Log.giAutomationMedTO);
			// A missing Locale key throws here and ends in a false return. Length is tested after
			// trim, but the untrimmed value is passed on.
			if (hmCreateCampaign.get("Locale").trim().length() == 1)
			{
				lstSelectLocale().selectByIndex(hmCreateCampaign.get("Locale"));
			}
			else
			{
				lstSelectLocale().selectByPartialLabel(hmCreateCampaign.get("Locale"));
			}
			
			tfStartDateTime().waitForVisibility(Log.giAutomationMedTO);
			tfStartDateTime().setText(sStartDate);
			
			tfEndDateTime().waitForVisibility(Log.giAutomationMedTO);
			tfEndDateTime().setText(sEndDate);
			
			chkDashboard().waitForVisibility(Log.giAutomationMedTO);
			chkDashboard().check();
			
			btnContinueCampaign().waitForVisibility(Log.giAutomationMedTO);
			btnContinueCampaign().click();
			
			stLeftMessagePanel().waitForVisibility(Log.giAutomationMedTO);
			stLeftMessagePanel().click();
			// The target is the first drop slot, the same path as stLayOutPanel.
			stLeftMessagePanel().dragAndDrop(
					"xpath=html/body/form/table/tbody/tr[11]/td[2]/table/tbody/tr/td[2]/div/div[2]/div[1]/div[1]");
			
			btnPreviewCampaign().waitForVisibility(Log.giAutomationMedTO);
			btnPreviewCampaign().click();
			
			btnSubmitCampaign().waitForVisibility(Log.giAutomationMedTO);
			btnSubmitCampaign().click();
			
			// Returns true once submit is clicked; no confirmation is checked.
			return true;
			
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occured while CreatingCampaign", ex);
			return false;
		}
	}
	
	/**
	 * Edit a Campaign
	 * 
	 * @param hmCreateCampaign
	 * @return boolean
	 */
	public static boolean editCampaign(Map<String, String> hmCreateCampaign)
	{
		try
		{
			navigateToMarketingMessage();
			
			// Click on the first campaign
			lnkCampaignFirst().click();
			
			lstSelectLocale().waitForVisibility(Log.giAutomationMedTO);
			// The header is checked against sEditCampaignPageTitle before any field is changed.
			Log.altVerify(sEditCampaignPageTitle, stHeader().getText(), false);
			// Always selects the locale by partial label, unlike createCampaign, so a
			// one-character index value is not accepted here.
			lstSelectLocale().selectByPartialLabel(hmCreateCampaign.get("Locale"));
			
			tfStartDateTime().waitForVisibility(Log.giAutomationMedTO);
			tfStartDateTime().setText(sStartDate);
			
			tfEndDateTime().waitForVisibility(Log.giAutomationMedTO);
			tfEndDateTime().setText(sEndDate);
			
			// Check Dashboard only, uncheck the other locations
			chkDashboard().waitForVisibility(Log.giAutomationMedTO);
			chkDashboard().check();
			chkPaymentCenter().uncheck();
			chkPday().uncheck();
			chkCday().uncheck();
			
			btnContinueCampaign().waitForVisibility(Log.giAutomationMedTO);
			btnContinueCampaign().click();
			
			// Drag and drop of message
			stLeftMessagePanel().waitForVisibility(Log.giAutomationMedTO);
			stLeftMessagePanel().click();
			// Drops into the second slot (div[2]), unlike createCampaign, which uses the first.
			stLeftMessagePanel().dragAndDrop(
					"xpath=html/body/form/table/tbody/tr[11]/td[2]/table/tbody/tr/td[2]/div/div[2]/div[1]/div[2]");
			
			btnPreviewCampaign().waitForVisibility(Log.giAutomationMedTO);
			btnPreviewCampaign().click();
			
			// A fixed pause after preview, on top of the wait on the submit button below.
			Platform.sleep(Log.giAutomationPause2TO);
			
			btnSubmitCampaign().waitForVisibility(Log.giAutomationMedTO);
			btnSubmitCampaign().click();
			
			return true;
			
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occured while Editing Campaign", ex);
			return false;
		}
	}
	
	/**
	 * Delete Campaign
	 * 
	 * @param hmCreateCampaign
	 * @return boolean
	 */
	public static boolean deleteCampaign(Map<String, String> hmCreateCampaign)
	{
		try
		{
			
			navigateToMarketingMessage();
			
			// Check if the campaign is listed in the page
			lnkCampaignName(hmCreateCampaign.get("CampaignName")).waitForVisibility(Log.giAutomationMedTO);
			
			if (lnkCampaignName(hmCreateCampaign.get("CampaignName")).isVisible())
			{
				lnkCampaignName(hmCreateCampaign.get("CampaignName")).verifyVisible();
				lnkCampaignName(hmCreateCampaign.get("CampaignName")).click();
			}
			
			else
			{
				// Falling back deletes whichever campaign is first in the table, not the named
				// one.
				lnkCampaignFirst().click();
			}
			
			// Click Preview
			btnDeletePreviewCampaign().waitForVisibility(Log.giAutomationMedTO);
			btnDeletePreviewCampaign().click();
			
			// Click Delete
			btnDeleteSubmitCampaign().waitForVisibility(Log.giAutomationMedTO);
			btnDeleteSubmitCampaign().click();
			
			return true;
			
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occured while Deleting Campaign", ex);
			return false;
		}
	}
}
