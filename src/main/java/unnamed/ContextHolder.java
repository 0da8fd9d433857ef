/*
 * Holds a Context in one shared instance created on first request. getInstance uses the
 * no-argument constructor, so its context stays null until it is assigned, and getContextString
 * hands the context to ContextStrings.read.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public Context context;
    public static ContextHolder instance;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public ContextHolder() {}

    public static ContextHolder getInstance() {
        if (instance == null) {
            instance = new ContextHolder();
        }
        return instance;
    }

    public String getContextString() {
        return ContextStrings.read(null, context);
    }
}
