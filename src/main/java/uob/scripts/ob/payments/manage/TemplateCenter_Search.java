/*
 * Drives a browser through the Template Center pages to check template approval and rejection, and
 * the basic and advanced template searches. setUp prepares logging and the browser. The single
 * test method then runs eight cases in order, each in its own try/catch, so a failure is logged
 * through Log.errorHandler and the next case still runs. The first three cases change settings
 * through the SAM login, create a wire template with a random name through createWireTemplate, and
 * then reject or approve it. The later cases filter the template list and check each result row's
 * type or status text against fixed lists, reusing the login left by Test_04.
 */
package uob.scripts.ob.payments.manage;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.ob.wires.Wire_Recipient;
import uob.applibs.ob.wires.Wire_Templates;
import uob.applibs.sam.companies.SAMCompany;

public class TemplateCenter_Search {


	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap. The COS pair supplies the
	 * settings rows applied in SAM, and the wire pair supplies the template row and the recipient
	 * row.
	 */
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME = "ConfigurationCOS";
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME = "COSSettings";
	final String sWIRE_TEMPLATES_TEST_FILE = "UOB_WIRE_TEMPLATES"; 
	final String sWIRE_TEMPLATES_INTERNATIONAL_WIRE_SHEET = "InternationalWire";
	final String sWIRE_TEMPLATES_RECIPIENT_SHEET = "Recipient";
	/**
	 * Labels chosen in the payment-type and status lists, and texts compared with result cells.
	 * The comparisons use exact equals, except the Multibank check in Test_08, which ignores case.
	 */
	String sMultiBank="Multibank";
	String sAllPaymentTypes="All Payment Types";
	String sAllWireTypes="All Wire Payment Types";
	String sAllACHTypes="All ACH Payment Types";
	String sStatusApproved="Approved";
	String sStatusRejected="Rejected";
	String sStatusSaveIncomplete="Save Incomplete";
	String sStatusDeleted="Deleted";
	String sAllStatus="All Statuses";
	/**
	 * Map keys. templateType is read from the template row. recipientName and recipientId are
	 * overwritten in the recipient row each time a template is created.
	 */
	String sTemplateType="templateType";
	String sRecipientName="recipientName";
	String sRecipientId="recipientId";
	String sInternationalWire = "International Wire";
	/**
	 * Random name of the template most recently created, so the same case can search for that
	 * template after creating it.
	 */
	String sTemplateName;
	/**
	 * Passed as the two bounds to Randomize for template names and for recipient names and ids.
	 */
	int iFour = 4;
	int iSeven = 7;
	/**
	 * Static maps shared by every case. hmParameters is reloaded before each SAM settings change.
	 * The two template maps are loaded once and then changed in place by createWireTemplate.
	 */
	public static Map< String, String> hmParameters;
	public static Map< String, String> hmCreateTemp;
	public static Map< String, String> hmAddWireRecipient;
	/**
	 * Expected texts for the fifth result column. A wire search fails any row whose text is in the
	 * ACH or other list, and an ACH search fails any row whose text is in the wire or other list.
	 */
	String[] WireTemplateTypes = {"Advice to Receive", "Book Wire", "Drawdown", "International Wire", "Multibank", "US Federal Tax",
            "US Wire", "Wire Template Group" };
	String[] ACHTemplateTypes = {"CCD - Corporate Credit or Debit","Child Support","CTX - Corporate Trade Exchange",
            "IAT Domestic", "IAT International", "PPD - Prearranged Payment and Deposit",
            "Tax", "TEL - Telephone-Initiated Entry","WEB - Internet-Initiated Entry"};
	/**
	 * Payment types that are in neither the wire group nor the ACH group, so any of them in a
	 * filtered result is an error for either filter.
	 */
	String[] restPaymentTypes ={
            "International SEPA Credit Transfer",
            "International Sample Single",
            "International Sample Bulk",
            "International Low Value",
            "Colombia Supplier",
            "Colombia Service",
            "Colombia Payroll",
            "Colombia Other Third Party",
            "Colombia Giro",
            "Colombia Collections",
            "Canada AFT" };
			

	@Before
	public void setUp() throws Exception {

		// The script globals must be set before Log.initialize uses them. The test-area path
		// replaces each dot of the class name with a backslash and appends the result to the
		// project path.
		Log.gsScriptName=this.getClass().getName().toString();
		Log.gsScriptDescription="This test script validates test cases related to Template Center Advance and Basic search functionality.";
		Log.gsScriptAuthor="Alex Doe";
		Log.gsScriptTestArea=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("This test script validates test cases related to Template Center Advance and Basic search functionality.");
		// The browser starts before the properties are loaded. Every later login takes its users
		// and passwords from UOBSetup.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testTemplateCenter_Search() throws BiffException, IOException { 
String sTestCaseDescription = "Template_Center_Search";
	// Both template maps are loaded before any case runs, because createWireTemplate writes into
	// them. Recipient data comes from row 2 of its sheet and template data from row 1 of its
	// sheet.
	hmAddWireRecipient = Excel.getXlsRowContentAsMap(sWIRE_TEMPLATES_TEST_FILE, sWIRE_TEMPLATES_RECIPIENT_SHEET, 2);	
	hmCreateTemp = Excel.getXlsRowContentAsMap(sWIRE_TEMPLATES_TEST_FILE, sWIRE_TEMPLATES_INTERNATIONAL_WIRE_SHEET, 1);
		Log.startTestCase(sTestCaseDescription+" - "+"Test_01:IT9_TemplateCenter_MultiAuthorization_MultipleReject_15_GBS-12");
		try{
			// Test_01 applies settings row 17 in SAM, both defaults and functional access, then
			// logs in as the first corporate user and creates a template.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			hmParameters = Excel.getXlsRowContentAsMap(sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME, sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME, 17);
			SAMCompany.setConfigInChangeCOSDefaults(hmParameters);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmParameters);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);	
			sTemplateName = Randomize.genAlphaNumeric(iFour, iSeven);
			createWireTemplate(sTemplateName);
			
			// Settings row 18 is then applied to functional access only, and the corporate user
			// logs in again before the new template is searched for and rejected.
			hmParameters = Excel.getXlsRowContentAsMap(sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME, sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME, 18);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmParameters);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);	
			
			Platform.sleep(Log.giAutomationNormalTO);
			Payments_TemplateCenter.navigateToTemplateCenter();
			rejectTemplate(sTemplateName,sInternationalWire);
			
		
		}catch(Exception e){

			Log.errorHandler("Error occurred in verifying "+ "IT9_TemplateCenter_MultiAuthorization_MultipleReject_15_GBS-12", e);
		}
		// Test_02 applies row 17 to functional access again before creating and approving a fresh
		// template, so it starts from the same settings whatever Test_01 left behind.
		Log.startTestCase(sTestCaseDescription+" - "+"Test_02: IT9_TemplateCenter_MultiAuthorization_MultipleApproval_5_GBS-12");
		try{
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			hmParameters = Excel.getXlsRowContentAsMap(sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME, sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME, 17);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmParameters);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationNormalTO);
			
			sTemplateName =Randomize.genAlphaNumeric(iFour, iSeven);
			System.out.println(sTemplateName);
			createWireTemplate(sTemplateName);
			Payments_TemplateCenter.navigateToTemplateCenter();
			approveTemplate(sTemplateName,sInternationalWire);

		}catch(Exception e){

			Log.errorHandler("Error occurred in verifying "+ "IT9_TemplateCenter_MultiAuthorization_MultipleApproval_5_GBS-12", e);
		}
		
		Log.startTestCase(sTestCaseDescription+" - "+"Test_03: IT8_Template Center_Reject_International Wire_GBS12");
		try{
			// Test_03 repeats the Test_02 setup but rejects its new template.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			hmParameters = Excel.getXlsRowContentAsMap(sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME, sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME, 17);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmParameters);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationNormalTO);
			
			sTemplateName =Randomize.genAlphaNumeric(iFour, iSeven);
			createWireTemplate(sTemplateName);
			Payments_TemplateCenter.navigateToTemplateCenter();
			rejectTemplate(sTemplateName,sInternationalWire);
		}catch(Exception e){

			Log.errorHandler("Error occurred in verifying "+ "IT8_Template Center_Reject_International Wire_GBS12", e);
		}
		
		Log.startTestCase(sTestCaseDescription+" - "+"Test_04: IT8_TemplateCenter_AdvSearch_AllWirePayments&AllStatuses_GBS12");
		try{
			
			// From here on the cases log in only on the corporate side, so the SAM settings left
			// by Test_03 stay in effect. Test_05 to Test_08 reuse this login without logging in
			// again.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);	
			Platform.sleep(Log.giAutomationNormalTO);
			UOBAchPayments.navigateToTemplateCenter();
			UOBAchPayments.btnAdvancedSearch().waitForVisibility(Log.giAutomationNormalTO);
			UOBAchPayments.btnAdvancedSearch().click();			
			// The advanced search form sits inside a frame. The driver switches into the frame
			// before using its lists and button, and back to the main content before the results
			// table is read.
			OBCommon.switchToframe();
			UOBAchPayments.lstSelPaymntType().waitForVisibility(Log.giAutomationNormalTO);
			// The wire group label is the last payment-type label chosen, after All Payment Types.
			UOBAchPayments.lstSelPaymntType().selectByLabel(sAllPaymentTypes);
			UOBAchPayments.lstSelPaymntType().selectByLabel(sAllWireTypes);
			UOBAchPayments.btnSearch().waitForVisibility(Log.giAutomationNormalTO);
			UOBAchPayments.btnSearch().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationNormalTO);
			// Each row's fifth-column text is treated as its payment type. With no rows the loop
			// does nothing and the case passes.
			List<WebElement> templates = SeleniumCore.driver.findElements(By.xpath("//tr[contains(.,'')]/td[5]/div"));
			for(WebElement template : templates) 
	        {  
				System.out.println("Template Center is showing only "+ template.getText()+" template after search");
	            // A row logs one error for each list entry it matches. A row whose text is a wire
	            // type matches nothing and is only printed to standard output.
	            for (int i = 0; i < ACHTemplateTypes.length; i++) 
	            {  
	                if (ACHTemplateTypes[i].equals(template.getText())) {
	                	Log.errorHandler(template.getText() + " Showing in Wire Type payment filter.");
	                }	                	
	            }  	 
				  for (int j = 0; j < restPaymentTypes.length; j++) 
		            {  
		                if (restPaymentTypes[j].equals(template.getText())) {
		                	Log.errorHandler(template.getText() + " Showing in Wire Type payment filter.");
		                }
		            }
	        } 
		
			}catch(Exception e){
	
				Log.errorHandler("Error occurred in verifying "+ "IT8_TemplateCenter_AdvSearch_AllWirePayments&AllStatuses_GBS12", e);
			}
		
		Log.startTestCase(sTestCaseDescription+" - "+"Test_05: IT8_TemplateCenter_AdvSearch_AllAdvACHPayments&AllStatuses_GBS12");
		try{
			// Test_05 mirrors Test_04 with the ACH group and rejects wire and other types instead.
			UOBAchPayments.navigateToTemplateCenter();
			UOBAchPayments.btnAdvancedSearch().waitForVisibility(Log.giAutomationNormalTO);
			UOBAchPayments.btnAdvancedSearch().click();
			OBCommon.switchToframe();
			UOBAchPayments.lstSelPaymntType().waitForVisibility(Log.giAutomationNormalTO);
			UOBAchPayments.lstSelPaymntType().selectByLabel(sAllPaymentTypes);
			UOBAchPayments.lstSelPaymntType().selectByLabel(sAllACHTypes);
			UOBAchPayments.btnSearch().waitForVisibility(Log.giAutomationNormalTO);
			UOBAchPayments.btnSearch().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationNormalTO);
			List<WebElement> templates = SeleniumCore.driver.findElements(By.xpath("//tr[contains(.,'')]/td[5]/div"));
			for(WebElement template : templates) 
	        {
				System.out.println("Template Center is showing only "+ template.getText()+" template after search");
	            for (int i = 0; i < WireTemplateTypes.length; i++) 
	            {  
	                if (WireTemplateTypes[i].equals(template.getText())) {
	                	Log.errorHandler(template.getText() + " Showing in ACH Type payment filter.");
	                	
	                }	                	
	            }  	 
				  for (int j = 0; j < restPaymentTypes.length; j++) 
		            {  
		                if (restPaymentTypes[j].equals(template.getText())) {
		                	Log.errorHandler(template.getText() + " Showing in Wire Type payment filter.");
		                }
		            }
	        } 
		}catch(Exception e){

			Log.errorHandler("Error occurred in verifying "+ "IT8_TemplateCenter_AdvSearch_AllAdvACHPayments&AllStatuses_GBS12", e);
		}
		
		Log.startTestCase(sTestCaseDescription+" - "+"Test_06: IT8_TemplateCenter_AdvSearch_AllWirePayments&MultipleStatuses_GBS12");
		try{
			UOBAchPayments.navigateToTemplateCenter();
			UOBAchPayments.btnAdvancedSearch().waitForVisibility(Log.giAutomationNormalTO);
			UOBAchPayments.btnAdvancedSearch().click();
			OBCommon.switchToframe();
			UOBAchPayments.lstSelPaymntType().waitForVisibility(Log.giAutomationNormalTO);
			// Payment-type labels are chosen as in Test_04. The status labels are then chosen in
			// turn, ending with All Statuses.
			UOBAchPayments.lstSelPaymntType().selectByLabel(sAllPaymentTypes);
			UOBAchPayments.lstSelPaymntType().selectByLabel(sAllWireTypes);
			// After the search, the status check below fails any row showing Save Incomplete,
			// Deleted or Rejected.
			UOBAchPayments.lstPaymentStatus().selectByLabel(sStatusApproved);
			UOBAchPayments.lstPaymentStatus().selectByLabel(Payments_TemplateCenter.sPendingForApproval);
			UOBAchPayments.lstPaymentStatus().selectByLabel(sAllStatus);
			UOBAchPayments.btnSearch().waitForVisibility(Log.giAutomationNormalTO);
			UOBAchPayments.btnSearch().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationNormalTO);
			List<WebElement> templates = SeleniumCore.driver.findElements(By.xpath("//tr[contains(.,'')]/td[5]/div"));
			for(WebElement template : templates) 
	        {
				System.out.println("Template Center is showing only "+ template.getText()+" template after search");
	            for (int i = 0; i < ACHTemplateTypes.length; i++) 
	            {  
	                if (ACHTemplateTypes[i].equals(template.getText())) {
	                	Log.errorHandler(template.getText() + " Showing in Wire Type payment filter.");
	                	
	                }	                	
	            }  	 
	        } 
			//verify Status
			Platform.sleep(Log.giAutomationNormalTO);
			// Status text is read from the first div of the third cell in each row. An empty
			// result again passes without any error.
			List<WebElement> statuses = SeleniumCore.driver.findElements(By.xpath("//tr[*]/td[3]/div[1]"));
			for(WebElement status : statuses) 
	        {
				System.out.println("Template Center is showing only "+ status.getText()+" status after search");
	                if (sStatusSaveIncomplete.equals(status.getText())||sStatusDeleted.equals(status.getText()) 
	                		||sStatusRejected.equals(status.getText())) {
	                	Log.errorHandler(status.getText() +" Status showing on Template Center not the selected one.");
	                }	                	
	        } 
			
		}catch(Exception e){

			Log.errorHandler("Error occurred in verifying "+ "IT8_TemplateCenter_AdvSearch_AllWirePayments&MultipleStatuses_GBS12", e);
		}
		
		Log.startTestCase(sTestCaseDescription+" - "+"Test_07: IT6_TemplateCenter_Search_Result_forAllWirePaymentTypes_GBS-12");
		try{
			// Test_07 uses the basic search on the main page, so no frame switch is needed. It
			// waits up to the long timeout for the type list to appear.
			UOBAchPayments.navigateToTemplateCenter();
			Payments_TemplateCenter.lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
			Payments_TemplateCenter.lstPaymentType().selectByLabel(sAllWireTypes);
			Payments_TemplateCenter.btnSearch().waitForVisibility(Log.giAutomationNormalTO);
			Payments_TemplateCenter.btnSearch().click();
			Platform.sleep(Log.giAutomationNormalTO);
			List<WebElement> templates = SeleniumCore.driver.findElements(By.xpath("//tr[contains(.,'')]/td[5]/div"));
			for(WebElement template : templates) 
	        {
				// Here each row is written to the script log rather than printed to standard
				// output.
				Log.logScriptInfo("Template Center is showing "+ template.getText()+" template after search");
	            for (int i = 0; i < ACHTemplateTypes.length; i++) 
	            {  
	                if (ACHTemplateTypes[i].equals(template.getText())) {
	                	Log.errorHandler(template.getText() + " Showing in Wire Type payment filter.");
	                }	                	
	            }  	 
				  for (int j = 0; j < restPaymentTypes.length; j++) 
		            {  
		                if (restPaymentTypes[j].equals(template.getText())) {
		                	Log.errorHandler(template.getText() + " Showing in Wire Type payment filter.");
		                }
		            }
	        } 
		}
		
		catch(Exception e){

			Log.errorHandler("Error occurred in verifying "+ "IT6_TemplateCenter_Search_Result_forAllWirePaymentTypes_GBS-12", e);
		}
		Log.startTestCase(sTestCaseDescription+" - "+"Test_08: IT6_TemplateCenter_Search_Result_forSelectedWirePaymentType_GBS-12");
		try{
			UOBAchPayments.navigateToTemplateCenter();
			Payments_TemplateCenter.lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
			// Test_08 narrows the basic search to the single Multibank type rather than a group.
			Payments_TemplateCenter.lstPaymentType().selectByLabel(sMultiBank);
			Payments_TemplateCenter.btnSearch().waitForVisibility(Log.giAutomationNormalTO);
			Payments_TemplateCenter.btnSearch().click();
			Platform.sleep(Log.giAutomationNormalTO);
			List<WebElement> templates = SeleniumCore.driver.findElements(By.xpath("//tr[contains(.,'')]/td[5]/div"));
			for(WebElement template : templates) 
	        {
				Log.logScriptInfo("Template Center is showing "+ template.getText()+" template after search");
	            	// Every row must read Multibank, ignoring case, and any other text is logged
	            	// as an error. The list checks that follow can only add further errors for the
	            	// same row.
	            	if (template.getText().equalsIgnoreCase(sMultiBank)) 
	            		Log.logScriptInfo(template.getText()+" Showing in search results.");
	            	else
	            		Log.errorHandler(template.getText()+" Showing in Multibank payment search results.");
	            for (int i = 0; i < ACHTemplateTypes.length; i++) 
	            {  
	                if (ACHTemplateTypes[i].equals(template.getText())) {
	                	Log.errorHandler(template.getText() + " Showing in Wire Type payment filter.");
	                }	                	
	            }  	 
				  for (int j = 0; j < restPaymentTypes.length; j++) 
		            {  
		                if (restPaymentTypes[j].equals(template.getText())) {
		                	Log.errorHandler(template.getText() + " Showing in Wire Type payment filter.");
		                }
		            }
	        } 
		}
		
		catch(Exception e){

			Log.errorHandler("Error occurred in verifying "+ "IT6_TemplateCenter_Search_Result_forSelectedWirePaymentType_GBS-12", e);
		}
		
							
		// Reached even when some cases failed, because each case catches its own exceptions.
		Log.logScriptInfo("End of test script.");
		
}

	/**
	 * Filters the open Template Center by the given name, payment type and pending-approval
	 * status, ticks the matching template and presses Approve twice. After the first press a
	 * password field must be visible, otherwise an error is logged. The first user's password is
	 * entered and the second press submits, followed by the success check. The caller must have
	 * navigated to the Template Center first.
	 */
	private void approveTemplate(String sTemplateName, String sPaymentType) {
		
		Payments_TemplateCenter.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
		Payments_TemplateCenter.tfTemplateName().setText(sTemplateName);
		Payments_TemplateCenter.lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
		Payments_TemplateCenter.lstPaymentType().selectByLabel(sPaymentType);
		Payments_TemplateCenter.lstStatus().waitForVisibility(Log.giAutomationLongTO);
		Payments_TemplateCenter.lstStatus().selectByLabel(Payments_TemplateCenter.sPendingForApproval);
		Payments_TemplateCenter.btnSearch().waitForVisibility(Log.giAutomationNormalTO);
		Payments_TemplateCenter.btnSearch().click();
		// The pause lets the results load before waiting for the template's checkbox. If the
		// template was never created, this wait is where the case fails.
		Platform.sleep(Log.giAutomationNormalTO);
		Payments_TemplateCenter.chkTemplate(sTemplateName).waitForVisibility(Log.giAutomationNormalTO);
		Payments_TemplateCenter.chkTemplate(sTemplateName).check();
		Payments_TemplateCenter.btnApproveTemplate().waitForVisibility(Log.giAutomationNormalTO);
		Payments_TemplateCenter.btnApproveTemplate().click();
		Platform.sleep(Log.giAutomationNormalTO);
		if(OBCommon.tfPassword1().isVisible()){
			Log.logScriptInfo("Enter Password is displayed");
			OBCommon.tfPassword1().waitForVisibility(Log.giAutomationLongTO);
			OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
		}else{
			Log.errorHandler("Enter Password is not displayed");
		}
		Payments_TemplateCenter.btnApproveTemplate().waitForVisibility(Log.giAutomationNormalTO);
		Payments_TemplateCenter.btnApproveTemplate().click();
		OBCommon.verifySuccessfulSubmit();
		
		
	}

	
/**
 * Uses the same search and selection steps as approveTemplate, but with Reject. Here a visible
 * password field is logged through errorHandler and its absence as information. The password is
 * still typed when the field is visible, before the second Reject press and the success check.
 */
private void rejectTemplate(String sTemplateName,String sPaymentType) {
		
		Payments_TemplateCenter.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
		Payments_TemplateCenter.tfTemplateName().setText(sTemplateName);
		Payments_TemplateCenter.lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
		Payments_TemplateCenter.lstPaymentType().selectByLabel(sPaymentType);
		Payments_TemplateCenter.lstStatus().waitForVisibility(Log.giAutomationLongTO);
		Payments_TemplateCenter.lstStatus().selectByLabel(Payments_TemplateCenter.sPendingForApproval);
		Payments_TemplateCenter.btnSearch().waitForVisibility(Log.giAutomationNormalTO);
		Payments_TemplateCenter.btnSearch().click();
		Platform.sleep(Log.giAutomationNormalTO);
		Payments_TemplateCenter.chkTemplate(sTemplateName).waitForVisibility(Log.giAutomationNormalTO);
		Payments_TemplateCenter.chkTemplate(sTemplateName).check();
		Payments_TemplateCenter.btnRejectTemplate().waitForVisibility(Log.giAutomationNormalTO);
		Payments_TemplateCenter.btnRejectTemplate().click();
		// The pause gives any password field time to appear before isVisible is checked, because
		// isVisible does not wait.
		Platform.sleep(Log.giAutomationNormalTO);
		if(OBCommon.tfPassword1().isVisible()){
			Log.errorHandler("Enter Password is displayed");
			OBCommon.tfPassword1().waitForVisibility(Log.giAutomationLongTO);
			OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
		}else{

			Log.logScriptInfo("Enter Password is not displayed");
		}
		Payments_TemplateCenter.btnRejectTemplate().waitForVisibility(Log.giAutomationNormalTO);
		Payments_TemplateCenter.btnRejectTemplate().click();
		OBCommon.verifySuccessfulSubmit();
		
		
	}
	/**
	 * Creates a wire template named sTempName, using the template type and fields from
	 * hmCreateTemp and a new recipient built from hmAddWireRecipient, then submits with the first
	 * user's password. Exceptions are printed and not rethrown, so the calling case goes on and
	 * fails later, when the template cannot be found.
	 */
	private void createWireTemplate(String sTempName) {
		try{ // Navigate to create wire template 	
			Wire_Templates.navigateToCreateWireTemplate(hmCreateTemp);
			// The name is put into the shared map after navigation and before the map is handed to
			// enterWireTemplateInfo, so each call overwrites the previous case's name.
			hmCreateTemp.put("TemplateName", sTempName);

			// Enter wire template information
			Wire_Templates.enterWireTemplateInfo(hmCreateTemp.get(sTemplateType),hmCreateTemp);
			// Fresh random recipient name and id are written for every template, so repeated calls
			// within one run do not reuse the previous recipient's values.
			hmAddWireRecipient.put(sRecipientName, Randomize.genAlpha(iFour, iSeven));
			hmAddWireRecipient.put(sRecipientId, Randomize.genAlpha(iFour, iSeven));
			Wire_Recipient.createNewWireRecipient(hmAddWireRecipient);
			// Switches the driver back to the main content before the template is continued and
			// submitted.
			OBCommon.switchToDefaultContent();
			Wire_Templates.continueCreateTemplate(Wire_Recipient.sSubmit,UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationNormalTO);
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}

	/**
	 * Ends the logging started in setUp once the test method has finished.
	 */
	@After
	public void tearDown() throws Exception {

		Log.terminate();
	}


}
