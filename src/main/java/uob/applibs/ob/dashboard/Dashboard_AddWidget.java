/*
 * Page-object helpers for adding, removing and choosing the widgets on the dashboard. Each
 * accessor builds a new link, button or checkbox widget from an XPath locator.
 * activeDashboardWidget opens the layout dropdown and then the add-widget dialog. It sets four
 * checkboxes from its flags and confirms with Done. removeWidget opens a named widget's header
 * menu, picks Remove widget and confirms with Delete. Both methods catch any exception and report
 * it through Log.errorHandler instead of rethrowing it.
 */
package uob.applibs.ob.dashboard;

import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;

import uob.applibs.common.OBCommon;

public class Dashboard_AddWidget
{

	// widgets names
	public static String sReports = "Reports";
	public static String sSpecialReports = "Special Reports";
	public static String sShortCuts = "Shortcuts";

	/**
	 * These titles contain spaces, but the checkbox locators below match value attributes without
	 * spaces, such as 'BalancesChart'.
	 */
	public static String sBalancesChart = "Balances Chart";
	public static String sAccountBalances = "Account Balances";

	public static Button btnChangeLayout()
	{
		// Every call returns a fresh object for the same locator, so the methods below call an
		// accessor once to wait and again to act.
		return new Button("//a[@id='dashboardDropdown']");
	}

	public static Link lnkAddWidgets()
	{
		return new Link("//div//a[@id='addWidget']");
	}

	public static CheckBox chkBalancesChart()
	{
		return new CheckBox("//input[@value='BalancesChart']");
	}
	

	public static CheckBox chkReports()
	{
		return new CheckBox("//input[@value='Reports']");
	}
	
	public static CheckBox chkSpecialReports()
	{
		return new CheckBox("//input[@value='SpecialReports']");
	}

	public static CheckBox chkShortCuts()
	{
		return new CheckBox("//input[@value='Shortcuts']");
	}

	public static Button btnDone()
	{
		return new Button("//a[@id='addWidgetDone_Link']//span[contains(.,'Done')]");
	}
	

	public static Button btnDelete()
	{
		// Matches any span containing 'Delete', so it is only used once the removal confirmation
		// is showing.
		return new Button("//span[contains(.,'Delete')]");
	}
	// widget element
	
	
	public static Link lnkChangeSettings(String sWidgetName)
	{
		// sWidgetName must equal the header text after whitespace normalization and must not
		// contain a single quote, because it goes inside a quoted XPath literal; for example,
		// "Reports" gives normalize-space(.)='Reports'.
		return new Link("//div[.//text()[normalize-space(.)='"+sWidgetName+"']]/div[@class='widgetHeaderMenuContainer']//a[contains(.,'Change widget settings')]");
	}
	
	public static Link lnkRemoveWidget(String sWidgetName)
	{
		return new Link("//div[.//text()[normalize-space(.)='"+sWidgetName+"']]/div[@class='widgetHeaderMenuContainer']//a[contains(.,'Remove widget')]");
	}
	/**
	 * Opens the add widget dialog and checks or unchecks each dashboard widget
	 * according to the given flags.
	 */
	public static void activeDashboardWidget(boolean bBalancesChart, boolean bReports, boolean bShortcuts, boolean bSpecialReports)
	{

			try 
			{
				btnChangeLayout().waitForVisibility(Log.giAutomationLongTO);
				btnChangeLayout().click();

				lnkAddWidgets().waitForVisibility(Log.giAutomationLongTO);
				lnkAddWidgets().click();
				
				// The fixed pause gives the dialog time to render, because the uncheck branches
				// below do not wait for visibility.
				Platform.sleep(Log.giAutomationShortTO);
					// A true flag waits for the checkbox and checks it; a false flag unchecks it
					// straight away, so every call sets all four widgets.
					if (bBalancesChart)
					{
						Log.logScriptInfo("Enabling Balances Chart");
						chkBalancesChart().waitForVisibility(Log.giAutomationLongTO);
						chkBalancesChart().check();
					}
					else
					{
						Log.logScriptInfo("Disabling Balances Chart");
						chkBalancesChart().uncheck();
					}
					
						if (bReports)
						{
							Log.logScriptInfo("Enabling Reports Widget");
							chkReports().waitForVisibility(Log.giAutomationLongTO);
							chkReports().check();
						}
						else
						{
							Log.logScriptInfo("Disabling Reports Widget");
							chkReports().uncheck();
						}
							if (bShortcuts)
							{
								Log.logScriptInfo("Enabling Short Cuts Widget");
								chkShortCuts().waitForVisibility(Log.giAutomationLongTO);
								chkShortCuts().check();
							}
							else
							{
								Log.logScriptInfo("Disabling Short Cuts Widget");
								chkShortCuts().uncheck();
							}
							
								if (bSpecialReports)
								{
									Log.logScriptInfo("Enabling Special Reports Widget");
									chkSpecialReports().waitForVisibility(Log.giAutomationLongTO);
									chkSpecialReports().check();
								}
								else
								{
									Log.logScriptInfo("Disabling Special Reports Widget");
									chkSpecialReports().uncheck();
								}
				
						
						
						btnDone().waitForVisibility(Log.giAutomationLongTO);
						btnDone().click();
						
						// Control returns to the default content once the dialog is closed.
						OBCommon.switchToDefaultContent();
			}
			catch(Exception e)
			{
				// A failure at any step skips the rest, including Done, and the caller carries on.
				Log.errorHandler("Error occured while running activeDashboardWidget");
			}
		
		}
	
	public static void removeWidget(String sWidgetName)
	{
			try {
				Log.logScriptInfo("Deleting Widget "+sWidgetName);
				lnkChangeSettings(sWidgetName).waitForVisibility(Log.giAutomationLongTO);
				lnkChangeSettings(sWidgetName).click();
				
				lnkRemoveWidget(sWidgetName).waitForVisibility(Log.giAutomationLongTO);
				lnkRemoveWidget(sWidgetName).click();
				
				// Control returns to the default content before the Delete confirmation is looked
				// for, and again after it is clicked.
				OBCommon.switchToDefaultContent();
				
				btnDelete().waitForVisibility(Log.giAutomationLongTO);
				btnDelete().click();
				
				OBCommon.switchToDefaultContent();
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occured while running removeWidgets ");
			}
	}
}
