/*
 * Removes a view once its animation finishes. The listener holds a container, a view and a tag.
 * When the animation ends it removes the view from the container, removes the tag from the
 * container's tag store, and clears the container's animating flag. Only onAnimationEnd is
 * overridden here.
 */
package unnamed;

import android.view.animation.Animation;

public final class AnimationEndRemover extends NoOpAnimationListener {
    public final ViewContainer container;
    
    public final ViewItem view;
    
    public final String tag;
    
    public AnimationEndRemover(final ViewContainer viewContainer, final ViewItem view, final String tag) {
        super();
        this.container = viewContainer;
        this.view = view;
        this.tag = tag;
    }
    
    @Override
    public final void onAnimationEnd(final Animation animation) {
        this.container.removeView(this.view);
        this.container.tagStore.remove(this.tag);
        this.container.animating = false;
    }
}
