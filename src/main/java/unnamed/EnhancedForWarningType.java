/*
 * Decorates a flexible type with an attached value kept alongside it, reusing the delegate's lower
 * and upper bounds. Most operations forward to the delegate and carry the attached value along. A
 * nullability change applies to both, substitution changes only the delegate, and rendering shows
 * either the attached annotations or the delegate, depending on a renderer setting.
 */
package unnamed;

import java.util.Objects;

public final class EnhancedForWarningType extends FlexibleType implements ScreenStateProvider
{
    public final FlexibleType delegate;
    public final ValueParameter annotations;

    public EnhancedForWarningType(FlexibleType delegate, ValueParameter annotations)
    {
        // The bounds are read from the delegate before the null checks run, so a null delegate
        // already fails at delegate.lowerBound.
        super(delegate.lowerBound, delegate.upperBound);
        delegate.getClass();
        annotations.getClass();
        this.delegate = delegate;
        this.annotations = annotations;
    }

    @Override
    public final StyleBuilder getUiState()
    {
        return this.delegate;
    }

    @Override
    public final ValueParameter getNavigator()
    {
        return this.annotations;
    }

    @Override
    public final ValueParameter replaceAnnotations(Annotations newAnnotations)
    {
        newAnnotations.getClass();
        // newAnnotations are applied to the delegate; the copy keeps the current attached
        // type.
        return new EnhancedForWarningType((FlexibleType) this.delegate.replaceAnnotations(newAnnotations), Objects.requireNonNull(annotations));
    }

    @Override
    public final String toString()
    {
        return "[@EnhancedForWarnings(" + this.annotations + ")] " + this.delegate;
    }

    @Override
    public final StyleBuilder makeNullable(boolean z)
    {
        // The delegate and the attached value's type are made nullable with the same flag and then
        // recombined.
        return ImageContent.wrap(this.delegate.makeNullable(z), this.annotations.getTypeArgs().makeNullable(z));
    }

    @Override
    public final StyleBuilder refineDelegate(Annotations newAnnotations)
    {
        newAnnotations.getClass();
        return new EnhancedForWarningType(Objects.requireNonNull(delegate), Objects.requireNonNull(annotations));
    }

    @Override
    public final StyleBuilder substitute(TypeSubstitutor typeSubstitutor)
    {
        typeSubstitutor.getClass();
        // Only the delegate is substituted; the attached value passes through unchanged.
        return ImageContent.wrap(this.delegate.substitute(typeSubstitutor), this.annotations);
    }

    @Override
    public final SimpleType getDelegateSimpleType()
    {
        return this.delegate.getDelegateSimpleType();
    }

    @Override
    public final String renderType(RenderingContext renderer, RenderingContext options)
    {
        RenderOptions renderOptions = options.settings.enhancedTypes;
        LocalToScreenAdapter localToScreenAdapter = RendererProperties.PROPERTIES[11];
        renderOptions.getClass();
        localToScreenAdapter.getClass();
        // When the enhancedTypes setting is true, the attached annotations are rendered instead of
        // the delegate.
        if ((Boolean) renderOptions.value) {
            return renderer.renderAnnotations(this.annotations);
        }
        return this.delegate.renderType(renderer, options);
    }
}
