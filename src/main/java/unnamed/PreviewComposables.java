/*
 * Holds two Compose lambdas created once when the class loads, each backed by a
 * ComposableSingletonsDispatcher of kind 17 or 18.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PreviewComposables {
   public static final PreviewComposables INSTANCE = new PreviewComposables();
   /**
    * The false argument makes the lambda untracked; the first number is its fixed key.
    */
   public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-1526212958, false, new ComposableSingletonsDispatcher((byte)17));
   public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1828055204, false, new ComposableSingletonsDispatcher((byte)18));
}
