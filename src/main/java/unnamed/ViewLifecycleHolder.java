/*
 * Ties a view-model to a RepositoryHolder and a frame cache. Attach and detach write this holder's
 * state into the owner, and frame lookups go through the cache only while attached. The last frame
 * found is kept in currentFrame, which starts as FrameSample.DEFAULT and answers every miss or
 * detached call. getDurationMillis returns the packed value of whatever resolveFrame returns.
 */
package unnamed;

public final class ViewLifecycleHolder extends ViewModelBase implements TimedScope, ImageLoadTarget {
    public FrameSample currentFrame;
    public final LazyValue lazyHolder;
    public RepositoryHolder owner;
    public WidgetConfigureContinuation provider;
    public TaskJob binding;
    public DataSource dataSource;
    public FrameCache cache;

    public ViewLifecycleHolder(RepositoryHolder owner, WidgetConfigureContinuation provider, DataSource dataSource, FrameCache cache) {
        this.owner = owner;
        this.provider = provider;
        this.dataSource = dataSource;
        this.cache = cache;
        // The holder comes from ComposeUtils2.newCoroutineScopeHolder with a FeedbackCallback
        // bound to this object; getStateHolder casts its value to StateHolder2.
        this.lazyHolder = ComposeUtils2.newCoroutineScopeHolder(new FeedbackCallback(16, this));
        this.currentFrame = FrameSample.DEFAULT;
    }

    @Override
    public final StateHolder2 getStateHolder() {
        return (StateHolder2) this.lazyHolder.getValue();
    }

    @Override
    public final void onAttached() {
        RepositoryHolder owner = this.owner;
        owner.attachState = AttachState.Attached;
        owner.attachedTarget = this;
    }

    @Override
    public final void onDetached() {
        RepositoryHolder owner = this.owner;
        owner.attachState = AttachState.Detached;
        // Clearing attachedTarget leaves the owner with no reference to this holder after detach.
        owner.attachedTarget = null;
    }

    @Override
    public final long getDurationMillis(OwnerHost frameName) {
        return this.resolveFrame(frameName).packedValue();
    }

    // While attached, looks the frame up in the cache and remembers it; otherwise returns the last known frame.
    @Override
    public final FrameSample resolveFrame(OwnerHost frameName) {
        if (!isAttached) {
            return this.currentFrame;
        }
        // A cache hit must be a FrameSample, or the cast throws ClassCastException.
        FrameSample frame = (FrameSample) this.cache.lookup(frameName);
        if (frame == null) {
            return this.currentFrame;
        }
        this.currentFrame = frame;
        return frame;
    }

}
