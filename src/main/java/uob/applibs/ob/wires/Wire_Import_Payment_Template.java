package uob.applibs.ob.wires;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;

import java.util.Map;

import org.openqa.selenium.By;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.tools.PaymentTools;

/**
 * WebObjects & Utilities for (UOB Wires) Import Payment Template
 */
public class Wire_Import_Payment_Template {

	/**
	 * sProfileListTableId matches the id hard-coded in tblProfileListManageImportProfiles; change
	 * both together.
	 */
	public static String 
		sProfileListTableId = "importProfilelist_table",
		
		sNoInformation = "No Information to Display",
		sProfileName = "Profile Name";
	
	//------------------------------------------------------------------------------------------------------------------
	//---------------------- Manage Import Profiles > View Import profile > Import Profile List
	//------------------------------------------------------------------------------------------------------------------
	
	public static Link
		lnkProfileManageImportProfiles   (String sProfileName) {return new Link("//a[starts-with(@href,'/s1gcb/core/common/transact/user/importProfileList') and text()='"+sProfileName+"']");}
	public static Link
		lnkProfileManageImportProfiles   () {return new Link("//a[starts-with(@href,'/s1gcb/core/common/transact/user/importProfileList')]");}
	/**
	 * XPath positions start at 1, and the parentheses apply the index to all matching links on the
	 * page rather than per parent; iIndex 2 gives the second profile link in document order.
	 */
	public static Link
		lnkProfileManageImportProfiles   (int iIndex) {return new Link("(//a[starts-with(@href,'/s1gcb/core/common/transact/user/importProfileList')])["+iIndex+"]");}

	public static Link
		lnkDeleteManageImportProfiles    () {return new Link("//a[text()='Delete']");}
	
	public static Button
		btnDeleteImportProfile           () {return new Button("//a/span[text()='Delete Profile']");}
	
	public static Table
		tblProfileListManageImportProfiles () { return new Table("//table[@id='importProfilelist_table']");}
	
	//------------------------------------------------------------------------------------------------------------------
	//--------------------Manage Import Profiles > Create Import Profile > Select Import File Type > Payments
	//------------------------------------------------------------------------------------------------------------------
	
	public static RadioButton
		rbPaymentsBothCreateImportProfile                          () { return new RadioButton( "//input[@id='initiationType_CBKBothPmt']");}
	public static RadioButton
		rbPaymentsNonRepetitiveCreateImportProfile             () { return new RadioButton( "//input[@id='initiationType_CBKOneTmPmt']");}
	public static RadioButton
		rbPaymentsRepetitiveCreateImportProfile                    () { return new RadioButton( "//input[@id='initiationType_CBKTmplPmt']");}
	
	//------------------------------------------------------------------------------------------------------------------
	//--------------------Manage Import Profiles > Create Import Profile > Create Import Profile > Preview Import Profile
	//------------------------------------------------------------------------------------------------------------------
	
	public static StaticText
		stProfileNameEditPreviewImpProfile        () {return new StaticText("//span[@id='profileName']");}
	public static StaticText
		stFileFormatEditPreviewImpProfile         () {return new StaticText("//span[contains(@id,'paymentGrpTypeFileFormat')]");}
	public static StaticText
		stFormatTypeEditPreviewImpProfile         () {return new StaticText("//span[@id='formatType']");}
	public static StaticText
		stFileContentEditPreviewImpProfile        () {return new StaticText("//span[@id='fileContentType']");}
	public static StaticText
		stPaymentTypeEditPreviewImpProfile        () {return new StaticText("//span[@id='paymentType']");}
	public static StaticText
		stDateFormatPreviewImpProfile             () {return new StaticText("//span[@id='dateFormat']");}
	public static StaticText
		stDupCheckPreviewImpProfile               () {return new StaticText("//span[contains(@id,'DuplicatFileCheck')]");}
	public static StaticText
		stProfileAccessPreviewImpProfile          () {return new StaticText("//span[@id='isPrivate']");}
	public static StaticText
		stImpProfileFieldsPreviewImpProfile       () {return new StaticText("//span[contains(@id,'fieldlist')]");}
	/**
	 * Uses the same page-wide, 1-based indexing as above; iIndex 1 is the first field list span.
	 */
	public static StaticText
		stImpProfileFieldsPreviewImpProfile       (int iIndex) {return new StaticText("(//span[contains(@id,'fieldlist')])["+iIndex+"]");}
	
	//------------------------------------------------------------------------------------------------------------------
	//---------------------------- Go to Import Profiles
	//------------------------------------------------------------------------------------------------------------------
	
	/**
	 * Navigate to Payments and select Import profile
	 * @throws Exception
	 */
	public static void
	navigateToImportProfiles        ()   throws Exception
	{
		// The Payments link is waited for and focused before the Import Profile link is clicked;
		// keep this order.
		BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
		BasicAchPayment.lnkPayments().focus();
		PaymentTools.lnkImportProfile().click();
		
		// The accept link only appears on some visits, so it is clicked only when visible, without
		// waiting for it.
		if(SAMCommon.lnkAccept().isVisible())
			SAMCommon.lnkAccept().click();//Accept the alert to proceed
		
		Platform.sleep(Log.giAutomationShortTO);

		//Verify if you are on the import profiles page.
		PaymentTools.btnCreateImportProfile().waitForVisibility(Log.giAutomationLongTO);
	};
	
	/**
	 * Creates an Import Wire Profile
	 * @param hmCreateProfileData - Profile data map
	 */
	public static void
	createImportWireProfile          (Map<String,String> hmCreateProfileData)
	{

		// Every exception, including a bad fileContent value, is caught and passed to
		// Log.errorHandler, so callers never see a throw from this method.
		try
		{
			// Built before navigating; a missing ProfileName key yields the text "null" in the
			// expected message.
			String sSucessMessage = "Import profile " + hmCreateProfileData.get("ProfileName") + " has been successfully created.";

			//Go to import profiles page
			navigateToImportProfiles();

			//Add a new profile using the below attributes.
			PaymentTools.btnCreateImportProfile().click();
			PaymentTools.tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.tfImportProfileName().setText(hmCreateProfileData.get("ProfileName"));
			PaymentTools.lstPaymentGrpTypeFileFormat().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.lstPaymentGrpTypeFileFormat().selectByLabel(hmCreateProfileData.get("FileFormat"));
			PaymentTools.btnSelect().click();

			//Select Payment Type
			PaymentTools.lstPaymentType().waitForVisibility(Log.giAutomationLongTO);

			//Select the radio button based on data sheet
			switch (PaymentTools.FileContent.valueOf(hmCreateProfileData.get("fileContent")))
			{
				// valueOf throws for a fileContent that is null or not an exact constant name,
				// before any radio button is clicked; the default branch runs only for other
				// FileContent constants.
				case BothNonRepetitiveRepetitivePayments:
					rbPaymentsBothCreateImportProfile().click();
					break;
				case NonRepetitivePayments:
					rbPaymentsNonRepetitiveCreateImportProfile().click();
					break;
				case RepetitivePayments:
					rbPaymentsRepetitiveCreateImportProfile().click();
					break;
				default:
					//Default is to check the Payment radio button
					PaymentTools.rbPayment().click();
					break;
			}

			Platform.sleep(Log.giAutomationShortTO);

			PaymentTools.lstPaymentType().selectByLabel(hmCreateProfileData.get("PaymentType"));
			PaymentTools.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.btnContinue().click();

			Platform.sleep(Log.giAutomationPause2TO);

			//Verify that you are on the edit page by selecting date format
			PaymentTools.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.btnEditProfile().waitForVisibility(Log.giAutomationLongTO);

			// The date format is picked by position, not by label, so reordering the list changes
			// which format is chosen.
			PaymentTools.lstDateFormat().selectByIndex("2");
			PaymentTools.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.btnContinue().click();

			//Verify if you are on the preview page.
			PaymentTools.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("Preview Import Profile", Log.giAutomationLongTO);

			//Submit the Profile
			PaymentTools.btnSubmitProfile().click();
			Platform.sleep(Log.giAutomationShortTO);
			Log.altVerify(sSucessMessage, PaymentTools.stMessagepanel().getText(), false);
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occured in createImportWireProfile()" , e);
		}
	};
	
	/**
	 * Deletes all import profiles
	 * */
	public static void
	deleteAllImportProfiles          ()
	{
		try
		{
			//Go to import profiles page
			BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkPayments().focus();
			PaymentTools.lnkImportProfile().click();

			if(SAMCommon.lnkAccept().isVisible())
				SAMCommon.lnkAccept().click();//Accept the alert to proceed

			Platform.sleep(Log.giAutomationShortTO);

			//Verify if you are on the import profiles page.
			PaymentTools.btnCreateImportProfile().waitForVisibility(Log.giAutomationLongTO);
			// A visible Delete link is taken to mean the list is not empty; with no profiles
			// nothing is deleted and only a log line is written.
			if(lnkDeleteManageImportProfiles().isVisible())
			{
				// Max items per page is raised before counting, so the count and indexes cover as
				// many profiles as one page can show; the list is left alone when it already has
				// that value.
				if(((OBCommon.lstMaxItems().exists()) && !(OBCommon.lstMaxItems().getSelectedItemText().equals(OBCommon.sMaxItemsPerPage))))
				{
					OBCommon.lstMaxItems().selectByLabel(OBCommon.sMaxItemsPerPage);
					Platform.sleep(Log.giAutomationMedTO);
				}

				// countXpaths() is evaluated once, and links are deleted from the last one up so the
				// remaining indexes stay valid after each deletion has returned to the list page.
				for (int iCounter = lnkDeleteManageImportProfiles().countXpaths(); iCounter >= 1; iCounter--)
				{
					SeleniumCore.driver.findElement(By.xpath("(//a[text()='Delete'])["+ iCounter +"]")).click();
					btnDeleteImportProfile().waitForVisibility(Log.giAutomationLongTO);
					btnDeleteImportProfile().click();
					// Waiting for the Create button confirms the list page is back before the
					// message panel is read and the next Delete link is located.
					PaymentTools.btnCreateImportProfile().waitForVisibility(Log.giAutomationLongTO);
					Log.logScriptInfo(PaymentTools.stMessagepanel().getText());
					Browser.validateTextExists("Successful Submit",Log.giAutomationLongTO);
				}
			}
			else
				Log.logScriptInfo("No import profiles available for deletion");
		}
		catch (Exception e)
		{
			// Failures are logged rather than thrown, so deletion stops at the first error without
			// reaching the caller.
			Log.errorHandler("Error occurred when deleting Import Profiles, deleteImportRecipientProfiles()" , e);
		}
	};
	
	/**
	 * Edit an Import Profile
	 * @param sProfileName - Name of the Import Profile
	 * @throws Exception
	 */
	public static void
	editImportProfile        (String sProfileName)   throws Exception
	{
		// Moves forward one page per pass until the profile link is visible, then clicks it and
		// returns; if a page without a visible next-page link lacks the profile, an exception is thrown.
		do
		{
			if(((OBCommon.lstMaxItems().exists()) && !(OBCommon.lstMaxItems().getSelectedItemText().equals(OBCommon.sMaxItemsPerPage))))
			{
				OBCommon.lstMaxItems().selectByLabel(OBCommon.sMaxItemsPerPage);
				Platform.sleep(Log.giAutomationMedTO);
			}

			if(PaymentTools.lnkProfileName(sProfileName).isVisible())
			{
				//Edit the profile
				PaymentTools.lnkProfileName(sProfileName).click(); return;
			}
			else if(OBCommon.lnkNextPageLink().isVisible())
				OBCommon.lnkNextPageLink().click();
			else
				break;
		}
		while (true);
		throw new Exception("Import profile " + sProfileName + " was not found");
	};
	
	/**
	 * Searches a profile
	 * @param sProfileName - Name of Import profile
	 * @return bProfileFound - true or false
	 * @throws Exception
	 */
	public static Boolean
	searchProfile        (String sProfileName)   throws Exception
	{
		Boolean bProfileFound = false;

		do
		{
			if(((OBCommon.lstMaxItems().exists()) && !(OBCommon.lstMaxItems().getSelectedItemText().equals(OBCommon.sMaxItemsPerPage))))
			{
				OBCommon.lstMaxItems().selectByLabel(OBCommon.sMaxItemsPerPage);
				Platform.sleep(Log.giAutomationShortTO);
			}

			if(PaymentTools.lnkProfileName(sProfileName).isVisible())
			{
				//Profile found on the current page
				bProfileFound = true;
				break;
			}
			else if(OBCommon.lnkNextPageLink().isVisible())
				OBCommon.lnkNextPageLink().click();
			else
				break;
		}
		while (bProfileFound.equals(false));

		return bProfileFound;
	};
}
