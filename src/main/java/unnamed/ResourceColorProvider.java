/*
 * Color source that holds an Android color resource id and resolves it against whatever Context is
 * passed in; two providers are equal and hash alike exactly when their ids match.
 */
package unnamed;

import android.content.Context;

public final class ResourceColorProvider implements ContentProvider {
    public final int resId;

    public ResourceColorProvider(int i) {
        this.resId = i;
    }

    @Override
    public final long resolve(Context context) {
        // The lookup runs on every call with nothing cached, and ColorUtils.fromArgb converts the
        // int colour into the long that is returned.
        return ColorUtils.fromArgb(ColorResolver.INSTANCE.getColor(context, this.resId));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResourceColorProvider) {
                ResourceColorProvider resourceColorProvider = (ResourceColorProvider) obj;
                if (this.resId == resourceColorProvider.resId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        return IntHashUtil.appendIntClose(new StringBuilder("ResourceColorProvider(resId="), this.resId, ')');
    }
}
