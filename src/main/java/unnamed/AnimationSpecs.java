/*
 * Static factories that put spring, fade, resize or slide parameters into a TransitionParts and
 * wrap it as an EnterEffect or an ExitEffect. Each enter factory has an Alt twin with the same
 * body that builds an ExitEffect instead. The static block builds the shared converter and spring
 * fields once, at class load. When a mask bit asks for a default spec, the factories build a fresh
 * spring with the same arguments instead of reading those fields. Alignment factories first map a
 * bias onto a BoxAlignment, then delegate to createAlignmentSpec or createAlignmentSpecAlt.
 */
package unnamed;

import java.util.Map;

/**
 * Enter and exit animation specs built from spring specs, fades, resizes and slides.
 * Methods taking a mask replace the arguments whose bit is set with their defaults.
 */
public abstract class AnimationSpecs {
    /**
     * Pairs the forward and backward converter lambdas; it is built once in the static block.
     */
    public static final ValueConverter converter;
    /**
     * Spring with the same arguments as the fade default that floatRangeSpec builds when mask bit
     * 1 is set.
     */
    public static final AnimationSpec floatSpec;
    /**
     * Spring that uses an OffsetThreshold; the alignment defaults use the SizeThreshold form
     * instead.
     */
    public static final AnimationSpec offsetSpec;
    /**
     * Same spring arguments as the default spec that the alignment factories build when mask bit 1
     * is set.
     */
    public static final AnimationSpec sizeSpec;

    static {
        ConverterLambdas forward = ConverterLambdas.forward;
        ConverterLambdas backward = ConverterLambdas.backward;
        converter = new ValueConverter(forward, backward);
        floatSpec = SpecFactory.spring(0.0F, 400.0F, null, 5);
        SpecFactory.spring(0.0F, 400.0F, null, 5);
        Map thresholds = Thresholds.values;
        offsetSpec = SpecFactory.spring(0.0F, 400.0F, new OffsetThreshold(4294967297L), 1);
        sizeSpec = SpecFactory.spring(0.0F, 400.0F, new SizeThreshold(4294967297L), 1);
    }

    /**
     * Mask bit 1 replaces spec with a new size-threshold spring, and bit 2 replaces bias with
     * bottomBias, so mask 3 discards both arguments. The bias then picks the alignment: topBias
     * gives centerStart, bottomBias gives centerEnd, and any other bias gives centerAlignment.
     */
    public static EnterEffect alignmentSpec(AnimationSpec spec, HorizontalAlignment bias, int mask) {
        HorizontalAlignment end = AppUtils.bottomBias;
        if ((mask & 1) != 0) {
            Map thresholds = Thresholds.values;
            spec = SpecFactory.spring(0.0F, 400.0F, new SizeThreshold(4294967297L), 1);
        }
        if ((mask & 2) != 0) {
            bias = end;
        }
        return createAlignmentSpec(
                ComposeUtils.safeEquals(bias, AppUtils.topBias) ?
                        AppUtils.centerStart :
                        (ComposeUtils.safeEquals(bias, end) ?
                                AppUtils.centerEnd :
                                AppUtils.centerAlignment),
                spec,
                new SizeLambda(1, 14));
    }

    /**
     * Puts the alignment, spec and offset function into a ResizeParams in the third slot of
     * TransitionParts and leaves the other slots null.
     */
    public static final EnterEffect createAlignmentSpec(
            BoxAlignment simpleBias,
            FiniteSpec floatSpec,
            Function1 getAlignByOffset) {
        return new EnterEffect(new TransitionParts(null, null, new ResizeParams(simpleBias, floatSpec, getAlignByOffset), null, null, 123));
    }

    /**
     * Only mask bit 1 is read, and it swaps in the default size spring. The bias is not a
     * parameter: it is always endBias, compared first with startBias to choose topCenter.
     */
    public static EnterEffect verticalAlignmentSpec(FiniteSpec spec, int mask) {
        if ((mask & 1) != 0) {
            Map thresholds = Thresholds.values;
            spec = SpecFactory.spring(0.0F, 400.0F, new SizeThreshold(4294967297L), 1);
        }
        VerticalAlignment bias = AppUtils.endBias;
        return createAlignmentSpec(
                bias.equals(AppUtils.startBias) ?
                        AppUtils.topCenter :
                        (bias.equals(bias) ?
                                AppUtils.bottomCenter :
                                AppUtils.centerAlignment),
                spec,
                new SizeLambda(1, 15));
    }

    /**
     * Fades toward 0 and puts the FadeParams in the first slot of TransitionParts. Mask bit 1
     * ignores the passed spec and uses a fresh default spring.
     */
    public static EnterEffect floatRangeSpec(FiniteSpec spec, int mask) {
        FiniteSpec fadeSpec = (mask & 1) != 0 ? SpecFactory.spring(0.0F, 400.0F, null, 5) : spec;
        return new EnterEffect(new TransitionParts(new FadeParams(0.0F, fadeSpec), null, null, null, null, 126));
    }

    /**
     * Exit counterpart of floatRangeSpec, with the same mask handling.
     */
    public static ExitEffect floatRangeSpecAlt(FiniteSpec spec, int mask) {
        FiniteSpec fadeSpec = (mask & 1) != 0 ? SpecFactory.spring(0.0F, 400.0F, null, 5) : spec;
        return new ExitEffect(new TransitionParts(new FadeParams(0.0F, fadeSpec), null, null, null, null, 126));
    }

    /**
     * Exit counterpart of alignmentSpec: the mask bits and bias mapping are the same, but the
     * result is built through createAlignmentSpecAlt.
     */
    public static ExitEffect alignmentSpecAlt(AnimationSpec spec, HorizontalAlignment bias, int mask) {
        HorizontalAlignment end = AppUtils.bottomBias;
        if ((mask & 1) != 0) {
            Map thresholds = Thresholds.values;
            spec = SpecFactory.spring(0.0F, 400.0F, new SizeThreshold(4294967297L), 1);
        }
        if ((mask & 2) != 0) {
            bias = end;
        }
        return createAlignmentSpecAlt(
                ComposeUtils.safeEquals(bias, AppUtils.topBias) ?
                        AppUtils.centerStart :
                        (ComposeUtils.safeEquals(bias, end) ?
                                AppUtils.centerEnd :
                                AppUtils.centerAlignment),
                spec,
                new SizeLambda(1, 16));
    }

    /**
     * Exit counterpart of createAlignmentSpec, using the same slot layout.
     */
    public static final ExitEffect createAlignmentSpecAlt(
            BoxAlignment simpleBias,
            FiniteSpec floatSpec,
            Function1 getAlignByOffset) {
        return new ExitEffect(new TransitionParts(null, null, new ResizeParams(simpleBias, floatSpec, getAlignByOffset), null, null, 123));
    }

    /**
     * Exit counterpart of verticalAlignmentSpec, also fixed to endBias.
     */
    public static ExitEffect verticalAlignmentSpecAlt(FiniteSpec spec, int mask) {
        if ((mask & 1) != 0) {
            Map thresholds = Thresholds.values;
            spec = SpecFactory.spring(0.0F, 400.0F, new SizeThreshold(4294967297L), 1);
        }
        VerticalAlignment bias = AppUtils.endBias;
        return createAlignmentSpecAlt(
                bias.equals(AppUtils.startBias) ?
                        AppUtils.topCenter :
                        (bias.equals(bias) ?
                                AppUtils.bottomCenter :
                                AppUtils.centerAlignment),
                spec,
                new SizeLambda(1, 17));
    }

    /**
     * Wraps the caller's offset function in an OffsetLambda of kind 0 and puts a SlideParams in
     * the second slot of TransitionParts.
     */
    public static final EnterEffect computeSpec(Function1 offset, AnimationSpec spec) {
        OffsetLambda slideOffset = new OffsetLambda(offset, 0);
        return new EnterEffect(new TransitionParts(null, new SlideParams(slideOffset, spec), null, null, null, 125));
    }

    /**
     * Same as computeSpec, but the OffsetLambda kind is 1 and the result is an ExitEffect.
     */
    public static final ExitEffect computeSpecAlt(Function1 offset, AnimationSpec spec) {
        OffsetLambda slideOffset = new OffsetLambda(offset, 1);
        return new ExitEffect(new TransitionParts(null, new SlideParams(slideOffset, spec), null, null, null, 125));
    }
}
