/*
 * Modifier element that exposes a Node through getNode.
 */
package gesture;

import androidx.compose.ui.Modifier;

public interface NodeProvider extends Modifier.Element {
    Node getNode();
}
