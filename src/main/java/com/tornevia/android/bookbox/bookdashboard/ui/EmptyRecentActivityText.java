/*
 * Shows a full-width, centred label in the theme's labelLarge style and onSurfaceVariant colour as
 * the body of one lazy grid item. The typed invoke does the work, and the Object invoke only
 * unpacks the arguments for callers that see a plain Function3. lambda_1 in
 * ComposableSingletons$BookDashboardScreenKt wraps the single INSTANCE.
 */
package com.tornevia.android.bookbox.bookdashboard.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

// Grid item shown when there is no recent activity.
final class EmptyRecentActivityText extends Lambda implements Function3 {
    public static final EmptyRecentActivityText INSTANCE = new EmptyRecentActivityText();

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
                ComposerKt.traceEventStart(-558131374, changed, -1,
                        "com.tornevia.android.bookbox.bookdashboard.ui.ComposableSingletons$BookDashboardScreenKt.lambda-1.<anonymous> (BookDashboardScreen.kt:144)");
            }
            TextStyle labelLarge = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge();
            long onSurfaceVariant = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)
                    .getOnSurfaceVariant_0d7_KjU();
            // fillMaxWidth lets the centre alignment act across the whole cell, because without it
            // the text is only as wide as its content; the padding adds 16 dp above and below and
            // leaves horizontal padding at its default.
            TextKt.Text__4IGK_g("暂无最近活动",
                    PaddingKt.padding_VpY3zN4$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F,
                    1, null), 0.0F, Dp.constructor_impl(16), 1, null), onSurfaceVariant, 0L, null, null, null,
                    0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null,
                    labelLarge, composer, 54, 0, 65016);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Arity 3 matches the item scope, composer and changed parameters of invoke.
     */
    EmptyRecentActivityText() {
        super(3);
    }
}
