/*
 * Gives review-editor code access to the current source state and its data.
 */
package unnamed;

public interface ReviewEditorProvider {

    Source getSourceState();

    SourceData getSourceData();
}
