/*
 * Modifier node that registers itself in its text holder when attached and removes itself when
 * detached. Each layout result it receives is stored in snapshot state, so readers of that state
 * see the latest value.
 */
package unnamed;

public final class TextFieldNode extends AbstractMapperBase implements TimedScope, ResultCallback5 {
    public TextHolder holder;
    public PlayerState2 layoutState;
    public TextSelection2 style;
    public final MutableValueHolder layoutResult;

    @Override
    public final void onAttach() {
        TextHolder holder = this.holder;
        // A holder may have one registered node at a time; an existing one is reported through
        // Preconditions.check before this node is assigned.
        if (holder.node != null) {
            Preconditions.check("Expected textInputModifierNode to be null");
        }

        holder.node = this;
    }

    @Override
    public final void onDetach() {
        holder.remove(this);
    }

    @Override
    public final void onResult(LayoutNode layoutCoordinates) {
        layoutResult.setValue(layoutCoordinates);
    }

    public TextFieldNode(TextHolder holder, PlayerState2 layoutState, TextSelection2 style) {
        this.holder = holder;
        this.layoutState = layoutState;
        this.style = style;
        // Starts as null until the first layout result arrives.
        this.layoutResult = ComposeUtils2.createSnapshotState(null);
    }
}
