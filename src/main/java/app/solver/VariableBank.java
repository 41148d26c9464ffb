package app.solver;

import java.util.Arrays;

/**
 * A row's terms: each variable once with its amount, in the order they were first added.
 */
public class VariableBank {
    /**
     * Parallel arrays: values[i] is the amount of variables[i]; both start at 8 slots and double
     * together.
     */
    private SolverVariable[] variables = new SolverVariable[8];
    private float[] values = new float[8];
    private int size;

    public int getSize() {
        return size;
    }

    public SolverVariable getVariable(int index) {
        return variables[index];
    }

    public float getVariableValue(int index) {
        return values[index];
    }

    /** Adds amount to the variable's term, creating it; a term whose amount falls under 1e-4 is dropped. */
    public void add(SolverVariable variable, float amount) {
        // Matching is by identity (==), so each variable object holds at most one term.
        int index = indexOf(variable);
        if (index >= 0) {
            values[index] += amount;
            // A sum that cancels below 1e-4 is removed, for example 0.5 plus -0.49995.
            if (Math.abs(values[index]) < 1.0E-4F) {
                remove(variable);
            }
        } else if (Math.abs(amount) >= 1.0E-4F) {
            if (size == variables.length) {
                variables = Arrays.copyOf(variables, size * 2);
                values = Arrays.copyOf(values, size * 2);
            }
            variables[size] = variable;
            values[size++] = amount;
        }
    }

    /** Removes the variable's term and returns its amount, 0 when it has none. */
    public float remove(SolverVariable variable) {
        int index = indexOf(variable);
        if (index < 0) {
            return 0.0F;
        }
        float amount = values[index];
        // Shifting keeps the first-added order; each removal costs time linear in size.
        System.arraycopy(variables, index + 1, variables, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        // Clears the freed slot so the array keeps no stale reference.
        variables[--size] = null;
        return amount;
    }

    private int indexOf(SolverVariable variable) {
        for (int i = 0; i < size; i++) {
            if (variables[i] == variable) {
                return i;
            }
        }
        return -1;
    }
}
