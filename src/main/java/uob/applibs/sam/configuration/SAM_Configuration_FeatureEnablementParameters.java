/*
 * Drives the feature enablement parameters page of a SAM administration screen in browser tests.
 * Static factories return fresh ListBox, CheckBox and TextField wrappers built from XPath
 * expressions, and setter methods read test data maps to tick, untick, fill or select those
 * controls. A value equal to "yes" or "Y" in any case ticks a box, any other non-empty value
 * unticks it, and missing or empty keys mostly leave a control untouched. Changes take effect only
 * once previewAndSubmit_FeatureEnablementParamChanges, or the submit steps in
 * initFeatureEnableParams, click Preview and then Submit. Errors are caught and passed to
 * Log.errorHandler rather than thrown, except the first spreadsheet read in
 * initFeatureEnableParams.
 */
package uob.applibs.sam.configuration;

import core.libs.Excel;
import core.libs.Log;
import core.webwidgets.CheckBox;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

import java.util.Map;

public class SAM_Configuration_FeatureEnablementParameters {

	
	public static String	sGeneralParamsSection 				= "General Parameters";
	
	public static String	sAdaptiveAuthenticationParam		= "Adaptive Authentication";

	//US WIRES
	public static String	sFederalTaxPayments					= "U.S. Federal Tax Payments";
	/**
	 * Like the tax payment label above, each wire label serves two roles: it is the key looked up
	 * in the map given to setUSWiresFeatureEnableParameters, and it is the cell text that
	 * chkWiresOptions_ChangeDefaultAffiliate matches with contains(). Changing one therefore
	 * changes both the expected test data key and the located checkbox.
	 */
	public static String	sWireTransfers						= "Wire Transfers";
	public static String	sAdvicetoReceive					= "Advice to Receive";
	public static String	sDrawdownPayments					= "Drawdown Payments";
	public static String	sBookWirePayments					= "Book Wire Payments";
	public static String	sDraftPayments						= "Draft Payments";
	public static String	sMultiBankPayments					= "Multi-Bank Payments";
	public static String	sInternationalWireTransfers			= "International Wire Transfers";
	
	

	
	
	//General Parameters - List Boxes
	public static ListBox lstDefaultCOS() {
		return new ListBox("//select[@name='classOfService']"); /* Listbox xpath */
	}
	
	public static CheckBox chkFeatureEnableParam(String sParam) {
		// Finds a table cell whose whitespace-normalised text starts with sParam and returns the
		// checkbox in the next cell. The label is spliced into a single-quoted XPath literal, so
		// it must not contain an apostrophe. A label that is a prefix of another label also
		// matches that other row.
		return new CheckBox("//td[starts-with(normalize-space(.),'" + sParam + "')]/following::td[1]/input[@type='checkbox']"); //Project Specific

	}
	
	public static TextField tfPrenoteHoldPeriod_FeatureEnableParam() {
		
		// Shared by setUSACHFeatureEnableParameter, which reads the "PrenoteHoldPeriod" key, and
		// initFeatureEnableParams, which reads "PrenoteHold" for the same field.
		return new TextField("//input[@name='prenoteDateLength']"); 
	}
	
	public static CheckBox chkACHControlTotalEmail_FeatureEnableParam() {
		// Most US ACH checkboxes below use one pattern. From the header cell with class secthd
		// containing "US ACH", take the first later cell containing the given fragment, then the
		// first input after it in document order. Because contains() matches substrings, short
		// fragments such as 'WEB', 'TEL', 'CCD' or 'Child' hit the first cell after the header
		// that contains them, wherever it sits.
		return new CheckBox("//td[@class='secthd' and contains(text(),'US ACH')]/following::td[contains(text(),'ACH Control Total Email')]/following::input[1]"); //Project Specific
	}
	
	public static CheckBox chkRCKRepresentedCheckEntry_FeatureEnableParam() {
		
		// Located by element id alone, so unlike its neighbours it does not depend on the US ACH
		// header text being present.
		return new CheckBox("//input[@id='achRckChckbx']"); //Project Specific
	}

	public static CheckBox chkAllowRCKFee_FeatureEnableParam() {
		
		return new CheckBox("//td[@class='secthd' and contains(text(),'US ACH')]/following::td[contains(text(),'Allow RCK Fee')]/following::input[1]"); //Project Specific
	}

	public static CheckBox chkTAXPayment_FeatureEnableParam() {
		// Looks for the row whose cell contains 'Tax Payments' only inside a tbody that also holds
		// a row with 'US ACH' text. This scopes the search to that table body rather than to
		// everything after the header.
		return new CheckBox("//tbody[tr[td[contains(text(),'US ACH')]]]//tr[td[contains(text(),'Tax Payments')]]/td/input"); //Project Specific
	}

	public static CheckBox chkWEBInternetIniEntry_FeatureEnableParam() {
		
		return new CheckBox("//td[@class='secthd' and contains(text(),'US ACH')]/following::td[contains(text(),'WEB')]/following::input[1]"); //Project Specific
	}

	public static CheckBox chkTELTelephoneIniEntry_FeatureEnableParam() {
		
		return new CheckBox("//td[@class='secthd' and contains(text(),'US ACH')]/following::td[contains(text(),'TEL')]/following::input[1]"); //Project Specific
	}

	public static CheckBox chkACHReversals_FeatureEnableParam() {
		
		return new CheckBox("//td[@class='secthd' and contains(text(),'US ACH')]/following::td[contains(text(),'ACH Reversals')]/following::input[1]"); //Project Specific
	}

	public static CheckBox chkChildSupportPayment_FeatureEnableParam() {

		return new CheckBox("//td[@class='secthd' and contains(text(),'US ACH')]/following::td[contains(text(),'Child')]/following::input[1]"); //Project Specific
	}

	public static CheckBox chkCCDCorporateCreditOrDebit_FeatureEnableParam() {
		
		return new CheckBox("//td[@class='secthd' and contains(text(),'US ACH')]/following::td[contains(text(),'CCD')]/following::input[1]"); //Project Specific
	}

	public static CheckBox chkCTXCorpTradeExchange_FeatureEnableParam() {
		
		return new CheckBox("//td[@class='secthd' and contains(text(),'US ACH')]/following::td[contains(text(),'CTX')]/following::input[1]"); //Project Specific
	}

	public static CheckBox chkIATDomestic_FeatureEnableParam() {
		
		return new CheckBox("//td[@class='secthd' and contains(text(),'US ACH')]/following::td[contains(text(),'IAT - Domestic')]/following::input[1]"); //Project Specific
	}

	public static CheckBox chkIATInternational_FeatureEnableParam() {
		
		return new CheckBox("//td[@class='secthd' and contains(text(),'US ACH')]/following::td[contains(text(),'IAT - International')]/following::input[1]"); //Project Specific
	}

	public static CheckBox chkPPDPrearranPayments_FeatureEnableParam() {

		return new CheckBox("//td[@class='secthd' and contains(text(),'US ACH')]/following::td[contains(text(),'PPD')]/following::input[1]"); //Project Specific
	}
	
	
	public static ListBox lstDefaultLanguage() {
		return new ListBox("//select[@name='language']"); /* Listbox xpath */
	}

	//General Parameters - Text Boxes
	public static TextField tfPendingList() {
		return new TextField("//div/input[@name='defaultPendingListDaysInTheFuture']"); 
	}
	
	public static TextField tfProcessedList() {
		return new TextField("//div/input[@name='defaultProcessedListDaysPrevious']"); 
	}
	
	public static TextField tfAllListPrevious() {
		return new TextField("//div/input[@name='defaultAllListDaysPrevious']"); 
	}
	
	public static TextField tfAllListFuture() {
		return new TextField("//div/input[@name='defaultAllListDaysInTheFuture']"); 
	}
	
	public static TextField tfPrenoteCredits() {
		// The [1] inside the name attribute is part of the literal name being matched, not an
		// XPath index. The same holds for the debit field below.
		return new TextField("//td/input[@name='creditPrenotesValues[1]']"); 
	}
	
	public static TextField tfPrenoteDebits() {
		return new TextField("//td/input[@name='debitPrenotesValues[1]']"); 
	}
	
	
	
	//Adaptive Authentication
	public static TextField tfSwiftID() {
		return new TextField("//td/input[@name='swiftId']"); 
	}
	
	//Generic check box under any section within System Parameters
	public static CheckBox chkSectionOption_FeatureEnableParam(String sSectionName, String sSectionOption) {

		// Restricts the search to the row immediately after the section header row
		// (following-sibling::tr[1]). Within that row, the option cell is the one whose normalised
		// text starts with sSectionOption, and the checkbox sits in the next cell. Options placed
		// beyond that first row are not reached by this locator, and neither argument may contain
		// an apostrophe.
		return new CheckBox("//tr[td[@class='secthd' and contains(text(),'" + sSectionName + "')]]/following-sibling::tr[1]//td[starts-with(normalize-space(.),'" + sSectionOption + "')]/following::td[1]/input[@type='checkbox']"); //Project Specific
	}
	
	//Generic text box under any section within System Parameters
		public static TextField tfSectionOption_FeatureEnableParam(String sSectionName, String sSectionOption) {
			
			// Unlike the checkbox locator, this one searches anywhere after the header via
			// following::. It takes a cell containing sSectionOption, then the first text input
			// after it. If the option text also appears under a later section, those cells match
			// too.
			return new TextField("//td[@class='secthd' and contains(text(),'" + sSectionName + "')]/following::td[contains(text(),'" + sSectionOption + "')]/following::input[@type='text'][1]"); 
		}
		
	//===========================================================================================================================
		
	public static CheckBox chkWiresOptions_ChangeDefaultAffiliate(String sOption) {
		// Matches any cell on the page containing sOption and takes a checkbox in one of its
		// sibling cells. setUSWiresFeatureEnableParameters calls exists() first, so an option
		// absent from the page is skipped instead of being clicked.
		return new CheckBox("//td[contains(text(),'" + sOption + "')]/following-sibling::td/input[@type='checkbox']");
	}
	
	/**
	 * Applies the eight wire options from hmParameters, keyed by the label constants above. When a
	 * value is non-null and non-empty and the checkbox is on the page, "yes" in any case ticks the
	 * box and any other text, such as "No" or "N", unticks it. Missing keys, empty values and
	 * absent checkboxes leave the box as it is. The method neither navigates nor submits, so the
	 * caller must open the page first and submit afterwards.
	 */
	public static void setUSWiresFeatureEnableParameters(Map<String, String> hmParameters)
	{
		
		try {
				
			// The boolean result is ignored: if the wait times out, the lookups below still run.
			SAMSystem.btnPreviewParameters().waitForVisibility(Log.giAutomationLongTO);
				if (hmParameters.get(sFederalTaxPayments) != null && !(hmParameters.get(sFederalTaxPayments).isEmpty()) && chkWiresOptions_ChangeDefaultAffiliate(sFederalTaxPayments).exists()) {										
					
					if (hmParameters.get(sFederalTaxPayments).equalsIgnoreCase("yes")) { 
						
						chkWiresOptions_ChangeDefaultAffiliate(sFederalTaxPayments).check();
						
										
					} else {
						chkWiresOptions_ChangeDefaultAffiliate(sFederalTaxPayments).uncheck();									  
					}
				}
				
					if (hmParameters.get(sWireTransfers) != null && !(hmParameters.get(sWireTransfers).isEmpty()) && chkWiresOptions_ChangeDefaultAffiliate(sWireTransfers).exists()) {										

					if (hmParameters.get(sWireTransfers).equalsIgnoreCase("yes")) { 
						
						chkWiresOptions_ChangeDefaultAffiliate(sWireTransfers).check();						
					
					} else {
				
						chkWiresOptions_ChangeDefaultAffiliate(sWireTransfers).uncheck();			
					}
				}	
				
					if (hmParameters.get(sAdvicetoReceive) != null && !(hmParameters.get(sAdvicetoReceive).isEmpty()) && chkWiresOptions_ChangeDefaultAffiliate(sAdvicetoReceive).exists()) {
					
					if (hmParameters.get(sAdvicetoReceive).equalsIgnoreCase("yes")) { 

						chkWiresOptions_ChangeDefaultAffiliate(sAdvicetoReceive).check();						
					
					} else {
						chkWiresOptions_ChangeDefaultAffiliate(sAdvicetoReceive).uncheck();			
					}
				}
					
					if (hmParameters.get(sDrawdownPayments) != null && !(hmParameters.get(sDrawdownPayments).isEmpty()) && chkWiresOptions_ChangeDefaultAffiliate(sDrawdownPayments).exists()) {
					
					if (hmParameters.get(sDrawdownPayments).equalsIgnoreCase("yes")) { 

						chkWiresOptions_ChangeDefaultAffiliate(sDrawdownPayments).check();						
					
					} else {
						chkWiresOptions_ChangeDefaultAffiliate(sDrawdownPayments).uncheck();		
					}
				}
					
					if (hmParameters.get(sBookWirePayments) != null && !(hmParameters.get(sBookWirePayments).isEmpty()) && chkWiresOptions_ChangeDefaultAffiliate(sBookWirePayments).exists()) {
					
					if (hmParameters.get(sBookWirePayments).equalsIgnoreCase("yes")) { 

						chkWiresOptions_ChangeDefaultAffiliate(sBookWirePayments).check();						
					
					} else {
						chkWiresOptions_ChangeDefaultAffiliate(sBookWirePayments).uncheck();			
					}
				}
					
					if (hmParameters.get(sDraftPayments) != null && !(hmParameters.get(sDraftPayments).isEmpty()) && chkWiresOptions_ChangeDefaultAffiliate(sDraftPayments).exists()) {
					
					if (hmParameters.get(sDraftPayments).equalsIgnoreCase("yes")) { 

						chkWiresOptions_ChangeDefaultAffiliate(sDraftPayments).check();						
					
					} else {
						chkWiresOptions_ChangeDefaultAffiliate(sDraftPayments).uncheck();			
					}
				}

					if (hmParameters.get(sMultiBankPayments) != null && !(hmParameters.get(sMultiBankPayments).isEmpty()) && chkWiresOptions_ChangeDefaultAffiliate(sMultiBankPayments).exists()) {
					
					if (hmParameters.get(sMultiBankPayments).equalsIgnoreCase("yes")) { 

						chkWiresOptions_ChangeDefaultAffiliate(sMultiBankPayments).check();						
					
					} else {
						chkWiresOptions_ChangeDefaultAffiliate(sMultiBankPayments).uncheck();			
					}
				}
					
					if (hmParameters.get(sInternationalWireTransfers) != null && !(hmParameters.get(sInternationalWireTransfers).isEmpty()) && chkWiresOptions_ChangeDefaultAffiliate(sInternationalWireTransfers).exists()) {
					
					if (hmParameters.get(sInternationalWireTransfers).equalsIgnoreCase("yes")) { 

						chkWiresOptions_ChangeDefaultAffiliate(sInternationalWireTransfers).check();						
						
					} else {
						chkWiresOptions_ChangeDefaultAffiliate(sInternationalWireTransfers).uncheck();									
					}
				}
	
	} catch (Exception e) {
			// An exception ends the sequence at the failing option, so later options are not
			// applied. The exception is logged rather than rethrown.
			Log.errorHandler("Error Occured in setUSWiresFeatureEnableParameters(Map<String,String> hmParameters) Method when setting the US Wire Parameters", e);
		}
					
	}

	//===========================================================================================================================
	
	public static void setUSACHFeatureEnableParameter(Map<String, String> hmUSACHFeatEnblParam)
	{
		// Opens the page itself, applies the US ACH settings from fixed keys such as
		// "PrenoteHoldPeriod" and "ACHControlEmail", then previews and submits. Checkbox keys
		// follow the same rule as the wire options ("yes" in any case ticks, other non-empty text
		// unticks), but there is no exists() guard before each click.
		try {
								
			SAMSystem.navigateToFeatureEnablementParams();

			// This waits for existence rather than visibility, and its result is ignored.
			SAMSystem.btnPreviewParameters().waitForExistence(Log.giAutomationLongTO);
								
			if (hmUSACHFeatEnblParam.get("PrenoteHoldPeriod") != null && !(hmUSACHFeatEnblParam.get("PrenoteHoldPeriod").isEmpty())) {

				tfPrenoteHoldPeriod_FeatureEnableParam().setText(hmUSACHFeatEnblParam.get("PrenoteHoldPeriod"));

				} 
	
			if (hmUSACHFeatEnblParam.get("ACHControlEmail") != null && !(hmUSACHFeatEnblParam.get("ACHControlEmail").isEmpty())){	

				if (hmUSACHFeatEnblParam.get("ACHControlEmail").equalsIgnoreCase("yes")) { 
					
					chkACHControlTotalEmail_FeatureEnableParam().check();
								
				} else {
					chkACHControlTotalEmail_FeatureEnableParam().uncheck();
					}
			}
			
			if (hmUSACHFeatEnblParam.get("RCKRepresentedCheck") != null && !(hmUSACHFeatEnblParam.get("RCKRepresentedCheck").isEmpty())){							
				
				if (hmUSACHFeatEnblParam.get("RCKRepresentedCheck").equalsIgnoreCase("yes")) { 
					
					chkRCKRepresentedCheckEntry_FeatureEnableParam().check();
									
				} else {
					chkRCKRepresentedCheckEntry_FeatureEnableParam().uncheck();
					}
			}
												
			if (hmUSACHFeatEnblParam.get("AllowRCKFee") != null && !(hmUSACHFeatEnblParam.get("AllowRCKFee").isEmpty())){	
								
				if (hmUSACHFeatEnblParam.get("AllowRCKFee").equalsIgnoreCase("yes")) { 
					
					chkAllowRCKFee_FeatureEnableParam().check();
								
				} else {
					chkAllowRCKFee_FeatureEnableParam().uncheck();
					}
			}

			if (hmUSACHFeatEnblParam.get("TaxPayments") != null && !(hmUSACHFeatEnblParam.get("TaxPayments").isEmpty())){	
								
				if (hmUSACHFeatEnblParam.get("TaxPayments").equalsIgnoreCase("yes")) { 
					
					chkTAXPayment_FeatureEnableParam().check();
									
				} else {
					chkTAXPayment_FeatureEnableParam().uncheck();
					}
			}
			
			if (hmUSACHFeatEnblParam.get("TelIntiatedEntry") != null && !(hmUSACHFeatEnblParam.get("TelIntiatedEntry").isEmpty())){	
								
				if (hmUSACHFeatEnblParam.get("TelIntiatedEntry").equalsIgnoreCase("yes")) { 
					
					chkTELTelephoneIniEntry_FeatureEnableParam().check();
									
				} else {
					chkTELTelephoneIniEntry_FeatureEnableParam().uncheck();
					}
			}

			if (hmUSACHFeatEnblParam.get("WebInitiatedEntry") != null && !(hmUSACHFeatEnblParam.get("WebInitiatedEntry").isEmpty())){	
								
				if (hmUSACHFeatEnblParam.get("WebInitiatedEntry").equalsIgnoreCase("yes")) { 
					
					chkWEBInternetIniEntry_FeatureEnableParam().check();
								
				} else {
					chkWEBInternetIniEntry_FeatureEnableParam().uncheck();
					}
			}

			if (hmUSACHFeatEnblParam.get("ACHReversal") != null && !(hmUSACHFeatEnblParam.get("ACHReversal").isEmpty())){	
								
				if (hmUSACHFeatEnblParam.get("ACHReversal").equalsIgnoreCase("yes")) { 
					
					chkACHReversals_FeatureEnableParam().check();
									
				} else {
					chkACHReversals_FeatureEnableParam().uncheck();
					}
			}

			if (hmUSACHFeatEnblParam.get("ChildSupportPayment") != null && !(hmUSACHFeatEnblParam.get("ChildSupportPayment").isEmpty())){	
								
				if (hmUSACHFeatEnblParam.get("ChildSupportPayment").equalsIgnoreCase("yes")) { 
					
					chkChildSupportPayment_FeatureEnableParam().check();
									
				} else {
					chkChildSupportPayment_FeatureEnableParam().uncheck();
					}
			}

			if (hmUSACHFeatEnblParam.get("CcdCorpCrDb") != null && !(hmUSACHFeatEnblParam.get("CcdCorpCrDb").isEmpty())){	
								
				if (hmUSACHFeatEnblParam.get("CcdCorpCrDb").equalsIgnoreCase("yes")) { 
					
					chkCCDCorporateCreditOrDebit_FeatureEnableParam().check();
									
				} else {
					chkCCDCorporateCreditOrDebit_FeatureEnableParam().uncheck();
					}
			}

			if (hmUSACHFeatEnblParam.get("CtxCorpTradeExnge") != null && !(hmUSACHFeatEnblParam.get("CtxCorpTradeExnge").isEmpty())){	
								
				if (hmUSACHFeatEnblParam.get("CtxCorpTradeExnge").equalsIgnoreCase("yes")) { 
					
					chkCTXCorpTradeExchange_FeatureEnableParam().check();
									
				} else {
					chkCTXCorpTradeExchange_FeatureEnableParam().uncheck();
					}
			}			

			if (hmUSACHFeatEnblParam.get("IATDomestic") != null && !(hmUSACHFeatEnblParam.get("IATDomestic").isEmpty())){	
								
				if (hmUSACHFeatEnblParam.get("IATDomestic").equalsIgnoreCase("yes")) { 
					
					chkIATDomestic_FeatureEnableParam().check();
									
				} else {
					chkIATDomestic_FeatureEnableParam().uncheck();
					}
			}	

			if (hmUSACHFeatEnblParam.get("IATInternational") != null && !(hmUSACHFeatEnblParam.get("IATInternational").isEmpty())){	
								
				if (hmUSACHFeatEnblParam.get("IATInternational").equalsIgnoreCase("yes")) { 
					
					chkIATInternational_FeatureEnableParam().check();
									
				} else {
					chkIATInternational_FeatureEnableParam().uncheck();
					}
			}

			if (hmUSACHFeatEnblParam.get("PPDPayments") != null && !(hmUSACHFeatEnblParam.get("PPDPayments").isEmpty())){	
								
				if (hmUSACHFeatEnblParam.get("PPDPayments").equalsIgnoreCase("yes")) { 
					
					chkPPDPrearranPayments_FeatureEnableParam().check();
								
				} else {
					chkPPDPrearranPayments_FeatureEnableParam().uncheck();
					}
			}
						
			// Reached only when no option above threw, so a failure part-way leaves the page
			// unsubmitted.
			previewAndSubmit_FeatureEnablementParamChanges();
		
		} catch (Exception e) {
			Log.errorHandler("Error Setting the US ACH Feature Enablement Parameter in SAM", e);
		}
					
					
	}
	
	//===========================================================================================================================
	
	public static void previewAndSubmit_FeatureEnablementParamChanges()
	{
		// Clicks Preview Parameters, then Submit, each only after it becomes visible within the
		// long timeout; a button that never appears goes to Log.errorHandler instead of being
		// clicked. There is no try/catch here, so exceptions from the button calls propagate to
		// the caller, and every caller in this class wraps the call in its own catch.
		if (SAMSystem.btnPreviewParameters().waitForVisibility(Log.giAutomationLongTO)) {
			SAMSystem.btnPreviewParameters().click();
		} else {
			Log.errorHandler("Unable to find the Preview Parameters button");
		}
		
		if (SAMSystem.btnSubmitParameter().waitForVisibility(Log.giAutomationLongTO)) {
			SAMSystem.btnSubmitParameter().click();
		} else {
			Log.errorHandler("Unable to find the Submit Parameters button");
		}
	}
			
		/**
		 * Sets several options in one section from a single data row. "SectionName" names the
		 * section, "SectionOption" holds comma-separated option labels, and "Value" holds matching
		 * comma-separated text values. When "CheckBox" is "Y", every listed option is ticked or
		 * unticked according to "Checked"; otherwise each option's text box receives the value at
		 * the same position. Example: options "Limit, Days" with values "100,5" type "100" beside
		 * Limit and "5" beside Days. The method neither navigates nor submits.
		 */
		public static void setSystemFeatureEnablementParams(Map<String, String> hmSysFeatEnablement) {
		try {
			

			String sSectionName = hmSysFeatEnablement.get("SectionName");
			String sSectionOption = hmSysFeatEnablement.get("SectionOption");
			String sSectionOptionTextValue = hmSysFeatEnablement.get("Value");

			// If the map returns null for "SectionOption" or "Value", the split throws and the
			// catch logs it. "Value" must therefore be present even for checkbox rows.
			String[] sIndvSectionOption = sSectionOption.split(",");
			String[] sIndvSectionOptionValue = sSectionOptionTextValue.split(",");
			
			SAMSystem.btnPreviewParameters().waitForVisibility(Log.giAutomationLongTO);

			// The counter runs from 1 to length and every array access subtracts one, so index 0
			// holds the first option.
			for (int iCounter = 1; iCounter <= sIndvSectionOption.length; iCounter++) {
				// A single-space entry ends the loop and skips the options after it. For example,
				// "A, ,B" splits into "A", " ", "B", so "B" is never processed.
				if (sIndvSectionOption[iCounter - 1].equalsIgnoreCase(" ")|| sIndvSectionOption[iCounter - 1] == null) {
					break;
				}
				// The "CheckBox" and "Checked" keys are re-read on every pass. If the map returns
				// null for either, the call throws and the catch logs it.
				if (hmSysFeatEnablement.get("CheckBox").equalsIgnoreCase("Y")) {

					Log.logScriptInfo(sSectionName + " : " + sIndvSectionOption[iCounter - 1]);
					if ((hmSysFeatEnablement.get("Checked").equalsIgnoreCase("Y"))) {

	 					(chkSectionOption_FeatureEnableParam(sSectionName,sIndvSectionOption[iCounter - 1].trim())).check();
					}

					else {
						// Unticking reads the current state first and clicks only when the box is
						// ticked, whereas the tick branch calls check() unconditionally.
						if (chkSectionOption_FeatureEnableParam(sSectionName,sIndvSectionOption[iCounter - 1].trim()).ischecked()) {
							chkSectionOption_FeatureEnableParam(sSectionName,sIndvSectionOption[iCounter - 1].trim()).uncheck();
						}
					}
				}
					 else {
						
						// An empty "Value" silently skips every text option. If "Value" has fewer
						// entries than there are options, indexing past its end throws, the catch
						// logs it, and the remaining options stay unset.
						if (!sSectionOptionTextValue.equalsIgnoreCase("")) {

							if (sIndvSectionOptionValue[iCounter - 1].equalsIgnoreCase(" ")|| sIndvSectionOptionValue[iCounter - 1] == null) {
								break;
							}
							Log.logScriptInfo("Enter value for option '"+ sIndvSectionOption[iCounter - 1]+ "' in section '"+ sSectionName + "'");
							
						// The option label is trimmed for the locator but the value is not. A
						// value list of "5, 10" therefore types " 10" for the second option.
						tfSectionOption_FeatureEnableParam(sSectionName,sIndvSectionOption[iCounter - 1].trim()).setText(sIndvSectionOptionValue[iCounter - 1]);
					}
				}
			}
			
		

		} catch (Exception e) {

			Log.errorHandler("Error occurred in setSystemFeatureEnablementParams()",e);
		}
		
	}
	
	
	//===========================================================================================================================
	public static String sEntitlementType = "Entitlement Type";
	public static String sPageErrors = "Page Errors";
	public static String sEntitlementTypeErrorHeader = "Entitlement Type is required";
	/**
	 * Index 0 is the placeholder label that deSelectEntitlementType selects to clear the choice.
	 */
	public static String[] sEntitlementTypelistValues = {"Select Type", " Individual", "Group", "Both"};
	
	public static ListBox lstEntitlementType() {
		return new ListBox("//select[@name='selectedEntitlementType']"); /* Listbox xpath */
	}	
	
	/**
	 * To set the Entitlement Type and submit the changes
	 * @param hmselectEntitlementType
	 */
	public static void selectEntitlementType(Map<String, String> hmselectEntitlementType)
	{
		// Opens the page, applies the label under the "Entitlement Type" key, then previews and
		// submits. The submit runs even when that key is missing or empty, because
		// selectEntitlementTypeFromList then skips the selection and its own catch absorbs any
		// selection error.
		try 
		{
		SAMSystem.navigateToFeatureEnablementParams();
		
		selectEntitlementTypeFromList(hmselectEntitlementType);
		
		previewAndSubmit_FeatureEnablementParamChanges();
		
		} 
		catch (Exception e)
		{
			Log.errorHandler("Error occured in selectEntitlementType", e);
		
		}		
	}
	
	/**
	 * To select the Entitlement Type for the product
	 * @param hmselectEntitlementType
	 */
	public static void selectEntitlementTypeFromList(Map<String, String> hmselectEntitlementType)
	{
		try {
			
			// Selects by visible label, so the map value must match one of the list's option
			// labels. A null or empty value leaves the list as it is.
			if (hmselectEntitlementType.get(sEntitlementType) != null && !(hmselectEntitlementType.get(sEntitlementType).isEmpty())) {
			lstEntitlementType().selectByLabel(hmselectEntitlementType.get(sEntitlementType));
			
		}
			
		} catch (Exception e) {		
			Log.errorHandler("Error occured in selectEntitlementTypeFromList", e);
		}
			
	}
	/**
	 * To De-select the Entitlement Type and submit the changes
	 */
	public static void deSelectEntitlementType()
	{
		try 
		{
		// The list is reset to its placeholder label, then the page is previewed and submitted.
		SAMSystem.navigateToFeatureEnablementParams();
		
		// Depends on the page still offering the first entry of sEntitlementTypelistValues as a
		// selectable label.
		lstEntitlementType().selectByLabel(sEntitlementTypelistValues[0]);
		
		previewAndSubmit_FeatureEnablementParamChanges();
		
		} 
		catch (Exception e)
		{
			Log.errorHandler("Error occured in selectEntitlementType", e);
		
		}		
	}
	
	/**
	 * Fills the general parameter fields from hmFeatureEnableInfo and selects sCOSName as the
	 * default class of service. It then walks the "FeatureEnableChk" sheet of the "UOBSetupInfo"
	 * workbook, handing each row's "CheckBox Label", "YorN" and "ChkboxName" to
	 * SAMProduct.selectChkBoxesForSubType, and finally previews and submits. The first sheet read
	 * sits outside the try, so its failure propagates to the caller; later failures are only
	 * logged.
	 */
	public static void initFeatureEnableParams(String sCOSName, Map<String, String> hmFeatureEnableInfo) throws Exception {
		
		Map<String, String> hmFeatureEnableChk = Excel.getXlsRowContentAsMap("UOBSetupInfo", "FeatureEnableChk", 1);
		
		try {
			
			//Default Values for ACH and Wire Feature enablement
			String sChkBoxLbl 	= hmFeatureEnableChk.get("CheckBox Label");
			String sChkBoxValue = hmFeatureEnableChk.get("YorN");
			String sChkBoxName  = hmFeatureEnableChk.get("ChkboxName");
			
			// Row index passed to the sheet read inside the loop, advanced by one after each read.
			int i = 1;
			
			//General Parameters
			lstDefaultLanguage().selectByLabel(hmFeatureEnableInfo.get("DefaultLanguage")); /* by text */
			lstDefaultCOS().selectByLabel(sCOSName); /* by text */
			
            // The entitlement list is optional: it is set only if it appears within the short
            // pause timeout, so pages without it do not fail here.
            if(lstEntitlementType().exists(Log.giAutomationPause1TO)){
                  
                  lstEntitlementType().selectByLabel(hmFeatureEnableInfo.get("EntitlementType"));
           }
			
		    // Each value is typed as given from the map; a missing key passes null to setText.
		    tfPendingList().setText(hmFeatureEnableInfo.get("PendingList")); 
			tfProcessedList().setText(hmFeatureEnableInfo.get("ProcessedList")); 
			tfAllListPrevious().setText(hmFeatureEnableInfo.get("AllListPrev")); 
			tfAllListFuture().setText(hmFeatureEnableInfo.get("AllListFuture")); 
			tfPrenoteCredits().setText(hmFeatureEnableInfo.get("PrenoteCredit")); 
			tfPrenoteDebits().setText(hmFeatureEnableInfo.get("PrenoteDebit"));
			tfPrenoteHoldPeriod_FeatureEnableParam().setText(hmFeatureEnableInfo.get("PrenoteHold"));
			
			//Adaptive Authentication
			tfSwiftID().setText(hmFeatureEnableInfo.get("SWIFTID")); 
			
			 //Invoking SAMProduct.selectChkBoxesForSubType class to select the check boxes and sub boxes
			
			do{
				// Because this is a do-while, the row read before the loop is applied without any
				// label check, and each later row is applied on the pass after it is read. The
				// loop stops once a newly read row has a null or empty "CheckBox Label", and that
				// row is never applied.
				SAMProduct.selectChkBoxesForSubType(sChkBoxLbl, sChkBoxValue, sChkBoxName);
				hmFeatureEnableChk=Excel.getXlsRowContentAsMap("UOBSetupInfo","FeatureEnableChk",i++);
				sChkBoxLbl = hmFeatureEnableChk.get("CheckBox Label");
				sChkBoxValue = hmFeatureEnableChk.get("YorN");
				sChkBoxName		= hmFeatureEnableChk.get("ChkboxName");
				
			}while((hmFeatureEnableChk.get("CheckBox Label") != null && !hmFeatureEnableChk.get("CheckBox Label").isEmpty()));	
		
		//Preview and Submit 
		if (SAMSystem.btnPreviewParameters().exists(Log.giAutomationPause2TO)) {
			SAMSystem.btnPreviewParameters().click();
			// Waits for the Submit button to exist after Preview, because the check below allows
			// only the short pause timeout.
			SAMSystem.btnSubmitParameters().waitForExistence(Log.giAutomationMedTO);
		} else {
			Log.errorHandler("Unable to find the Preview Parameters button");
		}
		
		if (SAMSystem.btnSubmitParameters().exists(Log.giAutomationPause2TO)) {
			SAMSystem.btnSubmitParameters().click();
		} else {
			Log.errorHandler("Unable to find the Submit Parameters button");
		}		
			
		} catch(Exception e) {	
			// The caught exception is not passed on, so the log holds only this message.
			Log.errorHandler("Error in initFeatureEnableParams().");
		}
	}

}
