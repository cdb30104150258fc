/*
 * Stateless three-argument callback, shared through INSTANCE, that ignores its first and third
 * arguments, quietly closes the okhttp3 Response passed second and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import okhttp3.Response;

public final class ResponseHandler implements Function3 {
   public static final ResponseHandler INSTANCE = new ResponseHandler();

   @Override
   public final Object invoke(Object error, Object response, Object extra) {
      Response resp = (Response) response;
      okhttp3.internal._UtilCommonKt.closeQuietly(resp);
      return Unit.INSTANCE;
   }
}
