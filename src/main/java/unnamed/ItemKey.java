/*
 * Describes a key by short and full name, and tests whether objects are accepted.
 */
package unnamed;

public interface ItemKey extends KDeclaration, AnnotatedType {
    String name();

    String fullName();

    boolean accepts(Object obj);

    @Override
    int hashCode();
}
