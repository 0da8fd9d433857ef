/*
 * Runs one of two actions on a ClickableNode chosen by kind: kind 0 refreshes the node's
 * indication from the LocalIndication composition local, and any other kind fires the node's click
 * callback.
 */
package unnamed;

public final class IndicationUpdateAction implements ComposeAction {
    public final int kind;
    public final ClickableNode node;

    public IndicationUpdateAction(ClickableNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A null lookup is reported through Preconditions.check with the message below; if
                // that call returns, the null is still stored.
                ConverterFactory2 localIndication = (ConverterFactory2) SwitchRenderer.get(this.node, LocalIndication.local);
                if (localIndication == null) {
                    Preconditions.check("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + localIndication);
                }
                // The old factory is kept so a change can be detected after the assignment; with
                // no previous factory nothing is torn down.
                ConverterFactory2 previous = this.node.indication;
                this.node.indication = localIndication;
                // Drop the current indication node so it is recreated for the new factory.
                if (previous != null && !ObjectsUtil.safeEquals(localIndication, previous)) {
                    ViewVisibilityListener indicationNode = this.node.listener;
                    // The child is torn down when one exists or when the node is detached;
                    // undelegate runs only for a non-null child, and invalidate lets the node
                    // rebuild it.
                    if (indicationNode != null || !this.node.isAttached) {
                        if (indicationNode != null) {
                            this.node.undelegate(indicationNode);
                        }
                        this.node.listener = null;
                        this.node.invalidate();
                    }
                }
                return Unit.INSTANCE;
            default:
                // Returns Boolean.TRUE after onClick, unlike kind 0, which returns Unit.
                this.node.onClick.invoke();
                return Boolean.TRUE;
        }
    }
}
