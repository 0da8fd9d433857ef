/*
 * Closable handle exposing a source, a sink, its file system and metadata.
 */
package unnamed;

public interface FileSystemHandle extends AutoCloseable {
    SourceHandle getSource();
    SinkHandle getSink();
    FileSystemAccess getFileSystem();
    ContentRendererKt getMetadata();
}
