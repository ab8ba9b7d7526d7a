/*
 * Concrete subclass of SeekMapBase that adds no members of its own.
 */
package unnamed;

public class DefaultSeekMap extends SeekMapBase {
}
