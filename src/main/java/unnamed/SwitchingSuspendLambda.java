/*
 * One suspend lambda class that carries 21 coroutine bodies, chosen by caseIndex, each bound to a
 * receiver whose type is fixed per case. invoke calls create to get a fresh instance with the same
 * case and receiver for the given continuation, then runs its invokeSuspend with Unit.
 * invokeSuspend first rethrows a failed resume result, then does that case's work: a state-flow
 * update, a load, a disk-cache cleanup, opening a text classification session, or a single call on
 * a view model. invoke returns the body's result for cases 0, 2, 7 and 12 and Unit for the rest.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;

import java.io.IOException;
import java.time.LocalDate;
import java.time.YearMonth;

public final class SwitchingSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Selects the body in create, invoke and invokeSuspend. Values 0 to 19 pick their own cases,
     * and any other value runs the HomeViewModel body.
     */
    public final int caseIndex;
    /**
     * Must match the type its case casts to, or create and invokeSuspend throw ClassCastException.
     */
    public final Object receiver;

    public SwitchingSuspendLambda(Object obj, Continuation completion, int caseIndex) {
        // Arity 2 matches invoke's two arguments: the lambda argument and the continuation.
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = obj;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The obj argument is not stored; the new instance keeps only this receiver and the case.
        // The default branch always builds index 20, so an unknown index becomes 20 from the first
        // copy on.
        switch (caseIndex) {
            case 0 -> {
                return new SwitchingSuspendLambda((DataSource) receiver, continuation, 0);
            }
            case 1 -> {
                return new SwitchingSuspendLambda((ReviewSearchViewModel) receiver, continuation, 1);
            }
            case 2 -> {
                return new SwitchingSuspendLambda((HiltComponentActivity) receiver, continuation, 2);
            }
            case 3 -> {
                return new SwitchingSuspendLambda((LoadingController) receiver, continuation, 3);
            }
            case 4 -> {
                return new SwitchingSuspendLambda((BookEditorViewModel) receiver, continuation, 4);
            }
            case 5 -> {
                return new SwitchingSuspendLambda((StatusViewModel) receiver, continuation, 5);
            }
            case 6 -> {
                return new SwitchingSuspendLambda((FollowViewModel) receiver, continuation, 6);
            }
            case 7 -> {
                return new SwitchingSuspendLambda((JournaledDiskCache) receiver, continuation, 7);
            }
            case 8 -> {
                return new SwitchingSuspendLambda((DetailViewModel) receiver, continuation, 8);
            }
            case 9 -> {
                return new SwitchingSuspendLambda((EventSink) receiver, continuation, 9);
            }
            case 10 -> {
                return new SwitchingSuspendLambda((EventChannel) receiver, continuation, 10);
            }
            case 11 -> {
                return new SwitchingSuspendLambda((CalendarViewModel3) receiver, continuation, 11);
            }
            case 12 -> {
                return new SwitchingSuspendLambda((TextClassificationHelper) receiver, continuation, 12);
            }
            case 13 -> {
                return new SwitchingSuspendLambda((ReviewViewModel) receiver, continuation, 13);
            }
            case 14 -> {
                return new SwitchingSuspendLambda((SearchViewModel7) receiver, continuation, 14);
            }
            case 15 -> {
                return new SwitchingSuspendLambda((CollectionFilterViewModel) receiver, continuation, 15);
            }
            case 16 -> {
                return new SwitchingSuspendLambda((VideoEditorViewModel) receiver, continuation, 16);
            }
            case 17 -> {
                return new SwitchingSuspendLambda((VideoDetailViewModel2) receiver, continuation, 17);
            }
            case 18 -> {
                return new SwitchingSuspendLambda((VideoListViewModel) receiver, continuation, 18);
            }
            case 19 -> {
                return new SwitchingSuspendLambda((WeekCalendarViewModel) receiver, continuation, 19);
            }
            default -> {
                return new SwitchingSuspendLambda((HomeViewModel) receiver, continuation, 20);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to the type the case expects (scope, event, filter, dialog, date, string or
        // number) only as a check, since create drops it. obj2 is the continuation for the new
        // instance.
        switch (caseIndex) {
            case 0 -> {
                // create is declared to return Continuation, so the cast is needed to call
                // invokeSuspend on the fresh instance.
                SwitchingSuspendLambda switchingSuspendLambda = (SwitchingSuspendLambda) create((Continuation) obj2, (CoroutineScope3) obj);
                Unit unit2 = Unit.INSTANCE;
                // The value from invokeSuspend, here the DataSource load result, is returned
                // instead of Unit.
                return switchingSuspendLambda.invokeSuspend(unit2);
            }
            case 1 -> {
                SwitchingSuspendLambda switchingSuspendLambda2 = (SwitchingSuspendLambda) create((Continuation) obj2, (CoroutineScope3) obj);
                Unit unit3 = Unit.INSTANCE;
                // The body's return is discarded and Unit returned, as in every case except 0, 2,
                // 7 and 12.
                switchingSuspendLambda2.invokeSuspend(unit3);
                return unit3;
            }
            case 2 -> {
                SwitchingSuspendLambda switchingSuspendLambda3 = (SwitchingSuspendLambda) create((Continuation) obj2, (CoroutineScope3) obj);
                Unit unit4 = Unit.INSTANCE;
                return switchingSuspendLambda3.invokeSuspend(unit4);
            }
            case 3 -> {
                SwitchingSuspendLambda switchingSuspendLambda4 = (SwitchingSuspendLambda) create((Continuation) obj2, (CoroutineScope3) obj);
                Unit unit5 = Unit.INSTANCE;
                switchingSuspendLambda4.invokeSuspend(unit5);
                return unit5;
            }
            case 4 -> {
                SwitchingSuspendLambda switchingSuspendLambda5 = (SwitchingSuspendLambda) create((Continuation) obj2, (CoroutineScope3) obj);
                Unit unit6 = Unit.INSTANCE;
                switchingSuspendLambda5.invokeSuspend(unit6);
                return unit6;
            }
            case 5 -> {
                SwitchingSuspendLambda switchingSuspendLambda6 = (SwitchingSuspendLambda) create((Continuation) obj2, (UiEvent) obj);
                Unit unit7 = Unit.INSTANCE;
                switchingSuspendLambda6.invokeSuspend(unit7);
                return unit7;
            }
            case 6 -> {
                SwitchingSuspendLambda switchingSuspendLambda7 = (SwitchingSuspendLambda) create((Continuation) obj2, (CoroutineScope3) obj);
                Unit unit8 = Unit.INSTANCE;
                switchingSuspendLambda7.invokeSuspend(unit8);
                return unit8;
            }
            case 7 -> {
                SwitchingSuspendLambda switchingSuspendLambda8 = (SwitchingSuspendLambda) create((Continuation) obj2, (CoroutineScope3) obj);
                Unit unit9 = Unit.INSTANCE;
                return switchingSuspendLambda8.invokeSuspend(unit9);
            }
            case 8 -> {
                SwitchingSuspendLambda switchingSuspendLambda9 = (SwitchingSuspendLambda) create((Continuation) obj2, (UiEvent) obj);
                Unit unit10 = Unit.INSTANCE;
                switchingSuspendLambda9.invokeSuspend(unit10);
                return unit10;
            }
            case 9 -> {
                SwitchingSuspendLambda switchingSuspendLambda10 = (SwitchingSuspendLambda) create((Continuation) obj2, (VideoFilter) obj);
                Unit unit11 = Unit.INSTANCE;
                switchingSuspendLambda10.invokeSuspend(unit11);
                return unit11;
            }
            case 10 -> {
                SwitchingSuspendLambda switchingSuspendLambda11 = (SwitchingSuspendLambda) create((Continuation) obj2, (DialogSpec) obj);
                Unit unit12 = Unit.INSTANCE;
                switchingSuspendLambda11.invokeSuspend(unit12);
                return unit12;
            }
            case 11 -> {
                SwitchingSuspendLambda switchingSuspendLambda12 = (SwitchingSuspendLambda) create((Continuation) obj2, (YearMonth) obj);
                Unit unit13 = Unit.INSTANCE;
                switchingSuspendLambda12.invokeSuspend(unit13);
                return unit13;
            }
            case 12 -> {
                SwitchingSuspendLambda switchingSuspendLambda13 = (SwitchingSuspendLambda) create((Continuation) obj2, (CoroutineScope3) obj);
                Unit unit14 = Unit.INSTANCE;
                return switchingSuspendLambda13.invokeSuspend(unit14);
            }
            case 13 -> {
                SwitchingSuspendLambda switchingSuspendLambda14 = (SwitchingSuspendLambda) create((Continuation) obj2, (CoroutineScope3) obj);
                Unit unit15 = Unit.INSTANCE;
                switchingSuspendLambda14.invokeSuspend(unit15);
                return unit15;
            }
            case 14 -> {
                SwitchingSuspendLambda switchingSuspendLambda15 = (SwitchingSuspendLambda) create((Continuation) obj2, (String) obj);
                Unit unit16 = Unit.INSTANCE;
                switchingSuspendLambda15.invokeSuspend(unit16);
                return unit16;
            }
            case 15 -> {
                SwitchingSuspendLambda switchingSuspendLambda16 = (SwitchingSuspendLambda) create((Continuation) obj2, (String) obj);
                Unit unit17 = Unit.INSTANCE;
                switchingSuspendLambda16.invokeSuspend(unit17);
                return unit17;
            }
            case 16 -> {
                SwitchingSuspendLambda switchingSuspendLambda17 = (SwitchingSuspendLambda) create((Continuation) obj2, (CoroutineScope3) obj);
                Unit unit18 = Unit.INSTANCE;
                switchingSuspendLambda17.invokeSuspend(unit18);
                return unit18;
            }
            case 17 -> {
                SwitchingSuspendLambda switchingSuspendLambda18 = (SwitchingSuspendLambda) create((Continuation) obj2, (ScreenEvent) obj);
                Unit unit19 = Unit.INSTANCE;
                switchingSuspendLambda18.invokeSuspend(unit19);
                return unit19;
            }
            case 18 -> {
                SwitchingSuspendLambda switchingSuspendLambda19 = (SwitchingSuspendLambda) create((Continuation) obj2, (ScreenEvent) obj);
                Unit unit20 = Unit.INSTANCE;
                switchingSuspendLambda19.invokeSuspend(unit20);
                return unit20;
            }
            case 19 -> {
                SwitchingSuspendLambda switchingSuspendLambda20 = (SwitchingSuspendLambda) create((Continuation) obj2, (LocalDate) obj);
                Unit unit21 = Unit.INSTANCE;
                switchingSuspendLambda20.invokeSuspend(unit21);
                return unit21;
            }
            default -> {
                // Any Number is narrowed with intValue and boxed as an Integer, so a Long like 5L
                // passes as 5. The boxed value still only reaches create, which ignores it.
                SwitchingSuspendLambda switchingSuspendLambda21 = (SwitchingSuspendLambda) create((Continuation) obj2, Integer.valueOf(((Number) obj).intValue()));
                Unit unit22 = Unit.INSTANCE;
                switchingSuspendLambda21.invokeSuspend(unit22);
                return unit22;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0: {
                // Rethrows the failure carried by a resumed result before any work is done; every
                // case starts this way.
                ResultKt.throwIfFailure(result);
                // Returns whatever load produces, and invoke passes it back to its caller.
                return ((DataSource) this.receiver).load();
            }
            case 1: {
                ResultKt.throwIfFailure(result);
                FollowPrompt deletePrompt = FollowPrompt.DeletePrompt;
                // Each pass builds a copy of the latest state with DeletePrompt. If another writer
                // changed the flow between the read and the write, compareAndSet fails and the
                // loop rebuilds from the newer value, so no concurrent change is overwritten.
                MutableStateFlow mutableStateFlow = ((ReviewSearchViewModel) receiver).queryState;
                Object value;
                // retry until the state update wins
                while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), FollowUiState.copy$default((FollowUiState) value, null, null, null, null, deletePrompt, 15))) {
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwIfFailure(result);
                // Returns the current sort-order value, not Unit. A null repository goes to
                // throwUninitialized with the field name before anything is read.
                SettingsRepository repository = ((HiltComponentActivity) this.receiver).appearanceRepository;
                if (repository == null) {
                    ObjectsUtil.throwUninitialized("appearanceRepository");
                    throw null;
                }
                return repository.sortOrder.state.getValue();
            }
            case 3: {
                ResultKt.throwIfFailure(result);
                ((LoadingController) receiver).reset();
                return Unit.INSTANCE;
            }
            case 4: {
                ResultKt.throwIfFailure(result);
                BookEditorViewModel bookEditorViewModel = (BookEditorViewModel) receiver;
                // An id of exactly 0 resets the upload state to idle; any other id, negative ones
                // included, loads the book.
                if (bookEditorViewModel.bookId == 0L) {
                    MutableStateFlow uploadState = bookEditorViewModel.uploadState;
                    Object value;
                    // The new value does not depend on the old one, so the loop only retries the
                    // write until no other writer slips in between the read and the set.
                    do {
                        value = uploadState.getValue();
                    } while (!uploadState.compareAndSet(value, IdleUploadState.INSTANCE));
                } else {
                    bookEditorViewModel.loadBook();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ResultKt.throwIfFailure(result);
                ((StatusViewModel) receiver).updateStatus(1);
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwIfFailure(result);
                FollowPrompt deletePrompt = FollowPrompt.DeletePrompt;
                // Same retrying update as case 1, applied to this view model's uiState instead of
                // queryState.
                MutableStateFlow mutableStateFlow2 = ((FollowViewModel) receiver).uiState;
                Object value2;
                do {
                    value2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value2, FollowUiState.copy$default((FollowUiState) value2, null, null, null, null, deletePrompt, 15)));
                return Unit.INSTANCE;
            }
            case 7: {
                ResultKt.throwIfFailure(result);
                JournaledDiskCache diskCache = (JournaledDiskCache) receiver;
                // All cache work runs while holding the cache lock. Nothing happens unless the
                // cache is initialized and not closed, and both paths return Unit.
                synchronized (diskCache.lock) {
                    if (diskCache.initialized && !diskCache.closed) {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // A trim failure only sets trimFailed. It is caught on its own, so the
                            // journal step below still runs.
                            diskCache.trimToSize();
                        } catch (IOException e) {
                            diskCache.trimFailed = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // The journal is rewritten only once operationCount reaches 2000: 1999
                            // skips it, 2000 rewrites it.
                            if (diskCache.operationCount >= 2000) {
                                diskCache.rewriteJournal();
                            }
                        } catch (IOException e) {
                            // After a failed rewrite, rebuildFailed is set and the journal writer
                            // is replaced by a BufferedJournalSink over a new DiscardingSink.
                            diskCache.rebuildFailed = true;
                            DiscardingSink sink = new DiscardingSink();
                            diskCache.journalWriter = new BufferedJournalSink(sink);
                        }
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            }
            case 8: {
                ResultKt.throwIfFailure(result);
                ((DetailViewModel) receiver).startLoading(1);
                return Unit.INSTANCE;
            }
            case 9: {
                ResultKt.throwIfFailure(result);
                ((EventSink) receiver).setLoadPhase(1);
                return Unit.INSTANCE;
            }
            case 10: {
                ResultKt.throwIfFailure(result);
                ((EventChannel) receiver).requestStep(1);
                return Unit.INSTANCE;
            }
            case 11: {
                ResultKt.throwIfFailure(result);
                ((CalendarViewModel3) receiver).requestRefresh();
                return Unit.INSTANCE;
            }
            case 12: {
                ResultKt.throwIfFailure(result);
                TextClassificationHelper textClassificationHelper = (TextClassificationHelper) receiver;
                Context context = textClassificationHelper.context;
                TextMode textMode = textClassificationHelper.settingsRepository;
                // Gets the platform TextClassificationManager from the helper's context to open a
                // classification session for the helper's text mode.
                TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);

                String widgetType;
                // EditableText maps to "edittext" and StaticText to "textview". Any other mode
                // goes to unexpectedBranch and returns null without creating a session.
                switch (textMode) {
                    case EditableText:
                        widgetType = "edittext";
                        break;

                    case StaticText:
                        widgetType = "textview";
                        break;

                    default:
                        ContinuationUtils.unexpectedBranch();
                        return null;
                }

                TextClassificationCompat.prepare();
                // The session is built from the package name and widget type, then stored on the
                // helper and returned, so invoke hands it back too.
                textClassificationHelper.classifier = textClassificationManager.createTextClassificationSession(TextClassificationCompat.newContextBuilder(context.getPackageName(), widgetType).build());
                return textClassificationHelper.classifier;
            }
            case 13: {
                ResultKt.throwIfFailure(result);
                ((ReviewViewModel) receiver).refreshStatus();
                return Unit.INSTANCE;
            }
            case 14: {
                ResultKt.throwIfFailure(result);
                ((SearchViewModel7) receiver).setLoadingState(1);
                return Unit.INSTANCE;
            }
            case 15: {
                ResultKt.throwIfFailure(result);
                ((CollectionFilterViewModel) receiver).applyFilter(1);
                return Unit.INSTANCE;
            }
            case 16: {
                ResultKt.throwIfFailure(result);
                VideoEditorViewModel videoEditorViewModel = (VideoEditorViewModel) receiver;
                // Unlike case 4, only a positive id loads; 0 and negative ids reset the upload
                // state to idle.
                if (videoEditorViewModel.bookId > 0L) {
                    videoEditorViewModel.loadBook();
                } else {
                    MutableStateFlow uploadState = videoEditorViewModel.uploadState;
                    Object value;
                    do {
                        value = uploadState.getValue();
                    } while (!uploadState.compareAndSet(value, IdleUploadState.INSTANCE));
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ResultKt.throwIfFailure(result);
                ((VideoDetailViewModel2) receiver).requestPage(1);
                return Unit.INSTANCE;
            }
            case 18: {
                ResultKt.throwIfFailure(result);
                ((VideoListViewModel) receiver).requestPage(1);
                return Unit.INSTANCE;
            }
            case 19: {
                ResultKt.throwIfFailure(result);
                ((WeekCalendarViewModel) receiver).syncPending();
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwIfFailure(result);
                ((HomeViewModel) receiver).requestRefresh();
                return Unit.INSTANCE;
            }
        }
    }
}
