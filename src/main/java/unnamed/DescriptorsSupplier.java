/*
 * Deferred computation over a DescriptorScope whose result depends on the integer selector fixed
 * at construction. Selector 0 collects every classifier, function and property the scope exposes
 * into one ordered, deduplicated list. Selectors 1 to 4 each return a single category of names.
 * Any other selector touches the scope's resolver cache and returns null.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class DescriptorsSupplier extends LambdaBase implements ComposeAction {
    public final int id;
    public final DescriptorScope owner;

    /**
     * Fixes the selector at 5, so compute always reaches the default branch. The source and
     * context arguments are not stored.
     */
    public DescriptorsSupplier(DescriptorScope scope, JavaClassSource source, ResolveContext context) {
        super(0);
        this.id = 5;
        this.owner = scope;
    }

    public DescriptorsSupplier(DescriptorScope scope, int i) {
        super(0);
        this.id = i;
        this.owner = scope;
    }

    @Override // unnamed.ComposeAction
    public final Object compute() {
        int i = this.id;
        DescriptorScope scope = this.owner;
        switch (i) {
            case 0:
                DescriptorKindFilter descriptorKindFilter = DescriptorKindFilter.ALL;
                NameFilter nameFilter = NameFilter.ACCEPT_ALL;
                List excludes = descriptorKindFilter.excludes;
                LookupReason reason = LookupReason.WHEN_GET_ALL_DESCRIPTORS;
                // A LinkedHashSet keeps first-seen order and drops a descriptor that is reachable
                // under more than one name, so it appears once in the returned list.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                if (descriptorKindFilter.accepts(DescriptorKindFilter.CLASSIFIERS)) {
                    for (DescriptorName name : (Set<DescriptorName>) scope.classNames(descriptorKindFilter, nameFilter)) {
                        nameFilter.invoke(name);
                        ClassifierItem classifier = scope.classifier(name, reason);
                        // A name whose classifier lookup returns null is skipped, so the list
                        // never contains null entries for classifiers.
                        if (classifier != null) {
                            linkedHashSet.add(classifier);
                        }
                    }
                }
                // Functions, and likewise properties below, are gathered only when the filter
                // accepts that kind and its exclusions do not contain the DEFAULT marker. A filter
                // excluding DEFAULT still yields classifiers.
                if (descriptorKindFilter.accepts(DescriptorKindFilter.FUNCTIONS) && !excludes.contains(KindExclusions.DEFAULT)) {
                    for (DescriptorName name : (Set<DescriptorName>) scope.functionNames(descriptorKindFilter, nameFilter)) {
                        nameFilter.invoke(name);
                        linkedHashSet.addAll(scope.functions(name, reason));
                    }
                }
                if (descriptorKindFilter.accepts(DescriptorKindFilter.VARIABLES) && !excludes.contains(KindExclusions.DEFAULT)) {
                    for (DescriptorName name : (Set<DescriptorName>) scope.propertyNames(descriptorKindFilter)) {
                        nameFilter.invoke(name);
                        linkedHashSet.addAll(scope.properties(name, reason));
                    }
                }
                return CollectionUtils.toList(linkedHashSet);
            case 1:
                // Selectors 1 to 4 use the name-only kind filters, and the two lookups that take a
                // name filter get null instead of ACCEPT_ALL.
                return scope.classNames(DescriptorKindFilter.CLASSIFIER_NAMES, null);
            case 2:
                return scope.additionalNames();
            case 3:
                return scope.functionNames(DescriptorKindFilter.FUNCTION_NAMES, null);
            case 4:
                return scope.propertyNames(DescriptorKindFilter.VARIABLE_NAMES);
            default:
                ScopeComponents components = (ScopeComponents) scope.context.components;
                components.resolverCache.getClass();
                return null;
        }
    }
}
