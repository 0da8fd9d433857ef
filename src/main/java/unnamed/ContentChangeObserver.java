/*
 * Turns content-change notifications into channel messages: every onChange call sends the unit
 * value to listener, whatever its selfChange flag and uri.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final ChannelSender listener;

    public ContentChangeObserver(ChannelSender listener, Handler handler) {
        super(handler);
        this.listener = listener;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        listener.send(UnitValue.INSTANCE);
    }
}
