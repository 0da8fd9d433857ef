/*
 * List node subclass that adds no fields or methods, so it behaves exactly like LockFreeListNode.
 */
package unnamed;

public final class EmptyNode extends LockFreeListNode {
}
