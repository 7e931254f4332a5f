package uob.applibs.ob.reports;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.SingleTransferAppLib;
import uob.applibs.ob.payments.advancedach.PaymentReports;

/**
 * Locators and flows for the transfer reports pages. Every accessor builds a new widget on each
 * call, so the element is looked up fresh after a page reload.
 */
public class Reports_Transfer_TransferReports {
	
	public static String sTransferReportHeader="Transfer Reports";
	public static String sPreviewTransferReportHeader="Preview: Custom Transfer Report";
	public static String sCustomTransferReportHeader="Customize Standard Transfer Report";
	public static String sEditCustomTransferReportHeader="Edit: Custom Transfer Report";
	public static String sDeleteCustomTransferReport="Delete Custom Transfer Report";
	public static String sHelpContentFrame="contentsFrame";
	public static String sINDEX_6="6";
	public static String sINDEX_1="1";
	public static String sAmt1="1";
	public static String sAmt2="2";
	public static int iZero=0;
	public static int iOne=1;
	public static int iTwo=2;
	public static String sTransactionTypeSingle="Single";
	

	/**
	 * Method to return save button object in custom transfer report
	 * @return
	 */
	public static Button btnSaveTransferCustomReport()
	{
		Button btnSave=new Button("//a[@id='updateButton_Link']");
		return btnSave;
	}
	
	/**
	 * This is to return object of next page link in reports
	 * @return
	 */
	public static Link lnkNextPageCustomReport(int sIndex)
	{		
		// The trailing [1] takes the first pagination link whose text equals the page number, so
		// several matching links still resolve to one element.
		Link lnkNextPage=new Link("(//div[@class='pagination_text']/a[text()='"+sIndex+"'])[1]");
		return lnkNextPage;
	}
	
	
	
	
	/**
	 * Method to return select accounts link object in custom transfer report
	 * @return
	 */
	public static Link lnkSelectAcctsLink()
	{
		Link lnkSelectAccnts=new Link("//a[@id='accounts_Link']");
		return lnkSelectAccnts;
	}
	
	/**
	 * Method to return cancel button object in custom transfer report
	 * @return
	 */
	public static Link lnkCancelTransfer()
	{
		Link lnkCancel=new Link("//a[@id='cancelButton_Link']");
		return lnkCancel;
	}
	
	/**
	 * Method to return edit button object in transfer custom report
	 * @return
	 */
	public static Link btnEditTransferReport()
	{
		Link btnEdit=new Link("//a[@id='editButton_Link']");
		return btnEdit;
	}
	
	/**
	 * Method to return delete button object for pending transfer payments
	 * @return
	 */
	public static Link btnDeleteTransferPendingPayment()
	{
		Link btnEdit=new Link("//a[@id='deleteButtonpending_Link']/span");
		return btnEdit;
	}
	
	/**
	 * Method to return Transfer detail link object in transfer report
	 * @return
	 */
	public static Link lnkTransferDetail()
	{
		Link lnkTransfDetail=new Link("//a[@id='stdSubmitButton0_Link']");
		return lnkTransfDetail;
	}
	
	/**
	 * Method to return Transfer summary link object in transfer report
	 * @return
	 */
	public static Link lnkTransferSummary()
	{
		Link lnkTransferSummary=new Link("//a[@id='stdSubmitButton1_Link']");
		return lnkTransferSummary;
	}
	
	public static Link lnkTransferTemplateDetail()
	{
		Link lnkTransferDetailTemp=new Link("//a[@id='stdSubmitButton2_Link']");
		return lnkTransferDetailTemp;
	}
	
	public static Link lnkOnetoManyTemplate()
	{
		// The lookup is scoped under the heading, so a "One to Many" link under any other heading
		// is not picked.
		Link lnkOnetoManyTemp=new Link("//h3[text()='Create Templates']/following-sibling::div//a[text()='One to Many']");
		return lnkOnetoManyTemp;
	}
	
	public static Link lnkOnetoManyTemplatePaymentsTab()
	{
		// The heading differs from lnkOnetoManyTemplate: this one is the payments tab's "Create
		// Transfer Templates" section.
		Link lnkOnetoManyTemplatePayments=new Link("//h3[text()='Create Transfer Templates']/following-sibling::div//a[text()='One to Many']");
		return lnkOnetoManyTemplatePayments;
	}
	
	public static Link lnkManytoOneTemplatePaymentsTab()
	{
		Link lnkManyTooOnetatePayments=new Link("//h3[text()='Create Transfer Templates']/following-sibling::div//a[text()='Many to One']");
		return lnkManyTooOnetatePayments;
	}
	
	public static Link lnkManyToOneTemplate()
	{
		Link lnkManyToOneTemp=new Link("//h3[text()='Create Templates']/following-sibling::div//a[text()='Many to One']");
		return lnkManyToOneTemp;
	}
	
	public static Link lnkTransferTemplateSummary()
	{
		Link lnkTransferSummaryTemp=new Link("//a[@id='stdSubmitButton3_Link']");
		return lnkTransferSummaryTemp;
	}
	
	
	public static Link lnkTransferReportName(String sName)
	{
		// The name goes inside a single-quoted XPath literal, so a name containing an apostrophe
		// breaks the expression.
		Link lnkCutomReportName=new Link("//a[text()='"+sName+"']");
		return lnkCutomReportName;
	}
	
	/**
	 * Method to return edit link corresponding to the custom report name.
	 * @param sRptName
	 * @return
	 */
	public static Link lnkEditTransferReport(String sRptName)
	{		
		// Finds the Edit span in a cell next to the cell that holds the report name link, which
		// ties the Edit link to that report's row.
		Link lnkEditRpt=new Link("//td[div[div[a[text()='"+sRptName+"']]]]/following-sibling::td//span[text()='Edit']");
		return lnkEditRpt;
	}
	
	
	/**
	 * Method to return the close(X) link in delete custom transfer report pop up.
	 * @return
	 */
	public static Link lnkCloseDeleteCustomTransferReportPopup(){
		Link lnkClose=new Link("//span[text()='Delete Custom Transfer Report']/following-sibling::a");
		return lnkClose;
	}
	
	/**
	 * Method to return the link for help in delete custom transfer report pop up.
	 * @return
	 */
	public static Link lnkHelpDeleteCustomTransferReportPopup(){
		Link lnkHelp=new Link("//span[text()='Delete Custom Transfer Report']/following-sibling::span/a[text()='Help']");
		return lnkHelp;
	}
	
	
	public static CheckBox chkTransferPayment(String sTransNum)
	{
		// Selects the checkbox in the first cell of the row whose link text equals the transaction
		// number.
		CheckBox chkTransfPayment=new CheckBox("//tr[td[div[div[a[text()='"+sTransNum+"']]]]]/td[1]//input[@type='checkbox']");
		return chkTransfPayment;
	}
	
	
	public static CheckBox chkAnAccount()
	{
		// Always targets the first row of the account table, whatever accounts it lists.
		CheckBox chkAccount= new CheckBox("//*[@id='BulkXferTmplAcctList_LstTable_table']/tbody/tr[1]/td[1]/input");
		return chkAccount;
	}
	
	
	/**
	 * Method to return textfield object for Transaction Number Search in transfer pending
	 * @return
	 */
	public static TextField tfTransactionNumberSearch()
	{
		TextField tfTransacNumb=new TextField("//input[@id='sequenceNumberpending']");		
		return tfTransacNumb;		
	}
	
	/**
	 * Method to return textfield object for Transfer From Amount search
	 * @return
	 */
	public static TextField tfTransferFromAmount()
	{
		TextField tfFromAmount=new TextField("//input[@id='fromAmount_value']");
		return tfFromAmount;
	}
	
	/**
	 * Method to return textfield object for From sequence number search
	 * @return
	 */
	public static TextField tfFromSequenceNum()
	{
		TextField tfFromSequence=new TextField("//input[@id='fromSeqNum']");
		return tfFromSequence;
	}
	
	/**
	 * Method to return textfield object for To sequence number search
	 * @return
	 */
	public static TextField tfToSequenceNum()
	{
		TextField tfToSequence=new TextField("//input[@id='toSeqNum']");
		return tfToSequence;
	}
	
	/**
	 * Method to return textfiled object for Transfer To Amount field
	 * @return
	 */
	public static TextField tfTransferToAmount()
	{
		TextField tfToAmount=new TextField("//input[@id='toAmount_value']");
		return tfToAmount;
	}
	
	/**
	 * Method to return listbox object for Currency
	 * @return
	 */
	public static ListBox lstCurrency()
	{
		ListBox lstCurn=new ListBox("//select[@id='isoCurrencyCdKy_currencyCode']");
		return lstCurn;
	}
	
	/**
	 * Method to return listbox object for Transactin Type
	 * @return
	 */
	public static ListBox lstTransactionType()
	{
		ListBox lstTranTyp=new ListBox("//select[@id='transactionType']");
		return lstTranTyp;
	}
	
	/**
	 * This is to return object of static text with transfer report name and company id
	 * @return
	 */
	public static StaticText stTransferDetailReport(String sReportType)
	{
		// contains() matches partial text, so any span whose text includes the report type
		// matches.
		StaticText stTransferReport=new StaticText("//span[contains(text(),'"+sReportType+"')]");
		return stTransferReport;
	}
	
	/**
	 * The message is split on single spaces. The report name is expected at word 4 and the company
	 * id at word 6, counting from 0. A message with fewer than 7 words is reported as an error,
	 * and a name with spaces shifts both positions. A mismatch is reported as an error.
	 */
	public static void verifyTransferReportMessage(String stReportName, String sRptType)
	{
		String sMsg=stTransferDetailReport(sRptType).getText();
		String[] part=sMsg.split(" ");		
		if(part.length<7)
		{
			Log.errorHandler("Transfer report message has fewer words than expected: "+sMsg);
			return;
		}
		if(stReportName.equals(part[4]))
		{
			Log.logScriptInfo("Custom report name "+part[4]+" is present");
		}
		else
		{
			Log.errorHandler("Custom report name "+stReportName+" is not present in: "+sMsg);
		}
		if(UOBSetup.gsUOBCorpId.equals(part[6]))
		{
			Log.logScriptInfo("Company ID "+part[6]+" is present");
		}
		else
		{
			Log.errorHandler("Company ID "+UOBSetup.gsUOBCorpId+" is not present in: "+sMsg);
		}
	}
	
	
	  /**
     * Method to edit custom transfer report
     * @param hmTransferReport
     */
	public static void editCustomTransferReport(Map<String, String> hmTransferReport) {
		try {
			Platform.sleep(Log.giAutomationPause2TO);
			// Page 1 is the page already shown, so the first page clicked is 2.
			int i = 1;

			// Pages through the list until the report name is visible, then clicks its Edit link.
			// The loop stops when no link exists for the next page number. If the name is on no
			// page, Edit is never clicked and the steps below run against the list page.
			while (true) {
				if (lnkTransferReportName(hmTransferReport.get("reportName")).isVisible()) {
					lnkEditTransferReport(hmTransferReport.get("reportName")).click();
					break;
				} else {
					i++;
					if(!lnkNextPageCustomReport(i).isVisible()){
						break;
					} else {
						lnkNextPageCustomReport(i).click();
						// Gives the list time to reload before the name is checked again.
						Platform.sleep(Log.giAutomationPause2TO);
					}
				}
			}

			PaymentReports.tfCustomerReportName().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(sEditCustomTransferReportHeader,Log.giAutomationShortTO);
		} catch (Exception e) {
			
			Log.errorHandler("Error in Editing a custom transfer report.");
		}
	}
	
	/**
	 * TransferType chooses between one source account with one amount, and two accounts with two
	 * amounts. If TransferType is absent, opt is null and the equalsIgnoreCase call throws, which
	 * the catch below reports.
	 */
	public static void CreateTransferTemplate(Map<String, String> hmTransfer) {
		try {
			SingleTransferAppLib.tfTempName().setText(hmTransfer.get("TempNa"));
			SingleTransferAppLib.lstTranferFromAccount().waitForVisibility(Log.giAutomationShortTO);
			SingleTransferAppLib.lstTranferFromAccount().selectByIndex(hmTransfer.get("TranferFromAcct"));
			String opt = hmTransfer.get("TransferType");

			SingleTransferAppLib.btnSelectAccounts().click();
			// Switch to frame
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationPause2TO);

			if (opt.equalsIgnoreCase(SingleTransferAppLib.sOneToMany)) {
				chkAnAccount().waitForVisibility(Log.giAutomationShortTO);
				chkAnAccount().check();
			} else {
				chkAnAccount().check();
				SingleTransferAppLib.chkAccount().check();
			}
			
			SingleTransferAppLib.btnDone().click();
			OBCommon.switchToDefaultContent();

			if (opt.equalsIgnoreCase(SingleTransferAppLib.sOneToMany)) {
				SingleTransferAppLib.tfAmountTransfer().waitForVisibility(Log.giAutomationShortTO);
				SingleTransferAppLib.tfAmountTransfer().setText(hmTransfer.get("Amt"));
			} else {
				SingleTransferAppLib.tfAmountTransfer().waitForVisibility(Log.giAutomationShortTO);
				SingleTransferAppLib.tfAmountTransfer().setText(hmTransfer.get("Amt"));
				SingleTransferAppLib.tfAmountTransfer1().waitForVisibility(Log.giAutomationShortTO);
				SingleTransferAppLib.tfAmountTransfer1().setText(hmTransfer.get("Amt1"));
			}

			SingleTransferAppLib.btnContinueTransfer().waitForVisibility(Log.giAutomationShortTO);
			SingleTransferAppLib.btnContinueTransfer().click();
			SingleTransferAppLib.btnSubmitTransfer().waitForVisibility(Log.giAutomationShortTO);
			SingleTransferAppLib.btnSubmitTransfer().click();
			OBCommon.verifySuccessfulSubmit("Successfully Submitted One to Many Transfer Template");
		} catch (Exception ex) {
			Log.errorHandler("Error occured while Creating Single Transfer",ex);
		}
	}
}
