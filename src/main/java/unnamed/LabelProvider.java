/*
 * Returns a String label for a given LabelItem.
 */
package unnamed;

public interface LabelProvider {
    String getLabel(LabelItem item);
}
