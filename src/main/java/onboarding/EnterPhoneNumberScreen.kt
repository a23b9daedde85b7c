/*
 * Shows the phone-number step as a card built by showCard, with a close icon that calls onBack.
 * The card body is a validatedTextField bound to the caller's phoneNumber and error states. The
 * footer holds a Next button and a terms-and-privacy text inflated from a view binding. The caller
 * owns all state: this composable only reads isLoading and passes phoneNumber, error and
 * onTextChanged through.
 */
package onboarding

import android.text.util.Linkify
import android.view.LayoutInflater
import android.widget.TextView
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.tour.validatedTextField
import app.ui.binding2.TermsAndPrivacyBinding
import app.ui.buttons.CardContainer
import app.ui.buttons.NavIcon
import app.ui.theme.enableLinkClicks
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import screens.CardScreen.showCard

@ExperimentalAnimatedInsets
@Composable
fun EnterPhoneNumberScreen(
    phoneNumber: MutableState<String> = mutableStateOf(""),
    isLoading: State<Boolean> = mutableStateOf(false),
    error: MutableState<Exception?> = mutableStateOf<Exception?>(null),
    onBack: () -> Unit = {},
    onTextChanged: (String) -> Unit = {},
) {
    // The Next button is enabled only when phoneNumber is not blank and isLoading is false, so a
    // value of "   " or a pending request keeps it disabled; its click hands the current
    // phoneNumber value to onTextChanged, the same callback the text field receives.
    showCard(
        onBack = onBack,
        navIcon = NavIcon.CloseIcon,
        title = stringResource(id = R.string.enter_phone_number_title),
        subtitle = stringResource(id = R.string.enter_phone_number_subtitle),
        caption = stringResource(id = R.string.enter_phone_number_title_copy),
        content = {
            validatedTextField(
                Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxWidth(),
                phoneNumber,
                error,
                onTextChanged
            )
        },
        footer = {
            val enabled = !phoneNumber.value.isBlank() && !isLoading.value
            CardContainer(
                onClick = {
                    onTextChanged.invoke(phoneNumber.value)
                },
                enabled = enabled
            ) {
                Text(text = stringResource(R.string.button_next))
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Terms text is an inflated view so its web links stay clickable
            AndroidView<TextView>({ context ->
                val binding = TermsAndPrivacyBinding.inflate(LayoutInflater.from(context))
                binding.termsView.apply {
                    Linkify.addLinks(this, Linkify.WEB_URLS)
                    enableLinkClicks()
                }
                // The factory runs only when the view is first created, and the update block is
                // empty, so the terms text is not rebuilt on recomposition; the root returned here
                // must be a TextView to match AndroidView's type argument.
                binding.root
            }, Modifier.fillMaxWidth(), update = {

            })
            Spacer(modifier = Modifier.height(16.dp))
        }
    )
}
