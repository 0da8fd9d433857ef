/*
 * Single-method interface that takes a continuation and returns any object.
 */
package unnamed;

public interface SuspendFunction
{
    Object invoke(Continuation continuation);
}
