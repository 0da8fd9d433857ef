/*
 * Callback run with a database connection. It bulk-inserts the captured item list into one of the
 * owner's three stores, chosen by kind.
 */
package unnamed;

import java.util.ArrayList;

// Inserts the captured items into one of the owner's stores on the given connection.
public final class DispatchLambda4 implements UnaryFunction {
   public final int kind;
   public final VideoRecordLoader owner;
   public final ArrayList items;

   public DispatchLambda4(VideoRecordLoader owner, ArrayList items, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.items = items;
   }

   @Override
   public final Object invoke(Object value) {
      // Kind 0 writes to followedStore, kind 1 to queryBuffer, and any other value to videoStore.
      switch (this.kind) {
         case 0: {
            DbConnection connection = (DbConnection)value;
            // A null connection throws here, before any store is touched.
            connection.getClass();
            this.owner.followedStore.insertAll(connection, this.items);
            return UnitValue.INSTANCE;
         }
         case 1: {
            DbConnection connection = (DbConnection)value;
            connection.getClass();
            this.owner.queryBuffer.insertAll(connection, this.items);
            return UnitValue.INSTANCE;
         }
         default: {
            DbConnection connection = (DbConnection)value;
            connection.getClass();
            this.owner.videoStore.insertAll(connection, this.items);
            return UnitValue.INSTANCE;
         }
      }
   }
}
