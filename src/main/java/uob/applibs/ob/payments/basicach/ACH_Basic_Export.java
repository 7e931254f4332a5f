package uob.applibs.ob.payments.basicach;

/***************************************************************************
* DESCRIPTION: All Exported Payment, Recipient & Template Widgets
****************************************************************************/
public class ACH_Basic_Export {

}
