package uob.applibs.sam.configuration;

import core.libs.Log;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OB_UI_Strings;

/**
 * Locators and steps for the Application Exit Paths page. Page-load problems are thrown as
 * exceptions rather than logged here.
 */
public class SAM_Configuration_ApplicationExitPathParameters {
	public static String sApplicationExitPathHeader="Application Exit Paths";
	public static String sPreviewApplicationExitPathHeader="Preview Application Exit Paths";
	/**
	 * Keys into the map for setAppExitPath. Each Change key holds a flag, and its paired key holds
	 * the text to enter.
	 */
	public static String sHmChangeAppExitPath = "ChangeAppExitPath";
	public static String sHmSetAppExitPathValue = "SetAppExitPathValue";
	public static String sHmChangeCommExitPath="ChangeCommExitPath";
	public static String sHmSetCommExitPathValue="SetCommExitPathValue";
	public static String sHmChangeSmallBizExitPath="ChangeSmallBizExitPath";
	public static String sHmSmallBizExitPathValue="SmallBizExitPathValue";
	
	
	/*************************************************************************************************************
	 *  Command:		tfAppMgrExitPath
	 *  Description:	command to get the textfield "App Manager Exit Path"
	 *  Parameters:		none
	 *  Returns:		TextField
	 *************************************************************************************************************/
	public static TextField tfAppMgrExitPath(){
		return new TextField("//input[@name='applicationUrl']");
	}
	
	/*************************************************************************************************************
	 *  Command:		tfCommercialExitPath
	 *  Description:	command to get the textfield "Commercial Exit Path"
	 *  Parameters:		none
	 *  Returns:		TextField
	 *************************************************************************************************************/
	public static TextField tfCommercialExitPath(){
		return new TextField("//input[@name='commercialExitPath']");
	}
	
	/*************************************************************************************************************
	 *  Command:		tfSmallBizExitPath
	 *  Description:	command to get the textfield "Small Business Exit Path"
	 *  Parameters:		none
	 *  Returns:		TextField
	 *************************************************************************************************************/
	public static TextField tfSmallBizExitPath(){
		return new TextField("//input[@name='smallBusinessExitPath']");
	}

	/*************************************************************************************************************
	 *  Command:		navigateToAppExitPath
	 *  Description:	command to click on the 'Application Exit Path Parameters >>' link
	 *  Parameters:		none
	 *  Returns:		N/A
	 *************************************************************************************************************/
	public static void navigateToAppExitPath() throws Exception{
		SAMSystem.navigateToSAMSystemPage();
		// If the link never becomes visible, an exception is thrown so the caller sees the
		// navigation failure.
		if(SAMSystem.lnkAppExitPathParameter().waitForVisibility(Log.giAutomationLongTO)){
			SAMSystem.lnkAppExitPathParameter().click();
			// Visibility of the preview button is the sign that the exit path form has loaded.
			if(!SAMSystem.btnPreviewParameters().waitForVisibility(Log.giAutomationLongTO)){
				throw new Exception("The "+SAM_Configuration_ApplicationExitPathParameters.sApplicationExitPathHeader 
						+ " page was not loaded completely.");
			}
		} else{
			throw new Exception("Unable to view the 'Application Exit Path Parameters >>' link on the 'System Parameters' page");
		}	
	}
	
	/************************************************************************************************************************
	 *  Command:		previewSubmitAppExitPath
	 *  Description:	Command to preview and submit the changes made at the 'Application Exit Path Parameters' page
	 *  Parameters:		bSubmit (not used; the changes are always submitted)
	 *  Returns:		N/A
	 ************************************************************************************************************************/
	public static void previewSubmitAppExitPath(Boolean bSubmit) throws Exception{
		SAMSystem.btnPreviewParameters().waitForVisibility(Log.giAutomationLongTO);
		SAMSystem.btnPreviewParameters().click();
		// The second submit button appears only on the preview page, so its absence means preview
		// did not load.
		if(SAMSystem.btnSubmitParameter2().waitForVisibility(Log.giAutomationLongTO)){
			SAMSystem.btnSubmitParameter2().click();
		} else{
			throw new Exception("The "+SAM_Configuration_ApplicationExitPathParameters.sPreviewApplicationExitPathHeader 
					+ " page was not loaded completely.");
		}
	}
	
	/************************************************************************************************************************
	 *  Command:		setAppExitPath
	 *  Description:	Command to set the exit path fields in the SAM System Parameters page
	 *  Parameters:		hmAppExitPathParam (Hashmap for application exit path parameters), bSubmit (passed on to
	 *  				previewSubmitAppExitPath)
	 *  Returns:		N/A
	 ************************************************************************************************************************/
	public static void setAppExitPath(Map<String, String> hmAppExitPathParam, Boolean bSubmit) throws Exception{
		/* Step 1: Navigating to the Application Exit Path page */
		navigateToAppExitPath();
		
		/* Step 2: Setting the parameters */
		if(hmAppExitPathParam.get(sHmChangeAppExitPath).equalsIgnoreCase(OB_UI_Strings.sYChar)){
			// Each Change flag must be present, because a missing key throws NullPointerException
			// out of this method. A field is typed into only when its flag equals
			// OB_UI_Strings.sYChar, ignoring case. Any other value leaves the field as shown on
			// the page.
			tfAppMgrExitPath().setText(hmAppExitPathParam.get(sHmSetAppExitPathValue));
		}
		if(hmAppExitPathParam.get(sHmChangeCommExitPath).equalsIgnoreCase(OB_UI_Strings.sYChar)){
			tfCommercialExitPath().setText(hmAppExitPathParam.get(sHmSetCommExitPathValue));
		}
		if(hmAppExitPathParam.get(sHmChangeSmallBizExitPath).equalsIgnoreCase(OB_UI_Strings.sYChar)){
			tfSmallBizExitPath().setText(hmAppExitPathParam.get(sHmSmallBizExitPathValue));
		}
		
		/* Step 3: Previewing and submitting the paths */
		previewSubmitAppExitPath(bSubmit);
	}
}
