/*
 * Renders one of two list-row layouts into a UiComposer, chosen by the mode the constructor set.
 * Mode 0 draws a padded row with a 40-unit square image, a column of two theme-styled texts, and
 * edit and search icon buttons. Mode 1 draws a full-width row with a column holding a bold title
 * and a "first - second" line, followed by delete and edit buttons. Each row and column node is
 * started, given its measure policy, locals, key hash and modifier, and closed in nesting order.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class ItemRowContent2 implements ComposeLambda10 {
    public final String leadingText;
    public final ComposeAction firstAction;
    public final ComposeAction secondAction;
    public final String firstText;
    public final String secondText;
    /**
     * Either 0 or 1, fixed by which constructor ran; any value other than 0 takes the default
     * branch of render.
     */
    public final int mode;

    /**
     * Taking the two actions first selects mode 1; only the parameter order tells this constructor
     * apart from the other one.
     */
    public ItemRowContent2(ComposeAction firstAction, ComposeAction secondAction, String leadingText, String firstText, String secondText) {
        this.mode = 1;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.leadingText = leadingText;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Taking the leading text first selects mode 0; the same fields are stored either way.
     */
    public ItemRowContent2(String leadingText, ComposeAction firstAction, ComposeAction secondAction, String firstText, String secondText) {
        this.mode = 0;
        this.leadingText = leadingText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final Object render(Object p1, Object p2, Object p3) {
        // Values both layouts need are read once before the branch.
        UnitValue unit = UnitValue.INSTANCE;
        VerticalArrangement columnArrangement = Arrangements.columnDefault;
        HorizontalArrangement rowArrangement = Arrangements.rowDefault;
        switch (this.mode) {
            case 0: {
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                // p2 is the composer and p3 the changed mask; when changed & 0x11 is exactly 16
                // (for example changed = 16) the second argument is false, and if shouldExecute
                // then returns false the content already emitted is kept by skipping to the group
                // end.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    Modifier2 rowModifier = Paddings.symmetric(base, 8.0F, 4.0F);
                    RowLayoutPolicy rowPolicy = RowPolicies.measurePolicy(rowArrangement, Alignments.rowAlignment, composer, 48);
                    // The composer's long compound key is folded to an int with Long.hashCode and
                    // stored on the node as its key hash.
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocals = composer.currentLocalMap();
                    Modifier2 rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    NodeFactory nodeFactory = UiNodeSetters.factory;
                    // A node is created on first composition, when the composer is inserting, and
                    // the existing node is reused on recomposition; the setters that follow then
                    // update it in place.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                    NodeUpdates.set(setLocalMap, composer, rowLocals);
                    NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                    NodeUpdates.set(setKeyHash, composer, rowKeyHash);
                    NodeCheck nodeCheck = UiNodeSetters.nodeCheck;
                    NodeUpdates.applyCheck(composer, nodeCheck);
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    NodeUpdates.set(setModifier, composer, rowMaterialized);
                    // The image gets a 40 by 40 square modifier, leadingText as its first argument
                    // and the string "avatar".
                    Modifier2 avatarModifier = Sizes.square(base, 40.0F);
                    ImageScale avatarScale = ImageScales.avatarScale;
                    RemoteImage.show(this.leadingText, avatarModifier, null, "avatar", null, null, avatarScale, 0.0F, 0L, null, false, composer, 3120, 0, 4020);
                    // The column gets weight 1 and 8 units of horizontal padding, so it takes the
                    // row width left over by the image and the buttons.
                    Modifier2 columnModifier = Paddings.symmetricWithDefaults(new WeightModifier(1.0F, true), 8.0F, 0.0F, 2);
                    ColumnLayoutPolicy columnPolicy = ColumnPolicies.measurePolicy(columnArrangement, Alignments.columnAlignment, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocals = composer.currentLocalMap();
                    Modifier2 columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdates.set(setLocalMap, composer, columnLocals);
                    // The column's key hash goes through a helper given the same key-hash setter
                    // and node check used for the row.
                    NodeHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, nodeCheck);
                    NodeUpdates.set(setModifier, composer, columnMaterialized);
                    ThemeKey themeKey = ThemeLocals.theme;
                    // Both texts take typography and colors from the theme local, primaryText for
                    // the first line and secondaryText for the second.
                    EpisodeOptions firstStyle = ((ThemeValues) composer.consume(themeKey)).typography.smallBodyStyle;
                    long firstColor = ((ThemeValues) composer.consume(themeKey)).colors.primaryText;
                    Texts.text(this.firstText, null, firstColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, firstStyle, composer, 0, 24576,
                            114682);
                    EpisodeOptions secondStyle = ((ThemeValues) composer.consume(themeKey)).typography.smallLabelStyle;
                    long secondColor = ((ThemeValues) composer.consume(themeKey)).colors.secondaryText;
                    Texts.text(this.secondText, null, secondColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, secondStyle, composer, 0, 24960,
                            110586);
                    // Closes the column node, so the icon buttons that follow become children of
                    // the row rather than of the column.
                    composer.endGroup(true);
                    // In this layout firstAction drives the edit button and secondAction the
                    // search button, which also gets 8 units of padding on one side.
                    IconButtons.iconButton(null, this.firstAction, false, R.drawable.rounded_edit_24, null, composer, 0, 53);
                    IconButtons.iconButton(Paddings.sidesWithDefaults(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), this.secondAction, false, R.drawable.rounded_search_24, null,
                            composer, 6, 52);
                    // Closes the row node opened at the start of this branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    // The row fills the full width and is padded 16 units on every side, unlike
                    // the symmetric 8 by 4 padding of mode 0.
                    Modifier2 rowModifier = Paddings.all(Sizes.fillWidth(base, 1.0F), 16.0F);
                    RowLayoutPolicy rowPolicy = RowPolicies.measurePolicy(rowArrangement, Alignments.rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocals = composer.currentLocalMap();
                    Modifier2 rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    NodeFactory nodeFactory = UiNodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                    NodeUpdates.set(setLocalMap, composer, rowLocals);
                    NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                    NodeUpdates.set(setKeyHash, composer, rowKeyHash);
                    NodeCheck nodeCheck = UiNodeSetters.nodeCheck;
                    NodeUpdates.applyCheck(composer, nodeCheck);
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    NodeUpdates.set(setModifier, composer, rowMaterialized);
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnLayoutPolicy columnPolicy = ColumnPolicies.measurePolicy(columnArrangement, Alignments.columnAlignment, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocals = composer.currentLocalMap();
                    // Here the weight modifier alone is materialized for the column, with no
                    // padding.
                    Modifier2 columnMaterialized = ModifierMaterializer.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdates.set(setLocalMap, composer, columnLocals);
                    NodeHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, nodeCheck);
                    NodeUpdates.set(setModifier, composer, columnMaterialized);
                    ThemeKey themeKey = ThemeLocals.theme;
                    EpisodeOptions titleStyle = ((ThemeValues) composer.consume(themeKey)).typography.titleStyle;
                    FontThickness strong = FontThickness.strong;
                    // leadingText is the title, drawn in the theme's title style with strong font
                    // weight.
                    Texts.text(this.leadingText, null, 0L, 0L, strong, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0,
                            131006);
                    Spacers.spacer(composer, Sizes.height(base, 8.0F));
                    // The two texts are joined with " - ", so "Ep 3" and "Sunday" give "Ep 3 -
                    // Sunday"; a null field shows as the word null through string concatenation.
                    Texts.text(this.firstText + " - " + this.secondText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((ThemeValues) composer.consume(themeKey)).typography.bodyStyle, composer, 0, 0, 131070);
                    composer.endGroup(true);
                    // Here firstAction drives the delete button and secondAction the edit button,
                    // so firstAction plays a different role than in mode 0.
                    IconButtons.plainIconButton(R.drawable.rounded_delete_24, 0, 45, 0L, this.firstAction, composer, null, null, false);
                    IconButtons.plainIconButton(R.drawable.rounded_edit_24, 0, 45, 0L, this.secondAction, composer, null, null, false);
                    // Closes the row after both buttons have been emitted inside it.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
