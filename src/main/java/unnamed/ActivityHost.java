/*
 * Bundles an Activity with a name, an assignable presenter, and a MainHandler built on the main
 * looper that refers back to this host.
 */
package unnamed;

import android.app.Activity;
import android.os.Looper;

public final class ActivityHost {
  public ActivityPresenter presenter;
  public final MainHandler handler = new MainHandler(this, Looper.getMainLooper(), 2);
  public final Activity activity;
  public final String name;

  public ActivityHost(Activity activity, String name) {
    this.activity = activity;
    this.name = name;
  }
}
