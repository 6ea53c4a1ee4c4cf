package spreadsheet;

import java.util.List;

/**
 * Coordinates arrive as x then y, taken from request positions 2 and 3.
 */
public class SpreadsheetUtils {

    public static Spreadsheet createSpreadsheet(List<List<Cell>> cells) {
        return new Spreadsheet();
    }

    public static void addCell(int x, int y, Cell cell, Spreadsheet sheet){

    }

    public static Integer evaluate (int x, int y, Spreadsheet spreadsheet){
        return null;
    }
}
