// Stand-in for Apache HttpClient's client type (org.apache.http.legacy, not served): the type that
// Volley's HttpClientStack takes. Only RequestQueueHolder's branch for SDK < 9 passes one, so no
// request is ever sent through it.
package org.apache.http.client;

public interface HttpClient {
}
