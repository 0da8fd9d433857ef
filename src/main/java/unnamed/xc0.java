/*
 * Tests one condition of a t4c spec, picked by kind b: spec.j.c, spec.j.e, a CONNECTED network
 * type, an unmetered network type, or spec.j.f. b(spec) reports whether the spec asks for it,
 * d(value) maps a Boolean or us6 value to a boolean, and c() returns a number fixed at
 * construction.
 */
package unnamed;

import android.os.Build;

public final class xc0 extends e80 {
    public final int b;
    public final int c;

    /**
     * c is 7 for kinds 2 and 3, 9 for kind 4, and 6 for any other kind, including 0 and 1.
     */
    public xc0(g80 context, int kind) {
        super(context);
        this.b = kind;
        context.getClass();
        switch (this.b) {
            case 2:
                this.c = 7;
                return;
            case 3:
                this.c = 7;
                return;
            case 4:
                this.c = 9;
                return;
            default:
                this.c = 6;
                return;
        }
    }


    @Override
    public final boolean b(t4c spec) {
        switch (this.b) {
            case 0:
                return spec.j.c;
            case 1:
                return spec.j.e;
            case 2:
                boolean connectedRequired = false;
                // True only for CONNECTED; UNMETERED or any other type returns false here.
                if (spec.j.a == xs6.CONNECTED) {
                    connectedRequired = true;
                }
                return connectedRequired;
            case 3:
                boolean unmeteredRequired = false;
                xs6 requiredNetworkType = spec.j.a;
                if (requiredNetworkType == xs6.UNMETERED) {
                    unmeteredRequired = true;
                } else if (Build.VERSION.SDK_INT >= 30 && requiredNetworkType == xs6.TEMPORARILY_UNMETERED) {
                    unmeteredRequired = true;
                }
                return unmeteredRequired;
            default:
                return spec.j.f;
        }
    }

    @Override
    public final int c() {
        // Every kind returns the same field, so the result depends only on which constructor ran
        // and with what kind.
        switch (this.b) {
            case 0:
                return this.c;
            case 1:
                return this.c;
            case 2:
                return this.c;
            case 3:
                return this.c;
            default:
                return this.c;
        }
    }

    @Override
    public final boolean d(Object value) {
        switch (this.b) {
            case 0:
                boolean isEnabled = ((Boolean) value).booleanValue();
                return !isEnabled;
            case 1:
                boolean isEnabled2 = ((Boolean) value).booleanValue();
                return !isEnabled2;
            case 2:
                us6 info = (us6) value;
                info.getClass();
                // Kind 2 returns false only when both a and b are true; kind 3 returns false only
                // when a is true and c is false.
                return !info.a || !info.b;
            case 3:
                us6 info2 = (us6) value;
                info2.getClass();
                return !info2.a || info2.c;
            default:
                boolean isEnabled3 = ((Boolean) value).booleanValue();
                return !isEnabled3;
        }
    }

    /**
     * Always kind 1 with c set to 5, unlike the g80 constructor, which gives kind 1 a c of 6.
     */
    public xc0(yc0 source) {
        super(source);
        this.b = 1;
        source.getClass();
        this.c = 5;
    }
}
