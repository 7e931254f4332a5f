package uob.applibs.sam.companies;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Link;

/**
 * This library holds all the methods that are related to companies.
 */
public class SAM_Companies {

	public static Link lnkTopCompanyMenu() {
		return new Link("//td[@class[contains(.,'toptab')]]/a[@title='Find Companies and View Activity']");
	}
	public static Link lnkBottomCompanyMenu() {
		return new Link("//a[@title='Search for Companies']");
	}

	

	/**
	 * Return true if company exist
	 * @param sCompanyID
	 * @param sCompanyName
	 * @return Boolean
	 */
	public static Boolean companyExists(String sCompanyID, String sCompanyName) {
		Boolean bExists = false;
		// A match needs both the ID search and a link with the given name; a result with another
		// name counts as not found. If a step throws, it is logged through Log.errorHandler and
		// false is returned.
		try {
			//Open Company Page
			open_SAMCompany();
			//Search for company
			SAMCompany.searchCompany(sCompanyID);
			//Validate company exists
			if (SAMCompany.lnkCompanyName(sCompanyName).exists(Log.giAutomationPause2TO)) {

				bExists = true;
			}else {
				bExists = false;
			}
		}catch (Exception e) {
			Log.errorHandler("error in companyExists().", e);
		}
		return bExists;
	}
	
	/**
	 * Returns true if the Company page is existing
	 * 
	 * @return Boolean
	 */
	public static Boolean exists_SAMCompany() {

		// The header text marks the page; the short wait keeps the check quick when the browser is
		// on another page.
		if (Browser.textExists(SAMCompany.sCompanyHeader,Log.giAutomationShortTO)) {
			return true;
		}else
			return false;
	}

	/**
     * Navigates to Companies Page and validates Text
     */
    public static void open_SAMCompany() {
		try {
			// Navigation happens only when the header is missing, so a call made on the Companies
			// page does not reload it.
			if (!exists_SAMCompany()) {
				lnkTopCompanyMenu().waitForVisibility(Log.giAutomationNormalTO);
				lnkTopCompanyMenu().click();
				Browser.validateTextExists(SAMCompany.sCompanyHeader, Log.giAutomationNormalTO);
			}
		} catch (Exception e) {
			Log.errorHandler("Error in SAM_Companies.open()", e);
		}
    }

}
