/*
 * A JUnit browser test of panel authorization profile validation in the SAM admin site for a
 * company set up in EUR. The test first enrolls a new company with a generated ID, updates its COS
 * settings and creates a user. It then logs that user into the online app to change the temporary
 * password and add a panel auth group, and logs back into SAM. Six cases follow. Each one creates
 * or edits profiles with rows 1 to 8 of the profile sheet and compares the message panel text with
 * the row's expected message. The generated company ID and profile name are shared across the
 * cases, and each case has its own try/catch so one failure does not stop the next.
 */
package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Arrays;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class SAMPanelAuthProfileEUR {

	// Setup for validating Panel Auth Profile creation/modification in SAM for EUR company
	
	@BeforeClass
    public static void setUp() throws Exception {

        //Set Script Details
        Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
        Log.gsScriptDescription = "This test validates Panel Auth Profile creation/modification in SAM for EUR company";
        Log.gsScriptAuthor = "Jordan Blake";
        // gsScriptName comes from stack trace element [1], which inside setUp is this method's
        // frame, so it holds this class's full name. Replacing dots with backslashes turns
        // uob.scripts.sam.company.SAMPanelAuthProfileEUR into
        // uob\scripts\sam\company\SAMPanelAuthProfileEUR under the project path.
        Log.gsScriptTestArea = (Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"));

        //Initialize logs, reports, excel and read the properties file.
        Log.initialize();

        // Setup Script specific log creations
        Log.logBanner("Setup for validating Panel Auth Profile creation/modification in SAM for EUR company");

        //Initialize Browser and read the environment configuration.
        Browser.start();
        // The SAM credentials used by the test are read from UOBSetup; setUp makes this call once,
        // before the test runs.
        UOBSetup.loadUOBProperties();
        

    }
	
	/**
	 * Runs the precondition steps and then the six cases in order; the cases after the first
	 * depend on the company ID made here.
	 */
	@Test
    public void testSAMPanelAuthProfileEUR() {
		//Test Data File Name
        String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
        String sTESTDATA_COMPANY_FILENAME = "EnrollCompany";
        String sTESTDATA_PROFILE_FILENAME = "PanelAuthorizationProfile";
        String sTESTDATA_USER_FILENAME = "CreateUser";

        //Test Data Sheet Name
        String sTESTDATA_COMPANY_SHEETNAME = "CompanyDetails";
        String sTESTDATA_COS_SHEETNAME = "updatecos";
        // Every case, including the payment profile cases, reads its rows from this one sheet.
        String sTESTDATA_EFD_SHEETNAME = "EFDProfile";
        String sTESTDATA_USER_SHEETNAME = "UserData";
        
        

       
        // sMessage and sProfileName are reused by every case and overwritten as each one runs.
        String sMessage = "";
        String sProfileName = "";

        

        String sTestDescription = "SAMPanelAuthProfile: ";
        
        try {
        	
        	sProfileName = "";

            // Fixed rows feed the precondition steps: company row 2, COS row 3, user row 6. The
            // puts below overwrite some of their columns with generated values.
            Map<String, String> hmEnrollCompany = Excel.getXlsRowDataAsMap(sTESTDATA_COMPANY_FILENAME, sTESTDATA_COMPANY_SHEETNAME, "2");
            Map<String, String> hmCOSDetails = Excel.getXlsRowDataAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, "3");
            Map<String, String> hmCreateUser = Excel.getXlsRowDataAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_USER_SHEETNAME, "6");
            
            ////////////////////////Starting Pre-condition steps///////////////////
            
            String sCompanyID = "CompID" + Randomize.genDateBasedRandVal();
            // The ID and name each make their own genDateBasedRandVal call, so their suffixes are
            // not tied to each other.
            String sCompanyName = "CompName" + Randomize.genDateBasedRandVal();
            hmEnrollCompany.put("companyID", sCompanyID);
            hmEnrollCompany.put("companyName", sCompanyName);
            // The same company ID goes into the COS map, the user map and every later case, which
            // is how all steps act on the one new company.
            hmCOSDetails.put("companyID", sCompanyID);

            // A generated user ID gives each run a new user under the new company.
            String sUserId = "Au" + Randomize.genDateBasedRandVal();
            hmCreateUser.put("UserID", sUserId);

            hmCreateUser.put("companyID", sCompanyID);


            // The order matters. The company must exist before its COS settings and user, the user
            // must log in with the temporary password before it can be changed, and the session
            // must return to SAM because every case works there.
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SAMCompany.EnrollCompanyCurrency(hmEnrollCompany);
            SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
            SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
            OBCommon.loginApp( sCompanyID,sUserId,hmCreateUser.get("Temp Password"));
            UOBAdministration.changeTempPassword( hmCreateUser.get("Temp Password"), hmCreateUser.get("New Password"));
            // Adds the new user to the group held in SAMCompany.sPanelAuthGroupA.
            UOBAdministration.addUserPanelAuthGroups( sUserId, SAMCompany.sPanelAuthGroupA);
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            
            ///////////////////////Ending Precondition steps///////////////////////
            
          Log.startTestCase("SAMPanelAuthProfile: TC#1_SAM_PanelAuth_Modify_Profile_ElectronicFileDelivery_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_EUR_Tier1andTier2_Sce2_GBS-33600");
            
            // The inner try lets a failure in this case be logged while the later cases still run.
            try{
            	
            	// Row 8 supplies the data for the profile that the loop below then edits.
            	Map<String, String> hmCreatePanelAuth = Excel.getXlsRowDataAsMap(sTESTDATA_PROFILE_FILENAME, sTESTDATA_EFD_SHEETNAME, "8");
                hmCreatePanelAuth.put("CompanyId", sCompanyID);
                
                sProfileName = "Profile" + Randomize.genDateBasedRandVal();
                hmCreatePanelAuth.put("ProfileName", sProfileName);
                
                // Removes any EFD profile the company already has, so that the add below works
                // from a known start.
                SAMCompany.delExistingAuthEFDProfile(sCompanyID);
                SAMCompany.addPanelAuthEFDProfileSAM(hmCreatePanelAuth);
            	
            	// iCounter runs 0 to 7 and reads rows "1" to "8" as iCounter+1. Row 8 is read
            	// again on the last pass, after also being used to create the profile.
            	for(int iCounter =0;iCounter<8;iCounter++){
            		
            		// Each pass takes a new row map, so the generated company ID is put into it
            		// again, replacing whatever that column holds in the sheet.
            		hmCreatePanelAuth = Excel.getXlsRowDataAsMap(sTESTDATA_PROFILE_FILENAME, sTESTDATA_EFD_SHEETNAME, Integer.toString(iCounter+1));
            		hmCreatePanelAuth.put("CompanyId", sCompanyID);
            		
            		// The sheet message is a format template whose placeholder takes the profile
            		// name. For example, a template "Profile %s not saved-Amount invalid" with the
            		// name Profile123 gives "Profile Profile123 not saved-Amount invalid".
            		sMessage = String.format(hmCreatePanelAuth.get("ModificationErrorMessage"), sProfileName);
            		
            	    SAMCompany.editPanelAuthEFDProfile(hmCreatePanelAuth);


					// The panel text is split on newlines and the expected text on hyphens, so
					// each hyphen in the sheet marks a line break in the UI. Arrays.equals passes
					// only when the count and order of lines match exactly. String.split drops
					// trailing empty strings, so a trailing newline in the panel text does not by
					// itself cause a mismatch.
					String[] messagesDisplayed  = (SAMCompany.stMessagePanel()).getText().split("\n");
            	    String[] messagesRequired = sMessage.split("-");
            	    
            	    if(Arrays.equals(messagesDisplayed, messagesRequired)){
                    	
                    	Log.logScriptInfo("Proper Message is displayed: " + sMessage);
                    	
                    	}
                    else{
                    	
                    	// The panel text is read again here so the log shows what was actually
                    	// displayed.
                    	Log.errorHandler("Incorrect message is displayed: " + SAMCompany.stMessagePanel().getText());                    	
                    	
                    }
            	   
            	}
            	
            	
            	
            }catch(Exception e){
            	
            	// Logs the case failure together with the caught exception.
            	Log.errorHandler("Error occurred in SAMPanelAuthProfile: TC#1_SAM_PanelAuth_Modify_Profile_ElectronicFileDelivery_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_EUR_Tier1andTier2_Sce2_GBS-33600", e);
            	
            } 
            
          // Each of the eight rows is a new create attempt for a profile with both PPD options set
          // to Yes. The row's CreationErrorMessage is the expected result.
          Log.startTestCase("SAMPanelAuthProfile: TC#2_SAM_PanelAuth_Create_Profile_NonRepandRep_PPDACH_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_EUR_Tier 1 and Tier 2_Sce1_GBS-33600");
           
           try{
           	
           		// Navigation to the company happens once before the loop. Each add call in the
           		// loop starts from the page the previous call left.
           		SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
            	SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
            	SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, sCompanyID);
           	
           	for(int iCounter =0;iCounter<8;iCounter++){
           		
           		Map<String, String> hmCreatePanelAuth = Excel.getXlsRowDataAsMap(sTESTDATA_PROFILE_FILENAME, sTESTDATA_EFD_SHEETNAME, Integer.toString(iCounter+1));
           		// Every create attempt gets its own new profile name, and the expected message is
           		// built from that name.
           		sProfileName = "Profile" + Randomize.genDateBasedRandVal();
           		
           		sMessage = String.format(hmCreatePanelAuth.get("CreationErrorMessage"), sProfileName);
           		
           		hmCreatePanelAuth.put("CompanyId", sCompanyID);
           		hmCreatePanelAuth.put("ProfileName", sProfileName);
           		// These flags select the payment type for this case; TC3 sets the CCD flags and
           		// TC6 the international wire flags instead.
           		hmCreatePanelAuth.put("PPDRep", "Yes");
           		hmCreatePanelAuth.put("PPDNonRep", "Yes");
           	    
           	    
           	    SAMCompany.addPanelAuthPaymentProfileSAM(hmCreatePanelAuth);

				// The same hyphen and newline comparison as in TC1 is applied to the creation
				// message.
				String[] messagesDisplayed  = (SAMCompany.stMessagePanel()).getText().split("\n");
           	    String[] messagesRequired = sMessage.split("-");
           	    
           	    if(Arrays.equals(messagesDisplayed, messagesRequired)){
                   	
                   	Log.logScriptInfo("Proper Message is displayed: " + sMessage);
                   	
                   	}
                   else{
                   	
                   	Log.errorHandler("Incorrect message is displayed: " + SAMCompany.stMessagePanel().getText());                    	
                   	
                   }
           	   
           	}
           	
           	
           	
           }catch(Exception e){
           	
           	// Logs this case's failure and lets TC3 still run.
           	Log.errorHandler("Error occurred in SAMPanelAuthProfile: TC#2_SAM_PanelAuth_Create_Profile_NonRepandRep_PPDACH_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_EUR_Tier 1 and Tier 2_Sce1_GBS-33600", e);
           	
           } 
           
          // Same flow as TC2, but with the CCD Rep and NonRep flags set instead of the PPD flags.
          Log.startTestCase("SAMPanelAuthProfile: TC#3_SAM_PanelAuth_Create_Profile_NonRepandRep_CCDACH_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_EUR_Tier 1 and Tier 2_Sce1_GBS-33600");
          
          try{
          	
          		// The company is selected again before the loop so this case does not rely on
          		// where TC2 ended.
          		SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
           	SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
           	SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, sCompanyID);
          	
          	for(int iCounter =0;iCounter<8;iCounter++){
          		
          		Map<String, String> hmCreatePanelAuth = Excel.getXlsRowDataAsMap(sTESTDATA_PROFILE_FILENAME, sTESTDATA_EFD_SHEETNAME, Integer.toString(iCounter+1));
          		sProfileName = "Profile" + Randomize.genDateBasedRandVal();
          		
          		sMessage = String.format(hmCreatePanelAuth.get("CreationErrorMessage"), sProfileName);
          		
          		hmCreatePanelAuth.put("CompanyId", sCompanyID);
          		hmCreatePanelAuth.put("ProfileName", sProfileName);
          		hmCreatePanelAuth.put("CCDRep", "Yes");
          		hmCreatePanelAuth.put("CCDNonRep", "Yes");
          	    
          	    
          	    SAMCompany.addPanelAuthPaymentProfileSAM(hmCreatePanelAuth);

				String[] messagesDisplayed  = (SAMCompany.stMessagePanel()).getText().split("\n");
          	    String[] messagesRequired = sMessage.split("-");
          	    
          	    if(Arrays.equals(messagesDisplayed, messagesRequired)){
                  	
                  	Log.logScriptInfo("Proper Message is displayed: " + sMessage);
                  	
                  	}
                  else{
                  	
                  	Log.errorHandler("Incorrect message is displayed: " + SAMCompany.stMessagePanel().getText());                    	
                  	
                  }
          	   
          	}
          	
          	
          	
          }catch(Exception e){
          	
          	Log.errorHandler("Error occurred in SAMPanelAuthProfile: TC#3_SAM_PanelAuth_Create_Profile_NonRepandRep_CCDACH_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_EUR_Tier 1 and Tier 2_Sce1_GBS-33600", e);
          	
          } 
          
          // A base PPD profile is first created from row 8. It is then edited once with each of
          // rows 1 to 8, and each edit is checked against the row's ModificationErrorMessage.
          Log.startTestCase("SAMPanelAuthProfile: TC#4_SAM_PanelAuth_Modify_Profile_NonRepandRep_PPDACH_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_EUR_Tier1andTier2_Sce2_GBS-33600");
          
          try{
          	
          	Map<String, String> hmCreatePanelAuth = Excel.getXlsRowDataAsMap(sTESTDATA_PROFILE_FILENAME, sTESTDATA_EFD_SHEETNAME, "8");
          	sProfileName = "Profile" + Randomize.genDateBasedRandVal();
          	
              hmCreatePanelAuth.put("CompanyId", sCompanyID);
              hmCreatePanelAuth.put("ProfileName", sProfileName);
              hmCreatePanelAuth.put("PPDRep", "Yes");
              hmCreatePanelAuth.put("PPDNonRep", "Yes");
              
              // Here the company is selected before the base profile is added, not before the
              // loop.
              SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
           	SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
           	SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, sCompanyID);
              
              // The base profile created here is the target of every edit in the loop.
              SAMCompany.addPanelAuthPaymentProfileSAM(hmCreatePanelAuth);
          	
          	for(int iCounter =0;iCounter<8;iCounter++){
          		
          		// Unlike TC1, the profile name is not put into the row map. It is passed to
          		// editPanelAuthPaymentProfile as a separate argument.
          		hmCreatePanelAuth = Excel.getXlsRowDataAsMap(sTESTDATA_PROFILE_FILENAME, sTESTDATA_EFD_SHEETNAME, Integer.toString(iCounter+1));
          		
          		// The expected message uses the base profile's name, because every edit targets
          		// that one profile.
          		sMessage = String.format(hmCreatePanelAuth.get("ModificationErrorMessage"), sProfileName);
          		hmCreatePanelAuth.put("CompanyId", sCompanyID);
          		
          	    // Edits the profile named sProfileName with the values from the current row.
          	    SAMCompany.editPanelAuthPaymentProfile(hmCreatePanelAuth, sProfileName);


				String[] messagesDisplayed  = (SAMCompany.stMessagePanel()).getText().split("\n");
          	    String[] messagesRequired = sMessage.split("-");
          	    
          	    if(Arrays.equals(messagesDisplayed, messagesRequired)){
                  	
                  	Log.logScriptInfo("Proper Message is displayed: " + sMessage);
                  	
                  	}
                  else{
                  	
                  	Log.errorHandler("Incorrect message is displayed: " + SAMCompany.stMessagePanel().getText());                    	
                  	
                  }
          	   
          	}
          	
          	
          	
          }catch(Exception e){
          	
          	Log.errorHandler("Error occurred in SAMPanelAuthProfile: TC#4_SAM_PanelAuth_Modify_Profile_NonRepandRep_PPDACH_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_EUR_Tier1andTier2_Sce2_GBS-33600", e);
          	
          }          
          
          
          // Same flow as TC4, but the base profile has the CCD Rep and NonRep flags set.
          Log.startTestCase("SAMPanelAuthProfile: TC#5_SAM_PanelAuth_Modify_Profile_NonRepandRep_CCDACH_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_EUR_Tier1andTier2_Sce2_GBS-33600");

          try{
          	
          	Map<String, String> hmCreatePanelAuth = Excel.getXlsRowDataAsMap(sTESTDATA_PROFILE_FILENAME, sTESTDATA_EFD_SHEETNAME, "8");
          	sProfileName = "Profile" + Randomize.genDateBasedRandVal();
          	

              hmCreatePanelAuth.put("CompanyId", sCompanyID);
              hmCreatePanelAuth.put("ProfileName", sProfileName);
              hmCreatePanelAuth.put("CCDRep", "Yes");
              hmCreatePanelAuth.put("CCDNonRep", "Yes");
              
              SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
           	SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
           	SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, sCompanyID);
              
              // Creates the CCD base profile that the loop's edits then target.
              SAMCompany.addPanelAuthPaymentProfileSAM(hmCreatePanelAuth);
          	
          	for(int iCounter =0;iCounter<8;iCounter++){
          		
          		hmCreatePanelAuth = Excel.getXlsRowDataAsMap(sTESTDATA_PROFILE_FILENAME, sTESTDATA_EFD_SHEETNAME, Integer.toString(iCounter+1));
          		
          		sMessage = String.format(hmCreatePanelAuth.get("ModificationErrorMessage"), sProfileName);
          		hmCreatePanelAuth.put("CompanyId", sCompanyID);
          		
          	    SAMCompany.editPanelAuthPaymentProfile(hmCreatePanelAuth, sProfileName);


				String[] messagesDisplayed  = (SAMCompany.stMessagePanel()).getText().split("\n");
          	    String[] messagesRequired = sMessage.split("-");
          	    
          	    if(Arrays.equals(messagesDisplayed, messagesRequired)){
                  	
                  	Log.logScriptInfo("Proper Message is displayed: " + sMessage);
                  	
                  	}
                  else{
                  	
                  	Log.errorHandler("Incorrect message is displayed: " + SAMCompany.stMessagePanel().getText());                    	
                  	
                  }
          	   
          	}
          	
          	
          	
          }catch(Exception e){
          	
          	Log.errorHandler("Error occurred in SAMPanelAuthProfile: TC#5_SAM_PanelAuth_Modify_Profile_NonRepandRep_CCDACH_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_EUR_Tier1andTier2_Sce2_GBS-33600", e);
          	
          }             
          
          // Same flow as TC4, but the base profile has the international wire Rep and NonRep flags
          // set.
          Log.startTestCase("SAMPanelAuthProfile: TC#6_SAM_PanelAuth_Modify_Profile_NonRepandRep_InternationalWire_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_EUR_Tier1andTier2_Sce2_GBS-33600");
          
          try{
          	
          	Map<String, String> hmCreatePanelAuth = Excel.getXlsRowDataAsMap(sTESTDATA_PROFILE_FILENAME, sTESTDATA_EFD_SHEETNAME, "8");
          	sProfileName = "Profile" + Randomize.genDateBasedRandVal();
          	
              hmCreatePanelAuth.put("CompanyId", sCompanyID);
              hmCreatePanelAuth.put("ProfileName", sProfileName);
              hmCreatePanelAuth.put("InternationalWireRep", "Yes");
              hmCreatePanelAuth.put("InternationalWireNonRep", "Yes");
              
              SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
           	SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
           	SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, sCompanyID);
              
              // Creates the international wire base profile that the loop's edits then target.
              SAMCompany.addPanelAuthPaymentProfileSAM(hmCreatePanelAuth);
          	
          	for(int iCounter =0;iCounter<8;iCounter++){
          		
          		hmCreatePanelAuth = Excel.getXlsRowDataAsMap(sTESTDATA_PROFILE_FILENAME, sTESTDATA_EFD_SHEETNAME, Integer.toString(iCounter+1));
          		
          		sMessage = String.format(hmCreatePanelAuth.get("ModificationErrorMessage"), sProfileName);
          		hmCreatePanelAuth.put("CompanyId", sCompanyID);
          		
          	    // Each pass edits the same base profile; only the row values change.
          	    SAMCompany.editPanelAuthPaymentProfile(hmCreatePanelAuth, sProfileName);


				String[] messagesDisplayed  = (SAMCompany.stMessagePanel()).getText().split("\n");
          	    String[] messagesRequired = sMessage.split("-");
          	    
          	    if(Arrays.equals(messagesDisplayed, messagesRequired)){
                  	
                  	Log.logScriptInfo("Proper Message is displayed: " + sMessage);
                  	
                  	}
                  else{
                  	
                  	Log.errorHandler("Incorrect message is displayed: " + SAMCompany.stMessagePanel().getText());                    	
                  	
                  }
          	   
          	}
          	
          	
          	
          }catch(Exception e){
          	
          	Log.errorHandler("Error occurred in SAMPanelAuthProfile: TC#6_SAM_PanelAuth_Modify_Profile_NonRepandRep_InternationalWire_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_EUR_Tier1andTier2_Sce2_GBS-33600", e);
          	
          } 
              

        } catch (Exception e) {
        	// Only exceptions outside the six inner try blocks reach here, such as a failure in
        	// the precondition steps, which skips all the cases.
        	Log.errorHandler("Error occurred in testSAMPanelAuthProfileUSD", e);
        }	
   }	
	
	@AfterClass
    public static void tearDown() throws Exception {
		// Ends the logging that Log.initialize started in setUp; it runs once after the test
		// method.
		Log.terminate();
	}

}
