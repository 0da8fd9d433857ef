/*
 * Immutable value holding an author id and a new role string, with equality, hashing and text
 * built from both fields.
 */
package unnamed;

public final class CommandMessage implements Action2 {

    public final int authorId;
    public final String newRole;

    
    public CommandMessage(int authorId, String newRole) {
        // A null role fails here with NullPointerException, which hashCode relies on when it calls
        // newRole.hashCode without a check.
        newRole.getClass();

        this.authorId = authorId;
        this.newRole = newRole;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommandMessage)) {
            return false;
        } else {
            CommandMessage message = (CommandMessage) other;

            if (this.authorId != message.authorId) {

                return false;
            }
            else if (!ComposeUtils.safeEquals(this.newRole, message.newRole)) {

            return false;
            } 
            else {

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {

        // Example: authorId 2 gives 2 * 31 = 62, and the result is 62 plus the role's hash, so
        // messages that are equal by equals also hash alike.
        int result = Integer.hashCode(this.authorId) * 31;

        return this.newRole.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text uses the label UpdateAuthorRole rather than the class name.
        return "UpdateAuthorRole(id=" + this.authorId + ", newRole=" + this.newRole + ")";
    }
}
