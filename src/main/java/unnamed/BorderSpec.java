/*
 * Dispatches one two-argument callback on an integer mode. Modes 0 through 28 each treat the
 * arguments as a composer and a changed-flags int, and emit one fixed UI element: a text label, an
 * icon with a label, an empty-state message, a surface, a scaffold or a media tag. Any other mode
 * merges a context accumulator with one keyed element. Every UI branch uses the same guard: it
 * asks the composer whether to emit, and otherwise calls R() to skip. All branches return the
 * shared unit value nra.a except the merge branch, which returns the combined context.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

/**
 * The mode is set once in the constructor and never changes, so one instance always runs the same
 * branch.
 */
public final class BorderSpec implements l44 {
    /**
     * Values 0–28 pick a UI branch. Any other value, negative or above 28, falls to the
     * context-merge branch.
     */
    public final int mode;

    public BorderSpec(int i) {
        this.mode = i;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        int i = this.mode;
        ModifierCompanion modifierCompanion = ModifierCompanion.b;
        nra unit = nra.a;
        // Always false, so the '|| z' in each guard never alters the emit decision.
        boolean z = false;
        switch (i) {
            case 0: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                // The first argument to O is bit 0 of the flags, and the second is false only when
                // the low two bits equal 2. For flags 2, 2 & 1 = 0 and (2 & 3) == 2, so O receives
                // (0, false). For flags 3 it receives (1, true). When O returns false the branch
                // calls R() instead of emitting the label.
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    g0a.b("删除票券？", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    g0a.b("删除后无法恢复。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    g0a.b("票券已被修改", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 3: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    g0a.b("服务端已有更新。你可以保留当前草稿，或重新加载最新内容。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 4: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    // Draws the edit icon with a modifier built by PaddingsKt.l with 20f and a
                    // fixed content description. It passes 432 and 8 as the trailing ints instead
                    // of the 6, 0, 262142 used by the text branches.
                    ObjectsUtil.ImageWithLabel(R.drawable.rounded_edit_24, PaddingsKt.l(modifierCompanion, 20.0f), "编辑票券封面", 0L, composer, 432, 8);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 5: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    // Repeats case 0 exactly, and case 6 repeats case 1, so either mode of each
                    // pair renders the same text.
                    g0a.b("删除票券？", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 6: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    g0a.b("删除后无法恢复。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 7: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                // Modes 7 and 8 emit nothing. When O allows emitting the branch does nothing, and
                // otherwise it only calls R().
                if (!composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    composer.R();
                }
                return unit;
            }
            case 8: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (!composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    composer.R();
                }
                return unit;
            }
            case 9: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    g0a.b("编辑", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 10: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    g0a.b("编辑日志", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 11: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    g0a.b("反馈", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 12: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    g0a.b("连载中", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 13: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    g0a.b("已完结", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 14: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    // Tints the icon with field s of the palette read from the LocalContentAlpha
                    // composition local, so the color follows whatever value is provided above
                    // this call.
                    ObjectsUtil.ImageWithLabel(R.drawable.rounded_edit_24, ModifierPadding.O(modifierCompanion, 4.0f), "Edit Profile", ((ContentPadding) composer.j(LocalContentAlpha.a)).a.s, composer, 432, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 15: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    g0a.b("全部", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 16: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    g0a.b("有图片", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 17: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    // Reads field a of the same palette for the crown icon tint. Case 18 passes 0L
                    // for that argument instead.
                    ObjectsUtil.IconWithLabel(R.drawable.rounded_crown_24, null, null, ((ContentPadding) composer.j(LocalContentAlpha.a)).a.a, composer, 0, 6);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 18: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    ObjectsUtil.IconWithLabel(R.drawable.rounded_filter_list_24, null, null, 0L, composer, 0, 14);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 19: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    // Cases 19 and 20 duplicate cases 15 and 16.
                    g0a.b("全部", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 20: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    g0a.b("有图片", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 21: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    g0a.b("多个标签用英文逗号,分割", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 22: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                // Like cases 7 and 8, mode 22 renders nothing.
                if (!composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    composer.R();
                }
                return unit;
            }
            case 23: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    // Builds the empty-state style from DurationsKt.p(16) wrapped in l1a and field
                    // t of the providers read from fb2.e. It then draws the message through
                    // CursorUtil.v with a modifier from GroupWidgets.y, not through g0a.b.
                    long p = DurationsKt.p(16);
                    ContentProvider colors = ((ColorProviders) composer.j(fb2.e)).t;
                    g1a style = new g1a(colors, new l1a(p), null, 124);
                    CursorUtil.v("暂无数据", GroupWidgets.y(DefaultModifiers.a, 0.0f, 28.0f, 7), style, 0, composer, 6, 8);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 24: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    g0a.b("说点什么...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 25: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    // Hands ButtonBuilder.h to SurfaceFactory.a, and case 26 hands ButtonBuilder.i
                    // to ConfigureScaffold.a. Neither branch supplies text of its own.
                    SurfaceFactory.a(null, null, 0L, 0L, 0.0f, 0.0f, null, ButtonBuilder.h, composer, 12582912, 127);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 26: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    ConfigureScaffold.a(null, ButtonBuilder.i, composer, 48);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 27: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    // Cases 27 and 28 differ only in the MediaType passed, BOOK here and VIDEO
                    // next, with the same PaddingsKt.d modifier at 1.0f.
                    TagSquareContent.j(PaddingsKt.d(modifierCompanion, 1.0f), MediaType.BOOK, 0.0f, composer, 54, 4);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 28: {
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2 || z)) {
                    TagSquareContent.j(PaddingsKt.d(modifierCompanion, 1.0f), MediaType.VIDEO, 0.0f, composer, 54, 4);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Folds one element into an accumulated context. The element's key is removed from the
            // accumulator first, so a duplicate key is replaced rather than kept twice. If nothing
            // remains, the element alone is the result.
            default: {
                ContentOperator acc = (ContentOperator) obj;
                KeyedElement element = (KeyedElement) obj2;
                ContentOperator minusKey = acc.F(element.getKey());
                th3 empty = th3.a;
                if (minusKey == empty) {
                    return element;
                }
                // An entry stored under BookUtils.f is lifted out and always becomes the first
                // component of the outer c62.
                BookUtils key = BookUtils.f;
                Dispatcher dispatcher = (Dispatcher) minusKey.X(key);
                // Without that entry the result is simply c62(element, minusKey).
                if (dispatcher == null) {
                    return new c62(element, minusKey);
                }
                ContentOperator remaining = minusKey.F(key);
                // If that entry was the only one left, it is paired with the element directly.
                // Otherwise element and remainder are nested inside. Example: accumulator {A, D}
                // with D under key f and new element B gives minusKey {A, D}, remaining {A}, and
                // result c62(D, c62(B, A)).
                return remaining == empty ? new c62(dispatcher, element) : new c62(dispatcher, new c62(element, remaining));
            }
        }
    }
}
