package unnamed;

/**
 * Signals that a message is missing required fields.
 */
public final class MissingFieldsException extends RuntimeException {
  /**
   * The argument is ignored; the message text is always the same.
   */
  public MissingFieldsException(fc3 message) {
    super("Message was missing required fields.  (Lite runtime could not "
        + "determine which fields were missing).");
  }
}
