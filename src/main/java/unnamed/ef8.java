/*
 * Iterates a ring buffer: c counts the elements left, starting from buffer.d, and d is the read
 * index, starting from buffer.c.
 */
package unnamed;

public final class ef8 extends d1 {
    public final ff8 e;
    public int c;
    public int d;

    public ef8(ff8 buffer) {
        this.e = buffer;
        c = buffer.d;
        d = buffer.c;
    }

    @Override
    public final void a() {
        int remaining = this.c;
        if (remaining == 0) {
            // No elements left: the iteration is done.
            this.a = 2;
            return;
        }
        ff8 buffer = this.e;
        Object[] elements = buffer.a;
        int index = this.d;
        b = elements[index];
        this.a = 1;
        // Wraps at capacity; with buffer.b 4 and d 3, the next read is index 0.
        this.d = (index + 1) % buffer.b;
        remaining--;
        this.c = remaining;
    }
}
