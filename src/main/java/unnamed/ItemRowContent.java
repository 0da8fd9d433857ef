/*
 * Renders one selectable list row as a composable callback in one of two modes. Tag 0 emits the
 * layout itself: a clickable box holds a padded column, and the column's fixed-height row shows an
 * info card, a title, a subtitle and either a status area or an add label. A selection control and
 * an optional divider follow the row. Tag 1 instead forwards every stored field to
 * SwitchRenderer.c. Both constructors fill the same fields, in different parameter orders.
 */
package unnamed;

public final class ItemRowContent implements l44
{
    /**
     * 0 from the first constructor and 1 from the second; o switches on it.
     */
    public final int tag;
    public final dg6 modifier;
    public final w34 onAdd;
    public final ToggleItem item;
    public final boolean selected;
    public final boolean showDivider;
    public final w34 onClick;
    public final w34 onLongClick;
    public final w34 onSelect;

    @Override
    public final Object o(final Object p1, final Object p2)
    {
        switch (this.tag)
        {
            case 0:
            {
                final x54 composer = (x54) p1;
                final int changed = (Integer) p2;
                // When O returns false, the body is skipped and composer.R() runs instead. Its
                // second argument is false only when the low two bits of changed are 2; for
                // example, changed = 6 gives 6 & 3 = 2.
                if (composer.O(changed & 1, (changed & 0x3) != 0x2))
                {
                    final u85 intrinsicSize = u85.Min;
                    // The outer box takes its sizing from SwitchRenderer.s with u85.Min, then
                    // k4c.z combines that with onClick and onLongClick.
                    final dg6 rowModifier = k4c.z(SwitchRenderer.s(this.modifier, intrinsicSize), this.onClick, this.onLongClick);
                    final k76 boxPolicy = s71.d(hs7.a, false);
                    // Each node reads its key from composer.T, its locals and its materialized
                    // modifier before it starts, because the steps after it write these values
                    // into the node.
                    final int boxKey = Long.hashCode(composer.T);
                    final p87 boxLocals = composer.l();
                    final dg6 boxModifier = mu2.q(composer, rowModifier);
                    final db2 nodeFactory = ga2.b;
                    // Node emission repeats one pattern for the box, the row and both columns. c0
                    // starts a node, and S chooses between creating it with the factory and
                    // reusing it via l0. The policy, locals, key and modifier are then written
                    // through the ga2 setters, and each node is closed later by p(true).
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.l0();
                    }
                    final c0 setPolicy = ga2.f;
                    ch3.W(setPolicy, composer, boxPolicy);
                    final c0 setLocals = ga2.e;
                    ch3.W(setLocals, composer, boxLocals);
                    final Integer boxKeyValue = boxKey;
                    final c0 setKey = ga2.g;
                    ch3.W(setKey, composer, boxKeyValue);
                    final aa2 applyKey = ga2.h;
                    ch3.V(composer, applyKey);
                    final c0 setModifier = ga2.d;
                    ch3.W(setModifier, composer, boxModifier);
                    final ag6 base = ag6.b;
                    final dg6 columnModifier = b76.S(b76.Q(u69.d(base, 1.0f), 0.0f, 8.0f, 1), 16.0f, 0.0f, 16.0f, 0.0f, 10);
                    final sd0 startAlignment = hs7.m;
                    final qv topArrangement = vv.c;
                    final r52 columnPolicy = p52.a(topArrangement, startAlignment, composer, 0);
                    final int columnKey = Long.hashCode(composer.T);
                    final p87 columnLocals = composer.l();
                    final dg6 columnMaterialized = mu2.q(composer, columnModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.l0();
                    }
                    ch3.W(setPolicy, composer, columnPolicy);
                    ch3.W(setLocals, composer, columnLocals);
                    // oo0.r receives the same key, key setter and applyKey that the box passed to
                    // ch3.W and ch3.V as two separate calls.
                    oo0.r(columnKey, composer, setKey, composer, applyKey);
                    ch3.W(setModifier, composer, columnMaterialized);
                    // The row height of 118 given to u69.e matches the second size passed to the
                    // card below.
                    final dg6 rowSize = u69.e(u69.d(base, 1.0f), 118.0f);
                    final zg8 rowPolicy = yg8.a(vv.a, hs7.j, composer, 0);
                    final int rowKey = Long.hashCode(composer.T);
                    final p87 rowLocals = composer.l();
                    final dg6 rowMaterialized = mu2.q(composer, rowSize);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.l0();
                    }
                    ch3.W(setPolicy, composer, rowPolicy);
                    ch3.W(setLocals, composer, rowLocals);
                    oo0.r(rowKey, composer, setKey, composer, applyKey);
                    ch3.W(setModifier, composer, rowMaterialized);
                    final ToggleItem item = this.item;

                    // The card is built from item.b and item.c and sized by u69.m with 78 and 118.
                    ComposeHelpers2.DrawInfoCard(
                            u69.m(base, 78.0f, 118.0f),
                            item.b,
                            item.c,
                            null,
                            null,
                            null,
                            null,
                            0.0f,
                            null,
                            null,
                            composer,
                            6, 1016);
                    // The text column and the spacer emitted by gh3.e below both take new
                    // mm5(1.0f, true).
                    final dg6 textColumnModifier = b76.S(new mm5(1.0f, true), 8.0f, 0.0f, 0.0f, 0.0f, 14);
                    final r52 textColumnPolicy = p52.a(topArrangement, startAlignment, composer, 0);
                    final int textColumnKey = Long.hashCode(composer.T);
                    final p87 textColumnLocals = composer.l();
                    final dg6 textColumnMaterialized = mu2.q(composer, textColumnModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.l0();
                    }
                    ch3.W(setPolicy, composer, textColumnPolicy);
                    ch3.W(setLocals, composer, textColumnLocals);
                    oo0.r(textColumnKey, composer, setKey, composer, applyKey);
                    ch3.W(setModifier, composer, textColumnMaterialized);
                    // Title and subtitle styles come from the AppTheme read through AppThemeLocal;
                    // the subtitle also takes its color from the theme's a.s.
                    final gh9 themeLocal = AppThemeLocal.a;
                    g0a.b(item.d, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, ((AppTheme) composer.j(themeLocal)).b.h, composer, 0, 24960, 110590);

                    final String subtitle = item.e;
                    final h1a subtitleStyle = ((AppTheme) composer.j(themeLocal)).b.l;
                    g0a.b(subtitle, null, ((AppTheme) composer.j(themeLocal)).a.s, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, subtitleStyle, composer, 0, 24960, 110586);

                    gh3.e(composer, new mm5(1.0f, true));
                    // item.k selects the branch. True shows an optional yj3.d value, the status
                    // text and an optional vh7.b element; false shows the add label instead.
                    if (item.k) {
                        // Every branch, including the empty ones, opens its own Y group with a
                        // distinct key and closes it with p(false), so two branches never share a
                        // group key.
                        composer.Y(2068880651);
                        if (item.j > 0.0f) {
                            composer.Y(2068906257);
                            yj3.d(item.j, null, 0.0f, null, null, false, 0L, 0L, 0, null, composer, 0, 1022);
                            composer.p(false);
                        }
                        else {
                            composer.Y(2068999474);
                            composer.p(false);
                        }

                        final String status = item.i;
                        final h1a statusStyle = ((AppTheme) composer.j(themeLocal)).b.o;

                        g0a.b(status, null, ((AppTheme) composer.j(themeLocal)).a.q, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, statusStyle, composer, 0, 24960, 110586);

                        if (item.h > 0.0f) {
                            composer.Y(2069451640);
                            // The UiEventHandler is rebuilt only when composer.h reports that item
                            // changed or when nothing is stored yet (na2.a). It is saved with i0,
                            // so later passes with the same item reuse it.
                            final boolean itemChanged = composer.h(item);
                            Object progress = composer.L();

                            if (itemChanged || progress == na2.a)
                            {
                                progress = new UiEventHandler(4, item);
                                composer.i0(progress);
                            }

                            vh7.b((w34) progress, b76.S(u69.d(base, 1.0f), 0.0f, 2.0f, 0.0f, 0.0f, 13), 0L, 0L, 0, 0.0f, null, composer, 48, 124);

                            composer.p(false);
                        }
                        else
                        {
                            composer.Y(2069722642);
                            composer.p(false);
                        }
                        composer.p(false);
                    }

                    else
                    {
                        // The "添加" label is aligned by hs7.o through il4 and calls onAdd.
                        composer.Y(2069791059);

                        final sd0 bottomAlignment = hs7.o;
                        final il4 alignModifier = new il4(bottomAlignment);

                        ComposeHelpers2.DrawLabel("添加",

                                this.onAdd,

                                alignModifier,

                                false, null, null, null, composer, 6, 248);
                        composer.p(false);
                    }

                    // Closes the text column and then the row, the reverse of the order they were
                    // opened.
                    composer.p(true);
                    composer.p(true);

                    // Emitted in the column after the row closes. It shows item.f and item.g with
                    // selected and reports through onSelect.
                    SwitchRenderer.g(b76.S(base, 0.0f, 8.0f, 0.0f, 0.0f, 13), item.f, item.g, this.selected, this.onSelect, composer, 6);

                    // Closes the column, so the divider below lands in the outer box.
                    composer.p(true);
                    if (this.showDivider) {
                        composer.Y(1304465964);
                        a7.d(b76.P(u69.c, 16.0f, 8.0f), null, null, composer, 0, 6);
                        composer.p(false);
                    }
                    else {
                        composer.Y(1304640866);
                        composer.p(false);
                    }
                    // Closes the outer box, the first node opened.
                    composer.p(true);
                }
                else {
                    composer.R();
                }
                return nra.a;
            }
            default:
            {
                final x54 composer = (x54) p1;
                // Tag 1 hands every field to SwitchRenderer.c with ti3.E(1) instead of emitting
                // the layout here.
                SwitchRenderer.c(this.modifier, this.item, this.showDivider, this.selected, this.onClick, this.onLongClick, this.onSelect, this.onAdd, composer, ti3.E(1));
                return nra.a;
            }
        }
    }

    /**
     * Sets tag 0, the inline layout. Parameter order differs from the second constructor, so check
     * it when calling.
     */
    public ItemRowContent(final dg6 modifier,

                          final w34 onClick,

                          final w34 onLongClick,

                          final boolean showDivider,

                          final ToggleItem item,

                          final boolean selected,

                          final w34 onSelect,
                          final w34 onAdd) {
        this.tag = 0;

        this.modifier = modifier;

        this.onClick = onClick;

        this.onLongClick = onLongClick;

        this.showDivider = showDivider;

        this.item = item;

        this.selected = selected;

        this.onSelect = onSelect;

        this.onAdd = onAdd;
    }

    /**
     * Sets tag 1, which delegates to SwitchRenderer.c.
     */
    public ItemRowContent(final dg6 modifier, final ToggleItem item,

                          final boolean showDivider,

                          final boolean selected, final w34 onClick,

                          final w34 onLongClick,

                          final w34 onSelect,

                          final w34 onAdd, final int n) {
        this.tag = 1;

        this.modifier = modifier;

        this.item = item;

        this.showDivider = showDivider;

        this.selected = selected;

        this.onClick = onClick;

        this.onLongClick = onLongClick;

        this.onSelect = onSelect;

        this.onAdd = onAdd;
    }
}
