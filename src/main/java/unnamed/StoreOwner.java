/*
 * Declares one method, getStore, through which implementers return a Store.
 */
package unnamed;

public interface StoreOwner {
    Store getStore();
}
