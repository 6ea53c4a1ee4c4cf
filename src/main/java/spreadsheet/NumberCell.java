/*
 * A cell whose evaluation returns the stored integer, zero until setValue is called.
 */
package spreadsheet;

/**
 * Holds a fixed number.
 */
public class NumberCell implements Cell {

    int value;
    @Override
    public Integer evaluate() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
