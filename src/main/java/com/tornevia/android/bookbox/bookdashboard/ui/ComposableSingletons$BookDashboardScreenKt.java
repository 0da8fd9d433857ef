/*
 * Keeps one shared composable wrapper for each of four grid item bodies: the empty recent activity
 * label and three section heads. Each static field is built once, when the class is initialised,
 * from an integer key and the matching singleton lambda object, so the wrappers are not rebuilt on
 * each use. The four getters reached through INSTANCE return whatever the static fields currently
 * hold.
 */
package com.tornevia.android.bookbox.bookdashboard.ui;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$BookDashboardScreenKt {
    public static final ComposableSingletons$BookDashboardScreenKt INSTANCE = new ComposableSingletons$BookDashboardScreenKt();
    /**
     * Key -558131374 equals the key EmptyRecentActivityText passes to traceEventStart; lambda_2,
     * lambda_3 and lambda_4 pair the same way with the progress, type and other heads.
     */
    public static Function3<LazyGridItemScope, Composer, Integer, Unit> lambda_1 = (Function3) ComposableLambdaKt.composableLambdaInstance(-558131374,
            false, EmptyRecentActivityText.INSTANCE);
    public static Function3<LazyGridItemScope, Composer, Integer, Unit> lambda_2 = (Function3) ComposableLambdaKt.composableLambdaInstance(158753574,
            false, ProgressSectionHead.INSTANCE);
    public static Function3<LazyGridItemScope, Composer, Integer, Unit> lambda_3 = (Function3) ComposableLambdaKt.composableLambdaInstance(1394433511,
            false, TypeSectionHead.INSTANCE);
    public static Function3<LazyGridItemScope, Composer, Integer, Unit> lambda_4 = (Function3) ComposableLambdaKt.composableLambdaInstance(-1664853848,
            false, OtherSectionHead.INSTANCE);

    public final Function3<LazyGridItemScope, Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function3<LazyGridItemScope, Composer, Integer, Unit> getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function3<LazyGridItemScope, Composer, Integer, Unit> getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function3<LazyGridItemScope, Composer, Integer, Unit> getLambda_4$app_release() {
        return lambda_4;
    }
}
