/*
 * Drives a browser through the SAM admin screens to check which authorization groups the panel
 * authorization profile dropdowns offer as users are added to and removed from panel groups. The
 * single test logs in, applies one COS configuration row and empties every panel group. It then
 * runs verificationNonEFDPanelAuthProfile and verifyErrorMsgs against spreadsheet rows held in the
 * shared field hmCreatePanelAuthEFD. Those helpers chain through addPanelAndTier, which opens a
 * fresh profile form, submitPanelAuthProfile, which fills and previews it, and
 * verifyGroupInAuthList, which reads every dropdown. Order matters because each helper leaves the
 * browser on the screen the next one expects, and the finally block restores COS values from
 * another row.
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

/**
 * State lives in instance fields shared across the helpers, so the helpers must run in the
 * sequence the test method uses; JUnit 4 builds a new instance for each test method, so the
 * expected lists start empty when the test fills them.
 */
public class SAM_PanelAuth_Smoke3
{
    /**
     * Holds the options read from the most recent dropdown in verifyGroupInAuthList; only the last
     * dropdown's values reach the log.
     */
    ArrayList<String> lstAuthLevelGroupValues;
    /**
     * Expected dropdown contents, filled at the start of the test: index 0 is the blank option and
     * later indexes are group names in display order. verifyGroupInAuthList compares sizes over
     * all entries but compares contents from index 1 on.
     */
    ArrayList<String> lstAuthValuesA = new ArrayList<String>();
    ArrayList<String> lstAuthValuesAB = new ArrayList<String>();
    ArrayList<String> lstAuthValuesBlank = new ArrayList<String>();
    /**
     * Current profile row from the spreadsheet; each test case reloads it and overwrites the name
     * and payment type before the helpers read it.
     */
    Map<String, String> hmCreatePanelAuthEFD;

    final String sTEST_PA_FILENAME = "PanelAuthorizationProfile";
    final String sTEST_PA_SHEETNAME = "EFDProfile";
    String sEFD = "EFD";
    String sNonEFD = "NonEFD";
    Map<String,String>hmCOSSettings;

    String sTEST_COS_FILENAME = "ConfigurationCOS";
    String sTEST_COS_SHEETNAME = "COSSettings";

    int iMaxTierCount;
    int iMaxPanelCount;
    int iMaxGroupCount;
    /**
     * Loop counter kept in a field: verifyGroupInAuthList drives its dropdown loop with it, while
     * submitPanelAuthProfile declares its own local of the same name.
     */
    int iCounter;
    int iGroupCount;
    int iIndex;
    int iGpCount;

    /**
     * Pass flag for verifyGroupInAuthList; reset to true at the start of each call and only ever
     * cleared during that call.
     */
    Boolean bError = true;

    @BeforeClass
    public static void setUp() throws Exception
    {
        // Element 1 of the stack trace is the frame of setUp itself (element 0 is getStackTrace),
        // so this yields this class's fully qualified name.
        Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
        Log.gsScriptDescription = "SAM test cases related to Panel Auth Profile (GBS-34065)";
        Log.gsScriptAuthor = "Alex Sample";
        // Turns the package-qualified class name into a backslash-separated path under the project
        // root, e.g. uob.scripts.sam.configuration.SAM_PanelAuth_Smoke3 becomes
        // uob\scripts\sam\configuration\SAM_PanelAuth_Smoke3.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        Log.logBanner(Log.gsScriptDescription);

        //Starting a browser instance
        Browser.start();

        //Load and assign values to the test data
        UOBSetup.loadUOBProperties();
    }
    

    /**
     * Runs two test cases in sequence, each in its own try, so an exception in the first is logged
     * and the second still runs; both share the login and the COS settings applied in the first.
     */
    @Test
    public void testSAMPanelAuthValidations()
    {
        try
        {
            // Index 0 is the blank option each dropdown is compared against; add(index, value)
            // with increasing indexes on an empty list simply appends.
            lstAuthValuesA.add(0,"");
            lstAuthValuesA.add(1,"A");
            
            lstAuthValuesAB.add(0,"");
            lstAuthValuesAB.add(1,"A");
            lstAuthValuesAB.add(2,"B");
            lstAuthValuesBlank.add(0,"");
            
            Log.startTestCase("1333101 - GBS-34065_SAM_PanelAuth_CreateProfile_NonRepetitive_PPDACH_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2");

            try
            {

                //Retrieving values
                hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME,sTEST_PA_SHEETNAME,12);

                //Amend profile name to be unique
                hmCreatePanelAuthEFD.put(SAMCompany.sHmProfileName, "PPDNR" + Randomize.genDateBasedRandVal());


                // The payment type overrides whatever the spreadsheet row holds, so
                // submitPanelAuthProfile ticks the checkbox for this payment type.
                hmCreatePanelAuthEFD.put(SAMCompany.sHmPaymentType,  SAMCompany.sPanelAuthPPD);

                //SAM Admin Login
                SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
                
                // Must run after login and before the verification: it sets COS values and empties
                // every panel group, so the dropdown checks start from groups with no users.
                setPanelAuthCOSSettings();
                // Leaves a profile form open with blank dropdowns, which verifyErrorMsgs below
                // fills directly without opening a new form.
                verificationNonEFDPanelAuthProfile();
                
                // A different row is loaded for the error check, and its name gets a fresh random
                // suffix so it does not clash with the profile just submitted.
                hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME,sTEST_PA_SHEETNAME,13);
                hmCreatePanelAuthEFD.put(SAMCompany.sHmProfileName, "PPDNR" + Randomize.genDateBasedRandVal());
                hmCreatePanelAuthEFD.put(SAMCompany.sHmPaymentType,  SAMCompany.sPanelAuthPPD);
                verifyErrorMsgs();

            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in 1333101 - GBS-34065_SAM_PanelAuth_CreateProfile_NonRepetitive_PPDACH_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2", e);
            }
                
            // The second case reuses the login and COS setup from the first case and only swaps
            // the profile data.
            Log.startTestCase("1333103-GBS-34065_SAM_PanelAuth_CreateProfile_Repetitive_PPDACH_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2");
            try
            {

                //Retrieving values
                hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME,sTEST_PA_SHEETNAME,14);

                //Amend profile name to be unique
                hmCreatePanelAuthEFD.put(SAMCompany.sHmProfileName, "PPDR" + Randomize.genDateBasedRandVal());

                hmCreatePanelAuthEFD.put(SAMCompany.sHmPaymentType,  SAMCompany.sPanelAuthPPD);


                // Re-adds users to groups A and B, so it depends on the previous case having
                // removed them at its end.
                verificationNonEFDPanelAuthProfile();
                
                hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME,sTEST_PA_SHEETNAME,15);
                hmCreatePanelAuthEFD.put(SAMCompany.sHmProfileName, "PPDR" + Randomize.genDateBasedRandVal());
                hmCreatePanelAuthEFD.put(SAMCompany.sHmPaymentType,  SAMCompany.sPanelAuthPPD);
                verifyErrorMsgs();

            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in 1333103-GBS-34065_SAM_PanelAuth_CreateProfile_Repetitive_PPDACH_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2", e);
            }

        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in SAMPanelAuthValidations", e);
        }
        finally
        {
            // Runs whether or not the tests failed; a failure here is logged without the exception
            // and is not rethrown.
            try
            {
                //Reverting the COS changes made
                hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);
               // Same COS update routine as the setup, fed with a different row so the values it
               // set are replaced.
               SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
            }
            catch(Exception e)
            {
                Log.errorHandler("Error occurred in the finally block when reverting COS changes.");
            }
        }
    }

    /**
     * Applies the COS row used for this test, opens Panel Auth and removes every user from each
     * group in SAMCompany.sPanelAuthGroups, ending back on the Panel Auth page. Any exception is
     * logged rather than thrown, so the caller carries on.
     */
    public void setPanelAuthCOSSettings()
    {
        try
        {
            // These locals shadow the fields of the same name with the same values; the map is
            // also local, so the field hmCOSSettings is not touched here.
            String sTEST_COS_FILENAME = "ConfigurationCOS";
            String sTEST_COS_SHEETNAME = "COSSettings";

            //Retrieving COS configuration values
            Map<String,String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 30);

            Log.logScriptInfo("---Set Preconditions ---");

            //Updating COS Configuration
            SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);

            //Navigating to panel auth
            SAMCompany.navigateToPanelAuth();

            //Removing all users from each panel auth group
            for(iGpCount = 0; iGpCount < SAMCompany.sPanelAuthGroups.length; iGpCount++)
            {
                // Empties each group so later checks see only the users this test adds.
                SAMCompany.removeAllUsersPanelAuthGroup(SAMCompany.sPanelAuthGroups[iGpCount]);
            }
            //Navigating back to panel auth
            SAMCompany.navigateToPanelAuth();


            Log.logScriptInfo("---End Preconditions ---");
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in the updatePanelAuthCOSSettings() ", e);
        }
    }

    /**
     * Adds the user to the group when sAddOrRemove matches SAMCompany.sAdd ignoring case; any
     * other value, including sRemove, removes the user. A null action throws and is logged by the
     * catch.
     */
    public void ManageGroupUsers(String sGroupName, String sUserID, String sAddOrRemove)
    {
        try
        {
            if(sAddOrRemove.equalsIgnoreCase(SAMCompany.sAdd))
            {
                SAMCompany.addUserPanelAuthGroup(sGroupName, sUserID);
            }
            else
            {
                SAMCompany.removeUserPanelAuthGroup(sGroupName, sUserID);
            }
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in the ManageGroupUsers method : ", e);
        }
    }
    
    /**
     * Submits the current hmCreatePanelAuthEFD on the form already open, expects both tier error
     * texts, then cancels. It opens no form itself, so the caller must leave one on screen;
     * exceptions propagate to the test's catch.
     */
    public void verifyErrorMsgs() throws Exception 
    {
        submitPanelAuthProfile(hmCreatePanelAuthEFD);
        Browser.validateTextExists(SAMCompany.sPanelAuthErrorTier1, Log.giAutomationLongTO, true);
        Browser.validateTextExists(SAMCompany.sPanelAuthErrorTier2, Log.giAutomationLongTO, true);
        // Cancel discards the unsubmitted profile before the next step.
        SAMCompany.btnCancelProfile().click();
    }
    /**
     * Checks every Authorization Level dropdown on the open form against one expected list and
     * logs a single pass or error for the whole form.
     */
    public void verifyGroupInAuthList(ArrayList<String> lstAuthValuesCompare)
    {
        try
        {
            bError = true;
            // Dropdowns are addressed from 1 up to the count of matching xpaths, and that count is
            // re-read on every pass.
            for (iCounter = 1; iCounter <= SAMCompany.lstAuthLevelGroup().countXpaths(); iCounter++)
            {
                SAMCompany.lstSelectAuthLevel(iCounter);
                //Get all values in the dropdown
                lstAuthLevelGroupValues = SAMCompany.lstSelectAuthLevel(iCounter).getListValues();
                //Check if count of values in dropdown is same as expected count of values
                if(lstAuthLevelGroupValues.size()==lstAuthValuesCompare.size())
                {
                    // Starts at 1 to skip the blank option at index 0. Example: expected ["", "A",
                    // "B"] against a dropdown ["", "A"] fails on size, while ["", "a ", "B"]
                    // passes because values are trimmed and compared ignoring case.
                    for(iIndex=1;iIndex<lstAuthLevelGroupValues.size();iIndex++)
                    {
                        //Compare values in dropdown with expected values
                        if(!lstAuthLevelGroupValues.get(iIndex).trim().equalsIgnoreCase(lstAuthValuesCompare.get(iIndex).trim()))
                            bError = false;
    
                    }
                }
                else
                {
                    bError = false;
                }
            }
            // One mismatch in any dropdown fails the whole form.
            if(bError)
                Log.logScriptInfo("Only expected groups seen in the dropdowns:" + lstAuthLevelGroupValues);
            else
                Log.errorHandler("Incorrect groups seen in the dropdowns:" + lstAuthLevelGroupValues);
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in the ManageGroupUsers method : ", e);
        }
    }

    /**
     * Add new panels and tiers based on selection
     * @param sType profile type, "EFD" or any other value for a payment profile
     */
    public void addPanelAndTier(String sType)
    {
        try
        {
            // Any value other than "EFD" (ignoring case) takes the payment-profile branch.
            if (sType.equalsIgnoreCase("EFD"))
            {
                if (SAMCompany.lnkNewPanelAuthEFDProfile().waitForVisibility(Log.giAutomationNormalTO))
                    SAMCompany.lnkNewPanelAuthEFDProfile().click();
                else
                {
                    // When the new-profile link is not visible, the first listed EFD profile is
                    // deleted and the submit confirmed, repeating until the link shows; each pass
                    // removes one profile, so two existing profiles mean two passes.
                    do
                    {
                        SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthEFDProfileSectionHeader,1).click();
                        SAMCompany.btnDeletePreviewProfile().waitForVisibility(Log.giAutomationLongTO);
                        SAMCompany.btnDeletePreviewProfile().click();
                        SAMCompany.btnDeleteSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
                        SAMCompany.btnDeleteSubmitProfile().click();
                        OBCommon.verifySuccessfulSubmit();
                    }
                    while(!SAMCompany.lnkNewPanelAuthEFDProfile().isVisible());
                    SAMCompany.lnkNewPanelAuthEFDProfile().click();
                }
            }
            else
            {

                if(SAMCompany.lnkNewPanelAuthPaymentProfile().waitForVisibility(Log.giAutomationLongTO))
                    SAMCompany.lnkNewPanelAuthPaymentProfile().click();
                else
                {
                    // Same deletion loop for the payment section, without the submit confirmation;
                    // the view link is waited for before each click.
                    do
                    {
                        SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPmntProfileSectionHeader, 1).
                                waitForVisibility(Log.giAutomationShortTO);
                        SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPmntProfileSectionHeader, 1).click();
                        SAMCompany.btnDeletePreviewProfile().waitForVisibility(Log.giAutomationLongTO);
                        SAMCompany.btnDeletePreviewProfile().click();
                        SAMCompany.btnDeleteSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
                        SAMCompany.btnDeleteSubmitProfile().click();
                    }
                    while(!SAMCompany.lnkNewPanelAuthPaymentProfile().isVisible());
                    SAMCompany.lnkNewPanelAuthPaymentProfile().click();
                }
            }
            // Each new form gets an alternate panel and a second tier, which the later steps fill
            // as Tier1-Alternate Panel and Tier2.
            SAMCompany.btnAddAlternatePanel().waitForVisibility(Log.giAutomationNormalTO);
            SAMCompany.btnAddAlternatePanel().click();
            SAMCompany.btnAddAnotherTier().click();
        }
        catch (Exception e)
        {
            // The exception is not passed to the log here, so its cause does not appear.
            Log.errorHandler("Error occurred in addPanelAndTier()");
        }
    }

    /**
     * Submits a panel authorization profile.
     * @param hmCreatePanelAuthEFD
     */
    //Add group to tier1 based on sHmAuthGroup, and to the alternate panel and tier2 based on sHmAuthGroup2
    public void submitPanelAuthProfile(Map<String, String> hmCreatePanelAuthEFD)
    {
        // Every step waits on or writes to the open form, so the caller must first open one with
        // addPanelAndTier or a view link.
        try
        {
            // Locates name text field.
            SAMCompany.tfProfileName().waitForVisibility(Log.giAutomationLongTO);

            // Sets Name field.
            if (!hmCreatePanelAuthEFD.get(SAMCompany.sHmProfileName).equals("")
                    && !hmCreatePanelAuthEFD.get(SAMCompany.sHmProfileName).equals(null))
                SAMCompany.tfProfileName().setText(hmCreatePanelAuthEFD.get(SAMCompany.sHmProfileName));

            //Number of tiers to populate
            int iNoOfTiers = Integer.parseInt(hmCreatePanelAuthEFD.get(SAMCompany.sHmNoOfTiers));

            // Populates Min and Max Amount values.
            String[] minAmounts = {hmCreatePanelAuthEFD.get(SAMCompany.sHmMinAmtTier1),
                    hmCreatePanelAuthEFD.get(SAMCompany.sHmMinAmtTier2)};
            // Only two tiers' amounts are read, so the tier count from the row must be 0, 1 or 2;
            // a larger value indexes past these arrays and the exception is logged by the catch.
            String[] maxAmounts = {hmCreatePanelAuthEFD.get("MaxAmtTier1"),
                    hmCreatePanelAuthEFD.get("MaxAmtTier2")};
            // Tier fields use zero-based string indexes: a count of 2 fills "0" with the tier 1
            // amounts and "1" with the tier 2 amounts.
            for (int iCounter = 0; iCounter < iNoOfTiers; iCounter++)
            {
                // Wait Until Min amount is visible to set the amount.
                SAMCompany.tfProfileMinAmount(Integer.toString(iCounter)).waitForVisibility(Log.giAutomationLongTO);             
                //Min amount textbox for tier 1 and 2.
                SAMCompany.tfProfileMinAmount(Integer.toString(iCounter)).setText(minAmounts[iCounter]);
                //Max amount textbox for tier 1 and 2.
                SAMCompany.tfProfileMaxAmount(Integer.toString(iCounter)).setText(maxAmounts[iCounter]);               
            }

            // Populates Payment Type data.
            if (!hmCreatePanelAuthEFD.get(SAMCompany.sHmPaymentType).equals(""))
            {
                //Checking repetitive or non-repetitive checkbox based on value from hmMap
                if (hmCreatePanelAuthEFD.get(SAMCompany.sHmRepetitive).equalsIgnoreCase("Y"))
                    SAMCompany.chkRepetitivePayment(hmCreatePanelAuthEFD.get(SAMCompany.sHmPaymentType)).check();
                else
                    SAMCompany.chkNonRepetitivePayment(hmCreatePanelAuthEFD.get(SAMCompany.sHmPaymentType)).check();

            }

            // Add groups to tier 1
            Log.logScriptInfo("Add groups to 'Authorization Level' in Tier1");
            // selectByIndex takes the index text from the row, so the chosen group depends on the
            // dropdown order, not on a group name.
            SAMCompany.lstSelectAuthLevel(1).selectByIndex(hmCreatePanelAuthEFD.get(SAMCompany.sHmAuthGroup));

            //If Alternate group visible
            if(SAMCompany.lstSelectAuthLevel(6).isVisible())
            {
                Log.logScriptInfo("Add groups to 'Authorization Level' in Tier1-Alternate Panel");
                    // The alternate panel and tier 2 both take sHmAuthGroup2, so they receive the
                    // same option index.
                    SAMCompany.lstSelectAuthLevel(6).selectByIndex(hmCreatePanelAuthEFD.get(SAMCompany.sHmAuthGroup2));
            }

            // Add groups to tier 2
            if(SAMCompany.lstSelectAuthLevel(11).isVisible())
            {
                Log.logScriptInfo("Add groups to 'Authorization Levels' in Tier2");
                SAMCompany.lstSelectAuthLevel(11).selectByIndex(hmCreatePanelAuthEFD.get(SAMCompany.sHmAuthGroup2));
            }

            // Preview the profile and submit only if no error is shown.
            SAMCompany.btnPreviewProfile().click();
            // Submits only when the preview shows no error table; otherwise the form stays on the
            // preview with its errors, which verifyErrorMsgs relies on.
            if (!SAMCompany.tblErrorMsg().isVisible())
            {
                //Creating panel auth payment/email profile.
                SAMCompany.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
                SAMCompany.btnSubmitProfile().click();
            }
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occured in populatePanelAuthProfile()", e);
        }
    }
    
    /**
     * Group A with one user must give dropdowns with only A; adding a user to B must give A and B;
     * the profile is submitted; then both users are removed and a new form must show only the
     * blank option. It ends with that form still open.
     */
    public void verificationNonEFDPanelAuthProfile()
    {
        try
        {
            //Adding users to groups
            //Add groups(A) and AB(parallel group) to the panels as tier1 and 2
            //group A
            ManageGroupUsers(SAMCompany.sPanelAuthGroups[0], UOBSetup.gsUOBCorpFirstUser, SAMCompany.sAdd);
            //Add a panel and tier and verify the dropdowns in tier 1 and 2
            addPanelAndTier(sNonEFD);
            //Verify drop downs contain only group A in drop down
            verifyGroupInAuthList(lstAuthValuesA);

            //Cancel the profile
            SAMCompany.btnCancelProfile().click();

            //group AB
            ManageGroupUsers(SAMCompany.sPanelAuthGroups[1], UOBSetup.gsUOBCorpSecondUser, SAMCompany.sAdd);
            // A new form is opened so the dropdowns are read again after group B gains a user.
            addPanelAndTier(sNonEFD);
            //Verify drop downs contain only group A,B in drop down
            verifyGroupInAuthList(lstAuthValuesAB);

            //Selecting group A in tier 1 and 2 and Submit the profile
            submitPanelAuthProfile(hmCreatePanelAuthEFD);
            //remove users from group A and AB
            ManageGroupUsers(SAMCompany.sPanelAuthGroups[0], UOBSetup.gsUOBCorpFirstUser, SAMCompany.sRemove);

            // Both groups are emptied before the last form opens, so no group has users.
            ManageGroupUsers(SAMCompany.sPanelAuthGroups[1], UOBSetup.gsUOBCorpSecondUser, SAMCompany.sRemove);
            //Add panel and tier and Verify groups for tier1 and 2 are blank
            addPanelAndTier(sNonEFD);
            //Verify drop downs are blank
            verifyGroupInAuthList(lstAuthValuesBlank);
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in the VerifyPaneAuthGroupsEditProfile method : ", e);
        }
    }
    
    /**
     * Submits a profile, reopens it through its view link and checks that its dropdowns follow
     * group membership. It then changes groups and resubmits, empties the groups and expects the
     * preview to show both tier errors.
     */
    public void verificationNonEFDEditPanelAuthProfile(String sPaymentType)
    {
        try
        {
            int iRepeatIndex;
            
            // View-link index is 1 for repetitive and 2 otherwise; it picks which entry for the
            // payment type in the payment list is opened.
            if(hmCreatePanelAuthEFD.get(SAMCompany.sHmRepetitive).equalsIgnoreCase("Y"))
                iRepeatIndex = 1;
            else
                iRepeatIndex = 2;
            
            // Forces option index 1 for the alternate panel and tier 2 on the first submission; it
            // is changed to 2 before the edit below.
            hmCreatePanelAuthEFD.put(SAMCompany.sHmAuthGroup2,"1");
            
            // Add group and choose users to View/edit new profile
            ManageGroupUsers(SAMCompany.sPanelAuthGroups[0], UOBSetup.gsUOBCorpFirstUser, SAMCompany.sAdd);
            // Populate/submit the profile
            addPanelAndTier(sNonEFD);
            submitPanelAuthProfile(hmCreatePanelAuthEFD);

            // Expand profile section to view profile
            SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, sPaymentType, iRepeatIndex).
                    waitForVisibility(Log.giAutomationShortTO);
            SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, sPaymentType, iRepeatIndex).
                    click();
            // verify the profile shows only group A in the dropdowns of tier1 and 2
            verifyGroupInAuthList(lstAuthValuesA);
            SAMCompany.btnCancelProfile().click();
            //Add user to group B
            ManageGroupUsers(SAMCompany.sPanelAuthGroups[1], UOBSetup.gsUOBCorpSecondUser, SAMCompany.sAdd);

            SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, sPaymentType, iRepeatIndex).
                    waitForVisibility(Log.giAutomationShortTO);
            SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, sPaymentType, iRepeatIndex).click();

            // Verify profile shows group A,B
            verifyGroupInAuthList(lstAuthValuesAB);

            // Change group and Validate Edit Profile
            // Add groups to tier 1
            Log.logScriptInfo("Add groups to 'Authorization Level' in Tier1");
            SAMCompany.lstSelectAuthLevel(1).selectByIndex(hmCreatePanelAuthEFD.get(SAMCompany.sHmAuthGroup));
            // Set after tier 1 is chosen, so only the alternate panel and tier 2 move to option 2,
            // which is B once the expected list is ["", "A", "B"].
            hmCreatePanelAuthEFD.put(SAMCompany.sHmAuthGroup2,"2");
            //If Alternate group visible
            if(SAMCompany.lstSelectAuthLevel(6).isVisible())
            {
                Log.logScriptInfo("Add groups to 'Authorization Level' in Tier1-Alternate Panel");
                    SAMCompany.lstSelectAuthLevel(6).selectByIndex(hmCreatePanelAuthEFD.get(SAMCompany.sHmAuthGroup2));
            }

            // Add groups to tier 2
            if(SAMCompany.lstSelectAuthLevel(11).isVisible())
            {
                Log.logScriptInfo("Add groups to 'Authorization Levels' in Tier2");
                SAMCompany.lstSelectAuthLevel(11).selectByIndex(hmCreatePanelAuthEFD.get(SAMCompany.sHmAuthGroup2));
            }
            SAMCompany.btnPreviewProfile().click();

            //Creating panel auth payment/email profile.
            if (!SAMCompany.tblErrorMsg().isVisible())
            {
                SAMCompany.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
                SAMCompany.btnSubmitProfile().click();
            }

            // Removing both users leaves no group with members, so the reopened profile's
            // dropdowns should be blank.
            ManageGroupUsers(SAMCompany.sPanelAuthGroups[0], UOBSetup.gsUOBCorpFirstUser, SAMCompany.sRemove);
            ManageGroupUsers(SAMCompany.sPanelAuthGroups[1], UOBSetup.gsUOBCorpSecondUser, SAMCompany.sRemove);

            SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader,
                    hmCreatePanelAuthEFD.get(SAMCompany.sHmPaymentType), iRepeatIndex).
                    waitForVisibility(Log.giAutomationShortTO);
            // The payment type here comes from the row, while the earlier lookups used
            // sPaymentType; the two must match for the same profile to reopen.
            SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader,
                    hmCreatePanelAuthEFD.get(SAMCompany.sHmPaymentType), iRepeatIndex).click();
            //Verify drop downs are blank after removal
            verifyGroupInAuthList(lstAuthValuesBlank);
            // Previewing with blank dropdowns should produce the tier 1 and tier 2 errors, which
            // are checked before cancelling.
            SAMCompany.btnPreviewProfile().click();
            Browser.validateTextExists(SAMCompany.sPanelAuthErrorTier1, Log.giAutomationNormalTO, true);
            Browser.validateTextExists(SAMCompany.sPanelAuthErrorTier2, Log.giAutomationNormalTO, true);
            SAMCompany.btnCancelProfile().click();
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in the verificationNonEFDEditPanelAuthProfile method : ", e);
        }
    }
    
    @AfterClass
    public static void tearDown() throws Exception
    {
        // Closes the log opened in setUp after all tests in the class have run.
        Log.terminate();
    }
}
