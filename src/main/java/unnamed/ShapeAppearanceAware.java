/*
 * Lets a component receive a ShapeSpec through setShapeAppearanceModel.
 */
package unnamed;

public interface ShapeAppearanceAware {
    void setShapeAppearanceModel(ShapeSpec model);
}
