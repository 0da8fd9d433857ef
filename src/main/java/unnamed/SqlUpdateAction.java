/*
 * Runs one prepared statement against the Connection given to invoke. The string in tableName is
 * prepared as the SQL, rowId is bound to parameter 1, and each element of values is bound to
 * parameters 2, 3 and so on. The statement is then stepped once and closed. Kind 2 binds the
 * values as text, while every other kind binds them as longs. Any throwable from this work reaches
 * the caller unchanged.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SqlUpdateAction implements Function1 {
   public final int kind;
   public final String tableName;
   public final long rowId;
   public final List values;

   public SqlUpdateAction(String tableName, long rowId, List values, int kind) {
      this.kind = kind;
      this.tableName = tableName;
      this.rowId = rowId;
      this.values = values;
   }

   @Override
   public final Object invoke(Object input) {
      try {
         int kind = this.kind;
         // Parameter 1 holds the row id, so list elements start at 2. For rowId 42 and values [5,
         // 9], parameters 1, 2 and 3 receive 42, 5 and 9.
         int index = 2;
         UnitValue result;
         List boundValues;
         long boundRowId;
         String sql;
         Connection connection;
         switch (kind) {
            case 0:
               result = UnitValue.INSTANCE;
               boundValues = this.values;
               boundRowId = this.rowId;
               sql = this.tableName;
               connection = (Connection)input;
               break;
            case 1:
               result = UnitValue.INSTANCE;
               boundValues = this.values;
               boundRowId = this.rowId;
               sql = this.tableName;
               connection = (Connection)input;
               break;
            case 2:
               result = UnitValue.INSTANCE;
               List texts = this.values;
               long textRowId = this.rowId;
               String textSql = this.tableName;
               Connection textConnection = (Connection)input;
               textConnection.getClass();
               SqlStatement textStatement = textConnection.e0(textSql);

               try {
                  textStatement.bindLong(1, textRowId);
                  Iterator textIterator = ((Iterable)texts).iterator();

                  while(textIterator.hasNext()) {
                     // Every element must be a String here. Any other type fails the cast, and the
                     // finally block still closes the statement.
                     String text = (String)textIterator.next();
                     textStatement.bindText(index, text);
                     index++;
                  }

                  textStatement.step();
               } finally {
                  textStatement.close();
               }

               // Case 2 returns here, so it never reaches the numeric binding path below.
               return result;
            case 3:
               result = UnitValue.INSTANCE;
               boundValues = this.values;
               boundRowId = this.rowId;
               sql = this.tableName;
               connection = (Connection)input;
               break;
            default:
               result = UnitValue.INSTANCE;
               boundValues = this.values;
               boundRowId = this.rowId;
               sql = this.tableName;
               connection = (Connection)input;
         }

         connection.getClass();
         SqlStatement statement = connection.e0(sql);

         try {
            statement.bindLong(1, boundRowId);
            Iterator iterator = ((Iterable)boundValues).iterator();

            while(iterator.hasNext()) {
               // Elements may be any Number and are narrowed with longValue, so a Double 2.9 binds
               // as 2. A null element throws NullPointerException, and the statement is still
               // closed.
               long value = ((Number)iterator.next()).longValue();
               statement.bindLong(index, value);
               index++;
            }

            statement.step();
         } finally {
            statement.close();
         }

         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Type erasure makes this cast unchecked, so the same throwable object, with its stack
      // trace, leaves invoke without being wrapped.
      throw (T)thrown;
   }
}
