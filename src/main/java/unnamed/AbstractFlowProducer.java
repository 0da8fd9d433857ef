/*
 * Base for producers that keep a required g80 context and turn any non-null constraints into an
 * lj1 built from a SuspendWorker2 on this instance, with th3.a, -2 and z81.SUSPEND; subclasses
 * supply getCapacity and accepts.
 */
package unnamed;

public abstract class AbstractFlowProducer implements hd2 {
    public final g80 context;

    public AbstractFlowProducer(g80 context) {
        context.getClass();
        this.context = context;
    }

    @Override
    public final lj1 a(ce2 constraints) {
        constraints.getClass();
        SuspendWorker2 collectBlock = new SuspendWorker2(this, null, 27);
        z81 overflow = z81.SUSPEND;
        th3 emptyContext = th3.a;
        return new lj1(collectBlock, emptyContext, -2, overflow);
    }

    public abstract int getCapacity();

    public abstract boolean accepts(Object value);
}
