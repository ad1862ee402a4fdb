/*
 * The home page's WebViewFragment; AppTestBase sets its static instance to null before each test.
 */
package web;

import app.main.tabs.WebViewFragment;

public class HomeWebFragment extends WebViewFragment {
    public static HomeWebFragment instance;
}
