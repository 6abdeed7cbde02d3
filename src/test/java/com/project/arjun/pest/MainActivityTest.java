/*
 * Checks that the home screen lists sixteen crops in order and that tapping one starts that crop's
 * own screen.
 */
package com.project.arjun.pest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.project.Arjun.paste.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsTheCropsAndTapOpensThatCropsScreen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView crops = home.findViewById(R.id.crop_list);

        assertEquals(16, crops.getAdapter().getCount());
        assertEquals("Peach", crops.getAdapter().getItem(15));
        // Child 2 is position 2 only because the list is unscrolled, with its first row at
        // position 0.
        TextView grapevine = (TextView) crops.getChildAt(2);
        assertEquals("Grapevine", grapevine.getText().toString());

        // Position 2 picks CROP_SCREENS[2], so Category3 must be the screen started.
        crops.performItemClick(grapevine, 2, crops.getItemIdAtPosition(2));
        assertEquals(Category3.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
