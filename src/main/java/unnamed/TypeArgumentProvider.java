/*
 * Lazily computes the Java Type for the type argument at $index of a ReflectedType, working from
 * the owner's Java type. Arrays report their component type, parameterized types read the argument
 * list from the shared lazy holder, and wildcards are reduced to a single bound. Any other type is
 * reported through ErrorUtils.fail.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

public final class TypeArgumentProvider extends LambdaBase implements ActionCallback2 {
    public final ReflectedType this$0;
    public final int $index;
    public final LazyHolder $argumentsSupplier$delegate;

    public TypeArgumentProvider(ReflectedType reflectedType, int i, LazyHolder lazyHolder) {
        super(0);
        this.this$0 = reflectedType;
        this.$index = i;
        this.$argumentsSupplier$delegate = lazyHolder;
    }

    @Override
    public final Object invoke() {
        Type type;
        Type computeValue;
        ReflectedType owner = this.this$0;
        LazySoftValue lazySoftValue = owner.javaTypeSupplier;
        // With no supplier the type is null, so it matches none of the checks below and ends in
        // the non-generic failure branch.
        if (lazySoftValue != null) {
            computeValue = (Type) lazySoftValue.get();
        } else {
            computeValue = null;
        }
        if (computeValue instanceof Class) {
            Class<?> cls = (Class) computeValue;
            // A plain class yields its component type when it is an array and Object otherwise,
            // whatever the index; for example, String[] gives String and Integer gives Object.
            Class<?> componentType = cls.isArray() ? cls.getComponentType() : Object.class;
            componentType.getClass();
            return componentType;
        } else if (computeValue instanceof GenericArrayType) {
            if (this.$index == 0) {
                Type genericComponentType = ((GenericArrayType) computeValue).getGenericComponentType();
                genericComponentType.getClass();
                return genericComponentType;
            }
            // Generic arrays have only argument 0, and if fail returns, the result is null.
            ErrorUtils.fail("Array type has been queried for a non-0th argument: ", owner);
            return null;
        } else if (computeValue instanceof ParameterizedType) {
            Type type2 = (Type) ((List) this.$argumentsSupplier$delegate.getValue()).get(this.$index);
            if (type2 instanceof WildcardType) {
                WildcardType wildcardType = (WildcardType) type2;
                // A lower bound wins over the upper bounds: List<? super Integer> gives Integer,
                // List<? extends Number> gives Number, and List<?> gives Object, its only upper
                // bound.
                Type[] lowerBounds = wildcardType.getLowerBounds();
                lowerBounds.getClass();
                if (!(lowerBounds.length == 0)) {
                    type = lowerBounds[0];
                } else {
                    type = null;
                }
                if (type == null) {
                    Type[] upperBounds = wildcardType.getUpperBounds();
                    upperBounds.getClass();
                    type2 = (Type) ArrayUtils.first(upperBounds);
                } else {
                    type2 = type;
                }
            }
            type2.getClass();
            return type2;
        } else {
            ErrorUtils.fail("Non-generic type has been queried for arguments: ", owner);
            return null;
        }
    }
}
