package app.di

/**
 * Marks a fragment whose fields the app's component sets when it attaches.
 */
interface Injectable
