/*
 * A two-argument predicate that tests a DescriptorClass item against a FilterSettings object.
 */
package unnamed;

public interface ItemFilter {
    boolean test(DescriptorClass item, FilterSettings settings);
}
