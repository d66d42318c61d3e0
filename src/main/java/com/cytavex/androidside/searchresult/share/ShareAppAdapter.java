/*
 * Gives each adapter position one of two row kinds. Position 0 always holds the screenshot, and
 * positions 1 to n hold the apps at list index position minus 1. getSpanSize returns 2 for the
 * screenshot and 1 for each app, so in a two-column grid the screenshot fills its own row and the
 * apps pair up below it.
 */
package com.cytavex.androidside.searchresult.share;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;

import java.util.List;

/**
 * The older share screen's grid (ShareActivity): the screenshot to share across the whole width,
 * then the apps that can take it, two a row (icon and name). A tap on an app hands its index in
 * the app list to the click listener. Written from its caller.
 */
public class ShareAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The position passed to onItemClick is the app's index in the apps list, not the adapter
     * position, so a receiver can read apps.get(position) directly.
     */
    public interface ShareAppClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Row kinds returned by getItemViewType. They choose the layout in onCreateViewHolder and the
     * binding in onBindViewHolder.
     */
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_APP = 1;

    private final Context context;
    private final List<ApplicationInfo> apps;
    private final Bitmap image;
    /**
     * Starts as null, and a tap does nothing until setOnItemClickListener is called.
     */
    private ShareAppClickListener listener;

    public ShareAppAdapter(Context context, List<ApplicationInfo> apps, Bitmap image) {
        this.context = context;
        this.apps = apps;
        this.image = image;
    }

    public void setOnItemClickListener(ShareAppClickListener listener) {
        this.listener = listener;
    }

    /** The screenshot takes both columns of the grid, an app one. */
    public int getSpanSize(int position) {
        return getItemViewType(position) == TYPE_IMAGE ? 2 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is the screenshot, whatever the list holds.
        return position == 0 ? TYPE_IMAGE : TYPE_APP;
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the screenshot row. A null or empty app list still gives a count of 1, so
        // only the image shows.
        return 1 + (apps != null ? apps.size() : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_IMAGE) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to
            // wrap the inflated row.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.oldcore_row_share_image, parent, false)) { };
        }
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.oldcore_row_share_app, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_IMAGE) {
            ((ImageView) holder.itemView.findViewById(R.id.oldcore_share_image)).setImageBitmap(image);
            return;
        }
        // Shifts past the screenshot row; for example, adapter position 3 binds apps.get(2).
        final int appIndex = position - 1;
        ApplicationInfo app = apps.get(appIndex);
        PackageManager packageManager = context.getPackageManager();
        ((ImageView) holder.itemView.findViewById(R.id.oldcore_share_app_icon)).setImageDrawable(app.loadIcon(packageManager));
        ((TextView) holder.itemView.findViewById(R.id.oldcore_share_app_name)).setText(app.loadLabel(packageManager));
        // The listener field is read when the tap happens, not at bind time, so a listener set
        // after the rows are bound still gets the clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, appIndex);
                }
            }
        });
    }
}
