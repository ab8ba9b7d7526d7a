// Stand-in for the consent SDK's consent information (not served here): the consent status the
// app learned; outside the regions that need a form it is NOT_REQUIRED.
package unnamed;

public class ConsentInfo {
    public static final int NOT_REQUIRED = 1;

    public final int status;

    public ConsentInfo(int status) {
        this.status = status;
    }
}
