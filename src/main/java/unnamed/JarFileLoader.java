/*
 * Loads an image stored inside a jar or zip archive, addressed by a jar:file request. The Factory
 * hands out a loader only for that scheme. fetch splits the path at the first '!' into the archive
 * path and the entry path, then opens the archive as a file system through the options' file
 * system. It returns the entry as a source marked as coming from disk, with a MIME type guessed
 * from the entry's extension.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import android.webkit.MimeTypeMap;

import java.util.Locale;

public final class JarFileLoader implements DataFetcher {

    public final RequestBody data;

    public final FetchOptions options;

    public static final class Factory implements DataFetcherFactory {
        @Override
        public final DataFetcher create(Object obj, FetchOptions options, LoaderContext imageLoader) {
            RequestBody requestBody = (RequestBody) obj;
            // Returning null for any other scheme leaves the request to other factories; the match
            // is exact and case-sensitive.
            if (!Intrinsics.areEqual(requestBody.scheme, "jar:file")) {
                return null;
            }
            return new JarFileLoader(requestBody, options);
        }
    }

    public JarFileLoader(RequestBody requestBody, FetchOptions options) {
        this.data = requestBody;
        this.options = options;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        RequestBody requestBody = this.data;
        String str = requestBody.path;
        if (str == null) {
            // A missing path becomes empty, which contains no '!' and so fails below.
            str = "";
        }
        // The path has the form "<jar file>!<entry inside the jar>".
        int separator = StringsKt.indexOf(str, '!', 0, false);
        String mimeType = null;
        if (separator != -1) {
            // For "/data/app.jar!img/a.png" the archive path is "/data/app.jar" and the entry path
            // is "img/a.png"; any later '!' stays in the entry path.
            FilePath jarPath = FilePath.Companion.parse(str.substring(0, separator), false);
            FilePath entryPath = FilePath.Companion.parse(str.substring(separator + 1, str.length()), false);
            FileSystemHandle fileSystem = this.options.fileSystem;
            ImageSourceData source = ImageSources.create(entryPath, ZipFileSystems.open(jarPath, fileSystem, new EntryFilter((byte) 16)), null, null, 28);
            // A name without '.' yields "", and a blank extension leaves mimeType null.
            String extension = StringsKt.substringAfterLast(entryPath.name(), '.', "");
            if (!StringsKt.isBlank(extension)) {
                // Locale.ROOT keeps lowercasing independent of the device locale, so "PNG" always
                // becomes "png".
                String lowerExtension = extension.toLowerCase(Locale.ROOT);
                mimeType = (String) MimeTypes.extensionMap.get(lowerExtension);
                // Android's MimeTypeMap is consulted only when the local table has no entry for
                // the extension.
                if (mimeType == null) {
                    mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExtension);
                }
            }
            return new SourceResult(source, mimeType, DataOrigin.DISK);
        }
        // Reached only when the path holds no '!'.
        Assertions.failWithValue(requestBody, "Invalid jar:file URI: ");
        return null;
    }
}
