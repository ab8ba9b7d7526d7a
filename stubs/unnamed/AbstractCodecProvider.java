// Stand-in for the ExoPlayer codec list base (renamed) that DefaultCodecProvider extends; nothing
// calls a member of it.
package unnamed;

public abstract class AbstractCodecProvider {
}
