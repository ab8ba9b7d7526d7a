// Stand-in for the ananas image editor's R.string under its obfuscated name: the same holder as StringIds.
package unnamed;

public class qd4 extends StringIds {
}
