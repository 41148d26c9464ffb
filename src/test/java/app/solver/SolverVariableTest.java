/*
 * Tests SolverVariable's client list and updateClients, which hands a definition to every row that
 * uses the variable and then empties the list. The variable helper, also used by
 * PriorityGoalRowTest, builds a variable with a chosen index and leading weights.
 */
package app.solver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.cache.SolverCache;

import java.util.Arrays;

import org.junit.Test;

public class SolverVariableTest {
    private final SolverCache cache = new SolverCache();

    @Test
    public void keepsClientsOnceGrowsAndRemovesInOrder() {
        SolverVariable variable = new SolverVariable(0);
        ArrayRow[] rows = new ArrayRow[17];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new ArrayRow(cache);
            variable.addClient(rows[i]);
        }
        // Adding rows[3] again leaves the count at 17, so a client is held only once.
        variable.addClient(rows[3]);
        assertEquals(17, variable.clientCount);

        variable.removeClient(rows[3]);
        // Removing a row that was never added changes nothing.
        variable.removeClient(new ArrayRow(cache));
        ArrayRow[] expected = new ArrayRow[16];
        for (int i = 0, j = 0; i < rows.length; i++) {
            if (i != 3) {
                expected[j++] = rows[i];
            }
        }
        // The remaining clients keep their order, with the slot of rows[3] closed up.
        assertArrayEquals(expected, Arrays.copyOf(variable.clients, variable.clientCount));
    }

    @Test
    public void updateClientsHandsTheRowToEachClientThenForgetsThem() {
        SolverVariable goal = variable(1, 2.0F);
        SolverVariable term = variable(2);
        PriorityGoalRow goalRow = new PriorityGoalRow(cache);
        // insertSorted also registers goalRow as a client of goal, so updateClients reaches it as
        // well as row.
        goalRow.insertSorted(goal);
        ArrayRow row = new ArrayRow(cache);
        row.variables.add(goal, 1.0F);
        goal.addClient(row);
        ArrayRow definition = new ArrayRow(cache);
        definition.variable = goal;
        definition.variables.add(term, 3.0F);

        // In both clients, goal is replaced by the definition's term.
        goal.updateClients(new LinearSystem(), definition);

        assertEquals(0, goal.clientCount);
        assertEquals(term, goalRow.rows[0]);
        assertEquals(1, goalRow.size);
        // Term's weight is goal's 2.0 times the coefficient 3.0.
        assertEquals(6.0F, term.weights[0], 0.0F);
        assertEquals(term, row.variables.getVariable(0));
        assertEquals(1, row.variables.getSize());
    }

    static SolverVariable variable(int index, float... weights) {
        SolverVariable variable = new SolverVariable(0);
        variable.index = index;
        // Only the given leading weights are set; the rest stay as the constructor left them.
        System.arraycopy(weights, 0, variable.weights, 0, weights.length);
        return variable;
    }
}
