package uob.applibs.sam.personnel;

import core.libs.Log;
import core.webwidgets.Link;
import core.webwidgets.ListBox;

import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMProduct;

public class SAM_Personnel {

	public static Link lnkSAMUserID(String sSAMUserID){
		// The user ID is placed inside single quotes in the XPath, so it must not itself contain a
		// single quote.
		return new Link("//td/a[text()='"+sSAMUserID+"']");
		}
	public static ListBox lstAffiliateAccessItem(String sAffiliateName){
		return new ListBox("//td/select[@name='affliateAccess']/option[text()='"+sAffiliateName+"']");
		}
	
	/**
	 * The doesSAMPersonnelExist() method is used to check whether the SAM Personnel Exists or not.
	 * Select the affiliate code & name from the Select Affiliate page.
	 * @return - If the User ID exists, the function returns 'true' else it returns 'false'
	 */
	public static boolean doesSAMPersonnelExist(String sUserID,String sAffiliateID,String sAffiliateName){
		// Stays false when any step throws, so an error is reported the same way as "not found".
		Boolean bExists=false;
		try{
			open();
			// The affiliate is chosen only when the selection list appears and offers
			// sAffiliateID. Otherwise the search runs under the affiliate already in effect.
			if(SAMProduct.lstSelectAffiliate().exists(Log.giAutomationShortTO)){
				if(SAMPersonnel.lstSelectAffiliate().getListValues().contains(sAffiliateID)){
			SAMConfiguration.selectAffiliate(sAffiliateID, sAffiliateName);
				}}

			SAMPersonnel.lstSearchBy().selectByLabel("User ID");
			SAMPersonnel.tfSearchFor().setText(sUserID);
			SAMPersonnel.btnSearch().click();
			
			if(SAMPersonnel.lnkUserId(sUserID).waitForExistence(Log.giAutomationShortTO)){
				bExists=true;				
			}
		}catch(Exception e){
			Log.errorHandler("Error in doesSAMPersonnelExist()",e);
		}
		return bExists;
	}
	/**
	 * Checks whether the Personnel page is shown.
	 * @return true if the Enroll Support Personnel link exists
	 */
	public static boolean exists(){
		if(SAMPersonnel.lnkEnrollSupportPersonnel().exists(Log.giAutomationShortTO)){
		return true;
		}else{
		return false;
			}
	}
	/***
	 * This method is to open the Personnel Page.
	 * */
	public static void open(){
		try{
			// Clicks Personnel only when the page is not already shown, so repeated calls do not
			// reload it.
			if(!exists()){
				SAMPersonnel.lnkPersonnel().click();
				SAMPersonnel.lnkEnrollSupportPersonnel().waitForExistence(Log.giAutomationNormalTO);
			}
		}catch(Exception e){
			Log.errorHandler("error in SAM_Personnel.open().",e);
		}
	}
	
	
}
