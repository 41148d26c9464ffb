/*
 * Tests PriorityGoalRow, which keeps its variables in rows sorted by index, each variable carrying
 * nine weights that pickPivot compares from slot 8 down. Insertion and removal keep that order and
 * keep each variable's inGoal flag and client list in step. pickPivot chooses the smallest
 * negative weight vector among variables not yet flagged, and updateFromRow replaces a defined
 * variable by the terms of its definition.
 */
package app.solver;

import static app.solver.SolverVariableTest.variable;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.cache.SolverCache;
import app.core.TypedHolder;

import java.util.Arrays;

import org.junit.Test;

public class PriorityGoalRowTest {
    /**
     * Each test gets a fresh row, since JUnit creates a new instance for each test method.
     */
    private final PriorityGoalRow row = new PriorityGoalRow(new SolverCache());

    /**
     * Fills only the two highest slots, which are the first ones pickPivot compares.
     */
    private static float[] slots(float slot8, float slot7) {
        float[] weights = new float[9];
        weights[8] = slot8;
        weights[7] = slot7;
        return weights;
    }

    /**
     * Returns the indexes of the live part of rows, positions 0 to size - 1.
     */
    private int[] indexes() {
        return Arrays.stream(row.rows, 0, row.size).mapToInt(v -> v.index).toArray();
    }

    @Test
    public void pickPivotTakesTheLexicographicallySmallestNegativeUnflaggedVariable() {
        float[][] weights = {
            slots(0.5F, -9), // leading slot positive: rejected
            slots(0, -2),    // slot 8 zero, slot 7 negative: qualifies
            slots(0, 0),     // all zero: skipped
            slots(-1, 0),
            slots(-5, 0),    // flagged below
            slots(-1, -3),   // below slot 3's vector at slot 7
            slots(-1, -3),   // tie with slot 5: the earlier stays
        };
        // At the first pick the candidates are 1 (0, -2), 3 (-1, 0), 5 (-1, -3) and 6 (-1, -3); 4
        // would lead with -5 but is flagged. Slot 8 ranks 3, 5 and 6 below 1, slot 7 ranks 5 and 6
        // below 3, and the tie between them goes to 5.
        SolverVariable[] variables = new SolverVariable[weights.length];
        for (int i = 0; i < weights.length; i++) {
            variables[i] = variable(i, weights[i]);
            row.insertSorted(variables[i]);
        }
        boolean[] flagged = new boolean[weights.length];
        flagged[4] = true;
        assertSame(variables[5], row.pickPivot(flagged));
        flagged[5] = true;
        // Each pick is flagged in turn, so the next call returns the next smallest: 6, then 3,
        // then 1, and then nothing is left.
        assertSame(variables[6], row.pickPivot(flagged));
        flagged[6] = true;
        assertSame(variables[3], row.pickPivot(flagged));
        flagged[3] = true;
        assertSame(variables[1], row.pickPivot(flagged));
        flagged[1] = true;
        assertNull(row.pickPivot(flagged));
    }

    @Test
    public void insertAndRemoveKeepTheRowSortedAndTheFlagsRight() {
        assertTrue(row.isEmpty());
        // Inserting in falling index order still yields ascending order, so insertion places each
        // variable rather than appending it.
        for (int index = 19; index >= 0; index--) {
            row.insertSorted(variable(index));
        }
        int[] expected = new int[20];
        Arrays.setAll(expected, i -> i);
        assertArrayEquals(expected, indexes());
        SolverVariable third = row.rows[2];
        // Insertion sets inGoal and registers the row as the variable's first client.
        assertTrue(third.inGoal);
        assertSame(row, third.clients[0]);

        row.removeVariable(third);
        assertFalse(third.inGoal);
        assertEquals(19, row.size);
        // Removal shifts later entries down, so index 3 now sits at position 2.
        assertEquals(3, row.rows[2].index);
        SolverVariable absent = variable(40);
        absent.inGoal = true;
        // Removing a variable that is not in the row changes neither its flag nor the size.
        row.removeVariable(absent);
        assertTrue(absent.inGoal);
        assertEquals(19, row.size);

        while (row.size > 0) {
            row.removeVariable(row.rows[0]);
        }
        assertTrue(row.isEmpty());
    }

    @Test
    public void updateFromRowSpreadsTheGoalWeightsOverTheDefinition() {
        // Goal's weights, 1 at slot 0 and 2 at slot 8, are what gets spread over the definition's
        // terms, times each coefficient.
        SolverVariable goal = variable(1, 1.0F, 0, 0, 0, 0, 0, 0, 0, 2.0F);
        // Adding 2 * goal brings these weights to -0.00005 and 0, small enough to count as zero,
        // so the variable drops out.
        SolverVariable cancelled = variable(2, -2.00005F, 0, 0, 0, 0, 0, 0, 0, -4.0F);
        SolverVariable kept = variable(3, 1.0F);
        // Added starts outside the row with weights 7 and 7, which the update does not keep.
        SolverVariable added = variable(0, 7.0F, 7.0F);
        row.insertSorted(goal);
        row.insertSorted(cancelled);
        row.insertSorted(kept);
        ArrayRow definition = new ArrayRow(new SolverCache());
        definition.variable = goal;
        definition.constantValue = 3.0F;
        definition.variables.add(cancelled, 2.0F);
        definition.variables.add(added, 0.5F);
        definition.variables.add(kept, 1.0F);

        // A definition row with no variable leaves the goal row as it was.
        row.updateFromRow(new LinearSystem(), new ArrayRow(new SolverCache()), false);
        assertArrayEquals(new int[] {1, 2, 3}, indexes());

        row.updateFromRow(new LinearSystem(), definition, false);
        // Goal leaves the row, cancelled drops out as zero, and added is inserted ahead of kept by
        // index.
        assertArrayEquals(new int[] {0, 3}, indexes());
        assertFalse(goal.inGoal);
        assertFalse(cancelled.inGoal);
        assertTrue(added.inGoal);
        // Added gets 0.5 times goal's weights, 0.5 and 1.0, and its earlier 7 and 7 are gone.
        assertArrayEquals(new float[] {0.5F, 0, 0, 0, 0, 0, 0, 0, 1.0F}, added.weights, 0.0F);
        // Kept was already in the row and gains 1 * goal: 1 + 1 = 2 at slot 0 and 0 + 2 = 2 at
        // slot 8.
        assertArrayEquals(new float[] {2.0F, 0, 0, 0, 0, 0, 0, 0, 2.0F}, kept.weights, 0.0F);
        assertEquals(10.5F, row.constantValue, 0.0F);
    }

    @Test
    public void printsEachVariableWithItsNineWeights() {
        row.insertSorted(variable(4, 1.5F));
        // The constant appears in brackets after goal, followed by the nine weights and then the
        // index.
        assertEquals(" goal -> (0.0) : [ 1.5 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 ] 4 ", row.toString());
        assertEquals("[ ] null", new TypedHolder(row, row).toString());
    }
}
