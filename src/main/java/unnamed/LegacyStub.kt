package unnamed

internal class LegacyStub : LegacyBase()
