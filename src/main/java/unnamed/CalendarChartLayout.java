/*
 * Immutable value that pairs a DisplayMode with a ContentMode. Equality and hashing cover both
 * fields, and the no-argument constructor uses the Cover and Mix defaults.
 */
package unnamed;

public final class CalendarChartLayout {
  public final DisplayMode coverMode;
  public final ContentMode contentMode;

  public CalendarChartLayout(DisplayMode coverMode, ContentMode contentMode) {
    // Each getClass call throws a NullPointerException for a null argument, so neither field is
    // ever null, which hashCode depends on.
    coverMode.getClass();
    contentMode.getClass();
    this.coverMode = coverMode;
    this.contentMode = contentMode;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CalendarChartLayout)) {
      return false;
    }
    CalendarChartLayout calendarChartLayout = (CalendarChartLayout) obj;
    if (this.coverMode != calendarChartLayout.coverMode) {
      return false;
    }
    return this.contentMode == calendarChartLayout.contentMode;
  }

  @Override
  public final int hashCode() {
    // Combines both hashes with the usual 31 multiplier, so layouts that equals accepts as equal
    // always hash alike.
    return this.contentMode.hashCode() + (this.coverMode.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "CalendarChartLayout(coverMode=" + this.coverMode + ", contentMode=" + this.contentMode + ")";
  }

  public CalendarChartLayout() {
    this(DisplayMode.Cover, ContentMode.Mix);
  }
}
