// Stand-in for the ananas image editor's R.layout under its obfuscated name: the same holder as LayoutIds.
package unnamed;

public class pd4 extends LayoutIds {
}
