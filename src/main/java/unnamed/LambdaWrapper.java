/*
 * Runs one of many two-argument bodies through the l44 method o, choosing the body by the integer
 * given to either constructor and casting the two stored objects to the types that body expects. A
 * wrong pairing of id and objects therefore fails with ClassCastException only when o is called,
 * not when the object is built. Most bodies treat p1 as an x54 composer and p2 as an Integer mask,
 * remember callbacks built around a stored fragment, view or view model, and hand them to a
 * screen-level function. Cases 3, 7, 20 and 21 instead take plain values such as a MediaId,
 * Floats, or a Bitmap and a Throwable. Every branch returns nra.a, and because the three fields
 * are final, one instance always runs the same body.
 */
package unnamed;

import android.graphics.Bitmap;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.membership.MembershipFragment;
import com.tornevia.android.bookbox.myrank.MyRankFragment;
import com.tornevia.android.bookbox.publisherbooks.PublisherBooksFragment;
import com.tornevia.android.bookbox.richreview.ReviewFragment;
import com.tornevia.android.bookbox.richreviewlist.ReviewListFragment;
import com.tornevia.android.bookbox.settings.SettingsFragment;

import java.util.ArrayList;

/**
 * Two-argument lambda shared by several screens; {@link #lambdaId} selects which body runs.
 */
public final class LambdaWrapper implements l44 {
    /**
     * Values 0 to 28 each pick an explicit case. Any other value, including a negative one, falls
     * to the default branch, which expects an m44 in first and a ButtonState in second.
     */
    public final int lambdaId;
    /**
     * Its type depends on lambdaId. For example, id 0 expects a MembershipFragment, id 15 an
     * ExcerptReason and id 21 an h44. Nothing checks this until o runs.
     */
    public final Object first;
    /**
     * Paired with first per lambdaId. For example, id 0 expects an ia2 and id 15 a String. Case 26
     * reads both fields directly inside composeSettings instead of through the locals in o.
     */
    public final Object second;

    /**
     * Stores the id and both objects as given, with no range or type check. An unmatched id is
     * only noticed when o runs and reaches the default cast.
     */
    public LambdaWrapper(int lambdaId, Object first, Object second) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes the same three stored values as the first constructor but in a different order, with
     * lambdaId last. Callers must match this order, because swapping it with the first form would
     * pass an object where the id belongs.
     */
    public LambdaWrapper(Object first, Object second, int unused, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object o(Object p1, Object p2) {
        int id = this.lambdaId;
        // ag6.b is the base modifier that cases 2, 11, 14 and 19 extend or pass on as is, for
        // example u69.e(modifier, 8.0F) in case 2.
        ag6 modifier = ag6.b;
        // Used as the sentinel compared with composer.L() results. A stored value is rebuilt
        // whenever it equals this sentinel, in addition to when the paired h or f check reports
        // true.
        vo empty = na2.a;
        nra unit = nra.a;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                {
                    MembershipFragment membershipFragment = (MembershipFragment) first;
                    ia2 composeView = (ia2) second;
                    x54 composer = (x54) p1;
                    int intValue = (Integer) p2;
                    // The mask test recurs in most composable cases. With p2 = 2, O receives 0 and
                    // false. With p2 = 3 it receives 1 and true. With p2 = 0 it receives 0 and
                    // true. The else branch runs only when O returns false.
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        PaymentViewModel paymentViewModel = (PaymentViewModel) membershipFragment.viewModel$delegate.getValue();
                        boolean changed = composer.h(composeView);
                        Object rememberedValue = composer.L();
                        // The callback is rebuilt and stored through i0 when h reports a change
                        // for composeView or when L returned the sentinel. Otherwise the stored
                        // object from the earlier pass is reused unchanged.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ActionHandler3(composeView, 12);
                            composer.i0(rememberedValue);
                        }
                        w34 actionCallback = (w34) rememberedValue;
                        boolean changed2 = composer.h(membershipFragment);
                        Object rememberedValue2 = composer.L();
                        if (changed2 || rememberedValue2 == empty) {
                            // Keyed on the fragment rather than the view, so this callback and the
                            // one above are checked independently. A change in one key does not
                            // force the other to be rebuilt.
                            rememberedValue2 = new CallbackAdapter(9, membershipFragment);
                            composer.i0(rememberedValue2);
                        }
                        // Passes the view model obtained from the fragment's lazy delegate
                        // together with both remembered callbacks. The final 8 is a fixed flag
                        // value and does not come from the incoming mask.
                        MembershipPageKt.ListSection(paymentViewModel, actionCallback, (h44) rememberedValue2, composer, 8);
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
            case 1:
                {
                    PaymentViewModel paymentViewModel = (PaymentViewModel) first;
                    w34 actionCallback = (w34) second;
                    x54 composer = (x54) p1;
                    int intValue = (Integer) p2;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        Object rememberedValue = composer.L();
                        // When L returns the sentinel, the scope comes from uz6.i(composer).
                        // Otherwise the stored value is cast and reused. Unlike the other
                        // remembered values, this case itself never calls i0.
                        o99 coroutineScope = (o99) (rememberedValue == empty ? uz6.i(composer) : rememberedValue);
                        CoroutineLauncherIo.LaunchedEffect(coroutineScope, paymentViewModel.events, composer, 6);
                        // Only a true value from loadingState emits the SpacerWithSize call with
                        // all zero sizes. The false path still makes its own matching Y and
                        // p(false) pair, so both paths leave the same count of those calls.
                        if ((Boolean) ComposeStateUtils.v(paymentViewModel.loadingState, composer, 0).getValue()) {
                            composer.Y(2069205643);
                            GraphicsUtils.SpacerWithSize(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0);
                            composer.p(false);
                        } else {
                            composer.Y(2069246005);
                            composer.p(false);
                        }
                        // priceState and payState are read once here and shared by two of the
                        // content lambdas below. The ComposeLambdaContent lambda and the
                        // PaymentContent lambda therefore observe the same state objects.
                        mm6 priceState = ComposeStateUtils.v(paymentViewModel.price, composer, 0);
                        mm6 payState = ComposeStateUtils.v(paymentViewModel.payStateFlow, composer, 0);
                        // Four y9c.A wrappers with distinct fixed keys supply content: one wraps
                        // actionCallback, one wraps the price and pay states, one wraps the
                        // coroutine scope through ScopeAction, and one wraps PaymentContent. The
                        // two trailing integers are passed unchanged.
                        br1.b(null, y9c.A(-524981903, new CallbackContent(15, actionCallback), composer),
                                y9c.A(481940786, new ComposeLambdaContent(priceState, paymentViewModel, payState, 21), composer),
                                y9c.A(1488863475, new ScopeAction(coroutineScope, 1), composer), null, 0L, 0L, null,
                                y9c.A(-438766661, new PaymentContent(paymentViewModel, priceState, payState), composer),
                                composer, 100666800, 241);
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
            case 2:
                {
                    // The stored order is extra first and main second, but main is rendered first.
                    // Each triple's a, b and c are cast to String, so a non-String element raises
                    // ClassCastException at the append call.
                    oka extraTriple = (oka) first;
                    oka mainTriple = (oka) second;
                    x54 composer = (x54) p1;
                    int intValue = (Integer) p2;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        composer.Y(-1400304462);
                        xm annotatedBuilder = new xm();
                        Object mainFirst = mainTriple.a;
                        Object mainThird = mainTriple.c;
                        annotatedBuilder.b((String) mainFirst);
                        composer.Y(-1400302364);
                        n04 normalWeight;
                        // The index returned by g is passed back to d in the finally block. Even
                        // if an append throws, for example on the String cast, d still runs with
                        // the same index before the exception leaves.
                        int pushStyle = annotatedBuilder.g(new md9(0L, qh3.p(16), normalWeight = n04.g, null, null, null,
                                null, 0L, null, null, null, 0L, null, null, 65529));
                        try {
                            annotatedBuilder.b((String) mainTriple.b);
                            // The third element is appended with the theme's primary colour only
                            // when sj9.A0 returns false for it. The other path makes just a Y and
                            // p(false) pair with a different key.
                            if (!sj9.A0((CharSequence) mainThird)) {
                                composer.Y(-46739628);
                                int highlightStyle = annotatedBuilder.g(new md9(
                                        ((ThemeColors) composer.j(Theme.fontSet)).colors.primary, 0L, normalWeight, null,
                                        null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                                try {
                                    annotatedBuilder.b((String) mainThird);
                                } finally {
                                    annotatedBuilder.d(highlightStyle);
                                }
                                composer.p(false);
                            } else {
                                composer.Y(-46520520);
                                composer.p(false);
                            }
                        } finally {
                            annotatedBuilder.d(pushStyle);
                        }
                        // This p(false) balances Y(-1400302364), and the one after h() balances
                        // Y(-1400304462). Moving the build call or either p(false) would change
                        // the order of these calls.
                        composer.p(false);
                        zm build = annotatedBuilder.h();
                        composer.p(false);
                        long fontSize = qh3.p(32);
                        n04 boldWeight = n04.k;
                        // The main text goes to g0a.c with qh3.p(32) and boldWeight. The inner md9
                        // styles still apply their own qh3.p(16) and normalWeight to the second
                        // and third parts.
                        g0a.c(build, null, 0L, fontSize, boldWeight, 0L, 0L, 0, false, 0, 0, null, null, null, composer,
                                1597440, 0, 524206);
                        Object extraFirst = extraTriple.a;
                        Object extraThird = extraTriple.c;
                        // The whole extra block, including the Checks.e call with an 8.0F
                        // modifier, is emitted only when sj9.A0 returns false for the extra
                        // triple's first element. Otherwise a single Y(-458403499) and p(false)
                        // pair is made.
                        if (!sj9.A0((CharSequence) extraFirst)) {
                            composer.Y(-459112717);
                            Checks.e(composer, u69.e(modifier, 8.0F));
                            composer.Y(-1400281082);
                            xm annotatedBuilder2 = new xm();
                            annotatedBuilder2.b((String) extraTriple.a);
                            composer.Y(-1400278647);
                            int pushStyle2 = annotatedBuilder2.g(new md9(0L, qh3.p(16), normalWeight, null, null, null,
                                    null, 0L, null, null, null, 0L, null, null, 65529));
                            try {
                                annotatedBuilder2.b((String) extraTriple.b);
                                if (!sj9.A0((CharSequence) extraThird)) {
                                    composer.Y(621586538);
                                    // Unlike the main block's highlight, this md9 passes null for
                                    // weight and ends with 65534 instead of 65530. The extra third
                                    // part therefore carries only the primary colour.
                                    int highlightStyle2 = annotatedBuilder2.g(new md9(
                                            ((ThemeColors) composer.j(Theme.fontSet)).colors.primary, 0L, null, null,
                                            null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                                    try {
                                        annotatedBuilder2.b((String) extraThird);
                                    } finally {
                                        annotatedBuilder2.d(highlightStyle2);
                                    }
                                    composer.p(false);
                                } else {
                                    composer.Y(621793153);
                                    composer.p(false);
                                }
                            } finally {
                                annotatedBuilder2.d(pushStyle2);
                            }
                            composer.p(false);
                            zm build2 = annotatedBuilder2.h();
                            composer.p(false);
                            // The extra text uses qh3.p(24) where the main text used qh3.p(32).
                            // The p(false) that follows closes Y(-459112717) opened at the start
                            // of the block.
                            g0a.c(build2, null, 0L, qh3.p(24), boldWeight, 0L, 0L, 0, false, 0, 0, null, null, null,
                                    composer, 1597440, 0, 524206);
                            composer.p(false);
                        } else {
                            composer.Y(-458403499);
                            composer.p(false);
                        }
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
            case 3:
                {
                    h44 function1 = (h44) first;
                    l44 binaryFunction = (l44) second;
                    MediaId mediaId = (MediaId) p1;
                    Float value = (Float) p2;
                    // Calling getClass on p2 throws NullPointerException when p2 is null, before
                    // either callback runs. A null MediaId in p1 fails later, at the positionOf
                    // call or at binaryFunction.o.
                    value.getClass();
                    // function1 is optional: when it is null, only binaryFunction runs. Its
                    // Boolean result is not used in the rest of this case.
                    if (function1 != null) {
                        Boolean bool = (Boolean) function1.i(new ZoomPoint(ImageContent.positionOf(mediaId.id)));
                    }
                    // The arguments are passed in swapped order, value first and mediaId second,
                    // relative to how this case received them in p1 and p2.
                    binaryFunction.o(value, mediaId);
                    return unit;
                }
            case 4:
                {
                    ContentLambda contentLambda = (ContentLambda) first;
                    dg6 contentModifier = (dg6) second;
                    x54 composer = (x54) p1;
                    ((Integer) p2).getClass();
                    // Delegating cases such as this one skip the mask test. They only null-check
                    // p2 through getClass and pass the fixed ti3.E value shown instead of the
                    // incoming mask.
                    SettingsScreenKt.Content(contentLambda, contentModifier, composer, ti3.E(57));
                    return unit;
                }
            case 5:
                {
                    MyRankFragment myRankFragment = (MyRankFragment) first;
                    ig9 viewState = (ig9) second;
                    x54 composer = (x54) p1;
                    int intValue = (Integer) p2;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // The RankState is read from viewState on every pass of this branch, while
                        // the six callbacks below are reused across passes until h reports a
                        // change for myRankFragment.
                        RankState rankState = (RankState) viewState.getValue();
                        boolean changed = composer.h(myRankFragment);
                        Object rememberedValue = composer.L();
                        if (changed || rememberedValue == empty) {
                            // Ids 0 to 3 of RankFragmentCallback and ids 0 and 1 of
                            // RankFragmentSelector are each created here under their own h check.
                            // All six use the same fragment key but are stored in separate slots.
                            rememberedValue = new RankFragmentCallback(myRankFragment, 0);
                            composer.i0(rememberedValue);
                        }
                        w34 actionCallback = (w34) rememberedValue;
                        boolean changed2 = composer.h(myRankFragment);
                        Object rememberedValue2 = composer.L();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new RankFragmentCallback(myRankFragment, 1);
                            composer.i0(rememberedValue2);
                        }
                        w34 actionCallback2 = (w34) rememberedValue2;
                        boolean changed3 = composer.h(myRankFragment);
                        Object rememberedValue3 = composer.L();
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new RankFragmentSelector(myRankFragment, 0);
                            composer.i0(rememberedValue3);
                        }
                        h44 function1 = (h44) rememberedValue3;
                        boolean changed4 = composer.h(myRankFragment);
                        Object rememberedValue4 = composer.L();
                        if (changed4 || rememberedValue4 == empty) {
                            rememberedValue4 = new RankFragmentCallback(myRankFragment, 2);
                            composer.i0(rememberedValue4);
                        }
                        w34 actionCallback3 = (w34) rememberedValue4;
                        boolean changed5 = composer.h(myRankFragment);
                        Object rememberedValue5 = composer.L();
                        if (changed5 || rememberedValue5 == empty) {
                            rememberedValue5 = new RankFragmentCallback(myRankFragment, 3);
                            composer.i0(rememberedValue5);
                        }
                        w34 actionCallback4 = (w34) rememberedValue5;
                        boolean changed6 = composer.h(myRankFragment);
                        Object rememberedValue6 = composer.L();
                        if (changed6 || rememberedValue6 == empty) {
                            rememberedValue6 = new RankFragmentSelector(myRankFragment, 1);
                            composer.i0(rememberedValue6);
                        }
                        ConfigureScaffold.RankScreen(rankState, actionCallback, actionCallback2, function1, actionCallback3,
                                actionCallback4, (h44) rememberedValue6, composer, 0);
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
            case 6:
                {
                    RankState rankState = (RankState) first;
                    mm6 mutableState = (mm6) second;
                    x54 composer = (x54) p1;
                    int intValue = (Integer) p2;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // The counter is drawn only when at least one of rankList and myRankList
                        // has entries. With both empty, just a Y and p(false) pair is emitted.
                        if (rankState.rankList.isEmpty() && rankState.myRankList.isEmpty()) {
                            composer.Y(-1745747495);
                            composer.p(false);
                        } else {
                            composer.Y(-1745855127);
                            Object rememberedValue = composer.L();
                            // There is no h key here, so StateAction is created only when L
                            // returns the sentinel. After that it keeps the mutableState it first
                            // captured, even if a later instance passes a different one.
                            if (rememberedValue == empty) {
                                rememberedValue = new StateAction(mutableState, 21);
                                composer.i0(rememberedValue);
                            }
                            ComposeHelpers2.DrawCounter((w34) rememberedValue, null, R.drawable.rounded_add_24, 0L, 0L,
                                    null, composer, 6, 58);
                            composer.p(false);
                        }
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
            case 7:
                {
                    j18 floatRef = (j18) first;
                    ir5 scrollScope = (ir5) second;
                    float floatValue = (Float) p1;
                    ((Float) p2).getClass();
                    // For example, with floatRef.a = 10 and p1 = 25, delta is 15. If the returned
                    // value is 15, floatRef.a becomes 25. If it is 6, floatRef.a becomes 16 and
                    // the next call's delta includes the remaining 9. p2 is only null-checked.
                    float delta = floatValue - floatRef.a;
                    float consumed = scrollScope.b.a(delta);
                    floatRef.a += consumed;
                    return unit;
                }
            case 8:
                {
                    ReviewUiState reviewUiState = (ReviewUiState) first;
                    dg6 contentModifier = (dg6) second;
                    x54 composer = (x54) p1;
                    ((Integer) p2).getClass();
                    AppUiUtils.MessageBlock(reviewUiState, contentModifier, composer, ti3.E(1));
                    return unit;
                }
            case 9:
                {
                    EpisodeItem episodeItem = (EpisodeItem) first;
                    dg6 contentModifier = (dg6) second;
                    x54 composer = (x54) p1;
                    ((Integer) p2).getClass();
                    DpFactoryKt.EpisodeItemRow(episodeItem, contentModifier, composer, ti3.E(1));
                    return unit;
                }
            case 10:
                {
                    // Same arrangement as case 0, but with four remembered callbacks.
                    // ActionHandler3 and NavActionHandler are keyed on composeView, and the two
                    // PublisherAction instances are keyed on the fragment.
                    PublisherBooksFragment publisherBooksFragment = (PublisherBooksFragment) first;
                    ia2 composeView = (ia2) second;
                    x54 composer = (x54) p1;
                    int intValue = (Integer) p2;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        SelectionViewModel selectionViewModel = (SelectionViewModel) publisherBooksFragment.viewModelLazy.getValue();
                        boolean changed = composer.h(composeView);
                        Object rememberedValue = composer.L();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ActionHandler3(composeView, 14);
                            composer.i0(rememberedValue);
                        }
                        w34 actionCallback = (w34) rememberedValue;
                        boolean changed2 = composer.h(publisherBooksFragment);
                        Object rememberedValue2 = composer.L();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new PublisherAction(publisherBooksFragment, 0);
                            composer.i0(rememberedValue2);
                        }
                        h44 function1 = (h44) rememberedValue2;
                        boolean changed3 = composer.h(composeView);
                        Object rememberedValue3 = composer.L();
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new NavActionHandler(composeView, 9);
                            composer.i0(rememberedValue3);
                        }
                        h44 function12 = (h44) rememberedValue3;
                        boolean changed4 = composer.h(publisherBooksFragment);
                        Object rememberedValue4 = composer.L();
                        if (changed4 || rememberedValue4 == empty) {
                            rememberedValue4 = new PublisherAction(publisherBooksFragment, 1);
                            composer.i0(rememberedValue4);
                        }
                        ComposeStateUtils.PreviewTextInput(selectionViewModel, actionCallback, function1, function12,
                                (h44) rememberedValue4, composer, 8);
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
            case 11:
                {
                    h44 onSelect = (h44) first;
                    SortOrder2 selectedOrder = (SortOrder2) second;
                    x54 composer = (x54) p1;
                    int intValue = (Integer) p2;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // b76.S receives the full-width modifier with 16.0F, 0.0F, 4.0F, 0.0F and
                        // a trailing 10. The measure policy from yg8.a then arranges the title and
                        // sort labels in this row.
                        dg6 rowModifier = b76.S(u69.d(modifier, 1.0F), 16.0F, 0.0F, 4.0F, 0.0F, 10);
                        td0 verticalAlignment = hs7.k;
                        zg8 measurePolicy = yg8.a(vv.a, verticalAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        p87 localMap = composer.l();
                        dg6 materialized = mu2.q(composer, rowModifier);
                        ha2.v.getClass();
                        db2 nodeConstructor = ga2.b;
                        // The node is emitted in a fixed order: c0, then k with the constructor
                        // when S is true or l0 otherwise, then the W and V calls keyed by ga2
                        // fields. The content follows, then the p(true) after the loop.
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.l0();
                        }
                        ch3.W(ga2.f, composer, measurePolicy);
                        ch3.W(ga2.e, composer, localMap);
                        Integer keyHash = hashCode;
                        ch3.W(ga2.g, composer, keyHash);
                        ch3.V(composer, ga2.h);
                        ch3.W(ga2.d, composer, materialized);
                        h1a titleStyle = ((y66) composer.j(a76.a)).b.m;
                        // The title takes an mm5(1.0F, true) modifier and the m style from the
                        // theme, so the sort labels follow it in the same row.
                        g0a.b("TOP 5", new mm5(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 6, 0, 131068);
                        composer.Y(-1159100907);
                        Iterable entries = SortOrder2.getEntries();
                        ArrayList list = new ArrayList<>();
                        // Every sort order except the completion date
                        for (Object entry : entries) {
                            if ((SortOrder2) entry != SortOrder2.CompletedDate) {
                                list.add(entry);
                            }
                        }
                        // Labels are drawn in the order returned by SortOrder2.getEntries, minus
                        // the filtered value. Each label's callback is rebuilt when f(onSelect) or
                        // d(ordinal) reports true.
                        for (SortOrder2 sortOrder : (ArrayList<SortOrder2>) list) {
                            String label = sortOrder.label();
                            boolean changed = composer.f(onSelect) | composer.d(sortOrder.ordinal());
                            Object rememberedValue = composer.L();
                            if (changed || rememberedValue == empty) {
                                rememberedValue = new SelectSortOrder(onSelect, sortOrder, 0);
                                composer.i0(rememberedValue);
                            }
                            w34 actionCallback = (w34) rememberedValue;
                            long color;
                            // The selected order is compared by identity. For example, if
                            // selectedOrder is null or is the filtered CompletedDate, every
                            // visible label takes colour a.s and none takes a.a.
                            if (selectedOrder == sortOrder) {
                                composer.Y(1750200356);
                                color = ((y66) composer.j(a76.a)).a.a;
                                composer.p(false);
                            } else {
                                composer.Y(1750202381);
                                color = ((y66) composer.j(a76.a)).a.s;
                                composer.p(false);
                            }
                            ComposeHelpers2.DrawTitle(0, 92, color, actionCallback, composer, null, label, false);
                        }
                        composer.p(false);
                        // This p(true) and the one in case 19 are the only p(true) calls in the
                        // class. Each follows a c0 call made in the same case.
                        composer.p(true);
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
            case 12:
                {
                    RankItem rankItem = (RankItem) first;
                    dg6 contentModifier = (dg6) second;
                    x54 composer = (x54) p1;
                    ((Integer) p2).getClass();
                    ConfigureScaffold.RankItemCard(rankItem, contentModifier, composer, ti3.E(49));
                    return unit;
                }
            case 13:
                {
                    RatingData ratingData = (RatingData) first;
                    dg6 contentModifier = (dg6) second;
                    x54 composer = (x54) p1;
                    ((Integer) p2).getClass();
                    ComposeContentHelper.render(ratingData, contentModifier, composer, ti3.E(57));
                    return unit;
                }
            case 14:
                {
                    ProgressEditViewModel progressEditViewModel = (ProgressEditViewModel) first;
                    ig9 viewState = (ig9) second;
                    x54 composer = (x54) p1;
                    int intValue = (Integer) p2;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // The text comes from the review field of the current
                        // ReadingTimeEditorUiState, while the change handler ProgressEditAction id
                        // 6 is reused until h reports a change for the view model.
                        dg6 padding = b76.Q(u69.d(modifier, 1.0F), 16.0F, 0.0F, 2);
                        String review = ((ReadingTimeEditorUiState) viewState.getValue()).review;
                        boolean changed = composer.h(progressEditViewModel);
                        Object rememberedValue = composer.L();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ProgressEditAction(progressEditViewModel, 6);
                            composer.i0(rememberedValue);
                        }
                        // The first argument is an empty string. viewState is also captured inside
                        // a ComposableSwitchLambda with id 4, so that content reads the same state
                        // as the review text.
                        ThemeRenderer.ActionButton("", review, padding, 0, 0, false, null, (h44) rememberedValue,
                                MembershipPageKt.keyH, y9c.A(2136710041, new ComposableSwitchLambda(viewState, 4), composer),
                                composer, 905969670, 120);
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
            case 15:
                {
                    ExcerptReason excerptReason = (ExcerptReason) first;
                    String text = (String) second;
                    x54 composer = (x54) p1;
                    ((Integer) p2).getClass();
                    // Passes the stored ExcerptReason and String through unchanged. The only check
                    // on p2 is the null check through getClass.
                    AppUiUtils.SectionHeader(excerptReason, text, composer, ti3.E(1));
                    return unit;
                }
            case 16:
                {
                    w34 actionCallback = (w34) first;
                    ConfirmDialogState dialogState = (ConfirmDialogState) second;
                    x54 composer = (x54) p1;
                    int intValue = (Integer) p2;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // The title comes from the relevant_subject string resource, and the
                        // stored callback is attached to the close icon. The dialog state reaches
                        // the content only through ComposeLambda3 id 6.
                        IconButton.TextIconButton(ge3.N(R.string.relevant_subject, composer), null,
                                R.drawable.rounded_close_24, null, null, actionCallback,
                                y9c.A(-2132517280, new ComposeLambda3(6, dialogState), composer), composer, 1572864, 26);
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
            case 17:
                {
                    ReviewFragment reviewFragment = (ReviewFragment) first;
                    ia2 composeView = (ia2) second;
                    x54 composer = (x54) p1;
                    int intValue = (Integer) p2;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // Three callbacks are keyed on composeView (ActionHandler3 16,
                        // NavigationActions 5, ComposeLambda3 7) and one is keyed on the fragment
                        // (CallbackAdapter 25), matching ReviewScreen's parameter order.
                        ReviewState reviewState = (ReviewState) reviewFragment.viewModel$delegate.getValue();
                        boolean changed = composer.h(composeView);
                        Object rememberedValue = composer.L();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ActionHandler3(composeView, 16);
                            composer.i0(rememberedValue);
                        }
                        w34 actionCallback = (w34) rememberedValue;
                        boolean changed2 = composer.h(composeView);
                        Object rememberedValue2 = composer.L();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new NavigationActions(composeView, 5);
                            composer.i0(rememberedValue2);
                        }
                        l44 binaryFunction = (l44) rememberedValue2;
                        boolean changed3 = composer.h(composeView);
                        Object rememberedValue3 = composer.L();
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new ComposeLambda3(7, composeView);
                            composer.i0(rememberedValue3);
                        }
                        m44 threeArgFunction = (m44) rememberedValue3;
                        boolean changed4 = composer.h(reviewFragment);
                        Object rememberedValue4 = composer.L();
                        if (changed4 || rememberedValue4 == empty) {
                            rememberedValue4 = new CallbackAdapter(25, reviewFragment);
                            composer.i0(rememberedValue4);
                        }
                        Checks.ReviewScreen(reviewState, actionCallback, binaryFunction, threeArgFunction,
                                (h44) rememberedValue4, composer, 8);
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
            case 18:
                {
                    ReviewListFragment reviewListFragment = (ReviewListFragment) first;
                    ia2 composeView = (ia2) second;
                    x54 composer = (x54) p1;
                    int intValue = (Integer) p2;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // Mirrors case 17 with ids 17, 6 and 7 keyed on composeView. It passes two
                        // l44 callbacks, and no m44 or fragment-keyed callback.
                        ReviewListState reviewListState = (ReviewListState) reviewListFragment.viewModel$delegate.getValue();
                        boolean changed = composer.h(composeView);
                        Object rememberedValue = composer.L();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ActionHandler3(composeView, 17);
                            composer.i0(rememberedValue);
                        }
                        w34 actionCallback = (w34) rememberedValue;
                        boolean changed2 = composer.h(composeView);
                        Object rememberedValue2 = composer.L();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new NavigationActions(composeView, 6);
                            composer.i0(rememberedValue2);
                        }
                        l44 binaryFunction = (l44) rememberedValue2;
                        boolean changed3 = composer.h(composeView);
                        Object rememberedValue3 = composer.L();
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new NavigationActions(composeView, 7);
                            composer.i0(rememberedValue3);
                        }
                        ReviewListContent2.ReviewListContent(reviewListState, actionCallback, binaryFunction,
                                (l44) rememberedValue3, composer, 8);
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
            case 19:
                {
                    v82 composableLambda = (v82) first;
                    ChartData chartData = (ChartData) second;
                    x54 composer = (x54) p1;
                    int intValue = (Integer) p2;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // Uses the same node sequence as case 11 but with a box policy from s71.d
                        // over the plain modifier. The stored v82 is then invoked with chartData
                        // inside that node before p(true).
                        k76 boxMeasurePolicy = s71.d(hs7.a, false);
                        int hashCode = Long.hashCode(composer.T);
                        p87 localMap = composer.l();
                        dg6 materialized = mu2.q(composer, modifier);
                        ha2.v.getClass();
                        db2 nodeConstructor = ga2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.l0();
                        }
                        ch3.W(ga2.f, composer, boxMeasurePolicy);
                        ch3.W(ga2.e, composer, localMap);
                        Integer keyHash = hashCode;
                        ch3.W(ga2.g, composer, keyHash);
                        ch3.V(composer, ga2.h);
                        ch3.W(ga2.d, composer, materialized);
                        composableLambda.g(chartData, composer, 6);
                        composer.p(true);
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
            case 20:
                {
                    j18 floatRef = (j18) first;
                    ko8 scrollScope = (ko8) second;
                    float floatValue = (Float) p1;
                    ((Float) p2).getClass();
                    float previous = floatRef.a;
                    // For example, with previous = 10 and p1 = 25, scrollScope.a receives 15. A
                    // returned 15 gives floatRef.a = 25, and a returned 0 leaves it at 10. Only
                    // the returned amount is added to previous.
                    floatRef.a = scrollScope.a(floatValue - previous) + previous;
                    return unit;
                }
            case 21:
                {
                    h44 onBitmap = (h44) first;
                    h44 onError = (h44) second;
                    Bitmap bitmap = (Bitmap) p1;
                    Throwable th = (Throwable) p2;
                    // The two checks are independent. Both callbacks run when both values are
                    // non-null, and neither runs when both are null.
                    if (bitmap != null) {
                        onBitmap.i(bitmap);
                    }
                    if (th != null) {
                        onError.i(th);
                    }
                    return unit;
                }
            case 22:
                {
                    o29 shape = (o29) first;
                    GradientColorPair gradientColorPair = (GradientColorPair) second;
                    x54 composer = (x54) p1;
                    int intValue = (Integer) p2;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // firstColor is used twice: directly as a colour and again as the input to
                        // n42.b. The secondColor-like fields of the pair are not read in this
                        // case.
                        long color = gradientColorPair.firstColor;
                        fn9.a(null, shape, color, n42.b(color, composer), 0.0F, 0.0F, null, SwitchRenderer.defaultShape,
                                composer, 12582912, 65);
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
            case 23:
                {
                    UiCell uiCell = (UiCell) first;
                    w34 actionCallback = (w34) second;
                    x54 composer = (x54) p1;
                    ((Integer) p2).getClass();
                    ComposeUtils.SearchBarSection(uiCell, actionCallback, composer, ti3.E(1));
                    return unit;
                }
            case 24:
                {
                    ImageState imageState = (ImageState) first;
                    h44 function1 = (h44) second;
                    x54 composer = (x54) p1;
                    ((Integer) p2).getClass();
                    ImageContent.ImageStateContent(imageState, function1, composer, ti3.E(1));
                    return unit;
                }
            case 25:
                {
                    VideoSeriesEditorViewModel videoSeriesEditorViewModel = (VideoSeriesEditorViewModel) first;
                    // Declared as ig9 while the cast is to mm6, so this compiles only because mm6
                    // is assignable to ig9. A second value that is not an mm6 fails here even
                    // though only ig9 methods are used.
                    ig9 uiState = (mm6) second;
                    x54 composer = (x54) p1;
                    int intValue = (Integer) p2;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        ImageState imageState = ((SeriesEditorUiState) uiState.getValue()).type;
                        boolean changed = composer.h(videoSeriesEditorViewModel);
                        Object rememberedValue = composer.L();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new MultiActionHandler(14, videoSeriesEditorViewModel);
                            composer.i0(rememberedValue);
                        }
                        // Shares ImageStateContent with case 24, but builds its handler from the
                        // view model (MultiActionHandler 14) and passes 0 instead of the ti3.E
                        // value.
                        ImageContent.ImageStateContent(imageState, (h44) rememberedValue, composer, 0);
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
            case 26:
                return composeSettings(p1, p2);
            case 27:
                {
                    dg6 contentModifier = (dg6) first;
                    l44 binaryFunction = (l44) second;
                    x54 composer = (x54) p1;
                    ((Integer) p2).getClass();
                    SettingsList.Content(contentModifier, binaryFunction, composer, ti3.E(1));
                    return unit;
                }
            case 28:
                {
                    o99 coroutineScope = (o99) first;
                    vv3 eventFlow = (vv3) second;
                    x54 composer = (x54) p1;
                    ((Integer) p2).getClass();
                    // Passes the stored scope and flow through unchanged. Case 1 instead makes the
                    // same LaunchedEffect call with a fixed 6 and a remembered or freshly obtained
                    // scope.
                    CoroutineLauncherIo.LaunchedEffect(coroutineScope, eventFlow, composer, ti3.E(7));
                    return unit;
                }
            default:
                {
                    m44 threeArgFunction = (m44) first;
                    ButtonState buttonState = (ButtonState) second;
                    x54 composer = (x54) p1;
                    int intValue = (Integer) p2;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // getClass throws NullPointerException for a null ButtonState before
                        // threeArgFunction is called, so a null state never reaches g.
                        buttonState.getClass();
                        threeArgFunction.g(buttonState, composer, 0);
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
        }
    }

    /**
     * Handles lambdaId 26. It expects a SettingsFragment in first and an ia2 in second, and
     * follows the same mask test and remember pattern as the other fragment cases.
     */
    private final Object composeSettings(Object p1, Object p2) {
        SettingsFragment settingsFragment = (SettingsFragment) this.first;
        ia2 composeView = (ia2) this.second;
        x54 composer = (x54) p1;
        int intValue = (Integer) p2;
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            boolean changed = composer.h(settingsFragment);
            Object rememberedValue = composer.L();
            vo empty = na2.a;
            if (changed || rememberedValue == empty) {
                // Wraps SettingsFragment.restartApp as a function reference bound to this
                // fragment. It is rebuilt only when h reports a change for the fragment or L
                // returned the sentinel.
                DialogDismissFunctionReference restartReference = new DialogDismissFunctionReference(0, settingsFragment,
                        SettingsFragment.class, "restartApp", "restartApp()V", 0, 5);
                composer.i0(restartReference);
                rememberedValue = restartReference;
            }
            sf5 appRestarter = (sf5) rememberedValue;
            boolean changed2 = composer.h(composeView);
            Object rememberedValue2 = composer.L();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ActionHandler3(composeView, 18);
                composer.i0(rememberedValue2);
            }
            w34 actionCallback = (w34) rememberedValue2;
            boolean changed3 = composer.h(composeView);
            Object rememberedValue3 = composer.L();
            if (changed3 || rememberedValue3 == empty) {
                // Ids 18, 19 and 20 of ActionHandler3 are each remembered under their own
                // composeView check. They are passed as SettingsScreen's first three arguments in
                // that order.
                rememberedValue3 = new ActionHandler3(composeView, 19);
                composer.i0(rememberedValue3);
            }
            w34 actionCallback2 = (w34) rememberedValue3;
            boolean changed4 = composer.h(composeView);
            Object rememberedValue4 = composer.L();
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = new ActionHandler3(composeView, 20);
                composer.i0(rememberedValue4);
            }
            w34 actionCallback3 = (w34) rememberedValue4;
            boolean changed5 = composer.h(settingsFragment);
            Object rememberedValue5 = composer.L();
            if (changed5 || rememberedValue5 == empty) {
                rememberedValue5 = new MultiActionHandler(15, settingsFragment);
                composer.i0(rememberedValue5);
            }
            h44 function1 = (h44) rememberedValue5;
            // ActionDispatcher5(0) has no key check, so it is created only on the first pass and
            // reused afterwards regardless of fragment or view changes.
            Object rememberedValue6 = composer.L();
            if (rememberedValue6 == empty) {
                rememberedValue6 = new ActionDispatcher5(0);
                composer.i0(rememberedValue6);
            }
            // appRestarter, typed as sf5, is cast to w34 here. This succeeds only if the function
            // reference also implements w34, and otherwise raises ClassCastException. The argument
            // before composer is null.
            SettingsScreenKt.SettingsScreen(actionCallback, actionCallback2, actionCallback3, function1,
                    (h44) rememberedValue6, (w34) appRestarter, null, composer, 24576);
        } else {
            com.tornevia.android.bookbox.R();
        }
        return nra.a;
    }
}
