/*
 * Carries out JSON requests on named sheets kept in a map; each request is an array whose first
 * element is a command. "sheet" builds a sheet from nested arrays of cell descriptions, "set"
 * places one cell at (x, y), and "at" evaluates a cell and prints its number, or "false" when the
 * result is null. jfToCell converts cell descriptions recursively: numbers become NumberCells,
 * arrays starting with ">" become references, and arrays with "+" or "*" in the middle become
 * formulas over their converted operands.
 */
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import spreadsheet.Addition;
import spreadsheet.Cell;
import spreadsheet.FormulaCell;
import spreadsheet.Multiplication;
import spreadsheet.NumberCell;
import spreadsheet.Reference;
import spreadsheet.Spreadsheet;
import spreadsheet.SpreadsheetUtils;

public class JsonToSpreadsheet {
    private Map<String, Spreadsheet> spreadsheets = new HashMap<>();

    public void executeRequest(JsonNode request) {
        // JSONReader returns a null node when input ends without a complete value, so such a
        // request does nothing.
        if (request.isNull()) {
            return;
        }
        JsonNode cmd = request.get(0);
        switch (cmd.textValue()) {
            case "sheet":
                JsonNode jfList = request.get(2);
                List<List<Cell>> cellList = convertJfListToCells(jfList);
                Spreadsheet spreadsheet = SpreadsheetUtils.createSpreadsheet(cellList);
                // A sheet name that is already used is overwritten by the new sheet.
                spreadsheets.put(request.get(1).asText(), spreadsheet);
                break;
            case "set":
                SpreadsheetUtils.addCell(
                        request.get(2).asInt(),
                        request.get(3).asInt(),
                        jfToCell(request.get(4)),
                        spreadsheets.get(request.get(1).asText())
                );
                break;
            case "at":
                Integer result = SpreadsheetUtils.evaluate(
                        request.get(2).asInt(),
                        request.get(3).asInt(),
                        spreadsheets.get(request.get(1).asText()));
                // For example, evaluating an EmptyCell or a position outside the sheet gives null
                // and prints "false".
                System.out.println(result == null ? "false" : result);
                break;
            default:
                throw new IllegalArgumentException("Not well-formed spreadsheet request!");
        }
    }

    /**
     * Each inner list is one row, read with its own width. A non-array gives an empty list.
     */
    private List<List<Cell>> convertJfListToCells(JsonNode jfList) {
        List<List<Cell>> cells = new ArrayList<>();
        if (jfList.isArray()) {
            for (int row = 0; row < jfList.size(); row++) {
                ArrayList<Cell> rowCells = new ArrayList<>();
                for (int col = 0; col < jfList.get(row).size(); col++) {
                    JsonNode jf = jfList.get(row).get(col);
                    rowCells.add(jfToCell(jf));
                }
                cells.add(rowCells);
            }
        }
        return cells;
    }

    private Cell jfToCell(JsonNode jf) {
        if (jf.isNumber()) {
            return createNumber(jf);
        }
        // A numeric node has no elements, so the number test must come before any indexing.
        if (jf.get(0).asText().equals(">")) {
            return createReference(jf);
        }
        // Infix form [left, "+", right]; for example, [3, "+", [">", 0, 1]] gives 3 plus the cell
        // at (0, 1).
        if (jf.get(1).asText().equals("+")) {
            return createAddition(jf);
        }
        if (jf.get(1).asText().equals("*")) {
            return createMultiplication(jf);
        }
        throw new IllegalArgumentException("Invalid JF structure");
    }

    private NumberCell createNumber(JsonNode jf) {
        NumberCell num = new NumberCell();
        // asInt truncates fractions, so 2.7 is stored as 2.
        num.setValue(jf.asInt());
        return num;
    }

    private FormulaCell createReference(JsonNode jf) {
        FormulaCell form = new FormulaCell();
        Reference ref = new Reference();
        // Index 1 is x and index 2 is y, the same (x, y) order that "set" and "at" use.
        ref.setX(jf.get(1).asInt());
        ref.setY(jf.get(2).asInt());
        form.setFormula(ref);
        return form;
    }

    private FormulaCell createAddition(JsonNode jf) {
        FormulaCell form = new FormulaCell();
        Addition add = new Addition();
        add.setV1(jfToCell(jf.get(0)));
        add.setV2(jfToCell(jf.get(2)));
        form.setFormula(add);
        return form;
    }

    private FormulaCell createMultiplication(JsonNode jf) {
        FormulaCell form = new FormulaCell();
        Multiplication mult = new Multiplication();
        mult.setV1(jfToCell(jf.get(0)));
        mult.setV2(jfToCell(jf.get(2)));
        form.setFormula(mult);
        return form;
    }
}
