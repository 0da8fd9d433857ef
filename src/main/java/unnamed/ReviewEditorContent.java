/*
 * Provides one two-argument callback whose behaviour is chosen by kind, an int fixed at
 * construction. Kind 0 sets up a review screen: it builds cached load and event objects, passes
 * them on, lays out the top bar and body through br1.b, and adds an overlay while the loading flag
 * is true. Kind 1 forwards every field to BookReviewScaffold.reviewScreen. Any other kind reads
 * the same six generic fields as card colours, actions, an item, a colour holder and a formatter,
 * and lays out one review card. Every branch returns nra.a.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.List;

public final class ReviewEditorContent implements l44 {
    /**
     * Selects the branch in o. The first constructor always stores 1, and the second stores its
     * last argument.
     */
    public final int kind;
    /**
     * These are generic slots whose real type depends on kind. For kinds 0 and 1 they hold the
     * Style, the List and the handlers. For other kinds they hold ReviewCardColors, ReviewActions,
     * ReviewItem, ig9 and DateTimeFormatter, matching the casts in o.
     */
    public final Object uiState;
    public final long reviewId;
    public final Object reviews;
    public final Object onBack;
    public final Object onSelect;
    public final Object onRetry;

    /**
     * Fixes kind to 1 and ignores unusedFlags, so objects built here always take the
     * BookReviewScaffold.reviewScreen branch.
     */
    public ReviewEditorContent(Style uiState, long reviewId, List reviews, w34 onBack, l44 onSelect, w34 onRetry, int unusedFlags) {
        this.kind = 1;
        this.uiState = uiState;
        this.reviewId = reviewId;
        this.reviews = reviews;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
    }

    /**
     * onSelect comes before onBack here, the reverse of the first constructor. For the card
     * branch, the ReviewItem is therefore the fourth argument and the ig9 colour holder the fifth.
     * A value of the wrong type in any slot fails with ClassCastException only when o runs.
     */
    public ReviewEditorContent(Object uiState, long reviewId, Object reviews, Object onSelect, Object onBack, Object onRetry, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.reviewId = reviewId;
        this.reviews = reviews;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onRetry = onRetry;
    }

    /**
     * Every branch casts composerArg to x54 and changedArg to Integer, so a non-Integer changedArg
     * fails with ClassCastException.
     */
    @Override
    public final Object o(Object composerArg, Object changedArg) {
        int kind = this.kind;
        vo empty = na2.a;
        nra unit = nra.a;
        Object onRetry = this.onRetry;
        Object onBack = this.onBack;
        Object onSelect = this.onSelect;
        Object reviews = this.reviews;
        Object uiState = this.uiState;
        switch (kind) {
            case 0: {
                Style state = (Style) uiState;
                List list = (List) reviews;
                l44 selectHandler = (l44) onSelect;
                w34 backHandler = (w34) onBack;
                w34 retryHandler = (w34) onRetry;
                x54 composer = (x54) composerArg;
                int changed = (Integer) changedArg;
                // The low bit of changed, and whether its two low bits differ from 2, decide
                // between building the content and calling R. For example, changed 3 passes 1 and
                // true, while changed 2 passes 0 and false.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.L();
                    // The scope is built by uz6.i only when composer.L() returns the empty marker
                    // na2.a; otherwise the returned object is reused.
                    o99 scope = (o99) (remembered == empty ? uz6.i(composer) : remembered);
                    mm6 screenState = rn3.v(state.screenState, composer, 0);
                    long reviewId = this.reviewId;
                    Long effectKey = reviewId;
                    // Uses | rather than || so all three checks run on every pass. The load object
                    // is rebuilt when any check reports true or L returns the empty marker, and
                    // the new object is handed to i0.
                    boolean invalid = composer.h(state) | composer.e(reviewId) | composer.h(list);
                    Object loadEffect = composer.L();
                    if (invalid || loadEffect == empty) {
                        loadEffect = new LoadReviewEffect(state, reviewId, list, null);
                        composer.i0(loadEffect);
                    }
                    // The reviewId, boxed as a Long, and the list go to ina.q together with the
                    // cached load object.
                    ina.q(effectKey, list, (l44) loadEffect, composer);
                    yk3.m(scope, state.snackbarMessages, composer, 6);
                    fr1 events = state.events;
                    // The event collector depends only on the select and back handlers. A change
                    // in either, or an empty marker, creates a new EventCollector with kind 1
                    // before state.events is passed to ConfigureScaffold.observe.
                    boolean handlersChanged = composer.f(selectHandler) | composer.f(backHandler);
                    Object eventEffect = composer.L();
                    if (handlersChanged || eventEffect == empty) {
                        eventEffect = new EventCollector(selectHandler, backHandler, null, 1);
                        composer.i0(eventEffect);
                    }
                    ConfigureScaffold.observe(events, null, (l44) eventEffect, composer, 0);
                    // y9c.A wraps three content callbacks with fixed keys. The retry handler goes
                    // to the top-bar content, the scope to ComposeBlockLambda, and the state with
                    // screenState to ComposeScreens.
                    br1.b(null, y9c.A(1437112297, new TopBarContent(9, retryHandler), composer), null,
                            y9c.A(-325713429, new ComposeBlockLambda(scope, 9), composer), null, 0L, 0L, null,
                            y9c.A(-1115754829, new ComposeScreens(10, state, screenState), composer), composer, 100666416, 245);
                    // Both branches call Y with a distinct key and close with p(false), so the
                    // call sequence stays balanced. Only the true branch adds the loading overlay
                    // between them.
                    if ((Boolean) rn3.v(state.loading, composer, 0).getValue()) {
                        composer.Y(1732545011);
                        GraphicsUtils.loadingOverlay(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0);
                        composer.p(false);
                    } else {
                        composer.Y(1732585373);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            // Casts changedArg only to check its type and discards its value. ti3.E(9) is passed
            // instead, so this branch does not use the caller's change bits.
            case 1: {
                Style state = (Style) uiState;
                List list = (List) reviews;
                w34 backHandler = (w34) onBack;
                l44 selectHandler = (l44) onSelect;
                w34 retryHandler = (w34) onRetry;
                x54 composer = (x54) composerArg;
                ((Integer) changedArg).intValue();
                int changed = ti3.E(9);
                BookReviewScaffold.reviewScreen(state, this.reviewId, list, backHandler, selectHandler, retryHandler, composer, changed);
                return unit;
            }
            // Reinterprets the fields for a single review card. Reaching this branch needs the
            // second constructor with a kind other than 0 or 1.
            default: {
                ReviewCardColors cardColors = (ReviewCardColors) uiState;
                ReviewActions actions = (ReviewActions) reviews;
                ReviewItem item = (ReviewItem) onSelect;
                ig9 subtitleColor = (ig9) onBack;
                DateTimeFormatter formatter = (DateTimeFormatter) onRetry;
                x54 composer = (x54) composerArg;
                int changed = (Integer) changedArg;
                // Alignment kept for the two reading-time rows near the end.
                td0 rowAlignment = hs7.l;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ut3 fillModifier = u69.c;
                    // For the outer node, the box policy, current locals, a hash of composer.T and
                    // the modifier are gathered before c0 is called.
                    k76 boxPolicy = s71.d(hs7.a, false);
                    int hashCode = Long.hashCode(composer.T);
                    p87 localMap = composer.l();
                    dg6 boxModifier = mu2.q(composer, fillModifier);
                    ha2.v.getClass();
                    db2 nodeFactory = ga2.b;
                    composer.c0();
                    // S decides whether k receives nodeFactory or l0 is called instead. The same
                    // pair repeats for every nested node below.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    // Policy, locals, hash and modifier are applied in this order for each node.
                    // Nested nodes pass setHash and applyHash to BundleFactory.setCompositeKeyHash
                    // instead of writing those two steps inline.
                    c0 setPolicy = ga2.f;
                    ch3.W(setPolicy, composer, boxPolicy);
                    c0 setLocals = ga2.e;
                    ch3.W(setLocals, composer, localMap);
                    Integer integer = hashCode;
                    c0 setHash = ga2.g;
                    ch3.W(setHash, composer, integer);
                    aa2 applyHash = ga2.h;
                    ch3.V(composer, applyHash);
                    c0 setModifier = ga2.d;
                    ch3.W(setModifier, composer, boxModifier);
                    xu5 background = cardColors.background;
                    // The card background goes to o91.k together with a spec from br1.F(300, 6,
                    // null) and the label bgBrush.
                    rka animationSpec = br1.F(300, 6, null);
                    w71 boxScope = w71.a;
                    o91.k(background, boxScope.b(), animationSpec, "bgBrush", gya.f, composer, 28032, 0);
                    td0 centerAlignment = hs7.k;
                    pv startArrangement = vv.a;
                    // Inside the box, a row holds the cover, the text column and the side column.
                    // The p(true) that pairs with this row's c0 comes right after the side
                    // column's own p(true).
                    zg8 rowPolicy = yg8.a(startArrangement, centerAlignment, composer, 48);
                    int rowHash = Long.hashCode(composer.T);
                    p87 rowLocals = composer.l();
                    dg6 rowModifier = mu2.q(composer, fillModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    ch3.W(setPolicy, composer, rowPolicy);
                    ch3.W(setLocals, composer, rowLocals);
                    BundleFactory.setCompositeKeyHash(rowHash, composer, setHash, composer, applyHash);
                    ch3.W(setModifier, composer, rowModifier);
                    ag6 modifier = ag6.b;
                    // The cover chains b76.S with 12, u69.p with 80 and u69.e with 120. The text
                    // column and side column also pass 120 to u69.e.
                    dg6 coverModifier = u69.e(u69.p(b76.S(modifier, 12.0F, 0.0F, 0.0F, 0.0F, 14), 80.0F), 120.0F);
                    jg8 contentScale = v29.b;
                    String coverUrl = item.coverUrl;
                    k47 readingTime = item.readingTime;
                    // item.coverFallback is passed alongside coverUrl. readingTime is read here
                    // but used only in the side column.
                    br1.i(coverModifier, coverUrl, item.coverFallback, null, contentScale, 0.0F, composer, 0);
                    dg6 textColumnModifier = u69.e(b76.S(new mm5(1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11), 120.0F);
                    sd0 startAlignment = hs7.m;
                    qv topArrangement = vv.c;
                    r52 textColumnPolicy = p52.a(topArrangement, startAlignment, composer, 0);
                    int textColumnHash = Long.hashCode(composer.T);
                    p87 textColumnLocals = composer.l();
                    dg6 textColumnMaterialized = mu2.q(composer, textColumnModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    ch3.W(setPolicy, composer, textColumnPolicy);
                    ch3.W(setLocals, composer, textColumnLocals);
                    BundleFactory.setCompositeKeyHash(textColumnHash, composer, setHash, composer, applyHash);
                    ch3.W(setModifier, composer, textColumnMaterialized);
                    String title = item.title;
                    h1a titleStyle = yk3.P(composer).i;
                    // The title and subtitle pass the same max-line style arguments, 2 and 2, and
                    // use yk3.P styles i and o. Only the subtitle takes a colour, read from the
                    // ig9 holder's value field a.
                    g0a.b(title, b76.S(modifier, 12.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, 0L, 2, false, 2,
                            0, null, titleStyle, composer, 48, 24960, 110588);
                    gh3.e(composer, u69.e(modifier, 4.0F));
                    String subtitle = item.subtitle;
                    h1a subtitleStyle = yk3.P(composer).o;
                    long subtitleColorValue = ((x32) subtitleColor.getValue()).a;
                    g0a.b(subtitle, b76.S(modifier, 12.0F, 0.0F, 0.0F, 0.0F, 14), subtitleColorValue, 0L, null, null, 0L, null, 0L, 2,
                            false, 2, 0, null, subtitleStyle, composer, 48, 24960, 110584);
                    // With the constant 1.0F, this guard never calls xy4.a and the clamp keeps
                    // 1.0F, so the spacer gets mm5(1.0F, true).
                    if (!(1.0F > 0.0)) {
                        xy4.a("invalid weight; must be greater than zero");
                    }
                    gh3.e(composer, new mm5(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                    // A rating of 0, a negative rating or NaN skips the stars, but the else branch
                    // still pairs its own Y key with p(false).
                    if (item.rating > 0.0F) {
                        composer.Y(1001717137);
                        dg6 ratingModifier = b76.S(modifier, 10.0F, 0.0F, 0.0F, 0.0F, 14);
                        RatingStars.display(item.rating, ratingModifier, 18.0F, null, null, false, 0L, cardColors.starColor, 0, null,
                                composer, 197040, 856);
                        composer.p(false);
                    } else {
                        composer.Y(1002054169);
                        composer.p(false);
                    }
                    // Pairs with the text column's c0.
                    composer.p(true);
                    dg6 sideModifier = b76.S(u69.e(u69.p(modifier, 90.0F), 120.0F), 0.0F, 0.0F, 12.0F, 0.0F, 11);
                    r52 sidePolicy = p52.a(topArrangement, hs7.o, composer, 48);
                    int sideHash = Long.hashCode(composer.T);
                    p87 sideLocals = composer.l();
                    dg6 sideMaterialized = mu2.q(composer, sideModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    ch3.W(setPolicy, composer, sidePolicy);
                    ch3.W(setLocals, composer, sideLocals);
                    BundleFactory.setCompositeKeyHash(sideHash, composer, setHash, composer, applyHash);
                    ch3.W(setModifier, composer, sideMaterialized);
                    // A null formatted string fails at getClass with NullPointerException before
                    // it reaches g0a.b.
                    String date = item.date.format(formatter);
                    date.getClass();
                    h1a dateStyle = yk3.P(composer).o;
                    i74 textFont = mo9.c;
                    g0a.b(date, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            h1a.a(dateStyle, 0L, 0L, null, null, textFont, 0L, 0L, null, 16777183), composer, 0, 0, 131070);
                    if (!(1.0F > 0.0)) {
                        xy4.a("invalid weight; must be greater than zero");
                    }
                    gh3.e(composer, new mm5(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                    // readingTime.a and readingTime.b must be Numbers, and each row appears only
                    // when its value is above 0. For a=0 and b=45, only the second row shows, with
                    // 45. For a=2 and b=0, only the first row shows, with 2. When both are 0, only
                    // the two empty keyed groups remain.
                    Object hours = readingTime.a;
                    Object minutes = readingTime.b;
                    if (((Number) hours).longValue() > 0L) {
                        composer.Y(1849885630);
                        zg8 hoursPolicy = yg8.a(startArrangement, rowAlignment, composer, 48);
                        int hoursHash = Long.hashCode(composer.T);
                        p87 hoursLocals = composer.l();
                        dg6 hoursModifier = mu2.q(composer, modifier);
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        ch3.W(setPolicy, composer, hoursPolicy);
                        ch3.W(setLocals, composer, hoursLocals);
                        BundleFactory.setCompositeKeyHash(hoursHash, composer, setHash, composer, applyHash);
                        ch3.W(setModifier, composer, hoursModifier);
                        // The number is read again from readingTime.a rather than from hours; both
                        // refer to the same object.
                        g0a.b(String.valueOf(((Number) readingTime.a).longValue()), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null,
                                h1a.a(yk3.P(composer).g, 0L, 0L, n04.i, null, textFont, 0L, 0L, null, 16777179), composer, 0, 0, 131070);
                        gh3.e(composer, u69.p(modifier, 2.0F));
                        h1a unitStyle = h1a.a(yk3.P(composer).o, 0L, 0L, null, null, textFont, 0L, 0L, null, 16777183);
                        // A fixed label follows the number after a u69.p spacer of 2. The number
                        // uses style g with n04.i, while the label uses style o; both use font
                        // mo9.c.
                        g0a.b("\u5c0f\u65f6", b76.S(modifier, 0.0F, 0.0F, 0.0F, 4.0F, 7), 0L, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, unitStyle, composer, 54, 0, 131068);
                        // p(true) pairs with this row's c0, and p(false) pairs with the Y call
                        // that opened the branch.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.Y(1850812034);
                        composer.p(false);
                    }
                    Number minuteCount = (Number) minutes;
                    if (minuteCount.longValue() > 0L) {
                        composer.Y(1850894494);
                        zg8 minutesPolicy = yg8.a(startArrangement, rowAlignment, composer, 48);
                        int minutesHash = Long.hashCode(composer.T);
                        p87 minutesLocals = composer.l();
                        dg6 minutesModifier = mu2.q(composer, modifier);
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        ch3.W(setPolicy, composer, minutesPolicy);
                        ch3.W(setLocals, composer, minutesLocals);
                        BundleFactory.setCompositeKeyHash(minutesHash, composer, setHash, composer, applyHash);
                        ch3.W(setModifier, composer, minutesModifier);
                        g0a.b(String.valueOf(minuteCount.longValue()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, h1a.a(yk3.P(composer).g, 0L, 0L, n04.i, null, textFont, 0L, 0L, null, 16777179), composer,
                                0, 0, 131070);
                        gh3.e(composer, u69.p(modifier, 2.0F));
                        h1a unitStyle = h1a.a(yk3.P(composer).o, 0L, 0L, null, null, textFont, 0L, 0L, null, 16777183);
                        g0a.b("\u5206\u949f", b76.S(modifier, 0.0F, 0.0F, 0.0F, 4.0F, 7), 0L, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, unitStyle, composer, 54, 0, 131068);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.Y(1851790146);
                        composer.p(false);
                    }
                    // These pair with the c0 of the side column and then of the row, in that
                    // order.
                    composer.p(true);
                    composer.p(true);
                    // The corner modifier is built through boxScope.a with hs7.f, so the button
                    // belongs to the outer box rather than the row.
                    dg6 cornerModifier = o91.H(boxScope.a(u69.c(u69.p(modifier, 2.0F), 1.0F), hs7.f), -89.0F, 2);
                    long reviewId = this.reviewId;
                    // Only reviewId and actions are checked, so a different item with the same id
                    // and actions does not produce a new ReviewClickHandler. The handler is
                    // created with kind 1.
                    boolean invalid = composer.e(reviewId) | composer.h(actions);
                    Object clickHandler = composer.L();
                    if (invalid || clickHandler == empty) {
                        clickHandler = new ReviewClickHandler(reviewId, actions, 1);
                        composer.i0(clickHandler);
                    }
                    CornerButton.render(cornerModifier, (h44) clickHandler, composer, 0);
                    // Pairs with the outer box's c0.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
