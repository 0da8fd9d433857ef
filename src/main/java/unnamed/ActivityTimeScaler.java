/*
 * Scales a clock's time by a configured factor for as long as this lifecycle callback is
 * registered. register adds the callback to the application and multiplies the clock time by the
 * factor. unregister removes the callback and divides the time back. onActivityStarted calls
 * unregister, so the next activity start undoes a register. A factor of exactly 1.0 turns both
 * calls into no-ops.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityTimeScaler implements Application.ActivityLifecycleCallbacks {

    /**
     * Holds a weak reference to the TimerHost whose clock is scaled; release() is called once that
     * target has been collected.
     */
    public final AnimationHolder holder;

    /**
     * Read once at construction from the host options' extras; a missing entry gives 1.0, and a
     * value that is not a Number throws ClassCastException.
     */
    public final double scaleFactor;

    public ActivityTimeScaler(AnimationHolder animationHolder, TimerHost timerHost) {
        this.holder = animationHolder;
        HostOptions options = timerHost.options;
        ConfigKey defaultKey = ConfigKeys.DEFAULT_KEY;
        ConfigValues configValues = options.defaults.extras;
        Object obj = configValues.entries.get(ConfigKeys.SCALE_FACTOR);
        if (obj == null) {
            obj = Double.valueOf(1.0d);
        }
        this.scaleFactor = ((Number) obj).doubleValue();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Passing the activity is enough here, because unregister only uses its application
        // context.
        unregister(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    public final void register(Context context) {
        double factor = this.scaleFactor;
        if (factor != 1.0d) {
            Context applicationContext = context.getApplicationContext();
            // getClass() acts as a null check, so a null application context throws
            // NullPointerException before the cast to Application.
            applicationContext.getClass();
            ((Application) applicationContext).registerActivityLifecycleCallbacks(this);
            AnimationHolder animationHolder = this.holder;
            // The callback is already registered when the target is found collected; in that case
            // the holder is released and the clock is left as it is.
            TimerHost timerHost = (TimerHost) ((WeakReference) animationHolder.targetRef).get();
            if (timerHost == null) {
                animationHolder.release();
                return;
            }
            ClockSource clock = timerHost.getClock();
            if (clock != null) {
                long time;
                synchronized (clock.lock) {
                    time = clock.state.time;
                }
                // The product is truncated to long: with factor 1.5 and time 1001 the clock is set
                // to 1501, not 1501.5.
                clock.setTime((long) (factor * time));
            }
        }
    }

    public final void unregister(Context context) {
        if (this.scaleFactor != 1.0d) {
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            ((Application) applicationContext).unregisterActivityLifecycleCallbacks(this);
            AnimationHolder animationHolder = this.holder;
            TimerHost timerHost = (TimerHost) ((WeakReference) animationHolder.targetRef).get();
            if (timerHost == null) {
                animationHolder.release();
                return;
            }
            ClockSource clock = timerHost.getClock();
            if (clock != null) {
                long time;
                synchronized (clock.lock) {
                    time = clock.state.time;
                }
                // The current time is divided by the factor to undo the scaling.
                clock.setTime((long) (time / this.scaleFactor));
            }
        }
    }
}
