// Stand-in for the ananas image editor's sticker drag callbacks (obfuscated name): e() when a sticker
// starts to move, j() when the gesture on it ends.
package unnamed;

public interface bh4 {
    void e();

    void j();
}
