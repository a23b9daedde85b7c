/*
 * Modifier element that receives each scroll event through onScroll.
 */
package gesture;

import androidx.compose.ui.Modifier;

public interface ScrollListener extends Modifier.Element {
    void onScroll(ScrollEvent scrollEvent);
}
