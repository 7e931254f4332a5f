/*
 * Drives a browser test of the preview step in creating an international SEPA credit transfer
 * template. setUp starts logging and the browser and loads properties. The test reads spreadsheet
 * rows into maps, stamps an activation date and a random template name, applies class-of-service
 * settings through the SAM login, then logs into the corporate app. Each of four logged test cases
 * re-runs template creation and hands off to one verify method, which checks the header, the hint
 * text, the submit result or the cancel result. Static fields carry the data and template name
 * from the test into the verify methods, and teardown closes the log.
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
import uob.applibs.ob.payments.sepa.SEPA_Template;
import uob.applibs.sam.companies.SAMCompany;

public class SEPA_PreviewTempFieldsVerify 
{	
    final static String sSEPATEMPLATE_TESTFILE = "SEPA_Templates";
    final static String sSEPATEMPLATE_TESTSHEET = "SEPA_Templ";
	final static String sSEPARECIPIENT_TESTSHEET= "Recipient";
	   final static String sSEPAPAYMENT_TESTFILE = "SEPA_Payment";
	   final static String sSEPAPAYMENT_TESTSHEET = "SEPA_Payment";
	   final static String sSETCOSDETAILS_TESTSHEET	 = "SetCosDetails";
	    static Map<String, String> hmSEPATemplate;
	    static Map<String, String> hmSEPARecipient;
	   static Map<String, String> hmSEPAPayment;
	 static Map < String, String > hmSetCosDetails;
	 /**
	  * These zero offsets go to SAMCommon.getAddDate together with sFormat to build sdate, the
	  * activation date string.
	  */
	 static int iDay=0,iMonth=0,iYear=0;
	 static String sFormat="MM/dd/yyyy",sdate=null;

	 static String sPaymentDate=null,sSequenceNumber=null,sVerifySequenceNumber=null,sVerifyStatus=null;	
	 /**
	  * Static, so the parameterless verifySEPATempCenterPgdispWithOutTempl can look up the name
	  * generated in the test.
	  */
	 static String sTemplateName=null;
	 

	@SuppressWarnings("deprecation")
	@Before
	public void setUp() throws Exception 
	{
		// The class name is reused below, with dots turned into backslashes, to form the test area
		// path under the project.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = " Verification  and Validation related tests on  Preview International SEPA Credit Transfer Template ";
		Log.gsScriptAuthor = "Alex Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Preview International SEPA Credit Transfer Template Field Verifications and Validations Test Cases");
		Log.initialize();
		Browser.start();
		UOBSetup.loadUOBProperties();   
	}
	
	@Test
	public void testSEPA_PreviewTemplFieldsVerify() 
	{
		
		// Failures while loading data or logging in skip every test case and are logged once by
		// the outer handler.
		try {
			sdate = SAMCommon.getAddDate(iDay, iMonth, iYear, sFormat);
			// Row 7 of the template sheet is used; the recipient and COS rows come from row 1 of
			// the payment file.
			hmSEPATemplate = Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE,sSEPATEMPLATE_TESTSHEET, 7);
		
			hmSEPARecipient = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE,sSEPARECIPIENT_TESTSHEET, 1);
			sTemplateName= "Temp"+Randomize.genNumeric(3, 8);
			hmSetCosDetails = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET,1);
				
			// These puts overwrite any spreadsheet values for the same keys, so the activation
			// date and name always come from this run.
			hmSEPATemplate.put("ActivationDate", sdate);
			hmSEPATemplate.put("TemplateName", sTemplateName);
					
			// The SAM login has to come first because setPrecondition changes COS settings there,
			// before the corporate user logs in.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			setPrecondition(hmSetCosDetails);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
		    OBCommon.btnDisclaimerAccept();
			
			Log.startTestCase(SEPA_Common.sTestCaseDesc + " " +"TC ID1: SEPA_CreateTemplate_PreviewTemplate_I5_UOB5.1.2" );
			// Each test case has its own try, so a failure is logged under that case and the next
			// case still runs.
			try {
			     Log.logScriptInfo("Calling Method To Verify Page Heading on Preview International SEPA Credit Transfer Template");
			     // The same maps are used for every case; creation is repeated before each check
			     // because each verify method starts from the preview page.
			     SEPA_Template.createSEPATemplate(hmSEPATemplate,hmSEPARecipient);
				verifySEPAPreviewPgHeadText();
			   }
			catch (Exception e)
			   {
				 Log.errorHandler("Error occurred in TC ID1: SEPA_CreateTemplate_PreviewTemplate_I5_UOB5.1.2" , e);
			   }
			
			Log.startTestCase(SEPA_Common.sTestCaseDesc + " " +"TC ID2: SEPA_CreateTemplate_PreviewTemplate_I5_UOB5.1.2" );
			try {
			     Log.logScriptInfo("Calling Method To Verify Page Hint Text on Preview International SEPA Credit Transfer Template");
			     SEPA_Template.createSEPATemplate(hmSEPATemplate,hmSEPARecipient);
				verifySEPAPreviewPgHintText();
			   }
			catch (Exception e)
			   {
				 Log.errorHandler("Error occurred in TC ID2: SEPA_CreateTemplate_PreviewTemplate_I5_UOB5.1.2" , e);
			   }
			
			Log.startTestCase(SEPA_Common.sTestCaseDesc + " " +"TC ID3: SEPA_CreateTemplate_PreviewTemplate_ButtonsClick_I5_UOB5.1.2" );
			try {
			     Log.logScriptInfo("Calling Method To Verify Template Center Page is Displayed with successfully submitted Message");
			     SEPA_Template.createSEPATemplate(hmSEPATemplate,hmSEPARecipient);
				 verifySEPATempCenterPagedisp();
			   }
			catch (Exception e)
			   {
				 Log.errorHandler("Error occurred in TC ID3:SEPA_CreateTemplate_PreviewTemplate_ButtonsClick_I5_UOB5.1.2" , e);
			   }
			
			Log.startTestCase(SEPA_Common.sTestCaseDesc + " " +"TC ID5: SEPA_CreateTemplate_PreviewTemplate_ButtonsClick_I5_UOB5.1.2" );
			try {
				Log.logScriptInfo("Calling Method To Verify Template Center screen is Displayed without Creating the Template");
			     SEPA_Template.createSEPATemplate(hmSEPATemplate,hmSEPARecipient);
				 verifySEPATempCenterPgdispWithOutTempl();
			   }
			catch (Exception e)
			   {
				 Log.errorHandler("Error occurred in TC ID5:SEPA_CreateTemplate_PreviewTemplate_ButtonsClick_I5_UOB5.1.2" , e);
			   }
			
		}
		 catch (Exception e) 
		    {
		        Log.errorHandler("Error occurred in executing testSEPA_PreviewTemplFieldsVerify()", e);
		    }
	}
	
	
	public static void verifySEPAPreviewPgHeadText()		
	{
		try
		{
			// waitForVisibility returns whether the element appeared within the long timeout; only
			// then is the pass recorded via altVerify, otherwise the failure is logged.
			if(SEPA_Template.stPreviewSEPATemplHeader().waitForVisibility(Log.giAutomationLongTO))
			{
					Log.altVerify(true,SEPA_Template.stPreviewSEPATemplHeader().isVisible(),"Preview International SEPA Credit Transfer Template Header is Visible. Header is: "+SEPA_Template.sPreviewSEPATemplHeader);
				
			}
			else
			{
				Log.errorHandler("Preview International SEPA Credit Transfer Template Page Heading text is not Visible! - Error!");
			}
		}
		catch (Exception e) 
	    {
	        Log.errorHandler("Error occurred in executing  verifySEPAPreviewPgHeadText()", e);
	    }
	}
	
	public static void verifySEPAPreviewPgHintText()		
	{
		try
		{
			if(SEPA_Template.stPreviewSEPATemplHintText().waitForVisibility(Log.giAutomationLongTO))
			{
					Log.altVerify(true,SEPA_Template.stPreviewSEPATemplHintText().isVisible(),"Preview International SEPA Credit Transfer Template Hint Text is Visible. Hint Text is: "+SEPA_Template.sPreviewSEPATemplHintText);
				
			}
			else
			{
				Log.errorHandler("Preview International SEPA Credit Transfer Template Page Hint text is not Visible! - Error!");
			}
		}
		catch (Exception e) 
	    {
	        Log.errorHandler("Error occurred in executing  verifySEPAPreviewPgHintText()", e);
	    }
	}
	
	public static void verifySEPATempCenterPagedisp()		
	{
		try
		{
			
			// The submit click is followed by a check for the success message, using the short
			// timeout.
			if(SEPA_Template.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO))
			{
				SEPA_Template.btnSubmitTemplate().click();
					Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit, Log.giAutomationShortTO);
			}
			else
		  	{
		  		Log.errorHandler("Submit Template Button does not exist");
		  	}
			
		}
		catch (Exception e) 
	    {
	        Log.errorHandler("Error occurred in executing  verifySEPATempCenterPagedisp()", e);
	    }
	}
	
	public static void verifySEPATempCenterPgdispWithOutTempl()		
	{
		try
		{
			
			// The wait's result is not checked, so the click runs even if the link never appeared;
			// an exception from it lands in the catch below.
			SEPA_Template.lnkCancelPreviewSEPATempl().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.lnkCancelPreviewSEPATempl().click();
			
			if(SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO))
			{
				Log.altVerify(true,SEPA_Template.stTemplCenterHeader().isVisible(), "Template Center Header is Visible.Header is: "+SEPA_Template.sTemplCenterHeader);
				 // A link carrying the generated name means the template exists after cancelling;
				 // both branches only log information, neither records a failure.
				 if (Browser.linkExists(sTemplateName)) {
					Log.logScriptInfo("Template" + sTemplateName + "Is Created Even if click on Cancel Button on Preview International SEPA Credit Transfer Page");
				}else{
					Log.logScriptInfo("Template" + sTemplateName + "Is Not Created by click on Cancel Button on Preview International SEPA Credit Transfer Page:Verified!");
				}
				
				
				
			}
			else
			{
				Log.errorHandler("Template Center Header is not Visible! - Error!");
			}
			
		}
		catch (Exception e) 
	    {
	        Log.errorHandler("Error occurred in executing  verifySEPATempCenterPgdispWithOutTempl()", e);
	    }
	}
	
	
	/**
	 * Method to set COS properties
	 */
	public static void setPrecondition(Map<String, String> hmSetCosDetails) {

		// Both COS updates share one try, so if the defaults update throws, functional access is
		// not changed and the error is logged.
		try {
			SAMCompany.setConfigInChangeCOSDefaults(hmSetCosDetails);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmSetCosDetails);

		} catch (Exception e) {

			Log.errorHandler("Error occurred in executing  setPrecondition()", e);

		}
	}
	
	@After
	public void teardown() throws Exception 
	{
		// Runs after the test even when it throws, closing the log started in setUp.
		Log.terminate();
	}

}
