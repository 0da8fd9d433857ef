/*
 * Composable lambda body that captures a page, three callbacks, a motion spec, a flag, a chapter
 * list and a value callback. On each invocation it renders a surface aligned to fill the enclosing
 * scope. The surface takes its active state from the page and its callback from action. Its
 * content is a ComposeSurfaceContent built from the remaining captured values.
 */
package unnamed;

public final class ComposeSurfaceConfig implements ComposeLambda10 {
    public final ComposePage page;
    public final ActionCallback2 action;
    public final MotionSpec motionSpec;
    public final boolean flag;
    public final ActionCallback2 secondaryAction;
    public final ChapterList chapterList;
    public final ValueCallback valueCallback;
    public final ActionCallback2 tertiaryAction;

    public ComposeSurfaceConfig(ComposePage page, ActionCallback2 actionCallback2, MotionSpec motionSpec, boolean z, ActionCallback2 actionCallback22, ChapterList chapterList, ValueCallback valueCallback, ActionCallback2 actionCallback23) {
        this.page = page;
        this.action = actionCallback2;
        this.motionSpec = motionSpec;
        this.flag = z;
        this.secondaryAction = actionCallback22;
        this.chapterList = chapterList;
        this.valueCallback = valueCallback;
        this.tertiaryAction = actionCallback23;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // When the caller has not said whether the scope changed (both bits of 6 are clear), the
        // composer is asked: 4 marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The second argument is false only when changed & 19 equals 18, that is bits 2 and 16 set
        // and bit 1 clear; shouldExecute uses it together with bit 1 to choose between rendering
        // and skipping the group.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            UiModifier modifier = ModifierFactory.align(SizeModifiers.FILL_MAX, scope);
            ComposePage focusable = this.page;
            boolean isActive = focusable.isActive();
            ComposableLambda9 content = ComposableFactory.composableLambda(691550588, new ComposeSurfaceContent(this.motionSpec, this.flag, this.secondaryAction, focusable, this.chapterList, this.valueCallback, this.tertiaryAction, 1), composer);
            SurfaceKt.surface(isActive, this.action, modifier, null, null, null, false, 0.0F, content, composer, 100663296);
        } else {
            composer.skipToGroupEnd();
        }
        // The lambda produces no value, so it returns the unit instance.
        return UnitValue.INSTANCE;
    }
}
