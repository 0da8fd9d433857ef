/*
 * Shape subclass named "ellipse" that carries four mutable corner lengths, none of which getName
 * reads.
 */
package unnamed;

public final class EllipseShape extends AbstractShape {
   public ShapeLength topLeft;
   public ShapeLength topRight;
   public ShapeLength bottomLeft;
   public ShapeLength bottomRight;

   @Override
   public final String getName() {
      return "ellipse";
   }

}
