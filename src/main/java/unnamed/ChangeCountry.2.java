package unnamed;

public final class ChangeCountry implements Action2 {
    public final String value;

    public ChangeCountry(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Reference-equal objects skip the field check; otherwise only another ChangeCountry with
        // an equal value matches.
        if (this != other) {
            if (!(other instanceof ChangeCountry)) {
                return false;
            }
            if (!Equality.areEqual(this.value, ((ChangeCountry) other).value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this throws on a null value.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return NullabilityCheckerKt.concatThreeWithBuilder("ChangeCountry(value=", this.value, ")");
    }
}
