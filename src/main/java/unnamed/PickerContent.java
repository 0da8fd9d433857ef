/*
 * Implements l44 as a mode-switched content block: o gets the composer and an int of change flags,
 * and mode picks what to emit from the two w34 values. Modes 0 and 2 show a titled sheet with a
 * close icon, and mode 4 builds an AppBar around remembered state. Modes 1, 3, 5, 6 and 7 pass
 * both suppliers straight to another composable. Any other mode lays out a column holding an icon,
 * a message and a row of two buttons. Every branch returns nra.a.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class PickerContent implements l44 {
    public final int mode;
    public final w34 primaryContent;
    public final w34 secondaryContent;

    public PickerContent(w34 primaryContent, w34 secondaryContent, int mode) {
        this.mode = mode;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
    }

    /**
     * The third argument is ignored; fields end up as with the three-argument constructor.
     */
    public PickerContent(w34 primaryContent, w34 secondaryContent, int unused, int mode) {
        this.mode = mode;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
    }

    @Override
    public final Object o(Object composerArg, Object flagsArg) {
        int mode = this.mode;
        boolean defaultFlag = false;
        w34 primaryContent = this.primaryContent;
        w34 secondaryContent = this.secondaryContent;
        nra unit = nra.a;
        switch (mode) {
            case 0: {
                x54 composer = (x54)composerArg;
                int changed = (Integer)flagsArg;
                // Bit 0 of changed, and whether its low two bits differ from 2, go to composer.O;
                // when O returns false, R() is called and nothing is emitted.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Integer closeIcon = R.drawable.rounded_close_24;
                    // secondaryContent feeds the sheet body through SearchBarContent tag 0 wrapped
                    // by y9c.A, while primaryContent goes to TitledSheet as its own argument.
                    v82 content = y9c.A(75548195, new SearchBarContent(0, secondaryContent), composer);
                    IconButton2.TitledSheet("\u9009\u62e9\u4f5c\u8005", null, closeIcon, null, null, this.primaryContent, content, composer, 1572870, 26);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                x54 composer = (x54)composerArg;
                // No flag check here: the callee receives both suppliers and the int from
                // ti3.E(49) as its last argument.
                PreferenceSection.PreferenceActions(primaryContent, secondaryContent, composer, ti3.E(49));
                return unit;
            }
            case 2: {
                x54 composer = (x54)composerArg;
                int changed = (Integer)flagsArg;
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                    Integer closeIcon = R.drawable.rounded_close_24;
                    // Same shape as mode 0 but with SearchBarContent tag 4 and a different title.
                    v82 content = y9c.A(-1665613257, new SearchBarContent(4, secondaryContent), composer);
                    IconButton2.TitledSheet("\u9009\u62e9\u6f14\u804c\u5458", null, closeIcon, null, null, this.primaryContent, content, composer, 1572870, 26);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 3: {
                x54 composer = (x54)composerArg;
                FavWithActionsMenu.FavGridItem(primaryContent, secondaryContent, composer, ti3.E(7));
                return unit;
            }
            case 4: {
                x54 composer = (x54)composerArg;
                int changed = (Integer)flagsArg;
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                    // L() reads the stored slot; na2.a marks an empty slot, and anything else is
                    // cast to o99 as is.
                    Object remembered = composer.L();
                    // create and remember the shared state on first composition
                    o99 rememberedState = (o99)(remembered == na2.a ? uz6.i(composer) : remembered);
                    // The same rememberedState goes to both BackgroundContent and
                    // SettingsScreenLambda, so those two blocks share it; primaryContent feeds
                    // ComposeContent2 and secondaryContent feeds the lambda.
                    AppBar.AppBar(null, y9c.A(1640684095, new ComposeContent2(10, primaryContent), composer), null, y9c.A(1730744385, new BackgroundContent(rememberedState, 21), composer), null, 0L, 0L, null, y9c.A(448376073, new SettingsScreenLambda(20, secondaryContent, rememberedState), composer), composer, 100666416, 245);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 5: {
                x54 composer = (x54)composerArg;
                Tabs.SearchWithCategoriesAccount(primaryContent, secondaryContent, composer, ti3.E(1));
                return unit;
            }
            case 6: {
                x54 composer = (x54)composerArg;
                SearchActionColumn.SearchAction(primaryContent, secondaryContent, composer, ti3.E(1));
                return unit;
            }
            case 7: {
                x54 composer = (x54)composerArg;
                PickerColumn.PickerMainContent(primaryContent, secondaryContent, composer, ti3.E(1));
                return unit;
            }
            default: {
                x54 composer = (x54)composerArg;
                int changed = (Integer)flagsArg;
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                    ag6 modifier = ag6.b;
                    // Column modifier is u69.d with 1.0f and then u69.e with 300.0f on top of
                    // ag6.b.
                    dg6 columnModifier = u69.e(u69.d(modifier, 1.0f), 300.0f);
                    sd0 horizontalAlignment = hs7.n;
                    r52 columnPolicy = p52.a(vv.e, horizontalAlignment, composer, 54);
                    // The key hash is taken from composer.T before the node starts and stored
                    // below through ga2.g.
                    int keyHash = Long.hashCode(composer.T);
                    p87 locals = composer.l();
                    dg6 materializedColumn = mu2.q(composer, columnModifier);
                    db2 nodeFactory = ga2.b;
                    // After c0(), composer.S picks between k(nodeFactory) and l0(); either way the
                    // same ga2 setters follow: measure policy, locals, key hash via ch3.W and
                    // ch3.V, then modifier.
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    c0 setMeasurePolicy = ga2.f;
                    ch3.W(setMeasurePolicy, composer, columnPolicy);
                    c0 setLocals = ga2.e;
                    ch3.W(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    c0 setKeyHash = ga2.g;
                    ch3.W(setKeyHash, composer, keyHashValue);
                    aa2 applyKeyHash = ga2.h;
                    ch3.V(composer, applyKeyHash);
                    c0 setModifier = ga2.d;
                    ch3.W(setModifier, composer, materializedColumn);
                    dg6 iconModifier = u69.l(modifier, 64.0f);
                    gh9 themeLocal = a76.a;
                    // Icon tint and the text style both come from the y66 read via
                    // composer.j(a76.a).
                    ObjectsUtil.ResourceIcon(R.drawable.rounded_database_off_24, iconModifier, "", ((y66)composer.j(themeLocal)).a.s, composer, 432, 0);
                    h1a textStyle = ((y66)composer.j(themeLocal)).b.j;
                    g0a.b("\u627e\u4e0d\u5230\u8d44\u6e90\uff1f\u8bd5\u8bd5\u4e0b\u5217\u65b9\u6cd5", b76.S(modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 131068);
                    dg6 rowModifier = b76.S(u69.d(modifier, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    // Row children are spaced 16 apart through sv, and the row uses hs7.k with the
                    // column's horizontalAlignment passed into m7.
                    zg8 rowPolicy = yg8.a(new sv(16.0f, true, new m7(2, horizontalAlignment)), hs7.k, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.T);
                    p87 rowLocals = composer.l();
                    dg6 materializedRow = mu2.q(composer, rowModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    ch3.W(setMeasurePolicy, composer, rowPolicy);
                    ch3.W(setLocals, composer, rowLocals);
                    // oo0.r does the key-hash set and apply steps that the column did with two
                    // separate calls.
                    oo0.r(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ch3.W(setModifier, composer, materializedRow);
                    Integer searchIcon = R.drawable.rounded_public_24;
                    // primaryContent is the first button's action and secondaryContent the
                    // second's.
                    TagAddButton.TagAddButton("\u66f4\u591a\u641c\u7d22", this.primaryContent, null, false, searchIcon, null, null, composer, 6, 220);
                    Integer editIcon = R.drawable.rounded_edit_24;
                    TagAddButton.TagAddButton("\u624b\u52a8\u521b\u5efa", this.secondaryContent, null, false, editIcon, null, null, composer, 6, 220);
                    // These two p(true) calls pair with the two c0() calls in reverse order,
                    // closing the row and then the column; the counts must stay balanced.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
