/*
 * Shows four sapota pests as title-and-image cards in a RecyclerView and opens Sapota1 through
 * Sapota4 for the tapped card. onCreateViewHolder inflates the shared card layout. Each
 * SapotaViewHolder sets its image height from the screen and its click listener once, and
 * onBindViewHolder fills it by position from two index-aligned arrays.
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

public class SapotaPestAdapter extends RecyclerView.Adapter<SapotaPestAdapter.SapotaViewHolder> {

    /**
     * The count here drives getItemCount; every index must also exist in pestImages and in the
     * click switch.
     */
    private String[] pestNames = {
            "Bud worm, Anarsia epotias",                //0
            "Leaf webber, Nephopteyrx eugraphella",      //1
            "Stem borer, Plocaederus\u00A0ferrugineus",             //2
            "Sapota seed borer, Trymalitis margaritas",                //3


    };

    /**
     * Image for the title at the same index, passed to setImageResource.
     */
    private int[] pestImages = {
            R.drawable.sapoanaepo1,  //0
            R.drawable.saponepeug1, //1
            R.drawable.sapoplofer1,  //2
            R.drawable.sapotrymar1, //3



    };

    @Override
    public int getItemCount() {
        return pestNames.length;
    }

    @Override
    public void onBindViewHolder
            (SapotaViewHolder viewholder, int position) {
        viewholder.title.setText(pestNames[position]);
        viewholder.image.setImageResource(pestImages[position]);
    }

    @Override
    public SapotaViewHolder onCreateViewHolder(
            ViewGroup viewgroup,
            int viewType) {
        // Inflated with the parent but not attached, so the card root carries the layout params
        // the holder resizes.
        View v = LayoutInflater.from(viewgroup.getContext())
                .inflate(R.layout.category_card_layout, viewgroup, false);
        return new SapotaViewHolder(v);
    }

    static class SapotaViewHolder extends RecyclerView.ViewHolder {

        private Context context;
        ImageView image;
        TextView title;

        SapotaViewHolder(View view) {
            super(view);
            context = view.getContext();
            image = view.findViewById(R.id.category_item_image);
            title = view.findViewById(R.id.category_item_title);

            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int height = size.y;
            // For a display 1920 pixels tall the image gets 640 pixels; this runs once per holder,
            // not on every bind.
            image.getLayoutParams().height = height / 3;

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = null;

                    // Read on each click, since the holder may have been rebound to another row
                    // since construction.
                    switch (getAdapterPosition()) {
                        case 0:
                            intent = new Intent(context, Sapota1.class);
                            break;

                        case 1:
                            intent = new Intent(context, Sapota2.class);
                            break;


                        case 2:
                            intent = new Intent(context, Sapota3.class);
                            break;

                        case 3:
                            intent = new Intent(context, Sapota4.class);
                            break;



                        // Positions outside 0 to 3, including NO_POSITION (-1), return here
                        // without starting any activity.
                        default:
                            return;


                    }
                    context.startActivity(intent);
                }
            });
        }
    }

}
