/*
 * Single-method source that supplies a SuppliedValue on demand.
 */
package unnamed;

public interface ValueProvider {
    SuppliedValue provideValue();
}
