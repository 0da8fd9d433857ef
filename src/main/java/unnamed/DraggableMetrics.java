/*
 * Read-only view of a draggable element's minimum and maximum height and whether a drag is in
 * progress.
 */
package unnamed;

public interface DraggableMetrics {
    float getMinHeight();

    float getMaxHeight();

    boolean isDragging();
}
