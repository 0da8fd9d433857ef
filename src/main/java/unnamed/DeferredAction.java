/*
 * Packs many small deferred actions into one callback. kind picks the branch of run(), and first
 * and second hold that branch's two operands, cast to the types the branch expects, so a kind
 * paired with the wrong operand types throws ClassCastException when run. Most branches return
 * UnitValue.INSTANCE; kinds 3 to 5 and 26 return a Boolean, and kind 19 returns the match result.
 * Recurring patterns are a compareAndSet loop on a MutableStateFlow before launching work, a
 * near-end paging check, and forwarding the second operand to a Function1.
 */
package unnamed;

import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;

public final class DeferredAction implements ActionCallback2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The boolean only selects this overload and is ignored; it always builds kind 1 from the list
     * holder and the shelf to cut at.
     */
    public DeferredAction(ListHolder shelfListProvider, ObjectHolder shelf, boolean unused) {
        this.kind = 1;
        this.first = shelfListProvider;
        this.second = shelf;
    }

    /**
     * The kind must match the operand types expected by the matching case in run(), and any kind
     * above 28 falls into the default branch.
     */
    public DeferredAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        boolean result = true;
        switch (kind) {
            case 0:
                {
                    DatePagerViewModel viewModel = (DatePagerViewModel) this.first;
                    ((MutableState) this.second).setValue(Boolean.FALSE);
                    MutableStateFlow loadingState = viewModel.loadingState;
                    // Only when loading is not already flagged does it set the flag and launch;
                    // while the flag is true, this branch does nothing beyond the reset above.
                    if (!(Boolean) loadingState.getValue()) {
                        Object o;
                        do {
                            Object value;
                            o = value = loadingState.getValue();
                            ((Boolean) value).getClass();
                        } while (!loadingState.compareAndSet(o, Boolean.TRUE));
                        CoroutineLauncher2.launch(LifecycleOwnerKt.scope(viewModel), null, null, new WidgetSuspendRunner(viewModel, null, 23), 3);
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    ListHolder holder = (ListHolder) this.first;
                    ObjectHolder target = (ObjectHolder) this.second;
                    // The read, filter and write all happen under holder.lock, so other code
                    // holding that lock cannot change the list between them.
                    synchronized (holder.lock) {
                        MutableStateFlow listFlow = holder.items;
                        Iterable value = (Iterable) listFlow.getValue();
                        ArrayList list = new ArrayList<>();
                        // keeps the entries that come before the target
                        for (Object o : value) {
                            Object o1;
                            Object o2 = o1 = o;
                            if (ComposeUtils.safeEquals((ObjectHolder) o1, target)) {
                                break;
                            }
                            list.add(o2);
                        }
                        // The target and everything after it are dropped. If no entry equals the
                        // target, the whole list is written back, and an empty list stays empty.
                        listFlow.updateState(null, list);
                    }
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    ShelfHolder holder = (ShelfHolder) this.first;
                    ResumeAction action = (ResumeAction) this.second;
                    // The action resumes only when the counter reads exactly zero; any other count
                    // leaves it waiting.
                    if (((AtomicCounter) holder.counter).get() == 0) {
                        action.resume();
                    }
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    MonthlyStatsStore store = (MonthlyStatsStore) this.first;
                    ListState state = (MutableState) this.second;
                    LayoutInfo stats = store.layoutInfo();
                    // With no visible item the index falls back to 0, so a list of 5 or fewer
                    // items already counts as near its end.
                    int count = stats.totalItemsCount();
                    LayoutItem item = (LayoutItem) ListUtil.lastOrNull(stats.visibleItems());
                    int index;
                    if (item != null) {
                        index = item.getIndex();
                    } else {
                        index = 0;
                    }
                    // true once the last visible item is within 5 of the end and the callback agrees
                    if (count > 0) {
                        index += 5;
                        // The || keeps the callback from running unless the end is near. With 20
                        // items and a last visible index of 14, 19 < 20 gives false without a
                        // call; at index 15 the sum 20 reaches the count and the callback decides.
                        if (index < count || !(Boolean) ((ActionCallback2) state.getValue()).run()) {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 4:
                {
                    GridStateHolder holder = (GridStateHolder) this.first;
                    ListState state = (MutableState) this.second;
                    GridLayoutInfo info = holder.gridLayoutInfo();
                    int total = info.totalCount;
                    GridItem last = (GridItem) ListUtil.lastOrNull(info.visibleItems);
                    int index;
                    if (last != null) {
                        index = last.index;
                    } else {
                        index = 0;
                    }
                    // Same rule as the list case, applied to the grid's total count and its last
                    // visible grid item.
                    if (total > 0) {
                        index += 5;
                        if (index < total || !(Boolean) ((ActionCallback2) state.getValue()).run()) {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 5:
                {
                    StaggeredStateHolder holder = (StaggeredStateHolder) this.first;
                    ListState state = (MutableState) this.second;
                    StaggeredLayoutInfo info = holder.staggeredLayoutInfo();
                    int total = info.totalCount;
                    StaggeredItem last = (StaggeredItem) ListUtil.lastOrNull(info.visibleItems);
                    int index;
                    if (last != null) {
                        index = last.index;
                    } else {
                        index = 0;
                    }
                    // Same rule again for the staggered layout; an empty layout always yields
                    // false.
                    if (total > 0) {
                        index += 5;
                        if (index < total || !(Boolean) ((ActionCallback2) state.getValue()).run()) {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Kinds 6, 11, 22, 28 and the default pass the second operand itself to the Function1,
            // while kinds 14 to 17, 23 and 25 pass its value field.
            case 6:
                {
                    ((Function1) this.first).invoke((UiSelection) this.second);
                    return UnitValue.INSTANCE;
                }
            case 7:
                {
                    QueryState holder = (QueryState) this.first;
                    String text = (String) this.second;
                    // Dereferencing text throws NullPointerException for a null query before the
                    // flow is touched.
                    text.getClass();
                    MutableStateFlow queryFlow = holder.query;
                    Object o;
                    do {
                        Object value;
                        o = value = queryFlow.getValue();
                        String s = (String) value;
                    } while (!queryFlow.compareAndSet(o, text));
                    return UnitValue.INSTANCE;
                }
            case 8:
                ((ContentHolder) this.first).listener = (BinaryFunction) this.second;
                return UnitValue.INSTANCE;
            case 9:
                {
                    RankItem2 item = (RankItem2) this.first;
                    ((MutableState) this.second).setValue(new DeletePrompt(item));
                    return UnitValue.INSTANCE;
                }
            case 10:
                {
                    Function1 handler = (Function1) this.first;
                    RankItem item = ((ContentUiState) ((ListState) this.second).getValue()).item;
                    // Throws NullPointerException if the current state holds no item, so the
                    // handler is never called with null.
                    item.getClass();
                    handler.invoke(item);
                    return UnitValue.INSTANCE;
                }
            case 11:
                {
                    ((Function1) this.first).invoke((RankItem) this.second);
                    return UnitValue.INSTANCE;
                }
            case 12:
                {
                    BinaryFunction handler = (BinaryFunction) this.first;
                    ListState state = (MutableState) this.second;
                    // Reads the state twice, and both reads happen before the handler runs.
                    handler.invoke(((ButtonState) state.getValue()).first(), ((ButtonState) state.getValue()).second());
                    return UnitValue.INSTANCE;
                }
            case 13:
                {
                    VideoStatusHolder holder = (VideoStatusHolder) this.first;
                    VideoStatus status = (VideoStatus) this.second;
                    // Wraps the status in a StatusChange and hands it to the holder's dispatch.
                    holder.dispatch(new StatusChange(status));
                    return UnitValue.INSTANCE;
                }
            case 14:
                {
                    ((Function1) this.first).invoke(((UiDailyRecallBatch) this.second).value);
                    return UnitValue.INSTANCE;
                }
            case 15:
                {
                    ((Function1) this.first).invoke(((BookExcerpt4) this.second).value);
                    return UnitValue.INSTANCE;
                }
            case 16:
                {
                    ((Function1) this.first).invoke(((BookReview) this.second).value);
                    return UnitValue.INSTANCE;
                }
            case 17:
                {
                    ((Function1) this.first).invoke(((UiRecord) this.second).value);
                    return UnitValue.INSTANCE;
                }
            case 18:
                {
                    ObjectMap map = (ObjectMap) this.first;
                    ObjectConsumer consumer = (ObjectConsumer) this.second;
                    Object[] keys = map.keys;
                    long[] metadata = map.metadata;
                    // i is the index of the last metadata word to scan; with fewer than two words,
                    // nothing is visited.
                    int i = metadata.length - 2;
                    // visits every occupied slot, eight control bytes per metadata word
                    if (i >= 0) {
                        int i1 = 0;
                        while (true) {
                            long l = metadata[i1];
                            // A word is skipped when every one of its eight bytes has the high bit
                            // set and the low bit clear; any byte below 128 marks an occupied
                            // slot.
                            if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                                // Yields 8 for every word before the last and 7 for the last (when
                                // i1 equals i, ~0 >>> 31 is 1). With three metadata words, i is 1,
                                // so word 0 is scanned for 8 bytes and word 1 for 7, and then the
                                // loop breaks.
                                int i2 = 8 - (~(i1 - i) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    if ((0xffL & l) < 128L) {
                                        // Byte i3 of word i1 matches keys slot i1 * 8 + i3; for
                                        // example, byte 2 of word 1 is key 10.
                                        consumer.accept(keys[(i1 << 3) + i3]);
                                    }
                                    // Shifts the next control byte into the low eight bits; only
                                    // those bits are tested, so the sign fill does not matter.
                                    l >>= 8;
                                }
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i1 == i) {
                                break;
                            }
                            i1++;
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 19:
                {
                    UrlBuilder builder = (UrlBuilder) this.first;
                    CharSequence text = (CharSequence) this.second;
                    text.getClass();
                    // Searches the whole text with the builder's pattern from index 0 and returns
                    // what findMatch yields instead of UnitValue.
                    Matcher matcher = builder.pattern.matcher(text);
                    matcher.getClass();
                    return ImageContent.findMatch(matcher, 0, text);
                }
            case 20:
                {
                    ConfirmDialog holder = (ConfirmDialog) this.first;
                    MutableLongState state = (MutableLongState) this.second;
                    // The value is read before the state is cleared, so the launched work gets the
                    // original value.
                    long value = state.getLongValue();
                    MutableStateFlow flag = holder.busy;
                    if (!(Boolean) flag.getValue()) {
                        Object o;
                        do {
                            Object value1;
                            o = value1 = flag.getValue();
                            ((Boolean) value1).getClass();
                        } while (!flag.compareAndSet(o, Boolean.TRUE));
                        // Launches only after the transition from false to true above; the long
                        // state is reset to 0 in either case.
                        CoroutineLauncher2.launch(LifecycleOwnerKt.scope(holder), null, null, new BookActionContinuation(holder, value, null, 23), 3);
                    }
                    state.setLongValue(0L);
                    return UnitValue.INSTANCE;
                }
            case 21:
                {
                    BinaryFunction handler = (BinaryFunction) this.first;
                    ReviewState review = (ReviewState) this.second;
                    handler.invoke(review.primaryValue, review.secondaryValue);
                    return UnitValue.INSTANCE;
                }
            case 22:
                {
                    ((Function1) this.first).invoke((UiCell) this.second);
                    return UnitValue.INSTANCE;
                }
            case 23:
                {
                    ((Function1) this.first).invoke(((ItemGroup) (ItemWrapper) this.second).value);
                    return UnitValue.INSTANCE;
                }
            case 24:
                {
                    MultiActionLambda handler = (MultiActionLambda) this.first;
                    ConnectivityManager manager = (ConnectivityManager) this.second;
                    // The shared map and flags change only under NetworkCallbacks.lock, so the
                    // removal and the empty check are seen together.
                    synchronized (NetworkCallbacks.lock) {
                        Map callbacks = NetworkCallbacks.requests;
                        callbacks.remove(handler);
                        // Removing the last request unregisters the one shared callback and clears
                        // the cached network and the registered flag; while other requests remain,
                        // the callback stays registered.
                        if (callbacks.isEmpty()) {
                            Easing.get().debug(WorkConstraintsTrackerKt.TAG, "NetworkRequestConstraintController unregister shared callback");
                            manager.unregisterNetworkCallback(NetworkCallbacks.callback);
                            NetworkCallbacks.network = null;
                            NetworkCallbacks.registered = false;
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 25:
                {
                    ((Function1) this.first).invoke(((ItemHolder2) (ItemValue) this.second).value);
                    return UnitValue.INSTANCE;
                }
            case 26:
                {
                    ModalSheetState sheetState = (ModalSheetState) this.first;
                    CoroutineScope3 scope = (CoroutineScope3) this.second;
                    // Launches the expand only if confirmValueChange accepts PartiallyExpanded;
                    // the branch returns true either way.
                    if ((Boolean) sheetState.confirmValueChange.invoke(SheetValue.PartiallyExpanded)) {
                        CoroutineLauncher2.launch(scope, null, null, new ExpandSheet(sheetState, null, 10), 3);
                    }
                    return Boolean.TRUE;
                }
            case 27:
                {
                    ButtonStyle style = (ButtonStyle) this.first;
                    ButtonAction action = (ButtonAction) this.second;
                    // Nothing happens when the style equals the current one. Otherwise, handlers
                    // matching this style are removed, and the recompose handle's consumer, if
                    // both exist, is called with the handle and null.
                    if (!ComposeUtils.safeEquals(style, action.current)) {
                        ListUtils.removeMatching(action.handlers, new MultiActionHandler(17, style));
                        ScopeRecomposeHandle handle = action.recomposeHandle;
                        if (handle != null) {
                            ObjectConsumer consumer = handle.consumer;
                            if (consumer != null) {
                                consumer.acceptPair(handle, null);
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 28:
                {
                    ((Function1) this.first).invoke((SortOrder5) this.second);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ((Function1) this.first).invoke((SortOrder3) this.second);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
