/*
 * Solver variable with an index, nine goal weights and a list of rows that refer to it.
 * setConstant and updateClients push a change to every registered row and then empty the list;
 * reset clears the variable for reuse.
 */
package app.solver;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public final float[] weights;
    public int index = -1;
    public int dirtyIndex = -1;
    public int usageCount = 0;
    public boolean isConstant = false;
    public final float[] vector;
    public ArrayRow[] clients;
    public int clientCount;
    public int type;
    public float constant;
    public int tempCount;
    public boolean inGoal;

    public SolverVariable(int type) {
        this.type = type;
        this.vector = new float[9];
        this.weights = new float[9];
        this.clients = new ArrayRow[16];
        this.clientCount = 0;
        this.tempCount = 0;
    }

    /**
     * Scans for the row first so a row is registered at most once. When the array is full it
     * doubles, for example from 16 to 32 slots.
     */
    public final void addClient(ArrayRow row) {
        int index = 0;

        while(true) {
            if (index < this.clientCount) {
                if (this.clients[index] != row) {
                    ++index;
                    continue;
                }
            } else {
                if (this.clientCount >= this.clients.length) {
                    this.clients = Arrays.copyOf(this.clients, this.clients.length * 2);
                }

                this.clients[this.clientCount] = row;
                this.clientCount++;
            }
            return;
        }
    }

    /**
     * Shifts later clients left to keep their order; a row that is not present is ignored.
     */
    public final void removeClient(ArrayRow row) {
        int clientCount = this.clientCount;

        for(int i = 0; i < clientCount; ++i) {
            if (this.clients[i] == row) {
                int j = i;

                while(j < clientCount - 1) {
                    this.clients[j] = this.clients[j + 1];
                    ++j;
                }

                this.clientCount--;
                return;
            }
        }

    }

    /**
     * Nulls the client slots so the rows are no longer referenced, zeroes the weights and indices,
     * and sets type to 5.
     */
    public final void reset() {
        this.type = 5;
        this.usageCount = 0;
        this.index = -1;
        this.dirtyIndex = -1;
        this.constant = 0.0F;
        this.isConstant = false;
        int clientCount = this.clientCount;

        for(int i = 0; i < clientCount; ++i) {
            this.clients[i] = null;
        }

        this.clientCount = 0;
        this.tempCount = 0;
        this.inGoal = false;
        Arrays.fill(this.weights, 0.0F);
    }

    /**
     * Orders ascending by index.
     */
    @Override
    public final int compareTo(Object o) {
        SolverVariable variable = (SolverVariable) o;
        return this.index - variable.index;
    }

    /**
     * Marks the variable constant, lets each client row update from it, then empties the client
     * list. The count is read before the loop, so rows added during the callbacks are not visited.
     */
    public final void setConstant(LinearSystem system, float value) {
        this.constant = value;
        this.isConstant = true;
        int clientCount = this.clientCount;
        this.dirtyIndex = -1;

        for(int i = 0; i < clientCount; ++i) {
            this.clients[i].updateFromVariable(system, this, false);
        }

        this.clientCount = 0;
    }

    /**
     * Passes row to every client's updateFromRow, then empties the client list; as in setConstant,
     * the old slots are not nulled.
     */
    public final void updateClients(LinearSystem system, ArrayRow row) {
        int clientCount = this.clientCount;

        for(int i = 0; i < clientCount; ++i) {
            this.clients[i].updateFromRow(system, row, false);
        }

        this.clientCount = 0;
    }

    @Override
    public final String toString() {
        return "" + this.index;
    }
}
