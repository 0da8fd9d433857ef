/*
 * Builds several screen sections through an x54 composer and adds a file reader and two byte
 * helpers. Each section method folds its arguments into a dirty bitmask and passes a test of that
 * mask to composer.O. It then either builds nested groups or calls R. Either way, if r returns a
 * non-null scope, the method sets its d field to an object made from the original arguments.
 * drawItemDetails puts drawTitleSection in its left column. bindScreenState may look up its
 * ScreenViewModel before wiring effects and passing state to bma.s.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Declared abstract and holding only static members, so callers use it without creating instances.
 */
public abstract class ComposeUiKt {
    public static final int ZERO_INDEX = 0;
    public static final int ZERO_OFFSET = 0;

    /**
     * Builds a 56.0F column with a shaped box holding the label in colors picked by position,
     * followed by the subtitle only when it is non-empty. The rule argument never reaches the
     * built content, which uses ag6.b instead; rule is only carried into the update object on the
     * R path.
     */
    public static final void drawTitleSection(String label, int position, String subtitle, dg6 rule, x54 composer, int changed) {
        composer.a0(-1852067814);
        // Each argument sets one bit of its slot: 4 or 2 for label, 32 or 16 for position, 256 or
        // 128 for subtitle. 0xc00 forces both bits of rule's slot. Example: changed 0 with every
        // check false gives 2|16|128|3072 = 3218.
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.d(position) ? 32 : 16) | (composer.f(subtitle) ? 256 : 128) | 0xc00;
        dg6 usedRule;
        // The second argument is false only when bit 0 of dirty is clear and bits 2, 16, 128 and
        // 1024 are all set; for the 3218 example, 3218 & 0x493 = 1170, so it is false.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            x32 containerColor;
            x32 contentColor;
            // Positions 1 to 3 use the highlighted colors, anything else the theme's default colors
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        composer.Y(-1720692785);
                        gh9 themeLocal = a76.a;
                        long surface = ((y66) composer.j(themeLocal)).a.G;
                        containerColor = new x32(surface);
                        long onSurface = ((y66) composer.j(themeLocal)).a.q;
                        contentColor = new x32(onSurface);
                    } else {
                        // Positions 1, 2 and 3 read the a/b pair from fields d, e and f of the lp3
                        // value under kp3.c; this branch is position 3 and reads f.
                        composer.Y(-1720696576);
                        kb2 colorsLocal = kp3.c;
                        long container = ((lp3) composer.j(colorsLocal)).f.a;
                        containerColor = new x32(container);
                        long content = ((lp3) composer.j(colorsLocal)).f.b;
                        contentColor = new x32(content);
                    }
                } else {
                    composer.Y(-1720700288);
                    kb2 colorsLocal = kp3.c;
                    long container = ((lp3) composer.j(colorsLocal)).e.a;
                    containerColor = new x32(container);
                    long content = ((lp3) composer.j(colorsLocal)).e.b;
                    contentColor = new x32(content);
                }
            } else {
                composer.Y(-1720704000);
                kb2 colorsLocal = kp3.c;
                long container = ((lp3) composer.j(colorsLocal)).d.a;
                containerColor = new x32(container);
                long content = ((lp3) composer.j(colorsLocal)).d.b;
                contentColor = new x32(content);
            }
            // The chosen pair goes through dw6.l, and the colors actually used are read back from
            // the result's a and b fields.
            k47 colors = dw6.l(containerColor, contentColor, composer, false);
            long background = ((x32) colors.a).a;
            long foreground = ((x32) colors.b).a;
            ag6 companion = ag6.b;
            dg6 columnModifier = u69.p(companion, 56.0F);
            sd0 centerHorizontally = hs7.n;
            r52 columnPolicy = p52.a(vv.c, centerHorizontally, composer, 48);
            // Opens a child group: key hash, locals and materialized modifier are read first, then
            // c0, then k with the node factory when S is true or l0 otherwise, then the ch3 calls
            // store policy, locals, key hash and modifier in that order. Every nested group in
            // this file repeats this sequence and is closed by p(true).
            int keyHash = Long.hashCode(composer.T);
            p87 locals = composer.l();
            dg6 materialized = mu2.q(composer, columnModifier);
            ha2.v.getClass();
            db2 nodeFactory = ga2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ch3.W(ga2.f, composer, columnPolicy);
            ch3.W(ga2.e, composer, locals);
            Integer boxedKeyHash = keyHash;
            ch3.W(ga2.g, composer, boxedKeyHash);
            ch3.V(composer, ga2.h);
            ch3.W(ga2.d, composer, materialized);
            jg8 shape = v29.c;
            // The label and the resolved foreground color are captured in an EpisodeTitleLambda
            // wrapped by y9c.A; background and foreground are also passed to fn9.a with shape
            // v29.c.
            fn9.a(u69.l(companion, 56.0F), shape, background, foreground, 0.0F, 0.0F, null, y9c.A(-68147093, new EpisodeTitleLambda(label, foreground), composer), composer, 12582918, 112);
            // An empty subtitle skips the 8.0F oo0.w call and the tk3.i text; that branch passes
            // its own key to Y and calls p(false), so both branches end with p(false).
            if (subtitle.length() > 0) {
                oo0.w(composer, 704382630, companion, 8.0F, composer);
                kb2 colorsLocal = kp3.c;
                tk3.i(subtitle, null, null, ((lp3) composer.j(colorsLocal)).c.c, 0L, ((lp3) composer.j(colorsLocal)).c.a, u9c.f(1.0F, ((lp3) composer.j(colorsLocal)).c.a), composer,
                        dirty >> 6 & 0xe, 86);
                composer.p(false);
            } else {
                composer.Y(704763186);
                composer.p(false);
            }
            // Closes the column opened before c0; usedRule becomes ag6.b, not the caller's rule.
            composer.p(true);
            usedRule = companion;
        } else {
            // When the test is false, only R is called and the incoming rule is kept for the
            // update object.
            composer.R();
            usedRule = rule;
        }
        // Gets the update scope from r and, when it is non-null, sets its d field to a
        // TitleSectionUpdate built with the original changed value rather than dirty.
        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new TitleSectionUpdate(position, changed, usedRule, label, subtitle);
        }
    }

    public static final void drawItemDetails(dg6 modifier, EpisodeHost detail, l44 tabs, w34 onReview, x54 composer, int changed) {
        // Each getClass() call throws NullPointerException at once for a null detail, tabs or
        // callback, before any composer call.
        detail.getClass();
        tabs.getClass();
        onReview.getClass();
        composer.a0(1966994917);
        // tabs is not tested, so its slot (128/256) comes only from changed. Example: changed 0
        // with all checks false gives 2|16|1024 = 1042; 1042 & 0x493 = 1042, not 1170, so the test
        // is true unless bit 128 arrives through changed.
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.f(detail) ? 32 : 16) | (composer.h(onReview) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            u85 minSize = u85.Min;
            ag6 companion = ag6.b;
            dg6 rowModifier = z85.s(companion, minSize);
            zg8 rowPolicy = yg8.a(vv.a, hs7.j, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            p87 rowLocals = composer.l();
            dg6 rowMaterialized = mu2.q(composer, rowModifier);
            ha2.v.getClass();
            db2 nodeFactory = ga2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            // The ga2 setters are held in locals because the two nested columns reuse them; those
            // columns pass the key-hash pieces to oo0.r in one call instead of the separate W and
            // V calls used for the row.
            c0 setMeasurePolicy = ga2.f;
            ch3.W(setMeasurePolicy, composer, rowPolicy);
            c0 setLocals = ga2.e;
            ch3.W(setLocals, composer, rowLocals);
            Integer boxedKeyHash = rowKeyHash;
            c0 setKeyHash = ga2.g;
            ch3.W(setKeyHash, composer, boxedKeyHash);
            aa2 applyKeyHash = ga2.h;
            ch3.V(composer, applyKeyHash);
            c0 setModifier = ga2.d;
            ch3.W(setModifier, composer, rowMaterialized);
            dg6 iconColumnModifier = u69.p(companion, 80.0F);
            sd0 centerHorizontally = hs7.n;
            qv top = vv.c;
            r52 iconColumnPolicy = p52.a(top, centerHorizontally, composer, 48);
            int iconColumnKeyHash = Long.hashCode(composer.T);
            p87 iconColumnLocals = composer.l();
            dg6 iconColumnMaterialized = mu2.q(composer, iconColumnModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ch3.W(setMeasurePolicy, composer, iconColumnPolicy);
            ch3.W(setLocals, composer, iconColumnLocals);
            oo0.r(iconColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ch3.W(setModifier, composer, iconColumnMaterialized);
            // Always passes null for rule and 0 for changed, so drawTitleSection computes its
            // dirty bits from its own checks.
            drawTitleSection(detail.title, detail.position, detail.subtitle, null, composer, 0);
            u9c.l(b76.S(u69.c(companion, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, 0.0F, 0.0F, 0.0F, composer, 6, 30);
            // Closes the left column before the right one opens, so both are siblings inside the
            // row.
            composer.p(true);
            // The right column starts from mm5(1.0F, true), the same construction drawItemCard
            // uses for its info column, with 16.0F given to b76.S.
            dg6 contentModifier = b76.S(new mm5(1.0F, true), 0.0F, 0.0F, 16.0F, 0.0F, 11);
            r52 contentPolicy = p52.a(top, hs7.m, composer, 0);
            int contentKeyHash = Long.hashCode(composer.T);
            p87 contentLocals = composer.l();
            dg6 contentMaterialized = mu2.q(composer, contentModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ch3.W(setMeasurePolicy, composer, contentPolicy);
            ch3.W(setLocals, composer, contentLocals);
            oo0.r(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ch3.W(setModifier, composer, contentMaterialized);
            // The caller's modifier is not applied to the row; it goes only into
            // ItemDetailsContent with detail, tabs and the callback.
            rc2.d(196608, 31, null, null, null, y9c.A(-370833782, new ItemDetailsContent(detail, modifier, tabs, onReview, 7), composer), composer, null, null);
            gh3.e(composer, u69.e(companion, 24.0F));
            // The two p(true) calls close the right column and then the row, matching the two c0
            // calls still open.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new ItemDetailsUpdate(modifier, detail, tabs, onReview, changed);
        }
    }

    /**
     * Builds a card column: a header row with a clickable image, a caption and a meta row; then an
     * optional subtitle label, the summary, a tag list when detail.items is non-empty, and a box
     * with an icon wired to onRate.
     */
    public static final void drawItemCard(dg6 modifier, EpisodeHost detail, w34 onPlay, l44 onEdit, w34 onRate, x54 composer, int changed) {
        detail.getClass();
        // items and subtitle are read right after the null check on detail, so a null detail fails
        // before any composer call.
        List tags = detail.items;
        String subtitle = detail.subtitle;
        onPlay.getClass();
        onEdit.getClass();
        onRate.getClass();
        composer.a0(373061194);
        // onEdit is not tested, so its slot (1024/2048) comes from changed. The 0x2493 test is
        // false only when bit 0 is clear and bits 2, 16, 128, 1024 and 8192 are all set, totalling
        // 9362.
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.f(detail) ? 32 : 16) | (composer.h(onPlay) ? 256 : 128) | (composer.h(onRate) ? 16384 : 8192);
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            u85 minSize = u85.Min;
            ag6 companion = ag6.b;
            dg6 columnModifier = z85.s(companion, minSize);
            sd0 start = hs7.m;
            qv top = vv.c;
            r52 columnPolicy = p52.a(top, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            p87 columnLocals = composer.l();
            dg6 columnMaterialized = mu2.q(composer, columnModifier);
            ha2.v.getClass();
            db2 nodeFactory = ga2.b;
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
            Integer boxedKeyHash = columnKeyHash;
            c0 setKeyHash = ga2.g;
            ch3.W(setKeyHash, composer, boxedKeyHash);
            aa2 applyKeyHash = ga2.h;
            ch3.V(composer, applyKeyHash);
            c0 setModifier = ga2.d;
            ch3.W(setModifier, composer, columnMaterialized);
            td0 centerVertically = hs7.j;
            dg6 headerModifier = b76.S(companion, 16.0F, 16.0F, 16.0F, 0.0F, 8);
            pv startArrangement = vv.a;
            zg8 headerPolicy = yg8.a(startArrangement, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            p87 headerLocals = composer.l();
            dg6 headerMaterialized = mu2.q(composer, headerModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ch3.W(setMeasurePolicy, composer, headerPolicy);
            ch3.W(setLocals, composer, headerLocals);
            oo0.r(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ch3.W(setModifier, composer, headerMaterialized);
            String badge = detail.badge;
            jg8 shape = v29.a;
            dg6 imageModifier = u69.m(companion, 40.0F, 60.0F);
            // onPlayBits isolates onPlay's slot (128, 256, 512); a value of exactly 256 sets
            // onPlayChanged to 1.
            int onPlayBits = dirty & 0x380;
            int onPlayChanged = onPlayBits == 256 ? 1 : 0;
            Object imageClick = composer.L();
            vo empty = na2.a;
            // A new ClickAction of kind 26 is made and passed to i0 when onPlayChanged is 1 or L
            // returned the na2.a marker; otherwise the object from L is reused.
            if (onPlayChanged != 0 || imageClick == empty) {
                imageClick = new ClickAction(26, onPlay);
                composer.i0(imageClick);
            }
            // The badge string and shape v29.a go to gya.e, with the 40.0F by 60.0F modifier
            // wrapped by k4c.x around the cached action.
            gya.e(badge, k4c.x(imageModifier, false, null, null, (w34) imageClick, 15), null, null, null, null, shape, 0.0F, 0L, null, false, composer,
                    0, 0, 4028);
            gh3.e(composer, u69.p(companion, 12.0F));
            mm5 weight = new mm5(1.0F, true);
            r52 infoPolicy = p52.a(top, start, composer, 0);
            int infoKeyHash = Long.hashCode(composer.T);
            p87 infoLocals = composer.l();
            dg6 infoMaterialized = mu2.q(composer, weight);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ch3.W(setMeasurePolicy, composer, infoPolicy);
            ch3.W(setLocals, composer, infoLocals);
            oo0.r(infoKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ch3.W(setModifier, composer, infoMaterialized);
            String caption = detail.caption;
            h1a captionStyle = yk3.P(composer).h;
            n04 captionWeight = n04.i;
            long captionColor = yk3.G(composer).q;
            // Recomputed from the same onPlayBits, so the caption's kind-27 action is rebuilt
            // under the same rule as the image's kind-26 one.
            int captionClickChanged = onPlayBits == 256 ? 1 : 0;
            Object captionClick = composer.L();
            if (captionClickChanged != 0 || captionClick == empty) {
                captionClick = new ClickAction(27, onPlay);
                composer.i0(captionClick);
            }
            g0a.b(caption, k4c.x(companion, false, null, null, (w34) captionClick, 15), captionColor, 0L, captionWeight, null, 0L, null, 0L, 2, false, 1, 0, null,
                    captionStyle, composer, 1572864, 24960, 110520);
            gh3.e(composer, u69.e(companion, 8.0F));
            td0 bottom = hs7.k;
            zg8 metaPolicy = yg8.a(startArrangement, bottom, composer, 48);
            int metaKeyHash = Long.hashCode(composer.T);
            p87 metaLocals = composer.l();
            dg6 metaMaterialized = mu2.q(composer, companion);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ch3.W(setMeasurePolicy, composer, metaPolicy);
            ch3.W(setLocals, composer, metaLocals);
            oo0.r(metaKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ch3.W(setModifier, composer, metaMaterialized);
            // ItemBadgeContent of kind 19 receives the whole detail; its two colors are the G and
            // s fields from yk3.G.
            fn9.a(null, shape, yk3.G(composer).G, yk3.G(composer).s, 0.0F, 0.0F, null, y9c.A(236634905, new ItemBadgeContent(19, detail), composer), composer,
                    12582912, 113);
            gh3.e(composer, u69.p(companion, 6.0F));
            String footnote = detail.footnote;
            h1a footnoteStyle = yk3.P(composer).l;
            g0a.b(footnote, null, yk3.G(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, footnoteStyle, composer, 0, 0, 131066);
            // Closes the meta row and then the info column; no close runs before the subtitle
            // label, so that label is built while the header row's group is still open.
            composer.p(true);
            composer.p(true);
            // An empty subtitle builds no label. Otherwise tk3.i aligns it with o0b(bottom), the
            // same hs7.k value the meta row uses.
            if (subtitle.length() > 0) {
                composer.Y(-1798776201);
                kb2 colorsLocal = kp3.c;
                long labelTextColor = ((lp3) composer.j(colorsLocal)).c.c;
                long labelBackground = ((lp3) composer.j(colorsLocal)).c.a;
                e61 labelBorder = u9c.f(1.0F, ((lp3) composer.j(colorsLocal)).c.a);
                tk3.i(subtitle, new o0b(bottom), null, labelTextColor, 0L, labelBackground, labelBorder, composer, 0, 84);
                composer.p(false);
            } else {
                composer.Y(-1798355810);
                composer.p(false);
            }
            uz6.w(composer, true, companion, 8.0F, composer);
            // The summary and the tag list both pass 68.0F as the first b76.S value.
            o91.i(detail.summary, b76.S(companion, 68.0F, 0.0F, 16.0F, 0.0F, 10), 0, null, null, 0L, composer, 48, 60);
            // An empty detail.items skips the tag block, passing its own key to Y and then calling
            // p(false).
            if (!tags.isEmpty()) {
                oo0.w(composer, 988204530, companion, 16.0F, composer);
                // The only place the caller's modifier is used, given to u69.d before the padding.
                dg6 tagsModifier = b76.S(u69.d(modifier, 1.0F), 68.0F, 0.0F, 16.0F, 0.0F, 10);
                // (dirty & 0x70) == 32 checks detail's slot; TagClickHandler, which captures
                // onEdit and detail, is rebuilt when this holds or L returned the marker.
                int detailChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object tagClick = composer.L();
                if (detailChanged != 0 || tagClick == empty) {
                    tagClick = new TagClickHandler(onEdit, detail, 1);
                    composer.i0(tagClick);
                }
                u9c.n(0, (h44) tagClick, composer, tagsModifier, tags);
                composer.p(false);
            } else {
                composer.Y(988527426);
                composer.p(false);
            }
            dg6 moreModifier = b76.S(u69.d(companion, 1.0F), 0.0F, 0.0F, 4.0F, 0.0F, 11);
            k76 morePolicy = s71.d(hs7.f, false);
            int moreKeyHash = Long.hashCode(composer.T);
            p87 moreLocals = composer.l();
            dg6 moreMaterialized = mu2.q(composer, moreModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ch3.W(setMeasurePolicy, composer, morePolicy);
            ch3.W(setLocals, composer, moreLocals);
            oo0.r(moreKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ch3.W(setModifier, composer, moreMaterialized);
            // dirty >> 9 & 0x70 moves onRate's slot to tk3.c's: 16384 becomes 32 and 8192 becomes
            // 16.
            tk3.c(R.drawable.rounded_more_horiz_24, dirty >> 9 & 0x70, 45, 0L, onRate, composer, null, null, false);
            composer.p(true);
            // rc2.o runs after the icon box closes, and the final p(true) closes the outer card
            // column.
            rc2.o(null, 0.0F, 0L, composer, 0, 7);
            composer.p(true);
        } else {
            composer.R();
        }
        mz7 scope = composer.r();
        if (scope != null) {
            // ScopedUpdate of kind 19 is built from the original arguments and changed, not dirty.
            scope.d = new ScopedUpdate(modifier, detail, onPlay, onEdit, onRate, changed, 19);
        }
    }

    /**
     * Obtains a ScreenViewModel if needed, starts three effects keyed by key, errorState and the
     * current error, and hands the state's items, the event flow, two cached callbacks and onClose
     * to bma.s.
     */
    public static final void bindScreenState(ScreenViewModel viewModel, String key, ErrorState errorState, h44 onStateChanged, h44 onClose, x54 composer, int changed) {
        key.getClass();
        onStateChanged.getClass();
        onClose.getClass();
        composer.a0(1335184887);
        // viewModel's slot always holds 2, and onStateChanged's slot (1024/2048) comes only from
        // changed. Example: changed 0 with all checks false gives 2|16|128|8192 = 8338; since 8338
        // & 0x2493 is not 9362, the test is true.
        int dirty = changed | 2 | (composer.f(key) ? 32 : 16) | (composer.f(errorState) ? 256 : 128) | (composer.h(onClose) ? 16384 : 8192);
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.T();
            // The passed viewModel is kept only when bit 0 of changed is set and y returns false;
            // in every other case it is replaced.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
            } else {
                srb owner = xy5.a(composer);
                // With no owner, gm3.q gets the message and the method returns at once, so no
                // update object is set on the scope.
                if (owner == null) {
                    gm3.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                xk2 extras = owa.q(owner);
                // u2b.d receives the class through f38.a.b, the owner and the extras from owa.q,
                // and its result replaces the viewModel argument.
                viewModel = (ScreenViewModel) u2b.d(f38.a.b(ScreenViewModel.class), owner, null, extras, composer);
            }
            // ~0xe clears bits 2, 4 and 8 (viewModel's slot); the later masks read key (0x70),
            // errorState (0x380) and onClose (0xe000).
            int dirtyAfterDefaults = dirty & ~0xe;
            composer.q();
            mm6 uiState = rn3.v(viewModel.stateHolder, composer, 0);
            // Uses the non-short-circuit |, so composer.h(viewModel) is always called, even when
            // key's slot already shows 32.
            boolean keyChanged = (dirtyAfterDefaults & 0x70) == 32 | composer.h(viewModel);
            Object loadEffect = composer.L();
            vo empty = na2.a;
            if (keyChanged || loadEffect == empty) {
                loadEffect = new SuspendTask(key, viewModel, null, 9);
                composer.i0(loadEffect);
            }
            // The load task is passed with key as ina.p's last argument; the error task below is
            // passed with errorState in the same position.
            ina.p((l44) loadEffect, composer, key);
            boolean errorStateChanged = composer.h(viewModel) | (dirtyAfterDefaults & 0x380) == 256;
            Object errorEffect = composer.L();
            if (errorStateChanged || errorEffect == empty) {
                errorEffect = new SuspendTask(viewModel, errorState, null, 11);
                composer.i0(errorEffect);
            }
            ina.p((l44) errorEffect, composer, errorState);
            // The third effect is keyed by the current ScreenUiState's error, and its
            // StateUpdateTask is rebuilt only when composer.f(uiState) is true or L returned the
            // marker.
            ErrorState currentError = ((ScreenUiState) uiState.getValue()).error;
            boolean uiStateChanged = composer.f(uiState);
            Object stateEffect = composer.L();
            if (uiStateChanged || stateEffect == empty) {
                stateEffect = new StateUpdateTask(uiState, onStateChanged, null, 1);
                composer.i0(stateEffect);
            }
            ina.p((l44) stateEffect, composer, currentError);
            List items = ((ScreenUiState) uiState.getValue()).items;
            bw7 eventFlow = viewModel.eventFlow;
            // Both callbacks wrap the same viewModel, with kinds 0 and 1, and each is rebuilt only
            // when h(viewModel) is true or L returned the marker.
            boolean primaryChanged = composer.h(viewModel);
            Object primaryCallback = composer.L();
            if (primaryChanged || primaryCallback == empty) {
                primaryCallback = new ViewModelCallback(viewModel, 0);
                composer.i0(primaryCallback);
            }
            w34 onPrimary = (w34) primaryCallback;
            boolean secondaryChanged = composer.h(viewModel);
            Object secondaryCallback = composer.L();
            if (secondaryChanged || secondaryCallback == empty) {
                secondaryCallback = new ViewModelCallback(viewModel, 1);
                composer.i0(secondaryCallback);
            }
            // dirtyAfterDefaults & 0xe000 passes only onClose's slot to bma.s.
            bma.s(items, eventFlow, onPrimary, (w34) secondaryCallback, onClose, composer, dirtyAfterDefaults & 0xe000);
        } else {
            composer.R();
        }
        // Holds the possibly replaced view model so the update object captures the looked-up
        // instance.
        ScreenViewModel currentViewModel = viewModel;
        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new ScopedUpdate(currentViewModel, key, errorState, onStateChanged, onClose, changed);
        }
    }

    /**
     * Checks all seven arguments for null and folds each into its slot with h; when the test is
     * true they go, wrapped in a CollectionDetailContent by y9c.A, to fi3.a.
     */
    public static final void drawScaffold(CollectionViewModel viewModel, w34 onScan, h44 onQueryChanged, h44 onSearch, h44 onLegalLink, h44 onHelpLink, h44 onContactLink, x54 composer, int changed) {
        viewModel.getClass();
        onScan.getClass();
        onQueryChanged.getClass();
        onSearch.getClass();
        onLegalLink.getClass();
        onHelpLink.getClass();
        onContactLink.getClass();
        composer.a0(-1471852612);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(onScan) ? 32 : 16) | (composer.h(onQueryChanged) ? 256 : 128) | (composer.h(onSearch) ? 2048 : 1024)
                | (composer.h(onLegalLink) ? 16384 : 8192) | (composer.h(onHelpLink) ? 131072 : 65536) | (composer.h(onContactLink) ? 1048576 : 524288);
        // 0x92493 = 599187 covers bit 0 and the lower bit of each slot from 2 up to 524288;
        // equality with 599186 needs bit 0 clear and every lower bit set.
        if (composer.O(dirty & 1, (0x92493 & dirty) != 599186)) {
            fi3.a(null, y9c.A(1657111321, new CollectionDetailContent(viewModel, onHelpLink, onContactLink, onLegalLink, onSearch, onScan, onQueryChanged, 0), composer), composer, 48);
        } else {
            composer.R();
        }
        mz7 scope = composer.r();
        if (scope != null) {
            // This CollectionDetailContent takes the callbacks in parameter order plus changed,
            // while the one passed to fi3.a uses a different order ending in kind 0.
            scope.d = new CollectionDetailContent(viewModel, onScan, onQueryChanged, onSearch, onLegalLink, onHelpLink, onContactLink, changed);
        }
    }

    /**
     * Returns null when no file exists at the path, otherwise every line read as UTF-8 joined with
     * line breaks dropped, so lines "a" and "b" give "ab". A directory passes exists(), but
     * FileInputStream then throws, so the result is an empty string.
     */
    public static String readFileText(String directory, String fileName) {
        BufferedReader bufferedReader = null;
        StringBuilder sb = new StringBuilder();
        try {
            File file = new File(directory, fileName);
            if (!file.exists()) {
                return null;
            }
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    sb.append(readLine);
                } else {
                    // A failing close is ignored and the joined text is still returned.
                    try {
                        bufferedReader.close();
                        break;
                    } catch (Throwable ignored) {
                    }
                    break;
                }
            }
            return sb.toString();
        } catch (IOException e) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable ignored) {
                }
            }
            return sb.toString();
        } catch (Throwable error) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable ignored) {
                }
            }
            // Rethrows any other throwable after closing; since the IOException case is caught
            // above, precise rethrow lets this compile without a throws clause.
            throw error;
        }
    }

    // Writes the bytes from startIndex to endIndex (exclusive) of the value as two hex chars each
    public static final void writeLongChunks(long value, byte[] dest, int offset, int startIndex, int endIndex) {
        // Byte index 0 is the most significant, shift 7. Example: startIndex 2 and endIndex 4 give
        // shift 5 and lastShift 4, writing bytes 2 and 3 as four characters from offset to
        // offset+3.
        int shift = 7 - startIndex;
        int lastShift = 8 - endIndex;
        // When endIndex is not greater than startIndex, lastShift exceeds shift and nothing is
        // written.
        if (lastShift <= shift) {
            while (true) {
                // shift << 3 turns a byte position into a bit shift, so shift 5 reads bits 40 to
                // 47 as an unsigned 0 to 255.
                int byteValue = (int) ((value >> (shift << 3)) & 0xffL);
                // The high byte of each gh4.a entry is written first and the low byte second, so
                // dest needs 2 × (endIndex − startIndex) bytes from offset.
                int hexChars = gh4.a[byteValue];
                int next = offset + 1;
                dest[offset] = (byte) (hexChars >> 8);
                offset += 2;
                dest[next] = (byte) hexChars;
                if (shift == lastShift) {
                    return;
                }
                shift += -1;
            }
        }
    }

    /**
     * Builds a long from bArr[i] to bArr[i + 7], with bArr[i] as the top byte; & 0xffL stops sign
     * extension, so byte −1 adds 0xff rather than all ones. i + 7 must be within the array,
     * otherwise ArrayIndexOutOfBoundsException is thrown.
     */
    public static final long readLongBigEndian(byte[] bArr, int i) {
        return ((bArr[i] & 0xffL) << 56) | ((bArr[i + 1] & 0xffL) << 48) | ((bArr[i + 2] & 0xffL) << 40) | ((bArr[i + 3] & 0xffL) << 32) | ((bArr[i + 4] & 0xffL) << 24) | ((bArr[i + 5] & 0xffL) << 16) | ((bArr[i + 6] & 0xffL) << 8) | (bArr[i + 7] & 0xffL);
    }
}
