package unnamed

fun FloatArray.checkMatrix() : FloatArray
{
    checkLength16()

    BufferUtils.writeToBuffer(this)
    return this
}

private fun FloatArray.checkLength16()
{
    if (size != 16)
    {
        throw RuntimeException("Need a 16 values matrix.")
    }
}
