package uob.applibs.ob.accounts;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.RadioButton;

import java.util.Map;

import uob.applibs.common.UOBSetup;

/**
 * Page object for editing a corporate user's access status.
 */
public class SelectUserEntitlementsApplib {

	/**
	 * Complete XPath locators for the approval checkboxes, intended for use with chkApprove.
	 */
	public static final String sPaymentsApprove = "//*[@id='all_approvePayments_BNKCOSAch']";
	public static final String sApproveOwnPyment = "//*[@id='all_approveOwnPayments_BNKCOSAch']";
	public static final String sRepApproveOwnPyment = "//*[@id='all_approveOwnTemplatePayments_BNKCOSAch']";
	public static final String sTemp = "//*[@id='all_approveTemplates_BNKCOSAch']";
	public static final String sTempApproveOwn = "//*[@id='all_approveOwnTemplates_BNKCOSAch']";

	public static final String sSave = "Save";
	public static final String sSaveandContinue = "Save and Continue";
	public static final String sAccountAccess = "Set Up Account Access";
	public static final String sSetUpFunctionalAccess = "Set Up Functional Access";
	public static final String sSetUpAccountAccess = "Set Up Account Access";
	public static final String sSubmitUser = "Submit User";

	/**
	 * Check User Access Status - Custom
	 * @return webwidget
	 */
	public static RadioButton rbCustom() {
		return new RadioButton("//*[@id='userAccessStatus_C']");
	}

	/**
	 * Check User Access Status - None
	 * @return
	 */
	public static RadioButton rbNone() {
		return new RadioButton("//*[@id='userAccessStatus_N']");
	}

	/**
	 * Check User Access Status - Full
	 * @return Webwidget
	 */
	public static RadioButton rbFull() {
		return new RadioButton("//*[@id='userAccessStatus_F']");
	}

	/**
	 * Check radio button - Set Approval
	 * @return WebWidget
	 */
	public static RadioButton rbSetApprovals() {
		return new RadioButton("//*[@id='approvalLevel_approvals']");
	}

	/**
	 * Button to set Approval
	 * @return
	 */
	public static Button btnSetApprovals() {
		return new Button("//*[@id='setApprovalsButton_Link']/span");
	}

	/**
	 * Option is selecting any checkbox.
	 * @param sID - check box ID
	 * @return webwidget.
	 */
	public static CheckBox chkApprove(String sID){
		return new CheckBox(sID);
	}

	public static Link lnkCommon(String sLinkText){
		return new Link(sLinkText);
	}

	public static Link lnkSaveAndContinue(){
		return new Link("//*[@id='editUserSubmitButton_Link']/span");

	}

	public static Button btnEditUser(){
		return new Button("id=editUserSaveButton_Link");
	}

	/**
	 * This locates the link whose text is Set Up Account Access.
	 */
	public static Link lnkSetUpFunctionalAccess(){
		return new Link("link=Set Up Account Access");
	}

	/**
	 * Link to Save
	 * @return
	 */
	public static Link lnkSave(){
		return new Link("link=Save");
	}

	/**
	 * Link to Submit User
	 * @return WebWidget
	 */
	public static Link lnkSubmitUser(){
		return new Link("link=Submit User");
	}

	/**
	 * Opens the first corporate user for editing and sets its access status
	 * to Custom or Full.
	 */
	public static void selectUserEntitlements(Map<String,String> Entitlements) {
		String sPermitions=Entitlements.get("Permitions");
		
		try {
			Browser.click("Administration");
			Browser.click("Users");
			lnkCommon(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationMedTO);
			Browser.click(UOBSetup.gsUOBCorpFirstUser);

			btnEditUser().waitForVisibility(Log.giAutomationMedTO);
			btnEditUser().click();
			// Save and Continue appearing is the sign that the edit form has loaded.
			lnkCommon(sSaveandContinue).waitForVisibility(Log.giAutomationMedTO);
			// Case-sensitive match on "C". Any other value, including "c", takes the Full path. A
			// missing key throws, and the error is logged.
			if(Entitlements.get("UserEntitlement").equals("C")){
				// Custom needs Save and Continue followed by Submit User. Full is saved in one
				// step.
				rbCustom().click();
				lnkSaveAndContinue().click();
				lnkSubmitUser().waitForVisibility(Log.giAutomationMedTO);
				lnkSubmitUser().click();

			}else{
				rbFull().click();
				lnkSave().click();
			}

		} catch (Exception e) {
			Log.errorHandler("Error in entitlement script ", e);
		}
	}
}
