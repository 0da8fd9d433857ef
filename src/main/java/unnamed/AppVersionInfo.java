/*
 * Holds a package name, version code and public key, and serializes them into a small JSON object
 * keyed pn, v and pk.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppVersionInfo {
    public final String packageName;
    public final String publicKey;
    public final int versionCode;

    public AppVersionInfo(String packageName, int versionCode, String publicKey) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.publicKey = publicKey;
    }

    /**
     * Returns null both for a null input and when JSONObject.put throws, after logging the error,
     * so callers must handle a null result.
     */
    public static JSONObject toJson(AppVersionInfo appVersionInfo) {
        if (appVersionInfo == null) {
            return null;
        }
        try {
            return new JSONObject().put("pn", appVersionInfo.packageName).put("v", appVersionInfo.versionCode).put("pk", appVersionInfo.publicKey);
        } catch (JSONException e) {
            Logger2.logError(e);
            return null;
        }
    }

    @Override
    public final String toString() {
        // String.valueOf turns a null JSON result into the text null instead of throwing.
        return String.valueOf(toJson(this));
    }
}
