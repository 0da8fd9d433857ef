/*
 * A two-argument composable callback that takes a Composer and an int of flags, and renders
 * content at a given size in one of two modes fixed by the constructor. The constructor whose last
 * argument is changed sets kind 0, which hands everything to SizedContent.render. The other
 * constructor sets kind 1, which emits a node itself, stores the size and size mode on it, and
 * runs the content inside it.
 */
package unnamed;

public final class ContentLambda11 extends LambdaBase implements BinaryFunction {
    public final BinaryFunction content;
    public final int kind;
    public final SizeModeBase state;
    public final long time;

    public ContentLambda11(BinaryFunction content, long time, SizeModeBase state) {
        super(2);
        this.kind = 1;
        this.content = content;
        this.time = time;
        this.state = state;
    }

    /**
     * The changed argument only picks this kind-0 overload and is not stored.
     */
    public ContentLambda11(SizeModeBase state, long time, BinaryFunction content, int changed) {
        super(2);
        this.kind = 0;
        this.state = state;
        this.time = time;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SizedContent.render(1, this.time, this.content, composer, this.state);
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // The body is skipped only when the low two flag bits equal 2 and the composer
                // reports skipping. For example, flags 6 give 6 & 3 = 2 and can skip, while flags
                // 0 or 5 always run the body.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    ModifierHolder modifierHolder = ModifierHolder.INSTANCE;
                    composer2.startReplaceableGroup(578571862);
                    composer2.startReplaceableGroup(-548224868);
                    // The applier check comes before startNode, so no node is opened on the wrong
                    // applier.
                    if (!(composer2.applier instanceof Applier)) {
                        ComposeUtils3.invalidApplier();
                        throw null;
                    }
                    composer2.startNode();
                    // A node is created only while inserting. Otherwise the existing node is
                    // reused.
                    if (composer2.inserting) {
                        composer2.createNode(modifierHolder);
                    } else {
                        composer2.useNode();
                    }
                    DpSize size = new DpSize(this.time);
                    BitPacking.update(DefaultModifier.SET_SIZE, composer2, size);
                    BitPacking.update(DefaultModifier.SET_SIZE_MODE, composer2, this.state);
                    Integer id2 = 0;
                    // The content runs inside the node with flags 0.
                    this.content.invoke(composer2, id2);
                    // The three end calls close, in reverse order, the node and then the two
                    // groups opened above. Dropping or reordering one leaves the group structure
                    // unbalanced.
                    composer2.end(true);
                    composer2.end(false);
                    composer2.end(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
