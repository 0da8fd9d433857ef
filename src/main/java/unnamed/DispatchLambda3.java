/*
 * Packs many small callbacks into one class. Each instance stores a branch number and up to four
 * captured objects, and invoke2 casts those objects back to the types its branch expects, then
 * runs that branch on the single argument. Most branches build lazy list content by adding keyed
 * rows in a fixed order: headers, the data items, then a loading or error row and an empty row
 * chosen from the paging state. Other branches handle clicks, search input, a storage permission
 * check, frame clocks and animation ticks. The constructors differ only in which argument lands in
 * which field, so the slot a branch reads must match the constructor used to build it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Shared lambda body; {@code kind} selects which behaviour runs on invocation.
 */
public final class DispatchLambda3 implements Invokable {
    /**
     * Selects the branch of invoke2. A value outside 0 to 28 falls through to the default branch,
     * which handles a metadata item click.
     */
    public final int kind;
    /**
     * Captured objects whose types depend on kind. invoke2 casts them without checks, so a
     * mismatched type only fails with ClassCastException when the instance is invoked.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the kind 17 instance. The flag goes into fourth, not first, because branch 17 reads
     * it from there.
     */
    public DispatchLambda3(BoolHolder flag, ViewModelHolder viewModelHolder, ComposeCallback2 composeCallback2, Bundle bundle) {
        this.kind = 17;
        this.fourth = flag;
        this.first = viewModelHolder;
        this.second = composeCallback2;
        this.third = bundle;
    }

    /**
     * Stores the callback in third and the mutable state in fourth, the slots where branches 2, 3,
     * 9 and 13 read them; the caller supplies the kind.
     */
    public DispatchLambda3(Invokable callback, Object firstArg, Object secondArg, MutableViewState mutableState, int kind) {
        this.kind = kind;
        this.third = callback;
        this.first = firstArg;
        this.second = secondArg;
        this.fourth = mutableState;
    }

    /**
     * Builds the kind 11 instance. Branch 11 reads the result list from first, the counter from
     * second, the list whose size caps the counter from third and the layout info from fourth.
     */
    public DispatchLambda3(ArrayList arrayList, IntHolder intHolder, List list, int i, LayoutInfo layoutInfo) {
        this.kind = 11;
        this.first = arrayList;
        this.second = intHolder;
        this.third = list;
        this.fourth = layoutInfo;
    }

    /**
     * Builds the kind 25 instance. The second ViewState2 goes into fourth and the callback into
     * third, which is where branch 25 reads them.
     */
    public DispatchLambda3(ViewState2 viewState2, ModeHolder modeHolder, ViewState2 viewState22, Invokable callback) {
        this.kind = 25;
        this.first = viewState2;
        this.second = modeHolder;
        this.fourth = viewState22;
        this.third = callback;
    }

    /**
     * Stores the four arguments in order, first to fourth, for any kind.
     */
    public DispatchLambda3(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int kind) {
        this.kind = kind;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
        this.fourth = fourthArg;
    }

    /**
     * Takes kind first, then puts the callback into third and the last argument into fourth, so
     * its slot order differs from the five-argument constructor above.
     */
    public DispatchLambda3(int kind, Invokable callback, Object firstArg, Object secondArg, Object thirdArg) {
        this.kind = kind;
        this.third = callback;
        this.first = firstArg;
        this.second = secondArg;
        this.fourth = thirdArg;
    }

    /**
     * Runs the branch chosen by kind on obj and usually returns UnitValue.INSTANCE. Branches 7, 12
     * and 28 return a newly built object instead, and branch 3 ends with null after
     * Guards.noWhenBranch() on an unmatched item type.
     */
    @Override
    public final Object invoke2(Object obj) {
        switch (this.kind) {
            case 0:
                FrameInfo lazyPagingState = (FrameInfo) obj;
                FilterHolder filterHolder = (FilterHolder) this.first;
                // The holder's state is synced into the frame state before that value is read and
                // passed through FilterHolder.coerce.
                DpFactoryKt.syncState(lazyPagingState, filterHolder.state);
                ObservedValue lazy = lazyPagingState.value;
                Object coerced = FilterHolder.coerce(filterHolder, lazy.getValue());
                // If coercion changed the value, the coerced value is written into both state
                // holders, the callback is told, the frame wait is cancelled and the flag in
                // fourth is set. Otherwise only the callback runs. The callback in third may be
                // null in either case.
                if (!ObjectsUtil.safeEquals(coerced, lazy.getValue())) {
                    ResultHolder resultHolder = (ResultHolder) this.second;
                    filterHolder.state.valueState.setValue(coerced);
                    resultHolder.valueState.setValue(coerced);
                    Invokable function1 = (Invokable) this.third;
                    if (function1 != null) {
                        function1.invoke2(filterHolder);
                    }
                    lazyPagingState.cancel();
                    ((BoolHolder) this.fourth).value = true;
                } else {
                    Invokable function12 = (Invokable) this.third;
                    if (function12 != null) {
                        function12.invoke2(filterHolder);
                    }
                }
                return UnitValue.INSTANCE;
            case 1:
                ListScope unChapterList = (ListScope) obj;
                ViewState2 state = (ViewState2) this.first;
                ViewState2 uiState2 = (ViewState2) this.second;
                ViewState2 listItems = (ViewState2) this.third;
                ReaderViewModel celebrityItem = (ReaderViewModel) this.fourth;

                unChapterList.getClass();
                // Rows are added in order: celebrity header, list header, the items, then an
                // optional loading row and an optional empty row. The two header keys therefore
                // always come first.
                ListScope.addItem(unChapterList, "celebrity", new ContentLambda(-232374685, true, new Header(state, 0)), 2);
                ListScope.addItem(unChapterList, "list_head", new ContentLambda(-145982950, true, new Header(uiState2, 1)), 2);
                ListItems list1 = (ListItems) listItems.getValue();
                ContentLambda composableLambda = new ContentLambda(802480018, true, new ItemRenderer(list1, celebrityItem, 0));
                // Item keys come from ItemSource and content types come from MyHolder, both built
                // over the same list1 snapshot read once from the state.
                unChapterList.items(((ListCount) list1).count(), new ItemSource(2, new KeyHolder(10), list1), new MyHolder(list1, 0), composableLambda);
                // A loading row is added while the state reports loading and also when its load
                // state is an ErrorState.
                if (((PagingUiState) uiState2.getValue()).loadState instanceof ErrorState ? true : ((PagingUiState) uiState2.getValue()).isLoading()) {
                    ListScope.addItem(unChapterList, "loading", new ContentLambda(-413162946, true, new ComposeScreens(15, celebrityItem, uiState2)), 2);
                }
                // The empty row needs both an EmptyState load and no items. The list is read again
                // from the state here rather than taken from list1.
                if (((PagingUiState) uiState2.getValue()).loadState instanceof EmptyState && ((ListCount) (ListItems) listItems.getValue()).isEmpty()) {
                    ListScope.addItem(unChapterList, "empty", ScaffoldHost.emptyContent, 2);
                }
                return UnitValue.INSTANCE;
            case 2:
                String it = (String) obj;
                ButtonHolder buttonHolder = (ButtonHolder) this.first;
                ReleaseHelper releasePage = (ReleaseHelper) this.second;
                MutableViewState searchFilterMenu = (MutableViewState) this.fourth;

                // getClass throws NullPointerException on a null string before any state changes.
                it.getClass();
                ((Invokable) this.third).invoke2(it);
                searchFilterMenu.setValue(Boolean.FALSE);
                if (buttonHolder != null) {
                    ((SubscriptionAdapter) buttonHolder).close();
                }
                ReleaseHelper.release(releasePage);
                return UnitValue.INSTANCE;
            case 3:
                UiMetadataItem item = (UiMetadataItem) obj;
                Context context = (Context) this.first;
                BookDetailViewModel bookDetailVM = (BookDetailViewModel) this.second;
                MutableViewState currentClickItem = (MutableViewState) this.fourth;

                item.getClass();
                String str = item.value;
                // Text records a click state, Url sends an ACTION_VIEW intent, Publisher passes
                // the value to the callback in third, Chapter dispatches a chapter event and
                // Episode does nothing.
                switch (item.type) {
                    case Text:
                        currentClickItem.setValue(TextClickState.INSTANCE);
                        break;
                    case Url:
                        try {
                            // The value is parsed as a URI and started as a view intent. Any
                            // exception, such as having no activity that can handle it, becomes an
                            // error event on the view model instead of propagating.
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                            break;
                        } catch (Exception e) {
                            String message = e.getMessage();
                            if (message == null) {
                                // A null message becomes an empty string, so ErrorState2 always
                                // receives non-null text.
                                message = "";
                            }
                            bookDetailVM.dispatch(new ErrorWrapper(new ErrorState2(message, null, null, 14)));
                            break;
                        }
                    case Publisher:
                        ((Invokable) this.third).invoke2(str);
                        break;
                    case Chapter:
                        bookDetailVM.dispatch(ChapterEvent.INSTANCE);
                        break;
                    case Episode:
                        break;
                    default:
                        // Reached for a type not listed above. The branch then returns null
                        // instead of UnitValue.
                        Guards.noWhenBranch();
                        return null;
                }
                return UnitValue.INSTANCE;
            case 4:
                ListScope lazyListScope3 = (ListScope) obj;
                Iterable tops = (List) this.first;
                ScopeHolder fil = (ScopeHolder) this.second;
                Invokable onClick = (Invokable) this.third;
                ComposeAction currentQ = (ComposeAction) this.fourth;

                lazyListScope3.getClass();
                // The index is tracked only to detect wrap-around. A negative value means the
                // count has passed Integer.MAX_VALUE.
                int i = 0;
                for (Object element : tops) {
                    int i2 = i + 1;
                    if (i < 0) {
                        ListUtils.indexOverflow();
                        throw null;
                    }
                    String str2 = (String) element;
                    // Each string is used as the row key and is also bound into that row's click
                    // handler along with the scope holder.
                    ListScope.addItem(lazyListScope3, str2, new ContentLambda(-1225548371, true, new ComposeLambda8(27, onClick, fil, str2)), 2);
                    i = i2;
                }
                // The button row is added after every string row, so it is always last.
                ListScope.addItem(lazyListScope3, "btn", new ContentLambda(1164896263, true, new ComposeLambda10(2, currentQ)), 2);
                return UnitValue.INSTANCE;
            case 5:
                Throwable th = (Throwable) obj;
                ModalSheetState upRecharge = (ModalSheetState) this.first;
                ComposeAction composeAction = (ComposeAction) this.second;
                ItemHolder btn = (ItemHolder) this.third;
                MutableViewState currentAction = (MutableViewState) this.fourth;

                // When the sheet is no longer visible, the action currently held in currentAction
                // runs first, then composeAction. The button is marked inactive whether or not the
                // sheet is visible.
                if (!upRecharge.isVisible()) {
                    ((ComposeAction) currentAction.getValue()).run();
                    composeAction.run();
                }
                btn.active = false;
                return UnitValue.INSTANCE;
            case 6:
                ListScope lazyListScope4 = (ListScope) obj;
                ViewState2 uiState3 = (ViewState2) this.first;
                AdHolder ad = (AdHolder) this.second;
                ChapterListViewModel vm = (ChapterListViewModel) this.third;
                ViewState2 uiState4 = (ViewState2) this.fourth;

                lazyListScope4.getClass();
                // The loading row is added for any state that is not EmptyState, and it comes
                // before the chapter items.
                if (!(((ErrorInfo) uiState3.getValue()) instanceof EmptyState)) {
                    ListScope.addItem(lazyListScope4, "loading", new ContentLambda(-1130839630, true, new ComposeBlock(ad, vm, uiState3, 6)), 2);
                }
                ChapterList list2 = ((ChapterState) uiState4.getValue()).chapters;
                ContentLambda composableLambda2 = new ContentLambda(802480018, true, new ChapterRenderer(0, list2));
                // Keys and content types come from two helpers over the same list2 snapshot.
                lazyListScope4.items(list2.count(), new ItemSource(28, new ComposeScreenKey(6), list2), new ItemHolderTwo(20, list2), composableLambda2);
                // The empty row needs EmptyState and an empty chapter list, while the loading row
                // needs any other state, so the two are never added together.
                if (((ErrorInfo) uiState3.getValue()) instanceof EmptyState && ((ChapterState) uiState4.getValue()).chapters.isEmpty()) {
                    ListScope.addItem(lazyListScope4, "empty", EmptyChapterContent.CONTENT, 2);
                }
                return UnitValue.INSTANCE;
            case 7:
                LazyHolder viewModelLoad = (LazyHolder) this.fourth;
                Scope3 scope2 = (Scope3) obj;
                PlayerState2 playerCommon = (PlayerState2) this.first;
                // Only an active player is registered. Otherwise nothing is set, and a dispose
                // result is still returned.
                if (playerCommon.isActive()) {
                    PlayerData playerData = playerCommon.data;
                    PlayerCallback startCallback = playerCommon.startCallback;
                    PlayerCallback stopCallback = playerCommon.stopCallback;
                    ResourcePool releaseResources = new ResourcePool();
                    // The release wrapper bundles the player data, the start callback and a fresh
                    // resource pool. The pool is given the handler reference further down, once
                    // that reference exists.
                    ReleaseWrapper callback = new ReleaseWrapper(playerData, startCallback, releaseResources, 17);
                    ComposeHolder composeHolder = (ComposeHolder) this.second;
                    // Registration uses the holder in third and the lazy holder in fourth, and
                    // passes the stop callback straight through.
                    composeHolder.registry.register((ComposeHolderTwo) this.third, viewModelLoad, callback, stopCallback);
                    HandlerReference handlerWeakReference = new HandlerReference(composeHolder, composeHolder.registry);
                    // The same handler reference is stored in three places: the compose holder's
                    // current slot, the resource pool and the player. All three therefore share
                    // one handler.
                    composeHolder.current.set(handlerWeakReference);
                    releaseResources.holder = handlerWeakReference;
                    playerCommon.handler = handlerWeakReference;
                }
                // Returned on every call, whether or not the player was active.
                return new DisposeResult(1);
            case 8:
                ListScope lazyListScope5 = (ListScope) obj;
                ViewState2 state2 = (ViewState2) this.first;
                ViewState2 sameAuthorUiState = (ViewState2) this.second;
                ViewState2 listItems2 = (ViewState2) this.third;
                TitleDetailViewModel alBum = (TitleDetailViewModel) this.fourth;

                lazyListScope5.getClass();
                // Uses the same row order as branch 1: celebrity and list headers, the items, then
                // the optional loading and empty rows. Only the header ids, renderers and empty
                // content differ.
                ListScope.addItem(lazyListScope5, "celebrity", new ContentLambda(-2073038987, true, new Header(state2, 11)), 2);
                ListScope.addItem(lazyListScope5, "list_head", new ContentLambda(-818469090, true, new Header(sameAuthorUiState, 12)), 2);
                ListItems list3 = (ListItems) listItems2.getValue();
                ColumnItem columnItem = new ColumnItem(3, new ComposeScreenKey(11), list3);
                ItemRenderer itemRenderer = new ItemRenderer(list3, alBum, 4);
                lazyListScope5.items(((ListCount) list3).count(), columnItem, new MyHolder(list3, 1), new ContentLambda(802480018, true, itemRenderer));
                if (((PagingUiState) sameAuthorUiState.getValue()).loadState instanceof ErrorState ? true : ((PagingUiState) sameAuthorUiState.getValue()).isLoading()) {
                    ListScope.addItem(lazyListScope5, "loading", new ContentLambda(-1178758790, true, new ComposeItem(13, alBum, sameAuthorUiState)), 2);
                }
                if (((PagingUiState) sameAuthorUiState.getValue()).loadState instanceof EmptyState && ((ListCount) (ListItems) listItems2.getValue()).isEmpty()) {
                    ListScope.addItem(lazyListScope5, "empty", ListUtils.emptyContent, 2);
                }
                return UnitValue.INSTANCE;
            case 9:
                boolean shouldShowRequestPermissionRationale = ((Boolean) obj).booleanValue();
                ComposeAction saveBitmap = (ComposeAction) this.first;
                Context context2 = (Context) this.second;
                Invokable onSharePicAction = (Invokable) this.third;
                MutableViewState shouldSavePicPermission = (MutableViewState) this.fourth;

                // A true argument skips the permission check and saves straight away.
                if (shouldShowRequestPermissionRationale) {
                    saveBitmap.run();
                } else {
                    boolean z = false;
                    // Without an activity the rationale flag stays false, which leads to
                    // shouldSavePicPermission being set to true below.
                    Activity activity = StringResources.findActivity(context2);
                    boolean z2 = false;
                    if (activity != null) {
                        // The two permission names compared here differ, so this test passes on
                        // every SDK level and the version checks inside decide how the rationale
                        // is read.
                        if (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.WRITE_EXTERNAL_STORAGE")) {
                            int i3 = Build.VERSION.SDK_INT;
                            if (i3 >= 32) {
                                z2 = activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
                            } else if (i3 == 31) {
                                try {
                                    PackageManager packageManager = activity.getApplication().getPackageManager();
                                    Class<String> paramType = String.class;
                                    Method method = PackageManager.class.getMethod("shouldShowRequestPermissionRationale", paramType);
                                    Object target = packageManager;
                                    Object[] args = new Object[1];
                                    args[0] = "android.permission.WRITE_EXTERNAL_STORAGE";
                                    z2 = ((Boolean) method.invoke(target, args)).booleanValue();
                                } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException reflectionError) {
                                    z2 = activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
                                }
                            } else {
                                z2 = activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
                            }
                        }
                        z = z2;
                    }
                    // When there is no rationale to show, shouldSavePicPermission is set to true.
                    // Otherwise the share callback receives an Exception carrying a fixed message.
                    if (!z) {
                        shouldSavePicPermission.setValue(Boolean.TRUE);
                    } else {
                        onSharePicAction.invoke2(new Exception("保存图片需要存储权限"));
                    }
                }
                return UnitValue.INSTANCE;
            case 10:
                long timeNanos = ((Long) obj).longValue();
                MutableViewState state3 = (MutableViewState) this.first;
                TimeHolder timeHolder = (TimeHolder) this.second;
                TimeRef timePassedSinceStart = (TimeRef) this.third;
                ContextScope infiniteTransition = (ContextScope) this.fourth;

                // Play time comes from the value inside state3 when one is set; otherwise the
                // frame time itself is used.
                ViewState2 viewState22 = (ViewState2) state3.getValue();
                long longValue = viewState22 != null ? ((Number) viewState22.getValue()).longValue() : timeNanos;
                long j = timeHolder.startTime;
                IndexedList indexedList = timeHolder.items;
                // Long.MIN_VALUE marks a clock that has not started. On first use, or when the
                // duration scale no longer matches the stored one, the start time moves to this
                // frame, every item is flagged for reset and the new scale is stored.
                if (j == Long.MIN_VALUE || timePassedSinceStart.value != DpFactoryKt.durationScale(infiniteTransition.context())) {
                    timeHolder.startTime = timeNanos;
                    int i4 = indexedList.size;
                    for (int i5 = 0; i5 < i4; i5++) {
                        ((AnimatedItem) indexedList.elements[i5]).needsReset = true;
                    }
                    timePassedSinceStart.value = DpFactoryKt.durationScale(infiniteTransition.context());
                }
                float f = timePassedSinceStart.value;
                // A zero scale skips animation: every item jumps to its target value and stays
                // flagged for reset.
                if (f == 0.0f) {
                    int i6 = indexedList.size;
                    for (int i7 = 0; i7 < i6; i7++) {
                        AnimatedItem animatedItem = (AnimatedItem) indexedList.elements[i7];
                        Object target = animatedItem.animation.targetValue;
                        animatedItem.valueState.setValue(target);
                        animatedItem.needsReset = true;
                    }
                } else {
                    // Scaled play time in nanoseconds, truncated to long. Example: a time
                    // 1,000,000 past the start with scale 2.0 gives 500,000.
                    long j2 = (long) ((longValue - timeHolder.startTime) / f);
                    Object[] elements = indexedList.elements;
                    int i8 = indexedList.size;
                    boolean z3 = true;
                    for (int i9 = 0; i9 < i8; i9++) {
                        AnimatedItem animatedItem2 = (AnimatedItem) elements[i9];
                        if (!animatedItem2.finished) {
                            animatedItem2.transition.pendingState.setValue(Boolean.FALSE);
                            // An item flagged for reset takes the current scaled time as its
                            // start, so its own play time begins at zero. Example: with j2 =
                            // 500,000 the offset becomes 500,000 and j3 is 0 on this frame.
                            if (animatedItem2.needsReset) {
                                animatedItem2.needsReset = false;
                                animatedItem2.startOffset = j2;
                            }
                            long j3 = j2 - animatedItem2.startOffset;
                            animatedItem2.valueState.setValue(animatedItem2.animation.valueAt(j3));
                            // Finished items are skipped on later frames, so their value stays
                            // where the last update left it.
                            animatedItem2.finished = animatedItem2.animation.isFinishedAt(j3);
                        }
                        if (!animatedItem2.finished) {
                            z3 = false;
                        }
                    }
                    // Running stays true while at least one item is unfinished. With no items at
                    // all, z3 stays true and running becomes false.
                    timeHolder.runningState.setValue(Boolean.valueOf(!z3));
                }
                return UnitValue.INSTANCE;
            case 11:
                ResultItem itemInfo = (ResultItem) obj;
                List arrayList = (List) this.first;
                IntHolder nonZeroItemCount = (IntHolder) this.second;
                List itemTailPadding = (List) this.third;
                LayoutInfo layoutInfo = (LayoutInfo) this.fourth;

                NodeList nodeList = itemInfo.nodes;

                // A null node list counts as zero nodes, so the recorded total is zero.
                int nodeCount = nodeList != null ? nodeList.count() : 0;
                int i10 = 0;
                for (int i11 = 0; i11 < nodeCount; i11++) {
                    ListOrientation orientation = ListOrientation.Vertical;
                    ListOrientation orientation2 = layoutInfo.orientation;
                    NodeList nodeList2 = itemInfo.nodes;
                    long packedSize = nodeList2 == null ? 0L : nodeList2.sizeAt(i11);
                    // packed size: low 32 bits for the vertical extent, high 32 bits otherwise
                    long extent = orientation2 == orientation ? packedSize & 4294967295L : packedSize >> 32;
                    // Example: a packed value of 0x0000000A00000014 adds 20 for a vertical list
                    // and 10 otherwise. Each extent is narrowed to int before it is added.
                    i10 += (int) extent;
                }
                // The summed extent is recorded only when a result list was supplied. The counter
                // below is updated either way.
                if (arrayList != null) {
                    arrayList.add(Integer.valueOf(i10));
                }
                // The counter rises by one per call and stops rising once it equals the size of
                // the list in third.
                if (nonZeroItemCount.value != itemTailPadding.size()) {
                    nonZeroItemCount.value++;
                }
                return UnitValue.INSTANCE;
            case 12:
                PrefetchHandleProvider prefetchHandleProvider = (PrefetchHandleProvider) this.first;
                ComposeHost root = (ComposeHost) this.second;
                PrefetchState state4 = (PrefetchState) this.third;
                ResultCallback itemContentFactory = (ResultCallback) this.fourth;
                Scope3 disposableScope = (Scope3) obj;

                // Installs a new prefetch composer built from the root, the prefetch state and the
                // content factory, replacing the previous one. The provider is then returned
                // inside a wrapper.
                prefetchHandleProvider.composer = new PrefetchComposer(root, state4, itemContentFactory);
                return new CompositionWrapper(10, prefetchHandleProvider);
            case 13:
                Invokable onSearchClick = (Invokable) this.third;
                MutableViewState searchPage = (MutableViewState) this.first;
                MutableViewState keyword = (MutableViewState) this.second;
                MutableViewState searchKey = (MutableViewState) this.fourth;

                ((ImeActionHandler) obj).getClass();
                // Submits through the click callback in third using the page, keyword and key
                // states. The IME action argument is only checked for null.
                FragmentNavigation.submitSearch(onSearchClick, searchPage, keyword, searchKey);
                return UnitValue.INSTANCE;
            case 14:
                MutableViewState searchPage2 = (MutableViewState) this.second;
                MutableViewState keyword2 = (MutableViewState) this.third;
                MutableViewState searchKey2 = (MutableViewState) this.fourth;

                ((ImeActionHandler) obj).getClass();
                // Same flow as kind 13, except that the dialog in first applies the search instead
                // of a callback.
                SearchFilterDialog.applySearch((SearchFilterDialog) this.first, searchPage2, keyword2, searchKey2);
                return UnitValue.INSTANCE;
            case 15:
                ListScope lazyListScope9 = (ListScope) obj;
                Map map2 = (Map) this.first;
                Invokable onClick2 = (Invokable) this.third;
                MutableViewState searchFilterMenu2 = (MutableViewState) this.fourth;

                lazyListScope9.getClass();
                // Adds one row per map entry, in the map's iteration order and with no key. An
                // entry is marked selected when its key equals the object in second, compared
                // null-safely.
                for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                    ListScope.addItem(lazyListScope9, null, new ContentLambda(-1242257156, true, new ContentEntry(entry, ObjectsUtil.safeEquals(this.second, entry.getKey()), onClick2, searchFilterMenu2)), 3);
                }
                return UnitValue.INSTANCE;
            case 16:
                FrameInfo withFrameNanos = (FrameInfo) obj;
                TimeRef offset = (TimeRef) this.first;
                Tween tween = (Tween) this.second;
                UpdateState info2 = (UpdateState) this.third;
                LazyUpdater state5 = (LazyUpdater) this.fourth;

                // The delta is the holder's current value minus the offset already consumed.
                float floatValue = ((Number) withFrameNanos.value.getValue()).floatValue() - offset.value;
                if (!HeDateUtils.isZero(floatValue)) {
                    // Whatever the tween does not consume is left over. Any leftover cancels the
                    // frame wait and leaves the offset unchanged. Example: a delta of 10 with 10
                    // consumed leaves 0, so the offset grows by 10.
                    float e = floatValue - tween.consume(info2, floatValue);
                    if (!HeDateUtils.isZero(e)) {
                        withFrameNanos.cancel();
                        return UnitValue.INSTANCE;
                    }
                    offset.value += floatValue;
                }
                // The predicate on the new offset decides whether to stop waiting for frames. It
                // also runs when the delta was zero.
                if (((Boolean) state5.invoke2(offset.value)).booleanValue()) {
                    withFrameNanos.cancel();
                }
                return UnitValue.INSTANCE;
            case 17:
                ResultHandler result = (ResultHandler) obj;
                BoolHolder dCrash = (BoolHolder) this.fourth;
                ViewModelHolder activeView = (ViewModelHolder) this.first;
                ComposeCallback2 receiver = (ComposeCallback2) this.second;
                Bundle params = (Bundle) this.third;

                result.getClass();
                // The flag is set before launch, so it is already true while launch runs.
                dCrash.value = true;
                activeView.launch(receiver, params, result, ActionCallback2.DEFAULT);
                return UnitValue.INSTANCE;
            case 18:
                ListScope lazyListScope11 = (ListScope) obj;
                List readInfoList = (List) this.first;
                Invokable onClick3 = (Invokable) this.third;
                MutableViewState uiState5 = (MutableViewState) this.second;
                ComposeAction onRetry = (ComposeAction) this.fourth;

                lazyListScope11.getClass();
                // Items come first here, with no header. The loading row follows while loading or
                // on ErrorState, then the empty row for an EmptyState load with no items.
                lazyListScope11.items(readInfoList.size(), new ColumnItem(18, new NodeKey(29), readInfoList), new ItemHolderThree(8, readInfoList), new ContentLambda(802480018, true, new UiItemWrapper(14, onClick3, readInfoList)));
                if (((PagingUiState) uiState5.getValue()).isLoading() || ((PagingUiState) uiState5.getValue()).loadState instanceof ErrorState) {
                    ListScope.addItem(lazyListScope11, "loading", new ContentLambda(-935947261, true, new NavHelperBlock(onRetry, uiState5, 1)), 2);
                }
                if (((PagingUiState) uiState5.getValue()).loadState instanceof EmptyState && readInfoList.isEmpty()) {
                    ListScope.addItem(lazyListScope11, "empty", CollectionArrays.emptyContent, 2);
                }
                return UnitValue.INSTANCE;
            case 19:
                ListScope lazyListScope12 = (ListScope) obj;
                List menu = (List) this.first;
                Invokable onItemClick = (Invokable) this.third;
                HeaderScope onClick4 = (HeaderScope) this.second;
                Invokable onAction2 = (Invokable) this.fourth;

                lazyListScope12.getClass();
                // The header is added before the menu items, and this branch adds no loading or
                // empty rows.
                ListScope.addHeader(lazyListScope12, new ContentLambda(-1012949731, true, new HeaderBlock(onItemClick, onClick4)));
                lazyListScope12.items(menu.size(), new ColumnItem(19, new ItemKey(10), menu), new ItemHolderThree(9, menu), new ContentLambda(802480018, true, new UiItemWrapper(15, onAction2, menu)));
                return UnitValue.INSTANCE;
            case 20:
                ListScope lazyListScope13 = (ListScope) obj;
                ErrorInfo state6 = (ErrorInfo) this.first;
                List itemList2 = (List) this.second;
                Invokable onAction3 = (Invokable) this.third;
                ComposeAction openVip = (ComposeAction) this.fourth;

                lazyListScope13.getClass();
                // An empty list with an EmptyState state shows only the empty card. In every other
                // case the spacer and items are added, plus a loading card for PagingIdle or
                // ErrorState.
                if (state6 instanceof EmptyState && itemList2.isEmpty()) {
                    ListScope.addItem(lazyListScope13, "empty_card", SlotUtilsKt.emptyCard, 2);
                } else {
                    ListScope.addItem(lazyListScope13, "top_spacer", SlotUtilsKt.topSpacer, 2);
                    lazyListScope13.items(itemList2.size(), new ColumnItem(20, new ItemKey(11), itemList2), new ItemHolderThree(10, itemList2), new ContentLambda(802480018, true, new UiItemWrapper(16, onAction3, itemList2)));
                    if (state6 instanceof PagingIdle || state6 instanceof ErrorState) {
                        ListScope.addItem(lazyListScope13, "loading_card", new ContentLambda(1229063994, true, new ComposeBlockTwo(state6, openVip, 0)), 2);
                    }
                }
                return UnitValue.INSTANCE;
            case 21:
                ListScope lazyListScope14 = (ListScope) obj;
                ViewState2 dataState = (ViewState2) this.first;
                Invokable onClick5 = (Invokable) this.third;
                ReaderHolder reader = (ReaderHolder) this.second;
                PlayingState isPlaying = (PlayingState) this.fourth;

                lazyListScope14.getClass();
                ChapterList list5 = (ChapterList) dataState.getValue();
                // Rows are built from one snapshot of the state, while the emptiness check below
                // reads the state again.
                lazyListScope14.items(list5.count(), new ColumnItem(23, new ItemKey(16), list5), new ItemHolderFour(9, list5), new ContentLambda(802480018, true, new ItemWrapperTwo(list5, onClick5, reader, isPlaying, 5)));
                if (((ChapterList) dataState.getValue()).isEmpty()) {
                    ListScope.addItem(lazyListScope14, "empty", ListPlaceholders.EMPTY, 2);
                }
                return UnitValue.INSTANCE;
            case 22:
                ListScope lazyListScope15 = (ListScope) obj;
                ChapterList list7 = (ChapterList) this.first;
                ComposeHolderFive state7 = (ComposeHolderFive) this.second;
                Invokable onClick6 = (Invokable) this.third;
                ComposeAction highQualityIl = (ComposeAction) this.fourth;

                lazyListScope15.getClass();
                // The head row is added first and is bound to the same list as the items.
                ListScope.addItem(lazyListScope15, "head", new ContentLambda(87015796, true, new ComposeLambda9(8, list7)), 2);
                lazyListScope15.items(list7.count(), new ColumnItem(24, new ItemKey(20), list7), new ItemHolderThree(13, list7), new ContentLambda(802480018, true, new UiItemWrapper(18, onClick6, list7)));
                // Only an ErrorState adds the loading row here.
                if (state7.loadState instanceof ErrorState) {
                    ListScope.addItem(lazyListScope15, "loading", new ContentLambda(-279190727, true, new ComposeLambda6(6, state7, highQualityIl)), 2);
                }
                if (state7.loadState instanceof EmptyState && list7.isEmpty()) {
                    ListScope.addItem(lazyListScope15, "empty", OutputScope2.emptyContent, 2);
                }
                return UnitValue.INSTANCE;
            case 23:
                String it2 = (String) obj;
                ReleaseHelper releasePage2 = (ReleaseHelper) this.first;
                MutableViewState searchFilterMenu3 = (MutableViewState) this.second;
                MutableViewState div = (MutableViewState) this.third;
                MutableViewState keyword3 = (MutableViewState) this.fourth;

                it2.getClass();
                // The page is released, the menu is closed, and then the same string is written to
                // both states.
                ReleaseHelper.release(releasePage2);
                searchFilterMenu3.setValue(Boolean.FALSE);
                div.setValue(it2);
                keyword3.setValue(it2);
                return UnitValue.INSTANCE;
            case 24:
                String newKeyword = (String) obj;
                ReleaseHelper releasePage3 = (ReleaseHelper) this.first;
                EventDispatcher dispatcher = (EventDispatcher) this.second;
                MutableViewState keyword4 = (MutableViewState) this.third;
                MutableViewState searchFilterMenu4 = (MutableViewState) this.fourth;

                newKeyword.getClass();
                // Blank input is ignored entirely: no state changes and no event is sent.
                if (!StringUtils2.isBlank(newKeyword)) {
                    keyword4.setValue(newKeyword);
                    ((ReleaseHelper2) releasePage3).setReleased(true);
                    searchFilterMenu4.setValue(Boolean.FALSE);
                    // The event carries the trimmed text read back from the keyword state after it
                    // has been set.
                    dispatcher.send(new SearchEvent(StringUtils2.trim((String) keyword4.getValue()).toString()));
                }
                return UnitValue.INSTANCE;
            case 25:
                ListScope store = (ListScope) obj;
                ViewState2 pagingState = (ViewState2) this.first;
                ModeHolder mode = (ModeHolder) this.second;
                ViewState2 state8 = (ViewState2) this.fourth;
                Invokable onClick7 = (Invokable) this.third;

                store.getClass();
                // Here the loading row comes first, before the subheader, and is added for
                // PagingIdle or ErrorState.
                if ((ErrorInfo) pagingState.getValue() instanceof PagingIdle || (ErrorInfo) pagingState.getValue() instanceof ErrorState) {
                    ListScope.addItem(store, "loading", new ContentLambda(78379212, true, new ComposeLambda6(11, mode, pagingState)), 2);
                }
                ListScope.addItem(store, "subheader", new ContentLambda(-1030931385, true, new Header(state8, 14)), 2);
                // Items come from the session state held in state8.
                List sessionListItem = ((SessionState) state8.getValue()).items;
                store.items(sessionListItem.size(), new ListDelegate(0, new ItemKeyTwo(20), sessionListItem), new ItemHolderThree(20, sessionListItem), new ContentLambda(802480018, true, new UiItemWrapper(22, onClick7, sessionListItem)));
                return UnitValue.INSTANCE;
            case 26:
                PagingListScope content = (PagingListScope) obj;
                ListState listState = (ListState) this.first;
                MutableViewState currentAction2 = (MutableViewState) this.second;
                ComposeAction currentQ2 = (ComposeAction) this.third;
                ComposeAction composeAction2 = (ComposeAction) this.fourth;

                content.getClass();
                ChapterList itemList3 = listState.items;
                SearchState state9 = SearchState.DEFAULT;
                int itemCount = itemList3.count();
                // The rows are added as a single interval directly on the scope's interval list,
                // with key and type factories over the same list.
                ItemHolderThree keyFactory = new ItemHolderThree(itemList3);
                ItemHolderThree typeFactory = new ItemHolderThree(26, itemList3);
                ContentLambda composableLambda3 = new ContentLambda(-334987442, true, new BookRow(itemList3, listState, currentAction2, 10));
                content.intervals.add(itemCount, new KeyedValuePair(keyFactory, typeFactory, null, composableLambda3));
                // Status rows follow the items in a fixed order: initial error, empty, next-page
                // loading and next-page error. The next-page loading and next-page error rows can
                // both appear.
                String str3 = listState.initialError;
                if (str3 != null) {
                    PagingListScope.addItem(content, "initial_error", new ContentLambda(-1865758683, true, new BookDialog(str3, currentQ2, 1)));
                }
                // The empty row appears only after a load, outside a refresh, without an initial
                // error and with no items.
                if (listState.loaded && !listState.refreshing && str3 == null && listState.items.isEmpty()) {
                    PagingListScope.addItem(content, "empty", new ContentLambda(1364740164, true, new ComposeLambda9(18, listState)));
                }
                if (listState.loadingNext) {
                    PagingListScope.addItem(content, "next_loading", SpacerHolder.nextLoading);
                }
                String str4 = listState.nextError;
                if (str4 != null) {
                    PagingListScope.addItem(content, "next_error", new ContentLambda(-1086435634, true, new BookDialog(str4, composeAction2, 2)));
                }
                return UnitValue.INSTANCE;
            case 27:
                ListScope lazyListScope17 = (ListScope) obj;
                ViewState2 cardState = (ViewState2) this.first;
                Invokable onClick8 = (Invokable) this.third;
                ViewState2 uiState6 = (ViewState2) this.second;
                CardListViewModel cardViewModel = (CardListViewModel) this.fourth;

                lazyListScope17.getClass();
                ChapterList cards = (ChapterList) cardState.getValue();
                // Items come first. The loading card needs ErrorState and the empty card needs
                // EmptyState with no cards, so at most one of the two is added.
                lazyListScope17.items(cards.count(), new ListDelegate(15, new CardKey(9), cards), new ItemHolderFour(13, cards), new ContentLambda(802480018, true, new CardRenderer(cards, onClick8, 1)));
                if (((PagingUiState) uiState6.getValue()).loadState instanceof ErrorState) {
                    ListScope.addItem(lazyListScope17, "loading_card", new ContentLambda(1066756731, true, new CardLoadingBlock(cardViewModel, uiState6, 0)), 2);
                }
                if (((PagingUiState) uiState6.getValue()).loadState instanceof EmptyState && ((ChapterList) cardState.getValue()).isEmpty()) {
                    ListScope.addItem(lazyListScope17, "empty_card", ObjectsUtil.emptyCard, 2);
                }
                return UnitValue.INSTANCE;
            case 28:
                MotionSpec spec = (MotionSpec) this.first;
                MotionSpec spec2 = (MotionSpec) this.second;
                Guards guards = (Guards) this.third;
                AnimatableHolder animatable = (AnimatableHolder) this.fourth;
                ValuePair pair = (ValuePair) obj;

                pair.getClass();
                // The pair's first value must be a Number and its second a Boolean. A null second
                // value throws NullPointerException on unboxing.
                float floatValue2 = ((Number) pair.first).floatValue();
                boolean booleanValue = (Boolean) pair.second;
                return new ScrollEffect(spec, spec2, guards, animatable, floatValue2, booleanValue);
            default:
                // Any kind not matched above lands here. It works like branch 3 for a player view
                // model but has no Publisher or Chapter case, so those types fall to the empty
                // default.
                UiMetadataItem item2 = (UiMetadataItem) obj;
                Context context3 = (Context) this.first;
                PlayerViewModel playerViewModel = (PlayerViewModel) this.second;
                ComposeAction onEpisodeClick = (ComposeAction) this.third;
                MutableViewState currentClickItem2 = (MutableViewState) this.fourth;

                item2.getClass();
                switch (item2.type) {
                    case Text:
                        currentClickItem2.setValue(EpisodeTextClick.INSTANCE);
                        break;
                    case Url:
                        try {
                            // A failed view intent becomes an error event on the player view
                            // model, with a null message turned into an empty string.
                            context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(item2.value)));
                            break;
                        } catch (Exception exception) {
                            String message2 = exception.getMessage();
                            if (message2 == null) {
                                message2 = "";
                            }
                            playerViewModel.dispatch(new PlayerErrorEvent(new ErrorState2(message2, null, null, 14)));
                            break;
                        }
                    // Episode runs the click action, and every other unlisted type is ignored.
                    case Episode:
                        onEpisodeClick.run();
                        break;
                    default:
                        break;
                }
                return UnitValue.INSTANCE;
        }
    }
}
