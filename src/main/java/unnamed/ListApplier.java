/*
 * Placement callback over a list of items, with kind choosing the strategy. Kind 0 places each
 * item at the origin with place; kind 1 places the sub-items of each FlowRowMeasure at their
 * stored positions; any other kind places each item at the origin with placeRelative. Items are
 * visited in list order, and each element must have the type the kind expects, or
 * ClassCastException follows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListApplier implements Function1 {
    public final int kind;
    public final ArrayList items;

    public ListApplier(int id, ArrayList items) {
        this.kind = id;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ArrayList items = this.items;
        switch (i) {
            case 0:
                DensityBase density = (DensityBase)p0;
                int size = items.size();
                for (int index = 0; index < size; ++index) {
                    Key measurable = (Key)items.get(index);
                    DensityBase.place(density, measurable, 0, 0);
                }
                return unit;
            case 1:
                DensityBase density2 = (DensityBase)p0;
                int size2 = items.size();
                for (int i4 = 0; i4 < size2; ++i4) {
                    FlowRowMeasure current = (FlowRowMeasure)items.get(i4);
                    List subMeasurables = current.items;
                    boolean vertical = current.isVertical;
                    // A crossAxisPosition still equal to Integer.MIN_VALUE means position() has
                    // not run, and Preconditions.fail reports that before any placement.
                    if (current.crossAxisPosition == (-2147483648)) {
                        Preconditions.fail("position() should be called first");
                    }

                    int size3 = subMeasurables.size();
                    for (int j = 0; j < size3; ++j) {
                        Key measurable2 = (Key)subMeasurables.get(j);
                        int[] positions = current.positions;
                        // positions holds two ints per sub-item, main axis then cross axis, so
                        // sub-item j = 2 reads positions[4] and positions[5].
                        int mainAxisPosition = positions[j * 2];
                        int crossAxisPosition = positions[j * 2 + 1];
                        // packs the two coordinates into one offset (first in the high 32 bits)
                        long intOffset = Dp.plus(crossAxisPosition & 0xffffffffL | (long) mainAxisPosition << 32, current.constraints);
                        // Vertical rows use placeAtOffset; all other rows use
                        // placeRelativeAtOffset with the same offset.
                        if (vertical) {
                            DensityBase.placeAtOffset(density2, measurable2, intOffset);
                        } else {
                            DensityBase.placeRelativeAtOffset(density2, measurable2, intOffset);
                        }
                    }
                }
                return unit;
            default:
                DensityBase density3 = (DensityBase)p0;
                int size4 = items.size();
                for (int index = 0; index < size4; ++index) {
                    Key measurable = (Key)items.get(index);
                    DensityBase.placeRelative(density3, measurable, 0, 0);
                }
                return unit;
        }
    }
}
