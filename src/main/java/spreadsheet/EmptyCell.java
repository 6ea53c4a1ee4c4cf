/*
 * Fills unset positions; it evaluates to null, which is printed as "false".
 */
package spreadsheet;

public class EmptyCell implements Cell {
    @Override
    public Integer evaluate() {
        return null;
    }
}
