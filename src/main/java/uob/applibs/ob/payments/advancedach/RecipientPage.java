/*
 * Page-object locators and a creation flow for ACH recipients. Each locator method builds a fresh
 * widget from an XPath or link locator on every call, so no widget is cached between calls.
 * CreateRecipient drives the create-recipient screens through these locators in order: name and
 * domestic usage, then PPD type, ID, account details and bank, then preview and submit. It records
 * the first recipient name it generates in static state shared by every caller, guarded by flag.
 */
package uob.applibs.ob.payments.advancedach;

import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;
import java.util.Random;

import uob.applibs.common.OBCommon;

public class RecipientPage {

    /**
     * Starts true and is set false the first time CreateRecipient generates a name. Until
     * something sets it back to true, later calls leave sFirstRecipientName unchanged.
     */
    public static boolean flag = true;
    /**
     * Null until CreateRecipient first reaches its name-generation step; afterwards it holds that
     * first generated name.
     */
    public static String sFirstRecipientName = null;
    public static final String sACHInternationalRecipient = "ACH International Recipient";
    public static Link lnkRecipient(){return new Link("link=Recipients");}

    public static TextField tfRecipientName(){

        return new TextField("//input[@id='thirdPartyName']");
    }

    public static Button btnSearch(){

        return new Button("//a[@id='searchButton_Link']/span");
    }

    /**
     * The name goes into contains(), so the match is partial: passing "Acme1" also matches a link
     * reading "Acme12".
     */
    public static Link lnkRecipientName(String sRecipientName){

        return new Link("//a[@id='thirdPartyNameButton_Link' and contains(text(),'"+sRecipientName+"')]");
    }

    /**
     * Without a name this matches every recipient-name link, so the widget acts on whichever match
     * the widget layer picks first.
     */
    public static Link lnkRecipientName(){

        return new Link("//a[@id='thirdPartyNameButton_Link']");
    }

    public static Button btnAddRecipient(){
        return new Button("//a[@id='createNewButton_Link']");
    }

    /**
     * Uses the same locator as tfRecipientName, because the create form reuses the thirdPartyName
     * input id.
     */
    public static TextField tfCreateRecipientName()
    {
        return new TextField("//input[@id='thirdPartyName']");
    }

    public static CheckBox chkRecipientType()
    {
        return new CheckBox( "//input[@id='isAchDomesticUsage']");
    }

    public static Button btnContinue()
    {
        return new Button("//a[@id='continuesubmitButton_Link']/span");
    }

    public static CheckBox chkACHRecipientType()
    {
        // Finds the checkbox through its label: from the PPD label it goes up two levels, then to
        // the first div's checkbox input. A change in that nesting breaks the lookup.
        return new CheckBox("//label[text()='PPD - Prearranged Payment and Deposit']/../../div[1]/input[@type='checkbox']");
    }

    public static TextField tfRecipientID()
    {
        return new TextField("//input[@id='achRecipientId']");
    }
    public static ListBox lstAccountType()
    {
        return new ListBox("//select[@id='achAccountType']");
    }
    public static TextField tfAccountNumber()
    {
        return new TextField("//input[@id='achAccountNumber']");
    }
    public static Button btnFullBankList()
    {

        return new Button("//a[@id='searchSubmitButtonAch_Link']/span");
    }

    public static Button btnFullBankListSelect()
    {
        return new Button("//a[@id='submitButton_Link']/span");
    }
    public static Button btnPreviewRecipient()
    {
        return new Button("//a[@id='previewsubmitButton_Link']/span");
    }
    public static Button btnSubmitRecipient()
    {
        return new Button("//span[contains(text(),'Submit Recipient')]");
    }

    public  static Link lnkFirstRecipient()
    {
        return new Link("//a[@id='thirdPartyNameButton_Link']");
    }
    public  static Link lnkSecondPage()
    {
        // This is a purely positional path with no ids, so it depends on the exact page layout.
        return new Link("//div[2]/div/div[2]/div[4]/a");
    }
    public static StaticText stACHInternationalRecipient()
    {
        return new StaticText("//div[@id='isAchInternationalUsage_form_input']/div[2]/label");
    }

    public  static Button btnAdavanceSearch()
    {
        return new Button("//a[@id='advSearchButton_Link']/span");
    }
    public static ListBox lstACHRecipientType()
    {
        return new ListBox("//select[@id='achRecipientType']");
    }

    public static TextField tfACHRecipientID()
    {
        return new TextField("//input[@id='achRecipientId']");
    }
    public static ListBox lstUsage()
    {
        return new ListBox("//select[@id='usage']");
    }
    public  static Button btnAdvSearch()
    {
        return new Button("//*[@id=\"SearchButton_Link\"]");
    }
    
    public static CheckBox chkACHInternationalRecipient()
    {
        return new CheckBox("//*[@id='isAchInternationalUsage']");
    }
    public static ListBox lstCountry()
    {
        return new ListBox("//select[@id='achCountryCode']");
    }
    public static TextField tfAddress()
    {
        return new TextField("//input[@id='achStreetAddress1']");
    }
    public static TextField tfCity()
    {
        return new TextField("//input[@id='achCity']");
    }
    public static TextField tfState()
    {
        return new TextField("//input[@id='iatStateName']");
    }
    public static TextField tfZIP()
    {
        return new TextField("//input[@id='achPostalCode']");
    }
    public static ListBox lstAccountCurrency()
    {
        return new ListBox("//select[@id='achAccountCurrency']");
    }

    public static CheckBox chkPaymentType()
    {
        return new CheckBox("//input[@id='wireBenPmtType_codeValue_77']");
    }

    public static ListBox lstRecipientIDType()
    {
        return new ListBox("//select[@name='wireBenfIdType']");
    }

    public static Button btnWireFullBankList()
    {
        return new Button("//a[@id='searchSubmitButtonWire_Link']/span");
    }

    public static CheckBox chkBkWirePaymentType()
    {
        return new CheckBox("wireBenPmtType_0__selected");
    }
    public static ListBox lstBkWireRecipientIDType()
    {

        return new ListBox("//select[@name='bookWireBenfIdType']");
    }
    public  static TextField tfBkWireRecipientID()
    {
        return new TextField("//input[@id='bookWireBenfId']");
    }
    public  static  Button btnBkWireBankList()
    {
        return new Button("//a[@id='popup_preferred_book_trigger']/span");
    }
    public static ListBox lstBankName()
    {
        return new ListBox("//select[@id='bookWireBenfPersonalBankId']");
    }
    public  static  Link lnkBkWireBankSelect()
    {
        // Picks the third "Select" link on the page, counting in document order.
        return new Link("xpath=(//a[contains(text(),'Select')])[3]");
    }
    public static Button btnWireFullBankListSelect()
    {
        return new Button("//a[@id='submitButton_Link']/span");
    }

    public static Link lnkRecipients()
    {
        // Takes the first "Recipients" link that follows the Manage heading. This separates it
        // from other links with the same text, such as the one lnkRecipient targets.
        return new Link("(//ul[h3[contains(text(),'Manage')]]//following::a[text()='Recipients'])[1]");

    }
    /**
     * Reads the map keys "Recipient Name", "Recipient ID", "Account Type" and "Account Number". It
     * returns the generated name on success. Any exception is passed to Log.errorHandler, and the
     * method then returns null.
     */
    public static String CreateRecipient(Map<String,String> hmRecipientSearch)
    {
        try{
            btnAddRecipient().waitForVisibility(Log.giAutomationLongTO);
            btnAddRecipient().click();
            btnContinue().waitForVisibility(Log.giAutomationLongTO);
            tfCreateRecipientName().waitForVisibility(Log.giAutomationLongTO);
            Random rad = new Random();
            // Appends a random number from 0 to 998999 inclusive, for example "Vendor" plus 4821
            // gives "Vendor4821". If the key is absent, get returns null and the name becomes
            // "null4821".
            String sRecipientName = hmRecipientSearch.get("Recipient Name")+rad.nextInt(999999);
            // Only the first call in the run stores its name here, because flag is cleared at the
            // same time.
            if(flag) { sFirstRecipientName = sRecipientName; flag=false;}
            tfCreateRecipientName().setText(sRecipientName);
            chkRecipientType().waitForVisibility(Log.giAutomationLongTO);
            // Ticking domestic ACH usage before Continue decides which detail fields the next
            // screen shows.
            chkRecipientType().click();
            btnContinue().waitForVisibility(Log.giAutomationLongTO);
            btnContinue().click();
            // The preview button appearing marks the details screen as loaded, before PPD and the
            // account fields are filled.
            btnPreviewRecipient().waitForVisibility(Log.giAutomationLongTO);
            chkACHRecipientType().waitForVisibility(Log.giAutomationLongTO);
            chkACHRecipientType().click();
            tfRecipientID().waitForVisibility(Log.giAutomationShortTO);
            tfRecipientID().setText(hmRecipientSearch.get("Recipient ID"));
            // The label must match an option's visible text exactly, for example "Checking".
            lstAccountType().selectByLabel(hmRecipientSearch.get("Account Type"));
            tfAccountNumber().setText(hmRecipientSearch.get("Account Number"));
            //Bank ID code
            btnFullBankList().waitForVisibility(Log.giAutomationLongTO);
            btnFullBankList().click();
            // The bank list opens inside a frame, so the driver must switch into it before Select
            // can be found.
            OBCommon.switchToframe();
            btnFullBankListSelect().waitForVisibility(Log.giAutomationLongTO);
            btnFullBankListSelect().click();
            // Switching back is required, because the preview and submit buttons live in the main
            // document and cannot be found from inside the frame.
            OBCommon.switchToDefaultContent();
            Platform.sleep(Log.giAutomationNormalTO);
            btnPreviewRecipient().waitForVisibility(Log.giAutomationLongTO);
            btnPreviewRecipient().click();
            btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
            btnSubmitRecipient().click();
            // The Add Recipient button reappearing shows the flow has returned to the recipient
            // list after submit.
            btnAddRecipient().waitForVisibility(Log.giAutomationLongTO);
            Platform.sleep(Log.giAutomationNormalTO);
            return sRecipientName;
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in create recipient", e);
        }
        // Reached only after an exception, so callers get null rather than a name.
        return null;

    }

}
