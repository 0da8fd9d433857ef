/*
 * Tracks whether a node is focused by pointer input and, on each focus change, chooses which
 * FocusState to hand to the subclass's applyFocusState. A main-pass event of type 4 on a change
 * the subclass cares about marks it focused and, unless a descendant traversal clears the shared
 * flag, applies the focus state of an ancestor the visitor stores, or this node's own. Type 5,
 * pointer cancel and focus exit all release focus and return control to a stored ancestor, or
 * apply null when none exists.
 */
package unnamed;

import java.util.List;

public abstract class PointerFocusNode extends AbstractMapperBase implements Lockable, PointerInputHandler, TimedScope {
    public boolean focused;
    public Coordinator coordinator;
    public FocusState focusState;

    public abstract void applyFocusState(FocusState focusState);

    public abstract boolean isInterestedIn(int type);

    public PointerFocusNode(FocusState focusState, Coordinator coordinator) {
        this.coordinator = coordinator;
        this.focusState = focusState;
    }

    @Override
    public final void onPointerCancel() {
        releaseFocus();
    }

    @Override
    public final void onFocusExit() {
        releaseFocus();
    }

    public final void updateTargetFocus() {
        FocusState target;
        ActionPayload actionPayload = new ActionPayload();
        // The visitor leaves the found ancestor node, if any, in the payload's value field.
        ReviewListContent2.visitAncestors(this, new IndexedVisitor(18, actionPayload));
        PointerFocusNode pointerFocusNode = (PointerFocusNode) actionPayload.value;
        // Falls back to this node's own focusState both when no ancestor was found and when the
        // ancestor has a null focusState.
        if (pointerFocusNode == null || (target = pointerFocusNode.focusState) == null) {
            target = this.focusState;
        }
        applyFocusState(target);
    }

    public final void refreshFocusTarget() {
        BooleanFlag flag = new BooleanFlag();
        // The flag starts true and only the descendant traversal can clear it, which suppresses
        // the focus update below.
        flag.value = true;
        ReviewListContent2.visitDescendants(this, new DragTargetTraversal(flag));
        if (flag.value) {
            updateTargetFocus();
        }
    }

    public final void releaseFocus() {
        // Guarded by the focused flag, so repeated cancel or exit calls after the first do
        // nothing.
        if (this.focused) {
            this.focused = false;
            // When detached, only the flag is cleared and no focus state is applied.
            if (isAttached) {
                ActionPayload actionPayload = new ActionPayload();
                ReviewListContent2.visitAncestors(this, new RefVisitor(1, actionPayload));
                PointerFocusNode pointerFocusNode = (PointerFocusNode) actionPayload.value;
                if (pointerFocusNode != null) {
                    pointerFocusNode.updateTargetFocus();
                } else {
                    applyFocusState(null);
                }
            }
        }
    }

    @Override
    public final long getBounds() {
        // With a coordinator, packs four density-scaled dp values (10, 40, 10, 40) from this
        // node's density; without one, returns the shared default.
        if (this.coordinator != null) {
            Density density = ComposeBoxes.nodeOf(this).density;
            int i = SizeDefaults.DEFAULT_INDEX;
            return XiaomiHelper.pack(density.scaleDp(10.0f), density.scaleDp(40.0f), density.scaleDp(10.0f), density.scaleDp(40.0f));
        }
        return SizeDefaults.DEFAULT_SIZE;
    }

    @Override
    public final void onPointerEvent(PointerEventData event, EventPass pass, long bounds) {
        // Only the Main pass is handled; other passes leave focus unchanged.
        if (pass == EventPass.Main) {
            List list = event.changes;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // The first change whose type the subclass accepts decides the outcome, and the
                // method returns after it whatever the event type is; event types other than 4 and
                // 5 change nothing.
                if (isInterestedIn(((ScaleInput) list.get(i)).type)) {
                    int eventType = event.eventType;
                    if (eventType == 4) {
                        this.focused = true;
                        refreshFocusTarget();
                        return;
                    } else {
                        if (eventType == 5) {
                            releaseFocus();
                            return;
                        }
                        return;
                    }
                }
            }
        }
    }
}
