/*
 * Checks that the Companies > Activity page offers a login-fail user function. Before each test,
 * setUp configures the log, loads properties, starts the browser and logs into SAM. The test
 * applies SAMCommon's advanced default settings, then runs the activity check. After each test,
 * tearDown closes the log and quits the shared WebDriver. Setup and teardown use @Before and
 * @After, so they run around every test method, not once per class.
 */
package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;

public class SAMCompanyTestCase {	
	
	@Before
	public void setUp() throws Exception {
		// This is an instance method, so getClass() can supply the script name directly, unlike
		// the static setUp methods in the other scripts.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Company Related test Cases";
		Log.gsScriptAuthor = "Owen Brask";		
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();	
		Log.logBanner("Company Related test Cases");
		// Properties are loaded before login, because loginSAM takes its user and password from
		// UOBSetup.
		UOBSetup.loadUOBProperties();
		Browser.start();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	}
		
	
	/************************************************************************
	 * Runs the company test cases
	 ************************************************************************/
	
	@Test	
	public void samCompanyTestCases() {	
		
		// The default settings are applied before navigating, so the activity check runs with them
		// in place.
		SAMCommon.setAdvanceDefaultSettings();
		activityTestCases();
		
		
	}
	
	/********************************************************************************
	 * Test case of Activity.It checks for User Function 'Login Fail' on 
	 * Companies->Activity page
	 *******************************************************************************/
	private static void activityTestCases(){
		try{
		Log.startTestCase("GBS12_I3_UsrActivity_Display_LoginFail_UsrFunc_Company");
		// Each link and radio button is awaited with the medium timeout before it is clicked,
		// because it appears only after the previous page loads.
		SAMCompany.lnkSAMCOMPANIES().waitForExistence(Log.giAutomationMedTO);
		SAMCompany.lnkSAMCOMPANIES().click();
		SAMCompany.lnkActivity().waitForExistence(Log.giAutomationMedTO);
		SAMCompany.lnkActivity().click();
		SAMCompany.rdUserFunctionCompanyActivity().waitForExistence(Log.giAutomationMedTO);
		SAMCompany.rdUserFunctionCompanyActivity().click();
		ArrayList<String> userFunctionList = new ArrayList<String>();
		userFunctionList = SAMCompany.lstUserFunctionList().getListValues();
		// contains matches an exact, whole list entry, so any change to the entry's wording makes
		// this check fail.
		if(userFunctionList.contains("General User Session : User Access Schedule Login Fail")){
			Log.logScriptInfo("General User Session : User Access Schedule Login Fail is present in user function list");
		}
		else
			Log.errorHandler("General User Session : User Access Schedule Login Fail+)"
					+ "is not present in user functionlist");
		}
		catch(Exception e){
			// Catches failures in navigation or in reading the list, so this test case is logged
			// as failed instead of throwing to JUnit.
			Log.errorHandler("Exception occured while executing test case: "
					+ "GBS12_I3_UsrActivity_Display_LoginFail_UsrFunc_Company",e);
		}
		
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
		// Quits the WebDriver session held in SeleniumCore.driver after the log is closed, ending
		// the browser that setUp started.
		SeleniumCore.driver.quit();
	}
}
