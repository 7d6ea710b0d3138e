/*
 * Holds the five display strings of one video row. They are set once in the constructor and only
 * read through getters. MainActivity fills them with the name, a WIDTHxHEIGHT string, a
 * locale-formatted date, a formatted size and the file path.
 */
package torvotor.comjm.com.player.Models;

/**
 * A video as its row shows it; the thumb is a file path for Glide.
 */
public class Video {

    private String mTitle;
    private String mDimensions;
    private String mDate_created;
    private String mSize;
    private String mThumb;

    public Video(String title, String dimensions, String date_created, String size, String thumb) {
        mTitle = title;
        mDimensions = dimensions;
        mDate_created = date_created;
        mSize = size;
        mThumb = thumb;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDimensions() {
        return mDimensions;
    }

    public String getDate_created() {
        return mDate_created;
    }

    public String getSize() {
        return mSize;
    }

    public String getThumb() {
        return mThumb;
    }
}
