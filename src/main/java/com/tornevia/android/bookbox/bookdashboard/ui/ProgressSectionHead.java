/*
 * Fills one lazy grid item with a section heading by passing a fixed label and the composer to
 * DashboardScreenKt.DashboardSectionHead. lambda_2 in ComposableSingletons$BookDashboardScreenKt
 * wraps the single INSTANCE. The Object invoke turns a plain Function3 call into the typed invoke
 * by casting the scope and composer and unboxing changed.
 */
package com.tornevia.android.bookbox.bookdashboard.ui;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.tornevia.android.bookbox.common.ui.DashboardScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class ProgressSectionHead extends Lambda implements Function3 {
    public static final ProgressSectionHead INSTANCE = new ProgressSectionHead();

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        invoke((LazyGridItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyGridItemScope itemScope, Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This key is the same one lambda_2 uses, so trace events line up with that
                // wrapper.
                ComposerKt.traceEventStart(158753574, changed, -1,
                        "com.tornevia.android.bookbox.bookdashboard.ui.ComposableSingletons$BookDashboardScreenKt.lambda-2.<anonymous> (BookDashboardScreen.kt:161)");
            }
            DashboardScreenKt.DashboardSectionHead("进度", composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    ProgressSectionHead() {
        super(3);
    }
}
