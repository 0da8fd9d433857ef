/*
 * Acts as the type constructor for a function class described by FunctionClassData, answering its
 * parameters, declaration and string form from that data. computeSupertypes maps the data's kind
 * to one or two built-in class ids and resolves each one in the module that owns the containing
 * package fragment. For each resolved class it builds a simple type whose arguments are the data's
 * trailing type parameters, taking as many as that class declares.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FunctionClassDescriptor extends ClassTypeConstructor {
    public final FunctionClassData descriptor;

    public FunctionClassDescriptor(FunctionClassData functionClassData) {
        super(functionClassData.name);
        this.descriptor = functionClassData;
    }

    @Override
    public final ClassifierDescriptor getDeclarationDescriptor() {
        return this.descriptor;
    }

    @Override
    public final boolean isConcrete() {
        // Always reports the constructor as concrete.
        return true;
    }

    @Override
    public final Collection computeSupertypes() {
        Iterable supertypeIds;
        FunctionClassData functionClassData = this.descriptor;
        int arity = functionClassData.arity;
        FunctionClassKind kind = functionClassData.kind;
        // Function and SuspendFunction get only FUNCTION_CLASS_ID. The K kinds add
        // K_FUNCTION_CLASS_ID plus the numbered plain or suspend class of the same arity: a
        // KFunction of arity 2 gets K_FUNCTION_CLASS_ID and the class named numberedName(2) in
        // FUNCTION_PACKAGE.
        switch (kind) {
            case Function:
                supertypeIds = DashboardLayout.singletonList(FunctionClassData.FUNCTION_CLASS_ID);
                break;
            case KFunction:
                supertypeIds = DashboardLayout.listOf(new ClassId[]{FunctionClassData.K_FUNCTION_CLASS_ID,
                        new ClassId(BuiltinPackages.FUNCTION_PACKAGE, FunctionClassKind.Function.numberedName(arity))});
                break;
            case SuspendFunction:
                supertypeIds = DashboardLayout.singletonList(FunctionClassData.FUNCTION_CLASS_ID);
                break;
            case KSuspendFunction:
                supertypeIds = DashboardLayout.listOf(new ClassId[]{FunctionClassData.K_FUNCTION_CLASS_ID,
                        new ClassId(BuiltinPackages.SUSPEND_PACKAGE, FunctionClassKind.SuspendFunction.numberedName(arity))});
                break;
            default:
                Preconditions2.unreachable();
                return null;
        }
        // The cast requires the containing declaration to be a PackageFragment; anything else
        // throws ClassCastException.
        ModuleDescriptor containingDeclaration = ((PackageFragment) functionClassData.containingDeclaration).getModule();
        ArrayList arrayList = new ArrayList(CollectionHelper.sizeOrDefault(supertypeIds, 10));
        for (ClassId classId : (Iterable<ClassId>) supertypeIds) {
            DescriptorClass builtInClass = ImageComponent.findClass(containingDeclaration, classId);
            // A built-in class that the module cannot resolve stops supertype computation with
            // IllegalStateException.
            if (builtInClass == null) {
                throw new IllegalStateException(("Built-in class " + classId + " not found").toString());
            }
            List list = functionClassData.typeParameters;
            // Keeps only the trailing parameters that match the supertype's arity. Data with 3
            // type parameters and a supertype with 1 parameter passes only the last one.
            Iterable lastParameters = ListUtil.takeLast(builtInClass.getTypeConstructor().getParameters().size(), list);
            ArrayList arrayList2 = new ArrayList(CollectionHelper.sizeOrDefault(lastParameters, 10));
            Iterator iterator = lastParameters.iterator();
            while (iterator.hasNext()) {
                ClassifierDescriptor parameter = (TypeParameterRef) iterator.next();
                arrayList2.add(new TypeArgument(parameter.getDefaultType()));
            }
            TypeAttributes.Companion.getClass();
            arrayList.add(MiscUiUtils.createSimpleType(TypeAttributes.EMPTY, builtInClass, arrayList2));
        }
        return ListUtil.toList(arrayList);
    }

    @Override
    public final BookUtils getLoopChecker() {
        // Always returns the same fixed loop checker, whatever the descriptor.
        return BookUtils.KIND_TWENTY_TWO;
    }

    @Override
    public final List getParameters() {
        return this.descriptor.typeParameters;
    }

    @Override
    public final DescriptorClass getClassDescriptor() {
        return this.descriptor;
    }

    @Override
    public final String toString() {
        return this.descriptor.toString();
    }
}
