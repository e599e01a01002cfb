package app.size

/** Whether both dimensions of [size] are [Dimension.Undefined]. */
fun isZero(size: Size) = size == Size.ZERO
