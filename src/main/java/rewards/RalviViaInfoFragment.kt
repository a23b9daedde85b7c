package rewards

/**
 * The offers intro screen, as the offers host names it. Kept beside the class it names, so it
 * joins the build together with that class.
 */
typealias RalviViaInfoFragment = app.ralvivia.optin.RalviViaOptInFragment
