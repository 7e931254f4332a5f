/*
 * Builds batch input files by copying a template from the job's local data folder and substituting
 * placeholder tokens, one BatchExe.findAndReplaceInFile call per token. In a fresh file the first
 * substitution reads the template and writes the new file, and each later one reads and rewrites
 * that new file in place, so the template is left as it was. Values come from property-file fields
 * loaded at class initialisation, from the SAMFacadeData sheet through getSAMFacadeValue, or from
 * a caller's record map in writeToFile. Helpers pick the template name per job and build a
 * date-time stamp thirty minutes in the past. Errors go to Log.errorHandler, and the methods still
 * return the new file path.
 */
package uob.applibs.ob.batch;

import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Randomize;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import uob.applibs.common.UOBSetup;

public class InboundBatch {
    
	//Header and Footer data field details for SBBKSUSPPOST
	public static Map<Integer,String> hmHeaderFields= new HashMap<Integer,String>(){{
	    put(1, "ID");
	    put(2, "PRODUCT");
	    put(3, "PROGRAM");
	    put(4, "DATA_FORMAT_VERSION");
	    put(5, "FI");
	    put(6, "FILE_DATE_TIME");
	    put(7, "SOURCE_ID");
    }};
	    
	    /**
	     * Same layout scheme as the header map, for the two footer fields.
	     */
	    public static Map<Integer,String> hmFooterFields= new HashMap<Integer,String>(){{
	    put(1, "ID");
	    put(2, "RECORD_COUNT");
    }};
	    
	    public static final String sSAMFACADE_TESTDATA_FILENAME = "SAMFacadeInput";
		public static final String sTESTDATA_SAMFACADEDATA_SHEETNAME = "SAMFacadeData";
		/**
		 * Column name in the SAMFacadeData sheet holding the placeholder token; getSAMFacadeValue
		 * matches rows on this column and returns the same row's DATA column.
		 */
		public static String sTempValue = "TEMPVALUE";
		public static final String sSAMFACADEBatchJob = "SAMFacade";
		public static String sFirstPass = "firstpass";
		
		/**
		 * These three values are read from the property file once, at class initialisation;
		 * createBatchInput uses them as they stand, while createSAMFacadeInput reads PRODUCT_CODE
		 * again on each call.
		 */
		static String sAcctNum = Log.getPropertyFromFile("ACCOUNT1",UOBSetup.gsUOBPropFile);
		static String sAcctCurr = Log.getPropertyFromFile("ACCT_CURR",UOBSetup.gsUOBPropFile);
		static String sProdCode = Log.getPropertyFromFile("PRODUCT_CODE",UOBSetup.gsUOBPropFile);
	    
	    /****************************************************
	    Description  :  This method is to create an input file. It will replace the template file  
	                    to the one used in the batch.
	    Parameters   :  sFileName - name of the template file to be modified
	                    sBatchJob - name of batch job containing the template file
        */
	    public static String createBatchInput(String sFileName, String sBatchJob)  {
	        // The output name is the template name with "_template" removed, e.g.
	        // "PostSuspect_template.txt" becomes "PostSuspect.txt"; a name without "_template"
	        // gives the same name for input and output.
	        String sNewFileName = sFileName.replace("_template", "");
	        String sFilePath = BatchExe.getLocalBatchJobDataPath(sBatchJob);
	        // Base for the eight bank reference numbers: the loop below writes iBankRef+1 through
	        // iBankRef+8, so a base of 500 fills tokens 1 to 8 with 501 to 508.
	        int iBankRef = Randomize.generateRandomInt(1, 9999999);
	         
	        try {
	                // Paths are joined by plain concatenation, so the data path returned by
	                // getLocalBatchJobDataPath needs its trailing separator.
	                sFileName = sFilePath+sFileName ;
	                sNewFileName = sFilePath+sNewFileName;
	                
	                // Only this call reads the template; the ones after it read and overwrite
	                // sNewFileName, so this call must come first.
	                BatchExe.findAndReplaceInFile(sFileName, Batch_Strings.sAcctID1, sAcctNum, sNewFileName);
	                BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sCurrency, sAcctCurr, sNewFileName);
	                BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sProdCode, sProdCode, sNewFileName);
	                // Stamp is today's date followed by HHmmss from thirty minutes earlier, as
	                // built by getCurrDatePrevTime.
	                BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sCurrDateTime, getCurrDatePrevTime(), sNewFileName);
	                // Numbered tokens are the sBankRef token followed by 1 to 8, each replaced
	                // with a distinct offset from the same random base.
	                for(int i=1;i<=8;i++) {
			            BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sBankRef+Integer.toString(i), Integer.toString(iBankRef+i), sNewFileName);
			        }
			        
			        Log.logScriptInfo("Template has been modified and saved as:  "+ sNewFileName);
	        }
	        
		    catch(Exception e) {
			        // Failures are logged only; the caller still receives the new file path even
			        // if some replacements did not happen.
			        Log.errorHandler("Error occurred in createInput() ", e);
	        }
	            return sNewFileName;
	    }
	       

	
	/**************************************************
	Description  :   This method create uses the createSAMFacadeInput() to modify the template file and generate the input file
	Parameters   :   None
    */
	public static String createSAMFacadeFile() {
		// Chains getInputFileName("SAMFacade"), which yields "SAMFACADE_GROUP_template.xml", into
		// createSAMFacadeInput.
		String sNewFileName = createSAMFacadeInput(getInputFileName(sSAMFACADEBatchJob));
		return sNewFileName;
	}

	/*****************************************************
	Description  :    This method creates a new file using the input/template file passed as parameter.
	Parameters   :    sFileName - name of input file
    */
    public static String createSAMFacadeInput(String sFileName) {
		String sNewFileName = sFileName.replace("_template", "");
		// The data path is always the SAMFacade job's folder, whatever file name is passed.
		String sFilePath = BatchExe.getLocalBatchJobDataPath(sSAMFACADEBatchJob);
		try {
			sFileName = sFilePath + sFileName;
			sNewFileName = sFilePath + sNewFileName;
			Log.logScriptInfo("TEST");
			
			// Eighteen tokens here take their value from getSAMFacadeValue, and each call reads
			// the sheet again, so one run scans the sheet eighteen times.
			BatchExe.findAndReplaceInFile(sFileName, Batch_Strings.sCompID, getSAMFacadeValue(Batch_Strings.sCompID), sNewFileName);
			BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sCompName, getSAMFacadeValue(Batch_Strings.sCompName), sNewFileName);
			BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sCurrency, getSAMFacadeValue(Batch_Strings.sCurrency), sNewFileName);
			// Product code and, further down, class of service come from the property file rather
			// than the sheet.
			BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sProdCode, Log.getPropertyFromFile("PRODUCT_CODE",UOBSetup.gsUOBPropFile), sNewFileName);
			BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sAcctID1, getSAMFacadeValue(Batch_Strings.sAcctID1), sNewFileName);
			BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sAcctID2, getSAMFacadeValue(Batch_Strings.sAcctID2), sNewFileName);
			BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sAcctID3, getSAMFacadeValue(Batch_Strings.sAcctID3), sNewFileName);
			BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sAcctID4, getSAMFacadeValue(Batch_Strings.sAcctID4), sNewFileName);
			BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sAcctID5, getSAMFacadeValue(Batch_Strings.sAcctID5), sNewFileName);
			BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sAcctName1, getSAMFacadeValue(Batch_Strings.sAcctName1), sNewFileName);
			BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sAcctName2, getSAMFacadeValue(Batch_Strings.sAcctName2), sNewFileName);
			BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sAcctName3, getSAMFacadeValue(Batch_Strings.sAcctName3), sNewFileName);
			BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sAcctName4, getSAMFacadeValue(Batch_Strings.sAcctName4), sNewFileName);
			BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sAcctName5, getSAMFacadeValue(Batch_Strings.sAcctName5), sNewFileName);
			BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sUserID1, getSAMFacadeValue(Batch_Strings.sUserID1), sNewFileName);
			BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sUserID2, getSAMFacadeValue(Batch_Strings.sUserID2), sNewFileName);
			BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sUserID3, getSAMFacadeValue(Batch_Strings.sUserID3), sNewFileName);
			BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sUserID4, getSAMFacadeValue(Batch_Strings.sUserID4), sNewFileName);
			BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sFirstPass, getSAMFacadeValue(Batch_Strings.sFirstPass), sNewFileName);
			BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sCOS, Log.getPropertyFromFile("CLASS_OF_SERVICE",UOBSetup.gsUOBPropFile), sNewFileName);
			
			Log.logScriptInfo("Template has been modified and saved as:  " + sNewFileName);
		} 			catch (Exception e) {
					Log.errorHandler("Error occurred in createSAMFacadeInput() ", e);
		}
		return sNewFileName;
	}

    /*****************************************************
	Description  :    This method will take temp value as input and search in the data file if the value is found
					  then it will return value to be used in Create SAMFacade File.
	Parameter    :    sFieldValue - Temp value field in excel sheet 
    */
    public static String getSAMFacadeValue(String sFieldValue) {
		// Stays empty when no row matches or the read fails, and that empty string is what the
		// caller writes into the file.
		String sValue = "";
		try {
				Map<String, String> hmSAMFacadeInfo = Excel.getXlsRowContentAsMap(sSAMFACADE_TESTDATA_FILENAME, sTESTDATA_SAMFACADEDATA_SHEETNAME, 1);
				int iRowCount = Excel.getXlsRowCount(sSAMFACADE_TESTDATA_FILENAME,sTESTDATA_SAMFACADEDATA_SHEETNAME);
				// Walks rows 1 to iRowCount and stops at the first row whose TEMPVALUE cell equals
				// the token, so with duplicate tokens the earliest row wins.
				for (int i = 1; i <= iRowCount; i++) {
					hmSAMFacadeInfo = Excel.getXlsRowContentAsMap(sSAMFACADE_TESTDATA_FILENAME,sTESTDATA_SAMFACADEDATA_SHEETNAME, i);
					if (hmSAMFacadeInfo.get(sTempValue).equals(sFieldValue)) {
						sValue = hmSAMFacadeInfo.get("DATA");
						break;
					}
				}
				// If the value is not found in the data sheet, report an error.
				if (sValue == "") {
					Log.errorHandler("Temp Value: " + sFieldValue + " not found in data sheet");
				}
		}
		catch (Exception e) {
		Log.errorHandler("error in getSAMFacadeValue()", e);
	}
		return sValue;
	}

	//will write the SAM facade data to Auto Properties file.
	public static void writeSAMFacadeValues(){
		
		try{
			
			Log.setAutomationProperty("uob.properties","COMPANY_ID",getSAMFacadeValue(Batch_Strings.sCompID));
			Log.setAutomationProperty("uob.properties","USER_ID1",getSAMFacadeValue(Batch_Strings.sUserID1));
			Log.setAutomationProperty("uob.properties","USER_ID2",getSAMFacadeValue(Batch_Strings.sUserID2));
			Log.setAutomationProperty("uob.properties","USER_ID3",getSAMFacadeValue(Batch_Strings.sUserID3));
			Log.setAutomationProperty("uob.properties","USER_ID4",getSAMFacadeValue(Batch_Strings.sUserID4));
			Log.setAutomationProperty("uob.properties","FIRST_PASS",getSAMFacadeValue(Batch_Strings.sFirstPass));
			Log.setAutomationProperty("uob.properties","ACCOUNT1",getSAMFacadeValue(Batch_Strings.sAcctID1));
			Log.setAutomationProperty("uob.properties","ACCOUNT2",getSAMFacadeValue(Batch_Strings.sAcctID2));
			Log.setAutomationProperty("uob.properties","ACCOUNT3",getSAMFacadeValue(Batch_Strings.sAcctID3));
			Log.setAutomationProperty("uob.properties","ACCOUNT4",getSAMFacadeValue(Batch_Strings.sAcctID4));
			Log.setAutomationProperty("uob.properties","ACCTNAME1",getSAMFacadeValue(Batch_Strings.sAcctName1));
			Log.setAutomationProperty("uob.properties","ACCTNAME2",getSAMFacadeValue(Batch_Strings.sAcctName2));
			Log.setAutomationProperty("uob.properties","ACCTNAME3",getSAMFacadeValue(Batch_Strings.sAcctName3));
			Log.setAutomationProperty("uob.properties","ACCTNAME4",getSAMFacadeValue(Batch_Strings.sAcctName4));
			Log.setAutomationProperty("uob.properties","ACCT_CURR",getSAMFacadeValue(Batch_Strings.sCurrency));
			Log.setAutomationProperty("uob.properties","USER_PASSWORD",getSAMFacadeValue(Batch_Strings.sNewPass));
			
			}		
			catch (Exception e) {
			Log.errorHandler("Error in writeSAMFacadeValues()", e);
	}
		
	}
	
	
    /**
     * Joins today's date, formatted by DateTime.getCurrentDate with the pattern shown, to the time
     * thirty minutes ago with its colons removed; at 11:15:25 the time part is "104525".
     */
    public static String getCurrDatePrevTime() {
	    String sCurrDatePrevTime = "";
	    try {
			    String sCurrDate = DateTime.getCurrentDate("YYYYMMdd");

			    String sCurrTime = getCurrentTimeMinusX(30);	// Get current time from 30 minute ago
			    	    
			    // Format the time from HH:MM:SS (ex. 11:15:25) to HHMMSS (ex.111525)
			    sCurrTime = sCurrTime.replace(":","");

			    sCurrDatePrevTime = sCurrDate + sCurrTime;
		} catch (Exception e) {
			// On failure the empty initial value is returned.
			Log.errorHandler("Error occurred in getCurrDatePrevTime method ", e);
		}
		return sCurrDatePrevTime;
}
	
/************************************************
* Name of script   : getInputFileName
* Description      : This function will return the template file name of the passed job
* Parameter(s)     : sBatchJob - the batch job
*/
     public static String getInputFileName(String sBatchJob) {
		// Unknown job names fall through to default and leave this empty, so the empty name is
		// logged and returned.
		String sInputTempName = "";
		try {
	// A switch on a null String throws NullPointerException, which the catch below logs before the
	// empty name is returned.
	switch (sBatchJob) {
		case "SBBKSUSPPOST":
			sInputTempName = "PostSuspect_template.txt";
		    break;
		case "SAMFacade": 
			sInputTempName = "SAMFACADE_GROUP_template.xml";
			break;
		case "SBBKPPDISP":
			sInputTempName = "FinalDisposition_template.txt";
		    break;
		default: break;
		}
    } catch (Exception e) {
		Log.errorHandler("Error occurred in getInputFileName method ", e);
	}
	Log.logScriptInfo("Input file template name is:  " + sInputTempName);
	return sInputTempName;
	}

/********************************************
*Name of script  : getCurrentTimeMinusX()
*Description     : method is used to get the current time - pass the minutes to subtract.
*Parameter(s)    : iMinusMins - number of minutes to subtract 
*/
	public static String getCurrentTimeMinusX(int iMinusMins) {
        	// Date.toString gives "EEE MMM dd HH:mm:ss zzz yyyy" in the default time zone; taking
        	// from two characters before the first colon up to the next space isolates "HH:mm:ss".
        	Date dToday = new Date();
	        String sToday = dToday.toString();
	        String sTime = sToday.substring(sToday.indexOf(":") - 2);
	        sTime = sTime.substring(0, sTime.indexOf(" "));
	        String sHour = sTime.substring(0, sTime.indexOf(":"));
	        String sMins = sTime.substring(sTime.indexOf(":") + 1, sTime.lastIndexOf(":"));
	        String sSecs = sTime.substring(sTime.lastIndexOf(":") + 1);
	        int iMins = Integer.parseInt(sMins);
        	int iHours = Integer.parseInt(sHour);
	        String sNewMins;
	        String sNewHour;
	        // Borrows a single hour when minutes go negative, so results stay in range for
	        // iMinusMins from 0 to 60; e.g. 11:15:25 minus 30 gives 15-30+60=45 minutes and hour
	        // 10, i.e. "10:45:25".
	        if ((iMins - iMinusMins) < 0) {
		        sNewMins = String.valueOf(iMins - iMinusMins + 60);
		        // Hour 0 wraps to 23; seconds are carried over unchanged.
		        if (iHours == 0) 
								iHours = 23;
							else 
								iHours--;
						sNewHour = String.valueOf(iHours);
        	} else {
		sNewMins = String.valueOf(iMins - iMinusMins);
		sNewHour = sHour;
		}

	        // Re-pads to two digits because String.valueOf drops the leading zero, e.g. 5 minutes
	        // becomes "05".
	        if (sNewMins.length() == 1) 
						sNewMins = "0" + sNewMins;
					if (sNewHour.length() == 1) 
						sNewHour = "0" + sNewHour;
							
					return (sNewHour + ":" + sNewMins + ":" + sSecs);

	}
	

    /************************************************************************************************
    * Name of script       : writeToFile()
    * Description          : This script will copy data for each field in workbook contained in the HashMap, 
                             to the txt file
    * Parameters           : sBatchJob - name of the Batch Job - eg. SBBKSUSPPOST
                             hmFileData - HashMap containing the Data fields
                             iRec - counter to denote for which record the data is being entered
                             sFileName - name of the original file
                             sNewFileName - name of the new file with modified content
    */
     
    public static String writeToFile(String sBatchJob, Map<String, String> hmFileData, int iRec, String sFileName, String sNewFileName) {
	    // Fills one record's tokens; callers must pass iRec 1 first so the new file is created
	    // from the template, then 2, 3 and so on to edit that same file.
	    String sFilePath = BatchExe.getLocalBatchJobDataPath(sBatchJob);
        sFileName = sFilePath + sFileName;
        sNewFileName = sFilePath + sNewFileName;
            try {
						 // Only record 1 reads the template; later records would otherwise rebuild
						 // from it and lose the values already written.
						 if(iRec == 1) {
							 BatchExe.findAndReplaceInFile(sFileName, Batch_Strings.sBankID, hmFileData.get("BANK_ID"), sNewFileName);
						 }
						 else {
							 BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sBankID, hmFileData.get("BANK_ID"), sNewFileName);
						 }
				 
						 // These unnumbered tokens, like the bank ID and the date-time at the end,
						 // are replaced on every call with the current record's values.
						 BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sAcctNum, hmFileData.get("ACCT_NUM"), sNewFileName);
						 BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sAcctCur, hmFileData.get("ACCT_CURR"), sNewFileName);
						 BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sProdCode, hmFileData.get("PROD_CODE"), sNewFileName);
						 BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sPrev_Date, hmFileData.get("PREV_DATE"), sNewFileName);
						 // Numbered tokens carry the record index, e.g. record 3 replaces the
						 // sIssueAmt token followed by "3" with that record's ISSUE_AMT.
						 BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sIssueAmt + Integer.toString(iRec), hmFileData.get("ISSUE_AMT"), sNewFileName);
						 BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sPresentmentAmt + Integer.toString(iRec), hmFileData.get("PRESENTMENT_AMT"), sNewFileName);
						 BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sSerialNum + Integer.toString(iRec), hmFileData.get("SERIAL_NUMBER"), sNewFileName);
						 BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sReasonOne + Integer.toString(iRec), hmFileData.get("REASON"), sNewFileName);
						 BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sBankRef + Integer.toString(iRec), hmFileData.get("BANK_REF_NUM"), sNewFileName);
						 BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sStatus + Integer.toString(iRec), hmFileData.get("STATUS"), sNewFileName);
						 BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sDecision + Integer.toString(iRec), hmFileData.get("DECISION"), sNewFileName);
						 BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sPresentedPayee + Integer.toString(iRec), hmFileData.get("PRESENTED_PAYEE"), sNewFileName);
						 BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sIssuePayee + Integer.toString(iRec), hmFileData.get("ISSUE_PAYEE"), sNewFileName);
						 BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sReasonTwo + Integer.toString(iRec), hmFileData.get("REASON2"), sNewFileName);
						 BatchExe.findAndReplaceInFile(sNewFileName, Batch_Strings.sCurrDateTime, hmFileData.get("CURR_DATE_PREV_TIME"), sNewFileName);
                }
                        
                    catch(Exception e) {
                            // Failures are logged only, and the new path is returned regardless.
                            Log.errorHandler("Error occurred in createInput() ", e);
                }
                    return sNewFileName;
                }
     
	}
