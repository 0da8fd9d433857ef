/*
 * Default intrinsic width and height queries for a layout policy whose single abstract measure()
 * takes grouped measurables. Each default method wraps every measurable in an IntrinsicRequest,
 * keeps the same nested grouping, and builds constraints from the caller's size i. It then runs
 * measure() in a LayoutScopeDelegate made from the density scope and its layout direction. Only
 * one dimension of the returned result is read. The four methods differ only in Extremum (Min or
 * Max), Dimension2 (Width or Height) and which constraint argument receives i.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface MultiContentMeasurePolicy {
    default int maxIntrinsicWidth(DensityScope2 densityScope, List measurables, int i) {
        ArrayList measurableGroups;
        // measurables must be an ArrayList whose elements are Lists of Measurable2; any other
        // shape throws ClassCastException at these casts.
        ArrayList requests = new ArrayList((measurableGroups = (ArrayList) measurables).size());
        int groupCount = measurableGroups.size();
        // The nested shape is kept, so [[a, b], [c]] becomes [[req(a), req(b)], [req(c)]] and
        // measure() sees the same grouping. An empty outer list gives an empty request list, and
        // measure() still runs.
        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
            List group = (List) measurableGroups.get(groupIndex);
            ArrayList groupRequests = new ArrayList(group.size());
            int groupSize = group.size();
            for (int itemIndex = 0; itemIndex < groupSize; itemIndex++) {
                Measurable2 measurable = (Measurable2) group.get(itemIndex);
                groupRequests.add(new IntrinsicRequest(measurable, Extremum.Max, Dimension2.Width, 0));
            }
            requests.add(groupRequests);
        }
        // For width queries, i goes in the fourth argument of createConstraints and the other
        // sizes are zero. 7 is passed unchanged as the last argument.
        long constraints = Utils.createConstraints(0, 0, 0, i, 7);
        // Only the width of the measure result is returned; its height is ignored.
        return measure(new LayoutScopeDelegate(densityScope, densityScope.getLayoutDirection()), requests, constraints).getWidth();
    }

    default int minIntrinsicWidth(DensityScope2 densityScope, List measurables, int i) {
        ArrayList measurableGroups;
        ArrayList requests = new ArrayList((measurableGroups = (ArrayList) measurables).size());
        int groupCount = measurableGroups.size();
        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
            List group = (List) measurableGroups.get(groupIndex);
            ArrayList groupRequests = new ArrayList(group.size());
            int groupSize = group.size();
            for (int itemIndex = 0; itemIndex < groupSize; itemIndex++) {
                Measurable2 measurable = (Measurable2) group.get(itemIndex);
                groupRequests.add(new IntrinsicRequest(measurable, Extremum.Min, Dimension2.Width, 0));
            }
            requests.add(groupRequests);
        }
        // Same constraint shape as maxIntrinsicWidth; only Extremum.Min differs.
        long constraints = Utils.createConstraints(0, 0, 0, i, 7);
        return measure(new LayoutScopeDelegate(densityScope, densityScope.getLayoutDirection()), requests, constraints).getWidth();
    }

    default int maxIntrinsicHeight(DensityScope2 densityScope, List measurables, int i) {
        ArrayList measurableGroups;
        ArrayList requests = new ArrayList((measurableGroups = (ArrayList) measurables).size());
        int groupCount = measurableGroups.size();
        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
            List group = (List) measurableGroups.get(groupIndex);
            ArrayList groupRequests = new ArrayList(group.size());
            int groupSize = group.size();
            for (int itemIndex = 0; itemIndex < groupSize; itemIndex++) {
                Measurable2 measurable = (Measurable2) group.get(itemIndex);
                groupRequests.add(new IntrinsicRequest(measurable, Extremum.Max, Dimension2.Height, 0));
            }
            requests.add(groupRequests);
        }
        // For height queries, i goes in the second argument instead, and 13 is passed as the last
        // argument.
        long constraints = Utils.createConstraints(0, i, 0, 0, 13);
        // Only the height of the measure result is read back.
        return measure(new LayoutScopeDelegate(densityScope, densityScope.getLayoutDirection()), requests, constraints).getHeight();
    }

    default int minIntrinsicHeight(DensityScope2 densityScope, List measurables, int i) {
        ArrayList measurableGroups;
        ArrayList requests = new ArrayList((measurableGroups = (ArrayList) measurables).size());
        int groupCount = measurableGroups.size();
        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
            List group = (List) measurableGroups.get(groupIndex);
            ArrayList groupRequests = new ArrayList(group.size());
            int groupSize = group.size();
            for (int itemIndex = 0; itemIndex < groupSize; itemIndex++) {
                Measurable2 measurable = (Measurable2) group.get(itemIndex);
                groupRequests.add(new IntrinsicRequest(measurable, Extremum.Min, Dimension2.Height, 0));
            }
            requests.add(groupRequests);
        }
        // Same constraint shape as maxIntrinsicHeight; only Extremum.Min differs.
        long constraints = Utils.createConstraints(0, i, 0, 0, 13);
        return measure(new LayoutScopeDelegate(densityScope, densityScope.getLayoutDirection()), requests, constraints).getHeight();
    }

    /**
     * The single method implementers provide. The default methods pass it a list of
     * IntrinsicRequest lists in place of real measurables.
     */
    DataSource2 measure(MeasureScope measureScope, List measurables, long j);
}
