/*
 * Hooks taking a Volley request when it starts, and the request with its response when done.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;

public interface RequestCallback {
  void onRequestStart(Request<?> request);
  
  void onRequestDone(Request<?> request, Response<?> response);
}
