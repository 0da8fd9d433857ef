/*
 * A vector group element whose name is always clipPath.
 */
package unnamed;

public final class ClipPathElement
extends VectorGroup
implements NamedElement {
    public Boolean clipPathUnits;

    @Override
    public final String getName() {
        return "clipPath";
    }
}
