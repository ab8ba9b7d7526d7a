// Stand-in for the renamed Google Mobile Ads source of module contexts by name.
package unnamed;

public interface ModuleContextSource {
    ModuleContext forName(String name);
}
