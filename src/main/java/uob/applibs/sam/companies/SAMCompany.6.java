package uob.applibs.sam.companies;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;
import uob.applibs.sam.personnel.SAMUser;

public class SAMCompany extends SeleneseTestBase {

	/**
	 * A list index passed as a string to selectByIndex, not a label.
	 */
	public static String sSelectoption2 = "2";
	/**
	 * The visible label of the search column that checkAudit passes to SearchAndSelectCompany.
	 */
	public static String sSearchCompanyID = "Company ID";

	/**
	 * Method:checkUsrAdminDualAuth
	 * Description:This function used to check or uncheck the User Administration Dual Authorization (SAM)
	 * 
	 * @param sCheck
	 */
	public static void checkUsrAdminDualAuth(String sCheck) {
		{
			SAMCompany.lnkSAMCOMPANIES().click();
			Platform.sleep(Log.giAutomationShortTO);
			// Index "2" is the same value as sSelectoption2, which the other company searches use.
			UOBHoldingCompany.lstSearchCompany().selectByIndex("2");
			UOBHoldingCompany.tfSearchColumnValue().setText(UOBSetup.gsUOBCorpId);
			UOBHoldingCompany.btnSearchCompanyButton().click();
			// Waits for the search results to appear before clicking the row for the configured
			// corporation ID.
			SAMCompany.lnkCompanyName().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkCompanyName(UOBSetup.gsUOBCorpId).click();
			UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
			UOBHoldingCompany.btnEditCompany().click();
			UOBHoldingCompany.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
			UOBHoldingCompany.lnkChangeCOS().click();
			SAMCompany.chkUsrAdminDualAuth().waitForVisibility(Log.giAutomationMedTO);
			// This is a case-sensitive substring test, so any value containing "Check" sets the
			// box. "check" in lower case, or any other text, clears it. A null sCheck throws, and
			// nothing in this method catches it.
			if (sCheck.contains("Check")) {
				// click() toggles the box, so it is clicked only when its state differs from the
				// one asked for. An unconditional click would invert whatever the box already
				// held.
				if (!SAMCompany.chkUsrAdminDualAuth().ischecked()) {
					SAMCompany.chkUsrAdminDualAuth().click();
				}
			} else {
				if (SAMCompany.chkUsrAdminDualAuth().ischecked()) {
					SAMCompany.chkUsrAdminDualAuth().click();
				}
			}
			UOBHoldingCompany.btnCOSContinue().click();
			SAMCompany.btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnPreviewCOS().click();
			SAMCompany.btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnSubmitCOS().click();
			SAMCompany.btnSubmitPreview().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnSubmitPreview().click();
			SAMCompany.btnSubmitSubmit().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnSubmitSubmit().click();
			// Fixed pause after the final submit, so the next action does not start before the
			// save completes.
			Platform.sleep(Log.giAutomationNormalTO);
		}

	}

	
	public static Link lnkActivity() {
		Link lnkActivity = new Link("link=ACTIVITY");
		return lnkActivity;
	}
	
	public static RadioButton rdUserFunction() {
		RadioButton rdUserFunction = new RadioButton("id=criteriaRadio");
		return rdUserFunction;
	}
	
	public static RadioButton rdColmbPmt() {
		RadioButton rdColmbPmt = new RadioButton("//input[@id='userBasicFunctionGroups_1__subGroups_16__value_VIEW']");
		return rdColmbPmt;
	}
	
	public static RadioButton rbSetCustomLimit() {
		RadioButton rbSetCustomLimit = new RadioButton("//input[@id='limitTypeCustom_true']");
		return rbSetCustomLimit;
	}
	
	public static TextField tfStdTransLimit() {
		TextField tfStdTransLimit = new TextField("//input[@id='userPaymentLimitsSubForm_0__userTxNonReLimit_value']");
		return tfStdTransLimit;
	}
	
public static TextField tfApprovalLimit() {
		TextField tfApprovalLimit11 = new TextField("//input[@name='userPaymentLimitsSubForm[0].userApprNonReLimit.value']");
		return tfApprovalLimit11;
	}
	
	
	public static TextField tfApprovalLimitSEPA() {
		TextField tfStdTransLimit = new TextField("//input[@id='userPaymentLimitsSubForm_3__userApprNonReLimit_value']");
		return tfStdTransLimit;
	}
	
	public static TextField tfDailyCumulativeLimit() {
		TextField tfStdTransLimit = new TextField("//input[@id='userPaymentLimitsSubForm_0__userDCALimit_value']");
		return tfStdTransLimit;
	}
	
	public static ListBox lstUserFunctionList() {
		ListBox lstUserFunctionList = new ListBox("//select[@id='userFunctions']");
		return lstUserFunctionList;
	}
	
	public static TextField tfDateRangeFrom() {
		TextField tfDateRangeFrom = new TextField("id=startDate");
		return tfDateRangeFrom;
	}
	
	public static TextField tfUserSearch() {
		TextField tfUserSearch = new TextField("//input[@name='columnValue']");
		return tfUserSearch;
	}
	
	public static TextField btnUserSearch() {
		TextField btnUserSearch = new TextField("//input[@name='submit_actualSearch']");
		return btnUserSearch;
	}
	
	public static TextField tfDateRangeTo() {
		TextField tfDateRangeTo = new TextField("id=endDate");
		return tfDateRangeTo;
	}
	
	public static Button btnSearchAct() {
		Button btnSearchAct = new Button("name=submit_search");
		return btnSearchAct;
	}
	
	public static Button btnSearchAccountt() {
		Button btnSearchAccountt = new Button("//input[@value='Search >>']");
		return btnSearchAccountt;
	}
	
	
	public static Image imgDone() {
		Image imgDone = new Image("//tr//a/img[@alt='Done']");
		return imgDone;
	}
	
	
	/**
	 * Logs in to SAM on its own. It then opens the configured company's activity and searches one
	 * user function, using sLabel as the list label.
	 */
	public static void checkAudit(String sLabel) {
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		lnkSAMCOMPANIES().click();
		SAMCompanyUsersApplib.SearchAndSelectCompany(sSearchCompanyID, UOBSetup.gsUOBCorpId);
		UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
		lnkActivity().click();
		// The search button marks the activity page as loaded, so the criteria are set only after
		// it appears.
		btnSearchAct().waitForVisibility(Log.giAutomationMedTO);
		rdUserFunction().click();
		lstUserFunctionList().select(sLabel);
		// The date fields take MM/dd/yyyy. From and To are filled by separate calls with the same
		// format.
		tfDateRangeFrom().setText(Randomize.genDateBasedonFormat("MM/dd/yyyy"));
		tfDateRangeTo().setText(Randomize.genDateBasedonFormat("MM/dd/yyyy"));
		btnSearchAct().click();
		Platform.sleep(Log.giAutomationNormalTO);
	}

	/**
	 * Method:SetApprovalUser
	 * Description:This function used to set approval for the user
	 * @param hmAccountActivity1
	 */

	public static void SetApprovalUser(Map<String, String> hmAccountActivity1) {
		// Any failure skips the remaining checkboxes and the save, and goes to Log.errorHandler.
		try {
			
			
			SAMCompany.rdlSetApproval().click();
			
			SAMCompany.btnSetApprovalButton().click();
			SAMCompany.chkUsAchPmtApp().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.chkUsPmtNonRep().check();
			SAMCompany.chkUsPmtOwnRep().check();
			SAMCompany.chkUsWire().check();
			SAMCompany.chkUsWireNonRep().check();
			SAMCompany.chkUsWireOwnRep().check();
			SAMCompany.chkTransfers().check();
			SAMCompany.chkTransfersNonRep().check();
			SAMCompany.chkTransfersOwnRep().check();
			SAMCompany.chkCheckOthrServices().check();
			SAMCompany.chkFraudControl().check();
			SAMCompany.btnSaveApprvlScreen().click();
		} catch (Exception e) {
			Log.errorHandler("Error While Setting approval to the User", e);
		}

	}	
	
	
	
	
	
	public static void SetACHCOSDetails(String sPaymentType, String sSetPaymentType, String sNumberOfPayments) {
		/**
		 * Method:SetACHCOSDetails 
		 * Description:This function used to set the ACH type and the fixed number of payments for a wire type in the company COS 
		 * @param sPaymentType
		 * @param sSetPaymentType
		 * @param sNumberOfPayments
		 * 
		 */
		try {
			// Unlike checkUsrAdminDualAuth, this opens the SAM URL and logs in itself, so it can
			// run from any page.
			Browser.loadURL(UOBSetup.gsUOBSamURL);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			lnkSAMCOMPANIES().click();
			Platform.sleep(Log.giAutomationShortTO);
			UOBHoldingCompany.lstSearchCompany().selectByIndex(sSelectoption2);
			UOBHoldingCompany.tfSearchColumnValue().setText(UOBSetup.gsUOBCorpId);
			UOBHoldingCompany.btnSearchCompanyButton().click();
			lnkCorpId(UOBSetup.gsUOBCorpId).click();
			UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
			UOBHoldingCompany.btnEditCompany().click();
			UOBHoldingCompany.lnkChangeCOS().waitForVisibility(Log.giAutomationLongTO);
			UOBHoldingCompany.lnkChangeCOS().click();
			rbAchAdvanced().waitForVisibility(Log.giAutomationLongTO);
			// Only the exact string "Advance" picks the advanced ACH type. Any other value,
			// including null, picks basic.
			if ("Advance".equals(sSetPaymentType)) {
				rbAchAdvanced().click();
			} else {
				rbBasic().click();
			}
			// Both user-admin options are checked on every call, whatever the payment type.
			chkUserAdmin().check();
			chkUserAppOwn().check();
			UOBHoldingCompany.lstCosTheme().selectByLabel("Classic");
			UOBHoldingCompany.btnCOSContinue().click();
			btnPreviewCOS().waitForVisibility(Log.giAutomationLongTO);
			// Expands every section so the wire checkboxes, radios and lists below can be reached.
			btnExpandAllSection().click();

			// Enum constant names cannot hold a space, so "US Wire" in any case is mapped to the
			// constant name USWire before the lookup. A null sPaymentType throws here.
			if (sPaymentType.equalsIgnoreCase("US Wire")) {
				sPaymentType = "USWire";
			}

			// valueOf needs the exact, case-sensitive constant name. An unknown name throws
			// IllegalArgumentException and a null throws NullPointerException. Either one ends up
			// in the catch below, and then the COS is never submitted.
			switch (UOBWires.UOBWireType.valueOf(sPaymentType)) {
			case USWire:
				chkUSWireCOS().check();
				// Only the US wire path waits for the number-of-payments list after Fixed is
				// chosen. The other cases select from their list right away.
				SAMCompany.rbUSWireFixed().click();
				SAMCompany.lstUSWireNumberOfPaymentsCOS().waitForVisibility(Log.giAutomationLongTO);
				lstUSWireNumberOfPaymentsCOS().selectByLabel(sNumberOfPayments);
				break;

			case International1Draw:
				chkInternationalWireCOS().check();
				rbInternationalWireFixed().click();
				lstInternationalWireNumberOfPaymentsCOS().selectByLabel(sNumberOfPayments);
				break;

			case BookTransfer:
				chkBookWireCOS().check();
				rbBookWireFixed().click();
				lstBookWireNumberOfPaymentsCOS().selectByLabel(sNumberOfPayments);
				break;

			case BankDraft:
				chkDraftCOS().check();
				rbDraftFixed().click();
				lstDraftNumberOfPaymentsCOS().selectByLabel(sNumberOfPayments);
				break;
			// For any other wire type, no fixed-payment option is set, but the COS is still
			// previewed and submitted.
			default:
				break;

			}
			btnPreviewCOS().click();
			btnSubmitCOS().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitCOS().click();
			btnSubmitPreview().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitPreview().click();
			btnSubmitSubmit().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitSubmit().click();
			if (sPaymentType.equalsIgnoreCase("USWire")) {
				sPaymentType = "US Wire";
			}
		}

		catch (Exception ex) {
			Log.errorHandler("Error occured in SetACHCOSDetails" + ex.getMessage());
		}
	}

	
	
	/** 
	 * Method:samOBOUser 
	 * Description:This function to access the OBO User from SAM 
	 * @param hmOBOUser
	 */

	public static void samOBOUser(Map<String, String> hmOBOUser) {
		// hmOBOUser must hold "searchBy", a list label, and "userId", the exact user link text. A
		// missing key yields null.
		try {
			
			lnkSAMCOMPANIES().click();
			lnkSAMEnrollCOMPANIES().waitForVisibility(Log.giAutomationMedTO);
			UOBHoldingCompany.lstSearchCompany().selectByIndex(sSelectoption2);
			UOBHoldingCompany.tfSearchColumnValue().setText(UOBSetup.gsUOBCorpId);
			UOBHoldingCompany.btnSearchCompanyButton().click();
			SAMCompany.lnkCompanyName().waitForVisibility(Log.giAutomationMedTO);
			// The corporation ID itself is used as the locator of the result link.
			Browser.click(UOBSetup.gsUOBCorpId);
			UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
			lnkUsers().click();
			lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
			lstSearchBy().selectByLabel(hmOBOUser.get("searchBy"));
			tfSearchFor().setText(hmOBOUser.get("userId"));
			btnSearchUsers().click();
			// Confirms the searched user is listed before assisting, so Assist acts on that user's
			// result.
			Browser.validateLinkExists(hmOBOUser.get("userId"), Log.giAutomationMedTO);
			lnkAssist().waitForVisibility(Log.giAutomationLongTO);
			lnkAssist().click();
			Platform.sleep(Log.giAutomationNormalTO);
			
			
			
			
			// The Accept link lives inside the OBO company frame, so the frame switch must come
			// before it is looked up.
			OBCommon.switchToframe(OBCommon.sOBOCompanyFrameName);
			SAMCompany.lnkAccept().waitForVisibility(Log.giAutomationWaitTO);
			// The visibility check means Accept is clicked only when the prompt is shown.
			if (SAMCompany.lnkAccept().isVisible()) {
				SAMCompany.lnkAccept().click();
			} 
		
		} catch (Exception ex) {
			Log.errorHandler("Error occured in samOBOUser" + ex.getMessage());
		}
	}

	
	/** 
	 * Method:samOBODone 
	 * Description:This function to Accept Done page 
	 */

	public static void samOBODone() {
		try {
			// Done is looked up from the top OBO frame, not from the company frame entered by
			// samOBOUser.
			SAMUser.switchToframeTopOBO();
			imgDone().waitForVisibility(Log.giAutomationShortTO);
			// Hovers over the image before clicking it.
			imgDone().mouseOver();
			imgDone().click();
		} catch (Exception ex) {
			Log.errorHandler("Error occured in samOBODone" + ex.getMessage());
		}
	}
	

	public static CheckBox chkUserAdminDualAdminClient() {
		CheckBox chkUserAdminDualAdminClient = new CheckBox("//input[@id='userDualAuthClientChckbx']");
		return chkUserAdminDualAdminClient;
	}

	public static CheckBox chkUserAdminDualAdminSAM() {
		CheckBox chkUserAdminDualAdminSAM = new CheckBox(
				"//td[contains(.,'User Administration Dual Authorization (SAM)')]/input[@type='checkbox']");
		return chkUserAdminDualAdminSAM;
	}
	
	public static RadioButton rdlGroupCustomEntitlement() {
		return new RadioButton(".//*[@id='entitlementAccessStatus_C']");
	}
	
	public static Button btnCreateGroupSaveContinue() {
		return new Button(".//*[@id='createGrpSubmitButton_Link']");
	}

	
	public static Button btnCreateUserSaveBasicFuncAccess() {
		return new Button(".//*[@id='basicFunAccessSave_Link']");
	}

	public static Link lnkSetUpFunctionalAccess() {
		return new Link("//div[contains(text(),'Set Up Functional Access')]");
	}
	
	public static Link lnkViewFunctionalAccess() {
		return new Link("//div[contains(text(),'View Functional Access')]");
	}

	public static Link lnkCancelFunctionalAccess() {
		return new Link("//div[@id='basicFunAccessCancel_Link']");
	}

	public static Link lnkCancelCreateGroup() {
		return new Link("//div[@id='cancelGroupButton_Link']");
	}

	public static CheckBox chkFirstGroup() {
		// Selects by row position, so this is whichever group is listed first.
		return new CheckBox("//input[@name='selectedGroups[0]']");
	}
	
	public static CheckBox chkSecondGroup() {
		return new CheckBox("//input[@name='selectedGroups[1]']");
	}
	
	public static Button btnSelectAllGroup() {
		return new Button(".//*[@id='CheckGrp_Link']");
	}
	
	public static Button btnExpandAllInEditCos() {
		return new Button("//*[@id='expButton']");
	}

	public static Button btnDeleteUserGroup() {
		return new Button(".//*[@id='deleteGroupButton_Link']");
	}

	public static Button btnDeleteUserGroupConfirm() {
		return new Button(".//*[@id='deleteGroupButton1_Link']");
	}
	
	public static CheckBox chkSecureMessageAttach() {
		CheckBox chkSecureMessageAttach = new CheckBox(
				"//td[contains(.,'Secure Message Attachments')]/input[@type='checkbox']");
		return chkSecureMessageAttach;
	}

	public static RadioButton rdUserFunctionCompanyActivity() {
		// This is the third criteriaRadio on the page, by position. Adding or reordering those
		// radios changes the target.
		return new RadioButton("(//input[@name='criteriaRadio'])[3]");
	}

	public static Button btnPreviewAccouunt() {
		return new Button(".//*[@name='submit_continue']");
	}

	public static RadioButton rdAccountReportingNoAccess() {
		return new RadioButton("//input[@id='userBasicFunctionGroups_0__subGroups_0__value_NONE']");
	}

	public static CheckBox chkBillPaymentAccount() {
		return new CheckBox("//input[@name='paymentOperations[1]']");
	}

	public static Button btnSetCustomAccessDisabled() {
		// Enabled and disabled states are told apart only by an exact class attribute match. A
		// button with any extra class matches neither locator.
		return new Button("//input[@id='setCustomOptionsbutton_Link' and @class='disabled PrimaryDisabled']");
	}

	public static Link lnkAddAccount() {
		return new Link("link=Add Account >>");
	}

	public static Button btnSetCustomAccessEnabled() {
		return new Button("//input[@id='setCustomOptionsbutton_Link' and @class='PrimaryButton']");
	}

	public static RadioButton rdAccountReportingViewAccess() {
		return new RadioButton("//input[@id='userBasicFunctionGroups_0__subGroups_0__value_VIEW']");
	}

	public static CheckBox chkPanelAuthorization() {
		return new CheckBox("//input[@name='parms[11].enabled']");
	}

	public static CheckBox chkPanelAuthorizationEFD() {
		return new CheckBox("//input[@name='parms[12].enabled']");
	}

	/**
	 * The section name is placed inside a single-quoted XPath literal, so it must not contain a
	 * single quote. The same holds for every locator here built from a String argument.
	 */
	public static CheckBox chkSelectAllItems(String sSectionName) {
		return new CheckBox("//td[contains(text(),'" + sSectionName + "')]/ancestor::tbody"
				+ "/following-sibling::tbody//input[@type='checkbox' and starts-with(@id,'selectAllButton_item')]");
	}

	public static RadioButton rdSetAllFixedApprover(String sSectionName) {
		return new RadioButton("//td[contains(text(),'" + sSectionName + "')]/ancestor::tbody"
				+ "/following-sibling::tbody//input[@type='radio' and @title='setAllFixRadio']");
	}

	public static CheckBox chkSelectAllOptions(String sSectionName) {
		return new CheckBox("//td[@class='spanhd' and contains(text(),'" + sSectionName + "')]/following::"
				+ "input[starts-with(@id,'selectAllButton_item_')]");
	}

	public static CheckBox chkCOSWireTransfers() {
		// The checkbox is the first input in the cell just before the bold "Wire Transfers" label.
		return new CheckBox("//b[text()='Wire Transfers']/preceding::td[1]" + "/input[1]");
	}
	
	public static CheckBox chkCOSFunctionalAccessOption(String sOptionName) {
		// Takes the nearest input that comes before the bold label with exactly this text.
		return new CheckBox("//b[text()='" + sOptionName + "']/preceding::" + "input[1]");
	}

	public static CheckBox chkCOSCredits(String sOptionName) {
		// The section text only has to be contained, not match exactly. The first following
		// cosBeanCBCredit input is taken.
		return new CheckBox("//*[contains(text(),'" + sOptionName + "')]//following::input"
				+ "[starts-with(@name,'cosBeanCBCredit')][1]");
	}

	public static Button btnPreviewEditCompany() {
		return new Button("//input[@name='submit_preview']");
	}

	public static Button btnSubmitEditCompany() {
		return new Button("//input[@name='submit_submit']");
	}

	public static Button btnPreviewEditAccount() {
		return new Button("//input[@name='submit_continue']");
	}

	public static Button btnEditCompany1() {
		return new Button("//input[@name='submit_edit']");
	}

	public static Button btnContinue() {
		return new Button("//input[@value='Continue >>']");
	}

	public static Button btnContinue2() {
		return new Button("//span[text()='Continue']");
	}

	public static Button btnExpandAllSectionsCOS() {
		return new Button("//input[@value='Expand All Sections']");
	}

	public static Button btnCollapseViewCompanySection(String sSectionHeader) {
		// The collapse control is matched by its id_sect_off2 image, and the expand control below
		// by its id_sect_on2 image.
		return new Button("//td[@class='secthd' and contains(text(),'" + sSectionHeader + "')]"
				+ "/ancestor::tr//img[@src='/s1gcb/user/images/id_sect_off2.gif']");
	}

	public static Button btnExpandViewCompanySection(String sSectionHeader) {
		return new Button("//td[@class='secthd' and contains(text(),'" + sSectionHeader + "')]"
				+ "/ancestor::tr//img[@src='/s1gcb/user/images/id_sect_on2.gif']");

	}

	public static Link lnkFirstAccount() {
		return new Link(
				"(//a[starts-with(@href,'/s1gcb/csr/common/corp/corporationEditComprehensiveView/editAccount')])[1]");
	}

	public static ListBox lstSetAllFixedApprover(String sSectionName) {
		// When several selects match, only the first one is returned.
		return new ListBox("(//td[contains(text(),'" + sSectionName + "')]/ancestor::tbody/following-sibling::tbody"
				+ "//following-sibling::select[starts-with(@onchange,'setAllFixed')])[1]");
	}

	public static ListBox lstCompanySearchBy() {
		return new ListBox("//select[@name='columnName']");
	}
	

	public static Link lnkUserById(String sUserId) {
		// The user ID must equal the link text exactly. Partial IDs do not match.
		return new Link("//a[text()='" + sUserId + "']");
	}

	public static Button btnExpandViewCompAccount() {
		return new Button("(//td[@class='secthd' and contains(text(),'Accounts')]"
				+ "/ancestor::tr//img[@src='/s1gcb/user/images/id_sect_on2.gif'])[1]");
	}

	public static Button btnCollapseViewCompAccount() {
		return new Button("(//td[@class='secthd' and contains(text(),'Accounts')]"
				+ "/ancestor::tr//img[@src='/s1gcb/user/images/id_sect_off2.gif'])[1]");
	}

	public static Button btnExpandViewExternalCompAccounts() {
		return new Button("(//td[@class='secthd' and contains(text(),'External Transfer Accounts')]"
				+ "/ancestor::tr//img[@src='/s1gcb/user/images/id_sect_on2.gif'])[1]");
	}

	public static Button btnCollapseViewExternalCompAccounts() {
		return new Button("(//td[@class='secthd' and contains(text(),'External Transfer Accounts')]"
				+ "/ancestor::tr//img[@src='/s1gcb/user/images/id_sect_off2.gif'])[1]");
	}

	public static Button btnExpandViewUsers() {
		return new Button("//tr[td[@class='secthd' and contains(text(),'Users')]]//span[contains(@id,'exp')]");
	}

	public static Button btnCollapseViewUsers() {
		return new Button("//tr[td[@class='secthd' and contains(text(),'Users')]]//span[contains(@id,'col')]");
	}

	public static Link lnkClearChallengeQAndA() {
		return new Link("link=Clear Challenge Questions & Answers >>");
	}
	public static RadioButton rbUserFunctions() {
		return new RadioButton("//input[@value='userFunction']");
	}
	public static RadioButton rbSystemFunctions() {
		return new RadioButton("//input[@value='systemFunction']");
	}
	
	
}
