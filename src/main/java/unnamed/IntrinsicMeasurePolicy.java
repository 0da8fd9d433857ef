/*
 * Derives all four intrinsic sizes from one measure implementation. Each default wraps every child
 * Measurable in an IntrinsicWrapper tagged with Min or Max and Width or Height. It then calls
 * measure once under constraints built from the given size and returns the result's width or
 * height. Implementers only supply measure, which must accept these wrapped children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
    default int maxIntrinsicWidth(DensityScope2 densityScope2, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicWrapper((Measurable) list.get(i2), Extremum.Max, IntrinsicDimension.Width, 0));
        }
        // For widths, the size argument is the fourth value to ConstraintsFactory.of with mask 7.
        // The height defaults instead pass it second with mask 13 and read getHeight.
        return measure(new LayoutScopeDelegate(densityScope2, densityScope2.getLayoutDirection()), arrayList, ConstraintsFactory.of(0, 0, 0, i, 7)).getWidth();
    }

    default int minIntrinsicWidth(DensityScope2 densityScope2, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicWrapper((Measurable) list.get(i2), Extremum.Min, IntrinsicDimension.Width, 0));
        }
        return measure(new LayoutScopeDelegate(densityScope2, densityScope2.getLayoutDirection()), arrayList, ConstraintsFactory.of(0, 0, 0, i, 7)).getWidth();
    }

    default int maxIntrinsicHeight(DensityScope2 densityScope2, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicWrapper((Measurable) list.get(i2), Extremum.Max, IntrinsicDimension.Height, 0));
        }
        return measure(new LayoutScopeDelegate(densityScope2, densityScope2.getLayoutDirection()), arrayList, ConstraintsFactory.of(0, i, 0, 0, 13)).getHeight();
    }

    /**
     * The only abstract member: every intrinsic default routes through it, with a
     * LayoutScopeDelegate that takes its layout direction from the density scope.
     */
    MeasureResult measure(MeasureScope measureScope, List list, long j);

    default int minIntrinsicHeight(DensityScope2 densityScope2, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicWrapper((Measurable) list.get(i2), Extremum.Min, IntrinsicDimension.Height, 0));
        }
        return measure(new LayoutScopeDelegate(densityScope2, densityScope2.getLayoutDirection()), arrayList, ConstraintsFactory.of(0, i, 0, 0, 13)).getHeight();
    }
}
