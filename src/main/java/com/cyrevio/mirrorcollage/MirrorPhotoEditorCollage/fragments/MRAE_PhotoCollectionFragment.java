/*
 * Shows a list of photo strings in a two-column vertical staggered grid and toggles a status view
 * by whether the list is empty. The list constructor copies the caller's list, may insert a null
 * entry and saves the result in the fragment arguments. onCreateView binds the views, reads the
 * list back from those arguments, passes it to PhotoCollectionAdapter, then sets the status view's
 * visibility.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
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

import unnamed.PhotoCollectionAdapter;

@SuppressLint({"ValidFragment"})
public class MRAE_PhotoCollectionFragment extends Fragment implements AdapterView.OnItemClickListener {

    public ArrayList<String> photoList;
    public Context context;

    @BindView(R.id.listFrames)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tvStatusAvailable)
    public View tvStatusAvailable;

    // Leaves photoList null; the list only arrives through the arguments that the other
    // constructor writes, which onCreateView needs.
    public MRAE_PhotoCollectionFragment() {
    }

    public MRAE_PhotoCollectionFragment(ArrayList<String> photoList) {
        // ArrayList.clone makes a shallow copy, so inserting the null entry does not change the
        // caller's list.
        this.photoList = (ArrayList) photoList.clone();
        // insert a null placeholder item at position 4
        if (this.photoList.size() > 4) {
            // With 5 photos the copy becomes 6 entries, with null at index 4 and the old fifth
            // photo at index 5. Lists of 4 or fewer are left alone, so an empty list stays empty
            // for the check below.
            this.photoList.add(4, null);
        }
        // Kept in the arguments, so a fragment the system rebuilds after a turn shows the same photos.
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("photoList", this.photoList);
        setArguments(arguments);
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public View onCreateView(LayoutInflater inflater,
                                        ViewGroup container,
                                        Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.mphh_fragment_photo_collection,
            container, false);
        // mRecyclerView and tvStatusAvailable stay null until this binding fills them from
        // rootView, so it must come before they are used.
        ButterKnife.bind(this, rootView);
        this.context = getActivity();
        this.photoList = getArguments().getStringArrayList("photoList");

        PhotoCollectionAdapter adapter = new PhotoCollectionAdapter(
                (FragmentActivity) this.context,
                this.photoList);

        mRecyclerView.setAdapter(adapter);

        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // The size includes any inserted null, but that entry is only added above four items, so
        // zero means no photos were passed: the status view is shown then and hidden otherwise.
        if(this.photoList.size() <= 0){
            tvStatusAvailable.setVisibility(View.VISIBLE);
        }else{
            tvStatusAvailable.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

}
