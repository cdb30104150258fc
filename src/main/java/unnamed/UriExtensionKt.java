/*
 * Helpers for testing a map entry, finding a file extension for a Uri, and raising a serialization
 * error. getFileExtension first asks the content resolver for the MIME type and maps it to an
 * extension. If that fails, it falls back to the file path or to the content provider's display
 * name, and finally to the caller's default. Each failure along the way is logged under the
 * UriExtension tag and swallowed rather than thrown.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.SerializationException;

public abstract class UriExtensionKt {
    public static boolean enabled;
    public static final Object LOCK = new Object();

    /**
     * Tests whether the map holds the entry's key with an equal value. A null from get is
     * ambiguous, so containsKey tells a key mapped to null from a missing key: {a=null} contains
     * a=null, but an empty map does not.
     */
    public static final boolean containsEntry(Map map, Map.Entry entry) {
        map.getClass();
        Object obj = map.get(entry.getKey());
        if (obj != null) {
            return obj.equals(entry.getValue());
        }
        return entry.getValue() == null && map.containsKey(entry.getKey());
    }

    /**
     * Returns an extension with a leading dot, such as .png, or the fallback str unchanged when no
     * source yields one.
     */
    public static final String getFileExtension(Uri uri, Context context, String str) {
        String mimeType;
        try {
            mimeType = context.getContentResolver().getType(uri);
        } catch (Exception e) {
            String message = "getType error: " + e.getMessage();
            ForestLogger forestLogger = LogHolder.logger;
            forestLogger.setTag("UriExtension");
            forestLogger.error(message);
            mimeType = null;
        }
        String info = "uri=" + uri + ", mimeType=" + mimeType;
        ForestLogger forestLogger2 = LogHolder.logger;
        forestLogger2.setTag("UriExtension");
        forestLogger2.info(info);
        String extensionFromMimeType = null;
        if (mimeType != null && mimeType.length() != 0) {
            // Locale.ROOT keeps the lowercasing independent of the device locale, so a type
            // reported as IMAGE/PNG still matches its case.
            String lowerCase = mimeType.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            switch (lowerCase) {
                case "image/png":
                    extensionFromMimeType = "png";
                    break;
                case "image/gif":
                    extensionFromMimeType = "gif";
                    break;
                case "image/webp":
                    extensionFromMimeType = "webp";
                    break;
                case "image/bmp":
                    extensionFromMimeType = "bmp";
                    break;
                case "image/jpeg":
                case "image/jpg":
                    extensionFromMimeType = "jpg";
                    break;
                case "image/avif":
                    extensionFromMimeType = "avif";
                    break;
                case "image/apng":
                    extensionFromMimeType = "apng";
                    break;
                case "video/mp4":
                    extensionFromMimeType = "mp4";
                    break;
                case "video/webm":
                    extensionFromMimeType = "webm";
                    break;
                case "video/x-msvideo":
                    extensionFromMimeType = "avi";
                    break;
                case "video/mpeg":
                    extensionFromMimeType = "mpeg";
                    break;
                case "video/3gpp":
                    extensionFromMimeType = "3gp";
                    break;
                case "audio/mpeg":
                case "audio/mp3":
                    extensionFromMimeType = "mp3";
                    break;
                case "audio/mp4":
                case "audio/x-m4a":
                    extensionFromMimeType = "m4a";
                    break;
                case "audio/wav":
                case "audio/x-wav":
                    extensionFromMimeType = "wav";
                    break;
                case "audio/flac":
                    extensionFromMimeType = "flac";
                    break;
                case "audio/aac":
                    extensionFromMimeType = "aac";
                    break;
                case "audio/ogg":
                    extensionFromMimeType = "oga";
                    break;
                default:
                    // Types not listed here fall back to the platform MimeTypeMap, which may
                    // return null and so trigger the path fallbacks.
                    extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                    break;
            }
        }
        // A non-empty extension from the MIME type takes priority over the path and display-name
        // fallbacks.
        if (extensionFromMimeType != null && extensionFromMimeType.length() != 0) {
            return ".".concat(extensionFromMimeType);
        }
        String extension = "";
        String path;
        String pathExtension;
        // For file URIs, the text after the last dot of the path is taken. A path with no dot
        // yields the empty default, which counts as no extension.
        if (Intrinsics.areEqual(uri.getScheme(), "file") && (path = uri.getPath()) != null && (pathExtension = StringsKt.substringAfterLast(path, '.', "")).length() > 0) {
            extension = pathExtension;
        } else if (Intrinsics.areEqual(uri.getScheme(), "content")) {
            try {
                // Queries only the display name column. A null cursor leaves the extension empty.
                Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                if (cursor != null) {
                    String nameExtension = extension;
                    try {
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndex("_display_name");
                            if (columnIndex != -1) {
                                String string = cursor.getString(columnIndex);
                                // Names without a dot are skipped. Otherwise the part after the
                                // last dot is taken, so photo.JPEG gives JPEG.
                                if (string != null && string.length() != 0 && StringsKt.contains(string, ".", false)) {
                                    nameExtension = StringsKt.substringAfterLast(string, '.', string);
                                }
                            }
                        }
                    } catch (Throwable th) {
                        // A failure while reading closes the cursor before rethrowing. Exceptions
                        // are then logged by the outer catch, while other Throwables propagate to
                        // the caller.
                        kotlin.io.CloseableKt.closeFinally(cursor, th);
                        throw th;
                    }
                    cursor.close();
                    extension = nameExtension;
                }
            } catch (Exception e2) {
                String message = "query DISPLAY_NAME error: " + e2.getMessage();
                ForestLogger forestLogger5 = LogHolder.logger;
                forestLogger5.setTag("UriExtension");
                forestLogger5.error(message);
            }
        }
        // Extensions from the path or display name are lowercased, and jpeg in any case becomes
        // jpg, so photo.JPEG yields .jpg.
        if (extension.length() > 0) {
            String strLowerCase = "jpg";
            String strLowerCase2 = extension.toLowerCase(Locale.ROOT);
            strLowerCase2.getClass();
            if (!strLowerCase2.equals("jpeg")) {
                strLowerCase = extension.toLowerCase(Locale.ROOT);
                strLowerCase.getClass();
            }
            return ".".concat(strLowerCase);
        }
        // Reached only when every source came up empty; str is returned as given and may be null.
        return str;
    }

    /**
     * Always throws, with a SerializationException whose message carries the unknown field index
     * i.
     */
    public static final void throwUnknownField(int i) {
        throw new SerializationException("An unknown field for index " + i);
    }
}
