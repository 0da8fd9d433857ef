/*
 * Composable content for a settings row with a switch, in two variants chosen by switchIndex.
 * Variant 0 forwards title, enabled and content to ChannelFactory.renderProgressSetting. Variant 1
 * emits the row itself: a padded full-width row holding a column, followed by a ToggleSwitch that
 * shows enabled and reports to content. The column holds a fixed section label, a spacer of height
 * 4 and the title in the theme's body style.
 */
package unnamed;

public final class ProgressSettingContent implements BinaryFunction {
    public final int switchIndex;
    public final String title;
    public final boolean enabled;
    public final UnaryFunction content;

    /**
     * Selects variant 0 and takes the title first; the other constructor takes the title last and
     * selects variant 1.
     */
    public ProgressSettingContent(String str, boolean z, UnaryFunction function, int i) {
        this.switchIndex = 0;
        this.title = str;
        this.enabled = z;
        this.content = function;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        int i = this.switchIndex;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0: {
                UiComposer composer = (UiComposer) left;
                ((Integer) right).getClass();
                // This variant passes a constant mask of 1 instead of a stored change mask.
                int flags = ComposeKeys.updateChangedFlags(1);
                ChannelFactory.renderProgressSetting(this.title, this.enabled, this.content, composer, flags);
                return unitValue;
            }
            default: {
                UiComposer composer = (UiComposer) left;
                int changed = (Integer) right;
                // Here right is read as the change mask. When its low two bits equal 2, the second
                // argument is false, and if shouldExecute then returns false, skipToGroupEnd skips
                // the whole body. A mask of 2 can therefore be skipped, while 0 or 3 passes true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Outer row: label column on the left, switch on the right
                    Modifier2 base = Modifier2.EMPTY;
                    Rule rowModifier = ModifierFactory.padding(SizeModifiers.fillWidth(base, 1.0F), 16.0F);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    RowPolicy rowPolicy = RowMeasurePolicies.create(Arrangements.startAligned, centerVertically, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalsMap rowLocals = composer.currentLocals();
                    Rule rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeOps.constructor;
                    // Each layout node is opened with startNode, then created when the composer is
                    // inserting and reused otherwise. The measure policy, locals, key hash and
                    // modifier are then written onto that node in this order.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.reuseNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
                    NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocals = UiNodeOps.setLocals;
                    NodeUpdates.set(setLocals, composer, rowLocals);
                    Integer rowKey = rowKeyHash;
                    NodeSetter setKeyHash = UiNodeOps.setKeyHash;
                    NodeUpdates.set(setKeyHash, composer, rowKey);
                    NodeHook keyHashHook = UiNodeOps.keyHashHook;
                    NodeUpdates.apply(composer, keyHashHook);
                    NodeSetter setModifier = UiNodeOps.setModifier;
                    NodeUpdates.set(setModifier, composer, rowMaterialized);
                    // Inner column with the label and the title text
                    ColumnPolicy columnPolicy = ColumnMeasurePolicies.create(Arrangements.topAligned, Alignments.start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalsMap columnLocals = composer.currentLocals();
                    Rule columnMaterialized = ModifierUtils.materialize(composer, base);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdates.set(setLocals, composer, columnLocals);
                    // Sets the key hash and runs the same hook as for the row, through a helper.
                    StringUtils.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashHook);
                    NodeUpdates.set(setModifier, composer, columnMaterialized);
                    SectionLabel.show("设为最新进度", null, null, 0L, composer, 6, 30);
                    CommonHelpers.addSpacer(composer, SizeModifiers.height(base, 4.0F));
                    LocalKey themeLocal = ThemeLocals.theme;
                    // Both the text color and the body text style are read from the AppTheme
                    // supplied through themeLocal.
                    long textColor = ((AppTheme) composer.consume(themeLocal)).colors.textColor;
                    TextStyleSpec bodyText = ((AppTheme) composer.consume(themeLocal)).typography.bodyText;
                    StyledText.show(this.title, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyText, composer, 0, 0, 131066);
                    // Closing the column before the switch is rendered makes the switch a sibling
                    // of the column inside the row; the final endNode closes the row.
                    composer.endNode(true);
                    ToggleSwitch.render(this.enabled, this.content, null, false, null, composer, 0, 124);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }

    public ProgressSettingContent(boolean z, UnaryFunction function, String str) {
        this.switchIndex = 1;
        this.enabled = z;
        this.content = function;
        this.title = str;
    }
}
