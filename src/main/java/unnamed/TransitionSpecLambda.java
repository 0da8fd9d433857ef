/*
 * Supplies fade and scale animation values for an enter or exit visibility transition, and kind
 * picks one of four roles. Kinds 0 and 2 map a transition segment to the motion spec for fade or
 * scale. Kind 1 and any other kind map a visibility phase to a target alpha or scale. Entering
 * uses enterSpec and exiting uses exitSpec. A missing fade or scale falls back to
 * AnimationSpecs.defaultSpec or to 1.0f.
 */
package unnamed;

public final class TransitionSpecLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final EnterSpec enterSpec;
    public final ExitSpec exitSpec;

    public TransitionSpecLambda(EnterSpec enterSpec, ExitSpec exitSpec, int i) {
        super(1);
        this.kind = i;
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        Float result = null;
        // 1.0f is the result for Visible, and for a phase whose enter or exit spec has no fade or
        // scale.
        float value = 1.0f;
        switch (this.kind) {
            case 0: {
                TransitionSegment segment = (TransitionSegment) obj;
                VisibilityPhase preEnter = VisibilityPhase.PreEnter;
                VisibilityPhase visible = VisibilityPhase.Visible;
                MotionSpec spec;
                // PreEnter to Visible counts as entering and Visible to PostExit as exiting; any
                // other segment gets the default spec.
                if (segment.isTransitioningTo(preEnter, visible)) {
                    FadeSpec fade = this.enterSpec.data.fade;
                    // A null fade and a fade without a motionSpec both fall back to the default
                    // spec.
                    if (fade != null) {
                        spec = fade.motionSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = AnimationSpecs.defaultSpec;
                } else if (segment.isTransitioningTo(visible, VisibilityPhase.PostExit)) {
                    FadeSpec fade = this.exitSpec.data.fade;
                    if (fade != null) {
                        spec = fade.motionSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = AnimationSpecs.defaultSpec;
                } else {
                    spec = AnimationSpecs.defaultSpec;
                }
                return spec;
            }
            case 1: {
                VisibilityPhase phase = (VisibilityPhase) obj;
                switch (phase) {
                    case Visible:
                        break;
                    case PreEnter: {
                        FadeSpec fade = this.enterSpec.data.fade;
                        if (fade != null) {
                            // Example: an enter fade with alpha 0.0 makes PreEnter return 0.0f,
                            // while Visible returns 1.0f.
                            value = fade.alpha;
                        }
                        break;
                    }
                    case PostExit: {
                        FadeSpec fade = this.exitSpec.data.fade;
                        if (fade != null) {
                            value = fade.alpha;
                        }
                        break;
                    }
                    // A phase outside the three handled ones calls noBranchMatched and returns
                    // null.
                    default:
                        Preconditions2.noBranchMatched();
                        return result;
                }
                result = value;
                return result;
            }
            case 2: {
                TransitionSegment segment = (TransitionSegment) obj;
                VisibilityPhase preEnter = VisibilityPhase.PreEnter;
                VisibilityPhase visible = VisibilityPhase.Visible;
                MotionSpec spec;
                if (segment.isTransitioningTo(preEnter, visible)) {
                    ScaleSpec scale = this.enterSpec.data.scale;
                    // For scale, the scale's motionSpec is used whenever a scale is set, and the
                    // default spec otherwise.
                    spec = scale != null ? scale.motionSpec : AnimationSpecs.defaultSpec;
                } else if (segment.isTransitioningTo(visible, VisibilityPhase.PostExit)) {
                    ScaleSpec scale = this.exitSpec.data.scale;
                    spec = scale != null ? scale.motionSpec : AnimationSpecs.defaultSpec;
                } else {
                    spec = AnimationSpecs.defaultSpec;
                }
                return spec;
            }
            default: {
                VisibilityPhase phase = (VisibilityPhase) obj;
                switch (phase) {
                    case Visible:
                        break;
                    case PreEnter: {
                        ScaleSpec scale = this.enterSpec.data.scale;
                        if (scale != null) {
                            // Example: an enter scale of 0.8 makes PreEnter return 0.8f; with no
                            // enter scale it returns 1.0f.
                            value = scale.scale;
                        }
                        break;
                    }
                    case PostExit: {
                        ScaleSpec scale = this.exitSpec.data.scale;
                        if (scale != null) {
                            value = scale.scale;
                        }
                        break;
                    }
                    default:
                        Preconditions2.noBranchMatched();
                        return result;
                }
                result = value;
                return result;
            }
        }
    }
}
