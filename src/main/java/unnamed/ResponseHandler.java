package unnamed;

import okhttp3.Response;

public final class ResponseHandler implements tv3 {
   public static final ResponseHandler INSTANCE = new ResponseHandler();

   @Override
   public final Object invoke(Object error, Object response, Object extra) {
      // Only the response argument is used. It is closed quietly, and error and extra are ignored.
      Response resp = (Response) response;
      ResponseCloser.closeQuietly(resp);
      return h1b.a;
   }
}
