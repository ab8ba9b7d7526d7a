// Stand-in for the ananas image editor's main-bitmap listener (obfuscated name): EditImageActivity
// calls h() on its panels after the edited bitmap changed.
package unnamed;

public interface ch4 {
    void h();
}
