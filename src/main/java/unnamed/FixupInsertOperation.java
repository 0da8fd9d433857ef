/*
 * Plays a fixup list into a separate node span, then moves the result into the target builder.
 * apply takes a location, the span and the fixup list from argument slots 0, 1 and 2. It reports a
 * failure through ComposerErrors.fail if the list still has pending operations, then runs the
 * list's executor on a builder opened over the span. It closes that builder and only then moves
 * the span's content in at the location's index, between beginInsert and endInsert.
 */
package unnamed;

public final class FixupInsertOperation extends LayoutNode2 {
    public static final FixupInsertOperation INSTANCE = new FixupInsertOperation(0, 3, 1);

    public FixupInsertOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(Arguments arguments, Pass pass, NodeBuilder nodeBuilder, Block block, Fixup fixup) {
        NodeSpan nodeSpan = (NodeSpan) arguments.get(1);
        Location location = (Location) arguments.get(0);
        FixupList fixupList = (FixupList) arguments.get(2);
        NodeBuilder nodeBuilderOpen = nodeSpan.open();
        try {
            IndexedCallback callback = fixup != null ? new IndexedCallback(23, fixup, nodeBuilder) : null;
            if (!fixupList.pendingOperations.isEmpty()) {
                ComposerErrors.fail("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixupList.executor.execute(pass, nodeBuilderOpen, block, callback);
        } catch (Throwable e) {
            // A failure closes the span builder with false before rethrowing, so no content is
            // moved into the target.
            nodeBuilderOpen.close(false);
            throw e;
        }
        nodeBuilderOpen.close(true);
        nodeBuilder.beginInsert();
        location.getClass();
        nodeBuilder.moveFrom(nodeSpan, nodeSpan.indexOf(location));
        nodeBuilder.endInsert();
    }
}
