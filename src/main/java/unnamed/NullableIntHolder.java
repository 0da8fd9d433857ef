package unnamed;

/**
 * Simple Java class holding a nullable Integer.
 */
public final class NullableIntHolder {
    /**
     * Null means no value has been set.
     */
    public Integer value;
}
