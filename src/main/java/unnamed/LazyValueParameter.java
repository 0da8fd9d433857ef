/*
 * Value parameter whose value is computed lazily: the action passed to the constructor is wrapped
 * in a LazyHolder. C0 makes a copy for a new owner, name and index. The copy keeps the
 * annotations, type and flags, and gets a new provider built from this instance.
 */
package unnamed;

import java.util.Objects;

public final class LazyValueParameter extends ValueParameterBase {
    /**
     * Runs the constructor's action on demand through the LazyHolder.
     */
    public final LazyHolder lazyValue;

    public LazyValueParameter(MatchCriteria matchCriteria, ValueParameterBase original, int i, AnnotationSet annotations, DescriptorName descriptorName, ValueParameter type, boolean z, boolean z2, boolean z3, ValueParameter varargType, AnnotationSource annotationSource, ComposeAction composeAction) {
        super(matchCriteria, original, i, annotations, descriptorName, type, z, z2, z3, varargType, annotationSource);
        this.lazyValue = new LazyHolder(composeAction);
    }

    @Override
    public final ValueParameterBase C0(DeclarationOwner owner, DescriptorName descriptorName, int i) {
        // The copy passes null as its original and AnnotationSource.J, and builds its lazy value
        // from SwitchedProvider case 25 over this instance.
        return new LazyValueParameter(owner, null, i, Objects.requireNonNull(getAnnotations()), descriptorName, Objects.requireNonNull(c()), D0(), h, this.i, this.j, AnnotationSource.J, new SwitchedProvider(25, this));
    }
}
