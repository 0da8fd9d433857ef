/*
 * Holds a message schema with its info string and object table. The constructor decodes a flags
 * int from the leading chars of info, and getSyntax reads those flags.
 */
package unnamed;

public final class ProtoMessageInfo {
   public final MessageSchema schema;
   public final String info;
   public final Object[] objects;
   public final int flags;

   public ProtoMessageInfo(DefaultMessage schema, String info, Object[] objects) {
      this.schema = schema;
      this.info = info;
      this.objects = objects;
      // Chars at or above U+D800 carry the flags in 13-bit chunks, ended by a smaller char.
      char ch = info.charAt(0);
      int value = ch;
      if(ch >= '\ud800') {
         value = ch & 8191;
         ch = 13;

         char next;
         for(int index = 1; (next = info.charAt(index)) >= '\ud800'; ++index) {
            value |= (next & 8191) << ch;
            ch += 13;
         }

         // For example, the chars U+E001 then U+0002 give 1 from the first and 2 << 13 = 16384
         // from the second, so flags = 16385.
         value |= next << ch;
      }

      this.flags = value;
   }

   public final ProtoSyntax getSyntax() {
      int flags = this.flags;
      // Bit 1 takes priority and means PROTO2. Otherwise bit 4 means EDITIONS, and with neither
      // bit set the syntax is PROTO3. So flags 5 gives PROTO2.
      return (flags & 1) != 0?ProtoSyntax.PROTO2:((flags & 4) == 4?ProtoSyntax.EDITIONS:ProtoSyntax.PROTO3);
   }
}
