/*
 * Contract for chart option objects: flag queries, a style getter, and copy methods that return
 * ChartOptions with an axis or with a given layer added.
 */
package unnamed;

public interface ChartOptions extends ReloadableCollection {
    boolean isEnabled();

    boolean isVisible();

    ChartOptions copyOptions();

    ChartOptions withAxis();

    ChartOptions withLayer(LayerSpec layer);

    boolean isStacked();

    boolean isSelected();

    boolean isActive();

    boolean isLocked();

    OptionsStyle getStyle();

    boolean isInteractive();
}
