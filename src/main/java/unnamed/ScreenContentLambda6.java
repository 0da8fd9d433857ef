/*
 * Composable body whose layout is chosen by the constructor used. The ScreenArgs form fills the
 * space with a box holding a faintly tinted 64-unit icon and a column. The column holds a cover
 * image, a weighted spacer, a row with title and subtitle, and a description whose parts between
 * ** markers are bold. The String form shows a SlotRow that pairs a text lambda with an icon
 * lambda. Both forms do their work only when shouldExecute allows it and otherwise call
 * skipToGroupEnd.
 */
package unnamed;

import java.util.Iterator;

public final class ScreenContentLambda6 implements ComposeLambda10 {
	// Selects which composable body invoke renders.
	public final int variant;
	/**
	 * A ScreenArgs for variant 0, a String for variant 1; invoke casts it to match.
	 */
	public final Object payload;
	public final int iconRes;
	/**
	 * Colour value: variant 0 passes it with 0.1 to ColorMath.withAlpha for the icon tint, and
	 * variant 1 hands it to the icon lambda.
	 */
	public final long seed;

	public ScreenContentLambda6(int iconRes, long seed, ScreenArgs payload) {
		variant = 0;
		this.iconRes = iconRes;
		this.seed = seed;
		this.payload = payload;
	}

	public ScreenContentLambda6(int iconRes, long seed, String payload) {
		variant = 1;
		this.payload = payload;
		this.iconRes = iconRes;
		this.seed = seed;
	}

	@Override
	public final Object invoke(Object o, Object o1, Object o2) {
		int variant = this.variant;
		UnitValue unit = UnitValue.INSTANCE;
		long seed = this.seed;
		Object payload = this.payload;
		switch (variant) {
			case 0: {
				ScreenArgs args = (ScreenArgs) payload;
				ComposerState composer = (ComposerState) o1;
				int changed = (Integer) o2;
				// Example: changed 17 passes 1 and true, changed 16 passes 0 and false.
				if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
					FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
					LayoutPolicy boxPolicy = BoxLayouts.policyFor(Alignments.BOX_DEFAULT, false);
					int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
					LocalsMap boxLocals = composer.currentLocals();
					Rule boxModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
					NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
					// Each layout node follows this order: start a reusable node, create it while
					// inserting or reuse the existing one, then set measure policy, locals, key
					// hash and modifier; the column and row below repeat it.
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
					NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
					NodeSetter setLocals = NodeSetters.SET_LOCALS;
					NodeUpdater.set(setLocals, composer, boxLocals);
					Integer boxKeyHashValue = boxKeyHash;
					NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
					NodeUpdater.set(setKeyHash, composer, boxKeyHashValue);
					NodeUpdateBlock hashBlock = NodeSetters.HASH_BLOCK;
					NodeUpdater.applyBlock(composer, hashBlock);
					NodeSetter setModifier = NodeSetters.SET_MODIFIER;
					NodeUpdater.set(setModifier, composer, boxModifier);
					BoxScopeSingleton boxScope = BoxScopeSingleton.INSTANCE;
					BoxAlignment overlay = Alignments.OVERLAY;
					EmptyModifier empty = EmptyModifier.INSTANCE;
					// Icon modifier: overlay alignment in the box scope, then an offset of 16 and
					// -16, then a size of 64.
					Rule iconModifier = SizeModifiers.size(OffsetModifiers.offset(boxScope.transform(empty, overlay), 16.0F, -16.0F), 64.0F);
					long iconTint = ColorMath.withAlpha(0.1F, seed);
					CoreUtils.icon(this.iconRes, iconModifier, null, iconTint, composer, 0, 4);
					ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.COLUMN_DEFAULT, Alignments.COLUMN_HORIZONTAL, composer, 6);
					int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
					LocalsMap columnLocals = composer.currentLocals();
					Rule columnModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
					NodeUpdater.set(setLocals, composer, columnLocals);
					InlineHelpers.updateCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, hashBlock);
					NodeUpdater.set(setModifier, composer, columnModifier);
					CoverImage.show(args.imageUrl, null, 0L, null, 0L, null, composer, 0, 62);
					// A spacer with weight 1 and fill true sits between the cover image and the
					// title row.
					Spacers.spacer(composer, new WeightModifier(1.0F, true));
					VerticalAlignment rowAlignment = Alignments.ROW_VERTICAL;
					RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.ROW_DEFAULT, rowAlignment, composer, 48);
					int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
					LocalsMap rowLocals = composer.currentLocals();
					Rule rowModifier = ModifierMaterializer.materialize(composer, empty);
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
					NodeUpdater.set(setLocals, composer, rowLocals);
					InlineHelpers.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, hashBlock);
					NodeUpdater.set(setModifier, composer, rowModifier);
					String title = args.title;
					LocalKey themeKey = ThemeLocals.LOCAL_THEME;
					// Title text uses a copy of the theme's title typography given
					// FontWeights.TITLE_WEIGHT, coloured with the theme's primary text colour.
					TextStyleSpec titleStyle = TextStyleSpec.copy(((ThemeValues) composer.consume(themeKey)).typography.titleStyle, 0L, 0L, FontWeights.TITLE_WEIGHT, null, null, 0L, 0L, null, 16777211);
					TextViews.text(title, null, ((ThemeValues) composer.consume(themeKey)).colors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
							composer, 0, 0, 131066);
					Spacers.spacer(composer, SizeModifiers.height(empty, 4.0F));
					String subtitle = args.subtitle;
					// Subtitle uses a copy of the theme's body typography with FontWeights.BOLD
					// and the theme's secondary text colour.
					TextStyleSpec subtitleStyle = TextStyleSpec.copy(((ThemeValues) composer.consume(themeKey)).typography.bodyStyle, 0L, 0L, FontWeights.BOLD, null, null, 0L, 0L, null, 16777211);
					long subtitleColor = ((ThemeValues) composer.consume(themeKey)).colors.secondaryText;
					TextViews.text(subtitle, PaddingModifiers.padding(empty, 0.0F, 0.0F, 0.0F, 6.0F, 7), subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
							0, null, subtitleStyle, composer, 48, 0, 131064);
					ExtraHelpers.endNodeWithSpacer(composer, true, empty, 4.0F, composer);
					String description = args.description;
					AnnotatedBuilder builder = new AnnotatedBuilder();
					// Even-indexed parts stay plain and odd-indexed ones go bold: given parts
					// "Read ", "now", " please", only "now" is bold.
					Iterator iterator = TextSplitter.split(description, new String[]{"**"}).iterator();
					int index = 0;
					while (iterator.hasNext()) {
						Object next = iterator.next();
						int nextIndex = index + 1;
						// index goes negative only after int overflow past Integer.MAX_VALUE
						// parts; throwing null then raises a NullPointerException if the helper
						// returns.
						if (index < 0) {
							CollectionErrors.throwIndexOverflow();
							throw null;
						}
						String part = (String) next;
						// Parts between "**" markers are appended in bold.
						if (index % 2 == 1) {
							int styleIndex = builder.pushStyle(new SpanStyleSpec(0L, 0L, FontWeights.BOLD, null, null, null, null, 0L, null, null, null, 0L,
									null, null, 65531));
							// Popping in finally keeps the builder's style stack balanced even
							// when append throws.
							try {
								builder.append(part);
							} finally {
								builder.pop(styleIndex);
							}
						} else {
							builder.append(part);
						}
						index = nextIndex;
					}
					AnnotatedText annotated = builder.build();
					LocalKey bodyThemeKey = ThemeLocals.LOCAL_THEME;
					TextStyleSpec bodyStyle = ((ThemeValues) composer.consume(bodyThemeKey)).typography.bodyStyle;
					// The description takes the theme's body typography and secondary text colour.
					TextViews.annotatedText(annotated, null, ((ThemeValues) composer.consume(bodyThemeKey)).colors.secondaryText, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, bodyStyle, composer, 0, 0,
							262138);
					// These two end calls close the remaining open nodes, innermost first.
					composer.end(true);
					composer.end(true);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			default: {
				String text = (String) payload;
				ComposerState composer = (ComposerState) o1;
				int changed = (Integer) o2;
				if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
					// Variant 1 wraps the text and the icon in composable lambdas with fixed keys;
					// the icon lambda gets iconRes, 0 and seed.
					SlotRow.show(LambdaFactory.composable(2076014906, new StringContentLambda(text, 20), composer), LambdaFactory.composable(1239219963, new IconContentLambda(this.iconRes, 0, seed), composer), false,
							composer, 54);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
