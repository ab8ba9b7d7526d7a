// Stand-in for the response delivery of DeliveryTask (renamed, origin unclear): the sink that
// delivered responses go to.
package unnamed;

public final class ResponseDelivery {
    private final Consumer sink;

    public ResponseDelivery(Consumer sink) {
        this.sink = sink;
    }

    public static Consumer getSink(ResponseDelivery delivery) {
        return delivery.sink;
    }
}
