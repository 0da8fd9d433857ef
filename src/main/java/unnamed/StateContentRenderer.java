/*
 * Dispatches on mode to one of thirty behaviours, and each reads or writes the mm6 state given at
 * construction. Mode 0 takes two RegionSpecs and stores a FractionPoint, and mode 6 takes a List
 * and a String and stores a TaggedList. Every other mode casts a to x54 and b to an Integer of
 * changed flags, then either calls rendering helpers such as g0a.b, ok3.e or
 * ComposeUtils.IconWithLabel, or calls composer.R(). The choice depends on composer.O(changed & 1,
 * (changed & 3) != 2). The value held in state must have the type that mode casts it to, or a
 * ClassCastException is thrown.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.util.List;

public final class StateContentRenderer implements BinaryFunction {
    /**
     * The type of this state's value depends on the mode: FollowUiState, String, Boolean, a form
     * state class or a BinaryFunction.
     */
    public final mm6 state;
    /** Selects which content this instance renders. */
    public final int mode;

    /**
     * Any int is accepted here, and values outside 0-28 reach the default password-visibility
     * branch in invoke.
     */
    public StateContentRenderer(mm6 state, int mode) {

        this.mode = mode;
        this.state = state;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object a, Object b) {
        // The roles of a and b depend on mode. In the composable modes, a null b throws a
        // NullPointerException when it is unboxed to int.
        switch (mode) {
            case 0: {
                RegionSpec regionSpec = (RegionSpec) a;
                RegionSpec regionSpec2 = (RegionSpec) b;
                float menuPadding = ba6.a;
                int left = regionSpec2.left;
                int bottom = regionSpec2.bottom;
                int right = regionSpec2.right;
                int top = regionSpec2.top;
                int otherRight = regionSpec.right;
                int otherTop = regionSpec.top;
                int otherBottom = regionSpec.bottom;
                int otherLeft = regionSpec.left;
                // A value of 0 means b lies entirely right of a, 1 means b lies entirely left of
                // a, and otherwise it is the overlap's midpoint offset from b.left divided by
                // b.width(). The midpoint is computed with integer division before the cast. For
                // example, b spanning 0-100 and a spanning 40-200 give ((100+40)/2 - 0)/100 = 0.7,
                // and a zero width gives 0.
                float fractionX = left < otherRight ? right <= otherLeft ? 1.0f : regionSpec2.width() != 0 ? (float) (((Math.min(regionSpec.right, right) + Math.max(otherLeft, left)) / 2) - left) / regionSpec2.width() : 0.0f : 0.0f;
                // The nesting order is reversed from the X case but yields the same rule: 0 when b
                // is entirely below a, 1 when entirely above it, else the midpoint ratio. For
                // example, b spanning 0-50 vertically and a spanning 10-30 give ((30+10)/2)/50 =
                // 0.4.
                float fractionY = top < otherBottom ? bottom > otherTop ? regionSpec2.height() != 0 ? (float) (((Math.min(otherBottom, bottom) + Math.max(otherTop, top)) / 2) - top) / regionSpec2.height() : 0.0f : 1.0f : 0.0f;
                // Both fractions are packed into one value by MiscUiUtils.packFloatPair and stored
                // in state, replacing its previous value.
                state.setValue(new FractionPoint(MiscUiUtils.packFloatPair(fractionX, fractionY)));
                return UnitValue.INSTANCE;
            }
            case 1: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                // The second argument is false only when the two low bits equal exactly 2. For
                // example, changed 2 gives (1 & ... = 0, false), changed 3 gives (1, true) and
                // changed 0 gives (0, true).
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The sortBy label of the FollowUiState is passed as g0a.b's first argument;
                    // mode 8 does the same.
                    g0a.b(((FollowUiState) state.getValue()).sortBy.label(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    SortOrder5 sortOrder = ((FollowUiState) state.getValue()).sortOrder;
                    // The downward arrow is the starting value and stays for DESC, while ASC
                    // replaces it with the upward arrow.
                    int iconRes = R.drawable.rounded_arrow_downward_24;
                    switch (sortOrder) {
                        case DESC:
                            break;
                        case ASC:
                            iconRes = R.drawable.rounded_arrow_upward_24;
                            break;
                        default:
                            // Any other enum constant calls Preconditions2.unreachable() and
                            // returns null, not UnitValue.INSTANCE.
                            Preconditions2.unreachable();
                            return null;
                    }
                    ComposeUtils.IconWithLabel(iconRes, null, null, 0L, composer, 0, 14);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Integer closeIcon = Integer.valueOf(R.drawable.rounded_close_24);
                    // A new StateUpdater4 is built only when composer.L() returns
                    // ComposeDefaults2.EMPTY. That instance is passed to composer.i0; otherwise
                    // the object from L() is used unchanged as the callback.
                    Object callback = composer.L();
                    if (callback == ComposeDefaults2.EMPTY) {
                        callback = new StateUpdater4(state, 17);
                        composer.i0(callback);
                    }
                    // Passes a fixed label string, the close icon and the callback to ok3.e.
                    ok3.e("批量补录", null, closeIcon, null, null, (ActionCallback2) callback, null, composer, 196614, 90);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Object callback = composer.L();
                    if (callback == ComposeDefaults2.EMPTY) {
                        // Follows the same L()/EMPTY/i0 pattern as mode 3, with tag 20.
                        callback = new StateUpdater4(state, 20);
                        composer.i0(callback);
                    }
                    // The fixed title string and the callback are handed to
                    // ComposeHelpers2.DrawTitle.
                    ComposeHelpers2.DrawTitle(54, 124, 0L, (ActionCallback2) callback, composer, null, "+ 新标签", false);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Builds a full-width modifier and a measure policy from Arrangements.start
                    // and AppUtils.startBias for the row.
                    Rule modifier = SizeModifiers.fillFraction(Modifier2.DEFAULT, 1.0f);
                    zg8 measurePolicy = BoxMeasure.create(Arrangements.start, AppUtils.startBias, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    p87 locals = composer.l();
                    Rule materialized = ModifierUtils.materialize(composer, modifier);
                    ComposeLocals.companion.getClass();
                    db2 constructor = ComposeSlots.constructor;
                    // composer.c0() comes first, and then composer.S decides between
                    // k(constructor) and l0(). The slot setters below run only after that branch.
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.l0();
                    }
                    // The measure policy, locals, key hash and materialized modifier are written
                    // in this order, and the key hash is applied between the last two writes.
                    BitPacking.set(ComposeSlots.setMeasurePolicy, composer, measurePolicy);
                    BitPacking.set(ComposeSlots.setLocals, composer, locals);
                    Integer integer = keyHash;
                    BitPacking.set(ComposeSlots.setKeyHash, composer, integer);
                    BitPacking.update(composer, ComposeSlots.applyKeyHash);
                    BitPacking.set(ComposeSlots.setModifier, composer, materialized);
                    // The editor label gets a WeightModifier(1.0f, true), so it takes the row's
                    // spare width ahead of the counter.
                    g0a.b(((BookExcerptEditorUiState) state.getValue()).label, new WeightModifier(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                    // The counter joins the content's character count with "/1000" through
                    // HashUtil.join.
                    g0a.b(HashUtil.join(((BookExcerptEditorUiState) state.getValue()).content.length(), "/1000"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    // composer.p(true) follows the two child calls and pairs with the c0() above;
                    // removing it unbalances the sequence.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                List list = (List) a;
                String text = (String) b;
                // The getClass() calls throw a NullPointerException on a null list or text before
                // state is touched.
                list.getClass();
                text.getClass();
                // The list and text are stored together as one TaggedList value.
                state.setValue(new TaggedList(list, text));
                return UnitValue.INSTANCE;
            }
            case 7: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Object callback = composer.L();
                    if (callback == ComposeDefaults2.EMPTY) {
                        // Uses an InsertAction with tag 14, remembered through the same
                        // L()/EMPTY/i0 pattern.
                        callback = new InsertAction(state, 14);
                        composer.i0(callback);
                    }
                    // The add icon and the callback are passed to ComposeHelpers2.DrawCounter.
                    ComposeHelpers2.DrawCounter((ActionCallback2) callback, null, R.drawable.rounded_add_24, 0L, 0L, null, composer, 6, 58);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Identical to mode 1.
                    g0a.b(((FollowUiState) state.getValue()).sortBy.label(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    SortOrder5 sortOrder2 = ((FollowUiState) state.getValue()).sortOrder;
                    int iconRes2 = R.drawable.rounded_arrow_downward_24;
                    switch (sortOrder2) {
                        // ASC sets the upward icon and falls through to DESC's break, which gives
                        // the same icon choice as mode 2.
                        case ASC:
                            iconRes2 = R.drawable.rounded_arrow_upward_24;
                        case DESC:
                            break;
                        default:
                            Preconditions2.unreachable();
                            return null;
                    }
                    ComposeUtils.IconWithLabel(iconRes2, null, null, 0L, composer, 0, 14);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // A blank string, as judged by StringUtils2.isBlank, calls no g0a.b.
                    if (!StringUtils2.isBlank((CharSequence) state.getValue())) {
                        // Each branch passes its own constant to composer.Y, and both branches
                        // then reach composer.p(false), so the Y/p pairing holds whether or not
                        // text is drawn.
                        composer.Y(-327061465);
                        g0a.b((String) state.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.Y(-1548950640);
                    }
                    composer.p(false);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The content lambda is keyed 1951605897 and wraps StateSlotContent(state, 6),
                    // so it reads the same state.
                    ContentSurface.draw(null, 0L, 0L, null, null, ComposableFactory.lambda(1951605897, new StateSlotContent(state, 6), composer), composer, 1572864, 63);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The nameSupportText of the EditUserProfileUiState is passed to g0a.b.
                    g0a.b(((EditUserProfileUiState) state.getValue()).nameSupportText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Modes 13, 14, 20 and 28 all pass state's String value unchanged to g0a.b.
                    g0a.b((String) state.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    g0a.b((String) state.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Object callback = composer.L();
                    if (callback == ComposeDefaults2.EMPTY) {
                        // Uses a StateAction with tag 8, created only when L() returns EMPTY.
                        callback = new StateAction(state, 8);
                        composer.i0(callback);
                    }
                    // The callback and ComposeBoxes.iconContent are passed to hdc.r.
                    hdc.r((ActionCallback2) callback, null, false, null, null, null, ComposeBoxes.iconContent, composer, 805306374, 510);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Modes 16 and 17 read the second and first support texts of a
                    // TwoFieldSupportState.
                    g0a.b(((TwoFieldSupportState) state.getValue()).secondSupportText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    g0a.b(((TwoFieldSupportState) state.getValue()).firstSupportText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The title comes from R.string.title_more, and the nested content is
                    // StateSlotContent(state, 9) under key -1609136108.
                    ok3.e(StringResources.get(R.string.title_more, composer), null, null, null, null, null, ComposableFactory.lambda(-1609136108, new StateSlotContent(state, 9), composer), composer, 1572864, 62);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Object properties = composer.L();
                    if (properties == ComposeDefaults2.EMPTY) {
                        // A SemanticsSetter(10) is remembered through the L()/EMPTY/i0 pattern and
                        // feeds the semantics modifier below.
                        properties = new SemanticsSetter(10);
                        composer.i0(properties);
                    }
                    Rule rule = SemanticsModifiers.semantics(Modifier2.DEFAULT, false, (h44) properties);
                    // The box policy is anchored at AppUtils.topStart. The node setup that follows
                    // matches mode 5's order.
                    k76 measurePolicy = RememberUtils.boxPolicy(AppUtils.topStart, false);
                    int keyHash = Long.hashCode(composer.T);
                    p87 locals = composer.l();
                    Rule materialized = ModifierUtils.materialize(composer, rule);
                    ComposeLocals.companion.getClass();
                    db2 constructor = ComposeSlots.constructor;
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.l0();
                    }
                    BitPacking.set(ComposeSlots.setMeasurePolicy, composer, measurePolicy);
                    BitPacking.set(ComposeSlots.setLocals, composer, locals);
                    Integer integer2 = keyHash;
                    BitPacking.set(ComposeSlots.setKeyHash, composer, integer2);
                    BitPacking.update(composer, ComposeSlots.applyKeyHash);
                    BitPacking.set(ComposeSlots.setModifier, composer, materialized);
                    // The state's value is cast to BinaryFunction and handed to
                    // SdkHelpers.notifyIndexed with this composer.
                    SdkHelpers.notifyIndexed(0, (BinaryFunction) state.getValue(), composer, true);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    g0a.b((String) state.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Modes 21 to 23 read the third, first and second support texts of a
                    // ThreeFieldSupportState.
                    g0a.b(((ThreeFieldSupportState) state.getValue()).thirdSupportText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    g0a.b(((ThreeFieldSupportState) state.getValue()).firstSupportText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    g0a.b(((ThreeFieldSupportState) state.getValue()).secondSupportText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Modes 24 to 27 read the third, fourth, first and second support texts of a
                    // FormState.
                    g0a.b(((FormState) state.getValue()).thirdSupportText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    g0a.b(((FormState) state.getValue()).fourthSupportText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    g0a.b(((FormState) state.getValue()).firstSupportText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    g0a.b(((FormState) state.getValue()).secondSupportText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 28: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    g0a.b((String) state.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                x54 composer = (x54) a;
                int changed = (Integer) b;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // With state true, this branch picks the visibility icon and "Hide password";
                    // with state false, it picks the visibility-off icon and "Show password".
                    int iconRes3 = ((Boolean) state.getValue()).booleanValue() ? R.drawable.rounded_visibility_24 : R.drawable.rounded_visibility_off_24;
                    String description = ((Boolean) state.getValue()).booleanValue() ? "Hide password" : "Show password";
                    // The StateToggle is rebuilt when composer.f(state) returns true as well as
                    // when L() returns EMPTY.
                    boolean stateChanged = composer.f(state);
                    Object callback = composer.L();
                    if (stateChanged || callback == ComposeDefaults2.EMPTY) {
                        callback = new StateToggle(state, 27);
                        composer.i0(callback);
                    }
                    // The icon, the callback and the description string are passed to
                    // ComposeUtils4.showLabeledItem.
                    ComposeUtils4.showLabeledItem(iconRes3, 0, 13, 0L, (ActionCallback2) callback, composer, null, description, false);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
