/*
 * Element that is never rendered, typed as mask, holding two optional flags and start and end
 * measurements.
 */
package unnamed;

public final class MaskSpec extends ContainerElement implements NotRenderedElement {
    public Boolean maskRequired;
    public Boolean maskEnabled;
    public Measurement maskStart;
    public Measurement maskEnd;

    @Override
    public final String getTypeName() {
        return "mask";
    }
}
