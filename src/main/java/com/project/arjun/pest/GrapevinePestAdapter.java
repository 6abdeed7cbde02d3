/*
 * Feeds eight grapevine pests into a RecyclerView as image-and-title cards and routes a tap on
 * card n to the activity class Grapevine(n+1). onCreateViewHolder inflates the shared card layout
 * and wraps it in a GrapevineViewHolder, whose constructor sets the image height from the screen
 * and attaches the click listener. onBindViewHolder only swaps text and image, so per-card setup
 * stays out of the bind path. The title array, image array and switch cases are aligned by index.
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

public class GrapevinePestAdapter extends RecyclerView.Adapter<GrapevinePestAdapter.GrapevineViewHolder> {

    /**
     * Some entries name two species in one title; each entry is still one card and one activity.
     */
    private String[] pestNames = {
            "Flea beetle, Scelodonta strigicollis",                //0
            "Thrips, Rhipiphorothrips cruentatus, Scirtothrips dorsalis",      //1
            "Leaf roller, Sylepta lunalis",     //2
            "Grapevine girdler, Sthenias grisator",           //3
            "Grapevine beetle, Sinoxylon anale",                //4
            "Stem borer, Celosterna scabrator",             //5
            "Grapevine Leafhopper, Erythroneura spp",             //6
            "Mealy bugs, Maconellicoccus hirsutus, Planococcus citri"                      //7




    };

    /**
     * Eight IDs, one per title, in the same order; a missing entry would throw once that position
     * is bound.
     */
    private int[] pestImages = {
            R.drawable.grpescestr1, //0
            R.drawable.grpescidor1, //1
            R.drawable.grpesyllun1, //2
            R.drawable.grpesthgri1, //3
            R.drawable.grpesinana1, //4
            R.drawable.grpecelscr1,  //5
            R.drawable.grpeeryspp1,//6
            R.drawable.grpeplacit1 //7


    };

    @Override
    public int getItemCount() {
        return pestNames.length;
    }

    @Override
    public void onBindViewHolder(
            GrapevineViewHolder viewholder, int position) {
        viewholder.title.setText(pestNames[position]);
        viewholder.image.setImageResource(pestImages[position]);
    }

    @Override
    public GrapevineViewHolder onCreateViewHolder(
            ViewGroup viewgroup, int viewType) {
        // Inflating against viewgroup without attaching gives the root view parent-generated
        // layout params, which the holder's constructor reads via getLayoutParams.
        View v = LayoutInflater.from(viewgroup.getContext())
                .inflate(R.layout.category_card_layout, viewgroup, false);
        return new GrapevineViewHolder(v);
    }

    static class GrapevineViewHolder extends RecyclerView.ViewHolder {

        private Context context;
        ImageView image;
        TextView title;

        GrapevineViewHolder(View view) {
            super(view);
            context = view.getContext();
            image = view.findViewById(R.id.category_item_image);
            title = view.findViewById(R.id.category_item_title);
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int height = size.y;
            // A third of the display height, so 2340 pixels gives 780. The constructor runs only
            // when RecyclerView creates a new holder, so this is not repeated on scroll.
            image.getLayoutParams().height = height / 3;


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = null;

                    // getAdapterPosition is evaluated when the card is tapped, after any
                    // recycling, so it names the row on screen.
                    switch (getAdapterPosition()) {
                        case 0:
                            intent = new Intent(context, Grapevine1.class);
                            break;

                        case 1:
                            intent = new Intent(context, Grapevine2.class);
                            break;

                        case 2:
                            intent = new Intent(context, Grapevine3.class);
                            break;

                        case 3:
                            intent = new Intent(context, Grapevine4.class);
                            break;

                        case 4:
                            intent = new Intent(context, Grapevine5.class);
                            break;

                        case 5:
                            intent = new Intent(context, Grapevine6.class);
                            break;

                        case 6:
                            intent = new Intent(context, Grapevine7.class);
                            break;

                        case 7:
                            intent = new Intent(context, Grapevine8.class);
                            break;

                        // Reached for NO_POSITION (-1) or any index above 7; returning here keeps
                        // startActivity from receiving a null intent.
                        default:
                            return;
                    }
                    context.startActivity(intent);
                }
            });
        }
    }

}
