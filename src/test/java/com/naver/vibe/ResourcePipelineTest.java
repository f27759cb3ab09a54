package com.naver.vibe;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resources aapt compiled (the app's and the libraries') resolve through the generated R classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {

    @Test
    public void appAndLibraryResourcesResolveThroughTheirRClasses() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Music Player", app.getString(R.string.app_name));
        assertEquals(app.getString(R.string.app_name),
                app.getString(com.linecorp.tw.linemusic.R.string.app_name));
        assertEquals("Play", app.getString(com.google.android.exoplayer2.ui.R.string.exo_controls_play_description));

        // the app's theme, built on a library's theme, gives a library attribute the app's colour
        ContextThemeWrapper themed = new ContextThemeWrapper(app, R.style.LightAppTheme);
        TypedArray values = themed.obtainStyledAttributes(new int[] {androidx.appcompat.R.attr.colorPrimary});
        assertEquals(ContextCompat.getColor(app, R.color.point_color), values.getColor(0, 0));
        values.recycle();
    }
}
