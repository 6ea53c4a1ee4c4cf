package spreadsheet;

/**
 * Gives the value of the cell at (x, y) of the sheet being evaluated, read when evaluated. A
 * reference cycle is not checked for.
 */
public class Reference implements Formula {

    int x;
    int y;
    @Override
    public Integer evaluate() {
        return SpreadsheetUtils.evaluate(x, y, SpreadsheetUtils.current);
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
