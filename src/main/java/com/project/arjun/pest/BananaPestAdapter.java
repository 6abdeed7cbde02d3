/*
 * Shows five banana pests as cards in a RecyclerView and opens a detail activity for the card that
 * is tapped. onCreateViewHolder inflates the shared card layout into a BananaViewHolder, which
 * sizes the image and installs the click handler once. onBindViewHolder then fills each card by
 * position from two parallel arrays, and the handler maps that same position to an activity class.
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

public class BananaPestAdapter extends RecyclerView.Adapter<BananaPestAdapter.BananaViewHolder> {

    /**
     * Titles by adapter position; entry i must match pestImages[i] and case i of the click switch.
     */
    private String[] pestNames = {
            "Root stock weevil, Cosmopolites sordidus",                //0
            "Pseudostem borer, Odoiporus longicollis",      //1
            "Aphid, Pentalonia nigronervosa",             //2
            "Tingid Bug, Stephantis typicus",                //3
            "Fruit rust thrips, Chaetanaphothrips signipennis",  //4


    };

    /**
     * Must be as long as pestNames, since getItemCount counts only pestNames and a shorter array
     * would throw in onBindViewHolder.
     */
    private int[] pestImages = {
            R.drawable.banacossor1,  //0
            R.drawable.banaodolon1, //1
            R.drawable.banapennig1,  //2
            R.drawable.banastetyp1, //3
            R.drawable.banachasig1,  //4



    };

    @Override
    public int getItemCount() {
        return pestNames.length;
    }

    @Override
    public void onBindViewHolder
            (BananaViewHolder viewholder, int position) {
        viewholder.title.setText(pestNames[position]);
        viewholder.image.setImageResource(pestImages[position]);
    }

    @Override
    public BananaViewHolder onCreateViewHolder(
            ViewGroup viewgroup,
            int viewType) {
        // The parent supplies layout params without attaching the card, which RecyclerView does
        // itself; those params are what the holder later resizes.
        View v = LayoutInflater.from(viewgroup.getContext())
                .inflate(R.layout.category_card_layout, viewgroup, false);
        return new BananaViewHolder(v);
    }

    static class BananaViewHolder extends RecyclerView.ViewHolder {

        private Context context;
        ImageView image;
        TextView title;

        BananaViewHolder(View view) {
            super(view);
            context = view.getContext();
            image = view.findViewById(R.id.category_item_image);
            title = view.findViewById(R.id.category_item_title);
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int height = size.y;
            // Set once per created holder, not per bind: on a display 1920 pixels tall each image
            // is 640 pixels high, and integer division drops any remainder.
            image.getLayoutParams().height = height / 3;

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = null;

                    // Read at tap time, so a recycled holder opens the screen for the item it
                    // currently shows.
                    switch (getAdapterPosition()) {
                        case 0:
                            intent = new Intent(context, Banana1.class);
                            break;

                        case 1:
                            intent = new Intent(context, Banana2.class);
                            break;

                        case 2:
                            intent = new Intent(context, Banana3.class);
                            break;

                        case 3:
                            intent = new Intent(context, Banana4.class);
                            break;

                        case 4:
                            intent = new Intent(context, Banana5.class);
                            break;
                            // Also taken for RecyclerView.NO_POSITION (-1), so a tap on a holder
                            // no longer tied to an item starts nothing.
                            default:
                            return;
                    }
                    context.startActivity(intent);
                }
            });
        }
    }

}
