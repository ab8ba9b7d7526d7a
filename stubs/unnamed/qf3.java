// Stand-in for mp4parser's AbstractBox under its obfuscated name qf3: a box of a four-letter type
// whose content is parsed on first use; b() parses it once, b_3 tells whether that has happened.
package unnamed;

import java.nio.ByteBuffer;

public abstract class qf3 {
    public final String type;
    public ByteBuffer content;
    public boolean b_3;

    public qf3(String type) {
        this.type = type;
    }

    public abstract void parse(ByteBuffer content);

    public final synchronized void b() {
        if (!b_3) {
            if (content != null) parse(content);
            b_3 = true;
        }
    }
}
