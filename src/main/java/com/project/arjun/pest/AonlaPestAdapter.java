/*
 * Fills a RecyclerView with three aonla pest cards and opens a detail screen for the pest whose
 * card is tapped. The pestNames and pestImages arrays run in parallel: index i of each describes
 * the same pest. getItemCount takes its size from pestNames alone. onCreateViewHolder inflates the
 * shared card layout, and the holder sizes the image and wires the tap handler once;
 * onBindViewHolder then only changes the text and image for each position.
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

public class AonlaPestAdapter extends RecyclerView.Adapter<AonlaPestAdapter.AonlaViewHolder> {

    /**
     * List order of the cards; entry i must line up with pestImages[i] and with case i of the
     * click switch below.
     */
    private String[] pestNames = {
            "Leaf roller, Caloptilia acidula",
            "Fruit borer,\u00a0Deudorix (Virachola) isocrates",
            "Fruit sucking moth, Eudocima fullonica"
    };

    private int[] pestImages = {
            R.drawable.aonlcalaci1, R.drawable.aonlviriso1, R.drawable.aonleudful1
    };

    @Override
    public int getItemCount() {
        return pestNames.length;
    }

    @Override
    public void onBindViewHolder(AonlaViewHolder holder, int position) {
        // Holders are recycled, so per-position content is set here while the height and listener
        // from the constructor carry over unchanged.
        holder.title.setText(pestNames[position]);
        holder.thumbnail.setImageResource(pestImages[position]);
    }

    @Override
    public AonlaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_card_layout, parent, false);
        return new AonlaViewHolder(view);
    }

    static class AonlaViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView title;
        private Context context;

        AonlaViewHolder(View v) {

            super(v);
            context = v.getContext();
            thumbnail = v.findViewById(R.id.category_item_image);
            title = v.findViewById(R.id.category_item_title);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int height = size.y;
            // Uses integer division to make the image one third of the reported display height
            // (1920 px gives 640 px), once per holder rather than once per bind.
            thumbnail.getLayoutParams().height = (height / 3);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // The position is read at tap time, so a recycled holder opens the screen for
                    // the item it currently shows; RecyclerView.NO_POSITION (-1) during a pending
                    // update falls to default and nothing opens.
                    switch (getAdapterPosition()) {
                        case 0:
                            intent = new Intent(AonlaViewHolder.this.context, Aonla1.class);
                            break;
                        case 1:
                            intent = new Intent(AonlaViewHolder.this.context, Aonla2.class);
                            break;
                        case 2:
                            intent = new Intent(AonlaViewHolder.this.context, Aonla3.class);
                            break;
                        default:
                            return;
                    }
                    // Starts the activity from the item view's context, captured in the
                    // constructor.
                    context.startActivity(intent);
                }
            });
        }
    }
}
