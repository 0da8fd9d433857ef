/*
 * Static wrappers that flag an accessibility node as a text entry key and enable TLS session
 * tickets on a socket.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.view.accessibility.AccessibilityNodeInfo;

import javax.net.ssl.SSLSocket;

public abstract class CompatHelper
{

    public static void markTextEntryKey(AccessibilityNodeInfo info)
    {
        info.setTextEntryKey(true);
    }

    public static void enableSessionTickets(SSLSocket socket)
    {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
