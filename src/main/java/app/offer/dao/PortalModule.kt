package app.offer.dao

/**
 * A DAO of the offers database that has no queries of its own.
 */
interface PortalModule

/**
 * The contract PortalModuleStub implements.
 */
interface PortalModuleDao : PortalModule
