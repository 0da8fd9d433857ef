/*
 * Declares a call that takes a block and a continuation and returns an Object.
 */
package unnamed;

public interface SuspendBlock {
    Object invoke(Object block, Continuation cont);
}
