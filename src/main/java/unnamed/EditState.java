/*
 * Names an idle state and three busy phases of an edit: cover upload, save and delete.
 */
package unnamed;

public enum EditState {
    Idle,
    UploadingCover,
    Saving,
    Deleting
}
