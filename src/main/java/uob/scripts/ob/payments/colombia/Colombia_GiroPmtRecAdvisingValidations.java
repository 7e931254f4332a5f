package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.personnel.SAMUser;

/**
 * Runs in one session: creates two recipients, then checks their advising links on a new payment
 * page, first as the corporate user and then in OBO mode.
 */
public class Colombia_GiroPmtRecAdvisingValidations 
{	
	// ================================
	// Script Constants
	// ================================
	
	/**
	 * Maps to hold the test data. Getter/Setter for these will not be provided in this script.
	 */
	Map <String,String> hmCreateRecipient, hmCreatePayment, hmSearchPayment;
	
	/**
	 * Array to hold recipient names for non repetitive payments.
	 */
	String [] sRecipientNames = new String [2];
	
	/**
	 * Flag to denote if the script is being executed in OBO mode.
	 */
	Boolean bOBOMode = false;
	
	/**
	 * Names of the Excel files and sheets holding the test data.
	 */
	final String sTEST_PAYMENT_FILENAME = "ColombiaPayments", 
			sTEST_PAYMENT_SHEETNAME = "Giro",
			sTEST_PAYMENT_SEARCH = "SearchPayment",
			sTEST_RECIPIENT_FILENAME = "ColombiaRecipients",
			sTEST_RECIPIENT_SHEETNAME = "Giro";
	
	/**
	 * JUnit runs this once, before the test instance exists, so only static state can be set here.
	 */
	@BeforeClass
	public static void setUp() throws Exception
	{
		// Index 0 is the getStackTrace frame and index 1 is setUp, so this yields this class's
		// fully qualified name without needing an instance.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Validate the 'Add Recipient Advising' link, the Recipient Advising pop-up, \n"
				+ "the Items per page filter, the sortability of the Additional Information column - \nin the recipients section of the payment in normal and OBO modes";
		Log.gsScriptAuthor = "Alex Sample";
		// Turns the package path into a backslash path under the project, e.g. "uob.scripts.ob"
		// becomes "uob\scripts\ob".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();		
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	/**
	 * Test to check the add recipient advising icon for payment and it's behaviour.
	 */
	@Test
	public void testGiroPmtRecAdvisingValidations()
	{
		try
		{
			Log.startTestCase("TC#1 - 1382647 - GBS-34930_Create Colombia Giro Payment_Recipient_Add Recipient Advising_IT5_UOB5.1.2");
			try
			{ 
				// Read test data.
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SHEETNAME, 41);
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 10);
				hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 9);

				// Set preconditions.
				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue, UOBSetup.gsUOBCorpFirstUser, 1, 9);
				// The recipients below are created under this user. OBO mode later assists the
				// same user, so both passes can find them.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				
				// Create recipients without and with recipient advising info.
				sRecipientNames = createAdvisingRecipients();
				
				// Run test in normal followed by OBO mode.
				for (int iCounter = 1; iCounter <= 2; iCounter++)
				{
					// Only the second pass switches to OBO mode. The flags put into the maps are
					// never cleared, so any later use of these maps stays in OBO mode.
					if(iCounter == 2)
					{
						// At this point hmCreateRecipient holds the second recipient's data,
						// because createAdvisingRecipients reassigns it.
						hmCreateRecipient.put(ColombiaPayments.sHmOBOMode, OB_UI_Strings.sYChar);
						hmSearchPayment.put(ColombiaPayments.sHmOBOMode, OB_UI_Strings.sYChar);
						Log.logBanner("OBO mode");
						bOBOMode = true;
						
						// Invoke obo mode.
						SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
						SAMUser.assistNavigateToCB(UOBSetup.gsUOBCorpFirstUser);
					}

					// Navigate to create payment page.
					ColombiaPayments.navigateToCreatePayment(hmCreatePayment);
					ColombiaPayments.addPaymentInformation(hmCreatePayment);

					// Verify behaviour of the recipient advising text in created recipient.
					verifyRecipientAdvising(sRecipientNames[0], ColombiaRecipients.sNoRecipientAdvising, null, 0, false, false);
					// The advising text from the payment sheet must be longer than 400 characters.
					// Otherwise the max-length check throws and the rest of this verification is
					// skipped.
					verifyRecipientAdvising(sRecipientNames[1], ColombiaRecipients.sAddRecAdvising, hmCreatePayment.get(ColombiaPayments.sHmRecipientAdvisingText), 0, true, false);
				}
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC#1 - 1382647 - GBS-34930_Create Colombia Giro Payment_Recipient_Add Recipient Advising_IT5_UOB5.1.2", e);
			}
		}
		catch(Exception exception)
		{
			Log.errorHandler("Error occurred in Colombia_GiroPmtRecAdvisingValidations");
		}
	}
	
	/**
	 * Method to check the default, options displayed and sortability - associated with the items per page listbox.
	 */
	public void verifyListItemsPerPageOptions()
	{
		try
		{
			String sDefaultOptionMsg = "Default option for items per page listbox is %s 10";
			
			ArrayList <String> ArrayTopList = new ArrayList <String> ();
			ArrayList <String> ArrayBottomList = new ArrayList <String> ();
			
			// lstItemsPerPage(1) and (2) are the top and bottom listboxes. Both must appear within
			// the short pause, or none of the checks run.
			if(UOBAchPayments.lstItemsPerPage(1).waitForVisibility(Log.giAutomationPause2TO)
					&& UOBAchPayments.lstItemsPerPage(2).waitForVisibility(Log.giAutomationPause2TO))
			{	
				// Check if the top and bottom list have default value/options as 10.
				if(UOBAchPayments.lstItemsPerPage(1).getSelectedItemText().equalsIgnoreCase(UOBAchPayments.sItemsTen)
						&& UOBAchPayments.lstItemsPerPage(2).getSelectedItemText().equalsIgnoreCase(UOBAchPayments.sItemsTen))
				{
					Log.logScriptInfo(String.format(sDefaultOptionMsg, OB_UI_Strings.sEmptyString));
				}
				else
				{
					Log.errorHandler(String.format(sDefaultOptionMsg, "not"));	
				}

				// Add elements on the Items per Page listbox to ArrayList.	
				for(String sArVal : UOBAchPayments.lstItemsPerPage(1).getListValues()) 
				{
					// Trimmed so that padding in the option text does not break the list
					// comparison below.
					ArrayTopList.add(sArVal.trim());				
				}

				for(String sArVal : UOBAchPayments.lstItemsPerPage(2).getListValues()) 
				{
					ArrayBottomList.add(sArVal.trim());				
				}
				
				// Compare the ArrayList to the user defined list.
				if(ArrayTopList.equals(UOBAchPayments.sListItems) && ArrayBottomList.equals(UOBAchPayments.sListItems))
				{
					Log.logScriptInfo("All options in the list are displayed " + ArrayTopList.toString());
				}
				else
				{
					Log.errorHandler("Some items per list options are missing or not sorted correctly");
				}
			}
			else 
			{
				Log.errorHandler("The items per page listbox is not displayed.");
			}
		}
		catch(Exception exception)
		{
			Log.errorHandler("Error occurred in verifyListAllItems() ",exception);
		}
	}
	
	/**
	 * Method to confirm that a column cannot be sorted.
	 * @param sColumnName Column that needs to be checked for sortability.
	 */
	public void isColumnSortable(String sColumnName)
	{
		try
		{			
			if(UOBAchPayments.stSortableColumn(sColumnName).exists())
			{
				Log.errorHandler("The column " + sColumnName + " can be sorted");
			}
			else
			{
				Log.logScriptInfo("The column " + sColumnName + " cannot be sorted");
			}
		}
		catch(Exception exception)
		{
			Log.errorHandler("Error occurred in isColumnSortable()",exception);
		}
	}
	
	/**
	 * Method to create two Columbia payees, one without and one with additional information. 
	 * @return An array containing the recipient names.
	 * @throws Exception Method throwing exceptions to the calling DTF - catches.
	 */
	public String [] createAdvisingRecipients()
			throws Exception
	{		
		// Initial setup.
		String[] sRecipients = new String[2];
		String[] sPrefix = {"NoAdv", "Adv"};
		String sInfoMsg = "Create recipient %s Recipient Advising Information";
		
		for (int iCounter = 1; iCounter <= 2; iCounter++)
		{			
			// Read unique test data for each recipient.
			int iRow = iCounter == 1 ? 1 : 9;
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, iRow);

			// Input dynamic values for the recipient and create it.
			hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, sPrefix[iCounter - 1] + Randomize.genDateBasedRandVal(8));
			hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName, ColombiaRecipients.sCash + Randomize.genDateBasedRandVal(5));
			// The stored "first last" name is what verifyRecipientAdvising searches for and
			// expects as the link text.
			sRecipients[iCounter - 1] = hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryName) + " " + hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryLastName);

			// Create the recipient.
			Log.logScriptInfo(iCounter == 1 ? String.format(sInfoMsg, "without") : String.format(sInfoMsg, "with"));
			ColombiaRecipients.createRecipient(hmCreateRecipient);
		}
		
		return sRecipients;
	}
	
	/**
	 * Method to verify the Recipient Advising links (Add/Edit/No Recipient Advising) in the recipient section. 
	 * @param sRecipientName Name of the recipient to search and add to the payment.
	 * @param sLinkName Text of the link that is expected to be displayed for the recipient.
	 * @param sRecAdvText Text to be input into the resulting popup.
	 * @param iRowIndex Index of the link - represents the row number in the recipient section.
	 * @param bSubmit Flag to decide if the payment should be submitted.
	 * @param bOBOMode Flag to denote if the script is being executed in OBO mode.
	 */
	public void verifyRecipientAdvising(String sRecipientName, String sLinkName, String sRecAdvText, int iRowIndex, Boolean bSubmit, Boolean bOBOMode)
	{
		try
		{
			// Initial setup.
			String sLinkNotDisplayedMsg = "The %s link is not displayed";
			String sLinkIsDisplayedMsg = "The %s link is displayed";
			String sRecAdvMaxLengthMsg = "The maxlength of the recipient advising text area is %s 400 characters";
			String sRecNoAdvDisplayedMsg = "The " + ColombiaRecipients.sAddRecAdvising + " and " + ColombiaRecipients.sEditRecAdvising + "links are %s displayed for the Recipient";
			
			// Search and add the recipient.
			hmCreatePayment.put(ColombiaPayments.sHmSearchValue, sRecipientName);
			ColombiaPayments.addPaymentRecipients(hmCreatePayment, hmCreateRecipient);
			
			// Verify the correct recipient is added to the payment.
			if(!ColombiaRecipients.lnkRecptName_RecptSection(sRecipientName).waitForVisibility(Log.giAutomationLongTO))
			{
				// Jumps to the catch below, so the removal at the end is skipped and the recipient
				// stays on the form.
				throw new Exception("The recipient was not added successfully");
			}

			// For a recipient without recipient advising information.
			if(sLinkName.equalsIgnoreCase(ColombiaRecipients.sNoRecipientAdvising))
			{
				// Verify the add/edit links are not displayed in the recipient section.
				if(!ColombiaRecipients.lnkAddRecAdvising_RecptSection(iRowIndex).isVisible()
						&& !ColombiaRecipients.lnkEditRecAdvising_RecptSection(iRowIndex).isVisible())
				{
					Log.logScriptInfo(String.format(sRecNoAdvDisplayedMsg, "not"));
				}
				else
				{
					Log.errorHandler(String.format(sRecNoAdvDisplayedMsg, OB_UI_Strings.sEmptyString));
				}
			}
			// For a recipient with recipient advising information.
			else if (sLinkName.equalsIgnoreCase(ColombiaRecipients.sAddRecAdvising))
			{
				// Verify the default value and functionality of the add recipient advising link is displayed correctly.
				if(ColombiaRecipients.lnkAddRecAdvising_RecptSection(iRowIndex).waitForVisibility(Log.giAutomationLongTO))
				{
					// Click on the add recipient advising link.
					ColombiaRecipients.lnkAddRecAdvising_RecptSection(iRowIndex).click();
					Platform.sleep(Log.giAutomationPause1TO);

					// Verify the recipient advising pop-up is displayed and the save, cancel and x links are displayed.
					if(ColombiaRecipients.tfRecAdvising(iRowIndex).waitForVisibility(Log.giAutomationLongTO))
					{
						if(ColombiaRecipients.lnkSaveRecAdvising_RecptSection().isVisible()
								&& ColombiaRecipients.lnkCancelRecAdvising_RecptSection().isVisible()
								&& ColombiaRecipients.lnkXRecAdvising_RecptSection().isVisible())
						{
							Log.logScriptInfo("The Save, Cancel and x links are displayed on the pop-up");
						}
						else
						{
							Log.errorHandler("One or all of these links, Save, Cancel or x, are not displayed on the pop-up");				
						}
					}
					else
					{
						throw new Exception("Unable to view the recipient advising popup. Blocked from further validation.");
					}

					// Verify the maxlength of the text box.
					if(sRecAdvText.length() > 400)
					{
						ColombiaRecipients.tfRecAdvising(iRowIndex).setText(sRecAdvText);
						
						// Verify if only 400 characters are allowed.
						if(ColombiaRecipients.tfRecAdvising(iRowIndex).getValue().length() == 400)
						{
							Log.logScriptInfo(String.format(sRecAdvMaxLengthMsg, OB_UI_Strings.sEmptyString));
						}
						else
						{
							Log.errorHandler(String.format(sRecAdvMaxLengthMsg, "not"));
						}
					}
					else
					{
						throw new Exception("Verification string is not of length > 400. Blocked from validation.");
					}
					
					// Save recipient advising information.
					ColombiaRecipients.lnkSaveRecAdvising_RecptSection().click();
					Platform.sleep(Log.giAutomationShortTO);
					
					// Verify the edit recipient advising link is displayed in the recipient section.
					if(ColombiaRecipients.lnkEditRecAdvising_RecptSection(iRowIndex).waitForVisibility(Log.giAutomationLongTO))
					{
						Log.logScriptInfo(String.format(sLinkIsDisplayedMsg, ColombiaRecipients.sEditRecAdvising));
					}
					else
					{
						Log.errorHandler(String.format(sLinkNotDisplayedMsg, ColombiaRecipients.sEditRecAdvising));
					}
					
					// Verify the sortability of additional information column for Colombia payments.
					isColumnSortable(ColombiaPayments.sAdditionalInfoColHeader);
					
					// Verify the options in items per page listbox.
					verifyListItemsPerPageOptions();
				}
				else
				{
					Log.errorHandler(String.format(sLinkNotDisplayedMsg, ColombiaRecipients.sAddRecAdvising));
				}
			}
			
			// Remove the recipient from the payment form.
			UOBAchPayments.btnRemoveRecipient(0).waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnRemoveRecipient(0).click();
			Platform.sleep(Log.giAutomationShortTO);
			
			// Submit the payment.
			if(bSubmit)
			{
				// The recipient was just removed, so it is added again before the payment is
				// submitted.
				ColombiaPayments.addPaymentRecipients(hmCreatePayment, hmCreateRecipient);
				ColombiaPayments.verifySuccessfulPmtCreation(hmSearchPayment, ColombiaPayments.createPaymentSubmitPayment(hmCreatePayment));
			}
		}
		
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in verifyRecipientAdvising()", e);
		}
	}
	
	/**
	 * Runs once after the test and closes the log started in setUp.
	 */
	@AfterClass
	public static void tearDown() throws Exception
	{
		Log.terminate();
	}

}
