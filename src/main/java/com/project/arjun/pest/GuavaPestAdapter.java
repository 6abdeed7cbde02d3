/*
 * Shows six guava pests in a RecyclerView, each card built from one title and one image at the
 * same index, and opens one of six activities when a card is tapped. Holders come from
 * onCreateViewHolder, which inflates the shared card layout. Each GuavaViewHolder scales its image
 * to the screen and registers a click listener once, while onBindViewHolder rewrites the contents
 * as holders are recycled.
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

public class GuavaPestAdapter extends RecyclerView.Adapter<GuavaPestAdapter.GuavaViewHolder> {

    private String[] pestNames = {
            "Tea mosquito bug:\u00A0Helopeltis antonii",  //0
            "Fruit fly, Bactrocera diversus",     //1
            "Fruit borer,\u00A0Deudorix (Virachola) isocrates",  //2
            "Fruit Borer,\u00A0Congethes (=Dichocrocis) punctiferalis",    //3
            "Spiraling whitefly, Aleurodicus dispersus",  //4
            "Mealy bug, Ferrisia virgata and Maconellicoccus hirsutus"   //5

    };

    /**
     * Same order and count as pestNames: index 5 here is the image for the mealy bug title.
     */
    private int[] pestImages = {
            R.drawable.guavhelant1, //0
            R.drawable.guavbacdiv1, //1
            R.drawable.guavviriso1,  //2
            R.drawable.guavconpun1,  //3
            R.drawable.guavaledis1, //4
            R.drawable.guavfervir1  //5


    };

    @Override
    public int getItemCount() {
        return pestNames.length;
    }

    @Override
    public void onBindViewHolder
            (GuavaViewHolder viewholder, int position) {
        viewholder.title.setText(pestNames[position]);
        viewholder.image.setImageResource(pestImages[position]);
    }

    @Override
    public GuavaViewHolder onCreateViewHolder(
            ViewGroup viewgroup,
            int viewType) {
        // attachToRoot is false because RecyclerView adds the card to the list itself; passing
        // viewgroup still gives it layout params.
        View v = LayoutInflater.from(viewgroup.getContext())
                .inflate(R.layout.category_card_layout, viewgroup, false);
        return new GuavaViewHolder(v);
    }

    static class GuavaViewHolder extends RecyclerView.ViewHolder {

        private Context context;
        ImageView image;
        TextView title;

        GuavaViewHolder(View view) {
            super(view);
            context = view.getContext();
            image = view.findViewById(R.id.category_item_image);
            title = view.findViewById(R.id.category_item_title);

            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int height = size.y;
            // For a 1600-pixel-tall screen this yields 533, with the fraction dropped by integer
            // division.
            image.getLayoutParams().height = height / 3;

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = null;

                    // Evaluated on each tap, so a holder reused for another row still opens that
                    // row's screen.
                    switch (getAdapterPosition()) {
                        case 0:
                            intent = new Intent(context, Guava1.class);
                            break;

                        case 1:
                            intent = new Intent(context, Guava2.class);
                            break;


                        case 2:
                            intent = new Intent(context, Guava3.class);
                            break;

                        case 3:
                            intent = new Intent(context, Guava4.class);
                            break;

                        case 4:
                            intent = new Intent(context, Guava5.class);
                            break;

                        case 5:
                            intent = new Intent(context, Guava6.class);
                            break;

                        // Handles NO_POSITION (-1) and anything above 5 by doing nothing.
                        default:
                            return;


                    }
                    context.startActivity(intent);
                }
            });
        }
    }

}
