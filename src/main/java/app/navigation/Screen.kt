package app.navigation

/**
 * Marks a fragment (or activity) as one screen of the app's navigation.
 */
interface Screen
