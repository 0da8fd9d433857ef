/*
 * Manages drawing-layer setup for one LayoutRoot. At construction it registers component callbacks
 * on the application context if the view is already attached, and it adds an attach-state
 * listener. getSource wraps a layer source in Bounds: a platform source on API 29 and above,
 * otherwise a view-based source, or a fallback built on a child container view. The lock
 * serialises source creation and release, while the dispatcher holder is created lazily and
 * dropped by clearCache.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.tornevia.android.bookbox.R;

public final class ComposeViewHolder implements ViewSource {
    /**
     * Shared by all instances. Once creating a ViewLayerSource throws, this becomes false, and
     * every later call on older devices goes straight to the fallback.
     */
    public static boolean useNativeDrawing = true;
    public final LayoutRoot view;
    public final Object lock;
    public final ViewHolderCallbacks componentCallbacks;
    public boolean attached;
    public TypedHolder cachedResult;
    public NoOpDrawView layerView;

    public ComposeViewHolder(final LayoutRoot view) {
        this.view = view;
        this.lock = new Object();
        this.componentCallbacks = new ViewHolderCallbacks(0, this);
        if (view.isAttachedToWindow()) {
            final Context context = view.getContext();
            // The attached flag stops the callbacks from being registered twice with the
            // application context.
            if (!this.attached) {
                context.getApplicationContext().registerComponentCallbacks(this.componentCallbacks);
                this.attached = true;
            }
        }
        view.addOnAttachStateChangeListener(new AttachStateListener(0, this));
    }

    /**
     * Releases the cached holder's resource and clears its state while holding the holder's own
     * monitor. It then drops the reference, so the next getDispatcher call builds a new holder.
     */
    public static final void clearCache(final ComposeViewHolder holder) {
        final TypedHolder cachedResult = holder.cachedResult;
        if (cachedResult != null) {
            synchronized (cachedResult) {
                final Releasable resource = (Releasable) cachedResult.resource;
                if (resource != null) {
                    resource.release();
                }
                cachedResult.state = null;
            }
        }
        holder.cachedResult = null;
    }

    /**
     * The layer view is created once and added as the last child of the root. Clipping is disabled
     * so content drawn in it is not cut to its bounds, and a tag keeps it out of the inspector.
     */
    public final LayerContainer getOrCreateLayer(final LayoutRoot layoutRoot) {
        final NoOpDrawView layerView = this.layerView;
        if (layerView == null) {
            final NoOpDrawView noOpDrawView = new NoOpDrawView(layoutRoot.getContext());
            noOpDrawView.setClipChildren(false);
            noOpDrawView.setClipToPadding(false);
            noOpDrawView.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            layoutRoot.addView(noOpDrawView, -1);
            this.layerView = noOpDrawView;
            return noOpDrawView;
        }
        return layerView;
    }

    @Override
    public final void bind(final Bounds bounds) {
        final Object lock = this.lock;
        synchronized (lock) {
            // The released flag, checked under the lock, makes release run at most once per Bounds
            // even if bind is called again.
            if (!bounds.released) {
                bounds.released = true;
                bounds.release();
            }
        }
    }

    @Override
    public final TypedHolder getDispatcher() {
        TypedHolder cachedResult;
        if ((cachedResult = this.cachedResult) == null) {
            cachedResult = new TypedHolder(2, false);
            this.cachedResult = cachedResult;
        }
        return cachedResult;
    }

    @Override
    public final Bounds getSource() {
        final Object lock = this.lock;
        synchronized (lock) {
            CamperShallowSource source;
            final View view = this.view;
            if (Build.VERSION.SDK_INT >= 29) {
                view.getUniqueDrawingId();
            }
            if (Build.VERSION.SDK_INT >= 29) {
                source = new Api29LayerSource();
            }
            else if (ComposeViewHolder.useNativeDrawing) {
                try {
                    source = new ViewLayerSource(this.view, new PrimaryCallback(), new SecondaryCallback());
                }
                catch (Throwable e) {
                    ComposeViewHolder.useNativeDrawing = false;
                    source = new FallbackLayerSource(this.getOrCreateLayer(this.view));
                }
            }
            else {
                source = new FallbackLayerSource(this.getOrCreateLayer(this.view));
            }
            return new Bounds(source);
        }
    }
}
