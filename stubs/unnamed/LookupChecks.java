// Stand-in for the checks a Lookup passes before it is sealed (renamed, origin unclear): it must
// have an entry.
package unnamed;

public final class LookupChecks {
    public static void verify(Lookup lookup) {
        if (lookup.getEntry() == null) throw new IllegalStateException("lookup has no entry");
    }
}
