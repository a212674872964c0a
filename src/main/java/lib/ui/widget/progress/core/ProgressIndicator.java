package lib.ui.widget.progress.core;

/**
 * The progress indicator of the screens that save manual attendance. No screen shows it any more (nothing calls
 * a show), so dismiss() has nothing to take down.
 */
public class ProgressIndicator {
    public static void dismiss() {
    }
}
