package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class LongGetterTask extends mi3 {
  public long lastValue;

  public LongGetterTask(
      yg3 registry,
      String category,
      String name,
      mm1.b method,
      long startValue, int keyIndex, int lifeSpan) {
    super(registry, category, name, method, keyIndex, 25);
    lastValue = startValue;
  }

  @Override
  public final void a() throws IllegalAccessException, InvocationTargetException {
    // Invoked with a null receiver. The result must be a non-null Long, or unboxing fails.
    long newValue = (Long) super.a.invoke(null);

    // Apply changes inside lock to ensure atomicity.
    synchronized (a_5) {
      a_5.n0(newValue);
      // Deltas are only reported when a start value was given.
      if (lastValue != 0) {
        // Example: lastValue 100 and newValue 130 report 30, then 100.
        a_5.M(newValue - lastValue);
        a_5.P(lastValue);
      }
    }
  }
}
