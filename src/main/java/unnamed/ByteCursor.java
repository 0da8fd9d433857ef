/*
 * Holds a mode, a position and an offset. toString prints only the position when mode is 3 and
 * otherwise falls back to Object.toString.
 */
package unnamed;

import android.view.View;

public final class ByteCursor {
    public int mode;
    public int position;
    public int offset;

    /**
     * Starts in mode 3 with position 0 and rejects a negative offset with
     * ArrayIndexOutOfBoundsException.
     */
    public ByteCursor(int offset) {
        super();
        mode = 3;
        if (offset < 0) {
            throw new ArrayIndexOutOfBoundsException("negative offset");
        } else {
            this.offset = offset;
        }
    }

    /**
     * Sets all three fields directly, with no check on the offset.
     */
    public ByteCursor(int param1, int param2, int param3) {
        super();
        mode = param3;
        this.position = param1;
        this.offset = param2;
    }

    /**
     * Validates the offset first. write then records size as the position before passing data,
     * offset and size to Painter.copyBytes.
     */
    public ByteCursor(byte[] bytes, int offset, int size) {
        this(offset);
        write(bytes, size);
    }

    public ByteCursor(int i, byte b) {
        super();
        mode = i;
    }

    public void write(byte[] data, int size) {
        this.position = size;
        Painter.copyBytes(data, offset, size);
    }

    // Records the left and top edges of the holder's view.
    public void updateBounds(f18 holder) {
        View view = holder.a;
        position = view.getLeft();
        view.getRight();
        offset = view.getTop();
        view.getBottom();
    }



    @Override
    public String toString() {
        switch (mode) {
            case 3:
                return String.valueOf(position);
                default:
                    return super.toString();
        }
    }
}
