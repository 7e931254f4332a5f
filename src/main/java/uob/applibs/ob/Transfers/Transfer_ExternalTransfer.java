package uob.applibs.ob.Transfers;

import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;

import java.util.ArrayList;
import java.util.Map;

import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;

/**
 * Every method here catches Exception and reports through Log.errorHandler instead of throwing. A
 * caller cannot tell from the call alone whether a transfer was submitted.
 */
public class Transfer_ExternalTransfer {

	/**
	 * These are map keys for the transfer data. All values are strings, and numeric ones are
	 * parsed or pasted into XPath as text.
	 */
	public static String
	sKeys_FromAcctIndex 	= "From Account Index",
	sKeys_ToAcctIndex		= "To Account Index",
	sKeys_Amount			= "Amount",
	sKeys_ApproveOnSubmit 	= "Approve on Submit",
	sKeys_Signature			= "Signature",
	sKeys_DaysForward		= "Days Forward",
	sKeys_Recurring				= "Recurring",
	sKeys_RecurringSchedule		= "Recurring Schedule",
	sKeys_NumberOfPayments		= "Number Of Payments",
	sKeys_COSNumOfApprovers		= "NumOfApprovers";

	/**
	 * @return The Transfer From External Accounts static text.
	 */
	public static StaticText stTransferFromExternals() {
		return new StaticText("//select[@id='fromParty']//optgroup[@label='External Accounts']");
	}

	/**
	 * @return The Transfer From External Accounts listbox.
	 */
	public static ListBox lstTransferFromExternals() {
		return new ListBox("//select[@id='fromParty']//optgroup[@label='External Accounts']");
	}

	/**
	 * @return The Transfer To External Accounts static text.
	 */
	public static StaticText stTransferToExternals() {
		return new StaticText("//select[@id='toParty']//optgroup[@label='External Accounts']");
	}

	/**
	 * @return The Transfer To External Accounts listbox.
	 */
	public static ListBox lstTransferToExternals() {
		return new ListBox("//select[@id='toParty']//optgroup[@label='External Accounts']");
	}

	/**
	 * @param sIndex The From Account index
	 * @return The From External Account.
	 */
	public static StaticText stFromAccountExternal(String sIndex) {
		// sIndex is pasted into an XPath positional predicate, so it must be a plain number.
		// option[1] is the first option inside the External Accounts group, not the first option
		// of the whole select.
		return new StaticText("//select[@id='fromParty']//optgroup[@label='External Accounts']//option[" + sIndex +"]" );
	}

	/**
	 * @param sIndex The To Account index
	 * @return The To External Account.
	 */
	public static StaticText stToAccountExternal(String sIndex) {
		return new StaticText("//select[@id='toParty']//optgroup[@label='External Accounts']//option["+ sIndex +"]"  );
	}


	/**
	 * Create a single external transfer inbound, with the values supplied in the hashmap.
	 * @param hmTransfer 	The hashmap containing the transfer information.
	 */
	public static void createSingleExternalTransferInbound( Map<String, String> hmTransfer ) {
		try {
			// A missing or non-numeric Days Forward makes parseInt throw NumberFormatException.
			// The catch logs it and nothing is filled or submitted. The transfer page is launched
			// only when the From list is not already visible, so a caller already on that page
			// stays there.
			String sDate = DateTime.todayPlus( Integer.parseInt(hmTransfer.get(sKeys_DaysForward) ), 0, 0);

			// If the transfer from account is not present, launch the transfer page
			if( ! (Transfer_SingleTransfer.lstTransferFrom().waitForVisibility(Log.giAutomationPause2TO)))
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());
			fillExtTransferInboundValues( hmTransfer, sDate);
			SingleTransferAppLib.btnContinue().click();
			SingleTransferAppLib.btnSubmit().waitForExistence(Log.giAutomationMedTO);
			SingleTransferAppLib.btnSubmit().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred while creating single external inbound transfer.",e);
		}
	} //createSingleExternalTransferInbound(Map<String, String> hmTransfer)


	/**
	 * Creates a single transfer inbound of the specified amount, days forward, and with the specified account specified.
	 * @param hmTransfer
	 *        The map that holds information about the transfer.
	 * @param sAcctNickname
	 *        Nick name of the from external account.
	 */
	public static void createExtTransferInboundWithAccountSpecified( Map<String, String> hmTransfer, String sAcctNickname) {
		try {
			// Select a default from account
			SingleTransferAppLib.lstFromAccount().waitForVisibility(Log.giAutomationMedTO);
			// A default From selection comes first. The lookup below then reads the options of the
			// External Accounts group in the From list.
			SingleTransferAppLib.lstFromAccount().selectByIndex("1");

			// Determine the index of the from account based on the nickname provided
			ArrayList<String> accountsList = lstTransferFromExternals().getListValues();
			// The index is written back into the caller's map, so the map must accept put and
			// keeps this value after the call. It is later used as the option position inside the
			// External Accounts group of the From list.
			int nIndex = Transfer_TransferCenter.getListboxIndex(accountsList, sAcctNickname);

			// Store the from account index into the hashmap to be passed into createSingleExternalTransferInbound
			hmTransfer.put(sKeys_FromAcctIndex, String.valueOf(nIndex));
			// This continues with the overload that reads Days Forward, To Account Index, Amount
			// and Approve on Submit from the map, so the caller must have set those.
			createSingleExternalTransferInbound(hmTransfer);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method createExtTransferInboundWithAccountSpecified", e);
		}
	}

	/**
	 * Creates a single transfer inbound of the specified amount, days forward, and with the specified account specified.
	 * @param hmTransfer
	 *        The map that holds information about the transfer.
	 * @param sAcctNickname
	 *        Nick name of the from external account.
	 * @param sPassword
	 * 		  Contract signature
	 */
	public static void createExtTransferInboundWithAccountSpecified( Map<String, String> hmTransfer, String sAcctNickname, String sPassword) {
		try {
			// When the From list never shows, only an error is logged; the map is left untouched
			// and no transfer is made.
			if( SingleTransferAppLib.lstFromAccount().waitForVisibility(Log.giAutomationLongTO)){
				// Select a default from account
				SingleTransferAppLib.lstFromAccount().selectByIndex("1");

				// Determine the index of the from account based on the nickname provided
				ArrayList<String> accountsList = lstTransferFromExternals().getListValues();
				int nIndex = Transfer_TransferCenter.getListboxIndex(accountsList, sAcctNickname);

				// Store the from account index into the hashmap to be passed into createSingleExternalTransferInbound
				hmTransfer.put(sKeys_FromAcctIndex, String.valueOf(nIndex));
				// This goes through the signature overload, which always dates the transfer seven
				// days out regardless of Days Forward.
				createSingleExternalTransferInbound(hmTransfer, sPassword);
			} else
				Log.errorHandler("Unable to find the From Account listbox.");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method createExtTransferInboundWithAccountSpecified", e);
		}
	} // createExtTransferInboundWithAccountSpecified(Map<String, String> hmTransfer, String sAcctNickname, String sPassword)

	/**
	 * Create a single external transfer inbound, with the values supplied in the hashmap.
	 * @param hmTransfer 	The hashmap containing the transfer information.
	 * @param sSignature	The password of the current user.
	 */
	public static void createSingleExternalTransferInbound( Map<String, String> hmTransfer, String sSignature ) {
		try {
			// This overload ignores Days Forward in the map and always schedules the transfer
			// seven days from today.
			String sDate = DateTime.todayPlus(7, 0, 0);

			// If the transfer from account is not present, launch the transfer page
			if( ! (Transfer_SingleTransfer.lstTransferFrom().waitForVisibility(Log.giAutomationPause2TO)))
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());
			fillExtTransferInboundValues( hmTransfer, sDate);

			// If the password field does not appear on the preview page, the error is logged but
			// submit is still attempted.
			SingleTransferAppLib.btnContinue().click();

			// Enter password
			if( SingleTransferAppLib.tfPassword().waitForVisibility(Log.giAutomationLongTO))
				SingleTransferAppLib.tfPassword().setText(sSignature);
			else
				Log.errorHandler("Unable to find signature/password field in Preview Transfer page.");

			// Click on submit btn
			SingleTransferAppLib.btnSubmit().waitForExistence(Log.giAutomationShortTO);
			SingleTransferAppLib.btnSubmit().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred while creating single external inbound transfer.",e);
		}
	} //createSingleExternalTransferInbound(Map<String, String> hmTransfer, sSignature)

	/**
	 * Create a single external transfer inbound of the specified amount.
	 * @param hmTransfer   The hashmap containing the transfer information.
	 * @param nDaysForward The number of days ahead the transfer needs to be scheduled.
	 */

	public static void createSingleExternalTransferInbound( Map<String, String> hmTransfer, int nDaysForward ) {
		try {
			// The days come from the argument, so any Days Forward entry in the map is ignored.
			String sDate = Transfer_TransferCenter.getDateAsString(nDaysForward);

			// If the transfer from account is not present, launch the transfer page
			if( ! (Transfer_SingleTransfer.lstTransferFrom().waitForVisibility(Log.giAutomationPause2TO)))
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());
			fillExtTransferInboundValues( hmTransfer, sDate );

			SingleTransferAppLib.btnContinue().click();
			SingleTransferAppLib.btnSubmit().waitForExistence(Log.giAutomationShortTO);
			SingleTransferAppLib.btnSubmit().click();
		} catch(Exception e) {
			Log.errorHandler("Error occured while creating Inbound Transfer.", e);
		}
	}

	/**
	 * Create an external transfer outbound, with the values supplied in the hashmap.
	 * @param hmTransfer 	The hashmap containing the transfer information.
	 * @param nDaysForward	The number of days ahead the transfer needs to be scheduled.
	 */
	public static void createExternalTransferOutbound( Map<String, String> hmTransfer, int nDaysForward ) {
		try {
			String sDate = Transfer_TransferCenter.getDateAsString(nDaysForward);

			// If the transfer from account is not present, launch the transfer page
			if( ! (Transfer_SingleTransfer.lstTransferFrom().waitForVisibility(Log.giAutomationPause2TO)))
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());
			fillExtTransferOutboundValues( hmTransfer, sDate );

			SingleTransferAppLib.btnContinue().click();
			SingleTransferAppLib.btnSubmit().waitForExistence(Log.giAutomationShortTO);
			SingleTransferAppLib.btnSubmit().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred while creating external outbound transfer.",e);
		}
	} //createExternalTransferOutbound(Map<String, String> hmTransfer, daysForward)

	/**
	 * Create an external transfer outbound, with the values supplied in the hashmap.
	 * @param hmTransfer The hashmap containing the transfer information.
	 */
	public static void createExternalTransferOutbound( Map<String, String> hmTransfer ) {
		try {
			String sDate = DateTime.todayPlus(Integer.parseInt( hmTransfer.get(sKeys_DaysForward)), 0, 0);

			// If the transfer from account is not present, launch the transfer page
			if( ! (Transfer_SingleTransfer.lstTransferFrom().waitForVisibility(Log.giAutomationPause2TO)))
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());
			fillExtTransferOutboundValues( hmTransfer, sDate );
			SingleTransferAppLib.btnContinue().click();
			SingleTransferAppLib.btnSubmit().waitForExistence(Log.giAutomationShortTO);
			SingleTransferAppLib.btnSubmit().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred while creating external outbound transfer.",e);
		}
	} //createExternalTransferOutbound(Map<String, String> hmTransfer)

	/**
	 * Create an external transfer outbound with a password, with the values supplied in the hashmap.
	 * @param hmTransfer The hashmap containing the transfer information.
	 * @param sSignature The signature/password of current user.
	 */
	public static void createExternalTransferOutbound(Map<String, String> hmTransfer, String sSignature) {
		try {
			String sDate = DateTime.todayPlus(Integer.parseInt( hmTransfer.get(sKeys_DaysForward)), 0, 0);

			// Verify From account is present
			if( ! (Transfer_SingleTransfer.lstTransferFrom().waitForVisibility(Log.giAutomationPause2TO)))
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());
			fillExtTransferOutboundValues( hmTransfer, sDate );
			SingleTransferAppLib.btnContinue().click();

			// Enter a signature
			if( SingleTransferAppLib.tfPassword().waitForVisibility(Log.giAutomationLongTO))
				SingleTransferAppLib.tfPassword().setText(sSignature);
			else
				Log.errorHandler("Unable to find signature/password field in Preview Transfer page.");

			// Submit the Transfer
			SingleTransferAppLib.btnSubmit().waitForExistence(Log.giAutomationShortTO);
			SingleTransferAppLib.btnSubmit().click();
		} catch(Exception e) {
			Log.errorHandler("Error occurred while creating external outbound transfer.",e);
		}
	}

	/**
	 * Creates a single transfer outbound of the specified amount, days forward, and with the specified account specified.
	 * @param hmTransfer
	 *        The map that holds information about the transfer.
	 * @param sAcctNickname
	 *        Nick name of the to external account.
	 */
	public static void createExtTransferOutboundWithAccountSpecified( Map<String, String> hmTransfer, String sAcctNickname) {
		try {
			// Select a default from account
			SingleTransferAppLib.lstFromAccount().selectByIndex("1");
			// Wait before selecting the to account
			Platform.sleep(Log.giAutomationShortTO);
			SingleTransferAppLib.lstToAccount().selectByIndex("1");

			// Determine the index of the to account based on the nickname provided
			ArrayList<String> accountsList = lstTransferToExternals().getListValues();
			int nIndex = Transfer_TransferCenter.getListboxIndex(accountsList, sAcctNickname);

			// Store the to account index into the hashmap to be passed into createExternalTransferOutbound
			hmTransfer.put(sKeys_ToAcctIndex, String.valueOf(nIndex));
			// This reaches the outbound overload that reads Days Forward and From Account Index
			// from the map, so both must already be set by the caller.
			createExternalTransferOutbound(hmTransfer);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method createExtTransferOutboundWithAccountSpecified", e);
		}
	} // createExtTransferOutboundWithAccountSpecified(Map<String, String> hmTransfer, String sAcctNickname)

	/**
	 * Creates a single transfer outbound of the specified amount, days forward, and with the specified account specified.
	 * @param hmTransfer
	 *        The map that holds information about the transfer.
	 * @param sAcctNickname
	 *        Nick name of the to external account.
	 * @param sPassword
	 * 		  Password for the current user.
	 */
	public static void createExtTransferOutboundWithAccountSpecified( Map<String, String> hmTransfer, String sAcctNickname, String sPassword) {
		try {
			// Verify from account is present
			if( SingleTransferAppLib.lstFromAccount().waitForVisibility(Log.giAutomationLongTO)) {
				// Select a default from account
				SingleTransferAppLib.lstFromAccount().selectByIndex("1");
				// Wait before selecting the to account
				Platform.sleep(Log.giAutomationShortTO);
				SingleTransferAppLib.lstToAccount().selectByIndex("1");

				// Determine the index of the to account based on the nickname provided
				ArrayList<String> accountsList = lstTransferToExternals().getListValues();
				int nIndex = Transfer_TransferCenter.getListboxIndex(accountsList, sAcctNickname);

				// Store the to account index into the hashmap to be passed into createExternalTransferOutbound
				hmTransfer.put(sKeys_ToAcctIndex, String.valueOf(nIndex));
				createExternalTransferOutbound(hmTransfer, sPassword);
			} else
				Log.errorHandler("Unable to find the From Account list box.");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method createExtTransferOutboundWithAccountSpecified", e);
		}
	} // createExtTransferOutboundWithAccountSpecified(Map<String, String> hmTransfer, String sAcctNickname, String sPassword)

	/**
	 * Fill in the external transfer inbound values with the information
	 * supplied in the HashMap
	 * @param hmTransfer The hashmap containing the information of the transfer.
	 * @param sDate The date to transfer the transfer on
	 */
	public static void fillExtTransferInboundValues(Map<String, String> hmTransfer, String sDate)
	{
		try {
			SingleTransferAppLib.lstFromAccount().waitForVisibility(Log.giAutomationNormalTO);
			// if there are external accounts present
			if (Transfer_ExternalTransfer.stTransferFromExternals().isElementPresent()) {
				// The label is read by XPath position inside the External Accounts group and then
				// chosen by label. So From Account Index counts only the external options,
				// starting at 1 as XPath positions do. A non-numeric value breaks the XPath and
				// lands in the catch below.
				String sAccount = Transfer_ExternalTransfer.stFromAccountExternal(hmTransfer.get(sKeys_FromAcctIndex)).getText();
				// Select an external from account, based on the index passed in by the hashmap
				SingleTransferAppLib.lstFromAccount().selectByIndex("2");
				SingleTransferAppLib.lstFromAccount().selectByLabel(sAccount);
			} else
				Log.errorHandler("No external accounts found in Transfer From listbox.");

			// Set the Transfer date
			SingleTransferAppLib.tfDate().setText(sDate);

			// If recurring is marked true, set recurring info into page
			if ((hmTransfer.get(sKeys_Recurring) != null) && (hmTransfer.get(sKeys_Recurring).equalsIgnoreCase("true"))) {
				// Recurring is set only when the value equals "true" ignoring case; a missing key
				// or any other value leaves a one-time transfer. The schedule is picked only when
				// non-empty, and its text must match a label in the schedule listbox.
				if (SingleTransferAppLib.rbRecurring().waitForVisibility(Log.giAutomationShortTO)) {
					SingleTransferAppLib.rbRecurring().click();

					// Set the recurring schedule if one exists
					if ((hmTransfer.get(sKeys_RecurringSchedule) != null) && (!(hmTransfer.get(sKeys_RecurringSchedule).equals("")))) {
						if( SingleTransferAppLib.lstRecurringSchedule().waitForVisibility(Log.giAutomationMedTO)) {
							SingleTransferAppLib.lstRecurringSchedule().selectByLabel(hmTransfer.get(sKeys_RecurringSchedule));
						} else  Log.errorHandler("Unable to find the Recurring Schedule listbox.");
					}
				} else Log.errorHandler("Unable to find the Recurring radio button.");
			}
			SingleTransferAppLib.tfDate().click();
			// Select the to account index based on the index passed in from the hashmap
			SingleTransferAppLib.lstToAccount().waitForVisibility(Log.giAutomationShortTO);
			// Unlike the From side, the To account here is chosen by raw index over the whole
			// listbox, so To Account Index counts every option, not only external ones.
			SingleTransferAppLib.lstToAccount().selectByIndex(hmTransfer.get(sKeys_ToAcctIndex));

			SingleTransferAppLib.tfAmount().setText(hmTransfer.get("Amount"));
			// Approve on Submit must be present in the map, because a missing key throws
			// NullPointerException. The catch then logs it after the amount has already been
			// entered. The comparison ignores case, so "yes" also checks the box. These literals
			// must stay equal to the values of sKeys_Amount and sKeys_ApproveOnSubmit.
			if (hmTransfer.get("Approve on Submit").equalsIgnoreCase("YES") && (SingleTransferAppLib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationPause2TO))) {
				SingleTransferAppLib.chkApproveOnSubmit().check();
			}
		} catch(Exception e) {
			Log.errorHandler("Error occurred in method fillExtTransferInboundValues", e);
		}
	} //fillExtTransferInboundValues( Map<String, String> hmTransfer, String sDate )

	/**
	 * Fill in the external transfer outbound values with the information
	 * supplied in the HashMap
	 * @param hmTransfer The hashmap containing the information of the transfer.
	 * @param sDate The date to transfer the transfer on
	 */
	public static void fillExtTransferOutboundValues(Map<String, String> hmTransfer, String sDate)
	{
		try {
			// Select the from account index based on the index passed in from the hashmap
			SingleTransferAppLib.lstFromAccount().waitForExistence(Log.giAutomationNormalTO);
			// In the outbound flow the From account is chosen by raw index over the whole listbox.
			// The To account below is chosen by its position inside the External Accounts group.
			SingleTransferAppLib.lstFromAccount().selectByIndex(hmTransfer.get(sKeys_FromAcctIndex));

			SingleTransferAppLib.tfDate().setText(sDate); // Set the Transfer date
			SingleTransferAppLib.lstToAccount().waitForExistence(Log.giAutomationShortTO);

			// If an external account is checked for in the To account listbox
			if (Transfer_ExternalTransfer.stTransferToExternals().waitForExistence(Log.giAutomationNormalTO)) {
				// Here the external group gets a wait before its label is read, whereas the
				// inbound fill checks presence once, right after waiting for the From list.
				String sAccount = Transfer_ExternalTransfer.stToAccountExternal(hmTransfer.get(sKeys_ToAcctIndex)).getText();
				// Select an account in the To Account listbox, based on the index passed in by the hashmap.
				SingleTransferAppLib.lstToAccount().selectByIndex("2");
				SingleTransferAppLib.lstToAccount().selectByLabel(sAccount);
			} else Log.errorHandler("No external accounts found in Transfer To listbox.");

			// If recurring is marked true, set recurring info into page
			if ((hmTransfer.get(sKeys_Recurring) != null) && (hmTransfer.get(sKeys_Recurring).equalsIgnoreCase("true"))) {
				if( SingleTransferAppLib.rbRecurring().waitForVisibility(Log.giAutomationShortTO) ) {
					SingleTransferAppLib.rbRecurring().click();

					// Set the recurring schedule if one exists
					if ((hmTransfer.get(sKeys_RecurringSchedule) != null) && (!(hmTransfer.get(sKeys_RecurringSchedule).equals("")))) {
						if (SingleTransferAppLib.lstRecurringSchedule().waitForVisibility(Log.giAutomationMedTO)) {
							SingleTransferAppLib.lstRecurringSchedule().selectByLabel(hmTransfer.get(sKeys_RecurringSchedule));
						} else Log.errorHandler("Unable to find the Recurring Schedule listbox.");
					}
				} else Log.errorHandler("Unable to find the Recurring radio button.");
			}
			SingleTransferAppLib.tfAmount().setText(hmTransfer.get("Amount"));
			if(hmTransfer.get("Approve on Submit").equalsIgnoreCase("YES") && (SingleTransferAppLib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationPause2TO))) {
				SingleTransferAppLib.chkApproveOnSubmit().check();
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method fillExtTransferOutboundValues", e);
		}
	}
}
