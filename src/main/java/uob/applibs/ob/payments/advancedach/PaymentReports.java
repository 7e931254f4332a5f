/*
 * Page-object locators and workflow helpers that drive the online banking web UI through Selenium
 * to create payments, wires, transfers and templates, approve or reject them, and build, view or
 * delete payment and transfer reports. Locator methods build a fresh widget from an XPath or
 * "link=" selector on every call, and static String fields hold the UI labels and messages that
 * steps match against. Workflow methods usually start with OBCommon.browserRefresh and a hover
 * over the Payments or Transfers menu, then navigate, fill fields and check for "Successful
 * Submit". Create methods read test data rows through Excel.getXlsRowContentAsMap, replace one
 * field with a random value and return the key that the search, approve and reject methods later
 * take. All methods share one browser session, so each must leave the window and frame in the
 * state the next call expects.
 */
package uob.applibs.ob.payments.advancedach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.OTMXferTemplateAppLib;
import uob.applibs.ob.Transfers.SingleTransferAppLib;
import uob.applibs.ob.Transfers.Transfer_SingleTransfer;
import uob.applibs.ob.accounts.UOBAccount;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.ob.wires.UOBWireRecipient;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.ob.wires.Wire_Templates;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.personnel.SAMUser;
import uob.applibs.utility.FileDialogue;

/**
 * Every member is static and the class holds no per-instance state, so callers use the class name
 * directly.
 */
public class PaymentReports
{
	// Locators:
/* Default Payments Reports page*************************************************************************************************************************/
	public static StaticText stReportFrame()
	{
		// The frame is wrapped as StaticText so that switchToReportFrame can wait for it to become
		// visible before switching into it.
		return new StaticText("//frame[@id='reportframe']");
	}

	public static ListBox lstDebitAccountPmt()
	{
		return (new ListBox("//select[@id='debitAccount']"));
	}

	/**
	 * Private; in the shown code only downloadReport uses it to open the reports page.
	 */
	private static Button btnPaymentReports()
	{
		return (new Button("//*[@id='level3nav_a_2_3_0']"));
	}

	public static Button btnCancel()
	{
		return (new Button("//span[text()='Cancel']"));
	}

	public static Button btnCustomize()
	{
		return (new Button("//span[text()='Customize']"));
	}

	public static Button btnContinue()
	{
		return (new Button("//span[text()='Continue']"));
	}

	public static Button btnView()
	{
		return (new Button("//span[text()='View']"));
	}

	public static CheckBox chkPaymentType(String sPmtType)
	{
		// The checkbox is found in the same table row as a cell whose text contains sPmtType.
		// Because contains() matches part of the text, a short label can select the row of a
		// longer one. The text goes into the XPath inside single quotes without escaping, so it
		// must not contain an apostrophe.
		return (new CheckBox("//td[contains(text(),'" + sPmtType + "')]/..//input[@type='checkbox']"));
	}

	/**
	 * Private; it uses the same id as lnkStandardReportFirst, and downloadReport uses it to open
	 * the first standard report.
	 */
	private static Link lnkAchDetails()
	{
		return (new Link("//*[@id='pmtStdRptNameButton0_Link']"));
	}

	public static TextField tfFromDate()
	{
		return new TextField("//input[@id='fromDate']");
	}

	public static TextField tfToDate()
	{
		return new TextField("//input[@id='toDate']");
	}

	public static Link lnkAllPaymentType()
	{
		return new Link("//a[text()='All Payment Types']");
	}

	public static Link lnkAllPaymentType2()
	{
		// This finds the same link as lnkAllPaymentType, but by element id rather than by visible
		// text. The international custom-report navigation uses this id-based form.
		return new Link("//a[@id='pmtTypes_Link']");
	}

	public static ListBox lstReportType()
	{
		// This matches any select whose id contains the lowercase substring 'type'. XPath
		// contains() is case-sensitive, so ids such as dateType or pmtTypes do not match it.
		return (new ListBox("//select[contains(@id,'type')]"));
	}

	public static Link lnkPaymentReport()
	{
		return (new Link("//a[text()='Payment Reports']"));
	}

	public static Link lnkInternationalPaymentReport()
	{
		return (new Link("//a[text()='International Payment Reports']"));
	}

	public static Link lnkTransferReport()
	{
		// The "link=" prefix is the Selenium locator form that matches an anchor by its exact
		// visible text.
		return (new Link("link=Transfer Reports"));
	}

	public static Link lnkACHDetailInPaymentReport()
	{
		return (new Link("link=ACH Detail"));
	}

	public static Link lnkPayment()
	{
		return (new Link("link=Payments"));
	}

	public static Link btnSearch()
	{
		return (new Link("//span[text()='Search']"));
	}

	public static Link lnkTransfer()
	{
		return (new Link("//span[text()='Transfers']"));
	}

	/**
	 * The numeric suffix in customRptCreateN picks a row of the report list. These methods bind
	 * suffixes 0 to 3 to the ACH reports and 8 and 9 to the wire reports.
	 */
	public static Link btnCustomiseACHDetailReport()
	{
		return (new Link("//a[@id='customRptCreate0_Link']"));
	}

	public static Button btnCustomiseACHSummaryReport()
	{
		return (new Button("//a[@id='customRptCreate1_Link']"));
	}

	public static Button btnCustomiseACHTemplateDetailReport()
	{
		return (new Button("//a[@id='customRptCreate2_Link']"));
	}

	public static Button btnCustomiseACHTemplateSummaryReport()
	{
		return (new Button("//a[@id='customRptCreate3_Link']"));
	}

	public static Button btnCustomiseWireDetailReport()
	{
		return (new Button("//a[@id='customRptCreate8_Link']"));
	}

	public static Button btnWireDetailStandardReport()
	{
		return (new Button("//a[contains(text(),'Wire Detail')]"));
	}

	public static Button btnWireSummaryStandardReport()
	{
		return (new Button("//a[contains(text(),'Wire Summary')]"));
	}

	public static Link btnWireTemplateDetailStandardReport()
	{
		return (new Link("//a[contains(text(),'Wire Template Detail')]"));
	}

	public static Link btnWireTemplateSummaryStandardReport()
	{
		return (new Link("//a[contains(text(),'Wire Template Summary')]"));
	}

	public static Link btnCustomiseWireSummaryReport()
	{
		return (new Link("//a[@id='customRptCreate9_Link']"));
	}

	public static Button btnCustomiseReport(String sPmtType)
	{
		// This starts from the anchor whose text equals sPmtType exactly and climbs through two
		// nested divs to its table cell. It then finds the "Customize Report" span in a following
		// sibling cell of the same row.
		return (new Button("//td[div[div[a[text()='" + sPmtType + "']]]]/following-sibling::td//span[text()='Customize Report']"));
	}

	public static Button btnStandardReport(String sPmtType)
	{
		// Unlike btnCustomiseReport, this matches part of the anchor text, so it finds the first
		// anchor whose text includes sPmtType.
		return (new Button("//a[contains(text(),'" + sPmtType + "')]"));
	}

	public static TextField tfCustomerReportName()
	{
		return (new TextField("//input[@id='customRptName']"));
	}

	public static RadioButton rdPrivateUsage()
	{
		return (new RadioButton("//input[@id='usage_1']"));
	}

	public static CheckBox chkFirstAccount()
	{
		return (new CheckBox("//input[@id='accounts_mb_0']"));
	}

	public static Link lnkAllAccounts()
	{
		return (new Link("//*[text()='All Accounts']"));
	}

	public static Link lnkAllAccounts2()
	{
		return (new Link("//a[@id='selectedAccounts_Link']"));
	}

	public static ListBox lstACHCompanyID()
	{
		return (new ListBox("//select[@id='achCompanyID']"));
	}

	public static ListBox lstDateType()
	{
		return (new ListBox("//select[@id='dateType']"));
	}

	public static RadioButton rdRelativeDate()
	{
		return (new RadioButton("//span[contains(text(),'Relative Date')]/../..//input"));
	}

	public static RadioButton rdAbsoluteDate()
	{
		return (new RadioButton("//span[contains(text(),'Absolute Date')]/../..//input"));
	}

	public static ListBox lstFromRelativeDate()
	{
		return (new ListBox("//select[@id='fromRelDate']"));
	}

	public static ListBox lstToRelativeDate()
	{
		return (new ListBox("//select[@id='toRelDate']"));
	}

	public static RadioButton rdAmountRangeBatch()
	{
		return (new RadioButton("//input[@id='batchAmountRange_2']"));
	}

	public static TextField tfFromAmountBatch()
	{
		return (new TextField("//input[@id='fromBatchAmount_value']"));
	}

	public static TextField tfToAmountBatch()
	{
		return (new TextField("//input[@id='toBatchAmount_value']"));
	}

	public static ListBox lstBatchAmountType()
	{
		return (new ListBox("//select[@id='crDrBatch']"));
	}

	public static ListBox lstStatus()
	{
		return (new ListBox("//select[@id='achStatus']"));
	}

	public static ListBox lstWireStatus()
	{
		return (new ListBox("//select[@id='status']"));
	}

	public static ListBox lstCreditDebitMixed()
	{
		return (new ListBox("//select[@id='crDrMixed']"));
	}

	public static ListBox lstPaymentTypes()
	{
		return (new ListBox("//select[@id='pmtTypes']"));
	}

	public static ListBox lstPaymentType()
	{
		return (new ListBox("//select[@id='basicACHPmtSubTypes']"));
	}

	public static Button btnContinueCustomReport()
	{
		return (new Button("//a[@id='continueButton_Link']"));
	}

	public static Button btnSaveCustomReport()
	{
		return (new Button(".//span[text()='Save']"));
	}

	public static Button btnSave()
	{
		return (new Button("//span[text()='Save']"));
	}

	public static Button btnSaveAndViewReport()
	{
		return (new Button("//span[text()='Save and View Report']"));
	}

	public static Button btnEditReport()
	{
		return (new Button("//span[text()='Edit Report']"));
	}

	public static Button lnkCancel()
	{
		return (new Button("//a[text()='Cancel']"));
	}

	public static Button btnSaveAndViewCustomReport()
	{
		return (new Button("//a[@id='saveViewButton_Link']"));
	}

	/**
	 * Both this method and lnkSearchedTemplate build the same exact-text "link=" locator. Callers
	 * use either one to find a row link by reference number or template name.
	 */
	public static Link lnkSearchedReport(String sReport)
	{
		return (new Link("link=" + sReport));
	}

	public static Link lnkSearchedTemplate(String sTemplate)
	{
		return (new Link("link=" + sTemplate));
	}

	public static Link lnkPendingApproval()
	{
		return (new Link("//a[contains(text(),'Pending Approval')]"));
	}

	public static Link lnkPartiallyApproved()
	{
		return (new Link("//a[contains(text(),'Partially Approved')]"));
	}

	public static Button btnRejectACHPayment()
	{
		return (new Button("//a[@id='backButton_Link']"));
	}

	public static Button btnRejectWirePayment()
	{
		return (new Button("//a[@id='reject_Link']"));
	}

	public static Button btnApproveACHPayment()
	{
		return (new Button("//a[@id='submitButton_Link']"));
	}

	public static Button btnApproveWirePayment()
	{
		return (new Button("//a[@id='approve_Link']"));
	}

	public static Button btnApproveWireTemplate()
	{
		return (new Button("//span[contains(text(),'Approve')]"));
	}

	public static Button btnRejectWireTemplate()
	{
		return (new Button("//span[text()='Reject']"));
	}

	public static Link lnkPmtReferenceNumber()
	{
		return (new Link("//a[@id='editButton_Link']"));
	}

	public static Link lnkCustomReportTab()
	{
		return (new Link("//a[@tabid='customTab']"));
	}

	public static Link lnkStandardReportTab()
	{
		return (new Link("//a[@tabid='standardTab']"));
	}

	public static Link lnkCustomReportFirst()
	{
		return (new Link("//a[@id='pmtCustomRptNameButton0_Link']"));
	}

	public static Link lnkStandardReportFirst()
	{
		return (new Link("//a[@id='pmtStdRptNameButton0_Link']"));
	}

	public static Link lnkBookWirePmt()
	{
		// The position predicate picks the first "Book Wire" anchor in document order for a
		// payment. lnkBookWireTemplate takes the second one, so both depend on the order of the
		// menu entries.
		return (new Link("(//a[contains(text(),'Book Wire')])[1]"));
	}

	public static Link lnkBookWireTemplate()
	{
		return (new Link("(//a[contains(text(),'Book Wire')])[2]"));
	}

	public static Button btnSelectAllCustomReport()
	{
		return (new Button("//a[@id='CheckAcct_Link']"));
	}

	public static Button btnDeleteCustomReport()
	{
		return (new Button("//a[@id='delete_reports_Link']"));
	}

	/**
	 * This uses the same XPath as btnContinueCustomReport. The delete methods wait for it only
	 * after switching into the confirmation frame.
	 */
	public static Button btnDeleteConfirmCustomReport()
	{
		return (new Button("//a[@id='continueButton_Link']"));
	}
	
	/**
	 * These fields are public and not final, so any assignment changes the text used by every
	 * later call in the run.
	 */
	public static String sAllACHID = "All IDs";
	public static String sPendingApproval= "Pending Approval";
	public static String sPartiallyApproved = "Partially Approved";
	public static String sRejected = "Rejected";
	
	public static String sWireTemplateDetail = "Wire Template Detail";
	public static String sWireTemplateSummary = "Wire Template Summary";
	public static String sTransferDetail = "Transfer Detail";
	public static String sTransferSummary = "Transfer Summary";
	public static String sTransferTemplateDetail = "Transfer Template Detail";
	public static String sTransferTemplateSummary = "Transfer Template Summary";
	public static String sUSWire = "USWire";
	public static String sWireSummary = "Wire Summary";
	public static String sWireDetail = "Wire Detail";
	public static String sACHTemplateSummary = "ACH Template Summary";
	public static String sACHTemplateDetail = "ACH Template Detail";
	public static String sACHDetail = "ACH Detail";
	public static String sACHSummary = "ACH Summary";
	/**
	 * These are index strings, passed to selectByIndex and select on list boxes rather than used
	 * as numbers.
	 */
	public static String sIndex1 = "1";
	public static String sIndex2 = "2";
	public static String SSelectReportType = "Select Report Type";

	// International Payment hard Coded Strings
	public static String sPaymentDetail = "Payment Detail";
	public static String sPaymentSummary = "Payment Summary";
	public static String sTemplateDetail = "Template Detail";
	public static String sTemplateSummary = "Template Summary";
	public static String sRecipient = "Recipient";
	public static String sCanadaAFT = "Canada AFT";
	public static String sColumbiaGiro = "Colombia Giro";
	public static String sInterNationalLowValue = "International Low Value";
	public static String sInternationalSepa = "International SEPA Credit Transfer";
	public static String sCreateDate = "Create Date";
	public static String sPaymentDate = "Payment Date";
	public static String sSendDate = "Send Date";

	public static String sErrorReportType = "Report Type is a required field";
	public static String sErrorPaymentType = "Payment Type is a required field";
	public static String sErrorToFromDate = "Date Range is a required field";
	public static String sIntPmtCustomReportPageTitle = "Customize International Payment Report";
	public static String sIntPmtReportPageTitle = "International Payment Reports";
	public static String sErrorIntPmtCustomReport1 = "Custom Report Name is a required field";
	public static String sErrorIntPmtCustomReport2 = "Account selection is required";
	public static String sErrorIntPmtCustomReport3 = "Date Range is a required field";
	public static String sBeginingOfCurrentMonth = "Beginning of current month";
	public static String sEndOfCurrentMonth = "End Of Current Month";
	// Methods:

	public static void downloadReport() throws Exception
	{
		//Navigate to the reports page
		btnPaymentReports().click();
		// downloadReport opens the reports page, opens the first standard report, and picks a
		// child window whose title contains "Information". It clicks the element with id '9'
		// there, moves to a window whose title contains "Download", presses its button and answers
		// the native save dialog. Fixed sleeps stand in for waits between these window changes.
		Platform.sleep(Log.giAutomationNormalTO);
		lnkAchDetails().click();
		System.out.println("1111111111");
		Platform.sleep(Log.giAutomationNormalTO);
		Platform.sleep(Log.giAutomationMedTO);
		String[] titles = SeleniumCore.getBrowser().getAllWindowTitles();
		// If no window title matches, these titles keep their initial value, and that value is
		// what Browser.selectWindow then receives.
		String childBrowserTitle = ""; 
		String secondChildBrowserTitle="";
		// The break makes the first matching title win when several windows contain the word.
		for(int i = 0;i<titles.length;i++)
		{
		if(titles[i].contains("Information"))
		{
		childBrowserTitle = titles[i];
		System.out.println(titles[i]);
		break;
		}
		}
		Platform.sleep(Log.giAutomationMedTO);
		System.out.println("1111111112");
		Browser.selectWindow(childBrowserTitle);
		// The click goes through the raw browser object only after the element exists in the child
		// window just selected.
		new Link("//*[@id='9']").waitForExistence(Log.giAutomationMedTO);
		SeleniumCore.getBrowser().click("//*[@id='9']");
		Platform.sleep(Log.giAutomationMedTO);
		// Find the download window
		titles = SeleniumCore.getBrowser().getAllWindowTitles();
		System.out.println("1111111114");
		// The titles are read again because the previous click opens a further window that was not
		// in the first list.
		for(int j = 0;j<titles.length;j++)
		{
		System.out.println(titles[j]);
		if(titles[j].contains("Download"))
		{
		secondChildBrowserTitle = titles[j];
		System.out.println(titles[j]);
		break;
		}
		}
		
		System.out.println("1111111115");
		// Navigate to the download window and click on the download button
		Browser.selectWindow(secondChildBrowserTitle);
		System.out.println("===================");
		// This clicks the first input with CSS class "button" in the download window.
		SeleniumCore.getBrowser().click("css=input.button");	
		Platform.sleep(Log.giAutomationMedTO);
		// Selenium cannot drive the operating system's file dialog, so FileDialogue answers it
		// with "save" after a pause.
		FileDialogue.handlingFileDialogue("save");
		System.out.println("===================");
		
	}

	/**
	 * Reads row 9 of sheet CCD and row 18 of sheet Recipient from the UOB_ACH_TEMPLATE workbook
	 * and overwrites BatchTemplateName with a date-based random value. The method returns that
	 * value, which searchACHTemplate and the other template methods use as the search key.
	 */
	public static String creatACHTemplate(String sTemplateType) throws BiffException, IOException
	{
		// Declare constants
		String sTESTDATA_FILENAME1 = "UOB_ACH_TEMPLATE";
		String sTESTDATA_PAYMENT_SHEETNAME1 = "CCD";
		String sTESTDATA_PAYMENT_SHEETNAME2 = "Recipient";

		Map<String, String> hmCreateAchTemp = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME1, sTESTDATA_PAYMENT_SHEETNAME1, 9);
		Map<String, String> hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME1, sTESTDATA_PAYMENT_SHEETNAME2, 18);
		String sTemplateReference = Randomize.genDateBasedRandVal();
		hmCreateAchTemp.put("BatchTemplateName", sTemplateReference);
		
		UOBAchPayments.createAchTemplate(sTemplateType, hmCreateAchTemp, hmAddRecipient);
		// The Create Template button reappearing marks the end of submission before the success
		// text is checked.
		UOBAchPayments.btnCreateTemplate().waitForExistence(Log.giAutomationNormalTO);
		Browser.validateTextExists("Successful Submit", Log.giAutomationPause2TO);
		return sTemplateReference;
	}

	/**
	 * The check is page-wide, so the "Pending Approval" text can come from any row the search
	 * leaves on the page, not just this template.
	 */
	public static void verifyTemplateStatus(String sPmtRefNumber) throws Exception
	{
		searchACHTemplate(sPmtRefNumber);
		if (Browser.textExists(sPendingApproval))
		{
			Log.logScriptInfo("The created ACH Payment " + sPmtRefNumber + " status is pending approval");
		}
		else
		{
			Log.errorHandler("The created payment " + sPmtRefNumber + " status is not pending approval");
		}
	}

	/**
	 * Opens the Template Center from the Payments hover menu, filters by template name and
	 * confirms that a link with exactly that name appears. A miss is reported through
	 * Log.errorHandler; the method does not return a result.
	 */
	public static void searchACHTemplate(String sPmtRefNumber) throws Exception
	{
		OBCommon.browserRefresh();
		lnkPayment().waitForExistence(Log.giAutomationMedTO);
		lnkPayment().mouseOver();
		UOBAchPayments.lnkTemplateCenter().waitForExistence(Log.giAutomationMedTO);
		UOBAchPayments.lnkTemplateCenter().click();
		UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationMedTO);
		UOBAchPayments.tfTemplateNameSearch().setText(sPmtRefNumber);
		btnSearch().click();
		// The result of the wait is not used; the isElementPresent check that follows decides the
		// outcome.
		lnkSearchedTemplate(sPmtRefNumber).waitForExistence(Log.giAutomationNormalTO);
		if (lnkSearchedTemplate(sPmtRefNumber).isElementPresent())
		{
			Log.logScriptInfo("Template search successfull");
		}
		else
		{
			Log.errorHandler("Template search unsuccessfull");
		}
	}

	/**
	 * After the search, this opens the first status link and rejects the template. All exceptions
	 * are caught and logged with the exception, so callers never see a throw.
	 */
	public static void rejectACHTemplate(String sPmtRefNumber)
	{
		try
		{
			searchACHTemplate(sPmtRefNumber);
			// If a "Pending Approval" link is present it is opened. Otherwise the "Partially
			// Approved" link is clicked without checking that it exists.
			if (Wire_Templates.lnkSearchedTemplate(sPendingApproval).isElementPresent())
			{
				Wire_Templates.lnkSearchedTemplate(sPendingApproval).click();
			}
			else
			{
				Wire_Templates.lnkSearchedTemplate(sPartiallyApproved).click();
			}
			btnRejectACHPayment().waitForExistence(Log.giAutomationNormalTO);
			btnRejectACHPayment().click();
		}
		catch (Exception e)
		{
			Log.errorHandler("Exception occured while rejecting ach payment", e);
		}
	}

	/**
	 * Opens the Template Center and opens the template link, changes the amount field to "5", then
	 * previews and submits. Success is confirmed by the Payment Center link and the "Successful
	 * Submit" text.
	 */
	public static void editACHTemplate(String sPmtRefNumber)
	{
		try
		{
			String sAmount = "5";
			OBCommon.browserRefresh();
			lnkPayment().waitForExistence(Log.giAutomationMedTO);
			lnkPayment().mouseOver();
			UOBAchPayments.lnkTemplateCenter().waitForExistence(Log.giAutomationShortTO);
			UOBAchPayments.lnkTemplateCenter().click();
			lnkSearchedReport(sPmtRefNumber).waitForExistence(Log.giAutomationNormalTO);
			// searchACHTemplate runs only when the template is not on the first listing. It
			// refreshes and navigates again before the link is waited for and clicked.
			if (!lnkSearchedReport(sPmtRefNumber).isElementPresent())
			{
				searchACHTemplate(sPmtRefNumber);
			}
			lnkSearchedReport(sPmtRefNumber).waitForExistence(Log.giAutomationMedTO);
			lnkSearchedReport(sPmtRefNumber).click();
			UOBAchPayments.tfAmountArray().waitForExistence(Log.giAutomationNormalTO);
			UOBAchPayments.tfAmountArray().setText(sAmount);
			UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnPreviewPaymnt().click();
			UOBAchPayments.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnSubmitTemplate().click();
			UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);
		}
		catch (Exception e)
		{
			Log.errorHandler("Exception occured while editing ach Template " + sPmtRefNumber, e);
		}
	}

	/**
	 * Reads row 1 of sheet RecipientInfo from the PaymentReports workbook and gives it a
	 * date-based random recipientId. It then creates a Book Wire with the debit account at list
	 * index 1 and amount "2.00", adding the recipient inline, and returns a token taken from the
	 * confirmation text.
	 */
	public static String creatWirePayment() throws Exception
	{
		String sPaymentType = "BookWire";
		String sRecId = null;
		String sTESTDATA_FILENAME = "PaymentReports";
		String sTESTDATA_PAYMENT_SHEETNAME = "RecipientInfo";
		Map<String, String> hmAddWireRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
		sRecId = Randomize.genDateBasedRandVal();
		hmAddWireRecipient.put("recipientId", sRecId);
		lnkPayment().waitForVisibility(Log.giAutomationLongTO);
		lnkPayment().mouseOver();
		lnkPayment().click();
		lnkBookWirePmt().waitForVisibility(Log.giAutomationLongTO);
		lnkBookWirePmt().click();
		lstDebitAccountPmt().waitForVisibility(Log.giAutomationLongTO);
		lstDebitAccountPmt().selectByIndex("1");
		UOBWires.tfDebitAmount().setText("2.00");
		UOBWireRecipient.createWireRecipient(sPaymentType, hmAddWireRecipient);
		Platform.sleep(Log.giAutomationShortTO);
		UOBWires.btnPreviewWirePayment().click();
		UOBWires.btnPreviewWirePayment().waitForVisibility(Log.giAutomationLongTO);
		Platform.sleep(Log.giAutomationShortTO);
		// The password is typed only when the field is visible after preview.
		if (OBCommon.tfPassword1().isVisible())
		{
			OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
		}
		UOBWires.btnSubmitWirePayment().click();
		Platform.sleep(Log.giAutomationNormalTO);
		Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);
		// The confirmation text is split on single spaces, and the tenth token (index 9) is
		// returned after trimming. The text must have at least ten tokens or an
		// ArrayIndexOutOfBoundsException propagates. Consecutive spaces produce empty tokens that
		// shift positions; for example, "a b  c" splits into "a", "b", "" and "c".
		String[] sSuccessMessage = UOBWires.stSequenceNumber().getText().split(" ");
		String sReferenceNumber = sSuccessMessage[9].trim();
		return sReferenceNumber;
	}

	/**
	 * Opens Payments > Payment Reports > Custom tab and repeats delete passes while a first custom
	 * report link exists. Each pass selects all listed reports, deletes them, confirms inside the
	 * dialog frame, pauses, and returns to default content before the next presence check.
	 */
	public static void deleteAllCustomReport() throws Exception
	{
		OBCommon.browserRefresh();
		lnkPayment().waitForExistence(Log.giAutomationMedTO);
		lnkPayment().mouseOver();
		lnkPaymentReport().waitForExistence(Log.giAutomationNormalTO);
		lnkPaymentReport().click();
		lnkCustomReportTab().waitForExistence(Log.giAutomationNormalTO);
		lnkCustomReportTab().click();
		lnkCustomReportFirst().waitForExistence(Log.giAutomationNormalTO);
		if (lnkCustomReportFirst().isElementPresent())
		{
			// The loop has no count limit; it ends only once lnkCustomReportFirst is absent.
			while (lnkCustomReportFirst().isElementPresent())
			{
				btnSelectAllCustomReport().click();
				btnDeleteCustomReport().click();
				OBCommon.switchToframe();
				// The wait uses this class's confirm locator, but the click goes to UOBAccount's
				// btnDeleteConfirmCustomReport.
				btnDeleteConfirmCustomReport().waitForExistence(Log.giAutomationMedTO);
				UOBAccount.btnDeleteConfirmCustomReport().click();
				Platform.sleep(Log.giAutomationPause2TO);
				// Returning to default content here is required because the next check and next
				// pass look for links on the main page, not inside the frame.
				OBCommon.switchToDefaultContent();
			}
		}
	}

	/**
	 * This is the same navigation as deleteAllCustomReport, stopping on the Custom tab without
	 * deleting anything.
	 */
	public static void navigateToCustomReportpage() throws Exception
	{
		OBCommon.browserRefresh();
		lnkPayment().waitForExistence(Log.giAutomationMedTO);
		lnkPayment().mouseOver();
		lnkPaymentReport().waitForExistence(Log.giAutomationNormalTO);
		lnkPaymentReport().click();
		lnkCustomReportTab().waitForExistence(Log.giAutomationNormalTO);
		lnkCustomReportTab().click();
	}

	/**
	 * Uses the same delete loop as deleteAllCustomReport, but reached through Transfers > Transfer
	 * Reports, and with the same unbounded repeat until no custom report link remains.
	 */
	public static void deleteAllCustomTransferReport() throws Exception
	{
		OBCommon.browserRefresh();
		lnkTransfer().waitForExistence(Log.giAutomationMedTO);
		lnkTransfer().mouseOver();
		lnkTransferReport().waitForExistence(Log.giAutomationNormalTO);
		lnkTransferReport().click();
		lnkCustomReportTab().waitForExistence(Log.giAutomationNormalTO);
		lnkCustomReportTab().click();
		lnkCustomReportFirst().waitForExistence(Log.giAutomationNormalTO);
		if (lnkCustomReportFirst().isElementPresent())
		{
			while (lnkCustomReportFirst().isElementPresent())
			{
				btnSelectAllCustomReport().click();
				btnDeleteCustomReport().click();
				OBCommon.switchToframe();
				btnDeleteConfirmCustomReport().waitForExistence(Log.giAutomationMedTO);
				UOBAccount.btnDeleteConfirmCustomReport().click();
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToDefaultContent();
			}
		}
	}

	/**
	 * Finds the payment through the Payment Center advanced search and opens its status link. It
	 * fills the signature field if shown, approves, then waits for the reference link and the
	 * success text. Exceptions are caught and logged.
	 */
	public static void approvePayment(String sPmtRefNumber)
	{
		try
		{
			OBCommon.browserRefresh();
			searchACHPayment(sPmtRefNumber);
			// waitForVisibility returns a boolean here, so the short wait also decides the branch.
			// If "Pending Approval" does not show in time, "Partially Approved" is clicked.
			if (Wire_Templates.lnkSearchedTemplate(sPendingApproval).waitForVisibility(Log.giAutomationShortTO))
			{
				Wire_Templates.lnkSearchedTemplate(sPendingApproval).click();
			}
			else
			{
				Wire_Templates.lnkSearchedTemplate(sPartiallyApproved).click();
			}
			btnApproveACHPayment().waitForVisibility(Log.giAutomationNormalTO);
			if (UOBAchPayments.tfSignature().isVisible())
			{
				UOBAchPayments.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			btnApproveACHPayment().click();
			// The reference link reappearing shows that the approve action returned to the results
			// list before the success text is checked.
			lnkSearchedReport(sPmtRefNumber).waitForVisibility(Log.giAutomationNormalTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationPause1TO);
		}
		catch (Exception e)
		{
			Log.errorHandler("Exception occured while approving ach payment " + sPmtRefNumber, e);
		}
	}

	/**
	 * Wire references are searched with searchACHPayment, so the Payment Center search serves
	 * wires as well as ACH payments.
	 */
	public static void approveWirePayment(String sPmtRefNumber)
	{
		try
		{
			OBCommon.browserRefresh();
			searchACHPayment(sPmtRefNumber);
			if (Wire_Templates.lnkSearchedTemplate(sPendingApproval).isElementPresent())
			{
				Wire_Templates.lnkSearchedTemplate(sPendingApproval).click();
			}
			else
			{
				Wire_Templates.lnkSearchedTemplate(sPartiallyApproved).click();
			}
			btnApproveWirePayment().waitForExistence(Log.giAutomationNormalTO);
			// The password is entered before the approve click, and only when the password field is
			// visible.
			if (OBCommon.tfPassword1().isVisible())
			{
				OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			btnApproveWirePayment().click();
			lnkSearchedReport(sPmtRefNumber).waitForExistence(Log.giAutomationNormalTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationPause1TO);
		}
		catch (Exception e)
		{
			// This catch passes only the message to Log.errorHandler, not the exception.
			Log.errorHandler("Exception occured while approving ach payment " + sPmtRefNumber);
		}
	}

	/**
	 * Follows the same path as approvePayment, but uses the reject button. The branch here uses
	 * isElementPresent without a wait rather than a timed visibility check.
	 */
	public static void rejectACHPayment(String sPmtRefNumber)
	{
		try
		{
			OBCommon.browserRefresh();
			searchACHPayment(sPmtRefNumber);
			if (Wire_Templates.lnkSearchedTemplate(sPendingApproval).isElementPresent())
			{
				Wire_Templates.lnkSearchedTemplate(sPendingApproval).click();
			}
			else
			{
				Wire_Templates.lnkSearchedTemplate(sPartiallyApproved).click();
			}
			btnRejectACHPayment().waitForVisibility(Log.giAutomationNormalTO);
			if (UOBAchPayments.tfSignature().isVisible())
			{
				UOBAchPayments.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			btnRejectACHPayment().click();
			lnkSearchedReport(sPmtRefNumber).waitForVisibility(Log.giAutomationNormalTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationPause1TO);
		}
		catch (Exception e)
		{
			Log.errorHandler("Exception occured while rejecting ach payment", e);
		}
	}

	/**
	 * Uses the wire reject button and a timed visibility check to choose the status link. It does
	 * not check for the success text afterwards.
	 */
	public static void rejectWirePayment(String sPmtRefNumber)
	{
		try
		{
			OBCommon.browserRefresh();
			searchACHPayment(sPmtRefNumber);
			if (Wire_Templates.lnkSearchedTemplate(sPendingApproval).waitForVisibility(Log.giAutomationShortTO))
			{
				Wire_Templates.lnkSearchedTemplate(sPendingApproval).click();
			}
			else
			{
				Wire_Templates.lnkSearchedTemplate(sPartiallyApproved).click();
			}
			btnRejectWirePayment().waitForExistence(Log.giAutomationNormalTO);
			btnRejectWirePayment().click();
		}
		catch (Exception e)
		{
			Log.errorHandler("Exception occured while rejecting ach payment", e);
		}
	}

	/**
	 * Although the method declares Exception, every failure inside is caught and logged. Like
	 * editACHTemplate, it sets the amount field to "5", previews, submits and checks for
	 * "Successful Submit".
	 */
	public static void editACHPayment(String pmtRefNumber) throws Exception
	{

		try
		{
			OBCommon.browserRefresh();
			searchACHPayment(pmtRefNumber);
			lnkSearchedReport(pmtRefNumber).waitForExistence(Log.giAutomationMedTO);
			lnkSearchedReport(pmtRefNumber).click();
			UOBAchPayments.tfAmountArray().waitForExistence(Log.giAutomationNormalTO);
			UOBAchPayments.tfAmountArray().setText("5");
			UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnPreviewPaymnt().click();
			UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnSubmitPaymnt().click();
			UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);
		}
		catch (Exception e)
		{
			Log.errorHandler("Exception occured while editing ach payment " + pmtRefNumber, e);
		}
	}

	/**
	 * Leaves any frame, closes the current window (the report window when called after the report
	 * checks), then hands control back through SAMUser.navigateTOMainWindowUOB.
	 */
	public static void switchToMainWindow() throws Exception
	{
		SeleniumCore.driver.switchTo().defaultContent();
		// After close() the driver has no current window, so the navigation that follows must
		// select another one before any further command.
		SeleniumCore.driver.close();
		SAMUser.navigateTOMainWindowUOB();
	}

	/**
	 * The status argument is what the page is checked for; the log messages are fixed text and do
	 * not include it.
	 */
	public static void verifyPaymentStatus(String sPmtRefnceNumber, String status) throws Exception
	{
		searchACHPayment(sPmtRefnceNumber);
		if (Browser.textExists(status))
		{
			Log.logScriptInfo("The created ACH Payment " + sPmtRefnceNumber + " status is pending approval");
		}
		else
		{
			Log.errorHandler("The created payment " + sPmtRefnceNumber + " status is not pending approval");
		}
	}

	/**
	 * Opens Payment Center, accepts the disclaimer and opens Advanced Search, whose fields live in
	 * a frame. It enters the reference number and searches, then returns to default content.
	 * Callers rely on ending in default content on the results list, where they click the status
	 * links.
	 */
	public static void searchACHPayment(String sPmtRefNumber) throws Exception
	{
		OBCommon.browserRefresh();
		lnkPayment().waitForVisibility(Log.giAutomationLongTO);
		lnkPayment().mouseOver();
		UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
		UOBAchPayments.lnkPaymentCenter().click();
		OBCommon.acceptDisclaimer();
		UOBAchPayments.btnAdvSearch().waitForVisibility(Log.giAutomationLongTO);
		UOBAchPayments.btnAdvSearch().click();
		OBCommon.switchToframe();
		UOBAchPayments.tfPaymentNumber().waitForVisibility(Log.giAutomationLongTO);
		UOBAchPayments.tfPaymentNumber().setText(sPmtRefNumber);
		UOBAchPayments.btnSearch().click();
		// The Advanced Search button becoming visible again marks that the search has returned
		// before the frame is left.
		UOBAchPayments.btnAdvSearch().waitForVisibility(Log.giAutomationLongTO);
		OBCommon.switchToDefaultContent();
	}

	/**
	 * Works in the administration site: in the company's class-of-service edit, it selects ACH
	 * Advanced and checks the dual-authorisation and approve-own options. It sets two fixed
	 * approvers each for ACH, wire and transfer, then submits both the class of service and the
	 * company.
	 */
	public static void setDualApprovalForACHPayment()
	{
		SAMUser.navigateUpToEditCosPage();
		SAMCompany.rbAchAdvanced().click();
		SAMCompany.chkTempDualAuth().check();
		// approve-own is checked only when it is not already checked. The dual-authorisation box
		// above is checked without that guard.
		if (!SAMCompany.chkApproveOwn().ischecked())
		{
			SAMCompany.chkApproveOwn().check();
		}
		SAMCompany.btnEditCosContinue().click();
		SAMCompany.btnExpandAllInEditCos().click();
		SAMCompany.lstNoOfApproversACH().selectItem("2");
		SAMCompany.rdSetAllFixedForACH().click();
		SAMCompany.lstNoOfApproversWire().selectItem("2");
		SAMCompany.rdSetAllFixedForWire().click();
		SAMCompany.lstNoOfApproversTransfer().selectItem("2");
		SAMCompany.rdSetAllFixedForTransfer().click();
		SAMCompany.btnPreviewCOS().waitForExistence(Log.giAutomationMedTO);
		SAMCompany.btnPreviewCOS().click();
		SAMCompany.btnSubmitCOS().waitForExistence(Log.giAutomationMedTO);
		SAMCompany.btnSubmitCOS().click();
		SAMCompany.btnPreviewCompany().waitForExistence(Log.giAutomationLongTO);
		SAMCompany.btnPreviewCompany().click();
		SAMCompany.btnSubmitCompany().waitForExistence(Log.giAutomationMedTO);
		SAMCompany.btnSubmitCompany().click();
		SAMCompany.btnRemoveCompany().waitForVisibility(Log.giAutomationMedTO);
		// The Remove Company button appearing marks that the company submit has returned, and the
		// success text then decides which message is logged.
		if (Browser.textExists("Successful Submit"))
		{
			Log.logScriptInfo("No of approver set to 2 in COS for ACH, Wire and Transfer");
		}
		else
		{
			Log.errorHandler("Error occured while setting No of approver to 1 in COS for ACH, Wire and Transfer");
		}
	}

	// This method returns the reference number for the given type of ACH
	// transaction

	public static String creatACHPayment(String sPmtType) throws BiffException, IOException
	{
		// Declare constants
		String sTESTDATA_FILENAME1 = "UOB_ACH_PAYMENTS";
		String sTESTDATA_PAYMENT_SHEETNAME1 = "CCD";
		String sTESTDATA_PAYMENT_SHEETNAME2 = "Recipient";

		// Reads row 13 of sheet CCD and row 18 of sheet Recipient from the UOB_ACH_PAYMENTS
		// workbook.
		Map<String, String> hmCreateAch = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME1, sTESTDATA_PAYMENT_SHEETNAME1, 13);
		Map<String, String> hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME1, sTESTDATA_PAYMENT_SHEETNAME2, 18);
		// CompanyEntDesc is replaced with a random value because it is later used to locate this
		// payment's number link. A value repeated from another payment could find the wrong link.
		hmCreateAch.put("CompanyEntDesc", Randomize.genAlpha(5, 5));

		// Code to create ACH Payment

		UOBAchPayments.createAchPayment(sPmtType, hmCreateAch, hmAddRecipient);
		// The reference number is read from the payment-number link that matches the description
		// just set, so it must be called while the page that lists that link is still shown.
		String sReferenceNumber = BasicAchPayment.lnkPaymentNumber(hmCreateAch.get("CompanyEntDesc")).getText();
		return sReferenceNumber;
	}

	/**
	 * The frame is waited for first because switching fails if it is not yet loaded. A failed
	 * switch is logged, not thrown, and a final pause follows before the caller reads report text.
	 */
	public static void switchToReportFrame() // Switches to report window as well as report frame
	{
		OBCommon.switchTOReportWindowUOB();
		stReportFrame().waitForVisibility(Log.giAutomationLongTO);
		Platform.sleep(Log.giAutomationShortTO);
		try
		{
			OBCommon.switchToReportsframeUOB();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occured while navigating to report frame in report window");
		}
		Platform.sleep(Log.giAutomationPause2TO);
	}

	/**
	 * After the disclaimer, if the first standard report link is missing, the navigation is
	 * repeated once without the disclaimer step. The result of that retry is not checked.
	 */
	public static void navigateToPaymentReportPage()
	{
		OBCommon.browserRefresh();
		lnkPayment().waitForVisibility(Log.giAutomationLongTO);
		lnkPayment().mouseOver();
		lnkPayment().click();
		lnkPaymentReport().waitForVisibility(Log.giAutomationLongTO);
		lnkPaymentReport().click();
		OBCommon.acceptDisclaimer();
		if (!lnkStandardReportFirst().isElementPresent())
		{
			OBCommon.browserRefresh();
			lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			lnkPayment().mouseOver();
			lnkPayment().click();
			lnkPaymentReport().waitForVisibility(Log.giAutomationLongTO);
			lnkPaymentReport().click();
		}
	}

	/**
	 * Opens International Payment Reports, retrying once if Customize is absent. It fills the
	 * required fields: report type at index 2, all payment types, date type "1" and a from date of
	 * DateTime.todayPlus(-10, 0, 0). It then presses Customize and checks that the custom report
	 * name field is present.
	 */
	public static void navigateToInternationPaymentCustomReportPage()
	{
		try
		{
			OBCommon.browserRefresh();
			lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			lnkPayment().mouseOver();
			lnkInternationalPaymentReport().waitForVisibility(Log.giAutomationLongTO);
			lnkInternationalPaymentReport().click();
			OBCommon.acceptDisclaimer();
			if (!btnCustomize().isElementPresent())
			{
				OBCommon.browserRefresh();
				lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				lnkPayment().mouseOver();
				lnkInternationalPaymentReport().waitForVisibility(Log.giAutomationLongTO);
				lnkInternationalPaymentReport().click();
			}
			// These three fields match the required-field messages held in sErrorReportType,
			// sErrorPaymentType and sErrorToFromDate, which is why they are filled before
			// Customize.
			lstReportType().waitForVisibility(Log.giAutomationLongTO);
			lstReportType().selectByIndex(sIndex2);
			lnkAllPaymentType2().click();
			lstDateType().select(sIndex1);
			tfFromDate().setText(DateTime.todayPlus(-10, 0, 0));
			btnCustomize().click();
			tfCustomerReportName().waitForVisibility(Log.giAutomationLongTO);
			tfCustomerReportName().verifyElementIsPresent();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occured while navigating to International payment custom report page", e);
		}

	}

	/**
	 * Uses the same navigation and single retry as the custom-report variant. It stops on the
	 * report page and logs success only when the report type list is present.
	 */
	public static void navigateToInternationPaymentReportPage()
	{
		try
		{
			OBCommon.browserRefresh();
			lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			lnkPayment().mouseOver();
			lnkInternationalPaymentReport().waitForVisibility(Log.giAutomationLongTO);
			lnkInternationalPaymentReport().click();
			OBCommon.acceptDisclaimer();
			if (!btnCustomize().isElementPresent())
			{
				OBCommon.browserRefresh();
				lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				lnkPayment().mouseOver();
				lnkInternationalPaymentReport().waitForVisibility(Log.giAutomationLongTO);
				lnkInternationalPaymentReport().click();
			}
			lstReportType().waitForVisibility(Log.giAutomationLongTO);
			if (lstReportType().isElementPresent())
			{
				Log.logScriptInfo("Navigated to international report page successfully");
			}
			else
			{
				Log.errorHandler("Error occured while navigating to international payment report page");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occured while navigating to international payment report page", e);
		}
	}

	/**
	 * Assumes the Transfers menu is shown; there is no fallback path.
	 */
	public static void navigateToTransferReportPage()
	{
		OBCommon.browserRefresh();
		lnkTransfer().waitForVisibility(Log.giAutomationLongTO);
		lnkTransfer().mouseOver();
		lnkTransferReport().waitForVisibility(Log.giAutomationLongTO);
		lnkTransferReport().click();
	}

	public static void navigateToTransferReportPage1()
	{
		OBCommon.browserRefresh();
		// isVisible is checked once right after the refresh without waiting. If the Transfers menu
		// has not rendered yet, the Payments path is taken.
		if (lnkTransfer().isVisible())
		{
			lnkTransfer().waitForVisibility(Log.giAutomationShortTO);
			lnkTransfer().mouseOver();
			lnkTransferReport().waitForVisibility(Log.giAutomationShortTO);
			lnkTransferReport().click();
		}
		else
		{
			lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			lnkPayment().mouseOver();
			lnkPayment().click();
			lnkTransferReport().waitForVisibility(Log.giAutomationLongTO);
			lnkTransferReport().click();
		}
	}

	/**
	 * Fills the custom report form from hmPaymentReport using the keys reportName, DateType,
	 * BatchAmtType, FromAmount, ToAmount, Status, CreditDebit and PmtType. Every optional field is
	 * touched only when it is shown, so one method serves report forms that show different
	 * subsets. A missing key yields null from Map.get, which is passed on to the widget.
	 */
	public static void createCustomPaymentReport(Map<String, String> hmPaymentReport)
	{
		try
		{
			tfCustomerReportName().waitForVisibility(Log.giAutomationMedTO);
			tfCustomerReportName().setText(hmPaymentReport.get("reportName"));
			rdPrivateUsage().click();
			lnkAllAccounts().click();

			if (lstACHCompanyID().isVisible())
			{
				lstACHCompanyID().selectItem(sAllACHID);
			}
			if (lstDateType().isVisible())
			{
				lstDateType().selectItem(hmPaymentReport.get("DateType"));
			}
			if (rdAbsoluteDate().isVisible())
			{
				rdAbsoluteDate().click();
			}
			if (tfFromDate().isVisible())
			{
				// The absolute date range runs from DateTime.todayPlus(-1, 0, 0) to
				// DateTime.todayPlus(3, 0, 0).
				tfFromDate().setText(DateTime.todayPlus(-1, 0, 0));
			}
			if (tfToDate().isVisible())
			{
				tfToDate().setText(DateTime.todayPlus(3, 0, 0));
			}
			if (lstBatchAmountType().isVisible())
			{
				lstBatchAmountType().selectItem(hmPaymentReport.get("BatchAmtType"));
			}
			if (rdAmountRangeBatch().isVisible())
			{
				rdAmountRangeBatch().click();
			}
			// The pause after choosing the amount-range radio comes before the amount fields are
			// checked for visibility.
			Platform.sleep(Log.giAutomationPause2TO);
			if (tfFromAmountBatch().isVisible())
			{
				tfFromAmountBatch().setText(hmPaymentReport.get("FromAmount"));
			}
			if (tfToAmountBatch().isVisible())
			{
				tfToAmountBatch().setText(hmPaymentReport.get("ToAmount"));
			}
			if (lstStatus().isVisible())
			{
				lstStatus().selectItem(hmPaymentReport.get("Status"));
			}
			if (lstCreditDebitMixed().isVisible())
			{
				lstCreditDebitMixed().selectItem(hmPaymentReport.get("CreditDebit"));
			}
			if (lstPaymentTypes().isVisible())
			{
				lstPaymentTypes().selectItem(hmPaymentReport.get("PmtType"));
			}
			// The wire status list is checked with isElementPresent rather than isVisible, and it
			// reuses the same Status key as the ACH status list.
			if (lstWireStatus().isElementPresent())
			{
				lstWireStatus().selectItem(hmPaymentReport.get("Status"));
			}
			btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			btnContinueCustomReport().click();
			btnSaveCustomReport().waitForVisibility(Log.giAutomationLongTO);
			btnSaveCustomReport().click();
			Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);

		}
		catch (Exception e)
		{
			// Only a message naming the report is logged; the caught exception is not passed on.
			Log.errorHandler("Error occured while creating " + hmPaymentReport.get("reportName") + " custom report");
		}
	}

	/**
	 * Reads row 1 of three sheets from UOB_WIRE_TEMPLATES, sets TemplateName to a date-based
	 * random value, creates a US Wire template and returns that name for later searches.
	 */
	public static String creatWireTemplate() throws Exception
	{
		// Declare constants
		String sTESTDATA_FILENAME1 = "UOB_WIRE_TEMPLATES";
		String sTESTDATA_PAYMENT_SHEETNAME1 = "US Wire";
		String sTESTDATA_PAYMENT_SHEETNAME2 = "Ordering_Customer";
		String sTESTDATA_PAYMENT_SHEETNAME3 = "Recipient";

		Map<String, String> hmCreateWireTemp = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME1, sTESTDATA_PAYMENT_SHEETNAME1, 1);
		Map<String, String> hmWireOrderingCust = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME1, sTESTDATA_PAYMENT_SHEETNAME2, 1);
		Map<String, String> hmAddWireRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME1, sTESTDATA_PAYMENT_SHEETNAME3, 1);

		// Code to create wire template
		String randomTemplateName = Randomize.genDateBasedRandVal();
		hmCreateWireTemp.put("TemplateName", randomTemplateName);
		UOBWires.createWireTemplate("USWire", hmCreateWireTemp, hmWireOrderingCust, hmAddWireRecipient);
		return randomTemplateName;
	}

	public static void verifyCustomReportStatus(String sReportType, String sStatus) throws Exception
	{
		// Precondition: the current page already shows "Successful Submit", as after saving and
		// viewing a report. Otherwise only an error is logged and no window switch happens.
		if (Browser.textExists("Successful Submit"))
		{
			switchToReportFrame();
			Browser.validateTextExists(sReportType, Log.giAutomationLongTO);
			Browser.validateTextExists(sStatus, Log.giAutomationLongTO);
			// switchToMainWindow closes the report window, so a second check on the same report
			// must open it again.
			switchToMainWindow();
		}
		else
		{
			Log.errorHandler("Error occured while verifying payment report");
		}
	}

	/**
	 * Pages through the report until verifyReportData returns true, which happens when both values
	 * appear on a page or the last page has been searched. For example, if the values are on page
	 * 2 of 3, page 1 returns false, Next is clicked, and page 2 returns true.
	 */
	public static void verifyAllReportData(String sValueOne, String sValueTwo) throws Exception
	{
		Platform.sleep(Log.giAutomationNormalTO);
		OBCommon.switchTOReportWindowUOB();

		while (!verifyReportData(sValueOne, sValueTwo))
		{
			OBCommon.switchToDefaultContent();
			OBCommon.switchToframe(Reports_Payment_PaymentReports.sToolBarFrame);
			
			// The body runs only after verifyReportData returned false, which means Next was
			// visible then or an exception occurred. This branch therefore catches a Next link
			// that has since vanished or an error in the check.
			if (!Reports_Payment_PaymentReports.lnkNextPage().isVisible())
			{
				Log.errorHandler("End of the page, Not found the desired data in report");
				break;
			}
			else
			{
				Reports_Payment_PaymentReports.lnkNextPage().click();
				Platform.sleep(Log.giAutomationShortTO);
			}
		}

		// switchToReportFrame selects the report window and frame again, and switchToMainWindow
		// then closes the report window.
		switchToReportFrame();
		switchToMainWindow();
		}

	/**
	 * Both values are searched as page-wide text within the report frame, so they need not be in
	 * the same row. The check reads the toolbar frame first to learn whether this is the last
	 * page, then moves to the report frame.
	 */
	public static boolean verifyReportData(String sValueOne, String sValueTwo)
	{
		boolean bFlag = false;
		try
		{
			OBCommon.switchToDefaultContent();
			OBCommon.switchToframe(Reports_Payment_PaymentReports.sToolBarFrame);
			// A missing next-page link counts as the end of the report: that page is still searched
			// and true is returned, which stops the caller's paging loop.
			if (!Reports_Payment_PaymentReports.lnkNextPage().isVisible())
			{
				OBCommon.switchToDefaultContent();
				OBCommon.switchToReportsframeUOB();
				// On the last page a miss is logged as an error, but true is still returned so
				// paging ends.
				if (Browser.textExists(sValueOne) && Browser.textExists(sValueTwo))
				{
					Log.logScriptInfo(sValueOne + "and " + sValueTwo + " is present.");
				}
				else
				{
					Log.errorHandler("End of the page, Not found the desired data in report");
				}
				bFlag = true;
}
			else
			{
				OBCommon.switchToDefaultContent();
				OBCommon.switchToReportsframeUOB();
				// On a page that has a next page, a miss returns false so that the caller clicks
				// Next.
				if (Browser.textExists(sValueOne) && Browser.textExists(sValueTwo))
{
					Log.logScriptInfo(sValueOne + "and " + sValueTwo + " is present.");
					bFlag = true;
				}
				else
				{
					bFlag = false;
}
			}			
			return bFlag;
}
		catch (Exception e)
{
			// Any exception is logged and false is returned, which keeps the caller's loop going
			// to its own Next check.
			Log.errorHandler("Error in verifying the report data");
			return false;
		}
}

	/**
	 * Creates a single transfer from row 2 of sheet Data in the SingleTransferWithinLimit workbook
	 * and reads the reference from the sequence-number text.
	 */
	public static String creatTransferPayment() throws BiffException, IOException
	{

		// Declare constants
		String sTESTDATA_FILENAME1 = "SingleTransferWithinLimit";
		String sTESTDATA_PAYMENT_SHEETNAME1 = "Data";

		Map<String, String> hmCreateSingleTransfer1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME1, sTESTDATA_PAYMENT_SHEETNAME1, 2);

		// Create transfer
		SingleTransferAppLib.CreateSTransfer(hmCreateSingleTransfer1);
		// Code to get the reference number of the creating transfer payment
		String[] sSuccessMessage = UOBWires.stSequenceNumber().getText().split(" ");
		// Index 1 is the second space-separated token; for example, "X Y Z" gives "Y". A text with
		// fewer than two tokens raises ArrayIndexOutOfBoundsException.
		String sReferenceNumber = sSuccessMessage[1].trim();
		return sReferenceNumber;
	}

	/**
	 * Finds the transfer in Transfer Center, opens its status link, rejects it and checks for
	 * "Successful Submit"; failures are caught and logged.
	 */
	public static void rejectTransferPayment(String sPmtRefNumber)
	{
		try
		{
			OBCommon.browserRefresh();
			PaymentReports.searchTransferPayment(sPmtRefNumber);
			// isVisible does not wait, so if the Pending Approval link renders late, the Partially
			// Approved link is clicked instead.
			if (Wire_Templates.lnkSearchedTemplate(sPendingApproval).isVisible())
			{
				Wire_Templates.lnkSearchedTemplate(sPendingApproval).click();
			}
			else
			{
				Wire_Templates.lnkSearchedTemplate(sPartiallyApproved).click();
			}
			Transfer_SingleTransfer.btnRejectTransfer().waitForExistence(Log.giAutomationNormalTO);
			Transfer_SingleTransfer.btnRejectTransfer().click();
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationPause2TO);
		}
		catch (Exception e)
		{
			Log.errorHandler("Exception occured while rejecting Transfer", e);
		}
	}

	/**
	 * Although Exception is declared, all failures are caught and logged here. The result is
	 * confirmed only by an exact-text link equal to the reference number.
	 */
	public static void searchTransferPayment(String sPmtRefNumber) throws Exception
	{
		try
		{
			OBCommon.browserRefresh();
			Transfer_SingleTransfer.lnkTransfer().waitForExistence(Log.giAutomationMedTO);
			Transfer_SingleTransfer.lnkTransfer().mouseOver();
			Transfer_SingleTransfer.lnkTransferCenter().waitForExistence(Log.giAutomationMedTO);
			Transfer_SingleTransfer.lnkTransferCenter().click();
			OBCommon.acceptDisclaimer();
			Transfer_SingleTransfer.tfTransactionNumber().waitForExistence(Log.giAutomationNormalTO);
			Transfer_SingleTransfer.tfTransactionNumber().setText(sPmtRefNumber);
			Transfer_SingleTransfer.btnSearchTrasnfer().click();
			lnkSearchedTemplate(sPmtRefNumber).waitForExistence(Log.giAutomationMedTO);
			if (lnkSearchedTemplate(sPmtRefNumber).isElementPresent())
			{
				Log.logScriptInfo("Search successfull");
			}
			else
			{
				Log.errorHandler("Error ocured while template search");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Exception occured while Searching Transfer", e);
		}
	}

	/**
	 * Follows the same path as rejectTransferPayment with the approve button, but chooses the
	 * status link by isElementPresent rather than isVisible.
	 */
	public static void approveTransferPayment(String sPmtRefNumber)
	{
		try
		{
			OBCommon.browserRefresh();
			PaymentReports.searchTransferPayment(sPmtRefNumber);
			if (Wire_Templates.lnkSearchedTemplate(sPendingApproval).isElementPresent())
			{
				Wire_Templates.lnkSearchedTemplate(sPendingApproval).click();
			}
			else
			{
				Wire_Templates.lnkSearchedTemplate(sPartiallyApproved).click();
			}
			Transfer_SingleTransfer.btnApproveTransfer().waitForExistence(Log.giAutomationNormalTO);
			Transfer_SingleTransfer.btnApproveTransfer().click();
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationPause2TO);
		}
		catch (Exception e)
		{
			Log.errorHandler("Exception occured while Approving Transfer", e);
		}
	}

	/**
	 * Reads row 8 of sheet "US Wire" and row 1 of the other two sheets from UOB_WIRE_PAYMENTS,
	 * creates a US Wire and takes the reference from the message panel text.
	 */
	public static String creatWirePayment1() throws Exception
	{
		String sTESTDATA_FILENAME1 = "UOB_WIRE_PAYMENTS";
		String sTESTDATA_PAYMENT_SHEETNAME1 = "US Wire";
		String sTESTDATA_PAYMENT_SHEETNAME2 = "Ordering_Customer";
		String sTESTDATA_PAYMENT_SHEETNAME3 = "Recipient";

		Map<String, String> hmCreateWire = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME1, sTESTDATA_PAYMENT_SHEETNAME1, 8);
		Map<String, String> hmOrderingCust = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME1, sTESTDATA_PAYMENT_SHEETNAME2, 1);
		Map<String, String> hmAddWireRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME1, sTESTDATA_PAYMENT_SHEETNAME3, 1);
		
		UOBWires.createWirePayment("US Wire", hmCreateWire, hmOrderingCust, hmAddWireRecipient);
		String sMessage = SingleTransferAppLib.stMsgPanel().getText();

		// substring(30, 38) returns the eight characters at positions 30 to 37. A message shorter
		// than 38 characters raises StringIndexOutOfBoundsException, which propagates to the
		// caller.
		String sReferenceNumber = sMessage.substring(30, 38);
		return sReferenceNumber;
	}

	/**
	 * Reads row 1 of sheet Data2 from OTMTransferTemplate, sets tempName to a date-based random
	 * value, creates the template, and returns that name for searchTransferTemplate.
	 */
	public static String createTransferTemplate() throws BiffException, IOException
	{
		// Declare constants
		String sTESTDATA_FILENAME1 = "OTMTransferTemplate";
		String sTESTDATA_PAYMENT_SHEETNAME1 = "Data2";

		String randomTempName = Randomize.genDateBasedRandVal();
		Map<String, String> hmCreateOTMTemp = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME1, sTESTDATA_PAYMENT_SHEETNAME1, 1);
		hmCreateOTMTemp.put("tempName", randomTempName);
		OTMXferTemplateAppLib.CreateOTMTemplate(hmCreateOTMTemp);
		return randomTempName;
	}

	/**
	 * Searches the transfer template, opens the status link chosen by a timed visibility check,
	 * rejects it and checks for "Successful Submit"; failures are caught and logged.
	 */
	public static void rejectTransferTemplate(String sTempRefNumber)
	{
		try
		{
			OBCommon.browserRefresh();
			PaymentReports.searchTransferTemplate(sTempRefNumber);
			if (Wire_Templates.lnkSearchedTemplate(sPendingApproval).waitForVisibility(Log.giAutomationShortTO))
			{
				Wire_Templates.lnkSearchedTemplate(sPendingApproval).click();
			}
			else
			{
				Wire_Templates.lnkSearchedTemplate(sPartiallyApproved).click();
			}
			Transfer_SingleTransfer.btnRejectTemplate().waitForExistence(Log.giAutomationNormalTO);
			Transfer_SingleTransfer.btnRejectTemplate().click();
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationPause2TO);
		}
		catch (Exception e)
		{
			Log.errorHandler("Exception occured while rejecting Transfer", e);
		}
	}

	/**
	 * Opens the Transfer Template Center from the Transfers hover menu and enters the name in the
	 * transaction number field. It searches with the Transfer Center search button and confirms
	 * that an exact-text link for the name appears.
	 */
	public static void searchTransferTemplate(String sTempRefNumber)
	{
		try
		{
			OBCommon.browserRefresh();
			Transfer_SingleTransfer.lnkTransfer().waitForExistence(Log.giAutomationMedTO);
			Transfer_SingleTransfer.lnkTransfer().mouseOver();
			OTMXferTemplateAppLib.lnkTransferTemplateCenter().waitForExistence(Log.giAutomationMedTO);
			OTMXferTemplateAppLib.lnkTransferTemplateCenter().click();
			OBCommon.acceptDisclaimer();
			OTMXferTemplateAppLib.tfTransactionNo().waitForExistence(Log.giAutomationNormalTO);
			OTMXferTemplateAppLib.tfTransactionNo().setText(sTempRefNumber);
			Transfer_SingleTransfer.btnSearchTrasnfer().click();
			lnkSearchedTemplate(sTempRefNumber).waitForExistence(Log.giAutomationMedTO);
			if (lnkSearchedTemplate(sTempRefNumber).isElementPresent())
			{
				Log.logScriptInfo("Search successfull");
			}
			else
			{
				Log.errorHandler("Error ocured while template search");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Exception occured while Searching Transfer Template", e);
		}
	}

	/**
	 * Uses the same steps as creatTransferPayment but reads row 3 of the Data sheet, giving a
	 * second transfer for the standard report tests.
	 */
	public static String creatTransferForStandardReport() throws BiffException, IOException
	{

		// Declare constants
		String sTESTDATA_FILENAME1 = "SingleTransferWithinLimit";
		String sTESTDATA_PAYMENT_SHEETNAME1 = "Data";

		Map<String, String> hmCreateSingleTransfer1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME1, sTESTDATA_PAYMENT_SHEETNAME1, 3);

		// Create transfer
		SingleTransferAppLib.CreateSTransfer(hmCreateSingleTransfer1);
		// Code to get the reference number of the creating transfer payment
		String[] sSuccessMessage = UOBWires.stSequenceNumber().getText().split(" ");
		// As in creatTransferPayment, the second space-separated token of the sequence-number text
		// is the reference.
		String sReferenceNumber = sSuccessMessage[1].trim();
		return sReferenceNumber;
	}
}
