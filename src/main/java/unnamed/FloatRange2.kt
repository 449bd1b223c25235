package unnamed

private class FloatRange2 : ClosedRange<Float> {
        override val start: Float = 0f
        override val endInclusive: Float = 0f
        override fun equals(other: Any?): Boolean =
                other is FloatRange2 &&
                    (isEmptyRange() && other.isEmptyRange() ||
                            this.start == other.start && this.endInclusive == other.endInclusive)
        override fun hashCode(): Int =
                if (isEmptyRange()) -1
                else 31 * start.hashCode() + endInclusive.hashCode()
        override fun toString(): String = "$start..$endInclusive"
        // Written as a negation so that NaN bounds count as empty
        fun isEmptyRange(): Boolean = !(start <= endInclusive)
    }
