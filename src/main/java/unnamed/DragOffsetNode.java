/*
 * Measures its child and reports a size that can animate toward a target. The method c takes one
 * of two paths depending on scope.X(). When X() is true, it records the constraints in lastOffset,
 * sets anchored and stores the child's packed size in anchorOffset. Otherwise it reuses those
 * recorded values and drives a SizeAnimation held in offsetState. R0 clears the recorded anchor
 * and T0 drops the animation, so the next c call starts again from the child's own size.
 */
package unnamed;

public final class DragOffsetNode extends ModifierNodeBase {
    public oe9 coroutineScope;
    public long anchorOffset;
    public final MutableValueHolder offsetState;
    public boolean anchored;
    public long lastOffset;

    public DragOffsetNode(oe9 coroutineScope) {
        super(1);
        this.coroutineScope = coroutineScope;
        // packed "unspecified" size sentinel
        this.anchorOffset = -9223372034707292160L;
        this.lastOffset = ConstraintUtils.b(0, 0, 0, 0, 15);
        this.offsetState = ComposeUtils2.createSnapshotState(null);
    }

    @Override
    public final void R0() {
        this.anchorOffset = -9223372034707292160L;
        this.anchored = false;
    }

    @Override
    public final void T0() {
        this.offsetState.setValue(null);
    }

    @Override
    public final DataSource2 c(m76 scope, d76 measurable, long constraints) {
        boolean lookingAhead = scope.X();
        int restartFlag = 1;
        Key placeable;
        if (lookingAhead) {
            this.lastOffset = constraints;
            this.anchored = true;
            placeable = measurable.y(constraints);
        } else {
            // Once a call with X() true has stored lastOffset, later calls measure against those
            // stored constraints instead of the current ones, until R0 clears anchored.
            placeable = measurable.y(this.anchored ? this.lastOffset : constraints);
        }

        int width = placeable.a;
        // Packs width into the high 32 bits and b into the low 32 bits; width 100 with b 40 gives
        // (100L << 32) | 40.
        long size = placeable.b & 0xffffffffL | (long) width << 32;
        long measuredSize;
        if (scope.X()) {
            this.anchorOffset = size;
            measuredSize = size;
        } else {
            long target;
            // The size recorded on the X() path is the animation target; while the sentinel is
            // still set, the child's own size is used instead.
            if (!PackedSize.a(this.anchorOffset, -9223372034707292160L)) {
                target = this.anchorOffset;
            } else {
                target = size;
            }

            MutableValueHolder state = this.offsetState;
            SizeAnimation animation = (SizeAnimation) state.getValue();
            if (animation != null) {
                AnimationRunner runner = animation.a;
                PackedSize current = (PackedSize) runner.d();
                measuredSize = size;
                // restart is 0 when the target equals the runner's current value or runner.e()
                // returns true, and 1 otherwise.
                int restart = PackedSize.a(target, current.a) || runner.e() ? 0 : restartFlag;
                // A coroutine is launched when the target differs from the value held in runner.e
                // or when restart is 1; animation.b first takes the runner's current value.
                if (!PackedSize.a(target, ((PackedSize) runner.e.getValue()).a) || restart != 0) {
                    animation.b = ((PackedSize) runner.d()).a;
                    CoroutineLauncher2.F(N0(), null, null, new CoroutineBlock(animation, target, this, null, 26), 3);
                }
            } else {
                measuredSize = size;
                // On the first pass the animation is created already sitting at the target, so no
                // coroutine is launched on this call.
                animation = new SizeAnimation(new AnimationRunner(new PackedSize(target), DashboardLayout.q, new PackedSize(4294967297L), 8), target);
            }

            state.setValue(animation);
            // The reported size comes from the animation's current value combined with the
            // constraints through ConstraintUtils.d, not from the child.
            size = ConstraintUtils.d(constraints, ((PackedSize) animation.a.d()).a);
        }

        int layoutWidth = (int) (size >> 32);
        int layoutHeight = (int) (size & 0xffffffffL);
        // measuredSize keeps the child's own size, while the layout width and height may come from
        // the animated value.
        SizePlacementAction placement = new SizePlacementAction(this, measuredSize, layoutWidth, layoutHeight, scope, placeable);
        return scope.E0(layoutWidth, layoutHeight, xh3.a, placement);
    }
}
