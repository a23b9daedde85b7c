/*
 * PortalModuleDao implementation whose static method returns an immutable empty class list.
 */
package app.offer.dao;

import java.util.Collections;
import java.util.List;

public final class PortalModuleStub implements PortalModuleDao {
    public static List<Class<?>> getEntityClasses() {
        return Collections.emptyList();
    }
}
