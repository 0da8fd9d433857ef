/*
 * Runs one bound action on a stored receiver, picked by kind: invoke switches on kind, casts the
 * receiver held by FunctionReference2 to the type that branch expects, and calls a load, refresh,
 * dismiss, submit or coroutine launch on it. Every branch but one returns UnitValue.INSTANCE; the
 * focus-request branch returns whatever the request returns. The largest branch brings focus
 * listeners in line with the focus owner's current node: it sends each waiting listener one state
 * and then empties the scope's pending sets. An instance holds nothing beyond kind and what its
 * superclass stores, so it can be invoked again and again.
 */
package unnamed;

import com.tornevia.android.bookbox.BookBoxApplication;
import com.tornevia.android.bookbox.login.login.LoginFragment;
import com.tornevia.android.bookbox.widget.heatmap.configure.HeatMapWidgetConfigureActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Implements ActionCallback2 through invoke, so one instance can serve as a no-argument callback.
 */
public final class DispatchAction3 extends FunctionReference2 implements ActionCallback2 {
    /**
     * Branch selector, read on every invoke and fixed at construction. Values 0 to 28 have their
     * own case; any other value falls to the default, which calls loadData on a ReviewListState.
     */
    public final int kind;

    /**
     * Every argument except the last goes to FunctionReference2, which keeps the receiver that
     * invoke uses; i3 becomes kind. The receiver's runtime type must match the cast made by the
     * chosen kind, or invoke throws ClassCastException.
     */
    public DispatchAction3(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((CelebrityReviewViewModel) this.receiver).startLoading();
                return UnitValue.INSTANCE;
            case 1:
                ComposeHostFragment7 this_run = (ComposeHostFragment7) this.receiver;
                this_run.dismissInternal(false, false);
                return UnitValue.INSTANCE;
            case 2:
                // Focus listener sync. listenerSet holds listeners still waiting for an event, and
                // nodeSet is checked for the focused node. Both are cleared at the end. Each
                // reached listener is removed as soon as it is sent a state, so no listener gets
                // more than one event per run.
                ListenerScope listenerScope = (ListenerScope) this.receiver;
                ObjectSet objectSet = listenerScope.nodeSet;
                ObjectSet objectSet2 = listenerScope.listenerSet;
                FocusOwner focusOwner = listenerScope.owner;
                FocusNode current = focusOwner.getFocusNode();
                if (current == null) {
                    // Every listener still in the set becomes inactive.
                    Object[] objArr = objectSet2.keys;
                    long[] jArr = objectSet2.controlBytes;
                    // The key array is scanned in groups of eight slots, one long of controlBytes
                    // per group. Each word is shifted right eight bits per slot, and a low byte
                    // below 128 means the key at (i << 3) + i3 is a listener to notify. A word
                    // that fails the mask test is skipped whole. With fewer than two control
                    // words, length is negative and the scan does not run.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = jArr[i];
                            if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                // Every word but the last covers eight slots. For an earlier word,
                                // i - length is negative, its complement is non-negative, and i2
                                // is 8. On the last word, i equals length, ~0 >>> 31 is 1, and i2
                                // is 7.
                                int i2 = 8 - ((~(i - length)) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    if ((255 & j) < 128) {
                                        ((SessionListener) objArr[(i << 3) + i3]).dispatchEvent(ActiveState.Inactive);
                                    }
                                    j >>= 8;
                                }
                                // Only the last word gives a short group, so the scan ends there.
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i != length) {
                                i++;
                            } else {
                                break;
                            }
                        }
                    }
                } else if (current.isAttached) {
                    // invalidateFocus runs before getFocusState, so the state sent to listeners
                    // below is read after the invalidation.
                    if (objectSet.contains(current)) {
                        current.invalidateFocus();
                    }
                    ActiveState focusState = current.getFocusState();
                    // Guards the ancestor walk below: Assert.fail is called when the focus node's
                    // modifier node is detached.
                    if (!current.node.isAttached) {
                        Assert.fail("visitAncestors called on an unattached node");
                    }
                    Modifier.Node current2 = current.node;
                    // i4 counts the nodes whose kindMask has bit 1024 set, going outward from the
                    // focused node and including it. For example, the first such node makes i4 =
                    // 1, and a listener reached then gets focusState. Once a second such node has
                    // been passed, i4 = 2, and later listeners get ActiveParent.
                    int i4 = 0;
                    OwnerNodeHolder currentParent = ComposeBoxes.findOwner(current);
                    // Walk up the ancestors; only the nearest focus target passes the state on unchanged.
                    while (currentParent != null) {
                        // An owner whose aggregated mask shares no bits with 5120 is skipped
                        // without walking its node chain.
                        if ((((Modifier.Node) currentParent.stateHolder.node).aggregateMask & 5120) != 0) {
                            Modifier.Node current3 = current2;
                            while (current3 != null) {
                                int i5 = current3.kindMask;
                                if ((i5 & 5120) != 0) {
                                    if ((i5 & 1024) != 0) {
                                        i4++;
                                    }
                                    if (current3 instanceof SessionListener) {
                                        SessionListener sessionListener = (SessionListener) current3;
                                        if (objectSet2.contains(sessionListener)) {
                                            if (i4 > 1) {
                                                sessionListener.dispatchEvent(ActiveState.ActiveParent);
                                            } else {
                                                sessionListener.dispatchEvent(focusState);
                                            }
                                            // Removing the listener keeps the Inactive sweep below
                                            // from reaching it. It also stops a second event if
                                            // the walk meets it again.
                                            objectSet2.remove(sessionListener);
                                        }
                                    }
                                }
                                current3 = current3.next;
                            }
                        }
                        // Moves to the parent owner and restarts from its holder's child node. A
                        // missing parent or holder sets current2 to null and ends the walk.
                        currentParent = currentParent.getParent();
                        NodeStateHolder stateHolder;
                        current2 = (currentParent == null || (stateHolder = currentParent.stateHolder) == null) ? null : (ModifierNode) stateHolder.child;
                    }
                    // Listeners not reached above become inactive.
                    Object[] objArr2 = objectSet2.keys;
                    long[] jArr2 = objectSet2.controlBytes;
                    int length2 = jArr2.length - 2;
                    if (length2 >= 0) {
                        int i6 = 0;
                        while (true) {
                            long j2 = jArr2[i6];
                            if ((((~j2) << 7) & j2 & -9187201950435737472L) != -9187201950435737472L) {
                                int i7 = 8 - ((~(i6 - length2)) >>> 31);
                                for (int i8 = 0; i8 < i7; i8++) {
                                    if ((j2 & 255) < 128) {
                                        ((SessionListener) objArr2[(i6 << 3) + i8]).dispatchEvent(ActiveState.Inactive);
                                    }
                                    j2 >>= 8;
                                }
                                if (i7 != 8) {
                                    break;
                                }
                            }
                            if (i6 != length2) {
                                i6++;
                            } else {
                                break;
                            }
                        }
                    }
                }
                // After dispatch, focus is cleared when the owner has no focus node or when its
                // focus target reports Inactive.
                if (focusOwner.getFocusNode() == null || focusOwner.focusTarget.getFocusState() == ActiveState.Inactive) {
                    focusOwner.clearFocus();
                }
                // Both sets are emptied even when the focus node was non-null but detached; in
                // that case no listener was sent anything.
                objectSet.clear();
                objectSet2.clear();
                listenerScope.dirty = false;
                return UnitValue.INSTANCE;
            case 3:
                // The only branch whose result is not UnitValue.INSTANCE: it hands back what
                // FocusNode.requestFocus returns for the requester's target.
                return FocusNode.requestFocus(((FocusRequesterNode) this.receiver).target);
            case 4:
                ((AccountViewModel) this.receiver).loadAccount();
                return UnitValue.INSTANCE;
            case 5:
                ((AccountViewModel) this.receiver).loadAccount();
                return UnitValue.INSTANCE;
            case 6:
                ((HeatMapWidgetConfigureActivity) this.receiver).finish();
                return UnitValue.INSTANCE;
            case 7:
                ComposeFragment3 this_run2 = (ComposeFragment3) this.receiver;
                this_run2.dismissInternal(false, false);
                return UnitValue.INSTANCE;
            case 8:
                Fetcher fetcher = (Fetcher) this.receiver;
                // getClass throws NullPointerException at once if the receiver is null, before its
                // lifecycle scope is used.
                fetcher.getClass();
                // Starts ChapterFetchCoroutine in the fetcher's lifecycle scope and returns
                // without waiting for it.
                CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(fetcher), null, null, new ChapterFetchCoroutine(fetcher, null, 1), 3);
                return UnitValue.INSTANCE;
            case 9:
                LoginFragment this_doWechatLogin = (LoginFragment) this.receiver;
                this_doWechatLogin.getClass();
                // Builds an authorization request with a fixed scope and state and sends it
                // through the IWXAPI returned by getWxApi. The method returns without waiting for
                // any reply.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "bookbox_wechat_login";
                IWXAPI wxapi = BookBoxApplication.wxApi;
                ComposableHelpersKt.getWxApi().sendReq(req);
                return UnitValue.INSTANCE;
            case 10:
                ((PaymentViewModel) this.receiver).submit();
                return UnitValue.INSTANCE;
            case 11:
                ((CalendarViewModel3) this.receiver).requestRefresh();
                return UnitValue.INSTANCE;
            case 12:
                ((CalendarViewModel3) this.receiver).requestRefresh();
                return UnitValue.INSTANCE;
            case 13:
                ((ReviewViewModel) this.receiver).refreshStatus();
                return UnitValue.INSTANCE;
            case 14: {
                MutableStateValue searchText = ((VideoPosterViewModel) this.receiver).searchText;
                Object expected;
                // Retries compareAndSet until it succeeds, so a value written by another thread
                // between the read and the write is still replaced.
                do {
                    expected = searchText.getValue();
                } while (!searchText.compareAndSet(expected, ""));
                return UnitValue.INSTANCE;
            }
            case 15:
                ((SelectMediaDialog) this.receiver).dismissInternal(false, false);
                return UnitValue.INSTANCE;
            case 16:
                ((SearchController) this.receiver).reload();
                return UnitValue.INSTANCE;
            case 17:
                ((VideoListViewModel3) this.receiver).refresh();
                return UnitValue.INSTANCE;
            case 18:
                TypedItemViewModel this_queryWork = (TypedItemViewModel) this.receiver;
                // Launches only when the current LoadFlags has hasBefore set; the next branch does
                // the same for hasAfter. They pass 0 and 1 to ErrorStateUpdater2. When the flag is
                // clear, nothing happens.
                if (((LoadFlags) this_queryWork.uiState.getValue()).hasBefore) {
                    CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this_queryWork), null, null, new ErrorStateUpdater2(this_queryWork, null, 0), 3);
                }
                return UnitValue.INSTANCE;
            case 19:
                TypedItemViewModel this_queryWork2 = (TypedItemViewModel) this.receiver;
                if (((LoadFlags) this_queryWork2.uiState.getValue()).hasAfter) {
                    CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this_queryWork2), null, null, new ErrorStateUpdater2(this_queryWork2, null, 1), 3);
                }
                return UnitValue.INSTANCE;
            case 20:
                ((TypedItemViewModel) this.receiver).refresh();
                return UnitValue.INSTANCE;
            case 21:
                ChaptersDialogFragment this_run3 = (ChaptersDialogFragment) this.receiver;
                this_run3.dismissInternal(false, false);
                return UnitValue.INSTANCE;
            case 22:
                ComposeHostFragment3 this_run4 = (ComposeHostFragment3) this.receiver;
                this_run4.dismissInternal(false, false);
                return UnitValue.INSTANCE;
            case 23:
                ((RelevantEditorViewModel) this.receiver).loadRelations();
                return UnitValue.INSTANCE;
            case 24:
                ((RelevantEditorViewModel) this.receiver).loadRelations();
                return UnitValue.INSTANCE;
            case 25:
                RelevantDialogFragment this_run5 = (RelevantDialogFragment) this.receiver;
                this_run5.dismissInternal(false, false);
                return UnitValue.INSTANCE;
            case 26:
                ReviewDetailViewModel this_loadReview = (ReviewDetailViewModel) this.receiver;
                this_loadReview.getClass();
                CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this_loadReview), null, null, new ReviewDetailCoroutine(this_loadReview, null, 0), 3);
                return UnitValue.INSTANCE;
            case 27:
                ResetBrowserFragment this_run6 = (ResetBrowserFragment) this.receiver;
                this_run6.dismissInternal(false, false);
                return UnitValue.INSTANCE;
            case 28:
                ReviewListState this_refresh = (ReviewListState) this.receiver;
                this_refresh.getClass();
                CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this_refresh), null, null, new QuotaCheckContinuation(this_refresh, null, 1), 3);
                return UnitValue.INSTANCE;
            // Any kind outside 0 to 28 lands here.
            default:
                ((ReviewListState) this.receiver).loadData();
                return UnitValue.INSTANCE;
        }
    }
}
