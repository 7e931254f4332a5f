/*
 * Declares an empty class with no members in the shared payments package.
 */
package uob.applibs.ob.payments.paymentscommon;

public class Payments_ManageTemplateGroup {
}
