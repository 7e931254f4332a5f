/*
 * Declares an empty class with no fields or methods yet.
 */
package uob.applibs.ob.fileservices;

public class FileServices_EFDFileUpload
{

}
