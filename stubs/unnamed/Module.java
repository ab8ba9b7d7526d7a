// Stand-in for the renamed Google Mobile Ads dependency-injection module that hands on its
// ModuleContext.
package unnamed;

public interface Module {
}
