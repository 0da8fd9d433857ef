/*
 * Collects functions, variables and classifiers for a ResolveContext from its class data and from
 * the types named by its class-name indices. Classifier lookups try context.loader first and then
 * the base scope. Function and variable lookups also collect members from each type in classesLazy
 * and pass them through an OverloadResolver that writes into the result list. Name sets are
 * recomputed from context.classes, and the two LazyValue fields on the repository storage manager
 * hold DeferredList computations read through getValue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class LazyMemberScope2 extends LazyScopeBase {
    public final ResolveContext context;
    public final PackageFragment ownerPackage;
    public final LazyValue functionsLazy;
    public final LazyValue classesLazy;

    public LazyMemberScope2(ResolveContext context, PackageFragment ownerPackage) {
        this.context = context;
        ComponentHolder holder = context.holder;
        ClassData data = context.data;
        List functionList = data.functionList;
        List propertyList = data.propertyList;
        List typeAliasList = data.typeAliasList;
        Iterable classNames = data.classNames;
        TypeTable typeTable = (TypeTable) context.holder.typeTable;
        // Each entry of classNames is an index into the type table. The resolved types reach the
        // base class through a ListSupplier.
        ArrayList supertypes = new ArrayList<>(CollectionHelper.capacityFor(classNames, 10));
        for (Number number : (Iterable<Number>) classNames) {
            supertypes.add(RegionUtils.typeAt(typeTable, number.intValue()));
        }
        super(holder, functionList, propertyList, typeAliasList, new ListSupplier(0, supertypes));
        SettingsBundle components = (SettingsBundle) holder.components;
        this.ownerPackage = ownerPackage;
        StorageManager storageManager = components.repository;
        // Both lazies use the repository storage manager: DeferredList kind 0 backs functionsLazy
        // and kind 1 backs classesLazy.
        functionsLazy = new LazyValue(storageManager, new DeferredList(this, 0));
        StorageManager storageManager2 = components.repository;
        classesLazy = new LazyValue(storageManager2, new DeferredList(this, 1));
    }

    @Override
    public final Collection getContributedFunctions(DescriptorName name, LookupLocation location) {
        checkAccess(name, location);
        return super.getContributedFunctions(name, location);
    }

    @Override
    public final ClassifierDescriptor getContributedClassifier(DescriptorName name, LookupLocation location) {
        checkAccess(name, location);
        ClassMap localScope2 = this.context.loader;
        // A descriptor from the loader's memoized lookup is returned directly. A null loader, or a
        // null lookup result, falls back to the base scope.
        if (localScope2 != null) {
            DescriptorClass descriptor = (DescriptorClass) ((MemoizedLookup) localScope2.second).invoke(name);
            if (descriptor != null) {
                return descriptor;
            }
        }
        return super.getContributedClassifier(name, location);
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        // Returns functionsLazy's value regardless of kindFilter and nameFilter.
        return (Collection) this.functionsLazy.getValue();
    }

    @Override
    public final Collection getContributedVariables(DescriptorName name, LookupLocation location) {
        checkAccess(name, location);
        return super.getContributedVariables(name, location);
    }

    @Override
    public final void addNonDeclaredNames(ArrayList result, Function1 nameFilter) {
        ClassMap localScope2 = this.context.loader;
        Collection descriptors;
        if (localScope2 != null) {
            // Every key of the loader's map is looked up and the non-null descriptors are kept.
            // With no loader, an empty collection is added instead.
            Iterable names = ((LinkedHashMap) localScope2.first).keySet();
            ArrayList found = new ArrayList<>();
            descriptors = found;
            for (DescriptorName name : (Iterable<DescriptorName>) names) {
                DescriptorClass descriptor = (DescriptorClass) ((MemoizedLookup) localScope2.second).invoke(name);
                if (descriptor != null) {
                    found.add(descriptor);
                }
            }
        } else {
            descriptors = null;
        }
        result.addAll(descriptors == null ? CollectionsHolder.EMPTY : descriptors);
    }

    @Override
    public final void addFunctions(DescriptorName name, ArrayList result) {
        ArrayList functionsFromSupertypes = new ArrayList<>();
        // Functions of every type in classesLazy are collected with FOR_ALREADY_TRACKED.
        for (TypeBase supertype : (Collection<TypeBase>) this.classesLazy.getValue()) {
            functionsFromSupertypes.addAll(supertype.getKind().getContributedFunctions(name, LookupLocation.FOR_ALREADY_TRACKED));
        }
        ComponentHolder holder = this.holder;
        result.addAll(((SettingsBundle) holder.components).cache.getFunctions(name, this.context));
        // The copy holds the earlier result plus the cache's functions for the name. The resolver
        // gets both lists and writes through the ResultCollector back into result.
        ArrayList copy = new ArrayList<>(result);
        OverloadResolver owners = ((TypeCompatibilityChecker) ((SettingsBundle) holder.components).scheduler).cache;
        ResultCollector resultSink = new ResultCollector(result, 0);
        owners.resolve(name, functionsFromSupertypes, copy, this.context, resultSink);
    }

    @Override
    public final void addVariables(DescriptorName name, ArrayList result) {
        ArrayList membersFromSupertypes = new ArrayList<>();
        for (TypeBase supertype : (Collection<TypeBase>) this.classesLazy.getValue()) {
            membersFromSupertypes.addAll(supertype.getKind().getContributedVariables(name, LookupLocation.FOR_ALREADY_TRACKED));
        }
        // Variables follow the same path as functions, but without the cache step.
        ArrayList copy = new ArrayList<>(result);
        OverloadResolver owners = ((TypeCompatibilityChecker) ((SettingsBundle) holder.components).scheduler).cache;
        ResultCollector resultSink = new ResultCollector(result, 0);
        owners.resolve(name, membersFromSupertypes, copy, this.context, resultSink);
    }

    @Override
    public final MutabilityClass getClassifier(DescriptorName name) {
        return this.context.classResolver.resolve(name);
    }

    @Override
    public final Set computeClassifierNames() {
        Iterable allDescriptors = this.context.classes.getClasses();
        LinkedHashSet ownClassifierNames = new LinkedHashSet<>();
        for (TypeBase supertype : (Iterable<TypeBase>) allDescriptors) {
            Iterable classifierNames = (Iterable) supertype.getKind().getClassifierNames();
            // If any single type returns null classifier names, the whole method returns null
            // instead of a partial set.
            if (classifierNames == null) {
                return null;
            }
            CollectionUtils.addAll(ownClassifierNames, classifierNames);
        }
        return ownClassifierNames;
    }

    @Override
    public final Set computeFunctionNames() {
        ResolveContext context = this.context;
        Iterable supertypes = context.classes.getClasses();
        LinkedHashSet result = new LinkedHashSet<>();
        for (TypeBase supertype : (Iterable<TypeBase>) supertypes) {
            CollectionUtils.addAll(result, (Iterable) supertype.getKind().getFunctionNames());
        }
        // Function names from the cache are added after the names of all classes.
        result.addAll(((SettingsBundle) holder.components).cache.getFunctionNames(context));
        return result;
    }

    @Override
    public final Set computeVariableNames() {
        Iterable supertypes = this.context.classes.getClasses();
        LinkedHashSet result = new LinkedHashSet<>();
        for (TypeBase supertype : (Iterable<TypeBase>) supertypes) {
            CollectionUtils.addAll(result, (Iterable) supertype.getKind().getVariableNames());
        }
        return result;
    }

    @Override
    public final boolean isVisible(ClassDescriptorImpl descriptor) {
        return ((SettingsBundle) holder.components).flags.check(this.context, descriptor);
    }

    public final void checkAccess(DescriptorName name, LookupLocation location) {
        // Lookups are not recorded by this scope.
    }
}
