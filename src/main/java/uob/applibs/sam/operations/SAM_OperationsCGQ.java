/*
 * Declares a class with no members beyond Java's implicit default constructor.
 */
package uob.applibs.sam.operations;

public class SAM_OperationsCGQ
{

}
