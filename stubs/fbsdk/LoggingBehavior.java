// Stand-in for Facebook Login's logging behaviours.
package fbsdk;

public enum LoggingBehavior {
    INCLUDE_ACCESS_TOKENS, GRAPH_API_DEBUG_INFO, GRAPH_API_DEBUG_WARNING
}
