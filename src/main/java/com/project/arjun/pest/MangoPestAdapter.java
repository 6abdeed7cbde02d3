/*
 * Fills a RecyclerView with seven mango pest cards and opens one of seven detail activities when a
 * card is tapped. Two parallel arrays hold the names and drawable IDs, both indexed by adapter
 * position, and getItemCount uses the name count. Holders come from the shared card layout in
 * onCreateViewHolder. Each holder gets a fixed thumbnail height and one click listener in its
 * constructor. The listener maps positions 0 to 6 onto Mango1 to Mango7, and onBindViewHolder only
 * swaps content.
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

public class MangoPestAdapter extends RecyclerView.Adapter<MangoPestAdapter.MangoViewHolder> {

    /**
     * Seven entries; the first names two species but is still a single card and maps to Mango1.
     */
    private String[] pestNames = {
            "Mango hoppers or Jassids, Amritodus atkinsoni, Idioscopus clypealis",
            "Mango Fruit Flies, Bactrocera dorsalis",
            "Mango Stone Weevil, Sternochetus mangiferae", "Mango Mealybug, Drosicha mangiferae",
            "Mango leaf gall midge, Procontarinia matteiana", "Mango Shoot Borers, Chlumetia transversa",
            "Mango Stem Borers, Batocera rufomaculata"
    };

    /**
     * Seven IDs matching pestNames index for index; the lengths must agree or binding a later
     * position will go out of bounds.
     */
    private int[] pestImages = {
            R.drawable.mngamratkin1, R.drawable.mngbctdor1, R.drawable.mngsteman1,
            R.drawable.mngdroman1, R.drawable.mngpromat1, R.drawable.mngchltra1,
            R.drawable.mngbatruf1
    };

    @Override
    public int getItemCount() {
        return pestNames.length;
    }

    @Override
    public void onBindViewHolder(MangoViewHolder holder, int position) {
        // Both views are refreshed for each position since holders are reused during scrolling.
        holder.title.setText(pestNames[position]);
        holder.thumbnail.setImageResource(pestImages[position]);
    }

    @Override
    public MangoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_card_layout, parent, false);
        return new MangoViewHolder(view);
    }

    static class MangoViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView title;
        private Context context;

        MangoViewHolder(View v) {

            super(v);
            context = v.getContext();
            thumbnail = v.findViewById(R.id.category_item_image);
            title = v.findViewById(R.id.category_item_title);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int height = size.y;
            // One third of the display height by integer division, e.g. 2400 px gives 800 px,
            // fixed once per holder.
            thumbnail.getLayoutParams().height = (height / 3);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // Reads the position when the tap happens; 0 to 6 select Mango1 to Mango7, and
                    // anything else, such as NO_POSITION, returns without starting an activity.
                    switch (getAdapterPosition()) {
                        case 0:
                            intent = new Intent(MangoPestAdapter.MangoViewHolder.this.context, Mango1.class);
                            break;
                        case 1:
                            intent = new Intent(MangoPestAdapter.MangoViewHolder.this.context, Mango2.class);
                            break;
                        case 2:
                            intent = new Intent(MangoPestAdapter.MangoViewHolder.this.context, Mango3.class);
                            break;
                        case 3:
                            intent = new Intent(MangoPestAdapter.MangoViewHolder.this.context, Mango4.class);
                            break;
                        case 4:
                            intent = new Intent(MangoPestAdapter.MangoViewHolder.this.context, Mango5.class);
                            break;
                        case 5:
                            intent = new Intent(MangoPestAdapter.MangoViewHolder.this.context, Mango6.class);
                            break;
                        case 6:
                            intent = new Intent(MangoPestAdapter.MangoViewHolder.this.context, Mango7.class);
                            break;
                        default:
                            return;
                    }
                    // Starts the selected activity from the context of the item view.
                    context.startActivity(intent);
                }
            });
        }
    }
}
