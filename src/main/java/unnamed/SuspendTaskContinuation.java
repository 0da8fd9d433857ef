/*
 * Runs many small coroutine bodies through one class, and also serves as the resume frame that
 * SuspendTask uses to re-enter its execute and run methods. For a body, invoke(param, completion)
 * calls create, which builds a fresh instance carrying the captured object in L$0 and the fixed
 * argument in $arg, and then calls invokeSuspend on that new instance with the unit value.
 * invokeSuspend first checks owner: a non-null owner marks a SuspendTask frame and goes to
 * invokeSuspendExecute, and only otherwise does $r8$classId pick the body. No body suspends. Each
 * checks the incoming result for failure, does its work on L$0 and $arg, and returns a value or
 * unit straight away.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;

import androidx.glance.session.SessionWorker;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.common.service.TimerService;
import com.tornevia.android.bookbox.login.LoginActivity;
import com.tornevia.android.bookbox.main.MainActivity;
import com.tornevia.android.bookbox.revieweditor.ReviewEditor;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Several merged suspend lambdas; {@code $r8$classId} selects which body runs.
 *
 * Resume state for SuspendTask.execute.
 *
 * Continuation frame for SuspendTask.execute. It keeps the last result and the resume label across
 * suspension points.
 */
public final class SuspendTaskContinuation extends SuspendLambda implements BinaryFunction {
    /**
     * Second captured value, fixed once the object is built. Its type depends on $r8$classId: an
     * IntValueSource for 0, a CalendarMonth for 11, 12, 26 and the default branch, a String for 21
     * to 24, a TimerService for 27. It is null in SuspendTask frames.
     */
    public final Object $arg;
    /**
     * First working value. It is either copied from the template instance in create (ids such as
     * 1, 7 and 21 pass their own L$0 on and ignore the invoke parameter), or set from create's
     * value argument after construction (ids 0, 3, 4, 5, 6, 17, 19, 20, 25, 27 and 28).
     */
    public Object L$0;
    /**
     * Chooses the branch in create, invokeSuspend and invoke. Every value that has no case of its
     * own, including 29, falls to the default MonthPagerViewModel branch. SuspendTask frames carry
     * 0, but the owner check in invokeSuspend runs first, so they never reach the case 0 body.
     */
    public final int $r8$classId;
    /**
     * Non-null only in the two SuspendTask constructors. Its presence alone decides that
     * invokeSuspend re-enters the owner instead of running a body.
     */
    public final SuspendTask owner;
    /**
     * Holds the value most recently passed to invokeSuspendExecute or invokeSuspendRun, for the
     * owner's execute or run to read when it continues.
     */
    public Object result;
    /**
     * Resume label for SuspendTask frames. The owner's method reads it, and the two re-entry
     * methods set its sign bit before calling back in.
     */
    public int label;

    /**
     * Builds a body instance that holds only the fixed argument, passing arity 2 to the
     * superclass. L$0 starts null here, and create fills it with the invoke parameter right after
     * construction.
     */
    public SuspendTaskContinuation(Object arg, Continuation completion, int classId) {
        this.$r8$classId = classId;
        this.$arg = arg;
        this.owner = null;
        super(2, completion);
    }

    /**
     * SuspendTask frame built on a SuspendContinuation completion. The fields are set after super,
     * and owner is non-null, which sends invokeSuspend to invokeSuspendExecute.
     */
    public SuspendTaskContinuation(SuspendTask suspendTask, SuspendContinuation continuation) {
        super(continuation);
        this.owner = suspendTask;
        this.$arg = null;
        this.$r8$classId = 0;
    }

    /**
     * Same frame as the previous constructor, but taking a plain Continuation. This overload sets
     * its fields before calling super, and the resulting state is the same.
     */
    public SuspendTaskContinuation(SuspendTask suspendTask, Continuation continuation) {
        this.owner = suspendTask;
        this.$arg = null;
        this.$r8$classId = 0;
        super(continuation);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        int classId = this.$r8$classId;
        Object arg = this.$arg;
        switch (classId) {
            case 0:
                {
                    // The IntValueMessage that invoke passed in becomes L$0, and the case 0 body
                    // rebuilds it.
                    SuspendTaskContinuation task = new SuspendTaskContinuation((IntValueSource) arg, completion, 0);
                    task.L$0 = value;
                    return task;
                }
            case 1:
                // The Context captured in this.L$0 is carried over. The CoroutineScope passed as
                // value is not kept.
                return new SuspendTaskContinuation((Context) this.L$0, (ResourceSource) arg, completion, 1);
            case 2:
                // Keeps the ContentResolver and the Uri. The new instance reads the whole stream
                // when invokeSuspend runs.
                return new SuspendTaskContinuation((ContentResolver) this.L$0, (Uri) arg, completion, 2);
            case 3:
                {
                    // The TagSetMessage from invoke becomes L$0, and the WidgetLayoutRegistry in
                    // $arg supplies the index data written into it.
                    SuspendTaskContinuation task = new SuspendTaskContinuation((WidgetLayoutRegistry) arg, completion, 3);
                    task.L$0 = value;
                    return task;
                }
            case 4:
                {
                    // L$0 becomes the CoroutineScope, whose context the body cancels when the
                    // lifecycle is not yet usable.
                    SuspendTaskContinuation task = new SuspendTaskContinuation((LifecycleCoroutineObserver) arg, completion, 4);
                    task.L$0 = value;
                    return task;
                }
            case 5:
                {
                    SuspendTaskContinuation task = new SuspendTaskContinuation((LoginActivity) arg, completion, 5);
                    task.L$0 = value;
                    return task;
                }
            case 6:
                {
                    SuspendTaskContinuation task = new SuspendTaskContinuation((MainActivity) arg, completion, 6);
                    task.L$0 = value;
                    return task;
                }
            case 7:
                // Ids 7 to 10 and 16 only forward one event to the captured view model, so this
                // scope value is ignored here as well.
                return new SuspendTaskContinuation((SelectionListViewModel) this.L$0, (ListItem) arg, completion, 7);
            case 8:
                return new SuspendTaskContinuation((SelectionGroupViewModel) this.L$0, (GroupItem) arg, completion, 8);
            case 9:
                return new SuspendTaskContinuation((SelectionListViewModel) this.L$0, (Set) arg, completion, 9);
            case 10:
                return new SuspendTaskContinuation((SelectionGroupViewModel) this.L$0, (Set) arg, completion, 10);
            case 11:
                return new SuspendTaskContinuation((MonthPickerViewModel) this.L$0, (CalendarMonth) arg, completion, 11);
            case 12:
                return new SuspendTaskContinuation((CalendarViewModel3) this.L$0, (CalendarMonth) arg, completion, 12);
            case 13:
                return new SuspendTaskContinuation((ReviewUiState) this.L$0, (ReviewContentTarget) arg, completion, 13);
            case 14:
                return new SuspendTaskContinuation((SearchController) this.L$0, (RefreshToken) arg, completion, 14);
            case 15:
                return new SuspendTaskContinuation((VideoListViewModel3) this.L$0, (RefreshToken) arg, completion, 15);
            case 16:
                return new SuspendTaskContinuation((OptionViewModel) this.L$0, (OptionItem) arg, completion, 16);
            case 17:
                {
                    SuspendTaskContinuation task = new SuspendTaskContinuation((CollectingScreen) arg, completion, 17);
                    task.L$0 = value;
                    return task;
                }
            case 18:
                // The cache store travels in L$0 and the request in $arg. Case 18's lookup result
                // is what invoke returns.
                return new SuspendTaskContinuation((DiskCacheStore) this.L$0, (CacheRequest) arg, completion, 18);
            case 19:
                {
                    SuspendTaskContinuation task = new SuspendTaskContinuation((ReviewEditor) arg, completion, 19);
                    task.L$0 = value;
                    return task;
                }
            case 20:
                {
                    SuspendTaskContinuation task = new SuspendTaskContinuation((ReviewPage) arg, completion, 20);
                    task.L$0 = value;
                    return task;
                }
            case 21:
                return new SuspendTaskContinuation((BookSearchViewModel) this.L$0, (String) arg, completion, 21);
            case 22:
                return new SuspendTaskContinuation((MediaSearchViewModel) this.L$0, (String) arg, completion, 22);
            case 23:
                return new SuspendTaskContinuation((TextInputViewModel) this.L$0, (String) arg, completion, 23);
            case 24:
                return new SuspendTaskContinuation((NoteInputViewModel) this.L$0, (String) arg, completion, 24);
            case 25:
                {
                    // L$0 becomes the SessionCache that invoke received, and the SessionWorker in
                    // $arg supplies the lookup key.
                    SuspendTaskContinuation task = new SuspendTaskContinuation((SessionWorker) arg, completion, 25);
                    task.L$0 = value;
                    return task;
                }
            case 26:
                return new SuspendTaskContinuation((MonthHolderViewModel) this.L$0, (CalendarMonth) arg, completion, 26);
            case 27:
                {
                    // The TimerState passed to invoke becomes L$0, so every state emission
                    // rebuilds the notification from that snapshot.
                    SuspendTaskContinuation task = new SuspendTaskContinuation((TimerService) arg, completion, 27);
                    task.L$0 = value;
                    return task;
                }
            case 28:
                {
                    // Here the argument is the Context and the invoke parameter is the text. That
                    // is the reverse of the ids that capture a Context in L$0.
                    SuspendTaskContinuation task = new SuspendTaskContinuation((Context) arg, completion, 28);
                    task.L$0 = value;
                    return task;
                }
            default:
                // Catches id 29 and any other unlisted id. It casts the captured value to
                // MonthPagerViewModel.
                return new SuspendTaskContinuation((MonthPagerViewModel) this.L$0, (CalendarMonth) arg, completion, 29);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.owner != null) {
            return invokeSuspendExecute(result);
        }
        try {
            int classId = this.$r8$classId;
            // Shared reset value. Ids 14 and 15 compare against it, and ids 21 and 22 write it
            // into the load state.
            InitialLoadState initial = InitialLoadState.INSTANCE;
            // Stays null unless case 2 reads a stream. It is also what case 18 returns on a cache
            // miss.
            Object output = null;
            UnitValue unit = UnitValue.INSTANCE;
            Object arg = this.$arg;
            switch (classId) {
                case 0:
                    {
                        ProtoMessage message = (IntValueMessage) this.L$0;
                        ComposeUtils2.throwIfFailure(result);
                        // Case 0 returns a new message: the captured one with its value field
                        // replaced by IntValueSource.getValue(). copyOnWrite is called before the
                        // setter, the same pattern used before every builder change in this class.
                        ProtoBuilder builder = (IntValueMessageBuilder) message.toBuilder();
                        int value = ((IntValueSource) arg).getValue();
                        builder.copyOnWrite();
                        IntValueMessage.setValue((IntValueMessage) builder.instance, value);
                        return builder.build();
                    }
                case 1:
                    {
                        ComposeUtils2.throwIfFailure(result);
                        TypedValue value = new TypedValue();
                        Context context = (Context) this.L$0;
                        ResourceSource source = (ResourceSource) arg;
                        // With resolveRefs true, references are followed down to the final value.
                        // For a file-backed resource, TypedValue.string holds the resource's file
                        // path.
                        context.getResources().getValue(source.resourceId, value, true);
                        CharSequence string = value.string;
                        // Throws NullPointerException when the resolved value has no string form,
                        // for example a plain integer resource. No boolean is returned in that
                        // case.
                        string.getClass();
                        // The result is a Boolean that tells whether the resolved path ends in the
                        // .xml suffix.
                        return Segments.endsWith(string, ".xml");
                    }
                case 2:
                    {
                        ComposeUtils2.throwIfFailure(result);
                        // A null stream skips the reading and makes the body return null instead
                        // of text.
                        InputStream stream = ((ContentResolver) this.L$0).openInputStream((Uri) arg);
                        if (stream != null) {
                            Charset charset = TextCharsets.DEFAULT;
                            InputStreamReader streamReader = new InputStreamReader(stream, charset);
                            // Reads the whole stream into one String, 8192 chars at a time. For
                            // example, 20000 chars arrive as 8192, 8192 and 3616, and then read
                            // returns -1, which ends the loop.
                            BufferedReader reader = new BufferedReader(streamReader, 8192);
                            try {
                                StringWriter writer = new StringWriter();
                                char[] buffer = new char[8192];
                                for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                                    writer.write(buffer, 0, read);
                                }
                                output = writer.toString();
                                output.getClass();
                            } catch (Throwable failure) {
                                try {
                                    throw failure;
                                } finally {
                                    CloseableUtils.closeFinally(reader, failure);
                                }
                            }
                            reader.close();
                        }
                        return output;
                    }
                case 3:
                    {
                        ComposeUtils2.throwIfFailure(result);
                        TagSetMessage message = (TagSetMessage) this.L$0;
                        // Starts from a builder of the message's type. Fields are merged in only
                        // when the message differs from the default instance, so a default message
                        // starts from an empty builder.
                        LiteBuilder builder = (LiteBuilder) message.dynamicMethod(ProtoMethod.NEW_BUILDER);
                        if (!builder.defaultInstance.equals(message)) {
                            builder.copyOnWrite();
                            LiteBuilder.mergeFromInstance(builder.instance, message);
                        }
                        WidgetLayoutRegistry registry = (WidgetLayoutRegistry) arg;
                        LiteBuilder tagSetBuilder = (TagSetMessageBuilder) builder;
                        // The registry's next index is stored, so indices it allocated since
                        // the last save are not handed out again after a reload.
                        int nextIndex = registry.nextIndex;
                        tagSetBuilder.copyOnWrite();
                        // The next index is written first, then the layout list is cleared, so the
                        // saved message holds only entries rebuilt from the registry below.
                        TagSetMessage.setNextIndex((TagSetMessage) tagSetBuilder.instance, nextIndex);
                        tagSetBuilder.copyOnWrite();
                        TagSetMessage.clearLayouts((TagSetMessage) tagSetBuilder.instance);
                        // Only keys whose index is still in allocatedIndices are written. For
                        // example, layoutIndexes {A→0, B→1} with allocated {0} saves only A→0.
                        for (Map.Entry entry : (Set<Map.Entry>) registry.layoutIndexes.entrySet()) {
                            LayoutKey key = (LayoutKey) entry.getKey();
                            int index = ((Number) entry.getValue()).intValue();
                            // The index is boxed before the lookup, so set membership is tested
                            // with Integer equality.
                            if (registry.allocatedIndices.contains(new Integer(index))) {
                                LiteBuilder entryBuilder = LayoutIndexEntry.newBuilder();
                                entryBuilder.copyOnWrite();
                                LayoutIndexEntry.setKey((LayoutIndexEntry) entryBuilder.instance, key);
                                entryBuilder.copyOnWrite();
                                LayoutIndexEntry.setIndex((LayoutIndexEntry) entryBuilder.instance, index);
                                tagSetBuilder.copyOnWrite();
                                TagSetMessage.addLayout((TagSetMessage) tagSetBuilder.instance, (LayoutIndexEntry) entryBuilder.build());
                            }
                        }
                        return tagSetBuilder.build();
                    }
                case 4:
                    {
                        ComposeUtils2.throwIfFailure(result);
                        CoroutineScope3 scope = (CoroutineScope3) this.L$0;
                        LifecycleCoroutineObserver observer = (LifecycleCoroutineObserver) arg;
                        LifecycleStateHolder lifecycle = observer.lifecycle;
                        // Uses the enum order: the observer is added when the state is INITIALIZED
                        // or later. An earlier state cancels the job in the scope's context with a
                        // null cause, and no observer is added.
                        if (lifecycle.currentState.compareTo(LifecycleState.INITIALIZED) >= 0) {
                            lifecycle.addObserver(observer);
                        } else {
                            JobCancellation.cancel(scope.getCoroutineContext(), null);
                        }
                        return unit;
                    }
                case 5:
                    {
                        CoroutineScope3 scope = (CoroutineScope3) this.L$0;
                        ComposeUtils2.throwIfFailure(result);
                        // Starts one LoginActivityCoroutine as a child of the collected scope. It
                        // is tied to that scope's lifetime.
                        CoroutineLauncher2.launch(scope, null, null, new LoginActivityCoroutine((LoginActivity) arg, null, 0), 3);
                        return unit;
                    }
                case 6:
                    {
                        CoroutineScope3 scope = (CoroutineScope3) this.L$0;
                        ComposeUtils2.throwIfFailure(result);
                        MainActivity activity = (MainActivity) arg;
                        // Starts four MainActivityCoroutine bodies, ids 0 to 3, as siblings in the
                        // same scope. They are started in id order but run concurrently.
                        CoroutineLauncher2.launch(scope, null, null, new MainActivityCoroutine(activity, null, 0), 3);
                        CoroutineLauncher2.launch(scope, null, null, new MainActivityCoroutine(activity, null, 1), 3);
                        CoroutineLauncher2.launch(scope, null, null, new MainActivityCoroutine(activity, null, 2), 3);
                        CoroutineLauncher2.launch(scope, null, null, new MainActivityCoroutine(activity, null, 3), 3);
                        return unit;
                    }
                case 7:
                    // Cases 7 to 10, 16, 23 and 24 each wrap $arg in one event and hand it to the
                    // captured view model's onEvent. Nothing else happens.
                    ComposeUtils2.throwIfFailure(result);
                    ((SelectionListViewModel) this.L$0).onEvent(new ListItemEvent((ListItem) arg));
                    return unit;
                case 8:
                    ComposeUtils2.throwIfFailure(result);
                    ((SelectionGroupViewModel) this.L$0).onEvent(new GroupItemEvent((GroupItem) arg));
                    return unit;
                case 9:
                    ComposeUtils2.throwIfFailure(result);
                    ((SelectionListViewModel) this.L$0).onEvent(new ListSelectionEvent((Set) arg));
                    return unit;
                case 10:
                    ComposeUtils2.throwIfFailure(result);
                    ((SelectionGroupViewModel) this.L$0).onEvent(new GroupSelectionEvent((Set) arg));
                    return unit;
                case 11:
                    {
                        ComposeUtils2.throwIfFailure(result);
                        MonthPickerViewModel viewModel = (MonthPickerViewModel) this.L$0;
                        CalendarMonth month = (CalendarMonth) arg;
                        viewModel.getClass();
                        month.getClass();
                        // Only the first call sets the month. After initialized becomes true,
                        // later months are ignored. The compare-and-set loop retries until its own
                        // write succeeds, so a concurrent writer cannot make the update get lost.
                        if (!viewModel.initialized) {
                            viewModel.initialized = true;
                            MutableStateFlow monthFlow = viewModel.month;
                            Object current;
                            do {
                                current = monthFlow.getValue();
                            } while (!monthFlow.compareAndSet(current, month));
                        }
                        return unit;
                    }
                case 12:
                    {
                        ComposeUtils2.throwIfFailure(result);
                        CalendarViewModel3 viewModel = (CalendarViewModel3) this.L$0;
                        CalendarMonth month = (CalendarMonth) arg;
                        MutableStateFlow selectedMonth = viewModel.selectedMonth;
                        month.getClass();
                        // The update is also skipped when the selected month is already this exact
                        // object. In that case initialized stays false, so a later different month
                        // can still initialize the view model.
                        if (!viewModel.initialized && selectedMonth.getValue() != month) {
                            Object current;
                            do {
                                current = selectedMonth.getValue();
                            } while (!selectedMonth.compareAndSet(current, month));
                            viewModel.initialized = true;
                            MutableStateFlow calendarState = viewModel.calendarState;
                            Object state;
                            // The calendar state is replaced through the same retry loop, with a
                            // copy of the current state made by StateCopier.copy. This happens
                            // after selectedMonth has changed.
                            while (!calendarState.compareAndSet(state = calendarState.getValue(), StateCopier.copy((StateCopier) state, false, 12))) {}
                            // After both flows are updated, CalendarViewModelCoroutine id 1 is
                            // launched in the view model's scope.
                            CoroutineLauncher2.launch(ViewModelScopes.scopeOf(viewModel), null, null, new CalendarViewModelCoroutine(1, null, viewModel), 3);
                        }
                        return unit;
                    }
                case 13:
                    {
                        ComposeUtils2.throwIfFailure(result);
                        ReviewUiState uiState = (ReviewUiState) this.L$0;
                        // Content is applied to the target only when the load state is a
                        // ReadyLoadState. While loading or after an error, nothing is applied.
                        if (uiState.loadingState instanceof ReadyLoadState) {
                            ((ReviewContentTarget) arg).applyContent(uiState.content);
                        }
                        return unit;
                    }
                case 14:
                    {
                        ComposeUtils2.throwIfFailure(result);
                        SearchController controller = (SearchController) this.L$0;
                        RefreshToken token = (RefreshToken) arg;
                        token.getClass();
                        // Refreshes only when both hold: the load state equals the initial state,
                        // and this token is the controller's active token by identity. A token
                        // that has been replaced does nothing.
                        if (ComposeUtils.safeEquals(controller.loadState.getValue(), initial) && controller.activeToken == token) {
                            controller.refresh();
                        }
                        return unit;
                    }
                case 15:
                    {
                        ComposeUtils2.throwIfFailure(result);
                        VideoListViewModel3 viewModel = (VideoListViewModel3) this.L$0;
                        RefreshToken token = (RefreshToken) arg;
                        token.getClass();
                        // Applies the same two-part check as case 14 to the video list's own load
                        // state and token.
                        if (ComposeUtils.safeEquals(viewModel.loadState.getValue(), initial) && viewModel.activeToken == token) {
                            viewModel.refresh();
                        }
                        return unit;
                    }
                case 16:
                    ComposeUtils2.throwIfFailure(result);
                    ((OptionViewModel) this.L$0).onEvent(new OptionSelectedEvent((OptionItem) arg));
                    return unit;
                case 17:
                    {
                        CoroutineScope3 scope = (CoroutineScope3) this.L$0;
                        ComposeUtils2.throwIfFailure(result);
                        CollectingScreen screen = (CollectingScreen) arg;
                        CoroutineLauncher2.launch(scope, null, null, new CollectingScreenCoroutine(screen, null, 0), 3);
                        CoroutineLauncher2.launch(scope, null, null, new CollectingScreenCoroutine(screen, null, 1), 3);
                        return unit;
                    }
                case 18:
                    {
                        ComposeUtils2.throwIfFailure(result);
                        DiskCacheStore store = (DiskCacheStore) this.L$0;
                        // The request must be a CacheRequestImpl, because the cast fails
                        // otherwise. A null url throws before the cache is touched.
                        String url = ((CacheRequestImpl) (CacheRequest) arg).url;
                        url.getClass();
                        DiskCache cache = store.cache;
                        ByteData empty = ByteData.EMPTY;
                        // entries are keyed by the SHA-256 hex digest of the URL
                        DiskSnapshot snapshot = cache.get(ByteStrings.encodeUtf8(url).digest("SHA-256").hex());
                        // A hit is wrapped in CachedResponse. A miss returns null, which invoke
                        // passes back to its caller unchanged.
                        return snapshot != null ? new CachedResponse(snapshot) : output;
                    }
                case 19:
                    {
                        CoroutineScope3 scope = (CoroutineScope3) this.L$0;
                        ComposeUtils2.throwIfFailure(result);
                        ReviewEditor editor = (ReviewEditor) arg;
                        // Starts five ReviewEditorCoroutine bodies, ids 0 to 4, as children of the
                        // given scope, in id order.
                        CoroutineLauncher2.launch(scope, null, null, new ReviewEditorCoroutine(editor, null, 0), 3);
                        CoroutineLauncher2.launch(scope, null, null, new ReviewEditorCoroutine(editor, null, 1), 3);
                        CoroutineLauncher2.launch(scope, null, null, new ReviewEditorCoroutine(editor, null, 2), 3);
                        CoroutineLauncher2.launch(scope, null, null, new ReviewEditorCoroutine(editor, null, 3), 3);
                        CoroutineLauncher2.launch(scope, null, null, new ReviewEditorCoroutine(editor, null, 4), 3);
                        return unit;
                    }
                case 20:
                    {
                        CoroutineScope3 scope = (CoroutineScope3) this.L$0;
                        ComposeUtils2.throwIfFailure(result);
                        ReviewPage page = (ReviewPage) arg;
                        // Starts ReviewPageCoroutine ids 0 and 1. This constructor takes the id
                        // first and the page last.
                        CoroutineLauncher2.launch(scope, null, null, new ReviewPageCoroutine(0, null, page), 3);
                        CoroutineLauncher2.launch(scope, null, null, new ReviewPageCoroutine(1, null, page), 3);
                        return unit;
                    }
                case 21:
                    {
                        ComposeUtils2.throwIfFailure(result);
                        BookSearchViewModel viewModel = (BookSearchViewModel) this.L$0;
                        String query = (String) arg;
                        MutableStateFlow loadState = viewModel.loadState;
                        query.getClass();
                        MutableStateFlow queryFlow = viewModel.query;
                        // A new search starts when the query text has changed or the last load
                        // ended in error. For example, "dune" followed by "dune" while loading
                        // does nothing, but "dune" after an ErrorLoadState runs the search again.
                        if (!query.equals(queryFlow.getValue()) || loadState.getValue() instanceof ErrorLoadState) {
                            Object current;
                            do {
                                current = queryFlow.getValue();
                            } while (!queryFlow.compareAndSet(current, query));
                            // Cancels any search still running, then resets the load state to
                            // initial and calls refresh. This runs before the next search is
                            // launched.
                            CancellableJob job = viewModel.searchJob;
                            if (job != null) {
                                job.cancel(null);
                            }
                            Object state;
                            do {
                                state = loadState.getValue();
                            } while (!loadState.compareAndSet(state, initial));
                            viewModel.refresh();
                            // A blank query still clears the state and refreshes, but no
                            // BookSearchTask is started.
                            if (!Segments.isBlank(query)) {
                                CoroutineLauncher2.launch(ViewModelScopes.scopeOf(viewModel), null, null, new BookSearchTask(viewModel, query, null, 21), 3);
                            }
                        }
                        return unit;
                    }
                case 22:
                    {
                        ComposeUtils2.throwIfFailure(result);
                        MediaSearchViewModel viewModel = (MediaSearchViewModel) this.L$0;
                        String query = (String) arg;
                        MutableStateFlow loadState = viewModel.loadState;
                        query.getClass();
                        MutableStateFlow queryFlow = viewModel.query;
                        // Same restart rule as case 21, applied to the media view model's own
                        // query, job and load state.
                        if (!query.equals(queryFlow.getValue()) || loadState.getValue() instanceof ErrorLoadState) {
                            Object current;
                            do {
                                current = queryFlow.getValue();
                            } while (!queryFlow.compareAndSet(current, query));
                            CancellableJob job = viewModel.searchJob;
                            if (job != null) {
                                job.cancel(null);
                            }
                            Object state;
                            do {
                                state = loadState.getValue();
                            } while (!loadState.compareAndSet(state, initial));
                            viewModel.refresh();
                            // As with books, a blank query resets the state without launching a
                            // MediaSearchTask.
                            if (!Segments.isBlank(query)) {
                                CoroutineLauncher2.launch(ViewModelScopes.scopeOf(viewModel), null, null, new MediaSearchTask(viewModel, query, null, 12), 3);
                            }
                        }
                        return unit;
                    }
                case 23:
                    ComposeUtils2.throwIfFailure(result);
                    ((TextInputViewModel) this.L$0).onEvent(new TextChangedEvent((String) arg));
                    return unit;
                case 24:
                    ComposeUtils2.throwIfFailure(result);
                    ((NoteInputViewModel) this.L$0).onEvent(new NoteChangedEvent((String) arg));
                    return unit;
                case 25:
                    {
                        ComposeUtils2.throwIfFailure(result);
                        SessionCache sessionCache = (SessionCache) this.L$0;
                        // Looks up the SessionCache's cache using the worker's k value and returns
                        // the stored entry cast to UserInfo. That entry is also what invoke
                        // returns.
                        String key = ((SessionWorker) arg).k;
                        return (UserInfo) sessionCache.cache.get(key);
                    }
                case 26:
                    {
                        ComposeUtils2.throwIfFailure(result);
                        MonthHolderViewModel viewModel = (MonthHolderViewModel) this.L$0;
                        CalendarMonth month = (CalendarMonth) arg;
                        viewModel.getClass();
                        month.getClass();
                        MutableStateFlow monthFlow = viewModel.month;
                        Object current;
                        // Unlike cases 11, 12 and the default branch, there is no initialized
                        // guard here. Every call replaces the month.
                        do {
                            current = monthFlow.getValue();
                        } while (!monthFlow.compareAndSet(current, month));
                        return unit;
                    }
                case 27:
                    {
                        TimerState state = (TimerState) this.L$0;
                        ComposeUtils2.throwIfFailure(result);
                        // An inactive timer leaves the foreground and stops the service. Only an
                        // active one rebuilds and posts the notification.
                        boolean active = state.isActive();
                        TimerService service = (TimerService) arg;
                        if (!active) {
                            service.stopForeground(1);
                            service.stopSelf();
                        } else {
                            int serviceState = TimerService.serviceState;
                            // Tapping the notification opens the app's own launch activity.
                            PendingIntent contentIntent = PendingIntent.getActivity(service, 0,
                                    service.getPackageManager().getLaunchIntentForPackage(service.getPackageName()),
                                    201326592);
                            NotificationBuilder builder = new NotificationBuilder(service, "timer_channel");
                            Notification notification = builder.notification;
                            notification.icon = R.drawable.rounded_timer_24;
                            String title = state.title;
                            long elapsed = state.elapsedMillis;
                            boolean running = state.running;
                            // A blank title is replaced with a fixed text. Any title then passes
                            // through NotificationBuilder.limitLength.
                            builder.contentTitle = NotificationBuilder.limitLength(Segments.isBlank(title) ? "\u6b63\u5728\u8ba1\u65f6" : title);
                            builder.contentIntent = contentIntent;
                            builder.setFlag(8, true);
                            builder.setFlag(2, running);
                            ArrayList actions = builder.actions;
                            if (running) {
                                Intent intent = new Intent(service, TimerService.class);
                                intent.setAction("com.tornevia.android.bookbox.action.PAUSE");
                                // Request codes 1 and 2 are different, so the pause and resume
                                // PendingIntents stay separate and do not overwrite each other.
                                PendingIntent pauseIntent = PendingIntent.getService(service, 1, intent, 67108864);
                                builder.showChronometer = true;
                                // The notification time is set elapsed milliseconds before
                                // baseTime. For example, baseTime 100000 with elapsed 30000 gives
                                // 70000, so the chronometer's start moves back by the time already
                                // counted.
                                notification.when = state.baseTime - elapsed;
                                builder.contentText = NotificationBuilder.limitLength("\u6b63\u5728\u8ba1\u65f6");
                                actions.add(new NotificationAction(android.R.drawable.ic_media_pause, "\u6682\u505c", pauseIntent));
                            } else {
                                Intent intent = new Intent(service, TimerService.class);
                                intent.setAction("com.tornevia.android.bookbox.action.RESUME");
                                PendingIntent resumeIntent = PendingIntent.getService(service, 2, intent, 67108864);
                                builder.showChronometer = false;
                                actions.add(new NotificationAction(android.R.drawable.ic_media_play, "\u7ee7\u7eed", resumeIntent));
                                Object[] parts = new Object[3];
                                // Formats the paused duration as hours, minutes and seconds. For
                                // example, 3725000 ms is 3725 s, which gives 01:02:05. More than
                                // 99 hours prints more than two hour digits.
                                long seconds = elapsed / 1000L;
                                Locale locale = Locale.getDefault();
                                parts[0] = seconds / 3600L;
                                parts[1] = seconds % 3600L / 60L;
                                parts[2] = seconds % 60L;
                                builder.contentText = NotificationBuilder.limitLength("\u5df2\u6682\u505c - \u65f6\u957f "
                                        .concat(String.format(locale, "%02d:%02d:%02d", Arrays.copyOf(parts, 3))));
                            }
                            NotificationBuilderImpl builderImpl = new NotificationBuilderImpl(builder);
                            ((NotificationBuilder) builderImpl.source).getClass();
                            Notification built = ((Notification.Builder) builderImpl.platformBuilder).build();
                            built.getClass();
                            // On API level 34 and later, the service goes through
                            // ForegroundServices.startForeground. Older levels call
                            // startForeground directly with id 1024.
                            if (Build.VERSION.SDK_INT >= 34) {
                                ForegroundServices.startForeground(service, built);
                            } else {
                                service.startForeground(1024, built);
                            }
                        }
                        return unit;
                    }
                case 28:
                    {
                        String text = (String) this.L$0;
                        ComposeUtils2.throwIfFailure(result);
                        // Blank text is skipped, so the clipboard is left unchanged.
                        if (!Segments.isBlank(text)) {
                            Object systemService = ((Context) arg).getSystemService("clipboard");
                            systemService.getClass();
                            ((ClipboardManager) systemService)
                                    .setPrimaryClip(ClipData.newPlainText("\u6bcf\u96c6\u8bf4", text));
                        }
                        return unit;
                    }
                default:
                    {
                        ComposeUtils2.throwIfFailure(result);
                        MonthPagerViewModel viewModel = (MonthPagerViewModel) this.L$0;
                        CalendarMonth month = (CalendarMonth) arg;
                        MutableStateFlow monthFlow = viewModel.month;
                        month.getClass();
                        // Runs once, like case 12. If the month is already this object, the update
                        // is skipped and initialized stays false. Otherwise the month is set,
                        // initialized is set, and the pager refreshes.
                        if (!viewModel.initialized && monthFlow.getValue() != month) {
                            Object current;
                            do {
                                current = monthFlow.getValue();
                            } while (!monthFlow.compareAndSet(current, month));
                            viewModel.initialized = true;
                            viewModel.refresh();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Throws the caught Throwable unchanged, including checked exceptions, without
            // wrapping it in a RuntimeException.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object param, Object completion) {
        int classId = this.$r8$classId;
        UnitValue unit = UnitValue.INSTANCE;
        switch (classId) {
            case 0:
                {
                    IntValueMessage message = (IntValueMessage) param;
                    // The message becomes the new instance's L$0, and the rebuilt message is
                    // returned.
                    return ((SuspendTaskContinuation) create((Continuation) completion, message)).invokeSuspend(unit);
                }
            case 1:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    // The scope goes to create, but create keeps the captured Context for id 1, so
                    // the body never reads this scope.
                    return ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                }
            case 2:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    return ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                }
            case 3:
                {
                    TagSetMessage message = (TagSetMessage) param;
                    return ((SuspendTaskContinuation) create((Continuation) completion, message)).invokeSuspend(unit);
                }
            case 4:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 11:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 12:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 13:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 14:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 15:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 16:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 17:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 18:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    // The cache hit or null from case 18 is returned as is.
                    return ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                }
            case 19:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 20:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 21:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 22:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 23:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 24:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 25:
                {
                    SessionCache sessionCache = (SessionCache) param;
                    // Returns whatever the case 25 lookup found in the session cache.
                    return ((SuspendTaskContinuation) create((Continuation) completion, sessionCache)).invokeSuspend(unit);
                }
            case 26:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 27:
                {
                    TimerState state = (TimerState) param;
                    ((SuspendTaskContinuation) create((Continuation) completion, state)).invokeSuspend(unit);
                    return unit;
                }
            case 28:
                {
                    String text = (String) param;
                    ((SuspendTaskContinuation) create((Continuation) completion, text)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    CoroutineScope3 scope = (CoroutineScope3) param;
                    ((SuspendTaskContinuation) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Builds a body instance with both values fixed. create uses this for every id whose body
     * reads a captured object and does not use the invoke parameter.
     */
    public SuspendTaskContinuation(Object capture, Object arg, Continuation completion, int classId) {
        this.$r8$classId = classId;
        this.L$0 = capture;
        this.$arg = arg;
        this.owner = null;
        super(2, completion);
    }

    // invokeSuspend of SuspendTaskContinuation.2 and .4 (the frame of SuspendTask.execute).
    public final Object invokeSuspendExecute(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption so execute continues from label.
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }

  // invokeSuspend of SuspendTaskContinuation.3 (the frame of SuspendTask.run).
  public final Object invokeSuspendRun(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.run(null, this);
  }

    /**
     * Declares an unchecked return type so callers can write throw rethrow(x). The generic cast
     * lets a checked Throwable pass through without wrapping, and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
