/*
 * Resumes TicketApiService.getTickets: s saves the incoming value in result, sets the sign bit of
 * labelBits, and calls getTickets again with null and this object, which carries both fields back.
 */
package unnamed;

public final class ContinuationOwnerAdapter extends og2 {
    public final TicketApiService owner;

    public ContinuationOwnerAdapter(TicketApiService ticketApiService, ng2 continuation) {
        super(continuation);
        this.owner = ticketApiService;
    }

    public Object result;

    public int labelBits;

    @Override
    public final Object s(Object result) {
        this.result = result;
        // flag the continuation as resumed
        this.labelBits |= Integer.MIN_VALUE;
        return owner.getTickets(null, this);
    }
}
