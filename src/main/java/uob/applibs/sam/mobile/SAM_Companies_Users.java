package uob.applibs.sam.mobile;

/*
 * MAM-now SAM Companies & Users
 */

public class SAM_Companies_Users
{
//***************************
//	CONSTRUCTOR	
//***************************	 
	/*
	 * Constructor
	 */
	public SAM_Companies_Users()
	{
		
	}
}
