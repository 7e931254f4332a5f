package uob.applibs.ob.Transfers;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.UOBSetup;

/** Application Library for Out to My Transfer Template
 */
public class OTMXferTemplateValidationAppLib {

	public static String sACIWebPage = "http://www.vendor.example/";
	/**
	 * These are the texts the flows wait for on the page. Which one a method checks decides
	 * whether it expects the step to succeed or to fail.
	 */
	public static String sPageError = "Page Error";
	public static String sErrorDetails = "Error Details";
	public static String sSuccess = "Successful Submit";
	
	/**
	 * Method to Return Company Link
	 * @return Company Link
	 */
	public static Link lnkCompany(){
		return new Link("link=COMPANIES");
	}
	
	/**
	 * Method to Return Search Criteria list box
	 * @return Search Criteria list box
	 */
	public static ListBox lstSearchCriteria(){
		return new ListBox("name=columnName");
	}
	
	/**
	 * Method to Return Tect Field to Enter Search Criteria Value
	 * @return Text Field to Enter Search Criteria Value
	 */
	public static TextField tfSearchBox(){
		return new TextField("id=search_textbox");
	}
	
	/**
	 * Method to Return Search Button
	 * @return Search Button
	 */
	public static Button btnSearchCompany(){
		return new Button("id=search_button");
	}
	
	/**
	 * Method to Return Company Id Link
	 * @return Company Id Link
	 */
	public static Link lnkCompanyID(){
		// This positional XPath takes the link in the second cell of the third table row, so it
		// assumes the first search result sits there. If the result table's layout changes, it
		// picks another row or nothing.
		return new Link("//tr[3]/td[2]/a");
	}
	
	/**
	 * Method to Return Edit Company Button
	 * @return Edit Company Button
	 */
	public static Button btnEditCompany(){
		return new Button("name=submit_edit");
	}
	
	/**
	 * Method to Return Change Class of Service Link
	 * @return Change Class of Service Link
	 */
	public static Link lnkChangeCOS(){
		return new Link("link=Change class of service defaults >>");
	}
	
	/**
	 * Method to Return Option Primary Radio Button
	 * @return Option Primary Radio Button
	 */
	public static RadioButton rbPrimary(){
		return new RadioButton("name=parms[24].value");
	}
	
	/**
	 * Method to Return Option Secondary Radio Button
	 * @return Option Secondary Radio Button
	 */
	public static RadioButton rbSecondary(){
		// Unlike rbPrimary, this is found by table position (row 39, column 4), so added or
		// removed rows on the form move it.
		return new RadioButton("//tr[39]/td[4]/input");
	}
	
	/**
	 * Method to Return Transfer Link
	 * @return Transfer Link
	 */
	public static Link lnkClickTransfers(){
		return new Link("//span[@id='exp_3']/img");
	}
	
	/**
	 * Method to Return Select All Check Box
	 * @return Select All Check Box
	 */
	public static CheckBox chkSelectAll(){
		return new CheckBox("id=selectAllButton_item_3");
	}
	
	/**
	 * Method to Return Continue Button
	 * @return Continue Button
	 */
	public static Button btnContinueCOS(){
		return new Button("name=actionContinue");
	}
	
	/**
	 * Method to Return Preview COS Btn for CO
	 * @return Preview COS Btn for CO
	 */
	public static Button btnPreviewCOS(){
		return new Button("name=actionPreview");
	}
	
	/**
	 * Method to Return Submit Button
	 * @return Submit Button
	 */
	public static Button btnSubmitCOS(){
		return new Button("name=actionSubmit");
	}
	
	/**
	 * Method to Return Preview Company Button
	 * @return Preview Company Button
	 */
	public static Button btnPreviewCompany(){
		return new Button("name=submit_preview");
	}
	
	/**
	 * Method to Return Submit Company Button
	 * @return Submit Company  Button
	 */
	public static Button btnSubmitCompany(){
		return new Button("name=submit_submit");
	}
	
	/**
	 * Method to Return from Account ListBox
	 * @return From Account List Box
	 */
	public static ListBox lstFromAccount(){
		return new ListBox("id=srcAccountId");
	}
	
	/**
	 * Method to Return Name of the Template Text Field
	 * @return Name of the Template Text Field
	 */
	public static TextField tfTemplateName(){
		return new TextField("id=templateName");
	}
	
	/**
	 * Method to Return Limit Amount Text Field
	 * @return Limit Amount Text Field
	 */
	public static TextField tfLimitAmount(){
		return new TextField("id=limitAmount_value");
	}
	 /**
     * Method to return Allow Change in Amount checkbox
     * @return Allow Change in Amount checkbox
     */
	public static CheckBox chkAllowAmountChange(){
		return new CheckBox("id=editable");
	}
	 /**
     * Method to return Allow change in Memo Checkbox
     * @return Allow change in Memo Checkbox
     */
	public static CheckBox chkAllowMemoChange(){
		return new CheckBox("id=memoEditable");
	}
	
	/**
	 * Method to return Add memo Checkbox
	 * @return Add memo Checkbox
	 */
	public static CheckBox chkAddMemo(){
		return new CheckBox("id=memoInfo");
	}
	
	 /**
     * Method to return Memo Text Field
     * @return Memo Text Field
     */
	public static TextField tfMemoText(){
		return new TextField("id=authorizationMemo");
	}
	
	/**
	 * Method to Return Add Accounts Button
	 * @return Add Accounts Button
	 */
	public static Button btnSelectAccounts(){
		return new Button("//a[@id='xferTmplCreateAcctListSelectButton_Link']/span");
	}
	
	/**
	 * Method to Return To Account List
	 * @return To Account List
	 */
	public static ListBox lstAccountList(){
		return new ListBox("id=XferAcctListOpenOvlayButton_Link");
	}
	
	/**
	 * Method to Return Select To Accounts CheckBox
	 *@return Select To Accounts Check Box
	 */
	public static CheckBox chkSelectToAccounts(){
		// Indexes 0 and 1 are the first two rows of the account picker. Every flow ticks both, so
		// the picker must list at least two accounts.
		return new CheckBox("name=bulkTransferSubFormArr[0].transfer");
	}
	
	/**
	 * Method to Return Select To Accounts CheckBox
	 *@return Select To Accounts Check Box
	 */
	public static CheckBox chkSelectToAccounts1(){
		return new CheckBox("name=bulkTransferSubFormArr[1].transfer");
	}
	
	/**
	 * Method to Return Done Button
	 * @return Done Button
	 */
	public static Button btnDone(){
		return new Button("//a[@id='submitButton_Link']/span");
	}
	
	/**
	 * Method to Return First Account Amount Text Field 
	 * @return First Account Amount Text Field
	 */
	public static TextField tf1stAccntAmount(){
		// The 0 and 1 in the id match the two accounts ticked in the picker, so amounts are
		// entered in picker order.
		return new TextField("id=bulkTransferSubFormArr_0__creditAmount_value");
   	}
	
	/**
	 * Method to Return Second Account Amount Text Field 
	 * @return Second Account Amount Text Field
	 */
	public static TextField tf2ndAccntAmount(){
		return new TextField("id=bulkTransferSubFormArr_1__creditAmount_value");
   	}
	
	/**
	 * Method to Return Remove Account Button
	 * @return Button for removing an account row
	 */
	public static Button btnRemoveAccount(){
		// The path has no row index, so it is not tied to one account row. Which row's remove icon
		// is clicked depends on how the widget handles several matches.
		return new Button("//table[@id='XferTmplCreateAcctList_table']/tbody/tr/td[5]/a/img");
	}	
	
	/**
	 * Method to Return Approve On Submit Check Box 
	 * @return Approve On Submit Check Box 
	 */
	public static CheckBox chkApproveOnSubmit(){
		return new CheckBox("id=saveApprove");
	}
	
	/**
	 * Method to Return OTM Template Continue Button
	 * @return OTM Template Continue Button
	 */
	public static Button  btnOTMTemplateContinue(){
		// This uses the same id as btnDone; only the span step differs. Which one responds depends
		// on the page that is open.
		return new Button("//a[@id='submitButton_Link']");
	}	
	
	/**
	 * Method to Return Password Text Field
	 * @return Password Text Field
	 */
	public static TextField tfPassword(){
		return new TextField("id=signature");
	}	
	
	/**
	 * Method to Return OTM Template Submit Button
	 * @return OTM Template Submit Button
	 */
	public static Button  btnOTMTemplateSubmit(){
		return new Button("//a[@id='submitButtonXferTemp_Link']");
	}
	
	/**
	 * Method to Return Payments Tab
	 * @return Payments Tab
	 */
	public static Link lnkPayments(){
		return new Link("//li[3]/h2/a/span");
	}
	
	/**
	 * Method to Return Transfers Tab
	 * @return Transfers Tab
	 */
	public static Link lnkTransfers(){
		return new Link("//a[@id='level1nav_a_3']/span");
	}
	
	/**
	 * Method to Return SOTM Transfer Template Link
	 * @return SOTM Transfer Template Link
	 */
	public static Link lnkSOTMXferTemplate(){
		return new Link("id=level3nav_a_2_11_0");
	}
	
	/**
	 * Method to Return OTM Transfer Template Link
	 * @return OTM Transfer Template Link
	 */
	public static Link lnkOTMXferTemplate(){
		return new Link("id=level3nav_a_3_3_0");
	}
	
	/**
	 * Method to Change the COS
	 * @param hmSearchCompany1 -Cos Change Details
	 */
	public static void ChangeCOS(Map<String, String> hmSearchCompany1) {

		// Failures are logged and swallowed, so a caller learns nothing about whether the COS
		// change worked.
		try {
			lnkCompany().click();
			lstSearchCriteria().waitForExistence(Log.giAutomationMedTO);
			// The map must hold "Criteria" (a list label) and "CompanyID".
			lstSearchCriteria().select(hmSearchCompany1.get("Criteria"));
			tfSearchBox().setText(hmSearchCompany1.get("CompanyID"));
			btnSearchCompany().click();
			lnkCompanyID().waitForExistence(Log.giAutomationMedTO);
			lnkCompanyID().click();
			btnEditCompany().waitForExistence(Log.giAutomationMedTO);
			btnEditCompany().click();
			lnkChangeCOS().waitForExistence(Log.giAutomationMedTO);
			lnkChangeCOS().click();
			rbPrimary().click();
			// The result is not kept, so the flow carries on whether or not the radio is checked.
			rbPrimary().ischecked();
			btnContinueCOS().click();
			lnkClickTransfers().waitForExistence(Log.giAutomationMedTO);
			lnkClickTransfers().click();
			chkSelectAll().click();
			btnPreviewCOS().click();
			btnSubmitCOS().waitForExistence(Log.giAutomationMedTO);
			btnSubmitCOS().click();
			// After the COS submit, the company edit must still be previewed and submitted on its
			// own. This wait uses the long timeout because that page is reached after two submits.
			btnPreviewCompany().waitForExistence(Log.giAutomationLongTO);
			btnPreviewCompany().click();
			// This is a fixed wait, not one of the shared Log timeouts.
			btnSubmitCompany().waitForVisibility(15);
			btnSubmitCompany().click();
			// This fixed pause comes before the success text check.
			Platform.sleep(10);
			Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
			
		} catch (Exception ex) {
			Log.errorHandler("Error occured while Creating Single Transfer",
					ex);

		}
		
	}
	
	/**
	 * Method to script in Template name in OTM template for SOTM.(Result-Error Details)
	 * @param hmValidateOTMTempNameST-Script in OTM template for SOTM in template name
	 * @return true when the Error Details text is shown and false otherwise.
	 */
	public static boolean ValidateOTMTemplateNameST(
			Map<String, String> hmValidateOTMTempNameST) {

		try {
			lnkTransfers().click();
			lnkOTMXferTemplate().click();
			tfTemplateName().waitForExistence(Log.giAutomationLongTO);
			// check() sets a state, while click() on chkAllowMemoChange below toggles it. The memo
			// result therefore depends on how that box starts.
			chkAddMemo().check();
			tfMemoText().setText(hmValidateOTMTempNameST.get("Memo"));
			tfTemplateName().setText(
					hmValidateOTMTempNameST.get("TemplateName"));
			lstFromAccount().select(hmValidateOTMTempNameST.get("FromAccount"));
			chkAllowAmountChange().check();
			chkAllowMemoChange().click();
			btnSelectAccounts().click();
			// This passes when "Error Details" appears as soon as the account picker is opened. No
			// accounts are chosen and nothing is submitted.
			Browser.validateTextExists(sErrorDetails, Log.giAutomationMedTO);

			return true;
		} catch (Exception ex) {
			// Any exception, including the expected text not appearing, ends in false.
			Log.errorHandler("Error occured for scripting tags in template name, which is right",ex);
			return false;
		}

	}
	
	/** Method to script in Template name in OTM template for OTM.(Result-Successful Submit)
	 * @param hmValidateOTMTempName-Script in OTM template for OTM in template name
	 * @return true when the template is submitted successfully and false otherwise.
	 */
	public static boolean ValidateOTMTemplateName(
			Map<String, String> hmValidateOTMTempName) {

		try {
			lnkTransfers().click();
			lnkOTMXferTemplate().click();
			tfTemplateName().waitForExistence(Log.giAutomationLongTO);
			chkAddMemo().check();
			tfMemoText().setText(hmValidateOTMTempName.get("Memo"));
			tfTemplateName().setText(hmValidateOTMTempName.get("TempName"));
			lstFromAccount().select(hmValidateOTMTempName.get("FromAccount"));
			chkAllowAmountChange().check();
			chkAllowMemoChange().click();
			btnSelectAccounts().click();
			// The flow waits for visibility and then for existence before the first ticked row is
			// used.
			chkSelectToAccounts().waitForVisibility(60);
			chkSelectToAccounts().waitForExistence(Log.giAutomationLongTO);
			chkSelectToAccounts().click();
			chkSelectToAccounts1().click();
			btnDone().click();
			tf1stAccntAmount().waitForVisibility(40);
			tf1stAccntAmount().setText(hmValidateOTMTempName.get("Amount1"));
			tf2ndAccntAmount().setText(hmValidateOTMTempName.get("Amount2"));
			// Approve-on-submit is ticked only when the box exists, so the same flow runs whether
			// or not the option is offered.
			if (chkApproveOnSubmit().exists())
				chkApproveOnSubmit().click();
			btnOTMTemplateContinue().click();
			tfPassword().waitForExistence(Log.giAutomationMedTO);

			// The signature is filled only when the field is present. The same path then covers
			// companies with and without that prompt.
			if (tfPassword().isElementPresent()) {
				tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			btnOTMTemplateSubmit().click();
			// True means the success text appeared after submit.
			Browser.validateTextExists(sSuccess,Log.giAutomationLongTO);

			return true;
		} catch (Exception ex) {
			Log.errorHandler("Error occured for scripting tags in template name, which is right",ex);
			return false;
			}

	}
	
	/**Method to create the Template with valid details   
	 * @param hmValidateOTMTempCreate-Details to create the Template
	 * @return True-When Template is created false when it is fails.
	 */
	public static boolean ValidateOTMTemplateCreate(
			Map<String, String> hmValidateOTMTempCreate) {

		try {
			lnkTransfers().click();
			lnkOTMXferTemplate().click();
			tfTemplateName().waitForExistence(Log.giAutomationLongTO);
			chkAddMemo().check();
			tfMemoText().setText(hmValidateOTMTempCreate.get("Memo"));
			tfTemplateName().setText(
					hmValidateOTMTempCreate.get("TemplateName"));
			// Only this method and ValidateOTMTemplate set a limit amount. The map therefore also
			// needs "LimitAmount" here.
			tfLimitAmount().setText(hmValidateOTMTempCreate.get("LimitAmount"));
			lstFromAccount().select(hmValidateOTMTempCreate.get("FromAccount"));
			chkAllowAmountChange().check();
			chkAllowMemoChange().click();
			btnSelectAccounts().click();
			chkSelectToAccounts().waitForVisibility(60);
			chkSelectToAccounts().waitForExistence(Log.giAutomationLongTO);
			chkSelectToAccounts().click();
			chkSelectToAccounts1().click();
			btnDone().click();
			tf1stAccntAmount().waitForVisibility(40);
			tf1stAccntAmount().setText(hmValidateOTMTempCreate.get("Amount1"));
			tf2ndAccntAmount().setText(hmValidateOTMTempCreate.get("Amount2"));
			if(chkApproveOnSubmit().exists())
				chkApproveOnSubmit().click();
			btnOTMTemplateContinue().click();
			tfPassword().waitForExistence(Log.giAutomationMedTO);

			if (tfPassword().isElementPresent()) {
				tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			btnOTMTemplateSubmit().click();			
			Browser.validateTextExists(sSuccess,Log.giAutomationLongTO);
			
			return true;
		} catch (Exception ex) {
			Log.errorHandler("Error occured while Creating Single Transfer", ex);
			return false;
		}

	}
	
	/**Method to create the Template with a limit amount, expecting a Page Error
	 * @param hmValidateOTMTemp-Details to create the Template
	 * @return True-When the Page Error is shown, false otherwise.
	 */
	public static boolean ValidateOTMTemplate(
			Map<String, String> hmValidateOTMTemp) {

		try {
			lnkTransfers().click();
			lnkOTMXferTemplate().click();
			tfTemplateName().waitForExistence(Log.giAutomationLongTO);
			chkAddMemo().check();
			tfMemoText().setText(hmValidateOTMTemp.get("Memo"));
			tfTemplateName().setText(hmValidateOTMTemp.get("TemplateName"));
			tfLimitAmount().setText(hmValidateOTMTemp.get("LimitAmount"));
			lstFromAccount().select(hmValidateOTMTemp.get("FromAccount"));
			// Unlike the other flows, "allow amount change" is not ticked here.
			chkAllowMemoChange().click();
			btnSelectAccounts().click();
			chkSelectToAccounts().waitForVisibility(60);
			chkSelectToAccounts().waitForExistence(Log.giAutomationLongTO);
			chkSelectToAccounts().click();
			chkSelectToAccounts1().click();
			btnDone().click();
			tf1stAccntAmount().waitForVisibility(40);
			tf1stAccntAmount().setText(hmValidateOTMTemp.get("Amount1"));
			tf2ndAccntAmount().setText(hmValidateOTMTemp.get("Amount2"));
			if(chkApproveOnSubmit().exists())
			chkApproveOnSubmit().click();
			btnOTMTemplateContinue().click();
			// This passes on "Page Error" right after Continue. There is no signature and no final
			// submit.
			Browser.validateTextExists(sPageError,Log.giAutomationLongTO);
			
			return true;
		} catch (Exception ex) {
			Log.errorHandler("Error occured, which is right.", ex);
			return false;
		}

	}
	
	/**Method to remove an account in OTM Template with an Message Error
	 * @param hmValidateOTMTempRemoveAccnt-Details to remove an account
	 * @return True-When the Page Error is shown and false otherwise.
	 */
	public static boolean ValidateOTMTemplateRemoveAcct(
			Map<String, String> hmValidateOTMTempRemoveAccnt) {

		try {
			lnkTransfers().click();
			lnkOTMXferTemplate().click();
			tfTemplateName().waitForExistence(Log.giAutomationLongTO);
			chkAddMemo().check();
			tfMemoText().setText(hmValidateOTMTempRemoveAccnt.get("Memo"));
			tfTemplateName().setText(
					hmValidateOTMTempRemoveAccnt.get("TemplateName"));
			lstFromAccount().select(hmValidateOTMTempRemoveAccnt.get("FromAccount"));
			chkAllowAmountChange().check();
			chkAllowMemoChange().click();
			btnSelectAccounts().click();
			chkSelectToAccounts().waitForVisibility(60);
			chkSelectToAccounts().waitForExistence(Log.giAutomationLongTO);
			chkSelectToAccounts().click();
			chkSelectToAccounts1().click();
			btnDone().click();
			tf1stAccntAmount().waitForVisibility(40);
			tf1stAccntAmount().setText(hmValidateOTMTempRemoveAccnt.get("Amount1"));
			tf2ndAccntAmount().setText(hmValidateOTMTempRemoveAccnt.get("Amount2"));
			if(chkApproveOnSubmit().exists())
				chkApproveOnSubmit().click();
			// One account row is removed after both amounts are entered. This comes before
			// Continue, so the removal is part of what gets submitted.
			btnRemoveAccount().click();
			// This waits with the normal timeout because the page redraws after the removal.
			btnOTMTemplateContinue().waitForVisibility(Log.giAutomationNormalTO);
			btnOTMTemplateContinue().click();
			tfPassword().waitForExistence(Log.giAutomationMedTO);

			if (tfPassword().isElementPresent()) {
				tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			btnOTMTemplateSubmit().waitForVisibility(Log.giAutomationLongTO);
			btnOTMTemplateSubmit().click();		
			// True here means the submit ended in "Page Error", not success.
			Browser.validateTextExists(sPageError, Log.giAutomationLongTO);
			
			return true;
		} catch (Exception ex) {
			Log.errorHandler("Error occured for scripting tags in template name, which is right",ex);
			return false;
		}

	}

}
