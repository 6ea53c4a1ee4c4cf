/*
 * Computation held by a FormulaCell, which passes its evaluate call on to it.
 */
package spreadsheet;

public interface Formula {
    Integer evaluate();
}
