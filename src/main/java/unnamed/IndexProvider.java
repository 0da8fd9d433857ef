/*
 * Contract for objects that report an int index through getIndex.
 */
package unnamed;

public interface IndexProvider {
    int getIndex();
}
