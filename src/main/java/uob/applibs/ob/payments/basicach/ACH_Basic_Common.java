package uob.applibs.ob.payments.basicach;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Common;

/***************************************************************************
* DESCRIPTION: All common elements used across Basic ACH
* ******************************************************************************/
public class ACH_Basic_Common {
	
	/**
	 * Kept as strings because they are passed as index text rather than ints.
	 */
	public static String SELECT_INDEX_1 = "1";
	public static String SELECT_INDEX_2 = "2";
	public static String sPwdReqErrMsg = "Your password is required.";
	public static String sTransDescReqErrMsg = "Please enter a Transaction Description.";
	public static String sTempNameReqErrMsg = "Template Name is required.";
	public static String sPastEffectiveDateErrMsg = "The Effective Date is in the past.";
	public static String sColFrmIndivWritten = "Collect from an Individual (written)";
	public static String sColFrmIndivInternet = "Collect from an Individual (Internet/mobile device)";
	public static String sPayTaxes = "Pay Taxes";
	public static final String sPaymentType = "paymentType";
	public static final String sTransactionDesc = "companyEntryDesc";
	public static final String sHmOriginatingAcctID = "origAcctId";
	public static final String sHmAchCompanyID = "achCompanyId";
	public static final String sHmApproveOnSubmit = "ApproveOnSubmit";
	public static final String sHmCreateNew = "createNew";
	public static final String sHmCheckNO = "CheckNO";
	public static final String sTemplateName = "templateName";
	public static final String sHmRecipientName ="recipientName";
	public static final String sHmRecipientID ="recipientId";
	public static final String sHmAccountType= "accountType";
	public static final String sHmBankID = "bankId";
	public static final String sHmAccountNumber= "accountNumber";
	public static final String sRecipAmount ="amount";
	public static final String sAddenda= "addenda";
	public static final String sRecipSearchKey ="searchKey";
	public static final String sRecipientStatus ="status";
	public static final String sHmValidateRecipName ="validateRecipientName";
	public static final String sCompanyTransactionLimit ="CompTransactionLimit";
	public static final String sPendingApproval ="Pending Approval";
	public static final String sYes = "Y";
	public static final String sNo ="N";


	// Integer Parameters
	public static int iMaxNumber=999;
	/**
	 * iLow and iHigh bound a five-digit range, 10000 to 99999.
	 */
	public static int iLow = 10000;
	public static int iHigh = 99999;
	public static int iMinChars = 5;
	public static int iChars =7;
	public static int iMaxChars = 15;
	public static int iMaxAmt = 10;
	
	public static Button btnSelActionTmplCenter(String sTempName){
		// Matches the template link text exactly, then takes the seventh cell after it in the same
		// row, where the action link sits.
		return new Button("//td[div[div[div[a[text()='"+sTempName+"']]]]]/following-sibling::td[7]/div/div/div/div/a");
	}
	
	public static Button btnTmplActionTmplCenter(String sTempName, String sAction){
		// Same cell as btnSelActionTmplCenter, but keeps only the action link whose text contains
		// sAction.
		return new Button("//td[div[div[div[a[text()='"+sTempName+"']]]]]/following-sibling::td[7]/div/div/div/div/a[contains(text(),'"+sAction+"')]");
	}
	
	/**
	 * Method to Locate the static text on the message panel
	 * @return StaticText
	 */	
	public static StaticText stMessagePanel(){		
		return new StaticText("//section[@id='messagepanel']");	
	}

	/**
	 * Method to Locate Taxpayer ID on Addenda Info
	 * @return TextField
	 */	
	public static TextField tfTaxpayerIDAddendaInfo(){
		return new TextField("//div[label[contains(text(),'Taxpayer ID')]]/following-sibling::div/input");
	}
	
	/**
	 * Method to Locate Tax Amount on Addenda Info
	 * @return TextField
	 */	
	public static TextField tfTaxAmtAddendaInfo(){
		return new TextField("//div[label[contains(text(),'Tax Amount')]]/following-sibling::div/input");
	}
	
	/**
	 * Method to locate ConfirmatnNo on Addenda Info Page
	 * @return TextField
	 */	
	public static TextField tfConfirmatnNoAddndaInfo(){
		return new TextField("//div[label[contains(text(),'Confirmation Number')]]/following-sibling::div/input");
	}
	
	/**
	 * Method to Locate the static text on the warning panel
	 * @return StaticText
	 */	
	public static StaticText stWarningPanel(String sWarningMsg){		
		// Matches with contains(), so a fragment of the warning text is enough.
		return new StaticText("//section[@id='warningpanel']//li[contains(text(),'"+sWarningMsg+"')]");	
	}
	
	/**
	 * Method to Locate the static text on the Error panel
	 * @return StaticText
	 */	
	public static StaticText stErrorPanel(String sErrorMsg){		
		// Matches with contains(), so a fragment of the error text is enough.
		return new StaticText("//section[@id='errorpanel']//li[contains(text(),'"+sErrorMsg+"')]");	
	}

	/**
	 * Method to Locate Individual transaction per Recipient radio button
	 * on Select Payment Type Page
	 * @return RadioButton
	 */	
	public static RadioButton rbIndividualTransPerRecip(){
		return new RadioButton("//div[div[span[contains(text(),'individual transaction')]]]/div/input");
	}
	
	/**
	 * Method to Locate Single transaction radio button
	 * on Select Payment Type Page
	 * @return RadioButton
	 */	
	public static RadioButton rbSingleTransaction(){
		return new RadioButton("//div[div[span[contains(text(),'single transaction')]]]/div/input");
	}
	
	/**
	 * Method to locate Save as Template Checkbox on Preview page
	 * @return CheckBox
	 */	
	public static CheckBox chkSaveAsTemplate(){
		return new CheckBox("//input[@id='saveAsTemplate']");
	}
	
	/**
	 * Method to locate The Recipient Table on Preview Template/Payment Pages
	 * @param iRowNo
	 * @param iColumnNo
	 * @return StaticText
	 */	
	public static StaticText stRecipientTablePreviewPage(int iRowNo, int iColumnNo){
		// Row and column numbers are XPath indexes starting at 1; row 1 is the first body row.
		return new StaticText("//table[@id='recipientPreviewList_table']/tbody/tr["+ iRowNo +"]/td["+iColumnNo+"]");
	}
	
	/**
	 * Method to locate Help link on Select Recipeint overlay
	 * @return Link
	 */	
	public static Link lnkOverLayHelp(){
		return new Link("//span[text()='Select Recipient']/following-sibling::span/a[text()='Help']");
	}

	/*
	Method to enter Password on Preview Recipient/Save Template page
	*/
	public static void enterPassword() {
		// Types the password only when the signature field is visible. Otherwise it does nothing,
		// and errors are logged rather than thrown.
		try {
			if(ACH_Common.tfSignature().isVisible())
			{
			ACH_Common.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
		}
		}catch (Exception e) {
			Log.errorHandler("Error occurred while entering Password in enterPassword() method. ",e);
		}
	}
/*
	Method to Verify Password is Required Warning Message and Submit Template
*/
	public static void verifyPwdReqWarningAndSubmitTmpl() {
		try {
			// The warning is verified first; the rest of the flow runs only if it appeared within the
			// normal timeout. Otherwise the method returns without submitting.
			boolean bPwdWarningShown = stWarningPanel(sPwdReqErrMsg).waitForVisibility(Log.giAutomationNormalTO);
			Log.altVerify(true, bPwdWarningShown, "Password Required Warning Message is Displayed.");
			if (bPwdWarningShown) {
				if(ACH_Common.tfSignature().isVisible())
				{
				ACH_Common.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
				// The password is entered before Submit so the retry is not rejected again for a
				// missing password.
				BasicAchTemplate. btnSubmitTemplate().click();

				//Waiting for Success Message
				Log.altVerify(true, OBCommon.verifySuccessfulSubmit(),"Successful Submit!");
			}

		}catch (Exception e) {
			e.printStackTrace();
			Log.errorHandler("Error occurred in method verifyPwdReqWarningAndSubmitTmpl() ",e);
		}
	}
	
}
