package phonecheck

/**
 * Asked to check whether the entered phone number is registered.
 */
interface PhoneCheckListener {
    fun onPhoneCheck()
}
