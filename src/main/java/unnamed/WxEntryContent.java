/*
 * Compose content for WXEntryActivity, dispatched on kind. Kind 0 wraps a kind-1 instance in a
 * composable lambda and runs it through EffectRunner. Any other kind reads the activity's
 * AuthViewModel and shows ShowAnimatedBox with a remembered WxEntryCallback. Both branches skip to
 * the group end when the change flags allow.
 */
package unnamed;

import com.tornevia.android.bookbox.wxapi.WXEntryActivity;

public final class WxEntryContent implements TwoArgFunction {
    public final WXEntryActivity activity;
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object flagsObj) {
        WXEntryActivity wXEntryActivity = this.activity;
        Composer composer = (Composer) obj;
        int flags = (Integer) flagsObj;
        switch (this.kind) {
            case 0:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The kind-1 instance is built around the same activity, so the inner content
                    // reads the same view model.
                    EffectRunner.run(null, ComposableFactory.create(254517463, new WxEntryContent(wXEntryActivity, 1), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    AuthViewModel authViewModel = (AuthViewModel) wXEntryActivity.wxAuthViewModel.getValue();
                    // The callback is rebuilt only when the activity instance changed or nothing
                    // is stored yet (the empty sentinel). Otherwise ShowAnimatedBox receives the
                    // same callback object on every recomposition.
                    boolean changed = composer.changed(wXEntryActivity);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposeDefaults2.empty) {
                        remembered = new WxEntryCallback(wXEntryActivity, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeUtils5.ShowAnimatedBox(authViewModel, (ActionCallback2) remembered, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }

    public WxEntryContent(WXEntryActivity wXEntryActivity, int kind) {
        this.kind = kind;
        this.activity = wXEntryActivity;
    }
}
