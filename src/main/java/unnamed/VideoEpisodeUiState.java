/*
 * Immutable UI state for one episode view: the selected entry, an edit error message, whether the
 * date picker is shown, and the picker's date. The static copy builds a changed instance from a
 * mask, and equals and hashCode compare all four fields.
 */
package unnamed;

import java.time.LocalDate;

public final class VideoEpisodeUiState {
    public final EpisodeEntry selectedEp;
    public final String editError;
    public final boolean showDatePicker;
    public final LocalDate dateForDatePicker;

    /**
     * Each set mask bit keeps the original's field, and each clear bit takes the argument instead:
     * bit 1 is selectedEp, bit 2 editError, bit 4 showDatePicker, bit 8 dateForDatePicker.
     * Example: mask 13 (1+4+8) replaces only editError, and mask 0 takes every argument.
     */
    public static VideoEpisodeUiState copy(VideoEpisodeUiState original, EpisodeEntry selectedEp, String editError, boolean showDatePicker, LocalDate dateForDatePicker, int mask) {
        EpisodeEntry newSelectedEp = (mask & 1) != 0 ? original.selectedEp : selectedEp;
        String newEditError = (mask & 2) != 0 ? original.editError : editError;
        boolean newShowDatePicker = (mask & 4) != 0 ? original.showDatePicker : showDatePicker;
        LocalDate newDateForDatePicker = (mask & 8) != 0 ? original.dateForDatePicker : dateForDatePicker;
        return new VideoEpisodeUiState(newSelectedEp, newEditError, newShowDatePicker, newDateForDatePicker);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoEpisodeUiState)) {
            return false;
        }
        VideoEpisodeUiState other2 = (VideoEpisodeUiState) other;
        // selectedEp may be null on either side, so it goes through safeEquals.
        if (!ComposeUtils.safeEquals(this.selectedEp, other2.selectedEp)) {
            return false;
        }
        // editError and dateForDatePicker are called on directly, so equals needs them non-null on
        // this instance.
        if (!this.editError.equals(other2.editError) || this.showDatePicker != other2.showDatePicker || !this.dateForDatePicker.equals(other2.dateForDatePicker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        EpisodeEntry selectedEp = this.selectedEp;
        // A null selectedEp adds 0 before the string, boolean and date are folded in. This matches
        // equals, which treats two null entries as equal.
        int hash = (selectedEp == null ? 0 : selectedEp.hashCode()) * 31;
        String editError = this.editError;
        return this.dateForDatePicker.hashCode() + HashUtil.combineBoolean(HashUtil.combineString(editError, hash, 31), 31, this.showDatePicker);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoEpisodeUiState(selectedEp=");
        sb.append(this.selectedEp);
        sb.append(", editError=");
        sb.append(this.editError);
        sb.append(", showDatePicker=");
        sb.append(this.showDatePicker);
        sb.append(", dateForDatePicker=");
        sb.append(this.dateForDatePicker);
        sb.append(')');
        return sb.toString();
    }

    public VideoEpisodeUiState(EpisodeEntry selectedEp, String editError, boolean showDatePicker, LocalDate dateForDatePicker) {
        this.selectedEp = selectedEp;
        this.editError = editError;
        this.showDatePicker = showDatePicker;
        this.dateForDatePicker = dateForDatePicker;
    }
}
