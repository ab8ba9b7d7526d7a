/*
 * Predicate that accepts a number when ModuleRegistry.registry finds an entry for it; INSTANCE is
 * a shared ready-made instance.
 */
package unnamed;

public final class ValidityChecker implements Predicate {

    public static final Predicate INSTANCE = new ValidityChecker();

    @Override
    public final boolean isValid(int number) {
        return ModuleRegistry.registry.find(number) != null;
    }
}
