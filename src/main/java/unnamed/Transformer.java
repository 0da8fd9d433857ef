/*
 * Turns a modifier into another using a ShapeSpec, or creates a default one.
 */
package unnamed;

public interface Transformer {
   Rule transform(Rule modifier, ShapeSpec spec);
   Rule createDefault();
}
