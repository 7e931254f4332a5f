/*
 * Unlocks a support personnel account. It goes from Personnel through Support to Unlock User,
 * types the user ID from the map's "UserId" key, and submits. The result is logged as success or
 * as the page-error text, and exceptions go to Log.errorHandler. ResetSupportPersonalPassword also
 * reads sPageErr, so changing it affects both checks.
 */
package uob.applibs.sam.personnel;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.TextField;

import java.util.Map;

public class UnlockSupportPersonalPassword {


	public static String sPageErr="Page Error";
	
	public static Link lnkUnlockUser(){
		return new Link("//a[contains(text(),'Unlock User >>')]");
	}
	
	public static TextField tfUserID(){
		// Uses the name= locator form rather than an XPath.
		return new TextField("name=loginId");
	}

	/**
	 * Has the same submit_update locator as the reset button in ResetSupportPersonalPassword.
	 * Which button it hits depends on the page shown.
	 */
	public static Button btnUnlockUser(){
		return new Button("//input[@name='submit_update']");
	}
	
	public static Button btnCancel(){
		return new Button("//input[@name='submit_cancel']");
	}
	
	public static void UnlockSupPerPassword(Map<String, String> hmUnlockUser) {
		try {
			SAMPersonnel.lnkPersonnel().click();
				
			SAMPersonnel.lnkSupport().waitForVisibility(Log.giAutomationNormalTO);
			SAMPersonnel.lnkSupport().click();
			
			lnkUnlockUser().waitForExistence(Log.giAutomationNormalTO);
			lnkUnlockUser().click();
			
			tfUserID().waitForExistence(Log.giAutomationNormalTO);
			tfUserID().setText(hmUnlockUser.get("UserId"));
			
			btnUnlockUser().click();			
			
			if(Browser.validateTextExists("Successful Submit", Log.giAutomationNormalTO)) {
				Log.logScriptInfo("Support Personnel password is unlocked Successfully.");
			}else if(Browser.validateTextExists(sPageErr, Log.giAutomationNormalTO)) {
				Log.logScriptInfo("Page Error is displayed for Unlock Support Personnel password.");
			}
			
						
		}catch(Exception ex) {
			Log.errorHandler("Error occured while resetting Support Personnel Password.", ex);
		}
		
	}
	
	
}
