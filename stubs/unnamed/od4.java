// Stand-in for the ananas image editor's R.id under its obfuscated name: the same holder as ViewIds.
package unnamed;

public class od4 extends ViewIds {
}
