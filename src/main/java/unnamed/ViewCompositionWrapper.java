/*
 * Wraps a composition tied to a view and follows a lifecycle: the create event applies the stored
 * content and the destroy event disposes. Disposal detaches the lifecycle observer and the view
 * tag only once, while the wrapped composition is disposed on every call.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class ViewCompositionWrapper implements DisposableComposition, LifecycleEventListener {
    public Lambda2 content;
    public boolean disposed;
    public ObservedLifecycle parentContext;
    public final AndroidOwner view;
    public final CompositionHandle original;

    public ViewCompositionWrapper(AndroidOwner androidOwner, CompositionHandle compositionHandle) {
        this.view = androidOwner;
        this.original = compositionHandle;
        // Starts as DefaultContent.EMPTY, and setContent does not update this field.
        this.content = DefaultContent.EMPTY;
    }

    @Override // unnamed.DisposableComposition
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            // Clearing the tag unlinks this wrapper from the view's wrapped-composition slot.
            this.view.getView().setTag(R.id.wrapped_composition_tag, null);
            ObservedLifecycle observedLifecycle = this.parentContext;
            if (observedLifecycle != null) {
                observedLifecycle.removeObserver(this);
            }
            this.parentContext = null;
        }
        this.original.dispose();
    }

    public final void setContent(Lambda2 lambda2) {
        PlacementBlock bookFeature = new PlacementBlock(22, this, lambda2);
        // The content is not composed here; it is handed to the view inside a PlacementBlock, to
        // run once the view is ready for composition.
        this.view.setOnReadyForComposition(bookFeature);
    }

    @Override // unnamed.LifecycleEventListener
    public final void onStateChanged(HasTheme hasTheme, LifecycleEvent lifecycleEvent) {
        LifecycleEvent destroyEvent = LifecycleEvent.ON_DESTROY;
        if (lifecycleEvent == destroyEvent) {
            dispose();
        } else if (lifecycleEvent == LifecycleEvent.ON_CREATE && !this.disposed) {
            setContent(this.content);
        }
    }
}
