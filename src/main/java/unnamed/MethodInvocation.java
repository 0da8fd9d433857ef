/*
 * Records one reflective call, the declaring class, receiver, Method and arguments, and prints it
 * as class.method() followed by the argument list.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation {
    public final Class targetClass;

    public final Object target;

    public final Method method;

    /** 参数列表 */
    public final List arguments;

    public MethodInvocation(Class cls, Object obj, Method method, ArrayList arrayList) {
        this.targetClass = cls;
        this.target = obj;
        this.method = method;
        // unmodifiableList gives a read-only view rather than a copy, so later changes to the
        // passed ArrayList still show through arguments.
        this.arguments = Collections.unmodifiableList(arrayList);
    }

    @Override
    public final String toString() {
        // For example, class a.B, method run and arguments [1, 2] print as "a.B.run() [1, 2]".
        return String.format("%s.%s() %s", this.targetClass.getName(), this.method.getName(), this.arguments);
    }
}
