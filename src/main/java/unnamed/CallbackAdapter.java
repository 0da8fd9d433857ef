/*
 * Turns one kind number plus one target object into many different single-argument callbacks.
 * invoke switches on kind, casts target and the argument to the types that branch expects, and
 * acts on them, so a kind paired with the wrong target or argument fails with ClassCastException.
 * Branches 0, 4 and 7 share one drag-to-scroll routine over three different scroll states. The
 * other branches forward to view models, fragments, navigation, dialogs, matchers, tree traversal,
 * SQL statement binding and composer shutdown. Most branches return UnitValue.INSTANCE, but some
 * return a computed value or null.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tornevia.android.bookbox.membership.MembershipFragment;
import com.tornevia.android.bookbox.rank.RankFragment;
import com.tornevia.android.bookbox.readingtime.ReadingTimeFragment;
import com.tornevia.android.bookbox.richreview.ReviewFragment;

import java.util.List;
import java.util.concurrent.CancellationException;

public final class CallbackAdapter implements Function1
{
    /**
     * Picks the branch that invoke runs and never changes after construction. Values 0 to 28 each
     * have their own case, and any other value falls to the default branch, which expects a
     * MatcherHolder.
     */
    public final int kind;
    /**
     * The delegate that the chosen branch casts and works on, so its runtime type must match what
     * that branch expects for kind.
     */
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.target = target;
        this.kind = kind;
    }

    public CallbackAdapter(int kind, Object target, Object extra) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The argument's type is set by the branch: a Float drag for 0, 4 and 7, an Integer for 3, 6
     * and 8, and a SqlStatement for 27 and 28. A null argument fails in branches that unbox it or
     * call getClass on it.
     */
    @Override
    public final Object invoke(Object param)
    {
        int kind = this.kind;
        Object delegate = this.target;
        // The result for cases 5 and default when no matcher is present, so a missing matcher
        // accepts every argument.
        boolean matched = true;
        switch (kind)
        {
            case 0:
            {
                DragState dragState = (DragState) delegate;
                float dragAmount = (Float) param;
                // Drag and scroll run in opposite directions, so the delta is negated here and the
                // consumed amount is negated again on return, giving the caller its answer in drag
                // units.
                float scrollDelta = -dragAmount;
                float consumed = 0.0f;
                // Scrolls only when there is room in that direction: a negative delta needs
                // canScrollBackward and a positive one needs canScrollForward, while zero passes
                // both tests. If the check fails, consumed stays 0 and nothing is stored.
                if ((!(scrollDelta < 0.0f) || dragState.canScrollBackward()) && (!(scrollDelta > 0.0f) || dragState.canScrollForward())) {
                    // Residue above half a unit left by an earlier drag only produces a warning,
                    // and the new delta is still added on top of it.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        Preconditions.warn("entered drag with non-zero pending scroll");
                    }

                    dragState.pendingScroll += scrollDelta;
                    // Magnitudes up to 0.5 only accumulate. For example, two drags giving deltas
                    // of -0.3 leave pendingScroll at -0.3 and then -0.6, and only the second one
                    // reaches the item lookup.
                    if (Math.abs(dragState.pendingScroll) > 0.5f) {
                        float decayedScroll = dragState.pendingScroll;
                        // The whole-unit shift that findItem receives, together with the opposite
                        // of reversed.
                        int step = ModifierFactory.roundToInt(decayedScroll);
                        ItemInfo item = ((ItemInfo) dragState.itemsHolder.getValue()).findItem(
                                step,
                                !dragState.reversed
                        );

                        // The dragged item is only used when the anchor item can follow it
                        ItemInfo draggedItem = item;
                        // If the anchor's own shifted lookup fails, the fallback branch below runs
                        // even though the list lookup succeeded. If it succeeds, the anchor is
                        // replaced by its shifted copy.
                        if (item != null) {
                            ItemInfo anchorItem = dragState.anchorItem;
                            if (anchorItem != null) {
                                ItemInfo anchorMatch = anchorItem.findItem(step, true);
                                if (anchorMatch != null) {
                                    dragState.anchorItem = anchorMatch;
                                } else {
                                    draggedItem = null;
                                }
                            }
                        }
                        // Fast path: adopt the shifted item, reset the invalidator and scroll with
                        // that item. Fallback path: release the node owner if there is one, then
                        // scroll against the current layout info.
                        if (draggedItem != null) {
                            dragState.setCurrentItem(draggedItem, dragState.reversed, true);
                            TextComposeUtils.resetStateToUnit(dragState.invalidator);
                            // The first argument is how much pendingScroll changed since
                            // decayedScroll was read. It is zero if nothing in between altered
                            // pendingScroll.
                            dragState.scrollBy(decayedScroll - dragState.pendingScroll, draggedItem);
                        } else {
                            NodeOwner owner = dragState.nodeOwner;
                            if (owner != null) {
                                owner.release();
                            }
                            dragState.scrollBy(decayedScroll - dragState.pendingScroll, dragState.getLayoutInfo());
                        }
                    }

                    // Pending scroll left above 0.5 is not counted as consumed. For example, a
                    // delta of -3.2 with pendingScroll still at -3.2 leaves scrollDelta at 0.
                    // Zeroing pendingScroll lets the next drag start without residue.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        scrollDelta -= dragState.pendingScroll;
                        dragState.pendingScroll = 0.0f;
                    }
                    consumed = scrollDelta;
                }
                return -consumed;
            }
            case 1:
            {
                MembershipObserver observer = (MembershipObserver) delegate;
                Scope3 scope = (Scope3) param;
                // Returns a new kind-9 Invocation wrapping the observer. The scope argument is
                // only type-checked by its cast.
                return new Invocation(9, observer);
            }
            case 2:
            {
                ChangeDelegate listener = (ChangeDelegate) delegate;
                Scope3 scope = (Scope3) param;
                // Same shape as case 1, but wraps the listener in a kind-11 Invocation.
                return new Invocation(11, listener);
            }
            case 3:
            {
                PagerDelegate pagerDelegate = (PagerDelegate) delegate;
                Integer pageIndex = (Integer) param;
                // Loads the requested page using the delegate's own config.
                return pagerDelegate.loadPage(pageIndex, pagerDelegate.config);
            }
            case 4:
            {
                MonthlyStatsStore monthlyStatsStore = (MonthlyStatsStore) delegate;
                float drag = (Float) param;
                float scrollDelta = -drag;
                float consumed = 0.0f;
                if ((!(scrollDelta < 0.0F) || monthlyStatsStore.canScrollBackward()) && (!(scrollDelta > 0.0F) || monthlyStatsStore.canScrollForward())) {
                    if (!(Math.abs(monthlyStatsStore.pendingScroll) <= 0.5F)) {
                        Preconditions.warn("entered drag with non-zero pending scroll");
                    }
                    // Same routine as case 0, over grid items. The differences are that the store
                    // is marked as dragging before accumulating and the step is rounded with
                    // Math.round, so -3.2 gives -3 and 2.5 gives 3.
                    monthlyStatsStore.dragging = true;
                    monthlyStatsStore.pendingScroll += scrollDelta;
                    if (Math.abs(monthlyStatsStore.pendingScroll) > 0.5F) {
                        float decayedScroll = monthlyStatsStore.pendingScroll;
                        int step = Math.round(decayedScroll);
                        GridItemInfo newItem = ((GridItemInfo) monthlyStatsStore.itemsHolder.getValue())
                                .findItem(step, !monthlyStatsStore.reversed);

                        GridItemInfo matchingItem = newItem;
                        if (newItem != null) {
                            GridItemInfo anchorItem = monthlyStatsStore.anchorItem;
                            if (anchorItem != null) {
                                GridItemInfo refinedItem = anchorItem.findItem(step, true);
                                if (refinedItem != null) {
                                    monthlyStatsStore.anchorItem = refinedItem;
                                } else {
                                    matchingItem = null;
                                }
                            }
                        }
                        if (matchingItem != null) {
                            monthlyStatsStore.setCurrentItem(matchingItem, monthlyStatsStore.reversed, true);
                            TextComposeUtils.resetStateToUnit(monthlyStatsStore.invalidator);
                            monthlyStatsStore.scrollBy(decayedScroll - monthlyStatsStore.pendingScroll, matchingItem);
                        } else {
                            NodeOwner owner = monthlyStatsStore.nodeOwner;
                            if (owner != null) {
                                owner.release();
                            }
                            monthlyStatsStore.scrollBy(decayedScroll - monthlyStatsStore.pendingScroll, monthlyStatsStore.getLayoutInfo());
                        }
                    }

                    if (!(Math.abs(monthlyStatsStore.pendingScroll) <= 0.5F)) {
                        scrollDelta -= monthlyStatsStore.pendingScroll;
                        monthlyStatsStore.pendingScroll = 0.0F;
                    }
                    consumed = scrollDelta;
                }
                return -consumed;
            }
            case 5:
            {
                Matcher matcher = (Matcher) delegate;
                // A null matcher yields true; otherwise the matcher's verdict on param is
                // returned.
                return matcher != null ? matcher.test(param) : matched;
            }
            case 6:
            {
                FixedValue value = (FixedValue) delegate;
                ((Integer) param).getClass();
                return value;
            }
            case 7:
            {
                final PagerStateHolder pagerStateHolder = (PagerStateHolder) delegate;
                float drag = (Float) param;
                float scrollDelta = -drag;
                // Same routine as case 0, over lazy-list measure results. itemsHolder is read once
                // here, and the fallback scroll uses its current value instead of a separate
                // layout-info getter.
                final MutableValueHolder itemsHolder = pagerStateHolder.itemsHolder;
                float consumed = 0.0f;
                if ((!(scrollDelta < 0.0f) || pagerStateHolder.canScrollBackward()) && (!(scrollDelta > 0.0f) || pagerStateHolder.canScrollForward())) {
                    if (!(Math.abs(pagerStateHolder.pendingScroll) <= 0.5f)) {
                        Preconditions.warn("entered drag with non-zero pending scroll");
                    }

                    pagerStateHolder.pendingScroll += scrollDelta;
                    if (Math.abs(pagerStateHolder.pendingScroll) > 0.5f) {
                        float decayedScroll = pagerStateHolder.pendingScroll;
                        int step = ModifierFactory.roundToInt(decayedScroll);
                        LazyListMeasureResult items = ((LazyListMeasureResult) itemsHolder.getValue()).withDelta(
                                step,
                                !pagerStateHolder.reversed
                        );

                        LazyListMeasureResult draggedItem = items;
                        if (items != null) {
                            LazyListMeasureResult anchorItem = pagerStateHolder.anchorItem;
                            if (anchorItem != null) {
                                LazyListMeasureResult anchorMatch = anchorItem.withDelta(step, true);
                                if (anchorMatch != null) {
                                    pagerStateHolder.anchorItem = anchorMatch;
                                } else {
                                    draggedItem = null;
                                }
                            }
                        }
                        if (draggedItem != null) {
                            pagerStateHolder.setCurrentItem(draggedItem, pagerStateHolder.reversed, true);
                            TextComposeUtils.resetStateToUnit(pagerStateHolder.invalidator);
                            pagerStateHolder.scrollBy(decayedScroll - pagerStateHolder.pendingScroll, draggedItem);
                        } else {
                            NodeOwner owner = pagerStateHolder.nodeOwner;
                            if (owner != null) {
                                owner.release();
                            }
                            pagerStateHolder.scrollBy(decayedScroll - pagerStateHolder.pendingScroll, (LazyListMeasureResult) itemsHolder.getValue());
                        }
                    }

                    if (!(Math.abs(pagerStateHolder.pendingScroll) <= 0.5f)) {
                        scrollDelta -= pagerStateHolder.pendingScroll;
                        pagerStateHolder.pendingScroll = 0.0f;
                    }
                    consumed = scrollDelta;
                }
                return -consumed;
            }
            case 8:
            {
                PageLookup pageLookup = (PageLookup) delegate;
                return pageLookup.lookup((Integer) param);
            }
            case 9:
            {
                MembershipFragment fragment = (MembershipFragment) delegate;
                String url = (String) param;
                // getClass throws NullPointerException for a null url before the blank check runs.
                url.getClass();
                // Blank urls do nothing. Otherwise the work goes to a new thread, so invoke
                // returns before FragmentTask runs.
                if (!StringUtils2.isBlank(url)) {
                    Runnable runnable = new FragmentTask(8, fragment, url);
                    new Thread(runnable).start();
                }
                return UnitValue.INSTANCE;
            }
            case 10:
            {
                BookExcerptEditViewModel viewModel = (BookExcerptEditViewModel) delegate;
                Exception ex = (Exception) param;
                ex.getClass();
                String message = ex.getMessage();
                // A missing message becomes an empty string, so the launched task always gets
                // non-null text.
                if (message == null) {
                    message = "";
                }
                viewModel.getClass();
                // Fire-and-forget launch in the view model's scope, so invoke returns before the
                // message task runs.
                CoroutineStarter.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ExcerptMessageTask(viewModel, message, null, 15), 3);
                return UnitValue.INSTANCE;
            }
            case 11:
            {
                EdgeToEdgeDialog dialogFragment = (EdgeToEdgeDialog) delegate;
                Scope3 scope = (Scope3) param;
                // The dialog is shown first, and a kind-12 Invocation wrapping it is then returned
                // to the caller.
                dialogFragment.show();
                return new Invocation(12, dialogFragment);
            }
            case 12:
            {
                final FilterSpec dsl = (FilterSpec) delegate;
                ListBuilder listBuilder = (ListBuilder) param;
                listBuilder.getClass();
                // The builder collects the filter content, and its first and second parts become
                // one ListPair, so each call adds exactly one entry to items.
                MarkIndicatorUtil builder = new MarkIndicatorUtil(0);

                MarkIndicatorUtil.append(builder, dsl.content);
                UnitValue unit = UnitValue.INSTANCE;
                ListPair pair = new ListPair(builder.first, builder.second);
                listBuilder.items.add(pair);
                return unit;
            }
            case 13:
            {
                CancellableTask paywallTransaction = (CancellableTask) delegate;
                Throwable cause = (Throwable) param;
                paywallTransaction.cancel((Throwable) null);
                return UnitValue.INSTANCE;
            }
            case 14:
            {
                SliderValueCollector collector = (SliderValueCollector) delegate;
                float value = (Float) param;
                // A size of zero gives a ratio of 0 instead of dividing by zero. For example, a
                // value of 240 with a size of 100 gives 2.4, which rounds to 2, so the target
                // index is offset + 2 before offsetFor maps it.
                int pixels = ModifierFactory.roundToInt(
                        collector.viewState.getSize() != 0 ?
                                value / collector.viewState.getSize() :
                                0.0F
                );
                int currentIndex = collector.viewState.getOffset() + pixels;
                int newIndex = collector.viewState.offsetFor(currentIndex);
                collector.viewState.positionHolder.set(newIndex);
                return UnitValue.INSTANCE;
            }
            case 15:
            {
                ActionPayload payload = (ActionPayload) delegate;
                Lockable node = (Lockable) param;
                node.getClass();
                // The visited node must be a TraversablePrefetchNode, or the cast throws.
                CleanupCallback latest = ((TraversablePrefetchNode) node).state;
                List<CleanupCallback> prevPrefetchers = (List<CleanupCallback>) payload.collected;
                // The first visit creates the list and later visits append to it. The result is
                // written back each time, so payload.collected always holds the list in use.
                if (prevPrefetchers != null) {
                    prevPrefetchers.add(latest);
                } else {
                    prevPrefetchers = DashboardLayout.listOf(new CleanupCallback[]{latest});
                }
                payload.collected = prevPrefetchers;
                // Skipping the subtree means only the first matching node on each path is
                // collected, while siblings are still visited.
                return TraversalResult.SkipSubtreeAndContinueTraversal;
            }
            case 16:
            {
                var sweepFraction = (FloatSupplier) delegate;
                var canvas = (DrawScope) param;
                // Nothing is drawn when the fraction is zero or negative. Otherwise the effect
                // gets the current fraction and a fixed 0-to-1 range.
                if (sweepFraction.getValue() > 0) {
                    DrawUtilsKt.drawWithEffect(canvas, new FloatEffect(
                            sweepFraction.getValue(),
                            new FloatRange(0.0F, 1.0F),
                            0
                    ));
                }
                return UnitValue.INSTANCE;
            }
            case 17:
            {
                RankEditorViewModel vm = (RankEditorViewModel) delegate;
                boolean errState = (Boolean) param;
                vm.onEvent(new BooleanEvent(errState));
                return UnitValue.INSTANCE;
            }
            case 18:
            {
                RankFragment host = (RankFragment) delegate;
                RankItem item = (RankItem) param;
                item.getClass();
                String title = item.title;
                long id = item.resourceId;
                ResourceType type = item.type;
                NavTarget navTarget;
                // BOOK and VIDEO each build their own navigation target with an empty third
                // argument. Any other type goes to unreachable and the branch returns null instead
                // of UnitValue.
                switch (type) {
                    case BOOK:
                        title.getClass();
                        navTarget = new BookTarget(id, title, "");
                        break;
                    case VIDEO:
                        title.getClass();
                        navTarget = new VideoTarget(id, title, "");
                        break;
                    default:
                        Preconditions2.unreachable();
                        return null;
                }
                FragmentNavigation.findController(host).navigate(navTarget);
                return UnitValue.INSTANCE;
            }
            case 19:
            {
                RankPosterViewModel vm2 = (RankPosterViewModel) delegate;
                Exception ie = (Exception) param;
                ie.getClass();
                String msg = ie.getMessage();
                if (msg == null) {
                    msg = "";
                }
                vm2.getClass();
                CoroutineStarter.launch(ViewModelScopes.scopeOf(vm2), null, null, new PosterMessageTask(vm2, msg, null, 11), 3);
                return UnitValue.INSTANCE;
            }
            case 20:
            {
                DialogFragmentBase parent = (ReadingTimeFragment) delegate;
                long bookId = (Long) param;
                BatchInsertDialog dialog = new BatchInsertDialog();
                Bundle bundle = new Bundle();
                // The book id goes into the dialog's arguments, and the dialog is shown through
                // the parent fragment manager under a fixed tag.
                bundle.putLong("BatchInsertReadingTimeDialog:BOOK_ID", bookId);
                dialog.setArguments(bundle);
                dialog.show(parent.getParentFragmentManager(), "BatchInsertReadingTimeDialog");
                return UnitValue.INSTANCE;
            }
            case 21:
            {
                StateSetter mutableState = (StateSetter) delegate;
                Object newState = (Object) param;
                mutableState.setValue(newState);
                return UnitValue.INSTANCE;
            }
            case 22:
            {
                RecomposerState parentRef = (RecomposerState) delegate;
                Throwable errc = (Throwable) param;
                CancellationException cancelExc = GraphicsUtils.cancellationWithCause(
                        "Recomposer effect job completed", errc
                );
                // Holding the lock makes the status, the job, pendingJob and the failure change
                // together for anyone else synchronizing on it.
                synchronized (parentRef.lock)
                {
                    TaskJob effectJob = parentRef.job;
                    if (effectJob != null)
                    { // 如果当前 Job 存在，取消它
                        // The status moves to ShuttingDown before the job is cancelled. The
                        // handler attached afterwards is given the raw cause errc, while cancel
                        // receives the wrapped CancellationException.
                        parentRef.state.set(RecomposerStatus.ShuttingDown);
                        effectJob.cancel(cancelExc); // 取消 Job 并传递取消异常
                        parentRef.pendingJob = null; // 清空 pendingJob
                        effectJob.attachHandler(new MultiActionLambda(20, parentRef, errc));
                    } else { // 如果当前 Job 不存在，直接设置状态为已关闭
                        parentRef.failure = cancelExc; // 设置异常原因
                        parentRef.state.set(RecomposerStatus.ShutDown);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 23:
            {
                CommandHandler commandHandler = (CommandHandler) delegate;
                commandHandler.apply((EditCommand) param);
                return UnitValue.INSTANCE;
            }
            case 24:
            {
                BaseDialogFragment dialogFragment = (ComposeHostFragment3) delegate;
                ChildEditorResult childResult = (ChildEditorResult) param; // 表示子编辑的返回结果
                childResult.getClass();
                // 封装编辑结果的参数信息
                Bundle args = new Bundle();
                args.putLong("RelevantEditorDialog:CHILD_ID", childResult.id); // 子项id
                // The child type is stored as its integer code, not as the enum itself.
                args.putInt("RelevantEditorDialog:CHILD_TYPE", childResult.childType.getCode());
                args.putString("RelevantEditorDialog:RELEVANT", childResult.relevant);
                // The result bundle is delivered under the success key before the dialog dismisses
                // itself.
                BookshelfKt.setFragmentResult(dialogFragment, "RelevantEditorDialog:SUCCESS_RESULT", args);
                dialogFragment.dismissInternal(false, false);
                return UnitValue.INSTANCE;
            }
            case 25:
            {
                DialogFragmentBase dialog = (ReviewFragment) delegate;
                Uri link = (Uri) param;
                link.getClass();
                // Opens the link with an ACTION_VIEW intent. startActivity throws
                // ActivityNotFoundException if no app handles the uri.
                Intent intent = new Intent("android.intent.action.VIEW", link);
                dialog.startActivity(intent);
                return UnitValue.INSTANCE;
            }
            case 26:
            {
                SelectedItem selectedItem = (SelectedItem) delegate;
                ItemValue item = (ItemValue) param;
                item.getClass();
                selectedItem.item = item;
                return UnitValue.INSTANCE;
            }
            case 27:
            {
                CallbackAdapter adapter = (CallbackAdapter) delegate;
                SqlStatement statement = (SqlStatement) param;
                statement.getClass();
                // Wraps the statement and hands it to another adapter, whose own kind decides what
                // is done with it.
                adapter.invoke(new BoundStatement(statement, 0));
                return UnitValue.INSTANCE;
            }
            case 28:
            {
                AppWidgetMgrWrapper bindArgs = (AppWidgetMgrWrapper) delegate;
                SqlStatement statement = (SqlStatement) param;
                statement.getClass();
                int count = bindArgs.count;
                // Bind each stored argument by its recorded kind, indices start at 1
                if (1 <= count) {
                    // n runs from 1 to count inclusive and indexes kinds, longs, doubles, texts
                    // and blobs directly, so those arrays must be longer than count. For example,
                    // a count of 2 binds slots 1 and 2. A kind outside 1 to 5 leaves its slot
                    // unbound.
                    int n = 1;
                    while (true) {
                        switch (bindArgs.kinds[n]) {
                            case 1:
                                statement.bindNull(n);
                                break;
                            case 2:
                                statement.bindLong(n, bindArgs.longs[n]);
                                break;
                            case 3:
                                // bindDouble takes the value first and the index second, which is
                                // the reverse of bindLong.
                                statement.bindDouble(bindArgs.doubles[n], n);
                                break;
                            case 4:
                                String text = bindArgs.texts[n];
                                if (text == null) {
                                    // A null text or blob is reported through
                                    // Preconditions2.require and the branch returns null, with the
                                    // earlier slots already bound.
                                    Preconditions2.require("Required value was null.");
                                    return null;
                                }
                                statement.bindText(n, text);
                                break;
                            case 5:
                                byte[] blob = bindArgs.blobs[n];
                                if (blob == null) {
                                    Preconditions2.require("Required value was null.");
                                    return null;
                                }
                                statement.bindBlob(blob, n);
                                break;
                        }

                        if (n == count) {
                            break;
                        }

                        ++n;
                    }
                }
                return UnitValue.INSTANCE;
            }
            default:
            {
                // Reads the matcher from a MatcherHolder and applies the same rule as case 5: null
                // means true.
                Matcher matcher = ((MatcherHolder) delegate).matcher;
                return matcher != null ? matcher.test(param) : matched;
            }
        }
    }
}
