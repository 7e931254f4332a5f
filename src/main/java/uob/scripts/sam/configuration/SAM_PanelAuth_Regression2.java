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

public class SAM_PanelAuth_Regression2 {
	
	//Test data
	ArrayList<String> lstAuthLevelGroupValues; 
	
	ArrayList<String> lstAuthValuesA=new ArrayList<String>();
	ArrayList<String> lstAuthValuesAB=new ArrayList<String>();
	ArrayList<String> lstAuthValuesBlank=new ArrayList<String>();
	
	Map<String, String> hmCreatePanelAuthEFD, hmPanelAuth;
	final String sTEST_PA_FILENAME = "PanelAuthorizationProfile";//Input file for test case data 
	final String sTEST_PA_SHEETNAME = "EFDProfile";
	
	int iMaxTierCount, iMaxPanelCount, iMaxGroupCount, iCounter, iGroupCount, iIndex, iGpCount;
	Boolean bError =true;
	
	String sEFD = "EFD";
	String sNonEFD = "NonEFD";
	String sTestDescription = "GBS-34065: ";
		
	Map<String, String> hmCOSSettings;
	String sTEST_COS_FILENAME = "ConfigurationCOS";//Input file for test case data 
	String sTEST_COS_SHEETNAME = "COSSettings";

	//BeforeClass 
	@BeforeClass //using Junit annotation
	public static void setUp() throws Exception {

		// Index 1 is the frame of setUp itself, because index 0 is Thread.getStackTrace. The
		// result is this class's fully qualified name, for example
		// "uob.scripts.sam.configuration.SAM_PanelAuth_Regression2".
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName(); //store current class name
		Log.gsScriptDescription = "SAM test cases related to Panel Auth Profile (GBS-34065)";
		Log.gsScriptAuthor = "Alex Example";
		// Dots become backslashes, so the test area is the project path followed by
		// "uob\scripts\sam\configuration\SAM_PanelAuth_Regression2".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();//**Initialize Log - Log.gsScriptName, Log.gsScriptDescription and Log.gsScriptAuthor should be assigned a value before initialize() is called**
		
		Log.logBanner(Log.gsScriptDescription);//**Log the description of script**
		
		Browser.start();//**Initialize a browser to use a new instance**
	
		UOBSetup.loadUOBProperties();//** Load the system properties **
		
		//Login
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	}
			
	@Test
	public void testSAMPanelAuthValidations(){
		try{
			//For non-EFD profile	
			lstAuthValuesA.add(0,""); 
			lstAuthValuesA.add(1,"A"); 
			
			lstAuthValuesAB.add(0,""); 
			lstAuthValuesAB.add(1,"A"); 
			lstAuthValuesAB.add(2,"B"); 
			
			lstAuthValuesBlank.add(0,"");
			
			Log.startTestCase("TC#1 - 1333098-GBS-34065_SAM_PanelAuth_EditProfile_NonRepetitive_CCDACH_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2");	
			// Only TC#1 applies the COS preconditions and empties the groups. TC#2 to TC#4 rely on
			// the state it leaves and on each case removing both users at its end.
			try{
				//Non Repetitive				
				hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME,sTEST_PA_SHEETNAME, 12);
				// The date-based suffix keeps profile names distinct between runs.
				hmCreatePanelAuthEFD.put("ProfileName","CCDNR"+Randomize.genDateBasedRandVal());
				// This overrides the spreadsheet value. The edit flow finds the profile link by
				// this payment type, and submitPanelAuthProfile ticks the checkbox for it.
				hmCreatePanelAuthEFD.put("PaymentType",SAMCompany.sCOSCCD);
	
				//Log back in
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				//Always ensure the COS config is set and Panel Auth groups empty
				setPanelAuthCOSSettings();
 			 	
				//Non-EFD profile
				verificationNonEFDEditPanelAuthProfile(hmCreatePanelAuthEFD.get("PaymentType"));
			
			} catch (Exception e){
				// Each case has its own catch, so a failure is logged and the next case still
				// runs.
				Log.errorHandler("Error occurred in TC#1 - 1333098-GBS-34065_SAM_PanelAuth_EditProfile_NonRepetitive_CCDACH_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2", e);}

			//************NEXT TEST Repetitive Payment****////
			Log.startTestCase("TC#2 - 1333099-GBS-34065_SAM_PanelAuth_CreateProfile_Repetitive_CCDACH_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2");	
			try{				
				
				//Repetitive
				hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME,sTEST_PA_SHEETNAME, 14);
				hmCreatePanelAuthEFD.put("ProfileName","CCDR"+Randomize.genDateBasedRandVal());
				hmCreatePanelAuthEFD.put("PaymentType",SAMCompany.sCOSCCD);
										
				//Non-EFD profile
				verificationNonEFDPanelAuthProfile();
			
				//New Repetitive payment creation
				hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME,sTEST_PA_SHEETNAME, 15);
				hmCreatePanelAuthEFD.put("ProfileName","CCDR"+Randomize.genDateBasedRandVal());
				hmCreatePanelAuthEFD.put("PaymentType",SAMCompany.sCOSCCD);
				
				// Row 15 is submitted into the form left open by
				// verificationNonEFDPanelAuthProfile, after both users were removed. Preview is
				// expected to fail with both tier errors, so Submit is skipped and the profile is
				// cancelled.
				submitPanelAuthProfile(hmCreatePanelAuthEFD);
				Browser.validateTextExists(SAMCompany.sPanelAuthErrorTier1, Log.giAutomationNormalTO, true);
				Browser.validateTextExists(SAMCompany.sPanelAuthErrorTier2, Log.giAutomationNormalTO, true);
				
				//Cancel profile
				SAMCompany.btnCancelProfile().click();
				                                
			
			} catch (Exception e){
				Log.errorHandler("Error occurred in TC#2 - 1333099-GBS-34065_SAM_PanelAuth_CreateProfile_Repetitive_CCDACH_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2", e);}
			
			//************NEXT TEST****////
			Log.startTestCase("TC#3 - 1333102 -GBS-34065_SAM_PanelAuth_EditProfile_NonRepetitive_PPDACH_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2");	
			try{	 			
				//Non Repetitive				
				hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME,sTEST_PA_SHEETNAME, 12);
				hmCreatePanelAuthEFD.put("ProfileName","PPDNR"+Randomize.genDateBasedRandVal());
				hmCreatePanelAuthEFD.put("PaymentType",SAMCompany.sPanelAuthPPD);
				
				// Edit an existing payment profile 
				verificationNonEFDEditPanelAuthProfile(hmCreatePanelAuthEFD.get("PaymentType"));
				
			} catch (Exception e){
				Log.errorHandler("Error occurred in TC#3 - 1333102 - GBS-34065_SAM_PanelAuth_EditProfile_NonRepetitive_PPDACH_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2", e);}
			
			//************LAST TEST****////
			Log.startTestCase("TC#4 - 1333104-GBS-34065_SAM_PanelAuth_EditProfile_Repetitive_PPDACH_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2");	
						
			try{					
				//Repetitive
				hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME, sTEST_PA_SHEETNAME, 14);
				hmCreatePanelAuthEFD.put("ProfileName","PPDR"+Randomize.genDateBasedRandVal());
				hmCreatePanelAuthEFD.put("PaymentType",SAMCompany.sPanelAuthPPD);
 			 			
				// Edit an existing payment profile 
				verificationNonEFDEditPanelAuthProfile(hmCreatePanelAuthEFD.get("PaymentType"));
				
			} catch (Exception e){
				Log.errorHandler("Error occurred in TC#4 - 1333104-GBS-34065_SAM_PanelAuth_EditProfile_Repetitive_PPDACH_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2", e);}
		
		}catch (Exception e1){
			Log.errorHandler("Error occurred in SAMPanelAuthValidations", e1);
		}finally{
			//Always ensure the COS config is left in reversed state at the end of the test case. 
			try {
				// COSSettings row 1 restores the configuration that setPanelAuthCOSSettings
				// changed with row 30. It runs in finally, so it applies even when a case throws.
				hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME,sTEST_COS_SHEETNAME, 1);
				SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			} catch (Exception e2) {
				Log.errorHandler("Error occurred in the finally block when reverting COS changes.");
			} 
		}
	}
	
	// Set Preconditions - ensure the company configuration is setup correctly
	public void setPanelAuthCOSSettings(){
		try{
			String sTEST_COS_FILENAME = "ConfigurationCOS";//Input file for test case data 
			String sTEST_COS_SHEETNAME = "COSSettings";
			
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME,sTEST_COS_SHEETNAME,30);

			Log.logScriptInfo("---Set Preconditions ---");
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			
			Log.logScriptInfo("Ensure there are no users added in any of the groups");
			SAMCompany.navigateToPanelAuth();
			// Removes users from every group in sPanelAuthGroups, so the dropdown checks that
			// follow start with no group holding a user.
			for (iGpCount = 0 ; iGpCount < SAMCompany.sPanelAuthGroups.length; iGpCount ++) {
    			// remove all users from the ADDED group
    			SAMCompany.removeAllUsersPanelAuthGroup(SAMCompany.sPanelAuthGroups[iGpCount]);
    		}
			SAMCompany.navigateToPanelAuth();
			Log.logScriptInfo("---End Preconditions ---");
		}catch(Exception e){
			Log.errorHandler("Error occurred in the updatePanelAuthCOSSettings() ",e);
		}			
	}
	
	public void ManageGroupUsers (String sGroupName, String sUserID, String sAddOrRemove){
		try{
			
			// Any value other than sAdd, compared case-insensitively, removes the user. A null
			// value throws and is logged by the catch.
			if (sAddOrRemove.equalsIgnoreCase(SAMCompany.sAdd)){
				SAMCompany.addUserPanelAuthGroup(sGroupName, sUserID);
			}else{
				SAMCompany.removeUserPanelAuthGroup(sGroupName, sUserID);
			}	
		}catch (Exception e){
			Log.errorHandler("Error occurred in the ManageGroupUsers method : ", e);
		}
	}
	
	public void verifyGroupInAuthList(ArrayList<String> lstAuthValuesCompare){
		try{
			// bError is a field, so it is reset on every call. One mismatch in any dropdown makes
			// it false, and it stays false for the rest of the loop.
			bError =true;
			// Dropdown positions are 1-based, and the count is read again on every pass.
			for (iCounter =1; iCounter <= SAMCompany.lstAuthLevelGroup().countXpaths(); iCounter++){ 
				SAMCompany.lstSelectAuthLevel(iCounter);
				// put all values of the list in an array returned List<String>
				lstAuthLevelGroupValues = SAMCompany.lstSelectAuthLevel(iCounter).getListValues();
				// Example: with lstAuthValuesAB = ["", "A", "B"], every dropdown must have exactly
				// 3 entries. Entries 1 and 2 must equal "A" and "B", ignoring case and surrounding
				// spaces.
				if (lstAuthLevelGroupValues.size()==lstAuthValuesCompare.size()){
					for (iIndex=1; iIndex < lstAuthLevelGroupValues.size(); iIndex++){
						if (!lstAuthLevelGroupValues.get(iIndex).trim().equalsIgnoreCase(lstAuthValuesCompare.get(iIndex).trim())){
							bError =false;
						}
					}
				}else{
					bError =false;
				}			
			}
			if (bError){
				Log.logScriptInfo("Only expected groups seen in the dropdowns:" + lstAuthLevelGroupValues);
			}else{
				Log.errorHandler("Incorrect groups seen in the dropdowns:"+ lstAuthLevelGroupValues);
			}
			
		}catch (Exception e){
			Log.errorHandler("Error occurred in the ManageGroupUsers method : ", e);
		}	
	}
	
	public void addPanelAndTier(String sType){
		try{
			// Any value other than "EFD", compared case-insensitively, takes the payment-profile
			// branch.
			if (sType.equalsIgnoreCase(sEFD)){
				// If the New link does not appear, an existing profile is in the way. The loop
				// deletes the first listed profile until the link shows, and runs at least once.
				if(SAMCompany.lnkNewPanelAuthEFDProfile().waitForVisibility(Log.giAutomationNormalTO)){
					SAMCompany.lnkNewPanelAuthEFDProfile().click();
				}else{
    				do{
    					SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthEFDProfileSectionHeader, 1).click();
       					//click Delete Profile
   						SAMCompany.btnDeletePreviewProfile().waitForVisibility(Log.giAutomationLongTO);
   						SAMCompany.btnDeletePreviewProfile().click();
    					
        					//Delete Profile - Preview
        					SAMCompany.btnDeleteSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
        					SAMCompany.btnDeleteSubmitProfile().click();
        					
        					//Confirm profile is deleted
   					    	OBCommon.verifySuccessfulSubmit();
    				}while(!SAMCompany.lnkNewPanelAuthEFDProfile().isVisible());
    				SAMCompany.lnkNewPanelAuthEFDProfile().click();
				}
			}else{
				if(SAMCompany.lnkNewPanelAuthPaymentProfile().waitForVisibility(Log.giAutomationLongTO)){
					SAMCompany.lnkNewPanelAuthPaymentProfile().click();
				}else{
    				do{
    					SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPmntProfileSectionHeader, 1).waitForVisibility(Log.giAutomationShortTO);
    					SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPmntProfileSectionHeader, 1).click();
       					//click Delete Profile
   						SAMCompany.btnDeletePreviewProfile().waitForVisibility(Log.giAutomationLongTO);
   						SAMCompany.btnDeletePreviewProfile().click();
    					
        					//Delete Profile - Preview
        					SAMCompany.btnDeleteSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
        					SAMCompany.btnDeleteSubmitProfile().click();
    				}while(!SAMCompany.lnkNewPanelAuthPaymentProfile().isVisible());
    				SAMCompany.lnkNewPanelAuthPaymentProfile().click();
				}
			}
			// Add Tier1 - Alternate Panel
			SAMCompany.btnAddAlternatePanel().waitForVisibility(Log.giAutomationNormalTO);
			// submitPanelAuthProfile fills auth-level dropdowns 1, 6 and 11, which its logs label
			// Tier1, Tier1-Alternate Panel and Tier2.
			SAMCompany.btnAddAlternatePanel().click();
			// Add Tier 2 Level
			SAMCompany.btnAddAnotherTier().click();
		}catch(Exception e){
			Log.errorHandler("Error occurred in ddPanelAndTier()");
		}	
	}
	
	public void submitPanelAuthProfile(Map<String, String> hmCreatePanelAuthEFD){
		try{
		// Enter profile name
		SAMCompany.tfProfileName().waitForVisibility(Log.giAutomationLongTO);
		// A blank ProfileName leaves the field as it is.
		if((!hmCreatePanelAuthEFD.get("ProfileName").equals("")) && (!hmCreatePanelAuthEFD.get("ProfileName").equals(null))){
			SAMCompany.tfProfileName().setText(hmCreatePanelAuthEFD.get("ProfileName"));
		}
		
		// Get Number Of Tiers 
    	int iNoOfTiers = Integer.parseInt(hmCreatePanelAuthEFD.get("NoOfTiers"));
    	// enter min and max amount
    	String[] minAmounts = new String[]{hmCreatePanelAuthEFD.get("MinAmtTier1"),hmCreatePanelAuthEFD.get("MinAmtTier2")};
    	// Only two tiers' amounts are read, so NoOfTiers must be 0 to 2. A larger value indexes
    	// past these arrays, and the catch logs it.
    	String[] maxAmounts = new String[]{hmCreatePanelAuthEFD.get("MaxAmtTier1"),hmCreatePanelAuthEFD.get("MaxAmtTier2")};
    	// Field ids are 0-based, so iCounter 0 fills Tier 1 and iCounter 1 fills Tier 2.
    	for(int iCounter=0; iCounter < iNoOfTiers; iCounter++){
	    	SAMCompany.tfProfileMinAmount(Integer.toString(iCounter)).waitForVisibility(Log.giAutomationLongTO);
	    	SAMCompany.tfProfileMinAmount(Integer.toString(iCounter)).setText(minAmounts[iCounter]);
	    	SAMCompany.tfProfileMaxAmount(Integer.toString(iCounter)).setText(maxAmounts[iCounter]);
    	}
		// Select Payment Type
		//paymentType and set Repetitive/Non repetitive
    	if(!(hmCreatePanelAuthEFD.get("PaymentType").equals(""))){
	    	// "Y", in any case, ticks the repetitive checkbox, and any other value ticks the
	    	// non-repetitive one. Both are skipped when PaymentType is blank.
	    	if(hmCreatePanelAuthEFD.get("Repetitive").equalsIgnoreCase("Y")){
	    		SAMCompany.chkRepetitivePayment(hmCreatePanelAuthEFD.get("PaymentType")).check();
	    	}else{
	    		SAMCompany.chkNonRepetitivePayment(hmCreatePanelAuthEFD.get("PaymentType")).check();
	    	}
    	}
		// Select Authorization and Tier Group
    	Log.logScriptInfo("Add groups to 'Authorization Level' in Tier1");
		// AuthGroup is an option index, not a name. Index 0 is the blank entry, so "1" selects the
		// first listed group.
		SAMCompany.lstSelectAuthLevel(1).selectByIndex(hmCreatePanelAuthEFD.get("AuthGroup"));
		// Dropdowns 6 and 11 exist only after the alternate panel and second tier are added. The
		// visibility checks skip them otherwise.
		if(SAMCompany.lstSelectAuthLevel(6).isVisible()){
			Log.logScriptInfo("Add groups to 'Authorization Level' in Tier1-Alternate Panel");
			SAMCompany.lstSelectAuthLevel(6).selectByIndex(hmCreatePanelAuthEFD.get("AuthGroup2"));
		}
		if(SAMCompany.lstSelectAuthLevel(11).isVisible()){
			Log.logScriptInfo("Add groups to 'Authorization Levels' in Tier2");
			SAMCompany.lstSelectAuthLevel(11).selectByIndex(hmCreatePanelAuthEFD.get("AuthGroup2"));
		}
		// Click Preview
		SAMCompany.btnPreviewProfile().click();
		// When Preview shows errors, the form stays open. Callers then check the error text or
		// cancel.
		if (!SAMCompany.tblErrorMsg().isVisible()){
			// Click Submit Profile
			SAMCompany.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);;
			SAMCompany.btnSubmitProfile().click();  
		}
		
		}catch(Exception e){
			Log.errorHandler("Error occured in populatePanelAuthProfile()",e);
		}
	}
	
	
	public void deleteEFDPanelAuthProfile(){
		try{
			// Delete EFD Profile if it is present
			if(!SAMCompany.lnkNewPanelAuthEFDProfile().isVisible() && SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthEFDProfileSectionHeader, 1).isVisible()){
				SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthEFDProfileSectionHeader, 1).waitForVisibility(Log.giAutomationShortTO);
				SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthEFDProfileSectionHeader, 1).click();	
				
				//click Delete Profile
				SAMCompany.btnDeletePreviewProfile().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnDeletePreviewProfile().click();
			
					//Delete Profile - Preview
					SAMCompany.btnDeleteSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
					SAMCompany.btnDeleteSubmitProfile().click();
					
					//Confirm profile is deleted
					OBCommon.verifySuccessfulSubmit();
				Log.logScriptInfo("Existing Panel Auth EFD profiles deleted successfully");
			}else{
				Log.logScriptInfo("No existing Panel Auth EFD profiles found");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in deleteEFDPanelAuthProfile()");
		}
	}
	
	/**
	 * Each expectation depends on the previous step. User A in group 0 expects ["", "A"], adding
	 * user B to group 1 expects ["", "A", "B"], and removing both expects only the blank entry.
	 * The last form is left open for the caller.
	 */
	public void verificationNonEFDPanelAuthProfile(){
		try{
			//Company user(A) is assigned to Group 1(A)
			ManageGroupUsers(SAMCompany.sPanelAuthGroups[0], UOBSetup.gsUOBCorpFirstUser, SAMCompany.sAdd);
			//Add any Group to Tier 1
        	addPanelAndTier(sNonEFD);
        	//Open the added group in dropdown
        	verifyGroupInAuthList(lstAuthValuesA);
        	//Cancel profile
        	SAMCompany.btnCancelProfile().click();

        	//1. Company user(B) is assigned to Group 2 (B)
			ManageGroupUsers(SAMCompany.sPanelAuthGroups[1], UOBSetup.gsUOBCorpSecondUser, SAMCompany.sAdd);
			//Add any Group to Tier 1		
        	addPanelAndTier(sNonEFD);
        	//Open the added group in dropdown
        	verifyGroupInAuthList(lstAuthValuesAB);
        	//Submit the profile
        	submitPanelAuthProfile(hmCreatePanelAuthEFD);
        	
        	//2. Remove companyUser1 And CompanyUser2 From Panel Group
			ManageGroupUsers(SAMCompany.sPanelAuthGroups[0], UOBSetup.gsUOBCorpFirstUser, SAMCompany.sRemove);
			ManageGroupUsers(SAMCompany.sPanelAuthGroups[1], UOBSetup.gsUOBCorpSecondUser, SAMCompany.sRemove);
			//Add any Group to Tier 1		
        	addPanelAndTier(sNonEFD);
        	//Open the added group in dropdown
        	verifyGroupInAuthList(lstAuthValuesBlank);        	  		
		}catch (Exception e){
			Log.errorHandler("Error occurred in the verificationNonEFDPanelAuthProfile method : ", e);		
		}
	}
		
	public void verificationNonEFDEditPanelAuthProfile(String sPaymentType){
		try{	
			int iRepeatIndex;
			
			//Based on the type of payment determine which row to click on in the view/edit table
			if(hmCreatePanelAuthEFD.get("Repetitive").equalsIgnoreCase("Y")){
				// The Repetitive column is compared case-insensitively to "Y". Any other value,
				// including blank, selects position 2.
				iRepeatIndex=1;
			}else{
				iRepeatIndex=2;
			}
			
			//Add Group 1(A) to Tier 1		
			hmCreatePanelAuthEFD.put("AuthGroup2", "1");
			//Company user(A) is assigned to Group 1(A)
			ManageGroupUsers(SAMCompany.sPanelAuthGroups[0], UOBSetup.gsUOBCorpFirstUser, SAMCompany.sAdd);
			//Edit Non EFD Profile
        	addPanelAndTier(sNonEFD);
        	//Submit the profile
        	submitPanelAuthProfile(hmCreatePanelAuthEFD);
        	//6 . Click on the Payment type which contains the added group
        	SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, sPaymentType, iRepeatIndex).waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, sPaymentType, iRepeatIndex).click();
			//Open the added groups dropdown
        	verifyGroupInAuthList(lstAuthValuesA);
        	//Cancel profile
        	SAMCompany.btnCancelProfile().click();
        	
        	//7. Company user(B) is assigned to Group 2 (B)
			ManageGroupUsers(SAMCompany.sPanelAuthGroups[1], UOBSetup.gsUOBCorpSecondUser, SAMCompany.sAdd);
			
			//8. Click on the Payment type which contains the added group
			SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, sPaymentType, iRepeatIndex).waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, sPaymentType, iRepeatIndex).click();
			//9. Open the added groups dropdown
        	verifyGroupInAuthList(lstAuthValuesAB);       	
			
        	//Submit the profile - Edit profile to enable the preview/submit buttons
			Log.logScriptInfo("Add groups to 'Authorization Level' in Tier1");
			SAMCompany.lstSelectAuthLevel(1).selectByIndex(hmCreatePanelAuthEFD.get("AuthGroup"));
			// Now that group 2 also has a user, the alternate panel and Tier2 select option 2.
			// Earlier, "1" was used while only the first group had a user.
			hmCreatePanelAuthEFD.put("AuthGroup2", "2");
			if(SAMCompany.lstSelectAuthLevel(6).isVisible()){
				Log.logScriptInfo("Add groups to 'Authorization Level' in Tier1-Alternate Panel");
				SAMCompany.lstSelectAuthLevel(6).selectByIndex(hmCreatePanelAuthEFD.get("AuthGroup2"));
			}
			if(SAMCompany.lstSelectAuthLevel(11).isVisible()){
				Log.logScriptInfo("Add groups to 'Authorization Levels' in Tier2");
				SAMCompany.lstSelectAuthLevel(11).selectByIndex(hmCreatePanelAuthEFD.get("AuthGroup2"));
			}
			// Click Preview
			SAMCompany.btnPreviewProfile().click();
			if (!SAMCompany.tblErrorMsg().isVisible()){
				// Click Submit Profile
				SAMCompany.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);;
				SAMCompany.btnSubmitProfile().click();  
			}
			
			//2. Remove companyUser1 And CompanyUser2 From Panel Group
			ManageGroupUsers(SAMCompany.sPanelAuthGroups[0], UOBSetup.gsUOBCorpFirstUser, SAMCompany.sRemove);
			ManageGroupUsers(SAMCompany.sPanelAuthGroups[1], UOBSetup.gsUOBCorpSecondUser, SAMCompany.sRemove);
        	
        	//3. Click on the Payment type which contains the added group
			SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, hmCreatePanelAuthEFD.get("PaymentType"), iRepeatIndex).waitForVisibility(Log.giAutomationShortTO);
			// Callers pass this map's PaymentType as sPaymentType, so this finds the same profile
			// link as steps 6 and 8.
			SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, hmCreatePanelAuthEFD.get("PaymentType"), iRepeatIndex).click();
        	//4. Open the added group in dropdown
			verifyGroupInAuthList(lstAuthValuesBlank);
			//Preview
			SAMCompany.btnPreviewProfile().click();
			// With both users removed, the saved profile's groups no longer appear in the
			// dropdowns. Preview must report errors for both tiers.
			Browser.validateTextExists(SAMCompany.sPanelAuthErrorTier1, Log.giAutomationNormalTO, true);
			Browser.validateTextExists(SAMCompany.sPanelAuthErrorTier2, Log.giAutomationNormalTO, true);			
			//Cancel profile
        	SAMCompany.btnCancelProfile().click(); 
        		
		}catch (Exception e){
			Log.errorHandler("Error occurred in the verificationNonEFDEditPanelAuthProfile method : ", e);		
		}
	}
		
	//AfterClass
	@AfterClass //using Junit annotation
	public static void tearDown() throws Exception {
		Log.terminate();
	}
}
