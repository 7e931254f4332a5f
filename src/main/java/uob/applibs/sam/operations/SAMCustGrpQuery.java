/*
 * Page-object helpers that drive a browser test through the Customer Group Query screens. Static
 * factory methods build a new widget wrapper from an XPath or a name= locator on each call, and
 * the workflow methods below chain them: navigate, fill the form, preview, then submit or cancel,
 * and finally check the message box. Mutable static fields carry values between workflow calls, so
 * setEnrollmentDate must run before verifyEnrollmentDate_PreviewPage, and fillSearchData must run
 * before verifyCGQResults or Next_PreviousPagination. Every workflow method catches any exception
 * and passes it to Log.errorHandler instead of rethrowing, so callers learn of failures only
 * through the log or a false return.
 */
package uob.applibs.sam.operations;

import core.libs.Browser;
import core.libs.DateTime;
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

public class SAMCustGrpQuery {
	public static String sSelectIndex = null;
	/**
	 * Shared state written by the workflow methods: the date fields by setEnrollmentDate, sMessage
	 * and sQueryName by extractQueryName, and sSearchedFor and sSearchedby by fillSearchData.
	 * These fields hold null until their writer runs, and they keep the last written value across
	 * tests because they are static.
	 */
	public static String sFromDate, sToDate, sPriorDate, sSinceDate, sQueryName, sMessage, sSelectedClass, sFrequency,sSearchedFor,sSearchedby;
	public static String sCGQPageTitle = "Customer Group Query";
	public static String sCreateCGQPageTitle = "Create Customer Group Query";
    public static String sEditCGQPageSubTitle = "Use this screen to edit a customer group query";    	
	public static String sEditCGQPageTitle = "Edit Customer Group Query";
	public static String sDeleteCGQPageTitle = "Delete Customer Group Query";
	public static String sPreviewCGQPageTitle = "Preview Customer Group Query";
	public static String sCGQResultsPageTitle = "Customer Group Query Results";
	public static String sExportPageTitle = "Export Initiated";
	public static String sCreateCGQPageSubTitle = "Use this screen to create a query on customers and system administrators.";
    public static String sCreateCGQResultsPageSubTitle = "Use this screen to view results of a customer group query";
    public static String sSelectFrequency = "Select a Frequency";
    public static String sSelectCriterion = "Select a Criterion";
    public static String sClassOfService = "Class of Service";
    public static String sEnrollmentDate = "Enrollment Date";
    public static String sOneTimeOnly = "One-Time Only";
    public static String sMonthly = "Monthly";
    public static String sQuarterly = "Quarterly";
    public static String sBiMonthly = "Bi-Monthly";
    public static String sWeekly = "Weekly";
    public static String sLastLogin = "Last Login";
    public static String sBetween = "Between";
    public static String sPrior = "Prior";
    public static String sSince = "Since";
	public static String sProcessed = "Processed";
	public static String sInProcess = "InProcess";
	public static String sFailed = "Failed";
	public static String sProductType = "Product Type";
	public static String sProductService = "Product Service";
	public static String sCustomerId = "Customer ID";
	public static String sLoginId = "Login ID";
	public static String sStateRegion = "State/Region";
	public static String sDateFormat = "MM/dd/yyyy";
	public static String sNext = "Next";
	public static String sPrevious = "Prev";
	public static String sNoResultsFound = "No Results";
	public static String sYes = "Yes";		
	/**
	 * Length bounds handed to Randomize.genAlpha when enterCustGrpQueryDetails generates a random
	 * query name.
	 */
	public static int iMinLength = 5;
	public static int iMaxLength = 6;
	public static String sIndex_index1 = "1";
	public static String sIndex2 = "2";
	// Hashmap keys
	public static String sHmQueryName = "QueryName";
	public static String sHmQueryUsage = "QueryUsage";
	/**
	 * These three usage keys are spelled as display text, spaces included, so a test-data map must
	 * use exactly "Data Mining", "Secure messages" and "Marketing messages" as keys for the
	 * lookups in enterCustGrpQueryDetails.
	 */
	public static String sHmdataMining= "Data Mining";
	public static String sHmSecureMsg = "Secure messages";
	public static String sHmMarketingMsg = "Marketing messages";
	public static String sHmImportFile = "ImportFile";
	public static String sHmSystemAdminsOnly = "SystemAdminsOnly";
	public static String sHmFrequency = "Frequency";
	public static String sHmNewCriterion = "NewCriterion";
	public static String sHmClassOfService = "ClassOfService";
	public static String sHmCancel = "Cancel";
	public static String sHmEnrollmentDateType = "EnrollmentDateType";
	public static String sHmFromDate = "FromDate";
	public static String sHmToDate = "ToDate";
	public static String sHmPriorDate = "PriorDate";
	public static String sHmSinceDate = "SinceDate";
	public static String sHmEdit = "Edit";
	public static String sHmSearchFor = "SearchFor";
	public static String sHmSearchBy = "SearchBy";
	public static String sHmPaginateTo = "PaginateTo";
    
    public SAMCustGrpQuery() {    }
    
    /**
     * Each locator method returns a fresh wrapper on every call and caches nothing, so each wait
     * and click below queries the current page again.
     */
    public static Link lnkOperations() {
        return new Link("//a[contains(text(),'OPERATIONS')]");
    }
    
    public static Link lnkCustGrpQuery() {
        return new Link("//a[contains(text(),'CUSTOMER GROUP QUERY')]");
    }
    
    /**
     * Page: Create Customer Group Query
     * Links
     */
    public static Link lnkCreateCustGrpQuery() {
        // contains() matches any link whose text includes this string, ">>" suffix included.
        return new Link("//a[contains(text(),'Create Customer Group Query >>')]");
    }
    
    /**      *  Create Customer Group Query screen  */
    public static TextField tfQueryName () {
        return new TextField("//input[@name='name']");
    }
    
    public static CheckBox chkDataMining () {
        // Uses a name= locator rather than XPath, the same style as the other submit and checkbox
        // locators here.
        return new CheckBox("name=forDataMining");
    }
    
    public static CheckBox chkSecMessage () {
        return new CheckBox("name=forSecMsg");
    }
    
    public static CheckBox chkMarketingMessage () {
        return new CheckBox("name=forMarktmsg");
    }
    
    public static ListBox lstFrequency () {
        // Starts with ".//", a relative XPath, unlike most locators in this class.
        return new ListBox(".//select[@id='updateFreqStatCD']");
    }
    
    public static ListBox lstNewCriterion() {
        return new ListBox("//select[@name='selectCriterion']");
    }
    
    public static Button btnSelect() {
    	return new Button("//input[@name='selectButton']");
    	}
    
    public static ListBox lstClassOfService() {
    	// Fixed to criterion slot 0. This is the same expression lstSelectCriterion(0) builds, and
    	// enterCustGrpQueryDetails and editCustGrpQuery use it after a single criterion has been
    	// selected.
    	return new ListBox("//td[@class='input query_create_input']//select[@name='criteria[0].classOfServices']");
    	}
    
    public static Button btnEdit() {
    	// Positional locator: the input in the eighth cell of the twelfth row of the second table.
    	// editCustGrpQuery relies on it, so it hits whatever query sits in that row.
    	return new Button("//table[2]/tbody/tr[12]/td[8]/input[1]");
    	}
    /**     *  Buttons
     */
    public static Button btnPreviewQuery () {
        return new Button("name=submit");
    }
    
    public static Button btnSubmitQuery() {
        return new Button("name=submit_submit");
    }
    
    public static Button btnEditPreviewQuery() {
        return new Button("name=submit_preview");
    }
    
    public static Button btnDeletePreviewQuery() {
		// Same XPath as btnDeleteSubmitQuery. Both names resolve to the single submit_delete
		// input.
		return new Button ("//input[@name='submit_delete']");
	} 
  
    public static Button btnDeleteSubmitQuery() {
		return new Button("//input[@name='submit_delete']");
	}
    
    public static Button btnExport() {
    	// Matches any input that is the second input child of its parent; btnEditQuery uses the
    	// identical expression, and the widget acts on the first match in the document.
    	return new Button("//input[2]");
    	}
    
    public static Link lnkDelete() {
        return new Link("//td/a[text()='Delete']");
    }
    
    public static Button btnBack() {
        return new Button("name=submit_done");
    }
    
    public static Button btnEditQuery(){
		return new Button("//input[2]");
	} 
    
    public static Button btnCancelQuery(){
		return new Button("name=submit_cancel");
	} 
    
    public static Button btnDone(){
		return new Button("//input[@name='submit_done']");
	}
  
  
/**     * Dates  */
  
    public static RadioButton rbBetween() {
        return new RadioButton("//div[@id='range_radio']/input");
    }
    
    public static RadioButton rbPrior() {
        return new RadioButton("//div[@id='prior_radio']/input");
    }
    
    public static RadioButton rbSince() {
        return new RadioButton("//div[@id='since_radio']/input");
    }
    
    /**     * Dates  */
    public static TextField tfPriorDate(int iIndex) {
        // iIndex fills the criteria[n] slot in the field name; for example, 0 gives
        // criteria[0].enrlmntPriorToDate. This is the Enrollment Date variant.
        return new TextField("//div/div/div/input[@name='criteria["+iIndex+"].enrlmntPriorToDate']");
    }
    
    public static TextField tfLastLogin_PriorDate(int iIndex) {
        // Last Login variant of the prior-date field: with index 0 it targets
        // criteria[0].priorToDate. setEnrollmentDate falls back to it when tfPriorDate(0) is not
        // visible.
        return new TextField("//div/div/div/input[@name='criteria["+iIndex+"].priorToDate']");
    }
    
    public static TextField tfSinceEnrollmentDate() {
        // The since, to and from fields are found by the class of their wrapping div, not by
        // criterion index, so each matches the first such field on the page.
        return new TextField("//div/div/div[@class='since_input']/input");
    }
    
    public static TextField tfToEnrollmentDate () {
        return new TextField("//div/div/div[@class='to_input_field']/input");
    }
    
    public static TextField tfFromEnrollmentDate() {
        return new TextField("//div/div/div[@class='from_input_field']/input");
    }
    
    /**     * Criterion page  */
    
    public static ListBox lstSelectCriterion (int iIndex) {
        // Same expression as lstClassOfService, with the criterion slot passed in.
        return new ListBox("//td[@class='input query_create_input']//select[@name='criteria["+iIndex+"].classOfServices']");
    }
    
    public static ListBox lstProductServices (int iIndex) {
        return new ListBox("//select[@name='criteria["+iIndex+"].features']");
    }
    
    public static ListBox lstProductTypes (int iIndex) {
        return new ListBox("//select[@name='criteria["+iIndex+"].productTypes']");
    }
    
    
    public static Button btnRemoveCriterion_ClassOfService() {
    	return new Button("//input[@name='removeButton']");
    	}   
    
    public static Button btnRemoveCriterion() {
        return new Button("//input[@type='submit' and @value='Remove Criterion']");
    }
    
    public static ListBox lstSelectAffiliate() {
    	return new ListBox("//td[@class='seinput']/select[@name='selectAffiliate']");
    }
    
    public static TextField tfQueryName_MarkedMandatory() {
        // Targets the table cell that contains the name input, not the input itself, so text read
        // through it covers the whole cell around the field.
        return new TextField("//td[input[@name='name']]");
    }
    
    public static ListBox lstFrequency_MarkedMandatory() {
        return new ListBox("//td[select[@name='updateFreqStatCD']]");
    }
    
    public static ListBox lstNewCriterion_MarkedMandatory() {
        return new ListBox("//td[select[@name='selectCriterion']]");
    }
    
    
    /**
     *  Customer Group Query Page
     *  Links
     */
    public static Link lnkQueryName(String sName) {
        // sName is spliced between single quotes inside contains(), so a name holding an
        // apostrophe ends the XPath literal early. Because contains() is used, a name that is part
        // of a longer link text also matches.
        return new Link("//a[contains(text(),\'"+sName+"\')]");
    }
    
    
    public static RadioButton rbUsersHave_UsersDoNotHave(int iIndex) {
        // iIndex is a 1-based XPath position among the inputs in the cell after the "Class of
        // Service" label; for example, 1 selects the first radio button and 2 the second.
        return new RadioButton("//td[contains(text(),'Class of Service')]/following-sibling::td//input["+iIndex+"]");
    }
    
    
    
    
    public static RadioButton rbNewCriterion_AndOr(int iIndex){
        // Same positional scheme as rbUsersHave_UsersDoNotHave, anchored on the "New Criterion"
        // label cell.
        return new RadioButton("//td[contains(text(),'New Criterion')]/following-sibling::td//input["+iIndex+"]");
    }
    
    public static RadioButton rbImportFile_Yes() {
        // Yes and No import radios share the name "import" and differ only by their value
        // attribute, true or false.
        return new RadioButton("//input[@value='true' and @name='import']");
    }
    
    
    public static RadioButton rbImportFile_No() {
        return new RadioButton("//input[@value='false' and @name='import']");
    }
    
    public static RadioButton rbAdminsOnly_Yes() {
        return new RadioButton("//input[@value='true' and @name='systemAdmin']");
    }
    
    public static RadioButton rbAdminsOnly_No() {
        return new RadioButton("//input[@value='false' and @name='systemAdmin']");
    }
    
    //  Buttons
    
    public static Button btnBrowse() {
        return new Button("//td/div/input[@id='theFile']");
    }
    
    public static Button btnImport() {
        return new Button("//input[@type='submit' and @name='submit_importFile']");
    }
    
    /*
     *  Results Page
     *  Table Results
     *  StaticText
     */
    
    public static StaticText stCustomerId() {
        // The parentheses collect the cells of every odd row before [1] is applied, so this is the
        // first cell of the first odd row; stLoginId takes [2], the second cell of that same row.
        return new StaticText("(//table[@id='ec_table']/tbody/tr[@class='odd']/td)[1]");
    }
    
    public static StaticText stLoginId() {
        return new StaticText("(//table[@id='ec_table']/tbody/tr[@class='odd']/td)[2]");
    }
    
    public static StaticText stState_Region () {
        // No row filter: this matches the sixth cell of every body row, and the widget acts on the
        // first match.
        return new StaticText("//table[@id='ec_table']/tbody/tr/td[6]");
    }
    
    /*  Pagination Option
     */
    
    public static Button btnPaginationLink(String sNavigateTo) {
        // Picks a pagination image by its alt text; for example, sNext ("Next") or sPrevious
        // ("Prev").
        return new Button("//img[@alt='"+sNavigateTo+"']");
    }
    
    public static Button btnPagination_Next() {
        // Requires both the alt text and one specific image src, so this locator finds nothing
        // while a different image is shown. Next_PreviousPagination uses isVisible on it to decide
        // whether a next page exists.
        return new Button("//img[@alt='Next' and @src='/s1gcb/csr/images/extreme/nextPageEnabled.gif']");
    }
    
    public static Button btnPagination_Last() {
        return new Button("//img[@alt='Last' and @src='/s1gcb/csr/images/extreme/lastPageEnabled.gif']");
    }
    
    public static Button btnPagination_Previous() {
        return new Button("//img[@alt='Prev' and @src='/s1gcb/csr/images/extreme/prevPageEnabled.gif']");
    }
    
    public static Button btnPagination_First() {
        return new Button("//img[@alt='First' and @src='/s1gcb/csr/images/extreme/firstPageEnabled.gif']");
    }
    
    
    public static StaticText stPageNumber() {
        // Reads the span in the cell just before the cell holding the Next image.
        // Next_PreviousPagination parses it as an integer page number.
        return new StaticText("//td[img[@alt='Next']]/preceding-sibling::td[1]/span");
    }
    
    
    public static StaticText stStatus_InProcess() {
        // Parentheses plus [1] return only the first cell in the document whose text includes
        // "In-Process".
        return new StaticText("(//td[contains(text(),'In-Process')])[1]");
    }
    
    /*
     *  Common Buttons, MessageBoxes, Tables 
     */
    public static Button btnCancel() {
        return new Button("//input[@value='<< Cancel']");
    }
    
    
    public static StaticText stErrorMessageBox() {
        return new StaticText("//table[@id='msgBlockError']/tbody/tr/td[@id='msgBlockError-errorText']");
    }
    
    public static StaticText stSuccessfulMessageBox() {
        return new StaticText("//table[@id='msgBlockSuccess']/tbody/tr/td[@id='msgBlockSuccess-successText']");
    }
    
    /*
     * Particular Queries
     * Link, Button, StaticText
     */
    
    public static Link lnkDelete_ParticularQuery(String sQueryName) {
        // Row-relative lookup: it finds the cell whose link text contains sQueryName, then the
        // Delete link in a later cell of the same row. A name contained in an earlier row's name
        // matches that row first.
        return new Link("//td[a[contains(text(),'"+sQueryName+"')]]/following-sibling::td/a[contains(text(),'Delete')]");
    }
    
    public static Button btnEdit_ParticularQuery(String sQueryName) {
        return new Button("//td[a[contains(text(),'"+sQueryName+"')]]/following-sibling::td//input[@value='Edit']");
    }
    
    public static Button btnExport_ParticularQuery(String sQueryName) {
        return new Button("//td[a[contains(text(),'"+sQueryName+"')]]/following-sibling::td//input[@value='Export']");
    }
    
    public static StaticText stNextProcessing_ParticularQuery(String sQueryName) {
        // The "|" union covers both layouts, a name cell holding a link and a name cell holding
        // plain text; either way it returns the fourth cell after the name cell.
        return new StaticText("//td[a[contains(text(),'"+sQueryName+"')]]/following-sibling::td[4]"
                +" | //td[contains(text(),'"+sQueryName+"')]/following-sibling::td[4]");
    }
    
    public static StaticText stLastProcessedOn_ParticularQuery (String sQueryName) {
        // preceding-sibling::td[1] is the nearest cell to the left of the name cell, in both the
        // link and plain-text layouts.
        return new StaticText("//td[a[contains(text(),'"+sQueryName+"')]]/preceding-sibling::td[1]"
                + " | //td[contains(text(),'"+sQueryName+"')]/preceding-sibling::td[1]");
    }
    
    /*
     * Delete Customer Group Query Page
     * Button
     * 
     */
    
    public static Button btnDeleteQuery () {
        return new Button("//input[@value='Delete Query >>' and @name='submit_delete']");
    }

    /* 
     *  Edit Query Screen
     *  Button
     */

    public static Button btnEditQuery_PreviewScreen() {
        return new Button("//input[@value='Edit Query' and @name='submit_edit']");
    }

    public static StaticText stStatus (String sQueryName) {
    	// Third cell after the name cell, found by the same two-layout union as
    	// stNextProcessing_ParticularQuery.
    	return new StaticText("//td[a[contains(text(),'"+sQueryName+"')]]/following-sibling::td[3]"
    			+ " | //td[contains(text(),'"+sQueryName+"')]/following-sibling::td[3]");
    }
    
    public static StaticText stAdminOnlyMarkedTick(String sQueryName) {
    	// Handles only the layout where the name is a link; there is no plain-text alternative
    	// here.
    	return new StaticText("//td[a[contains(text(),'"+sQueryName+"')]]/following-sibling::td[2]");
    }
/*
 * Customer Group Query Results Page
 * Static Text messages
 */
    public static StaticText stSelectCriteria_ResultsPage(String sIndex) {
        // sIndex is inserted as a 1-based XPath position over all input cells of this class; for
        // example, sIndex_index1 ("1") gives the first cell.
        return new StaticText("(//td[@class='input query_create_input'])["+sIndex+"]");
    }
    
    public static TextField tfSearchFor_ResultPage() {
        return new TextField("//input[@type='text' and @name='columnValue']");
    }
    
    public static ListBox lstSearchType_ResultsPage() {
        return new ListBox("//select[@name='columnName']");
    }
    
    public static Button btnSearch_ResultsPage() {
        return new Button("//input[@type='submit' and @name='submit_search']");
    }
    
    public static StaticText stMessageBlock_ResultsPage() {
        return new StaticText("//td[@id='msgBlockNote-noteText']");
    }
    
    public static StaticText stColumnHeader(String sColumnName) {
        // Matches a header cell of the results table whose text contains sColumnName.
        // verifyCGQResults waits on it to decide whether any results were shown.
        return new StaticText("//table[@id='ec_table']/thead//td[contains(text(),'"+sColumnName+"')]");
    }
    
    
    
    /*
     * Common Methods
     * 
     * */
    public static void navigateToCreateCustomGroupQuery() {
        // Each link is waited on before it is clicked. Log.altVerify is given true as the expected
        // value and the observed boolean, so a missing title is recorded as a failed check instead
        // of stopping the flow.
        try {
            lnkOperations().waitForVisibility(Log.giAutomationLongTO);
            lnkOperations().click();
            lnkCustGrpQuery().waitForVisibility(Log.giAutomationLongTO);
            lnkCustGrpQuery().click();
            Log.altVerify(true,Browser.textExists(sCGQPageTitle), "User is navigated to "+sCGQPageTitle+" page");
            
            lnkCreateCustGrpQuery().click();
            // Only a fixed sleep sits between this click and the title check below; no element
            // wait is used here.
            Platform.sleep(Log.giAutomationShortTO);
            Log.altVerify(true, Browser.textExists(sCreateCGQPageTitle), "User is navigated to "+ sCreateCGQPageTitle+" page");
            Log.altVerify(true, Browser.textExists(sCreateCGQPageSubTitle), "Page sub heading:"+  sCreateCGQPageTitle +" page");
            
        } catch (Exception e) {
            Log.errorHandler("Error occured in navigateToCustomGroupQuery method", e);
        }
    }

	/**
	 * Fixed order: navigate, fill, preview, check for an error, then cancel or submit. If the map
	 * lacks the Cancel key, get returns null and equalsIgnoreCase throws a NullPointerException.
	 * That exception is caught below, logged, and ends the flow before either branch runs.
	 */
	public static void createCustGrpQuery(Map<String, String> hmCreateCustGrpQuery) {    
	try{
    	navigateToCreateCustomGroupQuery();
    	enterCustGrpQueryDetails(hmCreateCustGrpQuery);
    	previewCustomerGroupQuery();
    	// When an error box shows, verifyErrorMessage itself presses Cancel and returns to the
    	// list page. The Cancel or Submit branch below still runs afterwards.
    	verifyErrorMessage();
        if(hmCreateCustGrpQuery.get(sHmCancel).equalsIgnoreCase(sYes)) 
        {	
        	cancelCustomerGroupQuery();
        }else {
        	submitCustomerGroupQuery();
        	verifySuccessfulMessage();
    	}            
    }catch(Exception e){
         Log.errorHandler("Error occured while Creating Customer Group query", e);          	
       }    
	}
	
	//Methods used in Create Customer Group Query

	/**
	 * Fills in the Create Customer Group Query screen.
	 * @param hmCreateCustGrpQuery
	 */
	
	public static void enterCustGrpQueryDetails(Map<String, String> hmCreateCustGrpQuery)
	{    	
	    try{
	    	tfQueryName().waitForVisibility(Log.giAutomationLongTO);	    	
	    	// The name typed in is random, not the map's QueryName entry; extractQueryName reads
	    	// it back from the success message after submit.
	    	tfQueryName().setText(Randomize.genAlpha(iMinLength, iMaxLength));
	    	
	    	// Each flag is compared case-insensitively with "Yes". click() is used rather than
	    	// check(), so the final state depends on whether the box started checked. Any flag key
	    	// missing from the map throws inside the try.
	    	if(hmCreateCustGrpQuery.get(sHmdataMining).equalsIgnoreCase(sYes)) { 
	    		chkDataMining().click();
	    	}
	    	if(hmCreateCustGrpQuery.get(sHmSecureMsg).equalsIgnoreCase(sYes)) { 
	    		chkSecMessage().click();
	    	}
	    	if(hmCreateCustGrpQuery.get(sHmMarketingMsg).equalsIgnoreCase(sYes)) {
				chkMarketingMessage().click();
			}
	    	//Clicking on the Admins Only button.
	    	if(hmCreateCustGrpQuery.get(sHmSystemAdminsOnly).equalsIgnoreCase("yes"))
			{
	    		rbAdminsOnly_Yes().click();
			}
	    	
	    	lstFrequency().waitForVisibility(Log.giAutomationLongTO);
	    	lstFrequency().selectByLabel(hmCreateCustGrpQuery.get(sHmFrequency));
    		
	    	// A criterion already on the form is removed first, when its Remove Criterion button
	    	// is showing. The form then holds only the criterion chosen next.
	    	if(btnRemoveCriterion().isVisible()){
			    btnRemoveCriterion().click();   
		   }
		    lstNewCriterion().waitForVisibility(Log.giAutomationLongTO);                 
		    lstNewCriterion().selectByLabel(hmCreateCustGrpQuery.get(sHmNewCriterion));
		    
		    // The criterion's own input fields are waited for only after Select is clicked, so
		    // this click must come before the class-of-service or date handling below.
		    btnSelect().waitForVisibility(Log.giAutomationLongTO);
			btnSelect().click();				
		    if(hmCreateCustGrpQuery.get(sHmNewCriterion).equalsIgnoreCase(sClassOfService)){
		    	lstClassOfService().waitForVisibility(Log.giAutomationLongTO);
		    	// The map value is passed as a string index to selectByIndex, not as a label.
		    	lstClassOfService().selectByIndex(hmCreateCustGrpQuery.get(sHmClassOfService));
		   }else{
			   // Enrollment Date and Last Login share the same radio and date handling. Any other
			   // criterion, for example Product Type, gets no further input here.
			   if(hmCreateCustGrpQuery.get(sHmNewCriterion).equalsIgnoreCase(sEnrollmentDate)||hmCreateCustGrpQuery.get(sHmNewCriterion).equalsIgnoreCase(sLastLogin)){
					setEnrollmentDate(hmCreateCustGrpQuery);
		    }
	    }
	 }catch(Exception e){
	       Log.errorHandler("Error occured while entering information for Creating Customer Group query", e);          	
	   }
	}
	//verify Messagebox
	public static void verifyErrorMessage(){
		try{
				// waitForVisibility's boolean result is the branch condition. If no error box
				// appears within the long timeout, the method does nothing and the caller carries
				// on.
				if(stErrorMessageBox().waitForVisibility(Log.giAutomationLongTO))
				{
					Log.altVerify(true, stErrorMessageBox().isVisible(), "Error Message present: "+stErrorMessageBox().getText());
						btnCancel().waitForVisibility(Log.giAutomationLongTO);
						btnCancel().click();
						Log.altVerify(true, Browser.textExists(sCGQPageTitle),"User is navigeted to: "+sCGQPageTitle+" page" );
				}
			}catch(Exception e){
				Log.errorHandler("Error occured in navigateToCustomGroupQuery method", e);			
			}
	}
	
	public static void cancelCustomerGroupQuery(){
		try{
			btnCancel().waitForVisibility(Log.giAutomationLongTO);
			btnCancel().click();
			Log.altVerify(true, Browser.textExists(sCGQPageTitle),"User is navigeted to: "+sCGQPageTitle+" page" );
		}catch(Exception e){
			Log.errorHandler("Error occured in navigateToCustomGroupQuery method", e);			
		}
	}	
	
	public static void submitCustomerGroupQuery(){
		try{
			btnSubmitQuery().waitForVisibility(Log.giAutomationLongTO);
		    btnSubmitQuery().click();
		    Platform.sleep(Log.giAutomationMedTO);
		}catch(Exception e){
			Log.errorHandler("Error occured in navigateToCustomGroupQuery method", e);			
		}
	}
	
	public static void previewCustomerGroupQuery(){
		try{	
			btnPreviewQuery().waitForVisibility(Log.giAutomationLongTO);
	    	btnPreviewQuery().click();
	    	Log.altVerify(true, Browser.textExists(sPreviewCGQPageTitle),"User is navigeted to: "+sPreviewCGQPageTitle+" page" );
		 }catch(Exception e){
			Log.errorHandler("Error occured in navigateToCustomGroupQuery method", e);
		 }
	}

	/**
	 * Chooses the date mode from the map's EnrollmentDateType, matched case-insensitively. Each
	 * branch types dates from DateTime.todayPlus and then reads the field back with getValue, so
	 * the stored static holds the text the page keeps and the preview check can search for it. An
	 * unknown type matches no branch, and no field or static is touched.
	 */
	public static void setEnrollmentDate(Map<String, String> hmEnterDate) {
		try{		      
		    if(hmEnterDate.get(sHmEnrollmentDateType).equalsIgnoreCase(sBetween)){
		    	rbBetween().waitForVisibility(Log.giAutomationLongTO);
		    	rbBetween().click();
			    tfFromEnrollmentDate().waitForVisibility(Log.giAutomationLongTO);
			    // Between uses todayPlus(-4, 0, 0) as From and todayPlus(0, 0, 0) as To, so From
			    // is always the earlier date.
			    tfFromEnrollmentDate().setText(DateTime.todayPlus(-4, 0, 0));
			    sFromDate =  tfFromEnrollmentDate().getValue();  
			    tfToEnrollmentDate().setText(DateTime.todayPlus(0, 0, 0));
			    sToDate =  tfToEnrollmentDate().getValue();
		    }else if(hmEnterDate.get(sHmEnrollmentDateType).equalsIgnoreCase(sPrior)){
		            rbPrior().waitForVisibility(Log.giAutomationLongTO);
		            rbPrior().click();
		            // The Enrollment Date slot-0 prior field is tried first. When it is not
		            // visible, the Last Login prior field at slot 0 is filled instead; both
		            // results go into sPriorDate.
		            if(tfPriorDate(0).isVisible()){
		              tfPriorDate(0).waitForVisibility(Log.giAutomationLongTO);
		              tfPriorDate(0).setText(DateTime.todayPlus(-4, 0, 0));
		              sPriorDate =  tfPriorDate(0).getValue();	
		            }else{
		                tfLastLogin_PriorDate(0).waitForVisibility(Log.giAutomationLongTO);
		                tfLastLogin_PriorDate(0).setText(DateTime.todayPlus(-4, 0, 0));
		                sPriorDate =  tfLastLogin_PriorDate(0).getValue(); 
		            }
		    }else if(hmEnterDate.get(sHmEnrollmentDateType).equalsIgnoreCase(sSince)){		        	
		        	rbSince().waitForVisibility(Log.giAutomationLongTO);
		        	rbSince().click();
		        	tfSinceEnrollmentDate().waitForVisibility(Log.giAutomationLongTO);
		        	// Since uses todayPlus(-3, 0, 0), an offset one step smaller than the -4 used
		        	// by Between and Prior.
		        	tfSinceEnrollmentDate().setText(DateTime.todayPlus(-3, 0, 0));
		        	sSinceDate =  tfSinceEnrollmentDate().getValue();			             
		        
		    }
		}catch(Exception e){
			Log.errorHandler("Error occured  in setEnrollmentDate method", e);
		}
	}
	
	/**
	 * Looks for the dates saved by setEnrollmentDate as text on the page, so it must follow that
	 * method in the same run. Otherwise the statics hold null or values from an earlier query. Any
	 * type other than Between or Prior falls to the last branch, which checks sSinceDate.
	 */
	public static void verifyEnrollmentDate_PreviewPage(Map<String, String> hmEnterDate){
		try{
		  if(hmEnterDate.get(sHmEnrollmentDateType).equalsIgnoreCase(sBetween)){
		            Log.altVerify(true, Browser.textExists(sFromDate), "From Date is present: "+sFromDate);
		            Log.altVerify(true, Browser.textExists(sToDate), "To Date is present: "+sToDate);
		    }else if(hmEnterDate.get(sHmEnrollmentDateType).equalsIgnoreCase(sPrior)){	
		            Log.altVerify(true, Browser.textExists(sPriorDate), "Prior Date is present: "+sPriorDate);	
		    } else
		    {
		        	Log.altVerify(true, Browser.textExists(sSinceDate), "Since Date is present: "+sSinceDate);
		    }
		}catch(Exception e){
	            Log.errorHandler("Error occured while Creating Customer Group query", e);          	
		}
	}
	
	/**
	 * Splits the success text on single spaces and returns the third word; for a message "The
	 * query Abcde was created", parts[2] is "Abcde". It also stores sMessage and sQueryName. The
	 * method returns null when no success box appears, or when the text has fewer than three
	 * words, because the resulting ArrayIndexOutOfBoundsException is caught.
	 */
	public static String extractQueryName(){
		try{
			if(stSuccessfulMessageBox().waitForVisibility(Log.giAutomationLongTO))
			{			
				sMessage = stSuccessfulMessageBox().getText();
				String[] parts = sMessage.split(" ");
				sQueryName = parts[2];
				return sQueryName;
			}
		}catch(Exception ex){
			Log.errorHandler("Error occured in extractQueryName method.", ex);
		}
		return null;
	}	
	
  /**
   * Same steps as the first half of navigateToCreateCustomGroupQuery, stopping on the list page.
   */
  public static void navigateToCustomGroupQuery() {
        try {
            lnkOperations().waitForVisibility(Log.giAutomationLongTO);
            lnkOperations().click();
            lnkCustGrpQuery().waitForVisibility(Log.giAutomationLongTO);
            lnkCustGrpQuery().click();
            Log.altVerify(true,Browser.textExists(sCGQPageTitle), "User is navigated to "+sCGQPageTitle+" page");            
        }catch (Exception e) {
            Log.errorHandler("Error occured in navigateToCustomGroupQuery method", e);
        }
    }
	
	/**
	 * Checks that a criterion's fields are present, presses the matching remove button, then
	 * checks that the fields are gone. Class of Service has its own remove button; Enrollment Date
	 * and Last Login share the generic one and are checked through the Between and Since radios.
	 * The two ifs are independent, and any other criterion skips both.
	 */
	public static void verifyRemoveNewCriterion(Map<String, String> hmVerifyRemoveCriterion){
		try{
			if(hmVerifyRemoveCriterion.get(sHmNewCriterion).equalsIgnoreCase(sClassOfService)){				
				Log.altVerify(true, lstClassOfService().isVisible(), "Class Of Service List Box is present");
				btnRemoveCriterion_ClassOfService().click();
				Log.altVerify(true, !lstClassOfService().isVisible(), "Class Of Service List Box is removed.");
		 }
		 if(hmVerifyRemoveCriterion.get(sHmNewCriterion).equalsIgnoreCase(sEnrollmentDate)||hmVerifyRemoveCriterion.get(sHmNewCriterion).equalsIgnoreCase(sLastLogin)){
			    Log.altVerify(true, rbBetween().isVisible(), "Between radio button is present before clicking on remove Criterion Button");
		        Log.altVerify(true, rbSince().isVisible(), "Since radio button is present before clicking on remove Criterion Button");
			    Platform.sleep(Log.giAutomationShortTO);
			    btnRemoveCriterion().waitForVisibility(Log.giAutomationLongTO);
			    btnRemoveCriterion().click();
			    Log.altVerify(true, !rbBetween().isVisible(), "Between radio button is removed after clicking on remove Criterion Button.");
			    Log.altVerify(true, !rbSince().isVisible(), "Since radio button is removed after clicking on remove Criterion Button.");			 
			}
		}catch(Exception e){
			Log.errorHandler("Error occured in verifyRemoveNewCriterion method", e);
		}
	}
	/**
	 * Finds the query's row through lnkDelete_ParticularQuery, so the contains() match applies: a
	 * name found inside another query's name can select that other row. The short sleep runs
	 * before the success message is read.
	 */
	public static void deleteSpecificCustomerGroupQuery(String sQryName){
		try{
			navigateToCustomGroupQuery();			
			lnkDelete_ParticularQuery(sQryName).waitForVisibility(Log.giAutomationLongTO);
			lnkDelete_ParticularQuery(sQryName).click();
			btnDeleteSubmitQuery().waitForVisibility(Log.giAutomationLongTO);
			btnDeleteSubmitQuery().click();
			Platform.sleep(Log.giAutomationShortTO);
			verifySuccessfulMessage();			
		}catch(Exception e){
			Log.errorHandler("Error occured in Deleting a specific Customer Group Query.", e);
		}
	}	
	
	/**
	 * Reaches the list page through SAMOperations' link locators rather than this class's own,
	 * then opens the row's Edit button by query name.
	 */
	public static void navigateToEditQuery(String sQueryName){
		try{
			SAMOperations.lnkOperations().waitForVisibility(Log.giAutomationLongTO);
			SAMOperations.lnkOperations().click();
			SAMOperations.lnkCustomerGroupQuery().waitForVisibility(Log.giAutomationLongTO);
			SAMOperations.lnkCustomerGroupQuery().click();			
			btnEdit_ParticularQuery(sQueryName).waitForVisibility(Log.giAutomationLongTO);
			btnEdit_ParticularQuery(sQueryName).click();
			Log.altVerify(true, Browser.textExists(sEditCGQPageTitle),"User is navigated to "+ sEditCGQPageTitle+" page");
			Log.altVerify(true, Browser.textExists(sEditCGQPageSubTitle),"Page subheading: "+sEditCGQPageSubTitle);
		}catch(Exception e){
			Log.errorHandler("Error occured in submitEditQuery method.", e);
		}
	}
	
	/**
	 * Create-screen path: preview, submit, wait the medium timeout, then log the success text.
	 * submitEditQuery is the edit-screen variant and uses a different preview button.
	 */
	public static void submitQuery(){
		try{
			btnPreviewQuery().waitForVisibility(Log.giAutomationLongTO);
		    btnPreviewQuery().click();
		    btnSubmitQuery().waitForVisibility(Log.giAutomationLongTO);
		    btnSubmitQuery().click();
		    Platform.sleep(Log.giAutomationMedTO);
		    verifySuccessfulMessage();			
		}catch(Exception e){
			Log.errorHandler("Error occured in submitEditQuery method.", e);
		}
	}
	
	/**
	 * Unlike submitQuery, this does not read the success message afterwards.
	 */
	public static void submitEditQuery(){
		try{					    
			btnEditPreviewQuery().waitForVisibility(Log.giAutomationLongTO);
		    btnEditPreviewQuery().click();
		    btnSubmitQuery().waitForVisibility(Log.giAutomationLongTO);
		    btnSubmitQuery().click();
		    Platform.sleep(Log.giAutomationMedTO);			
		}catch(Exception e){
			Log.errorHandler("Error occured in submitEditQuery method.", e);
		}
	}
	
	public static void navigateToCustomGroupQueryResults(String sQueryName) {
        try {
            navigateToCustomGroupQuery();
            // Waits the full long timeout unconditionally, then checks with Browser.linkExists
            // that the link exists before clicking it.
            Platform.sleep(Log.giAutomationLongTO);
            Log.altVerify(true, Browser.linkExists(sQueryName), "Query Name link is present");
            lnkQueryName(sQueryName).click();
            Log.altVerify(true, Browser.textExists(sCGQResultsPageTitle),"User is navigated to " + sCGQResultsPageTitle );
            Log.altVerify(true, Browser.textExists(sCreateCGQResultsPageSubTitle),sCreateCGQResultsPageSubTitle );
        }catch (Exception e) {
            Log.errorHandler("Error occured in navigateToCustomGroupQuery method", e);
            
        }
	}
	
	/**
	 * The map argument is not read. lnkDelete matches the first Delete link on the list page, so
	 * this deletes whichever query is listed first. deleteCustGrpQuery has the same body.
	 */
	public static void deleteCustomerGroupQuery(Map<String, String> hmCstGrpQueryData) {
        try {
            lnkOperations().waitForVisibility(Log.giAutomationLongTO);
            lnkOperations().click();
            lnkCustGrpQuery().waitForVisibility(Log.giAutomationLongTO);
            lnkCustGrpQuery().click();
            lnkDelete().waitForVisibility(Log.giAutomationLongTO);
            lnkDelete().click();
            btnDeleteSubmitQuery().waitForVisibility(Log.giAutomationLongTO);
            btnDeleteSubmitQuery().click(); 
            
        } catch (Exception ex) {
            Log.errorHandler("Error occured while Editing Customer Group query", ex);
            
        }
    }
	
	/**
	 * Saves the search text as read back from the field, and the label the list box shows after
	 * selection, into the static fields. verifyCGQResults and Next_PreviousPagination compare
	 * against them later.
	 */
	public static void fillSearchData(Map<String, String> hmSearchData){
		 try{
				tfSearchFor_ResultPage().waitForVisibility(Log.giAutomationLongTO);
				tfSearchFor_ResultPage().setText(hmSearchData.get(sHmSearchFor));
				sSearchedFor = tfSearchFor_ResultPage().getValue();
				lstSearchType_ResultsPage().waitForVisibility(Log.giAutomationLongTO);
				lstSearchType_ResultsPage().selectByLabel(hmSearchData.get(sHmSearchBy));
				sSearchedby = lstSearchType_ResultsPage().getSelectedItemText();
				btnSearch_ResultsPage().click();
      }catch(Exception e){
			Log.errorHandler("Error ocurred in searching the Results", e);	
		}
	}
	
	/**
	 * The map argument is not read; the branch is chosen by sSearchedby from fillSearchData, using
	 * exact, case-sensitive labels. Outcomes are only logged as script info, never passed to
	 * altVerify. In the Customer ID branch, a mismatching first cell logs nothing. When
	 * sSearchedby is null, the resulting NullPointerException is caught and logged.
	 */
	public static void verifyCGQResults(Map<String, String> hmSearchResults){
		try{
			if(sSearchedby.equals("Customer ID"))
				{
					if(stColumnHeader("Customer ID").waitForVisibility(Log.giAutomationLongTO))
					{
						// Only the first cell of the first odd row is compared, so a match lower
						// in the table is not seen.
						if(stCustomerId().waitForVisibility(Log.giAutomationLongTO) && (stCustomerId().getText().equals(sSearchedFor)))
						{
							Log.logScriptInfo("The Value "+sSearchedFor+" Searched For is present in the list");
						}
					}else
					{
						Log.logScriptInfo("No Results found matching the Search For value.");
					}
				}else if(sSearchedby.equals("Login ID"))
				{
					if(stLoginId().waitForVisibility(Log.giAutomationLongTO))
					{
						if(stLoginId().getText().equals(sSearchedFor))
						{
							Log.logScriptInfo("The Value "+sSearchedFor+" Searched For is present in the list");
						}else
						{
							Log.logScriptInfo("No Results found matching the Search For value.");
						}						
					}
					
				}else if(sSearchedby.equals("State/Region"))
				{
					if(stState_Region().waitForVisibility(Log.giAutomationLongTO))
					{
						if(stState_Region().getText().equals(sSearchedFor))
						{
							Log.logScriptInfo("The Value "+sSearchedFor+" Searched For is present in the list");
						}else
						{
							Log.logScriptInfo("No Results found matching the Search For value.");
						}						
					}
					
				}else
				{
					Log.logScriptInfo("Select a Criteria from List box.");
				}	
		}catch(Exception e){
			Log.errorHandler("Error occured in searching the results from CGQ Results Page.", e);
		}
	}	
		
	/**
	 * Parameters shadow the static sSearchedFor and sSearchedby, so the statics are not updated. A
	 * later verifyCGQResults or pagination check still compares against the values from the last
	 * fillSearchData call.
	 */
	public static void enterSearchData(String sSearchedFor, String sSearchedBy){
		 try{
				tfSearchFor_ResultPage().waitForVisibility(Log.giAutomationLongTO);
				tfSearchFor_ResultPage().setText(sSearchedFor);
				lstSearchType_ResultsPage().waitForVisibility(Log.giAutomationLongTO);
				lstSearchType_ResultsPage().selectByLabel(sSearchedBy);
				btnSearch_ResultsPage().click();
			}catch(Exception e){
				Log.errorHandler("Error ocurred in searching the Results", e);	
			}
	}

	/**
	 * Reads the current page number before navigating; a non-numeric label makes parseInt throw,
	 * which is caught and logged. The Next and Prev blocks run one after another, so the Next
	 * block's else message is also logged whenever PaginateTo is "Prev". Example: on page 2, Next
	 * expects "3" and Prev expects "1".
	 */
	public static void Next_PreviousPagination(Map<String, String> hmSearchData){		 
		 try{
			   String sCurrentPageNum = stPageNumber().getText();
			   int iCurrentPage = Integer.parseInt(sCurrentPageNum);
			    //Pagination Next
                if((hmSearchData.get(sHmPaginateTo).equalsIgnoreCase(sNext)) && btnPagination_Next().isVisible())
                {		        			                	
    			  	btnPagination_Next().waitForVisibility(Log.giAutomationLongTO);
    			  	btnPagination_Next().click();
    			  	Log.altVerify(true, stPageNumber().getText().equals(String.valueOf(iCurrentPage+1)), "User is redirected to Next Page");
    			  	tfSearchFor_ResultPage().waitForVisibility(Log.giAutomationLongTO);
    			  	// Checks that the search text persists across the page change by comparing it
    			  	// with sSearchedFor from fillSearchData.
    			  	Log.altVerify(true,tfSearchFor_ResultPage().getValue().equals(sSearchedFor), "The Search Filter Criteria is same");        			                    
                }else
    			{
    				Log.logScriptInfo("The current page is the only page avilable. There is no next page to visit.");
    			}	
                // Pagination Previous Button
					if(hmSearchData.get(sHmPaginateTo).equalsIgnoreCase(sPrevious) && btnPagination_Previous().isVisible())
					{
						btnPagination_Previous().waitForVisibility(Log.giAutomationLongTO);							
						btnPagination_Previous().click();
						Log.altVerify(true, stPageNumber().getText().equals(String.valueOf(iCurrentPage-1)), "User is redirected to Previous Page");
						tfSearchFor_ResultPage().waitForVisibility(Log.giAutomationLongTO);
						Log.altVerify(true,tfSearchFor_ResultPage().getValue().equals(sSearchedFor), "The Search Filter Criteria is same");							                    
					}else
					{
						Log.logScriptInfo("The current page is the only page avilable. There is no previous page to visit.");
					}	
			}
			  catch(Exception e){
					Log.errorHandler("Error ocurred in pagination", e);
		  }			
	}
	
	
	/**
	 * Uses the literal keys "QueryName", "Frequency" and "COS"; COS has no constant above. Uses
	 * check() rather than click(), so all three usage boxes end up checked whatever their start
	 * state. Returns true once submit is clicked, without reading any message, and false only when
	 * a step throws.
	 */
	public static boolean editCustGrpQuery(Map<String, String> hmCreateCustGrpQuery) { 	
	    try{
	    	lnkOperations().waitForVisibility(Log.giAutomationLongTO);
	    	lnkOperations().click();
	    	lnkCustGrpQuery().waitForVisibility(Log.giAutomationLongTO);
	    	lnkCustGrpQuery().click();
	    	
	    	btnEdit().waitForVisibility(Log.giAutomationLongTO);
	    	btnEdit().click();
	    	tfQueryName().waitForVisibility(Log.giAutomationLongTO);
	    	tfQueryName().click();
	    	tfQueryName().setText(hmCreateCustGrpQuery.get("QueryName"));
	    	chkDataMining().check();
	    	chkSecMessage().check();
	    	chkMarketingMessage().check();
	    	lstFrequency().waitForVisibility(Log.giAutomationLongTO);
	    	lstFrequency().selectByLabel(hmCreateCustGrpQuery.get("Frequency"));
	    	
	    	lstClassOfService().waitForVisibility(Log.giAutomationLongTO);
	    	// The COS value is treated as an index string, as in enterCustGrpQueryDetails.
	    	lstClassOfService().selectByIndex(hmCreateCustGrpQuery.get("COS"));
	    	
	    	btnEditPreviewQuery().waitForVisibility(Log.giAutomationLongTO);
	    	btnEditPreviewQuery().click();
	    	// Waits for existence, not visibility, before clicking submit on the preview screen.
	    	btnSubmitQuery().waitForExistence(Log.giAutomationLongTO);
	    	btnSubmitQuery().click();
	            return true;
	    }catch(Exception ex){
	    	Log.errorHandler("Error occured while Editing Customer Group query", ex);
	            return false;
	    }
	}
	
	/**
	 * The map argument is not read. It clicks btnExport, the first second-position input on the
	 * list page, and returns true without checking for the export page title.
	 */
	public static boolean exportCustGrpQuery(Map<String, String> hmCreateCustGrpQuery) {     
	    try{                
	    	lnkOperations().waitForExistence(Log.giAutomationLongTO);
	    	lnkOperations().click();
	    	lnkCustGrpQuery().waitForExistence(Log.giAutomationLongTO);
	    	lnkCustGrpQuery().click();
	    	
	    	btnExport().waitForExistence(Log.giAutomationLongTO);
	    	btnExport().click();
	            return true;
	    }catch(Exception ex){
	    	Log.errorHandler("Error occured while Exporting the Customer Group query", ex);
	            return false;
	    }
	}
	
	/**
	 * Same steps as deleteCustomerGroupQuery: the map is ignored, and the first Delete link on the
	 * list page is used.
	 */
	public static void deleteCustGrpQuery(Map<String, String> hmCstGrpQueryInfo) {
	        try {
	        	lnkOperations().waitForVisibility(Log.giAutomationLongTO);
	        	lnkOperations().click();
	        	lnkCustGrpQuery().waitForVisibility(Log.giAutomationLongTO);
	        	lnkCustGrpQuery().click();
	        	lnkDelete().waitForVisibility(Log.giAutomationLongTO);
	        	lnkDelete().click();
	        	btnDeleteSubmitQuery().waitForVisibility(Log.giAutomationLongTO);
	        	btnDeleteSubmitQuery().click();
	            
	        } catch (Exception ex) {
	        	Log.errorHandler("Error occured while Editing Customer Group query", ex);	            
	        } 
	}
	
	/**
	 * The local sMessage shadows the static field, so the static is left unchanged. The text is
	 * only logged, with no pass or fail check against expected content.
	 */
	public static void verifySuccessfulMessage() {
	        try {
	        	stSuccessfulMessageBox().waitForVisibility(Log.giAutomationLongTO);
	        	String sMessage = stSuccessfulMessageBox().getText(); 
	        	Log.logScriptInfo(sMessage);
	            
	        } catch (Exception ex) {
	        	Log.errorHandler("Error occured in method", ex);
	            
	        } 	
	}
}
