/*
 * Runnable that copies one icon button's content description into that button's tooltip.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class ContentDescriptionRunnable implements RunnableAction {
    /**
     * 0 selects statusIconButton; every other value goes to the default branch and endIconButton.
     */
    public final int mode;
    /**
     * Owner layout; its buttons are read when run executes, not when this object is constructed.
     */
    public final IconButtonLayout owner;

    public ContentDescriptionRunnable(IconButtonLayout owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    // Refreshes the tooltip of one icon button from its content description.
    @Override
    public final void run() {
        int mode = this.mode;
        IconButtonLayout owner = this.owner;
        switch (mode) {
            case 0: {
                CheckableImageButton c = owner.statusIconButton;
                CoroutineLauncherIo.setTooltipText(c, c.getContentDescription());
                return;
            }
            default: {
                CheckableImageButton g = owner.endIconButton;
                CoroutineLauncherIo.setTooltipText(g, g.getContentDescription());
                return;
            }
        }
    }
}
