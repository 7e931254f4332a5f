/*
 * Drives a browser through Canada AFT credit template checks. setUp starts logging and the
 * browser. The test then uses the SAM console to enable AFT parameters, update the company's class
 * of service and reset its account identifiers. It logs into the banking app, creates one
 * recipient that every later case reuses, and runs a fixed sequence of cases, each opened by
 * Log.startTestCase. Each case has its own try/catch, so a failure is logged and the next case
 * still runs; the outer catch only covers the setup steps. All cases share one browser session, so
 * each starts on the page and login the previous one left.
 */
package uob.scripts.ob.payments.canada;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.payments.canada.CanadaAFTRecipient;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;

/**
 * JUnit 4 runs setUp before the single test method and tearDown after it, so logging is closed
 * even when the test method throws.
 */
public class CanadaAFTCreditTempOptionValidation {
	
	/*
	 * Script Name:		CanadaAFTCreditTempOptionValidation
	 *
	 */
	

	@Before
	public void setUp() throws Exception {
		// The fully qualified class name feeds the test area path below, where its dots become
		// backslashes, e.g. "uob.scripts.ob.payments.canada.CanadaAFTCreditTempOptionValidation"
		// becomes "uob\scripts\ob\payments\canada\CanadaAFTCreditTempOptionValidation" appended to
		// the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing different features of CanadaAFT Credit Template by Customer user";

		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Initialize script
		Log.initialize();
		
		Log.logBanner("Setup for verifiying AFT template functionality for Credit Canada Payments.");

		//Start browser 
		Browser.start();		
		UOBSetup.loadUOBProperties();
	}

	/**
	 * All cases live in this one method and run in a fixed order, because later cases need the
	 * parameters, identifiers, recipient and login set up by earlier steps.
	 */
	@Test
	public void testCreateCanadaAFTDebitTemplate() {
		//test configurations
		//AFT param test data
		String sTESTDATA_AFT_FILENAME="FeatureEnableParamsConfig";
		String sTESTDATA_AFT_SHEETNAME="CanadaAFTParameters";
		
		//COS test data
		String sTESTDATA_COS_FILENAME="ConfigurationCOS";
		String sTESTDATA_COS_SHEETNAME="updatecos";

		//AFT payment test data
		String sTESTDATA_CANADAPAYMENT_FILENAME="CanadaAFTPayments";
		String sTESTDATA_AFTRECIPIENT_SHEETNAME="Recipients";
		// Rows of this template sheet are picked per case: 22 for forms left open for field
		// checks, 23 and 24 for templates that are submitted, 27 for edit and delete, 28 and 29
		// for confidential and non-confidential templates, and 31 for the reference fields.
		String sTESTDATA_AFTTEMPLATE_SHEETNAME="CustCreateTempl";
		
		//User file 
		String sTESTDATA_USER_FILENAME="CreateUser";
		String sTESTDATA_USER_SHEETNAME="UserData";
		
		String sTestDescription=	"CanadaAFTCreditTemplate: ";
		// Setting a field to this empty value shows whether the page treats it as optional
		// (Template Limit) or mandatory (Originator Short Name).
		String sBlankText        = "";
		
		// The outer try only covers the shared setup. Once the cases start, each one catches its
		// own exceptions.
		try{
		//Status Enable 
		Map<String, String> hmAFTParam = Excel.getXlsRowContentAsMap(sTESTDATA_AFT_FILENAME, sTESTDATA_AFT_SHEETNAME,1);
		//Updating COS
		Map<String, String> hmUpdateCos = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME ,4 );
		// Setting the company id in the COS row makes the class-of-service update target the
		// configured corporate rather than whatever the sheet row holds.
		hmUpdateCos.put("companyID",UOBSetup.gsUOBCorpId);
		// The parameter change is made through the SAM console before any banking-app step, so the
		// AFT credit screens used later are expected to be enabled.
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		SAMConfiguration.configureCanadaAFTParam(hmAFTParam);	
		// The wait comes before the click because the submit button may not be visible yet after
		// the parameters are filled in.
		SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
		SAMConfiguration.btnSubmitParameters().click();
		
		// After the COS update, approvals are refreshed for the first corporate user so that
		// user's view reflects the change before logging into the app.
		SAMCompany.updateCompanyCOSSettings(hmUpdateCos);
		//Approve changes
		SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser);
		
		// The originator cases below check that Originator Short Name and Originator ID are
		// pre-populated from this account's additional identifiers. The existing identifiers are
		// therefore deleted, and a Canada-type identifier is created with placeholder values
		// before submitting.
		SAMCompanyAccountsApplib.navigateToEditAccDetailsPage(UOBSetup.gsUOBCorpId);
		SAMCompanyAccountsApplib.delExistingAccountIdentifier();
		//"abc,abc,abc" is only for the testing purpose only
		SAMCompanyAccountsApplib.createAccountIdentifier(SAMCompanyAccountsApplib.sCanadaIdentifierType,"abc,abc,abc");
		SAMCompanyAccountsApplib.previewAndSubmitAccount();
		
		// This confirms the account submit went through before the script leaves SAM. If the text
		// does not appear, the outer catch logs the error.
		Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);
		
		// From here the session belongs to the first corporate user. That login carries through
		// the cases until the confidential case switches users.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		
		//Creating recipient
		Map<String, String> hmRecipientData1 = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTRECIPIENT_SHEETNAME,1);	
		// The date-based suffix keeps the recipient name unique across runs. The same name is put
		// in the comma-separated ID list, so template creation selects exactly this recipient. The
		// map is passed to every createCanadaAFTTemplate call below, and the hyperlink case clicks
		// on its RecipientName.
		String sRecipient1="Rname1"+Randomize.genDateBasedRandVal();
		hmRecipientData1.put("RecipientName", sRecipient1);
		// The account number gets its own random suffix, generated with a length argument of 8,
		// separately from the name suffix.
		hmRecipientData1.put("RecipientAccNumber", "Acc1"+Randomize.genDateBasedRandVal(8));
		hmRecipientData1.put("RecipentIdsCommaSeparated", sRecipient1);
		CanadaAFTRecipient.createCanadaAFTRecipient(hmRecipientData1);
		
		//-------------------CanadaAFTTemplate_Credit_Create_PageHint_I4_UOB5.1.2------------------------------
		Log.startTestCase(sTestDescription+"CanadaAFTTemplate_Credit_Create_PageHint_I4_UOB5.1.2");
		// This case only navigates and checks page hints: Payments, then the AFT template link,
		// the disclaimer, the Credit radio button and Continue.
		try {
			BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkPayments().click();
			// The mouse-over after the click keeps the Payments menu open so the AFT template link
			// can become visible.
			BasicAchPayment.lnkPayments().mouseOver();
			CanadaAFTCommon.lnkAFTTemplate().waitForVisibility(Log.giAutomationLongTO);
			CanadaAFTCommon.lnkAFTTemplate().click();
			// The disclaimer is accepted before the Credit radio button is touched. Otherwise the
			// wait on the radio button would run against the disclaimer page.
			OBCommon.acceptDisclaimer();
			//Selecting AFT Credit template radio button
			CanadaAFTCommon.rbCredit().waitForVisibility(Log.giAutomationLongTO);
			CanadaAFTCommon.rbCredit().click();
			CanadaAFTCommon.btnContinue().click();
			//Verify Text on Create Canada AFT Credit Template Page 
			Browser.validateTextExists("Create Canada AFT Credit Template", Log.giAutomationLongTO);
			Browser.validateTextExists("Use this page to create a new Canada AFT Credit template.", Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "+sTestDescription+"CanadaAFTTemplate_Credit_Create_PageHint_I4_UOB5.1.2", e);
	}//---------------------------------END CanadaAFTTemplate_Credit_Create_PageHint_I4_UOB5.1.2---------------------------------------
	
		//-------------------CanadaAFTTemplate_Credit_Create_TemplateLimit_I4_UOB5.1.2------------------------------
		Log.startTestCase(sTestDescription+"CanadaAFTTemplate_Credit_Create_TemplateLimit_I4_UOB5.1.2");
		try {
			// Row 22 is used wherever the code keeps editing fields right after
			// createCanadaAFTTemplate, so this row is expected to leave the create form open
			// rather than submit it.
			Map<String, String> hmAFTTemplate= Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,22);
			hmAFTTemplate.put("TemplateName", "AFT"+Randomize.genDateBasedRandVal());
			CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
	//Test 1			
			CanadaAFTTemplates.tfTemplateLimit().verifyVisible();
			// LongNumber is expected to be longer than the field accepts.
			CanadaAFTTemplates.tfTemplateLimit().setText(hmAFTTemplate.get("LongNumber"));
			// Reading the value back shows how much the field kept. For example, a 20-digit value
			// cut to 13 passes, while any other length is logged as an error with the actual
			// count.
			if(CanadaAFTTemplates.tfTemplateLimit().getValue().length()==13)
				Log.logScriptInfo("Template Limit field is taking 13 characters only.");
			else
				Log.errorHandler("Template Limit field is taking "+CanadaAFTTemplates.tfTemplateLimit().getValue().length()+ " characters.");
			
	//Test 2
			CanadaAFTTemplates.tfTemplateLimit().setText(sBlankText);
			// With the limit cleared, reaching the preview page proves the field is optional.
			// Staying on the form logs an error instead.
			CanadaAFTTemplates.btnContinuePreview().click();
			if(Browser.textExists("Preview Canada AFT Credit Template", Log.giAutomationLongTO))
				Log.logScriptInfo("Template Limit field is optional.");
			else
				Log.errorHandler("Template Limit field is not optional.");
			
	//Test3
			hmAFTTemplate= Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,23);
			// Row 23 is reloaded under a new random name. Unlike row 22, this row is followed by
			// verifySuccessfulSubmit, so the template is fully created and can be searched for.
			hmAFTTemplate.put("TemplateName", "AFT"+ Randomize.genDateBasedRandVal());
			CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);	
			OBCommon.verifySuccessfulSubmit();
			// The new template is located by name and a payment is started from it through the
			// Select Action menu.
			CanadaAFTTemplates.searchCanadaTemplateByName(hmAFTTemplate.get("TemplateName"));
			UOBAchPayments.btnSelectAction().click();
			UOBAchPayments.lnkSelectActionCreatePayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkSelectActionCreatePayment().click();
		    CanadaAFTPayment.tfRecpAmount1(0).waitForVisibility(Log.giAutomationLongTO);
		    // The amount is one above the template's limit, e.g. an AmountLimit of "500" gives
		    // "501". Integer.parseInt throws on a blank or decimal cell, and this case's catch
		    // then logs it.
		    CanadaAFTPayment.tfRecpAmount1(0).setText(Integer.toString(Integer.parseInt(hmAFTTemplate.get("AmountLimit"))+1));
		    CanadaAFTPayment.btnContinueCreateAFT().click();
			// The limit is only enforced when the payment is continued, so the error text is
			// checked after clicking Continue.
			Browser.validateTextExists("The amount entered exceeds the maximum amount specified in the template.", Log.giAutomationLongTO);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in "+sTestDescription+"CanadaAFTTemplate_Credit_Create_TemplateLimit_I4_UOB5.1.2", e);
	}//---------------------------------END CanadaAFTTemplate_Credit_Create_TemplateLimit_I4_UOB5.1.2---------------------------------------
		
		//------------CanadaAFTTemplate_Credit_Originator Information_ShortNameValidation_I4_UOB5.1.2----------------------------
		Log.startTestCase(sTestDescription+"CanadaAFTTemplate_Credit_Originator Information_ShortNameValidation_I4_UOB5.1.2");
		try {
			Map<String, String> hmAFTTemplate= Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,22);
			hmAFTTemplate.put("TemplateName", "AFT"+ Randomize.genDateBasedRandVal());
			// This value is typed into the short name field below; reading back the same string
			// proves the field is editable.
			String sRandomValue = Randomize.genDateBasedRandVal();
			CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);	
	//Test1		
			CanadaAFTCommon.tfOriginatorShortName().verifyVisible();
			// A non-empty value on a fresh form means the field was filled from the identifier
			// created during setup.
			if(!CanadaAFTCommon.tfOriginatorShortName().getValue().equals(""))
				Log.logScriptInfo("Originator Short Name field is pre-populated from account settings Additional Account Identifiers.");
			else
				Log.errorHandler("Originator Short Name field is not pre-populated from account settings Additional Account Identifiers.");
		
	//Test2
			CanadaAFTCommon.tfOriginatorShortName().setText(sRandomValue);
			if(CanadaAFTCommon.tfOriginatorShortName().getValue().equals(sRandomValue))
				Log.logScriptInfo("Originator Short Name field is editable.");
			else
				Log.errorHandler("Originator Short Name field is not editable.");
	//Test3
			CanadaAFTCommon.tfOriginatorShortName().setText(hmAFTTemplate.get("LongString"));
			// The same LongString cell is reused. Keeping exactly 15 characters passes, and any
			// other length is logged.
			if(CanadaAFTCommon.tfOriginatorShortName().getValue().length()==15)
				Log.logScriptInfo("Template Originator Short Name field is taking 15 characters only.");
			else
				Log.errorHandler("Template Originator Short Name field is taking "+CanadaAFTCommon.tfOriginatorShortName().getValue().length()+" characters.");	
			
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "+sTestDescription+"CanadaAFTTemplate_Credit_Originator Information_ShortNameValidation_I4_UOB5.1.2", e);
		}//---------------------------------END CanadaAFTTemplate_Credit_Originator Information_ShortNameValidation_I4_UOB5.1.2---------------------------------------
			
		//--------------CanadaAFTTemplate_Credit_Originator Information_OriginatorIDValidation_I4_UOB5.1.2--------------------------
		Log.startTestCase(sTestDescription+"CanadaAFTTemplate_Credit_Originator Information_OriginatorIDValidation_I4_UOB5.1.2");
		try {
			Map<String, String> hmAFTTemplate= Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,22);
			hmAFTTemplate.put("TemplateName", "AFT"+ Randomize.genDateBasedRandVal());
			// This value is not used by the checks below; the single-character value comes from
			// genDateBasedRandVal(1).
			String sRandomValue = Randomize.genDateBasedRandVal();
			CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);	
	//Test1		
			CanadaAFTTemplates.tfOriginatorID().verifyVisible();
			// As with the short name, an empty Originator ID on a fresh form means it was not
			// pre-populated from the identifier.
			if(!CanadaAFTTemplates.tfOriginatorID().getValue().equals(""))
				Log.logScriptInfo("Originator ID field is pre-populated from account settings Additional Account Identifiers.");
			else
				Log.errorHandler("Originator ID field is not pre-populated from account settings Additional Account Identifiers.");
		
	//Test2
			CanadaAFTTemplates.tfOriginatorID().setText(Randomize.genDateBasedRandVal(1));
			// A value of length one staying in the field shows that the minimum of one character
			// is accepted.
			if(CanadaAFTTemplates.tfOriginatorID().getValue().length()==1)
				Log.logScriptInfo("Template Originator ID field is taking 1 character min.");
			else
				Log.errorHandler("Template Originator ID field is not accepting 1 character.");
	//Test3
			CanadaAFTTemplates.tfOriginatorID().setText(hmAFTTemplate.get("LongString"));
			// The same LongString used for the 15-character short name is expected to be cut to 10
			// here.
			if(CanadaAFTTemplates.tfOriginatorID().getValue().length()==10)
				Log.logScriptInfo("Template Originator ID field is taking 10 characters only.");
			else
				Log.errorHandler("Template Originator ID field is taking "+CanadaAFTTemplates.tfOriginatorID().getValue().length()+" characters.");	
			
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "+sTestDescription+"CanadaAFTTemplate_Credit_Originator Information_OriginatorIDValidation_I4_UOB5.1.2", e);
		}//---------------------------------END CanadaAFTTemplate_Credit_Originator Information_OriginatorIDValidation_I4_UOB5.1.2---------------------------------------
			

	//------------CanadaAFTTemplate_Credit_Originator Information_BlankShortNameValidation_I4_UOB5.1.2----------------------------
	Log.startTestCase(sTestDescription+"CanadaAFTTemplate_Credit_Originator Information_BlankShortNameValidation_I4_UOB5.1.2");
	try {
		Map<String, String> hmAFTTemplate= Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,22);
		hmAFTTemplate.put("TemplateName", "AFT"+ Randomize.genDateBasedRandVal());
		String sRandomValue = Randomize.genDateBasedRandVal();
		CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);	
//Test1		
		CanadaAFTCommon.tfOriginatorShortName().setText(sBlankText);
		// Unlike the blank Template Limit, a blank short name must block the move to preview and
		// show the error text held in sOrigShortNameErr.
		CanadaAFTTemplates.btnContinuePreview().click();
		Browser.validateTextExists(CanadaAFTCommon.sOrigShortNameErr, Log.giAutomationLongTO);
		
		} catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription+"CanadaAFTTemplate_Credit_Originator Information_BlankShortNameValidation_I4_UOB5.1.2", e);
	}//---------------------------------END CanadaAFTTemplate_Credit_Originator Information_BlankShortNameValidation_I4_UOB5.1.2---------------------------------------
		
		//-------------CanadaAFTTemplate_Credit_Originator Information_Approveonsubmit_I4_UOB5.1.2------------------------------------
		Log.startTestCase(sTestDescription+"CanadaAFTTemplate_Credit_Originator Information_Approveonsubmit_I4_UOB5.1.2");
		try{
			Map<String, String> hmAFTTemplate= Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,23);
			String sTemplateName="AFT" + Randomize.genDateBasedRandVal();
			hmAFTTemplate.put("TemplateName", sTemplateName);
			// The expected message is built before submitting so it contains the exact random
			// name. Matching it with status Approved means row 23 submits with approve-on-submit.
			String sMessage = String.format("Canada AFT Credit Template %s has been created successfully with status Approved.", sTemplateName);
			CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);	
			Browser.validateTextExists(sMessage, Log.giAutomationLongTO);
		} catch (Exception e) {
            Log.errorHandler("Error occurred in "+sTestDescription+"CanadaAFTTemplate_Credit_Originator Information_Approveonsubmit_I4_UOB5.1.2",e);
     }//---------------------------------END CanadaAFTTemplate_Credit_Originator Information_Approveonsubmit_I4_UOB5.1.2-------------------------------------
		
		//-------------CanadaAFTTemplate_Credit_Originator Information_Changenumberofapprovers_I4_UOB5.1.2------------------------------------
		Log.startTestCase(sTestDescription+"CanadaAFTTemplate_Credit_Originator Information_Changenumberofapprovers_I4_UOB5.1.2");
		try{
			// Row 24 leaves the form open. The script checks the approvers dropdown default, then
			// continues and submits by hand, expecting status Pending Approval instead of
			// Approved.
			Map<String, String> hmAFTTemplate= Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,24);
			String sTemplateName="AFT" + Randomize.genDateBasedRandVal();
			hmAFTTemplate.put("TemplateName", sTemplateName);
			String sMessage = String.format("Canada AFT Credit Template %s has been created successfully with status Pending Approval.", sTemplateName);
			CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);	
			// A default equal to the placeholder text means no approver count is preselected.
			if(CanadaAFTTemplates.lstNoOfApprovers().getSelectedItemText().equals("Select Number of Approvers"))
				Log.logScriptInfo("Select Number of Approvers is the default selected value in No of approvers dropdown.");
			else
				Log.errorHandler(CanadaAFTTemplates.lstNoOfApprovers().getSelectedItemText()+" is the default selected value in No of approvers dropdown.");
			CanadaAFTTemplates.btnContinuePreview().click();
			CanadaAFTTemplates.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
			CanadaAFTTemplates.btnSubmitTemplate().click();
			Browser.validateTextExists(sMessage, Log.giAutomationLongTO);
			
		} catch (Exception e) {
            Log.errorHandler("Error occurred in "+sTestDescription+"CanadaAFTTemplate_Credit_Originator Information_Changenumberofapprovers_I4_UOB5.1.2",e);
     }//---------------------------------END CanadaAFTTemplate_Credit_Originator Information_Changenumberofapprovers_I4_UOB5.1.2-------------------------------------
		
		//-------------CanadaAFTTemplate_Credit_RecipientNameHyperlink_I4_UOB5.1.2------------------------------------
				Log.startTestCase(sTestDescription+"CanadaAFTTemplate_Credit_RecipientNameHyperlink_I4_UOB5.1.2");
				try{
					Map<String, String> hmAFTTemplate= Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,22);
					String sTemplateName="AFT" + Randomize.genDateBasedRandVal();
					hmAFTTemplate.put("TemplateName", sTemplateName);
					CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);	
					// The recipient name is clicked as a link on the open template form, which
					// should show the edit-recipient title.
					Browser.click(hmRecipientData1.get("RecipientName"));
					Browser.validateTextExists(CanadaAFTRecipient.sEditTitle, Log.giAutomationLongTO);
					// Closing the overlay returns to the template page, so the next case does not
					// start inside the overlay frame.
					OBCommon.closeOverlayFrame();
				} catch (Exception e) {
		            Log.errorHandler("Error occurred in "+sTestDescription+"CanadaAFTTemplate_Credit_RecipientNameHyperlink_I4_UOB5.1.2",e);
		}//---------------------------------END CanadaAFTTemplate_Credit_RecipientNameHyperlink_I4_UOB5.1.2-------------------------------------
		
		//-------------CanadaAFTTemplate_Credit_DefaultItemPerPageDropdown_I4_UOB5.1.2------------------------------------
		Log.startTestCase(sTestDescription+"CanadaAFTTemplate_Credit_DefaultItemPerPageDropdown_I4_UOB5.1.2");
		try{
			Map<String, String> hmAFTTemplate= Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,22);
			String sTemplateName="AFT" + Randomize.genDateBasedRandVal();
			hmAFTTemplate.put("TemplateName", sTemplateName);
			CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);	
			
			// Both dropdowns, below and above the recipient table, must default to the shared
			// sDefaultItemsPerPage constant.
			if(OBCommon.lstMaxItemsBottom().getSelectedItemText().equals(OBCommon.sDefaultItemsPerPage))
				Log.logScriptInfo("Default value of Item per page dropdown below recipient table is displayed 10");
			else
				Log.errorHandler("Default value of Item per page dropdown below recipient table is not displayed 10");
			
			if(OBCommon.lstMaxItems().getSelectedItemText().equals(OBCommon.sDefaultItemsPerPage))
				Log.logScriptInfo("Default value of Item per page dropdown above recipient table is displayed 10");
			else
				Log.errorHandler("Default value of Item per page dropdown above recipient table is not displayed 10");
			
			// contains checks only that the four values are present. Their order and any extra
			// options are not checked.
			List<String> lsDropDownItems=OBCommon.lstMaxItemsBottom().getListValues();
			if(lsDropDownItems.contains(OBCommon.sDefaultItemsPerPage)&&lsDropDownItems.contains(OBCommon.s25ItemsPerPage)&&lsDropDownItems.contains(OBCommon.s50ItemsPerPage)&&lsDropDownItems.contains(OBCommon.sMaxItemsPerPage))
				Log.logScriptInfo("Item per page dropdown below recipient table is displaying 10,25,50 and 100 values.");
			else
				Log.errorHandler("Item per page dropdown below recipient table is not displaying 10,25,50 and 100 values.");
			
			lsDropDownItems=OBCommon.lstMaxItems().getListValues();
			if(lsDropDownItems.contains(OBCommon.sDefaultItemsPerPage)&&lsDropDownItems.contains(OBCommon.s25ItemsPerPage)&&lsDropDownItems.contains(OBCommon.s50ItemsPerPage)&&lsDropDownItems.contains(OBCommon.sMaxItemsPerPage))
				Log.logScriptInfo("Item per page dropdown above recipient table is displaying 10,25,50 and 100 values.");
			else
				Log.errorHandler("Item per page dropdown above recipient table is not displaying 10,25,50 and 100 values.");
			
		} catch (Exception e) {
            Log.errorHandler("Error occurred in "+sTestDescription+"CanadaAFTTemplate_Credit_DefaultItemPerPageDropdown_I4_UOB5.1.2",e);
		}//---------------------------------END CanadaAFTTemplate_Credit_DefaultItemPerPageDropdown_I4_UOB5.1.2-------------------------------------
		
		//-------------CanadaAFTTemplate_Credit_Delete_cancle_UI_I4_UOB5.1.2------------------------------------
		 Log.startTestCase(sTestDescription+"CanadaAFTTemplate_Credit_Delete_cancle_UI_I4_UOB5.1.2");
		 try{
				// Row 27 templates are submitted, then reopened from the template search by
				// clicking their name link.
				Map<String, String> hmAFTTemplate= Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,27);
				String sTemplateName="AFT" + Randomize.genDateBasedRandVal();
				hmAFTTemplate.put("TemplateName", sTemplateName);
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);	
				OBCommon.verifySuccessfulSubmit();
				CanadaAFTTemplates.searchCanadaTemplateByName(hmAFTTemplate.get("TemplateName"));
				UOBAchPayments.lnkTemplateNameByText(hmAFTTemplate.get("TemplateName")).click();
				CanadaAFTTemplates.btnDeleteTemplate().waitForVisibility(Log.giAutomationLongTO);
				// Clicking Delete opens a confirmation page, checked by its title and hint. Cancel
				// must lead back to Template Center, so the template is not deleted.
				CanadaAFTTemplates.btnDeleteTemplate().click();
				Browser.validateTextExists("Delete Canada AFT Credit Template", Log.giAutomationLongTO);
				Browser.validateTextExists("Use this page to delete a Canada AFT Credit template.", Log.giAutomationLongTO);
				CanadaAFTTemplates.btnDeleteTemplate().verifyVisible();
				CanadaAFTCommon.lnkCancel().verifyVisible();
				CanadaAFTCommon.lnkCancel().click();
				Browser.validateTextExists("Template Center", Log.giAutomationLongTO);
				
		} catch (Exception e) {
            Log.errorHandler("Error occurred in "+sTestDescription+"CanadaAFTTemplate_Credit_Delete_cancle_UI_I4_UOB5.1.2",e);
		}//---------------------------------END CanadaAFTTemplate_Credit_Delete_cancle_UI_I4_UOB5.1.2-------------------------------------
		 
					//-------------CanadaAFTTemplate_Credit_Edit_Continue_I4_UOB5.1.2------------------------------------
		 Log.startTestCase(sTestDescription+"CanadaAFTTemplate_Credit_Edit_Continue_I4_UOB5.1.2");
		 try{
				Map<String, String> hmAFTTemplate= Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,27);
				String sTemplateName="AFT" + Randomize.genDateBasedRandVal();
				hmAFTTemplate.put("TemplateName", sTemplateName);
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);	
				OBCommon.verifySuccessfulSubmit();
				CanadaAFTTemplates.searchCanadaTemplateByName(hmAFTTemplate.get("TemplateName"));
				UOBAchPayments.lnkTemplateNameByText(hmAFTTemplate.get("TemplateName")).click();
				// The Delete button is waited for only as a sign that the reopened template page
				// has loaded. The script then clicks Continue, which should lead to the preview.
				CanadaAFTTemplates.btnDeleteTemplate().waitForVisibility(Log.giAutomationLongTO);
				CanadaAFTTemplates.btnContinuePreview().click();
				Browser.validateTextExists("Preview Canada AFT Credit Template", Log.giAutomationLongTO);
		 } catch (Exception e) {
	            Log.errorHandler("Error occurred in "+sTestDescription+"CanadaAFTTemplate_Credit_Edit_Continue_I4_UOB5.1.2",e);
		 } //---------------------------------END CanadaAFTTemplate_Credit_Edit_Continue_I4_UOB5.1.2-------------------------------------
		 
					//-------------CanadaAFTTemplate_Credit_Edit_SaveIncomple_I4_UOB5.1.2------------------------------------
		 Log.startTestCase(sTestDescription+"CanadaAFTTemplate_Credit_Edit_SaveIncomple_I4_UOB5.1.2");
		 try{
				Map<String, String> hmAFTTemplate= Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,27);
				// The template is created under an "AFT1" name and then renamed to this "AFT2"
				// name during the edit. The expected message uses the new name, so it only matches
				// if the rename is saved.
				String sTemplateName="AFT2" + Randomize.genDateBasedRandVal();
				hmAFTTemplate.put("TemplateName", "AFT1"+Randomize.genDateBasedRandVal());//Create new template
				String sMessage = String.format("Canada AFT Credit Template %s has been saved with a status of Incomplete.", sTemplateName);
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);	
				OBCommon.verifySuccessfulSubmit();//edit template
				// The search and link click use the original "AFT1" name still in the map, because
				// the rename has not happened yet at this point.
				CanadaAFTTemplates.searchCanadaTemplateByName(hmAFTTemplate.get("TemplateName"));
				UOBAchPayments.lnkTemplateNameByText(hmAFTTemplate.get("TemplateName")).click();
				CanadaAFTTemplates.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
				CanadaAFTTemplates.tfTemplateName().setText(sTemplateName);//Update template name
				// Save Incomplete stores the edit without submitting, so the message reports
				// status Incomplete.
				CanadaAFTTemplates.btnSaveIncomplete().click();
				Browser.validateTextExists(sMessage, Log.giAutomationLongTO);
		 } catch (Exception e) {
	            Log.errorHandler("Error occurred in "+sTestDescription+"CanadaAFTTemplate_Credit_Edit_SaveIncomple_I4_UOB5.1.2",e);
		 } //---------------------------------END CanadaAFTTemplate_Credit_Edit_SaveIncomple_I4_UOB5.1.2-------------------------------------
		 
		 //------------CanadaAFTTemplate_Credit_Originator Information_Confidential_I4_UOB5.1.2----------------------------
		 Log.startTestCase(sTestDescription+"CanadaAFTTemplate_Credit_Originator Information_Confidential_I4_UOB5.1.2");
			try {
				Map<String, String> hmAFTTemplate= Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,28);
				Map<String, String> hmAFTTemplate2= Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,29);
				// Row 12 of the user sheet supplies the new user's details, including the Temp
				// Password and New Password columns used at its first login.
				Map<String, String> hmCreateUser=Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME,sTESTDATA_USER_SHEETNAME,12);
				
				
				hmAFTTemplate.put("TemplateName", "AFT_Conf"+ Randomize.genDateBasedRandVal());
				hmAFTTemplate2.put("TemplateName", "AFT_NonConf"+ Randomize.genDateBasedRandVal());
			
			
				//Creting new user
				String sUserId="Au"+Randomize.genDateBasedRandVal();
				// A random user id avoids clashing with users made by earlier runs. The company id
				// ties the user to the configured corporate.
				hmCreateUser.put("UserID", sUserId);
				hmCreateUser.put("companyID", UOBSetup.gsUOBCorpId);
				// Creating the user needs SAM again. The script then logs back into the app as the
				// first corporate user to create the two templates.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			    SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			    
			    //Login as CU
	//Test 1 Login with admin user and create a Confidential & Non-Confidential templates
			    OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	    		// Row 28 makes a confidential template and row 29 a non-confidential one. Each
	    		// create is confirmed before the next begins.
	    		CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);    
	    		OBCommon.verifySuccessfulSubmit();
	    		CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate2, hmRecipientData1);    
	    		OBCommon.verifySuccessfulSubmit();
	    		
			  //Login with create user
	    		OBCommon.loginApp(UOBSetup.gsUOBCorpId,sUserId, hmCreateUser.get("Temp Password"));
	    		UOBAdministration.changeTempPassword(hmCreateUser.get("Temp Password"), hmCreateUser.get("New Password"));
	    		UOBAchPayments.navigateToTemplateCenter();
	   //Test2 Search the confidential template
	    		CanadaAFTTemplates.searchCanadaTemplateByName(hmAFTTemplate.get("TemplateName"));
	    		// The last argument states whether the link should exist. A confidential template
	    		// must not appear for the new user, while the non-confidential one must.
	    		Browser.validateLinkExists(hmAFTTemplate.get("TemplateName"), Log.giAutomationNormalTO,false);
	   //Test3 Search the non-confidential template
	    		CanadaAFTTemplates.searchCanadaTemplateByName(hmAFTTemplate2.get("TemplateName"));
	    		Browser.validateLinkExists(hmAFTTemplate2.get("TemplateName"), Log.giAutomationLongTO,true);
							
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "+sTestDescription+"CanadaAFTTemplate_Credit_Originator Information_Confidential_I4_UOB5.1.2", e);
				
		}//---------------------------------END CanadaAFTTemplate_Credit_Originator Information_Confidential_I4_UOB5.1.2---------------------------------------
		 
		//-------------CanadaAFTTemplate_Credit_TransactionCrossRefrence_I4_UOB5.1.2------------------------------------
			Log.startTestCase(sTestDescription+"CanadaAFTTemplate_Credit_TransactionCrossRefrence_I4_UOB5.1.2");
			try{
				// No login comes before this case, so it runs in the session the confidential case
				// left, normally the new user's, unless that case failed early.
				Map<String, String> hmAFTTemplate= Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,31);
				hmAFTTemplate.put("TemplateName", "AFT" + Randomize.genDateBasedRandVal());
				String sRandomValue= Randomize.genDateBasedRandVal();
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);	
				
	//Test1
				CanadaAFTTemplates.tfTransactionRef(1).verifyVisible();
				CanadaAFTTemplates.tfTransactionRef(1).setText(sRandomValue);
				// altVerify compares the typed value with the value read back. Equal values show
				// the Transaction Reference field is editable.
				Log.altVerify(sRandomValue, CanadaAFTTemplates.tfTransactionRef(1).getValue(), true, "Transaction Reference Field is editable");
	//Test2
				CanadaAFTTemplates.tfTransacCrossRef(1).verifyVisible();
				CanadaAFTTemplates.tfTransacCrossRef(1).setText(sRandomValue);
				// The same value is written to the cross-reference field on row index 1 and
				// checked the same way.
				Log.altVerify(sRandomValue, CanadaAFTTemplates.tfTransacCrossRef(1).getValue(), true, "Transaction Cross Reference Field is editable");

			} catch (Exception e) {
	            Log.errorHandler("Error occurred in "+sTestDescription+"CanadaAFTTemplate_Credit_TransactionCrossRefrence_I4_UOB5.1.2",e);
			}//---------------------------------END CanadaAFTTemplate_Credit_TransactionCrossRefrence_I4_UOB5.1.2-------------------------------------
			
	}
	catch(Exception e){
		// This catch is only reached for errors in the shared setup before the first case, since
		// each case catches its own.
		Log.errorHandler("Error occurred in testCreateCanadaAFTDebitTemplate", e);}
	}
	
	
		

	@After
	public void tearDown() throws Exception {
		// Runs after the test even if it threw, so the log started in setUp is always closed.
		Log.terminate();
	}

}
