/*
 * Node that carries a TriState2 value and a completion flag and has no logic of its own.
 */
package unnamed;

public final class FlowState extends NodeBase {
    public TriState2 state;
    public boolean isDone;
}
