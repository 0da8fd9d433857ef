/*
 * Pairs a path on a file system with an optional resource that is released on close. Every
 * accessor except getFileSystem and getMetadata takes the same lock, so the closed flag and the
 * lazily opened buffered source are seen consistently across threads. After close, getSink and
 * getSource throw IllegalStateException("closed").
 */
package unnamed;

public final class ManagedFileSystem implements FileSystemHandle {

    public final PathValue path;
    public final FileSystemValue fileSystem;
    public final String label;
    public final AutoCloseable resource;

    /**
     * Opened on the first getSource and reused after that; it stays null if getSource is never
     * called, in which case close has nothing to release here.
     */
    public BufferedSourceImpl cachedDirectory;
    public final Object lock;
    public boolean closed;

    public ManagedFileSystem(PathValue path, FileSystemValue fileSystem, String str, AutoCloseable c) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.label = str;
        this.resource = c;
        this.lock = new Object();
    }

    @Override
    public final PathValue getSink() {
        synchronized(this.lock) {
            if(this.closed) {
                throw new IllegalStateException("closed");
            }
            return this.path;
        }
    }

    @Override
    public final BufferedSource getSource() {
        synchronized(this.lock) {
            if(this.closed) {
                throw new IllegalStateException("closed");
            }
            if(this.cachedDirectory == null) {
                Source src = this.fileSystem.source(this.path);
                src.getClass();
                this.cachedDirectory = new BufferedSourceImpl(src);
            }
            return this.cachedDirectory;
        }
    }

    @Override 
    public final void close() {
        synchronized(this.lock) {
            // closed is set before anything is released, so later accessors fail even if one of
            // the closes below throws.
            this.closed = true;
            BufferedSourceImpl dir = this.cachedDirectory;
            if(dir != null) {
                try {
                    dir.close();
                }
                catch(RuntimeException e) {
                    // Runtime exceptions from closing propagate; checked exceptions are ignored,
                    // so the resource below is still closed.
                    throw e;
                }
                catch(Exception ex) {
                }
            }
            AutoCloseable autoCloseable0 = this.resource;
            if(autoCloseable0 == null) {
                return;
            }
            try {
                HashUtil.closeResource(autoCloseable0);
            }
            catch(RuntimeException e) {
                throw e;
            }
            catch(Exception ex) {
            }
        }
    }

    @Override
    public final FileSystemValue getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final DerivedStateCreator getMetadata() {
        return null;
    }
}
