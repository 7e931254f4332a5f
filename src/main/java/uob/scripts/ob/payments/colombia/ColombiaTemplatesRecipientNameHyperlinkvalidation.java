/*
 * Checks that, on the create-template screen, the name of a recipient added from the existing list
 * is a link that opens the Edit Recipient view. The test applies SAM default settings and logs in
 * once. It then calls recipientNameHyperlinkValidation for the Payroll, Supplier and
 * OtherThirdParty template kinds in turn, each in its own try/catch. That method walks from the
 * Payments tab to the chosen template page and picks the first existing recipient inside a frame.
 * It then clicks that recipient's name, compares the overlay title with
 * ColombiaRecipients.sEditRecipient, and closes the overlay before returning.
 */
package uob.scripts.ob.payments.colombia;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;

public class ColombiaTemplatesRecipientNameHyperlinkvalidation extends SeleneseTestBase {
	
	@Before
	public void setUp() throws Exception {	
		
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "On Create template screen if the user clicks Recipient Name hyperlink "
				+ "from the Recipient list then user should be able to navigate to Edit Recipient screen.";
		Log.gsScriptAuthor = "Jordan Example";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testColombiaTemplatesRecipientNameHyperlinkvalidation(){
		try {	
			SAMCommon.setAdvanceDefaultSettings();	
			// These strings must match ColombiaTemplate.TemplateType constant names exactly,
			// because the helper converts them with valueOf; Collection is handled by the helper
			// but not listed here.
			String[] sTemplateType = {"Payroll", "Supplier", "OtherThirdParty"};

/* TC 1		*/Log.startTestCase("TC#1 - BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Create_P30 - Payroll Template");
			try {
				// Only TC#1 logs in; TC#2 and TC#3 continue in the same session.
				OBCommon.loginApp (UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				
				Log.logScriptInfo("If the user clicks Recipient Name hyperlink from the Recipient list" +
				 " then user should be able to navigate to Edit Recipient screen.");
				recipientNameHyperlinkValidation (sTemplateType[0]);
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC#1 - BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Create_P30 - Payroll Template", e);
			}
			
/* TC 2		*/Log.startTestCase("TC#2 - BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Create_P30 - Supplier");
			try {
				Log.logScriptInfo("If the user clicks Recipient Name hyperlink from the Recipient list" +
				 " then user should be able to navigate to Edit Recipient screen.");
				recipientNameHyperlinkValidation (sTemplateType[1]);
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC#2 - BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Create_P30 - Supplier", e);
			}	
			
/* TC 3		*/Log.startTestCase("TC#3 - BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Create_P30 - Other Third Party");
			try {
				Log.logScriptInfo("If the user clicks Recipient Name hyperlink from the Recipient list" +
				 " then user should be able to navigate to Edit Recipient screen.");
				recipientNameHyperlinkValidation (sTemplateType[2]);
			
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC#3 - BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Create_P30 - Other Third Party", e);
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in ColombiaTemplatesRecipientNameHyperlinkvalidation Script", e);
		}
	}
	
	/** Validates that the Recipient Name hyperlink on the Create Template page navigates to the Edit Recipient page */
	public static void recipientNameHyperlinkValidation (String sTemplateType) {
		String sEditPageTitle;
		try {
			sEditPageTitle = ColombiaRecipients.sEditRecipient;
			ColombiaPayments.navigateToPaymentsTab();
			// valueOf throws IllegalArgumentException for a name outside the enum, which this
			// method's catch logs; a constant with no case falls to default and clicks no link, so
			// the steps after the switch run on whatever page is open.
			switch (ColombiaTemplate.TemplateType.valueOf(sTemplateType)){
				case Payroll : {
					ColombiaTemplate.lnkPayrollTemplate().waitForVisibility(Log.giAutomationShortTO);
					ColombiaTemplate.lnkPayrollTemplate().click();
					break;
				}
				case Supplier : {
					ColombiaTemplate.lnkSupplierTemplate().waitForVisibility(Log.giAutomationShortTO);
					ColombiaTemplate.lnkSupplierTemplate().click();
					break;
				}
				case OtherThirdParty : {
					ColombiaTemplate.lnkThirdPartyTemplate().waitForVisibility(Log.giAutomationShortTO);
					ColombiaTemplate.lnkThirdPartyTemplate().click();
					break;
				}
				case Collection : {
					ColombiaTemplate.lnkCollectionTemplate().waitForVisibility(Log.giAutomationShortTO);
					ColombiaTemplate.lnkCollectionTemplate().click();
					break;
				}
				default:
					break;
			}
			SAMCommon.acceptDisclaimer();
			ColombiaPayments.btnSelectExisting().waitForVisibility(Log.giAutomationNormalTO);
			ColombiaPayments.btnSelectExisting().click();
			// Fixed wait of the short timeout plus the pause before entering the frame that holds
			// the existing-recipient list.
			Platform.sleep(Log.giAutomationShortTO + Log.giAutomationPause2TO);
			// The recipient checkbox and Done button are inside this frame; the code returns to
			// the default content before looking for the recipient name link on the template page.
			OBCommon.switchToframe();		
			ColombiaPayments.btnDone().waitForVisibility(Log.giAutomationMedTO);	
			ColombiaPayments.chkFirstRecipient().click();
			ColombiaPayments.btnDone().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToDefaultContent();
			ColombiaTemplate.lnkFirstRecName().waitForVisibility(Log.giAutomationMedTO);
			ColombiaTemplate.lnkFirstRecName().click();
			ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationMedTO);
			// Exact, case-sensitive comparison with the expected title; a mismatch is only logged,
			// and the overlay is still closed below.
			if (ColombiaTemplate.stEditRecipientPageTitle().getText().equals(sEditPageTitle) ) {
				Log.logScriptInfo("Navigated to : " + sEditPageTitle);
			}else {
				Log.errorHandler("Not navigated to : " + sEditPageTitle);
			}		
			ColombiaPayments.btnCloseOverlay().click();
			OBCommon.switchToDefaultContent();	
		}catch (Exception e) {
			Log.errorHandler("Error occurred while validating that clicking on Recipient Name Hyperlink takes user to Edit Recipient screen.", e);		}
		
	}
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
