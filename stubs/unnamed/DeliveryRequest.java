// Stand-in for the request DeliveryTask delivers for (renamed, origin unclear): names the delivery
// whose sink takes its response.
package unnamed;

public final class DeliveryRequest {
    public final ResponseDelivery delivery;

    public DeliveryRequest(ResponseDelivery delivery) {
        this.delivery = delivery;
    }
}
