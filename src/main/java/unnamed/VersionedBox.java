/*
 * Box whose version is the first byte read by readFlags, which always returns 4. getVersion runs
 * b() first whenever b_3 is false.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class VersionedBox extends qf3 implements c91 {

  public int version;

  public VersionedBox(String type) {
    super(type);
  }

  public final int getVersion() {
    if (!b_3) {
      b();
    }
    return this.version;
  }

  public final long readFlags(ByteBuffer bb) {
    this.version = ba1.a(bb.get()); //1byte
    ba1.c(bb);
    ba1.a(bb.get()); //1byte
    return 4;
  }
}
