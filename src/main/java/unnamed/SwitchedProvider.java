/*
 * Zero-argument provider whose result depends on kind. Many kinds return the source object itself,
 * others forward to another provider's invoke, and a few compute a result from the source, such as
 * an input connection, a resolved type or an error type. Kind 8 sets the dirty flag on every
 * occupied StateProvider slot and asks the node to remeasure when its child count has changed. The
 * source must have the type its kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import android.view.inputmethod.BaseInputConnection;

import com.tornevia.android.bookbox.browser.SourceBrowserFragment;
import com.tornevia.android.bookbox.seriesdetail.SeriesDetailFragment;
import com.tornevia.android.bookbox.ticketeditor.TicketEditor;
import com.tornevia.android.bookbox.ticketsquare.TicketSquareFragment;
import com.tornevia.android.bookbox.usertagbooks.UserTagBooksFragment;
import com.tornevia.android.bookbox.usertagvideos.UserTagVideosFragment;
import com.tornevia.android.bookbox.videodetail.VideoDetailFragment;

import java.util.List;

public final class SwitchedProvider extends LambdaBase implements ActionCallback2 {

    /**
     * Kinds 0 to 28 each have a branch; any other value reaches the default and returns the source
     * as a VideoDetailFragment.
     */
    public final int kind;
    public final Object source;

    public SwitchedProvider(int kind, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Kinds 0, 2, 4, 7, 13, 15, 17, 19, 22, 24 and 28 delegate, so a chain of
                // providers resolves to whatever the innermost one returns.
                LazyProvider lazyProvider = (LazyProvider) this.source;
                return lazyProvider.invoke();
            }
            case 1: {
                // Kinds 1, 3, 6, 12, 14, 16, 18, 21, 23 and 27 return the object given to the
                // constructor, unchanged after the cast.
                SeriesDetailFragment fragment = (SeriesDetailFragment) this.source;
                return fragment;
            }
            case 2: {
                SwitchedProvider innerProvider = (SwitchedProvider) this.source;
                return innerProvider.invoke();
            }
            case 3: {
                SourceBrowserFragment fragment = (SourceBrowserFragment) this.source;
                return fragment;
            }
            case 4: {
                SwitchedProvider innerProvider = (SwitchedProvider) this.source;
                return innerProvider.invoke();
            }
            case 5: {
                DataHolder dataHolder = (DataHolder) this.source;
                // The holder's payload must be a TypeParameterRef.
                return TypeRefs.resolve((TypeParameterRef) dataHolder.payload);
            }
            case 6: {
                StatsDailyFragment fragment = (StatsDailyFragment) this.source;
                return fragment;
            }
            case 7: {
                SwitchedProvider innerProvider = (SwitchedProvider) this.source;
                return innerProvider.invoke();
            }
            case 8: {
                ScopeProvider scopeProvider = (ScopeProvider) this.source;
                ScopeState scopeState = scopeProvider.getState();
                NodeOwner nodeOwner = scopeState.node;
                // All the work below runs only when this count differs from knownChildCount.
                int childCount = ((NodeArray) ((TrackedVector) nodeOwner.childList()).vector).size;

                if (scopeState.knownChildCount != childCount) {
                    SlotTable slotTable = scopeState.slots;
                    Object[] arrayOfProviders = slotTable.values;
                    long[] ctrl = slotTable.metadata;
                    // A word whose masked value equals this constant is passed over without
                    // visiting its slots.
                    long allEmptyMask = -9187201950435737472L;
                    int i = 0;
                    // ctrl.length - 2 is the index of the last word scanned; with fewer than two
                    // words it is negative and the scan is skipped.
                    int length = ctrl.length - 2;
                    // Marks every occupied slot of the table as dirty.
                    if (0 <= length) {
                        do {
                            long word = ctrl[i];
                            long deletedMask = (~(word << 7) & word & 0x8080808080808080L);
                            if (deletedMask != allEmptyMask) {
                                // For i below length, ~(i - length) is non-negative, so its top
                                // bit is 0 and the count is 8. On the last word i equals length,
                                // ~0 is -1, the shift gives 1, and only 7 slots are checked.
                                int slotsInGroup = 8 - ((~(i - length)) >>> 31);
                                for (int slot = 0; slot < slotsInGroup; slot++) {
                                    int wordByte = (int) (word & 0xffL);
                                    // Each byte is one slot's control value, and a byte below 128
                                    // marks an occupied slot. The slot's index is i * 8 plus the
                                    // byte position, the same index into values.
                                    if (wordByte < 128) {
                                        int slotIndex = (i << 3) + slot;
                                        ((StateProvider) arrayOfProviders[slotIndex]).dirty = true;
                                    }
                                    // Brings the next slot's byte into the low eight bits; sign
                                    // fill does not matter because only the low byte is read.
                                    word >>= 8;
                                }
                                // A count below 8 means the last word was just handled, so the
                                // scan ends.
                                if (slotsInGroup != 8) {
                                    break;
                                }
                            }
                            if (i == length) break;
                            i += 1;
                        } while (true);
                    }

                    // A node with a lookahead root gets a lookahead remeasure unless a layout is
                    // already pending; any other node gets a normal remeasure unless it is
                    // deactivated.
                    if (nodeOwner.lookaheadRoot != null) {
                        if (!nodeOwner.layoutState.pending) {
                            NodeOwner.requestLookaheadRemeasure(nodeOwner, false, 7);
                        }
                    } else if (!nodeOwner.isDeactivated()) {
                        NodeOwner.requestRemeasure(nodeOwner, false, 7);
                    }
                }
                return unit;
            }
            case 9: {
                ViewStateHolder holder = (ViewStateHolder) this.source;
                // Builds an ImageComponent from the holder's current value and returns what
                // holder.apply gives back.
                return holder.apply(ImageComponent.create(holder.current, null, 3));
            }
            case 10: {
                BoxedValue boxedValue = (BoxedValue) this.source;
                Payload payload = boxedValue.value;
                // The new BoxedValue holds the same payload object as the source.
                return new BoxedValue(payload);
            }
            case 11: {
                InputViewHost viewHost = (InputViewHost) this.source;
                // Creates a new BaseInputConnection on the host's view each time; false means it
                // is not a full editor, per the Android API.
                return new BaseInputConnection(viewHost.view, false);
            }
            case 12: {
                TicketEditor editor = (TicketEditor) this.source;
                return editor;
            }
            case 13: {
                SwitchedProvider innerProvider = (SwitchedProvider) this.source;
                return innerProvider.invoke();
            }
            case 14: {
                TicketSquareFragment fragment = (TicketSquareFragment) this.source;
                return fragment;
            }
            case 15: {
                SwitchedProvider innerProvider = (SwitchedProvider) this.source;
                return innerProvider.invoke();
            }
            case 16: {
                TimeEditorFragment fragment = (TimeEditorFragment) this.source;
                return fragment;
            }
            case 17: {
                SwitchedProvider innerProvider = (SwitchedProvider) this.source;
                return innerProvider.invoke();
            }
            case 18: {
                VideoMarkDialog dialog = (VideoMarkDialog) this.source;
                return dialog;
            }
            case 19: {
                SwitchedProvider innerProvider = (SwitchedProvider) this.source;
                return innerProvider.invoke();
            }
            case 20: {
                Navigator module = (Navigator) this.source;
                String description = module.toString();
                // The source's toString becomes the description of a CANNOT_COMPUTE_ERASED_BOUND
                // error type.
                return ErrorTypes.create(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, description);
            }
            case 21: {
                UserTagBooksFragment fragment = (UserTagBooksFragment) this.source;
                return fragment;
            }
            case 22: {
                SwitchedProvider innerProvider = (SwitchedProvider) this.source;
                return innerProvider.invoke();
            }
            case 23: {
                UserTagVideosFragment fragment = (UserTagVideosFragment) this.source;
                return fragment;
            }
            case 24: {
                SwitchedProvider innerProvider = (SwitchedProvider) this.source;
                return innerProvider.invoke();
            }
            case 25: {
                LazyValueParameter lazyParam = (LazyValueParameter) this.source;
                // The lazy value must be a List, or the cast throws.
                return (List) lazyParam.lazyValue.getValue();
            }
            case 26: {
                ValueHolder valueHolder = (ValueHolder) this.source;
                // The only branch that breaks instead of returning: it stores UnitValue.INSTANCE
                // into the state, then returns that same unit.
                valueHolder.state.setValue(unit);
                break;
            }
            case 27: {
                VideoMarkDialogFragment fragment = (VideoMarkDialogFragment) this.source;
                return fragment;
            }
            case 28: {
                SwitchedProvider innerProvider = (SwitchedProvider) this.source;
                return innerProvider.invoke();
            }
            default:
                return (VideoDetailFragment) this.source;
        }
        return unit;
    }
}
