// Stand-in for the renamed Google Mobile Ads type: the value a module context holds.
package unnamed;

public interface ModuleValue {
}
