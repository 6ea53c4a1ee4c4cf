package spreadsheet;

/**
 * evaluate may return null when the cell has no value.
 */
public interface Cell {
    /**
     *
     * @return the value of this cell
     */
    Integer evaluate();

}
