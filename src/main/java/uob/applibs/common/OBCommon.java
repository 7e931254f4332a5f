package uob.applibs.common;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Label;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;
import core.webwidgets.WebWidget;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;

import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.tools.Tools_DeliveryOption;
import uob.applibs.ob.wires.Wire_Recipient;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

public class OBCommon {

	public static String sMaxItemsPerPage = "100";
	public static String sDefaultItemsPerPage = "10";
	public static String s25ItemsPerPage = "25";
	public static String s50ItemsPerPage = "50";
	public static String sErrorMessage = "Invalid login. Please enter valid login information.";

	public static String sChangePswd = "Change Password";
	public static String sLogin = "Login";
	public static String sInvalidOldPswdMsg = "Old password is invalid. Enter correct password.";
	public static String sNewPswdMsg = "New password is required to complete this form.";
	public static String sConfrNewPswdMsg = "Confirm password is required to complete this form.";
	public static String sNewPswdConfPswdMsg = "The new password and the confirmation password you entered do not match. Please re-enter the password.";
	public static String sShotPswdMsg = "The password entered is too short. Please enter a New Password containing at least 7 characters.";

	public static int iRanValLowLimit = 5;
	public static int iRanValUpperLimit = 8;
	
	/**
	 * stOBOFrame() locates the same frame by the literal name, so change both together.
	 */
	public static String sOBOCompanyFrameName = "bianca1";
	public static String sNoSearchResultsReturned = "No Information to Display";
	public static String sIsDisabledAttribute = "aria-disabled";
	public static String sTrue = "true";
	public static String sMMDDYYYYDateFormat = "MM/dd/yyyy";


	public static TextField tfAnswerOne() {
		return new TextField("//input[@name='answerOne']");
	}

	public static TextField tfAnswerTwo() {
		return new TextField("//input[@name='answerTwo']");
	}

	public static TextField tfAnswerThree() {
		return new TextField("//input[@name='answerThree']");
	}

	public static Link lnkComp(String sCompName) {
		// The value is placed inside a single-quoted XPath literal, so it must not contain an
		// apostrophe. contains() also lets a partial company name match.
		return new Link("//div[@id='ribbonContent']//following::span[contains(text(),'"+ sCompName +"')]");
	}

	public static StaticText stPageTitle() {
		// The union matches the headline whether the page renders it as h1 or h2.
		return new StaticText("//h1[@s1id='pageHeadlineDisplay'] | //h2[@s1id='pageHeadlineDisplay']");
	}

	public static TextField tfSignature() {
		return new TextField("id=signature");
	}

	public static StaticText stPageHint() {
		return new StaticText("//div[@id='CBPageHeadline']//h2[@s1id='pageHintDisplay']");
	}

	public static StaticText stPageHeadline(String sPageheader) {
		return new StaticText("//div[@id='CBPageHeadline']//h1[contains(.,'"+ sPageheader + "')] | //div[@id='CBPageHeadline']//h2[contains(.,'"+ sPageheader + "')]");
	}
	
	public static StaticText stExactPageHeadline(String sPageheader) {
		return new StaticText("//div[@id='CBPageHeadline']//h1[text()='"+ sPageheader + "']");
	}

	public static StaticText stPageError() {
		return new StaticText("//h4[contains(text(), 'Page Errors')]");
	}

	public static Link lnkOverLayClose() {
		return new Link( "//iframe[@id='overlayContainerFrame']/preceding-sibling::div//span[text()='close']");
	}
	
	public static Button btnSelectExisting() {
		return new Button("id=selectFromList_Link");
	}

	public static RadioButton rbDefineAmount() {
		return new RadioButton("//input[@id='amountType_0']");
	}

	public static RadioButton rbChangeableAmount() {
		return new RadioButton("//input[@id='amountType_1']");
	}

	public static RadioButton rbExactAmount() {
		return new RadioButton("//input[@id='amountType_2']");
	}


	public static TextField tfCompanyId() {
		return new TextField("//input[@id='companyID']");
	}

	public static TextField tfUserName() {
		return new TextField("//input[@id='j_username']");
	}

	public static TextField tfPassword() {
		return new TextField("//input[@id='j_password']");
	}

	public static TextField tfPassword1() {
		return new TextField("id=signature");
	}
	
	public static CheckBox chkApproveOnSubmit() {
		return new CheckBox("id=approvalChoice");
	}
	
	public static ListBox lstLanguage() {
		return new ListBox("//*[@id='defaultLocale']");
	}

	public static Button btnSubmitLogin() {
		return new Button("//*[@id='submitButtonLogin_Link']");
	}

	public static Link lnkHome() {
		return new Link("link=Home");
	}

	public static Link lnkLogOff() {
		return new Link("link=Log Off");
	}

	public static TextField tfNewPwdChngPwdscreen() {
		return new TextField("//div[@id='newPassword_form_input']/input");
	}

	public static TextField tfOldPassword() {
		return new TextField("//div[@id='oldPassword_form_input']/input");
	}

	public static StaticText stServiceAgreement() {
		return new StaticText("//*[@id='main']/hgroup/div/div[1]/h1");
	}

	public static Button btnSubmitChngPwd() {
		return new Button("//a[@id='formsubmitbutton_Link']/span");
	}

	public static Button btnDisclaimerAccept() {
		return new Button("//*[@id='disclaimerDecline_Link']");
	}

	public static TextField tfRepPwdChngPwdscreen() {
		return new TextField("//div[@id='repeatPassword_form_input']/input");
	}

	public static StaticText stLoginErrorPanel() {
		return new StaticText("//*[@id='errorpanel']");
	}

	public static ListBox lstMaxItems() {
		return new ListBox("//select[@id='itemCountSelector1']");
	}

	public static ListBox lstMaxItems(String sTab) {
		// sTab is lowercased because XPath contains() is case-sensitive against the lower-case
		// tabid values. A null sTab throws NullPointerException.
		return new ListBox("//div[@tabid[contains(.,'"+ sTab.toLowerCase() + "')]]//select[@id='itemCountSelector1']");
	}

	public static ListBox lstMaxItemsBottom() {
		return new ListBox("//select[@id='itemCountSelector2']");
	}

	public static Link lnkNextPageLink() {
		// @class is compared as an exact string, so the two trailing spaces must match the page's
		// attribute exactly.
		return new Link("//div [@class='pgNext pagination_right_sngl  ']");
	}

	public static Link lnkNextPageLink(String sTab) {
		return new Link("//div[@tabid[contains(.,'"+ sTab.toLowerCase() + "')]]//div [@class='pgNext pagination_right_sngl  ']");
	}

	public static Link lnkPreviousPageLink() {
		return new Link("//div [@class='pgPrev pagination_left_sngl  ']");
	}

	public static Link lnkPreviousPageLink(String sTab) {
		return new Link("//div[@tabid[contains(.,'"+ sTab.toLowerCase() + "')]]//div [@class='pgPrev pagination_left_sngl  ']");
	}

	public static Link lnkPaginationLink(String sTab, String sPageNumber) {
		// [1] keeps only the first matching page link when the page number appears more than once
		// on the tab.
		return new Link("(//div[@tabid[contains(.,'"+ sTab.toLowerCase() + "')]]//a[contains(@class,'link simulateLink pageLink') and text()='"+ sPageNumber +"'])[1]");
	}
	
	public static Image imgDateCalendar(String sDateLabel){
		return new Image("//label[contains(.,'"+ sDateLabel + "')]/following::img[1]");
	}
	
	public static Link lnkCalendarDay(String sDay) {
		return new Link("//td/a[text()='"+ sDay + "']");
	}
		
	public static Link lnkCalendarNextMonth() {
		return new Link("//a[contains(@class,'ui-datepicker') and @title='Next']/span");
	}

	public static Label lbSuccessMessageContainer() {
		return new Label("id=messagecontainer");
	}
	
	public static StaticText stOBOFrame() {
		return new StaticText("name=bianca1");
	}
	
	public static Link lnkContinueAction() {
		return new Link("//div/a[contains(text(),'Continue')]");
	}
	
	public static Link lnkSaveIncompleteAction() {
		return new Link("//span[contains(text(),'Save Incomplete')]");
	}
	
	public static Link lnkEditOnPreviewAction() {
		return new Link("//span[contains(text(),'Edit')]");
	}
	
	public static Link lnkSubmitAction() {
		return new Link("//span[contains(text(),'Submit')]");
	}
	
	public static Link lnkCancelAction() {
		return new Link("//div/a[contains(text(),'Cancel')]");
	}
		
	public static Button btnDisclaimerReject() {
		return new Button("//*[@id='disclaimerAccept_Link']");
	}

	//Generic Methods for OB 
	/*
	 * Description:This method will log into the OB workspace for a given company and user name
	 * Param: String sCompanyId - company id
	 *        String sUserId - company user id
	 *        String sPassword - user password
	 */
	public static void loginApp(String sCompanyId, String sUserId, String sPassword){
		try{
			// In OBO mode the user logs into SAM with the setup's SAM credentials and then enters
			// the company. The passed password is not used on this path.
			if (isOBOModeEnabled()){
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMCommon.navigateToCompanyOBOMode(sCompanyId,sUserId);
		    }else{		
		    	Browser.loadURL(UOBSetup.gsUOBCorpUrl, Log.giAutomationShortTO);		
			    // When the holding-company flag is "Y", the setup's holding-company credentials
			    // are typed and sCompanyId, sUserId and sPassword are ignored.
			    if(UOBSetup.gsUOBHoldingCompany.equalsIgnoreCase("Y")){
			    		tfCompanyId().waitForVisibility(Log.giAutomationShortTO);
			    		tfCompanyId().setText(UOBSetup.gsUOBHCCorpId);
			    		tfUserName().setText(UOBSetup.gsUOBHCUser);
			    		tfPassword().setText(UOBSetup.gsUOBHCPassword);					    		
			    	}
			    else{   
			    	tfUserName().waitForVisibility(Log.giAutomationShortTO);
					tfCompanyId().waitForVisibility(Log.giAutomationShortTO);
					tfCompanyId().setText(sCompanyId);
					tfUserName().setText(sUserId);
					tfPassword().setText(sPassword); 
			    }		
				
				btnSubmitLogin().click();
				//Disclaimer accept
				if (btnDisclaimerAccept().waitForVisibility(Log.giAutomationMedTO)){
					btnDisclaimerAccept().click();
					Platform.sleep(Log.giAutomationNormalTO);
				}
				// Dismisses the Sure Key enrollment prompt if it appears before the dashboard.
				sureKeyEnrollment();
				UOBHoldingCompany.stHoldingCompanyText().isVisible();
			}
		}catch(Exception e){
			// Failures are logged through errorHandler and never reach the caller.
			Log.errorHandler("Error occurred in method loginApp.", e);
		}
	}	
	
	/*
	 * Description:Log into the OB workspace for a given company and user with the selected language
	 * Param: String sCompanyId - company id
	 *        String sUserId - company user id
	 *        String sPassword - user password
	 *        Map hmSelectLanguage - "Language" entry to select
	 */
	public static void loginApp(String sCompanyId, String sUserId, String sPassword, Map<String, String> hmSelectLanguage){
		Browser.loadURL(UOBSetup.gsUOBCorpUrl, Log.giAutomationMedTO);
		tfUserName().waitForVisibility(Log.giAutomationLongTO);
		tfCompanyId().waitForExistence(Log.giAutomationMedTO);
		tfCompanyId().setText(sCompanyId);
		tfUserName().setText(sUserId);
		tfPassword().setText(sPassword);
		// The engine name is compared case-insensitively. Only WebDriver selects by index, so for
		// that engine the "Language" entry must hold an index. A missing entry passes null.
		if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase()))
			lstLanguage().selectByIndex(hmSelectLanguage.get("Language"));
		else
			lstLanguage().select(hmSelectLanguage.get("Language"));
		
		// This overload has no try/catch, so locator or selection failures propagate to the
		// caller.
		Platform.sleep(Log.giAutomationPause2TO);
		btnSubmitLogin().click();
		
		//Disclaimer accept
		Platform.sleep(Log.giAutomationMedTO);		
		if (btnDisclaimerAccept().isVisible()){
			btnDisclaimerAccept().click();
			Platform.sleep(Log.giAutomationNormalTO);
		}
	}	
	
	/*
	 * Description:This method will log out of the OB workspace, or exit the OBO frame in OBO mode
	 * Param: none
	 */
	public static void logoutApp(){
		try{
			if (isOBOModeEnabled()){
				SAMCommon.exitOBOFrame();
			}else{
				lnkLogOff().click();	
				Platform.sleep(Log.giAutomationShortTO);
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in method logoutApp.", e);
		}
	}
	
	/*
	 * Description:Switch to overlayContainerFrame.
	 */
	public static void switchToframe() throws Exception {

		//Switch to overlayContainerFrame
		Platform.sleep(Log.giAutomationNormalTO);
		// Any engine other than WebDriver performs no frame switch, only a longer sleep.
		if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())) {
			SeleniumCore.driver.switchTo().frame("overlayContainerFrame");
			Platform.sleep(Log.giAutomationShortTO);
		} else {
			Platform.sleep(Log.giAutomationNormalTO);
		}
	}

	/*
	 * Description:Switch to the given frame.
	 */
	public static void switchToframe(String sFrameName) throws Exception {

		//Switch to the named frame
		Platform.sleep(Log.giAutomationPause2TO);
		if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())) {
			SeleniumCore.driver.switchTo().frame(sFrameName);
			Platform.sleep(Log.giAutomationShortTO);
		} else {
			Platform.sleep(Log.giAutomationNormalTO);
		}
	}
	
	public static void switchToDefaultContent() throws Exception {
		try{
			//Switch to default content
			Platform.sleep(Log.giAutomationNormalTO);
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())) {
				SeleniumCore.driver.switchTo().defaultContent();
			} else {
				Platform.sleep(Log.giAutomationNormalTO);
			}
			// In OBO mode this ends inside the OBO frame rather than the top document, so later
			// locators resolve there.
			if (isOBOModeEnabled()){
				SAMCommon.switchToOBOFrame();
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in method switchToDefaultContent", e);
		}
	}
	
	public static void switchToDefaultContent(boolean bOBOEnabled) throws Exception{
				
		//Switch to default content, then to the OBO frame if requested
		Platform.sleep(Log.giAutomationPause2TO);
		if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())){
			SeleniumCore.driver.switchTo().defaultContent();
			if (stOBOFrame().exists(Log.giAutomationPause2TO) && bOBOEnabled){
				// The OBO frame is entered only when it exists and the flag is set. exists() is
				// evaluated first, so it spends up to Pause2TO even when bOBOEnabled is false.
				SeleniumCore.driver.switchTo().frame(SeleniumCore.driver.findElement(By.name(sOBOCompanyFrameName)));
			}
		}else{
			Platform.sleep(Log.giAutomationNormalTO);		
		}
	}
	
	public static boolean verifySuccessfulSubmit(){
		if (lbSuccessMessageContainer().waitForVisibility(Log.giAutomationLongTO)){
			// Both conditions must hold: the message container must be visible, and "Successful
			// Submit" must appear on the page. Otherwise the result is false.
			if (Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO)){
				String sMessage = lbSuccessMessageContainer().getText();
				Log.logScriptInfo(sMessage);
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	
	/*
	 * Description:Verify successful submit.
	 */
	public static void verifySuccessfulSubmit(String sTestInfoToLogInResultsLog){
		if (verifySuccessfulSubmit()){
			Log.logScriptInfo(sTestInfoToLogInResultsLog);
		}else{
			// A failed check is passed to errorHandler with the caller's own text rather than a
			// separate message.
			Log.errorHandler(sTestInfoToLogInResultsLog);
		}
	}
	
	/*
	 * Description:Generic method to toggle frames 
	 * Param: none
	 */
	public static void toggleFrames() throws Exception{
		// Return to the top document first. frame("overlayContainerFrame") is looked up in the
		// current browsing context, so calling it from inside another frame would not find the
		// overlay.
		switchToDefaultContent();		
		switchToframe();
	}
	
	/*
	 * Description:Generic method to toggle frames 
	 * Param: boolean bOBOEnabled - switch to the OBO frame first
	 */
	public static void toggleFrames(boolean bOBOEnabled) throws Exception{
		switchToDefaultContent(bOBOEnabled);		
		switchToframe();
	}
	
	/*
	 * Description:Close overlay frame.   
	 * Param: none
	 */
	public static void closeOverlayFrame(){
		try{
			// The close link is a preceding sibling of the overlay iframe, so it lives in the
			// parent document. Focus must leave the overlay before the link can be found.
			switchToDefaultContent(true);
			if (lnkOverLayClose().isVisible()){
				lnkOverLayClose().click();
				Platform.sleep(Log.giAutomationShortTO);
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in closeOverlayFrame: ", e);
		}
	}
	
	
	/*
	 * Scrolls the page down using JavaScript.
	 */
	public static void scrollDownScreen() throws Exception{
		JavascriptExecutor executor = (JavascriptExecutor)SeleniumCore.driver;
		// Scrolls to x=0, y=20000 pixels. The browser clamps to the bottom of the document, so
		// shorter pages end fully scrolled.
		executor.executeScript("scroll(0,20000)");
	}	
	
	
	/*** Password Reset Methods Start*****/	
	public static void setDataToPasswordResetUOB(String oldPassword, String newPassword){
		try{
			UOBAdministration.tfOldPassword().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.tfOldPassword().setText(oldPassword);
			UOBAdministration.tfNewPassword().setText(newPassword);
			UOBAdministration.tfConfirmPasswordReset().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.tfConfirmPasswordReset().setText(newPassword);
		}
		catch(Exception e){
			Log.errorHandler("Error occurred while setting data to passwordResetUOB");
		}
	}
	
	public static void submitAndVerifyPasswordResetUOB(){
		try{	
			UOBAdministration.btnPasswordResetSubmitButton().click();
			lnkLogOff().waitForVisibility(Log.giAutomationMedTO);
			
			// Reaching a page with the Log Off link is the only evidence of a successful reset.
			if(lnkLogOff().isElementPresent()){
				Log.logScriptInfo("Password Reset Successfully");
			}
			else {
				Log.errorHandler("Error occured in password reset");
			}
		}
		catch(Exception e){
			Log.errorHandler("Error occurred while submitAndVerifyPasswordResetUOB");
		}
	}
	
	public static void passwordResetUOB(String companyID,String userID,String oldPassword, String newPassword){
		
	
		// Login - LoginApp
		loginApp(companyID, userID, oldPassword);  
		
		
		//Accept Disclaimer
		acceptDisclaimer();
		
		//Set data in passwordResetUOB
		setDataToPasswordResetUOB(oldPassword, newPassword);

		// Submit & verify password reset
		submitAndVerifyPasswordResetUOB();
	
	}
	
	/*Description: This method accepts the disclaimer.
	* Param: none
	* ExceptionHandling: None
	*/
	
	public static void acceptDisclaimer()
	{
		if (btnDisclaimerAccept().waitForVisibility(Log.giAutomationNormalTO)){
			if (btnDisclaimerAccept().isVisible())
				btnDisclaimerAccept().click();
			// The pause runs only when the disclaimer appeared, giving the page time to move on
			// after the click.
			Platform.sleep(Log.giAutomationShortTO);
		}
	}
	
	/*Description: This method rejects the disclaimer.
	* Param: none
	* ExceptionHandling: None
	*/
	
	public static void rejectDisclaimer()
	{
		if (btnDisclaimerReject().waitForVisibility(Log.giAutomationLongTO)){
			if (btnDisclaimerReject().isVisible())
				btnDisclaimerReject().click();
			Platform.sleep(Log.giAutomationShortTO);
		}
	}
	
	/*
	 * Description: This method switches from main window to new popup window
	 * Param: none
	 * Return: none
	 */
	public static void switchTOReportWindowUOB(){
		try{
		Set<String> windowids = SeleniumCore.driver.getWindowHandles();
		Iterator it = windowids.iterator();
		// Takes the second handle in iteration order as the popup. With fewer than two windows
		// it.next() throws NoSuchElementException, which is caught and reported.
		String mainWin = (String) it.next();
		String popupWin = (String) it.next();
		SeleniumCore.driver.switchTo().window(popupWin);
	
		}catch(Exception e){
			Log.errorHandler("Error occured while navigating to report window",e);
		}
	}
	
	/*
	 * Description: This method switches to report frame in report window
	 * Param: none
	 * Return: none
	 */
	public static void switchToReportsframeUOB() throws Exception{
		try{
		Platform.sleep(Log.giAutomationPause2TO);
		if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())) {
			// Assumes focus is already on the report window, as set by switchTOReportWindowUOB().
			SeleniumCore.driver.switchTo().frame("reportframe");
			Platform.sleep(Log.giAutomationShortTO);
		} else {
			Platform.sleep(Log.giAutomationNormalTO);
		}
		}catch(Exception e){
			Log.errorHandler("Error occured while navigating to report frame in report window",e);
		}
	}
	
	/*
	 * Description: This method navigates to main application window after report window with focus on it
	 * Param: none
	 * Return: none
	 */
	public static void navigateTOMainWindowUOB(){
		try{
		Set<String> windowids = SeleniumCore.driver.getWindowHandles();
		Iterator it = windowids.iterator();
		// The first handle in iteration order is treated as the main application window.
		String mainWin = (String) it.next();
		SeleniumCore.driver.switchTo().window(mainWin);
	
		}catch(Exception e){
			Log.errorHandler("Error occured in switching to report frame",e);
		}
	}
	
	/*
	 * Description: This method skips the Sure Key enrollment prompt if it is shown. 
	 * Param: none
	 * Return: none
	 */
	public static void sureKeyEnrollment(){
		try{
		// The enrollment prompt is optional, so only a short Pause1TO check is made. After
		// dismissing it, wait for the dashboard control before continuing.
		if (Tools_DeliveryOption.btnRemindMeLaterSureKeyEnroll().exists(Log.giAutomationPause1TO)){
			Tools_DeliveryOption.btnRemindMeLaterSureKeyEnroll().click();
			Tools_DeliveryOption.btnChangeLayoutDashboard().waitForVisibility(Log.giAutomationMedTO);
		}
		}catch(Exception e){
			Log.errorHandler("Error occured in sureKeyEnrollment",e);
		}
		
	}
	
	/*
	 * Description This method returns formatted date into MM/DD/YYYY format
	 * @param nDays - added days to the current date
	 */
	
	public static String getDateAsString(int nDays ) {

		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date()); // Now use today date.
		// Calendar.add rolls over month and year boundaries, so 12/30 plus 5 days formats as 01/04
		// of the following year. A negative nDays gives a past date.
		calendar.add(Calendar.DATE, nDays);
		String sDate = sdf.format(calendar.getTime());
		return sDate;
	
}
	
	/*
	 * Checks if the element is disabled
	 * @ Return boolean 
	 */

	public static boolean isElementDisabled(WebWidget webWidget) {
		boolean isElementDisabled;
		try {
			// Any exception while reading or comparing the attribute is logged, and the method
			// returns false. A failed read therefore counts as enabled.
			isElementDisabled = webWidget.getAttribute(sIsDisabledAttribute).equals(sTrue);
			if (isElementDisabled) {
				return true;
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in isElementDisabled", e);
		}
		return false;
	}
	
    /*
     * Wait for element to be enabled
     * @param widget
     * @return true when widget is enabled
     */
    public static boolean waitForEnablement(WebWidget widget, int wait) {
        // wait is the number of checks, not a time. Each failed check is followed by one Pause1TO
        // sleep. A wait of 0 or less returns false after the initial sleep.
        Platform.sleep(Log.giAutomationPause1TO);
        for (int iteration = 0; iteration < wait; iteration++) {
            try {
                //if widget is enabled, then return true
                if (!isElementDisabled(widget)) {
                    return true;
                } 
            }
            catch(Exception e) {
           		//Ignore and retry
            }
            Platform.sleep(Log.giAutomationPause1TO);
        }
        return false;
    }
    
    /*
     * Description: Method to verify whether the application is launched in OBO mode or non OBO mode
     * Param: none
     * Return: true (OBO mode) or false (Non OBO mode)
     */
	public static boolean isOBOModeEnabled(){
		
		boolean bOBOMode = false;
		try{
			// Accepts "true", "yes", "t" or "y" in any case. Null or any other value means non-OBO
			// mode.
			if (UOBSetup.gsOBOMode != null && (UOBSetup.gsOBOMode.equalsIgnoreCase("true")||UOBSetup.gsOBOMode.equalsIgnoreCase("yes") || UOBSetup.gsOBOMode.equalsIgnoreCase("t") || UOBSetup.gsOBOMode.equalsIgnoreCase("y")))
				bOBOMode = true;
			
		}catch(Exception e){
			Log.errorHandler("Error occurred in method isInOBOMode", e);
		}	
		return bOBOMode;
	}
	
	/*
     * Description: Refreshes the browser and switches back to the OBO frame in OBO mode.
     * Param: none
     * Return: none
     */
	public static void browserRefresh(){
		try{	
			Browser.refresh();
			if(isOBOModeEnabled())
				SAMCommon.switchToOBOFrame();
		}catch(Exception e){
			Log.errorHandler("Error occurred in method OBCommon.browserRefresh().", e);
		}
	}
	
	/*
     * Description: Focuses the browser and switches back to the OBO frame in OBO mode.
     * Param: none
     */
	public static void browserFocus(){
		try{	
			Browser.focus();
			if(isOBOModeEnabled())
				SAMCommon.switchToOBOFrame();
		}catch(Exception e){
			Log.errorHandler("Error occurred in method OBCommon.browserFocus().", e);
		}
	}
	
	/**
     * Description: This method will select a future date from calendar
     * @param sDate - the date to select, in MM/dd/yyyy format
     * @param sDateFieldLabel e.g.,Pay on
     */
    public static void selectFutureDateFromCalendar(String sDate, String sDateFieldLabel) {
    	try{
	    	String sCurrentDate =  DateTime.getCurrentDate(sMMDDYYYYDateFormat);
	    	
	    	//Get day from supplied date to use as default day
	    	int iDay = Integer.parseInt(sDate.split("/")[1]);
			String sStringDay = Integer.toString(iDay);
			//Select the calendar picker image
			imgDateCalendar(sDateFieldLabel).waitForVisibility(Log.giAutomationLongTO);
			imgDateCalendar(sDateFieldLabel).click();

			//Wait for the calendar to open by checking if the default day is visible
			lnkCalendarDay(sStringDay).waitForVisibility(Log.giAutomationLongTO);
	
			//Select the next arrow until the correct month and year is reached
			SimpleDateFormat formatter = new SimpleDateFormat(sMMDDYYYYDateFormat);
			Calendar startCalendar = new GregorianCalendar();
			startCalendar.setTime(formatter.parse(sCurrentDate));
			Calendar endCalendar = new GregorianCalendar();
			endCalendar.setTime(formatter.parse(sDate));

			//Number of months between the current date and the target date
			int iDiffYear = endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR);
			// Months to click forward, from year and month fields only, ignoring days. Example:
			// today in month index 10 (November), target in month index 1 (February) of the next
			// year gives 1*12 + 1 - 10 = 3 clicks. A target in the current or an earlier month
			// gives 0 or less, so the loop does not run.
			int iDiffMonth = iDiffYear * 12 + endCalendar.get(Calendar.MONTH)- startCalendar.get(Calendar.MONTH);
	
			//Click the next arrow the number of required times to get to the correct dates
			for (int iCounter = 0; iCounter < iDiffMonth; iCounter++) {
				lnkCalendarNextMonth().click();
				//Wait for the calendar to reload after each click
				Platform.sleep(Log.giAutomationPause1TO);
			}
	
			//Once the correct month, click the correct date
			if (lnkCalendarDay(sStringDay).waitForVisibility(Log.giAutomationShortTO)){
				lnkCalendarDay(sStringDay).click();
			}else{
				Log.errorHandler("Invalid date entered.");
			}
    	
    	}catch(Exception e){
    		Log.errorHandler("Error occurred in selectDateFromCalendar", e);
    	}
    }
    
    /*
     * Description:This method will select continue action
     * @param sFlow2 Value passed in sFlow2 will be the flow value in flow2  
     */
    public static void continueAction(String sFlow2){
    	
    	try{
	    	lnkContinueAction().waitForVisibility(Log.giAutomationLongTO);
	    	lnkContinueAction().click();
	    	
	    	// A null sFlow2 throws here, and the catch only logs it. Matching is case-insensitive
	    	// against the Wire_Recipient constants.
	    	if(sFlow2.equalsIgnoreCase(Wire_Recipient.sSubmit)){
	    		lnkSubmitAction().waitForVisibility(Log.giAutomationMedTO);
		    	lnkSubmitAction().click();
	    	}else if(sFlow2.equalsIgnoreCase(Wire_Recipient.sCancel)){
	    		 lnkCancelAction().waitForVisibility(Log.giAutomationMedTO);
		    	 lnkCancelAction().click();
	    	}else if(sFlow2.equalsIgnoreCase(Wire_Recipient.sEdit)){
	    		lnkEditOnPreviewAction().waitForVisibility(Log.giAutomationMedTO);
		    	lnkEditOnPreviewAction().click();
			}else{
				Log.errorHandler("Error occured in selecting flow2");
			}
    	}catch(Exception e){
    		Log.errorHandler("Error occured in Method continueAction(String sFlow2");
    	}
    }
	
    /*
     * Description:This method will perform the action given by flow1 (and flow2 for continue)
     * @param hmAction  
     */
    public static void actionMethod(Map<String, String>hmAction){
    	
    	try{
    		//Continue is Flow 1
	    	if(hmAction.get("flow1").equalsIgnoreCase(Wire_Recipient.sContinue)){
	    		continueAction(hmAction.get("Flow2"));
	
	    		//Cancel is flow 1
	    	}else if(hmAction.get("flow1").equalsIgnoreCase(Wire_Recipient.sCancel)){
	    		lnkCancelAction().waitForVisibility(Log.giAutomationMedTO);
	    		lnkCancelAction().click();
	    		
	    		//SaveIncomplete is flow 1
	    	}else if(hmAction.get("flow1").equalsIgnoreCase(Wire_Recipient.sSaveIncomplete)){
	    		lnkSaveIncompleteAction().waitForVisibility(Log.giAutomationMedTO);
	    		lnkSaveIncompleteAction().click();
	    	}else{
				Log.errorHandler("Error occured in actionMethod.");
			}
    	}catch(Exception e){
    		Log.errorHandler("Error occured in selecting flow1", e);	
    	}
    }
    
    /**
	 * Generic method to change OB password after first time login for a user 
	 * 
	 * @param sCompID: Company Id
	 * @param sUserID: Admin user id
	 * @param sOldPassword: User old password 
	 * @param sNewPassword: User new password
	 */
	public static void changeOBPassword(String sCompID, String sUserID, String sOldPassword, String sNewPassword){
		try{
			Log.logScriptInfo("Changing password after first logon for user:  " + sUserID + ".");	
			tfOldPassword().waitForExistence(Log.giAutomationShortTO);
			tfOldPassword().setText(sOldPassword);
			tfNewPwdChngPwdscreen().setText(sNewPassword);
			// The same new password goes into both fields, so the confirmation always matches.
			tfRepPwdChngPwdscreen().setText(sNewPassword); 
			btnSubmitChngPwd().click();
			lnkLogOff().waitForExistence(Log.giAutomationShortTO);
		}catch(Exception e){
			Log.errorHandler("Error occurred in changeOBPassword().",e );
		}
	}

}
