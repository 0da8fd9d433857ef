/*
 * Wrapper around InitialParams used as one kind of GestureParams. Equality, hash and text form all
 * come from params alone.
 */
package unnamed;

public final class InitialState2 implements GestureParams {
    public final InitialParams params;

    public InitialState2(InitialParams initialParams) {
        params = initialParams;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else {
            if (obj instanceof InitialState2) {
                InitialState2 other = (InitialState2) obj;
                // Two instances are equal when their params compare equal through
                // ComposeUtils.safeEquals. Objects of other types never match.
                result = ComposeUtils.safeEquals(this.params, other.params);
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces text such as Initial(params=...), using the params' own toString.
        sb.append("Initial(params=");
        sb.append(this.params);
        sb.append(")");
        return sb.toString();
    }
}
