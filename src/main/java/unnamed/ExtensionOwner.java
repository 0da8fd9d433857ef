/*
 * Reports whether an owner is loaded and exposes its OwnerResult.
 */
package unnamed;

public interface ExtensionOwner {
    OwnerResult getResult();

    boolean isLoaded();
}
