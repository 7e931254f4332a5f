/*
 * A JUnit browser test that signs in to the site once, empties every panel-authorization group of
 * users, and then runs four scenarios for international wire and CCD payment profiles. Each
 * scenario loads a spreadsheet row into the shared field hmCreatePanelAuthEFD and then calls
 * helpers that read that field implicitly. The helpers add and remove corporate users in the first
 * two groups and check that the Authorization Level dropdowns list only groups that currently have
 * users. They also check that a profile whose groups have no users fails preview with both tier
 * errors. setUp must start logging, the browser and the properties before the test, and the
 * finally block resets the class-of-service defaults from row 1 whatever the outcome.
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

public class SAM_PanelAuth_Smoke2
{

    /**
     * Options read from the latest dropdown inspected by verifyGroupInAuthList; it is also the
     * list printed in that method's pass or fail message.
     */
    ArrayList<String> lstAuthLevelGroupValues;
    /**
     * Expected dropdown contents when only the first group has a user; filled at the start of the
     * test, with a blank entry at index 0 that the comparison skips.
     */
    ArrayList<String> lstAuthValuesA = new ArrayList<String>();
    /**
     * Expected contents when both of the first two groups have users.
     */
    ArrayList<String> lstAuthValuesAB = new ArrayList<String>();
    /**
     * Expected contents when no group has users: just the blank entry, so any real group option
     * makes the size check fail.
     */
    ArrayList<String> lstAuthValuesBlank = new ArrayList<String>();
    /**
     * Spreadsheet row of the current scenario; each scenario overwrites it before calling
     * verificationNonEFDPanelAuthProfile, verifyErrorMsgs or the edit flow, which all read it
     * rather than take it as a parameter.
     */
    Map<String, String> hmCreatePanelAuthEFD;
    final String sTEST_PA_FILENAME = "PanelAuthorizationProfile";
    final String sTEST_PA_SHEETNAME = "EFDProfile";
    
    /**
     * Type tokens for addPanelAndTier; only a case-insensitive "EFD" takes the EFD branch, so
     * sNonEFD or any other value opens a payment profile.
     */
    String sEFD = "EFD";
    String sNonEFD = "NonEFD";
    /**
     * Loop counters held as fields: verifyGroupInAuthList drives iCounter and iIndex, and
     * setPanelAuthCOSSettings drives iGpCount.
     */
    int iMaxTierCount, iMaxPanelCount, iMaxGroupCount, iCounter, iGroupCount, iIndex, iGpCount;
    /**
     * True while every inspected dropdown has matched; verifyGroupInAuthList resets it to true on
     * each call so one call's mismatch does not leak into the next.
     */
    Boolean bError = true;
    /**
     * Row 1 of the COS sheet, read only in the test's finally block to put the class-of-service
     * defaults back.
     */
    Map<String, String> hmCOSSettings;
    String sTEST_COS_FILENAME = "ConfigurationCOS";
    String sTEST_COS_SHEETNAME = "COSSettings";

    /**
     * Runs once before the test, so the script name, log, browser and properties (including the
     * sign-in and user fields read from UOBSetup) are ready first.
     */
    @BeforeClass
    public static void setUp() throws Exception
    {
        // Name the test script and give it a description
        Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
        Log.gsScriptDescription = "SAM test cases related to Panel Auth Profile (GBS-34065)";
        Log.gsScriptAuthor = "Jane Doe";
        // Turns the dotted class name into a backslash path under the project path, e.g.
        // "uob.scripts.sam.configuration.SAM_PanelAuth_Smoke2" becomes
        // "uob\scripts\sam\configuration\SAM_PanelAuth_Smoke2".
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        // Start logging and start the browser
        Log.initialize();
        Log.logBanner(Log.gsScriptDescription);
        Browser.start();

        // Load the UOB properties
        UOBSetup.loadUOBProperties();
    }

    /**
     * Each scenario sits in its own try, so a failure is logged and the next scenario still runs;
     * the outer finally restores COS defaults even if sign-in fails.
     */
    @Test
    public void testSAMPanelAuthValidations()
    {
        try
        {
            // Index 0 is blank in every expected list because verifyGroupInAuthList compares sizes
            // including it but compares content only from index 1.
            lstAuthValuesA.add(0, "");
            lstAuthValuesA.add(1, "A");

            lstAuthValuesAB.add(0, "");
            lstAuthValuesAB.add(1, "A");
            lstAuthValuesAB.add(2, "B");

            lstAuthValuesBlank.add(0, "");

            Log.startTestCase(
                    "GBS-34065_SAM_PanelAuth_CreateProfile_NonRepetitive_INTLWire_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2");
            try
            {
                // Row 12 holds the first profile; a date-based random suffix keeps the profile
                // name distinct on every run, and the payment type from the sheet is overridden.
                hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME, sTEST_PA_SHEETNAME, 12);
                hmCreatePanelAuthEFD.put(SAMCompany.sHmProfileName, "INTLWireNR" + Randomize.genDateBasedRandVal());
                hmCreatePanelAuthEFD.put(SAMCompany.sHmPaymentType, SAMCompany.sPanelAuthIntlWire);

                // The only sign-in; the later scenarios reuse this session.
                SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

                // Only the first scenario applies the preconditions; the later ones rely on the
                // groups it emptied and on the COS values from row 30 staying in place.
                setPanelAuthCOSSettings();
                verificationNonEFDPanelAuthProfile();
                // Row 13 is loaded only after the previous call, which ends with its last
                // new-profile form still open; verifyErrorMsgs fills that open form.
                hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME, sTEST_PA_SHEETNAME, 13);
                hmCreatePanelAuthEFD.put(SAMCompany.sHmProfileName, "INTLWireNR" + Randomize.genDateBasedRandVal());
                hmCreatePanelAuthEFD.put(SAMCompany.sHmPaymentType, SAMCompany.sPanelAuthIntlWire);

                verifyErrorMsgs();

            } catch (Exception e)
            {
                Log.errorHandler(
                        "Error occurred in GBS-34065_SAM_PanelAuth_CreateProfile_NonRepetitive_INTLWire_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2",
                        e);
            }

            Log.startTestCase(
                    "1333095 - GBS-34065_SAM_PanelAuth_CreateProfile_Repetitive_INTLWire_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2");
            try
            {
                // Same two-step flow as the first scenario with rows 14 and 15 and an "INTLWireR"
                // name prefix.
                hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME, sTEST_PA_SHEETNAME, 14);
                hmCreatePanelAuthEFD.put(SAMCompany.sHmProfileName, "INTLWireR" + Randomize.genDateBasedRandVal());
                hmCreatePanelAuthEFD.put(SAMCompany.sHmPaymentType, SAMCompany.sPanelAuthIntlWire);

                verificationNonEFDPanelAuthProfile();
                hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME, sTEST_PA_SHEETNAME, 15);
                hmCreatePanelAuthEFD.put(SAMCompany.sHmProfileName, "INTLWireR" + Randomize.genDateBasedRandVal());
                hmCreatePanelAuthEFD.put(SAMCompany.sHmPaymentType, SAMCompany.sPanelAuthIntlWire);

                verifyErrorMsgs();
            } catch (Exception e)
            {
                Log.errorHandler(
                        "Error occurred in 1333095 - GBS-34065_SAM_PanelAuth_CreateProfile_Repetitive_INTLWire_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2",
                        e);
            }

            Log.startTestCase(
                    "1333097 - GBS-34065_SAM_PanelAuth_CreateProfile_NonRepetitive_CCDACH_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2");
            try
            {
                // Reuses rows 12 and 13 with the CCD payment type, so the checkbox that
                // submitPanelAuthProfile ticks changes while the amounts and groups stay the same.
                hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME, sTEST_PA_SHEETNAME, 12);
                hmCreatePanelAuthEFD.put(SAMCompany.sHmProfileName, "CCDNR" + Randomize.genDateBasedRandVal());
                hmCreatePanelAuthEFD.put(SAMCompany.sHmPaymentType, SAMCompany.sCOSCCD);
                verificationNonEFDPanelAuthProfile();
                hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME, sTEST_PA_SHEETNAME, 13);
                hmCreatePanelAuthEFD.put(SAMCompany.sHmProfileName, "CCDNR" + Randomize.genDateBasedRandVal());
                hmCreatePanelAuthEFD.put(SAMCompany.sHmPaymentType, SAMCompany.sCOSCCD);

                verifyErrorMsgs();

            } catch (Exception e)
            {
                Log.errorHandler(
                        "Error occurred in 1333097 - GBS-34065_SAM_PanelAuth_CreateProfile_NonRepetitive_CCDACH_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2",
                        e);
            }

            Log.startTestCase(
                    "1333100 - GBS-34065_SAM_PanelAuth_EditProfile_Repetitive_CCDACH_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2");
            try
            {
                // Edit flow: row 14 builds the profile, and its payment type is also passed so the
                // saved profile can be found again in the payment list.
                hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME, sTEST_PA_SHEETNAME, 14);
                hmCreatePanelAuthEFD.put(SAMCompany.sHmProfileName, "CCDR" + Randomize.genDateBasedRandVal());
                hmCreatePanelAuthEFD.put(SAMCompany.sHmPaymentType, SAMCompany.sCOSCCD);
                verificationNonEFDEditPanelAuthProfile(hmCreatePanelAuthEFD.get(SAMCompany.sHmPaymentType));

            } catch (Exception e)
            {
                Log.errorHandler("Error occurred in 1333100 -GBS-34065_SAM_PanelAuth_EditProfile_Repetitive_CCDACH_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2",
                        e);

            }

        }

        catch (Exception e)
        {
            // Catches anything thrown outside the four inner tries, such as while filling the
            // expected lists.
            Log.errorHandler("Error occurred in SAMPanelAuthValidations", e);
        }
        
        // finally block, to restore default value of COS Config change COS Defaults.
        finally
        {
            try
            {
               // Row 1 is read again here so the reset does not depend on any state the scenarios
               // changed.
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
     * Applies COS row 30, opens the panel-auth page and strips all users from every group in
     * sPanelAuthGroups. The second navigation returns to the panel-auth page after the group
     * edits. The locals shadow the fields of the same name, so the finally block still reads row
     * 1.
     */
    public void setPanelAuthCOSSettings()
    {
        try
        {
            String sTEST_COS_FILENAME = "ConfigurationCOS";
            String sTEST_COS_SHEETNAME = "COSSettings";
            Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME,
                    30);

            Log.logScriptInfo("---Set Preconditions ---");
    
            SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
            SAMCompany.navigateToPanelAuth();

            for (iGpCount = 0; iGpCount < SAMCompany.sPanelAuthGroups.length; iGpCount++)
            {
                SAMCompany.removeAllUsersPanelAuthGroup(SAMCompany.sPanelAuthGroups[iGpCount]);
            }
    
            SAMCompany.navigateToPanelAuth();
    
            Log.logScriptInfo("---End Preconditions ---");
        }

        catch (Exception e)
        {
            Log.errorHandler("Error occurred in the updatePanelAuthCOSSettings() ", e);
        }
    }

    /**
     * Any value other than a case-insensitive match for SAMCompany.sAdd removes the user, so
     * sRemove and unknown values behave the same.
     */
    public void ManageGroupUsers(String sGroupName, String sUserID, String sAddOrRemove)
    {
        try
        {   
            if (sAddOrRemove.equalsIgnoreCase(SAMCompany.sAdd))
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
     * Needs a new-profile form already open. It submits the current row, expects both tier error
     * texts and cancels to leave the form. It throws instead of catching, so a failure lands in
     * the calling scenario's catch block.
     */
    public void verifyErrorMsgs() throws Exception
    {
        submitPanelAuthProfile(hmCreatePanelAuthEFD);
        Browser.validateTextExists(SAMCompany.sPanelAuthErrorTier1, Log.giAutomationLongTO, true);
        Browser.validateTextExists(SAMCompany.sPanelAuthErrorTier2, Log.giAutomationLongTO, true);
        SAMCompany.btnCancelProfile().click();
    }
    /**
     * This method will verify that only the expected groups are visible in the dropdowns
     */
    public void verifyGroupInAuthList(ArrayList<String> lstAuthValuesCompare)
    {
        // Checks each dropdown from 1 to countXpaths. A dropdown fails if its option count differs
        // from the expected list, or if any option from index 1 on differs ignoring case and
        // surrounding spaces. Example: a dropdown with options (blank, "A") checked against
        // lstAuthValuesAB fails on size, 2 against 3. The same options checked against
        // lstAuthValuesA pass whatever index 0 holds.
        try
        {
            bError = true;
            // The dropdown count is recounted on every pass of the loop.
            for (iCounter = 1; iCounter <= SAMCompany.lstAuthLevelGroup().countXpaths(); iCounter++)
            {
                SAMCompany.lstSelectAuthLevel(iCounter);
                lstAuthLevelGroupValues = SAMCompany.lstSelectAuthLevel(iCounter).getListValues();
                if (lstAuthLevelGroupValues.size() == lstAuthValuesCompare.size())
                {
                    for(iIndex = 1; iIndex < lstAuthLevelGroupValues.size(); iIndex++)
                    {
                        if(!lstAuthLevelGroupValues.get(iIndex).trim()
                                .equalsIgnoreCase(lstAuthValuesCompare.get(iIndex).trim()))
                        {
                            bError = false;
                        }
                    }
                }
                else
                {
                    bError = false;
                }

            }

            // If no dropdown is found the loop never runs, bError stays true, and the message
            // shows the list from an earlier call, or null on the first call.
            if (bError)
            {
                Log.logScriptInfo("Only expected groups seen in the dropdowns:" + lstAuthLevelGroupValues);
            }
            else
            {
                Log.errorHandler("Incorrect groups seen in the dropdowns:" + lstAuthLevelGroupValues);
            }
        }    

        catch (Exception e)
        {
            Log.errorHandler("Error occurred in the ManageGroupUsers method : ", e);
        }
    }

    /**
     * Opens a new profile form of the given type. When the "new" link is not visible, it deletes
     * the first profile listed in that section, repeating until the link shows. It then adds an
     * alternate panel and a second tier, which supply the extra Authorization Level dropdowns that
     * submitPanelAuthProfile fills.
     */
    public void addPanelAndTier(String sType)
    {
        try
        {
            if(sType.equalsIgnoreCase("EFD"))
            {
                if(SAMCompany.lnkNewPanelAuthEFDProfile().waitForVisibility(Log.giAutomationNormalTO))
                {
                    SAMCompany.lnkNewPanelAuthEFDProfile().click();
                }
                else
                {
                    // The do-while deletes at least one profile before checking the link again.
                    do
                    {
                        SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthEFDProfileSectionHeader, 1).click();
                        SAMCompany.btnDeletePreviewProfile().waitForVisibility(Log.giAutomationLongTO);
                        SAMCompany.btnDeletePreviewProfile().click();
                        SAMCompany.btnDeleteSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
                        SAMCompany.btnDeleteSubmitProfile().click();
                        // The EFD branch waits for the success confirmation after each delete; the
                        // payment branch goes straight back to the visibility check.
                        OBCommon.verifySuccessfulSubmit();
                    }while (!SAMCompany.lnkNewPanelAuthEFDProfile().isVisible());

                    SAMCompany.lnkNewPanelAuthEFDProfile().click();
                }
            }
            else
            {
                if(SAMCompany.lnkNewPanelAuthPaymentProfile().waitForVisibility(Log.giAutomationLongTO))
                {
                    SAMCompany.lnkNewPanelAuthPaymentProfile().click();
                }
                else
                {
                    do
                    {
                        SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPmntProfileSectionHeader, 1).waitForVisibility(Log.giAutomationShortTO);
                        SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPmntProfileSectionHeader, 1).click();
                        SAMCompany.btnDeletePreviewProfile().waitForVisibility(Log.giAutomationLongTO);
                        SAMCompany.btnDeletePreviewProfile().click();
                        SAMCompany.btnDeleteSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
                        SAMCompany.btnDeleteSubmitProfile().click();
                    }while (!SAMCompany.lnkNewPanelAuthPaymentProfile().isVisible());
                    SAMCompany.lnkNewPanelAuthPaymentProfile().click();
                }
            }

            // Both branches end on the new form, where the alternate panel is added before the
            // second tier.
            SAMCompany.btnAddAlternatePanel().waitForVisibility(Log.giAutomationNormalTO);
            SAMCompany.btnAddAlternatePanel().click();
            SAMCompany.btnAddAnotherTier().click();
        }

        catch (Exception e)
        {
            // The exception is logged without being passed on, so the caller carries on with
            // whatever form state is left.
            Log.errorHandler("Error occurred in addPanelAndTier()");
        }
    }

    /**
     * Fills the open form from the given map; callers pass the shared field. Preview is clicked,
     * and Submit only when no error table appears. On errors the form stays open for the caller to
     * check and cancel.
     */
    public void submitPanelAuthProfile(Map<String, String> hmCreatePanelAuthEFD)
    {   
        int iNoOfTiers;
        String minAmounts[];
        String maxAmounts[];
        try
        {
            SAMCompany.tfProfileName().waitForVisibility(Log.giAutomationLongTO);

            // The profile name is typed only when the map holds a non-empty name.
            if(!hmCreatePanelAuthEFD.get(SAMCompany.sHmProfileName).equals("") && !hmCreatePanelAuthEFD.get(SAMCompany.sHmProfileName).equals(null))
            {
                SAMCompany.tfProfileName().setText(hmCreatePanelAuthEFD.get(SAMCompany.sHmProfileName));
            }

            // The tier count picks how many min/max pairs to type; e.g. "2" fills the fields
            // indexed "0" and "1". The arrays hold only two entries, so a count above 2 or a
            // non-numeric value throws into the catch below.
            iNoOfTiers = Integer.parseInt(hmCreatePanelAuthEFD.get(SAMCompany.sHmNoOfTiers));
            minAmounts = new String[] {hmCreatePanelAuthEFD.get(SAMCompany.sHmMinAmtTier1), hmCreatePanelAuthEFD.get(SAMCompany.sHmMinAmtTier2)};
            // Max amounts are looked up by literal keys, while the min amounts use SAMCompany
            // constants.
            maxAmounts = new String[] {hmCreatePanelAuthEFD.get("MaxAmtTier1"), hmCreatePanelAuthEFD.get("MaxAmtTier2")};

            for(int iCounter = 0; iCounter < iNoOfTiers; iCounter++)
            {
                SAMCompany.tfProfileMinAmount(Integer.toString(iCounter)).waitForVisibility(Log.giAutomationLongTO);
                SAMCompany.tfProfileMinAmount(Integer.toString(iCounter)).setText(minAmounts[iCounter]);
                SAMCompany.tfProfileMaxAmount(Integer.toString(iCounter)).setText(maxAmounts[iCounter]);
            }

            // A payment checkbox is ticked only for a non-empty payment type: the repetitive one
            // when Repetitive is "Y" in any case, otherwise the non-repetitive one.
            if(!hmCreatePanelAuthEFD.get(SAMCompany.sHmPaymentType).equals(""))
            {
                if(hmCreatePanelAuthEFD.get(SAMCompany.sHmRepetitive).equalsIgnoreCase("Y"))
                {
                    SAMCompany.chkRepetitivePayment(hmCreatePanelAuthEFD.get(SAMCompany.sHmPaymentType)).check();
                }
                else
                {
                    SAMCompany.chkNonRepetitivePayment(hmCreatePanelAuthEFD.get(SAMCompany.sHmPaymentType)).check();
                }
            }

            Log.logScriptInfo("Add groups to 'Authorization Level' in Tier1");
            // The AuthGroup value is the option index as a string, so it must point at an option
            // the dropdown currently lists.
            SAMCompany.lstSelectAuthLevel(1).selectByIndex(hmCreatePanelAuthEFD.get(SAMCompany.sHmAuthGroup));

            // Dropdowns 6 and 11 are used only when visible and both take AuthGroup2.
            if (SAMCompany.lstSelectAuthLevel(6).isVisible())
            {
                Log.logScriptInfo("Add groups to 'Authorization Level' in Tier1-Alternate Panel");
                SAMCompany.lstSelectAuthLevel(6).selectByIndex(hmCreatePanelAuthEFD.get(SAMCompany.sHmAuthGroup2));
            }
            
            if (SAMCompany.lstSelectAuthLevel(11).isVisible())
            {
                Log.logScriptInfo("Add groups to 'Authorization Levels' in Tier2");
                SAMCompany.lstSelectAuthLevel(11).selectByIndex(hmCreatePanelAuthEFD.get(SAMCompany.sHmAuthGroup2));
            }
            SAMCompany.btnPreviewProfile().click(); 
            
            // With an error table showing, Submit is skipped, which leaves the form open so
            // verifyErrorMsgs can read the tier errors.
            if (!SAMCompany.tblErrorMsg().isVisible())
            {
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
     * Assumes the groups start empty. Adding the first user must give (blank, A), adding the
     * second must give (blank, A, B) and the profile is then submitted, and removing both must
     * give only the blank. It ends with the last new-profile form still open for verifyErrorMsgs.
     */
    public void verificationNonEFDPanelAuthProfile()
    {
        try
        {
            ManageGroupUsers(SAMCompany.sPanelAuthGroups[0], UOBSetup.gsUOBCorpFirstUser, SAMCompany.sAdd);
            addPanelAndTier(sNonEFD);

            verifyGroupInAuthList(lstAuthValuesA);
            // Cancel closes this form so the next addPanelAndTier starts from the profile list.
            SAMCompany.btnCancelProfile().click();

            ManageGroupUsers(SAMCompany.sPanelAuthGroups[1], UOBSetup.gsUOBCorpSecondUser, SAMCompany.sAdd);
            addPanelAndTier(sNonEFD);

            verifyGroupInAuthList(lstAuthValuesAB);
            submitPanelAuthProfile(hmCreatePanelAuthEFD);

            ManageGroupUsers(SAMCompany.sPanelAuthGroups[0], UOBSetup.gsUOBCorpFirstUser, SAMCompany.sRemove);
            ManageGroupUsers(SAMCompany.sPanelAuthGroups[1], UOBSetup.gsUOBCorpSecondUser, SAMCompany.sRemove);

            addPanelAndTier(sNonEFD);

            verifyGroupInAuthList(lstAuthValuesBlank);
        }

        catch (Exception e)
        {
            Log.errorHandler("Error occurred in the VerifyPaneAuthGroupsEditProfile method : ", e);
        }
    }

    public void verificationNonEFDEditPanelAuthProfile(String sPaymentType)
    {
        try
        {
            int iRepeatIndex;

            // The repeat index becomes 1 for a repetitive row and 2 otherwise, and is passed to
            // every lookup of the saved profile link below.
            if(hmCreatePanelAuthEFD.get(SAMCompany.sHmRepetitive).equalsIgnoreCase("Y"))
            {
                iRepeatIndex = 1;
            }
            else 
            {
                iRepeatIndex = 2;
            }

            // Set before the first submit so the alternate-panel and Tier2 dropdowns pick option
            // 1, because only the first group has a user at that point.
            hmCreatePanelAuthEFD.put(SAMCompany.sHmAuthGroup2, "1");

            ManageGroupUsers(SAMCompany.sPanelAuthGroups[0], UOBSetup.gsUOBCorpFirstUser, SAMCompany.sAdd);
            addPanelAndTier(sNonEFD);

            // The saved profile must reopen with only (blank, A), and later, once the second user
            // is added, with (blank, A, B).
            submitPanelAuthProfile(hmCreatePanelAuthEFD);
            SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, sPaymentType, iRepeatIndex).waitForVisibility(Log.giAutomationShortTO);
            SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, sPaymentType, iRepeatIndex).click();
            
            verifyGroupInAuthList(lstAuthValuesA);
            SAMCompany.btnCancelProfile().click();

            ManageGroupUsers(SAMCompany.sPanelAuthGroups[1], UOBSetup.gsUOBCorpSecondUser, SAMCompany.sAdd);
            SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, sPaymentType, iRepeatIndex).waitForVisibility(Log.giAutomationShortTO);
            SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, sPaymentType, iRepeatIndex).click();


            verifyGroupInAuthList(lstAuthValuesAB);

            Log.logScriptInfo("Add groups to 'Authorization Level' in Tier1");
            SAMCompany.lstSelectAuthLevel(1).selectByIndex(hmCreatePanelAuthEFD.get(SAMCompany.sHmAuthGroup));
            // Switched to option 2 after Tier1 is chosen and before the other two dropdowns, which
            // now also list the second group.
            hmCreatePanelAuthEFD.put(SAMCompany.sHmAuthGroup2, "2");
            if (SAMCompany.lstSelectAuthLevel(6).isVisible())
            {   
                Log.logScriptInfo("Add groups to 'Authorization Level' in Tier1-Alternate Panel");
                SAMCompany.lstSelectAuthLevel(6).selectByIndex(hmCreatePanelAuthEFD.get(SAMCompany.sHmAuthGroup2));
            }

            if (SAMCompany.lstSelectAuthLevel(11).isVisible())
            {
                Log.logScriptInfo("Add groups to 'Authorization Levels' in Tier2");
                SAMCompany.lstSelectAuthLevel(11).selectByIndex(hmCreatePanelAuthEFD.get(SAMCompany.sHmAuthGroup2));
            }
    
            SAMCompany.btnPreviewProfile().click(); 
            
            // Same preview-then-submit rule as submitPanelAuthProfile: Submit is clicked only when
            // no error table appears.
            if (SAMCompany.tblErrorMsg().isVisible() == false)
            {
                SAMCompany.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
                SAMCompany.btnSubmitProfile().click();
            }

            // With both users removed, the reopened profile should list only the blank option and
            // fail preview with both tier errors before being cancelled.
            ManageGroupUsers(SAMCompany.sPanelAuthGroups[0], UOBSetup.gsUOBCorpFirstUser, SAMCompany.sRemove);
            ManageGroupUsers(SAMCompany.sPanelAuthGroups[1], UOBSetup.gsUOBCorpSecondUser, SAMCompany.sRemove);
            
            // Uses the map's payment type, which is the same value the scenario passed in as
            // sPaymentType.
            SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, hmCreatePanelAuthEFD.get(SAMCompany.sHmPaymentType), iRepeatIndex).waitForVisibility(Log.giAutomationShortTO);
            SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, hmCreatePanelAuthEFD.get(SAMCompany.sHmPaymentType),  iRepeatIndex).click();

            verifyGroupInAuthList(lstAuthValuesBlank);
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

    /**
     * Runs once after the test and only ends logging.
     */
    @AfterClass
    public static void tearDown() throws Exception
    {
        Log.terminate();
    }
}
