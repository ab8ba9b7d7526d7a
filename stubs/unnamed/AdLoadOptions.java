// Stand-in for renamed Google Mobile Ads load options: the request type.
package unnamed;

public final class AdLoadOptions {
    public final int requestType;

    public AdLoadOptions(int requestType) {
        this.requestType = requestType;
    }
}
