/*
 * Drives the alert settings screens of the web app in UI tests: each widget method builds a fresh
 * widget from an XPath locator on every call, and the workflow methods chain those widgets into
 * create, edit, cancel and delete steps. createEditAlert is the main path. For create it clears
 * the listed alerts and opens the chosen alert type; for edit it opens an existing entry.
 * dataEntryCreateAlert then fills the form inside a frame, and the flow submits or cancels and
 * returns to the main document. Workflow methods catch any exception and report it through
 * Log.errorHandler instead of throwing, so callers learn of failures only from the log.
 */
package uob.applibs.ob.tools;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;

public class Tools_Alerts_UserDefined {

	/**
	 * Default inputs for createAlertDataEntry, shared by every caller because they are static and
	 * mutable: sAccount and sBalance are option positions given to selectByIndex, and sAmount is
	 * typed into the amount field.
	 */
	public static String sAccount = "2";
	public static String sBalance = "2";
	public static String sAmount = "1000";
	public static String sPaymentMeth = null;
	public static String sStatus = null;	
	public static String sEditAlert = "Edit Alert";
		
	public static Link lnkAccountBalOverCreateAlert()
	{ return new Link("//*[@id='createAlertButton_menu']//a[contains(text(),'Account Balance Over')]");}
	
	public static Link lnkCheckNumberCleared()
	{ return new Link("//*[@id='createAlertButton_menu']//a[contains(text(),'Check Number Cleared')]");}
	
	public static Link lnkPaymentStatus()
	{ return new Link("//*[@id='createAlertButton_menu']//a[contains(text(),'Payment Status')]");}
	
	/**
	 * Matches a menu link whose text contains sAlertType, so a shorter text can match several
	 * entries; the value is pasted between single quotes, so it must not itself contain one.
	 */
	public static Link lnkAlertTypeAlertSettings(String sAlertType)
	{ return new Link("//*[@id='createAlertButton_menu']//a[contains(text(),'"+sAlertType+"')]");	}
	
	public static StaticText stAlertTypeCreateAlert()
	{ return new StaticText("//*[@id='alertMessageCode']");}
	
	public static ListBox lstAccountCreateAlert()
	{ return new ListBox("//*[@id='selectedAccount']");}
	
	public static ListBox lstPymtMethodCreateAlert()
	{ return new ListBox("//select[@id='method']");}
	
	public static ListBox lstItemPerPgCreateAlert()
	{ return new ListBox("//select[@id='itemCountSelector1']");}

	public static ListBox lstStatusCreateAlert()
	{ return new ListBox("//select[@id='status']");}
	
	public static ListBox lstEFDStatusCreateAlert()
	{ return new ListBox("//select[@id='efdFileStat']");}
	
	public static TextField tfCheckNoCreateAlert()
	{ return new TextField("//input[@id='checkNo']");}
	
	public static ListBox lstBalanceCreateAlert()
	{ return new ListBox("//select[@id='balances']");}
	
	public static ListBox lstTranTypeCodesCreateAlert()
	{ return new ListBox("//select[@id='transaction']");}
	
	public static ListBox lstDaysBfrExpCreateAlert()
	{ return new ListBox("//select[@id='expDays']");}
	
	/**
	 * Finds the span whose text contains sFrequency and takes the nearest input before it in the
	 * document, which is the radio button placed ahead of its label.
	 */
	public static RadioButton rbFrequenctCreateAlert(String sFrequency)
	{ return new RadioButton("//span[contains(text(),'"+ sFrequency +"')]//preceding::input[1]");}
	
	public static TextField tfDailyDateCreateAlert()
	{ return new TextField("//input[@id='onceStartDate']");}
	
	public static ListBox lstDaysOfWeekCreateAlert()
	{ return new ListBox("//input[@id='daysOfWeek']");}
	
	public static ListBox lstDayOfMonthCreateAlert()
	{ return new ListBox("//input[@id='monthlyDayOfMonth']");}
	
	public static ListBox lstYrlyDayOfMonthCreateAlert()
	{ return new ListBox("//input[@id='yearlyDayOfMonth']");}
	
	public static ListBox lstMonthCreateAlert()
	{ return new ListBox("//input[@id='month']");}
	
	public static TextField tfTitleCreateAlert()
	{ return new TextField("//input[@id='name']");}
	
	public static TextField tfMessageCreateAlert()
	{ return new TextField("//textarea[@id='msg']");}
	
	public static TextField tfAmountCreateAlert()
	{ return new TextField("//input[@id='amount_value']");}
	
	public static CheckBox chkAmountSpecThrCreateAlert()
	{ return new CheckBox("//input[@id='allowThreshold']");}
	
	public static CheckBox chkNotifyFileExceptionsCreateAlert()
	{ return new CheckBox("//input[@id='exception']");}
	
	public static CheckBox chkNotifyFileNoExceptionsCreateAlert()
	{ return new CheckBox("//input[@id='noException']");}
	
	public static CheckBox chkTempltMntBankCreateAlert()
	{ return new CheckBox("//input[@id='mtndByBnk']");}
	
	public static CheckBox chkTempltMntCustCreateAlert()
	{ return new CheckBox("//input[@id='mtndByCust']");}
	
	/**
	 * Uses the same label-then-preceding-input lookup as the frequency radio buttons, fixed to the
	 * Primary Email label.
	 */
	public static CheckBox chkDeliveryMethCreateAlert()
	{ return new CheckBox("//span[contains(text(),'Primary Email')]//preceding::input[1]"); }
	
	public static CheckBox chkAlertInbox()
	{ return new CheckBox("//Input[@id='0']"); }
	
	public static Button btnSubmitCreateAlert()
	{ return new Button("//a[@id='submitButton_Link']/span");}
	
	public static Button btnCancelCreateAlert()
	{ return new Button ("//*[@id='cancelButton_Link']");}
	
	public static CheckBox chkSelectAlertAlertSettings()
	{ return new CheckBox ("//input[contains(@id,'deleteSelector') and //a[contains(text(),'Account Balance Over')]]");}
	
	public static Button btnSelectAllAlertSettings()
	{ return new Button ("//a[@id='subsSelectAllToggle_Link']");}
	
	public static Button btnCreateAlertAlertSettings()
	{ return new Button ("//a[@id='createAlertButton']/span");}
	
	/**
	 * Unlike the menu links, the alert name here must equal the link text exactly; the table row
	 * holding that link supplies its own edit link.
	 */
	public static Button btnEditAlertSettings( String sAlertType)
	{ return new Button ("//table[@id='manageAlertsListTable_table']//tr[td//a[text()='"+sAlertType+"']]//a[@id='editButton_Link']"); }
		
	/**
	 * The parentheses apply the index to the whole result, so this is the second element in the
	 * document with that id, not a second child of some parent.
	 */
	public static CheckBox chkSelectEditAlert()
	{ return new CheckBox ("(//input[@id='selectedDestinations_mb0'])[2]"); }
	
	public static StaticText stAlertType()
	{ return new StaticText("//label[@id='alertMessageCode_form_label']");}
	
	public static StaticText stDeliverTo()
	{ return new StaticText("//label[@id='deliverToContainer_form_label']");}
	
	public static Link lnkSetAlertDeliveryOp()
	{ return new Link("//a[@id='manageDelOptionLink_Link']"); }
	
	
	/**
	 * Fills the form from the static fields and submits; it does not switch into a frame, so the
	 * form controls must already be reachable from the current context.
	 */
	public static void createAlertDataEntry()	
	{
		try
		{
			lstAccountCreateAlert().selectByIndex(sAccount);
			lstBalanceCreateAlert().selectByIndex(sBalance);	
			tfAmountCreateAlert().setText(sAmount);
			btnSubmitCreateAlert().click();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in createAlertDataEntry", e);
		}
		
	}
	
	/**
	 * The checkbox and submit button are inside the frame, while the success message is waited for
	 * in the main document, so the switch back must come before the wait.
	 */
	public static void editAlert(	)	
	{
		try
		{
			OBCommon.switchToframe();
			chkSelectEditAlert().check();
			btnSubmitCreateAlert().click();
			OBCommon.switchToDefaultContent();
			Tools_DeliveryOption.stSuccessfulSubmit().waitForExistence(Log.giAutomationMedTO);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error accoured in Edit Alert", e);
		}
	}
	
	/**
	 * Deletes every inbox item: select all, a short pause, then delete only if the delete button
	 * becomes enabled within the medium timeout; if it never does, the method returns without
	 * deleting or logging anything.
	 */
	public static void deleteAlert()
	{
		try
		{
			Tools_DeliveryOption.lnkInbox().click();
			Tools_DeliveryOption.btnManageAlertSettingsInbox().waitForExistence(Log.giAutomationMedTO);
			Tools_DeliveryOption.btnSelectAllInbox().click();
			Platform.sleep(Log.giAutomationShortTO);
			if(OBCommon.waitForEnablement(Tools_DeliveryOption.btnDeleteInbox(), Log.giAutomationMedTO))
			{
				Tools_DeliveryOption.btnDeleteInbox().click();
				// The delete confirmation is looked up inside the frame, and the success message
				// after it is looked up in the main document.
				OBCommon.switchToframe();
				Tools_DeliveryOption.btnDeleteWarningInbox().waitForExistence(Log.giAutomationShortTO);
				Tools_DeliveryOption.btnDeleteWarningInbox().click();
				OBCommon.switchToDefaultContent();
				Tools_DeliveryOption.stSuccessfulSubmit().waitForExistence(Log.giAutomationShortTO);
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error accoured in Delete Alert", e);
		}
	}
	
	/**
	 * Waits for the inbox link as the sign the page has loaded, then opens the delivery settings
	 * before following the alert settings link.
	 */
	public static void LaunchManageAlertSettingsPg()
	{
		try
		{
			Tools_DeliveryOption.lnkInbox().waitForVisibility(Log.giAutomationMedTO);
			Tools_DeliveryOption.launchAlertDeliverySettings();
			Tools_DeliveryOption.lnkAlertSettings().click();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured LaunchManageAlertSettingsPg", e);
		}
		
	}
	
	// ================  CommonFunction for create or edit Alert ================ // 
	
	public static void createEditAlert(Map<String,String> hmAlertSettingsCreateAlert)	
	{
		try
		{
			// Keys absent from the map give null; a null CreateEditAlert or SubmitCancel throws on
			// its equalsIgnoreCase call and ends the flow through the catch below.
			String sAlertType = hmAlertSettingsCreateAlert.get("AlertType");
			String sSubmitCancel = hmAlertSettingsCreateAlert.get("SubmitCancel");
			String sCreateEditAlert = hmAlertSettingsCreateAlert.get("CreateEditAlert");
			
			// Only Create, in any letter case, takes the create path, which first deletes all
			// listed alerts; any other value is treated as edit.
			if(sCreateEditAlert.equalsIgnoreCase("Create"))
			{
				deleteAlertsManageAlertsPg();
				launchAlertSettingsClickCreateAlert(sAlertType);
			}
			else
			{
				// Showing 100 items per page lets the alert be found among up to 100 entries. The
				// alert type string is then handed to Browser.click as is, with long and short
				// pauses around it for the page to settle.
				lstItemPerPgCreateAlert().selectByLabel("100");
				Platform.sleep(Log.giAutomationLongTO);
				Browser.click(sAlertType);
				Platform.sleep(Log.giAutomationShortTO);
			}
			
			dataEntryCreateAlert(hmAlertSettingsCreateAlert);			
			
			// Any value other than Submit cancels. Both branches switch to the main document
			// because dataEntryCreateAlert leaves the driver inside the frame. Both then wait for
			// the create button to show the settings list is back, and only submit also waits for
			// the success message.
			if(sSubmitCancel.equalsIgnoreCase("Submit"))
			{
				btnSubmitCreateAlert().click();
				OBCommon.switchToDefaultContent();
				btnCreateAlertAlertSettings().waitForVisibility(Log.giAutomationLongTO);
				Tools_DeliveryOption.stSuccessfulSubmit().waitForVisibility(Log.giAutomationLongTO);
			}
			else
			{
				btnCancelCreateAlert().click();
				OBCommon.switchToDefaultContent();
				btnCreateAlertAlertSettings().waitForVisibility(Log.giAutomationLongTO);
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in createEditAlert", e);
		}
		
	}
	
	// ================  CommonFunction for Launch Alert Settings and Click CreateAlert ================ // 
	
	public static void launchAlertSettingsClickCreateAlert(String sAlertType)
	{
		// If the create button is already visible, the settings page is taken as open and the
		// navigation click is skipped; otherwise the page is opened and its button awaited before
		// use.
		try
		{
			//Open the alert settings page if it is not already shown
			if(!btnCreateAlertAlertSettings().isVisible())
			{
				Tools_DeliveryOption.lnkAlertSettings().click();
				btnCreateAlertAlertSettings().waitForVisibility(Log.giAutomationLongTO);
			}
			btnCreateAlertAlertSettings().click();
			lnkAlertTypeAlertSettings(sAlertType).waitForVisibility(Log.giAutomationShortTO);
			lnkAlertTypeAlertSettings(sAlertType).click();
			Platform.sleep(Log.giAutomationShortTO);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in launchAlertSettingsClickCreateAlert", e);
		}
		
	}
	
	// ================  CommonFunction for Data Entry ================ // 
	
	public static void dataEntryCreateAlert(Map<String,String> hmAlertSettingsCreateAlert )	
	{
		// These lookups run outside the try, so a null map throws to the caller instead of being
		// logged.
		String sAccountNumber = hmAlertSettingsCreateAlert.get("AccountNumber");
		String sBalance = hmAlertSettingsCreateAlert.get("Balance");
		String sAmount = hmAlertSettingsCreateAlert.get("Amount");
		String sStatus = hmAlertSettingsCreateAlert.get("Status");
		String sEFDStatus = hmAlertSettingsCreateAlert.get("EFDStatus");
		String sDaysBfrExpr = hmAlertSettingsCreateAlert.get("DaysBfrExpr");
		String sCheckNumber = hmAlertSettingsCreateAlert.get("CheckNumber");
		String sPaymentMethod = hmAlertSettingsCreateAlert.get("PaymentMethod");
		String sFrequency = hmAlertSettingsCreateAlert.get("Frequency");
		String sDaily = hmAlertSettingsCreateAlert.get("Daily");
		String sDayOfWeek = hmAlertSettingsCreateAlert.get("DayOfWeek");
		String sWeekly = hmAlertSettingsCreateAlert.get("Weekly");
		String sDayOfMonth = hmAlertSettingsCreateAlert.get("DayOfMonth");
		String sYearlyDayofMonth = hmAlertSettingsCreateAlert.get("YearlyDayofMonth");
		String sMonth = hmAlertSettingsCreateAlert.get("Month");		
		String sTitlePrReminder = hmAlertSettingsCreateAlert.get("TitlePrReminder");
		String sMessagePrReminder = hmAlertSettingsCreateAlert.get("MessagePrReminder");		
		String sNotifyFlException = hmAlertSettingsCreateAlert.get("NotifyFlException");	
		String sNotifyFlNoException = hmAlertSettingsCreateAlert.get("NotifyFlNoException");
		String sTempBank = hmAlertSettingsCreateAlert.get("TempBank");
		String sTempCust = hmAlertSettingsCreateAlert.get("TempCust");	
		String sTranTypeCodes = hmAlertSettingsCreateAlert.get("TranTypeCodes");	
		String sSpThresholdAmt = hmAlertSettingsCreateAlert.get("SpThresholdAmt");	
		String sPrimaryEmail = hmAlertSettingsCreateAlert.get("PrimaryEmail");
		
		
		// Switches into the frame and stays there on return; the caller must switch back to the
		// main document before touching page-level widgets, as createEditAlert does.
		try
		{
			//Switching the view to Frame
			OBCommon.switchToframe();
			
			// The submit button serves as the signal that the form inside the frame has rendered
			// before any field is touched.
			btnSubmitCreateAlert().waitForVisibility(Log.giAutomationMedTO);
			
			//Filling Data
			if(!"".equals(sPaymentMethod) && sPaymentMethod!= null)
			{lstPymtMethodCreateAlert().selectByLabel(sPaymentMethod);}
			
			// Each field is touched only when its map value is neither null nor empty, so a map
			// built for one alert type leaves the other types' fields alone. Account, balance,
			// days before expiry and transaction type pick options by position; the rest pick by
			// visible label.
			if(!"".equals(sStatus) && sStatus!= null)
			{lstStatusCreateAlert().selectByLabel(sStatus);}
			
			if(!"".equals(sEFDStatus) && sEFDStatus!= null)
			{lstEFDStatusCreateAlert().selectByLabel(sEFDStatus);}
			
			if(!"".equals(sAccountNumber) && sAccountNumber!= null)
			{lstAccountCreateAlert().selectByIndex(sAccountNumber);}
			
			if(!"".equals(sBalance) && sBalance!= null)
			{lstBalanceCreateAlert().selectByIndex(sBalance);}
					
			if(!"".equals(sAmount) && sAmount!= null)
			{tfAmountCreateAlert().setText(sAmount);}
			
			if(!"".equals(sDaysBfrExpr) && sDaysBfrExpr!= null)
			{lstDaysBfrExpCreateAlert().selectByIndex(sDaysBfrExpr);}
			
			if(!"".equals(sCheckNumber) && sCheckNumber!= null)
			{tfCheckNoCreateAlert().setText(sCheckNumber);}
			
			if(!"".equals(sFrequency) && sFrequency!= null)
			{rbFrequenctCreateAlert(sFrequency).click();}
			
			if(!"".equals(sDaily) && sDaily!= null)
			{tfDailyDateCreateAlert().setText(sDaily);}
			
			// The Weekly entry only decides whether this step runs; the label selected comes from
			// the DayOfWeek entry, so both must be set.
			if(!"".equals(sWeekly) && sWeekly!= null)
			{lstDaysOfWeekCreateAlert().selectByLabel(sDayOfWeek);}
			
			if(!"".equals(sDayOfMonth) && sDayOfMonth!= null)
			{lstDayOfMonthCreateAlert().selectByLabel(sDayOfMonth);}	
			
			if(!"".equals(sYearlyDayofMonth) && sYearlyDayofMonth!= null)
			{lstYrlyDayOfMonthCreateAlert().selectByLabel(sYearlyDayofMonth);}
			
			if(!"".equals(sMonth) && sMonth!= null)
			{lstMonthCreateAlert().selectByLabel(sMonth);}
			
			if(!"".equals(sTitlePrReminder) && sTitlePrReminder!= null)
			{tfTitleCreateAlert().setText(sTitlePrReminder);}
			
			if(!"".equals(sMessagePrReminder) && sMessagePrReminder!= null)
			{tfMessageCreateAlert().setText(sMessagePrReminder);}	
			
			// Checkboxes are checked only when the value is ON in any letter case; any other value
			// leaves the box as it is, so a box already ticked on an edited alert is never cleared
			// here.
			if(sNotifyFlException != "" && sNotifyFlException!= null && sNotifyFlException.equalsIgnoreCase("ON"))
			{chkNotifyFileExceptionsCreateAlert().check();}		
			
			if(sNotifyFlNoException != "" && sNotifyFlNoException!= null && sNotifyFlNoException.equalsIgnoreCase("ON"))
			{chkNotifyFileNoExceptionsCreateAlert().check();}
			
			if(sTempBank != "" && sTempBank!= null && sTempBank.equalsIgnoreCase("ON"))
			{chkTempltMntBankCreateAlert().check();}	
			
			if(sTempCust != "" && sTempCust!= null && sTempCust.equalsIgnoreCase("ON"))
			{chkTempltMntCustCreateAlert().check();}	
			
			if(!"".equals(sTranTypeCodes) && sTranTypeCodes!= null)
			{lstTranTypeCodesCreateAlert().selectByIndex(sTranTypeCodes);}
			
			if(sSpThresholdAmt != "" && sSpThresholdAmt!= null && sSpThresholdAmt.equalsIgnoreCase("ON"))
			{chkAmountSpecThrCreateAlert().check();}	
			
			if(sPrimaryEmail != "" && sPrimaryEmail!= null && sPrimaryEmail.equalsIgnoreCase("ON"))
			{chkDeliveryMethCreateAlert().check();}	
		}
		catch(Exception e)
			{
				Log.errorHandler("Error occured in creaye alert data entry", e);
			}
	}
	
	// ================  CommonFunction for DeletingAllAlerts from DeliveryOption ================ // 
	public static void deleteAlertsManageAlertsPg()	
	{
		// Clears every alert in the list. It opens the settings page if its create button is not
		// visible, selects all, and deletes only when the delete button becomes enabled within the
		// medium timeout, then checks for the success text. If the button never enables, no
		// deletion or check happens and nothing is logged.
		try
		{
			//Open the alert settings page if it is not already shown
			if(!btnCreateAlertAlertSettings().isVisible())
			{
				Tools_DeliveryOption.lnkAlertSettings().click();
				btnCreateAlertAlertSettings().waitForVisibility(Log.giAutomationMedTO);
			}
			btnSelectAllAlertSettings().click();
			if(OBCommon.waitForEnablement(Tools_DeliveryOption.btnDeleteAlertDlrSettings(),Log.giAutomationMedTO))
			{
				Tools_DeliveryOption.btnDeleteAlertDlrSettings().click();
				Browser.validateTextExists(OB_UI_Strings.sSuccessfulSubmit,Log.giAutomationLongTO);
			}
		}
		catch(Exception e)
			{
				Log.errorHandler("Error occured in DeleteAlertsManageAlertsPg", e);
			}
	}
	
	public static void viewAlertsInbox()
	{
		
		
	}
	
}
