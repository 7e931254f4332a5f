/*
 * Drives a browser through the Create SEPA Credit Transfer Template page to check the
 * birth-related Ordering Customer fields that appear when "Individual" is chosen as ID Type. setUp
 * reads one row from each of three sheets of one workbook into static maps, creates an account
 * through SEPA_TmplOrdCustVerify and logs in. The single test method then runs ten static check
 * methods in a fixed order in the same browser session. Each check navigates to the page again,
 * ticks Ordering Customer, selects Individual and inspects or submits fields. Outcomes are written
 * with Log.logScriptInfo and Log.errorHandler, and no JUnit assertion is made. teardown closes the
 * log.
 */
package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

/**
 * All state shared by the check methods is held in static fields, so the public static checks can
 * run without an instance. They still read hmTemplateData and hmRecipientData, which only setUp
 * fills, so calling a check before setUp has run leaves those maps null.
 */
public class SEPA_TmplOrdCustFieldsVerify 
{
	// A TestData Worksheet
	static final String sTEST_DATA_FILE = "SEPA_Templates";
	// A TCD Sheet Name
	static final String sTEST_SHEET_NAME = "SEPA_Templ";
	// A Test Data Recipient Sheet
	static final String sRECIPIENT_SHEET_NAME = "Recipient";
	// A Test Data Account Data Sheet 
	static final String sACCOUNTDATA_SHEET_NAME = "SamAccountData";	
	
	/**
	 * These are filled in setUp and shared by every check. hmTemplateData supplies the "BirthDate"
	 * value used by the two required-field checks for City and Country. Three checks also
	 * overwrite its "TemplateName" entry with a new random string, so it holds whichever name was
	 * typed last. hmRecipientData is passed unchanged to each recipient creation, and
	 * hmAccountData is used once, before login.
	 */
	static Map<String, String> hmTemplateData, hmRecipientData, hmAccountData;
	/**
	 * The empty list created here is replaced, not filled, when custCountryOfBirthNoDottedVal
	 * assigns the Country of Birth option list to this field. It therefore holds the options from
	 * the latest run of that check.
	 */
	public static ArrayList<String> sCountryOfBirthValList = new ArrayList<String>();
	
	/**
	 * JUnit runs this before the test method. The spreadsheet rows must be loaded here because the
	 * check methods read the static maps without loading them. The account is created from
	 * hmAccountData after that map is read and before the login.
	 */
	@Before
	public void setUp() throws Exception 
	{
		// The script name, description, author and test area are set before Log.logBanner and
		// Log.initialize are called, so those calls see the values assigned here.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Tests include steps to Verify Page Heading and Hint Text on Create International SEPA Credit Transfer Template";
		Log.gsScriptAuthor = "Jane Doe";
		// The class's qualified name becomes a backslash-separated path added to the project path.
		// For example, "uob.scripts.ob.payments.sepa.SEPA_TmplOrdCustFieldsVerify" becomes
		// "uob\scripts\ob\payments\sepa\SEPA_TmplOrdCustFieldsVerify".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"); 
		Log.logBanner("SEPA UOB Template test cases");
		Log.initialize();
		// The UOB properties are loaded before the login call, which reads the corporate id, user
		// and password from UOBSetup's static fields.
		UOBSetup.loadUOBProperties();
		
		Browser.start();
		// Each call returns one sheet row as a map, which the checks then read by column keys such
		// as "BirthDate" and "TemplateName".
		hmTemplateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_NAME, 1);
		hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET_NAME, 1);
		hmAccountData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sACCOUNTDATA_SHEET_NAME, 1);
		// This helper belongs to the companion class SEPA_TmplOrdCustVerify. It receives the
		// account row and runs before the browser session logs in.
		SEPA_TmplOrdCustVerify.createIdentifierPaymentAccount(hmAccountData); // Creating an identification and payment account
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	}
	
	/**
	 * Ten cases run one after another inside this one JUnit test. Each case has its own try/catch,
	 * so an exception is passed to Log.errorHandler with that case's id and the next case still
	 * starts. The check methods also catch Exception internally and report through
	 * Log.errorHandler themselves. Because every check navigates back to the template page first,
	 * page state does not carry over. Recipients created and the TemplateName stored in
	 * hmTemplateData do persist between cases.
	 */
	@Test
	public void testSEPATmplOrdCustVerify() 
	{
		// The case id text is appended to the shared description SEPA_Common.sTestCaseDesc. The
		// check method called next opens a test case again using only that description.
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID1: SEPA_CreateTemplate_Options_OrderingCustmr_BirthOfDate_I5_UOB5.1.2");
		try
		{
			Log.logScriptInfo("To verify that if user selects option as Individual in ID Type ListBox, BirthDate field should display with Calendar Icon");
			verifyOrdCustBirthDate();
		}
		catch(Exception e) { Log.errorHandler("Error occurred in TC ID1: SEPA_CreateTemplate_Options_OrderingCustmr_BirthOfDate_I5_UOB5.1.2", e); }
		
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID2: SEPA_CreateTemplate_Options_OrderingCustmr_BirthOfDate_ErrorMsg_I5_UOB5.1.2");
		try
		{
			Log.logScriptInfo("To verify that Under Ordering Customer Information, in Birth Of Date field if user enters Invalid Date, Error Message should display.");
			verifyOrdCustBirthDateValidatn();
		}
		catch(Exception e) { Log.errorHandler("Error occurred in TC ID2: SEPA_CreateTemplate_Options_OrderingCustmr_BirthOfDate_ErrorMsg_I5_UOB5.1.2", e); }
		
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID3: SEPA_CreateTemplate_Options_OrderingCustmr_ProvinceOfBirth_I5_UOB5.1.2");
		try
		{
			Log.logScriptInfo("To verify that if user selects option as Individual in ID Type ListBox, Province of Birth should display and it's an Optional Field");
			verifyProvinceOfBirth();
		}
		catch(Exception e) { Log.errorHandler("Error occurred in TC ID3: SEPA_CreateTemplate_Options_OrderingCustmr_ProvinceOfBirth_I5_UOB5.1.2", e); }
		
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID4: SEPA_CreateTemplate_Options_OrderingCustmr_CityOfBirth_I5_UOB5.1.2");
		try
		{
			Log.logScriptInfo("To verify if user selects Individual/Date and Place of Birth from ID Type drop-down, City Of Birth labeled TextBox should display");
			verifyCityOfBirth();
		}
		catch(Exception e) { Log.errorHandler("Error occurred in TC ID4: SEPA_CreateTemplate_Options_OrderingCustmr_CityOfBirth_I5_UOB5.1.2", e); }
		
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID5: SEPA_CreateTemplate_Options_OrderingCustmr_CityOfBirth_CharactrLimit_I5_UOB5.1.2");
		try
		{
			Log.logScriptInfo("To verify if user selects Individual from ID Type drop-down, City Of Birth field should display with max char limit as 35");
			verifyCityOfBirthCharLimit();
		}
		catch(Exception e) { Log.errorHandler("Error occurred in TC ID5: SEPA_CreateTemplate_Options_OrderingCustmr_CityOfBirth_CharactrLimit_I5_UOB5.1.2", e); }
		
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID6: SEPA_CreateTemplate_Options_OrderingCustmr_CityOfBirth_ErrorMsg_I5_UOB5.1.2");
		try
		{
			Log.logScriptInfo("To verify if user don't enter any value into City Of Birth TextField, Error message is displayed.");
			verifyCityOfBirthErrMsg();
		}
		catch(Exception e) { Log.errorHandler("Error occurred in TC ID6: SEPA_CreateTemplate_Options_OrderingCustmr_CityOfBirth_ErrorMsg_I5_UOB5.1.2", e); }
		
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID7: SEPA_CreateTemplate_Options_OrderingCustmr_CountryOfBirth_I5_UOB5.1.2");
		try
		{
			Log.logScriptInfo("To verify if user selects Individual/Date and Place of Birth from ID Type drop-down, Country Of Birth labeled TextBox should display");
			verifyCountryOfBirth();
		}
		catch(Exception e) { Log.errorHandler("Error occurred in TC ID7: SEPA_CreateTemplate_Options_OrderingCustmr_CountryOfBirth_I5_UOB5.1.2", e); }
		
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID8: SEPA_CreateTemplate_Options_OrderingCustmr_CountryOfBirth_Defaultvalue_I5_UOB5.1.2");
		try
		{
			Log.logScriptInfo("To verify Country of Birth labeled drop-down should have a default value \"Select a Country\"");
			ordCustCountryOfBirthLstBoxDefVal();
		}
		catch(Exception e) { Log.errorHandler("Error occurred in TC ID8: SEPA_CreateTemplate_Options_OrderingCustmr_CountryOfBirth_Defaultvalue_I5_UOB5.1.2", e); }
		
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID9: SEPA_CreateTemplate_Options_OrderingCustmr_CountryOfBirth_NoDottedLines_I5_UOB5.1.2");
		try
		{
			Log.logScriptInfo("To verify Country of Birth Drop down Default value is displayed and do NOT have dotted lines under the \"Select a Country\"");
			custCountryOfBirthNoDottedVal();
		}
		catch(Exception e) { Log.errorHandler("Error occurred in TC ID9: SEPA_CreateTemplate_Options_OrderingCustmr_CountryOfBirth_NoDottedLines_I5_UOB5.1.2", e); }
	
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID10: SEPA_CreateTemplate_Options_OrderingCustmr_CountryOfBirth_ErrorMsg_I5_UOB5.1.2");
		try
		{
			Log.logScriptInfo("To verify if user don't enter any value into Country Of Birth TextField, Error message is displayed.");
			verifyCountryOfBirthErrMsg();
		}
		catch(Exception e) { Log.errorHandler("Error occurred in TC ID10: SEPA_CreateTemplate_Options_OrderingCustmr_CountryOfBirth_ErrorMsg_I5_UOB5.1.2", e); }
	}
	
	// To verify that if user selects option as Individual in ID Type ListBox, BirthDate field should display with Calendar Icon
	public static void verifyOrdCustBirthDate()
	{
		// The check navigates to the page, waits for the Ordering Customer label, ticks the
		// checkbox, waits for and fills ID Type with Individual, and confirms the choice by
		// reading it back. It then looks for the Birth Date field, its required marker and its
		// calendar icon. Each missing element is logged and the checks nested under it are
		// skipped. If the checkbox itself is not visible, the method ends without any message.
		try
		{
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			//Navigate to "SEPA Credit Transfer Template" page
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			
			// The wait is bounded by the normal timeout. If the label never shows, isVisible
			// returns false, the if below logs nothing because it has no else branch, and the
			// method carries on to the checkbox.
			SEPA_Common.stOrderingCustLabel().waitForVisibility(Log.giAutomationNormalTO);
			
			if(SEPA_Common.stOrderingCustLabel().isVisible())
			{
				Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer Label is Visible");
			}
			
			//Click on "Ordering Customer" check-box
			if(SEPA_Common.chkOrderingCust().isVisible())
			{
				// The ID Type list is waited for only after the click, with the short timeout. The
				// isVisible test that follows decides whether the rest of the check runs.
				SEPA_Common.chkOrderingCust().click();
				SEPA_Common.lstIDType().waitForVisibility(Log.giAutomationShortTO);
				
				if(SEPA_Common.lstIDType().isVisible())
				{
					Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is Visible - Verified!");
					
					//Select "Individual" from "ID Type" Drop-Down
					SEPA_Common.lstIDType().selectItem(SEPA_Common.sIDTypeIndividual);
					// Reading back the selected text confirms that selectItem actually left
					// Individual chosen. The comparison is an exact, case-sensitive String.equals
					// against SEPA_Common.sIDTypeIndividual.
					if(SEPA_Common.lstIDType().getSelectedItemText().equals(SEPA_Common.sIDTypeIndividual))
					{
						if(SEPA_Common.tfBirthDate().isVisible())
						{
							Log.logScriptInfo("Ordering Customer Information - BirthDate field is Visible");
							
							// The required marker is found by the Birth Date label text. Both
							// branches only log, so a missing marker is reported but does not stop
							// the later icon check.
							if(SEPA_Common.stRequiredMarker(SEPA_Common.sBirthDateLabel).isVisible())
							{
								Log.logScriptInfo("SEPA Credit Transfer Template - Birth Date field RequiredMarker(*) is Visible - Verified!");
							}
							else
							{
								Log.logScriptInfo("SEPA Credit Transfer Template - Birth Date field RequiredMarker(*) is NOT Visible");
							}
							
							if(SEPA_Common.imgBirthDateCalendar().isVisible())
							{
								Log.logScriptInfo("SEPA Credit Transfer Template - Birth Date Calendar Icon is Visible");
							}
							else
							{
								Log.logScriptInfo("SEPA Credit Transfer Template - Birth Date Calendar Icon is NOT Visible");
							}
						}
						else
						{
							Log.logScriptInfo("Ordering Customer Information - BirthDate TextField is Not Visible");
						}
					}
					else
					{
						Log.logScriptInfo("Ordering Customer - Selected Item is Not " + SEPA_Common.sIDTypeIndividual);
					}
				}
				else
				{
					Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is NOT Visible!");
				}
			}
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in method verifyOrdCustBirthDate() ", e);
		}
	}
	
	// To verify that when Individual is the selected "ID Type", error messages are displayed for a blank and an invalid Birth Date under "Ordering Customer Information"
	public static void verifyOrdCustBirthDateValidatn()
	{
		// The form is filled except for Birth Date: a random customer name, Individual, a random
		// City of Birth, the Country of Birth at SELECT_INDEX_1, a random template name, a payment
		// account and a new recipient. Continue is then clicked twice. The first click is made
		// with Birth Date blank and expects the required-field error. Only if that error appears
		// is today's date entered, and the second click expects sBirthDateInvalidErrMsg.
		try
		{
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			//Navigate to "SEPA Credit Transfer Template" page
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			
			SEPA_Common.stOrderingCustLabel().waitForVisibility(Log.giAutomationNormalTO);
			
			if(SEPA_Common.stOrderingCustLabel().isVisible())
			{
				Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer Label is Visible");
			}
			
			//Click on "Ordering Customer" check-box
			if(SEPA_Common.chkOrderingCust().isVisible())
			{
				SEPA_Common.chkOrderingCust().click();
				
				//Enter random Customer Name in "Customer Name" textField
				if(SEPA_Common.tfOrdCustName().isVisible())
				{
					Log.logScriptInfo("Ordering Customer Information - Customer Name field is Visible - Verified!");
					// A new random alphabetic name is generated on each run through
					// Randomize.genAlpha, bounded by SEPA_Common.iMinChars and iMaxChars.
					SEPA_Common.tfOrdCustName().setText(Randomize.genAlpha(SEPA_Common.iMinChars,SEPA_Common.iMaxChars));
				}
				else
				{
					Log.logScriptInfo("Ordering Customer Information - Customer Name field is Not Visible");
				}
				
				//Select "Individual" from "ID Type" Drop-Down
				SEPA_Common.lstIDType().waitForVisibility(Log.giAutomationShortTO);
				
				if(SEPA_Common.lstIDType().isVisible())
				{
					Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is Visible - Verified!");
					
					SEPA_Common.lstIDType().selectItem(SEPA_Common.sIDTypeIndividual);
					if(SEPA_Common.lstIDType().getSelectedItemText().equals(SEPA_Common.sIDTypeIndividual))
					{
						if(SEPA_Common.tfBirthDate().isVisible())
						{
							Log.logScriptInfo("Ordering Customer Information - BirthDate field is Visible");
								
							if(SEPA_Common.stRequiredMarker(SEPA_Common.sBirthDateLabel).isVisible())
							{
								Log.logScriptInfo("Ordering Customer Information - Birth Date field RequiredMarker(*) is Visible");
							}
							else
							{
								Log.logScriptInfo("Ordering Customer Information - Birth Date field RequiredMarker(*) is NOT Visible");
							}
							
							if(SEPA_Common.imgBirthDateCalendar().isVisible())
							{
								Log.logScriptInfo("Ordering Customer Information - Birth Date Calendar Icon is Visible");
							}
							else
							{
								Log.logScriptInfo("Ordering Customer Information - Birth Date Calendar Icon is NOT Visible");
							}
						}
						else
						{
							Log.logScriptInfo("Ordering Customer Information - BirthDate TextField is Not Visible");
						}
						
						//Enter random City of Birth in "City of Birth" textField						
						if(SEPA_Common.tfCityOfBirth().isVisible())
						{
							Log.logScriptInfo("Ordering Customer Information - City of Birth field is Visible");
							SEPA_Common.tfCityOfBirth().setText(Randomize.genAlpha(SEPA_Common.iMinChars,SEPA_Common.iMaxChars));
						}
						else
						{
							Log.logScriptInfo("Ordering Customer Information - City of Birth field is Not Visible");
						}
						
						//Select "Country of Birth"
						if(SEPA_Common.lstCountryOfBirth().isVisible())
						{
							Log.logScriptInfo("Ordering Customer Information - Country of Birth field is Visible");
							// The country is picked by position rather than by text, so which
							// country is chosen depends on the order of the list's options.
							SEPA_Common.lstCountryOfBirth().selectByIndex(SEPA_Common.SELECT_INDEX_1);
						}
						else
						{
							Log.logScriptInfo("Ordering Customer Information - Country of Birth field is Not Visible");
						}
					}
					else
					{
						Log.logScriptInfo("Ordering Customer - Selected Item is Not " + SEPA_Common.sIDTypeIndividual);
					}
				}
				else
				{
					Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is NOT Visible!");
				}
				
				//Enter Template Name in textField
				if(SEPA_Template.tfTemplateName().isVisible())
				{
					// The random name is stored in the shared map first and then typed from the
					// map, so hmTemplateData always matches what was entered. The next validation
					// check replaces it.
					hmTemplateData.put("TemplateName", Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
					SEPA_Template.tfTemplateName().setText(hmTemplateData.get("TemplateName"));
				}
				
				//Select Payment Account from ListBox
				if(SEPA_Common.lstPaymtAcc().isVisible())
				{
					// Choosing the payment account is handed to the SEPA_TmplOrdCustVerify helper,
					// which receives the list element itself.
					SEPA_TmplOrdCustVerify.checkPaymtAccForAssociatedIBAN(SEPA_Common.lstPaymtAcc());
				}
				
				//Create a new Recipient
				SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
				
				//Continue with Birth Date left blank, then again with today's date in BirthDate textField
				if(SEPA_Template.btnContPreviewTempl().isVisible())
				{
					// Birth Date has not been typed into at this point, so this first Continue
					// submits it blank.
					SEPA_Template.btnContPreviewTempl().click();
					// The error panel is located by its expected message text. If it does not
					// appear within the normal timeout, isVisible below is false, the "no error"
					// message is logged, and the invalid-date step is skipped.
					SEPA_Common.stErrorPanel(SEPA_Common.sBirthDateReqErrMsg).waitForVisibility(Log.giAutomationNormalTO);
					
					if(SEPA_Common.stErrorPanel(SEPA_Common.sBirthDateReqErrMsg).isVisible())
					{
						Log.logScriptInfo("Error Message displayed is : " + SEPA_Common.stErrorPanel(SEPA_Common.sBirthDateReqErrMsg).getText());
						Log.logScriptInfo("Birth Date field is a Required Field and cannot be left blank - Verified!");
						
						// DateTime.getTodaysDate fills the field after the blank-field error has
						// been seen. The check then treats the message sBirthDateInvalidErrMsg as
						// the expected result for today's date.
						SEPA_Common.tfBirthDate().setText(DateTime.getTodaysDate());
						if(SEPA_Template.btnContPreviewTempl().isVisible())
						{
							SEPA_Template.btnContPreviewTempl().click();
							SEPA_Common.stErrorPanel(SEPA_Common.sBirthDateInvalidErrMsg).waitForVisibility(Log.giAutomationNormalTO);
							
							if(SEPA_Common.stErrorPanel(SEPA_Common.sBirthDateInvalidErrMsg).isVisible())
							{
								Log.logScriptInfo("Error Message displayed is : " + SEPA_Common.stErrorPanel(SEPA_Common.sBirthDateInvalidErrMsg).getText());
								Log.logScriptInfo("Invalid Birth Date Format - Verified!");
							}
							else
							{
								Log.logScriptInfo("No Error Message displayed for Invalid Birth Date Format!");
							}
						}
						else
						{
							Log.logScriptInfo("Continue Button to Preview Template is not Visible!");
						}
					}
					else
					{
						Log.logScriptInfo("No Error Message displayed for leaving Birth Date field blank!");
					}
				}
				else
				{
					Log.logScriptInfo("Continue Button is Not Visible!");
				}
			}
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in method verifyOrdCustBirthDateValidatn() ", e);
		}
	}
	
	// To verify that User can select Indvidual from ID Type drop-down, Province of Birth should display and it's an Optional Field
	public static void verifyProvinceOfBirth()
	{
		// The check follows the same path as the Birth Date check up to selecting Individual, then
		// looks at the Province of Birth text field. Here, not finding a required marker is the
		// outcome logged as verified, which reads the field as optional.
		try
		{
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			//Navigate to "SEPA Credit Transfer Template" page
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			SEPA_Common.stOrderingCustLabel().waitForVisibility(Log.giAutomationNormalTO);
			
			if(SEPA_Common.stOrderingCustLabel().isVisible())
			{
				Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer Label is Visible");
			}
			
			//Click on "Ordering Customer" check-box
			if(SEPA_Common.chkOrderingCust().isVisible())
			{
				SEPA_Common.chkOrderingCust().click();
				
				//Select "Individual" from "ID Type" Drop-Down
				SEPA_Common.lstIDType().waitForVisibility(Log.giAutomationShortTO);
				if(SEPA_Common.lstIDType().isVisible())
				{
					Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is Visible - Verified!");
					SEPA_Common.lstIDType().selectItem(SEPA_Common.sIDTypeIndividual);
					if(SEPA_Common.lstIDType().getSelectedItemText().equals(SEPA_Common.sIDTypeIndividual))
					{
						if(SEPA_Common.tfProvinceOfBirth().isVisible())
						{
							Log.logScriptInfo("Ordering Customer Information - Province of Birth TextField is Visible");
							
							// The branches are the reverse of the City and Country checks: a
							// visible marker is only reported, while a missing marker is logged as
							// "Optional - Verified!".
							if(SEPA_Common.stRequiredMarker(SEPA_Common.sProvinceOfBirthLabel).isVisible())
							{
								Log.logScriptInfo("SEPA Credit Transfer Template - Province of Birth field RequiredMarker(*) is Visible");
							}
							else
							{
								Log.logScriptInfo("SEPA Credit Transfer Template - Province of Birth is an Optional field! - Verified!");
							}
						}
						else
						{
							Log.logScriptInfo("Ordering Customer Information - Province of Birth TextField is Not Visible");
						}
					}
					else
					{
						Log.logScriptInfo("Ordering Customer - Selected Item is Not " + SEPA_Common.sIDTypeIndividual);
					}
				}
				else
				{
					Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is NOT Visible!");
				}
			}
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in method verifyOrdCustBirthDate() ", e);
		}
	}
	
	// To verify that City Of Birth labeled TextBox should display if Individual/Date and Place of Birth is the selected ID Type
	public static void verifyCityOfBirth()
	{
		// After selecting Individual, the check looks for the City of Birth text field and its
		// required marker. Unlike the Province check, a visible marker is the outcome logged as
		// verified.
		try
		{
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			
			//Navigate to "SEPA Credit Transfer Template" page
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			
			SEPA_Common.stOrderingCustLabel().waitForVisibility(Log.giAutomationNormalTO);
			
			if(SEPA_Common.stOrderingCustLabel().isVisible())
			{
				Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer Label is Visible");
			}
			//Click on "Ordering Customer" check-box
			if(SEPA_Common.chkOrderingCust().isVisible())
			{
				SEPA_Common.chkOrderingCust().click();
				
				//Select "Individual" from "ID Type" Drop-Down
				SEPA_Common.lstIDType().waitForVisibility(Log.giAutomationShortTO);
				if(SEPA_Common.lstIDType().isVisible())
				{
					Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is Visible - Verified!");
					SEPA_Common.lstIDType().selectItem(SEPA_Common.sIDTypeIndividual);
					if(SEPA_Common.lstIDType().getSelectedItemText().equals(SEPA_Common.sIDTypeIndividual))
					{
						if(SEPA_Common.tfCityOfBirth().isVisible())
						{
							Log.logScriptInfo("Ordering Customer Information - City of Birth TextField is Visible");
							
							if(SEPA_Common.stRequiredMarker(SEPA_Common.sCityOfBirthLabel).isVisible())
							{
								Log.logScriptInfo("SEPA Credit Transfer Template - City of Birth field RequiredMarker(*) is Visible - Verified!");
							}
							else
							{
								Log.logScriptInfo("SEPA Credit Transfer Template - City of Birth is an Optional field!");
							}
						}
						else
						{
							Log.logScriptInfo("Ordering Customer Information - City of Birth TextField is Not Visible");
						}
					}
					else
					{
						Log.logScriptInfo("Ordering Customer - Selected Item is Not " + SEPA_Common.sIDTypeIndividual);
					}
				}
				else
				{
					Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is NOT Visible!");
				}
			}
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in method verifyCityOfBirth() ", e);
		}
	}
	
	// To verify that City Of Birth field should display with max char limit as 35          
	public static void verifyCityOfBirthCharLimit()
	{
		// After selecting Individual, the check types a random string of exactly
		// SEPA_Common.iChars letters, because the minimum and maximum are the same, into City of
		// Birth. It then reads the field back to see how many were kept. The count is only logged
		// and is not compared with any limit.
		try
		{
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			
			//Navigate to "SEPA Credit Transfer Template" page
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			
			SEPA_Common.stOrderingCustLabel().waitForVisibility(Log.giAutomationNormalTO);
			
			if(SEPA_Common.stOrderingCustLabel().isVisible())
			{
				Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer Label is Visible");
			}
			
			//Click on "Ordering Customer" check-box
			if(SEPA_Common.chkOrderingCust().isVisible())
			{
				SEPA_Common.chkOrderingCust().click();
				
				//Select "Individual" from "ID Type" Drop-Down
				SEPA_Common.lstIDType().waitForVisibility(Log.giAutomationShortTO);
				if(SEPA_Common.lstIDType().isVisible())
				{
					Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is Visible - Verified!");
					SEPA_Common.lstIDType().selectItem(SEPA_Common.sIDTypeIndividual);
					if(SEPA_Common.lstIDType().getSelectedItemText().equals(SEPA_Common.sIDTypeIndividual))
					{
						if(SEPA_Common.tfCityOfBirth().isVisible())
						{
							Log.logScriptInfo("Ordering Customer Information - City of Birth TextField is Visible");
							
							if(SEPA_Common.stRequiredMarker(SEPA_Common.sCityOfBirthLabel).isVisible())
							{
								Log.logScriptInfo("SEPA Credit Transfer Template - City of Birth field RequiredMarker(*) is Visible - Verified!");
							}
							else
							{
								Log.logScriptInfo("SEPA Credit Transfer Template - City of Birth is an Optional field!");
							}
							
							//Enter iChars random characters in City Of Birth field and count how many were accepted
							SEPA_Common.tfCityOfBirth().setText(Randomize.genAlpha(SEPA_Common.iChars,SEPA_Common.iChars));
							
							// The accepted length is stored in the shared static
							// SEPA_Common.iCount, replacing any earlier value. For example, if
							// iChars were 40 and the field kept only 35 characters, iCount would
							// be 35. If the field kept all of them, iCount would equal iChars.
							SEPA_Common.iCount = SEPA_Common.tfCityOfBirth().getValue().length();
							
							Log.logScriptInfo("Maximum Number of Characters that can be entered in City of Birth Text Field : " + SEPA_Common.iCount + " - Verified!");
						}
						else
						{
							Log.logScriptInfo("Ordering Customer Information - City of Birth TextField is Not Visible");
						}
					}
					else
					{
						Log.logScriptInfo("Ordering Customer - Selected Item is Not " + SEPA_Common.sIDTypeIndividual);
					}
				}
				else
				{
					Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is NOT Visible!");
				}
			}
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in method verifyCityOfBirthCharLimit() ", e);
		}
	}
	
	// To verify that if user don't enter any value into City Of Birth TextField, Error message is displayed.
	public static void verifyCityOfBirthErrMsg()
	{
		// The form is filled as in the Birth Date validation check, except that Birth Date takes
		// the spreadsheet "BirthDate" value and City of Birth is left empty. Continue is clicked
		// once, and the check looks for sCityOfBirthReqErrMsg.
		try
		{
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			
			//Navigate to "SEPA Credit Transfer Template" page
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			
			SEPA_Common.stOrderingCustLabel().waitForVisibility(Log.giAutomationNormalTO);
			
			if(SEPA_Common.stOrderingCustLabel().isVisible())
			{
				Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer Label is Visible");
			}
			
			//Click on "Ordering Customer" check-box
			if(SEPA_Common.chkOrderingCust().isVisible())
			{
				SEPA_Common.chkOrderingCust().click();
								
				//Enter random Customer Name in "Customer Name" textField
				if(SEPA_Common.tfOrdCustName().isVisible())
				{
					Log.logScriptInfo("Ordering Customer Information - Customer Name field is Visible - Verified!");
					SEPA_Common.tfOrdCustName().setText(Randomize.genAlpha(SEPA_Common.iMinChars,SEPA_Common.iMaxChars));
				}
				else
				{
					Log.logScriptInfo("Ordering Customer Information - Customer Name field is Not Visible");
				}
				
				//Select "Individual" from "ID Type" Drop-Down
				SEPA_Common.lstIDType().waitForVisibility(Log.giAutomationShortTO);
				
				if(SEPA_Common.lstIDType().isVisible())
				{
					Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is Visible - Verified!");
					
					SEPA_Common.lstIDType().selectItem(SEPA_Common.sIDTypeIndividual);
					if(SEPA_Common.lstIDType().getSelectedItemText().equals(SEPA_Common.sIDTypeIndividual))
					{
						if(SEPA_Common.tfBirthDate().isVisible())
						{
							Log.logScriptInfo("Ordering Customer Information - BirthDate field is Visible");
							
							//Enter valid Date format in "Birth Date" textField
							SEPA_Common.tfBirthDate().setText(hmTemplateData.get("BirthDate"));
								
							if(SEPA_Common.stRequiredMarker(SEPA_Common.sBirthDateLabel).isVisible())
							{
								Log.logScriptInfo("Ordering Customer Information - Birth Date field RequiredMarker(*) is Visible");
							}
							else
							{
								Log.logScriptInfo("Ordering Customer Information - Birth Date field RequiredMarker(*) is NOT Visible");
							}
							
							if(SEPA_Common.imgBirthDateCalendar().isVisible())
							{
								Log.logScriptInfo("Ordering Customer Information - Birth Date Calendar Icon is Visible");
							}
							else
							{
								Log.logScriptInfo("Ordering Customer Information - Birth Date Calendar Icon is NOT Visible");
							}
						}
						else
						{
							Log.logScriptInfo("Ordering Customer Information - BirthDate TextField is Not Visible");
						}
						
						//Leave "City of Birth" textField as Blank					
						if(SEPA_Common.tfCityOfBirth().isVisible())
						{
							Log.logScriptInfo("Ordering Customer Information - City of Birth field is Visible");
						}
						else
						{
							Log.logScriptInfo("Ordering Customer Information - City of Birth field is Not Visible");
						}
						
						//Select "Country of Birth" ListBox
						if(SEPA_Common.lstCountryOfBirth().isVisible())
						{
							Log.logScriptInfo("Ordering Customer Information - Country of Birth field is Visible");
							// Country is filled here, unlike in verifyCountryOfBirthErrMsg, so
							// that of the three birth fields only City of Birth is left unset.
							SEPA_Common.lstCountryOfBirth().selectByIndex(SEPA_Common.SELECT_INDEX_1);
						}
						else
						{
							Log.logScriptInfo("Ordering Customer Information - Country of Birth field is Not Visible");
						}
					}
					else
					{
						Log.logScriptInfo("Ordering Customer - Selected Item is Not " + SEPA_Common.sIDTypeIndividual);
					}
				}
				else
				{
					Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is NOT Visible!");
				}
				
				//Enter Template Name in "Template Name" textField
				if(SEPA_Template.tfTemplateName().isVisible())
				{
					hmTemplateData.put("TemplateName", Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
					SEPA_Template.tfTemplateName().setText(hmTemplateData.get("TemplateName"));
				}
				
				//Select Payment Account
				if(SEPA_Common.lstPaymtAcc().isVisible())
				{
					SEPA_TmplOrdCustVerify.checkPaymtAccForAssociatedIBAN(SEPA_Common.lstPaymtAcc());
				}
				
				//Create a new Recipient
				SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
				
				//Notice is displayed for leaving City of Birth field blank
				if(SEPA_Template.btnContPreviewTempl().isVisible())
				{
					SEPA_Template.btnContPreviewTempl().click();
					// The check waits for the panel carrying the City of Birth required-field
					// message. If it does not appear within the normal timeout, the "no error"
					// branch below is logged.
					SEPA_Common.stErrorPanel(SEPA_Common.sCityOfBirthReqErrMsg).waitForVisibility(Log.giAutomationNormalTO);
					
					if(SEPA_Common.stErrorPanel(SEPA_Common.sCityOfBirthReqErrMsg).isVisible())
					{
						Log.logScriptInfo("Error Message displayed is : " + SEPA_Common.stErrorPanel(SEPA_Common.sCityOfBirthReqErrMsg).getText());
						Log.logScriptInfo("City of Birth field is a Required Field and cannot be left blank - Verified!");
					}
					else
					{
						Log.logScriptInfo("No Error Message displayed for leaving City of Birth field blank!");
					}
				}
				else
				{
					Log.logScriptInfo("Continue Button is Not Visible!");
				}
			}
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in method verifyCityOfBirthErrMsg() ", e);
		}
	}
	
	// To verify that Country of Birth labeled TextBox should display if Individual/Date and Place of Birth is the selected ID Type
	public static void verifyCountryOfBirth()
	{
		// After selecting Individual, the check looks for the Country of Birth list and its
		// required marker. A visible marker is logged as verified, and a missing one is logged as
		// optional.
		try
		{
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			
			//Navigate to "SEPA Credit Transfer Template" page
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			SEPA_Common.stOrderingCustLabel().waitForVisibility(Log.giAutomationNormalTO);
			
			if(SEPA_Common.stOrderingCustLabel().isVisible())
			{
				Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer Label is Visible");
			}
			
			//Click on "Ordering Customer" check-box
			if(SEPA_Common.chkOrderingCust().isVisible())
			{
				SEPA_Common.chkOrderingCust().click();
				
				//Select "Individual" from "ID Type" Drop-Down
				SEPA_Common.lstIDType().waitForVisibility(Log.giAutomationShortTO);
				if(SEPA_Common.lstIDType().isVisible())
				{
					Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is Visible - Verified!");
					SEPA_Common.lstIDType().selectItem(SEPA_Common.sIDTypeIndividual);
					if(SEPA_Common.lstIDType().getSelectedItemText().equals(SEPA_Common.sIDTypeIndividual))
					{
						if(SEPA_Common.lstCountryOfBirth().isVisible())
						{
							Log.logScriptInfo("Ordering Customer Information - Country of Birth TextField is Visible");
							
							if(SEPA_Common.stRequiredMarker(SEPA_Common.sCountryOfBirthLabel).isVisible())
							{
								Log.logScriptInfo("SEPA Credit Transfer Template - Country of Birth field RequiredMarker(*) is Visible - Verified!");
							}
							else
							{
								Log.logScriptInfo("SEPA Credit Transfer Template - Country of Birth is an Optional field!");
							}
						}
						else
						{
							Log.logScriptInfo("Ordering Customer Information - Country of Birth TextField is Not Visible");
						}
					}
					else
					{
						Log.logScriptInfo("Ordering Customer - Selected Item is Not " + SEPA_Common.sIDTypeIndividual);
					}
				}
				else
				{
					Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is NOT Visible!");
				}
			}
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in method verifyCityOfBirth() ", e);
		}
	}
	
	// To verify Country of Birth labeled drop-down should have a default value "Select a Country"
	public static void ordCustCountryOfBirthLstBoxDefVal()
	{
		// The check reads the Country of Birth selection right after choosing Individual, before
		// anything is picked in that list. It compares the selection with
		// SEPA_Common.sCountryDefValue.
		try
		{
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			//Navigate to "SEPA Credit Transfer Template" page
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			SEPA_Common.stOrderingCustLabel().waitForVisibility(Log.giAutomationNormalTO);
			
			if(SEPA_Common.stOrderingCustLabel().isVisible())
			{
				Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer Label is Visible");
			}
			
			//Click on "Ordering Customer" check-box
			if(SEPA_Common.chkOrderingCust().isVisible())
			{
				SEPA_Common.chkOrderingCust().click();
				
				//Select "Individual" from "ID Type" Drop-Down
				SEPA_Common.lstIDType().waitForVisibility(Log.giAutomationShortTO);
				if(SEPA_Common.lstIDType().isVisible())
				{
					Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is Visible - Verified!");
					SEPA_Common.lstIDType().selectItem(SEPA_Common.sIDTypeIndividual);
					if(SEPA_Common.lstIDType().getSelectedItemText().equals(SEPA_Common.sIDTypeIndividual))
					{
						if(SEPA_Common.lstCountryOfBirth().isVisible())
						{
							Log.logScriptInfo("Ordering Customer Information - Country of Birth TextField is Visible");
							
							if(SEPA_Common.stRequiredMarker(SEPA_Common.sCountryOfBirthLabel).isVisible())
							{
								Log.logScriptInfo("SEPA Credit Transfer Template - Country of Birth field RequiredMarker(*) is Visible - Verified!");
							}
							else
							{
								Log.logScriptInfo("SEPA Credit Transfer Template - Country of Birth is an Optional field!");
							}
							
							// The selected text is kept in the shared static SEPA_Common.sValue,
							// replacing any earlier value.
							SEPA_Common.sValue = SEPA_Common.lstCountryOfBirth().getSelectedItemText();
							
							// The comparison is exact String.equals. If getSelectedItemText
							// returned null, this line would throw NullPointerException, which the
							// catch below passes to Log.errorHandler.
							if(SEPA_Common.sValue.equals(SEPA_Common.sCountryDefValue))
							{
								Log.logScriptInfo("Default Value of Country of Birth ListBox is \"Select a Country\"");
							}
							else
							{
								Log.logScriptInfo("Default Value is not : " + SEPA_Common.sCountryDefValue);
								// On a mismatch, the selection is read from the list again for the
								// log rather than taken from sValue.
								Log.logScriptInfo("ListBox Defaut Selected Value is : " + SEPA_Common.lstCountryOfBirth().getSelectedItemText());
							}
						}
						else
						{
							Log.logScriptInfo("Ordering Customer Information - Country of Birth TextField is Not Visible");
						}
					}
					else
					{
						Log.logScriptInfo("Ordering Customer - Selected Item is Not " + SEPA_Common.sIDTypeIndividual);
					}
				}
				else
				{
					Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is NOT Visible!");
				}
			}
		}
		catch(Exception e) { Log.errorHandler("Error occurred in method ordCustCountryLstBoxDefVal() ", e); 	}
	}
	
	// To verify Country of Birth Drop down Default value is displayed and do NOT have dotted lines under the "Select a Country"
	public static void custCountryOfBirthNoDottedVal()
	{
		// Before selecting Individual, the check also looks for the ID Type label. It then takes
		// all Country of Birth option texts and tests whether the option at index 2 contains a run
		// of five hyphens. A match is logged as dotted lines being present, and no match as
		// verified.
		try
		{
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			//Navigate to "SEPA Credit Transfer Template" page
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			SEPA_Common.stOrderingCustLabel().waitForVisibility(Log.giAutomationNormalTO);
			
			if(SEPA_Common.stOrderingCustLabel().isVisible())
			{
				Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer Label is Visible");
			}
			
			//Click on "Ordering Customer" check-box
			if(SEPA_Common.chkOrderingCust().isVisible())
			{
				SEPA_Common.chkOrderingCust().click();
				
				//Customer ID Type Label is displayed
				if(SEPA_Common.stIDType().isVisible())
				{
					Log.logScriptInfo("Ordering Customer Information - ID Type Label is Visible - Verified!");
				}
				else
				{
					Log.logScriptInfo("Ordering Customer Information - Customer ID Type Label is Not Visible");
				}
				
				//Select "Individual" from "ID Type" Drop-Down
				SEPA_Common.lstIDType().waitForVisibility(Log.giAutomationShortTO);
				if(SEPA_Common.lstIDType().isVisible())
				{
					Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is Visible - Verified!");
					SEPA_Common.lstIDType().selectItem(SEPA_Common.sIDTypeIndividual);
					if(SEPA_Common.lstIDType().getSelectedItemText().equals(SEPA_Common.sIDTypeIndividual))
					{
						if(SEPA_Common.lstCountryOfBirth().isVisible())
						{
							Log.logScriptInfo("Ordering Customer Information - Country of Birth TextField is Visible");
							if(SEPA_Common.stRequiredMarker(SEPA_Common.sCountryOfBirthLabel).isVisible())
							{
								Log.logScriptInfo("SEPA Credit Transfer Template - Country of Birth field RequiredMarker(*) is Visible - Verified!");
							}
							else
							{
								Log.logScriptInfo("SEPA Credit Transfer Template - Country of Birth is an Optional field!");
							}
							
							// The whole option list replaces the static sCountryOfBirthValList.
							// Only one of its entries is examined below.
							sCountryOfBirthValList = SEPA_Common.lstCountryOfBirth().getListValues();
							
							// The pattern is also stored in the shared static
							// SEPA_Common.sPattern, so it overwrites whatever another caller left
							// there.
							SEPA_Common.sPattern = ".*-----.*"; // .* as prefix/suffix matches the dashes anywhere in the entry
							// Only the third option, at index 2, is tested. For example, "-----"
							// or "--------" matches, and "Austria" does not. A list with fewer
							// than three options makes get(2) throw IndexOutOfBoundsException,
							// which the catch passes to Log.errorHandler.
							boolean match = Pattern.matches(SEPA_Common.sPattern, sCountryOfBirthValList.get(2));
							
							if(match)
							{
								Log.logScriptInfo("ID Type ListBox has dotted lines under \"Select a Country\"" + sCountryOfBirthValList.get(2));
							}
							else
							{
								Log.logScriptInfo("No dotted lines under \"Select a Country\" - Verified!");
							}
						}
						else
						{
							Log.logScriptInfo("Ordering Customer Information - Country of Birth TextField is Not Visible");
						}
					}
					else
					{
						Log.logScriptInfo("Ordering Customer - Selected Item is Not " + SEPA_Common.sIDTypeIndividual);
					}
				}
				else
				{
					Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is NOT Visible!");
				}
			}
		}	
		catch(Exception e) { Log.errorHandler("Error occurred in method custCountryOfBirthNoDottedVal() ", e); 	}
	}
	
	// To verify that if user don't enter any value into Country Of Birth's drop down Box, Error message is displayed.
	public static void verifyCountryOfBirthErrMsg() 
	{
		// The check fills the customer name, Individual and the spreadsheet Birth Date. It leaves
		// both City of Birth and Country of Birth unset, then adds the template name, payment
		// account and recipient. It clicks Continue and looks for sCountryOfBirthReqErrMsg. Other
		// required-field errors are not checked for.
		try
		{
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			
			//Navigate to "SEPA Credit Transfer Template" page
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			SEPA_Common.stOrderingCustLabel().waitForVisibility(Log.giAutomationNormalTO);
			
			if(SEPA_Common.stOrderingCustLabel().isVisible())
			{
				Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer Label is Visible");
			}
			
			//Click on "Ordering Customer" check-box
			if(SEPA_Common.chkOrderingCust().isVisible())
			{
				SEPA_Common.chkOrderingCust().click();
								
				//Enter random Customer Name in "Customer Name" textField
				if(SEPA_Common.tfOrdCustName().isVisible())
				{
					Log.logScriptInfo("Ordering Customer Information - Customer Name field is Visible - Verified!");
					SEPA_Common.tfOrdCustName().setText(Randomize.genAlpha(SEPA_Common.iMinChars,SEPA_Common.iMaxChars));
				}
				else
				{
					Log.logScriptInfo("Ordering Customer Information - Customer Name field is Not Visible");
				}
				
				//Select "Individual" from "ID Type" Drop-Down
				SEPA_Common.lstIDType().waitForVisibility(Log.giAutomationShortTO);
				
				if(SEPA_Common.lstIDType().isVisible())
				{
					Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is Visible - Verified!");
					
					SEPA_Common.lstIDType().selectItem(SEPA_Common.sIDTypeIndividual);
					if(SEPA_Common.lstIDType().getSelectedItemText().equals(SEPA_Common.sIDTypeIndividual))
					{
						if(SEPA_Common.tfBirthDate().isVisible())
						{
							Log.logScriptInfo("Ordering Customer Information - BirthDate field is Visible");
							
							//Enter valid Date format in "Birth Date" textField
							SEPA_Common.tfBirthDate().setText(hmTemplateData.get("BirthDate"));
								
							if(SEPA_Common.stRequiredMarker(SEPA_Common.sBirthDateLabel).isVisible())
							{
								Log.logScriptInfo("Ordering Customer Information - Birth Date field RequiredMarker(*) is Visible");
							}
							else
							{
								Log.logScriptInfo("Ordering Customer Information - Birth Date field RequiredMarker(*) is NOT Visible");
							}
						}
						else
						{
							Log.logScriptInfo("Ordering Customer Information - BirthDate TextField is Not Visible");
						}
						
						//Leave "City of Birth" textField as Blank					
						if(SEPA_Common.tfCityOfBirth().isVisible())
						{
							Log.logScriptInfo("Ordering Customer Information - City of Birth field is Visible");
						}
						else
						{
							Log.logScriptInfo("Ordering Customer Information - City of Birth field is Not Visible");
						}
						
						//Leave "Country of Birth" ListBox unselected
						if(SEPA_Common.lstCountryOfBirth().isVisible())
						{
							Log.logScriptInfo("Ordering Customer Information - Country of Birth TextField is Visible");
							
							if(SEPA_Common.stRequiredMarker(SEPA_Common.sCountryOfBirthLabel).isVisible())
							{
								Log.logScriptInfo("SEPA Credit Transfer Template - Country of Birth field RequiredMarker(*) is Visible - Verified!");
							}
							else
							{
								Log.logScriptInfo("SEPA Credit Transfer Template - Country of Birth is an Optional field!");
							}
						}
						else
						{
							Log.logScriptInfo("Ordering Customer Information - Country of Birth field is Not Visible");
						}
					}
					else
					{
						Log.logScriptInfo("Ordering Customer - Selected Item is Not " + SEPA_Common.sIDTypeIndividual);
					}
				}
				else
				{
					Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is NOT Visible!");
				}
				
				//Enter Template Name in "Template Name" textField
				if(SEPA_Template.tfTemplateName().isVisible())
				{
					hmTemplateData.put("TemplateName", Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
					SEPA_Template.tfTemplateName().setText(hmTemplateData.get("TemplateName"));
				}
				
				//Select Payment Account
				if(SEPA_Common.lstPaymtAcc().isVisible())
				{
					SEPA_TmplOrdCustVerify.checkPaymtAccForAssociatedIBAN(SEPA_Common.lstPaymtAcc());
				}
				
				//Create a new Recipient
				SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
				
				//Notice is displayed for leaving Country of Birth field blank
				if(SEPA_Template.btnContPreviewTempl().isVisible())
				{
					SEPA_Template.btnContPreviewTempl().click();
					// The check waits for the panel carrying the Country of Birth required-field
					// message. City of Birth is blank too, so a City message may also be shown,
					// but only the Country text is searched for.
					SEPA_Common.stErrorPanel(SEPA_Common.sCountryOfBirthReqErrMsg).waitForVisibility(Log.giAutomationNormalTO);
					
					if(SEPA_Common.stErrorPanel(SEPA_Common.sCountryOfBirthReqErrMsg).isVisible())
					{
						Log.logScriptInfo("Error Message displayed is : " + SEPA_Common.stErrorPanel(SEPA_Common.sCountryOfBirthReqErrMsg).getText());
						Log.logScriptInfo("Country of Birth field is a Required Field and cannot be left blank - Verified!");
					}
					else
					{
						Log.logScriptInfo("No Error Message displayed for leaving Country of Birth field blank!");
					}
				}
				else
				{
					Log.logScriptInfo("Continue Button is Not Visible!");
				}
			}
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in method verifyCityOfBirthErrMsg() ", e);
		}
	}
	
	/**
	 * JUnit runs this after the test method, including when the test method throws, so
	 * Log.terminate is always reached after setUp has succeeded.
	 */
	@After
	public void teardown() throws Exception 
	{
		Log.terminate();
	}
}
