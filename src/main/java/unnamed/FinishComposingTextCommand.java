/*
 * Text edit command that ends composition in an edit buffer; all instances compare equal and share
 * one class-based hash.
 */
package unnamed;

public final class FinishComposingTextCommand implements TextEditCommand {
    @Override
    public final void applyTo(EditBuffer editBuffer) {
        // Setting both ends to -1 clears the composition range.
        editBuffer.compositionStart = -1;
        editBuffer.compositionEnd = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return ClassReflection.INSTANCE.classOf(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
