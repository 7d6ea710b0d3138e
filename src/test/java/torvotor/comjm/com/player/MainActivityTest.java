/*
 * Seeds the Robolectric external storage root with one folder and five 2000-byte files, gives two
 * of them shadow video metadata, then starts MainActivity and checks both lists. Rows are compared
 * as sets, so their order does not matter.
 */
package torvotor.comjm.com.player;

import static android.media.MediaMetadataRetriever.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Appends each view's text followed by "|", so a name "a.SRT" with an empty sub-folder text
     * gives "a.SRT||".
     */
    private static String text(View row, int... ids) {
        String text = "";
        for (int id : ids) {
            text += ((TextView) row.findViewById(id)).getText() + "|";
        }
        return text;
    }

    @Test
    public void showsEveryEntryAndEachVideo() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        new File(root, "sub").mkdir();
        // Only entries with a width and height get video metadata. The other files get none, so
        // they must not become Videos.
        for (String[] entry : new String[][] {{"a.SRT"}, {"b.txt"}, {"c"}, {"v1.mp4", "640", "480"}, {"v2.mkv", "1920", "1080"}}) {
            File file = new File(root, entry[0]);
            // 2000 bytes is what Formatter shows as "2.00 kB" below.
            Files.write(file.toPath(), new byte[2000]);
            file.setLastModified(1600344000000L); // noon UTC: one date in every time zone
            if (entry.length > 1) {
                addMetadata(file.getPath(), METADATA_KEY_HAS_VIDEO, "yes");
                addMetadata(file.getPath(), METADATA_KEY_VIDEO_WIDTH, entry[1]);
                addMetadata(file.getPath(), METADATA_KEY_VIDEO_HEIGHT, entry[2]);
            }
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ListView files = activity.findViewById(R.id.files);
        Set<String> rows = new TreeSet<>();
        for (int i = 0; i < files.getCount(); i++) {
            // Passing a null convertView makes the adapter build each row fresh.
            View row = files.getAdapter().getView(i, null, files);
            // The row key is both texts plus the icon's resource id, e.g. "a.SRT||" followed by
            // the ic_srt id.
            rows.add(text(row, R.id.folder_name, R.id.sous_folder)
                    + shadowOf(((ImageView) row.findViewById(R.id.folder_icon)).getDrawable()).getCreatedFromResId());
        }
        int file = R.drawable.ic_file;
        // Expects ic_folder_open for the folder, ic_srt for the upper-case .SRT, ic_text for .txt,
        // and ic_file for everything else, videos included.
        assertEquals(Set.of("sub||" + R.drawable.ic_folder_open, "a.SRT||" + R.drawable.ic_srt,
                "b.txt||" + R.drawable.ic_text, "c||" + file, "v1.mp4||" + file, "v2.mkv||" + file), rows);
        ViewGroup videos = activity.findViewById(R.id.videos);
        rows.clear();
        for (int i = 0; i < videos.getChildCount(); i++) {
            rows.add(text(videos.getChildAt(i), R.id.title, R.id.dimensions, R.id.date_created, R.id.size));
        }
        // The noon timestamp formats as 9/17/20 with the default short date format.
        assertEquals(Set.of("v1.mp4|640x480|9/17/20|2.00 kB|", "v2.mkv|1920x1080|9/17/20|2.00 kB|"), rows);
    }
}
