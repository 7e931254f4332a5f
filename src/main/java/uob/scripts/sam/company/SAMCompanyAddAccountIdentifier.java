/*
 * Drives a browser through the additional account identifier section of the SAM company account
 * edit pages and logs a pass or an error for each labelled test case. setUp starts logging, opens
 * the browser, loads properties and logs into SAM once. The single test method then runs
 * twenty-four cases in order against that shared session, and tearDown ends logging. Nearly every
 * case first navigates to the edit account details page for UOBSetup.gsUOBCorpId and clears
 * existing identifiers, because cases 9 and 23 expect the IBAN option to vanish once one IBAN
 * identifier exists. Test values come from the AdditionalAccountIdentifier workbook; locators and
 * expected texts come from SAMCompanyAccountsApplib.
 */
package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;

/**
 * Holds no fields; all state it relies on lives in the static members of Log, Browser and
 * UOBSetup, which setUp fills before the test method runs.
 */
public class SAMCompanyAddAccountIdentifier
{
	/**
	 * JUnit 4 runs this static method once, before the test method, so the browser and the SAM
	 * login are shared by all twenty-four test cases rather than repeated per case.
	 */
	@BeforeClass
	public static void setUp() throws Exception
	{
		// On common JVMs, element 0 of the stack trace is the getStackTrace call itself and
		// element 1 is this method, so getClassName yields this class's fully qualified name
		// without hard-coding it.
		Log.gsScriptName = Thread.currentThread( ).getStackTrace( )[ 1 ].getClassName( );
		Log.gsScriptDescription = "This test verifies option related to adding account identifiers in SAM";
		Log.gsScriptAuthor = "Alex Tester";
		// String.replace swaps every literal dot, not a regex, so
		// uob.scripts.sam.company.SAMCompanyAddAccountIdentifier becomes
		// uob\scripts\sam\company\SAMCompanyAddAccountIdentifier, which is appended to the project
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath( ) + Log.gsScriptName.replace( ".", "\\" );

		// The four script fields are assigned above before logging is initialized, so they are
		// already set by the time Log.initialize and the banner run.
		Log.initialize( );
		Log.logBanner( "Setup for verifiying option related to adding account identifiers in SAM" );
		Browser.start( );
		// Properties are loaded before the login call below, which passes UOBSetup's SAM user and
		// password fields as its arguments.
		UOBSetup.loadUOBProperties( );
		SAMCommon.loginSAM( UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword );
	}

	/**
	 * Task: To verify option related to adding account identifiers in SAM
	 */
	@Test
	public void testSAMConfigAddAccountIdentifier( )
	{
		// Workbook and sheet names shared by every test case below; the SEPA sheet feeds most
		// cases, the NonSEPA sheet feeds cases 13, 17 and 18, and the Canada sheet feeds case 24
		// only.
		String sTESTDATA_FILENAME = "AdditionalAccountIdentifier";
		String sTESTDATA_NonSEPACountries_SHEETNAME = "NonSEPACountries";
		String sTESTDATA_SEPACountries_SHEETNAME = "SEPACountries";
		String sTESTDATA_CanadaCountry_SHEETNAME = "CanadaAFTParams";
		// Prefix for every test case label; each catch block rebuilds the same label so a logged
		// error can be matched to the case that raised it.
		String sTestDescription = "SAMConfigAdditionalAcctIdentifier: ";
		int iMaxIdentifierLength = 35; // Identifier field is limited to 35 characters
		// Typed into the identifier field to clear it before submitting, which should raise the
		// identifier-required error.
		String sEmptyString = "";

		// Each test case starts its log section here and runs in its own try/catch, so an
		// exception stops only the rest of that case; the next block still runs unless
		// Log.errorHandler itself throws.
		Log.startTestCase( sTestDescription
				+ "TC#1_SAM Config_Edit_Acct_Details_Additional_Acct_Identifier_Section_UI_I3_UOB5.1.2" );

		try
		{
			// Navigating afresh at the start of every case makes each block begin on the same
			// page, whatever page the previous block stopped on.
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );

			//Validate the section name
			Browser.validateTextExists( SAMCompanyAccountsApplib.sEditAccountDetailsPageHeading, Log.giAutomationLongTO );
			// Both texts are waited for with the long timeout; the section heading check only
			// confirms the section is rendered on the edit account details page.
			Browser.validateTextExists( SAMCompanyAccountsApplib.sAddActIdentifierHeading, Log.giAutomationLongTO );
		}
		catch ( Exception e )
		{
			Log.errorHandler( "Error occurred in " + sTestDescription
					+ "TC#1_SAM Config_Edit_Acct_Details_Additional_Acct_Identifier_Section_UI_I3_UOB5.1.2", e );
		}

		Log.startTestCase( sTestDescription
				+ "TC#2_SAM Config_Edit_Acct_Details_ColumnNames_UI_I3_UOB5.1.2" );

		try
		{
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );

			//Validate Column heading - Identifier Type
			SAMCompanyAccountsApplib.stAddlActIdentifierColumn1( ).waitForVisibility( Log.giAutomationLongTO );
			// The column text is compared exactly with equals and no trim, unlike the heading
			// checks in case 4, so surrounding whitespace in the rendered header takes the error
			// branch.
			if ( SAMCompanyAccountsApplib.stAddlActIdentifierColumn1( ).getText( ).equals(
					SAMCompanyAccountsApplib.sAddActIdentifierTypeColumnName ) )
				Log.logScriptInfo( "Name of column one under section is "
						+ SAMCompanyAccountsApplib.sAddActIdentifierTypeColumnName );
			else
				Log.errorHandler( "Name of column one under section is not "
						+ SAMCompanyAccountsApplib.sAddActIdentifierTypeColumnName );

			//Validate Column heading - Identifier
			if ( SAMCompanyAccountsApplib.stAddlActIdentifierColumn2( ).getText( ).equals(
					SAMCompanyAccountsApplib.sAddActIdentifierColumnName ) )
				Log.logScriptInfo( "Name of column two under section is "
						+ SAMCompanyAccountsApplib.sAddActIdentifierColumnName );
			else
				Log.errorHandler( "Name of column two under section is not "
						+ SAMCompanyAccountsApplib.sAddActIdentifierColumnName );
		}
		catch ( Exception e )
		{
			Log.errorHandler( "Error occurred in " + sTestDescription
					+ "TC#2_SAM Config_Edit_Acct_Details_ColumnNames_UI_I3_UOB5.1.2", e );
		}
		//Validating the UI changes details

		try
		{
			// Here the case is started inside the try, so an exception from startTestCase itself
			// is also caught and reported under this case's label.
			Log.startTestCase( sTestDescription
					+ "TC#3_SAM Config_Edit_Acct_Details_Buttons_UI_I3_UOB5.1.2" );
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );

			//Validate the button under the section
			SAMCompanyAccountsApplib.btnCreateIdentifier( ).waitForVisibility( Log.giAutomationLongTO );
			// Visibility is tested after the wait, so a button that never appears reaches the
			// not-present branch rather than the label comparison, unless the wait itself throws.
			if ( SAMCompanyAccountsApplib.btnCreateIdentifier( ).isVisible( ) )
			{
				// The button label is read from the attribute named by sValueAttribute instead of
				// getText, and must match sCreateIdentifierButtonText exactly.
				if ( SAMCompanyAccountsApplib.btnCreateIdentifier( ).getAttribute(
						SAMCompanyAccountsApplib.sValueAttribute ).equals(
								SAMCompanyAccountsApplib.sCreateIdentifierButtonText ) )
					Log.logScriptInfo( "Name of the button under "
							+ SAMCompanyAccountsApplib.sAddActIdentifierHeading
							+ " section is " + SAMCompanyAccountsApplib.sCreateIdentifierButtonText );
				else
					Log.errorHandler( "Name of the button under "
							+ SAMCompanyAccountsApplib.sAddActIdentifierHeading
							+ " section is not " + SAMCompanyAccountsApplib.sCreateIdentifierButtonText );
			}
			else
				Log.errorHandler( "Create Identifier button is not present" );
		}

		catch ( Exception e )
		{
			Log.errorHandler( "Error occurred in " + sTestDescription
					+ "TC#3_SAM Config_Edit_Acct_Details_Buttons_UI_I3_UOB5.1.2", e );
		}

		Log.startTestCase( sTestDescription
				+ "TC#4_SAM Config_Add_Account_Identifier_PageHeading_UI_I3_UOB5.1.2" );
		try
		{
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );

			//Validate Page Heading, Page Hint and Sub heading in the page
			SAMCompanyAccountsApplib.btnCreateIdentifier( ).waitForVisibility( Log.giAutomationLongTO );
			// Clicking Create Identifier opens the add identifier form; waiting for its heading
			// first keeps the text reads below from running against the page that is still
			// loading.
			SAMCompanyAccountsApplib.btnCreateIdentifier( ).click( );
			SAMCompanyAccountsApplib.stActIdentifierHeading( ).waitForVisibility( Log.giAutomationLongTO );

			// All three texts are trimmed before comparison, so leading or trailing whitespace in
			// the rendered heading, hint or sub heading does not fail the match.
			if ( SAMCompanyAccountsApplib.stActIdentifierHeading( ).getText( ).trim( ).equals(
					SAMCompanyAccountsApplib.sAddActIdentifierPageHeading ) )
				Log.logScriptInfo( "Page heading is displayed as "
						+ SAMCompanyAccountsApplib.sAddActIdentifierPageHeading );
			else
				Log.errorHandler( "Page heading is not displayed as "
						+ SAMCompanyAccountsApplib.sAddActIdentifierPageHeading );

			if ( SAMCompanyAccountsApplib.stActIdentifierHint( ).getText( ).trim( ).equals(
					SAMCompanyAccountsApplib.sAddActIdentifierPageHint ) )
				Log.logScriptInfo( "Page hint is displayed as "
						+ SAMCompanyAccountsApplib.sAddActIdentifierPageHint );
			else
				Log.errorHandler( "Page hint is not displayed as "
						+ SAMCompanyAccountsApplib.sAddActIdentifierPageHint );

			if ( SAMCompanyAccountsApplib.stActIdentifierSecHeading( ).getText( ).trim( ).equals(
					SAMCompanyAccountsApplib.sActIdentifierSectionHeading ) )
				Log.logScriptInfo( "SubHeading is displayed as "
						+ SAMCompanyAccountsApplib.sActIdentifierSectionHeading );
			else
				Log.errorHandler( "SubHeading is not displayed as "
						+ SAMCompanyAccountsApplib.sActIdentifierSectionHeading );

		}
		catch ( Exception e )
		{
			Log.errorHandler( "Error occurred in " + sTestDescription
					+ "TC#4_SAM Config_Add_Account_Identifier_PageHeading_UI_I3_UOB5.1.2", e );
		}

		Log.startTestCase( sTestDescription
				+ "TC#5_SAM Config_Add_Account_Identifier_Identifier_Type_UI_I3_UOB5.1.2" );
		try
		{
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			// Existing identifiers are removed first because a saved IBAN identifier takes IBAN
			// out of the type list, and the contains check below would then fail for reasons
			// unrelated to this case.
			SAMCompanyAccountsApplib.delExistingAccountIdentifier( );

			//Validate the default value and list of identifier in the dropdown
			SAMCompanyAccountsApplib.btnCreateIdentifier( ).waitForVisibility( Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.btnCreateIdentifier( ).click( );
			// exists waits up to the long timeout and returns a result instead of failing, so a
			// missing dropdown is reported through the else branch with its own message.
			if ( SAMCompanyAccountsApplib.lstIdentifierType( ).exists( Log.giAutomationLongTO ) )
			{
				Log.logScriptInfo( "Identifier type field is a dropdown" );
				// The option texts are captured once here, and the IBAN presence check below runs
				// against this list rather than re-reading the dropdown.
				List<String> lstValues = SAMCompanyAccountsApplib.lstIdentifierType( ).getListValues( );
				if ( SAMCompanyAccountsApplib.lstIdentifierType( ).getSelectedItemText( ).equals(
						SAMCompanyAccountsApplib.sDefaultIdentifierType ) )
					Log.logScriptInfo( "Default selected value in Identifier type dropdown is "
							+ SAMCompanyAccountsApplib.sDefaultIdentifierType );
				else
					Log.errorHandler( "Default selected value in Identifier type dropdown is not "
							+ SAMCompanyAccountsApplib.sDefaultIdentifierType );

				if ( lstValues.contains( SAMCompanyAccountsApplib.sIBANIdentifierType ) )
					Log.logScriptInfo( SAMCompanyAccountsApplib.sIBANIdentifierType + " is the an option in Identifier Type dropdown" );
				else
					Log.errorHandler( SAMCompanyAccountsApplib.sIBANIdentifierType + " is not the an option in Identifier Type dropdown" );
			}
			else
				Log.errorHandler( "Identifier type field is not a dropdown or it doesn't exists" );
		}
		catch ( Exception e )
		{
			Log.errorHandler( "Error occurred in " + sTestDescription
					+ "TC#5_SAM Config_Add_Account_Identifier_Identifier_Type_UI_I3_UOB5.1.2", e );
		}

		Log.startTestCase( sTestDescription
				+ "TC#6_SAM Config_Add_Account_Identifier_Identifier_UI_I3_UOB5.1.2" );
		try
		{
			// Row "1" of the SEPA sheet supplies the LongIdentifier, ValidMaxIdentifier values
			// used in this case.
			Map<String, String> hmSEPACountries = Excel.getXlsRowDataAsMap( sTESTDATA_FILENAME,
					sTESTDATA_SEPACountries_SHEETNAME, "1" );

			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			SAMCompanyAccountsApplib.delExistingAccountIdentifier( );

			//When no identifier type and identifier value is provided - validate the required field for identifier type
			SAMCompanyAccountsApplib.btnCreateIdentifier( ).waitForVisibility( Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.btnCreateIdentifier( ).click( );
			SAMCompanyAccountsApplib.lstIdentifierType( ).waitForVisibility( Log.giAutomationLongTO );
			// Submitting with no type selected and nothing typed must produce the type-required
			// error before any identifier value is checked.
			SAMCompanyAccountsApplib.btnSubmit( ).click( );
			Browser.validateTextExists( SAMCompanyAccountsApplib.sIdentifierTypeRequiredError, Log.giAutomationLongTO );

			// Get the Identifier for the particular country - length is more than 35 characters - check if the field is limited to 35 characters
			SAMCompanyAccountsApplib.lstIdentifierType( )
					.selectByLabel( SAMCompanyAccountsApplib.sIBANIdentifierType );
			// LongIdentifier is expected to exceed 35 characters; the field should cut it off, so
			// a 40 character value reads back with length 35 and any other length is logged as an
			// error with the actual count.
			SAMCompanyAccountsApplib.tfIdentifier( ).setText(
					hmSEPACountries.get( "LongIdentifier" ) );
			if ( SAMCompanyAccountsApplib.tfIdentifier( ).getValue( ).length( ) == 35 )
				Log.logScriptInfo( "Identifier field is taking only 35 characters" );
			else
				Log.errorHandler( "Identifier field is taking "
						+ SAMCompanyAccountsApplib.tfIdentifier( ).getValue( ).length( )
						+ " characters" );

			//When no identifier value is provided - validate the required field for identifier
			SAMCompanyAccountsApplib.tfIdentifier( ).setText( sEmptyString );
			SAMCompanyAccountsApplib.btnSubmit( ).click( );
			Browser.validateTextExists( SAMCompanyAccountsApplib.sAdditionalAccIdRequiredError, Log.giAutomationLongTO );

			//Validate if the identifier information is getting saved if <35 characters but >1 characters are provided
			SAMCompanyAccountsApplib.tfIdentifier( ).setText(
					hmSEPACountries.get( "ValidMaxIdentifier" ) );
			// A successful submit returns to the account page, where the saved identifier is shown
			// as a link whose text is the identifier value itself.
			SAMCompanyAccountsApplib.btnSubmit( ).click( );
			Browser.validateLinkExists( hmSEPACountries.get( "ValidMaxIdentifier" ),
					Log.giAutomationLongTO );
		}
		catch ( Exception e )
		{
			Log.errorHandler( "Error occurred in " + sTestDescription
					+ "TC#6_SAM Config_Add_Account_Identifier_Identifier_UI_I3_UOB5.1.2", e );
		}

		Log.startTestCase( sTestDescription
				+ "TC#7_SAM Config_Add_Account_Identifier_InvalidIdentifier_UI_I3_UOB5.1.2" );
		try
		{
			// The fixed prefix plus a date-based random suffix gives a value that differs between
			// runs and is expected to fail the identifier format check.
			String sCountryIBAN = "Invalid" + Randomize.genDateBasedRandVal( );

			//Validate Invalid Identifier format
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			SAMCompanyAccountsApplib.delExistingAccountIdentifier( );
			// The helper receives the IBAN type label and the invalid value; no link is checked
			// afterwards, only the invalid identifier error text.
			SAMCompanyAccountsApplib.createAccountIdentifier( SAMCompanyAccountsApplib.sIBANIdentifierType, sCountryIBAN );
			Browser.validateTextExists( SAMCompanyAccountsApplib.sInvalidAccIdentifierError, Log.giAutomationLongTO );
		}
		catch ( Exception e )
		{
			Log.errorHandler( "Error occurred in " + sTestDescription
					+ "TC#7_SAM Config_Add_Account_Identifier_InvalidIdentifier_UI_I3_UOB5.1.2", e );
		}

		Log.startTestCase( sTestDescription
				+ "TC#8_SAM Config_AddAccountIdentifier_Identifier_CountryCodeCheckDigitBBAN_UI_I3_UOB5.1.2" );
		try
		{
			Map<String, String> hmSEPACountries = Excel.getXlsRowDataAsMap( sTESTDATA_FILENAME, sTESTDATA_SEPACountries_SHEETNAME, "1" );
			String sCountryIBAN = hmSEPACountries.get( "InvalidFormatIdentifier" );

			//Validate Invalid Identifier format - without country code and bban check digit
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			SAMCompanyAccountsApplib.delExistingAccountIdentifier( );
			// InvalidFormatIdentifier from row 1 is submitted first; the steps after the error
			// rely on the form staying open so the same field can be corrected in place.
			SAMCompanyAccountsApplib.createAccountIdentifier( SAMCompanyAccountsApplib.sIBANIdentifierType, sCountryIBAN );
			Browser.validateTextExists( SAMCompanyAccountsApplib.sInvalidAccIdentifierError, Log.giAutomationLongTO );

			//Enter Correct identifier number in message details
			SAMCompanyAccountsApplib.tfIdentifier( ).setText( hmSEPACountries.get( "Identifier" ) );
			SAMCompanyAccountsApplib.btnSubmit( ).click( );
			Browser.validateTextExists( hmSEPACountries.get( "Identifier" ), Log.giAutomationLongTO );
		}
		catch ( Exception e )
		{
			Log.errorHandler( "Error occurred in " + sTestDescription
					+ "TC#8_SAM Config_AddAccountIdentifier_Identifier_CountryCodeCheckDigitBBAN_UI_I3_UOB5.1.2", e );
		}

		Log.startTestCase( sTestDescription
				+ "TC#9_SAM Config_AddAccountIdentifier_IdentifierSetup_UI_I3_UOB5.1.2" );

		try
		{
			// Get the Country, Identifier Type and Identifier for a SEPA country
			Map<String, String> hmSEPACountries = Excel.getXlsRowDataAsMap( sTESTDATA_FILENAME, sTESTDATA_SEPACountries_SHEETNAME, "1" );
			// The valid identifier is taken from row 1 before the map is replaced with row 2, so
			// sCountryIBAN keeps the row 1 value.
			String sCountryIBAN = hmSEPACountries.get( "Identifier" );
			hmSEPACountries = Excel.getXlsRowDataAsMap( sTESTDATA_FILENAME, sTESTDATA_SEPACountries_SHEETNAME, "2" );

			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			SAMCompanyAccountsApplib.delExistingAccountIdentifier( );

			//Typing valid values and clicking on Submit & Add other button - Identifier type list will not have IBAN Type identifier when creation of identifier for next Identifier
			SAMCompanyAccountsApplib.btnCreateIdentifier( ).waitForVisibility( Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.btnCreateIdentifier( ).click( );
			SAMCompanyAccountsApplib.lstIdentifierType( ).waitForVisibility( Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.lstIdentifierType( ).selectByLabel( SAMCompanyAccountsApplib.sIBANIdentifierType );
			SAMCompanyAccountsApplib.tfIdentifier( ).setText( sCountryIBAN );
			// Submit & Add Another saves the IBAN identifier and reopens a blank form, so the type
			// list read next reflects an account that now holds one IBAN identifier.
			SAMCompanyAccountsApplib.btnSubmitAndAddAnother( ).click( );

			SAMCompanyAccountsApplib.lstIdentifierType( ).waitForVisibility( Log.giAutomationLongTO );
			List<String> lstValues = SAMCompanyAccountsApplib.lstIdentifierType( ).getListValues( );

			// false is passed together with whether IBAN is still offered, matching the message
			// that only one identifier of IBAN type may be added.
			Log.altVerify( false, lstValues.contains( SAMCompanyAccountsApplib.sIBANIdentifierType ), "User can add only one identifier of IBAN type." );
		}
		catch ( Exception e )
		{
			Log.errorHandler( "Error occurred in " + sTestDescription
					+ "TC#9_SAM Config_AddAccountIdentifier_IdentifierSetup_UI_I3_UOB5.1.2", e );

		}

		Log.startTestCase( sTestDescription
				+ "TC#10_SAM Config_AddAccountIdentifier_AddAnother_UI_I3_UOB5.1.2" );

		try
		{
			// Get the Country, Identifier Type and Identifier for a SEPA country
			Map<String, String> hmSEPACountries = Excel.getXlsRowDataAsMap( sTESTDATA_FILENAME, sTESTDATA_SEPACountries_SHEETNAME, "1" );
			String sCountryIBAN = hmSEPACountries.get( "Identifier" );

			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			SAMCompanyAccountsApplib.delExistingAccountIdentifier( );

			//Entering all details and click on Submit & Add Other button. 
			//Validate if lstIdentifierType is defaulted back to empty selection value
			SAMCompanyAccountsApplib.btnCreateIdentifier( ).waitForVisibility( Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.btnCreateIdentifier( ).click( );
			SAMCompanyAccountsApplib.lstIdentifierType( ).waitForVisibility( Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.lstIdentifierType( ).selectByLabel( SAMCompanyAccountsApplib.sIBANIdentifierType );
			SAMCompanyAccountsApplib.tfIdentifier( ).setText( sCountryIBAN );
			SAMCompanyAccountsApplib.btnSubmitAndAddAnother( ).click( );
			// A fixed short sleep, not a wait on an element, gives the reopened form time to reset
			// before its selection is read.
			Platform.sleep( Log.giAutomationShortTO );

			// The reset form should show sDefaultIdentifierType again, the same default text case
			// 5 checks on a fresh form.
			if ( SAMCompanyAccountsApplib.lstIdentifierType( ).getSelectedItemText( ).equals(
					SAMCompanyAccountsApplib.sDefaultIdentifierType ) )
				Log.logScriptInfo( "Identifier Type is defaulted back to 'Select an Identifier Type'" );
			else
				Log.errorHandler( "Identifier Type is not defaulted back to 'Select an Identifier Type'" );

			// Validate if tfIdentifier text field is cleared (no longer shown)
			if ( !SAMCompanyAccountsApplib.tfIdentifier( ).isVisible( ) )
				Log.logScriptInfo( "Identifier field is cleared" );
			else
				Log.errorHandler( "Identifier field is not cleared" );
		}
		catch ( Exception e )
		{
			Log.errorHandler( "Error occurred in " + sTestDescription
					+ "TC#10_SAM Config_AddAccountIdentifier_AddAnother_UI_I3_UOB5.1.2", e );

		}

		Log.startTestCase( sTestDescription
				+ "TC#11_SAM Config_AddAccountIdentifier_Submit_UI_I3_UOB5.1.2" );

		try
		{
			// Get the Country, Identifier Type and Identifier for a SEPA country
			Map<String, String> hmSEPACountries = Excel.getXlsRowDataAsMap( sTESTDATA_FILENAME, sTESTDATA_SEPACountries_SHEETNAME, "1" );
			String sCountryIBAN = hmSEPACountries.get( "ValidMaxIdentifier" );

			//Entering all details and click on Submit button. When user navigates back to Account Details page, the identifier details have to be present for that account 
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			SAMCompanyAccountsApplib.delExistingAccountIdentifier( );
			SAMCompanyAccountsApplib.createAccountIdentifier(
					SAMCompanyAccountsApplib.sIBANIdentifierType, sCountryIBAN );

			// Validate if the link created is present
			Browser.validateLinkExists( hmSEPACountries.get( "ValidMaxIdentifier" ), Log.giAutomationLongTO );
		}
		catch ( Exception e )
		{
			Log.errorHandler( "Error occurred in " + sTestDescription
					+ "TC#11_SAM Config_AddAccountIdentifier_Submit_UI_I3_UOB5.1.2", e );

		}
		Log.startTestCase( sTestDescription
				+ "TC#12_SAM Config_AddAccountIdentifier_Cancel_UI_I3_UOB5.1.2" );

		try
		{
			// Get the Country, Identifier Type and Identifier for a SEPA country
			Map<String, String> hmSEPACountries = Excel.getXlsRowDataAsMap( sTESTDATA_FILENAME, sTESTDATA_SEPACountries_SHEETNAME, "1" );
			String sCountryIBAN = hmSEPACountries.get( "Identifier" );

			//Entering all details and click on Cancel button. When user navigates back to Account Details page, the identifier details should not be present
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			SAMCompanyAccountsApplib.delExistingAccountIdentifier( );
			// No wait precedes this click, unlike the other cases; the type list wait that follows
			// covers the form opening.
			SAMCompanyAccountsApplib.btnCreateIdentifier( ).click( );
			SAMCompanyAccountsApplib.lstIdentifierType( ).waitForVisibility( Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.lstIdentifierType( ).selectByLabel( SAMCompanyAccountsApplib.sIBANIdentifierType );
			SAMCompanyAccountsApplib.tfIdentifier( ).setText( hmSEPACountries.get( "ValidMaxIdentifier" ) );
			// Cancel should return to the edit account details page without saving, which the
			// heading check confirms before the link check.
			SAMCompanyAccountsApplib.btnCancel( ).click( );
			Browser.validateTextExists( SAMCompanyAccountsApplib.sEditAccountDetailsPageHeading, Log.giAutomationLongTO );

			// Validate that the cancelled identifier link is not present
			Browser.validateLinkExists( hmSEPACountries.get( "ValidMaxIdentifier" ), 0, false );
		}
		catch ( Exception e )
		{
			Log.errorHandler( "Error occurred in " + sTestDescription
					+ "TC#12_SAM Config_AddAccountIdentifier_Cancel_UI_I3_UOB5.1.2", e );

		}

		Log.startTestCase( sTestDescription
				+ "TC#13_SAM Config_AddAccountIdentifier_NonSEPA_UI_I3_UOB5.1.2" );

		try
		{
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			// Rows 1 to 24 of the NonSEPA sheet are read by integer index, so the sheet must hold
			// at least 24 data rows and any rows past 24 are never tested.
			for ( int iCounter = 1; iCounter <= 24; iCounter++ )
			{
				// Get the Country, Identifier Type and Identifier for a non-SEPA country
				Map<String, String> hmNonSEPACountries = Excel.getXlsRowContentAsMap( sTESTDATA_FILENAME, sTESTDATA_NonSEPACountries_SHEETNAME, iCounter );
				String sCountry = hmNonSEPACountries.get( "Country" );
				String sCountryIBAN = hmNonSEPACountries.get( "Identifier" );

				//Entering details for each country and click on Submit button. When user navigates back to Account Details page, the identifier details should be present. 
				//Check country by country whether account identifier can be created for IBAN type
				SAMCompanyAccountsApplib.delExistingAccountIdentifier( );
				SAMCompanyAccountsApplib.createAccountIdentifier(
						SAMCompanyAccountsApplib.sIBANIdentifierType, sCountryIBAN );
				// linkExists returns a boolean instead of validating, so the pass or failure for
				// each country is logged with that country's name.
				if ( Browser.linkExists( sCountryIBAN, Log.giAutomationLongTO ) )
					Log.logScriptInfo( "Account identifier is created successfully for " + sCountry );
				else
					Log.errorHandler( "Account identifier is not created for " + sCountry );
			}
		}
		catch ( Exception e )
		{
			Log.errorHandler( "Error occurred in " + sTestDescription
					+ "TC#13_SAM Config_AddAccountIdentifier_NonSEPA_UI_I3_UOB5.1.2", e );

		}

		Log.startTestCase( sTestDescription
				+ "TC#14_SAM Config_AddAccountIdentifier_SEPA_UI_I3_UOB5.1.2" );

		try
		{
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			// Same per-country loop as case 13, over rows 1 to 35 of the SEPA sheet, reusing one
			// navigation for all rows because creation returns to the account page.
			for ( int iCounter = 1; iCounter <= 35; iCounter++ )
			{
				// Get the Country, Identifier Type and Identifier for a SEPA country
				Map<String, String> hmSEPACountries = Excel.getXlsRowContentAsMap( sTESTDATA_FILENAME, sTESTDATA_SEPACountries_SHEETNAME, iCounter );
				String sCountry = hmSEPACountries.get( "Country" );
				String sCountryIBAN = hmSEPACountries.get( "Identifier" );

				//Entering details for each country and click on Submit button. When user navigates back to Account Details page, the identifier details should be present. 
				//Check country by country whether account identifier can be created for IBAN type
				SAMCompanyAccountsApplib.delExistingAccountIdentifier( );
				SAMCompanyAccountsApplib.createAccountIdentifier(
						SAMCompanyAccountsApplib.sIBANIdentifierType, sCountryIBAN );
				if ( Browser.linkExists( sCountryIBAN, Log.giAutomationLongTO ) )
					Log.logScriptInfo( "Account identifier is created successfully for " + sCountry );
				else
					Log.errorHandler( "Account identifier is not created for " + sCountry );
			}
		}
		catch ( Exception e )
		{
			Log.errorHandler( "Error occurred in " + sTestDescription
					+ "TC#14_SAM Config_AddAccountIdentifier_SEPA_UI_I3_UOB5.1.2", e );

		}

		//Validating the UI changes details

		Log.startTestCase( sTestDescription
				+ "TC#15_SAM Config_Edit_Account_Identifier_PageHeading_UI_I3_UOB5.1.2" );
		try
		{
			// Row 1 is read through the integer-index row method, as in the loops, while the other
			// cases read row "1" through getXlsRowDataAsMap.
			Map<String, String> hmSEPACountries = Excel.getXlsRowContentAsMap( sTESTDATA_FILENAME, sTESTDATA_SEPACountries_SHEETNAME, 1 );
			String sCountryIBAN = hmSEPACountries.get( "Identifier" );

			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			SAMCompanyAccountsApplib.delExistingAccountIdentifier( );
			SAMCompanyAccountsApplib.createAccountIdentifier(
					SAMCompanyAccountsApplib.sIBANIdentifierType, sCountryIBAN );
			Browser.validateLinkExists( sCountryIBAN, Log.giAutomationLongTO );
			// Preview and then Submit Account persist the account with its new identifier, so the
			// identifier survives the navigation that follows.
			SAMCompanyAccountsApplib.btnPreviewAccount( ).click( );
			SAMCompanyAccountsApplib.btnSubmitAccount( ).waitForVisibility( Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.btnSubmitAccount( ).click( );

			//Open the saved identifier for editing
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			// The saved identifier is opened by clicking its link text, which is the identifier
			// value itself.
			Browser.click( sCountryIBAN );

			//Validate Page Heading, Page Hint and Sub heading in the page
			SAMCompanyAccountsApplib.stActIdentifierHeading( ).waitForVisibility( Log.giAutomationLongTO );

			// The edit form uses its own heading and hint constants, distinct from case 4's add
			// form, while the sub heading constant is shared by both forms.
			if ( SAMCompanyAccountsApplib.stActIdentifierHeading( ).getText( ).trim( ).equals(
					SAMCompanyAccountsApplib.sEditActIdentifierPageHeading ) )
				Log.logScriptInfo( "Page heading is displayed as "
						+ SAMCompanyAccountsApplib.sEditActIdentifierPageHeading );
			else
				Log.errorHandler( "Page heading is not displayed as "
						+ SAMCompanyAccountsApplib.sEditActIdentifierPageHeading );

			if ( SAMCompanyAccountsApplib.stActIdentifierHint( ).getText( ).trim( ).equals(
					SAMCompanyAccountsApplib.sEditActIdentifierPageHint ) )
				Log.logScriptInfo( "Page hint is displayed as "
						+ SAMCompanyAccountsApplib.sEditActIdentifierPageHint );
			else
				Log.errorHandler( "Page hint is not displayed as "
						+ SAMCompanyAccountsApplib.sEditActIdentifierPageHint );

			if ( SAMCompanyAccountsApplib.stActIdentifierSecHeading( ).getText( ).trim( ).equals(
					SAMCompanyAccountsApplib.sActIdentifierSectionHeading ) )
				Log.logScriptInfo( "SubHeading is displayed as "
						+ SAMCompanyAccountsApplib.sActIdentifierSectionHeading );
			else
				Log.errorHandler( "SubHeading is not displayed as "
						+ SAMCompanyAccountsApplib.sActIdentifierSectionHeading );
		}
		catch ( Exception e )
		{
			Log.errorHandler( "Error occurred in " + sTestDescription
					+ "TC#15_SAM Config_Edit_Account_Identifier_PageHeading_UI_I3_UOB5.1.2", e );

		}

		Log.startTestCase( sTestDescription
				+ "TC#16_SAM Config_Edit_Account_Identifier_Identifier_UI_I3_UOB5.1.2" );
		try
		{
			// Cases 16 to 23 repeat the same setup: clear identifiers, create one IBAN identifier
			// from row 1, confirm its link, then preview and submit the account before reopening
			// it.
			Map<String, String> hmSEPACountries = Excel.getXlsRowDataAsMap( sTESTDATA_FILENAME, sTESTDATA_SEPACountries_SHEETNAME, "1" );
			String sCountryIBAN = hmSEPACountries.get( "Identifier" );

			//Create an identifier and submit the account
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			SAMCompanyAccountsApplib.delExistingAccountIdentifier( );
			SAMCompanyAccountsApplib.createAccountIdentifier(
					SAMCompanyAccountsApplib.sIBANIdentifierType, sCountryIBAN );
			Browser.validateLinkExists( sCountryIBAN, Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.btnPreviewAccount( ).click( );
			SAMCompanyAccountsApplib.btnSubmitAccount( ).waitForVisibility( Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.btnSubmitAccount( ).click( );

			//Open the saved identifier for editing
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			Browser.click( sCountryIBAN );

			// Get the Identifier for the particular country - length is more than 35 characters - check if the field is limited to the length
			SAMCompanyAccountsApplib.lstIdentifierType( ).waitForVisibility( Log.giAutomationLongTO );
			// IBAN is selected again on the edit form before the length, required-field and save
			// checks, which then mirror those of case 6.
			SAMCompanyAccountsApplib.lstIdentifierType( ).selectByLabel( SAMCompanyAccountsApplib.sIBANIdentifierType );
			SAMCompanyAccountsApplib.tfIdentifier( ).setText(
					hmSEPACountries.get( "LongIdentifier" ) );
			// The 35 character truncation is checked on the edit form too; a LongIdentifier of 40
			// characters should read back as 35.
			if ( SAMCompanyAccountsApplib.tfIdentifier( ).getValue( ).length( ) == 35 )
				Log.logScriptInfo( "Identifier field is taking only 35 characters" );
			else
				Log.errorHandler( "Identifier field is taking "
						+ SAMCompanyAccountsApplib.tfIdentifier( ).getValue( ).length( )
						+ " characters" );

			//When no identifier value is provided - validate the required field for identifier
			SAMCompanyAccountsApplib.tfIdentifier( ).setText( sEmptyString );
			SAMCompanyAccountsApplib.btnSubmit( ).click( );
			Browser.validateTextExists( SAMCompanyAccountsApplib.sAdditionalAccIdRequiredError, Log.giAutomationLongTO );

			//Validate if the identifier information is getting saved if <35 characters but >1 characters are provided
			SAMCompanyAccountsApplib.tfIdentifier( ).setText(
					hmSEPACountries.get( "ValidMaxIdentifier" ) );
			SAMCompanyAccountsApplib.btnSubmit( ).click( );
			Browser.validateLinkExists( hmSEPACountries.get( "ValidMaxIdentifier" ),
					Log.giAutomationLongTO );
		}
		catch ( Exception e )
		{
			Log.errorHandler( "Error occurred in " + sTestDescription
					+ "TC#16_SAM Config_Edit_Account_Identifier_Identifier_UI_I3_UOB5.1.2", e );

		}

		Log.startTestCase( sTestDescription
				+ "TC#17_SAM Config_EditAccountIdentifier_Submit_UI_I3_UOB5.1.2" );
		try
		{
			Map<String, String> hmSEPACountries = Excel.getXlsRowDataAsMap( sTESTDATA_FILENAME, sTESTDATA_SEPACountries_SHEETNAME, "1" );
			// Row 1 of the NonSEPA sheet supplies the replacement value typed over the saved SEPA
			// identifier.
			Map<String, String> hmNonSEPACountries = Excel.getXlsRowDataAsMap( sTESTDATA_FILENAME, sTESTDATA_NonSEPACountries_SHEETNAME, "1" );

			String sCountryIBAN = hmSEPACountries.get( "Identifier" );

			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			SAMCompanyAccountsApplib.delExistingAccountIdentifier( );
			SAMCompanyAccountsApplib.createAccountIdentifier(
					SAMCompanyAccountsApplib.sIBANIdentifierType, sCountryIBAN );
			Browser.validateLinkExists( sCountryIBAN, Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.btnPreviewAccount( ).click( );
			SAMCompanyAccountsApplib.btnSubmitAccount( ).waitForVisibility( Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.btnSubmitAccount( ).click( );

			//Edit the saved identifier with another valid input and submit it
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			Browser.click( sCountryIBAN );
			SAMCompanyAccountsApplib.lstIdentifierType( ).waitForVisibility( Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.lstIdentifierType( ).selectByLabel( SAMCompanyAccountsApplib.sIBANIdentifierType );
			// setText replaces the saved value with the NonSEPA identifier, and Submit should save
			// the edit.
			SAMCompanyAccountsApplib.tfIdentifier( ).setText( hmNonSEPACountries.get( "Identifier" ) );
			SAMCompanyAccountsApplib.btnSubmit( ).click( );

			// After the edit is submitted, the link text should be the NonSEPA value rather than
			// the original SEPA value.
			Browser.validateLinkExists( hmNonSEPACountries.get( "Identifier" ), Log.giAutomationLongTO );
		}
		catch ( Exception e )
		{
			Log.errorHandler( "Error occurred in " + sTestDescription
					+ "TC#17_SAM Config_EditAccountIdentifier_Submit_UI_I3_UOB5.1.2", e );

		}

		Log.startTestCase( sTestDescription
				+ "TC#18_SAM Config_EditSAccountIdentifier_Cancel_UI_I3_UOB5.1.2" );
		try
		{
			Map<String, String> hmSEPACountries = Excel.getXlsRowDataAsMap( sTESTDATA_FILENAME, sTESTDATA_SEPACountries_SHEETNAME, "1" );
			Map<String, String> hmNonSEPACountries = Excel.getXlsRowDataAsMap( sTESTDATA_FILENAME, sTESTDATA_NonSEPACountries_SHEETNAME, "1" );

			String sCountryIBAN = hmSEPACountries.get( "Identifier" );

			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			SAMCompanyAccountsApplib.delExistingAccountIdentifier( );
			SAMCompanyAccountsApplib.createAccountIdentifier(
					SAMCompanyAccountsApplib.sIBANIdentifierType, sCountryIBAN );
			Browser.validateLinkExists( sCountryIBAN, Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.btnPreviewAccount( ).click( );
			SAMCompanyAccountsApplib.btnSubmitAccount( ).waitForVisibility( Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.btnSubmitAccount( ).click( );

			//Edit the saved identifier with another valid input and cancel it
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			Browser.click( sCountryIBAN );
			SAMCompanyAccountsApplib.lstIdentifierType( ).waitForVisibility( Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.lstIdentifierType( ).selectByLabel( SAMCompanyAccountsApplib.sIBANIdentifierType );
			SAMCompanyAccountsApplib.tfIdentifier( ).setText( hmNonSEPACountries.get( "Identifier" ) );
			// Cancel should discard the typed replacement and return to the edit account details
			// page.
			SAMCompanyAccountsApplib.btnCancel( ).click( );

			Browser.validateTextExists( SAMCompanyAccountsApplib.sEditAccountDetailsPageHeading, Log.giAutomationLongTO );
			// The replacement value must not appear as a link, with no wait allowed, proving the
			// cancelled edit was not saved.
			Browser.validateLinkExists( hmNonSEPACountries.get( "Identifier" ), 0, false );
		}
		catch ( Exception e )
		{
			Log.errorHandler( "Error occurred in " + sTestDescription
					+ "TC#18_SAM Config_EditSAccountIdentifier_Cancel_UI_I3_UOB5.1.2", e );

		}

		Log.startTestCase( sTestDescription
				+ "TC#19_SAM Config_EditSAccountIdentifier_Delete_UI_I3_UOB5.1.2" );
		try
		{
			Map<String, String> hmSEPACountries = Excel.getXlsRowDataAsMap( sTESTDATA_FILENAME, sTESTDATA_SEPACountries_SHEETNAME, "1" );

			String sCountryIBAN = hmSEPACountries.get( "Identifier" );

			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			SAMCompanyAccountsApplib.delExistingAccountIdentifier( );
			SAMCompanyAccountsApplib.createAccountIdentifier(
					SAMCompanyAccountsApplib.sIBANIdentifierType, sCountryIBAN );
			Browser.validateLinkExists( sCountryIBAN, Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.btnPreviewAccount( ).click( );
			SAMCompanyAccountsApplib.btnSubmitAccount( ).waitForVisibility( Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.btnSubmitAccount( ).click( );

			//Delete the saved identifier - the identifier details should no longer be present on Account Details page
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			// Here the same helper that clears identifiers in the other cases is itself the delete
			// action being checked.
			SAMCompanyAccountsApplib.delExistingAccountIdentifier( );

			Browser.validateTextExists( SAMCompanyAccountsApplib.sEditAccountDetailsPageHeading, Log.giAutomationLongTO );
			// The identifier that was saved with the account must be gone from the page, checked
			// at once with no wait.
			Browser.validateLinkExists( sCountryIBAN, 0, false );
		}
		catch ( Exception e )
		{
			Log.errorHandler( "Error occurred in " + sTestDescription
					+ "TC#19_SAM Config_EditSAccountIdentifier_Delete_UI_I3_UOB5.1.2", e );

		}

		Log.startTestCase( sTestDescription
				+ "TC#20_SAM Config_Edit_Account_Identifier_Identifier_Type_UI_I3_UOB5.1.2" );
		try
		{
			Map<String, String> hmSEPACountries = Excel.getXlsRowDataAsMap( sTESTDATA_FILENAME, sTESTDATA_SEPACountries_SHEETNAME, "1" );
			String sCountryIBAN = hmSEPACountries.get( "Identifier" );

			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			SAMCompanyAccountsApplib.delExistingAccountIdentifier( );
			SAMCompanyAccountsApplib.createAccountIdentifier(
					SAMCompanyAccountsApplib.sIBANIdentifierType, sCountryIBAN );
			Browser.validateLinkExists( sCountryIBAN, Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.btnPreviewAccount( ).click( );
			SAMCompanyAccountsApplib.btnSubmitAccount( ).waitForVisibility( Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.btnSubmitAccount( ).click( );

			//When user navigates back to Account Details page, the identifier details should be present 
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			// Reopening the saved identifier should show the edit form with its stored type
			// already chosen.
			Browser.click( sCountryIBAN );

			//At the identifier page, navigate down and check the Identifier Type dropdown field and validate the identifier type
			SAMCompanyAccountsApplib.lstIdentifierType( ).waitForVisibility( Log.giAutomationLongTO );
			// Unlike case 5, where a new form shows sDefaultIdentifierType, a reopened IBAN
			// identifier should come back with IBAN selected.
			if ( SAMCompanyAccountsApplib.lstIdentifierType( ).getSelectedItemText( ).equals(
					SAMCompanyAccountsApplib.sIBANIdentifierType ) )
				Log.logScriptInfo( "Default selected value in Identifier type dropdown is "
						+ SAMCompanyAccountsApplib.sIBANIdentifierType );
			else
				Log.errorHandler( "Default selected value in Identifier type dropdown is not "
						+ SAMCompanyAccountsApplib.sIBANIdentifierType );
		}
		catch ( Exception e )
		{
			Log.errorHandler( "Error occurred in " + sTestDescription
					+ "TC#20_SAM Config_Edit_Account_Identifier_Identifier_Type_UI_I3_UOB5.1.2", e );

		}

		Log.startTestCase( sTestDescription
				+ "TC#21_SAM Config_AddAccountIdentifier_Relogin_UI_I3_UOB5.1.2" );
		try
		{
			Map<String, String> hmSEPACountries = Excel.getXlsRowDataAsMap( sTESTDATA_FILENAME, sTESTDATA_SEPACountries_SHEETNAME, "1" );
			String sCountryIBAN = hmSEPACountries.get( "Identifier" );

			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			SAMCompanyAccountsApplib.delExistingAccountIdentifier( );
			SAMCompanyAccountsApplib.createAccountIdentifier(
					SAMCompanyAccountsApplib.sIBANIdentifierType, sCountryIBAN );
			Browser.validateLinkExists( sCountryIBAN, Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.btnPreviewAccount( ).click( );
			SAMCompanyAccountsApplib.btnSubmitAccount( ).waitForVisibility( Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.btnSubmitAccount( ).click( );

			//When user navigates back to Account Details page, the identifier details should be present 
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			// After the account is submitted and the page reloaded, the identifier link must still
			// exist; the result is logged rather than validated.
			if ( Browser.linkExists( sCountryIBAN, Log.giAutomationLongTO ) )
				Log.logScriptInfo( "Identifier is getting retained on submitting the account" );
			else
				Log.errorHandler( "Identifier is not getting retained on submitting the account" );
		}
		catch ( Exception e )
		{
			Log.errorHandler( "Error occurred in " + sTestDescription
					+ "TC#21_SAM Config_AddAccountIdentifier_Relogin_UI_I3_UOB5.1.2", e );

		}

		Log.startTestCase( sTestDescription
				+ "TC#22_SAM Config_EditAccountIdentifier_Identifier_CountryCodeCheckDigitBBAN_UI_I3_UOB5.1.2" );
		try
		{
			// Get the Country, Identifier Type and Identifier for a SEPA country
			Map<String, String> hmSEPACountries = Excel.getXlsRowDataAsMap( sTESTDATA_FILENAME, sTESTDATA_SEPACountries_SHEETNAME, "1" );
			String sCountryIBAN = hmSEPACountries.get( "Identifier" );
			// sCountryIBAN keeps the row 1 identifier used to create the record, while the map now
			// holds row 2, whose invalid and valid values are typed into the edit form.
			hmSEPACountries = Excel.getXlsRowDataAsMap( sTESTDATA_FILENAME, sTESTDATA_SEPACountries_SHEETNAME, "2" );

			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			SAMCompanyAccountsApplib.delExistingAccountIdentifier( );
			SAMCompanyAccountsApplib.createAccountIdentifier(
					SAMCompanyAccountsApplib.sIBANIdentifierType, sCountryIBAN );
			Browser.validateLinkExists( sCountryIBAN, Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.btnPreviewAccount( ).click( );
			SAMCompanyAccountsApplib.btnSubmitAccount( ).waitForVisibility( Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.btnSubmitAccount( ).click( );

			//Open the saved identifier and validate the invalid and valid formats
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			Browser.click( sCountryIBAN );
			SAMCompanyAccountsApplib.lstIdentifierType( ).waitForVisibility( Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.lstIdentifierType( ).selectByLabel( SAMCompanyAccountsApplib.sIBANIdentifierType );

			// Submitting row 2's InvalidFormatIdentifier on the edit form should give the same
			// invalid identifier error as case 8 gives on the add form.
			SAMCompanyAccountsApplib.tfIdentifier( ).setText( hmSEPACountries.get( "InvalidFormatIdentifier" ) );
			SAMCompanyAccountsApplib.btnSubmit( ).click( );

			Browser.validateTextExists( SAMCompanyAccountsApplib.sInvalidAccIdentifierError, Log.giAutomationLongTO );
			// Correcting the field to row 2's valid Identifier and submitting should replace the
			// saved value, so the row 2 value is expected as a link.
			SAMCompanyAccountsApplib.tfIdentifier( ).setText( hmSEPACountries.get( "Identifier" ) );
			SAMCompanyAccountsApplib.btnSubmit( ).click( );
			Browser.validateLinkExists( hmSEPACountries.get( "Identifier" ), Log.giAutomationLongTO );
		}
		catch ( Exception e )
		{
			Log.errorHandler( "Error occurred in " + sTestDescription
					+ "TC#22_SAM Config_EditAccountIdentifier_Identifier_CountryCodeCheckDigitBBAN_UI_I3_UOB5.1.2", e );
		}

		Log.startTestCase( sTestDescription
				+ "TC#23_SAM Config_EditAccountIdentifier_IdentifierSetup_UI_I3_UOB5.1.2" );

		try
		{
			// Get the Country, Identifier Type and Identifier for a SEPA country
			Map<String, String> hmSEPACountries = Excel.getXlsRowDataAsMap( sTESTDATA_FILENAME, sTESTDATA_SEPACountries_SHEETNAME, "1" );
			String sCountryIBAN = hmSEPACountries.get( "Identifier" );
			hmSEPACountries = Excel.getXlsRowDataAsMap( sTESTDATA_FILENAME, sTESTDATA_SEPACountries_SHEETNAME, "2" );

			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );
			SAMCompanyAccountsApplib.delExistingAccountIdentifier( );
			SAMCompanyAccountsApplib.createAccountIdentifier(
					SAMCompanyAccountsApplib.sIBANIdentifierType, sCountryIBAN );
			Browser.validateLinkExists( sCountryIBAN, Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.btnPreviewAccount( ).click( );
			SAMCompanyAccountsApplib.btnSubmitAccount( ).waitForVisibility( Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.btnSubmitAccount( ).click( );

			// The account page is reloaded after submitting the account, so the type list is built
			// for an account that already holds a saved IBAN identifier.
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage( UOBSetup.gsUOBCorpId );

			//With an IBAN identifier already saved, the Identifier type list for a new identifier will not have IBAN Type
			SAMCompanyAccountsApplib.btnCreateIdentifier( ).waitForVisibility( Log.giAutomationLongTO );
			SAMCompanyAccountsApplib.btnCreateIdentifier( ).click( );
			SAMCompanyAccountsApplib.lstIdentifierType( ).waitForVisibility( Log.giAutomationLongTO );

			List<String> lstValues = SAMCompanyAccountsApplib.lstIdentifierType( ).getListValues( );

			// Same expectation as case 9, but for an identifier saved with the account instead of
			// one just added with Submit & Add Another.
			Log.altVerify( false, lstValues.contains( SAMCompanyAccountsApplib.sIBANIdentifierType ), "User can add only one identifier of IBAN type." );
		}
		catch ( Exception e )
		{
			Log.errorHandler( "Error occurred in " + sTestDescription
					+ "TC#23_SAM Config_EditAccountIdentifier_IdentifierSetup_UI_I3_UOB5.1.2", e );
		}

		try
		{
			// Row "3" of the Canada sheet is read before the case is started, so an exception
			// while reading it is reported under case 24's error label before any case 24 log
			// section opens.
			Map<String, String> hmAccountData = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_CanadaCountry_SHEETNAME, "3" );
			Log.startTestCase( "TC24 - UOB5.1.2_SAM Config_CreateAccountIdentifier_CanadaAFT" );
			// The company id is written into the row map under CompanyName, so addCanadaAccountID
			// receives it together with the sheet values.
			hmAccountData.put( "CompanyName", UOBSetup.gsUOBCorpId );
			SAMCompanyAccountsApplib.addCanadaAccountID( hmAccountData );
		}
		catch ( Exception e )
		{
			Log.errorHandler( "Error occurred in TC#24_SAM Config_CreateAccountIdentifier_CanadaAFT", e );
		}

	}

	/**
	 * JUnit 4 runs this static method once after the test method has finished, closing out the
	 * logging that setUp initialized.
	 */
	@AfterClass
	public static void tearDown( ) throws Exception
	{
		Log.terminate( );
	}

}
