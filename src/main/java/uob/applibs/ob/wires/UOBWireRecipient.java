/*
 * Builds the recipient form of the wire screens and fills it in two workflows. Static factories
 * return a new widget for each locator. Some pairs of factories target the same element through an
 * id and through an XPath. createWireRecipient first opens the select-recipient dialog and either
 * picks an entry there or closes it and fills a new recipient. addWireRecipient starts directly at
 * Create New. Both workflows turn the payment type label into a UOBWires.UOBWireType constant and
 * branch on it to choose the bank. OBCommon.toggleFrames is called in pairs around the bank-list
 * steps. Each workflow runs inside one try, and any failure is reported through Log.errorHandler.
 */
package uob.applibs.ob.wires;

import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;

public class UOBWireRecipient {

	public static String sErrorRecipientBank = "Please select \"Recipient Bank\".";
	public static String sPageErrors = "Page Errors";
	public static String sSelectBank = "index=1";
	
//============Start of page objects=============================	
	public static TextField tfRecipientName() {		
		return new TextField("id=benefeciaryName");
	}

	
	/**
	 * Same select element as lstRecipientId, reached by id here and by XPath there.
	 * createWireRecipient checks this one with exists(), while addWireRecipient checks the other
	 * with isVisible().
	 */
	public static ListBox lstRecipientIdType() {
		return new ListBox("id=benfIdType");
	}
	
	public static ListBox lstRecipientId() {		
		return new ListBox("//select[@id='benfIdType']");
	}
	
	public static ListBox lstBankIdType() {
		return new ListBox("//select[@id='bankIdType']");
	}
	
	public static TextField tfRecipientId() {		
		return new TextField("//input[@id='benfId']");
	}
	
	public static TextField tfRecipientAddress1() {		
		return new TextField("//input[@id='benfAddr1']");
	}
	
	public static TextField tfRecipientAddress2() {		
		return new TextField("//input[@id='benfAddr2']");
	}
	
	public static TextField tfRecipientAddress3() {		
		return new TextField("//[@id='benfAddr3']");
	}
	/**
	 * tfRecipientAddress1/2 and tfRecipientAdd1/2 use identical XPaths, so each pair targets one
	 * input. createWireRecipient uses the first pair and addWireRecipient the second, so a locator
	 * change must be made in both.
	 */
	public static TextField tfRecipientAdd1() {		
		return new TextField("//input[@id='benfAddr1']");
	}
	
	public static TextField tfRecipientAdd2() {		
		return new TextField("//input[@id='benfAddr2']");
	}
	
	public static TextField tfRecipientAdd3() {		
		return new TextField("//input[@id='benfAddr3']");
	}

	public static ListBox lstBank() {		
		return new ListBox("name=benefPersonalBankId");
	}

	public static CheckBox chkSaveToRecipientList() {
		return new CheckBox("id=saveToThirdParty");
	}
	
	public static CheckBox chkAddRecipientContactInfo() {
		return new CheckBox("id=contactInfo");
	}
	
	/**
	 * Same anchor as btnRecipientContinue, by id rather than XPath. createWireRecipient clicks
	 * this one and addWireRecipient the other.
	 */
	public static Button btnContinueRecipient() {
		return new Button("id=submitBtn_Link");
	}
	
	public static Button btnRecipientContinue() {
		return new Button("//a[@id='submitBtn_Link']");
	}
	
	public static Button btnSubmitRecipient() {
		return new Button("id=submit_Link");
	}
	
	public static Button btnSelectRecipient() {
		return new Button("id=selectBeneficiary_Link");
	}

	public static Button btnSelect() {
		return new Button("id=fromListSubmitButton_Link");
	}

	
	
	public static Button btnCloseRecipient() {
		return new Button("id=fromListCancelButton_Link");
	}
	
	/**
	 * Same link as btnSearchFullBankList. addWireRecipient searches through this locator and
	 * createWireRecipient through the other.
	 */
	public static Button btnBankSearch() {
		return new Button("//a[@id='batchListSearchButton_Link']");
	}
	
	
	public static Link lnkCancelRecipient() {
		return new Link("id=cancelBtn_Link");
	}

	public static TextField tfDraftBeneName() {
		return new TextField("id=draftBeneName");
	}
	
	public static TextField tfDraftBeneAddr1() {
		return new TextField("id=draftBenfAddr1");
	}
	
	public static TextField tfDraftBeneAddr2() {
		return new TextField("id=draftBenfAddr2");
	}
	
	public static TextField tfDraftBeneAddr3() {
		return new TextField("id=draftBenfAddr3");
	}

	
	public static RadioButton rbSelectFromList() {
		
		// An absolute path given without a prefix, tied to the exact page nesting.
		// createWireRecipient clicks it before opening the full bank list.
		return new RadioButton("html/body/div[1]/div[3]/div[2]/form/div[3]/div[7]/div[2]/div/div/div[1]/div[1]/input");
	}
	
	public static RadioButton rbSelectBankFromList() {
		return new RadioButton("//input[@id='wireBenfBank']");
	}
	
	public static RadioButton rbSendToRecipient() {
		return new RadioButton("id=deliveryType_isSendToBeneficiary");
	}
	
	
	/**
	 * Same link id as btnFullBank. createWireRecipient uses this locator and addWireRecipient the
	 * other.
	 */
	public static Button btnFullBankList() {
		return new Button("//a[@id='priBankSearchButton_Link']");
	}
	
	public static Button btnSearchFullBankList() {
		return new Button("//a[@id='batchListSearchButton_Link']");
	}
	
	public static Button btnSelectBankButton() {
		// Targets the link in the sixth column of the first result row, so the bank chosen is
		// always the first one the search lists.
		return new Button("xpath=html/body/div[1]/div[3]/div[2]/form/div/div[3]/table/tbody/tr[1]/td[6]/div/div/div/div/a");
	}
	
	public static Button btnSelectBank() {
		return new Button("//a[@id='submitButton_Link']");
	}
	
	public static TextField tfDrawdownAccountNumber() {
		return new TextField("//*[@id='wireBenfDrawDebitAcctNo']");
	}
	
	
	
	
	public static ListBox lstBookWireBank() {
		return new ListBox("//select[@name='benefPersonalBankId']");
	}
	
	
	public static Button btnFullBank() {
		return new Button("//*[@id='priBankSearchButton_Link']");
	}
		
	/**
	 * 
	 * Description	 : To add recipient in US/International Wire, Multibank, Book Wire and Drawdown Payments.
	 *
	 * Arguments     :sPaymentType, hmAddWireRecipient[]
	 *
	 */
	public static void createWireRecipient(String sPaymentType,Map<String, String> hmAddWireRecipient) {
		// Control moves between frames in this method. An exception skips the remaining steps,
		// including any later switch back to default content, so control stays in whichever frame
		// it was in.
		Log.logScriptInfo("Started ***createWireRecipient***");
		try {

			Platform.sleep(Log.giAutomationShortTO);
			UOBWireRecipient.btnSelectRecipient().click();
			Platform.sleep(Log.giAutomationNormalTO);
			// The dialog content sits inside a frame, so control moves into it before its buttons
			// are looked up.
			OBCommon.switchToframe();
			
			// Null-safe test. A missing CreateNew key, any value other than yes (case ignored), or
			// a dialog without a Select button all take the else branch. When all three conditions
			// hold, Select is clicked and no form field is filled.
			if(hmAddWireRecipient.get("CreateNew")!=null &&  hmAddWireRecipient.get("CreateNew").equalsIgnoreCase("Yes") && UOBWireRecipient.btnSelect().exists())
			{
				UOBWireRecipient.btnSelect().click();
				OBCommon.switchToDefaultContent();

			}
			else{
			// Create New sits outside the frame, so the dialog is closed and default content
			// restored first. The form it opens is framed again, which is why switchToframe
			// follows.
			UOBWireRecipient.btnCloseRecipient().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
			
			//Click Create New Button
			UOBWires.btnCreateNewRecepient().waitForVisibility(Log.giAutomationLongTO);		
			UOBWires.btnCreateNewRecepient().click();
		    Platform.sleep(Log.giAutomationShortTO);
		    
		    OBCommon.switchToframe();
        	Platform.sleep(Log.giAutomationShortTO);
		    UOBWireRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
		    
			//Enter the value in Recipient Name field
			UOBWireRecipient.tfRecipientName().setText(hmAddWireRecipient.get("recipientName"));
			
			//Payment type names map to UOBWireType constants without spaces
			if (sPaymentType.equalsIgnoreCase("US Wire")){
				// Matched ignoring case, so "us wire" also becomes USWire.
				sPaymentType = "USWire";
			}
			else{
				// Only whitespace is removed: "International Wire" becomes "InternationalWire" and
				// "Book Wire" becomes "BookWire". Case is kept, so "book wire" gives "bookwire",
				// valueOf throws IllegalArgumentException, and the catch logs it.
				sPaymentType = sPaymentType.replaceAll("\\s","");
			}
			
			// A null sPaymentType already fails earlier at equalsIgnoreCase. A constant that has
			// no case here passes through the switch, and no bank is chosen.
			switch (UOBWires.UOBWireType.valueOf(sPaymentType)) {
				
			case USWire:
			case InternationalWire:
			case Multibank:
				// US, international and multibank wires share one path. It selects the list
				// option, opens the full bank list, moves to its frame, filters by the fixed ABA
				// (Wire) id type, searches, takes the first result, and toggles back.
				UOBWireRecipient.rbSelectFromList().click();
				//Click Full Bank List button
				UOBWireRecipient.btnFullBankList().click();
				//Switches control from First(default) to the Frame
				OBCommon.toggleFrames();
				UOBWireRecipient.btnSelectBankButton().waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationShortTO);
				UOBWireRecipient.lstBankIdType().selectByPartialLabel("ABA (Wire)");
				UOBWireRecipient.btnSearchFullBankList().click();
				Platform.sleep(Log.giAutomationShortTO);
				UOBWireRecipient.btnSelectBankButton().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.toggleFrames();
				break;
			case BookWire:
				
				// Book wire picks the bank straight from the drop-down by index, with no search
				// frame.
				UOBWireRecipient.lstBookWireBank().selectByIndex(UOBWires.sSelectIndex1);
				break;
				
			case Drawdown:
				// Drawdown also needs the debit account number. It then takes the first listed
				// bank without setting an id type or searching.
				UOBWireRecipient.tfDrawdownAccountNumber().setText(hmAddWireRecipient.get("AccountNumber"));
				UOBWireRecipient.rbSelectFromList().click();
				UOBWireRecipient.btnFullBankList().click();
				OBCommon.toggleFrames();
				UOBWireRecipient.btnSelectBankButton().waitForVisibility(Log.giAutomationLongTO);
				UOBWireRecipient.btnSelectBankButton().click();
				Platform.sleep(Log.giAutomationNormalTO);
				OBCommon.toggleFrames();
				break;
			}
						
			Platform.sleep(Log.giAutomationShortTO);
		
			// This wait follows every branch, because the id field must be ready before the id and
			// the addresses are typed.
			UOBWireRecipient.tfRecipientId().waitForVisibility(Log.giAutomationLongTO);
			
			// The id type is chosen only when its list exists on the form. Otherwise the
			// recipientIdType entry is ignored.
			if (UOBWireRecipient.lstRecipientIdType().exists())
				UOBWireRecipient.lstRecipientIdType().selectByLabel(hmAddWireRecipient.get("recipientIdType"));
			
			UOBWireRecipient.tfRecipientId().setText(hmAddWireRecipient.get("recipientId"));
			UOBWireRecipient.tfRecipientAddress1().setText(hmAddWireRecipient.get("RecipientAddress1"));
			UOBWireRecipient.tfRecipientAddress2().setText(hmAddWireRecipient.get("RecipientAddress2"));

			Platform.sleep(10);
  			UOBWireRecipient.btnContinueRecipient().click();
  			// Continue leads to a confirmation step, and its Submit is awaited before being
  			// clicked. Control then leaves the frame.
  			UOBWireRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
  			UOBWireRecipient.btnSubmitRecipient().click();

  			OBCommon.switchToDefaultContent();		 
			
		}
			// Logged after either branch, since it follows the whole if/else.
			Log.logScriptInfo("Completed ***createWireRecipient***");
		}catch(Exception e) {
						
			Log.errorHandler("Error occurred in create recipient", e);
		}
		
		
	}

	
	/**
	 * 
	 * Description	 : To add recipient in US/International Wire, Multibank, Book Wire and Drawdown Payments.
	 *
	 * Arguments     :sPaymentType, hmAddWireRecipient[]
	 *
	 */
	public static void addWireRecipient(String sPaymentType,Map<String, String> hmAddWireRecipient) {
		// Unlike createWireRecipient, this skips the select-recipient dialog, types the addresses
		// before choosing the bank, and reads the bank id type from the map instead of using a
		// fixed one.
		Log.logScriptInfo("Started ***addWireRecipient***");
		try {

			//Click Create New button
			UOBWires.btnCreateNewRecepient().waitForVisibility(Log.giAutomationLongTO);		
			UOBWires.btnCreateNewRecepient().click();
		    Platform.sleep(Log.giAutomationShortTO);
		    
		    OBCommon.switchToframe();
			UOBWireRecipient.tfRecipientName().setText(hmAddWireRecipient.get("recipientName"));
			
			//Selecting Recipient ID Type from List
			if (UOBWireRecipient.lstRecipientId().isVisible())
				UOBWireRecipient.lstRecipientId().selectByLabel(hmAddWireRecipient.get("recipientIdType"));
			
			UOBWireRecipient.tfRecipientId().setText(hmAddWireRecipient.get("recipientId"));

			// Only the US and international labels are renamed, and the label comparisons ignore
			// case. Any other type must already arrive as the exact constant name, such as
			// "BookWire", "Multibank" or "Drawdown". Otherwise valueOf throws and the catch logs
			// it.
			if (sPaymentType.equalsIgnoreCase("US Wire")){
				sPaymentType = "USWire";
			}
			if (sPaymentType.equalsIgnoreCase("International Wire")){
				sPaymentType = "InternationalWire";
			}
			
			UOBWireRecipient.tfRecipientAdd1().setText(hmAddWireRecipient.get("RecipientAddress1"));
			
			UOBWireRecipient.tfRecipientAdd2().setText(hmAddWireRecipient.get("RecipientAddress2"));
						
			switch (UOBWires.UOBWireType.valueOf(sPaymentType)) {
				
			case USWire:
			case InternationalWire:
			case Multibank:
				UOBWireRecipient.rbSelectBankFromList().click();
				//Click Full Bank List button
				UOBWireRecipient.btnFullBank().click();
				//Switches control from First(default) to the Frame
				OBCommon.toggleFrames();
			
				// The id type comes from the bankIdType entry and is matched by partial label.
				// Frames are toggled back before the Select button is awaited, so that button is
				// looked up after leaving the bank-list frame.
				UOBWireRecipient.lstBankIdType().selectByPartialLabel(hmAddWireRecipient.get("bankIdType"));
				UOBWireRecipient.btnBankSearch().click();
	  			OBCommon.toggleFrames();
	  			UOBWireRecipient.btnSelectBank().waitForVisibility(Log.giAutomationLongTO);
	  			
	  			UOBWireRecipient.btnSelectBank().click();
			
				break;
			case BookWire:
				UOBWireRecipient.lstBookWireBank().selectByIndex(UOBWires.sSelectIndex1);
				break;
				
			case Drawdown:
				// Drawdown repeats the bank search of the other wire types, with the account
				// number entered first.
				UOBWireRecipient.tfDrawdownAccountNumber().setText(hmAddWireRecipient.get("AccountNumber"));
				UOBWireRecipient.rbSelectBankFromList().click();
				
				UOBWireRecipient.btnFullBank().click();
				//Switches control from First(default) to the Frame
				OBCommon.toggleFrames();
				UOBWireRecipient.lstBankIdType().selectByPartialLabel(hmAddWireRecipient.get("bankIdType"));
				UOBWireRecipient.btnBankSearch().click();
	  			OBCommon.toggleFrames();
	  			UOBWireRecipient.btnSelectBank().waitForVisibility(Log.giAutomationLongTO);
	  			UOBWireRecipient.btnSelectBank().click();
				break;
			}
			
			
  			// Continue is awaited here as well, since it may not be ready right after the bank
  			// selection returns.
  			UOBWireRecipient.btnRecipientContinue().waitForVisibility(Log.giAutomationLongTO);
  			UOBWireRecipient.btnRecipientContinue().click();

			//Submit
			UOBWireRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
			UOBWireRecipient.btnSubmitRecipient().click();

			// Reached only when every earlier step succeeded. An exception skips this switch out
			// of the frame.
			OBCommon.switchToDefaultContent();
			Log.logScriptInfo("Completed ***addWireRecipient***");
		}catch(Exception e) {
						
			Log.errorHandler("Error occurred in create recipient", e);
		}
		
		
	}
	
}
