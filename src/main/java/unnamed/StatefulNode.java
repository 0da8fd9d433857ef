package unnamed;

/**
 * Node that supplies itself as parent data.
 */
public final class StatefulNode extends ModifierNodeBase implements ParentDataNode {
    public ShapeSpec state;
    public boolean dirty;

    @Override
    public final Object modifyParentData(ScreenDensity density, Object object) {
        return this;
    }

}
