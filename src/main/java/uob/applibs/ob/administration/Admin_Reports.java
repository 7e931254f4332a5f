package uob.applibs.ob.administration;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Label;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.sam.personnel.UserActivityReportPage;

/**
 * Page helpers for the Administration reports. Each locator method builds a new widget from an
 * XPath. The create methods drive the report forms from a map of inputs keyed by the constants
 * below.
 */
public class Admin_Reports {
	/**
	 * Report names serve both as link text on the Admin home page and as the branch keys in
	 * navigateToAdminReportPage, so they must match the menu text exactly.
	 */
	public static String sUserActivity	= "User Activity Report";
	public static String sUserAudit= "User Audit Report";
	public static String sUserSetup = "User Setup Report";
	public static String sUserGroupSetup = "User Group Setup Report";
	public static String sAcctCreateCustomRpt = "Accounts : Create Custom Report";
	
	public static String sUserAuditRptHint = "Generate a report of system-logged changes either to a specific user or by a specific user.";

	public static String sFromDateErrorMsg = "Please Enter From date.";
	public static String sToDateErrorMsg =  "Please Enter To date.";
	public static String sUserIdMsg= "Invalid User selection.";
	public static String sFromDateInvalidErrorMsg= "The From date in the range is invalid.";
	public static String sToDateInvalidErrorMsg= "The To date in the range is invalid.";
	
	 public static  String sCustomEntitlement="Custom";
	 public static  String sFullEntitlement="Full";
	
	/**
	 * Input map keys. The create methods call get(...).isEmpty() on them, so a missing key throws
	 * NullPointerException and ends in the logged error. Fields left blank should be given as
	 * empty strings.
	 */
	public static String sModifMade = "ModificationMade";
	public static String sBy = "By";
	public static String sUserId = "UserId";
	/**
	 * Compared with equals against the UserId value, so test data must use this exact spelling to
	 * trigger the two-row selection.
	 */
	public static String sMultiple = "Mulitple";
	public static String sFromDate = "FromDate";
	public static String sToDate = "ToDate";
	public static String sUserFunction = "UserFunction";
	public static String sPaymentRefNum = "PaymentReferenceNumber";
	public static String sViewReport = "ViewReport";
	
	
	public static String sRptType = "Report Type";
	public static String sByUser = "By User";
	public static String sByUserGrp = "By User Group";
	public static String sUsrListBox = "User ListBox";
	public static String sUsrGrpListBox = "User Group ListBox";
	/**
	 * Static holders written by createUserGroupSetupReport. They keep the last parsed list after
	 * the call returns.
	 */
	public static String sUserList ;
	public static String[] sMultiUser;
	
	/**
	 * Method to return the Link - Administration Report displayed on the Admin
	 * home page
	 */
	
	public static Link lnkAdministrationReports(String sAdminRptName){
		// The name is spliced into a single-quoted XPath literal, so it must not contain a single
		// quote.
		return new Link("//h3[text()='Reports']/following-sibling::div//a[text()='"+sAdminRptName+"']");
	}
	
	/**
	 * Method to return the link in the report row matching the given date timestamp on the Admin report view report page
	 * 
	 * @param sDateTimeStamp  - The Date TimeStamp shown in the report row.
	 * 
	 */
	public static Link lnkAdminReportRefNum(String sDateTimeStamp) {
		// Picks the row whose cell text equals the timestamp exactly, then any link inside that
		// row's cells.
		return new Link("//tr[td[text()='"+sDateTimeStamp+"']]/td//a");
	}
	
	public static Label lbModificationsMade(){
		return new Label("//label[@id='userType_form_label']");
	}
	
	public static Label lblUserId(){
		return new Label("//label[@id='selectedCBUser_form_label']");
	}
	/**
	 * Method to return the Link for Go to Home Button displayed on the report page
	 */
	public static Link lnkGoToHome() {
		return new Link("//a[@id='dashboardButton_Link']");
	}
	
	/**
	 * Method to return the From date error displayed in Admin Report Page
	 * 
	 */
	public static Label lbFromDateErr() {
		// Read by position: the first item of the error panel list. The message found here depends
		// on which errors the page lists and in what order.
		return new Label("//section[@id='errorpanel']/ol/li[1]");
	}
	
	/**
	 * Method to return the To date error displayed in Admin Report Page
	 * 
	 */
	public static Label lbToDateErr() {
		return new Label("//section[@id='errorpanel']/ol/li[2]");
	}
	
	/**
	 * Method to return the Invalid error displayed in Admin Report Page
	 * 
	 */
	public static Label lbInvalidUserErrorMsg() {
		// Reads the same first list item as lbFromDateErr.
		return new Label("//section[@id='errorpanel']/ol/li[1]");
	}
	/**
	 * Method to return the report type radio button in Admin User Setup Report Page
	 * 
	 */
	public static RadioButton rbUserSetupReportType(String sRptType) {
	// Finds the input in the div that precedes the span whose trimmed text equals the type, for
	// example sByUser or sByUserGrp.
	return new RadioButton("//div[span[normalize-space(text())='"+sRptType+"']]/preceding-sibling::div//input");
	}
	
	/**
	 * Method to return the User Group  from the list box in Admin User Setup Report Page
	 * 
	 */
		public static ListBox lstSelectUserGroup(String sOption){
		// Substring match, so one value can match several options.
		return new ListBox("//select[@id='selectedCbGroups']/option[contains(text(),'"+sOption+"')]");
	}
	
	/**
	 * Method to return the user from the list box in Admin User Setup Report Page
	 * 
	 */
		public static ListBox lstSelectByUserList(String sOption){
		return new ListBox("//select[@id='selectedCBUser']/option[contains(text(),'"+sOption+"')]");
	}
	
		
		/**
		 * This method is used for Navigating to an Administration report page.
		 * 
		 * @param sAdminRptType
		 *            - This holds the Report Type value to Verify whether the
		 *            navigation has happened successfully.
		 * 
		 */
		public static void navigateToAdminReportPage(String sAdminRptType) {

			try {
				OBCommon.browserRefresh();
				UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
				UOBAdministration.lnkAdmin().click();
				// The hover after the click, plus the short sleep, gives the submenu time to show
				// the report links before the wait.
				UOBAdministration.lnkAdmin().mouseOver();
				Platform.sleep(Log.giAutomationShortTO);
				lnkAdministrationReports(sAdminRptType).waitForVisibility(Log.giAutomationLongTO);
				lnkAdministrationReports(sAdminRptType).click();
				SAMCommon.acceptDisclaimer();
				
				// Each report type is confirmed by a different control. User Setup and User Group
				// Setup share one View Report button. Any other name, including
				// sAcctCreateCustomRpt, reaches the final error branch after its link has already
				// been clicked.
				if (sAdminRptType.equals(Admin_Reports.sUserAudit)) {

					if (UOBAdministration.btnViewReport().waitForVisibility(Log.giAutomationLongTO)) {
						Log.logScriptInfo(Admin_Reports.sUserAudit + " Page Loaded");
					} else {
						Log.errorHandler("Error in navigating to " + Admin_Reports.sUserAudit);
					}
				} else if (sAdminRptType.equals(Admin_Reports.sUserSetup)) {
					if (UOBAdministration.btnUserSetupViewReport().waitForVisibility(Log.giAutomationLongTO)) {
						Log.logScriptInfo(Admin_Reports.sUserSetup + " Page Loaded");
					} else {
						Log.errorHandler("Error in navigating to " + Admin_Reports.sUserSetup);
					}
				} else if (sAdminRptType.equals(Admin_Reports.sUserGroupSetup)) {
					if (UOBAdministration.btnUserSetupViewReport().waitForVisibility(Log.giAutomationLongTO)) {
						Log.logScriptInfo(Admin_Reports.sUserGroupSetup + " Page Loaded");
					} else {
						Log.errorHandler("Error in navigating to " + Admin_Reports.sUserGroupSetup);
					}
				}  else if (sAdminRptType.equals(Admin_Reports.sUserActivity)) {
					if (UserActivityReportPage.btnSearch().waitForVisibility(Log.giAutomationLongTO)) {
						Log.logScriptInfo("User Activity Report Page Loaded");
					} else {
						Log.errorHandler("Error in navigating to User Activity Report");
					}
				} else {
					Log.errorHandler("Error in finding the links in the Aministration Menu");
				}
			} catch (Exception e) {
				Log.errorHandler("Error in navigating to Admin Reports Page");
			}
		}
			
		/**
		 * This method used to Create User Audit Report.
		 * 
		 * @param hmUserAuditReport
		 *            - This hashmap variable holds all the input values that are
		 *            used for creating User Audit Report.
		 */
		
		public static void createUserAuditReport(Map < String, String > hmUserAuditReport)
		{
			try
			{
				// Each field is set only when its value is non-empty; otherwise the page default
				// stays. Any non-empty value other than "By" selects the "to a specific user"
				// option.
				if (!hmUserAuditReport.get(sModifMade).isEmpty()) {

					if (hmUserAuditReport.get(sModifMade).equals(sBy)) {
						UOBAdministration.rdlBySpecificUsr().click();
					} else {
						UOBAdministration.rdlToSpecificUsr().click();
					}
				}
				if (!hmUserAuditReport.get(sUserId).isEmpty()) {

					// The multiple-user case selects the rows at the indexes held in
					// Reports_Payment_PaymentReports.sTwo and sThree instead of selecting by
					// label.
					if (hmUserAuditReport.get(sUserId).equals(sMultiple)) {

						UOBAdministration.lstSelectReportByUserlistBox().selectByIndex(Reports_Payment_PaymentReports.sTwo);
						UOBAdministration.lstSelectReportByUserlistBox().selectByIndex(Reports_Payment_PaymentReports.sThree);

					} else {
						UOBAdministration.lstSelectReportByUserlistBox().selectByLabel(hmUserAuditReport.get(sUserId));
					}
				}
				if (!hmUserAuditReport.get(sFromDate).isEmpty()) {
					UOBAdministration.tfStartdateUsrAudtPg().setText(hmUserAuditReport.get(sFromDate));
				}
				if (!hmUserAuditReport.get(sToDate).isEmpty()) {
					UOBAdministration.tfEnddateUsrAudtPg().setText(hmUserAuditReport.get(sToDate));
				}

				UOBAdministration.btnViewReport().waitForVisibility(Log.giAutomationLongTO);
				UOBAdministration.btnViewReport().click();
				// If the error panel shows within the short pause, the page rejected the input.
				// Otherwise the report frame is checked for the report title.
				if (!UOBAchPayments.stErrorPanel().waitForVisibility(Log.giAutomationPause2TO)) {
					Log.logScriptInfo("Successfully generated report");
					PaymentReports.switchToReportFrame();
					Platform.sleep(Log.giAutomationShortTO);
					Log.altVerify(true, Browser.textExists(sUserAudit), sUserAudit + " is present in the report");
				} else {
					Log.errorHandler("Error occured while clicked on view report");
				}
			}
			catch (Exception e)
			{
				Log.errorHandler("Error in viewing User Audit Report");
			}
		}
		
		
		/**
		 * This method used to Create User Activity Report.
		 * 
		 * @param hmUserActivityReport
		 *            - This hashmap variable holds all the input values that are
		 *            used for creating User Activity Report.
		 */
		
		
		public static void createUserActivityReport(Map < String, String > hmUserActivityReport)
		{
			try
			{
				UserActivityReportPage.lstUserFunction().waitForVisibility(Log.giAutomationLongTO);
				// Selected without an empty check, so UserFunction must hold a valid option label.
				UserActivityReportPage.lstUserFunction().selectByLabel(hmUserActivityReport.get(sUserFunction));
				if (!hmUserActivityReport.get(sUserId).isEmpty()) {
					if (hmUserActivityReport.get(sUserId).equals(sMultiple)) {
						UserActivityReportPage.lstUserID().selectByIndex(Reports_Payment_PaymentReports.sTwo);
						UserActivityReportPage.lstUserID().selectByIndex(Reports_Payment_PaymentReports.sThree);

					} else {
						UserActivityReportPage.lstUserID().selectByLabel(hmUserActivityReport.get(sUserId));
					}
				}
				if (!hmUserActivityReport.get(sFromDate).isEmpty()) {
					UOBAdministration.tfStartdateUsrAudtPg().setText(hmUserActivityReport.get(sFromDate));
				}
				if (!hmUserActivityReport.get(sToDate).isEmpty()) {
					UOBAdministration.tfEnddateUsrAudtPg().setText(hmUserActivityReport.get(sToDate));
				}
				UserActivityReportPage.btnSearch().waitForVisibility(Log.giAutomationLongTO);
				UserActivityReportPage.btnSearch().click();
				// View Report is expected only after a successful search. It is clicked only when
				// ViewReport equals sYes.
				if (UserActivityReportPage.btnViewReport().waitForVisibility(Log.giAutomationLongTO)) {
					Log.logScriptInfo("Succesfully searched the activity report");
					if (hmUserActivityReport.get(sViewReport).equals(Reports_Payment_PaymentReports.sYes)) {
						UserActivityReportPage.btnViewReport().click();
					}
				} else {
					Log.errorHandler("Error occured while clicked on search button.");
				}
			}
			catch (Exception e)
			{
				Log.errorHandler("Error in viewing User Activity Report");
			}
		}
		
		
		/**
		 * This method used to Create User Groiup & Setup Report.
		 * 
		 * @param hmUserReport
		 *            - This hashmap variable holds all the input values that are
		 *            used for creating User Group&Setup Report.
		 */
		
		public static void createUserGroupSetupReport(Map < String, String > hmUserReport)
		{
			try
			{
				// An empty Report Type skips all selection and only checks for the View Report
				// button. Any non-empty value other than "By User" selects By User Group.
				if (!hmUserReport.get(sRptType).isEmpty())
				{
					if (hmUserReport.get(sRptType).equals(sByUser))
					{
						rbUserSetupReportType(sByUser).click();
						Platform.sleep(Log.giAutomationPause2TO);
	
	
						if (!hmUserReport.get(sUsrListBox).isEmpty())
						{
							// Only the whole string is trimmed. For example, "A, B" splits into
							// "A" and " B", and the leading space stays part of the contains()
							// match. Each name is clicked in turn.
							sUserList = hmUserReport.get(sUsrListBox).trim();
							sMultiUser = sUserList.split(",");
							for (int iCount = 0; iCount < sMultiUser.length; iCount++)
							{
								lstSelectByUserList(sMultiUser[iCount]).click();
							}
	
						}
	
					}
					else
					{
						rbUserSetupReportType(sByUserGrp).click();
						Platform.sleep(Log.giAutomationPause2TO);
	
	
						if (!hmUserReport.get(sUsrGrpListBox).isEmpty()) {
							sUserList = hmUserReport.get(sUsrGrpListBox).trim();
							sMultiUser = sUserList.split(",");
	
							for (int iCount = 0; iCount < sMultiUser.length; iCount++)
							{
								lstSelectUserGroup(sMultiUser[iCount]).click();
							}
						}
					}
				}
				// This method only checks that View Report is visible; it does not click it.
				if (UOBAdministration.btnUserSetupViewReport().waitForVisibility(Log.giAutomationLongTO)) {
					Log.logScriptInfo("View Report Button is present in the page");
				} else {
					Log.errorHandler("Error in Page:View Report button not visible");
				}
			}
			catch (Exception e)
			{
				Log.errorHandler("Error in viewing User Audit Report");
			}
		}
		
		
		/**
		 * This method used to verify User Activity Report.
		 * 
		 * @param hmReportData - This hashmap variable holds all the input values that are
		 *            used for verifying User Activity Report.
		 */
		
		public static void verifyUserActivityReport(Map < String, String > hmReportData)
		{
			try{
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchTOReportWindowUOB();
				
				// Pages through the report until verifyReportData finds the data, or until no Next
				// Page link is visible in the toolbar frame.
				while(true)
				{
					if(verifyReportData(hmReportData))
					{
						break;
					}
					else
					{
						// The toolbar is in a separate frame, so the driver returns to the top
						// document before switching into it. verifyReportData switches back to the
						// report frame on each pass.
						OBCommon.switchToDefaultContent();
						OBCommon.switchToframe(Reports_Payment_PaymentReports.sToolBarFrame);
						if(Reports_Payment_PaymentReports.lnkNextPage().isVisible()){
							Reports_Payment_PaymentReports.lnkNextPage().click();
							Platform.sleep(Log.giAutomationShortTO);
						}else{
							Log.errorHandler("End of the page, Not found the desired data in report");
							break;
						}
					}
				}
				
			}
			catch (Exception e)
			{
				Log.errorHandler("Error in viewing and verifying report",e);
			}
		}
		
		/**
		 * Returns true only when PaymentReferenceNumber is present, non-empty and found as text in
		 * the report frame. A missing or empty key returns false, so the paging loop runs to the
		 * last page and logs an error.
		 */
		public static boolean verifyReportData(Map < String, String > hmReportData)
		{
			boolean bFlag = false;
			try
			{
					OBCommon.switchToDefaultContent();
					OBCommon.switchToReportsframeUOB();
					if(hmReportData.containsKey(sPaymentRefNum))
					{
						if(!hmReportData.get(sPaymentRefNum).isEmpty())
						{
							if(Browser.textExists(hmReportData.get(sPaymentRefNum)))
							{ 
								Log.logScriptInfo(hmReportData.get(sPaymentRefNum) +" is present.");
								bFlag=true;		
							}
							else
							{
								
								bFlag = false;
							}
						}
					}	
			}
			catch (Exception e)
			{
				Log.errorHandler("Error in verifying the report data");
				bFlag = false;
			}
			return bFlag;
		}
}
