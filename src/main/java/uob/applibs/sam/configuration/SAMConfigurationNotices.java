/*
 * Walks the Configuration, Notices and Payment Status links, then previews and submits the payment
 * status notice without changing anything and looks for the success text.
 */
package uob.applibs.sam.configuration;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;

/**
 *         The class provides methods for SAM application configuration -
 *         ConfigurationNotice
 */

public class SAMConfigurationNotices
{
	/**
	 * Text searched for on the page after submit. It is public and not final, so other code can
	 * change it.
	 */
	public static String sSuccessfullmessage = "Successful Submit:";

	public static Link lnkConfiguration()
	{
		return new Link("link=CONFIGURATION");
	}

	public static Link lnkNotices()
	{
		return new Link("link=NOTICES");
	}

	public static Link lnkPaymentStatus()
	{
		return new Link("link=Payment Status");
	}
	
	public static Button btnPreviewAlert()
	{
		return new Button("css=input[name=submit]");
	
	}
	public static Button btnSubmitAlert()
	{
		return new Button("css=input[name=submit_update]");
	
	}

	public static void EditPaymentStatus()
	{

		// Each link or button is waited for before it is clicked, in menu order. Any exception is
		// logged and not rethrown, so callers cannot tell failure from success.
		try
		{
			lnkConfiguration().waitForVisibility(Log.giAutomationNormalTO);
			lnkConfiguration().click();
			lnkNotices().waitForVisibility(Log.giAutomationNormalTO);
			lnkNotices().click();
			lnkPaymentStatus().waitForVisibility(Log.giAutomationNormalTO);
			lnkPaymentStatus().click();
			btnPreviewAlert().waitForVisibility(Log.giAutomationNormalTO);
			btnPreviewAlert().click();
			btnSubmitAlert().waitForVisibility(Log.giAutomationNormalTO);
			btnSubmitAlert().click();
			// Success is judged only by this text appearing within the long timeout.
			Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);
			
		}
		catch (Exception e)
		{
			Log.errorHandler("Error While Editing Tax Format", e);
		}
	}
}
