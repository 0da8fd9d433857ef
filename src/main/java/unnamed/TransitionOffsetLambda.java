/*
 * Maps an enter/exit state to a size or an offset for one transition, and kind chooses the
 * computation. Kind 0 gives a PackedValue size, kind 1 an alignment offset between two anchors,
 * and any other kind a slide offset from the enter or exit animation. All kinds use the same
 * TransitionData and the full size captured at construction. Switching on a null state throws
 * NullPointerException.
 */
package unnamed;

public final class TransitionOffsetLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final TransitionData transition;
    /**
     * Packed size of the full layout, used as the input to every transform.
     */
    public final long fullSize;

    public TransitionOffsetLambda(TransitionData transition, long fullSize, int kind) {
        super(1);
        this.kind = kind;
        this.transition = transition;
        this.fullSize = fullSize;
    }

    @Override
    public final Object invoke(Object obj) {
        long offset = 0;
        Object result = null;
        TransitionData transitionData = this.transition;
        switch (this.kind) {
            case 0: {
                EnterExitState enterExitState = (EnterExitState) obj;
                long size = this.fullSize;
                switch (enterExitState) {
                    // PostExit uses the exit transform and PreEnter the enter transform. Visible,
                    // a missing spec or a missing transform returns fullSize unchanged.
                    case PostExit: {
                        OffsetSpec offsetSpec = transitionData.exit.info.offsetSpec;
                        if (offsetSpec != null) {
                            Function1 transform = offsetSpec.transform;
                            if (transform != null) {
                                size = ((PackedValue) transform.invoke(new PackedValue(size))).packed;
                            }
                        }
                        break;
                    }
                    case PreEnter: {
                        OffsetSpec offsetSpec = transitionData.enter.info.offsetSpec;
                        if (offsetSpec != null) {
                            Function1 transform = offsetSpec.transform;
                            if (transform != null) {
                                size = ((PackedValue) transform.invoke(new PackedValue(size))).packed;
                            }
                        }
                        break;
                    }
                    case Visible:
                        break;
                    default:
                        // Reached for any other state; if unreachable() returns, null is returned
                        // instead of a value.
                        Preconditions2.unreachable();
                        return result;
                }
                result = new PackedValue(size);
                return result;
            }
            case 1: {
                EnterExitState enterExitState = (EnterExitState) obj;
                // Both anchors must exist and differ. Otherwise the offset stays 0, and it also
                // stays 0 for PreEnter and Visible.
                if (transitionData.startAnchor != null && transitionData.endAnchor() != null && !ComposeUtils.safeEquals(transitionData.startAnchor, transitionData.endAnchor())) {
                    switch (enterExitState) {
                        case PostExit: {
                            OffsetSpec offsetSpec = transitionData.exit.info.offsetSpec;
                            if (offsetSpec != null) {
                                long size = this.fullSize;
                                // The exit transform gives the size after exit. Each anchor then
                                // resolves an offset for the full and target sizes in
                                // left-to-right layout, and Dp.combine merges the two results.
                                long targetSize = ((PackedValue) offsetSpec.transform.invoke(new PackedValue(size))).packed;
                                ShapeSpec endAnchor = transitionData.endAnchor();
                                endAnchor.getClass();
                                long endOffset = endAnchor.resolveOffset(size, targetSize, LayoutDirection.Ltr);
                                ShapeSpec startAnchor = transitionData.startAnchor;
                                startAnchor.getClass();
                                offset = Dp.combine(endOffset, startAnchor.resolveOffset(size, targetSize, LayoutDirection.Ltr));
                            }
                            break;
                        }
                        case PreEnter:
                        case Visible:
                            break;
                        default:
                            Preconditions2.unreachable();
                            return result;
                    }
                }
                result = new Dp(offset);
                return result;
            }
            default: {
                EnterExitState enterExitState = (EnterExitState) obj;
                long size = this.fullSize;
                OffsetAnimation enterAnimation = transitionData.enter.info.offsetAnimation;
                // Both animation offsets are computed before the state is checked, so each present
                // transform runs on every call, even when its result is not used.
                long enterOffset = enterAnimation != null ? ((Dp) enterAnimation.transform.invoke(new PackedValue(size))).value : 0L;
                OffsetAnimation exitAnimation = transitionData.exit.info.offsetAnimation;
                long exitOffset = exitAnimation != null ? ((Dp) exitAnimation.transform.invoke(new PackedValue(size))).value : 0L;
                // PreEnter uses the enter offset and PostExit the exit one; for example, an enter
                // transform that yields 40 gives Dp(40) in PreEnter, while Visible gives Dp(0).
                switch (enterExitState) {
                    case PostExit:
                        offset = exitOffset;
                        break;
                    case PreEnter:
                        offset = enterOffset;
                        break;
                    case Visible:
                        break;
                    default:
                        Preconditions2.unreachable();
                        return result;
                }
                result = new Dp(offset);
                return result;
            }
        }
    }
}
