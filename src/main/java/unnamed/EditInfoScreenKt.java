/*
 * Composables for the edit-info screen. EditInfoScreen obtains an EditInfoViewModel through a Hilt
 * factory, collects its uiState and dialogState flows, and renders FullInfoUiPage with a
 * remembered intent handler. When the dialog state is visible, it also shows one dialog chosen by
 * its type, each wired to the view model through a remembered handler. FullInfoUiPage wraps the
 * page content in a titled scaffold whose onBack callback is built from onIntent.
 * EditAvatarComponent stacks an image selector and a refresh icon in a box, and each function
 * computes dirty flags, skips when allowed and registers a restart lambda.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.hilt.lifecycle.viewmodel.compose.RememberHiltViewModelFactoryKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.obnolia.app.R;

import kotlinx.coroutines.flow.StateFlow;

public abstract class EditInfoScreenKt {
   /**
    * Draws the avatar editor: a box holding an image selector that shows avatar and forwards picks
    * to onAvatarPicked, with a refresh icon on top.
    */
   public static final void EditAvatarComponent(String avatar, Function1 onAvatarPicked, Composer composer, int changed) {
      Composer group = composer.startRestartGroup(1873830173);
      int dirty;
      // Bits 1-2 of changed describe avatar and bits 4-5 onAvatarPicked; when the caller left them
      // 0, the composer is asked and records 4 for changed or 2 for same, e.g. a same avatar and a
      // new callback give dirty = 2 | 32 = 34.
      if ((changed & 6) == 0) {
         dirty = (group.changed(avatar) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= group.changedInstance(onAvatarPicked) ? 32 : 16;
      }
      int unchanged = 0;
      // dirty & 0x13 equals 18 only when both parameters are reported the same (2 | 16) and bit 0
      // is clear, which lets the body be skipped; e.g. 34 & 0x13 = 2, so the body runs.
      if (group.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1873830173, dirty, -1, "x.feature.user.screen.edit.EditAvatarComponent (EditInfoScreen.kt:225)");
         }
         Modifier.Companion companion = Modifier.Companion;
         Modifier modifier = JavaComposeBridge.size(companion, 110.0F);
         Alignment.Companion alignment = Alignment.Companion;
         // Top-start alignment with propagateMinConstraints false, so children keep their own
         // sizes and positions unless they align themselves, as the icon does.
         MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
         int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(group, 0));
         CompositionLocalMap currentCompositionLocalMap = group.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(group, modifier);
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0 constructor = uiNode.getConstructor();
         // This inlines Box: an applier must exist, then a new layout node is created while
         // inserting or the existing one is reused, and endNode closes it after both children are
         // emitted.
         if (group.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         group.startReusableNode();
         if (group.getInserting()) {
            group.createNode(constructor);
         } else {
            group.useNode();
         }

         Composer updater = group;
         ComposeNodeHelper.applyMeasurePolicy(uiNode, updater, policy, updater, currentCompositionLocalMap);
         JavaComposeBridge.updaterSet(updater, materialized, ComposeNodeHelper.setCompositeKey(uiNode, updater, hashCode, updater));
         BoxScope boxScope = BoxScopeInstance.INSTANCE;
         // Re-create the callback only when the passed-in one changed
         int callbackChanged = (dirty & 0x70) == 32 ? 1 : unchanged;
         Object onPicked = group.rememberedValue();
         // The condition is true only when onAvatarPicked was reported changed or on first
         // composition with an empty slot; otherwise the selector gets the same forwarder instance
         // back.
         if (callbackChanged != 0 || onPicked == Composer.Companion.getEmpty()) {
            onPicked = new PickedImageForwarder(onAvatarPicked, (byte) 3);
            group.updateRememberedValue(onPicked);
         }

         // The selector's content is a remembered composable lambda capturing avatar, so the
         // current avatar is drawn inside the selector while picks go through onPicked.
         ImageSelectorContainerKt.ImageSelectorContainer(null, (Function2) onPicked, 1.0F,
                 (Function3) ComposableLambdaKt.rememberComposableLambda(870757201, true, new ComposeSlotLambda5(avatar, (byte) 3), group, 54),
                 group, 3456, 1);
         // The icon is emitted after the selector, so Box draws it on top, pinned to the bottom
         // end.
         AppIconKt.AppIcon(R.drawable.user_edit_ic_refresh, boxScope.align(companion, alignment.getBottomEnd()), null, group, 0, 2);
         group.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         group.skipToGroupEnd();
      }

      // When a recompose scope exists, it receives a lambda that calls this function again with
      // the same avatar, callback and original changed flags.
      ScopeUpdateScope updateScope = group.endRestartGroup();
      if (updateScope != null) {
         updateScope.updateScope(new ArgsRestartLambda(avatar, onAvatarPicked, changed, (byte) 1));
      }

   }

   /**
    * The screen entry point: it resolves the view model, renders the page and then overlays at
    * most one dialog.
    */
   public static final void EditInfoScreen(Composer composer, int changed) {
      Composer group = composer.startRestartGroup(276936225);
      if (group.shouldExecute(changed != 0, changed & 1)) {
         boolean traceInProgress = ComposerKt.isTraceInProgress();
         int noDialog = -1;
         if (traceInProgress) {
            ComposerKt.traceEventStart(276936225, changed, -1, "x.feature.user.screen.edit.EditInfoScreen (EditInfoScreen.kt:49)");
         }

         // The view model is scoped to the nearest ViewModelStoreOwner; when none is provided,
         // Logger2.fail is called and the function returns.
         ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(group, LocalViewModelStoreOwner.$stable);
         if (current == null) {
            Logger2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }
         // The Hilt factory wraps the owner's default factory, and the owner's creation extras are
         // passed along, so EditInfoViewModel is built and kept in that owner's store.
         ViewModelProvider.Factory factory = RememberHiltViewModelFactoryKt.rememberHiltViewModelFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current), group, 0);
         CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current);
         EditInfoViewModel viewModel = (EditInfoViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(EditInfoViewModel.class), current, null, factory,
                 viewModelCreationExtras, group, 0, 0);
         // Both flows are collected with lifecycle awareness using the default owner, minimum
         // state and context; dialogState is kept as a State and read below, while uiState is
         // unwrapped at once.
         State dialogState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.dialogState, (LifecycleOwner) null,
                 (Lifecycle.State) null, (CoroutineContext) null, group, 0, 7);
         EditInfoUiState uiState = (EditInfoUiState) FlowExtKt.collectAsStateWithLifecycle(viewModel.uiState, (LifecycleOwner) null,
                 (Lifecycle.State) null, (CoroutineContext) null, group, 0, 7).getValue();
         // The intent handler is rebuilt only when the view model instance changes, so
         // FullInfoUiPage receives a stable callback and can skip.
         boolean changedInstance = group.changedInstance(viewModel);
         Object onIntent = group.rememberedValue();
         if (changedInstance || onIntent == Composer.Companion.getEmpty()) {
            onIntent = new EditInfoUiIntentHandler(viewModel);
            group.updateRememberedValue(onIntent);
         }

         FullInfoUiPage(uiState, (Function1) (FunctionReference) onIntent, group, 0);
         // The visible and hidden branches use different replace-group keys, and the hidden branch
         // still opens an empty group, so the composer can tell the two layouts apart.
         if (((EditDialogState) dialogState.getValue()).visible) {
            group.startReplaceGroup(-424617875);
            EditDialogType type = ((EditDialogState) dialogState.getValue()).type;
            // The type's ordinal goes through the switch map to a case number; a null type maps to
            // -1, and it, like any mapped value that matches no case, lands in the empty default
            // group.
            switch (type != null ? EditDialogTypeMappings.$SwitchMap$unnamed$EditDialogType[type.ordinal()] : noDialog) {
               // Each case remembers its own handler, bound to the view model, inside its own
               // replace group, so switching the dialog type never reuses another case's slot.
               case 1: {
                  group.startReplaceGroup(-152242991);
                  String text = ((EditDialogState) dialogState.getValue()).text;
                  DialogOptions textOptions = ((EditDialogState) dialogState.getValue()).textOptions;
                  boolean handlerChanged = group.changedInstance(viewModel);
                  Object handler = group.rememberedValue();
                  if (handlerChanged || handler == Composer.Companion.getEmpty()) {
                     handler = new TextInputDialogHandler(viewModel);
                     group.updateRememberedValue(handler);
                  }
                  TextInputDialogKt.TextInputDialog(text, textOptions, (Function1) (FunctionReference) handler, group, 0);
                  group.endReplaceGroup();
                  break;
               }
               case 2: {
                  group.startReplaceGroup(-152239260);
                  boolean handlerChanged = group.changedInstance(viewModel);
                  Object handler = group.rememberedValue();
                  if (handlerChanged || handler == Composer.Companion.getEmpty()) {
                     handler = new ConfirmDialogHandler(viewModel);
                     group.updateRememberedValue(handler);
                  }
                  // The confirm, photo, discard and notice dialogs take only a handler, while the
                  // text, choice and picker dialogs also read their options from the dialog state.
                  SimpleDialogsKt.ConfirmDialog((Function1) (FunctionReference) handler, group, 0);
                  group.endReplaceGroup();
                  break;
               }
               case 3: {
                  group.startReplaceGroup(-152237005);
                  DialogOptions choiceOptions = ((EditDialogState) dialogState.getValue()).choiceOptions;
                  boolean handlerChanged = group.changedInstance(viewModel);
                  Object handler = group.rememberedValue();
                  if (handlerChanged || handler == Composer.Companion.getEmpty()) {
                     handler = new ChoiceDialogHandler(viewModel);
                     group.updateRememberedValue(handler);
                  }
                  ChoiceDialogKt.ChoiceDialog(choiceOptions, (Function1) (FunctionReference) handler, group, 0);
                  group.endReplaceGroup();
                  break;
               }
               case 4: {
                  group.startReplaceGroup(-152234138);
                  boolean handlerChanged = group.changedInstance(viewModel);
                  Object handler = group.rememberedValue();
                  if (handlerChanged || handler == Composer.Companion.getEmpty()) {
                     handler = new PhotoDialogHandler(viewModel);
                     group.updateRememberedValue(handler);
                  }
                  SimpleDialogsKt.PhotoDialog((Function1) (FunctionReference) handler, group, 0);
                  group.endReplaceGroup();
                  break;
               }
               case 5: {
                  group.startReplaceGroup(-152231674);
                  boolean handlerChanged = group.changedInstance(viewModel);
                  Object handler = group.rememberedValue();
                  if (handlerChanged || handler == Composer.Companion.getEmpty()) {
                     handler = new DiscardDialogHandler(viewModel);
                     group.updateRememberedValue(handler);
                  }
                  SimpleDialogsKt.DiscardDialog((Function1) (FunctionReference) handler, group, 0);
                  group.endReplaceGroup();
                  break;
               }
               case 6: {
                  group.startReplaceGroup(-152229210);
                  boolean handlerChanged = group.changedInstance(viewModel);
                  Object handler = group.rememberedValue();
                  if (handlerChanged || handler == Composer.Companion.getEmpty()) {
                     handler = new NoticeDialogHandler(viewModel);
                     group.updateRememberedValue(handler);
                  }
                  SimpleDialogsKt.NoticeDialog((Function1) (FunctionReference) handler, group, 0);
                  group.endReplaceGroup();
                  break;
               }
               case 7: {
                  group.startReplaceGroup(-152226893);
                  DialogOptions pickerOptions = ((EditDialogState) dialogState.getValue()).pickerOptions;
                  boolean handlerChanged = group.changedInstance(viewModel);
                  Object handler = group.rememberedValue();
                  if (handlerChanged || handler == Composer.Companion.getEmpty()) {
                     handler = new PickerDialogHandler(viewModel);
                     group.updateRememberedValue(handler);
                  }
                  PickerDialogKt.PickerDialog(pickerOptions, (Function1) (FunctionReference) handler, group, 0);
                  group.endReplaceGroup();
                  break;
               }
               // Unmatched types still open and close a group, keeping the group structure the
               // same in every branch.
               default:
                  group.startReplaceGroup(-152224667);
                  group.endReplaceGroup();
                  break;
            }
            group.endReplaceGroup();
         } else {
            group.startReplaceGroup(-423977663);
            group.endReplaceGroup();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         group.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = group.endRestartGroup();
      if (updateScope != null) {
         // Only the changed flags are stored, since the screen has no parameters of its own to
         // pass back.
         updateScope.updateScope(new FlagsRestartLambda(changed, (byte) 13));
      }

   }

   /**
    * Wraps the page content in a titled scaffold; uiState and onIntent both go to the content
    * lambda, and onIntent also backs the onBack callback.
    */
   public static final void FullInfoUiPage(EditInfoUiState uiState, Function1 onIntent, Composer composer, int changed) {
      Composer group = composer.startRestartGroup(1179216790);
      int dirty;
      // This uses the same dirty-flag scheme as EditAvatarComponent, with uiState in bits 1-2 and
      // onIntent in bits 4-5.
      if ((changed & 6) == 0) {
         dirty = (group.changed(uiState) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= group.changedInstance(onIntent) ? 32 : 16;
      }
      int unchanged = 0;
      if (group.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1179216790, dirty, -1, "x.feature.user.screen.edit.FullInfoUiPage (EditInfoScreen.kt:79)");
         }

         // Re-create the callback only when the passed-in one changed
         int callbackChanged = (dirty & 0x70) == 32 ? 1 : unchanged;
         Object onBack = group.rememberedValue();
         if (callbackChanged != 0 || onBack == Composer.Companion.getEmpty()) {
            onBack = new IntentCallbackLambda(onIntent, (byte) 10);
            group.updateRememberedValue(onBack);
         }
         // The default mask 94 sets bits 1, 2, 3, 4 and 6, exactly the positions passed as null,
         // so those parameters take the scaffold's defaults.
         AppScaffold.titledAppScaffold("\u7f16\u8f91\u8d44\u6599", null, null, null, null, (Function0) onBack, null,
                 (Function3) ComposableLambdaKt.rememberComposableLambda(-1816285098, true, new PageContentLambda(uiState, onIntent, (byte) 27), group, 54),
                 group, 6, 94);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         group.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = group.endRestartGroup();
      if (updateScope != null) {
         // The restart lambda calls this function again with the same uiState, onIntent and
         // original changed flags.
         updateScope.updateScope(new StateRestartLambda(uiState, onIntent, changed, (byte) 17));
      }

   }
}
