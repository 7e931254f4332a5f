/*
 * Drives a JUnit browser test of the SAM product configuration pages, with setUp and tearDown
 * doing the same logging, property loading, browser start, login and shutdown as the notice test.
 * testSAMProduct sets sTestCaseDescription and starts a log test case before each of four helpers:
 * deleting a product that has accounts, switching the subtype display locale to French, entering
 * more than three order preferences, and checking the account activity date range. Each helper
 * opens the product page with navigateToProductPageInSAM, walks one page flow, and reports through
 * Log.logScriptInfo or Log.errorHandler, catching any exception so it can be logged with the
 * current description.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.WebDriver;

import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.configuration.SAMProduct;

public class SAMProductTestCase 
{
	/**
	 * Set just before each helper runs, so the helper's catch block names the check that failed.
	 */
	static String sTestCaseDescription;
	
	@SuppressWarnings("unused")
	public static WebDriver driver;
	
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription="SAM Product Test Cases";	
		Log.gsScriptAuthor="Jordan Lee";
		// For example, uob.scripts.sam.configuration.SAMProductTestCase is appended to the project
		// path as uob\scripts\sam\configuration\SAMProductTestCase.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize(); 
		Log.logBanner(Log.gsScriptDescription);
		// The properties have to be loaded before the login reads the SAM user and password from
		// UOBSetup.
		UOBSetup.loadUOBProperties();
		Browser.start();	
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword );
	}
	
	@Test
    public  void testSAMProduct()
	{
		// The four checks run in the order written, and each description is overwritten before the
		// next helper starts.
		sTestCaseDescription = "Deleting Product with Account";
        Log.startTestCase("Test Case description: - "+ sTestCaseDescription+" 3.7R1FP1_SAM_DeletingProduct_COR-33443");
        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword );
		SAM_DeletingProduct();
		
		sTestCaseDescription = "Configure SubType Display: other than English";
        Log.startTestCase("Test Case description: - "+ sTestCaseDescription+" IT2_SAM_CONFIGURATION_PRODUCTS_ConfigureSubtype Display Link_OtherThanEnglish");
        ConfigureSubtypeDisplayLinkOtherThanEnglish();
        
		sTestCaseDescription = "Order Preference";
        Log.startTestCase("Test Case description: - "+ sTestCaseDescription+" IT9_GBS12_Validate_User_Selects_OrderPreferences_Morethan3_NonDefaultAffiliate");
        OrderPreferences_Morethan3InConfigureSubtypeDisplay();
        
		sTestCaseDescription = "Account Activity: Days in past";
        Log.startTestCase("Test Case description: - "+ sTestCaseDescription+" SAM_Product_AccountActivity_DaysinPast_GBS12");
        AccountActivity_DaysinPast();
	}
	
	@After
	public void tearDown() throws Exception 
	{
		Log.terminate();
		SeleniumCore.driver.quit();
	}
	
	/**
	 * Opens the first product, checks that the page contains Giro, ticks the second
	 * advice-to-receive checkbox, then previews and submits and expects the Successful Submit
	 * text.
	 */
	public static void PaymentsParameters()
    {
		try
		{
			
			SAMProduct.navigateToProductPageInSAM();
			SAMProduct.lnkFirstProduct().waitForVisibility(Log.giAutomationLongTO);
			SAMProduct.lnkFirstProduct().click();
			SAMProduct.btnPreviewProduct().waitForVisibility(Log.giAutomationLongTO);
			// textExists takes no timeout, so it relies on the wait for the preview button above
			// to show that the page has loaded.
			if (Browser.textExists("Giro"))
			{
				Log.logScriptInfo("Singapore GIRO Payment is present in configure subtype display page");
			}
			else
			{
				Log.errorHandler("Singapore GIRO Payment is not present in configure subtype display page");
			}
			SAMProduct.chkAdviceToRecieve2().click();
			SAMProduct.btnPreviewProduct().click();
			SAMProduct.btnSubmitProduct().waitForVisibility(Log.giAutomationLongTO);
			SAMProduct.btnSubmitProduct().click();
			Platform.sleep(Log.giAutomationPause2TO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);
		}
		catch (Exception e)
		{	
			Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription,e);
		}
    	
    }
	
	/**
	 * Adds a fourth subtype field and fills the second to fourth dashboard order boxes, then
	 * expects a validation error for more than three order preferences.
	 */
	public static void OrderPreferences_Morethan3InConfigureSubtypeDisplay()
    {
		try
		{
			
			SAMProduct.navigateToProductPageInSAM();
			SAMProduct.lnkConfigureSubtypeDisplay().waitForVisibility(Log.giAutomationLongTO);
			SAMProduct.lnkConfigureSubtypeDisplay().click();
			SAMProduct.btnAddProductSubType().waitForVisibility(Log.giAutomationLongTO);
			SAMProduct.btnAddProductSubType().click();
			SAMProduct.lstFourthFieldName().waitForVisibility(Log.giAutomationLongTO);
			// Selects the option at index OB_UI_Strings.sTwoValue in the fourth field-name list.
			SAMProduct.lstFourthFieldName().selectByIndex(OB_UI_Strings.sTwoValue);
			SAMProduct.btnConfigureSubtypeContinue().waitForVisibility(Log.giAutomationLongTO);
			SAMProduct.btnConfigureSubtypeContinue().click();
			SAMProduct.btnConfigureSubtypeBack().waitForVisibility(Log.giAutomationLongTO);
			// Each order box is filled only if it is visible, so a box that is not shown is
			// skipped rather than stopping the step with an exception.
			if(SAMProduct.tfSecondOrderDashboard().isVisible())
				SAMProduct.tfSecondOrderDashboard().setText(OB_UI_Strings.sTwoValue);
			if(SAMProduct.tfThirdOrderDashboard().isVisible())
				SAMProduct.tfThirdOrderDashboard().setText(OB_UI_Strings.sThreeValue);
			if(SAMProduct.tfFourthOrderDashboard().isVisible())
				SAMProduct.tfFourthOrderDashboard().setText(OB_UI_Strings.sFourValue);
			SAMProduct.btnConfigureSubtypePreview().waitForVisibility(Log.giAutomationLongTO);
			SAMProduct.btnConfigureSubtypePreview().click();
			// A fixed sleep is used here because the textExists checks below do not wait for the
			// page.
			Platform.sleep(Log.giAutomationNormalTO);
			// Either of two error texts counts as the expected validation message. If neither
			// appears, an error is logged for this check.
			if((Browser.textExists(SAMProduct.sErrorMessageOrderPreference))||Browser.textExists(SAMProduct.sErrorMessageOrderPreference2))
			{
				Log.logScriptInfo("Error message displayed correctly");
			}
			else
				Log.errorHandler("Error message is not displayed for more than three order preferences");
		}
		catch (Exception e)
		{	
			Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription,e);
		}
    	
    }
	
	/**
	 * The expected result is the refusal text sErrorAccountDeleteMsg and not a successful delete,
	 * in line with the Deleting Product with Account description.
	 */
	public static void SAM_DeletingProduct()
    {
		try
		{
			
			SAMProduct.navigateToProductPageInSAM();
			SAMProduct.lnkFirstProduct().waitForVisibility(Log.giAutomationLongTO);
			SAMProduct.lnkFirstProduct().click();
			SAMProduct.btnPreviewDeleteProduct().waitForVisibility(Log.giAutomationLongTO);
			SAMProduct.btnPreviewDeleteProduct().click();
			// The edit button is the sign that the delete preview has loaded, and only then is
			// submit clicked.
			SAMProduct.btnEditProduct().waitForVisibility(Log.giAutomationLongTO);
			SAMProduct.btnSubmitDeleteProduct().click();
			// The preview delete button showing again means the submit has returned to the product
			// view where the message appears.
			SAMProduct.btnPreviewDeleteProduct().waitForVisibility(Log.giAutomationLongTO);
			Platform.sleep(Log.giAutomationPause2TO);
			Browser.validateTextExists(SAMProduct.sErrorAccountDeleteMsg, Log.giAutomationLongTO);
		}
		catch (Exception e)
		{	
			Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription,e);
		}
    	
    }
	
	/*Below code was used to verify that if language selected other than english then default affiliate is changed and configure subtype page generate
	 * with message text
	*/
	private static void ConfigureSubtypeDisplayLinkOtherThanEnglish()
	{
		try
		{
			SAMProduct.navigateToProductPageInSAM();
			SAMProduct.lnkConfigureSubtypeDisplay().waitForVisibility(Log.giAutomationLongTO);
			SAMProduct.lnkConfigureSubtypeDisplay().click();
			SAMProduct.lstSelectLocale().waitForVisibility(Log.giAutomationLongTO);
			// The locale is chosen by its visible item text, which must match the list entry
			// exactly.
			SAMProduct.lstSelectLocale().selectItem("French (France) [fr_fr]");
			SAMProduct.btnSubmitLocale().waitForVisibility(Log.giAutomationLongTO);
			SAMProduct.btnSubmitLocale().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			// The expected text is matched exactly, including the fr_fr_ prefixes, after a short
			// fixed sleep following the locale submit.
			if(Browser.textExists("fr_fr_French (fr_fr_France) [fr_fr]"))
				Log.logScriptInfo("Default affiliate is switched to French");
			else 
				Log.errorHandler("Default affiliate is still showing English");
		}
		catch(Exception e)
		{
			Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription,e);
		}
				
	}
	
	/*Below code verifies that the default account activity date range is days in the past*/
	private static void AccountActivity_DaysinPast()
	{
		try
		{
			SAMProduct.navigateToProductPageInSAM();
			SAMProduct.lnkFirstProductSubtype().click();
			SAMProduct.lnkFirstProductSubtype().waitForVisibility(Log.giAutomationLongTO);
			// A fixed sleep is used because the textExists call below does not take a timeout.
			Platform.sleep(Log.giAutomationNormalTO);
			if(Browser.textExists("Days in the past"))
				Log.logScriptInfo("Account activity default date range is changed to days in the past");
			else
				Log.errorHandler("Account activity degault date range is not changed to days in the past");
			
		}
		catch(Exception e)
		{
			// A failure in opening the subtype or reading its text is logged with the Account
			// Activity description set before this helper was called.
			Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription,e);
		}
	}
}
