/*
 * Clickable element that publishes toggle semantics. It sets the tri-state toggle state, tags the
 * content with the toggle data type, stores an autofill toggle value derived from the state, and
 * installs an autofill action.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class ToggleSetting extends ClickableBase {
   public ThreeState state;

   @Override
   public final void applySemantics(DrawScope scope) {
      DrawUtilsKt.setToggleableState(scope, this.state);
      ContentKind dataType = AppUtils.toggleDataType;
      AccessibilityKey dataTypeKey = SemanticsKeys.dataType;
      StateScope[] properties = DrawUtilsKt.properties;
      StateScope dataTypeProperty = properties[9];
      scope.set(dataTypeKey, dataType);
      // Indeterminate and Off both map to false, and any other state maps to true.
      boolean toggled = this.state != ThreeState.Indeterminate && this.state != ThreeState.Off;
      AutofillValueWrapper autofill = new AutofillValueWrapper(AutofillValue.forToggle(toggled));
      AccessibilityKey autofillKey = SemanticsKeys.autofillValue;
      StateScope autofillProperty = properties[10];
      scope.set(autofillKey, autofill);
      DrawUtilsKt.setAutofillAction(scope, new SemanticsLambda(scope, 2));
   }

   public ToggleSetting(ViewModelHolder view, ConverterFactory2 textView, boolean showNavDates, boolean showWeeks, String language, RoleInfo value, ActionCallback2 inputType) {
      // Every argument is passed unchanged to ClickableBase.
      super(view, textView, showNavDates, showWeeks, language, value, inputType);
   }
}
