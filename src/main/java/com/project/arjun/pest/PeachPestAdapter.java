/*
 * Shows the three peach pests as image cards and opens the matching detail screen on tap. The
 * parallel name and drawable arrays are read by adapter position, and the item count is the name
 * count. onCreateViewHolder inflates the shared card layout for each holder. The holder
 * constructor fixes the thumbnail height and attaches a click listener that maps positions to
 * Peach1 through Peach3. onBindViewHolder just writes the title and image.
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

public class PeachPestAdapter extends RecyclerView.Adapter<PeachPestAdapter.PeachViewHolder> {

    /**
     * Order sets which thumbnail and which detail screen each card gets; index i pairs with
     * pestImages[i] and Peach(i+1).
     */
    private String[] pestNames = {
            "Peach borer:\u00a0Sphenoptera lafertei",
            "Green peach aphid, Myzus persicae",
            "San Jose Scale, Quadraspidiotus perniciosus"
    };

    private int[] pestImages = {
            R.drawable.peacsphlaf01, R.drawable.peacmyzper3, R.drawable.peacquaper1
    };

    @Override
    public int getItemCount() {
        return pestNames.length;
    }

    @Override
    public void onBindViewHolder(PeachViewHolder holder, int position) {
        // Overwrites the previous item's text and picture on a recycled holder.
        holder.title.setText(pestNames[position]);
        holder.thumbnail.setImageResource(pestImages[position]);
    }

    @Override
    public PeachViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_card_layout, parent, false);
        return new PeachViewHolder(view);
    }

    static class PeachViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView title;
        private Context context;

        PeachViewHolder(View v) {

            super(v);
            context = v.getContext();
            thumbnail = v.findViewById(R.id.category_item_image);
            title = v.findViewById(R.id.category_item_title);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int height = size.y;
            // One third of the display height by integer division, e.g. 1280 px gives 426 px; it
            // is set once per holder, not on each bind.
            thumbnail.getLayoutParams().height = (height / 3);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // The position is resolved at tap time; values outside 0 to 2, including
                    // NO_POSITION while the list is updating, go to default and open nothing.
                    switch (getAdapterPosition()) {
                        case 0:
                            intent = new Intent(PeachViewHolder.this.context, Peach1.class);
                            break;
                        case 1:
                            intent = new Intent(PeachViewHolder.this.context, Peach2.class);
                            break;
                        case 2:
                            intent = new Intent(PeachViewHolder.this.context, Peach3.class);
                            break;
                        default:
                            return;
                    }
                    // Launches from the item view's context captured when the holder was built.
                    context.startActivity(intent);
                }
            });
        }
    }
}
