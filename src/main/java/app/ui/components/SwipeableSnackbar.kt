/*
 * Wraps content in a snackbar that slides in after a second and leaves by an animated offset,
 * either when dragged far enough or when the deposit type calls for it. One animated offset
 * follows targetOffset: dragging sets it step by step at a fast speed, drag end passes it to
 * SwipeHelpers.runSwipeUpdate, and a launched coroutine drives the slide-in and automatic exits.
 * swipeDismissed and snackBarRemoval together let onSwipeDismissed fire once, after a dismissing
 * animation finishes. depositType is read repeatedly, so the caller can change it later to release
 * a waiting snackbar.
 */
package app.ui.components

import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.consumeAllChanges
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import app.ui.theme.dpToPx

@Composable
fun SwipeableSnackbar(
    onSwipeDismissed: () -> Unit,
    depositType: MutableState<DepositType> = mutableStateOf(DepositType.None),
    config : MutableState<SwipeableSnackbarConfig> = mutableStateOf(SwipeableSnackbarConfig()),
    content: @Composable BoxScope.() -> Unit
) {
    BoxWithConstraints {
        // The fly-away reach is one and a half times the available size in pixels, so a dismissed
        // snackbar ends well past the available area.
        val dragDistanceY = dpToPx(maxHeight) * 1.5
        val dragDistanceX = dpToPx(maxWidth) * 1.5
        // Running drag position; onDragStart sets it back to the reset offset, so each gesture is
        // measured from there.
        val offset = mutableStateOf(config.value.resetSnackbarOffset)
        val swipeDismissed = remember { mutableStateOf(false)}
        val snackBarRemoval = remember { mutableStateOf(false)}
        val dragRemainder = remember { mutableStateOf(Offset.Zero) }
        // Starts at the dismiss speed; the slide-in switches it to the reset speed.
        val snackbarAnimationSpeed = remember { mutableStateOf(config.value.dismissSnackbarSpeed) }
        // Starts at the dismiss offset, so the snackbar first sits where it would leave to and
        // slides in from there.
        val targetOffset = remember { mutableStateOf(config.value.dismissSnackbarOffset) }

        // Each change of targetOffset starts a tween using the duration held at that moment.
        val offsetValue = animateIntOffsetAsState(
            targetValue = targetOffset.value,
            animationSpec = tween(durationMillis = snackbarAnimationSpeed.value),
            finishedListener = {
                // Notify only once, after the dismiss animation has finished
                if (swipeDismissed.value && !snackBarRemoval.value) {
                    snackBarRemoval.value = true
                    onSwipeDismissed()
                }
            }
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 8.dp, end = 8.dp)
                .offset { offsetValue.value }
                .pointerInput(Unit) {
                    // During a drag the speed is 50 ms so the snackbar closely follows the finger;
                    // on end or cancel the accumulated offset is judged by runSwipeUpdate.
                    detectDragGestures(
                        onDragStart = {
                            snackbarAnimationSpeed.value = 50
                            offset.value = config.value.resetSnackbarOffset
                            dragRemainder.value = Offset.Zero
                        },
                        onDragEnd = {
                            SwipeHelpers.runSwipeUpdate(offset, config, dragDistanceX, dragDistanceY, swipeDismissed, snackbarAnimationSpeed, targetOffset)
                        },
                        onDragCancel = {
                            SwipeHelpers.runSwipeUpdate(offset, config, dragDistanceX, dragDistanceY, swipeDismissed, snackbarAnimationSpeed, targetOffset)
                        }
                    ) { change, dragAmount ->
                        change.consumeAllChanges()
                        // Fractions of each drag step are carried over to the next step.
                        val total = dragRemainder.value + dragAmount
                        // Example: remainder 0.3 plus step 1.9 gives 2.2, so 2 pixels move now and
                        // 0.2 carries over; toInt truncates toward zero, so -2.2 moves -2 and
                        // keeps -0.2.
                        val stepX = total.x.toInt()
                        val stepY = total.y.toInt()
                        dragRemainder.value = Offset(total.x - stepX, total.y - stepY)
                        offset.value = IntOffset(offset.value.x + stepX, offset.value.y + stepY)
                        // Targeting the drag position on every step makes the short tween track
                        // the finger.
                        targetOffset.value = offset.value
                    }
                }
        ) {
            // The constant key means this runs once when the snackbar enters composition, not
            // again on recomposition.
            LaunchedEffect("Delayed Run") {
                // The job is awaited at once, so it acts like running the block directly and is
                // cancelled with the effect when the snackbar leaves composition.
                val deferred = async(coroutineContext) {
                    // Slide the snackbar in
                    delay(1000)
                    snackbarAnimationSpeed.value = config.value.resetSnackbarSpeed
                    targetOffset.value = config.value.resetSnackbarOffset
                    if (depositType.value == DepositType.Auto) {
                        delay(5000)
                        // Setting swipeDismissed before moving lets the finished listener report
                        // the exit once the dismiss animation ends.
                        swipeDismissed.value = true
                        snackbarAnimationSpeed.value = config.value.dismissSnackbarSpeed
                        targetOffset.value = config.value.dismissSnackbarOffset
                    } else {
                        // Wait until a deposit type has been chosen
                        while (depositType.value == DepositType.None) {
                            // Polls every 100 ms; the loop ends as soon as the caller sets any
                            // other type.
                            delay(100)
                        }
                        // Auto chosen during the wait leaves after the same five seconds as above.
                        if (depositType.value == DepositType.Auto) delay(5000)
                        // Swipe falls through here without dismissing, leaving the exit to the
                        // drag gesture.
                        if (depositType.value == DepositType.Tap || depositType.value == DepositType.Auto) {
                            swipeDismissed.value = true
                            snackbarAnimationSpeed.value = config.value.dismissSnackbarSpeed
                            targetOffset.value = config.value.dismissSnackbarOffset
                        }
                    }
                }
                deferred.await()
            }
            // Content is drawn inside the offset box, so it moves with the snackbar.
            content()
        }
    }
}
