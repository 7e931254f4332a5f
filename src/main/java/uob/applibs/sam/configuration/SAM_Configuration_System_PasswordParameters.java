/*
 * Page-object helpers that fill in and save a web admin form of customer password rules. The
 * factory methods build a new TextField or CheckBox from an XPath that matches an input by its
 * name attribute, and the string fields are the keys of the caller's map.
 * setOrUnsetCustomerPasswordParameters runs the whole sequence: open the form through three links,
 * copy the map's values into the form, then pick an action from the Flow1 and Flow2 entries. Each
 * action method catches its own exceptions, passes a fixed message to Log.errorHandler and does
 * not rethrow.
 */
package uob.applibs.sam.configuration;

import core.libs.Log;
import core.webwidgets.CheckBox;
import core.webwidgets.TextField;

import java.util.Map;

public class SAM_Configuration_System_PasswordParameters{

	/**
	 * Checkbox values are compared to this without regard to case, so "Yes" or "YES" checks a box
	 * and any other text, such as "no" or "", unchecks it.
	 */
	public static String sYes = "yes";
	public static String sPreview = "Preview";
	public static String sEdit = "Edit";
	public static String sSubmit = "Submit";
	public static String sCancel = "Cancel";
	
	
	/**
	 * Keys, not values. The map's entries under these keys choose what happens after the form is
	 * filled: Flow1 is Cancel or Preview, and Flow2 is Submit, Cancel or Edit.
	 */
	public static String sFlow1 = "Flow1";
	public static String sFlow2 = "Flow2";
	
		// Customer Password Parameters
		public static String sPasswrdReuse = "PasswordReuse";
		/**
		 * Text-field keys. Each value is passed to setText exactly as it is in the map.
		 */
		public static String sPasswrdExp = "PasswordExpiration";
		public static String sTempPasswrdExp = "TempPasswrdExpiration";
		public static String sMaxPassWrdLen = "MaxPassWrdLen";
		public static String sMinPassWrdLen = "MinPassWrdLen";
		public static String sInvalidChars = "InvalidChars";
		
		// Customer Password Parameters check boxes
		public static String sDupNumChars = "DupNumChars";
		/**
		 * Every checkbox key must be in the map. A missing key makes get return null, and the
		 * equalsIgnoreCase call then throws NullPointerException, which ends the fill at that box.
		 */
		public static String sDupAlphChars = "DupAlphChars";
		public static String sDupSpChars = "DupSpChars";
		public static String sPasswrdUserIdMatch = "PasswrdUserIdMatch";
		public static String sEmailPasswrd = "EmailPasswrd";
		public static String sManualPasswrd = "ManualPasswrd";
		public static String sDispPasswrd = "DispPasswrd";
		
		// Password reset and enrollment check boxes
		public static String sPasswrdResetEmail = "PasswrdResetEmail";
		public static String sPasswrdRestManual = "PasswrdRestManual";
		public static String sPasswrdResetDispPasswrd ="PasswrdResetDispPasswrd";
		public static String sPasswrdResetManualEnroll = "PasswrdResetManualEnroll";
			
	
		/**
		 * Minimum-count keys. The special and alphabetic counts are typed only if their fields
		 * become visible.
		 */
		public static String sNoOfSpecial = "NoOfSpecial";
		public static String sNoOfNum = "NoOfNum";
		public static String sNoOfAlph = "NoOfAlph";
	
	
	
	//2. CustPasswrd Parameters 
	//2.1 TextFields
	public static TextField tfPasswrdReuse(){
		// No element is cached. Every call builds a new wrapper, so a wait and a later setText on
		// the same field each do their own lookup.
		return new TextField("//input[@name='reuseCount']");
	}
	public static TextField tfPasswrdExp(){
		return new TextField("//input[@name='lifeSpanDays']");
	}
	public static TextField tfInvalidChars(){
		return new TextField("//input[@name='invalidChars']");
	}
	public static TextField tfNoOfSpecial(){
		return new TextField("//input[@name='minSpecialChars']");
	}
	public static TextField tfNoOfNum(){
		return new TextField("//input[@name='minNumericChars']");
	}
	public static TextField tfNoOfAlph(){
		return new TextField("//input[@name='minAlphaChars']");
	}
	//2.2 Check boxes
	public static CheckBox chkDupNumChar(){
		// Checkbox factories use the same pattern, one XPath for each input name.
		return new CheckBox("//input[@name='duplicateNumericChars']");
	}
	public static CheckBox chkDupAlpChar(){
		return new CheckBox("//input[@name='duplicateAlphaChars']");
	}
	public static CheckBox chkDupSpChar(){
		return new CheckBox("//input[@name='duplicateSpecialChars']");
	}
	public static CheckBox chkPasswrdIdMatch(){
		return new CheckBox("//input[@name='useridPasswdMatch']");
	}
	public static CheckBox chkEmailPassWrd(){
		return new CheckBox("//input[@name='emailPasswordToUser']");
	}
	public static CheckBox chkManualPassWrd(){
		return new CheckBox("//input[@name='manuallyEnter']");
	}
	public static CheckBox chkDisplayPasswrd(){
		return new CheckBox("//input[@name='display']");
	}
	
	/**
	 * These four boxes belong to the reset and enrollment group, filled after the seven
	 * customer-password boxes.
	 */
	public static CheckBox chkEmailPasswrdResetToUser(){
		return new CheckBox("//input[@name='emailPasswordToUserReset']");
	}
	public static CheckBox chkPasswrdResetManual(){
		return new CheckBox("//input[@name='resetManuallyEnter']");
	}
	public static CheckBox chkResetDisp(){
		return new CheckBox("//input[@name='resetDisplay']");
	}
	public static CheckBox chkEnrollPasswrd(){
		return new CheckBox("//input[@name='enrollOnlineManuallyEnter']");
	}
	
	/**
	 * Clicks Configuration, then System, then Customer Password Parameters. Before each click it
	 * waits up to the medium timeout, and if a link does not appear it throws, so none of the
	 * later links are clicked.
	 */
	public static void navigateToCustomerPasswordParameters(){
		try{
			if(!SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationMedTO)){
				throw new Exception("lnk Configuration is not visible");
			}
			
			SAMConfiguration.lnkConfiguration().click();
			
			if(!SAMSystem.lnkSystem().waitForVisibility(Log.giAutomationMedTO)){
				throw new Exception("lnk System is not visible");
			}
			
			SAMSystem.lnkSystem().click();
			
			if(!SAMSystem.lnkCustomerPasswordParameters().waitForVisibility(Log.giAutomationMedTO)){
				throw new Exception("CustomerPasswordParameters is not visible");
			}
			
			SAMSystem.lnkCustomerPasswordParameters().click();
			// Waits for the form to load. The result is ignored, so a form that loads slowly is
			// not reported here.
			tfPasswrdReuse().waitForVisibility(Log.giAutomationLongTO);
		}catch(Exception e){
			Log.errorHandler("Error occured while navigating to customer password parameters");
		}
	}
	
	/**
	 * Expects the form to be open already. It sets six text fields, then eleven checkboxes in a
	 * fixed order, then the three minimum-count fields, so a failure part way leaves the earlier
	 * fields changed.
	 */
	public static void setOrUnsetCustPasswrdParameters(Map<String, String> hmCustomerPassWordParameters){
		try{
			// The numeric-count field acts as the readiness check for the whole form. If it is not
			// visible within the long timeout, nothing is typed.
			if(!tfNoOfNum().waitForVisibility(Log.giAutomationLongTO)){
				throw new Exception("TextField NoOfNumeric characters is not visible");
			}
			
			tfPasswrdReuse().setText(hmCustomerPassWordParameters.get(sPasswrdReuse));
			tfPasswrdExp().setText(hmCustomerPassWordParameters.get(sPasswrdExp));
			// These three fields come from SAMConfiguration's wrappers rather than this class's
			// factories.
			SAMConfiguration.tfTempPwd().setText(hmCustomerPassWordParameters.get(sTempPasswrdExp));
			SAMConfiguration.tfMaxLength().setText(hmCustomerPassWordParameters.get(sMaxPassWrdLen));
			SAMConfiguration.tfMinLength().setText(hmCustomerPassWordParameters.get(sMinPassWrdLen));
			tfInvalidChars().setText(hmCustomerPassWordParameters.get(sInvalidChars));
			
			// Example: DupNumChars="Yes" checks the box and "N" unchecks it. Each box is set both
			// ways, so every checkbox key is needed, not only those to be ticked.
			if(hmCustomerPassWordParameters.get(sDupNumChars).equalsIgnoreCase(sYes)){
				chkDupNumChar().check();
			}else{
				chkDupNumChar().uncheck();
			}
			
			if(hmCustomerPassWordParameters.get(sDupAlphChars).equalsIgnoreCase(sYes)){
				chkDupAlpChar().check();
			}else{
				chkDupAlpChar().uncheck();
			}
			
			if(hmCustomerPassWordParameters.get(sDupSpChars).equalsIgnoreCase(sYes)){
				chkDupSpChar().check();
			}else{
				chkDupSpChar().uncheck();
			}
			
			if(hmCustomerPassWordParameters.get(sPasswrdUserIdMatch).equalsIgnoreCase(sYes)){
				chkPasswrdIdMatch().check();
			}else{
				chkPasswrdIdMatch().uncheck();
			}
			
			if(hmCustomerPassWordParameters.get(sEmailPasswrd).equalsIgnoreCase(sYes)){
				chkEmailPassWrd().check();
			}else{
				chkEmailPassWrd().uncheck();
			}
			
			if(hmCustomerPassWordParameters.get(sManualPasswrd).equalsIgnoreCase(sYes)){
				chkManualPassWrd().check();
			}else{
				chkManualPassWrd().uncheck();
			}
			
			if(hmCustomerPassWordParameters.get(sDispPasswrd).equalsIgnoreCase(sYes)){
				chkDisplayPasswrd().check();
			}else{
				chkDisplayPasswrd().uncheck();
			}
			
			if(hmCustomerPassWordParameters.get(sPasswrdResetEmail).equalsIgnoreCase(sYes)){
				chkEmailPasswrdResetToUser().check();
			}else{
				chkEmailPasswrdResetToUser().uncheck();
			}
			
			if(hmCustomerPassWordParameters.get(sPasswrdRestManual).equalsIgnoreCase(sYes)){
				chkPasswrdResetManual().check();
			}else{
				chkPasswrdResetManual().uncheck();
			}
			
			if(hmCustomerPassWordParameters.get(sPasswrdResetDispPasswrd).equalsIgnoreCase(sYes)){
				chkResetDisp().check();
			}else{
				chkResetDisp().uncheck();
			}
			
			if(hmCustomerPassWordParameters.get(sPasswrdResetManualEnroll).equalsIgnoreCase(sYes)){
				chkEnrollPasswrd().check();
			}else{
				chkEnrollPasswrd().uncheck();
			}
			
			// If the field is still hidden after the long timeout, it is skipped without any
			// error.
			if(tfNoOfSpecial().waitForVisibility(Log.giAutomationLongTO)){
				tfNoOfSpecial().setText(hmCustomerPassWordParameters.get(sNoOfSpecial));
			}
			
			if(tfNoOfAlph().waitForVisibility(Log.giAutomationLongTO)){
				tfNoOfAlph().setText(hmCustomerPassWordParameters.get(sNoOfAlph));
			}
			
			// There is no visibility check here, because this same field was waited for at the
			// start.
			tfNoOfNum().setText(hmCustomerPassWordParameters.get(sNoOfNum));
		}catch(Exception e){
			Log.errorHandler("Error occured while setting or unsetting customer password parameters");
		}
	}
	
	/**
	 * The parameter hides the static sFlow2 field and holds the map's value, not the key. Example:
	 * "submit" calls submitParameters, "X" reports a flow error, and null throws inside the try.
	 * The wait result before the click is ignored.
	 */
	public static void previewParameters(String sFlow2){
		try{
			SAMSystem.btnPreviewParameter().waitForVisibility(Log.giAutomationMedTO);
			SAMSystem.btnPreviewParameter().click();
			
			if(sFlow2.equalsIgnoreCase(sSubmit)){
				SAM_Configuration_System_PasswordParameters.submitParameters();
			}else if(sFlow2.equalsIgnoreCase(sCancel)){
				SAM_Configuration_System_PasswordParameters.cancelParameters();
			}else if(sFlow2.equalsIgnoreCase(sEdit)){
				SAM_Configuration_System_PasswordParameters.editParameters();
			}else{
				Log.errorHandler("Error occured in selecting flow2");
			}
		}catch(Exception e){
			Log.errorHandler("Error occured while setting or unsetting customer password parameters");
		}
	}
	
	/**
	 * Goes back from the preview to the editable form, then waits for the Preview button to show
	 * that the form is back. That final wait result is ignored.
	 */
	public static void editParameters(){
		try{
			if(!SAMSystem.btnEditParameter().waitForVisibility(Log.giAutomationLongTO)){
				throw new Exception("btnEditParameter is not visible");
			}
			SAMSystem.btnEditParameter().click();
			SAMSystem.btnPreviewParameter().waitForVisibility(Log.giAutomationLongTO);
		}catch(Exception e){
			Log.errorHandler("Error occured while Editing parameters");
		}
	}
	
	/**
	 * Needs the preview page to be showing. The only check it makes is that the Submit button
	 * appears within the medium timeout.
	 */
	public static void submitParameters(){
		try{
			if(!SAMSystem.btnSubmitParameter().waitForVisibility(Log.giAutomationMedTO)){
				throw new Exception("btnSubmitParameter is not visible");
			}
			SAMSystem.btnSubmitParameter().click();
		}catch(Exception e){
			Log.errorHandler("Error occured while submitting parameters");
		}
	}
	
	/**
	 * Called both from the filled form (Flow1=Cancel) and from the preview page (Flow2=Cancel). It
	 * uses the same Cancel button wrapper in both places.
	 */
	public static void cancelParameters(){
		try{
			if(!SAMSystem.btnCancelParameters().waitForVisibility(Log.giAutomationMedTO)){
				throw new Exception("btnCancel Parameter is not visible");
			}
			SAMSystem.btnCancelParameters().click();
		}catch(Exception e){
			Log.errorHandler("Error occured while Cancelling customer password parameters");
		}
	}
	/**
	 * Example: Flow1=Preview and Flow2=Edit navigates, fills the form, previews, then returns to
	 * editing. The map must hold Flow1, and Flow2 as well when Flow1 is Preview.
	 */
	public static void setOrUnsetCustomerPasswordParameters(Map<String, String> hmCustomerPassWordParameters){
		try{
			navigateToCustomerPasswordParameters();
			
			setOrUnsetCustPasswrdParameters(hmCustomerPassWordParameters);
			
			// The action runs even if the fill above failed, because
			// setOrUnsetCustPasswrdParameters handles its own errors and returns normally.
			if(hmCustomerPassWordParameters.get(sFlow1).equalsIgnoreCase(sCancel)){
				cancelParameters();
			}else if(hmCustomerPassWordParameters.get(sFlow1).equalsIgnoreCase(sPreview)){
				previewParameters(hmCustomerPassWordParameters.get(sFlow2));	
			}else{
				Log.errorHandler("Error occured in selecting flow1");
			}
			
		}catch(Exception e){
			Log.errorHandler("Error occured while setting or unsetting customer password parameters");
		}
	}

}
