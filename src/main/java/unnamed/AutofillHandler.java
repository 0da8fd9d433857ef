/*
 * Handles text-field callbacks for a TextInputNode, with the mode choosing one of four behaviours:
 * apply autofilled text, report the field's size config, replace the text, or insert text at the
 * selection. Each branch works on the host's shared state and returns a Boolean. The constructor
 * taking a RenderScope always selects the insert behaviour, mode 3.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class AutofillHandler implements UnaryFunction {
    /**
     * Selects the branch in invoke; any value other than 0, 1 and 2 takes the insert branch.
     */
    public final int mode;
    public final TextInputNode host;

    public AutofillHandler(TextInputNode host, RenderScope scope) {
        this.mode = 3;
        this.host = host;
    }

    public AutofillHandler(TextInputNode host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object param) {
        boolean handled;
        switch (this.mode) {
            case 0:
                AutofillValue value = ((AutofillEvent) param).value;
                // The field is marked edited and focused before the text is read, so both flags
                // are set even when the value then turns out to carry no text.
                this.host.state.editedState.setValue(true);
                this.host.state.focusedState.setValue(true);

                CharSequence text;
                readText:
                {
                    // A value that is not text, or text that is null, ends in a
                    // NullPointerException instead of a false result.
                    if (value.isText()) {
                        text = value.getTextValue();
                        if (text == null) {
                            break readText;
                        }
                    } else {
                        text = null;
                    }

                    text.getClass();
                    TextInputNode.applyText(this.host.state, (String) text, this.host.readOnly, this.host.enabled);
                    return true;
                }

                throw new NullPointerException();
            case 1:
                List items = (List) param;
                // The size's config is added to the caller's list only when a size is known; false
                // tells the caller nothing was added.
                if (this.host.state.getSize() != null) {
                    ViewportMapper size = this.host.state.getSize();
                    size.getClass();
                    items.add(size.config);
                    handled = true;
                } else {
                    handled = false;
                }

                return handled;
            case 2:
                AnnotatedText annotated = (AnnotatedText) param;
                TextInputNode.applyText(this.host.state, annotated.text, this.host.readOnly, this.host.enabled);
                return true;
            default:
                AnnotatedText inserted = (AnnotatedText) param;
                applyInsert:
                {
                    // A read-only or disabled field rejects the insertion and returns false
                    // without touching state.
                    if (!this.host.readOnly && this.host.enabled) {
                        ListenerType listener = this.host.state.listener;
                        if (listener != null) {
                            // With a listener attached, the insertion goes through the editor as
                            // two commands, finish composing and then commit, so any pending
                            // composition is closed first; the resulting edit reaches the listener
                            // before the sink.
                            List commands = DashboardLayout.listOf(new EditOperation[]{new FinishComposingOperation(), new CommitTextOperation(inserted, 1)});
                            PlayerState2 state = this.host.state;
                            TypedHolder editor = state.editor;
                            EditSink sink = state.sink;
                            TextEdit edit = editor.applyEdits(commands);
                            listener.onChanged(null, edit);
                            sink.accept(edit);
                        } else {
                            // Replace the current selection and place the cursor after the inserted text.
                            TextEdit current = this.host.value;
                            String currentText = current.annotatedText.text;
                            long selection = current.selection;
                            int emptyRange = PackedRange.EMPTY;
                            // The selection holds its start in the high 32 bits and its end in the
                            // low 32 bits.
                            String replaced = StringUtils2.replaceRange(currentText, (int) (selection >> 32), (int) (selection & 4294967295L), inserted).toString();
                            int start = (int) (this.host.value.selection >> 32);
                            // The cursor lands at start plus the inserted length: with selection
                            // start 2 and "abc" inserted it sits at 5, packed as the collapsed
                            // range (5, 5).
                            int cursorPosition = inserted.text.length() + start;
                            long cursor = BitPacking.pack(cursorPosition, cursorPosition);
                            this.host.state.sink.accept(new TextEdit(4, cursor, replaced));
                        }

                        handled = true;
                        break applyInsert;
                    }

                    handled = false;
                }

                return handled;
        }
    }

}
