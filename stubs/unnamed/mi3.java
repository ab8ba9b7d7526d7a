// Stand-in for the renamed Google Mobile Ads signal task base: a = the looked-up method, a_5 = the
// builder its value is written to.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class mi3 {
    public final Method a;
    public final mm1.b a_5;
    public final String className;
    public final String methodName;
    public final int keyIndex;
    public final int type;

    public mi3(yg3 registry, String className, String methodName, mm1.b builder, int keyIndex, int type) {
        this.a = registry.a(className, methodName);
        this.a_5 = builder;
        this.className = className;
        this.methodName = methodName;
        this.keyIndex = keyIndex;
        this.type = type;
    }

    public abstract void a() throws IllegalAccessException, InvocationTargetException;
}
