/*
 * Single Function1 class whose kind byte picks among thirty behaviours. They include wrapping an
 * AnimSyncScope's data-store flow, observing a local preference in the user database, building a
 * navigation entry, negating or echoing integers, choosing a slide transition, counting banner
 * rows through SQLite and wrapping an int in BannerState. Each branch first casts the argument to
 * the type it needs, so the wrong type for a kind fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.PlatformTextInputService;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.runtime.NavEntryKt;
import kotlin.collections.MapsKt;
import androidx.navigation3.runtime.NavKey;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import atom.core.database.UserDatabase;

import kotlinx.coroutines.flow.Flow;

public final class MultiTransformFunction implements Function1 {
    /**
     * Fixed at construction; every value from 29 upward takes the default branch.
     */
    public final byte kind;

    public MultiTransformFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object object) {
        // Cases 0, 1, 2 and 17 wrap the scope's data-store flow, and 0 and 17 are identical. Cases
        // 18 and 20 both return scope.dataFlow().
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (this.kind) {
            case 0: {
                AnimSyncScope scope = (AnimSyncScope) object;
                Flow data = scope.dataStore.getData();
                return new ForwardingFlow(data);
            }
            case 1: {
                AnimSyncScope scope = (AnimSyncScope) object;
                Flow data = scope.dataStore.getData();
                return new SettingsDataFlow(data);
            }
            case 2: {
                AnimSyncScope scope = (AnimSyncScope) object;
                Flow data = scope.dataStore.getData();
                return new PrefsDataFlow(data);
            }
            case 3: {
                Float value = (Float) object;
                throw new UnsupportedOperationException("AnchoredDraggableDefaults.a");
            }
            case 4: {
                PointerType p = (PointerType) object;
                throw new UnsupportedOperationException("AnchoredDraggableKt.b");
            }
            case 5: {
                Integer number = (Integer) object;
                throw new UnsupportedOperationException("AnchoredDraggableKt.a");
            }
            case 6: {
                Object p2 = object;
                throw new UnsupportedOperationException("AnchoredDraggableState.c");
            }
            case 7: {
                PlatformTextInputService platformTextInputService = (PlatformTextInputService) object;
                throw new UnsupportedOperationException("AndroidComposeView_androidKt.a");
            }
            case 8: {
                CompositionLocalAccessorScope compositionLocalAccessorScope = (CompositionLocalAccessorScope) object;
                throw new UnsupportedOperationException("AndroidCompositionLocals_androidKt.f");
            }
            case 9: {
                SemanticsNode node = (SemanticsNode) object;
                throw new UnsupportedOperationException("AndroidContentCaptureManager.d");
            }
            case 10: {
                AndroidViewHolder androidViewHolder = (AndroidViewHolder) object;
                throw new UnsupportedOperationException("AndroidViewHolder.p");
            }
            case 11: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) object;
                throw new UnsupportedOperationException("AndroidViewHolder.j");
            }
            case 12: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) object;
                throw new UnsupportedOperationException("AndroidViewHolder$layoutNode$1$5.a");
            }
            case 13: {
                View view = (View) object;
                throw new UnsupportedOperationException("AndroidView_androidKt.c");
            }
            case 14: {
                AnnotatedString.Annotation annotation = (AnnotatedString.Annotation) object;
                throw new UnsupportedOperationException("AnnotatedStringKt.e");
            }
            case 15: {
                SemanticsPropertyReceiver semanticsPropertyReceiver1 = (SemanticsPropertyReceiver) object;
                throw new UnsupportedOperationException("AppBarKt.E");
            }
            case 16: {
                SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) object;
                throw new UnsupportedOperationException("AppBarKt.v");
            }
            case 17: {
                AnimSyncScope scope = (AnimSyncScope) object;
                Flow data = scope.dataStore.getData();
                return new ForwardingFlow(data);
            }
            case 18: {
                AnimSyncScope scope = (AnimSyncScope) object;
                return scope.dataFlow();
            }
            case 19: {
                UserDatabase userDatabase = (UserDatabase) object;
                // Returns the DAO's observation of the preference stored under the SPEND_REMINDER
                // key, unchanged.
                LocalPrefDao dao = userDatabase.localPrefDao();
                return dao.observeAll(FontSizeType.SPEND_REMINDER.getFKey());
            }
            case 20: {
                AnimSyncScope scope2 = (AnimSyncScope) object;
                return scope2.dataFlow();
            }
            case 21: {
                Integer value = (Integer) object;
                // intValue only unboxes so that null throws NullPointerException. The same Integer
                // is returned, so for non-null input this acts as identity.
                value.intValue();
                return value;
            }
            case 22: {
                NavKey key = (NavKey) object;
                // getClass on the singleton instance is a null check. The entry uses the shared
                // second composable lambda as content, the key's default content key and an empty
                // metadata map.
                ComposableSingletons5.instance.getClass();
                ComposableLambda lambda = ComposableSingletons5.getSecondLambda();
                return new NavEntry(key, NavEntryKt.defaultContentKey(key), MapsKt.emptyMap(), lambda);
            }
            case 23: {
                Integer i = (Integer) object;
                // Unary minus unboxes and reboxes, so 3 becomes -3. Integer.MIN_VALUE negates to
                // itself through int overflow.
                return -(i);
            }
            case 24: {
                Integer value = (Integer) object;
                // Behaves exactly like case 23.
                return -(value);
            }
            case 25: {
                AnimatedContentTransitionScope transitionScope = (AnimatedContentTransitionScope) object;
                // The scope is not read; the result is whatever getSlideForward returns.
                return AppNavHostKt.getSlideForward();
            }
            case 26: {
                PassedValue passed = (PassedValue) object;
                CompanionHolder.Companion companion = CompanionHolder.Companion;
                // The argument is returned unchanged.
                return passed;
            }
            case 27: {
                SQLiteConnection connection = (SQLiteConnection) object;
                BannerDaoImpl.Companion companion = BannerDaoImpl.Companion;
                // Counts the rows in t_banner, so 12 stored banners give 12L. If step produces no
                // row the count falls back to 0.
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM t_banner");
                long count;
                try {
                    count = statement.step() ? statement.getLong(0) : 0L;
                } finally {
                    statement.close();
                }
                return count;
            }
            case 28: {
                Integer value3 = (Integer) object;
                // Unboxing throws NullPointerException on a null argument.
                return new BannerState(value3.intValue());
            }
            default: {
                ((Integer) object).getClass();
                return "feed";
            }
        }
    }
}
