/*
 * Runs a list of seventy-two script class entries one at a time through JUnitCore from a single
 * test method. Each entry becomes a full nested JUnit run in the same thread. setUp records this
 * suite's identity in static fields of Log and initializes suite statistics, the test loops over
 * the array in order, and tearDown logs the statistics. JUnit keeps that order for every run of
 * the test method. The only state shared across the three methods is the static Log state.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.administration.AccessScheduleFromToTimeValidation;
import uob.scripts.ob.administration.AdminAcctActiviy;
import uob.scripts.ob.administration.CCDViewEntitlementsValidation;
import uob.scripts.ob.administration.CreateGroupUncheckRCKValidation;
import uob.scripts.ob.administration.DeleteUserValidation;
import uob.scripts.ob.administration.EditAdminPassword;
import uob.scripts.ob.administration.EditAdminUserEntitlements;
import uob.scripts.ob.administration.EditContactInformation;
import uob.scripts.ob.administration.EditUSerContactInformationFields;
import uob.scripts.ob.administration.EditUSerFunctionalAccessValidation;
import uob.scripts.ob.administration.EditUSerRCKApprovalVerification;
import uob.scripts.ob.administration.EditUserSecurityLevelValidation;
import uob.scripts.ob.administration.EditUserTAXUnCheckValidation;
import uob.scripts.ob.administration.ManageUserTitleValidation;
import uob.scripts.ob.administration.NewUserFunctionalAccessEntitlements;
import uob.scripts.ob.administration.PPDPaymentDeleteValidation;
import uob.scripts.ob.administration.PPDPaymentValidation;
import uob.scripts.ob.administration.SetUserAccessSchedule;
import uob.scripts.ob.administration.UserAuditReportValidation;
import uob.scripts.ob.administration.UserLevelAcctActivityValidation;
import uob.scripts.ob.administration.VerifyAccessScheduleCancelLink;
import uob.scripts.ob.administration.VerifyAcctActivityFunctionalAccess;
import uob.scripts.ob.administration.VerifyNewUserFunctionalAccess;
import uob.scripts.ob.administration.VerifyUIAdministrationUserID;
import uob.scripts.ob.administration.VerifyUserAccessScheduleDate;
import uob.scripts.ob.administration.VerifyUserAccessScheduleTime;
import uob.scripts.ob.administration.VerifyUserAuditReport;
import uob.scripts.ob.payments.ach.ccd.CCDPaymentDisclaimerValidation;
import uob.scripts.ob.payments.ach.ccd.CCDTemplateDisclaimerValidation;
import uob.scripts.ob.payments.ach.ppd.PPDPaymentDisclaimersValidation;
import uob.scripts.ob.payments.ach.ppd.PPDTemplateDisclaimerValidation;
import uob.scripts.ob.payments.colombia.ColombiaTemplateApprovers;
import uob.scripts.ob.payments.colombia.CreateColombiaCollectionTemplate;
import uob.scripts.ob.payments.colombia.CreateColombiaPayrollTemplate;
import uob.scripts.ob.payments.colombia.CreateColombiaSupplierTemplate;
import uob.scripts.ob.payments.colombia.CreateEditCollectionPayment;
import uob.scripts.ob.payments.colombia.CreateEditColombiaPayrollPayment;
import uob.scripts.ob.payments.colombia.CreateEditColombiaSupplierPayment;
import uob.scripts.ob.payments.colombia.CreateEditColombiaThirdPartyPayments;
import uob.scripts.ob.payments.colombia.CreateFrenchLocaleUserTemplateValidation;
import uob.scripts.ob.payments.colombia.CreateFrenchLocaleUserValidation;
import uob.scripts.ob.payments.colombia.CreateOtherThirdPartyTemplate;
import uob.scripts.ob.payments.colombia.EditColombiaCollectionEdit;
import uob.scripts.ob.payments.colombia.EditColombiaPayrollTemplate;
import uob.scripts.ob.payments.colombia.EditColombiaSupplierTemplate;
import uob.scripts.ob.payments.colombia.EditFrenchLocaleUserValidation;
import uob.scripts.ob.payments.colombia.EditOtherThirdPartyTemplate;
import uob.scripts.ob.payments.colombia.ServicePaymentsSelectButtonValidation;
import uob.scripts.ob.payments.manage.CreateRegisteredPayment;
import uob.scripts.ob.payments.manage.ServicePaymentDateValidation;
import uob.scripts.ob.payments.manage.ServicePaymentsAdvanceSearch;
import uob.scripts.ob.transfers.CreateMTOXferTemplate;
import uob.scripts.ob.transfers.CreateXferBasicFlowValidation;
import uob.scripts.ob.transfers.DeleteRecurringXfer;
import uob.scripts.ob.transfers.MTOXferTemplateValidation;
import uob.scripts.ob.transfers.ModifyM2OXfer;
import uob.scripts.ob.transfers.ModifyMTORecurring;
import uob.scripts.ob.transfers.OTMTransferValidation;
import uob.scripts.ob.transfers.OTMXferUSerIdValidation;
import uob.scripts.ob.transfers.OTMandMTOAprroveValidation;
import uob.scripts.ob.transfers.SingleXferUserIDValidation;
import uob.scripts.ob.transfers.TransferTemplateApproverValidation;
import uob.scripts.ob.transfers.VerifyOTMXferAmountField;
import uob.scripts.ob.transfers.VerifyXferTemplateDeleteStatus;
import uob.scripts.ob.transfers.XferPaymentApproveValidation;
import uob.scripts.ob.wire.AdviseToReceiveDisclaimerValidation;
import uob.scripts.ob.wire.WireTemplateDisclaimerValidation;
import uob.scripts.sam.company.CreateNewUserValidation;
import uob.scripts.sam.company.CreateUserPSEEntitlementValidation;
import uob.scripts.sam.company.PSEApprovalValidation;
import uob.scripts.sam.configuration.SystemCustomerPwdExpValidation;

/**
 * No instance fields are declared, so each instance JUnit creates carries no state of its own.
 * Everything carried between the setup, test and teardown steps lives in Log's static fields.
 */
public class SowmyaSuites {

    @Before
    public void setUp() throws Exception
    {
        // The fully qualified name is stored in a static field and is reused three lines below to
        // build the test area.
        Log.gsScriptName = this.getClass().getName().toString();
        // The description is a fixed string, independent of which scripts the list below holds.
        Log.gsScriptDescription = "All Suites";
        // Stored as given; nothing in this class reads it back.
        Log.gsScriptAuthor = "Taylor Reed";
        // Worked example: replace turns every literal dot of the qualified name into a backslash,
        // so a name ending in suite.SowmyaSuites ends in suite\SowmyaSuites. The result is
        // concatenated directly onto the project path with no separator added here.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() +Log.gsScriptName.replace(".", "\\");

        /*
         * Initialize the SUITE statistics
         */
        Log.initializeSuiteStats();
    }

    /**
     * The rawtypes suppression covers the raw Class array below. Whatever the method name says,
     * the array mixes classes from the ach, wire, transfers, manage, colombia, administration,
     * company and configuration packages.
     */
    @SuppressWarnings("rawtypes")
    @Test
    public void testSuiteColombiaPayments() {

        // Array order is execution order: the run starts with CCDPaymentDisclaimerValidation and
        // ends with PSEApprovalValidation. EditFrenchLocaleUserValidation is listed twice, at
        // positions thirty-nine and sixty-nine, so it runs twice in one pass. Entries run strictly
        // one after another, with nothing in this class resetting state between them.
        Class[] lcScripts ={CCDPaymentDisclaimerValidation.class,
                            CCDTemplateDisclaimerValidation.class,
                            PPDPaymentDisclaimersValidation.class,
                            PPDTemplateDisclaimerValidation.class,
                            CreateRegisteredPayment.class,
                            ServicePaymentDateValidation.class,
                            ServicePaymentsAdvanceSearch.class,
                            AdviseToReceiveDisclaimerValidation.class,
                            WireTemplateDisclaimerValidation.class,
                            ModifyM2OXfer.class,
                            MTOXferTemplateValidation.class,
                            CreateMTOXferTemplate.class,
                            CreateXferBasicFlowValidation.class,
                            DeleteRecurringXfer.class,
                            ModifyMTORecurring.class,
                            OTMTransferValidation.class,
                            OTMandMTOAprroveValidation.class,
                            OTMXferUSerIdValidation.class,
                            SingleXferUserIDValidation.class,
                            TransferTemplateApproverValidation.class,
                            VerifyOTMXferAmountField.class,
                            VerifyXferTemplateDeleteStatus.class,
                            XferPaymentApproveValidation.class,
                            CreateColombiaCollectionTemplate.class,               
                            CreateColombiaPayrollTemplate.class,               
                            CreateColombiaSupplierTemplate.class,               
                            CreateEditCollectionPayment.class,
                            CreateEditColombiaPayrollPayment.class,
                            CreateEditColombiaSupplierPayment.class,
                            CreateEditColombiaThirdPartyPayments.class,
                            CreateOtherThirdPartyTemplate.class,
                            EditColombiaCollectionEdit.class,
                            EditColombiaPayrollTemplate.class,
                            EditColombiaSupplierTemplate.class,
                            EditOtherThirdPartyTemplate.class,
                            ColombiaTemplateApprovers.class,
                            CreateFrenchLocaleUserTemplateValidation.class,
                            CreateFrenchLocaleUserValidation.class,
                            EditFrenchLocaleUserValidation.class,
                            AccessScheduleFromToTimeValidation.class,
                            AdminAcctActiviy.class,
                            CCDViewEntitlementsValidation.class,
                            CreateGroupUncheckRCKValidation.class,
                            DeleteUserValidation.class,
                            EditAdminPassword.class,
                            EditAdminUserEntitlements.class,
                            EditContactInformation.class,
                            EditUSerFunctionalAccessValidation.class,
                            EditUSerRCKApprovalVerification.class,
                            EditUSerContactInformationFields.class,
                            EditUserSecurityLevelValidation.class,
                            EditUserTAXUnCheckValidation.class,
                            ManageUserTitleValidation.class,
                            PPDPaymentDeleteValidation.class,
                            PPDPaymentValidation.class,
                            SetUserAccessSchedule.class,
                            UserAuditReportValidation.class,
                            UserLevelAcctActivityValidation.class,
                            VerifyAccessScheduleCancelLink.class,
                            VerifyAcctActivityFunctionalAccess.class,
                            VerifyNewUserFunctionalAccess.class,
                            VerifyUIAdministrationUserID.class,
                            VerifyUserAccessScheduleDate.class,
                            VerifyUserAccessScheduleTime.class,
                            VerifyUserAuditReport.class,
                            CreateNewUserValidation.class,
                            SystemCustomerPwdExpValidation.class,
                            NewUserFunctionalAccessEntitlements.class,
                            EditFrenchLocaleUserValidation.class,
                            ServicePaymentsSelectButtonValidation.class,
                            CreateUserPSEEntitlementValidation.class,
                            PSEApprovalValidation.class
                            
        };

        // The index x both runs the class and names it in the error message, so the two always
        // refer to the same entry. An empty array would skip the loop entirely, and the test would
        // still complete without error.
        for(int x = 0; x<lcScripts.length; x++)
        {
            // The try wraps one entry at a time, so an exception from one script's run does not
            // stop the remaining entries.
            try
            {
                // runClasses builds a request for the class, runs every test in it synchronously,
                // and returns a Result with run and failure counts. That Result is dropped here,
                // so assertion failures inside a script never raise an exception at this level.
                // This suite's own test therefore passes whether or not the nested tests fail.
                JUnitCore.runClasses(lcScripts[x]);
            }
            catch(Exception e)
            {
                // Class.toString gives "class " plus the qualified name, and that message goes to
                // Log.errorHandler with the exception before the loop continues with x + 1. Only
                // Exception is caught: an Error escaping runClasses ends the loop, skips the later
                // entries and propagates to JUnit, which still calls tearDown.
                Log.errorHandler("Error occurred during execution of script: "+lcScripts[x].toString(), e);
            }
        }
    }

    /**
     * After method
     * @throws Exception
     */
    @After
    public void tearDown() throws Exception
    {
        /*
         * Logs SUITE statistics
         */
        Log.logSuiteStats();
    }
}
