package unnamed

/** The base LegacyStub extends. */
open class LegacyBase
