/*
 * Provides locators and one navigation helper for the basic ACH template screens. The string
 * fields hold link captions that lnkCreateBasicACHTemp turns into a locator for one template type.
 * navigateToTemplateCenter refreshes the browser, opens the payments menu and clicks the Template
 * Center link. It reports failures through Log.errorHandler rather than throwing.
 */
package uob.applibs.ob.payments.basicach;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;

import uob.applibs.common.OBCommon;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;

public class ACH_Basic_Template {
	public static String sPayABiz= "Pay a Business";
	public static String sPayAnIndividual= "Pay an Individual";
	public static String sColFrmBiz= "Collect from a Business";
	public static String sColFrmIndividual= "Collect from an Individual";
	public static String sPayTaxes= "Pay Taxes";
	public static String sPayChildSupport= "Pay Child Support";
	public static String sDirectDeposit= "Direct Deposit";
	
	
	/**
	 * Matches an anchor whose text equals the argument exactly, inside the first div after the
	 * 'Create ACH Templates' heading. For example, passing sPayTaxes selects the 'Pay Taxes' link.
	 */
	public static Link lnkCreateBasicACHTemp(String sBasicACHTemp){
		return new Link("//h3[contains(text(),'Create ACH Templates')]/following-sibling::div[1]//a[text()='"+sBasicACHTemp +"']");
	}
	
	/**
	 * Finds the row cell that holds an anchor with the template name as its exact text, then
	 * returns the anchor in a following cell of that same row.
	 */
	public static Link lnkPendingApproval (String sTemplateName){
		return new Link("//td[div[div[div[a[text()='"+sTemplateName+"']]]]]/following-sibling::td/div/div/div/a");
	}
	
	public static Button btnRejectTmpl(){
		return new Button("//a[@id='backButton_Link']/span");
	}
	
	public static void navigateToTemplateCenter(){
		try{
			OBCommon.browserRefresh();
			UOBAchPayments.lnkPayment().click();
			UOBAchPayments.lnkPayment().mouseOver();
			if(BasicAchTemplate.lnkTemplateCenter().waitForVisibility(Log.giAutomationShortTO)){
				BasicAchTemplate.lnkTemplateCenter().click();				
			}else{
				Log.errorHandler("Link to go to Template Center is not present!");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in navigateToSEPACreditTransferTemplate",e);
		}
	}
}
