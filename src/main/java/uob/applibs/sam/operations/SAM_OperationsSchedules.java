/*
 * Page-object helpers that drive a web admin's process-schedule and holiday-schedule screens
 * through widgets located by XPath. Each locator method builds a new widget on every call. The
 * workflow methods reach the Operations >> Schedules page, fill a form, then hand off to
 * submitProcessSchedule, which clicks Preview and then Submit. setProcessingDay and
 * setHolidaySchedule first create a missing process or holiday with default values, then reopen
 * the process and toggle one checkbox. Every workflow method catches its own exceptions and passes
 * them to Log.errorHandler.
 */
package uob.applibs.sam.operations;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.SAMCommon;

@SuppressWarnings("serial")
public class SAM_OperationsSchedules {
	
	 /**
	  * Each constant carries the lowercase day name that chkProcessingDay puts into the checkbox's
	  * name attribute, so toString() returns e.g. "monday" rather than "MONDAY".
	  */
	 public enum ProcessingDays {
		  MONDAY("monday"),
		  TUESDAY("tuesday"),
		  WEDNESDAY("wednesday"),
		  THURSDAY("thursday"),
		  FRIDAY("friday"),
		  SATURDAY("saturday"),
		  SUNDAY("sunday");

		  private final String strValue;

		  ProcessingDays(String value){
		    strValue = value;
		  }

		  @Override
		  public String toString(){
		    return strValue;
		  }
		}
	
	/**
	 * Headings are matched with contains() against the page title to decide how much navigation a
	 * workflow can skip.
	 */
	public static String sHeadlineProcessSchedules 						= "Process Schedules";
	public static String sHeadlineCreateProcessSchedule					= "Create Process Schedule";
	public static String sHeadlineCreateHolidaySchedule					= "Create Holiday Schedule";	
	
	/**
	 * Keys of the map passed to createProcessSchedule(Map); Process, Affiliate Process Time and
	 * Cutoff Time are always read, and Start Time only on the real-time branch.
	 */
	public static String sKeysProcess									= "Process";
	public static String sKeysAffiliateProcessTime						= "Affiliate Process Time";
	public static String sKeysCutoffTime								= "Cutoff Time";
	public static String sKeysStartTime									= "Start Time";
	public static String sKeysSetAllDays								= "Select All Processing Days";
	
	public static String sMonday										= "monday";
	public static String sTuesday										= "tuesday";
	public static String sWednesday										= "wednesday";
	public static String sThursday										= "thursday";
	public static String sFriday										= "friday";
	public static String sSaturday										= "saturday";
	public static String sSunday										= "sunday";
	
	public static String sProcExternaTransfers							= "External Transfers";
	public static String sProcColombiaEServiceProviderPayments			= "Colombia Electronic Service Provider Payments";
	public static String sProcIntlSampleBulkPayments					= "International Sample Bulk Payments";
	public static String sProcIntlSampleSinglePayments					= "International Sample Single Payments";
	
	/**
	 * Only the Batch text is compared, and the comparison ignores case; any other affiliate value,
	 * including Real-Time, takes the real-time branch.
	 */
	public static String sAffiliateProcessTimeBatch						= "Batch";
	public static String sAffiliateProcessTimeRealTime					= "Real-Time";	
	
	/**
	 * Defaults used when a schedule is created from a name alone: createProcessSchedule(String)
	 * fills in the times and createHolidaySchedule fills in the one-time date.
	 */
	public static String sDefaultStartTime								= "00:00";
	public static String sDefaultCutoffTime								= "11:59";
	public static String sDefaultHoliday								= "12/15/2015";
	
	public static String sSUCCESSFULSUBMIT								= "Successful Submit";
	
	public static Link lnkCreateProcessSchedule(){
		return new Link("//a[contains(text(),'Create Process Schedule')]");
	}
	
	public static Link lnkHolidaySchedule(){
		return new Link("//a[contains(text(),'Holiday Schedule')]");
	}
	
	public static Link lnkCreateHolidaySchedule(){
		return new Link("//a[contains(text(),'Create Holiday Schedule')]");
	}
	
	public static Link lnkProcess(String sProcess){
		// Matches the link text exactly, so sProcess must equal the displayed process name
		// character for character.
		return new Link("//a[text()='" + sProcess + "']");
	}
	
	public static CheckBox chkProcessingDay(String sDay){
		// The day is lowercased before it goes into the XPath, so "Monday" and "MONDAY" both match
		// name='monday'.
		return new CheckBox("//input[@name='" + sDay.toLowerCase() + "' and @type='checkbox']");
	}
	
	public static CheckBox chkHoliday(String sHoliday){
		// Finds a text node containing a space followed by the holiday name, then takes the
		// nearest checkbox input before that text.
		return new CheckBox("//following-sibling::text()[contains(., ' " + sHoliday +"')]/preceding-sibling::input[1][@type='checkbox']");
	}
	
	public static Button btnPreviewSchedule(){
		return new Button("//input[contains(@value,'Preview Schedule')]");
	}
	
	public static Button btnSubmitSchedule(){
		return new Button("//input[contains(@value,'Submit Schedule')]");
	}
	
	public static ListBox lstProcess(){
		return new ListBox("//select[@name='selProcessName']");
	}
	
	public static RadioButton rbBatch(){
		// Picks the radio input inside the table cell whose text contains the option label.
		return new RadioButton("//td[contains(.,'Batch')]/input[@type='radio']");
	}
	
	public static RadioButton rbRealTime(){
		return new RadioButton("//td[contains(.,'Real-Time')]/input[@type='radio']");
	}
	
	public static TextField tfBatchCutoffTime(){
		return new TextField("//input[@type='text' and @name='batchEndTime']");
	}
	
	public static TextField tfRealTimeStartTime(){
		return new TextField("//input[@type='text' and @name='startTime']");
	}

	public static TextField tfRealTimeCutoffTime(){
		return new TextField("//input[@type='text' and @name='endTime']");
	}
	
	public static TextField tfHolidayName(int nIndex){
		// nIndex is 1-based and becomes the page's zero-based array name, e.g. tfHolidayName(1)
		// targets holidayNameArr[0].
		return new TextField("//input[@type='text' and @name='holidayNameArr[" + (nIndex - 1) + "]']");
	}
	
	public static RadioButton rbOneTimeOnly(int nIndex){
		// Same 1-based to 0-based mapping as tfHolidayName, applied to holidayTypeArr inside the
		// One Time Only cell.
		return new RadioButton("//td[contains(.,'One Time Only')]//input[@type='radio' and @name='holidayTypeArr[" + (nIndex - 1) + "]']");
	}
	
	public static TextField tfDateOneTimeOnly(int nIndex){
		return new TextField("//input[@type='text' and @name='dateOneTimeOnly[" + (nIndex - 1) + "]']");
	}	
	
	public static Button btnRemoveSchedule(){
		return new Button("//input[@type='submit' and @name='submit_deletePreview']");
	}
	
	public static Button btnSubmitRemoveSchedule(){
		return new Button("//input[@type='submit' and @name='submit_deleteSubmit']");
	}
	
	/***************************************************************************************
	 * Function Name		: navigateToProcessSchedules
	 * Purpose				: Navigate to the Operations >> Schedules page.
	 * Steps in Function	: Click Operations >> click Schedules link. 
	 ***************************************************************************************/
	public static void navigateToProcessSchedules() {
		try {	
			// Operations is clicked before the Schedules link is looked up; a missing link is only
			// logged and the next step still runs.
			if (SAMOperations.lnkOperations().waitForExistence(Log.giAutomationNormalTO)) {
				SAMOperations.lnkOperations().click();
			} else {
				Log.errorHandler("Unable to find Operations link in SAM Menu.");
			}
			
			if (SAMOperations.lnkSchedules().waitForExistence(Log.giAutomationNormalTO)) {
				SAMOperations.lnkSchedules().click();		
			} else {
				Log.errorHandler("Unable to find Schedules link in SAM Operations submenu.");
			}			
		} catch(Exception e) {
			Log.errorHandler("Error in method navigateToProcessSchedules", e);
		}		
	}
	
	/***************************************************************************************
	 * Function Name		: createProcessSchedule
	 * Purpose				: Overloaded function to set a single process schedule.
	 * Steps in Function	: Check which page is loaded, select values, preview schedule,
	 * 							submit schedule.
	 * Arguments 			: Process Schedule map
	 ***************************************************************************************/
	public static void createProcessSchedule(Map<String, String> hmProcessSchedule) {
		try {
			// When the Create Process Schedule page is already open, navigation and the
			// create-link click are skipped and the form is filled directly.
			if (!SAMCommon.stPageTitle().getText().contains(sHeadlineCreateProcessSchedule)) {
				navigateToProcessSchedules();
				if (lnkCreateProcessSchedule().waitForVisibility(Log.giAutomationShortTO)) {
					lnkCreateProcessSchedule().click();

				} else {
					Log.errorHandler("Unable to find the Create Process Schedule link.");				
				}
			}	
			
			// Every form step below depends on the process list box becoming visible within the
			// long timeout.
			if (lstProcess().waitForVisibility(Log.giAutomationLongTO)) {
				lstProcess().selectByLabel(hmProcessSchedule.get(sKeysProcess));
				// The affiliate entry must be present, since equalsIgnoreCase is called on the map
				// value; a missing key throws into the catch. Example: "batch" with Cutoff Time
				// "11:59" clicks Batch and fills only the batch cutoff field.
				if (hmProcessSchedule.get(sKeysAffiliateProcessTime).equalsIgnoreCase(sAffiliateProcessTimeBatch)) {
					rbBatch().click();
					tfBatchCutoffTime().setText(hmProcessSchedule.get(sKeysCutoffTime));
				} else {
					rbRealTime().click();
					tfRealTimeStartTime().setText(hmProcessSchedule.get(sKeysStartTime));
					tfRealTimeCutoffTime().setText(hmProcessSchedule.get(sKeysCutoffTime));
				}
				
				// All seven days are checked whatever the map holds, because the map has no entry
				// for days.
				selectAllProcessingDays();
					
				submitProcessSchedule();		
			} else {
				Log.errorHandler("Process listbox is not visible.");
			}		
		} catch(Exception e) {
			Log.errorHandler("Error occurred in method createProcessSchedule", e);
		}
	}
	
	/***************************************************************************************
	 * Function Name			: createProcessSchedule
	 * Purpose					: Create a new process schedule.
	 * Steps in Function		: Check for Create Process Schedule page, select process,
	 * 								click real time, enter from/to time, select all processing
	 * 								days, preview schedule and submit schedule. 
	 ***************************************************************************************/
	public static void createProcessSchedule(String sProcessSchedule) {
		try {
			// Three cases: the create page needs nothing, the schedules list needs only the create
			// link, and any other page needs a full navigation first.
			if (SAMCommon.stPageTitle().getText().contains(sHeadlineCreateProcessSchedule)) {
				//do nothing
			} else {
				if (SAMCommon.stPageTitle().getText().contains(sHeadlineProcessSchedules)) {
					
				} else {
					navigateToProcessSchedules();
				}
				
				if (lnkCreateProcessSchedule().waitForVisibility(Log.giAutomationShortTO)) {
					lnkCreateProcessSchedule().click();
				} else {
					Log.errorHandler("Unable to find the Create Process Schedule link.");
					// The bare exception jumps straight to the catch, so no form field is touched
					// when the create link is missing.
					throw new Exception();
				}
			}
			
			if (lstProcess().waitForVisibility(Log.giAutomationLongTO)) {
				lstProcess().selectByLabel(sProcessSchedule);
				
				/*
				 * All new process schedules will be defaulted to Real Time Affiliate processing time.
				 */
				rbRealTime().click();
				// The start and cutoff times always come from the class defaults and are entered
				// only after Real-Time is clicked.
				tfRealTimeStartTime().setText(sDefaultStartTime);
				tfRealTimeCutoffTime().setText(sDefaultCutoffTime);
				
				selectAllProcessingDays();
					
				submitProcessSchedule();
			} else {
				Log.errorHandler("Process listbox is not visible.");
			}
		} catch(Exception e) {
			Log.errorHandler("Error occurred in method createProcessSchedule", e);
		}		
	}
	
	/***************************************************************************************
	 * Function Name		: createHolidaySchedule
	 * Purpose				: Create a new holiday schedule.
	 * Steps in Function	: Check for Create Holiday Schedule page, enter holiday name,
	 * 							select one time only option, enter the default holiday date and 
	 * 							preview/submit schedule.
	 ***************************************************************************************/
	public static void createHolidaySchedule(String sHolidaySchedule) {
		try {
			// Same three-way page check as createProcessSchedule(String), except that reaching the
			// create form takes two clicks: Holiday Schedule, then Create Holiday Schedule.
			if (SAMCommon.stPageTitle().getText().contains(sHeadlineCreateHolidaySchedule)) {
				//do nothing
			} else {
				if (SAMCommon.stPageTitle().getText().contains(sHeadlineProcessSchedules)) {
					
				} else {
					navigateToProcessSchedules();
				}
				
				if (lnkHolidaySchedule().waitForVisibility(Log.giAutomationShortTO)) {
					lnkHolidaySchedule().click();										
				} else {
					Log.errorHandler("Unable to find the Holiday Schedule link.");
					throw new Exception();	
				}
				
				if (lnkCreateHolidaySchedule().waitForVisibility(Log.giAutomationShortTO)) {
					lnkCreateHolidaySchedule().click();									
				} else {
					Log.errorHandler("Unable to find the Create Holiday Schedule link.");
					throw new Exception();	
				}
			}
			
			// Index 1 addresses the first holiday row; the date field is filled only after One
			// Time Only is clicked.
			if (tfHolidayName(1).waitForVisibility(Log.giAutomationLongTO)){
				tfHolidayName(1).setText(sHolidaySchedule);
				if (rbOneTimeOnly(1).waitForVisibility(Log.giAutomationMedTO)) {
					rbOneTimeOnly(1).click();
					if (tfDateOneTimeOnly(1).waitForVisibility(Log.giAutomationShortTO)) {
						tfDateOneTimeOnly(1).setText(sDefaultHoliday);
					} else {
						Log.errorHandler("Unable to find the One Time Only text field.");
					}					
				} else {
					Log.errorHandler("Unable to find the One Time Only radio button.");
				}
				
			} else {
				Log.errorHandler("Unable to find the Holiday Name text field.");
			}
						
			// Runs even when a holiday field was not found, because those failures are only
			// logged.
			submitProcessSchedule();	
			
		} catch(Exception e) {
			Log.errorHandler("Error occurred in method createHolidaySchedule", e);
		}
	}
	
	/***************************************************************************************
	 * Function Name		: selectAllProcessingDays
	 * Purpose				: Select all the processing day checkboxes.
	 * Steps in Function	: For each day, select the checkbox. 
	 ***************************************************************************************/
	public static void selectAllProcessingDays() {
		try {
			// Each toString() gives the lowercase name that matches the checkbox name attribute; a
			// failure on any day skips the remaining days.
			chkProcessingDay(ProcessingDays.MONDAY.toString()).check();
			chkProcessingDay(ProcessingDays.TUESDAY.toString()).check();
			chkProcessingDay(ProcessingDays.WEDNESDAY.toString()).check();
			chkProcessingDay(ProcessingDays.THURSDAY.toString()).check();
			chkProcessingDay(ProcessingDays.FRIDAY.toString()).check();
			chkProcessingDay(ProcessingDays.SATURDAY.toString()).check();
			chkProcessingDay(ProcessingDays.SUNDAY.toString()).check();					
		} catch(Exception e) {
			Log.errorHandler("Error occurred in method selectAllProcessingDays");
		}
	}
	
	/***************************************************************************************
	 * Function Name		: setProcessingDay
	 * Purpose				: Set/unset the processing day by name.
	 * Arguments			: 	sProcess	- Process Schedule name
	 * 							sDay		- day
	 * 							bOption		- true for check, false for uncheck
	 ***************************************************************************************/
	public static void setProcessingDay(String sProcess, String sDay, boolean bOption) {
		try {
			// Navigation always runs first so that the process link is searched for on the
			// schedules list.
			navigateToProcessSchedules();
			if (!lnkProcess(sProcess).waitForVisibility(Log.giAutomationNormalTO)) {
				
				/*
				 * If the given Process doesn't exists, create it with default settings.
				 */
				createProcessSchedule(sProcess);
			}
			// The second wait covers both the existing process and the one just created by
			// createProcessSchedule(String).
			if (lnkProcess(sProcess).waitForVisibility(Log.giAutomationMedTO)) {
				lnkProcess(sProcess).click();
				// The change to the chosen day is saved only through submitProcessSchedule;
				// without it the checkbox state would not be previewed or submitted.
				if (chkProcessingDay(sDay).waitForVisibility(Log.giAutomationNormalTO)) {
					if (bOption) {
						chkProcessingDay(sDay).check();
					} else {
						chkProcessingDay(sDay).uncheck();
					}
					submitProcessSchedule();									
				} else {
					Log.errorHandler("Unable to find the Processing Day checkbox for: " + sDay);
				}	
			} else {
				Log.errorHandler("Unable to find the Process link.");
			}								
		} catch(Exception e) {
			Log.errorHandler("Error occurred in method setProcessingDay.", e);
		}
	}
	
	/***************************************************************************************
	 * Function Name		: setHolidaySchedule
	 * Purpose				: Set/unset the holiday schedule by name.
	 * Arguments			: 	sProcess	- Process Schedule name
	 * 							sHoliday	- holiday name
	 * 							bOption		- true for check, false for uncheck
	 ***************************************************************************************/
	public static void setHolidaySchedule(String sProcess, String sHoliday, boolean bOption) {
		try {
			// Unlike setProcessingDay, a missing process is not created here; it is only logged.
			navigateToProcessSchedules();
			if (lnkProcess(sProcess).waitForVisibility(Log.giAutomationNormalTO)) {
				lnkProcess(sProcess).click();
				// The process page is opened first so that the holiday checkbox is looked for in
				// that process's schedule.
				if (chkHoliday(sHoliday).waitForVisibility(Log.giAutomationNormalTO)) {
					//Do nothing
				} else {
					
					/*
					 * If the Holiday Schedule doesn't exists, create it.
					 */
					createHolidaySchedule(sHoliday);
					// Creating the holiday leaves the process page, so the list is reopened and
					// the process clicked again before the checkbox is searched for.
					navigateToProcessSchedules();
					if (lnkProcess(sProcess).waitForVisibility(Log.giAutomationNormalTO)) {
						lnkProcess(sProcess).click();
					}
				}
				// The long timeout covers the page reload after a possible holiday creation.
				if (chkHoliday(sHoliday).waitForVisibility(Log.giAutomationLongTO)) {
					if (bOption) {
						chkHoliday(sHoliday).check();
					} else {
						chkHoliday(sHoliday).uncheck();
					}
					// Preview and Submit save the toggled holiday in the same way as a
					// processing-day change.
					submitProcessSchedule();
				} else {
					Log.errorHandler("Unable to find the Processing Day checkbox for: " + sHoliday);
				}				
			} else {
				Log.errorHandler("Unable to find the Process link.");								
			}								
		} catch(Exception e) {
			Log.errorHandler("Error occurred in method setHolidaySchedule.", e);
		}
	}
	
	/***************************************************************************************
	 * Function Name		: submitProcessSchedule
	 * Purpose				: Common function to preview schedule and submit it.
	 ***************************************************************************************/
	public static void submitProcessSchedule() {
		try {
			// Preview must be clicked before Submit is looked for; a missing Preview is logged,
			// but the Submit search still runs.
			if (btnPreviewSchedule().waitForVisibility(Log.giAutomationNormalTO)) {
				btnPreviewSchedule().click();
			} else {
				Log.errorHandler("Unable to find Preview Schedule button.");
			}
			
			if (btnSubmitSchedule().waitForVisibility(Log.giAutomationNormalTO)) {
				btnSubmitSchedule().click();
			} else {
				Log.errorHandler("Unable to find Submit Schedule button.");
			}
		} catch(Exception e) {
			Log.errorHandler("Error occurred in method submitProcessSchedule.", e);				
		}						
	}
	

}
