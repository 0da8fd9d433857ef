/*
 * Forms an immutable chain of key/value nodes, each pointing to the rest of the map. get walks the
 * chain until a key matches, and replace builds a new chain instead of changing nodes.
 */
package unnamed;

public final class ContextElementNode extends ContextMap {
    public final ContextKey key;
    public final Object value;
    public final ContextMap next;

    public ContextElementNode(ContextKey contextKey, Object value, ContextMap next) {
        super();
        // These getClass calls throw NullPointerException when value or next is null, so every
        // node holds a non-null value and tail.
        value.getClass();
        next.getClass();
        this.key = contextKey;
        this.value = value;
        this.next = next;
    }

    @Override
    public final ContextMap replace(ContextKey contextKey, Object newValue) {
        ContextMap self = this;
        ContextKey ownKey = this.key;
        boolean sameKey = contextKey.equals(ownKey);
        ContextMap rest = this.next;
        if (!sameKey) {
            ContextMap replaced = rest.replace(contextKey, null);
            rest = replaced != rest ? new ContextElementNode(ownKey, this.value, replaced) : self;
        }
        if (newValue != null) {
            return new ContextElementNode(contextKey, newValue, rest);
        }
        return rest;
    }

    @Override
    public final Object get(ContextKey contextKey) {
        if (contextKey.equals(this.key)) {
            // The stored value is cast to the class derived from the key before being returned.
            return RegionUtils.classOf(contextKey).cast(this.value);
        }
        return this.next.get(contextKey);
    }

    @Override
    public final String toString() {
        return ListUtil.joinToString(ListUtil.reversed(SequenceUtil.toList(SequenceUtil.generate(this, new MilestoneQuery(7)))), null, "{", "}", new MilestoneQuery(8), 25);
    }
}
