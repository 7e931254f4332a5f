/*
 * Runs one JUnit test of Template Center wire actions through the browser: approving Book Wire
 * templates, creating a recurring payment from an Advice To Receive template, rejecting
 * International Wire templates, and checking that an assisting SAM user is refused approve and
 * reject on wire payments. Spreadsheet rows supply the input maps; the instance fields carry them,
 * and one login, from one test case to the next. The four cases run in a fixed order, and the
 * first one's login and data carry into the second and third. Each case has its own catch, so a
 * failure is logged and the next case still runs.
 */
package uob.scripts.ob.wire;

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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.ob.wires.Wire_Templates;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.personnel.SAMUser;

public class Wires_TemplateCenterApproveRejectCreateValidations
{
	String sTestDescription = "Wires Template Center: ";
	Map<String, String> hmSysFeatEnablement, hmCOSSettings;
	/**
	 * hmCreateWireTemp is reloaded and renamed at the start of TC#1 to TC#3. hmAddWireRecipient
	 * and hmWireOrderingCust are loaded once and shared, so TC#2 reuses the recipientName that
	 * TC#1 set.
	 */
	Map<String, String> hmCreateWireTemp, hmWireOrderingCust, hmAddWireRecipient, hmCreateWirePayment, hmCreateRepWire;
	Map<String, String> lsPaymentDetails;
	int iCounter;
	int iPaymentNumber;

	String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	String sTEST_FE_SHEETNAME = "Feature_Enablement";

	String sTEST_COS_FILENAME = "ConfigurationCOS";
	String sTEST_COS_SHEETNAME = "COSSettings";

	String sTEST_TEMPLATE_FILENAME = "UOB_WIRE_TEMPLATE";
	String sTEST_TEMPLATE_ATR = "Advice To Receive";
	String sTEST_TEMPLATE_BOOKWIRE = "Book Wire";
	String sTEST_TEMPLATE_RECIPIENT = "Recipient";
	String sTEST_TEMPLATE_ORDERINGCUST = "Ordering_Customer";
	String sTEST_TEMPLATE_INTWIRE = "International Wire";

	String sTEST_PAYMENT_FILENAME = "UOB_WIRE_PAYMENT";
	String sTEST_PAYMENT_ATR = "Advice To Receive";
	String sTEST_PAYMENT_SEARCH = "Search";

	@BeforeClass
	public static void setUp() throws Exception
	{
		// Inside a static method getClass() is not available. Frame 0 of the stack is
		// getStackTrace itself and frame 1 is setUp, so this yields this class's fully qualified
		// name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Validation for Template Center operations like approve, reject, create Wire templates";
		Log.gsScriptAuthor = "Jane Doe";
		// Turns the package path into a backslash folder path under the project, e.g. "a.b.C"
		// becomes "a\b\C".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// The script name, description and test area are assigned above because they must be set
		// before initialize runs.
		Log.initialize();

		Log.logBanner("Wires: Validation for Template Center operations like approve, reject, create Wire templates ");

		Browser.start();

		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testWiresTemplateCenterApproveRejectCreateValidations()
	{
		try
		{
			// These row loads sit outside every test case's try, so a failed read skips all four
			// cases and lands in the outer catch.
			hmWireOrderingCust = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_ORDERINGCUST, 1);
			hmAddWireRecipient = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_RECIPIENT, 1);
			hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEETNAME, 4);

			// Get COS settings
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);

			/* TC#1 <START> */
			Log.startTestCase(sTestDescription + "TC#1 - 1137436 - IT8_Template Center_Approve_Book Wire_GBS12");
			try
			{

				hmCreateWireTemp = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_BOOKWIRE, 1);
				// The random suffix makes the name differ from the spreadsheet's base name, so
				// later searches and copies refer to this run's template.
				hmCreateWireTemp.put("TemplateName", hmCreateWireTemp.get("TemplateName") + Randomize.genDateBasedRandVal(7));
				hmAddWireRecipient.put("recipientName", Randomize.genDateBasedRandVal());

				// This is the only customer login; TC#2 and TC#3 run in the same session.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				SAMCommon.acceptDisclaimer();
				Platform.sleep(Log.giAutomationShortTO);

				// The TemplateType column of the same row chooses which kind of template is
				// created.
				UOBWires.createWireTemplate(hmCreateWireTemp.get("TemplateType"), hmCreateWireTemp, hmWireOrderingCust, hmAddWireRecipient);

				Wire_Templates.searchWireTemplate(Wire_Templates.sAll, Wire_Templates.sBookWire, Wire_Templates.sPendingApproval);
				Platform.sleep(Log.giAutomationShortTO);
				// Adds a second Pending Approval Book Wire template, so the link-based approval
				// below can still find one after the checkbox approval.
				Wire_Templates.copyWireTemplate(hmCreateWireTemp.get("TemplateName") + Randomize.genDateBasedRandVal(2));

				Wire_Templates.searchWireTemplate(Wire_Templates.sAll, Wire_Templates.sBookWire, Wire_Templates.sPendingApproval);
				Platform.sleep(Log.giAutomationShortTO);

				// Checkbox path: select a result, press Approve to open the confirmation page,
				// check its heading, then press Approve again to confirm.
				if (UOBAchPayments.chkSelect().waitForVisibility(Log.giAutomationLongTO))
				{
					UOBAchPayments.chkSelect().click();
					if (UOBAchPayments.btnApprove().waitForVisibility(Log.giAutomationLongTO) && UOBAchPayments.btnApprove().isEnabled())
					{
						UOBAchPayments.btnApprove().click();
						// Waits for the Approve button on the confirmation page before the page
						// text is checked and the second click confirms.
						UOBAchPayments.btnApprove().waitForVisibility(Log.giAutomationLongTO);
						Browser.validateTextExists(Wire_Templates.sApproveTemplatesPage, Log.giAutomationLongTO);
						UOBAchPayments.btnApprove().click();

						OBCommon.verifySuccessfulSubmit();
					}
					else
						Log.errorHandler("Approve button is not enabled");
				}
				else
					Log.errorHandler("No Book Wire templates in Pending Approval state found in search results");

				// Searching again refreshes the results after the approval above, so the link
				// found next belongs to a template that is still pending.
				Wire_Templates.searchWireTemplate(Wire_Templates.sAll, Wire_Templates.sBookWire, Wire_Templates.sPendingApproval);
				Platform.sleep(Log.giAutomationShortTO);

				// Link path: opening the template itself leads to a single-template approval page
				// with its own heading.
				if (ACH_Advance_Templates.lnkPendingApprovalTemplateCenter().waitForVisibility(Log.giAutomationLongTO))
				{
					ACH_Advance_Templates.lnkPendingApprovalTemplateCenter().click();
					UOBAchPayments.btnApprove().waitForVisibility(Log.giAutomationLongTO);
					Browser.validateTextExists(Wire_Templates.sApproveBookWireTemplatePage, Log.giAutomationLongTO);
					UOBAchPayments.btnApprove().click();
					OBCommon.verifySuccessfulSubmit();
				}
				else
					Log.errorHandler("No Book Wire templates in Pending Approval state found in search results");

			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in :" + sTestDescription + "1137436-IT8_Template Center_Approve_Book Wire_GBS12", e);
			}
			/* TC#1 <END> */

			/* TC#2 <START> */
			Log.startTestCase(sTestDescription + "TC#2 - 1137452-IT8_Template Center_CreatePayment_Advice to Receive_GBS12");
			try
			{

				hmCreateWireTemp = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_ATR, 1);
				hmCreateWireTemp.put("TemplateName", hmCreateWireTemp.get("TemplateName") + Randomize.genDateBasedRandVal(8));
				hmCreateRepWire = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_ATR, 1);

				UOBWires.createWireTemplate(hmCreateWireTemp.get("TemplateType"), hmCreateWireTemp, hmWireOrderingCust, hmAddWireRecipient);

				// Searches by this run's exact template name with status Approved, so the template
				// must be listed as approved right after creation to be found.
				Wire_Templates.searchWireTemplate(hmCreateWireTemp.get("TemplateName"), Wire_Templates.sAdviceToReceive, Wire_Templates.sApproved);
				Platform.sleep(Log.giAutomationNormalTO);

				if (UOBAchPayments.lnkTemplateNameByText(hmCreateWireTemp.get("TemplateName")).waitForVisibility(Log.giAutomationLongTO))
				{
					UOBAchPayments.btnSelectAll().waitForVisibility(Log.giAutomationNormalTO);
					UOBAchPayments.btnSelectAll().click();
					UOBAchPayments.btnCreatePayment().waitForVisibility(Log.giAutomationNormalTO);
					UOBAchPayments.btnCreatePayment().click();
					UOBWires.tfPaymentAmountValue().waitForVisibility(Log.giAutomationNormalTO);
					UOBWires.tfPaymentAmountValue().setText(hmCreateRepWire.get("DebitAmount"));
					// Selecting recurring enables the schedule list; the frequency label must
					// match an option in the list exactly.
					UOBWires.rbRecurringWire().click();
					UOBWires.lstRecSchedule().selectByLabel(hmCreateRepWire.get("frequency"));

					UOBWires.rbIndefiniteRecurringPayments().click();

					UOBWires.btnContinueWirePayment().waitForVisibility(Log.giAutomationNormalTO);
					UOBWires.btnContinueWirePayment().click();

					// Waits for the submit button to exist, not for it to be visible as the other
					// steps do.
					UOBWires.btnSubmitWirePayment().waitForExistence(Log.giAutomationLongTO);
					UOBWires.btnSubmitWirePayment().click();
					
					OBCommon.verifySuccessfulSubmit();

					// The success text is split on single spaces and word index 9 (the tenth word)
					// is taken as the payment number. A shorter text throws
					// ArrayIndexOutOfBoundsException, and a non-numeric word throws
					// NumberFormatException. Both are caught below, and TC#3 still runs.
					String[] sSuccessMessage = UOBWires.stSequenceNumber().getText().split(" ");
					iPaymentNumber = Integer.parseInt(sSuccessMessage[9].trim());

					UOBAchPayments.navigateToPaymentCenter();

					UOBAchPayments.lnkAll().waitForVisibility(Log.giAutomationNormalTO);
					UOBAchPayments.lnkAll().click();

					UOBAchPayments.btnAdvancedSearch().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.btnAdvancedSearch().click();
					Platform.sleep(Log.giAutomationShortTO);
					// The advanced search form sits in a frame, so the driver switches into it
					// before typing and back out before reading the results table.
					OBCommon.switchToframe();

					UOBAchPayments.tfPaymentNumber().waitForVisibility(Log.giAutomationNormalTO);
					UOBAchPayments.tfPaymentNumber().setText(Integer.toString(iPaymentNumber));

					UOBAchPayments.btnSearch().click();
					Platform.sleep(Log.giAutomationShortTO);
					OBCommon.switchToDefaultContent();
					Platform.sleep(Log.giAutomationShortTO);
					UOBAchPayments.tblPaymentSearchResults().waitForVisibility(Log.giAutomationNormalTO);

					// Reads row 1 of the results as a map. An empty map means no payment matched
					// the number.
					lsPaymentDetails = UOBTable.getRowValuesFromTable(UOBAchPayments.sSearchResultsTableId, 1);
					if (!lsPaymentDetails.isEmpty())
					{
						// containsValue passes if any column of the row equals the template name.
						if (lsPaymentDetails.containsValue(hmCreateWireTemp.get("TemplateName")))
							Log.logScriptInfo("Template name -" + hmCreateWireTemp.get("TemplateName") + "is displayed");
						else
							Log.errorHandler("Template name -" + hmCreateWireTemp.get("TemplateName") + "is not displayed ");
					}
					else
						Log.errorHandler("Created payment is not found in search results.");
				}
				else
					Log.errorHandler("Approved Advice To Receive Templates not found");

			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "1137452-IT8_Template Center_CreatePayment_Advice to Receive_GBS12:", e);
			}
			/* TC#2 <END> */

			/* TC#3 <START> */
			Log.startTestCase(sTestDescription + "TC#3 - 1137504 - IT8_Template Center_Reject_International Wire_GBS12");
			try
			{

				hmCreateWireTemp = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_INTWIRE, 1);
				hmCreateWireTemp.put("TemplateName", hmCreateWireTemp.get("TemplateName") + Randomize.genDateBasedRandVal(8));
				hmAddWireRecipient.put("recipientName", Randomize.genDateBasedRandVal());

				UOBWires.createWireTemplate(hmCreateWireTemp.get("TemplateType"), hmCreateWireTemp, hmWireOrderingCust, hmAddWireRecipient);

				Wire_Templates.searchWireTemplate(Wire_Templates.sAll, Wire_Templates.sInternationalWire, Wire_Templates.sPendingApproval);
				Platform.sleep(Log.giAutomationShortTO);
				Wire_Templates.copyWireTemplate(hmCreateWireTemp.get("TemplateName") + Randomize.genDateBasedRandVal(2));

				Wire_Templates.searchWireTemplate(Wire_Templates.sAll, Wire_Templates.sInternationalWire, Wire_Templates.sPendingApproval);
				Platform.sleep(Log.giAutomationShortTO);

				if (ACH_Advance_Templates.lnkPendingApprovalTemplateCenter().waitForVisibility(Log.giAutomationLongTO))
				{
					ACH_Advance_Templates.lnkPendingApprovalTemplateCenter().click();
					// Rejects from the single-template page. The error panel text is logged as
					// info because the page shows the outcome there.
					if (ACH_Advance_Templates.btnRejectApproveTemplate().waitForVisibility(Log.giAutomationLongTO) && ACH_Advance_Templates.btnRejectApproveTemplate().isEnabled())
					{
						ACH_Advance_Templates.btnRejectApproveTemplate().click();
						OBCommon.verifySuccessfulSubmit();
						Log.logScriptInfo(UOBAchPayments.stErrorPanel().getText());
					}
					else
						Log.errorHandler("Reject button is not enabled");
				}
				else
					Log.errorHandler("No International Wire Templates in Pending Approval state found in search results");

				Wire_Templates.searchWireTemplate(Wire_Templates.sAll, Wire_Templates.sInternationalWire, Wire_Templates.sPendingApproval);
				Platform.sleep(Log.giAutomationShortTO);

				// Checkbox path for reject: select a result, press Reject, then confirm on the
				// following page.
				if (UOBAchPayments.chkSelect().waitForVisibility(Log.giAutomationLongTO))
				{
					UOBAchPayments.chkSelect().click();
					if (ACH_Advance_Templates.btnRejectTemplateCenter().waitForVisibility(Log.giAutomationLongTO) && ACH_Advance_Templates.btnRejectTemplateCenter().isEnabled())
					{
						ACH_Advance_Templates.btnRejectTemplateCenter().click();
						ACH_Advance_Templates.btnRejectTemplates().waitForVisibility(Log.giAutomationLongTO);
						ACH_Advance_Templates.btnRejectTemplates().click();
						OBCommon.verifySuccessfulSubmit();
						Log.logScriptInfo(UOBAchPayments.stErrorPanel().getText());
					}
					else
						Log.errorHandler("Reject button is not enabled");
				}
				else
					Log.errorHandler("No International Wire Templates in Pending Approval state found in search results");

			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in :" + sTestDescription + "1137504 - IT8_Template Center_Reject_International Wire_GBS12", e);
			}
			/* TC#3 <END> */

			/* TC#4 <START> */
			Log.startTestCase(sTestDescription + "TC#4 - 1160225-EP2.1.10_OBO user can reject and approve wire payments-COR-7540");
			try
			{
				// The Search row supplies the criteria used to find an existing wire payment; this
				// case creates none.
				hmCreateWirePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 1);
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMCompany.searchAndViewCompany();
				SAMCompany.lnkUsers().waitForVisibility(Log.giAutomationNormalTO);
				SAMCompany.lnkUsers().click();

				SAMUser.lnkAssist(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationNormalTO);
				// Assist opens the customer's session on behalf of the first customer user inside
				// a frame, and the disclaimer is accepted within that frame.
				SAMUser.lnkAssist(UOBSetup.gsUOBCorpFirstUser).click();

				Platform.sleep(Log.giAutomationShortTO);

				SAMUser.switchToframeCompanyOBO();
				SAMCommon.acceptDisclaimer();
				Platform.sleep(Log.giAutomationNormalTO);

				ColombiaPayments.searchPayment(hmCreateWirePayment);
				Platform.sleep(Log.giAutomationShortTO);

				ColombiaPayments.lnkPendingApproal().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.lnkPendingApproal().click();

				// The approve attempt must be refused with the exact message below. The search is
				// repeated afterwards so the reject attempt starts from fresh results.
				ColombiaPayments.btnApprove().click();

				Browser.validateTextExists("SAM user cannot approve or reject wire payments on behalf of a customer", Log.giAutomationNormalTO);

				ColombiaPayments.searchPayment(hmCreateWirePayment);
				ColombiaPayments.lnkPendingApproal().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.lnkPendingApproal().click();

				ColombiaPayments.btnRejectPayment().click();

				Browser.validateTextExists("SAM user cannot approve or reject wire payments on behalf of a customer", Log.giAutomationNormalTO);

				Platform.sleep(Log.giAutomationShortTO);

				// Leaves the assisted frame for the top frame, where Done closes the assist
				// session.
				OBCommon.switchToDefaultContent();
				SAMUser.switchToframeTopOBO();
				SAMUser.btnDone().waitForVisibility(Log.giAutomationShortTO);
				SAMUser.btnDone().click();

			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in :" + sTestDescription + "1160225-EP2.1.10_OBO user can reject and approve wire payments-COR-7540", e);
			}
			/* TC#4 <END> */

		}
		catch (Exception e)
		{
			// Reached only by failures outside the per-case catches, mainly the initial
			// spreadsheet reads.
			Log.errorHandler("Error occurred in Wires_TemplateCenterApproveRejectCreateValidations", e);
		}
	}

	@AfterClass
	public static void tearDown() throws Exception
	{
		// Runs once after all tests to close the log opened in setUp.
		Log.terminate();

	}

}
