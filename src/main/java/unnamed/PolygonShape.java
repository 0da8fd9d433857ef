/*
 * Shape element whose shape name is the fixed string polygon.
 */
package unnamed;

public final class PolygonShape extends ShapeElement {
    @Override
    public final String getShapeName() {
        return "polygon";
    }
}
