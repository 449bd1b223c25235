package unnamed

abstract class BinaryVersion(vararg numbers: Int) {
    companion object {

    }
    val versionArray: IntArray = numbers

    val major: Int = numbers.getOrNull(0) ?: -1

    val minor: Int = numbers.getOrNull(1) ?: -1

    private val patch: Int = numbers.getOrNull(2) ?: -1

    private val extraVersions: List<Int> =
            if (numbers.size > 3) numbers.asList().subList(3, numbers.size).toList() else emptyList()
    override fun equals(other: Any?): Boolean {
        if (other == null || javaClass != other.javaClass) return false
        @Suppress("CAST_NEVER_SUCCEEDS") other as BinaryVersion

        return major == other.major && minor == other.minor && patch == other.patch &&
               extraVersions == other.extraVersions
    }

    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraVersions.hashCode()
        return result
    }

    override fun toString(): String =
            versionArray.takeWhile { it != -1 }.takeIf { it.isNotEmpty() }?.joinToString(".") ?: "unknown"

    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) return true
        if (this.major < major) return false
        // this.major == major
        if (this.minor > minor) return true
        if (this.minor < minor) return false
        // this.minor == minor
        return this.patch >= patch
    }

    protected fun isCompatibleWith(ourVersion: BinaryVersion) =
            if (major == 0) ourVersion.major == 0 && minor == ourVersion.minor
            else major == ourVersion.major && minor <= ourVersion.minor

    fun isAtMost(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major < major) return true
        if (this.major > major) return false
        // this.major == major
        if (this.minor < minor) return true
        if (this.minor > minor) return false
        // this.minor == minor
        return this.patch <= patch
    }

    fun isAtMostVersion(version: BinaryVersion): Boolean = isAtMost(version.major, version.minor, version.patch)

}
