/*
 * Navigation action to a book series that puts its id and name in a Bundle and reports
 * action_to_bookseries as its request code; equality compares both fields.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;

public final class ToBookseriesAction implements BundleProvider {
   public final long id;
   public final String name;

   public ToBookseriesAction(String name, long id) {
      // name must not be null: getClass throws NullPointerException here.
      name.getClass();
      this.id = id;
      this.name = name;
   }

   @Override
   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      bundle.putLong("id", this.id);
      bundle.putString("name", this.name);
      return bundle;
   }

   @Override
   public final int getRequestCode() {
      return R.id.action_to_bookseries;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      else if (other instanceof ToBookseriesAction) {
         if (this.id != ((ToBookseriesAction)other).id) {
            return false;
         }
         else if (!ComposeUtils.safeEquals(this.name, ((ToBookseriesAction)other).name)) {
            return false;
         }
         return true;
      }
      else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // For id 5 the id part is Long.hashCode(5) = 5, so the hash is 155 plus the name's hash.
      return Long.hashCode(this.id) * 31 + this.name.hashCode();
   }

   @Override
   public String toString() {
      return IntHashUtil.buildString(this.id, "ActionToBookseries(id=", ", name=", this.name).append(")").toString();
   }
}
