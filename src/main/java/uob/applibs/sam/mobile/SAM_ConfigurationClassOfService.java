package uob.applibs.sam.mobile;

/*
 * MAM-now SAM Configuration Class Of Service
 */
public class SAM_ConfigurationClassOfService
{
//***************************
//	CONSTRUCTOR	
//***************************	 
	/*
	 * Constructor
	 */
	public SAM_ConfigurationClassOfService()
	{
		
	}
}
