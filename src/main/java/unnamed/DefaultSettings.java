/*
 * Holds one shared LazyListMeasureResult built once at class load, with empty int arrays, zero
 * offsets and counts, false flags and a coroutine scope on the provider's dispatcher.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final LazyListMeasureResult DEFAULT;

    static {
        // The same empty array fills both array slots and both halves of the pair.
        int[] empty = new int[0];
        FixedSize fixedSize = new FixedSize(2);
        IntArrayPair emptyPair = new IntArrayPair(empty, empty);
        SizeConstraint sizeConstraint = new SizeConstraint(15, new KeyMapping(6));
        SheetState defaultSheetState = SquareSheet.createDefault();
        CoroutineScope scope = CoroutineScopeFactory.create(DispatcherProvider.dispatcher);
        DEFAULT = new LazyListMeasureResult(empty, empty, 0.0f,
                fixedSize,
                0.0f, false, false, false,
                emptyPair, sizeConstraint, defaultSheetState, 0,
                CollectionsHolder.defaultItems,
                0L, 0, 0, 0, 0, 0, scope);
    }
}
