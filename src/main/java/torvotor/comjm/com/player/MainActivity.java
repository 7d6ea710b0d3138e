/*
 * Scans the top level of external storage once, in onCreate, and builds two lists from it. Every
 * entry's name and path go to a ListView through SubtitleAdapter. Each entry whose metadata
 * reports a video track also becomes a Video for a RecyclerView through VideoAdapter.
 */
package torvotor.comjm.com.player;

import static android.media.MediaMetadataRetriever.*;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import torvotor.comjm.com.player.Adapters.SubtitleAdapter;
import torvotor.comjm.com.player.Adapters.VideoAdapter;
import torvotor.comjm.com.player.Models.Video;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists the storage root's entries, then the videos among them.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        List<String> names = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        List<Video> videos = new ArrayList<>();
        // listFiles returns null when the directory cannot be read, and the ternary below turns
        // that into an empty loop.
        File[] files = Environment.getExternalStorageDirectory().listFiles();
        for (File file : files == null ? new File[0] : files) {
            names.add(file.getName());
            paths.add(file.getPath());
            // Name and path are already added, so folders and non-media files still appear in the
            // first list. The retriever is closed after each entry.
            try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
                // Folders and unreadable or non-media files make this throw, and the catch below
                // skips them.
                retriever.setDataSource(file.getPath());
                // Putting the literal first also handles a null result when the key is absent.
                if ("yes".equals(retriever.extractMetadata(METADATA_KEY_HAS_VIDEO))) {
                    // A width of 640 and a height of 480 give "640x480". The file path is passed
                    // as the thumb.
                    videos.add(new Video(file.getName(), retriever.extractMetadata(METADATA_KEY_VIDEO_WIDTH) + "x"
                            + retriever.extractMetadata(METADATA_KEY_VIDEO_HEIGHT),
                            DateFormat.getDateFormat(this).format(new Date(file.lastModified())),
                            Formatter.formatFileSize(this, file.length()), file.getPath()));
                }
            } catch (Exception e) {
                // The retriever cannot open it: no video.
            }
        }
        ((ListView) findViewById(R.id.files)).setAdapter(new SubtitleAdapter(this, names, paths, true));
        ((RecyclerView) findViewById(R.id.videos)).setAdapter(new VideoAdapter(this, videos));
    }
}
