/*
 * Keeps reusable objects in a fixed-capacity last-in, first-out stack. acquire pops the most
 * recently stored object. release and tryRelease push onto the top while there is room and drop
 * the instance when the pool is full.
 */
package unnamed;

public class ObjectPool {
    public final Object[] elements;
    public int size;

    public ObjectPool(int maxPoolSize) {
        // Capacity must be at least 1; zero or negative sizes are rejected before the array is
        // allocated.
        if (maxPoolSize <= 0) {
            Preconditions2.illegalArgument("The max pool size must be > 0");
            throw null;
        }
        this.elements = new Object[maxPoolSize];
    }

    public Object acquire() {
        // Returns null when the pool is empty. The vacated slot is cleared so the pool no longer
        // holds a reference to the handed-out object.
        if (this.size > 0) {
            int lastPooledIndex = this.size - 1;
            Object instance = this.elements[lastPooledIndex];
            instance.getClass();
            this.elements[lastPooledIndex] = null;
            this.size--;
            return instance;
        }
        return null;
    }

    public void release(Poolable instance) {
        // When the pool is full the instance is silently dropped. Unlike tryRelease, this does not
        // check for duplicates.
        if (this.size < this.elements.length) {
            this.elements[this.size] = instance;
            this.size++;
        }
    }

    public boolean tryRelease(Object instance) {
        instance.getClass();
        // A linear identity scan over the pooled slots, costing O(size), rejects an instance that
        // is already pooled.
        for (int i = 0; i < this.size; i++) {
            if (this.elements[i] == instance) {
                Preconditions2.illegalState("Already in the pool!");
                return false;
            }
        }
        if (this.size < this.elements.length) {
            this.elements[this.size] = instance;
            this.size++;
            return true;
        }
        return false;
    }

    public ObjectPool() {
        // The no-argument form uses a default capacity of 256.
        this.elements = new Object[256];
    }
}
