/*
 * Static helpers over descriptors. Graph searches are started through DFS from a single-element
 * list. Name lookups climb the containing declarations, and accessors are mapped to their
 * properties. Most methods null-check their argument with getClass. getClassId and fqNameOrNull
 * return null where no usable name exists, while getFqNameSafe falls back to building the name
 * from the containing declaration.
 */
package unnamed;

public abstract class DescriptorUtilsKt {
    public static final int a;

    static {
        a = 0;
        Name.identifier("value");
    }

    /**
     * Starts DFS.ifAny from just this parameter, with AppHelpers.instanceSeven and
     * ParameterPredicates.declaresDefaultValue as its helpers. The Boolean result is null-checked
     * before it is unboxed for the return.
     */
    public static final boolean declaresOrInheritsDefaultValue(ValueParameterDescriptor valueParameterDescriptor) {
        Boolean result = DFS.ifAny(CollectionsKt.listOf(valueParameterDescriptor), AppHelpers.instanceSeven, ParameterPredicates.declaresDefaultValue);
        result.getClass();
        return result;
    }

    /**
     * Runs DFS.dfs from this member using OverriddenNeighbors. A fresh ObjectRef and the caller's
     * predicate go to FirstOverriddenHandler, and whatever the search returns is cast to
     * CallableMemberDescriptor.
     */
    public static CallableMemberDescriptor b(CallableMemberDescriptor callableMemberDescriptor, Function1 predicate) {
        callableMemberDescriptor.getClass();
        ObjectRef result = new ObjectRef();
        return (CallableMemberDescriptor) DFS.dfs(CollectionsKt.listOf(callableMemberDescriptor), new OverriddenNeighbors(), new FirstOverriddenHandler(result, predicate));
    }

    public static final ClassDescriptor getAnnotationClass(AnnotationDescriptor annotationDescriptor) {
        annotationDescriptor.getClass();
        ClassifierDescriptor descriptor = annotationDescriptor.getType().getConstructor().getDeclarationDescriptor();
        // Any classifier that is not a class descriptor yields null rather than an exception.
        if (descriptor instanceof ClassDescriptor) {
            return (ClassDescriptor) descriptor;
        }
        return null;
    }

    public static final KotlinBuiltIns getBuiltIns(DeclarationDescriptor declarationDescriptor) {
        declarationDescriptor.getClass();
        ModuleDescriptor module = DescriptorUtils.getContainingModule(declarationDescriptor);
        // The containing module is null-checked before its built-ins are read.
        module.getClass();
        return module.getBuiltIns();
    }

    public static final ClassId getClassId(ClassifierDescriptor classifierDescriptor) {
        DeclarationDescriptor containingDeclaration;
        // Returns null for a null classifier or a top-level one without a container.
        if (classifierDescriptor != null && (containingDeclaration = classifierDescriptor.getContainingDeclaration()) != null) {
            if (containingDeclaration instanceof PackageFragmentDescriptor) {
                // A package container ends the recursion: the class id is the fragment's fqName
                // plus this classifier's name.
                return new ClassId(((PackageFragmentDescriptorImpl) ((PackageFragmentDescriptor) containingDeclaration)).fqName, classifierDescriptor.getName());
            }
            if (containingDeclaration instanceof ClassifierDescriptorWithTypeParameters) {
                // Nested classifiers recurse upward. Example: Inner declared in Outer in package p
                // resolves Outer to (p, Outer), then appends Inner; any other container yields
                // null.
                ClassId parentClassId = getClassId((ClassifierDescriptor) containingDeclaration);
                if (parentClassId != null) {
                    return parentClassId.createNestedClassId(classifierDescriptor.getName());
                }
            }
        }
        return null;
    }

    public static final FqName getFqNameSafe(DeclarationDescriptor declarationDescriptor) {
        declarationDescriptor.getClass();
        FqName fqName = DescriptorUtils.getFqNameSafeIfPossible(declarationDescriptor);
        // When no name can be read directly, it is rebuilt from the container's fq name plus this
        // declaration's name and then converted with toSafe.
        return fqName == null ? DescriptorUtils.getFqName(declarationDescriptor.getContainingDeclaration()).child(declarationDescriptor.getName()).toSafe() : fqName;
    }

    public static final FqName fqNameOrNull(ru2 descriptor) {
        descriptor.getClass();
        FqNameUnsafe fqName = DescriptorUtils.getFqName(descriptor);
        fqName.getClass();
        // An unsafe name is discarded, so the method returns null instead of converting it.
        if (!fqName.isSafe()) {
            fqName = null;
        }
        if (fqName != null) {
            return fqName.toSafe();
        }
        return null;
    }

    public static final CallableMemberDescriptor getPropertyIfAccessor(CallableMemberDescriptor callableMemberDescriptor) {
        callableMemberDescriptor.getClass();
        // Non-accessors are returned unchanged; accessors are replaced by their corresponding
        // property, which is null-checked.
        if (!(callableMemberDescriptor instanceof PropertyAccessorDescriptor)) {
            return callableMemberDescriptor;
        }
        CallableMemberDescriptor property = ((PropertyAccessorDescriptor) callableMemberDescriptor).getCorrespondingProperty();
        property.getClass();
        return property;
    }

    public static final void h(ModuleDescriptor moduleDescriptor) {
        moduleDescriptor.getClass();
        // Returns quietly when the module has no pj5.a capability; otherwise LogUtils.fail is
        // called.
        if (moduleDescriptor.getCapability(pj5.a) == null) {
            return;
        }
        LogUtils.fail();
    }
}
