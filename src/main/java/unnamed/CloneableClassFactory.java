/*
 * Answers descriptor lookups for one built-in classifier. The static block resolves that
 * classifier's package, short name and top-level class id, and each instance serves one lazily
 * built descriptor from cloneableProvider. getClassDescriptor and getPackageFragments both read
 * that lazy value through the property reference in delegatedProperties, so the descriptor is
 * built on the first request and reused after that. Any other id or package yields null or an
 * empty collection.
 */
package unnamed;

import java.util.Collection;

public final class CloneableClassFactory implements DescriptorFactory {
    public static final StateScope[] delegatedProperties;
    public static final ModelMapper cloneableHolder;
    public static final QualifiedName packageFqName;
    public static final DescriptorName classifierName;
    public static final ElementType classId;

    public final StorageManagerType storageManager;
    public final SingleArgFunction moduleDescriptor;
    public final LazyValue cloneableProvider;

    static {
        ReflectionSupport reflection = KClassFactory.INSTANCE;
        ClassRef classRef = reflection.forClass(CloneableClassFactory.class);
        // One-element array whose entry is the property reference passed as the key when reading
        // cloneableProvider; both lookup methods read index 0.
        delegatedProperties = new StateScope[]{reflection.property(new PropertyRefImpl(classRef, "cloneable",
                "getCloneable()Lorg/jetbrains/kotlin/descriptors/impl/ClassDescriptorImpl;"))};

        cloneableHolder = new ModelMapper();
        packageFqName = BuiltInPackages.builtInsPackage;

        UnsafeQualifiedName classifier = BuiltInClassNames.cloneable;
        DescriptorName name = classifier.shortName();
        // getClass() dereferences name, so a null short name fails here with a
        // NullPointerException during class initialization rather than at a later comparison.
        name.getClass();
        classifierName = name;

        classId = ElementType.topLevel(classifier.toSafe());
    }

    public CloneableClassFactory(LockStorage storage, StorageManagerType moduleDescriptor) {
        DefaultDeclarationProvider defaultProvider = DefaultDeclarationProvider.INSTANCE;
        // The second constructor argument is stored as storageManager, while moduleDescriptor
        // always receives the shared default provider rather than a parameter.
        this.storageManager = moduleDescriptor;
        this.moduleDescriptor = defaultProvider;
        ContinuationDispatcher continuationDispatcher = new ContinuationDispatcher(20, this, storage);
        // Nothing is computed here; the dispatcher holding this factory runs only when a lookup
        // first reads the lazy value.
        this.cloneableProvider = new LazyValue(storage, continuationDispatcher);
    }

    @Override
    public final DescriptorClass getClassDescriptor(ElementType classId) {
        if (classId.equals(CloneableClassFactory.classId)) {
            StateScope property = delegatedProperties[0];
            return (TypeName) WorkSpecDao.getValue(this.cloneableProvider, property);
        }
        // Any class id other than the one built in the static block gets null.
        return null;
    }

    @Override
    public final Collection getPackageFragments(QualifiedName fqName) {
        if (fqName.equals(packageFqName)) {
            StateScope property = delegatedProperties[0];
            return (Collection) TraceUtil.setOf((TypeName) WorkSpecDao.getValue(this.cloneableProvider, property));
        }
        return EmptyValues.INSTANCE;
    }

    @Override
    public final boolean doesPackageExist(QualifiedName fqName, DescriptorName name) {
        // True only when both the short name and the package match; another name in the same
        // package returns false.
        return name.equals(classifierName) && fqName.equals(packageFqName);
    }
}
