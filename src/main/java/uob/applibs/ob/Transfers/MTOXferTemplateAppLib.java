/*
 * Drives the browser to create many-to-one transfer templates and supplies XPath locators for some
 * of the form's controls. Every boolean method follows the same path: open the template form, fill
 * it from a string map through OTMXferTemplateAppLib.setDataForTransfer, optionally tick
 * approve-on-submit, press Continue, enter the first corporate password if that field shows,
 * submit, and wait for the success text. Three methods open the form through the transfer center's
 * many-to-one link. The three "Sec" methods instead refresh the page and go through the payments
 * menu. Any exception is logged and gives false; otherwise the result is true.
 */
package uob.applibs.ob.Transfers;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;

/**
 * Holds only static methods and no fields, so calls share no state beyond whatever page the
 * browser is on.
 */
public class MTOXferTemplateAppLib {

	public static ListBox lstToAccount() {
		// A new ListBox wrapper is built on every call from the select whose id is srcAccountId.
		return new ListBox("//select[@id='srcAccountId']");
	}

	public static Button btnMTOTemplateContinue() {
		return new Button("//a[@id='submitButton_Link']/span");
	}
	
	/**
	 * Matches the link under the "Create Transfer Templates" heading; the three Sec methods click
	 * it.
	 */
	public static Link lnkSMTOXferTemplate(){
		return new Link("//h3[text()='Create Transfer Templates']/following-sibling::div[1]//a[text()='Many To One']");
	}

	public static Link lnkMTOXferTemplate(){
		// XPath text() comparison is exact, so "Many to One" here and "Many To One" above match
		// different links and cannot be swapped.
		return new Link("//h3[text()='Create Templates']/following-sibling::div[1]//a[text()='Many to One']");
	}
	

	/**
	 * Expects a logged-in session. The ApproveOnSubmit key is optional: "Y" in any case, such as
	 * "y", ticks the checkbox, while a missing key or "N" leaves it alone.
	 */
	public static boolean CreateMTOTemplate(Map<String, String> hmCreateMTOTemp) {
			try {
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkManyToOneTemplate());

			// Waits for the template name field so the form is filled only once the page has
			// loaded.
			OTMXferTemplateAppLib.tfTemplateName().waitForExistence(Log.giAutomationLongTO);
			OTMXferTemplateAppLib.setDataForTransfer(hmCreateMTOTemp);
			// containsKey is checked first because get on a missing key returns null, and calling
			// equalsIgnoreCase on null would throw.
			if (hmCreateMTOTemp.containsKey("ApproveOnSubmit") && hmCreateMTOTemp.get("ApproveOnSubmit").equalsIgnoreCase("Y")) {
				// If the checkbox does not appear within the short timeout, the tick is skipped
				// without error and the flow goes on.
				if (OTMXferTemplateAppLib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO)) {
					OTMXferTemplateAppLib.chkApproveOnSubmit().click();
			    }
			}
			btnMTOTemplateContinue().click();
			// The submit button showing marks that the Continue click has loaded the next page.
			OTMXferTemplateAppLib.btnOTMTemplateSubmit().waitForVisibility(Log.giAutomationMedTO);
			
			// isVisible does not wait, so the password is typed only if the field is already
			// rendered when the submit button shows.
			if(OBCommon.tfPassword().isVisible()) {
				OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			
			OTMXferTemplateAppLib.btnOTMTemplateSubmit().click();
			// True is returned after this call, so the outcome becomes false only if this call
			// throws.
			Browser.validateTextExists(OTMXferTemplateAppLib.sSuccess, Log.giAutomationLongTO);
			return true;
		} catch (Exception ex) {
			// Every step's exception lands here and the method falls through to return false.
			Log.errorHandler("Error occured while Creating Single Transfer", ex);
		}
		return false;
}
	
	/**
	 * Runs the same steps as CreateMTOTemplate; only the parameter name differs.
	 */
	public static boolean CreateMTOTemplateName(Map<String, String> hmCreateMTOTempName) {
		try {
		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkManyToOneTemplate());

		OTMXferTemplateAppLib.tfTemplateName().waitForExistence(Log.giAutomationLongTO);
		OTMXferTemplateAppLib.setDataForTransfer(hmCreateMTOTempName);
		if (hmCreateMTOTempName.containsKey("ApproveOnSubmit") && hmCreateMTOTempName.get("ApproveOnSubmit").equalsIgnoreCase("Y")) {
			if (OTMXferTemplateAppLib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO)) {
				OTMXferTemplateAppLib.chkApproveOnSubmit().click();
		    }
		}
		btnMTOTemplateContinue().click();
		OTMXferTemplateAppLib.btnOTMTemplateSubmit().waitForVisibility(Log.giAutomationMedTO);
		
		if(OBCommon.tfPassword().isVisible()) {
			OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
		}
		
		OTMXferTemplateAppLib.btnOTMTemplateSubmit().click();
		Browser.validateTextExists(OTMXferTemplateAppLib.sSuccess, Log.giAutomationLongTO);
		return true;
	} catch (Exception ex) {
		Log.errorHandler("Error occured while Creating Single Transfer", ex);
	}
	return false;
	}
	
	/**
	 * Takes a required NoOfApprovers key in addition to the fields read by setDataForTransfer.
	 */
	public static boolean MTOTemplateNoOfApprovers(Map<String, String> hmMTOTempNoOfApprovers) {
		try {
		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkManyToOneTemplate());

		OTMXferTemplateAppLib.tfTemplateName().waitForExistence(Log.giAutomationLongTO);
		OTMXferTemplateAppLib.setDataForTransfer(hmMTOTempNoOfApprovers);
		// The map value is a string handed to selectByIndex, so it names a position in the list
		// rather than a visible option.
		OTMXferTemplateAppLib.lstNoOfApprovers().selectByIndex(hmMTOTempNoOfApprovers.get("NoOfApprovers"));
		if (hmMTOTempNoOfApprovers.containsKey("ApproveOnSubmit") && hmMTOTempNoOfApprovers.get("ApproveOnSubmit").equalsIgnoreCase("Y")) {
			if (OTMXferTemplateAppLib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO)) {
				OTMXferTemplateAppLib.chkApproveOnSubmit().click();
		    }
		}
		btnMTOTemplateContinue().click();
		OTMXferTemplateAppLib.btnOTMTemplateSubmit().waitForVisibility(Log.giAutomationMedTO);
		
		if(OBCommon.tfPassword().isVisible()) {
			OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
		}
		
		OTMXferTemplateAppLib.btnOTMTemplateSubmit().click();
		Browser.validateTextExists(OTMXferTemplateAppLib.sSuccess, Log.giAutomationLongTO);
		return true;
	} catch (Exception ex) {
		Log.errorHandler("Error occured while Creating Single Transfer", ex);
	}
	return false;
	}
	
	/**
	 * Refreshes first so the menu navigation starts from a reloaded page. It then hovers over and
	 * clicks the payments link, and follows the many-to-one link under "Create Transfer
	 * Templates".
	 */
	public static boolean CreateMTOTemplateSec(Map<String, String> hmCreateMTOTempSec) {
		try {
			OBCommon.browserRefresh();		
			UOBAchPayments.lnkPayment().mouseOver();
            UOBAchPayments.lnkPayment().click();
            lnkSMTOXferTemplate().click();
		OTMXferTemplateAppLib.tfTemplateName().waitForExistence(Log.giAutomationLongTO);
		OTMXferTemplateAppLib.setDataForTransfer(hmCreateMTOTempSec);
		if (hmCreateMTOTempSec.containsKey("ApproveOnSubmit") && hmCreateMTOTempSec.get("ApproveOnSubmit").equalsIgnoreCase("Y")) {
			if (OTMXferTemplateAppLib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO)) {
				OTMXferTemplateAppLib.chkApproveOnSubmit().click();
		    }
		}
		btnMTOTemplateContinue().click();
		OTMXferTemplateAppLib.btnOTMTemplateSubmit().waitForVisibility(Log.giAutomationMedTO);
		
		if(OBCommon.tfPassword().isVisible()) {
			OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
		}
		
		OTMXferTemplateAppLib.btnOTMTemplateSubmit().click();
		Browser.validateTextExists(OTMXferTemplateAppLib.sSuccess, Log.giAutomationLongTO);
		return true;
	} catch (Exception ex) {
		Log.errorHandler("Error occured while Creating Single Transfer", ex);
	}
	return false;
}
	
	/**
	 * Unlike the other methods, it calls setDataForTransfer right after the link click without
	 * first waiting for the template name field.
	 */
	public static boolean CreateMTOTemplateNameSec(Map<String, String> hmCreateMTOTempNameSec) {
		try {
			OBCommon.browserRefresh();
			UOBAchPayments.lnkPayment().mouseOver();
            UOBAchPayments.lnkPayment().click();
            lnkSMTOXferTemplate().click();
		OTMXferTemplateAppLib.setDataForTransfer(hmCreateMTOTempNameSec);
		if (hmCreateMTOTempNameSec.containsKey("ApproveOnSubmit") && hmCreateMTOTempNameSec.get("ApproveOnSubmit").equalsIgnoreCase("Y")) {
			if (OTMXferTemplateAppLib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO)) {
				OTMXferTemplateAppLib.chkApproveOnSubmit().click();
		    }
		}
		btnMTOTemplateContinue().click();
		OTMXferTemplateAppLib.btnOTMTemplateSubmit().waitForVisibility(Log.giAutomationMedTO);
		
		if(OBCommon.tfPassword().isVisible()) {
			OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
		}
		
		OTMXferTemplateAppLib.btnOTMTemplateSubmit().click();
		Browser.validateTextExists(OTMXferTemplateAppLib.sSuccess, Log.giAutomationLongTO);
		return true;
	} catch (Exception ex) {
		Log.errorHandler("Error occured while Creating Single Transfer", ex);
	}
	return false;
}
	
	/**
	 * Sec counterpart of MTOTemplateNoOfApprovers, with the same required NoOfApprovers key.
	 */
	public static boolean MTOTemplateNoOfApproversSec(Map<String, String> hmMTOTempNoOfApproversSec) {
		try {
			OBCommon.browserRefresh();
			UOBAchPayments.lnkPayment().mouseOver();
            UOBAchPayments.lnkPayment().click();
            lnkSMTOXferTemplate().click();
		OTMXferTemplateAppLib.tfTemplateName().waitForExistence(Log.giAutomationLongTO);
		OTMXferTemplateAppLib.setDataForTransfer(hmMTOTempNoOfApproversSec);
		// Uses select rather than selectByIndex, so NoOfApprovers here is matched as an option,
		// not a position. One data row may not suit both approver methods.
		OTMXferTemplateAppLib.lstNoOfApprovers().select(hmMTOTempNoOfApproversSec.get("NoOfApprovers"));
		if (hmMTOTempNoOfApproversSec.containsKey("ApproveOnSubmit") && hmMTOTempNoOfApproversSec.get("ApproveOnSubmit").equalsIgnoreCase("Y")) {
			if (OTMXferTemplateAppLib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO)) {
				OTMXferTemplateAppLib.chkApproveOnSubmit().click();
		    }
		}
		btnMTOTemplateContinue().click();
		OTMXferTemplateAppLib.btnOTMTemplateSubmit().waitForVisibility(Log.giAutomationMedTO);
		
		if(OBCommon.tfPassword().isVisible()) {
			OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
		}
		
		OTMXferTemplateAppLib.btnOTMTemplateSubmit().click();
		Browser.validateTextExists(OTMXferTemplateAppLib.sSuccess, Log.giAutomationLongTO);
		return true;
	} catch (Exception ex) {
		Log.errorHandler("Error occured while Creating Single Transfer", ex);
	}
	return false;
}
}
