/*
 * Immutable state of a profile edit form holding avatar, name, support text and an error flag,
 * with a mask-driven copy and field-wise equality, hashing and text form.
 */
package unnamed;

public final class EditUserProfileUiState {
    public final String avatar;
    public final boolean nameIsError;
    public final String name;
    public final String nameSupportText;

    public EditUserProfileUiState(String avatar, String name, String nameSupportText, boolean nameIsError) {
        this.avatar = avatar;
        this.name = name;
        this.nameSupportText = nameSupportText;
        this.nameIsError = nameIsError;
    }

    /**
     * Each set bit in mask discards the matching argument and keeps the value from state: 1
     * avatar, 2 name, 4 nameSupportText, 8 nameIsError. For example, mask 5 keeps state's avatar
     * and support text and takes the given name and flag, and mask 0 uses every argument.
     */
    public static EditUserProfileUiState copy(EditUserProfileUiState state, String avatar, String name, String nameSupportText, boolean nameIsError, int mask) {
        if ((mask & 1) != 0) {
            avatar = state.avatar;
        }
        if ((mask & 2) != 0) {
            name = state.name;
        }
        if ((mask & 4) != 0) {
            nameSupportText = state.nameSupportText;
        }
        if ((mask & 8) != 0) {
            nameIsError = state.nameIsError;
        }
        return new EditUserProfileUiState(avatar, name, nameSupportText, nameIsError);
    }

    @Override
    public final boolean equals(Object self) {
        if (this == self) {
            return true;
        }
        if (!(self instanceof EditUserProfileUiState)) {
            return false;
        }
        EditUserProfileUiState state = (EditUserProfileUiState) self;
        // equals is called on each string field, so all three must be non-null or this throws a
        // NullPointerException.
        return this.avatar.equals(state.avatar)
                && this.name.equals(state.name)
                && this.nameSupportText.equals(state.nameSupportText)
                && this.nameIsError == state.nameIsError;
    }

    @Override
    public final int hashCode() {
        // Folds avatar, name and support text with multiplier 31 and then adds the flag's hash,
        // covering exactly the fields equals compares.
        int hash = ((((this.avatar.hashCode() * 31) + this.name.hashCode()) * 31) + this.nameSupportText.hashCode()) * 31;
        return hash + Boolean.hashCode(this.nameIsError);
    }

    @Override
    public final String toString() {
        return "EditUserProfileUiState(avatar=" + this.avatar + ", name=" + this.name
                + ", nameSupportText=" + this.nameSupportText + ", nameIsError=" + this.nameIsError + ")";
    }
}
