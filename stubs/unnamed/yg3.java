// Stand-in for a renamed Google Mobile Ads signal-method registry: a(class, method) gives the method.
package unnamed;

import java.lang.reflect.Method;

public interface yg3 {
    Method a(String className, String methodName);
}
