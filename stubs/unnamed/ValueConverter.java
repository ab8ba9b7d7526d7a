// Stand-in for a renamed protobuf schema converter type; IntegerEntryConverter declares no member.
package unnamed;

public interface ValueConverter<F, T> {
}
