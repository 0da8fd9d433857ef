/*
 * Runs one of three deferred actions chosen by kind, casting four untyped slots as each branch
 * needs. Kind 0 closes a menu and performs a submenu item's action, kind 1 animates a view and
 * then starts a ValueAnimator, and any other kind appends a statistics record, logging failures
 * instead of throwing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

public final class TaskRunnable implements Runnable
{
    public final int kind;

    public final Object fourth;
    public final Object third;
    public final Object second;
    public final Object first;

    public TaskRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind at 0 and fills the slots that branch 0 reads: the host goes to fourth, the menu
     * to first, the item to second and the callback to third.
     */
    public TaskRunnable(MenuPresenterHost menuPresenterHost, MenuBuilder m, MenuItemImpl menuItem, MenuCallback menuCallback)
    {
        kind = 0;
        fourth = menuPresenterHost;
        first = m;
        second = menuItem;
        third = menuCallback;
    }

    @Override
    public final void run()
    {
        int kind = this.kind;

        Object fourth = this.fourth;

        Object third = this.third;

        Object second = this.second;

        Object first = this.first;
        switch (kind)
        {
            case 0:
            {
                MenuPresenterHost this$0 = (MenuPresenterHost) fourth;
                MenuPresenter menuPresenter = (MenuPresenter) this$0.presenter;
                MenuItemImpl menuItem = (MenuItemImpl) second;
                MenuBuilder menuBuilder = (MenuBuilder) first;
                // shouldCloseImmediately is true only while close(false) runs and is reset right
                // after it. A null menu skips the close entirely.
                if (menuBuilder != null) {
                    menuPresenter.shouldCloseImmediately = true;
                    menuBuilder.menu.close(false);
                    menuPresenter.shouldCloseImmediately = false;
                }
                // Only an enabled item that has a submenu is performed, with flag 4 passed through
                // to the callback.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    MenuCallback menuCallback = (MenuCallback) third;
                    menuCallback.performItemAction(menuItem, null, 4);
                }
                return;
            }
            case 1:
                View view = (View) first;
                AnimationConfig anim = (AnimationConfig) second;
                Navigator navigator = (Navigator) third;
                // The view animation is set up before the animator starts, so it is already
                // configured when the first frame runs.
                ViewAnimationHelper.animate(view, anim, navigator);
                ((ValueAnimator)fourth).start();
                return;
            default:
            {
                // Catching Throwable also covers cast failures and a failed find, so this branch
                // never throws out of run.
                try {
                    Context context = (Context) first;
                    UseCase useCase = (UseCase) second;
                    String key = (String) third;
                    String useCaseName = (String) fourth;
                    ComposableHelpersKt.appendStatRecord(context, useCase.source.find(key), useCaseName);
                } catch (Throwable t) {
                    Logger2.logError(t);
                }
            }
        }
    }
}
