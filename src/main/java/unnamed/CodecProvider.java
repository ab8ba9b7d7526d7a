/*
 * Abstraction over the media codec list: count, indexed MediaCodecInfo lookup and support checks.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecProvider {

    boolean hasHardwareCodecs();

    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean supportsCodec(String str, MediaCodecInfo.CodecCapabilities codecCapabilities);
}
