package uob.applibs.ob.payments.advancedach;

/**
 * Declares no members, so it adds no locators or steps.
 */
public class ACH_Advance_Export {

}
