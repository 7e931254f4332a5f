/*
 * Runs a JUnit browser test that logs into the online banking application and checks that the
 * International Low Value payment type and International Payments service show up across the
 * payments, templates and administration screens. Before each test, setUp fills the Log globals,
 * initializes logging, loads properties and starts the browser; after each test, tearDown closes
 * the log. The test method first sets preconditions and logs in, then runs a series of named test
 * cases in order. Each case navigates through the menus, reads a page element's text and logs
 * whether the expected label is present.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_ChangeContactInformation;
import uob.applibs.ob.payments.InternationalPayments.InternationalILVPaymentApplib;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.sam.companies.SamCompanyActivity;

/**
 * All state used here lives in static fields of Log, UOBSetup and the applib classes, so this
 * class holds no fields of its own.
 */
public class GBS33083InternationalLowValuePaymentScript4 {

	/**
	 * Runs before the test method, so the log and browser exist before any page step.
	 */
	@Before
	public void setUp() throws Exception {
		// The script name is the fully qualified class name, which the test area path below is
		// built from.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "International Low Value Payment";
		Log.gsScriptAuthor = "Alex Morgan";
		// Dots become backslashes, so "uob.scripts.ob.X" becomes "uob\scripts\ob\X" appended to
		// the current project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// The script name, description, author and test area fields are all assigned before this
		// call, so they are already set when logging is initialized.
		Log.initialize();
		UOBSetup.loadUOBProperties();
		// The banner goes out after Log.initialize, once logging has been set up.
		Log.logBanner("International Low Value Payment");
		// Initiate the browser
		Browser.start();
		//Loading UOB properties
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testInternationalLowValuePayment() {
		// This outer try catches failures in the setup steps, the login and the first test case,
		// which have no try of their own; the later cases catch their own exceptions.
		try {
			//Loading Default settings through preconditions
			SAMCommon.setAdvanceDefaultSettings();
			//Test data workbook and sheet
			String sTESTDATA_ILV_FILENAME  = "ILVPaymentUOB";
			String sTESTDATA_ILV_SHEETNAME = "ILV";

			// Reads row index 1 of the ILV sheet from the ILVPaymentUOB workbook as a map.
			Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME, 1);
			//Login into OB Application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// The first case only checks that the Payments menu shows the create heading and the
			// Low Value link. An exception here skips every later case, because it reaches the
			// outer catch.
			Log.startTestCase("GBS-33083_UOB_Payments  Menu_IT2_UOB5.1.2");

			// Waits for the Payments link to be visible, then hovers over it before clicking it.
			// Every case below repeats this pattern to open the menu.
			UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkPayments().mouseOver();
			BasicAchPayment.lnkPayments().click();//Click on Payments Link
			Browser.validateTextExists((InternationalILVPaymentApplib.sCreateInternationalPayments),Log.giAutomationLongTO);
			Browser.validateLinkExists((InternationalILVPaymentApplib.sLowValue),Log.giAutomationLongTO);

			Log.startTestCase("GBS-33083_UOB_Payment Center - CreatePayment_IT2_UOB5.1.2");
			// Each later case has its own try/catch, so an exception stops only that case. It is
			// logged under the case's name, and the next case still runs.
			try{

				UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
				BasicAchPayment.lnkPayments().mouseOver();
				BasicAchPayment.lnkPayments().click();//Click on Payments Link
				InternationalILVPaymentApplib.lnkPaymentCenter().click();//click on payment center
				InternationalILVPaymentApplib.btnCreatepayment().click();//click on create payment
				Browser.validateLinkExists((InternationalILVPaymentApplib.sInternationalLowValue),Log.giAutomationLongTO);
				
			}catch(Exception e){
				Log.errorHandler("GBS-33083_UOB_Payment Center - CreatePayment_IT2_UOB5.1.2",e);			
			}


			Log.startTestCase("GBS-33083_UOB_Payment Center - List - Payment_Type_column _IT2_UOB5.1.2");
			try{
				// Refreshing first starts this case from a reloaded page instead of wherever the
				// previous case left the browser.
				OBCommon.browserRefresh();				
				UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
				BasicAchPayment.lnkPayments().mouseOver();
				BasicAchPayment.lnkPayments().click();//Click on Payments Link
				BasicAchPayment.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
				BasicAchPayment.lnkPaymentCenter().click();//click on payment center   
				InternationalILVPaymentApplib.lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
				// getText returns the dropdown's combined text, so contains() is a substring
				// match. It passes when the label appears anywhere among the options.
				String list1 = InternationalILVPaymentApplib.lstPaymentType().getText();
				if (list1.contains(InternationalILVPaymentApplib.sInternationalLowValue )) {
    				Log.logScriptInfo("International low value is present");
    			} else {
    				Log.errorHandler("International low value is not present");
    			}		
			}catch(Exception e){
				Log.errorHandler("GBS-33083_UOB_Payment Center - List - Payment_Type_column _IT2_UOB5.1.2",e);			
			}

			Log.startTestCase("GBS-33083_UOB_Template Center - Create Template_IT2_UOB5.1.2");
			// Unlike the payment center check, this case reaches Create Template through the
			// Template Center link. It then expects the same International Low Value link.
			try{				
				OBCommon.browserRefresh();				
				UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
				BasicAchPayment.lnkPayments().mouseOver();
				BasicAchPayment.lnkPayments().click();//Click on Payments Link
				InternationalILVPaymentApplib.lnkTemplateCenter().click();//Click on Template Center
				InternationalILVPaymentApplib.btnCreateTemplate().click();//Click on Create template
				Browser.validateLinkExists((InternationalILVPaymentApplib.sInternationalLowValue),Log.giAutomationLongTO);
				
			}catch(Exception e){
				Log.errorHandler("GBS-33083_UOB_Template Center - Create Template_IT2_UOB5.1.2",e);			
			}
			Log.startTestCase("GBS-33083_UOB:Template Center - Search/Advanced Search - Payment Type drop down_ _IT2_UOB5.1.2");
			// This case does not refresh, so it begins from the page the Create Template case left
			// open.
			try{				
				UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
				BasicAchPayment.lnkPayments().mouseOver();
				BasicAchPayment.lnkPayments().click();//Click on Payments Link
				InternationalILVPaymentApplib.lnkTemplateCenter().click();//Click on Template Center
				InternationalILVPaymentApplib.btnAdvanceSearch().click();
				// The Advanced Search dropdown is read only after switching into a frame. This
				// assumes the advanced search opens its fields inside that frame.
				OBCommon.switchToframe();
				InternationalILVPaymentApplib.lstPaymentTypeAdvanceSearch().waitForVisibility(Log.giAutomationLongTO);
				String list1 = InternationalILVPaymentApplib.lstPaymentTypeAdvanceSearch().getText();
				if (list1.contains(InternationalILVPaymentApplib.sInternationalLowValue )) {
    				Log.logScriptInfo("International low value is present");
    			} else {
    				Log.errorHandler("International low value is not present");
    			}				
			}catch(Exception e){
				Log.errorHandler("GBS-33083_UOB:Template Center - Search/Advanced Search - Payment Type drop down_ _IT2_UOB5.1.2",e);			
			}
			
			Log.startTestCase("GBS-33083_UOB_Template Center - List - Payment Type Column_IT2_UOB5.1.2");
			try{				
				
				// The refresh here follows the frame switch made in the previous case.
				OBCommon.browserRefresh();				
				UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
				BasicAchPayment.lnkPayments().mouseOver();
				BasicAchPayment.lnkPayments().click();//Click on Payments Link
				InternationalILVPaymentApplib.lnkTemplateCenter().click();//Click on Template Center
				
				// This wait passes 2 as its timeout instead of Log.giAutomationLongTO, which every
				// other wait in this test uses.
				InternationalILVPaymentApplib.lstPaymentType().waitForVisibility(2);
				String list1 = InternationalILVPaymentApplib.lstPaymentType().getText();
				if (list1.contains(InternationalILVPaymentApplib.sInternationalLowValue )) {
    				Log.logScriptInfo("International low value is present");
    			} else {
    				Log.errorHandler("International low value is not present");
    			}		
			}catch(Exception e){
				Log.errorHandler("GBS-33083_UOB_Template Center - List - Payment Type Column_IT2_UOB5.1.2",e);			
			}
			
			Log.startTestCase("GBS-33083_UOB_User_ Setup_Report_Services_IT2_UOB5.1.2");
			try{
				OBCommon.browserRefresh();	
				UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
				// Hovering over Administration, located through another applib, opens the menu
				// that holds the User Setup Report link.
				Admin_ChangeContactInformation.lnkAdministration().mouseOver();
				InternationalILVPaymentApplib.lnkUserSetupReport().waitForVisibility(Log.giAutomationLongTO);
				InternationalILVPaymentApplib.lnkUserSetupReport().click();
				// The By Service option is clicked before its list is read, because the services
				// list is read only after that choice.
				InternationalILVPaymentApplib.rdlByService().waitForVisibility(Log.giAutomationLongTO);
				InternationalILVPaymentApplib.rdlByService().click();
				InternationalILVPaymentApplib.lstByService().waitForVisibility(Log.giAutomationLongTO);
				String list1 = InternationalILVPaymentApplib.lstByService().getText();
				// This case looks for the International Payments service name, not the Low Value
				// label.
				if (list1.contains(InternationalILVPaymentApplib.sInternationalPayments )) {
    				Log.logScriptInfo("International Payments is present");
    			}
				else {
    				Log.errorHandler("International Payments is not present");
    			}	
			}catch(Exception e){
				Log.errorHandler("GBS-33083_UOB_User_ Setup_Report_Services_IT2_UOB5.1.2",e);			
			}
			
			Log.startTestCase("GBS-33083_UOB:Administration-User Activity_IT2_UOB5.1.2");
			try{			
				OBCommon.browserRefresh();	
				// The Administration tab is waited on, hovered and clicked here, while the User
				// Setup case above only hovered over Administration.
				InternationalILVPaymentApplib.lnkAdministrationTab().waitForVisibility(Log.giAutomationLongTO);
				InternationalILVPaymentApplib.lnkAdministrationTab().mouseOver();
				InternationalILVPaymentApplib.lnkAdministrationTab().click();
				InternationalILVPaymentApplib.lnkUserActivityReport().click();
				// The list text is read once, and all twelve checks below test that same snapshot
				// with substring matches.
				String list1 = InternationalILVPaymentApplib.lstUserFunction().getText();
				// Checks five low value payment functions in turn: create, approve, delete, modify
				// and reject.
				if (list1.contains(SamCompanyActivity.sCreateLowValuePayment )) {
    				Log.logScriptInfo("International Low Value Payment : Create Low Value Payment is present");
    			}
				else {
    				Log.errorHandler("International Low Value Payment : Create Low Value Payment is not present");
    			}	
				if (list1.contains(SamCompanyActivity.sApproveLowValuePayment )) {
    				Log.logScriptInfo("International Low Value Payment : Approve Low Value Payment");
    			}
				else {
    				Log.errorHandler("International Low Value Payment : Approve Low Value Payment is not present");
    			}
				if (list1.contains(SamCompanyActivity.sDeleteLowValuePayment )) {
    				Log.logScriptInfo("International Low Value Payment : Delete Low Value Payment is present");
    			} 
				else {
    				Log.errorHandler("International Low Value Payment : Delete Low Value Payment is not present");
    			}	
				if (list1.contains(SamCompanyActivity.sModifyLowValuePayment )) {
    				Log.logScriptInfo("International Low Value Payment : Modify Low Value Payment is present");
    			}
				else {
    				Log.errorHandler("International Low Value Payment : Modify Low Value Payment is not present");
    			}
			    if (list1.contains(SamCompanyActivity.sRejectLowValuePayment )) {
    				Log.logScriptInfo("International Low Value Payment : Reject Low Value Payment is present");
    			}
			    else {
    				Log.errorHandler("International Low Value Payment : Reject Low Value Payment is not present");
    				}
			    // The next three checks cover the low value recipient functions: create, delete
			    // and modify.
			    if (list1.contains(SamCompanyActivity.sCreateLowValueRecipient )) {
    				Log.logScriptInfo("International Low Value Recipient : Create International Low Value Recipient is present");
    			}
			    else {
    				Log.errorHandler("International Low Value Recipient : Create International Low Value Recipient is not present");
    				}
			    if (list1.contains(SamCompanyActivity.sDeleteLowValueRecipient )) {
    				Log.logScriptInfo("International Low Value Recipient : Delete International Low Value Recipient is present");
    			}
			    else {
    				Log.errorHandler("International Low Value Recipient : Delete International Low Value Recipient is not present");
    				}	
			    if (list1.contains(SamCompanyActivity.sModifyLowValueRecipient)) {
    				Log.logScriptInfo("International Low Value Recipient : Modify International Low Value Recipient is present");
    			}
			    else {
    				Log.errorHandler("International Low Value Recipient : Modify International Low Value Recipient is not present");
    				}
			    // The last four checks cover the low value template functions: create, delete,
			    // modify and approve.
			    if (list1.contains(SamCompanyActivity.sCreateLowValueTemplate )) {
    				Log.logScriptInfo("International Low Value Template : Create Low Value Template is present");
    			}
			    else {
    				Log.errorHandler("International Low Value Template : Create Low Value Template is not present");
    				}
			    if (list1.contains(SamCompanyActivity.sDeleteLowValueTemplate )) {
    				Log.logScriptInfo("International Low Value Template : Delete Low Value Template is present");
    			}
			    else {
    				Log.errorHandler("International Low Value Template : Delete Low Value Template is not present");
    				}	
			    if (list1.contains(SamCompanyActivity.sModifyLowValueTemplate )) {
    				Log.logScriptInfo("International Low Value Template : Modify Low Value Template is present");
    			}
			    else {
    				Log.errorHandler("International Low Value Template : Modify Low Value Template is not present");
    				}
    			 if (list1.contains(SamCompanyActivity.sApproveLowValueTemplate )) {
    				Log.logScriptInfo("International Low Value Template : Approve Low Value Template is present");
    			}
    			 else {
    				Log.errorHandler("International Low Value Template : Approve Low Value Template is not present");
    				}
			}catch(Exception e){
				Log.errorHandler("GBS-33083_UOB:Administration-User Activity_IT2_UOB5.1.2",e);			
			}
			
		}
		catch(Exception e){
			Log.errorHandler("testInternationalLowValuePayment", e);			
		}
	}
	/**
	 * JUnit runs this after the test method whether or not it failed, so the log is always
	 * terminated.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();	
	}


}
