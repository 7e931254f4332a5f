/*
 * Runs a browser test against the online banking app. It first updates class-of-service settings
 * in the admin portal, then removes existing templates and creates a CTX template with random
 * names. It approves the template, starts a payment from it and opens that payment from account
 * activity, once to edit its effective date and once to delete it. setUp prepares logging, starts
 * the browser and loads properties before the test, and tearDown closes the log afterwards. Two
 * static helpers scan the template grid by row to approve pending templates, then either submit a
 * payment from an active template or check that an inactive template is refused.
 */
package uob.scripts.ob.accounts;

import core.libs.Browser;
import core.libs.DateTime;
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
import uob.applibs.ob.accounts.UOB_AccountsApplib;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.sam.companies.SAMCompany;

public class EditCTXTemplatePaymentFromAccountActivity {
	
	/**
	 * Success banner that CreateCTX expects to see after the payment is submitted.
	 */
	public static String sSuccessPayment="Successful Submit";
	
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = getClass().getName().toString();							
		Log.gsScriptDescription = "Test Case description: - To verify repitative CTX Payment";
		Log.gsScriptAuthor = "Alex Doe";												
		// The test area is the project path plus the script name with dots turned into
		// backslashes, so a name like a.b.C becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("CTX payment Using  CTX Template ");		

		Browser.start();

		
		
		// Properties are loaded after the browser starts; the test reads its portal user,
		// corporate id and passwords from the fields this fills.
		UOBSetup.loadUOBProperties();
	}


	
	@Test
	public void testCTXPaymentValidate()
	{
		try
		{
		
			final String sTemplateType = "CTX";
			final String sTESTDATA_FILENAME = "CreateTemplateCTX";
			final String sTESTDATA_CreateTemplate_SHEETNAME = "Create Template";
			final String sTESTDATA_RECIPIENTDATA_SHEETNAME = "Add Recipient";
			String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
			String sTESTDATA_COS_SHEETNAME = "updatecos";
			String sPending="Pending Approval";
			
			// Template and recipient rows are chosen by the keys "5" and "2", while the COS row is
			// read by the number 24 through a different reader.
			Map <String,String> hmCreateTemplateDATA = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CreateTemplate_SHEETNAME, "5");
			Map <String,String> hmRecipientData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENTDATA_SHEETNAME, "2");
			Map <String,String> hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME,24);
			// Overwrites the company id in the COS row with the configured corporate id, so the
			// settings update targets the company that is logged into next.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			// Settings are changed in the admin portal before the banking login, so the later
			// template and payment steps run under the updated settings.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			UOBAchPayments.navigateToTemplateCenter();
			
			// Cleanup runs only when a checkbox appears within the long timeout. All templates are
			// then selected and deleted, with the password filled only if the prompt shows that
			// field.
			if(UOBAchPayments.chkSelect().waitForVisibility(Log.giAutomationLongTO)){
					UOBAchPayments.btnSelectAll().click();
					Platform.sleep(Log.giAutomationPause2TO);
					UOBAchPayments.btnDeleteTemplate().click();
					UOBAchPayments.btnDeleteTemp().waitForVisibility(Log.giAutomationMedTO);
					
					if(OBCommon.tfPassword1().isVisible()){
						OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
					}
					UOBAchPayments.btnDeleteTemp().click();
					// The search button becoming visible again is taken as the sign that deletion
					// has finished.
					UOBAchPayments.btnTemplateSearch().waitForVisibility(Log.giAutomationMedTO);
				
				}
			
			// Each name and id comes from genDateBasedRandVal. The template name and company
			// description are used later to find the payment in account activity.
			String cTempName =Randomize.genDateBasedRandVal();
			hmCreateTemplateDATA.put("BatchTemplateName", cTempName);
			
			String sCompanyEntD=Randomize.genDateBasedRandVal();
			hmCreateTemplateDATA.put("CompyDescData", sCompanyEntD);
			
			String sRecipientName=Randomize.genDateBasedRandVal();
			hmRecipientData.put("RecipientName", sRecipientName);
			
			String sRecipientID=Randomize.genDateBasedRandVal();
			hmRecipientData.put("RecipientId", sRecipientID);
			
			// The next business day serves as the template activation date and later as the edited
			// effective date.
			final String sDate = DateTime.getNextBusinessDay();
			hmCreateTemplateDATA.put("TempActivation", sDate);
			hmCreateTemplateDATA.put("templateType",UOBAchPayments.sCTX);
			
			// All remaining steps, including both named test cases, run only when
			// createAchTemplate returns true. Otherwise the test ends without logging either case.
			if(UOBAchPayments.createAchTemplate(sTemplateType, hmCreateTemplateDATA, hmRecipientData )){
					UOBAchPayments.searchTemplate(hmCreateTemplateDATA);
					Platform.sleep(Log.giAutomationShortTO);
					UOBAchPayments.btnSelectAll().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.btnSelectAll().click();
					// Approval is clicked only if the button is shown after selecting all search
					// results.
					if(UOBAchPayments.btnApprove().isVisible())
					{
						UOBAchPayments.btnApprove().click();
						Platform.sleep(Log.giAutomationMedTO);
					}
					
					
					// The template is searched for again after approval so its row action menu can
					// be opened to create a payment.
					UOBAchPayments.searchTemplate(hmCreateTemplateDATA);
					BasicAchPayment.lnkSelectAction().waitForVisibility(Log.giAutomationLongTO);
					BasicAchPayment.lnkSelectAction().click();
					Platform.sleep(Log.giAutomationShortTO);
					BasicAchPayment.lnkCreatePayment().click();
					// Approve-on-submit is ticked only if the checkbox appears within the normal
					// timeout.
					if(BasicAchPayment.chkApproveOnSubmit().waitForVisibility(Log.giAutomationNormalTO))
					{
						BasicAchPayment.chkApproveOnSubmit().check();
					}
				
				
					
					

					UOB_AccountsApplib.afterEditPayment();

					Log.startTestCase("CB_AccountActivity_Links_Rep_CTX_CustomEnt_EditEffectiveDate_GBS12 ");
					// Each named case has its own try block, so a failure here is logged and the
					// delete case still runs.
					try	{
						
						UOB_AccountsApplib.goTOAccountActivity( "0");
						
						// The payment is located by the randomized template name.
						UOB_AccountsApplib.findPayment(hmCreateTemplateDATA.get("BatchTemplateName"));
						
						Browser.validateTextExists("Edit CTX Payment", Log.giAutomationMedTO);
					
						BasicAchPayment.tfEffectiveDate().waitForVisibility(Log.giAutomationLongTO);
					    BasicAchPayment.tfEffectiveDate().setText(hmCreateTemplateDATA.get("TempActivation"));
                        // Returns to account activity after the date field is set; no save or
                        // submit step happens in between.
                        UOB_AccountsApplib.goTOAccountActivity( "0");
					} catch (Exception e) 	{
						Log.errorHandler("Error occured in CB_AccountActivity_Links_Rep_CTX_CustomEnt_EditEffectiveDate_GBS12 - text case");
					}
					Log.startTestCase("CB_AccountActivity_Links_Rep_CTX_CustomEntBasic_DeletePayment_GBS12 : verify that on clicking the Delete Payment button the user will proceed through the normal Delete workflow which should lead to Payment Center ");
					try {

						UOB_AccountsApplib.goTOAccountActivity("0");
						Browser.validateLinkExists("CTX - Corporate Trade Exchange", Log.giAutomationLongTO);						
						// This case locates the payment by the randomized company description
						// rather than by the template name.
						UOB_AccountsApplib.findPayment(hmCreateTemplateDATA.get("CompyDescData"));
						UOB_AccountsApplib.lnkContinue().waitForVisibility(Log.giAutomationLongTO);
						Browser.validateTextExists("Edit CTX Payment", Log.giAutomationLongTO);						
						UOBAchPayments.btnDelPreview().waitForVisibility(Log.giAutomationNormalTO);
						UOBAchPayments.btnDelPreview().click();
						Platform.sleep(Log.giAutomationNormalTO);
						// Delete is clicked after preview, and the case expects the same success
						// banner used for submits.
						UOBAchPayments.btnDelete().click();
						Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);							
						UOB_AccountsApplib.goTOAccountActivity( "0");
						
					} catch (Exception e) {
						Log.errorHandler("Error occured in CB_AccountActivity_Links_Rep_CTX_CustomEntBasic_DeletePayment_GBS12 : verify that on clicking the Delete Payment button the user will proceed through the normal Delete workflow which should lead to Payment Center - text case");
					}
			
			
			}
		}
		catch(Exception e)
		{
			// Failures outside the two named cases, such as in setup data or template creation,
			// end the test here with the exception logged.
			Log.errorHandler ("Error occurred in testCTXPaymentValidate.", e);
		}
	}

	/**
	 * Reads template row "1" and scans grid rows 1 to 14 for a link containing its name. Rows
	 * after the first use an indexed XPath, so i = 3 gives "(//td[2]/div/div/div/a)[3]". When that
	 * row's pending link is visible, the row is approved along with the next one. The method then
	 * selects the templates from rows "1" and "5" and expects Create Payment to be disabled. It
	 * finally submits a payment dated the next business day.
	 */
	public static void CreateCTX(String sTESTDATA_FILENAME, String sTESTDATA_CreateTemplate_SHEETNAME)
	{
		try
		{
			int i=0,cnt=0;
			
			String sSuccess="Successful Submit";
			
			Map <String,String> hmCreateTemplateDATA = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CreateTemplate_SHEETNAME, "1");
			
			for(i=1;i<15;i++){
				String sTempNameloc=null;
				if(i==1){
					 sTempNameloc="(//td[2]/div/div/div/a)[1]";
				}else{
					sTempNameloc="(//td[2]/div/div/div/a)["+Integer.toString(i)+"]";}
				if(UOBAchPayments.lnkTemplateName(sTempNameloc).getText().contains(hmCreateTemplateDATA.get("BatchTemplateName"))){
		
		
					String sPending = null;
			        if(i==1){
			        	sPending="//td[3]/div/div/div/a";
		
			        }else{
			        	// The first row uses the first td[3] match on the page; later rows are
			        	// addressed through tr[i].
			        	sPending="//tr["+Integer.toString(i)+"]/td[3]/div/div/div/a";
			        	
			        }
			        
				if(UOBAchPayments.lnkPendAddApproval(sPending).isVisible())
				{
		
					UOBAchPayments.lnkPendAddApproval(sPending).click();
					
					UOBAchPayments.btnApprove().waitForVisibility(Log.giAutomationMedTO);
					UOBAchPayments.btnApprove().click();
					Platform.sleep(Log.giAutomationNormalTO);
					// Approve is clicked a second time only if the button is still visible after
					// the pause.
					if(UOBAchPayments.btnApprove().isVisible())
					{
					UOBAchPayments.btnApprove().click();
					}
					Platform.sleep(Log.giAutomationLongTO);
					
					Browser.validateTextExists(sSuccess, Log.giAutomationMedTO);
					// Moving to the next row means a match at row 2 also approves
					// "//tr[3]/td[3]/div/div/div/a". The loop then stops, and if no pending link
					// was visible it keeps scanning.
					i=(i+1);
					
				
					String sPend="//tr["+Integer.toString(i)+"]/td[3]/div/div/div/a";
					
					UOBAchPayments.lnkPendAddApproval(sPend).click();
					
					UOBAchPayments.btnApprove().waitForVisibility(Log.giAutomationMedTO);
					UOBAchPayments.btnApprove().click();
					Platform.sleep(Log.giAutomationNormalTO);
					if(UOBAchPayments.btnApprove().isVisible())
					{
					UOBAchPayments.btnApprove().click();
					}
					Browser.validateTextExists(sSuccess, Log.giAutomationMedTO);
					break;
					
				}
				
				}}
			

			
			
			
			hmCreateTemplateDATA = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CreateTemplate_SHEETNAME, "1");
        	
			cnt=0;
			String sCheckbox=null;
			
			UOBAchPayments.chkTemplate(hmCreateTemplateDATA.get("BatchTemplateName")).click();
			Platform.sleep(Log.giAutomationNormalTO);
			
			
			
			hmCreateTemplateDATA = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CreateTemplate_SHEETNAME, "5");
			
			
			UOBAchPayments.chkTemplate(hmCreateTemplateDATA.get("BatchTemplateName")).click();
			Platform.sleep(Log.giAutomationNormalTO);
			String sAttribute=UOBAchPayments.btnCreatePayment().getAttribute("aria-disabled");
			// An aria-disabled value containing "true" is the expected result and is only logged
			// as info; any other value is reported through the error handler.
			if(sAttribute.contains("true")){
				Log.logScriptInfo("Unable to Create Payment");
			}else{
				Log.errorHandler("Able to Create Payment");
			}
			
			
			// Clicks the row "5" template checkbox again before Create Payment is pressed.
			UOBAchPayments.chkTemplate(hmCreateTemplateDATA.get("BatchTemplateName")).click();		
			
			UOBAchPayments.btnCreatePayment().click();
			UOBAchPayments.tfEffectivDate().waitForVisibility(Log.giAutomationMedTO);
			UOBAchPayments.tfEffectivDate().setText(DateTime.getNextBusinessDay());
			
			
			UOBAchPayments.btnPreviewPaymnt().click();
			
			UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationMedTO);
			UOBAchPayments.btnSubmitPaymnt().click();
			Platform.sleep(Log.giAutomationWaitTO);
			Browser.validateTextExists(sSuccessPayment, Log.giAutomationMedTO);
			
			
			
		}catch(Exception e)
		{
			Log.errorHandler ("Error occurred in CreateCTX.", e);
		}
	}

	/**
	 * Uses template row "3". Unlike CreateCTX, rows after the first are addressed as
	 * "//tr[i]/td[2]/div/div/div/a", and the loop stops at the first name match whether or not a
	 * pending link was approved. It then tries to create a payment and expects the refusal
	 * message.
	 */
	public static void CreateCTXInactive(String sTESTDATA_FILENAME, String sTESTDATA_CreateTemplate_SHEETNAME)
	{
		try
		{
			String sSuccess="Successful Submit";
			Map <String,String> hmCreateTemplateDATA = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CreateTemplate_SHEETNAME, "3");
			
			for(int i=1;i<15;i++){
				String sTempNameloc=null;
				if(i==1){
					 sTempNameloc="//td[2]/div/div/div/a";
				}else{
					sTempNameloc="//tr["+Integer.toString(i)+"]/td[2]/div/div/div/a";}
				if(UOBAchPayments.lnkTemplateName(sTempNameloc).getText().contains(hmCreateTemplateDATA.get("BatchTemplateName")))
				 {
					
					String sPending = null;
			        if(i==1){
			        	sPending="//td[3]/div/div/div/a";
		
			        }else{
			        	sPending="//tr["+Integer.toString(i)+"]/td[3]/div/div/div/a";
			        	
			        }
					
					
			        if(UOBAchPayments.lnkPendAddApproval(sPending).isVisible()){
			        	UOBAchPayments.lnkPendAddApproval(sPending).click();
						UOBAchPayments.btnApprove().waitForVisibility(Log.giAutomationMedTO);
						UOBAchPayments.btnApprove().click();
						Platform.sleep(Log.giAutomationNormalTO);
						
						Platform.sleep(Log.giAutomationNormalTO);
						if(UOBAchPayments.btnApprove().isVisible())
						{
						UOBAchPayments.btnApprove().click();
						}
					Browser.validateTextExists(sSuccess, Log.giAutomationMedTO);
					
					
					
				}
				
					
					break;
				}
			}
	     

		
			
			
			hmCreateTemplateDATA = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CreateTemplate_SHEETNAME, "3");
        	
			
			String sCheckbox=null;
			UOBAchPayments.chkTemplate(hmCreateTemplateDATA.get("BatchTemplateName")).click();
			Platform.sleep(Log.giAutomationNormalTO);
			UOBAchPayments.btnCreatePayment().click();
			
			
			// The template name is inserted into the message, so a template named T1 gives "A
			// payment cannot be initiated from T1 because the template is inactive…".
			String sMessage = "A payment cannot be initiated from "  + hmCreateTemplateDATA.get("BatchTemplateName")  + " because the template is inactive. Only approved and active templates can be used to create payments.";
			Browser.validateTextExists(sMessage, Log.giAutomationMedTO);
		}
		catch(Exception e)
		{
			Log.errorHandler ("Error occurred in CreateCTXInactive.", e);
		}
	}
	
	@After
	public void tearDown() throws Exception
	{
		// Runs after each test so the log is closed even when the test body has failed.
		Log.terminate();
	}
}
