/*
 * Connects a Hilt CashOutViewModel to a composable screen. DrawbackRoot obtains the view model and
 * passes a lambda built from the exchange type and guild id as its creation callback. It then
 * collects the view model's state flow with lifecycle awareness and hands the state, with an event
 * callback bound to the view model, to DrawbackScreen. While the state's showAccountDialog is
 * true, it also shows AccountsDialog with the state's accounts and a selection callback on the
 * same view model. DrawbackScreen wraps the content in a TopBarScaffold whose back-button callback
 * is a CallbackAdapter around onEvent.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.hilt.lifecycle.viewmodel.compose.RememberHiltViewModelFactoryKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public abstract class DrawbackScreenKt {
   /**
    * Parameters follow the Compose $changed encoding: bit 0 forces recomposition, and then each
    * parameter has a 3-bit slot in which 4 means changed and 2 means unchanged.
    */
   public static final void DrawbackRoot(ExchangeType type, Integer guildId, Composer $composer, int $changed) {
      // getClass() throws for a null type before any composition work starts.
      type.getClass();
      Composer $composer2 = $composer.startRestartGroup(1609577096);
      int $dirty = $changed;
      if ((6 & $changed) == 0) {
         // The type is compared by its ordinal, an int, so the slot holds a value rather than the
         // enum reference.
         $dirty |= $composer2.changed(type.ordinal()) ? 4 : 2;
      }

      if ((48 & $changed) == 0) {
         $dirty |= $composer2.changed(guildId) ? 32 : 16;
      }

      // A masked value of 18 means both parameters are known to be unchanged and no forced run was
      // requested; only then may the composer skip the body. For example, a dirty value of 4|16 =
      // 20 masks to 16, so the body runs.
      if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1609577096, $dirty, -1, "x.feature.account.ui.drawback.DrawbackRoot (DrawbackScreen.kt:39)");
         }

         // The event lambda captures both parameters, so a change in either slot rebuilds it;
         // otherwise the instance from the previous composition is kept.
         boolean invalid = ($dirty & 14) == 4 | ($dirty & 112) == 32;
         Object remembered = $composer2.rememberedValue();
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new DrawbackRootEventLambda(type, guildId, (byte) 0);
            $composer2.updateRememberedValue(remembered);
         }

         Function1 onEvent = (Function1) remembered;
         ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer2, LocalViewModelStoreOwner.$stable);
         // Without a store owner no view model can be obtained, so the failure is reported and the
         // body ends here.
         if (owner == null) {
            Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }

         // The Hilt factory wraps the owner's default factory.
         ViewModelProvider.Factory factory = RememberHiltViewModelFactoryKt.rememberHiltViewModelFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), $composer2, 0);
         // Hilt calls onEvent only if it has to create the view model. Once the view model sits in
         // the owner's store, a later change of type or guildId rebuilds onEvent but not the view
         // model.
         CreationExtras extras = HiltViewModelExtensions.withCreationCallback(ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner), onEvent);
         CashOutViewModel cashOutViewModel = (CashOutViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CashOutViewModel.class), owner, null, factory, extras, $composer2, 0, 0);
         // The trailing 7 is the default mask, so the lifecycle owner, the minimum active state
         // and the context all keep their defaults.
         State dataState$delegate = FlowExtKt.collectAsStateWithLifecycle(cashOutViewModel.stateFlow, (LifecycleOwner) null, (Lifecycle.State) null, null, $composer2, 0, 7);
         DrawbackUiState uiState = (DrawbackUiState) dataState$delegate.getValue();
         // The callback is rebuilt only when a different view model instance is returned, so
         // DrawbackScreen receives a stable callback across state updates.
         boolean viewModelChanged = $composer2.changedInstance(cashOutViewModel);
         Object onViewModelEvent = $composer2.rememberedValue();
         if (viewModelChanged || onViewModelEvent == Composer.Companion.getEmpty()) {
            onViewModelEvent = new DrawbackViewModelLambda(cashOutViewModel);
            $composer2.updateRememberedValue(onViewModelEvent);
         }

         DrawbackScreen(uiState, (Function1) onViewModelEvent, $composer2, 0);
         // The state is read again from the same State object; within one composition this yields
         // the same value as uiState.
         if (((DrawbackUiState) dataState$delegate.getValue()).showAccountDialog) {
            // The two branches use distinct group keys, so toggling showAccountDialog inserts or
            // removes the dialog's group without shifting the slots of later content.
            $composer2.startReplaceGroup(1896815989);
            ImmutableList accounts = ((DrawbackUiState) dataState$delegate.getValue()).accounts;
            boolean dialogViewModelChanged = $composer2.changedInstance(cashOutViewModel);
            Object onAccountSelect = $composer2.rememberedValue();
            if (dialogViewModelChanged || onAccountSelect == Composer.Companion.getEmpty()) {
               onAccountSelect = new AccountSelectLambda(cashOutViewModel);
               $composer2.updateRememberedValue(onAccountSelect);
            }

            AccountsDialogKt.AccountsDialog(accounts, (Function1) onAccountSelect, $composer2, 0);
            $composer2.endReplaceGroup();
         } else {
            $composer2.startReplaceGroup(1896943802);
            $composer2.endReplaceGroup();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      // A scope is returned only when this group can be recomposed. It receives an updater holding
      // the original arguments and $changed, for use when this scope is recomposed.
      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new DrawbackRootUpdater(type, guildId, $changed, (byte) 0));
      }

   }

   /**
    * Frames the screen and passes state and onEvent to the content lambda. It skips by the same
    * 19/18 test used in DrawbackRoot.
    */
   public static final void DrawbackScreen(DrawbackUiState state, Function1 onEvent, Composer $composer, int $changed) {
      Composer $composer2 = $composer.startRestartGroup(-1150518937);
      int $dirty = $changed;
      if ((6 & $changed) == 0) {
         // The state is compared with changed(), that is by equality, whereas onEvent below is
         // compared by instance.
         $dirty |= $composer2.changed(state) ? 4 : 2;
      }

      if ((48 & $changed) == 0) {
         $dirty |= $composer2.changedInstance(onEvent) ? 32 : 16;
      }

      if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1150518937, $dirty, -1, "x.feature.account.ui.drawback.DrawbackScreen (DrawbackScreen.kt:64)");
         }

         // Only onEvent feeds the back callback, so only onEvent's slot invalidates the remembered
         // CallbackAdapter.
         boolean invalid = ($dirty & 112) == 32;
         Object remembered = $composer2.rememberedValue();
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new CallbackAdapter(onEvent, (byte) 6);
            $composer2.updateRememberedValue(remembered);
         }

         Function0 onBackButtonClick = (Function0) remembered;
         // The content lambda is remembered under its own key and updated with the current state
         // and onEvent on each run, which lets the scaffold keep one lambda object.
         TopBarScaffoldKt.TopBarScaffold("申请结算", null, 0L, null, null, null, 0, onBackButtonClick, null, (Function3) ComposableLambdaKt.rememberComposableLambda(478203047, true, new CardContentLambda(state, onEvent, (byte) 26), $composer2, 54), $composer2, 805306374, 382);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         // The scope receives an updater with the same arguments and $changed, so this screen can
         // be recomposed on its own.
         scope.updateScope(new RewardItemUpdater(state, onEvent, $changed, (byte) 15));
      }

   }
}
