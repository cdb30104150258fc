/*
 * Single-argument Compose callback. The byte kind chosen at construction decides what invoke does
 * with its argument: measure a grid span, set graphics-layer clipping and shape, return a
 * constant, build empty preferences, negate an integer, or draw content. The argument is cast to
 * whatever type the chosen branch needs, so a mismatched argument fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.datastore.preferences.core.PreferencesFactory;





public final class Dispatcher implements Function1 {
   public final byte kind;

   public Dispatcher(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object t) {
      // Branches that only act on the argument share this Unit as their return value.
      Unit unit = Unit.INSTANCE;
      // Any kind outside 0 to 28 falls through to the default branch.
      // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
      // code reaches them.
      switch (this.kind) {
         case 0:
            // Casts t to LazyGridItemSpanScope and returns the line span that the bridge computes
            // from it.
            return JavaComposeBridge.lineSpanOf((LazyGridItemSpanScope) t);
         case 1:
            {
               GraphicsLayerScope scope = (GraphicsLayerScope) t;
               scope.setClip(true);
               // Clips the layer to rounded corners whose size argument is 8.
               scope.setShape(JavaComposeBridge.roundedCornerShape((8.0F)));
               return unit;
            }
         // Kinds 2, 4 and 6 do the same thing: turn clipping on with whatever shape the layer
         // already has.
         case 2:
            ((GraphicsLayerScope) t).setClip(true);
            return unit;
         case 3:
            // Kinds 3, 5 and 7 ignore t and return a boxed false.
            return false;
         case 4:
            ((GraphicsLayerScope) t).setClip(true);
            return unit;
         case 5:
            return false;
         case 6:
            ((GraphicsLayerScope) t).setClip(true);
            return unit;
         case 7:
            return false;
         case 8:
            throw new UnsupportedOperationException("BodyProgressKt.a");
         case 9:
            throw new UnsupportedOperationException("BringIntoViewSpec_androidKt.a");
         case 10:
            throw new UnsupportedOperationException("ComposeUiNode.c");
         case 11:
            throw new UnsupportedOperationException("ComposedModifierKt.b");
         case 12:
            throw new UnsupportedOperationException("CompositionLocalsKt.l");
         case 13:
            // Ignores t and returns Unit.
            return unit;
         case 14:
            throw new UnsupportedOperationException("ContentNegotiationKt.b");
         case 15:
            throw new UnsupportedOperationException("ContentNegotiationKt.a");
         case 16:
            throw new UnsupportedOperationException("CoroutineDispatcher.Key.a");
         case 17:
            // Ignores t and returns a new, empty Preferences object.
            return PreferencesFactory.createEmpty();
         case 18:
            throw new UnsupportedOperationException("DefaultSingleRowTopAppBarOverride.d");
         case 19:
            throw new UnsupportedOperationException("DisposableSaveableStateRegistry_androidKt.b");
         case 20:
            throw new UnsupportedOperationException("DoubleReceivePluginKt.a");
         case 21:
            throw new UnsupportedOperationException("DoubleReceivePluginKt.c");
         case 22:
            throw new UnsupportedOperationException("ExecutorCoroutineDispatcher.Key.a");
         case 23:
            throw new UnsupportedOperationException("FileStorage.b");
         case 24:
            {
               // Room's generated GiftDao_Impl counting the stored gifts, a body Room writes from a DAO query.
               throw new UnsupportedOperationException("GiftDao_Impl.count");
            }
         case 25:
            // t must be an Integer. Example: 5 gives -5. Integer.MIN_VALUE negates to itself
            // through overflow.
            return -((Integer) t).intValue();
         case 26:
            {
               // Room's generated PropertyDao_Impl watching the bag (t_user_in_bag_property), a body Room writes from a DAO query.
               throw new UnsupportedOperationException("PropertyDao_Impl.observe");
            }
         case 27:
            throw new UnsupportedOperationException("GlobalSnapshot.a");
         case 28:
            {
               ContentDrawScope scope = (ContentDrawScope) t;
               // Draws only the existing content, with nothing added before or after it.
               scope.drawContent();
               return unit;
            }
         default:
            throw new UnsupportedOperationException("HttpCallValidatorKt.a");
      }
   }
}
