/*
 * Drives administration pages through browser automation. Static factory methods build widget
 * objects from locator strings. Fields hold expected page text, test-data map keys and length
 * limits. Workflow methods chain the widgets to create, edit, preview, submit or delete tax
 * formats, transaction types, classes of service, feature parameters, affiliates and groups. The
 * class holds no widget state: every step calls a factory again, and most workflows start at the
 * Configuration tab and walk the menus down to their page. Some expect a page to be open already;
 * for example, editConfigCOS runs on an opened Edit Class of Service page and leaves the
 * functional page for previewSubmitConfigCosFuncSettings. Test data arrives as Map<String,
 * String>, where "Yes"/"No" values (compared ignoring case) decide which boxes and buttons are
 * touched, and each workflow hands any exception to Log.errorHandler inside its own try block.
 */
package uob.applibs.sam.configuration;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import org.openqa.selenium.By;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.sam.companies.SAMCompany;

/****************************************************************************************************************************************************************************
*	Summary
*	Class Name	: 	SAMConfiguration.java
*	Desicription:	Contains @WebWidget locators from Configuration tabs and keywords required to configure products and subproducts to the company.     
******************************************************************************************/
public class SAMConfiguration {

	/**
	 * Declared without a value, so it reads null until some caller assigns it. Like every field
	 * here it is public, static and not final, so an assignment anywhere is seen by all later
	 * callers in the same run.
	 */
	public static String sGroupame1;
	/**
	 * Page text that the tax-format and transaction-type workflows wait for after a submit.
	 * sSuccessfulSubmit below holds the same text, and deleteCOS uses that one instead.
	 */
	public static String sSuccessfullmessage="Successful Submit";
	/**
	 * Evaluated once, when the class is first loaded. Every CreateTaxFormat call in one run
	 * therefore types the same tax type ID, unless this field is reassigned between calls.
	 */
	public static String sTaxType=Randomize.genDateBasedRandVal();
	
	public static String sEditTransactionType="Edit Transaction Type";
	public static String sAccountActivity="Account Activity";
	public static String sSuccessfulSubmit="Successful Submit";
	public static String sDashboardTitle = "Dashboard Title";
		
	/**
	 * Page titles checked on the COS preview page by continueAndPreviewCOS and createNewCOS, and
	 * on the delete confirmation page by deletePreviewCOS.
	 */
	public static String sPreviewCOS = "Preview Class of Service";
	public static String sDeleteCOS = "Delete Class of Service";
	
	/**
	 * Rows-per-page selector of the paged class-of-service list; both search methods set it to
	 * OBCommon.sMaxItemsPerPage so that fewer pages need walking. Like every factory here, each
	 * call builds a new widget from the locator string, and the class keeps no reference to it.
	 */
	public static ListBox lstRowsDisplayed() {
		return new ListBox("//select[@name='ec_rd']");
	}
	
	/**
	 * Next-page arrow matched by its image path. searchAndSelectCOS uses this one, while
	 * searchAndSelectExistingCOS clicks lnkNextPageImg, which matches the toolbar image by its alt
	 * text instead.
	 */
	public static Link lnkNextPageLink(){
		return new Link("//a[img[@src='/s1gcb/csr/images/extreme/nextPage.gif']]");
	}
	
	/**
	 * normalize-space trims and collapses the link text, so the tab matches even with whitespace
	 * around it in the markup. The comparison itself is exact and case-sensitive on CONFIGURATION.
	 */
	public static Link lnkConfiguration(){
		return new Link("//a[normalize-space(text())='CONFIGURATION']");
	}
	/**
	 * The link= form matches by visible link text. lnkSystemTab further down builds the same
	 * locator, and the parameter workflows call that name instead.
	 */
	public static Link lnkSystem(){
		return new Link("link=SYSTEM");
	}
	
	/**
	 * The locator strings in this class mix prefixed forms (xpath=, css=, name=, link=, id=,
	 * title=) with bare XPath, so the widget classes receive both kinds. Here contains() lets
	 * extra text around the label still match.
	 */
	public static Link lnkCustomerPassword(){
		return new Link("xpath=//a[contains(text(),'Customer Password Parameters >>')]");
	}
	
	/**
	 * Temporary-password lifespan field. TempPasswordExpiration types the test value here,
	 * previews, and then waits for the message text stored under PwdErrMsg.
	 */
	public static TextField tfTempPwd(){
		return new TextField("//input[@name='lifeSpanDaysTemp']");
	}
	
	public static String sDashboardHome = "Home";
	
	//Tax Format
	public static Link lnkTaxFormat(){
		// Menu links for the tax-format pages. CreateTaxFormat opens them in this order after
		// Configuration and System, waiting for each one before clicking it.
		return new Link("xpath=//a[contains(text(),'Tax Formats >>')]");
	}
	public static Link lnkCreateTaxFormat(){
		return new Link("xpath=//a[contains(text(),'Create Tax Format >>')]");
	}
	public static ListBox lstTaxAuthority(){
		// CreateTaxFormat selects a tax authority only when this list exists on the page and the
		// map has a non-null lstTaxAuthority value.
		return new ListBox("css=select[name=taxAuthority]");
	}
	
	/**
	 * Receives sTaxType in CreateTaxFormat, and the literal TaxType in EditTaxFormat and
	 * DeleteTaxFormat.
	 */
	public static TextField tfTaxTypeID(){
		return new TextField("name=taxType");
	}
	public static TextField tfTaxDesciption(){
		return new TextField("name=taxDescription");
	}
	
	public static TextField tfSeparator(){
		return new TextField("name=separator");
	}
	public static TextField tfTerminator(){
		return new TextField("name=terminator");
	}
	
	/**
	 * Opens the tax-account sub-form. CreateTaxFormat clicks it only if it is present, fills the
	 * account fields, and returns through btnSubmitDone.
	 */
	public static Button btnaddEditTaxAcct(){
		return new Button("css=input[name=submit_addEditTaxAcct]");
	}
	public static Button btnEfdFileTypesCancel(){
		return new Button("name=submit_cancel");
	}
	
	public static TextField tfAccountName(){
		return new TextField("css=input[name=accountName]");
	}
	public static ListBox lstAccountType(){
		return new ListBox("xpath=//select[@name='accountType']");
	}
	
	public static TextField tfAccountNumber(){
		return new TextField("css=input[name=accountNumber]");
	}
	public static TextField tfBankId(){
		return new TextField("css=input[name=bankId]");
	}
	/**
	 * Same submit_done locator as btnSegmentSubmitDone. CreateTaxFormat uses this name after the
	 * account fields and the other after the segment fields; each finds whichever submit_done
	 * input the current sub-form shows.
	 */
	public static Button btnSubmitDone(){
		return new Button("xpath=//input[@name='submit_done']");
	}
	
	/**
	 * Opens the tax-segment sub-form, whose fields are filled next (segment ID, display name, min
	 * and max length, format string and the three flags).
	 */
	public static Button btnAddEditTaxSegment(){
		return new Button("xpath=//input[@name='submit_addEditTaxSegment']");
	}
	
	public static TextField tfSegmentID(){
		return new TextField("css=input[name=sequenceNumberString]");
	}
	
	public static TextField tfDisplayName(){
		return new TextField("xpath=//input[@name='displayName']");
	}
	public static TextField tfMinLength(){
		return new TextField("css=input[name=minLength]");
	}
	
	public static TextField tfMaxLength(){
		return new TextField("css=input[name=maxLength]");
	}
	
	public static ListBox lstDataType(){
		return new ListBox("xpath=//select[@name='dataType']");
	}
	
	public static ListBox lstFormatString(){
		return new ListBox("css=select[name=patternType]");
	}
	
	public static ListBox lstSelectAffiliate(){
		return new ListBox("name=selectAffiliate");
	}
	
	public static Button btnSubmittAffiliate(){
		return new Button("name=submit_affiliate");
	}
	
	public static CheckBox chkVisible(){
		return new CheckBox("name=isVisible");
	}
	
	public static CheckBox chkMandatory(){
		return new CheckBox("name=isMandatory");
	}
	
	/**
	 * Finds the table row whose cell text contains sPaymentType and takes the input in its second
	 * cell. For Low Value this yields //tr[td[contains(.,'Low Value')]]/td[2]/input. The value
	 * sits inside a single-quoted XPath literal, so it must not contain an apostrophe.
	 */
	public static CheckBox chkConfigCOSPmntType(String sPaymentType){
		return new CheckBox("//tr[td[contains(.,'"+sPaymentType+"')]]/td[2]/input");
	}
	
	public static CheckBox chkCascadeCOS(){
		return new CheckBox("//input[@name='isCascade']");
	}
	
	/**
	 * Same row lookup as chkConfigCOSPmntType, but it takes the first input of the fifth cell.
	 * chkConfigCOSPmntTypeDebit takes the second input of that cell, so the pair relies on the
	 * credit box coming before the debit box in the markup.
	 */
	public static CheckBox chkConfigCOSPmntTypeCredit(String sPaymentType){
		return new CheckBox("//tr[td[contains(.,'"+sPaymentType+"')]]/td[5]/input[1]");
	}
	
	public static CheckBox chkConfigCOSPmntTypeDebit(String sPaymentType){
		return new CheckBox("//tr[td[contains(.,'"+sPaymentType+"')]]/td[5]/input[2]");
	}
	
	public static CheckBox chkEditable(){
		return new CheckBox("name=isEditable");
	}
	
	public static Button btnSegmentSubmitDone(){
		return new Button("xpath=//input[@name='submit_done']");
	}
	
	/**
	 * The submit_preview button serves as the preview step of the tax-format flows and of
	 * TempPasswordExpiration.
	 */
	public static Button btnSubmitpreview(){
		return new Button("xpath=//input[@name='submit_preview']");
	}
	
	/**
	 * btnSubmitFormat and btnMainDeleteFormat share this submit_submit locator. Which action runs
	 * depends only on the page that is open when it is clicked.
	 */
	public static Button btnSubmitFormat(){
		return new Button("xpath=//input[@name='submit_submit']");
	}
	
	/**
	 * Matches an anchor by a fixed href path that includes a fixed id parameter. EditTaxFormat and
	 * DeleteTaxFormat therefore always open that same record, and they find nothing when the list
	 * holds no link with that href.
	 */
	public static Link lnkExistingTaxFormat(){
		return new Link("xpath=//a[contains(@href, " +
				"'/s1gcb/csr/common/transact/bom/taxFormatModify?id=3072&')]");
	}
	
	/**
	 * Toolbar next-page image, matched by alt text. searchAndSelectExistingCOS clicks it while the
	 * numbered pagination span for the next page is visible.
	 */
	public static Link lnkNextPageImg(){
		return new Link("//table[@class='toolbar']//img[@alt='Next']");
	}
	
	public static Button btnDeleteFormat(){
		return new Button("xpath=//input[@name='submit_delete']");
	}
	
	public static Button btnMainDeleteFormat(){
		return new Button("xpath=//input[@name='submit_submit']");
	}
	
	
	
	//Transaction
	
	public static Link lnkTransaction(){
		// Positional XPath to the sixth cell of the fourth row of the menu table. The link is
		// found by page layout rather than by its text, so a layout change moves it.
		return new Link("xpath=//tr[4]/td/table/tbody/tr/td[6]/a");
	}
	
	public static Link lnkEFDConfigureAdditionalParameters(){
		// Picks the Configure Additional Parameters link inside the row whose text contains
		// Electronic File Delivery.
		return new Link("//tr[td[contains(text(),'Electronic File Delivery')]]//td//a[contains(text(),'Configure Additional Parameters')]");
	}
	
	public static TextField tfTransactionName(){
		return new TextField("xpath=//input[@name='name']");
	}
	public static TextField tfTransactionDspValue(){
		return new TextField("xpath=//input[@name='displayValue']");
	}
	public static TextField tfTransactionDsc(){
		return new TextField("xpath=//textarea[@name='description']");
	}
	
	public static Link lnkCreateTransactionType(){
		// Matches the create link by an href substring that carries every query parameter
		// verbatim. The link is found only when the page renders exactly that query string.
		return new Link("xpath=//a[contains(@href, " +
				"'/s1gcb/csr/common/trantype/create?OWASP_CSRFTOKEN=TY99-LCBJ-7FKZ-IZJT-ZYKR-5P5I-ST6Y-5OQE&applicationId=csr')]");
	}
	
	public static ListBox lstTsctnPFMDwnld(){
		return new ListBox("xpath=//select[@name='ofxType']");
	}
	
	public static ListBox lstTsctnImages(){
		return new ListBox("xpath=//select[@name='imageType']");
	}
	
	public static RadioButton rbTransactionDisplayAs(){
		return new RadioButton("xpath=//input[@name='displayAsCredit']");
	}
	
	/*for Edit transaction type*/
	
	public static Link lnkExistingTransactionType(){
		// Like lnkCreateTransactionType, this matches a fixed href with a fixed id and fixed query
		// parameters. The verify, edit and delete transaction-type workflows all open the record
		// it points at.
		return new Link("xpath=//a[contains(@href, " +
				"'/s1gcb/csr/common/trantype/decide?id=8022&OWASP_CSRFTOKEN=Y5M6-HTWA-KFQ9-PEVK-5OPY-5ZVC-OZA9-CC5W&applicationId=csr')]");
	}
	
	/**
	 * Positional XPath to the third cell of the 17th row. DeleteTransactionType clicks this and
	 * then btnMainDeleteTransaction, whose broader //td[3]/input matches any input directly inside
	 * a third cell on the next page.
	 */
	public static Button btnFirstDeleteTransaction(){
		return new Button("xpath=//tr[17]/td[3]/input");
	}
	
	public static Button btnMainDeleteTransaction(){
		return new Button("xpath=//td[3]/input");
	}
	
	/**
	 * Indexed checkbox name with a fixed index, so it binds to whatever payment type the page
	 * renders at that position.
	 */
	public static CheckBox chkGiro(){
		return new CheckBox("name=cbPayments[11]");
	}
	
	public static Link lnkExpandInternationalPaymentSec(){
		return new Link("//td[contains(text(),'International Payments')]/following-sibling::td/span[@class='colapse']");
	}
	
	/**
	 * XPath positions start at 1, so iType 1 picks the first link after the Low Value block and 2
	 * the second; 0 matches nothing.
	 */
	public static Link lnkExpandILVCreditsDebits(int iType){
		return new Link("(//div[div[label[contains(text(),'Low Value')]]]/following-sibling::div//a)["+iType+"]");
	}
	
	/**
	 * Same 1-based position rule as lnkExpandILVCreditsDebits, but the index arrives as a String
	 * and is pasted into the XPath as is, so it must hold digits only.
	 */
	public static CheckBox chkAllILVCreditsOrDebits(String iType){
		return new CheckBox("(//div[div[label[contains(text(),'Low Value')]]]/following-sibling::div//div//div//input)["+iType+"]");
	}
	
	public static StaticText stErrorPanel(){
		return new StaticText("id=msgBlockError-errorText");
	}

	public static StaticText stPageTitleFeatureParams(){
		return new StaticText("//td[@class='headline']");
	}
	
	public static StaticText stSubHeadingFeatureParams(){
		return new StaticText("//small[starts-with(text(),'Use this screen')]");
	}
	
	/**
	 * Takes the cells that follow the label cell on a preview page. sLabel is inserted into a
	 * single-quoted XPath literal, so it must not contain an apostrophe.
	 */
	public static StaticText stPreviewPageValuesByLabel(String sLabel){
		return new StaticText("//td[contains(text(),'"+sLabel+"')]//following-sibling::td");
	}
	
	/**
	 * From the cell whose text contains the affiliate name, takes its fourth following sibling
	 * cell, so the result depends on the column order of the affiliate list.
	 */
	public static StaticText stTimeZoneForAffiliate(String sAffiliateName){
		return new StaticText("//td[contains(.,'"+sAffiliateName+"')]//following-sibling::td[4]");
	}
	
	/**
	 * The feature-flag checkboxes below are found through the text of their label cell. contains()
	 * matches substrings, so the AFT label also matches any longer label that includes those
	 * letters.
	 */
	public static CheckBox chkILVFeatureParam(){
		return new CheckBox("//td[contains(text(),'Low Value')]//following-sibling::td/input");
	}
	
	public static CheckBox chkAFTFeatureParam(){
		return new CheckBox("//td[contains(text(),'AFT')]//following-sibling::td/input");
	}
	
	public static CheckBox chkSEPAFeatureParam(){
		return new CheckBox("//td[contains(text(),'SEPA Credit Transfer')]//following-sibling::td/input");
	}
	
	public static CheckBox chkSecureMsgFeature(){
		return new CheckBox("//td[contains(text(),'Secure Messages')]//following-sibling::td/input[@type='checkbox']");
	}
	
	public static CheckBox chkILVPaymentCOS(){
		return new CheckBox("//tr[contains(.,'Low Value')]/td[2]//input");
	}
	
	public static CheckBox chkILVDebit(){
		// Limits the search to the tbody elements after the International Payments section, then
		// to the Low Value row within them, and picks the input whose name contains isDebit.
		// chkILVCredit does the same for isCredit.
		return new CheckBox("//tbody[contains(.,'International Payments')]//following-sibling::tbody/tr[contains(.,'Low Value')]"+
				"//input[contains(@name,'isDebit')]");
	}
	
	public static CheckBox chkILVCredit(){
		return new CheckBox("//tbody[contains(.,'International Payments')]//following-sibling::tbody/tr[contains(.,'Low Value')]"+
				"//input[contains(@name,'isCredit')]");
	}
	
	/**
	 * The extra parentheses around the string change nothing. createNewCOS uses these three list
	 * factories, while lstAAGroupLogin, lstAATransaction and lstCOSTheme further down serve the
	 * other COS workflows.
	 */
	public static ListBox lstCOSAAGroupLogin(){
		return new ListBox(("//tr[contains(.,'Adaptive Authentication Group - Login')]//select"));
	}
	
	public static ListBox lstCOSAATransaction(){
		return new ListBox(("//tr[contains(.,'Adaptive Authentication Group - Transactions')]//select"));
	}
	
	public static ListBox lstCOSTheme1(){
		return new ListBox(("//tr[contains(.,'Class of Service Theme')]//select"));
	}
	
	public static ListBox lstAffiliateTimeZone(){
		return new ListBox("//select[@name='timeZoneKey']");
	}
	
	public static Button btnBack(){
		return new Button("//input[@value = '< Back']");
	}
	
	public static Button btnCancel(){
		return new Button("//input[@value = '<< Cancel']");
	}
	
	/**
	 * btnDeleteCOS matches a button value ending in two arrows and btnSubmitDeleteCOS one ending
	 * in a single arrow. deleteCOS and deletePreviewCOS rely on these exact values to tell the
	 * first delete step from the confirmation.
	 */
	public static Button btnDeleteCOS(){
		return new Button("//input[@value = 'Delete Class >>']");
	}
	
	public static Button btnSubmitDeleteCOS(){
		return new Button("//input[@value = 'Delete Class >']");
	}
	
	public static Button btnPreviewCurrencyFormat(){
		return new Button("//input[@value = 'Preview Currency Format >>']");
	}
	
	public static Button btnSubmitCurrencyFormat(){
		return new Button("//input[@value = 'Submit Currency Format >>']");
	}
	
	/**
	 * Matches the toolbar span whose text equals the page number; for example, 3 becomes
	 * span[text()='3']. searchAndSelectExistingCOS uses its visibility to decide whether another
	 * page exists.
	 */
	public static Link lnkPaginationLink(int iPageNumber){
		return new Link("//table[@class='toolbar']//span[text()='"+iPageNumber+"']");
	}
	
	/**
	 * Exact text match, unlike the contains() locators around it. A COS name with an apostrophe
	 * cannot be written into this literal.
	 */
	public static Link lnkCOSName(String sCOSName){
		return new Link("//a[text()='"+sCOSName+"']");
	}
	
	/**
	 * These three links open the additional-parameter pages that configureLowValueParam,
	 * configureSEPAParam and configureCanadaAFTParam fill in.
	 */
	public static Link lnkConfigAddParamILV(){
		return new Link("//tr[contains(.,'Low Value')]/td/small/a[text()='Configure Additional Parameters']");
	}
	
	public static Link lnkConfigAddParamSEPA(){
		return new Link("//tr[contains(.,'SEPA Credit Transfer')]/td/small/a[text()='Configure Additional Parameters']");
	}
	
	public static Link lnkConfigAddParamAFT(){
		return new Link("//tr[contains(.,'AFT')]/td/small/a[text()='Configure Additional Parameters']");
	}
	
	/**
	 * Parameter fields located by the label in their row. The Low Value, SEPA and AFT parameter
	 * pages all use them, so one set of factories serves all three workflows.
	 */
	public static TextField tfBankNameParam(){
		return new TextField("//tr[contains(.,'Bank Name')]//input");
	}
	
	public static TextField tfBankIDParam(){
		return new TextField("//tr[contains(.,'Bank ID')]//input");
	}
	
	public static TextField tfEmailRecListParam(){
		return new TextField("//tr[contains(.,'Email Recipient List')]//textarea");
	}
	
	public static TextField tfEmailSubjectParam(){
		return new TextField("//tr[contains(.,'Email Subject Line')]//input");
	}
	
	public static TextField tfOrgEmailParam(){
		return new TextField("//tr[contains(.,'Originating Email Address')]//input");
	}
	
	/**
	 * name=name is also the locator of tfCOSName; each resolves on whichever page is open when it
	 * is used.
	 */
	public static TextField tfAffiliateName(){
		return new TextField("name=name");
	}
	
	public static TextField tfAffiliateId(){
		return new TextField("name=affiliateId");
	}
	
	public static TextField tfAffiliateDesc(){
		return new TextField("name=description");
	}
	
	public static TextField tfAffiliateBankInfo(){
		return new TextField("name=information");
	}
	
	/**
	 * The enable and disable radios share one row and differ only by id. The parameter workflows
	 * fill the three email fields afterwards, and only when those fields are visible.
	 */
	public static RadioButton rbControlTotalEmailEnable(){
		return new RadioButton("//tr[contains(.,'Control Total Email')]//input[@id='checked']");
	}
	
	public static RadioButton rbControlTotalEmailDisable(){
		return new RadioButton("//tr[contains(.,'Control Total Email')]//input[@id='unchecked']");
	}
	
	public static StaticText stControlTotalEmailLabels(){
		return new StaticText("//tr[contains(.,'Control Total Email')]//td[3]");
	}
	
	public static CheckBox chkCreditEnableILVParam(){
		return new CheckBox("//tr[contains(.,'Enable Credit')]//input");
	}
	
	public static CheckBox chkDebitEnableILVParam(){
		return new CheckBox("//tr[contains(.,'Enable Debit')]//input");
	}
	
	/**
	 * Same link= locator as lnkSystem. configureLowValueParam, configureSEPAParam,
	 * configureCanadaAFTParam and createNewAffiliate call this name.
	 */
	public static Link lnkSystemTab(){
		return new Link("link=SYSTEM");
	}
	
	public static Button btnPreviewParameters(){
		return new Button("//input[@value='Preview Parameters >>']");
	}
	
	public static Button btnSubmitParameters(){
		return new Button("//input[@value='Submit Parameters >>']");
	}
	
	public static Button btnEditParameters(){
		return new Button("//input[contains(@value,'Edit Parameters')]");
	}
	
	public static Button btnPreviewAffiliate(){
		return new Button("//input[contains(@value,'Preview Affiliate')]");
	}
	
	public static Button btnSubmitAffiliate(){
		return new Button("//input[contains(@value,'Submit Affiliate')]");
	}
	
	/**
	 * Help-icon and tooltip pairs found by id. The expected tooltip texts are
	 * sControlTotalEmailToolTipMsg and sEmailRecipientListToolTipMsg.
	 */
	public static Link lnkControlTolEmailHelpIcon(){
		return new Link("id=toolTipCntrlEmail_tooltip_anchor");
	}
	
	public static StaticText stControlTolEmailHelpToolTip(){
		return new StaticText("id=toolTipCntrlEmail_tooltip");
	}
	
	public static Link lnkEmailRecipientListHelpIcon(){
		return new Link("id=toolTipEmailList_tooltip_anchor");
	}
	
	public static StaticText stEmailRecipientListHelpToolTip(){
		return new StaticText("id=toolTipEmailList_tooltip");
	}
	
	public static Link lnkConfigAddParamSecureMsg(){
		return new Link("//tr[contains(.,'Secure Messages')]/td/small/a[text()='Configure Additional Parameters']");
	}
	
    public static Link lnkAffiliatePersonalities(){
        return new Link("link=Affiliate Personalities >>");
    }
	
	  public static Link lnkAppExitPathParams(){
	        return new Link("link=Application Exit Path Parameters >>");
	    }
	
	    public static Link lnkCreateAffiliate(){
	        return new Link("link=Create Affiliate Personality >>");
	    }
	    
	    public static Link lnkGeneralBankingParameters(){
	        return new Link("link=General Banking Parameters >>");
	    }
	    
	    public static Link lnkBillingPaymentParams(){
	        return new Link("link=Billing and Payment Parameters >>");
	    }
	  
	    public static Link lnkCurrencyFormats(){
	        return new Link("link=Currency Formats >>");
	    }
	    
	    public static RadioButton rbAllowAttachmentSecureMsg(){
	    	return new RadioButton("//input[@name= 'allowAttachment' and @value='true']");
	    }
	    
	    public static TextField tfMaxFileSizeSam(){
	    	return new TextField("name=samMaxFileSize");
	    }
	    
	    public static TextField tfMaxInboxSizeSam(){
	    	return new TextField("name=samMaxInboxSize");
	    }
	    
	    public static TextField tfMaxFileSizeUser(){
	    	return new TextField("name=userMaxFileSize");
	    }
	    
	    public static TextField tfMaxInboxSizeUser(){
	    	return new TextField("name=userMaxInboxSize");
	    }
	    
	    public static TextField tfValidFileTypesSam(){
	    	return new TextField("name=samValidFileTypes");
	    }
	    
	    public static TextField tfValidFileTypesUser(){
	    	return new TextField("name=userValidFileTypes");
	    }
	    
	    public static TextField tfMessageExpirationPeriod(){
	    	return new TextField("name=msgExpirationPeriod");
	    }
	    
	    public static TextField tfSAMExitPath(){
	    	return new TextField("name=applicationUrl");
	    }
	    
	    public static TextField tfCBExitPath(){
	    	return new TextField("name=commercialExitPath");
	    }
	    
	    /**
	     * Converts a 1-based position to the 0-based index in the field name. iNumber 1 gives
	     * name=topBAICodes[0] and 3 gives topBAICodes[2]; 0 would give index -1.
	     */
	    public static TextField tfTopBAICodes(int iNumber){
	    	return new TextField("name=topBAICodes["+ (iNumber - 1) +"]");
	    }
	    
	    public static TextField tfACHPreFundingAccNo(){
	    	return new TextField("name=prefundAccount");
	    }
	    
	    public static TextField tfSettlementAccHostCode(){
	    	return new TextField("name=prefundAccountType");
	    }
	    
	    public static TextField tfSettlementAccBankID(){
	    	return new TextField("name=prefundAccountBankId");
	    }
	    
	    public static CheckBox chkAllowFileAttachSam(){
	    	return new CheckBox("name=samAllowFileSend");
	    }
	    
	    public static CheckBox chkAllowFileAttachUser(){
	    	return new CheckBox("name=userAllowFileSend");
	    }
	    
	    /**
	     * Matches any row whose text contains sTransfer. createNewCOS passes the SAMCompany
	     * transfer labels here.
	     */
	    public static CheckBox chkTransferCOS(String sTransfer){
	    	return new CheckBox("//tr[contains(.,'" + sTransfer + "')]//input[@type='checkbox']");
	    }
	    
	    public static Link lnkClassOfService(){
	    	return new Link("link=CLASS OF SERVICE");
	    }
	    
	    /**
	     * Returns a Link that points at the first input after the anchor whose text contains sCos,
	     * not at the anchor itself.
	     */
	    public static Link lnkClassOfServiceCopy(String sCos){
	    	return new Link("//a[contains(text(),'" + sCos + "')]//following::input[1]");
	    }
	    
	    public static Link lnkCreateClassOfService(){
	    	return new Link("link=Create Class of Service >>");
	    }
	    
	    public static TextField tfCOSName(){
	    	return new TextField("name=name");
	    }
	    
	    public static ListBox lstAAGroupLogin(){
	    	return new ListBox("//td[contains(text(),'Adaptive Authentication Group - Login')]//following::select[1]");
	    }
	    
	    public static ListBox lstAATransaction(){
	    	return new ListBox("//td[contains(text(),'Adaptive Authentication Group - Transactions')]//following::select[1]");
	    }
	    
	    public static ListBox lstCOSTheme(){
	    	return new ListBox("//tr[td[contains(text(),'Class of Service Theme')]]//td[3]/select");
	    }
	    
	    public static Button btnCOSContinue(){
	    	return new Button("//input[contains(@value,'Continue')]");
	    }
	    
	    public static Button btnCOSPreview(){
	    	return new Button("//input[@value='Preview Class of Service >>']");
	    }
	    
	    public static Button btnCOSEditPreview(){
	    	return new Button("xpath=//td[3]/input[2]");
	    }
	    
	    public static Button btnCOSSubmit(){
	    	return new Button("//input[@value='Submit Class >>']");
	    }  
	    
	    public static Button btnCOSEditSubmit(){
	    	return new Button("//input[@value='Submit Class >>']");
	    }  
	    
	    /**
	     * Wraps whatever locator string the caller passes, with nothing added to it.
	     */
	    public static Button btnCOSCopy(String locator){
	    	return new Button(locator);
	    }
	    
	    /**
	     * j goes into //tr[j]/td[2]/a, which selects every row that is the j-th row of its parent,
	     * in any table on the page.
	     */
	    public static Link lnkClassOfServiceName(int j){
	    	return new Link("//tr[" + j + "]/td[2]/a");
	    }
	    
	    /**
	     * Picks the first anchor after the text Theme Preview. ILVEditClassOfService edits the
	     * class that this link opens.
	     */
	    public static Link lnkClassOfServiceFirst(){
	    	return new Link("//td[contains(text(),'Theme Preview')]//following::a[1]");
	    }
	    
	    public static Link lnkClassOfServiceName(String COSName){
	    	return new Link("//a[text()='" + COSName + "']");
	    }
	    
	    /**
	     * Builds an exact link-text match with the copy suffix; for example, Gold becomes
	     * link=exact:Gold (copy).
	     */
	    public static Link lnkClassOfServiceNameCopy(String COSName){
	    	return new Link("link=exact:" + COSName + " (copy)");
	    }
	    
	    public static Link lnkDetailsTab(){
	    	return new Link("link=DETAILS");
	    }
	    
	    public static Link lnkLoginParameters(){
	    	return new Link("title=Login Parameters");
	    }
	    
	    /**
	     * Picks the first input after the US ACH label cell. rdlAdvanceACH below picks the second.
	     */
	    public static RadioButton rdlBasic(){
	    	return new RadioButton("//td[contains(text(),'US ACH')]//following::input[1]");
	    }
	    
	    public static RadioButton rdlGroupUser(){
	    	return new RadioButton("//td[contains(text(),'User Setup Type')]//following::input[1]");
	    }
	    
	    public static RadioButton rdlIndividualUser(){
	    	return new RadioButton("//td[contains(.,'Individual User')]//input");
	    }
	    
	    /**
	     * Fixed index in the name parms[7], so the checkbox it binds to depends on the order of
	     * parameters on the page.
	     */
	    public static CheckBox chkDualAuthSam(){
	    	return new CheckBox("xpath=//input[@name='parms[7].enabled']");
	    }
	    
	    public static CheckBox chkDualAuthClient(){
	    	return new CheckBox("xpath=//input[@id='userDualAuthClientChckbx']");
	    }
	    
	    /**
	     * Each of these ACH entry-class checkboxes starts at the exact label text, climbs two
	     * levels to the row, and takes the checkbox in that row's second cell.
	     */
	    public static CheckBox chkChildSupport(){
	    	return new CheckBox("xpath=//*[text()='Child Support']/../../td[2]/input[@type='checkbox']");
	    }
	    
	    public static CheckBox chkCcd(){
	    	return new CheckBox("xpath=//*[text()='CCD - Corporate Credit or Debit']/../../td[2]/input[@type='checkbox']");
	    }
	    
	    public static CheckBox chkCtx(){
	    	return new CheckBox("xpath=//*[text()='CTX - Corporate Trade Exchange']/../../td[2]/input[@type='checkbox']");
	    }
	    
	    public static CheckBox chkIatDom(){
	    	return new CheckBox("xpath=//*[text()='IAT - Domestic']/../../td[2]/input[@type='checkbox']");
	    }
	    
	    public static CheckBox chkPPD(){
	    	return new CheckBox("xpath=//*[text()='PPD - Prearranged Payment & Deposit']/../../td[2]/input[@type='checkbox']");
	    }
	    
	    public static CheckBox chkWeb(){
	    	return new CheckBox("xpath=//*[text()='WEB - Internet-Initiated Entry']/../../td[2]/input[@type='checkbox']");
	    }
	    
	    public static CheckBox chkTel(){
	    	return new CheckBox("xpath=//*[text()='TEL - Telephone-Initiated Entry']/../../td[2]/input[@type='checkbox']");
	    }
	    
	    public static Button btnExpandAllSections(){
	    	return new Button("//span[@id='expButton']/input");
	    }
	    
	    public static Button btnExpandAllSectionsInt(){
	    	return new Button(".//*[@id='expButton']/input");
	    }
	    
	    public static Button btnCopyClassOfService(){
	    	return new Button("//a[text()='Name']/../../../descendant::input[1]");
	    }
	    
	    public static Button btnCopyCOS(int iIndex){
	    	return new Button("(.//input[@type='button' and @value='Copy'])[" + iIndex + "]");
	    }
	    
	    public static Button btnSubmitClassCos() {
	    	return new Button("xpath=//input[@name='actionSubmit']");
	    }
	    
	    /**
	     * chkRckCos and chkRckAdvanced build the same locator: the first checkbox in the cell just
	     * before the RCK label.
	     */
	    public static CheckBox chkRckCos(){
	    	return new CheckBox("//*[contains(text(),'RCK - Re-presented Check Entry')]/preceding::td[1]/input[@type='checkbox'][1]");
	    }
	    
	    public static CheckBox chkRckAdvanced(){
	    	return new CheckBox("//*[contains(text(),'RCK - Re-presented Check Entry')]/preceding::td[1]/input[@type='checkbox'][1]");
	    }
	    
	    public static RadioButton rdlAdvanceACH(){
	    	return new RadioButton("//td[contains(text(),'US ACH')]//following::input[2]");
	    }
	    
	    /**
	     * btnCOSPreviewDelete and btnCOSSubmitDelete share a contains() match on Delete Class.
	     * removeCOS clicks the first on the edit page and the second after the page has changed.
	     */
	    public static Button btnCOSPreviewDelete(){
	    	return new Button("//input[contains(@value,'Delete Class')]");
	    }
	    
	    public static Button btnCOSSubmitDelete(){
	    	return new Button("//input[contains(@value,'Delete Class')]");
	    }
	    
	    public static CheckBox chkSelectAllACH(){
	    	return new CheckBox("id=selectAllButton_item_2");
	    }
	    
	    /**
	     * The name parms[21].value covers two radios. This XPath picks the second, while
	     * rdlDashboardHome, with a plain name= locator, gets the first one the page returns.
	     */
	    public static RadioButton rdlTreasuryDashboard(){
	    	return new RadioButton("xpath=(//input[@name='parms[21].value'])[2]");
	    }

	    public static RadioButton rdlDashboardHome(){
	    	return new RadioButton("name=parms[21].value");
	    }

	    public static CheckBox chkTemplateOverrideApproval(){
	    	return new CheckBox("name=parms[10].enabled");
	    }
	    
	    public static Button btnCOSEditContinue(){
	    	return new Button("//input[contains(@value,'Continue')]");
	    }
	    
	    public static Image imgColombiaPayments(){
	    	return new Image("//tr[td[contains(text(),'Colombia Payments')]]//img");
	    }
	    
	    public static Link lnkPPDandCCDPayments(){
	    	return new Link("//tr[td[text()='English (United States)']]//a[text()='PPD & CCD Payments']");
	    }
	    
	    public static Link lnkWireTransferPolicy(){
	    	return new Link("//*[text()='Wire Transfer Policy']");
	    }
	    
	    public static RadioButton rdEnableDisclaimer(){
	    	return new RadioButton("//input[@name='isEnabled' and @value='true']");
	    }
	    
	    public static RadioButton rdDisclaimerTextField(){
	    	return new RadioButton("//input[@name='isFile' and @value='false']");
	    }
	    
	    public static TextField tfDisclaimerText(){
	    	return new TextField("//textarea[@name='content']");
	    }
	    
	    public static RadioButton rdDisableDisclaimer(){
	    	return new RadioButton("//input[@value='false']");
	    }
	    
	    public static Button btnPreviewDisclaimer(){
	    	return new Button("name=submit_preview");
	    }
	    
	    public static Button btnSubmitDisclaimer(){
	    	return new Button("name=submit_submit");
	    }
	    
	    public static StaticText stEditDisclaimer_DisclaimerText(){
	    	return new StaticText("//td//textarea[@name='content']");
	    }
	    
	    public static Link lnkAcceptPayments(){
	    	return new Link("//tr[td[text()='English (United States)']]//a[text()='Accept Payments']");
	    }
	    
	    public static Link lnkFeatureEnablementParameters(){
	    	return new Link("link=Feature Enablement Parameters >>");
	    }
	    
	    /**
	     * The cbPayments input in the Low Value row. ILVFeatureEnablementParameter ticks it, and
	     * unticks it again after Edit.
	     */
	    public static CheckBox chkLowValue(){
	    	return new CheckBox("//tr[td[contains(text(), 'Low Value')]]//input[contains(@name,'cbPayments')]");
	    }
	    
	    public static Button btnPreviewFeatureEnablementParameters(){
	    	return new Button(".//*[@name='submit_preview']");
	    }
	    
	    public static Button btnEditFeatureEnablementParameters(){
	    	return new Button(".//*[@name='submit_edit']");
	    }
	    
	    public static Button btnSubmitFeatureEnablementParameters(){
	    	return new Button(".//*[@name='submit_submit']");
	    }
	    
	    /**
	     * normalize-space collapses runs of whitespace, so the preview text matches Enabled Low
	     * Value even when the markup spaces it differently.
	     */
	    public static StaticText stEnabledLowValue(){
	    	return new StaticText("//*[@class='input' and contains(normalize-space(.),'Enabled Low Value')]");
	    }
	    
	    public static StaticText stDisabledLowValue(){
	    	return new StaticText("//*[@class='input' and contains(normalize-space(.),'Disabled Low Value')]");
	    }
	    
	    public static StaticText stElectronicFileDelivery(){
	    	return new StaticText("//table[6]//tr[1]/td[2]");
	    }
	    
	    public static StaticText stEncodingOption(){
	    	// Rows 4 to 7 of the item_20 block hold the encoding, posting indicator,
	    	// test/production and transaction charges options, and they are read by position only.
	    	return new StaticText("//*[@id='item_20']/table/tbody/tr[4]/td[2]");
	    }
	    
	    public static StaticText stPostingIndicatorOption(){
	    	return new StaticText("//*[@id='item_20']/table/tbody/tr[5]/td[2]");
	    }
	    
	    public static StaticText stGiro(){
	    	return new StaticText("//*[contains(text(),'Giro')]");
	    }
	    
	    /**
	     * stEnabledGiro and stDisabledGiro build the same locator, the third cell of the Giro row.
	     * The state read depends on the current page content, not on which method is called.
	     */
	    public static StaticText stEnabledGiro(){
	    	return new StaticText("//tr[td[contains(text(),'Giro')]]//td[3]");
	    }
	    
	    public static StaticText stDisabledGiro(){
	    	return new StaticText("//tr[td[contains(text(),'Giro')]]//td[3]");
	    }
	    
	    /**
	     * Starts at the section header (class spanhd) containing sSectionHeader, climbs to its
	     * tbody, and searches every following tbody for text containing sItemLabel. Tbodies of
	     * later sections are included, so a label that also appears further down can match there.
	     */
	    public static StaticText stSectionItemLabel(String sSectionHeader, String sItemLabel){
	    	return new StaticText("//*[@class='spanhd' and contains(text(),'" + sSectionHeader
	    			+ "')]/ancestor::tbody/following-sibling::tbody//*[contains(text(),'" + sItemLabel + "')]");
	    }
	    
	    /**
	     * This overload looks only in the first tbody after the header and returns the bold labels
	     * in its cells.
	     */
	    public static StaticText stSectionItemLabel(String sSectionHeader){
	    	return new StaticText("(//*[@class='spanhd' and contains(text(),'" + sSectionHeader
	    			+ "')]/ancestor::tbody/following-sibling::tbody)[1]/tr/td/b");
	    }
	    
	    /**
	     * Like the one-argument overload, but picks the iIndex-th bold label, counting from 1; for
	     * example, 2 gives the second item of that section.
	     */
	    public static StaticText stSectionItemLabel(String sSectionHeader, int iIndex){
	    	return new StaticText("((//*[@class='spanhd' and contains(text(),'" + sSectionHeader
	    			+ "')]/ancestor::tbody/following-sibling::tbody)[1]/tr/td/b)[" + iIndex + "]");
	    }
	    
	    public static StaticText stSectionHeader(String sSectionHeader){
	    	return new StaticText("//*[@class='spanhd' and contains(text(),'" + sSectionHeader + "')]");
	    }
	    
	    /**
	     * Matches the second header only when it sits in a tbody after the first header's tbody.
	     * Its presence therefore confirms that the two sections appear in that order.
	     */
	    public static StaticText stSequentialHeader(String sPrecedingSectionHeader, String sFollowingSectionHeader){
	    	return new StaticText("//*[@class='spanhd' and contains(text(),'" + sPrecedingSectionHeader
	    			+ "')]/ancestor::tbody/following-sibling::tbody//*[@class='spanhd' and contains(text(),'"
	    			+ sFollowingSectionHeader + "')]");
	    }
	    
	    /**
	     * First anchor whose href starts with the COS edit path, that is, the first class on the
	     * list page shown. selectFirstCOS clicks it.
	     */
	    public static Link lnkFirstCOS(){
	    	return new Link("(//a[starts-with(@href,'/s1gcb/csr/common/company/bom/NewCOSUpdate?action=edit')])[1]");
	    }
	    
	    /**
	     * Expand and collapse controls are told apart only by the image file shown next to the
	     * section header.
	     */
	    public static Button btnExpCOSSection(String sSectionHeader){
	    	return new Button("//td[@class='spanhd' and contains(text(),'" + sSectionHeader
	    			+ "')]/following-sibling::td//img[@src='/s1gcb/user/images/id_sect_on2.gif']");
	    }
	    
	    public static Button btnCollapseCOSSection(String sSectionHeader){
	    	return new Button("//td[@class='spanhd' and contains(text(),'" + sSectionHeader
	    			+ "')]/following-sibling::td//img[@src='/s1gcb/user/images/id_sect_off2.gif']");
	    }
	    
	    /**
	     * Picks the first select-all control among the tbodies that follow the section header.
	     */
	    public static CheckBox chkSelectAllSectionItems(String sSectionHeader){
	    	return new CheckBox("(//*[@class='spanhd' and contains(text(),'" + sSectionHeader
	    			+ "')]/ancestor::tbody/following-sibling::tbody//*[starts-with(@id,'selectAllButton_item')])[1]");
	    }
	    
	    /**
	     * From the element containing the item text, climbs to its cell and takes the checkbox in
	     * an earlier cell whose name starts with featureForms.
	     */
	    public static CheckBox chkSelectASectionItem(String sSectionItem){
	    	return new CheckBox("//*[contains(text(),'" + sSectionItem
	    			+ "')]/ancestor::td/preceding-sibling::td/input[@type='checkbox' and starts-with(@name,'featureForms')]");
	    }
	    
	    public static CheckBox chkSelectCOSSectionItem(String sSectionItem){
	    	return new CheckBox("//*[contains(text(),'" + sSectionItem + "')]/preceding::td[1]/input[@type='checkbox'][1]");
	    }
	    
	    public static StaticText stErrorPanelMsg(){
	    	return new StaticText("//*[@id='msgBlockError-errorText']");
	    }
	    
	    /**
	     * Daily-limit input in a cell after the item's cell. tfMaxDailyLimit, which takes no
	     * argument, matches every such input on the page.
	     */
	    public static TextField tfSectionMaxDailyLimit(String sSectionItem){
	    	return new TextField("//*[contains(text(),'" + sSectionItem
	    			+ "')]/ancestor::td/following-sibling::td//*[starts-with(@id,'dailyLimit_item')]");
	    }
	    
	    public static TextField tfMaxDailyLimit(){
	    	return new TextField("//*[starts-with(@id,'dailyLimit_item')]");
	    }
	    
	    public static TextField tfSectionMaxTransLimit(String sSectionItem){
	    	return new TextField("//*[contains(text(),'" + sSectionItem
	    			+ "')]/ancestor::td/following-sibling::td//*[starts-with(@id,'tranLimit_item')]");
	    }
	    
	    public static TextField tfMaxTransactionLimit(){
	    	return new TextField("//*[starts-with(@id,'tranLimit_item')]");
	    }
	    
	    /**
	     * Unlike stSectionItemLabel, this requires an exact label text and looks only in the first
	     * tbody after the header.
	     */
	    public static StaticText stCOSFASectionItemLabel(String sSectionHeader, String sItemLabel){
	    	return new StaticText("(//*[@class='spanhd' and contains(text(),'" + sSectionHeader
	    			+ "')]/ancestor::tbody/following-sibling::tbody)[1]/tr//*[text()='" + sItemLabel + "']");
	    }
	    
	    public static TextField tfCOSFAMaxDailyLimit(String sItemLabel){
	    	return new TextField("//td/*[text()='" + sItemLabel
	    			+ "']/ancestor::td/following-sibling::td/input[starts-with(@id,'dailyLimit_item')]");
	    }
	    
	    /**
	     * Overload by section and position: it requires the exact header text, then takes the
	     * iCount-th daily-limit input, counting from 1, among the tbodies that follow.
	     */
	    public static TextField tfCOSFAMaxDailyLimit(String sSectionHeader, int iCount){
	    	return new TextField("(//*[@class='spanhd' and text()='" + sSectionHeader
	    			+ "']/ancestor::tbody/following-sibling::tbody//*[starts-with(@id,'dailyLimit_item')])[" + iCount + "]");
	    }
	    
	    public static TextField tfCOSFAMaxFileLimit(String sItemLabel){
	    	return new TextField("//td/*[text()='" + sItemLabel
	    			+ "']/ancestor::td/following-sibling::td/input[starts-with(@id,'tranLimit_item')]");
	    }
	    
	    public static TextField tfCOSFAMaxFileLimit(String sSectionHeader, int iCount){
	    	return new TextField("(//*[@class='spanhd' and text()='" + sSectionHeader
	    			+ "']/ancestor::tbody/following-sibling::tbody//*[starts-with(@id,'tranLimit_item')])[" + iCount + "]");
	    }
	    
	    public static RadioButton rdCOSFAFixedApprovers(String sItemLabel){
	    	return new RadioButton("//td/*[text()='" + sItemLabel
	    			+ "']/ancestor::td/following-sibling::td/input[@type='radio' and  starts-with(@title,'fixRadio')]");
	    }
	    
	    public static RadioButton rdCOSFAVarApprovers(String sItemLabel){
	    	return new RadioButton("//td/*[text()='" + sItemLabel
	    			+ "']/ancestor::td/following-sibling::td/input[@type='radio' and contains(@title,'radio_item')]");
	    }
	    
	    /**
	     * Starts at the item label and finds the text nodes after its following cells that contain
	     * sTextFieldLabel, such as sCOSFAVariable1Appr. From all inputs after those nodes, counted
	     * in document order, it picks the iIndex-th, starting at 1.
	     */
	    public static TextField tfCOSFAVarApproverAmount(String sSectionItemLabel, String sTextFieldLabel, int iIndex){
	    	return new TextField("(//td/*[text()='" + sSectionItemLabel
	    			+ "']/ancestor::td/following-sibling::td/following::text()[contains(.,'" + sTextFieldLabel
	    			+ "')]/following::input)[" + iIndex + "]");
	    }
	    
	    public static ListBox lstCOSFAApproversFixed(String sItemLabel){
	    	return new ListBox("//td/*[text()='" + sItemLabel
	    			+ "']/ancestor::td/following-sibling::td/select[contains(@name,'numberOfApprovers')]");
	    }
	    
	    public static TextField tfCOSFAMonthlyFee(String sItemLabel){
	    	return new TextField("//td/*[text()='" + sItemLabel
	    			+ "']/ancestor::td/following-sibling::td/input[contains(@name,'featureCharge.value')]");
	    }
	    
	    public static TextField tfCOSFAFeePerItem(String sItemLabel){
	    	return new TextField("//td/*[text()='" + sItemLabel
	    			+ "']/ancestor::td/following-sibling::td/input[contains(@name,'perItemCharge.value')]");
	    }
	    
	    public static TextField tfCOSFAFreeItem(String sItemLabel){
	    	return new TextField("//td/*[text()='" + sItemLabel
	    			+ "']/ancestor::td/following-sibling::td/input[contains(@name,'numberOfFreeItems')]");
	    }
	    
	    /**
	     * Searches the rows after the item's row for a radio whose value attribute equals
	     * sRadioButtonValue.
	     */
	    public static RadioButton rdCOSFASelectedSubFeature(String sItemLabel, String sRadioButtonValue){
	    	return new RadioButton("//*[text()='" + sItemLabel
	    			+ "']/ancestor::tr/following-sibling::tr//*[@type='radio' and @value='" + sRadioButtonValue + "']");
	    }
	    
	    /**
	     * Checks the first row of the section's first tbody for a header cell (class bhd) whose
	     * text equals sColumnName, such as sCOSEFDColumnMaxFile.
	     */
	    public static StaticText stCOSSectionColumn(String sSectionHeader, String sColumnName){
	    	return new StaticText("(//*[@class='spanhd' and contains(text(),'" + sSectionHeader
	    			+ "')]/ancestor::tbody/following-sibling::tbody/tr)[1]//td[@class='bhd' and text()='"
	    			+ sColumnName + "']");
	    }
	    
	    public static Button btnCOSCreateContinue(){
	    	return new Button("//input[@value='Continue >>']");
	    }
	    
	    public static Button btnExpAllSections(){
	    	return new Button("//span[@id='expButton']/input");
	    }
	    
	    public static Button btnCollapseAllSections(){
	    	return new Button("//span[@id='colButton']/input");
	    }
	    
	    public static StaticText stTestProductionOption(){
	    	return new StaticText("//*[@id='item_20']/table/tbody/tr[6]/td[2]");
	    }
	    
	    public static StaticText stTransactionChargesOption(){
	    	return new StaticText("//*[@id='item_20']/table/tbody/tr[7]/td[2]");
	    }
	    
	    public static StaticText stEFDFileTypesTitle(){
	    	return new StaticText("//tr[td[contains(text(),'Electronic File Delivery File Types:')]]");
	    }
	    
	    public static StaticText stEFDFileTypesSectionHeading(){
	    	return new StaticText("//td[contains(text(),'Electronic File Delivery File Types:')]");
	    }
	    
	    public static StaticText stActivitySearchResultHeading(){
	    	return new StaticText("//table[2]//tr[20]//td[2]");
	    }
	    
	    /**
	     * Takes the first radio inside any cell whose text contains sOptionName.
	     */
	    public static RadioButton rbCOSOption(String sOptionName){
	    	return new RadioButton("//td[contains(.,'" + sOptionName + "')]//input[@type='radio'][1]");
	    }
	    
	    /**
	     * enableEFDAndFileTypes numbers these checkboxes from 0 and builds the same name pattern
	     * directly through the WebDriver.
	     */
	    public static CheckBox chkEFDFileType(int i){
	    	return new CheckBox("name=configEFDFileIsEnabled[" + i + "]");
	    }
	    
	    public static StaticText stEFDSecHeading(){
	    	return new StaticText("//tr[td[contains(text(),'Electronic File Delivery')]]");
	    }
	    
	    /**
	     * 1-based position among the inputs named enabled after the Automatic Account Association
	     * label, so 1 is the first radio shown.
	     */
	    public static RadioButton rbAutoAcctAssocCreateCOS(int iIndex){
	    	return new RadioButton("(//td[contains(text(),'Automatic Account Association')]/following-sibling::td/*[contains(@name,'enabled')])["
	    			+ iIndex + "]");
	    }
	    
	    public static CheckBox chkSecurityParamCreateCOS(String sLabel){
	    	// Finds the text node containing sLabel and takes the nearest checkbox before it in
	    	// document order.
	    	return new CheckBox("//text()[contains(.,'" + sLabel + "')]//preceding::input[@type='checkbox'][1]");
	    }
	    
	    public static RadioButton rbDashboardTitleCreateCOS(int iIndex){
	    	return new RadioButton("(//td[contains(text(),'Dashboard Title')]/following-sibling::td/*[@type='radio'])["
	    			+ iIndex + "]");
	    }
	    
	    /**
	     * First set-all-fixed radio after the section header. lstAllApproversFixedCreateCOS picks
	     * the section's shared approver list in the same way.
	     */
	    public static RadioButton rbCheckAllFixedCreateCOS(String sLabel){
	    	return new RadioButton("(//*[@class='spanhd' and contains(text(),'" + sLabel
	    			+ "')]/ancestor::tbody/following-sibling::tbody//*[starts-with(@title,'setAllFixRadio')])[1]");
	    }
	    
	    public static ListBox lstAllApproversFixedCreateCOS(String sLabel){
	    	return new ListBox("(//*[@class='spanhd' and contains(text(),'" + sLabel
	    			+ "')]/ancestor::tbody/following-sibling::tbody//select[starts-with(@id,'commonSelect_item')])[1]");
	    }
	    
	    /**
	     * Option of the time-zone list whose text contains sTimeZone. createNewAffiliate reads its
	     * full text and then selects by that label.
	     */
	    public static StaticText stTimeZoneOption(String sTimeZone){
	    	return new StaticText("//select[@name='timeZoneKey']/option[contains(text(),'" + sTimeZone + "')]");
	    }

	    /**
	     * The trailing space is part of the value. ILVClassOfService and ILVEditClassOfService
	     * look for this text on the preview page.
	     */
	    public static String sTemplateOvveride = "Template Override for Approvals ";
	    public static String sSystem = "System Parameters";
	    public static String sPwdParameters = "Customer Password Parameters";
	    
	    public static String  sInternatioanlPayment ="International Payments";
	    public static String sLowValue="Low Value";
	    public static String sEnabledLowValue="Enabled Low Value";
	    public static String sDisableLowValue="Disabled Low Value";
	    public static String sColombiaPayments="Colombia Payments";
	    public static String sGiro="Giro";
	    /**
	     * These Giro values start with two spaces, and those spaces count in any exact comparison
	     * against page text.
	     */
	    public static String sEnabledGiro="  Enabled Giro";
	    public static String sDisabledGiro="  Disabled Giro";
	    public static String sNoticesHeader = "Notices:";
	    public static String sClassOfServiceHeader = "Class of Service:";
	    public static String sCreateClassOfServiceHeader = "Create Class of Service:";
	    public static String sNoAuthenticationItem = "No Authentication";
	    public static String sClassicTheme = "Classic";
	    public static String sCOSSEPASectionHeader = "International Payments";
	    public static String sCOSSEPASectionItem1 = "SEPA Credit Transfer";
	    public static String sCOSBillPaySectionHeader = "Bill Payment";
	    public static String sCOSBillPaySectionHeader2 = "Bill Payments";
	    public static String sCOSEFDSectionHeader = "Electronic File Delivery";
	    public static String sCOSDashboardSectionHeader = "Dashboard Widgets";
	    public static String sCOSCreateFunctAccessHeader = "Create Class of Service: Functional Access";
	    public static String sCOSEditFunctAccessHeader = "Edit Class of Service: Functional Access";
	    public static String sEditClassOfServiceHeader = "Edit Class of Service:";
	    public static String sCOSEFDWorkflowManual = "Electronic File Delivery - Manual";
	    public static String sCOSEFDWorkflowFTP = "Electronic File Delivery - FTP";
	    public static String sCOSEFDWorkflowReports = "Electronic File Delivery - Reports";
	    /**
	     * Error texts the page shows when EFD input is rejected, kept for comparison against the
	     * page's validation messages.
	     */
	    public static String sErrorEFDWorkflowDisabled = "At least one EFD workflow option, Manual or FTP, must be enabled";
	    public static String sErrorEFDFileTypeDisabled = "The EFD file type associated with the limit provided must be enabled";
	    public static String sErrorEFDInvalidLimit = "The maximum daily limit entered for one of the features is invalid. It must be greater than or equal to its transaction limit";
	    public static String sCOSEFDItemCSV = "CSV";
	    public static String sCOSEFDItemColumbia = "Colombia Cash Card - Issuance";
	    public static String sCOSEFDItemColumbiaHint = "(Non-monetary file type so limits are not applicable)";
	    public static String sCOSEFDColumnMaxFile = "Max File Limit";
	    public static String sElectronicFileDelivery=" Electronic File Delivery";
	    public static String sEncodingOption="Encoding Option : ";
	    public static String sPostingIndicatorOption="Posting Indicator Option : ";
	    public static String sTestProductionOption="Test/Production Option : ";
	    public static String sTransactionChargesOption="Transaction Charges Option : ";
	    
	    /*
	     * Electronic File Delivery file types
	     */
	    public static String sEFDHeading = "   Electronic File Delivery  ";
	    public static String SELECT1_INDEX_1 = "1";
	    public static String SELECT1_INDEX_0 = "0";
	    public static String sEFDSecHeading="File Types";
	    public static String sEnabledAustraliaBECS = "Enabled \u00a0Australia BECS ";
	    public static String sEFDPageHint = "Use this screen to select file types for display in Class of Service to allow limit checking by file type.";
	    public static String sAdministerEFDFileT = "System Administration : Administer EFD File Types";
	    public static String sMinValue = "0";
	    public static String sCOSEFDManualSubFeature1 = "Manual Upload, No Approval Direct Workflow";
	    public static String sCOSEFDManualSubFeature2 = "Manual Upload, Automatic Release";
	    public static String sCOSEFDManualSubFeature3 = "Manual Upload, Manual Release";
	    public static String sCOSEFDFTPSubFeature1 = "FTP, No Approval Direct Workflow";
	    public static String sCOSEFDFTPSubFeature2 = "FTP, Automatic Release";
	    public static String sCOSEFDFTPSubFeature3 = "FTP, Manual Release";

	    public static int iEFDFileTypeCount = 31;
	    public static int iEFDWorkflowItems = 2;
	    public static String sWidget1 = "widget";
	    public static  String sWidget2 ="Widget";
	    public static String sAtleastCreditOrDebitCOSErrMessage = "Select at least one ('Credit Only' or 'Debit Only') for Low Value";
	    public static String sInvalidEmailErrMsg = "Invalid email address. Please enter valid email address.";
	    public static String sCreateCOSDefaultAffiliatePage = "Create Class of Service";
	    public static String sEditCOSDefaultAffiliatePage = "Edit Class of Service";
	    public static String sCOSDefaultAffiliatePage = "Class of Service";
	    public static String sLowValueParamPage = "Low Value Parameters";
	    public static String sLowValueParamPageSubHeading = "Use this screen to administer Low Value Parameters.";
	    public static String sCreditEnabledPreview = "Enabled Credits";
	    public static String sDebitEnabledPreview = "Enabled Debits";
	    public static String sAtleastCreditOrDebitLVErrMessage = "Select at least one checkbox to enable credits or debits.";
	    public static String sControlTotalEmailToolTipMsg = "When enabled, control totals will be generated during execution of the Low Value batch job and sent via email to the configured recipients.";
	    public static String sEmailRecipientListToolTipMsg = "Multiple recipient email addresses can be entered in the input box by separating each email address with a comma.";
	    public static String sFeatureEnablementParamPage = "Feature Enablement Parameters";
	    public static String sCntrlEmailParamsBlankErr = "If Control Total Email is enabled, Email Recipient List, Originating Email Address and Email Subject Line are required fields.";
	    public static String sControlTotEmailEnableLabel = "Enable";
	    public static String sControlTotEmailDisableLabel = "Disable";
	    public static String sAffliateIDLabel = "Affiliate ID:";
	    public static String sAffliateTimeZoneLabel = "Time Zone:";
	    public static String sTopBAIFieldBlankInBetweenErr = "Page Errors-Please enter consecutive BAI code entries, do not leave blanks between entries.";
	    public static String sInvalidACHSettlementBankIDErr = "Page Errors-Incorrect ABA identifier.";
	    public static String sIndividualGroupLabel = "Individual Users/User Groups:";
	    public static String sCompanyUsersLabel = "Company Users:";
	    public static String sSEPAParamPage = "SEPA Credit Transfer Parameters";
	    public static String sSEPAParamPageSubHeading = "Use this screen to administer SEPA Credit Transfer Parameters.";
	    public static String sSEPAParamPreviewPageSubHeading = "Use this screen to preview the SEPA Credit Transfer Parameters.";
	    public static String sAdaptiveAuthenticationLoginLabel = "Adaptive Authentication Group - Login:";
	    public static String sEditCurrencyFormat = "Edit Currency Format: ";
	    /**
	     * Maximum character counts for the affiliate ID, email subject line, recipient list and
	     * originating email fields.
	     */
	    public static int  iMaxAffiliateIdLength = 15;
	    public static int iMaxSubjectLineParamLength = 80;
	    public static int iMaxEmailRecipListParamLength = 255;
	    public static int iMaxOrigEmailParamLength = 80;
	    
	    public static String sCOSIndividualUserOption = "Individual User";
	    public static String sCOSFAVariableNoAppr = "No approver if amount under or equal to";
	    public static String sCOSFAVariable1Appr = "1 approver if amount between or equal to";
	    public static String sCOSFAVariable2Appr = "2 approvers if amount between or equal to";
	    public static String sCOSFAVariable3Appr = "3 approvers if amount over or equal to";
	    
	    //AFT
	    public static String sAcceptPaymentsText = "Accept Payments";
	 
	 /**
	  * Page title that navigatesToConfigureSubtypeDisplayPage validates after opening the product
	  * link.
	  */
	 public static String sDisplayPage= "Configure Subtype Display";  
	
	//Low Value parameter test data keys
		public static String sBankNameTestDataKey = "BankName";
		/**
		 * Keys of the map passed to configureLowValueParam. configureSEPAParam and
		 * configureCanadaAFTParam read the same key texts, written as literals.
		 */
		public static String sBankIDTestDataKey = "BankID";
		public static String sDebitTestDataKey = "Debit";
		public static String sCreditTestDataKey = "Credit";
		public static String sControlTotalEmailTestDataKey = "ControlTotalEmail";
		public static String sEmailRecipientListTestDataKey = "EmailRecipientList";
		public static String sOrgEmailAddTestDataKey = "OrgEmailAdd";
		public static String sEmailSubLineTestDataKey = "EmailSubLine";
		public static String sSubmitParametersTestDataKey = "SubmitParameters";
		public static String sYesTestData = "Yes";
		public static String sNoTestData = "No";
		
		//Create COS Hash Map Keys
		public static String sHmNoApprover = "NoApprover";
		/**
		 * Keys for the approver ranges and the basic COS fields. enterMandatoryDataCreateCOS reads
		 * sHmCOSName, sHmCOSAAGroupLogin, sHmCOSAATransaction and sHmCOSTheme.
		 */
		public static String sHm1ApproverLowerLimit = "1ApproverLowerLimit";
		public static String sHm1ApproverUpperLimit = "1ApproverUpperLimit";
		public static String sHm2ApproverLowerLimit = "2ApproverLowerLimit";
		public static String sHm2ApproverUpperLimit = "2ApproverUpperLimit";
		public static String sHm3Approvers = "3Approvers";
		public static String sHmCOSName = "COSName";
		public static String sHmCOSAAGroupLogin = "COSAAGroupLogin";
	    public static String sHmCOSAATransaction = "COSAATransaction";
	    public static String sHmCOSTheme = "COSTheme";
	    public static String sHmcos = "cos";
	   
	    public static String sHmcompanyID = "companyID";
	    public static String sHmcompanyName = "companyName";
	    public static String sHmMaxDailyLimit = "MaxDailyLimit";
	     
		//Affiliate & Build Personality
		public static String sTheme = "COSTheme";
		/**
		 * sTheme has the same text as sHmCOSTheme, so one map can give the theme to both
		 * enterMandatoryDataCreateCOS and editConfigCOS. sCascade is the key editConfigCOS reads
		 * for the cascade checkbox.
		 */
		public static String sAffiliateName = "AffiliateName";
		public static String sAllCos = "All Access COS";
		public static String sCascade = "CascadeCOS";
		public static String sUserSetupType = "User Setup Type";
		public static String sDeleteCOSDefaultAffiliatePage = "Delete Class of Service";
		public static String sIndividualUser = "IndividualUser";
		public static String sUserGroups = "User Groups";
		public static String sChangeCOSDefaultAffiliatePage = "Change Class of Service";

		
		
	    /**
	     * Creates a tax format through Configuration, System, Tax Formats and Create Tax Format.
	     * It fills the main fields, then an account sub-form and a segment sub-form, then
	     * previews, submits and waits for sSuccessfullmessage. Optional fields are written only
	     * when their widget exists and the map holds a non-null value under the key spelled as in
	     * the code (lstTaxAuthority, TaxDesciption, Separator and so on); the tax type ID is
	     * always sTaxType.
	     */
	    public static void CreateTaxFormat(Map<String, String> hmCreateTaxFormat){
			   
			   try{
				   // Each menu step waits for its link before clicking, because the previous click
				   // loads a new page.
				   lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
				   lnkConfiguration().click();
				   lnkSystem().waitForVisibility(Log.giAutomationLongTO);
				   lnkSystem().click();;
				   lnkTaxFormat().waitForVisibility(Log.giAutomationLongTO);
				   lnkTaxFormat().click();
				   lnkCreateTaxFormat().waitForVisibility(Log.giAutomationLongTO);
				   lnkCreateTaxFormat().click();
				   
				   //tax Authority
				   
				   if(lstTaxAuthority().exists()){
					   if(hmCreateTaxFormat.get("lstTaxAuthority")!= null)
					   lstTaxAuthority().select(hmCreateTaxFormat.get("lstTaxAuthority"));
				   }
				   
				   //tax type id
				   tfTaxTypeID().setText(sTaxType);
				   
				   //tax Description
				   if(tfTaxDesciption().exists()){
					   	if(hmCreateTaxFormat.get("TaxDesciption")!= null)
						tfTaxDesciption().setText(hmCreateTaxFormat.get("TaxDesciption"));
				   }
				   
				   //Separator
				   if(tfSeparator().exists()){
					   	if(hmCreateTaxFormat.get("Separator")!= null)
						tfSeparator().setText(hmCreateTaxFormat.get("Separator"));
				   }
				   
				   //Terminator
				   if(tfTerminator().exists()){
					   	if(hmCreateTaxFormat.get("Terminator")!= null)
					   	tfTerminator().setText(hmCreateTaxFormat.get("Terminator"));
				   }
				   
				   // The account and segment buttons, and the done, preview and submit buttons,
				   // are clicked only when present. A layout without a given sub-form skips that
				   // part instead of throwing.
				   if(btnaddEditTaxAcct().isElementPresent())
				   btnaddEditTaxAcct().click();
				   
				   //accountName
				   if(tfAccountName().exists()){
					   if(hmCreateTaxFormat.get("AccountName")!= null)
						   tfAccountName().setText(hmCreateTaxFormat.get("AccountName"));
				   }
				   
				   //account type
				   if(lstAccountType().exists()){
					   if(hmCreateTaxFormat.get("AccountType")!= null)
						   lstAccountType().select(hmCreateTaxFormat.get("AccountType"));

				   }
				   
				   //account number
				   if(tfAccountNumber().exists()){
					   if(hmCreateTaxFormat.get("AccountNumber")!= null)
						   tfAccountNumber().setText(hmCreateTaxFormat.get("AccountNumber"));

				   }
				   
				   //bank id
				   if(tfBankId().exists()){
					   if(hmCreateTaxFormat.get("BankId")!= null)
						   tfBankId().setText(hmCreateTaxFormat.get("BankId"));
				   }
				   
				   if(btnSubmitDone().isElementPresent())
				   btnSubmitDone().click();
				   
				   if(btnAddEditTaxSegment().isElementPresent())
				   btnAddEditTaxSegment().click();
				   
				   //segment id
				   if(tfSegmentID().exists()){
					   if(hmCreateTaxFormat.get("SegmentID")!= null)
						  tfSegmentID().setText(hmCreateTaxFormat.get("SegmentID"));
				   }
				   
				   //display name
				   if(tfDisplayName().exists()){
					   if(hmCreateTaxFormat.get("DisplayName")!= null)
						  tfDisplayName().setText(hmCreateTaxFormat.get("DisplayName"));
				   }
				   
				   //min length
				   if(tfMinLength().exists()){
					   if(hmCreateTaxFormat.get("MinLength")!= null)
						   tfMinLength().setText(hmCreateTaxFormat.get("MinLength"));
				   }
				   
				   //max length				   
				   if(tfMaxLength().exists()){
					   if(hmCreateTaxFormat.get("MaxLength")!= null)
						   tfMaxLength().setText(hmCreateTaxFormat.get("MaxLength"));
				   }
				   
				   DateTime.getNextBusinessDay();
				   
				   //format string
				   if(lstFormatString().exists()){
					   if(hmCreateTaxFormat.get("FormatString")!= null)
						   lstFormatString().select(hmCreateTaxFormat.get("FormatString"));
				   }
				   
				   // The visible, mandatory and editable flags are checked unconditionally; no map
				   // key controls them.
				   chkVisible().check();
				   chkMandatory().check();
				   chkEditable().check();
				   if(btnSegmentSubmitDone().isElementPresent())
				   btnSegmentSubmitDone().click();
				   
				   if(btnSubmitpreview().isElementPresent())
				   btnSubmitpreview().click();
				   
				   if(btnSubmitFormat().isElementPresent())
				   btnSubmitFormat().click();
				   
				   Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);
		}catch(Exception e){
			Log.errorHandler("Error While Creating Tax Format",e);
		}	
		}
	    
	    /*
		 * Method Name				: 		EditTaxFormat
		 * Desicription				:		For Edit Existing Tax Format
		 */
	    
	    public static void EditTaxFormat(){
	    	
	    	// Opens the fixed tax-format record, replaces its tax type ID with the literal
	    	// TaxType, then previews and submits when those buttons are present.
	    	try{
				   lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
				   lnkConfiguration().click();
				   lnkSystem().waitForVisibility(Log.giAutomationLongTO);
				   lnkSystem().click();;
				   lnkTaxFormat().waitForVisibility(Log.giAutomationLongTO);
				   lnkTaxFormat().click();
				   lnkExistingTaxFormat().click();
				   //tax type id				   
				   tfTaxTypeID().setText("TaxType");
				   
				   if(btnSubmitpreview().isElementPresent())
				   btnSubmitpreview().click();
				   
				   if(btnSubmitFormat().isElementPresent())
				   btnSubmitFormat().click();
				   
		}catch(Exception e){
			Log.errorHandler("Error While Editing Tax Format",e);
		}	
	    }
	    /**
	     * Opens the same fixed record as EditTaxFormat and writes TaxType into the ID field. It
	     * clicks delete if present, confirms with the submit_submit button, and waits for the
	     * success text.
	     */
	    public static void DeleteTaxFormat(){
	    	try{
				   lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
				   lnkConfiguration().click();
				   lnkSystem().waitForVisibility(Log.giAutomationLongTO);
				   lnkSystem().click();
				   lnkTaxFormat().waitForVisibility(Log.giAutomationLongTO);
				   lnkTaxFormat().click();;
				   lnkExistingTaxFormat().click();;
				   //tax type id				   
				   tfTaxTypeID().setText("TaxType");
				   				   
				   if(btnDeleteFormat().isElementPresent())
				   btnDeleteFormat().click();

				   // This click is not guarded by isElementPresent. If the confirmation page does
				   // not appear, the click throws and the catch logs the error.
				   btnMainDeleteFormat().click();
				   Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);
				    				   
		}catch(Exception e){
			Log.errorHandler("Error While Deleting Tax Format",e);
		}	
			}
	   
	    
	    /*
		 * Method Name				: 		Transaction Type
		 * Desicription				:		For Edit and Delete, and Create transaction type in Configuaration
		 */
	    
	    public static void CreateTransactionType(Map<String, String> hmCreateTransactionType){
	    	
	    	// Reaches the create page through the positional Transaction link, fills it with
	    	// PopulateTransactionTypeData, and waits for the success text; no submit button is
	    	// clicked here.
	    	try{
			
			   lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			   lnkConfiguration().click();
			   lnkTransaction().waitForVisibility(Log.giAutomationLongTO);
			   lnkTransaction().click();
			   lnkCreateTransactionType().click();
			   
			   // PopulateTransactionTypeData catches its own exceptions, so a failure inside it is
			   // logged there and control still reaches the success check below.
			   PopulateTransactionTypeData(hmCreateTransactionType);
			   Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);
			}catch(Exception e){
				Log.errorHandler("Error While Deleting Tax Format",e);
			}	
	    }
		 
	    /**
	     * Writes the name, display value and description, and selects the two list values, from
	     * keys TransactionName, TransactionDspValue, TransactionDsc, TsctnPFMDwnld and
	     * TsctnImages. A missing key passes null to the widget.
	     */
	    public static void PopulateTransactionTypeData(Map<String, String> hmCreateTransactionType){
	    	
	    	try{
			   
			   tfTransactionName().setText(hmCreateTransactionType.get("TransactionName"));
			   tfTransactionDspValue().setText(hmCreateTransactionType.get("TransactionDspValue"));
			   tfTransactionDsc().setText(hmCreateTransactionType.get("TransactionDsc"));
			   lstTsctnPFMDwnld().select(hmCreateTransactionType.get("TsctnPFMDwnld"));
			   lstTsctnImages().select(hmCreateTransactionType.get("TsctnImages"));
			
			   }catch(Exception e){
			      Log.errorHandler("Error While Populate Transaction TypeData",e);
			      }
	    	}


	    /*__________________________________________________________________________________________________________________*/
		 
		/*
		 * Method Name				: 		VerifyTransactionType
		 * Desicription				:		For verifying details of Existing transaction type
		 */
	    
		 public static void VerifyTransactionType(Map<String, String> hmVerifyTransactionType){

				
			 // Opens the fixed transaction type and checks that each map value (Heading,
			 // TransactionName, TransactionDspValue, TransactionDsc, TsctnPFMDwnld, TsctnImages)
			 // appears somewhere on the page within the short timeout. It tests only that the text
			 // is present, not which field holds it.
			 try{
				 lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
				 lnkConfiguration().click();
				 lnkTransaction().waitForVisibility(Log.giAutomationLongTO);
				 lnkTransaction().click();
				 lnkExistingTransactionType().click();
				 
				 Browser.validateTextExists(hmVerifyTransactionType.get("Heading"), Log.giAutomationShortTO);
				 Browser.validateTextExists(hmVerifyTransactionType.get("TransactionName"), Log.giAutomationShortTO);
				 Browser.validateTextExists(hmVerifyTransactionType.get("TransactionDspValue"), Log.giAutomationShortTO);
				 Browser.validateTextExists(hmVerifyTransactionType.get("TransactionDsc"), Log.giAutomationShortTO);
				 Browser.validateTextExists(hmVerifyTransactionType.get("TsctnPFMDwnld"), Log.giAutomationShortTO);
				 Browser.validateTextExists(hmVerifyTransactionType.get("TsctnImages"), Log.giAutomationShortTO);
				 
				 }catch(Exception e ){
					 Log.errorHandler("Error While Verifying Transaction TypeData",e);

			}
		 }

		 
		
		 /*______________________________________________________________________________________________________________*/
		 
		 /*
		 * Method Name				: 		EditTransactionType
		 * Desicription				:		For Edit Existing transaction type
		 */
		 
		 
		 public static void EditTransactionType(Map<String, String> hmEditTransactionType,Map<String, String> hmVerifyTransactionType){
				
			 // Opens the fixed record, verifies its current values, overwrites them from
			 // hmEditTransactionType, and waits for the success text. The verify step comes first
			 // so that it reads the values before they are replaced.
			 try {
				 
				 lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
				 lnkConfiguration().click();
				 lnkTransaction().waitForVisibility(Log.giAutomationLongTO);
				 lnkTransaction().click();
				 lnkExistingTransactionType().click();
				 
				 // VerifyTransactionType repeats the navigation from the Configuration tab and
				 // reopens the same record. The record's page is therefore open again when
				 // PopulateTransactionTypeData runs.
				 VerifyTransactionType(hmVerifyTransactionType);
					
				 PopulateTransactionTypeData(hmEditTransactionType);
				 Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);
			     
					 }
			 catch (Exception e ){
						Log.errorHandler("Error While Verifying Transaction TypeData",e);

				 }
		 }
		 
		 
		/* _________________________________________________________________________________________________________________*/
		 
		
		/*
			 * Method Name				: 		DeleteTransactionType
			 * Desicription				:		Deleting existing transaction type
			 */
			 
	 public static void DeleteTransactionType(){
			 
			
			 // Opens the fixed transaction type, clicks the positional delete button and then the
			 // confirmation button, and waits for the success text.
			 try{
				 lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
				 lnkConfiguration().click();
				 lnkTransaction().waitForVisibility(Log.giAutomationLongTO);
				 lnkTransaction().click();
				 lnkExistingTransactionType().click();
				 
				 btnFirstDeleteTransaction().click();
				 btnMainDeleteTransaction().click();
				 Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);

			 }catch(Exception e ){
					 Log.errorHandler("Error While Deleting Transaction Type Data",e);

			 }
	 }
		 
 public static boolean createCOS(Map<String, String> hmCreateSupportPerson) {

			 return true;
		 }
	
 /**
  * Removes a class of service by exact name. It clicks the name link on the list page shown
  * (without paging), continues past the edit page, and clicks the two delete buttons. The result
  * of each wait is ignored, so the method returns false only when an exception reaches the catch.
  */
 public static boolean removeCOS(Map<String, String> hmCOS){
	boolean bFlag = true;
		 
		 try{
			 
			 //Click on the Configuration tab
			 		  
			  lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			  lnkConfiguration().click();
			  
			 //Click on the class of service
			  		 
			  lnkClassOfService().waitForVisibility(Log.giAutomationLongTO);
			  lnkClassOfService().click();
			  lnkCreateClassOfService().waitForVisibility(Log.giAutomationLongTO);
			  
			  //select cos name
			  
			  lnkClassOfServiceName(hmCOS.get("COSName")).click();
			  
			  // Waiting for the Continue button and the name field confirms the edit page has
			  // loaded before Continue is clicked.
			  btnCOSEditContinue().waitForVisibility(Log.giAutomationLongTO);
			  
			  //Verify as Edit Screen 
			  
			  tfCOSName().waitForVisibility(Log.giAutomationLongTO);
			  
			  //click on continue
			  
			  btnCOSEditContinue().click();
			  // Short pause after Continue, before the delete button on the next page is looked
			  // up.
			  Platform.sleep(Log.giAutomationShortTO);
			  //Click on delete button from COS Template Settings
			  
			  btnCOSPreviewDelete().waitForVisibility(Log.giAutomationLongTO);
			  btnCOSPreviewDelete().click();
			  
			  //click delete Button in Sumbit Delete
			  
			  btnCOSSubmitDelete().waitForVisibility(Log.giAutomationLongTO);
			  btnCOSSubmitDelete().click();
			  
		  } catch (Exception e) {
		
				Log.errorHandler("Error occurred in Create Class of service", e);
				bFlag = false;
			 }
		 return bFlag;
		 }
		 
	
/**
 * Creates a user group from Manage Users with SAMCompany widgets. It takes the name and
 * description from keys groupName and Descriptiongrp, grants system admin, sets approval rights
 * and full access, saves, and then checks for the success text.
 */
public static void CreateGroup(Map<String, String> hmAccountActivity1){
		 
		 try{
			 String sgrp = "Successful Submi";
			 SAMCompany.lnkManageUsers().waitForVisibility(Log.giAutomationShortTO);
			 SAMCompany.lnkManageUsers().click();
			 SAMCompany.btnCreateGrp().waitForVisibility(Log.giAutomationShortTO);
			 SAMCompany.btnCreateGrp().click();
			 SAMCompany.tfGroupName().waitForVisibility(Log.giAutomationLongTO);
			 SAMCompany.tfGroupName().setText(hmAccountActivity1.get("groupName"));
			 SAMCompany.tfGroupDescription().setText(hmAccountActivity1.get("Descriptiongrp"));
			 SAMCompany.chkSystemAdmin().check();
			 
			 // Optional box: it is checked only when visible.
			 if(SAMCompany.chkConfBatches().isVisible()){
				 SAMCompany.chkConfBatches().check();
			 }
			 
							 
			 SAMCompany.rdlSetApproval().click();
			 SAMCompany.btnSetApprovalButton().click();
			 // These approval boxes use click(), which toggles, so a box that is already ticked
			 // when the screen opens ends up unticked. The step therefore expects them all to
			 // start clear.
			 SAMCompany.chkUsAchPmtApp().waitForVisibility(Log.giAutomationMedTO);
			 SAMCompany.chkUsAchPmtApp().click();
			 SAMCompany.chkUsPmtNonRep().click();
			 SAMCompany.chkUsPmtOwnRep().click();
			 SAMCompany.chkUsWire().click();
			 SAMCompany.chkUsWireNonRep().click();
			 SAMCompany.chkUsWireOwnRep().click();
			 SAMCompany.chkTransfers().click();
			 SAMCompany.chkTransfersNonRep().click();
			 SAMCompany.chkTransfersOwnRep().click();
			 SAMCompany.chkCheckOthrServices().click();
			 SAMCompany.chkFraudControl().click();
			 SAMCompany.btnSaveApprvlScreen().click();
			 SAMCompany.rdlSetFullAccessGrp().waitForVisibility(Log.giAutomationLongTO);
			 SAMCompany.rdlSetFullAccessGrp().click();
			 SAMCompany.btnSaveCreateGrpScreen().waitForVisibility(Log.giAutomationMedTO);
			 SAMCompany.btnSaveCreateGrpScreen().click();
			 
			 // The outcome is only logged: info when the text shows within the long timeout, and
			 // Log.errorHandler otherwise.
			 if(Browser.textExists("Successful Submi", Log.giAutomationLongTO)){
				 Log.logScriptInfo("Group is created Successfully");
			 }
			 else{
				 Log.errorHandler("Group is not created Successfully");

			 }
					 
				
		}catch(Exception e){
			Log.errorHandler("Error While creating Group",e);
				
			}				 
	}
	
/**
 * Opens Customer Password Parameters and types the value stored under the key Temp Pwd Expiration
 * into the lifespan field. It then previews and waits for the text stored under PwdErrMsg.
 */
public static void TempPasswordExpiration(Map<String, String> hmTempPwd){
	   
	   try{
		   
		   lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
		   lnkConfiguration().click();
		   // Extra pause after the Configuration click, before the System link is looked up.
		   Platform.sleep(Log.giAutomationPause2TO);
		   lnkSystem().waitForVisibility(Log.giAutomationLongTO);
		   lnkSystem().click();
		   lnkCustomerPassword().waitForVisibility(Log.giAutomationNormalTO);
		   lnkCustomerPassword().click();
		   
		   Browser.validateTextExists(sPwdParameters, Log.giAutomationNormalTO);
		   
		   tfTempPwd().setText(hmTempPwd.get("Temp Pwd Expiration"));
		   btnSubmitpreview().click(); 
		   Browser.validateTextExists(hmTempPwd.get("PwdErrMsg"), Log.giAutomationLongTO);
	
}catch(Exception e){
	Log.errorHandler("Error While Deleting Tax Format",e);
}	
	
}

	 /**
	  * Runs the Low Value flag both ways on Feature Enablement Parameters. Both labels must exist,
	  * ticking and previewing must show Enabled Low Value, and after Edit, unticking and
	  * previewing must show Disabled Low Value. Nothing is submitted; the submit button is awaited
	  * only as the sign that the preview page has loaded.
	  */
	 public static void ILVFeatureEnablementParameter(){
		 
		 try{
			 String sILV = null;
			 lnkConfiguration().click();
			 lnkSystem().click();
			 lnkFeatureEnablementParameters().click();
			 
			 if(Browser.textExists(sInternatioanlPayment))
					 Log.logScriptInfo("Internatioanl Payment Exist");
			 else
				 Log.errorHandler("Internatioanl Payment does not Exist");
			 
			 if(Browser.textExists(sLowValue))
				 Log.logScriptInfo("Low value Exist");
			 else
				 Log.errorHandler("Low value does not Exist");
			 
			 chkLowValue().check();
			 btnPreviewFeatureEnablementParameters().click();
			 btnSubmitFeatureEnablementParameters().waitForVisibility(Log.giAutomationShortTO);
			 // The preview text is trimmed and compared ignoring case, so whitespace around it and
			 // letter case on the page do not affect the check.
			 sILV = stEnabledLowValue().getText();
			 sILV = sILV.trim();
			 System.out.println(sILV);
			 if(sILV.equalsIgnoreCase(sEnabledLowValue))
				 Log.logScriptInfo("Enabled Low value Exist");
			 else
				 Log.errorHandler("Enabled Low value does not Exist");
				 
			 // Edit returns from the preview to the form, so the flag can be unticked and
			 // previewed a second time.
			 btnEditFeatureEnablementParameters().click();
			 chkLowValue().uncheck();
			 btnPreviewFeatureEnablementParameters().click();
			 btnSubmitFeatureEnablementParameters().waitForVisibility(Log.giAutomationShortTO);
			sILV = stDisabledLowValue().getText();
			sILV =sILV.trim();
			
			 if(sILV.equalsIgnoreCase(sDisableLowValue))
				 Log.logScriptInfo("Disable Low value Exist");
		     else
				 Log.errorHandler("Disable Low value does not Exist");
	 }catch(Exception e){
		 Log.errorHandler("Error While Checking ILV payment on Feature Enablement parameter", e);
	 }
	 }
				 
	 /**
	  * Creates a class of service named by COSName. The two authentication lists are set only when
	  * present, and the theme always. After Continue it checks for International Payments and Low
	  * Value on the functional page and again on the preview, checks the template-override label,
	  * and submits.
	  */
	 public static void ILVClassOfService(Map<String, String> hmCOS){
		 
		 try{
		  	  lnkConfiguration().click();
		  	  lnkClassOfService().click();
		  	  lnkCreateClassOfService().click();
		  	  lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
		  	  tfCOSName().waitForVisibility(Log.giAutomationLongTO);
		  	  tfCOSName().setText(hmCOS.get("COSName"));
		  	  // selectItem is skipped when the list is absent; when the list is present but the
		  	  // map has no value, null is passed to it.
		  	  if(lstAAGroupLogin().isElementPresent()){
			  	  lstAAGroupLogin().selectItem(hmCOS.get("AAGroupLogin"));
			  }
			  if(lstAATransaction().isElementPresent()){
			  	  lstAATransaction().selectItem(hmCOS.get("AATransaction"));
			  }
			  lstCOSTheme().selectItem(hmCOS.get("Theme"));
			  btnCOSContinue().click();
			  
			 Browser.validateTextExists(sInternatioanlPayment, Log.giAutomationShortTO);
			 Browser.validateTextExists(sLowValue, Log.giAutomationShortTO);
			 btnCOSPreview().waitForVisibility(Log.giAutomationLongTO);
			 btnCOSPreview().click();
			 Browser.validateTextExists(sInternatioanlPayment, Log.giAutomationShortTO);
			 // Uses a literal timeout of 2 where other steps use the named Log timeouts.
			 Browser.validateTextExists(sLowValue, 2);
			 btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
			 Browser.validateTextExists(sTemplateOvveride, 2);
			 btnCOSSubmit().click();
			 
		  	}catch(Exception e){
		  		Log.errorHandler("Error While Checking ILV payment on COS",e);
		  	 }
	  	}
		 
	 /**
	  * Same steps as ILVClassOfService, but it edits the first class in the list instead of
	  * creating one, so the name field is awaited and left unchanged.
	  */
	 public static void ILVEditClassOfService(Map<String, String> hmCOS){
		 
		 try{
			   
			 	  lnkConfiguration().click();
			  	  lnkClassOfService().click();
			   	   
			   	  lnkClassOfServiceFirst().click();
			   	  lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			   	  tfCOSName().waitForVisibility(Log.giAutomationLongTO);
			   	  if(lstAAGroupLogin().isElementPresent()){
				  	  lstAAGroupLogin().selectItem(hmCOS.get("AAGroupLogin"));
				  }
				  if(lstAATransaction().isElementPresent()){
				  	  lstAATransaction().selectItem(hmCOS.get("AATransaction"));
				  }
				  lstCOSTheme().selectItem(hmCOS.get("Theme"));
				  btnCOSContinue().click();
				Browser.validateTextExists(sInternatioanlPayment, 2);
				Browser.validateTextExists(sLowValue, 2);
				btnCOSPreview().waitForVisibility(Log.giAutomationLongTO);
				btnCOSPreview().click();
				Browser.validateTextExists(sInternatioanlPayment, 2);
				Browser.validateTextExists(sLowValue, 2);
				btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(sTemplateOvveride, 2);
				btnCOSSubmit().click();
				 
			 }catch(Exception e){
				 Log.errorHandler("Error While Checking ILV payment on Edit COS",e);
			}
		}
		
	/*******************************************************************************************
    *   Function Name:			navigateToCreateCOS
    *	@Description:			Navigates to the Create Class of Service page.
    ******************************************************************************************/
 public static void navigateToCreateCOS(){
	 
	 // Goes to Configuration, Class of Service and Create, checking the expected header after each
	 // click so that a wrong page is caught at the step that caused it.
	 try{
		lnkConfiguration().waitForVisibility(Log.giAutomationNormalTO);
		lnkConfiguration().click();
		lnkClassOfService().waitForVisibility(Log.giAutomationNormalTO);
		Browser.validateTextExists(sNoticesHeader, Log.giAutomationNormalTO);
		lnkClassOfService().click();
		lnkCreateClassOfService().waitForVisibility(Log.giAutomationNormalTO);
		Browser.validateTextExists(sClassOfServiceHeader, Log.giAutomationNormalTO);
		lnkCreateClassOfService().click();
		tfCOSName().waitForVisibility(Log.giAutomationNormalTO);
		Browser.validateTextExists(sCreateClassOfServiceHeader, Log.giAutomationNormalTO);
	

	 }
	 catch(Exception e){
		 Log.errorHandler("Error in navigateToCreateCOS() ",e);
	 }

}

/*******************************************************************************************
*   Function Name:			enterMandatoryDataCreateCOS
*	@Description:			Enters the mandatory data on the Create Class of Service page.
******************************************************************************************/

 public static void enterMandatoryDataCreateCOS(Map<String, String> hmCreateCOS){
	 
	 try{
		// Navigates on its own, waits for the Continue button, and fills the name, authentication
		// lists and theme by label from the sHm keys. It stops before Continue so the caller can
		// fill in more.
		navigateToCreateCOS();
		btnCOSCreateContinue().waitForVisibility(Log.giAutomationLongTO);
	  	tfCOSName().waitForVisibility(Log.giAutomationShortTO);
	  	tfCOSName().setText(hmCreateCOS.get(sHmCOSName));
	  	lstAAGroupLogin().selectByLabel(hmCreateCOS.get(sHmCOSAAGroupLogin));
	  	lstAATransaction().selectByLabel(hmCreateCOS.get(sHmCOSAATransaction));
	  	lstCOSTheme().selectByLabel(hmCreateCOS.get(sHmCOSTheme));
	

	 }
	 catch(Exception e){
		 Log.errorHandler("Error in enterMandatoryDataCreateCOS() ",e);
	 }

}
 
 /*******************************************************************************************
 *   Function Name:			selectFirstCOS
 *	@Description:			Select the first class of service in the list
 ******************************************************************************************/

 public static void selectFirstCOS(){
	 
	 // Opens the COS list, clicks the first class, and checks for the Edit header. The Continue
	 // button awaited here is the one on the edit page.
	 try{
		 	 
		lnkConfiguration().waitForVisibility(Log.giAutomationNormalTO);
		lnkConfiguration().click();
		lnkClassOfService().waitForVisibility(Log.giAutomationNormalTO);
		Browser.validateTextExists(sNoticesHeader, Log.giAutomationNormalTO);
		lnkClassOfService().click();
		lnkCreateClassOfService().waitForVisibility(Log.giAutomationNormalTO);
		Browser.validateTextExists(sClassOfServiceHeader, Log.giAutomationNormalTO);
		lnkFirstCOS().click();
		btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
		Browser.validateTextExists(sEditClassOfServiceHeader, Log.giAutomationNormalTO);


	 }
	 catch(Exception e){
		 Log.errorHandler("Error in selectFirstCOS()",e);
	 }

}
 
 /***********************************************************************************************
 * Function Name:			editPreviewCOS
 * @Description:			Selects the first COS, clicks on the Continue button, and clicks on Preview button
 ******************************************************************************************/
 
public static void editPreviewCOS(){
	
	try{
		
		// Both calls catch their own exceptions, so a failure in selectFirstCOS is logged and
		// continueAndPreviewCOS still runs on whatever page is open.
		selectFirstCOS();
		continueAndPreviewCOS();
		
}catch(Exception e){
	Log.errorHandler("Error in editPreviewCOS ( )",e);
   }
 }

/**
 * Turns Electronic File Delivery on and sets every EFD file type on when bValue is true, or off
 * when it is false. It then submits the file-type page and the feature page. bValue is unboxed in
 * the if, so null throws and the catch logs it.
 */
public static void enableEFDAndFileTypes(Boolean bValue)
{
	try
	{
		SAMSystem.navigateToFeatureEnablementParams();
		// Ticked only when clear, so a flag that is already on is not toggled off.
		if(!SAMSystem.chkEFD().ischecked()){
			SAMSystem.chkEFD().click();
		}
		Log.logScriptInfo("Electronic File Delivery is checked: " + SAMSystem.chkEFD().ischecked());
		SAMSystem.lnkConfigureAdditionalParameterEFD().click();
		SAMSystem.chkEFDFileType().waitForVisibility(Log.giAutomationNormalTO);
		
		if(bValue)
		{
			// Expects the file-type boxes to be named configEFDFileIsEnabled[0] up to one less
			// than the count reported by countXpaths, with no gaps; with three matches, indexes 0,
			// 1 and 2 are looked up. A box is clicked only when its state differs from the target,
			// so boxes already right stay as they are. A gap in the numbering makes findElement
			// throw, and the catch ends the run.
			for(int i = 0; i< SAMSystem.chkEFDFileType().countXpaths(); i++){
				if(!SeleniumCore.driver.findElement(By.xpath("//*[@name='configEFDFileIsEnabled["+i+"]']")).isSelected()){
					SeleniumCore.driver.findElement(By.xpath("//*[@name='configEFDFileIsEnabled["+i+"]']")).click();
					}
			}
			Log.logScriptInfo("Electronic File Delivery file types are all enabled");
			
		}else
		{
			for(int i = 0; i< SAMSystem.chkEFDFileType().countXpaths(); i++){
				if(SeleniumCore.driver.findElement(By.xpath("//*[@name='configEFDFileIsEnabled["+i+"]']")).isSelected()){
					SeleniumCore.driver.findElement(By.xpath("//*[@name='configEFDFileIsEnabled["+i+"]']")).click();
					}
			}
			Log.logScriptInfo("Electronic File Delivery file types are all disabled");
		}
		
		// The first preview and submit save the file-type page, and the wait for chkEFD confirms
		// that the feature page is shown again.
		SAMSystem.btnPreviewParameters().click();
		SAMSystem.btnSubmitParameters().waitForVisibility(Log.giAutomationNormalTO);
		SAMSystem.btnSubmitParameters().click();
		SAMSystem.chkEFD().waitForVisibility(Log.giAutomationNormalTO);
		OBCommon.verifySuccessfulSubmit();
		// The second preview and submit save the Feature Enablement page itself, with the EFD flag
		// ticked above.
		SAMSystem.btnPreviewParameters().click();
		SAMSystem.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
		SAMSystem.btnSubmitParameters().click();
		SAMSystem.lnkFeatureEnableMentParameter().waitForVisibility(Log.giAutomationNormalTO);
		OBCommon.verifySuccessfulSubmit();
	
	}catch(Exception e)
	{
		Log.errorHandler("Error in enableEFDAndFileTypes()", e);
	}
	
}

/**
 * Only navigates to Feature Enablement Parameters; nothing on the page is changed.
 */
public static void featureEnableEFD(){
	
	try{
		 lnkConfiguration().click();
		 lnkSystem().click();
		 lnkFeatureEnablementParameters().waitForVisibility(Log.giAutomationShortTO);
		 lnkFeatureEnablementParameters().click();
	}catch(Exception e){
		Log.errorHandler("Error While Checking ILV payment on Edit COS",e);
	}
}
	 
/***********************************************************************************************
* Function Name:			navigateTocreateNewCOS
* @Description:				This function navigate to Configure Class of service > Create Clas of 
*							service page
* Returns:					None
************************************************************************************************/
public static void navigateTocreateNewCOS(){
	
	// Navigates to Create Class of Service. The result of the header check is not acted on, so a
	// missing header does not stop the caller.
	try{
				
		lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
		lnkConfiguration().click();
		
		lnkClassOfService().waitForVisibility(Log.giAutomationLongTO);
		lnkClassOfService().click();
		lnkCreateClassOfService().waitForVisibility(Log.giAutomationLongTO);
		lnkCreateClassOfService().click();
		
		Browser.textExists(sCreateClassOfServiceHeader, Log.giAutomationShortTO);
}catch(Exception e){
	Log.errorHandler("Error occured in navigateTocreateNewCOS()",e);
 }
}

/***********************************************************************************************
* Function Name:			createNewCOS
* @Description:				This function creates new COS
* Returns:					None
************************************************************************************************/
public static void createNewCOS(Map <String, String> hmCOS){
	 
	// Creates a class of service from hmCOS. Every key read with equalsIgnoreCase
	// (PanelAuthPayment, PanelAuthEFD, approveown, templatedualAuth, ILV, ILVDebit, ILVCredit,
	// ACH, USWire, EFD, the four transfer keys and PreviewOnly) must be present. A missing key
	// yields null and the call throws, so the catch logs it and the later steps are skipped.
	try{

		navigateTocreateNewCOS();
		tfCOSName().waitForVisibility(Log.giAutomationLongTO);
		tfCOSName().setText(hmCOS.get("COSName"));
		// The authentication lists are set by index only when visible, with the index passed as
		// the String value from the map.
		if(lstCOSAAGroupLogin().isVisible()){
			lstCOSAAGroupLogin().selectByIndex(hmCOS.get("AAGroupLogin"));
		}
		if(lstCOSAATransaction().isVisible()){
		lstCOSAATransaction().selectByIndex(hmCOS.get("AATransaction"));
		}
		// Panel Authorization for Payments is set with click(), which toggles, while the other
		// options use check(). This box must therefore start clear to end up ticked.
		if(hmCOS.get("PanelAuthPayment").equalsIgnoreCase("Yes")){
			SAMCompany.chkPanelAuthPayments().click();
		}
		if(hmCOS.get("PanelAuthEFD").equalsIgnoreCase("Yes")){
			SAMCompany.chkPanelAuthForEFD().check();
		}
		if(hmCOS.get("approveown").equalsIgnoreCase("Yes")){
			SAMCompany.chkApproveOwn().check();
		}
		if(hmCOS.get("templatedualAuth").equalsIgnoreCase("Yes")){
			SAMCompany.chkTempDualAuth().check();
		}
	 	lstCOSTheme1().selectByIndex(hmCOS.get("Theme"));
	 	btnCOSContinue().click();
	 	
	 	// All sections are expanded first so that the checkboxes inside them are visible to the
	 	// steps below.
	 	SAMCompany.btnExpandAllSectionsCOS().waitForVisibility(Log.giAutomationNormalTO);
	 	SAMCompany.btnExpandAllSectionsCOS().click();
	 	
	 	//ILV
	 	if(hmCOS.get("ILV").equalsIgnoreCase("Yes")){
	 		chkILVPaymentCOS().waitForVisibility(Log.giAutomationLongTO);
		 	chkILVPaymentCOS().check();
		 	}
	 		// ILVDebit and ILVCredit are applied whether or not ILV is Yes.
	 		if(hmCOS.get("ILVDebit").equalsIgnoreCase("Yes")){
	 			chkILVDebit().check();
	 		}
	 		if(hmCOS.get("ILVCredit").equalsIgnoreCase("Yes")){
	 			chkILVCredit().check();
	 		}
	 		
	 		//US ACH
	 		
	 		if(hmCOS.get("ACH").equalsIgnoreCase("Yes")){
	 			SAMCompany.chkSelectAllUSACH().check();
	 		}
	 		
	 		//US Wire
	 		
	 		if(hmCOS.get("USWire").equalsIgnoreCase("Yes")){
	 			SAMCompany.chkSelectAllUSWire().check();
	 			// When USWire is Yes, select-all is ticked and then the remittance box is clicked.
	 			// That click toggles, so its final state depends on what select-all left it in.
	 			SAMCompany.chkWireWithRemitence().click();
	 		}
	 		
	 		//EFD Manual
	 		if(hmCOS.get("EFD").equalsIgnoreCase("Yes")){	
	 			// When EFD is Yes, the manual and FTP workflows are ticked only if clear; any
	 			// other value leaves both as they are.
	 			if(!SAMCompany.chkEFDManual().ischecked()){
	 				SAMCompany.chkEFDManual().check();
	 			}
	 			//EFD FTP
	 			if(!SAMCompany.chkEFDFTP().ischecked()){
	 			SAMCompany.chkEFDFTP().check();
	 			}
	 		}
	 		
	 		//External Transfer - Inbound
	 		
	 		if(hmCOS.get("ExternalTransferInbound").equalsIgnoreCase("Yes")){
	 			chkTransferCOS(SAMCompany.sExternalTransfersInboundCOS).check();
	 		}
	 		
	 		//External Transfer - Outbound
	 		
	 		if(hmCOS.get("ExternalTransferOutbound").equalsIgnoreCase("Yes")){
	 			chkTransferCOS(SAMCompany.sExternalTransfersOutboundCOS).check();
	 		}
	 		
	 		//Internal Transfers
	 		
	 		if(hmCOS.get("InternalTransfer").equalsIgnoreCase("Yes")){
	 			chkTransferCOS(SAMCompany.sInternalTransfersCOS).check();
	 		}
	 		
	 		//Transfer Rules
	 		
	 		if(hmCOS.get("TransferRules").equalsIgnoreCase("Yes")){
	 			chkTransferCOS(SAMCompany.sTransferRulesCOS).check();
	 		}
	 		
	 		btnCOSPreview().click();
	 		
	 		// PreviewOnly Yes stops on the preview page. Otherwise the method submits only when
	 		// the preview title appears and the submit button is visible; if either is missing, no
	 		// submit happens and nothing is logged here.
	 		if(!hmCOS.get("PreviewOnly").equalsIgnoreCase("Yes")){
	 		
		 		if(Browser.textExists(sPreviewCOS, Log.giAutomationShortTO)){
		 			
		 			if(btnCOSSubmit().isVisible()){
		 				
		 			btnCOSSubmit().click();
		 						
		 			}
		 		}
	 		}
	
	}catch(Exception e){
		
		Log.errorHandler("Error occurred in Create Class of service", e);
	}
}

/***********************************************************************************************
* Function Name:			continueAndPreviewCOS
* @Description:				This function clicks on the Continue button in Create class of service
*							page and clicks on the preview button
* Returns:					None
************************************************************************************************/

public static void continueAndPreviewCOS(){
	
	try{
		
		// Starts on a create or edit COS page: Continue leads to the functional page and Preview
		// to the preview page. The preview title is validated once the submit button shows.
		btnCOSContinue().click();
		btnCOSPreview().waitForVisibility(Log.giAutomationLongTO);
		btnCOSPreview().click();
		btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
		Browser.validateTextExists(sPreviewCOS, Log.giAutomationLongTO);
	
	} catch (Exception e) {

		Log.errorHandler("Error occurred in Delete Class of service", e);
	}
}
 	
/***********************************************************************************************
* Function Name:			deleteCOS
* @Description:				This function Deletes existing COS
* Returns:					None
************************************************************************************************/
public static void deleteCOS(String sCOSName){
	 
	 // Deletes a class by name. It opens the list, pages to the class through
	 // searchAndSelectExistingCOS, continues, clicks delete and then the confirmation, and checks
	 // for the success text. The page number returned by the search is not used.
	 try{
		 
		 lnkConfiguration().click();
		 lnkClassOfService().waitForVisibility(Log.giAutomationLongTO);
		 lnkClassOfService().click();
		 lnkCreateClassOfService().waitForVisibility(Log.giAutomationLongTO);
		 searchAndSelectExistingCOS(sCOSName);
		 btnCOSContinue().waitForVisibility(Log.giAutomationLongTO);
		 btnCOSContinue().click();
		 btnDeleteCOS().waitForVisibility(Log.giAutomationLongTO);
		 btnDeleteCOS().click();
		 btnSubmitDeleteCOS().waitForVisibility(Log.giAutomationLongTO);
		 btnSubmitDeleteCOS().click();
		 Browser.validateTextExists(sSuccessfulSubmit, Log.giAutomationLongTO);
		 	 
	 } catch (Exception e) {

		Log.errorHandler("Error occurred in Delete Class of service", e);
	 }
 }

/***********************************************************************************************
 * Function Name:			deletePreviewCOS
 * @Description:			Clicks the first COS in the list, and clicks the Delete button
 ******************************************************************************************/
 
public static void deletePreviewCOS(){
	
	try{
		
		// Stops on the delete confirmation page and only validates its title, so nothing is
		// deleted.
		selectFirstCOS();
		btnCOSContinue().waitForVisibility(Log.giAutomationLongTO);
		btnCOSContinue().click();
		btnDeleteCOS().waitForVisibility(Log.giAutomationLongTO);
		btnDeleteCOS().click();
		Browser.validateTextExists(sDeleteCOS, Log.giAutomationLongTO);
}catch(Exception e){
	Log.errorHandler("Error occurred in deletePreviewCOS()",e);
	}
}

/***********************************************************************************************
* Function Name:			searchAndSelectExistingCOS
* @Description:				This function search for existing COS name and selects it.
* Returns:					The last page number checked, or 0 on error
************************************************************************************************/
public static int searchAndSelectExistingCOS(String sCOSName){
	
	// Starts at 2 because page 1 is already shown. Before each next-page click, i names the
	// numbered pagination span the loop looks for.
	int i = 2;
	try{
	
		lnkCreateClassOfService().waitForVisibility(Log.giAutomationLongTO);
		// Rows per page is raised to the maximum first so that fewer pages need walking, and the
		// fixed sleep lets the list reload.
		if(lstRowsDisplayed().waitForVisibility(Log.giAutomationNormalTO)){
			lstRowsDisplayed().selectItem(OBCommon.sMaxItemsPerPage);
		}
		Platform.sleep(Log.giAutomationNormalTO);
		lnkCreateClassOfService().waitForVisibility(Log.giAutomationLongTO);
		if(!lnkCOSName(sCOSName).isVisible()){
		
			// Worked example, starting on page 1 with the class on page 6. At i=2, span 2 is
			// visible, next leads to page 2, nothing is found, and i becomes 3; pages 3 and 4 go
			// the same way. At i=5, next reaches page 5 and 5 % 5 is 0, so next is clicked again
			// to reach page 6 and i becomes 6. The class is found there and the loop breaks with
			// i=6. Had it not been found, i would become 7 and the loop would test span 7.
			while(lnkPaginationLink(i).isVisible()){
		
				lnkNextPageImg().click();
				Platform.sleep(3);
	
				if(lnkCOSName(sCOSName).isVisible()){
					break;
				}
			
				//every fifth page, the pagination bar moves on to the next page group
				else if(i% 5 == 0){
				
					lnkNextPageImg().click();
					i++;
				
					Platform.sleep(3);
				
					if(lnkCOSName(sCOSName).isVisible()){
					
						break;
					}
				}
				i++;
			}
		}
		
			// Clicked whether or not the loop found the link. If the class is on no page, this
			// click throws and the method returns 0 through the catch. Otherwise it returns the
			// current i, which is 2 when the class was already on the first page.
			lnkCOSName(sCOSName).click();
		
	} catch (Exception e) {

		Log.errorHandler("Error occurred in searchAndSelectExistingCOS", e);
		i = 0;
	 }
	
	return i;
}	

/***********************************************************************************************
* Function Name:			searchAndSelectCOS
* @Description:				This function search for existing COS name with class of service page is 
* 							already visible and selects it.
* Returns:					None
************************************************************************************************/
public static void searchAndSelectCOS(String sCOSName){
	
// Pages through an already open COS list until the exact-name link shows, then clicks it and waits
// for Continue. Rows per page is changed only when it is not already at the maximum, which avoids
// a needless reload. The loop ends when neither a next-page link nor the name is visible, and the
// method then returns without clicking anything.
try{
	lnkCreateClassOfService().waitForVisibility(Log.giAutomationLongTO);
	do{
	if(lstRowsDisplayed().isVisible()){
		if(!lstRowsDisplayed().getSelectedItemText().equals(OBCommon.sMaxItemsPerPage)){
			lstRowsDisplayed().selectItem(OBCommon.sMaxItemsPerPage);
			Platform.sleep(Log.giAutomationNormalTO);
		}
	}
	
		if(lnkCOSName(sCOSName).isVisible()){
		Log.logScriptInfo("Class of Service : "+sCOSName+" is Visible");	
		lnkCOSName(sCOSName).click();
		btnCOSContinue().waitForVisibility(Log.giAutomationLongTO);
		return;
	}
	else if(lnkNextPageLink().isVisible()){
		lnkNextPageLink().click();
		Platform.sleep(Log.giAutomationPause2TO);
	}
	}while(lnkNextPageLink().isVisible() || lnkCOSName(sCOSName).isVisible());
	
	
	}catch(Exception e){
		Log.errorHandler("Error occurred in searching and selecting COS.",e);
	}
}	
	

	/***********************************************************************************************
	* Function Name:			configureLowValueParam
	* @Description:				This function is used to configure low value parameters
	* @param1:					hmLowValParam - Test data for parameters in low value
	*							option in Feature Enablement Parameters in System Administration>Configuration
	* Returns:					None
	************************************************************************************************/
	public static void configureLowValueParam(Map<String, String> hmLowValParam){

		// Turns the Low Value flag on if needed and opens its additional parameters. It fills them
		// from keys BankName, BankID, Debit, Credit, ControlTotalEmail, EmailRecipientList,
		// OrgEmailAdd and EmailSubLine, previews, and submits only when SubmitParameters is Yes.
		try{
			lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			lnkConfiguration().click();
			
			lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
			lnkSystemTab().click();
			
			lnkFeatureEnablementParameters().waitForVisibility(Log.giAutomationLongTO);
			lnkFeatureEnablementParameters().click();
			
			chkILVFeatureParam().waitForVisibility(Log.giAutomationLongTO);
			if(!chkILVFeatureParam().ischecked()){
				chkILVFeatureParam().check();
			}
			
			lnkConfigAddParamILV().waitForVisibility(Log.giAutomationLongTO);
			lnkConfigAddParamILV().click();
			
			tfBankNameParam().waitForVisibility(Log.giAutomationLongTO);
			tfBankNameParam().setText(hmLowValParam.get(sBankNameTestDataKey));
			
			tfBankIDParam().setText(hmLowValParam.get(sBankIDTestDataKey));
			
			// Each pair of tests moves a box to the wanted state. Yes on a clear box checks it, No
			// on a ticked box unchecks it, and any other value leaves it. For example, Debit "no"
			// with the box ticked fails the first test and unchecks in the second. Debit and
			// Credit must be present, because trim() on null throws.
			if((!chkDebitEnableILVParam().ischecked()) && (hmLowValParam.get(sDebitTestDataKey).trim().equalsIgnoreCase(sYesTestData))){
				chkDebitEnableILVParam().check();
			}
			if(chkDebitEnableILVParam().ischecked() && (hmLowValParam.get(sDebitTestDataKey).trim().equalsIgnoreCase(sNoTestData))){
				chkDebitEnableILVParam().uncheck();
			}
			if((!chkCreditEnableILVParam().ischecked()) && (hmLowValParam.get(sCreditTestDataKey).trim().equalsIgnoreCase(sYesTestData))){
				chkCreditEnableILVParam().check();
			}
			if(chkCreditEnableILVParam().ischecked() && (hmLowValParam.get(sCreditTestDataKey).trim().equalsIgnoreCase(sNoTestData))){
				chkCreditEnableILVParam().uncheck();
			}
			// Yes picks Enable and No picks Disable; any other value clicks neither radio.
			if(hmLowValParam.get(sControlTotalEmailTestDataKey).trim().equalsIgnoreCase(sYesTestData)){
				rbControlTotalEmailEnable().click();
			}
			if(hmLowValParam.get(sControlTotalEmailTestDataKey).trim().equalsIgnoreCase(sNoTestData)){
				rbControlTotalEmailDisable().click();
			}
			
			// The email fields are filled only when visible, so their keys are read only in that
			// case.
			if(tfEmailRecListParam().isVisible()){
				tfEmailRecListParam().setText(hmLowValParam.get(sEmailRecipientListTestDataKey));
			}
			if(tfOrgEmailParam().isVisible()){
				tfOrgEmailParam().setText(hmLowValParam.get(sOrgEmailAddTestDataKey));
			}
			if(tfEmailSubjectParam().isVisible()){
				tfEmailSubjectParam().setText(hmLowValParam.get(sEmailSubLineTestDataKey));
			}
			btnPreviewParameters().waitForVisibility(Log.giAutomationLongTO);
			btnPreviewParameters().click();
			// This value is not trimmed, unlike the other flags, so Yes with spaces around it does
			// not submit.
			if(hmLowValParam.get(sSubmitParametersTestDataKey).equalsIgnoreCase(sYesTestData)){
				btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
				btnSubmitParameters().click();
			}
		} catch (Exception e) {

			Log.errorHandler("Error occurred in configureLowValueParam", e);
		 }
	}
	
	/***********************************************************************************************
	* Function Name:			configureSEPAParam
	* @Description:				This function is used to configure SEPA Credit Transfer Parameters in
	*							Feature Enablement Parameters
	* @param1:					hmSEPAParam - Test data for parameters in Feature Enablement Parameters
	*							option in Feature Enablement Parameters in System Administration>Configuration
	* Returns:					None
	************************************************************************************************/
	public static void configureSEPAParam(Map<String, String> hmSEPAParam){

		// Same steps as configureLowValueParam, but for SEPA Credit Transfer: there are no debit
		// and credit boxes, and it ends on the preview page without submitting.
		try{
			lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			lnkConfiguration().click();
			
			lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
			lnkSystemTab().click();
			
			lnkFeatureEnablementParameters().waitForVisibility(Log.giAutomationLongTO);
			lnkFeatureEnablementParameters().click();
			
			// Waits for the Low Value checkbox as the sign that the feature page has loaded, then
			// works on the SEPA checkbox.
			chkILVFeatureParam().waitForVisibility(Log.giAutomationLongTO);
			if(!chkSEPAFeatureParam().ischecked()){
				chkSEPAFeatureParam().check();
			}
			
			lnkConfigAddParamSEPA().waitForVisibility(Log.giAutomationLongTO);
			lnkConfigAddParamSEPA().click();
			
			tfBankNameParam().waitForVisibility(Log.giAutomationLongTO);
			tfBankNameParam().setText(hmSEPAParam.get("BankName"));
			
			tfBankIDParam().setText(hmSEPAParam.get("BankID"));
			
			//Control Total Email
			if(hmSEPAParam.get("ControlTotalEmail").trim().equalsIgnoreCase("Yes")){
				rbControlTotalEmailEnable().click();
			}
			if(hmSEPAParam.get("ControlTotalEmail").trim().equalsIgnoreCase("No")){
				rbControlTotalEmailDisable().click();
			}
			
			if(tfEmailRecListParam().isVisible()){
				tfEmailRecListParam().setText(hmSEPAParam.get("EmailRecipientList"));
			}
			if(tfOrgEmailParam().isVisible()){
				tfOrgEmailParam().setText(hmSEPAParam.get("OrgEmailAdd"));
			}
			if(tfEmailSubjectParam().isVisible()){
				tfEmailSubjectParam().setText(hmSEPAParam.get("EmailSubLine"));
			}
			btnPreviewParameters().click();
		} catch (Exception e) {

			Log.errorHandler("Error occurred in configureSEPAParam", e);
		 }
	}
	
	/***********************************************************************************************
	* Function Name:			createNewAffiliate
	* @Description:				This function is used to create new Affiliate
	* @param1:					hmAffiliateData - Test data to create new Affiliate in Application Exit
	*							Path Parameters option of System->Configuration
	* Returns:					None
	************************************************************************************************/
	public static void createNewAffiliate(Map<String, String> hmAffiliateData){

		// Opens Affiliate Personalities and Create, fills the name, ID, description and bank info,
		// and picks the time zone. It then previews and submits according to the PreviewAffiliate
		// and SubmitAffiliate keys.
		try{
			
			lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			lnkConfiguration().click();
			
			lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
			lnkSystemTab().click();
			
			lnkAffiliatePersonalities().waitForVisibility(Log.giAutomationLongTO);
			lnkAffiliatePersonalities().click();
			
			lnkCreateAffiliate().waitForVisibility(Log.giAutomationLongTO);
			lnkCreateAffiliate().click();
			
			tfAffiliateName().waitForVisibility(Log.giAutomationLongTO);
			tfAffiliateName().setText(hmAffiliateData.get("AffiliateName"));
			tfAffiliateId().setText(hmAffiliateData.get("AffiliateId"));
			tfAffiliateDesc().setText(hmAffiliateData.get("AffiliateDescription"));
			tfAffiliateBankInfo().setText(hmAffiliateData.get("AffiliateBankInfo"));
			
			// AffiliateTimeZone may hold just part of an option's text. The option containing it
			// is found, and that option's full text becomes the label to select.
			String sTimeZone = stTimeZoneOption(hmAffiliateData.get("AffiliateTimeZone")).getText();
			lstAffiliateTimeZone().selectByLabel(sTimeZone);
			
			if(hmAffiliateData.get("PreviewAffiliate").trim().equalsIgnoreCase("Yes")){
				btnPreviewAffiliate().click();
			}
			// Submit is awaited and clicked only when its key is Yes. PreviewAffiliate and
			// SubmitAffiliate must both be present, because trim() on null throws.
			if(hmAffiliateData.get("SubmitAffiliate").trim().equalsIgnoreCase("Yes")){
				btnSubmitAffiliate().waitForVisibility(Log.giAutomationLongTO);
				btnSubmitAffiliate().click();
			}
			
		} catch (Exception e) {

			Log.errorHandler("Error occurred in createNewAffiliate", e);
		 }
	}
	
	/***********************************************************************************************
	* Function Name:			configureCanadaAFTParam
	* @Description:				This function is used to configure Canada AFT String parameters
	*							option in Feature Enablement Parameters in System->Configuration
	* @param1:					hmAFTParam - Test data to configure parameters in Canada AFT Configuration page
	* Returns:					None
	************************************************************************************************/
	public static void configureCanadaAFTParam(Map<String, String> hmAFTParam){

		// Same steps as configureSEPAParam for the AFT flag and its parameters page, ending on the
		// preview page.
		try{
			
			lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			lnkConfiguration().click();
			
			lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
			lnkSystemTab().click();
			
			lnkFeatureEnablementParameters().waitForVisibility(Log.giAutomationLongTO);
			lnkFeatureEnablementParameters().click();
			
			chkAFTFeatureParam().waitForVisibility(Log.giAutomationLongTO);
			if(!chkAFTFeatureParam().ischecked()){
				chkAFTFeatureParam().check();
			}
			
			lnkConfigAddParamAFT().waitForVisibility(Log.giAutomationLongTO);
			lnkConfigAddParamAFT().click();
			
			tfBankNameParam().waitForVisibility(Log.giAutomationLongTO);
			tfBankNameParam().setText(hmAFTParam.get("BankName"));
			
			tfBankIDParam().setText(hmAFTParam.get("BankID"));
			
			//Control Total Email
			if(hmAFTParam.get("ControlTotalEmail").trim().equalsIgnoreCase("Yes")){
				rbControlTotalEmailEnable().click();
			}
			if(hmAFTParam.get("ControlTotalEmail").trim().equalsIgnoreCase("No")){
				rbControlTotalEmailDisable().click();
			}
			
			if(tfEmailRecListParam().isVisible()){
				tfEmailRecListParam().setText(hmAFTParam.get("EmailRecipientList"));
			}
			if(tfOrgEmailParam().isVisible()){
				tfOrgEmailParam().setText(hmAFTParam.get("OrgEmailAdd"));
			}
			if(tfEmailSubjectParam().isVisible()){
				tfEmailSubjectParam().setText(hmAFTParam.get("EmailSubLine"));
			}
			btnPreviewParameters().click();
		} catch (Exception e) {

			Log.errorHandler("Error occurred in configureSEPAParam", e);
		 }
	}
	
	/*******************************************************************************************
    *   Function Name:			loginSAMConfigAlert
    *	@Description:			Login SAM and configure Alerts
    *	@param:					Map<String, String>
    *	@Return:				none
    ******************************************************************************************/

public static void loginSAMConfigAlert(Map<String, String> appDataEntry){

       // Opens the notice page through SAMNotice, clicks the link for the Type value, and passes
       // the whole map on to SAM_ConfigurationNotices.alertSettings.
       try{
    	  
    	  SAMNotice.navigateToNoticePageInSAM();
    	  SAM_ConfigurationNotices.lnkAlerts_Notices(appDataEntry.get("Type")).click();
    	  SAM_ConfigurationNotices .alertSettings(appDataEntry);
    	  
    	  
       }catch(Exception e){
    	   Log.errorHandler("Error occured while configuring the Alerts in SAM configuration", e );
       }
}

	/*******************************************************************************************
    *   Function Name:			navigateToConfigureCOS
    *	@Description:			Navigates to Configure Class of Services page
    *	@Return:				none
    ******************************************************************************************/

public static void navigateToConfigureCOS(){

          // Opens Configuration and Class of Service. It validates the header only when the create
          // link shows within the timeout, and logs an error otherwise.
          try{
	            lnkConfiguration().waitForVisibility(Log.giAutomationNormalTO);
	            lnkConfiguration().click();
	            lnkClassOfService().waitForVisibility(Log.giAutomationNormalTO);
	            lnkClassOfService().click();
	            if(lnkCreateClassOfService().waitForVisibility(Log.giAutomationNormalTO))
	            {
		            Browser.validateTextExists(sClassOfServiceHeader, Log.giAutomationNormalTO);
		            
	            }
	            else
	            {
	            	Log.errorHandler("Error occured while navigating to COS page");
	            }
	           
           }catch(Exception e){
        	    Log.errorHandler("Error occured while navigating to COS page ");
           }
    }

 /*******************************************************************************************
   *   Function Name:			editConfigCOS
   *	@Description:			Edits and configures the Class of service from input map
   *	@param:					Map<String, String>
   *	@Return:				none
   ******************************************************************************************/
	
public static void editConfigCOS(Map<String, String> hmCOS){

	// Applies map values to an already open Edit Class of Service page, continues to the
	// functional page, and sets one payment-type row. It leaves that page for
	// previewSubmitConfigCosFuncSettings.
	try{
			btnCOSContinue().waitForVisibility(Log.giAutomationLongTO);			
			Browser.validateTextExists(sEditCOSDefaultAffiliatePage, Log.giAutomationShortTO);
			
			//Default Affiliate
			
			if(chkCascadeCOS().isVisible()&&hmCOS.containsKey(sCascade)&&!hmCOS.get(sCascade).isEmpty()){
			
				// Cascade acts only on Yes or No, ignoring case, and containsKey guards against a
				// missing key before isEmpty is called.
				if(hmCOS.get(sCascade).equalsIgnoreCase(sYesTestData)){
				
					chkCascadeCOS().check();
				
				}
				if(hmCOS.get(sCascade).equalsIgnoreCase(sNoTestData)){
				
					chkCascadeCOS().uncheck();
				
				}
			}
			
			// Each default option below acts only when its key is non-null and non-empty and its
			// widget is visible. For the checkboxes, yes in any case checks the box and any other
			// non-empty value unchecks it, so No, n and false all untick.
			if(hmCOS.get("UserAuthType")!=null && !hmCOS.get("UserAuthType").isEmpty() && SAMCompany.lstCODOptions_ChangeCOSDefaults("User Logon Authentication Type").isVisible()){
				SAMCompany.lstCODOptions_ChangeCOSDefaults("User Logon Authentication Type").selectByLabel(hmCOS.get("UserAuthType"));
				
			}
			
			if(hmCOS.get("AdativeAuthGrpLogin")!=null && !hmCOS.get("AdativeAuthGrpLogin").isEmpty() && SAMCompany.lstCODOptions_ChangeCOSDefaults("Adaptive Authentication Group - Login").isVisible()){
				SAMCompany.lstCODOptions_ChangeCOSDefaults("Adaptive Authentication Group - Login").selectByLabel(hmCOS.get("AdativeAuthGrpLogin"));
				
			}
			
			if(hmCOS.get("AdativeAuthGrpTrans")!=null && !hmCOS.get("AdativeAuthGrpTrans").isEmpty() && SAMCompany.lstCODOptions_ChangeCOSDefaults("Adaptive Authentication Group - Transactions").isVisible()){
				SAMCompany.lstCODOptions_ChangeCOSDefaults("Adaptive Authentication Group - Transactions").selectByLabel(hmCOS.get("AdativeAuthGrpTrans"));
				
			}
			
			if(hmCOS.get("UserEntitleAdmin")!=null && !hmCOS.get("UserEntitleAdmin").isEmpty() && SAMCompany.chkCOSOptions_ChangeCOSDefaults("User and Entitlement Administration").isVisible()){
				
				if(hmCOS.get("UserEntitleAdmin").equalsIgnoreCase("yes")){
					SAMCompany.chkCOSOptions_ChangeCOSDefaults("User and Entitlement Administration").check();
					
				}else{
					SAMCompany.chkCOSOptions_ChangeCOSDefaults("User and Entitlement Administration").uncheck();
				}
			}
			
			if(hmCOS.get("UserAdminDualAuthClient")!=null && !hmCOS.get("UserAdminDualAuthClient").isEmpty() && SAMCompany.chkCOSOptions_ChangeCOSDefaults("User Administration Dual Authorization (Client)").isVisible()){
				
				if(hmCOS.get("UserAdminDualAuthClient").equalsIgnoreCase("yes")){
					SAMCompany.chkCOSOptions_ChangeCOSDefaults("User Administration Dual Authorization (Client)").check();
					
				}else{
					SAMCompany.chkCOSOptions_ChangeCOSDefaults("User Administration Dual Authorization (Client)").uncheck();
				}
			}
			
			if(hmCOS.get("UserAdminDualAuthSAM")!=null && !hmCOS.get("UserAdminDualAuthSAM").isEmpty() && SAMCompany.chkCOSOptions_ChangeCOSDefaults("User Administration Dual Authorization (SAM)").isVisible()){
				
				if(hmCOS.get("UserAdminDualAuthSAM").equalsIgnoreCase("yes")){
					SAMCompany.chkCOSOptions_ChangeCOSDefaults("User Administration Dual Authorization (SAM)").check();
					
				}else{
					SAMCompany.chkCOSOptions_ChangeCOSDefaults("User Administration Dual Authorization (SAM)").uncheck();
				}
			}
			
			if(hmCOS.get("ApproveOwnPay")!=null && !hmCOS.get("ApproveOwnPay").isEmpty() && SAMCompany.chkCOSOptions_ChangeCOSDefaults("User can be entitled to").isVisible()){
				
				if(hmCOS.get("ApproveOwnPay").equalsIgnoreCase("yes")){
					SAMCompany.chkCOSOptions_ChangeCOSDefaults("User can be entitled to").check();
					
				}else{
					SAMCompany.chkCOSOptions_ChangeCOSDefaults("User can be entitled to").uncheck();
				}
			}
			if(hmCOS.get("TempDualAuth")!=null && !hmCOS.get("TempDualAuth").isEmpty() && SAMCompany.chkCOSOptions_ChangeCOSDefaults("Template Dual Authorization").isVisible()){
				
				if(hmCOS.get("TempDualAuth").equalsIgnoreCase("yes")){
					SAMCompany.chkCOSOptions_ChangeCOSDefaults("Template Dual Authorization").check();
					
				}else{
					SAMCompany.chkCOSOptions_ChangeCOSDefaults("Template Dual Authorization").uncheck();
				}
			}
			
			if(hmCOS.get("TempOverride")!=null && !hmCOS.get("TempOverride").isEmpty() && SAMCompany.chkCOSOptions_ChangeCOSDefaults("Template Override for Approvals").isVisible()){
				
				if(hmCOS.get("TempOverride").equalsIgnoreCase("yes")){
					SAMCompany.chkCOSOptions_ChangeCOSDefaults("Template Override for Approvals").check();
					
				}else{
					SAMCompany.chkCOSOptions_ChangeCOSDefaults("Template Override for Approvals").uncheck();
				}
			}
			
			if(hmCOS.get("PanelAuthPay")!=null && !hmCOS.get("PanelAuthPay").isEmpty() && SAMCompany.chkCOSOptions_ChangeCOSDefaults("Panel Authorization for Payments").isVisible()){
				
				if(hmCOS.get("PanelAuthPay").equalsIgnoreCase("yes")){
					SAMCompany.chkCOSOptions_ChangeCOSDefaults("Panel Authorization for Payments").check();
					
				}else{
					SAMCompany.chkCOSOptions_ChangeCOSDefaults("Panel Authorization for Payments").uncheck();
				}
			}
			
			if(hmCOS.get("PanelAuthforEFD")!=null && !hmCOS.get("PanelAuthforEFD").isEmpty() && SAMCompany.chkCOSOptions_ChangeCOSDefaults("Panel Authorization for Electronic File Delivery").isVisible()){
				
				if(hmCOS.get("PanelAuthforEFD").equalsIgnoreCase("yes")){
					SAMCompany.chkCOSOptions_ChangeCOSDefaults("Panel Authorization for Electronic File Delivery").check();
					
				}else{
					SAMCompany.chkCOSOptions_ChangeCOSDefaults("Panel Authorization for Electronic File Delivery").uncheck();
				}
			}
			
			if(hmCOS.get("WireTemp")!=null && !hmCOS.get("WireTemp").isEmpty() && SAMCompany.chkCOSOptions_ChangeCOSDefaults("Wire Template Group Administration").isVisible()){
				
				if(hmCOS.get("WireTemp").equalsIgnoreCase("yes")){
					SAMCompany.chkCOSOptions_ChangeCOSDefaults("Wire Template Group Administration").check();
					
				}else{
					SAMCompany.chkCOSOptions_ChangeCOSDefaults("Wire Template Group Administration").uncheck();
				}
			}
			
			if(hmCOS.get("AllowCustExtTrans")!=null && !hmCOS.get("AllowCustExtTrans").isEmpty() && SAMCompany.chkCOSOptions_ChangeCOSDefaults("Allow customer to create external transfer accounts").isVisible()){
				
				if(hmCOS.get("AllowCustExtTrans").equalsIgnoreCase("yes")){
					SAMCompany.chkCOSOptions_ChangeCOSDefaults("Allow customer to create external transfer accounts").check();
					
				}else{
					SAMCompany.chkCOSOptions_ChangeCOSDefaults("Allow customer to create external transfer accounts").uncheck();
				}
			}
			
			if(hmCOS.get("SecureMsg")!=null && !hmCOS.get("SecureMsg").isEmpty() && SAMCompany.chkCOSOptions_ChangeCOSDefaults("Secure Message Attachments").isVisible()){
				
				if(hmCOS.get("SecureMsg").equalsIgnoreCase("yes")){
					SAMCompany.chkCOSOptions_ChangeCOSDefaults("Secure Message Attachments").check();
					
				}else{
					SAMCompany.chkCOSOptions_ChangeCOSDefaults("Secure Message Attachments").uncheck();
				}
			}
			
			
			// The theme is selected by label under the sTheme key, and only when that key holds a
			// non-empty value.
			if(hmCOS.containsKey(sTheme)&&!hmCOS.get(sTheme).isEmpty()){
					
				lstCOSTheme().selectByLabel(hmCOS.get(sTheme));
				
			}
			
			btnCOSContinue().waitForVisibility(Log.giAutomationLongTO);
			btnCOSContinue().click();
			// Waits for the preview button and the expand-all control, which show that the
			// functional page has loaded. It then expands every section so the payment rows can be
			// reached.
			SAMCompany.btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnExpandAllSection().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnExpandAllSection().click();
			
			Browser.validateTextExists(sInternatioanlPayment, Log.giAutomationPause2TO);
			Browser.validateTextExists(sLowValue, Log.giAutomationPause2TO);
			
			// A null, empty or YES value ticks the PaymentType row, NO unticks it, and any other
			// value leaves it. For example, with PaymentEnable absent and PaymentType set to Low
			// Value, the Low Value row is ticked; PaymentType must therefore always be given.
			if(hmCOS.get("PaymentEnable")!=null && !hmCOS.get("PaymentEnable").isEmpty() && !hmCOS.get("PaymentEnable").equalsIgnoreCase("YES")){

				if(hmCOS.get("PaymentEnable").equalsIgnoreCase("NO")){
					
				chkConfigCOSPmntType(hmCOS.get("PaymentType")).uncheck();
				
				}
						
			}else{
				
				chkConfigCOSPmntType(hmCOS.get("PaymentType")).check();
				
			}
			
			// Credits and Debits act only on YES or NO, ignoring case, and only when their box in
			// the payment-type row is visible.
			if(hmCOS.get("Credits")!=null&&!hmCOS.get("Credits").isEmpty()&&chkConfigCOSPmntTypeCredit(hmCOS.get("PaymentType")).isVisible()){
				
				if(hmCOS.get("Credits").equalsIgnoreCase("YES")){					
					
						chkConfigCOSPmntTypeCredit(hmCOS.get("PaymentType")).check();
						
				}else if(hmCOS.get("Credits").equalsIgnoreCase("NO")){
					
					chkConfigCOSPmntTypeCredit(hmCOS.get("PaymentType")).uncheck();
					
				}
				
			}
			
			if(hmCOS.get("Debits")!=null&&!hmCOS.get("Debits").isEmpty()&&chkConfigCOSPmntTypeDebit(hmCOS.get("PaymentType")).isVisible()){
				
				if(hmCOS.get("Debits").equalsIgnoreCase("YES")){					
					
						chkConfigCOSPmntTypeDebit(hmCOS.get("PaymentType")).check();
						
				}else if(hmCOS.get("Debits").equalsIgnoreCase("NO")){
					
					chkConfigCOSPmntTypeDebit(hmCOS.get("PaymentType")).uncheck();
				}
			}
			
			// The final check only confirms that the payment-type text appears somewhere on the
			// page.
			Browser.validateTextExists(hmCOS.get("PaymentType"), Log.giAutomationPause2TO);
		
	}catch(Exception e){
		Log.errorHandler("Error While Checking ILV payment on Edit COS",e);
	}
}

 /*******************************************************************************************
   *   Function Name:			previewSubmitConfigCosFuncSettings
   *	@Description:			Previews and submits the Class of service
   *	@Return:				none
   ******************************************************************************************/

public static void previewSubmitConfigCosFuncSettings(){
	
	// Previews and submits whatever COS page is open, and logs the outcome based on the
	// success-text check.
	try{
			btnCOSPreview().waitForVisibility(Log.giAutomationLongTO);
		 	btnCOSPreview().click();
			btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
			btnCOSSubmit().click();
			if(Browser.validateTextExists("Successful Submit", Log.giAutomationShortTO))
			{
				Log.logScriptInfo("Successfully submitted class of service");
			}else
			{
				Log.errorHandler("Error in submitting the COS");
			}
		
	}catch(Exception e){
		Log.errorHandler("Error While Previewing and Submiting ILV COS Settings",e);
	}
}

	
/**
 * Switches the affiliate only when the list's text differs from sAffiliateName. It then selects by
 * sAffiliateID, submits, waits for the product header, and verifies the selected label. The
 * comparison uses the name while the selection uses the ID, so both must refer to the same
 * affiliate.
 */
public static void selectAffiliate(String sAffiliateID, String sAffiliateName)
{
	try
	{
		if(!SAMProduct.lstSelectAffiliate().getText().equals(sAffiliateName)){
		SAMProduct.lstSelectAffiliate().select(sAffiliateID);
		SAMProduct.btnSubmitAffiliate().click();
		SAMProduct.stProdHeader().waitForExistence(Log.giAutomationShortTO);
		Log.altVerify(true, SAMProduct.lstSelectAffiliate().getSelectedItemText().equals(sAffiliateName), 
				" Affiliate:  "+sAffiliateName+" has been selected.");
		}else
		{
			Log.logScriptInfo("Affiliate: "+sAffiliateName+" is already selected.");
		}
	}catch(Exception e)
	{
		Log.errorHandler("Error While Previewing and Submiting ILV COS Settings",e);
	}
	
}
public static void navigatesToConfigureSubtypeDisplayPage(Map<String, String> hmSearchUserfunction)
{
	try
	{
		// Opens the product page and clicks the create link for the product type and product
		// stored under SAM_UI_Strings.sProductType and SAMProduct.sProduct, only if it shows
		// within the long timeout. It then validates the Configure Subtype Display title.
		SAMProduct.navigateToProductPageInSAM();
		if(SAMProduct.lnkCreateProduct(hmSearchUserfunction.get(SAM_UI_Strings.sProductType), hmSearchUserfunction.get(SAMProduct.sProduct)).waitForVisibility(Log.giAutomationLongTO))
		SAMProduct.lnkCreateProduct(hmSearchUserfunction.get(SAM_UI_Strings.sProductType), hmSearchUserfunction.get(SAMProduct.sProduct)).click();
		
		Browser.validateTextExists(sDisplayPage,Log.giAutomationLongTO);
	}
	catch(Exception e)
	{
		Log.errorHandler("Error Occured In navigatesToConfigureSubtypeDisplayPage( )",e);
	}
		
}
public static void previewAndSubmitSubTypeDisplay()
{
	try
	{
		// Each button is clicked only if it shows within the long timeout. The success-text check
		// at the end reports whether the submit went through.
		if(SAMProduct.btnConfigureSubtypePreview().waitForVisibility(Log.giAutomationLongTO)){
			SAMProduct.btnConfigureSubtypePreview().click();
		}
		if(SAMProduct.btnSubmitSubtype().waitForVisibility(Log.giAutomationLongTO)){
			SAMProduct.btnSubmitSubtype().click();
		}
		Browser.validateTextExists(OB_UI_Strings.sSuccessfulSubmit,Log.giAutomationLongTO);
	}
	catch(Exception e)
	{
		Log.errorHandler("Error Occured In previewAndSubmitSubTypeDisplay( )",e);
	}
}
}
