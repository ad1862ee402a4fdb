/*
 * The "my" page's WebViewFragment; AppTestBase sets its static instance to null before each test.
 */
package web;

import app.main.tabs.WebViewFragment;

public class MyWebFragment extends WebViewFragment {
    public static MyWebFragment instance;
}
