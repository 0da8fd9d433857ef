/*
 * Forwards change notices to a TargetHolder's callback. notifyIfAlive sends one only while
 * target.reference still returns a non-null object; flushPending always flushes.
 */
package unnamed;

public final class SubscriptionAdapter implements Subscriber {
    public final TargetHolder target;

    public SubscriptionAdapter(TargetHolder target) {
        super();
        this.target = target;
    }

    public final void notifyIfAlive() {
        TargetHolder target = this.target;
        if ((LiveTarget) target.reference.get() != null) {
            target.callback.notifyChanged();
        }
    }

    public final void flushPending() {
        this.target.callback.flush();
    }
}
