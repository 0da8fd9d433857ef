/*
 * Edit operation that moves the slot writer forward to an anchored group and counts the nodes
 * passed on the way. The count goes to the result holder in argument 0.
 */
package unnamed;

public final class RangeMeasurer extends EditOperation {
    /**
     * Shared instance; the three integers go to the EditOperation constructor.
     */
    public static final RangeMeasurer DEFAULT = new RangeMeasurer(0, 2, 1);

    public RangeMeasurer(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void c(OperationArgs args, NodeApplier applier, SlotTableWriter writer, RememberTracker rememberTracker, OperationContext context) {
        IntHolder result = (IntHolder) args.i(0);
        int c = writer.c((AnchorRef) args.i(1));
        // The anchor must lie strictly after the current position, or the check fails.
        if (writer.t >= c) {
            CheckFailures.a("Check failed");
        }
        ComposeUtils4.L(writer, applier, c);
        int i2 = writer.t;
        int i3;
        // Nearest enclosing node group of the current position.
        for (i3 = writer.v; i3 >= 0 && !writer.y(i3); i3 = writer.E(writer.b, i3)) {
        }
        int i5 = 0;
        int i6 = i3 + 1;
        while (i6 < i2) {
            if (writer.v(i2, i6)) {
                if (writer.y(i6)) {
                    i5 = 0;
                }
                i6++;
            } else {
                // Node groups count 1; any other group adds the node count stored in the low 26
                // bits of its second word, and its whole subtree is then skipped.
                i5 += writer.y(i6) ? 1 : writer.b[(writer.r(i6) * 5) + 1] & 0x3ffffff;
                i6 += writer.u(i6);
            }
        }
        while (true) {
            int i7 = writer.t;
            if (i7 < c) {
                // Groups that contain the anchor are entered rather than skipped; a group whose
                // bit 30 flag is set hands its node to the applier and restarts the count.
                if (writer.v(c, i7)) {
                    int i8 = writer.t;
                    if (i8 < writer.u && (writer.b[(writer.r(i8) * 5) + 1] & 1073741824) != 0) {
                        applier.e(writer.D(writer.t));
                        i5 = 0;
                    }
                    writer.P();
                } else {
                    i5 += writer.L();
                }
            } else {
                if (i7 != c) {
                    CheckFailures.a("Check failed");
                }
                // Reaching exactly the anchor stores the count; overshooting it fails the check.
                result.a = i5;
                return;
            }
        }
    }
}
