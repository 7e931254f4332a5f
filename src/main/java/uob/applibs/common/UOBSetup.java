package uob.applibs.common;

import core.libs.DateTime;
import core.libs.Excel;
import core.libs.FileIO;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import uob.applibs.ob.batch.BatchExe;
import uob.applibs.ob.batch.Batch_Strings;
import uob.applibs.ob.batch.InboundBatch;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAM_Companies;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMProduct;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_ConfigurationClassOfService;
import uob.applibs.sam.configuration.SAM_Configuration_Affiliates;
import uob.applibs.sam.configuration.SAM_Configuration_BillingAndPaymentParameters;
import uob.applibs.sam.configuration.SAM_Configuration_Customer_PasswordParameters;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMPersonnel;
import uob.applibs.sam.personnel.SAM_PersonnelGroups;

/**
 * Holds all setup state in static fields. Call loadUOBProperties() first, because initialize()
 * logs in with gsUOBSamUser and gsUOBSamPassword. Call setInitializedValues() after initialize(),
 * because it reads the values the init helpers write back to the properties file.
 */
public class UOBSetup {

	/** [Variables] File system and properties */

	// Universal path and filenames
	public static final String sUOB_PROPERTY_FILE = "uob.properties";

	// Hashmap keys for application properties file
	private static final String SAM_URL = "SAM_URL";
	private static final String SAM_USER = "SAM_USER";
	private static final String SAM_PASSWORD = "SAM_PASSWORD";
	private static final String SAM_LACKCOMMIT_USER = "SAM_LACKCOMMIT_USER";
	private static final String SAM_LACKCOMMIT_USER_PASSWORD = "SAM_LACKCOMMIT_USER_PASSWORD";
	private static final String CORPORATION_URL = "CORPORATION_URL";
	private static final String CORPORATION_ID = "CORPORATION_ID";
	private static final String CORPORATION_Name = "CORPORATION_Name";
	private static final String CORPORATION_FIRST_USER_NAME = "CORPORATION_FIRST_USER_NAME";
	private static final String CORPORATION_FIRST_PASSWORD = "CORPORATION_FIRST_PASSWORD";
	private static final String CORPORATION_SECOND_USER_NAME = "CORPORATION_SECOND_USER_NAME";
	private static final String CORPORATION_SECOND_PASSWORD = "CORPORATION_SECOND_PASSWORD";
	private static final String CORPORATION_THIRD_USER_NAME = "CORPORATION_THIRD_USER_NAME";
	private static final String CORPORATION_THIRD_PASSWORD = "CORPORATION_THIRD_PASSWORD";
	private static final String CORPORATION_FOURTH_USER_NAME = "CORPORATION_FOURTH_USER_NAME";
	private static final String CORPORATION_FOURTH_PASSWORD = "CORPORATION_FOURTH_PASSWORD";
	private static final String CORPORATION_TRANSFER_SCHEDULE_DAYS = "CORPORATION_TRANSFER_SCHEDULE_DAYS";
	private static final String CORPORATION_NEW_PASSWORD = "CORPORATION_NEW_PASSWORD";
	private static final String LOCALE = "LOCALE";
	private static final String BATCHCOMMAND_WAITTIME = "BATCHCOMMAND_WAITTIME";
	private static final String HOLDING_COMPANY = "HOLDING_COMPANY";
	private static final String HC_OBO = "HC_OBO";
	private static final String HC_CORPORATION_ID = "HC_CORPORATION_ID";
	private static final String HC_CORPORATION_USER_NAME = "HC_CORPORATION_USER_NAME";
	private static final String HC_CORPORATION_PASSWORD = "HC_CORPORATION_PASSWORD";
	private static final String HC_CORPORATION_SUBSIDIARY = "HC_CORPORATION_SUBSIDIARY";
	private static final String HC_CORPORATION_SECOND_SUBSIDIARY = "HC_CORPORATION_SECOND_SUBSIDIARY";
	private static final String CORPORATION_FIRST_ACCOUNT = "CORPORATION_FIRST_ACCOUNT";
	private static final String CORPORATION_SECOND_ACCOUNT = "CORPORATION_SECOND_ACCOUNT";
	private static final String CORPORATION_THIRD_ACCOUNT = "CORPORATION_THIRD_ACCOUNT";
	private static final String CORPORATION_FOURTH_ACCOUNT = "CORPORATION_FOURTH_ACCOUNT";
	private static final String OBO_MODE = "OBO_MODE";
	private static final String BATCH_PATH = "BATCH_PATH";
	private static final String HOST_USER_NAME = "HOST_USER_NAME";
	private static final String APPLICATION_HOSTNAME = "APPLICATION_HOSTNAME";

	// Variables for General Information
	public static String sSetupTempFileName = Log.gsAutomationAutoResultPath + "SetupTemp.txt";

	// Variables for EB Initialization Data
	public static final String ENVIRONMENT = "ENVIRONMENT";
	public static final String EXPORTED_FILE_PATH = "EXPORTED_FILE_PATH";
	public static final String JDBC_DRIVER = "JDBC_DRIVER";
	public static final String JDBC_CONNECTION_URL = "JDBC_CONNECTION_URL";
	public static final String JDBC_USER = "JDBC_USER";
	public static final String JDBC_PASSWORD = "JDBC_PASSWORD";

	// These are to be set as part of the load properties or initialize
	// functions
	public static final String AFFILIATE_ID = "AFFILIATE_ID";
	public static final String AFFILIATE_NAME = "AFFILIATE_NAME";
	public static final String PRODUCT_ID = "PRODUCT_ID";
	public static final String PRODUCT_CODE = "PRODUCT_CODE";
	public static final String CLASS_OF_SERVICE = "CLASS_OF_SERVICE";
	public static final String COMPANY_ID = "COMPANY_ID";
	public static final String USER_ID1 = "USER_ID1";
	public static final String USER_ID2 = "USER_ID2";
	public static final String USER_ID3 = "USER_ID3";
	public static final String USER_ID4 = "USER_ID4";
	public static final String ACCOUNT1 = "ACCOUNT1";
	public static final String ACCOUNT2 = "ACCOUNT2";
	public static final String ACCOUNT3 = "ACCOUNT3";
	public static final String ACCOUNT4 = "ACCOUNT4";
	public static final String ACCTNAME1 = "ACCTNAME1";
	public static final String ACCTNAME2 = "ACCTNAME2";
	public static final String ACCTNAME3 = "ACCTNAME3";
	public static final String ACCTNAME4 = "ACCTNAME4";
	public static final String ACCT_CURR = "ACCT_CURR";
	public static final String GROUP_ID = "GROUP_ID";
	/**
	 * The constant name and its value differ. The key in the properties file is the value
	 * "SYSTEM_USER1", so the constant can be renamed but the string cannot without orphaning
	 * existing entries.
	 */
	public static final String SYSUSER1 = "SYSTEM_USER1";
	public static final String SYSUSER2 = "SYSTEM_USER2";
	public static final String FIRST_PASS = "FIRST_PASS";
	public static final String USER_PASSWORD = "USER_PASSWORD";

	// Variables for UOB initialization test data (from excel)
	public static final String sSETUP_TESTDATA_FILENAME = "UOBSetupInfo";

	// xls Sheet Name variables
	public static final String sTESTDATA_AFFILIATE_SHEETNAME = "AffiliateData";
	public static final String sTESTDATA_PRODSUBTYPE_SHEETNAME = "ProdSubType";
	public static final String sTESTDATA_PRODSUBTYPECHK_SHEETNAME = "ProdSubTypeChk";
	public static final String sTESTDATA_PRODUCTCHK_SHEETNAME = "ProductChk";
	public static final String sTESTDATA_COS_SHEETNAME = "COS";
	public static final String sTESTDATA_PRODUCT_SHEETNAME = "Product";
	public static final String sTESTDATA_COSCHK_SHEETNAME = "COSChk";
	public static final String sTESTDATA_FEATUREENABLECHK_SHEETNAME = "FeatureEnableChk";
	public static final String sTESTDATA_FEATUREENABLEINFO_SHEETNAME = "FeatureEnableInfo";
	public static final String sTESTDATA_SYSTEMUSER_SHEETNAME = "SystemUser";
	public static final String sTESTDATA_SUPPORTGROUP_SHEETNAME = "SupportGroup";
	public static final String sTESTDATA_BILLANDPAY_SHEETNAME = "PayAndBillParam";

	/** Status labels */
	public static String sInitializeComplete = "INITIALIZATION_COMPLETE";
	public static String sBeginInitMethod = "BEGIN INITIALIZATION METHOD";

	/** [Variables] Misc */
	public static String gsUOBSamURL;
	public static String gsUOBSamUser;
	public static String gsUOBSamPassword;
	public static String gsUOBSamLackCommitUser;
	public static String gsUOBSamLackCommitPassword;
	public static String gsUOBLocale;
	public static String gsUOBCorpUrl;
	public static String gsUOBCorpId;
	public static String gsUOBCorpName;
	public static String gsUOBCorpFirstUser;
	public static String gsUOBCorpFirstPassword;
	public static String gsUOBCorpSecondUser;
	public static String gsUOBCorpSecondPassword;
	public static String gsUOBCorpThirdUser;
	public static String gsUOBCorpThirdPassword;
	public static String gsUOBCorpFourthUser;
	public static String gsUOBCorpFourthPassword;
	public static String gsUOBCorpNewPassword;
	public static String gsUOBTransferScheduleDay;
	public static String gsUOBEnv;
	public static String gsJdbcDriverName;
	public static String gsJdbcConnectionUrl;
	public static String gsJdbcUser;
	public static String gsJdbcPassword;
	public static String sBatchCommandWaitTime;
	public static String sExportedFilePath;
	public static String gsUOBCorpFirstAccount;
	public static String gsUOBCorpSecondAccount;
	public static String gsUOBCorpThirdAccount;
	public static String gsUOBCorpFourthAccount;
	public static String gsUOBHoldingCompany;
	public static String gsUOBHCOBO;
	public static String gsUOBHCCorpId;
	public static String gsUOBHCUser;
	public static String gsUOBHCPassword;
	public static String gsUOBHCSubsidiary;
	public static String gsUOBHCSecSubsidiary;
	public static String gsOBOMode;
	public static String gsBatchPath;
	public static String gsDataPath;
	public static String gsHostUserName;
	public static String gsApplicationHostName;
	
	// Variable values for Initialization *
	public static String gsAffiliateID;
	public static String gsAffiliateName;
	public static String gsProductID;
	public static String gsProductCode;
	public static String gsClassOfService;
	public static String gsCompanyID;
	public static String gsUserID1;
	public static String gsUserID2;
	public static String gsUserID3;
	public static String gsUserID4;
	public static String gsAccount1;
	public static String gsAccount2;
	public static String gsAccount3;
	public static String gsAccount4;
	public static String gsAcctName1;
	public static String gsAcctName2;
	public static String gsAcctName3;
	public static String gsAcctName4;
	public static String gsAcctCurr;
	public static String gsGroupID;
	public static String gsSAMUser1;
	public static String gsSAMUser2;
	public static String gsFirstPass;
	public static String gsUserPass;

	/**
	 * Built once when the class is initialized. A later change to Log.gsAutoBasePath does not
	 * change this path.
	 */
	public static String gsUOBPropFile = Log.gsAutoBasePath + sUOB_PROPERTY_FILE;

	/**
	 * @method loadUOBProperties(): This method loads the different values from
	 *         properties file and set it to variables.
	 */
	public static void loadUOBProperties() {

		try {
			// Every key is read inside one try. An exception on one key skips all keys after it,
			// and those fields keep their previous values, which are null on a first load.
			gsUOBSamURL = Log.getPropertyFromFile(SAM_URL, gsUOBPropFile);
			gsUOBSamUser = Log.getPropertyFromFile(SAM_USER, gsUOBPropFile);
			gsUOBSamPassword = Log.getPropertyFromFile(SAM_PASSWORD, gsUOBPropFile);
			gsUOBSamLackCommitUser = Log.getPropertyFromFile(SAM_LACKCOMMIT_USER, gsUOBPropFile);
			gsUOBSamLackCommitPassword = Log.getPropertyFromFile(SAM_LACKCOMMIT_USER_PASSWORD, gsUOBPropFile);
			gsUOBLocale = Log.getPropertyFromFile(LOCALE, gsUOBPropFile);
			gsUOBCorpUrl = Log.getPropertyFromFile(CORPORATION_URL, gsUOBPropFile);
			gsUOBCorpId = Log.getPropertyFromFile(CORPORATION_ID, gsUOBPropFile);
			gsUOBCorpName = Log.getPropertyFromFile(CORPORATION_Name, gsUOBPropFile);
			gsUOBCorpFirstUser = Log.getPropertyFromFile(CORPORATION_FIRST_USER_NAME, gsUOBPropFile);
			gsUOBCorpFirstPassword = Log.getPropertyFromFile(CORPORATION_FIRST_PASSWORD, gsUOBPropFile);
			gsUOBCorpSecondUser = Log.getPropertyFromFile(CORPORATION_SECOND_USER_NAME, gsUOBPropFile);
			gsUOBCorpSecondPassword = Log.getPropertyFromFile(CORPORATION_SECOND_PASSWORD, gsUOBPropFile);
			gsUOBCorpThirdUser = Log.getPropertyFromFile(CORPORATION_THIRD_USER_NAME, gsUOBPropFile);
			gsUOBCorpThirdPassword = Log.getPropertyFromFile(CORPORATION_THIRD_PASSWORD, gsUOBPropFile);
			gsUOBCorpFourthUser = Log.getPropertyFromFile(CORPORATION_FOURTH_USER_NAME, gsUOBPropFile);
			gsUOBCorpFourthPassword = Log.getPropertyFromFile(CORPORATION_FOURTH_PASSWORD, gsUOBPropFile);
			gsUOBTransferScheduleDay = Log.getPropertyFromFile(CORPORATION_TRANSFER_SCHEDULE_DAYS, gsUOBPropFile);
			gsUOBCorpNewPassword = Log.getPropertyFromFile(CORPORATION_NEW_PASSWORD, gsUOBPropFile);
			gsUOBEnv = Log.getPropertyFromFile(ENVIRONMENT, gsUOBPropFile);
			sBatchCommandWaitTime = Log.getPropertyFromFile(BATCHCOMMAND_WAITTIME, gsUOBPropFile);
			sExportedFilePath = Log.getPropertyFromFile(EXPORTED_FILE_PATH, gsUOBPropFile);
			gsUOBCorpFirstAccount = Log.getPropertyFromFile(CORPORATION_FIRST_ACCOUNT, gsUOBPropFile);
			gsJdbcDriverName = Log.getPropertyFromFile(JDBC_DRIVER, gsUOBPropFile);
			gsUOBCorpSecondAccount = Log.getPropertyFromFile(CORPORATION_SECOND_ACCOUNT, gsUOBPropFile);
			gsJdbcConnectionUrl = Log.getPropertyFromFile(JDBC_CONNECTION_URL, gsUOBPropFile);
			gsUOBCorpThirdAccount = Log.getPropertyFromFile(CORPORATION_THIRD_ACCOUNT, gsUOBPropFile);
			gsUOBCorpFourthAccount = Log.getPropertyFromFile(CORPORATION_FOURTH_ACCOUNT, gsUOBPropFile);
			gsUOBHoldingCompany = Log.getPropertyFromFile(HOLDING_COMPANY, gsUOBPropFile);
			gsUOBHCOBO = Log.getPropertyFromFile(HC_OBO, gsUOBPropFile);
			gsUOBHCCorpId = Log.getPropertyFromFile(HC_CORPORATION_ID, gsUOBPropFile);
			gsUOBHCUser = Log.getPropertyFromFile(HC_CORPORATION_USER_NAME, gsUOBPropFile);
			gsUOBHCPassword = Log.getPropertyFromFile(HC_CORPORATION_PASSWORD, gsUOBPropFile);
			gsUOBHCSubsidiary = Log.getPropertyFromFile(HC_CORPORATION_SUBSIDIARY, gsUOBPropFile);
			gsUOBHCSecSubsidiary = Log.getPropertyFromFile(HC_CORPORATION_SECOND_SUBSIDIARY, gsUOBPropFile);
			gsJdbcUser = Log.getPropertyFromFile(JDBC_USER, gsUOBPropFile);
			gsJdbcPassword = Log.getPropertyFromFile(JDBC_PASSWORD, gsUOBPropFile);
			gsOBOMode = Log.getPropertyFromFile(OBO_MODE, gsUOBPropFile);
			gsBatchPath = Log.getPropertyFromFile(BATCH_PATH, gsUOBPropFile);
			gsHostUserName = Log.getPropertyFromFile(HOST_USER_NAME, gsUOBPropFile);
			gsApplicationHostName = Log.getPropertyFromFile(APPLICATION_HOSTNAME, gsUOBPropFile);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred loading UOB Properties file.", e);
		}
	}

	/**
	 * @method initialize(): This method created the setup file that is used to
	 *         track the created values used for test data during the test
	 *         execution. At the end of the test execution the setup file is
	 *         renamed with time stamp to save the results for future reference.
	 *         Preconditions: -Define properties in properties file -Define test
	 *         data in initialize spreadsheet
	 * @return no return value
	 */
	public static void initialize() {
		// local variable
		Boolean bExist = false;
		// Stays false unless the SAMFacade batch job is actually run.
		Boolean bSuccess = false;
		String sInputFile = "";
		String sContent;

		// One try covers the whole method. An exception while reading any sheet or logging in to
		// SAM skips all creation steps and leaves the setup file without the completion marker.
		try {
			Log.logScriptInfo("-----Beginning the initialize method");

			 // Create hashmap for affiliate data
			 Map<String,String> hmAffiliateInfo =
			 Excel.getXlsRowContentAsMap(UOBSetup.sSETUP_TESTDATA_FILENAME,
			 sTESTDATA_AFFILIATE_SHEETNAME, 1);
			
			 // Create hashmap for product data
			 Map<String,String> hmProductInfo =
			 Excel.getXlsRowContentAsMap(UOBSetup.sSETUP_TESTDATA_FILENAME,
			 sTESTDATA_PRODUCT_SHEETNAME, 1);
			
			 // Set hashmap for Product Sub Type
			 Map<String,String> hmProdSubTypeInfo =
			 Excel.getXlsRowContentAsMap(UOBSetup.sSETUP_TESTDATA_FILENAME,
			 sTESTDATA_PRODSUBTYPE_SHEETNAME, 1);
			
			 // Set hashmap for Class of Services (COS)
			 Map<String, String> hmCOSInfo =
			 Excel.getXlsRowContentAsMap(UOBSetup.sSETUP_TESTDATA_FILENAME,
			 sTESTDATA_COS_SHEETNAME, 1);
			
			 // Set hashmap for configureFeatureEnablement
			 Map<String, String> hmFeatureEnableInfo =
			 Excel.getXlsRowContentAsMap(UOBSetup.sSETUP_TESTDATA_FILENAME,
			 sTESTDATA_FEATUREENABLEINFO_SHEETNAME, 1);

			// Create Map for system user information.
			Map<String,String> hmSystemUser = Excel.getXlsRowContentAsMap(UOBSetup.sSETUP_TESTDATA_FILENAME,
					sTESTDATA_SYSTEMUSER_SHEETNAME, 1);
			
			 // Get the support group information
			 Map<String,String> hmSupportGroup =
			 Excel.getXlsRowContentAsMap(UOBSetup.sSETUP_TESTDATA_FILENAME,
			 sTESTDATA_SUPPORTGROUP_SHEETNAME, 1);
			
			 // Get payment parameter inforation
			 Map<String,String> hmPaymentParam =
			 Excel.getXlsRowContentAsMap(UOBSetup.sSETUP_TESTDATA_FILENAME,
			 sTESTDATA_BILLANDPAY_SHEETNAME, 1);

			// Get the affiliate ID value to be used for later
			String sAffiliateID = hmAffiliateInfo.get("AffiliateId");
			// The key strings must match the names in the sheet's row map. A missing key gives
			// null, and that null is passed on to the creation helpers.
			String sAffiliateName = hmAffiliateInfo.get("AffiliateName");
			String sProdSubType = hmProdSubTypeInfo.get("SubType");
			String sCOSName = hmCOSInfo.get("COSName");

			// Login the Admin user as the SAM user.
			SAMCommon.loginSAM(gsUOBSamUser, gsUOBSamPassword);

			// Get the content of the setup file if it exists, else create the
			// setup file
			if (!FileIO.fileExists(UOBSetup.sSetupTempFileName)) {
				// With no setup file there is no completion marker, so an empty sContent sends
				// this run through the full creation sequence.
				sContent = "";

				File f1 = new File(UOBSetup.sSetupTempFileName);
				Log.logScriptInfo("Create temporary setup file '" + UOBSetup.sSetupTempFileName + "'");

				// A new setup file holds only sBeginInitMethod. The file counts as complete only
				// after the completion marker is written at the end of the creation sequence, so a
				// run that stops partway leaves the marker out and the next call tries every step
				// again.
				FileIO.writeFileContents(UOBSetup.sSetupTempFileName, UOBSetup.sBeginInitMethod);
			} else {
				// The file text is uppercased before the search below, so the sInitializeComplete
				// marker must stay all uppercase or it will never match and every entity-creation
				// step will run again on each call.
				Log.logScriptInfo("Temporary setup file is already present: '" + UOBSetup.sSetupTempFileName + "'");

				// Get the sets file contents and store them in a string
				sContent = FileIO.readFile(UOBSetup.sSetupTempFileName).toUpperCase();
			}

			// Create new entities that do not exist
			if (!(sContent.contains(UOBSetup.sInitializeComplete))) {
					// Create entities for testing
					initCreateAffiliate(hmAffiliateInfo);
					// The order matters. Affiliate, support group and system user come first. The
					// sub-product, product, COS, feature enablement and user-group steps that
					// follow all take the affiliate ID, name or COS name read from the sheets
					// above.
					initCreateSupportGroup(hmSupportGroup);
					initCreateAutoSAMUser(hmSystemUser);
					SAM_Configuration_Customer_PasswordParameters.initializeCustPassParams();
					SAM_Configuration_BillingAndPaymentParameters.setPaymentParamInBillingAndPayment(hmPaymentParam);

					// Must run before initCreateProduct. That step clicks the Create Product link
					// of this sub-type, so the sub-type has to exist first.
					initCreateSubProduct(hmProdSubTypeInfo, sAffiliateID, sAffiliateName);
					initCreateProduct(hmProductInfo, sProdSubType);
					// COS creation must come before the feature-enablement and user-group steps,
					// which both address the COS by sCOSName.
					initCreateCOS(hmCOSInfo, sAffiliateID, sAffiliateName);
					initFeatureEnablementParam(hmFeatureEnableInfo, sAffiliateID, sAffiliateName, sCOSName);
					initAssignUserGroupsToCOS(sAffiliateID, sAffiliateName, sCOSName);

					// Initialize company using the SAM Facade information.
					String sCompID = InboundBatch.getSAMFacadeValue(Batch_Strings.sCompID);
					// The company ID and name come from the SAM Facade values, not the
					// spreadsheet. sCompID is also used for the application login at the end of
					// the creation sequence.
					String sCompName = InboundBatch.getSAMFacadeValue(Batch_Strings.sCompName);

					// Check to see if the COMPANY exists in the SAMFacade input file before
					// continuing
					if (!SAM_Companies.companyExists(sCompID, sCompName)) {
						// Create the SAMFacade input file to be used by the SAMFacade utility.
						sInputFile = InboundBatch.createSAMFacadeFile();
						sInputFile = sInputFile.substring(sInputFile.lastIndexOf("\\") + 1);
						BatchExe.copyInputFileToRemote(InboundBatch.sSAMFACADEBatchJob, sInputFile);

						// Run the SAMFacade batch script
						bSuccess = BatchExe.runBatchJobOnServer("SAMFacade", sInputFile);

						// Verify the SAMFacade Batch job loaded the Company correctly
						if (!bSuccess) {
							// A failed SAMFacade job is reported here but does not stop this
							// block. The SAM Facade values are still written and the login is
							// still attempted.
							Log.errorHandler("The SAMFacade Batch job did not load successfully");
						}
					} else {
						// An existing company skips both building the SAMFacade input file and
						// running the batch job.
						Log.logScriptInfo(
								"The Company from the SAMFacade input file already exists.  The SAMFacade utility will not run.");
					}
					
					// Write the values to the properties file.
					InboundBatch.writeSAMFacadeValues();

					// Log on the Application as the new user and set the password if needed.
					initSetNewUserPassword(sCompID);

					// Set the indicator this function has completed successfully
					FileIO.writeFileContents(UOBSetup.sSetupTempFileName, UOBSetup.sInitializeComplete);
			} else {
				// The marker stays until cleanupSetupFile() deletes the setup file. Until then,
				// repeated initialize() calls skip all creation steps.
				Log.logScriptInfo("Initialization has already been completed.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in the initialize() method ", e);
		}
	}

	/**
	 * Sets the given property in the property file and logs the new value.
	 * 
	 * @param sPropFile
	 * @param sPropKey
	 * @param sValue
	 * @param sAdditionalMsg
	 */
	public static void setProperty(String sPropFile, String sPropKey, String sValue, String sAdditionalMsg) {
		try {
			// Both sValue and sAdditionalMsg must be non-null. Null reaches the catch below. A
			// non-empty message gets a ": " prefix, so "rerun" is logged as ": rerun", and an
			// empty message adds nothing.
			if (!sAdditionalMsg.isEmpty()) {
				sAdditionalMsg = ": " + sAdditionalMsg;
			}

			// All three branches store sValue unchanged and differ only in the log line. Any case
			// of "true" or "false" is logged in lowercase, so "TRUE" is stored as "TRUE" but
			// logged as 'true'.
			if (sValue.equalsIgnoreCase("true")) {
				Log.setAutomationProperty(sPropFile, sPropKey, sValue);
				Log.logScriptInfo("Property '" + sPropKey + "' set to 'true' in " + sPropFile + " file" + sAdditionalMsg);
			} else if (sValue.equalsIgnoreCase("false")) {
				Log.setAutomationProperty(sPropFile, sPropKey, sValue);
				Log.logScriptInfo("Property '" + sPropKey + "' set to 'false' in " + sPropFile + " file" + sAdditionalMsg);
			} else {
				Log.setAutomationProperty(sPropFile, sPropKey, sValue);
				Log.logScriptInfo(
						"Property '" + sPropKey + "' set with '" + sValue + "' in " + sPropFile + " file" + sAdditionalMsg);
			}

			// Pause after setting a property to avoid multiple
			// reads/writes
			Platform.sleep(Log.giAutomationPause2TO);

		} catch (Exception e) {
			Log.errorHandler("An exception occured while setting Property '" + sPropKey + "' in " + sPropFile
					+ ". Review EBSetup.setTestProp(): " + e.getMessage(), e);
		}
	}

	/**
	 * @method initCreateAffiliate(): This method creates an Affiliate
	 *         Precondition: Log on to SAM
	 * @param Map
	 *            <String, String> hmAffiliateInfo - hashmap with Affiliate
	 *            information
	 * @return no return value
	 */
	public static void initCreateAffiliate(Map<String, String> hmAffiliateInfo) {
		// Local variables
		String sAffiliateID;
		String sAffiliateName;

		try {
			Log.logScriptInfo("-----Creating Affiliate if it does not already exist.");
			sAffiliateID = hmAffiliateInfo.get("AffiliateId");
			sAffiliateName = hmAffiliateInfo.get("AffiliateName");

			if (!SAM_Configuration_Affiliates.affiliateExists(sAffiliateID)) {
				SAM_Configuration_Affiliates.createAffiliate(hmAffiliateInfo);

				// Log the creation of the new affiliate.
				Log.logScriptInfo("Affiliate:  " + sAffiliateID + " has been created.");
			} else {
				Log.logScriptInfo("Affiliate:  " + sAffiliateID + " already exists in the system.");
			}

			// Update Properties file with Affiliate ID and Name as part of
			// Initalize
			// Note: this is not part of the if/else above
			Log.setAutomationProperty(UOBSetup.sUOB_PROPERTY_FILE, UOBSetup.AFFILIATE_ID, sAffiliateID);
			Log.setAutomationProperty(UOBSetup.sUOB_PROPERTY_FILE, UOBSetup.AFFILIATE_NAME, sAffiliateName);

		} catch (Exception e) {
			Log.errorHandler("Error in initCreateAffiliate()", e);
		}
	}

	/**
	 * Creates the support group named by the sheet's GroupName column if it is not already there.
	 * Either way, that name is recorded under GROUP_ID.
	 */
	public static void initCreateSupportGroup(Map<String, String> hmSupportGroup) {
		try {
			Log.logScriptInfo("-----Creating Support Group if it does not already exist.");

			if (!(SAM_PersonnelGroups.doesSupportGroupExist(hmSupportGroup.get("GroupName")))) {
				// Create the Support Group.
				SAMPersonnel.createSupportGroup(hmSupportGroup);
			} else {
				Log.logScriptInfo("Support Group:  " + hmSupportGroup.get("GroupName") + " already exists.");
			}

			// Update Properties file
			Log.setAutomationProperty(UOBSetup.sUOB_PROPERTY_FILE, UOBSetup.GROUP_ID, hmSupportGroup.get("GroupName"));

		} catch (Exception e) {
			Log.errorHandler("Error in initCreateSupportGroup", e);
		}
	}

	/**
	 * @method initCreateAutoSAMUser(): This method creates an automation SAM
	 *         User with random number generated
	 * @param Map
	 *            <String, String> hmSystemUser - hashmap with System User
	 *            information
	 * @return no return value
	 */
	public static void initCreateAutoSAMUser(Map<String, String> hmSystemUser) {
		String sSysUserID;

		try {
			// The ID is the sheet's CreateUserId prefix plus four random digits, so each run
			// creates a new user rather than reusing one. The caller's map is changed in place.
			// Calling this again with the same map appends another four digits, for example
			// "prefix1234" becomes "prefix12345678".
			Log.logScriptInfo("-----Creating unique Auto SAM User.");

			// Create unique auto user ID
			// Generate four digit random number
			sSysUserID = hmSystemUser.get("CreateUserId") + Randomize.genNumeric(4, 4);

			// Set hash map user with unique auto user ID
			hmSystemUser.put("CreateUserId", sSysUserID);

			// Create the new unique auto system user.
			SAMPersonnel.createSupportPersonnelNew(hmSystemUser);

			// After creation, the temporary password from the sheet is replaced with
			// gsUOBSamPassword. The new system user then shares the admin SAM password, which is
			// null unless loadUOBProperties() ran first.
			String sFirstPass = hmSystemUser.get("TemporaryPassword");
			// Requires loadUOBProperties() to have run first, or this is null.
			String sNewPass = gsUOBSamPassword;

			// Change user password to the SAM password set in properties file.
			SAMPersonnel.changeTempPassword(sSysUserID, sFirstPass, sNewPass);

			// Update Properties file with newly created Automation SAM User.
			Log.setAutomationProperty(UOBSetup.sUOB_PROPERTY_FILE, UOBSetup.SYSUSER1, sSysUserID);

		} catch (Exception e) {
			Log.errorHandler("Error in initCreatAutoSAMUser()", e);
		}
	}

	/**
	 * @method initCreateSubProduct(): This method creates a sub-product
	 *         Precondition: Log on to SAM
	 * @param Map
	 *            <String, String> hmProdSubTypeInfo - hashmap with Product Sub
	 *            Types information
	 * @return no return value
	 */
	public static void initCreateSubProduct(Map<String, String> hmProdSubTypeInfo, String sAffiliateID,
			String sAffiliateName) {
		String sProdSubType;

		try {
			sProdSubType = hmProdSubTypeInfo.get("SubType");

			Log.logScriptInfo("-----Creating Sub-Product if it does not already exist.");

			// Determine whether the sub-product already exists
			if (!SAMProduct.subProductExists(sProdSubType, sAffiliateID, sAffiliateName)) {
				// Create the subproduct.
				SAMProduct.createProductSubtype(sAffiliateID, sAffiliateName, hmProdSubTypeInfo);

				// Log the creation of the Subproduct
				Log.logScriptInfo("SubProduct:  " + sProdSubType + " was successfully created.");
			} else {
				// If the value is already the one given, skip the procedure
				Log.logScriptInfo("SubProduct:  " + sProdSubType + " already exists in the system.");
			}

		} catch (Exception e) {
			Log.errorHandler("Error in initCreateSubProduct()", e);
		}
	}

	/**
	 * @method initCreateProduct(): This method creates a product
	 * @param Map
	 *            <String, String> hmProductInfo - hashmap with Product
	 *            information
	 * @param String
	 *            sProdSubType - String that takes in Products SubTypes
	 * @return no return value
	 */
	public static void initCreateProduct(Map<String, String> hmProductInfo, String sProdSubType) {
		Boolean bExists = false;

		try {
			Log.logScriptInfo("-----Creating Product if it does not already exist.");

			// Existence is judged only by a product link appearing within the short timeout. A
			// product with this name is treated as present whatever its sub-type.
			bExists = SAMProduct.lnkProduct(hmProductInfo.get("ProductName")).exists(Log.giAutomationShortTO);

			// Determine whether the product already exists.
			// If bExists is false the product does not exist so create the
			// product
			if (!bExists) {
				// Click the Create Product link for the sub-type.
				SAMProduct.lnkCreateProduct(sProdSubType).click();

				// Create the Product.
				SAMProduct.createProduct(hmProductInfo, UOBSetup.sSETUP_TESTDATA_FILENAME,
						UOBSetup.sTESTDATA_PRODUCTCHK_SHEETNAME);
			} else {
				// If the value is already the one given, skip the procedure
				Log.logScriptInfo("Product:  " + hmProductInfo.get("ProductName") + " already exists in the system.");
			}

			// Set the product name and code in the properties file.
			Log.setAutomationProperty(UOBSetup.sUOB_PROPERTY_FILE, UOBSetup.PRODUCT_ID, hmProductInfo.get("ProductName"));
			Log.setAutomationProperty(UOBSetup.sUOB_PROPERTY_FILE, UOBSetup.PRODUCT_CODE, hmProductInfo.get("ProductCode"));
		} catch (Exception e) {
			Log.errorHandler("Error in initCreateProduct", e);
		}
	}

	/**
	 * @method initCreateCOS(): This method creates a Class of Service
	 * @param String
	 *            sAffiliateID - String that takes in Affiliate ID
	 * @param String
	 *            sAffiliateName - String that takes in Affiliate Name
	 * @param Map
	 *            <String, String> hmCOSInfo - hashmap with COS information
	 * @return no return value
	 */
	public static void initCreateCOS(Map<String, String> hmCOSInfo, String sAffiliateID, String sAffiliateName) {
		try {
			String sCOSName;

			Log.logScriptInfo("-----Creating Class of Service if it does not already exist.");
			sCOSName = hmCOSInfo.get("COSName");

			// Call function to determine the existence of the COS in the system
			if (!SAM_ConfigurationClassOfService.doesCOSExist(sAffiliateID, sAffiliateName, sCOSName)) {
				SAM_ConfigurationClassOfService.createClassOfService(sAffiliateID, sAffiliateName, hmCOSInfo,
						UOBSetup.sSETUP_TESTDATA_FILENAME, UOBSetup.sTESTDATA_COSCHK_SHEETNAME);
			} else {
				// If the value is already the one given, skip the procedure
				Log.logScriptInfo("COS:  " + sCOSName + " already exists in the system.");
			}

			// COS_NAME is recorded whether the COS was just created or already existed.
			Log.setAutomationProperty(UOBSetup.sUOB_PROPERTY_FILE, UOBSetup.CLASS_OF_SERVICE, hmCOSInfo.get("COSName"));

		} catch (Exception e) {
			Log.errorHandler("Error in initCreateCOS().", e);
		}
	}

	/**
	 * @method initFeatureEnablementParam(): This method configures the Feature
	 *         Enablement Parameters
	 * @param Map
	 *            <String, String> hmFeatureEnableInfo - hashmap with Feature
	 *            Enablement information
	 * @param String
	 *            sAffiliateID - String that takes in Affiliate ID
	 * @param String
	 *            sAffiliateName - String that takes in Affiliate Name
	 * @param String
	 *            sCOSName - String that takes in COS Name
	 * @return no return value
	 */
	public static void initFeatureEnablementParam(Map<String, String> hmFeatureEnableInfo, String sAffiliateID,
			String sAffiliateName, String sCOSName) {
		// Navigation comes first so the affiliate check below looks at the Feature Enablement
		// page.
		try {
			Log.logScriptInfo("-----Updating Feature Enablement Parameters.");

			// Navigate to the Feature Enablement Parameters screen.
			SAMSystem.navigateToFeatureEnablementPage();

			// Select the Affiliate if the affiliate list is shown.
			if (SAMProduct.lstSelectAffiliate().exists(Log.giAutomationShortTO)) {
				// The affiliate list does not always appear. Selection is done only if the list
				// shows up within the short timeout, and otherwise the page is used as it is.
				SAMConfiguration.selectAffiliate(sAffiliateID, sAffiliateName);
			}

			// Set the desired feature enablement parameters in the system.
			SAM_Configuration_FeatureEnablementParameters.initFeatureEnableParams(sCOSName, hmFeatureEnableInfo);

		} catch (Exception e) {
			Log.errorHandler("Error in initFeatureEnablementParam()", e);
		}
	}

	/**
	 * @method initAssignUserGroupsToCOS(): This method assigns user groups to
	 *         Class of Service
	 * @param String
	 *            sAffiliateID - String that takes in Affiliate ID
	 * @param String
	 *            sAffiliateName - String that takes in Affiliate Name
	 * @param String
	 *            sCOSName - String that takes in COS Name
	 * @return no return value
	 */
	public static void initAssignUserGroupsToCOS(String sAffiliateID, String sAffiliateName, String sCOSName) {
		// Needs an active SAM login and an existing COS with this name under the given affiliate.
		try {
			Log.logScriptInfo("-----Editing COS to assign User Groups.");

			// Select the desired COS.
			SAM_ConfigurationClassOfService.selectCOS(sAffiliateID, sAffiliateName, sCOSName);

			// Navigate to User Groups radio button and click.
			SAM_ConfigurationClassOfService.rbUserGroups().click();

			// Determine default user groups exist and set values to "No Auth"
			if (SAMCompany
					.lstCODOptions_ChangeCOSDefaults(SAM_ConfigurationClassOfService.sCOSAdaptiveAuthGroupLogin)
					.exists(Log.giAutomationPause1TO)) {
				// Each adaptive-auth group is set to sNoAuth only if its list appears within the
				// pause timeout. An absent list is left unchanged without error.
				SAMCompany.lstCODOptions_ChangeCOSDefaults(SAM_ConfigurationClassOfService.sCOSAdaptiveAuthGroupLogin)
						.selectByLabel(SAM_ConfigurationClassOfService.sNoAuth);
			}

			if (SAMCompany
					.lstCODOptions_ChangeCOSDefaults(SAM_ConfigurationClassOfService.sCOSAdaptiveAuthGroupTrans)
					.exists(Log.giAutomationPause1TO)) {
				SAMCompany.lstCODOptions_ChangeCOSDefaults(SAM_ConfigurationClassOfService.sCOSAdaptiveAuthGroupTrans)
						.selectByLabel(SAM_ConfigurationClassOfService.sNoAuth);
			}

			// Continue with COS update
			SAMCompany.btnContinue().click();

			// Continue loads a new page, and the preview button is clicked only once the
			// expand-all section shows that page is ready.
			SAMCompany.btnExpandAllSection().waitForExistence(Log.giAutomationMedTO);

			// Preview the COS changes, then submit them.
			SAMConfiguration.btnCOSPreview().click();

			// Submit is clicked only after it appears, because clicking before the preview page
			// renders would miss the button.
			SAMConfiguration.btnCOSSubmit().waitForExistence(Log.giAutomationMedTO);
			SAMConfiguration.btnCOSSubmit().click();

			// Wait for Affiliate list to exist before verifying text in success
			// container.
			SAMProduct.lstSelectAffiliate().waitForExistence(Log.giAutomationMedTO);

			// Verify successful update notification.
			Log.altVerify(true, SAMProduct.stSuccessMessageContainer().getText().contains("successfully updated"),
					" the Class of Service was updated successfully.");

		} catch (Exception e) {
			Log.errorHandler("Error in initAssignUserGroupsToCOS()", e);
		}
	}

	/**
	 * @method initSetNewUserPassword(): This method set the password for the
	 *         new user
	 * @param sCompID
	 *            - String containing the company ID
	 */
	public static void initSetNewUserPassword(String sCompID) {
		try {
			// Logs in with the first password and takes one of three paths. If the old-password
			// field appears, the account is new and the password is changed. If "Invalid login."
			// appears, an earlier run already changed it, so the new password is used. Anything
			// else is reported as an error.
			Log.logScriptInfo("-----Logging on as new user and changing password if needed.");

			// Initialize the user data
			String sUserID1 = Log.getPropertyFromFile(UOBSetup.USER_ID1, UOBSetup.gsUOBPropFile);
			String sFirstPass = Log.getPropertyFromFile(UOBSetup.FIRST_PASS, UOBSetup.gsUOBPropFile);
			String sNewPass = Log.getPropertyFromFile(UOBSetup.USER_PASSWORD, UOBSetup.gsUOBPropFile);

			// Login to UOB with the new user credentials and set the new
			// password with the user name
			OBCommon.loginApp(sCompID, sUserID1, sFirstPass);

			// Determine if the new account was created and requires setting a
			// new password by checking the presence of the Old Password title.
			if (OBCommon.tfOldPassword().waitForExistence(Log.giAutomationShortTO)) {

				// If a new password is required, change the password.
				OBCommon.changeOBPassword(sCompID, sUserID1, sFirstPass, sNewPass);
			}

			// The else case checks for a failed login on the first password to
			// determine if the password has been set by a prior automation run.
			else if (OBCommon.stLoginErrorPanel().getText().contains("Invalid login.")) {

				// If so we must log in with the user name and current password.
				OBCommon.loginApp(sCompID, sUserID1, sNewPass);

			} else {
				// Reached when neither the password-change field nor the invalid-login message
				// appears. The user's state is unknown, so nothing further is tried.
				Log.errorHandler("Error logging into UOB with User:  " + sUserID1 + ".");
			}

		} catch (Exception e) {
			Log.errorHandler("Error in initSetNewUserPassword()", e);
		}
	}

	/**
	 * @method cleanupSetupFile(): This method will copy the SetupTemp.txt
	 *         file to SetupTemp_randomID.txt of where randomID is auto generation
	 *         based on date time
	 * @return no return value Note: after cleanupSetupFile, SetupTemp.txt will
	 *         be deleted
	 */
	public static void cleanupSetupFile() {
		// Deleting SetupTemp.txt clears the completion marker, so the next initialize() runs the
		// full creation sequence again.
		cleanupFile(UOBSetup.sSetupTempFileName, ".txt", ".txt");
	}

	/**
	 * Archives sFileIn under a new name and then deletes it. For example, ".../SetupTemp.txt" with
	 * ".txt" and ".txt" becomes ".../SetupTemp_<genDateBasedRandVal>.txt".
	 */
	public static void cleanupFile(String sFileIn, String sFileInExtension, String sFileOutExtension) {
		// local variables
		String sFileNameInResults;

		// Copy comes before delete so the contents survive in the archive. If the copy throws, the
		// delete is skipped and the original stays in place.
		try {
			// Define the left fileName, middle random ID, and right fileName
			// strings of the setup temp file which will be used to create a
			// copy of the temp file to be archived.
			sFileNameInResults = FileIO.removeFileExtension(sFileIn, sFileInExtension) + "_" + DateTime.genDateBasedRandVal()
					+ sFileOutExtension;

			// Create a copy of the temp file which is uniquely named at the end
			// of a test run for future reference.
			FileIO.copyFile(sFileIn, sFileNameInResults);

			Log.logScriptInfo("Create file for review: '" + sFileNameInResults + "'");

			// Delete the temp file to prevent future conflicts
			FileIO.deleteFile(sFileIn);

			Log.logScriptInfo("Delete temporary setup file: '" + sFileIn + "'");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in EBSetup.cleanupSetupFile() ", e);
		}
	}

	/**
	 * @method setInitializedValues(): This method set initialized values used
	 *         for variables
	 * @return no return value
	 */
	public static void setInitializedValues() {
		try {
			// The affiliate, product, COS, group and system-user values read here are the ones the
			// init helpers write back. Run this after initialize(), or the fields hold whatever
			// the file held before.
			gsAffiliateID = Log.getPropertyFromFile(UOBSetup.AFFILIATE_ID, UOBSetup.gsUOBPropFile);
			gsAffiliateName = Log.getPropertyFromFile(UOBSetup.AFFILIATE_NAME, UOBSetup.gsUOBPropFile);
			gsProductID = Log.getPropertyFromFile(UOBSetup.PRODUCT_ID, UOBSetup.gsUOBPropFile);
			gsProductCode = Log.getPropertyFromFile(UOBSetup.PRODUCT_CODE, UOBSetup.gsUOBPropFile);
			gsClassOfService = Log.getPropertyFromFile(UOBSetup.CLASS_OF_SERVICE, UOBSetup.gsUOBPropFile);
			gsCompanyID = Log.getPropertyFromFile(UOBSetup.COMPANY_ID, UOBSetup.gsUOBPropFile);
			gsUserID1 = Log.getPropertyFromFile(UOBSetup.USER_ID1, UOBSetup.gsUOBPropFile);
			gsUserID2 = Log.getPropertyFromFile(UOBSetup.USER_ID2, UOBSetup.gsUOBPropFile);
			gsUserID3 = Log.getPropertyFromFile(UOBSetup.USER_ID3, UOBSetup.gsUOBPropFile);
			gsUserID4 = Log.getPropertyFromFile(UOBSetup.USER_ID4, UOBSetup.gsUOBPropFile);
			gsAccount1 = Log.getPropertyFromFile(UOBSetup.ACCOUNT1, UOBSetup.gsUOBPropFile);
			gsAccount2 = Log.getPropertyFromFile(UOBSetup.ACCOUNT2, UOBSetup.gsUOBPropFile);
			gsAccount3 = Log.getPropertyFromFile(UOBSetup.ACCOUNT3, UOBSetup.gsUOBPropFile);
			gsAccount4 = Log.getPropertyFromFile(UOBSetup.ACCOUNT4, UOBSetup.gsUOBPropFile);
			gsAcctName1 = Log.getPropertyFromFile(UOBSetup.ACCTNAME1, UOBSetup.gsUOBPropFile);
			gsAcctName2 = Log.getPropertyFromFile(UOBSetup.ACCTNAME2, UOBSetup.gsUOBPropFile);
			gsAcctName3 = Log.getPropertyFromFile(UOBSetup.ACCTNAME3, UOBSetup.gsUOBPropFile);
			gsAcctName4 = Log.getPropertyFromFile(UOBSetup.ACCTNAME4, UOBSetup.gsUOBPropFile);
			gsAcctCurr = Log.getPropertyFromFile(UOBSetup.ACCT_CURR, UOBSetup.gsUOBPropFile);
			gsGroupID = Log.getPropertyFromFile(UOBSetup.GROUP_ID, UOBSetup.gsUOBPropFile);
			gsSAMUser1 = Log.getPropertyFromFile(UOBSetup.SYSUSER1, UOBSetup.gsUOBPropFile);
			gsSAMUser2 = Log.getPropertyFromFile(UOBSetup.SYSUSER2, UOBSetup.gsUOBPropFile);
			gsFirstPass = Log.getPropertyFromFile(UOBSetup.FIRST_PASS, UOBSetup.gsUOBPropFile);
			gsUserPass = Log.getPropertyFromFile(UOBSetup.USER_PASSWORD, UOBSetup.gsUOBPropFile);
			
		} catch (Exception e) {
			Log.errorHandler("Error in getInitializedValues()", e);
		}
	}

	/**
	 * @method cleanupSAMUser(): This method remove system user
	 * @return no return value
	 */
	public static void cleanupSAMUser(String sSAMUserID) {
		// Logs in as the admin SAM user first, then deletes the user found by a "User ID" search
		// for sSAMUserID, such as the one stored under SYSUSER1.
		try {
			// Login the Admin user as the SAM user.
			SAMCommon.loginSAM(gsUOBSamUser, gsUOBSamPassword);

			// Remove SAMPersion Object using Hashmap
			Map<String, String> hmSAMUser = new HashMap<String, String>();
			hmSAMUser.put(SAMPersonnel.sHmCreateUserId, sSAMUserID);
			hmSAMUser.put(SAMPersonnel.sHmSearchBy, "User ID");

			SAMPersonnel.deleteSupportPersonnel(hmSAMUser);

		} catch (Exception e) {
				Log.errorHandler("Error occurred in cleanupSAMUser().", e);
		}
	}
}
