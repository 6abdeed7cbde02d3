/*
 * Displays the two ber pests as cards in a RecyclerView and opens a detail screen per pest on tap.
 * The parallel name and image arrays are read by position in onBindViewHolder, and their length
 * sets the item count. Each holder built in onCreateViewHolder fixes its own thumbnail height from
 * the display size. It also attaches a listener that turns the tapped position into Ber1 or Ber2.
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

public class BerPestAdapter extends RecyclerView.Adapter<BerPestAdapter.BerViewHolder> {

    /**
     * The trailing comma after the second string is allowed in a Java array initializer and adds
     * no element, so the count stays two.
     */
    private String[] pestNames = {
        "Ber fruit fly, Carpomyia vesuviana",
        "Ber fruit borer, Meridarches scyrodes",
    };

    private int[] pestImages = {
        R.drawable.bercarves1, R.drawable.bermerscy2
    };

    @Override
    public int getItemCount() {
        return pestNames.length;
    }

    @Override
    public void onBindViewHolder(BerPestAdapter.BerViewHolder berViewHolder, int position) {
        // Title and image come from the same index, so the two arrays must stay in matching order.
        berViewHolder.title.setText(pestNames[position]);
        berViewHolder.thumbnail.setImageResource(pestImages[position]);
    }

    @Override
    public BerPestAdapter.BerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_card_layout, parent, false);
        return new BerPestAdapter.BerViewHolder(view);
    }

    static class BerViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView title;
        private Context context;

        BerViewHolder(View v) {

            super(v);
            context = v.getContext();
            thumbnail = v.findViewById(R.id.category_item_image);
            title = v.findViewById(R.id.category_item_title);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int height = size.y;
            // The thumbnail is one third of the display height by integer division; for example,
            // 2160 px gives 720 px.
            thumbnail.getLayoutParams().height = (height / 3);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // Resolved when the tap happens, not at bind time, so recycling cannot leave a
                    // stale target; NO_POSITION goes to default and returns.
                    switch (getAdapterPosition()) {
                        case 0:
                            intent = new Intent(BerPestAdapter.BerViewHolder.this.context, Ber1.class);
                            break;
                        case 1:
                            intent = new Intent(BerPestAdapter.BerViewHolder.this.context, Ber2.class);
                            break;
                        default:
                            return;
                    }
                    // Starts the chosen activity from the item view's context.
                    context.startActivity(intent);
                }
            });
        }
    }
}
