/*
 * Adapts the platform ScrollFeedbackProvider to the ScrollFeedback interface: one provider is
 * created for the given NestedScrollView and both callbacks forward their four arguments to it
 * unchanged.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackWrapper implements ScrollFeedback {
    public final ScrollFeedbackProvider provider;

    public ScrollFeedbackWrapper(NestedScrollView view) {
        // Created once per wrapper and never replaced.
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public final void onScrollProgress(int agentType, int axis, int viewportSize, int totalSize) {
        this.provider.onScrollProgress(agentType, axis, viewportSize, totalSize);
    }

    @Override
    public final void onScrollLimit(int agentType, int axis, int viewportSize, boolean isAtLimit) {
        this.provider.onScrollLimit(agentType, axis, viewportSize, isAtLimit);
    }
}
