/*
 * Runnable that passes the response to the sink ResponseDelivery returns for the request's
 * delivery, then destroys the response.
 */
package unnamed;

public final class DeliveryTask implements Runnable {
    public final DeliveryRequest request;
    public final DeliveredResponse response;

    public DeliveryTask(DeliveryRequest request, DeliveredResponse response) {
        this.request = request;
        this.response = response;
    }

    @Override
    public final void run() {
        DeliveryRequest request = this.request;
        DeliveredResponse response = this.response;
        ResponseDelivery.getSink(request.delivery).accept(response);
        // The response is destroyed only after the sink has returned.
        response.destroy();
    }
}
