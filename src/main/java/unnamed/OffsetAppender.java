/*
 * Applier operation that switches state.current to the value of an entry looked up by the first
 * argument, after pushing the previous current onto state.history.
 */
package unnamed;

import java.util.ArrayList;

public final class OffsetAppender extends LayoutNode2 {
    public static final OffsetAppender DEFAULT = new OffsetAppender(0, 1, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, ApplyState state, OperationContext context) {
        Object found;
        Object lookupKey = args.getArg(0);
        ObjectMap lookup = state.lookup;
        LookupEntry entry = null;
        if (lookup != null && (found = lookup.get(lookupKey)) != null) {
            entry = (LookupEntry) found;
        }
        // When the lookup map is missing or has no entry for the key, nothing changes and no
        // history list is created.
        if (entry == null) {
            return;
        }
        ArrayList history = state.history;
        // The history list is created lazily on the first successful switch.
        if (history == null) {
            history = new ArrayList();
            state.history = history;
        }
        history.add(state.current);
        state.current = entry.value;
    }

    public OffsetAppender(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
