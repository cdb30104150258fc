/*
 * Draws a live room's settings panel as one padded column with a bonus section, a chat message
 * section and a gift playback section, each a title followed by switch rows. Every switch shows
 * the inverse of a flag in settings. Each switch's toggle is a TypedCallback around onAction with
 * its own kind, 9 to 14, so onAction can tell which row changed. The function is a restartable
 * composable: it records which arguments changed, skips its body when none did, and registers a
 * restarter that calls it again with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

public abstract class SettingsDialogKt {
    public static final void SettingsDialogContent(final LocalRoomSettings settings, final Modifier modifier, final Function1 onAction, Composer composer, final int i) {
        // Throws NullPointerException on null settings before any composition work starts;
        // onAction is checked the same way just below.
        settings.getClass();
        // The three sub-settings are read once and captured for all the rows below.
        final LocalRoomSettings.BonusSettings bonusSettings = settings.bonus;
        final LocalRoomSettings.AnimationSettings animationSettings = settings.animation;
        final LocalRoomSettings.LiveChatSettings liveChatSettings = settings.liveChat;
        onAction.getClass();
        // The group key matches the trace key below; both identify this function to the runtime.
        Composer startRestartGroup = composer.startRestartGroup(1523978661);
        int dirty;
        // Each argument has a three-bit slot in dirty: settings uses 2 and 4, modifier 16 and 32,
        // and onAction 128 and 256, where the higher bit means changed. A slot the caller already
        // filled is kept as is; only empty slots are asked of the composer.
        if ((i & 6) == 0) {
            dirty = (startRestartGroup.changed(settings) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(onAction) ? 256 : 128;
        }
        // 147 masks the unchanged bits of all three slots plus bit 0, so the result is 146 only
        // when every argument is known unchanged. For example, settings changed with the others
        // unchanged gives dirty 148; 148 & 147 = 144, so the body runs.
        if (startRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1523978661, dirty, -1, "live.share.dialogs.settings.SettingsDialogContent (SettingsDialog.kt:21)");
            }
            // The caller's modifier gets padding of 12 and then becomes the column node's
            // modifier.
            Modifier padding = JavaComposeBridge.padding(modifier, (12.0F));
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(startRestartGroup, padding);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // invalidApplier is called when the composer has no applier, before any node is
            // opened.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // A new layout node is created only while inserting new content; on recomposition the
            // existing node is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = startRestartGroup;
            // The column's policy, composition locals, composite key hash and modifier are pushed
            // onto the node before its children are emitted.
            BoxNodeSupport.setPolicyAndLocals(nodeCompanion, updater, columnPolicy, updater, currentCompositionLocalMap);
            JavaComposeBridge.updaterSet(updater, materialize, ComposeNodeHelper.setCompositeKey(nodeCompanion, updater, compositeKeyHash, updater));
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            TextHelper.title(6, 6, 0L, startRestartGroup, null, "\u5956\u52b1");
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier bonusTipModifier = JavaComposeBridge.height(modifierCompanion, (60.0F));
            // The switch is on when sound is off; likewise, each row below is checked when its
            // flag is false.
            boolean bonusTipChecked = !bonusSettings.sound;
            HorizontalActionStyle colors = HorizontalActionDefault.INSTANCE.dark(startRestartGroup, 0);
            // 256 means the caller reported onAction as changed
            int onActionFlags = dirty & 896;
            // Remembered slots are read in a fixed order, once per row, so adding, removing or
            // reordering rows shifts which slot each row reads, and the six blocks must stay in
            // step with the rows. A callback is rebuilt only on the first composition or when
            // onAction changed, so an unchanged onAction keeps the same callback object.
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (onActionFlags == 256 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new TypedCallback(onAction, (byte) 9);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            TabItem.SwitchItem("\u5c4f\u853d\u5956\u52b1\u63d0\u9192", bonusTipChecked, bonusTipModifier, null, colors, (Function1) rememberedValue, startRestartGroup, 390, 8);
            TextHelper.title(6, 6, 0L, startRestartGroup, null, "\u516c\u5c4f\u6d88\u606f\u8bbe\u7f6e");
            boolean entranceChecked = !liveChatSettings.fullEntrance;
            Modifier entranceModifier = JavaComposeBridge.height(modifierCompanion, (70.0F));
            HorizontalActionStyle colors2 = HorizontalActionDefault.INSTANCE.dark(startRestartGroup, 0);
            // The description follows the flag itself, not the inverted checked state.
            String entranceDesc = liveChatSettings.fullEntrance ? "\u516c\u5c4f\u663e\u793a\u8be6\u7ec6\u7528\u6237\u8fdb\u623f\u6d88\u606f" : "\u516c\u5c4f\u663e\u793a\u7cbe\u7b80\u7528\u6237\u8fdb\u623f\u6d88\u606f";
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (onActionFlags == 256 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new TypedCallback(onAction, (byte) 10);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            TabItem.SwitchItem("\u8fdb\u623f\u6d88\u606f", entranceChecked, entranceModifier, entranceDesc, colors2, (Function1) rememberedValue2, startRestartGroup, 390, 0);
            Modifier gameModifier = JavaComposeBridge.height(modifierCompanion, (70.0F));
            HorizontalActionStyle colors3 = HorizontalActionDefault.INSTANCE.dark(startRestartGroup, 0);
            boolean game = liveChatSettings.game;
            String gameDesc = game ? "\u516c\u5c4f\u663e\u793a\u73a9\u6cd5\u6d88\u606f" : "\u516c\u5c4f\u4e0d\u663e\u793a\u73a9\u6cd5\u6d88\u606f";
            boolean gameChecked = !game;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (onActionFlags == 256 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new TypedCallback(onAction, (byte) 11);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            TabItem.SwitchItem("\u516c\u5c4f\u73a9\u6cd5\u6d88\u606f", gameChecked, gameModifier, gameDesc, colors3, (Function1) rememberedValue3, startRestartGroup, 390, 0);
            TextHelper.title(6, 6, 0L, startRestartGroup, null, "\u793c\u7269\u64ad\u653e\u8bbe\u7f6e");
            Modifier animModifier = JavaComposeBridge.height(modifierCompanion, (70.0F));
            boolean animChecked = !animationSettings.playAnim;
            HorizontalActionStyle colors4 = HorizontalActionDefault.INSTANCE.dark(startRestartGroup, 0);
            String animDesc = animationSettings.playAnim ? "\u663e\u793a\u7279\u6548" : "\u4e0d\u663e\u793a\u7279\u6548";
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (onActionFlags == 256 || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new TypedCallback(onAction, (byte) 12);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            TabItem.SwitchItem("\u793c\u7269\u7279\u6548", animChecked, animModifier, animDesc, colors4, (Function1) rememberedValue4, startRestartGroup, 390, 0);
            Modifier animSoundModifier = JavaComposeBridge.height(modifierCompanion, (70.0F));
            HorizontalActionStyle colors5 = HorizontalActionDefault.INSTANCE.dark(startRestartGroup, 0);
            boolean playAnimSound = animationSettings.playAnimSound;
            String animSoundDesc = playAnimSound ? "\u64ad\u653e\u7279\u6548\u58f0\u97f3" : "\u4e0d\u64ad\u653e\u7279\u6548\u58f0\u97f3";
            boolean animSoundChecked = !playAnimSound;
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            if (onActionFlags == 256 || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new TypedCallback(onAction, (byte) 13);
                startRestartGroup.updateRememberedValue(rememberedValue5);
            }
            TabItem.SwitchItem("\u793c\u7269\u7279\u6548\u58f0\u97f3", animSoundChecked, animSoundModifier, animSoundDesc, colors5, (Function1) rememberedValue5, startRestartGroup, 390, 0);
            Modifier vibrateModifier = JavaComposeBridge.height(modifierCompanion, (70.0F));
            // The vibration flag is taken from the bonus settings, though the row appears under
            // the gift section.
            boolean vibrateChecked = !bonusSettings.vibrate;
            HorizontalActionStyle colors6 = HorizontalActionDefault.INSTANCE.dark(startRestartGroup, 0);
            Object rememberedValue6 = startRestartGroup.rememberedValue();
            if (onActionFlags == 256 || rememberedValue6 == Composer.Companion.getEmpty()) {
                rememberedValue6 = new TypedCallback(onAction, (byte) 14);
                startRestartGroup.updateRememberedValue(rememberedValue6);
            }
            TabItem.SwitchItem("\u5c4f\u853d\u9707\u52a8", vibrateChecked, vibrateModifier, null, colors6, (Function1) rememberedValue6, startRestartGroup, 390, 8);
            // Closes the node opened by startReusableNode above; the two calls must stay paired.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // No argument changed, so the previous output is kept as is.
            startRestartGroup.skipToGroupEnd();
        }
        // A null scope means no restart is needed; otherwise the updater recomposes with the same
        // settings, flags, modifier and onAction.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScoutContentUpdater(settings, i, modifier, onAction, (byte) 16));
        }
    }

}
