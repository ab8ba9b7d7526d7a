/*
 * Client-side binder proxy for a remote native ad mapper, identified by the descriptor passed to
 * RemoteStubBase. Each getter sends a fixed transaction code through transactForResult with a
 * request parcel from obtainParcel and no arguments added. It reads exactly one value from the
 * reply, recycles the reply and returns the value. Each void method writes its arguments, if any,
 * and sends them with transactVoid. The reply is decoded purely by position and type, so codes,
 * argument order and read types must match the remote implementation.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class UnifiedNativeAdMapperProxy extends RemoteStubBase implements UnifiedNativeAdMapper {
    public UnifiedNativeAdMapperProxy(final IBinder binder) {
        // This descriptor identifies the remote interface and has to match the one used by the
        // remote implementation.
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    @Override
    public final void trackView(final ImpressionTracker view) throws RemoteException {
        final Parcel parcel = this.obtainParcel();
        // The tracker is written as a binder interface and is the request's only argument.
        ParcelUtils.writeInterface(parcel, view);
        this.transactVoid(22, parcel);
    }

    @Override
    public final ImpressionTracker getIconView() throws RemoteException {
        final Parcel parcel = this.transactForResult(13, this.obtainParcel());
        final ImpressionTracker tracker = ImpressionTracker.Stub.asInterface(parcel.readStrongBinder());
        // The binder is wrapped before the reply is recycled, because a recycled parcel may be
        // reused.
        parcel.recycle();
        return tracker;
    }

    @Override
    public final float getStarRating() throws RemoteException {
        final Parcel parcel = this.transactForResult(23, this.obtainParcel());
        final float value = parcel.readFloat();
        parcel.recycle();
        return value;
    }

    @Override
    public final boolean getOverrideClickHandling() throws RemoteException {
        final Parcel parcel = this.transactForResult(18, this.obtainParcel());
        // The boolean is decoded with ParcelUtils.readBoolean rather than a raw Parcel read.
        final boolean result = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final void trackViews(final ImpressionTracker view, final ImpressionTracker view2, final ImpressionTracker view3) throws RemoteException {
        final Parcel parcel = this.obtainParcel();
        // The three trackers are written in parameter order, which is the order the remote side
        // reads them.
        ParcelUtils.writeInterface(parcel, view);
        ParcelUtils.writeInterface(parcel, view2);
        ParcelUtils.writeInterface(parcel, view3);
        this.transactVoid(21, parcel);
    }

    @Override
    public final boolean getOverrideImpressionRecording() throws RemoteException {
        final Parcel parcel = this.transactForResult(17, this.obtainParcel());
        final boolean result = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final float getMediaContentAspectRatio() throws RemoteException {
        final Parcel parcel = this.transactForResult(24, this.obtainParcel());
        final float value = parcel.readFloat();
        parcel.recycle();
        return value;
    }

    @Override
    public final ImpressionTracker getMediaView() throws RemoteException {
        final Parcel parcel = this.transactForResult(14, this.obtainParcel());
        final ImpressionTracker tracker = ImpressionTracker.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return tracker;
    }

    @Override
    public final void untrackView(final ImpressionTracker view) throws RemoteException {
        final Parcel parcel = this.obtainParcel();
        ParcelUtils.writeInterface(parcel, view);
        // untrackView sends code 20, trackView 22 and trackViews 21, each with its own argument
        // layout.
        this.transactVoid(20, parcel);
    }

    @Override
    public final ImpressionTracker getOverlay() throws RemoteException {
        final Parcel parcel = this.transactForResult(15, this.obtainParcel());
        final ImpressionTracker tracker = ImpressionTracker.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return tracker;
    }

    @Override
    public final String getHeadline() throws RemoteException {
        final Parcel parcel = this.transactForResult(2, this.obtainParcel());
        final String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final String getBody() throws RemoteException {
        final Parcel parcel = this.transactForResult(4, this.obtainParcel());
        final String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final List getImages() throws RemoteException {
        final Parcel parcel = this.transactForResult(3, this.obtainParcel());
        // Images come back as an untyped ArrayList built by ParcelUtils.readList.
        final ArrayList images = ParcelUtils.readList(parcel);
        parcel.recycle();
        return images;
    }

    @Override
    public final ImageSource getIcon() throws RemoteException {
        final Parcel parcel = this.transactForResult(12, this.obtainParcel());
        // The icon binder is wrapped by ImageSourceStub, not by ImpressionTracker.Stub as in the
        // view getters.
        final ImageSource icon = ImageSourceStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return icon;
    }

    @Override
    public final String getCallToAction() throws RemoteException {
        final Parcel parcel = this.transactForResult(6, this.obtainParcel());
        final String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        final Parcel parcel = this.transactForResult(16, this.obtainParcel());
        // The Bundle is rebuilt through Bundle.CREATOR via ParcelUtils.readParcelable.
        final Bundle bundle = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }

    @Override
    public final VideoController getVideoController() throws RemoteException {
        final Parcel parcel = this.transactForResult(11, this.obtainParcel());
        final VideoController controller = VideoControllerStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return controller;
    }

    @Override
    public final void destroy() throws RemoteException {
        // destroy carries no arguments and reads no reply value.
        this.transactVoid(19, this.obtainParcel());
    }

    @Override
    public final AdChoicesInfo getAdChoicesInfo() throws RemoteException {
        final Parcel parcel = this.transactForResult(5, this.obtainParcel());
        // The returned binder is wrapped by AdChoicesInfoStub.
        final AdChoicesInfo info = AdChoicesInfoStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return info;
    }

    @Override
    public final String getAdvertiser() throws RemoteException {
        final Parcel parcel = this.transactForResult(10, this.obtainParcel());
        final String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final String getStore() throws RemoteException {
        final Parcel parcel = this.transactForResult(9, this.obtainParcel());
        final String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final String getPrice() throws RemoteException {
        final Parcel parcel = this.transactForResult(7, this.obtainParcel());
        final String string = parcel.readString();
        // getPrice reads a String under code 7, while getPriceValue reads a double under code 8;
        // the two are separate transactions.
        parcel.recycle();
        return string;
    }

    @Override
    public final double getPriceValue() throws RemoteException {
        final Parcel parcel = this.transactForResult(8, this.obtainParcel());
        final double value = parcel.readDouble();
        parcel.recycle();
        return value;
    }

    @Override
    public final float getMediaDuration() throws RemoteException {
        final Parcel parcel = this.transactForResult(25, this.obtainParcel());
        // The duration is read as a float, like the star rating and the aspect ratio.
        final float value = parcel.readFloat();
        parcel.recycle();
        return value;
    }
}
