/*
 * Holds a default message instance, an info string and an object array. The flags integer is
 * decoded once from the info string's leading chars in the constructor, and getSyntax reads its
 * bits.
 */
package unnamed;

public final class RawMessageInfo {
    public final ProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(GeneratedProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // The flags are packed into the leading chars, 13 bits per char at or above 0xD800.
        char first = info.charAt(0);
        // A first char below 0xD800 is the whole value, e.g. 'A' gives flags 65.
        if (first < 55296) {
            this.flags = first;
            return;
        }
        // Keeps the low 13 bits; later chars fill higher 13-bit groups, e.g. 0xE001 then 5 gives 1
        // | 5 << 13 = 40961.
        int value = first & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int next = index + 1;
            char current = info.charAt(index);
            if (current < 55296) {
                this.flags = value | (current << shift);
                return;
            }
            value |= (current & 8191) << shift;
            shift += 13;
            index = next;
        }
    }

    public final Syntax getSyntax() {
        int flags = this.flags;
        // Bit 1 wins over bit 4: flags 5 gives PROTO2, 4 gives EDITIONS, 0 gives PROTO3.
        return (flags & 1) != 0 ? Syntax.PROTO2 : (flags & 4) == 4 ? Syntax.EDITIONS : Syntax.PROTO3;
    }
}
