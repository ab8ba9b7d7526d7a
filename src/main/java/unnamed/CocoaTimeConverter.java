package unnamed;

import java.util.Date;

public final class CocoaTimeConverter {

    /**
     * Shifts by 2082844800 seconds to the Unix epoch, then scales to milliseconds. An input of
     * 2082844800 maps to epoch zero.
     */
    public static Date toDate(long cocoaSeconds) {
        // 2082844800 is the number of seconds from 1904-01-01 to the Unix epoch
        return new Date((cocoaSeconds - 2082844800L) * 1_000);
    }
}
