/*
 * Stands for several spreadsheet option records, each holding a single short value, with
 * recordType picking which one. getSid, getDataSize, serialize, toString and clone all switch on
 * recordType. Their default branches cover every type not listed, such as 11. getDataSize reports
 * the byte count that serialize writes for the same type.
 */
package unnamed;

public final class WorkbookOptionRecord extends Record {
   /**
    * Selects the record kind for every method. Values outside 0 to 10 share the default branches,
    * for example sid 95 and the SAVERECALC text.
    */
   public final int recordType;
   /**
    * Not set by the constructor, so it stays 0 until assigned.
    */
   public short value;

   public WorkbookOptionRecord(int recordType) {
      super(1);
      this.recordType = recordType;
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      WorkbookOptionRecord copy;
      switch(this.recordType) {
         case 1:
            copy = new WorkbookOptionRecord(1);
            copy.value = this.value;
            break;
         case 2:
            copy = new WorkbookOptionRecord(2);
            copy.value = this.value;
            break;
         case 4:
            copy = new WorkbookOptionRecord(4);
            copy.value = this.value;
            break;
         case 5:
            copy = new WorkbookOptionRecord(5);
            copy.value = this.value;
            break;
         case 6:
            copy = new WorkbookOptionRecord(6);
            copy.value = this.value;
            break;
         case 8:
            copy = new WorkbookOptionRecord(8);
            copy.value = this.value;
            break;
         case 9:
            copy = new WorkbookOptionRecord(9);
            copy.value = this.value;
            break;
         case 10:
            copy = new WorkbookOptionRecord(10);
            copy.value = this.value;
            break;
         case 11:
            copy = new WorkbookOptionRecord(11);
            copy.value = this.value;
            break;
         default:
            return super.clone();
      }

      return copy;
   }

   @Override
   public final int getDataSize() {
      switch(this.recordType) {
         case 0:
            return 4;
         case 1:
            return 2;
         case 2:
            return 2;
         case 3:
            return 4;
         case 4:
            return 4;
         case 5:
            return 2;
         case 6:
            return 2;
         case 7:
            return 2;
         case 8:
            return 2;
         case 9:
            return 2;
         case 10:
            return 2;
         default:
            return 2;
      }
   }

   @Override
   public final short getSid() {
      switch(this.recordType) {
         case 0:
            return 430;
         case 1:
            return 12;
         case 2:
            return 13;
         case 3:
            return 140;
         case 4:
            return 549;
         case 5:
            return 130;
         case 6:
            return 131;
         case 7:
            return 14;
         case 8:
            return 43;
         case 9:
            return 42;
         case 10:
            return 15;
         default:
            return 95;
      }
   }

   @Override
   public final void serialize(RecordOutput out) {
      switch(this.recordType) {
         case 0:
            // The value comes first here, followed by the constant 1025.
            out.writeShort(this.value);
            out.writeShort(1025);
            break;
         case 1:
            out.writeShort(this.value);
            break;
         case 2:
            out.writeShort(this.value);
            break;
         case 3:
            // The constant 1 is written before the value.
            out.writeShort(1);
            out.writeShort(this.value);
            break;
         case 4:
            // The constant 0 is written before the value.
            out.writeShort(0);
            out.writeShort(this.value);
            break;
         case 5:
            out.writeShort(this.value);
            break;
         case 6:
            out.writeShort(this.value);
            break;
         case 7:
            out.writeShort(this.value);
            break;
         case 8:
            out.writeShort(this.value);
            break;
         case 9:
            out.writeShort(this.value);
            break;
         case 10:
            out.writeShort(this.value);
            break;
         default:
            out.writeShort(this.value);
      }

   }

   @Override
   public final String toString() {
      boolean trueValue = true;
      StringBuffer buffer;
      switch(this.recordType) {
         case 0:
            buffer = new StringBuffer();
            buffer.append(WorkbookOptionRecord.class.getName()).append(" [SUPBOOK ").append("Internal References  nSheets= ").append(this.value).append("]");
            return buffer.toString();
         case 1:
            buffer = new StringBuffer();
            // Integer.toHexString sign-extends the short, so 10 prints "a" but -1 prints
            // "ffffffff".
            buffer.append("[CALCCOUNT]").append("\n").append("    .iterations     = ").append(Integer.toHexString(this.value)).append("\n").append("[/CALCCOUNT]").append("\n");
            return buffer.toString();
         case 2:
            buffer = new StringBuffer();
            buffer.append("[CALCMODE]").append("\n").append("    .calcmode       = ").append(Integer.toHexString(this.value)).append("\n").append("[/CALCMODE]").append("\n");
            return buffer.toString();
         case 3:
            buffer = new StringBuffer();
            buffer.append("[COUNTRY]").append("\n").append("    .defaultcountry  = ");
            // The default-country field is filled by appendHex with the constant 1, the same
            // constant serialize writes first for this type.
            StringUtils.appendHex(1, buffer, "\n    .currentcountry  = ");
            buffer.append(Integer.toHexString(this.value)).append("\n").append("[/COUNTRY]").append("\n");
            return buffer.toString();
         case 4:
            buffer = new StringBuffer();
            buffer.append("[DEFAULTROWHEIGHT]").append("\n").append("    .optionflags    = ");
            // appendHex gets the constant 0 that serialize writes ahead of the value for this
            // type.
            StringUtils.appendHex(0, buffer, "\n    .rowheight      = ");
            buffer.append(Integer.toHexString(this.value)).append("\n").append("[/DEFAULTROWHEIGHT]").append("\n");
            return buffer.toString();
         case 5:
            buffer = new StringBuffer();
            buffer.append("[GRIDSET]").append("\n").append("    .gridset        = ");
            boolean flag;
            // Any value other than 1, including 2 or -1, prints false.
            if (this.value == 1) {
               flag = true;
            } else {
               flag = false;
            }

            buffer.append(flag).append("\n").append("[/GRIDSET]").append("\n");
            return buffer.toString();
         case 6:
            buffer = new StringBuffer();
            buffer.append("[HCENTER]").append("\n").append("    .hcenter        = ");
            boolean centered;
            if (this.value == 1) {
               centered = true;
            } else {
               centered = false;
            }

            buffer.append(centered).append("\n").append("[/HCENTER]").append("\n");
            return buffer.toString();
         case 7:
            buffer = new StringBuffer();
            buffer.append("[PRECISION]").append("\n").append("    .precision       = ");
            if (this.value == 1) {
               // flag is reused from the GRIDSET branch, and trueValue is always true, so this
               // behaves like the other boolean cases.
               flag = trueValue;
            } else {
               flag = false;
            }

            buffer.append(flag).append("\n").append("[/PRECISION]").append("\n");
            return buffer.toString();
         case 8:
            buffer = new StringBuffer();
            buffer.append("[PRINTGRIDLINES]").append("\n").append("    .printgridlines = ");
            if (this.value == 1) {
               flag = trueValue;
            } else {
               flag = false;
            }

            buffer.append(flag).append("\n").append("[/PRINTGRIDLINES]").append("\n");
            return buffer.toString();
         case 9:
            buffer = new StringBuffer();
            buffer.append("[PRINTHEADERS]").append("\n").append("    .printheaders   = ");
            if (this.value == 1) {
               flag = trueValue;
            } else {
               flag = false;
            }

            buffer.append(flag).append("\n").append("[/PRINTHEADERS]").append("\n");
            return buffer.toString();
         case 10:
            buffer = new StringBuffer();
            buffer.append("[REFMODE]").append("\n").append("    .mode           = ").append(Integer.toHexString(this.value)).append("\n").append("[/REFMODE]").append("\n");
            return buffer.toString();
         default:
            buffer = new StringBuffer();
            // Reached by type 11 and every other unlisted type.
            buffer.append("[SAVERECALC]").append("\n").append("    .recalc         = ");
            if (this.value == 1) {
               flag = trueValue;
            } else {
               flag = false;
            }

            buffer.append(flag).append("\n").append("[/SAVERECALC]").append("\n");
            return buffer.toString();
      }
   }
}
