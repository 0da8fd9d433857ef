/*
 * Exposes TimeRange.endTime as a reflected property. The shared endTime instance reads the field
 * straight from a receiver, which must be a TimeRange.
 */
package unnamed;

public final class EndTimeProperty extends ReflectedProperty {
    public static final EndTimeProperty endTime = new EndTimeProperty(TimeRange.class, "endTime", "getEndTime()Ljava/time/LocalTime;");

    @Override
    public final Object get(Object receiver) {
        return ((TimeRange) receiver).endTime;
    }

    public EndTimeProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
