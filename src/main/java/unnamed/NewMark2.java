/*
 * Value object around one long id whose equality and hash depend only on that id, and whose text
 * form reads NewMark(bvId=…).
 */
package unnamed;

public final class NewMark2 implements ValueMarker {
   public final long bvId;

    public NewMark2(long bvId) {
        this.bvId = bvId;
    }

   @Override
   public final boolean equals(Object that) {
       return this == that || that instanceof NewMark2 && this.bvId == ((NewMark2) that).bvId;
   }

   @Override
   public final int hashCode() {
       return Long.hashCode(this.bvId);
    }

   @Override
   public final String toString() {
       return DataClassHelpers.wrapLong(this.bvId, "NewMark(bvId=", ")");
    }
}
