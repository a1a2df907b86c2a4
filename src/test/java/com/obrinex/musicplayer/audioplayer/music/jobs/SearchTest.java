package com.obrinex.musicplayer.audioplayer.music.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obrinex.musicplayer.audioplayer.music.AppHost;
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.search.SearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Search from the main screen: filters by title or artist after the debounce, ignoring accents and case; a tap plays. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class SearchTest {
    @After
    public void stopKoin() {
        TestEnv.stopKoin();
    }

    /** Types the query, waits out the debounce, and returns the number of songs listed. */
    private static int search(SearchActivity s, String query) throws InterruptedException {
        s.getBinding().input.setText(query);
        Ui.settle(s, 1800);
        return s.getBinding().recycler.isShown() ? s.getBinding().recycler.getAdapter().getItemCount() : 0;
    }

    @Test
    public void searchFiltersAndPlays() throws Exception {
        MainActivity main = MainScreenTest.start(true);
        Ui.tap(main.getBinding().btSearch);
        SearchActivity s = (SearchActivity) AppHost.follow(main, 3000, 1000);
        assertEquals(3, s.getBinding().recycler.getAdapter().getItemCount());
        assertEquals(1, search(s, "cafe"));
        assertTrue(Ui.texts(s.getBinding().recycler).contains("Café Lights"));
        assertEquals(1, search(s, "CAFÉ LIG"));
        assertEquals(1, search(s, "morning")); // as many songs as the last query: the list still changes
        assertTrue(Ui.texts(s.getBinding().recycler).contains("Morning Run"));
        assertEquals(0, search(s, "zzz"));
        assertEquals(View.VISIBLE, s.getBinding().panelRight.getVisibility());
        assertEquals(3, search(s, ""));
        assertEquals(View.GONE, s.getBinding().panelRight.getVisibility());
        assertEquals(3, search(s, "unkn")); // the artist of all three
        assertEquals(1, search(s, "night"));
        Ui.tap(MainScreenTest.firstRow(s.getBinding().recycler));
        AppHost.follow(s, 3000, 1000);
        assertEquals("Blue Night", main.getMusicPlayer().getCurrentSong().getName());
        assertEquals(3, search(s, "")); // the song played stays in the search's list
    }
}
