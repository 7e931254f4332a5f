package uob.applibs.ob.payments.basicach;

/***************************************************************************
* DESCRIPTION: All Imported Payment, Recipient & Template Widgets
****************************************************************************/
public class ACH_Basic_ImportPayment_Template {

	
}
