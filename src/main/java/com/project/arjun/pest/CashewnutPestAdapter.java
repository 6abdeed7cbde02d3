/*
 * Shows five cashew nut pest cards and launches the matching detail activity on tap. pestNames and
 * pestImages are parallel arrays read by adapter position, and the item count follows pestNames.
 * onCreateViewHolder inflates the shared card layout for each holder. The holder constructor sets
 * the thumbnail to a third of the display height and installs one click listener. That listener
 * maps positions 0 to 4 onto Cashewnut1 to Cashewnut5, and onBindViewHolder only refreshes the
 * text and image.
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

public class CashewnutPestAdapter extends RecyclerView.Adapter<CashewnutPestAdapter.CashewnutViewHolder> {

    /**
     * Strings are shown exactly as written, spaces included, since onBindViewHolder passes them
     * straight to setText.
     */
    private String[] pestNames = {
            "Tea mosquito or Mosquito bug: Helopeltis antonii ",
            "Stem and root borer, Neoplocaederus ferrugineus",
            "Apple and Nut borer, Thylocoptila panrosema",
            "Flower thrips, Rhynchothrips raoensis and  Selenothrips rubrocinctus",
            "Leaf miner, Acrocercops syngramma"
    };

    /**
     * Five drawable IDs, one per name, in the same order.
     */
    private int[] pestImages = {
            R.drawable.cashhelant1, R.drawable.cashneofer1, R.drawable.cashthypau1,
            R.drawable.cashselrub1, R.drawable.cashacrsyn1
    };

    @Override
    public int getItemCount() {
        return pestNames.length;
    }

    @Override
    public void onBindViewHolder(CashewnutPestAdapter.CashewnutViewHolder holder, int position) {
        // Recycled holders keep their old content until these two calls replace it.
        holder.title.setText(pestNames[position]);
        holder.thumbnail.setImageResource(pestImages[position]);
    }

    @Override
    public CashewnutPestAdapter.CashewnutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_card_layout, parent, false);
        return new CashewnutPestAdapter.CashewnutViewHolder(view);
    }

    static class CashewnutViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView title;
        private Context context;

        CashewnutViewHolder(View v) {

            super(v);
            context = v.getContext();
            thumbnail = v.findViewById(R.id.category_item_image);
            title = v.findViewById(R.id.category_item_title);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int height = size.y;
            // A 1600 px display height gives a 533 px image here because the division is integer;
            // it is computed once per holder.
            thumbnail.getLayoutParams().height = (height / 3);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // Maps the live adapter position onto one of five screens; a position outside
                    // 0 to 4, such as NO_POSITION while an update is pending, returns without
                    // navigating.
                    switch (getAdapterPosition()) {
                        case 0:
                            intent = new Intent(CashewnutPestAdapter.CashewnutViewHolder.this.context, Cashewnut1.class);
                            break;
                        case 1:
                            intent = new Intent(CashewnutPestAdapter.CashewnutViewHolder.this.context, Cashewnut2.class);
                            break;
                        case 2:
                            intent = new Intent(CashewnutPestAdapter.CashewnutViewHolder.this.context, Cashewnut3.class);
                            break;
                        case 3:
                            intent = new Intent(CashewnutPestAdapter.CashewnutViewHolder.this.context, Cashewnut4.class);
                            break;
                        case 4:
                            intent = new Intent(CashewnutPestAdapter.CashewnutViewHolder.this.context, Cashewnut5.class);
                            break;
                        default:
                            return;
                    }
                    // Uses the context stored from the item view in the constructor.
                    context.startActivity(intent);
                }
            });
        }
    }
}
