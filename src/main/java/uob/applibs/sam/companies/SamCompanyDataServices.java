package uob.applibs.sam.companies;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.Map;

/**
 * This contains methods related to SAM company Data Services
 *
 */
public class SamCompanyDataServices {
	// *****-Screen 
	public static String sDataServicesScreen = "Data Services";
	public static String sAddDataServicesScreen = "Add Data Service";
	public static String sPreviewDataServicesScreen = "Preview Data Service";
	public static String sSuccessfulSubmit = "Successful Submit:";
	// *****-Parameters
	public static String sUploadName = "UploadName";
	public static String sUploadAction = "UploadAction";
	public static String sUploadActionDataServices = "UploadActionDataServices";
	public static String sEFDDownloadActionDataServices = "EFDDownloadActionDataServices";
	public static String sEFDDownloadName = "EFDDownloadName";
	public static String sEFDDownloadDataKey = "EFDDownloadDataKey";
	public static String sSpecialReportsName = "SpecialReportsName";
	public static String sSpecialReportsDataKeyList = "SpecialReportsDataKeyList";
	public static String sSpecialReportsDataKeyTextField = "SpecialReportsDataKeyTextField";
	public static String sSpecialReportsRetention = "SpecialReportsRetention";
	public static String sSpecialReportsActionDataServices = "SpecialReportsActionDataServices";
	public static String sPreviewSpecialReportScreen = "Preview Special Reports Data Service Setup";
	/**
	 * @return Objects related to SAM Company Data Services
	 */
	// *****-Buttons
	public static Button btnDataServices() {
		return new Button("//a[@title='Data Services']");// click
	}
	// *****-Links
	public static Link lnkAddDataServices() {
		return new Link("//a[@title='Add Data Service']");// click
	}
	// *****-Radio Buttons
	public static RadioButton rbUpload() {
		// The radios are told apart by value 0, 1 and 2. The index in dataSubTypesKy[n] and
		// dataKey[1] matches the value of its radio.
		return new  RadioButton("//input[@value='0']");// click
	}
	public static RadioButton rbEFDDownload() {
		// Unlike its siblings, this locator depends on the table layout, so moving rows changes
		// which element it finds.
		return new  RadioButton("//tbody/tr[12]/td[3]/input[@value=1]");// click
	}
	public static RadioButton rbSpecialReports() {
		return new  RadioButton("//input[@value='2']");// click
	}
	// *****-TextFields
	public static TextField tfEFDDownloadDataKey() {
		return new  TextField("//input[@name='dataKey[1]']");// setText
	}
	public static TextField tfSpecialReportsDataKey() {
		return new  TextField("//input[@name='singleDataKey']");// setText
	}
	public static TextField tfSpecialReportsRetention() {
		return new  TextField("//input[@name='retPeriod']");// setText
	}
	public static Link lnkUploadCancelDataServices() {
		// Only the "User Defined Issue" entry is reached this way; if several rows match, Selenium
		// uses the first.
		return new  Link("//td[text()='User Defined Issue']/preceding-sibling::td[1]/a[@title='Type']");// click
	}
	public static Button btnDeleteDataServices() {
		return new Button("//input[@name='submit_deletePreview']");// click
	}
	public static Button btnDeleteDataServicesFromCompletely() {
		return new Button("//input[@name='submit_delete']");// click
	}
	// *****-ListBoxes
	public static ListBox lstUploadName() {
		return new ListBox("//select[@name='dataSubTypesKy[0]']");// selectByLabel
	}
	public static ListBox lstEFDDownload() {
		return new ListBox("//select[@name='dataSubTypesKy[1]']");// selectByIndex
	}
	public static ListBox lstSpecialReportsName() {
		return new ListBox("//select[@name='dataSubTypesKy[2]']");// selectByIndex
	}
	public static ListBox lstSpecialReportsDataKey() {
		return new ListBox("//select[@name='product']");// selectByIndex
	}
	
	public static Button btnPreviewDataServices() {
		return new Button("//input[@value='Preview Data Service >>']");// click
	}
	public static Button btnSumitDataServices() {
		return new Button("//input[@value='Submit Data Service >>']");// click
	}
	public static Button btnSpecialReportsContinue() {
		return new Button("//input[@value='Continue >>']");// click
	}
	/**
	 * Used to navigate to Add Data Services Page.
	 */
	// *****-Navigation
	public static boolean navigateToAddDataServicesPage() {
		try{
			// true is returned even when a button or link is not visible; only an exception gives
			// false.
			if (btnDataServices().waitForVisibility(Log.giAutomationLongTO)){
				btnDataServices().click();
				if (lnkAddDataServices().waitForVisibility(Log.giAutomationLongTO)){
					lnkAddDataServices().click();
					Platform.sleep(Log.giAutomationShortTO);
				}
				else
					Log.errorHandler("AddDataServices link is not visible");
			}
			else
				Log.errorHandler("DataServices Button is not visible");
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in navigateToAddDataServicesPage", e);
			return false;
		}
		return true;
	}

	/**
	 * 
	 * <p>
	 * <b>Pre-condition:</b> none.
	 * <p>
	 * <b>Post-condition:</b> Create Data Services.
	 *
	 * @param hmDataServices Hash map of Data services
	 */
	public static void createUploadDataServices(Map<String, String> hmDataServices){
		try{
			// The returned booleans are not checked, so later steps run even if navigation failed.
			navigateToAddDataServicesPage();
			uploadDataServices(hmDataServices);
			submitProfile();
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in createUploadDataServices", e);
		}
	}
	/**
	 * 
	 * <p>
	 * <b>Pre-condition:</b> User is under Add Data Services Page.
	 * <p>
	 * <b>Post-condition:</b> Add upload Data Services information .
	 * 
	 * @param hmCreateDataServices Hash map of Data Services
	 */
	// *****-Add Upload
	public static void uploadDataServices(Map<String, String> hmCreateDataServices){
		try{
			// The upload name is selected only when its key holds a non-empty value; otherwise the
			// list keeps its default.
			if (lstUploadName().waitForVisibility(Log.giAutomationLongTO)
					&& (hmCreateDataServices.get(sUploadName) != null) && !hmCreateDataServices.get(sUploadName).isEmpty())
				lstUploadName().selectByLabel(hmCreateDataServices.get(sUploadName));
			// sUploadActionDataServices must be in the map, because a missing entry throws and
			// ends in the catch below. Only ACH, ISSUE and USER_DEFINED_ISSUE, in any case,
			// trigger the screen check.
			if((hmCreateDataServices.get(sUploadActionDataServices).trim().equalsIgnoreCase(("ACH")))
					|| (hmCreateDataServices.get(sUploadActionDataServices).trim().equalsIgnoreCase("ISSUE"))
					|| (hmCreateDataServices.get(sUploadActionDataServices).trim().equalsIgnoreCase("USER_DEFINED_ISSUE")))
				Browser.validateTextExists(sDataServicesScreen, Log.giAutomationShortTO);
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in uploadDataServices", e);
		}
	}
	/**
	 * 
	 * <p>
	 * <b>Pre-condition:</b> none.
	 * <p>
	 * <b>Post-condition:</b> Create EFD Data Services.
	 * 
	 * @param hmDataServices Hash map of Data services
	 */
	// *****-Add New EFD Download DataServices
	public static void createEFDDownloadDataServices(Map<String, String> hmDataServices){
		try{
			navigateToAddDataServicesPage();
			addEFDDownloadDataServicesInformation(hmDataServices);
			eFDDownloadActionDataServices(hmDataServices);
			submitProfile();
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in createEFDDownloadDataServices", e);
		}
	}
	/**
	 * 
	 * <p>
	 * <b>Pre-condition:</b> user should be on Add Data Services Page.
	 * <p>
	 * <b>Post-condition:</b> Add EFD DownLoad Data Services information .
	 * 
	 * @param hmCreateDataServices Hash map of Data Services
	 */
	public static void addEFDDownloadDataServicesInformation(Map<String, String> hmCreateDataServices){
		try{
			if (rbEFDDownload().waitForVisibility(Log.giAutomationLongTO)){
				rbEFDDownload().click();
				if((sEFDDownloadName != null) && (sEFDDownloadName != "")){
					// The EFD entry is chosen by position; the map value is the index written as
					// text.
					lstEFDDownload().selectByIndex(hmCreateDataServices.get(sEFDDownloadName));
					tfEFDDownloadDataKey().setText(hmCreateDataServices.get(sEFDDownloadDataKey));
				}
			}
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in addEFDDownloadDataServicesInformation", e);
		}
	}
	/**
	 * Validates the Data Services page when the EFD Download action is EFD_DOWNLOAD.
	 * @param hmCreateDataServices Hash map of Data Services
	 */
	public static void eFDDownloadActionDataServices(Map<String, String> hmCreateDataServices){
		try{
			// sEFDDownloadActionDataServices must be in the map; the check runs only for
			// EFD_DOWNLOAD in any case.
			if(hmCreateDataServices.get(sEFDDownloadActionDataServices).trim().equalsIgnoreCase(("EFD_DOWNLOAD")))
				Browser.validateTextExists(sDataServicesScreen, Log.giAutomationShortTO);
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in eFDDownloadActionDataServices", e);
		}
	}
	/**
	 * 
	 * <p>
	 * <b>Pre-condition:</b> none.
	 * <p>
	 * <b>Post-condition:</b> Create Special Reports Data Services.
	 * 
	 * @param hmDataServices Hash map of Data services
	 */
	public static void createSpecialReportsDataServices(Map<String, String> hmDataServices){
		try{
			// There is no submitProfile here. specialReportsActionDataServices does its own
			// preview and submit, and only for SPECIAL_REPORTS_NAME; any other action leaves the
			// form unsubmitted.
			navigateToAddDataServicesPage();
			addSpecialReportsDataServicesInformation(hmDataServices);
			specialReportsActionDataServices(hmDataServices);
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in createSpecialReportsDataServices", e);
		}
	}
	/**
	 * 
	 * <p>
	 * <b>Pre-condition:</b> user should be on Add Data Services Page.
	 * <p>
	 * <b>Post-condition:</b> Add Special Reports information .
	 * 
	 * @param   hmCreateDataServices Hash map of Data Services
	 */
	public static void addSpecialReportsDataServicesInformation(Map<String, String> hmCreateDataServices){
		try{
			if (rbSpecialReports().waitForVisibility(Log.giAutomationLongTO)){
				rbSpecialReports().click();
				// Continue must be pressed after the radio is chosen before the report name list
				// appears; the result of this wait is ignored.
				btnSpecialReportsContinue().waitForVisibility(Log.giAutomationLongTO);
				btnSpecialReportsContinue().click();
				if (lstSpecialReportsName().waitForVisibility(Log.giAutomationLongTO)){
					if((sSpecialReportsName != null) && (sSpecialReportsName != ""))
						lstSpecialReportsName().selectByIndex(hmCreateDataServices.get(sSpecialReportsName));
					if((sSpecialReportsDataKeyTextField != null) && (sSpecialReportsDataKeyTextField != ""))
						tfSpecialReportsDataKey().setText(hmCreateDataServices.get(sSpecialReportsDataKeyTextField));
					if((sSpecialReportsRetention != null) && (sSpecialReportsRetention != ""))
						tfSpecialReportsRetention().setText(hmCreateDataServices.get(sSpecialReportsRetention));
				}
			}
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in addSpecialReportsDataServicesInformation", e);
		}
	}
	/**
	 * Used to Submit Profile Page.
	 */
	public static boolean submitProfile(){
		try{
			// Preview comes before submit, and the preview page header is checked in between.
			if (btnPreviewDataServices().waitForVisibility(Log.giAutomationLongTO)){
				btnPreviewDataServices().click();
				// Preview Data Services Page
				Browser.validateTextExists(sPreviewDataServicesScreen, Log.giAutomationShortTO);
				if (btnSumitDataServices().waitForVisibility(Log.giAutomationLongTO)){
					btnSumitDataServices().click();
					// The pause lets the submit finish; sSuccessfulSubmit is not checked here.
					Platform.sleep(Log.giAutomationPause1TO);
				}
				else
					Log.errorHandler("Submit button is not visible.");
			}
			else
				Log.errorHandler("Preview button is not visible.");
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in submitProfile", e);
			return false;
		}
		return true;
	}
	/**
	 * Previews and submits the Special Reports data service when the action is SPECIAL_REPORTS_NAME.
	 * @param hmCreateDataServices Hash map of Data Services
	 */
	public static void specialReportsActionDataServices(Map<String, String> hmCreateDataServices){
		try{
			if(hmCreateDataServices.get(sSpecialReportsActionDataServices).trim().equalsIgnoreCase(("SPECIAL_REPORTS_NAME"))){
				// The fields are only clicked here, not filled. Their values come from
				// addSpecialReportsDataServicesInformation, which must run first.
				tfSpecialReportsDataKey().waitForVisibility(Log.giAutomationLongTO);
				tfSpecialReportsDataKey().click();
				tfSpecialReportsRetention().waitForVisibility(Log.giAutomationLongTO);
				tfSpecialReportsRetention().click();
				btnPreviewDataServices().waitForVisibility(Log.giAutomationLongTO);
				btnPreviewDataServices().click();
				// The special reports preview has its own header, not sPreviewDataServicesScreen.
				Browser.validateTextExists(sPreviewSpecialReportScreen, Log.giAutomationShortTO);
				btnSumitDataServices().waitForVisibility(Log.giAutomationLongTO);
				btnSumitDataServices().click();
				Platform.sleep(Log.giAutomationShortTO);
			}
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in specialReportsActionDataServices", e);
		}
	}

	/**
	 * Delete Upload DataServices
	 * 
	 */
	// *****-Delete UPLOAD data services
	public static void deleteUploadDataServices(){
		// The boolean from the call below is discarded.
		try{
			// Delete "Upload" entries
			deleteUploadDataServicesCompletely();
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in deleteUploadDataServices", e);
		}
	}

	/**
	 * Delete Upload DataServices
	 */
	public static boolean deleteUploadDataServicesCompletely() {
		try {
			// Click DataServices Button from Menu
			if (btnDataServices().waitForVisibility(Log.giAutomationLongTO)){
				btnDataServices().click();
				// Click Upload data service link
				if (lnkUploadCancelDataServices().waitForVisibility(Log.giAutomationLongTO)){
					lnkUploadCancelDataServices().click();
					if (btnDeleteDataServices().waitForVisibility(Log.giAutomationLongTO)){
						// Deleting takes two steps: the first button opens a delete preview, and
						// the second carries out the delete.
						btnDeleteDataServices().click();
						if (btnDeleteDataServicesFromCompletely().waitForVisibility(Log.giAutomationLongTO)){
							btnDeleteDataServicesFromCompletely().click();
							// Seeing the Data Services screen again confirms that the delete
							// returned to the list.
							Browser.validateTextExists(sDataServicesScreen, Log.giAutomationShortTO);
							Platform.sleep(Log.giAutomationPause1TO);
						}
						else
							Log.errorHandler("Delete Data Services completely button is not visible");
					}
					else
						Log.errorHandler("Delete Data Services button is not visible");
				}
				else
				Log.errorHandler("Upload link is not visible");
			}
			else
			Log.errorHandler("DataServices button is not visible");
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in deleteUploadDataServicesCompletely", e);
			return false;
		}
		return true;
	}

}
