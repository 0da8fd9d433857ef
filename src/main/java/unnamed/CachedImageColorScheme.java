/*
 * Immutable record of a cached color scheme for one image url: seven named colors, each stored
 * next to an adjust counterpart, for fourteen ints in all. toColorScheme turns it into an
 * ImageColorScheme by passing every field through in declaration order. equals, hashCode and
 * toString cover the url and all fourteen ints, so two cached schemes count as equal only when
 * every value matches.
 */
package unnamed;

public final class CachedImageColorScheme {
  /**
   * Image url the scheme belongs to; equals compares it through AppUiUtils.safeEquals rather than
   * calling equals on it directly.
   */
  public final String url;

  /**
   * Each base color is followed by its adjust counterpart. The constructor, toColorScheme, equals,
   * hashCode and toString all walk the fields in this same pair order.
   */
  public final int dominant;
  public final int adjustDominant;
  public final int lightVibrant;
  public final int adjustLightVibrant;
  public final int vibrant;
  public final int adjustVibrant;
  public final int darkVibrant;
  public final int adjustDarkVibrant;
  public final int lightMuted;
  public final int adjustLightMuted;
  public final int muted;
  public final int adjustMuted;
  public final int darkMuted;
  public final int adjustDarkMuted;

  public CachedImageColorScheme(
      String url,
      int dominant,
      int adjustDominant,
      int lightVibrant,
      int adjustLightVibrant,
      int vibrant,
      int adjustVibrant,
      int darkVibrant,
      int adjustDarkVibrant,
      int lightMuted,
      int adjustLightMuted,
      int muted,
      int adjustMuted,
      int darkMuted,
      int adjustDarkMuted) {
    this.url = url;
    this.dominant = dominant;
    this.adjustDominant = adjustDominant;
    this.lightVibrant = lightVibrant;
    this.adjustLightVibrant = adjustLightVibrant;
    this.vibrant = vibrant;
    this.adjustVibrant = adjustVibrant;
    this.darkVibrant = darkVibrant;
    this.adjustDarkVibrant = adjustDarkVibrant;
    this.lightMuted = lightMuted;
    this.adjustLightMuted = adjustLightMuted;
    this.muted = muted;
    this.adjustMuted = adjustMuted;
    this.darkMuted = darkMuted;
    this.adjustDarkMuted = adjustDarkMuted;
  }

  /**
   * Arguments are positional, so their order must match the ImageColorScheme constructor. Swapping
   * two ints would still compile and would quietly mix up colors.
   */
  public ImageColorScheme toColorScheme() {
    return new ImageColorScheme(
        this.url,
        this.dominant,
        this.adjustDominant,
        this.lightVibrant,
        this.adjustLightVibrant,
        this.vibrant,
        this.adjustVibrant,
        this.darkVibrant,
        this.adjustDarkVibrant,
        this.lightMuted,
        this.adjustLightMuted,
        this.muted,
        this.adjustMuted,
        this.darkMuted,
        this.adjustDarkMuted);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CachedImageColorScheme)) return false;
    CachedImageColorScheme that = (CachedImageColorScheme) o;
    // The url is checked first, then each int in declaration order, returning false at the first
    // mismatch.
    if (!AppUiUtils.safeEquals(this.url, that.url)) return false;
    if (this.dominant != that.dominant) return false;
    if (this.adjustDominant != that.adjustDominant) return false;
    if (this.lightVibrant != that.lightVibrant) return false;
    if (this.adjustLightVibrant != that.adjustLightVibrant) return false;
    if (this.vibrant != that.vibrant) return false;
    if (this.adjustVibrant != that.adjustVibrant) return false;
    if (this.darkVibrant != that.darkVibrant) return false;
    if (this.adjustDarkVibrant != that.adjustDarkVibrant) return false;
    if (this.lightMuted != that.lightMuted) return false;
    if (this.adjustLightMuted != that.adjustLightMuted) return false;
    if (this.muted != that.muted) return false;
    if (this.adjustMuted != that.adjustMuted) return false;
    if (this.darkMuted != that.darkMuted) return false;
    if (this.adjustDarkMuted != that.adjustDarkMuted) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Standard fold with multiplier 31, starting from 0: each step multiplies the running value by
    // 31 and adds the next field's hash, so field order changes the result and overflow simply
    // wraps. Integer.hashCode of an int is the int itself; with only url hash h and dominant d the
    // value would be 31*h + d.
    int result = 0;
    result = 31 * result + this.url.hashCode();
    result = 31 * result + Integer.hashCode(this.dominant);
    result = 31 * result + Integer.hashCode(this.adjustDominant);
    result = 31 * result + Integer.hashCode(this.lightVibrant);
    result = 31 * result + Integer.hashCode(this.adjustLightVibrant);
    result = 31 * result + Integer.hashCode(this.vibrant);
    result = 31 * result + Integer.hashCode(this.adjustVibrant);
    result = 31 * result + Integer.hashCode(this.darkVibrant);
    result = 31 * result + Integer.hashCode(this.adjustDarkVibrant);
    result = 31 * result + Integer.hashCode(this.lightMuted);
    result = 31 * result + Integer.hashCode(this.adjustLightMuted);
    result = 31 * result + Integer.hashCode(this.muted);
    result = 31 * result + Integer.hashCode(this.adjustMuted);
    result = 31 * result + Integer.hashCode(this.darkMuted);
    result = 31 * result + Integer.hashCode(this.adjustDarkMuted);
    return result;
  }

  @Override
  public String toString() {
    // Builds CachedImageColorScheme(url=..., dominant=..., ...) with the ints in decimal. Fields
    // are separated by a comma and a space, and the last one is closed by a parenthesis instead.
    StringBuilder sb = new StringBuilder();
    sb.append("CachedImageColorScheme(");
    sb.append("url").append("=").append(this.url).append(", ");
    sb.append("dominant").append("=").append(this.dominant).append(", ");
    sb.append("adjustDominant").append("=").append(this.adjustDominant).append(", ");
    sb.append("lightVibrant").append("=").append(this.lightVibrant).append(", ");
    sb.append("adjustLightVibrant").append("=").append(this.adjustLightVibrant).append(", ");
    sb.append("vibrant").append("=").append(this.vibrant).append(", ");
    sb.append("adjustVibrant").append("=").append(this.adjustVibrant).append(", ");
    sb.append("darkVibrant").append("=").append(this.darkVibrant).append(", ");
    sb.append("adjustDarkVibrant").append("=").append(this.adjustDarkVibrant).append(", ");
    sb.append("lightMuted").append("=").append(this.lightMuted).append(", ");
    sb.append("adjustLightMuted").append("=").append(this.adjustLightMuted).append(", ");
    sb.append("muted").append("=").append(this.muted).append(", ");
    sb.append("adjustMuted").append("=").append(this.adjustMuted).append(", ");
    sb.append("darkMuted").append("=").append(this.darkMuted).append(", ");
    sb.append("adjustDarkMuted").append("=").append(this.adjustDarkMuted).append(")");
    return sb.toString();
  }
}
