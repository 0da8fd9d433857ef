/*
 * A deferred task that, when run, passes its MilestoneData value to the target's i and returns the
 * nra.a unit.
 */
package unnamed;

public final class ConsumerTask implements w34 {
    public final h44 target;

    public final MilestoneData value;
    public final int kind;

    public ConsumerTask(final h44 accept, final MilestoneData value, final int kind) {
        this.kind = kind;
        this.target = accept;
        this.value = value;
    }

    @Override
    public final Object a() {

        Object o = nra.a;


            // Every kind branch, including default, makes the same call, so kind does not change
            // what a() does.
            switch(this.kind) {
                case 0-> {
                    this.target.i(this.value);
                    return o;
                }
                case 1-> {
                    this.target.i(this.value);
                    return o;
                }
                default -> {
                    this.target.i(this.value);
                    return o;
                }
            }
    }
}
