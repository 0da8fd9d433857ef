/*
 * Provides the search bar's default text-field colors and draws its input field.
 * createSearchBarColors resolves colors from search-bar and filled-text-field token keys through
 * the composer, and inputField calls it whenever default arguments apply. inputField builds a
 * change mask from its arguments and keeps its interaction source, search state and callback
 * lambdas in composer slots so they survive between calls. It then draws the text field and
 * launches an effect keyed on active. Finally it registers a SearchBarUpdate holding all the
 * arguments so the same call can be repeated.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class SearchBarDefaults {
   public static final SearchBarDefaults INSTANCE = new SearchBarDefaults();
   /**
    * Apart from its name, this value is also passed as the second size bound to sizeIn in
    * inputField.
    */
   public static final float defaultElevation = SearchBarTokens.b;

   static {
      DpUtils.dp(0.0F);
   }

   /**
    * For text, icons, placeholder, prefix and suffix, the focused and unfocused colors come from
    * the same token key, so each pair is equal. Every disabled color is a base color with an alpha
    * applied. The changed argument is not read.
    */
   public static InputFieldColors createSearchBarColors(int changed, Composer composer) {
      ColorKey textKey = SearchBarTokens.d;
      long focusedTextColor = ColorTokens.resolve(textKey, composer);
      long unfocusedTextColor = ColorTokens.resolve(textKey, composer);
      ColorKey disabledKey = FilledTextFieldTokens.g;
      long disabledBase = ColorTokens.resolve(disabledKey, composer);
      float disabledAlpha = FilledTextFieldTokens.h;
      long disabledTextColor = Color2.withAlpha(disabledAlpha, disabledBase);
      long cursorColor = ColorTokens.resolve(FilledTextFieldTokens.b, composer);
      TextSelectionColors selectionColors = (TextSelectionColors) composer.j(TextSelection.localColors);
      ColorKey leadingKey = SearchBarTokens.e;
      long focusedLeadingIconColor = ColorTokens.resolve(leadingKey, composer);
      long unfocusedLeadingIconColor = ColorTokens.resolve(leadingKey, composer);
      long disabledLeadingBase = ColorTokens.resolve(FilledTextFieldTokens.k, composer);
      long disabledLeadingIconColor = Color2.withAlpha(FilledTextFieldTokens.l, disabledLeadingBase);
      ColorKey trailingKey = SearchBarTokens.g;
      long focusedTrailingIconColor = ColorTokens.resolve(trailingKey, composer);
      long unfocusedTrailingIconColor = ColorTokens.resolve(trailingKey, composer);
      long disabledTrailingBase = ColorTokens.resolve(FilledTextFieldTokens.o, composer);
      long disabledTrailingIconColor = Color2.withAlpha(FilledTextFieldTokens.p, disabledTrailingBase);
      ColorKey placeholderKey = SearchBarTokens.f;
      long focusedPlaceholderColor = ColorTokens.resolve(placeholderKey, composer);
      long unfocusedPlaceholderColor = ColorTokens.resolve(placeholderKey, composer);
      // Uses the disabled-text key and alpha, so this color equals disabledTextColor.
      long disabledPlaceholderColor = Color2.withAlpha(disabledAlpha, ColorTokens.resolve(disabledKey, composer));
      ColorKey prefixKey = FilledTextFieldTokens.F;
      long focusedPrefixColor = ColorTokens.resolve(prefixKey, composer);
      long unfocusedPrefixColor = ColorTokens.resolve(prefixKey, composer);
      // Prefix and suffix apply the shared disabled alpha to their own color rather than using a
      // separate disabled key.
      long disabledPrefixColor = Color2.withAlpha(disabledAlpha, ColorTokens.resolve(prefixKey, composer));
      ColorKey suffixKey = FilledTextFieldTokens.G;
      long focusedSuffixColor = ColorTokens.resolve(suffixKey, composer);
      long unfocusedSuffixColor = ColorTokens.resolve(suffixKey, composer);
      long disabledSuffixColor = Color2.withAlpha(disabledAlpha, ColorTokens.resolve(suffixKey, composer));
      long unspecified = Color2.UNSPECIFIED;
      // Three arguments get Color2.UNSPECIFIED and two get 0L, and the last two numbers are fixed.
      return ColorsFactory.create(focusedTextColor, unfocusedTextColor, disabledTextColor, unspecified, unspecified, unspecified, cursorColor, selectionColors, 0L, 0L, focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, composer, 1204058760, 2191);
   }

   public final void inputField(String query, Function1 onQueryChange, Function1 onSearch, boolean active, Function1 onActiveChange, Modifier modifier, boolean enabled, BinaryFunction placeholder, BinaryFunction leadingIcon, BinaryFunction trailingIcon, InputFieldColors colors, Composer composer, int $changed) {
      composer.a0(748018311);
      // Each argument sets one 3-bit group in the mask: query gives 4 or 2, onQueryChange 32 or
      // 16, onSearch 256 or 128, active 2048 or 1024, and onActiveChange 16384 or 8192. The larger
      // value is used when the composer call returns true. 0x1b0000 is always added for the later
      // groups.
      int $dirty = $changed | (composer.f(query) ? 4 : 2) | (composer.h(onQueryChange) ? 32 : 16) | (composer.h(onSearch) ? 256 : 128) | (composer.g(active) ? 2048 : 1024) | (composer.h(onActiveChange) ? 16384 : 8192) | 0x1b0000;
      boolean enabledValue;
      Modifier modifierValue;
      InputFieldColors colorsValue;
      // The second argument is false only when bit 0 is clear and all of bits 1, 4, 7 and so on up
      // to 28 are set, so that masking gives 0x12492492. Any group that reads 4 instead of 2 makes
      // it true.
      if (composer.O($dirty & 1, (0x12492493 & $dirty) != 306783378)) {
         composer.T();
         InputFieldColors resolvedColors;
         // The caller's modifier and colors are kept only when bit 0 of $changed is set and
         // composer.y() is false. Otherwise the modifier, enabled and colors are all replaced by
         // the defaults below, whatever was passed.
         if (($changed & 1) != 0 && !composer.y()) {
            composer.R();
            modifierValue = modifier;
            resolvedColors = colors;
         } else {
            // Defaults for the optional parameters.
            resolvedColors = createSearchBarColors(3072, composer);
            modifierValue = Modifiers.EMPTY;
            enabled = true;
         }

         composer.q();
         composer.Y(1923805460);
         Object interactionSlot = composer.L();
         EmptyMarker empty = ComposeDefaults2.EMPTY;
         // The focus collection, the text field and the decoration all use this one interaction
         // source, so all three see the same focus.
         InteractionSource interactionSource = (InteractionSource) (interactionSlot == empty ? InteractionSources.create(composer) : interactionSlot);
         composer.p(false);
         boolean focused = (Boolean) FocusInteractions.collectFocused(interactionSource, composer, 0).getValue();
         Object searchStateSlot = composer.L();
         if (searchStateSlot == empty) {
            searchStateSlot = new SearchState();
            composer.i0(searchStateSlot);
         }

         SearchState searchState = (SearchState) searchStateSlot;
         ObjectHolder focusHolder = (ObjectHolder) composer.j(CompositionLocals.localFocusHolder);
         String searchLabel = StringResources.get(R.string.m3c_search_bar_search, composer);
         String suggestionsLabel = StringResources.get(R.string.m3c_suggestions_available, composer);
         ProvidableLocal textStyleLocal = TextStyleLocals.localTextStyle;
         long styleColor = ((TextStyle2) composer.j(textStyleLocal)).getColor();
         // 16L is the unspecified color: fall back to the field colors.
         long textColor = styleColor == 16L ? resolvedColors.textColor(enabled, false, focused) : styleColor;
         float minWidth = SearchBarLayout.minWidth;
         float maxWidth = SearchBarLayout.maxWidth;
         // The width is kept between minWidth and maxWidth, defaultElevation is passed as the
         // other bound, and the search state is attached to the resulting modifier.
         Modifier sizedModifier = ProvidingValue.attachState(SizeModifiers.sizeIn(modifierValue, minWidth, SearchBarDefaults.defaultElevation, maxWidth, 8), searchState);
         // True when the onActiveChange group reads exactly 16384, which happens when
         // composer.h(onActiveChange) returned true and $changed added nothing to that group. The
         // focus lambda is then rebuilt.
         int activeChangeChanged = (0xe000 & $dirty) == 16384 ? 1 : 0;
         Object focusChangeSlot = composer.L();
         if (activeChangeChanged != 0 || focusChangeSlot == empty) {
            focusChangeSlot = new FocusChangeLambda(onActiveChange, 13);
            composer.i0(focusChangeSlot);
         }

         Modifier focusModifier = ModifierUtils.onFocusChanged(sizedModifier, (Function1) focusChangeSlot);
         // The semantics lambda captures active and both labels, so it is rebuilt when either
         // label changes or the active group reads 2048.
         boolean semanticsChanged = composer.f(searchLabel) | ($dirty & 0x1c00) == 2048 | composer.f(suggestionsLabel);
         Object semanticsSlot = composer.L();
         if (semanticsChanged || semanticsSlot == empty) {
            semanticsSlot = new SearchSemantics(searchLabel, active, suggestionsLabel, 3);
            composer.i0(semanticsSlot);
         }

         Modifier fieldModifier = SearchUtilsKt.getSemantics(focusModifier, false, (Function1) semanticsSlot);
         // Only the color is overridden; the merged style keeps every other property of the local
         // text style.
         TextStyle2 textStyle = ((TextStyle2) composer.j(textStyleLocal)).merge(new TextStyle2(textColor, 0L, null, 0L, 0, 0L, 16777214));
         MaskedBrush cursorBrush = new MaskedBrush(resolvedColors.cursorColor);
         KeyboardSettings keyboardOptions = new KeyboardSettings(0, 3, 119);
         int queryBits = $dirty & 0xe;
         // The search action captures both onSearch and query, so it is rebuilt when either group
         // shows a change (256 or 4). Otherwise the kept lambda would go on using an old query.
         int searchChanged = (($dirty & 0x380) == 256 ? 1 : 0) | (queryBits == 4 ? 1 : 0);
         Object searchSlot = composer.L();
         if (searchChanged != 0 || searchSlot == empty) {
            searchSlot = new SearchActionLambda(27, onSearch, query);
            composer.i0(searchSlot);
         }

         Function1 onSearchAction = (Function1) searchSlot;
         KeyboardHandlers keyboardActions = new KeyboardHandlers(null, onSearchAction, 47);
         ComposableLambda decoration = ModifierUtils.composableLambda(-813926844, new SearchBarComponent(query, enabled, interactionSource, placeholder, leadingIcon, trailingIcon, resolvedColors, focused), composer);
         // The last flag word passes the query and onQueryChange groups through as they are and
         // adds fixed bits for the other arguments.
         Scrim.textField(query, onQueryChange, fieldModifier, enabled, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, interactionSource, cursorBrush, decoration, composer, queryBits | 0x6180000 | $dirty & 0x70 | 0xc00, 7696);
         // Clear focus once the bar is collapsed while the field still holds focus.
         boolean clearFocus = !active && focused;
         Boolean activeKey = active;
         boolean effectChanged = composer.g(clearFocus) | composer.h(focusHolder);
         Object effectSlot = composer.L();
         if (effectChanged || effectSlot == empty) {
            effectSlot = new SearchDismissLambda(clearFocus, focusHolder, null, 2);
            composer.i0(effectSlot);
         }

         // Active is the effect's key, so the effect restarts whenever active flips. Its lambda is
         // rebuilt when clearFocus or the focus holder changes.
         Effects.launched((BinaryFunction) effectSlot, composer, activeKey);
         enabledValue = enabled;
         colorsValue = resolvedColors;
      } else {
         composer.R();
         modifierValue = modifier;
         enabledValue = enabled;
         colorsValue = colors;
      }

      RecomposeScope2 scope = composer.r();
      // When a scope is returned, it receives a SearchBarUpdate with the resolved modifier,
      // enabled and colors and the original $changed, so a repeated call uses the same values.
      // With a null scope, no updater is set.
      if (scope != null) {
         scope.updater = new SearchBarUpdate(this, query, onQueryChange, onSearch, active, onActiveChange, modifierValue, enabledValue, placeholder, leadingIcon, trailingIcon, colorsValue, $changed);
      }
   }
}
