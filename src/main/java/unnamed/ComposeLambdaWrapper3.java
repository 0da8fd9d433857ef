/*
 * Renders one of twelve small UI pieces, chosen by kind, through the single entry point g: info
 * and more-menu icon rows, filter icon buttons, update panels with a hint text, save-to-album
 * buttons, a sort and refresh row, and a video detail view. Every branch casts obj2 to the
 * composer and obj3 to an int flag word. Each branch runs its body only when composer.O accepts
 * those flags, calls composer.R otherwise, and always returns nra.a. valueState supplies what is
 * shown. state is mostly handed to the click lambdas, which are built only when composer.L returns
 * the empty marker and are then stored with i0.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.util.List;

public final class ComposeLambdaWrapper3 implements m44 {
    // Selects which composable slot this instance renders.
    public final int kind;
    /**
     * Passed into the click lambdas each branch builds; in kind 4, kind 6 and the default branch
     * it is also read as a Boolean flag.
     */
    public final mm6 state;
    /**
     * Read on each pass for what to display, and its value's type depends on kind: InfoMenuState,
     * ScanState2, Boolean, ShelfMenuState, VideoDetailState or ActionState.
     */
    public final ig9 valueState;

    /**
     * Fixes kind at 9, the video detail branch; its parameter order is the reverse of the
     * three-argument constructor's, so swapping arguments between the two would not compile only
     * because the types differ.
     */
    public ComposeLambdaWrapper3(ig9 valueState, mm6 state) {
        this.kind = 9;
        this.valueState = valueState;
        this.state = state;
    }

    public ComposeLambdaWrapper3(int kind, mm6 state, ig9 valueState) {
        this.kind = kind;
        this.state = state;
        this.valueState = valueState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        qv arrangement = vv.c;
        ag6 modifierCompanion2 = ag6.b;
        vo emptyMarker = na2.a;
        nra unitValue2 = nra.a;
        // z is always true and z2 always false, so the ternaries '? true : z2' and '? false : z'
        // below reduce to plain boolean expressions.
        boolean z = true;
        ig9 valueState = this.valueState;
        mm6 state = this.state;
        boolean z2 = false;
        switch (this.kind) {
            case 0: {
                x54 composer = (x54) obj2;
                int intValue = (Integer) obj3;
                // The second argument is false only when bits 0x11 of the flags equal exactly 16;
                // e.g. flags 16 give false, while flags 0 or 17 give true, and bit 0 is passed on
                // its own as the first argument.
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    Object infoAction = composer.L();
                    // A new LambdaWrapper over state is built and passed to i0 only when L returns
                    // emptyMarker; otherwise the object L returned is used as the action as it is.
                    if (infoAction == emptyMarker) {
                        infoAction = new LambdaWrapper(state, 23);
                        composer.i0(infoAction);
                    }
                    IconButton.render(R.drawable.rounded_info_24, 48, 60, 0L, (w34) infoAction, composer, null, null, false);
                    // The more button is drawn only when showMoreMenu is set, and both branches
                    // call Y with their own key followed by p(false), so the call sequence has the
                    // same shape whichever way it goes.
                    if (((InfoMenuState) valueState.getValue()).showMoreMenu) {
                        composer.Y(259907787);
                        Object moreAction = composer.L();
                        if (moreAction == emptyMarker) {
                            moreAction = new LambdaWrapper(state, 24);
                            composer.i0(moreAction);
                        }
                        IconButton.render(R.drawable.rounded_more_vert_24, 48, 60, 0L, (w34) moreAction, composer, null, null, false);
                        composer.p(false);
                    } else {
                        composer.Y(260213385);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unitValue2;
            }
            case 1: {
                x54 composer = (x54) obj2;
                int intValue = (Integer) obj3;
                if (composer.O(intValue & 1, (intValue & 0x11) != 16 ? true : z2)) {
                    // Layout setup: c0, then k(nodeFactory) when composer.S is true or l0 when it
                    // is false, then the ch3 calls store the measure, locals, hash and modifier
                    // under the ga2 keys; the block ends with p(true) after the text and button.
                    r52 columnMeasure = p52.a(arrangement, hs7.n, composer, 48);
                    // Long.hashCode folds composer.T to an int as the low 32 bits XOR the high 32
                    // bits, and the result is boxed so it can be stored under ga2.g.
                    int hash = Long.hashCode(composer.T);
                    p87 locals = composer.l();
                    ag6 modifier = ag6.b;
                    dg6 materializeModifier = mu2.q(composer, modifier);
                    db2 nodeFactory = ga2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    ch3.W(ga2.f, composer, columnMeasure);
                    ch3.W(ga2.e, composer, locals);
                    Integer hashValue = hash;
                    ch3.W(ga2.g, composer, hashValue);
                    ch3.V(composer, ga2.h);
                    ch3.W(ga2.d, composer, materializeModifier);
                    gh9 theme = a76.a;
                    // Text style comes from b.l and colour from a.s of the theme object returned
                    // by composer.j(a76.a).
                    h1a textStyle = ((y66) composer.j(theme)).b.l;
                    long color = ((y66) composer.j(theme)).a.s;
                    g0a.b("请在目录显示后再点击更新",
                            b76.S(modifier, 0.0F, 0.0F, 0.0F, 4.0F, 7), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, textStyle, composer, 54, 0, 131064);
                    Object updateAction = composer.L();
                    if (updateAction == emptyMarker) {
                        // StateLambda with id 28 is built only when nothing is stored yet, the
                        // same pattern as in the other branches.
                        updateAction = new StateLambda(state, 28);
                        composer.i0(updateAction);
                    }
                    // valueState is read twice, so while isLoading is true the fourth argument is
                    // false and the fifth true, and the reverse once loading ends.
                    TagAddButton.render("更新章节", (w34) updateAction,
                            b76.S(u69.d(modifier, 1.0F), 16.0F, 0.0F, 16.0F, 16.0F, 2), !((ScanState2) valueState.getValue()).isLoading,
                            ((ScanState2) valueState.getValue()).isLoading, null, null, null, composer, 438, 224);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unitValue2;
            }
            case 2: {
                x54 composer = (x54) obj2;
                int intValue = (Integer) obj3;
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    Object filterAction = composer.L();
                    if (filterAction == emptyMarker) {
                        // Cases 2, 3 and 5 draw the same filter icon and differ only in their
                        // action (ValueAction 23, ValueAction 26, StateAction 24) and their Y
                        // keys.
                        filterAction = new ValueAction(state, 23);
                        composer.i0(filterAction);
                    }
                    w34 action = (w34) filterAction;
                    long tint;
                    // Tint is the theme colour a.a when the Boolean flag is true and a.q when it
                    // is false; the p(false) after the if/else follows whichever Y call ran.
                    if ((Boolean) valueState.getValue()) {
                        composer.Y(-678621683);
                        tint = ((y66) composer.j(a76.a)).a.a;
                    } else {
                        composer.Y(-678620433);
                        tint = ((y66) composer.j(a76.a)).a.q;
                    }
                    composer.p(false);
                    IconButton.render(R.drawable.rounded_filter_list_24, 48, 28, tint, action, composer, null, null, false);
                } else {
                    composer.R();
                }
                return unitValue2;
            }
            case 3: {
                x54 composer = (x54) obj2;
                int intValue = (Integer) obj3;
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    Object filterAction = composer.L();
                    if (filterAction == emptyMarker) {
                        filterAction = new ValueAction(state, 26);
                        composer.i0(filterAction);
                    }
                    w34 action = (w34) filterAction;
                    long tint;
                    if ((Boolean) valueState.getValue()) {
                        composer.Y(-1676623553);
                        tint = ((y66) composer.j(a76.a)).a.a;
                    } else {
                        composer.Y(-1676622303);
                        tint = ((y66) composer.j(a76.a)).a.q;
                    }
                    composer.p(false);
                    IconButton.render(R.drawable.rounded_filter_list_24, 48, 28, tint, action, composer, null, null, false);
                } else {
                    composer.R();
                }
                return unitValue2;
            }
            case 4: {
                w34 action = (w34) obj;
                x54 composer = (x54) obj2;
                int intValue = (Integer) obj3;
                // When bits 1 and 2 (mask 6) are both clear, they are filled in from the action: 4
                // when composer.h(action) is true, 2 otherwise. So flags 0 become 4 or 2, and
                // either value passes the later 0x13 != 18 test.
                if ((intValue & 6) == 0) {
                    intValue |= composer.h(action) ? 4 : 2;
                }
                // The body is skipped only when the masked flags equal 18. E.g. incoming 18 keeps
                // its bits because 18 & 6 is 2, not 0, and 18 & 0x13 is 18.
                if (composer.O(intValue & 1, (intValue & 0x13) != 18)) {
                    // The fifth argument is true when state or valueState is true, the same test
                    // as case 6 and the default branch written in negated form. The second-to-last
                    // argument moves the action bits up three places and adds 0x186, e.g. flags 4
                    // give 32 | 0x186 = 0x1A6.
                    TagAddButton.render("保存到相册", action, b76.Q(u69.d(modifierCompanion2, 1.0F), 16.0F, 0.0F, 2), false,
                            !((Boolean) state.getValue()).booleanValue() && !((Boolean) valueState.getValue()).booleanValue()
                            ? false : z, null, null, null, composer, intValue << 3 & 0x70 | 0x186, 232);
                } else {
                    composer.R();
                }
                return unitValue2;
            }
            case 5: {
                x54 composer = (x54) obj2;
                int intValue = (Integer) obj3;
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    Object filterAction = composer.L();
                    if (filterAction == emptyMarker) {
                        filterAction = new StateAction(state, 24);
                        composer.i0(filterAction);
                    }
                    w34 action = (w34) filterAction;
                    long tint;
                    if ((Boolean) valueState.getValue()) {
                        composer.Y(1708786068);
                        tint = ((y66) composer.j(a76.a)).a.a;
                    } else {
                        composer.Y(1708787318);
                        tint = ((y66) composer.j(a76.a)).a.q;
                    }
                    composer.p(false);
                    IconButton.render(R.drawable.rounded_filter_list_24, 48, 28, tint, action, composer, null, null, false);
                } else {
                    composer.R();
                }
                return unitValue2;
            }
            case 6: {
                w34 action = (w34) obj;
                x54 composer = (x54) obj2;
                int intValue = (Integer) obj3;
                if ((intValue & 6) == 0) {
                    intValue |= composer.h(action) ? 4 : 2;
                }
                if (composer.O(intValue & 1, (intValue & 0x13) != 18)) {
                    // Same output as case 4 and the default branch: the label, the action from
                    // obj, a full-width padded modifier, and a flag that is true when either
                    // Boolean state is true.
                    TagAddButton.render("保存到相册", action, b76.Q(u69.d(modifierCompanion2, 1.0F), 16.0F, 0.0F, 2), false,
                            (Boolean) state.getValue() || (Boolean) valueState.getValue(), null, null, null, composer,
                            intValue << 3 & 0x70 | 0x186, 232);
                } else {
                    composer.R();
                }
                return unitValue2;
            }
            case 7: {
                x54 composer = (x54) obj2;
                int intValue = (Integer) obj3;
                if (composer.O(intValue & 1, (intValue & 0x11) != 16 ? true : z2)) {
                    // Same layout as case 1, with a different hint text and a StateHandler with id
                    // 20 as the update action.
                    r52 columnMeasure = p52.a(arrangement, hs7.n, composer, 48);
                    int hash = Long.hashCode(composer.T);
                    p87 locals = composer.l();
                    ag6 modifier = ag6.b;
                    dg6 materializeModifier = mu2.q(composer, modifier);
                    db2 nodeFactory = ga2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    ch3.W(ga2.f, composer, columnMeasure);
                    ch3.W(ga2.e, composer, locals);
                    Integer hashValue = hash;
                    ch3.W(ga2.g, composer, hashValue);
                    ch3.V(composer, ga2.h);
                    ch3.W(ga2.d, composer, materializeModifier);
                    gh9 theme = a76.a;
                    h1a textStyle = ((y66) composer.j(theme)).b.l;
                    long color = ((y66) composer.j(theme)).a.s;
                    g0a.b("请在页面内容显示后再点击更新",
                            b76.S(modifier, 0.0F, 0.0F, 0.0F, 4.0F, 7), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, textStyle, composer, 54, 0, 131064);
                    Object updateAction = composer.L();
                    if (updateAction == emptyMarker) {
                        updateAction = new StateHandler(state, 20);
                        composer.i0(updateAction);
                    }
                    TagAddButton.render("更新", (w34) updateAction, b76.S(u69.d(modifier, 1.0F), 16.0F, 0.0F, 16.0F, 16.0F, 2),
                            !((ScanState2) valueState.getValue()).isLoading, ((ScanState2) valueState.getValue()).isLoading, null, null, null, composer, 438, 224);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unitValue2;
            }
            case 8: {
                x54 composer = (x54) obj2;
                int intValue = (Integer) obj3;
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    Object infoAction = composer.L();
                    if (infoAction == emptyMarker) {
                        // Mirror of case 0 for ShelfMenuState, using StateClickAction ids 6 and 7
                        // in place of LambdaWrapper ids 23 and 24.
                        infoAction = new StateClickAction(state, 6);
                        composer.i0(infoAction);
                    }
                    IconButton.render(R.drawable.rounded_info_24, 48, 60, 0L, (w34) infoAction, composer, null, null, false);
                    if (((ShelfMenuState) valueState.getValue()).showMoreMenu) {
                        composer.Y(1226733097);
                        Object moreAction = composer.L();
                        if (moreAction == emptyMarker) {
                            moreAction = new StateClickAction(state, 7);
                            composer.i0(moreAction);
                        }
                        IconButton.render(R.drawable.rounded_more_vert_24, 48, 60, 0L, (w34) moreAction, composer, null, null, false);
                        composer.p(false);
                    } else {
                        composer.Y(1227038695);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unitValue2;
            }
            case 9: {
                x54 composer = (x54) obj2;
                int intValue = (Integer) obj3;
                if (composer.O(intValue & 1, (intValue & 0x11) != 16 ? true : z2)) {
                    // valueState is read once for each field passed to VideoDetailContent.
                    String videoUrl = ((VideoDetailState) valueState.getValue()).videoUrl;
                    String str = ((VideoDetailState) valueState.getValue()).title;
                    String str2 = ((VideoDetailState) valueState.getValue()).subtitle;
                    List list = ((VideoDetailState) valueState.getValue()).items;
                    // Unlike the other branches, the action is rebuilt when composer.f reports
                    // true for valueState, as well as when L returns emptyMarker.
                    boolean changed = composer.f(valueState);
                    Object detailAction = composer.L();
                    if (changed || detailAction == emptyMarker) {
                        detailAction = new StateUpdater3(5, state, valueState);
                        composer.i0(detailAction);
                    }
                    VideoDetailContent.render(videoUrl, str, str2, list, (w34) detailAction, composer, 0);
                } else {
                    composer.R();
                }
                return unitValue2;
            }
            case 10: {
                x54 composer = (x54) obj2;
                int intValue = (Integer) obj3;
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    Object sortAction = composer.L();
                    if (sortAction == emptyMarker) {
                        sortAction = new StateToggleAction(state, 29);
                        composer.i0(sortAction);
                    }
                    IconButton.render(R.drawable.rounded_sort_24, 48, 60, 0L, (w34) sortAction, composer, null, null, false);
                    // The sort button is always drawn, and the refresh button only when
                    // showRefresh is true.
                    if (((ActionState) valueState.getValue()).showRefresh) {
                        composer.Y(-1214069563);
                        Object refreshAction = composer.L();
                        if (refreshAction == emptyMarker) {
                            refreshAction = new StateTrigger(state, 0);
                            composer.i0(refreshAction);
                        }
                        IconButton.render(R.drawable.rounded_published_with_changes, 48, 60, 0L, (w34) refreshAction, composer, null, null, false);
                        composer.p(false);
                    } else {
                        composer.Y(-1213717992);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unitValue2;
            }
            // Covers kind 11 and above as well as negative kinds, and renders exactly as case 6.
            default: {
                w34 action = (w34) obj;
                x54 composer = (x54) obj2;
                int intValue = (Integer) obj3;
                if ((intValue & 6) == 0) {
                    intValue |= composer.h(action) ? 4 : 2;
                }
                if (composer.O(intValue & 1, (intValue & 0x13) != 18)) {
                    TagAddButton.render("保存到相册", action, b76.Q(u69.d(modifierCompanion2, 1.0F), 16.0F, 0.0F, 2), false,
                            (Boolean) state.getValue() || (Boolean) valueState.getValue(), null, null, null, composer,
                            intValue << 3 & 0x70 | 0x186, 232);
                } else {
                    composer.R();
                }
                return unitValue2;
            }
        }
    }
}
