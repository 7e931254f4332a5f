/*
 * A JUnit script that checks the Recipient Advising controls on a Colombia Giro template's
 * recipient section, first in normal online mode and then in OBO mode. Setup starts logging, the
 * browser and the UOB properties. The test loads spreadsheet rows into instance maps, sets SAM
 * preconditions, logs in, and creates two recipients through createAdvisingRecipients. It then
 * builds a template and calls verifyRecipientAdvising for each recipient. That method also drives
 * isColumnSortable and verifyListItemsPerPageOptions. The helpers share the instance maps, so each
 * call sees the values that earlier steps wrote into them.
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
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.personnel.SAMUser;

public class Colombia_GiroTempRecAdvisingValidations {
	 	/**
	 	 * The test method and the helpers share these maps. createAdvisingRecipients replaces
	 	 * hmCreateRecipient, so later code sees the last recipient row it loaded rather than the
	 	 * row read in the test.
	 	 */
	 	Map<String, String> hmCreateRecipient, hmCreateTemplate, hmSearchTemplate;
	    String[] sRecipientNames = new String[2];
	    /**
	     * Set once per test instance, so both the normal and OBO passes use the same name when
	     * checking template creation.
	     */
	    String sTemplateName = "RecAdv"+Randomize.genDateBasedRandVal(5);
	    Boolean bOBOMode = false;
	    final String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients";
	    final String sTEST_RECIPIENT_SHEETNAME = "Giro";
	    final String sTEST_TEMPLATE_FILENAME = "ColombiaTemplates";
	    final String sTEST_TEMPLATE_SHEETNAME = "Giro";
	    final String sTEST_TEMPLATE_SEARCH = "SearchTemplate";
	    
		
@BeforeClass
    public static void setUp() throws Exception {
        // Index 0 of the stack trace is getStackTrace itself and index 1 is setUp, so this yields
        // this class's fully qualified name.
        Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
        Log.gsScriptDescription = "Validate the 'Add Recipient Advising' link, the Recipient Advising pop-up, \n" +
                "the Items per page filter, the sortability of the Additional Information column - \n" +
                "in the recipients section of the template in normal and OBO modes";
        Log.gsScriptAuthor = "Jane Doe";
        // Dots in the class name become backslashes, so a name like uob.scripts.X becomes the
        // folder path uob\scripts\X under the project path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        Log.logBanner(Log.gsScriptDescription);
        Browser.start();
        UOBSetup.loadUOBProperties();
	}
	  @Test public void testGiroTempRecAdvisingValidations() {
	    	try{
	    		Log.startTestCase("TC#1 - 1382677 - GBS-34930_Create Colombia Giro Template_Recipient_Add Recipient Advising_IT5_UOB5.1.2");
	    		try{
	    			// Fixed data rows are used: template row 11, recipient row 10 and search row
	    			// 5. The recipient map is overwritten at the next step.
	    			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SHEETNAME, 11);
	    			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 10);
	    			hmSearchTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SEARCH, 5);

	    			International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue, UOBSetup.gsUOBCorpFirstUser, 1, 9);
	    			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword); 

					// The recipients are created once, before the loop, and both the normal and
					// OBO passes reuse them.
					sRecipientNames = createAdvisingRecipients();

			        // Pass 1 runs in normal mode. Pass 2 flags the recipient and search maps for
			        // OBO, then logs into SAM and assists into the same corporate user before
			        // repeating the same checks.
			        for (int iCounter = 1; iCounter <= 2; iCounter++) {
			        	if(iCounter == 2){
			        		hmCreateRecipient.put(ColombiaPayments.sHmOBOMode,OB_UI_Strings.sYChar);
			        		hmSearchTemplate.put(ColombiaPayments.sHmOBOMode,OB_UI_Strings.sYChar);
			        		Log.logBanner("OBO mode");
			        		bOBOMode = true;
			        		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				            SAMUser.assistNavigateToCB(UOBSetup.gsUOBCorpFirstUser);
			        	}

			            ColombiaTemplate.navigateToCreateTemplate(hmCreateTemplate);
			            ColombiaTemplate.addDataColombiaTemplateInformation(hmCreateTemplate);
                        // Both calls use row index 0. This works because verifyRecipientAdvising
                        // removes the row-0 recipient at its end, so the next recipient lands in
                        // the first row again. The null advising text is safe here because it is
                        // read only in the add-link branch.
                        verifyRecipientAdvising(sRecipientNames[0], ColombiaRecipients.sNoRecipientAdvising, null, 0, false, false);
			            // The advising text comes from the template spreadsheet row. It must be
			            // longer than 400 characters, or verifyRecipientAdvising throws before it
			            // checks truncation.
			            verifyRecipientAdvising(sRecipientNames[1], ColombiaRecipients.sAddRecAdvising, hmCreateTemplate.get(ColombiaPayments.sHmRecipientAdvisingText), 0, true, false);
			        }
	    		}
	    		catch (Exception e) {
	     			Log.errorHandler("Error occurred in TC#1 - 1382677 - GBS-34930_Create Colombia Giro Template_Recipient_Add Recipient Advising_IT5_UOB5.1.2",e);
	    	    }
	    	}
	 		catch (Exception e) {
	 			Log.errorHandler("Error occurred in Colombia_GiroTempRecAdvisingValidations ");
	    	 }
	}
	  /**
	    * Verify that
	    * The Items per page list has all the expected options
	    * These options are in the expected order
	    * The default option is 10 for both top and bottom list
	    */
	    public void verifyListItemsPerPageOptions(){
	        try{
	            // The %s is filled with OB_UI_Strings.sEmptyString when the check passes and with
	            // "not" when it fails, so one pattern serves both log lines.
	            String sDefaultOptionMsg = "Default option for items per page listbox is %s 10";
	            //OB_UI_Strings.sEmptyString - default option is displayed otherwise
	            ArrayList<String> ArrayTopList = new ArrayList<String>();
	            ArrayList<String> ArrayBottomList = new ArrayList<String>();

                // Index 1 is the top list and index 2 is the bottom one. If either fails to appear
                // within the timeout, no option checks run and only one error is logged.
                if( UOBAchPayments.lstItemsPerPage(1).waitForVisibility(Log.giAutomationPause2TO)
	               && UOBAchPayments.lstItemsPerPage(2).waitForVisibility(Log.giAutomationPause2TO)){

	                if(UOBAchPayments.lstItemsPerPage(1).getSelectedItemText().equalsIgnoreCase(UOBAchPayments.sItemsTen)
	                    && UOBAchPayments.lstItemsPerPage(2).getSelectedItemText().equalsIgnoreCase(UOBAchPayments.sItemsTen)){
	                    Log.logScriptInfo(String.format(sDefaultOptionMsg, OB_UI_Strings.sEmptyString));
	                }
	                else{
	                    Log.errorHandler(String.format(sDefaultOptionMsg, "not"));
	                }

                    // Values are trimmed before they are compared, so whitespace around the option
                    // text does not cause a mismatch.
                    for(String sArVal:UOBAchPayments.lstItemsPerPage(1).getListValues()){
	                    ArrayTopList.add(sArVal.trim());
	                }
                    for(String sArVal:UOBAchPayments.lstItemsPerPage(2).getListValues()){
	                    ArrayBottomList.add(sArVal.trim());
	                }
	                // The lists are compared with equals, which for lists checks order as well as
	                // content. A missing option and a misplaced option both lead to the same
	                // error.
	                if(ArrayTopList.equals(UOBAchPayments.sListItems)
	                   && ArrayBottomList.equals(UOBAchPayments.sListItems)){
                        Log.logScriptInfo(String.format("All options in the list are displayed %s", ArrayTopList.toString()));
	                }
	                else{
	                    Log.errorHandler("Some items per list options are missing or not sorted correctly");
	                }
	            }
	            else{
	                Log.errorHandler("The items per page listbox is not displayed.");
	            }
	        }
	        catch(Exception e){
	            Log.errorHandler("Error occurred in verifyListAllItems() ", e);
	        }
	    }

	    /**
	      * Verify that the column specified is not sortable.
	      * @param sColumnName - the header of the column to check
	      */
	        public void isColumnSortable(String sColumnName){
	            try{
	                // The check passes only when no sortable header element exists for the column.
	                // Finding one is logged as an error.
	                if(UOBAchPayments.stSortableColumn(sColumnName).exists()){
	                    Log.errorHandler(String.format("The column %s can be sorted", sColumnName));
	                }
	                else{
	                    Log.logScriptInfo(String.format("The column %s cannot be sorted", sColumnName));
	                }
	            }
	            catch(Exception e){
	                Log.errorHandler("Error occurred in isColumnSortable()", e);
	            }
	        }

            /**
			 * Create two new recipients, one without and one with recipient advising information
			 * @return String array of the two created recipient names
			 */
	        public String[] createAdvisingRecipients()throws Exception {
				int iRow;
	            String[] sRecipients = new String[2];
	            String[] sPrefix = {"NoAdv", "Adv"};
	            final String sInfoMsg = "Create recipient %s Recipient Advising Information";
				for(int iCounter = 1; iCounter <= 2; iCounter++){
                   // Iteration 1 reads recipient row 1 (no advising) and iteration 2 reads row 9
                   // (with advising). The counter also picks the prefix: 1 gives "NoAdv", 2 gives
                   // "Adv".
                   iRow = (iCounter) == 1 ? 1 : 9;

					hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, iRow);
					// The random suffixes give each run new recipient names, so repeated runs do
					// not collide with recipients created before.
					hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, sPrefix[iCounter-1]+ Randomize.genDateBasedRandVal(8));
					hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName, ColombiaRecipients.sCash+ Randomize.genDateBasedRandVal(5));
                    // The returned display name is first name, a space, then last name. This is
                    // the text later used to search for the recipient and to find its link in the
                    // section.
                    sRecipients[iCounter-1] = hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryName) + " " + hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryLastName);
					Log.logScriptInfo(iCounter == 1 ? String.format(sInfoMsg, "without") : String.format(sInfoMsg, "with"));
					ColombiaRecipients.createRecipient(hmCreateRecipient);
				}
				return sRecipients;
			}

	    /**
	     * To add the recipient and verify its recipient advising links, then remove it (bSubmit = false), or
	     * submit the entire template after adding the recipient again (bSubmit = true)
	     * @param sRecipientName The recipient to add for this particular payment
	     * @param iRowIndex The row index (or position) of the particular recipient on the recipient section
	     * @param sLinkName Either the no recipient advising value or the add link to be clicked on to open the recipient advising popup
	     * @param sRecAdvText The Recipient advising text to be added
	     * @param bSubmit If set to true, this method is responsible for submitting the entire template
	     * @param bOBOMode Is the test currently (true/false) running in the OBO channel
	     */
	    public void verifyRecipientAdvising(String sRecipientName, String sLinkName, String sRecAdvText, int iRowIndex, Boolean bSubmit, Boolean bOBOMode){
	    	try {
	    		String sLinkNotDisplayedMsg = "The %s link is not displayed";
	    		String sLinkIsDisplayedMsg = "The %s link is displayed";
	    		String sRecAdvMaxLengthMsg = "The maxlength of the recipient advising text area is %s 400 characters";
	    		String sRecNoAdvDisplayedMsg = "The "+ColombiaRecipients.sAddRecAdvising+" and "+ColombiaRecipients.sEditRecAdvising+ "links are %s displayed for the Recipient";

                // The shared template map carries the search value, so addPaymentRecipients
                // selects this recipient. It is overwritten on every call.
                hmCreateTemplate.put(ColombiaPayments.sHmSearchValue, sRecipientName);
            	// hmCreateRecipient here is the map left by createAdvisingRecipients' last
            	// iteration, plus the OBO flag added in pass 2.
            	ColombiaPayments.addPaymentRecipients(hmCreateTemplate, hmCreateRecipient);
               
                // If the recipient name never appears, the exception below skips both the removal
                // and the submit steps and is logged by the catch at the end.
                if(ColombiaRecipients.lnkRecptName_RecptSection(sRecipientName).waitForVisibility(Log.giAutomationLongTO)){
                    // sLinkName selects the check. The no-advising value expects neither the Add
                    // nor the Edit link. The add-link value opens the pop-up and tests it. Any
                    // other value checks nothing, but the recipient is still removed.
                    if(sLinkName.equalsIgnoreCase(ColombiaRecipients.sNoRecipientAdvising)){
                        if(ColombiaRecipients.lnkAddRecAdvising_RecptSection(iRowIndex).isVisible() ||
                            ColombiaRecipients.lnkEditRecAdvising_RecptSection(iRowIndex).isVisible()){
                            Log.errorHandler(String.format(sRecNoAdvDisplayedMsg, OB_UI_Strings.sEmptyString));
                        }
                        else{
                            Log.logScriptInfo(String.format(sRecNoAdvDisplayedMsg, "not"));
                        }
                    }
                    else if(sLinkName.equalsIgnoreCase(ColombiaRecipients.sAddRecAdvising)){
                        if(ColombiaRecipients.lnkAddRecAdvising_RecptSection(iRowIndex).waitForVisibility(Log.giAutomationLongTO)){
				            ColombiaRecipients.lnkAddRecAdvising_RecptSection(iRowIndex).click();
				            // The pause gives the pop-up time to open before the text area is
				            // waited on.
				            Platform.sleep(Log.giAutomationPause1TO);
                            if(ColombiaRecipients.tfRecAdvising(iRowIndex).waitForVisibility(Log.giAutomationLongTO)){
                                if( ColombiaRecipients.lnkSaveRecAdvising_RecptSection().isVisible()
                                    && ColombiaRecipients.lnkCancelRecAdvising_RecptSection().isVisible()
                                    && ColombiaRecipients.lnkXRecAdvising_RecptSection().isVisible()){
                                    Log.logScriptInfo("The Save, Cancel and x links are displayed on the pop-up");
                                }
                                else{
                                    Log.errorHandler("One or all of these links, Save, Cancel or x, are not displayed on the pop-up");
                                }
                            // The text must be longer than 400 characters so the field's limit can
                            // be checked. For example, 450 characters are entered and only 400 are
                            // expected to remain.
                            if(sRecAdvText.length() > 400){
                                ColombiaRecipients.tfRecAdvising(iRowIndex).setText(sRecAdvText);
                                if(ColombiaRecipients.tfRecAdvising(iRowIndex).getValue().length() == 400){
                                    Log.logScriptInfo(String.format(sRecAdvMaxLengthMsg, OB_UI_Strings.sEmptyString));
                                }
                                else{
                                    Log.errorHandler(String.format(sRecAdvMaxLengthMsg, "not"));
                                }
                                // Saving should replace the Add link with an Edit link in the same
                                // row, and the next lines check for that.
                                ColombiaRecipients.lnkSaveRecAdvising_RecptSection().click();
						        Platform.sleep(Log.giAutomationShortTO);
                                if(ColombiaRecipients.lnkEditRecAdvising_RecptSection(iRowIndex).waitForVisibility(Log.giAutomationLongTO)){
                                        Log.logScriptInfo(String.format(sLinkIsDisplayedMsg, ColombiaRecipients.sEditRecAdvising));
                                        }
                                else{
                                        Log.errorHandler(String.format(sLinkNotDisplayedMsg, ColombiaRecipients.sEditRecAdvising)); 
                                    }
                                //Test if the Additional Information column cannot be sorted
                                isColumnSortable(ColombiaPayments.sAdditionalInfoColHeader);
                                verifyListItemsPerPageOptions();
                                }
                            else{
                                 // This exception and the one below go to this method's catch. The
                                 // remaining steps, including removal, are skipped.
                                 throw new Exception("Verification string is not of length > 400. Blocked from validation.");
                            }
                        }
                        else{
                            throw new Exception("Unable to view the recipient advising popup. Blocked from further validation.");
                        }
                        }
                        else{
                            Log.errorHandler(String.format(sLinkNotDisplayedMsg, ColombiaRecipients.sAddRecAdvising)); 
                        }
                    }
			    }
                else{
                    throw new Exception("The recipient was not added successfully");
                }
                    
				// Removing row 0 clears the section so the next call can add its recipient at row
				// index 0.
				UOBAchPayments.btnRemoveRecipient(0).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnRemoveRecipient(0).click();
				Platform.sleep(Log.giAutomationShortTO);
	
				// In submit mode the recipient is added again after removal, so the template is
				// submitted with one recipient. The result is then checked against the search data
				// and the instance template name.
				if(bSubmit){
					ColombiaPayments.addPaymentRecipients(hmCreateTemplate, hmCreateRecipient);
					ColombiaTemplate.submitTemplate();

		    		ColombiaTemplate.verifySuccessfulTempCreation(hmSearchTemplate, sTemplateName);
				}
	    	}
	    	catch (Exception e) {
				// Any failure in this method is logged here and not rethrown, so the test loop
				// goes on to the next call or pass.
				Log.errorHandler("Error occurred in verifyRecipientAdvising()",e);
		    }
		}



			    
@AfterClass
    public static void tearDown() throws Exception {
        // Ends the logging session that setUp started, after all tests in the class have run.
        Log.terminate();
    }
	}
