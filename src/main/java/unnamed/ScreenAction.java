/*
 * Declares a marker interface whose nested KindAction is a no-argument action shared by many
 * screens. Its kind picks one of thirty branches in invoke, and each branch casts first, second
 * and third to the types it needs. Branches read and write snapshot states, launch coroutines on
 * view-model scopes, start system activities, and change scroll, history or composition objects.
 * Several branches guard a launch with a busy flag, setting it in a compareAndSet loop so that a
 * tap while busy does nothing. Checked exceptions from any branch leave invoke unchanged.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;

import com.tornevia.android.bookbox.common.domain.model.stats.HeatMapItem;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Month;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Marker interface with no members of its own.
 *
 * Its nested KindAction (from ScreenAction.2) is the action class named ScreenAction in that piece.
 */
public interface ScreenAction extends ScreenBase {
    /**
     * Holds three untyped references plus a kind. The constructors differ only in argument order,
     * and two of them fix kind at 15 and 21.
     */
    final class KindAction implements Action, ScreenAction {
        /**
         * Selects the branch of invoke. Kinds 0 to 28 have their own cases, and every other value
         * runs the confirm branch.
         */
        public final int kind;
        /**
         * first, second and third carry the objects each branch expects. A kind paired with the
         * wrong objects fails with ClassCastException inside invoke.
         */
        public final Object first;
        public final Object second;
        public final Object third;

        /**
         * Kind 15 form. extra is accepted but not stored.
         */
        public KindAction(ComposeRunner runner, ScopeContext context, ScopeToken token, ScopeExtra extra) {
            kind = 15;
            this.first = runner;
            this.second = context;
            this.third = token;
        }

        @Override
        public final Object invoke() {
            try {
                int kind = this.kind;
                // Shared fallback values: -1 for an int that fails to parse, an empty string for a
                // missing text, 0 for a missing long, and null for branches that find nothing.
                int missing = -1;
                String text = "";
                Object textValue = text;
                long zero = 0L;
                Object result = null;
                UnitValue unit = UnitValue.INSTANCE;
                Object third = this.third;
                Object second = this.second;
                Object first = this.first;
                switch (kind) {
                    // Parses the two text states and submits the numbers together. An unparsable
                    // long becomes 0 and an unparsable int becomes -1. Example: "42" and "x"
                    // submit NumberInput(-1, 42).
                    case 0:
                        {
                            InputSink sink = (InputSink) first;
                            ValueState longState = (MutableValueState) second;
                            ValueState intState = (MutableValueState) third;
                            Long parsedLong = NumberParsing.parseLongOrNull((String) longState.getValue());
                            long longValue = parsedLong != null ? parsedLong.longValue() : zero;
                            Integer parsedInt = NumberParsing.parseIntOrNull((String) intState.getValue());
                            int intValue = parsedInt != null ? parsedInt.intValue() : missing;
                            sink.submit(new NumberInput(intValue, longValue));
                            return unit;
                        }
                    // Opens a fixed web link only when the screen state allows it. If starting the
                    // activity throws, a non-blank exception message is passed to a coroutine on
                    // the view model's scope.
                    case 1:
                        {
                            Context context = (Context) first;
                            LinkViewModel viewModel = (LinkViewModel) second;
                            if (((LinkScreenState) ((ValueState) third).getValue()).canOpenLink) {
                                try {
                                    Uri uri = Uri.parse("https://home.example");
                                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                                } catch (Exception e) {
                                    String message = e.getMessage();
                                    if (message != null) {
                                        text = message;
                                        textValue = text;
                                    }
                                    viewModel.getClass();
                                    // A null or blank message leaves the text blank, so no
                                    // coroutine is launched.
                                    if (!TextChecks.isBlank(text)) {
                                        CoroutineLaunch.launch(ViewModelScopes.of(viewModel), null, null,
                                                new CoroutineTask(viewModel, textValue, null, 13), 3);
                                    }
                                }
                            }
                            return unit;
                        }
                    // Releases the resource first, then updates the holder's shared counter in a
                    // compareAndSet loop.
                    case 2:
                        {
                            Releasable releasable = (Releasable) first;
                            SlotHolder holder = (SlotHolder) second;
                            SlotKey key = (SlotKey) third;
                            releasable.release();
                            AtomicInteger counter = (AtomicCounter) holder.counter;
                            int index = key.index;
                            int current;
                            // Decrement only while the 4-bit tag stored at bit 27 still matches this slot.
                            do {
                                current = counter.get();
                            } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == index ? current - 1 : current));
                            return unit;
                        }
                    // Acts only when an update is available: it launches the update task, then
                    // sets the visible state to false.
                    case 3:
                        {
                            Updater updater = (Updater) first;
                            TaskScope scope = (TaskScope) third;
                            MutableValueState visible = (MutableValueState) second;
                            if (updater.hasUpdate()) {
                                CoroutineLaunch.launch(scope, null, null, new UpdateTask(updater, null, 3), 3);
                                visible.setValue(Boolean.FALSE);
                            }
                            return unit;
                        }
                    // Reads both flags, and only if busy is false does it mark the view model busy
                    // and launch the toggle task with those two values. A tap while busy changes
                    // nothing.
                    case 4:
                        {
                            ToggleViewModel viewModel = (ToggleViewModel) first;
                            ValueState firstFlag = (MutableValueState) second;
                            ValueState secondFlag = (MutableValueState) third;
                            boolean firstValue = (Boolean) firstFlag.getValue();
                            boolean secondValue = (Boolean) secondFlag.getValue();
                            FlowValue busy = viewModel.busy;
                            if (!(Boolean) busy.getValue()) {
                                Object expected;
                                // Retries compareAndSet until busy is true. The getClass call only
                                // rejects a null value.
                                do {
                                    Object value;
                                    expected = value = busy.getValue();
                                    ((Boolean) value).getClass();
                                } while (!busy.compareAndSet(expected, Boolean.TRUE));
                                CoroutineLaunch.launch(ViewModelScopes.of(viewModel), null, null,
                                        new ToggleTask(firstValue, viewModel, secondValue, null), 3);
                            }
                            return unit;
                        }
                    // Writes the value into the state before invoking the callback with the same
                    // value.
                    case 5:
                        {
                            String value = (String) first;
                            Callback callback = (Callback) third;
                            ((MutableValueState) second).setValue(value);
                            callback.invoke(value);
                            return unit;
                        }
                    // Finds the rect the node asks to bring into view. If one is found, it is
                    // offset by the container's computed scroll amount and returned. Otherwise the
                    // result is null.
                    case 6:
                        {
                            RequesterNode node = (RequesterNode) first;
                            RectArea rect = RequesterNode.findRect(node, (NodeCoordinates) second, (RectProvider) third);
                            if (rect != null) {
                                ScrollContainerNode container = node.container;
                                // A packed viewport size of -1 reports the failure shown, before
                                // any offset is computed.
                                if (PackedSizes.equal(container.viewportSize, -1L)) {
                                    StateErrors.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                                }
                                // The xor flips the sign bits of both packed coordinates.
                                result = rect.offsetBy(container.computeOffset(rect, container.currentSize(), 0L) ^ 0x8000000080000000L);
                            }
                            return result;
                        }
                    // Dispatches a CallbackBinding of kind 1 that pairs the callback with the
                    // selected item.
                    case 7:
                        {
                            EventDispatcher dispatcher = (EventDispatcher) first;
                            Callback callback = (Callback) second;
                            SelectionItem item = (SelectionItem) third;
                            dispatcher.dispatch(new CallbackBinding(1, callback, item));
                            return unit;
                        }
                    // Passes the account's config key and the source's items to the repository
                    // helper, and returns whatever it resolves.
                    case 8:
                        {
                            SourceRepository repository = (SourceRepository) first;
                            ItemSource source = (ItemSource) second;
                            AccountInfo account = (AccountInfo) third;
                            ContextHelper helper = repository.helper;
                            helper.getClass();
                            List list = source.items();
                            return helper.resolve(account.config.key, list);
                        }
                    // Resumes queued bring-into-view requests from the end of the queue while
                    // their bounds are null or visible, and stops at the first one that is not
                    // visible. It then clears focus tracking if the focused bounds are visible,
                    // and stores the scroll delta for target in ref.
                    case 9:
                        {
                            ScrollContainerNode container = (ScrollContainerNode) first;
                            ResultRef ref = (ResultRef) second;
                            ScrollTarget target = (ScrollTarget) third;
                            RequestQueue queue = container.requests;
                            while (true) {
                                ObjectVector requests = queue.items;
                                int size = requests.size;
                                if (size == 0) {
                                    break;
                                }
                                if (size == 0) {
                                    CollectionErrors.noSuchElement("MutableVector is empty.");
                                    return result;
                                }
                                size--;
                                // Each pass examines the last element of the request vector.
                                RectArea rect = (RectArea) ((BringRequest) requests.content[size]).boundsProvider.invoke();
                                boolean visible;
                                // A request whose bounds provider returns null counts as visible
                                // and is resumed.
                                if (rect == null) {
                                    visible = true;
                                } else {
                                    visible = ScrollContainerNode.isVisible(container, rect, 0L, 0L, 3);
                                }
                                if (!visible) {
                                    break;
                                }
                                ObjectVector remaining = queue.items;
                                ((BringRequest) remaining.removeAt(remaining.size - 1)).continuation.resume(unit);
                            }
                            // Tracking stops only once the focused bounds exist and are fully
                            // visible.
                            if (container.trackFocused) {
                                RectArea rect = (RectArea) container.focusedBounds.invoke();
                                if (rect != null && ScrollContainerNode.isVisible(container, rect, 0L, 0L, 3)) {
                                    container.trackFocused = false;
                                }
                            }
                            ref.value = ScrollContainerNode.computeDelta(container, target, 0L);
                            result = unit;
                            return result;
                        }
                    // Converts the picker's selected millis to a LocalDate in the calendar's own
                    // time zone. With no selection it uses 0 millis, the epoch instant, so the
                    // date depends on the zone.
                    case 10:
                        {
                            Calendar calendar = (Calendar) first;
                            DateSelection selection = (DateSelection) second;
                            Callback callback = (Callback) third;
                            Long millis = selection.selectedMillis();
                            calendar.setTimeInMillis(millis != null ? millis.longValue() : zero);
                            LocalDate date = LocalDateTime.ofInstant(calendar.toInstant(),
                                    calendar.getTimeZone().toZoneId()).toLocalDate();
                            date.getClass();
                            callback.invoke(date);
                            return unit;
                        }
                    // Builds a date picker model from the year range, the selectable-dates rule
                    // and the locale. The remaining arguments are null or 0.
                    case 11:
                        {
                            NumberRange years = (NumberRange) first;
                            SelectableDatesRule rule = (SelectableDatesRule) second;
                            Locale locale = (Locale) third;
                            return new DatePickerModel(null, null, null, years, 0, rule, locale);
                        }
                    // Hides the dialog first. Then, unless the view model is busy, it marks it
                    // busy and launches a task that runs the wrapped action.
                    case 12:
                        {
                            DialogViewModel viewModel = (DialogViewModel) first;
                            MutableValueState visible = (MutableValueState) second;
                            Action action = (Action) third;
                            visible.setValue(Boolean.FALSE);
                            ActionWrapper wrapper = new ActionWrapper(23, action);
                            viewModel.getClass();
                            FlowValue busy = viewModel.busy;
                            if (!(Boolean) busy.getValue()) {
                                Object expected;
                                do {
                                    Object value;
                                    expected = value = busy.getValue();
                                    ((Boolean) value).getClass();
                                } while (!busy.compareAndSet(expected, Boolean.TRUE));
                                CoroutineLaunch.launch(ViewModelScopes.of(viewModel), null, null,
                                        new RunTask(viewModel, wrapper, null, 11), 3);
                            }
                            return unit;
                        }
                    // Dispatches a CallbackBinding of kind 12 that pairs the callback with the
                    // list entry.
                    case 13:
                        {
                            EventDispatcher dispatcher = (EventDispatcher) first;
                            Callback callback = (Callback) second;
                            ListEntry entry = (ListEntry) third;
                            dispatcher.dispatch(new CallbackBinding(12, callback, entry));
                            return unit;
                        }
                    // Copies a fixed plain-text label and value to the clipboard, then launches a
                    // notice task on scope.
                    case 14:
                        {
                            Context context = (Context) first;
                            TaskScope scope = (TaskScope) second;
                            MessageHost host = (MessageHost) third;
                            Object systemService = context.getSystemService("clipboard");
                            // Fails with NullPointerException if the clipboard service is
                            // unavailable.
                            systemService.getClass();
                            ((ClipboardManager) systemService)
                                    .setPrimaryClip(ClipData.newPlainText("\u90ae\u7bb1", "mail@home.example"));
                            CoroutineLaunch.launch(scope, null, null, new NoticeTask(host, null, 6), 3);
                            return unit;
                        }
                    // Swaps in the given context and token, clears the pending indices and map,
                    // and disables tracking. Every exit restores the enabled flag, the token, the
                    // indices, the map and the context, in that order, before the failure is
                    // rethrown.
                    case 15:
                        {
                            ComposeRunner runner = (ComposeRunner) first;
                            ScopeContext context = (ScopeContext) second;
                            ScopeToken token = (ScopeToken) third;
                            ContextTracker tracker = runner.tracker;
                            ScopeContext previousContext = tracker.context;
                            ScopeToken previousToken;
                            int[] previousIndices;
                            IndexMap previousMap;
                            Throwable failure;
                            Throwable outerFailure;
                            restore: {
                                boolean previousEnabled;
                                try {
                                    tracker.context = context;
                                    previousToken = runner.currentToken;
                                    previousIndices = runner.pendingIndices;
                                    previousMap = runner.pendingMap;
                                    // The pending indices and map start out null for the inner
                                    // work. The saved values are put back on exit.
                                    runner.pendingIndices = null;
                                    runner.pendingMap = null;
                                    try {
                                        runner.currentToken = token;
                                        previousEnabled = tracker.enabled;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break restore;
                                    }
                                } catch (Throwable caught) {
                                    outerFailure = caught;
                                    // If saving fails, only the context has been changed so far,
                                    // so only the context is restored.
                                    tracker.context = previousContext;
                                    throw outerFailure;
                                }
                                try {
                                    tracker.enabled = false;
                                    throw null;
                                } catch (Throwable caught) {
                                    try {
                                        // The enabled flag is restored first, before the token,
                                        // indices, map and context.
                                        tracker.enabled = previousEnabled;
                                        throw caught;
                                    } catch (Throwable rethrown) {
                                        failure = rethrown;
                                    }
                                }
                            }
                            // Puts back the token, indices and map before the context, in reverse
                            // of the order in which they were set.
                            try {
                                runner.currentToken = previousToken;
                                runner.pendingIndices = previousIndices;
                                runner.pendingMap = previousMap;
                                throw failure;
                            } catch (Throwable caught) {
                                outerFailure = caught;
                            }
                            tracker.context = previousContext;
                            throw outerFailure;
                        }
                    // Hides the prompt, then opens the app's system details settings page. A
                    // failure to start it is passed to onError instead of propagating.
                    case 16:
                        {
                            Context context = (Context) first;
                            Callback onError = (Callback) third;
                            ((MutableValueState) second).setValue(Boolean.FALSE);
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            // 268435456 equals Intent.FLAG_ACTIVITY_NEW_TASK.
                            intent.setFlags(268435456);
                            intent.setData(Uri.parse("package:" + context.getPackageName()));
                            try {
                                context.startActivity(intent);
                            } catch (Exception e) {
                                onError.invoke(e);
                            }
                            return unit;
                        }
                    // On API 29 and later the action runs directly. Below that it runs only when
                    // the write storage permission is granted (0). A denied result (-1) launches
                    // the permission request instead, and the action is not run.
                    case 17:
                        {
                            Action action = (Action) first;
                            Context context = (Context) second;
                            PermissionLauncher launcher = (PermissionLauncher) third;
                            if (Build.VERSION.SDK_INT >= 29) {
                                action.invoke();
                            } else {
                                int permission = ContextHelper.checkPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
                                if (permission != -1) {
                                    if (permission == 0) {
                                        action.invoke();
                                    }
                                } else {
                                    launcher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                                }
                            }
                            return unit;
                        }
                    // Passes the heat-map entry's key and its item to the two-argument callback.
                    case 18:
                        {
                            Callback2 callback = (Callback2) first;
                            HeatMapEntry entry = (HeatMapEntry) second;
                            HeatMapItem item = (HeatMapItem) third;
                            callback.invoke(entry.key, item);
                            return unit;
                        }
                    // Takes the title of the current pager page, or an empty string when the page
                    // is out of range. The tab task starts only for a non-empty title while not
                    // busy. Example: page 3 with two titles gives an empty string, so nothing
                    // starts.
                    case 19:
                        {
                            TabViewModel viewModel = (TabViewModel) first;
                            PagerPosition pager = (PagerPosition) third;
                            List titles = ((TabsState) ((MutableValueState) second).getValue()).titles;
                            int page = pager.currentPage();
                            String title = (String) (page >= 0 && page < titles.size() ? titles.get(page) : textValue);
                            FlowValue busy = viewModel.busy;
                            title.getClass();
                            if (title.length() != 0 && !(Boolean) busy.getValue()) {
                                Object expected;
                                do {
                                    Object value;
                                    expected = value = busy.getValue();
                                    ((Boolean) value).getClass();
                                } while (!busy.compareAndSet(expected, Boolean.TRUE));
                                CoroutineLaunch.launch(ViewModelScopes.of(viewModel), null, null,
                                        new TabTask(viewModel, title, null, 0), 3);
                            }
                            return unit;
                        }
                    // Unregisters the network callback only if the flag shows it was registered,
                    // and logs a debug line first.
                    case 20:
                        {
                            RegistrationFlag flag = (RegistrationFlag) first;
                            ConnectivityManager manager = (ConnectivityManager) second;
                            NetworkStateCallback callback = (NetworkStateCallback) third;
                            if (flag.registered) {
                                WorkLog.get().debug(ConstraintTags.TAG, "NetworkRequestConstraintController unregister callback");
                                manager.unregisterNetworkCallback(callback);
                            }
                            return unit;
                        }
                    // Captures the current handler, the callback and the action's int result in a
                    // PickerParams. The action must return a Number.
                    case 21:
                        {
                            ValueState handlerState = (MutableValueState) second;
                            ValueState callbackState = (MutableValueState) third;
                            Action action = (Action) first;
                            ValueHandler handler = (ValueHandler) handlerState.getValue();
                            Callback callback = (Callback) callbackState.getValue();
                            int count = ((Number) action.invoke()).intValue();
                            return new PickerParams(handler, callback, count);
                        }
                    // Builds a snapshot from the current content provider, the state's current
                    // range and the prefetch state. IndexedContent pairs the range with the
                    // provider.
                    case 22:
                        {
                            ValueSource source = (ValueSource) first;
                            LayoutState state = (LayoutState) second;
                            PrefetchState prefetch = (PrefetchState) third;
                            ContentProvider provider = (ContentProvider) source.getValue();
                            IndexedContent content = new IndexedContent((NumberRange) state.config.range.getValue(), provider);
                            return new ContentSnapshot(state, provider, prefetch, content);
                        }
                    // Reports the chosen entry's key, then collapses the expanded state. A null
                    // key fails before either step.
                    case 23:
                        {
                            Callback callback = (Callback) first;
                            Map.Entry entry = (Map.Entry) third;
                            MutableValueState expanded = (MutableValueState) second;
                            Object key = entry.getKey();
                            key.getClass();
                            callback.invoke(key);
                            expanded.setValue(Boolean.FALSE);
                            return unit;
                        }
                    // Looks up the month's stats. The callback gets the total only when it is
                    // positive, and a missing month counts as 0.
                    case 24:
                        {
                            Map map = (Map) first;
                            Month month = (Month) second;
                            Callback callback = (Callback) third;
                            MonthStats stats = (MonthStats) map.get(month);
                            long total;
                            if (stats != null) {
                                total = stats.total;
                            } else {
                                total = 0L;
                            }
                            if (total > 0L) {
                                callback.invoke(total);
                            }
                            return unit;
                        }
                    // Moves the history buffer to the given value, collects entries up to the new
                    // position, and appends pending entries for the parent of the entry picked by
                    // itemOrNull. Returns these with whether more are pending.
                    case 25:
                        {
                            TextValue value = (TextValue) first;
                            HistoryBuffer buffer = (HistoryBuffer) second;
                            PendingSource pending = (PendingSource) third;
                            if (value != null) {
                                // advance receives the distance from the current position.
                                // Example: position 5 with the value at index 2 passes -3.
                                buffer.advance(buffer.indexOf(value) - buffer.position);
                            }
                            List entries = HistoryQueries.collect(buffer, null, buffer.position, null);
                            HistoryEntry lastEntry = (HistoryEntry) ListUtil.itemOrNull(entries);
                            Integer parentId;
                            if (lastEntry != null) {
                                parentId = lastEntry.parentId;
                            } else {
                                parentId = null;
                            }
                            List pendingEntries = pending.entriesFor(parentId);
                            // When a parent id exists, the first pending entry is replaced by a
                            // new one that keeps its id, has null as the middle argument and
                            // carries that parent id. It is followed by the remaining entries.
                            if (parentId != null && !pendingEntries.isEmpty()) {
                                HistoryEntry head = (HistoryEntry) ListUtil.firstItem(pendingEntries);
                                List rest = ListUtil.dropItems(1, pendingEntries);
                                int id = head.id;
                                pendingEntries = ListUtil.concat(ListFactory.listOfOne(new HistoryEntry(id, null, parentId)), rest);
                            }
                            ArrayList combined = ListUtil.concat(entries, pendingEntries);
                            boolean hasMore = pending.hasMore();
                            return new HistoryResult(combined, hasMore);
                        }
                    // Reports the placement node's packed position, then runs the action. The
                    // placement must be a PlacementImpl.
                    case 26:
                        {
                            Callback callback = (Callback) first;
                            Placement placement = (Placement) second;
                            Action action = (Action) third;
                            long position = ((PlacementImpl) placement).node.position;
                            callback.invoke(new PackedOffset(position));
                            action.invoke();
                            return unit;
                        }
                    // Dispatches a StateBinding of kind 12 that pairs the callback with the state.
                    case 27:
                        {
                            EventDispatcher dispatcher = (EventDispatcher) first;
                            Callback2 callback = (Callback2) third;
                            MutableValueState state = (MutableValueState) second;
                            dispatcher.dispatch(new StateBinding(12, callback, state));
                            return unit;
                        }
                    // Does nothing while a submit is in progress. With both fields non-blank it
                    // updates the UI state in a compareAndSet loop and launches the submit task.
                    // Otherwise it launches the invalid-input task.
                    case 28:
                        {
                            CredentialsViewModel viewModel = (CredentialsViewModel) first;
                            ValueState firstField = (MutableValueState) second;
                            ValueState secondField = (MutableValueState) third;
                            String firstValue = (String) firstField.getValue();
                            String secondValue = (String) secondField.getValue();
                            viewModel.getClass();
                            // Both field values must be non-null strings, or NullPointerException
                            // is thrown before the UI state is read.
                            firstValue.getClass();
                            secondValue.getClass();
                            FlowValue uiState = viewModel.uiState;
                            if (!((CredentialsUiState) uiState.getValue()).submitting) {
                                if (!TextChecks.isBlank(firstValue) && !TextChecks.isBlank(secondValue)) {
                                    Object current;
                                    while (!uiState.compareAndSet(current = uiState.getValue(),
                                            CredentialsUiState.copy((CredentialsUiState) current, null, null, null, null, null, null, true, null, 191))) {}
                                    CoroutineLaunch.launch(ViewModelScopes.of(viewModel), null, null,
                                            new SubmitTask(viewModel, firstValue, secondValue, null, 14), 3);
                                } else {
                                    CoroutineLaunch.launch(ViewModelScopes.of(viewModel), null, null,
                                            new InvalidInputTask(viewModel, null, 1), 3);
                                }
                            }
                            return unit;
                        }
                    // Same pattern as kind 12 but for ConfirmViewModel. The action is wrapped in
                    // an ActionAdapter and ConfirmTask is launched.
                    default:
                        {
                            ConfirmViewModel viewModel = (ConfirmViewModel) first;
                            MutableValueState visible = (MutableValueState) second;
                            Action action = (Action) third;
                            visible.setValue(Boolean.FALSE);
                            ActionAdapter adapter = new ActionAdapter(10, action);
                            viewModel.getClass();
                            FlowValue busy = viewModel.busy;
                            if (!(Boolean) busy.getValue()) {
                                Object expected;
                                do {
                                    Object value;
                                    expected = value = busy.getValue();
                                    ((Boolean) value).getClass();
                                } while (!busy.compareAndSet(expected, Boolean.TRUE));
                                CoroutineLaunch.launch(ViewModelScopes.of(viewModel), null, null,
                                        new ConfirmTask(viewModel, adapter, null, 24), 3);
                            }
                            return unit;
                        }
                }
            } catch (Throwable thrown) {
                // Checked exceptions leave invoke as they are, without being wrapped.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Fixes kind 21. The two states are read later, in invoke.
         */
        public KindAction(MutableValueState second, MutableValueState third, Action first) {
            kind = 21;
            this.second = second;
            this.third = third;
            this.first = first;
        }

        /**
         * The argument order is swapped: the second parameter is stored in third and the third in
         * second.
         */
        public KindAction(Object first, Object third, MutableValueState second, int kind) {
            this.kind = kind;
            this.first = first;
            this.third = third;
            this.second = second;
        }

        public KindAction(Object first, Object second, Object third, int kind) {
            this.kind = kind;
            this.first = first;
            this.second = second;
            this.third = third;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
