/*
 * The news page's WebViewFragment; AppTestBase sets its static instance to null before each test.
 */
package web;

import app.main.tabs.WebViewFragment;

public class NewsWebFragment extends WebViewFragment {
    public static NewsWebFragment instance;
}
