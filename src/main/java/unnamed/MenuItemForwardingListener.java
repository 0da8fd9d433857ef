/*
 * Touch-forwarding listener with two modes fixed by the constructor. Mode 0 wraps an
 * ActionMenuItemView and reaches its popup through the presenter of the item's popup callback.
 * Mode 1 wraps an OverflowButtonView and uses its presenter's overflow popup. All three overrides
 * switch on mode to find, show or hide the matching popup.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class MenuItemForwardingListener extends ForwardingTouchListener {
    public final int mode;
    public final View view;

    @Override
    public final ShowablePopup getPopup() {
        PopupHelper popupOptions;
        switch (mode) {
            case 0:
                ItemPopupCallback popupCallback;
                popupCallback = ((ActionMenuItemView) view).m;
                // Returns null when the view has no popup callback or its presenter has no
                // action-button popup.
                return (popupCallback == null || (popupOptions = ((PresenterPopupCallback) popupCallback).presenter.actionButtonPopup) == null) ? null : popupOptions.getPopup();
            default:
                popupOptions = ((OverflowButtonView) view).presenter.overflowPopup;
                return (popupOptions != null) ? popupOptions.getPopup() : null;
        }
    }

    @Override
    public final boolean showOverflowMenu() {
        switch (mode) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) view;
                MenuItemInvoker itemInvoker = actionMenuItemView.k;
                // Returns false if no invoker is set or invoking item h fails; otherwise returns
                // true only when the resulting popup exists and is showing.
                if (itemInvoker == null || !itemInvoker.invokeItem(actionMenuItemView.h)) {
                    return false;
                }
                ShowablePopup popup = getPopup();
                return popup != null && popup.isShowing();
            default:
                ((OverflowButtonView) view).presenter.showOverflowMenu();
                return true;
        }
    }

    @Override
    public boolean forceShowOverflow() {
        OverflowPresenter menuBuilder;
        switch (mode) {
            case 1:
                menuBuilder = ((OverflowButtonView) view).presenter;
                // While pendingOpen is set this returns false and leaves the menu alone; otherwise
                // it hides the overflow menu and returns true. Mode 0 defers to the superclass.
                if (menuBuilder.pendingOpen != null) {
                    return false;
                } else {
                    menuBuilder.hideOverflowMenu();
                    return true;
                }
            default:
                return super.forceShowOverflow();
        }
    }

    /**
     * The second argument goes to the superclass, while the first becomes view.
     */
    public MenuItemForwardingListener(OverflowButtonView toggleMenuItemView, OverflowButtonView actionMenuItemView) {
        super(actionMenuItemView);
        mode = 1;
        view = toggleMenuItemView;
    }

    public MenuItemForwardingListener(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        mode = 0;
        view = actionMenuItemView;
    }
}
