/*
 * A default resolution scope that contributes nothing: each lookup returns CollectionsHolder.EMPTY
 * or null. Subclasses supply members by overriding the lookups. The function-name and
 * variable-name sets are not stored. Each call rebuilds them by asking getContributedDescriptors
 * for one kind with TransformLambda.trueBoolean as the name filter. An override of that one method
 * therefore also changes both name sets.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AbstractMemberScope implements ResolutionScope {
    @Override
    public Collection getContributedFunctions(DescriptorName descriptorName, LookupLocation lookupLocation) {
        // Calling getClass is only a null check: a null name or location throws
        // NullPointerException before the empty result is returned.
        descriptorName.getClass();
        lookupLocation.getClass();
        return CollectionsHolder.EMPTY;
    }

    @Override
    public Set getFunctionNames() {
        // Dispatches virtually, so a subclass's descriptors are used here; with the base
        // implementation the loop sees nothing and the set stays empty.
        Iterable contributedDescriptors = (Iterable) getContributedDescriptors(DescriptorKindFilter.FUNCTIONS, TransformLambda.trueBoolean);
        // A LinkedHashSet keeps the first-seen order of names and collapses duplicates, for
        // example two overloads both named foo give one entry.
        Collection linkedHashSet = new LinkedHashSet();
        Iterator it = contributedDescriptors.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Descriptors that are not NamedDescriptor have no name to add and are skipped.
            if (next instanceof NamedDescriptor) {
                DescriptorName name = ((NamedDescriptor) next).getName();
                name.getClass();
                linkedHashSet.add(name);
            }
        }
        return (Set) linkedHashSet;
    }

    @Override
    public Set getClassifierNames() {
        return null;
    }

    @Override
    public ClassifierDescriptor getContributedClassifier(DescriptorName descriptorName, LookupLocation lookupLocation) {
        descriptorName.getClass();
        lookupLocation.getClass();
        return null;
    }

    @Override
    public Collection getContributedDescriptors(DescriptorKindFilter descriptorKindFilter, Function1 function1) {
        // Only the kind filter is null-checked; the name filter argument is not inspected at all.
        descriptorKindFilter.getClass();
        return CollectionsHolder.EMPTY;
    }

    @Override
    public Collection getContributedVariables(DescriptorName descriptorName, LookupLocation lookupLocation) {
        descriptorName.getClass();
        lookupLocation.getClass();
        return CollectionsHolder.EMPTY;
    }

    @Override
    public Set getVariableNames() {
        // Same pipeline as getFunctionNames, filtered to VARIABLES instead of FUNCTIONS.
        Iterable contributedDescriptors = (Iterable) getContributedDescriptors(DescriptorKindFilter.VARIABLES, TransformLambda.trueBoolean);
        Collection linkedHashSet = new LinkedHashSet();
        Iterator it = contributedDescriptors.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof NamedDescriptor) {
                DescriptorName name = ((NamedDescriptor) next).getName();
                name.getClass();
                linkedHashSet.add(name);
            }
        }
        return (Set) linkedHashSet;
    }
}
