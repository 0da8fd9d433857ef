/*
 * A layout node that measures its single child with the incoming constraints and lays itself out
 * at the child's size. It also answers whether list items exist beyond the shown interval in a
 * given direction code. hasItemsBeyondBounds first rejects codes that don't fit the orientation.
 * It then asks isReverseDirection whether to look after info.end or before info.start. state,
 * itemProvider and orientation are public fields set from outside; itemProvider must be set before
 * a reverse query.
 */
package unnamed;

public final class LazyBookList extends AbstractMapperBase implements MeasuringNode {
    public static final EmptyBoundsScope SAVER = new EmptyBoundsScope();

    public ListScrollState state;
    public RowInfo itemProvider;
    public LayoutOrientation orientation;

    public boolean hasItemsBeyondBounds(
            ItemInterval info,
            int direction){
        // Codes 1 and 2 pass for either orientation; 3 and 4 return false in a vertical list, and
        // 5 and 6 in a horizontal one. Any other code reports an error and returns false.
        switch (direction){
            case 1,2 -> {
            }
            case 3,4 -> {
                if (this.orientation==LayoutOrientation.Vertical)
                    return false;
            }
            case 5,6 -> {
                if (this.orientation==LayoutOrientation.Horizontal)
                    return false;
            }
            default -> {
                ContinuationUtils.reportError("Lazy list does not support beyond bounds layout for the specified direction");
                return false;
            }
        }

        boolean isReverse = isReverseDirection(direction);

        if (isReverse){
            // Example: with 10 items and info.end 7, 7 < 9 is true; at info.end 9 nothing lies
            // beyond.
            return info.end < (itemProvider.getCount() - 1);
        }
        else {
            return info.start > 0;
        }
    }

    /**
     * Codes 1 and 5 never reverse and 2 and 6 always do; 3 reverses only right to left, and 4 only
     * left to right.
     */
    public boolean isReverseDirection(int direction){
        switch (direction){
            case 1 -> {
                return false;
            }
            case 2 -> {
                return true;
            }
            case 5 -> {
                return false;
            }
            case 6 -> {
                return true;
            }
            case 3 -> {
                HorizontalDirection k = DelegateUtilsKt.requireLayoutNode(this
                ).layoutDirection;
                switch (k){
                    case Ltr -> {
                        return false;
                    }
                    case Rtl -> {
                        return true;
                    }
                    default -> {
                        ContinuationUtils.reportUnreachable();
                        return false;
                    }
                }
            }
            case 4 -> {
                HorizontalDirection k = DelegateUtilsKt.requireLayoutNode(this
                ).layoutDirection;
                switch (k){
                    case Ltr -> {
                        return true;
                    }
                    case Rtl -> {
                        return false;
                    }
                    default -> {
                        ContinuationUtils.reportUnreachable();
                        return false;
                    }
                }
            }
            default -> {
                ContinuationUtils.reportError("Lazy list does not support beyond bounds layout for the specified direction");
                return false;
            }
        }
    }

    @Override
    public LayoutResult measure(MeasuringScope measureScope, MeasurableChild measurable, long constraints) {

        // The child is measured with the constraints unchanged, and the layout reports exactly its
        // width and height.
        Key placeable = measurable.measure(constraints);

        int w = placeable.width;
        int h = placeable.height;

        PlacementLambda placement = new PlacementLambda(placeable,9);

        return measureScope.layout(w,h, LineAlignments.EMPTY,placement);
    }
}
