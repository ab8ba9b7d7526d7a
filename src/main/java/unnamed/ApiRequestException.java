/*
 * Marker subtype of RequestException; declares no members of its own.
 */
package unnamed;

public class ApiRequestException extends RequestException {

}
