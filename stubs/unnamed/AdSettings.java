// Stand-in for the renamed Google Mobile Ads settings that ContextServiceFactory2 hands to ContextService;
// nothing here reads them.
package unnamed;

public final class AdSettings {
}
