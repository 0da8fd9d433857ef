/*
 * A shape element named "circle" with three mutable points: anchor, center and end point.
 */
package unnamed;

public final class CircleShape extends ShapeElement
{
    public ShapeValue anchor;
    public ShapeValue center;
    public ShapeValue endPoint;
    
    @Override
    public final String getName() {
        return "circle";
    }
}
