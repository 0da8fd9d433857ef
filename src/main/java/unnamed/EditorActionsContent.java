/*
 * Renders one of the content blocks numbered 0 to 28, chosen by index, each time it is called with
 * a composer and an Integer of change flags. Every case uses the same gate: composer.O gets bit 0
 * of the flags and whether the low two bits differ from 2, and when it returns false only
 * composer.R runs. Most cases pass one text label or hint to g0a.b. Others draw an icon, an image,
 * a call on u61, or a small node holding the label "1". Every path returns the shared nra.a value.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

/**
 * Each instance is fixed to one index when constructed, and apply branches on it on every call.
 * Any index outside 0 to 28 lands in the default branch, which emits no content of its own.
 */
public final class EditorActionsContent implements BinaryFunction {
    // selects which content this instance renders
    public final int index;


    public EditorActionsContent(int index) {
        this.index = index;
    }


    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        // unit is the one value returned from every case, so callers get the same object whatever
        // was drawn.
        nra unit = nra.a;
        // otherwise is always false, so each "cond ? true : otherwise" reduces to cond itself;
        // case 19 writes the comparison directly and behaves the same.
        boolean otherwise = false;
        // companion is used only by case 19 (passed to mu2.q) and case 20 (passed to
        // PaddingsKt.padding); the other cases ignore it.
        ag6 companion = ag6.b;
        // Nothing falls through: each case returns before the next label.
        switch (index) {

            case 0: {
                // These casts throw ClassCastException if the arguments are not an x54 and an
                // Integer, and unboxing a null changedArg throws NullPointerException; the same
                // holds in every case.
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                // Worked flags: changedArg 3 gives O(1, true); 2 gives O(0, false); 6 gives 6&1 =
                // 0 and 6&3 = 2, so O(0, false); 5 gives O(1, true). When O returns true the label
                // call runs, otherwise composer.R runs instead.
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    // Every plain label call in this class passes the same trailing 6, 0, 262142;
                    // only case 19 passes different trailing values along with colour, size and
                    // weight, so its call cannot simply be copied into the other cases.
                    g0a.b("影片名称", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 1: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                // Index 1 has no content. The condition is negated so that only the R branch
                // exists, the same as index 28 and the default.
                if (!composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    composer.R();
                }
                return unit;
            }

            case 2: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    g0a.b("摘录于哪一页，方便后续查找", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 3: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    // Only the drawable id and the trailing 0 and 14 are supplied. The id comes
                    // from the app's R class, so renaming the drawable breaks this case at compile
                    // time.
                    ObjectsUtil.IconWithLabel(R.drawable.rounded_filter_list_24, null, null, 0L, composer, 0, 14);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 4: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    g0a.b("全部", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 5: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    g0a.b("有图片", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 6: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    g0a.b("有评论", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 7: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    g0a.b("多个标签用英文逗号,分割", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 8: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    g0a.b("图书名称", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 9: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    g0a.b("又名或曾用名,多个名称请用英文逗号分割", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 10: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    // The hint is a plain literal in the first argument; the other arguments match
                    // the plain label cases.
                    g0a.b("标准格式：2023-09-08, 如果只知道年月，日期就填1号", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 11: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    // Case 11 draws through u61.a.a instead of g0a.b, with zero floats and 196608
                    // as its only non-null, non-zero arguments.
                    u61.a.a(0.0F, 0.0F, 196608, 0L, composer, null, null);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 12: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    g0a.b("官网", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 13: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    g0a.b("编辑", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 14: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    g0a.b("编辑日志", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 15: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    g0a.b("反馈", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 16: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    // Indexes 16 and 22 emit the same text, as do 17 and 23, and 18 and 24. They
                    // are separate indexes, so editing one literal does not change its twin.
                    g0a.b("刷新", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 17: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    g0a.b("在浏览器中打开", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 18: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    g0a.b("桌面版网站", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 19: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                // Same gate as the other cases, written without the always-false otherwise term.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Built from AppUtils.centerAlignment with false as the second argument, then
                    // handed to the node through BookColumns.setPolicy below.
                    IntrinsicMeasurePolicy policy = RememberUtils.measurePolicy(AppUtils.centerAlignment, false);
                    // Long.hashCode folds the 64-bit composer.T into an int as (int)(T ^ (T >>>
                    // 32)); for T = 0x100000002 that gives 1 ^ 2 = 3. The result is stored through
                    // setKeyHash.
                    int hashCode = Long.hashCode(composer.T);
                    // Read before c0 and the S branch run, so it reflects the composer state from
                    // before those calls.
                    CompositionLocalValue density = composer.l();
                    Modifier2 modifier = mu2.q(composer, companion);
                    UiNodeDefaults.companion.getClass();
                    NodeConstructor factory = BookColumns.factory;
                    composer.c0();
                    // create a new node while inserting, otherwise reuse the existing one
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    // These setters run after whichever of k(factory) or l0() was chosen, so they
                    // apply on both paths. They set policy, locals, key hash and modifier in that
                    // order, with updateKeyHash applied between the key hash and the modifier.
                    ComposeLocalsKt.setProperty(BookColumns.setPolicy, composer, policy);
                    ComposeLocalsKt.setProperty(BookColumns.setLocals, composer, density);
                    ComposeLocalsKt.setProperty(BookColumns.setKeyHash, composer, Integer.valueOf(hashCode));
                    ComposeLocalsKt.updateProperty(composer, BookColumns.updateKeyHash);
                    ComposeLocalsKt.setProperty(BookColumns.setModifier, composer, modifier);
                    // Unlike the plain labels, this call supplies Color3.labelColor, a size from
                    // qh3.p(10) and FontWeights.labelWeight, with 1597830 and 262058 as the
                    // trailing integers.
                    g0a.b("1", null, Color3.labelColor, qh3.p(10), FontWeights.labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    // Ends the sequence that began at c0. Both calls sit inside the same O branch,
                    // so neither runs when only R does.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 20: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    // The tint comes from the value read through composer.j(a76.a), which is cast
                    // to ContentPadding without a check, so any other type stored under that key
                    // throws ClassCastException here. The image modifier is companion padded by
                    // 16.
                    ObjectsUtil.ImageWithLabel(R.drawable.rounded_add_photo_alternate_24, PaddingsKt.padding(companion, 16.0F), null, ((ContentPadding) composer.j(a76.a)).palette.tint, composer, 432, 0);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 21: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    g0a.b("微博/豆瓣/个人官网等等", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 22: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    g0a.b("刷新", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 23: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    g0a.b("在浏览器中打开", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 24: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    g0a.b("桌面版网站", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 25: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    g0a.b("追加几章", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 26: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    // This case only displays the hint literal; it does not perform any
                    // replacement of #.
                    g0a.b("使用 # 作为占位符，系统会自动替换为对应的章节序号", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 27: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    g0a.b("按回车分割多个章节", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 28: {
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                // Index 28 draws nothing, the same as index 1 and the default.
                if (!composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    composer.R();
                }
                return unit;
            }

            default:
                // Any index other than 0 to 28, including negative ones, arrives here and behaves
                // like 28.
                x54 composer = (x54) composerArg;
                int intValue = (Integer) changedArg;
                if (!composer.O(intValue & 1, (intValue & 3) != 2 ? true : otherwise)) {
                    composer.R();
                }
                return unit;
        }
    }
}
