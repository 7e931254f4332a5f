package uob.applibs.ob.checkservices;

/**
 * Holds no code; it declares an empty class.
 */
public class CheckServices_ImageActivity {

}
