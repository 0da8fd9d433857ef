/*
 * Unchecked exception that records the inputs, outputs, fault and index of a failed operation
 * alongside its cause, and builds its message fresh on each getMessage call. The message is a
 * header naming the op number, then up to 50 items yielded by an iterator over this exception, one
 * per line, all passed through a margin-trimming helper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OpExecutionException extends RuntimeException {
    public final OperationList inputs;
    public final OperationList outputs;
    public final OpFault fault;
    public final int opNumber;

    public OpExecutionException(
            OperationList inputs,
            OperationList outputs,
            OpFault fault,
            int opNumber,
            Exception cause
    ) {
        super(cause);
        this.inputs = inputs;
        this.outputs = outputs;
        this.fault = fault;
        this.opNumber = opNumber;
    }

    @Override
    public String getMessage() {
        StringBuilder builder = new StringBuilder("\n            |Failed to execute op number ").append(this.opNumber)
                .append(":\n            |");
        // Drains the iterator into a list, using a shared empty constant for zero items and a
        // one-item list for a single item, so an ArrayList is allocated only when there are two or
        // more.
        BuiltIterator iterator = IteratorBuilders.buildIterator(new ExceptionSequenceBuilder(this, null));
        List items;
        if (!iterator.hasNext()) {
            items = NoItems.INSTANCE;
        } else {
            Object firstItem = iterator.next();
            if (!iterator.hasNext()) {
                items = ListFactory.listOfOne(firstItem);
            } else {
                ArrayList list = new ArrayList<>();
                list.add(firstItem);
                while (iterator.hasNext()) {
                    list.add(iterator.next());
                }
                items = list;
            }
        }
        return TextFormatting.trimMargins(builder.append(ListUtil.joinToText(ListUtil.takeFirst(50, items), "\n", null, null, null, 62))
                .append("\n            ").toString());
    }
}
