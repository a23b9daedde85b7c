/*
 * Closed set of four singleton content variants carrying no data.
 */
package app.content

sealed class ContentKind {
    object Text : ContentKind()
    object Video : ContentKind()
    object Image : ContentKind()
    object Empty : ContentKind()
}
