package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Dp;
import androidx.datastore.core.FileStorage;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import atom.core.database.UserDatabase;

import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.HttpCallValidatorKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;

import java.io.File;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/**
 * One function object whose behaviour is picked by kind. Each case casts its argument to the type
 * that branch needs, so a kind paired with the wrong argument type fails with a
 * ClassCastException.
 */
public final class Dispatcher implements Function1 {
   public final byte kind;

   public Dispatcher(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object t) {
      Unit unit = Unit.INSTANCE;
      // Any kind outside 0 to 28 falls through to the default branch.
      switch (this.kind) {
         case 0:
            return GridSpans.lineSpan((LazyGridItemSpanScope) t);
         case 1:
            {
               GraphicsLayerScope scope = (GraphicsLayerScope) t;
               // Clipping has to be on for the 8 dp rounded shape to trim the drawn content.
               scope.setClip(true);
               scope.setShape(RoundedCornerShapeKt.RoundedCornerShape_0680j_4((8.0F)));
               return unit;
            }
         case 2:
            ((GraphicsLayerScope) t).setClip(true);
            return unit;
         case 3:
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
            return BodyProgressKt.a((ClientPluginBuilder) t);
         case 9:
            return BringIntoViewSpec_androidKt.a((CompositionLocalAccessorScope) t);
         case 10:
            return ComposeUiNode.Companion.c((ComposeUiNode) t);
         case 11:
            return ComposedModifierKt.b((Modifier.Element) t);
         case 12:
            return CompositionLocalsKt.l((CompositionLocalAccessorScope) t);
         case 13:
            // Does nothing and ignores the argument.
            return unit;
         case 14:
            return ContentNegotiationKt.b((ContentNegotiationConfig.ConverterRegistration) t);
         case 15:
            return ContentNegotiationKt.a((ClientPluginBuilder) t);
         case 16:
            return ((CoroutineDispatcher.Key) null).a((kotlin.coroutines.CoroutineContext.Element) t);
         case 17:
            return PreferencesFactory.createEmpty();
         case 18:
            return DefaultSingleRowTopAppBarOverride.d((SemanticsPropertyReceiver) t);
         case 19:
            return DisposableSaveableStateRegistry_androidKt.b(t);
         case 20:
            return DoubleReceivePluginKt.a((ClientPluginBuilder) t);
         case 21:
            return DoubleReceivePluginKt.c((ClientPluginBuilder) t);
         case 22:
            return ((ExecutorCoroutineDispatcher.Key) null).a((kotlin.coroutines.CoroutineContext.Element) t);
         case 23:
            return FileStorage.b((File) t);
         case 24:
            {
               SQLiteConnection connection = (SQLiteConnection) t;
               // Reads the companion, which makes sure its class is initialized
               GiftDaoImpl.Companion companion = GiftDaoImpl.Companion;
               // Counts the rows with a non-null id. A statement that yields no row gives 0.
               SQLiteStatement statement = connection.prepare("SELECT COUNT(id) FROM t_gift");
               int count;
               try {
                  count = statement.step() ? (int) statement.getLong(0) : 0;
               } finally {
                  statement.close();
               }
               return count;
            }
         case 25:
            // Integer.MIN_VALUE negates to itself, because its positive value does not fit in an
            // int.
            return -((Integer) t).intValue();
         case 26:
            {
               UserDatabase database = (UserDatabase) t;
               // The flow is tied to t_user_in_bag_property only, so its query reruns when that
               // table changes.
               return FlowUtil.createFlow(((PropertyDao) database.propertyDao()).db, false, new String[]{"t_user_in_bag_property"},
                     new PropertyQueryLambda((byte) 10));
            }
         case 27:
            return GlobalSnapshot.a(t);
         case 28:
            {
               ContentDrawScope scope = (ContentDrawScope) t;
               // Draws the wrapped content with nothing added.
               scope.drawContent();
               return unit;
            }
         default:
            return HttpCallValidatorKt.a((ClientPluginBuilder) t);
      }
   }
}
