/*
 * Two-argument function whose kind selects one of ten unrelated behaviours, cases 0 to 8 plus a
 * default, each casting receiver and argument to the types it expects. Cases 2, 3, 4, 5 and 8 are
 * composable bodies taking a Composer and changed flags. The others handle list insertion, a pair
 * equality test, layout observation, pinch zoom and measurement. The second constructor stores its
 * Callback as argument.
 */
package unnamed;

import java.util.ArrayList;

public final class SwitchedLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public SwitchedLambda(int kind, Object receiver, Object argument) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        ColorFilterSpec tintFilter = null;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                int position = ((Number) obj).intValue();
                ListEntry entry = (ListEntry) obj2;
                ItemListState state = (ItemListState) argument;
                // The entry is inserted at the given position only if its key is not already in
                // the filter's items. The change flow is emitted only after an actual insert.
                if (!((EntryFilter) receiver).items.contains(entry.key)) {
                    state.insertItem(position, entry);
                    state.changes.emit(unit);
                }
                return unit;
            }
            case 1: {
                CompareValue first = (CompareValue) obj;
                CompareValue second = (CompareValue) obj2;
                // True only when the first value equals receiver and the second equals argument,
                // using null-safe equality.
                return Boolean.valueOf(Intrinsics.areEqual(first, (CompareTarget) receiver) && Intrinsics.areEqual(second, (CompareTarget) argument));
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The flag argument is unboxed but not used, and render always receives 49.
                ContentRenderers.render((RenderState) receiver, (RenderCallbacks) argument, composer, 49);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue();
                // The low two bits of the changed flags decide whether the body runs or the whole
                // group is skipped.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Boolean visible = (Boolean) ((StateHolder) receiver).state.getValue();
                    boolean isVisible = visible;
                    Function2 content = (Function2) argument;
                    composer.updateValue(visible);
                    // valueChanged chooses, on the hidden path, between removing the group's
                    // existing nodes and merely skipping them.
                    boolean valueChanged = composer.changed(isVisible);
                    if (isVisible) {
                        content.invoke(composer, 0);
                    } else {
                        // On the hidden path no node may have been emitted yet in this group,
                        // otherwise RuntimeChecks.fail is called.
                        if (composer.nodeCount != 0) {
                            RuntimeChecks.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        if (!composer.inserting) {
                            if (!valueChanged) {
                                composer.skipReaderToGroupEnd();
                            } else {
                                // Pending writes are flushed first so that REMOVE_NODES is queued
                                // after them. Invalidations from currentGroup to currentEnd are
                                // then dropped before the reader moves past the group.
                                SlotReader reader = composer.reader;
                                int start = reader.currentGroup;
                                int end = reader.currentEnd;
                                ChangeListWriter writer = composer.changeListWriter;
                                writer.getClass();
                                writer.flush(false);
                                writer.changeList.operations.push(Operation.REMOVE_NODES);
                                InvalidationUtils.removeRange(composer.invalidations, start, end);
                                composer.reader.skipToGroupEnd();
                            }
                        }
                    }
                    // Reuse mode ends when the reader's parent is the group that started it, and
                    // reusingGroup is cleared to -1.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1;
                        composer.reusing = false;
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                UiHelpers.modifierContent((Modifier3) receiver, (Function1) argument, composer, 1);
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                // The list is skipped only when the flags' low two bits equal 2 and the composer
                // allows skipping. Otherwise every id and content pair is emitted as a keyed item.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ArrayList items = (ArrayList) receiver;
                    ItemScope scope = (ItemScope) argument;
                    for (Object item : items) {
                        int nextIndex = index + 1;
                        // A negative counter means the int index has overflowed.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        IndexedPair indexedPair = (IndexedPair) item;
                        Long id = (Long) indexedPair.first;
                        ItemContent content = (ItemContent) indexedPair.second;
                        // An id of Long.MIN_VALUE counts as no id. Without an id, the item at
                        // index 3 gets key -4611686018427387904 minus 3, which is
                        // -4611686018427387907.
                        if (id != null && id.longValue() == Long.MIN_VALUE) {
                            id = null;
                        }
                        // items without an id get a descending implicit key
                        long key = id != null ? id.longValue() : -4611686018427387904L - index;
                        if (key == Long.MIN_VALUE) {
                            Preconditions2.error("Implicit list item ids exhausted.");
                            return null;
                        }
                        // Each item's content is wrapped in ContentWrapper2 and remembered with
                        // the composer under a fixed group key before being handed to keyedItem.
                        UiHelpers.keyedItem(key, scope, ComposableLambdas.remember(composer, -163738694, new ContentWrapper2(8, content)), composer, 384);
                        index = nextIndex;
                    }
                }
                return unit;
            }
            case 6: {
                DrawCanvas canvas = (DrawCanvas) obj;
                DrawLayer layer = (DrawLayer) obj2;
                LayoutCoordinator coordinator = (LayoutCoordinator) receiver;
                LayoutTreeNode node = coordinator.owner;
                // An attached node records the canvas and layer and runs block with its reads
                // observed for the coordinator, then clears needsRelayout. A detached node only
                // sets needsRelayout.
                if (node.isAttached()) {
                    coordinator.lastConstraints = canvas;
                    coordinator.lastBounds = layer;
                    SnapshotObserver snapshotObserver = ((OwnerView) OwnerLookup.findOwner(node)).getSnapshotObserver();
                    Canvas2 layerScope = LayoutCoordinator.LAYER_SCOPE;
                    LayoutCallbacks callbacks = LayoutCallbacks.ON_COMMIT;
                    MeasureBlock block = (MeasureBlock) argument;
                    snapshotObserver.observer.observeReads(coordinator, callbacks, block);
                    coordinator.needsRelayout = false;
                } else {
                    coordinator.needsRelayout = true;
                }
                return unit;
            }
            case 7: {
                PointerChange change = (PointerChange) obj;
                float zoomDelta = ((Number) obj2).floatValue();
                change.getClass();
                Function1 onZoom = (Function1) receiver;
                long position = ((PointerChange) argument).position;
                // The factor is 1 plus 0.004 per unit of delta, clamped to the range 0.1 to 2.0. A
                // delta of 50 gives 1.2, -300 gives 0.1 and 400 gives 2.0.
                float zoom = UiHelpers.clamp(zoomDelta * 0.004f + 1.0f, 0.1f, 2.0f);
                onZoom.invoke(new ZoomChange(zoom, position));
                // The change is consumed only after onZoom has received the ZoomChange at the
                // argument pointer's position.
                change.consume();
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier3 size = BookshelfKt.sizeModifier(24.0f);
                    IconTint tint = (IconTint) receiver;
                    // A color filter is built only when a tint is given. With null, the 24-sized
                    // icon is drawn with no filter and an empty description.
                    if (tint != null) {
                        TintWrapper wrapper = new TintWrapper(tint);
                        tintFilter = new ColorFilterSpec(wrapper);
                    }
                    IconViews.icon((IconImage) argument, "", size, 0, tintFilter, composer, 32816, 8);
                }
                return unit;
            }
            default: {
                MeasureReceiver measureReceiver = (MeasureReceiver) obj;
                MeasureTarget target = (MeasureTarget) obj2;
                measureReceiver.getClass();
                target.getClass();
                // The target is measured with DefaultConstraints, and the packed result is wrapped
                // in MeasuredSize for the callback.
                long measured = ((MeasurePolicyHolder) receiver).measurer.measure(target, DefaultConstraints.INSTANCE);
                ((Function1) argument).invoke(new MeasuredSize(measured));
                return unit;
            }
        }
    }

    public SwitchedLambda(Object receiver, Callback callback, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = callback;
    }
}
