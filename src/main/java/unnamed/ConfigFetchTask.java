/*
 * Runs in the background to fetch a config response and apply its body to the shared
 * DynamicConfig. It then stores the config's JSON under a fixed preference key and records an
 * event tagged with flag and count.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class ConfigFetchTask implements Runnable {
    public final DynamicConfig config;
    public final Callback callback;
    public final Context context;
    public final boolean flag;
    public final int count;

    public ConfigFetchTask(DynamicConfig config, Callback callback, Context context, boolean flag, int count) {
        this.config = config;
        this.callback = callback;
        this.context = context;
        this.flag = flag;
        this.count = count;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DynamicConfig config = this.config;
        Callback callback = this.callback;
        Context context = this.context;
        // Any throwable from the request or from apply is logged and swallowed, so run never
        // rethrows to its executor.
        try {
            ConfigResponse response = new ConfigRequest(1).fetch(callback, context, "");
            // A null response skips applying, storing and recording alike.
            if (response != null) {
                DynamicConfig.apply(config, callback, response.body);
                // Serialization or storage exceptions are caught here, so the record call below
                // still runs.
                try {
                    JSONObject json = config.toJson();
                    Context appContext = ContextHolder.getInstance().context;
                    Preferences.putString(null, appContext, "alipay_cashier_dynamic_config", json.toString());
                } catch (Exception e) {
                    Logger2.log(e);
                }
                SlotUtilsKt.record(callback, "offcfg|" + this.flag + '|' + this.count);
            }
        } catch (Throwable th) {
            Logger2.log(th);
        }
    }
}
