/*
 * Modifier element that receives each drag event through onDrag.
 */
package gesture;

import androidx.compose.ui.Modifier;

public interface DragListener extends Modifier.Element {
    void onDrag(DragEvent event);
}
