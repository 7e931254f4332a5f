package uob.applibs.ob.payments.colombia;

public class International_Columbia_Templates {

}
