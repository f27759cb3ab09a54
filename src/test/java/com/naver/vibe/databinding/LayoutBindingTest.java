/*
 * Checks each layout listed in the generated data-binding mapper's private static lookup table,
 * which is read by reflection. Each layout is inflated through DataBindingUtil with the inflater
 * of a themed AppCompatActivity. A layout is recorded as a fault when inflating it throws, or when
 * its binding leaves a public final instance field null. Faults are gathered instead of failing at
 * the first one, so a single run reports every failing layout together with the total count.
 */
package com.naver.vibe.databinding;

import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.DataBinderMapperImpl;
import com.naver.vibe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Every layout the mapper knows inflates through DataBindingUtil into its binding with every view field bound. */
@RunWith(AppTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutInflatesWithAllViewsBound() throws Exception {
        Field table = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        table.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) table.get(null);
        AppDriver.app();
        // a fragment activity's inflater, for the layouts that hold <fragment> tags
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, so the theme attributes the layouts use resolve while
        // they inflate.
        host.get().setTheme(R.style.LightAppTheme);
        LayoutInflater inflater = host.setup().get().getLayoutInflater();
        List<String> faults = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            // The table's keys are layout resource ids; their entry names label the fault
            // messages.
            String name = host.get().getResources().getResourceEntryName(layouts.keyAt(i));
            try {
                // attached to a parent, so that merge roots bind their children as they do in the app
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), new FrameLayout(host.get()), true);
                // Walks from the binding class up to, but not including, ViewDataBinding, so
                // fields declared on intermediate binding classes are checked too.
                for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                    for (Field field : type.getDeclaredFields()) {
                        if (Modifier.isPublic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())
                                && !Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                            faults.add(name + ": " + field.getName() + " is not bound");
                        }
                    }
                }
            } catch (RuntimeException | LinkageError e) {
                Throwable cause = e;
                // Unwraps to the innermost cause, because inflation failures arrive wrapped, and
                // the cause's first stack frame shows where the failure began.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                faults.add(name + ": " + cause + " at " + cause.getStackTrace()[0]);
            }
        }
        assertTrue(layouts.size() + " layouts; faults:\n" + String.join("\n", faults), faults.isEmpty());
    }
}
