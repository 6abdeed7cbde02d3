/*
 * Shows six apple pest cards in a RecyclerView and opens one of six detail activities when a card
 * is tapped. Names and drawable IDs are parallel arrays indexed by adapter position, and the item
 * count comes from pestNames. Each holder is built once by onCreateViewHolder on the shared card
 * layout. Its constructor fixes the thumbnail height and attaches a listener that maps the tapped
 * position to Apple1 through Apple6. onBindViewHolder only writes the title and image.
 */
package com.project.arjun.pest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.Arjun.paste.R;

public class ApplePestAdapter extends RecyclerView.Adapter<ApplePestAdapter.AppleViewHolder> {

    /**
     * Six entries; adding or removing one means changing pestImages and the click switch in the
     * same order, or taps and thumbnails will belong to the wrong pest.
     */
    private String[] pestNames = {
            "San Jose Scale: Quadraspidiotus perniciosus",
            "Woolly Apple Aphid, Eriosoma lanigerum",
            "Codling moth,\u00a0Cydia pomonella", "Cottony cushion scale,\u00a0Icerya purchasi",
            "Stem borer,\u00a0Apriona cinera", "Apple tent caterpillar, Malacosoma disstria and Malacosoma fragilis"
    };

    /**
     * Drawable IDs in pestNames order; if this array were shorter than pestNames, onBindViewHolder
     * would throw ArrayIndexOutOfBoundsException for the last positions.
     */
    private int[] pestImages = {
            R.drawable.applquaper1, R.drawable.applerilan1, R.drawable.applcydpom1,
            R.drawable.applicepur1, R.drawable.applaprcin1, R.drawable.applmalspp1
    };

    @Override
    public int getItemCount() {
        return pestNames.length;
    }

    @Override
    public void onBindViewHolder(AppleViewHolder holder, int position) {
        // The title and thumbnail are replaced on every bind because a recycled holder still shows
        // whatever item it last held.
        holder.title.setText(pestNames[position]);
        holder.thumbnail.setImageResource(pestImages[position]);
    }

    @Override
    public AppleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_card_layout, parent, false);
        return new AppleViewHolder(view);
    }

    static class AppleViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView title;
        private Context context;

        AppleViewHolder(View v) {

            super(v);
            context = v.getContext();
            thumbnail = v.findViewById(R.id.category_item_image);
            title = v.findViewById(R.id.category_item_title);
            // Measures the default display once per holder; the thumbnail becomes a third of its
            // height, so 2400 px gives 800 px.
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int height = size.y;
            thumbnail.getLayoutParams().height = (height / 3);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // Positions 0 to 5 map one to one onto Apple1 to Apple6. Any other value,
                    // including NO_POSITION while the adapter is updating, returns without
                    // launching.
                    switch (getAdapterPosition()) {
                        case 0:
                            intent = new Intent(AppleViewHolder.this.context, Apple1.class);
                            break;
                        case 1:
                            intent = new Intent(AppleViewHolder.this.context, Apple2.class);
                            break;
                        case 2:
                            intent = new Intent(AppleViewHolder.this.context, Apple3.class);
                            break;
                        case 3:
                            intent = new Intent(AppleViewHolder.this.context, Apple4.class);
                            break;
                        case 4:
                            intent = new Intent(AppleViewHolder.this.context, Apple5.class);
                            break;
                        case 5:
                            intent = new Intent(AppleViewHolder.this.context, Apple6.class);
                            break;
                        default:
                            return;
                    }
                    // Launches with the context taken from the inflated item view.
                    context.startActivity(intent);
                }
            });
        }
    }
}
