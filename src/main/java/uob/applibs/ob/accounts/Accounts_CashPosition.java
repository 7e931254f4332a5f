/*
 * Declares an empty public class in the accounts package, with no members.
 */
package uob.applibs.ob.accounts;

public class Accounts_CashPosition {


}
