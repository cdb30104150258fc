/*
 * Packs many small one-argument callbacks into one Function1, and the type byte fixed at
 * construction picks which body each invoke runs. The bodies include character tests for '-', 'T'
 * or 't', ':' and ASCII digits, and field reads from ValueHolder and ItemHolder. Others return a
 * fixed 500 ms duration, set retries to zero, or make a plain drawContent call. A grid setup call
 * serves as the fallback. The remaining kinds throw UnsupportedOperationException with a message
 * naming a library member, and an instance holds no state besides type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.gestures.IndirectPointerInputEventSmoother;
import androidx.compose.foundation.layout.GridConfigurationScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.input.indirect.IndirectPointerInputChange;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Dp;
import androidx.paging.CombinedLoadStates;
import androidx.paging.ItemSnapshotListFlow;

import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.plugins.HttpRequestRetryConfig;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.time.DurationUnit;

import kotlinx.serialization.builtins.InstantComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

/**
 * One callback class for many lambdas; type selects which body runs. The kinds that throw are
 * libraries' own lambdas (their R8-named members): the bodies are the libraries', and no built code
 * reaches them.
 */
public final class FunctionDispatcher implements Function1 {
   /**
    * Selects the body in invoke. Any value no case matches reaches the grid call at the end,
    * including 18, 19 and anything above 28.
    */
   public final byte type;

   public FunctionDispatcher(byte type) {
      this.type = type;
   }

   @Override
   public final Object invoke(Object param1) {
      switch(this.type) {
      // Kinds 0, 1, 4 to 6, 14, 16, 17 and 22 to 28 throw as soon as they are invoked, whatever
      // the argument.
      case 0:
         throw new UnsupportedOperationException("androidx.compose.material3.IconKt.g");
      case 1:
         throw new UnsupportedOperationException("androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt.g");
      case 2:
         // Identity on Integer: unboxing makes a null or non-Integer argument fail, and the same
         // boxed object comes back, so 7 in gives that 7 out.
         Object parameterNestedObject = param1;
         ((Integer)param1).intValue();
         return parameterNestedObject;
      case 3:
         ((String)param1).getClass();
         // A 500 ms Duration each call (boxed, as a Function1 hands it on); the String argument is
         // only null-checked.
         return BoxedDuration.of(500, DurationUnit.MILLISECONDS);
      case 4:
         throw new UnsupportedOperationException("androidx.compose.foundation.gestures.IndirectPointerInputEventSmoother.a");
      case 5:
         throw new UnsupportedOperationException("androidx.compose.foundation.gestures.IndirectPointerInputEventSmoother.b");
      case 6:
         throw new UnsupportedOperationException("kotlinx.serialization.builtins.InstantComponentSerializer.a");
      // Kinds 7 and 8 run the same test, true only for '-': '-' gives true and '+' gives false. A
      // null or non-Character argument fails on unboxing.
      case 7: {
         
         byte nestedPlaceholder = 0;
         char placeholder2Val = (Character)param1;
         boolean equality = (placeholder2Val == '-') ? true : false;
         if (equality) {
            nestedPlaceholder = 1;
         }

         // The byte flag becomes a boxed Boolean on return.
         byte treeNode3 = nestedPlaceholder;
         return (treeNode3 != 0);
      }
      case 8: {
         
         byte nestedPlaceholder1 = 0;
         char placeholder2Val1 = (Character)param1;
         boolean equality1 = placeholder2Val1 == '-';
         if (equality1) {
            nestedPlaceholder1 = 1;
         }

         byte treeNode12 = nestedPlaceholder1;
         return (treeNode12 != 0);
      }
      // True only for 'T' or 't', so case is ignored for that one letter.
      case 9: {
         
         byte nestedPlaceholder2 = 0;
         char placeholderCh = (Character)param1;
         boolean aCondition = placeholderCh == 'T' || placeholderCh == 't';
         if (aCondition) {
            nestedPlaceholder2 = 1;
         }

         byte treeNode2 = nestedPlaceholder2;
         return (treeNode2 != 0);
      }
      // Kinds 10 and 11 both test for ':' and nothing else.
      case 10: {
         
         byte placeholderNested3 = 0;
         char thirdVal = (Character)param1;
         boolean placeholderCond3 = thirdVal == ':';
         if (placeholderCond3) {
            placeholderNested3 = 1;
         }

         byte placeholderExpr3 = placeholderNested3;
         return (placeholderExpr3 != 0);
      }
      case 11: {
         
         byte placeholderNested4 = 0;
         char placeholder4Char = (Character)param1;
         boolean nestedCondResult = placeholder4Char == ':';
         if (nestedCondResult) {
            placeholderNested4 = 1;
         }

         byte placeholderResults = placeholderNested4;
         return (placeholderResults != 0);
      }
      // ASCII digit test: '0' <= c and c < ':' covers '0' through '9', since ':' is the code point
      // right after '9'. So '5' gives true, while ':' and '/' give false.
      case 12: {
         
         byte nestedPlaceholder5 = 0;
         char placeholder5Char = (Character)param1;
         boolean secondCond = '0' <= placeholder5Char;
         boolean conditionValue = secondCond;
         if (conditionValue) {
            boolean placeholderCond6 = placeholder5Char < ':';
            if (placeholderCond6) {
               nestedPlaceholder5 = 1;
            }
         }

         byte result = nestedPlaceholder5;
         return (result != 0);
      }
      // Returns the holder's value field; a null holder throws before the read.
      case 13: {
         ((ValueHolder)param1).getClass();
         Object value = ((ValueHolder)param1).value;
         return value;
      }
      case 14:
         throw new UnsupportedOperationException("androidx.paging.ItemSnapshotListFlow.a");
      // Same unwrapping as kind 13, for the item field of an ItemHolder.
      case 15: {
         ((ItemHolder)param1).getClass();
         Object item = ((ItemHolder)param1).item;
         return item;
      }
      case 16:
         throw new UnsupportedOperationException("kotlinx.serialization.json.JsonElementSerializer.a");
      case 17:
         throw new UnsupportedOperationException("kotlinx.serialization.json.JsonObject.a");
      // Kinds 18-19, the OkHttp engine setup, are in commonHttpConfig (HttpClientConfig.kt).
      case 20:
         // Sets the retry count on the given config to zero and returns Unit.
         Unit retryResult = Unit.INSTANCE;
         ((HttpRequestRetryConfig)param1).getClass();
         ((HttpRequestRetryConfig)param1).setMaxRetries(0);
         return retryResult;
      case 21:
         // Lets the node draw its own content with nothing added around it.
         Unit unitContentDrawScope1 = Unit.INSTANCE;
         ((ContentDrawScope)param1).getClass();
         ((ContentDrawScope)param1).drawContent();
         return unitContentDrawScope1;
      case 22:
         throw new UnsupportedOperationException("androidx.compose.foundation.lazy.grid.LazyGridIntervalContent.g");
      case 23:
         throw new UnsupportedOperationException("androidx.compose.foundation.lazy.LazyListScope.c");
      case 24:
         throw new UnsupportedOperationException("androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt.b");
      case 25:
         throw new UnsupportedOperationException("androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState.b");
      case 26:
         throw new UnsupportedOperationException("androidx.compose.foundation.text.LegacyTextFieldState.d");
      case 27:
         throw new UnsupportedOperationException("androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest.c");
      case 28:
         throw new UnsupportedOperationException("androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest.b");
      }
      // Fallback for every type not handled above: passes the scope to
      // GridConfigurations.twoEqualColumns and returns Unit.
      Unit gridResult = Unit.INSTANCE;
      ((GridConfigurationScope)param1).getClass();
      GridConfigurations.twoEqualColumns((GridConfigurationScope)param1);
      return gridResult;
   }
}
