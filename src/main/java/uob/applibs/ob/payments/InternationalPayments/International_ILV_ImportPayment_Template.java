package uob.applibs.ob.payments.InternationalPayments;

/**
 * Declares no members, so it adds no locators or steps.
 */
public class International_ILV_ImportPayment_Template {

}
