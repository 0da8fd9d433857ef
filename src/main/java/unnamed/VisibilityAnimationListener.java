/*
 * A lifecycle callback with two behaviours, fixed by which constructor runs. Mode 0, built from a
 * ViewHolder and a visibility value, records onStart and applies visibility changes on onStop and
 * end. Mode 1, built from an AnimatorHolder, reports the first stop to the holder's listener and
 * counts end calls. When the count equals the holder's animator count, it notifies the listener
 * and resets.
 */
package unnamed;

import java.util.ArrayList;

public final class VisibilityAnimationListener extends BaseLifecycleCallbacks {
    public final int mode;
    public final Object target;
    /**
     * In mode 0, count holds the visibility value to restore; in mode 1, it counts the end calls
     * since the last reset.
     */
    public int count;
    public boolean started;

    public VisibilityAnimationListener(AnimatorHolder holder) {
        this.mode = 1;
        super();
        this.target = holder;
        this.started = false;
        this.count = 0;
    }

    @Override
    public void onStart() {
        switch (this.mode) {
            case 0:
                // Only mode 0 records the start; mode 1 sets started itself in onStop.
                this.started = true;
                return;
            default:
        }
    }

    @Override
    public final void onStop() {
        Object target;
        switch (this.mode) {
            case 0:
                target = this.target;
                ((ViewHolder) target).a.setVisibility(0);
                return;
            default:
                // started guards the b() notification so that it fires once until end resets the
                // flag after the last animator.
                if (!this.started) {
                    target = this.target;
                    this.started = true;
                    AnimationListener listener = (AnimationListener) ((AnimatorHolder) target).listener;
                    if (listener != null) {
                        listener.b();
                    }
                }

        }
    }

    @Override
    public final void end() {
        switch (this.mode) {
            case 0:
                // The stored visibility is applied only if onStart was never seen, because in mode
                // 0 nothing resets started.
                if (!this.started) {
                    ((ViewHolder) this.target).a.setVisibility(this.count);
                }
                break;
            default:
                ++this.count;
                AnimatorHolder holder = (AnimatorHolder) this.target;
                int len = ((ArrayList) holder.animators).size();
                // With three animators, the third end call triggers c(), then clears count,
                // started and holder.running, so the next round starts fresh.
                if (this.count == len) {
                    AnimationListener listener = (AnimationListener) holder.listener;
                    if (listener != null) {
                        listener.c();
                    }

                    this.count = 0;
                    this.started = false;
                    holder.running = false;
                }
        }

    }

    public VisibilityAnimationListener(ViewHolder holder, int visibility) {
        this.mode = 0;
        super();
        this.target = holder;
        this.count = visibility;
        this.started = false;
    }
}
