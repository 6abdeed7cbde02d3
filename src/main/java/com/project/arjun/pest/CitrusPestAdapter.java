/*
 * Backs a RecyclerView of six citrus pest cards and opens one of six detail screens when a card is
 * tapped. The class is package-private, so only code in com.project.arjun.pest can create it.
 * Names and images are parallel arrays indexed by position, and their shared length is the item
 * count. Each holder sets its thumbnail height and click handler once when it is built. Binding
 * only replaces the title and picture.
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

class CitrusPestAdapter extends RecyclerView.Adapter<CitrusPestAdapter.CitrusViewHolder> {

    /**
     * Six entries in display order; entry i goes with pestImages[i] and Citrus(i+1) in the click
     * switch.
     */
    private String[] pestNames = {
            "Lemon butterfly, Papilio demoleus",
            "Leaf minor, Phyllocnistis citrella",
            "Fruit sucking moth, Eudocima fullonica",
            "Citrus psylla, Diaphorina citri",
            "Orange borer, Chelidonium cinctum",
            "Citrus whitefly, Dialeurodes citri"
    };

    /**
     * Must hold as many IDs as pestNames, since bind reads this array with every position below
     * getItemCount.
     */
    private int[] pestImages = {
            R.drawable.ctrspapdem1, R.drawable.ctrsphycit1, R.drawable.ctrseudful1, R.drawable.ctrsdiacit1,
            R.drawable.ctrschecin1, R.drawable.ctrsdiacitr1
    };

    @Override
    public int getItemCount() {
        return pestNames.length;
    }

    @Override
    public void onBindViewHolder(CitrusViewHolder citrusViewHolder, int position) {
        // Content is rewritten on each bind because holders are reused for other positions while
        // scrolling.
        citrusViewHolder.title.setText(pestNames[position]);
        citrusViewHolder.thumbnail.setImageResource(pestImages[position]);
    }

    @Override
    public CitrusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_card_layout, parent, false);
        return new CitrusViewHolder(view);
    }

    static class CitrusViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView title;
        private Context context;

        CitrusViewHolder(View v) {

            super(v);
            context = v.getContext();
            thumbnail = v.findViewById(R.id.category_item_image);
            title = v.findViewById(R.id.category_item_title);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int height = size.y;
            // Takes one third of the display height with integer division, e.g. 2340 px gives 780
            // px; the result is fixed for the life of this holder.
            thumbnail.getLayoutParams().height = (height / 3);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // getAdapterPosition is read when the tap occurs, so the target matches the
                    // item the holder currently shows; NO_POSITION and any value above 5 fall to
                    // default.
                    switch (getAdapterPosition()) {
                        case 0:
                            intent = new Intent(CitrusViewHolder.this.context, Citrus1.class);
                            break;
                        case 1:
                            intent = new Intent(CitrusViewHolder.this.context, Citrus2.class);
                            break;
                        case 2:
                            intent = new Intent(CitrusViewHolder.this.context, Citrus3.class);
                            break;
                        case 3:
                            intent = new Intent(CitrusViewHolder.this.context, Citrus4.class);
                            break;
                        case 4:
                            intent = new Intent(CitrusViewHolder.this.context, Citrus5.class);
                            break;
                        case 5:
                            intent = new Intent(CitrusViewHolder.this.context, Citrus6.class);
                            break;
                        default:
                            return;
                    }
                    // The activity is started from the item view's context.
                    context.startActivity(intent);
                }
            });
        }
    }
}
