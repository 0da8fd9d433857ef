/*
 * Defines one shared internal visibility instance, named "internal", that passes false to the base
 * visibility.
 */
package unnamed;

public final class InternalVisibility extends Visibility {
    public static final InternalVisibility INTERNAL = new InternalVisibility("internal", false);

    public InternalVisibility(String str, boolean z) {
        super(str, z);
    }
}
