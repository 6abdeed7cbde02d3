/*
 * Lists three custard apple pests as cards in a RecyclerView and starts a matching activity when
 * one is tapped. Each CustardAppleViewHolder is built by onCreateViewHolder from the shared card
 * layout and fixes its image height and click handler once. onBindViewHolder then fills it again
 * and again from the two parallel arrays.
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

public class CustardApplePestAdapter extends RecyclerView.Adapter<CustardApplePestAdapter.CustardAppleViewHolder> {

    /**
     * Index i here, pestImages[i] and case i of the click switch all describe one pest, so
     * reordering one means reordering all three.
     */
    private String[] pestNames = {
            "Tailed mealy bug, Ferrisia virgata",  //0
            "Fruit borer, Heterographis bengalella",     //1
            "Fruit fly, Bactrocera zonata",  //2


    };

    /**
     * getItemCount reads only pestNames, so this array needs at least as many entries to avoid an
     * out-of-bounds error on bind.
     */
    private int[] pestImages = {
            R.drawable.cuapfervir1, //0
            R.drawable.cuaphetben1, //1
            R.drawable.cuapbaczon1, //2


    };

    @Override
    public int getItemCount() {
        return pestNames.length;
    }

    @Override
    public void onBindViewHolder
            (CustardAppleViewHolder viewholder, int position) {
        viewholder.title.setText(pestNames[position]);
        viewholder.image.setImageResource(pestImages[position]);
    }

    @Override
    public CustardAppleViewHolder onCreateViewHolder(
            ViewGroup viewgroup,
            int viewType) {
        View v = LayoutInflater.from(viewgroup.getContext())
                .inflate(R.layout.category_card_layout, viewgroup, false);
        return new CustardAppleViewHolder(v);
    }

    static class CustardAppleViewHolder extends RecyclerView.ViewHolder {

        private Context context;
        ImageView image;
        TextView title;

        CustardAppleViewHolder(View view) {
            super(view);
            context = view.getContext();
            image = view.findViewById(R.id.category_item_image);
            title = view.findViewById(R.id.category_item_title);

            // Measures the default display once per holder; a 2400-pixel height gives images 800
            // pixels tall.
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int height = size.y;
            image.getLayoutParams().height = height / 3;

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = null;

                    // Position is looked up on each tap rather than captured at construction,
                    // because holders are reused for different rows.
                    switch (getAdapterPosition()) {
                        case 0:
                            intent = new Intent(context, CustardApple1.class);
                            break;

                        case 1:
                            intent = new Intent(context, CustardApple2.class);
                            break;


                        case 2:
                            intent = new Intent(context, CustardApple3.class);
                            break;


                        // Covers positions past 2 and NO_POSITION (-1), and leaves without calling
                        // startActivity on a null intent.
                        default:
                            return;


                    }
                    context.startActivity(intent);
                }
            });
        }
    }

}
