/*
 * Checks which music app the started app reports, using Robolectric's shadow package manager to
 * register activities for an ACTION_MAIN intent in the music-app category and reading
 * IntentHelper.getMusicAppName after each change. The expected result is the resolving package's
 * name, but null when nothing resolves or when the only match comes from the "android" package.
 */
package com.dalrevan.fitplan.utils;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The music app of the device, as the started app detects it (no screen of the first commit asks). */
@RunWith(RobolectricTestRunner.class)
public class MusicAppTest {

    // J148
    @Test
    public void theDefaultMusicAppIsNamedButNotTheSystemsChooser() throws Exception {
        Start.launch();
        Intent music = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MUSIC);
        ShadowPackageManager packages = shadowOf(DalreVan.getContext().getPackageManager());
        assertNull(IntentHelper.getMusicAppName());

        packages.addResolveInfoForIntent(music, resolving("android"));
        assertNull(IntentHelper.getMusicAppName());

        // The system entry is removed first, so the player is the only registered match for the
        // same intent.
        packages.removeResolveInfosForIntent(music, "android");
        packages.addResolveInfoForIntent(music, resolving("com.example.player"));
        assertEquals("com.example.player", IntentHelper.getMusicAppName());
    }

    /**
     * Builds a minimal match whose activity lives in the given package; for example,
     * "com.example.player" gives the activity name "com.example.player.Main".
     */
    private static ResolveInfo resolving(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        return info;
    }
}
