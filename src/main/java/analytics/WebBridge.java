package analytics;

/**
 * The live-support web view's JavaScript bridge (AutoScrollState) under the name the chat dialog
 * creates it by.
 */
public class WebBridge extends AutoScrollState {
}
