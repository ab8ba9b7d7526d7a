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
    @BindView
    public CheckBox checkBoxChoiceFromGallery;
    @BindView
    public ImageView ivBackground;
    @BindView
    public RadioButton rbJPG;
    @BindView
    public RadioButton rbPNG;
    @BindView
    public RadioGroup rbFileType;
    @BindView
    public TextView tvVersion;

    public void I0()
    {
        super.I0();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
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
        View rootView = inflater.inflate(R.layout.mphh_fragment_settings, container, false);
        ButterKnife.bind(this, rootView);
        ivBackground.setImageBitmap(BlurHelper.blur(
            BitmapFactory.decodeResource(getResources(), R.mipmap.pic_background), 40));

        checkBoxChoiceFromGallery.setChecked(PhotoPrefs.isFromGallery());
        checkBoxChoiceFromGallery.setOnCheckedChangeListener(this);
        RadioButton button = PhotoPrefs.isPng() ? rbPNG : rbJPG;
        button.setChecked(true);

        rbFileType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                PhotoPrefs.setPng(rbPNG.isChecked());
            }
        });

        try
        {
            PackageInfo pInfo = q().getPackageManager()
                .getPackageInfo(q().getPackageName(), 0);
            String version = pInfo.versionName;
            tvVersion.setText(version);

        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        AdManager.getInstance().showNativeAd(q(),
            (FrameLayout) rootView.findViewById(R.id.fl_adplaceholder),
            (NativeAdLayout) rootView.findViewById(R.id.native_ad_container));

        return rootView;
    }

}
