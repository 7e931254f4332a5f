/*
 * Drives a browser through the Basic ACH template pages of an online banking site for automated
 * tests. The locator methods at the top build a fresh widget object on every call, and the static
 * workflow methods below combine them to create, edit, search, cancel, delete and screen-check
 * templates. Test data comes in as string maps keyed by names such as "paymentType",
 * "templateName" and "authType". The payment type, with whitespace removed, selects an enum
 * constant that decides whether an authorization-method page must be passed before the create
 * form. Many workflows begin with navigateToCreateTemplate, which in turn calls
 * clickBasicAchTemplateLink. Every workflow except searchRecipientSection catches its own
 * exceptions and passes them to Log.errorHandler.
 */
package uob.applibs.ob.payments.basicach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Common;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;

/**
 * Holds no instance state: every member is static, and callers reach the pages only through these
 * locator and workflow methods.
 */
public class BasicAchTemplate {
	
	/**
	 * Public because other classes can check this heading, and reused here by
	 * validateBasicAchTemplateScreen and cancelBasicAchTemplate to confirm the
	 * authorization-method page.
	 */
	public final static String sPageHeaderCollFromInd = "Select an Authorization Method for this Template";
	private final static String sPageHeaderCreateTemplate = "Use this page to create a template";
	/**
	 * Shared by the "link=" locator in lnkTemplateCenter and by the text checks that confirm the
	 * Template Center page has loaded, so both change together if this string changes.
	 */
	private final static String TEMPLATE_CENTER = "Template Center";

	/**
	 * Hint text checked only on the Collect from an Individual branch, where the
	 * authorization-method page comes before the create form.
	 */
	private final static String sPageHint = "Use this page to select an authorization method for creating a template to collect from an individual";
	
	public final static String sBasicACH = "Basic";
	public final static String sAdvanceACH = "Advance";
	
	
	/************************************************************************************************************
    * UI Elements
    *************************************************************************************************************/
	
	 //Account drop down
    public static ListBox lstAccount(){
    	// Each locator method returns a new widget bound to its locator string and caches nothing,
    	// so every call looks the element up again on the current page.
    	return new ListBox("id=origAccount");
    }
    
    //ACH Company Id
    public static ListBox lstAchCompanyId(){
    	return new ListBox("id=achCompanyId");
    }
    
    //Amount text box
    public static TextField tfRecipientAmount(int index){
    	// The index fills the bracket in the field name, so index 0 matches amountArray[0], the
    	// first recipient row, and index 1 matches amountArray[1], the second.
    	return new TextField("//input[@name='amountArray["+index+"]']");
    }
    
    //Addenda text box
    public static TextField tfShortAddendaArray(int index){
    	// Built the same way as tfRecipientAmount, so a given index points to the addenda field in
    	// the same recipient row as that amount field.
    	return new TextField("//input[@name='shortAddendaArray["+index+"]']");
    }
    
    //Template Name Text box
    public static TextField tfTemplateName(){
    	// This id is the name filter on the Template Center search form, not the name field on the
    	// create form, which is tfBatchTemplateName.
    	return new TextField("//input[@id='tmplName']");
    }
    
	//limit  Text box
    public static TextField tfTemplateLimit(){
    	return new TextField("//input[@id='limitAmt_value']");
    }
    
    //continue button
    public static Link btnContinue(){
    	// Matches any span whose whole text is Continue, so the first such element on the page is
    	// used.
    	return new Link("//span[text()='Continue']");
    }
    
	//continue button
    public static Link btnContinueAuthMethPymt(){
    	return new Link("//a[@id='continueButton_Link']");
    }
    
    //Cancel button
    public static Link btnCancel(){
    	return new Link("//span[text()='Cancel']");
    }
    
	//Preview button
    public static Button btnPreview(){
    	return new Button("//a[@id='previewButton_Link']");
    }
    
    //EditTemplate button
    public static Button btnEditTemplate(){
    	return new Button("id=backButton_Link");
    }
    
	//Save Partial button
    public static Button btnSavePartial(){
    	return new Button("//a[@id='savePartialButton_Link']");
    }
    
    //Submit Template button
    public static Button btnSubmitTemplate(){
    	return new Button("id=submitButton_Link");
    }
    
    //Delete Template at preview page  button
    public static Button btnPreviewDeleteTemplate(){
    	return new Button("//a[@id='deleteButton_Link']");
    }
    
    //Delete Template button
    public static Button btnDeleteTemplate(){
    	return new Button("//a/span[text()='Delete Template']");
    }
    
    //search button search template
    public static Link btnSearch(){
    	return new Link("//a[@id='transferCenterSearchButton_Link']");
    }

    //Written option 
    public static RadioButton rbWritten(){
		// The three authorization-method radio buttons differ only in the numeric suffix of their
		// id.
		return new RadioButton("//input[@id='transactionType_93']");
	}
	
	//Telephone option
    public static RadioButton rbTelephone(){
		return new RadioButton("//input[@id='transactionType_95']");
	}
    
    //Internet option 
    public static RadioButton rbInternet(){
		return new RadioButton("//input[@id='transactionType_96']");
	}
    
    //Template Name
    public static TextField tfBatchTemplateName(){
    	return new TextField("//input[@name='batchTemplateName']");
    }
    
    //Activation Date
    public static TextField tfActivationDate(){
    	return new TextField("//input[@id='activationDate']");
    }
    
    //CompanyEntryDesc
    public static TextField tfCompanyEntryDesc(){
    	return new TextField("//input[@id='companyEntryDesc']");
    }
    
    //Template Center
    public static Link lnkTemplateCenter(){
		// The "link=" form finds an anchor by its visible text, in this case the Template Center
		// constant.
		return new Link(("link="+TEMPLATE_CENTER));
	}
	
	//Collect from  Business
	public static Link lnkCollFrmBus(){
		return new Link("//a[@id='level3nav_a_2_8_0']");
	}
	
	//selects the link with recipient name 
	public static Link lnkRecipientName(String sName){
		// Matches an anchor by its exact visible text. The edit workflows pass a template name
		// here, not only recipient names.
		return new Link("link="+sName);
	}
	 
	//click on Template Name
    public static Link lnkTemplateName(String sTmplType){
    	// Finds the h3 heading that contains "Create ACH Templates", moves to the first div
    	// sibling after it, and takes the anchor inside it whose text equals the payment type. For
    	// example, "Pay Taxes" matches only a link reading exactly "Pay Taxes" in that section.
    	return new Link("//h3[contains(text(),'Create ACH Templates')]/following-sibling::div[1]//a[text()='"+ sTmplType +"']");
	}
    
    //click on Template Name
    public static Link lnkTemplateNameLink(String sTmplName){
    	// Unlike lnkTemplateName, this matches the anchor text anywhere on the page, not only
    	// under the create-template heading.
    	return new Link("//a[text()='"+ sTmplName +"']");
	}
    
    
 // Dynamic link based Payment Number
	
	public static Link lnkPaymentNumber(String sCompEntryDesc){
		
		// Starts at the small element whose text equals the description, climbs to its parent's
		// parent, and returns the first anchor below it. This ties the link to the row that holds
		// that description.
		return new Link("//small[text()='"+ sCompEntryDesc + "']/../parent::*//a");
	}
	
	  //Error panel after saving the Recipient
    static StaticText stCreateRecipientError() {
        
        // Package-private, unlike the other locators, so only classes in this package can read the
        // ordered error list.
        return new StaticText("//div[@id='messagecontainer']//section[@id='errorpanel']//ol");
    }

    //Hint on top
	public static StaticText stHint(){
    	return new StaticText("//div[@id='CBPageHeadline']/div[2]/h2");
    }
	
	 //Error panel on top
	public static StaticText stErrorPanel(){
    	return new StaticText("//section[@id='errorpanel']");
    }
	
	//Recipient list table
	public static Table tblRecipientList(){
		// Workflows read the whole text of this table and look for column headings in it.
		return new Table("//table[@id='recipientlist_table']");
	}
		
	/************************************************************************************************************
    * Template related Methods
    *************************************************************************************************************/
	
    public static void createBasicAchTemplate(Map<String, String> hmCreateData, Map<String, String> hmRecipientData){
    	 // Fills and submits one template end to end. It opens the create form, sets the header
    	 // fields, chooses or builds recipients, adds tax addenda for tax payments, previews, and
    	 // submits. Each header field is filled only if it is visible, so a page layout that lacks
    	 // a field does not stop the run.
    	 try {
    		 //navigate to create Template
    		 navigateToCreateTemplate(hmCreateData);
    		 
    		 //Screen validation
             if (tfBatchTemplateName().isVisible()){
                 tfBatchTemplateName().setText(hmCreateData.get("templateName"));
             }
             
             if (tfCompanyEntryDesc().isVisible()) {
                 tfCompanyEntryDesc().setText(hmCreateData.get("companyEntryDesc"));
             }
             
             if (lstAccount().isVisible()) {
                     // The presence of the "OriginatingAccount" key decides the branch, but the
                     // index itself is read from "origAcctId". Without that key, the fixed index
                     // constant from ACH_Basic_Common is used.
                     if (hmCreateData.containsKey("OriginatingAccount")){
                    	 lstAccount().selectByIndex(hmCreateData.get("origAcctId"));
                     } else{
                    	 lstAccount().selectByIndex(ACH_Basic_Common.SELECT_INDEX_1);
                     }
             }
             //Waits till ACH Company id list is visible.
             lstAchCompanyId().waitForVisibility(Log.giAutomationNormalTO);
             if (lstAchCompanyId().isVisible()) {
                 // Both sides are lowercased, so the engine name matches WEBDRIVER in any letter
                 // case. That engine always gets index "1", and other engines get the index from
                 // the data map.
                 if(Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())){
                 lstAchCompanyId().selectByIndex("1");
                 }else {
                     lstAchCompanyId().selectByIndex(hmCreateData.get("achCompanyId"));
                 }
             }
             
             //Approve on submit
             if (BasicAchPayment.chkApproveOnSubmit().isVisible() ){
            	 // "Y" clicks the checkbox and "N" unchecks it. Any other value leaves it
            	 // unchanged. With no key at all, it is clicked once, as for "Y".
            	 if ( hmCreateData.containsKey("ApproveOnSubmit") ){
            		 if ( hmCreateData.get("ApproveOnSubmit").equals("Y") ){
            			 BasicAchPayment.chkApproveOnSubmit().click();
            		 }
            		 if ( hmCreateData.get("ApproveOnSubmit").equals("N") ){
            			 BasicAchPayment.chkApproveOnSubmit().uncheck();
            		 }
            	 }else{
            		 BasicAchPayment.chkApproveOnSubmit().click();
            	 }
             }
                 
             //Create or select recipient
             if (hmCreateData.get("createNew").equals("Y")) {
            	 BasicAchRecipient.createRecipient(hmRecipientData);
            	 
            	 //Validate Created Recipient name 
            	 if (hmRecipientData.get("validateRecipientName").equals("Y")){
            		 Browser.validateLinkExists(hmRecipientData.get("recipientName"), Log.giAutomationLongTO);
            	 }
             }else{
            	 BasicAchRecipient.selectOrCreateRecipient(hmRecipientData);
             }
             
            //Tax payments need the tax addenda filled in a frame
			BasicAchPayment.BasicAchPaymentType value = BasicAchPayment.BasicAchPaymentType.valueOf(BasicAchPayment.BasicAchPaymentType.class,
						hmCreateData.get("paymentType").replaceAll("\\s",""));
			switch(value){
				case PayTaxes:
					//verify tax address modal window for payment type Tax payment
					if (BasicAchPayment.lnkAddAddenda().waitForVisibility(Log.giAutomationWaitTO)) {
						BasicAchPayment.lnkAddAddenda().click();
						//switch frame to enter tax addenda information
						OBCommon.switchToframe();
						Platform.sleep(Log.giAutomationNormalTO);
						BasicAchPayment.lstTaxTypeCode().waitForExistence(Log.giAutomationNormalTO);
						//Wait for the Select link
						BasicAchPayment.lnkSelect().waitForVisibility(Log.giAutomationNormalTO);
						// The tax type code is chosen by a fixed index, then confirmed with the
						// Select link. After that the Save button and the taxpayer field are
						// awaited.
						BasicAchPayment.lstTaxTypeCode().selectByIndex(ACH_Basic_Common.SELECT_INDEX_2);
						BasicAchPayment.lnkSelect().click();
						Platform.sleep(Log.giAutomationNormalTO);
						BasicAchPayment.btnSaveTaxAddenda().waitForVisibility(Log.giAutomationNormalTO);
						//Tax Payer ID Text Box
						ACH_Basic_Common.tfTaxpayerIDAddendaInfo().waitForVisibility(Log.giAutomationNormalTO);
						// Enter Tax payer ID from data sheet if available else enter random data
						if (hmCreateData.containsKey("TaxpayerID")){
							ACH_Basic_Common.tfTaxpayerIDAddendaInfo().setText(hmCreateData.get("TaxpayerID"));
						} else{
							ACH_Basic_Common.tfTaxpayerIDAddendaInfo().setText(Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMaxChars));	
						}
						//Period End Date Text Box
						if (hmCreateData.containsKey("PeriodEndDate")){
							//Enter next day as Period end date if entered as Y else enter date from data sheet
							if(hmCreateData.get("PeriodEndDate").equals("Y")){
								// The value "Y" means the next business day from DateTime. Any
								// other value is typed as given. If the key is absent, the date
								// field is left alone.
								UOBAchPayments.tfAddendaDateField().setText(DateTime.getNextBusinessDay());
							}else{
								UOBAchPayments.tfAddendaDateField().setText(hmCreateData.get("PeriodEndDate"));
							}
						}
						//Tax amount Text Box
						if (hmCreateData.containsKey("TaxAmount")){
							ACH_Basic_Common.tfTaxAmtAddendaInfo().setText(hmCreateData.get("TaxAmount"));
						} else {
							ACH_Basic_Common.tfTaxAmtAddendaInfo().setText(Randomize.generateRandomIntAsString(ACH_Basic_Common.iMaxAmt));
						}
						//Confirmation No Text Box
						if (hmCreateData.containsKey("ConfirmationNo")){
							ACH_Basic_Common.tfConfirmatnNoAddndaInfo().setText(hmCreateData.get("ConfirmationNo"));
						} else {
							ACH_Basic_Common.tfConfirmatnNoAddndaInfo().setText(Randomize.genNumeric(ACH_Basic_Common.iMaxChars,ACH_Basic_Common.iMaxChars));
						}
						
						//Click on Save Button
						BasicAchPayment.btnSaveTaxAddenda().click();

						//switch frame back to default content
						OBCommon.switchToDefaultContent();
						// Returning to the default content is required before the main form fields
						// that follow can be found again.
						Platform.sleep(Log.giAutomationNormalTO);	
					}
				break;
				default:
					// Other payment types have no addenda frame, so this branch only confirms that
					// the create form is showing with its payment-type heading.
					tfBatchTemplateName().waitForVisibility(Log.giAutomationLongTO);
					Browser.validateTextExists("Create Template ("+hmCreateData.get("paymentType")+")",Log.giAutomationLongTO);
			    break;
			}
			 
			  //Wait for Save Partial and Preview buttons
	         btnSavePartial().waitForVisibility(Log.giAutomationMedTO);
	                 
	         btnPreview().waitForVisibility(Log.giAutomationMedTO);
	         
	         //Recipient Amount Text Box
	         if (tfRecipientAmount(0).isVisible()){
	        	 tfRecipientAmount(0).setText(hmCreateData.get("amount"));
	         }
	         if (tfShortAddendaArray(0).isVisible()){
	        	 tfShortAddendaArray(0).setText(hmCreateData.get("addenda"));
	         }
	         
	        //Checking for another recipient if the add another = Y in the recipient dataset 
	        if (hmRecipientData.get("addAnother").equals("Y")){
	       	 	if (tfRecipientAmount(1).isVisible()){
					tfRecipientAmount(1).setText(hmCreateData.get("amount"));
				}
				if (tfShortAddendaArray(1).isVisible()){
					tfShortAddendaArray(1).setText(hmCreateData.get("addenda"));
				}
	        }
            //validating the content in company entry desc
            if (hmCreateData.get("validateTempDesc").equals("Y")){
	       	 	// Reads back the typed description, so a value the page trims or limits shows up
	       	 	// as a mismatch here.
	       	 	Log.altVerify(tfCompanyEntryDesc().getValue(), hmCreateData.get("companyEntryDesc"), false);
            }
            // Preview leads to the read-only page. The Edit button is waited for as proof that the
            // switch to the preview page has happened.
            btnPreview().click();    
            
            //finding edit button to verify switch to preview screen
            btnEditTemplate().waitForVisibility(Log.giAutomationMedTO);
            
            Browser.validateTextExists("Preview Template ("+hmCreateData.get("paymentType")+")",Log.giAutomationMedTO);
             
            //On submit
            btnSubmitTemplate().click();
            // Submission then goes through ACH_Basic_Common.verifyPwdReqWarningAndSubmitTmpl
            // before the result is checked.
            ACH_Basic_Common.verifyPwdReqWarningAndSubmitTmpl();
            String sMessage = "";
            // The success message is checked only when no error panel is visible. If an error
            // shows, the method ends without confirming success.
            if (!stErrorPanel().isVisible()){
	       		 sMessage = hmCreateData.get("templateName") + " has been created successfully";
	       		 Browser.validateTextExists(sMessage, Log.giAutomationLongTO);  
            }
            
		} catch (Exception e) {
	        Log.errorHandler("error occured in createBasicAchPayment", e);
	    }
    }
    
    /**
     * Opens an existing template by its name link, replaces its company entry description, and
     * previews and submits it. The Template Center search runs only when the name link is not
     * already on the page within the short timeout.
     */
    public static void editBasicAchTemplate(Map<String, String> hmEditData, Map<String, String> hmRecipientData){
    	 try {
    		//Open the template
             if (!Browser.linkExists(hmEditData.get("templateName"), Log.giAutomationShortTO) ){
            	 searchBasicAchTemplate(hmEditData);
             }
             lnkRecipientName(hmEditData.get("templateName")).click();
             //wait for Company entry description text field
             tfCompanyEntryDesc().waitForVisibility(Log.giAutomationLongTO);
             // The page heading includes the payment type, for example "Edit Template (Pay
             // Taxes)", which confirms that the right kind of template was opened.
             String sTemplateHeader = "Edit Template ("+hmEditData.get("paymentType")+")";
      	   	 Browser.validateTextExists(sTemplateHeader, Log.giAutomationMedTO);
             
             //Entering a valid company entry description
             tfCompanyEntryDesc().setText(hmEditData.get("companyEntryDesc"));
             
             btnPreview().click();
             
             btnEditTemplate().waitForVisibility(Log.giAutomationMedTO);
             String sTemplateHdr = "Preview Template ("+hmEditData.get("paymentType")+")";
             Browser.validateTextExists(sTemplateHdr, Log.giAutomationMedTO);
                                   
             //Submit the template
             btnSubmitTemplate().click();
             // A fixed pause before the error-panel check gives the page time to show either an
             // error or the success text.
             Platform.sleep(Log.giAutomationPause2TO);
             String sMessage = "";
             if (!stErrorPanel().isVisible()){
	       		 sMessage = hmEditData.get("templateName") + " has been edited successfully";
	       		 Browser.validateTextExists(sMessage, Log.giAutomationLongTO);
             }
             
    	 }catch (Exception e) {
    		 Log.errorHandler("error occured in editPaymentValidateSelectRecipient", e);
         }
    }
    
    /**
     * Checks the first page after the template link is clicked. For Collect from an Individual, it
     * checks the hint and all three authorization radio buttons, and then the Continue and Cancel
     * button classes. It ends by clicking Cancel, so it creates nothing.
     */
    public static void validateBasicAchTemplateScreen(Map<String, String> hmCreateData, Map<String, String> hmRecipientData){
    	 try {
    		 lnkCollFrmBus().waitForExistence(Log.giAutomationLongTO);
    		 Platform.sleep(Log.giAutomationNormalTO);
    		 //Click on Template Link
    		 clickBasicAchTemplateLink(hmCreateData);
    		 Platform.sleep(Log.giAutomationShortTO);
    		 Browser.validateTextExists(sPageHeaderCollFromInd,Log.giAutomationLongTO);
			BasicAchPayment.BasicAchPaymentType value = BasicAchPayment.BasicAchPaymentType.valueOf(BasicAchPayment.BasicAchPaymentType.class,
						hmCreateData.get("paymentType").replaceAll("\\s",""));
			switch(value){
				case CollectfromanIndividual:
					Browser.validateTextExists(sPageHint,Log.giAutomationLongTO);
					Platform.sleep(Log.giAutomationNormalTO);
					rbInternet().verifyVisible();
					rbTelephone().verifyVisible();
					rbWritten().verifyVisible();
					//click on continue button
					btnContinue().click();
					// After Continue, the Written option's checked attribute is expected to read
					// "true".
					Log.altVerify("true", rbWritten().getAttribute("checked"), true);
					Log.altVerify("SecondaryButton",btnCancel().getAttribute("class"), true);
			    break;
				default:
					Browser.validateTextExists(sPageHeaderCreateTemplate, Log.giAutomationLongTO);
			    break;
			}
			//Verify content in continue button and cancel link
			Platform.sleep(Log.giAutomationNormalTO);
			// Button roles are checked through their CSS class names, "PrimaryButton" for Continue
			// and "SecondaryButton" for Cancel.
			Log.altVerify("PrimaryButton",btnContinue().getAttribute("class"), true);
			Log.altVerify("SecondaryButton",btnCancel().getAttribute("class"), true);
			btnCancel().click();
             
    	 }catch (Exception e) {
    		 Log.errorHandler("error occured in createBasicAchPayment", e);
         }
    }
    
    /**
     * Opens Payments, then Template Center, and runs a name search. The edit and delete workflows
     * call this when the template link is not already shown.
     */
    public static void searchBasicAchTemplate(Map<String, String> hmSearchData){
    	try {

			UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().click();
			lnkTemplateCenter().waitForVisibility(Log.giAutomationLongTO);
			lnkTemplateCenter().click();		
			tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
            
            btnSearch().waitForVisibility(Log.giAutomationLongTO);
            // The Template Center text check comes after the search field and button are visible,
            // which confirms the page before the search is typed.
            Browser.validateTextExists(TEMPLATE_CENTER,Log.giAutomationNormalTO);          
            
            //Search for the template
            tfTemplateName().setText(hmSearchData.get("templateName"));
            btnSearch().click();
    	}catch (Exception e) {
            Log.errorHandler("error occured in searchBasicAchTemplate", e);
    	}
    }
    
    /**
     * Unlike the other workflows, this method has no try block, so any failure propagates to the
     * caller.
     */
    public static void searchRecipientSection(Map<String, String> hmSearchData){
    	//Search for recipient
		BasicAchRecipient.searchBasicAchRecipient(hmSearchData.get("searchKey"),hmSearchData.get("recipientName"));
		btnSearch().waitForExistence(Log.giAutomationLongTO);
		Browser.validateTextExists(TEMPLATE_CENTER,Log.giAutomationNormalTO);          
        
        //Search for the template
        tfTemplateName().setText(hmSearchData.get("templateName"));
        btnSearch().click();
    }
    
    /**
     * Opens the template by name, searching first if its link is missing. When
     * "validateSelectRecip" is "Y", it then searches for and checks a recipient. Any other value
     * only opens the template.
     */
    public static void editPaymentValidateSelectRecipient(Map<String, String> hmCreateData, Map<String, String> hmRecipientData){
   	 try {
   		 //Open the template
   		if (!Browser.linkExists(hmCreateData.get("templateName"), Log.giAutomationMedTO) ){
      		 searchBasicAchTemplate(hmCreateData);
        }
        lnkRecipientName(hmCreateData.get("templateName")).click();	
        //Select Recipient
        if (hmCreateData.get("validateSelectRecip").equals("Y")){
        	BasicAchRecipient.searchBasicAchRecipient(hmRecipientData.get("searchKey"),hmRecipientData.get("recipientName"));
        	BasicAchRecipient.validateBasicAchRecipient(hmRecipientData.get("searchKey"),hmRecipientData.get("recipientName"));
          }
    	}catch (Exception e) {
   		 Log.errorHandler("error occured in editPaymentValidateSelectRecipient", e);
        }
    }
    
    /**
     * Goes from the Payment menu to the authorization-method page, picks the method named by
     * "authType", and continues to the create form. It can then check the recipient search.
     */
    public static void createPaymentValidateSelectRecipient(Map<String, String> hmCreateData, Map<String, String> hmRecipientData){
   	 try {

   		 lnkCollFrmBus().waitForExistence(Log.giAutomationLongTO);
   		 Platform.sleep(Log.giAutomationNormalTO);
   		 clickBasicAchTemplateLink(hmCreateData);	
   		 rbInternet().waitForExistence(Log.giAutomationLongTO);
   		 Browser.validateTextExists("Select an Authorization Method for this Template",Log.giAutomationLongTO);
	     Platform.sleep(Log.giAutomationNormalTO);
	     // The authType value goes to valueOf with no whitespace removal, so it must spell a
	     // constant exactly, such as internet, telephone or written. The empty default clicks
	     // nothing and lets Continue run with the page's preselected option.
	     switch (BasicAchPayment.BasicAchAuthType.valueOf(BasicAchPayment.BasicAchAuthType.class, hmCreateData.get("authType"))){  
	     case internet:
	    	 rbInternet().click();
	     break;
	     case telephone:
	    	 rbTelephone().click();
	     break;
	     case written:
	    	 rbWritten().click();
	     break;	    		
	     default:	     }
	     Platform.sleep(Log.giAutomationNormalTO);
	     btnContinue().click();
	     
	     Platform.sleep(Log.giAutomationNormalTO);
	     // Focus is brought back to the browser window after Continue, before the create-form
	     // fields are looked up.
	     OBCommon.browserFocus();
	     tfBatchTemplateName().waitForExistence(Log.giAutomationLongTO);
	     Browser.validateTextExists("Create Template ("+hmCreateData.get("paymentType")+")",Log.giAutomationMedTO);
	     
	     //Select Recipient
	     if (hmCreateData.get("validateSelectRecip").equals("Y")){
    	 	BasicAchRecipient.searchBasicAchRecipient(hmRecipientData.get("searchKey"),hmRecipientData.get("recipientName"));
    	 	BasicAchRecipient.validateBasicAchRecipient(hmRecipientData.get("searchKey"),hmRecipientData.get("recipientName"));
	     }
    	}catch (Exception e) {
   		 Log.errorHandler("error occured in createBasicAchPayment", e);
        }
    }
    
    /**
     * Creates a recipient with the given data and expects five "is required" messages. It is meant
     * for recipient data that leaves those fields empty. Each check gets only the short timeout.
     */
    public static void validateCreateRecipientErrorMsg(Map<String, String> hmCreateData, Map<String, String> hmRecipientData){
    	 try {
    		 navigateToCreateTemplate(hmCreateData);
    		 BasicAchRecipient.createRecipient(hmRecipientData);
    		 Log.altVerify(true, Browser.textExists("Recipient Name is required", Log.giAutomationShortTO), "Recepeient Name is Required error msg is displayed");
    		 Log.altVerify(true, Browser.textExists("Recipient ID is required", Log.giAutomationShortTO), "Recepeient ID is Required error msg is displayed");
    		 Log.altVerify(true, Browser.textExists("Account Type is required", Log.giAutomationShortTO), "Account Type is Required error msg is displayed");
    		 Log.altVerify(true, Browser.textExists("Account Number is required", Log.giAutomationShortTO), "Account Number is Required error msg is displayed");
    		 Log.altVerify(true, Browser.textExists("Bank ID is required", Log.giAutomationShortTO), "Bank ID is Required error msg is displayed");    		 
    		 
    	 }catch (Exception e) {
    		 Log.errorHandler("error occured in validateCreateRecipientErrorMsg", e);
         }
    }
    
    /**
     * The shared entry point to the create form. It clicks the template link and, for Collect from
     * an Individual, picks the authorization method and presses Continue. It then confirms the
     * heading "Create Template (<paymentType>)" and the hint text. Other payment types go straight
     * to these checks.
     */
    public static void navigateToCreateTemplate(Map<String, String> hmCreateData) {
        try {
       		//Open the template creation page
        	clickBasicAchTemplateLink(hmCreateData);
       		// Waits for the Internet radio button for every payment type. For types without an
       		// authorization page, this wait just runs to its timeout before the switch.
       		rbInternet().waitForExistence(Log.giAutomationLongTO);
       		
       		//Collecting from an individual needs an authorization method first
       		BasicAchPayment.BasicAchPaymentType value = BasicAchPayment.BasicAchPaymentType.valueOf(BasicAchPayment.BasicAchPaymentType.class,
       					hmCreateData.get("paymentType").replaceAll("\\s",""));
       		switch(value){
       			case CollectfromanIndividual:
       				Browser.validateTextExists("Select an Authorization Method for this Template",Log.giAutomationLongTO);
       				Platform.sleep(Log.giAutomationNormalTO);
       				switch (BasicAchPayment.BasicAchAuthType.valueOf(BasicAchPayment.BasicAchAuthType.class, hmCreateData.get("authType"))){  
       				 case internet:
       					 rbInternet().click();
       				 break;
       				 case telephone:
       					 rbTelephone().click();
       			     break;
       				 case written:
       					rbWritten().click();
       			     break;	    		
       			     default:
       			    }
       				Platform.sleep(Log.giAutomationNormalTO);
       				btnContinue().click();
       			break;
       		default:
       			break;
       		}
       		Platform.sleep(Log.giAutomationNormalTO);
       		Browser.validateTextExists("Create Template ("+hmCreateData.get("paymentType")+")",Log.giAutomationLongTO);
       		//Validating the hint message
       		Log.logScriptInfo("Hint"+stHint().getText());
       		Log.altVerify("Use this page to create a template", stHint().getText(), false);
        }catch (Exception e) {
       		 Log.errorHandler("error occured in navigateToCreateTemplate", e);
        }
    }
    
    /**
     * Hovers over the Payment menu before clicking it, then clicks the create link for the payment
     * type and accepts the disclaimer that can appear. Both navigateToCreateTemplate and the
     * workflows that skip the authorization step depend on this order.
     */
    public static void clickBasicAchTemplateLink(Map<String, String> hmClickData) {
        try {
       		//Navigate to Payment
       		UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayment().mouseOver();
			UOBAchPayments.lnkPayment().click();
       		
			lnkTemplateName(hmClickData.get("paymentType")).waitForVisibility(Log.giAutomationLongTO);
			lnkTemplateName(hmClickData.get("paymentType")).click();
			SAMCommon.acceptDisclaimer();
        }catch (Exception e) {
       		 Log.errorHandler("error occured in clickBasicAchTemplateLink", e);
        }
    }
    
    /**
     * Opens the create form through navigateToCreateTemplate, then clicks the template link again
     * to start the page flow from its first page. It then walks the header fields, reading
     * maxlength attributes and filling in every field, including the template limit.
     */
    public static void screenValidation(Map<String, String> hmCreateData, Map<String, String> hmRecipientData){
    	 try {
    		 navigateToCreateTemplate(hmCreateData);   		 
    		 Platform.sleep(Log.giAutomationShortTO);
    		 //Navigate to Create Page
    		 clickBasicAchTemplateLink(hmCreateData);    		 
    		 //Text Verification in UI
    		 Platform.sleep(Log.giAutomationShortTO);
    		 Browser.validateTextExists(sPageHeaderCreateTemplate,Log.giAutomationLongTO);
    		 Platform.sleep(Log.giAutomationNormalTO);
    		BasicAchPayment.BasicAchPaymentType value = BasicAchPayment.BasicAchPaymentType.valueOf(BasicAchPayment.BasicAchPaymentType.class,
    					hmCreateData.get("paymentType").replaceAll("\\s",""));
    		switch(value){
    			case CollectfromanIndividual:
    				Browser.validateTextExists(sPageHint,Log.giAutomationLongTO);
    				//click on continue button
    				btnContinue().click();
    				Log.altVerify("PrimaryButton",btnContinue().getAttribute("class"), true);
    				Log.altVerify("SecondaryButton",btnCancel().getAttribute("class"), true);
    			break;
    		default:
    			break;
    		}
    		
    		//Activation Date
    		tfActivationDate().waitForVisibility(Log.giAutomationLongTO);
    		tfActivationDate().verifyVisible();
    		// Sets the activation date from DateTime.todayPlus, with all three offsets zero.
    		tfActivationDate().setText(DateTime.todayPlus(0,0, 0));    		
    		
    		//Enter Template Name
    		tfBatchTemplateName().setText(hmCreateData.get("templateName"));
    		//Query maximum length of the field
    		int maxLength = Integer.parseInt(tfBatchTemplateName().getAttribute("maxlength"));
			// Only logs when the length is 35. Any other value passes without a message or a
			// failed check.
			if(maxLength == 35){
	    		 Log.logScriptInfo("Max length is "+maxLength);
			}    		// Company Entry Desc
    		tfCompanyEntryDesc().setText(hmCreateData.get("companyEntryDesc"));
    		
    		//Query maximum length of the field
    		int maxLengthDesc = Integer.parseInt(tfCompanyEntryDesc().getAttribute("maxlength"));
    		
			// The company entry description limit is logged only when it equals 10, in the same
			// way as the template name check.
			if(maxLengthDesc == 10){
	    		 Log.logScriptInfo("Max length is "+maxLengthDesc);
			}
    		//Payor account
    		//Select Account
    		lstAccount().verifyVisible();
    		lstAccount().selectByIndex(hmCreateData.get("origAcctId"));
    		
    		// Select the ACH Company id
    		lstAchCompanyId().waitForExistence(Log.giAutomationNormalTO);
    		if (lstAchCompanyId().isVisible()) {
    			lstAchCompanyId().selectByIndex(hmCreateData.get("achCompanyId"));
    		}

    		// Enter the template limit
    		tfTemplateLimit().setText(hmCreateData.get("limit"));

    	}catch (Exception e) {
    		Log.errorHandler("error occured in screenValidation", e);
    	}           	 
    }
    
    
    /**
     * Builds the header and adds recipients, then checks the recipient section: the Create New,
     * Select Existing and Import File links, the three column headings in the recipient table, and
     * the remove-recipient image.
     */
    public static void validateAddRecipientScreenBasicAchTemplate(Map<String, String> hmCreateData, Map<String, String> hmRecipientData) {
    	try {    		    		
    		
    		 navigateToCreateTemplate(hmCreateData);
    		 
    		BasicAchPayment.BasicAchPaymentType value = BasicAchPayment.BasicAchPaymentType.valueOf(BasicAchPayment.BasicAchPaymentType.class,
    					hmCreateData.get("paymentType").replaceAll("\\s",""));
    		// Runs the authorization choice again after navigateToCreateTemplate. This matters
    		// only if the authorization page is still showing when control returns here.
    		switch(value){
    			case CollectfromanIndividual:
    				 switch (BasicAchPayment.BasicAchAuthType.valueOf(BasicAchPayment.BasicAchAuthType.class, hmCreateData.get("authType"))){  
                     case internet:
                    	 rbInternet().click();
                     break;
                     case telephone:
                    	 rbTelephone().click();
                     break;
                     case written:
                    	  rbWritten().click();
                     break;	    		
                     default:
                     }
    			break;
    		default:
    			break;
    		}
    		tfBatchTemplateName().setText(hmCreateData.get("templateName"));
    		tfCompanyEntryDesc().setText(hmCreateData.get("companyEntryDesc"));
    		//Select Account
    		lstAccount().selectByIndex(hmCreateData.get("origAcctId"));
    		
    		// Select the ACH Company id
    		lstAchCompanyId().waitForExistence(Log.giAutomationNormalTO);
    		if (lstAchCompanyId().isVisible()) {
    			lstAchCompanyId().selectByIndex(hmCreateData.get("achCompanyId"));
    		}
    		
    		//Create or select recipient
            if (hmCreateData.get("createNew").equals("Y")) {
           	 BasicAchRecipient.createRecipient(hmRecipientData);
           	 
           	 //Validate Created Recipient name 
           	 if (hmRecipientData.get("validateRecipientName").equals("Y")){
           		 Browser.validateLinkExists(hmRecipientData.get("recipientName"), Log.giAutomationLongTO);
           		
           	 }
            }else{
           	 BasicAchRecipient.selectOrCreateRecipient(hmRecipientData);
            }
            
            BasicAchRecipient.lnkCreateNew().verifyVisible();
            BasicAchRecipient.lnkSelectExisting().verifyVisible();
            BasicAchRecipient.lnkImportFile().verifyVisible();

            // The same table text is checked for each of the three headings in turn.
            Log.altVerify("Recipient Name",tblRecipientList().getText(),false);
            Log.altVerify("Account Number",tblRecipientList().getText(),false);
            Log.altVerify("Recipient ID",tblRecipientList().getText(),false);
            BasicAchRecipient.imgRemoveRecipient().verifyVisible();    		

    	}catch (Exception e) {
    		 Log.errorHandler("error occured in validateAddRecipientScreenBasicAchTemplate", e);
         }
    }
    /**
     * Fills the header and then adds a recipient in two steps: a new one through createRecipient,
     * then another through selectOrCreateRecipient, both from the same recipient data map.
     */
    public static void addTwoRecipientBasicAchTemplate(Map<String, String> hmCreateData, Map<String, String> hmRecipientData) {
    	try {    		    		
    		navigateToCreateTemplate(hmCreateData);
    		 
    		BasicAchPayment.BasicAchPaymentType value = BasicAchPayment.BasicAchPaymentType.valueOf(BasicAchPayment.BasicAchPaymentType.class,
    					hmCreateData.get("paymentType").replaceAll("\\s",""));
    		switch(value){
    			case CollectfromanIndividual:
    				 switch (BasicAchPayment.BasicAchAuthType.valueOf(BasicAchPayment.BasicAchAuthType.class, hmCreateData.get("authType"))){  
                     case internet:
                    	 rbInternet().click();
                     break;
                     case telephone:
                    	 rbTelephone().click();
                     break;
                     case written:
                    	  rbWritten().click();
                     break;	    		
                     default:
                     }
    			break;
    		default:
    			break;
    		}
    		tfBatchTemplateName().setText(hmCreateData.get("templateName"));
    		tfCompanyEntryDesc().setText(hmCreateData.get("companyEntryDesc"));
    		//Select Account
    		lstAccount().selectByIndex(hmCreateData.get("origAcctId"));
    		
    		// Select the ACH Company id
    		lstAchCompanyId().waitForExistence(Log.giAutomationNormalTO);
    		// Uses the boolean result of waitForVisibility, where the other workflows use
    		// isVisible, so this one waits up to the normal timeout before it skips the company
    		// id.
    		if (lstAchCompanyId().waitForVisibility(Log.giAutomationNormalTO)) {
    			lstAchCompanyId().selectByIndex(hmCreateData.get("achCompanyId"));
    		}
    		
    		//Add recipient
           	BasicAchRecipient.createRecipient(hmRecipientData);
            BasicAchRecipient.selectOrCreateRecipient(hmRecipientData);
            }catch (Exception e) {
    		 Log.errorHandler("error occured in validateAddTwoRecipientScreenBasicAchTemplate", e);
         }
    }
    
    
    /**
     * Checks the page-size choices on the recipient list after all recipients are selected.
     * Splitting "10,25,50,100" gives four values, and each is compared with the text of both
     * item-count selectors.
     */
    public static void validateRecipientPaginationScreenBasicAchTemplate(Map<String, String> hmCreateData, Map<String, String> hmRecipientData) {
    	try {    		  
    		String sFilterText = "10,25,50,100";
    		String[] FilterContent = sFilterText.split(",");
    		navigateToCreateTemplate(hmCreateData);
    		 
    		BasicAchPayment.BasicAchPaymentType value = BasicAchPayment.BasicAchPaymentType.valueOf(BasicAchPayment.BasicAchPaymentType.class,
    					hmCreateData.get("paymentType").replaceAll("\\s",""));
    		switch(value){
    			case CollectfromanIndividual:
    				 switch (BasicAchPayment.BasicAchAuthType.valueOf(BasicAchPayment.BasicAchAuthType.class, hmCreateData.get("authType"))){  
                     case internet:
                    	 rbInternet().click();
                     break;
                     case telephone:
                    	 rbTelephone().click();
                     break;
                     case written:
                    	  rbWritten().click();
                     break;	    		
                     default:
                     }
    			break;
    		default:
    			break;
    		}
    		tfBatchTemplateName().setText(hmCreateData.get("templateName"));
    		tfCompanyEntryDesc().setText(hmCreateData.get("companyEntryDesc"));
    		//Select Account
    		lstAccount().selectByIndex(hmCreateData.get("origAcctId"));
    		
    		// Select the ACH Company id
    		lstAchCompanyId().waitForExistence(Log.giAutomationNormalTO);
    		if (lstAchCompanyId().isVisible()) {
    			lstAchCompanyId().selectByIndex(hmCreateData.get("achCompanyId"));
    		}
                         
            BasicAchRecipient.selectAllOrCreateRecipient(hmRecipientData);	
            
            for (int i = 0; i < FilterContent.length; i++) {
            	Log.altVerify(FilterContent[i],BasicAchRecipient.lstItemCountSelector1().getText(),false);
            	Log.altVerify(FilterContent[i],BasicAchRecipient.lstItemCountSelector2().getText(),false);
			}
            // The first-page navigation button is checked only when it is already visible, so a
            // recipient list that fits on one page does not fail the run.
            if (BasicAchRecipient.btnNavigateFirstPage().isVisible()){
            	BasicAchRecipient.btnNavigateFirstPage().verifyVisible();
            	BasicAchRecipient.btnNavigateFirstPage().verifyVisible();
            	BasicAchRecipient.btnNavigateFirstPage().verifyVisible();
            	BasicAchRecipient.btnNavigateFirstPage().verifyVisible();            	
            }
            
    	}catch (Exception e) {
    		Log.errorHandler("error occured in validateRecipientPaginationScreenBasicAchTemplate", e);
    	}
    }
    
    /**
     * After a recipient is chosen, checks the footer button roles by their class names:
     * "PrimaryButton" for Continue, "SecondaryButton" for Save Partial and "link tertiaryButton"
     * for Cancel.
     */
    public static void validateRecipientButtonsScreenBasicAchTemplate(Map<String, String> hmCreateData, Map<String, String> hmRecipientData) {
    	try {    		  
    		 navigateToCreateTemplate(hmCreateData);  	 
    		BasicAchPayment.BasicAchPaymentType value = BasicAchPayment.BasicAchPaymentType.valueOf(BasicAchPayment.BasicAchPaymentType.class,
    					hmCreateData.get("paymentType").replaceAll("\\s",""));
    		switch(value){
    			case CollectfromanIndividual:
    				 switch (BasicAchPayment.BasicAchAuthType.valueOf(BasicAchPayment.BasicAchAuthType.class, hmCreateData.get("authType"))){  
                     case internet:
                    	 rbInternet().click();
                     break;
                     case telephone:
                    	 rbTelephone().click();
                     break;
                     case written:
                    	  rbWritten().click();
                     break;	    		
                     default:
                     }
    			break;
    		default:
    			break;
    		}
    		tfBatchTemplateName().setText(hmCreateData.get("templateName"));
    		tfCompanyEntryDesc().setText(hmCreateData.get("companyEntryDesc"));
    		//Select Account
    		lstAccount().selectByIndex(hmCreateData.get("origAcctId"));
    		
    		// Select the ACH Company id
    		lstAchCompanyId().waitForExistence(Log.giAutomationNormalTO);
    		if (lstAchCompanyId().isVisible()) {
    			lstAchCompanyId().selectByIndex(hmCreateData.get("achCompanyId"));
    		}
    		             
            BasicAchRecipient.selectOrCreateRecipient(hmRecipientData);
            btnContinue().waitForVisibility(Log.giAutomationLongTO);
    		btnContinue().verifyVisible();
    		Log.altVerify("PrimaryButton",btnContinue().getAttribute("class"), true);
			Log.altVerify("SecondaryButton",btnSavePartial().getAttribute("class"), true);
			Log.altVerify("link tertiaryButton",btnCancel().getAttribute("class"), true);
            
    	}catch (Exception e) {
    		Log.errorHandler("error occured in validateRecipientButtonsScreenBasicAchTemplate", e);
    	}
    }
    
    /**
     * Opens the first template page for the payment type and cancels out of it. Landing on
     * Template Center, shown by its name search field and title text, is the expected result.
     */
    public static void cancelBasicAchTemplate(Map<String, String> hmCreateData) {
    	try {    		    		
    		 clickBasicAchTemplateLink(hmCreateData);
    		
    		BasicAchPayment.BasicAchPaymentType value = BasicAchPayment.BasicAchPaymentType.valueOf(BasicAchPayment.BasicAchPaymentType.class,
					hmCreateData.get("paymentType").replaceAll("\\s",""));
			switch(value){
				case CollectfromanIndividual:
					// Collect from an Individual stops on the authorization-method page, so the
					// Cancel button checked here belongs to that page rather than to the create
					// form.
					Browser.validateTextExists(sPageHeaderCollFromInd,Log.giAutomationLongTO);
			    break;
				default:
					tfBatchTemplateName().waitForVisibility(Log.giAutomationLongTO);
					Browser.validateTextExists("Create Template ("+hmCreateData.get("paymentType")+")",Log.giAutomationLongTO);
			    break;
			}
			
    		btnCancel().waitForVisibility(Log.giAutomationLongTO);
    		btnCancel().click();

    		tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
            Browser.validateTextExists(TEMPLATE_CENTER,Log.giAutomationNormalTO);
    		
    	}catch (Exception e) {
    		Log.errorHandler("error occured in cancelBasicAchTemplate", e);
    	}
    }
    
    /**
     * Opens the create form and compares the maxlength attribute of the company entry description
     * field with the "maxlength" value from the data map.
     */
    public static void validateTemplateNameMaxLength(Map<String, String> hmCreateData){
    	try {
       	navigateToCreateTemplate(hmCreateData);
       	Log.altVerify(tfCompanyEntryDesc().getAttribute("maxlength"), hmCreateData.get("maxlength"), true);
    	} catch (Exception e) {
			Log.errorHandler("error occured in validateTemplateMaxLength", e);
		}
    }
    
    /**
     * Opens a template, goes to its delete page through the preview-page delete button, and
     * confirms the deletion. If a password warning appears, it signs with the stored corporate
     * password and confirms again.
     */
    public static void deleteBasicAchTemplate(Map<String, String> hmDeleteData){
      	 try {
      		//Search for the template if its link is not shown
      		if (!Browser.linkExists(hmDeleteData.get("templateName"), Log.giAutomationShortTO) ){
      			searchBasicAchTemplate(hmDeleteData);
      		}
      		
      		//Click on template name
      		lnkTemplateNameLink(hmDeleteData.get("templateName")).waitForVisibility(Log.giAutomationLongTO);
      		lnkTemplateNameLink(hmDeleteData.get("templateName")).click();
      		
      		//wait for Company entry description text field
      		tfCompanyEntryDesc().waitForVisibility(Log.giAutomationLongTO);
      		String sTemplateHeader = "Edit Template ("+hmDeleteData.get("paymentType")+")";
      		
      		Browser.validateTextExists(sTemplateHeader, Log.giAutomationLongTO);
      		btnPreviewDeleteTemplate().click();
      		
      		String sTemplateDeleteHdr = "Delete Template ("+hmDeleteData.get("paymentType")+")";
      		Browser.validateTextExists(sTemplateDeleteHdr, Log.giAutomationLongTO);
      		
      		//Delete the template
      		btnDeleteTemplate().click();
	     	// Looks for the warning twice, once in the condition and once inside the check, so
	     	// both lookups can wait up to the normal timeout.
	     	if (ACH_Basic_Common.stWarningPanel(ACH_Basic_Common.sPwdReqErrMsg).waitForVisibility(Log.giAutomationNormalTO)){
	     		Log.altVerify(true, ACH_Basic_Common.stWarningPanel(ACH_Basic_Common.sPwdReqErrMsg).waitForVisibility(Log.giAutomationNormalTO), "Password Required Warning Message is Displayed.");
	     		// A second Delete click is made only when the signature field is visible. Without
	     		// it, the first click stands alone.
	     		if (ACH_Common.tfSignature().isVisible()){
	     			ACH_Common.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
	     			btnDeleteTemplate().click();
	     		}
	     	}
	     	String sMessage = "ACH template "+hmDeleteData.get("templateName")+" has been successfully deleted";
	     	// As in the create and edit workflows, the success text is checked only when no error
	     	// panel is showing.
	     	if (!stErrorPanel().isVisible()){
	     		sMessage = "ACH template "+hmDeleteData.get("templateName")+" has been successfully deleted";
	     		Browser.validateTextExists(sMessage, Log.giAutomationLongTO);
	     	}
      	 }catch (Exception e) {
      		 Log.errorHandler("error occured in deleteBasicAchTemplate", e);
           }
      }
    
    /**
     * Opens the create form, fills the header fields and account, and then leaves the
     * cancel-recipient checks to BasicAchRecipient.validateCancelRecipient.
     */
    public static void cancelRecipientBasicAchTemplate(Map<String, String> hmCreateData) {
    	try {    		    		
    		 navigateToCreateTemplate(hmCreateData);
    		 
    		 // Waits for the element with id tmplName before filling the batch template name
    		 // field.
    		 tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
    		 tfBatchTemplateName().setText(hmCreateData.get("templateName"));
    		 tfCompanyEntryDesc().setText(hmCreateData.get("companyEntryDesc"));
    		 
    		//Select Account
    		lstAccount().selectByIndex(hmCreateData.get("origAcctId"));
    		
    		//validating cancel action
    		BasicAchRecipient.validateCancelRecipient();
    		
    	}catch (Exception e) {
    		 Log.errorHandler("error occured in cancelRecipientBasicAchTemplate", e);
         }
    }

}
