/*
 * Value pair of a Kind and an integer arity. Two pairs are equal when they hold the same kind
 * instance and the same arity. hashCode is kind hash × 31 + arity, and toString prints both
 * fields.
 */
package unnamed;

public final class KindWithArity {
    public final Kind kind;
    public final int arity;

    public KindWithArity(Kind kind, int i) {
        this.kind = kind;
        this.arity = i;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof KindWithArity) && this.kind == ((KindWithArity) other).kind && this.arity == ((KindWithArity) other).arity;
    }

    public int hashCode() {
        return Integer.hashCode(this.arity) + (this.kind.hashCode() * 31);
    }

    public String toString() {
        return BuilderTails.appendIntAndClose(new StringBuilder("KindWithArity(kind=").append(this.kind).append(", arity="), this.arity, ')');
    }
}
