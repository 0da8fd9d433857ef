/*
 * One-argument callback that takes a SummaryItem and passes its id and name to the reporter. The
 * item is tagged BOOK when variant is 0 and VIDEO otherwise, and unit is always returned.
 */
package unnamed;

public final class ContentTypeHandler implements Function1 {
    public final int variant;
    public final ComposeLambda10 reporter;

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        ComposeLambda10 reporter = this.reporter;
        SummaryItem item = (SummaryItem) value;
        switch (variant) {
            case 0:
                reporter.invoke(MediaType.BOOK, item.id, item.name);
                return unit;
            // Any nonzero variant lands here, not just 1.
            default:
                reporter.invoke(MediaType.VIDEO, item.id, item.name);
                return unit;
        }
    }

    public ContentTypeHandler(ComposeLambda10 reporter, int variant) {
        this.variant = variant;
        this.reporter = reporter;
    }
}
