package uob.scripts.ob.payments.colombia;

import com.thoughtworks.selenium.SeleneseTestBase;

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
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;

public class CreateTemplateRecipientSearch extends SeleneseTestBase{

	@Before
	public void setUp() throws Exception {
		
		//Initialize Log
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Search for the recipients using the Search icon under the Recipients section "
						+"then search should be performed successfully ";
		Log.gsScriptAuthor = "Jordan Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Login to Application");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCreateTemplateRecipientSearch() {
		try {
	
			SAMCommon.setAdvanceDefaultSettings();
			
			/* Get test data from excel */
			String sTESTDATA_TEMPLATE_FILENAME = "ColombiaTemplates";
			String sTESTDATA_PAYROLL_TEMPLATE_SHEETNAME = "Payroll";
			String sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME = "Supplier";
			String sTESTDATA_OTHERTHIRDPARTY_TEMPLATE_SHEETNAME = "OtherThirdParty";
			String sTESTDATA_PAYMENTS_FILENAME = "ColombiaPayments";		
			String sTESTDATA_RECIPIENT_SHEETNAME = "ColombiaRecipients";
			// One recipient row is shared by all three cases. Only "Name" is overwritten per case,
			// so the other fields stay as read.
			Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 1);
			
			
			/***************************************************************************************************
			 Test 1 : 
			 1. Login to online banking
			 2. Navigate to Payments and Templates tab 
			 3. Click on Create new Payroll template
			 4. Add new recipient and note down Amount, ID, Bank name, Bank ID and Account number values
			 5. Click Search icon to display Search by options
			 6. Verify search works successfully
			 ***************************************************************************************************/
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.startTestCase("BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Create_P29 - Payroll Template");
			Map<String, String> hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_PAYROLL_TEMPLATE_SHEETNAME, 1);
				
			/* Set Template name to date-based randomized value */
			String sTemplateName = Randomize.genDateBasedRandVal();
			// A fresh date-based name is used for each case, so each template is created under its
			// own name.
			hmCreateTemplate.put("TemplateName", sTemplateName);			
		
			/* Create new Recipient with date-based randomized name value */
			String sRecipientName = Randomize.genDateBasedRandVal();
			hmCreateRecipient.put("Name", sRecipientName);
			
			// addRecipientAndSearch catches its own exceptions, so a failure in one template type
			// is logged and the next type still runs.
			addRecipientAndSearch(hmCreateTemplate, hmCreateRecipient);
					
			/***************************************************************************************************
			 Test 2 : 
			 1. Login to online banking
			 2. Navigate to Payments and Templates tab 
			 3. Click on Create new Supplier template
			 4. Add new recipient and note down Amount, ID, Bank name, Bank ID and Account number values
			 5. Click Search icon to display Search by options
			 6. Verify search works successfully
			 ***************************************************************************************************/
			
			Log.startTestCase("BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Create_P29 - Supplier Template");
			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME, 1);
			
			/* Set Template name to date-based randomized value */
			sTemplateName = Randomize.genDateBasedRandVal();
			hmCreateTemplate.put("TemplateName", sTemplateName);

			/* Create new Recipient with date-based randomized name value */
			sRecipientName = Randomize.genDateBasedRandVal();
			hmCreateRecipient.put("Name", sRecipientName);
			
			addRecipientAndSearch(hmCreateTemplate, hmCreateRecipient);
						
			/***************************************************************************************************
			 Test 3 : 
			 1. Login to online banking
			 2. Navigate to Payments and Templates tab 
			 3. Click on Create new Other Third Party template
			 4. Add new recipient and note down Amount, ID, Bank name, Bank ID and Account number values
			 5. Click Search icon to display Search by options
			 6. Verify search works successfully
			 ***************************************************************************************************/
			
			Log.startTestCase("BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Create_P29 - Other Third Party Template");
			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_OTHERTHIRDPARTY_TEMPLATE_SHEETNAME, 1);
			
		
			/* Set Template name to date-based randomized value */
			sTemplateName = Randomize.genDateBasedRandVal();
			hmCreateTemplate.put("TemplateName", sTemplateName);
			
			/* Create new Recipient with date-based randomized name value */
			sRecipientName = Randomize.genDateBasedRandVal();
			hmCreateRecipient.put("Name", sRecipientName);
			
			addRecipientAndSearch(hmCreateTemplate, hmCreateRecipient);
				
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in CreateTemplateRecipientSearch script", e);
		}
	}
	
	/**
	 * Add recipient and verify Search functionality 
	 * @param hmCreateTemplate A Map consisting of Template values from ColombiaTemplate xls sheet
	 * @param hmCreateRecipient A Map consisting of Recipient values from ColombiaPayments xls sheet
	 */
	public static void addRecipientAndSearch(Map<String, String> hmCreateTemplate, Map<String, String> hmCreateRecipient) {
		try {
			
			// These strings are passed to selectByLabel, so they must match the filter drop-down
			// labels exactly.
			String sID = "ID";
			String sBankID = "Bank ID";
			String sBankName = "Bank Name";
			String sAccountNumber = "Account Number";
			String sAmount = "Amount";
			String sStatus = "Status";
		
			
			/* Navigate to Payments tab  */
			ColombiaPayments.navigateToPaymentsTab();
			
			/* Click on Create new template */
			switch (ColombiaTemplate.TemplateType.valueOf(hmCreateTemplate.get("TemplateType"))) {
			case Payroll:
				ColombiaTemplate.lnkPayrollTemplate().click();
				break;
			 case Supplier:
				 ColombiaTemplate.lnkSupplierTemplate().click();
				 break;
			 case OtherThirdParty:
				 ColombiaTemplate.lnkThirdPartyTemplate().click();
				 break;
			 case Collection:
				 ColombiaTemplate.lnkCollectionTemplate().click();
				 break;
			}
			
			/* Accept Disclaimer */
			SAMCommon.acceptDisclaimer();
							 	
			/* Add new recipient */
			if (hmCreateTemplate.get("CreateNew").equalsIgnoreCase("Y")){			 		
				ColombiaPayments.createNewRecipient(hmCreateRecipient);				  
			}else{
				ColombiaPayments.selectingExistingRecipient (hmCreateRecipient);
			}
			 
			/* Enter Amount field */
			ColombiaTemplate.tfAmount().setText(hmCreateTemplate.get("Amount"));
			
			/* Retrieve recipient values */
			String sRecipientIDValue = ColombiaPayments.stRecipientID().getText();
			String sBankIDValue = ColombiaPayments.stBankID().getText();
			String sBankNameValue = ColombiaPayments.stBankName().getText();
			String sAccountNumberValue = ColombiaPayments.stAccountNumber().getText();
			// Amount comes from the input field's value, while the other values come from the text
			// shown on the page.
			String sAmountValue = ColombiaTemplate.tfAmount().getValue();
			// Status is not read from the page. The search expects the recipient to be listed as
			// "Active".
			String sStatusValue = "Active";
			
			/* Search recipient based on recipient values*/
			searchRecipient(sID, sRecipientIDValue);
			searchRecipient(sBankID, sBankIDValue);
			searchRecipient(sBankName, sBankNameValue);
			searchRecipient(sAccountNumber, sAccountNumberValue);
			searchRecipient(sAmount, sAmountValue);
			searchRecipient(sStatus, sStatusValue);
		}catch (Exception e) {
			Log.errorHandler("Error occured while performing recipient search", e);		
		}
	}

	/**
	 * Search recipient based on passed values of sSearchBy and SearchValue
	 * @param sSearchBy ID, Bank ID, Bank Name, Account Number, Amount and Status
	 * @param SearchValue hold the values of Bank ID, Bank Name, Account Number, Amount and Status fields
	 */
	public static void searchRecipient(String sSearchBy, String SearchValue) {
		try {
			// A criterion expected to match no recipient. Each field is first searched with it, to
			// confirm the empty-result state appears before the real value is tried.
			String sInvalidCriteria = "*A$B";
			
			/* Select value from the drop down */
			ColombiaPayments.lstFilter().selectByLabel(sSearchBy);
			
			/* Enter invalid criteria */
			ColombiaPayments.tfSearchText().setText(sInvalidCriteria);
			ColombiaPayments.btnSearchBen().click();
			Platform.sleep(Log.giAutomationShortTO);
						
			/* Verify is recipient is not loaded */
			ColombiaPayments.stNoRecipientsSelected().waitForExistence(Log.giAutomationLongTO);
			
			/* Select value from the drop down */
			ColombiaPayments.lstFilter().selectByLabel(sSearchBy);
			
			/* Enter valid criteria */
			ColombiaPayments.tfSearchText().setText(SearchValue);
			ColombiaPayments.btnSearchBen().click();
			// Waits up to the long timeout for the first result link. The isVisible check then
			// decides between a success entry and an error entry in the log.
			ColombiaTemplate.lnkFirstRecName().waitForVisibility(Log.giAutomationLongTO);
			if (ColombiaTemplate.lnkFirstRecName().isVisible()){
				Log.logScriptInfo("Search By "+sSearchBy+" successful");
			}else
				Log.errorHandler("Search By "+sSearchBy+" failed");	
			
		} catch (Exception e) {
			Log.errorHandler("Error occured while searching recipient", e);		
		}
	}

	@After
	public void tearDown() throws Exception {	
		Log.terminate();
	}
}
