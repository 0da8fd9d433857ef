/*
 * Click action that opens url in an external viewer. invoke clears loadingState, then fires an
 * ACTION_VIEW intent through context and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class OpenUrlAction implements ComposeAction {
    public final Context context;
    public final MutableState loadingState;
    public final int mode;
    public final String url;

    /**
     * mode only selects the switch branch taken in invoke.
     */
    public OpenUrlAction(String url, Context context, MutableState mutableState, int i) {
        this.mode = i;
        this.url = url;
        this.context = context;
        this.loadingState = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.loadingState;
        Context context = this.context;
        String str = this.url;
        // Each case, including default, runs the same three steps, so the outcome does not depend
        // on mode.
        switch (i) {
            case 0:
                // The flag is cleared before the launch, so it is reset even when startActivity
                // throws.
                mutableState.setValue(false);
                try {
                    // Any launch failure, such as no installed app handling the link, is swallowed
                    // and the action still returns Unit.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                } catch (Exception e) {
                }
                return unit;
            case 1:
                mutableState.setValue(false);
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                } catch (Exception e2) {
                }
                return unit;
            case 2:
                mutableState.setValue(false);
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                } catch (Exception e3) {
                }
                return unit;
            default:
                mutableState.setValue(false);
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                } catch (Exception e4) {
                }
                return unit;
        }
    }
}
