/*
 * Reads bytes from a buffered source and builds parse trees for number fields of bounded width.
 * readIntoBuffer copies part of the source's buffer into a ByteBuffer and consumes what it copied.
 * readAllBytes reads a buffer by its own size. buildPickerItems combines the fixed-length trees
 * that buildPickerRange makes into alternatives that accept space padding up to a given width,
 * with an optional leading minus.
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
/**
 * The pieces of the R8-merged UriExtensionKt that are libraries' own code (moved here out of UriExtensionMerged, left
 * out of the build): okio's buffer reads (a BufferedSource read into a ByteBuffer, Buffer.readByteArray) and
 * kotlinx-datetime's number-field parse structures (its format parser's spaced and signed number spans); no project
 * code calls them.
 */
public abstract class UriExtensionLibraryPieces {

    /**
     * Returns -1 at end of input. Otherwise it returns the number of bytes copied, which is capped
     * by the ByteBuffer's free room and by the head segment, so one call never crosses a segment.
     */
    public static final int readIntoBuffer(vz9 bufferedSource, ByteBuffer byteBuffer) {
        bufferedSource.getClass();
        byteBuffer.getClass();
        if (bufferedSource.e().size == 0L) {
            // An empty buffer first asks the source for up to 8192 more bytes. If it is still
            // empty, the input is over.
            bufferedSource.request(8192L);
            if (bufferedSource.e().size == 0L) {
                return -1;
            }
        }
        Buffer2 buffer = bufferedSource.e();
        buffer.getClass();
        if (buffer.exhausted()) {
            return -1;
        }
        if (buffer.exhausted()) {
            Errors.emptyBuffer("Buffer is empty");
            return 0;
        }
        p59 segment = buffer.head;
        segment.getClass();
        byte[] data = segment.a;
        int pos = segment.b;
        int limit = segment.c;
        // Example: a head segment with pos 20 and limit 120 holds 100 bytes. With 64 bytes free in
        // byteBuffer, count is 64 and the other 36 are left for the next call.
        int count = Math.min(byteBuffer.remaining(), limit - pos);
        byteBuffer.put(data, pos, count);
        if (count == 0) {
            return count;
        }
        if (count < 0) {
            Errors.illegalState("Returned negative read bytes count");
            return 0;
        }
        if (count > segment.b()) {
            Errors.illegalState("Returned too many bytes");
            return 0;
        }
        buffer.skip(count);
        return count;
    }

    public static byte[] readAllBytes(Buffer2 buffer2) {
        // The long size is cast to int, so the whole buffer is asked for as one array.
        int i = (int) buffer2.size;
        buffer2.getClass();
        return DateFormatter.readBytes(buffer2, i);
    }

    public static final ParseNode buildPickerItems(Integer minDigits, Integer maxDigits, Integer padWidth, FieldAccessor setter, String name, boolean signed) {
        setter.getClass();
        name.getClass();
        // A signed field counts its minus sign as one character. A missing minimum means one
        // digit, and a missing maximum means no bound.
        int minLength = (minDigits != null ? minDigits.intValue() : 1) + (signed ? 1 : 0);
        int maxLength = maxDigits != null ? maxDigits.intValue() + (signed ? 1 : 0) : Integer.MAX_VALUE;
        int padding = padWidth != null ? padWidth.intValue() : 0;
        int limit = Math.min(maxLength, padding);
        // When padding is no wider than the minimum (a null padWidth gives 0), the field is a
        // single span from minLength to maxLength characters.
        if (minLength >= limit) {
            return buildPickerRange(signed, setter, name, minLength, maxLength);
        }
        ParseNode node = buildPickerRange(signed, setter, name, minLength, minLength);
        // Each pass adds the next length as an alternative: exactly that many characters, or one
        // space followed by the shorter forms built so far. Example: min 1, max 2, pad 3, unsigned
        // leaves a node accepting two digits, or a space and one digit.
        while (minLength < limit) {
            minLength++;
            node = new ParseNode(ec3.INSTANCE, ArrayLists.of(new ParseNode[]{buildPickerRange(signed, setter, name, minLength, minLength), EmptyStateKt.mergeStructures(ArrayLists.of(new ParseNode[]{new ParseNode(StringListFactory.singletonList(new LiteralStep(" ")), ec3.INSTANCE), node}))}));
        }
        // Padding wider than the longest value becomes a fixed run of spaces in front. In the
        // example above that is one space, so every form is three characters.
        if (padding > maxLength) {
            return EmptyStateKt.mergeStructures(ArrayLists.of(new ParseNode[]{new ParseNode(StringListFactory.singletonList(new LiteralStep(StringsKt.repeat(" ", padding - maxLength))), ec3.INSTANCE), node}));
        }
        if (padding == maxLength) {
            return node;
        }
        // When padding is narrower than the maximum, lengths from padding+1 to maxLength need no
        // spaces and are offered beside the padded forms.
        return new ParseNode(ec3.INSTANCE, ArrayLists.of(new ParseNode[]{buildPickerRange(signed, setter, name, padding + 1, maxLength), node}));
    }

    public static final ParseNode buildPickerRange(boolean signed, FieldAccessor setter, String name, int minLength, int maxLength) {
        if (maxLength < (signed ? 1 : 0) + 1) {
            Errors.illegalState("Check failed.");
            return null;
        }
        StepListBuilder builder = StringListFactory.newListBuilder();
        if (signed) {
            builder.add(new LiteralStep("-"));
        }
        // The digit parser gets the lengths without the sign. Example: signed with 2 to 3
        // characters becomes the literal "-" followed by 1 to 2 digits.
        builder.add(new NumberSpanStep(StringListFactory.singletonList(new NumericFieldParser(Integer.valueOf(minLength - (signed ? 1 : 0)), Integer.valueOf(maxLength - (signed ? 1 : 0)), setter, name, signed))));
        return new ParseNode(builder.build(), ec3.INSTANCE);
    }

}
