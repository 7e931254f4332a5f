/*
 * Searches for and creates SAM support groups on the Personnel > Group pages. open() navigates
 * only when the Create Support Group link is missing and the Personnel link is present, so it does
 * nothing if the page is already open. doesSupportGroupExist calls open() before running a Group
 * Name search. createPersonnelGroupCustom expects the create-group form to be on screen already.
 * It fills in the names, enables the group, sets the chosen access areas to custom, and clicks
 * Create/Preview.
 */
package uob.applibs.sam.personnel;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

import java.util.Map;

public class SAM_PersonnelGroups {

	public static Link lnkListAllSupportGroups(){
		return new Link("//small/a[@title='List All Support Groups']");
		}
	public static ListBox lstSearchBy(){
		return new ListBox("//td/select[@name='searchBy']");
		}
	public static Button btnSearch(){
		return new Button("//input[@name='search']");
		}
	public static TextField tfSearchFor(){
		return new TextField("//input[@name='searchFor']");
		}
	
	/**
	 * The search text is entered before the search type is chosen. Returns false when the
	 * search fails or no link with the group name appears.
	 */
	public static boolean doesSupportGroupExist(String sGroupName){
		// Starts as true and is changed only by the two false paths below, so a search that shows
		// the link leaves it true.
		Boolean bExists=true;
		try{
			open();
			tfSearchFor().setText(sGroupName);
			lstSearchBy().selectByLabel("Group Name");
			btnSearch().click();
			
			if(!SAMPersonnel.lnkGroupName(sGroupName).waitForExistence(Log.giAutomationShortTO)){
				bExists=false;	
		}
	}catch(Exception e){
		Log.errorHandler("Error in supportGroupExists()",e);
		bExists=false;
	}
	return bExists;
}
	public static boolean exists(){
		if(SAMPersonnel.lnkCreateSupportGroup().exists(Log.giAutomationShortTO)){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * If neither link is present, open() returns without doing anything and without an error. The
	 * search then runs on whatever page is shown.
	 */
	public static void open(){
		try{
			if(!exists()){
			if(SAMPersonnel.lnkPersonnel().exists(Log.giAutomationShortTO)){
					SAMPersonnel.lnkPersonnel().click();
					SAMPersonnel.lnkGroup().waitForExistence(Log.giAutomationMedTO);
					SAMPersonnel.lnkGroup().click();
				}
			}
		}catch(Exception e){
			Log.errorHandler("Error in SAM_PersonnelGroups.open().",e);
		}
	}
	
	/**
	 * Each access flag is set to custom only when its key equals "YES", compared without regard to
	 * case, and its radio is visible. Absent or other values leave the page default. A key that is
	 * present but mapped to null makes equalsIgnoreCase throw, and the catch below logs it.
	 */
	public static void createPersonnelGroupCustom(Map<String, String> hmCreateGroup){
		try{
		// The group name is typed only if its field becomes visible within the long timeout. The
		// message name and the enabled status are set either way.
		if(SAMPersonnel.tfGroupName().waitForVisibility(Log.giAutomationLongTO)){
				SAMPersonnel.tfGroupName().setText(hmCreateGroup.get("GroupName"));
			}
			SAMPersonnel.tfGroupMessageName().setText(hmCreateGroup.get("GroupMsgName"));
			SAMPersonnel.rdlActiveStatusEnabled().click();
			if(hmCreateGroup.containsKey("Companies") && hmCreateGroup.get("Companies").equalsIgnoreCase("YES") && SAMPersonnel.rdlCompanyAccessCust().isVisible()){
				SAMPersonnel.rdlCompanyAccessCust().click();
			}			
			if(hmCreateGroup.containsKey("Accounts") && hmCreateGroup.get("Accounts").equalsIgnoreCase("YES") && SAMPersonnel.rdlAccountCustom().isVisible()){
				SAMPersonnel.rdlAccountCustom().click();
			}
			if(hmCreateGroup.containsKey("Personnel") && hmCreateGroup.get("Personnel").equalsIgnoreCase("YES") && SAMPersonnel.rdlPersonnelCustom().isVisible()){
				SAMPersonnel.rdlPersonnelCustom().click();
			}
			if(hmCreateGroup.containsKey("Operations") && hmCreateGroup.get("Operations").equalsIgnoreCase("YES") && SAMPersonnel.rdlOperationCustom().isVisible()){
				SAMPersonnel.rdlOperationCustom().click();
			}
			if(hmCreateGroup.containsKey("Configuration") && hmCreateGroup.get("Configuration").equalsIgnoreCase("YES") && SAMPersonnel.rdlConfigurationCustom().isVisible()){
				SAMPersonnel.rdlConfigurationCustom().click();
			}
			if(hmCreateGroup.containsKey("Secure Messages") && hmCreateGroup.get("Secure Messages").equalsIgnoreCase("YES") && SAMPersonnel.rdlSecureMessagesCustom().isVisible()){
				SAMPersonnel.rdlSecureMessagesCustom().click();
			}
			if(hmCreateGroup.containsKey("Out of Band Authentication") && hmCreateGroup.get("Out of Band Authentication").equalsIgnoreCase("YES") && SAMPersonnel.rdlOOBACustom().isVisible()){
				SAMPersonnel.rdlOOBACustom().click();
			}
			if(hmCreateGroup.containsKey("Mobile") && hmCreateGroup.get("Mobile").equalsIgnoreCase("YES") && SAMPersonnel.rdlMobileCustom().isVisible()){
				SAMPersonnel.rdlMobileCustom().click();
			}
			if(hmCreateGroup.containsKey("Mobile On Behalf Of") && hmCreateGroup.get("Mobile On Behalf Of").equalsIgnoreCase("YES") && SAMPersonnel.rdlMobileOBOCustom().isVisible()){
				SAMPersonnel.rdlMobileOBOCustom().click();
			}
			SAMPersonnel.btnCreatePreview().click();
			}catch(Exception e){
				Log.errorHandler("Error occured while setting custom access to Group ",e);
		}
		
	}
	
	
}
