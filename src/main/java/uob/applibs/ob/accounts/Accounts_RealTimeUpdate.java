/*
 * Declares an empty public class in the accounts package.
 */
package uob.applibs.ob.accounts;

public class Accounts_RealTimeUpdate 
{	
}
