/*
 * Emits content for a list chosen by kind: kind 0 draws each RowEntry through rc2.e, kind 1 lists
 * CelebritySpotlightItem rows with a call to rc2.o between them, kind 2 shows a card for the first
 * BookVolume, kind 3 calls ContentDialog.show per String key, and any other kind renders HexColor
 * entries as "#" text sized and weighted by ratio. Each branch first asks O whether to draw and
 * calls R() when it says no. Click handlers pair onItemClick with the current element and are
 * rebuilt only when f or h flags a change or L() returns the na2.a marker. Every branch returns
 * nra.a.
 */
package unnamed;

import com.tornevia.android.bookbox.common.domain.model.stats.CelebritySpotlightItem;

import java.util.Iterator;
import java.util.List;

// 通用 Lambda：按 kind 分派的多个 composable 内容实现。
public final class SpotlightLambda implements m44 {
    /**
     * Selects the branch in g; values above 3, and negatives, all take the HexColor branch.
     */
    public final int kind;
    public final List items;
    /**
     * Receives the clicked element through a wrapper built per element.
     */
    public final h44 onItemClick;

    public SpotlightLambda(int kind, h44 onItemClick, List items) {
        this.kind = kind;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                d71 receiver$0 = (d71) p1;
                x54 $composer = (x54) p2;
                int $changed = (Integer) p3;
                receiver$0.getClass();
                // The mask 17 keeps bits 1 and 16; the draw condition is true unless exactly bit
                // 16 is set among them, e.g. $changed 16 gives false while 17 or 0 gives true.
                if ($composer.O($changed & 1, ($changed & 17) != 16)) {
                    dg6 modifier = b76.Q(u69.c, 24.0f, 0.0f, 2);
                    dg6 modifier$iv = rc2.T(modifier, rc2.N($composer), true);
                    r52 measurePolicy$iv = p52.a(new sv(8.0f, true, new SharedLambda(4)), hs7.m, $composer, 6);
                    // The key hash is read from the long field T before c0() runs, then stored
                    // with ch3.W beside the measure policy and local map.
                    int compositeKeyHashCode$iv = Long.hashCode($composer.T);
                    p87 currentCompositionLocalMap$iv = $composer.l();
                    dg6 mKt$iv = mu2.q($composer, modifier$iv);
                    ha2.v.getClass();
                    db2 constructor$iv$iv = ga2.b;
                    $composer.c0();
                    if ($composer.S) {
                        $composer.k(constructor$iv$iv);
                    } else {
                        $composer.l0();
                    }
                    ch3.W(ga2.f, $composer, measurePolicy$iv);
                    ch3.W(ga2.e, $composer, currentCompositionLocalMap$iv);
                    ch3.W(ga2.g, $composer, Integer.valueOf(compositeKeyHashCode$iv));
                    ch3.V($composer, ga2.h);
                    Iterator iterator = BundleFactory.iterateAfterInit($composer, mKt$iv, ga2.d, -2115991164, this.items);
                    while (iterator.hasNext()) {
                        RowEntry entry = (RowEntry) iterator.next();
                        // Both the callback and the entry feed the check, so a different entry at
                        // the same position gets a new ClickLambda bound to it.
                        boolean invalid$iv = $composer.f(this.onItemClick) | $composer.h(entry);
                        Object it$iv = $composer.L();
                        if (invalid$iv || it$iv == na2.a) {
                            it$iv = new ClickLambda(0, this.onItemClick, entry);
                            $composer.i0(it$iv);
                        }
                        rc2.e((w34) it$iv, null, null, null, y9c.A(-61813195, new ContentLambda(15, entry), $composer), $composer, 24576, 14);
                    }
                    $composer.p(false);
                    $composer.p(true);
                } else {
                    $composer.R();
                }
                return nra.a;
            }
            case 1: {
                s52 receiver = (s52) p1;
                x54 $composer = (x54) p2;
                int $changed = (Integer) p3;
                receiver.getClass();
                if ($composer.O($changed & 1, ($changed & 17) != 16)) {
                    Iterator iterator = this.items.iterator();
                    int index$iv = 0;
                    while (iterator.hasNext()) {
                        Object item$iv = iterator.next();
                        int index$iv2 = index$iv + 1;
                        // index$iv turns negative only if the count overflows int, and only then
                        // is ina.Z() called.
                        if (index$iv < 0) {
                            ina.Z();
                        }
                        CelebritySpotlightItem asset = (CelebritySpotlightItem) item$iv;
                        // The first element uses ItemRow and ItemAction tag 0; later ones use
                        // IndexedItemRow with tag 1 and a 1-based number, e.g. the third element
                        // (index$iv 2) is passed 3.
                        if (index$iv == 0) {
                            $composer.Y(-1651626431);
                            h44 function1 = this.onItemClick;
                            boolean invalid$iv = $composer.f(function1) | $composer.h(asset);
                            Object it$iv = $composer.L();
                            if (invalid$iv || it$iv == na2.a) {
                                it$iv = new ItemAction(this.onItemClick, asset, 0);
                                $composer.i0(it$iv);
                            }
                            w34 onRowClick = (w34) it$iv;
                            BooleanStateCheck.ItemRow(asset, onRowClick, null, $composer, 0, 4);
                            $composer.p(false);
                        } else {
                            $composer.Y(-1651536562);
                            h44 function12 = this.onItemClick;
                            boolean invalid$iv2 = $composer.f(function12) | $composer.h(asset);
                            Object it$iv2 = $composer.L();
                            if (invalid$iv2 || it$iv2 == na2.a) {
                                it$iv2 = new ItemAction(this.onItemClick, asset, 1);
                                $composer.i0(it$iv2);
                            }
                            w34 onRowClick2 = (w34) it$iv2;
                            BooleanStateCheck.IndexedItemRow(index$iv2, asset, onRowClick2, null, $composer, 0, 8);
                            $composer.p(false);
                        }
                        // rc2.o is called after each element except the last: for three items,
                        // after the first and second only. The last still gets an empty Y/p(false)
                        // pair, so both paths issue matching calls.
                        if (index$iv < this.items.size() - 1) {
                            $composer.Y(-1651393280);
                            dg6 modifier = u69.d(ag6.b, 1.0f);
                            rc2.o(modifier, 0.0f, 0L, $composer, 6, 6);
                            $composer.p(false);
                        } else {
                            $composer.Y(-1651311595);
                            $composer.p(false);
                        }
                        index$iv = index$iv2;
                    }
                } else {
                    $composer.R();
                }
                return nra.a;
            }
            case 2: {
                s52 it = (s52) p1;
                x54 $composer = (x54) p2;
                int $changed = (Integer) p3;
                it.getClass();
                if ($composer.O($changed & 1, ($changed & 17) != 16)) {
                    // Only the first element is read, twice; an empty items list makes get(0)
                    // throw IndexOutOfBoundsException, and any further elements are ignored.
                    BookVolume bookVolume = (BookVolume) this.items.get(0);
                    String str = ((BookVolume) this.items.get(0)).resurrectionDays;
                    TextAppender.BookInfoCard(bookVolume, this.onItemClick, str, null, $composer, 0);
                } else {
                    $composer.R();
                }
                return nra.a;
            }
            case 3: {
                qx3 receiver2 = (qx3) p1;
                x54 $composer = (x54) p2;
                int $changed = (Integer) p3;
                receiver2.getClass();
                if ($composer.O($changed & 1, ($changed & 17) != 16)) {
                    Iterator iterator2 = this.items.iterator();
                    while (iterator2.hasNext()) {
                        // Each element must be a String; each key gets its own ItemClickLambda
                        // with tag 6, a title built from TitleLambda with the key and 22, and one
                        // ContentDialog.show call.
                        String key = (String) iterator2.next();
                        h44 function13 = this.onItemClick;
                        boolean invalid$iv3 = $composer.f(function13) | $composer.f(key);
                        Object it$iv3 = $composer.L();
                        if (invalid$iv3 || it$iv3 == na2.a) {
                            it$iv3 = new ItemClickLambda(6, this.onItemClick, key);
                            $composer.i0(it$iv3);
                        }
                        w34 function14 = (w34) it$iv3;
                        ContentDialog.show(function14, y9c.A(568858691, new TitleLambda(key, 22), $composer), null, false, null, null, null, null, null, null, $composer, 390);
                    }
                } else {
                    $composer.R();
                }
                return nra.a;
            }
            default: {
                qx3 receiver3 = (qx3) p1;
                x54 $composer = (x54) p2;
                int $changed = (Integer) p3;
                receiver3.getClass();
                // This branch also folds the receiver into $changed, as 4 when f flags it or 2
                // otherwise, then tests mask 19 against 18, so drawing is skipped only with bits 2
                // and 16 set and bit 1 clear.
                if (($changed & 6) == 0) {
                    $changed |= $composer.f(receiver3) ? 4 : 2;
                }
                if ($composer.O($changed & 1, ($changed & 19) != 18)) {
                    Iterator iterator3 = this.items.iterator();
                    while (iterator3.hasNext()) {
                        HexColor colorInfo = (HexColor) iterator3.next();
                        long j = qh3.p(16);
                        long j2 = qh3.p(24);
                        float f = colorInfo.ratio;
                        // The ratio f drives three choices: fontSize from qh3.s with qh3.p(16) and
                        // qh3.p(24), the color and weight tier below, and the alpha.
                        long fontSize = qh3.s(f, j, j2);
                        k47 weightInfo;
                        // Tiers by ratio: above 0.8 takes primary with n04.k; above 0.4 takes
                        // primary passed through x32.b with 0.75, and n04.i; 0.4 or less takes
                        // secondary with n04.g. Example: 0.4 itself falls to the last tier, 0.81
                        // to the first.
                        if (f > 0.8f) {
                            $composer.Y(831232899);
                            weightInfo = new k47(new x32(((ContentPadding) $composer.j(LocalContentAlpha.key)).palette.primary), n04.k);
                            $composer.p(false);
                        } else if (f > 0.4f) {
                            $composer.Y(831236150);
                            weightInfo = new k47(new x32(x32.b(0.75f, ((ContentPadding) $composer.j(LocalContentAlpha.key)).palette.primary)), n04.i);
                            $composer.p(false);
                        } else {
                            $composer.Y(831239981);
                            weightInfo = new k47(new x32(((ContentPadding) $composer.j(LocalContentAlpha.key)).palette.secondary), n04.g);
                            $composer.p(false);
                        }
                        long fillColor = ((x32) weightInfo.a).a;
                        n04 weight = (n04) weightInfo.b;
                        // Alpha follows the same 0.4 cut as the tiers: 1.0 for ratio 0.5, 0.7 for
                        // 0.3; x32.b applies it to fillColor to give textColor.
                        float alpha = f > 0.4f ? 1.0f : 0.7f;
                        String text = BundleFactory.concatTwoStrings("#", colorInfo.hex);
                        long textColor = x32.b(alpha, fillColor);
                        // Unit type bits of the packed font size.
                        long unitType = fontSize & 0xff00000000L;
                        // A fontSize with no unit bits is reported to bz4.a before scaling.
                        if (unitType == 0L) {
                            bz4.a("Cannot perform operation for Unspecified type.");
                        }
                        // scaled keeps fontSize's unit bits and multiplies the number l1a.c reads
                        // from it by 1.2, e.g. 20 becomes 24.
                        long scaled = qh3.t(l1a.c(fontSize) * 1.2f, unitType);
                        o0b brushHolder = new o0b(hs7.l);
                        h44 function15 = this.onItemClick;
                        // The click wrapper, ClickLambda tag 4, is rebuilt when f or h flags
                        // onItemClick or colorInfo, and is attached through k4c.x with
                        // brushHolder.
                        boolean invalid$iv4 = $composer.f(function15) | $composer.h(colorInfo);
                        Object it$iv4 = $composer.L();
                        if (invalid$iv4 || it$iv4 == na2.a) {
                            it$iv4 = new ClickLambda(4, this.onItemClick, colorInfo);
                            $composer.i0(it$iv4);
                        }
                        g0a.b(text, k4c.x(brushHolder, false, null, null, (w34) it$iv4, 15), textColor, fontSize, weight, null, 0L, null, scaled, 0, false, 0, 0, null, null, $composer, 0, 0, 260008);
                    }
                } else {
                    $composer.R();
                }
                return nra.a;
            }
        }
    }

}
