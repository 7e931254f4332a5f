/*
 * Drives the bank's web pages to set a company's daily transfer limit and its class-of-service
 * transfer rights, then to create single external transfers. ChangeCOSDailyLimit stores the limit
 * and rights, and CreateExtOBXferDailyLimit and CreateExtOBXferDailyLimit1 then submit transfers
 * under them. The two transfer methods follow the same steps and differ only in the setup password
 * they sign with. Each widget accessor builds a new locator-bound widget on every call, so each
 * step looks its element up again on the page as it stands. All input comes from string maps keyed
 * by fixed field names, and each flow ends by waiting for the sSuccess text.
 */
package uob.applibs.ob.Transfers;

import core.libs.Browser;
import core.libs.DateTime;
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

public class ExtXferWithCompanyDailyLimitAppLib {
	
	public static String sACIWebPage = "http://www.vendor.example/";
	/**
	 * Each flow in this class waits for this text on the result page with the long timeout, and
	 * treats it as the only sign of success.
	 */
	public static String sSuccess = "Successful Submit";
	
	public static Link lnkCompany(){			
	        return new Link("link=COMPANIES");
	}
	public static ListBox lstSearchCriteria() {
        return new ListBox("name=columnName");
    }
	public static TextField tfSearchBox() {
        return new TextField("id=search_textbox");
    }
	public static Button btnSearchCompany() {
        return new Button("id=search_button");
    }
	/**
	 * Takes the link in the second cell of the third table row, so the search must place the
	 * wanted company in that row of the results.
	 */
	public static Link lnkCompanyID() {
        return new Link("//tr[3]/td[2]/a");
    }
	public static Button btnEditCompany() {
        return new Button("name=submit_edit");
    }
	public static TextField tfCompanyDailyLimit() {
        return new TextField("name=dailyLimit.value");
    }
	public static Button btnPreviewCompany() {
        return new Button("name=submit_preview");
    }
	public static Button btnSubmitCompany() {
        return new Button("name=submit_submit");
    }
	public static Link lnkChangeCOS() {
        return new Link("link=Change class of service defaults >>");
    }
	public static CheckBox chkTemplateDualAuth() {
        return new CheckBox("name=parms[9].enabled");
    }
	public static RadioButton rbPrimary() {
        return new RadioButton("name=parms[24].value");
    }
	public static Link lnkClickTransfers() {
        return new Link("//span[@id='exp_3']/img");
    }
	public static CheckBox chkSelectAll() {
        return new CheckBox("id=selectAllButton_item_3");
    }
	public static Button btnContinueCOS() {
        return new Button("name=actionContinue");
    }
	public static Button btnPreviewCOS() {
        return new Button("name=actionPreview");
    }
	public static Button btnSubmitCOS() {
        return new Button("name=actionSubmit");
    }
	public static ListBox lstFromAccount() {
        return new ListBox("id=fromParty");
    }
	public static ListBox lstToAccount() {
        return new ListBox("id=toParty");
    }
	public static TextField tfAmount() {
        return new TextField("id=amount_value");
    }
	public static TextField tfXferDate() {
        return new TextField("id=executionDate");
    }
	public static CheckBox chkAddMemo() {
        return new CheckBox("id=memoInfo");
    }
	public static TextField tfMemoText() {
        return new TextField("id=memo");
    }
	public static CheckBox chkApproveOnSubmit() {
        return new CheckBox("id=saveApprove");
    }
	public static Button btnSXferContinue() {
        return new Button("//a[@id='submitButton_Link']/span");
    }
	public static TextField tfPassword() {
        return new TextField("id=signature");
    }
	public static Button btnSXferSubmit() {
        return new Button("//a[@id='submitButtonSingleXfer_Link']/span");
    }
	public static Link lnkTransfers() {
        return new Link("//a[@id='level1nav_a_3']/span");
    }	
	public static Link lnkSTransfer() {
        return new Link("id=level3nav_a_3_1_0");
    }
		
	/**
	 * Name		 		: 	ChangeCOSDailyLimit<br>
	 * Function	 		: 	Change Class Of Service of a company with company daily limit<br>
	 * @param hmSearchCompany1
	 */	   
	public static void ChangeCOSDailyLimit(Map<String,String> hmSearchCompany1 ){

		// Reads the keys "Criteria", "CompanyID" and "DailyLimit" from the map. Exceptions are
		// passed to Log.errorHandler and not rethrown, and the method returns nothing, so a caller
		// cannot tell from the call whether the change was stored.
		try{	
			lnkCompany().click();
			lstSearchCriteria().waitForExistence(Log.giAutomationMedTO);
			lstSearchCriteria().select(hmSearchCompany1.get("Criteria"));
			tfSearchBox().setText(hmSearchCompany1.get("CompanyID"));
			btnSearchCompany().click();
			
			// The search reloads the page, so the result link is waited for before it is clicked.
			lnkCompanyID().waitForExistence(Log.giAutomationMedTO);
			lnkCompanyID().click();
			
			btnEditCompany().waitForExistence(Log.giAutomationMedTO);
			btnEditCompany().click();
			
			//	set daily limit at company
			tfCompanyDailyLimit().setText(hmSearchCompany1.get("DailyLimit"));
			
			//	OTM: Change COS for Create & Check  >> Primary
			
			lnkChangeCOS().waitForExistence(Log.giAutomationMedTO);
			// The limit is typed into the company form before leaving for the class-of-service
			// page, and that form is only previewed and submitted at the end, after the
			// class-of-service changes are done.
			lnkChangeCOS().click();
			
			chkTemplateDualAuth().waitForExistence(Log.giAutomationMedTO);
			chkTemplateDualAuth().check(); 
			
			rbPrimary().click();
			rbPrimary().ischecked();
			
			btnContinueCOS().click();	

			//	Transfer Section : select all
			
			lnkClickTransfers().waitForExistence(Log.giAutomationMedTO);
			lnkClickTransfers().click();
			
			chkSelectAll().click();
			
			// The class-of-service changes get their own preview and submit before the company
			// form's preview and submit buttons are waited for.
			btnPreviewCOS().click();
			btnSubmitCOS().waitForExistence(Log.giAutomationMedTO);
			btnSubmitCOS().click();
			
			//	Preview company changes & Submit
			btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
			btnPreviewCompany().click();
			
			btnSubmitCompany().waitForVisibility(15);
			btnSubmitCompany().click();
			
			// A fixed pause runs before the success check, on top of that check's own wait.
			Platform.sleep(Log.giAutomationNormalTO);
			Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
			
		} catch(Exception ex){
			Log.errorHandler("Error occured while Creating Single Transfer", ex);
		}
		
	}
	
	/**
	 * Name		 		: 	CreateExtOBXferDailyLimit<br>
	 * Function	 		: 	Create single external outbound transfer & daily limit validation happens<br>
	 * @param hmExtOBXferDailyLimit
	 */	   
	public static boolean CreateExtOBXferDailyLimit(Map<String,String> hmExtOBXferDailyLimit ){

		// Reads "Memo", "From Account", "To Account" and "Amount" from the map. Returns true only
		// when the success text is found; any exception is logged and turns into false.
		try{
			
			//Navigating to Create Single Transfer
			lnkTransfers().click();
			lnkSTransfer().click();
			
			// Waiting for the From list confirms the single-transfer form has loaded before any
			// field is touched.
			lstFromAccount().waitForExistence(Log.giAutomationMedTO);
			chkAddMemo().check();
			tfMemoText().setText(hmExtOBXferDailyLimit.get("Memo"));
			lstFromAccount().select(hmExtOBXferDailyLimit.get("From Account"));
			// The To list is waited for only after From is chosen, so its wait also covers any
			// reload caused by that choice.
			lstToAccount().waitForExistence(Log.giAutomationLongTO);
			lstToAccount().select(hmExtOBXferDailyLimit.get("To Account"));
			tfAmount().setText(hmExtOBXferDailyLimit.get("Amount"));
			// The execution date comes from DateTime.todayPlus(2, 0, 0), not from the map, so it
			// is always relative to the day of the run.
			tfXferDate().setText(DateTime.todayPlus(2, 0, 0));
			// The approve-on-submit box may be absent. It is clicked only when it exists, so the
			// flow works on forms with and without it.
			if(chkApproveOnSubmit().exists()) {
				chkApproveOnSubmit().click();
		 }
			
			btnSXferContinue().click();
			
			tfPassword().waitForExistence(Log.giAutomationMedTO);
			// The first corporate password from UOBSetup is entered only when the signature field
			// is present.
			if(tfPassword().isElementPresent()) {
				tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			btnSXferSubmit().click();
			
			
			Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
			return true;
			
		} catch(Exception ex){
			Log.errorHandler("Error occured while Creating Single Transfer", ex);
			return false;
		}
		
	}
	
	/**
	 * Name		 		: 	CreateExtOBXferDailyLimit1<br>
	 * Function	 		: 	Create 2nd transfer & daily limit validation happens<br>
	 * @param hmExtOBXferDailyLimit1
	 */	   
	public static boolean CreateExtOBXferDailyLimit1(Map<String,String> hmExtOBXferDailyLimit1){

		// Same steps and keys as CreateExtOBXferDailyLimit. The difference is that this one signs
		// with the second corporate password, so the two transfers go in under different setup
		// credentials.
		try{
		
	    //	Navigating to Create Single Transfer
			lnkTransfers().click();
			lnkSTransfer().click();
			
			lstFromAccount().waitForExistence(Log.giAutomationMedTO);
			chkAddMemo().check();
			tfMemoText().setText(hmExtOBXferDailyLimit1.get("Memo"));
			lstFromAccount().select(hmExtOBXferDailyLimit1.get("From Account"));
			lstToAccount().waitForExistence(Log.giAutomationLongTO);
			lstToAccount().select(hmExtOBXferDailyLimit1.get("To Account"));
			tfAmount().setText(hmExtOBXferDailyLimit1.get("Amount"));
			tfXferDate().setText(DateTime.todayPlus(2, 0, 0));
			if(chkApproveOnSubmit().exists()) {
				chkApproveOnSubmit().click();
		 }
			
			btnSXferContinue().click();
			
			tfPassword().waitForExistence(Log.giAutomationMedTO);
			if(tfPassword().isElementPresent()) {
				tfPassword().setText(UOBSetup.gsUOBCorpSecondPassword);
			}
			
			// As for the first transfer, submit is clicked even when no password field was found.
			btnSXferSubmit().click();
			
			// True is returned only once the success text appears. Otherwise the catch logs the
			// error and gives false.
			Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
			return true;

			
		} catch(Exception ex){
			Log.errorHandler("Error occured while Creating Single Transfer", ex);
			return false;
		}
		
	}
	
	
	

}
