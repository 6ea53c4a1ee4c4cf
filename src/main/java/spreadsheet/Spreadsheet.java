package spreadsheet;

/**
 * Instances are kept by sheet name in JsonToSpreadsheet's map.
 */
public class Spreadsheet {
}
