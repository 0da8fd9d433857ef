/*
 * Adds setters to Expandable for the expanded flag and for showing only when expanded.
 */
package unnamed;

public interface ExpandableItem extends Expandable {
    void setExpanded(boolean expanded);

    void setOnlyShowWhenExpanded(boolean onlyShowWhenExpanded);
}
