/*
 * Renders a media type as a text label in one of two ways chosen by mode, returning the shared
 * unit value. It passes 0 rather than 6 as the changed argument to g0a.b.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class MediaTypeLabel implements l44 {
  public final int mode;

  public final MediaType type;

  public MediaTypeLabel(MediaType type, int mode) {
    this.mode = mode;
    this.type = type;
  }

  @Override
  public final Object o(Object o, Object o1) {
    nra unit = nra.a;
    // Mode 0 shows the type's own text from c(), and any other mode shows a string resource.
    switch (mode) {
      case 0: {
        x54 composer = (x54) o;
        int changed = (Integer) o1;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
          g0a.b(this.type.c(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.R();
        }
        return unit;
      }
      default: {
        x54 composer = (x54) o;
        int changed = (Integer) o1;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
          // Only BOOK maps to R.string.book. VIDEO and every other type fall back to
          // R.string.video.
          g0a.b(DateParser.N(this.type == MediaType.BOOK ? R.string.book : R.string.video, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.R();
        }
        return unit;
      }
    }
  }
}
