/*
 * Supplies row content for an indexed list, chosen by kind: kind 0 draws each element as a
 * UiDailyRecallBatch through CursorUtil.ActionSheet, kind 1 draws it as a KeyedItem through
 * CursorUtil.FeedItemRow. The element comes from items at the index passed to k, so the index must
 * be in range or List.get throws. Callbacks held in fields are wrapped in MappedFunction or
 * LongForwarder objects, read back through L() and built anew only when f flags the callback or
 * L() returns the na2.a marker. Every Y call is closed by p(false), and both kinds return nra.a.
 */
package unnamed;

import java.util.List;

public final class ListItemLambda implements n44 {
    /**
     * 0 when built with the u1 constructor, 1 when built with the List constructor; k treats every
     * value other than 0 as kind 1.
     */
    public final int kind;
    public final List items;
    public final l44 onAction;
    public final h44 onFirst;
    public final h44 onSecond;
    public final h44 onThird;

    /**
     * Java picks this overload only for a u1 argument; a plain List goes to the second constructor
     * and yields kind 1, whose callbacks arrive in a different order.
     */
    public ListItemLambda(u1 list, h44 function1, h44 function12, h44 function13, l44 function2) {
        this.kind = 0;
        this.items = list;
        this.onFirst = function1;
        this.onSecond = function12;
        this.onThird = function13;
        this.onAction = function2;
    }


    @Override
    public final Object k(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0: {
                zn5 receiver$0 = (zn5) p1;
                int index = ((Number) p2).intValue();
                x54 $composer = (x54) p3;
                int $changed = ((Number) p4).intValue();
                // When the mask-6 bits are clear, the receiver's state is filled in as 4 if f
                // reports it, else 2; likewise mask 0x30 takes 32 or 16 from d(index). Example:
                // $changed 0, f false, d true gives 0|2|32 = 34; 34 & 147 = 2, not 146, so O
                // receives true.
                if (($changed & 6) == 0) {
                    $changed |= $composer.f(receiver$0) ? 4 : 2;
                }
                if (($changed & 0x30) == 0) {
                    $changed |= $composer.d(index) ? 32 : 16;
                }
                // When O returns false the row is skipped and R() is called instead; both paths
                // return nra.a.
                if ($composer.O($changed & 1, ($changed & 147) != 146)) {
                    UiDailyRecallBatch entry = (UiDailyRecallBatch) this.items.get(index);
                    $composer.Y(-789850009);
                    dg6 modifier = u69.d(ag6.b, 1.0f);
                    dg6 modifier2 = b76.S(modifier, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    h44 function1 = this.onFirst;
                    boolean invalid$iv = $composer.f(function1);
                    Object it$iv = $composer.L();
                    // The wrapper is rebuilt only when f flags onFirst or the stored value is the
                    // na2.a marker; otherwise the object read from L() is reused. Each of the
                    // three field callbacks gets its own MappedFunction tag, 2, 3 or 4.
                    if (invalid$iv || it$iv == na2.a) {
                        it$iv = new MappedFunction(this.onFirst, 2);
                        $composer.i0(it$iv);
                    }
                    h44 onPrimary = (h44) it$iv;
                    h44 function12 = this.onSecond;
                    boolean invalid$iv2 = $composer.f(function12);
                    Object it$iv2 = $composer.L();
                    if (invalid$iv2 || it$iv2 == na2.a) {
                        it$iv2 = new MappedFunction(this.onSecond, 3);
                        $composer.i0(it$iv2);
                    }
                    h44 onSecondary = (h44) it$iv2;
                    Object it$iv3 = $composer.L();
                    // The fixed ValueMapper functions depend on no field, so they are stored only
                    // on the na2.a marker and never re-checked with f.
                    if (it$iv3 == na2.a) {
                        it$iv3 = ValueMapper.longToUnit;
                        $composer.i0(it$iv3);
                    }
                    h44 onDismiss = (h44) it$iv3;
                    h44 function14 = this.onThird;
                    boolean invalid$iv3 = $composer.f(function14);
                    Object it$iv4 = $composer.L();
                    if (invalid$iv3 || it$iv4 == na2.a) {
                        it$iv4 = new MappedFunction(this.onThird, 4);
                        $composer.i0(it$iv4);
                    }
                    h44 function15 = (h44) it$iv4;
                    Object it$iv5 = $composer.L();
                    if (it$iv5 == na2.a) {
                        it$iv5 = ValueMapper.lpaToUnit;
                        $composer.i0(it$iv5);
                    }
                    h44 onEdit = (h44) it$iv5;
                    Object it$iv6 = $composer.L();
                    if (it$iv6 == na2.a) {
                        it$iv6 = ValueMapper.longToUnit2;
                        $composer.i0(it$iv6);
                    }
                    h44 onDelete = (h44) it$iv6;
                    l44 onTag = this.onAction;
                    // ActionSheet receives onAction as onTag alongside the six cached functions
                    // and the entry read at this index.
                    CursorUtil.ActionSheet(entry, modifier2, onPrimary, onSecondary, onDismiss, function15, onEdit, onDelete, onTag, $composer, 14180400);
                    $composer.p(false);
                } else {
                    $composer.R();
                }
                return nra.a;
            }
            default: {
                zn5 receiver$02 = (zn5) p1;
                int index2 = ((Number) p2).intValue();
                x54 $composer2 = (x54) p3;
                int $changed2 = ((Number) p4).intValue();
                if (($changed2 & 6) == 0) {
                    $changed2 |= $composer2.f(receiver$02) ? 4 : 2;
                }
                if (($changed2 & 0x30) == 0) {
                    $changed2 |= $composer2.d(index2) ? 32 : 16;
                }
                if ($composer2.O($changed2 & 1, ($changed2 & 147) != 146)) {
                    KeyedItem notification = (KeyedItem) this.items.get(index2);
                    $composer2.Y(-1223063709);
                    h44 function18 = this.onFirst;
                    boolean invalid$iv4 = $composer2.f(function18);
                    Object it$iv7 = $composer2.L();
                    if (invalid$iv4 || it$iv7 == na2.a) {
                        // Kind 1 wraps only onFirst and onThird, in LongForwarder with tags 0 and
                        // 1; onSecond and onAction go to FeedItemRow as they are, with true as the
                        // second argument.
                        it$iv7 = new LongForwarder(this.onFirst, 0);
                        $composer2.i0(it$iv7);
                    }
                    l44 onDismiss2 = (l44) it$iv7;
                    h44 function19 = this.onThird;
                    boolean invalid$iv5 = $composer2.f(function19);
                    Object it$iv8 = $composer2.L();
                    if (invalid$iv5 || it$iv8 == na2.a) {
                        it$iv8 = new LongForwarder(this.onThird, 1);
                        $composer2.i0(it$iv8);
                    }
                    l44 onAction2 = (l44) it$iv8;
                    // The row's modifier comes from zn5.a applied to the receiver and ag6.b, so
                    // kind 1 uses p1 for layout while kind 0 only feeds it to f.
                    dg6 weight = zn5.a(receiver$02, ag6.b);
                    CursorUtil.FeedItemRow(notification, true, this.onAction, onDismiss2, this.onSecond, onAction2, weight, $composer2, 56);
                    $composer2.p(false);
                } else {
                    $composer2.R();
                }
                return nra.a;
            }
        }
    }

    /**
     * Sets kind 1; unlike the u1 constructor, onAction comes second in the argument list here.
     */
    public ListItemLambda(List list, l44 function2, h44 function1, h44 function12, h44 function13) {
        this.kind = 1;
        this.items = list;
        this.onAction = function2;
        this.onFirst = function1;
        this.onSecond = function12;
        this.onThird = function13;
    }

}
