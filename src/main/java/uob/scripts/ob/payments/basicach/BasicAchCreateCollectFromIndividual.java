/*
 * Runs several basic ACH scenarios in one test method. Most scenarios open with Log.startTestCase,
 * and each one sits in its own try/catch, so a failure is logged and the next scenario still runs.
 * The scenarios cover: an advanced search by payment type on the pending tab; creating a
 * collect-from-individual template, copying it and removing a recipient; creating recipients with
 * all fields and checking that they appear when starting payments; and checking recipient
 * availability on business payment and template screens. setUp logs in once, and each later
 * scenario refreshes the browser and navigates from the Payments menu. All scenarios share one
 * generated template name and read rows from the InternationalPayments workbook.
 */
package uob.scripts.ob.payments.basicach;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.basicach.BasicAchRecipient;

/**
 * To test basic ACH collect from individual payments, templates and recipients
 *
 */
public class BasicAchCreateCollectFromIndividual
{

	/**
	 * Here login happens in setUp, so it runs before the test applies the default settings. The
	 * other two scripts log in inside the test instead.
	 */
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "CreateCollectFromIndividual";
		Log.gsScriptAuthor = "Robin Hayes";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		UOBSetup.loadUOBProperties();

		Log.logBanner("International Payments");
		Browser.start();

		/* Login to OB application */
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);
	}

	@Test
	public void testCreateCollectFromIndividual()
	{
		/* Set basic default settings */
		SAMCommon.setBasicDefaultSettings();
		Log.startTestCase("BasicACH_PaymentCenter_PendingTab_PaymentType_Search_ColFromInd_InternetMobile_GBS12");

		final String TESTDATA_FILENAME = "InternationalPayments";
	    String sTemplateName = Randomize.genDateBasedRandVal();
	    // Declared outside the try blocks so that later scenarios can fill them. hmTemplateData14
	    // is assigned twice: first for the copied template, and later for the
	    // collect-from-business template check.
	    Map<String, String> hmTemplateData6 = null;
	    Map<String, String> hmTemplateData7 = null;
	    Map<String, String> hmData = null;
	    Map<String, String> hmTemplateData23 = null;
	    Map<String, String> hmTemplateData24 = null;
	    Map<String, String> hmTemplateData15 = null;
	    Map<String, String> hmTemplateData14 = null;
	    Map<String, String> hmTemplateData16 = null;


		/*BasicACH_PaymentCenter_PendingTab_PaymentType_AdvancedSearch_ColFromInd_Telephone_GBS12 */
        Log.startTestCase("BasicACH_PaymentCenter_PendingTab_PaymentType_AdvancedSearch_ColFromInd_Telephone_GBS12");
		 try
		 {
			 final String TESTDATA_CollectFromInd_SHEETNAME = "CollectFromInd";

			 // Row 10 of CollectFromInd drives this payment, and its PaymentType value is the
			 // filter applied in the advanced search.
			 Map<String, String> hmTemplateData2 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CollectFromInd_SHEETNAME, 10);
			 hmTemplateData2.put("TemplateName", sTemplateName);

			 /* Navigate to Payment Create Collect From Individual */
			 BasicAchPayment.lnkPayments().mouseOver();
			 // Each menu is opened by hovering over Payments and then over the submenu entry
			 // before clicking it; every navigation below follows this hover-then-click pattern.
			 BasicAchPayment.lnkPayCollectFromInd().mouseOver();
			 BasicAchPayment.lnkPayCollectFromInd().click();

			 /* Create a collect from individual payment and go to the pending tab of the payment center */
			 BasicAchPayment.payCreateCollectFromIndividual(hmTemplateData2);
			 BasicAchPayment.lnkPayments().mouseOver();
			 BasicAchPayment.lnkPaymentCenter().mouseOver();
			 BasicAchPayment.lnkPaymentCenter().click();
			 // The Pending tab is opened first so that the advanced search applies to
			 // pendingTable_table.
			 BasicAchPayment.lnkPending().click();

			 /* Navigate to Advanced search */

			 BasicAchPayment.btnAdvanceSearchPaymentCenter().waitForVisibility(Log.giAutomationShortTO);
			 BasicAchPayment.btnAdvanceSearchPaymentCenter().click();
			 BasicAchPayment.advanceSearchPaymentType("pendingTable_table", hmTemplateData2.get("PaymentType"));


		 }
		 catch (Exception e)
		 {
			 Log.errorHandler("BasicACH_PaymentCenter_PendingTab_PaymentType_AdvancedSearch_ColFromInd_Telephone_GBS12",e);
		 }




		/*BasicACHColFrmInd_Temp_Copy_DeleteRecipient_GBS12*/
		Log.startTestCase("BasicACHColFrmInd_Temp_Copy_DeleteRecipient_GBS12");

		try
		{
			 // The refresh reloads the page left by the previous scenario, which may have stopped
			 // partway through after an exception.
			 OBCommon.browserRefresh();
			final String TESTDATA_CollectFromInd_SHEETNAME = "CollectFromInd";

			 BasicAchPayment.navigateToCollectFromAnIndividual();

			 // Row 13 holds the original template and its recipient. Row 14 holds the copy's
			 // template name and the recipient added to the copy.
			 Map<String, String>  hmTemplateData13 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CollectFromInd_SHEETNAME, 13);
			 hmTemplateData13.put("TemplateName", sTemplateName);


			 hmTemplateData14 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CollectFromInd_SHEETNAME, 14);
			 hmTemplateData14.put("TemplateName", sTemplateName);


			 // The template form is created first, and only then is the row 13 recipient added to
			 // it.
			 BasicAchPayment.CreateCollectFromIndividual(hmTemplateData13);
			 BasicAchPayment.createRecp(hmTemplateData13);

			 /* Wait for the recipient to appear */
			 UOBAchPayments.lnkByText(hmTemplateData13.get("RecipientName")).waitForVisibility(Log.giAutomationLongTO);

			 // The test passes when the recipient name appears on the page. The wait above limits
			 // how long the page may take to render it.
			 if (Browser.textExists(hmTemplateData13. get("RecipientName")))
				{

					Log.logScriptInfo("Test Case passed  Recipient name exists");
				}
			    else
				{
					Log.errorHandler("Test case Failed Recipient name does not exist");
				}

			// Continue and then Submit finalize the template. The page text "Successful Submit" is
			// then taken as the success marker.
			BasicAchPayment.lnkContinue().waitForExistence(Log.giAutomationShortTO);
			BasicAchPayment.lnkContinue().click();
			BasicAchPayment.lnkSubmitPayment().waitForExistence(Log.giAutomationShortTO);
			BasicAchPayment.lnkSubmitPayment().click();


			 if (Browser.textExists("Successful Submit"))
				{

					Log.logScriptInfo("Test Case passed  Template Created");
				}
			    else
				{
					Log.errorHandler("Test case failed Template not created ");
				}
			 /* navigate to template copy template and delete recipient */

			 OBCommon.browserRefresh();
			 BasicAchPayment.lnkPayments().mouseOver();
			 BasicAchPayment.lnkPayments().click();
			 BasicAchPayment.lnkTemplateCenter().mouseOver();
			 BasicAchPayment.lnkTemplateCenter().click();

			BasicAchPayment.tfTempCenterTempname().waitForExistence(Log.giAutomationNormalTO);
		    // The search uses TempName from the sheet, a key separate from the generated
		    // TemplateName placed into the map.
		    BasicAchPayment.tfTempCenterTempname().setText(hmTemplateData13.get("TempName"));
		    BasicAchPayment.btnSearchTemplate().click();
		    UOBAchPayments.lnkByText(hmTemplateData13.get("TempName")).waitForVisibility(Log.giAutomationLongTO);
		    // The Action menu belongs to the search result. Copy Template opens a form whose name
		    // field is then filled from row 14.
		    BasicAchPayment.lnkAction().click();
		    BasicAchPayment.lnkCopyTemplate().click();
		    BasicAchPayment.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
		    BasicAchPayment.tfTemplateName().setText(hmTemplateData14.get("TempName"));

		    BasicAchPayment.btnCreateNewRecep().click();
		    // The new-recipient form lives in a frame, so its fields can only be reached after
		    // switching into it. Default content must be restored before the main page is used
		    // again.
		    OBCommon.switchToframe();

		    UOBAchRecipient.tfRecipientName().setText(hmTemplateData14.get("RecipientName"));
		    UOBAchRecipient.tfRecipientId().setText(hmTemplateData14.get("RecipientID"));
		    // Selects the account type option at index 2, passed as a string.
		    UOBAchRecipient.lstAccountType().selectByIndex("2");

		    BasicAchPayment.tfBankId().setText(hmTemplateData14.get("BankId"));
		    UOBAchRecipient.tfAccountNumber().setText(hmTemplateData14.get("AccountNumber"));
		    UOBAchRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
		    UOBAchRecipient.btnSubmitRecipient().click();

		    OBCommon.switchToDefaultContent();

		    /* delete recipient */

		    BasicAchPayment.lnkRemove().waitForVisibility(Log.giAutomationShortTO);
		    BasicAchPayment.lnkRemove().click();
		    // After Remove is clicked, the Recipient column of recipientlist_table is read. The
		    // case passes only when the row 13 recipient name is absent from that list.
		    ArrayList listRecep = (ArrayList)UOBTable.getColValuesFromTable("recipientlist_table", BasicAchPayment.colRecep);
			if (listRecep.contains(hmTemplateData13.get("RecipientName")))
			{
				Log.errorHandler("Test Case failed  Recipient not Removed");
			}
			else
			{
				Log.logScriptInfo("Test Case passed  Recipient removed");
			}

	    }
		catch(Exception e)
		{
			 Log.errorHandler("BasicACHColFrmInd_Temp_Copy_DeleteRecipient_GBS12",e);
	    }



		/* BasicACH_Recipients_Create_ColFrmInd_Internet_FromList_ALLFields_GBS12*/
		  Log.startTestCase("BasicACH_Recipients_Create_ColFrmInd_Internet_FromList_ALLFields_GBS12");

		  // From here on, every scenario reads rows 1 to 6 of the Recipients sheet through this
		  // constant.
		  final String TESTDATA_CollectFromInd_SHEETNAME = "Recipients";
		try
		{
			// Index 0 selects the first row of each recipient table read below, so each check
			// compares only the first listed recipient.
			int index = 0;
			 OBCommon.browserRefresh();
			 hmTemplateData23 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CollectFromInd_SHEETNAME, 1);
			 hmTemplateData23.put("TemplateName", sTemplateName);


			 BasicAchPayment.lnkPayments().mouseOver();
			 BasicAchRecipient.lnkCreateNewRecep().click();

			 /* Create recipient with all fields */
			 BasicAchRecipient.createRecipientWithAllFields(hmTemplateData23);
			 BasicAchRecipient.tfRecipName().waitForVisibility(Log.giAutomationShortTO);
			 BasicAchRecipient.tfRecipName().setText(hmTemplateData23.get("RecipientName"));
			 BasicAchRecipient.btnSearch().click();

			 UOBAchPayments.lnkByText(hmTemplateData23.get("RecipientName")).waitForVisibility(Log.giAutomationLongTO);
			 // Passes only when the check image is visible and the recipient name is also on the
			 // page.
			 if (BasicAchRecipient.imgCheck().isVisible() && Browser.textExists(hmTemplateData23. get("RecipientName")))
				{

					Log.logScriptInfo("Test Case passed Recipient exists as Domestic Recipient");
				}
			    else
				{
					Log.errorHandler("Test Case failed  Recipient does not exists as Domestic Recipient");
				}
			   /* Navigate to create payment collect from an Individual */
			  OBCommon.browserRefresh();
			  BasicAchPayment.lnkPayments().mouseOver();
		      BasicAchPayment.lnkPayCollectFromInd().mouseOver();
		      BasicAchPayment.lnkPayCollectFromInd().click();
		       /*validate recipient and test case failed if recipient not exits */
		      BasicAchPayment.validateRecipient(hmTemplateData23);
		      ArrayList listRecp = (ArrayList)UOBTable.getColValuesFromTable("selectFromTplist_table", BasicAchPayment.colRecName);
			  // get(0) throws IndexOutOfBoundsException when the table is empty, and the catch
			  // below logs that exception.
			  String sRecep = (String) listRecp.get(index);
			  // The name comparison ignores case.
			  if (sRecep.equalsIgnoreCase(hmTemplateData23.get("RecipientName")))
				{

						Log.logScriptInfo("Test Case passed   Recipients exist with the name");
				}
					    else
						{
							Log.errorHandler("Test Case failed");
						}
			  OBCommon.browserRefresh();

		      BasicAchPayment.navigateToCollectFromAnIndividual();
		      // Repeats the first-row check through the add-from-existing-recipient flow on a new
		      // collect-from-individual payment, reading the same table.
		      BasicAchPayment.CreateCollectFromIndividual(hmTemplateData23);
		      /*validate recipient and select recipient and test case failed if recipient not exits Add from existing recipient */
		      BasicAchPayment.validateForAddExistingRecipient(hmTemplateData23);
			  listRecp= (ArrayList)UOBTable.getColValuesFromTable("selectFromTplist_table", BasicAchPayment.colRecName);
			  String sRecp = (String) listRecp.get(index);
				if (sRecp.equalsIgnoreCase(hmTemplateData23.get("RecipientName")))
				{

						Log.logScriptInfo("Test Case passed   Recipients exist with the name");
				}
					    else
						{
							Log.errorHandler("Test Case failed");
						}

		}
        catch (Exception e)
        {
        	Log.errorHandler("BasicACH_Recipients_Create_ColFrmInd_Internet_FromList_ALLFields_GBS12",e);
        }

		 /* BasicACH_Recipients_Create_DebitRecp_AcctTypeLoan_GBS12*/
        Log.startTestCase("BasicACH_Recipients_Create_DebitRecp_AcctTypeLoan_GBS12");
        try
        {
        // This scenario only creates the row 2 recipient; the test method runs no check of its own
        // afterwards.
        hmTemplateData24 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CollectFromInd_SHEETNAME, 2);
        hmTemplateData24.put("TemplateName", sTemplateName);

       /*navigate to recipients */
        OBCommon.browserRefresh();
        BasicAchPayment.lnkPayments().mouseOver();
        BasicAchRecipient.lnkCreateNewRecep().click();
          /* Create recipient with all fields */
        BasicAchRecipient.createRecipientWithAllFields(hmTemplateData24);
        }
        catch (Exception e)
        {
        	Log.errorHandler("BasicACH_Recipients_Create_DebitRecp_AcctTypeLoan_GBS12",e);
        }





        /* BasicACH_Recipients_Create_ForMultiplePay_Business_GBS12*/
         Log.startTestCase("BasicACH_Recipients_Create_ForMultiplePay_Business_GBS12");

		try
		{
        // The row 3 recipient is created, and the collect-from-business payment screen is then
        // checked with the same row.
        Map<String, String>  hmTemplateData25 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CollectFromInd_SHEETNAME, 3);
        hmTemplateData25.put("TemplateName", sTemplateName);

       /*navigate to recipients */
        OBCommon.browserRefresh();
        BasicAchPayment.lnkPayments().mouseOver();
        BasicAchRecipient.lnkCreateNewRecep().click();
           /* Create recipient with all fields */
        BasicAchRecipient.createRecipientWithAllFields(hmTemplateData25);

        /* navigate to payments and validate recipient */
        OBCommon.browserRefresh();
        BasicAchPayment.lnkPayments().mouseOver();
        BasicAchRecipient.lnkCreateCollectFromBus().click();
        BasicAchRecipient.validateForPaymentTypeRecp(hmTemplateData25);

		}
        catch (Exception e)
         {
        	Log.errorHandler("Recipient does not exist while creating Collect From Bus Payment",e);
         }

		 /* Validate recipient while creating a pay business template */

		try
		{
        // This block and the two after it do not start a new test case.
        OBCommon.browserRefresh();
        BasicAchPayment.lnkPayments().mouseOver();
        BasicAchRecipient.lnkCreatePayBusTemp().click();
        hmTemplateData15 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CollectFromInd_SHEETNAME, 4);
        hmTemplateData15.put("TemplateName", sTemplateName);
        BasicAchRecipient.validateForPaymentTypeRecp(hmTemplateData15);
		}
        catch (Exception e)
        {
        	Log.errorHandler("Recipient does not exist while creating pay business Payment",e);
        }

       /* Validate recipient while creating a collect from business template */
	try
	{
       OBCommon.browserRefresh();
       BasicAchPayment.lnkPayments().mouseOver();
       BasicAchPayment.lnkCollectfromaBusiness().click();
       // Reassigns hmTemplateData14 with row 5, replacing the row 14 data used earlier for the
       // copied template.
       hmTemplateData14 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CollectFromInd_SHEETNAME, 5);
       hmTemplateData14.put("TemplateName", sTemplateName);
       // Template screens are checked with validateForPaymentTypeRecpTemp, while the payment
       // screens above use validateForPaymentTypeRecp.
       BasicAchRecipient.validateForPaymentTypeRecpTemp(hmTemplateData14);

	 }
	catch (Exception e)
	{
        Log.errorHandler("Recipient does not exist while creating collect from business Template",e);
	}
	   /* Validate recipient while creating a pay a business template */

	try
	{
        OBCommon.browserRefresh();
        BasicAchPayment.lnkPayments().mouseOver();
        BasicAchPayment.lnkPayaBusiness().click();
        // Row 6 drives the check on the pay-a-business template screen.
        hmTemplateData16 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CollectFromInd_SHEETNAME, 6);
        hmTemplateData16.put("TemplateName", sTemplateName);
        BasicAchRecipient.validateForPaymentTypeRecpTemp(hmTemplateData16);

	}
	 catch (Exception e)
	  {
        Log.errorHandler("Recipient does not exist while creating collect from business Template",e);
	   }
	}

	/*To Terminate test */
	@After
	public void tearDown() throws Exception
	 {
		// Runs after the test even if some scenarios logged failures.
		Log.terminate();
	 }

}
