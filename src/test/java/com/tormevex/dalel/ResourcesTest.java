/*
 * Inflates layouts with AppTheme applied through a ContextThemeWrapper. It checks that a literal
 * resource id names the announcement toolbar and that a Material layout inflates under the theme.
 */
package com.tormevex.dalel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources as the build links them: the id AnnouncementActivity hard-codes, and the app theme. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private View inflate(int layoutId) {
        // A null parent leaves the root's layout params unresolved; only the view tree is checked.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    @Test
    public void hardCodedToolbarIdIsTheAnnouncementToolbar() {
        // The literal must equal the number the build gives that entry, so this fails when linking
        // renumbers it.
        assertEquals("tb_activity_announcement", context.getResources().getResourceEntryName(2131362883));
        assertTrue(inflate(R.layout.activity_announcement).findViewById(2131362883) instanceof Toolbar);
    }

    @Test
    public void materialLayoutInflatesUnderTheAppTheme() {
        assertTrue(inflate(R.layout.activity_category_details).findViewById(R.id.bottom_nav) instanceof BottomNavigationView);
    }
}
