package spreadsheet;

import java.util.List;

/**
 * Instances are kept by sheet name in JsonToSpreadsheet's map.
 */
public class Spreadsheet {
    /** Row y holds the cells at (0, y), (1, y), ... */
    List<List<Cell>> cells;
}
