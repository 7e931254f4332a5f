/*
 * Configures login lockout and user-ID length rules on the Login Parameters page.
 * setOrUnsetLoginParameters navigates, fills the form from a map keyed by the constants below,
 * then cancels or previews. The page-flow keys sFlow1 and sFlow2, the sYes, sCancel and sPreview
 * values, and the invalid-characters field come from SAM_Configuration_System_PasswordParameters.
 * Both classes are used against the same kind of parameter form.
 */
package uob.applibs.sam.configuration;

import core.libs.Log;
import core.webwidgets.Link;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.Map;

public class SAM_Configuration_System_LoginParameters {
	
	/**
	 * Map keys read by setOrUnsetDataToLoginParameters; they are not field names on the page.
	 */
	public static String sMinUserIdLen = "MinUserIdLen";
	public static String sMaxUserIdLen = "MaxUserIdLen";
	public static String sLockOutMins = "LockOutMins";
	public static String sLockOutHrs = "LockOutHrs";
	public static String sLockOutDays = "LockOutDays";
	public static String sNoOfLoginAttemp = "NoOfLoginAttempts";
	public static String sDisableLockOut = "DisableLockOut";
	public static String sLockOutIndefinitely = "LockOutIndefinitely";
	public static String sLockOutFinitely = "LockOutFinitely";
	
	public static TextField tfLockOutDays(){
		return new TextField("//input[@name='lockoutDays']");
	}
	
	public static TextField tfLockOutHrs(){
		return new TextField("//input[@name='lockoutHours']");
	}
	
	public static TextField tfLockOutMins(){
		return new TextField("//input[@name='lockoutMinutes']");
	}
	
	public static TextField tfMinUserIdLen(){
		return new TextField("//input[@name='minUseridLength']");
	}
	
	public static TextField tfMaxUserIdLen(){
		return new TextField("//input[@name='maxUseridLength']");
	}
	
	/**
	 * The three lockout radios share the name lockoutPeriod. Only one can be selected at a time,
	 * and clicking one clears the others.
	 */
	public static RadioButton rdLockOutFixed(){
		return new RadioButton("//input[@name='lockoutPeriod' and @value='finite']");
	}
	
	public static RadioButton rdLockOutIndefinitely(){
		return new RadioButton("//input[@name='lockoutPeriod' and @value='infinite']");
	}
	
	public static RadioButton rdLockOut(){
		return new RadioButton("//input[@name='lockoutPeriod' and @value='disable']");
	}
	
	public static Link lnkLoginParameters(){
		return new Link("//a[contains(text(),'Login Parameters')]");
	}
	
	public static void navigateToLoginParameters(){
		try{
			// Each link wait returns a boolean, and a false result is turned into an exception
			// that ends navigation at that point. The catch logs a fixed message without the
			// exception.
			if(!SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationMedTO)){
				throw new Exception("lnk Configuration is not visible");
			}
			SAMConfiguration.lnkConfiguration().click();
			if(!SAMSystem.lnkSystem().waitForVisibility(Log.giAutomationMedTO)){
				throw new Exception("lnk System is not visible");
			}
			SAMSystem.lnkSystem().click();
			if(!lnkLoginParameters().waitForVisibility(Log.giAutomationMedTO)){
				throw new Exception("LoginParameters is not visible");
			}
			lnkLoginParameters().click();
			// The invalid-characters field, located through the password parameters class, is used
			// as the sign that the login parameters form has loaded.
			SAM_Configuration_System_PasswordParameters.tfInvalidChars().waitForVisibility(Log.giAutomationLongTO);
		}catch(Exception e){
			Log.errorHandler("Error occured while navigating to Login parameters");
		}
	}
	
	public static void setOrUnsetDataToLoginParameters(Map<String,String> hmLoginParameters){
		try{
			// The whole form is filled only if the login-attempts field becomes visible within the
			// long timeout; otherwise nothing is entered and no error is logged.
			if(SAMSystem.tfNumOfLoginAttempt().waitForVisibility(Log.giAutomationLongTO)){
				SAMSystem.tfNumOfLoginAttempt().setText(hmLoginParameters.get(sNoOfLoginAttemp));
				// Each of the three lockout keys must be present in the map, because calling
				// equalsIgnoreCase on a null value throws, which the catch logs. If more than one
				// flag matches sYes, the radios are clicked in this order and the last click wins.
				// For example, DisableLockOut and LockOutFinitely both set to the sYes value leave
				// the finite radio selected.
				if(hmLoginParameters.get(sDisableLockOut).equalsIgnoreCase(SAM_Configuration_System_PasswordParameters.sYes)){
					rdLockOut().click();
				}
				if(hmLoginParameters.get(sLockOutIndefinitely).equalsIgnoreCase(SAM_Configuration_System_PasswordParameters.sYes)){
					rdLockOutIndefinitely().click();
				}
				if(hmLoginParameters.get(sLockOutFinitely).equalsIgnoreCase(SAM_Configuration_System_PasswordParameters.sYes)){
					rdLockOutFixed().click();
				}
				// Day, hour and minute values are typed regardless of which lockout radio was
				// chosen.
				tfLockOutDays().setText(hmLoginParameters.get(sLockOutDays));
				tfLockOutHrs().setText(hmLoginParameters.get(sLockOutHrs));
				tfLockOutMins().setText(hmLoginParameters.get(sLockOutMins));
				tfMaxUserIdLen().setText(hmLoginParameters.get(sMaxUserIdLen));
				tfMinUserIdLen().setText(hmLoginParameters.get(sMinUserIdLen));
				SAM_Configuration_System_PasswordParameters.tfInvalidChars().setText(hmLoginParameters.get(SAM_Configuration_System_PasswordParameters.sInvalidChars));
			}
		}catch(Exception e){
			Log.errorHandler("Error occured while setting or unsetting Login parameters");
		}
	}
	
	public static void setOrUnsetLoginParameters(Map<String,String> hmLoginParameters){
		try{
			navigateToLoginParameters();
			setOrUnsetDataToLoginParameters(hmLoginParameters);
			// sFlow1 selects how the form is left: sCancel discards it, and sPreview goes on to
			// previewParameters with sFlow2 as its argument. Any other value only logs an error,
			// and a missing sFlow1 key throws into the catch.
			if(hmLoginParameters.get(SAM_Configuration_System_PasswordParameters.sFlow1).equalsIgnoreCase(SAM_Configuration_System_PasswordParameters.sCancel)){
				SAM_Configuration_System_PasswordParameters.cancelParameters();
			}else if(hmLoginParameters.get(SAM_Configuration_System_PasswordParameters.sFlow1).equalsIgnoreCase(SAM_Configuration_System_PasswordParameters.sPreview)){
				SAM_Configuration_System_PasswordParameters.previewParameters(hmLoginParameters.get(SAM_Configuration_System_PasswordParameters.sFlow2));
			}else{
				Log.errorHandler("Error occured in selecting flow1");
			}
		}catch(Exception e){
			Log.errorHandler("Error occured while setting or unsetting Login parameters");
		}
	}
}
