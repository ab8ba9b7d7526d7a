/*
 * Hook that receives a callback and a response and may hand back a request, or null when it has
 * none.
 */
package unnamed;

import java.io.IOException;

import javax.annotation.Nullable;

public abstract interface Interceptor {
   // Implementation that never supplies a request
   Interceptor NONE = new Interceptor() {
      @Override
      public Request intercept(Callback callback, Response response) {
         return null;
      }
   };

   @Nullable
   Request intercept(Callback callback, Response response) throws IOException;
}
