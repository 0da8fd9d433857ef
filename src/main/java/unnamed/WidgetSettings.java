/*
 * A value holding per-widget settings: three insertion-ordered maps for the heat map, calendar and
 * bv widgets, plus common settings for the book and video watching lists, with equality, hashing
 * and text over all five.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class WidgetSettings {
    public final LinkedHashMap heatMapSettings;
    public final LinkedHashMap calendarSettings;
    public final LinkedHashMap bvSettings;
    public final CommonWidgetSetting bookWatchingListSettings;
    public final CommonWidgetSetting videoWatchingListSettings;

    public WidgetSettings(LinkedHashMap heatMapSettings, LinkedHashMap calendarSettings, LinkedHashMap bvSettings, CommonWidgetSetting bookWatchingListSettings, CommonWidgetSetting videoWatchingListSettings) {
        this.heatMapSettings = heatMapSettings;
        this.calendarSettings = calendarSettings;
        this.bvSettings = bvSettings;
        this.bookWatchingListSettings = bookWatchingListSettings;
        this.videoWatchingListSettings = videoWatchingListSettings;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetSettings)) {
            return false;
        }
        WidgetSettings widgetSettings = (WidgetSettings) obj;
        // Every field must be non-null, since each one's equals is called directly; the maps
        // compare by entries, so insertion order does not affect equality.
        return this.heatMapSettings.equals(widgetSettings.heatMapSettings) && this.calendarSettings.equals(widgetSettings.calendarSettings) && this.bvSettings.equals(widgetSettings.bvSettings) && this.bookWatchingListSettings.equals(widgetSettings.bookWatchingListSettings) && this.videoWatchingListSettings.equals(widgetSettings.videoWatchingListSettings);
    }

    public final int hashCode() {
        // Folds the five hashes in declaration order, multiplying by 31 between steps; with every
        // field hash equal to 1, the result is 954305.
        return this.videoWatchingListSettings.hashCode() + ((this.bookWatchingListSettings.hashCode() + ((this.bvSettings.hashCode() + ((this.calendarSettings.hashCode() + (this.heatMapSettings.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "WidgetSettings(heatMapSettings=" + this.heatMapSettings + ", calendarSettings=" + this.calendarSettings + ", bvSettings=" + this.bvSettings + ", bookWatchingListSettings=" + this.bookWatchingListSettings + ", videoWatchingListSettings=" + this.videoWatchingListSettings + ")";
    }
}
