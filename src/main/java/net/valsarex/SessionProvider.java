package net.valsarex;

import session.Session;

public interface SessionProvider {
    /**
     * Single-method source of the session, so callers need not hold one.
     */
    Session getSession();
}
