/*
 * Value holder for a named feature with base and vip strings. equals compares all three fields
 * through a95.y, and hashCode mixes name, base and vip using a multiplier of 31.
 */
package unnamed;

public final class MembershipFeature {
    public final String base;
    public final String name;
    public final String vip;

    public MembershipFeature(String name, String base, String vip) {
        // All three arguments are passed to dw6.B before any field is assigned.
        dw6.B(name, base, vip);
        this.name = name;
        this.base = base;
        this.vip = vip;
    }

    public final boolean equals(Object other) {
        if (this == other)
        {
            return true;
        }
        if (other instanceof MembershipFeature == false)
        {
            return false;
        }
        final MembershipFeature membershipFeature = (MembershipFeature)other;
        return a95.y(this.name, membershipFeature.name) && a95.y(this.base, membershipFeature.base) && a95.y(this.vip, membershipFeature.vip);
    }

    public final int hashCode() {
        // Hashes name, then base, then vip. Any field added to equals must also be added here so
        // that equal objects keep equal hashes.
        return this.vip.hashCode() + dw6.d(this.base, this.name.hashCode() * 31, 31);
    }

    public final String toString() {
        final String name = this.name;
        final String base = this.base;
        return oo0.l(oo0.p("MembershipFeature(name=", name, ", base=", base, ", vip="), this.vip, ")");
    }
}
