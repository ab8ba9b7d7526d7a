// Stand-in for the ananas image editor's sticker gesture callbacks (obfuscated name), given to
// MultiTouchHandler.h: b() when a finger goes down on the sticker, onClick() when it is tapped,
// a() when it is long-pressed.
package unnamed;

public interface zg4 {
    void onClick();

    void b();

    void a();
}
