/*
 * Mutable holder for the parts of a notification under construction: lists of actions and persons,
 * text, extras, and flags on a Notification created in the constructor.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public final class NotificationBuilder {
  public final ArrayList actions;

  public CharSequence contentText;
  public CharSequence contentTitle;
  public Bundle extras;
  public boolean groupSummary;
  public final ArrayList invisibleActions;
  public final Notification notification;
  public final Context context;
  public PendingIntent contentIntent;
  public final ArrayList pendingActions;
  public final boolean showWhen;
  public final String channelId;
  public final boolean localOnly;
  public final ArrayList persons;

  public NotificationBuilder(Context context, String channelId) {
    this.actions = new ArrayList();
    this.persons = new ArrayList();
    this.pendingActions = new ArrayList();
    this.localOnly = true;
    Notification n = new Notification();
    this.notification = n;
    this.context = context;
    this.channelId = channelId;
    // The notification's when field starts at the construction time, in milliseconds.
    n.when = System.currentTimeMillis();
    n.audioStreamType = -1;
    this.invisibleActions = new ArrayList();
    this.showWhen = true;
  }

  public final void setFlag(int mask, boolean value) {
    // Sets or clears exactly the bits in mask; mask 0x10 with false clears only that bit.
    if (value)
      notification.flags |= mask;
    else
      notification.flags &= ~mask;
  }

  public static CharSequence limitLength(String str) {
    // Strings longer than 5120 characters are cut to their first 5120; shorter ones are returned
    // unchanged.
    if (str.length() > 5120) {
      return str.subSequence(0, 5120);
    }
    return str;
  }
}
