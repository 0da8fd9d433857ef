/*
 * Base activity that sends key events to ImageContent before the normal view hierarchy sees them.
 * It also keeps a lifecycle registry that is moved to CREATED when instance state is saved.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public abstract class BaseActivity extends Activity implements HasTheme, KeyEventSuperDispatcher {
    /**
     * Owned by this activity and passed true at construction. onSaveInstanceState is the only
     * place shown that changes its state.
     */
    public final ActivityLifecycleRegistry lifecycleRegistry = new ActivityLifecycleRegistry(this, true);

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        // If dispatchBeforeHierarchy consumes the event, short-circuiting skips the second call.
        // Otherwise this activity is passed in two argument positions, and as a
        // KeyEventSuperDispatcher it offers superDispatchKeyEvent to reach the platform handler.
        return ImageContent.dispatchBeforeHierarchy(decorView, event) || ImageContent.dispatchKeyEvent(this, decorView, this, event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        return ImageContent.dispatchBeforeHierarchy(decorView, event) || super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        // Calls the platform implementation directly, bypassing the override above, so reaching it
        // does not loop back into dispatchKeyEvent.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Touches the class so its static state is initialized first.
        int state = ReportFragmentState.state;
        // Runs after super.onCreate and after the state class has been touched.
        ReportFragmentInjector.injectIfNeededIn(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // The registry is set to CREATED before the platform saves the bundle.
        lifecycleRegistry.setCurrentState(LifecycleState.CREATED);
        super.onSaveInstanceState(bundle);
    }

    public BaseActivity() {
    }
}
