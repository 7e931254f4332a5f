package uob.applibs.ob.payments.advancedach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_Menu_Navigation;
import uob.applibs.common.SAMCommon;
import uob.applibs.ob.payments.basicach.BasicAchPayment;

/**
 * Page actions for ACH templates, recipients and payments. Most methods catch exceptions and
 * report them through Log.errorHandler instead of rethrowing.
 */
public class UOBAchPayments{
	
	public static String SELECT1_INDEX_1 = "1";
	public static String sOneTimeOnly = "OneTimeOnly",sChkConfidentialMsg="Confidential Checkbox has same status as before",sChkSaveAsTemplateMsg="Save As Template Checkbox has same status as before",sChkApproveONSubmitMsg="Approve On Submit Checkbox  has same status as before",sWorkflow="Workflow";
	
	public static enum UOBPaymentType {
		CCD, PPD, TEL,WEB, RCK, CTX, ChildSupport, Tax, IATDomestic, IATInternational,
	}
	

	public static void previewOrSubmitACHPayment(boolean bSubmit) {
		try {
			btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
			btnPreviewPaymnt().click();		
			// Preview always runs. Submit follows only when bSubmit is true.
			if(bSubmit){
				
				btnSubmitPaymnt().waitForVisibility(Log.giAutomationLogType);
				btnSubmitPaymnt().click();
				
			}

		} catch (Exception e) {
			// The exception is not passed on, so only this message is logged.
			Log.errorHandler("Error occurred in previewOrSubmitACHPayment");
		}

	}

	public static void navigateToTELTemplate() {
		try {
			
			lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			lnkPayments().mouseOver();
			lnkPayments().click();

			lnkCreateTELTemplate().waitForVisibility(Log.giAutomationNormalTO);
			lnkCreateTELTemplate().click();
			// The disclaimer may not appear, so a short existence check is used and its absence is
			// not an error.
			if(OBCommon.btnDisclaimerAccept().exists(Log.giAutomationShortTO)) {
				OBCommon.btnDisclaimerAccept().click();
			}

			} catch (Exception e) {
				Log.errorHandler("Error occurred in navigateToTELTemplate ", e);
			}

	}

	public static void navigateToTemplateCenter() {
		try {
			
			OB_Menu_Navigation.navigateToPaymentsMenu();
			lnkTemplateCenter().waitForVisibility(Log.giAutomationLongTO);
			lnkTemplateCenter().click();
			OBCommon.acceptDisclaimer();
		

		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToTemplateCenter ", e);
		}

	}


	public static void enterMandatoryFieldsForTELTemplate(Map<String, String> hmCreateTELTemplate) {
		try {
			
			tfActivationDate().waitForVisibility(Log.giAutomationNormalTO);
			// The activation date is only typed when the data holds a non-empty value; otherwise
			// the page's own value stays.
			if(hmCreateTELTemplate.get("TempActivation") !=null && !"".equals(hmCreateTELTemplate.get("TempActivation"))){
				tfActivationDate().setText(hmCreateTELTemplate.get("TempActivation"));
			}
			tfBatchTemplateName().setText(hmCreateTELTemplate.get("BatchTemplateName"));
			// Always picks index 1 rather than a value from the test data.
			lstOrigintngAcct().selectByIndex(SELECT1_INDEX_1);
			lstOrigintngAchCompId().selectByIndex(SELECT1_INDEX_1);
			tfCompEntDesc().waitForVisibility(Log.giAutomationNormalTO);
			tfCompEntDesc().setText(hmCreateTELTemplate.get("CompyDescData"));
			// ApproveOnSubmit must be present in the map. A missing key throws here, and the catch
			// below only logs it.
			if(hmCreateTELTemplate.get("ApproveOnSubmit").equals("Y") && chkApproveOnSubmit().isVisible()){
				chkApproveOnSubmit().check();
			}
	
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterMandatoryFieldsForTELTemplate ", e);
		}

	}

	public static void verifySccessfulSubmitUpdated() {
		lbSuccessMessageContainer().waitForVisibility(Log.giAutomationNormalTO);
		Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);

	}

	/**
	 * There is no catch here, so UI failures reach the caller.
	 */
	public static void selectedRecipientSearchByFilter(String sFilterType, String sFilterValue) {

		lstFilter().waitForVisibility(Log.giAutomationLongTO);
		lstFilter().selectByLabel(sFilterType);
		tfSearch().setText(sFilterValue);
		btnSearchTEL().click();
		// A fixed pause follows the search, since nothing here waits for the results.
		Platform.sleep(Log.giAutomationShortTO);
	}
	
	public static int getSequenceNumber(){
		
		String[] sSuccessMessage = stSequenceNumber().getText().split(" ");
		  // Splits the message on single spaces and parses the tenth token (index 9), so the
		  // sequence number must sit in that position. For "a b c d e f g h i 42" this returns 42.
		  // Fewer than ten tokens throws ArrayIndexOutOfBoundsException, and a non-numeric token
		  // throws NumberFormatException. Neither is caught here, so both reach the caller.
		  int iSequenceNumber = Integer.parseInt(sSuccessMessage[9].trim());
		  return iSequenceNumber;
	}
	
//////**********************Advanced ACH Module*************************************

	
	public static void createAchTemplate(Map<String, String> hmCreateTemp, Map<String, String> hmAddRecipient,
			Map<String, String> hmSearchRecipient) {

		try {
			OB_Menu_Navigation.navigateToPaymentsMenu();
			// valueOf needs an exact, case-sensitive constant name. An unknown name or a missing
			// key throws, and the catch below only logs it.
			UOBPaymentType PaymentTypeValue = UOBPaymentType.valueOf(hmCreateTemp.get("templateType"));

			switch (PaymentTypeValue) {

			case CCD:
				lnkCreateACHTemp("CCD").click();
				break;
			case PPD:
				lnkCreateACHTemp("PPD").click();
				break;
			// Only CCD and PPD open a create link. Every other type clicks nothing and goes on
			// with the current page.
			default:
				break;
		    }
		    
			SAMCommon.acceptDisclaimer();
			
			
			tfBatchTemplateName().setText(hmCreateTemp.get("BatchTemplateName"));
			if(lstOrigintngAcct().isVisible()){
			lstOrigintngAcct().selectByIndex(SELECT1_INDEX_1);
			}
			if(lstOrigintngAchCompId().isVisible()){
			lstOrigintngAchCompId().selectByIndex(SELECT1_INDEX_1);
			}
			if(tfCompEntDesc().isVisible()){
			tfCompEntDesc().setText(hmCreateTemp.get("companyEntryDesc"));
			}
			if(tfCompDescData().isVisible()){
			tfCompDescData().setText(hmCreateTemp.get("CompanyDescData"));		
			}
			
			// This click toggles the box instead of forcing it checked.
			if(chkConfidentalBatch().isVisible() && hmCreateTemp.get("Confidential").equalsIgnoreCase("Y")){
				chkConfidentalBatch().click();
			}
			// The checkbox is clicked, which toggles it, so it is guarded by ischecked. When the
			// box is already checked, the approver count is not selected either. An empty
			// NumberOfApprovers leaves both untouched.
			if(chkChangeApproversNumber().isVisible() && !hmCreateTemp.get("NumberOfApprovers").equalsIgnoreCase("") && !chkChangeApproversNumber().ischecked()){
				chkChangeApproversNumber().click();
				lstSelectApprover().selectByLabel(hmCreateTemp.get("NumberOfApprovers"));
			}	
			if(chkApproveOnSubmit().isVisible() && hmCreateTemp.get("ApproveOnSubmit").equalsIgnoreCase("Y")){
				chkApproveOnSubmit().check();
			}
			
			if(lstdestinationCountry().isVisible()){
				lstdestinationCountry().selectByIndex(hmCreateTemp.get("DestinationCountry"));
			}
			if(lstdestinationCurrency().isVisible()){
				lstdestinationCurrency().selectByIndex(hmCreateTemp.get("DestinationCurrency"));
			}
			
	
			Platform.sleep(Log.giAutomationShortTO);
			// The recipient is attached after the header fields are filled. Amount and status are
			// set only after this step returns.
			addRecipientToACHTemplate(hmSearchRecipient, hmAddRecipient,hmCreateTemp);
			Platform.sleep(Log.giAutomationShortTO);
			if(tfAmountArray().isVisible()){
			tfAmountArray().setText(hmCreateTemp.get("AmountArray"));
			}
			if(lstStatusArray().isVisible()){
				lstStatusArray().selectByLabel(hmCreateTemp.get("StatusArray"));
				}
			
			// Submit is reached through preview. The pause lets the preview page settle before
			// waiting for the submit button.
			btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
			btnPreviewPaymnt().click();
			Platform.sleep(Log.giAutomationPause2TO);
			btnSubmitTemplateNew().waitForVisibility(Log.giAutomationLogType);
			btnSubmitTemplateNew().click();
			// The Payment Center link is awaited so the success check runs on the page shown after
			// submission.
			lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
			OBCommon.verifySuccessfulSubmit();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in creating the template", e);
		}

	}


	public static void addRecipientToACHTemplate(Map<String, String> hmSearchRecipient, Map<String, String> hmAddRecipient, Map<String, String> hmCreateTemplate) {

		try {
			UOBAchRecipient.btnSelctExisting().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			UOBAchRecipient.lstRecipientSearchKey().waitForVisibility(Log.giAutomationLongTO);
			
			Platform.sleep(Log.giAutomationPause2TO);
			
			// An empty search grid means no existing recipient can be picked, so the dialog is
			// closed and a new recipient is created. Otherwise the existing one is selected.
			if (UOBAchRecipient.tblRecipientSearchResult().getText().contains("No Information to Display")) {
				UOBAchRecipient.btnDone().click();
				Platform.sleep(Log.giAutomationPause2TO);
				// Create Recipient lives in the top document, so the frame must be left before
				// clicking it and re-entered afterwards for the form fields.
				OBCommon.switchToDefaultContent();
				UOBAchRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationLogType);
				UOBAchRecipient.btnCreateRecipient().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.tfRecipientName().setText(hmAddRecipient.get("RecipientName"));
				UOBAchRecipient.tfRecipientId().setText(hmAddRecipient.get("RecipientId"));
				UOBAchRecipient.lstAccountType().select(hmAddRecipient.get("AccountType"));
				UOBAchRecipient.tfAccountNumber().setText(hmAddRecipient.get("AccountNumber"));
				UOBAchRecipient.btnFullBankList().click();
				// The bank list opens in another frame. The second toggle returns to the recipient
				// form before its fields are used again.
				OBCommon.toggleFrames();
				UOBAchRecipient.btnSelectBankNew().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.btnSelectBankNew().click();
				OBCommon.toggleFrames();
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
				if (UOBAchRecipient.chkSaveToMasterList().isVisible() && hmAddRecipient.get("SaveToRecipientList").equalsIgnoreCase("Y")) {
					UOBAchRecipient.chkSaveToMasterList().click();
					// The CCD/PPD recipient checkboxes are only set when the recipient is also
					// saved to the master list.
					if (UOBAchRecipient.chkCCDPaymentType().isVisible() && hmCreateTemplate.get("templateType").equalsIgnoreCase("CCD")) {
						UOBAchRecipient.chkCCDPaymentType().check();
					}
					if (UOBAchRecipient.chkPPDPaymentType().isVisible() && hmCreateTemplate.get("templateType").equalsIgnoreCase("PPD")) {
						UOBAchRecipient.chkPPDPaymentType().check();
					}
				}
				if (UOBAchRecipient.tfVendorBillingNumber().isVisible()) {
					UOBAchRecipient.tfVendorBillingNumber().setText(hmAddRecipient.get("VendorBillingNumber"));
				}
				UOBAchRecipient.btnPreviewRecipient().click();
				UOBAchRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.btnSubmitRecipient().click();
				OBCommon.switchToDefaultContent();
			} else {
				if (UOBAchRecipient.chkSelctExisting().isVisible()) {
					UOBAchRecipient.chkSelctExisting().check();
				}
				UOBAchRecipient.btnDone().click();
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToDefaultContent();
			}
				
		} catch (Exception e) {
			Log.errorHandler("Error occurred in adding a recipient to the template", e);
		}

	}
	
	
	public static void createPaymentFromTemplate(Map<String, String> hmCreatePayment, Map<String, String> hmCreateTemplate) {

		try {
			
			navigateToTemplateCenter();
			tfTemplateNameSearch().waitForVisibility(Log.giAutomationLongTO);
			tfTemplateNameSearch().setText(hmCreateTemplate.get("BatchTemplateName"));
			btnTemplateSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			// A name search with no hits logs an error and skips the payment steps.
			if (tblTemplateCenterList().getText().contains("No Information to Display")) {
				Log.errorHandler("The Template was not found");
			} else {
				btnSelectAction().waitForVisibility(Log.giAutomationNormalTO);
				btnSelectAction().click();
				lnkTemplateCreatePayment().waitForVisibility(Log.giAutomationNormalTO);
				lnkTemplateCreatePayment().click();
				Platform.sleep(Log.giAutomationShortTO);
				rbRecurringOneTimeOnly().waitForVisibility(Log.giAutomationNormalTO);
				
				//If Frequency Is OneTimeOnly 
				if (hmCreatePayment.get("Frequency").equalsIgnoreCase(sOneTimeOnly)) {
					rbRecurringOneTimeOnly().click();
				}else{
					// Else Sets The Recurring Option With The Given Frequency, Payment Option And Number Of Payments
					rbRecurringOption().click();
					lstFrequency().selectByLabel(hmCreatePayment.get("Frequency"));
					// Any PaymentOption other than NumberOfPayments gives an indefinite
					// recurrence.
					if (hmCreatePayment.get("PaymentOption").equalsIgnoreCase("NumberOfPayments")) {
						rbFinitePayments().click();
						tfNumberOfPaymentsForRecc().setText(hmCreatePayment.get("NumberOfPayments"));

					} else {
						rbIndefinitePayments().click();
					}	
				}
					
				

				//Enabling the Approve On Submit
				if (chkApproveOnSubmit().isVisible() && hmCreatePayment.get("ApproveOnSubmit").equalsIgnoreCase("Y")) {
					chkApproveOnSubmit().check();
				}
				btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				btnPreviewPaymnt().click();
				
				btnSubmitPaymnt().waitForVisibility(Log.giAutomationLogType);
				btnSubmitPaymnt().click();
				OBCommon.verifySuccessfulSubmit();
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in creating a payment", e);
		}
	}

	public static void navigateToPaymentCenter() {
		try {
			OB_Menu_Navigation.navigateToPaymentsMenu();
			lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
			lnkPaymentCenter().click();
			SAMCommon.acceptDisclaimer();

			Platform.sleep(Log.giAutomationShortTO);
			lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToPaymentCenter()", e);
		}
	}
	
	public static void navigateToTemplateCenterPage(){
		try {
			OB_Menu_Navigation.navigateToPaymentsMenu();
			lnkTemplateCenter().waitForVisibility(Log.giAutomationNormalTO);
			lnkTemplateCenter().click();
			SAMCommon.acceptDisclaimer();
			Platform.sleep(Log.giAutomationShortTO);
			btnCreateTemplate().waitForVisibility(Log.giAutomationNormalTO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToTemplateCenterPage()", e);
		}
	}
	public static void searchPaymt(Map<String, String> hmSearchData) {
		try {
	
			BasicAchPayment.lstPymentType().waitForVisibility(Log.giAutomationShortTO);	
			BasicAchPayment.tfFromDate().setText(DateTime.todayPlus(0, 0, 0));
			BasicAchPayment.tfToDate().setText(DateTime.todayPlus(1, 1, 0));
			// Only an exact empty string skips a filter. A missing key passes null to
			// selectByLabel.
			if (!"".equals(hmSearchData.get("paymentType"))) {
				BasicAchPayment.lstPymentType().selectByLabel(hmSearchData.get("paymentType"));
			}
			if (!"".equals(hmSearchData.get("status"))) {
				BasicAchPayment.lstStatus().selectByLabel(hmSearchData.get("status"));
			}
			

			BasicAchPayment.lnkSearch().click();
			Platform.sleep(Log.giAutomationPause2TO);
			// The payment link is looked up by companyEntryDesc. When it is not visible, nothing
			// is opened and no error is logged.
			if(BasicAchPayment.lnkPaymentNumber(hmSearchData.get("companyEntryDesc")).isVisible()){
				BasicAchPayment.lnkPaymentNumber(hmSearchData.get("companyEntryDesc")).click();
			} 
		
		} catch (Exception e) {
			Log.errorHandler("error occured in searchPayment", e);
		}

	}
	
	
	public static void checkWorkflowCheckBox(Map<String, String> hmCreateAchBatchInfo) {
		
		try {
			
			// Workflow boxes are only touched once the Create Recipient button has appeared.
			if(UOBAchRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationLongTO)  && UOBAchRecipient.btnCreateRecipient().isVisible())
			{	
				//IF WorkFlow Comes From TestData And Then It Is verified
				if(hmCreateAchBatchInfo.containsKey(sWorkflow) && !hmCreateAchBatchInfo.isEmpty()){
					
				// If Work flow Is Save As Confidential Not Checked
				   if(hmCreateAchBatchInfo.get(sWorkflow).equalsIgnoreCase(AdvanceACH_Common_Strings.sConfidential))
				   {
					 // Nothing changes when the requested box is already checked. In that case the
					 // other two boxes keep whatever state they have.
					 if(!chkConfidentalBatch().ischecked())
					 {
						 //Check The chkConfidentalBatch() And Uncheck chkSaveAsTemplate() And chkApproveOnSubmit()
						 if(chkConfidentalBatch().isVisible()){
							 chkConfidentalBatch().check();
						 }
						 if(chkSaveAsTemplate().isVisible()){
							 chkSaveAsTemplate().uncheck();
						 }
						 if(chkApproveOnSubmit().isVisible()){
							 chkApproveOnSubmit().uncheck();
						 }
					
				
					 }
				   }
				   else if(hmCreateAchBatchInfo.get(sWorkflow).equalsIgnoreCase(AdvanceACH_Common_Strings.sSaveAsTemplate)){
					// If Work flow Is Save As Template Not Checked Check chkSaveAsTemplate() Unchecked Other 
					   if(!chkSaveAsTemplate().ischecked())
						 {
						   //Uncheck The chkConfidentalBatch() And Check chkSaveAsTemplate() And Uncheck chkApproveOnSubmit()
						   if(chkConfidentalBatch().isVisible()){
							   chkConfidentalBatch().uncheck();
						   }
						   if(chkSaveAsTemplate().isVisible()){
							   chkSaveAsTemplate().check();
						   }
						   if(chkApproveOnSubmit().isVisible()){
						   chkApproveOnSubmit().uncheck();
						   }
						 }
				   }
				   else if(hmCreateAchBatchInfo.get(sWorkflow).equalsIgnoreCase(AdvanceACH_Common_Strings.sApproveOnSubmit)){
					// If Work flow Is Approve On Submit Not Checked Check chkApproveOnSubmit() Unchecked chkSaveAsTemplate()
						   if(!chkApproveOnSubmit().ischecked())
						   {
							 //Uncheck The chkConfidentalBatch() And chkSaveAsTemplate() And Check chkApproveOnSubmit()
							   if(chkConfidentalBatch().isVisible()){
								   chkConfidentalBatch().uncheck();
							   }
							   if(chkSaveAsTemplate().isVisible()){
							     chkSaveAsTemplate().uncheck();
							   }
							   if(chkApproveOnSubmit().isVisible()){
							     chkApproveOnSubmit().check();
							   }
							} 
				   }
				   else
				   {
					   // A Workflow value matching none of the three names is only logged, and no
					   // box is changed.
					   Log.errorHandler("Error Occured While Checking Workflow CheckBox ");
				   }
				}
			 }
		    }
		catch (Exception e) {
			Log.errorHandler("Error Occured In checkWorkflowCheckBox() Method", e);
			}
	}

	
	public static void validatedWorkflowCheckBox(Map<String, String> hmCreateAchBatchInfo) {
		
		try {
			
			if(ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().waitForVisibility(Log.giAutomationLongTO) && ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().isVisible())
			{	
				//IF WorkFlow Comes From TestData And Then It Is verified
				if(hmCreateAchBatchInfo.containsKey(sWorkflow) && !hmCreateAchBatchInfo.get(sWorkflow).trim().equals("") && !hmCreateAchBatchInfo.isEmpty()){
					
					// If Work Flow Is Save As Confidential Checkbox Is Checked
				   if(hmCreateAchBatchInfo.get(sWorkflow).equalsIgnoreCase(AdvanceACH_Common_Strings.sConfidential))
				   {
					  // Expects exactly the requested box checked and the other two unchecked.
					  // Boxes that are not visible are not verified.
					  if(chkConfidentalBatch().isVisible()){
						  Log.altVerify(true, chkConfidentalBatch().ischecked(), sChkConfidentialMsg);
					  }
					  if(chkSaveAsTemplate().isVisible()){
						  Log.altVerify(false, chkSaveAsTemplate().ischecked(), sChkSaveAsTemplateMsg);
					  }
					  if(chkApproveOnSubmit().isVisible()){
						  Log.altVerify(false, chkApproveOnSubmit().ischecked(), sChkApproveONSubmitMsg);
					  }
				 
				 }
				   else if(hmCreateAchBatchInfo.get(sWorkflow).equalsIgnoreCase(AdvanceACH_Common_Strings.sSaveAsTemplate))
				   {
					   if(chkConfidentalBatch().isVisible()){
						  Log.altVerify(false, chkConfidentalBatch().ischecked(), sChkConfidentialMsg);
					   }
					   if(chkSaveAsTemplate().isVisible()){
						  Log.altVerify(true, chkSaveAsTemplate().ischecked(), sChkSaveAsTemplateMsg);
					   }
					   if(chkApproveOnSubmit().isVisible()){
						  Log.altVerify(false, chkApproveOnSubmit().ischecked(), sChkApproveONSubmitMsg);
					   }
				 }
				   else if(hmCreateAchBatchInfo.get(sWorkflow).equalsIgnoreCase(AdvanceACH_Common_Strings.sApproveOnSubmit)){
					   
					   if(chkConfidentalBatch().isVisible()){
						   Log.altVerify(false, chkConfidentalBatch().ischecked(), sChkConfidentialMsg);
					   }
					   if(chkSaveAsTemplate().isVisible()){
						   Log.altVerify(false, chkSaveAsTemplate().ischecked(), sChkSaveAsTemplateMsg);
					   }
					   if(chkApproveOnSubmit().isVisible()){
						   Log.altVerify(true, chkApproveOnSubmit().ischecked(), sChkApproveONSubmitMsg);
					   }
				 }
				   
				   else
				   {
					   	Log.errorHandler("Error While Verifying The Workflow CheckBox");
				   }
				}
			 }
		    }
		catch (Exception e) {
			Log.errorHandler("Error Occured In validatedWorkflowCheckBox() Method", e);
			}
	}
 
}
