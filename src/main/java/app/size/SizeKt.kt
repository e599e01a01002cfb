package app.size

/** Whether both dimensions of [size] are [Dimension.Undefined]. */
fun isZero(size: Size2) = size == Size2.ZERO
