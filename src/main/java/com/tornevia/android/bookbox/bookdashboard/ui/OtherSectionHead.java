/*
 * Fills one lazy grid item with a section heading by handing a fixed label and the composer to
 * DashboardScreenKt.DashboardSectionHead. lambda_4 in ComposableSingletons$BookDashboardScreenKt
 * wraps the single INSTANCE. The Object invoke casts and unboxes its arguments into the typed
 * invoke, which does the work.
 */
package com.tornevia.android.bookbox.bookdashboard.ui;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.tornevia.android.bookbox.common.ui.DashboardScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class OtherSectionHead extends Lambda implements Function3 {
    public static final OtherSectionHead INSTANCE = new OtherSectionHead();

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        invoke((LazyGridItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyGridItemScope itemScope, Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            // Skipping keeps what this group produced in the previous composition, and
            // DashboardSectionHead is not called.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1664853848, changed, -1,
                        "com.tornevia.android.bookbox.bookdashboard.ui.ComposableSingletons$BookDashboardScreenKt.lambda-4.<anonymous> (BookDashboardScreen.kt:204)");
            }
            DashboardScreenKt.DashboardSectionHead("其他", composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Arity 3 matches the three parameters of the typed invoke.
     */
    OtherSectionHead() {
        super(3);
    }
}
