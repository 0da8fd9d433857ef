/*
 * Exposes a wrapped object's accessor Member and type by calling its public no-argument
 * getAccessor and getType methods reflectively. Both lookups share one rz4 pair of Method handles
 * cached in the static he3.b. Once that pair is set, it is reused for every instance, so it
 * reflects the class of the first target that reached either method. Failures surface as
 * NoSuchMethodError, and any reflective exception is rethrown without being wrapped.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class ReflectiveProperty extends p28 {


    public final Object target;

    public ReflectiveProperty(final Object target) {
        super();
        // Rejects a null target at construction, so the later reflective calls always have a
        // receiver.
        target.getClass();
        this.target = target;
    }

    @Override
    public final Member b() {
        try {
            final Object target = this.target;
            target.getClass();
            // The reflective lookups are resolved once and cached.
            rz4 methods = he3.b;
            Method accessor = null;
            // When he3.b is empty, both methods are looked up together and stored in one step, so
            // whichever of b or getType runs first fills the cache for the other.
            if (methods == null) {
                Class targetClass = target.getClass();
                try {
                    // A null parameter-types array in getMethod means the method takes no
                    // parameters.
                    methods = new rz4(19, targetClass.getMethod("getType", null), targetClass.getMethod("getAccessor", null));
                } catch (NoSuchMethodException e) {
                    // If either name is missing, both handles are cached as null, so the lookup is
                    // not retried on later calls and each call ends in NoSuchMethodError.
                    methods = new rz4(19, null, null);
                }
                he3.b = methods;
            }
            Method getAccessor = (Method) methods.c;
            if (getAccessor != null) {
                Object result = getAccessor.invoke(target, null);
                // A null result from getAccessor throws NullPointerException here rather than
                // reaching the NoSuchMethodError below.
                result.getClass();
                accessor = (Method) result;
            }
            if (accessor == null) {
                throw new NoSuchMethodError("Can't find `getAccessor` method");
            }
            return accessor;
        } catch (Throwable undeclared) {
            // InvocationTargetException, IllegalAccessException and the NoSuchMethodError above
            // all leave through rethrow unchanged.
            throw rethrow(undeclared);
        }
    }

    public final u28 getType() {
        try {
            final Object target = this.target;
            target.getClass();
            rz4 methods = he3.b;
            Class type = null;
            if (methods == null) {
                Class targetClass = target.getClass();
                try {
                    methods = new rz4(19, targetClass.getMethod("getType", null), targetClass.getMethod("getAccessor", null));
                } catch (NoSuchMethodException e) {
                    methods = new rz4(19, null, null);
                }
                he3.b = methods;
            }
            // Field b of the cached pair holds getType and field c holds getAccessor, matching the
            // order passed to the rz4 constructor.
            Method getType = (Method) methods.b;
            if (getType != null) {
                Object result = getType.invoke(target, null);
                result.getClass();
                type = (Class) result;
            }
            if (type == null) {
                throw new NoSuchMethodError("Can't find `getType` method");
            }
            // The returned Class is wrapped in a j28 so it can be returned as a u28.
            return new j28(type);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
