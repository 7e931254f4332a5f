package uob.applibs.sam.configuration;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.Map;

/**
 * Locators and the fill-and-submit flow for the Billing and Payment Parameters page.
 */
public class SAM_Configuration_BillingAndPaymentParameters {
	
	/**
	 * The trailing colon is part of the header text that navigateToBillingAndPaymentParameter
	 * checks for.
	 */
	public static String sSystemBillingAndPaymentHeader="Billing and Payment Parameters:";
	
	/*******************************************************************************************************
	 *  Command:	tfImmediateOriginName_BillAndPaymentParm
	 *  Description:Command to get the textfield "Immediate Origin Name"
	 *  Parameters:	none
	 *  Returns:	TextField
	 *******************************************************************************************************/
	public static TextField tfImmediateOriginName_BillAndPaymentParm(){
		return new TextField("//input[@name='immediateOriginName']");
	}
	
	/*******************************************************************************************************
	 *  Command:	tfImmediateOriginID_BillAndPaymentParm
	 *  Description:	Command to get the textfield "Immediate Origin Id"
	 *  Parameters:	none
	 *  Returns:	TextField
	 *******************************************************************************************************/
	public static TextField tfImmediateOriginID_BillAndPaymentParm(){
	    return new TextField("//input[@name='immediateOriginId']");
    }
	
	/*******************************************************************************************************
	 *  Command:	tfOnUsImmedDestiName_BillAndPaymentParm
	 *  Description:Command to get the textfield "On Us Immediate Name"
	 *  Parameters:	none
	 *  Returns:	TextField
	 *******************************************************************************************************/
	public static TextField tfOnUsImmedDestiName_BillAndPaymentParm(){
		return new TextField("//input[@name='onUsDestinationName']");
	}
	
	/*******************************************************************************************************
	 *  Command:	tfOnUsImmedDestiID_BillAndPaymentParm
	 *  Description:Command to get the textfield "On Us Immediate Destination Id"
	 *  Parameters:	none
	 *  Returns:	TextField
	 *******************************************************************************************************/
	public static TextField tfOnUsImmedDestiID_BillAndPaymentParm(){
	    return new TextField("//input[@name='onUsDestinationId']");
    }
	
	/*******************************************************************************************************
	 *  Command:	tfOnOthersImmedDestiName_BillAndPaymentParm
	 *  Description:Command to get the textfield "On Others Immediate Destination Name"
	 *  Parameters:	none
	 *  Returns:	TextField
	 *******************************************************************************************************/
	public static TextField tfOnOthersImmedDestiName_BillAndPaymentParm(){
		return new TextField("//input[@name='onOthersDestinationName']");
	}
	
	/*******************************************************************************************************
	 *  Command:	tfOnOthersImmedDestiID_BillAndPaymentParm
	 *  Description:Command to get the textfield "On Others Immediate Destination ID"
	 *  Parameters:	none
	 *  Returns:	TextField
	 *******************************************************************************************************/
	public static TextField tfOnOthersImmedDestiID_BillAndPaymentParm(){
	    return new TextField("//input[@name='onOthersDestinationId']");
    }
	
	/*************************************************************************************************************
	 *  Command:	lstOfferCrDb_BillAndPaymentParm
	 *  Description:Command to get the dropdown "Offer Debit/Credit Policy"
	 *  Parameters:	sPaymentType
	 *  Returns:	ListBox
	 *************************************************************************************************************/
	public static ListBox lstOfferCrDb_BillAndPaymentParm(String sPaymentType){
		// Matches any select whose name contains the fragment, so a fragment must not occur inside
		// another select's name on the page. For example, "achIAT" does not occur inside
		// "achDomIAT".
		return new ListBox("//select[@name[contains(.,'"+sPaymentType+"')]]");
	}
	
	/*************************************************************************************************************
	 *  Command:	rbAllowMixedBatches_BillAndPaymentParm
	 *  Description:Command to get radio button "Allow Mixed Batches Yes"
	 *  Parameters:	sPaymentType
	 *  Returns:	RadioButton
	 *************************************************************************************************************/
	public static RadioButton rbAllowMixedBatches_BillAndPaymentParm(String sPaymentType){
		// Relies on a layout where the Yes radio comes before the input whose name contains the
		// fragment and the No radio follows it.
		return new RadioButton("//input[@name[contains(.,'"+sPaymentType+"')]]/preceding-sibling::input");
	}
	
	/*************************************************************************************************************
	 *  Command:	rbDisAllowMixedBatches_BillAndPaymentParm
	 *  Description:Command to get radio button "Allow Mixed Batches No"
	 *  Parameters:	sPaymentType
	 *  Returns:	RadioButton
	 *************************************************************************************************************/
	public static RadioButton rbDisAllowMixedBatches_BillAndPaymentParm(String sPaymentType){
		// This is the No counterpart of the locator above, taking the input that follows the named
		// one.
		return new RadioButton("//input[@name[contains(.,'"+sPaymentType+"')]]/following-sibling::input");
	}
	
	/*******************************************************************************************************
	 *  Command:	rbAllowAchPrenote_BillAndPaymentParm
	 *  Description:Command to get the radio button "Allow ACH Prenote"
	 *  Parameters:	none
	 *  Returns:	RadioButton
	 *******************************************************************************************************/
	public static RadioButton rbAllowAchPrenote_BillAndPaymentParm(){
		// Uses the same before/after layout as the mixed-batch radios, keyed on the input named
		// 'prenote'.
		return new RadioButton("//input[@name='prenote']/preceding-sibling::input");
	}
	
	/*******************************************************************************************************
	 *  Command:	rbDisallowAchPrenote_BillAndPaymentParm
	 *  Description:Command to get the radio button "Disallow ACH Prenote"
	 *  Parameters:	none
	 *  Returns:	RadioButton
	 *******************************************************************************************************/
	public static RadioButton rbDisallowAchPrenote_BillAndPaymentParm(){
		return new RadioButton("//input[@name='prenote']/following-sibling::input");
	}
	
	/*******************************************************************************************************
	 *  Command:	tfACHPrefundAcctNum_BillAndPaymentParm
	 *  Description:Command to get the textfield "ACH Settlement Prefund Account Number"
	 *  Parameters:	none
	 *  Returns:	TextField
	 *******************************************************************************************************/
	public static TextField tfACHPrefundAcctNum_BillAndPaymentParm(){
		return new TextField("//input[@name='prefundAccount']");
	}
	
	/*******************************************************************************************************
	 *  Command:	tfACHPrefundAcctType_BillAndPaymentParm
	 *  Description:Command to get the text field "ACH Settlement Account Type"
	 *  Parameters:	none
	 *  Returns:	TextField
	 *******************************************************************************************************/
	public static TextField tfACHPrefundAcctType_BillAndPaymentParm(){
		// Filled from the SettlAcctProdCode map key in setPaymentParamInBillingAndPayment.
		return new TextField("//input[@name='prefundAccountType']");
	}
	
	/*******************************************************************************************************
	 *  Command:	tfSettlementAcctId_BillAndPaymentParm
	 *  Description:Command to get the text field "Settlement Account Id"
	 *  Parameters:	none
	 *  Returns:	TextField
	 *******************************************************************************************************/
	public static TextField tfSettlementAcctId_BillAndPaymentParm(){
		// Filled from the SettleBankId map key. The field name refers to the prefund account bank
		// ID.
		return new TextField("//input[@name='prefundAccountBankId']");
	}
	
	/*******************************************************************************************************
	 *  Command:	setPaymentParamInBillingAndPayment
	 *  Description:Command to set the default system settings under Billing and Payment Parameter
	 *  Parameters:	hmPaymentParam (Hashmap for Billing And Payment Parameters)
	 *  Returns:	N/A
	 *******************************************************************************************************/
	public static void setPaymentParamInBillingAndPayment(Map<String, String> hmPaymentParam){
		// Every key is optional. A null or empty value leaves that control as the page shows it,
		// so only the listed changes are made.
		try{
			// Navigate to the Billing and Payment Parameters page
			navigateToBillingAndPaymentParameter();
			
			if(hmPaymentParam.get("ImmeOriginName") != null && !hmPaymentParam.get("ImmeOriginName").isEmpty()){
				tfImmediateOriginName_BillAndPaymentParm().setText(hmPaymentParam.get("ImmeOriginName"));
			}
			if(hmPaymentParam.get("ImmeOriginId") != null && !hmPaymentParam.get("ImmeOriginId").isEmpty()){
				tfImmediateOriginID_BillAndPaymentParm().setText(hmPaymentParam.get("ImmeOriginId"));
			}
			if(hmPaymentParam.get("OnUsImmeDesName") != null && !hmPaymentParam.get("OnUsImmeDesName").isEmpty()){
				tfOnUsImmedDestiName_BillAndPaymentParm().setText(hmPaymentParam.get("OnUsImmeDesName"));
			}
			if(hmPaymentParam.get("OnUsImmeDesId") != null && !hmPaymentParam.get("OnUsImmeDesId").isEmpty()){
				tfOnUsImmedDestiID_BillAndPaymentParm().setText(hmPaymentParam.get("OnUsImmeDesId"));
			}
			if(hmPaymentParam.get("OnOtherImmeDesName") != null && !hmPaymentParam.get("OnOtherImmeDesName").isEmpty()){
				tfOnOthersImmedDestiName_BillAndPaymentParm().setText(hmPaymentParam.get("OnOtherImmeDesName"));
			}
			if(hmPaymentParam.get("OnOtherImmeDesID") != null && !hmPaymentParam.get("OnOtherImmeDesID").isEmpty()){
				tfOnOthersImmedDestiID_BillAndPaymentParm().setText(hmPaymentParam.get("OnOtherImmeDesID"));
			}
			if(hmPaymentParam.get("CCDOfferCrDb") != null && !hmPaymentParam.get("CCDOfferCrDb").isEmpty()){
				// The first argument is the select name fragment; the map value must be the
				// visible option label.
				lstOfferCrDb_BillAndPaymentParm("CCD").selectByLabel(hmPaymentParam.get("CCDOfferCrDb"));
			}
			if(hmPaymentParam.get("PPDOfferCrDb") != null && !hmPaymentParam.get("PPDOfferCrDb").isEmpty()){
				lstOfferCrDb_BillAndPaymentParm("PPD").selectByLabel(hmPaymentParam.get("PPDOfferCrDb"));
			}
			if(hmPaymentParam.get("IATInterOfferCrDb") != null && !hmPaymentParam.get("IATInterOfferCrDb").isEmpty()){
				// List fragments are "achIAT" and "achDomIAT", while the mixed-batch radios below
				// use "BatchIAT" and "BatchDomIAT".
				lstOfferCrDb_BillAndPaymentParm("achIAT").selectByLabel(hmPaymentParam.get("IATInterOfferCrDb"));
			}
			if(hmPaymentParam.get("IATDomOfferCrDb") != null && !hmPaymentParam.get("IATDomOfferCrDb").isEmpty()){
				lstOfferCrDb_BillAndPaymentParm("achDomIAT").selectByLabel(hmPaymentParam.get("IATDomOfferCrDb"));
			}
			if(hmPaymentParam.get("AllowMixBatCCD") != null && !hmPaymentParam.get("AllowMixBatCCD").isEmpty()){
				// Only "no", ignoring case, selects Disallow. Any other non-empty value selects
				// Allow, so "N" or "false" both choose Allow.
				if(hmPaymentParam.get("AllowMixBatCCD").equalsIgnoreCase("no")){
					rbDisAllowMixedBatches_BillAndPaymentParm("CCD").click();;
				} else {
					rbAllowMixedBatches_BillAndPaymentParm("CCD").click();
				}
			}
			if(hmPaymentParam.get("AllowMixBatPPD") != null && !hmPaymentParam.get("AllowMixBatPPD").isEmpty()){
				if(hmPaymentParam.get("AllowMixBatPPD").equalsIgnoreCase("no")){
					rbDisAllowMixedBatches_BillAndPaymentParm("PPD").click();;
				} else {
					rbAllowMixedBatches_BillAndPaymentParm("PPD").click();
				}
			}
			if(hmPaymentParam.get("AllowMixBatIATInter") != null && !hmPaymentParam.get("AllowMixBatIATInter").isEmpty()){
				if(hmPaymentParam.get("AllowMixBatIATInter").equalsIgnoreCase("no")){
					rbDisAllowMixedBatches_BillAndPaymentParm("BatchIAT").click();;
				} else {
					rbAllowMixedBatches_BillAndPaymentParm("BatchIAT").click();
				}
			}
			if(hmPaymentParam.get("AllowMixBatIATDom") != null && !hmPaymentParam.get("AllowMixBatIATDom").isEmpty()){
				if(hmPaymentParam.get("AllowMixBatIATDom").equalsIgnoreCase("no")){
					rbDisAllowMixedBatches_BillAndPaymentParm("BatchDomIAT").click();;
				} else {
					rbAllowMixedBatches_BillAndPaymentParm("BatchDomIAT").click();
				}
			}
			if(hmPaymentParam.get("AllowACHPrenote") != null && !hmPaymentParam.get("AllowACHPrenote").isEmpty()){
				// Uses the same rule: only "no" selects Disallow ACH prenote, and any other
				// non-empty value selects Allow.
				if(hmPaymentParam.get("AllowACHPrenote").equalsIgnoreCase("no")){
					rbDisallowAchPrenote_BillAndPaymentParm().click();;
				} else {
					rbAllowAchPrenote_BillAndPaymentParm().click();
				}
			}
			if(hmPaymentParam.get("ACHPreFundAcctNo") != null && !hmPaymentParam.get("ACHPreFundAcctNo").isEmpty()){
				tfACHPrefundAcctNum_BillAndPaymentParm().setText(hmPaymentParam.get("ACHPreFundAcctNo"));
			}
			if(hmPaymentParam.get("SettlAcctProdCode") != null && !hmPaymentParam.get("SettlAcctProdCode").isEmpty()){
				// The settlement product code goes into the field named prefundAccountType.
				tfACHPrefundAcctType_BillAndPaymentParm().setText(hmPaymentParam.get("SettlAcctProdCode"));
			}
			if(hmPaymentParam.get("SettleBankId") != null && !hmPaymentParam.get("SettleBankId").isEmpty()){
				tfSettlementAcctId_BillAndPaymentParm().setText(hmPaymentParam.get("SettleBankId"));
			}

			//Previewing and submitting the parameters
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
		} catch(Exception e){	
		}	
	}
	
	/*******************************************************************************************************
	 *  Command:	navigateToBillingAndPaymentParameter
	 *  Description:Command to navigate Billing and Payment Parameters site from SAM.
	 *  Parameters:	none
	 *  Returns:	N/A
	 *******************************************************************************************************/
	public static void navigateToBillingAndPaymentParameter(){
		// Failures here go to Log.errorHandler instead of being thrown to the caller.
		try {
			SAMSystem.navigateToSAMSystemPage();
			SAMSystem.lnkBillingAndPaymentParameter().click();	
			// Waiting for the preview button shows the form has loaded before the header text is
			// checked.
			SAMSystem.btnPreviewParameters().waitForVisibility(Log.giAutomationLongTO);
			// Confirms the page header text using the normal timeout.
			Browser.validateTextExists(sSystemBillingAndPaymentHeader, Log.giAutomationNormalTO);
		} catch (Exception e) {
			Log.errorHandler("Error Launching Billing and Payments Parameter Page",e);
		}
	}
}
