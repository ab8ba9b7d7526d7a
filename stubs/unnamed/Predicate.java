// Stand-in for protobuf's Internal.EnumVerifier (renamed): whether a number is a known enum value.
package unnamed;

public interface Predicate {
    boolean isValid(int number);
}
