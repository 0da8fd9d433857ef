/*
 * Base for SVG gradient elements. It holds the units flag, the transform, an href and a parent
 * reference, and keeps its stops as its only children. Adding any non-GradientStop child throws an
 * SvgParseException that names that child.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public abstract class SvgGradient extends AbstractSchemaNode implements ContainerNode {
    /**
     * A Boolean rather than a boolean, so null can mark the flag as unset.
     */
    public Boolean objectBoundingBox;
    public Matrix gradientTransform = null;
    public String href = null;
    public List stops = new ArrayList();
    public GradientRef parentGradient = null;

    @Override
    public final List getChildren() {
        return this.stops;
    }

    @Override
    public final void addChild(BaseDescriptor baseDescriptor) throws SvgParseException {
        if (baseDescriptor instanceof GradientStop) {
            this.stops.add(baseDescriptor);
            return;
        }
        throw new SvgParseException("Gradient elements cannot contain " + baseDescriptor + " elements.");
    }
}
