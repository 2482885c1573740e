/*
 * Checks three more bindings against their layouts. Inflating must find each field's view, and
 * binding a foreign root must throw with the missing view's full resource name.
 */
package com.evrerel.dicionario.biblico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import com.evrerel.dicionario.biblico.databinding.SettingBinding;
import com.evrerel.dicionario.biblico.databinding.SplashBinding;
import com.evrerel.dicionario.biblico.databinding.ToolbarBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first commit's bindings against their layouts. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Returns the NullPointerException message the bind throws, and fails the test if the bind
     * succeeds instead.
     */
    static String missing(Runnable bind) {
        try {
            bind.run();
        } catch (NullPointerException e) {
            return e.getMessage();
        }
        throw new AssertionError("bound");
    }

    @Test
    public void bindingsBindTheirLayoutsAndNameAMissingView() {
        // The activity serves only as a source of a layout inflater.
        LayoutInflater inflater = Robolectric.buildActivity(Splash.class).setup().get().getLayoutInflater();
        SettingBinding setting = SettingBinding.inflate(inflater);
        assertSame(setting.toolbar, setting.getRoot().findViewById(R.id.toolbar));
        SplashBinding splash = SplashBinding.inflate(inflater);
        assertSame(splash.icon, splash.getRoot().findViewById(R.id.icon));
        ToolbarBinding toolbar = ToolbarBinding.inflate(inflater);
        // The toolbar layout's root is itself the bound toolbar.
        assertSame(toolbar.getRoot(), toolbar.toolbar);

        String id = "Missing required view with ID: com.evrerel.dicionario.biblico:id/";
        // Each bind gets another layout's root, so the message names the first of its ids that
        // this root lacks.
        assertEquals(id + "Abouttxt", missing(() -> SettingBinding.bind(splash.getRoot())));
        assertEquals(id + "animation_view", missing(() -> SplashBinding.bind(toolbar.getRoot())));
        assertEquals(id + "bartitle", missing(() -> ToolbarBinding.bind(splash.getRoot())));
    }
}
