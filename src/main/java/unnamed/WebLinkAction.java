/*
 * Navigation action holding a web Uri. Two actions are equal when ComposeUtils.safeEquals matches
 * their Uris, the hash is the Uri's hash, and the text form is GotoWeb(uri=...).
 */
package unnamed;

import android.net.Uri;

public final class WebLinkAction implements GotoAction {
    public final Uri uri;

    public WebLinkAction(Uri uri) {
        this.uri = uri;
    }

    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WebLinkAction)) {
            return false;
        } else {
            WebLinkAction action = (WebLinkAction)other;
            if (!ComposeUtils.safeEquals(this.uri, action.uri)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = this.uri.hashCode();
        return result;
    }

    public String toString() {
        return "GotoWeb(uri=" + this.uri + ")";
    }
}
