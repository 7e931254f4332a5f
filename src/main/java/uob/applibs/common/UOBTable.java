/*
 * Builds XPath locators for an HTML table by appending thead, tbody, row and cell steps to the
 * table's sLocator, then reads text through them. The results are column values, whole rows keyed
 * by header text, single cells and header positions. getColumnNumberFromName turns a column name
 * into a 1-based position, which the column and cell readers then use in td[n] steps. The
 * paginated readers set the page-size list, page back to the first page and read the column, then
 * click the next-page link and append each page until that link is hidden. Most readers log
 * exceptions through Log.errorHandler and return a partial collection, null or 0 instead of
 * throwing.
 */
package uob.applibs.common;

import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Image;
import core.webwidgets.StaticText;
import core.webwidgets.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UOBTable
{
    /********************************************************************
     *   Function Name: tblTableObject
     *   Description: Function for creating table object of a given html table ID
     ********************************************************************/
    public static Table tblTableObject(String sTableID)
    {
        // A value starting with "//" or "(//" is taken as a complete XPath; anything else is
        // treated as an id, so "accTbl" becomes "//table[@id='accTbl']".
        Table tblTable;
        if(sTableID.startsWith("//") || sTableID.startsWith("(//"))
        {
        	tblTable = new Table(sTableID);
        }
        else
        {
        	tblTable = new Table("//table[@id='" + sTableID + "']");
        }
        return tblTable;
    }

    /********************************************************************
     *   Function Name: tblColumnHeaders
     *   Description: Function for creating xpath for column headers from the a given html table
     ********************************************************************/
    public static Table tblColumnHeaders (Table tblTable)
    {
        // Only th cells inside a thead row directly under the table match, so headers placed in
        // tbody are not found by this locator.
        String sLocator = tblTable.sLocator + "/thead/tr/th";
        return new Table(sLocator);
    }

     /********************************************************************
      *   Function Name: tblAllRows
      *  Description: Function for creating locator for all rows in the html table
     ********************************************************************/
    public static Table tblAllRows(Table tblTable)
    {
        // countXpaths on this locator is what the readers use as the number of body rows.
        String sLocator = tblTable.sLocator +  "/tbody/tr";
        return new Table(sLocator);
    }

    /********************************************************************
     *   Function Name: stColumnHeader
     *   Description: Function for creating dynamic locator for a column in row
     ********************************************************************/
    public static StaticText stColumnHeader(Table tblTable, int iColumnNo)
    {
        // XPath positions start at 1, so iColumnNo 1 is the first header cell and 0 matches
        // nothing.
        String sLocator = tblTable.sLocator + "/thead/tr/th[" + iColumnNo +"]";
        return new StaticText(sLocator);
    }


    /********************************************************************
     *   Function Name: stCell
     *   Description: Function for creating dynamic locator for a cell in a row
     ********************************************************************/
    public static StaticText stCell(Table tblTable, int iColumnNo, int iRowno)
    {
        // Column 2 of row 3 gives ".../tbody/tr[3]/td[2]"; the row number counts tbody rows only,
        // so header rows do not shift it.
        String sLocator = tblTable.sLocator + "/tbody/tr[" + iRowno +"]/td[" + iColumnNo +"]";
        return new StaticText(sLocator);
    }

    /********************************************************************
     *   Function Name: imgCell
     *   Description: Function for creating dynamic locator for an image in a cell
     ********************************************************************/
    public static Image imgCell(Table tblTable, int iColumnNo, int iRowno)
    {
        // The "//img" step matches an image at any depth inside the cell, not just a direct child.
        String sLocator = tblTable.sLocator + "/tbody/tr[" + iRowno +"]/td[" + iColumnNo +"]//img";
        return new Image(sLocator);
    }


    /******************
    * Common methods *
    ******************/

    /********************************************************************
     *   Function Name: getColValuesFromTable
     *   Description: Function for getting the values of all rows in a column defined by column number
     ********************************************************************/
    @SuppressWarnings("DefaultFileTemplate")
    public static List<String> getColValuesFromTable( String sTableID, int iColnum) throws Exception {
        OBCommon.browserFocus();
        List<String> lsTotAccNos = new ArrayList<>();
        try{
            Table tblAllRows = tblAllRows(tblTableObject(sTableID));
            // The row count is taken once, and rows 1 to rowCount are then read from column
            // iColnum; zero rows give an empty list, and an exception part-way leaves the values
            // read so far in the returned list.
            int rowCount = tblAllRows.countXpaths();
            //Extracting column data
            for(int rowno=1 ; rowno<=rowCount ; rowno++)
                lsTotAccNos.add( stCell(tblTableObject(sTableID),iColnum, rowno).getText());
        }
        catch(Exception ex)
        {
           Log.errorHandler("Error occurred in getColValuesFromTable", ex);
        }
        return lsTotAccNos;
    }

    /********************************************************************
     *   Function Name: getColValuesFromTable
     *   Description: Function for getting the values of all rows in a column defined by column name
     ********************************************************************/
    @SuppressWarnings("DefaultFileTemplate")
    public static List<String> getColValuesFromTable( Table tblTableObject, String sColumnName) throws Exception {
        OBCommon.browserFocus();
        List<String> lsTotAccNos = new ArrayList<>();
        try{
            // A header name that is not found yields 0 here, so every cell locator becomes td[0],
            // which selects no element.
            int iColnum = getColumnNumberFromName(tblTableObject, sColumnName);
            Table tblAllRows = tblAllRows(tblTableObject);
            int rowCount = tblAllRows.countXpaths();
            //Extracting column data
            for(int rowno=1 ; rowno<=rowCount ; rowno++)
                lsTotAccNos.add( stCell(tblTableObject,iColnum, rowno).getText());
        }
        catch(Exception ex)
        {
           Log.errorHandler("Error occurred in getColValuesFromTable", ex);
        }
        return lsTotAccNos;
    }

    /********************************************************************
     *   Function Name: getUniqueColValuesFromTable
     *   Description: Function for getting unique column values from all rows in a column defined by column name
     ********************************************************************/
    @SuppressWarnings("DefaultFileTemplate")
    public static Set<String> getUniqueColValuesFromTable( Table tblTableObject, String sColumnName) throws Exception {
        Set<String> lsTotAccNos ;
        // Copying into a HashSet removes repeated values and drops the table's row order.
        lsTotAccNos = new HashSet<>(getColValuesFromTable(tblTableObject,sColumnName));
        return lsTotAccNos;
    }

    /********************************************************************
     *   Function Name: getUniqueColValuesFromTable
     *   Description: Function for getting unique column values from all rows in a column defined by column number
     ********************************************************************/
    @SuppressWarnings("DefaultFileTemplate")
    public static Set<String> getUniqueColValuesFromTable( String sTableID, int iColnum) throws Exception {
        Set<String> lsTotAccNos ;
        // Same as the name-based version, but the column is given by position, so no header lookup
        // takes place.
        lsTotAccNos = new HashSet<>(getColValuesFromTable(sTableID,iColnum));
        return lsTotAccNos;
    }


    /********************************************************************
     *   Function Name: getRowValuesFromTable
     *   Description: Function for getting all column value from a given row in the table defined by table ID
     ********************************************************************/
    public static Map<String, String> getRowValuesFromTable(String sTableID, int irow) throws Exception {
        OBCommon.browserFocus();
        Map<String,String> hmColumnNames = new HashMap<>();
        try{
            // Waits up to the long timeout for the table before its headers are counted.
            tblTableObject(sTableID).waitForVisibility(Log.giAutomationLongTO);
            Table tblColumnHeaders = tblColumnHeaders(tblTableObject(sTableID));
            // The header count, not the body, sets how many columns are read from the row.
            int columnCount = tblColumnHeaders.countXpaths();
            for (int columnNo = 1; columnNo <= columnCount; columnNo++) {
                // Each trimmed header text maps to the trimmed cell in the same column of row
                // irow; for example, headers "Name" and "Amount" with row 2 give {Name=cell(1,2),
                // Amount=cell(2,2)}. Repeated header texts keep only the last column, and the
                // map's order does not follow column order.
                hmColumnNames.put(stColumnHeader(tblTableObject(sTableID), columnNo).getText().trim(),
                                  stCell(tblTableObject(sTableID),columnNo,irow).getText().trim());
            }
        }
        catch(Exception ex)
        {
           // On error the map still holds the columns read before the failure.
           Log.errorHandler("Error occurred in getRowValuesFromTable", ex);
        }
        return hmColumnNames;
    }

    /********************************************************************
     *   Function Name: getRowValuesFromTable
     *   Description: Function for getting all column value from a given row in the table defined by table object
     ********************************************************************/
    public static Map<String, String> getRowValuesFromTable( Table tblTableObject,  int irow) throws Exception {
        OBCommon.browserFocus();
        Map<String,String> hmColumnNames = new HashMap<>();
        try{
            // Same flow as the id-based version, but the caller's Table object is used for every
            // locator.
            tblTableObject.waitForVisibility(Log.giAutomationLongTO);
            Table tblColumnHeaders = tblColumnHeaders(tblTableObject);
            int columnCount = tblColumnHeaders.countXpaths();

            for (int columnNo = 1; columnNo <= columnCount; columnNo++) {
                hmColumnNames.put(stColumnHeader(tblTableObject, columnNo).getText().trim(),
                                  stCell(tblTableObject,columnNo,irow).getText().trim());
            }
        }
        catch(Exception ex)
        {
            Log.errorHandler("Error occurred in getRowValuesFromTable", ex);
        }
        return hmColumnNames;
    }

    /********************************************************************
     *   Function Name: getRowValuesFromTable
     *   Description: Function for getting all column value from a given row in the table defined by table object
     *                starting from a given column number
     ********************************************************************/
    public static Map<String, String> getRowValuesFromTable( Table tblTableObject,  int iRow, int iCol) throws Exception {
        OBCommon.browserFocus();
        Map<String,String> hmColumnNames = new HashMap<>();
        try{
            tblTableObject.waitForVisibility(Log.giAutomationLongTO);
            Table tblColumnHeaders = tblColumnHeaders(tblTableObject);
            int columnCount = tblColumnHeaders.countXpaths();

            // Columns before iCol are skipped: iCol 3 with 5 headers reads columns 3, 4 and 5, and
            // an iCol above the header count gives an empty map.
            for (int columnNo = iCol; columnNo <= columnCount; columnNo++) {
                hmColumnNames.put(stColumnHeader(tblTableObject, columnNo).getText().trim(),
                                  stCell(tblTableObject,columnNo,iRow).getText().trim());
            }
        }
        catch(Exception ex)
        {
            Log.errorHandler("Error occurred in getRowValuesFromTable", ex);
        }
        return hmColumnNames;
    }

    /********************************************************************
     *   Function Name: getAllColValuesDefaultContent
     *   Description: Function for getting all column values(with pagination) from a column name with table defined by table id
     ********************************************************************/
    public static List<String> getAllColValuesDefaultContent(String sTableId,String sColumnName)
    {
        try
        {
            Table tblTableObject = UOBTable.tblTableObject(sTableId);
            // The column position is resolved once from the first visible page's headers and
            // reused on every page, so all pages must share the same column order.
            int iColumnNumber = UOBTable.getColumnNumberFromName(tblTableObject,sColumnName);
            // The page-size list is changed only if it appears within the wait timeout and does
            // not already show OBCommon.sMaxItemsPerPage; the medium sleep gives the table time to
            // reload with more rows per page.
            if(OBCommon.lstMaxItems().waitForVisibility(Log.giAutomationWaitTO) &&
                    !OBCommon.lstMaxItems().getSelectedItemText().equals(OBCommon.sMaxItemsPerPage))
            {
                OBCommon.lstMaxItems().selectByLabel(OBCommon.sMaxItemsPerPage);
                Platform.sleep(Log.giAutomationMedTO);
            }
            // A visible previous-page link means the table is not on its first page, so it is
            // paged back to page 1 first. The walk then reads every page forwards, so starting on
            // page 3 of 5 reads pages 1 through 5.
            while(OBCommon.lnkPreviousPageLink().isVisible())
            {
                OBCommon.lnkPreviousPageLink().click();
                // Each backward click is followed by a short sleep, so the link's visibility is
                // checked on the reloaded pager.
                Platform.sleep(Log.giAutomationShortTO);
            }
            // Pages are read in order and appended, so three pages of 10, 10 and 4 rows give a
            // 24-item list. Cell-read errors are caught inside getColValuesFromTable, while pager
            // errors reach the catch below and return null.
            List<String> lstValues=UOBTable.getColValuesFromTable(sTableId,iColumnNumber);
            while(OBCommon.lnkNextPageLink().isVisible())
            {
                OBCommon.lnkNextPageLink().click();
                Platform.sleep(Log.giAutomationShortTO);
                List<String> lstTempValues=UOBTable.getColValuesFromTable(sTableId,iColumnNumber);
                lstValues.addAll(lstTempValues);
            }
            return lstValues;
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in getAllColValuesDefaultContent", e);
            return null;
        }
    }

    /********************************************************************
     *   Function Name: getAllColValuesDefaultContent
     *   Description: Function for getting all column values(with pagination) from a column name with table defined by table object
     ********************************************************************/
    public static List<String> getAllColValuesDefaultContent(Table tblTableObject,String sColumnName)
    {
        try
        {

            if(OBCommon.lstMaxItems().waitForVisibility(Log.giAutomationWaitTO) &&
                    !OBCommon.lstMaxItems().getSelectedItemText().equals(OBCommon.sMaxItemsPerPage))
            {
                OBCommon.lstMaxItems().selectByLabel(OBCommon.sMaxItemsPerPage);
                Platform.sleep(Log.giAutomationMedTO);
            }
            // As in the id-based version, the table is paged back to page 1 before the first read.
            while(OBCommon.lnkPreviousPageLink().isVisible())
            {
                OBCommon.lnkPreviousPageLink().click();
                Platform.sleep(Log.giAutomationShortTO);
            }
            // No column number is resolved up front here; getColValuesFromTable looks up
            // sColumnName again from the headers on each page.
            List<String> lstValues=UOBTable.getColValuesFromTable(tblTableObject,sColumnName);
            while(OBCommon.lnkNextPageLink().isVisible())
            {
                OBCommon.lnkNextPageLink().click();
                Platform.sleep(Log.giAutomationShortTO);
                List<String> lstTempValues=UOBTable.getColValuesFromTable(tblTableObject,sColumnName);
                lstValues.addAll(lstTempValues);
            }
            return lstValues;
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in getAllColValuesDefaultContent", e);
            return null;
        }
    }


    /********************************************************************
     *   Function Name: getAllColValuesTableOnTab
     *   Description: Function for getting all column values(with pagination) from a column name within a tab content with table defined by object
     ********************************************************************/
    public static List<String> getAllColValuesTableOnTab(Table tblTableObject,String sColumnName, String sTab)
    {
        try
        {

            // Same steps as getAllColValuesDefaultContent, except that the page-size list and both
            // pager links are located by the OBCommon overloads that take sTab.
            if(OBCommon.lstMaxItems(sTab).waitForVisibility(Log.giAutomationWaitTO) &&
                    !OBCommon.lstMaxItems(sTab).getSelectedItemText().equals(OBCommon.sMaxItemsPerPage))
            {
                OBCommon.lstMaxItems(sTab).selectByLabel(OBCommon.sMaxItemsPerPage);
                Platform.sleep(Log.giAutomationMedTO);
            }
            while(OBCommon.lnkPreviousPageLink(sTab).isVisible())
            {
                OBCommon.lnkPreviousPageLink(sTab).click();
                Platform.sleep(Log.giAutomationShortTO);
            }
            List<String> lstValues=UOBTable.getColValuesFromTable(tblTableObject,sColumnName);
            while(OBCommon.lnkNextPageLink(sTab).isVisible())
            {
                OBCommon.lnkNextPageLink(sTab).click();
                Platform.sleep(Log.giAutomationShortTO);
                List<String> lstTempValues=UOBTable.getColValuesFromTable(tblTableObject,sColumnName);
                lstValues.addAll(lstTempValues);
            }
            return lstValues;
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in getAllColValuesTableOnTab", e);
            return null;
        }
    }

    public static Set<String> getAllUniqueColValuesTableOnTab(Table tblTableObject,String sColumnName, String sTab)
    {
        try
        {
            // If the list call returns null after an error, the HashSet constructor throws
            // NullPointerException, which is logged below and makes this method return null.
            return new HashSet<String>(getAllColValuesTableOnTab(tblTableObject,sColumnName,sTab));
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in getAllColValuesTableOnTab", e);
            return null;
        }
    }

    public static Set<String> getAllUniqueColValuesDefaultContent(String sTableId,String sColumnName)
    {
        try
        {
            // A null list from a failed paginated read makes this return null through the same
            // NullPointerException path.
            return new HashSet<String>(getAllColValuesDefaultContent(sTableId,sColumnName));
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in getAllUniqueColValuesDefaultContent", e);
            return null;
        }
    }

    public static Set<String> getAllUniqueColValuesDefaultContent(Table tblTableObject,String sColumnName)
    {
        try
        {
            return new HashSet<String>(getAllColValuesDefaultContent(tblTableObject,sColumnName));
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in getAllUniqueColValuesDefaultContent", e);
            return null;
        }
    }

    public static List<String> getAllColValuesFrameContent(String sTableId,String sColumnName)
    {
        try
        {
            Table tblTableObject = UOBTable.tblTableObject(sTableId);
            int iColumnNumber = UOBTable.getColumnNumberFromName(tblTableObject,sColumnName);
            // Adds an exists() check to the page-size condition; because && short-circuits,
            // exists() runs only after the visibility wait succeeds and the selection differs.
            if(OBCommon.lstMaxItems().waitForVisibility(Log.giAutomationWaitTO) &&
                    !OBCommon.lstMaxItems().getSelectedItemText().equals(OBCommon.sMaxItemsPerPage) &&
                    OBCommon.lstMaxItems().exists())
            {
                OBCommon.lstMaxItems().selectByLabel(OBCommon.sMaxItemsPerPage);
                Platform.sleep(Log.giAutomationMedTO);
                // OBCommon.toggleFrames is called after each action that reloads the table, here
                // and in both pager loops, before the next read or link check.
                OBCommon.toggleFrames();
            }
            while(OBCommon.lnkPreviousPageLink().isVisible())
            {
                OBCommon.lnkPreviousPageLink().click();
                Platform.sleep(Log.giAutomationShortTO);
                OBCommon.toggleFrames();
            }
            // The column position found before paging is reused for every page read.
            List<String> lstValues=UOBTable.getColValuesFromTable(sTableId,iColumnNumber);
            while(OBCommon.lnkNextPageLink().isVisible())
            {
                OBCommon.lnkNextPageLink().click();
                Platform.sleep(Log.giAutomationShortTO);
                OBCommon.toggleFrames();
                List<String> lstTempValues=UOBTable.getColValuesFromTable(sTableId,iColumnNumber);
                lstValues.addAll(lstTempValues);
            }
            return lstValues;
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in getAllColValuesFrameContent", e);
            return null;
        }
    }

    public static List<String> getAllColValuesFrameContent(Table tblTableObject,String sColumnName)
    {
        try
        {
            
            // The object-based version follows the same page-size, frame-toggle and paging order,
            // but looks up the column name again on every page.
            if(OBCommon.lstMaxItems().waitForVisibility(Log.giAutomationWaitTO) &&
                    !OBCommon.lstMaxItems().getSelectedItemText().equals(OBCommon.sMaxItemsPerPage) &&
                    OBCommon.lstMaxItems().exists())
            {
                OBCommon.lstMaxItems().selectByLabel(OBCommon.sMaxItemsPerPage);
                Platform.sleep(Log.giAutomationMedTO);
                OBCommon.toggleFrames();
            }
            while(OBCommon.lnkPreviousPageLink().isVisible())
            {
                OBCommon.lnkPreviousPageLink().click();
                Platform.sleep(Log.giAutomationShortTO);
                OBCommon.toggleFrames();
            }
            List<String> lstValues=UOBTable.getColValuesFromTable(tblTableObject,sColumnName);
            while(OBCommon.lnkNextPageLink().isVisible())
            {
                OBCommon.lnkNextPageLink().click();
                Platform.sleep(Log.giAutomationShortTO);
                OBCommon.toggleFrames();
                List<String> lstTempValues=UOBTable.getColValuesFromTable(tblTableObject,sColumnName);
                lstValues.addAll(lstTempValues);
            }
            return lstValues;
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in getAllColValuesFrameContent", e);
            return null;
        }
    }

    public static Set<String> getAllUniqueColValuesFrameContent(Table tblTableObject,String sColumnName)
    {
        try
        {
            // A null list from getAllColValuesFrameContent leads to a logged NullPointerException
            // and a null set.
            return new HashSet<String>(getAllColValuesFrameContent(tblTableObject,sColumnName));
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in getAllUniqueColValuesFrameContent", e);
            return null;
        }
    }
    public static Set<String> getAllUniqueColValuesFrameContent(String sTableId,String sColumnName)
    {
        try
        {
            return new HashSet<String>(getAllColValuesFrameContent(sTableId,sColumnName));
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in getAllUniqueColValuesFrameContent", e);
            return null;
        }
    }


   /********************************************************************
    *   Function Name: getCellValuesFromTable
    *   Description: Function for getting value of a cell in the table defined by table object with row number and column name
    ********************************************************************/
   public static String getCellValuesFromTable( Table tblTable, int irow, String sColumnName)
   {
        try
        {
            // The header name is turned into a 1-based position, then the text of that cell in row
            // irow is returned. A failed lookup inside gives position 0, and other errors are
            // logged and make the method return null.
            int iColumnNumber = UOBTable.getColumnNumberFromName(tblTable,sColumnName);
            return stCell(tblTable,iColumnNumber ,irow).getText();
        }
        catch(Exception ex)
        {
            Log.errorHandler("Error occurred in getCellValuesFromTable", ex);
        }
        // Reached only after an exception was logged, so null here means the lookup or read
        // failed.
        return null;
    }

    /********************************************************************
     *   Function Name: getImageCellValueFromTabletblTableObject
     *   Description: Function for getting image of a cell in the table defined by table object with row number and column name
     ********************************************************************/
    public static Image getImageCellValueFromTabletblTableObject( Table tblTable, int irow, String sColumnName)
    {
        try
        {
            // Only a locator is built; whether an image exists in that cell is not checked here,
            // so callers must test it themselves.
            int iColumnNumber = UOBTable.getColumnNumberFromName(tblTable,sColumnName);
            return imgCell(tblTable, iColumnNumber, irow);
        }
        catch(Exception ex)
        {
            Log.errorHandler("Error occurred in getCellValuesFromTable", ex);
        }
        return null;
    }


    /********************************************************************
     *   Function Name: getColumnNumberFromName
     *   Description: Function for getting column number from the column name for a position in a given table defined by table object
     ********************************************************************/
    public static int getColumnNumberFromName(Table tblTable, String sColumnName )
    {
        try
        {   List <String> lsColumnHeaders = new ArrayList<>();
            // Header texts are collected in column order once the table is visible, and they are
            // not trimmed.
            tblTable.waitForVisibility(Log.giAutomationLongTO);
            Table tblColumnHeaders = tblColumnHeaders(tblTable);
            int iColumnCount = tblColumnHeaders.countXpaths();
            for (int iColumnNo = 1; iColumnNo <= iColumnCount; iColumnNo++)
            {
                lsColumnHeaders.add(stColumnHeader(tblTable, iColumnNo).getText());
            }
            // indexOf finds the first exact, case-sensitive match and adds 1 for XPath's 1-based
            // positions, so headers [Date, Ref, Amount] and "Ref" give 1 + 1 = 2. A missing name
            // gives -1 + 1 = 0, the same value returned after an exception.
            return lsColumnHeaders.indexOf(sColumnName) + 1;
        }
        catch(Exception ex)
        {
            Log.errorHandler("Error occurred in getColumnNumberFromName", ex);
        }
        return 0;
    }

}
