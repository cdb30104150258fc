/*
 * A closeable source that exposes its metadata, a file store, a file, a byte input and a root
 * path.
 */
package unnamed;

public interface FileSystemSource extends AutoCloseable {

    SourceMetadata getMetadata();

    FileStore getFileSystem();

    FilePath file();

    ByteInput source();

    FilePath rootPath();
}
