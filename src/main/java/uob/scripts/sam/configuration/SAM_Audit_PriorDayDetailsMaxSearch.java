/*
 * Automates a SAM browser test that checks the audit log records changes to the prior day details
 * maximum search value on products and product subtypes. setup fills the Log script fields, loads
 * settings and starts the browser. The test method then runs five logged cases in a fixed order:
 * it gives the CSR's support group full configuration access, then makes a product and a subtype
 * under the first login and again under a second login. Each time it sets the value, previews and
 * submits, and checks the audit text. Each case and helper catches its own exceptions and sends
 * them to Log.errorHandler, so later cases still run but depend on the login, page and static maps
 * that earlier steps left behind.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;
import uob.applibs.sam.configuration.SAMProduct;
import uob.applibs.sam.personnel.SAMPersonnel;
import uob.applibs.sam.personnel.SAMUser;
import uob.applibs.sam.personnel.SAM_PersonnelActivity;

/**
 * Helpers are static and take or fill the shared static maps, so the cases pass data to each other
 * through these fields and not through return values.
 */
public class SAM_Audit_PriorDayDetailsMaxSearch {

	/**
	 * Holds a row read from the SearchAndAuditProduct sheet, later extended with the product name
	 * and the date range keys; the first product case reuses the row 2 map loaded by the
	 * presettings case and does not read its own row.
	 */
	public static Map<String, String> hmSearchUserfunction;
	/**
	 * Holds a Product sheet row (row 3) whose name and code are overwritten with random values
	 * before the product is created.
	 */
	public static Map<String, String> hmCreateProduct;
	/**
	 * Holds Product sheet row 4, whose subtype name is replaced with a random value before the
	 * subtype is created.
	 */
	public static Map<String, String> hmCreateProductSubtype;
	/**
	 * Map key whose value is both typed into the edit page field and expected back as the audit
	 * text, so one sheet cell drives the input and the check.
	 */
	public static String sPriorDay = "PriorDay";
	
	/** The Constant sTESTDATA_FILENAME_CREATEACHPAYMENTS. */
	public static final String sTESTDATA_FILENAME_CREATEACHPAYMENTS = "ACHPAYMENTS";
	
	/**
	 * Workbook holding the Product sheet used to create products and subtypes.
	 */
	public static final String sTESTDATA_FILENAME_CREATEPRODUCT = "ConfigurationProduct";
	
	/** The Constant sTESTDATA_SHEETNAME_SEARCHANDAUDITPRODUCT. */
	public static final String sTESTDATA_SHEETNAME_SEARCHANDAUDITPRODUCT = "SearchAndAuditProduct";
	
	/**
	 * Sheet rows 3 and 4 of this sheet describe the product and the subtype to create.
	 */
	public static final String sTESTDATA_SHEETNAME_CREATENEWPRODUCT = "Product";
	     

	/**
	 * Each description starts the matching test case name and error message, so log entries can be
	 * traced back to their case.
	 */
	public static String sPresettingsDescription = "EntitleMents To SupportGroup Associated With CSR For Editing Product SubType / Product"; 
	public static String sProductSubTypeDescDefaultAffiliate = "Verifing For Prior Day Details Maximum Search In Default Affiliate For ProductSubType";
	public static String sProductTypeDescDefaultAffiliate = "Verifing For Prior Day Details Maximum Search In Default Affiliate For ProductType";
	public static String sProductSubTypeDescNonDefaultAffiliate = "Verifing For Prior Day Details Maximum Search In Non_Default Affiliate For ProductSubType";
	public static String sProductTypeDescNonDefaultAffiliate = "Verifing For Prior Day Details Maximum Search In Non_Default Affiliate For ProductType";

	/**
	 * DESC: Setup test and local variables.
	 * @throws Exception
	 */
	@Before
	public void setup() throws Exception {
		// The class's full name is reused below to build the test area path.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "To verify AUDIT entry is added for 'Prior Day Details Maximum Search' parameter under Modify Product Subtype Parameters' and Modify Product Parameters' functions in SAM";
		Log.gsScriptAuthor = "Jordan Avery";
		// Dots become backslashes, so
		// uob.scripts.sam.configuration.SAM_Audit_PriorDayDetailsMaxSearch becomes a folder path
		// under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("SAM_Confiuration_EditProductAndAudit - verify AUDIT entry is added for 'Prior Day Details Maximum Search' parameter under Modify Product Subtype Parameters' and Modify Product Parameters' functions in SAM");

		/* Load the test settings, and start the browser. */
		UOBSetup.loadUOBProperties();
		Browser.start();
	}
	
	@Test
	public void testSAM_Audit_PriorDayDetailsMaxSearch() {
		
		Log.startTestCase(sPresettingsDescription + " - "+" SAM_Audit_Prior Day Details Max Search_I3_UOB5.1.2");
		try {
			// Row 2 supplies the support group name that searchForSupportGroup uses to find and
			// open the group.
			hmSearchUserfunction = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS, sTESTDATA_SHEETNAME_SEARCHANDAUDITPRODUCT, 2);
			/* log in as CSR */
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			/* call the method to grant the support group associated with CSR entitlements to Edit Product Subtype and Product */
			entitlementsToEditProductSubtypeANDProduct(hmSearchUserfunction);
		} catch (Exception e) {
			// Catching here lets the product cases run even if granting entitlements fails, though
			// they may then lack edit access.
			Log.errorHandler("Error Occured In " + sPresettingsDescription, e);
		}
		
		Log.startTestCase(sProductTypeDescNonDefaultAffiliate +" - "+"SAM_Audit_Prior Day Details Max Search_I3_UOB5.1.2");
		try {
			hmCreateProduct = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEPRODUCT, sTESTDATA_SHEETNAME_CREATENEWPRODUCT,3);
			
			// The sheet's name and code are replaced with random values drawn between the
			// ACH_Advance_Templates index bounds.
			hmCreateProduct.put(SAMProduct.sProductsName, Randomize.genAlphaNumeric(ACH_Advance_Templates.iMinIndex, ACH_Advance_Templates.iMaxIndex));
			hmCreateProduct.put(SAMProduct.sProductsCode, Randomize.genNumeric(ACH_Advance_Templates.iMinIndex, ACH_Advance_Templates.iMaxIndex));
			
			SAMProduct.CreateNewProduct(hmCreateProduct);
			// The edit link is found by the sProduct key, so the new product's name is copied
			// under that key before the set-and-verify flow runs.
			hmSearchUserfunction.put(SAMProduct.sProduct, hmCreateProduct.get(SAMProduct.sProductsName));
			setPriorDayMaxSearchAndVerifyPriorDayMaxSearch(hmSearchUserfunction);
			
		} catch (Exception e) {
			Log.errorHandler("Error Occured In"+sProductTypeDescNonDefaultAffiliate, e);
		}
		
		Log.startTestCase(sProductSubTypeDescNonDefaultAffiliate +" - "+ "SAM_Audit_Prior Day Details Max Search_I3_UOB5.1.2");
		try {
			// Same workbook and sheet as the product, but row 4 describes a subtype.
			hmCreateProductSubtype = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEPRODUCT, sTESTDATA_SHEETNAME_CREATENEWPRODUCT,4);
			
			hmCreateProductSubtype.put(SAMProduct.sSubType, Randomize.genAlphaNumeric(ACH_Advance_Templates.iMinIndex, ACH_Advance_Templates.iMaxIndex));
			SAMProduct.CreateProductSubtype(hmCreateProductSubtype);
			
			// Row 1 supplies the subtype's search and audit data and replaces the map used by the
			// product case.
			hmSearchUserfunction = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS, sTESTDATA_SHEETNAME_SEARCHANDAUDITPRODUCT, 1);
			// The subtype name goes under the sProduct key so the same link lookup opens the
			// subtype's edit page.
			hmSearchUserfunction.put(SAMProduct.sProduct, hmCreateProductSubtype.get(SAMProduct.sSubType));
			
			setPriorDayMaxSearchAndVerifyPriorDayMaxSearch(hmSearchUserfunction);
			// Ends the CSR session so the next case can log in with the second credentials.
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error Occured In"+sProductSubTypeDescNonDefaultAffiliate, e);
		}
		
		Log.startTestCase(sProductTypeDescDefaultAffiliate + " - "+ "SAM_Audit_Prior Day Details Max Search_I3_UOB5.1.2");
		try {
			// Same flow as the first two cases but under the LackCommit user, reading search rows
			// 4 and 3 in turn.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser,UOBSetup.gsUOBSamLackCommitPassword);
			
			hmCreateProduct = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEPRODUCT, sTESTDATA_SHEETNAME_CREATENEWPRODUCT,3);
						
			hmCreateProduct.put(SAMProduct.sProductsName, Randomize.genAlphaNumeric(ACH_Advance_Templates.iMinIndex, ACH_Advance_Templates.iMaxIndex));
			hmCreateProduct.put(SAMProduct.sProductsCode, Randomize.genNumeric(ACH_Advance_Templates.iMinIndex, ACH_Advance_Templates.iMaxIndex));
	
			SAMProduct.CreateNewProduct(hmCreateProduct);
			
			hmSearchUserfunction = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS, sTESTDATA_SHEETNAME_SEARCHANDAUDITPRODUCT, 4);
			hmSearchUserfunction.put(SAMProduct.sProduct, hmCreateProduct.get(SAMProduct.sProductsName));
			setPriorDayMaxSearchAndVerifyPriorDayMaxSearch(hmSearchUserfunction);
		} catch (Exception e) {
			Log.errorHandler("Error Occured In"+sProductTypeDescDefaultAffiliate, e);
		}
		
		Log.startTestCase(sProductSubTypeDescDefaultAffiliate +" - "+ "SAM_Audit_Prior Day Details Max Search_I3_UOB5.1.2");
		try {
			hmCreateProductSubtype = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEPRODUCT, sTESTDATA_SHEETNAME_CREATENEWPRODUCT,4);
			
			hmCreateProductSubtype.put(SAMProduct.sSubType, Randomize.genAlphaNumeric(ACH_Advance_Templates.iMinIndex, ACH_Advance_Templates.iMaxIndex));
			SAMProduct.CreateProductSubtype(hmCreateProductSubtype);
			
			hmSearchUserfunction = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS, sTESTDATA_SHEETNAME_SEARCHANDAUDITPRODUCT, 3);
			hmSearchUserfunction.put(SAMProduct.sProduct, hmCreateProductSubtype.get(SAMProduct.sSubType));
	
			setPriorDayMaxSearchAndVerifyPriorDayMaxSearch(hmSearchUserfunction);
			// Ends the second user's session; the browser itself is not closed in this class.
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error Occured In"+sProductSubTypeDescDefaultAffiliate, e);
		}
	}
	
	/**
	 * DESC: Destroy objects and log test results.
	 * @throws Exception
	 */
	@After
	public void tearDown() throws Exception {

		Log.terminate();

	}
	/**
	 *<b>Description:</b><br>
	 * <p>Set the Prior Day Details Max Search</p>
	 *<b>Parameter:</b>
	 *<br> 
	 * @param hmSearchUserfunction
	 * <b>Returns:null<br> 
	 */
	public static void setPriorDayDetailsMaximumSearchForAProduct(Map<String, String> hmSearchUserfunction){
		// The link is found by product type and name taken from the map; when it does not show
		// within the long timeout the click is skipped and the edit page text check reports it.
		// The value is only typed here; saving happens in previewAndSubmitProduct.
		try {
			
			//Click the create default product link Depending on product type and name & to open edit product page	       		
        	
			if (SAMProduct.lnkCreateProduct(hmSearchUserfunction.get(SAM_UI_Strings.sProductType), hmSearchUserfunction.get(SAMProduct.sProduct)).waitForVisibility(Log.giAutomationLongTO)) {
				SAMProduct.lnkCreateProduct(hmSearchUserfunction.get(SAM_UI_Strings.sProductType), hmSearchUserfunction.get(SAMProduct.sProduct)).click();
			}
			
			Browser.validateTextExists(SAMProduct.sEditProduct, Log.giAutomationLongTO);
			SAMProduct.tfPriorDayDetailMaxSearch().setText(hmSearchUserfunction.get(sPriorDay));
		} catch (Exception e) {
			Log.errorHandler("Error Occured In setPriorDayDetailsMaximumSearchForAProduct()", e);
		}
	}

	/**
	 *<b>Description:</b><br>
	 * <p>Verify Audit</p>
	 *<b>Parameter:</b>
	 *<br> 
	 * @param hmSearchUserfunction
	 * <b>Returns:null<br> 
	 */
	public static void verifyAuditPriorDayMaxSearch(Map<String, String> hmSearchUserfunction){
		
		// Both range dates are today (getAddDate with zero offsets, in MMddyyyy format), so the
		// search only covers today's activity. The put calls change the caller's map. The row's
		// "User" value picks the activity link, and the trimmed audit text for the sAudit key must
		// equal the value that was set.
		try{		
			
			//Navigate to the View User Activity page		
			
			SAM_PersonnelActivity.navigateToViewUserActivity();	
			
			hmSearchUserfunction.put(SAM_PersonnelActivity.sStartDateRange, SAMCommon.getAddDate(0, 0, 0,OB_UI_Strings.sDateFormatMMddyyyy));
			hmSearchUserfunction.put(SAM_PersonnelActivity.sEndDateRange, SAMCommon.getAddDate(0, 0, 0 ,OB_UI_Strings.sDateFormatMMddyyyy));
			
			
			/* search for activity based on the user function */
			SAM_PersonnelActivity.search_VerifyUserFunction(hmSearchUserfunction);
			
			
			//Click the user activity object id link
			
			SAMPersonnel.lnkActivityObjectId(hmSearchUserfunction.get("User")).click();
			
			Log.altVerify(hmSearchUserfunction.get(sPriorDay),SAMUser.stAuditData(hmSearchUserfunction.get(SAMPersonnel.sAudit)).getText().trim(),true);
			
		}catch(Exception e){
			Log.errorHandler("Error Occured In verifyAuditPriorDayMaxSearch()", e);
		}
	}	

	/**
	 *<b>Description:</b><br>
	 * <p>Entitlement To Edit Product Subtype and Product</p>
	 *<b>Parameter:</b>
	 *<br> 
	 * @param hmSearchUserfunction
	 * <b>Returns:null<br> 
	 */
	public static void entitlementsToEditProductSubtypeANDProduct(Map<String, String> hmSearchUserfunction){
		// Order matters: the group page must be open before its access can be changed, and the
		// change must be previewed before it is submitted.
		try{		
		
			searchForSupportGroup(hmSearchUserfunction);
			giveFullAccessToSprtGroup();
			previewAndSubmitSprtGroup();
					
		}catch(Exception e){		
			Log.errorHandler("Error Occured In entitlementsToEditProductSubtypeANDProduct()", e);
		}	
	}
	
	/**
	 *<b>Description:</b><br>
	 * <p>Preview And Edit The Product Subtype  And Product</p>
	 * <b>Returns:null<br> 
	 */
	public static void previewAndSubmitProduct() {
		// Preview then final submit; each click is skipped without error when its button does not
		// show within the long timeout.
		try {
			if (SAMPersonnel.btnSubmitPreview().waitForVisibility(Log.giAutomationLongTO)) {
				SAMPersonnel.btnSubmitPreview().click();
			}
			if (SAMProduct.btnSubmitSubtype().waitForVisibility(Log.giAutomationLongTO)) {
				SAMProduct.btnSubmitSubtype().click();
			}

		} catch (Exception e) {
			Log.errorHandler("Error Occured In previewAndSubmitProduct( )", e);
		}

	}
	
	/**
	 *<b>Description:</b><br>
	 * <p>Set Prior Day Max and Verify</p>
	 *<b>Parameter:</b>
	 *<br> 
	 * @param hmSearchUserfunction
	 * <b>Returns:null<br> 
	 */
	public static void setPriorDayMaxSearchAndVerifyPriorDayMaxSearch(Map<String, String> hmSearchUserfunction) {
		try {
			// Navigates to the product page, sets the value, saves, then reads the audit;
			// verification depends on the submit having made an audit entry for today.
			SAMProduct.navigateToProductPageInSAM();
			/*prior Day Maximum Search for a Product*/
			setPriorDayDetailsMaximumSearchForAProduct(hmSearchUserfunction);
			/*Preview and Save*/
			previewAndSubmitProduct();
			verifyAuditPriorDayMaxSearch(hmSearchUserfunction);			
		} catch (Exception e) {
			Log.errorHandler("Error Occured In setPriorDayMaxSearchAndVerifyPriorDayMaxSearch()", e);
		}

	}
	/**
	 *<b>Description:</b><br>
	 * <p>Search for Support Group</p>
	 *<b>Parameter:</b>
	 *<br> 
	 * @param hmSearchUserfunction
	 * <b>Returns:null<br> 
	 */	

	public static void searchForSupportGroup(Map<String, String> hmSearchUserfunction) {
		// The group search only runs when the Personnel link is visible, but the group link is
		// clicked in any case, so the group must already be listed.
		try {
			if (SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationLongTO)) {
				SAMPersonnel.searchGroup(hmSearchUserfunction,hmSearchUserfunction.get(SAMPersonnel.sGroupName));
			}
			SAMPersonnel.lnkGroupName(hmSearchUserfunction.get(SAMPersonnel.sGroupName)).click();
		} catch (Exception e) {
			Log.errorHandler("Error Occured In searchForSupportGroup( )", e);
		}

	}
	
	/**
	 *<b>Description:</b><br>
	 * <p>Give Full Access To Support Group</p>
	 * <b>Returns:null<br> 
	 */

	public static void giveFullAccessToSprtGroup() {
		// Picks the "Full" configuration access option and previews, but only when the edit
		// preview button is visible; otherwise nothing changes.
		try {
			if (SAMPersonnel.btnGroupEditPreview().waitForVisibility(Log.giAutomationLongTO)) {
				SAMPersonnel.rbConfigurationSGAccess("Full").click();
				SAMPersonnel.btnGroupEditPreview().click();
			}
		} catch (Exception e) {
			Log.errorHandler("Error Occured In giveFullAccessToSprtGroup()", e);
		}
	}	

	/**
	 *<b>Description:</b><br>
	 * <p>Preview and submit Support Group</p>
	 *<b>Parameter:</b>
	 *<br>	 
	 * <b>Returns:null<br> 
	 */	
	public static void previewAndSubmitSprtGroup() {
		// Confirms the group edit in two steps, preview submit then final submit, each clicked
		// only when visible within the long timeout.
		try {
			if (SAMPersonnel.btnGroupEditSubmitPreview().waitForVisibility(Log.giAutomationLongTO)) {
				SAMPersonnel.btnGroupEditSubmitPreview().click();
			}
			if (SAMPersonnel.btnGroupEditSubmit().waitForVisibility(Log.giAutomationLongTO)) {
				SAMPersonnel.btnGroupEditSubmit().click();
			}								
		} catch (Exception e) {
			Log.errorHandler("Error Occured In previewAndSubmitSprtGroup()", e);
		}

	}

}
