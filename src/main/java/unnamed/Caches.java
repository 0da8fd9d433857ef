/*
 * Builds one shared RepositoryHolder when the class loads, holding a ten-slot ObjectPool and an
 * IndexedArrayMap created with sixteen, and publishes it as defaultHolder.
 */
package unnamed;

public abstract class Caches {
    public static final RepositoryHolder defaultHolder;

    static {
        RepositoryHolder holder = new RepositoryHolder();
        holder.a = new ObjectPool(10);
        holder.b = new IndexedArrayMap(16);
        defaultHolder = holder;
        new IndexedArrayMap(16);
        long[] emptyGroup = ScatterMapConstants.a;
        new MutableObjectSet();
    }
}
