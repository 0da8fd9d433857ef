/*
 * Wraps a java.lang.Class and answers name, instance and equality queries about it through the
 * ContextKey and ClassProvider interfaces. qualifiedName returns null for anonymous and local
 * classes, while simpleName returns null only for anonymous ones. Both treat arrays separately,
 * and otherwise prefer a name from ChannelFactory, falling back to the Java name. isInstance first
 * looks the class up in the static classIndices table, which the static initializer builds once.
 * Only a class missing from that table falls back to Class.isInstance. hashCode and equals both go
 * through RegionUtils.javaObjectType, so the two stay consistent with each other.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ClassReference implements ContextKey, ClassProvider {

    // Maps each function interface to its arity
    public static final Map classIndices;

    /**
     * The wrapped class; the constructor rejects null, so the methods below can call it without a
     * further check.
     */
    public final Class jClass;

    public ClassReference(Class jClass) {

        // Calling getClass on a null argument throws NullPointerException, so a null class fails
        // here at construction rather than later.
        jClass.getClass();
        this.jClass = jClass;
    }

    @Override
    public Class getProviderClass() {

        return jClass;
    }

    @Override
    public String qualifiedName() {
        Class jClass = this.jClass;
        // Repeats the null guard on the local copy before the Class queries below.
        jClass.getClass();

        // Anonymous and local classes have no qualified name here, so both fall through to the
        // final null.
        if (!jClass.isAnonymousClass() && !jClass.isLocalClass()) {

            if (jClass.isArray()) {

            String componentName;
            Class componentType = jClass.getComponentType();

                // Only primitive component types get a specific array name. For int[] the
                // component name "int" is looked up, and if ChannelFactory.kotlinClassName returns
                // a name, "Array" is appended to it. Object arrays and primitives with no match
                // return "kotlin.Array".
                if (componentType.isPrimitive()) {

                    componentName = ChannelFactory.kotlinClassName(componentType.getName());

                    if (componentName != null) {

                        componentName = componentName + "Array";
                    }
                    else {

                        componentName = null;
                    }
                }
                else {

                    componentName = null;
                }

                if (componentName == null) {

                    return "kotlin.Array";
                }
                else {

                return componentName;
                }
            }
            else {

                String name = ChannelFactory.kotlinClassName(jClass.getName());

                // Non-array classes use the ChannelFactory name when one exists and otherwise the
                // canonical Java name.
                return name == null ? jClass.getCanonicalName() : name;
            }
        }
        else {
            return null;
        }
    }

    @Override
    public String simpleName() {
        
        Class jClass = this.jClass;
        jClass.getClass();

        // Unlike qualifiedName, local classes do get a simple name; only anonymous classes return
        // null.
        if (jClass.isAnonymousClass()) {

            return null;
        }
        else if (jClass.isLocalClass()) {

            String simpleName = jClass.getSimpleName();
            // getEnclosingMethod is tried before getEnclosingConstructor. The name of whichever is
            // found, followed by "$", goes to StringUtils2.substringAfter together with the
            // unchanged simple name as the last argument. A local class with neither, such as one
            // declared in an initializer block, goes through substringAfterDollar instead.
            Method enclosingMethod = jClass.getEnclosingMethod();

            if (enclosingMethod != null) {

                simpleName = StringUtils2.substringAfter(simpleName, enclosingMethod.getName() + "$", simpleName);
            }
            else {

                Constructor enclosingConstructor = jClass.getEnclosingConstructor();

                if (enclosingConstructor != null) {

                    simpleName = StringUtils2.substringAfter(simpleName, enclosingConstructor.getName() + "$", simpleName);
                }
                else {

                    simpleName = StringUtils2.substringAfterDollar(simpleName);
                }
            }
           return simpleName;

        }
        else if (jClass.isArray()) {

            String componentName = null;

            Class component = jClass.getComponentType();
            // Same array rule as qualifiedName, but it uses ChannelFactory.kotlinSimpleName and
            // the bare fallback "Array".
            if (component.isPrimitive()) {

                String kotlinName = ChannelFactory.kotlinSimpleName(component.getName());

                if (kotlinName != null) {

                    componentName = kotlinName + "Array";

                }
            }

                if (componentName == null) {

                    return "Array";
                }
                else {

                return componentName;
                }
            }
            else {
                String name = ChannelFactory.kotlinSimpleName(jClass.getName());
                // Non-array classes prefer the kotlinSimpleName result and otherwise use the Java
                // simple name.
                return name == null ? jClass.getSimpleName() : name;
        }
    }

    @Override
    public boolean isInstance(Object value) {

        Class jClass = this.jClass;
        jClass.getClass();
        Map classIndices = ClassReference.classIndices;
        classIndices.getClass();

        // A hit means the class is one of the 23 listed function types. Its list position is
        // passed as the arity to CoroutineScopeFactory.isFunctionOfArity, so for Function1, at
        // position 1, the check is made against arity 1.
        Number number = (Integer) classIndices.get(jClass);

        if (number != null) {

            return CoroutineScopeFactory.isFunctionOfArity(number.intValue(), value);
        }
        else {

            // Class.isInstance always returns false for a primitive class. So a primitive such as
            // int is first mapped through KClassFactory and RegionUtils.javaObjectType before the
            // check.
            Class nonPrimitiveClass = jClass.isPrimitive() ? RegionUtils.javaObjectType(KClassFactory.factory.getOrCreateKotlinClass(jClass)) : jClass;
            return nonPrimitiveClass.isInstance(value);

        }
    }

    @Override
    public String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

    @Override
    public int hashCode() {
        // Hashes the class that RegionUtils.javaObjectType gives for this reference, which is the
        // same value equals compares, so equal references hash alike.
        return RegionUtils.javaObjectType(this).hashCode();
    }

    @Override
    public boolean equals(Object other) {

        // Only another ClassReference can be equal; the two compare equal when javaObjectType maps
        // them to equal classes.
        return other instanceof ClassReference && RegionUtils.javaObjectType(this)
        .equals(RegionUtils.javaObjectType((ContextKey) other));
    }

    static {
        // Lists the 23 function types in order. ComposeAction is at position 0, Function1 at 1,
        // BinaryFunction at 2 and ComposeLambda10 at 3, and Function4 through Function22 each sit
        // at their own number. That position becomes the value stored for each class.
        Iterable $this$indices$ivx = DashboardLayout.listOf(
                new Class[]{ComposeAction.class,
                        Function1.class,
                        BinaryFunction.class,
                        ComposeLambda10.class,
                        Function4.class,
                        Function5.class,
                        Function6.class,
                        Function7.class,
                        Function8.class,
                        Function9.class,
                        Function10.class,
                        Function11.class,
                        Function12.class,
                        Function13.class,
                        Function14.class,
                        Function15.class,
                        Function16.class,
                        Function17.class,
                        Function18.class,
                        Function19.class,
                        Function20.class,
                        Function21.class,
                        Function22.class
        });

        // Presizes the pair list from CollectionHelper.collectionSizeOrDefault, with 10 given as
        // the fallback size.
        ArrayList destination$iv$ivx = new ArrayList(CollectionHelper.collectionSizeOrDefault($this$indices$ivx, 10));

        int index$iv$iv = 0;
        Integer arity;

        for (Iterator iterator = $this$indices$ivx.iterator(); iterator.hasNext(); ++index$iv$iv) {

            Object item$iv$ivx = iterator.next();

            // The index can only go negative by wrapping past Integer.MAX_VALUE, which a 23-item
            // list never reaches. The throw null after the overflow call keeps the branch from
            // falling through.
            if (index$iv$iv < 0) {

                DashboardLayout.throwIndexOverflow();
                throw null;
            }

            Class it = (Class) item$iv$ivx;
            arity = index$iv$iv;
            // Each pair holds the class and its zero-based index.
            destination$iv$ivx.add(new Pair(it, arity));
        }

        // The pairs become classIndices, keyed by class.
        classIndices = RangesKt.toMap(destination$iv$ivx);
    }
}
