/*
 * Builds many small UI bodies behind one three-argument entry point: g reads lambdaIndex and
 * either runs the matching inline case or hands off to a private method, casting capture1,
 * capture2 and the three arguments to the types that case expects. Most bodies take a scope
 * object, the composer and an int of change flags, emit their content only when composer.O returns
 * true, and otherwise call composer.R. Callback objects are kept across passes through the
 * composer's L and i0 calls and rebuilt only when h, f or d report a changed input. Index 26
 * differs: it takes a velocity and two bounds and returns one of the bounds as a Float instead of
 * nra.a.
 */
package unnamed;

import android.content.Context;

import com.tornevia.android.bookbox.R;

import java.util.List;
import java.util.Map;

/**
 * Instances are told apart only by lambdaIndex: it fixes which of the 29 numbered cases in g runs,
 * and any other value, negative ones included, falls through to the default ranked-list body.
 * Besides its three final fields the class holds no state, so one instance can be invoked again
 * and again with fresh arguments.
 */
public final class SettingsScreenLambda implements m44 {
    /**
     * Selects the branch in g; values 20 and 24 to 28 go to the private methods, every other value
     * is handled inline.
     */
    public final int lambdaIndex;
    /**
     * First captured value, cast differently per case, for example to w34 for index 20, to String
     * for indexes 24 and 27, and to List for index 4 and the default. A value of the wrong type is
     * not caught here; the cast in g throws ClassCastException when that body runs.
     */
    public final Object capture1;
    /**
     * Second captured value with the same per-case casting. For index 22 it must be a List whose
     * elements are Lists, since each element is cast to List while the rows are walked; for the
     * default body it is the suffix String.
     */
    public final Object capture2;

    /**
     * Nothing ties i to the types of obj and obj2, so a mismatched pairing only shows up later,
     * inside g.
     */
    public SettingsScreenLambda(int i, Object obj, Object obj2) {
        this.lambdaIndex = i;
        this.capture1 = obj;
        this.capture2 = obj2;
    }

    /**
     * Body for index 20: a padded root column holding a feedback button group, a mail group with a
     * copy button, and a caption plus image group. capture1 is the feedback button's click object
     * and capture2 is handed to the copy action.
     */
    private final Object feedbackContent(Object arg0, Object arg1, Object arg2) {
        w34 onFeedback = (w34) this.capture1;
        o99 hostState = (o99) this.capture2;
        r27 padding = (r27) arg0;
        x54 composer = (x54) arg1;
        int changed = (Integer) arg2;
        padding.getClass();
        // Bits 2 and 4 of changed are filled in only when the caller left both clear: 4 when
        // composer.f(padding) is true, 2 otherwise. With changed 0 and f true, changed becomes 4
        // and (changed & 0x13) is 0, so the second argument to O is true.
        if ((changed & 6) == 0) {
            changed |= composer.f(padding) ? 4 : 2;
        }
        // The second argument to O is false only when changed & 0x13 is exactly 18, i.e. bits 2
        // and 16 set and bit 1 clear. When O returns false none of the layout below is emitted,
        // only composer.R runs, and nra.a is still returned.
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            gh9 contextLocal = hf.b;
            Context context = (Context) composer.j(contextLocal);
            // Comparing L's result with the na2.a sentinel decides whether a new object must be
            // built; cachedScope is made through ina.J with no input keys, stored with i0, and on
            // later passes the stored object comes back from L and is reused as is.
            Object cachedScope = composer.L();
            vo empty = na2.a;
            if (cachedScope == empty) {
                cachedScope = ina.J(th3.a, composer);
                composer.i0(cachedScope);
            }
            yi2 scope = (yi2) cachedScope;
            ag6 base = ag6.b;
            // The caller's padding goes through b76.N first and b76.Q with 16.0F wraps the result;
            // this modifier belongs to the root column only.
            dg6 rootModifier = b76.Q(b76.N(base, padding), 16.0F, 0.0F, 2);
            // The root column's arrangement; counting its groups below, it has three children: the
            // feedback column, the mail column and the caption-and-image column.
            sv spacing = new sv(24.0F, true, new gm3(4));
            sd0 start = hs7.m;
            r52 rootPolicy = p52.a(spacing, start, composer, 6);
            // Every group in this method follows one sequence: hash from composer.T, the local map
            // from l(), the materialized modifier, c0, then k(factory) when composer.S is set or
            // l0 otherwise, and finally policy, locals, hash and modifier written through ch3.W
            // and ch3.V. Changes should keep that order in each group.
            int hashCode = Long.hashCode(composer.T);
            p87 localMap = composer.l();
            dg6 materialized = mu2.q(composer, rootModifier);
            ha2.v.getClass();
            db2 factory = ga2.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            c0 setMeasurePolicy = ga2.f;
            ch3.W(setMeasurePolicy, composer, rootPolicy);
            c0 setLocalMap = ga2.e;
            ch3.W(setLocalMap, composer, localMap);
            Integer integer = hashCode;
            c0 setHash = ga2.g;
            ch3.W(setHash, composer, integer);
            aa2 applyHash = ga2.h;
            ch3.V(composer, applyHash);
            c0 setModifier = ga2.d;
            ch3.W(setModifier, composer, materialized);
            qv top = vv.c;
            // Inner columns use vv.c and the same start alignment as the root, with 0 as the flag
            // where the root passed 6.
            r52 feedbackPolicy = p52.a(top, start, composer, 0);
            int feedbackHash = Long.hashCode(composer.T);
            p87 feedbackLocals = composer.l();
            dg6 feedbackModifier = mu2.q(composer, base);
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            ch3.W(setMeasurePolicy, composer, feedbackPolicy);
            ch3.W(setLocalMap, composer, feedbackLocals);
            // oo0.r receives the same setHash and applyHash values that the root group used with
            // separate ch3.W and ch3.V calls.
            oo0.r(feedbackHash, composer, setHash, composer, applyHash);
            ch3.W(setModifier, composer, feedbackModifier);
            // Only child of the first inner column: a button whose click is onFeedback; its
            // modifier comes from oo0.d with base, 8.0F and 1.0F.
            jcc.c("\u6211\u8981\u53cd\u9988", onFeedback, oo0.d(base, 8.0F, composer, base, 1.0F), false, false, null, null,
                    null, composer, 390, 248);
            // Pairs with the c0 of the feedback column; counting c0 against p(true) shows the
            // button is that column's only child.
            composer.p(true);
            r52 mailPolicy = p52.a(top, start, composer, 0);
            int mailHash = Long.hashCode(composer.T);
            p87 mailLocals = composer.l();
            dg6 mailModifier = mu2.q(composer, base);
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            ch3.W(setMeasurePolicy, composer, mailPolicy);
            ch3.W(setLocalMap, composer, mailLocals);
            oo0.r(mailHash, composer, setHash, composer, applyHash);
            ch3.W(setModifier, composer, mailModifier);
            // Heading of the mail column, emitted before the row that holds the text and the copy
            // button.
            xd3.l("\u90ae\u7bb1", null, null, 0L, composer, 6, 30);
            td0 centerVertically = hs7.k;
            // The row inside the mail column centres its children with hs7.k and holds two
            // children: the text and the copy button.
            zg8 mailRowPolicy = yg8.a(vv.a, centerVertically, composer, 48);
            int mailRowHash = Long.hashCode(composer.T);
            p87 mailRowLocals = composer.l();
            dg6 mailRowModifier = mu2.q(composer, base);
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            ch3.W(setMeasurePolicy, composer, mailRowPolicy);
            ch3.W(setLocalMap, composer, mailRowLocals);
            oo0.r(mailRowHash, composer, setHash, composer, applyHash);
            ch3.W(setModifier, composer, mailRowModifier);
            xd3.l("support@mail.example", null, null, 0L, composer, 6, 30);
            // | is used instead of ||, so h runs for both context and scope on every pass. The
            // copy action v9 is rebuilt when either reports a change or when L returns the
            // sentinel; the int 14 is passed through unchanged.
            boolean inputsChanged = composer.h(context) | composer.h(scope);
            Object cachedCopy = composer.L();
            if (inputsChanged || cachedCopy == empty) {
                cachedCopy = new v9(context, scope, hostState, 14);
                composer.i0(cachedCopy);
            }
            jcc.l(6, 124, 0L, (w34) cachedCopy, composer, null, "\u590d\u5236\u90ae\u7bb1", false);
            // Two p(true) calls in a row: the first pairs with the row's c0 and the second with
            // the mail column's, so the next group becomes the root's third child rather than part
            // of the mail column.
            composer.p(true);
            composer.p(true);
            r52 groupPolicy = p52.a(top, start, composer, 0);
            int groupHash = Long.hashCode(composer.T);
            p87 groupLocals = composer.l();
            dg6 groupModifier = mu2.q(composer, base);
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            ch3.W(setMeasurePolicy, composer, groupPolicy);
            ch3.W(setLocalMap, composer, groupLocals);
            oo0.r(groupHash, composer, setHash, composer, applyHash);
            ch3.W(setModifier, composer, groupModifier);
            // The caption joins three pieces through oo0.k; the middle piece is the app_name
            // string resource resolved through ge3.N, so it follows the resources of the running
            // app.
            xd3.l(oo0.k("\u5fae\u4fe1\u7fa4 (\u8bf7\u6ce8\u660e\uff1a", ge3.N(R.string.app_name, composer), ")"), null, null,
                    0L, composer, 0, 30);
            // Gap of 8.0F through u69.e between the caption and the image.
            gh3.e(composer, u69.e(base, 8.0F));
            Integer qrCodeRes = R.drawable.le_wechat;
            dg6 imageModifier = u69.l(base, 200.0F);
            ud0 topStart = hs7.e;
            vf2 filterQuality = q91.h;
            // Context is read again through the same contextLocal to build sizeResolver; the image
            // request also carries the drawable resource id and the value read from oy5.a, and the
            // image modifier takes 200.0F.
            pw7 sizeResolver = a69.a((Context) composer.j(contextLocal));
            u9c.c(new px(qrCodeRes, (ex) composer.j(oy5.a), sizeResolver), null, imageModifier, lx.y, null, topStart,
                    filterQuality, composer, 432, 0);
            // These two calls pair with the last two open c0 calls, the caption-and-image column
            // first and the root column second, leaving the counts balanced.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        return nra.a;
    }

    /**
     * Body for index 24: title from capture1, two blocks of figures from capture2, a divider, then
     * a row of three figure cells separated by dividers.
     */
    private final Object statsContent(Object arg0, Object arg1, Object arg2) {
        String title = (String) this.capture1;
        eh4 stats = (eh4) this.capture2;
        s52 scope = (s52) arg0;
        x54 composer = (x54) arg1;
        int changed = (Integer) arg2;
        scope.getClass();
        // No flag widening happens here, so O's second argument is false only when changed & 0x11
        // equals exactly 16.
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            hl3.a(title, null, 0L, null, 0L, null, composer, 0, 62);
            ag6 base = ag6.b;
            gh3.e(composer, u69.e(base, 24.0F));
            // stats.a and stats.b go to he3.m and stats.c to stats.e go to ie3.j, with spacers of
            // 24.0F before, 4.0F between and 32.0F after, ahead of the rc2.o divider.
            he3.m(stats.a, stats.b, composer, 0);
            gh3.e(composer, u69.e(base, 4.0F));
            ie3.j(stats.c, stats.d, stats.e, null, composer, 0);
            gh3.e(composer, u69.e(base, 32.0F));
            rc2.o(null, 0.0F, 0L, composer, 0, 7);
            // The row modifier wraps the oo0.d result with u85.Min through z85.s; that row is the
            // only group this method opens with c0.
            dg6 rowModifier = z85.s(oo0.d(base, 24.0F, composer, base, 1.0F), u85.Min);
            zg8 rowPolicy = yg8.a(vv.a, hs7.j, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            p87 localMap = composer.l();
            dg6 materialized = mu2.q(composer, rowModifier);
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
            Integer integer = hashCode;
            ch3.W(ga2.g, composer, integer);
            ch3.V(composer, ga2.h);
            ch3.W(ga2.d, composer, materialized);
            String activeDays = stats.f;
            eh8 rowScope = eh8.a;
            // Every cell gets the same rowScope.a(1.0F, base, true) modifier. The first and third
            // cells use fixed unit and label strings, while the middle cell reads value, unit and
            // label from stats.g, stats.i and stats.j.
            he3.d(432, composer, rowScope.a(1.0F, base, true), activeDays, "\u5929", "\u6d3b\u8dc3\u5929\u6570");
            rc2.x(null, 0.0F, 0L, composer, 0, 7);
            // Between cells sit an rc2.x divider and a 16.0F spacer from u69.p; the same pair
            // repeats before the third cell.
            gh3.e(composer, u69.p(base, 16.0F));
            String middleValue = stats.g;
            String middleUnit = stats.i;
            String middleLabel = stats.j;
            he3.d(0, composer, rowScope.a(1.0F, base, true), middleValue, middleUnit, middleLabel);
            rc2.x(null, 0.0F, 0L, composer, 0, 7);
            gh3.e(composer, u69.p(base, 16.0F));
            String dailyValue = stats.k;
            String dailyUnit = stats.l;
            he3.d(384, composer, rowScope.a(1.0F, base, true), dailyValue, dailyUnit, "\u65e5\u5747\u65f6\u957f");
            // Pairs with the row's c0; the title, spacers and divider above are emitted at the
            // caller's level, not in a group of their own.
            composer.p(true);
        } else {
            composer.R();
        }
        return nra.a;
    }

    /**
     * Body for index 25: a column centred with hs7.n holding a notice whose middle part is a link,
     * then a pay button whose label and enabled state come from payState.
     */
    private final Object membershipContent(Object arg0, Object arg1, Object arg2) {
        j96 owner = (j96) this.capture1;
        ig9 payState = (ig9) this.capture2;
        ch8 rowScope = (ch8) arg0;
        x54 composer = (x54) arg1;
        int changed = (Integer) arg2;
        rowScope.getClass();
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            sd0 centerHorizontally = hs7.n;
            r52 columnPolicy = p52.a(vv.c, centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            p87 localMap = composer.l();
            ag6 base = ag6.b;
            dg6 materialized = mu2.q(composer, base);
            ha2.v.getClass();
            db2 factory = ga2.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            ch3.W(ga2.f, composer, columnPolicy);
            ch3.W(ga2.e, composer, localMap);
            Integer integer = hashCode;
            ch3.W(ga2.g, composer, integer);
            ch3.V(composer, ga2.h);
            ch3.W(ga2.d, composer, materialized);
            // The fixed Y key here and the p(false) after h() bracket the text building as its own
            // group.
            composer.Y(-368583531);
            // The notice is built in three steps: plain lead-in text, a pushed link span holding
            // the agreement title, then the pop in the finally block. The link span's colour is
            // the theme's a.a value read through a76.a.
            xm builder = new xm();
            builder.b("\u5f00\u901a\u524d\u8bf7\u9605\u8bfb");
            gh9 themeLocal;
            // The agreement title is pushed as a link span so it opens the terms page.
            int linkIndex = builder.e(new lv5("https://docs.example/vip_police",
                    new p0a(new md9(((y66) composer.j(themeLocal = a76.a)).a.a, 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 65534), null, null, null)));
            // try/finally makes builder.d(linkIndex) run even if b throws, so the span opened by e
            // is always matched by a d call with its index before h() builds the text.
            try {
                builder.b("\u300a\u4f1a\u5458\u670d\u52a1\u534f\u8bae\u300b");
            } finally {
                builder.d(linkIndex);
            }
            zm notice = builder.h();
            composer.p(false);
            // themeLocal was assigned inside the argument list above and is reused here to read
            // the text style from the same theme entry.
            h1a textStyle = ((y66) composer.j(themeLocal)).b.l;
            g0a.c(notice, b76.S(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null,
                    textStyle, composer, 48, 0, 262140);
            // The button gets enabled true only when the a field of payState's current rv1 value
            // is above zero; with a equal to 0L it is still emitted but with enabled false.
            boolean enabled = ((rv1) payState.getValue()).a > 0L;
            dg6 buttonModifier = b76.R(u69.d(base, 1.0F), 16.0F, 4.0F, 16.0F, 16.0F);
            String buttonText = ((rv1) payState.getValue()).b;
            // The click object h96(owner, 1) is rebuilt only when h reports owner changed or L
            // returns the sentinel; the button also receives a drawable icon id and 208 as its
            // last flag.
            boolean ownerChanged = composer.h(owner);
            Object cached = composer.L();
            if (ownerChanged || cached == na2.a) {
                cached = new h96(owner, 1);
                composer.i0(cached);
            }
            jcc.c(buttonText, (w34) cached, buttonModifier, enabled, false, R.drawable.ic_alipay, null, null, composer, 0,
                    208);
            // Pairs with the column's c0, closing the group that holds both the notice and the
            // button.
            composer.p(true);
        } else {
            composer.R();
        }
        return nra.a;
    }

    // Picks which page bound to settle on from the fling velocity and the current page offset.
    private final Object snapTarget(Object arg0, Object arg1, Object arg2) {
        // capture1 must be the w37 pager state and capture2 the kk5 layout direction; the three
        // arguments arrive as boxed Floats and are unboxed here, so a null argument throws
        // NullPointerException.
        w37 pagerState = (w37) this.capture1;
        kk5 layoutDirection = (kk5) this.capture2;
        float velocity = (Float) arg0;
        float lowerBound = (Float) arg1;
        float upperBound = (Float) arg2;
        // isForward starts from ch3.M and is flipped when the orientation is not Vertical and the
        // layout direction is anything other than Ltr, so a horizontal right-to-left layout reads
        // the same motion the other way.
        boolean isForward = ch3.M(pagerState, velocity);
        e07 orientation = pagerState.n().e;
        e07 vertical = e07.Vertical;
        int direction = 0;
        if (orientation != vertical && layoutDirection != kk5.Ltr) {
            if (!isForward) {
                isForward = true;
            } else {
                isForward = false;
            }
        }
        int pageSize = pagerState.n().b;
        float pageOffset;
        // Float division by a page size of zero would yield Infinity or NaN, so the offset is
        // forced to 0.0F instead and fraction then becomes 0 as well.
        if (pageSize == 0) {
            pageOffset = 0.0F;
        } else {
            pageOffset = ch3.z(pagerState) / pageSize;
        }
        // The int cast truncates toward zero, so fraction keeps the sign of pageOffset: 2.7 gives
        // about 0.7, while -1.3 gives about -0.3.
        float fraction = pageOffset - (int) pageOffset;
        az2 density = pagerState.n;
        // direction stays 0 while the speed is below the value density.c0 gives for 400.0F; at or
        // above it, positive velocity gives 1 and any other gives 2. If that value were 1000,
        // velocity -1500 would give 2 and velocity 600 would stay 0.
        if (!(Math.abs(velocity) < density.c0(400.0F))) {
            if (velocity > 0.0F) {
                direction = 1;
            } else {
                direction = 2;
            }
        }
        if (direction == 0) {
            // Slow release past the middle of a page: with |fraction| above 0.5 the result is
            // upperBound when isForward and lowerBound otherwise, so pageOffset 3.6 with isForward
            // true returns upperBound.
            if (Math.abs(fraction) > 0.5F) {
                if (isForward) {
                    lowerBound = upperBound;
                }
            } else {
                // Near a page edge, |pageOffset| is compared with min(c0(56.0F), p() / 2) divided
                // by p(). If it reaches that value, the result is lowerBound when isForward and
                // upperBound when not. If not, the bound with the smaller absolute value wins and
                // a tie goes to upperBound: bounds -120 and 80 give 80.
                float absOffset = Math.abs(pageOffset);
                az2 snapDensity = pagerState.n;
                y37 snapDefaults = z37.a;
                if (absOffset >= Math.abs(Math.min(snapDensity.c0(56.0F), pagerState.p() / 2.0F) / pagerState.p())
                        ? !isForward
                        : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                    lowerBound = upperBound;
                }
            }
        } else if (direction != 1) {
            if (direction != 2) {
                lowerBound = 0.0F;
            }
        } else {
            lowerBound = upperBound;
        }
        // The chosen bound is returned boxed as a Float, the only result in this class that is not
        // nra.a.
        return lowerBound;
    }

    /**
     * Body for index 27: an optional background image from the URL in capture1, a tinted overlay,
     * then a column that runs the content held in capture2 between two gaps.
     */
    private final Object headerContent(Object arg0, Object arg1, Object arg2) {
        String imageUrl = (String) this.capture1;
        v82 content = (v82) this.capture2;
        v71 constraintsScope = (v71) arg0;
        x54 composer = (x54) arg1;
        int changed = (Integer) arg2;
        constraintsScope.getClass();
        // Same flag widening as in feedbackContent, this time on whether f accepts
        // constraintsScope.
        if ((changed & 6) == 0) {
            changed |= composer.f(constraintsScope) ? 4 : 2;
        }
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            // The image is emitted only when sj9.A0(imageUrl) returns false; each branch makes one
            // Y call with its own key and one p(false), so both paths make the same number of
            // group calls.
            if (!sj9.A0(imageUrl)) {
                composer.Y(1493936341);
                // The image modifier starts from constraintsScope.b(), goes through wi3.z with
                // 1.2F for both factors, then e9c.q with 10.0F.
                bac.e(imageUrl, e9c.q(wi3.z(constraintsScope.b(), 1.2F, 1.2F), 10.0F, null), null, null, null, null,
                        false, composer, 0, 1020);
                composer.p(false);
            } else {
                composer.Y(1494280379);
                composer.p(false);
            }
            // Overlay sized from the same constraintsScope.b() as the image, coloured by
            // x32.b(0.45F, x32.e) and given br1.x.
            s71.a(tbc.x(constraintsScope.b(), x32.b(0.45F, x32.e), br1.x), composer, 0);
            r52 columnPolicy = p52.a(vv.c, hs7.m, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            p87 localMap = composer.l();
            ag6 base = ag6.b;
            dg6 materialized = mu2.q(composer, base);
            ha2.v.getClass();
            db2 factory = ga2.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            ch3.W(ga2.f, composer, columnPolicy);
            ch3.W(ga2.e, composer, localMap);
            Integer integer = hashCode;
            ch3.W(ga2.g, composer, integer);
            ch3.V(composer, ga2.h);
            ch3.W(ga2.d, composer, materialized);
            gh3.e(composer, u69.e(base, 24.0F));
            // content.o runs the caller's content between the 24.0F spacer above and the 24.0F
            // value passed with true to dw6.y.
            content.o(composer, 0);
            dw6.y(base, 24.0F, composer, true);
        } else {
            composer.R();
        }
        return nra.a;
    }

    /**
     * Body for index 28: a full-width row showing the label from capture2, with its click action
     * built from capture1 and the label.
     */
    private final Object linkRow(Object arg0, Object arg1, Object arg2) {
        te7 owner = (te7) this.capture1;
        String label = (String) this.capture2;
        dn5 scope = (dn5) arg0;
        x54 composer = (x54) arg1;
        int changed = (Integer) arg2;
        scope.getClass();
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            // Row modifier: full width through u69.d, then u9c.A with 1.0F, then b76.S with 2.0F
            // as its last size value and 7 as the mask.
            dg6 rowModifier = b76.S(u9c.A(1.0F, u69.d(ag6.b, 1.0F), false), 0.0F, 0.0F, 0.0F, 2.0F, 7);
            // | rather than || makes both h(owner) and f(label) run on every pass; with || the
            // label check would be skipped whenever owner changed. A change in either rebuilds
            // hf6(7, owner, label).
            boolean inputsChanged = composer.h(owner) | composer.f(label);
            Object cached = composer.L();
            if (inputsChanged || cached == na2.a) {
                cached = new hf6(7, owner, label);
                composer.i0(cached);
            }
            // fn9.a receives the row modifier wrapped by k4c.x with the stored action, plus
            // content from y9c.A built on me7(label, 0).
            fn9.a(k4c.x(rowModifier, false, null, null, (w34) cached, 15), null, 0L, 0L, 0.0F, 0.0F, null,
                    y9c.A(1762467090, new me7(label, 0), composer), composer, 12582912, 126);
        } else {
            composer.R();
        }
        return nra.a;
    }

    // Dispatches to the composable body selected by lambdaIndex.
    @Override
    public final Object g(Object arg0, Object arg1, Object arg2) {
        // Shared locals: i is always 2, proceed always true and itemIndex stays 0 except in the
        // default loop. So (changed & 0x11) != 16 ? true : itemIndex != 0 equals (changed & 0x11)
        // != 16, and (changed & 0x13) == 18 ? false : proceed equals (changed & 0x13) != 18.
        int which = this.lambdaIndex;
        eb4 widgetModifier = eb4.a;
        ag6 base = ag6.b;
        int i = 2;
        vo empty = na2.a;
        nra unit = nra.a;
        Object second = this.capture2;
        Object first = this.capture1;
        boolean proceed = true;
        int itemIndex = 0;
        switch (which) {
            case 0:
                {
                    // Index 0: error view. rn3.j gets a null modifier, the my5 read from
                    // errorState and the retry object f11(model, 0), which is kept across passes
                    // until h reports model changed.
                    w11 model = (w11) first;
                    ig9 errorState = (mm6) second;
                    zn5 scope = (zn5) arg0;
                    x54 composer = (x54) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        my5 error = (my5) errorState.getValue();
                        boolean modelChanged = composer.h(model);
                        Object cached = composer.L();
                        if (modelChanged || cached == empty) {
                            cached = new f11(model, 0);
                            composer.i0(cached);
                        }
                        rn3.j(null, error, (w34) cached, composer, 0, 1);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 1:
                {
                    // Index 1: the title content is always built. The icon content is built only
                    // for a non-null iconRes; otherwise jcc.d receives null, and the branch still
                    // makes its own Y call and p(false).
                    Integer iconRes = (Integer) first;
                    String title = (String) second;
                    ch8 rowScope = (ch8) arg0;
                    x54 composer = (x54) arg1;
                    int changed = (Integer) arg2;
                    rowScope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        v82 titleContent = y9c.A(-477521533, new me7(title, 23), composer);
                        v82 iconContent;
                        if (iconRes != null) {
                            composer.Y(1726146500);
                            iconContent = y9c.A(1625241631, new z5(1, iconRes), composer);
                            composer.p(false);
                        } else {
                            composer.Y(1726243870);
                            composer.p(false);
                            iconContent = null;
                        }
                        jcc.d(titleContent, iconContent, false, composer, 6);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 2:
                {
                    // Index 2: passes the ii1 item and state.g() to uf8.p; index 9 does the same
                    // through uf8.q with an hg4 item.
                    ii1 item = (ii1) first;
                    s57 state = (s57) second;
                    zn5 scope = (zn5) arg0;
                    x54 composer = (x54) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16 ? true : itemIndex != 0)) {
                        uf8.p(item, state.g(), composer, 8);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 3:
                {
                    // Index 3: bit 8 of changed picks f or h for checking scope before bits 2 and
                    // 4 are set. Only changed & 0xe is passed on to u9c.j, together with item.d
                    // and the map.
                    ii1 item = (ii1) first;
                    Map map = (Map) second;
                    t52 scope = (t52) arg0;
                    x54 composer = (x54) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.f(scope) : composer.h(scope)) ? 4 : i;
                    }
                    if (composer.O(changed & 1, (changed & 0x13) == 18 ? false : proceed)) {
                        u9c.j(scope, item.d, map, composer, changed & 0xe);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 4:
                {
                    // Index 4: one cell per list entry, each built from q63(29, entry, map); an
                    // empty list emits nothing and shows no placeholder.
                    Iterable entries = (List) first;
                    Map map = (Map) second;
                    dh8 scope = (dh8) arg0;
                    x54 composer = (x54) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.f(scope) : composer.h(scope)) ? 4 : i;
                    }
                    if (composer.O(changed & 1, (changed & 0x13) != 18 ? true : itemIndex != 0)) {
                        // Every element is cast to zna as the loop runs, so a list holding another
                        // type fails with ClassCastException at that element.
                        for (zna entry : (Iterable<zna>) entries) {
                            // The cell modifier is rebuilt on every iteration from the same eb4.a
                            // value, so every cell gets an identical modifier and zb.e as its
                            // second argument.
                            gb4 cellModifier = rc2.C(yc3.x(yj3.L(dh8.a(widgetModifier)), 1.0F), 8.0F);
                            v82 cellContent = y9c.A(1920029365, new q63(29, entry, map), composer);
                            y9c.c(cellModifier, zb.e, cellContent, composer, 384, 0);
                        }
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 5:
                {
                    // Index 5: the save button appears only while state.g is an ly5; in any other
                    // state the branch makes its Y call and p(false) and emits nothing.
                    dq1 state = (dq1) first;
                    h44 onSave = (h44) second;
                    ch8 rowScope = (ch8) arg0;
                    x54 composer = (x54) arg1;
                    int changed = (Integer) arg2;
                    rowScope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        if (state.g instanceof ly5) {
                            composer.Y(2015318074);
                            // m(onSave, 22) is rebuilt only when f reports onSave changed or L
                            // returns the sentinel.
                            boolean saveChanged = composer.f(onSave);
                            Object cached = composer.L();
                            if (saveChanged || cached == empty) {
                                cached = new m(onSave, 22);
                                composer.i0(cached);
                            }
                            jcc.l(6, 124, 0L, (w34) cached, composer, null, "\u4fdd\u5b58", false);
                            composer.p(false);
                        } else {
                            composer.Y(2015547753);
                            composer.p(false);
                        }
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 6:
                {
                    // Index 6: one button per option from i53.b(), labelled with option.a().
                    yt1 model = (yt1) first;
                    ig9 selectedState = (ig9) second;
                    ch8 rowScope = (ch8) arg0;
                    x54 composer = (x54) arg1;
                    int changed = (Integer) arg2;
                    rowScope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        for (i53 option : (Iterable<i53>) i53.b()) {
                            String label = option.a();
                            // The check includes d(option.ordinal()), so each option's stored
                            // click object j(29, model, option) is compared against that option's
                            // own ordinal as well as the model.
                            boolean inputsChanged = composer.h(model) | composer.d(option.ordinal());
                            Object cached = composer.L();
                            if (inputsChanged || cached == empty) {
                                cached = new j(29, model, option);
                                composer.i0(cached);
                            }
                            w34 onClick = (w34) cached;
                            long color;
                            // The option equal to selectedState's value takes the theme colour a.a
                            // and every other option takes a.s; with three options and the second
                            // selected, only the second gets a.a.
                            if (option == (i53) selectedState.getValue()) {
                                composer.Y(1365675088);
                                color = ((y66) composer.j(a76.a)).a.a;
                                composer.p(false);
                            } else {
                                composer.Y(1365677369);
                                color = ((y66) composer.j(a76.a)).a.s;
                                composer.p(false);
                            }
                            ok3.c(0, 20, color, onClick, composer, null, label, false);
                        }
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 7:
                {
                    // Index 7: same error view as index 0, with ou1(model, 2) as the retry object.
                    vu1 model = (vu1) first;
                    ig9 errorState = (ig9) second;
                    zn5 scope = (zn5) arg0;
                    x54 composer = (x54) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16 ? true : itemIndex != 0)) {
                        my5 error = (my5) errorState.getValue();
                        boolean modelChanged = composer.h(model);
                        Object cached = composer.L();
                        if (modelChanged || cached == empty) {
                            cached = new ou1(model, 2);
                            composer.i0(cached);
                        }
                        rn3.j(null, error, (w34) cached, composer, 0, 1);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 8:
                {
                    // Index 8: the error and the retry callback are both captured; the
                    // b32(onRetry, 1) wrapper is rebuilt only when f reports onRetry changed.
                    my5 error = (my5) first;
                    h44 onRetry = (h44) second;
                    zn5 scope = (zn5) arg0;
                    x54 composer = (x54) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16 ? true : itemIndex != 0)) {
                        boolean retryChanged = composer.f(onRetry);
                        Object cached = composer.L();
                        if (retryChanged || cached == empty) {
                            cached = new b32(onRetry, 1);
                            composer.i0(cached);
                        }
                        rn3.j(null, error, (w34) cached, composer, 0, 1);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 9:
                {
                    hg4 item = (hg4) first;
                    s57 state = (s57) second;
                    zn5 scope = (zn5) arg0;
                    x54 composer = (x54) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16 ? true : itemIndex != 0)) {
                        uf8.q(item, state.g(), composer, 8);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 10:
                {
                    // Index 10: no input is checked, so the fg2 collector is created once on the
                    // first pass and reused on every later one.
                    h44 builderBlock = (h44) first;
                    eg2 content = (eg2) second;
                    s52 scope = (s52) arg0;
                    x54 composer = (x54) arg1;
                    int changed = (Integer) arg2;
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        Object cached = composer.L();
                        if (cached == empty) {
                            cached = new fg2();
                            composer.i0(cached);
                        }
                        fg2 collector = (fg2) cached;
                        // Clearing a before builderBlock.i runs means the collector holds nothing
                        // left over from an earlier pass when collector.a(content, composer, 0) is
                        // called.
                        collector.a.clear();
                        builderBlock.i(collector);
                        collector.a(content, composer, 0);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 11:
                {
                    // Index 11: the error is the a field of uiState's f47 value; the retry object
                    // is a k41 referring to dh2 onRetry, stored with i0 before it is assigned to
                    // cached.
                    dh2 model = (dh2) first;
                    ig9 uiState = (ig9) second;
                    zn5 scope = (zn5) arg0;
                    x54 composer = (x54) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16 ? true : itemIndex != 0)) {
                        my5 error = ((f47) uiState.getValue()).a;
                        boolean modelChanged = composer.h(model);
                        Object cached = composer.L();
                        if (modelChanged || cached == empty) {
                            k41 retryRef = new k41(0, model, dh2.class, "onRetry", "onRetry()V", 0, 20);
                            composer.i0(retryRef);
                            cached = retryRef;
                        }
                        // cached is cast to sf5 and then to w34, so a stored object of neither
                        // type fails here with ClassCastException.
                        rn3.j(null, error, (w34) (sf5) cached, composer, 0, 1);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 12:
                {
                    // Index 12: a full-width submit button whose action is a k41 referring to gm2
                    // onSubmit, rebuilt only when h reports model changed.
                    gm2 model = (gm2) first;
                    ig9 selectedCount = (ig9) second;
                    ch8 rowScope = (ch8) arg0;
                    x54 composer = (x54) arg1;
                    int changed = (Integer) arg2;
                    rowScope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        boolean modelChanged = composer.h(model);
                        Object cached = composer.L();
                        if (modelChanged || cached == empty) {
                            cached = new k41(0, model, gm2.class, "onSubmit", "onSubmit()V", 0, 25);
                            composer.i0(cached);
                        }
                        sf5 onSubmit = (sf5) cached;
                        dg6 buttonModifier = b76.Q(u69.d(base, 1.0F), 16.0F, 0.0F, 2);
                        // enabled is true only for a count above zero; a count of 0 gives a button
                        // with enabled false.
                        boolean enabled = ((Number) selectedCount.getValue()).intValue() > 0;
                        // dw6.r joins the fixed prefix, the current count and a closing
                        // parenthesis into the label, so a count of 3 ends in 3 followed by the
                        // parenthesis.
                        jcc.c(dw6.r("\u5df2\u9009\u4e2d(", ((Number) selectedCount.getValue()).intValue(), ")"),
                                (w34) onSubmit, buttonModifier, enabled, false, null, null, null, composer, 384, 240);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 13:
                {
                    // Index 13: like index 11, but the modifier comes from zn5.a(scope, base), so
                    // f is first used to fill bits 2 and 4 for scope; rn3.j gets 0 as its last
                    // argument where the null-modifier cases pass 1.
                    ym2 model = (ym2) first;
                    ig9 uiState = (ig9) second;
                    zn5 scope = (zn5) arg0;
                    x54 composer = (x54) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : i;
                    }
                    if (composer.O(changed & 1, (changed & 0x13) != 18 ? true : itemIndex != 0)) {
                        dg6 itemModifier = zn5.a(scope, base);
                        my5 error = ((f47) uiState.getValue()).a;
                        boolean modelChanged = composer.h(model);
                        Object cached = composer.L();
                        if (modelChanged || cached == empty) {
                            cached = new lm2(model, 3);
                            composer.i0(cached);
                        }
                        rn3.j(itemModifier, error, (w34) cached, composer, 0, 0);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 14:
                {
                    // Index 14: share icon only while shareVisible holds true; a null value would
                    // throw NullPointerException on unboxing, and the false branch makes only its
                    // Y call and p(false).
                    rp2 model = (rp2) first;
                    ig9 shareVisible = (mm6) second;
                    ch8 rowScope = (ch8) arg0;
                    x54 composer = (x54) arg1;
                    int changed = (Integer) arg2;
                    rowScope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        if ((Boolean) shareVisible.getValue()) {
                            composer.Y(-1901341085);
                            boolean modelChanged = composer.h(model);
                            Object cached = composer.L();
                            if (modelChanged || cached == empty) {
                                cached = new ni1(14, model);
                                composer.i0(cached);
                            }
                            ok3.b(R.drawable.rounded_share_24, 0, 60, 0L, (w34) cached, composer, null, null, false);
                            composer.p(false);
                        } else {
                            composer.Y(-1901227687);
                            composer.p(false);
                        }
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 15:
                {
                    // Index 15: a full-width box holding the calendar from calendarState and a
                    // button aligned to hs7.c through w71.a.a, with 16.0F passed to b76.S.
                    gt2 calendarState = (gt2) first;
                    h44 onToday = (h44) second;
                    s52 scope = (s52) arg0;
                    x54 composer = (x54) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        dg6 boxModifier = u69.d(base, 1.0F);
                        k76 boxPolicy = s71.d(hs7.a, false);
                        int hashCode = Long.hashCode(composer.T);
                        p87 localMap = composer.l();
                        dg6 materialized = mu2.q(composer, boxModifier);
                        ha2.v.getClass();
                        db2 factory = ga2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.l0();
                        }
                        ch3.W(ga2.f, composer, boxPolicy);
                        ch3.W(ga2.e, composer, localMap);
                        Integer integer = hashCode;
                        ch3.W(ga2.g, composer, integer);
                        ch3.V(composer, ga2.h);
                        ch3.W(ga2.d, composer, materialized);
                        // The calendar is emitted before the button, so the button follows it
                        // among the box's children.
                        dt2.b(calendarState, null, null, null, null, null, false, null, composer, 0);
                        boolean todayChanged = composer.f(onToday);
                        Object cached = composer.L();
                        if (todayChanged || cached == empty) {
                            // b32(onToday, 9) is rebuilt only when f reports onToday changed or L
                            // returns the sentinel.
                            cached = new b32(onToday, 9);
                            composer.i0(cached);
                        }
                        w34 onClick = (w34) cached;
                        ud0 topEnd = hs7.c;
                        jcc.l(6, 120, 0L, onClick, composer, b76.S(w71.a.a(base, topEnd), 0.0F, 0.0F, 16.0F, 0.0F, 11),
                                "\u4eca\u5929", false);
                        // Pairs with the box's c0, closing the group that holds both the calendar
                        // and the button.
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 16:
                {
                    // Index 16: k4c.d with header.b and header.c, then j1b.a with colours from
                    // k1b.d over the theme's a.a colour wrapped in x32 and ina.S, and a body built
                    // from fu2(content, 0).
                    wwb header = (wwb) first;
                    cn1 content = (cn1) second;
                    s52 scope = (s52) arg0;
                    x54 composer = (x54) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        k4c.d(header.b, header.c, null, null, null, 0L, composer, 0, 60);
                        long primary = ((y66) composer.j(a76.a)).a.a;
                        i1b colors = k1b.d(ina.S(new x32(primary)), composer, 14);
                        v82 body = y9c.A(-224630278, new fu2(content, 0), composer);
                        i1b defaults = i1b.g;
                        j1b.a(colors, body, composer, 56);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 17:
                {
                    // Index 17: same pattern as index 13 but with a dn5 scope, dn5.a for the
                    // modifier and m43(model, 0) as the retry object.
                    p43 model = (p43) first;
                    ig9 uiState = (ig9) second;
                    dn5 scope = (dn5) arg0;
                    x54 composer = (x54) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : i;
                    }
                    if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                        dg6 itemModifier = dn5.a(scope, base);
                        my5 error = ((f47) uiState.getValue()).a;
                        boolean modelChanged = composer.h(model);
                        Object cached = composer.L();
                        if (modelChanged || cached == empty) {
                            cached = new m43(model, 0);
                            composer.i0(cached);
                        }
                        rn3.j(itemModifier, error, (w34) cached, composer, 0, 0);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 18:
                {
                    // Index 18: save button with nu1(10, model, onDone); index 21 is the same
                    // apart from tag 13 and a ds3 model. | makes both h and f run on every pass.
                    de3 model = (de3) first;
                    w34 onDone = (w34) second;
                    ch8 rowScope = (ch8) arg0;
                    x54 composer = (x54) arg1;
                    int changed = (Integer) arg2;
                    rowScope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16 ? true : itemIndex != 0)) {
                        boolean inputsChanged = composer.h(model) | composer.f(onDone);
                        Object cached = composer.L();
                        if (inputsChanged || cached == empty) {
                            cached = new nu1(10, model, onDone);
                            composer.i0(cached);
                        }
                        ok3.c(6, 28, 0L, (w34) cached, composer, null, "\u4fdd\u5b58", false);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 19:
                {
                    // Index 19: same pattern as index 11, with ln3(model, 2) as the retry object.
                    ao3 model = (ao3) first;
                    ig9 uiState = (ig9) second;
                    zn5 scope = (zn5) arg0;
                    x54 composer = (x54) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16 ? true : itemIndex != 0)) {
                        my5 error = ((f47) uiState.getValue()).a;
                        boolean modelChanged = composer.h(model);
                        Object cached = composer.L();
                        if (modelChanged || cached == empty) {
                            cached = new ln3(model, 2);
                            composer.i0(cached);
                        }
                        rn3.j(null, error, (w34) cached, composer, 0, 1);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            // Indexes 20 and 24 to 28 are handed to the private methods above with the same three
            // arguments unchanged.
            case 20:
                return feedbackContent(arg0, arg1, arg2);
            case 21:
                {
                    ds3 model = (ds3) first;
                    w34 onDone = (w34) second;
                    ch8 rowScope = (ch8) arg0;
                    x54 composer = (x54) arg1;
                    int changed = (Integer) arg2;
                    rowScope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16 ? true : itemIndex != 0)) {
                        boolean inputsChanged = composer.h(model) | composer.f(onDone);
                        Object cached = composer.L();
                        if (inputsChanged || cached == empty) {
                            cached = new nu1(13, model, onDone);
                            composer.i0(cached);
                        }
                        ok3.c(6, 28, 0L, (w34) cached, composer, null, "\u4fdd\u5b58", false);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 22:
                {
                    // Index 22: optional header, a first bo3.r block using bac.c, then one bo3.r
                    // per row with h98(2, row) content; an empty rows list leaves just the header
                    // and the first block.
                    l44 header = (l44) first;
                    Iterable rows = (List) second;
                    t52 scope = (t52) arg0;
                    x54 composer = (x54) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.f(scope) : composer.h(scope)) ? 4 : 2;
                    }
                    if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                        // Each branch makes its Y call, and both share the p(false) after the if,
                        // so either path makes one Y call and one p(false).
                        if (header == null) {
                            composer.Y(1529922512);
                        } else {
                            composer.Y(2127562321);
                            header.o(composer, 0);
                        }
                        composer.p(false);
                        bo3.r(yj3.N(widgetModifier), 0, 0, bac.c, composer, 3072, 6);
                        for (List row : (Iterable<List>) rows) {
                            bo3.r(t52.a(yj3.N(widgetModifier)), 0, 0, y9c.A(967068546, new h98(2, row), composer),
                                    composer, 3072, 6);
                        }
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 23:
                {
                    // Index 23: optional header as in index 22, then two rw5.a items, each with
                    // 8.0F passed to b76.Q. The first uses br1.h and br1.i; the second builds both
                    // slots from state through zg4 with tags 0 and 1. Each item reads its own
                    // colours from n42.e(a49.a).
                    l44 header = (l44) first;
                    gz4 state = (gz4) second;
                    d71 scope = (d71) arg0;
                    x54 composer = (x54) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        if (header == null) {
                            composer.Y(-362413203);
                        } else {
                            composer.Y(542498580);
                            header.o(composer, 0);
                        }
                        composer.p(false);
                        dg6 firstItemModifier = b76.Q(base, 8.0F, 0.0F, 2);
                        int itemDefaults = mw5.a;
                        u61 itemHolder = u61.a;
                        l42 surfaceColor = a49.a;
                        lw5 firstColors = mw5.a(n42.e(surfaceColor, composer), composer);
                        rw5.a(br1.h, firstItemModifier, br1.i, null, null, firstColors, composer, 3126, 436);
                        dg6 secondItemModifier = b76.Q(base, 8.0F, 0.0F, 2);
                        lw5 secondColors = mw5.a(n42.e(surfaceColor, composer), composer);
                        rw5.a(y9c.A(1564368577, new zg4(state, 0), composer), secondItemModifier,
                                y9c.A(-139548092, new zg4(state, 1), composer), null, null, secondColors, composer, 3126,
                                436);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 24:
                return statsContent(arg0, arg1, arg2);
            case 25:
                return membershipContent(arg0, arg1, arg2);
            case 26:
                return snapTarget(arg0, arg1, arg2);
            case 27:
                return headerContent(arg0, arg1, arg2);
            case 28:
                return linkRow(arg0, arg1, arg2);
            default:
                {
                    // Default, reached by any index not listed above, negatives included: ranked
                    // rows from the list, each with a 1-based rank, the entry name and a value
                    // followed by the suffix; an empty list shows qh3.f instead.
                    List list = (List) first;
                    String suffix = (String) second;
                    s52 scope = (s52) arg0;
                    x54 composer = (x54) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        if (list.isEmpty()) {
                            composer.Y(-1592246242);
                            qh3.f(null, composer, 0);
                            composer.p(false);
                        } else {
                            composer.Y(-1592168401);
                            composer.p(false);
                            for (Object element : list) {
                                // nextIndex is the rank shown for this element, so the third
                                // element shows 3.
                                int nextIndex = itemIndex + 1;
                                // itemIndex turns negative only after the count passes
                                // Integer.MAX_VALUE; then ina.Z is called, and if it returns,
                                // throw null raises a NullPointerException.
                                if (itemIndex < 0) {
                                    ina.Z();
                                    throw null;
                                }
                                // Each element must be a dd4; its a field is cast to String for
                                // the name and its b field is turned into text by String.valueOf.
                                dd4 entry = (dd4) element;
                                ag6 rowBase = ag6.b;
                                // Each row is a full-width u69.d with 56.0F passed to u69.e, and
                                // its children are aligned with hs7.k.
                                dg6 rowModifier = u69.e(u69.d(rowBase, 1.0F), 56.0F);
                                td0 centerVertically = hs7.k;
                                zg8 rowPolicy = yg8.a(vv.a, centerVertically, composer, 48);
                                int hashCode = Long.hashCode(composer.T);
                                p87 localMap = composer.l();
                                dg6 materialized = mu2.q(composer, rowModifier);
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
                                Integer integer = hashCode;
                                ch3.W(ga2.g, composer, integer);
                                ch3.V(composer, ga2.h);
                                ch3.W(ga2.d, composer, materialized);
                                String rank = String.valueOf(nextIndex);
                                gh9 themeLocal = a76.a;
                                h1a rankStyle = ((y66) composer.j(themeLocal)).b.h;
                                // The rank takes 16.0F as the first value of b76.S and passes
                                // through u69.r; the name that follows gets mm5(1.0F, true)
                                // instead.
                                g0a.b(rank, u69.r(b76.S(rowBase, 16.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, 2), 0L, 0L, null,
                                        null, 0L, null, 0L, 0, false, 0, 0, null, rankStyle, composer, 48, 0, 131068);
                                String name = (String) entry.a;
                                h1a nameStyle = ((y66) composer.j(themeLocal)).b.h;
                                g0a.b(name, new mm5(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                        nameStyle, composer, 0, 0, 131068);
                                xm builder = new xm();
                                builder.b(String.valueOf(entry.b));
                                // The suffix is drawn in a smaller span after the value.
                                int styleIndex = builder.g(new md9(0L, qh3.p(12), null, null, null, null, null, 0L, null,
                                        null, null, 0L, null, null, 65533));
                                // try/finally makes d(styleIndex) run even if b throws, so the
                                // span opened by g is always matched before h() builds the value
                                // text.
                                try {
                                    builder.b(suffix);
                                } finally {
                                    builder.d(styleIndex);
                                }
                                zm valueText = builder.h();
                                h1a valueStyle = ((y66) composer.j(themeLocal)).b.h;
                                n04 fontWeight = n04.i;
                                g0a.c(valueText, b76.S(rowBase, 0.0F, 0.0F, 16.0F, 0.0F, 11), 0L, 0L, fontWeight, 0L, 0L,
                                        0, false, 0, 0, null, null, valueStyle, composer, 1572912, 0, 262076);
                                // Pairs with the c0 opened for this element, so each element
                                // becomes its own row group before the next one starts.
                                composer.p(true);
                                // itemIndex advances only after the row is complete; it starts at
                                // 0 from the top of g, which is what makes the first rank 1.
                                itemIndex = nextIndex;
                            }
                        }
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }
}
