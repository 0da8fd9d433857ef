/*
 * One boolean query that reports whether an implementer is currently selected.
 */
package unnamed;

public interface Selectable {
    boolean isSelected();
}
