/*
 * A two-argument function object whose behaviour is chosen by kind, with 30 branches in o. Most
 * branches take a composer and an Integer of change flags. They call composer.O with bit 0 of the
 * flags and a test on the low two bits, then either emit UI content or call composer.R, and return
 * nra.a. Branches 2, 4 and 5 instead check strings or read a state object, and 4 and 5 return
 * computed values.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.time.DayOfWeek;
import java.time.YearMonth;

public final class RoundedCornerSpec implements l44 {
    /**
     * Picks the branch in o: values 0 to 28 map to their own case, and any other value runs the
     * default branch.
     */
    public final int kind;

    // The argument is ignored; this constructor always selects case 3.
    public RoundedCornerSpec(int ignored) {
        kind = 3;
    }

    @Override
    public final Object o(Object first, Object second) {
        // companion and unit are shared by all branches. unit is the usual return value, and
        // companion seeds the modifiers of branches 0, 6 and 21.
        ag6 companion = ag6.b;
        // Never reassigned, so each ternary of the form "? true : fallback" below gives the same
        // result as the comparison it wraps.
        boolean fallback = false;
        nra unit = nra.a;
        // Each case is a separate lambda body, selected by kind.
        switch (this.kind) {
            case 0: {
                x54 composer = (x54) first;
                int changed = (Integer) second;
                // Bit 0 of changed is the first argument, and the second is whether the low two
                // bits differ from 2. For changed 2 this passes 0 and false; for changed 3 it
                // passes 1 and true.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ut3 fillMaxSize = u69.c;
                    k76 measurePolicy = s71.d(hs7.e, false);
                    // Long.hashCode folds the long into an int as high half XOR low half. For
                    // example, a T of 0x100000002 gives 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    p87 localMap = composer.l();
                    // mu2.q receives the composer and the fillMaxSize modifier before the node
                    // work starts; branches 1 and 18 do the same with their own modifiers.
                    dg6 modifier = mu2.q(composer, fillMaxSize);
                    ha2.v.getClass();
                    db2 factory = ga2.b;
                    // Create the layout node on first composition, reuse it afterwards.
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    // After the node is created or reused, the measure policy, local map, key hash
                    // and modifier are written under separate ga2 keys, with ch3.V on ga2.h
                    // running between the key hash and the modifier. The child content is emitted
                    // only after all of these writes.
                    ch3.W(ga2.f, composer, measurePolicy);
                    ch3.W(ga2.e, composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    ch3.W(ga2.g, composer, keyHash);
                    ch3.V(composer, ga2.h);
                    ch3.W(ga2.d, composer, modifier);
                    // The icon's content description is the escaped string literal, and its tint
                    // is read from the theme object that composer.j(a76.a) returns.
                    a95.a(R.drawable.rounded_add_photo_alternate_24, u69.l(companion, 24.0F), "\u6dfb\u52a0\u56fe\u7247",
                            ((y66) composer.j(a76.a)).a.a, composer, 432, 0);
                    // composer.p(true) runs only on the emitting path, after the child; the skip
                    // path calls R instead.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                x54 composer = (x54) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    // b76.O applies 16.0F to u69.c, the same base modifier that branch 0 uses
                    // directly.
                    dg6 padded = b76.O(u69.c, 16.0F);
                    sd0 horizontal = hs7.n;
                    // The policy comes from p52.a with vv.e and hs7.n, where branch 0 used s71.d;
                    // it is written to the node in the same way.
                    r52 measurePolicy = p52.a(vv.e, horizontal, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    p87 localMap = composer.l();
                    dg6 modifier = mu2.q(composer, padded);
                    ha2.v.getClass();
                    db2 factory = ga2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    ch3.W(ga2.f, composer, measurePolicy);
                    ch3.W(ga2.e, composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    ch3.W(ga2.g, composer, keyHash);
                    ch3.V(composer, ga2.h);
                    ch3.W(ga2.d, composer, modifier);
                    gh9 themeLocal = a76.a;
                    // Both texts take their colors and styles from the same theme object. The
                    // first uses .a.a and .b.a; the second uses .a.q and .b.k, plus a b76.S
                    // modifier whose second value is 8.0F.
                    g0a.b("Hello", null, ((y66) composer.j(themeLocal)).a.a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((y66) composer.j(themeLocal)).b.a, composer, 6, 0, 131066);
                    long versionColor = ((y66) composer.j(themeLocal)).a.q;
                    h1a versionStyle = ((y66) composer.j(themeLocal)).b.k;
                    g0a.b("\u4e50\u8bb0 V1.20.0", b76.S(ag6.b, 0.0F, 8.0F, 0.0F, 0.0F, 13), versionColor, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, versionStyle, composer, 48, 0, 131064);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                final String str = (String) first;
                final String str1 = (String) second;
                // getClass serves only to throw NullPointerException on a null argument; nothing
                // else is done with either string.
                str.getClass();
                str1.getClass();
                return unit;
            }
            case 3: {
                x54 composer = (x54) first;
                ((Integer) second).getClass();
                // The Integer is cast and null-checked but otherwise unused. Unlike most branches
                // there is no O and R pair here, so b76.l always runs.
                b76.l(ti3.E(1), composer);
                return unit;
            }
            case 4: {
                gl8 scope = (gl8) first;
                // Collects seven values from the state in a fixed order: state.f(), the YearMonth,
                // field a of the xh1 value, the DayOfWeek, the h07 value, then h() and i() from
                // the list state. ina.T receives them as one array, so reordering them changes
                // what it gets.
                Object[] array = new Object[7];
                hi1 state = (hi1) second;
                scope.getClass();
                state.getClass();
                array[0] = state.f();
                array[1] = (YearMonth) state.b.getValue();
                array[2] = ((xh1) state.e.getValue()).a;
                array[3] = (DayOfWeek) state.c.getValue();
                array[4] = (h07) state.d.getValue();
                nr5 listState = state.f;
                array[5] = listState.h();
                array[6] = listState.i();
                // The branch returns whatever ina.T produces, not unit.
                return ina.T(array);
            }
            case 5: {
                final String str2 = (String) first;
                final li2 li2 = (li2) second;
                str2.getClass();
                li2.getClass();
                // Appends li2 to a comma-separated string, and an empty str2 yields li2 alone. For
                // example, "x" with an li2 that prints "y" gives "x, y", while "" gives "y".
                return (Object) ((str2.length() == 0) ? li2.toString() : (str2 + ", " + li2));
            }
            case 6: {
                final x54 composer5 = (x54) first;
                final int intValue3 = (Integer) second;
                if (composer5.O(intValue3 & 0x1, (intValue3 & 0x3) != 0x2)) {
                    // The logo painter is drawn with an empty content description and the q91.g
                    // scale, at the size produced by u69.l with 96.0F.
                    h47 painter = qh3.u(R.drawable.logo, 0, composer5);
                    vf2 scale = q91.g;
                    fe3.h(painter, "", u69.l(companion, 96.0F), null, scale, 0.0F, null, composer5, 25016, 104);
                }
                else {
                    composer5.R();
                }
                return unit;
            }
            case 7: {
                x54 composer = (x54) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    // Branches 7 to 15, 17, 19, 23 and 28 each emit one text literal with no
                    // modifier and mask 262142. Branch 11 passes 0 instead of 6 in the flag slot
                    // after the composer.
                    g0a.b("\u5b98\u7f51", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                            0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 8: {
                x54 composer = (x54) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    g0a.b("\u9690\u79c1\u534f\u8bae", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 9: {
                x54 composer = (x54) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    g0a.b("\u7528\u6237\u534f\u8bae", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 10: {
                x54 composer = (x54) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    g0a.b("\u7248\u672c", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                            0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 11: {
                x54 composer = (x54) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    g0a.b("V1.20.0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                            262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 12: {
                x54 composer = (x54) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    g0a.b("\u68c0\u67e5\u66f4\u65b0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 13: {
                x54 composer = (x54) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    g0a.b("\u66f4\u65b0\u65e5\u5fd7", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 14: {
                x54 composer = (x54) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    g0a.b("\u641c\u7d22", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                            0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 15: {
                x54 composer = (x54) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    g0a.b("\u591a\u4e2a\u96c6\u6570\u7528\u5355\u7a7a\u683c\u5206\u5272", null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 16: {
                x54 composer = (x54) first;
                int changed = (Integer) second;
                // Branches 16, 22 and 24 to 27 emit nothing. They call R only when O returns
                // false, and return unit either way.
                if (!composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    composer.R();
                }
                return unit;
            }
            case 17: {
                x54 composer = (x54) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    g0a.b("\u6700\u65b0\u7248", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 18: {
                x54 composer = (x54) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ag6 base = ag6.b;
                    // The bar modifier applies u69.e with 32.0F and then u69.d with 1.0F. It is
                    // colored from the theme's .a.r with br1.x and then passed through b76.Q with
                    // 8.0F.
                    dg6 bar = u69.d(u69.e(base, 32.0F), 1.0F);
                    gh9 themeLocal = a76.a;
                    dg6 background = b76.Q(tbc.x(bar, ((y66) composer.j(themeLocal)).a.r, br1.x), 8.0F, 0.0F, 2);
                    td0 vertical = hs7.k;
                    zg8 rowPolicy = yg8.a(vv.a, vertical, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    p87 localMap = composer.l();
                    dg6 modifier = mu2.q(composer, background);
                    ha2.v.getClass();
                    db2 factory = ga2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    ch3.W(ga2.f, composer, rowPolicy);
                    ch3.W(ga2.e, composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    ch3.W(ga2.g, composer, keyHash);
                    ch3.V(composer, ga2.h);
                    ch3.W(ga2.d, composer, modifier);
                    // The row has two children. The first is sized through u69.l with 17.0F and
                    // colored .a.a. The second applies b76.S with 8.0F, f71.q with 0.6F, u69.e
                    // with 17.0F and on3.e with 1.0F and true, and is colored .a.q with the
                    // theme's .c.b.
                    s71.a(tbc.x(u69.l(base, 17.0F), ((y66) composer.j(themeLocal)).a.a, lg8.a), composer, 0);
                    s71.a(tbc.x(on3.e(1.0F, u69.e(f71.q(b76.S(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0.6F), 17.0F), true),
                            ((y66) composer.j(themeLocal)).a.q, ((y66) composer.j(themeLocal)).c.b), composer, 0);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 19: {
                x54 composer = (x54) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    g0a.b("\u4f5c\u8005\u540d\u79f0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 20: {
                x54 composer = (x54) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    // The timer icon is drawn with the content description "button", a size from
                    // yj3.d0 with 20.0F, and a tint from the t field of the fb2.e local.
                    gb4 iconModifier = yj3.d0(20.0F);
                    vi icon = new vi(R.drawable.rounded_timer_24);
                    i42 color = ((sb3) composer.j(fb2.e)).t;
                    xd3.c(icon, "button", iconModifier, 0, new c42(new eaa(color)), composer, 32816, 8);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 21: {
                x54 composer = (x54) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    // The only text branch with a modifier, b76.O with 16.0F. It passes 54 and
                    // mask 262140 where the other text branches pass 6 and 262142.
                    g0a.b("\u9009\u62e9\u65e5\u671f\u8303\u56f4", b76.O(companion, 16.0F), 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer, 54, 0, 262140);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 22: {
                x54 composer = (x54) first;
                int changed = (Integer) second;
                if (!composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    composer.R();
                }
                return unit;
            }
            case 23: {
                x54 composer = (x54) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    g0a.b("\u591a\u4e2a\u6807\u7b7e\u7528\u82f1\u6587\u9017\u53f7,\u5206\u5272", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 24: {
                x54 composer = (x54) first;
                int changed = (Integer) second;
                if (!composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    composer.R();
                }
                return unit;
            }
            case 25: {
                final x54 composer6 = (x54) first;
                final int intValue4 = (Integer) second;
                if (!composer6.O(intValue4 & 0x1, (intValue4 & 0x3) != 0x2 ? true : fallback)) {
                    composer6.R();
                }
                return unit;
            }
            case 26: {
                x54 composer = (x54) first;
                int changed = (Integer) second;
                if (!composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    composer.R();
                }
                return unit;
            }
            case 27: {
                x54 composer = (x54) first;
                int changed = (Integer) second;
                if (!composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    composer.R();
                }
                return unit;
            }
            case 28: {
                x54 composer = (x54) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    // Emits exactly the same text literal as branch 14.
                    g0a.b("\u641c\u7d22", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                            0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                final x54 composer4 = (x54) first;
                final int intValue2 = (Integer) second;
                if (composer4.O(intValue2 & 0x1, (intValue2 & 0x3) != 0x2 ? true : fallback)) {
                    // Any kind outside 0 to 28 lands here and draws the search icon with the
                    // content description "Search Icon".
                    a95.a(R.drawable.rounded_search_24, null, "Search Icon", 0L, composer4, 384, 10);
                }
                else {
                    composer4.R();
                }
                return unit;
            }
        }
    }

    /**
     * The byte is never read. Unlike the one-int constructor, this one stores kind exactly as
     * given.
     */
    public RoundedCornerSpec(int kind, byte marker) {
        this.kind = kind;
    }
}
