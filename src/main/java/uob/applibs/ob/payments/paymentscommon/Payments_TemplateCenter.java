/*
 * Page-object locators and test workflows for a banking web app's Template Center page, driven
 * through a Selenium-based widget layer. Each locator method returns a new widget built from an
 * XPath or attribute locator. Workflows chain these locators: reach the page through the menus,
 * fill the name, payment type and status filters or the Advanced Search frame, click Search, then
 * either read the result table or tick rows and approve, reject or delete them. Approve, reject
 * and delete each take two clicks on the same button, with a password typed in between when the
 * password field shows. Most workflows catch exceptions and pass them to Log.errorHandler instead
 * of rethrowing.
 */
package uob.applibs.ob.payments.paymentscommon;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Label;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_Menu_Navigation;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;
import uob.applibs.ob.payments.advancedach.ACH_Common;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.wires.UOBWires;

/**
 * Holds only static members, so every caller shares the same label strings and builds locators on
 * demand; no instance is ever needed.
 */
public class Payments_TemplateCenter {

	public static final String sTEMPLATE_CENTER = "Template Center";
	public static final String sHintTemplCenterMsg = "Use this page to select template options or review existing templates.";
	public static final String sTemplName = "TemplateName";
	public static final String sPaymntType = "Payment Type";
	public static final String sPaymentType_Key = "PaymentType";
	public static final String sTemplateStatus_Key = "TemplateStatus";
	public static final String sTmplSubStatus_Key = "SubStatus";
	/**
	 * The result table's status column header spans two lines. Lookups by column name must pass
	 * the embedded newline exactly as written here, or the column number lookup finds no match.
	 */
	public static final String sColStatusInTable = "Status\nAvailability";
	public static final String sAllPaymentTypes = "All Payment Types";
	public static final String sAllStatus = "All Statuses";
	/**
	 * Label picked in the max-items list by the multi-template approve and reject flows so more
	 * rows fit on one page. It is not final, so assigning it changes every later call in the same
	 * run.
	 */
	public static String sMaxItem = "100";
	public static String sCreateIntTemplates = "Create International Templates";
	public static String sLowValue = "Low Value"; 
	/**
	 * Used in two ways: as the option label chosen in the status list, and as link text that
	 * Browser.linkExists checks to confirm that at least one pending row is on screen.
	 */
	public static String sPendingForApproval = "Pending Approval";
	/**
	 * The next four strings are package-private texts checked by the multi-template flows: the
	 * first of each pair on the confirmation page, the second after the final click.
	 */
	static String sApproveTemplates = "Approve Templates";
	static String sApprovedSucessfully = "approved successfully";
	static String sRejectTemplates = "Reject Templates";
	static String sRejectedSucessfully = "rejected successfully";
	

	/**
	 * Chooses which fields searchAdvancedOptions fills in the Advanced Search frame. Each constant
	 * maps to one switch case. The combined constants fill payment type, then status, then
	 * template name, in that order, using the same map keys as the single-field cases.
	 */
	public enum SearchAdvFilterOptions {
		PaymentType, Status, PaymntAndStatus, TemplName, TemplNamePaymntTypeAndStatus
	}


	/********************************************************************************************
	 * Function/Method Name : lnkTemplateCenter
	 *******************************************************************************************/
	public static Link lnkTemplateCenter() {
		// Matches an anchor whose whole text equals the page title constant, so extra whitespace
		// or a changed menu label makes the wait in navigateToTemplateCenter time out.
		return new Link("//a[text()='" + sTEMPLATE_CENTER + "']");
	}

	/**
	 * Matched by span text alone. The same locator serves the first click on the list page and the
	 * confirming click that follows, which is why reject flows call it twice.
	 */
	public static Button btnRejectTemplate() {
		return new Button("//span[text()='Reject']");
	}

	/**
	 * Shared by the list-page click and the confirming click in every approve flow; any span whose
	 * exact text is Approve will match.
	 */
	public static Button btnApproveTemplate() {
		return new Button("//span[text()='Approve']");
	}

	public static Link lnkPendingApproval(String sTemplateName) {
		// Picks the Pending Approval link in a row where some cell contains the name. Because
		// contains() is used, a name that is a substring of another name, such as T1 inside T10,
		// also matches that other row. The name goes into an XPath string literal unescaped, so it
		// must not contain a single quote.
		return new Link("//tr[td[contains(.,'" + sTemplateName + "')]]//a[contains(.,'Pending Approval')]");
	}

	/************************************************************************
	 * Function Name : lnkTemplateName
	 ***********************************************************************/
	public static Link lnkTemplateName(String sTemplateName) {
		// Partial match on the edit link text. verifySearchTemplate and searchTemplate treat its
		// visibility as proof that the searched template is listed, so a longer name that contains
		// the searched one also counts as found.
		return new Link("//a[@id='editButton_Link' and contains (.,'" + sTemplateName + "')]");
	}

	/************************************************************************
	 * Function Name : lnkTemplateName
	 ***********************************************************************/
	public static Link lnkTemplateName(int iIndex) {
		// XPath positions are 1-based and count edit links in document order, so index 1 is the
		// first listed template; index 0 matches nothing.
		return new Link("(//*[@id='editButton_Link'])[" + iIndex + "]");
	}

	public static Link lnkPendingApproval(int iIndex) {
		// Same 1-based document-order indexing as the edit-link overload, applied to the
		// pending-approval links.
		return new Link("(//*[@id='pendingApprovalButton_Link'])[" + iIndex + "]");
	}

	public static Link lnkLastModifiedBy() {
		return new Link("//span[contains(text(),'Last Modified By')]");
	}
	
	public static Link lnkLastUpdated() {
		// Clicked twice in a row by the multi-template approve and reject flows, with a short
		// sleep after each click so the list can redraw.
		return new Link("//span[contains(text(),'Last Updated')]");
	}

	public static Button btnDelete() {
		// Matches any element with the exact text Delete directly under an anchor. Every delete
		// flow clicks it twice: once to start and once to confirm after the optional password
		// step.
		return new Button("//a/*[text()='Delete']");
	}

	/************************************************************************
	 * Function Name : chkTemplate
	 ***********************************************************************/
	public static CheckBox chkTemplate(String sTemplateName) {
		// [1] takes the nearest checkbox before the link.
		return new CheckBox("//a[text()='" + sTemplateName + "']/preceding::input[@type='checkbox'][1]");
	}

	/************************************************************************
	 * Function Name : tfTemplateName
	 ***********************************************************************/
	public static TextField tfTemplateName() {
		// Uses a name= locator rather than an XPath; this is the name filter on the main page,
		// distinct from the one inside the Advanced Search frame.
		return new TextField("name=tmplName");
	}

	/************************************************************************
	 * Function Name : tfTemplNameAdvSearch
	 ***********************************************************************/
	public static TextField tfTemplNameAdvSearch() {
		// Lives inside the Advanced Search frame, so it only resolves after the driver has
		// switched into that frame.
		return new TextField("//*[@id='batchTemplateName']");
	}

	/************************************************************************
	 * Function Name : btnSelectAllTemplate
	 ***********************************************************************/
	public static Button btnSelectAllTemplate() {
		// Clicked once per pass by the bulk approve, reject and delete loops before acting on the
		// current result page.
		return new Button("//a[@id='CheckRcp_Link']");
	}

	/************************************************************************
	 * Function Name : lstTemplateStatus
	 ***********************************************************************/
	public static ListBox lstTemplateStatus() {
		// Same locator as lstStatus, so the two methods are interchangeable; the workflows here
		// call lstStatus.
		return new ListBox("//select[@id='status']");
	}

	/************************************************************************
	 * Function Name : btnSearch
	 ***********************************************************************/
	public static Button btnSearch() {
		// Search button of the main filter bar. It must be clicked after the filters are set,
		// because list selections alone do not refresh the results here.
		return new Button("//a[@id='transferCenterSearchButton_Link']");
	}

	/************************************************************************
	 * Function Name : btnAdvancedSearch
	 ***********************************************************************/
	public static Button btnAdvancedSearch() {
		// Opens the Advanced Search frame. Callers must switch into the frame before using the
		// frame's fields.
		return new Button("//a[@id='achAdvSearchButton_Link']");
	}

	public static Button btnSearchAdvancedSearch() {
		return new Button("id='continueAdvSearch_Link'");
	}

	/************************************************************************
	 * Function Name : btnSelectAction
	 ***********************************************************************/
	public static Button btnSelectAction(String sTemplateName, int iIndex) {
		// The index applies to the following:: step, so it picks the nth Select Action span after
		// the named link in document order. Index 1 is the nearest one after that link; higher
		// indexes reach into later rows.
		return new Button(
				"//a[contains(text(),'" + sTemplateName + "')]//following::span[contains(text(),'Select Action')]["
						+ iIndex + "]");
	}

	/************************************************************************
	 * Function Name : lnkCreatePaymentTemplateCenter
	 ***********************************************************************/
	public static Link lnkCreatePaymentTemplateCenter() {
		return new Link("//a[contains(text(),'Create Payment')]");

	}

	/************************************************************************
	 * Function Name : lnkCancelAdvSearch
	 ***********************************************************************/

	public static Link lnkCancelAdvSearch() {
		return new Link("//a[@id='cancelAdvSearch_Link']");
	}

	/************************************************************************
	 * Function Name : btnCreateTemplate
	 ***********************************************************************/

	public static Button btnCreateTemplate() {
		// Anchor with the id paymentType, while lstPaymentType targets a select with the same id;
		// the element name in each XPath keeps the two apart.
		return new Button("//a[@id='paymentType']");
	}

	/************************************************************************
	 * Function Name : lstPaymentType
	 ***********************************************************************/

	public static ListBox lstPaymentType() {
		return new ListBox("//select[@id='paymentType']");
	}

	public static StaticText stPaymentTypeColumnHeader() {
		// Fixed to the fifth header cell. searchTemplatePaymentType takes its visibility as the
		// sign that the result table drew, so a change in column order silently points this at
		// another header.
		return new StaticText(
				"//table[@id='templateCenterList_table']/thead/tr/th[5]/div/div/span");
	}
	
	public static StaticText stStatusColumnHeader() {
		// Fixed to the third header cell. searchTemplateStatus uses its visibility as the success
		// signal, so it depends on the column layout just like the payment type header.
		return new StaticText(
				"//table[@id='templateCenterList_table']/thead/tr/th[3]/div/div/span");
	}
       
	/************************************************************************
	 * Function Name : lstPaymentTypeAdvSearchFrame
	 ***********************************************************************/
	public static ListBox lstPaymentTypeAdvSearchFrame() {
		// Payment type list inside the Advanced Search frame; searchAdvancedOptions selects the
		// all-types label before the wanted one.
		return new ListBox("//div/select[@id='paymentTypes']");
	}

	/************************************************************************
	 * Function Name : lstPaymntTypeAdvSearchFrame
	 ***********************************************************************/

	public static ListBox lstPaymntTypeAdvSearchFrame(String sList) {
		return new ListBox("//select[@id='paymentTypes']/select[contains(.,'" + sList + "')]");
	}

	/************************************************************************
	 * Function Name : lstStatus
	 ***********************************************************************/

	public static ListBox lstStatus() {
		return new ListBox("//select[@id='status']");
	}

	/************************************************************************
	 * Function Name : lstStatusAdvanceSearchFrame
	 ***********************************************************************/

	public static ListBox lstStatusAdvanceSearchFrame() {
		// Status list inside the Advanced Search frame, using the id statusCode rather than the
		// main page's status id.
		return new ListBox("//select[@id='statusCode']");
	}

	/************************************************************************
	 * Function Name : lbMessagePanel_TemplateCenter
	 ***********************************************************************/

	public static Label lbMessagePanel_TemplateCenter() {
		// Message item under any section whose id contains panel. getTemplateNameFromMessagePanel
		// reads its text and expects a template name followed by " has been".
		return new Label("//section[@id[contains(.,'panel')]]/ol/li");
	}

	/************************************************************************
	 * Function Name : chkTemplateByIndex
	 ***********************************************************************/
	public static CheckBox chkTemplateByIndex(int i) {
		// The ids are zero-based: deleteMultipleTemplates turns its 1-based row numbers into these
		// ids by subtracting one, so row 1 becomes xactSelect0.
		return new CheckBox("//input[@id='xactSelect" + i + "']");
	}

	/************************************************************************
	 * Function Name : Table for template Center
	 ************************************************************************/
	public static Table tblTable_TemplateCenter() {
		// Its sLocator string and the widget itself are both handed to the table helper, which
		// resolves column numbers by header text and reads unique column values.
		return new Table("//table[@id[contains(.,'templateCenterList_table')]]");
	}

	/**********************************************************************************
	 * Function Name : Table for rows in template Center
	 **********************************************************************************/
	public static Table tblTemplatesResultRows_TemplateCenter() {
		// Matches every body row; countXpaths on it gives the loop bound for
		// getTemplateStatusAvailabilityUsingTemplateName.
		return new Table("//table[@id[contains(.,'templateCenterList_table')]]/tbody/tr");
	}
		 
		 public static Table tblPaymentResultCols_TemplateCenter(){
			 return new Table("//table[@id[contains(.,'templateCenterList_table')]]/thead//th");
		 }

	/************************************************************************
	 * Function Name : chkSelectTemplate
	 ***********************************************************************/
		 public static CheckBox chkSelectTemplate(String sTemplate) {
			 // Unlike chkTemplate, this compares the whitespace-normalized text of the edit link
			 // exactly, so surrounding spaces do not matter but a partial name does not match. It
			 // takes the nearest checkbox before that link.
			 return new CheckBox(
					 "//a[@id='editButton_Link' and normalize-space(text())='" + sTemplate
					 + "']/preceding::input[@type='checkbox'][1]");
		 }

	
	 /************************************************************************
	 * Function Name : Select Action Edit Template
	 ***********************************************************************/
	 public static Button btnSelectActionEditTemplate() {
        // Targets only the action menu whose id ends in 0, whichever row's dropdown was opened
        // before it.
        return new Button("//div[@id='achActionArr0_menu']/a[contains(text(),'Edit Template')]");
	}

	/************************************************************************
	 * Function Name : Select Action Template
	 ***********************************************************************/
	public static Button btnSelectActionTemplate(String sTemplate) {
		// Takes the first dropdown button after the exactly named edit link, which is the Select
		// Action control for that row.
		return new Button("//a[@id='editButton_Link' and normalize-space(text())='" + sTemplate
				+ "']//following::a[@class='DropDownButton'][1]");
	}


	/************************************************************************************
	 * Function Name : navigateToManageOrCreateTemplate() Description : Function to go to
	 * the section where template can be created or managed. Eg: ACH ->
	 * "Create Templates", could be Manage Templates, International or
	 * Domestic.
	 *********************************************************************************/
	 public static void navigateToManageOrCreateTemplate(String sSectionLabel, String sSectionItemLabel) {

		// Opens the Payments menu, clicks the section item only if it becomes visible, then
		// accepts the disclaimer whether or not the click happened, unless the error handler
		// itself throws.
		try {

			// Navigate to the Payment Page
			OB_Menu_Navigation.navigateToPaymentsMenu();
			// Click the specifed sub menu link
			if (OB_Menu_Navigation.lnkPaymentMenuItem(sSectionLabel, sSectionItemLabel)
					.waitForVisibility(Log.giAutomationLongTO)) {
				// A fresh Link is built from the same two labels for the click, so the element is
				// located again after the visibility wait.
				OB_Menu_Navigation.lnkPaymentMenuItem(sSectionLabel, sSectionItemLabel).click();
				Log.logScriptInfo("Payment menu link clicked: " + sSectionLabel + ">" + sSectionItemLabel);
			} else {
				Log.errorHandler("Payment menu link: " + sSectionLabel + ">" + sSectionItemLabel + ", was not found");
			}
			// Accept the disclaimer if it is shown
			OBCommon.acceptDisclaimer();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToManageOrCreateTemplate()", e);
		}
	}

		/*****************************************************************************************************************************
		 * Function Name :verifySearchTemplate() Description :verifies search Template
		 * Params : String sTemplateName, boolean bTemplateExpected
		 *****************************************************************************************************************************/
		public static void verifySearchTemplate(String sTemplateName, boolean bTemplateExpected) throws Exception {
			// Searches by name, then checks the edit link's visibility against the expected flag.
			// For example, when the template is not expected the search returns false, no
			// exception is thrown, and altVerify passes only if the link stays hidden for the
			// whole long timeout.
			try {
				String sDesc = " template visible on UI";
				
				// Search the template
				if (!searchTemplate(sTemplateName, bTemplateExpected, false) && bTemplateExpected)
				{
					// Thrown only when the template was expected but the basic search did not show
					// its link; the catch below reports it through errorHandler instead of letting
					// it escape.
					throw new Exception("Searched Template not present.");
				}
				
				if (!bTemplateExpected)
					sDesc = " template not visible on UI";
				Log.altVerify(bTemplateExpected,lnkTemplateName(sTemplateName).waitForVisibility(Log.giAutomationLongTO), sTemplateName + sDesc);
			} catch (Exception e) {
				Log.errorHandler("error occured in Search Template", e);
			}
		}

	   /*****************************************************************************************************************************
		 * Function Name :verifySearchTemplatePaymentType() Description :verifies search Template based on payment Type
		 * Params : Map<String, String> msSearch, boolean bTemplateExpected
		 *****************************************************************************************************************************/
		 public static void verifySearchTemplatePaymentType(Map<String, String> msSearch, boolean bTemplateExpected) throws Exception {
			try {
				// Filters by payment type, then reads the distinct values of the Payment Type
				// column and compares only the first element of that set with the map value. The
				// check therefore relies on the filter leaving a single payment type in the
				// column. An empty result makes toArray()[0] throw, which the catch reports.
				String sDesc = "Template with Payment Type %s visible on UI";
				// Search the template
				if (!searchTemplatePaymentType(msSearch, bTemplateExpected)) {
					throw new Exception("Searched Template with specific Payment Type is not present.");
				}
				if (!bTemplateExpected)
					sDesc = "Template with Payment Type %s not visible on UI";
				else {
					sDesc = String.format(sDesc, new Object[] { "Canada AFT" });
					// Column number comes from matching the header text against sPaymntType, and
					// the unique values are read through the table's raw locator string.
					Set<String> s = UOBTable.getUniqueColValuesFromTable(tblTable_TemplateCenter().sLocator,
							UOBTable.getColumnNumberFromName(tblTable_TemplateCenter(), sPaymntType));
					Log.altVerify(msSearch.get(sPaymentType_Key), s.toArray()[0].toString(), true, sDesc);
				}
				
			} catch (Exception e) {
				Log.errorHandler("error occured in Search Template with specific payment type", e);
			}
		}
		 
		 /*****************************************************************************************************************************
			 * Function Name :verifySearchTemplateStatus() Description :verifies search Template based on template status
			 * Params : Map<String, String> msSearch, boolean bTemplateExpected
			 *****************************************************************************************************************************/
			 public static void verifySearchTemplateStatus(Map<String, String> msSearch, boolean bTemplateExpected) throws Exception {
				// Builds the expected cell text as status, newline, sub-status to match the
				// two-line status column; for the keys TemplateStatus=X and SubStatus=Y it
				// compares X\nY. A missing key returns null from the map and puts the text null
				// into the comparison.
				String sDesc="";
				try {
					if (!bTemplateExpected)
						sDesc = "Template with Status %s not visible on UI";
					else {
						sDesc = "Template with Status %s visible on UI";
					}
					sDesc = String.format(sDesc, msSearch.get(sTemplateStatus_Key)+"\n"+msSearch.get(sTmplSubStatus_Key) );
					// Search the template
					if (!searchTemplateStatus(msSearch, bTemplateExpected)) {
						throw new Exception("Searched Template with specific Status is not present.");
					}
					// As in the payment type check, only the first distinct status value is
					// compared, so several different statuses in the results give an
					// order-dependent outcome.
					Set<String> s = UOBTable.getUniqueColValuesFromTable(tblTable_TemplateCenter().sLocator,
							UOBTable.getColumnNumberFromName(tblTable_TemplateCenter(), sColStatusInTable));
					Log.altVerify(msSearch.get(sTemplateStatus_Key)+"\n"+msSearch.get(sTmplSubStatus_Key), s.toArray()[0].toString(), true, sDesc);
					
				} catch (Exception e) {
					Log.errorHandler("error occured in Search Template with specific payment type", e);
				}
			}

		/*****************************************************************************************************************************
		 * Function Name : searchTemplate() 
		 * Params : String sTemplateName, boolean bTemplateExpected, boolean bAdvancedSearch
		 *****************************************************************************************************************************/
		public static boolean searchTemplate(String sTemplateName, boolean bTemplateExpected, boolean bAdvancedSearch)
				throws Exception {
			// Requires the Template Center page to be open, shown by the name field being visible,
			// and always types the name first. The basic path clicks Search and returns whether
			// the name link appears.
			try {

				if (!tfTemplateName().waitForVisibility(Log.giAutomationLongTO)) {
					throw new Exception("'" + Payments_TemplateCenter.sTEMPLATE_CENTER + "' page is not open.");
				}
				tfTemplateName().setText(sTemplateName);
				if (!bAdvancedSearch) {
					if (!btnSearch().waitForVisibility(Log.giAutomationLongTO))
						throw new Exception("Button 'Search' is not present on page. Waited "
								+ Log.giAutomationLongTO + " seconds.");
					btnSearch().click();

					return lnkTemplateName(sTemplateName).waitForVisibility(Log.giAutomationLongTO);
				}
				// The advanced path ignores the typed name. It opens the frame, pauses, switches
				// into the frame and returns whether the frame's Cancel link shows, leaving the
				// driver inside the frame for the caller to fill and leave.
				btnAdvancedSearch().click();
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToframe();
				return lnkCancelAdvSearch().waitForVisibility(Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Search Template did not succeed successfully. ", e);
			}
			// Reached only after an exception has been passed to errorHandler, so false here can
			// mean either a missing page or a failed click.
			return false;

		}
		
		/************************************************************************************************************************************
		 * Function Name:searchTemplatePaymentType() 
		 ************************************************************************************************************************************/
		public static boolean searchTemplatePaymentType(Map<String, String> msSearchInfo, boolean bTemplateExpected)
				throws Exception {
			try {
				// With an expected template it first waits for the payment type list and throws if
				// it never appears; otherwise it goes straight to selecting.
				if (!bTemplateExpected) {
					String s = "No information to display";
				} else {
					if (!lstPaymentType().waitForVisibility(Log.giAutomationLongTO))
						throw new Exception("List box 'Payment Type' is not present on page. Waited "
								+ Log.giAutomationLongTO + " seconds.");
				}
				if (!(msSearchInfo.get(sPaymentType_Key).equals(msSearchInfo.get(sPaymentType_Key)))) {
					throw new Exception("Payment Type 'Canada AFT' is not present.");
				}
				// selectByLabel needs the exact visible option text stored under the PaymentType
				// key.
				lstPaymentType().selectByLabel(msSearchInfo.get(sPaymentType_Key));
				btnSearch().click();
				// True means the result header drew within the timeout, not that any row matched
				// the chosen payment type.
				return stPaymentTypeColumnHeader().waitForVisibility(Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Select Template Payment Type did not succeed successfully ", e);
				
			}
			return false;
		}
		
		/************************************************************************************************************************************
		 * Function Name:searchTemplateStatus() 
		 ************************************************************************************************************************************/
		public static boolean searchTemplateStatus(Map<String, String> msSearchInfo, boolean bTemplateExpected)
				throws Exception {
			try {
				if (!bTemplateExpected) {
					String s = "No information to display";
				} else {
					// The wait checks the payment type list, not the status list, before both
					// lists are set.
					if (!lstPaymentType().waitForVisibility(Log.giAutomationLongTO))
						throw new Exception("List box 'Payment Type' is not present on page. Waited "
								+ Log.giAutomationLongTO + " seconds.");
				}
				if (!(msSearchInfo.get(sPaymentType_Key).equals(msSearchInfo.get(sPaymentType_Key)))) {
					throw new Exception("Payment Type 'Canada AFT' is not present.");
				}
				lstPaymentType().selectByLabel(msSearchInfo.get(sPaymentType_Key));
				if (!(msSearchInfo.get(sTemplateStatus_Key).equals(msSearchInfo.get(sTemplateStatus_Key)))) {
					throw new Exception("Approve Status for Canada AFT is not present.");
				}
				// The status is selected after the payment type so both filters apply to the
				// single Search click that follows.
				lstStatus().selectByLabel(msSearchInfo.get(sTemplateStatus_Key));
				btnSearch().click();
				return stStatusColumnHeader().waitForVisibility(Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Select Template did not succeed successfully ", e);
 
			}
			return false;
		}
		
		
	/*****************************************************************************************************************************
	 * Function Name: verifySave 
	 * Description: Verify the UI message and template after save of template. 
	 * Params: String sTemplateName, String sUIMsg, boolean bTemplateExpected
	 *****************************************************************************************************************************/
	public static void verifySave(String sTemplateName, String sUIMsg, boolean bTemplateExpected) throws Exception {
		try {
			// Order matters: the submit check and message text are read on the page shown right
			// after saving, before verifySearchTemplate changes the results with a new search.
			OBCommon.verifySuccessfulSubmit();
			Log.altVerify(true, Browser.textExists(sUIMsg), "Message: '" + sUIMsg + "' displays on '" + sTEMPLATE_CENTER + "' page.");
			verifySearchTemplate(sTemplateName,bTemplateExpected);
		} catch (Exception e) {
			Log.errorHandler("Error occurred on Canada AFT Templates", e );
		}
	}

	/*****************************************************************************************************************************
	 * Function Name : searchAdvancedOptions() 
	 * Description : Searches templates through the Advanced Search frame using the given filter option.
	 *****************************************************************************************************************************/
	public static void searchAdvancedOptions(SearchAdvFilterOptions option,
			Map<String, String> msSearchInfo, boolean bTemplateExpected) throws Exception {
		try {
			// When a template is expected it waits for the Advanced Search button and throws if it
			// is missing. Either way the button is then clicked.
			if (!bTemplateExpected) {
				String s = "No information to display";
			} else {
				if (!btnAdvancedSearch().waitForVisibility(Log.giAutomationLongTO))
					throw new Exception("Button 'Advanced Search' is not present on page. Waited "
							+ Log.giAutomationLongTO + " seconds.");
				
			}
			btnAdvancedSearch().click();
			// Switches into the Advanced Search frame; every locator in the switch below resolves
			// only inside it.
			OBCommon.toggleFrames();
			switch (option) {
			
			case PaymentType:
				if(!lstPaymentTypeAdvSearchFrame().waitForVisibility(Log.giAutomationLongTO))
					throw new Exception("List 'Payment Type' is not present on page. Waited "
							+ Log.giAutomationLongTO + " seconds.");
			// The all-types label is selected before the requested one, so the list is first set
			// to its all option and then to the wanted payment type.
			lstPaymentTypeAdvSearchFrame().selectByLabel(sAllPaymentTypes);
			lstPaymentTypeAdvSearchFrame().selectByLabel(msSearchInfo.get(sPaymentType_Key));
			break;
			
			case Status:
				if(!lstStatusAdvanceSearchFrame().waitForVisibility(Log.giAutomationLongTO))
					throw new Exception("List 'Status' is not present on page. Waited "
							+ Log.giAutomationLongTO + " seconds.");
			// Same two-step selection for status: the all-statuses label first, then the label
			// under the TemplateStatus key.
			lstStatusAdvanceSearchFrame().selectByLabel(sAllStatus);
			lstStatusAdvanceSearchFrame().selectByLabel(msSearchInfo.get(sTemplateStatus_Key));
			break;
			
			case PaymntAndStatus:
				if(!lstPaymentTypeAdvSearchFrame().waitForVisibility(Log.giAutomationLongTO))
					throw new Exception("List 'Payment Type' is not present on page. Waited "
							+ Log.giAutomationLongTO + " seconds.");
			lstPaymentTypeAdvSearchFrame().selectByLabel(sAllPaymentTypes);
			lstPaymentTypeAdvSearchFrame().selectByLabel(msSearchInfo.get(sPaymentType_Key));
			if(!lstStatusAdvanceSearchFrame().waitForVisibility(Log.giAutomationLongTO))
				throw new Exception("List 'Status' is not present on page. Waited "
						+ Log.giAutomationLongTO + " seconds.");
		lstStatusAdvanceSearchFrame().selectByLabel(sAllStatus);
		lstStatusAdvanceSearchFrame().selectByLabel(msSearchInfo.get(sTemplateStatus_Key));
		break;
			
			case TemplName:
				if (!tfTemplNameAdvSearch().waitForVisibility(Log.giAutomationLongTO))
					throw new Exception("Text Field for 'Template Name' is not present on page. " + "Waited "
							+ Log.giAutomationLongTO + " seconds.");
				// Reads the name from the TemplateName key, which is the only map key the name
				// cases use.
				tfTemplNameAdvSearch().setText(msSearchInfo.get(sTemplName));
				break;
				
			case TemplNamePaymntTypeAndStatus:
			if(!lstPaymentTypeAdvSearchFrame().waitForVisibility(Log.giAutomationLongTO))
				throw new Exception("List 'Payment Type' is not present on page. Waited "
						+ Log.giAutomationLongTO + " seconds.");
		lstPaymentTypeAdvSearchFrame().selectByLabel(sAllPaymentTypes);
		lstPaymentTypeAdvSearchFrame().selectByLabel(msSearchInfo.get(sPaymentType_Key));
		if(!lstStatusAdvanceSearchFrame().waitForVisibility(Log.giAutomationLongTO))
			throw new Exception("List 'Status' is not present on page. Waited "
					+ Log.giAutomationLongTO + " seconds.");
	lstStatusAdvanceSearchFrame().selectByLabel(sAllStatus);
	lstStatusAdvanceSearchFrame().selectByLabel(msSearchInfo.get(sTemplateStatus_Key));
	if (!tfTemplNameAdvSearch().waitForVisibility(Log.giAutomationLongTO))
		throw new Exception("Text Field for 'Template Name' is not present on page. " + "Waited "
				+ Log.giAutomationLongTO + " seconds.");
	tfTemplNameAdvSearch().setText(msSearchInfo.get(sTemplName));
	break;
			
			}
			// The visibility result is ignored, so the click below runs even if the wait timed
			// out.
			UOBWires.btnAdvancedSearchSearch().waitForVisibility(Log.giAutomationLongTO);
			UOBWires.btnAdvancedSearchSearch().click();
			// Returns to the main document so the result table and page locators resolve again. If
			// any step above throws, this line is skipped and the driver stays inside the frame.
			OBCommon.switchToDefaultContent();


		} catch (Exception e) {
			Log.errorHandler("Error occurred in searchAdvanceSearch", e);
		}
	}

	/*****************************************************************************************************************************
	 * Function Name : verifySearchAdvOptions()
	 * Params : Map<String, String> msVerifySearchInfo, String sOption
	 *****************************************************************************************************************************/
	public static void verifySearchAdvOptions(Map<String, String> msVerifySearchInfo, String sOption) throws Exception {
		try {
			
			// sOption must equal one of the two key constants. Any other text checks nothing, and
			// a null option throws on equals and is reported by the catch.
			if(sOption.equals(sPaymentType_Key))
			{
			String sDesc = "Template with Payment Type %s visible on UI";
			sDesc = String.format(sDesc, new Object[] { "Canada AFT" });
			Set<String> s = UOBTable.getUniqueColValuesFromTable(tblTable_TemplateCenter().sLocator,
					UOBTable.getColumnNumberFromName(tblTable_TemplateCenter(), sPaymntType));
			Log.altVerify(msVerifySearchInfo.get(sPaymentType_Key), s.toArray()[0].toString(), true, sDesc);
			}
			
			if(sOption.equals(sTemplateStatus_Key))
			{
				String sDesc = "Template with Status %s visible on UI";
				// Expected text joins status and sub-status with a newline, matching how the
				// two-line status cell reads.
				sDesc = String.format(sDesc, new Object[] { msVerifySearchInfo.get(sTemplateStatus_Key)+"\n"+msVerifySearchInfo.get(sTmplSubStatus_Key) });
				Set<String> st = UOBTable.getUniqueColValuesFromTable(tblTable_TemplateCenter().sLocator,
						UOBTable.getColumnNumberFromName(tblTable_TemplateCenter(), sColStatusInTable));
				Log.altVerify(msVerifySearchInfo.get(sTemplateStatus_Key)+"\n"+msVerifySearchInfo.get(sTmplSubStatus_Key), st.toArray()[0].toString(),
					true, sDesc);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured when verify Search Advanced options ", e);
		}
	}
	
	/********************************************************************************************
	 * Function/Method Name : getTemplateStatusAvailabilityUsingTemplateName() 
	 * Description: This method retrieves the Template status available using the template name 
	 * Params: sTemplateName(String)
	 *******************************************************************************************/	
	 public static List<String> getTemplateStatusAvailabilityUsingTemplateName(String sTemplateName) {
 
			// Walks body rows from 1 to the row count and splits each name cell on newline,
			// comparing the first line to the requested name, ignoring case. On the first match it
			// adds the status line and the availability line, then stops. With no match the list
			// stays empty. If the matched status cell has only one line, index 1 throws after the
			// first add, so the returned list holds just the status.
			List<String> sTempStaAva =  new ArrayList<String>();
			String sTemplateStatus = null;
			String sTempStatus = null;
			try {
				
				int iRowCount = tblTemplatesResultRows_TemplateCenter().countXpaths();
				for (int iRowNo = 1; iRowNo <= iRowCount; iRowNo++) {
					
					// The column name includes the embedded newline of the two-line Template Name
					// and Description header.
					String sCurrTempName = UOBTable.getCellValuesFromTable(tblTable_TemplateCenter(), iRowNo, "Template Name\nDescription");
					String[] sTempAutualName = sCurrTempName.split("\n");
					
					if (sTempAutualName[0].equalsIgnoreCase(sTemplateName)) {
					
						sTemplateStatus=UOBTable.getCellValuesFromTable(tblTable_TemplateCenter(), iRowNo, "Status\nAvailability");
						String[] sTempActualStatus = sTemplateStatus.split("\n");
						sTempStaAva.add(sTempActualStatus[0]);
						sTempStaAva.add(sTempActualStatus[1]);
						break;

					}
					sTempStatus = null;
				}
		 
				return sTempStaAva;
			} catch (Exception e) {
				Log.errorHandler("Error getting the Status from the Payment table", e);
			}
			return sTempStaAva;
		}


	 /********************************************************************************************
      * Function/Method Name : getTemplateNameFromMessagePanel()
      * Description: Captures the Template name from Message Panel on Template Center page.
      *******************************************************************************************/
     public static String getTemplateNameFromMessagePanel() {      
           // Takes the text before the first " has been" in the message. For example "Payroll01
           // has been saved" yields "Payroll01". If the phrase is missing, indexOf returns -1,
           // substring throws, and null is returned after logging.
           String sTemplateName = null;
           try {
                  String sMessage = lbMessagePanel_TemplateCenter().getText();
                  sTemplateName = sMessage.substring(0, sMessage.indexOf(" has been"));
           } catch (Exception e) {
                  Log.errorHandler("Error capturing the Template name from Template Center Message Panel");
           }
           return sTemplateName;
     }
	
	/**********************************************************************************************************
	 * Function Name : navigateToTemplateCenter()
	 * Description:         This method helps to navigate to template center.
	 * Params: N/A
	 *********************************************************************************************************/
	public static void navigateToTemplateCenter(){
		try {
			// The refresh runs first so the menu is rebuilt before the hover and click; the
			// Template Center link is then clicked from the opened Payments menu.
			OBCommon.browserRefresh();
			ACH_Advance_Payments.lnkPayment_MainMenu().waitForVisibility(Log.giAutomationLongTO);
			ACH_Advance_Payments.lnkPayment_MainMenu().mouseOver();
			ACH_Advance_Payments.lnkPayment_MainMenu().click();
			lnkTemplateCenter().waitForVisibility(Log.giAutomationLongTO);
			lnkTemplateCenter().click();
			// The page headline wait is the only arrival check, and its result is not tested. The
			// final sleep gives the page time to settle before callers use its filters.
			OBCommon.stPageHeadline(Payments_TemplateCenter.sTEMPLATE_CENTER).waitForVisibility(Log.giAutomationLongTO);
			Log.logScriptInfo(OBCommon.stPageTitle().getText().trim() + " is launched");
			Platform.sleep(Log.giAutomationNormalTO);
			  
		} catch (Exception e) {
			Log.errorHandler("Error navigating to Template Center", e);
		}
	}
	/********************************************************************************************
      * Function/Method Name : getStatusUsingTemplateName()
      * Description: This method retrieves the status using the template name
      * Params: sTemplateName
      *******************************************************************************************/
      public static String getStatusUsingTemplateName(String sTemplateName) {
            String sStatus = null;
            try {
                  // The visibility check uses another page class's name link, but the status is
                  // read from row 1 of the list, so the searched template must be the first row.
                  // The status is the text before the first newline of the Status and Availability
                  // cell; a cell without a newline makes substring throw and leaves null.
                  if (ColombiaTemplate.lnkTemplateName(sTemplateName).waitForVisibility(Log.giAutomationLongTO)) {
                        Map<String, String> hmTemplateSearchDetails = UOBTable.getRowValuesFromTable(
                                    UOBAchPayments.tblTemplateCenterList(),
                                    1);
                        String sStatusAvailCellValue = hmTemplateSearchDetails
                                    .get(UOBAchPayments.sTemplateStatusAvlbColumnName);
                        sStatus = sStatusAvailCellValue.substring(0, sStatusAvailCellValue.indexOf('\n'));
                  } else {
                        Log.errorHandler("Blocked on status verification as template is not found in search results.");
                  }
            } catch (Exception e) {
                  Log.errorHandler("Error occurred in getStatusUsingTemplateName()", e);
            }
            return sStatus;
      }
      /*****************************************************************************************************************************
      * Function Name : performTemplateActions()
      * Description  : Function to iterate based on parameters input template actions
      * Params :  sTemplateName, bEditTemplate, bCopyTemplate, bCreatePayment
      *****************************************************************************************************************************/
       	public static void performTemplateActions(String sTemplateName, boolean bEditTemplate, 
			boolean bCopyTemplate, boolean bCreatePayment) {
		try {
			// Opens the named row's dropdown once. Each true flag then clicks its menu item, so
			// with more than one flag set the later waits run on whatever page the first click
			// opened.
			if (btnSelectActionTemplate(sTemplateName).waitForVisibility(Log.giAutomationLongTO)) {
				btnSelectActionTemplate(sTemplateName).click();
				if (bEditTemplate) {
					btnSelectActionEditTemplate().waitForVisibility(Log.giAutomationLongTO);
					btnSelectActionEditTemplate().click();
				}
				if (bCopyTemplate) {
					UOBAchPayments.lnkSelectActionCopyTemplate().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.lnkSelectActionCopyTemplate().click();
				}
				if (bCreatePayment) {
					UOBAchPayments.lnkSelectActionCreatePayment().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.lnkSelectActionCreatePayment().click();
				}
				// The submit link's visibility marks arrival on the template or payment form; its
				// result is not checked before the page title is logged.
				ACH_Common.lnkSubmitButton().waitForVisibility(Log.giAutomationNormalTO);
				Log.logScriptInfo("Navigated to " + SeleniumCore.driver.getTitle());
			} else {
				Log.logScriptInfo("Template was not found in search results");
			}
		} catch (Exception ex) {
			Log.errorHandler("Error occurred in performTemplateActions ", ex);
		}
	}
        /*****************************************************************************************************************************
         * Function Name : verifyTemplateStatus()
         * Description  : The method is to verify whether template is saved as expected status or not.
         * Params :       template name, expected status 
         *****************************************************************************************************************************/ 
         public static boolean verifyTemplateStatus(String sTemplateName, String sExpectedStatus) {
                Boolean bMatch=true;
                try {
                      String sStatus = getStatusUsingTemplateName(sTemplateName);
                      // A contains check, so the expected text only needs to appear somewhere
                      // inside the status line.
                      if (sStatus.contains(sExpectedStatus)) {
                            Log.logScriptInfo("Template saved correctly with status as :" + sExpectedStatus);
                      } else {
                            Log.errorHandler("Template saved with incorrect status :" + sExpectedStatus);
                            bMatch=false;
                      }
                } catch (Exception e) {
                      Log.errorHandler("Error occurred in verifyTemplateStatus()", e);
                }
				return bMatch;
          }
          /*****************************************************************************************************************************
          * Function Name : copyTemplate()
          * Description  : Opens the Select Action menu of the first template and chooses Copy Template
          *****************************************************************************************************************************/
	public static void copyTemplate() {
		try {
			// Always acts on the first Select Action button on the page, not on a named template,
			// so the list must already show the wanted template first.
			ColombiaTemplate.btnSelectAction().waitForVisibility(Log.giAutomationLongTO);
			ColombiaTemplate.btnSelectAction().click();
			UOBAchPayments.lnkSelectActionCopyTemplate().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkSelectActionCopyTemplate().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in copyTemplate()", e);
		}
	}
	
         /*****************************************************************************************************************************
          * Function Name : createPayment()
          * Description  : Function to iterate based on parameters navigates to Create Payment
          *****************************************************************************************************************************/
	public static void createPayment(Boolean bCreatePmtLink, Boolean bFirstPmt, String sTemplate) {
		try {
			// The link path opens a Select Action dropdown and picks Create Payment from its menu.
			// The other path ticks a checkbox and presses the page-level Create Payment button.
			// bFirstPmt chooses the first row instead of the named one, and a null Boolean fails
			// on unboxing and is reported by the catch.
			if (bCreatePmtLink) {
				if (bFirstPmt) {
					if (ColombiaTemplate.btnSelectAction().waitForVisibility(Log.giAutomationLongTO)) {
						ColombiaTemplate.btnSelectAction().click();
					} else {
						Log.errorHandler("Template was not found in search results");
					}
				} else {
					if (btnSelectActionTemplate(sTemplate).waitForVisibility(Log.giAutomationLongTO)) {
						btnSelectActionTemplate(sTemplate).click();
					} else {
						Log.errorHandler("Template was not found in search results");
					}
				}
				// Create Payment only shows in the menu for some templates, so its absence is
				// reported rather than clicked blindly.
				if (UOBAchPayments.lnkSelectActionCreatePayment().waitForVisibility(Log.giAutomationLongTO)) {
					UOBAchPayments.lnkSelectActionCreatePayment().click();
				} else {
					Log.errorHandler(
							"The 'Create Payment' link is not displayed in the Select Action menu. Check if template is approved.");
				}

			} else {
				if (bFirstPmt) {
					if (UOBAchPayments.chkSelect().waitForVisibility(Log.giAutomationLongTO)) {
						UOBAchPayments.chkSelect().check();
					} else {
						Log.errorHandler("Template was not found in search results");
					}
				} else {
					if (chkSelectTemplate(sTemplate).waitForVisibility(Log.giAutomationLongTO)) {
						chkSelectTemplate(sTemplate).check();
					} else {
						Log.errorHandler("Template was not found in search results");
					}
				}
				if (ColombiaTemplate.btnCreatePayment().waitForVisibility(Log.giAutomationLongTO)) {
					ColombiaTemplate.btnCreatePayment().click();
				} else {
					Log.errorHandler(
							"The 'Create Payment' button is not visible. Check if template status is approved.");
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in createPayment()", e);
		}
	}
	
	/*****************************************************************************************************************************
    * Function Name : approveAllTemplates()
    * Description  : The method is to approve all the templates for a specific payment type.
    * Params :       PaymentType
    *****************************************************************************************************************************/
   public static void approveAllTemplates(String sPaymentType) {
           try {
           		// Each pass sets payment type and Pending Approval, searches, and records whether
           		// a next-page link exists. Rows on that page are approved with a click, an
           		// optional password, a confirming click and a submit check. The loop repeats while
           		// a next page was seen, starting from a fresh search each time, so it relies on
           		// approved rows leaving the pending results.
           		boolean bStatus=false;
           		do {
	                lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
	                lstPaymentType().selectByLabel(sPaymentType);
	                
	                lstStatus().waitForVisibility(Log.giAutomationLongTO);
	                lstStatus().selectByLabel(sPendingForApproval);
	                
	                btnSearch().click();
	                Platform.sleep(Log.giAutomationNormalTO);
	                
	                // Recorded before any approval, so the loop condition reflects the page count
	                // at this search, not after approving.
	                bStatus= OBCommon.lnkNextPageLink().exists(Log.giAutomationNormalTO);
	               
	                if(!Browser.textExists("No Information to Display")) {
	                	 btnSelectAllTemplate().click();
	                
		                btnApproveTemplate().waitForVisibility(Log.giAutomationNormalTO);
		
		                // A visible Pending Approval link shows that there are pending rows this
		                // user can act on; without it the method returns instead of searching
		                // again.
		                if (Browser.linkExists(sPendingForApproval)) {
		                	
		                    btnApproveTemplate().click();
		                    Platform.sleep(Log.giAutomationShortTO);
		                    
		                    //To handle security popup
		                    if(OBCommon.tfPassword1().isVisible()) {
		                          OBCommon.tfPassword1().waitForVisibility(Log.giAutomationLongTO);
		                          OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
		                    }
		                    
		                    // Second click confirms the approval after the optional password step.
		                    btnApproveTemplate().click();
		                    Platform.sleep(Log.giAutomationShortTO);
		                    OBCommon.verifySuccessfulSubmit();               
		                }
		                else {
		                	if(bStatus) {
		                		// Searching again would show the same page, so the method ends
		                		// here.
		                		return;   
		                	}
		                	else {
		                		Log.logScriptInfo("You're not entitled to approve template(s)");
			                	return;
		                	}
		                }
	                } else {
	                  	Log.logScriptInfo("Template not found, unable to approve.");
	                }
           		}while(bStatus);
	                
           } catch (Exception e) {
                  Log.errorHandler("Error occoured while running method approveAllTemplates",e);
           }
    }
 
      /*************************************************************************************************
       * Function Name : approveMultipleTemplate()
       * Description  : The method is to approve any/all of the given templates.
       * Params : List of Templates To approve
       *************************************************************************************************/
       public static void approveMultipleTemplate(String[] TemplateName) {
             try {
                    // Navigate to template center page
                    
                    navigateToTemplateCenter();         
                    // Filters only by Pending Approval, across all payment types, then raises the
                    // page size so fewer names need paging.
                    if (lstStatus().waitForVisibility(Log.giAutomationLongTO)) {
                           lstStatus().selectByLabel(sPendingForApproval);
                           btnSearch().click();
                    } else {
                           Log.errorHandler("Status field is not present on the screen");
                    }
                    Platform.sleep(Log.giAutomationShortTO);
                    // Increase limit for the text to be shown on a single page
                    if (UOBAchPayments.lstMaxItems().waitForVisibility(Log.giAutomationLongTO))
                           UOBAchPayments.lstMaxItems().selectByLabel(sMaxItem);                                
                    Platform.sleep(Log.giAutomationShortTO);
                    
                    // The Last Updated header is clicked twice with pauses before any row is
                    // ticked.
                    lnkLastUpdated().click();
                    Platform.sleep(Log.giAutomationShortTO);
                    lnkLastUpdated().click();
                    Platform.sleep(Log.giAutomationShortTO);
                    
                    // Each name is ticked on the current page if its checkbox shows, else the list
                    // is paged forward until it does. Paging is never reset, so a later name that
                    // sits on an earlier page than the current one is not found and stays
                    // unticked.
                    for (int i = 0; i < TemplateName.length; i++) {
                          if (chkTemplate(TemplateName[i]).waitForVisibility(Log.giAutomationLongTO)) {
                                 Log.logScriptInfo(TemplateName[i] + " is present on the screen ");
                                 chkTemplate(TemplateName[i]).check();                                                            
                                 
                          } else {
                                        navigateToPaginationLink(TemplateName[i]);
                                        if (chkTemplate(TemplateName[i]).isVisible())
                                               chkTemplate(TemplateName[i]).check();
                                 }
                           }                     
                                        
                    // One approve click covers all ticked rows, then the confirmation page must
                    // show its heading text before the final button is clicked.
                    if (btnApproveTemplate().waitForVisibility(Log.giAutomationLongTO)) {
                           btnApproveTemplate().click();
                    } else {
                           Log.errorHandler("Approve button is not visible on the screen");
                    }
                    
                    ACH_Advance_Templates.btnApproveTemplates().waitForVisibility(Log.giAutomationLongTO);                        
                    Browser.validateTextExists(sApproveTemplates, Log.giAutomationLongTO);
                    ACH_Advance_Templates.btnApproveTemplates().click();
                    
                    // The main name field reappearing marks the return to the list, where the
                    // success text is then checked.
                    ACH_Common.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
                    Browser.validateTextExists(sApprovedSucessfully, Log.giAutomationLongTO);
                    
             } catch (Exception ex) {
                    Log.errorHandler("Error occurred in approveMultipleTemplate ", ex);
                }
       }
      
      /*****************************************************************************************************************************
       * Function Name : rejectAllTemplates()
       * Description  : The method is to reject all the templates for a specific payment type.
       * Params : PaymentType
       *****************************************************************************************************************************/
               public static void rejectAllTemplates(String sPaymentType)  {
                     // Same loop as approveAllTemplates but clicks Reject twice. It also stops as
                     // soon as no Pending Approval link is visible and repeats only while a next
                     // page existed at the latest search.
                     boolean bStatus=false;
                     try {
                              do {
                              lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
                              lstPaymentType().selectByLabel(sPaymentType);
                              
                              lstStatus().waitForVisibility(Log.giAutomationLongTO);
                              lstStatus().selectByLabel(sPendingForApproval);
                              
                              btnSearch().click();

                              Platform.sleep(Log.giAutomationNormalTO);
                              
                              bStatus= OBCommon.lnkNextPageLink().exists(Log.giAutomationNormalTO);
                              
                              if(!Browser.textExists("No Information to Display")) {
                              
                              btnSelectAllTemplate().click();
                              
                          btnRejectTemplate().waitForVisibility(Log.giAutomationNormalTO);
                              
                              // Without a pending link, it returns whether or not a next page
                              // exists; the two branches differ only in the log line.
                              if (Browser.linkExists(sPendingForApproval)) {
                                         btnRejectTemplate().click();
                                         Platform.sleep(Log.giAutomationShortTO);
                                         
                                     //To handle security popup
                                         if(OBCommon.tfPassword1().isVisible()) {
                                               OBCommon.tfPassword1().waitForVisibility(Log.giAutomationLongTO);
                                               OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
                                         }
                                         
                                         // Confirming click after the optional password step; the
                                         // submit check follows a short pause.
                                         btnRejectTemplate().click();
                                         Platform.sleep(Log.giAutomationShortTO);
                                         OBCommon.verifySuccessfulSubmit();   
                              }
                              
                                else {
                                             if(bStatus) {
                                             // Searching again would show the same page, so the
                                             // method ends here.
                                             return;   
                                             }
                                             else {
                                             Log.logScriptInfo("You're not entitled to reject template(s)");
                                             return;
                                             }
                                }
                           } else {
                             Log.logScriptInfo("Template not found, unable to approve.");
                           }
                           } while(bStatus);
                 } catch (Exception e) {
                        Log.errorHandler("Error occoured while running method rejectAllTemplates",e);
                 }
          }
       
       /*************************************************************************************************
        * Function Name : rejectMultipleTemplate()
        * Description  : The method is to reject any/all of the given templates.
        * Params : List of Templates To reject
        *************************************************************************************************/
        public static void rejectMultipleTemplate(String[] TemplateName) {
              // Navigate to template center page
              
              navigateToTemplateCenter();         
              // Same steps as approveMultipleTemplate but with no try/catch, so any exception from
              // these widget calls reaches the caller instead of the error handler.
              if (lstStatus().waitForVisibility(Log.giAutomationLongTO)) {
                     lstStatus().selectByLabel(sPendingForApproval);
                     btnSearch().click();
              } else {
                     Log.errorHandler("Status field is not present on the screen");
              }
              Platform.sleep(Log.giAutomationShortTO);
              // Increase limit for the text to be shown on a single page
              if (UOBAchPayments.lstMaxItems().waitForVisibility(Log.giAutomationLongTO))
                     UOBAchPayments.lstMaxItems().selectByLabel(sMaxItem);                                
              Platform.sleep(Log.giAutomationShortTO);
              
              lnkLastUpdated().click();
              Platform.sleep(Log.giAutomationShortTO);
              lnkLastUpdated().click();
              Platform.sleep(Log.giAutomationShortTO);
              
              // Tick-or-page loop shared with the approve flow; pages are only ever moved forward.
              for (int i = 0; i < TemplateName.length; i++) {
                    if (chkTemplate(TemplateName[i]).waitForVisibility(Log.giAutomationLongTO)) {
                           Log.logScriptInfo(TemplateName[i] + " is present on the screen ");
                           chkTemplate(TemplateName[i]).check();                                                            
                           
                    } else {
                                  navigateToPaginationLink(TemplateName[i]);
                                  if (chkTemplate(TemplateName[i]).isVisible())
                                         chkTemplate(TemplateName[i]).check();
                           }
                     }                     
                                  
              // Reject is clicked once for all ticked rows, then the confirmation page's heading
              // and button follow.
              if (btnRejectTemplate().waitForVisibility(Log.giAutomationLongTO)) {
                     btnRejectTemplate().click();
              } else {
                     Log.errorHandler("Reject button is not visible on the screen");
              }
              
              ACH_Advance_Templates.btnRejectTemplates().waitForVisibility(Log.giAutomationLongTO);                        
              Browser.validateTextExists(sRejectTemplates, Log.giAutomationLongTO);
              ACH_Advance_Templates.btnRejectTemplates().click();
              
              ACH_Common.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
              Browser.validateTextExists(sRejectedSucessfully, Log.giAutomationLongTO);
       }        
         
         /*****************************************************************************************************************************
          * Function Name : deleteAllTemplates()
          * Description  : The method is to delete all the templates for a specific payment type and status.
          * Params : PaymentType, TemplateStatus
          *****************************************************************************************************************************/
          public static void deleteAllTemplates(String sPaymentType,String sTemplateStatus)  {
                // Each pass filters by the given payment type and status, deletes every row on the
                // page through select-all plus two Delete clicks, and repeats while a next-page
                // link existed at that search. No pending-link check is made, so every status the
                // caller passes is handled the same way.
                boolean bStatus=false;
                try {
                	do {                     
                		lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
                    lstPaymentType().selectByLabel(sPaymentType);         
                    lstStatus().waitForVisibility(Log.giAutomationLongTO);
                    lstStatus().selectByLabel(sTemplateStatus);              
                    btnSearch().click();
                    Platform.sleep(Log.giAutomationNormalTO);
                    
                    // Read before deleting, so it tells whether more pages existed before this
                    // page's rows were removed.
                    bStatus= OBCommon.lnkNextPageLink().exists(Log.giAutomationNormalTO);
                    
                    if (!Browser.textExists("No Information to Display")) {                        
                    	btnSelectAllTemplate().click();                  
                    	btnDelete().click();
                        Platform.sleep(Log.giAutomationShortTO);                       
                        //To handle security popup
                        if(OBCommon.tfPassword1().isVisible()) {
                              OBCommon.tfPassword1().waitForVisibility(Log.giAutomationLongTO);
                              OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
                        }
                                 
                        btnDelete().click();
                        Platform.sleep(Log.giAutomationShortTO);
                        OBCommon.verifySuccessfulSubmit();               
                    }
                    else {
                    	 Log.logScriptInfo("Template not found, unable to delete.");
                    }
                	}while(bStatus);  
                 } catch (Exception e) {
                       Log.errorHandler("Error occoured while running method deleteAllTemplates",e);
                 }
          }
      /*************************************************************************************************
       * Function Name : deleteMultipleTemplates()
       * Description  : The method is to delete multiple templates.
       * Params : iIndexArray
       *************************************************************************************************/
          public static void deleteMultipleTemplates(int[] iIndexArray) {
		try {
			// Input positions are 1-based and converted to zero-based checkbox ids. For example
			// {1, 3} ticks xactSelect0 and xactSelect2. A position of 0 gives the id xactSelect-1,
			// which matches nothing.
			for (int i = 0; i < iIndexArray.length; i++) {
				int iValue = iIndexArray[i] - 1;
				Log.logScriptInfo("CheckBox No. " + iIndexArray[i] + " has been checked for deletion ");
				// Check the checkbox
				chkTemplateByIndex(iValue).waitForVisibility(Log.giAutomationLongTO);
				chkTemplateByIndex(iValue).check();

			}

			// perform Delete action
			if (btnDelete().waitForVisibility(Log.giAutomationLongTO)) {
				Log.logScriptInfo("Deleting selected template(s)");
				btnDelete().click();
			} else {
				Log.logScriptInfo("You might not have access for template(s) deletion.");
				return;
			}
		
			// To handle security popup
			if (OBCommon.tfPassword1().waitForVisibility(Log.giAutomationLongTO)) {
				Log.logScriptInfo("Confirming Template(s) deletion by inserting password");
				OBCommon.tfPassword1().waitForVisibility(Log.giAutomationLongTO);
				OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
			}

			Log.logScriptInfo("Confirming template(s) deletion.)");
			btnDelete().waitForVisibility(Log.giAutomationLongTO);
			btnDelete().click();

		} catch (Exception e) {
			Log.errorHandler("Exception occoured while running deleteMultipleTemplates ");
		}
	}
      
      /*************************************************************************************************
       * Function Name : approveTemplate()
       * Description  : The method is to approve template either using button as well as detail link.
       * Params : template name, by button, by detail link
       *************************************************************************************************/
      public static void approveTemplate(String sTemplateName,boolean bApproveFromButton,boolean bApproveFromDetailPage) {
      try {
                 // Narrows the list by name with all payment types and Pending Approval. Both
                 // approval paths may run: the button path ticks the exact-named row, while the
                 // detail path opens that row's Pending Approval link; each types the password if
                 // the field shows, then clicks Approve.
                 tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
                 tfTemplateName().setText(sTemplateName);
                 lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
                 lstPaymentType().selectByLabel(sAllPaymentTypes);
                 lstStatus().waitForVisibility(Log.giAutomationLongTO);
                 lstStatus().selectByLabel(sPendingForApproval);
                 btnSearch().click();
                 
                 // Short timeout on the empty-result text so a normal result page is not held up.
                 if (!Browser.textExists("No Information to Display", Log.giAutomationShortTO)) {
                       
                       if (Browser.linkExists(sPendingForApproval,Log.giAutomationLongTO)) {
                    	   
                    	   if(bApproveFromButton) {
                        	   chkSelectTemplate(sTemplateName).waitForVisibility(Log.giAutomationLongTO);
                               chkSelectTemplate(sTemplateName).check();
                               btnApproveTemplate().waitForVisibility(Log.giAutomationLongTO);
                               btnApproveTemplate().click();
                               // On the button path the first click opens the confirmation, where
                               // the password may be asked before the second Approve click.
                               if(OBCommon.tfPassword1().waitForVisibility(Log.giAutomationLongTO)) {
                                   OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
                            }
                               btnApproveTemplate().waitForVisibility(Log.giAutomationLongTO);
                               btnApproveTemplate().click();
                           }
                    	   
                    if(bApproveFromDetailPage) {
                               // This link matches the row by partial name, unlike the exact
                               // checkbox match used on the button path.
                               lnkPendingApproval(sTemplateName).waitForVisibility(Log.giAutomationLongTO);
                               lnkPendingApproval(sTemplateName).click();
                           //password
                               if(OBCommon.tfPassword1().waitForVisibility(Log.giAutomationShortTO)) {
                                      OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);}
                               btnApproveTemplate().waitForVisibility(Log.giAutomationLongTO);
                               btnApproveTemplate().click();
                           
                    }
                    
                  } else {
                         Log.logScriptInfo("You're not entitled to approve template(s)");
                  }
              } else {
                   Log.logScriptInfo("Template not found, unable to approve.");
              }   
      } catch (Exception e) {
               Log.errorHandler("Error occoured while running method approveTemplate",e);
      }
	}
      /*************************************************************************************************
       * Function Name : rejectTemplate()
       * Description  : The method is to reject template either using button as well as detail link.
       * Params : template name, by button, by detail link
       *************************************************************************************************/
     public static void rejectTemplate(String sTemplateName,boolean bRejectFromButton,boolean bRejectFromDetailPage) {
         try {
                // Mirrors approveTemplate with Reject buttons: same search filters, same two paths
                // and the same optional password step.
                tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
                tfTemplateName().setText(sTemplateName);
                lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
                lstPaymentType().selectByLabel(sAllPaymentTypes);
                lstStatus().waitForVisibility(Log.giAutomationLongTO);
                lstStatus().selectByLabel(sPendingForApproval);
                btnSearch().click();
                
                if (!Browser.textExists("No Information to Display", Log.giAutomationShortTO)) {
                      
                      if (Browser.linkExists(sPendingForApproval,Log.giAutomationLongTO)) {
                   	   
                   	   if(bRejectFromButton) {
                       	   chkSelectTemplate(sTemplateName).waitForVisibility(Log.giAutomationLongTO);
                              chkSelectTemplate(sTemplateName).check();
                              btnRejectTemplate().waitForVisibility(Log.giAutomationLongTO);
                              btnRejectTemplate().click();
                              // The password wait uses the long timeout here but the short one on
                              // the detail path below.
                              if(OBCommon.tfPassword1().waitForVisibility(Log.giAutomationLongTO)) {
                                  OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
                           }
                              btnRejectTemplate().waitForVisibility(Log.giAutomationLongTO);
                              btnRejectTemplate().click();
                          }
                   	   
                   if(bRejectFromDetailPage) {
                              lnkPendingApproval(sTemplateName).waitForVisibility(Log.giAutomationLongTO);
                              lnkPendingApproval(sTemplateName).click();
                              //password
                              if(OBCommon.tfPassword1().waitForVisibility(Log.giAutomationShortTO)) {
                                     OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);}
                              btnRejectTemplate().waitForVisibility(Log.giAutomationLongTO);
                              btnRejectTemplate().click();      
                     }
                   
                 } else {
                        Log.logScriptInfo("You're not entitled to reject template.");
                 }   
             } else {
                  Log.logScriptInfo("Template not found, unable to reject.");
            }
         } catch (Exception e) {
              Log.errorHandler("Error occoured while running method rejectTemplate",e);
       }
     }
     
     /*************************************************************************************************
      * Function Name : deleteTemplate()
      * Description  : The method is to search a template by name and delete it.
      * Params : template name
      *************************************************************************************************/
    public static void deleteTemplate(String sTemplateName) {
        try {
               // Searches by name across all payment types and all statuses, ticks the exact-named
               // row, and treats a Delete button that is not visible as lacking the right to
               // delete.
               tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
               tfTemplateName().setText(sTemplateName);
               lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
               lstPaymentType().selectByLabel(sAllPaymentTypes);
               lstStatus().waitForVisibility(Log.giAutomationLongTO);
               lstStatus().selectByLabel(sAllStatus);
               btnSearch().click();
               Platform.sleep(Log.giAutomationShortTO);
               
               if (!Browser.textExists("No Information to Display")) {                      
                  chkSelectTemplate(sTemplateName).check();            
                  // The wait result is ignored; the isVisible check below decides the branch.
                  btnDelete().waitForVisibility(Log.giAutomationNormalTO);   
                  
                  if(btnDelete().isVisible())
                  {
        	          btnDelete().click();
                      Platform.sleep(Log.giAutomationShortTO);
                      // The password is typed only if the field is already visible after the short
                      // pause; the second Delete click confirms.
                      if(OBCommon.tfPassword1().isVisible()) {
                             OBCommon.tfPassword1().waitForVisibility(Log.giAutomationLongTO);
                             OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
                      }
                      
                      btnDelete().click();
                      Platform.sleep(Log.giAutomationShortTO);
                      OBCommon.verifySuccessfulSubmit();
                  }else{
                         Log.logScriptInfo("You're not entitled to delete a template.");
                  }              
              } else {
                   Log.logScriptInfo("Template not found, unable to delete.");
             }   
        } catch (Exception e) {
             Log.errorHandler("Error occoured while running method rejectTemplate",e);
      }
	}
    
    
        /*****************************************************************************************************************************
         * Function Name : navigateToPaginationLink()
         * Description  : Function to iterate any template out of multiple templates, by using the Next button
         * Params : template name
         *****************************************************************************************************************************/
         public static void navigateToPaginationLink(String sTemplateName) {                 
            // Moves forward one page at a time until the template's checkbox is visible or the
            // next link is disabled. It ends on the page holding the template or on the last page
            // reached. If no next link shows at all, the loop body never runs and the current page
            // is left unchecked.
            try {  
                     while (OBCommon.lnkNextPageLink().waitForVisibility(Log.giAutomationLongTO))
                     {
                            Platform.sleep(Log.giAutomationShortTO);
                            // chkTemplate matches the link text exactly, so only an exact name
                            // stops the paging.
                            if (chkTemplate(sTemplateName).isVisible()) {
                                    break;
                            }
                            
                            // Each pass can wait up to the long timeout twice for the next link,
                            // once in the loop test and once here.
                            if (OBCommon.lnkNextPageLink().waitForVisibility(Log.giAutomationLongTO)) {
                                   if (OBCommon.lnkNextPageLink().isEnabled()) {
                                          OBCommon.lnkNextPageLink().click();
                                   } else {
                                          break;
                                   }
                            }                 
                     }             
                  
            } catch (Exception ex) {
                     Log.errorHandler("Error occurred in navigateToPaginationLink ", ex);
            }            
         } 
}
