/*
 * Binds a list of Video models to RecyclerView rows, filling in the title, dimensions, creation
 * date and size text and loading each thumbnail image from a local file with Glide. The
 * RecyclerView asks for a holder per visible row, then binds a position into it. The holder looks
 * up the row's views once, so binding only sets content. The list is kept by reference, and the
 * item count reads its current size.
 */
package torvotor.comjm.com.player.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import torvotor.comjm.com.player.Models.Video;
import torvotor.comjm.com.player.R;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MyViewHolder> {

    private List<Video> moviesList;

    private Context mContext;

    public VideoAdapter(Context context, List<Video> moviesList) {
        this.mContext = context;
        this.moviesList = moviesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with false applies the RecyclerView's layout parameters without
        // attaching the row, since the RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_video_row, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        final Video movie = moviesList.get(position);
        myViewHolder.mTitle.setText(movie.getTitle());
        myViewHolder.mDimension.setText(movie.getDimensions());
        myViewHolder.mDate_created.setText(movie.getDate_created());
        myViewHolder.mSize.setText(movie.getSize());
        // The thumbnail value is treated as a file path. skipMemoryCache(false) keeps Glide's
        // memory cache in use, so rows scrolled back into view can reuse decoded images.
        Glide.with(mContext).load(new File(movie.getThumb())).skipMemoryCache(false).into(myViewHolder.mThumbnail);
    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }

    /**
     * Holds the row's views, found once per inflated row, so that binding a reused row only
     * updates their content.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;
        private TextView mSize;
        private TextView mDate_created;
        private TextView mDimension;

        ImageView mThumbnail;
        RelativeLayout mBackground;

        public MyViewHolder(View view) {
            super(view);
            mTitle = view.findViewById(R.id.title);
            mSize = view.findViewById(R.id.size);
            mDate_created = view.findViewById(R.id.date_created);
            mDimension = view.findViewById(R.id.dimensions);
            mThumbnail = view.findViewById(R.id.videoview);
            mBackground = view.findViewById(R.id.relative);
        }
    }

}
