/*
 * Shows the settings screen: a blurred background image, a gallery checkbox and a JPG/PNG radio
 * pair that read and write PhotoPrefs, the app's version name and a native ad slot. onCreateView
 * binds the views, applies each stored value first and only then attaches the listeners, so that
 * later taps by the user go straight back into PhotoPrefs. The checkbox reports to this fragment's
 * own onCheckedChanged, while the radio group uses an inline listener.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.facebook.ads.NativeAdLayout;

import unnamed.AdManager;
import unnamed.BlurHelper;
import unnamed.PhotoPrefs;

public class MRAESettingsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are null before then. They
     * must not be private, because the binding class assigns them directly.
     */
    @BindView(R.id.checkBoxChoiceFromGallery)
    public CheckBox checkBoxChoiceFromGallery;
    @BindView(R.id.ivBackground)
    public ImageView ivBackground;
    @BindView(R.id.rbJPG)
    public RadioButton rbJPG;
    @BindView(R.id.rbPNG)
    public RadioButton rbPNG;
    @BindView(R.id.rbFileType)
    public RadioGroup rbFileType;
    @BindView(R.id.tvVersion)
    public TextView tvVersion;

    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Only the gallery checkbox registers this listener, so the switch has a single case and
        // any other id does nothing.
        switch (buttonView.getId())
        {
            case R.id.checkBoxChoiceFromGallery:
                PhotoPrefs.setFromGallery(isChecked);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.mphh_fragment_settings, container, false);
        ButterKnife.bind(this, rootView);
        // The background resource is decoded and passed to BlurHelper with 40, and the result is
        // what the image view shows.
        ivBackground.setImageBitmap(BlurHelper.blur(
            BitmapFactory.decodeResource(getResources(), R.mipmap.pic_background), 40));

        // The stored value is applied before the listener is attached, because setChecked notifies
        // an attached listener. Reversing these lines would write the same value straight back to
        // PhotoPrefs during setup.
        checkBoxChoiceFromGallery.setChecked(PhotoPrefs.isFromGallery());
        checkBoxChoiceFromGallery.setOnCheckedChangeListener(this);
        // PNG is selected when PhotoPrefs.isPng() is true and JPG otherwise. This also happens
        // before the group listener exists, for the same reason.
        RadioButton button = PhotoPrefs.isPng() ? rbPNG : rbJPG;
        button.setChecked(true);

        rbFileType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // Saves true only when PNG is the checked button, so choosing JPG saves false.
                PhotoPrefs.setPng(rbPNG.isChecked());
            }
        });

        try
        {
            // Reads the version name of the app's own package. If the lookup throws, the exception
            // is printed and the text view keeps the text from the layout.
            PackageInfo pInfo = getActivity().getPackageManager()
                .getPackageInfo(getActivity().getPackageName(), 0);
            String version = pInfo.versionName;
            tvVersion.setText(version);

        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        // The two ad views are found directly on rootView rather than through ButterKnife fields.
        AdManager.getInstance().showNativeAd(getActivity(),
            (FrameLayout) rootView.findViewById(R.id.fl_adplaceholder),
            (NativeAdLayout) rootView.findViewById(R.id.native_ad_container));

        return rootView;
    }

}
