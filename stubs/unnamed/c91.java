// Stand-in for mp4parser's FullBox under its obfuscated name c91 (a box with version and flags);
// used as a type only.
package unnamed;

public interface c91 {
}
