package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

/**
 * Calls host.y.l() for a Configuration when kind is 0, or for an Intent under any other kind. The
 * value is only cast, so a value of the wrong type throws ClassCastException before the call.
 */
public final class RefreshConsumer implements ValueConsumer {
   public final int kind;
   public final ComposeBaseActivity host;

   public RefreshConsumer(ComposeBaseActivity host, int kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final void accept(Object value) {
      switch (this.kind) {
         case 0:
            Configuration configuration = (Configuration)value;
            this.host.y.l();
            break;
         default:
            Intent intent = (Intent)value;
            this.host.y.l();
      }

   }
}
