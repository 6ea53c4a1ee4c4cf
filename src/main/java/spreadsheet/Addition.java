/*
 * Adds the evaluated values of two operand cells, which must be set through the setters before
 * evaluate; int overflow wraps around.
 */
package spreadsheet;

public class Addition implements Formula {

    Cell v1;
    Cell v2;
    @Override
    public Integer evaluate() {
        return v1.evaluate() + v2.evaluate();
    }

    public Cell getV1() {
        return v1;
    }

    public void setV1(Cell v1) {
        this.v1 = v1;
    }

    public Cell getV2() {
        return v2;
    }

    public void setV2(Cell v2) {
        this.v2 = v2;
    }
}
