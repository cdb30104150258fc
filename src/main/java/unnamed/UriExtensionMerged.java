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
 * The rest of the class that R8 merged into UriExtensionKt: the wheel picker composable, the byte-buffer reads,
 * the number-field parse structures and the guild search mapping. Moved here out of UriExtensionKt.
 */
public abstract class UriExtensionMerged {

    /**
     * Each parameter gets three bits of changed, starting at bit 1, so slot n uses bits 3n+1 to
     * 3n+3. Bit n of defaults means parameter n takes its default. The list and rowCount have no
     * defaults.
     */
    public static final void WheelTextPicker(Modifier modifier, int startIndex, long dpSize, List list, int rowCount, TextStyle textStyle, long color, SelectorStyle selector, Function1 onScrollFinished, Composer composer, int changed, int defaults) {
        list.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(1995174674);
        Modifier pickerModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        int index = (defaults & 2) != 0 ? 0 : startIndex;
        // When no size is given, the picker is 128 dp by 128 dp.
        long pickerSize = (defaults & 4) != 0 ? DpKt.DpSize_YgX7TsA((128.0f), (128.0f)) : dpSize;
        TextStyle titleMedium;
        int flags;
        if ((defaults & 0x20) != 0) {
            titleMedium = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, 8).getTitleMedium();
            // textStyle is slot 5, which is bits 16 to 18 (0x70000). Those bits are cleared
            // because they described the caller's value, not the theme style that replaces it.
            flags = changed & ~0x70000;
        } else {
            titleMedium = textStyle;
            flags = changed;
        }
        if ((defaults & 0x40) != 0) {
            color = composerStartRestartGroup.consume(ContentColorKt.getLocalContentColor()).unbox_impl();
            // Clears slot 6 (0x380000) for the same reason: the colour now comes from the local
            // content colour.
            flags &= ~0x380000;
        }
        SelectorStyle selectorStyle;
        if ((defaults & 0x80) != 0) {
            selectorStyle = RememberedDialogState.defaultSelector(null, 0L, null, composerStartRestartGroup, 24576, 15);
            // Clears slot 7 (bits 22 to 24, 0x01C00000) once the default selector is substituted.
            flags &= 0xfe3fffff;
        } else {
            selectorStyle = selector;
        }
        Function1 scrollFinished = (defaults & 0x100) != 0 ? DefaultScrollFinished.INSTANCE : onScrollFinished;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1995174674, flags, -1, "com.commandiron.wheel_picker_compose.core.WheelTextPicker (WheelTextPicker.kt:13)");
        }
        final int size = list.size();
        ComposableLambda content = ComposableLambdaKt.composableLambda(composerStartRestartGroup, -620737693, true, new WheelTextPickerContent(list, color, titleMedium, flags));
        int shifted = flags >> 6;
        // Shifts each caller slot into the slot its parameter occupies in WheelPicker's own
        // argument order.
        EmptyStateKt.WheelPicker(pickerModifier, index, size, rowCount, pickerSize, selectorStyle, scrollFinished, content, composerStartRestartGroup, flags & 0xe | 0xc00000 | flags & 0x70 | flags >> 3 & 0x1c00 | flags << 6 & 0xe000 | 0x70000 & shifted | shifted & 0x380000, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        // Passes the original changed and defaults, so a restart resolves the theme-based defaults
        // again.
        scopeUpdateScopeEndRestartGroup.updateScope(new WheelTextPickerRestarter(pickerModifier, index, pickerSize, list, rowCount, titleMedium, color, selectorStyle, scrollFinished, changed, defaults));
    }

    /**
     * Copies at most one head segment and at most byteBuffer.remaining() bytes. It returns -1 at
     * end of input and 0 when the target has no room. For example, with pos 10, limit 100 and 50
     * bytes free, it copies and skips 50.
     */
    public static final int readIntoBuffer(vz9 bufferedSource, ByteBuffer byteBuffer) {
        bufferedSource.getClass();
        byteBuffer.getClass();
        if (bufferedSource.e().size == 0L) {
            // When nothing is buffered, it asks the source for up to 8192 bytes. If the buffer is
            // still empty, that counts as end of input.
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
        // Consumes from the source only what was actually copied into the target.
        buffer.skip(count);
        return count;
    }

    /**
     * Reads every currently buffered byte.
     */
    public static byte[] readAllBytes(Buffer2 buffer2) {
        int i = (int) buffer2.size;
        buffer2.getClass();
        return DateFormatter.readBytes(buffer2, i);
    }

    /**
     * Lengths count the sign character when signed is true. A missing maxDigits means no upper
     * bound. For example, unsigned with min 1, max 3 and pad 3, the widths give "123", " 12" and "
     * 1".
     */
    public static final ParseNode buildPickerItems(Integer minDigits, Integer maxDigits, Integer padWidth, FieldAccessor setter, String name, boolean signed) {
        setter.getClass();
        name.getClass();
        int minLength = (minDigits != null ? minDigits.intValue() : 1) + (signed ? 1 : 0);
        int maxLength = maxDigits != null ? maxDigits.intValue() + (signed ? 1 : 0) : Integer.MAX_VALUE;
        int padding = padWidth != null ? padWidth.intValue() : 0;
        int limit = Math.min(maxLength, padding);
        // When padding does not exceed the minimum length, no padded forms are needed.
        if (minLength >= limit) {
            return buildPickerRange(signed, setter, name, minLength, maxLength);
        }
        ParseNode node = buildPickerRange(signed, setter, name, minLength, minLength);
        while (minLength < limit) {
            minLength++;
            // Each pass pairs the exact-width form with the previous node prefixed by one space.
            node = new ParseNode(ec3.INSTANCE, ArrayLists.of(new ParseNode[]{buildPickerRange(signed, setter, name, minLength, minLength), EmptyStateKt.mergeStructures(ArrayLists.of(new ParseNode[]{new ParseNode(StringListFactory.singletonList(new LiteralStep(" ")), ec3.INSTANCE), node}))}));
        }
        if (padding > maxLength) {
            // Padding wider than the maximum adds padding - maxLength spaces in front. For
            // example, pad 5 with max 3 adds two spaces.
            return EmptyStateKt.mergeStructures(ArrayLists.of(new ParseNode[]{new ParseNode(StringListFactory.singletonList(new LiteralStep(StringsKt.repeat(" ", padding - maxLength))), ec3.INSTANCE), node}));
        }
        if (padding == maxLength) {
            return node;
        }
        // Values longer than the padding width appear unpadded, with lengths padding+1 up to
        // maxLength.
        return new ParseNode(ec3.INSTANCE, ArrayLists.of(new ParseNode[]{buildPickerRange(signed, setter, name, padding + 1, maxLength), node}));
    }

    /**
     * The sign is emitted as a literal "-", and the digit range excludes it. For example, signed
     * with lengths 2 to 4 gives 1 to 3 digits.
     */
    public static final ParseNode buildPickerRange(boolean signed, FieldAccessor setter, String name, int minLength, int maxLength) {
        // There must be room for at least one digit after any sign.
        if (maxLength < (signed ? 1 : 0) + 1) {
            Errors.illegalState("Check failed.");
            return null;
        }
        StepListBuilder builder = StringListFactory.newListBuilder();
        if (signed) {
            builder.add(new LiteralStep("-"));
        }
        builder.add(new NumberSpanStep(StringListFactory.singletonList(new NumericFieldParser(Integer.valueOf(minLength - (signed ? 1 : 0)), Integer.valueOf(maxLength - (signed ? 1 : 0)), setter, name, signed))));
        return new ParseNode(builder.build(), ec3.INSTANCE);
    }

    public static final SearchResult toModel(JoinGuildItemDto joinGuildItemDto) {
        joinGuildItemDto.getClass();
        // memberCount is turned into its decimal string form.
        return new SearchResult(null, joinGuildItemDto.id, joinGuildItemDto.name, joinGuildItemDto.avatar, joinGuildItemDto.description, String.valueOf(joinGuildItemDto.memberCount), joinGuildItemDto.ownerId, joinGuildItemDto.joined, joinGuildItemDto.type, "", "", 1, null);
    }
}
