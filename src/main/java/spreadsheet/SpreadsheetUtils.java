package spreadsheet;

import java.util.ArrayList;
import java.util.List;

/**
 * Coordinates arrive as x then y, taken from request positions 2 and 3.
 */
public class SpreadsheetUtils {

    /** The sheet that evaluate reads, for Reference. */
    static Spreadsheet current;

    public static Spreadsheet createSpreadsheet(List<List<Cell>> cells) {
        Spreadsheet sheet = new Spreadsheet();
        sheet.cells = cells;
        return sheet;
    }

    /** Grows the sheet with EmptyCells where (x, y) lies outside it. */
    public static void addCell(int x, int y, Cell cell, Spreadsheet sheet){
        while (sheet.cells.size() <= y) {
            sheet.cells.add(new ArrayList<>());
        }
        List<Cell> row = sheet.cells.get(y);
        while (row.size() <= x) {
            row.add(new EmptyCell());
        }
        row.set(x, cell);
    }

    /** Null for an EmptyCell or a position the sheet does not hold. */
    public static Integer evaluate (int x, int y, Spreadsheet spreadsheet){
        current = spreadsheet;
        if (y >= spreadsheet.cells.size() || x >= spreadsheet.cells.get(y).size()) {
            return null;
        }
        return spreadsheet.cells.get(y).get(x).evaluate();
    }
}
