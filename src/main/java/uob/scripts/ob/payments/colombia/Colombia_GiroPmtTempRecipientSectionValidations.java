/*
 * Drives a browser test of the recipient section on the Colombia Giro create-payment and
 * create-template pages. The test runs two passes: first as the corporate user, after SAM
 * preconditions and a recipient are set up, then again in OBO mode after a SAM login. Each pass
 * calls verifyPmtTempRecipientSection four times, twice for payments and twice for templates. One
 * call per page checks that the recipient filter appears only while a recipient is present. The
 * other checks that the transaction reference field keeps 10 characters, then submits and searches
 * for the result. The static maps are reloaded from Excel rows on each call and read by
 * addRecipients, and bOBOMode, set in the second pass, changes how recipients are added.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.personnel.SAMUser;

public class Colombia_GiroPmtTempRecipientSectionValidations
{
	/**
	 * Row maps read from the Excel sheets. verifyPmtTempRecipientSection reloads them on every
	 * call, and addRecipients reads hmCreatePayment, hmCreateTemplate and hmCreateRecipient, so
	 * those must be filled before it runs.
	 */
	static Map<String, String>	hmCreatePayment;
	static Map<String, String>	hmCreateRecipient;
	static Map<String, String>	hmCreateTemplate;
	static Map<String, String>	hmSearchPayment;

	static Map<String, String>	hmSearchTemplate;
	/**
	 * Words placed into the %s slots of the log message templates to build the negative wording,
	 * e.g. "the recipient filter is not displayed when there are no recipients".
	 */
	String						sNot						= "not";
	String						sNo							= "no";

	/**
	 * Set to true at the start of the second loop pass and never reset. addRecipients and the
	 * payment search use it to decide whether to switch into the company OBO frame.
	 */
	Boolean						bOBOMode					= false;

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; each sheet is paired with a
	 * row number at the call site.
	 */
	final String				sTEST_PAYMENT_FILENAME		= "ColombiaPayments";
	final String				sTEST_PAYMENT_GIRO			= "Giro";
	final String				sTEST_PAYMENT_SEARCH		= "SearchPayment";
	final String				sTEST_RECIPIENT_FILENAME	= "ColombiaRecipients";
	final String				sTEST_RECIPIENT_SHEETNAME	= "Giro";
	String						sTEST_TEMPLATE_FILENAME		= "ColombiaTemplates";
	String						sTEST_TEMPLATE_SHEETNAME	= "Giro";
	String						sTEST_TEMPLATE_SEARCH		= "SearchTemplate";

	@BeforeClass
	public static void setUp() throws Exception
	{
		// Index 1 of the current thread's stack trace is this setUp frame, so the script name is
		// this class's fully qualified name. Its dots become backslashes to build the test area
		// path under the project path.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Validates the Filter, Transaction reference fields in the payment and template recipient section";
		Log.gsScriptAuthor = "Jane Doe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// The log is initialized before the banner is written and before the browser starts and
		// UOB properties are loaded, so every later step can log.
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testGiroPmtTempRecipientSectionValidations()
	{
		try
		{
			// First pass runs as the corporate user, second pass repeats the checks in OBO mode
			for (int iCounter = 1; iCounter <= 2; iCounter++)
			{
				Log.startTestCase("TC#1 - 1382634 - GBS-34930_Create Colombia Giro Payment_RecipientSection_Filter_IT5_UOB5.1.2");
				// First pass only: recipient row 1 gets a date-based random primary name and last
				// name, so each run creates a new recipient, and setPreconditions then logs in and
				// creates it.
				if (iCounter == 1)
				{
					hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 1);
					hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "IRCh" + Randomize.genDateBasedRandVal(8));
					hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName, ColombiaRecipients.sCash + Randomize.genDateBasedRandVal(5));

					setPreconditions();
				}
				// The second pass skips the SAM setup and recipient creation. It logs into SAM and
				// assists the first corporate user into the banking app, so the same four checks
				// repeat in OBO mode.
				if (iCounter == 2)
				{
					Log.logBanner("OBO mode");
					bOBOMode = true;
					SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
					SAMUser.assistNavigateToCB(UOBSetup.gsUOBCorpFirstUser);
				}
				// The arguments are: payment (true) or template (false), the expected page title,
				// whether to run the transaction reference check, then the payment, recipient and
				// template Excel rows. The title is only read on the filter route, which is why it
				// is null in TC#2 and TC#4.
				verifyPmtTempRecipientSection(true, ColombiaPayments.sGiroCreatePaymentHeader2, false, 39, 5, 2);

				Log.startTestCase("TC#2 - 1382642 - GBS-34930_Create Colombia Giro Payment_RecipientSec_Transaction Reference_IT5_UOB5.1.2");
				verifyPmtTempRecipientSection(true, null, true, 39, 5, 2);

				Log.startTestCase("TC#3 - 1382664 - GBS-34930_Create Colombia Giro Template_RecipientSection_Filter_IT5_UOB5.1.2");
				verifyPmtTempRecipientSection(false, ColombiaTemplate.sGiroTemplateHeader, false, 39, 5, 2);

				Log.startTestCase("TC#4 - 1382672 - GBS-34930_Create Colombia Giro Template_RecipientSec_Transaction Reference_IT5_UOB5.1.2");
				verifyPmtTempRecipientSection(false, null, true, 39, 5, 2);
			}
		}
		catch (Exception e)
		{
			// An exception from any step ends the loop, so the remaining test cases and the OBO
			// pass do not run.
			Log.errorHandler("Error occurred in Colombia_GiroPmtTempRecipientSectionValidations");
		}
	}

	/**
	 * Applies the SAM company and user preconditions for the first corporate user, then logs into
	 * the app as that user and creates the recipient described by hmCreateRecipient.
	 */
	public void setPreconditions() throws Exception
	{
		International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue, UOBSetup.gsUOBCorpFirstUser, 5, 9);
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		ColombiaRecipients.createRecipient(hmCreateRecipient);

	}

	/**
	 * Builds a fresh template name, reloads every row map, then takes one of two routes. On the
	 * filter route it opens the create page, checks the title and the recipient section, expects
	 * no filter, adds a recipient, expects the filter, then removes the recipient and expects the
	 * filter to be gone. On the transaction reference route it fills the header data, adds a
	 * recipient, types a generated string into the first reference field and checks the kept
	 * length. It then submits and confirms that a search returns a row.
	 */
	public void verifyPmtTempRecipientSection(Boolean bPayment, String sPageTitle, Boolean bTransRefCheck, int iPmntRow, int iRecRow, int iTempRow)
	{
		try
		{
			String sVerifyMsg = "Verify that the recipient filter is %s displayed when there are %s recipients";
			String sVerifyTransRefMsg = "The max length of the transaction reference field is %s 10. String accepted by the field is - %s";
			String sMaxLength15 = Randomize.genAlphaNumeric(15, 20);
			String sVerifyPmtTempCreate = "The %s was %s created successfully";

			// Date-based random name, so the later template search finds the template created by
			// this call.
			String sTemplateName = "TN" + Randomize.genDateBasedRandVal(8);

			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SHEETNAME, iTempRow);
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, iRecRow);
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_GIRO, iPmntRow);
			// Search criteria rows; the payment number or template name created in this call
			// becomes the search key.
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 9);
			hmSearchTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SEARCH, 5);

			hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);

			if (!bTransRefCheck)
			{
				if (bPayment)
					ColombiaPayments.navigateToCreatePayment(hmCreatePayment);
				else
				{
					ColombiaTemplate.navigateToCreateTemplate(hmCreateTemplate);
					// For templates, waiting for the activation date field ensures the form has
					// loaded before the page title is read.
					ColombiaTemplate.tfTempActivationDate().waitForVisibility(Log.giAutomationLongTO);
				}
				OBCommon.stPageTitle().waitForVisibility(Log.giAutomationLongTO);
				Log.altVerify(sPageTitle, OBCommon.stPageTitle().getText(), true);

				verifyRecipientSection();
				Log.logScriptInfo(String.format(sVerifyMsg, sNot, sNo));
				// No recipient has been added yet, so all filter controls are expected to be
				// absent.
				verifyRecipientFilter(false);

				addRecipients(bPayment, bOBOMode);

				if (!bTransRefCheck)
				{
					// The first Remove button confirms that a recipient row exists. Without it,
					// the filter checks are skipped and an error is logged.
					if (UOBAchPayments.btnRemoveRecipient(0).waitForVisibility(Log.giAutomationLongTO))
					{
						Log.logScriptInfo(String.format(sVerifyMsg, OB_UI_Strings.sEmptyString, OB_UI_Strings.sEmptyString));
						verifyRecipientFilter(true);

						Log.logScriptInfo("Remove the recipient." + String.format(sVerifyMsg, sNot, sNo));
						UOBAchPayments.btnRemoveRecipient(0).click();
						// A short pause lets the row removal take effect before checking that the
						// filter disappears.
						Platform.sleep(Log.giAutomationShortTO);
						verifyRecipientFilter(false);
					}
					else
						Log.errorHandler("Recipient was not found or added successfully");
				}
			}
			else
			{
				if (bPayment)
				{
					ColombiaPayments.addPaymentInformation(hmCreatePayment);
					addRecipients(bPayment, bOBOMode);
				}
				else
				{
					ColombiaTemplate.addDataColombiaTemplateInformation(hmCreateTemplate);
					addRecipients(bPayment, bOBOMode);
				}

				// Index 0 is the transaction reference field of the first recipient row, which
				// addRecipients has just added.
				if (!ColombiaPayments.tfTransRef(0).waitForVisibility(Log.giAutomationLongTO))
					throw new Exception("Transaction reference field was not displayed");

				ColombiaPayments.tfTransRef(0).setText(sMaxLength15);

				// A kept value longer than 10 characters is logged as an error. At exactly 10, the
				// value is also compared with the first 10 characters of sMaxLength15; if they
				// match, the field is logged as editable. Shorter than 10 is also an error.
				if (ColombiaPayments.tfTransRef(0).getValue().length() > 10)
					Log.errorHandler(String.format(sVerifyTransRefMsg, ">", ColombiaPayments.tfTransRef(0).getValue().toString()));
				else if (ColombiaPayments.tfTransRef(0).getValue().length() == 10)
				{
					Log.logScriptInfo(String.format(sVerifyTransRefMsg, "=", ColombiaPayments.tfTransRef(0).getValue().toString()));
					if (ColombiaPayments.tfTransRef(0).getValue().equalsIgnoreCase(sMaxLength15.substring(0, 10)))
						Log.logScriptInfo("The transaction reference field is editable");
				}
				else if (ColombiaPayments.tfTransRef(0).getValue().length() < 10)
					Log.errorHandler(String.format(sVerifyTransRefMsg, "<", ColombiaPayments.tfTransRef(0).getValue().toString()));

				if (bPayment)
				{
					// createPaymentSubmitPayment returns the new payment number, which is stored
					// as the search key. A non-empty first Payment Number cell in the results then
					// confirms the payment was created.
					hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, ColombiaPayments.createPaymentSubmitPayment(hmCreatePayment));
					ColombiaPayments.searchPayment(hmSearchPayment);

					// In OBO mode the search results are inside the company frame, so the driver
					// switches to it before reading the table.
					if (bOBOMode)
						SAMUser.switchToframeCompanyOBO();

					if (!UOBTable.getCellValuesFromTable(UOBAchPayments.tblPaymentSearchResults(), 1, UOBAchPayments.sPaymentNumberCol).isEmpty())
						Log.logScriptInfo(String.format(sVerifyPmtTempCreate, "payment", OB_UI_Strings.sEmptyString));
					else
						Log.errorHandler(String.format(sVerifyPmtTempCreate, "payment", sNot));
				}
				else
				{
					ColombiaTemplate.submitTemplate();
					// Searches by the generated template name; a non-empty first cell in the
					// template name column confirms the template was saved.
					ColombiaTemplate.searchTemplate(sTemplateName);
					if (!UOBTable.getCellValuesFromTable(UOBAchPayments.tblTemplateCenterList(), 1, UOBAchPayments.sTemplateNameDescColumnName).isEmpty())
						Log.logScriptInfo(String.format(sVerifyPmtTempCreate, "template", OB_UI_Strings.sEmptyString));
					else
						Log.errorHandler(String.format(sVerifyPmtTempCreate, "template", sNot));
				}
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in verifyPmtTempRecipientSection()", e);
		}
	}

	/**
	 * Waits for the Cancel link as a sign that the page has loaded. Both the Recipients heading
	 * and its expanded-section image must be visible for a pass.
	 */
	public void verifyRecipientSection()
	{
		try
		{
			String sMessage = "Recipient section is %s displayed";
			ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationLongTO);

			if (ColombiaPayments.stPaymentSectionHeading(ColombiaPayments.sRecipients).isVisible() && ColombiaPayments.imgPaymentSectionExpanded(ColombiaPayments.sRecipients).isVisible())
				Log.logScriptInfo(String.format(sMessage, OB_UI_Strings.sEmptyString));
			else
				Log.errorHandler(String.format(sMessage, sNot));
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in verifyRecipientSection()", e);
		}
	}

	/**
	 * Checks five filter controls: label, dropdown, search field, search button and tooltip icon.
	 * If bRecipientExists is true, all five must be visible, the dropdown must default to Show All
	 * (ignoring case), and its options must include every expected value; extra options still pass
	 * because containsAll is used. If false, all five being visible is an error, and any missing
	 * control counts as a pass.
	 */
	public void verifyRecipientFilter(Boolean bRecipientExists)
	{
		try
		{
			ArrayList<String> sActualValues = new ArrayList<String>();
			// Copied into a list so containsAll can compare the expected values against the
			// dropdown's options.
			for (String sFilterValue : ColombiaPayments.sRecipientFilterValues)
				sActualValues.add(sFilterValue);

			String sMsgFilterResult = "The Recipient Filter section elements - Filter label, dropdown, search text field, search button, tooltip icon are %s displayed correctly";
			String sMsgFilterDpDnDefault = "The default value in the Filter drop down is %s " + ColombiaPayments.sShowAll;
			String sMsgFilterDpDnOptions = "The expected options are %s displayed in the Filter drop down.";

			if (UOBAchPayments.stFilterLabel().isVisible() && UOBAchPayments.lstFilter().isVisible() && UOBAchPayments.tfSearch().isVisible() && UOBAchPayments.btnSearchTEL().isVisible()
					&& ColombiaPayments.imgRecFilterTooltipIcon().isVisible())
			{
				Log.logScriptInfo(String.format(sMsgFilterResult, OB_UI_Strings.sEmptyString));

				if (bRecipientExists)
				{
					if (UOBAchPayments.lstFilter().getSelectedItemText().equalsIgnoreCase(ColombiaPayments.sShowAll))
						Log.logScriptInfo(String.format(sMsgFilterDpDnDefault, OB_UI_Strings.sEmptyString));
					else
						Log.errorHandler(String.format(sMsgFilterDpDnDefault, sNot));

					if (UOBAchPayments.lstFilter().getListValues().containsAll(sActualValues))
						Log.logScriptInfo(String.format(sMsgFilterDpDnOptions, OB_UI_Strings.sEmptyString));
					else
						Log.errorHandler(String.format(sMsgFilterDpDnOptions, sNot) + " Filter Drop down options shown are: " + UOBAchPayments.lstFilter().getListValues().toString());
				}
				else
					Log.errorHandler(String.format(sMsgFilterResult, sNot));
			}
			else
			{
				if (bRecipientExists)
					Log.errorHandler(String.format(sMsgFilterResult, sNot));
				else
					Log.logScriptInfo(String.format(sMsgFilterResult, OB_UI_Strings.sEmptyString));
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in verifyRecipientFilter()", e);
		}
	}

	/**
	 * Outside OBO mode, this hands the work to the library helpers for payments or templates. In
	 * OBO mode it selects an existing recipient, unless the row's create-new value is Y (ignoring
	 * case), in which case it creates one. Either way it switches back into the company OBO frame
	 * before touching the amount field.
	 */
	public void addRecipients(Boolean bPayment, Boolean bOBOMode) throws Exception
	{
		if (bPayment)
		{
			if (bOBOMode)
			{
				if (!hmCreatePayment.get(ColombiaPayments.sHmCreateNew).equalsIgnoreCase("Y"))
				{
					ColombiaPayments.selectingExistingRecipient(hmCreateRecipient);
					SAMUser.switchToframeCompanyOBO();
				}
				else
				{
					ColombiaPayments.createNewRecipient(hmCreateRecipient);
					SAMUser.switchToframeCompanyOBO();
				}
				// A blank amount leaves the field untouched. Otherwise the first recipient amount
				// field is clicked and filled.
				if (!hmCreatePayment.get(ColombiaPayments.sHmAmount).equalsIgnoreCase(""))
				{
					ColombiaPayments.tfRecipientAmount(0).waitForVisibility(Log.giAutomationNormalTO);
					ColombiaPayments.tfRecipientAmount(0).clickAt();
					ColombiaPayments.tfRecipientAmount(0).setText(hmCreatePayment.get(ColombiaPayments.sHmAmount));
				}
			}
			else
			{
				ColombiaPayments.addPaymentRecipients(hmCreatePayment, hmCreateRecipient);
			}
		}
		else
		{
			if (bOBOMode)
			{
				if (!hmCreateTemplate.get(ColombiaPayments.sHmCreateNew).equalsIgnoreCase("Y"))
				{
					ColombiaPayments.selectingExistingRecipient(hmCreateRecipient);
					SAMUser.switchToframeCompanyOBO();
				}
				else
				{
					ColombiaPayments.createNewRecipient(hmCreateRecipient);
					SAMUser.switchToframeCompanyOBO();
				}
				if (!hmCreateTemplate.get(ColombiaPayments.sHmAmount).equalsIgnoreCase(""))
				{
					// Unlike the payment branch, the template branch checks the wait result and
					// logs a message when the amount field is not shown.
					if (ColombiaPayments.tfRecipientAmount(0).waitForVisibility(Log.giAutomationNormalTO))
					{
						ColombiaPayments.tfRecipientAmount(0).clickAt();
						ColombiaPayments.tfRecipientAmount(0).setText(hmCreateTemplate.get(ColombiaPayments.sHmAmount));
					}
					else
						Log.logScriptInfo("Amount field is not displayed as per 'Amount' option chosen");
				}
			}
			else
				ColombiaTemplate.addRecipientsToColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
		}
	}

	/**
	 * Closes the log once every test in the class has run.
	 */
	@AfterClass
	public static void tearDown() throws Exception
	{
		Log.terminate();
	}
}
