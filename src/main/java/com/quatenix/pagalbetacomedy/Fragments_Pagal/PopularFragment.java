/*
 * Builds the popular tab in the same way as the other tabs: four parallel resource arrays go to
 * Adapter_Pagal, which shows them in a vertical RecyclerView. A title at index i only makes sense
 * with the time, views and link at that same index.
 */
package com.quatenix.pagalbetacomedy.Fragments_Pagal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatenix.pagalbetacomedy.Adapter_pagal.Adapter_Pagal;
import com.quatenix.pagalbetacomedy.R;

@SuppressWarnings("CanBeFinal")
public class PopularFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        View view= layoutInflater.inflate(R.layout.fragment_popular,viewGroup,false);
        //collecting Data
        String[] title=getResources().getStringArray(R.array.Popular_title);
        String[] times=getResources().getStringArray(R.array.Popular_time);
        String[] views=getResources().getStringArray(R.array.Popular_views);
        // Each entry here also becomes the thumbnail path in the adapter, so it must be the bare
        // ID that follows vi/ in the image URL.
        String[] links=getResources().getStringArray(R.array.Popular_links);


        //setting adapter Here
        RecyclerView recyclerView=view.findViewById(R.id.recyclerViewPopularId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The row count is fixed by the arrays read above, so RecyclerView can skip re-measuring
        // itself.
        recyclerView.setHasFixedSize(true);

        //transferring data to next code
        Adapter_Pagal adapter_pagal=new Adapter_Pagal(getContext(),title,times,views,links);
        // Uses getContext() where the other tabs pass getActivity(); for an attached fragment both
        // return the host activity.
        recyclerView.setAdapter(adapter_pagal);
        return view;
    }
}
