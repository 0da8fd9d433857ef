/*
 * Holds a case number and five captured values, and when invoked with a Composer and an Integer of
 * flags draws one of thirty UI branches chosen by that number: cases 0 to 28 plus a default. Each
 * constructor sets the case number and decides which slot each argument goes into. The switch in
 * invoke then casts the slots back to the types that case expects, so a slot layout that does not
 * fit the case fails with ClassCastException at invoke time. Short cases pass the captured values
 * to one composable with a fixed key from ComposeKeys.keyOf. Longer cases first ask
 * composer.shouldExecute whether to run, then build or reuse layout nodes and keep callbacks
 * across passes, and otherwise call skipToGroupEnd. Every path returns UnitValue.INSTANCE.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.util.List;

/**
 * Shared composable lambda; {@link #caseId} selects which content is emitted and how the
 * five captured arguments are interpreted.
 */
public final class ComposeContentLambda7 implements BinaryFunction
{
	/**
	 * Set once by a constructor. Values 0 to 28 have their own branch, and any other value, such
	 * as 29 or -1, falls to the default branch, which draws an item row.
	 */
	public final int caseId;
	/**
	 * The five slots are untyped, and their meaning depends on caseId. Several constructors store
	 * their parameters out of order so that each case finds them where it reads them. For example,
	 * the case-8 constructor puts writer in arg3 and onResult in arg2. A null slot passes the
	 * casts and only fails where the case dereferences it.
	 */
	public final Object arg1;
	public final Object arg2;
	public final Object arg3;
	public final Object arg4;
	public final Object arg5;

    /**
     * Case 25 draws a full-width column that holds a header row and, below it, an optional
     * divider. arg1 is the leading slot, arg2 the trailing slot and arg3 the bottom slot, and any
     * of them may be null. arg4 supplies the divider color and arg5 the text style used for the
     * leading title.
     */
    private Object composeBookHeader(Object o1, Object o2) {
        BinaryFunction leading = (BinaryFunction)arg1;
        BinaryFunction trailing = (BinaryFunction)arg2;
        BinaryFunction bottom = (BinaryFunction)arg3;
        ListStyle style = (ListStyle)arg4;
        TextStyle2 textStyle = (TextStyle2)arg5;
        Composer composer = (Composer)o1;
        int flags = (Integer) o2;
        // Only the low two bits of flags are used here. For flags = 2, the first argument is 2 & 1
        // = 0 and the second is (2 & 3) != 2, which is false. For flags = 3 they are 1 and true.
        // When shouldExecute returns false, the whole body is skipped through skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 columnFill = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            ColumnMeasurePolicy columnPolicy = RowMeasure.measurePolicy(Arrangements.TOP, AppUtils.START, composer, 0);
            // This hash of the composer's current compound key is written into the node's key-hash
            // slot further down, together with the current composition locals.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap locals = composer.currentCompositionLocalScope();
            Modifier2 columnModifier = ModifierUtils.composed(composer, columnFill);
            ComposeLocals.INSTANCE.getClass();
            NodeFactory factory = ComposeSlots.CONSTRUCTOR;
            // On the first pass composer.inserting is true, so a node is created with the shared
            // factory. On later passes the node already in place is reused, so the property writes
            // below update it instead of building a new one.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            // The node's properties are written in a fixed order: measure policy, locals, key
            // hash, then the update-node step, then the modifier. The row below repeats the same
            // slots on its own node.
            Slot setMeasurePolicy = ComposeSlots.SET_MEASURE_POLICY;
            BitPacking.set(setMeasurePolicy, composer, columnPolicy);
            Slot setLocals = ComposeSlots.SET_LOCALS;
            BitPacking.set(setLocals, composer, locals);
            Integer valueOf = hashCode;
            Slot setKeyHash = ComposeSlots.SET_COMPOSITE_KEY_HASH;
            BitPacking.set(setKeyHash, composer, valueOf);
            TransformLambda updateNode = ComposeSlots.UPDATE_NODE;
            BitPacking.apply(composer, updateNode);
            Slot setModifier = ComposeSlots.SET_MODIFIER;
            BitPacking.set(setModifier, composer, columnModifier);
            HorizontalArrangement arrangement;

            // With both slots present the row spreads them apart. With only leading it packs to
            // the start. In every other case, including when both are null, it packs to the end,
            // so a lone trailing slot sits on the right.
            if (leading != null && trailing != null) arrangement = Arrangements.SPACE_BETWEEN;
            else if (leading != null) arrangement = Arrangements.START;
            else  arrangement = Arrangements.END;

            Modifier2 rowFill = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            RowMeasurePolicy rowPolicy = BoxMeasure.measurePolicy(arrangement, AppUtils.CENTER_VERTICALLY, composer, 48);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap rowLocals = composer.currentCompositionLocalScope();
            Modifier2 rowModifier = ModifierUtils.composed(composer, rowFill);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            BitPacking.set(setMeasurePolicy, composer, rowPolicy);
            BitPacking.set(setLocals, composer, rowLocals);
            // This call takes the row's hash, the key-hash slot and the update-node step, which
            // the column above set one by one.
            StringUtils.applyCompose(hashCode1, composer, setKeyHash, composer, updateNode);
            BitPacking.set(setModifier, composer, rowModifier);
            // Each branch opens a group with its own key, even the empty else branch. This keeps
            // the sequence of groups the same in shape whichever branch runs. The leading content
            // is wrapped in a title that uses the captured text style.
            if (leading != null) {
                composer.startReplaceableGroup(-516028300);
                SettingItemRow.Title(textStyle, ComposableFactory.composable(-738208900, new ContentSlot(leading, 4, (byte)0), composer), composer, 48);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-515838022);
                composer.endReplaceableGroup(false);
            }

            // Both branches open a group and neither closes it here. The single
            // endReplaceableGroup(false) after the if/else closes whichever one was opened.
            if (trailing == null) {
                composer.startReplaceableGroup(-515799087);
            } else {
                composer.startReplaceableGroup(260455984);
                trailing.invoke(composer, 0);
            }

            composer.endReplaceableGroup(false);
            // This closes the row node, so the divider below becomes a sibling of the row inside
            // the column, not a child of the row.
            composer.endReplaceableGroup(true);
            // A divider in style.dividerColor is drawn when at least one of bottom, leading or
            // trailing is non-null. When all three are null, an empty group with a different key
            // stands in its place.
            if (bottom == null && leading == null && trailing == null) {
                composer.startReplaceableGroup(-250277930);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-250360576);
                ComposeBoxes.divider(null, 0.0F, style.dividerColor, composer, 0, 3);
                composer.endReplaceableGroup(false);
            }

            // This closes the column node opened at the top. Without it the node nesting would
            // stay open into the caller's content.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }

    /**
     * Case 27 reads the date range, the month millis and the selected index from the
     * ChapterStatsState in arg1. It passes them, with two remembered callbacks and the locale,
     * zone, style and scaffold host from arg2 to arg5, to ChapterStatsContent.statsContent.
     */
    private final Object composeChapterStats(Object o1, Object o2) {
        ChapterStatsState state = (ChapterStatsState)arg1;
        LocaleSettings localeSettings = (LocaleSettings)arg2;
        ZoneSettings zoneSettings = (ZoneSettings)arg3;
        ListStyle style = (ListStyle)arg4;
        ScaffoldHost scaffoldHost = (ScaffoldHost)arg5;
        Composer composer = (Composer)o1;
        int flags = (Integer) o2;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Long startDate = state.getStartDate();
            Long endDate = state.getEndDate();
            // dateState must hold a MutableValueHolder whose value is a Density. The millis are
            // read fresh on each pass, not remembered.
            long millis = ((Density) ((MutableValueHolder) state.dateState).getValue()).millis;
            int selectedIndex = state.getSelectedIndex();
            boolean changed = composer.changed(state);
            // rememberedValue takes no key, so the remembered slots are told apart only by call
            // order. The sequence of these remember blocks must therefore stay the same on every
            // pass.
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker emptyMarization = ComposeDefaults2.EMPTY;
            // A new callback is built on the first pass, when the slot holds the EMPTY sentinel,
            // and whenever composer.changed reports a different state. Otherwise the stored
            // instance is reused.
            if (changed || rememberedValue == emptyMarization) {
                rememberedValue = new ContentLambda4(22, state);
                composer.updateRememberedValue(rememberedValue);
            }

            BinaryFunction onRangeChange = (BinaryFunction) rememberedValue;
            boolean changed2 = composer.changed(state);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == emptyMarization) {
                rememberedValue2 = new ChapterEvent(state, 0);
                composer.updateRememberedValue(rememberedValue2);
            }

            // The search state's current value is read from its holder on every pass and passed
            // straight through. A change to it therefore reaches statsContent without any
            // remembered callback being rebuilt.
            ChapterStatsContent.statsContent(startDate, endDate, millis, selectedIndex, onRangeChange, (Function1) rememberedValue2, localeSettings, (AlignmentKey) state.source, zoneSettings, (SearchState) ((MutableValueHolder) state.searchState).getValue(), style, scaffoldHost, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }

    /**
     * Case 28 forwards the episode screen state, footer state, panel state, callback (arg5) and
     * change handler (arg2) to PreviewStateHolder.settingsPanel in a different order from the
     * slots.
     */
    private final Object composeSettingsPanel(Object o1, Object o2) {
        EpisodeScreenState episodeScreenState = (EpisodeScreenState) arg1;
        FooterState footerState = (FooterState) arg3;
        PanelState panelState = (PanelState) arg4;
        ActionCallback2 actionCallback2 = (ActionCallback2) arg5;
        Function1 onChange = (Function1) arg2;
        Composer composer = (Composer) o1;

        ((Integer)o2).intValue();

        // The flags argument is only unboxed above, which throws if o2 is null or not an Integer.
        // The call itself gets the fixed key ComposeKeys.keyOf(3073) and runs on every invocation
        // with no shouldExecute check.
        PreviewStateHolder.settingsPanel(episodeScreenState, footerState, panelState, actionCallback2, onChange, composer, ComposeKeys.keyOf(3073));
        return UnitValue.INSTANCE;
    }

	/**
	 * Runs the branch chosen by caseId, with the first parameter as the Composer and the second as
	 * the Integer flags. These parameter names shadow the fields, so the branches reach the
	 * captured values through this.arg1 to this.arg5. Each branch yields UnitValue.INSTANCE,
	 * either directly or through the private helpers.
	 */
	@Override
	public final Object invoke(Object arg1, Object arg2)
	{
		// A switch expression. Every arm must yield a value, and the order of the labels does not
		// matter, which is why case 20 appears before case 19.
		Object materialized =  switch (caseId) {
			case 0 -> {
                // Case 0 is the search results screen. It collects the paging and result flows,
                // keeps the list position, loads more near the end, and wraps the list in a
                // pull-to-refresh box.
                final SearchViewModel viewModel = (SearchViewModel) this.arg1;
                final Function1 onLoadMore = (Function1)this.arg2;
				final Function1 onRefresh = (Function1)this.arg3;
				final ObservableState listState = (ObservableState)this.arg4;
				final MutableState uiState = (MutableState)this.arg5;

                Composer composer = (Composer)arg1;

                int flags = (Integer) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The paging flow is collected into a state, so each new paging value triggers
                    // another pass. That value is read below for the refreshing flag and for the
                    // load-more check.
                    MutableState mutableState = PreviewStateHolder.collectAsState(viewModel.pagingFlow, composer, 0);

                    ListState lazyListState = ListStateFactory.rememberListState(0, 3, composer);

                    MutableState resultsFlow = PreviewStateHolder.collectAsState(viewModel.resultsFlow, composer, 0);

                    // The load-more condition wraps the paging state. It is rebuilt only when that
                    // state object changes, not when its value changes.
                    boolean changed =  composer.changed(mutableState);
                    Object rememberedValue = composer.rememberedValue();
                    EmptyMarker emptyMarization = ComposeDefaults2.EMPTY;
                    if (changed || rememberedValue == emptyMarization) {
                        rememberedValue = new StateValueProvider(mutableState, 4);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    ActionCallback2 canLoadMore = (ActionCallback2) rememberedValue;
                    // changedInstance compares the view model by instance. A different view model
                    // object rebuilds the page-loading action, while the same object keeps the
                    // stored one.
                    boolean changed2 =  composer.changedInstance(viewModel);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == emptyMarization) {
                        // The action points at SearchViewModel.loadNextPage, identified by its
                        // name and its JVM descriptor "()V", which takes no arguments and returns
                        // void.
                        ClickAction loadNextPage = new ClickAction(0, viewModel, SearchViewModel.class, "loadNextPage", "loadNextPage()V", 0, 3);
                        composer.updateRememberedValue(loadNextPage);
                        rememberedValue2 = loadNextPage;
                    }

                    // The list state, the load-more condition and the load-next-page action are
                    // bound together here, before the pull-refresh box that shows the list is
                    // drawn.
                    EntityInsertionAdapter.bind(lazyListState, 0, canLoadMore, (ActionCallback2) (AppRestarter) rememberedValue2, composer, 0);
                    BorderElement fillSize = SizeModifiers.DEFAULT_BORDER;
                    // The refreshing flag is taken from the paging value current on this pass, so
                    // the refresh indicator follows each new paging emission.
                    boolean refreshing = ((PagingState) mutableState.getValue()).isRefreshing();
                    boolean changed3 =  composer.changedInstance(viewModel);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == emptyMarization) {
                        ClickAction refresh = new ClickAction(0, viewModel, SearchViewModel.class, "onRefresh", "onRefresh()V", 0, 4);
                        composer.updateRememberedValue(refresh);
                        rememberedValue3 = refresh;
                    }

                    // The list content is a composable lambda that captures eight values. These
                    // are the view model, list state, result state, the two captured callbacks,
                    // the paging state and the two captured states.
                    PullRefreshBox.render(refreshing, (ActionCallback2) (AppRestarter) rememberedValue3, fillSize, null, null, null, false, 0.0f,
                            ComposableFactory.composable(339106593,
                                                        new ComposeContentLambda3(viewModel, lazyListState, resultsFlow, onLoadMore, onRefresh, mutableState, listState, uiState),
                            composer), composer, 100663680);
                } else {
                    composer.skipToGroupEnd();
                }
                yield (UnitValue.INSTANCE);
            }
            // Case 1 is a cover card. It stacks a cover image with a small corner badge, a
            // darkened overlay carrying the source, and a bottom-aligned title and subtitle.
            case 1 -> {
				final ChapterSource source = (ChapterSource)this.arg1;
				final String cover = (String)this.arg2;
				final String badge = (String)this.arg3;
				final String title = (String)this.arg4;
				final String subtitle = (String)this.arg5;

				Composer composer = (Composer)arg1;

				int flags = (Integer)arg2;
				if ((composer.shouldExecute(flags & 1, (flags & 3) != 2))) {
					BorderElement fillSize = SizeModifiers.DEFAULT_BORDER;
					Alignment topStart = AppUtils.TOP_START;
					// The outer box fills its parent and aligns children top-start. The inner box
					// built next uses the same policy and fill, so the cover and the badge share
					// the inner box's origin.
					MeasurePolicy outerPolicy = RememberUtils.boxMeasurePolicy(topStart, false);
					int hashCode = Long.hashCode(composer.compoundKeyHash);
					PersistentHashMap locals = composer.currentCompositionLocalScope();
					Modifier2 outerModifier = ModifierUtils.composed(composer, fillSize);
					ComposeLocals.INSTANCE.getClass();
					NodeFactory factory = ComposeSlots.CONSTRUCTOR;
					composer.startNode();
					if ((composer.inserting)) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}

					// The same node properties are written for the outer box: measure policy,
					// locals, key hash, update step and modifier. The later boxes reuse these slot
					// handles.
					Slot setMeasurePolicy = ComposeSlots.SET_MEASURE_POLICY;
					BitPacking.set(setMeasurePolicy, composer, outerPolicy);
					Slot setLocals = ComposeSlots.SET_LOCALS;
					BitPacking.set(setLocals, composer, locals);
					Integer valueOf = hashCode;
					Slot setKeyHash = ComposeSlots.SET_COMPOSITE_KEY_HASH;
					BitPacking.set(setKeyHash, composer, valueOf);
					TransformLambda updateNode = ComposeSlots.UPDATE_NODE;
					BitPacking.apply(composer, updateNode);
					Slot setModifier = ComposeSlots.SET_MODIFIER;
					BitPacking.set(setModifier, composer, outerModifier);
					MeasurePolicy innerPolicy = RememberUtils.boxMeasurePolicy(topStart, false);
					int innerHash = Long.hashCode(composer.compoundKeyHash);
					PersistentHashMap innerLocals = composer.currentCompositionLocalScope();
					Modifier2 innerModifier = ModifierUtils.composed(composer, fillSize);
					composer.startNode();
					if ((composer.inserting)) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}

					BitPacking.set(setMeasurePolicy, composer, innerPolicy);
					BitPacking.set(setLocals, composer, innerLocals);
					StringUtils.applyCompose(innerHash, composer, setKeyHash, composer, updateNode);
					BitPacking.set(setModifier, composer, innerModifier);
					// The cover is drawn from the cover string and fills the inner box, clipped to
					// the cover shape.
					PrimaryNavigationTabKt.coverImage(cover, fillSize, null, null, null, null, ShapeDefaults.COVER_SHAPE, 0.0f, 0L, null, false, composer, 48, 0, 4028);
					ModifierCompanion modifier = ModifierCompanion.INSTANCE;
					// The badge is a 24-size box. It is clipped to a copy of the card shape with
					// two of its corner sizes replaced by zero.
					Modifier2 badgeShape = ScaffoldKt.clip(SizeModifiers.size(modifier, 24.0f), ShapeKey.copy(ShapeDefaults.CARD_SHAPE, null, new CornerSize(0.0f), null, new CornerSize(0.0f), 5));

					ThemeLocal themeLocal = ThemeLocals.LOCAL;
					// The badge fill comes from the theme's container color, read through the
					// theme local on this pass. The text inside uses the matching onContainer
					// color.
					Modifier2 badgeBackground = ColorUtils.background(badgeShape, ((AppTheme) composer.consume(themeLocal)).colors.container, CommonComposables.RECTANGLE_SHAPE);
					MeasurePolicy badgePolicy = RememberUtils.boxMeasurePolicy(AppUtils.CENTER, false);
					int badgeHash = Long.hashCode(composer.compoundKeyHash);
					PersistentHashMap badgeLocals = composer.currentCompositionLocalScope();
					Modifier2 badgeModifier = ModifierUtils.composed(composer, badgeBackground);
					composer.startNode();
					if ((composer.inserting)) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}

					BitPacking.set(setMeasurePolicy, composer, badgePolicy);
					BitPacking.set(setLocals, composer, badgeLocals);
					StringUtils.applyCompose(badgeHash, composer, setKeyHash, composer, updateNode);
					BitPacking.set(setModifier, composer, badgeModifier);
					// The badge text is set at 11 sp and centered by the badge box's CENTER
					// policy.
					long fontSize = EndOffsetPairs.sp(11);

					SettingItemRow.Text(badge, null, ((AppTheme) composer.consume(themeLocal)).colors.onContainer, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
					// Two closes end the badge box and then the inner box. This makes the overlay
					// and text column that follow siblings inside the outer box, drawn above the
					// cover.
					composer.endReplaceableGroup(true);
					composer.endReplaceableGroup(true);

					// The overlay spans the full width at 96 high and is aligned within the outer
					// box by the OVERLAY alignment.
					Modifier2 overlayModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 96.0f);
					Alignment overlay = AppUtils.OVERLAY;

					Arrangement boxScope = Arrangement.INSTANCE;
					// The overlay box takes its appearance from the source through
					// ColorUtils.withSource. It is drawn before the text column so that the text
					// sits on top of it.
					RememberUtils.box(ColorUtils.withSource(boxScope.align(overlayModifier, overlay), source), composer, 0);
					// The text column matches the overlay's 96 height and alignment and adds 4 of
					// horizontal padding, so the text lines up with the overlay area.
					Modifier2 textModifier = boxScope.align(SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierPadding.padding(modifier, 4.0f, 0.0f, 4.0f, 0.0f, 10), 1.0f), 96.0f), overlay);
					// A bottom arrangement pushes the title, subtitle and spacer to the lower edge
					// of the 96-high area.
					ColumnMeasurePolicy columnPolicy = RowMeasure.measurePolicy(Arrangements.BOTTOM, AppUtils.START, composer, 6);
					int columnHash = Long.hashCode(composer.compoundKeyHash);
					PersistentHashMap columnLocals = composer.currentCompositionLocalScope();
					Modifier2 columnModifier = ModifierUtils.composed(composer, textModifier);
					composer.startNode();
					if ((composer.inserting)) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}

					BitPacking.set(setMeasurePolicy, composer, columnPolicy);
					BitPacking.set(setLocals, composer, columnLocals);
					StringUtils.applyCompose(columnHash, composer, setKeyHash, composer, updateNode);
					BitPacking.set(setModifier, composer, columnModifier);

					SettingItemRow.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, null, ((AppTheme) composer.consume(themeLocal)).typography.bodyMedium, composer, 0, 24576, 114686);
					SettingItemRow.Text(subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, ((AppTheme) composer.consume(themeLocal)).typography.bodySmall, composer, 0, 24576, 114686);
					// The 8-high spacer after the subtitle keeps the text off the bottom edge.
					Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0f));

					// These close the text column and then the outer box, which balances the four
					// startNode calls made in this case.
					composer.endReplaceableGroup(true);
					composer.endReplaceableGroup(true);
				} else {
					composer.skipToGroupEnd();
				}

				yield (UnitValue.INSTANCE);
			}
            case 2 -> {
				// Case 2 passes the sheet state, its config and the primary, secondary and dismiss
				// callbacks to CommonComposables.actionSheet without a skip check.
				final ActionSheetState sheetState = (ActionSheetState) this.arg1;
				final ActionSheetConfig config = (ActionSheetConfig) this.arg2;
				final ActionCallback2 onPrimary = (ActionCallback2) this.arg3;
				final ActionCallback2 onSecondary = (ActionCallback2) this.arg4;
				final ActionCallback2 onDismiss = (ActionCallback2) this.arg5;

				Composer composer = (Composer)arg1;

				((Integer) arg2).intValue();

				CommonComposables.actionSheet(sheetState, config, onPrimary, onSecondary, onDismiss, composer, ComposeKeys.keyOf(65));
				yield (UnitValue.INSTANCE);
			}
			case 3 -> {
				// Case 3 draws one tab per title. The first tab's label counts the first-episodes
				// list, and every other tab counts the items of the current section.
				final Iterable titles = (List)this.arg1;
				final ColorTintBox pagerState = (ColorTintBox)this.arg2;
				final CoroutineScope3 scope = (CoroutineScope3)this.arg3;
				final ObservableState firstEpisodes = (ObservableState)this.arg4;
				final ObservableState section = (ObservableState)this.arg5;

                Composer composer = (Composer)arg1;

                int flags = (Integer) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    int i = 0;
					for (Object item : titles) {
						// The index only goes negative if the loop passes Integer.MAX_VALUE titles
						// and wraps. If throwIndexOverflow returns normally, throw null raises a
						// NullPointerException.
						if (i < 0) {
							DashboardLayout.throwIndexOverflow();
							throw null;
						}
						String name = (String) item;
						// A tab is selected when the pager's current page equals its index. With
						// page 2 and three titles, only the third tab is selected.
						boolean selected = pagerState.currentPage() == i;
						String label;
						// Example: titles "A" and "B", 12 first episodes and 30 section items give
						// "A(12集)" and "B(30集)". A third title would also read 30, because every
						// tab after the first shares the section count.
						if (i == 0) label = name + "(" + ((List) firstEpisodes.getValue()).size() + "集)";
						else label = name + "(" + ((EpisodeSection) section.getValue()).items.size() + "集)";
						// Each tab's click action is keyed on the scope instance, the pager state
						// and its own index. Moving a title to another index rebuilds that tab's
						// action.
						boolean changed =  composer.changedInstance(scope);

						boolean changed2 = changed | composer.changed(pagerState);
						boolean indexChanged = composer.changedInt(i);
						Object rememberedValue = composer.rememberedValue();

						// The non-short-circuit | makes every changed check run on each pass. This
						// keeps the number of composer calls per tab the same whatever the
						// outcome.
						if (changed2 | indexChanged || rememberedValue == ComposeDefaults2.EMPTY) {
							rememberedValue = new TabClickAction(scope, pagerState, i, 1);
							composer.updateRememberedValue(rememberedValue);
						}

						SearchBarSection.tab(selected, label, (ActionCallback2) rememberedValue, null, false, 0L, 0L, composer, 0);
						i++;
					}
				} else {
					composer.skipToGroupEnd();
				}

				yield (UnitValue.INSTANCE);
			}
            case 4 -> {
                // Case 4 passes the sheet state and the callbacks to ActionBar.bar, where they are
                // reordered so that edit and delete come before select.
                final ItemSheetState sheetState = (ItemSheetState) this.arg1;
                final Function1 onSelect = (Function1) this.arg2;
                final ActionCallback2 onEdit = (ActionCallback2) this.arg3;
                final ActionCallback2 onDelete = (ActionCallback2) this.arg4;
                final ActionCallback2 onDismiss = (ActionCallback2) this.arg5;

                Composer composer = (Composer)arg1;

                ((Integer) arg2).intValue();

                ActionBar.bar(sheetState, onEdit, onDelete, onSelect, onDismiss, composer, ComposeKeys.keyOf(1));
                yield (UnitValue.INSTANCE);
            }
            case 5 -> {
                // Case 5 forwards the chapter list, pager state, style holder, color scheme and
                // modifier to BookSheet.sheet with the fixed key keyOf(7).
                final ChapterList chapters = (ChapterList)this.arg1;
                final ColorTintBox pagerState = (ColorTintBox)this.arg2;
                final StyleHolder styleHolder = (StyleHolder)this.arg3;
                final ColorScheme colorScheme = (ColorScheme)this.arg4;
                final Modifier2 modifier = (Modifier2) this.arg5;

                Composer composer = (Composer)arg1;

                ((Integer) arg2).intValue();

                BookSheet.sheet(chapters, pagerState, styleHolder, colorScheme, modifier, composer, ComposeKeys.keyOf(7));
                yield (UnitValue.INSTANCE);
            }
            case 6 -> {
                // Case 6 is a title bar with a close icon and a fixed title. firstState is read
                // from arg5, secondState from arg3 and thirdState from arg4, matching the case-6
                // constructor.
                final ActionCallback2 onClose = (ActionCallback2) this.arg1;
                final ExcerptViewModel2 viewModel = (ExcerptViewModel2) this.arg2;
                final MutableState firstState = (MutableState)this.arg5;
                final MutableState secondState = (MutableState)this.arg3;
                final MutableState thirdState = (MutableState)this.arg4;

                Composer composer = (Composer)arg1;

                int flags = (Integer) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The close icon triggers onClose. The body is a composable lambda holding the
                    // view model and the three states, so the body is built inside the title bar.
                    TopBars.titleBar("数据导入", null, R.drawable.rounded_close_24, null, null, onClose, ComposableFactory.composable(1642588157, new ContentLambda6(viewModel, firstState, secondState, thirdState, 20), composer), composer, 1572870, 26);
                } else {
                    composer.skipToGroupEnd();
                }

                yield (UnitValue.INSTANCE);
            }
            case 7 -> {
                // Case 7 is a search input field. The query text lives in arg5, the expanded flag
                // in arg1, and the submit, expand-change and clear callbacks in arg2, arg3 and
                // arg4.
                final MutableState query = (MutableState)this.arg5;
                final Function1 onSearch = (Function1) this.arg2;
                final MutableState expandedState = (MutableState)this.arg1;
                final Function1 onExpandedChange = (Function1) this.arg3;
                final ActionCallback2 onClear = (ActionCallback2) this.arg4;

                Composer composer = (Composer)arg1;

                int flags = (Integer) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    SearchBarDefaults searchBar = SearchBarDefaults.INSTANCE;

                    String value = (String)query.getValue();
                    // The query-change handler wraps the query state and is rebuilt only when that
                    // state object changes.
                    boolean sh = composer.changed(query);
                    Object rememberedValue = composer.rememberedValue();
                    if (sh || rememberedValue == ComposeDefaults2.EMPTY) {
                        rememberedValue = new ContentLambda3(query, 17);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    Function1 onQueryChange = (Function1) rememberedValue;
                    // The submit handler captures both onSearch and the query state, so a change
                    // in either rebuilds it.
                    boolean sh2 = composer.changed(onSearch) | composer.changed(query);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (sh2 || rememberedValue2 == ComposeDefaults2.EMPTY) {
                        rememberedValue2 = new ContentLambda5(onSearch, query, 3);
                        composer.updateRememberedValue(rememberedValue2);
                    }

                    Function1 onSubmit = (Function1) rememberedValue2;
                    boolean expanded = (Boolean) expandedState.getValue();
                    // The expand handler pairs onExpandedChange with the expanded state. The
                    // current expanded flag is read separately above and passed as its own
                    // argument.
                    boolean sh3 = composer.changed(expandedState) | composer.changed(onExpandedChange);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (sh3 || rememberedValue3 == ComposeDefaults2.EMPTY) {
                        rememberedValue3 = new ContentLambda5(onExpandedChange, expandedState, 1);
                        composer.updateRememberedValue(rememberedValue3);
                    }

                    // The trailing slot is a lambda holding the query state and onClear. The
                    // placeholder and leading icon come from fixed values in ModifierUtils.
                    searchBar.inputField(value, onQueryChange, onSubmit, expanded, (Function1) rememberedValue3, null, false, ModifierUtils.SEARCH_PLACEHOLDER, ModifierUtils.SEARCH_LEADING_ICON, ComposableFactory.composable(-1444817796, new ContentLambda2(query, onClear), composer), null, composer, 918552576);
                } else {
                    composer.skipToGroupEnd();
                }

                yield (UnitValue.INSTANCE);
            }
            case 8 -> {
                // Case 8 is the excerpt editor screen. It keeps a scope and a sheet state across
                // passes, collects view-model events and messages, handles back presses, draws the
                // scaffold and bottom bar, and shows a loading overlay.
                final BookExcerptEditorViewModel viewModel = (BookExcerptEditorViewModel) this.arg1;
                final DetailWriter writer = (DetailWriter) this.arg3;
                final Function1 onResult = (Function1) this.arg2;
                final ActionCallback2 onBack = (ActionCallback2) this.arg4;
                final ActionCallback2 onClose = (ActionCallback2) this.arg5;


                Composer composer = (Composer)arg1;

                int flags = (Integer) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {

                    Object remembered = composer.rememberedValue();
                    // On the first pass the scope is obtained from rememberScope. After that, the
                    // value already in this slot is used.
                    CoroutineScope2 scope = (CoroutineScope2) ((remembered == ComposeDefaults2.EMPTY) ? CoroutineScopes.rememberScope(composer) : remembered);

                    Object remembered2 = composer.rememberedValue();
                    // The sheet state starts from ZeroValue.INSTANCE and is created once, with no
                    // change key. It lives as long as this slot, and every InsertAction below
                    // shares it.
                    if (remembered2 == ComposeDefaults2.EMPTY) {
                        remembered2 = ComposeUtils2.mutableStateOf(ZeroValue.INSTANCE);
                        composer.updateRememberedValue(remembered2);
                    }

                    MutableState sheetState = (MutableState) remembered2;

                    EventFlow events = viewModel.eventFlow;

                    // The event handler captures the writer, onResult and the sheet state. It is
                    // rebuilt when the writer or onResult changes, and then passed to
                    // collectEvents for the view model's event flow.
                    boolean sh = composer.changed(writer) | composer.changed(onResult);
                    Object rememberedValue = composer.rememberedValue();
                    if (sh || rememberedValue == ComposeDefaults2.EMPTY) {
                        rememberedValue = new ContentLambda1(writer, onResult, sheetState, null, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }


                    // Events and messages are hooked up before the scaffold is drawn. The message
                    // flow is handed to messageEffect with the remembered scope.
                    EffectRunner.collectEvents(events, null, (BinaryFunction) rememberedValue, composer, 0);
                    ComposeSlots2.messageEffect(scope, viewModel.messageFlow, composer, 6);
                    Object remembered4 = composer.rememberedValue();

                    // The back-press, previous and next actions all wrap the shared sheet state.
                    // They are remembered without change checks because that state is itself
                    // created once above.
                    if (remembered4 == ComposeDefaults2.EMPTY) {
                        remembered4 = new InsertAction(sheetState, 1);
                        composer.updateRememberedValue(remembered4);
                    }

                    ActionCallback2 onBackPressed = (ActionCallback2) remembered4;

                    // The remembered back-press action is registered with backHandler.
                    // InsertAction variant 1 is used here, while variants 2 and 3 serve previous
                    // and next below.
                    SurfaceFactory.backHandler(false, onBackPressed, composer, 48, 1);

                    // The scaffold gets three composable lambdas: one for the sheet state with the
                    // view model, one for the scope, and one for the view model with onClose.
                    CommonComposables.scaffold(null, ComposableFactory.composable(1301185387, new ContentLambda12(17, sheetState, viewModel), composer), null,
                            ComposableFactory.composable(-2013031127, new ContentLambda13(scope, 17), composer), null, 0L, 0L, null,
                            ComposableFactory.composable(2090499937, new ContentLambda14(0, viewModel, onClose), composer), composer, 100666416, 245);

                    // The bar's state is the sheet state's current value, read after the scaffold
                    // call on the same pass.
                    BookUiState uiState = (BookUiState) sheetState.getValue();

                    Object remembered5 = composer.rememberedValue();
                    if (remembered5 == ComposeDefaults2.EMPTY) {
                        remembered5 = new InsertAction(sheetState, 2);
                        composer.updateRememberedValue(remembered5);
                    }

                    ActionCallback2 onPrev = (ActionCallback2) remembered5;

                    Object remembered10 = composer.rememberedValue();
                    if (remembered10 == ComposeDefaults2.EMPTY) {
                        remembered10 = new InsertAction(sheetState, 3);
                        composer.updateRememberedValue(remembered10);
                    }

                    ActionCallback2 onNext = (ActionCallback2) remembered10;

                    // The two rewrite handlers are ContentRenderer5 variants 5 and 6 on the same
                    // view model. Each is rebuilt only when a different view-model instance
                    // arrives.
                    boolean sh2 = composer.changedInstance(viewModel);
                    Object remembered6 = composer.rememberedValue();
                    if (sh2 || remembered6 == ComposeDefaults2.EMPTY) {
                        remembered6 = new ContentRenderer5(viewModel, 5);
                        composer.updateRememberedValue(remembered6);
                    }

                    Function1 onReWriteClick = (Function1) remembered6;

                    boolean sh3 = composer.changedInstance(viewModel);
                    Object remembered7 = composer.rememberedValue();
                    if (sh3 || remembered7 == ComposeDefaults2.EMPTY) {
                        remembered7 = new ContentRenderer5(viewModel, 6);
                        composer.updateRememberedValue(remembered7);
                    }

                    ScreenBar.bar(uiState, onPrev, onBack, onNext, onReWriteClick, (Function1) remembered7, composer, 3120);
                    // The loading flow is collected on every pass, whichever branch follows. The
                    // overlay is drawn only while its value is true, and an empty group with
                    // another key stands in otherwise.
                    if ((Boolean) PreviewStateHolder.collectAsState(viewModel.loadingFlow, composer, 0).getValue()) {

                        composer.startReplaceableGroup(-282167831);
                        IconWithLabelKt.loadingOverlay(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-282127469);
                        composer.endReplaceableGroup(false);
                    }

                } else {
                    composer.skipToGroupEnd();
                }

                yield (UnitValue.INSTANCE);
            }
            case 9 -> {
                // Case 9 is a search bar. It keeps an active flag and a query, both saved through
                // rememberSaveable, and wires search to the view model and the excerpt state.
                final ObservableState filterState = (ObservableState) this.arg4;
                final SearchViewModel viewModel = (SearchViewModel) this.arg1;
                final MutableState excerptState = (MutableState) this.arg5;
                final ActionCallback2 onBack = (ActionCallback2) this.arg2;
                final ActionCallback2 onAction = (ActionCallback2) this.arg3;


                Composer composer = (Composer)arg1;

                int flags = (Integer) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // An empty key array and an initializer that never changes give one saved
                    // active flag for the life of this slot.
                    Object[] keys = new Object[0];
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ComposeDefaults2.EMPTY) {
                        rememberedValue = new ContentLambda7(13);
                        composer.updateRememberedValue(rememberedValue);
                    }


                    // rememberSaveable returns the active-flag state and is given the lambda
                    // remembered just above as its initializer.
                    MutableState activeState = (MutableState) StateProviderKt.rememberSaveable(keys, (ActionCallback2) rememberedValue, composer, 48);
                    // The current filter query is the only key, so the saved query is tied to that
                    // query value. The initializer reads it from filterState.
                    Object[] queryKeys = new Object[] {((FilterState) filterState.getValue()).query};
                    boolean changed = composer.changed(filterState);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed || rememberedValue2 == ComposeDefaults2.EMPTY) {
                        rememberedValue2 = new StateValueProvider(filterState, 5);
                        composer.updateRememberedValue(rememberedValue2);
                    }

                    MutableState queryState = (MutableState) StateProviderKt.rememberSaveable(queryKeys, (ActionCallback2) rememberedValue2, composer, 0);

                    boolean active = (Boolean) activeState.getValue();
                    String result = (String)queryState.getValue();
                    boolean changed3 = composer.changed(queryState);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed3 || rememberedValue4 == ComposeDefaults2.EMPTY) {
                        rememberedValue4 = new ContentLambda3(queryState, 21);
                        composer.updateRememberedValue(rememberedValue4);
                    }

                    Function1 onQueryChange = (Function1) rememberedValue4;
                    boolean changed5 = composer.changed(activeState);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed5 || rememberedValue6 == ComposeDefaults2.EMPTY) {
                        rememberedValue6 = new ContentLambda3(activeState, 22);
                        composer.updateRememberedValue(rememberedValue6);
                    }

                    Function1 onActiveChange = (Function1) rememberedValue6;
                    boolean changed3_2 = composer.changedInstance(viewModel);
                    Object rememberedValue6_2 = composer.rememberedValue();
                    if (changed3_2 || rememberedValue6_2 == ComposeDefaults2.EMPTY) {
                        // The search handler captures the view model and the excerpt state. It is
                        // rebuilt when the view-model instance changes.
                        rememberedValue6_2 = new ListenerOne(21, viewModel, excerptState);
                        composer.updateRememberedValue(rememberedValue6_2);
                    }

                    Function1 onSearch = (Function1) rememberedValue6_2;
                    // This handler wraps the excerpt state and is created once, with no change
                    // key. It goes into the tenth parameter of searchBar.
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposeDefaults2.EMPTY) {
                        remembered = new ContentLambda3(excerptState, 23);
                        composer.updateRememberedValue(remembered);
                    }
                    // The bar has a fixed title. Its two trailing lambdas carry onBack and
                    // onAction, so those callbacks are only reached through the bar's slots.
                    TopBars.searchBar("书摘", active, result, onQueryChange, onActiveChange, onSearch, null, null, null, (Function1) remembered, ComposableFactory.composable(-516551391, new ContentLambda10(10, onBack), composer), ComposableFactory.composable(-2081421464, new ContentLambda11(3, onAction), composer), composer, 805306374, 54, 448);
                } else {
                    composer.skipToGroupEnd();
                }

                yield (UnitValue.INSTANCE);
            }
            case 10 -> {
                // Case 10 forwards the text, chapter list, the two change callbacks and the view
                // model to FilterPanel.panel.
                final String text = (String) this.arg1;
                final ChapterList chapters = (ChapterList) this.arg4;
                final Function1 onSource = (Function1) this.arg2;
                final Function1 onChange = (Function1) this.arg3;
                final ChapterViewModel viewModel = (ChapterViewModel) this.arg5;

                Composer composer = (Composer)arg1;

                ((Integer) arg2).intValue();
                FilterPanel.panel(text, chapters, onSource, onChange, viewModel, composer, ComposeKeys.keyOf(1));

                yield (UnitValue.INSTANCE);
            }
            case 11 -> {
                // Case 11 reads the view model from arg1, the text from arg4 and the error state
                // from arg5, as the dedicated case-11 constructor stores them. It passes them on
                // to ScaffoldKt.screen.
                final SearchViewModel4 viewModel = (SearchViewModel4) this.arg1;
                final String text = (String) this.arg4;
                final ErrorState errorState = (ErrorState) this.arg5;
                final Function1 onLoadState = (Function1) this.arg2;
                final Function1 onRetry = (Function1) this.arg3;

                Composer composer = (Composer)arg1;

                ((Integer) arg2).intValue();
                ScaffoldKt.screen(viewModel, text, errorState, onLoadState, onRetry, composer, ComposeKeys.keyOf(3073));
                yield (UnitValue.INSTANCE);
            }
            case 12 -> {
                // Case 12 gives the chapter screen its state, three click callbacks and the
                // scroll-to-index handler, which is read from arg2.
                final ChapterScreenState screenState = (ChapterScreenState) this.arg1;
                final ActionCallback2 onStatsClick = (ActionCallback2) this.arg3;
                final ActionCallback2 onSettingClick = (ActionCallback2) this.arg4;
                final ActionCallback2 onSourceSortClick = (ActionCallback2) this.arg5;
                final Function1 onScrollToIndex = (Function1) this.arg2;

                Composer composer = (Composer)arg1;

                ((Integer) arg2).intValue();
                ComposeContentLambda6.chapterScreen(screenState, onStatsClick, onSettingClick, onSourceSortClick, onScrollToIndex, composer, ComposeKeys.keyOf(3121));
                yield (UnitValue.INSTANCE);
            }
            case 13 -> {
                // Case 13 gives the crew screen its state, the scope from arg3, two callbacks and
                // the selection handler from arg2.
                final CrewUiState crewState = (CrewUiState) this.arg1;
                final CoroutineScope2 scope = (CoroutineScope2) this.arg3;
                final ActionCallback2 onFirst = (ActionCallback2) this.arg4;
                final ActionCallback2 onSecond = (ActionCallback2) this.arg5;
                final Function1 onSelect = (Function1) this.arg2;

                Composer composer = (Composer)arg1;

                ((Integer) arg2).intValue();

                ComposeContentLambda6.crewScreen(crewState, scope, onFirst, onSecond, onSelect, composer, ComposeKeys.keyOf(3121));
                yield (UnitValue.INSTANCE);
            }
            case 14 -> {
                // Case 14 is the chapters search bar. It works like case 9, but the query is
                // seeded from the title state and the title comes from a string resource.
                final ObservableState titleState = (ObservableState) this.arg4;
                final ChaptersViewModel viewModel = (ChaptersViewModel) this.arg1;
                final ActionCallback2 onBack = (ActionCallback2) this.arg2;
                final ObservableState navController = (ObservableState) this.arg3;
                final MutableState filters = (MutableState) this.arg5;

                Composer composer = (Composer)arg1;

                int flags = (Integer) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Object[] keys = new Object[0];
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposeDefaults2.EMPTY) {
                        remembered = new ContentLambda7(18);
                        composer.updateRememberedValue(remembered);
                    }



                    // The active flag is saved with no keys and created by the lambda remembered
                    // above, so it keeps its value across passes.
                    MutableState activeState = (MutableState) StateProviderKt.rememberSaveable(keys, (ActionCallback2) remembered, composer, 48);
                    // The title state's current string is the key for the saved query, so a new
                    // title gives a query tied to that title.
                    Object[] queryKeys = new Object[] {(String) titleState.getValue()};
                    boolean changed = composer.changed(titleState);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed || rememberedValue2 == ComposeDefaults2.EMPTY) {
                        rememberedValue2 = new StateValueProvider(titleState, 7);
                        composer.updateRememberedValue(rememberedValue2);
                    }

                    MutableState queryState = (MutableState) StateProviderKt.rememberSaveable(queryKeys, (ActionCallback2) rememberedValue2, composer, 0);
                    boolean active = (Boolean) activeState.getValue();
                    // The title is looked up from the chapters string resource on every pass, so
                    // it follows the current configuration.
                    String title = StringResources.stringResource(R.string.chapters, composer);
                    String query = (String)queryState.getValue();
                    boolean changed3 = composer.changed(queryState);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed3 || rememberedValue4 == ComposeDefaults2.EMPTY) {
                        rememberedValue4 = new ContentLambda8(queryState, 8);
                        composer.updateRememberedValue(rememberedValue4);
                    }

                    Function1 onQueryChange = (Function1) rememberedValue4;

                    boolean changed5 = composer.changed(activeState);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed5 || rememberedValue6 == ComposeDefaults2.EMPTY) {
                        rememberedValue6 = new ContentLambda8(activeState, 9);
                        composer.updateRememberedValue(rememberedValue6);
                    }

                    Function1 onActiveChange = (Function1) rememberedValue6;

                    boolean changed3_2 = composer.changedInstance(viewModel);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed3_2 || rememberedValue5 == ComposeDefaults2.EMPTY) {
                        // Search submission goes to the view model through ChapterEvent2 variant
                        // 3, and is rebuilt when the view-model instance changes.
                        rememberedValue5 = new ChapterEvent2(3, viewModel);
                        composer.updateRememberedValue(rememberedValue5);
                    }

                    // The leading lambda holds onBack. The trailing one holds the view model with
                    // the navigation and filter states.
                    TopBars.searchBar(title, active, query, onQueryChange, onActiveChange, (Function1) rememberedValue5, null, null, null, null, ComposableFactory.composable(-1188499761, new ContentLambda10(17, onBack), composer), ComposableFactory.composable(-876619690, new ComposeLambda14(viewModel, navController, filters, 3), composer), composer, 0, 54, 960);
                } else {
                    composer.skipToGroupEnd();
                }

                yield (UnitValue.INSTANCE);
            }
            case 15 -> {
                // Case 15 forwards the modifier, the item list, the selected item, the selection
                // handler from arg2 and the item content from arg5 to the tab selector.
                final Modifier2 mod = (Modifier2) this.arg1;
                final List items = (List) this.arg3;
                final String selectedItem = (String) this.arg4;
                final Function1 onItemSelected = (Function1) this.arg2;
                final ActionCallback2 itemContent = (ActionCallback2) this.arg5;

                Composer composer = (Composer)arg1;

                ((Integer) arg2).intValue();
                PrimaryNavigationTabKt.tabSelector(mod, items, selectedItem, onItemSelected, itemContent, composer, ComposeKeys.keyOf(3079));

                yield (UnitValue.INSTANCE);
            }
            case 16 -> {
                // Case 16 forwards a modifier, title, subtitle and item list, plus arg5 cast to
                // ActionCallback2, to ComposeBoxes.section.
                final Modifier2 mod = (Modifier2) this.arg1;
                final String title = (String) this.arg2;
                final String subtitle = (String) this.arg3;
                final List items = (List) this.arg4;

                Composer composer = (Composer)arg1;

                ((Integer) arg2).intValue();

                ComposeBoxes.section(mod, title, subtitle, items, (ActionCallback2) this.arg5, composer, ComposeKeys.keyOf(1));
                yield (UnitValue.INSTANCE);
            }
            case 17 -> {
                // Case 17 gives the search screen its view model, with the first callback from
                // arg3 and the selection handler from arg2.
                final SearchViewModel6 viewModel = (SearchViewModel6) this.arg1;
                final ActionCallback2 onFirst = (ActionCallback2) this.arg3;
                final Function1 onSelect = (Function1) this.arg2;
                final ActionCallback2 onSecond = (ActionCallback2) this.arg4;
                final ActionCallback2 onThird = (ActionCallback2) this.arg5;

                Composer composer = (Composer)arg1;

                ((Integer) arg2).intValue();

                ComposeScreens.searchScreen(viewModel, onFirst, onSelect, onSecond, onThird, composer, ComposeKeys.keyOf(9));
                yield (UnitValue.INSTANCE);
            }
            case 18 -> {
                // Case 18 mirrors case 17's slot layout, but passes a player host to playerScreen.
                final PlayerHost playerHost = (PlayerHost) this.arg1;
                final ActionCallback2 onFirst = (ActionCallback2) this.arg3;
                final Function1 onSelect = (Function1) this.arg2;
                final ActionCallback2 onSecond = (ActionCallback2) this.arg4;
                final ActionCallback2 onThird = (ActionCallback2) this.arg5;

                Composer composer = (Composer)arg1;

                ((Integer) arg2).intValue();

                ComposeScreens.playerScreen(playerHost, onFirst, onSelect, onSecond, onThird, composer, ComposeKeys.keyOf(9));

                yield (UnitValue.INSTANCE);
            }
            // Cases 20 and 19 share one layout: category in arg1, view model in arg4, the two
            // handlers in arg2 and arg3, and back in arg5. Only the view-model type and the target
            // screen differ.
            case 20 -> {
                final BookCategory category = (BookCategory) this.arg1;
                final BookListSquareViewModel viewModel = (BookListSquareViewModel) this.arg4;
                final Function1 onFirst = (Function1) this.arg2;
                final Function1 onSecond = (Function1) this.arg3;
                final ActionCallback2 onBack = (ActionCallback2) this.arg5;

                Composer composer = (Composer)arg1;

                ((Integer) arg2).intValue();

                VideoListScreenKt.bookList(category, viewModel, onFirst, onSecond, onBack, composer, ComposeKeys.keyOf(1));

                yield (UnitValue.INSTANCE);
            }
            case 19 -> {
                final BookCategory category = (BookCategory) this.arg1;
                final VideoListViewModel viewModel = (VideoListViewModel) this.arg4;
                final Function1 onFirst = (Function1) this.arg2;
                final Function1 onSecond = (Function1) this.arg3;
                final ActionCallback2 onBack = (ActionCallback2) this.arg5;

                Composer composer = (Composer)arg1;

                ((Integer) arg2).intValue();

                VideoListScreenKt.videoList(category, viewModel, onFirst, onSecond, onBack, composer, ComposeKeys.keyOf(1));

                yield (UnitValue.INSTANCE);
            }
            // Cases 21 and 22 read the third handler from arg1 and the other handlers from arg2 to
            // arg4. This matches the four-Function1 constructor, which stores its third parameter
            // in arg1.
            case 21 -> {
                final Function1 onFirst = (Function1) this.arg2;
                final Function1 onSecond = (Function1) this.arg3;
                final Function1 onThird = (Function1) this.arg1;
                final Function1 onFourth = (Function1) this.arg4;
                final VideoListViewModel4 viewModel = (VideoListViewModel4) this.arg5;

                Composer composer = (Composer)arg1;

                ((Integer) arg2).intValue();

                CommonComposables.filterRow(onFirst, onSecond, onThird, onFourth, viewModel, composer, ComposeKeys.keyOf(49));

                yield (UnitValue.INSTANCE);
            }
            case 22 -> {
                final Function1 onFirst = (Function1) this.arg2;
                final Function1 onSecond = (Function1) this.arg3;
                final Function1 onThird = (Function1) this.arg1;
                final Function1 onFourth = (Function1) this.arg4;
                final BookShelfViewModel3 viewModel = (BookShelfViewModel3) this.arg5;

                Composer composer = (Composer)arg1;

                ((Integer) arg2).intValue();

                ChipRow.chips(onFirst, onSecond, onThird, onFourth, viewModel, composer, ComposeKeys.keyOf(49));
                yield (UnitValue.INSTANCE);
            }
            case 23 -> {
                // Case 23 is a sheet body. It is a surface of fixed width in the given shape and
                // container color, with header, body and content drawn by one inner lambda.
                final Shape shape = (Shape) this.arg1;
                final ListStyle style = (ListStyle) this.arg2;
                final ComposableLambda header = (ComposableLambda) this.arg3;
                final ComposableLambda body = (ComposableLambda) this.arg4;
                final BinaryFunction content = (BinaryFunction) this.arg5;

                Composer composer = (Composer)arg1;

                int flags = (Integer) arg2;

                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The width is fixed and the height is limited to the range from 0 to the
                    // sheet's maximum, so taller content is capped.
                    Modifier2 mod = SizeModifiers.width(ModifierCompanion.INSTANCE, SheetDimensions.WIDTH);
                    Surfaces.surface(SizeModifiers.heightIn(mod, 0.0f, SheetDimensions.MAX_HEIGHT, 1), shape, style.containerColor, 0L, 0.0f, 0.0f, null, ComposableFactory.composable(1782015378, new ContentLambda9(header, body, content, 0), composer), composer, 12582918, 104);
                } else {
                    composer.skipToGroupEnd();
                }

                yield (UnitValue.INSTANCE);
            }
            case 24 -> {
                // Case 24 mirrors case 27 for a single date. It takes the date, month millis and
                // selected index from the episode list state and passes them with two remembered
                // handlers to monthStats.
                final EpisodeListState state = (EpisodeListState)this.arg1;
                final LocaleSettings localeSettings = (LocaleSettings)this.arg2;
                final ZoneSettings zoneSettings = (ZoneSettings)this.arg3;
                final ListStyle style = (ListStyle)this.arg4;
                final ScaffoldHost scaffoldHost = (ScaffoldHost)this.arg5;

                Composer composer = (Composer)arg1;

                int flags = (Integer) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Long date = state.getDate();
                    long millis = ((Density) ((MutableValueHolder) state.dateState).getValue()).millis;
                    int selectedIndex = state.getSelectedIndex();
                    // Both handlers are ComposeContentRenderer variants 1 and 2 on the same state,
                    // and each is rebuilt when the state object changes.
                    boolean sh1 = composer.changed(state);
                    Object rememberedValue = composer.rememberedValue();
                    if (sh1 || rememberedValue == ComposeDefaults2.EMPTY) {
                        rememberedValue = new ComposeContentRenderer(state, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    Function1 onPrevious = (Function1) rememberedValue;

                    boolean sh3 = composer.changed(state);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (sh3 || rememberedValue4 == ComposeDefaults2.EMPTY) {
                        rememberedValue4 = new ComposeContentRenderer(state, 2);
                        composer.updateRememberedValue(rememberedValue4);
                    }

                    EpisodeList.monthStats(date, millis, selectedIndex, onPrevious, (Function1) rememberedValue4, localeSettings, (AlignmentKey) state.source, zoneSettings, (SearchState) ((MutableValueHolder) state.searchState).getValue(), style, scaffoldHost, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                yield (UnitValue.INSTANCE);
            }
            case 25 -> {
                // Case 25 delegates to composeBookHeader, which runs its own shouldExecute check.
                yield this.composeBookHeader(arg1, arg2);
            }
            case 26 -> {
                // Case 26 is a month heading. It formats the month's millis with the captured
                // locale and zone and shows the result as padded text in the style's text color.
                final ZoneSettings zoneSettings = (ZoneSettings)this.arg1;
                final Density month = (Density)this.arg2;
                final LocaleSettings localeSettings = (LocaleSettings)this.arg3;
                final List chapters = (List)this.arg4;
                final ListStyle style = (ListStyle)this.arg5;

                Composer composer = (Composer)arg1;

                int flags = (Integer) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String d = ClockKt.formatDate(month.millis, "yMMMM", localeSettings.locale, zoneSettings.zone);

                    // If the formatter returns null, a dash is shown in its place, so the text
                    // call never gets null.
                    if (d == null) d = "-";

                    Modifier2 padded = ModifierPadding.paddingAll(ModifierCompanion.INSTANCE, ChapterStatsContent.PADDING);

                    // The semantics block holds the chapter list and is rebuilt when a different
                    // list instance arrives. A list changed in place keeps the old block.
                    boolean sh1 = composer.changedInstance(chapters);
                    Object rememberedValue = composer.rememberedValue();
                    if (sh1 || rememberedValue == ComposeDefaults2.EMPTY) {
                        rememberedValue = new ChapterEvent3(0, chapters);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SettingItemRow.Text(d, TextKt.semantics(padded, false,
                            (Function1) rememberedValue), style.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136);
                } else {
                    composer.skipToGroupEnd();
                }

                yield (UnitValue.INSTANCE);
            }
            case 27 -> {
                // Case 27 delegates to composeChapterStats, and case 28 to composeSettingsPanel
                // below.
                yield this.composeChapterStats(arg1, arg2);
            }
            case 28 -> {
                yield this.composeSettingsPanel(arg1, arg2);
            }
            default -> {
                // Any caseId without its own label, such as 29, lands here and reads arg1 as the
                // icon string. Instances built for other layouts would fail at these casts.
                final String icon = (String) this.arg1;
                final ViewModelHostTwo title = (ViewModelHostTwo) this.arg2;
                final ViewModelHostTwo subtitle = (ViewModelHostTwo) this.arg3;
                final ModifierFactory modifier = (ModifierFactory) this.arg4;
                final TernaryFunction actions = (TernaryFunction) this.arg5;

                Composer composer = (Composer)arg1;

                ((Integer) arg2).intValue();

                BitPacking.itemRow(icon, title, subtitle, modifier, actions, composer, ComposeKeys.keyOf(1));
                yield (UnitValue.INSTANCE);
            }
        };
		// Always UnitValue.INSTANCE, since every branch and helper yields that value.
		return materialized;
	}

	/**
	 * Builds case 11 and stores the text in arg4, the error state in arg5 and the two handlers in
	 * arg2 and arg3, where case 11 reads them.
	 */
	public ComposeContentLambda7(SearchViewModel4 viewModel, String text, ErrorState errorState, Function1 onLoadState,
								 Function1 onRetry, int marker)
	{
		caseId = 11;
		arg1 = viewModel;
		arg4 = text;
		arg5 = errorState;
		arg2 = onLoadState;
		arg3 = onRetry;
	}

	/**
	 * A general constructor that stores the five values in order in arg1 to arg5 under the given
	 * id.
	 */
	public ComposeContentLambda7(int marker, int id, Object first, Object second, Object third, Object fourth, Object fifth)
	{
		caseId = id;
		arg1 = first;
		arg2 = second;
		arg3 = third;
		arg4 = fourth;
		arg5 = fifth;
	}

	/**
	 * Builds case 1 with the source, cover, badge, title and subtitle in arg1 to arg5 in that
	 * order.
	 */
	public ComposeContentLambda7(ChapterSource source, String cover, String badge, String title, String subtitle)
	{
		caseId = 1;
		arg1 = source;
		arg2 = cover;
		arg3 = badge;
		arg4 = title;
		arg5 = subtitle;
	}

	/**
	 * Builds case 8. writer goes into arg3 and onResult into arg2, the reverse of their parameter
	 * order, to match where case 8 reads them.
	 */
	public ComposeContentLambda7(BookExcerptEditorViewModel viewModel, DetailWriter writer, Function1 onResult, ActionCallback2 onBack,
                                 ActionCallback2 onClose)
	{
		caseId = 8;
		arg1 = viewModel;
		arg3 = writer;
		arg2 = onResult;
		arg4 = onBack;
		arg5 = onClose;
	}

	/**
	 * Builds case 6. The three states go into arg5, arg3 and arg4 in that order.
	 */
	public ComposeContentLambda7(ActionCallback2 onClose, ExcerptViewModel2 viewModel, MutableState firstState,
								 MutableState secondState, MutableState thirdState)
	{
		caseId = 6;
		arg1 = onClose;
		arg2 = viewModel;
		arg5 = firstState;
		arg3 = secondState;
		arg4 = thirdState;
	}

	/**
	 * Used for cases such as 21 and 22. The third handler goes into arg1 and the view model into
	 * arg5, so the id passed in must be one whose branch reads that layout.
	 */
	public ComposeContentLambda7(Function1 first, Function1 second, Function1 third, Function1 fourth, BaseViewModel viewModel,
								 int marker, int id)
	{
		caseId = id;
		arg2 = first;
		arg3 = second;
		arg1 = third;
		arg4 = fourth;
		arg5 = viewModel;
	}

	/**
	 * Builds case 9 with the filter state in arg4 and the excerpt state in arg5. Case 9 reads the
	 * filter state back as an ObservableState.
	 */
	public ComposeContentLambda7(MutableState filterState, SearchViewModel viewModel, MutableState excerptState, ActionCallback2 onBack,
								 ActionCallback2 onAction)
	{
		caseId = 9;
		arg4 = filterState;
		arg1 = viewModel;
		arg5 = excerptState;
		arg2 = onBack;
		arg3 = onAction;
	}

	/**
	 * Builds case 14 with the title state in arg4, the navigation state in arg3 and the filters in
	 * arg5.
	 */
	public ComposeContentLambda7(MutableState titleState, ChaptersViewModel viewModel, ActionCallback2 onBack, MutableState navController,
								 MutableState filters)
	{
		caseId = 14;
		arg4 = titleState;
		arg1 = viewModel;
		arg2 = onBack;
		arg3 = navController;
		arg5 = filters;
	}

	/**
	 * Builds case 7. The query goes into arg5 and the expanded state into arg1, matching where
	 * case 7 reads them.
	 */
	public ComposeContentLambda7(MutableState query, Function1 onSearch, MutableState expandedState, Function1 onExpandedChange,
								 ActionCallback2 onClear)
	{
		caseId = 7;
		arg5 = query;
		arg2 = onSearch;
		arg1 = expandedState;
		arg3 = onExpandedChange;
		arg4 = onClear;
	}

	/**
	 * Suits cases 17 and 18. The view model goes into arg1, the selection handler into arg2 and
	 * the three callbacks into arg3 to arg5.
	 */
	public ComposeContentLambda7(BaseViewModel viewModel, ActionCallback2 onFirst, Function1 onSelect, ActionCallback2 onSecond,
								 ActionCallback2 onThird, int marker, int id)
	{
		caseId = id;
		arg1 = viewModel;
		arg3 = onFirst;
		arg2 = onSelect;
		arg4 = onSecond;
		arg5 = onThird;
	}

	/**
	 * Suits cases 19 and 20. The second value, the view model, goes into arg4, and the two
	 * handlers into arg2 and arg3.
	 */
	public ComposeContentLambda7(Object first, Object second, Function1 onFirst, Function1 onSecond, Object third,
								 int marker, int id)
	{
		caseId = id;
		this.arg1 = first;
		this.arg4 = second;
		this.arg2 = onFirst;
		this.arg3 = onSecond;
		this.arg5 = third;
	}

	/**
	 * Suits cases that read a Function1 from arg2 and an ActionCallback2 from arg5, such as 12,
	 * 13, 15 and 28. The three leading values go into arg1, arg3 and arg4.
	 */
	public ComposeContentLambda7(Object first, Object second, Object third, ActionCallback2 callback, Function1 onChange,
								 int marker, int id) {
		caseId = id;
		this.arg1 = first;
		this.arg3 = second;
		this.arg4 = third;
		this.arg5 = callback;
		this.arg2 = onChange;
	}

	/**
	 * Has the same slot layout as the constructor above. Only the order of the handler and
	 * callback parameters is swapped, so callers can pass them either way round.
	 */
	public ComposeContentLambda7(Object first, Object second, Object third, Function1 onChange, ActionCallback2 callback,
								 int marker, int id) {
		caseId = id;
		this.arg1 = first;
		this.arg3 = second;
		this.arg4 = third;
		this.arg2 = onChange;
		this.arg5 = callback;
	}

	/**
	 * Like the general constructor, but takes the id last. The five values still go into arg1 to
	 * arg5 in order.
	 */
	public ComposeContentLambda7(Object first, Object second, Object third, Object fourth, Object fifth, int id) {
		caseId = id;
		this.arg1 = first;
		this.arg2 = second;
		this.arg3 = third;
		this.arg4 = fourth;
		this.arg5 = fifth;
	}
}
