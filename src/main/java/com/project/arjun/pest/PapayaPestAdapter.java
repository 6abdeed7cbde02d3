/*
 * Presents three papaya pests as cards in a RecyclerView and launches Papaya1, Papaya2 or Papaya3
 * for the card tapped. onCreateViewHolder inflates the shared card layout into a PapayaViewHolder
 * that fixes its image height and click listener at creation. onBindViewHolder fills title and
 * image by position from two arrays that must stay aligned.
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

public class PapayaPestAdapter extends RecyclerView.Adapter<PapayaPestAdapter.PapayaViewHolder> {

    /**
     * Three titles, so getItemCount returns 3 and positions run 0 to 2, the same range the click
     * switch handles.
     */
    private String[] pestNames = {
            "White fly, Bemisia tabaci",  //0
            "Green peach aphid, Myzus persicae",     //1
            "Fruit Fly, Bactrocera dorsalis",  //2


    };

    /**
     * Entry i is shown beside pestNames[i]; this array needs at least as many entries as
     * pestNames.
     */
    private int[] pestImages = {
            R.drawable.papabemtab1, //0
            R.drawable.papamyzper1, //1
            R.drawable.papabacdor1, //2


    };

    @Override
    public int getItemCount() {
        return pestNames.length;
    }

    @Override
    public void onBindViewHolder
            (PapayaViewHolder viewholder, int position) {
        viewholder.title.setText(pestNames[position]);
        viewholder.image.setImageResource(pestImages[position]);
    }

    @Override
    public PapayaViewHolder onCreateViewHolder(
            ViewGroup viewgroup,
            int viewType) {
        View v = LayoutInflater.from(viewgroup.getContext())
                .inflate(R.layout.category_card_layout, viewgroup, false);
        return new PapayaViewHolder(v);
    }

    static class PapayaViewHolder extends RecyclerView.ViewHolder {

        private Context context;
        ImageView image;
        TextView title;

        PapayaViewHolder(View view) {
            super(view);
            context = view.getContext();
            image = view.findViewById(R.id.category_item_image);
            title = view.findViewById(R.id.category_item_title);

            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int height = size.y;
            // Sized at holder creation from the default display: 1280 pixels tall gives 426-pixel
            // images.
            image.getLayoutParams().height = height / 3;

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = null;

                    // Using the live position instead of a value stored at construction keeps taps
                    // correct after the holder is recycled.
                    switch (getAdapterPosition()) {
                        case 0:
                            intent = new Intent(context, Papaya1.class);
                            break;

                        case 1:
                            intent = new Intent(context, Papaya2.class);
                            break;


                        case 2:
                            intent = new Intent(context, Papaya3.class);
                            break;



                        // Catches NO_POSITION (-1) and returns before startActivity, which would
                        // otherwise be handed a null intent.
                        default:
                            return;


                    }
                    context.startActivity(intent);
                }
            });
        }
    }

}
