/*
 * Gives access to the current Session through getSession.
 */
package net.valsarex;

import app.data.session.Session;

public interface SessionProvider {
    Session getSession();
}
