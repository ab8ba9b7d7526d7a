// Stand-in for the response DeliveryTask hands on (renamed, origin unclear): destroy frees what it
// holds once it has been delivered.
package unnamed;

public interface DeliveredResponse {
    void destroy();
}
