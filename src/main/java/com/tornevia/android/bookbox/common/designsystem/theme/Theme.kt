package com.tornevia.android.bookbox.common.designsystem.theme

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import com.google.accompanist.themeadapter.material3.createMdc3Theme
import com.tornevia.android.bookbox.ThemingDelegate
import com.tornevia.android.bookbox.common.domain.model.ThemeBrand

/**
 * Light default android gradient.
 */
val LightAndroidGradientColors = GradientColors(container = DarkGreenGray95)

/**
 * Dark default android gradient.
 */
val DarkAndroidGradientColors = GradientColors(container = Color.Black)

/**
 * Light Android background theme.
 */
val LightAndroidBackgroundTheme = BackgroundTheme(color = DarkGreenGray95)

/**
 * Dark Android background theme.
 */
val DarkAndroidBackgroundTheme = BackgroundTheme(color = Color.Black)

/**
 * Default BookBox theme wrapper, built from the current context's MDC theme.
 * It also provides the BookBox specific colors for light and dark mode.
 */
@Composable
fun BbTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val layoutDirection = LocalLayoutDirection.current
    // Color theme for app specific elements not covered the base material theme
    val themeColors = when (AppCompatDelegate.getDefaultNightMode()) {
        // Only an explicit night mode picks the dark colors; follow-system and unspecified modes
        // fall through to the light defaults.
        AppCompatDelegate.MODE_NIGHT_YES -> {
            BbThemeColors(
                imageDefaultBackground = DarkImageDefaultBackground,
                quoteIcon = DarkQuoteIcon
            )
        }
        else -> {
            // Light theme colors, the default constructor contains the defaults for the light theme
            BbThemeColors()
        }
    }

    // Reads colors and type from the context's MDC3 theme attributes, so the Compose theme follows
    // the XML theme instead of being defined twice.
    val (colorScheme, typography) = createMdc3Theme(
        context = context,
        layoutDirection = layoutDirection
    )

    CompositionLocalProvider(
        LocalBbThemeColors provides themeColors,
    ) {
        MaterialTheme(
            colorScheme = colorScheme!!,
            typography = typography!!,
            content = content
        )
    }
}

/**
 * BookBox theme wrapper based on a [ThemeBrand].
 * The theme overlays of the brand are combined into a single theme, which is then
 * mapped into the MaterialTheme.
 */
@Composable
fun BbTheme(
    appThemeBrand: ThemeBrand,
    content: @Composable () -> Unit,
) {
    val currentContext = LocalContext.current
    val layoutDirection = LocalLayoutDirection.current

    // Regular brand themes
    val context =
        remember(appThemeBrand, currentContext) {
            // Wrapping starts from the current context, so any brand attribute the overlays leave
            // unset falls back to the activity theme.
            var wrappedContext = currentContext
            // Order matters: a later overlay overrides attributes set by an earlier one.
            ThemingDelegate.getThemeResIds(appThemeBrand).forEach { themeResId ->
                // Each theme overlay is applied on top of the previous one
                wrappedContext =
                    ContextThemeWrapper(
                        wrappedContext,
                        themeResId
                    )
            }
            wrappedContext
        }

    val (colorScheme, typography) = createMdc3Theme(
        context = context,
        layoutDirection = layoutDirection
    )

    // Unlike the other overload, no BbThemeColors are provided here, so readers get whatever
    // LocalBbThemeColors already holds.
    MaterialTheme(colorScheme = colorScheme!!, typography = typography!!, content = content)
}

/**
 * Dynamic color needs Android 12 (API 31, S) or later.
 */
fun supportsDynamicTheming() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
