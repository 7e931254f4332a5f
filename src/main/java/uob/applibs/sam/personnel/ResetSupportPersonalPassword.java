/*
 * Drives the support-personnel password reset form in the browser. It goes from the Personnel link
 * through Support to Reset Password, types the user ID, the new password and its confirmation from
 * the map, and submits. Each locator method builds a new widget from its XPath on every call, so
 * each step looks up the element on the page as it is now. The result is only logged: either the
 * success text or the "Page Error" text that it shares with UnlockSupportPersonalPassword.
 */
package uob.applibs.sam.personnel;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.TextField;

import java.util.Map;

public class ResetSupportPersonalPassword {

	

	public static Link lnkResetPassword(){
		return new Link("//a[contains(text(),'Reset Password >>')]");
		}
	public static TextField tfUserID(){
		return new TextField("//input[@name='loginId']");
		}
	public static TextField tfNewPassword(){
		return new TextField("//input[@name='newPassword']");
		}
	public static TextField tfConfirmPassword(){
		return new TextField("//input[@name='repeatPassword']");
		}
	public static Button btnResetPassword(){
		return new Button("//input[@name='submit_update']");
		}
	public static Button btnCancel(){
		return new Button("//input[@name='submit_cancel']");
		}
	public static Button btnGenerate(){
		return new Button("//input[@name='submit_generate']");
		}
	
	
	
	/**
	 * Reads the map keys "UserId", "NewPassword" and "ConfirmPassword". A missing key makes
	 * Map.get return null, and that null is passed to setText.
	 */
	public static void ResetSupPerPassword(Map<String, String> hmResetSPPassword) {
		try {
			SAMPersonnel.lnkPersonnel().click();
						
			SAMPersonnel.lnkSupport().waitForVisibility(Log.giAutomationNormalTO);
			SAMPersonnel.lnkSupport().click();
			
			lnkResetPassword().waitForExistence(Log.giAutomationNormalTO);
			lnkResetPassword().click();
			
			tfUserID().waitForExistence(Log.giAutomationNormalTO);
			tfUserID().setText(hmResetSPPassword.get("UserId"));
			
			tfNewPassword().setText(hmResetSPPassword.get("NewPassword"));
			
			tfConfirmPassword().setText(hmResetSPPassword.get("ConfirmPassword"));
			
			
			btnResetPassword().waitForVisibility(Log.giAutomationShortTO);
			btnResetPassword().click();
			
			// If neither text appears within the timeout, nothing is logged and no failure is
			// recorded.
			if(Browser.validateTextExists("Successful Submit", Log.giAutomationNormalTO)) {
				Log.logScriptInfo("Support Personnel password is resetted Successfully.");
			}else if(Browser.validateTextExists(UnlockSupportPersonalPassword.sPageErr, Log.giAutomationNormalTO)) {
				Log.logScriptInfo("Page Error is displayed for Reset Support Personnel password.");
			}
						
		}catch(Exception ex) {
			Log.errorHandler("Error occured while resetting Support Personnel Password.", ex);
		}
		
	}
		
}
