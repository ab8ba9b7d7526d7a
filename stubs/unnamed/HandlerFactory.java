// Stand-in for a renamed Google Mobile Ads type (handler factory of an ad session).
package unnamed;

public interface HandlerFactory {
}
