/*
 * Clickable text span that, when tapped, asks its provider node to perform the stored action id.
 * It passes this span's id in a new Bundle so the action can tell which span was clicked.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickSpan extends ClickableSpan {
   public final int spanId;
   public final ProviderNode provider;
   public final int actionId;

   public AccessibilityClickSpan(int spanId, ProviderNode provider, int actionId) {
      this.spanId = spanId;
      this.provider = provider;
      this.actionId = actionId;
   }

   @Override
   public final void onClick(View view) {
      Bundle arguments = new Bundle();
      // The id travels under this fixed key, and it is the only entry in the arguments.
      arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
      ProviderNode node = this.provider;
      int action = this.actionId;
      node.a.performAction(action, arguments);
   }
}
