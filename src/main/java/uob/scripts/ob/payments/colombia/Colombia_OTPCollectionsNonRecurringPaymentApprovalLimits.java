/*
 * Drives a browser through the admin site and online banking to check that a second company user's
 * custom approval limit rejects approval of a Colombian payment above it and accepts one below it.
 * setUp starts logging and the browser once, then the single test runs four logged cases in order.
 * setPreconditions builds a company, its Colombia settings, and a second user with custom limits,
 * and stores the logins in UOBSetup statics. createPayments has the first user create three
 * payments into shared fields, and verifyPaymentApproval has the second user try to approve them
 * by checkbox or by status link. Every step catches its own exception and passes it to
 * Log.errorHandler, so a later case still runs after an earlier one fails.
 */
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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.personnel.SAMUser;

public class Colombia_OTPCollectionsNonRecurringPaymentApprovalLimits 
{
	/**
	 * Shared by the methods below: hmCreatePayment holds the spreadsheet row of the latest
	 * payment, which EditPayment reads, and hmSearchPayment must already hold a search row before
	 * createPayments handles a Collection payment, because it writes into that map without loading
	 * it.
	 */
	Map<String, String> hmCustomLimits, hmCreateRecipient, hmCreatePayment, hmSearchPayment;
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the Collection sheet name
	 * also serves as the payment-type value that createPayments compares case-insensitively.
	 */
	final String sTESTDATA_PAYMENT_FILENAME="ColombiaPayments"; 
	final String sTESTDATA_PAYROLL_SHEETNAME="Payroll"; 
	final String sTESTDATA_SUPPLIER_SHEETNAME="Supplier";
	final String sTESTDATA_COLLECTION_SHEETNAME="Collection"; 
	final String sTESTDATA_OTP_SHEETNAME="OtherThirdParty";
	final String sTESTDATA_RECIPIENT_SHEETNAME="ColombiaRecipients";
	final String sTESTDATA_SEARCH_SHEETNAME="SearchPayment";
	final String sTESTDATA_LIMIT_SHEETNAME="UserCustomLimits";
	/**
	 * Set by createPayments and read by the test cases; both cases of a pair use this one payment,
	 * since each approval attempt on it is expected to fail with the limit error.
	 */
	String sPaymentNoAboveLimit;
	/**
	 * Two below-limit payments are created because an approved payment cannot be approved again:
	 * the checkbox case approves the first and the link case the second.
	 */
	String sPaymentNoBelowLimit1, sPaymentNoBelowLimit2;
	/**
	 * Generated once per test instance; TC#3 uses it both as the recipient of its setup collection
	 * payment and as the SearchBy value.
	 */
	String sRecipientName=new StringBuilder("RecCol").append(Randomize.genDateBasedRandVal(8)).toString();
	/**
	 * iCounter is the row counter of the custom-limits loop in addCompanyUsers.
	 */
	int iCounter, iIndex;
	
	@BeforeClass
	public static void setUp() throws Exception 
	{
		// Frame 0 of the stack trace is getStackTrace itself, so frame 1 is this static method,
		// whose class name is the fully qualified name of this test class.
		Log.gsScriptName=Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription="Colombia Payment Approval Limit validations related to GBS-34069";
		Log.gsScriptAuthor="Jordan Ellis";
		// The dots of the class name become backslashes to form a Windows-style folder path under
		// the project.
		Log.gsScriptTestArea=Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testColombiaApprovalLimits()
	{
		try
		{
			// setPreconditions reloads and renames this map, so the name set here is replaced
			// before any recipient is created.
			hmCreateRecipient=Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 4);
			hmCreateRecipient.put(ColombiaPayments.sHmName, new StringBuilder("ColRec").append(Randomize.genDateBasedRandVal()).toString());
	
			Log.startTestCase("TC#1 - 1332783-GBS-34069_Payments_ApprovalLimits_ColombiaOtherThirdParty_NonRepetitive_ApproveViaCheckbox_IT4_UOB5.1.2");
			try
			{
				// Must run first: the later logins read the company ID, users and passwords that
				// it stores in UOBSetup.
				setPreconditions();
				
				// Row 11 becomes the above-limit payment, and row 12 supplies both below-limit
				// payments.
				createPayments(sTESTDATA_OTP_SHEETNAME, 11, 12);
				// createPayments leaves the first user logged in; the approver must be the second
				// user, whose custom limits were set in addCompanyUsers.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
				// Search row 5 supplies the filters for finding Other Third Party payments.
				verifyPaymentApproval(sPaymentNoAboveLimit, sPaymentNoBelowLimit1, 5, false);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in 1332783-GBS-34069_Payments_ApprovalLimits_ColombiaOtherThirdParty_NonRepetitive_ApproveViaCheckbox_IT4_UOB5.1.2", e);
			}
			
			Log.startTestCase("TC#2 - 1332784-GBS-34069_Payments_ApprovalLimits_ColombiaOtherThirdParty_NonRepetitive_ApproveViaStatusLink_IT4_UOB5.1.2");
			try
			{
				// No new login is needed, because TC#1 left the second user logged in; the same
				// above-limit payment is tried again through the link path.
				verifyPaymentApproval(sPaymentNoAboveLimit, sPaymentNoBelowLimit2, 5, true);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in 1332784-GBS-34069_Payments_ApprovalLimits_ColombiaOtherThirdParty_NonRepetitive_ApproveViaStatusLink_IT4_UOB5.1.2",e);
			}
			
			Log.startTestCase("TC#3 - 1332785 - GBS-34069_Payments_ApprovalLimits_ColombiaCollection_NonRepetitive_ApproveViaCheckbox_IT4_UOB5.1.2");			
			try
			{
				// Row 18 gives a collection payment that is created first, with the recipient
				// named by sRecipientName.
				hmCreatePayment=Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_COLLECTION_SHEETNAME, 18);
				hmCreateRecipient.put(ColombiaPayments.sHmName, sRecipientName);
				ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				
				// Loaded before createPayments because that method searches for and edits each
				// collection payment through hmSearchPayment; otherwise it would use the row 5 map
				// left by TC#2.
				hmSearchPayment=Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_SEARCH_SHEETNAME, 7);
				hmCreatePayment.put("SearchBy", sRecipientName);
				// Row 20 becomes the above-limit collection payment, and row 21 supplies both
				// below-limit ones.
				createPayments(sTESTDATA_COLLECTION_SHEETNAME, 20, 21);
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
				verifyPaymentApproval(sPaymentNoAboveLimit, sPaymentNoBelowLimit1, 7, false);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in 1332785 - GBS-34069_Payments_ApprovalLimits_ColombiaCollection_NonRepetitive_ApproveViaCheckbox_IT4_UOB5.1.2",e);
			}

			Log.startTestCase("TC#4- 1332786 - GBS-34069_Payments_ApprovalLimits_ColombiaCollection_NonRepetitive_ApproveViaStatusLink_IT4_UOB5.1.2");
			try
			{
			
				verifyPaymentApproval(sPaymentNoAboveLimit, sPaymentNoBelowLimit2, 7, true); 
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in 1332786 - GBS-34069_Payments_ApprovalLimits_ColombiaCollection_NonRepetitive_ApproveViaStatusLink_IT4_UOB5.1.2",e);
			}
		}
		catch(Exception e)
		{
			// Catches failures outside the per-case blocks, such as the recipient row failing to
			// load.
			Log.errorHandler("Error occurred in Colombia_OTPCollectionsNonRecurringPaymentApprovalLimits",e);
		}

	}
	
public void setPreconditions()
 {
		try
		{	
			// The company setup result is indexed by how it is used below: [0] company ID, [1]
			// company name, [2] first user, [3] initial password shared by both users.
			String[] sCompanyDetails = null;			
			//Necessary Sheets
			String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
			String sTEST_FE_SHEETNAME = "FE_ColombiaPayments";
			String sTEST_CUST_FILENAME = "ColombiaPayments";
			String sTEST_CUST_SHEETNAME="UserCustomLimits";
			String sTEST_COP_FILENAME = "EnrollCompany";
			String sTEST_COP_CO_SHEETNAME = "CompanyDetails";
			String sTEST_COS_FILENAME = "SAM_SYSTEM_CONFIGURATION";
			String sTEST_COS_SHEETNAME = "COS";
			String sTEST_ACCT_SHEETNAME = "Account";
			String sTEST_COSEDIT_FILENAME="ConfigurationCOS";
			String sTEST_COSEDIT_SHEETNAME="COSSettings";
			String sTEST_USER_FILENAME = "CreateUser";
			String sTEST_USER_SHEETNAME = "UserDetails";
			String sCompanyUser2 = null;
		    // The first four characters of the shared password plus a date-based random value, so
		    // each run sets a new password; substring throws if sPassword is shorter than four
		    // characters.
		    String sPassword = new StringBuilder(OB_UI_Strings.sPassword.substring(0, 4)).append(Randomize.genDateBasedRandVal(4)).toString();
		    
			//Custom limits
			Map<String, String> hmCustomLimits =Excel.getXlsRowContentAsMap(sTEST_CUST_FILENAME, sTEST_CUST_SHEETNAME, 1); 
			//Company Creation objects
			Map<String, String> hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEETNAME, 10);
	    	Map<String, String> hmCOSSettings=Excel.getXlsRowContentAsMap(sTEST_COSEDIT_FILENAME, sTEST_COSEDIT_SHEETNAME,1);
	    	Map<String, String> hmCreateCOS = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);
	    	Map<String, String> hmEnrollCompany = Excel.getXlsRowContentAsMap(sTEST_COP_FILENAME, sTEST_COP_CO_SHEETNAME, 4);
	    	Map<String, String> hmAddAccount = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_ACCT_SHEETNAME, 24);
	    	//User Creation objects
	    	Map<String, String> hmCreateUser = Excel.getXlsRowContentAsMap(sTEST_USER_FILENAME, sTEST_USER_SHEETNAME, 4);
	    	// A fresh date-based name keeps the recipient created at the end of this method unique
	    	// across runs.
	    	hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 4);
			hmCreateRecipient.put(ColombiaPayments.sHmName, new StringBuilder("ColRec").append(Randomize.genDateBasedRandVal()).toString());
	    	//Second company user ID
	    	hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital, "CU");
	    	sCompanyUser2 = new StringBuilder(hmCreateUser.get(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital)).
	    			append(Randomize.genDateBasedRandVal(6)).toString();
	    	sCompanyDetails = SAMCompany.setUpACompanyInSAM(hmSysFeatEnablement, hmCreateCOS, hmEnrollCompany, hmAddAccount, hmCreateUser, hmCOSSettings);
			// Stored at once so the company ID is available even if a later step fails before
			// setUOBCorpValues runs.
			UOBSetup.gsUOBCorpId=sCompanyDetails[0];
			
			
			// Edits the company's default settings for the Colombia payments section: expand the
			// section, select all of its items, and choose fixed approvers.
			SAMCompany.navigateToEditCOSDefaultsPage();
	    	SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
	    	SAMConfiguration.btnCOSCreateContinue().click();
	    	SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationNormalTO);
	    	SAMConfiguration.btnExpCOSSection(SAMCompany.sColombiaPayments).click();
	    	SAMConfiguration.btnCollapseCOSSection(SAMCompany.sColombiaPayments).waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sColombiaPayments).check();
			SAMConfiguration.rbCheckAllFixedCreateCOS(SAMCompany.sColombiaPayments).click();
			//SetCOS ->Set All Approvers to two
			SAMConfiguration.lstAllApproversFixedCreateCOS(SAMCompany.sColombiaPayments).selectByLabel(OB_UI_Strings.sTwoValue);
			//Set Colombia authentication types to none
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).selectByLabel(SAMCompany.sNone);
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypeTempId).selectByLabel(SAMCompany.sNone);
			SAMCompany.submitCOSSettings();
			// Set secondary user
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(sCompanyDetails[2]);
			addCompanyUsers(sCompanyUser2, true, hmCustomLimits,hmCreateUser);

			//Login to corporate user and change password 
			OBCommon.loginApp(sCompanyDetails[0], sCompanyDetails[2], sCompanyDetails[3]);
			UOBAdministration.changeTempPassword(sCompanyDetails[3], sPassword);
			OBCommon.loginApp(sCompanyDetails[0], sCompanyUser2, sCompanyDetails[3]);
			UOBAdministration.changeTempPassword(sCompanyDetails[3], sPassword);
			setUOBCorpValues(sCompanyDetails[0], sCompanyDetails[1], sCompanyDetails[2], sCompanyUser2, sPassword, sPassword);
			// Runs in the second user's session, which is still open after the password change.
			ColombiaRecipients.createRecipient(hmCreateRecipient);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in setting preconditions (setPreconditions())", e);
		}
	}

	//Set common and default values as reference
		public void setUOBCorpValues(String sCOID, String sCOName, String sFirstUser,String sSecondUser,
				String sFirstPassword, String sSecondPassword)
		{
	    	// createPayments logs the first user in and the test cases log the second user in from
	    	// these statics, so this must run before either.
	    	try 
	    	{
	    		//Set these values to proceed after this point
	    		UOBSetup.gsUOBCorpId=sCOID;
	    		UOBSetup.gsUOBCorpName=sCOName;
	    		UOBSetup.gsUOBCorpFirstUser=sFirstUser;
	    		UOBSetup.gsUOBCorpFirstPassword=sFirstPassword;
	    		UOBSetup.gsUOBCorpSecondUser=sSecondUser;
	    		UOBSetup.gsUOBCorpSecondPassword=sSecondPassword; 
	    	}
	    	catch(Exception e)
	    	{
	    		Log.errorHandler("Error in setting UOBCorp values (setUOBCorpValues)", e);
	    	}
		}
		
		/**
		 * Creates three payments as the first user. The row iPaymentRow1 becomes
		 * sPaymentNoAboveLimit, and the row iPaymentRow2 is used twice, for sPaymentNoBelowLimit1
		 * and sPaymentNoBelowLimit2. Collection payments are searched for and edited after they
		 * are created.
		 */
		public void createPayments(String sPaymentSheetName, int iPaymentRow1, int iPaymentRow2)
		{
			try 		
			{
				hmCreatePayment=Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sPaymentSheetName, iPaymentRow1);
				// The name includes the second row number and a random value, so recipients differ
				// between sheets and between runs.
				hmCreateRecipient.put(ColombiaPayments.sHmName, new StringBuilder("Rec1").append(iPaymentRow2).append(Randomize.genDateBasedRandVal(8)).toString());
				// Logging in here makes the first user the creator, so the second user, the
				// approver, is a different person.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				sPaymentNoAboveLimit=ColombiaPayments.createNewColombiaPayment(hmCreatePayment,hmCreateRecipient);
				// The payment type in the row is compared with "Collection". Only those payments
				// are edited, and EditPayment reads amount, status and account from the row now in
				// hmCreatePayment.
				if(hmCreatePayment.get(ColombiaPayments.sHmPaymentType).equalsIgnoreCase(sTESTDATA_COLLECTION_SHEETNAME))
				  {
				   //Search Payment and Edit
				   hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNoAboveLimit);
				   ColombiaPayments.searchPayment(hmSearchPayment);
				   EditPayment(sPaymentNoAboveLimit);
				  }
				
				hmCreatePayment=Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sPaymentSheetName, iPaymentRow2);
				// This recipient name is kept for the third payment too, since the map is not
				// renamed again before it.
				hmCreateRecipient.put(ColombiaPayments.sHmName, new StringBuilder("Rec2").append(iPaymentRow2).append(Randomize.genDateBasedRandVal()).toString());
				sPaymentNoBelowLimit1=ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				if(hmCreatePayment.get(ColombiaPayments.sHmPaymentType).equalsIgnoreCase(sTESTDATA_COLLECTION_SHEETNAME))
				  {
				   //Search Payment and Edit
				   hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNoBelowLimit1);
				   ColombiaPayments.searchPayment(hmSearchPayment);
				   EditPayment(sPaymentNoBelowLimit1);
				  }		
				
				// CreateNew is blanked before the third payment, which reuses the row-two data and
				// the recipient name already set.
				hmCreatePayment.put("CreateNew", "");
				sPaymentNoBelowLimit2=ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				if(hmCreatePayment.get(ColombiaPayments.sHmPaymentType).equalsIgnoreCase(sTESTDATA_COLLECTION_SHEETNAME))
				  {
				   //Search Payment and Edit
				   hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNoBelowLimit2);
				   ColombiaPayments.searchPayment(hmSearchPayment);
				   EditPayment(sPaymentNoBelowLimit2);
				  }
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in creating payments (createPayments)", e);
			}
			
		}
		
		/**
		 * Searches with row iSearchRow for the above-limit payment and tries to approve it,
		 * expecting the approval-limit error text. It then searches for the below-limit payment,
		 * approves it the same way, and expects a successful submit. bByLink picks the status-link
		 * path over the checkbox path.
		 */
		public void verifyPaymentApproval(String sPaymentNoAboveLimit, String sPaymentNoBelowLimit, int iSearchRow, Boolean bByLink)
		{
			try
			{
				hmSearchPayment=Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_SEARCH_SHEETNAME, iSearchRow);
				hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNoAboveLimit);
				ColombiaPayments.searchPayment(hmSearchPayment);
				if(bByLink)
				{
					//Search Payment and click on Pending Approval link
					ColombiaPayments.lnkPendingApproval(sPaymentNoAboveLimit).waitForVisibility(Log.giAutomationNormalTO);
					ColombiaPayments.lnkPendingApproval(sPaymentNoAboveLimit).click();
				    ColombiaPayments.btnApprove().waitForVisibility(Log.giAutomationNormalTO);
					ColombiaPayments.btnApprove().click();
				}
				else
				{
					// The first approve click opens a confirmation, signalled by the Cancel link
					// appearing; the second click confirms it.
					ColombiaPayments.chkSelect().waitForVisibility(Log.giAutomationNormalTO);
					ColombiaPayments.chkSelect().check();
					ColombiaPayments.btnApprovePayment().waitForVisibility(Log.giAutomationNormalTO);
					ColombiaPayments.btnApprovePayment().click();
					ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationNormalTO);
					ColombiaPayments.btnApprovePayment().click();
				}
				// The true argument makes the limit error text required for the above-limit
				// payment.
				Browser.validateTextExists(ColombiaPayments.sErrorAprrovalLimit,Log.giAutomationNormalTO, true);
				// The same search map is reused, with only the payment number swapped.
				hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNoBelowLimit);
				ColombiaPayments.searchPayment(hmSearchPayment);
				if(bByLink)
				{
					//Search Payment and click on Pending Approval link
					ColombiaPayments.lnkPendingApproval(sPaymentNoBelowLimit).waitForVisibility(Log.giAutomationNormalTO);
					ColombiaPayments.lnkPendingApproval(sPaymentNoBelowLimit).click();
					ColombiaPayments.btnApprove().waitForVisibility(Log.giAutomationNormalTO);
					ColombiaPayments.btnApprovePayment().waitForVisibility(Log.giAutomationNormalTO);
					ColombiaPayments.btnApprovePayment().click();
					ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationNormalTO);
					ColombiaPayments.btnApprovePayment().click();
				}
				else
				{
					ColombiaPayments.chkSelect().waitForVisibility(Log.giAutomationNormalTO);
					ColombiaPayments.chkSelect().check();
					ColombiaPayments.btnApprovePayment().waitForVisibility(Log.giAutomationNormalTO);
					ColombiaPayments.btnApprovePayment().click();
					ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationNormalTO);
					ColombiaPayments.btnApprovePayment().click();
				}
				
				// Confirms that the below-limit approval was accepted.
				OBCommon.verifySuccessfulSubmit();
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occured in verifying the approval limit", e);
			}
		}
		

		/**
		 * Creates the user, grants all approval entitlements, and with bSetCustomLimits opens the
		 * user's page to enter extended custom limits from the UserCustomLimits sheet.
		 */
		public void addCompanyUsers(String sUserID, Boolean bSetCustomLimits,Map<String, String> hmCustomLimits,
				Map<String, String> hmCreateUser)
		{
		    try 
		    {
		    	hmCreateUser.put("UserID", sUserID);
		    	SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
				SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(sUserID);
				if(bSetCustomLimits)
				{
					SAMCompany.navigateToEditUserPage(sUserID);
					SAMUser.rdSetCustomLimits().click();
					SAMUser.btnSetCustomLimits().click();
					SAMUser.rbExtended().waitForVisibility(Log.giAutomationNormalTO);
					SAMUser.rbExtended().click();
					// Pauses so the extended limit fields can render before they are located by
					// payment type.
					Platform.sleep(Log.giAutomationShortTO);
					//Set transaction and daily cumulative limits for Colombia payments
					iCounter = 11;
					while (iCounter <=  12)
					{
						hmCustomLimits =Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_LIMIT_SHEETNAME, iCounter);
						Log.logScriptInfo(new StringBuilder("Set custom limits for: ").append(hmCustomLimits.get(SAMUser.sHmPaymentType)).toString() );
						// If a type's fields never appear, the exception thrown below leaves the
						// loop, reaches the catch, and skips both saves.
						if(SAMUser.tfTransNonRepSetCustomLimits(hmCustomLimits.get(SAMUser.sHmPaymentType).trim()).waitForVisibility(Log.giAutomationNormalTO))
								{
									SAMUser.tfTransNonRepSetCustomLimits(hmCustomLimits.get(SAMUser.sHmPaymentType).trim()).setText(hmCustomLimits.get("TransactionNon-Repetitive"));
									SAMUser.tfTransRepSetCustomLimits(hmCustomLimits.get(SAMUser.sHmPaymentType).trim()).setText(hmCustomLimits.get("TransactionRepetitive"));
									SAMUser.tfApprovalNonRepSetCustomLimits(hmCustomLimits.get(SAMUser.sHmPaymentType).trim()).setText(hmCustomLimits.get("ApprovalNon-Repetitive"));
									SAMUser.tfApprovalRepSetCustomLimits(hmCustomLimits.get(SAMUser.sHmPaymentType).trim()).setText(hmCustomLimits.get("ApprovalRepetitive"));
									SAMUser.tfDailyCummSetCustomLimits(hmCustomLimits.get(SAMUser.sHmPaymentType).trim()).setText(hmCustomLimits.get("DailyCumulative"));
									iCounter++;
								}
								else 
								{ 
									throw new Exception("Unable to set custom limits as fields not visible.Blocked.");
								}	
						
					}
					// Saves the limits, waits for the user page to return, then saves the user
					// page itself.
					SAMUser.btnSave().click();
					SAMUser.rdSetCustomLimits().waitForVisibility(Log.giAutomationNormalTO);
					SAMUser.btnSave().click();
					SAMCompanyUsersApplib.lnkAddUser().waitForVisibility(Log.giAutomationShortTO);
				}			
		    }
		    catch (Exception e)
		    {
		    	Log.errorHandler("Error occured in creating user (addCompanyUsers)", e);
		    }
		}

	/**
	 * Opens the payment from its number link and re-enters amount, status and originating account
	 * from hmCreatePayment. It sets the collection type when that list is shown, then continues
	 * and submits.
	 */
	public void EditPayment(String sPaymentNumber)
	{
		try
		{
			hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);
			ColombiaPayments.searchPayment(hmSearchPayment);
			ColombiaPayments.lnkPaymentNumber(sPaymentNumber).waitForVisibility(Log.giAutomationNormalTO);
			ColombiaPayments.lnkPaymentNumber(sPaymentNumber).click();
			ColombiaPayments.tfAmount().waitForVisibility(Log.giAutomationNormalTO);
			ColombiaPayments.tfAmount().setText(hmCreatePayment.get(ColombiaPayments.sHmAmount));
			ColombiaPayments.lstStatus1().selectByLabel(hmCreatePayment.get(ColombiaPayments.sHmStatus));
			// The originating account is chosen by index, so the sheet column holds a list
			// position rather than an account label.
			ColombiaPayments.lstOrigintngAccount().selectByIndex(hmCreatePayment.get(ColombiaPayments.sHmOriginatingAccount));
			if(ColombiaPayments.lstCollectionType().isVisible())
			{
				ColombiaPayments.lstCollectionType().selectByIndex(ColombiaPayments.sPayIndex1);
			}
			ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationShortTO);
			ColombiaPayments.btnContinue().click();
			ColombiaPayments.btnSubmitPayment().waitForVisibility(Log.giAutomationShortTO);
			ColombiaPayments.btnSubmitPayment().click();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in EditPayment",e);
		}
	}
	@AfterClass 
	public static void tearDown() throws Exception    
	{
		// Closes the logging started in setUp after every test in the class has run.
		Log.terminate();
	}
}
