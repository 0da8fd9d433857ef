/*
 * Holds six captured values and a branch number and, on each call of g, runs the body that number
 * selects, casting the captures and the scope to the types that body expects. Every body passes
 * its changed bits to x.O, calls x.R() when x.O returns false, and otherwise emits its content;
 * all of them return nra.a. Callbacks and helper objects persist between passes: a value read with
 * x.L() is reused unless an input check is true or the value equals na2.a, in which case a new one
 * is built and handed to x.i0. The constructor used must match the index, or the casts in g fail.
 */
package unnamed;

import android.content.Context;

import com.tornevia.android.bookbox.R;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Iterator;
import java.util.List;

/**
 * Several composable lambda bodies merged into one class; lambdaIndex selects which body runs
 * and the capture fields hold the values each body closes over.
 */
public final class ComposeScreenLambda implements m44 {
    /**
     * Set once by the constructor and never changed afterwards. g switches on it: 0 to 28 each
     * have a case, and every other value runs the default body. For example, the af6 constructor
     * sets 29, which has no case of its own.
     */
    public final int lambdaIndex;
    /**
     * Every capture field is typed Object and read back through a cast in the selected body. The
     * same field therefore holds an nr5 for index 0, a ty0 for index 1 and a String for index 21.
     * A value of the wrong type throws ClassCastException only when that body runs, not at
     * construction.
     */
    public final Object captureD;
    public final Object captureE;
    /**
     * For index 20 this holds the state whose value, cast to List, must be non-empty before the
     * flag given to both jcc.c calls can be true.
     */
    public final Object captureB;
    public final Object captureC;
    public final Object captureF;
    public final Object captureG;

    /**
     * Fixes index 20, the body with the two jcc.c calls. The ia goes to captureD and the five
     * states fill the other fields in the order that body casts them back.
     */
    public ComposeScreenLambda(ia d, mm6 c, mm6 e, mm6 f, ig9 b, mm6 g) {
        lambdaIndex = 20;
        this.captureD = d;
        this.captureC = c;
        this.captureE = e;
        this.captureF = f;
        this.captureB = b;
        this.captureG = g;
    }

    /**
     * Index 16. It makes one wi3.c call sized by u69.c, passing a v27 of 16, 8, 16 and 80, a
     * 16-unit sv and captureD as the second argument. The item content is a ChapterList over
     * captures c, b, e, f and g with variant 20, so the list is rebuilt whenever any of those five
     * checks reports a change.
     */
    private final Object paddedListContent(Object scope, Object composer, Object changed) {
        nr5 d = (nr5) this.captureD;
        mm6 c = (mm6) this.captureC;
        ig9 b = (ig9) this.captureB;
        h44 e = (h44) this.captureE;
        h44 f = (h44) this.captureF;
        cab g = (cab) this.captureG;
        v71 v = (v71) scope;
        x54 x = (x54) composer;
        int intValue = (Integer) changed;
        v.getClass();
        // x.O receives the lowest changed bit and a flag that is false only when changed & 0x11
        // equals 16. For example, changed 16 gives 16 and so false, while changed 17 gives 17 and
        // so true. This body does not fold scope information into the bits first, unlike the
        // bodies that test mask 6.
        if (x.O(intValue & 1, (intValue & 0x11) != 16)) {
            ut3 c2 = u69.c;
            v27 v1 = new v27(16.0F, 8.0F, 16.0F, 80.0F);
            sv sv1 = new sv(16.0F, true, new gm3(4));
            // The non-short-circuit | makes all five checks run on every pass, even once an
            // earlier check has returned true. x.h is applied to the cab capture and x.f to the
            // four others.
            boolean z = x.f(c) | x.f(b) | x.f(e) | x.f(f) | x.h(g);
            Object o3 = x.L();
            // A new ChapterList is built only when a check above is true or the kept value equals
            // na2.a. Otherwise the object from an earlier pass goes to wi3.c unchanged.
            if (z || o3 == na2.a) {
                ChapterList l = new ChapterList(c, b, e, f, g, 20);
                x.i0(l);
                o3 = l;
            }
            wi3.c(c2, d, v1, sv1, null, null, false, null, (h44) o3, x, 24582, 488);
        } else {
            x.R();
        }
        return nra.a;
    }

    /**
     * Index 17. It emits a node holding the filter bar drawn by VideoExcerptListKt.b and then a
     * wi3.c list weighted 1.0 to take the remaining height. The bar's events go to a method
     * reference on captureE's handleEvent. The list content is an ExcerptFilterHolder over f, c, g
     * and e.
     */
    private final Object videoExcerptListContent(Object scope, Object composer, Object changed) {
        VideoDetailViewModel2 e = (VideoDetailViewModel2) this.captureE;
        ig9 b = (ig9) this.captureB;
        nr5 d = (nr5) this.captureD;
        ig9 f = (ig9) this.captureF;
        ig9 g = (ig9) this.captureG;
        mm6 c = (mm6) this.captureC;
        v71 v = (v71) scope;
        x54 x = (x54) composer;
        int intValue = (Integer) changed;
        v.getClass();
        if (x.O(intValue & 1, (intValue & 0x11) != 16)) {
            ut3 c2 = u69.c;
            r52 r = p52.a(vv.c, hs7.m, x, 0);
            // Long.hashCode folds the 64-bit x.T into an int by XOR of its high and low 32-bit
            // halves. For example, 0x100000002 gives 1 ^ 2 = 3.
            int hashCode = Long.hashCode(x.T);
            p87 p = x.l();
            dg6 dg = mu2.q(x, c2);
            ha2.v.getClass();
            db2 b1 = ga2.b;
            // Opens a node: after x.c0(), x.k(b1) runs when x.S is true and x.l0() runs otherwise.
            // The ch3.W calls that follow write r, p, the hash and dg under ga2.f, ga2.e, ga2.g
            // and ga2.d, with ch3.V applying ga2.h between them. The x.p(true) at the end of this
            // branch pairs with this x.c0().
            x.c0();
            if (x.S) {
                x.k(b1);
            } else {
                x.l0();
            }
            ch3.W(ga2.f, x, r);
            ch3.W(ga2.e, x, p);
            Integer integer = hashCode;
            ch3.W(ga2.g, x, integer);
            ch3.V(x, ga2.h);
            ch3.W(ga2.d, x, dg);
            VideoExcerptFilter value = (VideoExcerptFilter) b.getValue();
            // The int passed to VideoExcerptListKt.b is field d of the SearchState currently held
            // in captureG.
            int d1 = ((SearchState) g.getValue()).d;
            boolean h = x.h(e);
            Object o3 = x.L();
            vo a = na2.a;
            // The method reference is rebuilt only when x.h(e) is true or nothing is kept yet.
            // While captureE stays the same, the bar therefore receives the same callback object
            // on every pass.
            if (h || o3 == a) {
                FunctionReference2 r1b1 = new FunctionReference2(1, e, VideoDetailViewModel2.class, "handleEvent",
                        "handleEvent(Lcom/tornevia/android/bookbox/videoexcerptlist/VideoExcerptListEvent;)V", 0, 5);
                x.i0(r1b1);
                o3 = r1b1;
            }
            sf5 sf = (sf5) o3;
            Object o4 = x.L();
            // These two PlacementBlock callbacks over c (variants 22 and 23) have no input check.
            // They are created on the first pass, when x.L() yields na2.a, and reused on every
            // later pass even if c changes.
            if (o4 == a) {
                o4 = new PlacementBlock(c, 22);
                x.i0(o4);
            }
            w34 w = (w34) o4;
            Object o5 = x.L();
            if (o5 == a) {
                o5 = new PlacementBlock(c, 23);
                x.i0(o5);
            }
            w34 w1 = (w34) o5;
            // Only b is checked. c is captured too, so a new c on its own keeps the earlier
            // ModifierNodeElement.
            boolean f1 = x.f(b);
            Object o6 = x.L();
            if (f1 || o6 == a) {
                o6 = new ModifierNodeElement(8, c, b);
                x.i0(o6);
            }
            // The value, the count, the two PlacementBlock callbacks, the ModifierNodeElement and
            // the handleEvent reference go in this order. 3456 is the trailing int for this call.
            VideoExcerptListKt.b(value, d1, w, w1, (w34) o6, (h44) sf, x, 3456);
            dg6 dg1 = on3.e(1.0F, u69.d(ag6.b, 1.0F), true);
            v27 v1 = b76.t(0.0F, 0.0F, 0.0F, 80.0F, 7);
            // Rebuilds the list content when f, g or e report a change. c is captured without a
            // check.
            boolean z = x.f(f) | x.f(g) | x.h(e);
            Object o7 = x.L();
            if (z || o7 == a) {
                o7 = new ExcerptFilterHolder(f, c, g, e);
                x.i0(o7);
            }
            wi3.c(dg1, d, v1, null, null, null, false, null, (h44) o7, x, 384, 504);
            // Pairs with the x.c0() at the start of this branch. It comes after both the bar and
            // the list, so both calls fall between the pair.
            x.p(true);
        } else {
            x.R();
        }
        return nra.a;
    }

    /**
     * Index 18. An outer node wraps an inner node with 24-unit spacing. The inner node holds the
     * date and time form from rbc.i, a section with a literal label, the tk3.e block, a section
     * titled by R.string.idea and an 80-unit spacer. After the inner node, a vh7.c overlay is
     * drawn while the state read from d.u is true.
     */
    private final Object recordFormWithProgressContent(Object scope, Object composer, Object changed) {
        uvb d = (uvb) this.captureD;
        ig9 b = (ig9) this.captureB;
        ig9 e = (ig9) this.captureE;
        ig9 f = (ig9) this.captureF;
        mm6 c = (mm6) this.captureC;
        List g = (List) this.captureG;
        r27 r = (r27) scope;
        x54 x = (x54) composer;
        int intValue = (Integer) changed;
        r.getClass();
        // When bits 1–2 (mask 6) of changed are 0, this sets 4 if x.f(r) is true and 2 otherwise.
        // For example, changed 0 becomes 4 or 2. Either way, changed & 0x13 is then 4 or 2, not
        // 18, so x.O receives true.
        if ((intValue & 6) == 0) {
            intValue |= x.f(r) ? 4 : 2;
        }
        // The flag is false only when changed & 0x13 equals 18. For example, changed 18 arrives
        // with bit 2 already set, so no widening occurs and the flag is false.
        if (x.O(intValue & 1, (intValue & 0x13) != 18)) {
            // Read at the top of the body so its value is on hand after the inner node, where it
            // decides between the overlay and the plain x.Y path.
            ig9 ig = rn3.v(d.u, x, 0);
            ut3 c2 = u69.c;
            dg6 dg = rbc.z(b76.N(c2, r), r);
            k76 k = s71.d(hs7.a, false);
            int hashCode = Long.hashCode(x.T);
            p87 p = x.l();
            dg6 dg1 = mu2.q(x, dg);
            ha2.v.getClass();
            db2 b1 = ga2.b;
            // Outer node. Its x.p(true) is the very last call in this branch, after the overlay
            // decision.
            x.c0();
            if (x.S) {
                x.k(b1);
            } else {
                x.l0();
            }
            c0 f1 = ga2.f;
            ch3.W(f1, x, k);
            c0 e1 = ga2.e;
            ch3.W(e1, x, p);
            Integer integer = hashCode;
            c0 g1 = ga2.g;
            ch3.W(g1, x, integer);
            aa2 h = ga2.h;
            ch3.V(x, h);
            c0 d1 = ga2.d;
            ch3.W(d1, x, dg1);
            // The inner node uses the same factory b1 and the same ga2 keys as the outer one.
            // oo0.r takes the place of the separate hash, ga2.g and ga2.h steps done above. The
            // x.p(true) right after the 80-unit spacer pairs with the x.c0() that follows.
            dg6 dg2 = rc2.T(tbc.F(c2), rc2.N(x), true);
            r52 r1 = p52.a(new sv(24.0F, true, new gm3(4)), hs7.m, x, 6);
            int hashCode1 = Long.hashCode(x.T);
            p87 p1 = x.l();
            dg6 dg3 = mu2.q(x, dg2);
            x.c0();
            if (x.S) {
                x.k(b1);
            } else {
                x.l0();
            }
            ch3.W(f1, x, r1);
            ch3.W(e1, x, p1);
            // One call receives hashCode1, the composer twice, the ga2.g key and the ga2.h step.
            oo0.r(hashCode1, x, g1, x, h);
            ch3.W(d1, x, dg3);
            // The five form values a to e are each read with a fresh b.getValue() call on the nvb
            // state and passed to rbc.i in the same order.
            ys7 a = ((nvb) b.getValue()).a;
            LocalDate b2 = ((nvb) b.getValue()).b;
            LocalTime c4 = ((nvb) b.getValue()).c;
            LocalDate d2 = ((nvb) b.getValue()).d;
            LocalTime e2 = ((nvb) b.getValue()).e;
            String b3 = ((qub) e.getValue()).b;
            u1 value = (u1) f.getValue();
            boolean f2 = x.f(b);
            Object o3 = x.L();
            vo a1 = na2.a;
            mm6 mm;
            // Both branches leave mm equal to c: the reuse branch assigns it directly, and the
            // rebuild branch assigns it inside the constructor argument. Every later callback
            // built from mm therefore closes over captureC.
            if (!f2 && o3 != a1) {
                mm = c;
            } else {
                o3 = new ba(4, mm = c, b);
                x.i0(o3);
            }
            h44 h1 = (h44) o3;
            // ba variant 5 depends on the same x.f(b) check as variant 4 above, so the two
            // callbacks are rebuilt together and close over the same b.
            boolean f3 = x.f(b);
            Object o4 = x.L();
            if (f3 || o4 == a1) {
                o4 = new ba(5, mm, b);
                x.i0(o4);
            }
            h44 h2 = (h44) o4;
            // Each ivb or jvb callback over d has its own variant number: 1, 2, 3, 4 and 0 for
            // ivb, and 0 and 1 for jvb. Each is rebuilt only when x.h(d) is true or nothing is
            // kept yet.
            boolean h3 = x.h(d);
            Object o5 = x.L();
            if (h3 || o5 == a1) {
                o5 = new ivb(d, 1);
                x.i0(o5);
            }
            h44 h4 = (h44) o5;
            // mgb variants 24 and 23 over mm are created on the first pass only, with no input
            // check.
            Object o6 = x.L();
            if (o6 == a1) {
                o6 = new mgb(mm, 24);
                x.i0(o6);
            }
            w34 w = (w34) o6;
            boolean h5 = x.h(d);
            Object o7 = x.L();
            if (h5 || o7 == a1) {
                o7 = new ivb(d, 2);
                x.i0(o7);
            }
            rbc.i(a, b2, c4, d2, e2, value, b3, h1, h2, h4, w, (h44) o7, x, 0);
            // A section with a literal label. Its content is a3b over g, d and b with variant 11,
            // wrapped by y9c.A under the constant -1776052161. The ints 438 and 0 are the trailing
            // arguments.
            aac.h("\u72b6\u6001", 0.0F, y9c.A(-1776052161, new a3b(g, d, b, 11), x), x, 438, 0);
            // Fields j, h, i, k, m and l of the nvb state feed tk3.e together with five callbacks
            // over d and one over mm. The null in seventh position is passed as is.
            fwb j = ((nvb) b.getValue()).j;
            oya h6 = ((nvb) b.getValue()).h;
            oya i = ((nvb) b.getValue()).i;
            String k1 = ((nvb) b.getValue()).k;
            int m = ((nvb) b.getValue()).m;
            boolean l = ((nvb) b.getValue()).l;
            boolean h8 = x.h(d);
            Object o9 = x.L();
            if (h8 || o9 == a1) {
                o9 = new ivb(d, 3);
                x.i0(o9);
            }
            h44 h9 = (h44) o9;
            boolean h10 = x.h(d);
            Object o10 = x.L();
            if (h10 || o10 == a1) {
                o10 = new jvb(d, 0);
                x.i0(o10);
            }
            l44 l1 = (l44) o10;
            boolean h11 = x.h(d);
            Object o11 = x.L();
            if (h11 || o11 == a1) {
                o11 = new jvb(d, 1);
                x.i0(o11);
            }
            l44 l2 = (l44) o11;
            boolean h12 = x.h(d);
            Object o12 = x.L();
            if (h12 || o12 == a1) {
                o12 = new ivb(d, 4);
                x.i0(o12);
            }
            h44 h13 = (h44) o12;
            boolean h14 = x.h(d);
            Object o13 = x.L();
            if (h14 || o13 == a1) {
                o13 = new ivb(d, 0);
                x.i0(o13);
            }
            h44 h15 = (h44) o13;
            Object o14 = x.L();
            if (o14 == a1) {
                o14 = new mgb(mm, 23);
                x.i0(o14);
            }
            // The argument order pairs h9 with ivb 3, l1 and l2 with jvb 0 and 1, and h13 and h15
            // with ivb 4 and 0.
            tk3.e(j, h6, i, k1, m, l, null, h9, l1, l2, h13, h15, (w34) o14, x, 0);
            // This title comes from the string resource R.string.idea through ge3.N, not from a
            // literal. Its content fjb variant 6 captures d and b.
            aac.h(ge3.N(R.string.idea, x), 0.0F, y9c.A(2074210038, new fjb(6, d, b), x), x, 384, 2);
            ag6 b4 = ag6.b;
            gh3.e(x, u69.e(u69.d(b4, 1.0F), 80.0F));
            // Pairs with the inner x.c0(). The overlay decision below therefore lies only inside
            // the outer node.
            x.p(true);
            // When the d.u state is true, the overlay is drawn with constant 51001241 passed to
            // uz6.g. When it is false, x.Y(51106951) runs instead. Both paths end in x.p(false).
            if ((Boolean) ig.getValue()) {
                vh7.c(uz6.g(x, 51001241, b4, 1.0F, 1.0F), 0L, 0L, 0, 0.0F, x, 6);
                x.p(false);
            } else {
                x.Y(51106951);
                x.p(false);
            }
            // Pairs with the outer x.c0() opened near the top of this branch.
            x.p(true);
        } else {
            x.R();
        }
        return nra.a;
    }

    /**
     * Index 19. It makes one z85.b call given d and c, a modifier built from the scope r and
     * filled with field a.I of the y66 read through x.j(a76.a), and content le7 over e, b, f and g
     * with variant 12 under constant -1521180818.
     */
    private final Object refreshContainerContent(Object scope, Object composer, Object changed) {
        jd0 d = (jd0) this.captureD;
        no8 c = (no8) this.captureC;
        q81 e = (q81) this.captureE;
        ig9 b = (ig9) this.captureB;
        ig9 f = (ig9) this.captureF;
        ig9 g = (ig9) this.captureG;
        r27 r = (r27) scope;
        x54 x = (x54) composer;
        int intValue = (Integer) changed;
        r.getClass();
        if ((intValue & 6) == 0) {
            intValue |= x.f(r) ? 4 : 2;
        }
        if (x.O(intValue & 1, (intValue & 0x13) != 18)) {
            // No callbacks are kept here. All state goes to z85.b or to the le7 content directly,
            // so nothing is read with x.L().
            z85.b(d, c, tbc.x(b76.N(u69.c, r), ((y66) x.j(a76.a)).a.I, br1.x), null,
                    y9c.A(-1521180818, new le7(e, b, f, g, 12), x), x, 24576, 8);
        } else {
            x.R();
        }
        return nra.a;
    }

    /**
     * Index 20. It makes two jcc.c calls with literal labels, each weighted 1.0 through ch.a and
     * given 16 as the first b76.S value, followed by a 16-unit spacer. Both calls get the same
     * flag and an ItemHolder over d, c, e and g; only the variant differs, 0 for the first and 1
     * for the second.
     */
    private final Object submitButtonsContent(Object scope, Object composer, Object changed) {
        ia d = (ia) this.captureD;
        mm6 c = (mm6) this.captureC;
        mm6 e = (mm6) this.captureE;
        // captureF is cast to mm6 yet kept in an ig9 variable. Only getValue() is called on it.
        ig9 f = (mm6) this.captureF;
        ig9 b = (ig9) this.captureB;
        mm6 g = (mm6) this.captureG;
        ch8 ch = (ch8) scope;
        x54 x = (x54) composer;
        int intValue = (Integer) changed;
        ch.getClass();
        if ((intValue & 6) == 0) {
            intValue |= x.f(ch) ? 4 : 2;
        }
        if (x.O(intValue & 1, (intValue & 0x13) != 18)) {
            ag6 b1 = ag6.b;
            dg6 dg = b76.S(ch.a(1.0F, b1, true), 16.0F, 0.0F, 0.0F, 0.0F, 14);
            boolean z;
            // The flag is true only when sj9.A0 returns false for field b of the ea state and the
            // list from b is non-empty. An empty list gives false whatever the ea state holds.
            if (!sj9.A0(((ea) f.getValue()).b) && !((List) b.getValue()).isEmpty()) {
                z = true;
            } else {
                z = false;
            }
            // g is passed to ItemHolder but not checked, so a change in g alone keeps the earlier
            // holder.
            boolean z1 = x.h(d) | x.f(c) | x.f(e);
            Object o3 = x.L();
            vo a = na2.a;
            if (z1 || o3 == a) {
                ItemHolder y = new ItemHolder(d, c, e, g, 0);
                x.i0(y);
                o3 = y;
            }
            jcc.c("\u8ffd\u52a0\u63d0\u4ea4", (w34) o3, dg, z, false, null, null, null, x, 6, 240);
            dg6 dg1 = b76.S(ch.a(1.0F, b1, true), 16.0F, 0.0F, 0.0F, 0.0F, 14);
            // Recomputes the same condition as z from fresh reads rather than reusing z.
            boolean z2 = !sj9.A0(((ea) f.getValue()).b) && !((List) b.getValue()).isEmpty();
            boolean z3 = x.h(d) | x.f(c) | x.f(e);
            Object o4 = x.L();
            if (z3 || o4 == a) {
                o4 = new ItemHolder(d, c, e, g, 1);
                x.i0(o4);
            }
            // Same shape as the first call. Variant 1 of ItemHolder is what tells the two
            // callbacks apart.
            jcc.c("\u91cd\u7f6e\u63d0\u4ea4", (w34) o4, dg1, z2, false, null, null, null, x, 6, 240);
            // A 16-unit b76.O spacer after the second call closes the row's content.
            gh3.e(x, b76.O(b1, 16.0F));
        } else {
            x.R();
        }
        return nra.a;
    }

    /**
     * Index 21. A full-width box holds gya.e for b and a tk3.b icon wired to f. After the box come
     * g0a.b for d, a qm3.a field showing c's value, a scrolling row with one dx1.h entry per
     * string in g, and a final jcc.c call. The row callbacks and the final callback route through
     * mm, which equals captureC.
     */
    private final Object roleSelectionContent(Object scope, Object composer, Object changed) {
        String d = (String) this.captureD;
        h44 e = (h44) this.captureE;
        String b = (String) this.captureB;
        w34 f = (w34) this.captureF;
        mm6 c = (mm6) this.captureC;
        Iterable g = (List) this.captureG;
        d71 d1 = (d71) scope;
        x54 x = (x54) composer;
        int intValue = (Integer) changed;
        d1.getClass();
        if ((intValue & 6) == 0) {
            intValue |= x.f(d1) ? 4 : 2;
        }
        if (x.O(intValue & 1, (intValue & 0x13) != 18)) {
            ag6 b1 = ag6.b;
            dg6 dg = u69.d(b1, 1.0F);
            k76 k = s71.d(hs7.a, false);
            int hashCode = Long.hashCode(x.T);
            p87 p = x.l();
            dg6 dg1 = mu2.q(x, dg);
            ha2.v.getClass();
            db2 b2 = ga2.b;
            // Box node built by s71.d(hs7.a, false). Its x.p(true) follows the tk3.b call, so only
            // gya.e and tk3.b are inside it.
            x.c0();
            if (x.S) {
                x.k(b2);
            } else {
                x.l0();
            }
            c0 f1 = ga2.f;
            ch3.W(f1, x, k);
            c0 e1 = ga2.e;
            ch3.W(e1, x, p);
            Integer integer = hashCode;
            c0 g1 = ga2.g;
            ch3.W(g1, x, integer);
            aa2 h = ga2.h;
            ch3.V(x, h);
            c0 d2 = ga2.d;
            ch3.W(d2, x, dg1);
            jg8 a = lg8.a;
            ud0 e2 = hs7.e;
            w71 a1 = w71.a;
            // b is shown at an 80-unit size through u69.l, placed by hs7.e within w71.a's scope.
            // The trailing 4028 is passed as is.
            gya.e(b, u69.l(a1.a(b1, e2), 80.0F), null, null, null, null, a, 0.0F, 0L, null, false, x, 0, 0, 4028);
            // tk3.b uses the rounded_delete_24 drawable and calls f. It is placed by hs7.c with 24
            // as the third b76.S value.
            tk3.b(b76.S(a1.a(b1, hs7.c), 0.0F, 0.0F, 24.0F, 0.0F, 11), f, false, R.drawable.rounded_delete_24, null, x,
                    0, 52);
            // Pairs with the box's x.c0(). The g0a.b call after it falls outside the box.
            x.p(true);
            gh9 a2 = a76.a;
            // The style h and the colour q both come from the y66 read through x.j(a76.a), fields
            // b.h and a.q.
            h1a h1 = ((y66) x.j(a2)).b.h;
            long q = ((y66) x.j(a2)).a.q;
            sd0 n = hs7.n;
            g0a.b(d, b76.S(b76.Q(d1.a.b(b1, n), 24.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13), q, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, h1, x, 0, 0, 131064);
            dg6 dg2 = b76.S(b76.Q(u69.d(b1, 1.0F), 24.0F, 0.0F, 2), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            String value = (String) c.getValue();
            li5 e3 = li5.e;
            li5 li = li5.a(0, 7, 119);
            boolean f2 = x.f(e);
            Object o3 = x.L();
            vo a3 = na2.a;
            mm6 mm;
            // ExcerptLambda variant 0 over e and mm is rebuilt when x.f(e) is true. Either branch
            // leaves mm equal to c for the later callbacks.
            if (!f2 && o3 != a3) {
                mm = c;
            } else {
                o3 = new ExcerptLambda(e, mm = c, 0);
                x.i0(o3);
            }
            h44 h2 = (h44) o3;
            // Wraps h2 in a ji5 with 62 as the last value. The ji5 is passed to qm3.a with the li5
            // options.
            ji5 ji = new ji5(h2, null, 62);
            // ComposeActions8 variant 8 over mm has no input check. It is created on the first
            // pass only and passed as qm3.a's last callback.
            Object o4 = x.L();
            if (o4 == a3) {
                o4 = new ComposeActions8(mm, 8);
                x.i0(o4);
            }
            // The literal label, c's current text and true go to qm3.a together with the li5 and
            // ji5 built above.
            qm3.a(dg2, "\u89d2\u8272", value, true, false, null, null, li, ji, false, 0, 0, (h44) o4, x, 3126, 3072,
                    7408);
            dg6 dg3 = rc2.T(u69.d(b1, 1.0F), rc2.N(x), false);
            // Row node laid out by yg8.a with 8-unit spacing and hs7.j. Its modifier comes from
            // rc2.T with rc2.N(x) and false, where the form bodies pass true.
            zg8 zg = yg8.a(new sv(8.0F, true, new gm3(4)), hs7.j, x, 6);
            int hashCode1 = Long.hashCode(x.T);
            p87 p1 = x.l();
            dg6 dg4 = mu2.q(x, dg3);
            x.c0();
            if (x.S) {
                x.k(b2);
            } else {
                x.l0();
            }
            ch3.W(f1, x, zg);
            ch3.W(e1, x, p1);
            oo0.r(hashCode1, x, g1, x, h);
            ch3.W(d2, x, dg4);
            gh3.e(x, u69.p(b1, 16.0F));
            // Constant 556619176 opens a group around the loop. The x.p(false) after the loop
            // pairs with it.
            x.Y(556619176);
            // Makes one dx1.h entry per string in g, in iteration order. Each entry's
            // ExcerptLambda2 is rebuilt when x.f(s) is true. With an empty g only the x.Y and
            // x.p(false) around the loop run. Duplicate strings each get their own entry.
            for (String s : (Iterable<String>) g) {
                boolean f3 = x.f(s);
                Object o5 = x.L();
                if (f3 || o5 == a3) {
                    o5 = new ExcerptLambda2(s, mm, 0);
                    x.i0(o5);
                }
                dx1.h((w34) o5, y9c.A(-762325495, new ItemLabelContent(s, 7), x), null, false, null, null, null, null,
                        null, null, x, 48);
            }
            x.p(false);
            gh3.e(x, u69.p(b1, 16.0F));
            // Pairs with the row's x.c0(). The 16-unit spacers before and after the loop therefore
            // lie inside the row.
            x.p(true);
            dg6 dg5 = b76.S(b76.Q(u69.d(b1, 1.0F), 24.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            // x9 variant 1 over e and mm is rebuilt when x.f(e) is true. It becomes the final
            // jcc.c callback.
            boolean f3 = x.f(e);
            Object o5 = x.L();
            if (f3 || o5 == a3) {
                o5 = new x9(e, mm, 1);
                x.i0(o5);
            }
            // This call passes the literal false in the fourth position, where the submit body
            // passes its computed flag.
            jcc.c("\u786e\u5b9a", (w34) o5, dg5, false, false, null, null, null, x, 390, 248);
        } else {
            x.R();
        }
        return nra.a;
    }

    /**
     * Index 22. A row holds e, weighted 1.0, beside two tk3.c icons calling f and g. After the row
     * come an rc2.o line and d. Then come c, with its own rc2.o line, and b, each shown only when
     * sj9.A0 returns false for that string.
     */
    private final Object noteCardContent(Object scope, Object composer, Object changed) {
        String d = (String) this.captureD;
        String c = (String) this.captureC;
        String b = (String) this.captureB;
        String e = (String) this.captureE;
        w34 f = (w34) this.captureF;
        w34 g = (w34) this.captureG;
        s52 s = (s52) scope;
        x54 x = (x54) composer;
        int intValue = (Integer) changed;
        s.getClass();
        if (x.O(intValue & 1, (intValue & 0x11) != 16)) {
            ag6 b1 = ag6.b;
            dg6 dg = u69.d(b1, 1.0F);
            td0 k = hs7.k;
            // Row node from yg8.a with vv.a and hs7.k. It pairs with the x.p(true) after the two
            // icons.
            zg8 zg = yg8.a(vv.a, k, x, 48);
            int hashCode = Long.hashCode(x.T);
            p87 p = x.l();
            dg6 dg1 = mu2.q(x, dg);
            ha2.v.getClass();
            db2 b2 = ga2.b;
            x.c0();
            if (x.S) {
                x.k(b2);
            } else {
                x.l0();
            }
            ch3.W(ga2.f, x, zg);
            ch3.W(ga2.e, x, p);
            Integer integer = hashCode;
            ch3.W(ga2.g, x, integer);
            ch3.V(x, ga2.h);
            ch3.W(ga2.d, x, dg1);
            h1a j = yk3.P(x).j;
            long q = yk3.G(x).q;
            // e takes weight 1.0 through on3.e and 8 as its first b76.S value. Style j and colour
            // q come from yk3.P(x) and yk3.G(x).
            g0a.b(e, on3.e(1.0F, b76.S(b1, 8.0F, 0.0F, 0.0F, 0.0F, 14), true), q, 0L, null, null, 0L, null, 0L, 2,
                    false, 1, 0, null, j, x, 0, 24960, 110584);
            // tk3.c calls f for the rounded_edit_24 drawable and g for the rounded_delete_24
            // drawable, both with 45 in the third position.
            tk3.c(R.drawable.rounded_edit_24, 0, 45, 0L, f, x, null, null, false);
            tk3.c(R.drawable.rounded_delete_24, 0, 45, 0L, g, x, null, null, false);
            x.p(true);
            // A full-width rc2.o call between the row and d.
            rc2.o(u69.d(b1, 1.0F), 0.0F, 0L, x, 6, 6);
            h1a k1 = yk3.P(x).k;
            long q1 = yk3.G(x).q;
            g0a.b(d, b76.O(b1, 8.0F), q1, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, k1, x, 48, 0, 131064);
            // When sj9.A0(c) is false, x.Y(935167737) opens a group holding an rc2.o line and c.
            // Otherwise x.Y(935505048) opens an empty group. Both paths end in x.p(false).
            if (!sj9.A0(c)) {
                x.Y(935167737);
                rc2.o(b76.Q(u69.d(b1, 1.0F), 8.0F, 0.0F, 2), 0.0F, 0L, x, 6, 6);
                h1a k2 = yk3.P(x).k;
                g0a.b(c, b76.O(b1, 8.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, k2, x, 48, 0, 131068);
                x.p(false);
            } else {
                x.Y(935505048);
                x.p(false);
            }
            // b follows the same pattern with constants 935557283 and 935741144. It uses style l
            // and an 8-unit value in the first and fourth b76.S positions.
            if (!sj9.A0(b)) {
                x.Y(935557283);
                h1a l = yk3.P(x).l;
                g0a.b(b, b76.S(b1, 8.0F, 0.0F, 0.0F, 8.0F, 6), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        l, x, 0, 0, 131068);
                x.p(false);
            } else {
                x.Y(935741144);
                x.p(false);
            }
        } else {
            x.R();
        }
        return nra.a;
    }

    /**
     * Index 23. It forwards fields f and e of the uoa capture, then c, e, b, f and g, to hdc.f.
     * The am scope is only null-checked through getClass().
     */
    private final Object headerContent(Object scope, Object composer, Object changed) {
        uoa d = (uoa) this.captureD;
        String c = (String) this.captureC;
        h44 e = (h44) this.captureE;
        w34 b = (w34) this.captureB;
        h44 f = (h44) this.captureF;
        w34 g = (w34) this.captureG;
        am am1 = (am) scope;
        x54 x = (x54) composer;
        int intValue = (Integer) changed;
        am1.getClass();
        if (x.O(intValue & 1, (intValue & 0x11) != 16)) {
            hdc.f(d.f, d.e, c, null, e, b, f, g, x, 0);
        } else {
            x.R();
        }
        return nra.a;
    }

    /**
     * Index 24. It reads six state values from d (j, m, q, n, o, p) through rn3.v. It then makes
     * one wi3.c call with a 24-unit sv, whose content is a bq0 over b, d, those states, c, g, e
     * and f.
     */
    private final Object settingsListContent(Object scope, Object composer, Object changed) {
        hs0 d = (hs0) this.captureD;
        xj3 b = (xj3) this.captureB;
        xj3 e = (xj3) this.captureE;
        xj3 f = (xj3) this.captureF;
        mm6 c = (mm6) this.captureC;
        mm6 g = (mm6) this.captureG;
        r27 r = (r27) scope;
        x54 x = (x54) composer;
        int intValue = (Integer) changed;
        r.getClass();
        if ((intValue & 6) == 0) {
            intValue |= x.f(r) ? 4 : 2;
        }
        if (x.O(intValue & 1, (intValue & 0x13) != 18)) {
            // Each rn3.v call runs on every pass, before the x.L() check. The resulting states are
            // both checked and captured by bq0.
            mm6 mm = rn3.v(d.j, x, 0);
            mm6 mm1 = rn3.v(d.m, x, 0);
            mm6 mm2 = rn3.v(d.q, x, 0);
            mm6 mm3 = rn3.v(d.n, x, 0);
            mm6 mm4 = rn3.v(d.o, x, 0);
            mm6 mm7 = rn3.v(d.p, x, 0);
            dg6 dg = b76.N(ag6.b, r);
            v27 v = b76.t(0.0F, 0.0F, 0.0F, 32.0F, 7);
            sv sv1 = new sv(24.0F, true, new gm3(4));
            // Ten checks are combined without short-circuit. c and g are captured but not checked,
            // so a change in only those keeps the earlier bq0.
            boolean z = x.h(b) | x.f(mm) | x.h(d) | x.f(mm4) | x.f(mm7) | x.f(mm1) | x.f(mm2) | x.h(e) | x.f(mm3)
                    | x.h(f);
            Object o3 = x.L();
            if (z || o3 == na2.a) {
                bq0 bq = new bq0(b, d, mm, mm4, c, g, mm7, mm1, mm2, e, mm3, f);
                x.i0(bq);
                o3 = bq;
            }
            // dg is the ag6.b modifier adjusted by the scope r, and the v27 from b76.t carries 32
            // as its fourth value.
            wi3.c(dg, null, v, sv1, null, null, false, null, (h44) o3, x, 24960, 490);
        } else {
            x.R();
        }
        return nra.a;
    }

    /**
     * Index 25. It makes three rh.b calls with entries c, d and e of tbc. The first uses a ub0
     * variant 2 over c and f. The second uses a vn1 variant 0 over d, e and c, rebuilt when d or e
     * change. The third uses an h7(20) plus extra content pga over g, b and c with variant 22.
     */
    private final Object menuItemsContent(Object scope, Object composer, Object changed) {
        String d = (String) this.captureD;
        Context e = (Context) this.captureE;
        mm6 c = (mm6) this.captureC;
        mm6 f = (mm6) this.captureF;
        do1 g = (do1) this.captureG;
        ig9 b = (ig9) this.captureB;
        s52 s = (s52) scope;
        x54 x = (x54) composer;
        int intValue = (Integer) changed;
        s.getClass();
        if (x.O(intValue & 1, (intValue & 0x11) != 16)) {
            v82 c2 = tbc.c;
            // ub0 variant 2 has no input check, so it is created once and kept even if c or f
            // change.
            Object o3 = x.L();
            vo a = na2.a;
            if (o3 == a) {
                o3 = new ub0(2, c, f);
                x.i0(o3);
            }
            rh.b(c2, (w34) o3, null, null, null, false, null, null, x, 54, 508);
            v82 d1 = tbc.d;
            // Rebuilt when x.f(d) or x.h(e) is true. The string and the Context are the inputs
            // that trigger a rebuild.
            boolean z = x.f(d) | x.h(e);
            Object o4 = x.L();
            if (z || o4 == a) {
                o4 = new vn1(d, e, c, 0);
                x.i0(o4);
            }
            rh.b(d1, (w34) o4, null, null, null, false, null, null, x, 6, 508);
            v82 e1 = tbc.e;
            Object o5 = x.L();
            if (o5 == a) {
                o5 = new h7(20);
                x.i0(o5);
            }
            // Only this entry passes content, wrapped by y9c.A under constant 743777234. Its
            // trailing int is 24630, where the first entry passes 54 and the second 6.
            rh.b(e1, (w34) o5, null, null, y9c.A(743777234, new pga(g, b, c, 22), x), false, null, null, x, 24630, 492);
        } else {
            x.R();
        }
        return nra.a;
    }

    /**
     * Index 26. It has the same shape as index 25 but uses the icc entries, ub0 variant 3, vn1
     * variant 1, and pga variant 26 under constant 238193242. captureG is cast to es1 here and to
     * do1 in index 25.
     */
    private final Object secondaryMenuItemsContent(Object scope, Object composer, Object changed) {
        String d = (String) this.captureD;
        Context e = (Context) this.captureE;
        mm6 c = (mm6) this.captureC;
        mm6 f = (mm6) this.captureF;
        es1 g = (es1) this.captureG;
        ig9 b = (ig9) this.captureB;
        s52 s = (s52) scope;
        x54 x = (x54) composer;
        int intValue = (Integer) changed;
        s.getClass();
        if (x.O(intValue & 1, (intValue & 0x11) != 16)) {
            v82 c2 = icc.c;
            Object o3 = x.L();
            vo a = na2.a;
            if (o3 == a) {
                o3 = new ub0(3, c, f);
                x.i0(o3);
            }
            rh.b(c2, (w34) o3, null, null, null, false, null, null, x, 54, 508);
            v82 d1 = icc.d;
            boolean z = x.f(d) | x.h(e);
            Object o4 = x.L();
            if (z || o4 == a) {
                o4 = new vn1(d, e, c, 1);
                x.i0(o4);
            }
            rh.b(d1, (w34) o4, null, null, null, false, null, null, x, 6, 508);
            v82 e1 = icc.e;
            Object o5 = x.L();
            if (o5 == a) {
                o5 = new h7(20);
                x.i0(o5);
            }
            rh.b(e1, (w34) o5, null, null, y9c.A(238193242, new pga(g, b, c, 26), x), false, null, null, x, 24630, 492);
        } else {
            x.R();
        }
        return nra.a;
    }

    /**
     * Index 27. It makes an hl3.a call with d.a(), then a 16-unit spacer, then jcc.t with d, the
     * three dates c, b and e, f and the l44 callback g.
     */
    private final Object dateRangeContent(Object scope, Object composer, Object changed) {
        wf4 d = (wf4) this.captureD;
        LocalDate c = (LocalDate) this.captureC;
        LocalDate b = (LocalDate) this.captureB;
        LocalDate e = (LocalDate) this.captureE;
        u1 f = (u1) this.captureF;
        l44 g = (l44) this.captureG;
        s52 s = (s52) scope;
        x54 x = (x54) composer;
        int intValue = (Integer) changed;
        s.getClass();
        if (x.O(intValue & 1, (intValue & 0x11) != 16)) {
            hl3.a(d.a(), null, 0L, null, 0L, null, x, 0, 62);
            gh3.e(x, u69.e(ag6.b, 16.0F));
            // 32768 is the trailing int for jcc.t. The sixth argument is null.
            jcc.t(d, c, b, e, f, null, g, x, 32768);
        } else {
            x.R();
        }
        return nra.a;
    }

    /**
     * Index 28. A column node filled with x32.e holds ch3.c, a 32-unit spacer and then a row of
     * two ch3.o entries. After the row come a ch3.a call for each list in the sd6 state and a
     * 160-unit box with hl3.e.
     */
    private final Object statsContent(Object scope, Object composer, Object changed) {
        q81 d = (q81) this.captureD;
        String c = (String) this.captureC;
        ig9 b = (ig9) this.captureB;
        String e = (String) this.captureE;
        String f = (String) this.captureF;
        ig9 g = (ig9) this.captureG;
        v71 v = (v71) scope;
        x54 x = (x54) composer;
        int intValue = (Integer) changed;
        v.getClass();
        if ((intValue & 6) == 0) {
            intValue |= x.f(v) ? 4 : 2;
        }
        if (x.O(intValue & 1, (intValue & 0x13) != 18)) {
            long e1 = x32.e;
            sl4 x1 = br1.x;
            ag6 b1 = ag6.b;
            dg6 dg = tbc.x(b1, e1, x1);
            r52 r = p52.a(vv.c, hs7.m, x, 0);
            int hashCode = Long.hashCode(x.T);
            p87 p = x.l();
            dg6 dg1 = mu2.q(x, dg);
            ha2.v.getClass();
            db2 b2 = ga2.b;
            x.c0();
            if (x.S) {
                x.k(b2);
            } else {
                x.l0();
            }
            c0 f1 = ga2.f;
            ch3.W(f1, x, r);
            c0 e2 = ga2.e;
            ch3.W(e2, x, p);
            Integer integer = hashCode;
            c0 g1 = ga2.g;
            ch3.W(g1, x, integer);
            aa2 h = ga2.h;
            ch3.V(x, h);
            c0 d1 = ga2.d;
            ch3.W(d1, x, dg1);
            // The first string comes from the k47 returned by on3.k when given b and 24.0. The
            // second comes from field b of b.getValue(). c is passed third.
            ch3.c((String) ((k47) on3.k(b1, 24.0F, x, b)).a, (String) ((k47) b.getValue()).b, c, x, 0);
            gh3.e(x, u69.e(b1, 32.0F));
            dg6 dg2 = u69.d(b76.Q(b1, 16.0F, 0.0F, 2), 1.0F);
            // Row node with 16-unit spacing and hs7.j, nested in the column. It pairs with the
            // x.p(true) after the second ch3.o.
            zg8 zg = yg8.a(new sv(16.0F, true, new gm3(4)), hs7.j, x, 6);
            int hashCode1 = Long.hashCode(x.T);
            p87 p1 = x.l();
            dg6 dg3 = mu2.q(x, dg2);
            x.c0();
            if (x.S) {
                x.k(b2);
            } else {
                x.l0();
            }
            ch3.W(f1, x, zg);
            ch3.W(e2, x, p1);
            oo0.r(hashCode1, x, g1, x, h);
            ch3.W(d1, x, dg3);
            // The weight is the literal 1.0, so the guard's condition is false and the
            // Float.MAX_VALUE clamp yields 1.0. Each ch3.o therefore gets an mm5 of 1.0, true.
            if (!(1.0F > 0.0)) {
                xy4.a("invalid weight; must be greater than zero");
            }
            // The first entry uses e with fields b and c of the sd6 state. The second entry uses f
            // with fields d and e.
            ch3.o(new mm5(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), e, ((sd6) g.getValue()).b,
                    ((sd6) g.getValue()).c, x, 0);
            if (!(1.0F > 0.0)) {
                xy4.a("invalid weight; must be greater than zero");
            }
            ch3.o(new mm5(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), f, ((sd6) g.getValue()).d,
                    ((sd6) g.getValue()).e, x, 0);
            x.p(true);
            gh3.e(x, u69.e(u69.d(b1, 1.0F), 16.0F));
            // Constant 668946384 opens a group for the loop. The uz6.w call after the loop is
            // given false, the ag6.b modifier and 32.
            x.Y(668946384);
            // Each element of the sd6 list f is cast to List and passed to ch3.a with a null first
            // argument. An empty f produces no ch3.a calls.
            Iterator iterator = ((sd6) g.getValue()).f.iterator();
            while (iterator.hasNext()) {
                ch3.a(null, (List) iterator.next(), x, 0);
            }
            uz6.w(x, false, b1, 32.0F, x);
            x.p(true);
            // Box node 160 units high, placed by hs7.g within the column scope v and modified by d
            // through tbc.w. Its x.p(true) follows hl3.e.
            dg6 dg4 = tbc.w(u69.e(v.a(u69.d(b1, 1.0F), hs7.g), 160.0F), d);
            k76 k = s71.d(hs7.h, false);
            int hashCode2 = Long.hashCode(x.T);
            p87 p2 = x.l();
            dg6 dg5 = mu2.q(x, dg4);
            ha2.v.getClass();
            db2 b3 = ga2.b;
            x.c0();
            if (x.S) {
                x.k(b3);
            } else {
                x.l0();
            }
            ch3.W(ga2.f, x, k);
            ch3.W(ga2.e, x, p2);
            Integer integer1 = hashCode2;
            ch3.W(ga2.g, x, integer1);
            ch3.V(x, ga2.h);
            ch3.W(ga2.d, x, dg5);
            // hl3.e gets 16 as the fourth b76.S value and 6 for both trailing ints.
            hl3.e(b76.S(b1, 0.0F, 0.0F, 0.0F, 16.0F, 7), null, 0L, x, 6, 6);
            x.p(true);
        } else {
            x.R();
        }
        return nra.a;
    }

    /**
     * Index 8. A column node holds a tab row from hl3.h at d.k() and an fe3.g pager weighted 1.0.
     * The tabs come from ComposeContent5 over c, d and b with variant 7. The pages come from
     * ComposeScreenLambdaBlock over e, g and f.
     */
    private final Object pagerWithTabsContent(Object scope, Object composer, Object changed) {
        w37 d = (w37) this.captureD;
        List c = (List) this.captureC;
        yi2 b = (yi2) this.captureB;
        h44 e = (h44) this.captureE;
        ListState g = (ListState) this.captureG;
        h44 f = (h44) this.captureF;
        r27 r = (r27) scope;
        x54 x = (x54) composer;
        int intValue = (Integer) changed;
        r.getClass();
        if ((intValue & 6) == 0) {
            intValue |= x.f(r) ? 4 : 2;
        }
        if (x.O(intValue & 1, (intValue & 0x13) != 18)) {
            dg6 dg = b76.N(u69.c, r);
            r52 r1 = p52.a(vv.c, hs7.m, x, 0);
            int hashCode = Long.hashCode(x.T);
            p87 p = x.l();
            dg6 dg1 = mu2.q(x, dg);
            ha2.v.getClass();
            db2 b1 = ga2.b;
            x.c0();
            if (x.S) {
                x.k(b1);
            } else {
                x.l0();
            }
            ch3.W(ga2.f, x, r1);
            ch3.W(ga2.e, x, p);
            Integer integer = hashCode;
            ch3.W(ga2.g, x, integer);
            ch3.V(x, ga2.h);
            ch3.W(ga2.d, x, dg1);
            // d.k() is read on each pass and passed to hl3.h with 1572864 and 62.
            hl3.h(d.k(), null, 0L, 0L, null, null, y9c.A(-778569700, new ComposeContent5(c, d, b, 7), x), x, 1572864,
                    62);
            fe3.g(d, on3.e(1.0F, u69.d(ag6.b, 1.0F), true), null, null, 0, null, null, false, null, null, null,
                    y9c.A(1639183409, new ComposeScreenLambdaBlock(e, g, f), x), x, 0, 16380);
            x.p(true);
        } else {
            x.R();
        }
        return nra.a;
    }

    /**
     * Index 9. It has the same two parts as index 8 but sizes the column by u69.c directly rather
     * than through the scope. It passes the ag6.b modifier to hl3.h and builds the pages from
     * ComposeScreenLambdaBlock over f, g and e with a trailing 0.
     */
    private final Object pagerWithTabsInColumnContent(Object scope, Object composer, Object changed) {
        w37 d = (w37) this.captureD;
        List c = (List) this.captureC;
        yi2 b = (yi2) this.captureB;
        ao6 f = (ao6) this.captureF;
        w34 g = (w34) this.captureG;
        h44 e = (h44) this.captureE;
        v71 v = (v71) scope;
        x54 x = (x54) composer;
        int intValue = (Integer) changed;
        v.getClass();
        if (x.O(intValue & 1, (intValue & 0x11) != 16)) {
            ut3 c2 = u69.c;
            r52 r = p52.a(vv.c, hs7.m, x, 0);
            int hashCode = Long.hashCode(x.T);
            p87 p = x.l();
            dg6 dg = mu2.q(x, c2);
            ha2.v.getClass();
            db2 b1 = ga2.b;
            x.c0();
            if (x.S) {
                x.k(b1);
            } else {
                x.l0();
            }
            ch3.W(ga2.f, x, r);
            ch3.W(ga2.e, x, p);
            Integer integer = hashCode;
            ch3.W(ga2.g, x, integer);
            ch3.V(x, ga2.h);
            ch3.W(ga2.d, x, dg);
            int k = d.k();
            // ComposeContent5 variant 8 over c, d and b, wrapped under constant -321171726.
            v82 v1 = y9c.A(-321171726, new ComposeContent5(c, d, b, 8), x);
            ag6 b2 = ag6.b;
            // Passing the modifier here changes the trailing ints to 1572912 and 60, against
            // 1572864 and 62 when the modifier is null.
            hl3.h(k, b2, 0L, 0L, null, null, v1, x, 1572912, 60);
            fe3.g(d, on3.e(1.0F, u69.d(b2, 1.0F), true), null, null, 0, null, null, false, null, null, null,
                    y9c.A(-1628239481, new ComposeScreenLambdaBlock(f, g, e, 0), x), x, 0, 16380);
            x.p(true);
        } else {
            x.R();
        }
        return nra.a;
    }

    /**
     * Index 10. A column node holds ch3.h, given field a of the wp7 state and a qn5 variant 17
     * over e. Below it, a wi3.c list weighted 1.0 uses padding 16, 16, 16 and 80 and content gt4
     * over b, f and c with variant 5.
     */
    private final Object refreshableListContent(Object scope, Object composer, Object changed) {
        dq7 e = (dq7) this.captureE;
        nr5 d = (nr5) this.captureD;
        ig9 b = (ig9) this.captureB;
        s68 f = (s68) this.captureF;
        ig9 g = (ig9) this.captureG;
        mm6 c = (mm6) this.captureC;
        r27 r = (r27) scope;
        x54 x = (x54) composer;
        int intValue = (Integer) changed;
        r.getClass();
        if ((intValue & 6) == 0) {
            intValue |= x.f(r) ? 4 : 2;
        }
        if (x.O(intValue & 1, (intValue & 0x13) != 18)) {
            dg6 dg = b76.N(u69.c, r);
            r52 r1 = p52.a(vv.c, hs7.m, x, 0);
            int hashCode = Long.hashCode(x.T);
            p87 p = x.l();
            dg6 dg1 = mu2.q(x, dg);
            ha2.v.getClass();
            db2 b1 = ga2.b;
            x.c0();
            if (x.S) {
                x.k(b1);
            } else {
                x.l0();
            }
            ch3.W(ga2.f, x, r1);
            ch3.W(ga2.e, x, p);
            Integer integer = hashCode;
            ch3.W(ga2.g, x, integer);
            ch3.V(x, ga2.h);
            ch3.W(ga2.d, x, dg1);
            boolean a = ((wp7) g.getValue()).a;
            boolean h = x.h(e);
            Object o3 = x.L();
            vo a1 = na2.a;
            if (h || o3 == a1) {
                o3 = new qn5(17, e);
                x.i0(o3);
            }
            // The qn5 callback is rebuilt only when x.h(e) is true. Its boolean comes straight
            // from the wp7 state on each pass.
            ch3.h(a, (h44) o3, null, x, 0);
            dg6 dg2 = u69.d(new mm5(1.0F, true), 1.0F);
            v27 v = new v27(16.0F, 16.0F, 16.0F, 80.0F);
            sv sv1 = new sv(16.0F, true, new gm3(4));
            // Checks b and f. c is captured by gt4 but not checked.
            boolean z = x.f(b) | x.f(f);
            Object o4 = x.L();
            if (z || o4 == a1) {
                o4 = new gt4(b, f, c, 5);
                x.i0(o4);
            }
            wi3.c(dg2, d, v, sv1, null, null, false, null, (h44) o4, x, 24576, 488);
            x.p(true);
        } else {
            x.R();
        }
        return nra.a;
    }

    /**
     * Index 11. It follows the same two-node layout as index 18, using the au7 and dt7 states.
     * Where index 18 has a tk3.e block, this body uses br1.e. The overlay flag is read from d.o
     * inside the body instead of before the nodes.
     */
    private final Object recordFormContent(Object scope, Object composer, Object changed) {
        fu7 d = (fu7) this.captureD;
        ig9 b = (ig9) this.captureB;
        ig9 e = (ig9) this.captureE;
        ig9 f = (ig9) this.captureF;
        mm6 c = (mm6) this.captureC;
        List g = (List) this.captureG;
        r27 r = (r27) scope;
        x54 x = (x54) composer;
        int intValue = (Integer) changed;
        r.getClass();
        if ((intValue & 6) == 0) {
            intValue |= x.f(r) ? 4 : 2;
        }
        if (x.O(intValue & 1, (intValue & 0x13) != 18)) {
            ut3 c2 = u69.c;
            dg6 dg = rbc.z(b76.N(c2, r), r);
            k76 k = s71.d(hs7.a, false);
            int hashCode = Long.hashCode(x.T);
            p87 p = x.l();
            dg6 dg1 = mu2.q(x, dg);
            ha2.v.getClass();
            db2 b1 = ga2.b;
            x.c0();
            if (x.S) {
                x.k(b1);
            } else {
                x.l0();
            }
            c0 f1 = ga2.f;
            ch3.W(f1, x, k);
            c0 e1 = ga2.e;
            ch3.W(e1, x, p);
            Integer integer = hashCode;
            c0 g1 = ga2.g;
            ch3.W(g1, x, integer);
            aa2 h = ga2.h;
            ch3.V(x, h);
            c0 d1 = ga2.d;
            ch3.W(d1, x, dg1);
            dg6 dg2 = rc2.T(tbc.F(c2), rc2.N(x), true);
            r52 r1 = p52.a(new sv(24.0F, true, new gm3(4)), hs7.m, x, 6);
            int hashCode1 = Long.hashCode(x.T);
            p87 p1 = x.l();
            dg6 dg3 = mu2.q(x, dg2);
            x.c0();
            if (x.S) {
                x.k(b1);
            } else {
                x.l0();
            }
            ch3.W(f1, x, r1);
            ch3.W(e1, x, p1);
            oo0.r(hashCode1, x, g1, x, h);
            ch3.W(d1, x, dg3);
            ys7 a = ((au7) b.getValue()).a;
            LocalDate b2 = ((au7) b.getValue()).b;
            LocalTime c4 = ((au7) b.getValue()).c;
            LocalDate d2 = ((au7) b.getValue()).d;
            LocalTime e2 = ((au7) b.getValue()).e;
            String b3 = ((dt7) e.getValue()).b;
            u1 value = (u1) f.getValue();
            boolean f2 = x.f(b);
            Object o3 = x.L();
            vo a1 = na2.a;
            // ba variants 2 and 1 over c and b, both rebuilt when x.f(b) is true.
            if (f2 || o3 == a1) {
                o3 = new ba(2, c, b);
                x.i0(o3);
            }
            h44 h1 = (h44) o3;
            boolean f3 = x.f(b);
            Object o4 = x.L();
            if (f3 || o4 == a1) {
                o4 = new ba(1, c, b);
                x.i0(o4);
            }
            h44 h2 = (h44) o4;
            // Each vt7 variant over d (1, 2, 3, 4, 5, 0) and wt7 variant 0 is rebuilt when x.h(d)
            // is true. rs7 variant 1 over c is created once.
            boolean h3 = x.h(d);
            Object o5 = x.L();
            if (h3 || o5 == a1) {
                o5 = new vt7(d, 1);
                x.i0(o5);
            }
            h44 h4 = (h44) o5;
            Object o6 = x.L();
            if (o6 == a1) {
                o6 = new rs7(c, 1);
                x.i0(o6);
            }
            w34 w = (w34) o6;
            boolean h5 = x.h(d);
            Object o7 = x.L();
            if (h5 || o7 == a1) {
                o7 = new vt7(d, 2);
                x.i0(o7);
            }
            rbc.i(a, b2, c4, d2, e2, value, b3, h1, h2, h4, w, (h44) o7, x, 0);
            // A section with a literal label. Its content is tp7 over g, d and b with variant 1
            // under constant -1713929635.
            aac.h("\u72b6\u6001", 0.0F, y9c.A(-1713929635, new tp7(g, d, b, 1), x), x, 438, 0);
            String j = ((au7) b.getValue()).j;
            int h6 = ((au7) b.getValue()).h;
            int i = ((au7) b.getValue()).i;
            au7 value1 = (au7) b.getValue();
            // Picks field l when both h and i are above 0, and field k otherwise. For example, h =
            // 3 and i = 2 give l, while h = 0 or i = 0 gives k.
            int i1 = value1.h > 0 && value1.i > 0 ? value1.l : value1.k;
            boolean m = ((au7) b.getValue()).m;
            boolean h8 = x.h(d);
            Object o9 = x.L();
            if (h8 || o9 == a1) {
                o9 = new vt7(d, 3);
                x.i0(o9);
            }
            h44 h9 = (h44) o9;
            boolean h10 = x.h(d);
            Object o10 = x.L();
            if (h10 || o10 == a1) {
                o10 = new wt7(d, 0);
                x.i0(o10);
            }
            w34 w1 = (w34) o10;
            boolean h11 = x.h(d);
            Object o11 = x.L();
            if (h11 || o11 == a1) {
                o11 = new vt7(d, 4);
                x.i0(o11);
            }
            h44 h12 = (h44) o11;
            boolean h13 = x.h(d);
            Object o12 = x.L();
            if (h13 || o12 == a1) {
                o12 = new vt7(d, 5);
                x.i0(o12);
            }
            h44 h14 = (h44) o12;
            boolean h15 = x.h(d);
            Object o13 = x.L();
            if (h15 || o13 == a1) {
                o13 = new vt7(d, 0);
                x.i0(o13);
            }
            // j, h6, i, i1 and m go first, then a null, then four callbacks over d and the vt7
            // variant 0 callback.
            br1.e(j, h6, i, i1, m, null, h9, w1, h12, h14, (h44) o13, x, 0);
            // Title from R.string.idea. Its content a96 variant 14 captures d and b.
            aac.h(ge3.N(R.string.idea, x), 0.0F, y9c.A(1814414854, new a96(14, d, b), x), x, 384, 2);
            ag6 b4 = ag6.b;
            gh3.e(x, u69.e(u69.d(b4, 1.0F), 80.0F));
            x.p(true);
            // rn3.v on d.o is called at this point in every pass, after the inner node has ended.
            // Its true branch draws vh7.c with constant 137875211, and its false branch calls
            // x.Y(138080865).
            if ((Boolean) rn3.v(d.o, x, 0).getValue()) {
                vh7.c(uz6.g(x, 137875211, b4, 1.0F, 1.0F), 0L, 0L, 0, 0.0F, x, 6);
                x.p(false);
            } else {
                x.Y(138080865);
                x.p(false);
            }
            x.p(true);
        } else {
            x.R();
        }
        return nra.a;
    }

    /**
     * Index 12. A column node holds a qm3.e search field over c, then a wi3.g block fed by the t
     * and o states of d, then a z85.h area weighted 1.0. The z85.h area's flag comes from f, and
     * its content is q63 over d and the s state of d.
     */
    private final Object searchResultsContent(Object scope, Object composer, Object changed) {
        iv8 d = (iv8) this.captureD;
        sy3 b = (sy3) this.captureB;
        mm6 c = (mm6) this.captureC;
        jy3 e = (jy3) this.captureE;
        mm6 f = (mm6) this.captureF;
        mm6 g = (mm6) this.captureG;
        r27 r = (r27) scope;
        x54 x = (x54) composer;
        int intValue = (Integer) changed;
        r.getClass();
        if ((intValue & 6) == 0) {
            intValue |= x.f(r) ? 4 : 2;
        }
        if (x.O(intValue & 1, (intValue & 0x13) != 18)) {
            // The three rn3.v states are read on every pass before the node opens. Only mm, from
            // d.s, reaches the z85.h content.
            ig9 ig = rn3.v(d.o, x, 0);
            mm6 mm = rn3.v(d.s, x, 0);
            ig9 ig1 = rn3.v(d.t, x, 0);
            dg6 dg = b76.N(u69.c, r);
            r52 r1 = p52.a(vv.c, hs7.m, x, 0);
            int hashCode = Long.hashCode(x.T);
            p87 p = x.l();
            dg6 dg1 = mu2.q(x, dg);
            ha2.v.getClass();
            db2 b1 = ga2.b;
            x.c0();
            if (x.S) {
                x.k(b1);
            } else {
                x.l0();
            }
            ch3.W(ga2.f, x, r1);
            ch3.W(ga2.e, x, p);
            Integer integer = hashCode;
            ch3.W(ga2.g, x, integer);
            ch3.V(x, ga2.h);
            ch3.W(ga2.d, x, dg1);
            dg6 dg2 = a7.t(b76.Q(u69.d(ag6.b, 1.0F), 16.0F, 0.0F, 2), b);
            Object o3 = x.L();
            vo a = na2.a;
            if (o3 == a) {
                o3 = new he7(f, 25);
                x.i0(o3);
            }
            // he7 variant 25 over f is created once and applied to dg2 through y9c.z.
            dg6 dg3 = y9c.z(dg2, (h44) o3);
            v82 g1 = gya.g;
            String value = (String) c.getValue();
            // he7 variant 26 over c is the field's change callback and is rebuilt when x.f(c) is
            // true.
            boolean f1 = x.f(c);
            Object o4 = x.L();
            if (f1 || o4 == a) {
                o4 = new he7(c, 26);
                x.i0(o4);
            }
            h44 h = (h44) o4;
            // zb0 variant 11 over e, d, c and f is rebuilt when c, e or d report a change. f is
            // captured but not checked.
            boolean z = x.f(c) | x.h(e) | x.h(d);
            Object o5 = x.L();
            if (z || o5 == a) {
                zb0 zb = new zb0(e, d, c, f, 11);
                x.i0(zb);
                o5 = zb;
            }
            qm3.e(dg3, g1, value, h, (w34) o5, x, 48);
            // The u1 value, the vm9 from field a and the string from field c are read from the ig1
            // and ig states. The boolean is true when field b of the yt8 state is non-empty.
            u1 value1 = (u1) ig1.getValue();
            vm9 a1 = ((yt8) ig.getValue()).a;
            String c3 = ((yt8) ig.getValue()).c;
            boolean z1 = !((yt8) ig.getValue()).b.isEmpty();
            boolean z2 = x.h(e) | x.h(d) | x.f(c);
            Object o6 = x.L();
            Object o7;
            // nu8 variant 0 takes e, d, f, c in that order. The temporaries assign f and c back to
            // the same values, so both variables stay as before.
            if (!z2 && o6 != a) {
                o7 = o6;
            } else {
                mm6 mm1;
                mm6 mm2;
                o7 = new nu8(e, d, mm2 = f, mm1 = c, 0);
                f = mm2;
                c = mm1;
                x.i0(o7);
            }
            h44 h1 = (h44) o7;
            // h7(20) and ou8 variant 0 over g are created once and never rebuilt.
            Object o9 = x.L();
            if (o9 == a) {
                o9 = new h7(20);
                x.i0(o9);
            }
            w34 w = (w34) o9;
            Object o10 = x.L();
            if (o10 == a) {
                o10 = new ou8(g, 0);
                x.i0(o10);
            }
            wi3.g(value1, a1, c3, z1, h1, w, (w34) o10, x, 1769472);
            dg6 dg4 = u69.d(new mm5(1.0F, true), 1.0F);
            // z85.h's flag comes from f's value on each pass, not from a kept copy.
            boolean booleanValue = (Boolean) f.getValue();
            boolean z3 = x.f(c) | x.h(e) | x.h(d);
            Object o11 = x.L();
            // nu8 variant 1 takes c before f, the reverse of variant 0's order. It is rebuilt on
            // the same three checks.
            if (z3 || o11 == a) {
                nu8 nu = new nu8(e, d, c, f, 1);
                x.i0(nu);
                o11 = nu;
            }
            h44 h2 = (h44) o11;
            // z00 variant 14 over e and f is rebuilt when x.h(e) is true. f is not checked.
            boolean h3 = x.h(e);
            Object o12 = x.L();
            if (h3 || o12 == a) {
                o12 = new z00(e, f, 14);
                x.i0(o12);
            }
            z85.h(null, dg4, booleanValue, h2, (w34) o12, y9c.A(-1546549962, new q63(1, d, mm), x), x, 196608);
            x.p(true);
        } else {
            x.R();
        }
        return nra.a;
    }

    /**
     * Index 13. One z85.h call with the scope-adjusted modifier, the boolean from c, an ob8
     * variant 3 over d, e and c, and a z00 variant 15 over d and c. The content is pd6 over b, e,
     * f and g under constant 2029043401.
     */
    private final Object refreshableContent(Object scope, Object composer, Object changed) {
        jy3 d = (jy3) this.captureD;
        h44 e = (h44) this.captureE;
        mm6 c = (mm6) this.captureC;
        SearchState b = (SearchState) this.captureB;
        dg6 f = (dg6) this.captureF;
        u1 g = (u1) this.captureG;
        r27 r = (r27) scope;
        x54 x = (x54) composer;
        int intValue = (Integer) changed;
        r.getClass();
        if ((intValue & 6) == 0) {
            intValue |= x.f(r) ? 4 : 2;
        }
        if (x.O(intValue & 1, (intValue & 0x13) != 18)) {
            dg6 dg = b76.N(u69.c, r);
            boolean booleanValue = (Boolean) c.getValue();
            // ob8 is rebuilt when d or e report a change. z00 is rebuilt when d does. c is
            // captured by both but not checked.
            boolean z = x.h(d) | x.f(e);
            Object o3 = x.L();
            vo a = na2.a;
            if (z || o3 == a) {
                o3 = new ob8(d, e, c, 3);
                x.i0(o3);
            }
            h44 h = (h44) o3;
            boolean h1 = x.h(d);
            Object o4 = x.L();
            if (h1 || o4 == a) {
                o4 = new z00(d, c, 15);
                x.i0(o4);
            }
            z85.h(null, dg, booleanValue, h, (w34) o4, y9c.A(2029043401, new pd6(b, e, f, g), x), x, 196608);
        } else {
            x.R();
        }
        return nra.a;
    }

    /**
     * Index 14. A column node holds qm3.k, given field a of the ui state and e, then an he3.f grid
     * weighted 1.0. The grid gets a new af9, an 8-unit sv, padding 16, 8, 16 and 24, the qs5 state
     * b and content ComposeLambda16 over d, c, f and g with variant 26.
     */
    private final Object staggeredGridContent(Object scope, Object composer, Object changed) {
        TicketSquareUiState d = (TicketSquareUiState) this.captureD;
        h44 e = (h44) this.captureE;
        qs5 b = (qs5) this.captureB;
        w34 f = (w34) this.captureF;
        w34 g = (w34) this.captureG;
        mm6 c = (mm6) this.captureC;
        v71 v = (v71) scope;
        x54 x = (x54) composer;
        int intValue = (Integer) changed;
        v.getClass();
        if (x.O(intValue & 1, (intValue & 0x11) != 16)) {
            ut3 c2 = u69.c;
            r52 r = p52.a(vv.c, hs7.m, x, 0);
            int hashCode = Long.hashCode(x.T);
            p87 p = x.l();
            dg6 dg = mu2.q(x, c2);
            ha2.v.getClass();
            db2 b1 = ga2.b;
            x.c0();
            if (x.S) {
                x.k(b1);
            } else {
                x.l0();
            }
            ch3.W(ga2.f, x, r);
            ch3.W(ga2.e, x, p);
            Integer integer = hashCode;
            ch3.W(ga2.g, x, integer);
            ch3.V(x, ga2.h);
            ch3.W(ga2.d, x, dg);
            qm3.k(d.a, e, x, 0);
            // A new af9 is created on every pass. It is not kept through x.L().
            af9 af = new af9();
            sv sv1 = new sv(8.0F, true, new gm3(4));
            dg6 dg1 = on3.e(1.0F, u69.d(ag6.b, 1.0F), true);
            v27 v1 = new v27(16.0F, 8.0F, 16.0F, 24.0F);
            // Checks d, f and g. c is captured by ComposeLambda16 but not checked.
            boolean z = x.h(d) | x.f(f) | x.f(g);
            Object o3 = x.L();
            if (z || o3 == na2.a) {
                ComposeLambda16 uk1 = new ComposeLambda16(d, c, f, g, 26);
                x.i0(uk1);
                o3 = uk1;
            }
            he3.f(af, dg1, b, v1, 8.0F, sv1, null, false, null, (h44) o3, x, 1772544);
            x.p(true);
        } else {
            x.R();
        }
        return nra.a;
    }

    /**
     * Entry point. It switches on lambdaIndex and either runs an inline body or calls the matching
     * private method. Cases 8 to 14 and 16 to 28 delegate, and 29 and any unlisted value fall to
     * default. Every path returns nra.a.
     */
    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        int a = this.lambdaIndex;
        qv c = vv.c;
        ag6 b = ag6.b;
        vo a1 = na2.a;
        nra a2 = nra.a;
        // The captures are copied into locals for the inline cases. The delegating cases ignore
        // these locals because each private method reads the fields itself.
        Object g = this.captureG;
        Object f = this.captureF;
        Object c1 = this.captureC;
        Object b1 = this.captureB;
        Object e = this.captureE;
        Object d = this.captureD;
        // Stays false. Only case 15 reads it, as the second choice of its conditional.
        boolean z = false;
        switch (a) {
            // Same shape as index 16 but with ChapterList variant 5. The fifth capture is a
            // ChaptersViewModel, checked with x.h.
            case 0:
                {
                    nr5 nr = (nr5) d;
                    mm6 mm = (mm6) c1;
                    ig9 ig = (ig9) b1;
                    h44 h = (h44) e;
                    h44 h1 = (h44) f;
                    ChaptersViewModel pn = (ChaptersViewModel) g;
                    v71 v = (v71) scope;
                    x54 x = (x54) composer;
                    int intValue = (Integer) changed;
                    v.getClass();
                    if (x.O(intValue & 1, (intValue & 0x11) != 16)) {
                        ut3 c3 = u69.c;
                        v27 v1 = new v27(16.0F, 8.0F, 16.0F, 80.0F);
                        sv sv1 = new sv(16.0F, true, new gm3(4));
                        boolean z1 = x.f(mm) | x.f(ig) | x.f(h) | x.f(h1) | x.h(pn);
                        Object o3 = x.L();
                        if (z1 || o3 == a1) {
                            o3 = new ChapterList(mm, ig, h, h1, pn, 5);
                            x.i0(o3);
                        }
                        wi3.c(c3, nr, v1, sv1, null, null, false, null, (h44) o3, x, 24582, 488);
                    } else {
                        x.R();
                    }
                    return a2;
                }
            // Index 1. Inside a box node, it shows rn3.j with a retry-style ny0 callback unless
            // the state value is an ly5. In the ly5 case it instead shows a column with tabs from
            // ComposeContent5 variant 3 and a weighted pager whose pages come from oy0.
            case 1:
                {
                    ty0 ty = (ty0) d;
                    ig9 ig = (ig9) b1;
                    w37 w = (w37) e;
                    List list = (List) f;
                    ig9 ig1 = (ig9) g;
                    mm6 mm = (mm6) c1;
                    r27 r = (r27) scope;
                    x54 x = (x54) composer;
                    int intValue = (Integer) changed;
                    r.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= x.f(r) ? 4 : 2;
                    }
                    if (x.O(intValue & 1, (intValue & 0x13) != 18)) {
                        ut3 c3 = u69.c;
                        dg6 dg = rbc.z(b76.N(c3, r), r);
                        k76 k = s71.d(hs7.a, false);
                        int hashCode = Long.hashCode(x.T);
                        p87 p = x.l();
                        dg6 dg1 = mu2.q(x, dg);
                        ha2.v.getClass();
                        db2 b2 = ga2.b;
                        x.c0();
                        if (x.S) {
                            x.k(b2);
                        } else {
                            x.l0();
                        }
                        c0 f1 = ga2.f;
                        ch3.W(f1, x, k);
                        c0 e1 = ga2.e;
                        ch3.W(e1, x, p);
                        Integer integer = hashCode;
                        c0 g1 = ga2.g;
                        ch3.W(g1, x, integer);
                        aa2 h = ga2.h;
                        ch3.V(x, h);
                        c0 d1 = ga2.d;
                        ch3.W(d1, x, dg1);
                        // Each path opens with its own x.Y constant. The non-ly5 path ends in
                        // x.p(false), and the ly5 path ends in x.p(true) for its column followed
                        // by x.p(false).
                        if (!((my5) ig.getValue() instanceof ly5)) {
                            x.Y(116963181);
                            my5 value = (my5) ig.getValue();
                            boolean h1 = x.h(ty);
                            Object o3 = x.L();
                            if (h1 || o3 == a1) {
                                o3 = new ny0(ty, 0);
                                x.i0(o3);
                            }
                            rn3.j(null, value, (w34) o3, x, 0, 1);
                            x.p(false);
                        } else {
                            x.Y(117355548);
                            // The yi2 from ina.J(th3.a, x) is created once and then shared by the
                            // tabs and the pager across passes.
                            Object o3 = x.L();
                            if (o3 == a1) {
                                o3 = ina.J(th3.a, x);
                                x.i0(o3);
                            }
                            yi2 yi = (yi2) o3;
                            mm6 mm1 = rn3.v(ty.s, x, 0);
                            mm6 mm2 = rn3.v(ty.u, x, 0);
                            mm6 mm3 = rn3.v(ty.w, x, 0);
                            // The kept Boolean is recomputed only when x.f on the current u1 is
                            // true. It is true when that u1's a() is below 5. For example, a() of
                            // 3 gives true and 5 gives false.
                            boolean f2 = x.f((u1) mm3.getValue());
                            Object o4 = x.L();
                            if (f2 || o4 == a1) {
                                o4 = ((u1) mm3.getValue()).a() < 5;
                                x.i0(o4);
                            }
                            boolean booleanValue = (Boolean) o4;
                            r52 r1 = p52.a(c, hs7.m, x, 0);
                            int hashCode1 = Long.hashCode(x.T);
                            p87 p1 = x.l();
                            dg6 dg2 = mu2.q(x, c3);
                            x.c0();
                            if (x.S) {
                                x.k(b2);
                            } else {
                                x.l0();
                            }
                            ch3.W(f1, x, r1);
                            ch3.W(e1, x, p1);
                            oo0.r(hashCode1, x, g1, x, h);
                            ch3.W(d1, x, dg2);
                            hl3.h(w.k(), null, 0L, 0L, null, null,
                                    y9c.A(747697801, new ComposeContent5(list, w, yi, 3), x), x, 1572864, 62);
                            // oy0 receives ty, the boolean, ig1, mm and the three states read from
                            // ty.s, ty.u and ty.w.
                            fe3.g(w, new mm5(1.0F, true), null, null, 0, null, null, false, null, null, null,
                                    y9c.A(1266001630, new oy0(ty, booleanValue, ig1, mm, mm3, mm1, mm2), x), x, 0,
                                    16380);
                            x.p(true);
                            x.p(false);
                        }
                        x.p(true);
                    } else {
                        x.R();
                    }
                    return a2;
                }
            // Index 2. A box node holds a wi3.c list with 120 as its fourth v27 value and
            // ChapterOp content over mm, h and mm1. Over the box's bottom area, aligned by hs7.h,
            // yj3.a uses callback w and SwitchLambda content over w1 and mm2.
            case 2:
                {
                    mm6 mm = (mm6) c1;
                    h44 h = (h44) e;
                    w34 w = (w34) d;
                    mm6 mm1 = (mm6) b1;
                    w34 w1 = (w34) f;
                    mm6 mm2 = (mm6) g;
                    r27 r = (r27) scope;
                    x54 x = (x54) composer;
                    int intValue = (Integer) changed;
                    r.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= x.f(r) ? 4 : 2;
                    }
                    if (x.O(intValue & 1, (intValue & 0x13) != 18)) {
                        ut3 c3 = u69.c;
                        dg6 dg = b76.N(c3, r);
                        k76 k = s71.d(hs7.a, false);
                        int hashCode = Long.hashCode(x.T);
                        p87 p = x.l();
                        dg6 dg1 = mu2.q(x, dg);
                        ha2.v.getClass();
                        db2 b2 = ga2.b;
                        x.c0();
                        if (x.S) {
                            x.k(b2);
                        } else {
                            x.l0();
                        }
                        ch3.W(ga2.f, x, k);
                        ch3.W(ga2.e, x, p);
                        Integer integer = hashCode;
                        ch3.W(ga2.g, x, integer);
                        ch3.V(x, ga2.h);
                        ch3.W(ga2.d, x, dg1);
                        v27 v = b76.t(0.0F, 0.0F, 0.0F, 120.0F, 7);
                        // ChapterOp is rebuilt when mm or h report a change. mm1 is captured but
                        // not checked.
                        boolean z1 = x.f(mm) | x.f(h);
                        Object o3 = x.L();
                        if (z1 || o3 == a1) {
                            o3 = new ChapterOp(mm, h, mm1);
                            x.i0(o3);
                        }
                        wi3.c(c3, null, v, null, null, null, false, null, (h44) o3, x, 390, 506);
                        ud0 h1 = hs7.h;
                        yj3.a(w71.a.a(b, h1), w, y9c.A(658004463, new SwitchLambda(w1, mm2, 0), x), x, 3072);
                        x.p(true);
                    } else {
                        x.R();
                    }
                    return a2;
                }
            // Index 3. A column node holds an fe3.u row padded 16 and 8 with
            // ComposeScreenLambdaBlock4 variant 2 over yi, w and mm. Below it, a full-width fe3.g
            // pager uses ComposeScreenLambdaBlock variant 4 over h, m and the state read from
            // pt.e.
            case 3:
                {
                    ViewModelLambda pt = (ViewModelLambda) d;
                    w37 w = (w37) b1;
                    yi2 yi = (yi2) f;
                    mm6 mm = (mm6) c1;
                    m44 m = (m44) g;
                    h44 h = (h44) e;
                    r27 r = (r27) scope;
                    x54 x = (x54) composer;
                    int intValue = (Integer) changed;
                    r.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= x.f(r) ? 4 : 2;
                    }
                    if (x.O(intValue & 1, (intValue & 0x13) != 18)) {
                        // The state from pt.e is read before the node opens and is passed only to
                        // the page content.
                        mm6 mm1 = rn3.v(pt.e, x, 0);
                        dg6 dg = rbc.z(b76.N(u69.c, r), r);
                        r52 r1 = p52.a(c, hs7.m, x, 0);
                        int hashCode = Long.hashCode(x.T);
                        p87 p = x.l();
                        dg6 dg1 = mu2.q(x, dg);
                        ha2.v.getClass();
                        db2 b2 = ga2.b;
                        x.c0();
                        if (x.S) {
                            x.k(b2);
                        } else {
                            x.l0();
                        }
                        ch3.W(ga2.f, x, r1);
                        ch3.W(ga2.e, x, p);
                        Integer integer = hashCode;
                        ch3.W(ga2.g, x, integer);
                        ch3.V(x, ga2.h);
                        ch3.W(ga2.d, x, dg1);
                        fe3.u(b76.S(b76.Q(u69.d(b, 1.0F), 16.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F,
                                y9c.A(-1387811649, new ComposeScreenLambdaBlock4(yi, w, mm, 2), x), x, 390);
                        fe3.g(w, u69.d(b, 1.0F), null, null, 0, null, null, false, null, null, null,
                                y9c.A(-94193901, new ComposeScreenLambdaBlock(4, h, m, mm1), x), x, 100663344, 16124);
                        x.p(true);
                    } else {
                        x.R();
                    }
                    return a2;
                }
            // Index 4. A box node holds a wi3.c list with 152 as its fourth v27 value and
            // ChapterList variant 7 content. A vh7.c overlay is drawn while the state value is a
            // ky5, and a uf8.i call, bound to vu's handleEvent, appears while ig1's u1 is
            // non-empty.
            case 4:
                {
                    nr5 nr = (nr5) d;
                    ig9 ig = (ig9) b1;
                    vu1 vu = (vu1) e;
                    ig9 ig1 = (ig9) f;
                    mm6 mm = (mm6) c1;
                    ig9 ig2 = (ig9) g;
                    r27 r = (r27) scope;
                    x54 x = (x54) composer;
                    int intValue = (Integer) changed;
                    r.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= x.f(r) ? 4 : 2;
                    }
                    if (x.O(intValue & 1, (intValue & 0x13) != 18)) {
                        dg6 dg = b76.N(b, r);
                        k76 k = s71.d(hs7.a, false);
                        int hashCode = Long.hashCode(x.T);
                        p87 p = x.l();
                        dg6 dg1 = mu2.q(x, dg);
                        ha2.v.getClass();
                        db2 b2 = ga2.b;
                        x.c0();
                        if (x.S) {
                            x.k(b2);
                        } else {
                            x.l0();
                        }
                        ch3.W(ga2.f, x, k);
                        ch3.W(ga2.e, x, p);
                        Integer integer = hashCode;
                        ch3.W(ga2.g, x, integer);
                        ch3.V(x, ga2.h);
                        ch3.W(ga2.d, x, dg1);
                        ut3 c4 = u69.c;
                        v27 v = b76.t(0.0F, 0.0F, 0.0F, 152.0F, 7);
                        // Five checks are combined without short-circuit: x.h for the vu1 and x.f
                        // for the three states and mm.
                        boolean z1 = x.f(ig) | x.h(vu) | x.f(ig1) | x.f(mm) | x.f(ig2);
                        Object o3 = x.L();
                        if (z1 || o3 == a1) {
                            o3 = new ChapterList(ig, vu, ig1, mm, ig2, 7);
                            x.i0(o3);
                        }
                        wi3.c(c4, nr, v, null, null, null, false, null, (h44) o3, x, 390, 504);
                        // In the ky5 case the key -1774645706 goes to uz6.g. Otherwise
                        // x.Y(-1774440052) runs. Both paths end in x.p(false).
                        if ((my5) ig.getValue() instanceof ky5) {
                            vh7.c(uz6.g(x, -1774645706, b, 1.0F, 1.0F), 0L, 0L, 0, 0.0F, x, 6);
                            x.p(false);
                        } else {
                            x.Y(-1774440052);
                            x.p(false);
                        }
                        // A non-empty u1 shows uf8.i aligned by hs7.g under group -1774389367. An
                        // empty one only opens and ends group -1774263476.
                        if (!((u1) ig1.getValue()).isEmpty()) {
                            x.Y(-1774389367);
                            ud0 g1 = hs7.g;
                            dg6 dg2 = w71.a.a(b, g1);
                            boolean h = x.h(vu);
                            Object o4 = x.L();
                            if (h || o4 == a1) {
                                o4 = new oj0(1, vu, vu1.class, "handleEvent",
                                        "handleEvent(Lcom/tornevia/android/bookbox/bookchapters/ChaptersEvent;)V", 0,
                                        22);
                                x.i0(o4);
                            }
                            uf8.i(dg2, (h44) (sf5) o4, x, 0);
                            x.p(false);
                        } else {
                            x.Y(-1774263476);
                            x.p(false);
                        }
                        x.p(true);
                    } else {
                        x.R();
                    }
                    return a2;
                }
            // Index 5. A box node holds an fe3.g pager, with 1 in its fifth position and pages
            // from w9 over mm1, w1, mm and mm2. On top sit a wj3.d bar with callbacks v9 variant
            // 19 and a61 variant 25, and a page counter centred at the bottom by hs7.h.
            case 5:
                {
                    w37 w = (w37) d;
                    jt4 jt = (jt4) b1;
                    mm6 mm = (mm6) c1;
                    mm6 mm1 = (mm6) e;
                    w34 w1 = (w34) f;
                    mm6 mm2 = (mm6) g;
                    r27 r = (r27) scope;
                    x54 x = (x54) composer;
                    int intValue = (Integer) changed;
                    r.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= x.f(r) ? 4 : 2;
                    }
                    if (x.O(intValue & 1, (intValue & 0x13) != 18)) {
                        ut3 c3 = u69.c;
                        dg6 dg = b76.N(c3, r);
                        k76 k = s71.d(hs7.a, false);
                        int hashCode = Long.hashCode(x.T);
                        p87 p = x.l();
                        dg6 dg1 = mu2.q(x, dg);
                        ha2.v.getClass();
                        db2 b2 = ga2.b;
                        x.c0();
                        if (x.S) {
                            x.k(b2);
                        } else {
                            x.l0();
                        }
                        ch3.W(ga2.f, x, k);
                        ch3.W(ga2.e, x, p);
                        Integer integer = hashCode;
                        ch3.W(ga2.g, x, integer);
                        ch3.V(x, ga2.h);
                        ch3.W(ga2.d, x, dg1);
                        fe3.g(w, c3, null, null, 1, null, null, false, null, null, null,
                                y9c.A(-398812472, new w9(mm1, w1, mm, mm2), x), x, 24624, 16364);
                        // v9 is rebuilt when jt, mm or w report a change. a61 depends on jt alone.
                        boolean z1 = x.h(jt) | x.f(mm) | x.f(w);
                        Object o3 = x.L();
                        if (z1 || o3 == a1) {
                            o3 = new v9(jt, w, mm, 19);
                            x.i0(o3);
                        }
                        w34 w2 = (w34) o3;
                        boolean h = x.h(jt);
                        Object o4 = x.L();
                        if (h || o4 == a1) {
                            o4 = new a61(25, jt);
                            x.i0(o4);
                        }
                        wj3.d(w2, (h44) o4, y9c.A(-71191811, new u9(mm1, 8), x), x, 384);
                        // w.k() + 1 is summed as ints before the string concatenation starts. For
                        // example, k() = 0 with a list of 5 items gives "1 / 5".
                        String s = w.k() + 1 + " / " + ((r54) mm.getValue()).a.size();
                        long e1 = x32.e;
                        gh9 a3 = a76.a;
                        h1a h1 = ((y66) x.j(a3)).b.h;
                        ud0 h2 = hs7.h;
                        // The counter's background is x32.b at 0.5 inside a c.b shape from the
                        // theme, padded 12 by 6, with its text coloured x32.e.
                        g0a.b(s, b76.P(tbc.x(b76.S(w71.a.a(b, h2), 0.0F, 0.0F, 0.0F, 24.0F, 7), x32.b(0.5F, x32.b),
                                ((y66) x.j(a3)).c.b), 12.0F, 6.0F), e1, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, h1, x, 384, 0, 131064);
                        x.p(true);
                    } else {
                        x.R();
                    }
                    return a2;
                }
            // Index 6. A scrolling column shows three literal step headings. Under the first come
            // an fi3.c detail block and a jcc.i call wired to w. Under the second comes a ud3.d
            // row with ComposeScreenLambdaBlock4 variant 12. Under the third comes either a single
            // jcc.c call or a qm3.b text field plus a jcc.c call.
            case 6:
                {
                    w34 w = (w34) d;
                    fw4 fw = (fw4) e;
                    o36 o3 = (o36) f;
                    ig9 ig = (ig9) b1;
                    xj3 xj = (xj3) g;
                    mm6 mm = (mm6) c1;
                    r27 r = (r27) scope;
                    x54 x = (x54) composer;
                    int intValue = (Integer) changed;
                    r.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= x.f(r) ? 4 : 2;
                    }
                    if (x.O(intValue & 1, (intValue & 0x13) != 18)) {
                        dg6 dg = rc2.T(tbc.F(rbc.z(b76.N(u69.c, r), r)), rc2.N(x), true);
                        r52 r1 = p52.a(c, hs7.m, x, 0);
                        int hashCode = Long.hashCode(x.T);
                        p87 p = x.l();
                        dg6 dg1 = mu2.q(x, dg);
                        ha2.v.getClass();
                        db2 b2 = ga2.b;
                        x.c0();
                        if (x.S) {
                            x.k(b2);
                        } else {
                            x.l0();
                        }
                        ch3.W(ga2.f, x, r1);
                        ch3.W(ga2.e, x, p);
                        Integer integer = hashCode;
                        ch3.W(ga2.g, x, integer);
                        ch3.V(x, ga2.h);
                        ch3.W(ga2.d, x, dg1);
                        ag6 b3 = ag6.b;
                        xd3.l("\u7b2c\u4e00\u6b65\uff1a\u9009\u62e9\u56fe\u4e66",
                                b76.S(b3, 16.0F, 0.0F, 0.0F, 0.0F, 14), null, 0L, x, 54, 28);
                        // The value on3.k returns for ig is cast to zv4. When its b() is false,
                        // fi3.c shows fields b, c and d under group 667272139. Otherwise group
                        // 667553712 opens and ends empty.
                        if (!((zv4) on3.k(b3, 8.0F, x, ig)).b()) {
                            x.Y(667272139);
                            fi3.c(((zv4) ig.getValue()).b, ((zv4) ig.getValue()).c, ((zv4) ig.getValue()).d, x, 0);
                            dw6.y(b3, 8.0F, x, false);
                        } else {
                            x.Y(667553712);
                            x.p(false);
                        }
                        jcc.i("\u9009\u62e9\u56fe\u4e66", w, b76.Q(u69.d(b3, 1.0F), 16.0F, 0.0F, 2), false, x, 390);
                        gh3.e(x, u69.e(b3, 24.0F));
                        xd3.l("\u7b2c\u4e8c\u6b65\uff1a\u9009\u62e9\u9605\u8bfb\u5e73\u53f0",
                                b76.S(b3, 16.0F, 24.0F, 0.0F, 0.0F, 12), null, 0L, x, 54, 28);
                        ud3.d(b76.Q(u69.d(b3, 1.0F), 16.0F, 0.0F, 2), new sv(8.0F, true, new gm3(4)), null, null, 0, 0,
                                y9c.A(1910721517, new ComposeScreenLambdaBlock4(xj, fw, ig, 12), x), x, 1572918, 60);
                        gh3.e(x, u69.e(b3, 24.0F));
                        xd3.l("\u7b2c\u4e09\u6b65\uff1a\u5bfc\u5165\u4e66\u6458",
                                b76.S(b3, 16.0F, 0.0F, 0.0F, 0.0F, 14), null, 0L, x, 54, 28);
                        // When b() on field e of the zv4 returned by on3.k is true, only the first
                        // jcc.c call shows, with nu1 variant 21 over fw and o3. Otherwise the
                        // qm3.b field over mm and a jcc.c call with nu1 variant 22 over fw and mm
                        // show.
                        if (((zv4) on3.k(b3, 8.0F, x, ig)).e.b()) {
                            x.Y(669078447);
                            dg6 dg2 = b76.Q(u69.d(b3, 1.0F), 16.0F, 0.0F, 2);
                            // Both branches pass !b() of the current zv4 as jcc.c's fourth
                            // argument.
                            boolean z1 = !((zv4) ig.getValue()).b();
                            boolean z2 = x.h(fw) | x.h(o3);
                            Object o4 = x.L();
                            if (z2 || o4 == a1) {
                                o4 = new nu1(21, fw, o3);
                                x.i0(o4);
                            }
                            jcc.c("\u9009\u62e9\u6587\u4ef6", (w34) o4, dg2, z1, false, null, null, null, x, 390, 240);
                            x.p(false);
                        } else {
                            x.Y(669627891);
                            dg6 dg2 = u69.d(b76.Q(b3, 16.0F, 0.0F, 2), 1.0F);
                            String value = (String) mm.getValue();
                            Object o4 = x.L();
                            if (o4 == a1) {
                                o4 = new xr1(mm, 21);
                                x.i0(o4);
                            }
                            // The field's change callback xr1 variant 21 over mm is created once.
                            // The empty string and hdc.f are passed as they stand.
                            qm3.b("", value, dg2, 0, 0, false, null, (h44) o4, hdc.f, null, x, 113246598, 632);
                            dg6 dg3 = b76.Q(oo0.d(b3, 16.0F, x, b3, 1.0F), 16.0F, 0.0F, 2);
                            boolean z1 = !((zv4) ig.getValue()).b();
                            boolean h = x.h(fw);
                            Object o5 = x.L();
                            if (h || o5 == a1) {
                                o5 = new nu1(22, fw, mm);
                                x.i0(o5);
                            }
                            jcc.c("\u5f00\u59cb\u89e3\u6790", (w34) o5, dg3, z1, false, null, null, null, x, 390, 240);
                            x.p(false);
                        }
                        x.p(true);
                    } else {
                        x.R();
                    }
                    return a2;
                }
            // Index 7. A column node holds an hl3.h tab row only when the list has more than one
            // entry. Below it, an fe3.g pager weighted 1.0 shows pages from w9 over list, h, ne
            // and h1 with variant 3.
            case 7:
                {
                    List list = (List) d;
                    w37 w = (w37) c1;
                    yi2 yi = (yi2) b1;
                    h44 h = (h44) e;
                    ne6 ne = (ne6) g;
                    h44 h1 = (h44) f;
                    r27 r = (r27) scope;
                    x54 x = (x54) composer;
                    int intValue = (Integer) changed;
                    r.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= x.f(r) ? 4 : 2;
                    }
                    if (x.O(intValue & 1, (intValue & 0x13) != 18)) {
                        dg6 dg = b76.N(u69.c, r);
                        r52 r1 = p52.a(c, hs7.m, x, 0);
                        int hashCode = Long.hashCode(x.T);
                        p87 p = x.l();
                        dg6 dg1 = mu2.q(x, dg);
                        ha2.v.getClass();
                        db2 b2 = ga2.b;
                        x.c0();
                        if (x.S) {
                            x.k(b2);
                        } else {
                            x.l0();
                        }
                        ch3.W(ga2.f, x, r1);
                        ch3.W(ga2.e, x, p);
                        Integer integer = hashCode;
                        ch3.W(ga2.g, x, integer);
                        ch3.V(x, ga2.h);
                        ch3.W(ga2.d, x, dg1);
                        // With one entry or none, group -331216574 opens and ends without tabs,
                        // and only the pager is emitted.
                        if (list.size() > 1) {
                            x.Y(-331841224);
                            hl3.h(w.k(), null, 0L, 0L, null, null,
                                    y9c.A(598338607, new ComposeContent5(list, w, yi, 6), x), x, 1572864, 62);
                            x.p(false);
                        } else {
                            x.Y(-331216574);
                            x.p(false);
                        }
                        fe3.g(w, on3.e(1.0F, u69.d(b, 1.0F), true), null, null, 0, null, null, false, null, null, null,
                                y9c.A(-955818433, new w9(list, h, ne, h1, 3), x), x, 0, 16380);
                        x.p(true);
                    } else {
                        x.R();
                    }
                    return a2;
                }
            // Each of these cases forwards scope, composer and changed unchanged to its private
            // method, which re-reads and casts the capture fields itself.
            case 8:
                return pagerWithTabsContent(scope, composer, changed);
            case 9:
                return pagerWithTabsInColumnContent(scope, composer, changed);
            case 10:
                return refreshableListContent(scope, composer, changed);
            case 11:
                return recordFormContent(scope, composer, changed);
            case 12:
                return searchResultsContent(scope, composer, changed);
            case 13:
                return refreshableContent(scope, composer, changed);
            case 14:
                return staggeredGridContent(scope, composer, changed);
            // Index 15. One wi3.c call with nr as its state, a v27 from b76.t with 8 and 80, and
            // ChapterList variant 18 over u, f1, h, h1 and w.
            case 15:
                {
                    nr5 nr = (nr5) d;
                    SearchState f1 = (SearchState) c1;
                    u1 u = (u1) b1;
                    h44 h = (h44) e;
                    h44 h1 = (h44) f;
                    w34 w = (w34) g;
                    v71 v = (v71) scope;
                    x54 x = (x54) composer;
                    int intValue = (Integer) changed;
                    v.getClass();
                    // Because z is false, the flag is just whether changed & 0x11 differs from 16.
                    if (x.O(intValue & 1, (intValue & 0x11) != 16 ? true : z)) {
                        ut3 c3 = u69.c;
                        v27 v1 = b76.t(0.0F, 8.0F, 0.0F, 80.0F, 5);
                        // Checks the SearchState, the u1 (through x.h), both callbacks and w. The
                        // ChapterList takes u first, then f1.
                        boolean z1 = x.f(f1) | x.h(u) | x.f(h) | x.f(h1) | x.f(w);
                        Object o3 = x.L();
                        if (z1 || o3 == a1) {
                            o3 = new ChapterList(u, f1, h, h1, w, 18);
                            x.i0(o3);
                        }
                        wi3.c(c3, nr, v1, null, null, null, false, null, (h44) o3, x, 390, 504);
                    } else {
                        x.R();
                    }
                    return a2;
                }
            case 16:
                return paddedListContent(scope, composer, changed);
            case 17:
                return videoExcerptListContent(scope, composer, changed);
            case 18:
                return recordFormWithProgressContent(scope, composer, changed);
            case 19:
                return refreshContainerContent(scope, composer, changed);
            case 20:
                return submitButtonsContent(scope, composer, changed);
            case 21:
                return roleSelectionContent(scope, composer, changed);
            case 22:
                return noteCardContent(scope, composer, changed);
            case 23:
                return headerContent(scope, composer, changed);
            case 24:
                return settingsListContent(scope, composer, changed);
            case 25:
                return menuItemsContent(scope, composer, changed);
            case 26:
                return secondaryMenuItemsContent(scope, composer, changed);
            case 27:
                return dateRangeContent(scope, composer, changed);
            case 28:
                return statsContent(scope, composer, changed);
            // Runs for index 29 and any other unlisted value. It makes three ok3.b icon calls, for
            // filter, chart and more, and an rh.a menu bound to mm's Boolean. The menu content is
            // fe6 over w1, mm and mm1 with variant 0.
            default:
                {
                    af6 af = (af6) d;
                    w34 w = (w34) e;
                    ig9 ig = (ig9) b1;
                    mm6 mm = (mm6) c1;
                    w34 w1 = (w34) f;
                    mm6 mm1 = (mm6) g;
                    ch8 ch = (ch8) scope;
                    x54 x = (x54) composer;
                    int intValue = (Integer) changed;
                    ch.getClass();
                    if (x.O(intValue & 1, (intValue & 0x11) != 16)) {
                        long a3;
                        // The filter icon's colour is field a.a of the theme y66 when ig is true
                        // and field a.q when it is false. Each branch runs inside its own x.Y
                        // group.
                        if ((Boolean) ig.getValue()) {
                            x.Y(-2068001630);
                            a3 = ((y66) x.j(a76.a)).a.a;
                            x.p(false);
                        } else {
                            x.Y(-2067999484);
                            a3 = ((y66) x.j(a76.a)).a.q;
                            x.p(false);
                        }
                        // ry4 variant 6 over af is the filter icon's callback. It is rebuilt only
                        // when x.h(af) is true.
                        boolean h = x.h(af);
                        Object o3 = x.L();
                        if (h || o3 == a1) {
                            o3 = new ry4(6, af);
                            x.i0(o3);
                        }
                        ok3.b(R.drawable.rounded_filter_list_24, 0, 28, a3, (w34) o3, x, null, null, false);
                        ok3.b(R.drawable.rounded_bar_chart_24, 0, 60, 0L, w, x, null, null, false);
                        k76 k = s71.d(hs7.a, false);
                        int hashCode = Long.hashCode(x.T);
                        p87 p = x.l();
                        dg6 dg = mu2.q(x, b);
                        ha2.v.getClass();
                        db2 b2 = ga2.b;
                        x.c0();
                        if (x.S) {
                            x.k(b2);
                        } else {
                            x.l0();
                        }
                        ch3.W(ga2.f, x, k);
                        ch3.W(ga2.e, x, p);
                        Integer integer = hashCode;
                        ch3.W(ga2.g, x, integer);
                        ch3.V(x, ga2.h);
                        ch3.W(ga2.d, x, dg);
                        // qf4 variants 11 and 12 over mm are created once. One is given to the
                        // more-icon call and the other to rh.a.
                        Object o4 = x.L();
                        if (o4 == a1) {
                            o4 = new qf4(mm, 11);
                            x.i0(o4);
                        }
                        ok3.b(R.drawable.rounded_more_vert_24, 48, 60, 0L, (w34) o4, x, null, null, false);
                        boolean booleanValue = (Boolean) mm.getValue();
                        Object o5 = x.L();
                        if (o5 == a1) {
                            o5 = new qf4(mm, 12);
                            x.i0(o5);
                        }
                        // rh.a's first argument is mm's current Boolean, read on each pass.
                        rh.a(booleanValue, (w34) o5, null, 0L, null, null, null, 0L, 0.0F,
                                y9c.A(180074118, new fe6(w1, mm, mm1, 0), x), x, 48);
                        x.p(true);
                    } else {
                        x.R();
                    }
                    return a2;
                }
        }
    }

    /**
     * Fixes index 1. The nw2 stored in captureE is cast to w37 by that case, and the List in
     * captureF supplies its tabs.
     */
    public ComposeScreenLambda(ty0 d, mm6 b, nw2 e, List f, mm6 g, mm6 c) {
        lambdaIndex = 1;
        this.captureD = d;
        this.captureB = b;
        this.captureE = e;
        this.captureF = f;
        this.captureG = g;
        this.captureC = c;
    }

    /**
     * Fixes index 3. The nw2 in captureB is cast to w37, and the m44 in captureG is cast back to
     * m44 for the page content.
     */
    public ComposeScreenLambda(ViewModelLambda d, nw2 b, yi2 f, mm6 c, m44 g, h44 e) {
        lambdaIndex = 3;
        this.captureD = d;
        this.captureB = b;
        this.captureF = f;
        this.captureC = c;
        this.captureG = g;
        this.captureE = e;
    }

    /**
     * Fixes index 5, placing the nw2 that case 5 uses as its pager state in captureD.
     */
    public ComposeScreenLambda(nw2 d, jt4 b, mm6 c, mm6 e, w34 f, mm6 g) {
        lambdaIndex = 5;
        this.captureD = d;
        this.captureB = b;
        this.captureC = c;
        this.captureE = e;
        this.captureF = f;
        this.captureG = g;
    }

    /**
     * Fixes index 13. Its six typed parameters line up with the casts in the refreshable body.
     */
    public ComposeScreenLambda(jy3 d, h44 e, mm6 c, SearchState b, dg6 f, u1 g) {
        lambdaIndex = 13;
        this.captureD = d;
        this.captureE = e;
        this.captureC = c;
        this.captureB = b;
        this.captureF = f;
        this.captureG = g;
    }

    /**
     * Fixes index 6. The mm6 in captureB is read as the zv4-valued state, and the mm6 in captureC
     * holds the text field's string.
     */
    public ComposeScreenLambda(w34 d, fw4 e, o36 f, mm6 b, xj3 g, mm6 c) {
        lambdaIndex = 6;
        this.captureD = d;
        this.captureE = e;
        this.captureF = f;
        this.captureB = b;
        this.captureG = g;
        this.captureC = c;
    }

    /**
     * Sets 29, which has no case in g, so this constructor always leads to the default body.
     */
    public ComposeScreenLambda(af6 d, w34 e, ig9 b, mm6 c, w34 f, mm6 g) {
        lambdaIndex = 29;
        this.captureD = d;
        this.captureE = e;
        this.captureB = b;
        this.captureC = c;
        this.captureF = f;
        this.captureG = g;
    }

    /**
     * Fixes index 2. captureD holds the w34 passed to yj3.a, and captureB holds the state captured
     * by ChapterOp.
     */
    public ComposeScreenLambda(mm6 c, h44 e, w34 d, mm6 b, w34 f, mm6 g) {
        lambdaIndex = 2;
        this.captureC = c;
        this.captureE = e;
        this.captureD = d;
        this.captureB = b;
        this.captureF = f;
        this.captureG = g;
    }

    /**
     * Fixes index 9, with the ao6 stored in captureF for the page content.
     */
    public ComposeScreenLambda(w37 d, List c, yi2 b, ao6 f, w34 g, h44 e) {
        lambdaIndex = 9;
        this.captureD = d;
        this.captureC = c;
        this.captureB = b;
        this.captureF = f;
        this.captureG = g;
        this.captureE = e;
    }

    /**
     * Fixes index 10. Parameter e goes to captureE first, matching the dq7 cast in the
     * refreshable-list body.
     */
    public ComposeScreenLambda(dq7 e, nr5 d, mm6 b, s68 f, mm6 g, mm6 c) {
        lambdaIndex = 10;
        this.captureE = e;
        this.captureD = d;
        this.captureB = b;
        this.captureF = f;
        this.captureG = g;
        this.captureC = c;
    }

    /**
     * Fixes index 12. captureD holds the iv8 whose o, s and t states that body reads.
     */
    public ComposeScreenLambda(iv8 d, sy3 b, mm6 c, jy3 e, mm6 f, mm6 g) {
        lambdaIndex = 12;
        this.captureD = d;
        this.captureB = b;
        this.captureC = c;
        this.captureE = e;
        this.captureF = f;
        this.captureG = g;
    }

    /**
     * Fixes index 14 for the grid body, with the qs5 grid state in captureB.
     */
    public ComposeScreenLambda(TicketSquareUiState d, h44 e, qs5 b, w34 f, w34 g, mm6 c) {
        lambdaIndex = 14;
        this.captureD = d;
        this.captureE = e;
        this.captureB = b;
        this.captureF = f;
        this.captureG = g;
        this.captureC = c;
    }

    /**
     * Fixes index 17 for the video excerpt list, with the VideoDetailViewModel2 in captureE.
     */
    public ComposeScreenLambda(VideoDetailViewModel2 e, ig9 b, nr5 d, ig9 f, ig9 g, mm6 c) {
        lambdaIndex = 17;
        this.captureE = e;
        this.captureB = b;
        this.captureD = d;
        this.captureF = f;
        this.captureG = g;
        this.captureC = c;
    }

    /**
     * The caller supplies the index. Only captureB, captureE, captureF and captureG are typed
     * here, so the matching of d and c to the chosen body is left to the caller.
     */
    public ComposeScreenLambda(Object d, Object c, yi2 b, h44 e, jrb g, h44 f, int index) {
        lambdaIndex = index;
        captureD = d;
        captureC = c;
        captureB = b;
        captureE = e;
        captureG = g;
        captureF = f;
    }

    /**
     * The caller supplies the index. Only captureC is typed, as mm6, and the other five take any
     * Object.
     */
    public ComposeScreenLambda(Object d, Object b, Object e, Object f, mm6 c, Object g, int index) {
        lambdaIndex = index;
        captureD = d;
        captureB = b;
        captureE = e;
        captureF = f;
        captureC = c;
        captureG = g;
    }

    /**
     * The caller supplies the index, and every capture is untyped. Parameters are stored in d, c,
     * b, e, f, g order.
     */
    public ComposeScreenLambda(Object d, Object c, Object b, Object e, Object f, Object g, int index) {
        lambdaIndex = index;
        captureD = d;
        captureC = c;
        captureB = b;
        captureE = e;
        captureF = f;
        captureG = g;
    }

    // The boolean only tells this overload apart; its value is not used.
    public ComposeScreenLambda(Object d, Object c, Object e, Object b, Object f, Object g, int index,
            boolean overloadMarker) {
        // Differs from the previous overload only in order: the third parameter goes to captureE
        // and the fourth to captureB.
        lambdaIndex = index;
        captureD = d;
        captureC = c;
        captureE = e;
        captureB = b;
        captureF = f;
        captureG = g;
    }

    /**
     * Fixes index 21. The two Strings fill captureD and captureB, and the List of strings fills
     * captureG for the per-entry loop.
     */
    public ComposeScreenLambda(String d, h44 e, String b, w34 f, mm6 c, List g) {
        lambdaIndex = 21;
        this.captureD = d;
        this.captureE = e;
        this.captureB = b;
        this.captureF = f;
        this.captureC = c;
        this.captureG = g;
    }

    /**
     * The caller supplies the index. The jrb stored in captureG is cast to do1 by index 25 and to
     * es1 by index 26.
     */
    public ComposeScreenLambda(String s, Context context, mm6 mm, mm6 mm1, jrb jrb, ig9 ig, int index) {
        lambdaIndex = index;
        captureD = s;
        captureE = context;
        captureC = mm;
        captureF = mm1;
        captureG = jrb;
        captureB = ig;
    }
}
