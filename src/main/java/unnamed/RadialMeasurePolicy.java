/*
 * Measures children for a circular layout. Ordinary children are measured and spaced at equal
 * angles. The first Selector child and the first InnerCircle child are picked out and measured
 * separately. The layout takes the size from the incoming constraints and hands the placeables,
 * the radius in pixels and the angle step to RadialPlacementBlock for placement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RadialMeasurePolicy implements IntrinsicMeasurePolicy {
    public final float radius;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        Object obj;
        // The radius is a fraction of the maximum width. For example, a radius of 0.4 with a
        // maximum width of 500 gives 200 pixels.
        float radiusPx = ConstraintsHelper.maxWidth(constraints) * radius;
        int width = ConstraintsHelper.layoutWidth(constraints);
        int height = ConstraintsHelper.layoutHeight(constraints);
        long childConstraints = ConstraintsHelper.copy(constraints, 0, 0, 0, 0, 10);
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            PickerMode mode = ToggleRenderer.pickerModeOf((Measurable) next);
            // Selector and InnerCircle children are left out here, so they do not count toward the
            // angle step and are handled by the searches below.
            if (!(mode == PickerMode.Selector || mode == PickerMode.InnerCircle)) {
                arrayList.add(next);
            }
        }
        ArrayList placeables = new ArrayList(arrayList.size());
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            placeables.add(((Measurable) it2.next()).measure(childConstraints));
        }
        // Only the first Selector child is used. A second one is neither measured nor placed.
        Iterator it3 = list.iterator();
        while (true) {
            if (!it3.hasNext()) {
                obj = null;
                break;
            }
            obj = it3.next();
            if (ToggleRenderer.pickerModeOf((Measurable) obj) == PickerMode.Selector) {
                break;
            }
        }
        Measurable selector = (Measurable) obj;
        Iterator it4 = list.iterator();
        while (true) {
            if (!it4.hasNext()) {
                obj = null;
                break;
            }
            obj = it4.next();
            if (ToggleRenderer.pickerModeOf((Measurable) obj) == PickerMode.InnerCircle) {
                break;
            }
        }
        Measurable innerCircle = (Measurable) obj;
        // A full circle divided by the number of ordinary children, so four children give about
        // 1.5708 radians each. With no ordinary children this float division yields Infinity
        // rather than throwing.
        float angleStep = ((float) (((double) 2) * 3.141592653589793d)) / ((float) placeables.size());
        // Each special child is measured only if it was found; otherwise null is passed on.
        final Key selectorPlaceable = selector != null ? selector.measure(childConstraints) : null;
        final Key innerCirclePlaceable = innerCircle != null ? innerCircle.measure(childConstraints) : null;
        return measureScope.layout(width, height, AlignmentLines.NONE, new RadialPlacementBlock(selectorPlaceable, placeables, innerCirclePlaceable, constraints, radiusPx, angleStep));
    }

    public RadialMeasurePolicy(final float radius) {
        this.radius = radius;
    }

}
