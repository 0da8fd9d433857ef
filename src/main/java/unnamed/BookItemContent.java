/*
 * Draws one book entry as a card layout through a composer, picking one of four arrangements by
 * `kind`: 0, 1, 2, or any other value. Each call to invoke receives the composer and an integer of
 * change flags. It then either builds the whole layout or jumps to the end of its group, and it
 * always returns the unit value. Every arrangement opens nested layout nodes in the same order:
 * start a reusable node, create it or reuse it, then write the measure policy, the locals, the key
 * hash, the setup callback and the modifier. The optional text blocks are drawn only when their
 * strings are not blank, and each sits in its own keyed group. The fields are final and set once
 * by a constructor, so every recomposition of one instance draws the same book with the same
 * colors.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

/**
 * Implements BinaryFunction, whose invoke takes the composer and the change flags as plain Objects
 * and returns the unit value.
 */
public final class BookItemContent implements BinaryFunction {
    /**
     * Selects the layout in invoke: 0, 1 and 2 each have their own case, and every other value,
     * negative ones included, falls to the default layout.
     */
    public final int kind;
    /**
     * The entry being drawn; its title, tag, excerpt, source, note, date, cover URL, avatar URL
     * and user name are read directly in invoke.
     */
    public final BookUiState book;
    public final long textColor;
    /**
     * The three colors are not tied to fixed roles; each case passes them to different elements,
     * so check the case you are changing before you swap them.
     */
    public final long accentColor;
    public final long subtitleColor;
    /**
     * Line cap handed to the excerpt and note texts in every layout; titles and source lines get
     * fixed values in that argument slot instead.
     */
    public final int maxLines;

    /**
     * Full constructor that takes the layout kind as its last argument; the others are stored
     * unchanged, with no range check on kind or maxLines.
     */
    public BookItemContent(BookUiState book, long textColor, long accentColor, long subtitleColor, int maxLines, int kind) {
        this.kind = kind;
        this.book = book;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.subtitleColor = subtitleColor;
        this.maxLines = maxLines;
    }

    /**
     * Shorter constructor that fixes kind at 0, the layout with the header row on top. The
     * parameters come in a different order from the full constructor, so callers must match them
     * by type and position.
     */
    public BookItemContent(int maxLines, long textColor, long accentColor, long subtitleColor, BookUiState book) {
        this.kind = 0;
        this.book = book;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.maxLines = maxLines;
        this.subtitleColor = subtitleColor;
    }

    /**
     * Each case returns the same unit object. A composerObject that is not a Composer, or a
     * changedObject that is not an Integer, throws ClassCastException; a null changedObject throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Shared return value for all four cases, including when they skip.
        UnitValue unit = UnitValue.INSTANCE;
        // Top vertical arrangement, used by every column measure policy here except the spaced
        // texts column in the default case.
        VerticalArrangement top = Arrangements.top;
        // A local copy of the field keeps the many field reads short; the book itself is not
        // modified.
        BookUiState book = this.book;
        // Each kind renders a different card layout for the same book entry
        switch (this.kind) {
            // Layout 0: a header row with avatar, name and date; then a row holding a 180-tall
            // cover and a column of title, tag, excerpt, source, divider and note.
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int change = (Integer) changedObject;
                    // Bits 0 and 1 of the change flags decide whether to draw. The second argument
                    // is false only when those two bits equal 2: for example 2 or 6 give false,
                    // while 0, 1 and 3 give true. When shouldExecute returns false, the else
                    // branch skips to the group end and nothing below runs.
                    if (composer.shouldExecute(change & 1, (change & 3) != 2)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        // Padding of 24 is applied first and the full-width fill wraps it; cases
                        // 1, 2 and the default build the same two steps in the reverse order.
                        UiModifier rootModifier = SizeModifiers.fillWidth(ModifierPadding.padding(modifier, 24.0F), 1.0F);
                        HorizontalAlignment start = Alignments.start;
                        // Column policy with top arrangement and start alignment; it is written
                        // into the node just below through setPolicy.
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        // Long.hashCode folds the 64-bit compound key into an int as (int)(v ^ (v
                        // >>> 32)); for example 0x1_0000_0002 gives 1 ^ 2 = 3. It and the locals
                        // map are read before the node starts, then stored on the node.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentCompositionLocalMap();
                        UiModifier materialized = ModifierUtils.materialize(composer, rootModifier);
                        ComposeLocals.instance.getClass();
                        NodeFactory factory = ComposeSlots.constructor;
                        // A node is created from the factory only while the composer is inserting,
                        // such as the first time this card appears; otherwise the node already in
                        // the slot is reused. Either way, the setters below must run after this
                        // call and before any child is emitted.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The setters are fetched once and reused for the nested row and info
                        // column below, so all three nodes are written through the same updaters.
                        NodeUpdater setPolicy = ComposeSlots.setMeasurePolicy;
                        BitPacking.set(setPolicy, composer, columnPolicy);
                        NodeUpdater setLocals = ComposeSlots.setLocals;
                        BitPacking.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater setKeyHash = ComposeSlots.setKeyHash;
                        BitPacking.set(setKeyHash, composer, keyHashValue);
                        SetupCallback onSetup = ComposeSlots.applyOnSetup;
                        // Runs the setup callback as part of node initialization; nested nodes get
                        // the same step through StringUtils.updateKeyHash.
                        BitPacking.initDefault(composer, onSetup);
                        NodeUpdater setModifier = ComposeSlots.setModifier;
                        BitPacking.set(setModifier, composer, materialized);
                        // Note and excerpt are read into locals because both are tested again
                        // later for the divider between them.
                        String avatarUrl = book.avatarUrl;
                        String note = book.note;
                        String excerpt = book.excerpt;
                        String userName = book.userName;
                        String date = book.date;
                        VerticalAlignment bottom = Alignments.bottom;
                        long color = this.textColor;
                        // Header line built from the avatar URL, user name and date in textColor,
                        // with bottom vertical alignment; the last two integers are flag masks for
                        // the callee.
                        OverlinesKt.title(avatarUrl, userName, date, color, null, bottom, true, composer, 1769472, 16);
                        // Adds a 16 spacer under the header, then returns a full-width modifier
                        // for the row that follows.
                        UiModifier rowModifier = StringUtils.spacerThenFill(modifier, 16.0F, composer, modifier, 1.0F);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        // Row with start arrangement and vertically centered children, so the
                        // cover and the info column line up along their middles.
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocals = composer.currentCompositionLocalMap();
                        UiModifier rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        BitPacking.set(setPolicy, composer, rowPolicy);
                        BitPacking.set(setLocals, composer, rowLocals);
                        // Nested-node counterpart of the key-hash write and setup call done on the
                        // root column above, taking the same updater and callback.
                        StringUtils.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, onSetup);
                        BitPacking.set(setModifier, composer, rowMaterialized);
                        // Cover 180 high, with its width set through aspectRatio(0.6666667) from
                        // that height. A shadow of 6 uses shadowShape, while the image itself is
                        // clipped with coverShape.
                        DpUtils.coverImage(book.coverUrl,
                                Shadows.shadow(ComposableHelpersKt.aspectRatio(0.6666667F, SizeModifiers.height(modifier, 180.0F), true), 6.0F,
                                        ShapeDefaults.shadowShape),
                                null, null, null, null, ShapeDefaults.coverShape, 0.0F, 0L, null, false, composer, 0, 0, 4028);
                        // Info column padded by 16 on one side only; the trailing 14 is a mask the
                        // callee reads together with the four values.
                        UiModifier infoModifier = ModifierPadding.paddingEach(modifier, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                        ColumnMeasurePolicy infoPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap infoLocals = composer.currentCompositionLocalMap();
                        UiModifier infoMaterialized = ModifierUtils.materialize(composer, infoModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        BitPacking.set(setPolicy, composer, infoPolicy);
                        BitPacking.set(setLocals, composer, infoLocals);
                        StringUtils.updateKeyHash(infoKeyHash, composer, setKeyHash, composer, onSetup);
                        BitPacking.set(setModifier, composer, infoMaterialized);
                        String title = book.title;
                        ThemeLocalKey themeKey = ComposeLocal.theme;
                        TextStyle headingStyle = ((AppTheme) composer.consume(themeKey)).typography.heading;
                        // Title in textColor with the strong weight and the heading style; the
                        // slot that receives maxLines for other texts is fixed at 2 here.
                        SettingItemRow.text(title, null, color, 0L, FontWeights.strong, null, 0L, null, 0L, 2, false, 2, 0, null,
                                headingStyle, composer, 1572864, 24960, 110522);
                        // The tag label is drawn only for a non-blank tag; it reads the container
                        // and content colors from the theme palette rather than from this object's
                        // colors.
                        if (!Strings.isBlank(book.tag)) {
                            // Opens the tag's group, keyed 1090878415, and puts a 4 spacer above
                            // the label; the end(false) below closes it.
                            StringUtils.startGroupWithSpacer(composer, 1090878415, modifier, 4.0F, composer);
                            String tag = book.tag;
                            ColorLocalKey colorsKey = Theme.colors;
                            Labels.showRatingLabel(tag, null, null, ((ThemeColors) composer.consume(colorsKey)).palette.container,
                                    ((ThemeColors) composer.consume(colorsKey)).palette.content,
                                    ((ThemeColors) composer.consume(colorsKey)).palette.content, null, composer, 0, 198);
                            // Closes the group opened by startGroupWithSpacer; a missing end would
                            // leave the group structure unbalanced for every later sibling.
                            composer.end(false);
                        } else {
                            // The blank branch still opens and closes an empty group under its own
                            // key, so the composer can tell which branch ran when the tag changes
                            // between blank and filled.
                            composer.startReplaceGroup(1091346422);
                            composer.end(false);
                        }
                        // Blank covers null-free empty or whitespace-only strings as
                        // Strings.isBlank defines them; for example "  " counts as blank and hides
                        // the excerpt.
                        boolean excerptBlank = Strings.isBlank(excerpt);
                        int maxLines = this.maxLines;
                        FontFamily fontFamily = FontFamilies.secondary;
                        if (!excerptBlank) {
                            StringUtils.startGroupWithSpacer(composer, 1091422248, modifier, 16.0F, composer);
                            // Excerpt in textColor, limited to maxLines. Its style copies the
                            // theme body style with accentColor placed in one of the copy
                            // arguments; 16777213 is the callee's mask of which arguments to keep.
                            SettingItemRow.text(book.excerpt, null, color, 0L, null, fontFamily, 0L, null, 0L, 2, false, maxLines, 0, null,
                                    TextStyle.copy(((AppTheme) composer.consume(themeKey)).typography.body, 0L, this.accentColor, null, null,
                                            null, 0L, 0L, null, 16777213),
                                    composer, 0, 384, 110458);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1091927734);
                            composer.end(false);
                        }
                        // Source line only when non-blank, after an 8 spacer.
                        if (!Strings.isBlank(book.source)) {
                            StringUtils.startGroupWithSpacer(composer, 1091997050, modifier, 8.0F, composer);
                            String source = book.source;
                            TextStyle smallStyle = ((AppTheme) composer.consume(themeKey)).typography.small;
                            // Source fills the width and uses subtitleColor with the small style
                            // and no line limit.
                            SettingItemRow.text(source, SizeModifiers.fillWidth(modifier, 1.0F), this.subtitleColor, 0L, null, fontFamily, 0L,
                                    null, 0L, 0, false, 0, 0, null, smallStyle, composer, 48, 0, 130936);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1092423734);
                            composer.end(false);
                        }
                        // The divider appears only when both the note and the excerpt are
                        // non-blank, so a note alone sits directly under the source. For example,
                        // excerpt "a" with note "" gives no divider and no note.
                        if (!Strings.isBlank(note) && !Strings.isBlank(excerpt)) {
                            composer.startReplaceGroup(1092520764);
                            // Divider with vertical padding of 16 above and 8 below, using default
                            // color and thickness.
                            Dividers.divider(ModifierPadding.paddingEach(modifier, 0.0F, 16.0F, 0.0F, 8.0F, 5), 0.0F, 0L, composer, 6, 6);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1092638006);
                            composer.end(false);
                        }
                        // Note text in textColor with the body style, capped at the same maxLines
                        // as the excerpt.
                        if (!Strings.isBlank(note)) {
                            composer.startReplaceGroup(1092734044);
                            SettingItemRow.text(book.note, null, color, 0L, null, fontFamily, 0L, null, 0L, 2, false, maxLines, 0, null,
                                    ((AppTheme) composer.consume(themeKey)).typography.body, composer, 0, 384, 110458);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1093119126);
                            composer.end(false);
                        }
                        // Closes the three nodes opened in this case, the info column, the row and
                        // the root column, in one call.
                        GroupEnds.endNodes(composer, true, true, true);
                    } else {
                        // Reached when shouldExecute says the content is up to date; the composer
                        // moves past this group without emitting any node.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Layout 1: a row with the cover on one side and the app mark on the other; then
            // title, tag, a quoted excerpt, source, note and a footer header line.
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int change = (Integer) changedObject;
                    if (composer.shouldExecute(change & 1, (change & 3) != 2)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        // Fill width first, then 24 padding, the reverse of case 0's modifier
                        // order.
                        UiModifier rootModifier = ModifierPadding.padding(SizeModifiers.fillWidth(modifier, 1.0F), 24.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, Alignments.start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentCompositionLocalMap();
                        UiModifier materialized = ModifierUtils.materialize(composer, rootModifier);
                        ComposeLocals.instance.getClass();
                        NodeFactory factory = ComposeSlots.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater setPolicy = ComposeSlots.setMeasurePolicy;
                        BitPacking.set(setPolicy, composer, columnPolicy);
                        NodeUpdater setLocals = ComposeSlots.setLocals;
                        BitPacking.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater setKeyHash = ComposeSlots.setKeyHash;
                        BitPacking.set(setKeyHash, composer, keyHashValue);
                        SetupCallback onSetup = ComposeSlots.applyOnSetup;
                        BitPacking.initDefault(composer, onSetup);
                        NodeUpdater setModifier = ComposeSlots.setModifier;
                        BitPacking.set(setModifier, composer, materialized);
                        UiModifier rowModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                        // spaceBetween pushes the cover and the app mark to opposite ends of the
                        // full-width row.
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocals = composer.currentCompositionLocalMap();
                        UiModifier rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        BitPacking.set(setPolicy, composer, rowPolicy);
                        BitPacking.set(setLocals, composer, rowLocals);
                        StringUtils.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, onSetup);
                        BitPacking.set(setModifier, composer, rowMaterialized);
                        String coverUrl = book.coverUrl;
                        String note = book.note;
                        String excerpt = book.excerpt;
                        // Fixed cover box of 80 wide and 120 high; it gets a shadow of 1 in the
                        // same coverShape that clips the image.
                        UiModifier coverModifier = SizeModifiers.height(SizeModifiers.width(modifier, 80.0F), 120.0F);
                        Shape coverShape = ShapeDefaults.coverShape;
                        DpUtils.coverImage(coverUrl, Shadows.shadow(coverModifier, 1.0F, coverShape), null, null, null, null, coverShape, 0.0F,
                                0L, null, false, composer, 0, 0, 4028);
                        long color = this.textColor;
                        // App mark drawn in textColor, at the far end of the row.
                        ModifierPadding.appMark(color, null, 0L, composer, 0, 6);
                        // Closes the row node, which matches the end(true) calls used for nodes,
                        // and adds an 8 spacer before the title, so the title and everything after
                        // it belong to the root column.
                        NodeSpacers.endWithSpacer(composer, true, modifier, 8.0F, composer);
                        String title = book.title;
                        ThemeLocalKey themeKey = ComposeLocal.theme;
                        TextStyle headingStyle = ((AppTheme) composer.consume(themeKey)).typography.heading;
                        // The title passes 0L where other texts pass a color, so its color comes
                        // from the heading style or the callee's default, not from textColor.
                        SettingItemRow.text(title, null, 0L, 0L, FontWeights.strong, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle,
                                composer, 1572864, 0, 131006);
                        // The tag block repeats case 0's rule: a label with palette colors only
                        // for a non-blank tag, and an empty keyed group otherwise.
                        if (!Strings.isBlank(book.tag)) {
                            StringUtils.startGroupWithSpacer(composer, -817973675, modifier, 4.0F, composer);
                            String tag = book.tag;
                            ColorLocalKey colorsKey = Theme.colors;
                            Labels.showRatingLabel(tag, null, null, ((ThemeColors) composer.consume(colorsKey)).palette.container,
                                    ((ThemeColors) composer.consume(colorsKey)).palette.content,
                                    ((ThemeColors) composer.consume(colorsKey)).palette.content, null, composer, 0, 198);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-817567172);
                            composer.end(false);
                        }
                        // These locals are shared by the excerpt and note blocks below.
                        boolean excerptBlank = Strings.isBlank(excerpt);
                        long subtitleColor = this.subtitleColor;
                        int maxLines = this.maxLines;
                        FontFamily fontFamily = FontFamilies.secondary;
                        if (!excerptBlank) {
                            StringUtils.startGroupWithSpacer(composer, -817491222, modifier, 8.0F, composer);
                            // Quote icon of size 24, turned 180 degrees and shifted 4 along x,
                            // tinted with textColor; it is drawn only together with the excerpt.
                            Icons.icon(R.drawable.rounded_fill_format_quote_24dp,
                                    Offsets.offset(ImageComponent.rotate(SizeModifiers.size(modifier, 24.0F), 180.0F), 4.0F, 0.0F), null, color,
                                    composer, 48, 4);
                            String excerptText = book.excerpt;
                            TextStyle excerptStyle = TextStyle.copy(((AppTheme) composer.consume(themeKey)).typography.largeBody, 0L,
                                    this.accentColor, null, null, null, 0L, 0L, null, 16777213);
                            // Excerpt in subtitleColor at full width, styled from the large body
                            // style with accentColor placed through the copy, and capped at
                            // maxLines.
                            SettingItemRow.text(excerptText, SizeModifiers.fillWidth(modifier, 1.0F), subtitleColor, 0L, null, fontFamily, 0L, null,
                                    0L, 2, false, maxLines, 0, null, excerptStyle, composer, 48, 384, 110456);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-816735876);
                            composer.end(false);
                        }
                        if (!Strings.isBlank(book.source)) {
                            StringUtils.startGroupWithSpacer(composer, -816678464, modifier, 8.0F, composer);
                            // In this layout the source uses textColor, not subtitleColor as in
                            // case 0.
                            SettingItemRow.text(book.source, null, color, 0L, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null,
                                    ((AppTheme) composer.consume(themeKey)).typography.small, composer, 0, 0, 130938);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-816374788);
                            composer.end(false);
                        }
                        // Same rule as case 0: a divider only when both the note and the excerpt
                        // have text.
                        if (!Strings.isBlank(note) && !Strings.isBlank(excerpt)) {
                            composer.startReplaceGroup(-816285198);
                            Dividers.divider(ModifierPadding.paddingEach(modifier, 0.0F, 16.0F, 0.0F, 8.0F, 5), 0.0F, 0L, composer, 6, 6);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-816183332);
                            composer.end(false);
                        }
                        if (!Strings.isBlank(note)) {
                            composer.startReplaceGroup(-816105894);
                            // Note in subtitleColor with the body style, capped at maxLines.
                            SettingItemRow.text(book.note, null, subtitleColor, 0L, null, fontFamily, 0L, null, 0L, 2, false, maxLines, 0, null,
                                    ((AppTheme) composer.consume(themeKey)).typography.body, composer, 0, 384, 110458);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-815782564);
                            composer.end(false);
                        }
                        // A 32 gap separates the content from the footer.
                        Checks.spacer(composer, SizeModifiers.height(modifier, 32.0F));
                        // Avatar, name and date sit at the bottom here instead of the top, in
                        // subtitleColor and with the flag false rather than true as in case 0.
                        OverlinesKt.title(book.avatarUrl, book.userName, book.date, subtitleColor, null, null, false, composer, 0, 112);
                        // Closes the root column node; the row was already closed at the spacer
                        // call above.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Layout 2: a centered column with a full-width cover, a header, a rule, an optional
            // quoted excerpt, source, note and a date footer.
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    int change = (Integer) changedObject;
                    if (composer.shouldExecute(change & 1, (change & 3) != 2)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        UiModifier rootModifier = ModifierPadding.padding(SizeModifiers.fillWidth(modifier, 1.0F), 24.0F);
                        // Centered horizontal alignment puts the children in the middle unless a
                        // child sets its own alignment, as the quote icon does.
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, Alignments.centerHorizontally, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentCompositionLocalMap();
                        UiModifier materialized = ModifierUtils.materialize(composer, rootModifier);
                        ComposeLocals.instance.getClass();
                        NodeFactory factory = ComposeSlots.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The updaters are read from ComposeSlots inline here, because this case
                        // opens only one node and needs no locals for reuse.
                        BitPacking.set(ComposeSlots.setMeasurePolicy, composer, columnPolicy);
                        BitPacking.set(ComposeSlots.setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        BitPacking.set(ComposeSlots.setKeyHash, composer, keyHashValue);
                        BitPacking.initDefault(composer, ComposeSlots.applyOnSetup);
                        BitPacking.set(ComposeSlots.setModifier, composer, materialized);
                        String coverUrl = book.coverUrl;
                        String note = book.note;
                        String excerpt = book.excerpt;
                        // The cover fills the width, with its height set through
                        // aspectRatio(0.6666667) and false as the last argument, unlike the true
                        // used in case 0.
                        UiModifier coverModifier = ComposableHelpersKt.aspectRatio(0.6666667F, SizeModifiers.fillWidth(modifier, 1.0F), false);
                        // Remembered layout block for the cover image
                        Object layoutBlock = composer.rememberedValue();
                        // The SharedLambda is built only while the slot is empty and is then
                        // stored, so later recompositions hand withLayout the same object instead
                        // of a new one each time.
                        if (layoutBlock == ComposerState.EMPTY) {
                            layoutBlock = new SharedLambda(13);
                            composer.updateRememberedValue(layoutBlock);
                        }
                        // Cover image scaled with the fill content scale; no clip or shadow is
                        // applied in this layout.
                        ComposableRenderer.image(coverUrl, ChannelFactory.withLayout(coverModifier, (UnaryFunction) layoutBlock), null,
                                ContentScales.fill, null, null, false, composer, 3120, 1012);
                        Checks.spacer(composer, SizeModifiers.height(modifier, 16.0F));
                        String tag = book.tag;
                        String title = book.title;
                        long color = this.textColor;
                        // Header combining the tag and title in textColor; a blank tag is passed
                        // through unchanged and not tested here.
                        BookHeaders.header(tag, title, color, null, composer, 0);
                        // Full-width rule after a 16 spacer, in textColor with alpha 0.6.
                        Lines.line(StringUtils.spacerThenFill(modifier, 16.0F, composer, modifier, 1.0F), Colors.withAlpha(0.6F, color), 0.0F,
                                0.0F, 0.0F, composer, 6, 28);
                        boolean excerptBlank = Strings.isBlank(excerpt);
                        long accentColor = this.accentColor;
                        int maxLines = this.maxLines;
                        FontFamily fontFamily = FontFamilies.secondary;
                        if (!excerptBlank) {
                            // The excerpt group opens without a spacer; the icon's top padding of
                            // 16 provides the gap instead.
                            composer.startReplaceGroup(-2008521902);
                            UiModifier iconModifier = Offsets.offset(ImageComponent.rotate(
                                    SizeModifiers.size(ModifierPadding.paddingEach(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), 24.0F), 180.0F), 4.0F,
                                    0.0F);
                            HorizontalAlignment start = Alignments.start;
                            // AlignElement(start) moves the quote icon to the start edge even
                            // though the column centers its children.
                            Icons.icon(R.drawable.rounded_fill_format_quote_24dp, iconModifier.then(new AlignElement(start)), null, accentColor,
                                    composer, 0, 4);
                            String excerptText = book.excerpt;
                            TextStyle excerptStyle = TextStyle.copy(((AppTheme) composer.consume(ComposeLocal.theme)).typography.largeBody, 0L,
                                    this.subtitleColor, null, null, null, 0L, 0L, null, 16777213);
                            // Here the roles swap: the text color argument is textColor, and
                            // subtitleColor goes into the copied large body style.
                            SettingItemRow.text(excerptText, SizeModifiers.fillWidth(modifier, 1.0F), color, 0L, null, fontFamily, 0L, null, 0L, 2,
                                    false, maxLines, 0, null, excerptStyle, composer, 48, 384, 110456);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-2007730038);
                            composer.end(false);
                        }
                        if (!Strings.isBlank(book.source)) {
                            StringUtils.startGroupWithSpacer(composer, -2007669898, modifier, 8.0F, composer);
                            String source = book.source;
                            TextStyle smallStyle = ((AppTheme) composer.consume(ComposeLocal.theme)).typography.small;
                            // Source at full width in accentColor with the small style.
                            SettingItemRow.text(source, SizeModifiers.fillWidth(modifier, 1.0F), accentColor, 0L, null, fontFamily, 0L, null, 0L, 0,
                                    false, 0, 0, null, smallStyle, composer, 48, 0, 130936);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-2007312406);
                            composer.end(false);
                        }
                        // The divider again needs both the note and the excerpt to be non-blank.
                        if (!Strings.isBlank(note) && !Strings.isBlank(excerpt)) {
                            composer.startReplaceGroup(-2007222816);
                            Dividers.divider(ModifierPadding.paddingEach(modifier, 0.0F, 16.0F, 0.0F, 8.0F, 5), 0.0F, 0L, composer, 6, 6);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-2007120950);
                            composer.end(false);
                        }
                        if (!Strings.isBlank(note)) {
                            composer.startReplaceGroup(-2007041776);
                            String noteText = book.note;
                            TextStyle bodyStyle = ((AppTheme) composer.consume(ComposeLocal.theme)).typography.body;
                            // Full-width note in textColor, capped at maxLines.
                            SettingItemRow.text(noteText, SizeModifiers.fillWidth(modifier, 1.0F), color, 0L, null, fontFamily, 0L, null, 0L, 2,
                                    false, maxLines, 0, null, bodyStyle, composer, 48, 384, 110456);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-2006664630);
                            composer.end(false);
                        }
                        Checks.spacer(composer, SizeModifiers.height(modifier, 32.0F));
                        // Footer carrying the book date in accentColor.
                        ImageComponent.footerLine("", book.date, null, true, accentColor, composer, 3078, 4);
                        // Closes the root column, the only node this case opened.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Every other kind: a framed cover, a bordered box holding the header and an optional
            // text column, then the date and the app mark.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int change = (Integer) changedObject;
                    if (composer.shouldExecute(change & 1, (change & 3) != 2)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        UiModifier rootModifier = ModifierPadding.padding(SizeModifiers.fillWidth(modifier, 1.0F), 24.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, Alignments.centerHorizontally, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentCompositionLocalMap();
                        UiModifier materialized = ModifierUtils.materialize(composer, rootModifier);
                        ComposeLocals.instance.getClass();
                        NodeFactory factory = ComposeSlots.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater setPolicy = ComposeSlots.setMeasurePolicy;
                        BitPacking.set(setPolicy, composer, columnPolicy);
                        NodeUpdater setLocals = ComposeSlots.setLocals;
                        BitPacking.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater setKeyHash = ComposeSlots.setKeyHash;
                        BitPacking.set(setKeyHash, composer, keyHashValue);
                        SetupCallback onSetup = ComposeSlots.applyOnSetup;
                        BitPacking.initDefault(composer, onSetup);
                        NodeUpdater setModifier = ComposeSlots.setModifier;
                        BitPacking.set(setModifier, composer, materialized);
                        // A leading spacer of 24 sits above the cover only in this layout.
                        Checks.spacer(composer, SizeModifiers.height(modifier, 24.0F));
                        String coverUrl = book.coverUrl;
                        String note = book.note;
                        String excerpt = book.excerpt;
                        UiModifier coverModifier = ComposableHelpersKt.aspectRatio(0.6666667F, SizeModifiers.fillWidth(modifier, 1.0F), false);
                        long color = this.textColor;
                        // Border 1 wide in textColor, split into width and brush for the
                        // BorderElement below.
                        BorderSpec coverBorder = ComposableHelpersKt.borderStroke(1.0F, color);
                        Shape coverShape = CornerRadiusFactory.rounded(8.0F);
                        float coverBorderWidth = coverBorder.width;
                        Brush coverBorderBrush = coverBorder.brush;
                        // The border element is chained before the clip, and both use a corner
                        // radius of 8, so the frame and the clipped image share the same rounded
                        // outline.
                        ComposableRenderer.image(coverUrl,
                                Clips.clip(coverModifier.then(new BorderElement(coverBorderWidth, coverBorderBrush, coverShape)),
                                        CornerRadiusFactory.rounded(8.0F)),
                                null, ContentScales.fill, null, null, false, composer, 3072, 1012);
                        // A 48 spacer after the cover, then a full-width box.
                        UiModifier boxBase = StringUtils.spacerThenFill(modifier, 48.0F, composer, modifier, 1.0F);
                        BorderSpec boxBorder = ComposableHelpersKt.borderStroke(1.0F, color);
                        RectShape rectangle = Shapes.rectangle;
                        float boxBorderWidth = boxBorder.width;
                        Brush boxBorderBrush = boxBorder.brush;
                        // The box gets a 1 wide textColor border with square corners from
                        // Shapes.rectangle.
                        UiModifier boxModifier = boxBase.then(new BorderElement(boxBorderWidth, boxBorderBrush, rectangle));
                        HorizontalAlignment start = Alignments.start;
                        ColumnMeasurePolicy boxPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap boxLocals = composer.currentCompositionLocalMap();
                        UiModifier boxMaterialized = ModifierUtils.materialize(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        BitPacking.set(setPolicy, composer, boxPolicy);
                        BitPacking.set(setLocals, composer, boxLocals);
                        StringUtils.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, onSetup);
                        BitPacking.set(setModifier, composer, boxMaterialized);
                        // Tag and title header in textColor, the first child of the bordered box.
                        ImageComponent.bookHeader(book.tag, book.title, color, null, composer, 0);
                        boolean excerptBlank = Strings.isBlank(excerpt);
                        long accentColor = this.accentColor;
                        // When both the excerpt and the note are blank, the divider and the whole
                        // texts column are left out through an empty group. A source alone,
                        // therefore, is never shown in that case.
                        if (excerptBlank && Strings.isBlank(note)) {
                            composer.startReplaceGroup(1174933602);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1172661798);
                            // Full-width divider in textColor separating the header from the
                            // texts.
                            Dividers.divider(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, color, composer, 6, 2);
                            UiModifier textsModifier = ModifierPadding.padding(modifier, 16.0F);
                            // The texts column spaces its children 8 apart, so none of its blocks
                            // adds its own spacer.
                            ColumnMeasurePolicy textsPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment(4)),
                                    start, composer, 6);
                            int textsKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap textsLocals = composer.currentCompositionLocalMap();
                            UiModifier textsMaterialized = ModifierUtils.materialize(composer, textsModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            BitPacking.set(setPolicy, composer, textsPolicy);
                            BitPacking.set(setLocals, composer, textsLocals);
                            StringUtils.updateKeyHash(textsKeyHash, composer, setKeyHash, composer, onSetup);
                            BitPacking.set(setModifier, composer, textsMaterialized);
                            // The blank test is repeated inside the column; it gives the same
                            // result as excerptBlank, since excerpt does not change in between.
                            boolean excerptMissing = Strings.isBlank(excerpt);
                            int maxLines = this.maxLines;
                            FontFamily fontFamily = FontFamilies.secondary;
                            if (!excerptMissing) {
                                composer.startReplaceGroup(1730772408);
                                String excerptText = book.excerpt;
                                TextStyle excerptStyle = TextStyle.copy(((AppTheme) composer.consume(ComposeLocal.theme)).typography.largeBody, 0L,
                                        this.subtitleColor, null, null, null, 0L, 0L, null, 16777213);
                                // Excerpt in textColor with subtitleColor placed into the copied
                                // large body style, capped at maxLines.
                                SettingItemRow.text(excerptText, SizeModifiers.fillWidth(modifier, 1.0F), color, 0L, null, fontFamily, 0L, null, 0L,
                                        2, false, maxLines, 0, null, excerptStyle, composer, 48, 384, 110456);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1731320147);
                                composer.end(false);
                            }
                            if (!Strings.isBlank(book.source)) {
                                composer.startReplaceGroup(1731430104);
                                String source = book.source;
                                TextStyle smallStyle = ((AppTheme) composer.consume(ComposeLocal.theme)).typography.small;
                                // Source in accentColor with the small style, placed between the
                                // excerpt and the note.
                                SettingItemRow.text(source, SizeModifiers.fillWidth(modifier, 1.0F), accentColor, 0L, null, fontFamily, 0L, null,
                                        0L, 0, false, 0, 0, null, smallStyle, composer, 48, 0, 130936);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1731824083);
                                composer.end(false);
                            }
                            // The inner divider uses textColor at alpha 0.3 and is drawn only when
                            // both the note and the excerpt have text.
                            if (!Strings.isBlank(note) && !Strings.isBlank(excerpt)) {
                                composer.startReplaceGroup(1731931808);
                                Dividers.divider(ModifierPadding.paddingEach(modifier, 0.0F, 16.0F, 0.0F, 8.0F, 5), 0.0F,
                                        Colors.withAlpha(0.3F, color), composer, 6, 2);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1732103827);
                                composer.end(false);
                            }
                            if (!Strings.isBlank(note)) {
                                composer.startReplaceGroup(1732218713);
                                String noteText = book.note;
                                TextStyle bodyStyle = ((AppTheme) composer.consume(ComposeLocal.theme)).typography.body;
                                // Note in textColor with the body style, capped at maxLines.
                                SettingItemRow.text(noteText, SizeModifiers.fillWidth(modifier, 1.0F), color, 0L, null, fontFamily, 0L, null, 0L, 2,
                                        false, maxLines, 0, null, bodyStyle, composer, 48, 384, 110456);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1732734739);
                                composer.end(false);
                            }
                            // end(true) closes the texts column node, then end(false) closes the
                            // replace group keyed 1172661798; swapping the two would break the
                            // nesting.
                            composer.end(true);
                            composer.end(false);
                        }
                        // Closes the bordered box node and adds a 32 spacer before the date.
                        NodeSpacers.endWithSpacer(composer, true, modifier, 32.0F, composer);
                        // Date in accentColor at a fixed 12 sp, with no style passed.
                        SettingItemRow.text(book.date, null, accentColor, TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                composer, 24576, 0, 262122);
                        Checks.spacer(composer, SizeModifiers.height(modifier, 4.0F));
                        // App mark in accentColor at 12 sp, 4 below the date.
                        ModifierPadding.appMark(accentColor, null, TextUnits.sp(12), composer, 384, 2);
                        // Closes the root column opened at the start of this case.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // All paths of the default layout end here with the shared unit value.
                    return unit;
                }
        }
    }
}
