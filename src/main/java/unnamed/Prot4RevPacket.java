/*
 * Record of packet type 431 that carries one options field, written as a single short.
 */
package unnamed;

public final class Prot4RevPacket extends RecordBase
{
    public static final BitMask OPTIONS_TYPE = BitMaskFactory.of( 1 );
    public int options;

    public Prot4RevPacket(int arr) {
        super(arr);
    }

    @Override
    public final int getPayloadLength()
    {
        // Matches the two bytes that write emits through writeShort, so the two must change
        // together.
        return 2;
    }

    @Override
    public final short getPacketType()
    {
        return (short)431;
    }

    @Override
    public final void write(DataWriter data) {
        data.writeShort(options);
    }

    @Override
    public final String toString()
    {
        // Renders options in hex between bracketed start and end markers, one field per line.
        StringBuffer buffer = new StringBuffer();

        buffer.append("[PROT4REV]\n");
        buffer.append("    .options = ").append(HexFormatter.toHex(2, options)).append("\n");
        buffer.append("[/PROT4REV]\n");
        return buffer.toString();
    }

}
