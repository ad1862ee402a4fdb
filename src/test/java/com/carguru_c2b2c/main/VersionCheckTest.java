/*
 * Drives the remote config version check by seeding RemoteConfig's server values before start.
 * With force_update true and min_version_code 24, a non-cancelable dialog appears whose neutral
 * button opens the store page. With 23, no dialog appears.
 */
package com.carguru_c2b2c.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import remoteconfig.RemoteConfig;

public class VersionCheckTest extends AppTestBase {

    @Test
    public void forcedUpdateShowsADialogWhoseButtonOpensTheStorePage() {
        // Set before start, because onCreate fetches the config and the check runs on its
        // completion.
        RemoteConfig.instance.serverValues.put("force_update", "true");
        RemoteConfig.instance.serverValues.put("min_version_code", "24");
        start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be dismissed, so the button is the only way out of it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        // UpdateButtonListener builds this link from the test app's package name.
        assertEquals("market://details?id=com.carguru_c2b2c", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void noDialogWhenTheMinimumVersionIsNotAbove23() {
        RemoteConfig.instance.serverValues.put("force_update", "true");
        // 24 shows the dialog and 23 does not, so the minimum must be above 23 to force an update.
        RemoteConfig.instance.serverValues.put("min_version_code", "23");
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
