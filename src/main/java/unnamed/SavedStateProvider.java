/*
 * Saves state into a Bundle in one of two modes chosen by constructor. The activity mode (kind 0)
 * returns an empty bundle. The registry mode (kind 1) registers under a fixed key and writes its
 * set of entries as a list.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class SavedStateProvider implements StateSaver {
   public final int kind;
   public final Object payload;

   public SavedStateProvider(StateRegistry registry) {
      this.kind = 1;
      // The LinkedHashSet keeps insertion order, so the saved list keeps that order.
      this.payload = new LinkedHashSet<>();
      // Registers during construction, so the registry can call saveState from then on.
      registry.registerSavedState("androidx.savedstate.Restarter", this);
   }

   public SavedStateProvider(ComposeBaseActivity owner) {
      this.kind = 0;
      this.payload = owner;
   }

   @Override
   public final Bundle saveState() {
      int kind = this.kind;
      Object payload = this.payload;
      // Any kind other than 0 takes the default branch, which casts payload to LinkedHashSet.
      switch (kind) {
         case 0: {
            Bundle bundle = new Bundle();
            ((ComposeBaseActivity) payload).getComponent().getClass();
            return bundle;
         }
         default: {
            Bundle bundle = CardWidgets.createBundle(Arrays.copyOf(new IndexedPair[0], 0));
            // Writes the set's contents under "classes_to_restore", so an empty set saves an empty
            // list.
            BundleWriter.putValue(bundle, "classes_to_restore", CollectionUtils.toList((LinkedHashSet) payload));
            return bundle;
         }
      }
   }
}
