package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;

/**
 * Builds Giro templates from rows whose recipients are all Active (row 25) or all Hold (row 26).
 * It then checks every recipient's status on every page of the edit view.
 */
public class Colombia_GiroTemplateRecipientStatusValidations
{
	/*
	 Script Name		: 	Colombia_GiroTemplateRecipientStatusValidations.java
	 Script Description	: 	Colombia Giro Template operations
	 						Verify create template with all active and all hold recipients
	 Pre-Conditions		: 	Applicable Excel files and sheet names
	*/
	
	// Commons objects
	Map<String, String> hmCreateTemplate, hmCreateRecipient;
	
	// Variables
	String sTemplateName, sTemplateNewName;
	String[] sTemplate;		
	int iIndex;
	Boolean bFlag, bStatus;
	
	// Test case related data files and sheet names
	final String sTEST_TEMPLATE_FILENAME = "ColombiaTemplates";
	final String sTEST_TEMPLATE_GIRO = "Giro";
	
	final String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients";
	final String sTEST_RECIPIENT_GIRO = "Giro";

	@BeforeClass
	public static void setUp() throws Exception
	{
		// Common initialization
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Colombia Giro Template operations - create template with all active and all hold recipients";	
		Log.gsScriptAuthor = "Alex Tester  ";
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"));
		Log.initialize();

		// Log the Script Description
		Log.logBanner(Log.gsScriptDescription);

		// Open a new browser
		Browser.start();

		// Load the UOB properties
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testGiroTemplateRecipientStatusValidations()
	{
		try
		{
			// Both test cases share recipient row 5.
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_GIRO, 5);

			Log.startTestCase("TC#1 - 1381221 - GBS-34931_ColombianGiroPayment_CreateGiroTemp_Template get saved with all Active status_UI_IT5_UOB5.1.2");

			// SAM preconditions and login happen only here. TC#2 relies on this session.
			try
			{					
				//Preconditions - COS settings
				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue, UOBSetup.gsUOBCorpFirstUser, 1, 9);
				
				// Login to application
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				
				//Create template with active recipients and verify it is saved as active
				verifyTemplateRecipientStatus(UOBAchPayments.sActiveStatus, 25);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in : TC#1 - 1381221 - GBS-34931_ColombianGiroPayment_CreateGiroTemp_Template get saved with all Active status_UI_IT5_UOB5.1.2 ", e);
			}
			
			Log.startTestCase("TC#2 - 1381222 - GBS-34931_ColombianGiroPayment_CreateGiroTemp_Template get saved with all Hold status_UI_IT5_UOB5.1.2");
			
			// TC#2 still runs after a TC#1 failure, because that failure was only logged.
			try
			{					
				//Create template with hold recipients and verify it is saved as hold 
				verifyTemplateRecipientStatus(UOBAchPayments.sHoldStatus, 26);
			}
			catch(Exception e)
			{
				//Catch the exception, Log an error if it occurs
				Log.errorHandler("Error occurred in : TC#2 - 1381222 - GBS-34931_ColombianGiroPayment_CreateGiroTemp_Template get saved with all Hold status_UI_IT5_UOB5.1.2 ", e);
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Colombia_GiroTemplateRecipientStatusValidations", e);
		}
	}
	
	/**
	 * iRowNumber picks the template data row and is also embedded in the name. Row 25 gives
	 * "Gro25" followed by 7 generated characters.
	 */
	public void verifyTemplateRecipientStatus(String sStatus, int iRowNumber) throws Exception
	{
		//Variable initialization 
		hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_GIRO, iRowNumber);

		//Assign a template name
		sTemplateName = "Gro" + iRowNumber + Randomize.genDateBasedRandVal(7);
		hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
		
		//Variable initialization
		Boolean bFlag = true;
		// bStatus starts false, so a template showing no recipient rows is reported as a failure.
		Boolean bStatus = false;
		
		//Navigate to Giro create template page 
		ColombiaTemplate.navigateToCreateTemplate(hmCreateTemplate);

		//Verify the page is displayed
		if(ColombiaPayments.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO))
		{
			Log.altVerify(ColombiaTemplate.sGiroTemplateHeader, OBCommon.stPageTitle().getText(), true);

			//Enter data and add recipients
			ColombiaTemplate.addDataColombiaTemplateInformation(hmCreateTemplate);
			ColombiaTemplate.addRecipientsToColombiaTemplate(hmCreateTemplate, hmCreateRecipient);

			//Navigate to preview page 
			ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationNormalTO);
			ColombiaTemplate.btnContinue().click();

			//Verify the preview page is displayed and click submit 
			ColombiaTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationNormalTO);
			Log.altVerify(ColombiaTemplate.sGiroPreviewTemplateHeader, OBCommon.stPageTitle().getText(), true);
			ColombiaTemplate.btnSubmitTemplate().click();

			//Verify the status banner is displayed with status text
			OBCommon.verifySuccessfulSubmit();
			
			//Search for the saved template
			ColombiaTemplate.searchTemplate(sTemplateName);
			
			// The template is searched by name and must appear as a link before editing.
			if(ColombiaTemplate.lnkTemplateName(sTemplateName).waitForVisibility(Log.giAutomationLongTO))
			{
				Log.logScriptInfo("Template was found in search results");
				
				//Edit the required template from search results 
				ColombiaTemplate.lnkTemplateEdit(sTemplateName).click();
				
				//Loop to fetch all the recipienst and verify if the recipienst are of the expected status
				while(bFlag)
				{
					if(UOBAchPayments.lstMaxItems().waitForVisibility(Log.giAutomationLongTO))
					{
						//Change the number of records displayed per page
						UOBAchPayments.lstMaxItems().selectByLabel(UOBAchPayments.sMaxItemsPerPage);
						// Pause so the grid redraws with the larger page size before rows are
						// counted.
						Platform.sleep(Log.giAutomationPause1TO);

						//Loop through all the recipienst and check the status
						for(iIndex=0;iIndex<ColombiaPayments.lstStatus().countXpaths();iIndex++)
						{
							//Check the status of the recipients
							if(ColombiaTemplate.lstRecipientStatus(iIndex).getSelectedItemText().equalsIgnoreCase(sStatus))
								bStatus = true;
							else
							{
								//If a single recipient does not match the status, break the loop and report an error
								bStatus = false;
								// The first mismatch leaves bStatus false, which also stops
								// paging.
								break;
							}
						}

						//Exit the loop if a recipient did not match or no other page exists.
						if(bStatus && OBCommon.lnkNextPageLink().isVisible())
						{
							// Moves to the next page only while every row so far has matched. The
							// row count is re-read on each page.
							bFlag = true;
							OBCommon.lnkNextPageLink().click();
							Platform.sleep(Log.giAutomationShortTO);
						}
						else
							bFlag = false;
					}
					else
					{
						Log.errorHandler("Unable to edit template. blocked from further validation.");
						bFlag = false;
					}
				}
				
				// bStatus reflects the last row checked, and that row is a mismatch whenever one
				// was found.
				if(bStatus)
					Log.logScriptInfo("Template created successfully with recipients of status : "+ sStatus);
				else
					Log.errorHandler("All recipients in the template do not have status : "+ sStatus);
			}
			else
				Log.errorHandler("Template was not found in search results. Blocked from further validation");
		}
		else
		{
			Log.errorHandler("Unable to view the create template page. Blocked from further validation");
		}
	}
	
	@AfterClass
	public static void tearDown() throws Exception
	{ 
		Log.terminate();
	}

}
