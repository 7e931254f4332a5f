package uob.applibs.ob.fileservices;

import core.libs.DateTime;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.TextField;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Locators and flows for the Manage File Uploads page. Each flow method catches its own exception
 * and reports it through Log.errorHandler without rethrowing, so a failed step does not stop the
 * caller's next step.
 */
public class FileServices_ManageFileUploads
{
    public static String sHmPageTitle = "Manage File Uploads";

    /*
     * Manage File Uploads Page
     */
    /**
     * EFI > Manage File Uploads > Create New File Upload Button
     */
    public static Button btnNewFileUpload()
    {
        return new Button("//a[@id='buttonNewFileUpload_Link']");
    }

    /**
     * EFI > Manage File Uploads > Legend - View Filter > File Name
     */
    public static TextField tfViewFileName()
    {
        return new TextField("//input[@id='nameFilter']");
    }

    /**
     * EFI > Manage File Uploads > Legend - View Filter > From
     */
    public static TextField tfFromDate()
    {
        return new TextField("//input[@id='fromDate']");
    }

    /**
     * EFI > Manage File Uploads > Legend - View Filter > To
     */
    public static TextField tfToDate()
    {
        return new TextField("//input[@id='toDate']");
    }

    /**
     * EFI > Manage File Uploads > Legend - View Filter > Search Button
     */
    public static Button btnSearch()
    {
        return new Button("//a[@id='batchListSearchButton_Link']");
    }

    /**
     * EFI > Manage File Uploads > Search Results > First File Name
     */
    public static Link lnkFirstSearchedFile()
    {
        // The "-0" suffix picks the first row of the results, so which file it opens depends on
        // the table's row order.
        return new Link("//a[@id='uploadBatchView-0_Link']");
    }

    /*
     * Methods
     */
    /**
     * Method to navigate to the page of Manage File Upload Create new
     */
    public static void navigateToCreateNewFileUploads()
    {
        try
        {
            // The button exists only on the Manage File Uploads page. Navigation errors are
            // swallowed inside that call, so a failed navigation surfaces here as a visibility
            // timeout.
            navigateToManageFileUploads();
            btnNewFileUpload().waitForVisibility(Log.giAutomationLongTO);
            btnNewFileUpload().click();
        }
        catch(Exception e)
        {
            Log.errorHandler(
                    "Error while executing method navigateToCreateFileUploadType",
                    e);
        }
    }

    /**
     * Method to navigate to the page of Manage File Upload type
     */
    public static void navigateToManageFileUploads()
    {
        try
        {

            FileServices_StandardFileUpload.manageFileUploadType();
        }
        catch(Exception e)
        {
            Log.errorHandler(
                    "Error occoured while executing navigateToManageFileUploads ",
                    e);
        }
    }

    /**
     * Method to create a New File Upload
     * 
     * @param hmFileUploadType
     *            - takes Map type as an input
     * @param sFilePath
     *            - takes String type as an input
     */
    public static void createFileUpload(Map<String, String> hmFileUploadType,
            String sFilePath)
    {
        try
        {
            // Create file upload type
            navigateToCreateNewFileUploads();
            // The upload type must be created before selectFileType uses the same map to pick it.
            FileServices_StandardFileUpload.uploadFileType(hmFileUploadType);

            // Select the file in system and select the type it to upload
            FileServices_StandardFileUpload.selectFileType(hmFileUploadType,
                    sFilePath);
        }
        catch(Exception e)
        {
            Log.errorHandler("Error occurred in createFileUpload", e);
        }
    }

    /**
     * Method to Search for File Upload Type to validate that a New File Upload is created
     * 
     * @param sFileName
     *            - takes String type as an input
     * @param bCurrentDate
     *            - takes Boolean type as an input
     * @param sFromDate
     *            - takes String type as an input
     * @param sToDate
     *            - takes String type as an input
     */
    public static void searchFileName(String sFileName, boolean bCurrentDate,
            String sFromDate, String sToDate)
    {
        try
        {
            tfViewFileName().waitForVisibility(Log.giAutomationLongTO);
            // The name filter is set before the date branch, whichever branch runs.
            tfViewFileName().setText(sFileName);
            // To get the current date from the system
            Date today = new Date();
            // The pattern gives a zero-padded month, then the day, then a four-digit year. A local
            // instance keeps the non-thread-safe formatter unshared.
            SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy");
            String date = DATE_FORMAT.format(today);
            // When true, sFromDate and sToDate are ignored. To is today, and From comes from
            // DateTime.getCurrentDate on that same string.
            if(bCurrentDate)
            {
                tfFromDate().waitForVisibility(Log.giAutomationLongTO);
                tfFromDate().setText(DateTime.getCurrentDate(date));
                tfToDate().waitForVisibility(Log.giAutomationLongTO);
                tfToDate().setText(date);
            }
            else
            {
                tfFromDate().waitForVisibility(Log.giAutomationLongTO);
                tfFromDate().setText(sFromDate);
                tfToDate().waitForVisibility(Log.giAutomationLongTO);
                tfToDate().setText(sToDate);
            }
            btnSearch().waitForVisibility(Log.giAutomationLongTO);
            // This only submits the search. The caller must wait for results before using
            // lnkFirstSearchedFile.
            btnSearch().click();
        }
        catch(Exception e)
        {
            Log.errorHandler("Error occoured while running searchFileName method ",
                    e);
        }

    }

}
