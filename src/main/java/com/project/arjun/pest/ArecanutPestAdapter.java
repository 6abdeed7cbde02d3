/*
 * Lists the two arecanut pests as image cards and opens the matching detail activity when one is
 * tapped. Position indexes both the name array and the image array, and getItemCount reports the
 * name count. The holder does its setup once when it is built: it looks up the views, sets the
 * thumbnail to a third of the display height and adds a click listener. After that, binding only
 * swaps the text and drawable.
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

public class ArecanutPestAdapter extends RecyclerView.Adapter<ArecanutPestAdapter.ArecanutViewHolder> {

    /**
     * Index 0 and 1 here correspond to Arecanut1 and Arecanut2 in the click switch.
     */
    private String[] pestNames = {
        "Spindle bug, Mircarvalhoia arecae",
        "Inflorescence caterpillar, Tirathaba mundella"
    };

    private int[] pestImages = {
        R.drawable.arecmirare1, R.drawable.arectirmun1
    };

    @Override
    public int getItemCount() {
        return pestNames.length;
    }

    @Override
    public void onBindViewHolder(ArecanutPestAdapter.ArecanutViewHolder holder, int position) {
        // Runs for each visible position, including recycled holders, so both fields are
        // overwritten every time.
        holder.title.setText(pestNames[position]);
        holder.thumbnail.setImageResource(pestImages[position]);
    }

    @Override
    public ArecanutPestAdapter.ArecanutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_card_layout, parent, false);
        return new ArecanutPestAdapter.ArecanutViewHolder(view);
    }

    static class ArecanutViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView title;
        private Context context;

        ArecanutViewHolder(View v) {

            super(v);
            context = v.getContext();
            thumbnail = v.findViewById(R.id.category_item_image);
            title = v.findViewById(R.id.category_item_title);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int height = size.y;
            // Integer third of the display height, e.g. 1280 px gives 426 px; it is set once in
            // the constructor, so it stays as it was if the screen size later changes.
            thumbnail.getLayoutParams().height = (height / 3);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // The current adapter position picks the target; a value outside 0 and 1, such
                    // as NO_POSITION, ends the tap without starting anything.
                    switch (getAdapterPosition()) {
                        case 0:
                            intent = new Intent(ArecanutViewHolder.this.context, Arecanut1.class);
                            break;
                        case 1:
                            intent = new Intent(ArecanutViewHolder.this.context, Arecanut2.class);
                            break;
                        default:
                            return;
                    }
                    // Same context field the other branches use, written out in its qualified
                    // form.
                    ArecanutViewHolder.this.context.startActivity(intent);
                }
            });
        }
    }
}
