/*
 * Dispatches a two-argument call to one of fourteen handlers picked by switchId, each working on
 * the receiver held by this function reference. Handlers navigate from fragments, launch widget
 * updates from configure activities, run a block within a ScopedJob, update state flows
 * atomically, compute pager lane indices, and start or stop tracking handles when an ActiveState
 * flips. Arguments arrive as Object and are cast per case, so callers must pass the types that
 * case expects; ids outside 0 to 13 forward both arguments to the receiver as an Invocable. Cases
 * 6, 8, 9 and that fallback return their own results; all others return UnitValue.INSTANCE.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.bookdetail.BookDetailFragment;
import com.tornevia.android.bookbox.searchbysource.SearchBookBySourceFragment;
import com.tornevia.android.bookbox.searchbysource.SearchVideoBySourceFragment;
import com.tornevia.android.bookbox.videodetail.VideoDetailFragment;
import com.tornevia.android.bookbox.widget.calendar.configure.CalendarWidgetConfigureActivity;
import com.tornevia.android.bookbox.widget.heatmap.configure.HeatMapWidgetConfigureActivity;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class SwitchLambda extends FunctionReference2 implements BinaryFunction {
    /**
     * Fixed at construction; chooses the handler in invoke.
     */
    public final int switchId;

    public SwitchLambda(final int arity, final Object receiver, final Class clazz, final String name, final String signature, final int flags, final int switchId) {
        super(arity, flags, clazz, receiver, name, signature);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        final int switchId = this.switchId;
        // Scratch values shared by the cases: lane starts at 0 for case 6, and started stays null
        // in case 3 when no handle is produced.
        int lane = 0;
        TrackingHandle started = null;
        final Object receiver = this.receiver;
        switch (switchId) {
            // first is a number read as a long and second a non-null string; both go into a
            // VideoDetailRoute for the receiving fragment's navigateTo.
            case 13: {
                final long longValue = ((Number)first).longValue();
                final String s = (String)second;
                s.getClass();
                final VideoDetailFragment fragment = (VideoDetailFragment)receiver;
                fragment.getClass();
                fragment.navigateTo(new VideoDetailRoute(s, longValue));
                return UnitValue.INSTANCE;
            }
            // Opens the source browser for video, passing the url, the pcMode flag and the view
            // model's selected ids joined with a comma separator; getClass calls make a null url
            // or fragment throw first.
            case 12: {
                final String str = (String)first;
                final boolean booleanValue = (Boolean)second;
                str.getClass();
                final ChapterListFragment fragment2 = (ChapterListFragment)receiver;
                fragment2.getClass();
                final NavController nav = NavHelper.findNavController(fragment2);
                final int value = MediaType.VIDEO.getValue();
                final String joinToString = ListUtil.joinToString(((VideoSelectionViewModel)fragment2.viewModel$delegate.getValue()).selectedIds, ",", null, null, null, 62);
                nav.getClass();
                final Bundle bundle = new Bundle();
                bundle.putInt("type", value);
                bundle.putString("url", str);
                bundle.putBoolean("pcMode", booleanValue);
                bundle.putString("collectionIds", joinToString);
                nav.navigate(R.id.action_to_source_browser, bundle, null);
                return UnitValue.INSTANCE;
            }
            // Same navigation as case 12, but the selected ids come from the search fragment's own
            // view model.
            case 11: {
                final String str2 = (String)first;
                final boolean booleanValue2 = (Boolean)second;
                str2.getClass();
                final SearchVideoBySourceFragment fragment3 = (SearchVideoBySourceFragment)receiver;
                fragment3.getClass();
                final NavController nav2 = NavHelper.findNavController(fragment3);
                final int value2 = MediaType.VIDEO.getValue();
                final String joinToString2 = ListUtil.joinToString(fragment3.getViewModel().selectedIds, ",", null, null, null, 62);
                nav2.getClass();
                final Bundle bundle2 = new Bundle();
                bundle2.putInt("type", value2);
                bundle2.putString("url", str2);
                bundle2.putBoolean("pcMode", booleanValue2);
                bundle2.putString("collectionIds", joinToString2);
                nav2.navigate(R.id.action_to_source_browser, bundle2, null);
                return UnitValue.INSTANCE;
            }
            // Like case 11, except the type entry carries MediaType.BOOK's value, so the browser
            // is opened for books.
            case 10: {
                final String str3 = (String)first;
                final boolean booleanValue3 = (Boolean)second;
                str3.getClass();
                final SearchBookBySourceFragment fragment4 = (SearchBookBySourceFragment)receiver;
                fragment4.getClass();
                final NavController nav3 = NavHelper.findNavController(fragment4);
                final int value3 = MediaType.BOOK.getValue();
                final String joinToString3 = ListUtil.joinToString(fragment4.getViewModel().selectedIds, ",", null, null, null, 62);
                nav3.getClass();
                final Bundle bundle3 = new Bundle();
                bundle3.putInt("type", value3);
                bundle3.putString("url", str3);
                bundle3.putBoolean("pcMode", booleanValue3);
                bundle3.putString("collectionIds", joinToString3);
                nav3.navigate(R.id.action_to_source_browser, bundle3, null);
                return UnitValue.INSTANCE;
            }
            // Runs the block within the receiver ScopedJob through CoroutineLauncherIo.withScope
            // and returns that call's result as is.
            case 9: {
                final Function1 function1 = (Function1)first;
                final Continuation continuation = (Continuation)second;
                return CoroutineLauncherIo.withScope((ScopedJob)receiver, function1, continuation);
            }
            // Identical to case 9; both ids route to the same withScope call.
            case 8: {
                final Function1 function2 = (Function1)first;
                final Continuation continuation2 = (Continuation)second;
                return CoroutineLauncherIo.withScope((ScopedJob)receiver, function2, continuation2);
            }
            // An empty image list leaves the gallery state untouched; otherwise the state is
            // replaced by a new ImageGalleryState built from true, the list and the string.
            case 7: {
                final List list = (List)first;
                final String str4 = (String)second;
                list.getClass();
                str4.getClass();
                final ReviewState reviewState = (ReviewState)receiver;
                reviewState.getClass();
                if (!list.isEmpty()) {
                    final MutableStateFlow galleryState = reviewState.galleryState;
                    Object expected;
                    // Compare-and-set loop: it rereads the current value and retries whenever
                    // another writer changed it in between, so a concurrent update is never
                    // overwritten unseen.
                    do {
                        expected = galleryState.getValue();
                        final ImageGalleryState galleryState2 = (ImageGalleryState)expected;
                        galleryState2.getClass();
                    } while (!galleryState.compareAndSet(expected, new ImageGalleryState(true, list, str4)));
                }
                return UnitValue.INSTANCE;
            }
            // For an item index and a lane count, builds one item index per lane: lanes before the
            // item's own lane walk backward through the mapping, the item's lane holds the index
            // itself, and later lanes take the next available index forward.
            case 6: {
                int index = ((Number)first).intValue();
                final int laneCount = ((Number)second).intValue();
                final PagerStateHolder pagerStateHolder = (PagerStateHolder)receiver;
                final KeyMapping mapping = pagerStateHolder.mapping;
                final int[] stableCache = new int[laneCount];
                // If the measure result's alignment contains index, the lane walk is skipped and
                // ArrayUtils.fill writes index into the array instead.
                if (!((LazyListMeasureResult)pagerStateHolder.measureResult$delegate.getValue()).alignment.contains(index)) {
                    mapping.reserve(index + laneCount);
                    final int laneOf = mapping.laneOf(index);
                    // Lane codes -1 and -2 keep lane at 0; any other negative value is reported
                    // through Preconditions.fail; a valid lane is clamped, e.g. lane 5 with 3
                    // lanes becomes 2.
                    if (laneOf != -2 && laneOf != -1) {
                        if (laneOf < 0) {
                            Preconditions.fail("Expected positive lane number, got " + laneOf + " instead.");
                        }
                        lane = Math.min(laneOf, laneCount - 1);
                    }
                    int findLane = index;
                    // Walks lanes from lane minus 1 down to 0, each lookup starting from the
                    // previous result; once findLane returns -1, ArrayUtils.fill is called from
                    // that lane and the walk stops.
                    for (int i = lane - 1; -1 < i; --i) {
                        findLane = mapping.findLane(findLane, i);
                        stableCache[i] = findLane;
                        if (findLane == -1) {
                            ArrayUtils.fill(stableCache, -1, i, 2);
                            break;
                        }
                    }
                    stableCache[lane] = index;
                    // Each later lane scans forward from one past the previous lane's index for
                    // the first slot available in that lane.
                    for (int j = lane + 1; j < laneCount; ++j) {
                        ++index;
                        // The scan ends at firstIndex plus the slot count; e.g. firstIndex 10 with
                        // 20 slots stops at 30, which is then stored for that lane.
                        final int end = mapping.firstIndex + ((int[])mapping.slots).length;
                        while (true) {
                            if (index >= end) {
                                index = mapping.firstIndex + ((int[])mapping.slots).length;
                                break;
                            }
                            if (mapping.isAvailable(index, j)) {
                                break;
                            }
                            ++index;
                        }
                        stableCache[j] = index;
                    }
                    return stableCache;
                }
                ArrayUtils.fill(stableCache, index, 0, 6);
                return stableCache;
            }
            // Starts a heat-map widget update on the view model's lifecycle scope with the chosen
            // media type and float value for this activity's widget id, handing a
            // WidgetConfigureContinuation for the activity to the update coroutine.
            case 5: {
                final MediaType mediaType = (MediaType)first;
                final float floatValue = ((Number)second).floatValue();
                mediaType.getClass();
                final HeatMapWidgetConfigureActivity heatMapWidgetConfigureActivity = (HeatMapWidgetConfigureActivity)receiver;
                final int noWidget = HeatMapWidgetConfigureActivity.NO_WIDGET;
                final HeatMapConfigureViewModel heatMapViewModel = (HeatMapConfigureViewModel)heatMapWidgetConfigureActivity.viewModel$delegate.getValue();
                final int appWidgetId = heatMapWidgetConfigureActivity.appWidgetId;
                final WidgetConfigureContinuation onUpdated = new WidgetConfigureContinuation(heatMapWidgetConfigureActivity, null, 5);
                CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(heatMapViewModel), null, null, new WidgetUpdateCoroutine(heatMapViewModel, floatValue, mediaType, appWidgetId, onUpdated, null, 1), 3);
                return UnitValue.INSTANCE;
            }
            // Acts only when the session is enabled and the capturing flag differs between the old
            // state in first and the new one in second; the optional callback hears the new flag
            // before anything else changes.
            case 4: {
                final ActiveState activeState = (ActiveState)first;
                final ActiveState activeState2 = (ActiveState)second;
                final WidgetSession widgetSession = (WidgetSession)receiver;
                if (widgetSession.enabled) {
                    final boolean capturing = activeState2.isCapturing();
                    if (capturing != activeState.isCapturing()) {
                        final Function1 function3 = widgetSession.callback;
                        if (function3 != null) {
                            function3.invoke(capturing);
                        }
                        final ArrangementSpec pool = PooledBase.pool;
                        // On capture start a suspend runner is launched, a tracking handle is
                        // requested through a SessionDispatcher, started and stored, and the
                        // session resyncs only if its layout node is enabled.
                        if (capturing) {
                            CoroutineLauncher2.launch(widgetSession.getScope(), null, null, new WidgetSuspendRunner(widgetSession, null, 9), 3);
                            final ActionPayload payload = new ActionPayload();
                            ComposeKeys.dispatch(widgetSession, new SessionDispatcher(14, payload, widgetSession));
                            TrackingHandle result = (TrackingHandle)payload.result;
                            if (result != null) {
                                result.start();
                            }
                            else {
                                result = null;
                            }
                            widgetSession.handle = result;
                            final LayoutNode layout = widgetSession.layout;
                            if (layout != null && layout.getNodeState().enabled && widgetSession.enabled) {
                                ReviewListContent2.sync(widgetSession, pool);
                            }
                        }
                        else {
                            // On capture end the stored handle is stopped and cleared before the
                            // session resyncs.
                            final TrackingHandle handle = widgetSession.handle;
                            if (handle != null) {
                                handle.stop();
                            }
                            widgetSession.handle = null;
                            if (widgetSession.enabled) {
                                ReviewListContent2.sync(widgetSession, pool);
                            }
                        }
                        // After either branch the region is refreshed; then, when a key exists,
                        // any old delegate source is wrapped in a DelegatingWrapper and detached,
                        // and on capture start a fresh DelegateSource is installed and remembered.
                        RegionUtils.refresh(widgetSession);
                        final ViewModelHolder key = widgetSession.key;
                        if (key != null) {
                            final DelegateSource source = widgetSession.source;
                            if (capturing) {
                                if (source != null) {
                                    widgetSession.setDelegate(key, new DelegatingWrapper(source));
                                    widgetSession.source = null;
                                }
                                final DelegateSource source2 = new DelegateSource();
                                widgetSession.setDelegate(key, source2);
                                widgetSession.source = source2;
                            }
                            else if (source != null) {
                                widgetSession.setDelegate(key, new DelegatingWrapper(source));
                                widgetSession.source = null;
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Same transition check as case 4 for a VisibilityTracker, but only its tracking
            // handle is started or stopped; the handle becomes null when the dispatch yields none.
            case 3: {
                final ActiveState state = (ActiveState)first;
                final ActiveState activeState3 = (ActiveState)second;
                final VisibilityTracker visibilityTracker = (VisibilityTracker)receiver;
                if (visibilityTracker.enabled) {
                    final boolean capturing2 = activeState3.isCapturing();
                    if (capturing2 != state.isCapturing()) {
                        if (capturing2) {
                            final ActionPayload payload2 = new ActionPayload();
                            ComposeKeys.dispatch(visibilityTracker, new ContinuationDispatcher(10, payload2, visibilityTracker));
                            final TrackingHandle trackingHandle = (TrackingHandle)payload2.result;
                            if (trackingHandle != null) {
                                trackingHandle.start();
                                started = trackingHandle;
                            }
                            visibilityTracker.handle = started;
                        }
                        else {
                            final TrackingHandle handle2 = visibilityTracker.handle;
                            if (handle2 != null) {
                                handle2.stop();
                            }
                            visibilityTracker.handle = null;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Calendar counterpart of case 5: same launch with a CalendarWidgetState, and the last
            // WidgetUpdateCoroutine argument is 0 instead of 1.
            case 2: {
                final MediaType mediaType2 = (MediaType)first;
                final float floatValue2 = ((Number)second).floatValue();
                mediaType2.getClass();
                final CalendarWidgetConfigureActivity calendarWidgetConfigureActivity = (CalendarWidgetConfigureActivity)receiver;
                final int noWidget2 = CalendarWidgetConfigureActivity.NO_WIDGET;
                final CalendarWidgetState calendarWidgetState = (CalendarWidgetState)calendarWidgetConfigureActivity.viewModel$delegate.getValue();
                final int appWidgetId2 = calendarWidgetConfigureActivity.appWidgetId;
                final WidgetConfigureContinuation onUpdated2 = new WidgetConfigureContinuation(calendarWidgetConfigureActivity, null, 2);
                CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(calendarWidgetState), null, null, new WidgetUpdateCoroutine(calendarWidgetState, floatValue2, mediaType2, appWidgetId2, onUpdated2, null, 0), 3);
                return UnitValue.INSTANCE;
            }
            // Forwards the non-null string and the long to the book fragment's
            // navigateToBookSeries.
            case 1: {
                final long longValue2 = ((Number)first).longValue();
                final String s2 = (String)second;
                s2.getClass();
                ((BookDetailFragment)receiver).navigateToBookSeries(s2, longValue2);
                return UnitValue.INSTANCE;
            }
            // Sets the date of the entry whose id equals the UUID, redoing the search and copy
            // whenever the state changed meanwhile; an unknown id stores the list unchanged.
            case 0: {
                final UUID uuid = (UUID)first;
                final LocalDate localDate = (LocalDate)second;
                uuid.getClass();
                localDate.getClass();
                final BatchInsertReadingTimeViewModel batchInsertReadingTimeViewModel = (BatchInsertReadingTimeViewModel)receiver;
                batchInsertReadingTimeViewModel.getClass();
                final MutableStateFlow state2 = batchInsertReadingTimeViewModel.state;
                Object expected2;
                ChapterList replace;
                do {
                    expected2 = state2.getValue();
                    replace = (ChapterList)expected2;
                    final Iterator iterator = replace.listIterator(0);
                    int position = 0;
                    // Linear search yielding the first matching position, or -1 when the iterator
                    // runs out.
                    while (true) {
                        if (!iterator.hasNext()) {
                            position = -1;
                            break;
                        }
                        if (ComposeUtils.safeEquals(((DatedEntry)iterator.next()).id, uuid)) {
                            break;
                        }
                        ++position;
                    }
                    // The matching entry is replaced by a copy carrying the new date.
                    if (position != -1) {
                        replace = replace.replace(position, DatedEntry.copy((DatedEntry)replace.get(position), localDate, null, null, 0, null, 0, null, 509));
                    }
                } while (!state2.compareAndSet(expected2, replace));
                return UnitValue.INSTANCE;
            }
            // Any other id passes both arguments unchanged to the receiver, which must be
            // Invocable.
            default: {
                return ((Invocable)receiver).invoke(first, second);
            }
        }
    }
}
