/*
 * Implements ValueConverter from Integer to MessageSchema.Entry and declares no members of its
 * own.
 */
package unnamed;

public final class IntegerEntryConverter implements ValueConverter<Integer, MessageSchema.Entry> {
}
