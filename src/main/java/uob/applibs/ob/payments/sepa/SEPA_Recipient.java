/*
 * Page-object locators and workflow steps for creating, choosing, filling in and submitting SEPA
 * credit transfer recipients in the online banking web UI during automated tests. Every locator
 * method builds a new widget wrapper from an XPath or id string, and the workflow methods chain
 * those wrappers: click, switch into the popup frame, fill fields, continue to preview, submit,
 * then switch back to the default content. Recipient data comes from a caller-owned map, and
 * createNewSEPARecipient writes a generated name back into it. Every workflow method catches its
 * own exceptions and reports them through Log.errorHandler instead of throwing.
 */
package uob.applibs.ob.payments.sepa;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.paymentscommon.Payments_ManageRecipients;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;

/**
 * All members are static, so the class is used without an instance, and every value below is
 * shared by all callers in the same run.
 */
public class SEPA_Recipient {

	/**
	 * Fixed labels, headers and expected UI messages that tests compare against; several header
	 * and hint strings are spliced into XPath text() equality checks further down.
	 */
	public static String sTestCaseDesc = "SEPA Recipients";
	public static String sRecipNameLabel = "Recipient Name";
	public static String sIBANLabel = "IBAN";
	public static String sBankLabel = "Bank";
	public static String sCreateRecipient = "Create Recipient";
	public static String sManageRecipientsHeader = "Manage Recipients";
	public static String sBirthDateRequired = "Birth Date is required.";
	public static String sBirthDateInvalidMsg = "Birth Date is invalid.";
	public static String sNoInfoMsgDisplay = "No Information to Display";
	public static String sCityOfBirthInvalidMsg = "City of Birth is invalid.";
	/**
	 * Same text as sExpMsg_ErrorUnSelectBank; the two constants are independent, so editing one
	 * does not change the other.
	 */
	public static String sBankListErrorMsg = "Select a Preferred Bank, Standard Bank or enter Bank ID and Bank Type.";
	public static String sRecipientNicknameErrorMsg= "Recipient Nickname is required.";
	public static String sCityOfBirthErrorMsg= "City of Birth is required.";
	public static String sCountryOfBirthErrorMsg= "Country of Birth is required.";
	public static String sRecipientNameErrorMsg = "Recipient Name is required.";
	public static String sIndex1 = "Index1";
	public static String sPreviewSEPACreditTransferRecipientHeader = "Preview International SEPA Credit Transfer Recipient";
	public static String sPreviewSEPACreditTransferRecipientHintText = "Use this screen to verify the recipient information entered.";
	public static String sEditSEPACreditTransferRecipientHeader = "Edit International SEPA Credit Transfer Recipient";
	public static String sEditSEPACreditTransferRecipientHintText = "Use this page to review International SEPA Credit Transfer recipient information you wish to modify.";
	public static String sPreviewEditSEPACreditTransferRecipientHeader = "Preview Edit International SEPA Credit Transfer Recipient";
	public static String sPreviewEditSEPACreditTransferRecipientHintText = "Before submitting, use this page to review the modifications you made to International SEPA Credit Transfer recipient. To proceed, click Submit Recipient.";
	public static String sCreateSEPACreditTransferRecipientHeader = "Create International SEPA Credit Transfer Recipient";
	public static int iDay = 0, iMonth = 0, iYear = 0;
	public static String sFormat = "MM/dd/yyyy";
	public static String sdate = null, sPaymentDate = null, sSequenceNumber = null, sVerifySequenceNumber= null, sVerifyStatus = null,
			sTemplateName = null;
	public static String sMessagePanel = null;
	public static String sPassword = "password";
	/**
	 * Fragments matched with contains() against the message panel, so only the suffix of the full
	 * success sentence has to match.
	 */
	public static String sExpMsg_Created = "created successfully.";
	public static String sExpMsg_Modified = "modified successfully.";
	public static String sExpMsg_Deleted = "deleted successfully.";
	public static String sExpMsg_ErrorBlankRecipName = "Recipient Name is required.";
	public static String sExpMsg_ErrorInvalidBankID = "No bank is in the system for the entered Bank ID and Bank ID type.";
	public static String sExpMsg_NotificationType = "Select a Notification Type";
	public static String sExpMsg_ErrorUnSelectBank = "Select a Preferred Bank, Standard Bank or enter Bank ID and Bank Type.";
	public static String sExpMsg_ErrorEMailFieldBlank = "Email Address is required.";
	public static String sExpMsg_ErrorMailFieldsBlank = "You must provide a Country if a notification mail is entered.";
	public static String sExpMsg_ErrorNumberForSMSFieldBlank = "SMS/Text is required.";
	public static String sExpMsg_ErrorBlankIBAN = "IBAN is required.";
	/**
	 * Map key for the recipient name; it equals the literal key that createNewSEPARecipient
	 * writes, so searchAndSelectManageSEPARecipient can reuse a name generated there.
	 */
	public static String sRecipient = "RecipientName";
	
	public static String sExpMsg_Approved = "approved successfully.";
	public static String sExpMsg_ErrorBlankPsw = "Your password is required.";
	public static String sExpMsg_ErrorInvalidPsw = "Invalid password.You have 2 attempts left to enter a valid password.";
	/**
	 * sFlow is the map key read by searchAndSelectExistingSEPARecipient and sDone the value that
	 * selects the Done path; sCancel is not read anywhere in this class.
	 */
	public static String sDone="Done";
	public static String sCancel = "Cancel";
	public static String sFlow="Flow";

	
	
	public static String sRecipientName;
	
	// ----------------------Manage Recipients > Create International SEPA Credit Transfer Recipient Page-----------------
	// Button
	public static Button btnCreateNewRecip() {
		// Each call constructs a fresh wrapper from the locator, and nothing is cached between
		// calls.
		return new Button("//a[@id='bulkSubmitButton_Link']/span");
	}

	// Textfield
	public static TextField tfRecipientName() {
		return new TextField("//input[@id='name']");
	}

	public static TextField tfIBAN() {
		// Same input as tfIBANnumber; both resolve the field with id accountNumber.
		return new TextField("//input[@id='accountNumber']");
	}

	public static TextField tfRecipientAddress1() {
		return new TextField("//input[@id='address1']");
	}

	public static TextField tfRecipientAddress2() {
		return new TextField("//input[@id='address2']");
	}

	public static RadioButton rbSelectFromList() {
		// The parenthesised XPath indexes across the whole page, so [1] is the first
		// selectIntlBank radio in document order and rbEnterBankInfo's [2] is the second.
		return new RadioButton("(//input[@id='selectIntlBank'])[1]");
	}

	public static Button btnFullBankList() {
		return new Button("//a[@id='priBankSearchButton_Link']");
	}

	// Button
	public static Button btnSelectFirstBank() {
		return new Button("//a[@id='submitButton0_Link']/span");
	}

	public static CheckBox chkSaveToMasterList() {
		return new CheckBox("//input[@id='saveToList']");
	}

	public static ListBox lstRecipientCountry() {
		return new ListBox("//select[@id='payeeCountry_countryCode']");
	}

	public static CheckBox ChkAdvisingInfo() {
		return new CheckBox("//input[@id='showAddInfo']");
	}

	public static ListBox lstNotificationType() {
		return new ListBox("//select[@id='notificationType']");
	}

	public static TextField tfEmailAddress() {
		// Written as an id-style locator rather than XPath; tfRecipientAdvisingInfoEmail targets
		// the same emailAddress id through XPath.
		return new TextField("id=emailAddress");
	}

	public static CheckBox ChkAddRecpNickname() {
		return new CheckBox("//input[@id='addRecpNickname']");
	}

	public static TextField tfNickname() {
		return new TextField("//input[@id='nickName']");
	}

	// Link
	public static Link lnkCancel() {
		// Matches only when both the id and the Cancel text agree, so another anchor sharing the
		// id with different text is not picked up.
		return new Link("//a[@id='cancelButton_Link' and contains(text(),'Cancel')]");
	}

	// Button
	public static Button btnContPreviewRecip() {
		// Several buttons share the id submitButton_Link; this one and btnDoneRecipient,
		// btnDeleteRecipient differ only in whether the inner span or the anchor is targeted.
		return new Button("//a[@id='submitButton_Link']/span");
	}

	// Button
	public static Button btnSubmitRecip() {
		// The span text filter separates Submit from the Continue button that uses the same anchor
		// id on the preceding page.
		return new Button("//a[@id='submitButton_Link']/span[text()='Submit Recipient']");
	}

	// Link
	public static Link lnkSelectRecip(int iRecipNo) {
		// The index is spliced into the id, so iRecipNo 3 gives the locator for
		// addThirPartyButton3_Link.
		return new Link("//a[@id='addThirPartyButton" + iRecipNo + "_Link']");
	}

	public static ListBox lstIDType() {
		return new ListBox("//select[@id='idType']");
	}

	public static TextField tfIBANnumber() {
		return new TextField("//input[@id='accountNumber']");
	}

	public static StaticText stNickName() {
		return new StaticText("//span[@id='recipientId0']");
	}

	public static RadioButton rbEnterBankInfo() {
		return new RadioButton("(//input[@id='selectIntlBank'])[2]");
	}

	public static TextField tfBankId() {
		return new TextField("//input[@id='bankIdentifier']");
	}

	public static StaticText stBankIdRec() {
		return new StaticText("//table[@id='bulkRecipients_table']/tbody/tr/td[3]/div[1]");
	}

	public static CheckBox ChkSelectRecipient(int i) {
		// In XPath, input[i] is positional among sibling inputs under each parent, not the i-th
		// input in the table overall; with i of 1, each row's first input qualifies.
		return new CheckBox("//table[@id='list_table']//input["+i+"]");
	}

	// Button
	public static Button btnDoneRecipient() {
		return new Button("//a[@id='submitButton_Link']");
	}
	
	// Link 
		public static Link lnkInternationalRecipient() {
			// Uses the following axis from the Manage heading, so the link is matched only if it
			// appears after that heading in document order.
			return new Link("//h3[contains(text(),'Manage')]//following::a[contains(text(),'International Recipients')]");
		}
	
		//StaticText
		public static StaticText stManageRecipients() {
			return new StaticText("//h1[contains(text(),'Manage Recipients')]");
		}
	
		// Link
		public static Link lnkInterSEPACreditTransfer(){
			// Chosen by position as the fifth anchor in the menu;
			// lnkInternationalSEPACreditTransfer finds the same menu entry by its text instead.
			return new Link("//*[@id='tpDropDown_menu']/a[5]");
		}
		
		public static  StaticText stBankNameinRecipientoverlay()
		{
			return new StaticText("//span[@id='staticBankName']");
		}
		
		public static StaticText stNoInfoMsgDisplayedWhenSearchedRecipientoverlay()
		{
			return new StaticText("//tr/td[contains(text(),'No Information to Display')]");
		}
		
		 //Checkbox Selecting the First recipient
		public static CheckBox chkSelectingExistingFirstRecipient()
		{
			// Matches any input with id 0 on the page, whereas ChkSelectFirstRecipient limits the
			// same id to list_table.
			return new CheckBox("//input[@id='0']");
		}
		
		// StaticText Birthdate is required message.
		public static StaticText stBithDateRequired()
		{
			// The message text is written inline here and in the following error locators, so it
			// must be kept in step with the matching String constants above.
			return new StaticText("//li[contains(text(),'Birth Date is required.')]");	
		}
		
		//StaticText Birth Date is invalid.
		public static StaticText stBirthDateInvalid()
		{
			return new StaticText("//li[contains(text(),'Birth Date is invalid.')]");	
		}
		
		// StaticText City of Birth is invalid.
		public static StaticText stCityOfBirthInvalid()
		{
			return new StaticText("//li[contains(text(),'City of Birth is invalid.')]");	
		}
		
		// StaticText City of Birth is required.
		public static StaticText stCityOfBirthErrorMsg()
		{
			return new StaticText("//li[contains(text(),'City of Birth is required.')]");	
		}
		
		// StaticText Country of Birth is required.
		public static StaticText stCountryOfBirthErrorMsg()
		{
			return new StaticText("//li[contains(text(),'Country of Birth is required.')]");	
		}
		
		// StaticText Select a Preferred Bank, Standard Bank or enter Bank ID and Bank Type.
		public static StaticText stBanklistErrorMsg()
		{
			return new StaticText("//li[contains(text(),'Select a Preferred Bank, Standard Bank or enter Bank ID and Bank Type.')]");	
		}
		
		// StaticText Recipient Nickname is required.
		public static StaticText stRecipientNickNameErrorMsg()
		{
			return new StaticText("//li[contains(text(),'Recipient Nickname is required.')]");	
		}
		
		// StaticText Recipient Name is required.
		public static StaticText stRecipientNameErrorMsg()
		{
			return new StaticText("//li[contains(text(),'Recipient Name is required.')]");	
		}
		
		//Button
		public static Button btnPreferredBankList()
		{
			return new Button("//a[@id='popup_preferred_trigger']");	
		}
			
		// Testfield for ID Type = IDPB
	
		public static TextField tfIDNumber()
		{
			return new TextField("//input[@id='idNumber']");	
		}
		
		public static TextField tfBirthDate()
		{
			return new TextField("//input[@id='birthDate']");	
		}
		
		public static TextField tfCityOfBirth()
		{
			return new TextField("//input[@id='cityOfBirth']");	
		}
		
		public static ListBox lstCountryofBirth()
		{
			return new ListBox("//*[@id='countryOfBirth_form_input']/select");	
		}
		

			
			public static TextField tfAddrField1FinalRecpient()
			{
				return new TextField("//input[@id='formLineItems_0__finalRecipient_address1']");	
			}
			
			public static TextField tfAddrField2FinalRecpient()
			{
				return new TextField("//input[@id='formLineItems_0__finalRecipient_address2']");	
			}
			
			public static TextField tfAddrField3FinalRecpient()
			{
				return new TextField("//input[@id='formLineItems_0__finalRecipient_address3']");	
			}
		
			//Link for Create Recipient drop-down
			public static Link lnkCrateRecipient()
			{
				return new Link("//a[@id='tpDropDown']/span[text()='Create Recipient']");
			}
			
			public static Button btnSelectExistingRecipient()
			{
				return new Button("//a[@id='selectFromList_Link']");
			}
			
			
			
			
			public static ListBox lstSEPARecipientFilter() {
				return new ListBox("//select[@id='searchKey']");
			}
			
	        public static TextField tfSEPARecipientFilterSearchValue() {
				return new TextField("//input[@id='searchValue']");
			}
	        
	        public static Button btnSEPARecipientFilterSearchButton() {
				return new Button("//div[@id='searchBtn']");
			}
	        
	        public static CheckBox ChkSelectFirstRecipient() {
	        return new CheckBox("//table[@id='list_table']//input[@id='0']");
			}
	        
	        //Link
			public static Link lnkInternationalSEPACreditTransfer(){
				return new Link("//div[@id='tpDropDown_menu']//following::a[contains(text(),'International SEPA Credit Transfer')]") ;
			}
	        
	        public static  StaticText stManageRecipientsHeader()
	        {
	             // text() equality needs the h1's text node to match the constant exactly, so
	             // extra whitespace or added words stop the match.
	             return new StaticText("//h1[text()='"+sManageRecipientsHeader+"']");  
	                   
	        }
	        
	        public static TextField tfIDTypeIDPBBirthDate()
	        {
	             return new TextField("//input[@name='dateOfBirth']");        
	        }
	        
	        public static TextField tfIDTypeIDPBProvinceOfBirth()
	        {
	             return new TextField("//input[@name='provinceOfBirth']");        
	        }
	        
	        public static TextField tfIDTypeIDPBCityOfBirth()
	        {
	             return new TextField("//input[@name='cityOfBirth']");        
	        }
	        public static ListBox lstIDTypeIDPBCountryOfBirth()
	        {
	             return new ListBox("//select[@name='nationalityStatus.countryCode']");        
	        }
	        
	        
	        public static TextField tfSEPARecipientIDNumber()
	        {
	             return new TextField("//input[@id='idNumber']");        
	        }
	        
	        public static Button btnSEPARecipientBankInfo()
	        {
	             // Picks the bank-info radio by its value attribute rather than by position as
	             // rbEnterBankInfo does.
	             return new Button("//input[@name='selectIntlBank' and @value='2']");        
	        }
	        public static ListBox lstRecipientAdvisingInfoCountry()
	        {
	             return new ListBox("//select[@name='notfCountry.countryCode']");        
	        }
	        public static TextField tfRecipientAdvisingInfoAddress()
	        {
	             return new TextField("//input[@id='notfAddress1']");        
	        }
	        
	        public static TextField tfRecipientAdvisingInfoAddress2()
	        {
	             return new TextField("//input[@id='notfAddress2']");        
	        }
	        public static TextField tfRecipientAdvisingInfoAddress3()
	        {
	             return new TextField("//input[@id='notfAddress3']");        
	        }
	        public static TextField tfRecipientAdvisingInfoEmail()
	        {
	             return new TextField("//input[@id='emailAddress']");        
	        }
	        public static TextField tfRecipientAdvisingInfoNumberForSMS()
	        {
	             return new TextField("//input[@id='number']");        
	        }

	        public static StaticText stPreviewSEPACreditTransferRecipientHeader()
	        {
	             return new StaticText("//h1[text()='"+sPreviewSEPACreditTransferRecipientHeader+"']");  
	                   
	        }
	        
	        public static Button btnEditRecipient()
	        {
	             return new Button("//a[@id='editButton_Link']");        
	        }
	        
	        public static StaticText stPreviewSEPACreditTransferRecipientHintText()
	        {
	             return new StaticText("//h2[text()='"+sPreviewSEPACreditTransferRecipientHintText+"']");  
	                   
	        }
	        
	        public static StaticText stCreateSEPACreditTransferRecipientHeader()
	        {
	             return new StaticText("//h1[text()='"+sCreateSEPACreditTransferRecipientHeader+"']");  
	                   
	        }
	        
	       
        public static TextField tfManageRecipientName()
        {
             return new TextField("//input[@id='filterName']");        
        }
        
        public static Button btnSearchOnManageRecipients()
        {
             return new Button("//a[@id='submit_Link']");        
        }
        
        public static Link lnkRecipientID()
        {
             // Targets only the first row's edit link (index 0) in the search results.
             return new Link("//a[@id='editButton0_Link']");    
                    
       
        }
        public static StaticText stEditSEPACreditTransferRecipientHeader()
        {
             return new StaticText("//h1[text()='"+sEditSEPACreditTransferRecipientHeader+"']");  
                   
        }
        
        public static StaticText stEditSEPACreditTransferRecipientHintText()
        {
             return new StaticText("//h2[text()='"+sEditSEPACreditTransferRecipientHintText+"']");  
                   
        }
        
        public static StaticText stPreviewEditSEPACreditTransferRecipientHeader()
        {
             return new StaticText("//h1[text()='"+sPreviewEditSEPACreditTransferRecipientHeader+"']");  
                   
        }
        
        public static StaticText stPreviewEditSEPACreditTransferRecipientHintText()
        {
             return new StaticText("//h2[text()='"+sPreviewEditSEPACreditTransferRecipientHintText+"']");  
                   
        }
        public static Link lnkCancelEditRecipient() {
			return new Link("//a[@id='cancelModifiedRecipientButton_Link' and contains(text(),'Cancel')]");
		}
        
        public static Button btnDeleteRecipient()
        {
                return new Button("//a[@id='submitButton_Link']");  
        }
        
        public static Link lnkDeleteOnEditRecipient()
        {
                return new Link("//a[@id='deleteModifiedRecipientButton_Link']");  
        }
        
        public static StaticText stDeleteSEPARecipientsHeader()
        {
             return new StaticText("//div//span[text()='Delete International SEPA Credit Transfer Recipient']");
                   
        }
        /**
         * Opens the create form only when the Create New Recipient button is already visible;
         * otherwise it logs and returns without changing the map.
         */
        public static void createNewSEPARecipient(Map<String, String> hmRecipientData) {
			try {
                // Click on Create New Recipient button, if it is visible, and create the Recipient
				if (btnCreateNewRecip().isVisible()) {
					btnCreateNewRecip().click();
					
					Platform.sleep(Log.giAutomationShortTO);
					// The form loads inside a frame, so every following field lookup needs this
					// switch; the Continue button's appearance serves as the signal that the frame
					// content has loaded.
					OBCommon.switchToframe();
					
					btnContPreviewRecip().waitForVisibility(Log.giAutomationShortTO);
					if (tfRecipientName().isVisible()) {
						// Overwrites the map's RecipientName with a random alphabetic string whose
						// length is bounded by SEPA_Common.iMinChars and iMaxChars, so the caller
						// can read back the name that was actually entered.
						hmRecipientData.put("RecipientName",
								Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
						tfRecipientName().setText(hmRecipientData.get("RecipientName"));
					}
					if (tfIBAN().isVisible()) {
						tfIBAN().setText(hmRecipientData.get("IBAN"));
					}
					// Uses UOBAchRecipient's full-bank-list button, not this class's; no frame
					// switch is needed here because the code is already inside the recipient
					// frame.
					if (UOBAchRecipient.btnFullBankList().isVisible()) {
						UOBAchRecipient.btnFullBankList().click();
						Platform.sleep(Log.giAutomationShortTO);
						btnSelectFirstBank().click();
						Platform.sleep(Log.giAutomationShortTO);
					}

					// Any non-null, non-empty value under SaveToRecipientList ticks the box; the
					// value itself is not inspected, and "false" would also tick it.
					if (hmRecipientData.get("SaveToRecipientList") != null && !hmRecipientData.get("SaveToRecipientList").isEmpty())
					{
						chkSaveToMasterList().waitForVisibility(Log.giAutomationLongTO);
						chkSaveToMasterList().check();
					}
					
					btnContPreviewRecip().waitForVisibility(Log.giAutomationShortTO);
					if (btnContPreviewRecip().isVisible()) {
						btnContPreviewRecip().click();
						// Click on Submit Recipient button
						btnSubmitRecip().waitForVisibility(Log.giAutomationShortTO);
						btnSubmitRecip().click();
						
						// Switching back happens only on the branch that submits; if Continue
						// never becomes visible, the method returns still switched into the frame.
						OBCommon.switchToDefaultContent();
						Platform.sleep(Log.giAutomationShortTO);
					}
				} else {
					Log.logScriptInfo("Create New Recipient Button is Not Visible");
				}

			} catch (Exception e) {
				e.printStackTrace();
				Log.errorHandler("Error occurred in method createNewSEPARecipient() ", e);
			}
		}
		
        /**
         * Uses SEPA_Template's Continue button followed by this class's Submit Recipient button,
         * with no frame switching, so the caller must already be in the context that holds both
         * buttons.
         */
        public static void sepaRecipientSubmit()
        {
            try{
            	SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationLongTO);
                SEPA_Template.btnContPreviewTempl().click();
                    
                btnSubmitRecip().waitForVisibility(Log.giAutomationLongTO);
                btnSubmitRecip().click();
                }
            catch(Exception e)
            {
                Log.errorHandler("Error occurred in sepaRecipientSubmit", e);
            }
        }

		/**
		 * Select existing SEPA Recipient, if Recipient exists, else Creates new
		 * Recipient
		 */
		public static void addSEPARecipient(Map<String, String> hmRecipientData, int iSelectRecipient) {
			// Always opens the select-existing popup first; iSelectRecipient is the positional
			// index passed to ChkSelectRecipient, and only if no such checkbox is visible does the
			// code fall back to creating a recipient.
			try {

				
				UOBAchRecipient.btnSelctExisting().click();
				OBCommon.switchToframe();
				btnDoneRecipient().waitForVisibility(Log.giAutomationShortTO);
				if (ChkSelectRecipient(iSelectRecipient).isVisible()) {
					ChkSelectRecipient(iSelectRecipient).check();
					btnDoneRecipient().click();
					OBCommon.switchToDefaultContent();
				} else {
					// Cancel closes the popup and the switch back to default content must come
					// before createNewSEPARecipient, which looks for its create button on the main
					// page.
					lnkCancel().click();
					OBCommon.switchToDefaultContent();
					createNewSEPARecipient(hmRecipientData);
				}
            } catch (Exception e) {
				Log.errorHandler("Error occurred in method addSEPARecipient() ", e);
			}
		}

		/*
		 * Enter amount and reference in the respective Amount and Transaction
		 * Reference fields at the recipient section.
		 */
		public static void enterRecipientSectionData(Map<String, String> hmRecipientData, int i) {
        try
        {
            // Stores the values in SEPA_Common's shared static fields before use, so other code
            // reading sAmount or sTransactionReference sees the latest row's data.
            SEPA_Common.sAmount=hmRecipientData.get("Amount");
            SEPA_Common.sTransactionReference=hmRecipientData.get("TransactionReference");
            // Short-circuit OR: if the recipient amount field appears within the timeout, the
            // payment amount field is not waited on at all; the row index i is passed straight to
            // SEPA_Common's locators.
            if(SEPA_Common.tfRecipientAccntAmt(i).waitForVisibility(Log.giAutomationLongTO)||SEPA_Common.tfPaymentAccAmt(i).waitForVisibility(Log.giAutomationLongTO))
            {
                // The recipient account amount field is preferred when enabled; the payment amount
                // field is filled only when the first is disabled, and a null or empty amount
                // leaves both untouched.
                if(SEPA_Common.tfRecipientAccntAmt(i).isEnabled())
                {
                    if(SEPA_Common.sAmount!=null && !SEPA_Common.sAmount.isEmpty())
                    {
                        SEPA_Common.tfRecipientAccntAmt(i).setText(SEPA_Common.sAmount);
                    }
                }
                else if(SEPA_Common.tfPaymentAccAmt(i).isEnabled())
                {
                    if(SEPA_Common.sAmount!=null && !SEPA_Common.sAmount.isEmpty())
                    {
                        SEPA_Common.tfPaymentAccAmt(i).setText(SEPA_Common.sAmount);
                    }
                }
            }
            // The reference is written independently of the amount branch, so it is still entered
            // even when neither amount field appeared.
            if(SEPA_Common.sTransactionReference!=null && !SEPA_Common.sTransactionReference.isEmpty())
            {
                SEPA_Common.tfTransactionReference(i).setText(SEPA_Common.sTransactionReference);
            }
        }
        catch(Exception e)
        {
            Log.errorHandler("Error occurred in enterRecipientSectionData", e);
        }
    }
		
		/**
		 * Method to Create SEPA Recipient from Manage Recipients. 
		 */
		public static void createSEPARecipientFromManageRecipients(Map<String, String> hmRecipientData) {
			try {
				// Works on the main page with no frame switches, unlike createNewSEPARecipient;
				// the name is taken from the map as given rather than generated.
				navigateToCreateSEPAInternationalRecipient();
				addSEPARecipientInformationFromManageRecipient(hmRecipientData);
            if (btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO)) {
					btnContPreviewRecip().click();
					// Click on Submit Recipient button
                    if (btnSubmitRecip().waitForVisibility(Log.giAutomationLongTO)) {
						btnSubmitRecip().click();
					} else {
						// A missing button is reported without throwing, so the caller continues
						// and must check the log for the failure.
						Log.errorHandler("Submit Recipient Button is not visible");
					}
				} else {
					Log.errorHandler("Continue Button on Create International SEPA Credit Transfer Recipient is not visible");
				}
            } catch (Exception e) {
				e.printStackTrace();
				Log.errorHandler("Error occurred in method createSEPARecipientFromManageRecipients() ", e);
			}
		}

		/**
		 * Method to Add SEPA Recipient Information: name, IBAN and the first bank from the Full Bank list.
		 */
		public static void addSEPARecipientInformationFromManageRecipient(Map<String, String> hmRecipientData) {
			
			try {

				// A wait that times out is followed by the isVisible check, so an absent field is
				// skipped silently rather than raising an error.
				tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
				if (tfRecipientName().isVisible()) {
					tfRecipientName().setText(hmRecipientData.get("RecipientName"));
				}

				tfIBAN().waitForVisibility(Log.giAutomationLongTO);
				if (tfIBAN().isVisible()) {
					tfIBAN().setText(hmRecipientData.get("IBAN"));
				}

				selectFirstBankFromFullBankList();

			} catch (Exception e) {
				e.printStackTrace();
				Log.errorHandler("Error occurred in method addSEPARecipientInformationFromManageRecipient() ", e);
			}
		}
		
		/**
		 * Method to select the first bank from Full Bank list.
		 */
		public static void selectFirstBankFromFullBankList() {
			
			try {
				if (UOBAchRecipient.btnFullBankList().isVisible()) {
					UOBAchRecipient.btnFullBankList().click();
					// From Manage Recipients the bank list opens in a frame, so the code switches
					// in before picking the first bank and back out afterwards; fixed sleeps
					// rather than element waits cover the load time.
					OBCommon.switchToframe();
					Platform.sleep(Log.giAutomationLongTO);
					btnSelectFirstBank().click();
					OBCommon.switchToDefaultContent();
					Platform.sleep(Log.giAutomationShortTO);
				}

			} catch (Exception e) {
				e.printStackTrace();
				Log.errorHandler("Error occurred in method selectFirstBankFromFullBankList() ", e);
			}
		}
		
		public static void searchAndSelectExistingSEPARecipient(Map<String, String> hmRecipientData, boolean bSearch) {
				try{
				    // Visibility is checked before the wait, so the wait on the next line only
				    // runs once the button is already shown; if it is absent, only an info message
				    // is logged.
				    if(btnSelectExistingRecipient().isVisible())
	                {
	                    btnSelectExistingRecipient().waitForVisibility(Log.giAutomationLongTO);
	                    btnSelectExistingRecipient().click();
	                    Platform.sleep(Log.giAutomationShortTO);
	                    OBCommon.switchToframe();
	                    
	                    // With bSearch true the list is filtered by partial label from
	                    // SEPARecipientFilter and the RecipientFilterSearchValue text; in both
	                    // branches the first row's checkbox is then clicked.
	                    if(bSearch)
	                    {
	                        lstSEPARecipientFilter().waitForVisibility(Log.giAutomationLongTO);
	                        lstSEPARecipientFilter().selectByPartialLabel(hmRecipientData.get("SEPARecipientFilter"));
	                        tfSEPARecipientFilterSearchValue().setText(hmRecipientData.get("RecipientFilterSearchValue"));
	                        btnSEPARecipientFilterSearchButton().waitForVisibility(Log.giAutomationLongTO);
	                        btnSEPARecipientFilterSearchButton().click();
	                        Platform.sleep(Log.giAutomationNormalTO);
	                        ChkSelectFirstRecipient().waitForVisibility(Log.giAutomationLongTO);
	                        ChkSelectFirstRecipient().click();
	                    }
	                    else
	                    {
	                        ChkSelectFirstRecipient().waitForVisibility(Log.giAutomationLongTO);
	                        ChkSelectFirstRecipient().click();
	                    }
	                    // The Flow entry decides the exit: "Done" in any letter case confirms the
	                    // selection, and any other value cancels; a missing Flow key throws a
	                    // NullPointerException that the catch below reports.
	                    if (hmRecipientData.get(sFlow).equalsIgnoreCase(sDone))
	                    {
	                     btnDoneRecipient().waitForVisibility(Log.giAutomationLongTO);
	                     btnDoneRecipient().click();
	                
	                    }else
	                    {
	                        lnkCancel().waitForVisibility(Log.giAutomationLongTO);
	                        lnkCancel().click();
	                    }
	                    OBCommon.switchToDefaultContent();
	                    Platform.sleep(Log.giAutomationShortTO);
	                    
	                }
	                else
	                {
	                    Log.logScriptInfo("Select Existing  Recipient Button is Not Visible");
	                }
				}catch(Exception e)
				{
				e.printStackTrace();
				Log.errorHandler("Error occurred in method searchAndSelectExistingSEPARecipient() ", e);
				}
		}
		
		/**
		 * Navigate to Create SEPA CT Recipient page.
		 */
		public static void navigateToCreateSEPAInternationalRecipient() {
			try {
				// Order matters: the International Recipients page must be shown before the Create
				// Recipient drop-down exists, and the drop-down must open before the SEPA entry
				// can be clicked.
				Payments_ManageRecipients.navigateInternationalRecipients();
				
				lnkCrateRecipient().waitForVisibility(Log.giAutomationLongTO);
				lnkCrateRecipient().click();
				lnkInternationalSEPACreditTransfer().waitForVisibility(Log.giAutomationLongTO);
				lnkInternationalSEPACreditTransfer().click();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in executing  navigateToCreateSEPAInternationalRecipient ( )", e);
			}
		}
		
		/**
		 * Navigate to Manage Recipients > International Recipients page and then, search SEPA Recipient.
		 */
		public static void searchAndSelectManageSEPARecipient(Map<String, String> hmRecipientData) {
			
			try {
				Payments_ManageRecipients.navigateInternationalRecipients();
				tfManageRecipientName().waitForVisibility(Log.giAutomationLongTO);
				// With a null or empty name the filter field is left as it is, and the search runs
				// with whatever text it already held.
				if (hmRecipientData.get(sRecipient) != null && !hmRecipientData.get(sRecipient).isEmpty()) {
					tfManageRecipientName().setText(hmRecipientData.get(sRecipient));
				}
				btnSearchOnManageRecipients().waitForVisibility(Log.giAutomationLongTO);
				btnSearchOnManageRecipients().click();
				// Opens the first result's edit link, so when several recipients match, the top
				// row is the one edited.
				lnkRecipientID().waitForVisibility(Log.giAutomationLongTO);
				lnkRecipientID().click();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in executing   searchAndSelectManageSEPARecipient  ( )", e);
			}
		}
		
		/**
		 * Set the preconditions : Configure COS defaults and Company
		 * functional access in SAM
		 * 
		 * @param hmSetCosDetails
		 *            -Map
		 */
		public static void setPrecondition(Map<String, String> hmSetCosDetails) {
			// COS defaults are set before functional access, and both steps read the same map.
			try {

				// Configure COS defaults in SAM

				SAMCompany.setConfigInChangeCOSDefaults(hmSetCosDetails);

				// Set the services to the company
				SAMCompany.setConfigInChangeCOSFunctionalAccess(hmSetCosDetails);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in executing  setPrecondition()", e);
			}
		}
	
		public static void verifySuccessfullCreationOfSEPARecipient() {
			try {
				// Expects to start on the filled create form; it continues to preview, submits,
				// then checks the SEPA_Template message panel.
				btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
				btnContPreviewRecip().click();
				btnSubmitRecip().waitForVisibility(Log.giAutomationLongTO);
				btnSubmitRecip().click();
				if (SEPA_Template.stTemplCenterSubmitMsgPanel().waitForVisibility(Log.giAutomationLongTO)) {
					// Two checks run in sequence: the page must contain Payments_PaymentCenter's
					// success text, and the panel text must contain sExpMsg_Created.
					Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit, Log.giAutomationShortTO);
					Log.altVerify(true, SEPA_Template.stTemplCenterSubmitMsgPanel().getText().contains(sExpMsg_Created),
							"SEPA Recipient has been created successfully.");
				} else {
					Log.errorHandler("On Manage Recipients Message Pannel is not Visible! - Error!");
				}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in executing  verifySEPARecipientCreatedBySelectingIDTypeIDPB ( )", e);
			}
		}
		
		public static void manageRecipPageDispWhenClickOnCancelBtn() {
    try{
        // Expects to be on a recipient form with a Cancel link; success means the Manage
        // Recipients h1, matched exactly by stManageRecipientsHeader, appears afterwards.
        lnkCancel().waitForVisibility(Log.giAutomationLongTO);
        lnkCancel().click();
        if(stManageRecipientsHeader().waitForVisibility(Log.giAutomationLongTO)){
            // The isVisible call runs only after the wait has already succeeded, so this verify
            // passes whenever this branch is reached.
            Log.altVerify(true, stManageRecipientsHeader().isVisible(), "Manage Recipients Header is: "+sManageRecipientsHeader);
        }else{
            Log.errorHandler("Manage Recipients Header is not Visible! - Error!");
        }
        }catch(Exception e){
        Log.errorHandler("Error occurred in executing  manageRecipPageDispWhenClickOnCancelBtn ( )", e);
    }
}	}
