package app.solver;

import app.cache.SolverCache;

/**
 * A row of the solver: variable = constantValue + the sum of each term's amount times its variable.
 */
public class ArrayRow {
    public SolverVariable variable;
    public float constantValue;
    public final VariableBank variables;

    /**
     * The cache argument is not stored; only an empty term bank is made.
     */
    public ArrayRow(SolverCache cache) {
        this.variables = new VariableBank();
    }

    /** Of the terms whose variable is not flagged in searchRows, the one with the most negative amount, or null. */
    public SolverVariable pickPivot(boolean[] searchRows) {
        SolverVariable pivot = null;
        // Starting at zero lets only negative amounts win; on a tie the earliest term is kept.
        float lowest = 0.0F;
        for (int i = 0; i < variables.getSize(); i++) {
            SolverVariable candidate = variables.getVariable(i);
            float amount = variables.getVariableValue(i);
            // searchRows must be longer than every term variable's index, or this throws.
            if (amount < lowest && !searchRows[candidate.index]) {
                pivot = candidate;
                lowest = amount;
            }
        }
        return pivot;
    }

    public boolean isEmpty() {
        return variable == null && constantValue == 0.0F && variables.getSize() == 0;
    }

    /** Replaces the term of row's variable by row's definition, scaled by that term's amount. */
    public void updateFromRow(LinearSystem system, ArrayRow row, boolean removeFromDefinition) {
        float amount = variables.remove(row.variable);
        // Row's variable has no term here, so there is nothing to substitute.
        if (amount == 0.0F) {
            return;
        }
        // For example, amount 2 and row x = 3 + y: constant gains 6 and y gains 2; sums under 1e-4
        // drop out.
        constantValue += amount * row.constantValue;
        for (int i = 0; i < row.variables.getSize(); i++) {
            variables.add(row.variables.getVariable(i), amount * row.variables.getVariableValue(i));
        }
    }

    /** The variable now has a fixed value: its term moves into constantValue. */
    public void updateFromVariable(LinearSystem system, SolverVariable variable, boolean removeFromDefinition) {
        constantValue += variables.remove(variable) * variable.constant;
    }
}
