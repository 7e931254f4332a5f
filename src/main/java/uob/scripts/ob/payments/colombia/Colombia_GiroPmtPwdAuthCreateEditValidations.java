package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;

public class Colombia_GiroPmtPwdAuthCreateEditValidations
{
	Map<String, String> hmCreateRecipient;
	Map<String, String> hmCreatePayment;
	Map<String, String> hmSearchPayment;
	Map<String, String> hmCreateTemplate;

	/**
	 * The template name must be set before getTestData runs, because getTestData copies it into
	 * the template map. TC#2 gives it a new "Crt" prefix for the same reason.
	 */
	String sTemplateName="Edit" + Randomize.genDateBasedRandVal(7);
	String sPaymentNumNonRep=null;
	String sPaymentNumRep=null;
	/**
	 * JUnit creates the test instance after setUp has run, so this reads the password only after
	 * loadUOBProperties has loaded it.
	 */
	String sValidPassword=UOBSetup.gsUOBCorpFirstPassword;

	final String sTEST_PAYMENT_FILENAME="ColombiaPayments";
	final String sTEST_PAYMENT_SHEETNAME="Giro";
	final String sTEST_PAYMENT_SEARCH="SearchPayment";

	final String sTEST_RECIPIENT_FILENAME="ColombiaRecipients";
	final String sTEST_RECIPIENT_SHEETNAME="Giro";

	final String sTEST_TEMPLATE_FILENAME="ColombiaTemplates";
	final String sTEST_TEMPLATE_SHEETNAME="Giro";
	final String sTEST_TEMPLATE_SEARCH="SearchTemplate";

	@BeforeClass
	public static void setUp() throws Exception
	{
		// Inside a static method, element 0 of the trace is getStackTrace itself and element 1 is
		// setUp. This gives the fully qualified name of this class.
		Log.gsScriptName=Thread.currentThread().getStackTrace()[1].getClassName();

		Log.gsScriptDescription=" Payment Authentication = Password, validations for payment create and edit actions";
		Log.gsScriptAuthor="Test Author";
		// The package-qualified name becomes a backslash path under the project. For example,
		// "uob.scripts.ob.payments.colombia.X" becomes "uob\scripts\ob\payments\colombia\X".
		Log.gsScriptTestArea=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testColombia_GiroPmtPwdAuthCreateEditValidations()
	{
		try
		{
			////////////////////////////////////////////////////////////////////////////////////////////////////
			//-----------------------------------Test steps----------------------------------------------------
			// 1. Edit a non-repetitive payment using the correct password
			// 2. Edit a repetitive payment using the correct password
			// 3. Enter an invalid password 3 times while creating a non-repetitive payment
			// 4. Enter an invalid password 3 times while creating a repetitive payment

			/////////////////////////////////////////////////////////////////////////////////////////////////////
			//------------------------------Started Testcase--------------------------------------------------

			Log.logBanner("TC#1 - 1380773 - GBS-34336_ColombianGiroPayment_NonRep&Rep_Edit_Password_IT4_UOB5.1.2");
			try
			{
				//--------------------------------Pre-condition------------------------------------------------------------
				//Setup a payment authentication using password and create a payment
				//********************************************************************************************************

				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sPassword, SAMCompany.sOneValue, UOBSetup.gsUOBCorpFirstUser, 1, 9);

				// Log in only after the SAM preconditions are set, so the session uses password
				// authentication.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				getTestData();

				sPaymentNumNonRep=ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);

				// The repetitive payment comes from the template created on the previous line,
				// found by sTemplateName.
				sPaymentNumRep=ColombiaPayments.createPaymentFromTemplate(sTemplateName,hmCreatePayment);

				//--------------------Start of Verification 1---------------------------------
				Log.startTestCase("Verification 1 - TC#1 - 1380773 - Correct password must be entered for "
						+ "editing a non-repetitive payment successfully");

				// The second argument chooses which preview header is expected: true for the
				// non-repetitive page.
				verifyPwdAuth(sPaymentNumNonRep,true);


				//--------------------Start of Verification 2---------------------------------
				Log.startTestCase("Verification 2 - TC#1 - 1380773 - Correct password must be entered for "
						+ "editing a repetitive payment successfully");

				// Reload the search row that verifyPasswordFieldEntry replaced.
				hmSearchPayment=Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 26);
				verifyPwdAuth(sPaymentNumRep,false);

			}

			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC#1 - 1380773 - GBS-34336_ColombianGiroPayment_NonRep&Rep_Edit_Password_IT4_UOB5.1.2",e);
			}
			// Each test case has its own try/catch, so TC#2 still runs when TC#1 fails.
			Log.logBanner("TC#2 - 1380777 - GBS-34336_ColombianGiroPayment_NonRep&Rep_Create_Invalid3Times_Password_IT4_UOB5.1.2 ");
			try
			{
				////////////////////////////////////////////// TCID-1380777 //////////////////////////////////////////////
				// 1. Login to the application.

				// 2. Create a payment or/and a repetitiver payment in a batch. For both payment and repetitiver payment, enter an invalid password three times. 

				// 3. Right after the third invalid password, the user is logout.

				sTemplateName="Crt" + Randomize.genDateBasedRandVal(7);
				// Reload the data so the template map picks up the new name and the recipient gets
				// fresh random names. This also restores the search map that
				// verifyPasswordFieldEntry replaced.
				getTestData();

				//--------------------Start of Verification 1---------------------------------
				Log.startTestCase("Verification 1 - TC#2 - 1380777 - User is logged out on entering an "
						+ "invalid password 3 times for a non-repetitive payment");
				// Each call logs in again, because a call ends with the user logged out after
				// three invalid passwords.
				createPaymentPwdValidations(false);

				//--------------------Start of Verification 2---------------------------------
				Log.startTestCase("Verification 2 - TC#2 - 1380777 - User is logged out on entering an "
						+ "invalid password 3 times for a repetitive payment");
				createPaymentPwdValidations(true);

			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC#2 - 1380777 - GBS-34336_ColombianGiroPayment_NonRep&Rep_Create_Invalid3Times_Password_IT4_UOB5.1.2 ",e);
			}


		}

		catch (Exception e)
		{
			Log.errorHandler("Error occurred in Colombia_GiroPmtPwdAuthCreateEditValidations");
		}
		finally
		{
			Log.logBanner("Start of the finally block");
			// This runs whatever the outcome. It resets the SAM company setting to none with a
			// zero value.
			International_Columbia_Payments.setSAMCOSPreconditions(SAMCompany.sNone, OB_UI_Strings.sZeroValue, 1);
		}

	}



	public void getTestData() throws Exception
	{

		// Rows are fixed by index. Reordering the sheets changes which data each step uses.
		hmCreateTemplate=Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SHEETNAME, 29);
		hmCreatePayment=Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SHEETNAME, 11);
		hmCreateRecipient=Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 3);
		hmSearchPayment=Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 26);

		//Update beneficiary first and last name in the recipient Map object
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "IRCh" +Randomize.genDateBasedRandVal(8));	
		// Random suffixes give each run a distinct recipient name.
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName, ColombiaRecipients.sCash + Randomize.genDateBasedRandVal(5));

		//Update template name
		hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);

		//Update password in Payment Map and Template Map objects
		hmCreatePayment.put(ColombiaTemplate.sHmPassword, sValidPassword);
		// Both payment and template creation prompt for the password, so both maps carry it.
		hmCreateTemplate.put(ColombiaTemplate.sHmPassword, sValidPassword);
	}

	public void verifyPwdAuth(String sPaymentNumber, Boolean bNonRepPayment) throws Exception
	{
		String sAmount=null;
		String sPaymentDate=null;
		// Goes into the expected modification message along with the number, date and amount.
		String sStatus="Pending Approval";


		//Navigate to the payment center
		ColombiaPayments.navigateToPaymentsCenter();

		//Verification:Payments center is displayed
		ColombiaPayments.lnkPending().waitForVisibility(Log.giAutomationLongTO);
		Log.altVerify(Payments_PaymentCenter.sPaymentCenterHeadline, OBCommon.stPageTitle().getText(), true);

		//Search the concerned payment
		ColombiaPayments.searchPayment(hmSearchPayment);

		//Edit the created payment
		Platform.sleep(Log.giAutomationShortTO);
		// The edit link is looked up by payment number. A missing link means the search did not
		// return this payment.
		if(ColombiaPayments.lnkPaymentEdit(sPaymentNumber).waitForVisibility(Log.giAutomationLongTO))
		{
			ColombiaPayments.lnkPaymentEdit(sPaymentNumber).click();

			//Edit the recipient amount on the payment and click continue
			if(ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationLongTO))
			{

				//Wait for the recipient amount field
				ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationShortTO);
				ColombiaPayments.tfRecipientAmount(0).waitForVisibility(Log.giAutomationNormalTO);
				// Click into the field first so setText replaces its value.
				ColombiaPayments.tfRecipientAmount(0).clickAt();

				//Enter a new amount and click Continue
				ColombiaPayments.tfRecipientAmount(0).setText(hmCreatePayment.get(ColombiaPayments.sHmAmount));
				ColombiaPayments.btnContinue().click();

				//Click submit to go the password field and enter a valid password
				if(ColombiaPayments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO))
				{
					//Verify the preview page header
					if(bNonRepPayment)
					{
						Log.altVerify(ColombiaPayments.sGiroPreviewPaymentHeader2, OBCommon.stPageTitle().getText(), true);
					}
					else
					{
						Log.altVerify(ColombiaPayments.sGiroPreviewPaymentHeader, OBCommon.stPageTitle().getText(), true);						
					}

					//Verify a valid password can be entered
					sPaymentDate=ColombiaPayments.stDate().getText();
					sAmount=ColombiaPayments.getPaymentTotalAmount();
					verifyPasswordFieldEntry(sPaymentNumber);


					//Verify correct message is displayed when payment is modified
					if(Browser.validateTextExists(String.format(ColombiaPayments.sModifyPaymentSuccessMsg,sPaymentNumber,sPaymentDate,sAmount,sStatus), Log.giAutomationNormalTO)||
							Browser.validateTextExists(String.format(ColombiaPayments.sModifyPaymentSuccessMsg2,sPaymentNumber,sPaymentDate,sAmount,sStatus), Log.giAutomationNormalTO))
					{
						Log.logScriptInfo("Modification message displayed correctly");		
					}
					else
					{
						Log.errorHandler("Incorrect message displayed after payment modification");						
					}
				}
				else
				{
					Log.errorHandler("Unable to view the Preview page. Blocked from further validation.");
				}
			}	
			else
			{
				Log.errorHandler("Unable to view the Edit payment page. Blocked from further validations.");
			}
		}
		else
		{
			Log.errorHandler("Payment not displayed in search results. Blocked from further validation.");
		}
	}

	/**
	 * This method attempts to verify that password field can be filled with a valid password
	 * @param sPaymentNumber
	 * @throws Exception
	 */
	public void verifyPasswordFieldEntry(String sPaymentNumber) throws Exception
	{
		// This replaces the field that verifyPwdAuth also searches with, so callers reload row 26
		// before the next verifyPwdAuth call.
		hmSearchPayment=Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH,9);
		hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);

		if(UOBAchPayments.tfSignature().waitForVisibility(Log.giAutomationLongTO))
		{
			//Enter blank, invalid and valid passwords in turn and submit
			for (int iCaseNo = 1; iCaseNo <= 3; iCaseNo++)
			{
				switch (iCaseNo)
				{

				//-----------------------------Validations under test--------------------------------------------------
				// 1. Blank password
				// 2. Incorrect password
				// 3. Correct password
				//-----------------------------------------------------------------------------------------------------

				//Enter a blank password
				case 1:
					UOBAchPayments.tfSignature().setText(OB_UI_Strings.sEmptyString);
					ColombiaPayments.btnSubmitPayment().click();
					//Validation: Warning message is displayed on entering a blank password					
					if(UOBAchPayments.stWarningPanel().waitForVisibility(Log.giAutomationLongTO))
					{
						Browser.validateTextExists(UOBAchPayments.sPwdIsRequired, Log.giAutomationLongTO);
					}
					else
					{
						Log.errorHandler("Warning message is not displayed on entering blank password");
					}
					break;

					//Enter an incorrect password
				case 2:
					UOBAchPayments.tfSignature().setText(Randomize.genDateBasedRandVal(8));
					ColombiaPayments.btnSubmitPayment().click();

					//Validation: Error message is displayed on entering invalid password
					if(UOBAchPayments.stErrorText().waitForVisibility(Log.giAutomationLongTO))
					{
						Log.altVerify(UOBAchPayments.sPwdInvalidTwoAttempts, UOBAchPayments.stErrorText().getText(),false);
					}
					else
					{
						Log.errorHandler("Error message is not displayed on entering invalid password.");
					}
					break;

					//Enter a valid password
				case 3:
					UOBAchPayments.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
					ColombiaPayments.btnSubmitPayment().click();

					//Wait for payment center
					Platform.sleep(Log.giAutomationShortTO);		
					ColombiaPayments.lnkPending().waitForVisibility(Log.giAutomationLongTO);

					//Verify success message
					OBCommon.verifySuccessfulSubmit(ColombiaPayments.stSuccessMessageText().getText());
					Log.altVerify(Payments_PaymentCenter.sPaymentCenterHeadline, OBCommon.stPageTitle().getText(), true);

					//Verify the status of the payment
					ColombiaPayments.verifySuccessfulPmtCreation(hmSearchPayment, sPaymentNumber);
					break;

				default:
					Log.errorHandler("Invalid input. Unable to set password text.");
					break;
				}
			}
		}
		else
		{
			// Thrown rather than logged, so the calling test case's catch stops further steps on
			// this payment.
			throw new Exception("Unable to view the password field. Blocked from further validation.");
		}
	}

	/**
	 * All exceptions are caught and logged here, so the repetitive verification still runs after
	 * the non-repetitive one fails.
	 */
	public void createPaymentPwdValidations(Boolean bRepetitive)
	{
		try
		{
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			if(bRepetitive)
			{
				//Create a template
				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);

				//Search for the created template and select it
				ColombiaTemplate.searchTemplate(sTemplateName);
				if(ColombiaTemplate.lnkTemplateEdit(sTemplateName).waitForVisibility(Log.giAutomationLongTO))
				{
					ColombiaPayments.chkSelect().check();

					//Create a payment from template
					Platform.sleep(Log.giAutomationShortTO);
					// Create Payment is clicked only when it is enabled after the template row is
					// selected.
					if(	ColombiaTemplate.btnCreatePayment().isEnabled())
					{
						ColombiaTemplate.btnCreatePayment().click();
						ColombiaPayments.enterPmtInfoCreatePmtFromTemplate(hmCreatePayment);
					}
					else
					{
						Log.errorHandler("The 'Create Payment' button is not visible or enabled. Check Template status.");
					}

				}
				else
				{
					Log.errorHandler("The template was not found in search results.");
				}
			}
			else
			{
				//Create a non-repetitive payment
				ColombiaPayments.navigateToCreatePayment(hmCreatePayment);
				ColombiaPayments.addPaymentInformation(hmCreatePayment);
				ColombiaPayments.addPaymentRecipients(hmCreatePayment, hmCreateRecipient);
			}

			//Click Continue after recipients entry
			ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnContinue().click();

			//Enter password
			verifyInvalidPwdEntry();

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in  createPaymentPwdValidations() ", e);
		}
	}


	/**
	 * Precondition: the password page is showing after Continue. Attempt 1 expects the
	 * two-attempts error, attempt 2 the final-attempt text, and attempt 3 the login page.
	 */
	public void verifyInvalidPwdEntry() throws Exception
	{
		for (int iCounter = 1; iCounter <= 3; iCounter++)
		{

			UOBAchPayments.tfSignature().waitForVisibility(Log.giAutomationLongTO);
			// A random date-based value is used as the invalid password on every attempt.
			UOBAchPayments.tfSignature().setText(Randomize.genDateBasedRandVal(8));
			ColombiaPayments.btnSubmitPayment().click();

			if(iCounter==1)
			{
				//Validation: Error message is displayed on entering invalid password
				if(UOBAchPayments.stErrorText().waitForVisibility(Log.giAutomationLongTO))
				{
					Log.altVerify(UOBAchPayments.sPwdInvalidTwoAttempts, UOBAchPayments.stErrorText().getText(),false);
				}
				else
				{
					Log.errorHandler("Error message is not displayed on entering invalid password.");
				}
			}
			if(iCounter==2)
			{
				//Validation: Display text
				Browser.validateTextExists(UOBAchPayments.sPwdInvalidFinalAttempt, Log.giAutomationLongTO);
			}
			if(iCounter==3)
			{
				//Wait for login page
				Platform.sleep(Log.giAutomationShortTO);
				// After the third failure the app shows the login page, so wait for the user name
				// field there, not for the payment page.
				OBCommon.tfUserName().waitForVisibility(Log.giAutomationLongTO);

				//Verify user is logged out
				if(Log.altVerify(OBCommon.sLogin, OBCommon.stPageTitle().getText(), true))
				{
					Log.logScriptInfo("The user is logged out");
				}
				else
				{
					Log.errorHandler("User was not logged out after 3 invalid password attempts");
				}
			}
		}
	}

	@AfterClass
	public static void tearDown() throws Exception
	{
		Log.terminate();
	}


}
