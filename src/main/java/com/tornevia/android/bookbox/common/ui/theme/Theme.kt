package com.tornevia.android.bookbox.common.ui.theme

import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import com.google.accompanist.themeadapter.material3.createMdc3Theme
import com.tornevia.android.bookbox.ThemingDelegate
import com.tornevia.android.bookbox.common.domain.model.ThemeBrand

/**
 * The app's Compose theme for a [brand]: the brand's theme overlays are laid over the current
 * context and their Material 3 attributes become the MaterialTheme; the app's extended colors
 * follow the system's dark mode.
 */
@Composable
fun BbTheme(
    brand: ThemeBrand = ThemeBrand.DEFAULT,
    content: @Composable () -> Unit,
) {
    val currentContext = LocalContext.current
    val layoutDirection = LocalLayoutDirection.current
    // Rebuilt only when the brand or host context changes; each overlay wraps the previous one, so
    // a later theme id wins for an attribute both set.
    val context = remember(brand, currentContext) {
        var wrappedContext = currentContext
        ThemingDelegate.getThemeResIds(brand).forEach { themeResId ->
            wrappedContext = ContextThemeWrapper(wrappedContext, themeResId)
        }
        wrappedContext
    }
    // Read from the wrapped context, so the brand's overlays decide colors and type.
    val (colorScheme, typography) = createMdc3Theme(
        context = context,
        layoutDirection = layoutDirection
    )
    // Extended colors follow the system dark setting, not the brand's overlays.
    val extendedColors = if (isSystemInDarkTheme()) extendedDarkScheme else extendedLightScheme
    CompositionLocalProvider(LocalExtendedThemeColors provides extendedColors) {
        // The !! throws if the theme adapter returned no color scheme or typography.
        MaterialTheme(colorScheme = colorScheme!!, typography = typography!!, content = content)
    }
}
