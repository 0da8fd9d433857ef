/*
 * Holds composer helpers: a content function that folds its parameters into flags and wraps them
 * in ConfigureScaffold, a lazily built PlayerState over a shared StateHolder2, a mask-driven copy
 * of u8c, and chip colors cached in the composer.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public abstract class ComposeFunctionsKt {
    public static final int DEFAULT_FLAG_A = 0;
    public static final int DEFAULT_FLAG_B = 0;
    public static final int DEFAULT_FLAG_C = 0;

    public static final void ContentWithSurface(PagingViewModel pagingViewModel, w34 action, h44 callback, h44 secondCallback, w34 secondAction, m44 content, x54 composer, int i) {
        pagingViewModel.getClass();
        action.getClass();
        callback.getClass();
        secondCallback.getClass();
        secondAction.getClass();
        content.getClass();
        composer.a0(1797168192);
        // Each parameter sets the higher of its two bits when composer.h reports it and the lower
        // bit otherwise, from 4 or 2 up to 131072 or 65536, and i is ORed in as well.
        int flags = (composer.h(pagingViewModel) ? 4 : 2) | i | (composer.h(action) ? 32 : 16) | (composer.h(callback) ? 256 : 128) | (composer.h(secondCallback) ? 2048 : 1024)
                | (composer.h(secondAction) ? 16384 : 8192) | (composer.h(content) ? 131072 : 65536);
        // 74898 is all six lower bits with bit 0 clear, so with every h false and i of 0 the
        // second argument is false; a single true h, such as 4 in place of 2, makes it true.
        if (composer.O(flags & 1, (0x12493 & flags) != 74898)) {
            ConfigureScaffold.a(null, y9c.A(1268694083, new klb(pagingViewModel, callback, secondAction, secondCallback, content, action), composer), composer, 48);
        } else {
            composer.R();
        }
        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new klb(pagingViewModel, action, callback, secondCallback, secondAction, content, i);
        }
    }

    public static PlayerState getDatabase(Context context, String name) {
        if (context == null) {
            return null;
        }
        // A null context returns null with nothing created; name matters only when the shared
        // StateHolder2 is first built, and later calls return the cached PlayerState.b.
        if (PlayerState.b == null) {
            StateHolder2 holder;
            synchronized (StateHolder2.class) {
                if (StateHolder2.sharedInstance == null) {
                    StateHolder2.sharedInstance = new StateHolder2(context, name);
                }
                holder = StateHolder2.sharedInstance;
            }
            PlayerState.c = holder;
            PlayerState.b = new PlayerState(17);
        }
        return PlayerState.b;
    }

    /**
     * Each set mask bit keeps the source's value over the argument: bit 0 for first, bit 1 for
     * second, bit 2 for colorSpec; mask 5 keeps first and colorSpec and uses the given second.
     */
    public static u8c copyWithDefaults(u8c source, s8c first, long second, ColorSpec colorSpec, int mask) {
        if ((mask & 1) != 0) {
            first = source.a;
        }
        if ((mask & 2) != 0) {
            second = source.b;
        }
        if ((mask & 4) != 0) {
            colorSpec = source.c;
        }
        source.getClass();
        return new u8c(first, second, colorSpec);
    }

    public static final i1b rememberChipColors(List list, x54 composer, int i) {
        List colors;
        if ((i & 1) != 0) {
            colors = y0b.a;
        } else {
            colors = list;
        }
        long firstColor = ((AppTheme) composer.j(a76.a)).a.a;
        List selectedColors = ina.S(new x32(firstColor));
        long secondColor = ((AppTheme) composer.j(a76.a)).a.B;
        long thirdColor = ((AppTheme) composer.j(a76.a)).a.q;
        if (selectedColors.isEmpty()) {
            selectedColors = colors;
        }
        g1b palette = new g1b(k4c.h(4278895237L), k4c.h((uf8.H(composer) ? ov2.f : ov2.e).a), k4c.h(4293406799L));
        boolean changed = composer.f(palette) | composer.f(colors) | composer.f(selectedColors) | composer.f(colors) | composer.e(secondColor) | composer.e(thirdColor);
        Object remembered = composer.L();
        // The chip colors are rebuilt and stored only when an input is reported changed or the
        // slot holds na2.a; otherwise the cached instance is returned.
        if (changed || remembered == na2.a) {
            remembered = new i1b(palette, colors, selectedColors, colors, secondColor, thirdColor);
            composer.i0(remembered);
        }
        return (i1b) remembered;
    }
}
