/*
 * Composable content lambda with two layouts, picked by which constructor built it. Kind 0 lays
 * out a padded column with a row holding a fixed label and the book's daily duration text. Below
 * the row it places a chart area whose content is a second instance of this class in kind 1. Kind
 * 1 draws a chart from a StatsChartLambda layer fed with the book and both callbacks, styled with
 * the stored colorScheme and typography.
 */
package unnamed;

public final class ReadingStatsContent implements l44 {
    /**
     * Set to 0 by the first constructor and 1 by the second; the two constructors differ only in
     * parameter order and in the kind they set.
     */
    public final int kind;
    public final ModelProducer colorScheme;
    public final SliderController typography;
    public final WeekMonthPosterUiState book;
    public final BorderStrokeResult onBack2;
    public final BorderStrokeResult onShare;

    public ReadingStatsContent(WeekMonthPosterUiState book, ModelProducer colorScheme, SliderController typography, BorderStrokeResult onBack2, BorderStrokeResult onShare) {
        this.kind = 0;
        this.book = book;
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.onBack2 = onBack2;
        this.onShare = onShare;
    }

    public ReadingStatsContent(ModelProducer colorScheme, SliderController typography, WeekMonthPosterUiState book, BorderStrokeResult onBack2, BorderStrokeResult onShare) {
        this.kind = 1;
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.book = book;
        this.onBack2 = onBack2;
        this.onShare = onShare;
    }

    @Override
    public final Object o(Object p1, Object p2) {
        int kind = this.kind;
        nra unit2 = nra.a;
        ag6 companion = ag6.b;
        switch (kind) {
            case 0:
                x54 composer = (x54) p1;
                int changed = (Integer) p2;
                // O decides whether the body runs. Its second argument is false only when the two
                // low bits of changed equal 2, and a false result calls R instead of emitting
                // anything.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    dg6 paddedModifier = b76.O(companion, 16.0F);
                    sd0 columnAlignment = hs7.m;
                    wo arrangement = vv.g;
                    r52 columnPolicy = p52.a(arrangement, columnAlignment, composer, 6);
                    int columnHash = Long.hashCode(composer.T);
                    p87 columnLocals = composer.l();
                    dg6 columnModifier = mu2.q(composer, paddedModifier);
                    ha2.v.getClass();
                    db2 nodeFactory = ga2.b;
                    // The node is created through nodeFactory only when composer.S is set;
                    // otherwise l0 is called. The measure policy, locals, hash and modifier are
                    // then applied in that order, and the row below repeats the same sequence.
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    c0 setMeasurePolicy = ga2.f;
                    ch3.W(setMeasurePolicy, composer, columnPolicy);
                    c0 setLocals = ga2.e;
                    ch3.W(setLocals, composer, columnLocals);
                    Integer columnHashValue = columnHash;
                    c0 setHash = ga2.g;
                    ch3.W(setHash, composer, columnHashValue);
                    aa2 setHashIfNeeded = ga2.h;
                    ch3.V(composer, setHashIfNeeded);
                    c0 setModifier = ga2.d;
                    ch3.W(setModifier, composer, columnModifier);
                    dg6 rowBaseModifier = u69.d(companion, 1.0F);
                    zg8 rowPolicy = yg8.a(arrangement, hs7.k, composer, 54);
                    int rowHash = Long.hashCode(composer.T);
                    p87 rowLocals = composer.l();
                    dg6 rowModifier = mu2.q(composer, rowBaseModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    ch3.W(setMeasurePolicy, composer, rowPolicy);
                    ch3.W(setLocals, composer, rowLocals);
                    BundleFactory.applyCompose(rowHash, composer, setHash, composer, setHashIfNeeded);
                    ch3.W(setModifier, composer, rowModifier);
                    gh9 localTheme = a76.a;
                    h1a labelStyle = ((y66) composer.j(localTheme)).b.o;
                    // The label and the value share this weight and the text style read from
                    // localTheme, differing only in TextTone.
                    n04 fontWeight = n04.i;
                    g0a.b("每日时长", null, TextTone.secondary, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                            labelStyle, composer, 1572870, 0, 131002);
                    WeekMonthPosterUiState it = this.book;
                    String str = it.dailyDurationText;
                    h1a valueStyle = ((y66) composer.j(localTheme)).b.o;
                    g0a.b(str, null, TextTone.primary, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 1572864, 0,
                            131002);
                    BundleFactory2.applyPairedState(composer, true, companion, 16.0F, composer);
                    i1b chartState = k1b.d(null, composer, 15);
                    // The chart content is a new kind 1 instance carrying the same book,
                    // colorScheme, typography and callbacks, so both layouts draw from one state
                    // object.
                    v82 chartContent = y9c.A(1352050408, new ReadingStatsContent(this.colorScheme, this.typography, it, this.onBack2, this.onShare), composer);
                    i1b defaultState = i1b.g;
                    j1b.a(chartState, chartContent, composer, 56);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit2;
            default:
                x54 composer2 = (x54) p1;
                int changed2 = (Integer) p2;
                if (composer2.O(changed2 & 1, (changed2 & 3) != 2)) {
                    dg6 chartModifier = u69.e(u69.d(companion, 1.0F), 80.0F);
                    // A single chart layer built from StatsChartLambda kind 0 with the book and
                    // both callbacks.
                    d52[] layers = {g52.b(new StatsChartLambda(this.book, this.onBack2, this.onShare, 0), composer2, 0, 1022)};
                    // When the slot read by L holds the na2.a marker, a new
                    // ChartFormatterLambda(5) is created and handed to i0. Otherwise the object
                    // from L is used as the formatter.
                    Object formatter = composer2.L();
                    if (formatter == na2.a) {
                        formatter = new ChartFormatterLambda(5);
                        composer2.i0(formatter);
                    }
                    z0b.d(chartModifier, z85.w(layers, null, Replace.rememberValueFormatter((pn1) formatter, null, composer2, 8119), null, composer2, 16366), this.colorScheme, false,
                            this.typography, composer2, 33286, 8);
                } else {
                    composer2.R();
                }
                return unit2;
        }
    }

}
