/*
 * Bundles up to four objects with an integer kind into one no-argument action whose run method
 * performs a different UI or background step per kind. The constructors store their arguments into
 * the generic first to fourth fields in differing orders, and each case in run casts those fields
 * back to the types it expects, so the constructor and kind used must agree or a
 * ClassCastException follows. Most cases read or write MutableValueState holders and then call a
 * view model or launch a coroutine on a supplied scope. Case 3 returns a CalendarMonths, case 13
 * moves WorkManager work to the foreground and returns null, and every other case returns the
 * shared unit value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.util.UUID;

public final class CoroutineTaskBlock implements ActionCallback2 {
    /**
     * Selects the branch in run; values 0 to 13 have dedicated cases and any other value runs the
     * yearly stats branch.
     */
    public final int kind;
    /**
     * The four slots hold untyped payload whose meaning depends on kind, since each case casts
     * them to different types.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always sets kind 12, the modal sheet branch, putting the scope in first, the animation
     * runner in second, the sheet state in third and the callback in fourth.
     */
    public CoroutineTaskBlock(ModalSheetState modalSheetState, CoroutineScope3 coroutineScope3, AnimationRunner animationRunner, ActionCallback2 actionCallback2) {
        this.kind = 12;
        this.third = modalSheetState;
        this.first = coroutineScope3;
        this.second = animationRunner;
        this.fourth = actionCallback2;
    }

    /**
     * Its parameter types fit the release helper branches: helper in first, target in third, state
     * in second and the last holder in fourth.
     */
    public CoroutineTaskBlock(ReleaseHelper releaseHelper, Object target, MutableValueState state, MutableValueState flag, int kind) {
        this.kind = kind;
        this.first = releaseHelper;
        this.third = target;
        this.second = state;
        this.fourth = flag;
    }

    /**
     * Argument order differs from field order: the second parameter lands in third, the third in
     * fourth and the fourth in second, so callers must pass values in that order for the case they
     * select.
     */
    public CoroutineTaskBlock(Object first, Object third, Object fourth, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Kind comes first here, and the state holder passed second is stored in second while the
     * remaining three keep their order.
     */
    public CoroutineTaskBlock(int kind, MutableValueState second, Object first, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object run() {
        // Stays null and is returned only from case 13.
        Object obj;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                CoroutineScope3 coroutineScope3 = (CoroutineScope3) this.first;
                ModalSheetState modalSheetState = (ModalSheetState) this.third;
                ActionCallback2 actionCallback2 = (ActionCallback2) this.fourth;
                MutableValueState mutableState = (MutableValueState) this.second;
                // Launches a coroutine carrying the sheet state, callback and state holder; the
                // two nulls with mask 3 leave the first two launch parameters at their defaults, a
                // pattern every launch in this method repeats.
                CoroutineDelays.launch$default(coroutineScope3, null, null, new BookRequestContinuation(modalSheetState, actionCallback2, mutableState, null, 14), 3);
                return unitValue;
            case 1:
                TripleConsumer tripleConsumer = (TripleConsumer) this.first;
                MutableValueState mutableState2 = (MutableValueState) this.second;
                MutableValueState mutableState3 = (MutableValueState) this.third;
                MutableValueState mutableState4 = (MutableValueState) this.fourth;
                // The text held in second is parsed; a null parse result is replaced by 1 on the
                // next line.
                Integer owner = StringReplacer.toIntOrNull((String) mutableState2.getValue());
                // Falls back to 1 when the text is not a number.
                Integer valueOf = Integer.valueOf(owner != null ? owner.intValue() : 1);
                Boolean flagValue = (Boolean) mutableState3.getValue();
                // The consumer receives the number, then the Boolean from third, then the String
                // from fourth, in that order.
                tripleConsumer.invoke(valueOf, flagValue, (String) mutableState4.getValue());
                return unitValue;
            case 2:
                NicknameEditViewModel nicknameEditViewModel = (NicknameEditViewModel) this.first;
                MutableValueState mutableState5 = (MutableValueState) this.second;
                MutableValueState mutableState6 = (MutableValueState) this.third;
                ActionCallback2 actionCallback22 = (ActionCallback2) this.fourth;
                // When progress is already DONE only the Boolean in third is set to true;
                // otherwise a nickname command wrapping the callback is sent to the view model and
                // the Boolean is left alone.
                if (((ProgressSource) mutableState5.getValue()) == ProgressSource.DONE) {
                    mutableState6.setValue(Boolean.TRUE);
                } else {
                    nicknameEditViewModel.handleAction(new NicknameCommand(new Callback2(27, actionCallback22)));
                }
                return unitValue;
            case 3:
                YearMonth firstMonth = (YearMonth) this.first;
                DayOfWeek firstDayOfWeek = (DayOfWeek) this.second;
                YearMonth lastMonth = (YearMonth) this.third;
                YearMonth initialMonth = (YearMonth) this.fourth;
                // The CalendarMonths constructor takes first month, last month, initial month and
                // then the first day of week, so fields first, third, fourth and second are passed
                // in that order.
                return new CalendarMonths(firstMonth, lastMonth, initialMonth, firstDayOfWeek, null);
            case 4:
                Float floatValue = (Float) this.first;
                RangeSliderState rangeSliderState = (RangeSliderState) this.third;
                Float floatValue2 = (Float) this.fourth;
                RangeCallbacks rangeCallbacks = (RangeCallbacks) this.second;
                // Work happens only when either bound changed; Float.equals compares values, so
                // running again with the same start 0.2 and end 0.8 leaves the slider state
                // untouched.
                if (!floatValue.equals(rangeSliderState.startValue) || !floatValue2.equals(rangeSliderState.endValue)) {
                    rangeSliderState.startValue = floatValue;
                    rangeSliderState.endValue = floatValue2;
                    // A new pending job is recorded for the new bounds before the holder is made
                    // visible and the state is marked ready and not dirty.
                    rangeSliderState.pendingJob = new RangeUpdateJob(rangeCallbacks, DashboardLayout.DEFAULT_LAYOUT, floatValue, floatValue2, null);
                    rangeSliderState.holder.visible.setValue(Boolean.TRUE);
                    rangeSliderState.isDirty = false;
                    rangeSliderState.isReady = true;
                }
                return unitValue;
            case 5:
                // All four slots are passed straight through to NavHelper.navigate in field order.
                NavHelper.navigate((ValueConsumer) this.first, (MutableValueState) this.second, (MutableValueState) this.third, (MutableValueState) this.fourth);
                return unitValue;
            case 6:
                ReleaseHelper releaseHelper = (ReleaseHelper) this.first;
                ValueConsumer valueConsumer = (ValueConsumer) this.third;
                MutableValueState mutableState7 = (MutableValueState) this.second;
                MutableValueState mutableState8 = (MutableValueState) this.fourth;
                // A blank query does nothing; otherwise the Boolean in fourth is cleared, the
                // helper is marked busy and the untrimmed text is sent as a search query.
                if (!StringUtils2.isBlank((String) mutableState7.getValue())) {
                    mutableState8.setValue(Boolean.FALSE);
                    ((ReleaseTarget) releaseHelper).setBusy(true);
                    valueConsumer.invoke(new SearchQuery2((String) mutableState7.getValue()));
                }
                return unitValue;
            case 7:
                CoroutineScope3 coroutineScope32 = (CoroutineScope3) this.first;
                MutableValueState mutableState9 = (MutableValueState) this.second;
                RequestExecutor requestExecutor = (RequestExecutor) this.third;
                BookExcerptEditViewModel bookExcerptEditViewModel = (BookExcerptEditViewModel) this.fourth;
                // The Boolean in second is an in-flight guard: it is set to true before launching,
                // so another run while it is still true launches nothing; the launched lambda also
                // receives this holder.
                if (!((Boolean) mutableState9.getValue()).booleanValue()) {
                    mutableState9.setValue(Boolean.TRUE);
                    CoroutineDelays.launch$default(coroutineScope32, null, null, new SubmitLambda(requestExecutor, bookExcerptEditViewModel, mutableState9, null, 29), 3);
                }
                return unitValue;
            case 8:
                CoroutineScope3 coroutineScope33 = (CoroutineScope3) this.first;
                MutableValueState mutableState10 = (MutableValueState) this.second;
                RequestExecutor requestExecutor2 = (RequestExecutor) this.third;
                RankPosterViewModel rankPosterViewModel = (RankPosterViewModel) this.fourth;
                // Same guard as case 7, here around the poster load for the rank poster view
                // model.
                if (!((Boolean) mutableState10.getValue()).booleanValue()) {
                    mutableState10.setValue(Boolean.TRUE);
                    CoroutineDelays.launch$default(coroutineScope33, null, null, new PosterLoadLambda(requestExecutor2, rankPosterViewModel, mutableState10, null, 8), 3);
                }
                return unitValue;
            case 9:
                ReleaseHelper releaseHelper2 = (ReleaseHelper) this.first;
                MutableValueState mutableState11 = (MutableValueState) this.second;
                MutableValueState mutableState12 = (MutableValueState) this.third;
                MutableValueState mutableState13 = (MutableValueState) this.fourth;
                ((ReleaseTarget) releaseHelper2).setBusy(true);
                mutableState11.setValue(Boolean.FALSE);
                mutableState13.setValue((String) mutableState12.getValue());
                return unitValue;
            case 10:
                ReleaseHelper releaseHelper3 = (ReleaseHelper) this.first;
                MutableValueState mutableState14 = (MutableValueState) this.second;
                SearchViewModel9 searchViewModel9 = (SearchViewModel9) this.third;
                MutableValueState mutableState15 = (MutableValueState) this.fourth;
                if (!StringUtils2.isBlank((String) mutableState14.getValue())) {
                    mutableState15.setValue(Boolean.FALSE);
                    ((ReleaseTarget) releaseHelper3).setBusy(true);
                    // Unlike cases 6 and 11, the query is trimmed before being wrapped in a
                    // SearchEvent, so "  tea " is sent as "tea".
                    searchViewModel9.handleEvent(new SearchEvent(StringUtils2.trim((String) mutableState14.getValue()).toString()));
                }
                return unitValue;
            case 11:
                ReleaseHelper releaseHelper4 = (ReleaseHelper) this.first;
                VideoSelectionViewModel videoSelectionViewModel = (VideoSelectionViewModel) this.third;
                MutableValueState mutableState16 = (MutableValueState) this.second;
                MutableValueState mutableState17 = (MutableValueState) this.fourth;
                if (!StringUtils2.isBlank((String) mutableState16.getValue())) {
                    mutableState17.setValue(Boolean.FALSE);
                    ((ReleaseTarget) releaseHelper4).setBusy(true);
                    // Same blank check and ordering as case 6, but the query goes to the video
                    // selection view model's onEvent.
                    videoSelectionViewModel.onEvent(new SearchQuery2((String) mutableState16.getValue()));
                }
                return unitValue;
            case 12:
                ModalSheetState modalSheetState2 = (ModalSheetState) this.third;
                CoroutineScope3 coroutineScope34 = (CoroutineScope3) this.first;
                AnimationRunner animationRunner = (AnimationRunner) this.second;
                ActionCallback2 actionCallback23 = (ActionCallback2) this.fourth;
                // If the sheet is not Expanded, or is Expanded without a PartiallyExpanded anchor,
                // one sheet coroutine runs and a listener attached to its job receives the
                // callback; otherwise two coroutines start, one for the sheet and one for the
                // animation runner, and the callback is not used.
                if (modalSheetState2.getCurrentValue() != SheetPosition.Expanded || !modalSheetState2.dragState.getAnchors().hasAnchor(SheetPosition.PartiallyExpanded)) {
                    TaskJob launchedJob = CoroutineDelays.launch$default(coroutineScope34, null, null, new SheetLambda(modalSheetState2, null, 6), 3);
                    ((CompletionHandlerNode) launchedJob).attachHandler(new SheetDismissListener(modalSheetState2, actionCallback23, 2));
                } else {
                    CoroutineDelays.launch$default(coroutineScope34, null, null, new SheetLambda(modalSheetState2, null, 5), 3);
                    CoroutineDelays.launch$default(coroutineScope34, null, null, new BookboxSuspendLambda(animationRunner, null, 13), 3);
                }
                return unitValue;
            case 13:
                obj = null;
                ForegroundTracker foregroundTracker = (ForegroundTracker) this.first;
                UUID id = (UUID) this.third;
                ForegroundDetails foregroundInfo = (ForegroundDetails) this.fourth;
                Context context = (Context) this.second;
                String idStr = id.toString();
                // The work spec is looked up by the UUID's string form; a missing or finished spec
                // goes to the fail call with the message below instead of moving anything.
                WorkSpecRecord workSpec = foregroundTracker.store.getWorkSpec(idStr);
                if (workSpec == null || workSpec.state.isFinished()) {
                    ContinuationUtils.fail("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                } else {
                    ForegroundProcessor foregroundProcessor = foregroundTracker.processor;
                    // Under the processor lock the work is moved from trackedWork to
                    // foregroundWork, a wake lock is created and acquired only if none is held
                    // yet, and a foreground service is started; an untracked id gets only the log
                    // entry.
                    synchronized (foregroundProcessor.lock) {
                        Easing.get().warning(ForegroundProcessor.TAG, "Moving WorkSpec (" + idStr + ") to the foreground");
                        ForegroundWork foregroundWork = (ForegroundWork) foregroundProcessor.trackedWork.remove(idStr);
                        if (foregroundWork != null) {
                            if (foregroundProcessor.wakeLock == null) {
                                (foregroundProcessor.wakeLock = WakeLocks.newWakeLock(foregroundProcessor.context)).acquire();
                            }
                            foregroundProcessor.foregroundWork.put(idStr, foregroundWork);
                            foregroundProcessor.context.startForegroundService(NotificationFactory.create(foregroundProcessor.context, ComposeUtils5.toSummary(foregroundWork.workSpec), foregroundInfo));
                        }
                    }
                    // After the lock is released, an ACTION_NOTIFY intent carrying the
                    // notification id, service type, notification, work spec id and generation is
                    // sent to SystemForegroundService, whether or not the id was tracked.
                    WorkSpecKey summary = ComposeUtils5.toSummary(workSpec);
                    String str = NotificationFactory.TAG;
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", summary.workSpecId);
                    intent.putExtra("KEY_GENERATION", summary.generation);
                    context.startService(intent);
                }
                // obj is null on every path that reaches this return.
                return obj;
            default:
                // Any kind outside 0 to 13 lands here, using the same in-flight guard as cases 7
                // and 8 around the yearly stats request.
                CoroutineScope3 coroutineScope35 = (CoroutineScope3) this.first;
                MutableValueState mutableState18 = (MutableValueState) this.second;
                RequestExecutor requestExecutor3 = (RequestExecutor) this.third;
                YearlyStatsViewModel yearlyStatsViewModel = (YearlyStatsViewModel) this.fourth;
                if (!((Boolean) mutableState18.getValue()).booleanValue()) {
                    mutableState18.setValue(Boolean.TRUE);
                    CoroutineDelays.launch$default(coroutineScope35, null, null, new BookboxCoroutine(requestExecutor3, yearlyStatsViewModel, mutableState18, null, 29), 3);
                }
                return unitValue;
        }
    }
}
