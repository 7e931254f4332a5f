/*
 * Regression script that drives the SAM web UI through SAMCompany page helpers to check which
 * panel groups appear in a Panel Authorization profile's Authorization Level dropdowns as users
 * are added to and removed from those groups. setUp starts the browser and logs in once. The
 * single test then runs four cases in a fixed order: each loads an Excel row into
 * hmCreatePanelAuthEFD, overrides the profile name and payment type, and calls
 * verificationNonEFDEditPanelAuthProfile. That method reads the shared map and the expected-value
 * list fields, and its helpers share the counter and flag fields. Every method logs failures
 * through Log.errorHandler instead of rethrowing, so one failing case does not stop the next one,
 * and the finally block always tries to restore the COS settings.
 */
package uob.scripts.sam.configuration;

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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;

public class SAM_PanelAuth_Regression1 {
	/**
	 * lstAuthLevelGroupValues holds the options of the dropdown read last by
	 * verifyGroupInAuthList. The other three are the expected dropdown contents and are filled at
	 * the start of the test: a blank entry then "A"; blank, "A", "B"; or blank only.
	 */
	ArrayList<String> lstAuthLevelGroupValues, lstAuthValuesA = new ArrayList<String>(), lstAuthValuesAB = new ArrayList<String>(), lstAuthValuesBlank = new ArrayList<String>();
	/**
	 * hmCreatePanelAuthEFD is the current case's Excel row plus overrides, and is read directly by
	 * the verification and submit flow. hmCOSSettings is the row used by the finally block to
	 * restore COS.
	 */
	Map<String, String> hmCreatePanelAuthEFD, hmPanelAuth, hmCOSSettings;
	final String sTEST_PA_FILENAME = "PanelAuthorizationProfile", sTEST_PA_SHEETNAME = "EFDProfile";
	/**
	 * iCounter and iIndex are loop state for verifyGroupInAuthList, and iGpCount is loop state for
	 * setPanelAuthCOSSettings. They are fields, so a value left over from one call is overwritten
	 * by the next.
	 */
	int iMaxTierCount, iMaxPanelCount, iMaxGroupCount, iCounter, iGroupCount, iIndex, iGpCount;
	/**
	 * verifyGroupInAuthList resets this to true and sets it to false on any mismatch, so true here
	 * means every dropdown matched.
	 */
	Boolean bError = true;
	/**
	 * addPanelAndTier takes its EFD branch only for "EFD" compared without case. Any other value,
	 * including sNonEFD, opens a payment profile.
	 */
	String sEFD="EFD", sNonEFD ="NonEFD", sTestDescription = "GBS-34065: ";
	
	/**
	 * Workbook and sheet for the COS restore that runs in the test's finally block.
	 */
	String sTEST_COS_FILENAME = "ConfigurationCOS";
	String sTEST_COS_SHEETNAME = "COSSettings";

	    
	@BeforeClass
	public static void setUp() throws Exception {
		// In a standard JVM, frame 0 of getStackTrace is getStackTrace itself and frame 1 is
		// setUp, so this gives this class's fully qualified name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1]
				.getClassName();
		Log.gsScriptDescription = "SAM test cases related to Panel Auth Profile (GBS-34065)";
        Log.gsScriptAuthor = "Alex Morgan";
		// Turns the dotted class name into a backslash-separated path under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		Browser.start();

		// Properties must be loaded before the login because the SAM credentials are read from
		// UOBSetup fields.
		UOBSetup.loadUOBProperties();
			
		//Login to SAM application
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	}
	
	
	
	/**
	 * The four cases run in order inside one test method and share the login, the COS
	 * preconditions set by TC#1, and the panel group state left by each earlier case.
	 */
	@Test
	public void testSAMPanelAuthValidations()
	{
		try
		{
			// Index 0 of each expected list is a blank placeholder, because verifyGroupInAuthList
			// compares from index 1 onward but still requires equal list sizes.
			lstAuthValuesA.add(0,"");
			lstAuthValuesA.add(1,"A");
			lstAuthValuesAB.add(0,"");
			lstAuthValuesAB.add(1,"A");
			lstAuthValuesAB.add(2,"B");
			lstAuthValuesBlank.add(0,"");

	        Log.startTestCase("TC#1 - 1333090-GBS-34065_SAM_PanelAuth_EditProfile_NonRepetitive_USWire_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2");
		    
			//Load the test data row and give the profile a unique name
			try
			{
		        // Rows 12 and 14 are each used twice: for the US wire cases and for the
		        // international wire cases. The payment type and a date-based unique profile name
		        // are always overwritten after loading, so each run creates a new profile name.
		        hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME, sTEST_PA_SHEETNAME, 12);
		        hmCreatePanelAuthEFD.put("ProfileName","USWNR"+Randomize.genDateBasedRandVal());
		        hmCreatePanelAuthEFD.put("PaymentType",SAMCompany.sUSWire);
		        // Only TC#1 logs in again and applies the COS settings and group clean-up. TC#2 to
		        // TC#4 depend on that state still holding.
		        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				setPanelAuthCOSSettings();
			    // The payment type is passed in, but the called method also reads Repetitive and
			    // AuthGroup from the hmCreatePanelAuthEFD field, so the map must be loaded first.
			    verificationNonEFDEditPanelAuthProfile(hmCreatePanelAuthEFD.get("PaymentType"));
		    }
		    catch(Exception e)
		    {
			       // Each case has its own catch, so an exception here is logged and TC#2 still
			       // runs.
			       Log.errorHandler("Error occurred in TC#1 - 1333090-GBS-34065_SAM_PanelAuth_EditProfile_NonRepetitive_USWire_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2", e);
		    }	
	        
		    Log.startTestCase("TC#2 - 1333092-GBS-34065_SAM_PanelAuth_EditProfile_Repetitive_USWire_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2");
   
			try
			{
		        hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME, sTEST_PA_SHEETNAME, 14);
		        hmCreatePanelAuthEFD.put("ProfileName","USWR"+Randomize.genDateBasedRandVal());
		        hmCreatePanelAuthEFD.put("PaymentType",SAMCompany.sUSWire);
			    verificationNonEFDEditPanelAuthProfile(hmCreatePanelAuthEFD.get("PaymentType"));
		    }
		    catch(Exception e)
		    {
			       Log.errorHandler("Error occurred in TC#2 - 1333092-GBS-34065_SAM_PanelAuth_EditProfile_Repetitive_USWire_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2", e);
		    }		
	        
		    Log.startTestCase("TC#3 - 1333094 - GBS-34065_SAM_PanelAuth_EditProfile_NonRepetitive_INTLWire_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2");
		    
			try
			{
		        hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME, sTEST_PA_SHEETNAME, 12);
		        hmCreatePanelAuthEFD.put("ProfileName","IntlWNR"+Randomize.genDateBasedRandVal());
		        hmCreatePanelAuthEFD.put("PaymentType",SAMCompany.sPanelAuthIntlWire);
			    verificationNonEFDEditPanelAuthProfile(hmCreatePanelAuthEFD.get("PaymentType"));
		    }
		    catch(Exception e)
		    {
			       Log.errorHandler("Error occurred in TC#3 - 1333094 - GBS-34065_SAM_PanelAuth_EditProfile_NonRepetitive_INTLWire_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2", e);
		    }	
	        
		    Log.startTestCase("TC#4 - 1333096 - GBS-34065_SAM_PanelAuth_EditProfile_Repetitive_INTLWire_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2");
		   
			try
			{
		        hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME, sTEST_PA_SHEETNAME, 14);
		        hmCreatePanelAuthEFD.put("ProfileName","IntlWR"+Randomize.genDateBasedRandVal());
		        hmCreatePanelAuthEFD.put("PaymentType",SAMCompany.sPanelAuthIntlWire);
			    verificationNonEFDEditPanelAuthProfile(hmCreatePanelAuthEFD.get("PaymentType"));
		    }
		    catch(Exception e)
		    {
			       Log.errorHandler("Error occurred in TC#4 - 1333096 - GBS-34065_SAM_PanelAuth_EditProfile_Repetitive_INTLWire_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2", e);
		    }	
	        
	    }
		catch(Exception e)
		{
		       Log.errorHandler("Error occurred in SAMPanelAuthValidations", e);
		} 
		finally
		{
			try 
			{
				  // Row 1 of the COS sheet is applied in finally, so the restore is attempted even
				  // when cases fail. A failure here is logged without the exception.
				  hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);
				  SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			} 
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in the finally block when reverting COS changes.");
			}
		}	
	}
	
	/**
	 * Loads COS row 30 and applies it, then empties every group in SAMCompany.sPanelAuthGroups.
	 * That way the dropdown checks start from groups with no users. The second navigation returns
	 * to the Panel Auth page after the removals, which later steps expect to be open.
	 */
	public void setPanelAuthCOSSettings(){
		try
		{
			//Load the COS settings from the ConfigurationCOS workbook
			String sTEST_COS_FILENAME = "ConfigurationCOS";
			String sTEST_COS_SHEETNAME = "COSSettings";
			// These locals shadow the fields with the same names, so the field hmCOSSettings used
			// for the restore in finally is not changed here.
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 30);
			
			Log.logScriptInfo("---Set Preconditions ---");
					
			//Method to change the COS in SAM to desired settings
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);

			//PreCondition 1 - Ensure there are no users added in any of the groups
			Log.logScriptInfo("Ensure there are no users added in any of the groups");
			SAMCompany.navigateToPanelAuth();
			for(iGpCount=0;iGpCount < SAMCompany.sPanelAuthGroups.length ; iGpCount++){
					SAMCompany.removeAllUsersPanelAuthGroup (SAMCompany.sPanelAuthGroups[iGpCount]);
			}

			SAMCompany.navigateToPanelAuth();
			Log.logScriptInfo("---End Preconditions ---");
		}
	catch(Exception e)
		{
			Log.errorHandler("Error occurred in the updatePanelAuthCOSSettings() ", e);
		} 
	}

	
	/**
	 * Adds only when sAddOrRemove equals SAMCompany.sAdd, ignoring case. Any other value, such as
	 * SAMCompany.sRemove, removes the user.
	 */
	public void ManageGroupUsers (String sGroupName, String sUserID, String sAddOrRemove){
		
		try
		{
			
			if(sAddOrRemove.equalsIgnoreCase(SAMCompany.sAdd))
			{
				//Add the user to the given panel group
				SAMCompany.addUserPanelAuthGroup (sGroupName, sUserID);	
			}
			else
			{
				SAMCompany.removeUserPanelAuthGroup (sGroupName, sUserID);
			}
			
		}
	catch(Exception e)
		{
			Log.errorHandler("Error occurred in the ManageGroupUsers method : ", e);
		} 
	}
	
	/**
	 * Walks every Authorization Level dropdown from 1 up to countXpaths(), which is evaluated
	 * again each pass. A dropdown matches only if it has the same size as the expected list and
	 * entries 1 onward match after trim, ignoring case. Example: expected blank, "A" against
	 * options blank, "A", "B" gives sizes 3 and 2, so bError becomes false. A mismatch in any
	 * dropdown fails the whole check, and the result is logged once.
	 */
	public void verifyGroupInAuthList(ArrayList<String> lstAuthValuesCompare){
		try
		{
		bError = true;
		iCounter = 1;

		while (iCounter <= SAMCompany.lstAuthLevelGroup().countXpaths())
		{
		    SAMCompany.lstSelectAuthLevel(iCounter);
		    lstAuthLevelGroupValues = SAMCompany.lstSelectAuthLevel(iCounter).getListValues();
		 	if(lstAuthLevelGroupValues.size() == lstAuthValuesCompare.size()){
			    // Starting at 1 skips the leading blank option, so only the group entries are
			    // compared.
			    for(iIndex=1; iIndex < lstAuthLevelGroupValues.size(); iIndex++)
			    {
			   	if(!lstAuthLevelGroupValues.get(iIndex).trim().equalsIgnoreCase(lstAuthValuesCompare.get(iIndex).trim()))
			   		{
			   			bError = false;
			   		}
			    	 
			    }	
			} else{
				bError = false;
			}
		    iCounter++;
		 }
		// The logged list is only the last dropdown's values. If countXpaths() is zero, the loop
		// never runs and bError stays true.
		if(bError){
			Log.logScriptInfo("Only expected groups seen in the dropdowns:" + lstAuthLevelGroupValues );
		} else {
			Log.errorHandler("Incorrect groups seen in the dropdowns:" + lstAuthLevelGroupValues );
		}
		} 
	catch(Exception e)
	{
		Log.errorHandler("Error occurred in the ManageGroupUsers method : ", e);
	}  
	}	
	
	/**
	 * Opens a blank new profile form of the given kind. When the New link is not visible, it opens
	 * and deletes the first profile listed in that section, repeating until the link shows. It
	 * then adds an alternate panel and a second tier, so the form has more dropdowns than the
	 * default.
	 */
	public void addPanelAndTier(String sType){
		try {

			if (sType.equalsIgnoreCase("EFD"))
			{
				if(SAMCompany.lnkNewPanelAuthEFDProfile().waitForVisibility(Log.giAutomationNormalTO)){
					SAMCompany.lnkNewPanelAuthEFDProfile().click();
				} else {
					// The do-while deletes at least once before checking the link again. The EFD
					// branch confirms each delete with verifySuccessfulSubmit, and the payment
					// branch does not.
					do{
						SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthEFDProfileSectionHeader, 1).click();
						SAMCompany.btnDeletePreviewProfile().waitForVisibility(Log.giAutomationLongTO);
						SAMCompany.btnDeletePreviewProfile().click();
						SAMCompany.btnDeleteSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
						SAMCompany.btnDeleteSubmitProfile().click();
						OBCommon.verifySuccessfulSubmit();		
					} while(!SAMCompany.lnkNewPanelAuthEFDProfile().isVisible());
					SAMCompany.lnkNewPanelAuthEFDProfile().click();
				}
			}
			else
			{
				if(SAMCompany.lnkNewPanelAuthPaymentProfile().waitForVisibility(Log.giAutomationLongTO)){
					SAMCompany.lnkNewPanelAuthPaymentProfile().click();
				} else {
					do{
						SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPmntProfileSectionHeader, 1).waitForVisibility(Log.giAutomationShortTO);
						SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPmntProfileSectionHeader, 1).click();
						SAMCompany.btnDeletePreviewProfile().waitForVisibility(Log.giAutomationLongTO);
						SAMCompany.btnDeletePreviewProfile().click();
						SAMCompany.btnDeleteSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
						SAMCompany.btnDeleteSubmitProfile().click();
					} while(!SAMCompany.lnkNewPanelAuthPaymentProfile().isVisible());
					SAMCompany.lnkNewPanelAuthPaymentProfile().click();
				}
			}
		    
			SAMCompany.btnAddAlternatePanel().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.btnAddAlternatePanel().click();
			SAMCompany.btnAddAnotherTier().click();
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in addPanelAndTier()");
		} 
	}
	
	/**
	 * Fills the profile form from the map. Then it previews the profile and submits only when no
	 * error table is visible after preview.
	 */
	public void submitPanelAuthProfile(Map<String,String>hmCreatePanelAuthEFD)
	{
		try{
			SAMCompany.tfProfileName().waitForVisibility(Log.giAutomationLongTO);
			// An empty ProfileName leaves the name field as it is.
			if(!hmCreatePanelAuthEFD.get("ProfileName").equals("") && !hmCreatePanelAuthEFD.get("ProfileName").equals(null))
			{
				SAMCompany.tfProfileName().setText(hmCreatePanelAuthEFD.get("ProfileName"));
			}
			
			// Tier amounts come from two-element arrays, so NoOfTiers of 2 fills min/max field
			// indexes "0" and "1". A value above 2 throws, and the exception is logged by the
			// catch below.
			int iNoOfTiers = Integer.parseInt(hmCreatePanelAuthEFD.get("NoOfTiers"));
			String[] minAmounts = {hmCreatePanelAuthEFD.get("MinAmtTier1"),hmCreatePanelAuthEFD.get("MinAmtTier2")};
			String[] maxAmounts = {hmCreatePanelAuthEFD.get("MaxAmtTier1"),hmCreatePanelAuthEFD.get("MaxAmtTier2")};
				
			for(int iCounter=0;iCounter<iNoOfTiers;iCounter++)
			{
				SAMCompany.tfProfileMinAmount(Integer.toString(iCounter)).waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.tfProfileMinAmount(Integer.toString(iCounter)).setText(minAmounts[iCounter]);
				SAMCompany.tfProfileMaxAmount(Integer.toString(iCounter)).setText(maxAmounts[iCounter]);
			}
			
			// The repetitive or non-repetitive checkbox for the payment type is chosen by
			// Repetitive == "Y", ignoring case. The step is skipped for an empty PaymentType.
			if(!hmCreatePanelAuthEFD.get("PaymentType").equals(""))
			{
				if(hmCreatePanelAuthEFD.get("Repetitive").equalsIgnoreCase("Y"))
					SAMCompany.chkRepetitivePayment(hmCreatePanelAuthEFD.get("PaymentType")).check();
				else
					SAMCompany.chkNonRepetitivePayment(hmCreatePanelAuthEFD.get("PaymentType")).check();
			}
			
			Log.logScriptInfo("Add groups to 'Authorization Level' in Tier1");
			// AuthGroup values are option indexes passed as strings. With the blank option at
			// index 0, "1" selects the first group entry.
			SAMCompany.lstSelectAuthLevel(1).selectByIndex(hmCreatePanelAuthEFD.get("AuthGroup"));
			
			// Dropdowns 6 and 11 are filled only if visible, so the same code works whether or not
			// addPanelAndTier added the alternate panel and second tier.
			if (SAMCompany.lstSelectAuthLevel(6).isVisible())
			{	
				Log.logScriptInfo("Add groups to 'Authorization Level' in Tier1-Alternate Panel");
				SAMCompany.lstSelectAuthLevel(6).selectByIndex(hmCreatePanelAuthEFD.get("AuthGroup2"));
			}
			
			if (SAMCompany.lstSelectAuthLevel(11).isVisible())
			{
				Log.logScriptInfo("Add groups to 'Authorization Levels' in Tier2");
				SAMCompany.lstSelectAuthLevel(11).selectByIndex(hmCreatePanelAuthEFD.get("AuthGroup2"));
			}
			
			SAMCompany.btnPreviewProfile().click();
			
			if (!SAMCompany.tblErrorMsg().isVisible())
			{
				SAMCompany.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnSubmitProfile().click();
			}
		}	
	catch(Exception e)
	{
			Log.errorHandler("Error occured in populatePanelAuthProfile()",e);
	}
  }
	
	/**
	 * Deletes at most one EFD profile, the first one listed, and only when the New EFD link is
	 * hidden and a view link is shown. Otherwise it only logs that none was found.
	 */
	public void deleteEFDPanelAuthProfile()
	{
		try {
			if(!SAMCompany.lnkNewPanelAuthEFDProfile().isVisible()
					&& SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthEFDProfileSectionHeader,1).isVisible())
			{
				SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthEFDProfileSectionHeader,1).waitForVisibility(Log.giAutomationShortTO);
				SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthEFDProfileSectionHeader,1).click();
				SAMCompany.btnDeletePreviewProfile().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnDeletePreviewProfile().click();
				SAMCompany.btnDeleteSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnDeleteSubmitProfile().click();
				OBCommon.verifySuccessfulSubmit();
				Log.logScriptInfo("Existing Panel Auth EFD profiles deleted successfully");
			} else {
				Log.logScriptInfo("No existing Panel Auth EFD profiles found");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in deleteEFDPanelAuthProfile()");
		}
	}
	

	/**
	 * New-profile variant of the group check. User1 goes into group 1 and the dropdowns must show
	 * blank and "A". After Cancel, user2 goes into group 2 and they must show blank, "A", "B", and
	 * the profile is submitted. Once both users are removed, a fresh form must show only the blank
	 * entry.
	 */
	public void verificationNonEFDPanelAuthProfile()
	{
		try{
			//Add user1 in Panel Group 1
			ManageGroupUsers (SAMCompany.sPanelAuthGroups[0], UOBSetup.gsUOBCorpFirstUser, SAMCompany.sAdd);
			
			//Add new tiers and panels
			addPanelAndTier(sNonEFD);
			
			//Verify the groups displayed in the dropdown once the users assigned to the groups.
			verifyGroupInAuthList(lstAuthValuesA);
			
			//Cancel 
			SAMCompany.btnCancelProfile().click();

			//Add user2 in Panel Group 2
			ManageGroupUsers (SAMCompany.sPanelAuthGroups[1], UOBSetup.gsUOBCorpSecondUser, SAMCompany.sAdd);
			
			//Add new tiers and panels
			addPanelAndTier(sNonEFD);
			
			//Verify the groups displayed in the dropdown once the users assigned to the groups.
			verifyGroupInAuthList(lstAuthValuesAB);
			
			//Populate profile data and submit
			submitPanelAuthProfile(hmCreatePanelAuthEFD);
			
			//Remove both the users from both the groups.
			ManageGroupUsers (SAMCompany.sPanelAuthGroups[0], UOBSetup.gsUOBCorpFirstUser, SAMCompany.sRemove);
			ManageGroupUsers (SAMCompany.sPanelAuthGroups[1], UOBSetup.gsUOBCorpSecondUser, SAMCompany.sRemove);
			
			//Add new tiers and panels
			addPanelAndTier(sNonEFD);
			
			//Verify the groups displayed in the dropdown once the users are removed from both the groups.
			verifyGroupInAuthList(lstAuthValuesBlank);
			
		}	
	catch(Exception e)
		{
			Log.errorHandler("Error occurred in the verificationNonEFDPanelAuthProfile method : ", e);
		} 
	}
	
	/**
	 * Edit-profile variant of the group check. It creates a profile with only group 1 populated,
	 * then reopens it after each membership change to check the dropdowns. It also confirms that
	 * preview reports tier errors once both groups are empty.
	 */
	public void verificationNonEFDEditPanelAuthProfile(String sPaymentType)
	{
		try{
			int iRepeatIndex;
			// iRepeatIndex picks which link under the payment type is opened: 1 when Repetitive is
			// "Y", otherwise 2. All later profile lookups here use it.
			if (hmCreatePanelAuthEFD.get("Repetitive").equalsIgnoreCase("Y"))
			{
				iRepeatIndex = 1;
			}
			else
			{
				iRepeatIndex = 2;
			}
			
			// At creation only group 1 has a user, so the alternate panel and tier 2 dropdowns
			// must use index 1 as well.
			hmCreatePanelAuthEFD.put("AuthGroup2","1");
			
			//Add user1 in Panel Group 1
			ManageGroupUsers (SAMCompany.sPanelAuthGroups[0], UOBSetup.gsUOBCorpFirstUser, SAMCompany.sAdd);
			
			//Add new tiers and panels
			addPanelAndTier(sNonEFD);
			
			//Populate NonEFD profile data and submit
			submitPanelAuthProfile(hmCreatePanelAuthEFD);
			
			//Go to the specific profile
			SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, sPaymentType,iRepeatIndex).waitForVisibility(Log.giAutomationShortTO);
			// Reopening the saved profile shows the dropdowns as edited, with only group 1
			// populated, so the expected list is blank and "A".
			SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, sPaymentType,iRepeatIndex).click();

			//Verify the groups displayed in the dropdown once the users assigned to the groups.
			verifyGroupInAuthList(lstAuthValuesA);
			
			//Cancel 
			SAMCompany.btnCancelProfile().click();

			//Add user2 in Panel Group 2
			ManageGroupUsers (SAMCompany.sPanelAuthGroups[1], UOBSetup.gsUOBCorpSecondUser, SAMCompany.sAdd);
			
			//Go to the specific profile
			SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, sPaymentType,iRepeatIndex).waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, sPaymentType,iRepeatIndex).click();
			
			//Verify the groups displayed in the dropdown once the users assigned to the groups.
			verifyGroupInAuthList(lstAuthValuesAB);
			
			Log.logScriptInfo("Add groups to 'Authorization Level' in Tier1");
			SAMCompany.lstSelectAuthLevel(1).selectByIndex(hmCreatePanelAuthEFD.get("AuthGroup"));
			// Now that group 2 has a user, index 2 selects the second group for the alternate
			// panel and tier 2. The edit is then previewed and submitted like a new profile.
			hmCreatePanelAuthEFD.put("AuthGroup2","2");
			
			if (SAMCompany.lstSelectAuthLevel(6).isVisible())
			{	
				Log.logScriptInfo("Add groups to 'Authorization Level' in Tier1-Alternate Panel");
				SAMCompany.lstSelectAuthLevel(6).selectByIndex(hmCreatePanelAuthEFD.get("AuthGroup2"));
			}
			
			if (SAMCompany.lstSelectAuthLevel(11).isVisible())
			{
				Log.logScriptInfo("Add groups to 'Authorization Levels' in Tier2");
				SAMCompany.lstSelectAuthLevel(11).selectByIndex(hmCreatePanelAuthEFD.get("AuthGroup2"));
			}
			
			SAMCompany.btnPreviewProfile().click();
			
			if (!SAMCompany.tblErrorMsg().isVisible())
			{
				SAMCompany.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnSubmitProfile().click();
				
			}

			//Remove both the users from both the groups.
			ManageGroupUsers (SAMCompany.sPanelAuthGroups[0], UOBSetup.gsUOBCorpFirstUser, SAMCompany.sRemove);
			// Both groups are emptied while the profile still references them. That makes the
			// reopened profile show only blank options and the preview produce errors.
			ManageGroupUsers (SAMCompany.sPanelAuthGroups[1], UOBSetup.gsUOBCorpSecondUser, SAMCompany.sRemove);
			
		//Go to the specific profile
			SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, hmCreatePanelAuthEFD.get("PaymentType"), iRepeatIndex).waitForVisibility(Log.giAutomationShortTO);
			// Reads the payment type from the map rather than the parameter. The caller passes
			// that same map value, so both lead to the same profile.
			SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, hmCreatePanelAuthEFD.get("PaymentType"), iRepeatIndex).click();
		
			//Verify the groups displayed in the dropdown once the users are removed from both the groups.
			verifyGroupInAuthList(lstAuthValuesBlank);
			
			//Verify the error messages
			SAMCompany.btnPreviewProfile().click();
			// With the groups empty, preview must show both the tier 1 and the tier 2 error text,
			// and Cancel then leaves the profile unsaved.
			Browser.validateTextExists(SAMCompany.sPanelAuthErrorTier1, Log.giAutomationNormalTO, true);
			Browser.validateTextExists(SAMCompany.sPanelAuthErrorTier2, Log.giAutomationNormalTO, true);
			
			SAMCompany.btnCancelProfile().click();
			
		}	
	catch(Exception e)
		{
			Log.errorHandler("Error occurred in the verificationNonEFDEditPanelAuthProfile method : ", e);
		} 
	}	

	/**
	 * Runs once after the test and closes the log started in setUp.
	 */
	@AfterClass
	public static void tearDown() throws Exception {

		Log.terminate();

	}
	
	
	
}
