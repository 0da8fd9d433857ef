/*
 * Exposes one inset type, selected by the id bitmask, as snapshot state. update copies the insets
 * and visibility for id out of a WindowInsetsCompat into two MutableValueHolder states. The edge
 * getters read the current Insets back and ignore density and layout direction. Equality and
 * hashCode use only id, so the label plays no part.
 */
package unnamed;

public final class InsetsValue implements InsetsProvider {
   public final int id;
   public final String label;
   public final MutableValueHolder insets;
   public final MutableValueHolder visible;

   @Override
   public int getTop(Density density) {
      return this.currentInsets().top;
   }

   @Override
   public int getRight(Density density, LayoutDirection layoutDirection) {
      return this.currentInsets().right;
   }

   @Override
   public int getBottom(Density density) {
      return this.currentInsets().bottom;
   }

   @Override
   public int getLeft(Density density, LayoutDirection layoutDirection) {
      return this.currentInsets().left;
   }

   public final Insets currentInsets() {
      return (Insets)this.insets.getValue();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof InsetsValue) {
            InsetsValue that = (InsetsValue)other;
            if (this.id == that.id) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   public final void setVisible(boolean visible) {
      this.visible.setValue(visible);
   }

   public final void update(WindowInsetsCompat insets, int type) {
      int id = this.id;
      // A type of 0 always updates. Any other type updates only when it shares a bit with id: with
      // id 2, type 3 updates and type 4 returns.
      if (type != 0 && (type & id) == 0) {
         return;
      }

      Insets current = insets.impl.getInsets(id);
      this.insets.setValue(current);
      this.setVisible(insets.impl.isVisible(id));
   }

   @Override
   public int hashCode() {
      return this.id;
   }

   @Override
   public String toString() {
      return String.valueOf(this.label) +
         '(' +
         this.currentInsets().left +
         ", " +
         this.currentInsets().top +
         ", " +
         this.currentInsets().right +
         ", " +
         this.currentInsets().bottom +
         ')';
   }

   public InsetsValue(int id, String label) {
      this.id = id;
      this.label = label;
      // Until the first update the insets are Insets.NONE and the value counts as visible.
      this.insets = ComposeUtils2.createSnapshotState(Insets.NONE);
      this.visible = ComposeUtils2.createSnapshotState(Boolean.TRUE);
   }
}
