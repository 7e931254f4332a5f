/*
 * Automates the single-transfer flow of the online banking web UI: it opens the Create Transfer
 * page, fills the form from a string map, optionally cancels, and otherwise previews, types a
 * password, submits and reads back the result. Each locator method wraps a fixed XPath, and the
 * page methods call them in page order. createSingleTransfer chains enterDataInTransferPage,
 * previewAndSubmitTransfer and validateTransferSubmission in that sequence, so it expects the
 * browser to already show the Create Transfer page. Every page method catches its own exceptions
 * and reports them through Log.errorHandler instead of throwing.
 */
package uob.applibs.ob.Transfers;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.ob.payments.advancedach.PaymentReports;

/**----------------------------------------------------------------------------
 * Description: Page methods for Create Transfer pages of single transfers
 *-----------------------------------------------------------------------------*/
public class Transfer_SingleTransfer {
	
	/**
	 * Map keys read by enterDataInTransferPage; a key that is absent or maps to an empty string
	 * leaves that form control untouched.
	 */
	public static String sKeys_PaymentType = "PaymentType";
	public static String sKeys_FromAccount = "From Account";
	public static String sKeys_ToAccount = "To Account";
	public static String sKeys_Amount = "Amount";
	public static String sKeys_SchedTime = "Schedule Time";
	public static String sKeys_Date = "Date";
	public static String sKeys_Freq = "Frequency";
	public static String sKeys_Memo = "Memo";
	public static String sKeys_RecurSched = "Recurring Schedule";
	public static String sKeys_NumOfPayments = "Number of Payments";
	public static String sKeys_NumOfPayments_EndOnDate = "End On Date";
	public static String sKeys_AddMemoInfo = "Add Memo Info";
	public static String sKeys_ApproveOnSubmit = "Approve On Submit";
	
	/**
	 * Accepted values for the Frequency entry, compared case-insensitively; any other value
	 * selects neither frequency radio button.
	 */
	public static String sFreq_OneTimeOnly = "OneTime";
	public static String sFreq_Recurring = "Recurring";
	/**
	 * Key, not value: its entry picks one of the three recurrence options below.
	 */
	public static String sFreq_RecurOption = "Recurring Option";
	public static final String sRecurOption_Indefinite = "Indefinite";
	public static final String sRecurOption_TotalTransfers = "Total Transfers";
	/**
	 * Same text as sKeys_NumOfPayments_EndOnDate, so the end-on-date lookups in
	 * enterDataInTransferPage read one and the same map entry whichever constant they use.
	 */
	public static final String sRecurOption_EndOnDate = "End On Date";

	//---------------------------------
	// OBJECT MAPPING
	//----------------------------------
	public static Link lnkTransfer() { return new Link("//span[text()='Transfers']"); }
	/**
	 * Each locator builds a new wrapper on every call, so callers hold no widget state between
	 * steps.
	 */
	public static Link lnkTransferCenter() { return new Link("//a[text()='Transfer Center']"); }
	
	public static TextField tfTransactionNumber() { return new TextField("//input[@id='sequenceNumberpending']"); } 
	public static Button btnSearchTrasnfer() { return new Button("//span[text()='Search']"); }
	public static Button btnRejectTransfer() { return new Button("//span[text()='Reject Transfer']"); }
	public static Button btnApproveTransfer() { return new Button("//span[text()='Approve Transfer']"); }
	public static Button btnRejectTemplate() { return new Button("//span[text()='Reject Template']"); }
	public static Button btnApproveTemplate() { return new Button("//span[text()='Approve Template']"); }
	
	public static ListBox lstTransferFrom() { return new ListBox("//select[@id='fromParty']"); }
	public static ListBox lstTransferTo() { return new ListBox("//select[@id='toParty']"); }
	public static TextField tfAmount() { return new TextField("//input[@id='amount_value']"); }
	public static TextField tfSchedTime() { return new TextField("//input[@id='scheduledTime']"); }
	public static TextField tfDate() { return new TextField("//input[@id='executionDate']"); }
	
	/**
	 * First option inside the External Accounts group of the To list.
	 */
	public static StaticText stFirstExternalAccount() { return new StaticText("//select[@id='toParty']/optgroup[@label='External Accounts']/option[1]"); }

	// FREQUENCY
	public static RadioButton rbOneTime() { return new RadioButton("//input[@id='recurring_recurring']"); }
	public static RadioButton rbRecurring() { return new RadioButton("//input[@id='recurring_nonrecurring']"); }
	public static ListBox lstRecurringSched() { return new ListBox("//select[@name='frequency']"); }
	public static RadioButton rbNumOfPaymentsContinue() { return new RadioButton("//input[@id='recurrenceDuration_indefinite']"); }
	public static RadioButton rbNumOfPaymentsSendTotal() { return new RadioButton("//input[@id='recurrenceDuration_finite']"); }
	public static TextField tfNumOfPaymentsSendTotal() { return new TextField("//input[@id='recurrenceNumber']"); }
	public static RadioButton rbNumOfPaymentsEndDate() { return new RadioButton("//input[@id='recurrenceDuration_endDate']"); }
	public static TextField tfNumOfPaymentsEndDate() { return new TextField("//input[@id='endDate']"); }
	
	public static CheckBox chkAddMemoInfo() { return new CheckBox("//input[@id='memoInfo']"); }
	public static TextField tfMemo() { return new TextField("//textarea[@id='memo']"); }
	public static CheckBox chkApproveOnSubmit() { return new CheckBox("//input[@id='saveApprove']"); }
	
	public static Button btnContinue() { return new Button("//a[@id='submitButton_Link']"); }
	/**
	 * Matches either of two cancel link ids, so one locator serves whichever id the page shows.
	 */
	public static Link lnkCancel() { return new Link("//a[@id='cancelButton_Link' or @id='cancelButtonSingleXfer_Link']"); }
	
	public static TextField tfPassword() { return new TextField("//input[@id='signature']"); }
	public static Button btnSubmitTransfer() { return new Button("//a[@id='submitButtonSingleXfer_Link']"); }
	public static Button btnEditTransfer() { return new Button("//a[@id='editButtonSingleXfer_Link']"); }
	
	
	//---------------
	// WEB METHODS
	//---------------
	/**---------------------------------------------
	 * Description:	Navigate to Create Single Transfer page
	 * Parameter(s):
	 * Return Value: None
	 * ---------------------------------------------*/
	public static void navigateToSingleTransfer() {
		
		try {
			// The Transfers menu is hovered first, and the single-transfer link is only awaited
			// and clicked after that hover.
			PaymentReports.lnkTransfer().waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.lnkTransfer().mouseOver();;
			SingleTransferAppLib.lnkSingleTransfer().waitForExistence(Log.giAutomationMedTO);
			SingleTransferAppLib.lnkSingleTransfer().click();
		} catch (Exception e) {
            Log.errorHandler("Error occurred in method navigateToSingleTransfer", e);
		}
	}
	

	
	/**----------------------------------------------------------------------------
     * Description:    Enters data in the Create Transfer page
     * Parameter(s):   hmTransfer - recurring schedule, recurring option, number of payments, add memo, approve on submit
     * Return Value:   None
     * -----------------------------------------------------------------------------*/
	public static void enterDataInTransferPage(Map<String, String> hmTransfer) {
		
		// One try covers the whole form, so an exception stops at the failing field and every
		// later field is left as it was.
		try {
			// From Account & To Account
			if (lstTransferFrom().waitForVisibility(Log.giAutomationLongTO)) { 
				// The From value is passed as a string to selectByIndex, so the map holds an
				// option index rather than an account label.
				if (hmTransfer.get(sKeys_FromAccount) != null && !hmTransfer.get(sKeys_FromAccount).isEmpty()) { lstTransferFrom().selectByIndex(hmTransfer.get(sKeys_FromAccount)); }
				
				if (hmTransfer.get(sKeys_ToAccount) != null && !hmTransfer.get(sKeys_ToAccount).isEmpty()) { 
					if (lstTransferTo().waitForVisibility(Log.giAutomationNormalTO)) {
						// The To list is waited on for enablement as well as visibility before an
						// index is selected, because being visible does not show that it accepts
						// input.
						OBCommon.waitForEnablement(lstTransferTo(), Log.giAutomationLongTO);
						lstTransferTo().selectByIndex(hmTransfer.get(sKeys_ToAccount)); 
					} else {
						Log.errorHandler("Unable to find object: Transfer To listbox");
					}
				}
			
				// Amount
				if (hmTransfer.get(sKeys_Amount) != null && !hmTransfer.get(sKeys_Amount).isEmpty()) { 
					if (tfAmount().waitForVisibility(Log.giAutomationNormalTO)) {
						tfAmount().setText(hmTransfer.get(sKeys_Amount)); 
					} else {
						Log.errorHandler("Unable to find object: Amount");
					}
				}
				// Schedule Time
				if (hmTransfer.get(sKeys_SchedTime) != null && !hmTransfer.get(sKeys_SchedTime).isEmpty()) { 
					if (tfSchedTime().waitForVisibility(Log.giAutomationNormalTO)) {
						tfSchedTime().setText(hmTransfer.get(sKeys_SchedTime)); 
					} else {
						Log.errorHandler("Unable to find object: Schedule Time");
					}
				}
				// Date
				if (hmTransfer.get(sKeys_Date) != null && !hmTransfer.get(sKeys_Date).isEmpty()) { 
					if (tfDate().waitForVisibility(Log.giAutomationNormalTO)) {
						// The Date entry must be an integer string handed to getDateAsString; a
						// non-numeric value throws NumberFormatException, which the outer catch
						// logs, skipping frequency, memo and approval.
						tfDate().setText(Transfer_TransferCenter.getDateAsString(Integer.parseInt(hmTransfer.get(sKeys_Date)))); 
					} else {
						Log.errorHandler("Unable to find object: Date");
					}
				}
				// Select Frequency (One Time or Recurring)
				if (hmTransfer.get(sKeys_Freq) != null && !hmTransfer.get(sKeys_Freq).isEmpty()) {
					if (hmTransfer.get(sKeys_Freq).equalsIgnoreCase(sFreq_OneTimeOnly)) { 
						rbOneTime().click(); 
					} else if (hmTransfer.get(sKeys_Freq).equalsIgnoreCase(sFreq_Recurring)) {
						rbRecurring().click();
						// A missing schedule is logged, but the recurrence option below is still
						// processed.
						if (hmTransfer.get(sKeys_RecurSched) != null && !hmTransfer.get(sKeys_RecurSched).isEmpty()) {
							if (lstRecurringSched().waitForVisibility(Log.giAutomationNormalTO)) {
								lstRecurringSched().selectByLabel(hmTransfer.get(sKeys_RecurSched)); 
							} else {
								Log.errorHandler("Unable to find object: Recurring Schedule");
							}
						} else {
							Log.errorHandler("The following input is required: " + sKeys_RecurSched);
						}
								
						// An option value other than the three constants is ignored without any
						// log entry.
						if (hmTransfer.get(sFreq_RecurOption) != null && !hmTransfer.get(sFreq_RecurOption).isEmpty()) {
							if (hmTransfer.get(sFreq_RecurOption).equalsIgnoreCase(sRecurOption_Indefinite)) {
								if (rbNumOfPaymentsContinue().waitForVisibility(Log.giAutomationLongTO)) {
									rbNumOfPaymentsContinue().click(); 
								} else {
									Log.errorHandler("Unable to find object: Radio button - Continue recurring schedule until further notice");
								}
									
							} else if (hmTransfer.get(sFreq_RecurOption).equalsIgnoreCase(sRecurOption_TotalTransfers)) {
								if (rbNumOfPaymentsSendTotal().waitForVisibility(Log.giAutomationLongTO)) {
									rbNumOfPaymentsSendTotal().click(); 
									if (hmTransfer.get(sKeys_NumOfPayments) != null && !hmTransfer.get(sKeys_NumOfPayments).isEmpty()) {
										if (tfNumOfPaymentsSendTotal().waitForVisibility(Log.giAutomationLongTO)) {
											// The total count is typed as given, with no numeric
											// check here.
											tfNumOfPaymentsSendTotal().setText(hmTransfer.get(sKeys_NumOfPayments)); 
										} else {
											Log.errorHandler("Unable to find object: Text field - Send total # of transfers.");
										}
									} else {
								      Log.errorHandler("Missing required input: " + sKeys_NumOfPayments);
									}
								} else {
									Log.errorHandler("Unable to find object: Radio button - Send _ total transfers");
								}	
							
							} else if (hmTransfer.get(sFreq_RecurOption).equalsIgnoreCase(sRecurOption_EndOnDate)) {
								if (rbNumOfPaymentsEndDate().waitForVisibility(Log.giAutomationLongTO)) {
									rbNumOfPaymentsEndDate().click(); 
									if (hmTransfer.get(sKeys_NumOfPayments_EndOnDate) != null && !hmTransfer.get(sKeys_NumOfPayments_EndOnDate).isEmpty()) {
										if (tfNumOfPaymentsEndDate().waitForVisibility(Log.giAutomationLongTO)) {
											// Reads the same End On Date entry that the null check
											// above tested, parses it to an integer and formats it
											// with OBCommon.getDateAsString, not the
											// Transfer_TransferCenter helper used for Date.
											tfNumOfPaymentsEndDate().setText(OBCommon.getDateAsString(Integer.parseInt(hmTransfer.get(sRecurOption_EndOnDate)))); 
										} else {
											Log.errorHandler("Unable to find object: Text field - End on Date.");
										}
									} else {
								      Log.errorHandler("Missing required input: " + sRecurOption_EndOnDate);
									}
								} else {
									Log.errorHandler("Unable to find object: Radio button - End on this date");
								}
							}
						}
					}
				}
						    
				// Add Memo Info
				if (hmTransfer.get(sKeys_AddMemoInfo) != null && !hmTransfer.get(sKeys_AddMemoInfo).isEmpty()) {
					// Only YES or TRUE, in any case, enables memo entry; any other value leaves
					// the checkbox alone, and a Memo entry without this flag is never typed.
					if (hmTransfer.get(sKeys_AddMemoInfo).equalsIgnoreCase("YES") || hmTransfer.get(sKeys_AddMemoInfo).equalsIgnoreCase("TRUE")) {
						if (chkAddMemoInfo().waitForVisibility(Log.giAutomationLongTO)) {
							chkAddMemoInfo().check();
							// The memo textarea is filled only after the checkbox is checked, and
							// an empty Memo entry leaves it blank without logging.
							if (hmTransfer.get(sKeys_Memo) != null && !hmTransfer.get(sKeys_Memo).isEmpty()) {
								// Memo
								if (tfMemo().waitForVisibility(Log.giAutomationLongTO)) {
									tfMemo().setText(hmTransfer.get(sKeys_Memo)); 
								} else {
									Log.errorHandler("Unable to find object: Memo Information");
								}
							}
						} else {
							Log.errorHandler("Unable to find object: Add memo info");
						}
					}
				}
					    
				// Approve On Submit
				if (hmTransfer.get(sKeys_ApproveOnSubmit) != null && !hmTransfer.get(sKeys_ApproveOnSubmit).isEmpty()) {
					if (hmTransfer.get(sKeys_ApproveOnSubmit).equalsIgnoreCase("YES") || hmTransfer.get(sKeys_ApproveOnSubmit).equalsIgnoreCase("TRUE")) {
						// Uses the short timeout and logs nothing if the checkbox is not shown, so
						// a missing approval option passes silently.
						if (chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO)) { chkApproveOnSubmit().click(); }
					}
				}
	
			} else {
				// Reached only when the From list never becomes visible within the long timeout,
				// in which case no field at all is filled.
				Log.errorHandler("Unable to find the Transfer From listbox in the Create Transfer Page.");	
			}
			
		} catch (Exception e) {
            Log.errorHandler("Error occurred in method enterDataInTransferPage", e);
		}
	    
	}
	
	
	
	/**----------------------------------------------------------------------------
     * Description:    Creates a single transfer
     * Parameter(s):   hmTransfer - recurring schedule, recurring option, number of payments, add memo, approve on submit
     * 				   bCommit - true to commit the action, false to cancel
     * Return Value:   Transaction ID of the transfer created (or Warning or Error); null if cancelled
     * -----------------------------------------------------------------------------*/
	public static String createSingleTransfer(Map<String, String> hmTransfer, boolean bCommit) { 
	    
		// Stays null when the transfer is cancelled, when an exception is caught, or when
		// validateTransferSubmission finds no success, warning or error panel.
		String sTransferID = null;
		try { 
			// Populate data in the Transfer page
			enterDataInTransferPage(hmTransfer);
			
			// Cancel or Verify in Preview Page
			if (!bCommit) {
				if (lnkCancel().waitForVisibility(Log.giAutomationNormalTO)) { 
					lnkCancel().click(); 
				} else {
					Log.errorHandler("Unable to find object: Cancel link"); 
				}
			} else { 
				previewAndSubmitTransfer();
				// Example: a successful submit returns the ID parsed from the message panel, while
				// a warning panel yields the literal "Warning".
				sTransferID = validateTransferSubmission();
			}
		} catch (Exception e) {
            Log.errorHandler("Error occurred in method createSingleTransfer", e);
		}
		return sTransferID;
		
	}
	
	/**
	 * Same flow as the two-argument overload, except that the password typed on the preview page
	 * is sPassword rather than the configured corporate password.
	 */
	public static String createSingleTransfer(Map<String, String> hmTransfer, boolean bCommit, String sPassword) { 
	    
		String sTransferID = null;
		try { 
			// Populate data in the Transfer page
			enterDataInTransferPage(hmTransfer);
			
			// Cancel or Verify in Preview Page
			if (!bCommit) {
				if (lnkCancel().waitForVisibility(Log.giAutomationNormalTO)) { 
					lnkCancel().click(); 
				} else {
					Log.errorHandler("Unable to find object: Cancel link"); 
				}
			} else { 
				previewAndSubmitTransfer(sPassword);
				sTransferID = validateTransferSubmission();
			}
		} catch (Exception e) {
            Log.errorHandler("Error occurred in method createSingleTransfer", e);
		}
		return sTransferID;
		
	}

	
	
	/**----------------------------------------------------------------------------
     * Description:    Previews the transfer details in the Preview page and enters password then submits.
     * Parameter(s):   None
     * Return Value:   None
     * -----------------------------------------------------------------------------*/
	public static void previewAndSubmitTransfer() {
		
		try { 
			// Continue moves from the entry form to the preview page, so the Submit button and
			// password field are awaited only after it is clicked.
			if (btnContinue().waitForVisibility(Log.giAutomationMedTO)) {
				// Review transfer
				btnContinue().click(); 
					
				// Type password and submit
				if (btnSubmitTransfer().waitForVisibility(Log.giAutomationLongTO)) {
					// The password field is optional: if it is not visible within the short
					// timeout, Submit is still clicked without a password.
					if (tfPassword().waitForVisibility(Log.giAutomationShortTO)) { tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword); }
					btnSubmitTransfer().click();
				} else {
					Log.errorHandler("Unable to find object: Submit Transfer button");
				}
				
			} else {
				Log.errorHandler("Unable to find object: Continue button");
			}
		} catch (Exception e) {
            Log.errorHandler("Error occurred in method previewAndSubmitTransfer", e);
		}
		
	}
	
	/**
	 * Identical steps to the no-argument version, with the caller supplying the password text.
	 */
	public static void previewAndSubmitTransfer(String sPassword) {
		
		try { 
			if (btnContinue().waitForVisibility(Log.giAutomationMedTO)) {
				// Review transfer
				btnContinue().click(); 
					
				// Type password and submit
				if (btnSubmitTransfer().waitForVisibility(Log.giAutomationLongTO)) {
					if (tfPassword().waitForVisibility(Log.giAutomationShortTO)) { tfPassword().setText(sPassword); }
					btnSubmitTransfer().click();
				} else {
					Log.errorHandler("Unable to find object: Submit Transfer button");
				}
				
			} else {
				Log.errorHandler("Unable to find object: Continue button");
			}
		} catch (Exception e) {
            Log.errorHandler("Error occurred in method previewAndSubmitTransfer", e);
		}
		
	}
	
	/**----------------------------------------------------------------------------
     * Description:    Waits for transfer submission and validates result.
     * Parameter(s):   None
     * Return Value:   Transfer ID if submission success; Error/Warning if submission failed
     * -----------------------------------------------------------------------------*/
	public static String validateTransferSubmission() {
	    String sResult = null;
	    Map<String, String> transferDetails =  null;
	        
		try { 
			// The wait result is not checked, and it only gives the result panels time to render
			// before the checks below.
			Transfer_TransferCenter.lbMessagePanel().waitForExistence(Log.giAutomationShortTO);
			
			// Retrieve transfer details and return the transaction ID
			if (OBCommon.verifySuccessfulSubmit()) {
				// The message panel text is parsed into a details map, and the ID is read under
				// Transfer_TransferCenter.sKeys_TransferID, so the result is null if parsing
				// yields no such key.
				transferDetails = Transfer_TransferCenter.getTransferDetails(Transfer_TransferCenter.lbMessagePanel().getText());
				Log.logScriptInfo("Transfer created. ID: " + transferDetails.get(Transfer_TransferCenter.sKeys_TransferID));
				sResult = transferDetails.get(Transfer_TransferCenter.sKeys_TransferID);
						
			} else if (Transfer_TransferCenter.lbWarningPanel().exists(Log.giAutomationShortTO)) {
				Log.logScriptInfo("Warning displayed: " + Transfer_TransferCenter.lbWarningPanel().getText());
				sResult = "Warning";
			
			} else if (Transfer_TransferCenter.lbErrorPanel().exists(Log.giAutomationPause1TO)) {
				Log.errorHandler("Create Transfer failed. Error: " + Transfer_TransferCenter.lbErrorPanel().getText());
				sResult = "Error";
			}
			
		} catch (Exception e) {
            Log.errorHandler("Error occurred in method validateTransferSubmission", e);
		}
		
		// Null when no panel matched or an exception was caught; otherwise the ID, "Warning" or
		// "Error".
		return sResult;
	}
	
	
}
