/*
 * Collects the settings for one ad request through chained setters, each of which stores its
 * argument and returns the same builder. build checks the ad unit id, ad size and ad request, then
 * hands the whole builder to the AdRequest2 constructor, which can read the fields back through
 * the static accessors. Some setters also change other fields. Setting view options overwrites
 * manualImpressions and mediaOptions, and setting native ad options replaces videoOptions, so the
 * order of calls decides which value is kept.
 */
package unnamed;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzach;
import com.google.android.gms.internal.ads.zzahl;
import com.google.android.gms.internal.ads.zzuh;
import com.google.android.gms.internal.ads.zzuk;
import com.google.android.gms.internal.ads.zzur;
import com.google.android.gms.internal.ads.zzzc;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class AdRequestBuilder2
{
    public String adUnitId;
    public zzuk adSize;
    public zzuh adRequest;
    public boolean manualImpressions;
    public zzzc videoOptions;
    public zzach adLoadOptions;
    public ContentUrlListener contentUrlListener;
    /**
     * The setters store the caller's list itself rather than a copy, so later changes the caller
     * makes to it are visible through the builder.
     */
    public ArrayList<String> assetNames;
    public ArrayList<String> testDevices;
    public zzur adListener;
    public PublisherAdViewOptions adViewOptions;
    public NativeMediaOptions mediaOptions;
    public zzahl nativeAdOptions;
    /**
     * Stays 1 unless setRequestType is called; build does not check it.
     */
    public int requestType = 1;
    public final Set<String> knownAdIds = new HashSet<String>();

    public final AdRequestBuilder2 setTestDevices(ArrayList<String> testDevices) {
        this.testDevices = testDevices;
        return this;
    }

    public final AdRequestBuilder2 setContentUrlListener(ContentUrlListener contentUrlListener) {
        this.contentUrlListener = contentUrlListener;
        return this;
    }

    public final AdRequestBuilder2 setVideoOptions(zzzc videoOptions) {
        this.videoOptions = videoOptions;
        return this;
    }

    /**
     * A later setAdViewOptions call with non-null options overwrites this value.
     */
    public final AdRequestBuilder2 setManualImpressions(boolean manualImpressions) {
        this.manualImpressions = manualImpressions;
        return this;
    }

    public final AdRequestBuilder2 setAssetNames(ArrayList<String> assetNames) {
        this.assetNames = assetNames;
        return this;
    }

    public final AdRequestBuilder2 setAdListener(zzur adListener) {
        this.adListener = adListener;
        return this;
    }

    public final AdRequestBuilder2 setAdLoadOptions(zzach adLoadOptions) {
        this.adLoadOptions = adLoadOptions;
        return this;
    }

    public final AdRequestBuilder2 setRequestType(int requestType) {
        this.requestType = requestType;
        return this;
    }

    /**
     * With non-null options, manualImpressions and mediaOptions are overwritten from the options'
     * a() and b(), so an earlier setManualImpressions call is lost. With null, only adViewOptions
     * is cleared and both other fields keep their values.
     */
    public final AdRequestBuilder2 setAdViewOptions(PublisherAdViewOptions adViewOptions) {
        this.adViewOptions = adViewOptions;
        if (this.adViewOptions != null) {
            this.manualImpressions = adViewOptions.a();
            this.mediaOptions = adViewOptions.b();
        }
        return this;
    }

    /**
     * Always replaces videoOptions with a new zzzc(false, true, false), even when nativeAdOptions
     * is null. Call setVideoOptions after this method if a different value must survive.
     */
    public final AdRequestBuilder2 setNativeAdOptions(zzahl nativeAdOptions) {
        this.nativeAdOptions = nativeAdOptions;
        this.videoOptions = new zzzc(false, true, false);
        return this;
    }

    public final AdRequestBuilder2 setAdSize(zzuk adSize) {
        this.adSize = adSize;
        return this;
    }

    public final AdRequestBuilder2 setAdRequest(zzuh adRequest) {
        this.adRequest = adRequest;
        return this;
    }

    public final AdRequestBuilder2 setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    /**
     * These getters expose the three fields that build requires, so a caller can check them before
     * building.
     */
    public final zzuk adSize() {
        return this.adSize;
    }

    public final zzuh adRequest() {
        return this.adRequest;
    }

    public final String adUnitId() {
        return this.adUnitId;
    }

    /**
     * The fields are checked with Preconditions2.checkNotNull in the order ad unit id, ad size, ad
     * request. Every other field may still be null and is passed on unchanged inside the builder.
     */
    public final AdRequest2 build() {
        Preconditions2.checkNotNull(this.adUnitId, "ad unit must not be null");
        Preconditions2.checkNotNull(this.adSize, "ad size must not be null");
        Preconditions2.checkNotNull(this.adRequest, "ad request must not be null");
        return new AdRequest2(this, null);
    }

    /**
     * Each static accessor reads a field of the given builder directly; passing a null builder
     * throws NullPointerException.
     */
    public static zzuh getAdRequest(final AdRequestBuilder2 adRequestBuilder2) {
        return adRequestBuilder2.adRequest;
    }

    public static boolean isManualImpressions(final AdRequestBuilder2 adRequestBuilder2) {
        return adRequestBuilder2.manualImpressions;
    }

    public static zzzc getVideoOptions(final AdRequestBuilder2 adRequestBuilder2) {
        return adRequestBuilder2.videoOptions;
    }

    public static zzach getAdLoadOptions(final AdRequestBuilder2 adRequestBuilder2) {
        return adRequestBuilder2.adLoadOptions;
    }

    public static zzuk getAdSize(final AdRequestBuilder2 adRequestBuilder2) {
        return adRequestBuilder2.adSize;
    }

    public static String getAdUnitId(final AdRequestBuilder2 adRequestBuilder2) {
        return adRequestBuilder2.adUnitId;
    }

    public static ContentUrlListener getContentUrlListener(final AdRequestBuilder2 adRequestBuilder2) {
        return adRequestBuilder2.contentUrlListener;
    }

    /**
     * Returns the same raw ArrayList that was given to setAssetNames, or null if it was never set.
     */
    public static ArrayList getAssetNames(final AdRequestBuilder2 adRequestBuilder2) {
        return adRequestBuilder2.assetNames;
    }

    public static ArrayList getTestDevices(final AdRequestBuilder2 adRequestBuilder2) {
        return adRequestBuilder2.testDevices;
    }

    public static zzur getAdListener(final AdRequestBuilder2 adRequestBuilder2) {
        return adRequestBuilder2.adListener;
    }

    public static int getRequestType(final AdRequestBuilder2 adRequestBuilder2) {
        return adRequestBuilder2.requestType;
    }

    public static PublisherAdViewOptions getAdViewOptions(final AdRequestBuilder2 adRequestBuilder2) {
        return adRequestBuilder2.adViewOptions;
    }

    public static NativeMediaOptions getMediaOptions(final AdRequestBuilder2 adRequestBuilder2) {
        return adRequestBuilder2.mediaOptions;
    }

    public static zzahl getNativeAdOptions(final AdRequestBuilder2 adRequestBuilder2) {
        return adRequestBuilder2.nativeAdOptions;
    }

}
