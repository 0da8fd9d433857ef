/*
 * Marks a type that can hand out its annotations as an AnnotationList.
 */
package unnamed;

public interface Annotated {
   AnnotationList getAnnotations();
}
