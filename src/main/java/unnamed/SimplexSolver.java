/*
 * A goal row whose variables each carry nine coefficients, compared from index 8 down to 0.
 * pickPivot chooses, among variables not flagged true in canUseAsPivot, the lexicographically
 * smallest one whose leading non-zero coefficient is negative. updateFromRow substitutes a
 * definition row into the goal, merging scaled coefficients and the constant. addToHeap and
 * removeFromHeap keep the variables array, size and each node's inHeap flag in step.
 * pivotCandidate is shared scratch: pickPivot, updateFromRow and toString all overwrite its
 * target.
 */
package unnamed;

import java.util.Arrays;

public final class SimplexSolver extends LinearConstraintRow {

    /**
     * Number of live entries at the front of variables; entries past it are ignored.
     */
    public int size;
    public SortableNode[] variables;
    public SortableNode[] auxiliaryVariables;
    public StateHolder2 pivotCandidate;


    public SimplexSolver(ShelfHolder cache) {
        super(cache);
    }

    @Override
    public final SortableNode pickPivot(boolean[] canUseAsPivot) {
        int pivot = -1;

        // Variables whose id is true in canUseAsPivot are skipped.
        for (int i = 0; i < size; i++) {
            SortableNode node = variables[i];
            if (canUseAsPivot[node.id]) {
                continue;
            }
            pivotCandidate.target = node;

            if (pivot == -1) {
                // The first candidate is taken when its highest non-zero coefficient is negative
                int j = 8;
                do {
                    if (j < 0) {
                        break;
                    }
                    float candidate = ((SortableNode) pivotCandidate.target).coefficients[j];
                    if (candidate > 0) {
                        break;
                    }
                    if (candidate < 0) {
                        pivot = i;
                        break;
                    }
                    j--;
                } while (true);
            } else {
                // Compare coefficients from the highest strength down; the smaller one wins
                int j = 8;
                boolean candidate = false;
                do {
                    if (j < 0) {
                        break;
                    }
                    float strength = variables[pivot].coefficients[j];
                    float acandidate = ((SortableNode) pivotCandidate.target).coefficients[j];
                    if (acandidate == strength) {
                        j--;
                        continue;
                    }
                    // For example, a current pivot with coefficient -2 at index 7 loses to a
                    // candidate with -5 there, as long as both are equal at index 8.
                    if (acandidate < strength) {
                        candidate = true;
                    }
                    break;
                } while (true);

                if (candidate) {
                    pivot = i;
                }
            }
        }

        // Returns null when no variable has a negative leading coefficient.
        if (pivot == -1) {
            return null;
        }
        return variables[pivot];
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final void updateFromRow(SolverSystem system, LinearConstraintRow definition, boolean removeDefinition) {
        // A definition without a variable contributes nothing.
        if (definition.variable == null) return;

        RowStorage definitionVariables = definition.row;
        final int definitionSize = definitionVariables.size();
        for (int i = 0; i < definitionSize; i++) {
            float value = definitionVariables.valueAt(i);
            SortableNode error = definitionVariables.variableAt(i);
            pivotCandidate.target = error;
            // A variable already in the goal gets definition.variable's coefficients × value
            // added. Any result under 0.0001 in magnitude becomes 0, and if all nine end at 0 the
            // variable is removed. For example, 0.00005 is cleared.
            if (error.inHeap) {
                boolean shouldRemove = true;
                for (int j = 0; j < 9; j++) {
                    ((SortableNode) pivotCandidate.target).coefficients[j] += definition.variable.coefficients[j] * value;
                    if (Math.abs(((SortableNode) pivotCandidate.target).coefficients[j]) < 0.0001F) {
                        ((SortableNode) pivotCandidate.target).coefficients[j] = 0;
                    } else {
                        shouldRemove = false;
                    }
                }
                if (shouldRemove) {
                    ((SimplexSolver) pivotCandidate.owner).removeFromHeap((SortableNode) pivotCandidate.target);
                }
            } else {
                // A new variable takes the scaled coefficients directly, with tiny products
                // zeroed, and is then added.
                for (int j = 0; j < 9; j++) {
                    float ve = definition.variable.coefficients[j];
                    if (ve != 0) {
                        float vln = ve * value;
                        if (Math.abs(vln) < 0.0001F) {
                            vln = 0;
                        }
                        ((SortableNode) pivotCandidate.target).coefficients[j] = vln;
                    } else {
                        ((SortableNode) pivotCandidate.target).coefficients[j] = 0;
                    }
                }
                addToHeap(error);
            }
            // Each entry also scales the definition's constant into the goal's constant.
            constant += definition.constant * value;
        }
        // The defined variable itself is then taken out of the goal.
        removeFromHeap(definition.variable);
    }

    public final void addToHeap(SortableNode error) {
        // Doubles the capacity when the array is full.
        if (size + 1 > variables.length) {
            variables = Arrays.copyOf(variables, variables.length * 2);
            auxiliaryVariables = Arrays.copyOf(variables, variables.length * 2);
        }
        variables[size] = error;
        size++;
        if (size > 1 && variables[size - 1].id > error.id) {
            for (int i = 0; i < size; i++) {
                auxiliaryVariables[i] = variables[i];
            }
            Arrays.sort(auxiliaryVariables, 0, size, new SortComparator2(6));
            for (int i = 0; i < size; i++) {
                variables[i] = auxiliaryVariables[i];
            }
        }
        // Marks the node as present and attaches it to this row.
        error.inHeap = true;
        error.attachTo(this);
    }

    /**
     * Finds the node by identity, shifts later entries left and clears inHeap; if the node is
     * absent, nothing changes.
     */
    public final void removeFromHeap(SortableNode error) {
        for (int i = 0; i < size; i++) {
            if (variables[i] == error) {
                for (int j = i; j < size - 1; j++) {
                    variables[j] = variables[j + 1];
                }
                size--;
                error.inHeap = false;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Each variable is printed through the shared holder after its target is set to that
        // variable.
        StateHolder2 p = pivotCandidate;
        String value = " goal -> (" + constant + ") : ";
        for (int i = 0; i < size; i++) {
            p.target = variables[i];
            value += p + " ";
        }
        return value;
    }
}
