/*
 * Checks the home page's file chooser through its WebChromeClient, for two cases. With camera and
 * storage permissions granted, a chooser opens; a picked URI, the camera image or null on cancel
 * goes back to the page. Without those permissions they are requested, and even when denied a
 * gallery of images opens.
 */
package com.carguru_c2b2c.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import web.HomeWebFragment;

public class FileChooserTest extends AppTestBase {
    /**
     * The permissions the fragment requests, in the order the denial results below are given.
     */
    static final String[] PERMISSIONS = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
    static final Uri PICKED = Uri.parse("content://media/external/images/media/5");
    /**
     * The last array the page's file callback received.
     */
    Uri[] delivered;

    /**
     * The lambda stands in for the page's ValueCallback. Null FileChooserParams show the fragment
     * builds its picker without reading them.
     */
    void pageAsksForAFile() {
        web(HomeWebFragment.instance).getWebChromeClient()
                .onShowFileChooser(HomeWebFragment.instance.binding.webView, uris -> delivered = uris, null);
        idle();
    }

    ShadowActivity.IntentForResult nextPicker() {
        // Robolectric removes each started-for-result intent as it returns it, so each request is
        // paired with exactly one call here.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void withPermissionsTheChooserDeliversThePickedUriElseTheCameraImage() {
        // The permissions are granted before start, so the first request goes straight to the
        // chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        start();
        pageAsksForAFile();
        ShadowActivity.IntentForResult chooser = nextPicker();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // receiveResult routes the result to the launcher registered for that intent, which passes
        // the data URI on to the page.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(PICKED));
        assertArrayEquals(new Uri[]{PICKED}, delivered);

        pageAsksForAFile();
        // RESULT_OK with no data means a photo was taken, so the fragment delivers the imageUri it
        // prepared for the camera.
        shadowOf(activity).receiveResult(nextPicker().intent, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{HomeWebFragment.instance.imageUri}, delivered);

        pageAsksForAFile();
        shadowOf(activity).receiveResult(nextPicker().intent, Activity.RESULT_CANCELED, null);
        // delivered still held the camera URI from the step before, so null proves the callback
        // ran with null on cancel.
        assertNull(delivered);
    }

    @Test
    public void withoutPermissionsTheyAreAskedForThenTheGalleryOpens() {
        start();
        pageAsksForAFile();
        // The result must come back with the request code the fragment used, or it would not reach
        // the fragment.
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        // Both permissions are denied, yet the gallery still opens.
        activity.onRequestPermissionsResult(requestCode, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        ShadowActivity.IntentForResult gallery = nextPicker();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        assertEquals("image/*", gallery.intent.getType());
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(PICKED));
        assertArrayEquals(new Uri[]{PICKED}, delivered);

        pageAsksForAFile();
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        shadowOf(activity).receiveResult(nextPicker().intent, Activity.RESULT_CANCELED, null);
        // As above, delivered held PICKED before, so null shows the cancel reached the page.
        assertNull(delivered);
    }
}
