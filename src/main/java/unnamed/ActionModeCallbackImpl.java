/*
 * One class whose four untyped fields (lock, handler, pendingState, pendingRunnables) take a
 * different meaning under each constructor. The variants are: timed messages for a current target
 * on a main-thread Handler, work tokens run after a long delay, an ActionMode.Callback adapter
 * with cached wrappers, staged SharedPreferences removals, ViewPager2 paging accessibility
 * actions, video excerpt queries, per-component animation vectors, a parent chain of type aliases,
 * and a keyed ViewModel get-or-create. Each method casts the fields to the types its matching
 * constructor stored. Calling it on an instance built by another constructor fails with
 * ClassCastException, or with NullPointerException where that constructor left a field null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ActionModeCallbackImpl implements BooleanFlagSource {
    /**
     * Filled on the first getInstance call with kind 1, which takes the default branch: a plain
     * monitor plus a main-looper Handler.
     */
    public static ActionModeCallbackImpl instance;

    /**
     * Holds whatever the chosen constructor puts in it; only in the Handler variant is it the
     * monitor that pauseTarget and resumeTarget synchronize on.
     */
    public final Object lock;
    public Object handler;
    public Object pendingState;
    public Object pendingRunnables;

    /**
     * Lazily builds the kind 1 instance, whose Handler dispatches through a HandlerCallback bound
     * to this object.
     */
    public static ActionModeCallbackImpl getInstance() {
        if (instance == null) {
            instance = new ActionModeCallbackImpl(1);
        }
        return instance;
    }

    /**
     * Kind 4 fills all four fields with empty collections. Any other kind gets a fresh monitor and
     * a main-looper Handler, and leaves pendingState and pendingRunnables null until
     * dispatchPending or the target methods set them.
     */
    public ActionModeCallbackImpl(int kind) {
        switch (kind) {
            case 4:
                lock = new IndexedMap(0);
                handler = new SparseArray<>();
                pendingState = new LongKeyedArray(null);
                pendingRunnables = new IndexedMap(0);
                return;
            default:
                lock = new Object();
                handler = new Handler(Looper.getMainLooper(), new HandlerCallback(this));
                return;
        }
    }

    /**
     * Promotes the queued TargetReference in pendingRunnables to the current one in pendingState
     * and empties the queue. It does nothing when nothing is queued.
     */
    public void dispatchPending() {
        TargetReference target = (TargetReference) pendingRunnables;
        if (target != null) {
            pendingState = target;
            pendingRunnables = null;
            // If the reference no longer yields an owner, the current slot is cleared again, so no
            // dead target stays current and no message is sent.
            TargetOwner targetOwner = (TargetOwner) target.target.get();
            if (targetOwner != null) {
                Handler h = BottomSheetHost.sharedHandler;
                // what=0 with the owner's key as obj goes to the shared handler, not to this
                // object's handler.
                Message outMsg = h.obtainMessage(0, targetOwner.key);
                h.sendMessage(outMsg);
            } else {
                pendingState = null;
            }
        }
    }

    /**
     * Uses the HandlerWrapper/Scheduler variant, where pendingState is a bare monitor and
     * pendingRunnables maps each token to its posted runnable. An unknown token is a no-op.
     */
    public void cancel(WorkToken token) {
        if (token == null) {
            throw new NullPointerException();
        }
        Runnable r;
        synchronized (pendingState) {
            r = (Runnable) ((LinkedHashMap) pendingRunnables).remove(token);
        }
        // Unposting happens outside the monitor; the map entry is already gone, so the same
        // runnable cannot be removed twice.
        if (r != null) {
            ((Handler) ((HandlerWrapper) lock).handler).removeCallbacks(r);
        }

    }

    /**
     * Stores a fresh DelayedTask under the token and posts it after 5400000 ms, which is 90
     * minutes.
     */
    public void schedule(final WorkToken token) {
        if (token == null) {
            throw new NullPointerException();
        }
        DelayedTask delayedTask = new DelayedTask(12, this, token);
        Runnable r;
        synchronized (pendingState) {
            r = (Runnable) ((LinkedHashMap) pendingRunnables).put(token, delayedTask);
        }
        ((Handler) ((HandlerWrapper) lock).handler).postDelayed(delayedTask, 5400000L);
    }

    /**
     * Returns false, without touching any queue, when the owner behind ref is gone. Otherwise it
     * drops every message this handler holds for ref, which cancels its pending timeout.
     */
    public boolean sendMessageToTarget(TargetReference ref, int what) {
        TargetOwner targetOwner = (TargetOwner) ref.target.get();
        if (targetOwner != null) {
            ((Handler) handler).removeCallbacksAndMessages(ref);
            Handler h = BottomSheetHost.sharedHandler;
            // Message what=1 carries the caller's value in arg1 and the owner's key in obj.
            Message outMsg = h.obtainMessage(1, what, 0, targetOwner.key);
            h.sendMessage(outMsg);
            return true;
        }
        return false;
    }

    /**
     * ActionMode adapter: handler holds the Context, lock the wrapped callback, pendingState the
     * list of mode wrappers, and pendingRunnables a map from each menu to its wrapper.
     */
    public ActionModeCallbackImpl(Context ctx, ActionMode.Callback callback) {
        handler = ctx;
        lock = callback;
        pendingState = new ArrayList<>();
        pendingRunnables = new OrderedKeySet(0);
    }

    /**
     * Looks up the wrapper by identity (==) on the wrapped mode, so one SupportActionMode always
     * yields the same ActionModeWrapper. The first lookup for a mode creates and appends one.
     */
    public ActionModeWrapper getMenuActionMode(SupportActionMode mode) {
        ArrayList wrappers = (ArrayList) pendingState;
        int count = wrappers.size();
        for (int i = 0; i < count; i++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) wrappers.get(i);
            if (wrapper != null && wrapper.actionMode == mode) {
                return wrapper;
            }
        }
        ActionModeWrapper wrapper = new ActionModeWrapper((Context) handler, mode);
        wrappers.add(wrapper);
        return wrapper;
    }

    public boolean dispatchActionItemClick(SupportActionMode mode, MenuItem item) {
        // The menu item gets a new MenuItemWrapper on every click, unlike menus, which are cached;
        // item must be a SupportMenuItem or the cast fails.
        return ((ActionMode.Callback) lock).onActionItemClicked(getMenuActionMode(mode), new MenuItemWrapper((Context) handler, (SupportMenuItem) item));
    }

    /**
     * The menu wrapper is cached by menu, so repeated creation with the same menu hands the
     * callback the same wrapper.
     */
    public boolean dispatchCreateActionMode(SupportActionMode mode, Menu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) lock;
        ActionModeWrapper wrapper = getMenuActionMode(mode);
        OrderedKeySet orderedKeySet = (OrderedKeySet) pendingRunnables;
        Menu menuWrapper = (Menu) orderedKeySet.get(menu);
        if (menuWrapper == null) {
            menuWrapper = new MenuWrapper((Context) handler, (MenuHolder) menu);
            orderedKeySet.put(menu, menuWrapper);
        }
        return callback.onCreateActionMode(wrapper, menuWrapper);
    }

    /**
     * A null handlerWrapper is rejected at once. The fresh Object in pendingState exists only as
     * the monitor for the token map.
     */
    public ActionModeCallbackImpl(HandlerWrapper handlerWrapper, Scheduler scheduler) {
        if (handlerWrapper == null) {
            throw new NullPointerException();
        }
        lock = handlerWrapper;
        handler = scheduler;
        pendingState = new Object();
        pendingRunnables = new LinkedHashMap<>();
    }

    /**
     * Only the current target can be paused. The paused flag makes a second call a no-op, and the
     * first call cancels its pending timeout messages.
     */
    public void pauseTarget(TargetOwner targetOwner) {
        synchronized (lock) {
            if (isCurrentTarget(targetOwner)) {
                TargetReference targetRef = (TargetReference) pendingState;
                if (!targetRef.paused) {
                    targetRef.paused = true;
                    ((Handler) handler).removeCallbacksAndMessages(targetRef);
                }
            }
        }
    }

    /**
     * Compares by identity; a null owner or no current reference gives false.
     */
    public boolean isCurrentTarget(TargetOwner targetOwner) {
        TargetReference targetReference = (TargetReference) pendingState;
        return targetReference != null && targetOwner != null && targetReference.target.get() == targetOwner;
    }

    /**
     * Resuming restarts the timeout from the reference's full delay, not from the time left when
     * it was paused.
     */
    public void resumeTarget(TargetOwner targetOwner) {
        synchronized (lock) {
            if (isCurrentTarget(targetOwner)) {
                TargetReference targetRef = (TargetReference) pendingState;
                if (targetRef.paused) {
                    targetRef.paused = false;
                    scheduleMessage(targetRef);
                }
            }
        }
    }

    /**
     * Maps the stored delay to milliseconds: -2 schedules nothing, -1 becomes 1500, 0 or any other
     * non-positive value becomes 2750, and a positive value is used as is; for example, a delay of
     * 4000 waits 4000 ms.
     */
    public void scheduleMessage(TargetReference targetRef) {
        Handler handler = (Handler) this.handler;
        int i = targetRef.delay;
        // -2 means the target stays until it is dismissed explicitly
        if (i != -2) {
            if (i <= 0) {
                i = i == -1 ? 1500 : 2750;
            }
            // Clearing first keeps at most one what=0 timeout pending per reference.
            handler.removeCallbacksAndMessages(targetRef);
            handler.sendMessageDelayed(Message.obtain(handler, 0, targetRef), i);
        }
    }

    /**
     * Coroutine variant. pendingState gets a channel with capacity Integer.MAX_VALUE. The
     * completion hook is registered only when the parent scope's context holds a job; without one,
     * nothing reacts to the scope ending.
     */
    public ActionModeCallbackImpl(CoroutineScope3 parentScope, SwitchingFunction dispatcher, ContextDerivedSemantics extractor, SuspendWorker action) {
        lock = parentScope;
        handler = action;
        pendingState = ChannelFactory.create(Integer.MAX_VALUE, 6, null);
        pendingRunnables = new MultiTypeHolder(23);
        TaskJob parentJob = (TaskJob) parentScope.getCoroutineContext().get(AppHelpers.JOB_KEY);
        if (parentJob != null) {
            parentJob.invokeOnCompletion(new ActionHandler2(dispatcher, this, extractor, 13));
        }
    }

    /**
     * Commits the staged editor synchronously, then reopens the preferences from the stored
     * Context and file name. The editor stays in pendingState, so later removeKey calls keep
     * adding to it and the next commit sends them again.
     */
    public void commitEdits() {
        System.currentTimeMillis();
        SharedPreferences.Editor editor = (SharedPreferences.Editor) pendingState;
        if (editor != null) {
            editor.commit();
        }
        // The reopen happens only when preferences were open before, so a null Context at
        // construction keeps handler null.
        if (handler != null) {
            Context context = (Context) pendingRunnables;
            if (context != null) {
                handler = context.getSharedPreferences((String) lock, 0);
            }
        }
    }

    /**
     * Gives "" when the preferences are missing, the key is absent or the stored value is blank,
     * so callers cannot tell these cases apart.
     */
    public String getString(String key) {
        SharedPreferences sharedPreferences = (SharedPreferences) handler;
        if (sharedPreferences != null) {
            String savedText = sharedPreferences.getString(key, "");

            if (!StringChecks.isBlank(savedText)) {
                return savedText;
            }
        }
        return "";
    }

    public void removeKey(String key) {
        // Blank keys and the key "t" are ignored. Other removals are only staged, and they are
        // written when commitEdits runs.
        if (!StringChecks.isBlank(key) && !key.equals("t")) {
            // The editor is created lazily on the first removal and reused after that; without
            // preferences nothing is staged.
            if (((SharedPreferences.Editor) pendingState) == null) {
                SharedPreferences sharedPreferences = (SharedPreferences) handler;
                if (sharedPreferences != null) {
                    pendingState = sharedPreferences.edit();
                }
            }
            SharedPreferences.Editor editor = (SharedPreferences.Editor) pendingState;
            if (editor != null) {
                editor.remove(key);
            }
        }
    }

    /**
     * Preferences variant: lock is the file name, pendingRunnables the Context, and mode 0 is
     * Context.MODE_PRIVATE. A null Context leaves handler null, so getString returns "" and
     * removeKey does nothing.
     */
    public ActionModeCallbackImpl(Context ctx, String key) {
        handler = null;
        pendingState = null;
        lock = key;
        pendingRunnables = ctx;
        if (ctx != null) {
            handler = ctx.getSharedPreferences(key, 0);
        }
    }

    /**
     * The callback built with 0 is attached to the forward page action and the one built with 1 to
     * the backward action.
     */
    public ActionModeCallbackImpl(ViewPager2 viewPager2) {
        pendingRunnables = viewPager2;
        lock = new ViewPagerCallback(this, 0);
        handler = new ViewPagerCallback(this, 1);
    }

    /**
     * Removes all four page actions first, so no action stays from an earlier state. It then adds
     * only the ones that apply now.
     */
    public void updateAccessibilityActions() {
        ViewPagerCallback handler = (ViewPagerCallback) this.handler;
        ViewPagerCallback lock = (ViewPagerCallback) this.lock;
        ViewPager2 viewPager = (ViewPager2) pendingRunnables;

        int previousId = android.R.id.accessibilityActionPageLeft;
        AccessibilityActions.removeAction(viewPager, android.R.id.accessibilityActionPageLeft);
        AccessibilityActions.setActionFlags(viewPager, 0);
        AccessibilityActions.removeAction(viewPager, android.R.id.accessibilityActionPageRight);
        AccessibilityActions.setActionFlags(viewPager, 0);
        AccessibilityActions.removeAction(viewPager, android.R.id.accessibilityActionPageUp);
        AccessibilityActions.setActionFlags(viewPager, 0);
        AccessibilityActions.removeAction(viewPager, android.R.id.accessibilityActionPageDown);
        AccessibilityActions.setActionFlags(viewPager, 0);
        if (viewPager.getAdapter() != null) {
            int itemCount = viewPager.getAdapter().getItemCount();
            // With no adapter, zero items or user input disabled, the pager ends up with no page
            // actions at all.
            if (itemCount != 0 && viewPager.mUserInputEnabled) {
                if (viewPager.getOrientation() == 0) {
                    // Layout direction 1 is RTL. There the forward action is PageLeft and the
                    // backward action PageRight; in LTR it is the reverse.
                    boolean isRtl = viewPager.mLayoutManager.getLayoutDirection() == 1;
                    int nextId = isRtl ? android.R.id.accessibilityActionPageLeft
                            : android.R.id.accessibilityActionPageRight;
                    if (isRtl) {
                        previousId = android.R.id.accessibilityActionPageRight;
                    }
                    // With 5 items: on item 0 only forward is added, on item 4 only backward, and
                    // on item 2 both.
                    if (viewPager.mCurrentItem < itemCount - 1) {
                        AccessibilityActions.addAction(viewPager, new AccessibilityActionItem(nextId, (String) null), lock);
                    }
                    if (viewPager.mCurrentItem > 0) {
                        AccessibilityActions.addAction(viewPager, new AccessibilityActionItem(previousId, (String) null), handler);
                        return;
                    }
                } else {
                    // Vertical orientation uses PageDown for forward and PageUp for backward.
                    if (viewPager.mCurrentItem < itemCount - 1) {
                        AccessibilityActions.addAction(viewPager, new AccessibilityActionItem(android.R.id.accessibilityActionPageDown, (String) null), lock);
                    }
                    if (viewPager.mCurrentItem > 0) {
                        AccessibilityActions.addAction(viewPager, new AccessibilityActionItem(android.R.id.accessibilityActionPageUp, (String) null), handler);
                    }
                }
            }
        }
    }

    /**
     * getClass calls make null repositories throw NullPointerException. In this overload handler
     * is the VideoRepository2, which refreshVideoExcerpts needs.
     */
    public ActionModeCallbackImpl(Dispatcher uiEvents, VideoRepository2 bookRepository, VideoRepository videoRepository, ResourceRepository resourceRepository) {
        bookRepository.getClass();
        videoRepository.getClass();
        resourceRepository.getClass();
        lock = uiEvents;
        handler = bookRepository;
        pendingState = videoRepository;
        pendingRunnables = resourceRepository;
    }

    /**
     * Same shape as the constructor above, but handler is the VideoExcerptRepository, which the
     * get and query methods cast it to.
     */
    public ActionModeCallbackImpl(Dispatcher uiEvents, VideoExcerptRepository excerptRepository, VideoRepository2 videoRepository, ResourceRepository resourceRepository) {
        excerptRepository.getClass();
        videoRepository.getClass();
        resourceRepository.getClass();
        lock = uiEvents;
        handler = excerptRepository;
        pendingState = videoRepository;
        pendingRunnables = resourceRepository;
    }

    /**
     * Runs a RefreshJob against the repository database. It passes COROUTINE_SUSPENDED through so
     * the caller suspends, and otherwise returns Unit, dropping the job's own result.
     */
    public Object refreshVideoExcerpts(long bookId, boolean savePrev, boolean fetchAll, BookSaveSuspend continuation) {
        VideoRepository2 vr = (VideoRepository2) handler;
        Object result = CoroutineLauncher2.runSuspending(vr.database, new RefreshJob(vr, bookId, savePrev, fetchAll, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Builds a flow bound to the video_excerpt table for the one excerpt, then adapts it to an
     * ActionFlow and wraps it.
     */
    public ExcerptRepositoryCall getVideoExcerpt(long excerptId) {
        VideoExcerptDao guard = ((VideoExcerptRepository) handler).bookBox.progressDao;
        ActionFlow result = FlowCollectorHelper.toActionFlow(WorkSpecDao.createFlow(guard.database, false, new String[] { "video_excerpt" }, new VideoQueries(excerptId, guard)));
        ExcerptRepositoryCall call = new ExcerptRepositoryCall(result, 28);
        return call;
    }

    /**
     * Both sort orders share the same filter values and the maxScore read from the watch-state
     * timeout; they differ only in the trailing flag, 1 for ASC and 0 for DESC.
     */
    public ExcerptRepositoryCall queryVideoExcerpts(VideoExcerptQuery4 filter) {

        filter.getClass();
        VideoExcerptRepository dh = ((VideoExcerptRepository) handler);

        dh.getClass();
        BookBoxRepository breader = dh.bookBox;
        long maxScore = ((WatchingStateStore) dh.watchState).getTimeout();
        VideoExcerptDao guard = breader.progressDao;
        String keywordVal = filter.keyword;
        String text;
        if (!StringUtils2.isBlank(keywordVal)) {
            // A keyword such as cat becomes %cat%, a LIKE-style pattern. A blank keyword passes
            // null instead.
            text = StringUtils.concatThreeWithBuilder("%", keywordVal, "%");
        } else {
            text = null;
        }
        SortOrder5 sortOrder = filter.sortOrder;
        QueryFlow queryFlow;
        switch (sortOrder) {
            case ASC: {
                int minRating = filter.minRating;
                int maxRating = filter.maxRating;
                boolean imagesOnly = filter.imagesOnly;
                boolean reviewOnly = filter.reviewOnly;
                queryFlow = WorkSpecDao.createFlow(guard.database, false, new String[] { "video_excerpt" }, new VideoExcerptQuery(maxScore, text, imagesOnly, reviewOnly, minRating, maxRating, guard, 1));
                break;
            }
            case DESC: {
                int minRating = filter.minRating;
                int maxRating = filter.maxRating;
                boolean imagesOnly = filter.imagesOnly;
                boolean reviewOnly = filter.reviewOnly;
                queryFlow = WorkSpecDao.createFlow(guard.database, false, new String[] { "video_excerpt" }, new VideoExcerptQuery(maxScore, text, imagesOnly, reviewOnly, minRating, maxRating, guard, 0));
                break;
            }
            default:
                // Any sort order other than ASC or DESC throws.
                Preconditions2.throwUnreachable();
                return null;
        }
        ActionFlow result = FlowCollectorHelper.toActionFlow(queryFlow);
        return new ExcerptRepositoryCall(result, 27);
    }

    /**
     * Like queryVideoExcerpts, but it also passes the query mode, the episode's sort field and an
     * optional video id.
     */
    public ExcerptRepositoryCall queryVideoExcerptsByFilter(VideoExcerptQuery4 query) {
        query.getClass();
        VideoExcerptRepository dh = ((VideoExcerptRepository) handler);

        dh.getClass();
        BookBoxRepository breader = dh.bookBox;
        long maxScore = ((WatchingStateStore) dh.watchState).getTimeout();
        VideoExcerptDao guard = breader.progressDao;

        EpisodeInfo order = query.episode;
        int pbid = query.videoId;

        String keywordVal = query.keyword;
        String text;
        if (!StringUtils2.isBlank(keywordVal)) {
            text = StringUtils.concatThreeWithBuilder("%", keywordVal, "%");
        } else {
            text = null;
        }
        SortOrder5 sortOrder = query.sortOrder;
        QueryFlow queryFlow;
        switch (sortOrder) {
            case ASC: {
                long pMode = query.mode;
                // A videoId of 0 or less is turned into null.
                Integer bid = pbid > 0 ? Integer.valueOf(pbid) : null;

                int minRating = query.minRating;
                int maxRating = query.maxRating;
                boolean imagesOnly = query.imagesOnly;
                boolean reviewOnly = query.reviewOnly;
                String sortField = order.getSortField();
                // A null sort field from the episode throws here, before any query is built.
                sortField.getClass();
                queryFlow = WorkSpecDao.createFlow(guard.database, false, new String[] { "video_excerpt" },
                        new VideoExcerptQuery3(pMode, maxScore, text, bid, imagesOnly, reviewOnly, minRating, maxRating, sortField, guard));
                break;
            }
            case DESC: {
                long sMode = query.mode;
                Integer sbid;
                if (pbid > 0) {
                    sbid = pbid;
                } else {
                    sbid = null;
                }

                int sminRating = query.minRating;
                int smaxRating = query.maxRating;

                boolean simagesOnly = query.imagesOnly;
                boolean sreviewOnly = query.reviewOnly;
                String ssortField = order.getSortField();
                ssortField.getClass();
                queryFlow = WorkSpecDao.createFlow(guard.database, false, new String[] { "video_excerpt" },
                        new VideoExcerptQuery3(sMode, maxScore, sbid, text, simagesOnly, sreviewOnly, sminRating, smaxRating, ssortField, guard));
                break;
            }
            default:
                // Any sort order other than ASC or DESC throws.
                Preconditions2.throwUnreachable();
                return null;
        }
        ActionFlow flow = FlowCollectorHelper.toActionFlow(queryFlow);

        ExcerptRepositoryCall result = new ExcerptRepositoryCall(flow, 26);

        return result;
    }

    /**
     * The velocity vector in pendingState is allocated once by copying initialVelocity. Every
     * later call overwrites that same instance and returns it, so a caller that keeps a result
     * must copy it.
     */
    @Override
    public AnimationVector updateVelocity(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        if (((AnimationVector) pendingState) == null) {
            pendingState = initialVelocity.copy();
        }
        AnimationVector animationVector2 = (AnimationVector) pendingState;
        if (animationVector2 == null) {
            ObjectsUtil.throwUninitializedProperty("velocityVector");
            throw null;
        }
        int endIndex = animationVector2.getSize();
        for (int index = 0; index < endIndex; index = index + 1) {
            AnimationVector animationVector = (AnimationVector) pendingState;
            if (animationVector == null) {
                ObjectsUtil.throwUninitializedProperty("velocityVector");
                throw null;
            }
            // Component i uses the spec for index i, and the vector size set on the first call
            // decides how many components are written.
            animationVector.set(index, ((AnimationSpecs2) lock).getSpec(index).getVelocityAt(initialValue.get(index), targetValue.get(index), initialVelocity.get(index), playTimeNanos));
        }
        AnimationVector animationVector3 = (AnimationVector) pendingState;
        if (animationVector3 == null) {
            ObjectsUtil.throwUninitializedProperty("velocityVector");
            throw null;
        }
        return animationVector3;
    }

    /**
     * Same pattern as updateVelocity, with the end-velocity vector kept in pendingRunnables.
     */
    @Override
    public AnimationVector updateEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        if (((AnimationVector) pendingRunnables) == null) {
            pendingRunnables = initialVelocity.copy();
        }
        AnimationVector animationVector2 = (AnimationVector) pendingRunnables;
        if (animationVector2 == null) {
            ObjectsUtil.throwUninitializedProperty("endVelocityVector");
            throw null;
        }
        int endIndex = animationVector2.getSize();
        for (int index = 0; index < endIndex; index = index + 1) {
            AnimationVector animationVector = (AnimationVector) pendingRunnables;
            if (animationVector == null) {
                ObjectsUtil.throwUninitializedProperty("endVelocityVector");
                throw null;
            }
            animationVector.set(index, ((AnimationSpecs2) lock).getSpec(index).getEndVelocity(initialValue.get(index), targetValue.get(index), initialVelocity.get(index)));
        }
        AnimationVector animationVector3 = (AnimationVector) pendingRunnables;
        if (animationVector3 == null) {
            ObjectsUtil.throwUninitializedProperty("endVelocityVector");
            throw null;
        }
        return animationVector3;
    }

    /**
     * Same pattern, with the value vector kept in handler. It is first copied from initialValue,
     * not initialVelocity.
     */
    @Override
    public AnimationVector updateValue(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        if (((AnimationVector) handler) == null) {
            handler = initialValue.copy();
        }
        AnimationVector animationVector2 = (AnimationVector) handler;
        if (animationVector2 == null) {
            ObjectsUtil.throwUninitializedProperty("valueVector");
            throw null;
        }
        int endIndex = animationVector2.getSize();
        for (int index = 0; index < endIndex; index = index + 1) {
            AnimationVector animationVector = (AnimationVector) handler;
            if (animationVector == null) {
                ObjectsUtil.throwUninitializedProperty("valueVector");
                throw null;
            }
            animationVector.set(index, ((AnimationSpecs2) lock).getSpec(index).getValueAt(initialValue.get(index), targetValue.get(index), initialVelocity.get(index), playTimeNanos));
        }
        AnimationVector animationVector3 = (AnimationVector) handler;
        if (animationVector3 == null) {
            ObjectsUtil.throwUninitializedProperty("valueVector");
            throw null;
        }
        return animationVector3;
    }

    /**
     * Returns the largest getDurationNanos value across components, despite the method name. For
     * components of 300 and 500 it returns 500, and with zero components it returns 0.
     */
    @Override
    public long getDurationMillis(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        int endIndex = initialValue.getSize();
        long largestLong = 0;
        for (int index = 0; index < endIndex; index = index + 1) {
            largestLong = Math.max(largestLong, ((AnimationSpecs2) lock).getSpec(index).getDurationNanos(initialValue.get(index), targetValue.get(index), initialVelocity.get(index)));
        }
        return largestLong;
    }

    /**
     * Checks this node's descriptor with equals, then recurses into the parent stored in lock. It
     * returns false once the chain runs out.
     */
    public boolean matchesParent(TypeAliasDescriptor root) {
        if (((TypeAliasDescriptor) handler).equals(root)) {
            return true;
        } else if (((ActionModeCallbackImpl) lock) == null) {
            return false;
        } else {
            return ((ActionModeCallbackImpl) lock).matchesParent(root);
        }
    }

    /**
     * Type-alias node: lock is the parent node, which is null at the top, and handler the
     * descriptor that matchesParent compares.
     */
    public ActionModeCallbackImpl(ActionModeCallbackImpl parent, TypeAliasDescriptor root, List proto, Map substitutions) {
        lock = parent;
        handler = root;
        pendingState = proto;
        pendingRunnables = substitutions;
    }

    /**
     * ViewModel variant. The EnumValueMapFactory in pendingRunnables serves as the monitor, so
     * each get-or-create runs one at a time per instance.
     */
    public ActionModeCallbackImpl(ViewModelStore store, ViewModelFactory factory, CreationExtras defaultExtras) {
        store.getClass();
        factory.getClass();
        defaultExtras.getClass();
        lock = store;
        handler = factory;
        pendingState = defaultExtras;
        pendingRunnables = new EnumValueMapFactory(9);
    }

    /**
     * Reuses the stored model when modelClass accepts it. Otherwise it creates a new one with
     * extras that include the key, stores it under that key and closes any model it replaced.
     */
    public CloseableRegistry getOrCreateCache(ContextKey modelClass, String key) {
        modelClass.getClass();
        CloseableRegistry mViewModel;
        synchronized (((EnumValueMapFactory) pendingRunnables)) {
            mViewModel = (CloseableRegistry) (((ViewModelStore) lock).map.get(key));
            if (modelClass.isValid(mViewModel)) {
                ViewModelFactory factory = (ViewModelFactory) handler;
                // A reused model is attached to saved state only when the factory is a
                // SavedStateFactory and that factory has a registry.
                if (factory instanceof SavedStateFactory) {
                    SavedStateFactory savedStateFactory = (SavedStateFactory) factory;
                    mViewModel.getClass();
                    SavedStateRegistry savedStateRegistry = savedStateFactory.registry;
                    if (savedStateRegistry != null) {
                        StateHolder2 dispatcher = savedStateFactory.state;
                        dispatcher.getClass();
                        TextComposeUtils.attachSavedStateViewModel(mViewModel, dispatcher, savedStateRegistry);
                    }
                }
                mViewModel.getClass();
            } else {
                MutableCreationExtras mutableCreationExtras = new MutableCreationExtras((CreationExtras) pendingState);
                EnumValueMapFactory keyEntry = ViewModelKeys.VIEW_MODEL_KEY;
                mutableCreationExtras.map.put(keyEntry, key);
                ViewModelFactory viewModelFactory = (ViewModelFactory) handler;
                viewModelFactory.getClass();
                // AbstractMethodError is thrown when the factory's class does not implement the
                // called method. Each catch therefore falls back to the next simpler create
                // method: with extras, then class only.
                try {
                    mViewModel = viewModelFactory.createWithKey(modelClass, mutableCreationExtras);
                } catch (AbstractMethodError e) {
                    try {
                        mViewModel = viewModelFactory.createWithExtras(RegionUtils.toClass(modelClass), mutableCreationExtras);
                    } catch (AbstractMethodError e2) {
                        mViewModel = viewModelFactory.create(RegionUtils.toClass(modelClass));
                    }
                }
                ViewModelStore viewModelStore = (ViewModelStore) lock;
                viewModelStore.getClass();
                mViewModel.getClass();
                CloseableRegistry previousViewModel = (CloseableRegistry) viewModelStore.map.put(key, mViewModel);
                if (previousViewModel != null) {
                    previousViewModel.close();
                }
            }
        }
        return mViewModel;
    }

    /**
     * Executor variant: pendingState is a main-looper Handler, and handler is a dispatcher built
     * from the same wrapped executor stored in lock.
     */
    public ActionModeCallbackImpl(ExecutorService origin) {
        pendingState = new Handler(Looper.getMainLooper());
        pendingRunnables = new LifecycleHelper(2, this);
        lock = new ExecutorHolder(origin, 0);
        handler = DispatcherFactory.fromExecutor((Executor) lock);
    }

    /**
     * Only the specs are set; the three animation vectors stay null until the first update call
     * allocates them.
     */
    public ActionModeCallbackImpl(AnimationSpecs2 animationSpecs) {
        lock = animationSpecs;
    }

    public ActionModeCallbackImpl(FloatInterpolator easing) {
        this(new AnimationSpecs2( 29, easing));
    }

}
