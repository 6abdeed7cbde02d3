/*
 * Presents five coconut pest cards and opens a detail activity for the tapped pest. Adapter
 * position indexes the parallel pestNames and pestImages arrays, and pestNames sets the item
 * count. onCreateViewHolder inflates the common card layout for each new holder. The holder
 * constructor sizes the thumbnail from the display and registers a listener. That listener turns
 * positions 0 to 4 into Coconut1 to Coconut5, while onBindViewHolder just fills in text and image.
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

public class CoconutPestAdapter extends RecyclerView.Adapter<CoconutPestAdapter.CoconutViewHolder> {

    /**
     * Five pests; the order here fixes both the thumbnail shown and the activity opened for each
     * card.
     */
    private String[] pestNames = {
            "Rhinoceros beetle, Oryctes rhinoceros",
            "Red palm weevil, Rhynchophorus ferrugineus",
            "Black headed caterpillar, Opisina arenosella",
            "Shot hole (or) bark borer, Xyleborus parvulus",
            "Eriophyid mite, Aceria (= Eriophyes) guerreronis"
    };

    /**
     * One drawable per pest name, in the same order as pestNames.
     */
    private int[] pestImages = {
        R.drawable.cocoryrhi1, R.drawable.cocrhyfer1, R.drawable.cocopiare1,
                R.drawable.cocxylprv, R.drawable.cocacegue1
    };

    @Override
    public int getItemCount() {
        return pestNames.length;
    }

    @Override
    public void onBindViewHolder(CoconutPestAdapter.CoconutViewHolder coconutViewHolder, int position) {
        // A recycled holder still shows its previous pest until these calls run, so both must
        // happen on every bind.
        coconutViewHolder.title.setText(pestNames[position]);
        coconutViewHolder.thumbnail.setImageResource(pestImages[position]);
    }

    @Override
    public CoconutPestAdapter.CoconutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_card_layout, parent, false);
        return new CoconutPestAdapter.CoconutViewHolder(view);
    }

    static class CoconutViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView title;
        private Context context;

        CoconutViewHolder(View v) {

            super(v);
            context = v.getContext();
            thumbnail = v.findViewById(R.id.category_item_image);
            title = v.findViewById(R.id.category_item_title);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int height = size.y;
            // The thumbnail height is the display height divided by three with integer division,
            // e.g. 1920 px gives 640 px, set once per holder.
            thumbnail.getLayoutParams().height = (height / 3);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // Each case from 0 to 4 picks a screen; NO_POSITION during a pending adapter
                    // change or any other value returns with nothing launched.
                    switch (getAdapterPosition()) {
                        case 0:
                            intent = new Intent(CoconutPestAdapter.CoconutViewHolder.this.context, Coconut1.class);
                            break;
                        case 1:
                            intent = new Intent(CoconutPestAdapter.CoconutViewHolder.this.context, Coconut2.class);
                            break;
                        case 2:
                            intent = new Intent(CoconutPestAdapter.CoconutViewHolder.this.context, Coconut3.class);
                            break;
                        case 3:
                            intent = new Intent(CoconutPestAdapter.CoconutViewHolder.this.context, Coconut4.class);
                            break;
                        case 4:
                            intent = new Intent(CoconutPestAdapter.CoconutViewHolder.this.context, Coconut5.class);
                            break;
                        default:
                            return;
                    }
                    // Launches through the item view's context saved in the constructor.
                    context.startActivity(intent);
                }
            });
        }
    }
}
