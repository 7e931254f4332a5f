/* Replacement for the missing automation framework's class core.libs.Excel, written from its callers. */
package core.libs;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.read.biff.BiffException;

/* Description: reads test data from the workbook <name>.xls in the test-data folder; row 0 holds the headings. */
public class Excel {

	/** Row iRow (1 = first data row) as heading -> cell text; blank cell = "", a row past the sheet gives an empty map. */
	public static Map<String, String> getXlsRowContentAsMap(String sFile, String sSheet, int iRow)
			throws BiffException, IOException {
		Workbook wb = open(sFile);
		try {
			return rowAsMap(sheet(wb, sFile, sSheet), iRow);
		} finally {
			wb.close();
		}
	}

	/** The first data row whose first cell equals sRowKey, else row Integer.parseInt(sRowKey). */
	public static Map<String, String> getXlsRowDataAsMap(String sFile, String sSheet, String sRowKey)
			throws BiffException, IOException {
		Workbook wb = open(sFile);
		try {
			Sheet sh = sheet(wb, sFile, sSheet);
			for (int i = 1; i < sh.getRows(); i++)
				if (sh.getColumns() > 0 && sh.getCell(0, i).getContents().equals(sRowKey))
					return rowAsMap(sh, i);
			return rowAsMap(sh, Integer.parseInt(sRowKey));
		} finally {
			wb.close();
		}
	}

	/** The number of rows of the sheet, heading row included. */
	public static int getXlsRowCount(String sFile, String sSheet) throws BiffException, IOException {
		Workbook wb = open(sFile);
		try {
			return sheet(wb, sFile, sSheet).getRows();
		} finally {
			wb.close();
		}
	}

	private static Workbook open(String sFile) throws BiffException, IOException {
		WorkbookSettings ws = new WorkbookSettings();
		ws.setGCDisabled(true);
		ws.setSuppressWarnings(true);
		File fBook = new File(FileIO.fixPath(sFile + ".xls"));
		return Workbook.getWorkbook(fBook.isAbsolute() ? fBook : new File(FileIO.fixPath(Log.gsTestDataPath + sFile + ".xls")), ws);
	}

	private static Sheet sheet(Workbook wb, String sFile, String sSheet) throws IOException {
		Sheet sh = wb.getSheet(sSheet);
		if (sh == null)
			throw new IOException("No sheet '" + sSheet + "' in workbook " + sFile + ".xls");
		return sh;
	}

	private static Map<String, String> rowAsMap(Sheet sh, int iRow) {
		Map<String, String> hm = new LinkedHashMap<String, String>();
		if (iRow < 0 || iRow >= sh.getRows())
			return hm;
		Cell[] aRow = sh.getRow(iRow);
		for (int i = 0; i < sh.getColumns(); i++) {
			String sHeading = sh.getCell(i, 0).getContents();
			if (!sHeading.isEmpty())
				hm.put(sHeading, i < aRow.length ? aRow[i].getContents() : "");
		}
		return hm;
	}
}
