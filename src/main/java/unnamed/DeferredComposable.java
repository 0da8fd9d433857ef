/*
 * Stores every argument of one of two composable calls so that the call can be repeated later with
 * the same values, taking the Composer as the first argument of invoke. Mode 0 calls
 * ZoomUtils2.render and mode 1 calls FormFields.textInput. Where the two calls need different
 * types, the fields are typed Object and invoke casts them back for each mode. Both branches
 * compute their flags by passing the stored changed words through ChangedUtils.updateChangedFlags,
 * with bit 0 forced on in the first word.
 */
package unnamed;

public final class DeferredComposable implements BinaryFunction {
   /**
    * The first constructor sets 0 and the second sets 1. Any other value would take the default
    * branch, which makes the textInput call.
    */
   public final int $state;
   public final Modifier $modifier;
   public final Object $value;
   public final Object $label;
   public final Object $leadingIcon;
   public final Object $trailingIcon;
   public final boolean $enabled;
   public final Object $supportingIcon;
   // In mode 1 this slot carries the changed flags.
   public final int $maxLines;
   public final Object $placeholder;
   public final Object $textStyle;
   public final Object $onAction;
   public final Object $colors;
   public final ComposableLambda $content;
   /**
    * In mode 0, this and $$changed1 are the two changed words. In mode 1, this holds the second
    * word, and $$changed1 holds a third word that is passed to textInput unchanged.
    */
   public final int $$changed;
   public final int $$changed1;

   public DeferredComposable(Modifier modifier, TextFieldValue value, BoxScope label, Orientation leadingIcon, IconSlot trailingIcon, boolean enabled, SupportingIcon supportingIcon, int maxLines, PlaceholderSlot placeholder, Timeline textStyle, Alignment onAction, TextFieldColors colors, ComposableLambda content, int $changed, int $changed1) {
      this.$state = 0;
      this.$modifier = modifier;
      this.$value = value;
      this.$label = label;
      this.$leadingIcon = leadingIcon;
      this.$trailingIcon = trailingIcon;
      this.$enabled = enabled;
      this.$supportingIcon = supportingIcon;
      this.$maxLines = maxLines;
      this.$placeholder = placeholder;
      this.$textStyle = textStyle;
      this.$onAction = onAction;
      this.$colors = colors;
      this.$content = content;
      this.$$changed = $changed;
      this.$$changed1 = $changed1;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.$state) {
         case 0: {
            Composer $composer = (Composer) p1;
            // Bit 0 is forced on in the first word only; for example, a stored 4 becomes 5 before
            // updateChangedFlags. The second word is used as stored.
            int changedFlags = ChangedUtils.updateChangedFlags(this.$$changed | 1);
            int changedFlags1 = ChangedUtils.updateChangedFlags(this.$$changed1);
            ZoomUtils2.render(this.$modifier, (TextFieldValue) this.$value, (BoxScope) this.$label, (Orientation) this.$leadingIcon, (IconSlot) this.$trailingIcon, this.$enabled, (SupportingIcon) this.$supportingIcon, this.$maxLines, (PlaceholderSlot) this.$placeholder, (Timeline) this.$textStyle, (Alignment) this.$onAction, (TextFieldColors) this.$colors, this.$content, $composer, changedFlags, changedFlags1);
            return UnitValue.INSTANCE;
         }
         default: {
            Composer $composer = (Composer) p1;
            // In mode 1 the first word comes from $maxLines, and $$changed1 is passed as the last
            // argument without going through updateChangedFlags.
            int changedFlags = ChangedUtils.updateChangedFlags(this.$maxLines | 1);
            int changedFlags1 = ChangedUtils.updateChangedFlags(this.$$changed);
            FormFields.textInput((String) this.$value, this.$enabled, (String) this.$label, (Function1) this.$leadingIcon, (Function1) this.$trailingIcon, (Function1) this.$supportingIcon, this.$modifier, (String) this.$placeholder, (SearchState) this.$textStyle, (Function1) this.$onAction, this.$content, (Function3) this.$colors, $composer, changedFlags, changedFlags1, this.$$changed1);
            return UnitValue.INSTANCE;
         }
      }
   }

   /**
    * Mode 1 reuses the mode-0 fields by position. For example, $textStyle holds a SearchState and
    * $colors holds a Function3 here.
    */
   public DeferredComposable(String value, boolean enabled, String label, Function1 leadingIcon, Function1 trailingIcon, Function1 supportingIcon, Modifier modifier, String placeholder, SearchState textStyle, Function1 onAction, ComposableLambda content, Function3 colors, int maxLines, int $changed, int $changed1) {
      this.$state = 1;
      this.$value = value;
      this.$enabled = enabled;
      this.$label = label;
      this.$leadingIcon = leadingIcon;
      this.$trailingIcon = trailingIcon;
      this.$supportingIcon = supportingIcon;
      this.$modifier = modifier;
      this.$placeholder = placeholder;
      this.$textStyle = textStyle;
      this.$onAction = onAction;
      this.$content = content;
      this.$colors = colors;
      this.$maxLines = maxLines;
      this.$$changed = $changed;
      this.$$changed1 = $changed1;
   }
}
