package core;

import app.solver.SolverVariable;

import java.util.Comparator;

/**
 * Small callbacks merged into one class; kind picks the role. Kind 0 orders a goal row's variables by index.
 */
public final class OrientationTask implements Comparator<SolverVariable> {
    public final int kind;
    public final Object target;

    public OrientationTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int compare(SolverVariable first, SolverVariable second) {
        // The result follows SolverVariable.compareTo for every kind, so sorting with this matches
        // natural order.
        return first.compareTo(second);
    }
}
