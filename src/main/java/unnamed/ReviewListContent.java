/*
 * Provides a callback that renders a list of items with one click handler, picking the layout by
 * kind. Kind 0 lays them out in a row with a divider between neighbours. Kinds 1, 3, 7 and any
 * other unlisted kind hand a cached LazyItemsContent to wi3.d with different spacing and
 * modifiers. Kinds 2, 4, 5 and 6 delegate to ComparatorUtils, TextAppender or ImageComponent with
 * ti3.E(1). Every branch returns nra.a.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ReviewListContent implements l44 {
    public final int kind;
    public final List items;
    public final h44 onItemClick;

    /**
     * The leading int is ignored, so both constructors store the same three values.
     */
    public ReviewListContent(int unusedFlag, int kind, h44 onItemClick, List items) {
        this.kind = kind;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    public ReviewListContent(int kind, h44 onItemClick, List items) {
        this.kind = kind;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object o(Object composerArg, Object changedArg) {
        int kind = this.kind;
        ag6 modifier = ag6.b;
        vo empty = na2.a;
        // Used only as the false side of the ternaries, so (changed & 3) != 2 ? true : alwaysFalse
        // equals (changed & 3) != 2. For example, changed 6 gives 6 & 3 = 2 and therefore false.
        boolean alwaysFalse = false;
        nra unit = nra.a;
        h44 onItemClick = this.onItemClick;
        List items = this.items;
        switch (kind) {
            case 0: {
                x54 composer = (x54) composerArg;
                int changed = (Integer) changedArg;
                // The change bits decide between building the row and calling R, as in the other
                // branches. The row spaces items with sv(4.0f) and aligns them with hs7.k.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    dg6 paddedModifier = b76.Q(u69.c, 16.0f, 0.0f, 2);
                    td0 verticalAlignment = hs7.k;
                    zg8 rowPolicy = yg8.a(new sv(4.0f, true, new gm3(4)), verticalAlignment, composer, 54);
                    long compoundKey = composer.T;
                    int hashCode = Long.hashCode(compoundKey);
                    p87 localMap = composer.l();
                    dg6 materialized = mu2.q(composer, paddedModifier);
                    ha2.v.getClass();
                    db2 nodeFactory = ga2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    ch3.W(ga2.f, composer, rowPolicy);
                    ch3.W(ga2.e, composer, localMap);
                    Integer integer = hashCode;
                    ch3.W(ga2.g, composer, integer);
                    ch3.V(composer, ga2.h);
                    // The helper receives the materialized modifier, ga2.d and a fixed key, and
                    // returns the Iterator walked below. An empty list skips the loop and goes
                    // straight to the closing calls.
                    Iterator iterator = BundleFactory.setModifierAndIterate(composer, materialized, ga2.d, -856045384, items);
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object next = iterator.next();
                        // index turns negative only after more than Integer.MAX_VALUE items. In
                        // that case ina.Z() runs and throw null raises NullPointerException.
                        if (index < 0) {
                            ina.Z();
                            throw null;
                        }
                        UiMetadataItem item = (UiMetadataItem) next;
                        // Each cell gets mm5(1.0f, true) with height argument 44.0f, so every item
                        // shares the same weight.
                        dg6 itemModifier = u69.e(new mm5(1.0f, true), 44.0f);
                        String label = item.label;
                        String value = item.value;
                        // Each item's click action is rebuilt when onItemClick or that item
                        // changes, using kind 29 in ItemClickAction.
                        boolean invalid = composer.f(onItemClick) | composer.h(item);
                        Object action = composer.L();
                        if (invalid || action == empty) {
                            action = new ItemClickAction(29, onItemClick, item);
                            composer.i0(action);
                        }
                        CursorUtil.metadataRow(0, (w34) action, composer, itemModifier, label, value);
                        // Dividers go only between items. With three items, indexes 0 and 1 add
                        // one and index 2 does not; a single item gets none. Both branches pair Y
                        // with p(false) under different keys.
                        if (index < items.size() - 1) {
                            composer.Y(-841843165);
                            rc2.x(u69.e(modifier, 32.0f), 0.0f, ((y66) composer.j(a76.a)).a.B, composer, 6, 2);
                            composer.p(false);
                        } else {
                            composer.Y(-841641355);
                            composer.p(false);
                        }
                        index++;
                    }
                    // p(false) comes first, and p(true) then pairs with the row's c0.
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            // This branch uses a lazy list with modifier u69.d(modifier, 1.0f), padding b76.r(2,
            // 16.0f) and spacing 8. LazyItemsContent of kind 3 is rebuilt when items or
            // onItemClick change.
            case 1: {
                x54 composer = (x54) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                    dg6 listModifier = u69.d(modifier, 1.0f);
                    v27 contentPadding = b76.r(2, 16.0f);
                    sv arrangement = new sv(8.0f, true, new gm3(4));
                    boolean invalid = composer.h(items) | composer.f(onItemClick);
                    Object content = composer.L();
                    if (invalid || content == empty) {
                        content = new LazyItemsContent(3, onItemClick, items);
                        composer.i0(content);
                    }
                    wi3.d(listModifier, null, contentPadding, arrangement, null, null, false, null, (h44) content, composer, 24966, 490);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                x54 composer = (x54) composerArg;
                ((Integer) changedArg).intValue();
                ComparatorUtils.itemList(items, onItemClick, composer, ti3.E(1));
                return unit;
            }
            // Same as case 1 but with spacing 16, no modifier and LazyItemsContent kind 6. The
            // last int passed to wi3.d is 491 rather than 490.
            case 3: {
                x54 composer = (x54) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                    v27 contentPadding = b76.r(2, 16.0f);
                    sv arrangement = new sv(16.0f, true, new gm3(4));
                    boolean invalid = composer.h(items) | composer.f(onItemClick);
                    Object content = composer.L();
                    if (invalid || content == empty) {
                        content = new LazyItemsContent(6, onItemClick, items);
                        composer.i0(content);
                    }
                    wi3.d(null, null, contentPadding, arrangement, null, null, false, null, (h44) content, composer, 24960, 491);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 4: {
                x54 composer = (x54) composerArg;
                ((Integer) changedArg).intValue();
                TextAppender.itemList(items, onItemClick, composer, ti3.E(1));
                return unit;
            }
            // Identical to case 4: both call TextAppender.itemList with the same arguments.
            case 5: {
                x54 composer = (x54) composerArg;
                ((Integer) changedArg).intValue();
                TextAppender.itemList(items, onItemClick, composer, ti3.E(1));
                return unit;
            }
            // ImageComponent.itemList also receives the base modifier ag6.b, with the flag first
            // and the items last.
            case 6: {
                x54 composer = (x54) composerArg;
                ((Integer) changedArg).intValue();
                ImageComponent.itemList(ti3.E(1), onItemClick, composer, modifier, items);
                return unit;
            }
            // Like case 1, but passes ag6.b unchanged and uses LazyItemsContent kind 11.
            case 7: {
                x54 composer = (x54) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                    v27 contentPadding = b76.r(2, 16.0f);
                    sv arrangement = new sv(8.0f, true, new gm3(4));
                    boolean invalid = composer.h(items) | composer.f(onItemClick);
                    Object content = composer.L();
                    if (invalid || content == empty) {
                        content = new LazyItemsContent(11, onItemClick, items);
                        composer.i0(content);
                    }
                    h44 itemsContent = (h44) content;
                    wi3.d(ag6.b, null, contentPadding, arrangement, null, null, false, null, itemsContent, composer, 24966, 490);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Any other kind, including negatives and values above 7, uses LazyItemsContent kind
            // 10 with padding only. No arrangement or modifier is passed, and the flag ints are
            // 384 and 507.
            default: {
                x54 composer = (x54) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                    v27 contentPadding = b76.r(2, 16.0f);
                    boolean invalid = composer.h(items) | composer.f(onItemClick);
                    Object content = composer.L();
                    if (invalid || content == empty) {
                        content = new LazyItemsContent(10, onItemClick, items);
                        composer.i0(content);
                    }
                    wi3.d(null, null, contentPadding, null, null, null, false, null, (h44) content, composer, 384, 507);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
