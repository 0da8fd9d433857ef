/*
 * Holds a method, a receiver and a class. F invokes the method on the receiver with the class as
 * its single argument, and toString returns the class name. Any Throwable from invoke, including
 * InvocationTargetException wrapping the target's own failure, is rethrown unchanged through an
 * unchecked cast.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveMethodCall extends rbc {
    public final Method method;
    public final Object receiver;
    public final Class argClass;

    public ReflectiveMethodCall(Method method, Object receiver, Class argClass) {
        this.method = method;
        this.receiver = receiver;
        this.argClass = argClass;
    }

    @Override
    public final Object F() {
        try {
            // One argument, so the method must take exactly one parameter that accepts a Class.
            Object[] args = {this.argClass};
            return this.method.invoke(this.receiver, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return this.argClass.getName();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
