/*
 * Suspend frame for owner.createDocument: on resume it saves the result, sets the sign bit of
 * label and calls createDocument again with itself; state is a BookKind field left for that method
 * to fill.
 */
package unnamed;

public final class RetryContinuation2 extends SuspendFrame {
    public BookKind state;
    public Object result;
    public final ExcelExporter owner;
    public int label;

    public RetryContinuation2(ExcelExporter excelExporter, SuspendFrame frame) {
        super(frame);
        this.owner = excelExporter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createDocument(null, this);
    }
}
