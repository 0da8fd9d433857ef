/*
 * UI content function that takes a composer and an Integer change mask and draws one of four parts
 * of a dialog, chosen by variant. Variants 1 and 2 draw a surface with the dialog shape around a
 * remembered MetadataEditorContent of variant 0 or 3 built from the same states and callbacks.
 * Variant 0 builds a padded column with a title box, two text fields bound to firstState and
 * secondState, and a button row. Every other variant builds a column with a title, a message, two
 * checkbox rows bound to the same states as booleans, and a button row. Both button rows hand
 * onDismiss, onConfirm and both states to DialogButtons.
 */
package unnamed;

public final class MetadataEditorContent implements TwoArgFunction {
    /**
     * 0 and 3 draw form content, 1 and 2 wrap them in a surface, and any value other than 0, 1 and
     * 2 falls to the checkbox form.
     */
    public final int variant;
    /**
     * Holds the name String in variant 0 and the first checkbox Boolean in the checkbox form; the
     * casts below require that type.
     */
    public final MutableState firstState;
    /**
     * Holds the link String in variant 0 and the second checkbox Boolean in the checkbox form.
     */
    public final MutableState secondState;
    /**
     * Neither callback is called here; both are only passed on to DialogButtons and to nested
     * content.
     */
    public final NoArgFunction onDismiss;
    public final TwoArgFunction onConfirm;

    /**
     * The two states come last in the argument list although they are declared first among the
     * fields.
     */
    public MetadataEditorContent(int variant, NoArgFunction onDismiss, TwoArgFunction onConfirm, MutableState firstState,
            MutableState secondState) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    /**
     * o must be the UiComposer and o1 the Integer mask; each variant returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        // Compared by identity with rememberedValue() to spot a slot where no object has been
        // stored yet.
        EmptySlot empty = SlotMarkers.EMPTY;
        VerticalArrangement top = LayoutUtilsKt.TOP;
        UnitValue unit = UnitValue.INSTANCE;
        // Stays false, so the conditions in variants 1 and 2 come down to (changed & 3) != 2, as
        // in the other two.
        boolean z = false;
        switch (variant) {
            case 0:
                {
                    // Source form: title, name field, link field and the button row
                    UiComposer composer = (UiComposer) o;
                    int changed = (Integer) o1;
                    // The second argument is false only when the low two bits of changed equal 2:
                    // changed = 6 gives 6 & 3 = 2, while 0 or 1 give true; when shouldExecute
                    // returns false the whole group is skipped.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        // Outer column padded by 24.0F before the modifier is materialized against
                        // the composer.
                        UiModifier columnModifier = PaddingModifiers.padding(modifier, 24.0F);
                        HorizontalAlignment start = Alignments.START;
                        // Column arranged from the top, with children aligned to the start edge.
                        ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0);
                        // Long.hashCode folds the 64-bit compound key into an int by XORing its
                        // high and low 32 bits.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        NodeFactory factory = UiNodeOps.CONSTRUCTOR;
                        // Each node follows the same order: start, create when inserting or reuse
                        // otherwise, then set measure policy, locals and key hash, run the update,
                        // set the modifier; the closing end(true) for this column comes after the
                        // button row.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = UiNodeOps.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        // Boxed so it can be passed to the generic setter.
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        NodeUpdate updateNode = UiNodeOps.UPDATE_NODE;
                        NodeUpdater.update(composer, updateNode);
                        NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materialized);
                        // Title box: only the fourth padding value, 16.0F, is nonzero, and the box
                        // keeps the column's start alignment.
                        UiModifier boxModifier = PaddingModifiers.paddingOf(modifier,
                                PaddingModifiers.paddingValues(0.0F, 0.0F, 0.0F, 16.0F, 7))
                                .then(new HorizontalAlignModifier(start));
                        // Box content is anchored at the top start.
                        LayoutPolicy boxPolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues boxLocals = composer.currentLocalMap();
                        UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocals, composer, boxLocals);
                        // Takes the same key-hash setter and node update that the column applied
                        // in two separate calls.
                        NodeHashHelper.apply(boxKeyHash, composer, setKeyHash, composer, updateNode);
                        NodeUpdater.set(setModifier, composer, boxMaterialized);
                        LocalKey themeKey = LocalContext.THEME;
                        // The theme local is consumed separately for the style and for the
                        // onSurface color.
                        TextStyleData titleStyle = ((AppTheme) composer.consume(themeKey)).typography.headlineSmall;
                        // Only the text, color and style are set; the other arguments keep zero or
                        // null values.
                        TextComponents.text("\u6765\u6e90", null, ((AppTheme) composer.consume(themeKey)).colors.onSurface, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131066);
                        // Closes the title box; the column stays open.
                        composer.end(true);
                        MutableState nameState = this.firstState;
                        // The cast needs firstState to hold a String while this variant is drawn.
                        String name = (String) nameState.getValue();
                        UiModifier nameModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        KeyboardSettings nameKeyboard = new KeyboardSettings(1, 6, 115);
                        ComposeLambda nameContent = EditorLambdas.NAME_FIELD_CONTENT;
                        // rememberedValue() takes no key, so slots are matched by call order; the
                        // setter is made once and reused on later passes, and the order of these
                        // calls must stay fixed.
                        Object nameSetter = composer.rememberedValue();
                        if (nameSetter == empty) {
                            // TextStateSetter bound to nameState with variant 2; the link field
                            // uses variant 3.
                            nameSetter = new TextStateSetter(nameState, 2);
                            composer.updateRememberedValue(nameSetter);
                        }
                        // Full-width field with the first label string, the current name and the
                        // remembered setter as its callback.
                        TextFields.field(nameModifier, "\u540d\u79f0", name, false, false, null, nameContent, nameKeyboard,
                                null, false, 0, 0, (Function1) nameSetter, composer, 113246262, 3072, 7800);
                        MutableState urlState = this.secondState;
                        String url = (String) urlState.getValue();
                        UiModifier urlModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        // Settings differ from the name field's: 1, 0, 123 here against 1, 6, 115
                        // there.
                        KeyboardSettings urlKeyboard = new KeyboardSettings(1, 0, 123);
                        ComposeLambda urlContent = EditorLambdas.URL_FIELD_CONTENT;
                        Object urlSetter = composer.rememberedValue();
                        if (urlSetter == empty) {
                            urlSetter = new TextStateSetter(urlState, 3);
                            composer.updateRememberedValue(urlSetter);
                        }
                        TextFields.field(urlModifier, "\u94fe\u63a5\u5730\u5740", url, false, false, null, urlContent,
                                urlKeyboard, null, false, 0, 0, (Function1) urlSetter, composer, 113246262, 3072, 7800);
                        // Full width, with 24.0F as the only nonzero padding value.
                        UiModifier buttonsModifier = PaddingModifiers.paddingEach(
                                SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 24.0F, 0.0F, 0.0F, 13);
                        // DialogButtons variant 1 gets both callbacks and the two text states,
                        // name first; the checkbox form uses variant 2 and passes its states in
                        // the opposite order.
                        ComposeLambda buttons = LambdaFactory.remember(2072169989,
                                new DialogButtons(1, this.onDismiss, this.onConfirm, nameState, urlState), composer);
                        // Buttons are arranged toward the end of the row.
                        LambdaLayout5L.row(buttonsModifier, LayoutUtilsKt.END, null, null, 0, 0, buttons, composer,
                                1572918, 60);
                        // Closes the outer column opened at the top of this variant.
                        composer.end(true);
                    } else {
                        // On a skip neither state is read and no node is touched.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Dialog surface around the source form
                    UiComposer composer = (UiComposer) o;
                    int changed = (Integer) o1;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        // The surface content is a remembered MetadataEditorContent of variant 0
                        // that shares the callbacks and states; the integer given to remember
                        // differs per call site, so each remembered lambda has its own key.
                        Surfaces.surface(null, ShapeTokens.DIALOG, 0L, 0L, 0.0F, 4.0F, null,
                                LambdaFactory.remember(1258367872, new MetadataEditorContent(0, this.onDismiss,
                                        this.onConfirm, this.firstState, this.secondState), composer),
                                composer, 12779520, 93);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Dialog surface around the batch progress form
                    UiComposer composer = (UiComposer) o;
                    int changed = (Integer) o1;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        // Same surface as variant 1, but the content is variant 3, the checkbox
                        // form.
                        Surfaces.surface(null, ShapeTokens.DIALOG, 0L, 0L, 0.0F, 4.0F, null,
                                LambdaFactory.remember(-199181160, new MetadataEditorContent(3, this.onDismiss,
                                        this.onConfirm, this.firstState, this.secondState), composer),
                                composer, 12779520, 93);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Batch progress form: title, message, two checkbox rows and the button row
                    UiComposer composer = (UiComposer) o;
                    int changed = (Integer) o1;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        // Symmetric padding with values 0.0F and 24.0F, unlike the uniform 24.0F
                        // of the text-field form.
                        UiModifier columnModifier = PaddingModifiers.paddingSymmetric(modifier, 0.0F, 24.0F, 1);
                        HorizontalAlignment start = Alignments.START;
                        ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        NodeFactory factory = UiNodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = UiNodeOps.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        NodeUpdate updateNode = UiNodeOps.UPDATE_NODE;
                        NodeUpdater.update(composer, updateNode);
                        NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materialized);
                        // Title box padding: 24.0F, 0.0F, 24.0F, 16.0F.
                        UiModifier boxModifier = PaddingModifiers.paddingEach(modifier, 24.0F, 0.0F, 24.0F, 16.0F, 2)
                                .then(new HorizontalAlignModifier(start));
                        LayoutPolicy boxPolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues boxLocals = composer.currentLocalMap();
                        UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocals, composer, boxLocals);
                        NodeHashHelper.apply(boxKeyHash, composer, setKeyHash, composer, updateNode);
                        NodeUpdater.set(setModifier, composer, boxMaterialized);
                        LocalKey themeKey = LocalContext.THEME;
                        TextStyleData titleStyle = ((AppTheme) composer.consume(themeKey)).typography.headlineSmall;
                        // Title drawn like the one in variant 0: headlineSmall with the onSurface
                        // color.
                        TextComponents.text("\u6279\u91cf\u66f4\u65b0\u8fdb\u5ea6", null,
                                ((AppTheme) composer.consume(themeKey)).colors.onSurface, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, titleStyle, composer, 6, 0, 131066);
                        composer.end(true);
                        // The message is not wrapped in a box; its padding goes straight onto the
                        // text modifier and it uses bodyMedium.
                        TextStyleData bodyStyle = ((AppTheme) composer.consume(themeKey)).typography.bodyMedium;
                        TextComponents.text("\u6839\u636e\u5f71\u7247\u7684\u96c6\u6570\u6570\u636e\u66f4\u65b0\u8fdb\u5ea6\uff08\u53ea\u6709\u8fdb\u5ea6\u7c7b\u578b\u4e3a\u3010\u96c6\u6570\u3011\u7684\u6570\u636e\u624d\u4f1a\u66f4\u65b0\uff09\uff0c\u786e\u5b9a\u8981\u7ee7\u7eed\u5417\uff1f",
                                PaddingModifiers.paddingEach(modifier, 24.0F, 0.0F, 24.0F, 0.0F, 10), 0L, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 131068);
                        // Both checkbox rows center their children vertically and start at the
                        // start edge.
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        UiModifier firstRowModifier = PaddingModifiers.paddingEach(modifier, 12.0F, 24.0F, 24.0F, 0.0F, 8);
                        HorizontalArrangement startArrangement = LayoutUtilsKt.START;
                        // Row policy reuses the start arrangement and vertical centering for the
                        // first checkbox row.
                        RowPolicy firstRowPolicy = RowPolicies.measurePolicy(startArrangement, centerVertically, composer, 48);
                        int firstRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues firstRowLocals = composer.currentLocalMap();
                        UiModifier firstRowMaterialized = ModifierMaterializer.materialize(composer, firstRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, firstRowPolicy);
                        NodeUpdater.set(setLocals, composer, firstRowLocals);
                        NodeHashHelper.apply(firstRowKeyHash, composer, setKeyHash, composer, updateNode);
                        NodeUpdater.set(setModifier, composer, firstRowMaterialized);
                        MutableState emptyTitleOnlyState = this.firstState;
                        // Unboxing needs firstState to hold a Boolean here: a String throws
                        // ClassCastException and null throws NullPointerException.
                        boolean emptyTitleOnly = (Boolean) emptyTitleOnlyState.getValue();
                        // Remembered slots in this variant are read in a fixed order: setter, then
                        // toggle for the first row, and the same again for the second.
                        Object emptyTitleOnlySetter = composer.rememberedValue();
                        if (emptyTitleOnlySetter == empty) {
                            // CheckedStateSetter serves the checkbox itself; CheckedStateToggle
                            // below is attached to the label as a click action, so taps on the
                            // text act on the same state.
                            emptyTitleOnlySetter = new CheckedStateSetter(emptyTitleOnlyState, 8);
                            composer.updateRememberedValue(emptyTitleOnlySetter);
                        }
                        Checkboxes.checkbox(emptyTitleOnly, (Function1) emptyTitleOnlySetter, null, false, null, composer, 48);
                        TextStyleData labelStyle = ((AppTheme) composer.consume(themeKey)).typography.labelLarge;
                        FontWeightSpec weight = FontWeightSpec.W600;
                        // The copy keeps labelLarge and sets only the font weight to W600.
                        TextStyleData emptyTitleOnlyLabelStyle = TextStyleData.copy(labelStyle, 0L, 0L, weight, null, null,
                                0L, 0L, null, 16777211);
                        Object emptyTitleOnlyToggle = composer.rememberedValue();
                        if (emptyTitleOnlyToggle == empty) {
                            emptyTitleOnlyToggle = new CheckedStateToggle(emptyTitleOnlyState, 1);
                            composer.updateRememberedValue(emptyTitleOnlyToggle);
                        }
                        // The label is made clickable with the remembered toggle, so it does not
                        // need its own interaction state.
                        TextComponents.text("\u53ea\u66f4\u65b0\u5f53\u524d\u6807\u9898\u4e3a\u7a7a\u7684\u8bb0\u5f55",
                                ClickModifiers.clickable(modifier, false, null, null, (NoArgFunction) emptyTitleOnlyToggle, 15),
                                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, emptyTitleOnlyLabelStyle, composer,
                                6, 0, 131068);
                        // Closes the first checkbox row.
                        composer.end(true);
                        // Second row has no top padding, unlike the first row's 24.0F.
                        UiModifier secondRowModifier = PaddingModifiers.paddingEach(modifier, 12.0F, 0.0F, 24.0F, 0.0F, 10);
                        RowPolicy secondRowPolicy = RowPolicies.measurePolicy(startArrangement, centerVertically, composer, 48);
                        int secondRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues secondRowLocals = composer.currentLocalMap();
                        UiModifier secondRowMaterialized = ModifierMaterializer.materialize(composer, secondRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, secondRowPolicy);
                        NodeUpdater.set(setLocals, composer, secondRowLocals);
                        NodeHashHelper.apply(secondRowKeyHash, composer, setKeyHash, composer, updateNode);
                        NodeUpdater.set(setModifier, composer, secondRowMaterialized);
                        MutableState useMaxProgressState = this.secondState;
                        // Same Boolean rule as the first row, this time for secondState.
                        boolean useMaxProgress = (Boolean) useMaxProgressState.getValue();
                        Object useMaxProgressSetter = composer.rememberedValue();
                        if (useMaxProgressSetter == empty) {
                            useMaxProgressSetter = new CheckedStateSetter(useMaxProgressState, 9);
                            composer.updateRememberedValue(useMaxProgressSetter);
                        }
                        Checkboxes.checkbox(useMaxProgress, (Function1) useMaxProgressSetter, null, false, null, composer, 48);
                        // Rebuilt from the theme instead of reusing the first row's style, and
                        // gives the same W600 result.
                        TextStyleData useMaxProgressLabelStyle = TextStyleData.copy(
                                ((AppTheme) composer.consume(themeKey)).typography.labelLarge, 0L, 0L, weight, null, null,
                                0L, 0L, null, 16777211);
                        Object useMaxProgressToggle = composer.rememberedValue();
                        if (useMaxProgressToggle == empty) {
                            useMaxProgressToggle = new CheckedStateToggle(useMaxProgressState, 2);
                            composer.updateRememberedValue(useMaxProgressToggle);
                        }
                        // Second label, wired to secondState in the same way the first is wired to
                        // firstState.
                        TextComponents.text("\u4f7f\u7528\u6700\u5927\u8fdb\u5ea6\u4f5c\u4e3a\u672c\u5f71\u7247\u7684\u5f53\u524d\u8fdb\u5ea6",
                                ClickModifiers.clickable(modifier, false, null, null, (NoArgFunction) useMaxProgressToggle, 15),
                                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, useMaxProgressLabelStyle, composer,
                                6, 0, 131068);
                        // Closes the second checkbox row.
                        composer.end(true);
                        UiModifier buttonsModifier = PaddingModifiers.paddingEach(
                                SizeModifiers.fillMaxWidth(modifier, 1.0F), 24.0F, 24.0F, 16.0F, 0.0F, 8);
                        // States go to DialogButtons variant 2 as secondState first, then
                        // firstState.
                        ComposeLambda buttons = LambdaFactory.remember(754820957,
                                new DialogButtons(2, this.onDismiss, this.onConfirm, useMaxProgressState,
                                        emptyTitleOnlyState),
                                composer);
                        LambdaLayout5L.row(buttonsModifier, LayoutUtilsKt.END, null, null, 0, 0, buttons, composer,
                                1572912, 60);
                        // Closes the outer column of the checkbox form.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
