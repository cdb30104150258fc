/*
 * Holds a wheel picker of text rows, written against Compose's runtime with an explicit Composer
 * and change and default masks, plus a mapping from a guild search item to a search result.
 * WheelTextPicker fills each left-out argument, builds the row content lambda and calls
 * EmptyStateKt.WheelPicker with the masks rearranged. It then registers itself to run again when
 * its scope is invalidated.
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
import androidx.compose.ui.util.InlineClassHelperKt;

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

    public static final void WheelTextPicker(Modifier modifier, int startIndex, long dpSize, List list, int rowCount, TextStyle textStyle, long color, SelectorStyle selector, Function1 onScrollFinished, Composer composer, int changed, int defaults) {
        list.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(1995174674);
        // Each defaults bit marks an argument the caller left out: 1 modifier, 2 startIndex, 4
        // size (128 by 128 when left out), 0x20 text style, 0x40 color, 0x80 selector, 0x100
        // scroll callback. list and rowCount have no default.
        Modifier pickerModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        int index = (defaults & 2) != 0 ? 0 : startIndex;
        long pickerSize = (defaults & 4) != 0 ? InlineClassHelperKt.packFloats((128.0f), (128.0f)) : dpSize;
        TextStyle titleMedium;
        int flags;
        if ((defaults & 0x20) != 0) {
            titleMedium = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, 8).getTitleMedium();
            // A filled-in argument has its three change bits cleared, because its value now comes
            // from here. 0x70000 is the text style's slot, 0x380000 the color's and 0x1c00000 the
            // selector's.
            flags = changed & ~0x70000;
        } else {
            titleMedium = textStyle;
            flags = changed;
        }
        if ((defaults & 0x40) != 0) {
            color = WheelPickerPartsKt.colorBits(composerStartRestartGroup.consume(ContentColorKt.getLocalContentColor()));
            flags &= ~0x380000;
        }
        SelectorStyle selectorStyle;
        if ((defaults & 0x80) != 0) {
            selectorStyle = RememberedDialogState.defaultSelector(null, 0L, null, composerStartRestartGroup, 24576, 15);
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
        // The mask is rebuilt for WheelPicker's parameter order. rowCount's bits move down one
        // slot, size's move up two, and the selector's and scroll callback's move down two.
        // 0xc00000 sets fixed bits for the content lambda, and the item count gets none.
        EmptyStateKt.WheelPicker(pickerModifier, index, size, rowCount, pickerSize, selectorStyle, scrollFinished, content, composerStartRestartGroup, flags & 0xe | 0xc00000 | flags & 0x70 | flags >> 3 & 0x1c00 | flags << 6 & 0xe000 | 0x70000 & shifted | shifted & 0x380000, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // A null scope means no restart is registered. Otherwise the restarter calls again with
        // the resolved values and the caller's original masks.
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        scopeUpdateScopeEndRestartGroup.updateScope(new WheelTextPickerRestarter(pickerModifier, index, pickerSize, list, rowCount, titleMedium, color, selectorStyle, scrollFinished, changed, defaults));
    }

    public static final SearchResult toModel(JoinGuildItemDto joinGuildItemDto) {
        joinGuildItemDto.getClass();
        // Each call puts a fresh random UUID first, so mapping the same item twice gives results
        // that differ there. agentCount becomes its decimal string, and the remaining fields are
        // fixed empty strings and 0.
        return new SearchResult(java.util.UUID.randomUUID().toString(), joinGuildItemDto.id, joinGuildItemDto.agentName, joinGuildItemDto.agentAvatar, String.valueOf(joinGuildItemDto.agentCount), joinGuildItemDto.agentNotice, "", joinGuildItemDto.userId, "", "", "", "", 0, "", "", "", "");
    }
}
