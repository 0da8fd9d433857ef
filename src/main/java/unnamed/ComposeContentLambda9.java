/*
 * Holds a case index and four untyped captured values, and when invoked with a composer and a
 * changed-flags integer it emits one of about thirty UI bodies. The invoke switch casts the
 * captured values to the types each case expects, so what each capture slot means depends entirely
 * on caseIndex. Many cases only forward the casts to another composable with a fixed flags value.
 * Others build layout nodes inline, store callbacks and states in composer slots that are read by
 * position, and reuse earlier output when the composer reports nothing to redo. Cases 23 to 28 run
 * through private helpers that read the fields directly.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Composable lambda that picks one of several UI bodies by {@code caseIndex}
 * and renders it with the four captured values.
 */
public final class ComposeContentLambda9 implements Function2 {
	/**
	 * Selects the branch invoke runs. Values 0 to 22 are handled inline in the switch, and 23 to
	 * 28 go to the private helpers. Any other value, including a negative one, falls to the
	 * default branch that renders ThemeContent. The field is final, so a given instance always
	 * renders the same body.
	 */
	public final int caseIndex;
	/**
	 * The captures are untyped, and each branch casts them to the classes it needs. A value of the
	 * wrong class for the chosen index therefore fails with ClassCastException when invoke runs,
	 * not when the object is built. The same slot changes meaning per case: captured1 is a List in
	 * case 0 but a PagingState in case 1.
	 */
	public final Object captured1;
	public final Object captured2;
	public final Object captured3;
	public final Object captured4;

	/**
	 * Fixes caseIndex at 15 and places the arguments where case 15 reads them. Case 15 casts
	 * captured1 to Modifier2, captured2 to String, captured3 to ThreeState and captured4 to
	 * ComposeAction, matching this parameter order.
	 */
	public ComposeContentLambda9(Modifier2 captured1, ThreeState captured3,
			String captured2, ComposeAction captured4, int index) {
		this.caseIndex = 15;
		this.captured1 = captured1;
		this.captured3 = captured3;
		this.captured2 = captured2;
		this.captured4 = captured4;
	}

	/**
	 * Case 23 casts the captures to a list, a modifier, a row source and a callback, and forwards
	 * them to PreviewTypeList with flags computed from 1. captured2 is the modifier and captured3
	 * the source, which is not the parameter order of the call. The incoming changed value is only
	 * null-checked, so this body has no skip path of its own.
	 */
	private final Object renderTextFieldSection(Object composerArg, Object changedArg) {
		List list = (List<?>) this.captured1;
		Modifier2 modifier = (Modifier2) this.captured2;
		RowSource source = (RowSource) this.captured3;
		Function1 action = (Function1) this.captured4;
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();
		ComposeStateUtils.PreviewTypeList(list, modifier, source, action, composer, ChangedUtils.updateChangedFlags(1));
		return Unit.INSTANCE;
	}

	/**
	 * Case 24 forwards action, modifier, search state and listener to PreviewSearchBar, with the
	 * same fixed-flag handling as case 23.
	 */
	private final Object renderSearchSection(Object composerArg, Object changedArg) {
		ComposeAction action = (ComposeAction) this.captured1;
		Modifier2 modifier = (Modifier2) this.captured2;
		SearchState state = (SearchState) this.captured3;
		SearchListener listener = (SearchListener) this.captured4;
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();
		ComposeStateUtils.PreviewSearchBar(action, modifier, state, listener, composer, ChangedUtils.updateChangedFlags(1));
		return Unit.INSTANCE;
	}

	/**
	 * Case 25 builds a padded column node holding a title line, a name field, a link field with
	 * optional error text, a spacer and a done chip. The name and link MutableStates feed the
	 * field texts and are captured by the change callbacks. The submit and done callbacks both
	 * receive the view model, the link, the error state and the name. The link field reads
	 * errorText back to decide whether to show supporting text.
	 */
	private final Object renderEditorForm(Object composerArg, Object changedArg) {
		MutableState name = (MutableState) this.captured1;
		MutableState link = (MutableState) this.captured2;
		LinkEditorDialogFragment viewModel = (LinkEditorDialogFragment) this.captured3;
		MutableState errorText = (MutableState) this.captured4;
		Composer composer = (Composer) composerArg;
		int changed = (Integer) changedArg;
		// The body runs only when shouldSkip returns true, and otherwise skipCurrentGroup keeps
		// the earlier output. The second argument is false exactly when the low two bits of
		// changed equal 2: for changed 2, (2 & 3) != 2 is false, and for changed 3 it is true.
		if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
			ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
			// Chains weight 1, wrapContent with flag 3, and padding 24 in that order. Modifier
			// order matters, so reordering these calls changes the layout.
			Modifier2 columnModifier = ModifierPadding.padding(PaddingsKt.wrapContent(PaddingsKt.weight(modifierBase, 1.0F), 3), 24.0F);
			RowMeasure measurePolicy = RowMeasures.measureRow(Arrangements.top, ColorSpace2.horizontalStart, composer, 0);
			// Long.hashCode folds the 64-bit key hash into an int as (int)(v ^ (v >>> 32)). For v
			// = 0x100000002 that gives 1 ^ 2 = 3. The result is stored on the node through
			// setKeyHash below.
			int hashCode = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalValue locals = composer.currentCompositionLocalMap();
			Modifier2 materialized = ScrollStateKt.composedModifier(composer, columnModifier);
			BookSchema.version.getClass();
			TypeKey factory = BookColumns.nodeFactory;
			// When the composer is inserting, a new node is created from the factory; otherwise
			// the existing node is reused. The setters that follow run on both paths, so either
			// way the node ends up with the current policy, locals, key hash and modifier.
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			ComposeLocalsKt.set(BookColumns.setMeasurePolicy, composer, measurePolicy);
			ComposeLocalsKt.set(BookColumns.setLocals, composer, locals);
			Integer integer = hashCode;
			ComposeLocalsKt.set(BookColumns.setKeyHash, composer, integer);
			ComposeLocalsKt.setNoValue(composer, BookColumns.keyHashUpdate);
			ComposeLocalsKt.set(BookColumns.setModifier, composer, materialized);
			ThemeKey themeKey = LocalContentAlpha.localTheme;
			// The theme is consumed twice: once for its typography (the title style) and once for
			// its colors (the secondary text color on the next line).
			TextStyle2 titleStyle = ((ContentPadding) composer.consume(themeKey)).typography.titleStyle;
			// The title line sets only its text, color and style; every other argument is left at
			// the value the call treats as its default.
			TextKt.Text("\u8f93\u5165\u94fe\u63a5", null, ((ContentPadding) composer.consume(themeKey)).colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131066);
			// The name field's current text comes from the name state through resolveValueState,
			// which also receives the base modifier and 16.
			String nameText = (String) BundleFactory2.resolveValueState(modifierBase, 16.0F, composer, name);
			Modifier2 nameModifier = PaddingsKt.weight(modifierBase, 1.0F);
			// The InputOptions for the name field and for the link field (1, 7, 115) differ only
			// in their middle value.
			InputOptions nameOptions = new InputOptions(1, 6, 115);
			// Remember pattern: read the next slot, and build a new change callback only when the
			// name state changed or the slot still holds EMPTY (first composition). Otherwise the
			// stored instance is reused, so the field keeps a stable callback. rememberedValue
			// takes no key and reads slots by position, so these calls must keep the same order on
			// every pass.
			boolean nameChanged = composer.changed(name);
			Object nameCallback = composer.rememberedValue();
			EmptyMarker empty = ComposerMarkers.EMPTY;
			if (nameChanged || nameCallback == empty) {
				nameCallback = new CallbackLambda(name, 24);
				composer.updateRememberedValue(nameCallback);
			}
			ThemeRenderer.StyledTextRow(nameModifier, "\u540d\u79f0", nameText, true, false, null, null, nameOptions, null, false, 0, 0, (Function1) nameCallback, composer, 100666422, 0, 7920);
			String linkText = (String) BundleFactory2.resolveValueState(modifierBase, 8.0F, composer, link);
			Modifier2 linkModifier = PaddingsKt.weight(modifierBase, 1.0F);
			InputOptions linkOptions = new InputOptions(1, 7, 115);
			// Uses the non-short-circuit | so all three changed checks run on every pass, and each
			// one consumes its slot even when an earlier check is already true. With || the later
			// checks would sometimes be skipped and the slot positions would shift.
			boolean submitChanged = composer.changed(link) | composer.changedInstance(viewModel) | composer.changed(name);
			Object submitCallback = composer.rememberedValue();
			MutableState errorState;
			// Both branches leave errorState pointing at errorText. The else branch assigns it
			// inline while building the submit lambda, so errorState is set whichever branch runs.
			if (!submitChanged && submitCallback != empty) {
				errorState = errorText;
			} else {
				IndexedLambda submitLambda = new IndexedLambda(viewModel, link, errorState = errorText, name, 14);
				composer.updateRememberedValue(submitLambda);
				submitCallback = submitLambda;
			}
			Function1 onSubmit = (Function1) submitCallback;
			ComposableLambda supportingText = null;
			// The link field's action set holds the submit callback in its first position and null
			// in its second.
			InputActions linkActions = new InputActions(onSubmit, null, 62);
			// hasError and the branch below apply the same test to the error text. For "" or "   "
			// there is no error and no supporting text; for "bad" both are set.
			boolean hasError = !StringUtils2.isBlank((String) errorState.getValue());
			if (!StringUtils2.isBlank((String) errorState.getValue())) {
				// The two branches use distinct group keys so the composer can tell the with-error
				// and without-error structures apart. The empty group on the else side still opens
				// and closes a group, so both paths emit one group here.
				composer.startReplaceableGroup(-2125766013);
				// The supporting text is a composable lambda built around the error state, so it
				// reads the current error value whenever it is drawn.
				supportingText = ComposeLambdaFactory.composableLambda(1205016844, new ValueHolderLambda(errorState, 14), composer);
				composer.endReplaceableGroup(false);
			} else {
				composer.startReplaceableGroup(-2125595607);
				composer.endReplaceableGroup(false);
			}
			// The link change callback has its own slot, keyed only on the link state; this is
			// separate from the submit callback above even though both capture link.
			boolean linkChanged = composer.changed(link);
			Object linkCallback = composer.rememberedValue();
			if (linkChanged || linkCallback == empty) {
				linkCallback = new CallbackLambda(link, 25);
				composer.updateRememberedValue(linkCallback);
			}
			// The link row receives the supporting text, the submit actions and hasError. The name
			// row above passes null and false in those positions.
			ThemeRenderer.StyledTextRow(linkModifier, "\u94fe\u63a5\u5730\u5740", linkText, true, false, null, supportingText, linkOptions, linkActions, hasError, 0, 0, (Function1) linkCallback, composer, 100666422, 0, 6256);
			Checks.Spacer(composer, PaddingsKt.padding(modifierBase, 16.0F));
			String doneText = StringResources.stringResource(R.string.done, composer);
			// The done callback is keyed on the same three inputs as the submit callback, but it
			// occupies its own slot and is a distinct instance.
			boolean doneChanged = composer.changed(link) | composer.changedInstance(viewModel) | composer.changed(name);
			Object doneCallback = composer.rememberedValue();
			if (doneChanged || doneCallback == empty) {
				doneCallback = new ActionCallbackImpl(viewModel, link, errorState, name);
				composer.updateRememberedValue(doneCallback);
			}
			// The chip label comes from the done string resource. The stored callback is cast to
			// ClickHandler and then to ComposeAction, so it must implement both.
			TagAddButton.DrawChip(doneText, (ComposeAction) (ClickHandler) doneCallback, PaddingsKt.weight(modifierBase, 1.0F), false, false, null, null, null, composer, 384, 248);
			// Ends the group with true, paired with the startNode that opened the column.
			composer.endReplaceableGroup(true);
		} else {
			composer.skipCurrentGroup();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Case 26 builds a box holding list content created from the captured map, plus two progress
	 * indicators: one aligned top-center and one bottom-center. Each indicator is emitted only
	 * while its derived flag, computed from the shared list state, reads false.
	 */
	private final Object renderLoadingIndicators(Object composerArg, Object changedArg) {
		Map items = (Map<?, ?>) this.captured1;
		// captured2 is never cast here. It is only change-checked and captured by the content
		// lambda below.
		Function1 action = (Function1) this.captured3;
		MutableState state = (MutableState) this.captured4;
		Composer composer = (Composer) composerArg;
		int changed = (Integer) changedArg;
		if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
			MeasurePolicy boxPolicy = ThemeKt.createMeasurePolicy(ColorSpace2.topStart, false);
			int hashCode = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalValue locals = composer.currentCompositionLocalMap();
			ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
			Modifier2 materialized = ScrollStateKt.composedModifier(composer, modifierBase);
			BookSchema.version.getClass();
			TypeKey factory = BookColumns.nodeFactory;
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			ComposeLocalsKt.set(BookColumns.setMeasurePolicy, composer, boxPolicy);
			ComposeLocalsKt.set(BookColumns.setLocals, composer, locals);
			Integer integer = hashCode;
			ComposeLocalsKt.set(BookColumns.setKeyHash, composer, integer);
			ComposeLocalsKt.setNoValue(composer, BookColumns.keyHashUpdate);
			ComposeLocalsKt.set(BookColumns.setModifier, composer, materialized);
			// The list state is created once here with arguments 0 and 3. The content list and
			// both derived flags read this same instance, which is what keeps the indicators in
			// step with the list.
			ActionState listState = ListStates.rememberListState(0, 3, composer);
			boolean itemsChanged = composer.changedInstance(items);
			Object captured = this.captured2;
			// The content lambda is rebuilt when items, captured2 or action change. state is
			// captured but is not a key, so a new state instance alone does not rebuild the
			// lambda.
			boolean anyChanged = composer.changedInstance(captured) | itemsChanged | composer.changed(action);
			Object content = composer.rememberedValue();
			EmptyMarker empty = ComposerMarkers.EMPTY;
			if (anyChanged || content == empty) {
				content = new IndexedLambda(items, captured, action, state, 15);
				composer.updateRememberedValue(content);
			}
			FeedbackContent.Content(null, listState, null, null, null, null, false, null, (Function1) content, composer, 0, 509);
			listState.getClass();
			Object topState = composer.rememberedValue();
			if (topState == empty) {
				// The derived flags are created only when their slot is EMPTY, with no keys. They
				// stay bound to the listState from the first composition, which is itself
				// remembered.
				topState = ComposeUtils2.derivedState(new ReadStateAction(listState, 4));
				composer.updateRememberedValue(topState);
			}
			boolean topValue = (Boolean) ((ViewState2) topState).getValue();
			BoxContentScope scope = BoxContentScope.INSTANCE;
			// When the top flag is false, a progress indicator is aligned top-center; when it is
			// true, an empty group under another key takes its place. The single
			// endReplaceableGroup after the if/else closes whichever group was started.
			if (!topValue) {
				composer.startReplaceableGroup(-1752155475);
				DelegateUtilsKt.showProgress(scope.align(modifierBase, ColorSpace2.topCenter), 0.0F, 0L, composer, 0, 6);
			} else {
				composer.startReplaceableGroup(1517817590);
			}
			composer.endReplaceableGroup(false);
			Object bottomState = composer.rememberedValue();
			if (bottomState == empty) {
				bottomState = ComposeUtils2.derivedState(new ReadStateAction(listState, 3));
				composer.updateRememberedValue(bottomState);
			}
			// The same pattern as the top indicator, here for the bottom-center indicator and the
			// second derived flag.
			if (!(Boolean) ((ViewState2) bottomState).getValue()) {
				composer.startReplaceableGroup(-1752151760);
				DelegateUtilsKt.showProgress(scope.align(modifierBase, ColorSpace2.bottomCenter), 0.0F, 0L, composer, 0, 6);
			} else {
				composer.startReplaceableGroup(1517935638);
			}
			composer.endReplaceableGroup(false);
			// Closes the box node opened by startNode.
			composer.endReplaceableGroup(true);
		} else {
			composer.skipCurrentGroup();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Case 27 renders ResultList with a remembered callback built from action and state. Beneath
	 * it, a linear progress indicator appears while the status reports loading.
	 */
	private final Object renderProgressOverlay(Object composerArg, Object changedArg) {
		UiStateHolder holder = (UiStateHolder) this.captured1;
		LoadingStatus status = (LoadingStatus) this.captured2;
		Function1 action = (Function1) this.captured3;
		MutableState state = (MutableState) this.captured4;
		Composer composer = (Composer) composerArg;
		int changed = (Integer) changedArg;
		if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
			// The callback is rebuilt when action or state changes. holder and status are passed
			// straight through on every pass.
			boolean anyChanged = composer.changed(action) | composer.changed(state);
			Object callback = composer.rememberedValue();
			if (anyChanged || callback == ComposerMarkers.EMPTY) {
				callback = new FilterCallback(action, state, 13);
				composer.updateRememberedValue(callback);
			}
			ComposeLambdaFactory.ResultList(holder, status, (ComposeAction) callback, action, composer, 0);
			// isLoading is read on every pass, so the indicator follows the status with no extra
			// stored state. An empty group under a different key replaces it when the status is
			// not loading.
			if (status.isLoading()) {
				composer.startReplaceableGroup(-641120025);
				// The indicator gets fraction 1.0 of the weighted base modifier.
				ProgressIndicators.LinearIndicator(BottomSheetContent.fraction(PaddingsKt.weight(ModifierCompanion.INSTANCE, 1.0F), 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
				composer.endReplaceableGroup(false);
			} else {
				composer.startReplaceableGroup(-640914371);
				composer.endReplaceableGroup(false);
			}
		} else {
			composer.skipCurrentGroup();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Case 28 forwards to ResultList without a remembered wrapper. The captured ComposeAction and
	 * Function1 are passed as they are, with flags from 1.
	 */
	private final Object renderContentBody(Object composerArg, Object changedArg) {
		UiStateHolder holder = (UiStateHolder) this.captured1;
		LoadingStatus status = (LoadingStatus) this.captured2;
		ComposeAction action = (ComposeAction) this.captured3;
		Function1 callback = (Function1) this.captured4;
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();
		ComposeLambdaFactory.ResultList(holder, status, action, callback, composer, ChangedUtils.updateChangedFlags(1));
		return Unit.INSTANCE;
	}

	/**
	 * Entry point: copies the fields into locals, switches on caseIndex and returns Unit.INSTANCE
	 * from every branch. Every branch casts composerArg to Composer and unboxes or null-checks
	 * changedArg. A null or non-Integer changedArg therefore throws in every branch.
	 */
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		int caseIndex = this.caseIndex;
		EmptyMarker empty = ComposerMarkers.EMPTY;
		// defaultFalse is the else value of the ternaries in cases 8, 12, 16, 20 and 21. The
		// ternaries give the same result as the plain comparison used in the other cases.
		boolean defaultFalse = false;
		Unit unit = Unit.INSTANCE;
		Object value4 = this.captured4;
		Object value3 = this.captured3;
		Object value2 = this.captured2;
		Object value1 = this.captured1;
		switch (caseIndex) {
			case 0:
			{
				// Case 0: the list holds a header at index 0 and up to three cells at indices 1 to
				// 3. text is the body text, and caption with icon form a row that appears only
				// when caption is not blank.
				List list = (List<?>) value1;
				String text = (String) value2;
				String caption = (String) value3;
				String icon = (String) value4;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				// cellShape is read from ScaffoldHost.spacing. It is passed as the header's draw
				// argument and is also the shape used for cell index 2.
				SpacingKey cellShape = ScaffoldHost.spacing;
				if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
					// The outer column fills the maximum size and is the parent of the header, the
					// cell row, the body text and the optional caption row.
					FillModifier fillAll = PaddingsKt.fillMaxSize;
					RowMeasure columnPolicy = RowMeasures.measureRow(Arrangements.top, ColorSpace2.horizontalStart, composer, 0);
					int hashCode = Long.hashCode(composer.compositeKeyHash);
					CompositionLocalValue locals = composer.currentCompositionLocalMap();
					Modifier2 materialized = ScrollStateKt.composedModifier(composer, fillAll);
					BookSchema.version.getClass();
					TypeKey factory = BookColumns.nodeFactory;
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					Slot setPolicy = BookColumns.setMeasurePolicy;
					ComposeLocalsKt.set(setPolicy, composer, columnPolicy);
					Slot setLocals = BookColumns.setLocals;
					ComposeLocalsKt.set(setLocals, composer, locals);
					Integer integer = hashCode;
					Slot setKeyHash = BookColumns.setKeyHash;
					ComposeLocalsKt.set(setKeyHash, composer, integer);
					TransformLambda keyHashUpdate = BookColumns.keyHashUpdate;
					ComposeLocalsKt.setNoValue(composer, keyHashUpdate);
					Slot setModifier = BookColumns.setModifier;
					ComposeLocalsKt.set(setModifier, composer, materialized);
					ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
					Modifier2 headerBase = PaddingsKt.weight(modifierBase, 1.0F);
					// The header weight 0.7 and the cell-row weight 0.3 are each checked to be
					// positive and capped at Float.MAX_VALUE before being wrapped in a
					// WeightModifier with fill true.
					float headerWeight = 0.7F;
					if (!(0.7F > 0.0)) {
						Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
					}
					// Of the header's four padding values, only the fourth is non-zero (4).
					Modifier2 headerModifier = ModifierPadding.paddingTo(headerBase.andThen(new WeightModifier(0.7F > Float.MAX_VALUE ? Float.MAX_VALUE : headerWeight, true)), 0.0F, 0.0F, 0.0F, 4.0F, 7);
					// firstOrNull gives null for an empty list, which is shown as "". For ["H",
					// "x"] the header reads "H".
					String headerText = (String) CollectionUtils.firstOrNull(list);
					DpUtils.Text(headerText == null ? "" : headerText, headerModifier, null, null, null, null, cellShape, 0.0F, 0L, null, false, composer, 1572864, 0, 4028);
					Modifier2 rowBase = PaddingsKt.weight(modifierBase, 1.0F);
					float rowWeight = 0.3F;
					if (!(0.3F > 0.0)) {
						Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
					}
					Modifier2 rowModifier = rowBase.andThen(new WeightModifier(0.3F > Float.MAX_VALUE ? Float.MAX_VALUE : rowWeight, true));
					// The cell row uses a BoxPadding of 4 for its arrangement and aligns children
					// to the vertical top.
					BoxMeasurePolicy rowPolicy = BoxMeasure.measure(new BoxPadding(4.0F, true, new ContinuationUtils(4)), ColorSpace2.verticalTop, composer, 6);
					int rowHash = Long.hashCode(composer.compositeKeyHash);
					CompositionLocalValue rowLocals = composer.currentCompositionLocalMap();
					Modifier2 rowMaterialized = ScrollStateKt.composedModifier(composer, rowModifier);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					ComposeLocalsKt.set(setPolicy, composer, rowPolicy);
					ComposeLocalsKt.set(setLocals, composer, rowLocals);
					// applyCompose covers the key-hash set and update for the row node, which the
					// column above did as two separate calls.
					BundleFactory.applyCompose(rowHash, composer, setKeyHash, composer, keyHashUpdate);
					ComposeLocalsKt.set(setModifier, composer, rowMaterialized);
					composer.startReplaceableGroup(1300410805);
					// The progression is 1 to 3 inclusive with step 1, so exactly three cells are
					// emitted regardless of list length.
					Iterator iterator = new IntProgression(1, 3, 1).iterator();
					while (((IntIterator) iterator).hasNext) {
						int index = ((IntIteratorNext) iterator).nextInt();
						// Shape per index: indices 1 and 3 each build a shape from
						// ShapeDefaults.small with three zero-size corners and one null corner, in
						// a different position for each index. Index 2 reuses cellShape.
						DrawData cellDraw = index != 1 ? index != 2 ? ShapeKey.create(ShapeDefaults.small, new FixedCornerSize(0.0F), new FixedCornerSize(0.0F), null, new FixedCornerSize(0.0F), 4) : cellShape : ShapeKey.create(ShapeDefaults.small, new FixedCornerSize(0.0F), new FixedCornerSize(0.0F), new FixedCornerSize(0.0F), null, 8);
						Modifier2 cellModifier = PaddingsKt.fillBox(new WeightModifier(1.0F, true), 1.0F);
						// getOrNull returns null past the end of the list, and a null cell shows
						// "". For ["H", "x"] the cells read "x", "", "".
						String cellText = (String) CollectionUtils.getOrNull(index, list);
						DpUtils.Text(cellText == null ? "" : cellText, cellModifier, null, null, null, null, cellDraw, 0.0F, 0L, null, false, composer, 0, 0, 4028);
					}
					composer.endReplaceableGroup(false);
					// The false call closes the loop's group, then the true call closes the cell
					// row node, in reverse order of opening.
					composer.endReplaceableGroup(true);
					ThemeKey themeKey = LocalContentAlpha.localTheme;
					TextStyle2 bodyStyle = ((ContentPadding) composer.consume(themeKey)).typography.bodyStyle;
					long textColor = ((ContentPadding) composer.consume(themeKey)).colors.secondaryText;
					// The body text uses the secondary color, the body style and a LetterSpacing
					// of 3. Its second padding value is 8.
					TextKt.Text(text, ModifierPadding.paddingTo(PaddingsKt.weight(modifierBase, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), textColor, 0L, null, null, 0L, new LetterSpacing(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 130040);
					// The caption row is emitted only for a non-blank caption. The else side opens
					// and closes an empty group under another key.
					if (!StringUtils2.isBlank(caption)) {
						composer.startReplaceableGroup(-584970236);
						Modifier2 captionRowModifier = ModifierPadding.paddingTo(PaddingsKt.weight(modifierBase, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
						VerticalAlignment centerAlignment = ColorSpace2.verticalCenter;
						BoxMeasurePolicy captionPolicy = BoxMeasure.measure(Arrangements.start, centerAlignment, composer, 54);
						int captionHash = Long.hashCode(composer.compositeKeyHash);
						CompositionLocalValue captionLocals = composer.currentCompositionLocalMap();
						Modifier2 captionMaterialized = ScrollStateKt.composedModifier(composer, captionRowModifier);
						BookSchema.version.getClass();
						TypeKey captionFactory = BookColumns.nodeFactory;
						composer.startNode();
						if (composer.inserting) {
							composer.createNode(captionFactory);
						} else {
							composer.useNode();
						}
						ComposeLocalsKt.set(BookColumns.setMeasurePolicy, composer, captionPolicy);
						ComposeLocalsKt.set(BookColumns.setLocals, composer, captionLocals);
						Integer captionHashValue = captionHash;
						ComposeLocalsKt.set(BookColumns.setKeyHash, composer, captionHashValue);
						ComposeLocalsKt.setNoValue(composer, BookColumns.keyHashUpdate);
						ComposeLocalsKt.set(BookColumns.setModifier, composer, captionMaterialized);
						// Draws the icon string at size 24 ahead of the caption text.
						DpUtils.Divider(PaddingsKt.size(modifierBase, 24.0F), icon, null, null, 0.0F, null, false, null, composer, 6, 508);
						TextStyle2 captionStyle = ((ContentPadding) composer.consume(themeKey)).typography.captionStyle;
						long captionColor = ((ContentPadding) composer.consume(themeKey)).colors.secondaryText;
						TextKt.Text(caption, ModifierPadding.paddingTo(modifierBase, 8.0F, 0.0F, 0.0F, 0.0F, 14), captionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 131064);
						// The true call closes the caption row node and then the false call closes
						// the replaceable group, reversing the order they were opened in.
						composer.endReplaceableGroup(true);
						composer.endReplaceableGroup(false);
					} else {
						composer.startReplaceableGroup(-584223539);
						composer.endReplaceableGroup(false);
					}
					HashUtil.verticalSpace(modifierBase, 16.0F, composer, true);
				} else {
					composer.skipCurrentGroup();
				}
				return unit;
			}
			case 1:
			{
				// Case 1: the surface's first argument is true exactly when pagingState.loadState
				// is a LoadingState. Its content lambda receives the list state, holder, callback,
				// paging state and action.
				PagingState pagingState = (PagingState) value1;
				ComposeAction action = (ComposeAction) value2;
				UiStateHolder holder = (UiStateHolder) value3;
				Function1 callback = (Function1) value4;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
					// The list state is created inside this body rather than captured, and it is
					// handed to the content lambda on each pass.
					ActionState listState = ListStates.rememberListState(0, 3, composer);
					FillModifier fillAll = PaddingsKt.fillMaxSize;
					SurfaceKt.Surface(pagingState.loadState instanceof LoadingState, action, fillAll, null, null, null, false, 0.0F, ComposeLambdaFactory.composableLambda(-772251031, new SectionRenderer(listState, holder, callback, pagingState, action, 9), composer), composer, 100663680);
				} else {
					composer.skipCurrentGroup();
				}
				return unit;
			}
			case 2:
			{
				// Case 2 renders list content that fills the size, with padding values whose
				// fourth entry is 32. The item content lambda is rebuilt when either view state or
				// the dispatcher instance changes.
				ActionState listState = (ActionState) value1;
				ViewState2 firstState = (ViewState2) value2;
				EventDispatcher dispatcher = (EventDispatcher) value3;
				ViewState2 secondState = (ViewState2) value4;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
					FillModifier fillAll = PaddingsKt.fillMaxSize;
					PaddingSpec contentPadding = ModifierPadding.paddingValues(0.0F, 0.0F, 0.0F, 32.0F, 7);
					boolean anyChanged = composer.changed(firstState) | composer.changedInstance(dispatcher) | composer.changed(secondState);
					Object content = composer.rememberedValue();
					if (anyChanged || content == empty) {
						content = new ClickAction(firstState, dispatcher, secondState, 9);
						composer.updateRememberedValue(content);
					}
					FeedbackContent.Content(fillAll, listState, contentPadding, null, null, null, false, null, (Function1) content, composer, 390, 504);
				} else {
					composer.skipCurrentGroup();
				}
				return unit;
			}
			case 3:
			{
				// Case 3 assembles a season screen. It collects the view model's playback,
				// episodes and list flows into state and builds a pager over two fixed source
				// labels. It also creates name, description, selected-index, date and dialog-flag
				// states, and shows a date picker or date input dialog when their flags are set.
				// All of this is handed to ScreenScaffold. The sequence of slot reads is fixed,
				// and dialog-only slots are read only inside their own groups.
				TvSeasonViewModel viewModel = (TvSeasonViewModel) value1;
				ComposeAction onBack = (ComposeAction) value2;
				ComposeAction primaryAction = (ComposeAction) value3;
				ComposeAction secondaryAction = (ComposeAction) value4;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
					Object rememberedScope = composer.rememberedValue();
					// The scope is taken from the slot, or from attachNewSink when the slot is
					// EMPTY.
					CoroutineScope2 scope = (CoroutineScope2) (rememberedScope == empty ? BundleFactory2.attachNewSink(composer) : rememberedScope);
					// Binds the view model's event flow to the scope obtained above.
					ScrollHost.bindHost(scope, viewModel.eventFlow, composer, 6);
					MutableState uiState = ComposeStateUtils.rememberState(viewModel.playbackStateFlow, composer, 0);
					Object hostObj = composer.rememberedValue();
					if (hostObj == empty) {
						hostObj = DashboardLayout.rememberSavedState(SaverDefaults.DEFAULT, composer);
						composer.updateRememberedValue(hostObj);
					}
					CoroutineScope3 hostScope = (CoroutineScope3) hostObj;
					Object sourcesObj = composer.rememberedValue();
					if (sourcesObj == empty) {
						// Two fixed source labels. Because they are remembered once, the same List
						// instance comes back on every pass, so changedInstance below reports no
						// change after the first pass.
						sourcesObj = DashboardLayout.listOf(new String[]{"TMDB", "\u4e50\u8bb0"});
						composer.updateRememberedValue(sourcesObj);
					}
					List sources = (List<?>) sourcesObj;
					boolean sourcesChanged = composer.changedInstance(sources);
					Object pageCountObj = composer.rememberedValue();
					if (sourcesChanged || pageCountObj == empty) {
						// ItemsSource(1, sources) is passed to rememberPagerState as its count
						// provider.
						pageCountObj = new ItemsSource(1, sources);
						composer.updateRememberedValue(pageCountObj);
					}
					PagerState pagerState = ListLayoutKt.rememberPagerState(0, (ComposeAction) pageCountObj, composer, 0, 3);
					Object[] nameKeys = new Object[1];
					// The current season name is the key for the derived name state; its
					// initializer reads uiState.
					nameKeys[0] = ((TvSeasonState) uiState.getValue()).seasonName;
					boolean nameStateChanged = composer.changed(uiState);
					Object nameInit = composer.rememberedValue();
					if (nameStateChanged || nameInit == empty) {
						nameInit = new StateUpdater4(uiState, 1);
						composer.updateRememberedValue(nameInit);
					}
					MutableState nameState = (MutableState) DerivedStateCreator.createDerivedState(nameKeys, (ComposeAction) nameInit, composer, 0);
					// The description state follows the same keyed pattern as the name, using
					// seasonDescription as its key.
					Object[] descriptionKeys = {((TvSeasonState) uiState.getValue()).seasonDescription};
					boolean descriptionStateChanged = composer.changed(uiState);
					Object descriptionInit = composer.rememberedValue();
					if (descriptionStateChanged || descriptionInit == empty) {
						descriptionInit = new StateUpdater4(uiState, 2);
						composer.updateRememberedValue(descriptionInit);
					}
					MutableState descriptionState = (MutableState) DerivedStateCreator.createDerivedState(descriptionKeys, (ComposeAction) descriptionInit, composer, 0);
					// The selected-index state is recreated whenever the view model's
					// selectedIndex changes, which resets it to that new value.
					boolean indexChanged = composer.changed(((TvSeasonState) uiState.getValue()).selectedIndex);
					Object indexObj = composer.rememberedValue();
					if (indexChanged || indexObj == empty) {
						indexObj = ComposeUtils2.createSnapshotState(((TvSeasonState) uiState.getValue()).selectedIndex);
						composer.updateRememberedValue(indexObj);
					}
					MutableState selectedIndexState = (MutableState) indexObj;
					// The season-date state follows the same rule and is recreated with the new
					// value when the view model's seasonDate changes.
					boolean seasonDateChanged = composer.changed(((TvSeasonState) uiState.getValue()).seasonDate);
					Object seasonDateObj = composer.rememberedValue();
					if (seasonDateChanged || seasonDateObj == empty) {
						seasonDateObj = ComposeUtils2.createSnapshotState(((TvSeasonState) uiState.getValue()).seasonDate);
						composer.updateRememberedValue(seasonDateObj);
					}
					MutableState seasonDateState = (MutableState) seasonDateObj;
					Object toggleObj = composer.rememberedValue();
					if (toggleObj == empty) {
						toggleObj = ComposeUtils2.createSnapshotState(Boolean.FALSE);
						composer.updateRememberedValue(toggleObj);
					}
					MutableState toggleState = (MutableState) toggleObj;
					Object pickedDateObj = composer.rememberedValue();
					if (pickedDateObj == empty) {
						// The picked date starts as LocalDate.now(). Because it is remembered, the
						// current date is read only on the first composition.
						pickedDateObj = ComposeUtils2.createSnapshotState(LocalDate.now());
						composer.updateRememberedValue(pickedDateObj);
					}
					MutableState pickedDateState = (MutableState) pickedDateObj;
					boolean pickedDateChanged = composer.changed((LocalDate) pickedDateState.getValue());
					Object dateTextObj = composer.rememberedValue();
					if (pickedDateChanged || dateTextObj == empty) {
						// The date text is the picked date formatted with ISO_DATE in
						// year-month-day form, and it is rebuilt whenever the picked date changes.
						dateTextObj = ComposeUtils2.createSnapshotState(((LocalDate) pickedDateState.getValue()).format(DateTimeFormatter.ISO_DATE));
						composer.updateRememberedValue(dateTextObj);
					}
					ViewState2 dateTextState = (MutableState) dateTextObj;
					Object showPickerObj = composer.rememberedValue();
					if (showPickerObj == empty) {
						showPickerObj = ComposeUtils2.createSnapshotState(Boolean.FALSE);
						composer.updateRememberedValue(showPickerObj);
					}
					MutableState showPickerState = (MutableState) showPickerObj;
					// While the picker flag is true, the date picker opens on the picked date. Its
					// dismiss and select lambdas are remembered once with no keys and both are
					// built on showPickerState; the select lambda also receives pickedDateState.
					if ((Boolean) showPickerState.getValue()) {
						composer.startReplaceableGroup(-1705209418);
						LocalDate pickedDate = (LocalDate) pickedDateState.getValue();
						// getClass throws NullPointerException if the picked-date state holds
						// null.
						pickedDate.getClass();
						Object dismissObj = composer.rememberedValue();
						if (dismissObj == empty) {
							dismissObj = new StateUpdater4(showPickerState, 3);
							composer.updateRememberedValue(dismissObj);
						}
						ComposeAction onDismiss = (ComposeAction) dismissObj;
						Object selectObj = composer.rememberedValue();
						if (selectObj == empty) {
							selectObj = new DateLambda(0, showPickerState, pickedDateState);
							composer.updateRememberedValue(selectObj);
						}
						DatePickerDialogs.show(pickedDate, onDismiss, (Function1) selectObj, composer, 432);
						composer.endReplaceableGroup(false);
					} else {
						composer.startReplaceableGroup(-1704943221);
						composer.endReplaceableGroup(false);
					}
					Object showInputObj = composer.rememberedValue();
					if (showInputObj == empty) {
						showInputObj = ComposeUtils2.createSnapshotState(Boolean.FALSE);
						composer.updateRememberedValue(showInputObj);
					}
					MutableState showInputState = (MutableState) showInputObj;
					// The input dialog shows while its flag is true. The confirm callback is
					// rebuilt only when the view model instance changes. The open-picker lambda is
					// built on showPickerState, which links this dialog to the picker branch
					// above.
					if ((Boolean) showInputState.getValue()) {
						composer.startReplaceableGroup(-1704826258);
						String dateText = (String) dateTextState.getValue();
						dateText.getClass();
						Object dismissObj = composer.rememberedValue();
						if (dismissObj == empty) {
							dismissObj = new StateUpdater4(showInputState, 4);
							composer.updateRememberedValue(dismissObj);
						}
						ComposeAction onDismiss = (ComposeAction) dismissObj;
						boolean viewModelChanged = composer.changedInstance(viewModel);
						Object confirmObj = composer.rememberedValue();
						if (viewModelChanged || confirmObj == empty) {
							confirmObj = new DispatchingLambda(viewModel, showInputState, pickedDateState, 1);
							composer.updateRememberedValue(confirmObj);
						}
						Function1 onConfirm = (Function1) confirmObj;
						Object openPickerObj = composer.rememberedValue();
						if (openPickerObj == empty) {
							openPickerObj = new StateUpdater4(showPickerState, 5);
							composer.updateRememberedValue(openPickerObj);
						}
						ScaffoldHost.DateInputDialog(dateText, onDismiss, onConfirm, (ComposeAction) openPickerObj, composer, 3120);
						composer.endReplaceableGroup(false);
					} else {
						composer.startReplaceableGroup(-1704419445);
						composer.endReplaceableGroup(false);
					}
					// A loading overlay is emitted while the ui state reports showPlaceholder. The
					// other side uses an empty group under another key.
					if (((TvSeasonState) uiState.getValue()).showPlaceholder) {
						composer.startReplaceableGroup(-1704380447);
						AccessibilityApiHelper.LoadingOverlay(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0);
						composer.endReplaceableGroup(false);
					} else {
						composer.startReplaceableGroup(-1704340085);
						composer.endReplaceableGroup(false);
					}
					// The episodes and list flows are collected after the dialog groups, and their
					// slot order relative to the states above must stay fixed.
					MutableState episodesState = ComposeStateUtils.rememberState(viewModel.episodesFlow, composer, 0);
					MutableState listState = ComposeStateUtils.rememberState(viewModel.listStateFlow, composer, 0);
					TvSeasonViewModel viewModelRef;
					MutableState uiStateRef;
					MutableState seasonDateRef;
					MutableState selectedIndexRef;
					// ScreenScaffold receives three composable slots, built from onBack, from the
					// view model with its index, date, ui, episodes and toggle states, and from
					// the scope. It also receives a body lambda that gets almost every state
					// created above. Each slot's composableLambda key is a fixed constant.
					ScaffoldHost.ScreenScaffold(null, ComposeLambdaFactory.composableLambda(287679163, new ComposeOnClick(2, onBack), composer), ComposeLambdaFactory.composableLambda(935906620, new ComposeLambda5(viewModelRef = viewModel, selectedIndexRef = selectedIndexState, seasonDateRef = seasonDateState, uiStateRef = uiState, episodesState, toggleState, 2), composer), ComposeLambdaFactory.composableLambda(1584134077, new ComposeContent2(scope, 2), composer), null, 0L, 0L, null, ComposeLambdaFactory.composableLambda(-2061062011, new BookEditorContent(uiStateRef, primaryAction, secondaryAction, viewModelRef, nameState, descriptionState, pagerState, selectedIndexRef, seasonDateRef, toggleState, sources, hostScope, episodesState, listState, showInputState), composer), composer, 100666800, 241);
				} else {
					composer.skipCurrentGroup();
				}
				return unit;
			}
			case 4:
			{
				// Case 4 shows the date input dialog directly from the captures, with flags
				// computed from 3121. The last constructor builds instances for this case.
				String text = (String) value2;
				ComposeAction onDismiss = (ComposeAction) value1;
				Function1 onConfirm = (Function1) value3;
				ComposeAction onOpenPicker = (ComposeAction) value4;
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).getClass();
				ScaffoldHost.DateInputDialog(text, onDismiss, onConfirm, onOpenPicker, composer, ChangedUtils.updateChangedFlags(3121));
				return unit;
			}
			case 5:
			{
				// Case 5 renders a top bar titled with the airing_today resource and a back icon,
				// with onBack as the icon's action. Its action slot is built from the two actions
				// and the state.
				ComposeAction onBack = (ComposeAction) value1;
				ComposeAction firstAction = (ComposeAction) value2;
				ComposeAction secondAction = (ComposeAction) value3;
				ViewState2 state = (ViewState2) value4;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
					TopBars.TopBar(StringResources.stringResource(R.string.airing_today, composer), null, R.drawable.rounded_arrow_back_24, null, null, onBack, ComposeLambdaFactory.composableLambda(1675569419, new ActionsContent(firstAction, secondAction, state), composer), composer, 1572864, 26);
				} else {
					composer.skipCurrentGroup();
				}
				return unit;
			}
			case 6:
			{
				// Case 6 forwards the two functions, the content and the events to HostContent
				// with flags from 1.
				Function1 first = (Function1) value1;
				Function2 content = (Function2<?, ?>) value2;
				Function1 second = (Function1) value3;
				HostEvents events = (HostEvents) value4;
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).getClass();
				ComposeLambdaFactory.HostContent(first, content, second, events, composer, ChangedUtils.updateChangedFlags(1));
				return unit;
			}
			case 7:
			{
				// Case 7 wraps the captured content in a clickable box and then lets the session
				// show itself with a dismiss lambda. Both lambdas are built on the captured
				// MutableState.
				Modifier2 modifier = (Modifier2) value1;
				MutableState state = (MutableState) value2;
				ComposableLambda content = (ComposableLambda) value3;
				ReviewEditorSession session = (ReviewEditorSession) value4;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
					Object clickObj = composer.rememberedValue();
					if (clickObj == empty) {
						// Both lambdas in this case are remembered once with no keys, so they keep
						// the state instance captured on the first composition.
						clickObj = new StateToggleLambda(state, 11);
						composer.updateRememberedValue(clickObj);
					}
					Modifier2 clickableModifier = DelegateUtilsKt.withClickHandler(modifier, (Function1) clickObj);
					MeasurePolicy boxPolicy = ThemeKt.createMeasurePolicy(ColorSpace2.topStart, true);
					int hashCode = Long.hashCode(composer.compositeKeyHash);
					CompositionLocalValue locals = composer.currentCompositionLocalMap();
					Modifier2 materialized = ScrollStateKt.composedModifier(composer, clickableModifier);
					BookSchema.version.getClass();
					TypeKey factory = BookColumns.nodeFactory;
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					ComposeLocalsKt.set(BookColumns.setMeasurePolicy, composer, boxPolicy);
					ComposeLocalsKt.set(BookColumns.setLocals, composer, locals);
					Integer integer = hashCode;
					ComposeLocalsKt.set(BookColumns.setKeyHash, composer, integer);
					ComposeLocalsKt.setNoValue(composer, BookColumns.keyHashUpdate);
					ComposeLocalsKt.set(BookColumns.setModifier, composer, materialized);
					// The content runs inside the box with changed 0, which leaves it to make its
					// own change checks.
					content.invoke(composer, 0);
					Object dismissObj = composer.rememberedValue();
					if (dismissObj == empty) {
						dismissObj = new StateUpdater4(state, 10);
						composer.updateRememberedValue(dismissObj);
					}
					// session.show is emitted after the content and inside the same box node,
					// before the box is closed below.
					session.show((ComposeAction) dismissObj, composer, 6);
					composer.endReplaceableGroup(true);
				} else {
					composer.skipCurrentGroup();
				}
				return unit;
			}
			case 8:
			{
				// Case 8: the top bar title is the editor state's title, read on every pass. A
				// close icon uses a lambda remembered once on closeState, and an action slot is
				// built from jobs and otherState.
				ViewState2 editorState = (ViewState2) value1;
				MutableState closeState = (MutableState) value2;
				JobHolder jobs = (JobHolder) value3;
				ViewState2 otherState = (ViewState2) value4;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				if (composer.shouldSkip(changed & 1, (changed & 3) != 2 ? true : defaultFalse)) {
					String title = ((BookEditorState) editorState.getValue()).title;
					Integer closeIcon = R.drawable.rounded_close_24;
					Object closeObj = composer.rememberedValue();
					if (closeObj == empty) {
						closeObj = new StateUpdater4(closeState, 27);
						composer.updateRememberedValue(closeObj);
					}
					TopBars.TopBar(title, null, closeIcon, null, null, (ComposeAction) closeObj, ComposeLambdaFactory.composableLambda(1934918424, new ComposeScreens(22, jobs, otherState), composer), composer, 1769472, 26);
				} else {
					composer.skipCurrentGroup();
				}
				return unit;
			}
			case 9:
			{
				// Case 9 forwards list, content, callback and action to ListContent with flags
				// from 1.
				List list = (List<?>) value1;
				Function2 content = (Function2<?, ?>) value2;
				Function1 callback = (Function1) value3;
				ComposeAction action = (ComposeAction) value4;
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).getClass();
				CoroutineLauncher2.ListContent(list, content, callback, action, composer, ChangedUtils.updateChangedFlags(1));
				return unit;
			}
			case 10:
			{
				// Case 10 forwards the sync holder, sort order, action and callback to SyncContent
				// with flags from 385.
				ChapterSyncHolder syncHolder = (ChapterSyncHolder) value1;
				SortOrder5 sortOrder = (SortOrder5) value2;
				ComposeAction action = (ComposeAction) value3;
				Function1 callback = (Function1) value4;
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).getClass();
				PlayerHost.SyncContent(syncHolder, sortOrder, action, callback, composer, ChangedUtils.updateChangedFlags(385));
				return unit;
			}
			case 11:
			{
				// Case 11 forwards the milestone state, action, callback and view model to
				// MilestoneContent with flags from 1.
				MilestoneState2 milestoneState = (MilestoneState2) value1;
				ComposeAction action = (ComposeAction) value2;
				Function1 callback = (Function1) value3;
				MilestoneViewModel4 milestoneViewModel = (MilestoneViewModel4) value4;
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).getClass();
				ComposableHelpersKt.MilestoneContent(milestoneState, action, callback, milestoneViewModel, composer, ChangedUtils.updateChangedFlags(1));
				return unit;
			}
			case 12:
			{
				// Case 12 renders a header that takes the list state, the series title and four
				// actions. Three of the actions are method references to onEditClick, onLogClick
				// and onFeedbackClick on the view model.
				BookSeriesViewModel seriesViewModel = (BookSeriesViewModel) value1;
				ActionState listState = (ActionState) value2;
				ComposeAction onBack = (ComposeAction) value3;
				ViewState2 seriesState = (ViewState2) value4;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				if (composer.shouldSkip(changed & 1, (changed & 3) != 2 ? true : defaultFalse)) {
					String title = ((SeriesInfo) seriesState.getValue()).title;
					// Each method reference has its own slot and is rebuilt only when the view
					// model instance changes, so the header keeps stable handlers across passes.
					boolean editChanged = composer.changedInstance(seriesViewModel);
					Object editObj = composer.rememberedValue();
					if (editChanged || editObj == empty) {
						MethodRefAction ref = new MethodRefAction(0, seriesViewModel, BookSeriesViewModel.class, "onEditClick", "onEditClick()V", 0, 19);
						composer.updateRememberedValue(ref);
						editObj = ref;
					}
					ClickHandler onEdit = (ClickHandler) editObj;
					boolean logChanged = composer.changedInstance(seriesViewModel);
					Object logObj = composer.rememberedValue();
					if (logChanged || logObj == empty) {
						MethodRefAction ref = new MethodRefAction(0, seriesViewModel, BookSeriesViewModel.class, "onLogClick", "onLogClick()V", 0, 20);
						composer.updateRememberedValue(ref);
						logObj = ref;
					}
					ClickHandler onLog = (ClickHandler) logObj;
					boolean feedbackChanged = composer.changedInstance(seriesViewModel);
					Object feedbackObj = composer.rememberedValue();
					if (feedbackChanged || feedbackObj == empty) {
						MethodRefAction ref = new MethodRefAction(0, seriesViewModel, BookSeriesViewModel.class, "onFeedbackClick", "onFeedbackClick()V", 0, 21);
						composer.updateRememberedValue(ref);
						feedbackObj = ref;
					}
					ClickHandler onFeedback = (ClickHandler) feedbackObj;
					ComposeUtils4.showCrossfadeHeader(listState, title, onBack, (ComposeAction) onEdit, (ComposeAction) onLog, (ComposeAction) onFeedback, composer, 0);
				} else {
					composer.skipCurrentGroup();
				}
				return unit;
			}
			case 13:
			{
				// Case 13 forwards the renderer state, both actions and the content to
				// StateContent with flags from 1.
				ThemeRendererState rendererState = (ThemeRendererState) value1;
				ComposeAction firstAction = (ComposeAction) value2;
				ComposeAction secondAction = (ComposeAction) value3;
				Function2 content = (Function2<?, ?>) value4;
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).getClass();
				PlayerHost.StateContent(rendererState, firstAction, secondAction, content, composer, ChangedUtils.updateChangedFlags(1));
				return unit;
			}
			case 14:
			{
				// Case 14 forwards the search state, action, content and filter view model to
				// FilterScreen with flags from 9.
				SearchViewState searchState = (SearchViewState) value1;
				ComposeAction action = (ComposeAction) value2;
				Function2 content = (Function2<?, ?>) value3;
				FilterViewModel filterViewModel = (FilterViewModel) value4;
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).getClass();
				ViewModelScreenKt.FilterScreen(searchState, action, content, filterViewModel, composer, ChangedUtils.updateChangedFlags(9));
				return unit;
			}
			case 15:
			{
				// Case 15 is the case the first constructor selects. It forwards modifier, state,
				// text and action to showItem with flags from 7.
				Modifier2 modifier = (Modifier2) value1;
				ThreeState threeState = (ThreeState) value3;
				String text = (String) value2;
				ComposeAction action = (ComposeAction) value4;
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).getClass();
				DashboardLayout.showItem(modifier, threeState, text, action, composer, ChangedUtils.updateChangedFlags(7));
				return unit;
			}
			case 16:
			{
				// Case 16: a top bar titled with the card's title, with a close icon running
				// onClose. Its action slot is built from the card, action and callback, with false
				// as the last argument.
				ItemCardState card = (ItemCardState) value1;
				ComposeAction onClose = (ComposeAction) value2;
				ComposeAction action = (ComposeAction) value3;
				Function1 callback = (Function1) value4;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				if (composer.shouldSkip(changed & 1, (changed & 3) != 2 ? true : defaultFalse)) {
					TopBars.TopBar(card.title, null, R.drawable.rounded_close_24, null, null, onClose, ComposeLambdaFactory.composableLambda(718389215, new ComposeLambda14(5, card, action, callback, false), composer), composer, 1572864, 26);
				} else {
					composer.skipCurrentGroup();
				}
				return unit;
			}
			case 17:
			{
				// Case 17 forwards the holder state, both actions and the callback to
				// ViewModelHost with flags from 1.
				ViewModelHolderState holderState = (ViewModelHolderState) value1;
				ComposeAction firstAction = (ComposeAction) value2;
				ComposeAction secondAction = (ComposeAction) value3;
				Function1 callback = (Function1) value4;
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).getClass();
				ViewModelHosts.ViewModelHost(holderState, firstAction, secondAction, callback, composer, ChangedUtils.updateChangedFlags(1));
				return unit;
			}
			case 18:
			{
				// Case 18 forwards the field state, both actions and the content to FieldContent
				// with flags from 1.
				ContentFieldState fieldState = (ContentFieldState) value1;
				ComposeAction firstAction = (ComposeAction) value2;
				ComposeAction secondAction = (ComposeAction) value3;
				Function2 content = (Function2<?, ?>) value4;
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).getClass();
				PlayerHost.FieldContent(fieldState, firstAction, secondAction, content, composer, ChangedUtils.updateChangedFlags(1));
				return unit;
			}
			case 19:
			{
				// Case 19 forwards both functions, the content and the slots to SlotScreen with
				// flags from 1.
				Function1 first = (Function1) value1;
				Function2 content = (Function2<?, ?>) value2;
				Function1 second = (Function1) value3;
				ScaffoldSlots slots = (ScaffoldSlots) value4;
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).getClass();
				SlotScreens.SlotScreen(first, content, second, slots, composer, ChangedUtils.updateChangedFlags(1));
				return unit;
			}
			case 20:
			{
				// Case 20: the top bar title is the calendar state's date formatted with the
				// captured formatter, so a different formatter changes only the title text.
				DateTimeFormatter formatter = (DateTimeFormatter) value1;
				ComposeAction onBack = (ComposeAction) value2;
				ViewState2 calendarState = (MutableState) value3;
				MutableState menuState = (MutableState) value4;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				if (composer.shouldSkip(changed & 1, (changed & 3) != 2 ? true : defaultFalse)) {
					String title = ((CalendarUiState) calendarState.getValue()).date.format(formatter);
					// getClass throws NullPointerException if the formatted title is null.
					title.getClass();
					TopBars.TopBar(title, null, R.drawable.rounded_arrow_back_24, null, null, onBack, ComposeLambdaFactory.composableLambda(-1023706911, new TitleActions(menuState, 7), composer), composer, 1572864, 26);
				} else {
					composer.skipCurrentGroup();
				}
				return unit;
			}
			case 21:
			{
				// Case 21: the title is the source's displayText. The click task is rebuilt when
				// sourceState, holder or action changes. otherState is captured by the task but is
				// not a key.
				MutableState sourceState = (MutableState) value1;
				ViewModelHolder holder = (ViewModelHolder) value2;
				ComposeAction action = (ComposeAction) value3;
				MutableState otherState = (MutableState) value4;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				if (composer.shouldSkip(changed & 1, (changed & 3) != 2 ? true : defaultFalse)) {
					String title = ((ProgressSource) sourceState.getValue()).displayText();
					boolean anyChanged = composer.changed(sourceState) | composer.changedInstance(holder) | composer.changed(action);
					Object clickObj = composer.rememberedValue();
					if (anyChanged || clickObj == empty) {
						CoroutineTaskBlock task = new CoroutineTaskBlock(2, sourceState, holder, otherState, action);
						composer.updateRememberedValue(task);
						clickObj = task;
					}
					TagAddButton.DrawTitle(0, 124, 0L, (ComposeAction) clickObj, composer, null, title, false);
				} else {
					composer.skipCurrentGroup();
				}
				return unit;
			}
			case 22:
			{
				// Case 22 opens an excerpt editor sheet. It keeps an expanded flag and an excerpt
				// text state, plus callbacks for text change, expand change, save and dismiss, and
				// an action slot built on action.
				ViewState2 excerptState = (ViewState2) value1;
				DetailViewModel detailViewModel = (DetailViewModel) value2;
				MutableState sheetState = (MutableState) value3;
				ComposeAction action = (ComposeAction) value4;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
					Object[] noKeys = new Object[0];
					Object limitInit = composer.rememberedValue();
					if (limitInit == empty) {
						limitInit = new TextLimit(5);
						composer.updateRememberedValue(limitInit);
					}
					// The empty key array means the expanded state is created from its initializer
					// without tracking any input. The initializer itself is remembered once.
					MutableState expandedState = (MutableState) DerivedStateCreator.createDerivedState(noKeys, (ComposeAction) limitInit, composer, 48);
					// The current excerpt is the key for the text state, so the state's keyed
					// creation sees the excerpt value on each pass.
					Object[] excerptKeys = {((ExcerptState) excerptState.getValue()).excerpt};
					boolean excerptChanged = composer.changed(excerptState);
					Object excerptInit = composer.rememberedValue();
					if (excerptChanged || excerptInit == empty) {
						excerptInit = new StateValueProvider(excerptState, 12);
						composer.updateRememberedValue(excerptInit);
					}
					MutableState textState = (MutableState) DerivedStateCreator.createDerivedState(excerptKeys, (ComposeAction) excerptInit, composer, 0);
					boolean expanded = (Boolean) expandedState.getValue();
					String title = StringResources.stringResource(R.string.book_excerpt, composer);
					String text = (String) textState.getValue();
					boolean textChanged = composer.changed(textState);
					Object textObj = composer.rememberedValue();
					if (textChanged || textObj == empty) {
						textObj = new CallbackLambda(textState, 18);
						composer.updateRememberedValue(textObj);
					}
					Function1 onTextChange = (Function1) textObj;
					boolean expandedChanged = composer.changed(expandedState);
					Object expandedObj = composer.rememberedValue();
					if (expandedChanged || expandedObj == empty) {
						expandedObj = new CallbackLambda(expandedState, 19);
						composer.updateRememberedValue(expandedObj);
					}
					Function1 onExpandedChange = (Function1) expandedObj;
					// The save callback is rebuilt only when the view model instance changes. The
					// dismiss callback below is remembered once on sheetState.
					boolean viewModelChanged = composer.changedInstance(detailViewModel);
					Object saveObj = composer.rememberedValue();
					if (viewModelChanged || saveObj == empty) {
						saveObj = new SwitchLambda3(13, detailViewModel, sheetState);
						composer.updateRememberedValue(saveObj);
					}
					Function1 onSave = (Function1) saveObj;
					Object dismissObj = composer.rememberedValue();
					if (dismissObj == empty) {
						dismissObj = new CallbackLambda(sheetState, 20);
						composer.updateRememberedValue(dismissObj);
					}
					// The sheet title comes from the book_excerpt resource. The expanded flag and
					// text are read from their states on this pass.
					TopBars.EditorSheet(title, expanded, text, onTextChange, onExpandedChange, onSave, null, null, null, (Function1) dismissObj, ComposeLambdaFactory.composableLambda(-1738217011, new ButtonContentLambda(8, action), composer), null, composer, 805306368, 6, 2496);
				} else {
					composer.skipCurrentGroup();
				}
				return unit;
			}
			// Cases 23 to 28 call private helpers with the same two arguments. The helpers read
			// the capture fields themselves rather than the locals above.
			case 23:
				return this.renderTextFieldSection(composerArg, changedArg);
			case 24:
				return this.renderSearchSection(composerArg, changedArg);
			case 25:
				return this.renderEditorForm(composerArg, changedArg);
			case 26:
				return this.renderLoadingIndicators(composerArg, changedArg);
			case 27:
				return this.renderProgressOverlay(composerArg, changedArg);
			case 28:
				return this.renderContentBody(composerArg, changedArg);
			default:
			{
				// The default branch covers any index not listed above. It forwards panel, header
				// state, insets and content to ThemeContent with flags from 1.
				ComposeContentPanel panel = (ComposeContentPanel) value1;
				HeaderState headerState = (HeaderState) value2;
				InsetsState insets = (InsetsState) value3;
				ComposableLambda content = (ComposableLambda) value4;
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).getClass();
				LocalContentAlpha.ThemeContent(panel, headerState, insets, content, composer, ChangedUtils.updateChangedFlags(1));
				return unit;
			}
		}
	}

	/**
	 * The case index is the second int argument, and the four captures are stored in their own
	 * fields in order.
	 */
	public ComposeContentLambda9(int unused, int caseIndex, Object captured1, Object captured2, Object captured3, Object captured4) {
		this.caseIndex = caseIndex;
		this.captured1 = captured1;
		this.captured2 = captured2;
		this.captured3 = captured3;
		this.captured4 = captured4;
	}

	/**
	 * The general form: all four captures in field order, with the case index last.
	 */
	public ComposeContentLambda9(Object captured1, Object captured2, Object captured3, Object captured4, int caseIndex) {
		this.caseIndex = caseIndex;
		this.captured1 = captured1;
		this.captured2 = captured2;
		this.captured3 = captured3;
		this.captured4 = captured4;
	}

	/**
	 * Fixes caseIndex at 4 and stores the String as captured2 and the first action as captured1,
	 * matching the casts in case 4.
	 */
	public ComposeContentLambda9(String captured2, ComposeAction captured1, Function1 captured3, ComposeAction captured4, int index) {
		this.caseIndex = 4;
		this.captured2 = captured2;
		this.captured1 = captured1;
		this.captured3 = captured3;
		this.captured4 = captured4;
	}
}
