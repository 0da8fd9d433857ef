package unnamed;

/**
 * Callback that forwards one item's id to the sink as a (MediaKind, id) pair; variant picks both
 * the kind and which item class and field are read, so the item must be of the class its variant
 * casts to.
 */
public final class ActionDispatcher implements ActionCallback2 {
    public final int variant;
    public final BinaryFunction sink;
    public final KeyedItem item;

    public ActionDispatcher(BinaryFunction binaryFunction, KeyedItem keyedItem, int i) {
        this.variant = i;
        this.sink = binaryFunction;
        this.item = keyedItem;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                sink.invoke(MediaKind.BOOK, ((TimelineItem) item).sourceId);
                return UnitValue.INSTANCE;
            case 1:
                sink.invoke(MediaKind.VIDEO, ((UiWatchingTime) item).resourceId);
                return UnitValue.INSTANCE;
            case 2:
                sink.invoke(MediaKind.BOOK, ((BookExcerpt2) item).resourceId);
                return UnitValue.INSTANCE;
            case 3:
                sink.invoke(MediaKind.VIDEO, ((UiVideoItem) item).resourceId);
                return UnitValue.INSTANCE;
            case 4:
                sink.invoke(MediaKind.BOOK, ((ReviewItem) item).resourceId);
                return UnitValue.INSTANCE;
            // Variants 4 and 5 both cast to ReviewItem but pass different fields, resourceId
            // versus id.
            case 5:
                sink.invoke(MediaKind.BOOK, ((ReviewItem) item).id);
                return UnitValue.INSTANCE;
            case 6:
                sink.invoke(MediaKind.VIDEO, ((UiVideoReview) item).resourceId);
                return UnitValue.INSTANCE;
            // Any variant other than 0 to 6 takes this branch and passes UiVideoReview's id.
            default:
                sink.invoke(MediaKind.VIDEO, ((UiVideoReview) item).id);
                return UnitValue.INSTANCE;
        }
    }
}
