/*
 * Holds the suspended state of ExcelExporter.prepareBookExport. invokeSuspend stores the resumed
 * value in result, marks label, and calls that method again with this same continuation and its
 * owner.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ExcelExporter owner;

    public SuspendContinuation(ExcelExporter excelExporter, ContinuationBase completion) {
        super(completion);
        this.owner = excelExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return ExcelExporter.prepareBookExport(this.owner, this);
    }
}
