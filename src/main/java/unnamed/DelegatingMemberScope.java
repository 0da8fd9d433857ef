/*
 * Answers every scope query by forwarding it to a delegate DescriptorScope. Kind 0 wraps a
 * LazyScope built from a ScopeProvider and a callback, so the delegate is produced on first use
 * through getDelegate. Kind 1 holds a given scope directly. For functions, variables and
 * descriptors, kind 1 also passes the forwarded results through ComposeUtils2.sortByRelations with
 * a matching DescriptorSelectors entry. Name sets and classifier lookups are forwarded unchanged
 * in both kinds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/**
 * Scope that forwards every lookup to another scope.
 *
 * Two modes:
 * kind=0: the delegate is created lazily
 * kind=1: the delegate is given directly, and contributed members are narrowed by DescriptorSelectors
 */
public final class DelegatingMemberScope implements DescriptorScope {

    /**
     * Holds a LazyScope when kind is 0 and a DescriptorScope when kind is 1; getDelegate casts it
     * according to kind.
     */
    public final Object delegate;
    public final int kind;

    // Delegate is resolved lazily
    public DelegatingMemberScope(ScopeProvider getFactory, ActionCallback2 getterCallback) {
        super();
        kind = 0;

        getFactory.getClass();
        // The callback is wrapped in a ScopeArgs with mode 3 and handed to the LazyScope together
        // with the provider.
        ScopeArgs args = new ScopeArgs(3, getterCallback);
        delegate = new LazyScope(
            getFactory,
            args
        );
    }

    // Delegate is given directly
    public DelegatingMemberScope(DescriptorScope param) {
        super();
        kind = 1;
        delegate = param;
    }

    /** Unwrap delegate handling for nested DelegatingMemberScope chains. */
    public final DescriptorScope unwrapDelegate() {
        // Follows a chain of nested delegating scopes until it reaches one that is not a
        // DelegatingMemberScope. Each level calls getDelegate, which can trigger the lazy creation
        // of a kind 0 delegate.
        if (getDelegate() instanceof DelegatingMemberScope) {
            DescriptorScope scope = getDelegate();
            scope.getClass();
            return ((DelegatingMemberScope) scope).unwrapDelegate();
        }
        return getDelegate();
    }

    // Scope delegation methods

    // --- Shared methods (identical in both modes) ---

    @Override
    public final Set getFunctionNames() {
        return getDelegate().getFunctionNames();
    }

    @Override
    public final Set getVariableNames() {
        return getDelegate().getVariableNames();
    }

    @Override
    public final ClassifierInfo getContributedClassifier(DescriptorName name, LookupSite location) {
        name.getClass();
        location.getClass();
        return getDelegate().getContributedClassifier(name, location);
    }

    @Override
    public final Set getClassifierNames() {
        return getDelegate().getClassifierNames();
    }

    // --- Methods that differ per kind ---

    @Override
    public Collection getContributedFunctions(DescriptorName name, LookupSite location) {
        switch (kind) {
            case 1:
                name.getClass();
                location.getClass();
                // In kind 1 the functions returned by the delegate pass through sortByRelations
                // with the function selector; kind 0 returns them as the delegate gave them.
                return ComposeUtils2.sortByRelations(getDelegateFunctions(name, location), DescriptorSelectors.forFunctions);
            default:
                return getDelegateFunctions(name, location);
        }
    }

    @Override
    public Collection getContributedDescriptors(KindFilter kindFilter, UnaryFunction nameFilter) {
        switch (kind) {
            case 1:
                kindFilter.getClass();
                // Every element is cast to DescriptorBase, so a non-descriptor element throws
                // here. MatchCriteria instances go through sortByRelations, and the rest follow
                // them unchanged in the combined result.
                Iterable all = (Iterable) getDelegateDescriptors(kindFilter, nameFilter);
                // Partition into MatchCriteria instances and other descriptors,
                // then narrow the MatchCriteria instances and concatenate
                ArrayList memberResults = new ArrayList();
                ArrayList nonMemberResults = new ArrayList();
                for (Object obj : all) {
                    if ((DescriptorBase) obj instanceof MatchCriteria) {
                        memberResults.add(obj);
                    } else {
                        nonMemberResults.add(obj);
                    }
                }
                return IterableOps.plus(
                    ComposeUtils2.sortByRelations(memberResults, DescriptorSelectors.forDescriptors),
                    nonMemberResults
                );
            default:
                return getDelegateDescriptors(kindFilter, nameFilter);
        }
    }

    @Override
    public Collection getContributedVariables(DescriptorName name, LookupSite location) {
        switch (kind) {
            case 1:
                name.getClass();
                location.getClass();
                return ComposeUtils2.sortByRelations(getDelegateVariables(name, location), DescriptorSelectors.forVariables);
            default:
                return getDelegateVariables(name, location);
        }
    }

    // --- kind=0: lazy delegate ---

    public final DescriptorScope getDelegate() {
        switch (kind) {
            case 0:
                // LazyScope.get supplies the delegate, and every forwarding method reaches it
                // through this call.
                return (DescriptorScope) ((LazyScope) delegate).get();
            default:
                return (DescriptorScope) delegate;
        }
    }

    // --- Delegation helpers (shared) ---

    public final Collection getDelegateDescriptors(KindFilter kindFilter, UnaryFunction nameFilter) {
        // getClass throws NullPointerException on a null kindFilter before any delegate is
        // created; nameFilter is not checked.
        kindFilter.getClass();
        return getDelegate().getContributedDescriptors(kindFilter, nameFilter);
    }

    public final Collection getDelegateFunctions(DescriptorName name, LookupSite location) {
        name.getClass();
        location.getClass();
        return getDelegate().getContributedFunctions(name, location);
    }

    public final Collection getDelegateVariables(DescriptorName name, LookupSite location) {
        name.getClass();
        location.getClass();
        return getDelegate().getContributedVariables(name, location);
    }

}
