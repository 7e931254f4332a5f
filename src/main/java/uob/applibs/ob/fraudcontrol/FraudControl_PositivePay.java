/*
 * Finds the Positive Pay screens of the Fraud Control area by XPath and drives navigation to them.
 * Each element method builds a new widget per call, and several splice an account name, type or
 * serial number into a contains() text test. The exists_ checks compare the shared h1 header with
 * the two static header strings. The open_ methods navigate through the Fraud Control and Positive
 * Pay links only when exists_FraudCtrl_PP is false, dismiss an Accept link if one shows, and hand
 * any exception to Log.errorHandler.
 */
package uob.applibs.ob.fraudcontrol;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;

import uob.applibs.common.SAMCommon;

public class FraudControl_PositivePay {
	
	public static String sPPHeaderText = "Manage Positive Pay";
	public static String sSuspectItemsHeaderText = "Suspect Items - Positive Pay";

 	public static Link lnkPage(int iPage){
		return new Link("//a[@pagelink=\""+Integer.toString(iPage)+"\"]");
 	}
	
	public static StaticText stHeader(){
	
		return new StaticText("//div/div/h1[@class='h1']");
	}
	
	public static Link lnkPositivePay(){
		return new Link("//li/a[@id='level3nav_a_4_0_0']");
	}
	
	public static Link lnkPPStdAcctName(String sAcctName) {
		// Matches an account link in a row that also has a cell containing 'Standard'.
		return new Link("//td[contains(text(),'Standard')]/..//preceding-sibling::td//div/a[contains(text(),'" + sAcctName + "')]");
	}
	
	public static boolean exists_FraudCtrl_PP(){
		
		if(stHeader().waitForVisibility(Log.giAutomationPause2TO)){
			if(stHeader().getText().equals(sPPHeaderText)){
				return true;
			}			
		}		
		return false;
	}
	

	
	public static Button btnViewSuspectItems(String sAcctName, String sType) {
		// The row must hold both a cell containing sType and an account link containing sAcctName;
		// both are partial matches, so "Acct" also hits "Acct 12".
		return new Button("//tr[td[contains(text(),'" + sType + "')] and td//div/a[contains(text(),'" + sAcctName + "')]]//span[contains(text(),'View Suspect Items')]");
	}
	
	public static void open_FraudCtrl_PP(){
		try {			
			
			if(!exists_FraudCtrl_PP()) {
				FraudControl.lnkFraudControl().click();
				FraudControl_PositivePay.lnkPositivePay().click();
			
				if(SAMCommon.lnkAccept().waitForVisibility(Log.giAutomationShortTO)) {
					SAMCommon.lnkAccept().click();
				}	
			}
		}	
		catch (Exception e) {
			Log.errorHandler("Error in open_FraudCtrl_PP()", e);
		}
		
	}

	
	public static StaticText stAcctName() {
		
		return new StaticText("//div/label[@id='SF_AcctName_form_label']");
	}
		
	public static Link lnkSerialNumber(String sSerialNum) {
		return new Link("//a[@id='ChkSerNum_Link'][contains(text(),'"+ sSerialNum +"')]");
	}
	
	public static ListBox lstDecision(String sSerialNum){
		return new ListBox("//tr[td//div/a[contains(text(),'" + sSerialNum + "')]]//select");
	}
	
	public static boolean exists_SuspectItems_PP() {
		// Uses exists rather than waitForVisibility, so presence of the header is enough here.
		if(stHeader().exists(Log.giAutomationPause2TO)) {
			if(stHeader().getText().equals(sSuspectItemsHeaderText)) {
				return true;
			}
		}

		return false;
	}
	
	
	public static void open_SuspectItems_PP(String sAcctName, String sType) {
		try {
			
			if(!exists_FraudCtrl_PP()) {
				FraudControl.lnkFraudControl().click();
				FraudControl_PositivePay.lnkPositivePay().click();
			
				// Checks the Accept link once with no wait, unlike the timed wait in
				// open_FraudCtrl_PP.
				if(SAMCommon.lnkAccept().isVisible()) {
					SAMCommon.lnkAccept().click();
				}	
			}
			
			btnViewSuspectItems(sAcctName, sType).click();			

			// The account name label serves as the sign that the suspect items page loaded.
			if(!stAcctName().waitForVisibility(Log.giAutomationNormalTO)) {
				Log.errorHandler("Select Items - Positive Pay screen did not display.");
			}
			
		}	
		catch (Exception e) {
			Log.errorHandler("Error in open_FraudCtrl_PP()", e);
		}
	}

}
