/*
 * Declares an empty class in the tools package; it has no members.
 */
package uob.applibs.ob.tools;

public class Tools_ChangeStartupScreen 
{
	
}
