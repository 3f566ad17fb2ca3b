package display;

/**
 * Supplies the screen size; Pending stands for a request not answered yet (StateHolder keeps one).
 */
public interface ScreenSizeProvider {
    final class Pending {
    }
}
