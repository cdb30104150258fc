/*
 * Two composables that play an SVGA animation from the app's assets. InfiniteAssetPlayer passes a
 * repeat count of 0 and a default callback to SvgaAssetsPlayer. SvgaAssetsPlayer remembers a
 * LuckyFlyConfig for the asset and repeat count and hands it to SvgaPlayer. Both functions follow
 * the Compose restart-group pattern: they work out which parameters changed, skip the body when
 * nothing did, and register a restarter so the runtime can run them again with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class InfiniteAssetPlayerKt {
    public static final void InfiniteAssetPlayer(final String assetName, Modifier modifier, Composer composer, final int i) {
        int i2;
        Composer composerStartRestartGroup = composer.startRestartGroup(902135315);
        // Each parameter owns a slot of bits in the changed mask. When the caller supplied no
        // information for assetName (bits 1 and 2 are zero), the composer is asked, and 4 is
        // recorded for changed or 2 for unchanged.
        if ((i & 6) == 0) {
            i2 = i | (composerStartRestartGroup.changed(assetName) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        // The mask 19 covers the force bit and the low bit of both parameter slots. Only a result
        // of 18, where both slots report no change and the force bit is clear, lets the body be
        // skipped.
        if (composerStartRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(902135315, i2, -1, "atom.core.ui.common.InfiniteAssetPlayer (InfiniteAssetPlayer.kt:16)");
            }
            // Builds the callee's mask from this one. assetName keeps its slot (i2 & 14), 48 marks
            // the constant repeat count as static, and shifting left by 3 moves the modifier bits
            // from 4-6 to 7-9 (mask 896). The callback slot stays empty, so the callee checks the
            // callback itself.
            SvgaAssetsPlayer(0, (i2 & 14) | 48 | ((i2 << 3) & 896), ComposeDefaults.defaultCallback, composerStartRestartGroup, modifier, assetName);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restarter keeps the asset name, the modifier and the original mask, so this
            // function can run again when its scope is invalidated.
            scopeUpdateScopeEndRestartGroup.updateScope(new TitleRenderer(assetName, modifier, i, (byte) 16));
        }
    }

    public static final void SvgaAssetsPlayer(final int repeatCount, final int changed, final Function0 callback, Composer composer, final Modifier modifier, final String assetName) {
        int flags;
        // These getClass calls throw a NullPointerException for a null asset name or a null
        // callback before the composer is touched.
        assetName.getClass();
        callback.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(-596081494);
        if ((changed & 6) == 0) {
            flags = changed | (composerStartRestartGroup.changed(assetName) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composerStartRestartGroup.changed(repeatCount) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composerStartRestartGroup.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composerStartRestartGroup.changedInstance(callback) ? 2048 : 1024;
        }
        // 1171 is 1 + 2 + 16 + 128 + 1024: the force bit plus the low bit of each of the four
        // slots. A result of 1170 means all four slots report no change and the body may be
        // skipped.
        if (composerStartRestartGroup.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-596081494, flags, -1, "atom.core.ui.common.SvgaAssetsPlayer (InfiniteAssetPlayer.kt:32)");
            }
            // Recreate the config when the asset name or the repeat count changed.
            boolean invalid = (flags & 14) == 4 | (flags & 112) == 32;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            // Composer's Empty value means nothing has been stored yet, as on the first
            // composition, so the config is built then as well.
            if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new LuckyFlyConfig(AssetType.SVGA, AssetSource.ASSETS, AssetTheme.INSTANCE, assetName, null, repeatCount);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // Shifting right by 3 moves the modifier bits (7-9) to 4-6 and the callback bits
            // (10-12) to 7-9. The mask 1008 leaves the config's slot empty, so SvgaPlayer compares
            // the config itself.
            SvgaPlayerKt.SvgaPlayer((LuckyFlyConfig) objRememberedValue, modifier, callback, composerStartRestartGroup, (flags >> 3) & 1008, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The original changed mask is stored, not the computed flags, so a rerun starts the
            // comparison afresh.
            scopeUpdateScopeEndRestartGroup.updateScope(new SvgaAssetsPlayerRestarter(assetName, repeatCount, modifier, callback, changed));
        }
    }
}
