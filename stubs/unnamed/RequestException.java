// Stand-in for a renamed request failure that ApiRequestException extends.
package unnamed;

public class RequestException extends Exception {
}
