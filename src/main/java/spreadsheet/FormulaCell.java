/*
 * Cell whose value its formula computes on every evaluate call; the formula must be set first.
 */
package spreadsheet;

public class FormulaCell implements Cell{

    Formula formula;
    @Override
    public Integer evaluate() {
        return formula.evaluate();
    }

    public Formula getFormula() {
        return formula;
    }

    public void setFormula(Formula formula) {
        this.formula = formula;
    }
}
