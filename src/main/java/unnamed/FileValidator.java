/*
 * Returns true or false for data checked against a staging File and LoadOptions.
 */
package unnamed;

import java.io.File;

public interface FileValidator<T> {
    boolean validate(T data, File staging, LoadOptions adRequest);
}
