/*
 * Resumption frame for suspendBlock.createTicket: invokeSuspend saves the resumed value in input,
 * sets the sign bit of label, and calls createTicket again with null and this frame; collector and
 * currentStep are not set here.
 */
package unnamed;

public final class SuspendingStepContinuation extends ContinuationFrame {
    public ModelMapper collector;
    public TicketRepository currentStep;
    public Object input;
    public int label;
    public final TicketRepository suspendBlock;

    public SuspendingStepContinuation(TicketRepository suspendBlock, ContinuationFrame completion) {
        super(completion);
        this.suspendBlock = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        label |= Integer.MIN_VALUE;
        return suspendBlock.createTicket(null, this);
    }
}
