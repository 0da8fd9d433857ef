/*
 * Immutable holder for a list of models, a width and an extra store, with value equality based on
 * the list and the store.
 */
package unnamed;

import java.util.List;

public final class CartesianChartModel {
   public final List models;
   public final double width;
   public final ResultCallback2 extraStore;

   static {
      ResultCallback2 extraStore = ResultCallback2.DEFAULT;
      extraStore = ResultCallback2.DEFAULT;
      new CartesianChartModel(CollectionsHolder.INSTANCE, 0.0, extraStore);
   }

   public CartesianChartModel(List models, double width, ResultCallback2 extraStore) {
      super();
      this.models = models;
      this.width = width;
      this.extraStore = extraStore;
   }

   @Override
   public boolean equals(Object other) {
      // Equality uses only models and extraStore, so two instances that differ only in width, say
      // 0.0 and 10.0, are equal.
      if (this != other) {
         if (other instanceof CartesianChartModel) {
            CartesianChartModel model = (CartesianChartModel)other;
            if (this.models.equals(model.models) && ComposeUtils.areEqual(this.extraStore, model.extraStore)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Hashes models times 31 plus the store hash, the same two fields that equals compares.
      return this.models.hashCode() * 31 + this.extraStore.hashCode();
   }

   @Override
   public String toString() {
      return "CartesianChartModel(models=" + this.models + ", width=" + this.width + ", extraStore=" + this.extraStore + ")";
   }
}
