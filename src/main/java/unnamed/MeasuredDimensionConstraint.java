/*
 * Graph node for a measured dimension, typed horizontal or vertical by the class of its run. It
 * resolves to one value once and then notifies its dependents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class MeasuredDimensionConstraint extends GraphNode {
    public int maxSize;

    public MeasuredDimensionConstraint(MeasureRun run) {
        super(run);
        if (run instanceof HorizontalMeasureRun) {
            this.type = NodeType.HORIZONTAL_DIMENSION;
        } else {
            this.type = NodeType.VERTICAL_DIMENSION;
        }
    }

    @Override
    public final void resolve(int value) {
        // Later calls are ignored, so the first value wins and listeners fire only once.
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        Iterator<NodeListener> it = ((ArrayList<NodeListener>) this.dependents).iterator();
        while (it.hasNext()) {
            NodeListener next = it.next();
            next.onUpdate(next);
        }
    }
}
