/*
 * A type node that defers to another TypeBase, computed on first use from a source and a parent
 * computation, and forwards every query to it. Type substitution builds a new deferred node over
 * the same source instead of resolving anything, and toString never forces the computation.
 */
package unnamed;

import java.util.List;

public final class LazyDelegatingNode extends TypeBase {
    public final LazySource source;
    public final ActionCallback2 parent;
    public final LazyDelegate lazyValue;

    public LazyDelegatingNode(LazySource source, ActionCallback2 parent) {
        super();
        source.getClass();
        this.source = source;
        this.parent = parent;
        this.lazyValue = new LazyDelegate(source, parent);
    }

    @Override
    public final ResolutionScope getKind() {
        return getDelegate().getKind();
    }

    @Override
    public final List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public final RawType getRawType() {
        return getDelegate().getRawType();
    }

    @Override
    public final TypeRef getTypeRef() {
        return getDelegate().getTypeRef();
    }

    @Override
    public final boolean isNullable() {
        return getDelegate().isNullable();
    }

    @Override
    public final TypeBase withTypeArguments(TypeSubstitution substitution) {
        substitution.getClass();
        // Nothing is resolved here: the substitution and this node go into the parent computation
        // of a new node over the same source.
        ContinuationDispatcher dispatcher = new ContinuationDispatcher(29, substitution, this);
        return new LazyDelegatingNode(this.source, dispatcher);
    }

    @Override
    public final StyleBuilder getTypeArgs() {
        TypeBase type;
        // Unwraps chained deferred nodes until it reaches a delegate that is not one, then
        // requires that delegate to be a StyleBuilder. A null delegate throws
        // NullPointerException, and any other type throws ClassCastException.
        for (type = getDelegate(); type instanceof LazyDelegatingNode; type = ((LazyDelegatingNode) type).getDelegate()) {
        }
        type.getClass();
        return (StyleBuilder) type;
    }

    @Override
    public final String toString() {
        LazyValue lazyValue = this.lazyValue;
        if (lazyValue.state == LazyState.NOT_COMPUTED || lazyValue.state == LazyState.COMPUTING) {
            return "<Not computed yet>";
        }
        return getDelegate().toString();
    }

    public final TypeBase getDelegate() {
        return (TypeBase) this.lazyValue.get();
    }
}
