/*
 * Page object and driver for the Request Check Copy page in the online banking check services.
 * Static locator methods wrap XPath strings in web widgets, and the two workflow methods drive the
 * page through them. navigateToRequestCheckCopy opens the page through the CheckServices menu and
 * checks its title. requestCheckCopy navigates first, fills each field whose key in the supplied
 * map holds a non-blank value, submits, and then logs whichever of the success panel and the
 * shared error panel is showing. Failures are reported through Log.errorHandler rather than
 * propagated.
 */
package uob.applibs.ob.checkservices;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

public class CheckServices_RequestCheckCopy
{
	/**
	 * Page heading text; navigateToRequestCheckCopy confirms the page opened by checking that this
	 * text exists in the browser.
	 */
	public static String sRqtChkCopyTitle ="Request Check Copy";
	/**
	 * Compared case-insensitively with the CheckType entry: "standard check" clicks the standard
	 * radio, while any other non-blank value, such as "BillPay", clicks the bill pay radio.
	 */
	public static String sStandardCheck = "Standard Check";
	
	/**
	 * Keys of the map passed to requestCheckCopy; an absent key or a value that is blank after
	 * trimming leaves that field as the page shows it.
	 */
	public static String sHmAccountId = "AccountId";
	public static String sHmCheckType = "CheckType";
	public static String sHmCkeckNumber = "CheckNumber";
	public static String sHmAmount = "Amount";
	public static String sHmDate = "Date";
	public static String sHmPayee = "Payee";
	public static String sHmDeliveryMethod = "DeliveryMethod";
	public static String sHmFaxNumber = "FaxNumber";
	
	
	/**
	 * Every locator method builds a new widget from its XPath on each call, so a lookup made after
	 * a page change searches the current page.
	 */
	public static ListBox lstAccount()
	{
		return new ListBox("//select[@id='accountId']");
	}
	
	public static RadioButton rbCheckType_StandardCheck()
	{
		return new RadioButton("//input[@id='checkType_E']");
	}
	
	public static RadioButton rbCheckType_BillPayCheck()
	{
		return new RadioButton("//input[@id='checkType_D']");
	}
	
	public static TextField tfCheckNumber()
	{
		return new TextField("//input[@id='checkNumber']");
	}
	
	public static TextField tfAmount()
	{
		return new TextField("//input[@id='amount_value']");
	}
	
	public static TextField tfDate()
	{
		return new TextField("//input[@id='datePosted']");
	}
	
	public static TextField tfPayee()
	{
		return new TextField("//input[@id='payee']");
	}
	
	public static TextField tfFaxNumber()
	{
		return new TextField("//input[@id='faxNumber']");
	}
	
	public static ListBox lstDeliveryMethod()
	{
		return new ListBox("//select[@id='deliveryMethod']");
		
	}
	
	public static Button btnSubmitRequest()
	{
		return new Button("//a[@id='submitButton_Link']");
	}
	
	public static Link lnkGoToHome()
	{
		return new Link("//a[@id='dashboardButton_Link']");
	}
	
	public static StaticText stSuccessMessage()
	{
		// Locates the whole message panel section, so getText returns all of the panel's text
		// rather than one message.
		return new StaticText("//section[@id='messagepanel']");
	}

	/**
	 * The page is reached through the Research Tools group of the CheckServices menu, and the
	 * title check is logged as a verification result.
	 */
	public static void navigateToRequestCheckCopy()
	{
		try
		{
			CheckServices.navigateToLinksUnderCheckServices(CheckServices.sResearchTools, CheckServices.sRequestCheckCopy);
			Log.altVerify(true, Browser.textExists(sRqtChkCopyTitle), "User is navigated to Request Check Copy page");
		}
		catch (Exception e)
		{
			// A navigation failure is only logged here, so a caller such as requestCheckCopy
			// carries on filling the form regardless.
			Log.errorHandler("Error ocurred in navigateToLinksUnderCheckServices  method ", e);
		}
	}
	
	/**
	 * Fields are filled in page order, starting with the account list, which is waited on first so
	 * that input does not begin before the page has loaded.
	 */
	public static void requestCheckCopy(Map<String, String> hmRequestCheckCopyData) throws Exception 
	{
		try 
		{
			navigateToRequestCheckCopy();
			lstAccount().waitForVisibility(Log.giAutomationShortTO);
			// The account value is passed to selectByIndex as a string, so an entry of "2" selects
			// the option at that position rather than one labelled "2".
			if(hmRequestCheckCopyData.containsKey(CheckServices_RequestCheckCopy.sHmAccountId)&&!hmRequestCheckCopyData.get(CheckServices_RequestCheckCopy.sHmAccountId).trim().equals("")&&hmRequestCheckCopyData.get(CheckServices_RequestCheckCopy.sHmAccountId)!=null) 
			{
				lstAccount().selectByIndex(hmRequestCheckCopyData.get(CheckServices_RequestCheckCopy.sHmAccountId));
			}
			if(hmRequestCheckCopyData.containsKey(CheckServices_RequestCheckCopy.sHmCheckType)&&!hmRequestCheckCopyData.get(CheckServices_RequestCheckCopy.sHmCheckType).trim().equals("")&&hmRequestCheckCopyData.get(CheckServices_RequestCheckCopy.sHmCheckType)!=null) 
			{
				if(hmRequestCheckCopyData.get(CheckServices_RequestCheckCopy.sHmCheckType).equalsIgnoreCase(sStandardCheck))
				{
					rbCheckType_StandardCheck().click();
				}
				else
				{
					rbCheckType_BillPayCheck().click();
				}
			}
			if(hmRequestCheckCopyData.containsKey(CheckServices_RequestCheckCopy.sHmCkeckNumber)&&!hmRequestCheckCopyData.get(CheckServices_RequestCheckCopy.sHmCkeckNumber).trim().equals("")&&hmRequestCheckCopyData.get(CheckServices_RequestCheckCopy.sHmCkeckNumber)!=null) 
			{
				tfCheckNumber().setText(hmRequestCheckCopyData.get(CheckServices_RequestCheckCopy.sHmCkeckNumber));
			}
			if(hmRequestCheckCopyData.containsKey(CheckServices_RequestCheckCopy.sHmAmount)&&!hmRequestCheckCopyData.get(CheckServices_RequestCheckCopy.sHmAmount).trim().equals("")&&hmRequestCheckCopyData.get(CheckServices_RequestCheckCopy.sHmAmount)!=null) 
			{
				tfAmount().setText(hmRequestCheckCopyData.get(CheckServices_RequestCheckCopy.sHmAmount));
			}
			if(hmRequestCheckCopyData.containsKey(CheckServices_RequestCheckCopy.sHmDate)&&!hmRequestCheckCopyData.get(CheckServices_RequestCheckCopy.sHmDate).trim().equals("")&&hmRequestCheckCopyData.get(CheckServices_RequestCheckCopy.sHmDate)!=null) 
			{
				tfDate().setText(hmRequestCheckCopyData.get(CheckServices_RequestCheckCopy.sHmDate));
			}
			if(hmRequestCheckCopyData.containsKey(CheckServices_RequestCheckCopy.sHmPayee)&&!hmRequestCheckCopyData.get(CheckServices_RequestCheckCopy.sHmPayee).trim().equals("")&&hmRequestCheckCopyData.get(CheckServices_RequestCheckCopy.sHmPayee)!=null) 
			{
				tfPayee().setText(hmRequestCheckCopyData.get(CheckServices_RequestCheckCopy.sHmPayee));
			}
			if(hmRequestCheckCopyData.containsKey(CheckServices_RequestCheckCopy.sHmDeliveryMethod)&&!hmRequestCheckCopyData.get(CheckServices_RequestCheckCopy.sHmDeliveryMethod).trim().equals("")&&hmRequestCheckCopyData.get(CheckServices_RequestCheckCopy.sHmDeliveryMethod)!=null) 
			{
				// Delivery method is matched by partial label, so a short value such as "Fax" is
				// enough to pick an option whose label contains it.
				lstDeliveryMethod().selectByPartialLabel(hmRequestCheckCopyData.get(CheckServices_RequestCheckCopy.sHmDeliveryMethod));
			}
			if(hmRequestCheckCopyData.containsKey(CheckServices_RequestCheckCopy.sHmFaxNumber)&&!hmRequestCheckCopyData.get(CheckServices_RequestCheckCopy.sHmFaxNumber).trim().equals("")&&hmRequestCheckCopyData.get(CheckServices_RequestCheckCopy.sHmFaxNumber)!=null) 
			{
				tfFaxNumber().setText(hmRequestCheckCopyData.get(CheckServices_RequestCheckCopy.sHmFaxNumber));
			}
			// Submit gets the long timeout, since it is the last control on the form.
			btnSubmitRequest().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitRequest().click();
			// A fixed pause follows submission because isVisible checks the panels only once,
			// without waiting.
			Platform.sleep(Log.giAutomationShortTO);
			// The success and error checks are independent, so both messages are logged if both
			// panels are visible, and neither is logged if neither is.
			if(stSuccessMessage().isVisible())
			{
				Log.altVerify(true, stSuccessMessage().waitForVisibility(Log.giAutomationShortTO), "Message : "+stSuccessMessage().getText());
			}
			if(CheckServices.stStopPayErrorPanel().isVisible())
			{
				Log.altVerify(true, CheckServices.stStopPayErrorPanel().waitForVisibility(Log.giAutomationShortTO), "Error : "+CheckServices.stStopPayErrorPanel().getText());
			}
		}
		catch (Exception e) 
		{
			// Any exception in the flow, including one raised by a helper, ends here and is
			// logged, so this method does not rethrow despite its throws clause.
			Log.errorHandler("Error occured in while creating Request for Check Copy", e);
		}
	}
}
