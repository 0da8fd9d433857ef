/*
 * A four-argument callback that renders the stored content list through
 * ExcerptGroupContent.render, with a null first argument and 0 as the final argument. When
 * composer.O returns false, it calls composer.R instead of rendering. Both mode branches run
 * identical code, so mode does not change behaviour.
 */
package unnamed;

import java.util.List;

public final class GuardedContentLambda implements DetailWriter {
    public final int mode;
    public final List content;

    public GuardedContentLambda(int mode, List content) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object modifierArg, Object composerArg, Object changedArg) {
        UnitValue unit = UnitValue.INSTANCE;
        List content = this.content;
        ScopeHolder scope;
        ModifierHolder holder;
        Composer composer;
        int changed;
        switch (this.mode) {
            case 0:
                scope = (ScopeHolder) scopeArg;
                holder = (ModifierHolder) modifierArg;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                // These calls make a null scope or modifier holder throw NullPointerException,
                // although neither value is used afterwards.
                scope.getClass();
                holder.getClass();
                // The mask 129 keeps bits 0 and 7 of changed. For changed = 128, composer.O
                // receives 0 and false; for changed = 1, it receives 1 and true.
                if (composer.O(changed & 1, (changed & 129) != 128)) {
                    ExcerptGroupContent.render(null, content, composer, 0);
                } else {
                    composer.R();
                }

                return unit;
            default:
                scope = (ScopeHolder) scopeArg;
                holder = (ModifierHolder) modifierArg;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                scope.getClass();
                holder.getClass();
                if (composer.O(changed & 1, (changed & 129) != 128)) {
                    ExcerptGroupContent.render(null, content, composer, 0);
                } else {
                    composer.R();
                }

                return unit;
        }
    }
}
