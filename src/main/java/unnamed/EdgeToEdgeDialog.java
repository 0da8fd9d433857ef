/*
 * Full-window dialog that hosts a DialogContentView on a transparent, title-less window styled by
 * the edge-to-edge floating theme. The constructor builds the content view, copies the host view's
 * lifecycle, view-model-store and saved-state owners onto it, and then calls update. update is
 * also the call for applying new content, settings, container color or layout direction later.
 * Each time it runs, it recomputes the secure flag, layout direction, window size, soft-input mode
 * and system bar appearance. A touch that the superclass reports as handled runs the content
 * callback.
 */
package unnamed;

import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.tornevia.android.bookbox.R;

import java.util.UUID;

public final class EdgeToEdgeDialog extends ValueHolder2 {
  public ActionCallback2 content;
  public DialogSettings state;
  public long containerColor;
  public final View view;
  public final DialogContentView composeView;

  public EdgeToEdgeDialog(ActionCallback2 content, DialogSettings properties, long containerColor, View view, ContentDirection layoutDirection, DisplayDensity density, UUID dialogId) {
    super(new ContextThemeWrapper(view.getContext(), R.style.EdgeToEdgeFloatingDialogWindowTheme), 0);
    this.content = content;
    this.state = properties;
    this.containerColor = containerColor;
    this.view = view;
    Window window = this.getWindow();
    if (window == null) {
      Preconditions2.illegalState("Dialog has no window");
      // Preconditions2.illegalState is expected to throw; this throw makes it explicit that
      // construction cannot go on with a null window.
      throw null;
    }

    // 1 is Window.FEATURE_NO_TITLE
    window.requestFeature(1);
    window.setBackgroundDrawableResource(android.R.color.transparent);
    AppUtils2.setLightStatusBar(window, false);
    DialogContentView contentView = new DialogContentView(this.getContext());
    // The tag value embeds dialogId, so each dialog instance carries a distinct id under this tag.
    contentView.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + dialogId);
    contentView.setClipChildren(false);
    // An elevation of 8 is converted to pixels through the given density, and the outline provider
    // supplies the outline that the elevation uses.
    contentView.setElevation(density.toPx(8.0F));
    contentView.setOutlineProvider(new ShapeOutlineProvider(2));
    this.composeView = contentView;
    this.setContentView(this.composeView);
    // The dialog has its own view tree, so these tags copy the owners found from the host view
    // onto the dialog's root, where code inside the dialog can resolve them.
    this.composeView.setTag(R.id.view_tree_lifecycle_owner, LifecycleOwners.find(view));
    this.composeView.setTag(R.id.view_tree_view_model_store_owner, ViewModelStoreOwners.find(view));
    this.composeView.setTag(R.id.view_tree_saved_state_registry_owner, InsetsController.findSavedStateRegistryOwner(view));
    this.update(this.content, this.state, this.containerColor, layoutDirection);
  }

  /**
   * Empty override: calling cancel() on this dialog has no effect.
   */
  @Override
  public final void cancel() {
  }

  public final void update(ActionCallback2 content, DialogSettings properties, long containerColor, ContentDirection layoutDirection) {
    this.content = content;
    this.state = properties;
    this.containerColor = containerColor;
    SecurePolicy securePolicy = properties.securePolicy;
    ViewGroup.LayoutParams layoutParams = this.view.getRootView().getLayoutParams();
    WindowManager.LayoutParams params;
    if (layoutParams instanceof WindowManager.LayoutParams) {
      params = (WindowManager.LayoutParams) layoutParams;
    } else {
      params = null;
    }

    // 0x2000 is WindowManager.LayoutParams.FLAG_SECURE
    boolean secure = params != null && (params.flags & 0x2000) != 0;
    // Inherit keeps the host window's secure flag, or false when the host root view's params are
    // not window params. SecureOff and SecureOn override it.
    switch (securePolicy) {
      case SecureOff:
        secure = false;
        break;
      case SecureOn:
        secure = true;
        break;
      case Inherit:
        break;
      default:
        Preconditions2.noWhenBranchMatched();
        return;
    }

    Window window = this.getWindow();
    // With mask 8192, only the FLAG_SECURE bit is written: 8192 sets it, while -8193 has every bit
    // except that one set, so it clears it.
    window.setFlags(secure ? 8192 : -8193, 8192);
    int direction;
    switch (layoutDirection) {
      case Ltr:
        direction = 0;
        break;
      case Rtl:
        direction = 1;
        break;
      default:
        Preconditions2.noWhenBranchMatched();
        return;
    }

    // 0 and 1 are View.LAYOUT_DIRECTION_LTR and View.LAYOUT_DIRECTION_RTL.
    this.composeView.setLayoutDirection(direction);
    Window layoutWindow = this.getWindow();
    if (layoutWindow != null) {
      // -1 is MATCH_PARENT for both width and height, so the window fills the available space.
      layoutWindow.setLayout(-1, -1);
    }

    Window inputWindow = this.getWindow();
    if (inputWindow != null) {
      // SOFT_INPUT_ADJUST_NOTHING from API 30, SOFT_INPUT_ADJUST_RESIZE before
      inputWindow.setSoftInputMode(Build.VERSION.SDK_INT >= 30 ? 48 : 16);
    }

    Window insetsWindow = this.getWindow();
    View decorView = this.getWindow().getDecorView();
    KeyboardController keyboardController = new KeyboardController(decorView);
    int sdk = Build.VERSION.SDK_INT;
    InsetsController controller;
    // The controller class is chosen by API level: 35 and above, 30 to 34, or the legacy one below
    // 30.
    if (sdk >= 35) {
      controller = new WindowInsetsControllerApi35(insetsWindow, keyboardController);
    } else if (sdk >= 30) {
      controller = new WindowInsetsControllerApi30(insetsWindow, keyboardController);
    } else {
      controller = new LegacyWindowAppearance(insetsWindow, keyboardController);
    }

    // bar appearance follows the container color's luminance when that color is specified
    long unspecified = Color2.UNSPECIFIED;
    // For example, a container color with luminance 0.3 passes true to both calls and one with 0.7
    // passes false. An unspecified color passes false whatever its luminance.
    controller.setStatusBarAppearance(!Color2.isSame(containerColor, unspecified) && ColorMath.luminance(containerColor) <= 0.5);
    controller.setNavigationBarAppearance(!Color2.isSame(containerColor, unspecified) && ColorMath.luminance(containerColor) <= 0.5);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent ev) {
    // The content callback runs only after the superclass reports the event as handled, and the
    // superclass result is returned unchanged.
    boolean handled = super.onTouchEvent(ev);
    if (handled) {
      this.content.invoke();
    }

    return handled;
  }
}
