package uob.applibs.sam.companies;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import java.util.List;
import java.util.Map;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * Static helpers that drive the SAM company pages: enrolment and Change COS settings.
 */
public class SAMCompany extends SeleneseTestBase{
	
	
	/**
	 * The page text that submitEditCompanySettings looks for after a submit.
	 */
	public static String sSuccessfullmessage = "Successful Submit";
	/**
	 * The list index is passed as a string; "0" picks the first option.
	 */
	public static String sZeroValue = "0";

	
	/**
	 * The search column label passed to SearchAndSelectCompany.
	 */
	public static String sSearchCompanyID = "Company ID";
	

	// ---------------------------------- Edit Company -------------------

	/**
	 * This method sets the specified configurations in Change COS Functional Assets page
	 *
	 * @param hmParameters
	 * settings to apply, keyed by field name; "PaymentType" selects the payment row
	 */
	public static void setConfigInChangeCOSFunctionalAccess(
			Map<String, String> hmParameters) {

		// Any exception skips every later step, including the submit, and goes to Log.errorHandler
		// instead of being thrown from this method.
		try {
			// Go to Edit COS page
			navigateToEditCOSFunctionalPage();

			// Payment Activation/Deactivation
			if (hmParameters.get("PaymentEnable") == null || hmParameters.get("PaymentEnable").isEmpty() || hmParameters.get("PaymentEnable").equalsIgnoreCase("YES")) {
				// check the payment name checkbox
				chkPaymentNameChngCOSDeflts(hmParameters.get("PaymentType"))
						.check();
			} else if (hmParameters.get("PaymentEnable").equalsIgnoreCase("NO")) {
				//Uncheck the payment type
				chkPaymentNameChngCOSDeflts(hmParameters.get("PaymentType")).uncheck();		
			}

			// Update the Payment Authorisation Type
			if (hmParameters.get("AuthTypePayment") != null && !hmParameters.get("AuthTypePayment").isEmpty()) {
				// Every optional field below is skipped when absent or empty, and is also skipped
				// without error when its control is not visible.
				if (lstAuthTypPaymentChngCOSDeflts(hmParameters.get("PaymentType"))
						.isVisible()) {
					lstAuthTypPaymentChngCOSDeflts(
							hmParameters.get("PaymentType")).selectByLabel(
							hmParameters.get("AuthTypePayment"));
				}
			}

			// Update the Template Authorisation Type
			if (hmParameters.get("AuthTypeTemplate") != null && !hmParameters.get("AuthTypeTemplate").isEmpty()) {
				if (lstAuthTypTemplateChngCOSDeflts(hmParameters.get("PaymentType"))
						.isVisible()) {
					lstAuthTypTemplateChngCOSDeflts(
							hmParameters.get("PaymentType")).selectByLabel(
							hmParameters.get("AuthTypeTemplate"));
				}
			}
			
			// Set Dual Authorisation
			if (hmParameters.get("DualAuthorization") != null && !hmParameters.get("DualAuthorization").isEmpty()) {
				if (chkDualAuthChngCOSDeflts(hmParameters.get("PaymentType"))
						.isVisible()) {
					// Values other than YES or NO (any case) leave the checkbox as it is.
					if (hmParameters.get("DualAuthorization").equalsIgnoreCase("YES")) {
						chkDualAuthChngCOSDeflts(hmParameters.get("PaymentType"))
								.check();
					} else if (hmParameters.get("DualAuthorization").equalsIgnoreCase("NO")) {
						//Uncheck dual authorisation
						chkDualAuthChngCOSDeflts(hmParameters.get("PaymentType")).uncheck();		
					}
				}
			}

			// Credit Activation/Deactivation
			if (hmParameters.get("Credits") != null && !hmParameters.get("Credits").isEmpty()) {
				if (chkCreditChngCOSDeflts(hmParameters.get("PaymentType"))
						.isVisible()) {
					if (hmParameters.get("Credits").equalsIgnoreCase("YES")) {
						chkCreditChngCOSDeflts(hmParameters.get("PaymentType"))
								.check();
					} else if (hmParameters.get("Credits").equalsIgnoreCase("NO")) {
						//Uncheck credits
						chkCreditChngCOSDeflts(hmParameters.get("PaymentType")).uncheck();		
					}
				}
			}

			// Debit Activation/Deactivation
			if (hmParameters.get("Debits") != null && !hmParameters.get("Debits").isEmpty()) {
				if (chkDebitChngCOSDeflts(hmParameters.get("PaymentType"))
						.isVisible()) {
					if (hmParameters.get("Debits").equalsIgnoreCase("YES")) {
						chkDebitChngCOSDeflts(hmParameters.get("PaymentType"))
								.check();
					} else if (hmParameters.get("Debits").equalsIgnoreCase("NO")) {
						//Uncheck debits
						chkDebitChngCOSDeflts(hmParameters.get("PaymentType")).uncheck();		
					}
				}
			}

			// Set Threshold Amount
			if (hmParameters.get("Threshold") != null && !hmParameters.get("Threshold").isEmpty()) {
				if (tfThresholdAmtChngCOSDeflts(hmParameters.get("PaymentType"))
						.isVisible()) {
					tfThresholdAmtChngCOSDeflts(hmParameters.get("PaymentType")).setText(hmParameters.get("Threshold"));
				}
			}

			// Set Max Daily Limit
			if (hmParameters.get("MaxDailyLimit") != null && !hmParameters.get("MaxDailyLimit").isEmpty()) {
				if (tfMaxDailyLimitChngCOSDeflts(hmParameters.get("PaymentType"))
						.isVisible()) {
					tfMaxDailyLimitChngCOSDeflts(hmParameters.get("PaymentType")).setText(hmParameters.get("MaxDailyLimit"));
				}
			}

			// Set Max Transaction Limit
			if (hmParameters.get("MaxTranLimit") != null && !hmParameters.get("MaxTranLimit").isEmpty()) {
				if (tfMaxTranLimitChngCOSDeflts(hmParameters.get("PaymentType"))
						.isVisible()) {
					tfMaxTranLimitChngCOSDeflts(hmParameters.get("PaymentType")).setText(hmParameters.get("MaxTranLimit"));
				}
			}

			// Enable number of approvers
			if (hmParameters.get("Approvers") != null && !hmParameters.get("Approvers").isEmpty()) {
				// Only "Fixed" or "Variable" (any case) are acted on; other values are ignored.
				if (hmParameters.get("Approvers").equalsIgnoreCase("Fixed")) {
					rbFixedChngCOSDeflts(hmParameters.get("PaymentType")).click();
				} else if (hmParameters.get("Approvers").equalsIgnoreCase("Variable")) {
					rbVariableChngCOSDeflts(hmParameters.get("PaymentType")).click();
				}
			}
			
			// Update the no of approvers
			if (hmParameters.get("NumOfApprovers") != null && !hmParameters.get("NumOfApprovers").isEmpty()) {
				// Unlike the other fields, this one has no visibility check and uses selectItem.
				// It runs after the Fixed/Variable choice above.
				lstNoOfApprovChngCOSDeflts(hmParameters.get("PaymentType"))
							.selectItem(hmParameters.get("NumOfApprovers"));
			}

			submitCOSSettings();
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured when setting the configuration in Chnage COS Functional Assets Page",
					e);

		}
	}

	/**
	 * This method is used to submit the Change COS settings
	 */
	public static void submitCOSSettings() {
		// The order is Preview, then COS submit, then the Edit Company preview and submit.
		try {
			// Preview
			btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
			btnPreviewCOS().click();

			// Submit
			btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
			btnSubmitCOS().click();
			
			// This only waits for the preview button and does not click it;
			// submitEditCompanySettings does the click without waiting, so it relies on this wait
			// having happened.
			btnSubmitPreview().waitForVisibility(Log.giAutomationMedTO);
			
			submitEditCompanySettings();

		} catch (Exception e) {
			Log.errorHandler("Error occured while submitting COS Settings", e);
		}
	}
	
	/**
	 * This method is to submit the Edit Company Settings
	 */
	public static void submitEditCompanySettings() {
		// The first click has no wait, so the caller must make sure btnSubmitPreview is already
		// visible, as submitCOSSettings does.
		try {
			// Preview
			btnSubmitPreview().click();

			// Submit
			btnSubmitSubmit().waitForVisibility(Log.giAutomationMedTO);
			btnSubmitSubmit().click();


			// Check for Submission success message
			Browser.validateTextExists(sSuccessfullmessage,
					Log.giAutomationNormalTO);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured while submitting Edit Company Settings", e);
		}
	}

	/**
	 * Each step catches its own exceptions, so the later steps still run after an earlier step
	 * fails.
	 */
	public static void EnrollCompany(Map<String, String> hmEnrolCompany){
		navigateToEnrollCompany();
		setDataForEnrollCompany(hmEnrolCompany);
		submitActionsForEnrollCompany();
	}
	
	public static void navigateToEnrollCompany(){
		try {
			lnkSAMCOMPANIES().click();
			lnkSAMEnrollCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			lnkSAMEnrollCOMPANIES().click();
			tfcompanyName().waitForVisibility(Log.giAutomationLongTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred while Navigating to Enroll Company ",	e);
		}
		
	}
	
	public static void setDataForEnrollCompany(Map<String, String> hmEnrolCompany){
		try {
			 // This waits again so the method also works when called without
			 // navigateToEnrollCompany.
			 tfcompanyName().waitForVisibility(Log.giAutomationLongTO);
			 tfcompanyName().setText(hmEnrolCompany.get("CompanyName"));
			 tfcustomerId().setText(hmEnrolCompany.get("CompanyID"));
			 tfContactName().setText(hmEnrolCompany.get("ContactName"));
			 tfTaxIDName().setText(hmEnrolCompany.get("TaxID"));
			 tfCity().setText(hmEnrolCompany.get("City"));
			 tfState().setText(hmEnrolCompany.get("StateorProvince"));
			 lstCountry().selectByLabel(hmEnrolCompany.get("Country"));
			 lstSelectCos().waitForVisibility(Log.giAutomationNormalTO);
			 // If the "cos" label is not among the list values, including when the key is missing,
			 // the first option (index "0") is selected.
			 List listSelectCOSValues = lstSelectCos().getListValues();
			 if(listSelectCOSValues.contains(hmEnrolCompany.get("cos"))){
				 lstSelectCos().selectByLabel(hmEnrolCompany.get("cos"));
			 }else{
				 lstSelectCos().selectByIndex(sZeroValue);
			 }
	
		} catch (Exception e) {
			Log.errorHandler("Error occurred while setting Data  to Enroll Company ",	e);
		}
		
	}
	
	public static void submitActionsForEnrollCompany(){
		try {
			btnSubmitPreview().waitForVisibility(Log.giAutomationNormalTO);
			btnSubmitPreview().click();
			// This step uses btnSubmitSubmit2, not btnSubmitSubmit, and checks no success message.
			btnSubmitSubmit2().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitSubmit2().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred while submittingActionsForEnroll Company ",	e);
		}
		
	}

	public static String sCCDPayment = "CCD - Corporate Credit or Debit";
	public static String sPPDPayment = "PPD - Prearranged Payment & Deposit";
	/**
	 * This is compared case-insensitively against the payment type argument.
	 */
	public static String sAdvanceACH = "Advance";

	/**
	 * Any value other than "Advance" (any case) selects Basic and skips the checkbox block.
	 * Exceptions are not caught here, and a null argument throws.
	 */
	public static void SetACHBasicOrAdvance(String sSetPaymentType){
	
	//Login SAM
	SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	
	lnkSAMCOMPANIES().click();
	//search Company ID
	SAMCompanyUsersApplib.SearchAndSelectCompany(sSearchCompanyID, UOBSetup.gsUOBCorpId);
	
	// Click Edit Company
	UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
	UOBHoldingCompany.btnEditCompany().click();
	
	// Click Change COS
	UOBHoldingCompany.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
	UOBHoldingCompany.lnkChangeCOS().click();
	
	//Check the Basic/ Advanced ACH according the Payment type Passed
	if (sSetPaymentType.equalsIgnoreCase(sAdvanceACH)) {
		rbAchAdvanced().click();
	}else{
		rbBasic().click();
	}
	
	//Click Continue
	UOBHoldingCompany.btnCOSContinue().click();
	
	//Expand all the sections
	btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
	// The sections are expanded before the Advance checkboxes below are touched.
	btnExpandAllSection().click();
	
	if (sSetPaymentType.equalsIgnoreCase(sAdvanceACH)) {
		chkSelectAllUSACH().waitForVisibility(Log.giAutomationLongTO);
		chkSelectAllUSACH().check();
	
		chkIATCredit().check();
		chkIATDebit().check();
		chkIATICredit().check();
		chkIATIDebit().check();

		// Rows are keyed by the full payment label, so these constants must match the page text
		// exactly.
		chkCreditChngCOSDeflts(sPPDPayment).check();
		chkCreditChngCOSDeflts(sCCDPayment).check();
		chkDebitChngCOSDeflts(sPPDPayment).check();
		chkDebitChngCOSDeflts(sCCDPayment).check();
		
	}
	
	//Preview
	btnPreviewCOS().waitForVisibility(Log.giAutomationLongTO);
	btnPreviewCOS().click();
	
	//Submit
	btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
	btnSubmitCOS().click();
	
	//Submit
	btnSubmitPreview().waitForVisibility(Log.giAutomationMedTO);
	btnSubmitPreview().click();
	
	//Submit
	btnSubmitSubmit().waitForVisibility(Log.giAutomationMedTO);
	btnSubmitSubmit().click();
	
	// A fixed pause after the final submit; no success text is checked here.
	Platform.sleep(Log.giAutomationNormalTO);
	}

	/**
	 * The keys setPaymentType, simplified, templatedualAuth and approveown are all required; a
	 * missing key throws NullPointerException. Nothing is caught here.
	 */
	public static void SetACHBasicOrAdvance(Map<String, String> hmSetCos){
		
		//Login SAM
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		
		lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
		lnkSAMCOMPANIES().click();
		//search Company ID
		SAMCompanyUsersApplib.SearchAndSelectCompany(sSearchCompanyID, UOBSetup.gsUOBCorpId);
		
		// Click Edit Company
		UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.btnEditCompany().click();
		
		// Click Change COS
		UOBHoldingCompany.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.lnkChangeCOS().click();
		
		//Check the Basic/ Advanced ACH according the Payment type Passed
		if ((hmSetCos.get("setPaymentType")).equalsIgnoreCase("Advance")) {
			rbAchAdvanced().click();
		}else{
			rbBasic().click();
		}
		
		// Any value except "No" selects Simplified.
		if ((hmSetCos.get("simplified")).equalsIgnoreCase("No")) {
			rbUserFunctionalEntitlementsExtended().click();
		} else {
			rbUserFunctionalEntitlementsSimplified().click();
		}
		
		// Only "Yes" checks the box; anything else unchecks it.
		if ((hmSetCos.get("templatedualAuth")).equalsIgnoreCase("Yes")) {
			chkTemplateDualAuth().check();
		} else {
			chkTemplateDualAuth().uncheck();
		}
		
		// Only "No" unchecks the box; anything else checks it.
		if ((hmSetCos.get("approveown")).equalsIgnoreCase("No")) {
			chkApproveOwnPT().uncheck();
		} else {
			chkApproveOwnPT().check();
		}
		

		//Click Continue
		UOBHoldingCompany.btnCOSContinue().click();
		
		//Expand all the sections
		btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
		btnExpandAllSection().click();
		
		// A fixed pause after expanding, before the Advance checkboxes are set.
		Platform.sleep(Log.giAutomationNormalTO);
		
		if ((hmSetCos.get("setPaymentType")).equalsIgnoreCase("Advance")) {
			// In Advance mode this overload checks the CTX and IAT/IATI group boxes, not the USACH
			// select-all or the PPD/CCD rows.
			chkCTX().check();
			
			chkIAT().check();
			chkIATCredit().check();
			chkIATDebit().check();
			chkIATI().check();
			chkIATICredit().check();
			chkIATIDebit().check();

		}
		
		//Preview
		btnPreviewCOS().click();
		
		//Submit
		btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitCOS().click();
		
		//Submit
		btnSubmitPreview().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitPreview().click();
		
		//Submit
		btnSubmitSubmit().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitSubmit().click();
		
		Platform.sleep(Log.giAutomationNormalTO);
		}

	
	/**
	 * This Function is used to set the user functional entitlement as Simplified or Extended
	 * 
	 * @param sValue : Simplified or Extended
	 */
	public static void SetUserFunctionalEntitlements(String sValue){
		
		lnkSAMCOMPANIES().click();
		// Search Company
		Platform.sleep(Log.giAutomationShortTO);
		// The search column is picked by index "2" rather than through SearchAndSelectCompany.
		UOBHoldingCompany.lstSearchCompany().selectByIndex("2");
		UOBHoldingCompany.tfSearchColumnValue().setText(UOBSetup.gsUOBCorpId);
		UOBHoldingCompany.btnSearchCompanyButton().click();
		
		
		lnkCompanyName().waitForVisibility(Log.giAutomationMedTO);
		lnkCompanyName().click();
		
		// Click Edit Company
		UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.btnEditCompany().click();
		
		// Click Change COS
		UOBHoldingCompany.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.lnkChangeCOS().click();
		
		if (sValue.equalsIgnoreCase("Simplified")) {
			rbUserFunctionalEntitlementsSimplified().click();
		} else {
			rbUserFunctionalEntitlementsExtended().click();
		}
		
		
		//Click Continue
		UOBHoldingCompany.btnCOSContinue().click();
		
		//Preview
		btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
		btnPreviewCOS().click();
		
		//Submit
		btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitCOS().click();
		
		//Submit
		btnSubmitPreview().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitPreview().click();
		
		//Submit
		btnSubmitSubmit().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitSubmit().click();
		
		Platform.sleep(Log.giAutomationNormalTO);

	}
	
	/**
	 * Only an exact, case-sensitive "Check" selects the box, and any other value clears it. The
	 * click happens only when the current state differs, so calling this again is harmless.
	 */
	public static void SetApproveOwn(String sCheck){
		
		//Login SAM
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

		lnkSAMCOMPANIES().click();
		//search Company ID
		SAMCompanyUsersApplib.SearchAndSelectCompany(sSearchCompanyID, UOBSetup.gsUOBCorpId);
		
		// Click Edit Company
		UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.btnEditCompany().click();
		
		// Click Change COS
		UOBHoldingCompany.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.lnkChangeCOS().click();
		
		// Wait for the approve own checkbox
		chkApproveOwnPT().waitForVisibility(Log.giAutomationMedTO);
			
		if("Check".equals(sCheck)){
			if (!chkApproveOwnPT().ischecked()) {
				//Check
				chkApproveOwnPT().click();
			}
		}else{
			if (chkApproveOwnPT().ischecked()) {
				//Uncheck 
				chkApproveOwnPT().click();
			}
		}

		//Click Continue
		UOBHoldingCompany.btnCOSContinue().click();
		
		//Preview
		btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
		btnPreviewCOS().click();
		
		//Submit
		btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitCOS().click();
		
		//Submit
		btnSubmitPreview().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitPreview().click();
		
		//Submit
		btnSubmitSubmit().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitSubmit().click();
		Platform.sleep(Log.giAutomationNormalTO);

	}
	
	/**
	 * The SAM URL is loaded before logging in. Only an exact "Check" clicks the USACH and USWire
	 * select-all boxes. These are clicks rather than check(), so the result depends on their prior
	 * state. Any other value submits the COS unchanged, and a null value throws.
	 */
	public static void UncheckAllPaymentType(String sCheck){
		
		Browser.loadURL(UOBSetup.gsUOBSamURL);
		
		//Login SAM
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		
		lnkSAMCOMPANIES().click();
		// Search Company
		Platform.sleep(Log.giAutomationShortTO);
		UOBHoldingCompany.lstSearchCompany().selectByIndex("2");
		
		UOBHoldingCompany.tfSearchColumnValue().setText(UOBSetup.gsUOBCorpId);
		UOBHoldingCompany.btnSearchCompanyButton().click();
		
		lnkCompanyName().waitForVisibility(Log.giAutomationMedTO);
		lnkCompanyName().click();
		
		// Click Edit Company
		UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.btnEditCompany().click();
		
		// Click Change COS
		UOBHoldingCompany.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.lnkChangeCOS().click();
		
		//Click Continue
		UOBHoldingCompany.btnCOSContinue().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.btnCOSContinue().click();
		
		//Check USACH
		btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
		if (sCheck.equals("Check")) {
			chkUSACHSelectAll().click();
			
			//Check USWire
			chkUSWireSelectAll().click();
		}
		
		//Preview
		btnPreviewCOS().click();
		
		//Submit
		btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitCOS().click();
		
		//Submit
		btnSubmitPreview().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitPreview().click();
		
		//Submit
		btnSubmitSubmit().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitSubmit().click();
		
		Platform.sleep(Log.giAutomationNormalTO);
	}
	
	/**
	 * The match is contains("Check") and is case-sensitive. "Check" and "UnCheck" both check the
	 * box, while "Uncheck" or any other value unchecks it.
	 */
	public static void checkTemplateDualAuth(String sCheck){
		
		//Login SAM
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		
		lnkSAMCOMPANIES().click();
		Platform.sleep(Log.giAutomationShortTO);		
		
		SAMCompanyUsersApplib.SearchAndSelectCompany(sSearchCompanyID, UOBSetup.gsUOBCorpId);

		// Click Edit Company
		UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.btnEditCompany().click();
		
		// Click Change COS
		UOBHoldingCompany.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.lnkChangeCOS().click();
		
		// Wait for the template dual authorisation checkbox
		chkTemplateDualAuth().waitForVisibility(Log.giAutomationMedTO);
			
		if(sCheck.contains("Check")){
			if (!chkTemplateDualAuth().ischecked()) {
				//Check
				chkTemplateDualAuth().click();
			}
		}else{
			if (chkTemplateDualAuth().ischecked()) {
				//Uncheck 
				chkTemplateDualAuth().click();
			}
		}

		//Click Continue
		UOBHoldingCompany.btnCOSContinue().click();
		
		//Preview
		btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
		btnPreviewCOS().click();
		
		//Submit
		btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitCOS().click();
		
		//Submit
		btnSubmitPreview().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitPreview().click();
		
		//Submit
		btnSubmitSubmit().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitSubmit().click();
		Platform.sleep(Log.giAutomationNormalTO);

	}
	

}
