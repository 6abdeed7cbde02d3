/*
 * Checks the crop screens under Robolectric: the pest cards each lists and the page a tap opens,
 * each card's picture, the banner and list margin online and offline, the crash handler's
 * relaunch, the back animation and a pest page's search link. Helpers scroll a card into view
 * before reading it, and the rule puts back the crash handler the screens replace.
 */
package com.project.arjun.pest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.Arjun.paste.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CropScreenTest {
    @Rule
    public final RestoresCrashHandler crashHandler = new RestoresCrashHandler();

    /**
     * Scrolling only requests a layout; idling the main looper runs it, and without that
     * findViewHolderForAdapterPosition returns null for a card not yet bound.
     */
    private static RecyclerView.ViewHolder card(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String title(RecyclerView list, int position) {
        TextView title = card(list, position).itemView.findViewById(R.id.category_item_title);
        return title.getText().toString();
    }

    @Test
    public void cropScreenListsItsPestsAndCardOpensThePestPage() {
        Category1 citrus = Robolectric.buildActivity(Category1.class).setup().get();
        RecyclerView list = citrus.findViewById(R.id.category_recycler_view1);

        // Category1 holds six pests; positions 0 and 5 check both ends of the order.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Lemon butterfly, Papilio demoleus", title(list, 0));
        assertEquals("Citrus whitefly, Dialeurodes citri", title(list, 5));

        // The third card, position 2, opens Citrus3, so card N opens the page numbered N + 1.
        card(list, 2).itemView.performClick();
        assertEquals(Citrus3.class.getName(),
                shadowOf(citrus).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachCardShowsThePictureOfItsOwnPest() {
        Category3 grapevine = Robolectric.buildActivity(Category3.class).setup().get();
        RecyclerView list = grapevine.findViewById(R.id.category_recycler_view3);

        assertEquals("Grapevine beetle, Sinoxylon anale", title(list, 4));
        ImageView image = card(list, 4).itemView.findViewById(R.id.category_item_image);
        // Compares the name of the resource the drawable was created from, so a card bound to
        // another pest's picture fails.
        assertEquals("grpesinana1", grapevine.getResources()
                .getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId()));
    }

    @Test
    public void bannerSlidesInAndLiftsTheListWhenOnline() {
        Category1 citrus = Robolectric.buildActivity(Category1.class).setup().get();
        View banner = citrus.findViewById(R.id.adView);
        View list = citrus.findViewById(R.id.category_recycler_view1);

        // Two seconds of main looper time let the posted ad load and the banner's slide-in finish
        // before measuring.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getHeight() > 0);
        // The list's bottom margin is the banner's height plus 2 pixels.
        assertEquals(banner.getHeight() + 2,
                ((ViewGroup.MarginLayoutParams) list.getLayoutParams()).bottomMargin);
    }

    @Test
    public void bannerStaysHiddenWithNoNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the screen treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Category1 citrus = Robolectric.buildActivity(Category1.class).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Offline the banner stays INVISIBLE and the list margin stays at 0.
        assertEquals(View.INVISIBLE, citrus.findViewById(R.id.adView).getVisibility());
        View list = citrus.findViewById(R.id.category_recycler_view1);
        assertEquals(0, ((ViewGroup.MarginLayoutParams) list.getLayoutParams()).bottomMargin);
    }

    @Test
    public void crashRelaunchesTheScreenAndHandsTheErrorToTheHandlerBefore() {
        RuntimeException crash = new RuntimeException("crash");
        Throwable[] reported = new Throwable[1];
        // Android's own handler reports the crash and ends the process, so it never returns.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            reported[0] = error;
            throw new IllegalStateException("process ended");
        });
        Category10 ber = Robolectric.buildActivity(Category10.class).setup().get();

        // Calls whichever handler is the default now, the screen's; this lambda's
        // IllegalStateException must surface, proving the chain reached it.
        assertThrows(IllegalStateException.class, () -> Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), crash));

        assertSame(crash, reported[0]);
        // The last activity started comes first: this screen, over the home screen.
        assertEquals(Category10.class.getName(),
                shadowOf(ber).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(),
                shadowOf(ber).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backFinishesTheCropScreenWithPageOut() {
        Category1 citrus = Robolectric.buildActivity(Category1.class).setup().get();

        citrus.onBackPressed();

        assertTrue(citrus.isFinishing());
        // Back must both finish the screen and set page_out as the exit transition.
        assertEquals(R.anim.page_out, shadowOf(citrus).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void pestPageLinkSearchesForTheSourceSite() {
        Category2 mango = Robolectric.buildActivity(Category2.class).setup().get();
        card(mango.<RecyclerView>findViewById(R.id.category_recycler_view2), 2).itemView.performClick();
        Intent opened = shadowOf(mango).getNextStartedActivity();
        assertEquals(Mango3.class.getName(), opened.getComponent().getClassName());

        // Building the page with the started intent gives it the same extras a real start would.
        Activity page = Robolectric.buildActivity(Mango3.class, opened).setup().get();
        View link = page.findViewById(R.id.link);
        // isShown requires the link and every ancestor to be visible, so a hidden container fails
        // it too.
        assertTrue(link.isShown());
        link.performClick();

        Intent search = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        // The search query is the source site's address, and the page finishes after handing it
        // off.
        assertEquals("http://www.nbair.res.in", search.getStringExtra(SearchManager.QUERY));
        assertTrue(page.isFinishing());
    }
}
