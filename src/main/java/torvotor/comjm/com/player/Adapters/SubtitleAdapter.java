/*
 * Backs a list of files and folders: each row shows the display name at a position in m_item and
 * an icon picked from the file at the same position in m_path. Rows are inflated once and reused
 * through a ViewHolder kept in the view's tag. The icon depends on whether the path is a directory
 * and on its extension. The two lists are read by the same index, so m_path must hold at least as
 * many entries as m_item.
 */
package torvotor.comjm.com.player.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import torvotor.comjm.com.player.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SubtitleAdapter extends BaseAdapter {
    Context m_context;
    private List<String> m_item;
    private List<String> m_path;
    public ArrayList<Integer> m_selectedItem;
    Boolean m_isRoot;

    /**
     * Keeps the given lists as they are, without copying them, so later changes to them show up in
     * the next redraw. The selection list starts empty.
     */
    public SubtitleAdapter(Context context, List<String> item, List<String> path, Boolean isRoot) {

        this.m_context = context;
        m_item = item;
        m_path = path;
        m_selectedItem = new ArrayList<Integer>();
        m_isRoot = isRoot;
    }

    /**
     * The row count comes only from m_item, so m_path must be at least this long.
     */
    public int getCount() {

        return m_item.size();
    }

    public Object getItem(int position) {

        return m_item.get(position);
    }

    /**
     * The position doubles as the stable id.
     */
    public long getItemId(int position) {

        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // views are looked up once. A recycled row reuses the holder stored in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(m_context);
            convertView = inflater.inflate(R.layout.layout_folder_row, null);
            holder.mFolderName = convertView.findViewById(R.id.folder_name);
            holder.mSubFolder = convertView.findViewById(R.id.sous_folder);
            holder.mFolderIcon = convertView.findViewById(R.id.folder_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mFolderName.setText(m_item.get(position));
        holder.mFolderIcon.setImageResource(getFileIcon(new File(m_path.get(position))));
        // The sub-folder line is cleared on every bind, so a reused row never keeps old text.
        holder.mSubFolder.setText("");
        return convertView;
    }

    /**
     * Directories are checked first. Otherwise the text after the last dot in the absolute path
     * picks the icon, ignoring case: "/sdcard/Film.SRT" gives ".SRT" and ic_srt. A path with no
     * dot keeps ic_file.
     */
    private int getFileIcon(File file) {
        int sep = file.getAbsolutePath().lastIndexOf(".");
        int imageRes = R.drawable.ic_file;
        String subFile = file.getAbsolutePath();

        if (file.isDirectory()) {
            imageRes = R.drawable.ic_folder_open;
        } else {
            if (sep >= 0) {
                if (subFile.substring(sep).equalsIgnoreCase(".srt")) {
                    imageRes = R.drawable.ic_srt;
                } else if (subFile.substring(sep).equalsIgnoreCase(".txt")) {
                    imageRes = R.drawable.ic_text;
                } else {
                    imageRes = R.drawable.ic_file;
                }
            }

        }
        return imageRes;
    }

    class ViewHolder {

        TextView mFolderName;
        ImageView mFolderIcon;
        TextView mSubFolder;
    }
}
