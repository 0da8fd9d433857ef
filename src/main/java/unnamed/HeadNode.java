/*
 * Marker node with no state of its own; its only behaviour is printing as "<Head>".
 */
package unnamed;

public final class HeadNode extends AbstractMapperBase {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
