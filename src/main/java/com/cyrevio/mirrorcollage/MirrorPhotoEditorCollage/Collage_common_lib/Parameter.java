/*
 * Holds one set of image-adjustment values, with setters that map a caller's integer (centred on
 * 50) to a scaled internal value and getters that apply the inverse, so a set followed by a get
 * returns about the same integer. Instances can travel in a Parcel or through Java serialization.
 * When written to a Parcel, the read order in the Parcel constructor must match writeToParcel
 * field for field. A static counter gives each new no-argument instance an id, while copies and
 * parcel reads keep the source's id.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.Collage_common_lib;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

public class Parameter implements Parcelable, Serializable {
    public static final Creator<Parameter> CREATOR = new Creator<Parameter>() {
        @Override
        public Parameter createFromParcel(Parcel in) {
            return new Parameter(in);
        }

        @Override
        public Parameter[] newArray(int size) {
            return new Parameter[size];
        }
    };
    /**
     * Shared by every instance. getAndIncrement gives each no-argument construction a distinct id
     * within the process, starting at 0.
     */
    public static AtomicInteger idCounter = new AtomicInteger();
    public int angleOffset;
    public float brightness;
    public float contrast;
    public int extra;
    public int flags;
    public int grain;
    public int instanceId;
    public int intensity;
    public int offsetX;
    public int offsetY;
    public float opacity;
    public int shift;
    public int sharpness;
    public int sizeSteps;
    public int vignette;

    public Parameter() {
        this.sizeSteps = 0;
        this.brightness = 0.0f;
        this.flags = 0;
        this.contrast = 0.0f;
        this.opacity = 0.0f;
        // reset sets intensity to 50 and zeros the other adjustments. It does not touch flags or
        // instanceId, which is why they are assigned here.
        reset();
        this.instanceId = idCounter.getAndIncrement();
        this.flags = 0;
    }

    /**
     * The copy also takes the source's flags and instanceId, so it shares the id instead of
     * drawing a new one from idCounter.
     */
    public Parameter(Parameter copyFrom) {
        this.sizeSteps = 0;
        this.brightness = 0.0f;
        this.flags = 0;
        this.contrast = 0.0f;
        this.opacity = 0.0f;
        copyFrom(copyFrom);
    }

    /**
     * Inverse of setAngleOffset, where negatives were multiplied by 3 and positives by 5. A stored
     * -30 gives -10 + 50 = 40, and a stored 50 gives 10 + 50 = 60. Integer division truncates
     * toward zero.
     */
    public int getAngleOffset() {
        int v = this.angleOffset;
        if (v < 0) {
            v /= 3;
        } else {
            v /= 5;
        }
        return 50 + v;
    }

    /**
     * Inverse of setContrast. The cast truncates toward zero instead of rounding.
     */
    public int getContrast() {
        return (int) ((this.contrast * 255.0f) + 50.0f);
    }

    /**
     * sizeSteps counts units of 4, so 15 steps reports 60.
     */
    public int getSize() {
        return this.sizeSteps * 4;
    }

    public int getBrightness() {
        return (int) ((this.brightness * 255.0f) + 50.0f);
    }

    public int getOffsetX() {
        return (this.offsetX / 2) + 50;
    }

    public int getOffsetY() {
        return (this.offsetY / 2) + 50;
    }

    public int getShift() {
        return this.shift + 50;
    }

    /**
     * Reads in exactly the order writeToParcel writes, so reordering only one side would assign
     * values to the wrong fields. The instanceId is restored from the parcel, not drawn from
     * idCounter.
     */
    public Parameter(Parcel in) {
        this.sizeSteps = 0;
        this.brightness = 0.0f;
        this.flags = 0;
        this.contrast = 0.0f;
        this.opacity = 0.0f;
        this.angleOffset = in.readInt();
        this.offsetX = in.readInt();
        this.offsetY = in.readInt();
        this.intensity = in.readInt();
        this.shift = in.readInt();
        this.extra = in.readInt();
        this.grain = in.readInt();
        this.sharpness = in.readInt();
        this.vignette = in.readInt();
        this.flags = in.readInt();
        this.opacity = in.readFloat();
        this.sizeSteps = in.readInt();
        this.brightness = in.readFloat();
        this.contrast = in.readFloat();
        this.instanceId = in.readInt();
    }

    /**
     * A stored 0.75 reports 75, truncated.
     */
    public int getOpacity() {
        return (int) (100.0f * this.opacity);
    }

    public int describeContents() {
        return 0;
    }

    public int getInstanceId() {
        return this.instanceId;
    }

    /**
     * Compares the thirteen adjustment values only, so flags and instanceId are ignored and
     * instances with different ids can still match. Floats are compared with ==. A null argument
     * throws NullPointerException.
     */
    public boolean isSameAs(Parameter param) {
        if (this.offsetX == param.offsetX && this.angleOffset == param.angleOffset && this.intensity == param.intensity && this.offsetY == param.offsetY && this.shift == param.shift && this.opacity == param.opacity && this.sizeSteps == param.sizeSteps && this.brightness == param.brightness && this.contrast == param.contrast && this.grain == param.grain && this.vignette == param.vignette && this.sharpness == param.sharpness && this.extra == param.extra) {
            return true;
        }
        return false;
    }

    /**
     * Restores neutral values, with every adjustment at zero except intensity at 50. flags and
     * instanceId keep their current values.
     */
    public void reset() {
        this.angleOffset = 0;
        this.offsetX = 0;
        this.offsetY = 0;
        this.intensity = 50;
        this.shift = 0;
        this.extra = 0;
        this.grain = 0;
        this.sharpness = 0;
        this.vignette = 0;
        this.opacity = 0.0f;
        this.sizeSteps = 0;
        this.brightness = 0.0f;
        this.contrast = 0.0f;
    }

    public void copyFrom(Parameter copyFrom) {
        this.angleOffset = copyFrom.angleOffset;
        this.offsetY = copyFrom.offsetY;
        this.offsetX = copyFrom.offsetX;
        this.intensity = copyFrom.intensity;
        this.shift = copyFrom.shift;
        this.extra = copyFrom.extra;
        this.grain = copyFrom.grain;
        this.sharpness = copyFrom.sharpness;
        this.vignette = copyFrom.vignette;
        this.opacity = copyFrom.opacity;
        this.sizeSteps = copyFrom.sizeSteps;
        this.brightness = copyFrom.brightness;
        this.contrast = copyFrom.contrast;
        this.flags = copyFrom.flags;
        this.instanceId = copyFrom.instanceId;
    }

    /**
     * Stores size / 4 truncated and capped at 25 steps. For example, 60 gives 15 (reads back 60),
     * 103 gives 25.75 capped to 25 (reads back 100), and 10 gives 2 (reads back 8).
     */
    public void setSize(int size) {
        float v = ((float) size) / 4.0f;
        if (v > 25.0f) {
            v = 25.0f;
        }
        this.sizeSteps = (int) v;
    }

    public void setAngleOffset(int angleOffset) {
        // Centres on 50, then scales each side differently. Input 40 becomes -10 * 3 = -30, and
        // input 60 becomes 10 * 5 = 50.
        int v = angleOffset - 50;
        if (v < 0) {
            v *= 3;
        } else {
            v *= 5;
        }
        this.angleOffset = v;
    }

    public void setOffsetX(int offsetX) {
        // Input 70 stores 40, and getOffsetX halves that back to 70.
        this.offsetX = (offsetX - 50) * 2;
    }

    public void setBrightness(int brightness) {
        // Input 80 stores 30 / 255, about 0.118, and input 50 stores 0.
        this.brightness = ((float) (brightness - 50)) / 255.0f;
    }

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    public void setContrast(int contrast) {
        this.contrast = ((float) (contrast - 50)) / 255.0f;
    }

    public void setOpacity(int opacity) {
        this.opacity = ((float) opacity) / 100.0f;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = (offsetY - 50) * 2;
    }

    public void setShift(int shift) {
        // Only subtracts 50, with no scaling, so getShift returns the input unchanged.
        this.shift = shift - 50;
    }

    /**
     * The flags argument is unrelated to the field. The field's own value is written below.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.angleOffset);
        dest.writeInt(this.offsetX);
        dest.writeInt(this.offsetY);
        dest.writeInt(this.intensity);
        dest.writeInt(this.shift);
        dest.writeInt(this.extra);
        dest.writeInt(this.grain);
        dest.writeInt(this.sharpness);
        dest.writeInt(this.vignette);
        dest.writeInt(this.flags);
        dest.writeFloat(this.opacity);
        dest.writeInt(this.sizeSteps);
        dest.writeFloat(this.brightness);
        dest.writeFloat(this.contrast);
        dest.writeInt(this.instanceId);
    }
}
