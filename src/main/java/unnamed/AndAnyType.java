/*
 * Wraps another type and renders it as that type followed by " & Any", carrying a nullable flag
 * that every rebuilt copy keeps. B0 and y0_2 build a new wrapper around a new or substituted inner
 * type. z0 exposes the wrapped type. x0_2(true) drops the wrapper by delegating to the inner type,
 * while x0_2(false) returns this wrapper unchanged.
 */
package unnamed;

public final class AndAnyType extends hy2 implements vn2 {
    public final l59 type;
    public final boolean nullable;

    public AndAnyType(l59 type, boolean nullable) {
        this.type = type;
        this.nullable = nullable;
    }

    @Override
    public final hy2 B0(l59 delegate) {
        return new AndAnyType(delegate, this.nullable);
    }

    @Override
    public final boolean r0() {
        return false;
    }

    @Override
    public final String toString() {
        return this.type + " & Any";
    }

    @Override
    public final ysa u(jj5 replacement) {
        return Replace.makeDefinitelyNotNull(replacement.t0(), this.nullable);
    }

    @Override
    public final boolean v() {
        jj5 delegate = this.type;
        delegate.h0();
        if (delegate.h0().a() instanceof ema) {
            return true;
        }
        return false;
    }

    @Override
    public final l59 x0_2(boolean z) {
        return z ? this.type.x0_2(z) : this;
    }

    @Override
    public final l59 y0_2(cla replacement) {
        return new AndAnyType(this.type.y0_2(replacement), this.nullable);
    }

    @Override
    public final l59 z0() {
        return this.type;
    }
}
