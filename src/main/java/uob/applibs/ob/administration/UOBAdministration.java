/*
 * Holds page-object locators and scripted flows for the online-banking Administration area and the
 * SAM class-of-service editor, used by automated browser tests. Each widget factory wraps one
 * XPath or prefixed locator string in a new Link, Button, CheckBox, TextField, ListBox,
 * RadioButton, Label, Table, Image or StaticText object. The flow methods chain those widgets with
 * waits, fixed sleeps and Browser text checks to create, edit, copy and delete users, set access
 * schedules, manage panel authorization groups and profiles, and switch class-of-service options.
 * The flows share no state except the public static strings, the global timeouts in Log and the
 * setup values in UOBSetup. Each flow assumes the browser already shows a page where its first
 * widget can appear, usually after OBCommon.loginApp or SAMCommon.loginSAM. Most flows catch
 * exceptions and report failures through Log.errorHandler instead of letting them propagate.
 */
package uob.applibs.ob.administration;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Label;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.util.List;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.sam.companies.SAMCompany;

public class UOBAdministration {
	/**
	 * Id of the panel authorization group table; tblPanelAuthGroupList writes the same id into its
	 * own XPath, so changing this value does not change that locator.
	 */
	public static String sPanelAuthGroupTableId = "grouplist_table";
	/**
	 * Message text a caller can compare with the page when an amount matches no tier;
	 * sUnderMinMessage holds the same wording for the low end.
	 */
	public static String sOverMaxMessage = "No tiers have been found for this transaction. Either none are defined or the amount does not fall into any of them.";
	public static String sUnderMinMessage = "No tiers have been found for this transaction. Either none are defined or the amount does not fall into any of them.";
	public static String sStatusScheduled = "Scheduled";
	/**
	 * Page heading that delPanelAuthProfileByName waits for with Browser.validateTextExists to
	 * confirm the profile list has opened before it looks for the profile link.
	 */
	public static String sManagePanelAuthProfilePage = "Manage Panel Authorization Profiles";
	/**
	 * Heading of the confirmation page; delPanelAuthProfileByName checks for it between its two
	 * clicks on the Delete button.
	 */
	public static String sDeletePanelAuthProfilePage = "Delete Profile";
	/**
	 * Tier amounts are kept as strings so they can go straight into TextField.setText, the same
	 * way addUserPanelAuthProfile passes its tier amounts.
	 */
	public static String sOverMaxAmount = "1100";
	public static String sUnderMinAmount = "1";
	public static String sManageUserPageTitle = "Manage Users";
	public static String sViewUserPageTitle = "View User";
	public static String sEditUserPageTitle = "Edit User";
	public static String sInvalidHoldTime = "25";
	public static String sSetUserAccessScheduleTitle = "Set User Access Schedule";
	public static String sChangeAccPreferencesPageTitle = "Change Account Preferences";
	public static String sDaysTransacHistoryColumn = "Days Transaction History";
	public static String sAccPreferenceChangeSuccessMsg = "Account preferences successfully changed.";
	public static String sUserAuditReport = "User Audit Report";
	/**
	 * Column header that addUserPanelAuthGroups(Map) passes to UOBTable.getColValuesFromTable; the
	 * values read under it decide whether the group is edited or created.
	 */
	public static String sAuthGpColGroup = "Group";
	public static String sDateToValidate =  "01/01/2014";
	public static String sAccountNumberColumn = "Account Number";
	public static String sAccountNameColumn = "Account Name";
	public static String sAccessSchedule = "Access Schedule";
	/**
	 * Key names matching those setAccessSchedule reads from its map for the access-hold from date
	 * and to date.
	 */
	public static String sHmDate = "Date";
	public static String sHmToDate = "ToDate";

	
	
	/**
	 * Matches any span whose text is exactly Save, so the element found depends on which Save span
	 * the page shows, not on a form id.
	 */
	public static Link lnkSaveUser(){
		return new Link("//span[text()='Save']");
	}
	public static Link lnkSaveContinueUser(){
		return new Link("id=editUserSubmitButton_Link");
	}
	public static Link lnkSetUpFunctionalAccess(){
		// Positional path inside the functional access tab; adding or removing a nested div in
		// that tab moves the target to a different element.
		return new Link("//*[@id='functionalAccessTab']/div/div[3]/div[1]");
	}
	public static StaticText stTaxLabel(){
		return new StaticText("//label[normalize-space(text())='Tax']");
			}
	
	/**
	 * Finds the div holding the ACH Payments label, then takes the checkbox inside the nearest
	 * preceding sibling div, which is where the page places the box for that label.
	 */
	public static CheckBox chkACHPayments(){
		return new CheckBox(
	"//div[label[normalize-space(text())='ACH Payments']]//preceding-sibling::div[1]/input[@type='checkbox']");
	}
	public static Link lnkSaveFunctionalAccess(){
		return new Link("//*[@id='AdvFuncButtonPreview_Link']");
	}
	public static Link lnkSetUpAcctAccess(){
		return new Link("//*[@id='accountServicesTab']/div/div[3]/div[1]");
	}
	public static Link lnkDataService(){
		return new Link("//*[@id='dataServiceAccessTab']/div/div[3]/div[1]");
	}	
	public static Link lnkEditUser(){
		return new Link("//span[contains(text(),'Edit User')]");
	}
	public static Link lnkEditUserButton(){
		return new Link("id=editUserSaveButton_Link");
	}
	public static Link lnkViewFuncAccess(){
		return new Link("//ul[@id='EntitlementsTabs_headers']/li[2]/a");
	}
	public static TextField tfCgngAccntprefSearch(){
		return new TextField("//div[@id='AccountPreferencesTable']/div/div/div[3]/input");
	}
	public static Link lnkSearchChngAcntPrefScreen(){
		return new Link("//div[@id='AccountPreferencesTable']/div/div/div[4]/button");
	}
	public static Link lnkPaymentTab(){
		// Absolute path from the html root through the header navigation; any change in header
		// structure breaks it.
		return new Link("html/body/div[1]/div/header/div[3]/div[3]/div[1]/nav[1]/ul/li[3]/h2/a/span");
	}
	/**
	 * Matches the anchor by a substring of its href, including the full query string, so changing
	 * the parameter order or values stops the match.
	 */
	public static Link lnkRck(){
		return new Link("//a[contains(@href, '/sbb/app/smallbiz/user/payments?basicTransactionType=156&fwd=BasicRckPmt')]");
	}
	/**
	 * lnkAdmin2 at the next entries uses the identical locator, so either method finds the same
	 * element.
	 */
	public static Link lnkAdmin(){
		return new Link("//span[contains(text(),'Administration')]");
	}
	public static Link lnkViewAcctServices(){
		return new Link("//a[text()='View List of All Accounts and Services']");
	}
	public static Table tbChngAcctPreferences(){
		return new Table("id=AccountPreferencesTable_table");
	}
	public static Link lnkAdmin2(){
		return new Link("//span[contains(text(),'Administration')]");
	}
	public static Link lnkAdministration(){
		// Uses the link-text locator form rather than XPath, so it matches the anchor whose
		// visible text is Administration.
		return new Link("link=Administration");
	}
	public static Link lnkAccountpreferences(){
		return new Link("//a[contains(text(),'Account Preferences')]");
	}
	public static Link lnkCreateNewUserunderAdmin(){
		// Scoped under the Create heading so it does not match a New User link elsewhere;
		// lnkNewUserunderAdmin differs only by using a descendant-or-self step before
		// following-sibling.
		return new Link("//h3[text()='Create']/following-sibling::div//a[text()='New User']");
	}
	public static Link lnkUserGroupUnderAdmin(){
		return new Link("//a[contains(@href, '/sbb/app/corp/group/list')]");
	}
	public static Link lnkUserunderAdmin(){
		// lnkUserunderAdmin is the entry point most user flows here wait for or click before they
		// open a user.
		return new Link("//h3[text()='Manage']/following-sibling::div//a[text()='Users']");
	}
	public static Link lnkNewUserunderAdmin(){
		return new Link("//h3[text()='Create']//following-sibling::div//a[text()='New User']");
	}
	public static Link lnkUserUnderUser(){
		// Positional path into the ninth top navigation item; it depends on the menu order.
		return new Link("//ul[@id='topnav']/li[9]/div/div/div/div/div/div/div/ul/div/li/a");
	}
	public static TextField tfAcctNickNm(){
		return new TextField("//input[@id='preferences_0__nickname']");
	}	
	public static Link lnkUserId(String locator){
		// Passes the caller's locator through unchanged, so the caller decides whether it is an
		// XPath or a prefixed locator.
		return new Link(locator);
	}
	public static Link lnkSelectActionloc(String sResetLocator){
		return new Link(sResetLocator);
	}
	public static Link lnkuserid(){
		// Targets the link in the third cell of the second row of the user list table, so it opens
		// whichever user sorts into that row.
		return new Link("//*[@id='userListRecords_table']/tbody/tr[2]/td[3]/a");
	}
	public static Table tblEntitlements(){
		// Absolute path to the third div under body; any new top-level div shifts it.
		return new Table("html/body/div[3]");
	}
	public static Table tblUserAccounts(){
		return new Table("//table[@id='useracctRecords_table']");
	}
	public static Table tblAccountPreferences(){
		return new Table("//table[@id='AccountPreferencesTable_table']");
	}	
	public static Link lnkManageUserGroup(){
		return new Link("//a[contains(text(),'User Groups')]");
	}	
	public static Link lnkUserAuditReport1(){
		return new Link("//h3[text()='Reports']/following-sibling::div//a[text()='User Audit Report']");
	}
    public static RadioButton rbSetUserGroup1(){
    	// rbSetUserGroup1 selects the groupAccess_0 option and rbSetUserGroup below selects
    	// groupAccess_1; the numeric suffix in the name does not follow the id.
    	return new RadioButton("//*[@id='groupAccess_0']");
    }
    public static RadioButton rbSetUserGroup(){
    	return new RadioButton("//*[@id='groupAccess_1']");
    }
    public static Link lnkViewEntitlement(){
    	return new Link("//a/span[text()='View Entitlements']");	
    }
    public static Link lnkFunctionalAccts(){
    	return new Link("//*[@id='EntitlementsTabs_headers']/li[3]/a");
    }
    public static Link lnkAcctAccess(){
    	return new Link("//*[@id='EntitlementsTabs_headers']/li[2]/a");
    }
    public static Label lbPayCollectBusiness(){
    	return new Label("//label[text()='Pay/Collect from a Business']");
    }
	public static Link lnkCancelViewEntitlementOverlay(){
		// The same cancel id basicFunAccessCancel_Link appears in more than one tab, so the path
		// is scoped to the functional access page container.
		return new Link("//div[@id='FunctionalAccessPage']//a[@id='basicFunAccessCancel_Link']");
	}
	public static Link lnkCancelViewEntitleOverlayAccAccess(){
		// Same cancel id as above but scoped to the account access tab container.
		return new Link("//div[@tabid='accountAccessTab']//a[@id='basicFunAccessCancel_Link']");
	
	}
    
	public static CheckBox chkViewEntitlement(){
		// Checkbox for the second entry in the selectedGroups list, as the index 1 in the id
		// shows.
		return new CheckBox("//*[@id='selectedGroups_1_']");
	}

	
	
		public static Link lnkNewUserGroup(){
			return new Link("//h3[text()='Create']/following-sibling::div[1]//a[text()='New User Group']");
		}

		//-----------Checkbox and Radio Button---------------------------------------------------
		public static RadioButton rdFullLimits(){
			// Targets the same userAccessStatus_F radio as rdlFullUserEntlmnt; both CreateNewUser
			// variants click this one.
			return new RadioButton("//*[@id='userAccessStatus_F']");
		}
		public static RadioButton rdCustomLimits(){
			// rdlCustomLimits below uses the identical locator, so either method finds the same
			// radio.
			return new RadioButton("//input[@id='limitTypeCustom_true']");
			}
		public static RadioButton rdlCustomLimits(){
			return new RadioButton("//input[@id='limitTypeCustom_true']");
		}
		
		public static Button btnSetCustomLimits(){
			// Points at the span inside the Set Limits link; lnkSetCustomLimits targets the link
			// itself by id.
			return new Button("//a[@id='setLimitsButton_Link']/span");
		}
		public static Button btnExpandIntnlWire(){
			// Matches by image source only, so it finds an expand icon of that image anywhere on
			// the page; btnExpPaymentServiceExport uses the same path.
			return new Button("//img[@src='/s1gcb/framework/images/list_expand.png']");
		}
		public static Button btnExpPaymentServiceExport(){
			return new Button("//img[@src='/s1gcb/framework/images/list_expand.png']");
		}
		public static Button btnEditUser2(){
			// Requires both the Edit User text and the save button id on the same anchor, which
			// separates it from other Edit User spans.
			return new Button("//a[span[text()='Edit User'] and @id='editUserSaveButton_Link']");
		}
		public static Button btnCopyUserUOB(){
			return new Button("//a[@id='editUserCopyButton_Link']");
		}
		public static Button btnSubmitPrefrences(){
			return new Button("//a[@id='accountPreferencesSubmitButton_Link']");
		}
		public static Button btnSaveAndContinue(){
			// Matches only when the Save and Continue span sits in the anchor with id
			// editUserSubmitButton_Link; lnkSaveContinueUser finds the same anchor by id alone.
			return new Button("//a[span[text()='Save and Continue'] and @id='editUserSubmitButton_Link']");
		}
		public static Button btnSbmitPrefrences(){
			return new Button("id=accountPreferencesSubmitButton_Link");
		}
		public static Button btnViewReport(){
			return new Button("//a[@id='submit_viewReport_Link']/span");
		}
		public static Button btnViewReport2(){
			return new Button("//a[@id='submit_viewReport_Link']");
		}
		public static Link lnkUserAuditReport(){
			return new Link("//a[contains(text(),'User Audit Report')]");
		}
		public static Link lnkUserAuditReport2(){
			return new Link("//ul[h3[text()='Reports']]//a[contains(text(),'User Audit Report')]");
		}
		public static TextField tfStartdateUsrAudtPg(){
			 // The leading dot makes the path relative to the context node; from the document root
			 // it behaves like a plain double-slash search.
			 return new TextField(".//*[@id='startDate']");
		}
		public static TextField tfEnddateUsrAudtPg(){
			return new TextField(".//*[@id='endDate']");
		}
		 public static RadioButton rdlBySpecificUsr(){
			 // The first and second option divs inside userType_form_input are picked by position,
			 // so rdlBySpecificUsr and rdlToSpecificUsr depend on the option order.
			 return new RadioButton("//div[@id='userType_form_input']/div/div/input");
		 }
		 public static RadioButton rdlToSpecificUsr(){		 
			 return new RadioButton("//div[@id='userType_form_input']/div[2]/div/input");
		 }
		 public static RadioButton rdlCustomEntitlement(){		 
			 // Custom entitlement radio; the edit and copy navigation flows wait for it as the
			 // sign that the user form has loaded.
			 return new RadioButton("//input[@id='userAccessStatus_C']");
		 }
		 public static ListBox lstFrameAuditRepScreen(){
			 return new ListBox("//select[@id='selectedCBUser']");
		 }
		 public static Link lnkUserAuditReportNext(){
			 // Picks the fourth anchor whose href contains the same script call, so it depends on
			 // how many such anchors come before it on the page.
			 return new Link("(//a[contains(@href, 'javascript:myVoid()')])[4]");
		 }
		 public static Label lbuseridMandatoryField(){
			 return new Label("//*[@id='selectedCBUser_form_label_div']");
		 }
		 public static Label lbDateRange(){
			 return new Label("//label[@id='dateRangeFromTo_form_label']");
		 }
		 public static Label lbFromDate(){
			 return new Label("//label[@id='startDate_form_label']");
		 }
		 public static Label lbToDate(){
			 return new Label("//label[@id='endDate_form_label']");
		 }
		 //----------------------------------------------------------------------------------UOB//-----------Expandable lists--------------------------------------------------------------------------------
		 public static CheckBox chkIatExpandList(){
			 // Ids mirror nested entitlement arrays: this toggle is group 4, subgroup 5, and the
			 // credit and debit toggles below add a third level at index 0 and index 1.
			 return new CheckBox("//a[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[4].functionalEntitlementGroupsArray[5].toggle']/img");
		 }
		 public static CheckBox chkCreditExpandList(){
			 return new CheckBox("//a[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[4].functionalEntitlementGroupsArray[5].functionalEntitlementGroupsArray[0].toggle']/img");
		 }
		 public static CheckBox chkDebitExpandList(){
			 return new CheckBox("//a[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[4].functionalEntitlementGroupsArray[5].functionalEntitlementGroupsArray[1].toggle']/img");
		 }
		 //--------------------------------------------------------------------------------UOB//----------Expandable lists--------------------------------------------------------------------------------
		 //--------------------------------------------------------------------------------Set Entitlements//---------------------------------------------------------------------------------
		 //-----------------------------------------Debit NonReppmt Create Edit Check box
		 public static CheckBox chkDebitNonReppmtCrtEdit(){
			 // Debit boxes sit in the index 1 container and credit boxes in the index 0 container;
			 // within a container the li position picks the function (1 view, 2 delete, 3
			 // non-repetitive create/edit, 4 repetitive create/edit, 5 template view, 6 template
			 // create/edit, 7 template delete), so reordering the list changes which box each
			 // method hits.
			 return new CheckBox("//div[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[4].functionalEntitlementGroupsArray[5].functionalEntitlementGroupsArray[1].container']/ul/li[3]/div/input");
		 }
		 //-----------------------------------------Debit Reppmt Create Edit Check box
		 public static CheckBox chkDebitReppmtCrtEdit(){
			 return new CheckBox("//div[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[4].functionalEntitlementGroupsArray[5].functionalEntitlementGroupsArray[1].container']/ul/li[4]/div/input");
		 }
		 //-----------------------------------------Debit Temp Create Edit Check box
		 public static CheckBox chkDebitTempCrtEdit(){
			 return new CheckBox("//div[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[4].functionalEntitlementGroupsArray[5].functionalEntitlementGroupsArray[1].container']/ul/li[6]/div/input ");
		 }
		 //-----------------------------------------Credit NonReppmt Create Edit Check box
		 public static CheckBox chkCreditNonReppmtCrtEdit(){
			 return new CheckBox("//div[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[4].functionalEntitlementGroupsArray[5].functionalEntitlementGroupsArray[0].container']/ul/li[3]/div/input");
		 }
		 //-----------------------------------------Credit Reppmt Create Edit Check box
		 public static CheckBox chkCreditReppmtCrtEdit(){
			 return new CheckBox("//div[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[4].functionalEntitlementGroupsArray[5].functionalEntitlementGroupsArray[0].container']/ul/li[4]/div/input");
		 }
		 //-----------------------------------------Credit Temp Create Edit Check box
		 public static CheckBox chkCreditTempCrtEdit(){
			 return new CheckBox("//div[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[4].functionalEntitlementGroupsArray[5].functionalEntitlementGroupsArray[0].container']/ul/li[6]/div/input");
		 }
		 //-----------------------------------------Credit Temp View Check box
		 public static CheckBox chkCreditTempView(){
			 return new CheckBox("//div[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[4].functionalEntitlementGroupsArray[5].functionalEntitlementGroupsArray[0].container']/ul/li[5]/div/input");
		 }
		 //-----------------------------------------Credit Temp Delete Check box
		 public static CheckBox chkCreditTempDelete(){
			 return new CheckBox("//div[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[4].functionalEntitlementGroupsArray[5].functionalEntitlementGroupsArray[0].container']/ul/li[7]/div/input");
		 }
		 //-----------------------------------------Debit Temp Delete Check box
		 public static CheckBox chkDebitTempDelete(){
			 return new CheckBox("//div[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[4].functionalEntitlementGroupsArray[5].functionalEntitlementGroupsArray[1].container']/ul/li[7]/div/input");
		 }
		 //-----------------------------------------Debit Temp View Check box
		 public static CheckBox chkDebitTempView(){
			 return new CheckBox("//div[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[4].functionalEntitlementGroupsArray[5].functionalEntitlementGroupsArray[1].container']/ul/li[5]/div/input");
		 }
		 //-----------------------------------------Debit Payment View Check box
		 public static CheckBox chkDebitpmtView(){
			 return new CheckBox("//div[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[4].functionalEntitlementGroupsArray[5].functionalEntitlementGroupsArray[1].container']/ul/li/div/input");
		 }
		 //-----------------------------------------Debit Payment Delete Check box
		 public static CheckBox chkDebitpmtDelete(){
			 return new CheckBox("//div[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[4].functionalEntitlementGroupsArray[5].functionalEntitlementGroupsArray[1].container']/ul/li[2]/div/input");
		 }
		 
		 //-----------------------------------------Credit Payment Delete Check box
		 public static CheckBox chkCreditpmtDelete(){
			 return new CheckBox("//div[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[4].functionalEntitlementGroupsArray[5].functionalEntitlementGroupsArray[0].container']/ul/li[2]/div/input");
		 }
		 //-----------------------------------------Payment Credit View Check box
		 public static CheckBox chkCreditpmtView(){
			 return new CheckBox("//div[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[4].functionalEntitlementGroupsArray[5].functionalEntitlementGroupsArray[0].container']/ul/li/div/input");
		 }

		 public static Label lbPaymentLimits(){
			 // Label of the payment limits field, found by its form label id.
			 return new Label("//*[@id='setLimits_form_label']");
		 }
		 public static CheckBox chkIntWireNonRepPmtCreateEdit(){
			 // Selects by the name attribute; the index after functionSelected picks the function
			 // within group 6, subgroup 2, and these methods use 0 for view, 2 and 3 for
			 // non-repetitive and repetitive create/edit, 4 for template view and 5 for template
			 // create/edit.
			 return new CheckBox("//input[@name='paymentUserEntitlements.functionalEntitlementGroupsArray[6].functionalEntitlementGroupsArray[2].functionSelected[2]']");
		 }
		 public static Label lbAccessSchedule(){
			 return new Label("id=userAccessSchedule_form_label");
		 }
		 public static CheckBox chkIntWireRepPmtCreateEdit(){
			 return new CheckBox("//input[@name='paymentUserEntitlements.functionalEntitlementGroupsArray[6].functionalEntitlementGroupsArray[2].functionSelected[3]']");
		 }
		 public static RadioButton rbPaymentCustomLimits(){
			 // Same radio as rdCustomLimits, found by id locator instead of XPath.
			 return new RadioButton("id=limitTypeCustom_true");
		 }
		 public static CheckBox chkIntWireTemplateCreateEdit(){
			 return new CheckBox("//input[@name='paymentUserEntitlements.functionalEntitlementGroupsArray[6].functionalEntitlementGroupsArray[2].functionSelected[5]']");
		 }
		 public static Link lnkSetCustomLimits(){
			 return new Link("id=setLimitsButton_Link");
		 }
		 public static RadioButton rbCustomAccess(){
			 // Custom access schedule radio that setAccessSchedule clicks first; rbUnlimitedAccess
			 // is option 0 of the same group.
			 return new RadioButton("id=userAccessSchedule_1");
		 }
		 public static RadioButton rbUnlimitedAccess(){
			 return new RadioButton("id=userAccessSchedule_0");
		 }
		 public static CheckBox chkIntWirePmtView(){
			 return new CheckBox("//input[@name='paymentUserEntitlements.functionalEntitlementGroupsArray[6].functionalEntitlementGroupsArray[2].functionSelected[0]']");
		 }
		 public static Link lnkSetCustomAccess(){
			 // Opens the custom schedule editor; setAccessSchedule clicks it after choosing
			 // rbCustomAccess.
			 return new Link("id=setAccessSchButton_Link");
		 }
		 public static CheckBox chkIntWireTemplateView(){
			 return new CheckBox("//input[@name='paymentUserEntitlements.functionalEntitlementGroupsArray[6].functionalEntitlementGroupsArray[2].functionSelected[4]']");
		 }
		 public static CheckBox chkInternationalWire(){
			 // The group checkbox for group 6, subgroup 2, whose individual functions are the
			 // functionSelected boxes above and below.
			 return new CheckBox("//input[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[6].functionalEntitlementGroupsArray[2]']");
		 }
		 public static Label lbDays(){
			 // Header cells of the schedule table are read by column position: 1 days, 2 access
			 // level, 3 times.
			 return new Label("//*[@id='accessScheduleTable_table']/thead/tr/th[1]/div/div");
		 }
		 public static CheckBox chkPaymentReport(){
			 // Group checkbox at group 12, subgroup 3 of the entitlement tree.
			 return new CheckBox("//input[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[12].functionalEntitlementGroupsArray[3]']");
		 }
		 public static Label lbAccessLevel(){
			 return new Label("//*[@id='accessScheduleTable_table']/thead/tr/th[2]/div/div");
		 }
		 public static CheckBox chkIntWirePmtDelete(){
			 // Same subgroup as the functionSelected boxes, but found by container and li position
			 // instead of name; li[1] is delete here and li[7] in chkIntWireTemplateDelete.
			 return new CheckBox("//*[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[6].functionalEntitlementGroupsArray[2].container']/ul/li[1]/div[1]/input");
		 }
		 public static Label lbTimes(){
			 return new Label("//*[@id='accessScheduleTable_table']/thead/tr/th[3]/div/div");
		 }
		 public static CheckBox chkIntWireTemplateDelete(){
			 return new CheckBox("//*[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[6].functionalEntitlementGroupsArray[2].container']/ul/li[7]/div[1]/input");
		 }
		 public static RadioButton rbAccess(){
			 // Equivalent to rbSetAccess(0, 1).
			 return new RadioButton("//*[@id='list_0__accessLevel_1']");
		 }
		 public static CheckBox chkPaymentManageProfile(){
			 return new CheckBox("//input[@name='paymentUserEntitlements.functionalEntitlementGroupsArray[12].functionalEntitlementGroupsArray[0].functionSelected[0]']");
		 }
		 public static RadioButton rbSetAccess(int iDay , int iAccess){
			 // Builds the id from a schedule row and an access level; for example iDay 2 and
			 // iAccess 1 give list_2__accessLevel_1.
			 return new RadioButton("//input[@id='list_"+iDay+"__accessLevel_"+iAccess+"']");
		 }
		 public static CheckBox chkPaymentExecute(){
			 return new CheckBox("//input[@name='paymentUserEntitlements.functionalEntitlementGroupsArray[12].functionalEntitlementGroupsArray[0].functionSelected[1]']");
		 }
		 public static TextField tfFromTime(int iFromTime){
			 // The argument is the schedule row index; for example 3 gives list_3__fromTime, and
			 // tfToTime builds list_3__toTime the same way.
			 return new TextField("//input[@id='list_"+iFromTime+"__fromTime']");
		 }
		 public static Button btnSaveFunctionalAccess(){
			 return new Button("//a[@id='AdvFuncButtonPreview_Link']");
		 }
		 public static TextField tfToTime(int iToTime){
			 return new TextField("//input[@id='list_"+iToTime+"__toTime']");
		 }
		 public static Link lnkCreateIntWire(){
			 return new Link("link=International Wire");
		 }
		 public static CheckBox cbAccessHold(){
			 // Checkbox that reveals the access-hold date and time fields; setAccessSchedule
			 // clicks it only when its map says iTempHold is 1.
			 return new CheckBox("id=temporaryAccessHold");
		 }
		 public static Link lnkPaymentReports(){
			 return new Link("link=Payment Reports");
		 }
		 public static Label lbStartDateTime(){
			 return new Label("//*[@id='enableAccessHold_form_label_div']");
		 }
		 public static Link lnkPaymentExportProfile(){
			 // Matches the whole href exactly, so a change in parameter order or an extra
			 // parameter breaks it.
			 return new Link("//a[@href='/sbb/app/smallbiz/user/payments?fwd=ExpProf&startWorkflow=true']");
		 }
		 public static Label lbEndDateTime(){
			 return new Label("//*[@id='enableAccessHoldTime_form_label_div']");
		 }
		 public static ListBox lstPaymentTypeFormat(){
			 return new ListBox("//select[@id='paymentCode']");
		 }
		 public static CheckBox chktelTemplateApproveOwn(){
			 // Checkbox in the approveOwnTemplates list at index 10; chktelTemplateApprove uses
			 // the same index in approveTemplates.
			 return new CheckBox("//input[@id='approveOwnTemplates_10_']");
		 }
		 public static TextField tfAccessHoldStartTime(){
			 return new TextField("//*[@id='accessHoldFromTime']");
		 }
		 public static Button btnCreateExportProfile(){
			 return new Button("//a[@id='submitButton_Link']");
		 }
		 public static TextField tfAccessHoldEndTime(){
			 return new TextField("//*[@id='accessHoldToTime']");
		 }
		 public static CheckBox chkTransactionSearch(){
			 return new CheckBox("//input[@name='paymentUserEntitlements.functionalEntitlementGroupsArray[0].functionSelected[3]']");
		 }
		 public static Link lnkAccessScheduleSave(){			 
			 // Save link of the access schedule editor; setAccessSchedule clicks it and then
			 // expects the user information page.
			 return new Link("//*[@id='createUserAccessSubmitButton_Link']");
		 }
		 public static Link lnkTransactionSearch(){
			 return new Link("link=Transaction Search");
		 }
		 public static Link lnkCancelAccessSchedule(){
			 return new Link("id=createUserAccessCancelButton_Link");
		 }
		 public static CheckBox chkPmtSrvceExport(){
			 return new CheckBox("//input[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[12].functionalEntitlementGroupsArray[0]']");
		 }
		 public static TextField tfAccessHoldFromDate(){
			 return new TextField("id=accessHoldFromDate");
		 }		 
//===========================================================================================
//---------------------------Set User Entitlements-------------------------------------------------------------
			public static RadioButton rdlFullUserEntlmnt(){
				// Same radio as rdFullLimits; createUserInUOB and giveFullEntitlementToUser click
				// this one.
				return new RadioButton("//input[@id='userAccessStatus_F']");
			}
			public static TextField tfAccessHoldToDate(){
				return new TextField("id=accessHoldToDate");
			}
		public static Label lbDateErr(){
			// Error panel items are read by position (1 date, 3 time, 4 to time), so the labels
			// depend on the order the page lists its errors.
			return new Label("//*[@id='errorpanel']/ol/li[1]");
		}
		public static Button btnSaveUser(){
			// Save on the edit page; btnSaveUserCreatePage is the separate Save on the create
			// page.
			return new Button("//a[@id='editUserSaveButton_Link']");
		}
		public static Button btnSaveUserCreatePage(){
			return new Button("//a[@id='createUserSaveButton_Link']");
		}
		public static Label lbTimeErr(){
			return new Label("//*[@id='errorpanel']/ol/li[3]");
		}
		public static Link lnkPendingModifyApproval(){
			return new Link("link=Pending Modify Approval");
		}
		public static Label lbToTimeErr(){
			return new Label("//*[@id='errorpanel']/ol/li[4]");
		}
		public static Link lnkPendingAddApproval(){
			return new Link("link=Pending Add Approval");
		}
		public static Label lbRCKCustomLimits(){
			// Every custom-limit label shares the id limitsInput_CI_form_label, so the text
			// condition is what tells these locators apart.
			return new Label("//*[@id='limitsInput_CI_form_label' and text()='RCK - Re-presented Check Entry']");
		}
		public static Label lbCCDCustomLimits(){
			return new Label("//*[@id='limitsInput_CI_form_label' and text()='CCD - Corporate Credit or Debit']");
		}
		public static Button btnViewFuncAccess(){
			return new Button("//a[@id='viewFunctionalAccessButton_Link']");
		}		
		public static Label lbChildSupportCustomLimits(){
			return new Label("//*[@id='limitsInput_CI_form_label' and text()='Child Support']");
		}
		public static Button btnApproveFuncAccess(){
			return new Button("//a[@id='advFunAccessAprroveViewDone_Link']");
		}
		public static Label lbCTXCustomLimits(){
			return new Label("//*[@id='limitsInput_CI_form_label' and text()='CTX - Corporate Trade Exchange']");
		}
		public static Button btnApproveUser(){
			return new Button("//a[@id='ApprovesubmitButton_Link']");
		}
        public static Label lbIATCustomLimits(){
			return new Label("//*[@id='limitsInput_CI_form_label' and text()='IAT - Domestic']");
		}
		public static Link lnkUserSetupReport(){
			return new Link("link=User Setup Report");
		}
		public static Label lbPPDCustomLimits(){
			return new Label("//*[@id='limitsInput_CI_form_label' and text()='PPD - Prearranged Payment & Deposit']");
		}
		public static Label lbTELCustomLimits(){
			return new Label("//*[@id='limitsInput_CI_form_label' and text()='TEL - Telephone-Initiated Entry']");
		}
		public static Label lbWEBCustomLimits(){
			return new Label("//*[@id='limitsInput_CI_form_label' and text()='WEB - Internet-Initiated Entry']");
		}
		//-------------------------------------------------------------
		public static Link lnkCancelAccessLimits(){
			return new Link("id=setLimitsCancelButton_Link");
		}
		public static RadioButton rbSetApprovals(){
			return new RadioButton("//*[@id='approvalLevel_approvals']");
		}
		public static Link lnkSetApproval(){
			return new Link("id=setApprovalsButton_Link");
		}
		public static Link lnkApprovalCancel(){
			return new Link("id=setApprovalsCancelButton_Link");
		}
		//--------------------------------------------------
		public static Label lbRCK(){
			// Approval labels share one form label id; the text condition picks the payment type.
			return new Label("//*[@id='approverFeatureContainer_BNKCOSAch_form_label' and text()='RCK - Re-presented Check Entry']");
		}
		public static Label lbTAX(){
			return new Label("//*[@id='approverFeatureContainer_BNKCOSAch_form_label' and text()='Tax']");
		}
		public static CheckBox cbMngConfidentialBatch(){
			return new CheckBox("id=isConfidentialBatch");
		}
		//----Company----
		public static Link lnkCompany(){
			return new Link("link=COMPANIES");
		}
		public static TextField tfAcctSearch(){
			return new TextField(".//*[@id='searchValue']");
		}
		public static ListBox lstSearchCriteria(){
			return new ListBox("name=columnName");
		}
		 public static RadioButton rdlUserSetupReportByUser(){		 
			 return new RadioButton("//input[@id='byCriteria_U']");
		 }
		public static TextField tfSearchBox(){
			return new TextField("id=search_textbox");
		}
		public static ListBox lstSelectReportByUserlistBox(){
			return new ListBox("//select[@id='selectedCBUser']");
		}
		public static Button btnSearchCompany(){
			return new Button("id=search_button");
		}
		public static Link lnkCompanyID(){
			// Link in the second cell of the third row of the first table row set that matches,
			// with no table id to scope it.
			return new Link("//tr[3]/td[2]/a");
		}
		 public static RadioButton rdlUserSetupReportByService(){		 
			 return new RadioButton("//input[@id='byCriteria_SS']");
		 }
		public static Button btnUserSetupViewReport(){
			return new Button("//a[@id='viewButton_Link']");
		}
		public static Button btnEditCompany(){
			// Company form buttons are found by their name attribute.
			return new Button("name=submit_edit");
		}
		public static ListBox lstSelectReportByServicelistBox(){
			return new ListBox("//select[@id='selectedCbServices']");
		}
		public static Link lnkChangeCOS(){
			return new Link("link=Change class of service defaults >>");
		}
		public static Button btnEditUserSetApproval(){
			return new Button("//a[@id='setApprovalsButton_Link']");
		}
		
		//-----------------------------------------------------------------------------------
		//---Buttons----
		public static Button btnContinueCOS(){
			return new Button("name=actionContinue");
		}
		public static Button btnPreviewCOS(){
			return new Button("name=actionPreview");
		}
		public static CheckBox chktelTemplateApprove(){
			 return new CheckBox("//input[@id='approveTemplates_10_']");
		 }
		public static Button btnSubmitCOS(){
			return new Button("name=actionSubmit");
		}
		public static Button btnSetApprovalSubmitButton(){
			return new Button("//a[@id='setApprovalsSubmitButton_Link']");
		}
		public static Button btnPreviewCompany(){
			return new Button("name=submit_preview");
		}
		public static Button btnSubmitCompany(){
			return new Button("name=submit_submit");
		}
		public static RadioButton rbACHAdvance(){
			// Matches any td whose text contains Advanced and takes an input inside it, so a
			// nested table cell or another cell containing that word can match too.
			return new RadioButton("//td[contains(.,'Advanced')]//input");
		}
		public static Button btnAccountNextPageButton(){
			// The class value is compared as one exact string, including its inner double space
			// and trailing space, so any change in class spacing or order breaks the match.
			return new Button("//div[@class='pgNext pagination_right_sngl  ']");
		}
		public static RadioButton rbACHBasic(){
			return new RadioButton("//td[contains(.,'Basic')]//input");
		}
		public static Button btnAccountPrevPageButton(){
			return new Button("//div[@class='pgPrev pagination_left_sngl  ']");
		}
		public static RadioButton rbUserGroups(){
			return new RadioButton("//td[contains(.,'User Groups')]//input");
		}
		public static Button btnAccountLastPageButton(){
			return new Button("//div[@class='pgLast pagination_right_dbl ']");
		}
		public static RadioButton rbIndividualUser(){
			return new RadioButton("//td[contains(.,'Individual User')]//input");
		}
		public static Button btnAccountFirstPageButton(){
			return new Button("//div[@class='pgFirst pagination_left_dbl ']");
		}
		public static Label lbManageUsrGroup(){
			return new Label("//a[text()='Manage User Groups']");
		}
		
		//--------Copy user------
		public static TextField tfCopyUserFirstName(){
			 return new TextField(".//*[@id='firstName']");
		}
		public static CheckBox chkCCDExpandList(){
			// Class-of-service checkboxes are found by their index in cosBeanArray (38 here, 44
			// and 45 in cbrck and cbTAX).
			return new CheckBox("//*[@id='cosBeanArray[38]']");
		}
		public static TextField tfCopyUserLastName(){
			return new TextField(".//*[@id='lastName']");
		}
		public static CheckBox chkCCDCredits(){
			// Fourth row of the item_4 body, fifth column; input 1 is credits and input 2 in
			// chkCCDDebits is debits.
			return new CheckBox("//*[@id='item_4']/tr[4]/td[5]/input[1]");
		}
		public static TextField tfCopyUserEmail(){
			return new TextField(".//*[@id='email']");
		}
		public static CheckBox chkCCDDebits(){
			return new CheckBox("//*[@id='item_4']/tr[4]/td[5]/input[2]");
		}
		public static TextField tfCopyUserLoginID(){
			return new TextField(".//*[@id='loginId']");
		}
		public static Button btnExpandAll(){
			// Expand All control in the class-of-service form, an input inside the expButton
			// container.
			return new Button("//*[@id='expButton']/input");
		}
		public static Button btnSumbitUserButton(){
			return new Button("//a[@id='submituseridbutton_Link']");
		}
		public static CheckBox cbrck(){
			return new CheckBox("//*[@id='cosBeanArray[44]']");
		}
		public static Button btnCreateUserUOB(){
			return new Button("//a[@id='ManageUsersubmitButtonTop_Link']");
		}
		public static CheckBox cbTAX(){
			return new CheckBox("//*[@id='cosBeanArray[45]']");
		}
		public static Button btnCreateSaveAndContinue(){
			return new Button("//a[@id='createUserSubmitButton_Link']");
		}
		
		//--------Create user-----		
		public static Link lnkUsers(){
			return new Link("//a[text()='USERS']");
		}
		public static TextField tfPassword(){
			 return new TextField("//input[@id='password']");
		}
		public static Link lnkusersid(){
			// The href contains a fixed user id, so it only matches the edit link of that one
			// user.
			return new Link("//*[contains(@href,'/s1gcb/sbb/app/corp/corporationEdit/editUser?id=283032&')]");
		}
		public static TextField tfConfirmPassword(){
			 return new TextField("//input[@id='passwordConfirm']");
		}		
		public static TextField tfConfirmPasswordReset(){
			 return new TextField("//*[@id='repeatPassword']");
		}
		public static Link lnkEditUsersid(){
			return new Link("//*[@id='editUserSaveButton_Link']");
		}		
		public static ListBox lstCreateUserSelectLanguage(){
			return new ListBox("//select[@id='defaultLocale']");
		}
		public static CheckBox chkFuncAccessInformationReporting(){
			return new CheckBox("//input[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[0]']");
		}
		public static TextField tfFirstUserName(){
			 return new TextField("//input[@id='firstName']");
		}
		public static TextField tfLastUserName(){
			 return new TextField("//input[@id='lastName']");
		}
		public static CheckBox chkFuncAccessPaymentReciepeints(){
			return new CheckBox("//input[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[3]']");
		}	
		public static CheckBox chkFuncAccessACHPayments(){
			return new CheckBox("//input[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[4]']");
		}	
		public static TextField tfEmail(){
			 return new TextField("//input[@id='email']");
		}	
			public static TextField tfUserId(){
			return new TextField("//input[@id='loginId']");
		}	
		public static TextField tfPwd(){
			return new TextField("//input[@id='password']");
		}	
		public static TextField tfTempPwd(){
			return new TextField("//input[@id='passwordConfirm']");
		}	
		public static ListBox lstDefaultLanguage(){
			// Language list reached through its form input wrapper; lstCreateUserSelectLanguage
			// finds the same kind of select by its id.
			return new ListBox("//div[@id='defaultLocale_form_input']/select");
		}		
		//--------Change Password-----
				public static TextField tfOldPassword(){
					 return new TextField("//input[@id='oldPassword']");
				}
				public static TextField tfNewPassword(){
					 return new TextField("//input[@id='newPassword']");
				}
				public static TextField tfRepeatPassword(){
					 return new TextField(".//*[@id='repeatPassword']");
				}
				public static Button btnPasswordResetSubmitButton(){
					 return new Button("//a[@id='formsubmitbutton_Link']");
				}
				public static Link lnkSearchUser(){
					// Matches an anchor whose text equals the fixed login id typed by the
					// no-argument CreateNewUser, so it finds that user in a list.
					return new Link("//a[text()='aa12345678']");
				}
				public static Link lnkDeleteUser(){
					return new Link("//*[@id='deleteUserButton_Link']");
				}
				public static Link lnkDeletesUser(){
					return new Link("//*[@id='deleteUserButton1_Link']");
				}
				
				public static Link lnkSetUpAccountAccess(){
					return new Link("//div[contains(text(),'Set Up Account Access')]");
				}
		
				
		public static void CreateNewUser(String sUserId){
		// Precondition: the Administration menu must be reachable on the current page; the flow
		// waits for each menu link before clicking it.
		try{		
			lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			lnkAdmin().click();
			lnkCreateNewUserunderAdmin().waitForVisibility(Log.giAutomationLongTO);
			lnkCreateNewUserunderAdmin().click();
			// Confirms the create form has opened before any field is typed into.
			Browser.validateTextExists("Create New User", Log.giAutomationPause2TO);
			tfFirstUserName().setText("del");
			tfLastUserName().setText("valid");
			tfEmail().setText("d@mail.example");
			tfUserId().setText(sUserId);
			tfPwd().setText("password1");
			tfTempPwd().setText("password1");
			// Picks the language by the index string "1" instead of by label, so it depends on the
			// option order in that list.
			lstDefaultLanguage().selectByIndex("1");
			rdFullLimits().click();
			lnkSaveUser().click();
			Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);
		}
		catch (Exception ex){
				// Any failure in the steps above, including a missing success text, is reported
				// here instead of being thrown to the caller.
				Log.errorHandler("Error occured while Creating Single Transfer", ex);
		}
	}
	
	public static void setCosDualApprovarClientSide() {
		// Logs into SAM and leaves the browser on the first class-of-service edit page, where the
		// dual-admin checkbox is shown.
		navigateUpToEditCosPage();
		SAMCompany.chkUserAdminDualAdminClient().waitForVisibility(Log.giAutomationNormalTO);
		// A click toggles the box, so it is clicked only when unchecked; running the flow twice
		// still leaves the option on.
		if(!SAMCompany.chkUserAdminDualAdminClient().ischecked()) {
			SAMCompany.chkUserAdminDualAdminClient().click();
		}
		// After the checkbox, the change passes through four pages in order: continue, preview
		// class of service, submit class of service, preview company and submit company; skipping
		// one leaves the change unsaved.
		SAMCompany.btnEditCosContinue().click();
		SAMCompany.btnPreviewCOS().waitForVisibility(Log.giAutomationNormalTO);
		SAMCompany.btnPreviewCOS().click();
		
		SAMCompany.btnSubmitCOS().waitForVisibility(Log.giAutomationNormalTO);
		SAMCompany.btnSubmitCOS().click();
		
		
		SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationNormalTO);
		SAMCompany.btnPreviewCompany().click();
		
		// Waits only for the submit button to exist, not to be visible, before clicking it.
		SAMCompany.btnSubmitSubmit().waitForExistence(Log.giAutomationNormalTO);
		SAMCompany.btnSubmitSubmit().click();
		// Fixed pause before the success text check.
		Platform.sleep(10);
		Browser.validateTextExists("Successful Submit", Log.giAutomationNormalTO);
		
	}
	
	
	public static void navigateUpToEditUserPageUOB(String CorpID,String loginUser,String password,String editUser){
		// Logs into online banking, opens the Users list, then opens the user whose link matches
		// editUser, which is handed to Browser.click unchanged.
		OBCommon.loginApp(CorpID,loginUser,password);
    	Platform.sleep(5);
    	lnkUserunderAdmin().click();
    	Platform.sleep(10);
    	// The fixed sleeps before this step give the user list time to load, since no element wait
    	// precedes the click.
    	Browser.click(editUser);
    	btnEditUser2().waitForVisibility(Log.giAutomationNormalTO);
    	btnEditUser2().click();
    	// Returns once the custom entitlement radio is visible, which signals the edit form has
    	// loaded and callers can start filling it.
    	rdlCustomEntitlement().waitForVisibility(Log.giAutomationMedTO);   	        	
   }
	
	
	public static void navigateUpToCopyUserPageUOB(String CorpID,String loginUser,String password,String editUser){
		// Same route as navigateUpToEditUserPageUOB, but it ends on the copy-user form by clicking
		// Copy instead of Edit User.
		OBCommon.loginApp(CorpID,loginUser,password);
    	Platform.sleep(5);
    	lnkUserunderAdmin().click();
    	Platform.sleep(10);
    	Browser.click(editUser);
    	UOBAdministration.btnCopyUserUOB().waitForVisibility(Log.giAutomationNormalTO);
    	UOBAdministration.btnCopyUserUOB().click();
    	UOBAdministration.rdlCustomEntitlement().waitForVisibility(Log.giAutomationMedTO);   	        	
   }
	
	
	public static void navigateUpToEditCosPage() {
		
		// Uses the SAM credentials and the company id and name from UOBSetup, so the company
		// edited is fixed by the test setup, not by arguments.
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		SAMCompany.lstSearchBy().isElementPresent();
        // Searches companies by the Company ID option, then opens the result link whose text is
        // the company name.
        SAMCompany.lstSearchBy().select("Company ID");
        SAMCompany.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);
        SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
        SAMCompany.btnSearch().click();
        SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpName).waitForVisibility(Log.giAutomationLongTO);
        SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpName).click();
        SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationNormalTO);
        SAMCompany.btnEditCompany().click();
        SAMCompany.lnkEditCos().waitForVisibility(Log.giAutomationNormalTO);
        SAMCompany.lnkEditCos().click();
        // Ends with the Continue button visible; setCosDualApprovarClientSide and
        // editCosEnableTemplateDualAuthorisation click it directly after this call.
        SAMCompany.btnEditCosContinue().waitForVisibility(Log.giAutomationNormalTO);
	}
	
	public static void editCosEnableTemplateDualAuthorisation() {
		// Runs the same SAM route and the same continue, preview and submit chain as
		// setCosDualApprovarClientSide, but switches the template dual authorization option
		// instead of dual admin.
		navigateUpToEditCosPage();
		// check if dual authorization checkbox is already checked
		if(!SAMCompany.chkTemplateDualAuth().ischecked()) {
			SAMCompany.chkTemplateDualAuth().click();
		}
		SAMCompany.btnEditCosContinue().click();
		SAMCompany.btnPreviewCOS().waitForVisibility(Log.giAutomationNormalTO);
		SAMCompany.btnPreviewCOS().click();
		SAMCompany.btnSubmitCOS().waitForVisibility(Log.giAutomationNormalTO);
		SAMCompany.btnSubmitCOS().click();
		SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationNormalTO);
		SAMCompany.btnPreviewCompany().click();
		SAMCompany.btnSubmitSubmit().waitForExistence(Log.giAutomationNormalTO);
		SAMCompany.btnSubmitSubmit().click();
		// Shorter fixed pause than the dual admin flow before the success text check.
		Platform.sleep(5);
		Browser.validateTextExists("Successful Submit", Log.giAutomationNormalTO);
		
	}	
	
	//------------------------------------------------------------------------//-- Functionality for Manage User ---//---------------------------------------
	public static Link lnkSearchedUser(String userID){
		
	// Builds a link-text locator from the user id, for example id ab1 gives link=ab1, so it
	// matches only an anchor whose visible text is that id.
	return new Link("link="+userID);	
	}
	
	public static CheckBox chkSystemAdmin(){
		// System administrator checkbox; giveFullEntitlementToUser clicks it only when unchecked,
		// while createUserInUOB clicks it once on the new form.
		return new CheckBox("//*[@id='administrator']");
	}
	
	public static CheckBox chkFunctionalAccess(String locator){
		// Passes the caller's locator through unchanged.
		return new CheckBox(locator);
	}
	
	public static Button btnCCDExpandInFunctionalAccess(){
		// CCD sits at group 4, subgroup 2 of the entitlement tree; the credit and debit toggles
		// and view boxes add index 0 and 1 at the third level.
		return new Button("//a[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[4].functionalEntitlementGroupsArray[2].toggle']");
		
	}
	public static Button btnCCDCreditExpandInFunctionalAccess(){
		return new Button("//a[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[4].functionalEntitlementGroupsArray[2].functionalEntitlementGroupsArray[0].toggle']");
		
	}
	
	public static Button btnCCDDebitExpandInFunctionalAccess(){
		return new Button("//a[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[4].functionalEntitlementGroupsArray[2].functionalEntitlementGroupsArray[1].toggle']");
		
	}
	
	public static CheckBox chkCCDDebitViewInFunctionalAccess(){
		return new CheckBox("//input[@name='paymentUserEntitlements.functionalEntitlementGroupsArray[4].functionalEntitlementGroupsArray[2].functionalEntitlementGroupsArray[1].functionSelected[0]']");
		
	}
	
	public static CheckBox chkCCDCreditViewInFunctionalAccess(){
		return new CheckBox("//input[@name='paymentUserEntitlements.functionalEntitlementGroupsArray[4].functionalEntitlementGroupsArray[2].functionalEntitlementGroupsArray[0].functionSelected[0]']");
		
		
	}
	
	public static CheckBox chkCCDInFunctionalAccess(){
		return new CheckBox("//input[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[4].functionalEntitlementGroupsArray[2]']");
		
	}
	
//------------------------------------------------------------------------//-- Functionality for Change Account Preferences---//---------------------------------------
	
	public static Link lnkAccountPreferencesUnderAdmin(){
		
		// Matches any element whose text is exactly Account Preferences, not only anchors.
		return new Link("//*[text()='Account Preferences']");
	}
	
	public static TextField tfNickNameFirstAccount(){
		// The FirstAccount locators use row index 0 of the preferences list.
		return new TextField("//input[@id='preferences_0__nickname']");		
	}
	
	public static ListBox lstStopPaymentExpTermFirstAccount(){
		return new ListBox("//select[@id='preferences_0__stpPmtExpTermMonths']");		
	}
	
	public static CheckBox chkDisplayEverywhereFirstAccount(){
		return new CheckBox("//input[@id='preferences_0__visible']");
	}
	
	public static ListBox lstFilterAccountSearch(){
		return new ListBox("//select[@id='searchKey']");		
	}
	
	public static TextField tfAccountSearch(){
		return new TextField("//input[@id='searchValue']");
	}
	
	public static Button btnSearchAccount(){
		return new Button("//button[@id='searchBtn']");
	}
	
	public static RadioButton rdNoAccessFirstAccount(){
		return new RadioButton("//input[@id='acctSvcsAccess_0__N']");
	}
	
	public static RadioButton rdFullAccessFirstAccount(){
		return new RadioButton("//input[@id='acctSvcsAccess_0__F']");
	}
	
	public static RadioButton rdCustomAccessFirstAccount(){
		return new RadioButton("//input[@id='acctSvcsAccess_0__C']");
	}
	
	public static RadioButton rdCustomAccessAccount(int iIndex){
		// Builds the custom access radio id from a row index; for example 2 gives
		// acctSvcsAccess_2__C, and index 0 is what rdCustomAccessFirstAccount targets.
		return new RadioButton("//input[@id='acctSvcsAccess_"+iIndex+"__C']");
	}
	
	
	
	
	
	
	//------PAYMENT PROFILES-------------------------------------------------------------------------------
	
	public static RadioButton rdProfileTypePayments(){
		// The first and second radio inputs directly inside a div anywhere on the page;
		// addUserPanelAuthProfile uses them as the Payments and EFD profile types.
		return new RadioButton("(//div/input[@type='radio'])[1]");
	}
	public static RadioButton rdProfileTypeEFD(){
		return new RadioButton("(//div/input[@type='radio'])[2]");
	}
	
	
	//-------- Delete User ---------
	
	
	public static Button btnDeleteUser(){
		return new Button("//*[@id='deleteUserButton_Link']");
	}
	
	
	public static Button btnDeletesUserConfirm(){
		// Second delete button that confirms the deletion; deleteUserInUOB clicks btnDeleteUser
		// first and then this one.
		return new Button("//*[@id='deleteUserButton1_Link']");
	}
	
	public static CheckBox chkFirstAccount(){
		return new CheckBox("//*[@id='selectAccountFromList_0']");
	}
	public static Button btnSetCustomAccessAccount(){
		return new Button("//*[@id='setCustomOptionsbutton_Link']");
	}
	public static CheckBox chkAccountStatementListView(){
		// Checkbox for option 0 of the irOperations group of the first custom account.
		return new CheckBox("//*[@name='customAccountsArray[0].irOperations.options[0]']");
	}
	public static Link btnSaveCustomAccountSpreadSheet(){
		// Both views have a Save link, so each is scoped to its own button container.
		return new Link("//div[@id='spreadsheetButtonContainerContentForm']//a[span[text()='Save']]");
	}
	public static Link btnSaveCustomAccountListView(){
		return new Link("//div[@id='listViewButtonContainerContentForm']//a[span[text()='Save']]");
	}
	public static CheckBox chkInformationReportingListView(){
		// Matches any input whose id contains irOperations, so several rows can match at once.
		return new CheckBox("//input[contains(@id,'irOperations')]");
	}
	public static CheckBox chkPaymentsListView(){
		return new CheckBox("//input[contains(@id,'paymentOperations')]");
	}
	public static CheckBox chkServiceOperationsListView(){
		return new CheckBox("//input[contains(@id,'checkSvcOperations')]");
	}
	
	public static CheckBox chkAccountStatementSpreadView(){
		return new CheckBox("//*[@id='AllRow_Ir0_']");
	}
	public static Link lnkSpreadSheetView(){
		return new Link("//*[@tabid='spreadsheetViewTab']");
	}
	public static Link lnkListView(){
		return new Link("//*[@tabid='listViewTab']");
	}
	public static CheckBox chkInformationReportingSpreadView(){
		return new CheckBox("//*[@id='Ir_Group']");
	}
	public static CheckBox chkPaymentsSpreadView(){
		return new CheckBox("//*[@id='Payments_Group']");
	}
	public static CheckBox chkServiceOperationsSpreadView(){
		return new CheckBox("//*[@id='CheckSvc_Group']");
	}	
	public static Link lnkCancelCustomAccountListView(){
		// Cancel links of the list view and spreadsheet view share one id, so each is scoped to
		// its own button container.
		return new Link("//div[@id='listViewButtonContainerContentForm']//a[@id='cancelButton_Link']");
	}
	
	public static Link lnkCancelCustomAccountSpreadSheetView(){
		return new Link("//div[@id='spreadsheetButtonContainerContentForm']//a[@id='cancelButton_Link']");
	}
	
	public static Link lnkCancel(){
		return new Link("//a[text()='Cancel']");
	}
	
	public static RadioButton rdStandardCustomLimit(){
		return new RadioButton("//*[@id='limitStatus_limitbasic']");
	}
	
	public static TextField tfTransactionCollectionStandard(){
		// The standard layout has the inputs carry these id fragments directly; the first match is
		// taken.
		return new TextField("(//input[contains(@id,'userTxNonReLimit')])[1]");
	}
	
	public static TextField tfApprovalCollectionStandard(){
		return new TextField("(//input[contains(@id,'userApprNonReLimit')])[1]");
	}
	
	public static TextField tfDailyCummulativeCollectionStandard(){
		return new TextField("(//input[contains(@id,'userDCALimit')])[1]");
	}
	
	public static RadioButton rdExtendedCustomLimit(){
		return new RadioButton("//input[@id='limitStatus_limitadv']");
	}
	
	public static Button btnSaveCustomLimit(){
		return new Button("//*[@id='setLimitsSubmitButton_Link']");
	}
	
	public static TextField tfTransactionCollectionNonRep(){
		// The extended layout puts the id fragment on a wrapping div, so these locators take the
		// input inside the first such div.
		return new TextField("(//div[contains(@id,'userTxNonReLimit')])[1]//input");
	}
	
	public static TextField tfApprovalCollectionNonRep(){
		return new TextField("(//div[contains(@id,'userApprNonReLimit')])[1]//input");
	}
	
	public static TextField tfTransactionCollectionRep(){
		return new TextField("(//div[contains(@id,'userTxReLimit')])[1]//input");
	}
	
	public static TextField tfApprovalCollectionRep(){
		return new TextField("(//div[contains(@id,'userApprReLimit')])[1]//input");
	}
	
	public static TextField tfDailyCummulativeCollectionExtended(){
		return new TextField("(//div[contains(@id,'userDCALimit')])[1]//input");
	}
	
	
	//----------------UOB CHANGES start------------------------//
	public static Link lnkManageUsers(){
		return new Link("//a[text()='Users']");
	}
	
	public static Link lnkCreateUsers(){
		return new Link("//*[@id='ManageUsersubmitButtonTop_Link']");
	}
	
	public static ListBox lstFilterUser(){
		return new ListBox("//*[@id='searchKey']");
	}
	
	public static TextField tfUserFirstName(){
		return new TextField("//*[@id='searchValue']");
	}
	
	public static Button btnSearchUser(){
		return new Button("//*[@id='searchBtn']");
	}
	
	public static Link lnkEditAdminUser(){
		// First link after the Action header span; SearchNewUser waits for it as the sign that
		// search results have loaded.
		return new Link("//span[(text()='Action')]//following::a[1]");
	}
	public static Link lnkAdminUsersSetUpReport(){
		// Positional path into the ninth top navigation item and its fourth menu block.
		return new Link("//*[@id='topnav']/li[9]/div/div/div/div/div/div/div/ul/div[4]/li[3]/a");
	}
	public static Button btnAdminViewReport(){
		return new Button("//*[@id='viewButton_Link']");
	}
	
	
	public static Button btnElectronicServiceProviderImg(){
		// Electronic Service Provider sits at group 6, subgroup 1; the view and create boxes below
		// are its first and second list items.
		return new Button("//*[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[6].functionalEntitlementGroupsArray[1].toggle']/img");
	}
	
	public static CheckBox chkPaymentView(){
		return new CheckBox("//*[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[6].functionalEntitlementGroupsArray[1].container']/ul/li[1]/div[1]/input");
		}
	
	public static CheckBox chkPaymentCreate(){
		return new CheckBox("//*[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[6].functionalEntitlementGroupsArray[1].container']/ul/li[2]/div[1]/input");
	}
	
	public static Link lnkSaveFA(){
		return new Link("//*[@id='AdvFuncButtonPreview_Link']");
	}
	
	public static Link lnkSubmitUser(){
		// Submit link found through its wrapper id.
		return new Link("//*[@id='submituseridbutton_wrapper']//div//div/a");
	}
	
	public static ListBox lstFilterUserSearch(){
		return new ListBox("//select[@id='searchKey']");
	}
	public static TextField tfUserSearch(){
		return new TextField("//input[@id='searchValue']");
	}
	public static Button btnUserSearch(){
		return new Button("//button[@id='searchBtn']");
	} 
	
	public static Button btnSaveAccountAccess(){
		// Shares the submitButton_Link id with btnCreateExportProfile.
		return new Button("//a[@id='submitButton_Link']");
	}
	
	public static Button btnSave(){
		// Matches any element whose text is exactly Save.
		return new Button("//*[text()='Save']");
	}
	
	public static void AdminCreateUser(){
	    try		
		{
	    	// Hovering opens the Administration menu and the pause gives it time to show Users
	    	// before the click.
	    	lnkAdministration().mouseOver();	    	
	    	Platform.sleep(Log.giAutomationPause2TO);
	    	lnkManageUsers().click();
	    	lnkCreateUsers().click();	    	
		    
		}
		catch (Exception e)
		{
			Log.errorHandler("error occured while clicking on create user",e);
		}
	    }
	
	/**	 * <br>function name: ElectronicServiceProvider()
	 *  * <br>This method will allow you to verify electronic service provider */
	public static void ElectronicServiceProvider(){
	    // Precondition: the user form is on the functional access section; the flow expands
	    // Electronic Service Provider, ticks view and create, saves functional access and submits
	    // the user.
	    try		
		{
		    //check Electronic Service Provider
	    	btnElectronicServiceProviderImg().click();
	    	// Short pause after expanding so the view and create checkboxes can render before
	    	// check() is called.
	    	Platform.sleep(Log.giAutomationShortTO);
	    	chkPaymentView().check();
	    	chkPaymentCreate().check();
			lnkSaveFA().click();
			lnkSubmitUser().click();
		}
		catch (Exception e)
		{
			Log.errorHandler("error occured while verifying PSE for colombia payments",e);
		}
	    }
	/**	 * <br>function name: ElectronicServiceProviderUnCheck()
	 *  * <br>This method will allow you to verify electronic service provider */
	public static void ElectronicServiceProviderUnCheck(){
	    // Same path as ElectronicServiceProvider, but it leaves the boxes as they are and only
	    // logs when they are unchecked; nothing is logged when a box is checked.
	    try		
		{
		    //check Electronic Service Provider
	    	btnElectronicServiceProviderImg().click();
	    	Platform.sleep(Log.giAutomationShortTO);
	    	if(!chkPaymentView().ischecked()){
	    		 Log.logScriptInfo("Payment view is unchecked for colombia payments");
	    	}
	    	if(!chkPaymentCreate().ischecked()){
	   		 Log.logScriptInfo("Payment create  is unchecked for colombia payments");
	    	}
			lnkSaveFA().click();
			// Saves functional access and submits the user even though nothing was changed.
			lnkSubmitUser().click();
		}
		catch (Exception e)
		{
			Log.errorHandler("error occured while verifying PSE for colombia payments",e);
		}
	    }
/**
 * <br> This function is used to search a user in the search grid which has locator login id 
 * @param hmSearchCompany - Hashmap with the required fields required for filter drop down selection and search
 */
	public static void SearchNewUser(Map<String, String> hmSearchCompany){
		// Both sides are lowercased, so any case of WEBDRIVER takes the index branch; the map
		// value under First Name is read as an index there and as option text otherwise, so it
		// must suit the engine in use.
		if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())){
			lstFilterUser().selectByIndex(hmSearchCompany.get("First Name"));
		}else{
			lstFilterUser().select(hmSearchCompany.get("First Name"));
		}		
		// The search text comes from the Name key, then the flow waits for the first Action link
		// in the results.
		tfUserFirstName().setText(hmSearchCompany.get("Name"));
		btnSearchUser().click();
		lnkEditAdminUser().waitForVisibility(Log.giAutomationLongTO);
	
	}
	
	/**	 * <br>function name: searchAdministrationUser()
	 *  * <br>This method opens Set Approvals for the user and checks whether Electronic Service Provider is shown */
	
	public static void searchAdministrationUser(){
	    // Opens Edit User only when that link is present, so it works from both the view page and
	    // an already open edit form, then opens Set Approvals.
	    try		
		{
	    	Platform.sleep(Log.giAutomationShortTO);
	    	if (lnkEditUser().isElementPresent()){
	    		lnkEditUser().click();
	    	}
	    	rbSetApprovals().click();
			lnkSetApproval().click();
			Browser.validateTextExists("Set Approvals", Log.giAutomationMedTO);
			
			// Reads the whole page text and only logs whether Electronic Service Provider appears;
			// neither outcome fails the test.
			String PageSource = Browser.getPageText();
			if(PageSource.contains("Electronic Service Provider")){
				 Log.logScriptInfo("Electronic Service Provider is visible on the page for colombia payments");
		    }
			else
			{
				 Log.logScriptInfo("Electronic Service Provider is  not visible on the page for colombia payments");				
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("error occured while validating PSE ",e);
		}
	    }
	/**	 * <br>function name: verifyAdministrationCreateUserApprovals()
	 *  * <br>This method will allow you to verify set approvals for create user */
	
	public static void verifyAdministrationCreateUserApprovals(){
	    // Same approval check as searchAdministrationUser, but it starts from a form already in
	    // edit mode and closes the dialog afterwards.
	    try		
		{
	    rbSetApprovals().click();
		lnkSetApproval().click();
		Browser.validateTextExists("Set Approvals", Log.giAutomationMedTO);
		
		// The page text is captured before the switch into the frame.
		String PageSource = Browser.getPageText();
		Platform.sleep(Log.giAutomationShortTO);
		// Cancel is clicked after the frame switch, and default content is restored at the end so
		// that later steps act on the main page.
		OBCommon.switchToframe();
		if(PageSource.contains("Electronic Service Provider")){
			 Log.logScriptInfo("Electronic Service Provider is visible on the page for colombia payments");
	    }
		else
		{
			 Log.logScriptInfo("Electronic Service Provider is  not visible on the page for colombia payments");				
		}
		lnkApprovalCancel().waitForVisibility(Log.giAutomationMedTO);
	    lnkApprovalCancel().click();
	    Platform.sleep(Log.giAutomationShortTO);
	    
	    OBCommon.switchToDefaultContent();
		}
		catch (Exception e)
		{
			Log.errorHandler("error occured while validating PSE ",e);
		}
	    }
	public static Button btnDelete(){
		return new Button("//span[text()='Delete']");
	}
	public static Link lnkAdministrationMenu(){
		return new Link("//a[span[text()='Administration']]");
	}
	
	public static Button btnSubmit(){
		return new Button("//span[text()='Submit']");
	}
	
	public static TextField tfOldPwd(){
		// Union of two ids, so the field matches on either page variant of the password form.
		return new TextField("//input[@id='oldPassword'] | //input[@id='oldPasswordNew']");
	}
	public static TextField tfNewPwd(){
		return new TextField("//input[@id='newPassword'] | //input[@id='newPasswordNew']");
	}
	public static TextField tfConfirmPwd(){
		return new TextField("//input[@id='repeatPassword'] | //input[@id='repeatPasswordNew']");
	}
	//--Panel Authorisation
	public static TextField tfMinAmount(String sTier){
		// Builds the id fragment from a tier index string; for example "1" gives
		// tiers_1__minAmount, and contains() lets longer ids that include that fragment match too.
		return new TextField("//input[contains(@id,'tiers_"+sTier+"__minAmount')]");
	}
	public static TextField tfMaxAmount(String sTier){
		return new TextField("//input[contains(@id,'tiers_"+sTier+"__maxAmount')]");
	}
	public static TextField tfProfileName(){
		return new TextField("id=profileName");
	}
	public static TextField tfMinAmount(){
		// Same as tfMinAmount("0").
		return new TextField("//input[contains(@id,'tiers_0__minAmount')]");
	}
	public static TextField tfMaxAmount(){
		return new TextField("//input[contains(@id,'tiers_0__maxAmount')]");
	}
	public static Link lnkPanelAuthGroup(){
		return new Link("//a[contains(text(),'Panel Authorization Groups')]");
	}
	public static Button btnCreatePanelAuthGroup(){
		return new Button("//a[@id='newProfileBtn_Link']");
	}
	public static Button btnMoveSelectedRight(){
		// First image inside the sibling divs that follow the Move label.
		return new Button("(//div[contains(text(),'Move')]//following-sibling::div//img)[1]");
	}
	public static Button btnCreatePanelAuthProfile(){
		return new Button("//a[@id='newPerPmtProfileBtn_Link']");
	}
	public static Button btnContinuePanelAuthProfile(){
		return new Button("//a[@id='createPanelAuthCreateProfileContinue_Link']");
	}
	
	public static Button btnSubmitContinueProfile(){
		return new Button("//*[@id='createPanelAuthPreviewProfileSubmit_Link']/span");
	}
	
	
	public static Button btnEditGroup(String sGroupName){
		// Finds an anchor containing the group name, climbs to its cell and takes the edit link in
		// a later cell of the same row; a name contained in another name, such as Grp inside Grp2,
		// matches both rows.
		return new Button("//a[contains(text(),'"+sGroupName+"')]/ancestor::td/following-sibling::td//a[@id='editGroup_Link']");
	}
	public static Image imgMoveSelectedRight(){
		return new Image("//img[contains(@src , 'icon_arrow_right.gif')]");
	}
	public static Button btnPreviewGroup(){
		return new Button("//span[text()='Preview Group']");
	}
	public static Button btnSubmitGroup(){
		return new Button("//span[text()='Submit Group']");
	}
	public static ListBox lstGroupName(String sTier){
		// Targets the first group slot of the first panel in the given tier; for example "1" gives
		// tiers_1__panels_0__groups_0_.
		return new ListBox("//select[contains(@id,'tiers_"+sTier+"__panels_0__groups_0_')]");
	}
	public static Button btnAddAnotherTier(){
		return new Button("//span[text()='Add Another Tier']");
	}
	public static ListBox lstPanelGroup(){
		// Group dropdown on the create-group page; addUserPanelAuthGroups picks the group by label
		// here, so the name must already exist as an option.
		return new ListBox("//select[@id='groupId']");
	}
	public static ListBox lstUserList(){
		// Available users sit in nonSelectedUsers and chosen users in selectedUsers; the move
		// button copies the selection from the first list to the second.
		return new ListBox("//select[@id='nonSelectedUsers']");
	}
	public static ListBox lstGroupName(){
		return new ListBox("//select[contains(@id,'tiers_0__panels_0__groups_0_')]");
	}
	public static ListBox lstSelectedUsers(){
		return new ListBox("//select[@id='selectedUsers']");
	}
	
	public static Table tblPanelAuthGroupList(){
		return new Table("//table[@id='grouplist_table']");
	}
	
	
	/// EFD PROFILE
	public static Link lnkPanelAuthProfile(){
		return new Link("//a[contains(text(),'Panel Authorization Profiles')]");
	}
	
	public static Link lnkExistingEFDProfileDelete(){
		// Delete link in the first table row whose text contains Electronic File Delivery.
		return new Link("//tr[contains(.,'Electronic File Delivery')]//a[@id='deleteProfile_Link']");
	}
	
	public static CheckBox chkCCDNonRepPayment(){
		// Each payment row is found by its type cell text; the checkbox three cells to the right
		// is non-repetitive and the one directly to the right is repetitive.
		return new CheckBox("//td[contains(text(),'CCD - Corporate Credit or Debit')]/following-sibling::td[3]//input[@type='checkbox']");
	}
	
	public static CheckBox chkPPDNonRepPayment(){
		return new CheckBox("//td[contains(text(),'PPD - Prearranged Payments, Direct Deposit')]/following-sibling::td[3]//input[@type='checkbox']");
	}
	
	public static CheckBox chkCCDRepPayment(){
		return new CheckBox("//td[contains(text(),'CCD - Corporate Credit or Debit')]/following-sibling::td[1]//input[@type='checkbox']");
	}
	
	public static CheckBox chkPPDRepPayment(){
		return new CheckBox("//td[contains(text(),'PPD - Prearranged Payments, Direct Deposit')]/following-sibling::td[1]//input[@type='checkbox']");
	}
	
	public static CheckBox chkWireNRepPayment(){
		return new CheckBox("//td[contains(text(),'US Wire')]/following-sibling::td[3]//input[@type='checkbox']");
	}
	
	public static CheckBox chkWireRepPayment(){
		return new CheckBox("//td[contains(text(),'US Wire')]/following-sibling::td[1]//input[@type='checkbox']");
	}
	
	public static CheckBox chkIntWireNRepPayment(){
		return new CheckBox("//td[contains(text(),'International Wire')]/following-sibling::td[3]//input[@type='checkbox']");
	}
	
	public static CheckBox chkIntWireRepPayment(){
		return new CheckBox("//td[contains(text(),'International Wire')]/following-sibling::td[1]//input[@type='checkbox']");
	}
	public static Link lnkAdminMenu(){
		return new Link("link=Administration");
	}
	
	public static Link lnkUserActivityReport(){
		// Matches by the start of the href, so extra query parameters still match.
		return new Link("//a[starts-with(@href,'/sbb/common/user/activity/activitySearch')]");
	}
	
	public static ListBox lstUserFunctions(){
		return new ListBox("//select[@id='userFunction']");
	}
	
	public static StaticText stMessagePanel(){
		// Matches any section whose id contains panel.
		return new StaticText("//section[contains(@id,'panel')]");
	}
	
	
	public static Table tblProfileList(){
		return new Table("id=profilelist_table");
	}
	
	/**
	 * <br> Function Name: addUserPanelAuthGroups()
	 * <br> This method will add the Users to the new or existing panel auth Group.
	 */
	public static void addUserPanelAuthGroups(Map<String, String> hmPanelAuth){
		// Map keys read: GroupName and UserName; precondition is a logged-in session with the
		// Administration menu.
		try
		{
			lnkAdminMenu().waitForVisibility(Log.giAutomationNormalTO);
			// Hovering and focusing open the menu so the Panel Authorization Groups link becomes
			// visible.
			lnkAdminMenu().mouseOver();
			lnkAdminMenu().focus();
			lnkPanelAuthGroup().waitForVisibility(Log.giAutomationNormalTO);
			lnkPanelAuthGroup().click();
			SAMCommon.acceptDisclaimer();
			// The create button is waited for as proof the group list has loaded; whether to edit
			// or create is then decided from the Group column, for example a column of A and B
			// with GroupName B takes the edit branch.
			btnCreatePanelAuthGroup().waitForVisibility(Log.giAutomationNormalTO);
			//button to create panel auth. This is required only if have to create new group
			if(UOBTable.getColValuesFromTable(tblPanelAuthGroupList(), sAuthGpColGroup).contains(hmPanelAuth.get("GroupName"))){
				//for existing group				
				btnEditGroup(hmPanelAuth.get("GroupName")).click();
				Platform.sleep(Log.giAutomationShortTO);
				List<String> lstSelectedUsersValues = lstSelectedUsers().getListValues();
				// List.contains compares whole strings, so the user must match a list entry
				// exactly; if it does, the list is left unchanged.
				if(lstSelectedUsersValues.contains(hmPanelAuth.get("UserName"))){
					Log.logScriptInfo("User is already present in Selected Users list");
				}else{
					
					lstUserList().selectByLabel(hmPanelAuth.get("UserName"));				
					// This branch moves the user with clickAt, while the new-group branch uses
					// click.
					btnMoveSelectedRight().clickAt();
					Platform.sleep(Log.giAutomationShortTO);
					// The selected list is read again after the move to confirm the user arrived.
					lstSelectedUsersValues = lstSelectedUsers().getListValues();
					if(lstSelectedUsersValues.contains(hmPanelAuth.get("UserName"))){
						Log.logScriptInfo("User added to Selected Users list");
					}else{
						Log.errorHandler("User not added to Selected Users list");
					}
				}
			}
			else{
				//for new group
				btnCreatePanelAuthGroup().click();
				Platform.sleep(Log.giAutomationShortTO);
				lstPanelGroup().waitForVisibility(Log.giAutomationNormalTO);
				// A new group is created by choosing its name from the dropdown, so GroupName must
				// already be an option there.
				lstPanelGroup().selectByLabel(hmPanelAuth.get("GroupName"));
				lstUserList().selectByLabel(hmPanelAuth.get("UserName"));
				btnMoveSelectedRight().click();
				Platform.sleep(Log.giAutomationShortTO);
				List<String> lstSelectedUsersValues = lstSelectedUsers().getListValues();
				if(lstSelectedUsersValues.contains(hmPanelAuth.get("UserName"))){
					Log.logScriptInfo("User added to Selected Users list");
				}else{
					Log.errorHandler("User not added to Selected Users list");
				}
			}
			
			
			// Preview and submit run after either branch, even when the user was already in the
			// list.
			btnPreviewGroup().click();
			btnSubmitGroup().waitForVisibility(Log.giAutomationNormalTO);
			btnSubmitGroup().click();
			OBCommon.verifySuccessfulSubmit();
		}
		catch(Exception e){
			Log.errorHandler("Error occured while selecting the users in the group", e);
		}
	}
	public static void addUserPanelAuthGroups(String sUser , String sGroupName){
		// The long timeout is reused as a count of polling passes below, not as a wait length.
		int iWait = Log.giAutomationLongTO ;
		try
		{
			lnkAdministrationMenu().waitForVisibility(Log.giAutomationNormalTO);
			lnkAdministrationMenu().mouseOver();
			lnkAdministrationMenu().click();
			lnkPanelAuthGroup().waitForVisibility(Log.giAutomationNormalTO);
			lnkPanelAuthGroup().click();
			
			// Existence is decided by Browser.linkExists on the group name rather than by reading
			// the table column as the Map overload does.
			btnCreatePanelAuthGroup().waitForVisibility(Log.giAutomationNormalTO);
			//button to create panel auth. This is required only if have to create new group
			if(Browser.linkExists(sGroupName)){
				//for existing group	
				btnEditGroup(sGroupName).click();
				lstSelectedUsers().waitForVisibility(Log.giAutomationLongTO);
				List<String> lstSelectedUsersValues = lstSelectedUsers().getListValues();
				if(lstSelectedUsersValues.contains(sUser)){
					Log.logScriptInfo("User is already present in Selected Users list");
				}else{					
					lstUserList().selectByLabel(sUser);				
					imgMoveSelectedRight().click();
					// Polls until the user shows in the selected list or the counter reaches zero;
					// each pass sleeps one short pause, so with a count of 3 it sleeps at most
					// three times.
					while(!lstSelectedUsers().getListValues().contains(sUser) && iWait > 0){
						Platform.sleep(Log.giAutomationPause1TO);
						iWait--;
					}
					// Read once more after polling, so a user still missing is reported by the
					// check below.
					lstSelectedUsersValues =lstSelectedUsers().getListValues(); 
					if(lstSelectedUsersValues.contains(sUser)){
						Log.logScriptInfo("User added to Selected Users list");
					}else{
						Log.errorHandler("User not added to Selected Users list");
					}
				}
			}
			else{
				btnCreatePanelAuthGroup().click();
				lstPanelGroup().waitForVisibility(Log.giAutomationNormalTO);
				lstPanelGroup().selectByLabel(sGroupName);
				lstUserList().selectByLabel(sUser);
				imgMoveSelectedRight().click();
				// Same bounded polling as the existing-group branch; only one branch runs, so the
				// counter is not shared between them.
				while(!lstSelectedUsers().getListValues().contains(sUser) && iWait > 0){
					//wait for few secs till above is  complete
					Platform.sleep(Log.giAutomationPause1TO);
					iWait--;
					
				}
				List<String> lstSelectedUsersValues = lstSelectedUsers().getListValues();
				if(lstSelectedUsersValues.contains(sUser)){
					Log.logScriptInfo("User added to Selected Users list");
				}else{
					Log.errorHandler("User not added to Selected Users list");
				}
			}
			
			
			btnPreviewGroup().click();
			btnSubmitGroup().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitGroup().click();
			OBCommon.verifySuccessfulSubmit();
		}
		catch(Exception e){
			Log.errorHandler("Error occured while selecting the users in the group", e);
		}
	}
	
	
	/**
	 * <br> Function Name: changeTempPassword()
	 * <br> This method will allow the eUser to change the temporary password to permanent.
	 */
	
	public static void changeTempPassword(String sOldPassword, String sNewPassword){
		
		// Safe to call when no password prompt appears: each step is guarded by an existence check
		// with a short timeout.
		try
		{			
			if(OBCommon.btnDisclaimerAccept().exists(Log.giAutomationPause2TO)){
				OBCommon.btnDisclaimerAccept().click();
			}
			// The old, new and confirm fields use union locators, so either id variant of the form
			// is filled.
			if(tfOldPwd().exists(Log.giAutomationShortTO)){
				tfOldPwd().setText(sOldPassword);
				tfNewPwd().setText(sNewPassword);
				tfConfirmPwd().setText(sNewPassword);
				btnSubmit().click();
			}
		
			// Runs after the password block whether or not the form was shown.
			OBCommon.sureKeyEnrollment();
			
		}
		catch (Exception e){
			Log.errorHandler("Error occured in changeTempPassword", e);
		}
	}
	
	
	/**
	 * <br> Function Name: addUserPanelAuthProfile()
	 * <br> This method will add the Panel Auth Profile for a User.
	 */
	public static void addUserPanelAuthProfile(Map<String , String> hmCreateProfile){
		
		// Map keys read: ProfileName, PaymentType, Repetitive, AuthorizationPanelGroup,
		// ProfileType, NoOfTiers and the tier 1 and 2 min and max amounts.
		try
		{
			
			String sProfileName = hmCreateProfile.get("ProfileName");
			String sPamentType = hmCreateProfile.get("PaymentType");
			String bRepetitive = hmCreateProfile.get("Repetitive");
			String sGroupPanelName = hmCreateProfile.get("AuthorizationPanelGroup");
			// ProfileType must be present: a missing key gives null, the equalsIgnoreCase call
			// below then throws, and the catch reports it.
			String sProfileType = hmCreateProfile.get("ProfileType");
									
			lnkAdministrationMenu().waitForVisibility(Log.giAutomationNormalTO);
			lnkAdministrationMenu().mouseOver();
			lnkAdministrationMenu().click();
			lnkPanelAuthProfile().waitForVisibility(Log.giAutomationNormalTO);
			lnkPanelAuthProfile().click();
			
			btnCreatePanelAuthProfile().waitForVisibility(Log.giAutomationNormalTO);
			btnCreatePanelAuthProfile().click();
			tfProfileName().waitForVisibility(Log.giAutomationNormalTO);
			tfProfileName().setText(sProfileName);
						
			//Gives the no of tiers.
			int iNoOfTiers = Integer.parseInt(hmCreateProfile.get("NoOfTiers"));
			// Only two tiers of amounts are read, so NoOfTiers must be 0, 1 or 2; a larger count
			// indexes past the arrays and the catch reports the exception, and a non-numeric value
			// fails in parseInt the same way.
			String[] minAmounts = { hmCreateProfile.get("MinAmtTier1"), hmCreateProfile.get("MinAmtTier2")};
			String[] maxAmounts = { hmCreateProfile.get("MaxAmtTier1"), hmCreateProfile.get("MaxAmtTier2")};

			//The following code would create the UserPrfofile with set of tiers and set of values for the tiers.
			for (int iCounter = 0; iCounter < iNoOfTiers; iCounter++) {
				// Each pass fills tier iCounter; for NoOfTiers 2, pass 0 fills tier 0 and adds a
				// tier, and pass 1 fills tier 1 and adds none because 2 is not greater than 2.
				tfMinAmount(Integer.toString(iCounter)).waitForVisibility(Log.giAutomationLongTO);
				tfMinAmount(Integer.toString(iCounter)).setText(minAmounts[iCounter]);
				tfMaxAmount(Integer.toString(iCounter)).setText(maxAmounts[iCounter]);
				// Every tier gets the same panel group from AuthorizationPanelGroup.
				lstGroupName(Integer.toString(iCounter)).selectByLabel(sGroupPanelName);
				if(iNoOfTiers > (iCounter+1)){
					btnAddAnotherTier().click();					
				}
			}
			
			// ProfileType is compared ignoring case, but PaymentType below is compared exactly, so
			// only CCD, PPD, USWire and InternationalWire select a checkbox and any other value
			// selects none.
			if(sProfileType.equalsIgnoreCase("Payments")){
				// The radio is clicked only when not already selected.
				if(!rdProfileTypePayments().ischecked())
				rdProfileTypePayments().click();
				
				if(sPamentType.equals("CCD")){
					
					// Repetitive equal to Y in any case picks the repetitive column; any other
					// value picks the non-repetitive one.
					if(bRepetitive.equalsIgnoreCase("Y")){
						chkCCDRepPayment().check();
						Log.logScriptInfo("CCD repetitive check box is checked");
					}
					else{
						chkCCDNonRepPayment().check();
						Log.logScriptInfo("CCD non repetitive check box is checked");
					}

				}
				if(sPamentType.equals("PPD")){
					
					if(bRepetitive.equalsIgnoreCase("Y")){
						chkPPDRepPayment().check();
						Log.logScriptInfo("PPD repetitive check box is checked");
					}
					else{
						chkPPDNonRepPayment().check();
						Log.logScriptInfo("PPD non repetitive check box is checked");
					}
					
				}
				if(sPamentType.equals("USWire"))
				{
					
					if(bRepetitive.equalsIgnoreCase("Y")){
						chkWireRepPayment().check();
						Log.logScriptInfo("USWire repetitive check box is checked");
					}
					else{
						chkWireNRepPayment().check();
						Log.logScriptInfo("USWire non repetitive check box is checked");
					}
					
				}
				
				if(sPamentType.equals("InternationalWire"))
				{
					
					if(bRepetitive.equalsIgnoreCase("Y")){
						chkIntWireRepPayment().check();
						Log.logScriptInfo("InternationalWire repetitive check box is checked");
					}
					else{
						chkIntWireNRepPayment().check();
						Log.logScriptInfo("InternationalWire non repetitive check box is checked");
					}
					
				}
				
			}
			
			

			// EFD selects the second radio; other profile types leave the type radios as they are.
			if(sProfileType.equalsIgnoreCase("EFD") && !rdProfileTypeEFD().ischecked())
				rdProfileTypeEFD().click();
			

			
			btnContinuePanelAuthProfile().click();
			// The submit step is clicked only if it shows up within the normal timeout, so a flow
			// that ends after Continue also finishes.
			if(btnSubmitContinueProfile().exists(Log.giAutomationNormalTO)){
				btnSubmitContinueProfile().click();
			}
			
		}
		
		catch (Exception e) 
		{
			Log.errorHandler("Error occured while creating the User Panel Auth Profile in CB", e);
		}
		
	}

	//--------METHODS FOR PAYMENTS COLLECTIONS------------
	
	
		public void navigateToPaymentCenter()
		{
			// Unlike the other flows this is an instance method, so it needs an object of this
			// class; the disclaimer is accepted before and after opening Payment Center.
			try
			{
				SAMCommon.acceptDisclaimer();				
				UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationNormalTO);
				// Hover and focus open the Payments menu so the Payment Center link can become
				// visible.
				UOBAchPayments.lnkPayments().mouseOver();
				UOBAchPayments.lnkPayments().focus();
				UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationNormalTO);				
				UOBAchPayments.lnkPaymentCenter().click();
				SAMCommon.acceptDisclaimer();				
				Platform.sleep(Log.giAutomationLongTO);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occured in navigateToPaymentCenter()", e);
				
			}
		}
	

		/**
		 * Same menu route as navigateToPaymentCenter, accepting the disclaimer only after the
		 * Template Center opens.
		 */
		public void navigateToTemplateCenter()
		{
			try
			{
				UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.lnkPayments().mouseOver();
				UOBAchPayments.lnkPayments().focus();
				UOBAchPayments.lnkTemplateCenter().waitForVisibility(Log.giAutomationNormalTO);				
				UOBAchPayments.lnkTemplateCenter().click();
				SAMCommon.acceptDisclaimer();
				Platform.sleep(Log.giAutomationLongTO);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occured in navigateToTemplateCenter()", e);
				
			}
		}

	
		/**
		 * <br> Function Name: delEFDPanelAuthProfile()
		 * <br> This method will delete the Panel Auth Profile.
		 */
		public static void delEFDPanelAuthProfile(){
			// Does nothing when no Electronic File Delivery row has a delete link within the short
			// wait, so it can run before creating a profile.
			try{
				lnkAdministrationMenu().waitForVisibility(Log.giAutomationNormalTO);
				lnkAdministrationMenu().focus();
				lnkPanelAuthProfile().waitForVisibility(Log.giAutomationNormalTO);
				lnkPanelAuthProfile().click();
				tblProfileList().waitForVisibility(Log.giAutomationLongTO);
				if(lnkExistingEFDProfileDelete().exists(Log.giAutomationPause1TO)){
					lnkExistingEFDProfileDelete().click();
					// The first Delete click on the list opens a page whose Delete button confirms
					// the removal.
					btnDelete().waitForVisibility(Log.giAutomationLongTO);
					btnDelete().click();
					OBCommon.verifySuccessfulSubmit();
				}
				
			}
			catch (Exception e){
				Log.errorHandler("Error occured in delPanelAuthProfileByName", e);
			}
		}
	
		/**
		 * <br> Function Name: delPanelAuthProfileByName()
		 * <br> This method will delete the Panel Auth Profile based on the profile name.
		 */
	
		public static void delPanelAuthProfileByName(String sProfileName){
			
		// Does nothing when no link with the profile name shows within the short timeout.
		try{
			lnkAdministrationMenu().waitForVisibility(Log.giAutomationNormalTO);
			lnkAdministrationMenu().focus();
			lnkPanelAuthProfile().waitForVisibility(Log.giAutomationNormalTO);
			lnkPanelAuthProfile().click();
			Browser.validateTextExists(sManagePanelAuthProfilePage, Log.giAutomationLongTO);
			if(Browser.linkExists(sProfileName, Log.giAutomationShortTO)){
				Browser.click(sProfileName);
				btnDelete().waitForVisibility(Log.giAutomationLongTO);
				btnDelete().click();
				Browser.validateTextExists(sDeletePanelAuthProfilePage, Log.giAutomationLongTO);
				// Second Delete click on the confirmation page, after its heading was checked,
				// completes the deletion.
				btnDelete().click();	
				OBCommon.verifySuccessfulSubmit();
			}
		}
		catch (Exception e){
			Log.errorHandler("Error occured in delPanelAuthProfileByName", e);
		}
	}
	
		public static void giveFullEntitlementToUser(String userID){
			// Precondition: the user list is shown; the user link is matched by its exact link
			// text.
			lnkUserunderAdmin().waitForExistence(Log.giAutomationMedTO);
			lnkSearchedUser(userID).waitForVisibility(Log.giAutomationMedTO);
			lnkSearchedUser(userID).click();
			btnEditUser2().waitForVisibility(Log.giAutomationMedTO);
			btnEditUser2().click();
			btnSaveUser().waitForExistence(Log.giAutomationMedTO);
			// Click toggles the box, so it is clicked only when unchecked, leaving the user an
			// administrator either way.
			if(!chkSystemAdmin().ischecked()){
				chkSystemAdmin().click();
			}
			rdlFullUserEntlmnt().click();
			btnSaveUser().click();
			// The Create User button reappearing shows the save returned to the user list before
			// the success text is checked.
			btnCreateUserUOB().waitForVisibility(Log.giAutomationMedTO);
			if(Browser.textExists("Successful Submit")){
				Log.logScriptInfo("User given full access Successfully");
			}else{
				Log.errorHandler("Error occured in giving full access to user");
			}
		}
		
		public static void createUserInUOB(String randonUserID, String tempPwd){
			try{
				// waitForVisibility returns a boolean; a false result throws, and the catch below
				// reports it.
				if(!lnkAdministration().waitForVisibility(Log.giAutomationLongTO)){
					throw new Exception("Administration menu is not displayed for the user.");
				}
				lnkAdministration().mouseOver();
				lnkUserunderAdmin().waitForVisibility(Log.giAutomationLongTO);
				lnkUserunderAdmin().click();
				btnCreateUserUOB().waitForVisibility(Log.giAutomationLongTO);
				btnCreateUserUOB().click();
				// The create page counts as open only when its Save button shows within the long
				// timeout; otherwise the error branch reports it.
				if(btnSaveUserCreatePage().waitForVisibility(Log.giAutomationLongTO)){
					tfFirstUserName().setText("Test");
					tfLastUserName().setText("User");
					tfEmail().setText("noreply@company.example");
					tfUserId().setText(randonUserID);
					tfPassword().setText(tempPwd);
					tfConfirmPassword().setText(tempPwd);
					lstDefaultLanguage().selectItem("English (United States)");
					// A single click on the fresh form, with no checked-state test as in
					// giveFullEntitlementToUser.
					chkSystemAdmin().click();
					rdlFullUserEntlmnt().click();
					btnSaveUserCreatePage().click();
					btnCreateUserUOB().waitForVisibility(Log.giAutomationMedTO);
					// verifySuccessfulSubmit returns a boolean that chooses between the success
					// log and the error report.
					if(OBCommon.verifySuccessfulSubmit()){
						Log.logScriptInfo("User Created Successfully");
					}else{
						Log.errorHandler("Error occured in user creation");
					}
				}else{
					Log.errorHandler("Create New User page is not displayed.");
				}
			}
			catch (Exception e){
				Log.errorHandler("Error occurred in createUserInUOB");
			}
		}
		
		public static void deleteUserInUOB(String randonUserID){
			// Precondition: the Users link is on the page; the flow opens the list, finds the user
			// by link text and runs the two-step delete.
			lnkUserunderAdmin().waitForExistence(Log.giAutomationMedTO);
			lnkUserunderAdmin().click();
			lnkSearchedUser(randonUserID).waitForExistence(Log.giAutomationMedTO);
			lnkSearchedUser(randonUserID).click();
			btnDeleteUser().waitForExistence(Log.giAutomationMedTO);
			btnDeleteUser().click();
			btnDeletesUserConfirm().waitForExistence(Log.giAutomationMedTO);
			btnDeletesUserConfirm().click();
			btnCreateUserUOB().waitForExistence(Log.giAutomationMedTO);
			// Deletion is judged by the Create User button on the list page, not by the user's
			// link being gone.
			if(btnCreateUserUOB().isElementPresent()){
				Log.logScriptInfo("User deleted successsfully");
			}else{
				Log.errorHandler("Error occured in deleting user");
			}
		}
		
		/**
		 * Same steps as CreateNewUser(String) with a fixed login id and a fixed password, and with
		 * fixed pauses in place of the element waits.
		 */
		public static void CreateNewUser(){
		try{
			lnkAdmin().click();
			Platform.sleep(Log.giAutomationPause2TO);
			lnkCreateNewUserunderAdmin().click();
			Browser.validateTextExists("Create New User", Log.giAutomationPause2TO);
			tfFirstUserName().setText("del");
			tfLastUserName().setText("valid");
			tfEmail().setText("d@mail.example");
			tfUserId().setText("aa12345678");
			tfPwd().setText("123456a");
			tfTempPwd().setText("123456a");
			lstDefaultLanguage().selectByIndex("1");
			rdFullLimits().click();
			lnkSaveUser().click();
			Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);
		}
		catch (Exception ex){
				Log.errorHandler("Error occured while Creating Single Transfer", ex);
		}
	}
		
		/**
		 * <br> Sets a custom access schedule for one day and, when "iTempHold" is "1", a temporary access hold.
		 */
		public static void setAccessSchedule(int iDay, int iAccess, int iFromTime, int iToTime,
				Map<String, String> hmSetAccessSchedule){
			// Map keys read: FromTime, ToTime, iTempHold, Date, HoldStartTime, ToDate and
			// HoldEndTime; iTempHold must be present, because a null there throws and the catch
			// reports it.
			try{
				rbCustomAccess().waitForVisibility(Log.giAutomationNormalTO);
				rbCustomAccess().click();
				lnkSetCustomAccess().waitForVisibility(Log.giAutomationShortTO);
				lnkSetCustomAccess().click();
				Platform.sleep(Log.giAutomationNormalTO);
				// The schedule editor opens in a frame, so frames are toggled before the page text
				// is checked for the first day.
				OBCommon.toggleFrames();
				Browser.validateTextExists("Sunday", Log.giAutomationNormalTO);
				// For example iDay 0, iAccess 1, iFromTime 0 and iToTime 0 select
				// list_0__accessLevel_1 and fill list_0__fromTime and list_0__toTime.
				rbSetAccess(iDay, iAccess).click();
				tfFromTime(iFromTime).waitForVisibility(Log.giAutomationShortTO);
				// Times are typed only for access level 1; other levels just select the radio.
				if(iAccess == 1){
					tfFromTime(iFromTime).setText(hmSetAccessSchedule.get("FromTime"));
					tfToTime(iToTime).waitForVisibility(Log.giAutomationShortTO);
					tfToTime(iToTime).setText(hmSetAccessSchedule.get("ToTime"));
					Platform.sleep(Log.giAutomationNormalTO);
				}
				// The comparison is exact, so only the string 1 turns the hold on.
				if(hmSetAccessSchedule.get("iTempHold").equals("1")){
					cbAccessHold().click();
					tfAccessHoldFromDate().waitForVisibility(Log.giAutomationShortTO);
					tfAccessHoldFromDate().setText(hmSetAccessSchedule.get("Date"));
					tfAccessHoldStartTime().waitForVisibility(Log.giAutomationShortTO);
					tfAccessHoldStartTime().setText(hmSetAccessSchedule.get("HoldStartTime"));
					tfAccessHoldToDate().waitForVisibility(Log.giAutomationShortTO);
					tfAccessHoldToDate().setText(hmSetAccessSchedule.get("ToDate"));
					tfAccessHoldEndTime().waitForVisibility(Log.giAutomationShortTO);
					tfAccessHoldEndTime().setText(hmSetAccessSchedule.get("HoldEndTime"));
					Platform.sleep(Log.giAutomationNormalTO);
				}
				lnkAccessScheduleSave().waitForVisibility(Log.giAutomationShortTO);
				lnkAccessScheduleSave().click();
				// After saving, the flow expects the user information page, which confirms the
				// editor closed.
				Browser.validateTextExists("User Information", Log.giAutomationNormalTO);
			}
			catch (Exception e){
				Log.errorHandler("Error occured while setting up User Access Schedule.", e);
			}
		}
		
}
