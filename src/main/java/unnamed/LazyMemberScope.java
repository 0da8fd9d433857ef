/*
 * Member scope whose function and property lists are each loaded once, on first use, through
 * caches backed by the given storage, then filtered by name on lookup. Function and variable
 * lookups each read their own cache and keep entries whose name equals the one requested. The
 * descriptor query combines both lists, and classifier lookup always yields null.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class LazyMemberScope extends AbstractMemberScope {
    /**
     * One reflected property per cache, with index 0 for functions and 1 for properties; getValue
     * pairs each cache with its entry.
     */
    public static final StateScope[] DELEGATES = {KClassFactory.provider.asStateSource(new ReflectedProperty(KClassFactory.provider.forClass(LazyMemberScope.class), "functions", "getFunctions()Ljava/util/List;")), KClassFactory.provider.asStateSource(new ReflectedProperty(KClassFactory.provider.forClass(LazyMemberScope.class), "properties", "getProperties()Ljava/util/List;"))};
    public final DeclarationOwner declaringClass;
    public final LazyValue functionsCache;
    public final LazyValue propertiesCache;

    public LazyMemberScope(LockedStorage storage, DeclarationOwner owner) {
        storage.getClass();
        this.declaringClass = owner;
        // The loader gets this scope and a selector, 0 here and 1 below, so the two caches load
        // different lists.
        this.functionsCache = new LazyValue(storage, new MemberListLoader(this, 0));
        this.propertiesCache = new LazyValue(storage, new MemberListLoader(this, 1));
    }

    @Override
    public final Collection getContributedFunctions(DescriptorName descriptorName, LookupLocation lookupLocation) {
        descriptorName.getClass();
        lookupLocation.getClass();
        Iterable iterable = (List) WorkSpecDao.getValue(this.functionsCache, DELEGATES[0]);
        MatchList matches = new MatchList();
        for (Object obj : iterable) {
            // Matching uses safeEquals. When nothing matches, the result is an empty collection,
            // not null.
            if (ComposeUtils.safeEquals(((NamedFunction) obj).getName(), descriptorName)) {
                matches.add(obj);
            }
        }
        return matches;
    }

    @Override
    public final ClassifierDescriptor getContributedClassifier(DescriptorName descriptorName, LookupLocation lookupLocation) {
        descriptorName.getClass();
        lookupLocation.getClass();
        return null;
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter descriptorKindFilter, Function1 function1) {
        descriptorKindFilter.getClass();
        // descriptorKindFilter is only null-checked and does not narrow the result: all cached
        // functions and properties come back together.
        return ListUtil.plus((List) WorkSpecDao.getValue(this.functionsCache, DELEGATES[0]), (List) WorkSpecDao.getValue(this.propertiesCache, DELEGATES[1]));
    }

    @Override
    public final Collection getContributedVariables(DescriptorName descriptorName, LookupLocation lookupLocation) {
        descriptorName.getClass();
        lookupLocation.getClass();
        Iterable iterable = (List) WorkSpecDao.getValue(this.propertiesCache, DELEGATES[1]);
        MatchList matches = new MatchList();
        for (Object obj : iterable) {
            // Same name filter as for functions, applied to the property cache.
            if (ComposeUtils.safeEquals(((RequestOptions) obj).getName(), descriptorName)) {
                matches.add(obj);
            }
        }
        return matches;
    }
}
