/*
 * Shows each song name as a one-line row in a RecyclerView and, when a row is tapped, opens the
 * YouTube watch page for the video code at the same index. The two arrays work as a parallel pair:
 * the row count comes from songName alone, so youtubrVidCode needs at least that many entries or a
 * tap on a later row fails with an index error.
 */
package com.quavarix.android.englishMovies;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AlbumsAdapter extends RecyclerView.Adapter<AlbumsAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * The adapter stores the caller's arrays themselves, so changes made to their contents later
     * show up on the next bind.
     */
    private String youtubrVidCode[], songName[];

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public MyViewHolder(View view) {
            super(view);
            // The text1 id exists because rows are inflated from the platform's simple_list_item_1
            // layout.
            title = view.findViewById(android.R.id.text1);
        }
    }

    // youtubrVidCode[i] is the video of songName[i]; catagoryType is the actor the list belongs to.
    public AlbumsAdapter(Context mContext, String youtubrVidCode[], String songName[], int catagoryType) {
        this.mContext = mContext;
        this.youtubrVidCode = youtubrVidCode;
        this.songName = songName;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Each bind sets a new listener holding this bind's position, so a recycled holder plays
        // its current row, not its old one.
        holder.title.setText(songName[position]);
        // A tap plays the row's video in whichever app handles YouTube links.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/watch?v=" + youtubrVidCode[position])));
            }
        });
    }

    @Override
    public int getItemCount() {
        return songName.length;
    }
}
