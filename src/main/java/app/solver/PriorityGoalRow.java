/*
 * Goal row for a linear solver that holds its variables in rows[0..size) and ranks them by nine
 * weights, compared from index 8 downward so the highest index decides first. updateFromRow folds
 * a substituted row into the goal, adding variables through insertSorted and dropping them through
 * removeVariable, and pickPivot then picks a variable from the result. The shared cursor holds the
 * variable being worked on in its first slot, and each method sets it before use.
 */
package app.solver;

import app.cache.SolverCache;
import app.core.TypedHolder;
import core.OrientationTask;

import java.util.Arrays;

public final class PriorityGoalRow extends ArrayRow {
    public TypedHolder cursor;
    /**
     * Scratch buffer used only to sort the rows when an insert breaks their order.
     */
    public SolverVariable[] sortedRows;
    public SolverVariable[] rows;
    public int size;

    public PriorityGoalRow(SolverCache cache) {
        super(cache);
        this.rows = new SolverVariable[16];
        this.sortedRows = new SolverVariable[16];
        this.cursor = new TypedHolder(this, this);
    }

    /**
     * Among variables whose index is not flagged in searchRows, keeps the one whose weights, read
     * from index 8 down, are smallest, but only if its highest nonzero weight is negative.
     * All-zero vectors and ties with the current candidate are skipped, so the earlier variable
     * wins. Example: weights[8] = 0 and weights[7] = -1 qualifies; a later variable with
     * weights[8] = -0.5 replaces it, since -0.5 < 0 at index 8. Returns null when none qualifies.
     */
    @Override
    public final SolverVariable pickPivot(boolean[] searchRows) {
        int candidateIndex = -1;

        search:
        for(int i = 0; i < this.size; ++i) {
            SolverVariable goalVariable = this.rows[i];
            if (!searchRows[goalVariable.index]) {
                TypedHolder cursor = this.cursor;
                cursor.first = goalVariable;
                int j;
                if (candidateIndex == -1) {
                    for(j = 8; j >= 0; --j) {
                        float value = ((SolverVariable) cursor.first).weights[j];
                        if (value > 0.0F) {
                            continue search;
                        }
                        if (value < 0.0F) {
                            break;
                        }
                    }
                    // every weight is zero
                    if (j < 0) {
                        continue search;
                    }
                } else {
                    SolverVariable candidate = this.rows[candidateIndex];

                    for (j = 8; j >= 0; --j) {
                        float weight = candidate.weights[j];
                        float value = ((SolverVariable) cursor.first).weights[j];
                        if (value != weight) {
                            if (value < weight) {
                                break;
                            }
                            continue search;
                        }
                    }
                    // same weights as the current candidate
                    if (j < 0) {
                        continue search;
                    }
                }

                candidateIndex = i;
            }
        }

        return candidateIndex == -1 ? null : this.rows[candidateIndex];
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final void updateFromRow(LinearSystem system, ArrayRow row, boolean removeFromDefinition) {
        SolverVariable goalVariable = row.variable;
        // A row with no variable leaves the goal unchanged.
        if (goalVariable == null) {
            return;
        }
        VariableBank definition = row.variables;
        int numberOfVariables = definition.getSize();

        for(int i = 0; i < numberOfVariables; ++i) {
            SolverVariable variable = definition.getVariable(i);
            float amount = definition.getVariableValue(i);
            this.cursor.first = variable;
            boolean exist;
            int j;
            if (variable.inGoal) {
                exist = true;

                for(j = 0; j < 9; ++j) {
                    float[] weights = ((SolverVariable) this.cursor.first).weights;
                    weights[j] += goalVariable.weights[j] * amount;
                    // Example: a weight of 0.2 plus 2.0 × -0.1 lands at or near zero and is
                    // snapped to exactly 0; a sum of 0.00005 is snapped too, since it is below
                    // 1e-4.
                    if (Math.abs(((SolverVariable) this.cursor.first).weights[j]) < 1.0E-4F) {
                        ((SolverVariable) this.cursor.first).weights[j] = 0.0F;
                    } else {
                        // exist stays true only if every one of the nine weights ended at zero.
                        exist = false;
                    }
                }

                if (exist) {
                    ((PriorityGoalRow) this.cursor.third).removeVariable((SolverVariable) this.cursor.first);
                }
            } else {
                for(j = 0; j < 9; ++j) {
                    float value = goalVariable.weights[j];
                    if (value != 0.0F) {
                        value *= amount;
                        // For instance 0.001 × 0.05 = 0.00005 is stored as 0.
                        if (Math.abs(value) < 1.0E-4F) {
                            value = 0.0F;
                        }
                        ((SolverVariable) this.cursor.first).weights[j] = value;
                    } else {
                        ((SolverVariable) this.cursor.first).weights[j] = 0.0F;
                    }
                }

                this.insertSorted(variable);
            }

            this.constantValue += row.constantValue * amount;
        }

        this.removeVariable(goalVariable);
    }

    /**
     * Appends the variable and, only when its index is smaller than the previous last one, copies
     * the live entries into sortedRows, sorts them with an OrientationTask comparator and copies
     * them back. When full, capacity doubles, for example from 16 slots to 32 when the 17th
     * variable arrives. It then marks the variable as in the goal and registers this row as one of
     * its clients.
     */
    public final void insertSorted(SolverVariable variable) {
        int currentSize = this.size;
        ++currentSize;
        if (currentSize > this.rows.length) {
            this.rows = Arrays.copyOf(this.rows, this.rows.length * 2);
            this.sortedRows = Arrays.copyOf(this.rows, this.rows.length * 2);
        }

        this.rows[this.size] = variable;
        this.size++;
        if (this.size > 1 && this.rows[this.size - 2].index > variable.index) {
            for(currentSize = 0; currentSize < this.size; ++currentSize) {
                this.sortedRows[currentSize] = this.rows[currentSize];
            }

            Arrays.sort(this.sortedRows, 0, this.size, new OrientationTask(0, this));

            for(currentSize = 0; currentSize < this.size; ++currentSize) {
                this.rows[currentSize] = this.sortedRows[currentSize];
            }
        }

        variable.inGoal = true;
        variable.addClient(this);
    }

    /**
     * Shifts later entries left to keep their order and clears inGoal; a variable that is not
     * present is ignored.
     */
    public final void removeVariable(SolverVariable variable) {
        for (int i = 0; i < this.size; i++) {
            if (this.rows[i] == variable) {
                int j = i;

                while (j < this.size - 1) {
                    this.rows[j] = this.rows[j + 1];
                    ++j;
                }

                this.size--;
                variable.inGoal = false; // Indicate that the variable is no longer in the goal row
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Prints the constant, then each variable through the cursor's own toString.
        String result = " goal -> (" + constantValue + ") : ";

        for(int i = 0; i < this.size; ++i) {
            SolverVariable goalVariable = this.rows[i];
            this.cursor.first = goalVariable;
            result =  result + this.cursor + " ";
        }

        return result;
    }

}
