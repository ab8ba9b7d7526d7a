/*
 * Instantiable subclass of AbstractCodecProvider that adds nothing; all behaviour is inherited.
 */
package unnamed;

public class DefaultCodecProvider extends AbstractCodecProvider {
}
