/*
 * Runs one of thirty behaviours behind the two-argument method o. The index fixed at construction
 * picks the behaviour, and o casts the stored receiver to the type that branch expects. Most
 * branches take a composer and an int of flags and test them through composer.O; they then either
 * build a screen for a fragment, dialog, activity or view model, or make the R() call instead.
 * Those screen branches keep callback objects in the composer and build new ones only under a
 * stated condition. Six branches skip that path: one compares two RectF bounds and returns a
 * boolean, three put arguments in a Bundle on a new dialog fragment and pass it to g0, and two
 * forward their inputs to a view model's dispatch.
 */
package unnamed;

import android.graphics.RectF;
import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.about.AboutFragment;
import com.tornevia.android.bookbox.airdateEditor.DiscoverTmdbTvFragment;
import com.tornevia.android.bookbox.backup.BackupFragment;
import com.tornevia.android.bookbox.bookdetail.BookDetailFragment;
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditorActivity;
import com.tornevia.android.bookbox.bookexcerptlist.BookExcerptListFragment;
import com.tornevia.android.bookbox.bookexcerptsquare.BookExcerptGroupFragment;
import com.tornevia.android.bookbox.bookexcerptsquare.BookExcerptSquareFragment;
import com.tornevia.android.bookbox.bookhomenew.BookHomeFragment;
import com.tornevia.android.bookbox.importbookexcerpt.ImportBookExcerptFragment;
import com.tornevia.android.bookbox.milestone.MilestoneFragment;
import com.tornevia.android.bookbox.widget.bv.configure.BVWidgetConfigureActivity;
import com.tornevia.android.bookbox.widget.watchinglist.configure.BookConfigureActivity;

import java.time.LocalDate;
import java.util.List;

/**
 * The whole state is the final pair (index, receiver). o reads both and writes neither, so one
 * instance can be called any number of times with the same behaviour. Only the RectF branch
 * returns something other than the shared unit value, and it returns a boxed Boolean.
 */
public final class ComposeLambda6 implements l44 {
    /**
     * Values 0 through 28 each select the numbered case. Any other value, including a negative
     * one, falls through to the default branch, which casts the receiver to
     * BookPublicEditorDialogHost.
     */
    public final int index;
    /**
     * The runtime type must match the cast in the branch chosen by index, and this is checked only
     * when o runs, not here. For example, index 9 paired with an AboutFragment fails with
     * ClassCastException at the cast to BackupFragment on the first call.
     */
    public final Object receiver;

    /**
     * Stores both values without any check, so a mismatched index and receiver pair is accepted
     * and only fails later inside o.
     */
    public ComposeLambda6(int index, Object receiver) {
        this.index = index;
        this.receiver = receiver;
    }

    /**
     * input1 and input2 arrive as plain Object and are cast per branch. Screen branches expect an
     * x54 and an Integer. The others expect two RectF, two Strings, a Long and a String, a
     * LocalDate and a DateSelection, two Integers, or a ResourceType and a List. A wrong type
     * throws ClassCastException before that branch does any work.
     */
    @Override
    public final Object o(Object input1, Object input2) {
        int index = this.index;
        // empty is compared by identity (==) in every cached-callback check below. Only this exact
        // instance means no object has been stored yet, not a value that merely equals it.
        vo empty = na2.a;
        // Shared return value for every branch except case 4. Callers of o cannot tell the screen
        // branches apart by their result.
        nra unit = nra.a;
        Object receiver = this.receiver;
        // Never reassigned, so it stays false. In cases 6, 7, 11, 12, 15, 19 and 20 the expression
        // (flags & 3) != 2 ? true : fallback therefore gives the same value as the plain
        // comparison the other branches use.
        boolean fallback = false;
        switch (index) {
            case 0: {
                // Account deletion warnings laid out in a scrolling column.
                r27 scope = (r27) receiver;
                x54 composer = (x54) input1;
                // Unboxing the Integer throws NullPointerException when input2 is null. The same
                // holds in every branch that reads flags this way.
                int flags = (Integer) input2;
                // flags & 1 is passed together with whether the low two bits differ from 2. Worked
                // values: flags 2 gives (0, false), flags 3 gives (1, true), flags 0 gives (0,
                // true). When composer.O returns false, the whole body is skipped and the R() call
                // in the else branch runs instead.
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    // The modifier is built in layers. u69.c is first combined with the scope,
                    // then b76.Q applies 16.0F and 0.0F with mask 2, and rc2.T wraps the result
                    // with rc2.N(composer) and true.
                    dg6 modifier = rc2.T(b76.Q(b76.N(u69.c, scope), 16.0F, 0.0F, 2), rc2.N(composer), true);
                    r52 measurePolicy = p52.a(vv.c, hs7.m, composer, 0);
                    // Hashes the composer's long field T to an int. The int is boxed at the line
                    // with keyHashValue so it can be passed to ch3.W as an Object.
                    int keyHash = Long.hashCode(composer.T);
                    p87 localMap = composer.l();
                    dg6 materialized = mu2.q(composer, modifier);
                    ha2.v.getClass();
                    db2 nodeFactory = ga2.b;
                    // c0 runs before the branch on composer.S. After that, exactly one of
                    // k(nodeFactory) or l0() is called, and both paths reach the same ch3 calls
                    // below.
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    // These five calls run in a fixed order after the branch. The measure policy,
                    // the local map, the boxed key hash, the ga2.h entry and the materialized
                    // modifier go in as separate ch3.W or ch3.V calls keyed by different ga2
                    // fields.
                    ch3.W(ga2.f, composer, measurePolicy);
                    ch3.W(ga2.e, composer, localMap);
                    Integer keyHashValue = keyHash;
                    ch3.W(ga2.g, composer, keyHashValue);
                    ch3.V(composer, ga2.h);
                    ch3.W(ga2.d, composer, materialized);
                    // Each text call below reads this local again through composer.j and casts the
                    // result to y66 to pick its style. Nothing is held between calls.
                    gh9 themeLocal = a76.a;
                    // The lead text takes its style from field g of the theme's b member. The
                    // three later body texts use field k, so the lead can be styled apart from the
                    // body.
                    g0a.b("\u6ce8\u9500\u8d26\u53f7\u6709\u4ee5\u4e0b\u98ce\u9669", null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, ((y66) composer.j(themeLocal)).b.g, composer, 6, 0, 131070);
                    // Each xd3.l heading below gets b76.S(base, 0.0F, 32.0F, 0.0F, 0.0F, 13) as
                    // its modifier. The same 32.0F is repeated for all three headings, so changing
                    // it in one place leaves the others as they are.
                    ag6 base = ag6.b;
                    xd3.l("\u64cd\u4f5c\u4e0d\u53ef\u9006", b76.S(base, 0.0F, 32.0F, 0.0F, 0.0F, 13), null, 0L, composer, 54,
                            28);
                    // Headings and body texts alternate from here on: a heading through xd3.l,
                    // then its body through g0a.b with style k. Three such pairs follow the lead
                    // text.
                    g0a.b("\u6ce8\u9500\u64cd\u4f5c\u4e0d\u53ef\u9006\uff0c\u4e00\u65e6\u6ce8\u9500\uff0c\u5f7b\u5e95\u6e05\u7a7a\uff0c\u8bf7\u8c28\u614e\u64cd\u4f5c\uff01",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((y66) composer.j(themeLocal)).b.k, composer, 6,
                            0, 131070);
                    xd3.l("\u6c38\u4e45\u6ce8\u9500\uff0c\u65e0\u6cd5\u767b\u5f55",
                            b76.S(base, 0.0F, 32.0F, 0.0F, 0.0F, 13), null, 0L, composer, 54, 28);
                    g0a.b("\u8d26\u53f7\u4e00\u65e6\u6ce8\u9500\uff0c\u5c06\u65e0\u6cd5\u767b\u5f55", null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, ((y66) composer.j(themeLocal)).b.k, composer, 6, 0, 131070);
                    xd3.l("\u6240\u6709\u6570\u636e\u5c06\u65e0\u6cd5\u627e\u56de",
                            b76.S(base, 0.0F, 32.0F, 0.0F, 0.0F, 13), null, 0L, composer, 54, 28);
                    g0a.b("\u6ce8\u9500\u540e\uff0c\u6240\u6709\u4e0e\u8d26\u53f7\u76f8\u5173\u7684\u6570\u636e\uff08\u56fe\u4e66\u3001\u5f71\u7247\u3001\u4e66\u5355\u3001\u5f71\u5355\u3001\u6807\u7b7e\u3001\u4f5c\u8005\u3001\u5e73\u53f0\u3001\u51fa\u7248\u793e\u7b49\u7b49\uff09\u90fd\u5c06\u65e0\u6cd5\u627e\u56de\uff0c\u5b58\u50a8\u5728\u793a\u4f8b\u670d\u52a1\u5668\u4e0a\u7684\u6570\u636e\u4e5f\u5c06\u88ab\u6c38\u4e45\u5220\u9664",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((y66) composer.j(themeLocal)).b.k, composer, 6,
                            0, 131070);
                    // Last call in the column, made with the base modifier, 64.0F and true after
                    // the final body text.
                    dw6.y(base, 64.0F, composer, true);
                } else {
                    // Else path taken whenever composer.O returns false. Every screen branch ends
                    // its else path with this same R() call.
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 1: {
                AboutFragment aboutFragment = (AboutFragment) receiver;
                x54 composer = (x54) input1;
                int flags = (Integer) input2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    // Pattern used for every callback below. A new callback object is built and
                    // handed to i0 only when h reports true for the receiver or L returns the
                    // empty instance. Otherwise the object L returned is reused as is. Each
                    // callback slot makes its own h and L calls, so the order of these blocks must
                    // stay the same from one call to the next.
                    boolean changedFirst = composer.h(aboutFragment);
                    Object firstCallback = composer.L();
                    if (changedFirst || firstCallback == empty) {
                        // AboutAction with argument 0 becomes the first callback, and the same
                        // class with argument 1 follows as the second. Only the int tells the two
                        // apart.
                        firstCallback = new AboutAction(aboutFragment, 0);
                        composer.i0(firstCallback);
                    }
                    w34 onFirst = (w34) firstCallback;
                    boolean changedSecond = composer.h(aboutFragment);
                    Object secondCallback = composer.L();
                    if (changedSecond || secondCallback == empty) {
                        secondCallback = new AboutAction(aboutFragment, 1);
                        composer.i0(secondCallback);
                    }
                    w34 onSecond = (w34) secondCallback;
                    boolean changedThird = composer.h(aboutFragment);
                    Object thirdCallback = composer.L();
                    if (changedThird || thirdCallback == empty) {
                        thirdCallback = new CallbackDispatcher(0, aboutFragment);
                        composer.i0(thirdCallback);
                    }
                    // The first two callbacks are passed as w34 and the third as h44. The
                    // CallbackDispatcher built above must therefore implement h44 for this cast to
                    // succeed.
                    CoroutineLauncher2.aboutScreen(onFirst, onSecond, (h44) thirdCallback, null, composer, 0);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 2: {
                AddRelevantDialog addRelevantDialog = (AddRelevantDialog) receiver;
                x54 composer = (x54) input1;
                int flags = (Integer) input2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    // The view model is read through getValue each time the branch passes the
                    // composer.O check. It is passed as the first argument, ahead of the two
                    // cached callbacks.
                    AddRelevantViewModel addRelevantViewModel = (AddRelevantViewModel) addRelevantDialog.viewModel.getValue();
                    boolean changedFirst = composer.h(addRelevantDialog);
                    Object firstCallback = composer.L();
                    if (changedFirst || firstCallback == empty) {
                        firstCallback = new ActionTask(0, addRelevantDialog);
                        composer.i0(firstCallback);
                    }
                    w34 onFirst = (w34) firstCallback;
                    boolean changedSecond = composer.h(addRelevantDialog);
                    Object secondCallback = composer.L();
                    if (changedSecond || secondCallback == empty) {
                        // The second slot uses CallbackDispatcher with selector 3. The other
                        // branches pick different selectors for their own receivers.
                        secondCallback = new CallbackDispatcher(3, addRelevantDialog);
                        composer.i0(secondCallback);
                    }
                    AddRelevantScreen.content(addRelevantViewModel, onFirst, (h44) secondCallback, composer, 8);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 3: {
                DiscoverTmdbTvHost discoverTmdbTvHost = (DiscoverTmdbTvHost) receiver;
                x54 composer = (x54) input1;
                int flags = (Integer) input2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    DiscoverTmdbTvFragment discoverTmdbTvFragment = discoverTmdbTvHost.listener;
                    // A null listener sends the field name to a95.R. If that call returns, throw
                    // null still raises NullPointerException, so nothing below runs without a
                    // listener.
                    if (discoverTmdbTvFragment == null) {
                        a95.R("listener");
                        throw null;
                    }
                    // The screen takes state from two sources: discoverState comes from the
                    // listener fragment's CalendarViewModel2, and the second view model comes from
                    // the host itself.
                    ObjectsUtil discoverState = ((CalendarViewModel2) discoverTmdbTvFragment.viewModel.getValue()).discoverState;
                    DiscoverTmdbTvViewModel discoverViewModel = (DiscoverTmdbTvViewModel) discoverTmdbTvHost.viewModel.getValue();
                    boolean changedDismiss = composer.h(discoverTmdbTvHost);
                    Object dismissCallback = composer.L();
                    if (changedDismiss || dismissCallback == empty) {
                        // "dismiss()V" is the JVM descriptor of a no-argument void method named
                        // dismiss. Together with the host class, it identifies the method this
                        // reference points at.
                        DismissReference dismissReference = new DismissReference(0, discoverTmdbTvHost, DiscoverTmdbTvHost.class, "dismiss", "dismiss()V", 0, 0);
                        composer.i0(dismissReference);
                        dismissCallback = dismissReference;
                    }
                    // Cast to sf5 and then to w34, so the cached object must implement both types.
                    // The same double cast appears in every branch that builds a dismiss or finish
                    // reference.
                    w34 onDismiss = (w34) (sf5) dismissCallback;
                    boolean changedFirst = composer.h(discoverTmdbTvHost);
                    Object firstCallback = composer.L();
                    if (changedFirst || firstCallback == empty) {
                        firstCallback = new DiscoverAction(discoverTmdbTvHost, 0);
                        composer.i0(firstCallback);
                    }
                    w34 onFirst = (w34) firstCallback;
                    boolean changedSecond = composer.h(discoverTmdbTvHost);
                    Object secondCallback = composer.L();
                    if (changedSecond || secondCallback == empty) {
                        secondCallback = new DiscoverAction(discoverTmdbTvHost, 1);
                        composer.i0(secondCallback);
                    }
                    // The discover state goes first, then the view model, dismiss and the two
                    // DiscoverAction callbacks with indices 0 and 1.
                    DiscoverTmdbTvScreen.content(discoverState, discoverViewModel, onDismiss, onFirst, (w34) secondCallback, composer, 64);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            // This branch skips the composer entirely. Both inputs are RectF values converted by
            // rj3.Y, and a boxed Boolean is returned instead of unit.
            case 4: {
                vo7 strategy = (vo7) receiver;
                RectF firstRect = (RectF) input1;
                RectF secondRect = (RectF) input2;
                zz7 firstBounds = rj3.Y(firstRect);
                zz7 secondBounds = rj3.Y(secondRect);
                boolean included;
                // strategy.a picks the test. When it is 23, the test is
                // firstBounds.i(secondBounds). Any other value tests secondBounds.a applied to
                // firstBounds.c(), so the roles of the two rectangles are reversed.
                switch (strategy.a) {
                    case 23:
                        included = firstBounds.i(secondBounds);
                        break;
                    default:
                        included = secondBounds.a(firstBounds.c());
                        break;
                }
                return included;
            }
            case 5: {
                w14 hostFragment = (ComposeHostFragment8) receiver;
                String name = (String) input1;
                String url = (String) input2;
                // getClass on each String throws NullPointerException for a null name or url
                // before any dialog is created.
                name.getClass();
                url.getClass();
                CelebrityBrowserDialog celebrityBrowserDialog = new CelebrityBrowserDialog();
                Bundle bundle = new Bundle();
                // Both keys carry the dialog class name as a prefix, and the dialog receives them
                // through Y. Changing a key here without changing the dialog's reader would lose
                // that value.
                bundle.putString("CelebrityBrowserDialog:CELEBRITY_NAME", name);
                bundle.putString("CelebrityBrowserDialog:CELEBRITY_URL", url);
                celebrityBrowserDialog.Y(bundle);
                // The dialog is handed to g0 with the host's t() and the tag
                // "CelebrityBrowserDialog". The tag is the same text as the key prefix.
                celebrityBrowserDialog.g0(hostFragment.t(), "CelebrityBrowserDialog");
                return unit;
            }
            case 6: {
                RecordDialogFragment recordDialogFragment = (RecordDialogFragment) receiver;
                x54 composer = (x54) input1;
                int flags = (Integer) input2;
                if (composer.O(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    RecordViewModel recordViewModel = (RecordViewModel) recordDialogFragment.viewModel.getValue();
                    boolean changedDismiss = composer.h(recordDialogFragment);
                    Object dismissCallback = composer.L();
                    if (changedDismiss || dismissCallback == empty) {
                        // Same dismiss reference shape as case 3. The last int is 6 here, while
                        // the other branches pass their own values.
                        DismissReference dismissReference = new DismissReference(0, recordDialogFragment, RecordDialogFragment.class, "dismiss", "dismiss()V", 0, 6);
                        composer.i0(dismissReference);
                        dismissCallback = dismissReference;
                    }
                    w34 onDismiss = (w34) (sf5) dismissCallback;
                    boolean changedFirst = composer.h(recordDialogFragment);
                    Object firstCallback = composer.L();
                    if (changedFirst || firstCallback == empty) {
                        firstCallback = new CallbackDispatcher(9, recordDialogFragment);
                        composer.i0(firstCallback);
                    }
                    h44 onFirst = (h44) firstCallback;
                    boolean changedSecond = composer.h(recordDialogFragment);
                    Object secondCallback = composer.L();
                    if (changedSecond || secondCallback == empty) {
                        secondCallback = new ActionTask(10, recordDialogFragment);
                        composer.i0(secondCallback);
                    }
                    // The argument order is view model, dismiss, the h44 callback, then the w34
                    // ActionTask with selector 10.
                    PlayerHost.recordDialog(recordViewModel, onDismiss, onFirst, (w34) secondCallback, composer, 8);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 7: {
                zpa content = (zpa) receiver;
                x54 composer = (x54) input1;
                int flags = (Integer) input2;
                if (composer.O(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // The receiver is passed straight to sj3.f. The modifier is u69.p applied to
                    // ag6.b with 300.0F, and no callbacks are cached in this branch.
                    sj3.f(content, u69.p(ag6.b, 300.0F), 0L, 0, composer, 48, 12);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 8: {
                BVWidgetConfigureActivity bVWidgetConfigureActivity = (BVWidgetConfigureActivity) receiver;
                x54 composer = (x54) input1;
                int flags = (Integer) input2;
                int id = BVWidgetConfigureActivity.ID;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    // The view model's uiState goes through rn3.v with the composer. The resulting
                    // mm6 is captured in the lambda below instead of being read again there.
                    mm6 state = rn3.v(((BookConfigureViewModel) bVWidgetConfigureActivity.viewModel.getValue()).uiState, composer, 0);
                    // y9c.A wraps a ComposeLambda6ShowDialog with index 12 that carries the
                    // activity and the state, under the fixed int key -658832006. Case 14 builds
                    // the same shape with its own key and index.
                    ConfigureScaffold.scaffold(null, y9c.A(-658832006, new ComposeLambda6ShowDialog(12, bVWidgetConfigureActivity, state), composer), composer, 48);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 9: {
                BackupFragment backupFragment = (BackupFragment) receiver;
                x54 composer = (x54) input1;
                int flags = (Integer) input2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    boolean changedFirst = composer.h(backupFragment);
                    Object firstCallback = composer.L();
                    if (changedFirst || firstCallback == empty) {
                        // ActionTask with selector 12 is the only callback this screen gets. It is
                        // passed first, followed by null.
                        firstCallback = new ActionTask(12, backupFragment);
                        composer.i0(firstCallback);
                    }
                    DpUtils.backupScreen((w34) firstCallback, null, composer, 0);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 10: {
                m44 content = (m44) receiver;
                x54 composer = (x54) input1;
                int flags = (Integer) input2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    Integer changedFlags = 0;
                    // content.g receives eh8.a, the composer and a boxed 0. The receiver is called
                    // directly instead of being wrapped.
                    content.g(eh8.a, composer, changedFlags);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 11: {
                ExcerptImportHostFragment excerptImportHostFragment = (ExcerptImportHostFragment) receiver;
                x54 composer = (x54) input1;
                int flags = (Integer) input2;
                if (composer.O(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    ExcerptViewModel2 excerptViewModel = (ExcerptViewModel2) excerptImportHostFragment.viewModel.getValue();
                    // Same listener guard as case 3. Here the listener is the import fragment
                    // whose view model supplies the book, source and content.
                    ImportBookExcerptFragment importBookExcerptFragment = excerptImportHostFragment.listener;
                    if (importBookExcerptFragment == null) {
                        a95.R("listener");
                        throw null;
                    }
                    BookExcerptEditorLauncher importState = (BookExcerptEditorLauncher) importBookExcerptFragment.viewModel.getValue();
                    // BatchImportParams is rebuilt from the launcher's book, source and content
                    // every time the branch runs. The screen therefore sees the launcher's current
                    // values rather than a cached copy.
                    BatchImportParams batchImportParams = new BatchImportParams(importState.getBook(), importState.source, importState.content);
                    boolean changedDismiss = composer.h(excerptImportHostFragment);
                    Object dismissCallback = composer.L();
                    if (changedDismiss || dismissCallback == empty) {
                        DismissReference dismissReference = new DismissReference(0, excerptImportHostFragment, ExcerptImportHostFragment.class, "dismiss", "dismiss()V", 0, 17);
                        composer.i0(dismissReference);
                        dismissCallback = dismissReference;
                    }
                    w34 onDismiss = (w34) (sf5) dismissCallback;
                    boolean changedFirst = composer.h(excerptImportHostFragment);
                    Object firstCallback = composer.L();
                    if (changedFirst || firstCallback == empty) {
                        firstCallback = new ActionTask(14, excerptImportHostFragment);
                        composer.i0(firstCallback);
                    }
                    w34 onFirst = (w34) firstCallback;
                    boolean changedSecond = composer.h(excerptImportHostFragment);
                    Object secondCallback = composer.L();
                    if (changedSecond || secondCallback == empty) {
                        // The third callback has no selector int and is cast to o44.
                        // ExcerptImportScreen.content must take it as that type.
                        secondCallback = new BookExcerptEditorLauncherAction(excerptImportHostFragment);
                        composer.i0(secondCallback);
                    }
                    ExcerptImportScreen.content(batchImportParams, excerptViewModel, onDismiss, onFirst, (o44) secondCallback, composer, 64);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 12: {
                BookExcerptEditorDialog bookExcerptEditorDialog = (BookExcerptEditorDialog) receiver;
                x54 composer = (x54) input1;
                int flags = (Integer) input2;
                if (composer.O(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    PageStateHolder pageStateHolder = (PageStateHolder) bookExcerptEditorDialog.viewModel.getValue();
                    boolean changedDismiss = composer.h(bookExcerptEditorDialog);
                    Object dismissCallback = composer.L();
                    if (changedDismiss || dismissCallback == empty) {
                        DismissReference dismissReference = new DismissReference(0, bookExcerptEditorDialog, BookExcerptEditorDialog.class, "dismiss", "dismiss()V", 0, 18);
                        composer.i0(dismissReference);
                        dismissCallback = dismissReference;
                    }
                    w34 onDismiss = (w34) (sf5) dismissCallback;
                    boolean changedFirst = composer.h(bookExcerptEditorDialog);
                    Object firstCallback = composer.L();
                    if (changedFirst || firstCallback == empty) {
                        firstCallback = new ActionTask(15, bookExcerptEditorDialog);
                        composer.i0(firstCallback);
                    }
                    w34 onFirst = (w34) firstCallback;
                    boolean changedSecond = composer.h(bookExcerptEditorDialog);
                    Object secondCallback = composer.L();
                    if (changedSecond || secondCallback == empty) {
                        // ComposeSquareUnit with selector 13 is cast to m44, unlike the w34
                        // dismiss and ActionTask callbacks ahead of it.
                        secondCallback = new ComposeSquareUnit(13, bookExcerptEditorDialog);
                        composer.i0(secondCallback);
                    }
                    ExcerptDialogContent.editorDialog(pageStateHolder, onDismiss, onFirst, (m44) secondCallback, composer, 8);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 13: {
                ComposeContentFragment composeContentFragment = (ComposeContentFragment) receiver;
                x54 composer = (x54) input1;
                int flags = (Integer) input2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    boolean changedDismiss = composer.h(composeContentFragment);
                    Object dismissCallback = composer.L();
                    if (changedDismiss || dismissCallback == empty) {
                        DismissReference dismissReference = new DismissReference(0, composeContentFragment, ComposeContentFragment.class, "dismiss", "dismiss()V", 0, 21);
                        composer.i0(dismissReference);
                        dismissCallback = dismissReference;
                    }
                    w34 onDismiss = (w34) (sf5) dismissCallback;
                    boolean changedFirst = composer.h(composeContentFragment);
                    Object firstCallback = composer.L();
                    if (changedFirst || firstCallback == empty) {
                        firstCallback = new ActionTask(16, composeContentFragment);
                        composer.i0(firstCallback);
                    }
                    // dismiss and ActionTask 16 go in, followed by null. No view model is read in
                    // this branch.
                    ComposeBoxes.batchUpdateTagScreen(onDismiss, (w34) firstCallback, null, composer, 0);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 14: {
                BookConfigureActivity bookConfigureActivity = (BookConfigureActivity) receiver;
                x54 composer = (x54) input1;
                int flags = (Integer) input2;
                int id = BookConfigureActivity.ID;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    // Mirrors case 8, but the uiState comes from BookShelfViewModel and the lambda
                    // is keyed -1448677223 with index 15.
                    mm6 state = rn3.v(((BookShelfViewModel) bookConfigureActivity.viewModel.getValue()).uiState, composer, 0);
                    ConfigureScaffold.scaffold(null, y9c.A(-1448677223, new ComposeLambda6ShowDialog(15, bookConfigureActivity, state), composer), composer, 48);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 15: {
                ExcerptDialogHost excerptDialogHost = (ExcerptDialogHost) receiver;
                x54 composer = (x54) input1;
                int flags = (Integer) input2;
                if (composer.O(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // Boxed drawable id passed as the third argument to the top bar, after a fixed
                    // title literal and null.
                    Integer closeIcon = R.drawable.rounded_close_24;
                    boolean changedClose = composer.h(excerptDialogHost);
                    Object closeCallback = composer.L();
                    if (changedClose || closeCallback == empty) {
                        // ExcerptHostAction with argument 1 is the only callback. The top bar
                        // receives it as its w34 argument.
                        closeCallback = new ExcerptHostAction(excerptDialogHost, 1);
                        composer.i0(closeCallback);
                    }
                    DialogTopBar.topBar("\u8d44\u6e90\u9009\u62e9", null, closeIcon, null, null, (w34) closeCallback, null, composer, 6, 90);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 16: {
                w14 bookDetailFragment = (BookDetailFragment) receiver;
                // Unboxing the Long throws NullPointerException for a null input1. The bookName
                // check on the next line throws the same way for a null name.
                long bookId = (Long) input1;
                String bookName = (String) input2;
                bookName.getClass();
                SearchBookSeriesDialog searchBookSeriesDialog = new SearchBookSeriesDialog();
                // BundleUtils.longStringBundle pairs the id with the first key and the name with
                // the second. The dialog is then handed to g0 under the tag
                // "SearchBookSeriesDialog".
                searchBookSeriesDialog.Y(BundleUtils.longStringBundle(bookId, "SearchBookSeriesDialog:BOOK_ID", "SearchBookSeriesDialog:BOOK_NAME", bookName));
                searchBookSeriesDialog.g0(bookDetailFragment.t(), "SearchBookSeriesDialog");
                return unit;
            }
            case 17: {
                BookDetailViewModel bookDetailViewModel = (BookDetailViewModel) receiver;
                LocalDate localDate = (LocalDate) input1;
                DateSelection dateSelection = (DateSelection) input2;
                // Only the date is checked for null. dateSelection goes into ReviewSelection
                // unchecked.
                localDate.getClass();
                bookDetailViewModel.dispatch(new ReviewSelection(localDate, dateSelection));
                return unit;
            }
            case 18: {
                BookEditorDialog bookEditorDialog = (BookEditorDialog) receiver;
                x54 composer = (x54) input1;
                int flags = (Integer) input2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    BookEditorViewModel bookEditorViewModel = (BookEditorViewModel) bookEditorDialog.viewModel.getValue();
                    boolean changedDismiss = composer.h(bookEditorDialog);
                    Object dismissCallback = composer.L();
                    if (changedDismiss || dismissCallback == empty) {
                        // Assigned straight into dismissCallback before i0, which has the same
                        // effect as the temporary used in other branches.
                        dismissCallback = new DismissReference(0, bookEditorDialog, BookEditorDialog.class, "dismiss", "dismiss()V", 0, 27);
                        composer.i0(dismissCallback);
                    }
                    w34 onDismiss = (w34) (sf5) dismissCallback;
                    boolean changedFirst = composer.h(bookEditorDialog);
                    Object firstCallback = composer.L();
                    if (changedFirst || firstCallback == empty) {
                        firstCallback = new BookEditorAction(bookEditorDialog, 0);
                        composer.i0(firstCallback);
                    }
                    h44 onFirst = (h44) firstCallback;
                    boolean changedSecond = composer.h(bookEditorDialog);
                    Object secondCallback = composer.L();
                    if (changedSecond || secondCallback == empty) {
                        secondCallback = new BookEditorAction(bookEditorDialog, 1);
                        composer.i0(secondCallback);
                    }
                    h44 onSecond = (h44) secondCallback;
                    boolean changedThird = composer.h(bookEditorDialog);
                    Object thirdCallback = composer.L();
                    if (changedThird || thirdCallback == empty) {
                        thirdCallback = new ActionTask(20, bookEditorDialog);
                        composer.i0(thirdCallback);
                    }
                    // Two BookEditorAction callbacks with 0 and 1 are passed as h44, and
                    // ActionTask 20 closes the list as w34.
                    CardWidgets.bookEditorScreen(bookEditorViewModel, onDismiss, onFirst, onSecond, (w34) thirdCallback, composer, 8);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 19: {
                BookPublicEditorDialog bookPublicEditorDialog = (BookPublicEditorDialog) receiver;
                x54 composer = (x54) input1;
                int flags = (Integer) input2;
                if (composer.O(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    BookExcerptEditorViewModel editorViewModel = (BookExcerptEditorViewModel) bookPublicEditorDialog.viewModel.getValue();
                    boolean changedDismiss = composer.h(bookPublicEditorDialog);
                    Object dismissCallback = composer.L();
                    if (changedDismiss || dismissCallback == empty) {
                        DismissReference dismissReference = new DismissReference(0, bookPublicEditorDialog, BookPublicEditorDialog.class, "dismiss", "dismiss()V", 0, 29);
                        composer.i0(dismissReference);
                        dismissCallback = dismissReference;
                    }
                    sf5 dismissFunction = (sf5) dismissCallback;
                    boolean changedFirst = composer.h(bookPublicEditorDialog);
                    Object firstCallback = composer.L();
                    if (changedFirst || firstCallback == empty) {
                        firstCallback = new HomeDialogAction(2, bookPublicEditorDialog);
                        composer.i0(firstCallback);
                    }
                    n44 onFirst = (n44) firstCallback;
                    // Built only when L returns the empty instance, with no h check.
                    // StateHolder7(20) captures no receiver, so nothing here can make it depend on
                    // the dialog.
                    Object secondCallback = composer.L();
                    if (secondCallback == empty) {
                        secondCallback = new StateHolder7(20);
                        composer.i0(secondCallback);
                    }
                    w34 onSecond = (w34) secondCallback;
                    // The dismiss cast to w34 happens here, after the other slots, but the slot
                    // order in the composer was already fixed by the L calls above.
                    w34 onDismiss = (w34) dismissFunction;
                    boolean changedThird = composer.h(bookPublicEditorDialog);
                    Object thirdCallback = composer.L();
                    if (changedThird || thirdCallback == empty) {
                        thirdCallback = new CallbackDispatcher(20, bookPublicEditorDialog);
                        composer.i0(thirdCallback);
                    }
                    // The screen function is shared with case 20. The order is view model, n44
                    // callback, w34 callback, dismiss, then h44 dispatcher, with 392 as the last
                    // int where case 20 passes 8.
                    CoroutineLauncher2.excerptEditorScreen(editorViewModel, onFirst, onSecond, onDismiss, (h44) thirdCallback, composer, 392);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 20: {
                BookExcerptEditorActivity bookExcerptEditorActivity = (BookExcerptEditorActivity) receiver;
                x54 composer = (x54) input1;
                int flags = (Integer) input2;
                int id = BookExcerptEditorActivity.ID;
                if (composer.O(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    BookExcerptEditorViewModel bookExcerptEditorViewModel = (BookExcerptEditorViewModel) bookExcerptEditorActivity.viewModel.getValue();
                    boolean changedFinish = composer.h(bookExcerptEditorActivity);
                    Object finishCallback = composer.L();
                    if (changedFinish || finishCallback == empty) {
                        // Points at the activity's finish()V rather than dismiss, through
                        // ClickAction instead of DismissReference.
                        ClickAction finishReference = new ClickAction(0, bookExcerptEditorActivity, BookExcerptEditorActivity.class, "finish", "finish()V", 0, 0);
                        composer.i0(finishReference);
                        finishCallback = finishReference;
                    }
                    sf5 finishFunction = (sf5) finishCallback;
                    boolean changedFirst = composer.h(bookExcerptEditorActivity);
                    Object firstCallback = composer.L();
                    if (changedFirst || firstCallback == empty) {
                        firstCallback = new HomeDialogAction(3, bookExcerptEditorActivity);
                        composer.i0(firstCallback);
                    }
                    n44 onFirst = (n44) firstCallback;
                    boolean changedSecond = composer.h(bookExcerptEditorActivity);
                    Object secondCallback = composer.L();
                    if (changedSecond || secondCallback == empty) {
                        secondCallback = new ActionTask(21, bookExcerptEditorActivity);
                        composer.i0(secondCallback);
                    }
                    w34 onSecond = (w34) secondCallback;
                    w34 onFinish = (w34) finishFunction;
                    boolean changedThird = composer.h(bookExcerptEditorActivity);
                    Object thirdCallback = composer.L();
                    if (changedThird || thirdCallback == empty) {
                        thirdCallback = new CallbackDispatcher(21, bookExcerptEditorActivity);
                        composer.i0(thirdCallback);
                    }
                    // Same screen as case 19. finish takes the place of dismiss, and the second
                    // slot is ActionTask 21 instead of the composer-held StateHolder7.
                    CoroutineLauncher2.excerptEditorScreen(bookExcerptEditorViewModel, onFirst, onSecond, onFinish, (h44) thirdCallback, composer, 8);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 21: {
                BookExcerptEditorViewModel bookExcerptEditorViewModel = (BookExcerptEditorViewModel) receiver;
                int start = (Integer) input1;
                int end = (Integer) input2;
                // Both Integers are unboxed (null throws NullPointerException), and the pair goes
                // unchanged into ExcerptRange for dispatch. No ordering between start and end is
                // enforced here.
                bookExcerptEditorViewModel.dispatch(new ExcerptRange(start, end));
                return unit;
            }
            case 22: {
                BookExcerptGroupFragment bookExcerptGroupFragment = (BookExcerptGroupFragment) receiver;
                x54 composer = (x54) input1;
                int flags = (Integer) input2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    boolean changedFirst = composer.h(bookExcerptGroupFragment);
                    Object firstCallback = composer.L();
                    if (changedFirst || firstCallback == empty) {
                        firstCallback = new ActionTask(22, bookExcerptGroupFragment);
                        composer.i0(firstCallback);
                    }
                    w34 onFirst = (w34) firstCallback;
                    boolean changedSecond = composer.h(bookExcerptGroupFragment);
                    Object secondCallback = composer.L();
                    if (changedSecond || secondCallback == empty) {
                        secondCallback = new GroupAction(bookExcerptGroupFragment, 0);
                        composer.i0(secondCallback);
                    }
                    h44 onSecond = (h44) secondCallback;
                    boolean changedThird = composer.h(bookExcerptGroupFragment);
                    Object thirdCallback = composer.L();
                    if (changedThird || thirdCallback == empty) {
                        thirdCallback = new GroupAction(bookExcerptGroupFragment, 1);
                        composer.i0(thirdCallback);
                    }
                    // rc2.f receives one w34 and two h44 callbacks, the GroupAction pair with 0
                    // and 1, followed by null.
                    rc2.f(onFirst, onSecond, (h44) thirdCallback, null, composer, 0);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 23: {
                BookExcerptListFragment bookExcerptListFragment = (BookExcerptListFragment) receiver;
                x54 composer = (x54) input1;
                int flags = (Integer) input2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    ExcerptListViewModel excerptListViewModel = (ExcerptListViewModel) bookExcerptListFragment.viewModel.getValue();
                    boolean changedFirst = composer.h(bookExcerptListFragment);
                    Object firstCallback = composer.L();
                    if (changedFirst || firstCallback == empty) {
                        // Four slots come from two classes, ListAction and ListAction2, each built
                        // with 0 and 1. The first two go in as w34 and the last two as h44.
                        firstCallback = new ListAction(bookExcerptListFragment, 0);
                        composer.i0(firstCallback);
                    }
                    w34 onFirst = (w34) firstCallback;
                    boolean changedSecond = composer.h(bookExcerptListFragment);
                    Object secondCallback = composer.L();
                    if (changedSecond || secondCallback == empty) {
                        secondCallback = new ListAction(bookExcerptListFragment, 1);
                        composer.i0(secondCallback);
                    }
                    w34 onSecond = (w34) secondCallback;
                    boolean changedThird = composer.h(bookExcerptListFragment);
                    Object thirdCallback = composer.L();
                    if (changedThird || thirdCallback == empty) {
                        thirdCallback = new ListAction2(bookExcerptListFragment, 0);
                        composer.i0(thirdCallback);
                    }
                    h44 onThird = (h44) thirdCallback;
                    boolean changedFourth = composer.h(bookExcerptListFragment);
                    Object fourthCallback = composer.L();
                    if (changedFourth || fourthCallback == empty) {
                        fourthCallback = new ListAction2(bookExcerptListFragment, 1);
                        composer.i0(fourthCallback);
                    }
                    rn3.b(excerptListViewModel, onFirst, onSecond, onThird, (h44) fourthCallback, composer, 8);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 24: {
                BookExcerptSquareFragment bookExcerptSquareFragment = (BookExcerptSquareFragment) receiver;
                x54 composer = (x54) input1;
                int flags = (Integer) input2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    boolean changedFirst = composer.h(bookExcerptSquareFragment);
                    Object firstCallback = composer.L();
                    if (changedFirst || firstCallback == empty) {
                        // Same four-slot layout as case 23. BookExcerptNavigation supplies the two
                        // w34 callbacks and BookExcerptSquareNavigator the two h44 callbacks.
                        firstCallback = new BookExcerptNavigation(bookExcerptSquareFragment, 0);
                        composer.i0(firstCallback);
                    }
                    w34 onFirst = (w34) firstCallback;
                    boolean changedSecond = composer.h(bookExcerptSquareFragment);
                    Object secondCallback = composer.L();
                    if (changedSecond || secondCallback == empty) {
                        secondCallback = new BookExcerptNavigation(bookExcerptSquareFragment, 1);
                        composer.i0(secondCallback);
                    }
                    w34 onSecond = (w34) secondCallback;
                    boolean changedThird = composer.h(bookExcerptSquareFragment);
                    Object thirdCallback = composer.L();
                    if (changedThird || thirdCallback == empty) {
                        thirdCallback = new BookExcerptSquareNavigator(bookExcerptSquareFragment, 0);
                        composer.i0(thirdCallback);
                    }
                    h44 onThird = (h44) thirdCallback;
                    boolean changedFourth = composer.h(bookExcerptSquareFragment);
                    Object fourthCallback = composer.L();
                    if (changedFourth || fourthCallback == empty) {
                        fourthCallback = new BookExcerptSquareNavigator(bookExcerptSquareFragment, 1);
                        composer.i0(fourthCallback);
                    }
                    SquareSheet.show(onFirst, onSecond, onThird, (h44) fourthCallback, null, composer, 0);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 25: {
                MilestoneScreenFragment milestoneScreenFragment = (MilestoneScreenFragment) receiver;
                x54 composer = (x54) input1;
                int flags = (Integer) input2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    // Same listener guard as case 3. The dialog state is read through getValue on
                    // the milestone view model's dialog.state each time the branch passes the
                    // check.
                    MilestoneFragment milestoneFragment = milestoneScreenFragment.listener;
                    if (milestoneFragment == null) {
                        a95.R("listener");
                        throw null;
                    }
                    ModifierUtils dialogState = (ModifierUtils) milestoneFragment.getViewModel().dialog.state.getValue();
                    boolean changedDismiss = composer.h(milestoneScreenFragment);
                    Object dismissCallback = composer.L();
                    if (changedDismiss || dismissCallback == empty) {
                        // A ClickAction that targets dismiss, with 9 as its last int.
                        dismissCallback = new ClickAction(0, milestoneScreenFragment, MilestoneScreenFragment.class, "dismiss", "dismiss()V", 0, 9);
                        composer.i0(dismissCallback);
                    }
                    w34 onDismiss = (w34) (sf5) dismissCallback;
                    boolean changedFirst = composer.h(milestoneScreenFragment);
                    Object firstCallback = composer.L();
                    if (changedFirst || firstCallback == empty) {
                        firstCallback = new CallbackDispatcher(22, milestoneScreenFragment);
                        composer.i0(firstCallback);
                    }
                    ComposeLambdaFactory.milestoneDialog(dialogState, onDismiss, (h44) firstCallback, null, composer, 0);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 26: {
                BookBatchViewModel bookBatchViewModel = (BookBatchViewModel) receiver;
                x54 composer = (x54) input1;
                int flags = (Integer) input2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    // The receiver here is a view model, not a fragment, and h is called on it for
                    // both BatchAction slots.
                    boolean changedFirst = composer.h(bookBatchViewModel);
                    Object firstCallback = composer.L();
                    if (changedFirst || firstCallback == empty) {
                        firstCallback = new BatchAction(bookBatchViewModel, 0);
                        composer.i0(firstCallback);
                    }
                    w34 onFirst = (w34) firstCallback;
                    boolean changedSecond = composer.h(bookBatchViewModel);
                    Object secondCallback = composer.L();
                    if (changedSecond || secondCallback == empty) {
                        secondCallback = new BatchAction(bookBatchViewModel, 1);
                        composer.i0(secondCallback);
                    }
                    SquareSheet2.batchSheet(onFirst, (w34) secondCallback, composer, 0);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 27: {
                BookHomeHostFragment bookHomeHostFragment = (BookHomeHostFragment) receiver;
                x54 composer = (x54) input1;
                int flags = (Integer) input2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    // Mirrors case 25 with the home fragment's dialog state, a dismiss ClickAction
                    // ending in 10, and CallbackDispatcher 24.
                    BookHomeFragment bookHomeFragment = bookHomeHostFragment.listener;
                    if (bookHomeFragment == null) {
                        a95.R("listener");
                        throw null;
                    }
                    HomeDialogState homeDialogState = (HomeDialogState) bookHomeFragment.getViewModel().dialog.state.getValue();
                    boolean changedDismiss = composer.h(bookHomeHostFragment);
                    Object dismissCallback = composer.L();
                    if (changedDismiss || dismissCallback == empty) {
                        dismissCallback = new ClickAction(0, bookHomeHostFragment, BookHomeHostFragment.class, "dismiss", "dismiss()V", 0, 10);
                        composer.i0(dismissCallback);
                    }
                    w34 onDismiss = (w34) (sf5) dismissCallback;
                    boolean changedFirst = composer.h(bookHomeHostFragment);
                    Object firstCallback = composer.L();
                    if (changedFirst || firstCallback == empty) {
                        firstCallback = new CallbackDispatcher(24, bookHomeHostFragment);
                        composer.i0(firstCallback);
                    }
                    DialogSpec.homeDialog(homeDialogState, onDismiss, (h44) firstCallback, null, composer, 0);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 28: {
                w14 bookHomeFragment = (BookHomeFragment) receiver;
                // Both inputs are checked for null with getClass before the fragment is created.
                ResourceType resourceType = (ResourceType) input1;
                List ids = (List) input2;
                resourceType.getClass();
                ids.getClass();
                ComposeContentFragment composeContentFragment = new ComposeContentFragment();
                Bundle bundle = new Bundle();
                // The type is stored as its int code. The id list goes through r32.c1 and is
                // stored under a long array key, so every element must be convertible to a long.
                bundle.putInt("BatchUpdateTagDialog:RESOURCE_TYPE", resourceType.getCode());
                bundle.putLongArray("BatchUpdateTagDialog:BV_IDS", r32.c1(ids));
                composeContentFragment.Y(bundle);
                // Handed to g0 with the home fragment's t() and the tag "BatchUpdateTagDialog".
                // That tag matches the prefix of both bundle keys.
                composeContentFragment.g0(bookHomeFragment.t(), "BatchUpdateTagDialog");
                return unit;
            }
            default: {
                // Reached for every index outside 0 through 28, so the receiver must be a
                // BookPublicEditorDialogHost whatever that index was.
                BookPublicEditorDialogHost bookPublicEditorDialogHost = (BookPublicEditorDialogHost) receiver;
                x54 composer = (x54) input1;
                int flags = (Integer) input2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    BookPublicEditorViewModel2 bookPublicEditorViewModel = (BookPublicEditorViewModel2) bookPublicEditorDialogHost.viewModel.getValue();
                    boolean changedDismiss = composer.h(bookPublicEditorDialogHost);
                    Object dismissCallback = composer.L();
                    if (changedDismiss || dismissCallback == empty) {
                        ClickAction dismissReference = new ClickAction(0, bookPublicEditorDialogHost, BookPublicEditorDialogHost.class, "dismiss", "dismiss()V", 0, 18);
                        composer.i0(dismissReference);
                        dismissCallback = dismissReference;
                    }
                    w34 onDismiss = (w34) (sf5) dismissCallback;
                    boolean changedFirst = composer.h(bookPublicEditorDialogHost);
                    Object firstCallback = composer.L();
                    if (changedFirst || firstCallback == empty) {
                        firstCallback = new HostAction(bookPublicEditorDialogHost, 0);
                        composer.i0(firstCallback);
                    }
                    h44 onFirst = (h44) firstCallback;
                    boolean changedSecond = composer.h(bookPublicEditorDialogHost);
                    Object secondCallback = composer.L();
                    if (changedSecond || secondCallback == empty) {
                        secondCallback = new HostAction(bookPublicEditorDialogHost, 1);
                        composer.i0(secondCallback);
                    }
                    // dismiss is passed, then HostAction 0 and 1 as two h44 callbacks, with 8 as
                    // the last int.
                    CoroutineLauncher2.publicEditorScreen(bookPublicEditorViewModel, onDismiss, onFirst, (h44) secondCallback, composer, 8);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
        }
    }
}
