/*
 * Lists four pomegranate pests as RecyclerView cards and opens the matching activity when one is
 * tapped. onCreateViewHolder inflates the shared card layout and creates a PomegranateViewHolder,
 * whose constructor measures the screen to size the image and attaches a tap handler.
 * onBindViewHolder sets the title and picture for each position, and the handler maps positions 0
 * to 3 to four activity classes in array order.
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

public class PomegranatePestAdapter extends RecyclerView.Adapter<PomegranatePestAdapter.PomegranateViewHolder> {

    private String[] pestNames = {
            "Anar butterfly,\u00A0Deudorix (Virachola) isocrates",  //0
            "Fruit borer,\u00A0Conogethes punctiferalis",     //1
            "Fruit sucking moth, Eudocima fullonica",  //2
            "Shoot borer or shot hole borer, Euwallacea fornicatus"  //3

    };

    /**
     * Four IDs matching the four titles; the trailing comma adds no element.
     */
    private int[] pestImages = {
            R.drawable.pomeviriso1, //0
            R.drawable.pomeconpun1, //1
            R.drawable.pomeeudful1,  //2
            R.drawable.pomeuwfor1,  //3



    };

    @Override
    public int getItemCount() {
        return pestNames.length;
    }

    @Override
    public void onBindViewHolder
            (PomegranateViewHolder viewholder, int position) {
        viewholder.title.setText(pestNames[position]);
        viewholder.image.setImageResource(pestImages[position]);
    }

    @Override
    public PomegranateViewHolder onCreateViewHolder(
            ViewGroup viewgroup,
            int viewType) {
        // viewgroup is passed only to get layout params for the card root; RecyclerView attaches
        // the view later.
        View v = LayoutInflater.from(viewgroup.getContext())
                .inflate(R.layout.category_card_layout, viewgroup, false);
        return new PomegranateViewHolder(v);
    }

    static class PomegranateViewHolder extends RecyclerView.ViewHolder {

        private Context context;
        ImageView image;
        TextView title;

        PomegranateViewHolder(View view) {
            super(view);
            context = view.getContext();
            image = view.findViewById(R.id.category_item_image);
            title = view.findViewById(R.id.category_item_title);

            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int height = size.y;
            // One third of the display height, so 2160 pixels gives 720, applied when the holder
            // is created rather than on each bind.
            image.getLayoutParams().height = height / 3;

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = null;

                    // Queried at tap time so a reused holder opens the screen for its current row.
                    switch (getAdapterPosition()) {
                        case 0:
                            intent = new Intent(context, Pomegranate1.class);
                            break;

                        case 1:
                            intent = new Intent(context, Pomegranate2.class);
                            break;

                        case 2:
                            intent = new Intent(context, Pomegranate3.class);
                            break;

                        case 3:
                            intent = new Intent(context, Pomegranate4.class);
                            break;



                        // NO_POSITION (-1) ends up here and the tap is ignored.
                        default:
                            return;
                    }
                    context.startActivity(intent);
                }
            });
        }
    }

}
