package jsbridge;

/**
 * Actions a page can post; WebViewFragment.onAction switches on the ordinal, so the order stays.
 */
public enum JsAction {
    /**
     * An action added in the middle would shift the ordinal of every later one.
     */
    FACEBOOK_LOGIN, GOOGLE_LOGIN, CLICK_QA, GOTO_TAB, EVALUATE_JS, HIDE_TAB, SHOW_TAB
}
