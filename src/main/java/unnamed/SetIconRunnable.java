/*
 * Task that applies a stored drawable as a MaterialButton's icon when run; both kind values lead
 * to the same setIcon call.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

public final class SetIconRunnable implements Runnable {
    public final int kind;
    public final MaterialButton button;
    public final Drawable drawable;

    public SetIconRunnable(MaterialButton materialButton, Drawable drawable, int i) {
        this.kind = i;
        this.button = materialButton;
        this.drawable = drawable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                int[] iArr = MaterialButton.f0;
                // Runs on whatever thread executes the task, and view calls such as setIcon belong
                // on the UI thread.
                this.button.setIcon(this.drawable);
                return;
            default:
                int[] iArr2 = MaterialButton.f0;
                this.button.setIcon(this.drawable);
                return;
        }
    }
}
