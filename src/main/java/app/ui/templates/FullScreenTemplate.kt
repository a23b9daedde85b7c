package app.ui.templates

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.google.accompanist.insets.ProvideWindowInsets

/**
 * Root for screens that fill the window. The content applies its own system bar padding
 * (statusBarsPadding, navigationBarsPadding), which reads the insets provided here.
 */
@ExperimentalAnimatedInsets
@Composable
fun FullScreenTemplate(content: @Composable () -> Unit) {
    ProvideWindowInsets(consumeWindowInsets = true) {
        Box(Modifier.fillMaxSize()) {
            content()
        }
    }
}
