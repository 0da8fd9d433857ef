/*
 * Decides during composition whether a text layout can be prepared ahead of time and, if so,
 * submits a TextLayoutRunnable to an Executor read from the executorLocal composition local.
 * canRunConcurrently gates this on OS level, text length and core count, caching the core-count
 * answer in a static field shared by all callers.
 */
package unnamed;

import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class AsyncTextLayout {
    public static final ThemeKey executorLocal;
    public static Boolean cachedConcurrencyCheck;

    static {
        DefaultProvider provider = new DefaultProvider(8);
        executorLocal = new ThemeKey(provider);
    }

    // Hands the text layout to the provided executor when one is present and the text qualifies.
    public static void prepareLayout(Rect2 content, EpisodeOptions style, TextLayoutListener listener, List placeholders, UiComposer composer) {
        Executor executor = (Executor) composer.consume(AsyncTextLayout.executorLocal);

        if (executor != null && canRunConcurrently(content.text.length())) {
            // Each branch opens a group with its own key, and the single endGroup after the branch
            // closes whichever was opened, so the composer can tell the two paths apart.
            composer.startGroup(-518737659);

            LayoutDirectionValue direction = (LayoutDirectionValue) composer.consume(LocalsHolder.layoutDirection);
            DensityValue density = (DensityValue) composer.consume(LocalsHolder.density);

            try {
                executor.execute(new TextLayoutRunnable(style, direction, placeholders, content, density, listener));
            } catch (RejectedExecutionException rejectedExecutionException) {
                // A refused task just means no layout is prepared ahead of time.
            }
        } else {
            composer.startGroup(-517090505);
        }
        composer.endGroup(false);
    }

    public static boolean canRunConcurrently(int length) {
        // Examples: length 7 or 1000 returns false, while length 500 on API 28 or later goes on to
        // the core check.
        if (Build.VERSION.SDK_INT < 28 || length < 8 || length >= 1000) {
            return false;
        }

        if (cachedConcurrencyCheck == null) {
            // The processor count is read on the first qualifying call and reused after that.
            boolean available = Runtime.getRuntime().availableProcessors() >= 4;
            cachedConcurrencyCheck = Boolean.valueOf(available);
        }

        return cachedConcurrencyCheck.booleanValue();
    }
}
