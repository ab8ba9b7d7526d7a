package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.util.ArrayList;

import unnamed.PhotoListAdapter;

@SuppressLint("ValidFragment")
public class MRAE_StickerOnlineFragment extends Fragment {
    @BindView(R.id.listFrames)
    public RecyclerView mRecyclerView;
    public Activity activity;
    public ArrayList<String> stickers;

    public MRAE_StickerOnlineFragment() {
    }

    /**
     * Cloning keeps the null slot out of the caller's list. A list of 6 or fewer gets no slot.
     */
    public MRAE_StickerOnlineFragment(ArrayList<String> stickerList) {
        this.stickers = (ArrayList) stickerList.clone();
        // An empty slot is inserted at position 6 when the list is long enough.
        if (this.stickers.size() > 6) {
            // A null entry at index 6 means PhotoListAdapter has to treat null items as a special
            // cell.
            this.stickers.add(6, null);
        }
        // Kept in the arguments, so a fragment the system rebuilds after a turn shows the same stickers.
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("stickers", this.stickers);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mphh_fragment_sticker_online, container, false);
        ButterKnife.bind(this, view);
        this.activity = getActivity();
        this.stickers = getArguments().getStringArrayList("stickers");
        this.mRecyclerView.setAdapter(new PhotoListAdapter(this.activity, this.stickers));
        this.mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        return view;
    }
}
