/*
 * Renders a delete-confirmation dialog in two modes selected by kind. Mode 0 draws a surface with
 * elevation 4 and passes a mode-1 copy of the same fields to it as content. Mode 1 lays out a
 * padded column with three parts: a heading made from "确认删除", the item's name and "?", the title
 * as body text, and a full-width row that draws the header and footer actions through
 * ActionsComposable. Both modes return the unit value, and both skip their work through R() when
 * the composer reports nothing to redraw.
 */
package unnamed;

public final class ConfirmDeleteContent implements l44 {
    public final String title;
    public final ResourceType item;
    public final ComposeAction header;
    public final ComposeAction footer;
    /**
     * Chooses the branch taken by o(): 0 builds the surface wrapper, and any other value builds
     * the inner column.
     */
    public final int kind;

    public ConfirmDeleteContent(String str, ResourceType resourceType, ComposeAction composeAction, ComposeAction composeAction2, int i) {
        this.kind = i;
        this.title = str;
        this.item = resourceType;
        this.header = composeAction;
        this.footer = composeAction2;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        // The composer and change flags arrive untyped, so each branch casts obj to the composer
        // and obj2 to an Integer.
        int i = this.kind;
        nra unit = nra.a;
        boolean z = false;
        switch (i) {
            case 0:
                x54 composer = (x54) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low bit of the flags and whether the low two bits differ from 2 decide
                // whether O lets this call emit content; otherwise R() skips the group.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Passes a new instance with kind 1 instead of this one, so the surface
                    // content takes the default branch and renders the column.
                    SurfaceFactory.a(null, v29.c, 0L, 0L, 0.0f, 4.0f, null, ComposeLambdaFactory.A(415429044, new ConfirmDeleteContent(this.title, this.item, this.header, this.footer, 1), composer), composer, 12779520, 93);
                } else {
                    composer.R();
                }
                return unit;
            default:
                x54 composer2 = (x54) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2 ? true : z)) {
                    // Gives the column 24 units of vertical padding; the fourth argument selects
                    // which sides the padding applies to.
                    Modifier2 columnModifier = ModifierPadding.Q(ModifierCompanion.b, 0.0f, 24.0f, 1);
                    HorizontalBias alignment = ColorSpace2.topBias;
                    ColumnPolicy columnPolicy = RowMeasure.a(Arrangements.c, alignment, composer2, 0);
                    // The composer key hash, locals and materialized modifier are captured before
                    // the node starts, because the slot writes below store them in the new node.
                    int keyHash = Long.hashCode(composer2.T);
                    p87 locals = composer2.l();
                    Modifier2 materialized = ModifierUtils.q(composer2, columnModifier);
                    BookSchema.v.getClass();
                    TypeKey typeKey = BookColumns.b;
                    composer2.c0();
                    // S tells whether the composer is inserting: k creates a fresh node for the
                    // type key, and l0 reuses the existing one.
                    if (composer2.S) {
                        composer2.k(typeKey);
                    } else {
                        composer2.l0();
                    }
                    // The measure policy, locals, key hash, transform and modifier are written in
                    // the same order for the column here and for the box further down.
                    Slot slot = BookColumns.f;
                    ComposeLocalsKt.W(slot, composer2, columnPolicy);
                    Slot slot2 = BookColumns.e;
                    ComposeLocalsKt.W(slot2, composer2, locals);
                    Integer valueOf = Integer.valueOf(keyHash);
                    Slot slot3 = BookColumns.g;
                    ComposeLocalsKt.W(slot3, composer2, valueOf);
                    TransformLambda transformLambda = BookColumns.h;
                    ComposeLocalsKt.V(composer2, transformLambda);
                    Slot slot4 = BookColumns.d;
                    ComposeLocalsKt.W(slot4, composer2, materialized);
                    // Pads the heading box by 24 left, 24 right and 16 below, and aligns it with
                    // the column's horizontal bias.
                    Modifier2 headerModifier = ModifierPadding.S(ModifierCompanion.b, 24.0f, 0.0f, 24.0f, 16.0f, 2).d(new AlignmentElement(alignment));
                    IntrinsicMeasurePolicy boxPolicy = s71.d(ColorSpace2.topStart, false);
                    int keyHash2 = Long.hashCode(composer2.T);
                    p87 locals2 = composer2.l();
                    Modifier2 materialized2 = ModifierUtils.q(composer2, headerModifier);
                    composer2.c0();
                    if (composer2.S) {
                        composer2.k(typeKey);
                    } else {
                        composer2.l0();
                    }
                    ComposeLocalsKt.W(slot, composer2, boxPolicy);
                    ComposeLocalsKt.W(slot2, composer2, locals2);
                    StringUtils.applyCompose(keyHash2, composer2, slot3, composer2, transformLambda);
                    ComposeLocalsKt.W(slot4, composer2, materialized2);
                    // Builds the heading from the item's name; for an item named "X" the text is
                    // "确认删除X?".
                    String concatThreeWithBuilder = StringUtils.concatThreeWithBuilder("确认删除", this.item.getName(), "?");
                    ThemeKey themeKey = a76.a;
                    EpisodeOptions episodeOptions = ((ContentPadding) composer2.j(themeKey)).b.f;
                    g0a.b(concatThreeWithBuilder, null, ((ContentPadding) composer2.j(themeKey)).a.q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, episodeOptions, composer2, 0, 0, 131066);
                    // Closes the heading box node, so the body text and the action row that follow
                    // belong to the column.
                    composer2.p(true);
                    EpisodeOptions episodeOptions2 = ((ContentPadding) composer2.j(themeKey)).b.k;
                    g0a.b(this.title, ModifierPadding.S(ModifierCompanion.b, 24.0f, 0.0f, 24.0f, 0.0f, 10), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, episodeOptions2, composer2, 48, 0, 131068);
                    // The action row fills the full width and uses 24, 24 and 16 padding; the
                    // header and footer actions are handed to ActionsComposable with kind 1.
                    LayoutUtilsKt.d(ModifierPadding.S(PaddingsKt.d(ModifierCompanion.b, 1.0f), 24.0f, 24.0f, 16.0f, 0.0f, 8), Arrangements.b, null, null, 0, 0, ComposeLambdaFactory.A(-1352765681, new ActionsComposable(this.header, this.footer, 1), composer2), composer2, 1572912, 60);
                    composer2.p(true);
                } else {
                    composer2.R();
                }
                return unit;
        }
    }
}
