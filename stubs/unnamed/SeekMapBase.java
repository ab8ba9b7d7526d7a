// Stand-in for the ExoPlayer SeekMap base (renamed) that DefaultSeekMap extends; nothing calls a
// member of it.
package unnamed;

public abstract class SeekMapBase {
}
