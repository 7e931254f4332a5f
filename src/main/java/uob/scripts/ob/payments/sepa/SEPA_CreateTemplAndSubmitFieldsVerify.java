/*
 * Runs a browser test against the online banking app that creates an international SEPA recipient
 * from the Manage Recipients page and then creates and submits a SEPA credit transfer template.
 * The test method loads spreadsheet rows into static maps, adjusts the template map, logs in, and
 * then calls two static verify helpers in order. The helpers read those maps directly rather than
 * taking parameters. Each test case sits in its own try/catch, so a failure in the recipient case
 * is logged and the template case still runs. setUp starts logging and the browser before the
 * test, and teardown ends logging afterwards.
 */
package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;
import uob.applibs.sam.companies.SAMCompany;

public class SEPA_CreateTemplAndSubmitFieldsVerify 
{		
		final static String sSEPATEMPLATE_TESTFILE = "SEPA_Templates";
		final static String sSEPATEMPLATE_TESTSHEET = "SEPA_Templ";

		/**
		 * The recipient sheet is read from the payment workbook sSEPAPAYMENT_TESTFILE, not from
		 * the template workbook.
		 */
		final static String sSEPARECIPIENT_TESTSHEET = "Recipient";
		
		final static String sSEPAPAYMENT_TESTFILE="SEPA_Payment";
		final static String sSEPAPAYMENT_TESTSHEET="SEPA_Payment";
		final static String sSETCOSDETAILS_TESTSHEET="SetCosDetails";

		/**
		 * These maps are shared between the test method and the static helpers, which read them
		 * directly. They stay null until the test method fills them, so a helper called before
		 * that point has no data to work with.
		 */
		static Map<String, String> hmSEPATemplate;
		static Map<String, String> hmSEPARecipient;
		static Map<String, String> hmSEPAPayment;
		static Map<String, String> hmSetCosDetails;

		/**
		 * All three offsets are zero and are passed with sFormat to SAMCommon.getAddDate to build
		 * the activation date string used in the template map.
		 */
		static int iDay=0;
		static int iMonth=0;
		static int iYear=0;
		static String sFormat = "MM/dd/yyyy";
		static String sdate=null;
		static String sPaymentDate=null;
		static String sSequenceNumber=null;
		static String sVerifySequenceNumber=null;
		static String sVerifyStatus=null;
		static String sTemplateName = null;
		static String sMessagePanel = null;
		static String sRecipientName;
		/**
		 * Typed into the password field when a template is submitted, and passed on to
		 * createSEPACreditTransferTemplate.
		 */
		static String sPassword="password";
		/**
		 * Substring expected in the message panel text after a recipient is created;
		 * verifySEPARecipientCreatedFromManageRecipients checks it with contains.
		 */
		static String sExpMsg_Created="created successfully.";
		
		@Before
		public void setUp() throws Exception 
		{
			// The test area path appends the class name to the project path with dots changed to
			// backslashes, so uob.scripts.ob.payments.sepa.X becomes
			// uob\scripts\ob\payments\sepa\X.
			Log.gsScriptName = getClass().getName().toString();
			Log.gsScriptDescription=" Verification  and Validation related tests To Create SEPA Recipient and  SEPA Template.";
			Log.gsScriptAuthor = "Alex Morgan";
			Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");		
			Log.logBanner("Create SEPA Recipient and  SEPA Template Field Verifications and Validations Test Cases");
			Log.initialize();
			Browser.start();
			
			UOBSetup.loadUOBProperties();
		}

		@Test
		public void testSEPA_CreateTemplAndSubmitFieldsVerify()
		{
			try
			{
				// The date is computed first so that it can be put into the template map as
				// ActivationDate once that map is loaded.
				sdate = SAMCommon.getAddDate(iDay, iMonth, iYear, sFormat);
				// Row 7 of the template sheet is used, while the recipient and COS sheets are read
				// from row 1.
				hmSEPATemplate = Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPATEMPLATE_TESTSHEET, 7);
				hmSEPARecipient=Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPARECIPIENT_TESTSHEET, 1);
				// The template name is "Temp" plus a random numeric string from
				// Randomize.genNumeric, so each run builds its own name instead of taking one from
				// the sheet.
				sTemplateName = "Temp"+Randomize.genNumeric(3,8);
				hmSetCosDetails=Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET, 1);
				
				// These two keys override whatever the spreadsheet row held, and the overrides
				// must be in place before addTemplateInformation reads the map.
				hmSEPATemplate.put("ActivationDate",sdate);
				hmSEPATemplate.put("TemplateName",sTemplateName);
				
				OBCommon.loginApp("corpdemo", "userdemo", "password");
							
				// The inner try/catch logs a failure in TC ID3 without leaving the method, so TC
				// ID4 still runs. The outer catch covers data loading and login.
				Log.startTestCase(SEPA_Common.sTestCaseDesc+" TC ID3: SEPA_Template_International_Recipient_I5_UOB5.1.2");
				 try
				 {
					Log.logScriptInfo("Calling  Method to verify SEPA International Recipient is Created Successfuly From Manager Recipients page ");
					 verifySEPARecipientCreatedFromManageRecipients(); 
					
				 }
				 catch(Exception e)
				 {
					 Log.errorHandler("Error occurred in TC ID3: SEPA_Template_International_Recipient_I5_UOB5.1.2",e);
				 }
				 // TC ID4 runs after TC ID3 in the same logged-in browser session.
				 Log.startTestCase(SEPA_Common.sTestCaseDesc+" TC ID4:SEPA_Template_International_Recipient_I5_UOB5.1.2");
				 try
				 {
					 Log.logScriptInfo("Calling Method to verify SEPA Template is Created Successfuly by selecting the  Recipient Created from Manager Recipient page");
					 verifySEPA_CreateTemplBySelectingRecipientCreatedFromManageRecipient();
				 }
				 catch(Exception e)
				 {
					 Log.errorHandler("Error occurred in TC ID4:SEPA_Template_International_Recipient_I5_UOB5.1.2",e);
				 }
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in executing testSEPA_ApproveAndRejectTemplFieldVerify()",e);
			}		
		}//end of Script

		/**
		 * Creates a recipient inline from the template-center flow. It waits for each link to
		 * become visible before clicking it, fills in template information, creates the recipient,
		 * and then expects a link whose text is the recipient name. Errors are logged and not
		 * rethrown.
		 */
		public static void verifySEPA_CreateRecipient()
		{
			//TYPE: VERIFY
			//DESCRIPTION:  To verify a new SEPA Recipient is Created from the Create Template- International SEPA Credit Transfer page reached through Manage-Template Center
			
			try
			{
				SEPA_Template.navigateToTemplateCenter();				
				SEPA_Template.lnkCreateTemplate().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Template.lnkCreateTemplate().click();		
				SEPA_Template.lnkInternationalSEPACreditXfer().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Template.lnkInternationalSEPACreditXfer().click();
				SEPA_Template.addTemplateInformation(hmSEPATemplate);
				SEPA_Recipient.createNewSEPARecipient(hmSEPARecipient);	
				// The name taken from the recipient map is kept in sRecipientName and used as the
				// link text to look for.
				sRecipientName = hmSEPARecipient.get("RecipientName");
				Browser.validateLinkExists(sRecipientName, Log.giAutomationNormalTO, true);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in executing  verifySEPA_CreateRecipient()",e);
			}
		}
		
		/**
		 * Uses the same navigation as verifySEPA_CreateRecipient and then hands template creation
		 * over to createSEPACreditTransferTemplate, passing both maps and sPassword.
		 */
		public static void verifySEPA_CreateTemplate()
		{
			//TYPE: VERIFY
			//DESCRIPTION:  To verify SEPA Template is Created Successfuly by navigating through Manage-Template Center-Create Template- International SEPA Credit Transfer Path
			
			try
			{
				SEPA_Template.navigateToTemplateCenter();				
				SEPA_Template.lnkCreateTemplate().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Template.lnkCreateTemplate().click();		
				SEPA_Template.lnkInternationalSEPACreditXfer().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Template.lnkInternationalSEPACreditXfer().click();
				
				SEPA_Template.createSEPACreditTransferTemplate(hmSEPATemplate,hmSEPARecipient,sPassword);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in executing  verifySEPA_CreateTemplate()",e);
			}
		}
		
		/**
		 * Success is judged in two steps: the message panel must appear within the long timeout,
		 * and its text must both pass the success-text check and contain sExpMsg_Created. If the
		 * panel never appears, an error is logged instead.
		 */
		public static void verifySEPARecipientCreatedFromManageRecipients()
		{
			//TYPE: VERIFY
			//DESCRIPTION:  To verify SEPA Recipient is Created Successfuly by navigating through Manage-Manage Recipient -Create New Recipient- International Recipient Path
			
			try
			{
				SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();
				SEPA_Recipient.createSEPARecipientFromManageRecipients(hmSEPARecipient);
				if(SEPA_Template.stTemplCenterSubmitMsgPanel().waitForVisibility(Log.giAutomationLongTO))
				{	
					Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit, Log.giAutomationShortTO);
					Log.altVerify(true,SEPA_Template.stTemplCenterSubmitMsgPanel().getText().contains(sExpMsg_Created),"SEPA Recipient has been created successfully.");
				}
				else
				{
					Log.errorHandler("On Manage RecipientS Message Pannel is not Visible! - Error!");
				}
               }
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in executing  verifySEPARecipientCreatedFromManageRecipients ( )",e);
			}
		}
		
		/**
		 * Fills in the template, continues to preview, and submits only if the Submit button
		 * appears within the short timeout.
		 */
		public static void verifySEPA_CreateTemplBySelectingRecipientCreatedFromManageRecipient()
		{
			//TYPE: VERIFY
			//DESCRIPTION:  To verify SEPA Credit Transfer Template is Created and Submitted Successfuly
			
			try
			{
				
				SEPA_Template.navigateToSEPACreditTransferTemplate();
				SEPA_Template.addTemplateInformation(hmSEPATemplate);
				SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Template.btnContPreviewTempl().click();
				if(SEPA_Template.btnSubmitTemplate().waitForVisibility(Log.giAutomationShortTO))
				{							
					// The password field is optional; when it does not appear, the template is
					// submitted without a password.
					if(OBCommon.tfPassword1().waitForVisibility(Log.giAutomationShortTO))
						OBCommon.tfPassword1().setText(sPassword);
					SEPA_Template.btnSubmitTemplate().click();
				}
				else
				{
					Log.errorHandler("Submit Template button does not exist");	
				}
				// The success text is checked after both branches, including when the Submit
				// button was missing.
				Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit, Log.giAutomationShortTO);

			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in executing  verifySEPA_CreateTemplateBySelectingInternationalRecipient ( )",e);
			}
		}
		
		/**
		 * Applies the class-of-service defaults first and then functional access, both from the
		 * same map.
		 */
		public static void setPrecondition(Map<String, String> hmSetCosDetails)
		{
			try
			{
				SAMCompany.setConfigInChangeCOSDefaults(hmSetCosDetails);
				SAMCompany.setConfigInChangeCOSFunctionalAccess(hmSetCosDetails);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in executing  setPrecondition()", e);
			}
		}
		
		@After
		public void teardown() throws Exception 
		{
			Log.terminate();
		}
	}//end of class
