/*
 * Declares a stateless class whose public no-argument constructor does nothing at all.
 */
package uob.applibs.sam.mobile;

public class SAM_PersonnelGroups
{
//***************************
//	CONSTRUCTOR	
//***************************	
	/**
	 * Constructor
	 */
	public SAM_PersonnelGroups()
	{
		
	}
}
