/*
 * Shows a list of frame strings in a three-column vertical staggered grid. The list constructor
 * copies the caller's list, may insert a null entry and stores the result in the fragment
 * arguments. onCreateView reads the list back from those arguments, not from the field, and hands
 * it to ImageAdapter.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.util.ArrayList;

import unnamed.ImageAdapter;

@SuppressLint({"ValidFragment"})
public class MRAE_FrameOnlineFragment extends Fragment implements AdapterView.OnItemClickListener {
    public Activity activity;
    public ArrayList<String> frameList;
    @BindView(R.id.listFrames)
    public RecyclerView mRecyclerView;

    public MRAE_FrameOnlineFragment() {
    }

    public MRAE_FrameOnlineFragment(ArrayList<String> frameList) {
        // ArrayList.clone makes a shallow copy, so the insertion below leaves the caller's list
        // unchanged.
        this.frameList = (ArrayList) frameList.clone();

        // insert a null placeholder item at position 6
        if (this.frameList.size() > 6) {
            // Only lists longer than six get the entry: 10 frames become 11 entries, with null at
            // index 6 and the old items 6 to 9 moved to 7 to 10. A list of exactly 6 is kept as it
            // is.
            this.frameList.add(6, null);
        }
        // Kept in the arguments, so a fragment the system rebuilds after a turn shows the same frames.
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("frameList", this.frameList);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.mphh_fragment_frame_online, container, false);
        ButterKnife.bind(this, rootView);

        this.activity = getActivity();
        // Depends on arguments set by the list constructor; a fragment made with the empty
        // constructor and no arguments has nothing to read here.
        this.frameList = getArguments().getStringArrayList("frameList");

        mRecyclerView.setAdapter(new ImageAdapter((FragmentActivity) this.activity, frameList));
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
