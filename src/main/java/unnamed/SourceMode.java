/*
 * Plain enum of three constants, with no fields or behavior attached.
 */
package unnamed;

public enum SourceMode {
    SOURCE, TRANSFORMED, NONE;
}
