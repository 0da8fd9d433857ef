/*
 * A bare Android view that runs its stored callback whenever the framework delivers a
 * configuration change to it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import java.util.Objects;

public final class ConfigChangeView extends View {

    public final ConfigChangeCallback onConfigChanged;

    public ConfigChangeView(ConfigChangeCallback onConfigChanged, Context context) {
        super(context);
        this.onConfigChanged = onConfigChanged;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // The callback takes no arguments, so the new configuration itself is not passed on.
        Objects.requireNonNull(configuration);
        onConfigChanged.run();
    }

}
