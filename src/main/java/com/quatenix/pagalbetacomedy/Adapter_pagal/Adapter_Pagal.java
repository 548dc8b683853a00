/*
 * Lists videos in a RecyclerView from four parallel string arrays: titles, times, view counts and
 * links, matched by index. onBindViewHolder fills a row's text from one index and loads a
 * thumbnail built from that row's link. Each ViewHolder's click listener puts the same four values
 * into an Intent and opens DetailsVideo_Activity. The shared context field serves inflation, the
 * listeners and the toast, and is replaced with the parent's context on every onCreateViewHolder
 * call.
 */
package com.quatenix.pagalbetacomedy.Adapter_pagal;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatenix.pagalbetacomedy.Activites_Pagal.DetailsVideo_Activity;
import com.quatenix.pagalbetacomedy.R;
import com.safedk.android.utils.Logger;
import com.squareup.picasso.Picasso;

@SuppressWarnings("CanBeFinal")
public class Adapter_Pagal extends RecyclerView.Adapter<Adapter_Pagal.ViewHolder>{

    /**
     * Not final because onCreateViewHolder overwrites it; a click reads whatever value it holds at
     * the moment of the tap.
     */
    private Context context;
    /**
     * The row count comes from this array alone, so times, views and links need at least as many
     * entries or binding throws ArrayIndexOutOfBoundsException.
     */
    private final String[] title;
    private final String[] times;
    private final String[] views;
    private final String[] links;

    public Adapter_Pagal(Context context, String[] titles, String[] times, String[] views, String[] links){
        this.context=context;
        this.title=titles;
        this.times=times;
        this.views=views;
        this.links=links;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;
        private final TextView titletext;
        private final TextView timetext;
        private final TextView viewtext;
        private final TextView linktext;

        public ViewHolder(View itemView){
            super(itemView);
            imageView=itemView.findViewById(R.id.imageViewId);
            titletext=itemView.findViewById(R.id.titletextId);
            timetext=itemView.findViewById(R.id.timetextId);
            viewtext=itemView.findViewById(R.id.viewTextId);
            linktext=itemView.findViewById(R.id.link_TextId);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition() returns -1 (RecyclerView.NO_POSITION) while a row's
                    // position is pending or it is detached, so the array lookups throw; this
                    // catch turns that, or a failed launch, into a short toast.
                    try {
                        Intent intent=new Intent(context,DetailsVideo_Activity.class);
                        intent.putExtra("titles_key",title[getAdapterPosition()]);
                        intent.putExtra("view_key",views[getAdapterPosition()]);
                        intent.putExtra("times_key",times[getAdapterPosition()]);
                        intent.putExtra("links_key",links[getAdapterPosition()]);
                        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
                        context.startActivity(intent);
                    }catch (Exception e){
                        Toast.makeText(context,"Some Error try again", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public Adapter_Pagal.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.sample_layout,viewGroup,false);
        // The inflation above still used the constructor's context; from here on, the listeners
        // and later inflations use the RecyclerView's own context.
        context=viewGroup.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_Pagal.ViewHolder viewHolder, int position) {
        viewHolder.titletext.setText(title[position]);
        viewHolder.timetext.setText(times[position]);
        viewHolder.viewtext.setText(views[position]);
        viewHolder.linktext.setText(links[position]);

        // The link value becomes the path segment after vi/. For example, links[position] = "abc"
        // loads .../vi/abc/mqdefault.jpg.
        String image_url="https://img.youtube.com/vi/"+links[position]+"/mqdefault.jpg";
        // The launcher icon shows until the download finishes; into() also replaces any earlier
        // request on this recycled ImageView.
        Picasso.get().load(image_url).placeholder(R.mipmap.ic_launcher).into(viewHolder.imageView);
    }

    @Override
    public int getItemCount() {
        return title.length;
    }
}
