/*
 * Automates the check services pages of a web banking application for browser-driven tests.
 * Locator methods return new widget wrappers built from XPath or link-text locators, and action
 * methods chain them into flows that create, edit, approve, reject, delete and cancel stop
 * payments. Flows reach their pages through navigateToLinksUnderCheckServices, through
 * searchCheckNumber, or by hovering over the Check Services menu, and then step through Continue,
 * Submit and Done before confirming by page text. searchCheckNumber pages through the Manage list
 * until the check number link appears and leaves its answer in the static bFlag. A separate group
 * sets the admin-side class of service, entitlements, feature parameters and product settings that
 * these flows need; most methods catch exceptions and hand them to Log.errorHandler, and
 * mismatches are only logged.
 */
package uob.applibs.ob.checkservices;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import org.openqa.selenium.By;
import org.openqa.selenium.interactions.Actions;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMProduct;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class CheckServices {

	/**
	 * Full XPaths for the Stop Payments and Multiple Stop menu links. Each matches both the
	 * visible text and the exact href, so a same-named link with another target, such as the
	 * Multiple Stop link for cancelling (lnkCancelMultipleStopPayments), is not picked. The
	 * WebDriver branches of the navigation helpers click these.
	 */
	public static String ManageStopPay ="//a[text()='Stop Payments' and @href='/userServlet/app/bank/user/manageStopPayment?startWorkflow=true']";		
	public static String MultiStopPay ="//a[text()='Multiple Stop' and @href='/userServlet/app/bank/user/stopPaymentMultiple?action=edit&startWorkflow=true']";

	/**
	 * Default real-time URL. setCheckServicesProductLevelEntitlements writes it into the product
	 * subtype only when that field reads empty or null.
	 */
	public static String sRealTimeUrl="http://host-sim.example:8080/S1Host_1.1.1/S1HostServlet";
	public static String sFullAccess = "Full Access";
	public static String sNoAccess = "No Access";
	/**
	 * Label chosen in the Manage page's items-per-page list before a search, so fewer pages need
	 * to be walked.
	 */
	public static String sMaxCount = "100";
	/**
	 * Compared with equals, not equalsIgnoreCase, so the status cell must match this text exactly,
	 * case included.
	 */
	public static String sStopped = "Stopped";
	/**
	 * Last status read by verifyStopPaymentStatus. It keeps its value between calls and is null
	 * until a matching row has been read.
	 */
	public static String sStopPaymentStatus;
	

	
	/**
	 * Result of the latest searchCheckNumber call, shared by every caller. Each search resets it
	 * to false at the start.
	 */
	public static Boolean bFlag ;
	/**
	 * Expected UI texts. Browser.textExists and the substring check in errMsgValidation match them
	 * literally, so any change of wording in the application must be copied here.
	 */
	public static String sAcctSelReqErrMsg ="Account selection is required.";
	public static String sChkStartNumErrMsg ="Check Start number is required.";
	public static String sChkFromNumErrMsg ="The Serial Number in the \"From\" field is greater than the Serial Number in the \"To\" field. " +
			"Enter a Serial Number in the \"From\" field that is less than the Serial Number you enter in the \"To\" field.";
	public static String sChkNumGrtThanZeroMsg ="Check Number must be greater than 0.";
	public static String sFutureDateErrMsg =	"Date written cannot be a future date.";
	public static String sNonProcessingDayErrMsg = "Stop Payment Request cannot be placed on a non-processing day.";
	public static String sCreateStopPayPageTitle ="Create Stop Payment";
	public static String sManagePageTitle = "Manage Stop Payments";
	public static String sStopPayRqstPageTitle ="Stop Payment Request: Mail Form";
	public static String sCrtMultiStopPayTitle ="Create Multiple Stop Payments";
	public static String sEditStopPaytTitle ="Edit Stop Payment Request";
	public static String sPreviewStopPaytTitle ="Preview Stop Payment";
	public static String sPreviewStopPaytHint ="Before submitting the request, use this page to review the stop payment details.";
	public static String sCancelStopPaymtTitle ="Cancel Stop Payment";
	public static String sCancelstopPaytHint ="Use this page to cancel a previous stop payment request. You issue the request for a single check or range of check numbers.";
	public static String sCancelMulStopPaymtTitle ="Cancel Multiple Stop Payments";
	public static String sCancelMulStopPaytHint ="Use this page to request cancellation of up to ten different checks or ranges of checks.";
	public static String sHintMessage ="For single checks, leave the \"To\" field blank. The \"Amount\" field is optional.";
	public static String sCheckInquiryPagetitle = "Check Inquiry";
	public static String sCheckInquiryResultsPageTitle ="Check Inquiry Results";
	public static String sCheckServicesReportsPagetitle ="Check Services Reports";
	public static String sViewStopPaytPagetitle = "View Stop Payment Request";
	public static String sAuthorizePageTitle = "Authorize Stop Payment Request";
	public static String sDeleteStopFrameTitle = "Delete Stop Payment Request";
	
	public static String sAcctNumLabel ="Account Number";
	public static String sCheckNumberLabel ="Check Number";
	public static String sCheckNumLabel ="Check Numbers";
	
	
	/**
	 * Header and link texts under the Check Services menu. navigateToLinksUnderCheckServices
	 * places them inside exact text() tests, so spacing and case must match the page.
	 */
	public static String sStopPayments ="Stop Payments";
	public static String sCheck_OtherServices="Check and Other Services";
	public static String sManage="Manage";
	public static String sCreate = "Create";
	public static String sCancel = "Cancel";
	public static String sChkInquiries = "Check Inquiries";
	public static String sCopyRequests = "Check Copy Requests";
	public static String sImageSearch = "Image Search";
	public static String sCheckImages = "Check Images";
	public static String sResearchTools = "Research Tools";
	public static String sReports = "Reports";
	public static String sSingleStop ="Single Stop";
	public static String sMultipleStop = "Multiple Stop";
    public static String sRequestCheckCopy = "Request Check Copy";
    public static String sCheckInquiry = "Check Inquiry";
    public static String sCheckServicesReports ="Check Services Reports";
	
	
	
	/**
	 * Each locator method here returns a new wrapper built from its locator string. No widget is
	 * kept in a field of this class.
	 */
	public static Link lnkCheckServices() {
		return new Link("link=Check Services");
	}
	
	/**
	 * Matches an h3 whose text is exactly sHeader, inside the div that follows the Check Services
	 * h2 heading. sHeader must not contain a single quote, because it is placed inside '...' in
	 * the XPath.
	 */
	public static StaticText stHeaderUnderCheckServices(String sHeader) {
		return new StaticText("//h2[a[span[text()='Check Services']]]/following-sibling::div" +
				"//h3[text()='"+sHeader+"']");
	}
	
	public static Link lnkCrSingleStop() {
		return new Link("link=Single Stop");
	}
	
	public static StaticText stStopPay_MessagePanel() {
		return new StaticText("//section[@id='messagepanel']");
	}
	
	public static StaticText stStopPayErrorPanel() {
		return new StaticText("//section[@id='errorpanel']");
	}
	
	/**
	 * Matches a list item only when it contains the whole already-cancelled sentence, so any
	 * change to that wording stops the match.
	 */
	public static StaticText stCancelErrorMessage() {
		return new StaticText ("//ol/li[contains(.,'You cannot place a cancel on this check because it has already been cancelled.')]");
	}

	public static Link lnkCrMultipleStop() {
		return new Link("link=Multiple Stop");
	}
	
	/**
	 * Takes the second link in document order whose text contains Single Stop; its position, not
	 * its text, tells it apart from the other such link.
	 */
	public static Link lnkCancelSingleStop() {
		return new Link("xpath=(//a[contains(text(),'Single Stop')])[2]");
	}
	
	public static Link lnkCancelMultipleStop() {
		return new Link("xpath=(//a[contains(text(),'Multiple Stop')])[2]");
	}
	
	/**
	 * Differs from MultiStopPay only by its href, which points at the cancel workflow.
	 */
	public static Link lnkCancelMultipleStopPayments (){
		return new Link (  "//*[text()='Multiple Stop' and @href='/userServlet/app/bank/user/cancelMultipleStopPayment?startWorkflow=true']");
	}
	
	
	/**
	 * These ids carry index 0, so the from, to and amount locators reach only the first row of the
	 * multiple-stop form.
	 */
	public static TextField tfCheckNumberRangeFrom() {
		return new TextField("//*[@id='multipleArray_0__fromCheckNumber']");
	}
	/**
	 * Finds the table cell holding both a checkbox and the word Dual, then returns the checkbox
	 * inside it.
	 */
	public static CheckBox chkDualAuthorization() {
		return new CheckBox("//td[input[@type='checkbox'] and contains(.,'Dual')]/input[@type='checkbox']");
	}
	
  public static TextField tfCheckNumberRangeTo() {
		return new TextField("//*[@id='multipleArray_0__toCheckNumber']");
	}
  
  public static Button btnContinue(){
	  return new Button ("//*[@id='submitContinue_Link']");
  }
  public static Button btnSubmit(){
	  return new Button ( "//*[@id='buttonSubmitStopPayment_Link']");
  }
  public static Button btnDone(){
	  return new Button ("//*[@id='buttonDone_Link']");
  }
  
  public static ListBox lstAccount(){
	  return new ListBox ("//select[@id='accountNumber']");
  }
  public static Button btnAddAnother(){
	  return new Button ( "//*[@id='multipleStopSubmitAddAnotherButton_Link']");
  }
  public static Button btnEditStopPay(){
	  return new Button ("//*[@id='buttonEditStopPayment_Link']");
  }
  
  public static Link lnkCancelLinkPreviewPage(){
	  return new Link ("//*[@id='cancelText_Link']");
  }
  
  public static Link lnkCancelLinkCreatePage(){
	  return new Link ( "//*[@id='cancelsubmitButton_Link']");
  }
  
  public static TextField tfCheckAmount(){
	  return new TextField ("//*[@id='multipleArray_0__checkAmount_value']");
  }
  
  /**
   * Finds the row whose link is the check number, then the Pending Approval link in that
   * same row.
   */
  public static Link lnkPendingApproval(String sCheckNumber){
	  // Finds nothing when that row has no Pending Approval link. approveStopPayment and
	  // rejectStopPayment use this to decide whether to act.
	  return new Link ("//tr[td/a[text()='"+sCheckNumber+"']]//td/a[contains(.,'Pending Approval')]");
  }
  
  public static Link lnkCheckNumber(String sCheckNumber){
	  // Matches a table-cell link whose text equals the check number exactly. searchCheckNumber
	  // tests its visibility to decide whether the current page holds the check.
	  return new Link ("//tr/td/a[text()='"+sCheckNumber+"']");
  }
  
  public static Link lnkCancelRequest(){
	   return new Link("//a[@id='cancelButton_Link']");
  }
  
  public static Button btnAcceptAuthorizationRequest(){
	  return new Button ("//span[contains(.,'Accept')]");
  }
  
  /**
   * Matches the class with contains, while btnLastPageImage requires the exact class string,
   * trailing space included.
   */
  public static Button btnLastPage(){
	  return new Button ("//div[contains(@class,'pgLast pagination_right_dbl ')]");
  }
  
  /**
   * Both this and lnkStopPaymt_StopPayTable point at the first link in the first cell of the first
   * body row of the stop payment table.
   */
  public static Link lnkStopPayRecords(){
	  return new Link ("//*[@id='stopPaymentList_table']/tbody/tr[1]/td[1]/a");
  }
  public static ListBox lstPagination(){
	  return new ListBox ("//*[@id='itemCountSelector1']");
  }
  
  
 	public static Link lnkManageStopPaymts(){
		return new Link("//a[contains(text(),'Stop Payments')]");
	}
	
	public static Link lnkStopPaymt_StopPayTable(){
		return new Link ("//table[@id='stopPaymentList_table']/tbody/tr[1]/td[1]/a");
	}
	
	public static StaticText stDelStopPaytRqst(){
		return new StaticText("//div[@class='ui-dialog-titlebar ui-widget-header ui-corner-all ui-helper-clearfix']/span[@id='ui-dialog-title-overlayContainerFrame']");
	}
	
	public static Link lnkHelp_DelPage(){
		return new Link("//div[span[@id='ui-dialog-title-overlayContainerFrame']]//a[text()='Help']");
	}
	
	public static Link lnkCross_DelPage(){
		return new Link ("//div[span[@id='ui-dialog-title-overlayContainerFrame']]//a[@class='ui-dialog-titlebar-close ui-corner-all']");
	}
	
	public static StaticText stConfirmMessage(){
		return new StaticText ("//div[@class='deleteConfirmContainer']/div[@class='confirmText']");
	}
	
	/**
	 * Limits the search to the first div after the header, so a link with the same name under
	 * another header is not matched. For example, Single Stop under Create is kept apart from
	 * Single Stop under Cancel.
	 */
	public static Link lnkParticularCheckServicesLinks(String sHeaderName,String sLinkName) {
		return new Link("//h3[text()='"+sHeaderName+"']/following-sibling::div[1]" +
				"//a[text()='"+sLinkName+"']");
	}
	
	public static Button btnDelete(){
		return new Button ("//a[@id='deleteButton_Link']");
	}

	
	public static Button btnAccept(){
		return new Button ( "//a[@id='acceptButton_Link']");
	}

	public static Button btnReject(){
		return new Button ("//a[@id='rejectButton_Link']");
	}
	
	public static StaticText stStopTypePanel(){
	       return new StaticText ( "//div[@id='radioContainer_input_field']");
     }
	
	public static StaticText stRequiredMarker(String label){
	       return new StaticText ( "//span[@class='required_marker']");
     }
	
	public static StaticText stCalenderIcon(){
	       return new StaticText ( "//img[@class='dateinput_icon']");
   }
	
	public static StaticText stStopPaymentStatus(String sCheckNumber){
	       // Reads the cell five places after the check-number cell in the same row. The check
	       // number is matched exactly here, as in lnkCheckNumber.
	       return new StaticText ("//td[a[text()='" + sCheckNumber + "']]/following-sibling::td[5]");
  }	
	
	public static StaticText stInfoMessagePanel(){
       return new StaticText ("//section[@id='infopanel']");
	}
	
	public static Button btnSubmit_PreviewScreen(){
		return new Button ("//a[@id='updateButton_Link']");
	}
	
	public static Button btnedit_PreviewScreen(){
		return new Button ( "//a[@id='editButton_Link']");
	}
	
	public static Link lnkCheckServicesReports(){
		return new Link ("//a[contains(text(),'Check Services Reports')]");
	}
	
	public static StaticText stChkNumHintIcon(){
	       return new StaticText ("//img[@class='tooltip_icon']");
   }
	
	public static Button btnLastPageImage(){
		return new Button ("//div[@class='pgLast pagination_right_dbl ']");
	}
	
	public static Button btnNextPageImage(){
		return new Button ("//div[@class='pgNext pagination_right_sngl']");
	}
	
	public static Button btnAddAnother_CancelMulStopPayScreen(){
		return new Button ("//a[@id='cancelmultipleStopSubmitAddAnotherButton_Link']");
	}
	
    public static Button btnEditCancelRqst(){
    	return new Button ( "//a[@id='buttonEditCancelRequest_Link']");
    }
    
    /**
     * Uses the same id as btnEditStopPay, so both locate the same element.
     */
    public static Button btnEditCancelRequest(){
		return new Button ( "//a[@id='buttonEditStopPayment_Link']");
	}
    
    public static Button btnSubmitCancelRqst(){
    	return new Button ( "//a[@id='buttonSubmitCancelRequest_Link']");
    }
    
    public static Link lnkCheckServicesTransactions(){
    	return new Link ("//a[@id='chkServStdRptNameButton0_Link' and contains(text(),'Check Services Transactions')]");
    }
    
    /**
     * Matches the report link by its exact text. The name must not contain a single quote.
     */
    public static Link lnkReportName(String sReportName){
    	return new Link("//a[text()='"+sReportName+"']");
    }
    
    public static StaticText stChkServicesTransReportsHeader(){
    	return new StaticText ("//div[@ID='I226']/nobr/div/span");
	}
    
    /**
     * Limited to the list whose h3 reads Cancel, so the Multiple Stop link under Create is not
     * matched.
     */
    public static Link lnkMultipleStop() {
    	return new Link("//ul[h3[text()='Cancel']]//a[contains(text(),'Multiple Stop')]");    	
    }
    
    public static Button btnContinue_EditPage() {
    	return new Button("//a[@id='continueButton_Link']");
    }
    
    /**
     * Finds the cell whose trimmed text equals the request type, steps back to the earlier cell in
     * that row whose link is the check number, and then takes the seventh cell after it. With the
     * check number in cell 1 and the type in cell 4, the timestamp is cell 8.
     */
    public static StaticText stTimestamp(String sRequestType, String sCheckNum){
    	return new StaticText ("//td[normalize-space(text())='"+sRequestType+"']" +
    			"/preceding-sibling::td[a[text()='"+sCheckNum+"']]/following-sibling::td[7]");
	}
    
// -----------------------------------------CHECK SERVICES--------------------------------------------------------	
		/**
		 * Method to navigate to different links under Check Services
		 * @param sHeaderName- Header name under Check Services
		 * @param sLinkName-   Link name under above specifeid header 
		 * 
		 */	
public static void navigateToLinksUnderCheckServices(String sHeaderName,String sLinkName){
	
	// Waits for the menu link, hovers over it and clicks it. It then waits for the target link
	// under sHeaderName, clicks it and sleeps for the short timeout. Exceptions go to
	// Log.errorHandler and are not thrown from here, so a following title check is where callers
	// see a failed navigation. Example: (sManage, sStopPayments) opens Stop Payments under the
	// Manage header.
	try{
		lnkCheckServices().waitForVisibility(Log.giAutomationLongTO);
		lnkCheckServices().hover();
		lnkCheckServices().click();
		lnkParticularCheckServicesLinks(sHeaderName,sLinkName).waitForVisibility(Log.giAutomationLongTO);
		lnkParticularCheckServicesLinks(sHeaderName,sLinkName).click();
		Platform.sleep(Log.giAutomationShortTO);
		
	}
	catch (Exception e) {
		Log.errorHandler("Error ocurred in navigateToLinksUnderCheckServices  method ", e);
	}
	
	
}
	
// ===========================================CHECK SERVICES PRECONDITIONS IN SAM====================================================		
/**
 * Method to set the preconditions for Check Services application in SAM
 * @param hmFeatureEnablement - system feature enablement parameters to set
 * @param hmAccountData
 * @param sUserID - User ID which gets full entitlements
 */
	public static void  setCheckServices_SAMPreconditions(Map<String, String> hmFeatureEnablement, 
			Map<String, String> hmAccountData, String sUserID) {
		// Runs four admin steps in a fixed order: class of service, then the user's full
		// entitlements, then system feature parameters, then product subtype settings. Each step
		// catches its own exceptions, so a failed step is logged and the next one still runs.
		try {
			Log.logScriptInfo("==================================================================");
			Log.logScriptInfo("********Setting Preconditions for Check Services in SAM*********");
			Log.logScriptInfo("==================================================================");

			Log.logScriptInfo( "****Set COS Settings for Check Services******");
			setCheckServicesCOSEntitlements();

			Log.logScriptInfo( "****Set Full entitlements for User******");
			setUserFullEntitlements(sUserID);

			// System Feature Enablement
			Log.logScriptInfo( "****Set Feature enablement Parameters******");
			setCheckServicesFeatureEnablementParameters(hmFeatureEnablement);

			Log.logScriptInfo( "****SetProduct Level Entitlements******");
			setCheckServicesProductLevelEntitlements();
			
			
			Log.logScriptInfo( "=========================================================================");
			Log.logScriptInfo( "************End of Setting Preconditions for Check Services in SAM*******");
			Log.logScriptInfo( "=========================================================================");

		}
		catch(Exception e){
			Log.errorHandler("Error ocurred in setCheckServices_SAMPreconditions method ", e);
		}
	}
	
	public static void verifyStopPaymentStatus(Map<String, String> hmStopPayData){
		
		try{
			// The title check only records a verification; the search below goes on whether or not
			// it passes.
			navigateToLinksUnderCheckServices(sManage ,sStopPayments);
			Log.altVerify(true, Browser.textExists(sManagePageTitle),"User navigated to " +sManagePageTitle+" page");
			
			// Searching runs only if the items-per-page list appears within the long timeout.
			// Otherwise nothing is read and sStopPaymentStatus keeps its earlier value.
			if(lstPagination().waitForVisibility(Log.giAutomationLongTO)){
				lstPagination().selectByLabel(sMaxCount);
			    // i is the page number last requested. Each miss increments it and clicks the link
			    // for that number; when no such link is visible, the check is reported as not
			    // found. Example: for a check on page 3, page 1 misses so i becomes 2 and page 2
			    // is clicked. Page 2 misses so i becomes 3 and page 3 is clicked, where the check
			    // is found.
			    int i =1;
				while(true){
					if(lnkCheckNumber(hmStopPayData.get("CheckNum")).isVisible()){
						
						// Reads the status cell of the matched row into the static field. Both
						// outcomes end the loop and only write to the script log, so a wrong
						// status does not stop the test.
						sStopPaymentStatus = stStopPaymentStatus(hmStopPayData.get("CheckNum")).getText();
						if(sStopPaymentStatus.equals(sStopped)){
							Log.logScriptInfo("Status verified");
							Log.logScriptInfo("Status of Stop Payment is : "+sStopped);
							break;
						}
						else {
							Log.logScriptInfo("Stopped status does not exists.");
							break;
						}
					}
					else{
						 i ++;
						 if (Reports_Transfer_TransferReports.lnkNextPageCustomReport(i).isVisible()){
							Reports_Transfer_TransferReports.lnkNextPageCustomReport(i).click();
							Platform.sleep(Log.giAutomationPause2TO);
						 }
						 else{
							 Log.logScriptInfo("Check Number not Found");
							 break;
						 }
						
					}
					
				}
			}
			
		}
		catch(Exception e){
			Log.errorHandler("Error occurred while verifying status of Stop Payment ", e);
		}
	}

	/**
	 * Method to set the functional entitlements for Check Services feature for a user
	 * @param hmSetFunctionalAccess
	 */
	public static void setUserFunctionalEntitlements(Map<String, String> hmSetFunctionalAccess){
		try{

			// Opens the user's entitlement page and the functional access section, then saves the
			// changes. Unlike setCheckServicesAccountLevelEntitlements, this method does not click
			// Submit User afterwards.
			SAM_Companies_Users.navigateToEntitleUserPage();
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			SAM_Companies_Users.setUserEntitlementFuncAccess(hmSetFunctionalAccess);
			SAMCompanyUsersApplib.btnSave().click();
		}
		catch (Exception e){
			Log.errorHandler("Error occurred while setting Functional entitlements for User ", e);
		}
	}

	public static void setCheckServicesAccountLevelEntitlements(String sAccessType) {
		try {
			// Does no navigation of its own, so the browser must already be on the user's
			// entitlement page. Access is set for the user in UOBSetup.gsUOBCorpFirstUser rather
			// than a parameter. sFullAccess and sNoAccess hold access labels that can be passed as
			// sAccessType.
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpAccountAccess).waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpAccountAccess).click();
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			SAM_Companies_Users.setUserEntitlementAccountAccess(UOBSetup.gsUOBCorpFirstUser, sAccessType);
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.btnSave().click();
			SAMCompanyUsersApplib.lnkSubmitUser().waitForVisibility(Log.giAutomationLongTO);
			// Save stores the account changes, and Submit User then submits the user record.
			SAMCompanyUsersApplib.lnkSubmitUser().click();
			Platform.sleep(Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred while setting Account Level entitlements for User ", e);
		}
	}
	
	/**
	 * Method to set system level Feature Enablement Paramters 
	 * @param hmFeatureEnablement
	 */

	public static void setCheckServicesFeatureEnablementParameters(Map<String, String> hmFeatureEnablement){
		try {
			// Navigates, applies every entry of the map, and then previews and submits the changes
			// in that order.
			SAMSystem.navigateToFeatureEnablementParams();
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmFeatureEnablement);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
		} catch (Exception e) {
			Log.errorHandler("Error occurred while setting Feature enablement Parameters for User ", e);
		}
	}
	
	public static void setCheckServicesCOSEntitlements(){
		try{

			// Every checkbox read below depends on the page being loaded, so they all wait behind
			// the visibility wait on the section's select-all checkbox.
			SAMCompany.navigateToEditCOSFunctionalPage();
			Platform.sleep(Log.giAutomationShortTO);
			SAMConfiguration.chkSelectAllSectionItems(sCheck_OtherServices).waitForVisibility(Log.giAutomationLongTO);
			
			
			// Dual Authorization and the section's select-all are clicked only while unchecked,
			// because a click on a checked box would clear it. The settings are submitted in both
			// branches, so a second run changes nothing but still resubmits.
			if(!chkDualAuthorization().ischecked()){
				Log.logScriptInfo("Setting Dual Authorization");
				chkDualAuthorization().click();
			}else{
				Log.logScriptInfo("Dual Authorization already set.");
			}

			if(!SAMConfiguration.chkSelectAllSectionItems(sCheck_OtherServices).ischecked()){
				SAMConfiguration.chkSelectAllSectionItems(sCheck_OtherServices).click();
				SAMCompany.submitCOSSettings();
			}
			else {SAMCompany.submitCOSSettings();}

		}catch(Exception e){
			Log.errorHandler("Error occurred while setting COS entitlements for Check Services ",e);
		}
	}
	
	public static void setCheckServicesProductLevelEntitlements(){
		try{

			// Works on the first product subtype only. Each option is ticked only when it appears
			// within the long timeout and is unchecked, so repeated runs leave it ticked. An
			// option that never appears costs a full long wait and is skipped.
			SAMProduct.navigateToProductPageInSAM();
			SAMProduct.lnkFirstProductSubtype().waitForVisibility(Log.giAutomationLongTO);
			SAMProduct.lnkFirstProductSubtype().click();
			SAMProduct.btnPreviewSubType().waitForVisibility(Log.giAutomationLongTO);
			if (SAMProduct.chkStopPayment().waitForVisibility(Log.giAutomationLongTO)){
				if(!SAMProduct.chkStopPayment().ischecked()){
					SAMProduct.chkStopPayment().click();
				}
			}
			if (SAMProduct.chkCheckRecorder().waitForVisibility(Log.giAutomationLongTO))
			{
				if(!SAMProduct.chkCheckRecorder().ischecked()){
					SAMProduct.chkCheckRecorder().click();
				}
			}
			if(SAMProduct.chkCheckCopyRequest().waitForVisibility(Log.giAutomationLongTO))
			{
				if(!SAMProduct.chkCheckCopyRequest().ischecked()){
					
					SAMProduct.chkCheckCopyRequest().click();
				}

			}
			if( SAMProduct.chkStopPaymentsRealtime().waitForVisibility(Log.giAutomationLongTO))
			{
				if(!SAMProduct.chkStopPaymentsRealtime().ischecked()){
					SAMProduct.chkStopPaymentsRealtime().click();
				}
			}
			if(SAMProduct.chkUseRealTimeData().waitForVisibility(Log.giAutomationLongTO))
			{
				if(!SAMProduct.chkUseRealTimeData().ischecked()){
					SAMProduct.chkUseRealTimeData().click();
				}

			}
			// Writes the URL only when the field reads null or empty, so an existing value is
			// kept.
			String sCurrentUrl = SAMProduct.tfRealTimeURL().getText();
			if(sCurrentUrl == null || sCurrentUrl.isEmpty())
			{
				SAMProduct.tfRealTimeURL().setText(sRealTimeUrl);
			}
			
			if(SAMProduct.chkTransferTo().waitForVisibility(Log.giAutomationLongTO))
			{
				if(!SAMProduct.chkTransferTo().ischecked()){
					SAMProduct.chkTransferTo().click();
				}

			}
			
			if(SAMProduct.chkTransferFrom().waitForVisibility(Log.giAutomationLongTO))
			{
				if(!SAMProduct.chkTransferFrom().ischecked()){
					SAMProduct.chkTransferFrom().click();
				}

			}
			
			// Preview must be clicked before the Submit button can be awaited and clicked.
			SAMProduct.btnPreviewSubType().click();
		    SAMProduct.btnSubmitSubtype().waitForVisibility(Log.giAutomationLongTO);
			SAMProduct.btnSubmitSubtype().click();

		}catch(Exception e){
			Log.errorHandler("Error occurred while setting Product Level entitlements ",e);
		}
	}
	
	public static void setUserFullEntitlements(String sUserID) {
		try {
			// Selects full entitlements on the user's edit page, saves, and then checks for the
			// success message.
			SAMCompany.navigateToEditUserPage(sUserID);
			SAMCompanyUsersApplib.rbFullEntitlements().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.rbFullEntitlements().click();
			SAMUser.btnSaveEditUser().click();
			OBCommon.verifySuccessfulSubmit();
		} catch (Exception e) {
			Log.errorHandler("Error occurred while setting Full user entitlements ", e);
		}
	}

	public static boolean  searchCheckNumber(String sCheckNumber){
		// Reset first so that a result from an earlier call cannot leak into this one.
		bFlag=false;
		
		try{
			navigateToLinksUnderCheckServices(sManage, sStopPayments);
			Log.altVerify(true, Browser.textExists(sManagePageTitle),"User navigated to " +sManagePageTitle+" page");
			// If the items-per-page list never appears, no page is searched and false is returned.
			if(lstPagination().waitForVisibility(Log.giAutomationLongTO)){
				lstPagination().selectByLabel(sMaxCount);
				int i =1;
				
				while(true){
					
					// Same paging walk as in verifyStopPaymentStatus: i tracks the page requested,
					// and a missing link for page i ends the search with false.
					if (lnkCheckNumber(sCheckNumber).isVisible()){
						Log.logScriptInfo("Check Number Link Found");
						bFlag = true;
						break;
					}
					else{
						i++;
						if( Reports_Transfer_TransferReports.lnkNextPageCustomReport(i).isVisible()){
							Reports_Transfer_TransferReports.lnkNextPageCustomReport(i).click();
							Platform.sleep(Log.giAutomationPause2TO);
						}
						else {
							Log.logScriptInfo("Check Number not Found.");
							bFlag = false;
							break;
						}
					}
				}
			}
			
		}catch (Exception e) 
		{
			Log.errorHandler("Error occurred while navigating to Authorize Stop Payments page ", e);
		}
		// Is false after any caught exception, since bFlag becomes true only in the last statement
		// before the loop ends.
		return bFlag;
		
	}
	
	public static void approveStopPayment(String sCheckNumber){
		
		try{
			
			// The search result is not used. Whether the Pending Approval link is visible on the
			// page where the search stopped decides what happens next.
			searchCheckNumber(sCheckNumber);
			if (lnkPendingApproval(sCheckNumber).isVisible()){
				lnkPendingApproval(sCheckNumber).click();
				Log.altVerify(true, Browser.validateTextExists(sAuthorizePageTitle, Log.giAutomationNormalTO),
						"User navigated to " +sAuthorizePageTitle+" page");
				// Done is awaited for the long timeout. The success check below runs whether or
				// not Done appeared.
				btnAccept().waitForVisibility(Log.giAutomationLongTO);
				btnAccept().click();
				if(btnDone().waitForVisibility(Log.giAutomationLongTO)){
					Log.altVerify(true, Browser.textExists(sStopPayRqstPageTitle),
							"User is navigated to " +sStopPayRqstPageTitle+" page");
					btnDone().click();
				}
			OBCommon.verifySuccessfulSubmit();
			}
			else{
				Log.logScriptInfo("Pending Approval Link not found.");
			}
			
		}
		catch(Exception e){
			Log.errorHandler("Error occurred while approving the Stop Payment ", e);
		}

	}
	
public static void rejectStopPayment(String sCheckNumber){
		
		try{
			
			// Same flow as approveStopPayment, except that Done is checked at once with isVisible
			// instead of being awaited.
			searchCheckNumber(sCheckNumber);
			if (lnkPendingApproval(sCheckNumber).isVisible()){
				lnkPendingApproval(sCheckNumber).click();
				Log.altVerify(true, Browser.validateTextExists(sAuthorizePageTitle, Log.giAutomationNormalTO),
						"User navigated to " +sAuthorizePageTitle+" page");
				btnReject().waitForVisibility(Log.giAutomationLongTO);
				btnReject().click();
				if(btnDone().isVisible()){
					Log.altVerify(true, Browser.textExists(sStopPayRqstPageTitle),
							"User is navigated to " +sStopPayRqstPageTitle+" page");
					btnDone().click();
				}
			OBCommon.verifySuccessfulSubmit();
			}
			else{
				Log.logScriptInfo("Pending Approval Link not found.");
			}
			
		}
		catch(Exception e){
			Log.errorHandler("Error occurred while rejecting the Stop Payment ", e);
		}

	}

	public static void deleteStopPayment(String sCheckNumber){
		try{

			// Acts only when the search found the check. The check number link opens the edit
			// page.
			if (searchCheckNumber(sCheckNumber)){
				lnkCheckNumber(sCheckNumber).click();
				Log.altVerify(true, Browser.textExists(sEditStopPaytTitle),"User navigated to " +sEditStopPaytTitle+" page");

				// The first Delete click is followed by a switch into a frame, where a second
				// control with the same id is clicked. The switch back to the default content must
				// come before the success message on the main page is checked.
				if(btnDelete().waitForVisibility(Log.giAutomationLongTO)){
					btnDelete().click();
					Platform.sleep(Log.giAutomationShortTO);
					OBCommon.switchToframe();
					
					btnDelete().waitForVisibility(Log.giAutomationLongTO);
					btnDelete().click();
					
					OBCommon.switchToDefaultContent();
					OBCommon.verifySuccessfulSubmit();
					
				}
				else 
					Log.logScriptInfo("Delete Button does not exists.");
			}
			else{
				Log.logScriptInfo("Check Number link not found.");
				
			}

		}catch(Exception e){
			Log.errorHandler("Error occurred while Deleting the Stop Payment ",e);
		}


	}

public static void cancelStopPayment(String sCheckNumber){
	
	try{
		
		if (searchCheckNumber(sCheckNumber)){
			lnkCheckNumber(sCheckNumber).click();
			Log.altVerify(true, Browser.textExists(sEditStopPaytTitle),
					"User navigated to " +sEditStopPaytTitle+" page");
			
			// Acts only if the cancel link appears. Clicking it returns to the Manage page, and no
			// submit step follows.
			if(lnkCancelRequest().waitForVisibility(Log.giAutomationLongTO)){
				lnkCancelRequest().click();
				 Log.altVerify(true, Browser.textExists(sManagePageTitle),"User is navigated to " +sManagePageTitle+" page");
			}
			else{
				Log.logScriptInfo("Stop Payment cannot be Cancelled.");
			}
		}
		
		else{
			Log.logScriptInfo("Check Number link not found.");
			
		}

	}catch(Exception e){
		Log.errorHandler("Error occurred while Cancelling the Stop Payment ",e);
	}


	
	
}

public static void editStopPayment(String sCheckNumber, Map<String, String> hmStopPayInfo){
	try{
		
		if (searchCheckNumber(sCheckNumber)){
			lnkCheckNumber(sCheckNumber).click();
			Log.altVerify(true, Browser.textExists(sEditStopPaytTitle),
					"User navigated to " +sEditStopPaytTitle+" page");
			
			// The account list appearing within the long timeout is taken as the sign that the
			// request can be edited; otherwise nothing is changed. Continue leads to the preview,
			// whose Submit saves the change.
			if(lstAccount().waitForVisibility(Log.giAutomationLongTO)){
				enterStopPaymentDetails(hmStopPayInfo);
				btnContinue_EditPage().waitForVisibility(Log.giAutomationLongTO);
				btnContinue_EditPage().click();
				btnSubmit_PreviewScreen().waitForVisibility(Log.giAutomationLongTO);
				btnSubmit_PreviewScreen().click();
				OBCommon.verifySuccessfulSubmit();
			}
			else{
				Log.logScriptInfo("Stop Payment cannot be edited.");
			}
		}
		
		else{
			Log.logScriptInfo("Check Number link not found.");
			
		}

	}catch(Exception e){
		Log.errorHandler("Error occurred while editing the Stop Payment ",e);
	}


	
	
}

/**
 * Method to enter all the details on the Stop Payment Request page
 * @param hmStopPayInfo
 * */
public static void enterStopPaymentDetails(Map<String, String> hmStopPayInfo){
	// Precondition: the stop payment form must already be shown.
	try{
		lstAccount().waitForVisibility(Log.giAutomationShortTO);
		// The map value is the option index as a string. The selected option's text is copied to
		// CheckServices_SingleStopPayment.sAccount for later comparison.
		lstAccount().selectByIndex(hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmAccountNumber));
		CheckServices_SingleStopPayment.sAccount= lstAccount().getSelectedItemText();

		// The stop type is matched case-insensitively against sSingle and sRange, and any other
		// value fills no check-number fields. A missing key throws NullPointerException, which the
		// catch logs, and the date is then left unset.
		if (hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmStopType).equalsIgnoreCase(CheckServices_SingleStopPayment.sSingle)){
			CheckServices_SingleStopPayment.tfCheckNumber().setText(hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmCheckNumber));
			// The single check number is read back with getText, while the range fields use
			// getValue. These read-back values are what later checks compare with.
			CheckServices_SingleStopPayment.sCheckNumber =CheckServices_SingleStopPayment.tfCheckNumber().getText();
			CheckServices_SingleStopPayment.tfAmount().setText(hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmAmount));
			CheckServices_SingleStopPayment.tfPayee().setText(hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmPayee));
		}

		else if(hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmStopType).equalsIgnoreCase(CheckServices_SingleStopPayment.sRange)){
			// Selects the Range stop type before filling From and To, then stores what those
			// fields hold in sFromChkNum and sToChkNum.
			CheckServices_SingleStopPayment.rbStopType_Range().click();
			CheckServices_SingleStopPayment.tfFromCheckNum().setText(hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmFromChkNumber));
			CheckServices_SingleStopPayment.sFromChkNum = CheckServices_SingleStopPayment.tfFromCheckNum().getValue();
			CheckServices_SingleStopPayment.tfToCheckNum().setText(hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmToChkNumber));
			CheckServices_SingleStopPayment.sToChkNum = CheckServices_SingleStopPayment.tfToCheckNum().getValue();
		}

		// A past date comes from todayPlus(-6, 0, 0) and today's date from todayPlus(0, 0, 0). Any
		// other date value leaves the field as it was.
		if(hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmDate).equalsIgnoreCase(CheckServices_SingleStopPayment.sPast)){
			CheckServices_SingleStopPayment.tfDateWritten().setText(DateTime.todayPlus(-6, 0, 0));

		}else if (hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmDate).equalsIgnoreCase(CheckServices_SingleStopPayment.sToday)){
			CheckServices_SingleStopPayment.tfDateWritten().setText(DateTime.todayPlus(0, 0, 0));
		}


	}catch (Exception e) {
		Log.errorHandler("Error occurred while entering details of Stop Payment ",e);
	}
}

/**
 * Method to submit stop payment request
 */
public static void submitStopPayment(){

	try{
		// Continue leads to the preview, and Submit sends the request.
		btnContinue().waitForVisibility(Log.giAutomationLongTO);
		btnContinue().click();
		btnSubmit().waitForVisibility(Log.giAutomationLongTO);
		btnSubmit().click();
		// Done is checked at once, without waiting, and the success check runs in either case.
		if(btnDone().isVisible()){
			Log.altVerify(true, Browser.textExists(sStopPayRqstPageTitle),"User is navigated to " +sStopPayRqstPageTitle+"page");
			btnDone().click();
		}
		OBCommon.verifySuccessfulSubmit();
		

	}catch(Exception e){
		Log.errorHandler("Error occurred while submitting the Stop Payment ",e);

	}

}
	
	
	
	
	
	/**
	 * Creates one range row of a multiple stop payment, using the keys Account, RangeFrom and
	 * RangeTo.
	 */
	public static void createMultipleStopPayments(Map<String, String> createMulStopPayments){

		try {

			// The engine name is compared case-insensitively with WEBDRIVER. Under WebDriver,
			// Actions hovers over the Check Services link and the Multiple Stop link is clicked by
			// its full XPath after two pauses. Any other engine clicks the link by its text.
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())) {
				Actions action = new Actions(SeleniumCore.driver);
				action.moveToElement(SeleniumCore.driver.findElement(By
						.linkText("Check Services"))).build().perform();
				Platform.sleep(Log.giAutomationPause2TO);

				Platform.sleep(Log.giAutomationPause2TO);
				SeleniumCore.driver.findElement(By.xpath(MultiStopPay))
				.click();
			} else {
				Browser.click("Multiple Stop");
			}

			lstAccount().waitForVisibility(Log.giAutomationLongTO);
			lstAccount().selectByIndex((createMulStopPayments.get("Account")));
			tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
			tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
			btnContinue().click();
			btnSubmit().waitForVisibility(Log.giAutomationLongTO);
			btnSubmit().click();
			

			// A missing Done button is only logged, and the page-source check still runs.
			if(!btnDone().isVisible()){
				Log.logScriptInfo("Error occured while Creating Cancel MultipleStop request.");
			}else{
				btnDone().waitForVisibility(Log.giAutomationLongTO);
				btnDone().click();
			}
			
			// Success is judged by the phrase Successful Submit anywhere in the page source. A
			// miss is only logged.
			String successMsg = SeleniumCore.driver.getPageSource();
			if(!successMsg.contains("Successful Submit")){
				Log.logScriptInfo("The multiple stop payment was not created successfully.");
			}
			
		} catch (Exception ex) {
			Log.errorHandler("Error occured while Creating Single Transfer",
					ex);
		}
	
	}

	public static void createMultipleStopPaymentsWithAmount(Map<String, String> createMulStopPayments){
		

		try {

			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())) {
				Actions action = new Actions(SeleniumCore.driver);
				action.moveToElement(SeleniumCore.driver.findElement(By
						.linkText("Check Services"))).build().perform();
				Platform.sleep(Log.giAutomationPause2TO);

				Platform.sleep(Log.giAutomationPause2TO);
				SeleniumCore.driver.findElement(By.xpath(MultiStopPay))
				.click();
			} else {
				Browser.click("Multiple Stop");
			}

			lstAccount().waitForVisibility(Log.giAutomationLongTO);
			lstAccount().selectByIndex((createMulStopPayments.get("Account")));
			tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
			// Only From and an amount are filled and To is left empty. Per sHintMessage, this
			// makes the row a single check.
			tfCheckAmount().setText(createMulStopPayments.get("Amount"));
			btnContinue().click();
			btnSubmit().waitForVisibility(Log.giAutomationLongTO);
			btnSubmit().click();
			
			btnDone().waitForVisibility(Log.giAutomationLongTO);
			btnDone().click();
			
			String successMsg = SeleniumCore.driver.getPageSource();
			if(!successMsg.contains("Successful Submit")){
				Log.logScriptInfo("The multiple stop payment was not created succefully.");
			}
			
		} catch (Exception ex) {
			Log.errorHandler("Error occured while Creating Single Transfer with from range and amount",
					ex);
		}
	
		
	}
	
	
	public static void editMultipleStopPayments(Map<String, String> createMulStopPayments){


		try {

			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())) {
				Actions action = new Actions(SeleniumCore.driver);
				action.moveToElement(SeleniumCore.driver.findElement(By
						.linkText("Check Services"))).build().perform();
				Platform.sleep(Log.giAutomationPause2TO);

				Platform.sleep(Log.giAutomationPause2TO);
				SeleniumCore.driver.findElement(By.xpath(MultiStopPay))
				.click();
			} else {
				Browser.click("Multiple Stop");
			}

			lstAccount().waitForVisibility(Log.giAutomationLongTO);
			lstAccount().selectByIndex((createMulStopPayments.get("Account")));
			tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
			tfCheckAmount().setText(createMulStopPayments.get("Amount"));
			btnContinue().click();
			
			
			// Continue leads to the preview, whose Edit must bring back the create form, checked
			// by its title in the page source. From is then entered again, and the request goes
			// through Continue, Submit and Done.
			btnEditStopPay().waitForVisibility(Log.giAutomationLongTO);
			btnEditStopPay().click();
			String successMsg = SeleniumCore.driver.getPageSource();
			if(!successMsg.contains("Create Multiple Stop Payments")){
			Log.logScriptInfo("The multiple stop payment was not created succefully after editing .");
			}
			
			tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
			btnContinue().click();
		
			btnSubmit().waitForVisibility(Log.giAutomationLongTO);
			
			btnSubmit().click();
			
			btnDone().waitForVisibility(Log.giAutomationLongTO);
			btnDone().click();
			String successMsg1 = SeleniumCore.driver.getPageSource();
			if(!successMsg1.contains("Successful Submit")){
				Log.logScriptInfo("The multiple stop payment was not created succefully.");
			}
			
		} 
		
		catch (Exception ex) {
			Log.errorHandler("Error occured while Creating Single Transfer with from range and amount",
					ex);
		}
	
	
	}
	
	public static void checkAddAnotherButton(){
	
	
	
	// Clicks only if the button is already visible; there is no wait.
	if(btnAddAnother().isVisible()){
		btnAddAnother().click();
	}
	
	}
	
	/**
	 * Navigation only, with no try block. Under WebDriver, a missing Check Services link makes
	 * findElement throw NoSuchElementException to the caller.
	 */
	public static void stopMultiplePayPage(){
		
		if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())) {
			Actions action = new Actions(SeleniumCore.driver);
			action.moveToElement(SeleniumCore.driver.findElement(By
					.linkText("Check Services"))).build().perform();
			Platform.sleep(Log.giAutomationPause2TO);
			
			Platform.sleep(Log.giAutomationPause2TO);
			SeleniumCore.driver.findElement(By.xpath(MultiStopPay))
					.click();
		} else {
			Browser.click("Multiple Stop");
		}
	
	
		
	}

	/**
	 * Same hover-and-click route as stopMultiplePayPage, but it clicks the Stop Payments link
	 * through ManageStopPay.
	 */
	public static void ManageStopPayPage(){
		
		if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())) {
			Actions action = new Actions(SeleniumCore.driver);
			action.moveToElement(SeleniumCore.driver.findElement(By
					.linkText("Check Services"))).build().perform();
			Platform.sleep(Log.giAutomationPause2TO);
			
			Platform.sleep(Log.giAutomationPause2TO);
			SeleniumCore.driver.findElement(By.xpath(ManageStopPay))
					.click();
		} else {
			Browser.click("Stop Payments");
		}
	
	
		
	}
	
	public static void errMsgValidation(String msg){
		
			// Tests the expected text as a plain, case-sensitive substring of the whole page
			// source. A missing message is only logged, so the test continues.
			String Msg = SeleniumCore.driver.getPageSource();
			
			if(!Msg.contains(msg)){
				Log.logScriptInfo("Error occurred in Test --- ."+msg+" not found. ");
			}
	
	}
	
	public static void cancelMultipleStopPayments(Map<String, String> cancelMulStopPayments){
		
		try {

			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())) {
				Actions action = new Actions(SeleniumCore.driver);
				action.moveToElement(SeleniumCore.driver.findElement(By
						.linkText("Check Services"))).build().perform();
				Platform.sleep(Log.giAutomationPause2TO);

				Platform.sleep(Log.giAutomationPause2TO);
				// Under WebDriver, uses the href-scoped cancel link. Other engines click by the
				// text Multiple Stop.
				lnkCancelMultipleStopPayments().click();
			} else {
				Browser.click("Multiple Stop");
			}

			lstAccount().waitForVisibility(Log.giAutomationLongTO);
			lstAccount().selectByIndex((cancelMulStopPayments.get("Account")));
			tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			tfCheckAmount().setText(cancelMulStopPayments.get("Amount"));
			btnContinue().click();
			
			btnSubmit().waitForVisibility(Log.giAutomationLongTO);
			btnSubmit().click();
			if(!btnDone().isVisible()){
				Log.logScriptInfo("Error occured while Creating Cancel MultipleStop request.");
			}else{
				btnDone().waitForVisibility(Log.giAutomationLongTO);
				btnDone().click();
			}
			
			String successMsg1 = SeleniumCore.driver.getPageSource();
			// After Done, the page source is expected to contain Preview Cancel Stop Request. A
			// miss is only logged.
			if(!successMsg1.contains("Preview Cancel Stop Request")){
				Log.logScriptInfo("The multiple stop payment was not cancelled succefully.");
			}
			
		} catch (Exception ex) {
			Log.errorHandler("Error occured while Creating Single Transfer with from range and amount",
					ex);
		}
	
		
		
		
	}
	
	//-----------------------------switch to contentsframe----------------------
	/**
	 * Method to switch to content iframe
	 * */
	public static void switchToContentsframe()throws Exception{
		// Switches into the frame named contentsFrame only under WebDriver; other engines just
		// wait the normal timeout. Later lookups stay inside that frame until the caller switches
		// back, as deleteStopPayment does with OBCommon.switchToDefaultContent. Although declared
		// to throw Exception, this method catches and logs its own errors.
		try{
			Platform.sleep(Log.giAutomationPause2TO);
			//Switch to frame only in webdriver
			if(Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())){
				SeleniumCore.driver.switchTo().frame("contentsFrame");
				Platform.sleep(Log.giAutomationShortTO);
				
			}
			else
				Platform.sleep(Log.giAutomationNormalTO);

		}catch(Exception e){
			Log.errorHandler("Error occured in switchToContentsframe() method", e);
		}
	}
}
